/*
 * Accepts a Boolean flag and does nothing with it, because its body is empty.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

internal object GeneratePosterNoopAction : (Boolean) -> Unit {
    override fun invoke(bool: Boolean) {
    }
}
