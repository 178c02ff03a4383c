package com.fennotra.news.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A panel holding the filter controls that the layout puts inside it; hidden unless the layout sets android:visibility. */
class FiltersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "visibility") == null) visibility = GONE
    }
}
