/*
 * Backs a loyalty opt-in splash screen in two ways: it sends the user's choice through a local
 * profile update and then a remote one, and it builds acknowledgment text with clickable links.
 * Each public method is a thin wrapper that passes the instance as model to a private companion
 * function, and all the state lives on that instance. A button tap flows through
 * handleButtonClick, updateLoyaltyOptIn and updateCustomerProfileRemote, then ends in
 * handleSubscriptionResponse or handleSubscriptionError. The choice in opted is stored before the
 * request and read back when the response arrives, while showLoader and the error LiveData carry
 * progress and failures to the UI.
 */
package com.ralnotra.mcdcoreapp.common.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * Companion functions are static and reach the loader, error, choice and disposable state only
 * through the model argument they receive.
 */
open class LoyaltySplashInterrupterViewModel() : ViewModel() {

    /**
     * Nullable and created lazily by getApiErrorMessage; handleSubscriptionError writes through
     * that getter, so the LiveData exists by the time an error is posted.
     */
    private var apiErrorMessage: MutableLiveData<String>? = null

    /**
     * Set to true when an opt-in update starts and back to false on each shown outcome: a null
     * local update, a remote success or a remote error.
     */
    private val showLoader: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Defaults to false until the first tap. It is read again in handleSubscriptionResponse and
     * isErrorHandlerForSplashOptInInterrupterEnabled, so it must be set before the remote request
     * begins.
     */
    private var opted: Boolean = false

