package localapi

import app.network.VersionCheckInterceptor
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Stand-in for the learning platform's REST API: a small HTTP server on this machine, at the port of
 * the config's API_HOST_URL. It keeps its state in memory, seeded from seed.json beside it, and
 * answers from it: what a POST or PATCH stores, a GET returns. Every answer carries the app-version headers
 * of the state's [ServerState.latestVersion] and [ServerState.lastSupportedDate].
 */
object LocalApiServer {

    /** What the server knows; tests may change it between requests. */
    class ServerState(seed: JsonObject, courseSeed: JsonObject) {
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
        val passwords: MutableMap<String, String> = seed.getAsJsonArray("users")
            .associateTo(mutableMapOf()) { it.asJsonObject.getAsJsonObject("account").get("username").asString to it.asJsonObject.get("password").asString }

        /** Whose requests these are when they carry no token of a signed-in user. */
        val currentUser: String = seed.get("currentUser").asString

        /** The access and the refresh tokens handed out, each to its user's name. */
        val tokens: MutableMap<String, String> = mutableMapOf()
        val refreshTokens: MutableMap<String, String> = mutableMapOf()

        /** The registration form's fields. */
        val registrationFields: JsonArray = seed.getAsJsonArray("registrationFields")

        /** The profile pictures uploaded, by username. */
        val images: MutableMap<String, ByteArray> = mutableMapOf()

        /** The user's notifications, each with its read flag, its time of reading and its time of coming (minutes_ago before the start). */
        val inbox: JsonArray = notifications.getAsJsonArray("inbox").onEach {
            val item = it.asJsonObject
            item.addProperty("created", java.time.Instant.now().minusSeconds(item.get("minutes_ago").asLong * 60).toString())
            if (item.get("read").asBoolean) item.addProperty("last_read", item.get("created").asString)
        }

        /** The discussions followed, as "type/id". */
        val subscriptions: Set<String> = notifications.getAsJsonArray("subscriptions").map { it.asString }.toSet()
        /** The course catalogue (seeded from courses.json), by id, and the users' enrollments in it. */
        val courses: Map<String, JsonObject> = courseSeed.getAsJsonArray("courses").associate { it.asJsonObject.get("id").asString to it.asJsonObject }
        val enrollments: MutableList<JsonObject> = courseSeed.getAsJsonArray("enrollments").mapTo(mutableListOf()) { it.asJsonObject }

        /** Each course's blocks (seeded from structure.json), by course id. */
        var structureSeed: JsonObject = JsonObject()
        val structures: Map<String, JsonObject> by lazy {
            structureSeed.getAsJsonArray("structures").associate { it.asJsonObject.get("courseId").asString to it.asJsonObject }
        }

        /** The in-app purchase orders taken, by username, each with the form fields it came with. */
        val orders: MutableMap<String, MutableList<Map<String, String>>> = mutableMapOf()

        /** The courses' discussions (seeded from discussions.json). */
        lateinit var discussions: DiscussionStore

        /** The analytics events that Segment uploaded, in the order they came. */
        val segmentEvents: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    }

    private val gson = Gson()
    private var server: HttpServer? = null
    lateinit var state: ServerState
        private set

