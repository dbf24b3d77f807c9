/*
 * Accepts a String and ignores it, so invoking it has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object OnMessageEventIgnoreHandler : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
