/*
 * A Realm row holding one ActivityCompleteInfo as JSON text, keyed by a random UUID and tagged
 * with its resource id; Realm needs the no-argument constructor.
 */
package com.fennotra.news.model

import com.fennotra.news.mixin.json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.encodeToString
import java.util.UUID

/** An activity completion waiting to be sent to the server. */
open class ActivityCompleteInfoCache() : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var resId: String = ""
    var data: String = ""

    constructor(info: ActivityCompleteInfo) : this() {
        resId = info.resourceId ?: ""
        data = json.encodeToString(info)
    }
}
