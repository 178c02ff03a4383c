package com.fennotra.news.view.custom.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view of the word list rows (shown without a shimmer effect). */
class ShimmerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
