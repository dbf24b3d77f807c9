/*
 * Shows a given message as a toast through the Toaster library.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object RuleDialogToast : Function1<String, Unit> {
    override fun invoke(msg: String) { Toaster.show(msg) }
}