    /** Starts the server at [port], with the seed's state. */
    @Synchronized
    fun start(port: Int = 8080) {
        state = ServerState(
            JsonParser.parseString(File("stubs/localapi/seed.json").readText()).asJsonObject,
            JsonParser.parseString(File("stubs/localapi/courses.json").readText()).asJsonObject,
        ).apply {
            structureSeed = JsonParser.parseString(File("stubs/localapi/structure.json").readText()).asJsonObject
            discussions = DiscussionStore(JsonParser.parseString(File("stubs/localapi/discussions.json").readText()).asJsonObject)
        }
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
        val bytes = exchange.requestBody.let { if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(it) else it }.readBytes()
        val body = String(bytes)
        val query = decodePairs(exchange.requestURI.rawQuery.orEmpty())
        // Only a form is URL-decoded; another body (a picture) is taken as it comes.
        val form = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) decodePairs(body) else emptyMap()
        val headerToken = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')
        // A request whose token is missing or unknown is served as state.currentUser instead of
        // being refused. The platform's API answers such a request to its signed-in endpoints with
        // 401.
        val user = headerToken?.let { state.tokens[it] } ?: state.currentUser
        // The access token that the app's web views send as a cookie for the API host.
        val cookieToken = exchange.requestHeaders.getFirst("Cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("access_token=") }?.substringAfter('=')
        if (exchange.requestMethod == "GET" && path == "/discovery") return respondHtml(exchange, 200, discoveryPage(query["search_query"].orEmpty()))
        // The settings' legal pages and feedback form (the app's shipped REMOTE_CONFIG names them).
        settingsPages[path]?.let { if (exchange.requestMethod == "GET") return respondHtml(exchange, 200, "<h1>$it</h1>") }
        if (exchange.requestMethod == "GET" && path.matches(Regex("/courses/[^/]+/about"))) {
            // For the user whose token comes (in the header or the cookie), else for a visitor.
            val reader = (headerToken ?: cookieToken)?.let { state.tokens[it] }
            state.courses[URLDecoder.decode(path.split('/')[2], "UTF-8")]?.let { return respondHtml(exchange, 200, aboutPage(it, reader)) }
        }
        if (exchange.requestMethod == "GET" && path.startsWith("/media/")) {
            // A video file that a course's structure names (its encoding's url): a WAV of silence (8 kHz, 8-bit mono) of as many bytes as its file_size says.
            val encoding = state.structures.values.flatMap { it.getAsJsonArray("blocks").map { block -> block.asJsonObject } }
                .mapNotNull { it.getAsJsonObject("student_view_data")?.getAsJsonObject("encoded_videos") }
                .flatMap { videos -> videos.entrySet().map { it.value.asJsonObject } }
                .firstOrNull { it.get("url")?.asString?.let { url -> java.net.URI(url).path } == path }
                ?: return respondHtml(exchange, 404, "<p>Not found</p>")
            val size = encoding.get("file_size").asLong
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            exchange.sendResponseHeaders(200, size)
            exchange.responseBody.write(java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(size.toInt() - 8)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
                .put("data".toByteArray()).putInt(size.toInt() - 44).array())
            // 8-bit samples are unsigned: 0x80 is silence.
            val chunk = ByteArray(64 * 1024) { 0x80.toByte() }
            var left = size - 44
            while (left > 0) {
                val n = minOf(left, chunk.size.toLong()).toInt()
                exchange.responseBody.write(chunk, 0, n)
                left -= n
            }
            return
        }
        val answer: Any? = when {
            // Segment's source settings (its own destination, under the write key) and its batch uploads.
            exchange.requestMethod == "GET" && path.matches(Regex("/segment/v1/projects/[^/]+/settings")) ->
                mapOf("integrations" to mapOf("Segment.io" to mapOf("apiKey" to path.split('/')[4])), "plan" to emptyMap<String, Any>(), "edgeFunction" to emptyMap<String, Any>())
            exchange.requestMethod == "POST" && path == "/segment/v1/b" -> {
                JsonParser.parseString(body).asJsonObject.getAsJsonArray("batch").forEach { state.segmentEvents.add(it.asJsonObject) }
                emptyMap<String, Any>()
            }
            path.startsWith("/api/discussion/v1/") ->
                state.discussions.answer(exchange.requestMethod, path.removePrefix("/api/discussion/v1"), query, body, user)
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
            exchange.requestMethod == "GET" && path == "/api/notifications/v1/count" ->
                mapOf("count" to state.inbox.count { !it.asJsonObject.get("read").asBoolean })
            exchange.requestMethod == "GET" && path == "/api/notifications/v1/inbox" -> {
                // Ten a page, newest first; "next" names the following page while there is one.
                val page = query["page"]?.toIntOrNull() ?: 1
                val all = state.inbox.map { it.asJsonObject }.sortedBy { it.get("minutes_ago").asLong }
                mapOf("next" to if (all.size > page * 10) "/api/notifications/v1/inbox?page=${page + 1}" else null, "results" to all.drop((page - 1) * 10).take(10))
            }
            exchange.requestMethod == "POST" && path == "/api/notifications/v1/inbox/read" -> {
                val now = java.time.Instant.now().toString()
                state.inbox.map { it.asJsonObject }.filter { !it.get("read").asBoolean }.onEach {
                    it.addProperty("read", true)
                    it.addProperty("last_read", now)
                }.let { mapOf("marked" to it.size) }
            }
            exchange.requestMethod == "GET" && path == "/api/notifications/v1/enabled" ->
                mapOf("message" to if (state.pushEnabled[query["type"]] == true) "enabled" else null)
            exchange.requestMethod == "POST" && path == "/oauth2/access_token" -> {
                val username = when (form["grant_type"]) {
                    "password" -> state.passwords.keys.firstOrNull { it == form["username"] || state.accounts[it]?.get("email")?.asString == form["username"] }
                        ?.takeIf { state.passwords[it] == form["password"] && it in state.accounts }
                    else -> state.refreshTokens.remove(form["refresh_token"])
                } ?: return respond(exchange, 401, mapOf("error" to "invalid_grant"))
                tokensFor(username, form["token_type"])
            }
            exchange.requestMethod == "POST" && path.startsWith("/oauth2/exchange_access_token/") -> {
                // The sign-in stand-ins' provider tokens end with the user's e-mail address: "<provider>-token-<e-mail>".
                val email = form["access_token"].orEmpty().substringAfter("-token-")
                val username = state.accounts.entries.firstOrNull { it.value.get("email")?.asString == email }?.key
                    ?: return respond(exchange, 401, mapOf("error" to "invalid_grant"))
                tokensFor(username, form["token_type"])
            }
            exchange.requestMethod == "POST" && path == "/oauth2/revoke_token" ->
                mapOf("success" to (state.tokens.remove(form["token"]) != null || state.refreshTokens.remove(form["token"]) != null))
            // The id is the username's position in state.passwords plus one, so it follows the
            // order of seeding and registration. The platform sends the user's stored id.
            exchange.requestMethod == "GET" && path == "/api/user/v1/me" -> state.accounts[user]?.let { account ->
                mapOf("id" to state.passwords.keys.indexOf(user) + 1, "username" to user, "email" to account.get("email").asString, "name" to account.get("name").asString)
            }
            exchange.requestMethod == "GET" && path == "/api/user/v1/account/registration" -> mapOf("fields" to state.registrationFields)
            exchange.requestMethod == "POST" && path == "/api/user/v1/validation/registration" ->
                // Each field sent gets its decision: "" when it is fine, else the message to show under it.
                mapOf("validation_decisions" to form.keys.associateWith { registrationErrors(form)[it].orEmpty() })
            exchange.requestMethod == "POST" && path == "/api/user/v2/account/registration" -> {
                // Refused: a field's error, a taken username or e-mail, no honor code, or no reCAPTCHA token.
                val errors = registrationErrors(form).toMutableMap()
                if (form["honor_code"] != "true") errors["honor_code"] = "The honor code must be accepted."
                if (form["captcha_token"].isNullOrEmpty()) errors["captcha_token"] = "The reCAPTCHA check is missing."
                if (errors.isNotEmpty()) {
                    return respond(exchange, 400, errors.mapValues { listOf(mapOf("user_message" to it.value)) })
                }
                val username = form.getValue("username")
                state.accounts[username] = JsonObject().apply {
                    addProperty("username", username)
                    addProperty("email", form["email"])
                    addProperty("name", form["name"].orEmpty())
                    form["country"]?.let { addProperty("country", it) }
                    add("profile_image_url", null)
                }
                state.passwords[username] = form["password"].orEmpty()
                mapOf("success" to true)
            }
            path == "/api/user/v1/account" -> {
                val account = state.accounts[user]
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
                if (password != null && password == state.passwords[user]) {
                    state.accounts.remove(user)
                    mapOf("deleted" to user)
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
                mapOf("success" to state.accounts.values.any { it.get("email")?.asString.equals(form["email"], ignoreCase = true) })
            }
            exchange.requestMethod == "GET" && path == "/api/courses/v1/courses" -> {
                val term = query["search_term"].orEmpty()
                page(state.courses.values.filter { it.get("name").asString.contains(term, ignoreCase = true) }.map { catalogueCourse(it, user) }, query)
            }
            exchange.requestMethod == "GET" && path.startsWith("/api/courses/v1/courses/") ->
                state.courses[URLDecoder.decode(path.substringAfterLast('/'), "UTF-8")]?.let { course ->
                    val enrollment = state.enrollments.find { it.get("username").asString == user && it.get("courseId").asString == course.get("id").asString }
                    mapOf("course" to catalogueCourse(course, user), "enrollment" to enrollment?.let { mapOf("mode" to it.get("mode").asString) })
                }
            exchange.requestMethod == "GET" && path == "/api/courses/v2/blocks" && query["block_id"] != null -> {
                // One unit's blocks, from the unit down, with its components' page addresses on this server; a locked unit is refused.
                val host = "http://127.0.0.1:${exchange.localAddress.port}"
                val blocks = state.structures[query["course_id"]]?.getAsJsonArray("blocks")?.associate { it.asJsonObject.get("id").asString to it.asJsonObject }
                val unit = blocks?.get(query["block_id"])
                if (unit?.get("locked")?.asBoolean == true) return respond(exchange, 403, mapOf("detail" to "This unit is locked."))
                unit?.let {
                    val ids = mutableListOf<String>()
                    fun addWithDescendants(id: String) {
                        ids += id
                        blocks[id]?.getAsJsonArray("descendants")?.forEach { child -> addWithDescendants(child.asString) }
                    }
                    addWithDescendants(unit.get("id").asString)
                    val course = state.courses.getValue(query["course_id"]!!)
                    mapOf(
                        "root" to unit.get("id").asString,
                        "blocks" to ids.associateWith { id ->
                            blocks.getValue(id).deepCopy().apply {
                                get("student_view_url")?.let { addProperty("student_view_url", host + it.asString) }
                            }
                        },
                        "id" to course.get("id").asString, "name" to course.get("name").asString, "number" to course.get("number").asString,
                        "org" to course.get("org").asString, "is_self_paced" to course.get("selfPaced").asBoolean,
                    )
                }
            }
            exchange.requestMethod == "GET" && path.startsWith("/certificates/") -> {
                val (username, courseId) = path.removePrefix("/certificates/").split('/').let { it[0] to it.getOrElse(1) { "" } }
                val completed = state.enrollments.any {
                    it.get("username").asString == username && it.get("courseId").asString == courseId && it.get("status").asString == "completed"
                }
                return if (completed) respondHtml(exchange, 200, "<h1>Certificate</h1><p>$username completed ${state.courses.getValue(courseId).get("name").asString}.</p>")
                else respondHtml(exchange, 404, "<p>Not found</p>")
            }
            exchange.requestMethod == "GET" && path.startsWith("/xblock/") -> {
                // A component's page, for a signed-in user (the app's web views send the access token as a cookie); none for a locked unit's component.
                // The path comes decoded already; a block id keeps its '+'.
                val id = path.removePrefix("/xblock/")
                val blocks = state.structures.values.flatMap { it.getAsJsonArray("blocks").map { block -> block.asJsonObject } }
                val block = blocks.firstOrNull { it.get("id").asString == id && it.has("student_view_url") }
                val unit = blocks.firstOrNull { unit -> unit.getAsJsonArray("descendants")?.any { it.asString == id } == true }
                return when {
                    block == null -> respondHtml(exchange, 404, "<p>Not found</p>")
                    cookieToken == null || cookieToken !in state.tokens -> respondHtml(exchange, 401, "<p>Sign in to see this page.</p>")
                    unit?.get("locked")?.asBoolean == true -> respondHtml(exchange, 403, "<p>This unit is locked.</p>")
                    else -> respondHtml(exchange, 200, "<h1>${block.get("display_name").asString}</h1><p>${block.get("type").asString}</p>")
                }
            }
            exchange.requestMethod == "GET" && path == "/api/courses/v2/blocks" -> {
                val courseId = query["course_id"].orEmpty()
                val username = query["username"].orEmpty()
                val course = state.courses[courseId]
                state.structures[courseId]?.takeIf { course != null }?.let { structure ->
                    val enrollment = state.enrollments.firstOrNull { it.get("username").asString == username && it.get("courseId").asString == courseId }
                    mapOf(
                        "root" to structure.get("root").asString,
                        "blocks" to structure.getAsJsonArray("blocks").associate { it.asJsonObject.get("id").asString to it },
                        "id" to courseId, "name" to course!!.get("name").asString, "number" to course.get("number").asString,
                        "org" to course.get("org").asString, "is_self_paced" to course.get("selfPaced").asBoolean,
                        "course_progress" to enrollment?.let {
                            mapOf("assignments_completed" to it.get("assignmentsCompleted").asInt, "total_assignments_count" to it.get("totalAssignmentsCount").asInt)
                        },
                        // A completed course's certificate page, on this server.
                        "certificate" to enrollment?.takeIf { it.get("status").asString == "completed" }
                            ?.let { "http://127.0.0.1:${exchange.localAddress.port}/certificates/$username/$courseId" },
                    )
                }
            }
            exchange.requestMethod == "POST" && path == "/api/completion/v1/completion-batch" -> {
                // The blocks named in the body take their completion (1.0 done, 0.0 not) in the course's structure.
                val request = JsonParser.parseString(body).asJsonObject
                state.structures[request.get("course_key").asString]?.let { structure ->
                    val marks = request.getAsJsonObject("blocks")
                    structure.getAsJsonArray("blocks").map { it.asJsonObject }.filter { marks.has(it.get("id").asString) }
                        .forEach { it.addProperty("completion", if (marks.get(it.get("id").asString).asBoolean) 1.0 else 0.0) }
                    mapOf("detail" to "ok")
                }
            }
            exchange.requestMethod == "POST" && path == "/api/enrollment/v1/enrollment" -> {
                val courseId = JsonParser.parseString(body).asJsonObject.get("courseId").asString
                if (courseId !in state.courses) null
                else {
                    if (state.enrollments.none { it.get("username").asString == user && it.get("courseId").asString == courseId }) {
                        // Every enrollment made here gets the same fixed created time, audit mode
                        // and zero assignment counts. The platform stamps an enrollment with the
                        // time it was made.
                        state.enrollments += gson.toJsonTree(mapOf("username" to user, "courseId" to courseId, "mode" to "audit", "created" to "2026-12-16T00:00:00Z",
                            "status" to "in_progress", "assignmentsCompleted" to 0, "totalAssignmentsCount" to 0)).asJsonObject
                    }
                    mapOf("course_id" to courseId, "user" to user, "is_active" to true)
                }
            }
            exchange.requestMethod == "GET" && path.matches(Regex("/api/mobile/v4/users/[^/]+/course_enrollments")) -> {
                val username = path.split('/')[5]
                val status = query["status"]?.takeIf { it.isNotEmpty() && it != "all" }
                page(state.enrollments.filter { it.get("username").asString == username && (status == null || it.get("status").asString == status) }
                    .map { enrolledCourse(it, "http://127.0.0.1:${exchange.localAddress.port}") }, query)
            }
            exchange.requestMethod == "POST" && path == "/iap/create-order" -> {
                // An order for a course the user is enrolled in as audit: stored, and the enrollment becomes verified.
                val courseId = form["course_run_key"].orEmpty()
                val enrollment = state.enrollments.find { it.get("username").asString == user && it.get("courseId").asString == courseId }
                when {
                    enrollment == null -> return respond(exchange, 400, mapOf("error" to "No enrollment in $courseId"))
                    enrollment.get("mode").asString != "audit" -> return respond(exchange, 409, mapOf("error" to "Already upgraded: $courseId"))
                    else -> {
                        val orders = state.orders.getOrPut(user) { mutableListOf() }
                        orders += form
                        enrollment.addProperty("mode", "verified")
                        mapOf("id" to orders.size, "status" to "fulfilled")
                    }
                }
            }
            else -> null
        }
        if (answer == null) respond(exchange, 404, mapOf("detail" to "Not found")) else respond(exchange, 200, answer)
    }

    /** What is wrong with a registration form: its required fields left empty, a username or e-mail taken. */
    private fun registrationErrors(form: Map<String, String>): Map<String, String> {
        val errors = mutableMapOf<String, String>()
        state.registrationFields.map { it.asJsonObject }
            .filter { it.get("required").asBoolean && form[it.get("name").asString].isNullOrBlank() }
            .forEach { errors[it.get("name").asString] = it.get("label").asString + " is required." }
        val username = form["username"]
        if (!username.isNullOrEmpty() && username in state.accounts) {
            errors["username"] = "An account with the username $username already exists."
        }
        val email = form["email"]
        if (!email.isNullOrEmpty() && state.accounts.values.any { it.get("email")?.asString.equals(email, ignoreCase = true) }) {
            errors["email"] = "An account with the e-mail $email already exists."
        }
        return errors
    }

    /** The names and values of a query string or a form body, decoded. */
    private fun decodePairs(text: String): Map<String, String> = text.split('&')
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** Hands out a new access and refresh token for [username]. */
    private fun tokensFor(username: String, tokenType: String?): Map<String, Any?> {
        val access = UUID.randomUUID().toString().also { state.tokens[it] = username }
        val refresh = UUID.randomUUID().toString().also { state.refreshTokens[it] = username }
        // expires_in promises 36000 seconds, but this server never expires a token: an access
        // token stays in state.tokens until it is revoked or the state is rebuilt. An OAuth 2.0
        // server stops accepting the token once that lifetime has passed.
        return mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to 36000, "token_type" to tokenType)
    }

