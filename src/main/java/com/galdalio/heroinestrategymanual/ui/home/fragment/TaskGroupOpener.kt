/*
 * A no-argument callback that forwards the given CustomTaskDialog to the fragment's taskGroup
 * method.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog

class TaskGroupOpener(private val fragment: LongTermTaskFragment, private val dialog: CustomTaskDialog) : () -> Unit {
    override fun invoke() {
        fragment.taskGroup(dialog)
    }
}
