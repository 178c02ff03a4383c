package stubserver

import com.google.gson.JsonObject

/**
 * The catalog (seed/catalog.json): its content ("catalog": curricula, units, dynamic units), searched by title and
 * filtered by level, type and my status; my part of it, the units I follow ("unitProgresses", complete once their
 * track's lessons are) and "catalogEnrollments"; the courses ("curricula") with their units ("units", each with its
 * lessons; a dynamic unit's "type" is "dynamic"), a unit I start getting my progress and track; the lessons
 * recommended to me ("lessonRecommendations", a stream per user) less those I dismissed ("recommendationFeedback").
 */
fun StubServer.catalogRoutes() {
    route("POST", "/api/v0/catalog-content/") { call ->
        val words = call.query["query"]?.lowercase()
        val types = call.query["content_type"]?.split(",")
        val statuses = call.query["status"]?.split(",")
        val mine = userCatalog(call.userId)
        val items = db.getAsJsonArray("catalog").objects().filter { item ->
            val status = mine.firstOrNull { it["type"] == item["type"] && (it["unit_id"] ?: it["curriculum_id"]).asString == item["objectId"].asString }
                ?.get("status")?.asString ?: "not_enrolled"
            call.inRange(item["minQuantum"].asDouble, item["maxQuantum"].asDouble) && (words == null || words in item["title"].asString.lowercase()) &&
                (types == null || item["type"].asString in types) &&
                (statuses == null || status in statuses || ("assigned" in statuses && item["assigned"]?.asBoolean == true))
        }
        ok(obj("count" to items.size, "results" to call.page(items).map { withMediaUrls(it) }))
    }
    route("GET", "/api/v0/users/(\\d+)/catalog-content/") { call -> ownUser(call) { ok(userCatalog(call.userId)) } }
    route("GET", "/api/v0/curricula/(\\d+)") { call ->
        curriculum(call.groups[0].toInt())?.let { course ->
            val units = course["units"].asJsonArray.map { unitDef(it.asInt)!! }
            ok(withMediaUrls(course.deepCopy().apply {
                addProperty("units_count", units.size)
                addProperty("lessons_count", units.sumOf { it["lessons"].asJsonArray.size() })
                addProperty("achievement_tests_count", units.sumOf { it["achievement_tests_count"].asInt })
            }))
        } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("GET", "/api/v0/curricula/(\\d+)/units") { call ->
        curriculum(call.groups[0].toInt())?.let { course ->
            val units = course["units"].asJsonArray.map { unitWithProgress(call.userId, unitDef(it.asInt)!!) }
            ok(obj("count" to units.size, "results" to units))
        } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("GET", "/api/v0/units/(\\d+)/") { call ->
        unitDef(call.groups[0].toInt())?.let { ok(unitWithProgress(call.userId, it)) } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("GET", "/api/v0/units/(\\d+)/resources/search/") { call ->
        unitDef(call.groups[0].toInt())?.let { unit ->
            val lessons = unit["lessons"].asJsonArray.map {
                resource(it.asString)!!.let { r ->
                    obj("id" to it, "title" to r["title"], "intro" to r["intro"], "image" to r["photo_url"], "media_type" to mediaTypes[r["type"].asString])
                }
            }
            ok(obj("count" to lessons.size, "results" to call.page(lessons)))
        } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("GET", "/api/v0/units/(\\d+)/unit-progresses/") { call ->
        val mine = unitProgresses().filter { it["unit_id"].asInt == call.groups[0].toInt() && it["user"].asInt == call.userId }
        ok(obj("count" to mine.size, "results" to mine.map { unitJson(it) }))
    }
    // Starting a unit: a new progress (and track) for me, or my progress made active again; a complete one starts over
    route("POST", "/api/v0/units/(\\d+)/unit-progresses/") { call ->
        unitDef(call.groups[0].toInt())?.let { unit ->
            val progress = unitProgresses().firstOrNull { it["unit_id"] == unit["id"] && it["user"].asInt == call.userId }
                ?: newUnitProgress(call.userId, unit)
            val lessons = tracks().first { it["_id"] == progress["track_id"] }["lessons"].asJsonArray.map { it.asString }
            if (lessons.all { isComplete(call.userId, it) })
                completions().removeAll { it.asJsonObject["user"].asInt == call.userId && it.asJsonObject["resource_id"].asString in lessons }
            progress.addProperty("active", true)
            progress.addProperty("status", "started")
            Reply(201, unitJson(progress))
        } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("GET", "/api/v0/lesson-recommendations/") { call ->
        val stream = db.getAsJsonArray("lessonRecommendations").objects().firstOrNull { it["user"].asInt == call.userId }
        val dismissed = feedback().objects().filter { it["user"].asInt == call.userId && it["rating"].asInt == 0 }
            .map { it["catalog_content_object_id"].asString }
        val items = stream?.getAsJsonArray("lessons")?.objects().orEmpty()
            .filter { it["object_id"].asString !in dismissed && call.inRange(it["quantum"].asDouble, it["quantum"].asDouble) }
        ok(obj("recommendation_stream_id" to stream?.get("id"), "results" to call.page(items).map { withMediaUrls(it) }))
    }
    route("POST", "/api/v0/catalog-recommendations-feedback/") { call ->
        val given = call.json
        if (given["catalog_content_object_id"] == null || given["rating"] == null)
            Reply(400, obj("detail" to "catalog_content_object_id and rating are required"))
        else Reply(201, given.apply { addProperty("user", call.userId); feedback().add(this) })
    }
}

/** The catalog's media type of a lesson's resource type. */
private val mediaTypes = mapOf("article" to "read", "image" to "images", "poi" to "converse")

private fun StubServer.feedback() = db.getAsJsonArray("recommendationFeedback")

/** My part of the catalog: the units (sequenced or dynamic) I follow, with my status, and my enrolments. */
private fun StubServer.userCatalog(userId: Int) = unitProgresses().filter { it["user"].asInt == userId }.map { unit ->
    val lessons = tracks().first { it["_id"] == unit["track_id"] }["lessons"].asJsonArray.map { it.asString }
    val done = lessons.count { isComplete(userId, it) }
    val type = if (unitDef(unit["unit_id"].asInt)?.get("type")?.asString == "dynamic") "dynamic_unit" else "sequenced_unit"
    obj("type" to type, "unit_id" to unit["unit_id"], "number_of_completed_lessons" to done,
        "status" to if (done == lessons.size) "complete" else "enrolled")
} + db.getAsJsonArray("catalogEnrollments").objects().filter { it["user"].asInt == userId }

private fun StubServer.curriculum(id: Int) = db.getAsJsonArray("curricula").objects().firstOrNull { it["id"].asInt == id }

private fun StubServer.unitDef(id: Int) = db.getAsJsonArray("units").objects().firstOrNull { it["id"].asInt == id }

/** A unit with my progress in it (its status as my units have it), not started while I have none. */
private fun StubServer.unitWithProgress(userId: Int, unit: JsonObject): JsonObject {
    val mine = unitProgresses().firstOrNull { it["unit_id"] == unit["id"] && it["user"].asInt == userId }?.let { unitJson(it) } ?: obj(
        "id" to null, "user" to userId, "unit_id" to unit["id"], "unit_title" to unit["name"], "status" to "not_started", "active" to false,
        "achievement_tests_count" to unit["achievement_tests_count"], "completed_achievement_tests_count" to 0, "completed_lessons_count" to 0,
        "lessons_count" to unit["lessons"].asJsonArray.size(), "lessons_percent_complete" to 0, "percent_complete" to 0,
        "unit_icon" to obj("image_png_full" to unit["image"]), "url" to "/api/v0/units/${unit["id"]}/",
    )
    return (withMediaUrls(unit) as JsonObject).apply {
        remove("lessons")
        addProperty("display_name", unit["name"].asString)
        addProperty("type", unit["type"]?.asString ?: "sequenced")
        addProperty("lessons_count", unit["lessons"].asJsonArray.size())
        add("unit_progresses", toJson(listOf(withMediaUrls(mine))))
    }
}

/** My progress in a unit I start, following a track of my own with the unit's lessons. */
private fun StubServer.newUnitProgress(userId: Int, unit: JsonObject): JsonObject {
    val track = "trk-$userId-${unit["id"]}"
    db.getAsJsonArray("tracks").add(obj("_id" to track, "user" to userId, "title" to unit["name"], "lessons" to unit["lessons"].asJsonArray.deepCopy(), "spare" to emptyList<String>()))
    return obj(
        "id" to (unitProgresses().maxOfOrNull { it["id"].asInt } ?: 300) + 1, "user" to userId, "unit_id" to unit["id"], "unit_title" to unit["name"],
        "track_id" to track, "achievement_tests_count" to unit["achievement_tests_count"], "completed_achievement_tests_count" to 0,
        "unit_icon" to obj("image_png_full" to unit["image"]), "url" to "/api/v0/units/${unit["id"]}/",
    ).also { db.getAsJsonArray("unitProgresses").add(it) }
}

/** Whether lo..hi meets the quantum range asked (min_quantum..max_quantum). */
private fun Call.inRange(lo: Double, hi: Double) =
    lo <= (query["max_quantum"]?.toDouble() ?: 1.0) && hi >= (query["min_quantum"]?.toDouble() ?: 0.0)

/** The page asked (offset, limit). */
private fun <T> Call.page(items: List<T>) = items.drop(query["offset"]?.toInt() ?: 0).take(query["limit"]?.toInt() ?: items.size)
