/*
 * Runs a WeChat Pay flow: it fetches order arguments from the backend on an IO coroutine, turns
 * them into a PayReq, and sends that through the WeChat API taken from UMShare's WeChat handler.
 * It keeps the arguments so a later queryOrder can look up the same order ID, which means
 * queryOrder only sends a request after sendPay has stored a non-null argument object. Query
 * results reach the caller through onOrderResult on the main thread, and errors appear as toasts.
 */
package com.galdalio.heroinestrategymanual.util

import android.content.Context
import com.galdalio.lib_framework.network.model.QueryOrderBody
import com.galdalio.lib_framework.network.model.QueryOrderDto
import com.galdalio.lib_framework.network.model.WxOrderArgumentDto
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelpay.PayReq
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.UMWXHandler
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxPayUtil(val context: Context) {

    var wxOrderArgumentDto: WxOrderArgumentDto? = null

    fun fetchWxOrderArgument() {
        // The network request runs on IO, and toasts and the callback are switched to Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val reply = ApiManager.api.getWxOrderArgument()
                if (reply.isSuccess()) {
                    val data = reply.data
                    // This runs on the IO thread, not on Main.
                    sendPay(data)
                } else {
                    withContext(Dispatchers.Main) {
                        Toaster.show(reply.message)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toaster.show(e.message)
                }
            }

        }
    }

    fun sendPay(wxOrderArgumentDto: WxOrderArgumentDto?) {
        // The value is stored before the null check, so a null reply clears any earlier order and
        // queryOrder then does nothing.
        this.wxOrderArgumentDto = wxOrderArgumentDto
        wxOrderArgumentDto ?: return

        val instance = UMShareAPI.get(context)
        val wxHandler = (instance.getHandler(SHARE_MEDIA.WEIXIN) as UMWXHandler)
        val api = wxHandler.wxApi
        val req = PayReq().apply {
            appId = wxOrderArgumentDto.appid//appid
            partnerId = wxOrderArgumentDto.partnerid//商户号
            prepayId = wxOrderArgumentDto.prepayid//预支付交易会话ID
            packageValue = wxOrderArgumentDto.`package`//扩展字段
            nonceStr = wxOrderArgumentDto.noncestr//随机字符串
            timeStamp = wxOrderArgumentDto.timestamp//时间戳
            sign = wxOrderArgumentDto.sign//签名
        }
        api.sendReq(req)
    }

    fun queryOrder() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // With no stored order, the coroutine ends without a request or a toast.
                val orderId = wxOrderArgumentDto?.orderID ?: return@launch
                val body = QueryOrderBody(orderId)
                val reply = ApiManager.api.queryOrder(body)
                if (reply.isSuccess()) {
                    val data = reply.data
                    withContext(Dispatchers.Main) {
                        orderResult(data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        Toaster.show(reply.message)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toaster.show(e.message)
                }
            }
        }
    }

    fun orderResult(queryOrderDto: QueryOrderDto?) {
        // If no callback is set, the query result is dropped.
        onOrderResult?.invoke(queryOrderDto)
    }

    var onOrderResult: ((QueryOrderDto?) -> Unit)? = null
}
