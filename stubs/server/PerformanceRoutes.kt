package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Performance, computed from the activity completions the app reported ("activityCompletions": user, resource_id,
 * activity_type, activity_offset, correct_answers, total_answers, start_time in UTC): the user's active tracks with
 * each lesson's answers, progress per day and skill, scores per skill; and the user's level tests ("vpaScores").
 * Tracks are those of the lessons ("tracks") and the seeded ones of this area ("performanceTracks").
 */
fun StubServer.performanceRoutes() {
    route("GET", "/tracks") { call ->
        val status = call.query["status"]
        val mine = listOf("tracks", "performanceTracks").flatMap { db.getAsJsonArray(it)?.objects().orEmpty() }
            .filter { it["user"].asInt == call.userId && (status == null || (it["status"]?.asString ?: "active") == status) }
        ok(obj("tracks" to mine.map { trackWithAnswers(call.userId, it) }))
    }
    route("GET", "/progress") { call ->
        val byDay = userCompletions(call.userId).groupBy { it["start_time"]?.asString?.take(10) ?: LocalDate.now().toString() }
        ok(obj("days" to JsonObject().apply {
            byDay.toSortedMap(reverseOrder()).forEach { (day, done) ->
                add(day, JsonObject().apply { SKILLS.forEach { skill -> add(skill, skillDay(done.filter { skill in skillsOf(it) })) } })
            }
        }))
    }
    route("GET", "/scores") { call ->
        val done = userCompletions(call.userId)
        ok(obj("scores" to JsonObject().apply {
            SKILLS.forEach { skill ->
                val answers = done.filter { skill in skillsOf(it) }
                val total = answers.sumOf { it.int("total_answers") }
                if (total > 0) addProperty(skill, Math.round(100.0 * answers.sumOf { it.int("correct_answers") } / total))
            }
        }))
    }
    route("GET", "/guide/api/vpa_scores/") { call ->
        ok((db.getAsJsonArray("vpaScores")?.objects().orEmpty()).filter { it["user"].asInt == call.userId }
            .sortedByDescending { it["results"].asJsonObject["date_completed"].asString }.map { obj("results" to it["results"]) })
    }
}

private val SKILLS = listOf("total", "reading", "writing", "listening", "speaking", "vocabulary", "grammar")

/** The skill each activity type practises (every activity also counts for "total"). */
private val SKILL_OF_TYPE = mapOf(
    "quiz" to "reading", "sentencejumble" to "grammar", "wordscramble" to "writing", "missingwords" to "writing",
    "audiowordmatch" to "listening", "listeningcomprehension" to "listening", "timestampquiz" to "listening",
    "timestampquiz-advanced" to "listening", "wordmatch" to "vocabulary", "flashcard" to "vocabulary",
    "memorygame" to "vocabulary", "imagetagger" to "vocabulary", "bubblegame" to "vocabulary", "bubblegamedef" to "vocabulary",
)

private fun skillsOf(completion: JsonObject) = setOfNotNull("total", SKILL_OF_TYPE[completion["activity_type"]?.asString])

private fun JsonObject.int(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0

private fun StubServer.userCompletions(userId: Int) =
    db.getAsJsonArray("activityCompletions")?.objects().orEmpty().filter { it["user"].asInt == userId }

/** A skill's day: activities done, answers, and the latest start time among them (null when none was given). */
private fun skillDay(done: List<JsonObject>) = obj(
    "activities_completed" to done.size,
    "correct_answers" to done.sumOf { it.int("correct_answers") }, "total_answers" to done.sumOf { it.int("total_answers") },
    "last_modified" to done.mapNotNull { it["start_time"]?.asString }.maxOrNull(),
)

/** A track as the app reads it: its goal, and per lesson the latest report of each of its activities. */
private fun StubServer.trackWithAnswers(userId: Int, track: JsonObject): JsonObject {
    val done = userCompletions(userId)
    val lessons = track["lessons"].asJsonArray.map { it.asString }.map { id ->
        val activities = done.filter { it["resource_id"]?.asString == id }.associateBy { it["activity_offset"]?.asInt }.values
        val steps = db.getAsJsonArray("lessons")?.objects()?.firstOrNull { it["id"].asString == id }?.get("activity_sequence")?.asJsonArray?.size()
            ?: track["activities_per_lesson"]?.asInt ?: Int.MAX_VALUE
        obj("activities" to JsonArray().apply {
            activities.forEach { add(obj("type" to it["activity_type"], "total_answers" to it.int("total_answers"), "correct_answers" to it.int("correct_answers"))) }
        }, "complete" to (activities.size >= steps))
    }
    val title = track["title"]?.asString.orEmpty()
    return obj("_id" to track["_id"], "status" to (track["status"] ?: "active"), "total_lesson_count" to lessons.size, "lessons" to lessons,
        "goal" to obj("name" to title, "display_name" to title, "image" to track["image"]))
}
