/*
 * Shows a topic detail error message as a toast; the code is ignored.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.hjq.toast.Toaster

internal object ShowTopicDetailError : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        Toaster.show(msg)
    }
}
