/*
 * Shows the intro screen for an achievement test, with the unit name, an underlined home link and
 * a start button. newInstance stores the unit name in the arguments, and onCreateView reads it
 * back from there. The start button hands off to the hosting AchievementTestActivity. The home
 * link goes back to the learner home and closes the current activity.
 */
package com.fennotra.news.view.units

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.fennotra.news.R
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class AchievementTestIntroFragment : VoxyFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.achievement_test_intro_fragment, container, false)!!
        // The value was stored with putSerializable, but getString still reads it back because the
        // stored object is a String.
        val unitName = requireArguments().getString("unitName")

        view.findViewById<TextView>(R.id.vUnit).text = getString(R.string.unit_name, unitName)
        // Adds the underline flag to the button's existing paint flags rather than replacing them.
        view.findViewById<MaterialButton>(R.id.vHomeButton).paintFlags = view.findViewById<MaterialButton>(R.id.vHomeButton).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<MaterialButton>(R.id.vHomeButton).onClick { onHomeClick() }
        // The safe cast makes the tap do nothing when the host is not an AchievementTestActivity.
        view.findViewById<MaterialButton>(R.id.vStartButton).onClick { (activity as? AchievementTestActivity)?.onStartClicked() }

        return view
    }

    private fun onHomeClick() {
        val intent = LearnerHomeActivity.newInstance(requireActivity()).apply {
            // If a learner home activity is already in the task, CLEAR_TOP brings it forward and
            // removes the activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        startActivity(intent)
        // Finishing as well means the test activity is gone even if it was not cleared from the
        // stack.
        requireActivity().finish()
    }

    companion object {
        fun newInstance(unitName: String): AchievementTestIntroFragment {
            return AchievementTestIntroFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("unitName", unitName)
                }
            }
        }
    }
}
