/*
 * Cycles the given lines through the butler speech text view. Each update runs on the main
 * dispatcher, with a wait of delayTimeMillis between lines, until the calling coroutine is
 * cancelled.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 循环轮播管家台词，直到协程被取消
 */
internal suspend fun ButlerChatActivity.randomTextLoop(
    list: List<String>,
    delayTimeMillis: Long
) = coroutineScope {
    var index = 0
    while (isActive) {
        // 更新UI需要切换到主线程
        withContext(Dispatchers.Main) {
            mBinding.tvButlerSpeak.setText(list[index])
        }
        // 指向下一个文本，形成循环（取模）
        index = (index + 1) % list.size
        delay(delayTimeMillis) // 暂停 delayTimeMillis 毫秒
    }
}
