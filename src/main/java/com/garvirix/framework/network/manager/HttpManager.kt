/*
 * Holds the process-wide Retrofit instance that API services are generated from. initConf builds
 * an OkHttp client with 25-second timeouts and two interceptors, pairs it with the given base URL
 * and the UTGsonConverterFactory converter, and create then asks that Retrofit for a service
 * implementation. On each call the header interceptor runs first, stamping platform, app version
 * and account token. The second interceptor stops the call with NoNetWorkException when the device
 * reports no connection.
 */
package com.garvirix.framework.network.manager

import com.blankj.utilcode.util.AppUtils
import com.galdalio.lib_framework.network.converter.UTGsonConverterFactory
import com.elvishew.xlog.XLog
import com.sum.network.error.NoNetWorkException
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.error.ERROR
import com.garvirix.framework.network.model.kConnectTimeout
import com.garvirix.framework.network.model.kReadTimeout
import com.garvirix.framework.network.model.kWriteTimeout
import com.garvirix.framework.utils.NetworkUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HttpManager {
    /**
     * Set only by initConf; calling create before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit

    companion object {
        const val API_APP = "app"
        const val API_NEXT = "next"

        /**
         * header参数名
         */
        private const val PLATFORM = "x-platform"
        private const val APP_VERSION = "x-app-version"
        private const val TOKEN = "x-token"

        val shared = SingletonHolder.holder
    }


    private object SingletonHolder {
        val holder = HttpManager()
    }


    /**
     * Calling this again replaces the Retrofit instance, but services created earlier keep using
     * the old one.
     */
    fun initConf(baseUrl: String) {
        retrofit = Retrofit.Builder()
            .client(initApiOkHttpClient())
            .baseUrl(baseUrl)
            .addConverterFactory(UTGsonConverterFactory.create())
            .build()
    }


    fun <T> create(apiService: Class<T>): T {
        return retrofit.create(apiService)
    }


    private fun initApiOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(kConnectTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(kWriteTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(kReadTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor(appHeader())

        // This interceptor is added after appHeader, so it sees the request with headers already
        // set. Throwing here fails the call before chain.proceed, so nothing is sent.
        builder.addInterceptor { chain ->

            if (!NetworkUtil.isConnected(AppHelper.application)) {
                throw NoNetWorkException(ERROR.NETWORD_ERROR)
            }

            val request = chain.request()

            chain.proceed(request)
        }

        return builder.build()
    }


    private fun appHeader(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val newRequest = request.newBuilder()

            val token = AccountManager.shared.getToken()

            XLog.d("!!!!!请求token:***")

            // header() replaces any existing value, so each of these names ends up with exactly
            // one value.
            newRequest
                .header(PLATFORM, "android")
                .header(APP_VERSION, AppUtils.getAppVersionName())
                .header(TOKEN, token)

            chain.proceed(newRequest.build())
        }
    }

}
