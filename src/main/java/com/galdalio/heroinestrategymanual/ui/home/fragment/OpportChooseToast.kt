/*
 * Stateless singleton that forwards any message string, possibly null, straight to Toaster.show.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * 选时机抽取 toast：展示提示文案
 */
internal object OpportChooseToast : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
