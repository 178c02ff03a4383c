/*
 * Hosts a lesson's loading screen as two child panes. The right pane holds a LessonLoaderFragment,
 * which gets the lesson key and explore flag from this fragment's arguments. The left pane holds a
 * ResourceLoadingFragment. The hidden state and the mid-activity flag go into the saved state, so
 * a recreated fragment hides itself again and keeps the flag. When loading completes,
 * onActivityLoadFinished hands control to the hosting ActivitySequenceActivity.
 */
package com.fennotra.news.view.units

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kennedylanguages.app.android.R.id.leftPane
import com.fennotra.news.R
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment

class LessonLoadingFragment : VoxyFragment() {

    var correct: Int = 0
    private var isMidActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
        // After a restore, this hides the fragment again if it was hidden when its state was
        // saved.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_HIDDEN)) {
            fragmentManager!!.beginTransaction().hide(this).commit()
        }
        // This starts from the arguments, and onActivityCreated replaces it with the saved value
        // on a restore.
        isMidActivity = requireArguments().getBoolean(KEY_IS_MID_ACTIVITY, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.lesson_info_container, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_IS_MID_ACTIVITY, isMidActivity)
        outState.putBoolean(KEY_IS_HIDDEN, isHidden)
        super.onSaveInstanceState(outState)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val loaderArguments = Bundle().apply {
            // KEY_LESSON is required, and the !! throws if the arguments lack it.
            putString(KEY_LESSON, requireArguments().getString(KEY_LESSON)!!)
            putBoolean(KEY_EXPLORE, requireArguments().getBoolean(KEY_EXPLORE, false))
        }
        val frag = LessonLoaderFragment().apply {
            arguments = loaderArguments
        }
        // The child is added only on first creation, because after a restore the child manager
        // brings back the existing pane and adding again would duplicate it.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(R.id.rightPane, frag, TAG_RIGHT_SIDE).commit()
        val resourceFrag = ResourceLoadingFragment()
        if (savedInstanceState != null) {
            isMidActivity = savedInstanceState.getBoolean(KEY_IS_MID_ACTIVITY)
        }
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(leftPane, resourceFrag).commit()
        // The resource pane is only shown in landscape
        val leftPaneView = view!!.findViewById<View>(R.id.leftPane)
        leftPaneView.setVisible(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden change is forwarded to the right-pane loader, which must already be
        // registered under TAG_RIGHT_SIDE.
        childFragmentManager.findFragmentByTag(TAG_RIGHT_SIDE)!!.onHiddenChanged(hidden)
    }



    /**
     * The host must be an ActivitySequenceActivity, or the unchecked cast throws.
     */
    fun onActivityLoadFinished() {
        (activity as ActivitySequenceActivity).startActivityParsing()
    }

    companion object {

        const val KEY_LESSON = "KEY_LESSON"
        private const val TAG_RIGHT_SIDE = "TAG_RIGHT_SIDE"
        const val KEY_EXPLORE = "KEY_EXPLORE"
        const val KEY_IS_HIDDEN = "KEY_IS_HIDDEN"
        const val KEY_IS_MID_ACTIVITY = "KEY_IS_MID_ACTIVITY"
    }
}
