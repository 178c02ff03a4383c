/*
 * Handles a password form with an entry field and a confirmation field. Every edit to either field
 * rescores the entered password on four checks: more than seven characters, both letter cases, a
 * digit, and a non-empty match with the confirmation. Each requirement icon is tinted green or
 * grey, and the strength bar's length and colour are set from the score. The fragment then
 * publishes whether all four checks pass into isPasswordOK. isPasswordOK is lateinit, so the owner
 * must assign it before the first edit, or scoring throws. The owner reads the password and error
 * through getPassword and getError, and shows errors with setError.
 */
package com.fennotra.news.view.login

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.LoginCreatePasswordFieldsBinding
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.view.base.VoxyFragment

class CreatePasswordFragment : VoxyFragment(R.layout.login_create_password_fields) {
    val binding: LoginCreatePasswordFieldsBinding by viewBinding(CreateMethod.BIND)
    lateinit var isPasswordOK: ObservableField<Boolean>

    private var isFirstPasswordRequested = false
    private var isSecondPasswordRequested = false
    private val maxPoints = 4
    /**
     * 100 / (4 + 1) = 20, so the bar shows (points + 1) * 20. That is 20 at zero points and 100 at
     * four.
     */
    private val pointPercent = 100 / (maxPoints + 1)

    /**
     * Indexed by points from 0 to maxPoints, so the list needs maxPoints + 1 entries.
     */
    private val colors = listOf(
        Color.parseColor("#cc0000"), // Red. Case 0
        Color.parseColor("#ff832a"), // Orange. Case 1
        Color.YELLOW, // Yellow. Case 2
        Color.parseColor("#9cb919"), // Green. Case 3
        Color.parseColor("#669900"), // Best green. Case 4
    )

    fun getPassword() = binding.vEnterPasswordText.text.toString()
    fun getError() = binding.vEnterPasswordInput.error?.toString().orEmpty()
    fun setError(value: String?) {
        binding.vEnterPasswordInput.error = value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareFields()
    }

    private fun prepareFields() {
        with(binding.vEnterPasswordText) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    isFirstPasswordRequested = true
                    // Any edit clears the error shown on this field.
                    binding.vEnterPasswordInput.error = null
                    checkPasswordsValid()
                }
            })
        }

        with(binding.vConfirmPasswordText) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    isSecondPasswordRequested = true
                    binding.vConfirmPasswordInput.error = null
                    checkPasswordsValid()
                }
            })
        }
    }

    private fun checkPasswordsValid() {
        val firstPass = binding.vEnterPasswordText.text.toString()
        val secondPass = binding.vConfirmPasswordText.text.toString()

        var points = 0

        val greyColor = Color.rgb(97,97,97)
        val greenColor = ContextCompat.getColor(binding.root.context, R.color.green)
        // More than seven means at least eight characters.
        val isLongEnough = firstPass.length > 7
        if (isLongEnough) {
            binding.vRequirementsLength.compoundDrawables[0]?.setTint(greenColor)
            points += 1
        } else {
            binding.vRequirementsLength.compoundDrawables[0]?.setTint(greyColor)
        }


        // Only ASCII letters count. For example, "abcdefgH" passes and "abcdefgh" fails.
        val hasBothCases = "[a-z]".toRegex().containsMatchIn(firstPass) && "[A-Z]".toRegex().containsMatchIn(firstPass)
        if (hasBothCases) {
            points += 1
            binding.vRequirementsCase.compoundDrawables[0]?.setTint(greenColor)
        } else {
            binding.vRequirementsCase.compoundDrawables[0]?.setTint(greyColor)
        }

        val hasDigit = "[0-9]".toRegex().containsMatchIn(firstPass)
        if (hasDigit) {
            points += 1
            binding.vRequirementsNumber.compoundDrawables[0]?.setTint(greenColor)
        } else {
            binding.vRequirementsNumber.compoundDrawables[0]?.setTint(greyColor)
        }

        val passwordsMatch = firstPass == secondPass
        // Two empty fields are equal, so the mismatch notice stays hidden until they differ.
        binding.vNotMatch.setVisible(!passwordsMatch, overSpace = true)
        // The emptiness guard stops two blank fields from earning the match point.
        if (firstPass.isNotEmpty() && passwordsMatch) {
            points += 1
        }

        // "Abcdefg1" confirmed exactly scores 4, which gives true, a progress of 100 and the last
        // green. "abc" with an empty confirmation scores 0, which gives false, a progress of 20
        // and red.
        isPasswordOK.set(points == maxPoints)
        binding.vStraightSeek.setProgress(pointPercent * (points + 1), true)
        binding.vStraightSeek.progressTintList = ColorStateList.valueOf(colors[points])
    }

    companion object {
        fun newInstance() = CreatePasswordFragment()
    }
}
