/*
 * Shows a full-screen dialog with a user's avatar, nickname, task count over the last 30 days, a
 * calendar of daily task icons and a grid of achievement medals. The dialog reads userId from its
 * arguments in initView, asks UserAchievementViewModel for that user's info, and fillData then
 * spreads the result over the bound views and the two nested adapters. Both adapters are lazy, so
 * each one is attached to its RecyclerView the first time fillData uses it. At the same time the
 * character shop image pulses through a short animation that repeats a fixed number of times.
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
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAchievementDetailUrl
import com.galdalio.heroinestrategymanual.databinding.DialogUserAchievementBinding
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementMedalBinding
import com.galdalio.heroinestrategymanual.databinding.ItemCourseCalendarBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.CharacterMallActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.UserAchievementViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.CourseCalenderDto
import com.galdalio.lib_framework.network.model.GetUserInfoDto
import com.galdalio.lib_framework.network.model.MyAchievementEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.ext.dividerGridSpace
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

/**
 * Width and height are MATCH_PARENT and onResume gives the window a translucent black background,
 * so the content sits over a dimmed full screen.
 */
class UserAchievementDialog : BaseBindingDialog<DialogUserAchievementBinding>() {

    /**
     * Set only from the "userId" argument and compared with the signed-in account's id to decide
     * whether medals can be opened.
     */
    var userId: String? = null
    /**
     * Counts finished pulse cycles. It lives on the dialog and is never reset, so it caps the
     * repeats across every call to playAnimation.
     */
    var animationCount = 0

    val viewModel = UserAchievementViewModel()

    /**
     * Bound to the layout through mBinding.call. Its ids are compared with R.id values, and any
     * other id does nothing.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.tv_get_medal -> {
                // Opens the achievement screen without closing the dialog.
                MyAchievementActivity.startNavigate(mContext)
            }

            R.id.iv_character_img -> {
                // Closes the dialog first, so the mall screen is not left underneath it.
                dismiss()
                CharacterMallActivity.startNavigate(mContext)
            }

            else -> {}
        }
    }

    /**
     * Attaching the adapter and layout manager happens on first access. With a HORIZONTAL
     * GridLayoutManager the span of 3 is a row count, so days fill each column top to bottom and
     * the list scrolls sideways.
     */
    private val theAdapter by lazy {
        CourseCalenderAdapter().also {
            mBinding.recyclerView.adapter = it
            mBinding.recyclerView.layoutManager =
                GridLayoutManager(it.context, 3, RecyclerView.HORIZONTAL, false)
        }
    }

