// Stand-in for SearchableSpinner's ISpinnerSelectedView: the library is not served; an adapter implementing it gives the views the spinner shows.
package gr.escsoft.michaelprimez.searchablespinner.interfaces

import android.view.View

interface ISpinnerSelectedView {
    /** Shown while nothing is picked. */
    fun getNoSelectionView(): View?

    /** Shown for the item picked at [position] of the (filtered) list; called once per pick. */
    fun getSelectedView(position: Int): View?
}