    /** The [query]'s page of [items], two to a page, with the platform's pagination. */
    private fun page(items: List<Any>, query: Map<String, String>): Map<String, Any> {
        val number = query["page"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (items.size + 1) / 2)
        return mapOf(
            "pagination" to mapOf("next" to if (number < pages) "?page=${number + 1}" else "", "numPages" to pages, "count" to items.size),
            "results" to items.drop((number - 1) * 2).take(2),
        )
    }

    /** A catalogue course as the API sends it, enrolled or not for [user]. */
    private fun catalogueCourse(course: JsonObject, user: String): Map<String, Any?> {
        val id = course.get("id").asString
        return mapOf(
            "id" to id, "courseId" to id, "blocksUrl" to "/api/courses/v2/blocks/?course_id=$id", "effort" to course.get("effort").asString,
            "hidden" to false, "invitationOnly" to false, "mobileAvailable" to true, "media" to media(id),
            "name" to course.get("name").asString, "number" to course.get("number").asString, "org" to course.get("org").asString,
            "pacing" to course.get("pacing").asString, "shortDescription" to course.get("shortDescription").asString,
            "start" to course.get("start").asString, "end" to course.get("end").asString, "startDisplay" to course.get("startDisplay").asString,
            "startType" to course.get("startType").asString, "overview" to course.get("overview").asString,
            "isEnrolled" to state.enrollments.any { it.get("username").asString == user && it.get("courseId").asString == id },
        )
    }

