/*
 * Turns an EditText's text changes into a Flow of strings, and adds a TextView getter for trimmed
 * text.
 */
@file:JvmName("EditTextExtKt")

package com.garvirix.framework.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 将EditText转换为事件流
 */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow<String> {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            s?.let {
                // trySend never suspends; if the channel buffer is full the value is dropped and
                // the result is ignored.
                trySend(s.toString()).isSuccess
            }
        }
    }
    // The watcher is only added once the flow is collected, and each collector adds its own
    // watcher.
    addTextChangedListener(watcher)
    // Suspends until collection stops, then removes the watcher so the EditText keeps no listener.
    awaitClose {
        removeTextChangedListener(watcher)
    }
}

/**
 * 获取TextView内容
 */
fun TextView.getTrimContent(): String {
    return text.trim().toString()
}
