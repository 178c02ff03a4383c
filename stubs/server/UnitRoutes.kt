package stubserver

import com.google.gson.JsonObject

/**
 * The user's units (unit progresses) with their lessons: a unit that follows a track of LessonRoutes has its
 * lesson progresses, counts and status from that track, the activities the user reported and its achievement tests.
 */
fun StubServer.unitRoutes() {
    route("GET", "/api/v0/users/(\\d+)/unit-progresses") { call ->
        ownUser(call) {
            val active = call.query["active"]?.toBoolean()
            val mine = unitProgresses().filter { it["user"].asInt == call.userId && (active == null || it["active"]?.asBoolean == active) }
            ok(obj("count" to mine.size, "results" to mine.map { unitJson(it) }))
        }
    }
    route("PUT", "/api/v0/users/(\\d+)/unit-progresses/([\\w-]+)/shuffle") { call ->
        ownUser(call) {
            val unit = unitProgresses().firstOrNull { it["track_id"].asString == call.groups[1] && it["user"].asInt == call.userId }
            if (unit == null) Reply(404, obj("detail" to "Not found."))
            else {
                tracks().firstOrNull { it["_id"] == unit["track_id"] }?.let { swapLesson(call.userId, it) }
                ok(unitJson(unit))
            }
        }
    }
}

fun StubServer.unitProgresses() = (db.getAsJsonArray("unitProgresses") ?: com.google.gson.JsonArray().also { db.add("unitProgresses", it) }).objects()

fun StubServer.unitJson(unit: JsonObject): JsonObject {
    val user = unit["user"].asInt
    val track = tracks().firstOrNull { it["_id"] == unit["track_id"] } ?: return unit
    val ids = track["lessons"].asJsonArray.map { it.asString }
    val current = currentLesson(user, track)
    val progresses = ids.mapIndexed { i, id ->
        val resource = resource(id)!!
        obj(
            "id" to unit["id"].asInt * 100 + i, "is_bonus_lesson" to false, "track_id" to track["_id"], "unit_id" to unit["unit_id"], "user" to user,
            "status" to if (isComplete(user, id)) "complete" else if (id == current) "active" else "incomplete",
            "resource" to obj(
                "id" to id, "title" to resource["title"], "intro" to (resource["intro"] ?: ""), "image" to resource["photo_url"],
                "copyright" to null, "data_timezone" to "UTC", "date_published" to null, "lesson" to null, "max_quantum" to null,
                "media_type_icon_css_class_name" to resource["type"], "min_quantum" to 0, "practice_url" to "/explore/$id", "published" to true,
            ),
        )
    }
    val done = ids.count { isComplete(user, it) }
    // after its last lesson the unit is at its achievement test, whose completion completes the unit
    val status = when {
        done < ids.size -> unit["status"].asString
        unit["completed_achievement_tests_count"].asInt < unit["achievement_tests_count"].asInt -> "achievement_test"
        else -> "complete"
    }
    return (withMediaUrls(unit) as JsonObject).apply {
        addProperty("status", status)
        add("lesson_progresses", toJson(progresses))
        addProperty("lessons_count", ids.size)
        addProperty("completed_lessons_count", done)
        addProperty("lessons_percent_complete", done * 100 / ids.size)
        addProperty("percent_complete", done * 100 / ids.size)
    }
}
