/*
 * Wraps a response; code defaults to -1, so a reply without a code fails isSuccess.
 */
package com.garvirix.framework.network.model

data class Reply<T>(val data: T? = null, val code: Int = -1, val message: String = "",
                    val action :String? = null ){

    fun isSuccess(): Boolean = (code == 0)
}
