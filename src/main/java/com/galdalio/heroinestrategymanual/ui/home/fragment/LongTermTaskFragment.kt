/*
 * Drives the long-term task screen: a month calendar inside a nested scroll view above a task
 * list, plus a floating menu to create, receive or template tasks. selectedDate is the shared
 * state. Tapping a day, the pinned week row or the year/month dialog changes it and calls
 * getCalendarTaskList, which loads the day's tasks and per-date counts together and passes them to
 * handleCalendarTaskList and handleCalendarStats. The counts fill taskStatsMap, which the calendar
 * binder and the pinned week read to draw tag marks. Scrolling the nested view pins a copy of the
 * selected week under the fixed header once that row leaves view. Each successful task write posts
 * EventBus refresh events and reloads the selected day.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentLongTermTaskBinding
import com.galdalio.heroinestrategymanual.model.event.FinishTaskEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AdvanceSetDialog
import com.galdalio.heroinestrategymanual.ui.dialog.AmountDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectDateDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectTimeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TaskAdapter
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateManageActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.LongTermTaskViewModel
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.CalendarStatItem
import com.galdalio.lib_framework.network.model.CalendarStatsResp
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.LongTermListDto
import com.galdalio.lib_framework.network.model.UserInfoDto
import com.hjq.toast.Toaster
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.ext.vertical
import com.garvirix.framework.manager.AccountManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

/**
 * 长期任务Fragment
 * 功能：显示长期任务列表
 */
class LongTermTaskFragment : BaseBindingFragment<FragmentLongTermTaskBinding>() {
    /**
     * Fragment-scoped model that loads the day's tasks and stats in one call and handles updates
     * of tasks on days after today.
     */
    val mVm: LongTermTaskViewModel by viewModels()
    /**
     * A second fragment-scoped model for the other task calls: delete, do, create, update for
     * today or earlier, receiving system tasks, and group and property lookups.
     */
    val taskViewModel: TaskViewModel by viewModels()
   /**
    * Passed by reference to the adapter and read by position in the scroll code;
    * handleCalendarTaskList clears and refills it in place, so the list object itself must stay
    * the same.
    */
   var taskList: ArrayList<Any> = arrayListOf()
    /**
     * Bound into the layout through mBinding.call in initView. Every menu entry except the unlock
     * text collapses the plus menu first, so the overlay is gone before a dialog or screen opens.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_now_lock -> {
             MemberEquitesActivity.startNavigate(mContext)
            }
            R.id.iv_plus_sign -> {
                showPlusSign()
            }
            R.id.cl_plus_container -> {
                hidePlusSign()
            }
            R.id.ll_create_task -> {
                hidePlusSign()
                addTask()
            }
            R.id.ll_receive_task -> {
                hidePlusSign()
                clickSystemTask()
            }
            R.id.ll_ask_ai -> {
                hidePlusSign()
                // Hands the template screen the current period id, which may be null, and the
                // selected day as yyyy-MM-dd.
                TemplateManageActivity.startNavigate(mContext, AccountManager.shared.periodInfo?.periodId,selectedDate.format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            }
        }
    }
    
    // 日历相关变量
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Month the calendar currently shows; the binder blanks day cells outside it. It is null only
     * until setupCalendar finishes, and bind uses the current month until then. selectedDate above
     * is the day every load, dialog and update choice works from.
     */
    private var currentDisplayedMonth: YearMonth? = null
    /**
     * Per-date total task counts from the latest stats load; each load replaces the whole map. A
     * date missing from the map counts as zero.
     */
    private var taskStatsMap: Map<LocalDate, Int> = emptyMap()

    
    // 顶部固定周相关
    private val stickyWeekViews = mutableListOf<View>()
    /**
     * Week row the sticky container was last built for, or -1 when hidden. The first stick
     * therefore always builds the row, and repeated scroll events for the same row do not rebuild
     * it.
     */
    private var currentStickyWeek = -1
    
    // 长期任务专用适配器
    private val theAdapter: TaskAdapter by lazy {
        // Built on first access, which also attaches it to recyclerView with a vertical layout.
        // That first access happens in handleCalendarTaskList for a member whose day is not empty,
        // so until then the list has no adapter.
        val adapter = TaskAdapter(
            taskList,
            mContext,
            "long_term_task"
        )
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.vertical()
        // edit, delete and cancel are forwarded with the item to a TaskActionHandler built on this
        // fragment. done on a selected day after today only redraws the rows and opens no dialog;
        // otherwise it runs the same flow as tapping the row.
        adapter.onActionClick = { type, item ->
            when (type) {
                "edit", "delete", "cancel" -> TaskActionHandler(this, adapter)(type, item)
                "done" -> {
                    if (isTaskAfterToday(item)) {
                        adapter.notifyDataSetChanged()
                    } else {
                        onTaskItemTapped(item)
                    }
                }
            }
        }
        // A row tap ignores the second argument and opens the task's input or amount dialog.
        adapter.onclick = { item, _ ->
            onTaskItemTapped(item)
        }
        adapter
    }

    /**
     * Setup order matters: setupCalendar attaches the day binder and sets currentDisplayedMonth
     * before the month listener and scroll listeners are added. No data is loaded here; onResume
     * triggers each load.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call=call
        setupCalendar()
        setupCalendarDateListener()
        setupScrollListener()
        setupAppBarScrollListener()
        setupCalendarScrollListener()


        mBinding.tvYear.setOnClickListener {
            showSelectDateDialog()
        }
        mBinding.tvMonth.setOnClickListener {
            showSelectDateDialog()
        }
        
        // 设置固定头部的高度监听，动态调整列表保护区域
        mBinding.fixedHeader.post {
            // Runs after layout, once the header height is known. The scroll view and the sticky
            // week container both get that height as top margin, so both start just below the
            // fixed header and the pinned week sits flush under it.
            val headerHeight = mBinding.fixedHeader.height
            
            // 动态设置NestedScrollView的topMargin
            val nestedLayoutParams = mBinding.nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams
            nestedLayoutParams.topMargin = headerHeight
            mBinding.nestedScrollView.layoutParams = nestedLayoutParams
            
            // 动态设置顶部固定周容器的topMargin
            val stickyWeekLayoutParams = mBinding.stickyWeekContainer.layoutParams as CoordinatorLayout.LayoutParams
            stickyWeekLayoutParams.topMargin = headerHeight
            mBinding.stickyWeekContainer.layoutParams = stickyWeekLayoutParams
            
            Log.d("LongTermTaskFragment", "Fixed header height: $headerHeight, setting top margins")
        }
    }

    /**
     * 配置并展示日历
     */
    private fun setupCalendar() {
        val currentMonth = YearMonth.now()
        // 1200 months on each side gives a scroll range of a hundred years before and after the
        // current month.
        val startMonth = currentMonth.minusMonths(1200)
        val endMonth = currentMonth.plusMonths(1200)

        // Weeks begin on Monday. calculateSelectedWeekRow, calculateVisibleWeeks and getWeekDates
        // rely on this through DayOfWeek.value, where Monday is 1 and Sunday is 7.
        mBinding.calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
        mBinding.calendarView.scrollToMonth(currentMonth)

        // 日历触摸监听器，横向滑动时阻止父容器拦截
        var touchStartX = 0f
        var touchStartY = 0f
        // Records where each touch starts. On a move that is wider than tall, for example dx 30
        // and dy 10, the parent is told not to intercept, so a sideways swipe pages months instead
        // of scrolling the page. A mainly vertical move lets the parent take over. Returning false
        // keeps the events flowing to the calendar itself.
        mBinding.calendarView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = e.x
                        touchStartY = e.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - touchStartX)
                        val dy = abs(e.y - touchStartY)
                        rv.parent?.requestDisallowInterceptTouchEvent(dx > dy)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // 设置日期绑定器
        mBinding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            
            // Cells are recycled across months, so each path sets text, visibility, background and
            // clickability again instead of relying on what the cell showed before.
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                val tvDay = container.view.findViewById<TextView>(R.id.tv_day)
                val ivTag = container.view.findViewById<ImageView>(R.id.iv_tag)
                val clCalendar = container.view.findViewById<ConstraintLayout>(R.id.cl_calendar)
                // 未记录当前显示月份时使用本月
                val displayedMonth = currentDisplayedMonth ?: YearMonth.now()
                val dayMonth = YearMonth.from(data.date)
                // Leading and trailing days from neighbouring months are blanked and made
                // unclickable. The early return skips background, mark and listener setup for
                // them.
                if (dayMonth != displayedMonth) {
                    // 非当前月的日期
                    tvDay.text = ""  // 不显示日期
                    tvDay.visibility = View.INVISIBLE
                    ivTag.visibility = View.INVISIBLE
                    clCalendar.background = null
                    clCalendar.isClickable = false
                    return  // 直接返回，不设置背景色
                }

