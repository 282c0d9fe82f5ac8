/*
 * Serializable wrapper for a nullable schedule list of AETPoll entries, built by a no-argument
 * constructor.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable
import java.util.ArrayList

class AETPollResponseModel : Serializable {

    var schedule: ArrayList<AETPoll>? = null

    constructor()
}
