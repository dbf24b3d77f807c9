/*
 * Queues a version update dialog at priority 10, passing the apk url and update text as fragment
 * arguments and showing it on the activity; only its cancel callback moves PopupMgr to the next
 * task.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.ui.dialog.VersionUpdateDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask

class VersionUpdateDialogTask(val apkUrl: String?, val updateContent: String?, val activity: AppCompatActivity) : PriorityTask(10) {
    override fun run() {
        val dialog = VersionUpdateDialog()
        dialog.onCancel = { PopupMgr.getInstance().executeNextTask() }
        dialog.arguments = bundleOf("apkUrl" to apkUrl, "updateContent" to updateContent)
        dialog.show(activity)
    }

    override fun onPostRun() {}
}
