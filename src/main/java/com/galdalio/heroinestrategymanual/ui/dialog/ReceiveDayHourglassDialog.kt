/*
 * Full-screen dialog that calls HomeViewModel.receiveMemberHourglass when its confirm view is
 * tapped. On success it posts a RefreshUserInfoEvent, opens DayHourglassResultDialog with the
 * returned memberDaySendNum, and then dismisses itself. On failure the dialog stays open and shows
 * the message as a toast. The hosting activity must be assigned to activity before confirming,
 * because the loading indicator and the result dialog both go through it.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogReceiveDayHourglassBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import org.greenrobot.eventbus.EventBus

class ReceiveDayHourglassDialog : BaseBindingDialog<DialogReceiveDayHourglassBinding>() {
    /**
     * Obtained with the fragment-scoped viewModels delegate, so this instance belongs to the
     * dialog and is not shared with the activity.
     */
    val mVm by viewModels<HomeViewModel>()

    override fun getDialogWidth(): Int {
        return MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Plays the get_2 raw sound each time the view is initialised.
        AudioPlayerUtil.playRaw(mContext, R.raw.get_2)
    }

    var onConfirm: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    // Hosting activity, used for the loading indicator and to show the result dialog
    var activity: BaseBindingActivity<*>? = null

    fun showResultDialog(memberDaySendNum: Int?) {
        DayHourglassResultDialog().apply {
            arguments = bundleOf("memberDaySendNum" to memberDaySendNum)
        }.show(activity as AppCompatActivity)
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                onClose?.invoke()
            }

            R.id.tv_confirm -> {
                mVm.receiveMemberHourglass(onSuccess = {
                    EventBus.getDefault().post(RefreshUserInfoEvent())
                    showResultDialog(it?.memberDaySendNum)
                    dismiss()
                }, onFail = {
                    Toaster.show(it)
                }, showLoading = {
                    if (it) {
                        // Drives the activity's loading indicator from the view model's
                        // showLoading callback; with activity unset, nothing is shown.
                        activity?.showLoading()
                    } else {
                        activity?.hideLoading()
                    }
                })
            }
        }
    }
}
