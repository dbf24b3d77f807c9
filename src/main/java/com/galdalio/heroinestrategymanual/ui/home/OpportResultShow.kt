/*
 * Success callback that hands a choice result, with its opportunity dialog, to the home activity
 * to display.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.lib_framework.network.model.ChooseOppoRes

/**
 * Shows the result of the choice.
 */
internal class OpportResultShow(
    private val activity: HomeActivity,
    private val dialog: OpportunityDialog,
) : (ChooseOppoRes) -> Unit {
    override fun invoke(it: ChooseOppoRes) {
        // Passes false here, while the re-choice success path passes true.
        activity.showResultDialog(it, dialog, false)
    }
}
