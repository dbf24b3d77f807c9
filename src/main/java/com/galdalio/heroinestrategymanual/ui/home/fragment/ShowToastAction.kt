/*
 * Passes each received string, null included, to Toaster as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

object ShowToastAction : (String?) -> Unit {
    override fun invoke(value: String?) {
        Toaster.show(value as CharSequence?)
    }
}
