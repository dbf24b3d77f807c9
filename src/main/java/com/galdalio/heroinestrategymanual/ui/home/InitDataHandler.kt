/*
 * Accepts a nullable message and ignores it, so invoking it has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object InitDataHandler : (String?) -> Unit {
    override fun invoke(msg: String?) {
    }
}
