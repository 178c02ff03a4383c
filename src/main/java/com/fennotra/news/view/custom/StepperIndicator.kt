package com.fennotra.news.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The needs-analysis step indicator (the questionnaire screen draws no steps yet). */
class StepperIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
