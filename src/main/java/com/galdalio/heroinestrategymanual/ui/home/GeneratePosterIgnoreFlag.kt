/*
 * Accepts a loading flag for poster generation and does nothing with it.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object GeneratePosterIgnoreFlag : (Boolean) -> Unit {
    override fun invoke(isLoad: Boolean) {

    }
}
