/*
 * Keeps the current user in memory, backed by the cache manager, and exposes its fields as
 * properties. Every read goes through the user getter. When the held id is 0, that getter refills
 * the user from the cache and posts LogoutEvent if the id is still 0. The setter writes to both
 * memory and the cache. The mutating helpers change fields on the held object and then assign it
 * back so that the change is persisted.
 */
package com.fennotra.news.mixin

import com.fennotra.news.model.Features
import com.fennotra.news.model.LogoutEvent
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.model.User
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers for interacting with the user
 */
object UserInteractor {
    /**
     * An id of 0 marks "no user", so the first read of user goes back to the cache.
     */
    private var _user: User = User(0)

    // Reloads from the cache while no user is held; if there is still none, a logout is posted
    var user: User
        get() {
            if (_user.id == 0) _user = Interactors.cacheManager.getUser()
            if (_user.id == 0) {
                RxBus.post(LogoutEvent)
            }

            return _user
        }
        set(value) {
            _user = value
            Interactors.cacheManager.setUser(_user)
        }

    init {
        // Goes through the setter, so the loaded user is also written back to the cache.
        user = Interactors.cacheManager.getUser()
    }

    val features: Features
        get() = Interactors.cacheManager.getFeatures()


    //Convenience Accessors
    val id: Int
        get() = user.id

    val email: String
        get() = user.email

    val firstName: String
        get() = user.firstName

    @get:Throws(ParseException::class)
    val membershipEndDate: Date
        get() {
            // The date is parsed in the device locale; a null parse result falls back to the
            // current time, and malformed text throws the declared ParseException.
            val endDate = user.membershipEndDate
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.parse(endDate) ?: Date()
        }

    var timezoneString: String
        get() = user.timezone ?: ""
        set(timeZoneId) {
            // Mutates the held user in place and saves it straight to the cache instead of going
            // through the setter.
            user.timezone = timeZoneId
            Interactors.cacheManager.setUser(user)
        }

    /**
     * An empty or unrecognised ID yields GMT, as TimeZone.getTimeZone does for unknown IDs.
     */
    val timezone: TimeZone
        get() = TimeZone.getTimeZone(timezoneString)

    val naProgressId: Int?
        get() = user.naProgressId

    fun setNAPassed() {
        val passedUser = user
        passedUser.naProgressId = null
        passedUser.mustTakeNeedsAnalysis = false
        // Assigning back through the setter is what writes the change to the cache.
        user = passedUser
    }

    var credits: Int
        get() = user.tutoringCreditsAvailable
        set(creditCount) {
            val updated = user
            updated.tutoringCreditsAvailable = creditCount
            user = updated
            // Posted after the cache write, so listeners that read credits see the new count.
            RxBus.post(TutorEvent.UserCreditsUpdated(creditCount))
        }

    var mustSetPassword: Boolean
        get() = user.mustSetPassword
        set(mustSetPassword) {
            val updated = user
            updated.mustSetPassword = mustSetPassword
            user = updated
        }


    var mustAcceptPrivacyPolicy: Boolean
        get() = user.mustAcceptPrivacyPolicy
        set(mustAcceptPrivacyPolicy) {
            val updated = user
            updated.mustAcceptPrivacyPolicy = mustAcceptPrivacyPolicy
            user = updated
        }

    fun isExpired(): Boolean {
        val userCache = Interactors.cacheManager
        // Reads the cache directly rather than the held user, so this check never posts a logout.
        val result = userCache.getUser()
        val expiration = result.membershipEndDate
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date = df.parse(expiration)
            // The end date parses to midnight of that day, so a membership counts as expired once
            // that midnight has passed; any parse failure or null also counts as expired.
            date == null || !date.after(Date())
        } catch (ex: Throwable) {
            true
        }
    }

    val locale: String
        get() {
            // Native language is used unless localization is disabled and translation is off; only
            // that case gives "en".
            return if (!user.localizationIsDisabled) user.nativeLanguage
            else if (user.shouldTranslate) user.nativeLanguage
            else "en"
        }

    /**
     * Reading user here may itself post LogoutEvent when no user is cached.
     */
    val isLoggedIn: Boolean
        get() = user.id != 0

    fun recreate() {
        // Reloads the cached user and writes it back, replacing whatever is held in memory.
        user = Interactors.cacheManager.getUser()
    }
}
