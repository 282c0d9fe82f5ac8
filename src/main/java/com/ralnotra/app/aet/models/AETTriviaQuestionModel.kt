/*
 * Serializable, mutable holder for one trivia question: a randomize flag, optional background and
 * navigation, question and source text runs, and choices, all defaulting to false or null.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETTriviaQuestionModel : Serializable {
    var randomize: Boolean = false
    var background : AETBackgroundModel? = null
    var navigation : AETNavigationModel? = null
    var questionLabel : ArrayList<CustomTextModel>? = null
    var sourceLabel : ArrayList<CustomTextModel>? = null
    var choices : ArrayList<AETTriviaChoiceModel>? = null
}
