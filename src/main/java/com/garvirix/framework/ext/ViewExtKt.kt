/*
 * Short click-listener aliases plus a lenient integer read of an EditText; JvmName fixes the Java
 * class name.
 */
@file:JvmName("ViewExtKt")

package com.garvirix.framework.ext

import android.view.View
import android.widget.EditText

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.click(action: () -> Unit) = onClick(action)

/** The text as an Int, 0 when it is not a number. */
val EditText.textIntValue: Int get() = text.toString().toIntOrNull() ?: 0
