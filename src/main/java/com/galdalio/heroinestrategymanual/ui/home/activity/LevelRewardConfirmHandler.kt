/*
 * A no-argument callback that forwards each invocation to the onDismiss function it wraps.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

class LevelRewardConfirmHandler(
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
