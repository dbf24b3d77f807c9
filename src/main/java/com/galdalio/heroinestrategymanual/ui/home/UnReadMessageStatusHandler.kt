/*
 * Accepts a Boolean status and ignores it, so invoking it has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object UnReadMessageStatusHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
