/*
 * Shows one booked private class that arrives in the launching intent, with a teacher card, a
 * status label, and cancel and join buttons. The cancel button opens a dialog, and the join button
 * opens the class URL in a browser. When the bus reports that this class was cancelled, the status
 * and buttons are recomputed on the local copy.
 */
package com.fennotra.news.view.privateClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fennotra.news.R
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.isTimeToJoinClass
import com.fennotra.news.mixin.withUTCTimezone
import com.fennotra.news.model.PrivateClass
import com.fennotra.news.model.TutorEvent
import java.util.Calendar
import kotlinx.android.synthetic.main.private_classes_my_class_activity.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.sdk27.coroutines.onClick

class PrivateClassSummaryActivity : PrivateClassBaseActivity() {

    private lateinit var privateClass: PrivateClass

    companion object {
        const val KEY_CLASS = "KEY_CLASS"

        /**
         * Puts the class in as a Serializable extra under KEY_CLASS, which onCreate reads back
         * with getSerializableExtra.
         */
        fun newInstance(context: Context, clazz: PrivateClass): Intent {
            val intent = Intent(context, PrivateClassSummaryActivity::class.java)
            intent.putExtra(KEY_CLASS, clazz)
            return intent
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.private_classes_my_class_activity)
        title = getString(R.string.class_details)

        privateClass = intent.getSerializableExtra(KEY_CLASS) as PrivateClass
        // The teacher card's second argument is true only when the class was not just booked.
        supportFragmentManager.beginTransaction()
                .replace(R.id.vTeacherInfoCard, TeacherCardFragment.newInstance(privateClass, !privateClass.isJustBooked))
                .commit()
        findViewById<View>(R.id.vCardToTransition).gone()
        vCancelButton.onClick {
            // The credit count is the duration divided by lengthForOneCredit using integer
            // division, so a 45-minute class gives 3.
            CancelClassDialog.newInstance(
                    privateClass.id,
                    privateClass.startTime,
                    privateClass.duration / PrivateClassFilters.lengthForOneCredit,
                    privateClass.isJustBooked)
                    .show(supportFragmentManager.beginTransaction(), "dialog")
        }
        vJoinButton.onClick {
            browse(privateClass.joinUrl)
        }

        setupAppointmentStatus()
        setupButtons()

        // Events for other class ids are ignored. A matching event marks the local copy CANCELED
        // and refreshes the label and buttons without reloading.
        bus.subscribe<TutorEvent.ClassCancelled> {
            if (it.classId != privateClass.id) return@subscribe

            privateClass.status = PrivateClass.Status.CANCELED
            setupAppointmentStatus()
            setupButtons()
        }
    }

    private fun setupAppointmentStatus() {
        vClassStatus.text = privateClass.getStatusTextResource(this)
        vClassStatus.setBackgroundColor(privateClass.getStatusColor(this))
    }

    private fun setupButtons() {
        val classTimeCalendar = Calendar.getInstance()
        // Just-booked classes parse startTime as UTC, while others use the format's own zone. If
        // the parse result is null, the !! on the next line throws.
        val classStartTime = if (privateClass.isJustBooked) {
            Utility.backendDateFormat.withUTCTimezone().parse(privateClass.startTime)
        } else {
            Utility.backendDateFormat.parse(privateClass.startTime)
        }
        classTimeCalendar.time = classStartTime!!
        val isTimeToJoinClass = isTimeToJoinClass(privateClass)
        // Cancel is hidden once the class is cancelled or the join window is open. Join is shown
        // only for a CONFIRMED class inside that window.
        vCancelButton.visibility = if (privateClass.isCancelled || isTimeToJoinClass) View.GONE else View.VISIBLE
        vJoinButton.visibility = if (privateClass.status == PrivateClass.Status.CONFIRMED && isTimeToJoinClass) View.VISIBLE else View.GONE
    }

    override fun finish() {
        super.finish()
        // Plays the slide animation when the screen closes.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
