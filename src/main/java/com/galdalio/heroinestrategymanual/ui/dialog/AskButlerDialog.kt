/*
 * Prompt dialog offering to ask the butler about a task. It shows the "content" argument after an
 * icon and stores the "taskId" argument. Confirming dismisses the dialog, opens ButlerChatActivity
 * in ASKAI mode for that task and then calls onConfirm. Taps are accepted at most once per 500 ms.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogAskButlerBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.ButlerChatActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.AskButlerViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.base.BaseBindingActivity

/**
 * 请管家回答弹窗
 */
class AskButlerDialog : BaseBindingDialog<DialogAskButlerBinding>() {

    //上次点击时间
    private var lastClickTime: Long = 0

    //点击间隔
    private val interval = 500L

    /**
     * Runs after the dialog is dismissed and ButlerChatActivity has been started.
     */
    var onConfirm: (() -> Unit)? = null

    var activity: BaseBindingActivity<*>? = null

    var taskId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = this.call
        arguments?.let {
            val content = it.getString("content")
            taskId = it.getString("taskId")
            val msg = SpannableStringUtils.getBuilder("1")
                .setResourceId(R.mipmap.icon_ask_butler)
                .append(" 如何可以")
                .append(content.toString())
                .setBold().create()
            mBinding.tvTaskName.text = msg
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()

            R.id.tv_confirm -> {
                val currentClickTime = SystemClock.elapsedRealtime()
                // Taps within 500 ms of the last accepted tap are ignored, and only accepted taps
                // update lastClickTime. For example, taps 300 ms and 600 ms after an accepted tap:
                // the first is dropped and the second runs.
                if (currentClickTime - lastClickTime < interval) {
                    // 触发防抖动
                    return@OnClickListener
                }
                lastClickTime = currentClickTime
                askButler()
                onConfirm?.invoke()

            }
        }
    }

    val mVm = AskButlerViewModel()
    private fun askButler() {
        // Dismisses first, then starts the chat screen with the stored taskId as text.
        dismiss()
        ButlerChatActivity.startNavigate(mContext, ButlerChatActivity.ASKAI, taskId.toString())
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
