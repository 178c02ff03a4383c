/*
 * Base activity that turns a subclass layout into a screen with a side drawer for navigation. Each
 * setContentView call runs setupToolbar, which binds an ActionBarDrawerToggle to the layout's
 * drawer and toolbar, removes menu items according to cached feature flags, and fills the drawer
 * header branding and the VPA footer from UserInteractor. Taps on drawer items close the drawer
 * and go through onOptionsItemSelected, where itemToClass maps menu ids to the activities they
 * launch. onResume marks the menu item that maps to the running subclass as checked. Subclass
 * layouts must contain the vDrawer, toolbar and vNavLayout views.
 */
package com.fennotra.news.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.fennotra.news.BuildConfig
import com.fennotra.news.R
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.visible
import com.fennotra.news.view.catalog.CatalogActivity
import com.fennotra.news.view.groupclass.GroupClassActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.performance.PerformanceActivity
import com.fennotra.news.view.privateClasses.PrivateClassesTabActivity
import com.fennotra.news.view.profile.ProfileActivity
import com.fennotra.news.view.units.vpa.VpaActivity
import com.fennotra.news.view.wordbank.WordBankActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.reflect.KClass

@SuppressLint("Registered")
abstract class VoxyDrawerActivity : VoxyActivity, CoroutineScope {

    constructor()

    constructor(layout: Int) : super(layout)


    /**
     * Two ids point at LearnerHomeActivity, and setupToolbar removes one of them, so each id left
     * in the menu stands for one screen, both when launching it and when marking it as checked.
     */
    private val itemToClass: MutableMap<Int, KClass<*>> = mutableMapOf(
        R.id.sidenav_learner_home to LearnerHomeActivity::class,
        R.id.sidenav_units to LearnerHomeActivity::class,
        R.id.sidenav_classes_private to PrivateClassesTabActivity::class,
        R.id.sidenav_classes_group to GroupClassActivity::class,
        R.id.sidenav_performance to PerformanceActivity::class,
        R.id.sidenav_wordbank to WordBankActivity::class,
        R.id.sidenav_catalog to CatalogActivity::class,
        R.id.sidenav_profile to ProfileActivity::class
    )
    /**
     * Created in setupToolbar; subclasses can replace it through setDrawerToggle, and onPostCreate
     * syncs whichever toggle is set at that point.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Toolbar setup runs after super so that the new layout's drawer, toolbar and navigation views
     * can be found; each later call builds a new toggle and adds another drawer listener.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupToolbar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setupToolbar()
    }

    /**
     * Fills the first header view of the navigation drawer, showing either the default branding
     * logo or a cobranding image.
     */
    private fun configureHeader() {
        val user = UserInteractor.user
        val headerView = findViewById<NavigationView>(R.id.vNavLayout).getHeaderView(0)
        val cobrandingContainer = headerView.findViewById<LinearLayout>(R.id.sidenav_cobranding_container)
        val brandingLogo = headerView.findViewById<ImageView>(R.id.sidenav_branding)

        // Cobranding shows when either the group or the organization has a non-blank image URL; a
        // non-blank group URL takes precedence over the organization's.
        val groupImageUrl = user.group?.imageUrl
        // Example: a blank group URL and a non-blank organization URL skip this branch, and the
        // organization image is loaded.
        if (groupImageUrl.isNullOrBlank() && user.organization.imageUrl.isBlank()) {
            cobrandingContainer.gone()
            brandingLogo.visible()
        } else {
            val imageUrl = groupImageUrl?.takeIf { it.isNotBlank() } ?: user.organization.imageUrl
            ImageInteractor.setImage(
                imageUrl,
                (cobrandingContainer.findViewById<ImageView>(
                    R.id.sidenav_cobranding_logo
                )), withGrayPlaceholder = true
            )
            cobrandingContainer.visible()
            brandingLogo.gone()

            // Builds other than the voxy flavor hide the "powered by" logo
            if (BuildConfig.FLAVOR != "voxy") {
                val poweredByVoxy = findViewById<NavigationView>(R.id.vNavLayout).getHeaderView(0)
                    .findViewById<ImageView>(R.id.vPoweredByVoxy)
                poweredByVoxy.gone()
            }
        }
    }


