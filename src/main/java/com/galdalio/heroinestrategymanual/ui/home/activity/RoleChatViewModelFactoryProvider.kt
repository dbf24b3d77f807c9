/*
 * A lambda that returns the given ComponentActivity's defaultViewModelProviderFactory, read again
 * on each call rather than captured when the lambda is built.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity

class RoleChatViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
