@file:JvmName("AnyExtKt")

package com.garvirix.framework.ext

/**
 * isEqualType<String>()
 */
inline fun <reified T> Any.isEqualType() = this is T


/**
 * 类型转换
 * params.value.saveAs<Int>()
 */
inline fun <reified T> Any.saveAs() = this as T

/**
 * 不检查的类型转换
 */
inline fun <T> Any.saveAsUnChecked() = this as T
