/*
 * Checks the order in which BaseViewModel.launchUIWithResult reports loading, error and success
 * for three server answers. Before each test a local HTTP server starts and HttpManager is pointed
 * at it. Each test sets the status and body that server returns, and call() records every callback
 * as a string and pumps the Robolectric main looper until loading turns off.
 */
package com.garvirix.framework.network.vm

import android.os.Looper
import com.garvirix.framework.network.manager.HttpManager
import com.garvirix.framework.network.model.Reply
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaseViewModelTest {

    interface Probe {
        @GET("/probe")
        suspend fun probe(): Reply<String>
    }

    /**
     * Port 0 lets the system pick a free port, which start() reads back for the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var status = 200
    private var body = ""

    @Before
    fun start() {
        // Status and body are read on each request, so whatever a test sets before call() is what
        // gets served.
        server.createContext("/probe") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        HttpManager.shared.initConf("http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() = server.stop(0)

    private fun call(): List<String> {
        val events = mutableListOf<String>()
        BaseViewModel().launchUIWithResult(
            { events += "loading $it" },
            { HttpManager.shared.create(Probe::class.java).probe() },
            { code, message -> events += "error $code $message" },
            { events += "success ${it?.data}" }
        )
        val deadline = System.currentTimeMillis() + 10_000
        // The wait lasts at most ten seconds; if loading never turns off, the partial list fails
        // the assertion.
        while (events.last() != "loading false" && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The sleep gives the request thread time, and idle runs the main-thread tasks
            // Robolectric has queued.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events
    }

    @Test
    fun successfulReplyGoesToSuccess() {
        body = """{"code":0,"message":"","data":"hi"}"""
        assertEquals(listOf("loading true", "success hi", "loading false"), call())
    }

    @Test
    fun failedReplyGivesItsCodeAndMessage() {
        body = """{"code":7,"message":"no"}"""
        assertEquals(listOf("loading true", "error 7 no", "loading false"), call())
    }

    @Test
    fun exceptionGivesFailAndItsMessage() {
        status = 500
        // Retrofit's HttpException for the 500 carries the message "HTTP 500 Internal Server
        // Error", which is reported here with code -1.
        assertEquals(listOf("loading true", "error -1 HTTP 500 Internal Server Error", "loading false"), call())
    }
}
