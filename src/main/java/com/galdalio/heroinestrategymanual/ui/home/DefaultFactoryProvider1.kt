/*
 * Hands out the activity's default view model factory on demand, as a zero-argument function.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/* ---------- HomeActivity Delegates ---------- */
internal class DefaultFactoryProvider1(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * The property is read at each call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
