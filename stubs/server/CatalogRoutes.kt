package stubserver

/**
 * The catalog (seed/catalog.json): its content ("catalog": curricula, units, dynamic units); my part of it, the units
 * I follow ("unitProgresses", complete once their track's lessons are) and "catalogEnrollments"; the lessons
 * recommended to me ("lessonRecommendations", a stream per user) less those I dismissed ("recommendationFeedback").
 */
fun StubServer.catalogRoutes() {
    route("POST", "/api/v0/catalog-content/") { call ->
        val items = db.getAsJsonArray("catalog").objects().filter { call.inRange(it["minQuantum"].asDouble, it["maxQuantum"].asDouble) }
        ok(obj("count" to items.size, "results" to call.page(items).map { withMediaUrls(it) }))
    }
    route("GET", "/api/v0/users/(\\d+)/catalog-content/") { call ->
        ownUser(call) {
            val units = unitProgresses().filter { it["user"].asInt == call.userId }.map { unit ->
                val lessons = tracks().first { it["_id"] == unit["track_id"] }["lessons"].asJsonArray.map { it.asString }
                val done = lessons.count { isComplete(call.userId, it) }
                obj("type" to "sequenced_unit", "unit_id" to unit["unit_id"], "number_of_completed_lessons" to done,
                    "status" to if (done == lessons.size) "complete" else "enrolled")
            }
            ok(units + db.getAsJsonArray("catalogEnrollments").objects().filter { it["user"].asInt == call.userId })
        }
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

private fun StubServer.feedback() = db.getAsJsonArray("recommendationFeedback")

/** Whether lo..hi meets the quantum range asked (min_quantum..max_quantum). */
private fun Call.inRange(lo: Double, hi: Double) =
    lo <= (query["max_quantum"]?.toDouble() ?: 1.0) && hi >= (query["min_quantum"]?.toDouble() ?: 0.0)

/** The page asked (offset, limit). */
private fun <T> Call.page(items: List<T>) = items.drop(query["offset"]?.toInt() ?: 0).take(query["limit"]?.toInt() ?: items.size)
