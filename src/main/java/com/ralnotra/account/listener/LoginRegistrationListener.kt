/*
 * Declares the callbacks a child screen of the sign-in bottom sheet uses to reach its host. None
 * of them has a default body, so an implementer must supply each one. Many parameters are
 * nullable, so an implementation has to accept null bundles, intents, messages, contexts and
 * dismiss listeners.
 */
package com.ralnotra.account.listener

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss

/**
 * The sign-in bottom sheet as its child screens see it: links, navigation between the child
 * screens, the close/back icons with their accessibility, and error notifications.
 */
interface LoginRegistrationListener {
    fun openPrivacyStatementLink()

    fun openTermsNConditionsLink()

    fun openCaliforniaPolicyLink()

    fun openRewardsTermsNConditionsLink()

    fun openNoticeOfFinancialIncentivesLink()

    fun openEmailChildFragment(isNewInstance: Boolean)

    fun openSocialRegistrationFragment()

    fun showHideDragChevronLayout(canShow: Boolean)

    /**
     * The launch methods pass a nullable Bundle straight through; the two opt-in launches also
     * take a nullable Intent.
     */
    fun launchRegistrationFragment(bundle: Bundle?)

    fun setBackCloseIcon(resourceID: Int)

    fun toggleVisibilityCloseIcon(visibilityCloseIcon: Boolean)

    fun backButtonVisibility(canShow: Boolean)

    /**
     * The accessibility setters come in No/Yes pairs for the back icon, the close icon and the
     * handle bar, and each element also has its own announcement setter that takes nullable text.
     */
    fun setAccessibilityNoForBackIcon()

    fun setAccessibilityNoForCloseIcon()

    fun setAccessibilityAnnouncementForCloseIcon(announcementForCloseIcon: String?)

    fun setAccessibilityAnnouncementForBackIcon(announcementForBackIcon: String?)

    fun setAccessibilityYesForCloseIcon()

    fun setAccessibilityYesForBackIcon()

    fun setAccessibilityYesForHandleBar()

    fun setAccessibilityNoForHandleBar()

    fun setAccessibilityAnnouncementForHandleBar(announcementForHandleBar: String?)

    fun launchEmailVerificationFragment(bundle: Bundle?)

    fun launchRegistrationEmailVerificationFragment(bundle: Bundle?)

    fun launchRegistrationEmailConfirmationFragment(bundle: Bundle?)

    fun launchMcDLoyaltyOptInFragment(bundle: Bundle?, intentData: Intent?)

    fun launchMcDCcpaOptInFragment(bundle: Bundle?, intentData: Intent?)

    /**
     * The exception is non-null here, while the email may be null.
     */
    fun onEmailIdentityErrorResponse(exception: McDException, email: String?, isNewInstance: Boolean)

    fun setIsSocialLoginRegistrationFlow(isSocialLoginRegistrationFlow: Boolean)

    /**
     * All three arguments may be null, and the same holds for the plain error variant below.
     */
    fun showBottomsheetRegistartionErrorNotifiation(message: String?, context: Context?, bottomSheetNotificationDismiss: IBottomSheetNotificationDismiss?)

    fun showBottomsheetErrorNotifiation(message: String?, context: Context?, bottomSheetNotificationDismiss: IBottomSheetNotificationDismiss?)

    fun dismissBottomSheetErrorNotification(isFullScreen: Boolean)

    fun handleLoginErrorResponse(errorMessage: String?)
}
