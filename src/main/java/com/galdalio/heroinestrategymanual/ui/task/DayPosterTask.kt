/*
 * Shows a day poster dialog as a popup-queue task and passes the slogan in through the fragment
 * arguments. The caller's onConfirm receives the dialog itself. Closing dismisses the dialog and
 * calls PopupMgr to run the next queued task, and onPostRun does nothing.
 */
package com.galdalio.heroinestrategymanual.ui.task

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.ui.dialog.DayPosterDialog
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.manager.PriorityTask

class DayPosterTask(
    val activity: AppCompatActivity,
    var slogan: String?,
    val onConfirm: ((DayPosterDialog) -> Unit)? = null
) : PriorityTask(60) {

    override fun run() {
        val dayPosterDialog = DayPosterDialog().apply {
            // A null slogan is stored in the bundle as it is, with no default put in its place.
            arguments = bundleOf(
                "slogan" to slogan
            )
            onConfirm = {
                this@DayPosterTask.onConfirm?.invoke(this)
            }
            onClose = {
                dismiss()
                PopupMgr.getInstance().executeNextTask()
            }
        }

        dayPosterDialog.show(activity)
    }

    override fun onPostRun() {
    }
}
