package com.fennotra.news.mixin

/** Recorded in crash reports; one class per origin so reports group by it. */
class NoResourceException(attempts: Int) : Exception("No track after $attempts attempts")
class ToResearchUException(cause: Throwable) : Exception(cause)
class ToResearchVAFException(cause: Throwable) : Exception(cause)
class ToResearchAMFException(cause: Throwable) : Exception(cause)
class ToResearchMGFException(cause: Throwable) : Exception(cause)
class ToResearchRFException(cause: Throwable) : Exception(cause)
class ToResearchSAFException(cause: Throwable) : Exception(cause)
class ToResearchSMFException(cause: Throwable) : Exception(cause)
