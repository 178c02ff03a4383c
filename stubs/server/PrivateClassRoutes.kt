package stubserver

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset.UTC
import java.time.format.DateTimeFormatter

/**
 * Private classes with tutors: the tutors ("teachers", each with daily start times "slots", in UTC), the user's
 * booked classes ("privateClasses", start times in UTC; a seeded "starts_in_minutes" becomes a start time that
 * many minutes after the first read) and past classes with feedback ("appointments"). A class costs one credit
 * per 15 minutes (the user's "tutoring_credits_available"); cancelling 24 hours or more before the start gives
 * them back. The user's list shows start times in the user's time zone; availability takes the day and the
 * times of day in that zone and answers UTC start times.
 */
fun StubServer.privateClassRoutes() {
    route("GET", "/api/v0/private-classes/") { call ->
        val zone = zoneOf(call.user!!)
        val mine = privateClasses().filter { it["user"].asInt == call.userId }.sortedBy { it["start_time"].asString }
            .map { classJson(it).apply { addProperty("start_time", FMT.format(start(it).atOffset(UTC).atZoneSameInstant(zone))) } }
        ok(obj("count" to mine.size, "results" to mine))
    }
    route("GET", "/availability") { call ->
        val zone = zoneOf(call.user!!)
        val day = call.query["date"]?.let(LocalDate::parse) ?: LocalDate.now(zone).plusDays(1)
        val ranges = call.query["time"]?.split(',')?.map { it.split('-').map(LocalTime::parse) } ?: listOf(listOf(LocalTime.MIN, LocalTime.MAX))
        val minutes = call.query["duration"]?.toLongOrNull() ?: 15
        val free = teachers().filter { call.query["teacher"] == null || it["tutor_id"].asString == call.query["teacher"] }.map { teacher ->
            teacherJson(teacher).apply {
                add("times", toJson((-1L..1L).flatMap { d -> teacher["slots"].asJsonArray.map { LocalTime.parse(it.asString).atDate(day.plusDays(d)) } }
                    .filter { utc ->
                        val local = utc.atOffset(UTC).atZoneSameInstant(zone).toLocalDateTime()
                        local.toLocalDate() == day && ranges.any { (from, to) -> local.toLocalTime() >= from && local.toLocalTime() < to }
                    }
                    .filter { it.isAfter(LocalDateTime.now(UTC)) && !isTaken(teacher["tutor_id"].asString, it, minutes) }.sorted().map(FMT::format)))
            }
        }.filter { it["times"].asJsonArray.size() > 0 }
        ok(obj("teachers" to free))
    }
    route("POST", "/appointment/schedule") { call ->
        val user = call.user!!
        val tutorId = call.form["tutor_id"].orEmpty()
        val time = LocalDateTime.parse(call.form["datetime"].orEmpty())
        val duration = call.form["duration"]?.toIntOrNull() ?: 0
        val credits = user["tutoring_credits_available"]?.asInt ?: 0
        when {
            teachers().none { it["tutor_id"].asString == tutorId } || duration < 15 -> Reply(400, obj("detail" to "Unknown tutor or length"))
            credits < duration / 15 -> Reply(400, obj("detail" to "Not enough credits"))
            isTaken(tutorId, time, duration.toLong()) -> Reply(409, obj("detail" to "This time is no longer free"))
            else -> {
                val booked = obj("id" to (privateClasses().maxOfOrNull { it["id"].asInt } ?: 500) + 1, "user" to call.userId,
                    "start_time" to FMT.format(time), "duration" to duration, "tutor_id" to tutorId, "focus" to call.form["focus"],
                    "topic" to call.form["topics"].orEmpty(), "status" to "confirmed")
                booked.addProperty("join_url", "https://classes.example/join/${booked["id"].asInt}")
                db.getAsJsonArray("privateClasses").add(booked)
                user.addProperty("tutoring_credits_available", credits - duration / 15)
                ok(obj("private_class" to classJson(booked), "credits" to credits - duration / 15))
            }
        }
    }
    route("POST", "/appointment/cancel") { call ->
        val user = call.user!!
        val klass = privateClasses().firstOrNull { it["id"].asInt == call.form["_id"]?.toIntOrNull() && it["user"].asInt == call.userId }
        when {
            klass == null -> Reply(404, obj("detail" to "Not found."))
            klass["status"].asString == "canceled" -> Reply(400, obj("detail" to "Already cancelled"))
            else -> {
                klass.addProperty("status", "canceled")
                klass.addProperty("cancel_reason", call.form["reason"].orEmpty())
                val refund = if (Duration.between(LocalDateTime.now(UTC), start(klass)).toHours() >= 24) klass["duration"].asInt / 15 else 0
                val credits = (user["tutoring_credits_available"]?.asInt ?: 0) + refund
                user.addProperty("tutoring_credits_available", credits)
                ok(obj("credits" to credits))
            }
        }
    }
    route("GET", "/appointment/feedback") { call ->
        ok(obj("appointments" to db.getAsJsonArray("appointments").objects().filter { it["user"].asInt == call.userId }
            .sortedByDescending { it["time"].asString }
            .map { it.deepCopy().apply { add("tutor", teacherJson(teacher(remove("tutor_id").asString))) } }))
    }
    route("POST", "/appointment/read") { call ->
        appointment(call)?.let { it.getAsJsonObject("tutor_feedback")?.addProperty("viewed", true); ok(obj()) } ?: Reply(404, obj("detail" to "Not found."))
    }
    route("POST", "/appointment/feedback") { call ->
        appointment(call)?.let {
            it.add("user_feedback", obj("helpful" to call.form["helpful"].toBoolean(), "comments" to call.form["comments"].orEmpty()))
            ok(obj())
        } ?: Reply(404, obj("detail" to "Not found."))
    }
}

private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun zoneOf(user: JsonObject) = ZoneId.of(user["timezone"]?.takeIf { !it.isJsonNull }?.asString?.ifEmpty { null } ?: "UTC")

private fun StubServer.teachers() = db.getAsJsonArray("teachers").objects()

private fun StubServer.teacher(tutorId: String) = teachers().first { it["tutor_id"].asString == tutorId }

private fun StubServer.privateClasses() = db.getAsJsonArray("privateClasses").objects().onEach { c ->
    c.remove("starts_in_minutes")?.let { c.addProperty("start_time", FMT.format(LocalDateTime.now(UTC).plusMinutes(it.asLong))) }
}

private fun StubServer.appointment(call: Call) =
    db.getAsJsonArray("appointments").objects().firstOrNull { it["_id"].asString == call.form["_id"] && it["user"].asInt == call.userId }

private fun start(klass: JsonObject) = LocalDateTime.parse(klass["start_time"].asString)

private fun teacherJson(teacher: JsonObject) = teacher.deepCopy().apply { remove("slots") }

/** Whether a class of the tutor, not cancelled, overlaps the minutes from time on. */
private fun StubServer.isTaken(tutorId: String, time: LocalDateTime, minutes: Long) = privateClasses().any {
    it["tutor_id"].asString == tutorId && it["status"].asString != "canceled" &&
        start(it) < time.plusMinutes(minutes) && time < start(it).plusMinutes(it["duration"].asLong)
}

private fun StubServer.classJson(klass: JsonObject) =
    klass.deepCopy().apply { remove("user"); add("teacher", teacherJson(teacher(remove("tutor_id").asString))) }
