/*
 * Accepts a Boolean result and ignores it, so invoking it has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object RequestSignInfoResultHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
