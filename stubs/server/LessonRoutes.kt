package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.File

/**
 * Lessons (seed/lessons.json): a lesson is a resource ("resources", by content id) with an activity sequence
 * ("lessons", by the lesson's own id, which is its resource id in the app). Explore lessons are served alone,
 * track lessons through the user's tracks ("tracks": lessons in order, spare lessons for a swap). Activity
 * completions are kept ("activityCompletions"); a lesson is complete once each of its activities was reported.
 * The resources' media (paths /media/...) are files of media/ beside this file, served from this server.
 */
fun StubServer.lessonRoutes() {
    route("GET", "/explore/([\\w-]+)") { call -> lesson(call.userId, call.groups[0])?.let { ok(it) } ?: notFound() }
    route("GET", "/track/([\\w-]+)") { call -> track(call)?.let { ok(trackJson(call.userId, it)) } ?: notFound() }
    route("GET", "/track/([\\w-]+)/shuffle") { call ->
        track(call)?.let {
            swapLesson(call.userId, it)
            ok(tracks().filter { t -> t["user"].asInt == call.userId }.map { t -> trackSummary(call.userId, t) })
        } ?: notFound()
    }
    route("POST", "/activity/complete") { call ->
        val info = call.json
        if (info["activity_type"] == null || info["resource_id"] == null) Reply(400, obj("detail" to "activity_type and resource_id are required"))
        else {
            completions().add(info.apply { addProperty("user", call.userId) })
            ok(obj("status" to "ok"))
        }
    }
    route("GET", "/media/([\\w.-]+)", auth = false) { call ->
        val file = File(File(StubServer::class.java.getResource("/media")!!.toURI()), call.groups[0])
        if (file.isFile) Reply(200, bytes = file.readBytes()) else notFound()
    }
}

private fun notFound() = Reply(404, obj("detail" to "Not found."))

fun StubServer.completions(): JsonArray = db.getAsJsonArray("activityCompletions") ?: JsonArray().also { db.add("activityCompletions", it) }

fun StubServer.tracks() = db.getAsJsonArray("tracks").objects()

private fun StubServer.track(call: Call) = tracks().firstOrNull { it["_id"].asString == call.groups[0] && it["user"].asInt == call.userId }

/** The activities of a lesson the user reported, the latest per position in the sequence. */
private fun StubServer.doneActivities(userId: Int, lessonId: String) = completions().objects()
    .filter { it["user"].asInt == userId && it["resource_id"].asString == lessonId }
    .associateBy { it["activity_offset"]?.asInt }.values

fun StubServer.isComplete(userId: Int, lessonId: String) =
    doneActivities(userId, lessonId).size >= lessonDef(lessonId)!!["activity_sequence"].asJsonArray.size()

private fun StubServer.lessonDef(id: String) = db.getAsJsonArray("lessons").objects().firstOrNull { it["id"].asString == id }

/** The lesson's resource, under the lesson's id, with media paths made URLs of this server. */
fun StubServer.resource(lessonId: String): JsonObject? {
    val def = lessonDef(lessonId) ?: return null
    val content = db.getAsJsonArray("resources").objects().first { it["_id"].asString == def["resource"].asString }
    return (withMediaUrls(content) as JsonObject).apply { addProperty("_id", lessonId) }
}

fun StubServer.withMediaUrls(e: JsonElement): JsonElement = when {
    e is JsonObject -> JsonObject().also { copy -> e.entrySet().forEach { (k, v) -> copy.add(k, withMediaUrls(v)) } }
    e is JsonArray -> JsonArray().also { copy -> e.forEach { copy.add(withMediaUrls(it)) } }
    e is JsonPrimitive && e.isString && e.asString.startsWith("/media/") -> JsonPrimitive("http://localhost:$port${e.asString}")
    else -> e
}

fun StubServer.lesson(userId: Int, id: String, withResource: Boolean = true): JsonObject? {
    val def = lessonDef(id) ?: return null
    val done = doneActivities(userId, id).map {
        obj("type" to it["activity_type"], "total_answers" to it["total_answers"], "correct_answers" to it["correct_answers"],
            "word_performance" to (it["word_performance"]?.asJsonObject?.keySet()?.toList() ?: emptyList<String>()))
    }
    return obj(
        "resource" to if (withResource) resource(id) else null, "activity_sequence" to def["activity_sequence"],
        "activities" to done, "lesson_progress" to def["lesson_progress"], "complete" to isComplete(userId, id),
        "activity_difficulty" to def["activity_difficulty"],
    )
}

/** The user's current lesson of a track: its first incomplete one, else its last. */
fun StubServer.currentLesson(userId: Int, track: JsonObject): String {
    val ids = track["lessons"].asJsonArray.map { it.asString }
    return ids.firstOrNull { !isComplete(userId, it) } ?: ids.last()
}

/** The track with its lessons; only the current one comes with its resource. */
private fun StubServer.trackJson(userId: Int, track: JsonObject): JsonObject {
    val current = currentLesson(userId, track)
    val lessons = track["lessons"].asJsonArray.map { lesson(userId, it.asString, it.asString == current) }
    return obj("_id" to track["_id"], "lessons" to lessons, "status" to "active", "total_lesson_count" to lessons.size)
}

private fun StubServer.trackSummary(userId: Int, track: JsonObject): JsonObject {
    val current = currentLesson(userId, track)
    val resource = resource(current)!!
    return obj(
        "_id" to track["_id"], "title" to track["title"],
        "current_resource" to obj(
            "id" to current, "title" to resource["title"], "photo_url" to resource["photo_url"],
            "swappable" to (track["spare"].asJsonArray.size() > 0),
            "lesson_offset" to track["lessons"].asJsonArray.map { it.asString }.indexOf(current),
        ),
    )
}

/** Swaps the user's current lesson of the track for its first spare lesson, which goes to the end of the spares. */
fun StubServer.swapLesson(userId: Int, track: JsonObject) {
    val spare = track["spare"].asJsonArray
    if (spare.size() == 0) return
    val current = currentLesson(userId, track)
    val lessons = track["lessons"].asJsonArray
    val index = lessons.map { it.asString }.indexOf(current)
    lessons.set(index, spare.remove(0))
    spare.add(current)
}