    private fun media(id: String) = mapOf(
        "bannerImage" to mapOf("uri" to "/asset/$id/banner.png"), "courseImage" to mapOf("uri" to "/asset/$id/course.png"),
        "courseVideo" to mapOf("uri" to ""), "image" to mapOf("raw" to "/asset/$id/image.png", "small" to "/asset/$id/image-small.png", "large" to "/asset/$id/image.png"),
    )

    /** An enrollment with its course, as the enrollments endpoint sends it. */
    private fun enrolledCourse(enrollment: JsonObject, host: String): Map<String, Any?> {
        val course = state.courses.getValue(enrollment.get("courseId").asString)
        val id = course.get("id").asString
        return mapOf(
            "auditAccessExpires" to "", "created" to enrollment.get("created").asString, "mode" to enrollment.get("mode").asString, "isActive" to true,
            "course" to mapOf(
                "id" to id, "name" to course.get("name").asString, "number" to course.get("number").asString, "org" to course.get("org").asString,
                "start" to course.get("start").asString, "startDisplay" to course.get("startDisplay").asString, "startType" to course.get("startType").asString,
                "end" to course.get("end").asString, "upgradeDeadline" to "", "subscriptionId" to "",
                "coursewareAccess" to mapOf("hasAccess" to true, "errorCode" to "", "developerMessage" to "", "userMessage" to "", "additionalContextUserMessage" to "", "userFragment" to ""),
                "media" to media(id), "courseImage" to "/asset/$id/course.png", "courseAbout" to "$host/courses/$id/about",
                "courseSharingUtmParameters" to mapOf("facebook" to "utm_source=facebook", "twitter" to "utm_source=twitter"),
                "courseUpdates" to "$host/api/mobile/v4/course_info/$id/updates", "courseHandouts" to "$host/api/mobile/v4/course_info/$id/handouts",
                "discussionUrl" to "$host/api/discussion/v1/courses/$id", "videoOutline" to "$host/api/mobile/v4/video_outlines/courses/$id",
                "isSelfPaced" to course.get("selfPaced").asBoolean,
            ),
            "progress" to mapOf("assignmentsCompleted" to enrollment.get("assignmentsCompleted").asInt, "totalAssignmentsCount" to enrollment.get("totalAssignmentsCount").asInt),
            "courseStatus" to enrollment.get("courseStatus"), "courseAssignments" to enrollment.get("courseAssignments"),
        )
    }

