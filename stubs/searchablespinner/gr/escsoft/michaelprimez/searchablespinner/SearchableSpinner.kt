// Stand-in for SearchableSpinner: the library is not served; only the members this app calls.
package gr.escsoft.michaelprimez.searchablespinner

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView

/**
 * Shows the picked item; a tap opens a dialog with a search field (filters a [Filterable] adapter) over the
 * adapter's list. Tapping a row picks it: the adapter's [ISpinnerSelectedView.getSelectedView] (or the item's
 * text) is shown and the dialog closes. Rows must not take clicks themselves.
 */
class SearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adapter: ListAdapter? = null
        set(value) {
            field = value
            show((value as? ISpinnerSelectedView)?.getNoSelectionView())
        }

    init {
        setOnClickListener { open() }
    }

    private fun show(view: View?) {
        removeAllViews()
        if (view != null) addView(view)
    }

    private fun open() {
        val adapter = adapter ?: return
        val search = EditText(context)
        val list = ListView(context)
        list.adapter = adapter
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(search)
        content.addView(list)
        val dialog = AlertDialog.Builder(context).setView(content).show()
        val filter = (adapter as? Filterable)?.filter
        filter?.filter(null)
        search.doAfterTextChanged { filter?.filter(it) }
        list.setOnItemClickListener { _, _, position, _ ->
            show((adapter as? ISpinnerSelectedView)?.getSelectedView(position)
                ?: TextView(context).apply { text = adapter.getItem(position)?.toString() })
            dialog.dismiss()
        }
    }
}
