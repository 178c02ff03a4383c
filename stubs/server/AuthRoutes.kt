/*
 * Signs in over two steps: /authentication/authn checks the stored password and keeps a random
 * token for the user's id in "authnTokens"; /login takes that token once, or the password, and
 * opens a session.
 */
package stubserver

import com.google.gson.JsonObject

/** Sign-in (a plain stand-in for the authentication service: it checks the stored password), the user, flags and activity config. */
fun StubServer.authRoutes() {
    route("POST", "/authentication/authn", auth = false) { call ->
        val creds = call.json
        val user = findUserByEmail(creds["username"]?.asString.orEmpty())
        if (user == null || user["password"].asString != creds["password"]?.asString) {
            Reply(401, obj("errorCode" to "E0000004", "errorSummary" to "Authentication failed"))
        } else {
            val token = java.util.UUID.randomUUID().toString()
            authnTokens().addProperty(token, user["id"].asInt)
            ok(obj("status" to "SUCCESS", "sessionToken" to token))
        }
    }
    route("POST", "/login", auth = false) { call ->
        val user = findUserByEmail(call.form["email"].orEmpty())
        val byToken = authnTokens().remove(call.form["auth_token"].orEmpty())?.asInt
        if (user == null || byToken != user["id"].asInt && user["password"].asString != call.form["password"]) {
            Reply(401, obj("detail" to "Invalid credentials"))
        } else {
            ok(obj("user_id" to user["id"].asInt, "token" to newSession(user["id"].asInt)))
        }
    }
    route("GET", "/logout") { call ->
        sessions().remove(call.token)
        Reply(200)
    }
    route("GET", "/api/v0/users/(\\d+)") { call -> ownUser(call) { ok(publicUser(it)) } }
    route("PATCH", "/api/v0/users/(\\d+)") { call ->
        ownUser(call) { user ->
            for ((key, value) in call.json.entrySet()) if (key !in setOf("id", "email", "password")) user.add(key, value)
            ok(publicUser(user))
        }
    }
    route("GET", "/api/v0/feature-flags") { call ->
        val features = db.getAsJsonObject("features")
        ok(features[call.userId.toString()] ?: features["default"])
    }
    route("GET", "/activity") { ok(db["activityConfig"]) }
    route("PUT", "/api/v0/set-password/(\\d+)") { call ->
        ownUser(call) { user ->
            val password = call.json["password"]?.asString.orEmpty()
            if (password.length < 8) Reply(400, obj("password" to listOf("This password is too short.")))
            else {
                user.addProperty("password", password)
                user.addProperty("must_set_password", false)
                Reply(200)
            }
        }
    }
}

private fun StubServer.authnTokens(): JsonObject =
    db.getAsJsonObject("authnTokens") ?: JsonObject().also { db.add("authnTokens", it) }

/** Runs block on the signed-in user when the path's id is theirs, else 403. */
fun StubServer.ownUser(call: Call, block: (JsonObject) -> Reply): Reply =
    if (call.groups.firstOrNull()?.toIntOrNull() == call.userId) block(call.user!!) else Reply(403, obj("detail" to "Not your account"))
