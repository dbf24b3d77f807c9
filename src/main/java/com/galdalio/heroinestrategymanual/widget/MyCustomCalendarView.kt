/*
 * Wraps a month calendar inside an app bar layout that can collapse, and tracks the selected date,
 * the displayed month, an optional week-only range and a "sticky" week shown while collapsed. The
 * day binder reads these fields every time a cell binds, so any change to them only shows once
 * `notifyDateChanged` or `notifyCalendarChanged` runs. The app bar offset listener turns the
 * scroll offset into `collapseProgress` and picks the sticky week from the selected date. The
 * month scroll listener updates the title and picks a date automatically, unless
 * `isSettingSelectedDate` marks the scroll as programmatic. Selections reach callers through
 * `onDateSelected`, and `activity` must be set before the year/month dialog can open.
 */
package com.galdalio.heroinestrategymanual.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.ui.dialog.SelectDateDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * 自定义日历视图
 * 
 * 主要功能：
 * - 月视图与周视图切换
 * - 支持滚动折叠交互效果（吸顶周）
 * - 显示日期上的任务标记
 */
class MyCustomCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 状态
    private var currentDisplayedMonth: YearMonth? = null
    /**
     * Null means nothing is selected. The binder compares each cell against this, and
     * `getSmartSelectedDate` reuses its day-of-month when the month changes.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Only one listener is kept. It fires on cell clicks, on programmatic selection with
     * `triggerCallback`, and once, posted, for the default date set up at construction.
     */
    private var onDateSelected: ((LocalDate) -> Unit)? = null
    /**
     * Used only to host `SelectDateDialog`. While it is null, tapping the year or month title just
     * logs a warning.
     */
    var activity: AppCompatActivity? = null

    // 周视图相关状态
    private var weekStart: LocalDate? = null
    /**
     * `weekStart`, `weekEnd` and `weekOnly` are set together by `showWeekOf` and cleared by
     * `showMonth` and `forceRefreshCalendar`. The binder filters by week only when all three are
     * set.
     */
    private var weekEnd: LocalDate? = null
    /**
     * When true, `setSelectedDateInternal` routes every selection through `showWeekOf` instead of
     * a plain month scroll.
     */
    private var weekOnly: Boolean = false

    // 折叠相关状态
    private var collapseProgress: Float = 0f
    /**
     * Invoked at the end of each app bar offset change, after `collapseProgress` and the sticky
     * week have been updated.
     */
    private var onCollapseProgressChanged: ((Float) -> Unit)? = null
    /**
     * The sticky week is the Monday-to-Sunday week of the selected date. It is cleared when
     * progress drops below 0.1, and the binder uses it above 0.3 and 0.95.
     */
    private var stickyWeekStart: LocalDate? = null  // 吸顶周开始日期
    private var stickyWeekEnd: LocalDate? = null    // 吸顶周结束日期

    // 切换状态管理
    enum class DisplayMode {
        MONTH, WEEK
    }

    /**
     * Kept in step with `weekOnly` by `showWeekOf` and `showMonth`. The animate methods return
     * early when the target mode is already current.
     */
    private var currentDisplayMode = DisplayMode.MONTH
    /**
     * While true, `showWeekOf` and `showMonth` return immediately, so a mode switch requested
     * during a fade is dropped rather than queued.
     */
    private var isAnimating = false

    // 程序设置选中日期时为 true，此时月份滚动不执行智能选择
    private var isSettingSelectedDate = false

    // 任务统计数据，用于显示日期上的红点标记
    private var taskStatsMap: Map<LocalDate, Int> = emptyMap()

    // 内部日历组件
    private lateinit var calendarView: CalendarView
    private lateinit var yearTitle: TextView
    private lateinit var monthTitle: TextView
    private lateinit var weekdaysHeader: LinearLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var appBarLayout: AppBarLayout

    /**
     * Inflates with attachToRoot set to true, so the returned view is this layout. Every lateinit
     * view must be assigned before `setupCalendar`, because that method writes the titles and
     * configures the calendar. Any failure is logged and rethrown, which makes construction fail.
     */
    init {
        try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_my_custom_calendar, this, true)
            Log.d("MyCustomCalendarView", "布局inflate成功")
            
            calendarView = view.findViewById(R.id.calendarViewInner)
            yearTitle = view.findViewById(R.id.tv_year)
            monthTitle = view.findViewById(R.id.tv_month)
            weekdaysHeader = view.findViewById(R.id.weekdays_header)
            collapsingToolbar = view.findViewById(R.id.collapsing_toolbar)
            appBarLayout = view.findViewById(R.id.appbar_layout)
            yearTitle.setOnClickListener {
                showSelectDateDialog()
            }
            monthTitle.setOnClickListener {
                showSelectDateDialog()
            }
            Log.d("MyCustomCalendarView", "findViewById成功")
            
            // Runs before the collapse listener is added, so `selectedDate` and the day binder
            // already exist when the first offset callback arrives.
            setupCalendar()
            setupCollapsingToolbar()
            Log.d("MyCustomCalendarView", "setupCalendar执行成功")
        } catch (e: Exception) {
            Log.e("MyCustomCalendarView", "初始化异常", e)
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Opens a year/month picker. On confirm it scrolls to the chosen month, selects today or a
     * clamped date in that month, and moves the sticky week if the bar is collapsed. Any exception
     * inside the confirm handler is logged, not thrown.
     */
    fun showSelectDateDialog() {
        activity?.let { act ->
            val dialog = SelectDateDialog()
            // The confirm handler below ignores its `day` argument and uses only year and month.
            dialog.arguments = bundleOf("isShowDay" to false)
            dialog.onConfirm = { year, month, day ->
                try {
                    // `YearMonth.of` throws for a month outside 1–12; the catch below logs it.
                    val yearMonth = YearMonth.of(year, month)
                    
                    // 添加调试日志
                    Log.d("MyCustomCalendarView", "用户选择了年月: ${year}年${month}月")
                    
                    // 更新内部状态
                    updateYearMonthDisplay(yearMonth)
                    calendarView.scrollToMonth(yearMonth)
                    
                    // 智能选择日期 - 如果是当前月则选择当前日期
                    val targetDate = if (yearMonth == YearMonth.from(LocalDate.now())) {
                        // 如果选择的是当前月，选择当前日期
                        LocalDate.now()
                    } else {
                        // 如果选择的不是当前月，智能选择日期
                        getSmartSelectedDate(yearMonth)
                    }
                    
                    // Null only comes back when nothing was selected before or the smart lookup
                    // failed, so there is no day to carry into the new month.
                    if (targetDate != null) {
                        // 使用内部方法设置选中日期并触发回调，不再滚动月份
                        setSelectedDateInternal(targetDate, triggerCallback = true, scrollToMonth = false)
                        Log.d("MyCustomCalendarView", "智能选择日期: $targetDate")
                    } else {
                        // 如果智能选择失败，清除选中状态
                        clearSelection()
                        Log.d("MyCustomCalendarView", "无法智能选择日期，清除选中状态")
                    }
                    
                    // 如果当前处于折叠状态，更新吸顶周
                    if (collapseProgress > 0.1f) {
                        // The sticky week follows the new selection only once the bar is past 0.1
                        // collapsed. When expanded, the offset listener keeps it cleared anyway.
                        selectedDate?.let { date ->
                            setStickyWeek(date)
                            Log.d("MyCustomCalendarView", "更新吸顶周为: $date")
                        }
                    }
                    
                    // 更新日历显示
                    calendarView.notifyCalendarChanged()
                    
                } catch (e: Exception) {
                    Log.e("MyCustomCalendarView", "选择年月后更新失败", e)
                }
            }
            dialog.show(act)
        } ?: run {
            Log.w("MyCustomCalendarView", "activity为空，无法显示选择对话框")
        }
    }

    /**
     * Limits the scrollable range to twelve months on each side of the current month (25 months in
     * total), with Monday as the first column. Months outside this window cannot be scrolled to.
     */
    private fun setupCalendar() {
        val currentMonth = YearMonth.now()
        currentDisplayedMonth = currentMonth
        val startMonth = currentMonth.minusMonths(12)
        val endMonth = currentMonth.plusMonths(12)
        val currentDate = LocalDate.now()

        // `setup` must run before `scrollToMonth`, because the scroll target has to lie inside the
        // configured range.
        calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
        calendarView.scrollToMonth(currentMonth)

        // 设置默认选中当天
        selectedDate = currentDate
        // Set directly, without a notify call. The cell highlight appears through the
        // `notifyCalendarChanged` at the end of this method.
        Log.d("MyCustomCalendarView", "默认选中当天: $currentDate")

        // 延迟触发默认选中日期的回调
        post {
            // Posted so that a listener registered right after the constructor returns still gets
            // the default date. If no listener is set by the time this runs, nothing is reported.
            onDateSelected?.invoke(currentDate)
            Log.d("MyCustomCalendarView", "触发默认选中日期回调: $currentDate")
        }

        // 月份滚动监听
        calendarView.monthScrollListener = { calendarMonth ->
            currentDisplayedMonth = calendarMonth.yearMonth
            updateYearMonthDisplay(calendarMonth.yearMonth)
            Log.d("MyCustomCalendarView", "月份滚动到: ${calendarMonth.yearMonth}, 当前折叠进度: $collapseProgress")
            
            // 在滚动过程中强制刷新作用域内日期的显示状态
            if (collapseProgress < 0.1f && !weekOnly) {
                // Deferred refresh that only happens when the bar is expanded and not in week-only
                // mode. `forceRefreshCalendar` also clears any leftover week range in month mode.
                post {
                    forceRefreshCalendar()
                }
            }
            // 只有在非程序设置日期时才执行智能选择
            val settingSelectedDate = isSettingSelectedDate
            isSettingSelectedDate = false
            if (!settingSelectedDate) {
                // 滚动到当前月时选中今天，否则智能选择日期
                val targetDate = if (calendarMonth.yearMonth == YearMonth.from(LocalDate.now())) {
                    // Reaching the current month always selects today, even if another day of that
                    // month was selected before.
                    LocalDate.now()
                } else {
                    // Keeps the day of the month, clamped to the target month's length. For
                    // example, the 31st moved into a 30-day month becomes the 30th.
                    getSmartSelectedDate(calendarMonth.yearMonth)
                }
                // Skipping an unchanged date avoids firing the callback again. The flag was
                // consumed just above, so only the scroll it guarded is affected.
                if (targetDate != null && targetDate != selectedDate) {
                    // 使用内部方法设置选中日期并触发回调
                    setSelectedDateInternal(targetDate, triggerCallback = true)
                    Log.d("MyCustomCalendarView", "滚动月份，智能选择日期: $targetDate")
                } else if (targetDate == null && selectedDate != null) {
                    // 如果无法智能选择，清除选中状态
                    clearSelection()
                    Log.d("MyCustomCalendarView", "滚动月份，无法智能选择日期，清除选中状态")
                }
            }
        }

        // Runs for every visible day cell. Styling, the task dot and visibility depend entirely on
        // the current fields, so those fields must be updated before a notify call.
        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // 日期数字
                container.textView.text = day.date.dayOfMonth.toString()
                
                // 被选中且作用域日期样式及字体高亮颜色调整
                container.textView.isSelected = (day.date == selectedDate)
                
                // 点击事件 - 更新选中日期并通知外部回调
                container.textView.setOnClickListener {
                    // Tapping the already selected cell does nothing. A tap does not scroll and
                    // does not touch the week range or the sticky week.
                    if (selectedDate != day.date) {
                        val previousSelectedDate = selectedDate
                        selectedDate = day.date
                        // Both the new and the previous cell are rebound, so the highlight moves
                        // without a full refresh.
                        calendarView.notifyDateChanged(day.date)
                        previousSelectedDate?.let { calendarView.notifyDateChanged(it) }
                        onDateSelected?.invoke(day.date)
                    }
                }

                // 根据选中状态和日期状态设置样式
                val today = LocalDate.now()
                // Selection takes precedence over the today style. Only the last branch sets the
                // text colour; the other two leave it unchanged.
                when {
                    day.date == selectedDate -> {
                        container.clRoot.setBackgroundResource(R.drawable.bg_calendar_selected)
                    }
                    day.date == today -> {
                        container.clRoot.setBackgroundResource(R.drawable.bg_calendar_today_unselect)
                    }
                    else -> {
                        container.clRoot.background = null
                        container.textView.setTextColor(ContextCompat.getColor(context, R.color.primary_black))
                    }
                }

                // 底部标记 - 只显示当天及以前有任务的日期
                val taskCount = taskStatsMap[day.date] ?: 0
                // Future dates never show a dot. For example, tomorrow with a count of 2 stays
                // unmarked until that day comes.
                if (taskCount > 0 && !day.date.isAfter(today)) {
                    container.ivTag.isVisible = true
                    Log.d("MyCustomCalendarView", "日期 ${day.date} 有 $taskCount 个任务，显示标记")
                } else {
                    // INVISIBLE rather than GONE keeps the dot's space, so the date text does not
                    // shift between marked and unmarked cells.
                    container.ivTag.visibility = View.INVISIBLE
                    Log.d("MyCustomCalendarView", "日期 ${day.date} 无任务或超过今天，隐藏标记")
                }

                // 控制非本月日期的显示
                val currentMonth = currentDisplayedMonth ?: YearMonth.now()
                // Days from neighbouring months are hidden completely. A week that crosses a month
                // boundary therefore shows only the days of the displayed month, in month mode,
                // week mode and the sticky week alike.
                if (YearMonth.from(day.date) != currentMonth) {
                    container.textView.visibility = View.INVISIBLE
                    container.textView.alpha = 0.3f
                    container.ivTag.visibility = View.INVISIBLE
                    container.clRoot.visibility = View.INVISIBLE
                } else {
                    // 本月日期根据折叠进度控制显示
                    when {
                        // 完全折叠状态下的特殊处理
                        collapseProgress >= 0.95f && stickyWeekStart != null && stickyWeekEnd != null -> {
                            // Checked before the week-only branch, so once fully collapsed the
                            // sticky week decides visibility even if a week range is also set.
                            val weekStart = stickyWeekStart!!
                            val weekEnd = stickyWeekEnd!!
                            val isInWeek = day.date >= weekStart && day.date <= weekEnd
                            
                            container.textView.visibility = if (isInWeek) View.VISIBLE else View.INVISIBLE
                            container.textView.alpha = 1.0f
                            container.clRoot.visibility = if (isInWeek) View.VISIBLE else View.INVISIBLE
                            
                            // 完全折叠状态下也要考虑任务标记 - 只显示当天及以前有任务的日期
                            if (isInWeek && taskCount > 0 && !day.date.isAfter(today)) {
                                container.ivTag.isVisible = true
                            } else {
                                container.ivTag.visibility = View.INVISIBLE
                            }
                            
                            Log.d("MyCustomCalendarView", "完全折叠状态 - 日期${day.date}: ${if (isInWeek) "显示" else "隐藏"}")
                        }
                        // Shows only the days inside `weekStart`..`weekEnd`. This branch does not
                        // change `ivTag`, so the dot state from above stays.
                        weekOnly && weekStart != null && weekEnd != null -> {
                            container.textView.visibility = if (day.date >= weekStart!! && day.date <= weekEnd!!) View.VISIBLE else View.INVISIBLE
                            container.textView.alpha = 1.0f
                            val isInWeek = day.date >= weekStart!! && day.date <= weekEnd!!
                            container.clRoot.visibility = if (isInWeek) View.VISIBLE else View.INVISIBLE
                        }
                        // Partial collapse. In-week days stay fully shown, while the other days
                        // fade out over the 0.3–0.95 interval.
                        collapseProgress > 0.3f && stickyWeekStart != null && stickyWeekEnd != null -> {
                            val weekStart = stickyWeekStart!!
                            val weekEnd = stickyWeekEnd!!
                            val isInWeek = day.date >= weekStart && day.date <= weekEnd
                            
                            if (isInWeek) {
                                // 作用域内的日期始终显示
                                container.textView.visibility = View.VISIBLE
                                container.textView.alpha = 1.0f
                                container.clRoot.visibility = View.VISIBLE
                                
                                // 在折叠过程中也要控制任务标记的显示 - 只显示当天及以前有任务的日期
                                if (taskCount > 0 && !day.date.isAfter(today)) {
                                    container.ivTag.isVisible = true
                                } else {
                                    container.ivTag.visibility = View.INVISIBLE
                                }
                            } else {
                                // 作用域外日期根据折叠进度淡出
                                val fadeProgress = ((collapseProgress - 0.3f) / 0.65f).coerceIn(0f, 1f)
                                // For example, at progress 0.625 the fade is 0.325/0.65 = 0.5,
                                // giving alpha 0.5. Cells are hidden once the fade passes 0.8,
                                // which means progress above 0.82.
                                container.textView.alpha = 1f - fadeProgress
                                container.textView.visibility = if (fadeProgress > 0.8f) View.INVISIBLE else View.VISIBLE
                                container.clRoot.visibility = if (fadeProgress > 0.8f) View.INVISIBLE else View.VISIBLE
                                // 作用域外日期不显示任务标记
                                container.ivTag.visibility = View.INVISIBLE
                            }
                            
                            Log.d("MyCustomCalendarView", "折叠过程中 - 日期${day.date}: 进度${collapseProgress}, 在吸顶周:${isInWeek}")
                        }
                        else -> {
                            // 其他情况下直接显示
                            container.textView.visibility = View.VISIBLE
                            // Reached at progress 0.3 or below, or when no sticky week is set. The
                            // dot visibility decided earlier in this method stays as it is.
                            container.textView.alpha = 1.0f
                            container.clRoot.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Sets the title directly, so it is correct before any month scroll callback has arrived.
        updateYearMonthDisplay(currentMonth)
        calendarView.notifyCalendarChanged()
        
        // 添加调试日志，确认初始化完成
        Log.d("MyCustomCalendarView", "日历初始化完成，当前选中日期: ${selectedDate}")
    }

    /**
     * `monthValue` is always in 1–12, so index `month - 1` stays within the twelve names; for
     * example, March uses index 2.
     */
    private fun updateYearMonthDisplay(yearMonth: YearMonth) {
        val year = yearMonth.year
        val month = yearMonth.monthValue
        yearTitle.text = "${year}年"
        val monthStrings = arrayOf(
            "一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"
        )
        monthTitle.text = monthStrings[month - 1]
        
        // 添加调试日志
        Log.d("MyCustomCalendarView", "更新年月显示: ${year}年 ${monthStrings[month - 1]}")
    }

    /**
     * 智能选择日期逻辑
     * 根据目标月份和当前选中日期，智能选择日期
     */
    private fun getSmartSelectedDate(targetYearMonth: YearMonth): LocalDate? {
        // Returns the selected day-of-month moved into the target month, clamped to that month's
        // last day. It returns null when nothing is selected, or on any exception. For example,
        // the 31st moved into a 30-day month gives the 30th.
        return try {
            val currentSelectedDate = selectedDate
            if (currentSelectedDate != null) {
                val currentDay = currentSelectedDate.dayOfMonth
                val lastDayOfTargetMonth = targetYearMonth.lengthOfMonth()
                
                // 智能日期选择逻辑
                val smartDay = if (currentDay <= lastDayOfTargetMonth) {
                    currentDay  // 当前日期在目标月份存在，使用相同日期
                } else {
                    lastDayOfTargetMonth  // 当前日期在目标月份不存在，使用目标月份的最后一天
                }
                
                val smartDate = targetYearMonth.atDay(smartDay)
                Log.d("MyCustomCalendarView", "智能日期选择 - 当前选中: $currentSelectedDate (${currentDay}日), " +
                      "目标月份: $targetYearMonth (最大${lastDayOfTargetMonth}日), 智能选择: $smartDate (${smartDay}日)")
                smartDate
            } else {
                // 如果当前没有选中日期，不进行智能选择
                Log.d("MyCustomCalendarView", "当前无选中日期，不进行智能选择")
                null
            }
        } catch (e: Exception) {
            Log.e("MyCustomCalendarView", "智能日期选择失败", e)
            null
        }
    }

    /**
     * Replaces any earlier listener. The posted default-date callback from setup will reach this
     * listener if it is set before that post runs.
     */
    fun setOnDateSelectedListener(listener: (LocalDate) -> Unit) {
        onDateSelected = listener
    }

    // 单独查看某一天所在的周
    fun showWeekOf(date: LocalDate) {
        // Shows only the Monday-to-Sunday week containing `date` and rewrites the month title as a
        // week range. The call is ignored while a fade animation is running.
        Log.d("MyCustomCalendarView", "showWeekOf called with date: $date")
        if (isAnimating) {
            Log.d("MyCustomCalendarView", "正在动画中，跳过切换")
            return
        }
        
        weekOnly = true
        // `with` stays within the same ISO week. For example, a Wednesday gives the Monday two
        // days earlier and the Sunday four days later.
        weekStart = date.with(DayOfWeek.MONDAY)
        weekEnd = date.with(DayOfWeek.SUNDAY)
        currentDisplayMode = DisplayMode.WEEK

        // Uses the month of `date`, not of the week start. If the week spans two months, only the
        // days in this month are visible.
        val targetMonth = YearMonth.from(date)
        
        // 滚动到目标月份并刷新显示
        calendarView.scrollToMonth(targetMonth)
        // Must come before `updateTitleForWeek`, which overwrites the month title that this call
        // sets.
        updateYearMonthDisplay(targetMonth)
        
        // 更新标题显示为周范围
        updateTitleForWeek(weekStart!!, weekEnd!!)
        
        // A full rebind is needed because the week filter changes the visibility of every cell.
        calendarView.notifyCalendarChanged()
        Log.d("MyCustomCalendarView", "切换到周视图: $weekStart 到 $weekEnd")
    }

    // 显示完整月份
    fun showMonth() {
        Log.d("MyCustomCalendarView", "showMonth called")
        if (isAnimating) {
            Log.d("MyCustomCalendarView", "正在动画中，跳过切换")
            return
        }
        
        // Clears week-only state and resets `collapseProgress` to 0 locally. The next app bar
        // offset callback replaces that value with the real one.
        weekOnly = false
        weekStart = null
        weekEnd = null
        currentDisplayMode = DisplayMode.MONTH
        collapseProgress = 0f
        
        // 立即重置到月视图状态
        resetToNormalHeight()
        // Rebinds so that cells hidden by the week filter become visible again.
        calendarView.notifyCalendarChanged()
        Log.d("MyCustomCalendarView", "切换到月视图")
    }

    // 切换到月视图
    fun switchToMonthView() {
        // Same effect as `showMonth`, including its early return while animating.
        Log.d("MyCustomCalendarView", "switchToMonthView called")
        showMonth()
    }

    // 切换到周视图
    fun switchToWeekView(date: LocalDate) {
        Log.d("MyCustomCalendarView", "switchToWeekView called with date: $date")
        // Same effect as `showWeekOf`, including its early return while animating.
        showWeekOf(date)
    }

    // 获取当前显示模式
    fun getCurrentDisplayMode(): DisplayMode = currentDisplayMode

    // 判断是否处于周视图模式
    fun isWeekMode(): Boolean = currentDisplayMode == DisplayMode.WEEK

    // 判断是否处于月视图模式
    fun isMonthMode(): Boolean = currentDisplayMode == DisplayMode.MONTH

    /**
     * 设置选中日期（对外接口，会触发回调）
     */
    fun setSelectedDate(date: LocalDate) {
        // Public entry point: fires the callback and scrolls to the date's month, or, in week-only
        // mode, switches to that date's week.
        setSelectedDateInternal(date, triggerCallback = true, scrollToMonth = true)
    }

    /**
     * 内部设置选中日期的私有方法
     * 
     * @param date 要设置的日期
     * @param triggerCallback 是否触发onDateSelected回调
     * @param scrollToMonth 是否需要滚动到对应月份
     */
    private fun setSelectedDateInternal(date: LocalDate, triggerCallback: Boolean = true, scrollToMonth: Boolean = true) {
        // Rebinds only the new and the old cell. Then, depending on the flags, it notifies the
        // listener and scrolls. In week-only mode it always calls `showWeekOf`, even when
        // `scrollToMonth` is false.
        val previousSelectedDate = selectedDate
        selectedDate = date

        // 更新日期显示
        calendarView.notifyDateChanged(date)
        // Rebinding the previous cell removes its highlight. With no previous selection, only the
        // new cell is refreshed.
        previousSelectedDate?.let { calendarView.notifyDateChanged(it) }

        // 根据参数决定是否触发回调
        if (triggerCallback) {
            // The callback runs before the scroll below, so a listener sees the new date while the
            // old month may still be displayed.
            onDateSelected?.invoke(date)
            Log.d("MyCustomCalendarView", "设置选中日期并触发回调: $date")
        } else {
            Log.d("MyCustomCalendarView", "设置选中日期（不触发回调）: $date")
        }

        // 滚动到指定月份
        if (weekOnly) {
            // 周视图模式下滚动到对应的周
            showWeekOf(date)
        } else if (scrollToMonth) {
            // 月视图模式下滚动到对应的月份
            // 使用标志防止滚动月份时触发智能选择，避免循环更新
            val targetMonth = YearMonth.from(date)
            // The flag is raised only when the month actually changes. The scroll listener clears
            // it on its next call, so if the flag stayed set without a scroll, the next user
            // scroll would skip its automatic selection.
            isSettingSelectedDate = targetMonth != currentDisplayedMonth
            calendarView.scrollToMonth(targetMonth)
            // Writes the title right away instead of waiting for the scroll listener.
            updateYearMonthDisplay(targetMonth)
        }
    }

    /**
     * 获取当前选中的日期
     * 
     * @return 当前选中的日期，如果没有选中返回null
     */
    fun getSelectedDate(): LocalDate? = selectedDate

    /**
     * 清除选中状态
     */
    fun clearSelection() {
        // Does not fire `onDateSelected`, so listeners are not told that the selection was
        // cleared.
        val previousSelectedDate = selectedDate
        selectedDate = null
        previousSelectedDate?.let { calendarView.notifyDateChanged(it) }
        Log.d("MyCustomCalendarView", "清除选中状态，之前选中: $previousSelectedDate")
    }

    /**
     * 重置到当前日期 - 方便外部快速重置选中状态
     */
    fun selectToday() {
        // Goes through the public path, so it scrolls to today's month and fires the callback.
        val today = LocalDate.now()
        setSelectedDate(today)
        Log.d("MyCustomCalendarView", "重置选中日期为今天: $today")
    }

    private fun updateTitleForWeek(start: LocalDate, end: LocalDate) {
        // Produces a title such as "yyyy年 MM月dd日 - MM月dd日". The year comes from the week start
        // only, so a week crossing into a new year shows the earlier year.
        val formatter = DateTimeFormatter.ofPattern("MM月dd日")
        val startStr = start.format(formatter)
        val endStr = end.format(formatter)
        val yearStr = YearMonth.from(start).format(DateTimeFormatter.ofPattern("yyyy年"))
        monthTitle.text = "$yearStr $startStr - $endStr"
    }

    // 动画切换到周视图
    fun animateToWeekView(date: LocalDate, duration: Long = 300) {
        // Fades the whole view from alpha 1 to 0.7, then switches to week mode when the animation
        // ends. A cancel restores alpha without switching.
        if (isAnimating || currentDisplayMode == DisplayMode.WEEK) return
        
        isAnimating = true
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // The view's own alpha changes, not a child's. For example, at progress 0.5 the alpha
            // is 0.85.
            alpha = 1f - progress * 0.3f
        }
        
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Cleared before `showWeekOf`, because that method returns early while
                // `isAnimating` is true.
                isAnimating = false
                showWeekOf(date)
                alpha = 1f
            }
            override fun onAnimationCancel(animation: Animator) {
                alpha = 1f
                isAnimating = false
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        
        animator.start()
    }

    // 动画切换到月视图
    fun animateToMonthView(duration: Long = 300) {
        // Same fade as `animateToWeekView`, ending in `showMonth`. It is skipped if already in
        // month mode or while another fade runs.
        if (isAnimating || currentDisplayMode == DisplayMode.MONTH) return
        
        isAnimating = true
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            alpha = 1f - progress * 0.3f
        }
        
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Must be cleared first, or `showMonth` would see the animation still running and
                // do nothing.
                isAnimating = false
                showMonth()
                alpha = 1f
            }
            override fun onAnimationCancel(animation: Animator) {
                alpha = 1f
                isAnimating = false
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        
        animator.start()
    }

    // 滚动到指定日期
    fun scrollToDate(date: LocalDate) {
        // Scrolls and updates the title, then `setSelectedDate` selects the date, fires the
        // callback and scrolls again if the displayed month differs.
        val yearMonth = YearMonth.from(date)
        calendarView.scrollToMonth(yearMonth)
        updateYearMonthDisplay(yearMonth)
        setSelectedDate(date)
    }

    // 获取当前周范围信息
    fun getCurrentWeekRange(): Pair<LocalDate, LocalDate>? {
        // Returns null unless a week-only range is active.
        return if (weekStart != null && weekEnd != null) {
            Pair(weekStart!!, weekEnd!!)
        } else null
    }

    /**
     * 外部设置折叠进度（不再生效，折叠由内部AppBarLayout处理）
     */
    fun setCollapseProgress(progress: Float) {
        // 内部AppBarLayout现在处理折叠逻辑，外部设置不再生效
        Log.d("MyCustomCalendarView", "外部折叠进度设置: $progress (现在由内部AppBar处理)")
    }

    /**
     * 设置吸顶周
     */
    fun setStickyWeek(date: LocalDate) {
        // Sets the sticky week to the date's Monday–Sunday, scrolls to the date's month and
        // rebinds every cell. It is called from the offset listener and from the dialog handler.
        stickyWeekStart = date.with(DayOfWeek.MONDAY)
        stickyWeekEnd = date.with(DayOfWeek.SUNDAY)
        Log.d("MyCustomCalendarView", "设置吸顶周: $stickyWeekStart 到 $stickyWeekEnd")
        // 更新当前月份显示以反映作用域内日期
        val targetMonth = YearMonth.from(date)
        calendarView.scrollToMonth(targetMonth)
        updateYearMonthDisplay(targetMonth)
        calendarView.notifyCalendarChanged()
    }

    /**
     * 设置折叠进度变化监听器
     */
    fun setOnCollapseProgressChangedListener(listener: (Float) -> Unit) {
        // Replaces any earlier listener. It is called with values from 0 to 1 on each app bar
        // offset change.
        onCollapseProgressChanged = listener
    }

    /**
     * 获取当前折叠进度
     */
    fun getCollapseProgress(): Float = collapseProgress

    /**
     * 获取吸顶周信息
     */
    fun getStickyWeekRange(): Pair<LocalDate, LocalDate>? {
        // Returns null while the bar is expanded past the 0.1 threshold, or before any collapse
        // has happened.
        return if (stickyWeekStart != null && stickyWeekEnd != null) {
            Pair(stickyWeekStart!!, stickyWeekEnd!!)
        } else null
    }

    /**
     * 根据折叠进度动态调整高度
     */
    fun adjustHeightForCollapse(progress: Float) {
        // Interpolates linearly between 300dp and 80dp. For example, at density 2 and progress
        // 0.5: max 600px, min 160px, new height 600 − 220 = 380px.
        val maxHeight = (300 * resources.displayMetrics.density).toInt()
        val minHeight = (80 * resources.displayMetrics.density).toInt()
        val newHeight = maxHeight - ((maxHeight - minHeight) * progress).toInt()
        
        Log.d("MyCustomCalendarView", "调整高度 - 进度:$progress, 原始:${maxHeight}px, 最小:${minHeight}px, 当前:${newHeight}px")
        
        // 应用高度变化到整个视图
        val layoutParams = this.layoutParams
        // Reassigning the params requests a new layout. The check skips this when nothing changed.
        // The params are null before this view has a parent.
        if (layoutParams != null && layoutParams.height != newHeight) {
            layoutParams.height = newHeight
            this.layoutParams = layoutParams
            Log.d("MyCustomCalendarView", "高度已更新为: ${newHeight}px")
        }
        
        // 更新内部元素显示
        when {
            progress >= 0.95f -> {
                // 完全折叠状态：显示星期头部
                weekdaysHeader.visibility = View.VISIBLE
                weekdaysHeader.alpha = 1f
            }
            progress > 0.3f -> {
                // 折叠状态：显示标题和吸顶周
                weekdaysHeader.visibility = View.VISIBLE
                weekdaysHeader.alpha = 1f
            }
            else -> {
                // 展开状态：显示完整日历
                weekdaysHeader.visibility = View.VISIBLE
                weekdaysHeader.alpha = 1f
            }
        }
        
        // 日历视图也需要调整高度
        val calendarLayoutParams = calendarView.layoutParams
        if (calendarLayoutParams != null) {
            // The inner calendar gets the outer height minus 100dp. In the example above that is
            // 380 − 200 = 180px.
            val padding = (100 * resources.displayMetrics.density).toInt()
            calendarLayoutParams.height = newHeight - padding
            calendarView.layoutParams = calendarLayoutParams
        }
    }

    /**
     * 更新任务统计数据
     * @param statsMap Key: 日期, Value: 任务数量
     */
    fun updateTaskStats(statsMap: Map<LocalDate, Int>) {
        // Stores the map as given, then rebinds every cell so the dots reflect the new counts.
        // Counts of zero or less, and future dates, show no dot.
        Log.d("MyCustomCalendarView", "更新任务统计数据，共 ${statsMap.size} 个日期")
        taskStatsMap = statsMap
        // 打印每个日期的任务数量
        statsMap.forEach { (date, count) ->
            Log.d("MyCustomCalendarView", "任务统计 - $date: $count 个任务")
        }
        // 刷新日历显示以应用新的任务统计
        calendarView.notifyCalendarChanged()
        Log.d("MyCustomCalendarView", "任务统计数据更新完成，日历已刷新")
    }

    /**
     * 获取指定日期的任务数量
     * @param date 要查询的日期
     * @return 任务数量，如果没有任务返回0
     */
    fun getTaskCount(date: LocalDate): Int {
        // Dates not in the map count as 0.
        return taskStatsMap[date] ?: 0
    }

    /**
     * 清除任务统计数据
     */
    fun clearTaskStats() {
        Log.d("MyCustomCalendarView", "清除任务统计数据")
        // An empty map hides every dot on the next bind.
        taskStatsMap = emptyMap()
        // 刷新日历显示以移除任务标记
        calendarView.notifyCalendarChanged()
    }

    // 重置到正常高度
    private fun resetToNormalHeight() {
        // 重置整个自定义组件的高度
        val layoutParams = this.layoutParams
        // Returns both the outer view and the inner calendar to WRAP_CONTENT, undoing fixed
        // heights set by `adjustHeightForCollapse`. Params that are still null are left alone.
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
            Log.d("MyCustomCalendarView", "重置高度为 WRAP_CONTENT")
        }
        
        // 重置内部日历高度
        val calendarLayoutParams = calendarView.layoutParams
        if (calendarLayoutParams != null) {
            calendarLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            calendarView.layoutParams = calendarLayoutParams
            Log.d("MyCustomCalendarView", "重置内部日历高度为 WRAP_CONTENT")
        }
        
        // 重新显示header
        weekdaysHeader.visibility = View.VISIBLE
        weekdaysHeader.alpha = 1f
    }

    /**
     * 强制刷新日历显示
     */
    private fun forceRefreshCalendar() {
        // Posted from the month scroll listener while the bar is expanded. In month mode it also
        // undoes fixed heights and any week filter before rebinding.
        Log.d("MyCustomCalendarView", "强制刷新日历显示")
        
        // 如果当前是月视图且未折叠，确保所有必要的内部重置和状态正确
        if (currentDisplayMode == DisplayMode.MONTH && collapseProgress < 0.1f) {
            // Only in month mode with the bar below 0.1 collapsed, so week mode and collapsed
            // states keep their filters.
            resetToNormalHeight()
            // 重置周视图相关状态，确保月视图模式下不会被意外过滤
            weekStart = null
            weekEnd = null
            weekOnly = false
            Log.d("MyCustomCalendarView", "重置为正常月视图状态")
        }
        
        // 强制刷新日历数据，确保所有日期状态正确显示
        calendarView.notifyCalendarChanged()
        
        Log.d("MyCustomCalendarView", "日历刷新完成")
    }

    // 监听 AppBarLayout 的折叠进度
    private fun setupCollapsingToolbar() {
        // Converts the app bar offset into `collapseProgress`, keeps the sticky week in step with
        // the selected date, and then reports the progress to the outside listener.
        appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // With no scroll range there is nothing to collapse, and the division below would be
            // by zero.
            if (totalScrollRange == 0) return@addOnOffsetChangedListener
            
            // The offset is zero or negative while collapsing, so the absolute value over the
            // range gives a value from 0 to 1. For example, an offset of −100 with a range of 400
            // gives 0.25.
            val progress = abs(verticalOffset.toFloat()) / totalScrollRange
            collapseProgress = progress
            
            Log.d("MyCustomCalendarView", "折叠进度: ${(progress * 100).toInt()}%")
            
            // 动态设置吸顶周 - 根据当前选中日期
            selectedDate?.let { date ->
                if (progress < 0.1f) {
                    // 展开状态，清除吸顶周
                    if (stickyWeekStart != null || stickyWeekEnd != null) {
                        // Cleared only if set, so the expanded bar does not rebind the whole
                        // calendar on every offset tick. A progress of exactly 0.1 falls into
                        // neither branch.
                        stickyWeekStart = null
                        stickyWeekEnd = null
                        calendarView.notifyCalendarChanged()
                    }
                } else if (progress > 0.1f) {
                    // 进入折叠状态，根据选中日期设置吸顶周
                    val newWeekStart = date.with(DayOfWeek.MONDAY)
                    // Comparing the week start means `setStickyWeek`, with its scroll and full
                    // rebind, runs once per week change rather than on every offset change.
                    if (stickyWeekStart != newWeekStart) {
                        setStickyWeek(selectedDate!!)
                    }
                }
            }
            
            // 触发进度变化回调给外部
            onCollapseProgressChanged?.invoke(progress)
        }
    }


    /**
     * Holds the three views of one day cell, looked up once when the cell is created and reused on
     * every bind.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        val textView: TextView = view.findViewById(R.id.tv_day)
        val clRoot: ConstraintLayout = view.findViewById(R.id.cl_calendar)
        val ivTag: ImageView = view.findViewById(R.id.iv_tag)
    }
}
