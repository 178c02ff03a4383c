/*
 * Hosts a three-page tabbed screen with a credits count in the action bar. onCreate attaches the
 * pager adapter, then either finishes setup at once or first makes the user confirm a time zone
 * when none is stored. finishSetup links the tabs to the pager, applies any deep link and honours
 * the booking extra. Bus events jump back to the first page after a booking and refresh the
 * credits text. PrivateClassFilters.reset runs when the activity is destroyed.
 */
package com.fennotra.news.view.privateClasses

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fennotra.news.R
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.model.UpdatedUser
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.base.VoxyFragment

import java.util.TimeZone

import kotlinx.android.synthetic.main.private_classes_activity.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.longToast
import org.jetbrains.anko.textColor

class PrivateClassesTabActivity : VoxyDrawerActivity() {

    companion object {
        const val shouldGoToBookingKey = "shouldGoToBooking"

        /**
         * Builds the launch intent. Passing true makes finishSetup open the booking page (index 1)
         * without animation.
         */
        fun newInstance(context: Context, shouldGoToBooking: Boolean = false) =
            Intent(context, PrivateClassesTabActivity::class.java).apply {
                putExtra(shouldGoToBookingKey, shouldGoToBooking)
            }
    }

    inner class PrivateClassesPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Page order fixes the indexes used elsewhere: 0 my classes, 1 booking, 2 feedback. The
         * deep-link mapping and every setCurrentItem call depend on this order. The fragments are
         * created once per adapter instance.
         */
        private val items: List<Pair<Int, VoxyFragment>> = listOf(
            R.string.my_classes to MyClassesFragment.newInstance(),
            R.string.book_class to TeachersListFragment.newInstance(),
            R.string.feedback to ClassesFeedbackFragment.newInstance()
        )

        override fun getItem(position: Int): Fragment = items[position].second

        override fun getPageTitle(position: Int) = getString(items[position].first)

        override fun getCount() = items.size

    }

    lateinit var vCreditsText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.private_classes_activity)

        supportActionBar?.title = getString(R.string.sidenav_private_classes)

        // This keeps every page in memory while swiping.
        vViewPager.offscreenPageLimit = 2
        vViewPager.adapter = PrivateClassesPagerAdapter(supportFragmentManager)
        // An empty stored time zone holds back tab setup until Apply is pressed in the dialog. The
        // dialog cannot be cancelled.
        if (UserInteractor.timezoneString.isEmpty()) {
            setupChangeTimeZone()
        } else {
            finishSetup()
        }


        bus.subscribe<TutorEvent.NewClassBooked> {
            vViewPager.currentItem = 0
        }

        bus.subscribe<TutorEvent.UserCreditsUpdated> {
            vCreditsText.text = it.credits.toString()
        }

    }

    /**
     * Reached either from onCreate or after the time zone dialog. The booking extra is checked
     * after the deep link, so the booking page wins when both pick a page.
     */
    internal fun finishSetup() {
        vSlidingTabs.setupWithViewPager(vViewPager)
        moveByExtra()
        if (intent.getBooleanExtra(shouldGoToBookingKey, false)) {
            vViewPager.setCurrentItem(1, false)
        }
    }

    private fun setupChangeTimeZone() {
        val ids = TimeZone.getAvailableIDs()
        // This is -1 when the device default is not in the list, which leaves no row checked.
        var selected = ids.indexOfFirst { it == TimeZone.getDefault().id }

        AlertDialog.Builder(this).apply {
            setTitle(R.string.confirm_timezone)
            setSingleChoiceItems(ids, selected) { _, which ->
                selected = which
            }
            setPositiveButton(R.string.apply) { _, _ ->
                val id = ids[selected]
                // The time zone is stored locally before the server call. The error handler stores
                // it again and still calls finishSetup, so the tabs are set up whether or not the
                // update succeeds.
                UserInteractor.timezoneString = id
                val handler = CoroutineExceptionHandler { _, _ ->
                    longToast(R.string.error_something_wrong)
                    UserInteractor.timezoneString = id
                    finishSetup()
                }
                // The update runs on the IO dispatcher. finishSetup runs back on the main context
                // only after the update returns.
                launch(Interactors.iCoroutine.main + handler) {
                    withContext(Interactors.iCoroutine.IO) {
                        Interactors.client.updateUser(UpdatedUser(timezoneString = id))
                    }
                    finishSetup()
                }
            }
            setCancelable(false)
            show()
        }
    }

    private fun moveByExtra() {
        processDeepLink(intent.data) {
            // Only URIs with at least three path segments are used, and the third segment picks
            // the page. For example, a path a/b/feedback selects index 2, while an unknown segment
            // leaves the page unchanged.
            intent.data.takeIf {
                it != null && it.pathSegments != null && it.pathSegments.size > 2
            }?.let { data ->
                when (data.pathSegments[2]) {
                    "my-classes" -> 0
                    "book-class" -> 1
                    "feedback" -> 2
                    else -> null
                }?.let {
                    vViewPager.setCurrentItem(it, true)
                }
            }
        }
    }

    fun selectBookingPrivateClass() {
        vViewPager.setCurrentItem(1, true)
    }

    override fun onDestroy() {
        PrivateClassFilters.reset()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Credits are read before inflating the menu. The new TextView becomes the credits item's
        // action view and is what UserCreditsUpdated events later update.
        val creditInit = UserInteractor.credits
        menuInflater.inflate(R.menu.menu_private_class, menu)
        vCreditsText = TextView(this).apply {
            menu.findItem(R.id.item_credits).actionView = this
            text = creditInit.toString()
            textColor = Color.WHITE
            compoundDrawablePadding = 4
            setPadding(32,0,32, 0)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gem_regular, 0)
        }

        return super.onCreateOptionsMenu(menu)
    }
}
