/*
 * Handles a failed chat message load: it toasts the error text, then stops the host's refresh
 * indicator that matches the load direction.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

class ChatMessageErrorHandler(
    private val action: String,
    private val host: RoleChatActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        Toaster.show(p1)
        // "before" ends the host's top refresh through finishRefresh. Any other action ends the
        // refresh layout's load-more instead.
        if (action == "before") {
            host.finishRefresh()
        } else {
            host.mBinding.refreshLayout.finishLoadMore()
        }
    }
}
