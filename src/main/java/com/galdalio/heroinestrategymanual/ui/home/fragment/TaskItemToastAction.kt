package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

private object TaskItemToastAction : (String?) -> Unit {
    override fun invoke(s: String?) {
        // Shows the message as given, null included.
        Toaster.show(s)
    }
}
