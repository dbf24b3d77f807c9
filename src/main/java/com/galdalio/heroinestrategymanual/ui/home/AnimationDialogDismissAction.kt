/*
 * Dismisses the given AnimationDialog first and then posts a RefreshPeriodInfoEvent on the default
 * EventBus, so subscribers learn to refresh period info only after the dialog has closed.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AnimationDialog
import org.greenrobot.eventbus.EventBus

internal class AnimationDialogDismissAction(private val animationDialog: AnimationDialog) :
    () -> Unit {
    override fun invoke() {
        animationDialog.dismiss()
        EventBus.getDefault().post(
            RefreshPeriodInfoEvent()
        )
    }
}
