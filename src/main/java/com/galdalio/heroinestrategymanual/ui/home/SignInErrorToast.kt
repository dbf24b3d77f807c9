/*
 * Displays the passed message string as a toast through Toaster.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object SignInErrorToast : Function1<String, Unit> {
    override fun invoke(msg: String) { Toaster.show(msg) }
}
