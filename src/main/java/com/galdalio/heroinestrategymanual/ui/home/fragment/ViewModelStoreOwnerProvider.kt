/*
 * Wraps a ViewModelStoreOwner producer as a no-argument function, calling the producer again on
 * every invocation without caching its result.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner
{
    override operator fun invoke() = ownerProducer()
}
