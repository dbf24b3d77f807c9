/*
 * Forwards a pay-success call to the optional callback, and with none it does nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal class VipPaySuccessCallback(
    private val onPaySuccess: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() { onPaySuccess?.invoke() }
}