    /**
     * The level-test banner is shown only when VPA is enabled and zero days remain until the next
     * assessment; otherwise this code leaves the banner's visibility unchanged.
     */
    private fun configureFooter() {
        if (UserInteractor.features.hasVpaEnabled &&
            UserInteractor.user.daysTillNextAssessment == 0
        ) {
            findViewById<LinearLayoutCompat>(R.id.vVpaReady).visible()

            findViewById<MaterialButton>(R.id.vTestLevelButton).onClick {
                startActivity(VpaActivity.newInstance(this@VoxyDrawerActivity))
            }
        }

    }


    override fun onResume() {
        super.onResume()

        val navigation = findViewById<NavigationView>(R.id.vNavLayout)
        // Of the ids that map to this screen's class, checks the first one still in the menu; for
        // LearnerHomeActivity that is whichever of learner_home or units setupToolbar kept.
        navigation.setCheckedItem(itemToClass.filter { it.value == this::class }.keys.first { navigation.menu.findItem(it) != null })
    }

    protected fun setDrawerToggle(drawerToggle: ActionBarDrawerToggle?) {
        this.drawerToggle = drawerToggle
    }

    protected fun getDrawerToggle() = drawerToggle

    /**
     * Rebuilds the drawer toggle and prunes the menu from feature flags, so it must run after a
     * layout holding these views is set.
     */
    private fun setupToolbar() {
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.vDrawer),
            findViewById<MaterialToolbar>(R.id.toolbar),
            R.string.explore, R.string.explore) {

        }

        // The listener lets the toggle animate the toolbar indicator as the drawer slides.
        findViewById<DrawerLayout>(R.id.vDrawer).addDrawerListener(drawerToggle!!)

        findViewById<NavigationView>(R.id.vNavLayout).menu.findItem(R.id.sidenav_profile)
            .setTitle(UserInteractor.firstName)
        findViewById<NavigationView>(R.id.vNavLayout).setItemBackgroundResource(R.drawable.sidenav_item_background)

        // Exactly one of the two home entries is removed, depending on whether learner home is
        // enabled.
        if (Interactors.cacheManager.features.hasLearnerHomeEnabled) {
            findViewById<NavigationView>(R.id.vNavLayout).menu.removeItem(R.id.sidenav_units)
        } else {
            findViewById<NavigationView>(R.id.vNavLayout).menu.removeItem(R.id.sidenav_learner_home)
        }

        val features = Interactors.cacheManager.features

        if (!features.hasGroupClassEnabled) {
            findViewById<NavigationView>(R.id.vNavLayout).menu.removeItem(R.id.sidenav_classes_group)
        }

        if (!features.hasWordBankEnabled) {
            findViewById<NavigationView>(R.id.vNavLayout).menu.removeItem(R.id.sidenav_wordbank)
        }

        if (!features.hasPrivateTutoringEnabled) {
            findViewById<NavigationView>(R.id.vNavLayout).menu.removeItem(R.id.sidenav_classes_private)
        }

        configureHeader()

        configureFooter()

        drawerToggle!!.isDrawerIndicatorEnabled = true
        drawerToggle!!.syncState()

        // The drawer is open when an item is tapped, so toggle closes it; returning true marks the
        // item as selected even when no navigation happens.
        findViewById<NavigationView>(R.id.vNavLayout).setNavigationItemSelectedListener { menuItem ->
            toggle()
            onOptionsItemSelected(menuItem)
            true
        }

        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun toggle() {
        if (findViewById<DrawerLayout>(R.id.vDrawer).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.vDrawer).closeDrawer(Gravity.START)
        } else {
            findViewById<DrawerLayout>(R.id.vDrawer).openDrawer(Gravity.START)
        }
    }

    /**
     * Syncs the indicator again after the activity restores its state, because the drawer's open
     * state may have changed since setupToolbar ran.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle?.syncState()
    }

    /**
     * Returns false for unmapped ids or when the target is the current screen, so
     * onOptionsItemSelected falls through to super; FLAG_ACTIVITY_CLEAR_TOP finishes any
     * activities above an existing instance of the target.
     */
    private fun handleSideNavigationClick(resId: Int): Boolean {

        itemToClass[resId]?.let {
            if (this::class == it) return false

            val intent = Intent(this, it.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            return true
        }

        return false
    }

    /**
     * The toolbar home button hides the soft keyboard before opening or closing the drawer.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    window.decorView.windowToken, 0)
            toggle()
            true
        } else {
            handleSideNavigationClick(item.itemId) || super.onOptionsItemSelected(item)
        }
    }
}
