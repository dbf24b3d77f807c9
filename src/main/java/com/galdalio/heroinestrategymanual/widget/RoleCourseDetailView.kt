/*
 * Shows the details of one role's course. Setting courseDetailDto fills the avatar, role name,
 * date range and totals, and hands the day list to a calendar grid. The grid adapter is built
 * lazily on the first fill and keeps the periodInfo and courseDetailDto it saw then, so periodInfo
 * has to be set before the first courseDetailDto. Clicks from the layout come through call, which
 * runs btnExplain for the explain button.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemCourseCalendarBinding
import com.galdalio.heroinestrategymanual.databinding.ViewRoleCourseDetailBinding
import com.galdalio.lib_framework.network.model.CourseCalenderDto
import com.galdalio.lib_framework.network.model.CourseDetailDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.garvirix.framework.adapter.BaseBindingAdapter

class RoleCourseDetailView : ConstraintLayout {

    internal lateinit var binding: ViewRoleCourseDetailBinding

    var periodInfo: PeriodInfo? = null

    var courseDetailDto: CourseDetailDto? = null
        set(value) {
            field = value
            if (value != null) {
                //填充基础信息
                fillInfo(value)
            }
        }

    var onExchangeTapped: ((Unit) -> Unit)? = null

    /**
     * Must be assigned before the explain button is clicked, because call invokes it without
     * checking that it is initialized.
     */
    lateinit var btnExplain: () -> Unit

    /**
     * Property initializers such as call run before a secondary constructor's body, so the
     * listener handed to the binding here is already built.
     */
    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_role_course_detail, this, true)
        binding.setCall(call)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_role_course_detail, this, true)
        binding.setCall(call)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_role_course_detail, this, true)
        binding.setCall(call)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_role_course_detail, this, true)
        binding.setCall(call)
    }

    val call = OnClickListener {
        when (it.id) {
            R.id.btn_explain -> btnExplain.invoke()
        }
    }

    private fun fillInfo(info: CourseDetailDto) {
        Glide.with(context).load(info.wearAvatar).into(binding.ivAvatar)// 头像
        binding.tvRoleName.text = info.roleTitle //角色名字
        // An empty or null endAt means the course is still running, so only the start date is
        // shown, followed by the open-ended suffix.
        if (TextUtils.isEmpty(info.endAt)) {
            binding.tvCourseTime.text = info.beginAt+"-至今" //日期决定对应角色的时间范围
        } else {
            binding.tvCourseTime.text = "${info.beginAt}-${info.endAt}" //日期决定对应角色的时间范围
        }

        binding.tvAmountDaysScore.text = info.totalSignDays.toString()// 打卡数
        binding.tvAmountKnowledgeScore.text = info.totalKnowledge.toString()// 知识
        binding.tvAmountTasksScore.text = info.totalFinishTask.toString()// 任务数
        // Passes a mutable copy of days, or null when there are none; this is also the first
        // access of theAdapter, which attaches it to the grid.
        theAdapter.setNewInstance(info.days?.toMutableList())

    }

    /**
     * With HORIZONTAL orientation the span count of 7 sets the number of rows, so days fill each
     * column top to bottom, seven to a column.
     */
    private val theAdapter: CourseCalenderAdapter by lazy {
        CourseCalenderAdapter(periodInfo,courseDetailDto).apply {
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager = GridLayoutManager(this.context, 7,GridLayoutManager.HORIZONTAL,false)
        }
    }


    class CourseCalenderAdapter(val periodInfo: PeriodInfo?,val courseDetailDto: CourseDetailDto?) : BaseBindingAdapter<CourseCalenderDto, ItemCourseCalendarBinding>(R.layout.item_course_calendar) {
        /**
         * Icon branches are tried in order. A day with finishAll true and 6 or more tasks gets the
         * all-task icon, while 6 tasks without finishAll gets the five-task icon. A count of 3
         * gets the one-task icon, 0 gets the unfinished icon, and a negative count falls through
         * to else.
         */
        override fun setItem(
            binding: ItemCourseCalendarBinding,
            position: Int,
            item: CourseCalenderDto
        ) {
            //数据日历
            val drawable = when {
                item.finishAll == true && (item.finishTasks!! >= 6) ->{
                    R.mipmap.icon_today_all_task
                }
                item.finishTasks == 0 ->{
                    R.mipmap.icon_today_unfinish_task
                }

                (1 <= (item.finishTasks!!)) && ((item.finishTasks)!! < 5) ->{
                    R.mipmap.icon_today_one_task
                }

                (item.finishTasks!!) >= 5 ->{
                    R.mipmap.icon_today_five_task
                }
                else -> {
                    R.mipmap.icon_today_unfinish_task
                }
            }

            binding.ivTaskCount.setImageResource(drawable)

            //当前阶段 背景图
            val isCurrentCourse = courseDetailDto?.state?.let { 2==it }?:false
            // Only a course in state 2 highlights a day: the one whose dayOrder equals
            // periodInfo.days read as a number, e.g. days "4" marks dayOrder 4. Every other cell
            // clears its background, so a recycled cell drops an earlier highlight.
            if (isCurrentCourse){
                if (periodInfo?.days?.toIntOrNull() == item.dayOrder){
                    binding.ivTaskCount.setBackgroundResource(R.mipmap.icon_current_time)
                }else{
                    binding.ivTaskCount.setBackgroundResource(0)
                }


            }else{
                binding.ivTaskCount.setBackgroundResource(0)
            }



        }

    }

}