    /**
     * A course's about page: its name, description and overview, a link to enroll (or to the course, for
     * [user] enrolled in it; null for a visitor) and the course team's e-mail address.
     */
    private fun aboutPage(course: JsonObject, user: String?): String {
        fun text(key: String) = course.get(key).asString.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val id = course.get("id").asString
        val enrolled = state.enrollments.any { it.get("username").asString == user && it.get("courseId").asString == id }
        val link = if (enrolled) "<a href=\"galralix://course?course_id=$id\">View course</a>" else "<a href=\"galralix://enroll?course_id=$id\">Enroll now</a>"
        return "<h1>${text("name")}</h1><p>${text("shortDescription")}</p>" +
            "${course.get("overview").asString}<p>$link</p><p><a href=\"mailto:${course.get("org").asString.lowercase()}@example.com\">Contact the course team</a></p>"
    }

    /**
     * The web discovery page: the catalogue's courses whose name holds [search], each linking to its
     * course info, and the assistant's chat button.
     */
    private fun discoveryPage(search: String): String =
        "<h1>Discover courses</h1><ul>" + state.courses.values.filter { it.get("name").asString.contains(search, ignoreCase = true) }
            .joinToString("") { "<li><a href=\"galralix://course_info?course_id=${it.get("id").asString}\">${it.get("name").asString.replace("&", "&amp;").replace("<", "&lt;")}</a></li>" } +
            "</ul><button id=\"xpert_chatbot__floating-action-btn\">Chat</button>"

    private val settingsPages = mapOf("/privacy" to "Privacy policy", "/cookies" to "Cookie policy", "/data-sell" to "Do not sell my personal information", "/terms" to "Terms of use", "/feedback" to "Feedback form")

    /** Answers a plain HTML page with [body] in it. */
    private fun respondHtml(exchange: HttpExchange, code: Int, body: String) {
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        val bytes = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>$body</body></html>".toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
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
