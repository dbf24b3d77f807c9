/*
 * Wraps another callback and forwards each task group it receives to that callback unchanged,
 * adding no work of its own.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.TaskGroupDto

internal class TaskGroupSuccessAction(
    private val onSuccess: (TaskGroupDto) -> Unit
) : (TaskGroupDto) -> Unit {
    override fun invoke(taskGroup: TaskGroupDto) {
        onSuccess(taskGroup)
    }
}
