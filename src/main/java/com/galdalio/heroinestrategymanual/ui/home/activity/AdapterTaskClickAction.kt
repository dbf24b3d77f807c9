/*
 * Forwards a clicked task template entity to the activity's addTask method and does no other work.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.TaskTemplateEntity

internal class AdapterTaskClickAction(
    private val activity: TemplateManageActivity
) : (TaskTemplateEntity) -> Unit {

    override fun invoke(item: TaskTemplateEntity) {
        activity.addTask(item)
    }
}
