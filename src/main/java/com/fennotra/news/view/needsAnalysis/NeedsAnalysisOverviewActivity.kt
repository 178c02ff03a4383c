/*
 * Builds the plan screen from a single Overview read from the intent. The level, private-class
 * hours and group-class limit fill fixed views. The assigned and recommended units share
 * showUnits, which adds one inflated row per unit to their containers. Start marks the needs
 * analysis as passed, opens home and closes this screen.
 */
package com.fennotra.news.view.needsAnalysis

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.fennotra.news.R
import com.fennotra.news.databinding.NeedsAnalysisOverviewActivityBinding
import com.fennotra.news.databinding.NeedsAnalysisOverviewUnitBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.Overview
import com.fennotra.news.view.SplashActivity
import com.fennotra.news.view.base.VoxyActivity
import java.text.NumberFormat

/** The plan made from the answers: level, assigned and recommended units, classes. Start ends the needs analysis and goes home. */
class NeedsAnalysisOverviewActivity : VoxyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NeedsAnalysisOverviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Overview passed in by newInstance under the same key.
        val overview = intent.getSerializableExtra(key) as Overview
        with(binding) {
            overviewTitle.text = overview.title
            with(overview.level) {
                levelTitle.text = title
                levelText.text = name
                levelHint.text = message
                // Color.parseColor accepts strings such as "#RRGGBB". A string it cannot parse
                // throws IllegalArgumentException.
                levelColor.setBackgroundColor(Color.parseColor(color))
                ImageInteractor.setImage(imageUrl, levelImage)
            }
            showUnits(overview.autoAssignedUnits, assignedCard, assignedColor, assignedTitle, assignedContainer)
            showUnits(overview.recommendedUnits, recommendationsCard, recommendationsColor, recommendationsTitle, recommendationsContainer)
            with(overview.privateClasses) {
                // The hours card shows only when private tutoring is enabled, but its views are
                // filled either way.
                hoursCard.isVisible = hasPrivateTutoringEnabled
                hoursTitle.text = title
                // A null number of hours is shown as 0. NumberFormat uses the default locale, so
                // 2.5 shows as "2.5" in English and "2,5" in German.
                hoursText.text = getString(R.string.na_hours, NumberFormat.getInstance().format(hours ?: 0.0))
                hoursColor.setBackgroundColor(Color.parseColor(color))
                ImageInteractor.setImage(imageUrl, hoursImage)
            }
            with(overview.groupClasses) {
                limitCard.isVisible = hasGroupTutoringEnabled
                limitTitle.text = title
                // A null or empty limit shows the no-limit text.
                limitText.text = groupSessionsLimit.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.na_no_limit)
                limitColor.setBackgroundColor(Color.parseColor(color))
                ImageInteractor.setImage(imageUrl, limitImage)
            }
            start.setOnClickListener {
                // Marked as passed before the home screen is started.
                UserInteractor.setNAPassed()
                startActivity(SplashActivity.homeIntent(this@NeedsAnalysisOverviewActivity))
                finish()
            }
        }
    }

    private fun showUnits(units: Overview.Units, card: View, color: View, title: TextView, container: LinearLayout) {
        // The card is hidden when the list is empty. Its title and color are still set.
        card.isVisible = units.units.isNotEmpty()
        title.text = units.title
        color.setBackgroundColor(Color.parseColor(units.color))
        // One row is inflated per unit and attached to the container, so the rows are added in
        // list order.
        for (unit in units.units) NeedsAnalysisOverviewUnitBinding.inflate(layoutInflater, container, true).apply {
            text.text = unit.name
            ImageInteractor.setImage(unit.imageUrl, image)
        }
    }

    companion object {
        /**
         * The extra key used by both newInstance and onCreate.
         */
        private const val key = "overview"

        /** extras: the personalizing screen's (the completed module's progress). */
        fun newInstance(context: Context, extras: Bundle, overview: Overview): Intent =
            Intent(context, NeedsAnalysisOverviewActivity::class.java).putExtras(extras).putExtra(key, overview)
    }
}