                // 当前月的日期正常显示
                tvDay.visibility = View.VISIBLE
                tvDay.text = data.date.dayOfMonth.toString()
                clCalendar.isClickable = true

                // 根据选中状态设置不同的背景
                when (data.date) {
                    // The selected branch is tested first, so today gets the selected background
                    // rather than the today one when it is the selected day.
                    selectedDate -> {
                        // 选中状态：蓝色背景 + 白字
                        clCalendar.setBackgroundResource(R.drawable.bg_calendar_selected)
                    }
                    LocalDate.now() -> {
                        // 今日未选中：灰色背景 + 黑字
                        clCalendar.setBackgroundResource(R.drawable.bg_calendar_today_unselect)
                    }
                    else -> {
                        // 其他日期：默认状态
                        clCalendar.background = null
                    }
                }

                // 有任务且不晚于今天时显示标记
                val hasTask = (taskStatsMap[data.date] ?: 0) > 0
                // A mark needs a count above zero and a date no later than today. Future days
                // never show one, even when the stats list tasks for them.
                ivTag.visibility = if (hasTask && !data.date.isAfter(LocalDate.now())) View.VISIBLE else View.INVISIBLE

                // Tapping the day already selected does nothing. Otherwise the new and old days
                // are both rebound so the highlight moves between them, and only then is the day's
                // data reloaded.
                clCalendar.setOnClickListener {
                    if (selectedDate != data.date) {
                        val oldDate = selectedDate
                        selectedDate = data.date
                        mBinding.calendarView.notifyDateChanged(data.date)
                        if (oldDate != null) {
                            mBinding.calendarView.notifyDateChanged(oldDate)
                        }
                        
                        Log.d("LongTermTaskFragment", "用户选择了日期: ${selectedDate.toString()}")

                        // 日期变化时重新获取任务列表（包含统计数据）
                        getCalendarTaskList()
                    }
                }
            }
        }

        // 记录日历当前显示的月份，并同步更新年份和月份显示
        currentDisplayedMonth = currentMonth
        // currentDisplayedMonth is set on the line above so that later binds compare against the
        // month scrolled to here.
        updateYearMonthDisplay(currentMonth)
    }
    
    /**
     * 更新年份和月份显示
     * @param yearMonth 要显示的年月
     */
    private fun updateYearMonthDisplay(yearMonth: YearMonth) {
        val year = yearMonth.year
        val month = yearMonth.monthValue
        
        // 更新年份显示
        mBinding.tvYear.text = "${year}年"
        
        // 更新月份显示（名称形式）
        val monthNames = arrayOf(
            "一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"
        )
        mBinding.tvMonth.text = monthNames[month - 1]
    }
    
    /**
     * 设置日历日期监听器
     * 监听日历头部月份的变化，当年份和月份发生变化时会自动更新显示
     */
    private fun setupCalendarDateListener() {
        // 通过监听日历的月份滚动事件来实现动态更新
        mBinding.calendarView.monthScrollListener = { calendarMonth ->
            // 更新当前显示月份记录
            currentDisplayedMonth = calendarMonth.yearMonth
            // 重新绑定该月份的日期单元格
            mBinding.calendarView.notifyMonthChanged(calendarMonth.yearMonth)
            // 调用通用方法更新年月显示
            updateYearMonthDisplay(calendarMonth.yearMonth)
        }
    }
    
    /**
     * 设置日历滚动监听器，处理NestedScrollView滚动和日历显示/隐藏
     * 根据日历的位置和滚动状态来显示顶部固定周
     */
    private fun setupCalendarScrollListener() {
        // Runs on every scroll of the nested view and decides whether a copy of the selected week
        // should stay pinned below the fixed header. Positions are in the scroll view's content
        // coordinates, so they compare directly with scrollY.
        mBinding.nestedScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                Log.d("LongTermTaskFragment", "NestedScrollView scrollY: $scrollY")
                
                // 获取日历布局在NestedScrollView中的位置
                val calendarTop = mBinding.calendarView.top
                val calendarHeight = mBinding.calendarView.height
                val fixedHeaderHeight = mBinding.fixedHeader.height
                
                // 获取当前选中日期所在的周行数
                val selectedWeekRow = calculateSelectedWeekRow()
                
                // 计算选中周在日历中的位置
                val visibleWeeks = calculateVisibleWeeks()
                // Rows are treated as equal height. Example: a 600 px calendar showing 5 weeks
                // gives 120 px rows, so row 2 starts at calendarTop + 240. When visibleWeeks is
                // zero the code divides by six rows instead.
                val weekRowHeight = if (visibleWeeks > 0) calendarHeight / visibleWeeks else calendarHeight / 6
                val selectedRowTop = calendarTop + (selectedWeekRow * weekRowHeight)
                
                // 选中周相对滚动位置的距离，<= 0 表示选中周已滚出
                val stickyThreshold = selectedRowTop - scrollY
                
                // 滚动距离 >= 日历底部位置时，整个日历已经完全滚出屏幕
                val calendarBottom = calendarTop + calendarHeight
                // True once the scroll passes the calendar's bottom edge; the week then sticks
                // whichever row is selected.
                val calendarCompletelyHidden = scrollY >= calendarBottom
                
                Log.d("LongTermTaskFragment", "selectedWeekRow: $selectedWeekRow, visibleWeeks: $visibleWeeks, rowHeight: $weekRowHeight")
                Log.d("LongTermTaskFragment", "selectedRowTop: $selectedRowTop, scrollY: $scrollY, stickyThreshold: $stickyThreshold")
                Log.d("LongTermTaskFragment", "calendarCompletelyHidden: $calendarCompletelyHidden, calendarBottom: $calendarBottom")
                
                // 判断是否应该显示浮动周
                val shouldStick = if (calendarCompletelyHidden) {
                    // 如果日历完全隐藏，显示浮动周
                    true
                } else if (selectedWeekRow == 0) {
                    // 第一行特殊处理 - 开始滚动即显示
                    scrollY > 0
                } else {
                    // 其他行 - 选中周滚出时显示
                    stickyThreshold <= 0
                }
                
                // Row 0 sticks as soon as any scrolling happens; other rows stick once their top
                // reaches the scroll position. The container is rebuilt only when the row changes,
                // and hidden only if it is visible.
                if (shouldStick && currentStickyWeek != selectedWeekRow) {
                    showStickyWeek(selectedWeekRow)
                    currentStickyWeek = selectedWeekRow
                } else if (!shouldStick && mBinding.stickyWeekContainer.visibility == View.VISIBLE) {
                    hideStickyWeek()
                    currentStickyWeek = -1
                }
                
                if (calendarCompletelyHidden) {
                    Log.d("LongTermTaskFragment", "日历已完全隐藏，任务列表可以继续滑动")
                }
            }
        )
    }
    
    /**
     * 计算选中日期所在的周行数（基于日历日期分布）
     * @return 选中日期所在的周行数（0-based）
     */
    private fun calculateSelectedWeekRow(): Int {
        // Uses the month of selectedDate, not currentDisplayedMonth. Example: in a month whose
        // first day is a Wednesday (value 3), the 10th sits at position 3 + 10 - 1 = 12, and (12 -
        // 1) / 7 gives row 1.
        val currentMonth = YearMonth.from(selectedDate)
        
        // 获取当月第一天是星期几
        val firstDay = currentMonth.atDay(1)
        val firstDayOfWeek = firstDay.dayOfWeek.value // 1=周一, 7=周日
        
        // 获取当月第一天在日历中的位置
        val firstDayPositionInCalendar = firstDayOfWeek // 周一=1, 周二=2, ..., 周日=7
        
        // 计算选中日期在日历中的位置
        val selectedDayOfMonth = selectedDate.dayOfMonth
        val selectedDayPositionInCalendar = firstDayPositionInCalendar + selectedDayOfMonth - 1
        
        // 计算行数：每7天一行
        return (selectedDayPositionInCalendar - 1) / 7
    }
    
    /**
     * 计算当前月份总共显示的周数
     * @return 当前月份显示的周数
     */
    private fun calculateVisibleWeeks(): Int {
        // Counts rows from the first-day offset to the last day. Example: a 31-day month starting
        // on a Sunday (value 7) ends at position 37, so (37 - 1) / 7 + 1 gives 6 weeks; a 28-day
        // month starting on a Monday gives 4.
        val currentMonth = YearMonth.from(selectedDate)
        val firstDay = currentMonth.atDay(1)
        val lastDay = currentMonth.atEndOfMonth()
        
        val firstDayOfWeek = firstDay.dayOfWeek.value // 1=周一, 7=周日
        val firstDayPositionInCalendar = firstDayOfWeek
        val lastDayOfMonth = currentMonth.lengthOfMonth()
        val lastDayPositionInCalendar = firstDayPositionInCalendar + lastDayOfMonth - 1
        
        // 计算总周数
        return (lastDayPositionInCalendar - 1) / 7 + 1
    }
    
    /**
     * 显示顶部固定周显示
     * @param weekRow 要显示的周行数
     */
    private fun showStickyWeek(weekRow: Int) {
        // Rebuilds the container from scratch on each call, so the highlight and marks it shows
        // match selectedDate and taskStatsMap at that moment.
        Log.d("LongTermTaskFragment", "显示吸顶周: $weekRow")
        
        // 清除之前的内容
        mBinding.stickyWeekContainer.removeAllViews()
        stickyWeekViews.clear()
        
        // 获取该周的日期列表
        val weekDates = getWeekDates(weekRow)
        
        // 创建日期视图
        weekDates.forEach { date ->
            val dayView = createStickyDayView(date, weekRow)
            mBinding.stickyWeekContainer.addView(dayView)
            stickyWeekViews.add(dayView)
        }
        
        // 显示容器
        mBinding.stickyWeekContainer.visibility = View.VISIBLE
    }
    
    /**
     * 隐藏顶部固定周显示
     */
    private fun hideStickyWeek() {
        Log.d("LongTermTaskFragment", "隐藏吸顶周")
        
        // Hiding also drops the child views, so the next stick always rebuilds them.
        mBinding.stickyWeekContainer.visibility = View.GONE
        mBinding.stickyWeekContainer.removeAllViews()
        stickyWeekViews.clear()
    }
    
    /**
     * 获取指定周的日期列表
     * @param weekRow 周行数（0-based）
     * @return 该周的日期列表（7天）
     */
    private fun getWeekDates(weekRow: Int): List<LocalDate> {
        val currentMonth = YearMonth.from(selectedDate)
        val firstDay = currentMonth.atDay(1)
        
        // 获取当前月第一天是星期几（1=周一，7=周日）
        val firstDayOfWeek = firstDay.dayOfWeek.value // 1=周一, 7=周日
        
        // 当前月第一天在日历中的位置（以周一为第一天，1..7）
        val firstDayPositionInCalendar = firstDayOfWeek
        
        // 计算该周第一天的日期
        val weekStartDay = if (weekRow == 0) {
            // 第一周：从第一天开始，但不能跨越到上个月
            1
        } else {
            // 后续周：从第一周的下一周开始
            val daysToFirstWeek = 8 - firstDayPositionInCalendar // 第一周包含的本月天数
            // Rows after the first start on the Monday after the first partial week. Example: a
            // month starting on a Wednesday has 8 - 3 = 5 days in row 0, so row 1 begins on day 5
            // + 0 * 7 + 1 = 6 and row 2 on day 13.
            val weeksAfterFirst = weekRow - 1
            daysToFirstWeek + (weeksAfterFirst * 7) + 1
        }
        
        val dateList = mutableListOf<LocalDate>()
        
        // 如果是第一周且第一天不是周一，需要添加上个月的日期
        if (weekRow == 0 && firstDayOfWeek > 1) {
            // Row 0 of a month that does not start on Monday is padded with the last days of the
            // previous month. Example: a first day on Wednesday adds the previous month's last two
            // days in order, then days 1 to 5 of this month.
            val previousMonth = currentMonth.minusMonths(1)
            val lastDayOfPreviousMonth = previousMonth.lengthOfMonth()
            
            // 添加上个月末尾的日期
            for (i in firstDayOfWeek - 1 downTo 1) {
                val prevDate = previousMonth.atDay(lastDayOfPreviousMonth - i + 1)
                dateList.add(prevDate)
            }
        }
        
        // 添加当前月的日期
        val daysInCurrentMonth = currentMonth.lengthOfMonth()
        
        // Days past the month's end roll into the next month, so day 33 of a 31-day month becomes
        // the 2nd. The size check stops the row at seven even when row 0 was padded.
        for (i in 0..6) {
            val dayNumber = weekStartDay + i
            val date = if (dayNumber <= daysInCurrentMonth) {
                // 当前月的日期
                currentMonth.atDay(dayNumber)
            } else {
                // 下个月的日期
                val nextMonth = currentMonth.plusMonths(1)
                val nextMonthDay = dayNumber - daysInCurrentMonth
                nextMonth.atDay(nextMonthDay)
            }
            dateList.add(date)
            
            // 如果已经有7天了，停止添加
            if (dateList.size >= 7) break
        }
        
        return dateList
    }
    
    /**
     * 创建吸顶周的日期视图
     * @param date 日期
     * @param weekRow 周行数，用于计算滚动位置
     * @return 日期视图
     */
    private fun createStickyDayView(date: LocalDate, weekRow: Int): View {
        // Inflates the same cell layout the calendar uses, so the pinned row looks like the
        // calendar row it copies.
        val dayView = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, mBinding.stickyWeekContainer, false)
        
        val tvDay = dayView.findViewById<TextView>(R.id.tv_day)
        val ivTag = dayView.findViewById<ImageView>(R.id.iv_tag)
        val clCalendar = dayView.findViewById<ConstraintLayout>(R.id.cl_calendar)
        
        // 判断是否是当前月的日期
        val isCurrentMonth = currentDisplayedMonth?.let { currentMonth ->
            date.year == currentMonth.year && date.month == currentMonth.month
        } ?: false
        
        // Only days of currentDisplayedMonth are shown; if that month is null, every day in the
        // row is blanked.
        if (!isCurrentMonth) {
            // 非当前月的日期不显示
            tvDay.text = ""  // 不显示日期
            tvDay.visibility = View.INVISIBLE
            ivTag.visibility = View.INVISIBLE
            clCalendar.background = null
            clCalendar.isClickable = false
        } else {
            // 当前月的日期正常显示
            // 设置日期文本
            tvDay.text = date.dayOfMonth.toString()
            tvDay.visibility = View.VISIBLE
            
            // 根据选中状态设置不同的背景
            when (date) {
                // The default branch leaves the inflated background as it is; the view is freshly
                // inflated, so no old state carries over.
                selectedDate -> {
                    // 选中状态：蓝色背景 + 白字
                    clCalendar.setBackgroundResource(R.drawable.bg_calendar_selected)
                }
                LocalDate.now() -> {
                    // 今日未选中：灰色背景 + 黑字
                    clCalendar.setBackgroundResource(R.drawable.bg_calendar_today_unselect)
                }
                else -> {
                    // 其他日期：默认状态
                }
            }
            
            // 设置任务标签显示
            val hasTask = (taskStatsMap[date] ?: 0) > 0
            // Same rule as the calendar: a mark only for a positive count on a day no later than
            // today.
            ivTag.visibility = if (hasTask && !date.isAfter(LocalDate.now())) View.VISIBLE else View.INVISIBLE
            
            // 设置点击监听器
            clCalendar.setOnClickListener {
                // Unlike a calendar tap, this runs even when the day is already selected. It
                // rebinds the whole calendar, rebuilds the pinned row with the new highlight, then
                // reloads the day.
                selectedDate = date
                
                // 更新主日历的选中状态
                mBinding.calendarView.notifyCalendarChanged()

                // 更新顶部吸顶周日期显示
                showStickyWeek(weekRow)
                
                // 重新获取任务列表数据（包含统计数据）
                getCalendarTaskList()
            }
        }
        
        // 设置布局参数，使其均匀分布
        val layoutParams = LinearLayout.LayoutParams(
            0,
            DensityUtil.dip2px(mContext, 47f)
        )
        // Width 0 with weight 1 splits the row into seven equal cells; the height is 47 dp
        // converted to pixels.
        layoutParams.weight = 1f
        dayView.layoutParams = layoutParams
        
        return dayView
    }
    
    /**
     * 获取日历任务列表（包含统计数据）
     * 同时获取任务列表和统计信息
     */
    internal fun getCalendarTaskList() {
        // The selected day is formatted once and sent as both the day and the week date. It is
        // parsed back only to get year and month, falling back to today if parsing throws.
        val formattedDate = selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val date = try {
            LocalDate.parse(formattedDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (e: Exception) {
            Log.e("LongTermTaskFragment", "日期解析失败: $formattedDate", e)
            LocalDate.now()
        }
        // Year and month go with the request alongside the formatted day and the fixed type 2. On
        // success the task list is applied before the stats; a failure is only logged, leaving the
        // current list and marks on screen.
        val year = date.getYear()
        val month = date.getMonthValue()
        
        // 同时获取任务列表和统计数据
        mVm.getCalendarDataAndStats(
            date = formattedDate,
            month = month,
            year = year,
            type = 2,
            weekDate = formattedDate,
            onSuccess = { taskData, statsData ->
                // 同时处理任务列表和统计数据
                Log.d("LongTermTaskFragment", "同时获取任务列表和统计数据成功")
                handleCalendarTaskList(taskData, formattedDate)
                handleCalendarStats(statsData, formattedDate)
            },
            onFail = { errorMsg ->
                // 统计数据获取失败，但不影响任务列表显示
                Log.e("LongTermTaskFragment", "统计数据获取失败: $errorMsg")
            }
        )
    }

    /**
     * 处理任务列表数据
     * @param task 任务列表数据
     * @param selectedDate 选中的日期字符串，用于日志和调试
     */
    private fun handleCalendarTaskList(task: LongTermListDto?, selectedDate: String) {
        // Rebuilds the list area for one day's result. The parameter shadows the selectedDate
        // field and is the yyyy-MM-dd string sent with the request.
        Log.d("LongTermTaskFragment", "处理日期 $selectedDate 的任务列表数据")
        
        val userInfo = AccountManager.shared.userInfoDto
        // Only isMember() equal to 1 counts as a member. A null user is treated as a non-member
        // and gets the unlock panel instead of any tasks.
        val isMember = userInfo != null && userInfo.isMember() == 1
        
        if (isMember) {
            mBinding.llUnlockVip.visibility = View.GONE
            mBinding.ivPlusSign.visibility = View.VISIBLE
            // Only an empty list shows the empty text. A null result or null tasks falls to the
            // else branch, which shows the list with no rows. The empty branch does not clear
            // taskList; it only hides the list view.
            if(task?.tasks?.isEmpty() == true){
                mBinding.flContainer.visibility = View.VISIBLE
                mBinding.tvDataEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                disableScrollBehavior()
            }else {
                enableScrollBehavior()
                mBinding.flContainer.visibility = View.VISIBLE
                mBinding.tvDataEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE

                // 获取用户信息，检查系统任务领取状态
                val userInfoDto = AccountManager.shared.userInfoDto
                // A state of 1 means system tasks were received; null or any other value means
                // they were not.
                val systemTaskReceivedState = userInfoDto?.systemTaskReceivedState

                // 暂时清空任务
                taskList.clear()

                // 处理service返回的数据，根据系统任务领取状态和日期过滤任务列表
                val originalTasks = task?.tasks?.toMutableList()
                // With no tasks in the result, taskList stays cleared and the adapter shows zero
                // rows.
                if (originalTasks != null) {

                    // 判断选择的日期是否为当前日期
                    val today = LocalDate.now()
                    val selectedDateFormatted = selectedDate // 已经是yyyy-MM-dd格式
                    val todayFormatted = today.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    // Both sides are yyyy-MM-dd strings, so equal text means the requested day is
                    // today.
                    val isToday = selectedDateFormatted == todayFormatted

                    // 过滤逻辑：
                    // 1. systemTaskReceivedState 是系统任务是否领取 1=是，其他=否
                    // 2. 系统任务未领取且选择的日期是今天时，只显示用户自己创建的任务（isSelf = 1）
                    // 3. 其他情况显示所有任务
                    if (systemTaskReceivedState != 1 && isToday) {
                        // Before system tasks are received, today's list keeps only rows with
                        // isSelf equal to 1; other days, and today after receiving, keep every
                        // row. Example: five rows with two self-created ones leave two rows for
                        // today.
                        val filteredTasks = originalTasks.filter { dayTask ->
                            dayTask.isSelf == 1  // 保留用户自己创建的任务
                        }
                        taskList.addAll(filteredTasks)
                        Log.d("LongTermTaskFragment", "系统任务未领取且是今天，过滤后显示 ${filteredTasks.size} 个用户任务（原任务总数：${originalTasks.size}）")
                    } else {
                        // 显示所有任务
                        taskList.addAll(originalTasks)
                        Log.d("LongTermTaskFragment", "系统任务已领取或不是今天，显示所有任务，共 ${taskList.size} 个任务")
                    }
                } else {
                    // task为null或tasks为null
                    Log.d("LongTermTaskFragment", "任务列表为空")
                }

                // The first use of theAdapter here creates it and attaches it to recyclerView.
                theAdapter.notifyDataSetChanged()
            }
        } else {
            // 非会员用户禁用滚动行为，避免与NestedScrollView冲突
            disableScrollBehavior()
            // Non-members see the unlock panel and lose the plus button. taskList keeps its old
            // content, but the list view is hidden.
            mBinding.flContainer.visibility = View.VISIBLE
            mBinding.llUnlockVip.visibility = View.VISIBLE
            mBinding.tvDataEmpty.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivPlusSign.visibility = View.GONE
        }

    }
    
    /**
     * 启用滚动行为，配合NestedScrollView使用
     * 确保RecyclerView正确处理嵌套滚动
     */
    private fun enableScrollBehavior() {
        // 由于使用了NestedScrollView，RecyclerView应该禁用自身的嵌套滚动
        // 让父容器NestedScrollView来处理滚动，避免冲突
        mBinding.recyclerView.isNestedScrollingEnabled = false
        
        Log.d("LongTermTaskFragment", "使用NestedScrollView，RecyclerView嵌套滚动已禁用")
    }
    
    /**
     * 禁用滚动行为，配合NestedScrollView确保滚动一致性
     * 避免RecyclerView与NestedScrollView滚动冲突
     */
    private fun disableScrollBehavior() {
        // 禁用RecyclerView的嵌套滚动，让NestedScrollView统一处理
        mBinding.recyclerView.isNestedScrollingEnabled = false
        
        Log.d("LongTermTaskFragment", "保持RecyclerView嵌套滚动禁用")
    }
    
    /**
     * 处理统计数据
     */
    private fun handleCalendarStats(statsData: CalendarStatsResp?, selectedDate: String) {
        Log.d("LongTermTaskFragment", "处理日期 $selectedDate 的统计数据")
        
        // A null response or null stats leaves taskStatsMap and the marks unchanged.
        if (statsData?.stats != null) {
            Log.d("LongTermTaskFragment", "统计数据共 ${statsData.stats!!.size} 项")
            statsData.stats!!.forEach { stat ->
                Log.d("LongTermTaskFragment", "日期: ${stat.date}, 总任务: ${stat.totalTasks}, 已完成: ${stat.completedTasks}, 未完成: ${stat.uncompletedTasks}, 补充完成: ${stat.supplementCompleteTasks}")
            }
            updateCalendarWithStats(statsData.stats!!)
        } else {
            Log.d("LongTermTaskFragment", "统计数据为空")
        }
    }

    /**
     * 根据统计数据更新日历显示
     * @param statsList 统计数据列表
     */
    private fun updateCalendarWithStats(statsList: List<CalendarStatItem>) {
        Log.d("LongTermTaskFragment", "更新日历统计显示，数据项数: ${statsList.size}")
        
        // 解析失败的日期会被跳过
        val tempStatsMap = LinkedHashMap<LocalDate, Int>()
        // Each entry is parsed on its own; a bad date is logged and skipped without stopping the
        // rest. A date given twice keeps the count of the later entry.
        for (statItem in statsList) {
            try {
                // 支持多种日期格式: yyyy-MM-dd 或 yyyy/MM/dd
                val date = when {
                    // The separator picks the pattern: '-' uses yyyy-MM-dd, '/' uses yyyy/MM/dd,
                    // and anything else goes to ISO parsing, which throws unless the text is in
                    // ISO format.
                    statItem.date.contains("-") -> {
                        LocalDate.parse(statItem.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    }
                    statItem.date.contains("/") -> {
                        LocalDate.parse(statItem.date, DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                    }
                    else -> {
                        LocalDate.parse(statItem.date)
                    }
                }
                // Only totalTasks is kept. Completed, uncompleted and supplemented counts are
                // logged but do not affect the marks.
                tempStatsMap[date] = statItem.totalTasks  // 只存储任务数量，用于显示标记
                Log.d("LongTermTaskFragment", "统计数据 - 日期: ${statItem.date} -> ${date.toString()}, 总任务数: ${statItem.totalTasks}")
            } catch (e: Exception) {
                Log.e("LongTermTaskFragment", "解析统计数据日期失败: ${statItem.date}", e)
            }
        }
        
        // 更新统计数据
        taskStatsMap = tempStatsMap
        
        // 刷新日历
        mBinding.calendarView.notifyCalendarChanged()
        
        // The map was replaced whole and the calendar rebound before this point, so dates missing
        // from the new response lose their marks.
        Log.d("LongTermTaskFragment", "日历统计显示更新完成，共处理 ${tempStatsMap.size} 个日期")
        
        // 记录任务统计更新日志
        logTaskStatsUpdateResult(tempStatsMap)
    }
    
    /**
     * 记录任务统计更新结果
     * @param statsMap 任务统计数据Map
     */
    private fun logTaskStatsUpdateResult(statsMap: Map<LocalDate, Int>) {
        Log.d("LongTermTaskFragment", "=== 任务统计更新结果 ===")
        // Logging only: counts dates with and without tasks and sums all counts, with no effect on
        // the view.
        val totalDates = statsMap.size
        val datesWithTasks = statsMap.filter { it.value > 0 }.size
        val datesWithoutTasks = statsMap.filter { it.value <= 0 }.size
        val totalTasks = statsMap.values.sum()
        
        Log.d("LongTermTaskFragment", "总日期数: $totalDates")
        Log.d("LongTermTaskFragment", "有任务的日期数: $datesWithTasks (将显示标记)")
        Log.d("LongTermTaskFragment", "无任务的日期数: $datesWithoutTasks (将隐藏标记)")
        Log.d("LongTermTaskFragment", "总任务数: $totalTasks")
        
        statsMap.forEach { item ->
            val date = item.key
            val taskCount = item.value
            val action = if (taskCount > 0) "显示标记" else "隐藏标记"
            Log.d("LongTermTaskFragment", "  $date: $taskCount 个任务 -> $action")
        }
        
        Log.d("LongTermTaskFragment", "=== 更新结果记录完成 ===")
    }
    
    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        mBinding.tvDataEmpty.visibility=View.VISIBLE
        mBinding.recyclerView.visibility = View.GONE
    }
    
    /**
     * 显示选择年月日期弹窗
     */
    private fun showSelectDateDialog() {
        // The picker needs an AppCompatActivity host; without one, only a warning is logged.
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            val dialog = SelectDateDialog()
            // isShowDay is false, and only the year and month from onConfirm are applied below.
            dialog.arguments = bundleOf("isShowDay" to false)
            dialog.onConfirm = { year, month, day ->
                try {
                    // 根据用户选择的年月创建新的日期
                    val newYearMonth = YearMonth.of(year, month)
                    
                    Log.d("LongTermTaskFragment", "用户选择了年月: ${year}年${month}月")
                    
                    // 更新年份和月份显示
                    updateYearMonthDisplay(newYearMonth)
                    
                    // 更新日历显示到选择的月份
                    mBinding.calendarView.scrollToMonth(newYearMonth)
                    
                    // 更新记录的当前显示月份
                    currentDisplayedMonth = newYearMonth
                    
                    // 更新选中日期为新月份的相同日期（超出新月份天数时取最后一天）
                    val currentDay = selectedDate.dayOfMonth
                    val maxDayInNewMonth = newYearMonth.lengthOfMonth()
                    // Keeps the day of month where possible and clamps it to the new month's
                    // length. The 31st moved to a 30-day month becomes the 30th, and moved to a
                    // 28-day February becomes the 28th.
                    val adjustedDay = if (currentDay > maxDayInNewMonth) maxDayInNewMonth else currentDay
                    
                    // The new day always lies inside the displayed month, so it is visible and
                    // highlighted after the rebind below.
                    selectedDate = newYearMonth.atDay(adjustedDay)
                    
                    // 更新日历选中状态
                    mBinding.calendarView.notifyCalendarChanged()
                    
                    Log.d("LongTermTaskFragment", "更新选中日期为: $selectedDate")
                    
                    // 重新获取任务列表数据（包含统计数据）
                    getCalendarTaskList()
                    
                } catch (e: Exception) {
                    // An invalid year or month from YearMonth.of, or any other failure, is logged;
                    // steps already done stay in effect.
                    Log.e("LongTermTaskFragment", "选择年月后更新失败", e)
                }
            }
            dialog.show(activity)
        } else {
            Log.w("LongTermTaskFragment", "activity为空，无法显示选择对话框")
        }
    }
    
    /**
     * 设置RecyclerView滚动监听，处理滚动事件并联动更新日历
     */
    private fun setupScrollListener() {
        // Keeps the calendar in step with the list: as the list scrolls, the calendar moves to the
        // month of the first visible task's endAt. Only scrolling of the list itself fires this
        // listener.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                try {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let { lm ->
                        // 只获取第一个可见位置对应的数据项
                        val firstVisiblePosition = lm.findFirstVisibleItemPosition()
                        // getOrNull turns NO_POSITION (-1) and positions past the end into null,
                        // which the type check below then rejects.
                        val firstVisibleItem = taskList.getOrNull(firstVisiblePosition)
                        
                        Log.d("LongTermTaskFragment", "滚动监听 - firstVisible=$firstVisiblePosition, taskList.size=${taskList.size}")
                        Log.d("LongTermTaskFragment", "当前item类型: ${firstVisibleItem?.javaClass?.simpleName}")
                        
                        // 如果item不是DayTasksDto，跳过处理
                        if (firstVisibleItem !is DayTasksDto) {
                            Log.d("LongTermTaskFragment", "item不是DayTasksDto")
                            firstVisibleItem?.let { 
                                Log.d("LongTermTaskFragment", "item详情: $it")
                            }
                            return
                        }
                        
                        Log.d("LongTermTaskFragment", "DayTasksDto endAt=${firstVisibleItem.endAt}")
                        
                        // 检查endAt是否为空或无效
                        val endAt = firstVisibleItem.endAt
                        // A null or empty endAt leaves the calendar where it is.
                        if (endAt.isNullOrEmpty()) {
                            Log.d("LongTermTaskFragment", "endAt为空")
                            return
                        }
                        
                        try {
                            // 支持多种日期格式: yyyy-MM-dd 或 yyyy/MM/dd
                            val date = when {
                                // Same separator rule as the stats dates: '-' for yyyy-MM-dd, '/'
                                // for yyyy/MM/dd, otherwise ISO parsing. A parse failure is logged
                                // and the calendar stays put.
                                endAt.contains("-") -> {
                                    LocalDate.parse(endAt, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                                }
                                endAt.contains("/") -> {
                                    LocalDate.parse(endAt, DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                                }
                                else -> {
                                    LocalDate.parse(endAt)
                                }
                            }
                            Log.d("LongTermTaskFragment", "解析到日期: $date, 尝试调用showWeekOf")
                            
                            // 将日历滚动到该日期所在的月份
                            try {
                                val targetMonth = YearMonth.from(date)
                                // Only the displayed month moves; selectedDate stays the same and
                                // no data is reloaded.
                                mBinding.calendarView.scrollToMonth(targetMonth)
                                Log.d("LongTermTaskFragment", "滚动到月份: $targetMonth")
                            } catch (e: Exception) {
                                Log.e("LongTermTaskFragment", "更新日历显示失败", e)
                            }
                            
                        } catch (dateException: Exception) {
                            Log.e("LongTermTaskFragment", "日期解析异常: $endAt", dateException)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("LongTermTaskFragment", "RecyclerView滚动联动异常", e)
                }
            }
        })
    }
    
    /**
     * 获取当前目标日期，用于判断任务状态
     * @return 目标日期，如果解析失败则返回今天
     */
    private fun getCurrentTargetDate(): LocalDate {
        // Takes the endAt of the first visible task row, with the same format rules as the scroll
        // listener. It returns today when there is no such row, when endAt is null or empty, or
        // when parsing throws.
        return try {
            val layoutManager = mBinding.recyclerView.layoutManager as? LinearLayoutManager
            val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val firstVisibleItem = taskList.getOrNull(firstVisiblePosition)
            
            val targetDate = if (firstVisibleItem is DayTasksDto && !firstVisibleItem.endAt.isNullOrEmpty()) {
                if (firstVisibleItem.endAt?.contains("-") == true) {
                    LocalDate.parse(firstVisibleItem.endAt, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                } else if (firstVisibleItem.endAt?.contains("/") == true) {
                    LocalDate.parse(firstVisibleItem.endAt, DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                } else {
                    LocalDate.parse(firstVisibleItem.endAt)
                }
            } else {
                // 默认使用今天作为目标日期
                LocalDate.now()
            }
            
            targetDate
        } catch (e: Exception) {
            Log.e("LongTermTaskFragment", "获取目标日期失败", e)
            LocalDate.now()
        }
    }
    
    private fun setupAppBarScrollListener() {
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Plain holder for one day cell; the binder looks up its views by id on each bind.
     */
    class DayViewContainer(view: View) : ViewContainer(view)
    
    /**
     * Reloads the selected day on every resume, so returning from another screen refreshes both
     * list and marks. The load is skipped while the fragment is not attached, and any exception is
     * logged.
     */
    override fun onResume() {
        super.onResume()
        // 检查Fragment是否正确附加和有效
        if (!isAdded || isDetached || activity == null) {
            Log.w("LongTermTaskFragment", "Fragment is not properly attached in onResume, skipping operations")
            return
        }
        
        try {
            getCalendarTaskList()
        } catch (e: Exception) {
            Log.e("LongTermTaskFragment", "Error in onResume", e)
        }
    }

    internal fun deleteTask(id: String?) {
        // On success it toasts, posts RefreshPeriodInfoEvent and reloads the day. Errors are shown
        // as a toast, and the third callback drives the loading indicator.
        taskViewModel.deleteTask(id, {
            Toaster.show("删除成功")
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            getCalendarTaskList()
        }, { Toaster.show(it) }, { if (it) showLoading() else hideLoading() })
    }

    fun taskGroup(customTaskDialog: CustomTaskDialog) {
        // Requires a MainActivity host, since the cast throws for any other activity. Loading is
        // shown before the request, and the loading callback controls it afterwards.
        val mainActivity = activity as MainActivity
        showLoading()
        // Sends onlyHasTemplates 0. The result goes to GroupSelectPopupOpener together with the
        // open task dialog, and the error callback does nothing.
        taskViewModel.getTaskGroup(GetTaskGroupBody().also {
            it.onlyHasTemplates =  0
        }, GroupSelectPopupOpener(mainActivity, customTaskDialog), {

        }){
            if (it) showLoading() else hideLoading()
        }

    }

    /**
     * Opens the advance settings dialog pre-filled with the task dialog's current settings. Its
     * add-time action opens a time picker whose choice is added to the same dialog. Confirming
     * writes the result back into the task dialog's advanceSetRes.
     */
    fun showAdvanceSetDialog(customTaskDialog: CustomTaskDialog,advanceSetRes: AdvanceSetRes?){
        val dialog = AdvanceSetDialog()

        dialog.activity = activity as AppCompatActivity
        dialog.arguments = bundleOf("advanceSetRes" to advanceSetRes)
        dialog.addTimeAction = {
            val timeDialog = SelectTimeDialog()
            timeDialog.onConfirm = { time ->
                dialog.addTime(time)
            }
            timeDialog.show(activity as MainActivity)
        }

        dialog.onConfirmAction = {
            customTaskDialog.advanceSetRes = it
        }
        dialog.show(activity as MainActivity)
    }

    fun updateSelfTask(it: CreateTaskBody, customTaskDialog: CustomTaskDialog){

        // 获取当前日期和选中日期进行比较
        val currentDate = LocalDate.now()
        // The selected day is formatted and parsed back, so taskDate equals selectedDate; the
        // empty and exception branches fall back to today.
        val selectedDateString = selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        // 将选中日期字符串转换为LocalDate进行比较
        val taskDate = try {
            if (!selectedDateString.isNullOrEmpty()) {
                LocalDate.parse(selectedDateString)
            } else {
                currentDate // 如果日期为空，默认为当前日期
            }
        } catch (e: Exception) {
            currentDate
        }



        // Success on the today-or-earlier path: toast, close the dialog, post period and user
        // refresh events, then reload the day.
        val updateSuccess = { message: String ->
            Toaster.show(message)
            customTaskDialog.dismiss()  // 直接关闭弹窗
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
            getCalendarTaskList()  // 重新获取任务列表以刷新数据
        }

        // Success on the future path does the same without a toast and ignores the response.
        val updateLongTermSuccess = { _: Any? ->
            customTaskDialog.dismiss()
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
            getCalendarTaskList()
        }

        val updateError = { it: String ->
            Toaster.show(it)
        }

        val activityLoadingChange: (Boolean) -> Unit = { flag ->
            if (flag) showLoading() else hideLoading()
        }

        // 根据任务日期选择不同的更新接口
        if (!taskDate.isAfter(currentDate)) {
            // Today or earlier goes to taskViewModel.updateTask, later days to
            // mVm.updateLongTermTask. Example: with today the 10th, editing on the 10th uses
            // updateTask and editing on the 12th uses updateLongTermTask.
            taskViewModel.updateTask(it, updateSuccess, updateError, activityLoadingChange)
        } else {
            mVm.updateLongTermTask(it, updateLongTermSuccess, updateError, activityLoadingChange)
        }



    }

    fun onTaskItemTapped(item: DayTasksDto) {
        // taskType picks the dialog: 1 and 2 open the input dialog, 3 the amount dialog, and any
        // other type does nothing.
        when (item.taskType) {
            1, 2 -> {
                val dialog = InputDialog()
                dialog.activity = activity as MainActivity
                dialog.arguments = bundleOf("data" to item)
                dialog.onDoneTask = { content, dayTasksDto, doTaskRes ->
                    doneTask(content, dayTasksDto, doTaskRes)
                }
                // Editing in the input dialog only reloads the day; completing a task goes through
                // doneTask.
                dialog.onEditTask = {
                    getCalendarTaskList()
                }
                dialog.show(activity as MainActivity)
            }
            3 -> {
                // A finished amount task opens nothing.
                if (item.isFinish) return
                
                val dialog = AmountDialog()
                dialog.arguments = bundleOf("data" to item)
                dialog.onSubmit = onSubmit@{
                    // The input must parse as a float: '12.5' gives 12.5, while 'abc' shows a
                    // format toast and sends nothing.
                    val amount = it.toFloatOrNull()
                    if (amount == null) {
                        Toaster.show("输入格式不正确")
                        return@onSubmit
                    }
                    
                    // Sends empty content, the task id or an empty string when it is null, the
                    // amount, 0 and null. Success goes to doneTask with empty content, and an
                    // error shows its message or an empty toast.
                    taskViewModel.doTask(
                        "", 
                        item.id ?: "", 
                        amount, 
                        0, 
                        null, 
                        { res ->
                            doneTask("", item, res)
                        }, 
                        { msg ->
                            Toaster.show(msg ?: "")
                        }, 
                        { loading ->
                            if (loading) showLoading() else hideLoading()
                        }
                    )
                }
                dialog.show(activity as MainActivity)
            }
            else -> {
                // 其他类型任务不处理
            }
        }
    }

    fun doneTask(content: String, item: DayTasksDto, doTaskRes: DoTaskRes) {
        // Updates the tapped object in place to state 2; the reload below then replaces the list
        // contents.
        item.state = 2
        
        // 发送刷新事件
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        // Posts period-info, user-info and finish-task events on the default EventBus for any
        // subscribers.
        EventBus.getDefault().post(RefreshUserInfoEvent())
        EventBus.getDefault().post(FinishTaskEvent())
        
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        val endAt = selectedDate.format(formatter)
       // The day reloads before the celebration dialog opens, and the two do not wait on each
       // other.
       getCalendarTaskList()
        
        // 显示庆祝对话框
        val dialog = CongratulationDialog()
        dialog.activity = activity as BaseBindingActivity<*>
        dialog.arguments = bundleOf("data" to doTaskRes, "content" to content)
        // When the celebration dialog reports a result with a non-empty achievements list, an
        // unlock dialog follows with those achievements.
        dialog.onFinishAchievement = {
            if (it?.achievements?.isNotEmpty() == true) {
                showUnlockAchievementDialog(it)
            }
        }
    dialog.show(activity as MainActivity)
    }
    private fun showUnlockAchievementDialog(doTaskRes: DoTaskRes?){
        val dialog = UnlockAchievementDialog()
        dialog.arguments = bundleOf("data" to doTaskRes?.achievements)
        dialog.show(activity as MainActivity)
    }
    /**
     * 判断日历控件中选中的日期是否在当前日期之后
     * @param entity 任务实体（此方法基于日历选中日期判断，而非任务实体时间）
     * @return true 如果日历选中日期在当前日期之后，false 否则
     */
    fun isTaskAfterToday(entity: DayTasksDto): Boolean {
        // Any exception yields false, which lets the done action proceed to the completion flow.
        return try {
            // 获取当前日期
            val currentDate = LocalDate.now()

            // 使用日历选中的日期进行比较
            val selectedDate = this.selectedDate

            // 判断选中日期是否在当前日期之后
            val isAfter = selectedDate.isAfter(currentDate)

            Log.d("LongTermTaskFragment", "判断日历选中日期: $selectedDate vs 今日: $currentDate")
            return isAfter
        } catch (e: Exception) {
            Log.e("LongTermTaskFragment", "获取日历选中日期失败", e)
            return false // 如果获取失败，默认返回false
        }
    }
   /**
    * Shows the menu overlay and turns the plus icon 45 degrees over 300 ms, then moves the menu
    * rows according to the system-task state.
    */
   fun showPlusSign() {
        mBinding.clPlusContainer.visibility = View.VISIBLE
        mBinding.viewPlusBg.visibility = View.VISIBLE

        val rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivPlusSign, "rotation", 0f, 45f)
        rotateAnimator.duration = 300
        rotateAnimator.start()
        playPlusAnimation()
    }

    /**
     * Rotates the icon back over 300 ms but hides the overlay at once, without waiting for the
     * animation. Row offsets are not reset; the next show starts each animation from 0.
     */
    private fun hidePlusSign() {
        val rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivPlusSign, "rotation", 45f, 0f)
        rotateAnimator.duration = 300
        rotateAnimator.start()
        mBinding.clPlusContainer.visibility = View.GONE

        mBinding.viewPlusBg.visibility = View.GONE
    }

    private fun playPlusAnimation(){
        val userInfo = AccountManager.shared.userInfoDto

        // Before system tasks are received, three rows show: create and ask-AI rise 44 dp and the
        // receive row rises 92 dp. Afterwards the receive row is hidden and the other two rise 85
        // dp.
        if (userInfo?.systemTaskReceivedState != 1) {
            mBinding.llReceiveTask.visibility = View.VISIBLE
            val translationAnim1 = ObjectAnimator.ofFloat(mBinding.llCreateTask, "translationY", 0f, -DensityUtil.dip2px(mContext, 44f).toFloat())
            val translationAnim3 = ObjectAnimator.ofFloat(mBinding.llAskAi, "translationY", 0f, -DensityUtil.dip2px(mContext, 44f).toFloat())
            val translationAnim2 = ObjectAnimator.ofFloat(mBinding.llReceiveTask, "translationY", 0f, -DensityUtil.dip2px(mContext, 92f).toFloat())
            translationAnim1.duration = 300
            translationAnim2.duration = 300
            translationAnim3.duration = 300
            translationAnim1.start()
            translationAnim2.start()
            translationAnim3.start()

            // When the receive row finishes rising, non-members see the price badge filled from
            // qrRes.receiveSystemTaskPrice; for members it is hidden.
            translationAnim2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    val userInfoDto: UserInfoDto? = AccountManager.shared.userInfoDto


                    if (userInfoDto?.isMember() != 1) {
                        mBinding. clReceivePrice.visibility = View.VISIBLE
                        mBinding.tvPrice.text= AccountManager.shared.qrRes?.receiveSystemTaskPrice.toString()
                    }else {
                        mBinding. clReceivePrice.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
        }else {
            mBinding.llReceiveTask.visibility = View.GONE
            val translationAnim1 = ObjectAnimator.ofFloat(mBinding.llCreateTask, "translationY", 0f, -DensityUtil.dip2px(mContext, 85f).toFloat())
            val translationAnim3 = ObjectAnimator.ofFloat(mBinding.llAskAi, "translationY", 0f, -DensityUtil.dip2px(mContext, 85f).toFloat())
            translationAnim1.duration = 300

            translationAnim3.duration = 300
            translationAnim1.start()
            translationAnim3.start()
        }
    }
    private fun clickSystemTask(){
       val userInfoDto: UserInfoDto? = AccountManager.shared.userInfoDto
        val userHourGlass = userInfoDto?.hourglass ?: 0
        // A missing user counts as 0 hourglass, and a missing qrRes or price counts as 0.
        val systemHourGlass = AccountManager.shared.qrRes?.receiveSystemTaskPrice ?: 0

        val isMember = userInfoDto?.isMember() == 1

        // Members receive directly. Non-members receive only when their hourglass covers the price
        // and otherwise go to the membership screen. Example: 3 hourglass against a price of 5
        // opens the membership screen; 5 against 5 receives.
        if (isMember) {
            receiveSystemTask()
        }else if (userHourGlass < systemHourGlass) {
          MemberEquitesActivity.startNavigate(mContext)
        }else {
            receiveSystemTask()
        }


    }

    private fun receiveSystemTask() {
        showLoading()
        // Success toasts and posts RefreshUserInfoEvent but does not reload the day here; the list
        // changes on the next getCalendarTaskList call, such as the next resume.
        taskViewModel.receiveSystemTask({
            Toaster.show("系统任务领取成功，请下滑页面查看您的系统任务")
            EventBus.getDefault().post(RefreshUserInfoEvent())
        },{
            Toaster.show(it)
        }){
            if (it) {
                showLoading()
            }else {
                hideLoading()
            }
        }
    }
    private fun addTask(){
       showLoading()
        val activity = activity as AppCompatActivity
        // Loads task properties first and builds the create dialog only on success. The dialog
        // gets the properties, current period id, selected day as endAt and type 0, and its
        // advance, group and create actions call back into this fragment.
        taskViewModel.getProperties({
            val dialog = CustomTaskDialog()
            dialog.advanceSetAction = {
                showAdvanceSetDialog(dialog, dialog.advanceSetRes)
            }
            dialog.selectTaskGroup = {
                taskGroup(dialog)
            }
            dialog.createTask = {
                createSelfTask(it, dialog)
            }
            dialog.arguments = bundleOf("data" to it, "periodId" to AccountManager.shared.periodInfo?.periodId, "endAt" to selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                "type" to 0
            )

            dialog.show(activity)
        }
        ,{
            Toaster.show(it)
        }){
            if (it) {
                showLoading()
            }else {
                hideLoading()
            }
        }
    }
    internal fun createSelfTask(createTaskBody: CreateTaskBody, customTaskDialog: CustomTaskDialog){
        // 显示加载中状态
        showLoading()
        // On success the dialog is closed, period and user refresh events are posted and the day
        // reloads. The error callback ignores its first argument and shows only the message.
        taskViewModel.createTask(createTaskBody,{
            Toaster.show("创建成功")
            customTaskDialog.dismiss()

            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
            getCalendarTaskList()
        },{ _, msg ->
            Toaster.show(msg)
        }){
            if (it) {
                showLoading()
            }else {
                hideLoading()
            }
        }
    }
}
