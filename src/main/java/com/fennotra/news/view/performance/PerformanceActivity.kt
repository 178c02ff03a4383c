/*
 * Shows three performance pages in a ViewPager tied to a TabLayout and can jump to one page from a
 * deep link. onCreate sets the pager adapter first, then links the tabs, then applies the link,
 * because tab setup and setCurrentItem both need the pages to exist. Tab titles come from a string
 * array indexed by position, so that array's order must match the order in createFragment.
 */
package com.fennotra.news.view.performance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennotra.news.R
import com.fennotra.news.view.base.VoxyDrawerActivity

class PerformanceActivity : VoxyDrawerActivity() {
    private lateinit var vViewPager: ViewPager
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_sliding_tabs_container_with_side_nav)

        supportActionBar?.setTitle(getString(R.string.sidenav_performance))

        vViewPager = findViewById(R.id.viewpager)
        vViewPager.adapter = PerformanceFragmentPagerAdapter(supportFragmentManager)

        val tabs = findViewById<TabLayout>(R.id.vSlidingTabs)
        tabs.setupWithViewPager(vViewPager)

        // Runs last, once the pager is populated, so the chosen tab can be selected.
        moveByExtra()
    }

    private fun moveByExtra() {
        processDeepLink(intent.data) {
            val uri = intent.data
            if (uri != null && uri.pathSegments != null) {
                // Example: a path of /x/y/goals gives segments [x, y, goals] and opens tab 1; any
                // other value leaves the pager where it is.
                if (uri.pathSegments.size > 2) {
                    // the third path segment selects the tab to open
                    when(uri.pathSegments[2] ) {
                        "goals" -> vViewPager.setCurrentItem(1, true)
                        "proficiency" -> vViewPager.setCurrentItem(0, true)
                    }
                }
            }
        }
    }

    /**
     * Only the visible page is resumed; the other pages stop at the started state.
     */
    inner class PerformanceFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(i: Int): Fragment {
            return createFragment(i)
        }

        private fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    return MyLevelFragment.newInstance()
                }
                1 -> {
                    return GoalsFragment()
                }
                2 -> {
                    return SkillsMasterFragment()
                }
            }

            // Positions outside 0 to 2 fall back to the level page, though getCount only asks for
            // 0 to 2.
            return MyLevelFragment.newInstance()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The array needs at least three entries, or a position past its end throws.
            val categories = resources.getStringArray(R.array.performance_categories)
            return categories[position]
        }

        override fun getCount(): Int {
            return 3
        }
    }

    companion object {
        fun newInstance(context: Context): Intent {
            // The Intent has no data, so the link block selects no tab.
            return Intent(context, PerformanceActivity::class.java)
        }
    }
}
