package com.fennotra.news.view.learnerHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.R
import com.fennotra.news.databinding.LearnerHomeActivityBinding
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.groupclass.GroupClassActivity
import com.fennotra.news.view.privateClasses.PrivateClassesTabActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

/** Home: welcomes the user and offers the classes their organisation has; sections without data stay hidden. */
class LearnerHomeActivity : VoxyDrawerActivity() {
    lateinit var binding: LearnerHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LearnerHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.sidenav_home)
        binding.vWelcomeText.text = getString(R.string.welcome_name, UserInteractor.firstName)
        with(binding) {
            gone(vWeeklyLayout.root, vUnitsLayout.root, vRecommendedLessonsLayout.root, vSharedLayout.root,
                vClassesLayout.vPrivateClass, vClassesLayout.vGroupClass)
            vClassesLayout.vFindPrivateClass.setVisible(UserInteractor.features.hasPrivateTutoringEnabled)
            vClassesLayout.vGroupClassContainer.setVisible(UserInteractor.features.hasGroupClassEnabled)
            vClassesLayout.vFindPrivateClassButton.onClick {
                startActivity(PrivateClassesTabActivity.newInstance(this@LearnerHomeActivity, true))
            }
            vClassesLayout.vFindGroupClass.onClick {
                startActivity(Intent(this@LearnerHomeActivity, GroupClassActivity::class.java))
            }
        }
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, LearnerHomeActivity::class.java)
    }
}
