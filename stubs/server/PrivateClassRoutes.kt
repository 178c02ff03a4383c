package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Private classes with tutors: the tutors ("teachers", each with daily start times "slots", in UTC), the user's
 * booked classes ("privateClasses") and past classes with feedback ("appointments"). A class costs one credit
 * per 15 minutes (the user's "tutoring_credits_available"); cancelling gives them back.
 */
fun StubServer.privateClassRoutes() {
    route("GET", "/api/v0/private-classes/") { call ->
        val mine = privateClasses().filter { it["user"].asInt == call.userId }.sortedBy { it["start_time"].asString }.map { classJson(it) }
        ok(obj("count" to mine.size, "results" to mine))
    }
    route("GET", "/availability") { call ->
        val date = call.query["date"] ?: LocalDate.now().plusDays(1).toString()
        val ranges = call.query["time"]?.split(',')?.map { it.split('-') } ?: listOf(listOf("00:00", "23:59"))
        val free = teachers().filter { call.query["teacher"] == null || it["tutor_id"].asString == call.query["teacher"] }.map { teacher ->
            teacherJson(teacher).apply {
                add("times", toJson(teacher["slots"].asJsonArray.map { it.asString }
                    .filter { slot -> ranges.any { (from, to) -> slot >= from && slot < to } }.map { "${date}T$it:00" }
                    .filter { time -> !isTaken(teacher["tutor_id"].asString, time) }))
            }
        }.filter { it["times"].asJsonArray.size() > 0 }
        ok(obj("teachers" to free))
    }
    route("POST", "/appointment/schedule") { call ->
        val user = call.user!!
        val tutorId = call.form["tutor_id"].orEmpty()
        val time = call.form["datetime"].orEmpty()
        val duration = call.form["duration"]?.toIntOrNull() ?: 0
        val credits = user["tutoring_credits_available"]?.asInt ?: 0
        when {
            teachers().none { it["tutor_id"].asString == tutorId } || duration < 15 -> Reply(400, obj("detail" to "Unknown tutor or length"))
            credits < duration / 15 -> Reply(400, obj("detail" to "Not enough credits"))
            isTaken(tutorId, time) -> Reply(409, obj("detail" to "This time is no longer free"))
            else -> {
                val booked = obj("id" to (privateClasses().maxOfOrNull { it["id"].asInt } ?: 500) + 1, "user" to call.userId,
                    "start_time" to time, "duration" to duration, "tutor_id" to tutorId, "focus" to call.form["focus"],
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
                val credits = (user["tutoring_credits_available"]?.asInt ?: 0) + klass["duration"].asInt / 15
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
}

private fun StubServer.teachers() = db.getAsJsonArray("teachers").objects()

private fun StubServer.teacher(tutorId: String) = teachers().first { it["tutor_id"].asString == tutorId }

private fun StubServer.privateClasses() = db.getAsJsonArray("privateClasses").objects()

private fun teacherJson(teacher: JsonObject) = teacher.deepCopy().apply { remove("slots") }

private fun StubServer.isTaken(tutorId: String, time: String) =
    privateClasses().any { it["tutor_id"].asString == tutorId && it["start_time"].asString == time && it["status"].asString != "canceled" }

private fun StubServer.classJson(klass: JsonObject) =
    klass.deepCopy().apply { remove("user"); add("teacher", teacherJson(teacher(remove("tutor_id").asString))) }
