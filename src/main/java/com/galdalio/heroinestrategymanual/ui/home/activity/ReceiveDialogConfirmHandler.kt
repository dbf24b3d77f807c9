/*
 * A no-argument callback that forwards each invocation to the onConfirm function it wraps.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

class ReceiveDialogConfirmHandler(
    private val onConfirm: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
    }
}
