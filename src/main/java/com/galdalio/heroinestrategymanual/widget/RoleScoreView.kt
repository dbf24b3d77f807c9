/*
 * Shows a role's period progress card: coin progress toward a target, day counters, a reward image
 * and title, an hourglass count, a profile hint and badge, and a tab that swaps the attribute grid
 * for an achievement list. Callers set mMode first and then periodInfo, whose setter runs fillInfo
 * to push the data into the inflated binding. challengeList and showEmptyAchievement fill the
 * achievement tab. Clicks from the layout reach the shared listener call, which toggles tabs,
 * opens activities or dialogs, and hands purchase and list requests back to the host through the
 * function properties; seen-avatar flags persist through ACache keys.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewRoleScoreBinding
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UserAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.RewardListActivity
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.MyAchievementDto
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.utils.ACache
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.elvishew.xlog.XLog
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.ext.onClick
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import java.util.Date

class RoleScoreView : ConstraintLayout {

    /**
     * Values for mMode; each known value selects which one of the three progress containers is
     * visible.
     */
    companion object {
        const val MODE_PROGRESS = 0//进度
        const val MODE_DAY = 1//日期
        const val MODE_DAY_PROGRESS = 2
    }

    /**
     * Each known mode makes exactly one container visible; any other value only stores the number.
     * The initializer stores 0 without running the setter, so visibility follows the layout until
     * mMode is assigned. fillInfo reads this value, so assign it before periodInfo.
     */
    var mMode: Int = 0
        set(value) {
            field = value
            when (value) {
                MODE_PROGRESS -> {
                    binding.containerProgressBig.visibility = View.GONE
                    binding.containerProgress.visibility = View.VISIBLE
                    binding.containerDay.visibility = View.GONE
                }
                MODE_DAY -> {
                    binding.containerProgressBig.visibility = View.GONE
                    binding.containerProgress.visibility = View.GONE
                    binding.containerDay.visibility = View.VISIBLE
                }
                MODE_DAY_PROGRESS -> {
                    binding.containerProgressBig.visibility = View.VISIBLE
                    binding.containerProgress.visibility = View.GONE
                    binding.containerDay.visibility = View.GONE
                }
            }
        }

    /**
     * A non-null value redraws the whole card through fillInfo; null is stored but leaves the
     * views as they were. The reward click handlers also read it for the role id.
     */
    var periodInfo: PeriodInfo? = null
        set(value) {
            field = value
            value?.let {
                fillInfo(value)
            }
        }

    /**
     * Null is ignored. A list hides the count and challenge link that showEmptyAchievement shows,
     * then gives the achievement adapter a mutable copy; the first assignment also creates that
     * adapter and attaches it to its RecyclerView.
     */
    var challengeList: List<ChallengeAchievementEntity>? = null
        set(value) {
            value ?: return
            binding.containerAchievement.run {
                tvAchievementCount.visibility = View.GONE
                tvAchievementChallenge.visibility = View.GONE
                achievementAdapter.setNewInstance(value.toMutableList())
            }
        }

    /**
     * Called with Unit on every reward container click, before the reward list opens.
     */
    var onExchangeTapped: ((data: Unit) -> Unit)? = null

    /**
     * Invoked only when the tab toggle switches to the achievement side, so the host can load
     * challengeList.
     */
    var onChallengeList: (() -> Unit)? = null
    var btnConfirm: (() -> Unit)? = null

    /**
     * Receives a continuation from the view; when the host calls it, BuyVipDialog is shown on
     * activity, so the host decides whether the purchase prompt appears.
     */
    var buySandClock: (((() -> Unit)) -> Unit)? = null
    /**
     * Host used to show BuyVipDialog and UserAchievementDialog; while it is null those dialogs are
     * skipped without notice.
     */
    var activity: AppCompatActivity? = null

    /**
     * Inflated and attached in every constructor before anything else touches it.
     */
    lateinit var binding: ViewRoleScoreBinding
    /**
     * True while the attribute section is showing; each click on the left tab button flips it.
     */
    var isSelectAttribute = true

    /**
     * Reflects the tab state through visibility, which the tab toggle sets to VISIBLE or
     * INVISIBLE.
     */
    fun isShowAchievementPage() = binding.containerAchievement.containerAchievement.visibility == VISIBLE

    /**
     * 填充信息
     */
    private fun fillInfo(info: PeriodInfo) {
        // Any exception is logged and stops the rest of the fill, leaving views already updated in
        // place.
        try {
            // Net effect: with no stored profileHint, more than one day shows the generic hint;
            // with one stored, the new-profile hint shows only when an unseen new avatar exists
            // and more than one day has passed. Days that are null or not numeric count as 0, so
            // "3" can show a hint and "1" hides it.
            if (TextUtils.isEmpty(ACache.get(AppHelper.application).getAsString("profileHint"))) {
                if ((periodInfo?.days?.toIntOrNull() ?: 0) > 1) {
                    binding.ivProfileHint.setImageResource(R.mipmap.icon_profile_click_hint)
                    binding.ivProfileHint.visibility = View.VISIBLE
                } else {
                    if (isShowNewProfile()) {
                        if ((periodInfo?.days?.toIntOrNull() ?: 0) > 1) {
                            binding.ivProfileHint.setImageResource(R.mipmap.icon_new_profile_click_hint)
                            binding.ivProfileHint.visibility = View.VISIBLE
                        } else {
                            binding.ivProfileHint.visibility = View.GONE
                        }
                    } else {
                        binding.ivProfileHint.visibility = View.GONE
                    }
                }
            } else {
                if (isShowNewProfile()) {
                    if ((periodInfo?.days?.toIntOrNull() ?: 0) > 1) {
                        binding.ivProfileHint.setImageResource(R.mipmap.icon_new_profile_click_hint)
                        binding.ivProfileHint.visibility = View.VISIBLE
                    } else {
                        binding.ivProfileHint.visibility = View.GONE
                    }
                } else {
                    binding.ivProfileHint.visibility = View.GONE
                }
            }

            // The badge is shown only for a flag value of exactly 1, and tapping it opens the
            // achievement page.
            if (AccountManager.shared.userInfoDto?.wearAchievementBadge == 1) {
                binding.ivUserBadge.visibility = View.VISIBLE
                binding.ivUserBadge.setUrl(AccountManager.shared.userInfoDto?.achievementIconBadge)
                binding.ivUserBadge.setOnClickListener {
                    MyAchievementActivity.startNavigate(context)
                }
            } else {
                binding.ivUserBadge.visibility = View.GONE
            }

            // The avatar comes from the signed-in account, not from info; without roleInfo the
            // avatar and grid keep their previous content. Entries with one fixed title are
            // dropped before the list feeds the grid, whose adapter is created on its first access
            // here.
            info.roleInfo?.let { roleInfo ->
                Glide.with(context).load(AccountManager.shared.userInfoDto?.avatar).into(binding.ivAvatar)
                roleInfo.properties?.filter {
                    it.title != "金币"
                }?.toList()?.let {
                    theAdapter.setNewInstance(it.toMutableList())
                }
            }

            // Missing coin values become empty text, so a current of 30 with a null target renders
            // as "30/".
            binding.tvCoinScore.text = "${info.currentCoin ?: ""}"
            // Current coins are drawn white at 1.2 times the size, followed by "/target" at normal
            // size.
            val spEventHandle = SpannableStringUtils.getBuilder("").append(
                "${info.currentCoin ?: ""}"
            ).setForegroundColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            ).setRelativeSize(1.2f).append(
                "/${info.targetCoin ?: ""}"
            ).setRelativeSize(1.0f).create()
            binding.tvProgress.setText(spEventHandle)

            // Both values must be present; for example 30 of 120 gives 25. The double arithmetic
            // keeps the fraction until the final toInt.
            info.targetCoin?.let { targetCoin ->
                info.currentCoin?.let { currentCoin ->
                    setProgress(((currentCoin * 100.0) / targetCoin).toInt())
                }
            }

            Glide.with(context).load(info.rewardImage).placeholder(R.mipmap.img_reward).into(binding.ivReward)
            // A setPeriodState below 3, with null counted as 0, shows a fixed prompt instead of
            // rewardName.
            if ((periodInfo?.setPeriodState ?: 0) < 3) {
                binding.tvRewardTitle.text = "请设置奖品"
            } else {
                binding.tvRewardTitle.text = info.rewardName
            }

            // Only this mode fills the large container's day, progress text, reward image and
            // date, which is why mMode must be set first.
            if (mMode == MODE_DAY_PROGRESS) {
                binding.tvDay.text = info.days ?: ""
                val spEventHandle = SpannableStringUtils.getBuilder("").append(
                    "${info.currentCoin ?: ""}"
                ).setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                ).setRelativeSize(1.2f).append(
                    "/${info.targetCoin ?: ""}"
                ).setRelativeSize(1.0f).create()
                binding.tvProgress1.setText(spEventHandle)

                info.targetCoin?.let { targetCoin ->
                    info.currentCoin?.let { currentCoin ->
                        setProgress(((currentCoin * 100.0) / targetCoin).toInt())
                    }
                }

                Glide.with(context).load(info.rewardImage).placeholder(R.mipmap.img_reward).into(binding.ivReward1)
                // Today's date from the device clock, formatted as month/day.
                binding.tvDate.text = TimeUtils.date2String(Date(), "MM/dd")
            }
            // These two fields are filled in every mode.
            binding.tvDate3.text = TimeUtils.date2String(Date(), "MM/dd")
            binding.tvDay3.text = info.days ?: ""
            val hourglass = info.hourglass
            // A null hourglass leaves the previous score text unchanged.
            if (hourglass != null) {
                val curScore = hourglass
                // six or more digits are shown in units of ten thousand
                if (curScore.toString().length >= 6) {
                    // For example 123456 has six digits and, for an integer count, shows 12
                    // followed by the suffix.
                    binding.tvSandClockScore.text = "${curScore / 10000}万+"
                } else {
                    binding.tvSandClockScore.text = curScore.toString()
                }
            }
        } catch (e: Exception) {
            XLog.e("填充信息发生错误:${e}")
        }
    }

    /**
     * Null input is ignored. Builds the label followed by the on count in size 20 bold and then
     * "/total", and reveals the count and the challenge link; a later challengeList assignment
     * hides them again.
     */
    fun showEmptyAchievement(myAchievementDto: MyAchievementDto?) {
        myAchievementDto ?: return
        val spEventHandle = SpannableStringUtils.getBuilder("已获得的奖牌数").append(
            "${myAchievementDto.on}"
        ).setSize(20).setBold().append("/${myAchievementDto.total}").create()
        binding.containerAchievement.tvAchievementCount.text = spEventHandle
        binding.containerAchievement.tvAchievementCount.visibility = View.VISIBLE
        binding.containerAchievement.tvAchievementChallenge.visibility = View.VISIBLE
        binding.containerAchievement.tvAchievementChallenge.setOnClickListener {
            MyAchievementActivity.startNavigate(context)
        }
    }

    /**
     * Drives both bars, so the normal and large containers show the same percentage.
     */
    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressBar1.progress = progress
    }

    /**
     * Lazy, so the grid adapter is created and attached only when fillInfo first sees role
     * properties.
     */
    private val theAdapter: ScoreAdapter by lazy {
        ScoreAdapter().apply {
            binding.recyclerView.adapter = this
        }
    }
    /**
     * Lazy like theAdapter; every item click opens the achievement page whichever item was tapped.
     */
    private val achievementAdapter: AchievementAdapter by lazy {
        AchievementAdapter().apply {
            binding.containerAchievement.rvRoleAchievement.adapter = this
            setOnItemClickListener { _, _, _ ->
                MyAchievementActivity.startNavigate(context)
            }
        }
    }

    /**
     * All four constructors run the same setup. call is already initialized here because Kotlin
     * runs property initializers before a secondary constructor's body, even though it is declared
     * further down. The grid uses two columns.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_role_score, this, true)
        binding.call = call
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)

        binding.containerAchievement.containerAchievement.setOnClickListener {
            MyAchievementActivity.startNavigate(context)
        }

        // The host callback runs first, then the reward list opens for the role id when periodInfo
        // is set.
        binding.containerReward.onClick {
            onExchangeTapped?.invoke(Unit)
            periodInfo?.let {
                RewardListActivity.startNavigate(context, it.roleInfo?.id)
            }
        }
    }

    /**
     * Same setup as the one-argument constructor; this is the one used when the view is inflated
     * from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_role_score, this, true)
        binding.call = call
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)

        binding.containerAchievement.containerAchievement.setOnClickListener {
            MyAchievementActivity.startNavigate(context)
        }

        binding.containerReward.onClick {
            onExchangeTapped?.invoke(Unit)
            periodInfo?.let {
                RewardListActivity.startNavigate(context, it.roleInfo?.id)
            }
        }
    }

    /**
     * Same setup, also forwarding the default style attribute to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_role_score, this, true)
        binding.call = call
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)

        binding.containerAchievement.containerAchievement.setOnClickListener {
            MyAchievementActivity.startNavigate(context)
        }

        binding.containerReward.onClick {
            onExchangeTapped?.invoke(Unit)
            periodInfo?.let {
                RewardListActivity.startNavigate(context, it.roleInfo?.id)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_role_score, this, true)
        binding.call = call
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)

        binding.containerAchievement.containerAchievement.setOnClickListener {
            MyAchievementActivity.startNavigate(context)
        }

        binding.containerReward.onClick {
            onExchangeTapped?.invoke(Unit)
            periodInfo?.let {
                RewardListActivity.startNavigate(context, it.roleInfo?.id)
            }
        }
    }

    /**
     * Shared listener handed to the layout through binding.call; it dispatches on the clicked
     * view's id, and unlisted ids do nothing.
     */
    val call = OnClickListener {
        when (it.id) {
            // Marks every new avatar as seen before opening the dialog, so isShowNewProfile
            // returns false for them on the next fillInfo.
            R.id.view_avatar -> {
                recordNewProfile()
                showUserAchievementDialog()
            }
            R.id.iv_buy_sand_clock -> {
                // Nothing happens unless the host has set buySandClock.
                buySandClock?.let { handle ->
                    handle {
                        activity?.let {
                            BuyVipDialog().show(it)
                        }
                    }
                }
            }
            // One button toggles both ways. INVISIBLE keeps the hidden section's space. Switching
            // to achievements moves the right button 65dp right and clears the left margin;
            // switching back swaps the margins. The casts require both buttons to sit in a
            // FrameLayout.
            R.id.btn_left_tab -> {
                if (isSelectAttribute) {
                    isSelectAttribute = false
                    binding.containerSection.visibility = View.INVISIBLE
                    binding.containerAchievement.containerAchievement.visibility = View.VISIBLE
                    binding.btnRightTab.layoutParams = (binding.btnRightTab.layoutParams as FrameLayout.LayoutParams).apply {
                        setMargins(DensityUtil.dip2px(context, 65f), 0, 0, 0)
                    }
                    binding.btnLeftTab.layoutParams = (binding.btnLeftTab.layoutParams as FrameLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    binding.btnRightTab.setImageResource(R.mipmap.btn_achievement_select)
                    binding.btnLeftTab.setImageResource(R.mipmap.btn_attribute_unselect)
                    // Fires only in this direction, so returning to attributes does not request
                    // the list again.
                    onChallengeList?.let { it() }
                } else {
                    binding.containerSection.visibility = View.VISIBLE
                    binding.containerAchievement.containerAchievement.visibility = View.INVISIBLE
                    isSelectAttribute = true
                    binding.btnLeftTab.layoutParams = (binding.btnLeftTab.layoutParams as FrameLayout.LayoutParams).apply {
                        setMargins(DensityUtil.dip2px(context, 65f), 0, 0, 0)
                    }
                    binding.btnRightTab.layoutParams = (binding.btnRightTab.layoutParams as FrameLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    binding.btnRightTab.setImageResource(R.mipmap.btn_attribute_select)
                    binding.btnLeftTab.setImageResource(R.mipmap.btn_achievement_unselect)
                }
            }
            R.id.containerAchievement -> {
                MyAchievementActivity.startNavigate(context)
            }

            // Nothing opens while periodInfo is null.
            R.id.tv_reward_title -> {
                periodInfo?.let {
                    RewardListActivity.startNavigate(context, it.roleInfo?.id)
                }
            }
        }
    }

    /**
     * The user id is null when no account info is loaded; the dialog is shown only if activity is
     * set.
     */
    private fun showUserAchievementDialog() {
        val dialog = UserAchievementDialog().apply {
            arguments = bundleOf(
                "userId" to AccountManager.shared.userInfoDto?.id,
            )
        }
        activity?.let {
            dialog.show(it)
        }
    }

    /**
     * Returns true on the first avatar flagged isNew == 1 whose cache key is empty, e.g. avatar id
     * 7 checks home_new_profile7; no account, or no such avatar, gives false.
     */
    fun isShowNewProfile(): Boolean {
        AccountManager.shared.userInfoDto?.avatars?.forEach {
            if (it.isNew == 1) {
                if (TextUtils.isEmpty(ACache.get(AppHelper.application).getAsString("home_new_profile${it.id}"))) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Writes 1 under each new avatar's key, the same keys isShowNewProfile checks, so those
     * avatars stop counting as unseen.
     */
    fun recordNewProfile() {
        AccountManager.shared.userInfoDto?.avatars?.forEach {
            if (it.isNew == 1) {
                ACache.get(AppHelper.application).put("home_new_profile${it.id}", 1)
            }
        }
    }
}