    private val achievementAdapter by lazy {
        return@lazy AchievementMedalAdapter().also {
            mBinding.rvAchievementMedal.adapter = it
            // A medal opens the detail web page only when the dialog shows the signed-in user. For
            // anyone else a tap does nothing.
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)
                if (userId == AccountManager.shared.userInfoDto?.id) {
                    CommonWebActivity.openH5(requireContext(),
                        title = "成就详情",
                        url = "$kAchievementDetailUrl?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}&id=${item.achievementID}&action=view&closeMethodName=closePage&goTasksMethodName=goTask",
                        false)
                }
            }
        }
    }

    override fun getDialogWidth(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // With no arguments no request is made, and the views keep their layout defaults while the
        // animation still plays.
        arguments?.let {
            userId = it.getString("userId")
            getUserInfo(userId)
        }

        playAnimation()
    }

    fun getUserInfo(userId: String?) {
        // The failure and loading callbacks are empty, so a failed request leaves the dialog
        // unchanged.
        viewModel.getUserInfo(userId, onSuccess = {
            fillData(it)
        }, onFail = {

        }, showLoading = {

        })
    }

    fun fillData(getUserInfoDto: GetUserInfoDto?) {
        // A null dto leaves every view untouched.
        getUserInfoDto?.let { dto ->
            mBinding.ivCharacterImg.setUrl(dto.avatar)
            mBinding.tvUserName.text = dto.nickname

            val builder =
                SpannableStringUtils.getBuilder("近30天完成任务数  ")
                    .append(dto.totalFinishedTasks.toString())
                    .setForegroundColor(mContext.getColor(R.color.primary_black))
                    .setBold()
                    .setSize(16)
                    .create()
            mBinding.tvFinishTaskCount.text = builder

            // dto.days goes through the view model's suppleData before it reaches the calendar
            // adapter, and the calendar shows the list that comes back.
            val suppleData = viewModel.suppleData(dto.days?.toMutableList())
            theAdapter.setNewInstance(suppleData)

            // Only a non-null empty list shows the hint and the get-medal button. A null
            // achievements list falls into the else branch and shows the list with null data.
            if (dto.achievements?.isEmpty() == true) {
                mBinding.rvAchievementMedal.visibility = View.GONE
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvGetMedal.visibility = View.VISIBLE
            } else {
                mBinding.rvAchievementMedal.visibility = View.VISIBLE
                mBinding.tvHint.visibility = View.GONE
                mBinding.tvGetMedal.visibility = View.GONE
                val layoutParams =
                    mBinding.rvAchievementMedal.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // More than six medals means more than two rows of three, so the height is fixed
                // at 235dp and the list scrolls. Six or fewer wrap to their content.
                if ((dto.achievements?.size ?: 0) > 6) {
                    layoutParams.height = DensityUtil.dip2px(mContext, 235f)
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mBinding.rvAchievementMedal.layoutParams = layoutParams
                mBinding.rvAchievementMedal.layoutManager =
                    GridLayoutManager(
                        context,
                        3,
                        RecyclerView.VERTICAL,
                        false
                    )
                mBinding.rvAchievementMedal.dividerGridSpace(
                    3,
                    20f,
                    includeEdge = true
                )
                achievementAdapter.setNewInstance(dto.achievements?.toMutableList())
            }

        }
    }

    /*
       播放动画
        */
    fun playAnimation() {
        // The X and Y animators share a target and timing so the image scales uniformly.
        val scaleXSmallAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleX", 0.8f, 1.0f)
        val scaleYSmallAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleY", 0.8f, 1.0f)

        val scaleXBigAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleX", 1.0f, 0.8f)
        val scaleYBigAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding.ivCharacterShop, "scaleY", 1.0f, 0.8f)

        scaleXSmallAnim.duration = 600
        scaleYSmallAnim.duration = 600
        scaleXBigAnim.duration = 600
        scaleYBigAnim.duration = 600

        scaleXSmallAnim.interpolator = AccelerateDecelerateInterpolator()
        scaleYSmallAnim.interpolator = AccelerateDecelerateInterpolator()

        scaleXBigAnim.interpolator = AccelerateDecelerateInterpolator()
        scaleYBigAnim.interpolator = AccelerateDecelerateInterpolator()

        val smallAnimatorSet = AnimatorSet()
        // Despite the name, this set shrinks from 1.0 to 0.8 and runs first. bigAnimatorSet then
        // grows back to 1.0, so one cycle lasts 1200 ms.
        smallAnimatorSet.playTogether(scaleXBigAnim, scaleYBigAnim)

        val bigAnimatorSet = AnimatorSet()
        bigAnimatorSet.playTogether(scaleXSmallAnim, scaleYSmallAnim)

        val totalAnimatorSet = AnimatorSet()
        totalAnimatorSet.playSequentially(smallAnimatorSet, bigAnimatorSet)

        totalAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Traced from a zero count, ends 1 and 2 restart the set and end 3 stops it, so
                // the pulse plays three times.
                animationCount++
                if (animationCount < 3) {
                    totalAnimatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        totalAnimatorSet.start()
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume. The alpha byte 0x99 lets the screen behind show through the dim.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor("#99000000")
            )
        )
    }

    class CourseCalenderAdapter :
        BaseBindingAdapter<CourseCalenderDto, ItemCourseCalendarBinding>(R.layout.item_course_calendar) {
        override fun setItem(
            binding: ItemCourseCalendarBinding,
            position: Int,
            item: CourseCalenderDto
        ) {
            // Branches are tried in order. For example, finishTasks 7 with finishAll false skips
            // the second branch and lands on the five-task icon, while a null finishTasks fails
            // every numeric test and reaches else.
            val resId = when {
                item.isEmpty == true -> {
                    R.mipmap.icon_no_receive_day
                }

                item.finishAll == true && ((item.finishTasks ?: 0) >= 6) -> {
                    R.mipmap.icon_today_all_task
                }

                item.finishTasks == 0 -> {
                    R.mipmap.icon_today_unfinish_task
                }

                (item.finishTasks ?: 0) in 1..4 -> {
                    R.mipmap.icon_today_one_task
                }

                (item.finishTasks ?: 0) >= 5 -> {
                    R.mipmap.icon_today_five_task
                }

                else -> {
                    R.mipmap.icon_today_unfinish_task
                }
            }
            binding.ivTaskCount.setImageResource(resId)
            if (item.isToday == true) {
                binding.ivTaskCount.setBackgroundResource(R.mipmap.icon_current_time)
            } else {
                // Clearing the background matters because recycled item views would otherwise keep
                // the today marker from an earlier binding.
                binding.ivTaskCount.setBackgroundResource(0)
            }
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
            // The finish count is put straight into the string, so a null finishTimes shows as the
            // text "null".
            binding.tvFinishTaskCount.text = "完成${item.finishTimes}次"
        }
    }

}
