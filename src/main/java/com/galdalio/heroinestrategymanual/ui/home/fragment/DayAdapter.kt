/*
 * Binds each DayTask into a day card showing the day number, a date derived from the period start,
 * finished tasks and finish opportunities, plus an intro block on card 0 only. setItem needs
 * periodInfo assigned first. On card 0 a coroutine kept in job types the intro out character by
 * character, and showTypePrintCount records that it has ended so later binds show the full text at
 * once.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.view.View
import android.widget.ImageView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemDay1Binding
import com.galdalio.heroinestrategymanual.widget.HomeTaskView
import com.galdalio.heroinestrategymanual.widget.OppoView
import com.galdalio.lib_framework.network.model.DayTask
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.elvishew.xlog.XLog
import com.garvirix.framework.adapter.BaseBindingAdapter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DayAdapter : BaseBindingAdapter<DayTask, ItemDay1Binding>(R.layout.item_day_1) {

    var count = 0

    var periodInfo: PeriodInfo? = null

    /**
     * Typing coroutine for card 0; while it is active, rebinding card 0 starts no second one.
     */
    var job: Job? = null

    /**
     * Raised by the job's completion handler, which also runs on cancellation; above zero, the
     * intro is set in full.
     */
    private var showTypePrintCount = 0

    var isActive: Boolean = true
    var isWhite: Boolean = true

    override fun setItem(binding: ItemDay1Binding, position: Int, item: DayTask) {
        // Without periodInfo nothing is bound, so a recycled row keeps what the previous item left
        // in its views.
        val periodInfo = periodInfo ?: return
        if (position == 0) {
            val sText = buildString {
                append("我重生了！\n")
                append("我选择了成为【${periodInfo.roleInfo?.title}】，未来人生的天赋是：\n")
                // Only properties with an original score of at least 10 are listed, so a score of
                // 9 is left out.
                periodInfo.roleInfo?.properties?.filter { it.originValue >= 10 }?.forEach {
                    append("【${it.title}】，初始分 ${it.originValue}分，现${it.value}分\n")
                }
                append("\n从完成今天第一个任务开始，接下来的每一步，都是朝理想前进至关重要的一步。")
            }

            // Typewriter effect until it has run to completion once; afterwards the text is shown at once
            if (showTypePrintCount <= 0) {
                val flow = flow {
                    // Emits prefix lengths 1 to length−1 at 120 ms each, so a 50-character text
                    // takes 49 × 120 = 5880 ms.
                    for (j in 1 until sText.length) {
                        delay(120)
                        emit(j)
                    }
                }
                if (job == null || job?.isActive == false)
                    job = MainScope().launch {
                        flow.collect { i: Int ->
                            binding.tvTip.text = sText.substring(0, i)
                        }
                    }.apply {
                        invokeOnCompletion {
                            XLog.i("finish ============")
                            showTypePrintCount++
                        }
                    }
            } else {
                binding.tvTip.text = sText
            }
            binding.iv1.toggleImages(R.mipmap.img_whit_home_today_task, R.mipmap.img_black_home_today_task)

            binding.tvTip.visibility = View.VISIBLE
            binding.ivWow.visibility = View.VISIBLE
            binding.ivSymbol.visibility = View.VISIBLE

            binding.tvExtra.visibility = View.GONE
        } else {
            binding.tvTip.visibility = View.GONE
            binding.ivWow.visibility = View.INVISIBLE
            binding.ivSymbol.visibility = View.INVISIBLE
        }
        binding.tvSlogan.text = item.slogan ?: ""
        binding.tvDay.text = "第${item.day}天"
        // Date is period start plus day − 1 days: day 1 shows the start date, day 3 the date two
        // days later. A null start leaves tvDate unchanged.
        periodInfo.periodStartAt?.let {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssXXX")
            val time = ZonedDateTime.parse(it, formatter)
            return@let time.plusDays(item.day - 1L)
        }?.let {
            binding.tvDate.text = "${it.monthValue}月${it.dayOfMonth}日"
        }
        binding.tvDay1.text = "DAY${item.day}"

        // Cleared first because a recycled row still holds views from the item bound before.
        binding.containerTask.removeAllViews()
        // Only finished tasks get a view; count is their number, or 0 when tasks is null.
        val count = (item.tasks?.filter { it.isFinish }?.onEachIndexed { index, task ->
            binding.containerTask.addView(
                binding.root.context.let {
                    HomeTaskView(it, task)
                }, index
            )
            Unit
        }?.size ?: 0)

        binding.containerOppo.removeAllViews()
        // Every finish opportunity gets an OppoView; countOppo is 0 when the list is null.
        val countOppo = item.finishOpportunity?.onEachIndexed { index, dto ->
            binding.containerOppo.addView(
                binding.root.context.let {
                    OppoView(it).apply { this.dto = dto }
                }, index
            )

            Unit
        }?.size ?: 0

        // Cards after the first show tvExtra only with no finished tasks and no opportunities;
        // card 0 never shows it.
        if (position != 0 && count + countOppo == 0) {
            binding.tvExtra.visibility = View.VISIBLE
        } else {
            binding.tvExtra.visibility = View.GONE
        }

        if (countOppo > 0) {
            binding.tvOppoExtra.visibility = View.VISIBLE
        } else {
            binding.tvOppoExtra.visibility = View.GONE
        }
    }

    /**
     * Each call launches its own main-thread coroutine: ten steps 200 ms apart set image1, image2,
     * image1 and so on, ending on image2 after about two seconds.
     */
    fun ImageView.toggleImages(image1: Int, image2: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            var currentImage = image1
            var c = 0
            while (c < 10) {
                delay(200)
                setImageResource(currentImage)
                currentImage = if (currentImage == image1) image2 else image1
                c++
            }
        }
    }

}
