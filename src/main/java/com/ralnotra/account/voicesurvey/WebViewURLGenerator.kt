package com.ralnotra.account.voicesurvey

import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse

/**
 * Builds the feedback survey's web address from the survey transaction the server returned.
 */
interface WebViewURLGenerator {
    fun getWebViewUrl(response: VoiceSurveyTransactionResponse): String
}
