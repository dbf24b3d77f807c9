/*
 * Yields CreationExtras in three steps: the given producer if there is one, else the owner's
 * default extras, else CreationExtras.Empty.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasFallbackSecond(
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
