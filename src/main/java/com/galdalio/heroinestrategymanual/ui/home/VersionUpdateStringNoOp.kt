/*
 * Takes a string argument and ignores it, so invoking it has no effect.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object VersionUpdateStringNoOp : Function1<String, Unit> {
    override fun invoke(url: String) {}
}
