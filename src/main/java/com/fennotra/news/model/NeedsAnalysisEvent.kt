package com.fennotra.news.model


/** Needs-analysis widget events posted on RxBus. */
sealed class NeedsAnalysisEvent {
    class UserChangeSth : NeedsAnalysisEvent()
    class ContentSizeChanged : NeedsAnalysisEvent()
    class ContentSizeWillChange : NeedsAnalysisEvent()
}
