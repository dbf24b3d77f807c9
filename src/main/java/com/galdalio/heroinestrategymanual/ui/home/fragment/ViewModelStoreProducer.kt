/*
 * Returns the view model store of the lazily resolved owner; the first call triggers the owner's
 * resolution.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
