/*
 * Wraps an OkHttp WebSocket and forwards its events to callback properties that the owner assigns.
 * start stores the context, builds a fresh client and opens a socket whose URL carries platform,
 * app version and account token as query parameters. Text frames go to onMessage, and outgoing
 * text goes through sendMessage. A failure whose message reports a software-caused connection
 * abort registers a network callback; the next available network reopens the socket through start
 * and then unregisters itself.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.conf.websocketUrl
import com.garvirix.framework.manager.AccountManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketClient {

    /**
     * Set by start and read later by the network callback and registerNetworkCallback, so start
     * must run first; with a null context the cast to ConnectivityManager fails.
     */
    var context : Context? = null

    private var client: OkHttpClient? = null;
    private var webSocket: WebSocket? = null

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
    }

    var connectivityManager: ConnectivityManager? = null
    /**
     * Cleared on the first onOpen, so later reconnects through start never invoke onOpen again.
     */
    var isFirstOpen = true

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.d("wsdebug", "onAvailable==")
            // Reconnects with the stored context and then unregisters, so each registration leads
            // to at most one restart.
            context?.let { start(it) }
            unregisterNetworkCallback()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.d("wsdebug", "onLost==")
        }
    }

    private inner class EchoWebSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (isFirstOpen == true) {
                isFirstOpen = false
                onOpen?.invoke()
            }

            Log.d("wsdebug", "onOpen")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("wsdebug", "onMessage==" + text)
            onMessage?.invoke(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {


        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the peer's close with normal status 1000 so the closing handshake can
            // complete and onClosed can follow.
            webSocket.close(NORMAL_CLOSURE_STATUS, null)
            Log.d("wsdebug", "onClosing==")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Log.d("wsdebug", "onClosed==")
            onClose?.invoke()

        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d("wsdebug", "onFailure throwable==" + t.message)
            Log.d("wsdebug", "onFailure response" + response?.message)
            // Connection dropped by the network: reconnect once the network is available again
            if (t?.message?.contains("Software caused connection abort") == true) {
                registerNetworkCallback()
            }
            // onFail runs for every failure, including the ones that also register for a
            // reconnect.
            onFail?.invoke(t.message)
        }
    }

    var onMessage: ((String) -> Unit)? = null

    var onClose: (() -> Unit)? = null
    var onFail: ((String?) -> Unit)? = null
    var onOpen: (() -> Unit)? = null


    fun start(context:Context) {

        this.context=context
        // Each call builds a new client and socket, replacing the references kept from any earlier
        // call.
        client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
            .pingInterval(15, TimeUnit.SECONDS)
            .build()
        val url =
            "$websocketUrl?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}"
        val request = Request.Builder().url(url).build()
        val listener = EchoWebSocketListener()
        client?.let {

            webSocket = it.newWebSocket(request, listener)
            it.dispatcher.executorService.shutdown()
        }
    }

    /**
     * Returns null when no socket has been opened, otherwise OkHttp's boolean saying whether the
     * message was enqueued.
     */
    fun sendMessage(message: String) = webSocket?.send(message)

    fun registerNetworkCallback() {
        Log.d("wsdebug", "registerNetworkCallback")
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager?.registerNetworkCallback(request, networkCallback)
    }

    fun close() {
        // Only begins a normal closure; onClose fires later from onClosed when the handshake
        // finishes.
        webSocket?.close(NORMAL_CLOSURE_STATUS, "close page")

    }

    fun unregisterNetworkCallback() {

        // Does nothing until registerNetworkCallback has set connectivityManager.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
