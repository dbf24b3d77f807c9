/*
 * The main screen, with four bottom tabs that each show one fragment in a shared container.
 * Navigation requests arrive as intent extras, at creation and through onNewIntent. navigate turns
 * value into a tab index and stores sub, and showPage hands sub to the page exactly once. Pages
 * are added lazily, tagged with their value, and hidden rather than removed, so each keeps its
 * state while another tab shows. pages, fragments and tabs are parallel lists indexed by tab
 * position, so they must keep the same length and order.
 */
package com.galdalio.heroinestrategymanual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.databinding.ActivityMainBinding
import com.galdalio.heroinestrategymanual.model.event.TaskFragmentTabEvent
import com.galdalio.heroinestrategymanual.ui.home.fragment.ExperienceFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.HomeFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.SettingsFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.TaskFragment
import com.galdalio.lib_framework.network.model.MainTabRes
import com.garvirix.framework.base.BaseBindingActivity
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

/**
 * 主页：底部四个tab（首页、任务、心得、我的），每个tab一个Fragment
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {
        /**
         * value: home / task / experience; sub: the task page (today_task, long_term_task, habit).
         * flag starts a fresh task (nothing below it), else an open MainActivity is brought back.
         */
        fun startNavigate(context: Context, value: String, flag: Boolean = false, sub: String = "") {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtras(bundleOf("value" to value, "sub" to sub))
            // With CLEAR_TOP and SINGLE_TOP, screens above an existing MainActivity are popped and
            // the intent reaches onNewIntent instead of creating a new instance.
            intent.addFlags(
                if (flag) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            context.startActivity(intent)
        }
    }

    // The pages by the value callers pass, with the fragment each shows.
    private val pages = listOf("home", "task", "experience", "settings")
    /**
     * Constructor references, so a fragment is built only when showPage first needs it.
     */
    private val fragments = listOf(::HomeFragment, ::TaskFragment, ::ExperienceFragment, ::SettingsFragment)
    private val tabs = listOf(
        MainTabRes("首页", R.mipmap.icon_main_home, R.mipmap.icon_select_main_home, R.mipmap.main_home_bg, true),
        MainTabRes("任务", R.mipmap.icon_main_task, R.mipmap.icon_select_main_task, R.color.white, false),
        MainTabRes("心得", R.mipmap.icon_main_experience, R.mipmap.icon_select_main_experience, R.color.white, false),
        MainTabRes("我的", R.mipmap.icon_main_setting, R.mipmap.icon_select_main_setting, R.color.white, false)
    )
    /**
     * Holds sub between navigate and showPage. showPage empties it, so a later plain tab tap
     * carries no page.
     */
    private var sub = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Each tab is added with setSelected false, so none is selected until navigate picks one.
        tabs.forEach { _ ->
            val tab = mBinding.tablayout.newTab().setCustomView(R.layout.view_main_tab)
            mBinding.tablayout.addTab(tab, false)
            setTabView(tab, false)
        }
        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The previous tab's look is reset in onTabUnselected, and this one's in showPage.
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = setTabView(tab, false)
            // Does nothing here; navigate calls showPage itself for a tab that is already
            // selected.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        navigate(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later getIntent calls see this request rather than the first one.
        setIntent(intent)
        navigate(intent)
    }

    private fun navigate(intent: Intent) {
        // An unknown or missing value gives indexOf -1, which coerceAtLeast turns into 0, the home
        // tab. For example, "task" gives 1 and null gives 0.
        val index = pages.indexOf(intent.getStringExtra("value")).coerceAtLeast(0)
        val tab = mBinding.tablayout.getTabAt(index) ?: return
        sub = intent.getStringExtra("sub").orEmpty()
        // select() on the current tab would only reach onTabReselected, which does nothing, so
        // showPage is called directly to deliver sub.
        if (tab.isSelected) showPage(index) else tab.select()
    }

    /**
     * Shows page [index]'s fragment (added on first use, with [sub] as its pageName) and hides the
     * others; an open page is told [sub] by TaskFragmentTabEvent.
     */
    private fun showPage(index: Int) {
        // Read and cleared first, so sub is used by exactly this call.
        val page = sub
        sub = ""
        mBinding.tablayout.getTabAt(index)?.let { setTabView(it, true) }
        // bg is a mipmap for home and a color for the rest; setBackgroundResource accepts either.
        mBinding.root.setBackgroundResource(tabs[index].bg)
        mBinding.ivMask.visibility = if (tabs[index].isShowMask) View.VISIBLE else View.GONE

        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        // Only fragments tagged with a page name are hidden; any other fragment in the manager is
        // left alone.
        fm.fragments.filter { it.tag in pages && it.tag != pages[index] }.forEach { tx.hide(it) }
        val open = fm.findFragmentByTag(pages[index])
        if (open == null) {
            val fragment = fragments[index]()
            // A new page takes sub as its pageName argument, an empty string when none was
            // requested.
            fragment.arguments = bundleOf("pageName" to page)
            tx.add(R.id.fl_container, fragment, pages[index])
        } else {
            tx.show(open)
        }
        // commitNow applies the transaction before the event below is posted.
        tx.commitNow()
        // Only an already open page gets the event, because a new one received page through its
        // arguments. For example, navigating to task with sub "habit" while TaskFragment exists
        // posts TaskFragmentTabEvent("habit").
        if (open != null && page.isNotEmpty()) EventBus.getDefault().post(TaskFragmentTabEvent(page))
    }

    private fun setTabView(tab: TabLayout.Tab, selected: Boolean) {
        val res = tabs[tab.position]
        tab.customView?.findViewById<TextView>(R.id.tv_title)?.text = res.title
        (if (selected) res.selectImg else res.img)?.let {
            tab.customView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(it)
        }
    }
}
