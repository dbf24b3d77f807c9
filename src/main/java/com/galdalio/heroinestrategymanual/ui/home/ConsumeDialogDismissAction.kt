/*
 * On dismissal, tells the PopupMgr singleton to execute its next task.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.manager.PopupMgr

internal object ConsumeDialogDismissAction : () -> Unit {
    override fun invoke() {
        PopupMgr.getInstance().executeNextTask()
    }
}
