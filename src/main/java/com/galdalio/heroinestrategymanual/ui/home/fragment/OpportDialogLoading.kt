/*
 * Loading callback for the opportunity dialog's requests: true shows the fragment's loading popup,
 * false hides it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * 选时机弹窗 loading：展示/隐藏 loading 弹窗
 */
internal class OpportDialogLoading(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) fragment.showLoading() else fragment.hideLoading()
    }
}
