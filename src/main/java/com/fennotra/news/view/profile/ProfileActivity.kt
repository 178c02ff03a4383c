/*
 * Observes the view model's state and turns each state into a screen. The profile, edit and
 * reset-password states replace vContainer with their fragment. A URL state opens the browser, and
 * an error state shows a toast. After PasswordUpdated, the plain profile shows again.
 */
package com.fennotra.news.view.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.fennotra.news.R
import com.fennotra.news.databinding.ProfileActivityBinding
import com.fennotra.news.view.base.VoxyDrawerActivity
import com.fennotra.news.view.profile.ProfileViewModel.ViewState
import org.jetbrains.anko.browse
import org.jetbrains.anko.longToast

/** The profile: shows the fragment of the view model's state. */
class ProfileActivity : VoxyDrawerActivity() {
    lateinit var binding: ProfileActivityBinding
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.sidenav_profile)
        // Observed with the activity as owner, so states arrive only while it is started. A
        // recreated activity gets the latest state again and shows its fragment.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                ViewState.Profile, ViewState.PasswordUpdated -> show(ProfileFragment())
                ViewState.Edit -> show(ProfileEditFragment.newInstance())
                ViewState.ResetPassword -> show(UpdatePasswordFragment.newInstance())
                is ViewState.OpenUrl -> browse(state.url)
                is ViewState.Error -> longToast(state.message)
            }
        }
    }

    /**
     * replace without adding to the back stack, so Back leaves the activity instead of stepping
     * back through earlier states.
     */
    private fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().replace(R.id.vContainer, fragment).commit()
}
