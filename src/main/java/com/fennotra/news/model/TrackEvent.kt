/*
 * Track events; the one shown carries the loaded active-track summaries.
 */
package com.fennotra.news.model


sealed class TrackEvent {
    class ActiveTracksSummaryLoadedEvent(val summaries: List<TrackSummary>) : TrackEvent()
}
