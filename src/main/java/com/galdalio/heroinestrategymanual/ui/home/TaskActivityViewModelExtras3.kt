/*
 * Supplies CreationExtras for creating a ViewModel tied to the activity.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TaskActivityViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Defaults apply only when extrasProducer is null, because its own result cannot be null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
