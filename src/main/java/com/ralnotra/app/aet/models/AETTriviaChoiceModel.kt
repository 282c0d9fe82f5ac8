/*
 * Holds one trivia choice's label, feedback text and optional end screen, all nullable.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETTriviaChoiceModel : Serializable {
    /**
     * Java callers use getFeedback and setFeedback rather than getFeedbackLabel accessors.
     */
    @get:JvmName("getFeedback")
    @set:JvmName("setFeedback")
    var feedbackLabel: ArrayList<CustomTextModel>? = null
    var label: ArrayList<CustomTextModel>? = null
    var end: AETEndScreenModel? = null
}
