/*
 * Base fragment that keeps its instance across configuration changes and registers with
 * BusProvider only while resumed. It releases its RxBusSubscriber on destroy, and forwards
 * analytics and keyboard calls to AppController and the hosting VoxyActivity.
 */
package com.fennotra.news.view.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fennotra.news.AppController
import com.fennotra.news.mixin.BusProvider
import com.fennotra.news.mixin.RxBusSubscriber
import timber.log.Timber

open class VoxyFragment : Fragment {

    constructor()

    constructor(layoutId: Int) : super(layoutId)

    protected var bus = RxBusSubscriber()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    /**
     * Takes the text after the last dot, or after the last $ for nested classes, and removes every
     * "Fragment"; for example, com.a.LessonFragment gives Lesson and com.a.Outer$DetailFragment
     * gives Detail.
     */
    open fun getFragmentName(): String {
        var beginIndex = javaClass.name.lastIndexOf(".")

        if (javaClass.name.lastIndexOf("$") > beginIndex) {
            beginIndex = javaClass.name.lastIndexOf("$")
        }
        return javaClass.name.substring(beginIndex + 1).replace("Fragment", "")
    }

    override fun onResume() {
        super.onResume()
        BusProvider.register(this)

        Timber.tag("navigation").d("${javaClass.simpleName} fragment onResume")
    }

    override fun onPause() {
        super.onPause()
        BusProvider.unregister(this)
    }

    override fun onDestroy() {
        bus.unsubscribe()
        super.onDestroy()
    }

    fun sendEvent(name: String, values: Map<String, String> = mapOf()) {
        AppController.get().sendEvent(name, values)
    }

    /**
     * Does nothing when the fragment is detached or its host is not a VoxyActivity.
     */
    fun hideKeyboard() {
        (activity as? VoxyActivity)?.hideKeyboard()
    }

    fun showKeyboard() {
        (activity as? VoxyActivity)?.showKeyboard()
    }


}
