/*
 * Shows an invite card for the role that the host activity provides. When the activity-scoped view
 * model emits role data, the JSON is parsed into a RoleInfoModel and user info is requested. On
 * success the card is filled, faded in and followed by a reward sound. Tapping confirm opens
 * RoleLoadingActivity with the role's loading picture and finishes the host activity.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentInviteCardBinding
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.heroinestrategymanual.ui.launch.IdentityActivity
import com.galdalio.heroinestrategymanual.ui.launch.RoleLoadingActivity
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.network.model.RoleInfoModel
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class InviteCardFragment : BaseBindingFragment<FragmentInviteCardBinding>() {
    /**
     * Scoped to the host activity, so this screen receives role data set elsewhere in that
     * activity.
     */
    val mActivityViewModel: IdentifyViewModel by activityViewModels()
    val mVm: HomeViewModel by viewModels()
    /**
     * Stays null until the first emission, so a confirm tap before then passes a null loading
     * picture.
     */
    var roleInfoModel: RoleInfoModel? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        // Both containers start transparent, and only the fade in fillData makes them visible.
        mBinding.clInviteCard.alpha = 0f
        mBinding.clUserInfo.alpha = 0f
        // Every emission parses and requests again, so a repeated emission fills and animates the
        // card again.
        mActivityViewModel.roleInfoLiveData.observe(this) {
            roleInfoModel = Gson().fromJson(it.roleInfo, RoleInfoModel::class.java)
            showLoading()
            mVm.requestUserInfo({
                // Fills the card from the parsed role only, while the displayed name comes from
                // AccountManager.
                roleInfoModel?.let { it1 -> fillData(it1) }
            }, {
                Toaster.show(it)
            }, {
                // The boolean callback shows the loading state while the request runs and hides it
                // when the request ends.
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })

        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.view_confirm -> {
                (activity as IdentityActivity?)?.let {
                    RoleLoadingActivity.startNavigate(mContext, roleInfoModel?.loadingPic)
                    activity?.finish()
                }
            }
        }
    }

    fun fillData(roleInfoModel: RoleInfoModel) {
        mBinding.apply {
            tvIdentifyContent.text = roleInfoModel.title
            // 获取当前日期
            val currentDate = LocalDate.now()
            // The start date is the device's current date, with a zero-padded year-month-day
            // format.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val formattedDate = currentDate.format(formatter)
            tvStartDateContent.text = formattedDate
            ivIdentifyImg.setUrl(roleInfoModel.avatar)
            // At most two missions are shown. With one mission, the second row and its strip are
            // hidden. With none or null, both rows keep their layout text.
            val mainMission = roleInfoModel.mainMission?.take(2)
            if ((mainMission?.size ?: 0) > 1) {
                tvMainTaskContent.text = "/${mainMission?.get(0)?.title}"
                tvMainTaskContent2.text = "/${mainMission?.get(1)?.title}"
            } else if ((mainMission?.size ?: 0) == 1) {
                tvMainTaskContent.text = "/${mainMission?.get(0)?.title}"
                tvMainTaskContent2.visibility = View.GONE
                ivYellowStrip3.visibility = View.GONE
            }
            tvUserName.text = AccountManager.shared.userInfoDto?.nickname
            startFadeInAnimation()
            // The sound plays 1500 ms after the fades start, which is before the 2000 ms fades
            // finish.
            mBinding.clInviteCard.postDelayed({
                AudioPlayerUtil.playRaw(mContext, R.raw.get_big_reward)
            }, 1500)
        }

    }

    private fun startFadeInAnimation() {
        val fadeIn = ObjectAnimator.ofFloat(mBinding.clInviteCard, "alpha", 0f, 1f)
        fadeIn.duration = 2000
        fadeIn.interpolator = DecelerateInterpolator()

        val fadeIn2 = ObjectAnimator.ofFloat(mBinding.clUserInfo, "alpha", 0f, 1f)
        fadeIn2.duration = 2000
        fadeIn2.interpolator = DecelerateInterpolator()

        // Both fades run at the same time with the same duration and easing.
        fadeIn.start()
        fadeIn2.start()
    }

}
