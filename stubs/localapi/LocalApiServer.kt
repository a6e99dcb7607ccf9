package localapi

import app.network.VersionCheckInterceptor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Stand-in for the learning platform's REST API: a small HTTP server on this machine, at the port of
 * the config's API_HOST_URL. It keeps its state in memory, seeded from seed.json beside it, and
 * answers from it: what a POST stores, a GET returns. Every answer carries the app-version headers
 * of the state's [ServerState.latestVersion] and [ServerState.lastSupportedDate].
 */
object LocalApiServer {

    /** What the server knows; tests may change it between requests. */
    class ServerState(seed: JsonObject) {
        private val version = seed.getAsJsonObject("appVersion")
        private val notifications = seed.getAsJsonObject("notifications")

        @Volatile var latestVersion: String = version.get("latest").asString
        @Volatile var lastSupportedDate: String = version.get("lastSupportedDate").asString

        /** Each notification owner's push switch, such as "discussion". */
        val pushEnabled: MutableMap<String, Boolean> =
            notifications.getAsJsonObject("push").entrySet().associateTo(mutableMapOf()) { it.key to it.value.asBoolean }
        val categories: List<String> = notifications.getAsJsonArray("categories").map { it.asString }

        /** The discussions followed, as "type/id". */
        val subscriptions: Set<String> = notifications.getAsJsonArray("subscriptions").map { it.asString }.toSet()
    }

    private val gson = Gson()
    private var server: HttpServer? = null
    lateinit var state: ServerState
        private set

    /** Starts the server at [port], with the seed's state. */
    @Synchronized
    fun start(port: Int = 8080) {
        state = ServerState(JsonParser.parseString(File("stubs/localapi/seed.json").readText()).asJsonObject)
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val body = exchange.requestBody.bufferedReader().readText()
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        val answer: Any? = when {
            exchange.requestMethod == "GET" && path == "/api/notifications/v1/settings" ->
                mapOf("enabled" to (state.pushEnabled["discussion"] ?: false))
            exchange.requestMethod == "POST" && path == "/api/notifications/v1/settings/push" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val owner = request.get("owner").asString
                state.pushEnabled[owner] = request.get("enabled").asBoolean
                mapOf("enabled" to state.pushEnabled[owner])
            }
            exchange.requestMethod == "GET" && path.startsWith("/api/notifications/v1/settings/") ->
                mapOf("enabled" to (state.pushEnabled[path.split('/')[5]] ?: false))
            exchange.requestMethod == "GET" && path == "/api/notifications/v1/categories" -> mapOf("categories" to state.categories)
            exchange.requestMethod == "POST" && path == "/api/notifications/v1/subscriptions" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val key = request.get("type").asString + "/" + request.get("instanceId")
                mapOf("message" to if (key in state.subscriptions) "subscribed" else null)
            }
            exchange.requestMethod == "GET" && path == "/api/notifications/v1/enabled" ->
                mapOf("message" to if (state.pushEnabled[query["type"]] == true) "enabled" else null)
            else -> null
        }
        exchange.responseHeaders.add(VersionCheckInterceptor.LATEST_VERSION_HEADER, state.latestVersion)
        exchange.responseHeaders.add(VersionCheckInterceptor.LAST_SUPPORTED_DATE_HEADER, state.lastSupportedDate)
        exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = gson.toJson(answer ?: mapOf("detail" to "Not found")).toByteArray()
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
