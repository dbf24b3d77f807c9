package com.galdalio.heroinestrategymanual.ui.home.activity

/**
 * A single shared callback that does nothing when invoked.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke(): Unit {

    }
}
