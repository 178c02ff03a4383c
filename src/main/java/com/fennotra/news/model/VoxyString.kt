package com.fennotra.news.model

import android.annotation.SuppressLint
import com.fennotra.news.mixin.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A word with its audio, definition, distractors and the timing of the answer.
 */
@Serializable
class VoxyString : java.io.Serializable, Comparable<VoxyString>{
    // Link to the audio of this word.
    @SerialName("audio_url")
    var audioUrl: String? = null
        get() = Utility.formatUrl(field)

    var definition: String? = null

    @SerialName("distractors")
    var distractors = Distractor()

    // SerialName aka Pk
    @SerialName("_id")
    var id: String? = null

    var key = ""

    // Parts of speech.
    var pos: String? = null

    // Actual text of the word.
    var text: String? = null

    var index = -1

    // Time it takes to complete this word, in seconds.
    var totalTime = 0

    // Timing generated on the device.
    var startTime = ""
    var endTime = ""

    @SerialName("chosen_distractors")
    var chosenDistractors: ArrayList<String>? = null


    fun setTiming(startMillis: Long, endMillis: Long) {
        // Whole seconds, truncated: 1999 ms gives 1, and 500 ms gives 0, which is raised to 1
        // below.
        totalTime = ((endMillis - startMillis) / 1000).toInt()
        var finishTime = endMillis

        // Always set total time to greater than zero.
        if (0 == totalTime)
            totalTime = 1

        // Cap the total time at 120 seconds.
        if (totalTime > 120) {
            totalTime = 120
            // Moves the end stamp to start plus 120 s, so the stored times agree with the capped
            // total.
            finishTime = startMillis + 120000 * 1
        }

        @SuppressLint("SimpleDateFormat") val format =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.getDefault())

        startTime = format.format(Date(startMillis))
        endTime = format.format(Date(finishTime))
    }


    override fun equals(other: Any?): Boolean {
        return if (other is VoxyString)
            other.key == this.key
        else
            super.equals(other)
    }

    override fun compareTo(other: VoxyString): Int {
        // Both texts must be non-null, or the comparison and any sort using it throws.
        return this.text!!.compareTo(other.text!!)
    }


    override fun hashCode(): Int {
        return key.hashCode()
    }

    companion object {
        /**
         * Fisher–Yates shuffle in place. Lists of size 0 or 1 are left unchanged.
         */
        fun shuffle(ar: MutableList<VoxyString>) {
            val rnd = Random()
            for (i in ar.size - 1 downTo 1) {
                // The bound i + 1 lets index equal i, so an item may keep its place.
                val index = rnd.nextInt(i + 1)
                // Simple swap
                val a = ar[index]
                ar[index] = ar[i]
                ar[i] = a
            }
        }
    }
}
