/*
 * Supplies CreationExtras for a view model lookup: an explicit producer wins, then the owner's
 * default extras, and finally CreationExtras.Empty.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // 使用 extrasProducer(如果存在)
        extrasProducer?.invoke()?.let { return it }

        // 回退到 owner 提供的默认 CreationExtras(如果有)或 Empty
        val owner = ownerDelegate.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
