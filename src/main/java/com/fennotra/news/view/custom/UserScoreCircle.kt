/*
 * Centres its text on an oval background with a gray outline.
 */
package com.fennotra.news.view.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A round badge showing the user's score as its text. */
class UserScoreCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The stroke width is 4 pixels, not density scaled.
            setStroke(4, Color.GRAY)
        }
    }
}
