/*
 * Checks that starting the App sets App.instance and wires AccountManager.shared and
 * ApiManager.api. A local HttpServer is bound to the host and port of the production server
 * string, so a real getQr call must reach it. It records each request's path and the token it
 * carried. The whole check runs under Robolectric.
 */
package com.galdalio.heroinestrategymanual

import androidx.test.core.app.ApplicationProvider
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsWithTheApiClientOnTheEnvironmentsServerAndTheKeyValueStore() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.instance)

        // A token cached here must be read back unchanged, and the server below must see it on the
        // request.
        AccountManager.shared.cacheToken("t-1")
        assertEquals("t-1", AccountManager.shared.getToken())
        assertEquals("生产", AccountManager.shared.getEvn())

        val url = URL(app.getString(R.string.server_production))
        val seen = mutableListOf<String>()
        // Binding to the URL's own host and port means the request only reaches this server if
        // ApiManager targets the production server.
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        server.createContext("/") { exchange ->
            seen += exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("x-token")
            val body = """{"code":0,"message":"","data":{}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val reply = runBlocking { ApiManager.api.getQr() }
            assertTrue(reply.isSuccess())
        } finally {
            server.stop(0)
        }
        // Exactly one request was made: getQr goes to /api/index/configMaterial and carries the
        // cached token "t-1" as x-token.
        assertEquals(listOf("/api/index/configMaterial t-1"), seen)
    }
}
