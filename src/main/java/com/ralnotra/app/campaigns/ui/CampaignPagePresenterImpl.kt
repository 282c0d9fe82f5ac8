/*
 * Keeps the code-entry text and terms-checkbox state for a campaign page, and turns an AR option
 * button into one of two network flows. handleArOptionButton chooses the get-object flow when a
 * get URL is present, the found-object flow when only a found URL is present, and otherwise
 * reports an error. Both flows run their request on the io scheduler and handle the result on the
 * main thread. They hand navigation back to the caller through
 * CampaignPagePresenterAction.launchUrl, with the results packed into a Bundle. The get flow first
 * asks the view model for the nearest restaurant distance, and then fetchArObject requests the
 * object with that distance.
 */
package com.ralnotra.app.campaigns.ui

import android.app.Activity
import android.os.Bundle
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.campaigns.ar.helper.ARHelper
import com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse
import com.ralnotra.app.campaigns.ar.model.GetARObjectResponse
import com.ralnotra.app.campaigns.ar.model.ARObjInfo
import com.ralnotra.app.campaigns.ar.viewmodel.ARViewModel
import com.ralnotra.app.campaigns.data.AROptions
import com.ralnotra.app.campaigns.data.CampaignButton
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.monopoly.CampaignObserver
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class CampaignPagePresenterImpl : ICampaignPagePresenter {
    @JvmField
    public var isTermConditionChecked: Boolean = false
    public var mCodeEntryText: String? = null

    override fun setCodeEntryText(codeEntryText: String?) {
        mCodeEntryText = codeEntryText
    }

    override fun getCodeEntryText(): String? {
        return mCodeEntryText
    }

    override fun isTermConditionChecked(): Boolean {
        return isTermConditionChecked
    }

    override fun setTermConditionChecked(termConditionChecked: Boolean) {
        isTermConditionChecked = termConditionChecked
    }

    /**
     * A non-empty get URL wins even when a found URL is also set. A button without AR options
     * returns silently. action must be non-null on every other path, because it is force-unwrapped
     * there.
     */
    override fun handleArOptionButton(button: CampaignButton, model: ARViewModel, data: CampaignData?, action: CampaignPagePresenterAction?) {
        val arOptions = button.getArOptions()
        if (arOptions == null) {
            return
        }
        if (AppCoreUtils.isEmpty(arOptions.getARObjectUrl)) {
            if (AppCoreUtils.isEmpty(arOptions.foundARObjectUrl)) {
                action!!.showErrorNotification(CampaignUtils.getDefaultError())
                model.logException(Exception("ar option doesn't have ar obj url"))
            } else {
                foundArObjectScenario(data, model, arOptions, action!!)
            }
        } else {
            getArObjectScenario(data, model, arOptions, action!!)
        }
    }

    /**
     * The found request needs the id of the AR object info supplied by the view side. Without that
     * info the flow shows the default error and never shows loading.
     */
    private fun foundArObjectScenario(data: CampaignData?, model: ARViewModel, options: AROptions, action: CampaignPagePresenterAction) {
        val aaObjInfo = action.getAaObjInfo()
        if (aaObjInfo == null) {
            action.showErrorNotification(CampaignUtils.getDefaultError())
            return
        }
        action.showLoading()
        // On success the response's page variable fields and a flag to pop the current screen go
        // to foundARObjectPage.
        model.foundARObject(options.foundARObjectUrl, aaObjInfo.id, options.formId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CampaignObserver<FoundARObjectResponse>() {
            override fun onError(th: Throwable) {
                action.hideLoading()
                action.showErrorNotification(th.getLocalizedMessage())
                model.logException(Exception(th))
            }

            override fun onResponse(foundARObjectResponse: FoundARObjectResponse) {
                action.hideLoading()
                val bundle = Bundle()
                bundle.putSerializable("PAGE_VARIABLE_FIELDS", foundARObjectResponse.pageVariableFields())
                bundle.putBoolean("POP_CURRENT_SCREEN", true)
                action.launchUrl(data, options.foundARObjectPage, bundle)
            }
        })
    }

    /**
     * The loading shown here is dismissed in fetchArObject's callbacks through
     * AppDialogUtilsExtended.stopActivityIndicator, not through hideLoading.
     */
    private fun getArObjectScenario(data: CampaignData?, model: ARViewModel, options: AROptions, action: CampaignPagePresenterAction) {
        action.showLoading()
        // Requests the AR object once the distance to the nearest restaurant is known
        model.getNearestRestaurantDistance { distance, error, errorInfo ->
            fetchArObject(model, options, action, data, distance, error, errorInfo)
        }
    }

    /**
     * A failed distance lookup is only logged; the request still goes out, with distance possibly
     * null.
     */
    public fun fetchArObject(model: ARViewModel, options: AROptions, action: CampaignPagePresenterAction?, data: CampaignData?, distance: Double?, error: McDException?, errorInfo: PerfHttpErrorInfo?) {
        if (error != null) {
            model.logException(error)
        }
        model.getARObject(options.getARObjectUrl, options.formId, distance)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CampaignObserver<GetARObjectResponse>() {
            override fun onError(th: Throwable) {
                AppDialogUtilsExtended.stopActivityIndicator()
                if (action != null) {
                    action.showErrorNotification(th.getLocalizedMessage())
                }
                model.logException(Exception(th))
            }

            override fun onResponse(getARObjectResponse: GetARObjectResponse) {
                AppDialogUtilsExtended.stopActivityIndicator()
                // If the view no longer has an activity, the result is dropped without navigating.
                if (action!!.getContext() == null) {
                    return
                }
                // The response counts as "found" if either id or type is non-empty. For example,
                // an empty id with type "x" shows the default error. A non-empty id launches an AR
                // page. If both are empty, the flow goes to noARObjectPage with no bundle.
                if (!AppCoreUtils.isEmpty(getARObjectResponse.getId()) || !AppCoreUtils.isEmpty(getARObjectResponse.getType())) {
                    if (AppCoreUtils.isEmpty(getARObjectResponse.getId())) {
                        action.showErrorNotification(CampaignUtils.getDefaultError())
                        return
                    }
                    // The fallback page is kept unless a get-object page is configured and the
                    // device supports AR.
                    var url: String? = options.fallbackARPage
                    if (!AppCoreUtils.isEmpty(options.getARObjectPage()) && ARHelper.isARSupported(action.getContext()!!)) {
                        url = options.getARObjectPage()
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("GET_AR_OBJECT", getARObjectResponse.toArObjInfo())
                    action.launchUrl(data, url, bundle)
                } else {
                    action.launchUrl(data, options.noARObjectPage, null)
                }
            }
        })
    }

    /**
     * Implemented by the view side, which supplies the activity and AR object info and performs
     * loading, error and navigation UI for the presenter.
     */
    interface CampaignPagePresenterAction {
        public fun getContext(): Activity?

        public fun getAaObjInfo(): ARObjInfo?

        public fun showLoading()

        public fun showErrorNotification(error: String?)

        public fun hideLoading()

        public fun launchUrl(campaignData: CampaignData?, url: String?, bundle: Bundle?)
    }
}
