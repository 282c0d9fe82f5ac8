package com.ralnotra.app.aet.models

/**
 * Every field is nullable and starts null until assigned.
 */
class AETTriviaModel {
    var date: String? = null
    var end: AETEndScreenModel? = null
    var questions: ArrayList<AETTriviaQuestionModel>? = null
}
