// Stand-in for the app's backend server (its maker's API at conf baseUrl and the chat WebSocket at
// conf websocketUrl), which can't be had here. One small program on loopback (okhttp's
// MockWebServer: HTTP and WebSocket on one port): every Api.kt endpoint answers in the Reply shape
// {code, message, data}, computed from the request and per-user state kept in memory; uploads and
// the update package (static/app.apk, a small zip made at run time) are files; other paths answer 404.
// Outside services stay outside: the SMS code is only printed to the log (StandIn.lastCode),
// WeChat sign-in refuses, and an order is paid only by StandIn.payOrder.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

typealias M = MutableMap<String, Any?>

fun o(vararg p: Pair<String, Any?>): M = linkedMapOf(*p)

/** An error reply with the app's code (111 merge, 22 template limit, 3 topic offline, 401 no login, 1 other). */
class Fail(val code: Int, override val message: String) : Exception(message)

/** The request body, read by the names the app's bodies declare. */
class Q(val j: JsonObject) {
    private fun e(k: String): JsonElement? = j.get(k)?.takeUnless { it.isJsonNull }
    fun s(k: String): String? = e(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun i(k: String): Int? = e(k)?.let { runCatching { it.asDouble.toInt() }.getOrNull() }
    fun a(k: String): JsonArray = e(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    fun strs(k: String): List<String> = a(k).map { it.asString }
    fun ints(k: String): List<Int> = a(k).map { it.asInt }
    fun obj(k: String): Q = Q(e(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject())
}

/** What a handler sees: the body, the caller (by x-token) and the server's own URL. */
class Call(val q: Q, private val token: String?, val path: String, val version: String?) {
    val u: User get() = StandIn.users.values.firstOrNull { it.token == token && token != null } ?: throw Fail(401, "请先登录")
    fun fail(msg: String, code: Int = 1): Nothing = throw Fail(code, msg)
}

object StandIn {
    private val gson = Gson()
    private var server: MockWebServer? = null
    val users = linkedMapOf<String, User>()
    val codes = mutableMapOf<String, String>()
    val topics = mutableListOf<M>()
    val orders = linkedMapOf<String, M>()
    val uploads = mutableMapOf<String, ByteArray>()
    private var seq = 1000
    /** Days added to the real date, so a test can let time pass (passDays). */
    private var offset = 0L
    var base = "http://127.0.0.1:8090/"

    /** Starts the stand-in on 127.0.0.1:[port] with no users. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 8090) {
        stop()
        base = "http://127.0.0.1:$port/"
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = handle(request)
            }
            start(InetAddress.getByName("127.0.0.1"), port)
        }
        log("listening on $base (chat socket ${base.replaceFirst("http", "ws")}ws)")
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.let { runCatching { it.shutdown() } }
        server = null
        users.clear(); codes.clear(); topics.clear(); orders.clear(); uploads.clear(); offset = 0; latestVersion = "1.0.0"
    }

    /** The last SMS code loginCode made for [mobile] (also printed to the log). */
    @JvmStatic
    @Synchronized
    fun lastCode(mobile: String): String? = codes[mobile]

    /** Marks order [orderId] paid and gives what its package holds; the only way an order gets paid. */
    @JvmStatic
    @Synchronized
    fun payOrder(orderId: String): Boolean {
        val order = orders[orderId] ?: return false
        if (order["status"] == 1) return false
        order["status"] = 1
        order["paidAt"] = now()
        users[order["userId"]]?.paid(Seed.pack(order["packageID"] as String))
        return true
    }

    /** Orders made so far, newest last: their ids for payOrder. */
    @JvmStatic
    @Synchronized
    fun orderIds(): List<String> = orders.keys.toList()

    /** Lets [n] days pass for every user (day numbers, signs and streaks follow). */
    @JvmStatic
    @Synchronized
    fun passDays(n: Int) { offset += n }

    /** The newest app version: a client that reports an older one is told there is a new version. */
    var latestVersion = "1.0.0"

    fun today(): LocalDate = LocalDate.now().plusDays(offset)
    fun now(): String = OffsetDateTime.now().plusDays(offset).format(TIME)
    val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssXXX")
    fun id(): String = (++seq).toString()
    fun log(s: String) = println("[stand-in] $s")

    @Synchronized
    private fun handle(r: RecordedRequest): MockResponse {
        val path = r.requestUrl?.encodedPath ?: "/"
        if (path == "/ws") return MockResponse().withWebSocketUpgrade(Chat(r.requestUrl?.queryParameter("x-token")))
        if (path.startsWith("/uploads/")) return uploads[path.substringAfterLast('/')]
            ?.let { MockResponse().setBody(okio.Buffer().write(it)).setHeader("Content-Type", "image/jpeg") }
            ?: MockResponse().setResponseCode(404)
        if (path == "/static/app.apk") return MockResponse().setBody(okio.Buffer().write(apk())).setHeader("Content-Type", "application/vnd.android.package-archive")
        val raw = r.body.readByteArray()
        val isJson = raw.firstOrNull() == '{'.code.toByte()
        val body = if (isJson) runCatching { JsonParser.parseString(String(raw)).asJsonObject }.getOrNull() ?: JsonObject() else JsonObject()
        val call = Call(Q(body), r.getHeader("x-token"), path, r.getHeader("x-app-version"))
        val key = if (path.startsWith("/api/protocol/")) "/api/protocol" else path
        val route = Routes.table[key] ?: return MockResponse().setResponseCode(404).also { log("${r.method} $path -> 404") }
        val reply = try {
            if (key == "/api/index/upload") o("code" to 0, "message" to "ok", "data" to upload(raw))
            else o("code" to 0, "message" to "ok", "data" to route(call))
        } catch (f: Fail) {
            o("code" to f.code, "message" to f.message, "data" to null)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            o("code" to 500, "message" to e.toString(), "data" to null)
        }
        log("${r.method} $path ${String(raw).take(200).takeIf { isJson } ?: ""} -> ${reply["code"]} ${reply["message"]}")
        return MockResponse().setBody(gson.toJson(reply)).setHeader("Content-Type", "application/json; charset=utf-8")
    }

    /** Keeps the file part of a multipart upload and gives its URL. */
    private fun upload(raw: ByteArray): M {
        val text = String(raw, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n").let { if (it < 0) 0 else it + 4 }
        val end = text.indexOf("\r\n--", start).let { if (it < 0) raw.size else it }
        val name = id() + ".jpg"
        uploads[name] = raw.copyOfRange(start, end)
        return o("imageUrl" to base + "uploads/" + name)
    }

    fun json(x: Any?): String = gson.toJson(x)

    /** The update's package as the download gets it: a small zip (the form of an APK) made now, naming the latest version. */
    private fun apk(): ByteArray = java.io.ByteArrayOutputStream().also { b ->
        java.util.zip.ZipOutputStream(b).use { it.putNextEntry(java.util.zip.ZipEntry("version.txt")); it.write("stand-in $latestVersion".toByteArray()) }
    }.toByteArray()

    /** The chat socket: each request frame gets its answer and then a reply built from its message. */
    private class Chat(val token: String?) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = log("chat socket open")
        override fun onMessage(webSocket: WebSocket, text: String) {
            val frames = synchronized(StandIn) {
                val q = Q(JsonParser.parseString(text).asJsonObject)
                val body = runCatching { JsonParser.parseString(q.s("body") ?: "{}").asJsonObject }.getOrNull() ?: JsonObject()
                val user = users.values.firstOrNull { it.token != null && (it.token == token || it.token == q.s("token")) }
                if (user == null) listOf(o("eventType" to "EventTypeNeedLogin", "data" to "{}"))
                else Chats.answer(user, q.s("api") ?: "", Q(body))
            }
            frames.forEach { webSocket.send(json(it)) }
        }
    }
}

/** Starts the stand-in (port from the first argument, default 8090) and keeps it running. */
fun main(args: Array<String>) {
    StandIn.start(args.getOrNull(0)?.toIntOrNull() ?: 8090)
    Thread.currentThread().join()
}
