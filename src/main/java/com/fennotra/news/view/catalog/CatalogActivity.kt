/*
 * Builds the catalog screen in steps: the activity layout, then the page inflated into its
 * container, whose toolbar becomes the action bar with the drawer toggle tied to it. The
 * recommended lessons fragment is added only when there is no saved state; after recreation the
 * fragment manager restores it. The view pager holds a single courses page, and the sliding tabs
 * take their title from it.
 */
package com.fennotra.news.view.catalog

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.fragment.app.FragmentPagerAdapter
import com.fennotra.news.R
import com.fennotra.news.databinding.CatalogActivityBinding
import com.fennotra.news.databinding.CatalogFragmentBinding
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.catalog.v1.CatalogCoursesFragment
import com.fennotra.news.view.catalog.v1.RecommendedLessonsFragment

/** The catalog: recommended lessons above the courses. Its page (catalog_fragment) brings the toolbar, so the drawer toggle is made on that one. */
class CatalogActivity : VoxyDrawerActivity() {
    lateinit var binding: CatalogActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CatalogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached to vContainer at once, so the page's views exist before its toolbar is looked
        // up.
        val page = CatalogFragmentBinding.inflate(layoutInflater, binding.vContainer, true)
        val toolbar = page.toolbar.toolbar
        // The page's toolbar, inflated after setContentView, is made the action bar here.
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sidenav_catalog)
        // One string serves as both the open and close description; the toggle also listens to the
        // drawer's motion.
        setDrawerToggle(ActionBarDrawerToggle(this, binding.vDrawer, toolbar, R.string.explore, R.string.explore).also {
            binding.vDrawer.addDrawerListener(it)
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.vRecommendedLessonsFragment, RecommendedLessonsFragment()).commit()
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed.
        page.vViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1

            override fun getItem(position: Int) = CatalogCoursesFragment()

            override fun getPageTitle(position: Int) = getString(R.string.catalog_courses)
        }
        page.vSlidingTabs.setupWithViewPager(page.vViewPager)
    }
}
