/*
 * Serializable holder of an optional image, message and url, each null until assigned.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETShareSheetModel : Serializable {
    var image: String? = null
    var message: String? = null
    var url: String? = null
}
