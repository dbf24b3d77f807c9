/*
 * Routes a task action string from the task screen to the activity's view model. "edit" loads
 * properties and then opens a CustomTaskDialog wired back to the activity; "delete" and "cancel"
 * send the matching request by task id. Each request takes a success callback, a failure callback
 * that toasts the message, and a trailing callback whose boolean toggles the loading indicator.
 * After a successful delete or cancel, a RefreshPeriodInfoEvent is posted so subscribers reload
 * period data. Any other action string does nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

private class TaskActionHandler(private val activity: TaskActivity): (String, DayTasksDto?) -> Unit {
    override fun invoke(action: String, data: DayTasksDto?) {
        when (action) {
            "edit" -> {
                // The success lambda receives the loaded properties as it, which reaches the
                // dialog through the "data" argument.
                activity.mVm.getProperties({
                    val createTaskDialog = CustomTaskDialog()
                    // The dialog callbacks pass this same dialog instance back to the activity, so
                    // the activity can update or close it.
                    createTaskDialog.selectTaskGroup = {
                        activity.taskGroup(createTaskDialog)
                    }
                    createTaskDialog.advanceSetAction = {
                        activity.showAdvanceSetDialog(createTaskDialog, createTaskDialog.advanceSetRes)
                    }
                    createTaskDialog.createTask = { task ->
                        activity.updateSelfTask(task, createTaskDialog)
                    }
                    // Arguments are set before show. dayTasksDto is null when no task was given,
                    // and periodId is null when mInfo is null.
                    createTaskDialog.arguments = bundleOf(
                        "dayTasksDto" to data,
                        "periodId" to activity.mInfo?.periodId,
                        "data" to it
                    )
                    createTaskDialog.show(activity as AppCompatActivity)
                }, { msg ->
                    Toaster.show(msg)
                }) {
                    if (it) activity.showLoading() else activity.hideLoading()
                }
            }
            "delete" -> {
                // A null data yields a null id, which is passed on unchanged.
                activity.mVm.deleteTask(data?.id, {
                    activity.showLoading()
                    Toaster.show(it)
                    EventBus.getDefault().post(RefreshPeriodInfoEvent())
                }, { msg ->
                    Toaster.show(msg)
                }) {
                    if (it) activity.showLoading() else activity.hideLoading()
                }
            }
            "cancel" -> {
                activity.mVm.cancelFinishTask(data?.id, {
                    activity.showLoading()
                    EventBus.getDefault().post(RefreshPeriodInfoEvent())
                }, { msg ->
                    Toaster.show(msg)
                }) {
                    if (it) activity.showLoading() else activity.hideLoading()
                }
            }
        }
    }
}
