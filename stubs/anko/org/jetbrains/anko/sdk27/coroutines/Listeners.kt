// Stand-in for Anko's sdk27 coroutine listeners: the library is not served; only the members this app calls.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import android.widget.RadioGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> CoroutineScope(context).launch { handler(v) } }
}

fun RadioGroup.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(group: RadioGroup?, checkedId: Int) -> Unit
) {
    setOnCheckedChangeListener { g, id -> CoroutineScope(context).launch { handler(g, id) } }
}
