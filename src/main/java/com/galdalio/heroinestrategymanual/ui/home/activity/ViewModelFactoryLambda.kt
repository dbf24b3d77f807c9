/*
 * Returns the activity's default view model factory each time it is invoked, wherever a factory
 * supplier is expected.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
