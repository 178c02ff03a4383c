/*
 * Shows the signed-in user's details, then lets them set a new password. The password field is a
 * child CreatePasswordFragment, added once under the tag "Password". This fragment and the child
 * share one ObservableField, isPasswordOK, which the child holds and the layout reads through
 * viewState. Continue sends the password from the child. On success it clears the
 * must-set-password flag and replaces the activity with home; otherwise it shows a toast.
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
import com.fennotra.news.databinding.LoginActivateAccountFragmentBinding
import com.fennotra.news.mixin.Interactors
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.SetPasswordRequest
import com.fennotra.news.view.SplashActivity
import com.fennotra.news.view.base.VoxyFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** Activates an account that must set its password: the user's details and a new password with its strength meter. */
class LoginActivateAccountFragment : VoxyFragment() {

    /**
     * Bound to the layout through binding.viewState. Changes to its fields update the views.
     */
    class ViewState : BaseObservable() {
        var isLoading: ObservableField<Boolean> = ObservableField(false)
        /**
         * This same field object is handed to the password child fragment on each onCreateView.
         */
        var isPasswordOK: ObservableField<Boolean> = ObservableField(false)
    }

    private lateinit var binding: LoginActivateAccountFragmentBinding
    private val viewState = ViewState()

    /**
     * Looked up by tag at each use. After recreation this finds the restored child rather than an
     * old reference.
     */
    private val passwordView get() = childFragmentManager.findFragmentByTag("Password") as CreatePasswordFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_activate_account_fragment, container, false)
        binding.viewState = viewState
        val user = UserInteractor.user
        binding.vFirstNameText.setText(user.firstName)
        binding.vLastNameText.setText(user.lastName)
        binding.vEmailText.setText(user.email)
        binding.vPhoneText.setText(user.phoneNumber)
        binding.vLanguageText.setText(user.nativeLanguage)
        binding.vCodeInput.visibility = View.GONE
        // Only on first creation. After recreation the fragment manager restores the child, and
        // adding it again would add a second copy.
        if (savedInstanceState == null) {
            // commitNow makes the child findable at once for the lookup just below.
            childFragmentManager.beginTransaction().add(R.id.vPassword, CreatePasswordFragment.newInstance(), "Password").commitNow()
        }
        // Done on every onCreateView, not only when the child is added, so a restored child gets
        // this fragment's current field.
        passwordView.isPasswordOK = viewState.isPasswordOK
        binding.vContinueButton.setOnClickListener { onContinueClicked() }
        return binding.root
    }

    private fun onContinueClicked() {
        // Set before the request and cleared on either outcome once it ends.
        viewState.isLoading.set(true)
        lifecycleScope.launch {
            val response = try {
                Interactors.client.setPassword(SetPasswordRequest(passwordView.getPassword()))
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so when the fragment's lifecycle ends the coroutine
                // stops instead of showing an error.
                throw e
            } catch (e: Exception) {
                // Any other failure is treated like an unsuccessful response.
                null
            }
            viewState.isLoading.set(false)
            // A null response or a non-2xx status leads to the toast.
            if (response?.isSuccessful == true) {
                // The flag is cleared before the home screen is started.
                UserInteractor.mustSetPassword = false
                startActivity(SplashActivity.homeIntent(requireContext()))
                requireActivity().finish()
            } else {
                Toast.makeText(requireContext(), R.string.error_something_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        fun newInstance() = LoginActivateAccountFragment()
    }
}
