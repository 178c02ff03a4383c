/*
 * Builds the home screen and keeps its unit list in step with the cached active units. onCreate
 * sets the title from a feature flag and hides the weekly, recommended, shared and class-detail
 * sections. It then shows the class entry points the user's features allow and attaches the
 * adapter. Last it shows the cached units, so binding must be set first. Each onResume asks the
 * server for the units, stores them in the cache and shows the cache again. showUnits is the one
 * place that feeds the adapter and switches the empty view.
 */
package com.fennotra.news.view.learnerHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.R
import com.fennotra.news.databinding.LearnerHomeActivityBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.UnitProgress
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.catalog.CatalogActivity
import com.fennotra.news.view.groupclass.GroupClassActivity
import com.fennotra.news.view.privateClasses.PrivateClassesTabActivity
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

/**
 * Home: welcomes the user, lists their active units and offers the classes their organisation has; sections without
 * data stay hidden. Without learner home it is the drawer's "My units".
 */
class LearnerHomeActivity : VoxyDrawerActivity() {
    lateinit var binding: LearnerHomeActivityBinding
    /**
     * Built with this activity, which it uses for strings and for starting screens.
     */
    private val units = ActiveUnitsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LearnerHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cached feature flag picks the title, either home or units.
        supportActionBar?.title = getString(if (Interactors.cacheManager.features.hasLearnerHomeEnabled) R.string.sidenav_home else R.string.sidenav_units)
        binding.vWelcomeText.text = getString(R.string.welcome_name, UserInteractor.firstName)
        with(binding) {
            // These sections are hidden here and nothing in this class shows them again.
            gone(vWeeklyLayout.root, vRecommendedLessonsLayout.root, vSharedLayout.root,
                vClassesLayout.vPrivateClass, vClassesLayout.vGroupClass)
            // These flags come from UserInteractor.features, while the title's flag comes from the
            // cache.
            vClassesLayout.vFindPrivateClass.setVisible(UserInteractor.features.hasPrivateTutoringEnabled)
            vClassesLayout.vGroupClassContainer.setVisible(UserInteractor.features.hasGroupClassEnabled)
            vClassesLayout.vFindPrivateClassButton.onClick {
                startActivity(PrivateClassesTabActivity.newInstance(this@LearnerHomeActivity, true))
            }
            vClassesLayout.vFindGroupClass.onClick {
                startActivity(Intent(this@LearnerHomeActivity, GroupClassActivity::class.java))
            }
            vUnitsLayout.vUnitsList.adapter = units
            vUnitsLayout.vCatalogButton.onClick {
                startActivity(Intent(this@LearnerHomeActivity, CatalogActivity::class.java))
            }
        }
        // The cached units appear at once, before the server answers. An empty cache shows the
        // empty view.
        showUnits(Interactors.cacheManager.activeUnits)
    }

    /** The units kept at sign-in are shown at once, then those of the server (kept in their place). */
    override fun onResume() {
        super.onResume()
        // The coroutine runs on Interactors.iCoroutine.main, so the views can be updated directly.
        launch(Interactors.iCoroutine.main) {
            try {
                // The request is for this user's unit progress. Its results replace the cache only
                // when it succeeds.
                Interactors.cacheManager.activeUnits = Interactors.client.getUnitProgress(UserInteractor.id, true).results
            } catch (e: Exception) {
                // On failure the cache keeps the last known units, and they are shown below.
                Timber.e(e)
            }
            // Reached on both outcomes, so the list always matches the cache.
            showUnits(Interactors.cacheManager.activeUnits)
        }
    }

    private fun showUnits(list: List<UnitProgress>) {
        units.update(list)
        // The empty view shows only when the list has no units.
        binding.vUnitsLayout.vEmptyContent.setVisible(list.isEmpty())
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, LearnerHomeActivity::class.java)
    }
}
