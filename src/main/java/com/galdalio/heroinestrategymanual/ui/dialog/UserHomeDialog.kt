/*
 * Shows a full-screen user profile dialog with an avatar, attribute scores, coin and hourglass
 * counts, earned medals, and a second tab for challenges. initView reads the "userId" argument and
 * requests user info. On success, fillData fills the medal grid and setPeriodInfo fills the scores
 * from the account's stored period info. Taps on the left tab toggle isSelectAttribute, swap the
 * visible container and load the challenge list, which falls back to a medal count when the list
 * is empty. Each lazy adapter attaches itself to its RecyclerView on first access, so it must not
 * be touched before the binding exists.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAchievementDetailUrl
import com.galdalio.heroinestrategymanual.databinding.DialogUserHomeBinding
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementMedalBinding
import com.galdalio.heroinestrategymanual.databinding.ItemScoreBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.CharacterMallActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.MyAchievementViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.UserAchievementViewModel
import com.galdalio.heroinestrategymanual.widget.AchievementAdapter
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.GetUserInfoDto
import com.galdalio.lib_framework.network.model.MyAchievementDto
import com.galdalio.lib_framework.network.model.MyAchievementEntity
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.RoleInfoProp
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.dividerGridSpace
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

class UserHomeDialog : BaseBindingDialog<DialogUserHomeBinding>() {
    /**
     * Counts finished pulse cycles; playAnimation restarts until this reaches 3 and it is never
     * reset, so the pulse runs three times per dialog instance.
     */
    var animationCount = 0
    var userId: String? = null
    /**
     * Built directly instead of through the viewModels delegate, so each dialog object gets its
     * own instance.
     */
    val viewModel = UserAchievementViewModel()
    val taskViewModel by viewModels<TaskViewModel>()
    val myAchievementViewModel by viewModels<MyAchievementViewModel>()
    /**
     * True while the attribute section is visible; only the btn_left_tab branch flips it.
     */
    var isSelectAttribute = true

    /**
     * Bound to the layout through mBinding.call in initView and dispatched by view id; ids not
     * matched here do nothing.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.iv_character_img -> {
                dismiss()
                CharacterMallActivity.startNavigate(mContext)
            }

            R.id.tv_get_medal -> MyAchievementActivity.startNavigate(mContext)
            R.id.iv_buy_sand_clock -> {
                // The host activity must be a BaseBindingActivity, since the cast fails for any
                // other type.
                BuyVipDialog().show(activity as BaseBindingActivity<*>)
            }

            // The same button switches both ways. The selected tab gets a zero left margin, the
            // other tab a 65dp left margin, and their images are swapped.
            R.id.btn_left_tab -> {
                if (isSelectAttribute) {
                    isSelectAttribute = false
                    mBinding.containerSection.visibility = View.INVISIBLE
                    mBinding.containerAchievement.containerAchievement.visibility = View.VISIBLE
                    var layoutParams = mBinding.btnRightTab.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(DensityUtil.dip2px(context, 65f), 0, 0, 0)
                    mBinding.btnRightTab.layoutParams = layoutParams
                    layoutParams = mBinding.btnLeftTab.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    mBinding.btnLeftTab.layoutParams = layoutParams
                    mBinding.btnRightTab.setImageResource(R.mipmap.btn_achievement_select)
                    mBinding.btnLeftTab.setImageResource(R.mipmap.btn_attribute_unselect)
                    // Runs on every switch to the challenge tab; switching back does not reload
                    // anything.
                    getChallengeList()
                } else {
                    mBinding.containerSection.visibility = View.VISIBLE
                    mBinding.containerAchievement.containerAchievement.visibility = View.INVISIBLE
                    isSelectAttribute = true
                    var layoutParams = mBinding.btnLeftTab.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(DensityUtil.dip2px(context, 65f), 0, 0, 0)
                    mBinding.btnLeftTab.layoutParams = layoutParams
                    layoutParams = mBinding.btnRightTab.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    mBinding.btnRightTab.layoutParams = layoutParams
                    mBinding.btnRightTab.setImageResource(R.mipmap.btn_attribute_select)
                    mBinding.btnLeftTab.setImageResource(R.mipmap.btn_achievement_unselect)
                }
            }


        }
    }


    /**
     * On first access, which is the first successful challenge-list load, the adapter binds itself
     * to rvRoleAchievement. A click on any item opens MyAchievementActivity, whatever the
     * position.
     */
    private val roleAdapter by lazy {
        AchievementAdapter().apply {
            mBinding.containerAchievement.rvRoleAchievement.adapter = this
            setOnItemClickListener { adapter, view, position ->
                MyAchievementActivity.startNavigate(context)
            }
        }
    }

    //获取我的成就的数据
    private fun getChallengeList() {
        // Success first hides the count and challenge texts. An empty list then loads the medal
        // count instead. A null list is passed on as null, and since null?.isEmpty() is not true,
        // it triggers no fallback.
        taskViewModel.getChallengeList(success = { list ->
            mBinding.containerAchievement.tvAchievementCount.visibility = View.GONE
            mBinding.containerAchievement.tvAchievementChallenge.visibility = View.GONE
            roleAdapter.setNewInstance(list?.toMutableList())
            if (list?.isEmpty() == true) {
                getAchievementData()
            }
        }, failure = { msg ->
            Toaster.show(msg)
        }, lastEvent = {

        })
    }


    /**
     * A failure still calls showEmptyAchievement with a default MyAchievementDto, so the count
     * text and its link appear even without data.
     */
    private fun getAchievementData() {
        myAchievementViewModel.getMyAchievement(onSuccess = { myAchievementDto ->
            showEmptyAchievement(myAchievementDto)
        }, onFail = { msg ->
            showEmptyAchievement(MyAchievementDto())
        }, showLoading = {

        })
    }

    /**
     * Null input leaves both views untouched. Otherwise the builder appends the earned count "on"
     * with size 20 and bold, then "/" and "total"; for on=3 and total=10 the label is followed by
     * 3/10.
     */
    fun showEmptyAchievement(myAchievementDto: MyAchievementDto?) {
        if (myAchievementDto != null) {
            val count = SpannableStringUtils.getBuilder("已获得的奖牌数")
                .append(myAchievementDto.on.toString()).setSize(20).setBold()
                .append("/").append(myAchievementDto.total.toString())
                .create()
            mBinding.containerAchievement.tvAchievementCount.text = count
            mBinding.containerAchievement.tvAchievementCount.visibility = View.VISIBLE
            mBinding.containerAchievement.tvAchievementChallenge.visibility = View.VISIBLE
            // Tapping the challenge text opens the achievement page.
            mBinding.containerAchievement.tvAchievementChallenge.setOnClickListener { v ->
                MyAchievementActivity.startNavigate(mContext)
            }
        }

    }

    /**
     * On first access the adapter binds itself to rvAchievementMedal. A click opens the H5 detail
     * only when the shown userId equals the logged-in account's id, so medals of other users
     * ignore clicks. Two nulls also compare equal here.
     */
    private val achievementAdapter by lazy {
        AchievementMedalAdapter().apply {
            mBinding.rvAchievementMedal.adapter = this
            setOnItemClickListener { adapter, _, position ->
                val info = getItem(position)
                if (userId == AccountManager.shared.userInfoDto?.id) {
                    // The query string carries the platform, app version, token, achievement id,
                    // the view action and two callback method names.
                    CommonWebActivity.openH5(
                        requireContext(),
                        "成就详情",
                        kAchievementDetailUrl + "?x-platform=android&x-app-version=" + AppUtils.getAppVersionName() +
                                "&x-token=${AccountManager.shared.getToken()}&id=${info.achievementID}&action=view&closeMethodName=closePage&goTasksMethodName=goTask",
                        false
                    )
                }

            }
        }
    }

    /**
     * Fills the score grid, whose two-column layout manager is set in initView.
     */
    private val theAdapter by lazy {
        ScoreAdapter().apply {
            mBinding.recyclerView.adapter = this
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = this.call
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        // Without arguments, no user info is requested and only the static parts of the layout
        // show.
        arguments?.let {
            userId = it.getString("userId")
            getUserInfo(userId)
        }
        // Only isV21 == 1 hides groupContainer; any other value, including a missing periodInfo,
        // shows it.
        if (AccountManager.shared.periodInfo?.isV21 == 1) {
            mBinding.groupContainer.visibility = View.GONE
        } else {
            mBinding.groupContainer.visibility = View.VISIBLE
        }
        // The challenge container starts GONE; the tab toggle later sets it to VISIBLE or
        // INVISIBLE.
        mBinding.containerAchievement.containerAchievement.visibility = View.GONE
        playAnimation()

    }

    fun getUserInfo(userId: String?) {
        // On success, fillData runs first, then scores come from AccountManager's period info
        // rather than from the response. Failures are silently ignored.
        viewModel.getUserInfo(userId, onSuccess = {
            fillData(it)
            AccountManager.shared.periodInfo?.let { it1 -> setPeriodInfo(it1) }
        }, onFail = {
        }, showLoading = {
        })
    }

    /**
     * Exceptions are caught and logged, so bad period data leaves fields blank instead of closing
     * the dialog.
     */
    private fun setPeriodInfo(it: PeriodInfo) {
        try {
            it.roleInfo?.properties?.filter {
                // Entries titled "金币" are kept out of the grid because the coin value has its own
                // tvCoinScore field.
                it.title != "金币"
            }?.toList()?.let {
                theAdapter.setNewInstance(it.toMutableList())
            }
            // A null currentCoin shows an empty string.
            mBinding.tvCoinScore.text = (it.currentCoin ?: "").toString()

            // Values of six or more digits show as whole ten-thousands plus "万+": 123456 gives
            // 12万+, while 99999 is shown as is.
            it.hourglass?.toInt()?.also { score ->
                if (score.toString().length >= 6) {
                    mBinding.tvSandClockScore.text = "${score / 10000}万+"
                } else {
                    mBinding.tvSandClockScore.text = score.toString()
                }
            }
        } catch (e: Exception) {
            XLog.e("填充信息发生错误:$e")
        }
    }

    /**
     * Null data changes nothing. The medal block depends on the achievements list: an empty list
     * shows the hint and the get-medal link, while a null list takes the else branch and gives the
     * adapter a null list.
     */
    fun fillData(data: GetUserInfoDto?) {
        data?.also { dto ->
            mBinding.ivCharacterImg.setUrl(dto.avatar)
            viewModel.suppleData(dto.days?.toMutableList())
            if (dto.achievements?.isEmpty() == true) {
                mBinding.rvAchievementMedal.visibility = View.GONE
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvGetMedal.visibility = View.VISIBLE
            } else {
                mBinding.rvAchievementMedal.visibility = View.VISIBLE
                mBinding.tvHint.visibility = View.GONE
                mBinding.tvGetMedal.visibility = View.GONE

                val layoutParams: ViewGroup.LayoutParams = mBinding.rvAchievementMedal.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // With more than six medals (over two rows of three), the height is fixed at 235dp
                // so the grid scrolls; otherwise it wraps its content.
                if ((dto.achievements?.size ?: 0) > 6) {
                    layoutParams.height = DensityUtil.dip2px(mContext, 235f)
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mBinding.rvAchievementMedal.layoutParams = layoutParams
                mBinding.rvAchievementMedal.layoutManager =
                    GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                mBinding.rvAchievementMedal.dividerGridSpace(3, 20f, true)
                achievementAdapter.setNewInstance(dto.achievements?.toMutableList())
            }
        }


    }

    /**
     * Pulses ivCharacterShop by shrinking it from scale 1 to 0.8 and growing it back, each half
     * taking 600ms, so one cycle lasts 1.2s.
     */
    fun playAnimation() {
        var animator0 = ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleX", 0.8f, 1f)
        var animator1 = ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleY", 0.8f, 1f)
        var animator2 = ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleX", 1f, 0.8f)
        var animator3 = ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleY", 1f, 0.8f)

        animator0.duration = 600
        animator1.duration = 600
        animator2.duration = 600
        animator3.duration = 600

        animator0.interpolator = AccelerateDecelerateInterpolator()
        animator1.interpolator = AccelerateDecelerateInterpolator()
        animator2.interpolator = AccelerateDecelerateInterpolator()
        animator3.interpolator = AccelerateDecelerateInterpolator()

        var set0 = AnimatorSet().apply {
            this.playTogether(animator2, animator3)
        }
        var set1 = AnimatorSet().apply {
            this.playTogether(animator0, animator1)
        }

        var set = AnimatorSet()
        // The shrink set runs before the grow set, so each cycle ends at full size.
        set.playSequentially(set0, set1)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // After cycles 1 and 2 the set restarts; after cycle 3 the count is 3 and the
                // animation stops.
                animationCount++
                if (animationCount < 3) {
                    set.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Together with getDialogHeight this makes the dialog window fill the screen.
     */
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, so the translucent black backdrop (ARGB alpha 0x99, about 60%) is
        // set again on every resume.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
    }

    class ScoreAdapter :
        BaseBindingAdapter<RoleInfoProp, ItemScoreBinding>(R.layout.item_score) {

        /**
         * Six icons cycle by position, so position 7 uses index 1, ic_score_2.
         */
        val iconList = arrayListOf(
            R.mipmap.ic_score_1,
            R.mipmap.ic_score_2,
            R.mipmap.ic_score_3,
            R.mipmap.ic_score_4,
            R.mipmap.ic_score_5,
            R.mipmap.ic_score_6
        )

        override fun setItem(binding: ItemScoreBinding, position: Int, item: RoleInfoProp) {
            binding.tv.text = item.title
            binding.tvScore.text = item.value.toString()
            // The modulo keeps any position inside the six-entry list.
            binding.iv.setImageResource(iconList[position % iconList.size])
        }
    }

    class AchievementMedalAdapter :
        BaseBindingAdapter<MyAchievementEntity, ItemAchievementMedalBinding>(R.layout.item_achievement_medal) {
        override fun setItem(
            binding: ItemAchievementMedalBinding,
            position: Int,
            item: MyAchievementEntity
        ) {
            binding.ivAchievementImg.setUrl(item.iconBadge)
            binding.tvAchievementName.text = item.title
            // The medal's finish count goes into the "完成…次" label.
            binding.tvFinishTaskCount.text = "完成${item.finishTimes}次"
        }
    }
}
