/*
 * Retypes an untyped owner producer as a ViewModelStoreOwner producer; a result that is not an
 * owner throws ClassCastException.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
