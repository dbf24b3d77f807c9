/*
 * Shows the received message as a toast through Toaster; a null message is passed on unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster
import kotlin.jvm.internal.Lambda

internal object TaskGroupToast : Lambda<Unit>(1), (String?) -> Unit {
    override operator fun invoke(msg: String?) {
        Toaster.show(msg as CharSequence?)
    }
}
