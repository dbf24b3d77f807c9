/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the delegate to
 * produce that owner.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProviderSecond(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
