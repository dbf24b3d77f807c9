/*
 * A singleton callback that tells the shared PopupMgr instance to run its next popup task.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.lib_framework.manager.PopupMgr

object ExecuteNextTaskAction : () -> Unit {
    override fun invoke() {
        PopupMgr.getInstance().executeNextTask()
    }
}
