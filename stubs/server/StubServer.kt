// Stand-in for the app's backend, which can't be had: a small working server on this machine (JDK HttpServer,
// gson), seeded from seed/*.json beside it. It checks credentials, keeps what the app sends and answers later
// calls from that state. Each area's endpoints are in its own *Routes.kt file.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

/** An answer: a JSON body, or raw bytes (media files). */
class Reply(val status: Int, val body: JsonElement? = null, val bytes: ByteArray? = null)

/** One request: path groups of the matched route, query and form fields, JSON body and the signed-in user. */
class Call(
    val method: String,
    val path: String,
    val groups: List<String>,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val body: String,
    val user: JsonObject?,
    val token: String?,
) {
    val json: JsonObject get() = JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject
    val userId: Int get() = user!!["id"].asInt
}

class StubServer(val port: Int) {
    private class Route(val method: String, val path: Regex, val auth: Boolean, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()
    private val http = HttpServer.create(InetSocketAddress("localhost", port), 0)

    /** All data: the seed's collections, then what the app stored. Guarded by `this`. */
    var db = JsonObject()
        private set

    /** Every request received, "METHOD path?query body", for a look at what the app sent. */
    val log = mutableListOf<String>()

    init {
        reset()
        authRoutes()
        unitRoutes()
        needsAnalysisRoutes()
        lessonRoutes()
        profileRoutes()
        performanceRoutes()
        privateClassRoutes()
        catalogRoutes()
        wordBankRoutes()
        vpaRoutes()
        groupClassRoutes()
        adminRoutes()
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(4)
    }

    fun start() = http.start()

    /** Back to the seed data, and no request logged. */
    @Synchronized
    fun reset() {
        db = loadSeed()
        log.clear()
    }

    /** Registers an endpoint; path is a regex over the request path, its groups reach the handler. */
    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Reply) {
        routes.add(Route(method, Regex(path), auth, handler))
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(exchange)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, JsonPrimitiveString(e.toString()))
        }
        val bytes = reply.bytes ?: reply.body?.let { GSON.toJson(it).toByteArray() } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", if (reply.bytes != null) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    @Synchronized
    private fun answer(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val uri = exchange.requestURI
        val path = uri.rawPath
        val body = exchange.requestBody.readBytes().decodeToString()
        log.add("$method $path${uri.rawQuery?.let { "?$it" } ?: ""} $body".trim())
        val query = params(uri.rawQuery)
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) params(body) else emptyMap()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")
        val user = token?.let { sessions()[it] }?.takeIf { !it.isJsonNull }?.asInt?.let { findUser(it) }
        for (route in routes) {
            if (route.method != method) continue
            val match = route.path.matchEntire(path) ?: continue
            if (route.auth && user == null) return Reply(401, obj("detail" to "Authentication credentials were not provided."))
            return route.handler(Call(method, path, match.groupValues.drop(1), query, form, body, user, token))
        }
        return Reply(404, obj("detail" to "Not found: $method $path"))
    }

    fun sessions(): JsonObject = db.getAsJsonObject("sessions") ?: JsonObject().also { db.add("sessions", it) }

    fun users(): JsonArray = db.getAsJsonArray("users")

    fun findUser(id: Int): JsonObject? = users().map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    fun findUserByEmail(email: String): JsonObject? =
        users().map { it.asJsonObject }.firstOrNull { it["email"].asString.equals(email.trim(), ignoreCase = true) }

    /** The user as the app sees it: the stored record less the password. */
    fun publicUser(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password") }

    fun newSession(userId: Int): String = UUID.randomUUID().toString().also { sessions().addProperty(it, userId) }

    private fun adminRoutes() {
        route("POST", "/__stub/reset", auth = false) { reset(); Reply(204) }
        route("GET", "/__stub/log", auth = false) { Reply(200, JsonArray().apply { log.forEach { add(it) } }) }
        route("GET", "/__stub/db", auth = false) { Reply(200, db) }
    }

    companion object {
        val GSON: Gson = Gson()

        /** Starts the server on the port of the app's server address, unless one is already serving there. */
        fun startAt(baseUrl: String): StubServer? = try {
            StubServer(URI(baseUrl).port).also { it.start() }
        } catch (e: BindException) {
            null
        }

        fun loadSeed(): JsonObject {
            val db = JsonObject()
            val dir = File(StubServer::class.java.getResource("/seed")!!.toURI())
            for (file in dir.listFiles { f -> f.name.endsWith(".json") }!!.sorted()) {
                val part = JsonParser.parseString(file.readText()).asJsonObject
                for ((key, value) in part.entrySet()) {
                    val old = db[key]
                    when {
                        old is JsonArray && value is JsonArray -> old.addAll(value)
                        old is JsonObject && value is JsonObject -> value.entrySet().forEach { (k, v) -> old.add(k, v) }
                        else -> db.add(key, value)
                    }
                }
            }
            return db
        }

        fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        /** Sends a request to a running server (for tests and the start): the admin endpoints. */
        fun admin(baseUrl: String, method: String, path: String): String {
            val conn = URL(baseUrl.trimEnd('/') + path).openConnection() as java.net.HttpURLConnection
            conn.requestMethod = method
            return conn.inputStream.use { it.readBytes().decodeToString() }
        }
    }
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) add(k, toJson(v))
}

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitiveString(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> StubServer.GSON.toJsonTree(v)
}

@Suppress("FunctionName")
fun JsonPrimitiveString(s: String) = com.google.gson.JsonPrimitive(s)

fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }

fun ok(body: Any?) = Reply(200, toJson(body))
