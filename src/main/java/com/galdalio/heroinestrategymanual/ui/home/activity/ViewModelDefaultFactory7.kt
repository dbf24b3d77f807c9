/*
 * Gives the activity's default ViewModelProvider.Factory on each invocation, read at call time
 * rather than when constructed.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** @suppress */
class ViewModelDefaultFactory7(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
