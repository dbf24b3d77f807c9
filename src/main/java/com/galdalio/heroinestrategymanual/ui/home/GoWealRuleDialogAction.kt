/*
 * An action that opens the activity's rule dialog when invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal class GoWealRuleDialogAction(private val activity: HomeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.showRuleDialog()
    }
}
