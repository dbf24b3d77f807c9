/*
 * Routes a template list item's action: "delete" shows loading and asks the activity's view model
 * to delete the item by id, passing success, error and loading callbacks, while "edit" hands the
 * item to the activity.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.TaskTemplateEntity

/**
 * Handles the "delete" and "edit" actions fired by a task template list item.
 */
class TemplateManageActionListener(
    private val activity: TemplateManageActivity,
    private val adapter: TaskTemplateAdapter,
) : (String, Int, TaskTemplateEntity?) -> Unit {
    override fun invoke(action: String, position: Int, item: TaskTemplateEntity?) {
        // Any other action string is ignored; "edit" throws if item is null.
        when (action) {
            "delete" -> {
                activity.showLoading()
                // The success callback gets the adapter and position, so the removed row is picked
                // by index.
                activity.mVm.deleteTaskTemplate(
                    item?.id, AdapterRemoveTaskSuccessAction(
                        adapter,
                        position,
                        activity
                    ), AdapterRemoveTaskErrorAction, AdapterLoadingAction(activity)
                )
            }
            "edit" -> activity.editTask(item!!)
        }
    }
}