    /**
     * Holds each remote profile observer so onCleared can dispose it, after which a pending
     * response no longer reaches the handlers.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {

        // Mutates and returns the same instance, and a null input comes back as null. Here
        // termsOrPrivacyStatement is the full text being searched, since getSpannableString passes
        // the acknowledgment. An empty text, an empty phrase or a null span leaves the text
        // unchanged, and only the first case-insensitive match is linked.
        private fun applySpanToText(model: LoyaltySplashInterrupterViewModel, spannableString: SpannableString?, termsOrPrivacyStatement: String, spanStatement: String, clickableSpan: ClickableSpan?): SpannableString? {
            spannableString?.apply {
                if (termsOrPrivacyStatement.isEmpty().not() && spanStatement.isEmpty().not() && clickableSpan != null) {
                    val startIndex = termsOrPrivacyStatement.lowercase(Locale.getDefault()).indexOf(spanStatement.lowercase(Locale.getDefault()))
                    // -1 (not found) is skipped. Example: "read our privacy statement"
                    // with "Privacy Statement" gives index 9, span 9..26.
                    if (startIndex >= 0) {
                        this.setSpan(clickableSpan, startIndex, startIndex + spanStatement.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return spannableString
        }

        // Replaces any existing click listener on the view. The content description is derived
        // from the text already set, so callers set the text first.
        private fun setAccessibleLink(model: LoyaltySplashInterrupterViewModel, textView: McDAppCompatTextView, clickableSpan: ClickableSpan): Unit {
            textView.apply {
                this.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(this.text)
                this.isClickable = true
                // With accessibility on, tapping the whole text view triggers the link
                this.setOnClickListener { performClickIfAccessible(clickableSpan, it) }
            }
        }

        // When accessibility settings are off, a tap on the view does nothing here, and link taps
        // are handled only by LinkMovementMethod.
        private fun performClickIfAccessible(clickableSpan: ClickableSpan, view: View): Unit {
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                clickableSpan.onClick(view)
            }
        }

        private fun updateLoyaltyOptIn(model: LoyaltySplashInterrupterViewModel, isOpted: Boolean, loyaltySplashInterrupterListener: LoyaltySplashInterrupterListener): Unit {
            // The loader is shown before the local update. If that update returns null, the profile
            // already holds the choice: no request is made, and the interrupter closes as it stands.
            model.showLoader.value = true
            // Stored before the local update because the remote success handler reads the choice
            // from the model and does not take it as a parameter.
            model.opted = isOpted

            val customerProfile: CustomerProfile? = DataSourceHelper.getAccountProfileInteractor().updateCustomerSubscriptionOnLoyaltyToggle(isOpted)
            if (customerProfile != null) {
                // A non-null profile goes on to the remote request, and the loader stays on until
                // that request answers.
                model.updateCustomerProfile(customerProfile, loyaltySplashInterrupterListener)
            } else {
                model.showLoader.value = false
                loyaltySplashInterrupterListener.interrupterClosedAndProceed(isOpted, false)
            }
        }

        private fun updateCustomerProfileRemote(model: LoyaltySplashInterrupterViewModel, customerProfile: CustomerProfile, loyaltySplashInterrupterListener: LoyaltySplashInterrupterListener): Unit {
            // Both callbacks run on the main thread because of observeOn below, which
            // LiveData.value assignment requires.
            val subscription: CoreObserver<HashMapResponse> = object : CoreObserver<HashMapResponse>() {
                public override fun onResponse(response: HashMapResponse) {
                    handleSubscriptionResponse(model, customerProfile, loyaltySplashInterrupterListener, response)
                }

                public override fun onError(exception: McDException) {
                    handleSubscriptionError(model, exception)
                }
            }
            // The observer is registered for disposal before it subscribes, so it can still be
            // disposed if the ViewModel is cleared while the request is in flight.
            model.disposables.add(subscription)
            DataSourceHelper.getAccountProfileInteractor().updateCustomerProfile(customerProfile).observeOn(AndroidSchedulers.mainThread()).subscribe(subscription)
        }

        private fun handleSubscriptionResponse(model: LoyaltySplashInterrupterViewModel, customerProfile: CustomerProfile, loyaltySplashInterrupterListener: LoyaltySplashInterrupterListener, response: HashMapResponse): Unit {
            // The subscription status map is saved from the sent profile before the loader is
            // cleared and the listener is told to proceed.
            DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(customerProfile)
            model.showLoader.value = false

            // The listener receives the stored choice and false for its second argument: the
            // interrupter closes and the host proceeds.
            loyaltySplashInterrupterListener.interrupterClosedAndProceed(model.opted, false)
            // Runs after the listener has been notified, so the host may already be moving on
            // while this call is made.
            DataSourceHelper.getAccountAuthenticatorInterface().optOutFromSecondaryProcessing(customerProfile)

            // An enrolment breadcrumb is recorded only when the stored choice is opt-in, while the
            // sign-in event below is tracked on every successful response.
            if (model.opted) {
                BreadcrumbUtils.trackLoyaltyEnrolmentDetail(DataSourceHelper.getAccountProfileInteractor().getMemberEnrollmentDate(),
                        "Splash Interrupter",
                        DataSourceHelper.getDealLoyaltyModuleInteractor().getLoyaltyEnrolmentStoreIdForBreadCrumbs())
            }

            AnalyticsHelper.getOrInitInstance().trackProfileSignIn(customerProfile, "Signed-In")
        }

        // The listener is not called on failure, so the interrupter stays open with the error
        // message shown. The value in opted keeps the attempted choice for
        // isErrorHandlerForSplashOptInInterrupterEnabled.
        private fun handleSubscriptionError(model: LoyaltySplashInterrupterViewModel, exception: McDException): Unit {
            model.showLoader.value = false
            model.getApiErrorMessage()?.value = McDMiddlewareError.getLocalizedMessage(exception)
        }

        // Links one phrase inside the acknowledgment and then wires the accessibility tap to that
        // same span.
        private fun applyClickableText(model: LoyaltySplashInterrupterViewModel, clickableSpan: ClickableSpan, acknowledgment: String, termsOrPrivacyStatement: String, textView: McDAppCompatTextView): Unit {
            val spannableString: SpannableString = SpannableString(acknowledgment)
            val startIndex: Int = acknowledgment.lowercase(Locale.getDefault()).indexOf(termsOrPrivacyStatement.lowercase(Locale.getDefault()))
            // As with the other span helpers, only a match is linked; otherwise the plain text is
            // shown unlinked.
            if (startIndex >= 0) {
                spannableString.setSpan(clickableSpan, startIndex, startIndex + termsOrPrivacyStatement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            model.handleAccessibilityForTermsAndPrivacy(textView, clickableSpan)
        }

        // The terms link is optional and is skipped when its span is null or its text is null or
        // empty. The accessibility tap on the whole view fires only the statement span, never the
        // terms span.
        private fun applyTwoClickableText(model: LoyaltySplashInterrupterViewModel, clickableSpan: ClickableSpan, termsClickableSpan: ClickableSpan?, acknowledgment: String, termsOrPrivacyStatement: String, termsAndConditions: String?, textView: McDAppCompatTextView): Unit {
            val spannableString: SpannableString = SpannableString(acknowledgment)
            val statementStartIndex: Int = acknowledgment.lowercase(Locale.getDefault()).indexOf(termsOrPrivacyStatement.lowercase(Locale.getDefault()))

            if (termsClickableSpan != null && termsAndConditions != null && termsAndConditions.isEmpty().not()) {
                val termsStartIndex: Int = acknowledgment.lowercase(Locale.getDefault()).indexOf(termsAndConditions.lowercase(Locale.getDefault()))
                if (termsStartIndex >= 0) {
                    spannableString.setSpan(termsClickableSpan, termsStartIndex, termsStartIndex + termsAndConditions.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if (statementStartIndex >= 0) {
                spannableString.setSpan(clickableSpan, statementStartIndex, statementStartIndex + termsOrPrivacyStatement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            model.handleAccessibilityForTermsAndPrivacy(textView, clickableSpan)
        }

        // Four phrases are each searched in the full acknowledgment, and the same SpannableString
        // is passed through each call. Example: "See Terms and Privacy" with rewards text "terms"
        // gives index 4 and span 4..9. No whole-view accessibility listener is set here.
        private fun applyCcpaClickableText(model: LoyaltySplashInterrupterViewModel, rewardsTnCClickableSpan: ClickableSpan, noticeOfFinClickableSpan: ClickableSpan, privacyStmtClickableSpan: ClickableSpan, californiaPrivacyNoticeClickableSpan: ClickableSpan, acknowledgment: String, rewardsTnCC: String, noticeOfFin: String, privacyStatement: String, californiaPrivacyNoticeStatement: String, textView: McDAppCompatTextView): Unit {
            var resultSpanned: SpannableString? = SpannableString(acknowledgment)
            resultSpanned = model.getSpannableString(resultSpanned, acknowledgment, rewardsTnCC, rewardsTnCClickableSpan)
            resultSpanned = model.getSpannableString(resultSpanned, acknowledgment, noticeOfFin, noticeOfFinClickableSpan)
            resultSpanned = model.getSpannableString(resultSpanned, acknowledgment, privacyStatement, privacyStmtClickableSpan)
            resultSpanned = model.getSpannableString(resultSpanned, acknowledgment, californiaPrivacyNoticeStatement, californiaPrivacyNoticeClickableSpan)
            textView.text = resultSpanned
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Creates the LiveData on first call and returns the same instance afterwards, so observers
     * and handleSubscriptionError share it.
     */
    open fun getApiErrorMessage(): MutableLiveData<String>? {
        if (apiErrorMessage == null) {
            apiErrorMessage = MutableLiveData<String>()
        }
        return apiErrorMessage
    }

