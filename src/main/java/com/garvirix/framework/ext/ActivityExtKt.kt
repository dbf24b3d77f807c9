/*
 * Runs a countdown in the activity's lifecycleScope, calling start first, then next with each
 * remaining value, and end last.
 */
@file:JvmName("ActivityExtKt")

package com.garvirix.framework.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Activity-级别
 * 倒计时
 */
fun <T : AppCompatActivity> T.countDown(
    time: Int = 30,
    start: CoroutineScope.() -> Unit,
    next: Int.() -> Unit,
    end: () -> Unit,
    delayValue: Long = 1000L,
) {
    lifecycleScope.launch {
        flow {
            // With time 30 this emits 31 values, 30 down to 0, and each comes after a delayValue
            // wait, so nothing arrives immediately.
            for (i in time downTo 0) {
                delay(delayValue)
                emit(i)
            }
        }.onStart {
            start.invoke(this@launch)
        }.onCompletion {
            // onCompletion sits before catch, so end runs on normal finish, on failure, and on
            // cancellation.
            end.invoke()
        }.catch {
            XLog.e("", it.message ?: "Unknown Error")
        }.collect {
            next.invoke(it)
        }
    }
}
