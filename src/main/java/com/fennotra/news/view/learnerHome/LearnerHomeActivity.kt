package com.fennotra.news.view.learnerHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.R
import com.fennotra.news.databinding.LearnerHomeActivityBinding
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.view.base.VoxyActivity

/** Home: welcomes the user. */
class LearnerHomeActivity : VoxyActivity() {
    lateinit var binding: LearnerHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LearnerHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vWelcomeText.text = getString(R.string.welcome_name, UserInteractor.firstName)
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, LearnerHomeActivity::class.java)
    }
}
