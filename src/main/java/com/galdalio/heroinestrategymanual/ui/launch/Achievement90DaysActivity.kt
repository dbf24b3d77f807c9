/*
 * Shows the current user's 90-day growth summary and lets them check which achievement avatars
 * they can unlock. On start, initView binds the click listener and requests grow progress. A
 * successful reply fills the header, starts a spinning animation and gives the adapter a list: the
 * user's level comes first, then each condition with a positive current value. The confirm button
 * requests unlockable targets for the current period and opens one of two fragments over the whole
 * content area. Each fragment goes on the back stack, so Back returns here.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityAchievement90DaysBinding
import com.galdalio.heroinestrategymanual.ui.home.adapter.AbilityListAdapter
import com.galdalio.heroinestrategymanual.ui.home.fragment.UnlockAchievementAvatarResultFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.UnlockGrowTargetFragment
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GrowProgressViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GrowTargetViewModel
import com.galdalio.lib_framework.network.model.Avatar
import com.galdalio.lib_framework.network.model.EndConditionsDto
import com.galdalio.lib_framework.network.model.GetCanUnlockAchievementTargetsBody
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.vertical
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrlCircle

class Achievement90DaysActivity : BaseBindingActivity<ActivityAchievement90DaysBinding>() {

    private val mVm: GrowTargetViewModel by viewModels()

    /**
     * This view model is built directly rather than through the viewModels delegate, so it is not
     * kept across configuration changes and each activity instance creates a new one.
     */
    var growProgressViewModel: GrowProgressViewModel = GrowProgressViewModel()

    /**
     * initView binds this listener to the layout through the call variable. Taps on any other view
     * id are ignored.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.tv_confirm -> {
                getCanUnlockAchievementTargets()

            }
        }
    }

    /**
     * The adapter is created on first access, which happens in the progress success callback. At
     * that moment it attaches itself to the RecyclerView with a vertical layout.
     */
    val theAdapter: AbilityListAdapter by lazy {
        AbilityListAdapter().also {
            mBinding.layoutAbilityList.rvAbility.adapter = it
            mBinding.layoutAbilityList.rvAbility.vertical()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        getGrowProgress()
    }

    private fun fillData() {
        val userInfo = AccountManager.shared.userInfoDto
        mBinding.tvUserName.text = userInfo?.nickname
        mBinding.ivRoleImg.setUrlCircle(userInfo?.avatar)
        // The image makes one full turn every 8 seconds at constant speed and repeats forever.
        // fillData runs on each successful progress reply, so each reply starts another animator.
        val objAnim = ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0f, 360f)
        objAnim.duration = 8000
        objAnim.repeatMode = ValueAnimator.RESTART
        objAnim.repeatCount = ValueAnimator.INFINITE
        objAnim.interpolator = LinearInterpolator()
        objAnim.start()

        mBinding.layoutAbilityList.title.text = "能力提升"

    }

    override fun configImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true).init()
    }

    private fun getCanUnlockAchievementTargets() {
        showLoading()
        val periodId = AccountManager.shared.periodInfo?.periodId
        val body = GetCanUnlockAchievementTargetsBody(periodId)
        // The three callbacks handle success, an error message shown as a toast, and a loading
        // flag that shows or hides the loading view. A null reply or an empty target list counts
        // as nothing to unlock.
        mVm.getCanUnlockAchievementTargets(body, { resp ->
            if (resp?.targets?.size ?: 0 == 0) {
                // 无可解锁目标时展示未解锁头像
                val avatar = Avatar(
                    "", null, "-1", 0, 0, 0, 0, 0,
                    null, null, null, null, 0, 0, "未解锁头像", 0, null,
                    0, null, null, false
                )
                // With nothing to unlock, the result fragment opens with success set to false and
                // a placeholder avatar.
                showUnlockAchievementAvatarResultFragment(
                    false, avatar
                )
            } else {
                showUnlockGrowTargetFragment(resp?.targets)
            }
        }, { errorMsg ->
            Toaster.show(errorMsg)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun showUnlockGrowTargetFragment(targets: List<Avatar>?) {
        val unlockGrowTargetFragment = UnlockGrowTargetFragment()
        unlockGrowTargetFragment.arguments = bundleOf("data" to targets)
        this.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, unlockGrowTargetFragment, "UnlockGrowTargetFragment")
            .addToBackStack(null).commit()
    }

    private fun showUnlockAchievementAvatarResultFragment(success: Boolean, avatar: Avatar) {
        val unlockAchievementAvatarResultFragment = UnlockAchievementAvatarResultFragment()
        unlockAchievementAvatarResultFragment.arguments =
            bundleOf("avatar" to avatar, "success" to success)
        this.supportFragmentManager.beginTransaction().replace(
            android.R.id.content,
            unlockAchievementAvatarResultFragment,
            "UnlockAchievementAvatarResultFragment"
        )
            .addToBackStack(null).commit()
    }

    private fun getGrowProgress() {
        showLoading()
        val periodInfo = AccountManager.shared.periodInfo
        val lv = periodInfo?.level
        // The level row is added first, so it heads the list on every successful reply, even when
        // no condition is finished.
        val list = arrayListOf(
            EndConditionsDto(0, 1, 0, "等级lv${lv}", "")
        )
        growProgressViewModel.getGrowProgress({ resp ->
            fillData()
            // A condition counts as finished only when currentValue is above zero. Each finished
            // item is changed in place, getting a title with a unit and isFinish set to 1, before
            // it joins the list.
            val finished = resp?.nextConditionItems?.filter { it.currentValue > 0 }
            finished?.apply {
                forEach { itt ->
                    itt.title = getTitle(itt)
                    itt.isFinish = 1
                }

                list.addAll(this)
            }

            // The look-more link appears only when more than five conditions are finished. For
            // example, six finished conditions give seven rows and a visible link, and the adapter
            // still receives every row.
            if (finished?.size ?: 0 > 5) {
                mBinding.layoutAbilityList.tvLookMore.visibility = View.VISIBLE
            } else {
                mBinding.layoutAbilityList.tvLookMore.visibility = View.GONE
            }

            theAdapter.setNewInstance(list)
        }, { errorMsg ->
            Toaster.show(errorMsg)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Builds a row label by appending currentValue and a unit chosen by type. Type "1" uses
     * points, "5" uses days, "4", "6", "7" and "8" use a count word, and "2", "3" and any other
     * type use times. For example, type "5" with currentValue 30 gives the title followed by
     * "30天".
     */
    fun getTitle(conditionDto: EndConditionsDto): String {
        val type = conditionDto.type
        return when (type) {
            "1" -> {
                "${conditionDto.title}${conditionDto.currentValue}分"
            }
            "2" -> {
                "${conditionDto.title}${conditionDto.currentValue}次"
            }
            "3" -> {
                "${conditionDto.title}${conditionDto.currentValue}次"
            }
            "4", "6", "7", "8" ->
            {
                "${conditionDto.title}${conditionDto.currentValue}个"
            }
            "5" ->
            {
                "${conditionDto.title}${conditionDto.currentValue}天"
            }
            else -> {
                "${conditionDto.title}${conditionDto.currentValue}次"
            }

        }
    }

    companion object {

        /**
         * Opens this screen; the extras bundle it adds is empty.
         */
        fun startNavigate(
            context: Context
        ) {
            val intent = Intent(context, Achievement90DaysActivity::class.java)
            intent.putExtras(bundleOf())
            context.startActivity(intent)
        }
    }
}
