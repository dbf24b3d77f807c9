/*
 * Confirm callback for a shown result that closes both dialogs and flags the opportunity dialog
 * for a fresh choice.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.fragment.app.DialogFragment

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ResultDialog

/**
 * Dismisses the confirm dialog and the result dialog, then allows re-choosing.
 */
internal class ResultConfirm(private val resultDialog: ResultDialog, private val opportunityDialog: OpportunityDialog) :
    (DialogFragment) -> Unit {
    override fun invoke(confirmDialog: DialogFragment) {
        confirmDialog.dismiss()
        resultDialog.dismiss()
        // Set after both dismissals, while the unlock success path resets it to false.
        opportunityDialog.isReChoose = true
    }

}
