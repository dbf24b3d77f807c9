/*
 * Shows the unlock request's error or hint text, which may be null, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * 解锁弹窗 toast：展示错误/提示文案
 */
internal object OpportUnlockToast : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
