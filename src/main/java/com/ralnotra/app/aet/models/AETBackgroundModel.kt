/*
 * Serializable mutable holder for a video string, accessibility text and a loop flag.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETBackgroundModel: Serializable {
    var accessibilityCopy: String? = null
    var video: String? = null
    /**
     * Java callers see this getter as isLoop() instead of getLoop().
     */
    @get:JvmName("isLoop")
    var loop = false
}
