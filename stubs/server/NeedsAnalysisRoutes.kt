/*
 * Reads and updates the caller's needs-analysis progress in db: a module PUT stores answers on
 * each question and, once every module is marked completed, clears the user's
 * must_take_needs_analysis flag; the overview route builds a plan from the chosen options and the
 * level's seeded units.
 */
package stubserver

import com.google.gson.JsonObject

/** Needs analysis: the user's questionnaire and the answers given, its orientation, and the plan (overview) made from the answers. */
fun StubServer.needsAnalysisRoutes() {
    route("GET", "/api/v0/needs-analysis-progresses/(\\d+)") { call ->
        naProgresses(call.userId).firstOrNull { it["id"].asString == call.groups[0] }?.let { ok(it) } ?: Reply(404, obj("detail" to "Not found."))
    }
    // Stores a module's answers; completing it needs an answer to each required question, and the last one
    // completed ends the user's needs analysis
    route("PUT", "/api/v0/module-progresses/(\\d+)/") { call ->
        val progress = naProgresses(call.userId).firstOrNull { p -> p.modules().any { it["id"].asString == call.groups[0] } }
            ?: return@route Reply(404, obj("detail" to "Not found."))
        val item = progress.modules().first { it["id"].asString == call.groups[0] }
        val completed = call.json["completed"]?.asBoolean == true
        val answers = call.json.getAsJsonArray("question_progresses")?.objects().orEmpty()
        val questions = item.questions()
        // An answer counts only with an option_id or non-blank text, so a required question
        // answered with spaces stays missing and a completed PUT is refused with 400.
        val answered = answers.filter { it.has("option_id") || it["text"]?.asString.orEmpty().isNotBlank() }.map { it["question_id"].asInt }
        val missing = questions.filter { it["is_required"]?.asBoolean == true && it["id"].asInt !in answered }
        if (completed && missing.isNotEmpty())
            return@route Reply(400, obj("errors" to missing.map { obj("id" to it["id"].asInt, "message" to "“${it["text"].asString}” needs an answer.") }))
        for (q in questions) q.add("question_progresses", toJson(answers.filter { it["question_id"].asInt == q["id"].asInt }))
        item.addProperty("completed", completed)
        if (progress.modules().all { it["completed"].asBoolean }) call.user!!.apply {
            addProperty("must_take_needs_analysis", false)
            remove("needs_analysis_progress_id")
        }
        ok(item)
    }
    route("GET", "/api/v0/orientation/(\\d+)/") { call ->
        ownUser(call) { user ->
            ok(db.getAsJsonObject("orientation").deepCopy().apply { addProperty("title", this["title"].asString.format(user["first_name"].asString)) })
        }
    }
    // The level is the answer to the question that sets it (else the user's), its units are assigned; the options
    // picked recommend theirs
    route("GET", "/api/v0/overview/(\\d+)") { call ->
        ownUser(call) { user ->
            val plan = db.getAsJsonObject("naOverview")
            val picked = naProgresses(call.userId).flatMap { it.modules() }.flatMap { it.questions() }.flatMap { q ->
                q.getAsJsonArray("question_progresses").objects().mapNotNull { a -> q.getAsJsonArray("options")?.objects()?.firstOrNull { it["id"] == a["option_id"] }?.let { q to it } }
            }
            val level = picked.firstOrNull { it.first["sets_level"]?.asBoolean == true }?.second?.get("text")?.asString ?: user["level_name"]?.asString.orEmpty()
            val levelPlan = plan.getAsJsonObject("levels")[level]?.asJsonObject
            fun units(ids: List<Int>) = db.getAsJsonArray("naUnits").objects().filter { it["id"].asInt in ids }
            val features = db.getAsJsonObject("features").let { it[call.userId.toString()] ?: it["default"] }.asJsonObject
            fun card(name: String, vararg more: Pair<String, Any?>) = plan.getAsJsonObject(name).deepCopy().apply { for ((k, v) in more) add(k, toJson(v)) }
            ok(obj(
                "title" to plan["title"].asString.format(user["first_name"].asString),
                "level" to card("level", "name" to level, "message" to levelPlan?.get("message")?.asString),
                "auto_assigned_units" to card("auto_assigned_units", "units" to units(levelPlan?.getAsJsonArray("units")?.map { it.asInt }.orEmpty())),
                "recommended_units" to card("recommended_units", "units" to units(picked.mapNotNull { it.second["unit"]?.asInt })),
                "group_classes" to card("group_classes", "has_group_tutoring_enabled" to features["has_group_class_enabled"]?.asBoolean,
                    "group_sessions_limit" to user["group_classes_limit"]?.asString),
                "private_classes" to card("private_classes", "has_private_tutoring_enabled" to features["has_private_tutoring_enabled"]?.asBoolean,
                    "hours" to user["tutoring_credits_available"]?.asDouble),
            ))
        }
    }
}

/** The needs-analysis progresses of a user. */
fun StubServer.naProgresses(userId: Int) = db.getAsJsonArray("needsAnalysisProgresses").objects().filter { it["user"].asInt == userId }

private fun JsonObject.modules() = getAsJsonArray("module_progresses").objects()

private fun JsonObject.questions() = getAsJsonObject("module").getAsJsonArray("question").objects()
