/*
 * Uploads a campaign form to a backend verification endpoint and sends the user to one of three
 * destinations when it succeeds. The API client is created once, at construction, and only if the
 * user is logged in at that moment. submit checks login again and checks that the client exists;
 * if either check fails it starts login or registration instead. Otherwise the form data, an
 * optional prizeId and the result of CameraUtil.getPicture are uploaded on the IO scheduler and
 * handled on the main thread. On success the user state is refreshed, and the screen then moves to
 * a confirmation identifier, a street collection overlay or the generic confirmation overlay.
 */
package com.ralnotra.app.campaigns.forms

import android.os.Bundle
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.app.R
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.campaigns.camera.CameraUtil
import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.campaignnetworking.ICampaignAPI
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignSubmitButton
import com.ralnotra.app.campaigns.monopoly.FormVerificationResponse
import com.ralnotra.app.campaigns.monopoly.MonopolyStreetCollectionPrize
import com.ralnotra.app.campaigns.monopoly.MonopolyUserState
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.ErrorDisplayer
import com.ralnotra.app.fragments.LoadingIndicator
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Form behaviour whose submission is uploaded to the backend for verification.
 *
 * The user must be logged in to submit the form; otherwise login/registration is launched.
 *
 * An optional 'prizeId' entry in the additional args map is sent along with the form data.
 */
public class VerificationFormBehaviour(
        campaignFragment: CampaignFragment,
        data: CampaignData,
        submitButton: CampaignSubmitButton?,
        listener: CampaignItemAdapter.ItemListener,
        loadingIndicator: LoadingIndicator,
        private val errorDisplayer: ErrorDisplayer,
        private var additionalArgs: HashMap<String, String>?)
    : BaseFormBehaviour(
        campaignFragment,
        data,
        submitButton,
        listener,
        loadingIndicator), SystemFormBehavior {

    companion object {
        /**
         * URL that submit launches after a successful verification when there is no confirmation
         * identifier and no prize.
         */
        public const val OVERLAY_FORM_VERIFICATION_CONFIRMATION: String = "overlay://formVerificationConfirmation";
    }

    /**
     * This stays null if the user was logged out when the object was built. Logging in later does
     * not create it, so submit keeps sending the user to login.
     */
    private var mIMonopoly: ICampaignAPI? = null

    init{
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            mIMonopoly = CampaignAPI()
        }
    }

    override fun submit(listener: SubmitListener?) {
        // The login check is repeated because the login state can change after init. The null
        // check catches the case where the user logged in after construction.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() || null == mIMonopoly) {
            this.listener.launchLoginRegistration()
            return
        }

        // A null result means nothing is uploaded, and only a generic error notification is shown.
        val formData = data.getFormData(data.campaignForm.itemsToRender)
        if (formData == null) {
            campaignFragment.showErrorNotification(campaignFragment.getString(R.string.campaign_form_error_generic))
        } else {
            // Send the prize id along with the form when one was supplied
            if (additionalArgs != null && additionalArgs!!.containsKey("prizeId")) {
                formData.put(
                        "prizeId",
                        additionalArgs!!.get("prizeId")
                )
            }
            // onError always hides this loading indicator. onResponse hides it only when the
            // fragment's view is ready.
            loadingIndicator.showLoading()
            mIMonopoly?.uploadVerificationForm(data.submitURL, formData, CameraUtil.getPicture(campaignFragment.context))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : McDObserver<FormVerificationResponse>() {
                        override fun onResponse(response: FormVerificationResponse) {
                            // This refresh runs before the view-readiness check, so the user state
                            // is invalidated even when the screen is no longer showing.
                            MonopolyUserState.forceNetworkRefresh(campaignFragment.getAdapter()?.page)

                            if (null != campaignFragment && campaignFragment!!.isViewReady()) {
                                loadingIndicator.hideLoading()
                                val confirmationIdentifier: String? = getConfirmationIdentifier(data)
                                val prize: MonopolyStreetCollectionPrize? = response.getCollectionPrize()
                                // The confirmation identifier takes priority. For example, if the
                                // form has an identifier and the response also carries a prize,
                                // the app navigates to the identifier and the prize overlay is
                                // never opened.
                                if (null != confirmationIdentifier && (null != campaignFragment)) {
                                    (campaignFragment!!.requireActivity() as CampaignActivity).navigateToIdentifier(
                                            campaignFragment!!.aaObjInfoPoint,
                                            campaignFragment!!.contextPoint,
                                            confirmationIdentifier,
                                            true,
                                            null,
                                            null
                                    );
                                } else if (null != prize) {
                                    // The prize details reach the overlay only through the bundle
                                    // built by getVerificationBundle.
                                    campaignFragment!!.overlayOpener.openOverlay(
                                            "streetCollection",
                                            getVerificationBundle(prize)
                                    )
                                } else {
                                    // This is the fallback when there is neither a confirmation
                                    // identifier nor a prize.
                                    this@VerificationFormBehaviour.listener.launchUrl(null, OVERLAY_FORM_VERIFICATION_CONFIRMATION)
                                }
                            }
                        }

                        override fun onError(e: McDException) {
                            loadingIndicator.hideLoading()
                            // The message shown comes from the exception's localizedMessage.
                            errorDisplayer.showError(e.localizedMessage)
                        }
                    })
        }
    }

    /**
     * Builds the overlay arguments describing the street collection prize
     * returned by the verification response.
     */
    private fun getVerificationBundle(prize: MonopolyStreetCollectionPrize): Bundle {
        // The overlay looks these keys up with their square brackets included. The external URL is
        // passed through CampaignUtils.getExternalUrl instead of being stored as it is on the
        // prize.
        return Bundle().apply {
            putString("[imageUrl]", prize.imageUrl)
            putString("[headline]", prize.headline)
            putString("[name]", prize.name)
            putString("[description]", prize.description)
            putString("[externalUrl]", CampaignUtils.getExternalUrl(prize.externalUrl))
        }
    }
}
