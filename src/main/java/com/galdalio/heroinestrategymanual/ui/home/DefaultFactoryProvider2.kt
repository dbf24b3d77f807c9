/*
 * Returns the activity's default view model provider factory whenever it is invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider2(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * No caching: every invocation asks the activity again.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
