package com.fennotra.news.model

import kotlinx.serialization.Serializable

/** The server's answer to a module with required questions left unanswered. */
@Serializable
class ModuleErrors(val errors: List<ModuleError> = emptyList()) {
    @Serializable
    class ModuleError(val id: Int = 0, val message: String = "")
}
