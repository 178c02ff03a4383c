/*
 * Checks model rules that need no Android: how a word's timing is clamped, how difficulty levels
 * merge with their defaults field by field, what JSON a completion report produces, and how
 * catalog entries decode to a kind chosen by their "type" field. Every test encodes or decodes
 * through the shared json instance from mixin. The assertions therefore fix the wire names and
 * values as that instance produces them.
 */
package com.fennotra.news.model

import com.fennotra.news.mixin.Vars
import com.fennotra.news.mixin.json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {
    @Test
    fun timingIsAtLeastOneAndAtMostHundredTwentySeconds() {
        val word = VoxyString()
        // A 500 ms span still gives totalTime 1, which shows that 1 second is the floor.
        word.setTiming(1_000, 1_500)
        assertEquals(1, word.totalTime)
        // 300 000 ms is 300 s, which is clamped to 120.
        word.setTiming(0, 300_000)
        assertEquals(120, word.totalTime)
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ")
        // Parsing both stored timestamps back shows that the clamp also moves endTime: the span is
        // 120 000 ms, not the 300 000 ms passed in.
        assertEquals(120_000, format.parse(word.endTime)!!.time - format.parse(word.startTime)!!.time)
    }

    @Test
    fun difficultyFallsBackToDefaultsFieldByField() {
        val levels = json.decodeFromString<DifficultyLevels>(
            """{"defaults":{"strikes":3,"stringsToShow":5,"distractorCriteria":["default"]},"hard":{"strikes":1}}"""
        )
        // "hard" gives only strikes, so stringsToShow 5 and distractorCriteria come from defaults
        // one field at a time.
        val hard = levels.getMerged("hard")
        assertEquals(1, hard.strikes)
        assertEquals(5, hard.stringsToShow)
        assertEquals(listOf("default"), hard.distractorCriteria)
        // "Hard" differs from the key only in case and gets strikes 3 from defaults, so the lookup
        // is case-sensitive and an unknown name falls back to defaults.
        assertEquals(3, levels.getMerged("Hard").strikes)
    }

    @Test
    fun completionReportCapsTimeAndLeavesOutAnEmptyTrack() {
        val info = ActivityCompleteInfo().addData(
            Vars.EActivityType.SENTENCE_MIX, 2, 1, null, 2000, 3, 4, mapOf("word" to true), emptyList(),
            "", "res1", 5, "goal", null, "easy"
        )
        val sent = json.parseToJsonElement(json.encodeToString(info)).jsonObject
        // toString on a JsonElement prints JSON, so a number shows bare (1440) and a string keeps
        // its quotes, as in the next two lines.
        assertEquals("1440", sent["seconds_elapsed"].toString())
        assertEquals("\"sentencejumble\"", sent["activity_type"].toString())
        assertEquals("\"Android\"", sent["platform"].toString())
        // The empty track string "" and the null argument leave their keys out entirely rather
        // than sending empty values.
        assertFalse(sent.containsKey("track_id") || sent.containsKey("lesson_offset"))
    }

    @Test
    fun catalogItemsDecodeToTheirKinds() {
        val page = json.decodeFromString<BaseResponse<Catalog>>(
            """{"count":3,"results":[{"type":"curriculum","title":"Business","objectId":"7"},
               {"type":"dynamic_unit","title":"Travel","objectId":"8"},{"type":"sequenced_unit","title":"Basics","objectId":"9"}]}"""
        )
        // "sequenced_unit" maps to CatalogUnit, so the class names do not mirror the type strings
        // one to one.
        assertEquals(listOf(CatalogCurriculum::class, CatalogDynamicUnit::class, CatalogUnit::class), page.results.map { it::class })
        // objectId arrives as the string "8" but is read back as the Int 8.
        assertEquals(8, page.results[1].id)
        val mine = json.decodeFromString<List<UserCatalog>>(
            """[{"type":"curriculum","curriculum_id":7,"status":"enrolled"},{"type":"sequenced_unit","unit_id":9}]"""
        )
        // actualId is taken from curriculum_id for a curriculum and from unit_id for a unit.
        assertEquals(listOf(7, 9), mine.map { it.actualId })
        assertTrue((mine[0] as UserCurriculum).status == CurriculumStatus.ENROLLED)
    }
}
