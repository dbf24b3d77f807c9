/*
 * A vertical LinearLayout that holds a CalendarView, a DatePicker and a label for one chosen day,
 * plus buttons that open a year-month dialog or a full-date dialog, or jump to today. Each way of
 * picking a date (tapping the calendar, turning the picker, confirming a dialog, jumpToToday,
 * setSelectedDate) writes the day into both widgets and updates the label with a source tag. All
 * of these except setSelectedDate also pass a formatted string to onDateSelectedListener. Months
 * are zero-based throughout, as in Calendar. binding must be declared before init, because the
 * visibility setters and setupViews use it.
 */
package com.galdalio.heroinestrategymanual.widget

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewCustomCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 自定义日历视图
 * 支持多种选择方式
 */
class CustomCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 绑定布局
    private val binding: ViewCustomCalendarBinding =
        ViewCustomCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    // 日期格式化
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    /**
     * Only the year-month dialog uses this format, for its label and toast, so the day is left out
     * there.
     */
    private val yearMonthFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())

    // 回调函数
    var onDateSelectedListener: ((year: Int, month: Int, day: Int, formattedDate: String) -> Unit)? = null

    // 控制显示模式
    var showDatePicker: Boolean = true  // 是否显示日期选择器
        set(value) {
            field = value
            // This runs on every assignment, including the ones init makes from XML attributes.
            // The initial value true does not go through the setter, so with no attributes the
            // layout's own visibility stays as it is.
            binding.layoutDatePicker.visibility = if (value) VISIBLE else GONE
        }

    var showCalendarView: Boolean = true  // 是否显示日历控件
        set(value) {
            field = value
            binding.layoutCalendarView.visibility = if (value) VISIBLE else GONE
        }

    var showButtons: Boolean = true  // 是否显示按钮
        set(value) {
            field = value
            binding.layoutButtons.visibility = if (value) VISIBLE else GONE
        }

    init {
        // The child views are stacked top to bottom.
        orientation = VERTICAL

        // 从属性中获取配置
        attrs?.let {
            // Reads the three flags of the CustomCalendarView styleable, and a missing attribute
            // falls back to true. The TypedArray is recycled right after use, as the Android API
            // requires.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomCalendarView)
            showButtons = typedArray.getBoolean(R.styleable.CustomCalendarView_showButtons, true)
            showDatePicker = typedArray.getBoolean(R.styleable.CustomCalendarView_showDatePicker, true)
            showCalendarView = typedArray.getBoolean(R.styleable.CustomCalendarView_showCalendarView, true)
            typedArray.recycle()
        }

        // This runs after the flags are applied, so the listeners and the label are set up on the
        // final layout.
        setupViews()
    }

    /**
     * 设置各个视图
     */
    private fun setupViews() {
        // 1. 设置日历视图
        setupCalendar()

        // 2. 设置日期选择器
        setupDatePicker()

        // 3. 设置按钮
        setupButtons()

        // 4. 初始化显示
        updateSelectedDateDisplay()
    }

    /**
     * 设置日历视图
     */
    private fun setupCalendar() {
        // The month arrives zero-based and is passed on unchanged, for example 2 for March, which
        // dateFormat prints as 03.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            // 当用户点击日历上的日期时
            binding.datePicker.updateDate(year, month, dayOfMonth)
            updateSelectedDateDisplay(year, month, dayOfMonth, "CalendarView")

            // 触发回调
            val calendar = Calendar.getInstance()
            // set changes only the year, month and day, and keeps the current time of day from
            // getInstance.
            calendar.set(year, month, dayOfMonth)
            val formattedDate = dateFormat.format(calendar.time)
            onDateSelectedListener?.invoke(year, month, dayOfMonth, formattedDate)
        }

        // 设置日期范围
        setDateRange()
    }

    /**
     * 设置日期选择器
     */
    private fun setupDatePicker() {
        binding.datePicker.setOnDateChangedListener { _, year, month, dayOfMonth ->
            // 更新日历
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            // Writes the picked day into the CalendarView as epoch millis, so both widgets show
            // the same day.
            binding.calendarView.date = calendar.timeInMillis

            updateSelectedDateDisplay(year, month, dayOfMonth, "DatePicker")

            // 触发回调
            val formattedDate = dateFormat.format(calendar.time)
            onDateSelectedListener?.invoke(year, month, dayOfMonth, formattedDate)
        }
    }

    /**
     * 设置按钮
     */
    private fun setupButtons() {
        // 年月选择按钮
        binding.btnSelectYearMonth.setOnClickListener {
            showYearMonthPicker()
        }

        // 日期选择按钮
        binding.btnSelectDate.setOnClickListener {
            showDatePickerDialog()
        }

        // 今天按钮
        binding.btnToday.setOnClickListener {
            jumpToToday()
        }
    }

    /**
     * 更新选中的日期显示
     */
    private fun updateSelectedDateDisplay(
        year: Int = Calendar.getInstance().get(Calendar.YEAR),
        month: Int = Calendar.getInstance().get(Calendar.MONTH),
        day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
        source: String = "初始化"
    ) {
        // Each default value comes from its own Calendar.getInstance() call, so a call with no
        // arguments, as setupViews makes, labels today with the source "初始化".
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val formattedDate = dateFormat.format(calendar.time)

        binding.tvSelectedDate.text = "$source 选择: $formattedDate"
    }

    /**
     * 显示年月选择器
     */
    private fun showYearMonthPicker() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)

        // The callback captures and reuses calendar, so the confirmed year and month replace
        // today's and the day is forced to 1. The dialog opens on the first day of the current
        // month.
        val dialog = DatePickerDialog(context,
            { _, year, month, _ ->
                // 只选择了年月，日设为1号
                calendar.set(year, month, 1)
                binding.calendarView.date = calendar.timeInMillis
                binding.datePicker.updateDate(year, month, 1)

                val formattedDate = yearMonthFormat.format(calendar.time)
                binding.tvSelectedDate.text = "年月选择: $formattedDate"

                // The listener still gets a full date string for day 1, while the label and the
                // toast use the year-month format.
                onDateSelectedListener?.invoke(year, month, 1, dateFormat.format(calendar.time))
                Toast.makeText(context, "跳转到: $formattedDate", Toast.LENGTH_SHORT).show()
            },
            currentYear, currentMonth, 1
        )

        // 隐藏日期选择（只显示年月）
        try {
            // Looks up the platform DatePicker's day field by its resource name. If no view is
            // found, the safe call leaves the picker as it is, and any exception is swallowed, so
            // the dialog is shown either way.
            val dayView = dialog.datePicker.findViewById<View>(
                context.resources.getIdentifier("day", "id", "android")
            )
            dayView?.visibility = GONE
        } catch (e: Exception) {
            // 忽略异常
        }

        dialog.setTitle("选择年份和月份")
        dialog.show()
    }

    /**
     * 显示完整的日期选择对话框
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Opens on today. The callback writes the chosen day into both widgets, the label, the
        // listener and a toast.
        val dialog = DatePickerDialog(context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                binding.calendarView.date = calendar.timeInMillis
                binding.datePicker.updateDate(year, month, dayOfMonth)

                updateSelectedDateDisplay(year, month, dayOfMonth, "对话框")

                val formattedDate = dateFormat.format(calendar.time)
                onDateSelectedListener?.invoke(year, month, dayOfMonth, formattedDate)
                Toast.makeText(context, "选择了: $formattedDate", Toast.LENGTH_SHORT).show()
            },
            currentYear, currentMonth, currentDay
        )

        dialog.setTitle("选择完整日期")
        dialog.show()
    }

    /**
     * 跳转到今天
     */
    fun jumpToToday() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // btnToday calls this, and it is also public. Unlike setSelectedDate, it notifies the
        // listener.
        binding.calendarView.date = calendar.timeInMillis
        binding.datePicker.updateDate(year, month, day)
        updateSelectedDateDisplay(year, month, day, "今天")

        val formattedDate = dateFormat.format(calendar.time)
        onDateSelectedListener?.invoke(year, month, day, formattedDate)
        Toast.makeText(context, "跳转到今天: $formattedDate", Toast.LENGTH_SHORT).show()
    }

    /**
     * 设置日期范围
     */
    fun setDateRange(minDate: Long? = null, maxDate: Long? = null) {
        // Only non-null bounds are applied, so passing null for one side keeps the bound that side
        // already has.
        minDate?.let { binding.calendarView.minDate = it }
        maxDate?.let { binding.calendarView.maxDate = it }
    }

    /**
     * 设置默认日期范围（前后各一年）
     */
    private fun setDateRange() {
        // 设置最小日期为当前年份-1
        val minCalendar = Calendar.getInstance()
        // setupCalendar calls setDateRange() with no arguments, and Kotlin resolves that to this
        // private overload because it needs no default values. The result is a range from one year
        // before now to one year after.
        minCalendar.add(Calendar.YEAR, -1)
        binding.calendarView.minDate = minCalendar.timeInMillis

        // 设置最大日期为当前年份+1
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, 1)
        binding.calendarView.maxDate = maxCalendar.timeInMillis
    }

    /**
     * 获取当前选择的日期
     */
    fun getSelectedDate(): Calendar {
        val calendar = Calendar.getInstance()
        // Reads the value back from the CalendarView, which the picker, dialog, today and setter
        // paths all write, so the result includes that stored time of day.
        calendar.timeInMillis = binding.calendarView.date
        return calendar
    }

    /**
     * 设置选择的日期
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        // Both widgets and the label are updated with the source "程序设置", but
        // onDateSelectedListener is not invoked.
        binding.calendarView.date = calendar.timeInMillis
        binding.datePicker.updateDate(year, month, day)
        updateSelectedDateDisplay(year, month, day, "程序设置")
    }

    /**
     * 设置选择的日期（Date对象）
     */
    fun setSelectedDate(date: Date) {
        val calendar = Calendar.getInstance()
        // Splits the Date into calendar fields and delegates to the Int overload.
        calendar.time = date
        setSelectedDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
