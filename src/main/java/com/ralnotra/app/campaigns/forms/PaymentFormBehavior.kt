/*
 * Sends the payment form's data to the submit URL through a payout view model and routes the
 * outcome back to the user. The loading indicator is shown before the upload and hidden again by
 * whichever result handler runs. A success result picks a confirmation page by payout type, while
 * an error result shows a warning notification. Both handlers finish by notifying the submit
 * listener.
 */
package com.ralnotra.app.campaigns.forms

import androidx.collection.ArrayMap

import com.ralnotra.app.campaigns.CampaignEventObserver
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignSubmitButton
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.campaigns.ui.SpecialPages
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotPayoutViewModel
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.LoadingIndicator
import com.ralnotra.mcduikit.widget.util.AlertType

class PaymentFormBehavior(campaignFragment: CampaignFragment?, data: CampaignData?, button: CampaignSubmitButton?, listener: CampaignItemAdapter.ItemListener?, loadingIndicator: LoadingIndicator?) : BaseFormBehaviour(campaignFragment, data, button, listener, loadingIndicator), SystemFormBehavior {
    override fun submit(submitListener: SubmitListener) {
        val model = JackpotPayoutViewModel.of(campaignFragment)
        // A null result means the form produced no data, so nothing is shown or uploaded and the
        // submit listener is never notified.
        val formData: ArrayMap<String, Any>? = data.getFormData(data.campaignForm.getItemsToRender())
        if (formData != null) {
            loadingIndicator.showLoading()

            // Observers are attached to the fragment's lifecycle before the upload starts, so a
            // result posted by the upload is not missed.
            model.getSuccessLiveData().observe(campaignFragment, object : CampaignEventObserver<JackpotPayoutViewModel.PayoutType>() {
                public override fun onEvent(payoutType: JackpotPayoutViewModel.PayoutType) {
                    payoutEvent(payoutType, submitListener)
                }
            })

            model.getErrorLiveData().observe(campaignFragment, object : CampaignEventObserver<String>() {
                public override fun onEvent(error: String) {
                    errorEvent(error, submitListener)
                }
            })
            model.uploadPayout(data.submitURL, formData)
        }
    }

    private fun payoutEvent(payoutType: JackpotPayoutViewModel.PayoutType, submitListener: SubmitListener) {
        loadingIndicator.hideLoading()
        removeInBetweenBackStack()

        // Only PAYMENT and DONATION navigate; any other payout type skips navigation but still
        // notifies the listener.
        if (payoutType === JackpotPayoutViewModel.PayoutType.PAYMENT) {
            navigateTo(SpecialPages.jackpotPayoutConfirmation)
        }

        if (payoutType === JackpotPayoutViewModel.PayoutType.DONATION) {
            navigateTo(SpecialPages.jackpotDonationConfirmation)
        }

        notifyListener(submitListener)
    }

    private fun errorEvent(error: String, submitListener: SubmitListener) {
        loadingIndicator.hideLoading()
        // The error text from the view model is shown unchanged as a warning.
        campaignFragment.getHostingActivity().showErrorNotification(error, false, true, AlertType.WARNING)
        notifyListener(submitListener)
    }
}
