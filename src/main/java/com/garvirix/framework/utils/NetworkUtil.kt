/*
 * Returns false when the service is unavailable or there is no active network.
 */
package com.garvirix.framework.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isConnected(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
