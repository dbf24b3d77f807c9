/*
 * Dismiss callback that holds the opportunity dialog and closes it when invoked, taking no
 * arguments.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog

/**
 * Dismisses the opportunity dialog.
 */
internal class ResultDismissOpportunity(
    private val opportunityDialog: OpportunityDialog,
) : () -> Unit {
    override fun invoke() {
        opportunityDialog.dismiss()
    }
}
