package localapi

import app.network.VersionCheckInterceptor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the learning platform's REST API: a small HTTP server on this machine, at the port of
 * the config's API_HOST_URL. It keeps its state in memory, seeded from seed.json beside it, and
 * answers from it: what a POST or PATCH stores, a GET returns. Every answer carries the app-version headers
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

        /** The users' accounts as the API sends them, by username, and their passwords. */
        val accounts: MutableMap<String, JsonObject> = seed.getAsJsonArray("users")
            .associateTo(mutableMapOf()) { it.asJsonObject.getAsJsonObject("account").let { a -> a.get("username").asString to a } }
        val passwords: Map<String, String> = seed.getAsJsonArray("users")
            .associate { it.asJsonObject.getAsJsonObject("account").get("username").asString to it.asJsonObject.get("password").asString }

        /** Whose requests these are; the server has no sign-in yet. */
        val currentUser: String = seed.get("currentUser").asString

        /** The profile pictures uploaded, by username. */
        val images: MutableMap<String, ByteArray> = mutableMapOf()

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
        val bytes = exchange.requestBody.readBytes()
        val body = String(bytes)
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
            path == "/api/user/v1/account" -> {
                val account = state.accounts[state.currentUser]
                if (account != null && exchange.requestMethod == "PATCH") {
                    JsonParser.parseString(body).asJsonObject.entrySet().forEach { (key, value) ->
                        // The year comes as text; it is kept as a number.
                        account.add(key, if (key == "year_of_birth" && !value.isJsonNull) JsonParser.parseString(value.asString) else value)
                    }
                }
                account
            }
            exchange.requestMethod == "POST" && path == "/api/user/v1/account/delete" -> {
                val password = JsonParser.parseString(body).asJsonObject.get("password")?.asString
                if (password != null && password == state.passwords[state.currentUser]) {
                    state.accounts.remove(state.currentUser)
                    mapOf("deleted" to state.currentUser)
                } else {
                    return respond(exchange, 403, mapOf("detail" to "The password is not right."))
                }
            }
            exchange.requestMethod == "POST" && path.matches(Regex("/api/user/v1/accounts/[^/]+/image")) -> {
                val username = path.split('/')[5]
                state.accounts[username]?.let { account ->
                    state.images[username] = bytes
                    account.addProperty("profile_image_url", "http://127.0.0.1:${exchange.localAddress.port}$path/")
                    mapOf("profile_image_url" to account.get("profile_image_url").asString)
                }
            }
            exchange.requestMethod == "GET" && path.startsWith("/api/user/v1/accounts/") -> state.accounts[path.split('/')[5]]
            exchange.requestMethod == "POST" && path == "/password_reset" -> {
                // A form post: the reset link goes out only to the e-mail of an account the server holds.
                val email = URLDecoder.decode(body.split('&').firstOrNull { it.startsWith("email=") }?.substringAfter('=').orEmpty(), "UTF-8")
                mapOf("success" to state.accounts.values.any { it.get("email")?.asString.equals(email, ignoreCase = true) })
            }
            else -> null
        }
        if (answer == null) respond(exchange, 404, mapOf("detail" to "Not found")) else respond(exchange, 200, answer)
    }

    private fun respond(exchange: HttpExchange, code: Int, answer: Any) {
        exchange.responseHeaders.add(VersionCheckInterceptor.LATEST_VERSION_HEADER, state.latestVersion)
        exchange.responseHeaders.add(VersionCheckInterceptor.LAST_SUPPORTED_DATE_HEADER, state.lastSupportedDate)
        exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = gson.toJson(answer).toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
