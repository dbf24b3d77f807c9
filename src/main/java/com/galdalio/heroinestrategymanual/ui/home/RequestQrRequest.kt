/*
 * Suspends on the shared ApiManager client's QR request and returns its Reply unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.QrRes
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply

suspend fun requestQr(): Reply<QrRes> = ApiManager.api.getQr()
