package stubserver

/** The user's units (unit progresses with their lessons) and the tracks behind them. */
fun StubServer.unitRoutes() {
    route("GET", "/api/v0/users/(\\d+)/unit-progresses") { call ->
        ownUser(call) {
            val active = call.query["active"]?.toBoolean()
            val mine = unitProgresses().filter { it["user"].asInt == call.userId && (active == null || it["active"]?.asBoolean == active) }
            ok(obj("count" to mine.size, "results" to mine))
        }
    }
}

fun StubServer.unitProgresses() = (db.getAsJsonArray("unitProgresses") ?: com.google.gson.JsonArray().also { db.add("unitProgresses", it) }).objects()
