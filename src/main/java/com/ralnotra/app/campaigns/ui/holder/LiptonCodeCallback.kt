/*
 * Handles the result of a code submission request and shows the outcome through the holder. The
 * loading indicator is hidden first. A successful HTTP response whose body reports success shows
 * the first prize and clears the code entry field. A body that reports failure, or a missing body,
 * shows an error. An HTTP error status goes to campaign analytics and then shows a generic
 * message, and a transport failure shows the throwable's message.
 */
package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.lipton.LiptonCodeResponse
import com.ralnotra.app.campaigns.ui.view.CodeEntryFieldView
import com.ralnotra.app.fragments.LoadingIndicator
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LiptonCodeCallback(
    private val holder: LiptonCodeViewHolder,
    private val loadingIndicator: LoadingIndicator
) : Callback<LiptonCodeResponse> {

    /**
     * The response.
     *
     * @param call the call
     * @param response the response
     */
    override fun onResponse(call: Call<LiptonCodeResponse>, response: Response<LiptonCodeResponse>) {
        // This runs before any branch, so the indicator is dismissed whatever the outcome is.
        loadingIndicator.hideLoading()
        if (response.isSuccessful() == true) {
            if (response.body() != null) {
                if (response.body()!!.isSuccess()) {
                    val prizes = response.body()!!.prizes
                    // An empty prize list on success is reported as an exception. Nothing is shown
                    // to the user, and the entered code is kept in the field.
                    if (prizes!!.size == 0) {
                        PerformanceAnalyticsHelper.getInstance()
                            .reportException(IllegalArgumentException("No prize on Code success"), null)
                    } else {
                        // Extra prizes are reported but still handled. For example, with two
                        // prizes the exception is reported and only prizes[0] is shown.
                        if (prizes!!.size > 1) {
                            PerformanceAnalyticsHelper.getInstance()
                                .reportException(IllegalArgumentException("Multiple prizes on Code success"), null)
                        }
                        val prize = prizes!!.get(0)
                        holder.showPrize(prize)
                        // The field is cleared only after a prize is shown, so the entered code
                        // stays in place on every error path.
                        holder.getRootView().findViewById<CodeEntryFieldView>(R.id.code_entry)
                            .clearCode()
                    }
                } else {
                    holder.showError(response.body()!!.getErrorKey(), response.body()!!.getErrorMessage())
                }
            } else {
                // The HTTP status is successful but there is no body, so the status message is
                // shown with no error key.
                holder.showError(null, response.message())
            }
        } else {

            // For a non-2xx status, such as 500, the server text is not shown. The user gets the
            // generic campaign error string.
            CampaignAnalytics.handleError(response)
            val errorMessage = ApplicationContext.getAppContext().getResources()
                .getString(R.string.campaign_error_generic)

            holder.showError(null, errorMessage)
        }
    }

    /**
     * The failure.
     *
     * @param call the call
     * @param t the t
     */
    override fun onFailure(call: Call<LiptonCodeResponse>, t: Throwable) {
        loadingIndicator.hideLoading()
        // Transport failures bypass showError and write the throwable message straight to the
        // holder's error display.
        holder.getErrorDisplay().showErrorMessage(t.message)
    }

}
