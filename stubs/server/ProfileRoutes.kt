package stubserver

/** The profile: countries and languages to pick from, and a password change that checks the current one. */
fun StubServer.profileRoutes() {
    route("GET", "/api/v0/countries/") { ok(db["countries"]) }
    route("GET", "/api/v0/languages/") { ok(db["languages"]) }
    route("PUT", "/api/v0/update-password/(\\d+)") { call ->
        ownUser(call) { user ->
            val body = call.json
            val newPassword = body["new_password"]?.asString.orEmpty()
            when {
                user["password"].asString != body["old_password"]?.asString -> Reply(400, obj("old_password" to listOf("Wrong password.")))
                newPassword.length < 8 -> Reply(400, obj("new_password" to listOf("This password is too short.")))
                else -> {
                    user.addProperty("password", newPassword)
                    Reply(200)
                }
            }
        }
    }
}
