/*
 * Organisation feature flags decoded from snake_case keys. Each flag is off unless the server
 * sends true, and with coerceInputValues a null flag also reads as false.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The feature flags of the user's organisation. */
@Serializable
class Features {
    @SerialName("editable_user_accounts") var editableUserAccounts: Boolean = false
    @SerialName("has_vpa_enabled") var hasVpaEnabled: Boolean = false
    @SerialName("has_learner_home_enabled") var hasLearnerHomeEnabled: Boolean = false
    @SerialName("has_group_class_enabled") var hasGroupClassEnabled: Boolean = false
    @SerialName("has_word_bank_enabled") var hasWordBankEnabled: Boolean = false
    @SerialName("has_private_tutoring_enabled") var hasPrivateTutoringEnabled: Boolean = false
}
