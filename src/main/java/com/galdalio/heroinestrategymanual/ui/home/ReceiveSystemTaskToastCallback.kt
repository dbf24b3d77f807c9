/*
 * Shows the received message as a toast and does nothing else.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

/**
 * 领取系统任务的回调Toast
 * */
object ReceiveSystemTaskToastCallback:(String)->Unit{
    override fun invoke(p1: String) {
        Toaster.show(p1)
    }
}
