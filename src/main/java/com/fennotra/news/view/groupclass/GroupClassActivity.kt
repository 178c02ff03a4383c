/*
 * Lists group classes a page at a time, with offset, hasMore and the running page job as the
 * shared state. load() reads the day, type and time filters straight from the controls and appends
 * the results to the adapter. Any filter change or a pull to refresh calls reload(), which cancels
 * the running page and clears the list before the first page loads again. Reaching the list's end
 * loads the next page, and a timer runs only between onResume and onPause.
 */
package com.fennotra.news.view.groupclass

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fennotra.news.R
import com.fennotra.news.databinding.GroupClassActivityBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.llollox.androidtoggleswitch.widgets.MultipleToggleSwitch
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.longToast
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import java.util.Timer

/** Group classes: pages of upcoming classes, loaded again when the filters change; the join window is watched while shown. */
class GroupClassActivity : VoxyDrawerActivity() {
    lateinit var binding: GroupClassActivityBinding
    /**
     * Built with the activity when it is constructed, before onCreate.
     */
    private val adapter = GroupClassAdapter(this)
    private var timer: Timer? = null
    private var page: Job? = null
    /**
     * The number of classes received so far, sent as the next page's offset.
     */
    private var offset = 0
    /**
     * Cleared once the server gives no next page.
     */
    private var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupClassActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.sidenav_group_classes)
        with(binding) {
            classes.adapter = adapter
            classes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Scroll events come often, so a page already running blocks another.
                override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                    // The next page once the end of the list shows
                    if (hasMore && page?.isActive != true && !view.canScrollVertically(1)) load()
                }
            })
            refresher.setOnRefreshListener { reload() }
            // Entries run Monday first, so positions 0 to 6 are sent as days 1 to 7.
            day.setEntries(DayOfWeek.values().map { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) })
            day.onChangeListener = MultipleToggleSwitch.OnChangeListener { _, _ -> reload() }
            type.setEntries(listOf(getString(R.string.groupclass_all), getString(R.string.groupclass_reserved)))
            type.checkedPosition = 0
            type.onChangeListener = ToggleSwitch.OnChangeListener { reload() }
            // "00:00" to "23:00".
            val hours = (0..23).map { "%02d:00".format(it) }
            spinnerFrom.choose(hours, 0)
            // The end spinner runs "01:00" to "23:00" then "23:59", and starts on its last entry,
            // so the default window is the whole day.
            spinnerTo.choose(hours.drop(1) + "23:59", hours.lastIndex)
        }
        load()
    }

    private fun Spinner.choose(items: List<String>, first: Int) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        setSelection(first)
        // The selection already in place is remembered, so a callback that reports it again does
        // not reload.
        var chosen = first
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != chosen) {
                    chosen = position
                    reload()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Cancels the running page first, so its result is not appended to the cleared list.
     */
    private fun reload() {
        page?.cancel()
        offset = 0
        hasMore = true
        adapter.clean()
        load()
    }

    private fun load() = with(binding) {
        gone(vEmptyContent)
        refresher.setVisible(true)
        // A failed page shows a toast and stops the spinner; offset and hasMore stay, so a later
        // scroll asks for the same page again.
        val failed = CoroutineExceptionHandler { _, _ ->
            longToast(R.string.error_something_wrong)
            refresher.isRefreshing = false
        }
        // Launched from the activity itself on the main context, so the views can be updated in
        // it.
        page = launch(Interactors.iCoroutine.main + failed) {
            // Days go as one-based positions, e.g. Monday and Wednesday as "1,3", or null when
            // none is checked; type position 1 asks for reserved classes, any other for available
            // ones.
            val result = Interactors.client.groupClasses(LIMIT, offset,
                day.checkedPositions.takeIf { it.isNotEmpty() }?.joinToString(",") { "${it + 1}" },
                if (type.checkedPosition == 1) "reserved" else "available",
                spinnerFrom.selectedItem as String, spinnerTo.selectedItem as String)
            adapter.add(result.results)
            // Grows by what came, e.g. 5 then 10 with pages of five.
            offset += result.results.size
            hasMore = result.next != null
            refresher.isRefreshing = false
            // The empty view shows only when the list has no rows at all.
            vEmptyContent.setVisible(adapter.isEmpty())
            refresher.setVisible(!adapter.isEmpty())
        }
    }

    /**
     * A new Timer is made on each resume, ticking every 1000 ms from now.
     */
    override fun onResume() {
        super.onResume()
        // Rows are offered Join as their window opens
        timer = Timer().apply { schedule(adapter.createTimer(), 0, 1000) }
    }

    /**
     * The adapter's timer is stopped and the Timer cancelled while the screen is not in front.
     */
    override fun onPause() {
        adapter.stopTimer()
        timer?.cancel()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.vFilters, Menu.NONE, R.string.groupclass_filters).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.vFilters) return super.onOptionsItemSelected(item)
        // The menu item only shows or hides the filter panel.
        binding.vFilters.setVisible(!binding.vFilters.isVisible)
        return true
    }

    companion object {
        /**
         * Classes asked for per page.
         */
        const val LIMIT = 5
    }
}
