/*
 * Ignores the QrRes and runs whichever callback the shared reference holds at the moment it is
 * invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.QrRes
import kotlin.jvm.internal.Ref

internal class InitViewQrResultHandler(
    private val method: Ref.ObjectRef<() -> Unit>
) : (QrRes) -> Unit {
    override fun invoke(p1: QrRes) {
        method.element()
    }
}
