/*
 * Gathers helpers used across the app. Date formats, calendars and a timezone apply the user's
 * stored timezone from UserInteractor when it is non-empty. Activity types are mapped to title
 * strings and skill backgrounds, and the file also builds a user-agent string and checks for Play
 * services. It downloads URLs into memory or into the app's external files directory. formatUrl
 * rewrites S3 virtual-hosted URLs to path style before the in-memory download. Download and URL
 * failures are recorded to Crashlytics wrapped in ToResearchUException and come back as null
 * rather than being thrown.
 */
package com.fennotra.news.mixin

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.AppController
import com.fennotra.news.R
import com.fennotra.news.mixin.Vars.EActivityType
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Provides utility methods  */
object Utility {
    // SimpleDateFormat is not thread safe
    val backendDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.US)

    /**
     * Builds a fresh Calendar on each read; the default zone is replaced only when a user timezone
     * is stored.
     */
    val calendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            if (UserInteractor.timezoneString != "") {
                calendar.timeZone = TimeZone.getTimeZone(UserInteractor.timezoneString)
            }
            return calendar
        }

    /**
     * Locale.US keeps digits and month names fixed whatever the device language; the caller's
     * pattern is used as given.
     */
    fun getDateFormat(format: String): SimpleDateFormat {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        if (UserInteractor.timezoneString != "") {
            dateFormat.timeZone = TimeZone.getTimeZone(UserInteractor.timezoneString)
        }
        return dateFormat
    }

    // keep the user's timezone
    fun setTimeZone(sdf: SimpleDateFormat) {
        // With an empty timezone string, the formatter keeps whatever zone it already had.
        if (UserInteractor.timezoneString != "") {
            sdf.timeZone = TimeZone.getTimeZone(UserInteractor.timezoneString)
        }
    }

    /** Maps EActivityType -&gt; Assignment Title
     */
    fun getTitleStringIdForActivityType(activityType: EActivityType): Int {
        // This is also the starting value, so a type that no branch lists keeps the timestamp quiz
        // title.
        var title = R.string.activity_timestamp_quiz
        when (activityType) {
            EActivityType.WORDMATCH -> title = R.string.activity_wordmatch
            EActivityType.VOCABQUIZ -> title = R.string.activity_vocabquiz
            EActivityType.MISSINGWORDS -> title = R.string.activity_wordblanks
            EActivityType.READING_COMPREHENSION -> title = R.string.activity_readingcomp
            EActivityType.MEMORYGAME -> title = R.string.activity_memorygame
            EActivityType.SENTENCE_MIX -> title = R.string.activity_sentencemix
            EActivityType.WORDSCRAMBLE -> title = R.string.activity_wordscramble
            EActivityType.AUDIO_MATCH -> title = R.string.activity_audiomatch
            EActivityType.LISTENINGCOMP -> title = R.string.activity_listening_comp
            EActivityType.IMAGETAGGER -> title = R.string.activity_imagetagger
            EActivityType.BUBBLEGAME -> title = R.string.activity_bubble_game
            EActivityType.BUBBLEGAMEDEF -> title = R.string.activity_bubble_game_def
            EActivityType.TIMESTAMPQUIZ, EActivityType.TIMESTAMPQUIZ_ADVANCED -> title = R.string.activity_timestamp_quiz
        }
        return title
    }

    /**
     * Maps EActivityType -&gt; skill background drawable, or 0 if there is none
     */
    fun getResIdForActivityType(activityType: EActivityType): Int {
        // Stays 0 for any type not listed below, so callers must check for 0 before using it as a
        // drawable.
        var resId = 0
        when (activityType) {
            EActivityType.READING_COMPREHENSION, EActivityType.WORDMATCH -> resId = R.drawable.ic_skill_reading_bg
            EActivityType.VOCABQUIZ, EActivityType.MEMORYGAME -> resId = R.drawable.ic_skill_vocab_bg
            EActivityType.MISSINGWORDS, EActivityType.WORDSCRAMBLE -> resId = R.drawable.ic_skill_writing_bg
            EActivityType.SENTENCE_MIX -> resId = R.drawable.ic_skill_grammar_bg
            EActivityType.AUDIO_MATCH, EActivityType.LISTENINGCOMP, EActivityType.IMAGETAGGER, EActivityType.BUBBLEGAME, EActivityType.TIMESTAMPQUIZ, EActivityType.TIMESTAMPQUIZ_ADVANCED -> resId = R.drawable.ic_skill_listening_bg
            else -> {}
        }
        return resId
    }

    /**
     * Returns a UserAgent String to be used with our requests
     */
    fun getUAString(context: Context): String {
        // The result has the form prefix, version name, a space, then the useragent string
        // resource.
        val stringBuilder = StringBuffer("Voxy Android ")
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            stringBuilder.append(pInfo.versionName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchUException(e))
            // If the package lookup fails, this fixed version text is used in place of
            // versionName.
            stringBuilder.append("4.1.0")
        }
        stringBuilder.append(" ").append(context.getString(R.string.useragent))
        return stringBuilder.toString()
    }

    fun checkGooglePlayServices(activity: Activity?): Boolean {
        if (activity == null) return false
        // Switches the activity's theme to a Material light alert-dialog style before any error
        // dialog is built from it.
        activity.setTheme(android.R.style.Theme_Material_Light_Dialog_Alert)
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            // Only errors the user can resolve show a dialog; the fixed request code is passed
            // along with the dialog.
            if (googleAPI.isUserResolvableError(result)) {
                val errorDialog = googleAPI.getErrorDialog(activity, result,
                        9000 /* PLAY_SERVICES_RESOLUTION_REQUEST */)
                errorDialog?.show()
            }
            // Any result other than SUCCESS returns false, even when a dialog was shown.
            return false
        }
        return true
    }

    /**
     * S3 Specific string formatting, only formats URLs that point to s3.amazonaws.com
     */
    fun formatUrl(startUrl: String?): String? {
        // 1. if there is no start url, then return null
        if (startUrl == null) {
            return null
        }

        // 2. if the url doesnt contain s3.amazonaws.com then only escape spaces and return it
        var url = startUrl.replace(" ", "%20")
        // Spaces are escaped before any other check, so URI parsing below does not reject them.
        if (!url.contains("s3.amazonaws.com")) return url

        // 3. if the url starts with http://s3.amazonaws.com or https://s3.amazonaws.com dont edit it either, it is fine
        if (url.startsWith("http://s3.amazonaws.com") ||
                url.startsWith("https://s3.amazonaws.com")) {
            return url
        }

        // 4. Finally, we know we must format this URL (switch to path style urls)
        try {
            val uri = URI(url)
            val path = uri.rawPath

            val scheme = uri.scheme
            val domain = url.replace(scheme + "://", "")
            val bucket = domain.replace(path, "").split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            url = "$scheme://s3.amazonaws.com/$bucket$path"
        } catch (ex: URISyntaxException) {
            // On a syntax error the URL is returned with only its spaces escaped.
            FirebaseCrashlytics.getInstance().recordException(ToResearchUException(ex))
        }

        return url
    }

    fun loadToBaseByteArray(url: String): ByteArray? {
        try {
            // formatUrl returns null only for null input, and url is non-null here.
            val conn = URL(formatUrl(url)).openConnection()

            conn.getInputStream().use { input ->
                val baos = ByteArrayOutputStream()
                // The body is copied in 10 KiB chunks into memory, so the whole response must fit
                // in the heap.
                input.copyTo(baos, 1024 * 10)
                baos.flush()
                baos.close()
                return baos.toByteArray()
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchUException(ex))
            return null
        }

    }

    fun loadToFile(url: String?): File? {
        if (url == null) return null
        val dir = AppController.get().getExternalFilesDir("/")
                ?: return null
        // The local name is the URL's last path segment, with colons, percent signs and spaces
        // stripped from the full path. An existing file longer than 30 bytes is reused; a file of
        // 30 bytes or less is downloaded again.
        val outputFile = File((dir.toString() + "/" + Uri.parse(url).lastPathSegment)
                .replace(":", "")
                .replace("%", "")
                .replace(" ", ""))
        //Already downloaded
        if (outputFile.exists() && outputFile.length() > 30) return outputFile
        try {
            // Unlike loadToBaseByteArray, the raw URL is used here without going through
            // formatUrl.
            val conn = URL(url).openConnection()
            //Wrap in buffered readers
            BufferedInputStream(conn.getInputStream()).use { reader ->

                FileOutputStream(outputFile).use { mediaOut ->
                    reader.copyTo(mediaOut, 1024 * 50)
                    mediaOut.flush()
                    return outputFile
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ToResearchUException(ex))
            // The partly written file is removed so that a later call does not treat it as already
            // downloaded.
            outputFile.delete()
        }

        return null
    }

    /**
     * Uses the device default zone when the user has no timezone stored.
     */
    val myTimezone: TimeZone
        get() = if (UserInteractor.timezoneString != "") {
            TimeZone.getTimeZone(UserInteractor.timezoneString)
        } else {
            TimeZone.getDefault()
        }

    /**
     * The value comes from a boolean resource, so it follows whichever resource qualifiers match
     * the device.
     */
    val isBigDevice: Boolean
        get() = AppController.get().applicationContext.resources.getBoolean(R.bool.big_device)
}
