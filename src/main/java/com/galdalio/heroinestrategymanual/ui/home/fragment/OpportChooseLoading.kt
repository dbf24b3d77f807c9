/*
 * Turns a Boolean loading flag into HomeFragment calls: true shows the loading popup, false hides
 * it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * 选时机抽取 loading：展示/隐藏 loading 弹窗
 */
internal class OpportChooseLoading(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) fragment.showLoading() else fragment.hideLoading()
    }
}
