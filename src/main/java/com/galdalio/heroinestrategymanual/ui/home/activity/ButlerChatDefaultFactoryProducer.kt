/*
 * Supplies the ViewModelProvider.Factory to a viewModels delegate by returning the activity's
 * defaultViewModelProviderFactory each time it is invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// viewModels 默认的 Factory 提供者
class ButlerChatDefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
