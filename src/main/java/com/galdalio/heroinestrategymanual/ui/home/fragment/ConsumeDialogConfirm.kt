/*
 * Runs a confirm callback that takes a dialog, reading the SaveCourseDialog from a Ref.ObjectRef
 * at call time, so it gets whatever was stored there by then.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import kotlin.jvm.internal.Ref

class ConsumeDialogConfirm(private val btnConfirm: (DialogFragment) -> Unit, private val dialog: Ref.ObjectRef<SaveCourseDialog>) : () -> Unit {
    override fun invoke() {
        btnConfirm(dialog.element)
    }
}
