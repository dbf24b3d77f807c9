/*
 * Supplies CreationExtras for view model creation, using the producer when present and the
 * activity's default extras otherwise.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** @suppress */
class ViewModelDefaultExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
