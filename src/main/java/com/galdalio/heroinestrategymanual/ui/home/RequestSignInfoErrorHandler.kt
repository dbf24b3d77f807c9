/*
 * Accepts a nullable error message and ignores it, so invoking it has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object RequestSignInfoErrorHandler : (String?) -> Unit {
    override fun invoke(p1: String?) {

    }
}
