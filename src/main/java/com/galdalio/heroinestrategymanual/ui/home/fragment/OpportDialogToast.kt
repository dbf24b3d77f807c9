/*
 * Singleton callback that shows any error or hint text, including null, through Toaster.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * 选时机弹窗 toast：展示错误/提示文案
 */
internal object OpportDialogToast : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
