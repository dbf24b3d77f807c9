/*
 * Shows the received message as a toast; nothing else happens.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

/**
 * 更新任务组的回调Toast
 * */
object TaskGroupToastCallback:(String)->Unit{
    override fun invoke(p1: String) {
        Toaster.show(p1)
    }
}
