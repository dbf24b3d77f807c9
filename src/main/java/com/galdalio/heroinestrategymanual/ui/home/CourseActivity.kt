/*
 * Shows a paged list of the user's history entries with summary totals, and handles saving,
 * deleting and restarting a history through dialogs. initView reads the current period info, loads
 * the totals into the header through getAllCourse and fillData, and loads the first page through
 * getCourseList. The list adapter is built lazily the first time a page arrives, and its row
 * buttons route to the delete or save dialogs. Confirming a dialog calls the view model, then
 * reloads page 1 on success. Two EventBus handlers refresh the cached period info or reload the
 * list on the main thread when those events are delivered.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityCourseBinding
import com.galdalio.heroinestrategymanual.databinding.ItemCourseBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshCourseListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoFinishEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.DeleteCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RestartLifeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.launch.Achievement90DaysActivity
import com.galdalio.lib_framework.network.model.AllCourseDto
import com.galdalio.lib_framework.network.model.CourseListBody
import com.galdalio.lib_framework.network.model.CourseListDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.RoleCourseDto
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.vertical
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseActivity : BaseBindingActivity<ActivityCourseBinding>() {

    val mVm by viewModels<CourseViewModel>()

    /**
     * Page size sent with every list request and used to decide when paging ends: with total 12,
     * page 2 covers 10 rows, so more remain, and page 3 covers 15, so loading stops.
     */
    var pageSize = 5
    /**
     * Last list response received, whatever its mode; load-more asks for its page plus one.
     */
    var courseListDto: CourseListDto? = null

    /**
     * Cached copy of AccountManager's period info, set in initView and on
     * RefreshPeriodInfoFinishEvent; it supplies periodId, saveState and hourglass to the dialogs.
     */
    var info: PeriodInfo? = null


    companion object {

        fun startNavigate(context: Context) {
            val i = Intent(context, CourseActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Bound to the layout through mBinding.call in initView, and dispatches on the clicked view's
     * id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                finish()
            }
            //重启人生
            R.id.tv_restart_life -> {
                restartLife()
            }
        }
    }


    /**
     * Built on first access, which happens inside a successful list response, so the RecyclerView
     * has no adapter or layout manager until then; it keeps the info value held at that moment,
     * and later updates to the field do not reach it.
     */
    private val theAdapter by lazy {
        CourseAdapter(info).also {
            mBinding.recyclerView.adapter = it
            mBinding.recyclerView.vertical()
            // saveState 5 marks a saved history, so the row action deletes it; any other state
            // opens the save dialog with the savePeriod cost from the account's qrRes.
            it.onCourseAction = { dto ->
                if (dto.saveState == 5) {
                    //删除课程
                    showDeleteDialog(dto)
                } else {
                    //保存历程
                    showSaveDialog(dto.id, AccountManager.shared.qrRes?.savePeriod)
                }
            }
            it.onLookCourse = { dto ->
                //查看课程
                CourseDetailActivity.startNavigate(it.context, dto.id)
            }
        }
    }

    //重启人生
    private fun restartLife() {
        // saveState is passed so the dialog can see whether the current period is already saved.
        val dialog = RestartLifeDialog().apply {
            arguments = bundleOf(
                "title" to "重新启动人生",
                "content" to "请问您是否重启人生?\n此举动会删除本历程获得的全部数据，\n从头开始\n\n你也可以保存本次历程后重启人生",
                "topContent" to "保存历程",
                "bottomContent" to "重启人生",
                "bottomBg" to R.mipmap.bg_task_button_red,
                "bottomTextColor" to R.color.white,
                "saveState" to info?.saveState
            )
        }
        // This button leads to the save flow for the current period, using periodId rather than a
        // list row id.
        dialog.btnCancel = {
            showSaveDialog(info?.periodId, AccountManager.shared.qrRes?.savePeriod)
        }
        // Re-reads periodInfo from AccountManager instead of the cached field. days is parsed as a
        // number, so "95" with isV21 1 opens the achievement screen, while "95" with isV21 0, or a
        // non-numeric days read as 0, restarts directly.
        dialog.btnConfirm = {
            val info = AccountManager.shared.periodInfo
            if ((info?.days?.toIntOrNull() ?: 0) >= 90
                && (info?.isV21 ?: 0) == 1
            ) {
                //显示成就
                Achievement90DaysActivity.startNavigate(mContext)
            } else {
                AccountManager.shared.restart()
            }
        }
        dialog.show(this)
    }


    //删除课程弹框
    private fun showDeleteDialog(dto: RoleCourseDto) {
        val dialog = DeleteCourseDialog().apply {
            arguments = bundleOf(
                "title" to dto.roleTitle,
                "startTime" to dto.beginAt,
                "endTime" to dto.endAt
            )
        }
        // The dialog is handed on so it is dismissed only after a successful delete; on failure it
        // stays open and shows the error.
        dialog.btnConfirm = {
            deleteCourse(dto.id, dialog)
        }
        dialog.show(this)

    }

    //保存课程弹框
    private fun showSaveDialog(id: String?, consumeScore: Int?) {
        // Serves both row saves and the restart flow, so id is either a list item id or the
        // current periodId.
        val dialog = SaveCourseDialog().apply {
            activity = this@CourseActivity
            arguments = bundleOf(
                "title" to "保存历程",
                "confirmText" to "确定",
                "consumeScore" to consumeScore,
                "hourglass" to info?.hourglass
            )
        }
        dialog.btnConfirm = {
            //保存课程
            saveCourse(id, dialog)
        }
        dialog.show(this)
    }

    //删除课程
    private fun deleteCourse(id: String?, dialog: DeleteCourseDialog) {
        mVm.deleteCourse(SaveCourseBody(id), onSuccess = {
            Toaster.show("删除成功")
            refreshCourseList()
            dialog.dismiss()
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) showLoading() else hideLoading()
        })
    }

    //保存课程
    private fun saveCourse(id: String?, dialog: DialogFragment) {
        // Loading is shown before the request, in addition to whatever the view model reports
        // through the showLoading callback.
        showLoading()
        // Success closes the dialog, reloads page 1 and posts RefreshPeriodInfoEvent so that
        // period data shown elsewhere is reloaded after the save.
        mVm.saveCourse(SaveCourseBody(id), onSuccess = {
            Toaster.show("保存成功")
            dialog.dismiss()
            refreshCourseList()
            ///刷新主页数据
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) showLoading() else hideLoading()
        })
    }

    /**刷新列表*/
    private fun refreshCourseList() {
        // A refresh always starts again at page 1; the old rows are cleared only when that
        // response succeeds.
        getCourseList(1, Request.REFRESH)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        info = AccountManager.shared.periodInfo
        //下拉框显示标准
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        // Pull-down reloads from page 1 in refresh mode.
        mBinding.refreshLayout.setOnRefreshListener {
            getCourseList(1, Request.REFRESH)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Until a page response has arrived there is no page number, so no request is made.
            courseListDto?.page?.also { page ->
                getCourseList(page + 1, Request.LOADMORE)
            }
        }
        //获取全部课程数据
        getAllCourse()
        //课程列表
        showLoading()
        // First page load; the list's own callbacks hide the loading indicator.
        getCourseList(1, Request.REFRESH)
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }


    //获取全部课程数据
    private fun getAllCourse() {
        // fillData writes each total with toString, so a null response or a null field shows the
        // text null.
        mVm.getAllCourse(onSuccess = { fillData(it) },
            onFail = { Toaster.show(it) },
            showLoading = { if (it) showLoading() else hideLoading() })
    }

    //课程列表
    private fun getCourseList(page: Int, request: Request) {
        // page is 1-based, as used by refresh and by the page + 1 load-more step.
        val data = CourseListBody(page, pageSize)
        mVm.getCourseList(data, onSuccess = {
            courseListDto = it
            if (request == Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh()
                // Clearing here and not before the request keeps the old rows visible if the
                // refresh fails.
                theAdapter.data.clear()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            it?.items?.also {
                // After appending, end of data is total <= page * pageSize: total 7 and page 2
                // gives 7 <= 10, so load-more is turned off; a missing total counts as 0 and also
                // ends paging.
                theAdapter.addData(it)
            }
            if ((it?.total ?: 0) <= page * pageSize) {
                mBinding.refreshLayout.setNoMoreData(true)
            } else {
                mBinding.refreshLayout.setNoMoreData(false)
            }

        }, onFail = {
            Toaster.show(it)
            if (request == Request.REFRESH) {
                // The indicator for the mode is stopped even on failure; courseListDto is left as
                // it was, so the next load-more asks for the same page again.
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }, showLoading = {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * Selects whether a response replaces the rows and stops the refresh indicator, or appends and
     * stops the load-more indicator.
     */
    enum class Request {
        LOADMORE, REFRESH
    }

    //填充数据
    private fun fillData(allCourseDto: AllCourseDto?) {
        //累计天数
        mBinding.tvAmountDaysScore.text = allCourseDto?.totalDoneTaskDays.toString()
        //累计知识
        mBinding.tvAmountKnowledgeScore.text = allCourseDto?.totalKnowledge.toString()
        //累计任务
        mBinding.tvAmountTasksScore.text = allCourseDto?.totalFinishTasks.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPeriodInfoFinishEvent) {
        // Only the field is updated; the adapter keeps the PeriodInfo it was built with.
        info = AccountManager.shared.periodInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshCourseListEvent) {
        // Lets other screens ask this list to reload page 1.
        refreshCourseList()
    }


    /**
     * Styles rows by position, with row 0 drawn as the current history and all others as finished
     * ones, and by saveState for the action button.
     */
    class CourseAdapter(val info: PeriodInfo?) :
        BaseBindingAdapter<RoleCourseDto, ItemCourseBinding>(R.layout.item_course) {
        /**
         * Both callbacks must be assigned before any row is clicked; theAdapter assigns them right
         * after building the adapter.
         */
        lateinit var onCourseAction: (RoleCourseDto) -> Unit
        lateinit var onLookCourse: (RoleCourseDto) -> Unit

        override fun setItem(binding: ItemCourseBinding, position: Int, item: RoleCourseDto) {
            //头像配置
            Glide.with(context).load(item.wearAvatar).centerInside().into(binding.ivAvatar)
            // Title and begin time are joined with no separator.
            binding.tvRoleName.text = item.roleTitle + item.beginAt
            //累计打卡
            binding.tvAmountDaysScore.text = item.totalSignDays.toString()
            //累计知识
            binding.tvAmountKnowledgeScore.text = item.totalKnowledge.toString()
            //累计任务
            binding.tvAmountTasksScore.text = item.totalFinishTask.toString()
            //历程期数
            if (TextUtils.isEmpty(item.endAt)) {
                // An empty endAt marks the ongoing history, so the day count comes from the period
                // info and not from the row.
                binding.tvCourseTime.text = "当前历程:第${info?.days}天"
            } else {
                binding.tvCourseTime.text = "起止时间:${item.beginAt}-${item.endAt}"
            }
            // 查看历程
            binding.tvLookCourse.setOnClickListener {
                onLookCourse(item)
            }
            //保存或删除历程
            binding.tvCourseAction.setOnClickListener {
                onCourseAction(item)
            }
            // Rows are recycled, so every style is set in both branches; rows other than 0 make
            // the action visible here, and the saveState block below may hide it again.
            if (position != 0) {
                binding.flContainer.background =
                    context.getDrawable(R.mipmap.bg_finish_role_course)
                binding.tvLookCourse.background =
                    context.getDrawable(R.color.primary_yellow)
                binding.tvLookCourse.setTextColor(
                    context.getColor(R.color.primary_black)
                )
                //查看历程
                binding.tvLookCourse.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.icon_small_arrow, 0
                )
                //历程时间
                binding.tvCourseTime.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.bg_yellow_strip, 0, 0, 0
                )
                binding.tvRoleName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.bg_yellow_strip, 0, 0, 0
                )
                //历程操作
                binding.tvCourseAction.visibility = View.VISIBLE

            } else {
                binding.flContainer.background =
                    context.getDrawable(R.mipmap.bg_unfinish_role_course)
                binding.tvLookCourse.background =
                    context.getDrawable(R.color.primary_black)
                binding.tvLookCourse.setTextColor(
                    context.getColor(R.color.white)
                )
                //查看历程
                binding.tvLookCourse.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.icon_small_white_arrow, 0
                )
                //历程时间
                binding.tvCourseTime.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.bg_black_strip, 0, 0, 0
                )
                binding.tvRoleName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.bg_black_strip, 0, 0, 0
                )

                //保存提示不显示
                binding.tvCourseHint.visibility = View.GONE
            }
            //已保存的历程
            if (item.saveState == 5) {
                // A saved history in row 0 gets no action, while other saved rows offer deletion
                // in grey.
                if (position == 0) {
                    //历程操作
                    binding.tvCourseAction.visibility = View.GONE
                } else {
                    //删除历程
                    binding.tvCourseAction.visibility = View.VISIBLE
                    binding.tvCourseAction.text = "删除历程"
                    binding.tvCourseAction.setTextColor(context.getColor(R.color.white))
                    binding.tvCourseAction.background =
                        context.getDrawable(R.color.color_cacaca)
                    //保存提示不显示
                    binding.tvCourseHint.visibility = View.GONE
                }

            } else {
                //保存历程
                binding.tvCourseAction.visibility = View.VISIBLE
                // Every unsaved row offers saving; row 0 is black without a hint, and other rows
                // are yellow and show deleteTip.
                binding.tvCourseAction.text = "保存历程"
                if (position == 0) {
                    //保存提示不显示
                    binding.tvCourseHint.visibility = View.GONE
                    binding.tvCourseAction.setTextColor(context.getColor(R.color.white))
                    binding.tvCourseAction.background =
                        context.getDrawable(R.color.primary_black)

                } else {
                    binding.tvCourseAction.background =
                        context.getDrawable(R.color.primary_yellow)
                    binding.tvCourseAction.setTextColor(context.getColor(R.color.primary_black))
                    //显示保存提示
                    binding.tvCourseHint.visibility = View.VISIBLE
                    // deleteTip is read as HTML, so its markup is rendered as styled text.
                    binding.tvCourseHint.text = Html.fromHtml(item.deleteTip)
                }
            }
        }
    }
}
