/*
 * Shows the given error message as a toast; the parameter type forbids null here.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * 选时机抽取错误提示：展示错误信息
 */
internal object OpportErrorToast : (String) -> Unit {
    override fun invoke(p1: String) {
        Toaster.show(p1)
    }
}
