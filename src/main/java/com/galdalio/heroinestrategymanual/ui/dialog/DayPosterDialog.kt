/*
 * Shows a daily poster dialog: initView wires the click listener, puts the slogan from the
 * arguments into the content text, stamps today's date, and asks the view model for a poster image
 * URL to load. The receive-task button's label, icon and description are built from the account's
 * user info, once at start and again on each RefreshUserInfoFinishEvent delivered on the main
 * thread. Clicks on close and receive-task go to the caller-set onClose and onConfirm callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogDayPosterBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DayPosterDialog : BaseBindingDialog<DialogDayPosterBinding>() {

    val viewModel: TaskViewModel = TaskViewModel()

    var onClose: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    /**
     * Dispatches on the clicked view's id; other ids do nothing, and an unassigned callback is
     * skipped by the safe call.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                onClose?.invoke()
            }
            R.id.view_receive_task -> {
                onConfirm?.invoke()
            }
        }
    }


    override fun onDestroyView() {
        // Unregistering before super keeps onMessageEvent from touching mBinding once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Registered so membership changes refresh the button while the dialog is open;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        // Without arguments the content text keeps whatever the layout gives it.
        arguments?.let {
            val slogan = it.getString("slogan")
            mBinding.tvContent.text = slogan
        }
        initReceiveTask()
        val day = Date()

        // For example, 5 March yields "03·05", shown as "//// 03·05 ////" with both slash runs at
        // size 16.
        val dayString = TimeUtils.date2String(day,"MM·dd")
        val builder: SpannableStringBuilder = SpannableStringUtils.getBuilder("//// ")
            .setSize(16)
            .append(dayString)
            .append(" ////")
            .setSize(16)
            .create()
        mBinding.tvDay.text = builder
        // Only the success URL and the has message are acted on; loginOut does nothing here.
        viewModel.generatePoster(
            success = {
                mBinding.ivDayPoster.setUrl(it)
            },
            has = {
                Toaster.show(it)
            },
            loginOut = {

            }
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        initReceiveTask()
    }

    private fun initReceiveTask(){
        val userInfoDto = AccountManager.shared.userInfoDto
        // Only isMember equal to 1 takes the member branch; null user info falls to the non-member
        // branch.
        if (userInfoDto?.isMember  == 1){
            mBinding.tvReceiveTask.text = "领取任务"
            mBinding.tvReceiveTask.setCompoundDrawables(null, null, null,null)
            // A daily send count of 0 hides the description; a count of 3 shows "会员每日3个沙漏已发放".
            val isGET = AccountManager.shared.userInfoDto?.memberDaySendNum == 0
            if (isGET){
                mBinding.tvDesc.visibility = View.GONE
            }else{
                mBinding.tvDesc.visibility = View.VISIBLE
                mBinding.tvDesc.text = "会员每日${AccountManager.shared.userInfoDto?.memberDaySendNum}个沙漏已发放"
            }
        }else{
            mBinding.tvDesc.visibility = View.GONE
            // If qrRes is null, the string template prints "null" before the label.
            mBinding.tvReceiveTask.text = "${AccountManager.shared.qrRes?.receiveSystemTaskPrice} 领取任务"
            val drawable = ContextCompat.getDrawable(mContext,R.mipmap.day_poster_sand_clock)
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // intrinsic size first.
            if (drawable != null) {
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                mBinding.tvReceiveTask.setCompoundDrawables(drawable,null,null,null)
            }

        }
    }


    /**
     * The dialog spans the full width while its height follows its content.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT


    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
