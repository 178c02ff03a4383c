package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val strengths = listOf("weak", "good", "strong", "excellent")

/**
 * Word bank (seed/wordbank.json): the user's words ("wordbank": strength, category, starred state), filtered and paged
 * as asked; a review answer moves the word's strength a step up (known) or down and is kept ("wordbankReviews");
 * translations come from a small dictionary ("wordbankDictionary", a word per language); time on task is kept
 * ("timeOnTasks").
 */
fun StubServer.wordBankRoutes() {
    route("GET", "/api/v0/wordbank") { call ->
        val q = call.query
        fun values(key: String) = q[key].orEmpty().split(',').filter { it.isNotBlank() }
        // The app sends plural categories ("nouns"), a word has its own ("noun")
        val strength = values("strength")
        val category = values("category").map { it.removeSuffix("s") }
        var found = words(call.userId).filter {
            (strength.isEmpty() || it["strength"].asString in strength) && (category.isEmpty() || it["category"].asString in category) &&
                (q["starred"] != "true" || it["favorite"].asBoolean)
        }
        if (q["sort"] == "strength") found = found.sortedWith(compareBy({ strengths.indexOf(it["strength"].asString) }, { it["word"].asString }))
        val page = found.drop(q["offset"]?.toInt() ?: 0).take(q["limit"]?.toInt() ?: 20)
        ok(obj("total" to found.size, "words" to page.map { withMediaUrls(it).asJsonObject.apply { remove("user") } }))
    }
    route("PATCH", "/api/v0/wordbank_favorite/([\\w-]+)/") { call ->
        word(call.userId, call.groups[0])?.let {
            it.addProperty("favorite", call.query["favorite"] == "true")
            ok(obj("favorite" to it["favorite"]))
        } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("POST", "/api/v0/wordbank_mark_as_known/") { call ->
        val answers = call.json.getAsJsonObject("words")?.entrySet().orEmpty()
        val found = answers.map { (key, known) -> word(call.userId, key) to known.asInt }
        if (answers.isEmpty() || found.any { it.first == null }) return@route Reply(400, obj("detail" to "Unknown or no words."))
        for ((word, known) in found) {
            val step = strengths.indexOf(word!!["strength"].asString) + if (known == 1) 1 else -1
            word.addProperty("strength", strengths[step.coerceIn(0, strengths.size - 1)])
        }
        array("wordbankReviews").add(call.json.apply { addProperty("user", call.userId) })
        ok(obj("status" to "ok"))
    }
    route("GET", "/api/v0/wordbank_translate") { call ->
        val q = call.query
        db.getAsJsonArray("wordbankDictionary").objects()
            .firstOrNull { it[q["source"].orEmpty()]?.asString.equals(q["q"].orEmpty().trim(), ignoreCase = true) }
            ?.get(q["target"].orEmpty())?.let { ok(obj("translation" to it.asString)) } ?: Reply(404, obj("detail" to "No translation."))
    }
    route("POST", "/api/v0/time-on-tasks/") { call ->
        val task = call.json
        if (task["time_spent_in_seconds"] == null) Reply(400, obj("time_spent_in_seconds" to listOf("This field is required.")))
        else {
            array("timeOnTasks").add(task.apply { addProperty("user", call.userId) })
            Reply(201, task)
        }
    }
}

private fun StubServer.words(userId: Int) = db.getAsJsonArray("wordbank").objects().filter { it["user"].asInt == userId }

private fun StubServer.word(userId: Int, key: String): JsonObject? = words(userId).firstOrNull { it["string_key"].asString == key }

private fun StubServer.array(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
