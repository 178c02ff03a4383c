/*
 * Models a token response as nested kotlinx-serializable data classes; every field has a default,
 * so an absent key decodes to an empty string, an empty list or a default nested object.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields are non-null, so missing tokens or status arrive as empty strings and must be tested for
 * emptiness, not null.
 */
@Serializable
data class OktaTokenResponse(
    @SerialName("_embedded")
    val embedded: Embedded = Embedded(),
    val expiresAt: String = "",
    val stateToken: String = "",
    val sessionToken: String = "",
    val status: String = ""
) {
    @Serializable
    data class Embedded(
        val factors: List<Factor> = emptyList()
    )

    /**
     * A factor's verify href and allowed methods sit under links.verify.
     */
    @Serializable
    data class Factor(
        val factorType: String = "",
        val id: String = "",
        @SerialName("_links")
        val links: Links = Links(),
        val profile: Profile = Profile(),
        val provider: String = "",
        val vendorName: String = ""
    )

    @Serializable
    data class Links(
        val verify: Verify = Verify()
    )

    @Serializable
    data class Verify(
        val hints: Hints = Hints(),
        val href: String = ""
    )

    @Serializable
    data class Hints(
        val allow: List<String> = emptyList()
    )

    @Serializable
    data class Profile(
        val phoneNumber: String = ""
    )
}
