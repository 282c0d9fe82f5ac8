/*
 * Mutable plain record, not Serializable: three nullable strings start null, float weight starts
 * zero.
 */
package com.ralnotra.app.aet.models

class AETPlaylistTargetModel {
    var id: String? = null
    var direction: String? = null
    var target: String? = null
    var weight = 0F
}
