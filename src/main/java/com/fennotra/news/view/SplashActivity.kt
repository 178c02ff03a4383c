package com.fennotra.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.databinding.SplashBinding
import com.fennotra.news.mixin.RxBus
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.LogoutEvent
import com.fennotra.news.view.base.VoxyActivity
import com.fennotra.news.view.learnerHome.LearnerHomeActivity
import com.fennotra.news.view.needsAnalysis.NeedsAnalysisOrientationActivity

/** The launcher: the signed-in user goes home; no user, or an expired membership, goes to sign-in (through LogoutEvent). */
class SplashActivity : VoxyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SplashBinding.inflate(layoutInflater).root)
        // Reading isLoggedIn without a user posts LogoutEvent itself
        if (UserInteractor.isLoggedIn) {
            if (UserInteractor.isExpired()) RxBus.post(LogoutEvent) else startActivity(homeIntent(this))
        }
        finish()
    }

    companion object {
        /** Where a signed-in user starts: the needs analysis while they must take it, else home. */
        fun homeIntent(context: Context): Intent =
            if (UserInteractor.user.mustTakeNeedsAnalysis && UserInteractor.naProgressId != null) NeedsAnalysisOrientationActivity.newInstance(context)
            else LearnerHomeActivity.newInstance(context)
    }
}
