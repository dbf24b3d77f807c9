/*
 * Maps a Boolean loading flag to the host's showLoading when true and hideLoading when false.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

class CommonDialogLoadingHandler(
    private val host: RoleChatActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            host.showLoading()
        } else {
            host.hideLoading()
        }
    }
}
