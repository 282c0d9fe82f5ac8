/*
 * A serializable action holding a visibility flag and an optional list of ids.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETActionModel : Serializable {
    @get:JvmName("getVisible")
    var isVisible = false

    var ids: ArrayList<String>? = null
}
