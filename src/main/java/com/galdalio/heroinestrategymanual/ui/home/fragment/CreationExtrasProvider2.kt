/*
 * Supplies the CreationExtras for creating a ViewModel by trying an optional producer first, then
 * the owner's default extras.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), () -> CreationExtras
{
    override operator fun invoke(): CreationExtras {
        // The lazy owner is read only when the producer is absent or returns null, so a producer
        // result avoids resolving the owner at all.
        val extras =
            extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        // Falling back to CreationExtras.Empty means callers never receive null, even when the
        // owner has no default extras.
        return extras ?: CreationExtras.Empty
    }
}
