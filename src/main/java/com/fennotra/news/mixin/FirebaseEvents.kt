/*
 * Sends a named analytics event for a unit, with its id and title plus the current lesson's
 * resource title and id, or empty strings when either is absent.
 */
package com.fennotra.news.mixin

import com.fennotra.news.AppController
import com.fennotra.news.model.UnitProgress

fun sendUnitEvent(name: String, unit: UnitProgress) {
    AppController.get().sendEvent(
            name,
            mapOf(
                    "unitId" to unit.unitId,
                    "unitTitle" to unit.unitTitle,
                    "resouseTitle" to (unit.currentLessonOrNull?.resource?.title ?: ""),
                    "resouseId" to (unit.currentLessonOrNull?.resource?.id
                            ?: "")
            )
    )
}
