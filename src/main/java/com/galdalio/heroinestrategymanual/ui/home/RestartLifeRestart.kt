/*
 * Stateless singleton callback that hands the restart to the shared account manager instance.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.garvirix.framework.manager.AccountManager

/**
 * Restarts via AccountManager.shared.restart()
 */
internal object RestartLifeRestart : () -> Unit {
    override fun invoke() {
        AccountManager.shared.restart()
    }


}
