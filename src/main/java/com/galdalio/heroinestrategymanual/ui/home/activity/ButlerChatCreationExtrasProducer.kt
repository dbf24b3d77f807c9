/*
 * Supplies CreationExtras to a viewModels delegate. It uses the given producer when one is passed
 * and otherwise falls back to the activity's defaultViewModelCreationExtras on each call.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// viewModels 的 CreationExtras 提供者，未指定时使用页面默认值
class ButlerChatCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
