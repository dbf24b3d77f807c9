/*
 * Shows a home-screen card with the user's avatar, level, today's task count, stat totals and a
 * horizontally scrolling calendar of days. Callers push data in through three nullable properties.
 * A setter redraws its part of the card only when it is given a non-null value: periodInfo drives
 * fillInfo, growProgressResp drives the level bar, and currentStatDto fills the totals and the
 * calendar. Flags stored in ACache decide which floating hint appears, and the click handlers
 * write those flags so the hint stays hidden afterwards. Paths that open dialogs do nothing until
 * activity is set.
 */
package com.galdalio.heroinestrategymanual.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.App
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ItemCourseCalendarBinding
import com.galdalio.heroinestrategymanual.databinding.ViewUserCalendarBinding
import com.galdalio.heroinestrategymanual.ui.dialog.UserHomeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.WidgetHintDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.GrowProgressActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TopicDetailActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.UnlockAchievementAvatarResultFragment
import com.galdalio.lib_framework.network.model.Avatar
import com.galdalio.lib_framework.network.model.CurrentDayDto
import com.galdalio.lib_framework.network.model.CurrentStatDto
import com.galdalio.lib_framework.network.model.GrowProgressResp
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.utils.ACache
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserCalendarView : ConstraintLayout {
    /**
     * Every constructor defers to ConstraintLayout, and the layout is inflated in the init block,
     * which runs after whichever constructor is used.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Dialog paths use this and skip silently while it is null.
     */
    var activity: AppCompatActivity? = null // 确保传递的是 AppCompatActivity
    /**
     * Assigned in init, so it is ready before any of the property setters below can be called from
     * outside.
     */
    lateinit var binding: ViewUserCalendarBinding
    /**
     * The field is stored before fillInfo runs because isShowRandomInspiration reads periodInfo
     * rather than its argument. Assigning null keeps whatever was last drawn.
     */
    var periodInfo: PeriodInfo? = null
        set(value) {
            field = value
            if (value != null)
                fillInfo(value)
        }
    var growProgressResp :GrowProgressResp?=null
        set(value) {
            field = value
            if (value != null)
                setGrowProgress(value)
        }
    var currentStatDto:CurrentStatDto?=null
        set(value) {
            field = value
            if (value != null)
                setCurrentStat(value)
        }


    /**
     * The first access attaches this adapter to the RecyclerView. It uses a horizontal grid with 3
     * rows, so the 30 padded days form 10 columns.
     */
    private val theAdapter:UserCalenderAdapter by lazy {
        val adapter = UserCalenderAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            GridLayoutManager(adapter.context, 3, GridLayoutManager.HORIZONTAL, false)
        adapter
    }

    private fun setGrowProgress(growProgressResp: GrowProgressResp) {
        // Only the percentage is used here. Whether the bar is visible is decided in fillInfo from
        // periodInfo.
        binding.levelProgressBar.progress = growProgressResp.progressPercentage
    }

    private fun setCurrentStat(currentStatDto: CurrentStatDto?) {
        currentStatDto?.let {
            binding.tvAmountDaysScore.text=currentStatDto.totalSignDays.toString()
            binding.tvAmountKnowledgeScore.text=currentStatDto.totalKnowledge.toString()
            binding.tvAmountTasksScore.text=currentStatDto.totalFinishedTasks.toString()
           // The list is copied before padding. For example, 12 days from the server gain 18 empty
           // CurrentDayDto entries, giving 30 cells. A null days list stays null.
           var  data = suppleData(it.days?.toMutableList())
            theAdapter.setNewInstance(data)
        }
    }

    fun showWidgetHintDialog() {
        val dialog = WidgetHintDialog()
        activity?.let { dialog.show(it) }
    }

    fun recordNewProfile() {
        // Marks every avatar whose isNew is 1 as seen. After this, isShowNewProfile returns false
        // for those avatars until the cache is cleared.
        val profiles = AccountManager.Companion.shared.userInfoDto?.avatars
        profiles?.forEach {
            if (it.isNew == 1) {
                ACache.get(AppHelper.application)
                    .put("home_new_profile" + it.id, 1)
            }
        }
    }

    var onExchangeTapped:((Unit)->Unit)?=null
    val call: View.OnClickListener

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_user_calendar, this@UserCalendarView, true
        )
        // One listener is shared by the layout through the binding's call variable and dispatches
        // on the clicked view's id.
        call = View.OnClickListener {
            when (it.id) {
                R.id.iv_bottom_bg -> {
                    MainActivity.startNavigate(context,"task",false,"today_task")
                }

                R.id.iv_avatar -> {
                    recordNewProfile()
                    // Users flagged isV21 get the growth screen, and everyone else gets the
                    // profile dialog.
                    if (periodInfo?.isV21 == 1)
                        showGrowProgress()
                    else
                        showUserHomeDialog()
                }

                R.id.iv_close_random_inspiration -> {
                    binding.clRandomInspiration.visibility = View.GONE
                    binding.ivCloseRandomInspiration.visibility = View.GONE
                    // Writes today's flag so isShowRandomInspiration returns false for the rest of
                    // this date.
                    hideRandom()
                }

                R.id.cl_random_inspiration -> {
                    // The id may be null if RandKnowledge is absent. Today's flag is set either
                    // way.
                    TopicDetailActivity.startNavigate(context, periodInfo?.RandKnowledge?.id)
                    hideRandom()
                }
            }
        }
        binding.call = call
    }

    private fun showUnlockAchievementAvatarResultFragment() {
        val mockAvatar = Avatar(
            avatar = "https://img.cdn-host.example/avatar/achievement_phoenix.png",
            createdAt = "2024-12-20",
            id = "3",
            inviteNum = 0,
            isNew = 1,
            isSystem = 0,
            level = 1,
            price = 0,
            roleId = "role_phoenix",
            roleTitle = "浴火重生·凤凰",
            specialProperty = 0,
            specialPropertyValue = 999,
            state = 1,
            stock = 0,
            title = "重生者",
            type = 2,
            updatedAt = "2024-12-20",
            used = 0,
            num = 0,
            userCurrentRoleId = "user_phoenix_001",
            isSelect = false
        )

        val unlockResultFragment = UnlockAchievementAvatarResultFragment().apply {
            arguments = bundleOf(
                "avatar" to mockAvatar,
                "success" to true
            )
        }

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            replace(android.R.id.content, unlockResultFragment, "UnlockAchievementAvatarResultFragment")
            addToBackStack(null)
            commit()
        }
    }

    private fun showUserHomeDialog() {
        val userHomeDialog = UserHomeDialog().apply {
            arguments = bundleOf("userId" to AccountManager.shared.userInfoDto?.id)
        }
        activity?.let { userHomeDialog.show(it) }
    }

    private fun showGrowProgress() {
        GrowProgressActivity.startNavigate(context)
    }

    private fun fillInfo(info: PeriodInfo) {
        // The avatar comes from the account, not from info, so it refreshes on every periodInfo
        // assignment.
        Glide.with(App.instance).load(AccountManager.shared.userInfoDto?.avatar).into(binding.ivAvatar)
        if (info.isV21 == 1) {
            binding.tvLevel.visibility = View.VISIBLE
            // At the cap, for example level 10 with maxLevel 10, the text replaces the bar.
            // Otherwise the bar shows beside the text "LV.n".
            if (info.level == info.maxLevel) {
                binding.tvLevel.text = "已达最高等级${info.maxLevel}级"
                binding.levelProgressBar.visibility = View.GONE
            } else {
                binding.levelProgressBar.visibility = View.VISIBLE
                binding.levelProgressBar.visibility = View.VISIBLE
                binding.tvLevel.text = "LV.${info.level}"
                binding.levelProgressBar.setInactiveColorRes(R.color.color_717171)
            }
        } else {
            binding.tvLevel.visibility = View.GONE
            binding.levelProgressBar.visibility = View.GONE
        }

        // The hints are mutually exclusive. Today's random inspiration wins, then the one-time
        // profile hint, then the new-avatar hint.
        if (isShowRandomInspiration()) {
            binding.ivProfileHint.visibility = View.GONE
            binding.clRandomInspiration.visibility = View.VISIBLE
            binding.ivCloseRandomInspiration.visibility = View.VISIBLE
            binding.tvRandomInspiration.text =
                "${info.RandKnowledge?.date} :\n${info.RandKnowledge?.knowledge}"
            playAnimation(binding.clRandomInspiration)
            playAnimation(binding.ivCloseRandomInspiration)
        } else {
            binding.clRandomInspiration.visibility = View.GONE
            binding.ivCloseRandomInspiration.visibility = View.GONE
            // The profile hint shows only while the "profileHint" cache entry is empty and the
            // user is past day 1. Nothing shown here writes that entry.
            if (TextUtils.isEmpty(
                    ACache.get(AppHelper.application).getAsString("profileHint")
                )
                && (info.days?.toIntOrNull() ?: 0) > 1
            ) {
                binding.ivProfileHint.setImageResource(R.mipmap.icon_profile_click_hint)
                binding.ivProfileHint.visibility = View.VISIBLE
                playAnimation(binding.ivProfileHint)
            } else {
                // The new-avatar hint also needs days greater than 1. Otherwise the hint view is
                // hidden.
                if (isShowNewProfile()) {
                    if ((info.days?.toIntOrNull() ?: 0) > 1) {
                        binding.ivProfileHint.setImageResource(R.mipmap.icon_new_profile_click_hint)
                        binding.ivProfileHint.visibility = View.VISIBLE
                        playAnimation(binding.ivProfileHint)
                    }else{
                        binding.ivProfileHint.visibility = View.GONE
                    }
                } else {
                    binding.ivProfileHint.visibility = View.GONE
                }
            }
        }
        // The badge opens the achievements screen. It stays hidden unless wearAchievementBadge is
        // exactly 1.
        if (AccountManager.shared.userInfoDto?.wearAchievementBadge==1) {
            binding.ivUserBadge.visibility = View.VISIBLE
            binding.ivUserBadge.setUrl(AccountManager.shared.userInfoDto?.achievementIconBadge)
            binding.ivUserBadge.setOnClickListener {
                MyAchievementActivity.startNavigate(context)
            }
        }else {
            binding.ivUserBadge.visibility = View.GONE
        }

       // Only the first entry of dayTasks is counted. If it has 5 tasks with 2 finished, doneSize
       // is 2.
       var  doneSize =info.dayTasks?.getOrNull(0)?.tasks?.count{ it.isFinish==true } ?: 0
        // Flashes the task icon between two images for about two seconds on every fillInfo call.
        binding.iv1.toggleImages(R.mipmap.img_black_home_today_task,R.mipmap.img_whit_home_today_task)
        // The finished count is drawn in yellow, followed by the total, for example "2/5".
        var  task = SpannableStringUtils.getBuilder("")
            .append("${doneSize.toString()}")
            .setForegroundColor(context.getColor(R.color.primary_yellow))
            .append("/${info.dayTasks?.getOrNull(0)?.tasks?.size?.toString()}")
            .create()
        binding.tvTaskCount.text = task
            // The adapter needs the current day number to mark today's cell, so all cells are
            // rebound after each update.
            theAdapter.periodInfo = info
        theAdapter.notifyDataSetChanged()
    }

    fun hideRandom() {
        // The key combines a fixed prefix, the local date in yyyy/MM/dd form and the user id, so
        // the flag is per user and per day.
        val date = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        ACache.get(AppHelper.application)
            .put("randomInspriationHint" + date + AccountManager.Companion.shared.userInfoDto?.id, 1)
    }

    private fun playAnimation(view: View) {
        // Posted so the animation starts after the view is laid out. It moves between -25 and 25
        // pixels on Y, reversing every 1250 ms without end.
        view.post {
            val animator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -25f, 25f).apply {
                    duration = 1250
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = AccelerateDecelerateInterpolator()
                }
            animator.start()
        }
    }

    /**
     * Returns true only if today's hide flag is unset for this user and the random knowledge text
     * is non-empty.
     */
    private fun isShowRandomInspiration(): Boolean {
        val date = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        if (TextUtils.isEmpty(
                ACache.get(AppHelper.application).getAsString(
                    "randomInspriationHint" + date + AccountManager.Companion.shared.userInfoDto?.id
                )
            )
        ) {
            if (!TextUtils.isEmpty(periodInfo?.RandKnowledge?.knowledge)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true as soon as any avatar is new and has no "home_new_profile" entry. Returns false
     * when there are no avatars or all new ones were recorded.
     */
    fun isShowNewProfile(): Boolean {
        var profiles = AccountManager.Companion.shared.userInfoDto?.avatars
        profiles?.forEach {
            if (it.isNew==1)
                if (TextUtils.isEmpty(ACache.get(AppHelper.application).getAsString("home_new_profile" + it.id))) {
                    return true
                }
        }
        return false
    }

    class UserCalenderAdapter :
        BaseBindingAdapter<CurrentDayDto, ItemCourseCalendarBinding>(R.layout.item_course_calendar) {
        var periodInfo: PeriodInfo? = null
        override fun setItem(
            binding: ItemCourseCalendarBinding,
            position: Int,
            item: CurrentDayDto
        ) {
            // The checks are tried in order. Six or more finished with finishAll true gives the
            // full icon, 0 gives unfinished, 1 to 4 gives the one-task icon, and 5 or more gives
            // the five-task icon. Null finishTasks falls through to unfinished.
            binding.ivTaskCount.setImageResource(
                if (item.finishAll == true && (item.finishTasks ?: 0) >= 6) R.mipmap.icon_today_all_task
                else if (item.finishTasks == 0) R.mipmap.icon_today_unfinish_task
                else if (item.finishTasks in 1..4) R.mipmap.icon_today_one_task
                else if ((item.finishTasks ?: 0) >= 5) R.mipmap.icon_today_five_task
                else R.mipmap.icon_today_unfinish_task
            )
            // Marks the cell whose dayOrder equals periodInfo's parsed day. Other cells clear
            // their background so recycled views do not keep the marker.
            if (periodInfo?.days?.toIntOrNull() == item.dayOrder){
                binding.ivTaskCount.setBackgroundResource(R.mipmap.icon_current_time)
            }else{
                binding.ivTaskCount.setBackgroundResource(0)
            }
        }

    }

    fun ImageView.toggleImages(image1: Int, image2: Int) {
        // Ten steps 200 ms apart. The first sets image1 and each later step alternates, so the
        // tenth leaves image2 showing.
        CoroutineScope(Dispatchers.Main).launch {
            var toggle = image1
            repeat(10) { // 切换次数
                delay(200)
                setImageResource(toggle)
                toggle = if (toggle == image1) image2 else image1
            }
        }
    }

    /**
     * Pads in place and returns the same list. A list that already has 30 or more entries comes
     * back unchanged.
     */
    fun suppleData( days: MutableList<CurrentDayDto>?): MutableList<CurrentDayDto>? {
        for (i in 0 until (days?.size ?: 0)) {
            days?.size
        }
        // pad the list with empty days up to 30 entries
        if((days?.size?:0)<30){
           var count = 30-(days?.size?:0)
            for (i in 0 until count){
                val data = CurrentDayDto()
                days?.add(data)
            }
        }
        return days
    }
}
