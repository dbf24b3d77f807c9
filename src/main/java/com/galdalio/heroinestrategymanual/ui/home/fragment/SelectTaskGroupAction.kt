/*
 * Zero-argument callback that passes its bound dialog to the fragment's taskGroup when invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

class SelectTaskGroupAction(
    private val fragment: TodayTaskFragment,
    private val dialog: CustomTaskDialog,
) : () -> Unit {
    override fun invoke() {
        fragment.taskGroup(dialog)
    }
}
