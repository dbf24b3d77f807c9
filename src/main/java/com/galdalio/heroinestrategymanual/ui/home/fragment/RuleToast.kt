/*
 * Rule dialog callback that shows any given text, null included, via Toaster.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.hjq.toast.Toaster

/**
 * 规则弹窗：展示提示文案
 */
internal object RuleToast : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
