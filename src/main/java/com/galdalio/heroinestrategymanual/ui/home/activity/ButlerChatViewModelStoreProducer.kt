/*
 * Returns the activity's own viewModelStore, so view models created through this producer live in
 * that activity's store.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// viewModels 的 ViewModelStore 提供者
class ButlerChatViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
