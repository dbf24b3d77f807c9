/*
 * Forwards each invocation to onDismiss when one was given. A null onDismiss makes the call do
 * nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

class ReceiveDialogDismissHandler(
    private val onDismiss: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        onDismiss?.invoke()
    }
}
