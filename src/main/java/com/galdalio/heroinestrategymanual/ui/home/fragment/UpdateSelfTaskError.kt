/*
 * Shows the error message from a failed custom-task update as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

//修改自定义任务错误回调
internal object UpdateSelfTaskError: (String) -> Unit {

    override fun invoke(msg: String) {
        Toaster.show(msg)
    }
}
