/*
 * Takes a boolean update flag and ignores it, doing no work.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object VersionUpdateBooleanNoOp : Function1<Boolean, Unit> {
    override fun invoke(updated: Boolean) {}
}
