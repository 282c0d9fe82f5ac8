/*
 * A serializable pair of a type string and an optional action.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETActionCompleteModel : Serializable {
    var type: String? = null

    var action: AETActionModel? = null
}
