/*
 * Shows a full-screen dialog listing the strings held by a ResourceHelperRx in an expandable list,
 * and can open one word's details at start. The newInstance factories put the resource id and the
 * optional word into the arguments, and onCreate reads them back. onCreateView builds the list and
 * adapter, and onViewCreated then expands and scrolls to the requested word. The close button
 * dismisses the dialog, and onDestroyView calls the adapter's releasePlayer before the view is
 * torn down.
 */
package com.fennotra.news.view.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

import com.fennotra.news.R
import com.fennotra.news.datalayer.ResourceHelperRx
import com.fennotra.news.view.base.VoxyDialogFragment

class StringListFragment : VoxyDialogFragment(), View.OnClickListener {

    private var list: ExpandableListView? = null
    private var adapter: StringAdapter? = null
    private var resourceHelper: ResourceHelperRx? = null
    private var wordToShow: String? = null

    override val fragmentName: String
        get() = "Word list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the fragment was built without a resource id, whether through the
        // constructor or through newInstance(null).
        resourceHelper = ResourceHelperRx(requireArguments().getString(ARG_RES_ID)!!)
        // This stays null when the one-argument newInstance was used, and onViewCreated then skips
        // the expand step.
        wordToShow = requireArguments().getString(ARG_WORD_TO_SHOW, null)

        // setStyle must run here, before the dialog is created, or the no-frame style will not
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.VoxyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.stringdetails, container, false)

        // Forces the root to fill the dialog window whatever the layout file declares.
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        list = root.findViewById(android.R.id.list)
        adapter = StringAdapter(requireActivity(), resourceHelper)
        // The empty view shows in place of the list while the adapter reports no groups.
        list!!.setEmptyView(root.findViewById(android.R.id.empty))
        list!!.setAdapter(adapter)
        root.findViewById<View>(R.id.close).setOnClickListener(this)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the requested word and scroll so that its details are visible
        wordToShow?.let {
            if (it.isNotEmpty())
                @Suppress("LoopWithTooManyJumpStatements")
                for (i in 0..resourceHelper!!.strings.size - 1)
                    // Only the first string whose text exactly equals wordToShow is expanded,
                    // because the break ends the loop.
                    if (resourceHelper!!.strings[i].text == wordToShow) {
                        list!!.expandGroup(i)
                        // Scrolls one row past the group so its first detail row comes into view.
                        // For example, a match at 3 of 10 scrolls to 4, while a match at 9, the
                        // last, scrolls to 9.
                        if (i < resourceHelper!!.strings.size - 1)
                            list!!.smoothScrollToPosition(i + 1)
                        else
                            list!!.smoothScrollToPosition(i)
                        break
                    }
        }
    }

    override fun onDestroyView() {
        adapter?.releasePlayer()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        dismiss()
    }

    companion object {

        private const val ARG_RES_ID = "resId"
        private const val ARG_WORD_TO_SHOW = "wordToShow"

        fun newInstance(resId: String?) = StringListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_RES_ID, resId)
            }
        }

        /**
         * Adds the word to the same Bundle that newInstance(resId) created, so both arguments
         * reach onCreate.
         */
        fun newInstance(wordToShow: String?, resId: String?) = newInstance(resId).apply {
            requireArguments().putString(ARG_WORD_TO_SHOW, wordToShow)
        }
    }
}
