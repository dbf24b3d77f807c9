package com.galdalio.heroinestrategymanual.ui.home.activity

/**
 * A shared string callback that ignores the message it receives.
 */
internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(message: String) {

    }
}
