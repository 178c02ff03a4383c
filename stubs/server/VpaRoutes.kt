package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * The level test (VPA, seed/vpa.json): the questions ("vpaResources") of the user's assessment level ("vpa_level" of
 * the user, 1-3: set by a first test's own estimate, else 2); answers kept ("vpaAnswers", the latest per question).
 * Once every question is answered they are scored: a right answer is worth its level out of 3, per section and
 * overall, placed in the levels' bands ("vpaLevels"); the result goes to "vpaScores" (served by PerformanceRoutes), the
 * user gets its level and a next test in NEXT_TEST_DAYS. Putting the test off moves it DISMISS_DAYS on.
 * Achievement tests ("achievementTests", one per track: lessons over resources of seed/lessons.json), answers kept
 * ("achievementAnswers"); the answer that completes a test counts for the track's unit.
 */
fun StubServer.vpaRoutes() {
    route("POST", "/activities/api/set-assessment-level-for-initial-vpa/") { call ->
        val level = DIFFICULTIES.indexOf(call.form["difficulty"]) + 1
        if (level == 0) Reply(400, obj("difficulty" to listOf("Not a difficulty.")))
        else ok(obj("status" to "ok")).also { call.user!!.addProperty("vpa_level", level) }
    }
    route("GET", "/activities/api/get-vpa-lesson") { call ->
        ok(obj("id" to "vpa-${vpaLevel(call.user!!)}", "resources" to vpaQuestions(call.user!!).map { withMediaUrls(it) }))
    }
    route("POST", "/activities/api/answer-vpa-question/") { call ->
        val answer = call.json
        val id = answer["question_id"]?.asString
        val quiz = vpaQuestions(call.user!!).flatMap { r -> r["quiz"].asJsonArray.mapIndexed { i, q -> "${r["id"].asString}-$i" to q.asJsonObject } }
            .firstOrNull { it.first == id }?.second
        if (quiz == null || answer["answer"] == null) return@route Reply(400, obj("detail" to "question_id and answer of a question of the test are required"))
        pendingAnswers(call.userId).firstOrNull { it["question_id"].asString == id }?.let { vpaAnswers().remove(it) }
        vpaAnswers().add(answer.apply {
            addProperty("user", call.userId)
            addProperty("correct", quiz["correct"].asString == answer["answer"].asString)
        })
        scoreWhenAnswered(call.user!!)
        ok(obj("status" to "ok"))
    }
    route("POST", "/api/v0/users/(\\d+)/dismiss-vpa") { call -> ownUser(call) { nextTestIn(it, DISMISS_DAYS); ok(obj("status" to "ok")) } }
    route("GET", "/track/([\\w-]+)/test") { call -> achievementTest(call)?.let { ok(testJson(it)) } ?: Reply(404, obj("detail" to "Not found.")) }
    route("POST", "/track/([\\w-]+)/test/answer") { call ->
        val test = achievementTest(call) ?: return@route Reply(404, obj("detail" to "Not found."))
        val key = call.form["string_key"]
        val words = testJson(test)["lessons"].asJsonArray.flatMap { it.asJsonObject["resource"].asJsonObject["strings"].asJsonArray.map { s -> s.asJsonObject["key"].asString } }
        if (key !in words || call.form["correct"] !in setOf("0", "1")) return@route Reply(400, obj("detail" to "string_key of the test and correct (0 or 1) are required"))
        val complete = call.form["complete"] == "true"
        achievementAnswers().add(obj("user" to call.userId, "track_id" to call.groups[0], "string_key" to key, "correct" to call.form["correct"]!!.toInt(),
            "seconds_elapsed" to call.form["seconds_elapsed"]?.toIntOrNull(), "complete" to complete))
        if (complete) unitProgresses().filter { it["track_id"].asString == call.groups[0] && it["user"].asInt == call.userId }
            .forEach { it.addProperty("completed_achievement_tests_count", it["completed_achievement_tests_count"].asInt + 1) }
        ok(obj("status" to "ok"))
    }
}