    open fun getShowLoader(): MutableLiveData<Boolean> = showLoader

    /**
     * True only when the stored choice is opt-in and the deal module flag is on. With opted false,
     * the flag is not consulted because of short-circuit evaluation.
     */
    fun isErrorHandlerForSplashOptInInterrupterEnabled(): Boolean = opted && DataSourceHelper.getDealModuleInteractor().isErrorHandlerForOptInSplashInterrupterEnabled()

    /**
     * Disposing cancels any remote observer still pending, and the isDisposed check skips a repeat
     * dispose.
     */
    public override fun onCleared(): Unit {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Passes acknowledgmentStatement as the text to search. The result is the same instance that
     * was passed in, now carrying the span, or null if null was given.
     */
    fun getSpannableString(spannableString: SpannableString?, acknowledgmentStatement: String, spanStatement: String, clickableSpan: ClickableSpan?): SpannableString? = applySpanToText(this, spannableString, acknowledgmentStatement, spanStatement, clickableSpan)

    fun handleAccessibilityForTermsAndPrivacy(textView: McDAppCompatTextView, clickableSpan: ClickableSpan): Unit = setAccessibleLink(this, textView, clickableSpan)

    /**
     * Entry point for the opt-in or opt-out buttons. The outcome arrives later through the
     * listener, showLoader or getApiErrorMessage.
     */
    fun handleButtonClick(isOpted: Boolean, loyaltySplashInterrupterListener: LoyaltySplashInterrupterListener): Unit = updateLoyaltyOptIn(this, isOpted, loyaltySplashInterrupterListener)

    /**
     * Also reachable directly. In that case opted is not updated first, so the success handler
     * reports whatever choice was stored last.
     */
    fun updateCustomerProfile(customerProfile: CustomerProfile, listener: LoyaltySplashInterrupterListener): Unit = updateCustomerProfileRemote(this, customerProfile, listener)

    fun handleCCPAEnabledAcknowledgement(rewardsTnCClickableSpan: ClickableSpan, noticeOfFinClickableSpan: ClickableSpan, privacyStmtClickableSpan: ClickableSpan, californiaPrivacyNoticeClickableSpan: ClickableSpan, acknowledgmentStatement: String, rewardsTnCCStatement: String, noticeOfFinStatement: String, privacyStatement: String, californiaPrivacyNoticeStatement: String, textView: McDAppCompatTextView): Unit = applyCcpaClickableText(this, rewardsTnCClickableSpan, noticeOfFinClickableSpan, privacyStmtClickableSpan, californiaPrivacyNoticeClickableSpan, acknowledgmentStatement, rewardsTnCCStatement, noticeOfFinStatement, privacyStatement, californiaPrivacyNoticeStatement, textView)

    fun handleGDPRAcknowledgement(clickableSpan: ClickableSpan, acknowledgment: String, termsOrPrivacyStatement: String, textView: McDAppCompatTextView): Unit = applyClickableText(this, clickableSpan, acknowledgment, termsOrPrivacyStatement, textView)

    /**
     * Same as handleGDPRAcknowledgement but can add a second link for the terms text. The
     * accessibility tap still targets only clickableSpan.
     */
    fun handleGDPRAcknowledgementForDe(clickableSpan: ClickableSpan, termsClickableSpan: ClickableSpan?, acknowledgment: String, termsOrPrivacyStatement: String, termsAndConditions: String?, textView: McDAppCompatTextView): Unit {
        applyTwoClickableText(this, clickableSpan, termsClickableSpan, acknowledgment, termsOrPrivacyStatement, termsAndConditions, textView)
    }
}
