/*
 * Demo screen for a custom calendar view: buttons toggle its parts, read its date and set a fixed
 * one, and a listener reports each pick. onCreate inflates the binding, sets up the toolbar, then
 * wires every listener, all through the shared binding. Months are zero-based, as in
 * java.util.Calendar, so the code adds one for display.
 */
package com.galdalio.heroinestrategymanual.ui.demo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.databinding.ActivityCalendarDemoBinding
import java.util.Calendar

class CalendarDemoActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCalendarDemoBinding

    companion object {
        fun startNavigate(context: Context) {
            context.startActivity(Intent(context, CalendarDemoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setupCustomCalendarView()
    }

    private fun initView() {
        binding.toolbar.title = "CustomCalendarView Demo"
        // Must run before supportActionBar is read, or that property is null and the up arrow is
        // never enabled.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupCustomCalendarView() {
        // 设置日期选择监听器
        binding.customCalendarView.onDateSelectedListener = { year, month, day, dateString ->
            Toast.makeText(this, "选择的日期: $dateString\n年: $year, 月: ${month + 1}, 日: $day", Toast.LENGTH_SHORT).show()
        }

        // 切换操作按钮显示
        binding.btnToggleButtons.setOnClickListener {
            binding.customCalendarView.apply {
                // The status below is read after the flip, so it names the new state: true becomes
                // false and the toast says hidden.
                showButtons = !showButtons
                val status = if (binding.customCalendarView.showButtons) "显示" else "隐藏"
                Toast.makeText(this@CalendarDemoActivity, "${status}操作按钮", Toast.LENGTH_SHORT).show()
            }
        }

        // 切换DatePicker显示
        binding.btnToggleDatePicker.setOnClickListener {
            binding.customCalendarView.apply {
                showDatePicker = !showDatePicker
                val status = if (binding.customCalendarView.showDatePicker) "显示" else "隐藏"
                Toast.makeText(this@CalendarDemoActivity, "${status}DatePicker", Toast.LENGTH_SHORT).show()
            }
        }

        // 切换CalendarView显示
        binding.btnToggleCalendarView.setOnClickListener {
            binding.customCalendarView.apply {
                showCalendarView = !showCalendarView
                val status = if (binding.customCalendarView.showCalendarView) "显示" else "隐藏"
                Toast.makeText(this@CalendarDemoActivity, "${status}CalendarView", Toast.LENGTH_SHORT).show()
            }
        }

        // 获取当前选择的日期
        binding.btnGetSelectedDate.setOnClickListener {
            val selectedDate = binding.customCalendarView.getSelectedDate()
            // A Calendar holding month 0, day 3 of 2024 prints as 2024年1月3日.
            val dateString = "${selectedDate.get(Calendar.YEAR)}年${selectedDate.get(Calendar.MONTH) + 1}月${selectedDate.get(Calendar.DAY_OF_MONTH)}日"
            Toast.makeText(this, "当前选择: $dateString", Toast.LENGTH_LONG).show()
        }

        // 设置特定日期
        binding.btnSetSpecificDate.setOnClickListener {
            // Month 5 is June under zero-based months, matching the toast text.
            binding.customCalendarView.setSelectedDate(2024, 5, 15) // 2024年6月15日
            Toast.makeText(this, "设置日期为: 2024年6月15日", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Tapping the up arrow closes this screen, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
