/*
 * No-op version update callback; the received string is ignored.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * 版本更新弹窗：忽略回调（无额外逻辑）
 */
internal object VersionUpdateIgnore : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
