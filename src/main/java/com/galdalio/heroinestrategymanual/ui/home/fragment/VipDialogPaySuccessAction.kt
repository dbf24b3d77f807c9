/*
 * Runs the optional pay-success hook when invoked; a null hook does nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

class VipDialogPaySuccessAction(
    private val onPaySuccess: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onPaySuccess?.invoke()
    }
}
