/*
 * Shows each sign-in error message to the user as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

object SignInErrorCallback : (String) -> Unit {
    override fun invoke(message: String) {
        Toaster.show(message)
    }
}
