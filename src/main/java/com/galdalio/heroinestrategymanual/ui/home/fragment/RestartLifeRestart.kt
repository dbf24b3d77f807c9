/*
 * No-argument callback that restarts the game through the shared AccountManager instance.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.garvirix.framework.manager.AccountManager

/**
 * 重开人生弹窗：重新开始游戏回调
 */
internal object RestartLifeRestart : () -> Unit {
    override fun invoke() {
        AccountManager.shared.restart()
    }
}
