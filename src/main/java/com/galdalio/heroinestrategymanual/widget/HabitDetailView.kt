/*
 * Shows one habit's details: its title, group, completed count, a count of experience notes and a
 * horizontal grid of per-day markers. Assigning a non-null habitListDto fills all the views
 * through fillInfo. On first use, fillInfo lazily builds the calendar adapter and attaches it,
 * with its layout manager, to the inflated RecyclerView. Each constructor inflates the same layout
 * into this view and gives the binding the shared click listener. A tap on the experience count
 * then either shows a toast or opens a web page built from the current DTO.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kHabitExperienceUrl
import com.galdalio.heroinestrategymanual.databinding.ItemHabitCalendarBinding
import com.galdalio.heroinestrategymanual.databinding.ViewHabitDetailBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.lib_framework.network.model.HabitListDto
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.manager.AccountManager

class HabitDetailView : ConstraintLayout {

    /**
     * Setting null keeps whatever was shown before; only a non-null value redraws the views.
     */
    var habitListDto: HabitListDto? = null
        set(value) {
            field = value
            value?.apply {
                fillInfo(this)
            }
        }
    private val binding: ViewHabitDetailBinding

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_habit_detail, this, true)
        binding.call = call
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_habit_detail, this, true)
        binding.call = call
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_habit_detail, this, true)
        binding.call = call
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_habit_detail, this, true)
        binding.call = call
    }

    /**
     * Reads habitListDto when the tap happens, so the page reflects the DTO set last. When
     * totalKnowledge is 0 it only shows a toast. Otherwise it appends the platform, app version,
     * account token, subTaskId and lifeId to kHabitExperienceUrl as query parameters and opens
     * that URL in CommonWebActivity with an empty title.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_experience_amount -> {
                if (habitListDto?.totalKnowledge == 0 ) {
                    Toaster.show("本习惯暂时没有心得哦")
                } else {
                    val realUrl =
                        kHabitExperienceUrl + "?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}&subTaskId=${habitListDto?.subTaskId}&lifeId=${habitListDto?.lifeId}"
                    CommonWebActivity.openH5(context, "", realUrl, false)
                }
            }
        }
    }

    private fun fillInfo(info: HabitListDto) {
        // 填充标题
        binding.tvTitle.text = "NO.${info.seq} ${info.title}"
        binding.tvSubTitle.text = "任务分组: ${info.groupTitle}"
        binding.tvSumCount.text = "累计完成${info.total}"
        binding.tvExperienceAmount.text =
            "心得${info.totalKnowledge}"
        // Referencing theAdapter here is what attaches it to the RecyclerView on the first fill;
        // later fills only swap in the new day list.
        theAdapter.setNewInstance(info.days?.toMutableList())
    }

    /**
     * With 5 spans in horizontal orientation, days fill each column from top to bottom before
     * moving right: 12 days give columns of 5, 5 and 2.
     */
    private val theAdapter: HabitCalenderAdapter by lazy {
        HabitCalenderAdapter().apply {
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager = GridLayoutManager(context, 5, RecyclerView.HORIZONTAL, false)
        }
    }

    class HabitCalenderAdapter : BaseBindingAdapter<Int, ItemHabitCalendarBinding>(
        R.layout.item_habit_calendar
    ) {

        /**
         * Each item is a day flag: 1 shows the done icon, and every other value shows the
         * unfinished icon.
         */
        override fun setItem(
            binding: ItemHabitCalendarBinding,
            position: Int,
            item: Int,
        ) {
            binding.ivTaskCount.setImageResource(
                if (item == 1) {
                    R.mipmap.icon_today_habit
                } else {
                    R.mipmap.icon_today_unfinish_task
                }
            )
        }

    }

}
