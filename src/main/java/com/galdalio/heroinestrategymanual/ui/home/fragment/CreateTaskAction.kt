/*
 * Callback that takes a CreateTaskBody and hands it, with the bound dialog, to the fragment's
 * updateSelfTask.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.lib_framework.network.model.CreateTaskBody

/**
 * 创建自定义任务
 */
class CreateTaskAction(
    private val fragment: TodayTaskFragment,
    private val dialog: CustomTaskDialog,
) : (CreateTaskBody) -> Unit {
    /**
     * Each invocation forwards the body unchanged; no checks happen here.
     */
    override fun invoke(it: CreateTaskBody) {
        fragment.updateSelfTask(it, dialog)
    }
}
