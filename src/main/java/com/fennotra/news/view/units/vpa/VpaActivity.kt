package com.fennotra.news.view.units.vpa

import android.content.Context
import android.content.Intent
import com.fennotra.news.view.base.VoxyActivity

/** The level test (VPA). */
class VpaActivity : VoxyActivity() {

    companion object {
        fun newInstance(context: Context) = Intent(context, VpaActivity::class.java)
    }
}
