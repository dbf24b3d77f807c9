/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each invoke rather than
 * captured at construction.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TaskActivityViewModelFactory4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
