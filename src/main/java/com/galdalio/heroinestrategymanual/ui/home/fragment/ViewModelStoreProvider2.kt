/*
 * Returns the ViewModelStore of a lazily held owner, resolving that owner through its Lazy on
 * first use before reading its store.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore
{
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
