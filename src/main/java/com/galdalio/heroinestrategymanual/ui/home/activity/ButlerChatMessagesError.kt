/*
 * Runs when loading chat history fails. It toasts the message and stops whichever refresh or
 * load-more indicator started the request.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

/**
 * 获取历史消息失败
 */
internal class ButlerChatMessagesError(
    private val action: String,
    private val activity: ButlerChatActivity,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        Toaster.show(msg)
        // Only the exact string "before" counts as pull-to-refresh; any other action is treated as
        // load-more.
        if (action == "before") { // 下拉加载
            activity.finishRefresh()
        } else {
            activity.mBinding.refreshLayout.finishLoadMore()
        }
    }
}
