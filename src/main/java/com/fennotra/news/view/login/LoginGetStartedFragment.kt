/*
 * Checks the form, signs in off the main thread, then sends the user on. onSignInClicked validates
 * both fields and then runs signIn on the IO dispatcher. signIn makes a chain of requests and
 * fills the cache with the session token, features, activity config and active units.
 * UserInteractor.user is set only after the whole chain succeeds. The user then sees one of three
 * outcomes: an expiry error on this form, the set-password step, or the home screen.
 */
package com.fennotra.news.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.fennotra.news.R
import com.fennotra.news.databinding.LoginSignInFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.User
import com.fennotra.news.model.UserCreds
import com.fennotra.news.view.SplashActivity
import com.fennotra.news.view.base.VoxyFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Locale

/** The sign-in form: email and password. */
class LoginGetStartedFragment : VoxyFragment() {

    class ViewState : BaseObservable() {
        var isLoading: ObservableField<Boolean> = ObservableField(false)
    }

    private lateinit var binding: LoginSignInFragmentBinding
    private val viewState = ViewState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_sign_in_fragment, container, false)
        binding.viewState = viewState
        binding.vSignIn.setOnClickListener { onSignInClicked() }
        return binding.root
    }

    private fun onSignInClicked() {
        // The email is trimmed but the password is not, so spaces in the password count.
        val email = binding.vEmailText.text.toString().trim()
        val password = binding.vPasswordText.text.toString()
        // Both errors are set before returning, so two empty fields are flagged together. A filled
        // field clears its earlier error.
        binding.vEmailText.error = if (email.isEmpty()) getString(R.string.error_empty_email) else null
        binding.vPasswordInput.error = if (password.isEmpty()) getString(R.string.error_empty_password) else null
        if (email.isEmpty() || password.isEmpty()) return
        hideKeyboard()
        viewState.isLoading.set(true)
        lifecycleScope.launch {
            val user = try {
                // Failing calls in signIn throw into the catch below, before any user is stored.
                withContext(Interactors.iCoroutine.IO) { signIn(email, password) }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops when the fragment's lifecycle
                // ends.
                if (e is CancellationException) throw e
                viewState.isLoading.set(false)
                // A 401 response is shown as wrong credentials on the password field. Any other
                // error shows a toast.
                if (e is HttpException && e.code() == 401) binding.vPasswordInput.error = getString(R.string.error_wrong_credentials)
                else Toast.makeText(requireContext(), R.string.error_something_wrong, Toast.LENGTH_SHORT).show()
                return@launch
            }
            viewState.isLoading.set(false)
            // Stored before isExpired(), which is called without the user as an argument.
            UserInteractor.user = user
            when {
                // An expired membership clears the cache, calls UserInteractor.recreate() and
                // leaves the user on the form with an error.
                UserInteractor.isExpired() -> {
                    Interactors.cacheManager.clear()
                    UserInteractor.recreate()
                    binding.vPasswordInput.error = getString(R.string.error_membership_expired)
                }
                // The host LoginActivity swaps in the set-password step.
                user.mustSetPassword -> (requireActivity() as LoginActivity).show(LoginActivateAccountFragment.newInstance())
                else -> {
                    startActivity(SplashActivity.homeIntent(requireContext()))
                    requireActivity().finish()
                }
            }
        }
    }

    /** Checks the password, opens a session and keeps the user, their feature flags, activity config and active units. */
    private suspend fun signIn(email: String, password: String): User {
        val client = Interactors.client
        val cache = Interactors.cacheManager
        // The session token from the password check is passed into login below.
        val authToken = client.authWithPassword(UserCreds(email, password)).sessionToken
        // Sends the device's language code, for example "en".
        val registration = client.login(email, "", "", Locale.getDefault().language, authToken)
        // The token from login is stored in the cache before the requests that follow are made.
        cache.token = registration.token
        val user = client.getUserInfo(registration.userId)
        cache.features = client.getFeatures()
        // A synchronous Retrofit call. A null body leaves the cached activity config as it was.
        client.getActivities().execute().body()?.let { cache.activityConfig = it }
        cache.activeUnits = client.getUnitProgress(registration.userId, true).results
        return user
    }

    companion object {
        fun newInstance() = LoginGetStartedFragment()
    }
}
