package standin.server

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's API server (ad config, platform priority, event reports, version check), run on this
 * machine at the address of the app's setting api_base_url. It answers from its data file, keeps the reports it is
 * sent, and refuses a request whose signed device header ("data") is missing or whose signature does not match.
 */
class ApiServer(private val port: Int = 18080, dataFile: File = File("stubs/standin/server/api-data.json")) {
    /** What it answers: "config", "priorities" (by ad type) and "appInfo". A test may change it. */
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    /** The reports it was sent, in order. */
    val reports = CopyOnWriteArrayList<JsonObject>()

    /** The device headers of the requests it answered. */
    val devices = CopyOnWriteArrayList<JsonObject>()

    private var server: HttpServer? = null

    fun start() = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                try {
                    answer(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    fun stop() = server?.stop(0)

    private fun answer(exchange: HttpExchange) {
        val device = signedDevice(exchange) ?: return reply(exchange, 401, """{"error":"bad signature"}""")
        devices.add(device)
        val body = when (exchange.requestURI.path) {
            "/ad/config" -> data["config"]
            "/ad/priority" -> {
                val type = exchange.requestURI.query.orEmpty().substringAfter("type=", "")
                JsonObject().apply {
                    addProperty("type", type)
                    add("priorities", data["priorities"].asJsonObject[type])
                }
            }
            "/ad/report" -> JsonObject().also { reports.add(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject) }
            "/app/info" -> data["appInfo"]
            else -> return reply(exchange, 404, "{}")
        }
        reply(exchange, 200, Gson().toJson(body))
    }

    /** The device the "data" header describes, when its signature is the one made over the request's path. */
    private fun signedDevice(exchange: HttpExchange): JsonObject? {
        val header = exchange.requestHeaders.getFirst("data") ?: return null
        val device = runCatching { JsonParser.parseString(String(Base64.decode(header, Base64.NO_WRAP))).asJsonObject }.getOrNull() ?: return null
        fun field(name: String) = device[name]?.takeUnless { it.isJsonNull }?.asString
        val sha256 = field("signatureSha256")?.chunked(2)?.joinToString(":")
        val signed = mapOf(
            "timestamp" to field("timestamp"), "appId" to field("appId"), "channelId" to field("channelId"),
            "uuid" to field("uuid"), "sha256" to sha256,
        ).toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val sign = MessageDigest.getInstance("MD5").digest("${exchange.requestURI.rawPath}?$signed".toByteArray()).joinToString("") { "%02x".format(it) }
        return device.takeIf { field("sign") == sign }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
