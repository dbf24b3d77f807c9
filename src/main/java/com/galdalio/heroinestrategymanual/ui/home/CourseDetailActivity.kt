/*
 * Shows one period's day-by-day record as a pull-to-refresh, load-more list, with a button that
 * saves the period. The period id arrives in the intent extras, and a refresh starts on its own
 * once the layout is ready. A refresh resets the `lastDay` cursor to 0, while load-more sends the
 * `lastDay` value returned by the previous response. `fillData` then replaces or appends the rows,
 * and updates the save button and role view from the same response. `DayAdapter` draws each day,
 * and its first row types out a generated tip one character at a time.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityCourseDetailBinding
import com.galdalio.heroinestrategymanual.databinding.ItemDay1Binding
import com.galdalio.heroinestrategymanual.model.event.RefreshCourseListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SignInExplainDialog
import com.galdalio.heroinestrategymanual.widget.HomeTaskView
import com.galdalio.heroinestrategymanual.widget.OppoView
import com.galdalio.lib_framework.network.model.CourseDetailBody
import com.galdalio.lib_framework.network.model.CourseDetailDto
import com.galdalio.lib_framework.network.model.DayTask
import com.galdalio.lib_framework.network.model.OpportunityDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.SaveCourseBody
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CourseDetailActivity: BaseBindingActivity<ActivityCourseDetailBinding>() {
    companion object {
        /**
         * `periodId` may be null, but the bundle is still attached, so `initView` still finds
         * extras and starts the first refresh.
         */
        fun startNavigate(context: Context, periodId: String?) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtras(bundleOf("periodId" to periodId))
            context.startActivity(intent)
        }
    }
    val mVm by viewModels<CourseDetailViewModel>()
    /**
     * The adapter attaches itself to the RecyclerView on first access, which happens in
     * `fillData`.
     */
    val theAdapter by lazy {
        DayAdapter().also { mBinding.recyclerView.adapter = it }
    }
    enum class Request {
        LOADMORE,REFRESH
    }
    /**
     * Read once from `AccountManager` in `initView`, then handed to the role view and to the save
     * dialog's hourglass argument.
     */
    var info: PeriodInfo? = null
    var periodId: String? = null
    /**
     * Paging cursor sent in `CourseDetailBody`: 0 on refresh, otherwise the `lastDay` of the
     * latest response.
     */
    var lastDay: Int = 0
    var courseDetailDto: CourseDetailDto? = null

    override fun initView(savedInstanceState: Bundle?) {
        // `call` is a property initialised at construction, so it is already set by the time
        // `initView` runs.
        mBinding.call = call
        mBinding.roleView.btnExplain = {
            SignInExplainDialog().show(this)
        }
        info = AccountManager.shared.periodInfo
        intent.extras?.also {
            periodId = it.getString("periodId")
            // Posting defers `autoRefresh` until after the listeners below are registered, so the
            // refresh listener catches it.
            mBinding.refreshLayout.post {
                mBinding.refreshLayout.autoRefresh()
            }
        }
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            lastDay = 0
            getCourseDetail(periodId, Request.REFRESH)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            getCourseDetail(periodId, Request.LOADMORE)
        }
    }

    val call = View.OnClickListener {
        when(it.id) {
            R.id.btn_back -> finish()
            R.id.btn_save_course -> {
                // saveState 5 means the course is already saved
                courseDetailDto?.saveState.also { saveState ->
                    if (saveState== 5) {
                        return@OnClickListener
                    }
                }
                // Reached for any saveState other than 5, including null before any detail has
                // loaded.
                showSaveDialog()
            }
        }
    }

    private fun showSaveDialog() {
        val dialog = SaveCourseDialog().apply {
            activity = this@CourseDetailActivity
            // `consumeScore` and `hourglass` may be null when the account data or `info` is
            // missing.
            arguments = bundleOf(
                "title" to "保存历程",
                "confirmText" to "确定",
                "consumeScore" to AccountManager.shared.qrRes?.savePeriod,
                "hourglass" to info?.hourglass
            )
            // Passes the dialog itself so `saveCourse` can close it only on success; on failure
            // the dialog stays open and a toast is shown.
            btnConfirm = {
                saveCourse(periodId, this )
            }
        }
        dialog.show(this)
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun saveCourse(period: String?, dialog: DialogFragment) {
        val data = SaveCourseBody(period)
        // The three callbacks are success, error message, and a loading flag that drives the
        // progress overlay.
        mVm.saveCourse(data, {
            dialog.dismiss()
            // Setting saveState to 5 locally makes later taps on the save button return early
            // without reloading.
            courseDetailDto?.saveState = 5
            setSaveButton(true)
            // Lets other screens reload the period info and the course list after a save.
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshCourseListEvent())
        }, {
            Toaster.show(it)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun setSaveButton(isSaveCourse: Boolean) {
        if (isSaveCourse) {
            mBinding.btnSaveCourse.background = resources.getDrawable(R.mipmap.bg_already_save_course)
            mBinding.tvSaveCourse.text = "该历程已保存"
            mBinding.tvSaveCourse.setTextColor(resources.getColor(R.color.white))
            mBinding.tvSaveCourse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_white_down, 0);
        } else {
            mBinding.btnSaveCourse.background = resources.getDrawable(R.mipmap.bg_save_course)
            mBinding.tvSaveCourse.text = "保存历程"
            mBinding.tvSaveCourse.setTextColor(resources.getColor(R.color.primary_black))
            mBinding.tvSaveCourse.setCompoundDrawablesWithIntrinsicBounds(0, 0 , R.mipmap.icon_arrow_down, 0);
        }
    }

    /**
     * On success `fillData` stops the refresh indicator; the error branch must stop it itself,
     * picking refresh or load-more to match the request.
     */
    private fun getCourseDetail(periodId: String?, request: Request) {
        val body = CourseDetailBody(periodId, lastDay)
        mVm.courseDetail(body, {
            fillData(it, request)
        }, {
            Toaster.show(it)
            if (request == Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun fillData(courseDetailDto: CourseDetailDto?, request: Request) {
        if (request == Request.REFRESH) {
            mBinding.refreshLayout.finishRefresh()
            // A refresh clears the rows before adding new ones, while load-more appends to the
            // existing list.
            theAdapter.data.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        // Only the value 1 keeps load-more enabled; any other value, or a null response, marks the
        // list as having no more data.
        if (courseDetailDto?.hasMoreDays == 1) {
            mBinding.refreshLayout.setNoMoreData(false)
        } else {
            mBinding.refreshLayout.setNoMoreData(true)
        }
        this.courseDetailDto = courseDetailDto
        // The adapter keeps only the newest response, so rows rebound later use its `beginAt` and
        // `roleInfo`.
        theAdapter.courseDetailDto = courseDetailDto
        mBinding.roleView.periodInfo = info
        mBinding.roleView.courseDetailDto = courseDetailDto
        setSaveButton(courseDetailDto?.saveState == 5)
        // For example, a response with lastDay 7 makes the next load-more request ask with lastDay
        // 7; a null response resets the cursor to 0.
        lastDay = courseDetailDto?.lastDay ?: 0
        courseDetailDto?.dayTasks?.also {
            val items = it
            theAdapter.addData(items)
        }
        if (request == Request.REFRESH) {
            // Only a refresh scrolls back to the first row.
            val manager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            manager.smoothScrollToPosition(mBinding.recyclerView, null, 0)
        }
    }


    class DayAdapter: BaseBindingAdapter<DayTask, ItemDay1Binding>(R.layout.item_day_1) {
        /**
         * Counts finished typing runs. Once it is above 0, row 0 shows the full tip at once
         * instead of typing it again.
         */
        private var showTypePrintCount = 0
        var courseDetailDto: CourseDetailDto? = null
        /**
         * Guards against starting a second typing run while one is still active, for example when
         * row 0 is rebound.
         */
        var job: Job? = null
        override fun setItem(binding: ItemDay1Binding, position: Int, item: DayTask) {
            // With no response stored, the row is left as it was and nothing is bound.
            courseDetailDto ?.also { dto ->
                if (position == 0) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("我重生了！\n")
                        .append("我选择了成为【${dto.roleInfo?.title}】，未来人生的天赋是：\n").also {
                            // Only attributes whose original score is at least 10 are listed in
                            // the tip.
                            dto.roleInfo?.properties?.filter {
                                it.originValue >= 10
                            }?.forEach {
                                stringBuilder.append("【${it.title}】，初始分 ${it.originValue}分" +
                                        "，现${it.value}分\n")
                            }
                        }
                        .append("\n从完成今天第一个任务开始，接下来的每一步，都是朝理想前进至关重要的一步。")
                    val content = stringBuilder.toString()
                    if (showTypePrintCount <= 0 ) {
                        // typewriter effect: reveal the tip one character every 120 ms
                        val tipTask = flow<Int> {
                            // Each emission is a prefix length, 120 ms apart, so a 50-character
                            // tip takes about 49 × 120 ms ≈ 5.9 s.
                            for (i in 1 until content.length) {
                                delay(120)
                                emit(i)
                            }
                        }
                        if (job == null || job?.isActive == false) {
                            // `MainScope` runs the collection on the main thread. It writes to the
                            // binding captured when the job started.
                            job = MainScope().launch {
                                tipTask.collect {
                                    binding.tvTip.text = stringBuilder.substring(0, it)
                                }
                            }
                            // Runs on normal completion and on cancellation alike, and raises the
                            // count in both cases.
                            job?.invokeOnCompletion {
                                XLog.i("finish ============")
                                showTypePrintCount++
                            }
                        }
                    } else {
                        binding.tvTip.text = content
                    }
                    binding.tvTip.visibility = View.VISIBLE
                    binding.ivWow.visibility = View.VISIBLE
                    binding.ivSymbol.visibility = View.VISIBLE
                    binding.tvExtra.visibility = View.GONE
                } else {
                    // Other rows hide the tip and keep the two icons' space with INVISIBLE, so the
                    // row layout stays aligned.
                    binding.tvTip.visibility = View.GONE
                    binding.ivWow.visibility = View.INVISIBLE
                    binding.ivSymbol.visibility = View.INVISIBLE
                }
                binding.tvSlogan.text = item.slogan ?: ""
                binding.tvDay.text = "第${item.day}天"
                binding.tvDay1.text = "DAY${item.day}"
                val startTime = courseDetailDto?.beginAt
                val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                // `beginAt` is parsed as year.month.day. Day 1 falls on `beginAt` itself, and day
                // 3 on `beginAt` plus 2 days, shown as month and day without zero padding.
                LocalDate.parse(startTime, formatter).also { startDate ->
                    val localDate = startDate.plusDays(item.day.toLong()-1)
                    val date = localDate.monthValue.toString()+"月"+localDate.dayOfMonth+"日"
                    binding.tvDate.text = date
                }

                // Recycled rows still hold the views of a previous day, so both containers are
                // emptied before filling.
                binding.containerTask.removeAllViews()
                // Only finished tasks get a view; `taskCount` is the number of those, or 0 when
                // the list is null.
                val taskCount = item.tasks?.filter {
                    it.isFinish
                }?.onEachIndexed { index, dto ->
                    HomeTaskView(binding.root.context, dto).also { view ->
                        binding.containerTask.addView(view, index)
                    }
                }?.size ?: 0

                binding.containerOppo.removeAllViews()
                // Every finished opportunity gets an `OppoView`; `oppoCount` is 0 when the list is
                // null.
                val oppoCount = item.finishOpportunity?.onEachIndexed { index: Int, opportunityDto: OpportunityDto ->
                    OppoView(binding.root.context).also { view ->
                        view.dto = opportunityDto
                        binding.containerOppo.addView(view, index)
                    }
                }?.size ?: 0

                // The empty-day text shows only on rows after the first that list no finished
                // tasks and no opportunities.
                if (position != 0 && taskCount + oppoCount == 0) {
                    binding.tvExtra.visibility = View.VISIBLE
                } else {
                    binding.tvExtra.visibility = View.GONE
                }
                // The extra opportunity caption appears only when at least one opportunity was
                // added.
                if (oppoCount > 0) {
                    binding.tvOppoExtra.visibility = View.VISIBLE
                } else {
                    binding.tvOppoExtra.visibility = View.GONE
                }
            }
        }

    }

}
