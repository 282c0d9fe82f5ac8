/*
 * Serializable wrapper holding a replay flag and a schedule of trivia models.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETTriviaWrapperModel: Serializable {
    // Exposed to Java as getEnd()/setEnd()
    @get:JvmName("getEnd")
    @set:JvmName("setEnd")
    var replayable: Boolean = false
    /**
     * Reads never return null; while unset, each read gives a new empty list that is not stored.
     */
    var schedule: ArrayList<AETTriviaModel>? = null
        get() = field ?: ArrayList()
}
