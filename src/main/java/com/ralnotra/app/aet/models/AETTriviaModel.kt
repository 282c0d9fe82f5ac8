/*
 * Holds a trivia set's date, questions and end screen; every field starts null.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETTriviaModel : Serializable {
    var date: String? = null
    var end: AETEndScreenModel? = null
    var questions: ArrayList<AETTriviaQuestionModel>? = null
}
