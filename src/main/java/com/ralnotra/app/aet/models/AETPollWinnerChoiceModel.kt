/*
 * Bundles an optional image, three optional text-model lists and an optional button into one
 * Serializable, subclassable object.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

open class AETPollWinnerChoiceModel : Serializable {

    /**
     * Every field starts as null, so callers must handle any part being absent.
     */
    var winnerIcon: AETImageModel? = null
    var descriptionLabel: ArrayList<CustomTextModel>? = null
    var winnerLabel: ArrayList<CustomTextModel>? = null
    var legalLabel: ArrayList<CustomTextModel>? = null
    var button: AETButtonModel? = null

}
