/*
 * Loading callback for the unlock request: true shows the fragment's loading popup, false hides
 * it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * 解锁弹窗 loading：展示/隐藏 loading 弹窗
 */
internal class OpportUnlockLoading(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) fragment.showLoading() else fragment.hideLoading()
    }
}
