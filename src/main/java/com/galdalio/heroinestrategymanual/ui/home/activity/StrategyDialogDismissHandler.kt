/*
 * A no-argument callback that dismisses the HintDialog it was built with and does nothing else.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.heroinestrategymanual.ui.dialog.HintDialog

class StrategyDialogDismissHandler(
    private val hintDialog: HintDialog
) : Function0<Unit> {
    override fun invoke() {
        hintDialog.dismiss()
    }
}
