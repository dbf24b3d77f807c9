/*
 * Turns swipe actions on a task row into work on the owning fragment. Each instance is itself a
 * (String, DayTasksDto?) -> Unit callback, and the constructor used decides whether calls go to
 * the long-term routine or the today routine. Both routines match "edit", "delete" and "cancel"
 * and ignore any other string. Edit loads task properties before opening a dialog, delete asks for
 * confirmation first, and cancel undoes a finish and then refreshes.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.TaskAdapter
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.AccountManager

//处理任务编辑删除取消任务 (the long-term list's swipe actions, and today's list's)
internal class TaskActionHandler private constructor(
    private val handle: (String, DayTasksDto?) -> Unit,
) : (String, DayTasksDto?) -> Unit {
    /**
     * The adapter is bound too, because the long-term delete dialog is shown on the adapter's
     * context.
     */
    constructor(fragment: LongTermTaskFragment, adapter: TaskAdapter) : this({ action, dto -> onLongTerm(fragment, adapter, action, dto) })
    constructor(fragment: TodayTaskFragment) : this({ action, dto -> onToday(fragment, action, dto) })

    override operator fun invoke(action: String, dto: DayTasksDto?) = handle(action, dto)

    /**
     * The routines sit here so that the lambdas passed in the this(...) delegation calls can reach
     * them, since those arguments cannot use the instance.
     */
    private companion object {
        fun onLongTerm(fragment: LongTermTaskFragment, adapter: TaskAdapter, action: String, dto: DayTasksDto?) {
            when (action) {
                "edit" -> {
                    // Loading shows before the request starts. The success callback hides it, and
                    // the third callback shows or hides it as the view model reports.
                    fragment.showLoading()
                    fragment.taskViewModel.getProperties(
                        { attributeList ->
                            fragment.hideLoading()
                            // The dialog's callbacks send group selection, advanced settings and
                            // save back to the fragment, and each one passes along the dialog it
                            // came from.
                            val taskDialog = CustomTaskDialog()
                            taskDialog.selectTaskGroup = {
                                fragment.taskGroup(taskDialog)
                            }
                            taskDialog.advanceSetAction = {
                                fragment.showAdvanceSetDialog(taskDialog, taskDialog.advanceSetRes)
                            }
                            taskDialog.createTask = { createBody ->
                                fragment.updateSelfTask(createBody, taskDialog)
                            }
                            val args = bundleOf(
                                "dayTasksDto" to dto,
                                "periodId" to AccountManager.shared.periodInfo?.periodId,
                                "data" to attributeList,
                                "type" to 1
                            )
                            taskDialog.arguments = args
                            // The host activity has to be a MainActivity, or this cast throws.
                            taskDialog.show(fragment.activity as MainActivity)
                        },
                        { msg -> Toaster.show(msg) },
                        { isShow -> if (isShow) fragment.showLoading() else fragment.hideLoading() }
                    )
                }
                "delete" -> {
                    CommonDialog().apply {
                        arguments = bundleOf(
                            "id" to dto?.id,
                            "content" to "本操作将删除本任务的所有重复任务(如果有)，\n请谨慎操作",
                            "type" to "delete",
                            "title" to "确定删除${dto?.title}?"
                        )
                        // Only the "delete" type triggers deletion and dismiss; other confirm values
                        // leave the dialog open. The confirm hands back the dialog's id, so the type
                        // is read from its arguments.
                        btnConfirm = { _ ->
                            if (arguments?.getString("type") == "delete") {
                                fragment.deleteTask(dto?.id)
                                dismiss()
                            }
                        }
                        // Shown on the adapter's context, which therefore has to be an
                        // AppCompatActivity.
                        show(adapter.context as AppCompatActivity)
                    }
                }
                "cancel" -> {
                    fragment.taskViewModel.cancelFinishTask(
                        dto?.id,
                        {
                            // The calendar list reloads only after a successful cancel; on failure
                            // the message is only shown as a toast.
                            fragment.getCalendarTaskList()
                        },
                        { msg -> Toaster.show(msg) },
                        { isShow -> if (isShow) fragment.showLoading() else fragment.hideLoading() }
                    )
                }
            }
        }

        fun onToday(fragment: TodayTaskFragment, action: String, dto: DayTasksDto?) {
            when (action) {
                "edit" -> fragment.mVm.getProperties(
                    EditTaskAction(fragment, dto),
                    ToastShowAction,
                    LoadingToggleAction(fragment)
                )

                "delete" -> {
                    // isEnd is true when isSelf is 0 or when isDateInFuture accepts endAt, and
                    // those tasks get the period-task delete dialog. For example, isSelf 1 with a
                    // non-future endAt gives false, so the common dialog opens. With a null dto,
                    // isSelf never equals 0, so the date check alone decides.
                    val isEnd = dto?.isSelf == 0 || fragment.isDateInFuture(dto?.endAt ?: "")
                    if (!isEnd) fragment.showCommonDialog(dto) else fragment.showDeletePeriodTaskDialog(
                        dto
                    )
                }

                "cancel" -> fragment.mVm.cancelFinishTask(
                    dto?.id,
                    RefreshAfterCancelAction(fragment),
                    ToastShowCancelAction,
                    LoadingToggleCancelAction(fragment)
                )
            }
        }
    }
}
