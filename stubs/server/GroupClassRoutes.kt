package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Group classes: the list (filtered by weekday and start hour in the user's zone, paged), reservations per user
 * and joining, allowed to a user who reserved from 10 minutes before the start until the end. The seed gives
 * each class's start in seconds from when the classes are first asked for after a reset.
 */
fun StubServer.groupClassRoutes() {
    route("GET", "/api/v0/group-classes/") { call ->
        val zone = ZoneId.of(call.user!!["timezone"]?.asString ?: "UTC")
        val days = call.query["days"]?.split(',')?.map { it.toInt() }
        val from = call.query["start_time"]?.let { LocalTime.parse(it) } ?: LocalTime.MIN
        val to = call.query["end_time"]?.let { LocalTime.parse(it) } ?: LocalTime.MAX
        val t0 = epoch()
        val all = db.getAsJsonArray("groupClasses").objects().filter { c ->
            val start = c.start(t0).atZone(zone)
            c.end(t0) > Instant.now() && (call.query["status"] != "reserved" || c.reservedBy(call.userId)) &&
                (days == null || start.dayOfWeek.value in days) && start.toLocalTime().truncatedTo(ChronoUnit.MINUTES) in from..to
        }.sortedBy { it.start(t0) }
        val offset = call.query["offset"]?.toInt() ?: 0
        val limit = call.query["limit"]?.toInt() ?: all.size
        val next = if (offset + limit < all.size) "/api/v0/group-classes/?limit=$limit&offset=${offset + limit}" else null
        ok(obj("count" to all.size, "next" to next, "results" to all.drop(offset).take(limit).map { it.view(t0, call.userId) }))
    }
    route("POST", "/api/v0/group-classes/(\\d+)/(reserve|cancel|join)/") { call ->
        val c = db.getAsJsonArray("groupClasses").objects().firstOrNull { it["id"].asString == call.groups[0] }
            ?: return@route Reply(404, obj("detail" to "Not found."))
        val t0 = epoch()
        val seats = c.getAsJsonArray("reserved_by")
        val reserved = c.reservedBy(call.userId)
        when (call.groups[1]) {
            "reserve" -> if (!reserved && c.seatsLeft() == 0) Reply(400, obj("detail" to "This class is full."))
                else ok(c.apply { if (!reserved) seats.add(call.userId) }.view(t0, call.userId))
            "cancel" -> if (!reserved) Reply(400, obj("detail" to "Not reserved."))
                else ok(c.apply { seats.remove(toJson(call.userId)) }.view(t0, call.userId))
            else -> if (!c.canJoin(t0, call.userId)) Reply(403, obj("detail" to "This class can't be joined now."))
                else {
                    (c.getAsJsonArray("joined") ?: JsonArray().also { c.add("joined", it) }).add(call.userId)
                    ok(obj("join_url" to "https://classes.example/group/${c["id"].asInt}?user=${call.userId}"))
                }
        }
    }
}

/** When the classes' times count from: the first time they are asked for after a reset, to the second. */
private fun StubServer.epoch(): Long = db["groupClassesEpoch"]?.asLong
    ?: (System.currentTimeMillis() / 1000).also { db.addProperty("groupClassesEpoch", it) }

private fun JsonObject.start(t0: Long): Instant = Instant.ofEpochSecond(t0 + this["starts_in"].asLong)
private fun JsonObject.end(t0: Long): Instant = start(t0).plusSeconds(this["minutes"].asLong * 60)
private fun JsonObject.reservedBy(userId: Int) = getAsJsonArray("reserved_by").any { it.asInt == userId }
private fun JsonObject.seatsLeft() = this["seats"].asInt - getAsJsonArray("reserved_by").size()
private fun JsonObject.canJoin(t0: Long, userId: Int) = reservedBy(userId) && Instant.now() in start(t0).minusSeconds(600)..end(t0)

/** The class as the user sees it: times in UTC, seats left, their reservation and whether they can join now. */
private fun JsonObject.view(t0: Long, userId: Int) = obj(
    "id" to this["id"], "title" to this["title"], "description" to this["description"], "teacher" to this["teacher"],
    "type" to this["type"], "level" to this["level"], "start_time" to start(t0).toString(), "end_time" to end(t0).toString(),
    "seats_available" to seatsLeft(), "reserved" to reservedBy(userId), "can_join" to canJoin(t0, userId),
    "start_of_joining_window" to start(t0).minusSeconds(600).toString(), "end_of_joining_window" to end(t0).toString(),
)
