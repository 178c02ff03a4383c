/*
 * Decodes an error response body with kotlinx.serialization; every field has a default, so missing
 * keys decode as empty values.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
data class OktaError(
    val errorCauses: List<ErrorCause> = emptyList(),
    val errorCode: String = "",
    val errorId: String = "",
    val errorLink: String = "",
    val errorSummary: String = ""
) {
    /**
     * Each cause keeps only its summary text, which is empty when absent.
     */
    @Serializable
    data class ErrorCause(
        val errorSummary: String = ""
    )
}
