/*
 * Hosts the sign-in steps in one container. It starts with the sign-in form, and the fragments
 * call show() to move on, for example to setting a password.
 */
package com.fennotra.news.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fennotra.news.R
import com.fennotra.news.databinding.LoginActivityBinding
import com.fennotra.news.view.base.VoxyActivity

/** The sign-in screen: hosts the sign-in form, then the set-password step when the account needs it. */
class LoginActivity : VoxyActivity() {
    lateinit var binding: LoginActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        // Only on first creation. After recreation the fragment manager restores whichever step
        // was shown.
        if (savedInstanceState == null) show(LoginGetStartedFragment.newInstance())
    }

    fun show(fragment: Fragment) {
        // Replaces the current step without adding it to the back stack.
        supportFragmentManager.beginTransaction().replace(R.id.vContainer, fragment).commit()
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
