/*
 * Turns update text into a version update dialog task, paired with the given download link and
 * activity, queued through the popup manager's priority path.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.task.VersionUpdateDialogTask
import com.galdalio.lib_framework.manager.PopupMgr

internal class VersionUpdateDialogLauncher(
    private val apkUrl: String,
    private val activity: HomeActivity,
) : Function1<String, Unit> {
    override fun invoke(content: String) {
        // The dialog is added as a priority task rather than shown directly here.
        PopupMgr.getInstance().addPriorityTask(VersionUpdateDialogTask(apkUrl, content, activity))
    }
}
