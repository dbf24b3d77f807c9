/*
 * Calls the confirm callback with the SaveCourseDialog that the shared reference holds at invoke
 * time, not at construction, so a dialog assigned later is still used.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import kotlin.jvm.internal.Ref

internal class ConsumeDialogConfirmAction(
    private val btnConfirm: (DialogFragment) -> Unit,
    private val dialog: Ref.ObjectRef<SaveCourseDialog>
) : () -> Unit {
    override fun invoke() {
        btnConfirm(dialog.element)

    }
}
