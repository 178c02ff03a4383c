/*
 * Screen for changing the password: it takes the current password in its own field and the new one
 * from a child CreatePasswordFragment, then sends both to the activity-scoped ProfileViewModel. A
 * ViewState of observable flags is bound to the layout. The child receives the isPasswordOK field,
 * and the old-password field drives isOldPasswordOK. Continue sets isLoading, and any emission of
 * the view model's state clears it.
 */
package com.fennotra.news.view.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.ProfileResetPasswordFragmentBinding
import com.fennotra.news.mixin.onFocusLost
import com.fennotra.news.view.base.VoxyFragment
import com.fennotra.news.view.login.CreatePasswordFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

class UpdatePasswordFragment: VoxyFragment(R.layout.profile_reset_password_fragment) {

    class ViewState: BaseObservable() {
        var isLoading: ObservableField<Boolean> = ObservableField(false)
        var isPasswordOK: ObservableField<Boolean> = ObservableField(false)
        var isOldPasswordOK: ObservableField<Boolean> = ObservableField(false)
    }

    val binding: ProfileResetPasswordFragmentBinding by viewBinding(CreateMethod.BIND)

    val passwordView by lazy {
        // The cast throws if no child fragment is tagged "Password" when this is first read in
        // onViewCreated.
        childFragmentManager.findFragmentByTag("Password") as CreatePasswordFragment
    }

    val viewModel: ProfileViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewState = ViewState()
        binding.viewState = viewState

        // Passes the child the same ObservableField object, so whatever it sets reaches the bound
        // layout.
        passwordView.isPasswordOK = viewState.isPasswordOK

        with(binding) {
            vContinueButton.onClick {
                viewState.isLoading.set(true)
                // The old password comes from the text field and the new one from the child
                // fragment.
                viewModel.onUpdatePassword(vEnterPasswordText.text.toString(), passwordView.getPassword())
            }

            vEnterPasswordText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.vEnterPasswordInput.error = null
                    // Editing clears the error. Four or more characters pass ("abcd"), three fail
                    // ("abc").
                    viewState.isOldPasswordOK.set(binding.vEnterPasswordText.text.toString().length > 3)                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            vEnterPasswordText.onFocusLost {
                // This is the same length rule, but the error is shown only when focus leaves the
                // field.
                binding.vEnterPasswordInput.error = if (binding.vEnterPasswordText.text.toString().length > 3) null else getString(R.string.invalid_password)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            viewState.isLoading.set(false)
        }
    }

    companion object {
        fun newInstance() = UpdatePasswordFragment()
    }
}
