/*
 * Returns the activity's ViewModelStore on each invocation, read at call time, not at
 * construction.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** @suppress */
class ViewModelDefaultStore5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
