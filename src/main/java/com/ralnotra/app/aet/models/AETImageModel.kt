/*
 * Serializable plain holder of four mutable nullable strings, each null until assigned.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETImageModel : Serializable {
    var accessibilityCopy: String? = null
    var backgroundColor: String? = null
    var image: String? = null
    var backgroundImage: String? = null
}
