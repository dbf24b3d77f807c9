/*
 * Lets the user pick one avatar from the "data" argument and unlock it as a growth target for the
 * current challenge period. The confirm button calls unlockGrowTarget, which sends the selected
 * avatar id and the stored period id through the view model. On success a result screen replaces
 * this one; on failure a toast shows the message.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentUnlockGrowTargetBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GrowTargetViewModel
import com.galdalio.heroinestrategymanual.ui.home.widget.GrowTargetCardView
import com.galdalio.lib_framework.network.model.Avatar
import com.galdalio.lib_framework.network.model.UnlockGrowTargetBody
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.manager.AccountManager
import com.hjq.toast.Toaster

class UnlockGrowTargetFragment : BaseBindingFragment<FragmentUnlockGrowTargetBinding>() {
    private val growTargetCardView: GrowTargetCardView by lazy { mBinding.growTargetCardView }
    private val mVm by viewModels<GrowTargetViewModel>()
    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_confirm -> unlockGrowTarget()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            val data = it.getSerializable("data") as List<Avatar>
            setGrowTargetList(data)
            // With exactly one avatar there is nothing to choose between, so the hint is hidden.
            // Any other count leaves the hint as laid out.
            when (data.size) {
                1 -> {
                    mBinding.tvHint.visibility = View.GONE
                }
            }
        }
    }

    fun setGrowTargetList(data: List<Avatar>) {
        growTargetCardView.setData(data)
    }

    private fun showUnlockAchievementAvatarResultFragment() {
        val avatar = growTargetCardView.getCurrentItem()
        // Replaces the whole activity content rather than a view inside this layout. The back
        // stack entry lets back return to the picker.
        parentFragmentManager.beginTransaction()
            .replace(android.R.id.content, UnlockAchievementAvatarResultFragment().apply {
                arguments = bundleOf("avatar" to avatar, "success" to true)
            }, "UnlockAchievementAvatarResultFragment").addToBackStack(null)
            .commit()

    }

    private fun unlockGrowTarget() {
        val avatar = growTargetCardView.getCurrentItem()
        val challenge = AccountManager.shared.periodInfo
        showLoading()
        // Either id can be null when no card is current or no period is stored. The body is sent
        // with the null as is.
        mVm.unlockGrowTarget(UnlockGrowTargetBody(avatar?.id, challenge?.periodId), {
            showUnlockAchievementAvatarResultFragment()
        }, {
            Toaster.show(it)
        }, {
            // The view model reports loading state here. True shows the loading view and false
            // hides it.
            if (it) showLoading() else hideLoading()
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
