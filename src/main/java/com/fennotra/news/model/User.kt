/*
 * Describes a user record decoded with kotlinx.serialization, with nested organization, group and
 * scale level types. SerialName annotations map the snake_case JSON keys to camelCase properties.
 * Most User and Organization properties are declared in the class bodies with defaults, so a
 * payload that omits those keys still decodes. Group and ScaleLevel take every field through their
 * constructors instead.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is a constructor parameter, so the generated equals, hashCode and toString look at id
 * alone. Two users with the same id compare equal even when every other field differs. copy()
 * builds the new instance from id only, so every body property goes back to its default.
 */
@Serializable
data class User(
        val id : Int
) {
    @SerialName("accept_terms_and_conditions")
    val acceptTermsAndConditions: Boolean = false
    @SerialName("country_code")
    var countryCode: String? = null
    @SerialName("days_till_next_assessment")
    var daysTillNextAssessment: Int = 0
    val email: String = ""
    @SerialName("first_name")
    var firstName: String = ""
    /**
     * Stays null when the payload has no group key.
     */
    val group: Group? = null
    @SerialName("needs_analysis_progress_id")
    var naProgressId: Int? = null
    @SerialName("has_password_update_enabled")
    var hasPasswordUpdateEnabled: Boolean = false
    @SerialName("has_voxy_auth_enabled")
    val hasVoxyAuthEnabled: Boolean = false
    @SerialName("has_vpa_enabled")
    val hasVpaEnabled: Boolean = false
    @SerialName("is_active")
    val isActive: Boolean = false
    val language: String = ""
    @SerialName("last_name")
    var lastName: String = ""
    @SerialName("level_name")
    val levelName: String = ""
    @SerialName("localization_is_disabled")
    var localizationIsDisabled: Boolean = false
    @SerialName("translate_to_my_native_language")
    var shouldTranslate: Boolean = false
    @SerialName("membership_end_date")
    var membershipEndDate: String = ""
    @SerialName("membership_start_date")
    val membershipStartDate: String? = null
    @SerialName("must_take_needs_analysis")
    var mustTakeNeedsAnalysis: Boolean = false
    @SerialName("must_accept_privacy_policy")
    var mustAcceptPrivacyPolicy: Boolean = false
    @SerialName("privacy_policy_url")
    var privacyPolicyUrl: String = ""
    /**
     * Defaults to "us" when the key is missing, unlike most string fields here, which default to
     * empty or null.
     */
    @SerialName("native_language")
    var nativeLanguage: String = "us"
    /**
     * An absent organization key yields Organization(0) rather than null, so a missing
     * organization is not visible as null.
     */
    val organization: Organization = Organization(0)
    @SerialName("phone_number")
    var phoneNumber: String = ""
    var quantum: Double = 0.0
    /**
     * An absent key gives an empty list, but each entry that is present must be complete, because
     * ScaleLevel has no defaults.
     */
    @SerialName("scale_levels")
    val scaleLevels: List<ScaleLevel> = emptyList()
    var timezone: String? = null
    @SerialName("tutoring_credits_available")
    var tutoringCreditsAvailable: Int = 0
    @SerialName("group_classes_limit")
    var groupClassesLimit: Int = 0
    @SerialName("group_classes_taken_this_month")
    var takenGroupClasses: Int = 0
    @SerialName("vpa_status")
    val vpaStatus: String = ""
    @SerialName("must_take_vpa")
    var mustTakeVpa: Boolean = false
    @SerialName("must_set_password")
    var mustSetPassword: Boolean = false
    @SerialName("is_vpa_only")
    var isVpaOnly: Boolean = false
    @SerialName("post_vpa_redirect_url")
    var postVpaRedirectUrl: String = ""

    /**
     * Follows the same pattern as User: equality and copy() depend on id alone, and every other
     * field is optional in the payload.
     */
    @Serializable
    data class Organization(
            val id: Int
    ) {
        @SerialName("custom_favico_url")
        val customFavicoUrl: String = ""
        @SerialName("custom_live_chat_id")
        val customLiveChatId: String = ""
        val name: String = ""
        @SerialName("image_url")
        val imageUrl: String = ""
        @SerialName("is_whitelabeled")
        val isWhitelabeled: Boolean = false
        @SerialName("membership_purchase_url")
        val membershipPurchaseUrl: String = ""
        @SerialName("needs_analysis_welcome_message")
        val needsAnalysisWelcomeMessage: String = ""
        @SerialName("powered_by_voxy_url")
        val poweredByVoxyUrl: String = ""

        // Falls back to the default terms page when none is set
        @SerialName("terms_and_conditions_url")
        var termsAndConditionsUrl: String = ""
            get() = if (field.isBlank()) "http://learning.example/terms-of-use" else field

        @SerialName("theme_id")
        val themeId: Int = 0

        // Falls back to the default support page when none is set
        @SerialName("custom_support_url")
        var customSupportUrl: String = ""
            get() = if (field.isBlank()) "https://support.learning.example/" else field
    }

    /**
     * Every property is required. membershipPurchaseUrl may be null, but with no default its key
     * must still appear under default Json settings.
     */
    @Serializable
    data class Group(
            val id: Int,
            @SerialName("image_url")
            val imageUrl: String,
            @SerialName("membership_purchase_url")
            val membershipPurchaseUrl: String?,
            val name: String,
            @SerialName("needs_analysis_welcome_message")
            val needsAnalysisWelcomeMessage: String
    )

    /**
     * All eight fields are required, so one incomplete entry makes decoding of the whole user
     * fail.
     */
    @Serializable
    data class ScaleLevel(
            val description: String,
            @SerialName("end_value")
            val endValue: Double,
            val id: Int,
            val name: String,
            val offset: Int,
            val scale: Int,
            @SerialName("short_description")
            val shortDescription: String,
            @SerialName("start_value")
            val startValue: Double
    )
}
