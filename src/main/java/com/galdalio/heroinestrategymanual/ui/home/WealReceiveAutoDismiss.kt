/*
 * Closes a reward dialog two seconds after being called, then moves the popup manager on to its
 * next queued task.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.lib_framework.manager.PopupMgr
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class WealReceiveAutoDismiss(
    private val dialog: Ref.ObjectRef<WealReceiveDialog>,
) {
    /**
     * Must run in a coroutine, and the dialog in the reference is read only after the delay.
     */
    suspend fun dismissAfterDelay() {
        delay(2000)
        dialog.element.dismissAllowingStateLoss()
        PopupMgr.getInstance().executeNextTask()
    }
}
