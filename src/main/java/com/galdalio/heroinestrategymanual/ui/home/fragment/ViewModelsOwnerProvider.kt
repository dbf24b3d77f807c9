/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
