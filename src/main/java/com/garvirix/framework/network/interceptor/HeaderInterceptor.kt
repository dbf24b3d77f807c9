/*
 * Copies each outgoing request and attaches the current account token under the "token" header
 * before passing it down the OkHttp chain.
 */
package com.garvirix.framework.network.interceptor

import com.garvirix.framework.manager.AccountManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加header的拦截器
 * 默认添加token
 */

class HeaderInterceptor(endpoint: String = ""): Interceptor {

    companion object{
        const val HEADER_TOKEN = "token"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a token header already on the request stays
        // alongside this one.
        builder.addHeader(HEADER_TOKEN, AccountManager.shared.getToken())
        return chain.proceed(builder.build())
    }

}