private val DIFFICULTIES = listOf("easy", "medium", "hard")
private const val NEXT_TEST_DAYS = 90
private const val DISMISS_DAYS = 7

private fun vpaLevel(user: JsonObject) = user["vpa_level"]?.asInt ?: 2

private fun StubServer.vpaQuestions(user: JsonObject) = db.getAsJsonArray("vpaResources").objects().filter { it["level"].asInt == vpaLevel(user) }

private fun StubServer.array(key: String) = db.getAsJsonArray(key) ?: com.google.gson.JsonArray().also { db.add(key, it) }

private fun StubServer.vpaAnswers() = array("vpaAnswers")

private fun StubServer.achievementAnswers() = array("achievementAnswers")

/** The user's answers not yet scored. */
private fun StubServer.pendingAnswers(userId: Int) = vpaAnswers().objects().filter { it["user"].asInt == userId && it["scored"] == null }

private fun nextTestIn(user: JsonObject, days: Int) {
    user.addProperty("days_till_next_assessment", days)
    user.addProperty("next_assessment_date", LocalDate.now(zoneOf(user)).plusDays(days.toLong()).toString())
}

private fun StubServer.scoreWhenAnswered(user: JsonObject) {
    val answers = pendingAnswers(user["id"].asInt).associateBy { it["question_id"].asString }
    val questions = vpaQuestions(user).flatMap { r -> List(r["quiz"].asJsonArray.size()) { i -> r["type"].asString to answers["${r["id"].asString}-$i"] } }
    if (questions.any { it.second == null }) return
    // a section's score: its right answers, each worth the test's level out of 3
    val scores = questions.groupBy({ it.first }, { it.second!! }).mapValues { (_, a) -> (100.0 * vpaLevel(user) * a.count { it["correct"].asBoolean } / (3 * a.size)).roundToInt() }
    val reading = scores["VpaReadingResource"] ?: 0
    val listening = scores["VpaListeningResource"] ?: 0
    val total = scores.values.average().roundToInt()
    fun band(score: Int) = db.getAsJsonArray("vpaLevels").objects().first { score / 100.0 < it["end_value"].asDouble }
    fun sections(value: (Int) -> Any) = obj("grammar" to value(total), "listening" to value(listening), "reading" to value(reading), "total" to value(total))
    // the test has no grammar section: the overall result stands for it
    array("vpaScores").add(obj("user" to user["id"], "results" to obj(
        "date_completed" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), "possible_points" to 100,
        "adjusted_score" to total, "level_data" to band(total), "scores" to sections { it }, "section_quanta" to sections { it / 100.0 },
        "section_levels" to sections { band(it)["name"] },
    )))
    answers.values.forEach { it.addProperty("scored", true) }
    user.addProperty("level_name", band(total)["short_description"].asString)
    nextTestIn(user, NEXT_TEST_DAYS)
}

private fun StubServer.achievementTest(call: Call) =
    if (tracks().none { it["_id"].asString == call.groups[0] && it["user"].asInt == call.userId }) null
    else db.getAsJsonArray("achievementTests").objects().firstOrNull { it["track"].asString == call.groups[0] }

/** The test as the app reads it: each lesson with its resource's content, under an id of the test. */
private fun StubServer.testJson(test: JsonObject) = obj(
    "track_id" to test["track"], "title" to test["title"],
    "lessons" to test["lessons"].asJsonArray.objects().mapIndexed { i, lesson ->
        val content = db.getAsJsonArray("resources").objects().first { it["_id"] == lesson["resource"] }
        obj("resource" to (withMediaUrls(content) as JsonObject).apply { addProperty("_id", "${test["track"].asString}-test-$i") },
            "activity_sequence" to lesson["activity_sequence"], "activity_difficulty" to lesson["activity_difficulty"])
    },
)
