/*
 * Base screen for private classes that shows the user's credit balance as white text with a gem
 * icon in the toolbar and keeps it current. onCreateOptionsMenu builds that view from
 * UserInteractor.credits and stores it in vCreditsText. The UserCreditsUpdated handler registered
 * in onCreate writes to that field, so an event that arrives before the menu is created would
 * touch the lateinit field before it is set.
 */
package com.fennotra.news.view.privateClasses

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import com.fennotra.news.R
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.TutorEvent
import com.fennotra.news.view.base.VoxyActivity
import org.jetbrains.anko.textColor

@SuppressLint("Registered")
open class PrivateClassBaseActivity : VoxyActivity() {

    /**
     * Assigned only in onCreateOptionsMenu.
     */
    lateinit var vCreditsText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.subscribe(TutorEvent.UserCreditsUpdated::class) {
            vCreditsText.text = it.credits.toString()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val credits = UserInteractor.credits
        menuInflater.inflate(R.menu.menu_private_class, menu)

        val creditsItem = menu.findItem(R.id.item_credits)

        val creditsView = TextView(this)
        creditsView.text = credits.toString()
        creditsView.textColor = Color.WHITE
        creditsView.compoundDrawablePadding = 4
        // Padding and drawable padding are raw pixel values, not dp.
        creditsView.setPadding(32, 0, 32, 0)
        creditsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gem_regular, 0)
        creditsItem.actionView = creditsView
        vCreditsText = creditsItem.actionView as TextView

        return super.onCreateOptionsMenu(menu)
    }
    
}
