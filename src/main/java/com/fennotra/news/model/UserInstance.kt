/*
 * Holds a user's account profile decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys onto properties. Most status flags have private setters, so only decoding or defaults set
 * them. Login providers are derived from the nested authentication config.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated equals, hashCode and copy use only isNewUser, because every other property is
 * declared in the class body.
 */
@Serializable
data class UserInstance(
    val isNewUser : Boolean = false,
) {
    /**
     * This must stay above providers, because property initializers run in declaration order and
     * providers reads it.
     */
    val authenticationconfig : AuthenticationConfig = AuthenticationConfig()

    @SerialName("custom_live_chat_id")
    var customLiveChatId : String? = null
        private set

    // Falls back to the default support page when no custom URL is configured
    @SerialName("custom_support_url")
    val customSupportUrl : String = ""
        get() = if (field.isBlank()) "https://support.vendor.example/" else field

    @SerialName("domain_name")
    val domainName : String = ""

    @SerialName("user_email")
    val email : String = ""

    @SerialName("group_deactivated")
    var groupDeactivated : Boolean = false
        private set

    @SerialName("has_zendesk_chat_enabled")
    var hasZendeskChatEnabled : Boolean = false
        private set

    @SerialName("image_url")
    val imageUrl : String = ""

    @SerialName("is_deactivated")
    var isDeactivated : Boolean = false
        private set

    @SerialName("is_expired")
    var isExpired : Boolean = false
        private set

    /**
     * Unlike the other flags, this defaults to true, so a missing key reads as a password already
     * set.
     */
    @SerialName("is_password_set")
    val isPasswordSet : Boolean = true

    @SerialName("is_whitelabeled")
    var isWhitelabeled : Boolean = false
        private set

    val name : String = ""

    @SerialName("organization_deactivated")
    var organizationDeactivated : Boolean = false
        private set

    val slug : String = ""

    @SerialName("theme_id")
    var themeId : Int = 0
        private set

    @SerialName("saved_id")
    var savedId : String? = null

    /**
     * Has one entry per active backend, in order and with duplicates kept. For example, backends
     * for SAML and OAUTH2 give [SAML, OAUTH2].
     */
    val providers : List<IdpProvider> = authenticationconfig.activeBackends.map { it.idpProvider }

    @Serializable
    data class AuthenticationConfig(
        @SerialName("active_backends")
        val activeBackends : List<ActiveBackend> = emptyList(),
    )

    @Serializable
    data class ActiveBackend(
        @SerialName("idp_button_text")
        val idpButtonText : String = "",
        @SerialName("idp_id")
        val idpId : String = "",
        @SerialName("idp_login_url")
        val idpLoginUrl : String? = null,
        @SerialName("idp_provider")
        val idpProvider : IdpProvider = IdpProvider.VOXY_AUTHENTICATION,
    )

    @Serializable
    enum class IdpProvider {
        VOXY_AUTHENTICATION,
        SMS_AUTHENTICATION,
        SAML,
        OAUTH2,
        PARTNER_API_AUTH,
        LTI_V_1_3,
        TERRA,
    }
}
