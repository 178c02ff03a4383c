/*
 * Four events: credits changed, feedback set for an id, a class cancelled by its number, and a new
 * class booked.
 */
package com.fennotra.news.model


/** Private-class events posted on RxBus. */
sealed class TutorEvent {
    class UserCreditsUpdated(val credits: Int) : TutorEvent()
    class UserFeedbackUpdated(val id: String, val feedback: UserFeedback) : TutorEvent()
    class ClassCancelled(val classId: Int) : TutorEvent()
    class NewClassBooked(val privateClass: PrivateClass) : TutorEvent()
}
