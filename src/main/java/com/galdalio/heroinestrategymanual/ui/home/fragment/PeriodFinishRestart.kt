/*
 * Period-finished callback that ignores its String argument and restarts the game through the
 * shared AccountManager.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.garvirix.framework.manager.AccountManager

/**
 * 周期结束弹窗：重新开始游戏回调
 */
internal object PeriodFinishRestart : (String?) -> Unit {
    override fun invoke(p1: String?) {
        AccountManager.shared.restart()
    }
}
