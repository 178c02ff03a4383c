/*
 * Body that sends one needs-analysis module together with its completed flag.
 */
package com.fennotra.news.model

import kotlinx.serialization.Serializable

@Serializable
class ModuleRequest(val completed: Boolean, val module: NeedsAnalysisProgress.Module)
