/*
 * Runs when a PlotRoleDto result arrives and ignores its contents: it dismisses the CommonDialog
 * held in the Ref and the HintDialog, then opens the host's role episode dialog. The Ref's element
 * is read at invoke time, not at construction.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.HintDialog
import com.galdalio.lib_framework.network.model.PlotRoleDto
import kotlin.jvm.internal.Ref

class CommonDialogSuccessHandler(
    private val dialog: Ref.ObjectRef<CommonDialog>,
    private val hintDialog: HintDialog,
    private val host: RoleChatActivity
) : Function1<PlotRoleDto, Unit> {
    override fun invoke(p1: PlotRoleDto) {
        dialog.element.dismiss()
        hintDialog.dismiss()
        host.showRoleEpisodeDialog()
    }
}
