/*
 * Serializable mutable holder of four nullable strings, all null until callers assign them.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETDialogModel : Serializable {

    var title: String? = null
    var message: String? = null
    var confirmAction: String? = null
    var analytics: String? = null

}
