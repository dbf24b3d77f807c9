/*
 * Supplies CreationExtras for building a ViewModel, packaged as a plain function value that is
 * read each time it is invoked.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供创建ViewModel所需的额外数据
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins; only when it is null are the activity's default extras
        // returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
