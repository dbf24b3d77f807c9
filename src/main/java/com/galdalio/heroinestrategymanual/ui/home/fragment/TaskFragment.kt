/*
 * Hosts a three-page task screen in a ViewPager2 with a matching TabLayout, plus buttons for
 * favorites and poster generation. initData builds the pages and tabs, and the starting page comes
 * from the "pageName" argument read in initView. Later EventBus events switch pages through
 * setCurrentViewPager, which uses the same name-to-index mapping. Tab styling is redrawn on each
 * selection change, and each new selection posts a SelectTabEvent. A RefreshPeriodInfoFinishEvent
 * reloads period info from AccountManager and decides whether poster generation is allowed; the
 * generate button checks that before calling the view model.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentTaskBinding
import com.galdalio.heroinestrategymanual.model.event.ChangeTodayTaskEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.SelectTabEvent
import com.galdalio.heroinestrategymanual.model.event.TaskFragmentTabEvent
import com.galdalio.heroinestrategymanual.ui.home.PostActivity
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.FavoriteActivity
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.TaskRes
import com.elvishew.xlog.XLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.sum.framework.adapter.ViewPage2FragmentAdapter
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskFragment : BaseBindingFragment<FragmentTaskBinding>() {
    /**
     * Period info copied from AccountManager when a refresh finishes; it is null until then, and
     * fillData does nothing while it is null.
     */
    private var mInfo:PeriodInfo? = null
    var theAdapter: FragmentStateAdapter? = null
    /**
     * Pages keyed by position 0..2; the keys must line up with the indexes from getItemIndex and
     * with the tabs list in initPager.
     */
    private val fragmentList = SparseArray<Fragment>()
    var isJump = false
    /**
     * Page name that getItemIndex uses to choose the page; it is set from the arguments or from
     * events.
     */
    var pageName: String? = null
    companion object {
        const val long_term_task = "long_term_task"
        const val today_task = "today_task"
        const val habit = "habit"
    }

    /**
     * Gate for generatePoster; it stays false until fillData finds at least one counted task.
     */
    private var generatePostEnable = false

    val mVm: TaskViewModel by viewModels()

    /**
     * Binds the click listener to the layout and stores the requested starting page; initPager
     * runs later from initData and relies on pageName already being set here.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let {
            it.call = call
        }
        arguments?.let {
            pageName = it.getString("pageName")
        }
    }

    override fun initData() {
        super.initData()

        initPager()
    }

    fun initPager() {
        fragmentList.append(0, TodayTaskFragment())
        fragmentList.append(1, LongTermTaskFragment())
        fragmentList.append(2, HabitFragment())

        // The limit equals the page count (3), so every page stays created once it is built.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size()
        activity?.let {
            theAdapter = ViewPage2FragmentAdapter(it, fragmentList)
            mBinding.viewPager.adapter = theAdapter
        }
        // Tab titles and page names, indexed by tab position; the order must match fragmentList.
        val tabs = arrayListOf(
            TaskRes("今日", today_task),
            TaskRes("日历", long_term_task),
            TaskRes("习惯", habit)
        )

        TabLayoutMediator(
            mBinding.tablayout,
            mBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == 0) {
                    tab.customView = getTabView()
                    setTabBackground(tab, true, tabs[position])
                } else {
                    tab.customView = getTabView()
                    setTabBackground(tab, false, tabs[position])
                }
            }
        ).attach()
        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the title and page name at position 0.
                setTabBackground(tab, true, tabs[tab?.position ?: 0])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBackground(tab, false, tabs[tab?.position ?: 0])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Swiping is off, so pages change only through tab taps or setCurrentViewPager.
        mBinding.viewPager.isUserInputEnabled = false
        // Scrolls smoothly to the stored page; for example, pageName "habit" selects index 2.
        mBinding.viewPager.setCurrentItem(getItemIndex())
    }

    fun setCurrentViewPager(pageName: String?) {
        this.pageName = pageName
        // Jumps without animation; a null or unknown name lands on page 0.
        mBinding.viewPager.setCurrentItem(getItemIndex(), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(taskFragmentTabEvent: TaskFragmentTabEvent?) {
        // Marks that this page change came from an event, then switches.
        isJump = true
        setCurrentViewPager(taskFragmentTabEvent?.pageName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(changeTodayTaskEvent: ChangeTodayTaskEvent?) {
        setCurrentViewPager(today_task)
    }

    private fun setTabBackground(tab: TabLayout.Tab?, isSelect: Boolean, taskRes: TaskRes) {
        val tab_ll = tab?.customView
        val layoutParams = tab_ll?.layoutParams

        // Every tab gets the same fixed width of 42dp, converted to pixels.
        layoutParams?.width = DensityUtil.dip2px(mContext, 42f)
        tab_ll?.layoutParams = layoutParams

        val titleTv = tab_ll?.findViewById<TextView>(R.id.tv_title)
        val stripView = tab_ll?.findViewById<ImageView>(R.id.iv_yellow_strip)
        titleTv?.let {
            it.text = taskRes.title
        }

        if (isSelect) {
            titleTv?.textSize = 14f
            titleTv?.setTypeface(null, Typeface.BOLD)
            stripView?.visibility = View.VISIBLE
            // Only the selected branch posts, so each selection change produces one SelectTabEvent
            // for the newly selected page.
            EventBus.getDefault().post(SelectTabEvent(taskRes.pageName))
        } else {
            titleTv?.textSize = 12f
            titleTv?.setTypeface(null, Typeface.NORMAL)
            stripView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Maps the stored page name to a pager index; unknown or null names fall through to 0, the
     * today page.
     */
    private fun getItemIndex(): Int {
        return when (pageName) {
            today_task -> {
                0
            }

            long_term_task -> {
                1
            }

            habit -> {
                2
            }

            else -> {
                0
            }
        }
    }

    private fun getTabView(): View {
        // Inflated without a parent, so the layout's root size attributes are not applied;
        // setTabBackground sets the width afterwards.
        return LayoutInflater.from(mContext).inflate(R.layout.view_character_mall_tab, null)
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // Wait until the pager is ready, then forward onResume to the current page
        mBinding.viewPager.post {
            // The posted block may run after the fragment has left its activity, so attachment is
            // checked first.
            if (isAdded && !isDetached && activity != null && view != null) {
                try {
                    val childFragment = theAdapter?.createFragment(mBinding.viewPager.currentItem)
                    if (childFragment != null && childFragment.isAdded && !childFragment.isDetached && childFragment.activity != null) {
                        childFragment.onResume()
                    } else {
                        Log.w("TaskFragment", "Child fragment is not properly attached, skipping onResume")
                    }
                } catch (e: Exception) {
                    Log.e("TaskFragment", "Error calling child fragment onResume", e)
                }
            } else {
                Log.w("TaskFragment", "Fragment is not properly attached, skipping child fragment onResume")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshPeriodInfoFinishEvent: RefreshPeriodInfoFinishEvent){
        hideLoading()
        // Reads the period info that AccountManager holds when the event arrives, then recomputes
        // the poster gate.
        mInfo = AccountManager.shared.periodInfo
        fillData()
    }


    /**
     * 填充数据
     * */
    private fun fillData() {
        mInfo?.let { info ->
            var count = 0
            // Only the first day's task list is examined. Both sorts are stable, so the final
            // order is by state, descending, with tasks labelled "主线" first among equal states.
            info.dayTasks?.getOrNull(0)?.tasks?.sortedByDescending { it.label == "主线" }
                ?.sortedByDescending { it.state }?.let {
                    // Counts the tasks ahead of the first one with state 1. For example, states
                    // [0, 2, 1] sort to [2, 1, 0] and give a count of 1, which enables posting. If
                    // no task has state 1, all tasks are counted.
                    for(taskRes in it){
                        if(taskRes.state == 1) break
                        count++
                    }
                }
            setGeneratePostEnable(count > 0)
        }
    }

    private fun setGeneratePostEnable( value: Boolean){
        generatePostEnable = value
    }

    private fun generatePoster(){
        // With no counted task, the user gets a toast and the view model is not called.
        if(!generatePostEnable) {
            Toaster.show("请先完成至少一个任务")
            return
        }
        // The first callback receives the image and opens PostActivity with it under key "img";
        // the second shows the returned message; the third does nothing.
        mVm.generatePoster({ img ->
            XLog.i("get :$img")
            PostActivity.startNavigate(mContext, bundleOf(
                "img" to img
            ))
        }, { msg ->
            Toaster.show(msg)
        }, {
        })
    }

    /**
     * Shared by the favorite and generate buttons through the binding's call variable; other view
     * ids are ignored.
     */
    val call = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_favorite -> {
                FavoriteActivity.startNavigate(mContext)
            }
            R.id.btn_generate -> {
                generatePoster()
            }
        }
    }
}
