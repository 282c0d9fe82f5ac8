package com.ralnotra.mcdcoreapp.common.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.BasketRootViewParams
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.mcdcoreapp.listeners.QrCodeToolbarClickListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.model.OfferRedemptionQRModel
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.mcduikit.widget.util.ToolBarViewType
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class McDBaseActivityExtended : BaseActivity() {
    /**
     * Whether cash was chosen as payment. Only setCashPaymentSelected writes it, and
     * isCashPaymentSelected reads it back through an advice that boxes it for telemetry. Each new
     * activity instance starts with false, so the choice does not carry across screens through
     * this field.
     */
    @JvmField
    var mCashSelected: Boolean = false

    @JvmField
    var mBasketRootViewParams: BasketRootViewParams? = null

    /**
     * launchRestaurantSearch stores this before the storage permission check starts, so it is
     * already in place when the restaurant search result comes back. A null listener is stored as
     * given and replaces any earlier one.
     */
    @JvmField
    var mOrderStoreSelectionListener: OrderStoreSelectionListener? = null

    /**
     * replaceBasket and replaceBasketWithPopOverAnimation set this to true, and nothing in this
     * class resets it. setUpLoyaltyPointBalance reads it: on the REWARDS_AND_DEALS and
     * REWARDS_DEALS_VIEW_ALL_ACTIVITY screens, the balance click listener is attached only once
     * this is true.
     */
    @JvmField
    var isBasketShown: Boolean = false

    /**
     * Last check-in error code. showCheckInErrorPopUp and handleCartFromWS write it, and so does
     * the handleDealRelatedError body, but only when it is given an exception. launchBasket sends
     * it as ERROR_CODE, and only while mCheckinErrorMessage is non-null. onDestroy puts it back to
     * 0.
     */
    @JvmField
    var mCheckinErrorCode: Int = 0

    /**
     * Text paired with mCheckinErrorCode. A non-null value is the only thing that makes
     * launchBasket add both ERROR_MESSAGE and ERROR_CODE. Setting it to null, as handleCartFromWS
     * does in the -1 case, therefore suppresses both extras. onDestroy clears it.
     */
    @JvmField
    var mCheckinErrorMessage: String? = null

    /**
     * In this class only setUpdatedBasketContentDescription writes it, and it keeps the value
     * given there.
     */
    @JvmField
    var mBasketErrorDescription: String? = null

    /**
     * launchAccountActivity sends this as EXTRA_FROM_PROFILE_ERROR on both of its branches, so the
     * account screen and the registration landing screen both receive it. It starts as false.
     */
    @JvmField
    var mIsFromProfileError: Boolean = false

    /**
     * Working copy of the POD error list, used by the button handler of the -8020 alert. When the
     * order module's list is non-empty, that list replaces this one; a new entry is appended only
     * if it is not already present, and the whole list is then written back. Because this is a
     * val, the same ArrayList object is cleared and refilled rather than replaced.
     */
    @JvmField
    val mPODErrorList: ArrayList<String> = ArrayList()

    @JvmField
    var mSparseCatalogObserver: SparseArray<ContentObserver> = SparseArray()

    /**
     * Handler() without a Looper binds to the Looper of the thread that builds this activity,
     * which is the main thread. Runnables posted by setBackCloseBtnAccAfterDelay and
     * setToolbarAccessibilityYesAfterDelay therefore run on the UI thread and may touch views.
     */
    @JvmField
    var mHandler: Handler = Handler()

    /**
     * While this is true, taps on the loyalty point balance do nothing. setShouldStopScroll
     * changes it and isShouldStopScroll reads it. It has no effect on the QR code icon.
     */
    @JvmField
    var shouldStopScroll: Boolean = false

    /**
     * Handle returned by addObserver for MCD_CUSTOMER_PROFILE_LOST in onResume. Keeping the
     * returned object lets onPause unregister exactly that receiver; each resume overwrites it
     * with a new receiver object.
     */
    @JvmField
    var mCustomerProfileLostReceiver: BroadcastReceiver? = null

    /**
     * Not registered in this class. When it is set, onPause unregisters it from
     * NotificationCenter's shared instance and then sets it to null, so a second pause does not
     * try to remove the same receiver again.
     */
    @JvmField
    var mTnCUpdateSuccessReceiver: BroadcastReceiver? = null

    @JvmField
    var mFreezeBroadCastReceiver: BroadcastReceiver? = null

    /**
     * Registered under MCD_SOCIAL_LOGIN_TOKEN_CHANGED in onResume and unregistered in onPause, so
     * it is registered only while the screen sits between those two calls.
     */
    @JvmField
    var mSocialLoginTokenChangedReceiver: BroadcastReceiver? = null

    /**
     * Assigned the ordering manager helper here and again in the init block; both assignments use
     * the same source. It supplies the current cart, the basket price and the order cache state.
     * Because it is a var, a subclass or a test can swap it after construction.
     */
    @JvmField
    var orderingManagerInteractor: OrderingManagerInteractor =
        DataSourceHelper.getOrderingManagerHelper()

    /**
     * Pending answer for a storage permission request. The permission lambda stores the emitter
     * just before it calls requestPermissions, and onRequestPermissionsResult completes it once
     * and then sets it to null. If mStoragePermissionListener is set when the result arrives, that
     * listener gets the answer instead and this emitter stays pending.
     */
    @JvmField
    var mPermissionsEmitter: SingleEmitter<Boolean>? = null

    /**
     * Second possible receiver of the storage permission result. onRequestPermissionsResult checks
     * it before mPermissionsEmitter and clears it after one answer, so it serves a single request.
     */
    @JvmField
    var mStoragePermissionListener: McDListener<Boolean>? = null

    /**
     * Whether a new card was added. setAddNewCardSuccess sets it, resetAddNewCardSuccess clears
     * it, and isAddNewCardSuccess reads it through its advice.
     */
    @JvmField
    var mCardAddedSuccess: Boolean = false

    @JvmField
    var mDeleteBroadCastReceiver: BroadcastReceiver? = null

    /**
     * Listens for FOE_OCCURED, the notification that the handleECPErrorCodes body posts after it
     * caches an FOE error code. It is added in onResume and removed in onPause.
     */
    @JvmField
    var mFoeOccuredReceiver: BroadcastReceiver? = null

    /**
     * Added for ROA_RELEASE_ORDER_ERROR_OCCURRED in onResume and removed in onPause.
     */
    @JvmField
    var mRoaReleaseOrderErrorOccurredReceiver: BroadcastReceiver? = null

    /**
     * Added for ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND in onResume and removed in onPause,
     * together with the foreground receiver above.
     */
    @JvmField
    var mRoaReleaseOrderErrorOccurredBackgroundReceiver: BroadcastReceiver? = null

    /**
     * Like the basket, freeze and delete receivers, this one is removed in onDestroy rather than
     * onPause. Once registered, it keeps listening while the screen is paused or stopped.
     */
    @JvmField
    var mCacheOrderBroadCastReceiver: BroadcastReceiver? = null

    /**
     * launchCheckOutForPaymentError sets this from the exception's code. launchCheckoutForPayments
     * then adds IS_PAYMENT_ERROR when the order manager's list of payment error codes contains it.
     * It starts at 0 and keeps its last value between calls.
     */
    @JvmField
    var paymentErrorCode: Int = 0

    /**
     * Preferred card, stored by setPreferredPaymentCard; this class only writes it.
     */
    @JvmField
    var mPayment: PaymentCard? = null

    /**
     * Preferred payment account, stored by setPreferredPaymentAccount; this class only writes it.
     */
    @JvmField
    var mPaymentAccount: PaymentAccount? = null

    @JvmField
    var mToolbarOverlapHeight: Int = 0

    /**
     * Removed in onDestroy when set, not in onPause.
     */
    @JvmField
    var mBasketBroadcastReceiver: BroadcastReceiver? = null

    @JvmField
    var mBasketLayout: LinearLayout? = null

    @JvmField
    var mContentView: FrameLayout? = null

    @JvmField
    var mPageRoot: LinearLayout? = null

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     * setTitleForAccessibility, setHeaderAccessibilityBeforeAndAfter, showSpeedeeHeaderTitlePDP,
     * and the Speedee title and reset-button bodies all read it, so they must run only after the
     * title view has been assigned.
     */
    lateinit var mToolbarTitle: McDTextView

    /**
     * Wrapper for the observer setup. The join point records offerId and the view model as
     * arguments, and the advice runs addIDCODObservers_aroundBody214, which attaches five LiveData
     * observers owned by this activity. offerId is the screen source that the redemption observer
     * later passes on as the event.
     */
    private fun addIDCODObservers(offerId: String, idCODComponentViewModel: IDAtCODComponentViewModel) {
        // Factory.makeJP records the static part, this as both caller and target, and the
        // arguments. The cast to ProceedingJoinPoint works because the runtime's join point class
        // implements that interface, and every wrapper in this class relies on the same cast.
        val point = Factory.makeJP(`ajc$tjp_107`, this, this, offerId, idCODComponentViewModel)
        `addIDCODObservers_aroundBody215$advice`(
            this, offerId, idCODComponentViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Get error header for Dialog
     */
    private fun getErrorHeader(errorCode: Int, totalPrice: String?): String? {
        // Conversions.intObject boxes the int so the join point can hold it as an Object. The
        // advice returns Any?, which is cast back to String?, so a null header passes through
        // unchanged.
        val point = Factory.makeJP(`ajc$tjp_21`, this, this, Conversions.intObject(errorCode), totalPrice)
        return `getErrorHeader_aroundBody43$advice`(this, errorCode, totalPrice, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Builds the intent used to open checkout again after a check-in payment error.
     */
    private fun getIntentToLaunchCheckoutForPayment(checkinErrorCode: Int, isPartialPaymentRestarted: Boolean): Intent {
        // The helper builds a new Intent with FOUNDATIONAL_SHOW_BASKET_ERROR,
        // FOUNDATIONAL_CHECK_IN_PAYMENT_ERROR and FOUNDATIONAL_CHECK_IN_ERROR all true,
        // checkinErrorCode under 'from key', and the flag under is_partial_payment_restarted. The
        // Boolean is boxed with Conversions.booleanObject for the join point.
        val point = Factory.makeJP(`ajc$tjp_37`, this, this, Conversions.intObject(checkinErrorCode), Conversions.booleanObject(isPartialPaymentRestarted))
        return `getIntentToLaunchCheckoutForPayment_aroundBody75$advice`(this, checkinErrorCode, isPartialPaymentRestarted, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Intent
    }

    /**
     * Used for the -8021 header. The body walks every cart offer and overwrites the header each
     * time, so when several offers carry offerInfo the text comes from the last one. With an empty
     * list, or with no offerInfo at all, the result is null and getErrorHeader skips localization.
     */
    private fun getValidDealDate(cartOffers: List<CartOffer>): String? {
        val point = Factory.makeJP(`ajc$tjp_85`, this, this, cartOffers)
        return `getValidDealDate_aroundBody171$advice`(this, cartOffers, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Shows the error dialog for a deal related check-in error.
     */
    private fun handleDealRelatedErrorsExtendedCommon(isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?) {
        // With five arguments the join point takes an Object array rather than separate arguments.
        // The Boolean and the two Ints are boxed first, in parameter order, so the array lines up
        // with the parameter names listed in ajc$tjp_23.
        val point = Factory.makeJP(
            `ajc$tjp_23`, this, this,
            arrayOf<Any?>(Conversions.booleanObject(isChangedPriceWarning), Conversions.intObject(dealErrorCode), totalPrice, Conversions.intObject(dialogType), exception)
        )
        `handleDealRelatedErrorsExtendedCommon_aroundBody47$advice`(this, isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Ends an IDCOD QR attempt after a failure. The body removes the five observers and stops the
     * monitor, stops the activity indicator, and shows value as a warning only if the activity is
     * still alive. A null value reaches showErrorNotification unchanged.
     */
    private fun handleExceptionFlow(idcodComponentViewModel: IDAtCODComponentViewModel, value: String?) {
        val point = Factory.makeJP(`ajc$tjp_108`, this, this, idcodComponentViewModel, value)
        `handleExceptionFlow_aroundBody217$advice`(this, idcodComponentViewModel, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * internal so that the companion's access$300 bridge can reach it. The body stops the activity
     * indicator, reports the exception with its localized message, and shows that message as an
     * error when the activity is alive. A null exception throws at the !! in the body before any
     * message is shown.
     */
    internal fun handleFailureQRCode(exception: McDException?) {
        val point = Factory.makeJP(`ajc$tjp_110`, this, this, exception)
        `handleFailureQRCode_aroundBody221$advice`(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * internal so that access$200 can reach it. The body stops the activity indicator and returns
     * if the activity is gone. Otherwise an event of SCAN_AT_KIOSK, compared ignoring case, opens
     * the scan-at-kiosk screen. Any other event opens collect points, with a pickup flag that is
     * true only when mobile ordering is supported and the market is pickup-only.
     */
    internal fun handleSuccessQRCodeResponse(model: BasicQRCodeContract?, event: String) {
        val point = Factory.makeJP(`ajc$tjp_111`, this, this, model, event)
        `handleSuccessQRCodeResponse_aroundBody223$advice`(this, model, event, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * The advice boxes the Boolean from isFoeErrorCode_aroundBody64 for telemetry, and this line
     * unboxes it. Only -1622, -1623, 40063 and 41463 give true; handleECPErrorCodes uses the
     * answer to choose its FOE path.
     */
    private fun isFoeErrorCode(errorCode: Int): Boolean {
        val point = Factory.makeJP(`ajc$tjp_32`, this, this, Conversions.intObject(errorCode))
        return Conversions.booleanValue(`isFoeErrorCode_aroundBody65$advice`(this, errorCode, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    // Runs once the toolbar accessibility delay has passed
    private fun onToolbarAccessibilityDelayElapsed() {
        AccessibilityUtil.setImportantForAccessibilityYes(mToolBar)
    }

    // Runs once the back/close button accessibility delay has passed
    private fun onBackCloseBtnAccDelayElapsed() {
        setToolbarBackCloseImportantForAccessibility(true)
    }

    // Runs once the back/close button accessibility delay has passed
    private fun onBackCloseButtonAccessibilityDelayElapsed() {
        setToolbarBackCloseImportantForAccessibility(true)
    }

    // Click on the loyalty points balance opens rewards and deals
    private fun onLoyaltyPointBalanceClick(view: View) {
        // Opens REWARDS_AND_DEALS from the deal loyalty module with an empty Intent, request code
        // -1 and no animation. The tapped view is not read.
        DataSourceHelper.getDealLoyaltyModuleInteractor()
            .launch("REWARDS_AND_DEALS", Intent(), this, -1, AppCoreConstants.AnimationType.NONE)
    }

    // Click on the loyalty QR code opens the QR code screen
    private fun onLoyaltyQRCodeClick(view: View) {
        // A subclass that implements QrCodeToolbarClickListener hears about the tap first. The QR
        // screen opens either way, with COLLECT_POINT as its source, which sends loyalty opted-in
        // users with IDCOD enabled straight to the EARN QR screen.
        if (this is QrCodeToolbarClickListener) {
            val qrCodeToolbarClickListener = this as QrCodeToolbarClickListener
            qrCodeToolbarClickListener.onQrCodeToolbarClick()
        }
        launchQRCodeActivity("COLLECT_POINT")
    }

    /**
     * Handles the check in error pop up to handle launching basket while making
     * un attended check in again
     */
    private fun onCheckInErrorDialogClick(canLaunchBasket: Boolean, fromKey: Int, dialogInterface: DialogInterface, which: Int) {
        if (!RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().currentRestaurant) && canLaunchBasket) {
            parseResponseAndLaunchBasket(false, false, fromKey, false)
        } else {
            dialogInterface.dismiss()
        }
    }

    /**
     * Launch user account screen, or the registration landing screen when logged out
     */
    internal fun launchAccountActivity() {
        // Logged-in users get ACCOUNT with CLEAR_TOP and a slide-in-right animation, after the
        // Intent passes through modifyIntentForFragment. Logged-out users get REGISTRATION_LANDING
        // as a new task with a slide-up animation, after the from-registration and from-login
        // flags are reset to false.
        var intent = Intent()
        val type: AppCoreConstants.AnimationType
        val screen: String
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The returned Intent replaces intent, so the extra added below goes on whatever
            // modifyIntentForFragment returns. CLEAR_TOP is kept only if that returned Intent
            // carries it.
            intent = modifyIntentForFragment(intent)
            type = AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
            screen = "ACCOUNT"
        } else {
            AppCoreConstants.setFromRegistration(false)
            AppCoreConstants.setFromLogin(false)
            addActivityNewTask(intent)
            type = AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
            screen = "REGISTRATION_LANDING"
        }
        // Added after the branch, so both target screens receive it.
        intent.putExtra("EXTRA_FROM_PROFILE_ERROR", mIsFromProfileError)
        DataSourceHelper.getAccountProfileInteractor().launch(screen, intent, this, -1, type)
    }

    /**
     * Adds CLEAR_TOP and NEW_TASK to the caller's own Intent object, so the caller sees the flags
     * too, then hands the Intent to BaseActivity's launchActivityWithAnimation. Subclasses may
     * override it.
     */
    open fun launchActivityAsNewTask(intent: Intent) {
        launchActivityWithAnimation(intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Launch application basket
     */
    private fun launchBasket(showBasketError: Boolean, showCheckInPriceChangeError: Boolean, fromKey: Int, showCheckinError: Boolean) {
        // FOUNDATIONAL_SHOW_BASKET_ERROR is always true. FOUNDATIONAL_CHECK_IN_ERROR is added only
        // when showBasketError is false, so a true argument leaves the key out rather than sending
        // false. Example: showBasketError false, showCheckinError true and fromKey 4 send
        // SHOW_BASKET_ERROR true, REVIEW_BASKET_ERROR true, CHECK_IN_PRICE_CHANGE as given, 'from
        // key' 4 and CHECK_IN_ERROR true.
        val intent = Intent()
        intent.apply {
            putExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", true)
            // The last parameter, showCheckinError, is sent as FOUNDATIONAL_REVIEW_BASKET_ERROR.
            // handleCartFromWS passes errorCode != -1 into it, and reviewPriceChanged passes its
            // showReviewScreen.
            putExtra("FOUNDATIONAL_REVIEW_BASKET_ERROR", showCheckinError)
            // Key which identifies if basket is launched from price change pop up error
            putExtra("FOUNDATIONAL_CHECK_IN_PRICE_CHANGE", showCheckInPriceChangeError)
            // 'from key' carries the flow or request code the caller gave, for example the
            // requestCode passed to showCheckInErrorPopUp.
            putExtra("from key", fromKey)
            // Check whether we have error message to show set while checkin error
            if (mCheckinErrorMessage != null) {
                // If yes, then we will be storing error message and error code
                putExtra("ERROR_MESSAGE", mCheckinErrorMessage)
                putExtra("ERROR_CODE", mCheckinErrorCode)
            }
            if (!showBasketError) putExtra("FOUNDATIONAL_CHECK_IN_ERROR", true)
        }
        // ORDER is opened with request code -1 and true as the last argument. This activity
        // finishes straight after, which takes it off the back stack.
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true)
        finish()
    }

    /**
     * Reopens ORDER for payment after a failed check-in. Example: with splitPayment true and a
     * cart, cart.payments and the cart go into DataPassUtils and only the returned ids are sent,
     * under SPLIT_PAYMENT_CARDS and SPLIT_PAYMENT_ORDER_RESPONSE; with a null cart only the split
     * flag is sent. This activity finishes only when fromKey is 0 or the navigation activity is
     * ORDER, ignoring case.
     */
    internal fun launchCheckoutForPayments(response: Cart?, splitPayment: Boolean, fromKey: Int, isFromProductUnavailableError: Boolean) {
        val intent: Intent = getIntentToLaunchCheckoutForPayment(
            fromKey,
            isFromProductUnavailableError)
        if (splitPayment) {
            intent.putExtra("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", splitPayment)
            if (response != null) {
                // putData keeps the objects and returns ids, so the Intent carries those ids
                // rather than the payments and the cart themselves.
                val id = DataPassUtils.getInstance().putData(response.payments)
                val cartInfo = DataPassUtils.getInstance().putData(response)
                intent.putExtra("SPLIT_PAYMENT_CARDS", id)
                intent.putExtra("SPLIT_PAYMENT_ORDER_RESPONSE", cartInfo)
            }
        }
        intent.putExtra("from key", fromKey)
        // paymentErrorCode holds whatever launchCheckOutForPaymentError stored last, or 0 if that
        // never ran on this instance. IS_PAYMENT_ERROR is only ever added as true.
        if ((DataSourceHelper.getFoundationalOrderManagerHelper().getPaymentErrorCodes().contains(paymentErrorCode))) {
            intent.putExtra("IS_PAYMENT_ERROR", true)
        }
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true)
        if (fromKey == 0 || navigationActivity.equals("ORDER", ignoreCase = true)) {
            finish()
        }
    }

    /** Goes on to the order screen's checkout with the chosen payment type, the new prices accepted. */
    private fun proceedToCheckoutPage(checkoutPaymentType: Int) {
        val intent = Intent()
        // Only the payment type goes with this launch. None of the error flags that
        // launchCheckoutForPayments sets are added, and this activity does not finish.
        intent.putExtra("FOUNDATIONAL_CHECK_IN_PAYMENT_TYPE", checkoutPaymentType)
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true)
    }

    /**
     * Launch deals activity
     */
    private fun launchDealsActivity() {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, this, -1, true)
    }

    /**
     * Launches the delivery basket by flagging the basket for reload
     * and closing the current activity.
     */
    private fun launchDeliveryBasket() {
        // Updating local data to indicate basket has to be reloaded for delivery.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", true)
        // No screen is started here. The only effects are the cached reload flag and finish().
        finish()
    }

    internal fun launchFoeErrorState() {
        // Sends the checked-out order's check-in code under orderCode to FOE_ERROR_STATE, or an
        // empty string when there is no current order or it has no base cart, then finishes this
        // activity.
        val order: Order? = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder()
        val orderCode: String?
        val baseCart = order?.baseCart
        orderCode = if (baseCart != null) {
            (baseCart.checkInCode)
        } else {
            ""
        }
        val intentExtras = Intent()
        intentExtras.putExtra("orderCode", orderCode)
        val result: Intent = intentExtras
        DataSourceHelper.getOrderModuleInteractor().launch("FOE_ERROR_STATE", result,
            this, -1, true)
        finish()
    }

    /**
     * Chooses the alert message in steps. It starts with the general payment error; when
     * isFromProductUnavailableError is true it switches to the insufficient-funds text with the
     * formatted amount due; finally, codes 50064 and 51762 replace only the message id. Example:
     * code 51762 with the flag false shows mw_error_51762 with an empty argument string, and with
     * the flag true it still carries the formatted amount.
     */
    fun launchCheckOutForPaymentError(cart: Cart?, isFromProductUnavailableError: Boolean, fromKey: Int, e: McDException) {
        var errorMessage: Int = R.string.check_in_payment_error_msg
        paymentErrorCode = e.errorCode
        var mBundle = ""

        if (isFromProductUnavailableError) {
            errorMessage = R.string.dialog_card_insufficient_funds
            // cart!! throws when the flag is true and cart is null. The amount due is computed
            // from the cart total and its payments, then formatted with currency before it goes
            // into the alert.
            val totalAmount = DataSourceHelper.getOrderModuleInteractor().getTotalDueAmounts(cart!!.totalValue, cart.payments)
            val price = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(totalAmount.toString())
            mBundle = price
        }

        if (paymentErrorCode == 50064) {
            errorMessage = R.string.mw_error_50064
        } else if (paymentErrorCode == 51762) {
            errorMessage = R.string.mw_error_51762
        }

        // The exception is reported with the resolved message text before the alert appears.
        PerfAnalyticsInteractor.getInstance().reportException(e, getString(errorMessage))
        // A pending order is flagged as available for check-in only for restaurants without ROA.
        if (!RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().getCurrentRestaurant())) {
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(true)
        }
        // The OK handler is a CartCheckoutClickListener that holds this activity, the cart, the
        // flag and fromKey, so its follow-up uses the values from this call.
        AppDialogUtils.showAlert(this, R.string.check_in_payment_error_title,
            errorMessage, mBundle, CartCheckoutClickListener(this, cart, isFromProductUnavailableError, fromKey))
    }

    /**
     * Handles confirmation of the price change dialog: dismisses it and
     * makes the check in again, this time accepting the order changes
     */
    private fun onPriceChangedDialogClick(isCheckoutWithOnlyPayment: Boolean,
                                          listener: McDListener<*>?,
                                          activity: BaseActivity,
                                          cart: Cart,
                                          dialogInterface: DialogInterface,
                                          which: Int) {
        // The dialog is dismissed first on every path. When isCheckoutWithOnlyPayment is true or
        // listener is null, nothing else happens and the order stays as it was. The first argument
        // comes from the isNewCard value given to handlePriceChanged.
        dialogInterface.dismiss()

        if (!isCheckoutWithOnlyPayment) {
            // Listener should not be null
            if (listener != null) {
                // Update checkin flag to be true
                DataSourceHelper.getFoundationalOrderManagerHelper().setIsCheckinInProgress(true)
                // Make check in for the order again but this time accepting the changes
                // of price change too
                AppDialogUtilsExtended.startActivityIndicator(activity,
                    "makeUnAttendedCheckIn",
                    false,
                    getString(R.string.dont_close_app),
                    getString(R.string.processing_payment), true)
                // Breadcrumb for check in start
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
                // Get fulfillment info object
                val orderFulfilmentInfo: OrderFulfilmentInfo? =
                    DataSourceHelper.getFoundationalOrderManagerHelper().getOrderFulfilmentInfo()
                // Client info from SiftHelper is attached only when it is enabled and fulfilment
                // info exists. A null fulfilment info still goes to makeUnAttendedCheckIn, and so
                // do the cached FOUNDATIONAL_CHECKIN_DATA string and CHECK_IN_MODEL object, either
                // of which may be null.
                if (SiftHelper.getInstance().isEnable() && orderFulfilmentInfo != null) {
                    orderFulfilmentInfo.setClientInfo(SiftHelper.getInstance().getClientInfo())
                }
                // Update whether client is accepting the changes
                if (orderFulfilmentInfo != null) {
                    orderFulfilmentInfo.setOrderChangesAccepted(true)
                }
                // Make check in
                DataSourceHelper.getFoundationalOrderManagerHelper().makeUnAttendedCheckIn(false,
                    orderFulfilmentInfo,
                    listener,
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("FOUNDATIONAL_CHECKIN_DATA", null as String?),
                    DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java),
                    cart.getStoreId(), this)
            }
        }
    }

    /**
     * Dismisses the product unavailability pop up and launches basket to handle re checkin or removing of
     * items in the basket
     */
    private fun onProductUnavailableDialogClick(canRemoveUnavailableItem: Boolean, fromKey: Int, dialogInterface: DialogInterface, which: Int) {
        // Dismiss the dialog
        dialogInterface.dismiss()
        // Only canRemoveUnavailableItem and fromKey matter. Outside the delivery flow the flag
        // reaches launchBasket as showBasketError, so true leaves FOUNDATIONAL_CHECK_IN_ERROR out,
        // and fromKey becomes 'from key'.
        parseResponseAndLaunchBasket(canRemoveUnavailableItem, false, fromKey, false)
    }

    // Hands the storage permission result to the pending listener, or else to the pending emitter.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the request is interrupted, Android delivers an empty permissions array. That case
        // is ignored, and any pending listener or emitter keeps waiting.
        if (permissions.size > 0) {
            // Only a result whose first permission is WRITE_EXTERNAL_STORAGE is handled.
            // requestCode is not compared, so the match rests on the permission name alone.
            // grantResults[0] is read only after permissions is known to be non-empty.
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (mStoragePermissionListener != null) {
                    mStoragePermissionListener?.onResponse(grantResults.get(0) == PackageManager.PERMISSION_GRANTED, null, null)
                    mStoragePermissionListener = null
                } else if (mPermissionsEmitter != null) {
                    mPermissionsEmitter?.onSuccess(grantResults.get(0) == PackageManager.PERMISSION_GRANTED)
                    mPermissionsEmitter = null
                }
            }
        }
    }

    override fun onPause() {
        // super runs first. The social login, profile lost, FOE, ROA and background ROA receivers
        // added in onResume, and the TnC receiver, are unregistered here when set. Only the TnC
        // receiver is also set to null.
        super.onPause()
        mSocialLoginTokenChangedReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mCustomerProfileLostReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mFoeOccuredReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it)}
        mTnCUpdateSuccessReceiver?.let { NotificationCenter.getSharedInstance().unregisterReceiver(it); mTnCUpdateSuccessReceiver = null }
        mRoaReleaseOrderErrorOccurredBackgroundReceiver?.let { NotificationCenter.getSharedInstance().unregisterReceiver(it) }
        mRoaReleaseOrderErrorOccurredReceiver?.let { NotificationCenter.getSharedInstance().unregisterReceiver(it) }
    }

    override fun onDestroy() {
        // Clears the stored check-in error along with this instance. Then it removes the basket,
        // cache-order, freeze and delete receivers, each only when set.
        super.onDestroy()
        mCheckinErrorMessage = null
        mCheckinErrorCode = 0
        mBasketBroadcastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mCacheOrderBroadCastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mFreezeBroadCastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mDeleteBroadCastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        DataSourceHelper.getAccountAuthenticatorInterface().subscribeBroadcastReceiver(mFreezeBroadCastReceiver,false)
    }

    fun launchForgotPasswordActivity(bundle: Bundle?) {
        // Resets the post-login and sign-up flags before launching and marks the Intent as a new
        // task. When a bundle is given, every extra in it is copied onto the Intent before
        // FORGOT_PASSWORD opens.
        val intent = Intent()
        AppCoreConstants.setPostLoginFlow(false)
        AppCoreConstants.setSignUpFlow(false)
        addActivityNewTask(intent)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        DataSourceHelper.getAccountProfileInteractor().
                launch("FORGOT_PASSWORD", intent, this, -1, true)
    }

    open fun launchHomeActivityAfterLogin() {
        // Home is not opened directly. The post-login target is set to HOME and the post-login
        // flow flag is turned on, then REGISTRATION_LANDING opens as a new task with the slide-up
        // animation.
        val intent = Intent()
        addActivityNewTask(intent)
        DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
        AppCoreConstants.setPostLoginFlow(true)
        DataSourceHelper.getAccountProfileInteractor().launch(
                "REGISTRATION_LANDING", intent, this, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    fun launchMockLocationActivity() {
        // Opens MOCK_LOCATION from the restaurant module with an empty Intent and request code -1.
        // false is passed as the last argument, where the order launches pass true.
        val intent = Intent()
        DataSourceHelper.getRestaurantModuleInteractor().
                launch("MOCK_LOCATION", intent, this, -1, false)
    }

    fun launchMockGeofenceLocationActivity() {
        // Same as launchMockLocationActivity, with MOCK_GEOFENCE_LOCATION as the screen key.
        val intent = Intent()
        DataSourceHelper.getRestaurantModuleInteractor().
                launch("MOCK_GEOFENCE_LOCATION", intent, this, -1, false)
    }

    fun launchOrderActivity(isKiosk: Boolean) {
        launchOrderActivity(false, isKiosk)
    }

    /**
     * Delegates with request code -1, not a post-order launch and no order type, keeping the
     * caller's animation.
     */
    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, animationType: AppCoreConstants.AnimationType) {
        launchOrderActivity(isKiosk, showProductLevel, -1, false, null, animationType)
    }

    /**
     * Every order overload ends in launchOrderActivityWithIntent. This one passes a new empty
     * Intent along with the given order type and animation.
     */
    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, requestCode: Int, isPostOrderActivity: Boolean, orderActivityType: String?,
                            animationType: AppCoreConstants.AnimationType) {
        launchOrderActivityWithIntent(isKiosk, showProductLevel, requestCode, isPostOrderActivity, Intent(), orderActivityType, animationType)
    }

    /**
     * Builds a four-element args array from the first two entries of args, sectionPosition
     * converted with toString, and storeUNo. args therefore needs at least two entries, or the
     * indexing throws. The array then goes to the category overload with request code -1 and
     * isFromCategory false.
     */
    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, isPostOrderActivity: Boolean,
                            args: Array<String>, isPickupFlow: Boolean, sectionPosition: String?, storeUNo: String?) {
        launchOrderActivity(isKiosk, showProductLevel, -1, false, isPostOrderActivity,
                arrayOf(args[0], args[1], sectionPosition.toString(), storeUNo), isPickupFlow)
    }

    /**
     * Supplies the slide-in-right, slide-out-left animation for callers that give none.
     */
    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, requestCode: Int, isPostOrderActivity: Boolean, orderActivityType: String?) {
        launchOrderActivity(isKiosk, showProductLevel, requestCode, isPostOrderActivity, orderActivityType,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    /** Opens the order screen at a category: args holds category id, name, section position and store number. */
    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, requestCode: Int, isFromCategory: Boolean,
                            isPostOrderActivity: Boolean, args: Array<String?>, isPickupFlow: Boolean) {
        // IS_FROM_CATEGORY, ORDER_CATEGORY_ARGS and IS_PICKUP_FLOW describe the category launch.
        // No order type is passed, and the animation is always slide in right.
        val intent = Intent()
        intent.putExtra("IS_FROM_CATEGORY", isFromCategory)
        intent.putExtra("ORDER_CATEGORY_ARGS", args)
        intent.putExtra("IS_PICKUP_FLOW", isPickupFlow)
        launchOrderActivityWithIntent(isKiosk, showProductLevel, requestCode, isPostOrderActivity, intent, null,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    /**
     * Open for subclasses. Delegates with request code -1, not post-order and no order type.
     */
    open fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean) {
        launchOrderActivity(isKiosk, showProductLevel, -1, false, null)
    }

    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, orderTypeName: String?) {
        // Returns without launching when mobile ordering is not supported. Otherwise orderTypeName
        // is sent as the order type.
        if (!AppCoreUtils.isMobileOrderingSupported()) return
        launchOrderActivity(isKiosk, showProductLevel, -1, false, orderTypeName)
    }

    /**
     * Without a network, a warning is shown and nothing else runs, not even the spinner. Otherwise
     * the spinner starts and one of three paths runs. With IDCOD enabled and COLLECT_POINT from a
     * loyalty opted-in user, the IDCOD QR screen opens in EARN state. With IDCOD enabled
     * otherwise, the view model is set to the QR flow, observed, and the monitor started. With
     * IDCOD off, the loyalty module identifies the user through QrCodeResponseListener.
     */
    fun launchQRCodeActivity(fromScreen: String?) {
        // Local helper that always starts the spinner on this activity with an empty message.
        fun startActivityIndicator() {
            AppDialogUtilsExtended.startActivityIndicator(this, "")
        }
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.loyalty_no_wifi, false, true, AlertType.WARNING)
            return
        }
        startActivityIndicator()
        if (IDAtCoDUtil.isIDCODEnabled()) {
            // The source is compared with equals, so only an exact COLLECT_POINT, not a
            // different-case variant, leads to the EARN screen.
            if ("COLLECT_POINT".equals(fromScreen) && DataSourceHelper.getDealModuleInteractor().isLoyaltyEnableAndOptedIn()) {
                val data = Intent()
                data.putExtra("ID_COD_STATE", AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
                DataSourceHelper.getDealModuleInteractor().launch("ID_AT_COD_QR_CODE_ACTIVITY", data, this, -1, false)
            } else {
                // ViewModelProviders.of(this) returns the activity-scoped model, so repeated QR
                // taps reuse the same instance and its LiveData. The two flags put it in QR mode,
                // not deal mode, before the observers are attached.
                val model = ViewModelProviders.of(this).get(IDAtCODComponentViewModel::class.java)
                model.setDealFlow(false)
                model.setQrCodeFlow(true)
                // A null source becomes an empty string. That string later reaches the success
                // handler as its event and so takes the collect-points branch.
                addIDCODObservers(fromScreen ?: "", model)
                DealStackComponent.getInstance().startIDAtCODMonitor(model)
            }
        } else {
            // The listener receives this activity and the source, with a null source passed as an
            // empty string.
            DataSourceHelper.getDealLoyaltyModuleInteractor().launchQRCodeActivityForIdentification(QrCodeResponseListener(this, fromScreen ?: ""))
        }
    }

    fun launchRestaurantSearch(listener: OrderStoreSelectionListener) {
        // Defaults to an Intent with ORDER_GATE_PICKUP_FRAGMENT set to true.
        launchRestaurantSearch(listener, Intent().putExtra("ORDER_GATE_PICKUP_FRAGMENT", true))
    }

    fun launchRestaurantSearch(listener: OrderStoreSelectionListener?, data: Intent) {
        // The listener is stored before the permission check, so it is already in place when the
        // search finishes. Once the Single emits, RestaurantSearchObserver receives the result
        // together with data.
        mOrderStoreSelectionListener = listener
        // The !! throws if an override returns null. Subscribing and observing on the main thread
        // makes the permission lambda, and with it requestPermissions and the rationale toast, run
        // on the UI thread.
        checkAndGrantStoragePermission()!!
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RestaurantSearchObserver(this, data))
    }

    /** Shows a ROA order-release error in the notification strip; a tap runs clickListener. */
    internal fun showRoaErrorNotification(message: String?, errorType: String?, errorCode: Int,
                                          clickListener: View.OnClickListener, type: AlertType) {
        // Logs the error type and code, shows message with both flags true, then sets
        // clickListener on the in-app notification view. When that view is null, no listener is
        // set.
        McDLog.info(TAG, "ROA release error $errorType $errorCode")
        showErrorNotification(message, true, true, type)
        mInAppNotification?.setOnClickListener(clickListener)
    }

    /** Opens the order cancellation screen for a ROA release error. */
    internal fun showRoaErrorMessage(errorType: String?) {
        // A null error type is sent as an empty string.
        launchRoaOrderCancellationScreen(errorType ?: "")
    }

    private fun launchRoaOrderCancellationScreen(errorType: String) {
        // NEW_TASK is added and the error type is sent as ERROR_TYPE. The screen opens with
        // request code 7005 and the slide-up animation.
        val data = Intent()
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data.putExtra("ERROR_TYPE", errorType)
        DataSourceHelper.getOrderModuleInteractor().launch("ROA_ORDER_CANCELLATION", data, this, 7005,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    init {
        // Runs after the property initializer above and assigns the same helper again, so both
        // paths give the same source.
        orderingManagerInteractor = DataSourceHelper.getOrderingManagerHelper()
    }

    override fun onResume() {
        // After super.onResume(), five receivers are registered through the data-source
        // notification center. Each resume creates new receiver objects that hold this activity
        // and overwrites the fields, and onPause unregisters the objects those fields hold.
        super.onResume()
        mSocialLoginTokenChangedReceiver = DataSourceHelper.getNotificationCenterDataSource()
            .addObserver("MCD_SOCIAL_LOGIN_TOKEN_CHANGED", SocialTokenReceiver(this@McDBaseActivityExtended))
        mCustomerProfileLostReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "MCD_CUSTOMER_PROFILE_LOST",
            ProfileLostReceiver(this@McDBaseActivityExtended)
        )
        mFoeOccuredReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "FOE_OCCURED",
            FoeErrorReceiver(this@McDBaseActivityExtended)
        )
        mRoaReleaseOrderErrorOccurredReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "ROA_RELEASE_ORDER_ERROR_OCCURRED",
                RoaReleaseErrorReceiver(this@McDBaseActivityExtended)
        )
        mRoaReleaseOrderErrorOccurredBackgroundReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND",
                BackgroundRoaErrorReceiver(this@McDBaseActivityExtended)
        )
    }

    override fun onStop() {
        mHandler?.removeCallbacks(null)
        super.onStop()
    }

    internal fun orderCacheStateChanged() {
        // The check happens when this is called, not later. A state change while the activity is
        // in the background shows nothing, and no message is queued for later.
        if (!isActivityForeground()) {
            return
        }
        // -1: the order cache could not be fetched
        if (-1 == orderingManagerInteractor.getCurrentOrderCacheState()) {
            showErrorNotification(R.string.error_fetch_order_cache, false, true, AlertType.ERROR)
        }
    }

    /**
     * In the delivery flow, all four arguments are dropped and launchDeliveryBasket runs.
     * Otherwise they go to launchBasket in order: the first as showBasketError, the second as
     * showCheckInPriceChangeError, the int as 'from key', and the last as showCheckinError.
     */
    private fun parseResponseAndLaunchBasket(
        isUnAvailabilityItemRemoved: Boolean,
        isReviewItemChanged: Boolean,
        loyaltyState: Int,
        disableGiftCard: Boolean
    ) {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
            launchDeliveryBasket()
        } else {
            launchBasket(isUnAvailabilityItemRemoved, isReviewItemChanged, loyaltyState, disableGiftCard)
        }
    }

    /**
     * Starts with the -8206 header for any code that isDealError accepts, and a code listed in the
     * when overrides it. Example: -8020 with message "4.99" formats the 8020 header with that
     * text, and -8008 and -8001 share one header. A code that is neither listed nor a deal error
     * returns null and only logs.
     */
    private fun prepareErrorHeader(error: Int, message: String?): String? {
        var header: String? = if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(error))
            getString(R.string.deal_checkin_dialog_error_header_8206) else null
        when (error) {
            -8206 -> header = getString(R.string.deal_checkin_dialog_error_header_8206)
            -8020 -> header = String.format(getString(R.string.deal_check_in_dialog_error_header_8020), message)
            -8018 -> header = getString(R.string.ecp_error_8018)
            -8008, -8001 -> header = getString(R.string.deal_checkin_dialog_error_header_8001)
            else -> McDLog.debug("McDBaseActivityExtended", "Un-used default case for Switch")
        }
        return header
    }

    /**
     * Marks the basket as shown, turns the toolbar background white through
     * hideToolBarRightIconIndicator, shows the back button and hides the bottom navigation. It
     * then puts fragment into R.id.basket_holder with slide-up animations.
     */
    protected fun replaceBasketWithPopOverAnimation(
        fragment: Fragment,
        tag: String?
    ) {
        isBasketShown = true
        hideToolBarRightIconIndicator()
        showToolBarBackBtn()
        showBottomNavigation(false)
        // With an empty or null tag, the replace is not added to the back stack, so back does not
        // undo it. commitAllowingStateLoss lets the change happen after onSaveInstanceState
        // instead of throwing; in that case the change can be lost if the state is restored.
        if (TextUtils.isEmpty(tag)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_bottom,
                    R.anim.fade_out,
                    R.anim.slide_down_bottom,
                    R.anim.fade_in
                )
                .replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_bottom,
                    R.anim.fade_out,
                    R.anim.slide_down_bottom,
                    R.anim.fade_in
                )
                .addToBackStack(tag)
                .replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Same swap into R.id.basket_holder, but with horizontal slide animations and none of the
     * pop-over variant's toolbar or navigation changes. An empty tag again keeps the change off
     * the back stack.
     */
    fun replaceBasket(
        fragment: Fragment,
        tag: String?
    ) {
        isBasketShown = true
        if (TextUtils.isEmpty(tag)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                ).replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                ).addToBackStack(tag).replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Launches the basket with the review-item-changed flag set.
     */
    private fun reviewPriceChanged(
        isUnAvailabilityItemRemoved: Boolean,
        loyaltyState: Int,
        showReviewScreen: Boolean
    ) {
        // Reached through access$000. The true second flag reaches launchBasket as
        // FOUNDATIONAL_CHECK_IN_PRICE_CHANGE, and showReviewScreen becomes
        // FOUNDATIONAL_REVIEW_BASKET_ERROR.
        parseResponseAndLaunchBasket(isUnAvailabilityItemRemoved, true, loyaltyState, showReviewScreen)
    }

    /**
     * Makes the header icon focusable with label as its description, marks it important for
     * accessibility, and gives it focus when accessibility is on. It then gives the back view an
     * accessibility delegate.
     */
    fun setAccessibilityForHeaderIcon(label: String) {
        mArchusView.isFocusable = true
        mArchusView.contentDescription = label
        AccessibilityUtil.setImportantForAccessibilityYes(mArchusView)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mArchusView, null);
        // The delegate adds ACTION_CLICK to the back view's node and marks the node clickable, so
        // screen readers offer it as something to activate.
        ViewCompat.setAccessibilityDelegate(mToolBarBack, object :
            AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(view: View, nodeInfo: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo)
                nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, null));
                nodeInfo.setClickable(true)
            }
        })
    }

    /**
     * Sets the title's traversal-after to viewAfter and its traversal-before to viewBefore through
     * AccessibilityUtil. mToolbarTitle must already be assigned.
     */
    fun setHeaderAccessibilityBeforeAndAfter(viewBefore: View, viewAfter: View) {
        AccessibilityUtil.setAccessibilityTraversalAfter(mToolbarTitle, viewAfter)
        AccessibilityUtil.setAccessibilityTraversalBefore(mToolbarTitle, viewBefore)
    }

    /**
     * Each call posts its own runnable, so calling this twice runs updateBackCloseAccessibility
     * twice.
     */
    fun setBackCloseBtnAccAfterDelay(delay: Long) {
        val runnable = Runnable { updateBackCloseAccessibility() }
        // The delay is in seconds, so 3 means three seconds. The runnable runs on the main thread.
        mHandler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(delay))
    }

    open fun setBackCloseButtonAccessibilityYesAfterDelay() {
        val runnable = Runnable { runOnUiThread { setBackCloseButtonAccessibilityYes() } }
        // Fixed delay of two seconds. The runnable runs on the main thread, posted from a fresh
        // executor thread that ends after it.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule(runnable, 2, TimeUnit.SECONDS)
        executor.shutdown()
    }

    fun setCashPaymentSelected(selected: Boolean) {
        mCashSelected = selected
    }

    /**
     * Changes bundle in place and returns the same object. ORDER_FLOW_FROM_RESTAURANT is forced to
     * false only when delUnavailable is false. A null bundle comes back as null.
     */
    fun resetBundleForFragment(
        bundle: Bundle?,
        delUnavailable: Boolean
    ): Bundle? {
        if (bundle != null && !delUnavailable) {
            bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", false)
        }
        return bundle
    }

    fun setAddNewCardSuccess(cardAddedSuccess: Boolean) {
        mCardAddedSuccess = cardAddedSuccess
    }

    fun resetAddNewCardSuccess() {
        mCardAddedSuccess = false
    }

    /**
     * A non-empty location number is cached first under CHECK_IN_LOCATION_NUMBER, replacing any
     * earlier one; an empty one leaves the old value. The CVV activity class comes from the
     * activity factory and is launched with code as the request code and errorMsg as
     * ERROR_MESSAGE.
     */
    fun proceedToCvv(
        errorMsg: String?,
        code: Int, locationNumber: String?
    ) {
        if (!AppCoreUtils.isEmpty(locationNumber)) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString(
                    "CHECK_IN_LOCATION_NUMBER",
                    locationNumber
            )
        }
        val intent =
            Intent(ApplicationContext.getAppContext(), DataSourceHelper.getActivityFactory().getActivityClass("CVV"))
        intent.putExtra("ERROR_MESSAGE", errorMsg)
        launchActivityWithAnimation(intent, code)
    }

    /**
     * Removes every observer this activity owns on the redemption, price change, loading, error
     * and exception streams. The IDCOD monitor is stopped even when the model is null.
     */
    private fun removeAllIDCODObservers(idCODComponentViewModel: IDAtCODComponentViewModel?) {
        if (null != idCODComponentViewModel) {
            idCODComponentViewModel.getRedemptionLiveData().removeObservers(this)
            idCODComponentViewModel.getPriceChangeLiveData().removeObservers(this)
            idCODComponentViewModel.getLoadingLiveData().removeObservers(this)
            idCODComponentViewModel.getErrorLiveData().removeObservers(this)
            idCODComponentViewModel.getExceptionLiveData().removeObservers(this)
        }
        DealStackComponent.getInstance().stopIDAtCODMonitor()
    }

    /**
     * True only when all four checks hold. They run in order and stop at the first false. Example:
     * a logged-in user with 2 items, in a market with ordering, gets false while an ROA order is
     * pending and true once it is not.
     */
    fun shouldShowBasketBag(): Boolean =
        DataSourceHelper.getAccountProfileInteractor().isLoggedIn() &&
                AppCoreUtils.isMobileOrderingSupported() &&
                DataSourceHelper.getOrderModuleInteractor().totalBagCount > 0 &&
                !DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending

    // True when the stored check-in fraud attempt count equals 2
    private val shouldNavigateToBasket: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource()
                .getInt("checkin_fraud_attempts", 0) == 2

    /** Opens the basket again after a check-in error, carrying the error when there is one (-1: none). */
    private fun handleCartFromWS(requestCode: Int, errorCode: Int, errorMessage: String?) {
        // Stored before the launch because launchBasket reads these fields. With -1 and null,
        // launchBasket sends no error extras and the review flag is false.
        mCheckinErrorCode = errorCode
        mCheckinErrorMessage = errorMessage
        parseResponseAndLaunchBasket(false, false, requestCode, errorCode != -1)
    }

    /**
     * The fraud-attempt check is read once, when the dialog is built, not when OK is tapped.
     * Example: with checkin_fraud_attempts at 2, OK reopens the basket with the stored code and
     * message. With any other count it stores -1 and null instead, so the basket gets no error
     * extras and the review flag is false.
     */
    fun showCheckInErrorPopUp(cart: Cart?, requestCode: Int, errorCodeTitle: String?, errorCodeDesc: String?, errorCode: Int) {
        mCheckinErrorCode = errorCode
        mCheckinErrorMessage = errorCodeDesc
        val toBasket = shouldNavigateToBasket
        AppDialogUtils.showDialog(this, errorCodeTitle, errorCodeDesc, getString(R.string.common_ok), DialogInterface.OnClickListener { dialog, which ->
            if (toBasket) {
                handleCartFromWS(requestCode, mCheckinErrorCode, mCheckinErrorMessage)
            } else {
                handleCartFromWS(requestCode, -1, null)
            }
        }, null, null)
    }

    fun setToolBarTitleContentDescription(description: String?) {
        // The !! throws if the toolbar is null.
        mToolBar!!.setToolBarTitleContentDescription(description)
    }

    /** The toolbar's left icon closes the screen: talkback reads it as close. */
    fun setCloseIconAccessibilityEvent() {
        mToolBarBack.contentDescription = getString(R.string.acs_close)
    }

    private fun setSpeedeeRegularFont(view: McDTextView) {
        val typeface = Typeface.createFromAsset(this.assets, this.getString(R.string.mcd_font_speedee_regular_path))
        if (typeface != null) {
            view.typeface = typeface
        }
    }

    fun setPreferredPaymentCard(payment: PaymentCard) {
        this.mPayment = payment
    }

    fun setPreferredPaymentAccount(paymentAccount: PaymentAccount) {
        this.mPaymentAccount = paymentAccount
    }

    private fun setSearchIconAndDescription(res: Int, desc: String, type: ToolBarViewType) {
        mToolBar!!.setLocationSearchIcon(res, desc, type)
    }

    fun setSearchClickListener(clickListener: View.OnClickListener?) {
        mToolBar!!.setSearchClickListener(clickListener)
    }

    fun setShouldStopScroll(shouldStopScroll: Boolean) {
        this.shouldStopScroll = shouldStopScroll
    }

    private fun setUpdatedBasketContentDescription(contentDescription: String?) {
        this.mBasketErrorDescription = contentDescription
    }

    private fun setHeaderIconFocusability(isFocusable: Boolean) {
        mArchusView.isFocusable = isFocusable
    }

    /**
     * Back and close buttons are always set together. true makes both important for accessibility;
     * false hides both from it.
     */
    open fun setToolbarBackCloseImportantForAccessibility(isImportantForAccessibility: Boolean) {
        if (isImportantForAccessibility) {
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarCloseBtn)
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarCloseBtn)
        }
    }

    private fun setToolbarHeaderIconImportantForAccessibility(isImportantForAccessibility: Boolean) {
        if (isImportantForAccessibility) {
            AccessibilityUtil.setImportantForAccessibilityYes(mArchusView)
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(mArchusView)
        }
    }

    private fun setToolbarHeaderFocusEnabled() {
        mToolBar.makeArchusHeaderFocusable()
    }

    /**
     * An empty or null title changes nothing. Otherwise the title view becomes focusable with t as
     * its description, is made important for accessibility, and takes focus when accessibility is
     * on, and the back view gets a ToolbarAccessibilityDelegate.
     */
    fun setTitleForAccessibility(t: String?) {
        if (!TextUtils.isEmpty(t)) {
            mToolbarTitle!!.isFocusable = true
            mToolbarTitle!!.contentDescription = t
            AccessibilityUtil.setImportantForAccessibilityYes(mToolbarTitle)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mToolbarTitle, null)
            ViewCompat.setAccessibilityDelegate(mToolBarBack, ToolbarAccessibilityDelegate(this))
        }
    }

    private fun setToolbarAccessibilityYesAfterDelay() {
        // The task runs on the main thread two seconds after the call.
        mHandler.postDelayed(Runnable {
            try {
                AccessibilityUtil.setImportantForAccessibilityYes(mToolbarTitle)
                AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
                AccessibilityUtil.setImportantForAccessibilityYes(mArchusView)
            } catch (e: Exception) {
                //do nothing
            }
        }, TimeUnit.SECONDS.toMillis(2))
    }

    /**
     * Only logged-in users outside the non-loyalty deals flow get the QR code and point balance
     * set up. For anyone else, the icons keep their current state.
     */
    internal fun setUpLoyaltyIcons(description: String) {
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && !DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow())
        {
            setUpLoyaltyQRCode(description)
            setUpLoyaltyPointBalance()
        }
    }

    /**
     * Returns at once in the non-loyalty flow. With IDCOD enabled, nothing changes here. Otherwise
     * the QR icon is shown when the loyalty tab is visible, and a tap goes to
     * onLoyaltyQRCodeClick.
     */
    fun setUpLoyaltyQRCode(descriptionLoyaltyQRCode: String) {
        if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow())
            return
        if (!IDAtCoDUtil.isIDCODEnabled()) {
            mToolBar!!.setLoyaltyQRCodeVisible(AppCoreUtils.isLoyaltyTabVisible())
            mToolBar!!.setLoyaltyQRCodeListener(View.OnClickListener { view ->
                onLoyaltyQRCodeClick(view)
            })
        }
    }

    /**
     * Visibility and points are refreshed on every call. The click listener is then skipped on
     * REWARDS_AND_DEALS and REWARDS_DEALS_VIEW_ALL_ACTIVITY unless a basket has been shown.
     * Example: on REWARDS_AND_DEALS before any basket, the balance shows but no new listener is
     * set.
     */
    fun setUpLoyaltyPointBalance() {
        if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow())
            return
        mToolBar!!.setLoyaltyPointBalanceVisible(AppCoreUtils.isLoyaltyTabVisible())
        setLoyaltyPoints()
        if ((navigationActivity.equals("REWARDS_AND_DEALS", ignoreCase = true)
                        || navigationActivity.equals("REWARDS_DEALS_VIEW_ALL_ACTIVITY", ignoreCase = true))
                && !isBasketShown)
            return

        mToolBar!!.setLoyaltyPointBalanceListener(View.OnClickListener { view ->
            // Taps are ignored while scrolling has been told to stop.
            if (!shouldStopScroll) onLoyaltyPointBalanceClick(view)
        })
    }

    /**
     * Tracks "not available" and returns when loyalty is off or the non-loyalty flow is active.
     * Otherwise a cached loyaltyUserPoints of -1, which is also the default when the key is
     * missing, shows an empty balance with the loading error description. Any other cached value
     * only switches on the display of the interactor's balance. Example: a balance of 1 uses
     * loyalty_point; 0 or 7 use loyalty_points.
     */
    fun setLoyaltyPoints() {
        AnalyticsHelper.getOrInitInstance().subscribeLoyaltyTenure()
        if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled
                || DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()) {
            AnalyticsHelper.getOrInitInstance().trackLoyaltyPointsBalance("not available")
            return
        }
        val localCacheDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        val points = localCacheDataSource.getInt("loyaltyUserPoints", -1)
        val toolBar: McDToolBarView? = mToolBar
        if (toolBar != null) {
            var pointsDescription: String
            if (points != -1) {
                val totalPoints = DataSourceHelper.getDealLoyaltyModuleInteractor().getUserBalancePoints()
                pointsDescription = if(totalPoints == 1)
                    getString(R.string.loyalty_point, totalPoints)
                else
                    getString(R.string.loyalty_points, totalPoints)
                mToolBar!!.setLoyaltyPointBalance(getString(R.string.loyalty_flat_pts, totalPoints))
                mToolBar!!.setLoyaltyPointBalanceDescription(pointsDescription)
                AnalyticsHelper.getOrInitInstance().trackLoyaltyPointsBalance(totalPoints.toString())
            } else {
                mToolBar!!.setLoyaltyPointBalance("")
                mToolBar!!.setLoyaltyPointBalanceDescription(getString(R.string.loyalty_error_loading_point))
            }
        }
    }




    /**
     * Target of the redemption observer. source and redemption are asserted non-null, so a null
     * emission throws. The body removes all observers, wraps the redemption in
     * OfferRedemptionQRModel, and hands it to the success handler with source as the event.
     */
    open fun `lambda$made$3`(model: IDAtCODComponentViewModel, source: String?, redemption: OfferRedemption?) {
        val point = Factory.makeJP(`ajc$tjp_116`, this, this, arrayOf<Any?>(model, source, redemption))
        `_lambda$addIDCODObservers$11_aroundBody233$advice`(this, model, source!!, redemption!!, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun `lambda$made$4`(model: IDAtCODComponentViewModel, enabled: Boolean?) {
        val point = Factory.makeJP(`ajc$tjp_113`, this, this, model, enabled)
        `_lambda$addIDCODObservers$14_aroundBody227$advice`(this, model, enabled, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }


    /**
     * Returns a deferred Single. The connector setting is read when this method is called, but the
     * permission check runs on each subscription. When the store locator connector setting does
     * not match the value the body tests for (ignoring case), the Single emits true without
     * asking; otherwise it checks WRITE_EXTERNAL_STORAGE.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun checkAndGrantStoragePermission(): Single<Boolean>? {
        val point = Factory.makeJP(`ajc$tjp_48`, this, this)
        return `checkAndGrantStoragePermission_aroundBody97$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<Boolean>?
    }

    /**
     * Uses the system display density and drops the fraction. Example: 16 dp at density 2.75 gives
     * 44 px, and 3 dp at 1.5 gives 4, because 4.5 is truncated, not rounded.
     */
    public open fun dPToPixels(dp: Float): Int {
        val point = Factory.makeJP(`ajc$tjp_46`, this, this, Conversions.floatObject(dp))
        return Conversions.intValue(`dPToPixels_aroundBody93$advice`(this, dp, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Makes the header icon unfocusable and not important for accessibility, undoing the focus
     * changes of setAccessibilityForHeaderIcon. Open for subclasses.
     */
    public open fun disableAccessibilityForHeaderIcon() {
        val point = Factory.makeJP(`ajc$tjp_100`, this, this)
        `disableAccessibilityForHeaderIcon_aroundBody201$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * When the user_interface.order.basketIconType setting equals ProductSubTotal exactly, case
     * included, the basket price of the current cart is returned. Any other value gives the bag
     * count as text, such as "3".
     */
    public open fun getBasketValue(): String? {
        val point = Factory.makeJP(`ajc$tjp_50`, this, this)
        return `getBasketValue_aroundBody101$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Stores dealErrorCode and the exception's message as the check-in error only when an
     * exception is given, then shows the dialog. errorMessage is the text in the -8020 header and
     * the entry that the -8020 button handler adds to the POD list. errorCode becomes 'from key'
     * if the user reviews the order.
     */
    public open fun handleDealRelatedError(regenerateOrderListener: Boolean, error: Int, errorMessage: String?, errorCode: Int, mcDException: McDException?) {
        val point = Factory.makeJP(`ajc$tjp_20`, this, this, arrayOf<Any?>(Conversions.booleanObject(regenerateOrderListener), Conversions.intObject(error), errorMessage, Conversions.intObject(errorCode), mcDException))
        `handleDealRelatedError_aroundBody41$advice`(this, regenerateOrderListener, error, errorMessage, errorCode, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Turns an ECP exception into a banner, an FOE notification, or nothing; null is ignored.
     * Example: code 0 shows the localized message only if the exception's message is non-empty.
     * -1623 caches the code under foe_error_code and posts FOE_OCCURED without a banner. 30967 and
     * 30968 each have a fixed message. Other codes use the localized middleware message, or the
     * delivery failure text in the delivery flow when getLocalizedMessageID returns 0.
     */
    public open fun handleECPErrorCodes(exception: McDException?) {
        val point = Factory.makeJP(`ajc$tjp_31`, this, this, exception)
        `handleECPErrorCodes_aroundBody63$advice`(this, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The !! on activity throws for null. A null exception shows the no-network error on activity.
     * -6023, the value of CVV_ERROR_CODE, opens the CVV screen with the ecp_error_6023 text. Any
     * other exception goes to handleECPErrorCodes. paywithMcDCallback becomes the CVV request
     * code, and cardToken the cached location number.
     */
    public open fun handleECPException(exception: McDException?, activity: Activity?, paywithMcDCallback: Int, cardToken: String?) {
        val point = Factory.makeJP(`ajc$tjp_30`, this, this, arrayOf<Any?>(exception, activity, Conversions.intObject(paywithMcDCallback), cardToken))
        `handleECPException_aroundBody61$advice`(this, exception, activity!!, paywithMcDCallback, cardToken, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * baseActivity, cart and callbackPriceChanges are asserted non-null. Shows a price-changed
     * dialog on baseActivity with the new formatted total. The positive button reruns check-in
     * accepting the changes, but only when isNewCard is false. The negative button opens checkout
     * with callback as the payment type.
     */
    public open fun handlePriceChanged(baseActivity: BaseActivity?, cart: Cart?, isNewCard: Boolean, callbackPriceChanges: McDListener<Cart>?, callback: Int) {
        val point = Factory.makeJP(`ajc$tjp_24`, this, this, arrayOf<Any?>(baseActivity, cart, Conversions.booleanObject(isNewCard), callbackPriceChanges, Conversions.intObject(callback)))
        `handlePriceChanged_aroundBody49$advice`(this, baseActivity!!, cart!!, isNewCard, callbackPriceChanges!!, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Shows the product-unavailable dialog. OK dismisses it and relaunches the basket with
     * isFixOptions as showBasketError and error as 'from key'.
     */
    public open fun handleProductUnavailability(isFixOptions: Boolean, error: Int) {
        val point = Factory.makeJP(`ajc$tjp_17`, this, this, Conversions.booleanObject(isFixOptions), Conversions.intObject(error))
        `handleProductUnavailability_aroundBody35$advice`(this, isFixOptions, error, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Hides the keyboard, then, if a notification exists, removes the in-app notification at once.
     * Its pending hide runnable is dropped, any running animation is cancelled, the view is taken
     * out of the page holder, and both notification flags are reset.
     */
    public open fun hideKeyboardAndAppNotification() {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this)
        `hideKeyboardAndAppNotification_aroundBody21$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Delegates to the toolbar's hideRoaTitle.
     */
    public open fun hideRoaToolBarTitle() {
        val point = Factory.makeJP(`ajc$tjp_61`, this, this)
        `hideRoaToolBarTitle_aroundBody123$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Hides the toolbar's cancel button, the one that showToolBarLeftButton sets.
     */
    public open fun hideToolBarLeftButton() {
        val point = Factory.makeJP(`ajc$tjp_70`, this, this)
        `hideToolBarLeftButton_aroundBody141$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Hides the toolbar's save button, the one that showToolBarRightButton sets.
     */
    public open fun hideToolBarRightButton() {
        val point = Factory.makeJP(`ajc$tjp_69`, this, this)
        `hideToolBarRightButton_aroundBody139$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Only sets a white toolbar background; showToolBarRightIconIndicator puts the menu_bar_icon
     * drawable in its place.
     */
    public open fun hideToolBarRightIconIndicator() {
        val point = Factory.makeJP(`ajc$tjp_77`, this, this)
        `hideToolBarRightIconIndicator_aroundBody155$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /** BaseActivity's page listeners (the top bar's back icon), run from inside the advice chain. */
    fun superInitPageListeners() = super.initPageListeners()

    /**
     * After this runs, a tap on R.id.content_view hides the keyboard and the in-app notification.
     * BaseActivity's listeners are added through superInitPageListeners, because the static body
     * cannot call super itself.
     */
    public override fun initPageListeners() {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this)
        `initPageListeners_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns mCardAddedSuccess. The advice boxes it for telemetry, and Conversions.booleanValue
     * unboxes it here.
     */
    public open fun isAddNewCardSuccess(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_53`, this, this)
        return Conversions.booleanValue(`isAddNewCardSuccess_aroundBody107$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns mCashSelected through the same boxing round trip.
     */
    public open fun isCashPaymentSelected(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_41`, this, this)
        return Conversions.booleanValue(`isCashPaymentSelected_aroundBody83$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns shouldStopScroll through the same boxing round trip.
     */
    public open fun isShouldStopScroll(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_79`, this, this)
        return Conversions.booleanValue(`isShouldStopScroll_aroundBody159$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    interface OrderSummaryListener {
        fun onSummaryReceived(intent: Intent?)
    }

    /**
     * Same effect as onBackPressed, with the call reported to telemetry.
     */
    fun slideBackClicked() {
        val point = Factory.makeJP(`ajc$tjp_11`, this, this)
        `slideBackClicked_aroundBody23$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


    fun onIdCodStatus(viewModel: IDAtCODComponentViewModel, available: Boolean?) {
        val point = Factory.makeJP(
            `ajc$tjp_114`, this, this, viewModel, available
        )
        `_lambda$addIDCODObservers$13_aroundBody229$advice`(
            this, viewModel, available, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Target of the error observer. error is asserted non-null, so a null emission throws. The
     * body removes all observers, stops the monitor, and hands the error to the QR failure
     * handler.
     */
    fun onIdCodError(viewModel: IDAtCODComponentViewModel, error: McDException?) {
        val point = Factory.makeJP(
            `ajc$tjp_115`, this, this, viewModel, error
        )
        `_lambda$addIDCODObservers$12_aroundBody231$advice`(
            this, viewModel, error!!, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Target of the exception observer. It shows ex.message as a warning, or the no-stores text
     * when ex is null; a non-null exception without a message passes null on.
     */
    fun onIdCodFailure(viewModel: IDAtCODComponentViewModel, error: Exception?) {
        val point = Factory.makeJP(
            `ajc$tjp_112`, this, this, viewModel, error
        )
        `_lambda$addIDCODObservers$15_aroundBody225$advice`(
            this, viewModel, error, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    @Throws(Exception::class)
    fun onStoragePermissionRequested(
        execute: Boolean,
        observableEmitter: SingleEmitter<Boolean>
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_122`, this, this, Conversions.booleanObject(
                execute
            ), observableEmitter
        )
        `_lambda$checkAndGrantStoragePermission$5_aroundBody245$advice`(
            this, execute, observableEmitter,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Target of the review-order button. It dismisses the dialog and relaunches the basket with
     * confirmed as showBasketError and errorCode as 'from key'. dialogInterface is asserted
     * non-null, and the dialog passes its button id as imageResourceId.
     */
    fun onDealRelatedErrorChoice(
        confirmed: Boolean,
        errorCode: Int,
        dialogInterface: DialogInterface?,
        imageResourceId: Int
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_124`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(confirmed), Conversions.intObject(
                    errorCode
                ), dialogInterface, Conversions.intObject(imageResourceId)
            )
        )
        `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody249$advice`(
            this, confirmed, errorCode,
            dialogInterface!!, imageResourceId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Target of the -8020 alert's button. It dismisses the dialog, adds uuid to the POD list if it
     * is not there yet, and goes back. uuid is the text given as errorMessage to
     * handleDealRelatedError, and the dialog passes its button id as imageResourceId.
     */
    fun onDealErrorConfirmed(
        uuid: String?,
        dialogInterface: DialogInterface?,
        imageResourceId: Int
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_125`, this, this,
            arrayOf<Any?>(uuid, dialogInterface, Conversions.intObject(imageResourceId))
        )
        `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody251$advice`(
            this, uuid, dialogInterface!!, imageResourceId,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }




    /**
     * Redeclared abstract over BaseActivity's member, so each concrete subclass must supply its
     * own handling of the fragment accessibility mode.
     */
    abstract override fun setAccessibilityModeForFragments(accessibilityMode: Int)

    /**
     * Sets the toolbar's save button with the string right, the captions colour, the regular list
     * title style and listener.
     */
    fun showToolBarRightButton(@StringRes right: Int, listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_56`, this, this, Conversions.intObject(right), listener)
        `showToolBarRightButton_aroundBody113$advice`(
            this, right, listener,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Sets the toolbar's cancel button with the string left, the captions colour, the regular list
     * title style and listener.
     */
    fun showToolBarLeftButton(@StringRes left: Int, listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_57`, this, this, Conversions.intObject(left), listener)
        `showToolBarLeftButton_aroundBody115$advice`(
            this, left, listener,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Resolves the string and calls the String overload, so both overloads hide the bottom
     * navigation and the archus view before setting the title.
     */
    fun showToolBarTitle(@StringRes title: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_58`, this, this, Conversions.intObject(
                title
            )
        )
        `showToolBarTitle_aroundBody117$advice`(
            this, title, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Hides the bottom navigation and the archus view, then sets title in the regular list title
     * style.
     */
    fun showToolBarTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_59`, this, this, title)
        `showToolBarTitle_aroundBody119$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Hides the bottom navigation, sets the ROA title, and then hides the archus view.
     */
    fun showRoaToolBarTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_60`, this, this, title)
        `showRoaToolBarTitle_aroundBody121$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Uses the bold Speedee title style; an empty or null title leaves the toolbar untouched.
     */
    fun showSpeedeeHeaderTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_63`, this, this, title)
        `showSpeedeeHeaderTitle_aroundBody127$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Hides the bottom navigation and sets title in the small list title style.
     */
    fun showToolBarSmallTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_65`, this, this, title)
        `showToolBarSmallTitle_aroundBody131$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Applies params to the title view first, then sets the title in the PDP bold style. The
     * params are applied even when title is empty, in which case the title text is left alone.
     */
    fun showSpeedeeHeaderTitlePDP(title: String?, params: LinearLayout.LayoutParams?) {
        val point = Factory.makeJP(`ajc$tjp_64`, this, this, title, params)
        `showSpeedeeHeaderTitlePDP_aroundBody129$advice`(
            this, title, params,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Hides the bottom navigation and sets a styled title in the small list title style.
     */
    fun showToolBarDarkTitle(spannableStringBuilder: SpannableStringBuilder?) {
        val point = Factory.makeJP(`ajc$tjp_66`, this, this, spannableStringBuilder)
        `showToolBarDarkTitle_aroundBody133$advice`(
            this, spannableStringBuilder,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Hides the bottom navigation, then sets a bold Speedee title.
     */
    fun showOrderProductCustomizeScreenToolBarTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_62`, this, this, title)
        `showOrderProductCustomizeScreenToolBarTitle_aroundBody125$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Hides the bottom navigation and sets title in the FOE error state style.
     */
    fun showFoeErrorScreenToolBarTitle(text: String?) {
        val point = Factory.makeJP(`ajc$tjp_67`, this, this, text)
        `showFoeErrorScreenToolBarTitle_aroundBody135$advice`(
            this, text,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * When showing, the header icon is first chosen for the current user; visibility then follows
     * isShow. Open for subclasses.
     */
    open fun showHideArchusView(isShow: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_71`, this, this, Conversions.booleanObject(
                isShow
            )
        )
        `showHideArchusView_aroundBody143$advice`(
            this, isShow, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Sets the menu_bar_icon drawable as the toolbar background; hideToolBarRightIconIndicator
     * replaces it with white.
     */
    fun showToolBarRightIconIndicator() {
        val point = Factory.makeJP(`ajc$tjp_76`, this, this)
        `showToolBarRightIconIndicator_aroundBody153$advice`(
            this,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The second int is the title string resource and the third is the text appearance. Visibility
     * follows show, but the Speedee overload hides the header again for a non-empty title.
     * Example: show true with a non-empty title ends with the header hidden and the title set.
     */
    fun showHeaderTextView(show: Boolean, orderTimeStringId: Int, timeStringId: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_72`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(show), Conversions.intObject(
                    orderTimeStringId
                ), Conversions.intObject(
                    timeStringId
                )
            )
        )
        `showHeaderTextView_aroundBody145$advice`(
            this, show, orderTimeStringId, timeStringId,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Same as the resource overload, with the title given as text; the int is the text appearance.
     */
    fun showHeaderTextView(show: Boolean, orderTime: String?, orderTimeStringId: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_73`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(show), orderTime, Conversions.intObject(
                    orderTimeStringId
                )
            )
        )
        `showHeaderTextView_aroundBody147$advice`(
            this, show, orderTime, orderTimeStringId,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The int is used as the text appearance. Only a non-empty title does anything: the header is
     * hidden, the title is set with that style, the bold Speedee font is loaded from assets on
     * every call, and the title is made important for accessibility.
     */
    fun showSpeedeeHeaderTitle(title: String?, isCurbsideOrDriveThruOrder: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_74`, this, this, title, Conversions.intObject(
                isCurbsideOrDriveThruOrder
            )
        )
        `showSpeedeeHeaderTitle_aroundBody149$advice`(
            this, title, isCurbsideOrDriveThruOrder,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Shows or hides the toolbar's location search.
     */
    fun showHideLocationSearch(show: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_89`, this, this, Conversions.booleanObject(
                show
            )
        )
        `showHideLocationSearch_aroundBody179$advice`(
            this, show, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Adds a reset button that uses the regular Speedee font and listener, and switches the title
     * to the bold Speedee font.
     */
    fun showToolBarResetButton(listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_86`, this, this, listener)
        `showToolBarResetButton_aroundBody173$advice`(
            this, listener,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Shows an alert with the message resource title. Its button dismisses the alert and opens the
     * login screen with false and -1.
     */
    fun showLoggedOutAlert(title: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_84`, this, this, Conversions.intObject(
                title
            )
        )
        `showLoggedOutAlert_aroundBody169$advice`(
            this, title, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Does nothing in the non-loyalty flow. The QR icon follows show, and the point balance
     * follows it only when IDCOD is off.
     */
    fun showLoyaltyIcons(show: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_102`, this, this, Conversions.booleanObject(
                show
            )
        )
        `showLoyaltyIcons_aroundBody205$advice`(
            this, show, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }



    private fun `super$onDestroy`() {
        super.onDestroy()
    }

    private fun `super$onPause`() {
        super.onPause()
    }

    private fun `super$onRequestPermissionsResult`(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun `super$onResume`() {
        super.onResume()
    }

    private fun `super$onStop`() {
        super.onStop()
    }

    /**
     * Holds the constants, the static join point parts, and the static bodies and advice functions
     * that the instance wrappers call.
     */
    companion object {
        /**
         * The same value that the handleECPException body compares against as the literal -6023.
         */
        const val CVV_ERROR_CODE = -6023
        @JvmField
        val PARTIAL_PAYMENT_ERROR_CODE: Int? = -6020
        const val TAG = "McDBaseActivityExtended"
        const val REQUEST_CODE: Int = 1000
        /**
         * Equals the literal 2 that the permission lambda passes to requestPermissions.
         */
        const val EXTERNAL_STORAGE_REQUEST_CODE: Int = 2
        /**
         * Static parts of the join points, one per listed method signature. They start as null and
         * ajc$preClinit fills them when the companion initializes, so the wrappers find them set.
         */
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_98`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_107`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_109`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_110`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_111`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_112`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_113`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_116`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_117`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_119`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_121`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_122`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_124`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_125`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_126`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_127`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_128`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_129`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_130`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_131`: JoinPoint.StaticPart? = null
        // Fills the join point descriptors declared above.
        init {
            `ajc$preClinit`()
        }
        /**
         * Bridge that lets code outside the class call the private reviewPriceChanged. Its join
         * point has no this or target and takes all four arguments, the activity included, in an
         * array.
         */
        @JvmStatic
        fun `access$000`(activity: McDBaseActivityExtended, firstFlag: Boolean, value: Int, secondFlag: Boolean) {
            val point = Factory.makeJP(
                `ajc$tjp_128`, null, null,
                arrayOf<Any?>(
                    activity,
                    Conversions.booleanObject(firstFlag),
                    Conversions.intObject(value),
                    Conversions.booleanObject(secondFlag)
                )
            )
            `access$000_aroundBody257$advice`(
                activity, firstFlag, value, secondFlag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        }
        @JvmStatic
        fun `access$000_aroundBody256`(
            activity: McDBaseActivityExtended, firstFlag: Boolean, value: Int, secondFlag: Boolean,
            point: JoinPoint
        ) {
            activity.reviewPriceChanged(firstFlag, value, secondFlag)
        }
        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$000_aroundBody257$advice`(
            activity: McDBaseActivityExtended, firstFlag: Boolean, value: Int, secondFlag: Boolean,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and telemetry is reported only after it returns, so an exception
            // in the body propagates and skips the report.
            `access$000_aroundBody256`(activity, firstFlag, value, secondFlag, joinPoint)
            // getTelemetryManager may return null, in which case nothing is logged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Bridge to the private launchRoaOrderCancellationScreen, with the same no-target join
         * point and telemetry after the body.
         */
        @JvmStatic
        fun `access$100`(activity: McDBaseActivityExtended, value: String) {
            val point = Factory.makeJP(`ajc$tjp_129`, null, null, activity, value)
            `access$100_aroundBody259$advice`(activity, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }
        @JvmStatic
        fun `access$100_aroundBody258`(activity: McDBaseActivityExtended, value: String, point: JoinPoint) {
            activity.launchRoaOrderCancellationScreen(value)
        }
        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$100_aroundBody259$advice`(
            activity: McDBaseActivityExtended, value: String,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$100_aroundBody258`(activity, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Bridge to handleSuccessQRCodeResponse. contract and value are non-null here, unlike the
         * wrapper's nullable model.
         */
        @JvmStatic
        fun `access$200`(activity: McDBaseActivityExtended, contract: BasicQRCodeContract, value: String) {
            val point = Factory.makeJP(`ajc$tjp_130`, null, null, arrayOf<Any?>(activity, contract, value))
            `access$200_aroundBody261$advice`(
                activity, contract, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        }
        @JvmStatic
        fun `access$200_aroundBody260`(
            activity: McDBaseActivityExtended, contract: BasicQRCodeContract,
            value: String, point: JoinPoint
        ) {
            activity.handleSuccessQRCodeResponse(contract, value)
        }
        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$200_aroundBody261$advice`(
            activity: McDBaseActivityExtended,
            contract: BasicQRCodeContract, value: String, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$200_aroundBody260`(activity, contract, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Bridge to handleFailureQRCode, taking a non-null exception.
         */
        @JvmStatic
        fun `access$300`(activity: McDBaseActivityExtended, exception: McDException) {
            val point = Factory.makeJP(`ajc$tjp_131`, null, null, activity, exception)
            `access$300_aroundBody263$advice`(activity, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }
        @JvmStatic
        fun `access$300_aroundBody262`(activity: McDBaseActivityExtended, exception: McDException, point: JoinPoint) {
            activity.handleFailureQRCode(exception)
        }
        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$300_aroundBody263$advice`(
            activity: McDBaseActivityExtended, exception: McDException,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$300_aroundBody262`(activity, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Each observer is owned by the activity, so LiveData delivers only while the activity is
         * at least started, and removes the observers when it is destroyed. The redemption
         * observer passes offerId as the source; the others hand the view model and the value to
         * their targets.
         */
        @JvmStatic
        fun `addIDCODObservers_aroundBody214`(
            activity: McDBaseActivityExtended, offerId: String,
            idCODComponentViewModel: IDAtCODComponentViewModel, point: JoinPoint
        ) {
            idCODComponentViewModel.redemptionLiveData.observe(activity, androidx.lifecycle.Observer { redemption ->
                activity.`lambda$made$3`(idCODComponentViewModel, offerId, redemption)
            })
            idCODComponentViewModel.errorLiveData.observe(activity, androidx.lifecycle.Observer { error ->
                activity.onIdCodError(idCODComponentViewModel, error)
            })
            idCODComponentViewModel.priceChangeLiveData.observe(activity, androidx.lifecycle.Observer { priceChanged ->
                activity.onIdCodStatus(idCODComponentViewModel, priceChanged)
            })
            idCODComponentViewModel.loadingLiveData.observe(activity, androidx.lifecycle.Observer { displayLoadingIndicator ->
                activity.`lambda$made$4`(idCODComponentViewModel, displayLoadingIndicator)
            })
            idCODComponentViewModel.exceptionLiveData.observe(activity, androidx.lifecycle.Observer { error ->
                activity.onIdCodFailure(idCODComponentViewModel, error)
            })
        }
        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `addIDCODObservers_aroundBody215$advice`(
            activity: McDBaseActivityExtended, offerId: String,
            idCODComponentViewModel: IDAtCODComponentViewModel, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `addIDCODObservers_aroundBody214`(activity, offerId, idCODComponentViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Creates the static join points for the woven method executions of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory ties each static part to this class and to the file name it is given.
            val factory = Factory("McDBaseActivityExtended.java", McDBaseActivityExtended::class.java)
            // makeMethodSig takes, in this order: modifiers, method name, declaring type,
            // parameter types, parameter names, exception types and return type. When there are
            // several parameters, their types and names are each joined by colons.
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "shouldShowBasketBag",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "boolean"), 147)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "initPageListeners", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "", "", "", "void"), 159)
            `ajc$tjp_10` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "hideKeyboardAndAppNotification",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 265)
            `ajc$tjp_100` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "disableAccessibilityForHeaderIcon",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1685)
            `ajc$tjp_101` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUpLoyaltyIcons", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String", "contentType", "", "void"), 1693)
            `ajc$tjp_102` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showLoyaltyIcons", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean", "show", "", "void"), 1708)
            `ajc$tjp_103` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUpLoyaltyQRCode", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String", "contentType", "", "void"), 1723)
            `ajc$tjp_104` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUpLoyaltyPointBalance",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1741)
            `ajc$tjp_105` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLoyaltyPoints", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "", "", "", "void"), 1765)
            `ajc$tjp_106` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchQRCodeActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String",
                    "qrCodeActivityType", "", "void"), 1802)
            // Two parameters are written as
            // "java.lang.String:com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel".
            // The names "qrCodeActivityType:idAtCODComponentViewModel" follow the same position
            // order.
            `ajc$tjp_107` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addIDCODObservers", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String:com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel",
                    "qrCodeActivityType:idAtCODComponentViewModel", "", "void"), 1852)
            `ajc$tjp_108` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleExceptionFlow",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel:java.lang.String",
                    "idAtCODComponentViewModel:message", "", "void"), 1884)
            `ajc$tjp_109` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "removeAllIDCODObservers",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel", "idAtCODComponentViewModel", "",
                    "void"), 1898)
            `ajc$tjp_11` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "slideBackClicked", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "", "", "", "void"), 278)
            `ajc$tjp_110` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleFailureQRCode",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1914)
            `ajc$tjp_111` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSuccessQRCodeResponse",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:java.lang.String",
                    "contract:qrCodeActivityType", "", "void"), 1931)
            `ajc$tjp_112` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addIDCODObservers\$15",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel:java.lang.Exception",
                    "idAtCODComponentViewModel:exception", "", "void"), 1870)
            `ajc$tjp_113` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addIDCODObservers\$14",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel:java.lang.Boolean",
                    "idAtCODComponentViewModel:value", "", "void"), 1866)
            `ajc$tjp_114` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addIDCODObservers\$13",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel:java.lang.Boolean",
                    "idAtCODComponentViewModel:value", "", "void"), 1862)
            `ajc$tjp_115` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addIDCODObservers\$12",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel:com.ralnotra.androidsdk.core.McDException",
                    "idAtCODComponentViewModel:exception", "", "void"), 1858)
            `ajc$tjp_116` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addIDCODObservers\$11",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel:java.lang.String:com.ralnotra.androidsdk.offer.network.model.OfferRedemption",
                    "idAtCODComponentViewModel:qrCodeActivityType:offerRedemption", "", "void"), 1853)
            `ajc$tjp_117` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setUpLoyaltyPointBalance\$10",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.view.View", "v", "",
                    "void"), 1752)
            `ajc$tjp_118` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setUpLoyaltyQRCode\$9",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.view.View", "v", "",
                    "void"), 1729)
            `ajc$tjp_119` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setToolbarAccessibilityYesAfterDelay\$8",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1657)
            `ajc$tjp_12` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchAccountActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 282)
            `ajc$tjp_120` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setBackCloseBtnAccAfterDelay\$7",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1648)
            `ajc$tjp_121` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setBackCloseButtonAccessibilityYesAfterDelay\$6",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1638)
            // Lists java.lang.Exception as the declared exception, matching the @Throws on
            // onStoragePermissionRequested.
            `ajc$tjp_122` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$checkAndGrantStoragePermission\$5",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:io.reactivex.SingleEmitter", "isUsingAutoNavi:emitter", "java.lang.Exception", "void"), 1024)
            `ajc$tjp_123` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$handlePriceChanged\$4",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:com.ralnotra.mcdcoreapp.listeners.McDListener:com.ralnotra.mcdcoreapp.common.activity.BaseActivity:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:android.content.DialogInterface:int",
                    "isCheckInUpdate:responseCallback:activity:response:dialog:id", "", "void"), 561)
            `ajc$tjp_124` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$handleDealRelatedErrorsExtendedCommon\$3",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:android.content.DialogInterface:int", "isCheckInUpdate:currentFlow:dialog:id", "", "void"),
                    536)
            `ajc$tjp_125` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$handleDealRelatedErrorsExtendedCommon\$2",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String:android.content.DialogInterface:int", "pod:dialogInterface:i", "", "void"), 509)
            `ajc$tjp_126` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$showCheckInErrorPopUp\$1",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:android.content.DialogInterface:int", "shouldNavigateToBasket:currentFlow:dialog:which",
                    "", "void"), 399)
            `ajc$tjp_127` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$handleProductUnavailability\$0",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:android.content.DialogInterface:int", "isCheckInUpdate:currentFlow:dialog:id", "", "void"),
                    362)
            `ajc$tjp_128` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended:boolean:int:boolean", "x0:x1:x2:x3",
                    "", "void"), 100)
            `ajc$tjp_129` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended:java.lang.String", "x0:x1", "",
                    "void"), 100)
            `ajc$tjp_13` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchRoaOrderCancellationScreen",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "errorType", "",
                    "void"), 311)
            `ajc$tjp_130` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended:com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:java.lang.String",
                    "x0:x1:x2", "", "void"), 100)
            `ajc$tjp_131` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended:com.ralnotra.androidsdk.core.McDException",
                    "x0:x1", "", "void"), 100)
            `ajc$tjp_14` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchForgotPasswordActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.os.Bundle", "extras", "",
                    "void"), 324)
            `ajc$tjp_15` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchMockLocationActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 338)
            `ajc$tjp_16` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchMockGeofenceLocationActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 348)
            `ajc$tjp_17` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleProductUnavailability",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean:int",
                    "isCheckInUpdate:currentFlow", "", "void"), 358)
            `ajc$tjp_18` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "shouldNavigateToBasket",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "boolean"), 374)
            `ajc$tjp_19` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showCheckInErrorPopUp",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:int:java.lang.String:java.lang.String:int",
                    "response:currentFlow:title:message:errorCode", "", "void"), 390)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "isNavigationFromHome",
                    "", "void"), 168)
            `ajc$tjp_20` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleDealRelatedError",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:java.lang.String:int:com.ralnotra.androidsdk.core.McDException",
                    "isCheckInUpdate:errorCode:pod:currentFlow:exception", "", "void"), 420)
            `ajc$tjp_21` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getErrorHeader", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int:java.lang.String", "errorCode:pod", "", "java.lang.String"), 437)
            `ajc$tjp_22` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "prepareErrorHeader", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int:java.lang.String", "errorCode:pod", "", "java.lang.String"), 466)
            `ajc$tjp_23` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleDealRelatedErrorsExtendedCommon",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:java.lang.String:int:com.ralnotra.androidsdk.core.McDException",
                    "isCheckInUpdate:errorCode:pod:currentFlow:exception", "", "void"), 503)
            `ajc$tjp_24` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handlePriceChanged", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.common.activity.BaseActivity:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:boolean:com.ralnotra.mcdcoreapp.listeners.McDListener:int",
                    "activity:response:isCheckInUpdate:responseCallback:currentFlow", "", "void"), 555)
            `ajc$tjp_25` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "reviewPriceChanged", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:boolean", "isCheckInUpdate:currentFlow:isReviewOrder", "", "void"), 613)
            `ajc$tjp_26` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseResponseAndLaunchBasket",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean:boolean:int:boolean",
                    "isCheckInUpdate:isPriceChanged:currentFlow:isReviewOrder", "", "void"), 619)
            `ajc$tjp_27` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchDeliveryBasket",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 630)
            `ajc$tjp_28` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchBasket", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:boolean:int:boolean", "isCheckInUpdate:isPriceChanged:currentFlow:isReviewOrder", "", "void"),
                    643)
            `ajc$tjp_29` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "proceedToCvv", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String:int:java.lang.String", "errorMessage:reqCode:checkInLocationNumber", "", "void"), 671)
            `ajc$tjp_3` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean:boolean",
                    "showOrderWall:isNavigationFromHome", "", "void"), 179)
            `ajc$tjp_30` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleECPException", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.core.McDException:android.app.Activity:int:java.lang.String",
                    "exception:activity:mReqCode:checkInLocationNumber", "", "void"), 692)
            `ajc$tjp_31` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleECPErrorCodes",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 708)
            `ajc$tjp_32` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isFoeErrorCode", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int", "ecpResultCode", "", "boolean"), 757)
            `ajc$tjp_33` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchDealsActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 767)
            `ajc$tjp_34` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "resetBundleForFragment",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.os.Bundle:boolean",
                    "bundle:showFulfillmentSummary", "", "android.os.Bundle"), 775)
            `ajc$tjp_35` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchCheckOutForPaymentError",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:boolean:int:com.ralnotra.androidsdk.core.McDException",
                    "response:partialPaymentError:currentFlow:exception", "", "void"), 792)
            `ajc$tjp_36` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchCheckoutForPayments",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:boolean:int:boolean",
                    "response:partialPaymentError:currentFlow:isPartialPaymentRestarted", "", "void"), 843)
            `ajc$tjp_37` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getIntentToLaunchCheckoutForPayment",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "int:boolean",
                    "currentFlow:isPartialPaymentRestarted", "", "android.content.Intent"), 880)
            `ajc$tjp_38` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchFoeErrorState",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 894)
            `ajc$tjp_39` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchRestaurantSearch",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener", "orderStoreSelectionListener", "",
                    "void"), 908)
            `ajc$tjp_4` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:boolean:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType",
                    "showOrderWall:isNavigationFromHome:animationType", "", "void"), 192)
            `ajc$tjp_40` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchRestaurantSearch",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener:android.content.Intent",
                    "orderStoreSelectionListener:intent", "", "void"), 914)
            `ajc$tjp_41` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isCashPaymentSelected",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "boolean"), 942)
            `ajc$tjp_42` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCashPaymentSelected",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "cashSelected", "",
                    "void"), 946)
            `ajc$tjp_43` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPreferredPaymentCard",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.account.network.model.PaymentCard", "paymentCard", "", "void"), 955)
            `ajc$tjp_44` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPreferredPaymentAccount",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.androidsdk.account.network.model.PaymentAccount", "paymentAccount", "", "void"), 959)
            `ajc$tjp_45` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "orderCacheStateChanged",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 963)
            `ajc$tjp_46` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "dPToPixels", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "float", "dp", "", "int"), 973)
            `ajc$tjp_47` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onDestroy", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "",
                    "", "void"), 979)
            `ajc$tjp_48` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkAndGrantStoragePermission",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "io.reactivex.Single"),
                    1020)
            `ajc$tjp_49` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRequestPermissionsResult",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults", "", "void"), 1046)
            `ajc$tjp_5` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:boolean:int:boolean:java.lang.String:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType",
                    "showOrderWall:isNavigationFromHome:key:showSavedMessage:msg:animationType", "", "void"), 207)
            `ajc$tjp_50` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getBasketValue", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "",
                    "", "", "java.lang.String"), 1066)
            `ajc$tjp_51` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onResume", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "",
                    "", "void"), 1080)
            `ajc$tjp_52` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPause", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "",
                    "", "void"), 1176)
            `ajc$tjp_53` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isAddNewCardSuccess",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "boolean"), 1204)
            `ajc$tjp_54` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAddNewCardSuccess",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "cardAddedSuccess", "",
                    "void"), 1208)
            `ajc$tjp_55` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetAddNewCardSuccess",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1212)
            `ajc$tjp_56` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarRightButton",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int:android.view.View\$OnClickListener", "textId:listener", "", "void"), 1216)
            `ajc$tjp_57` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarLeftButton",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int:android.view.View\$OnClickListener", "textId:listener", "", "void"), 1222)
            `ajc$tjp_58` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarTitle", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int", "textId", "", "void"), 1228)
            `ajc$tjp_59` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarTitle", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String", "val", "", "void"), 1232)
            `ajc$tjp_6` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:boolean:boolean:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String",
                    "showOrderWall:isNavigationFromHome:isShowNotification:notificationMessages:mIsMenuCategoryClicked:mCategoryId:mCategoryName",
                    "", "void"), 222)
            `ajc$tjp_60` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showRoaToolBarTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "val", "",
                    "void"), 1243)
            `ajc$tjp_61` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hideRoaToolBarTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1252)
            `ajc$tjp_62` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showOrderProductCustomizeScreenToolBarTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "val", "",
                    "void"), 1261)
            `ajc$tjp_63` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showSpeedeeHeaderTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "title", "",
                    "void"), 1271)
            `ajc$tjp_64` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showSpeedeeHeaderTitlePDP",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.lang.String:android.widget.LinearLayout\$LayoutParams", "title:params", "", "void"), 1281)
            `ajc$tjp_65` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarSmallTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "val", "",
                    "void"), 1291)
            `ajc$tjp_66` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarDarkTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "android.text.SpannableStringBuilder", "val", "", "void"), 1302)
            `ajc$tjp_67` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showFoeErrorScreenToolBarTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "title", "",
                    "void"), 1312)
            `ajc$tjp_68` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setToolBarTitleContentDescription",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String",
                    "contentDescription", "", "void"), 1317)
            `ajc$tjp_69` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "hideToolBarRightButton",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1321)
            `ajc$tjp_7` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderActivity",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean:boolean:java.lang.String",
                    "showOrderWall:isNavigationFromHome:msg", "", "void"), 241)
            `ajc$tjp_70` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hideToolBarLeftButton",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1325)
            `ajc$tjp_71` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showHideArchusView", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean", "isVisible", "", "void"), 1334)
            `ajc$tjp_72` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showHeaderTextView", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:int:int", "isToolbarSeparator:title:theme", "", "void"), 1349)
            `ajc$tjp_73` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showHeaderTextView", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:java.lang.String:int", "isToolbarSeparator:title:theme", "", "void"), 1362)
            `ajc$tjp_74` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "showSpeedeeHeaderTitle",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String:int",
                    "title:style", "", "void"), 1373)
            `ajc$tjp_75` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setHeaderAccessibilityBeforeAndAfter",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "android.view.View:android.view.View", "before:after", "", "void"), 1390)
            `ajc$tjp_76` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarRightIconIndicator",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1395)
            `ajc$tjp_77` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hideToolBarRightIconIndicator",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1399)
            `ajc$tjp_78` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onStop", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "",
                    "void"), 1409)
            `ajc$tjp_79` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isShouldStopScroll", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "", "", "", "boolean"), 1416)
            `ajc$tjp_8` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchHomeActivityAfterLogin",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 248)
            `ajc$tjp_80` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setShouldStopScroll",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "shouldStopScroll", "",
                    "void"), 1420)
            `ajc$tjp_81` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUpdatedBasketContentDescription",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String",
                    "basketErrorDescription", "", "void"), 1429)
            `ajc$tjp_82` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "replaceBasketWithPopOverAnimation",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "androidx.fragment.app.Fragment:java.lang.String", "fragment:backStackTag", "", "void"), 1439)
            `ajc$tjp_83` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "replaceBasket", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "androidx.fragment.app.Fragment:java.lang.String", "fragment:backStackTag", "", "void"), 1466)
            `ajc$tjp_84` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showLoggedOutAlert", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int", "messageResourceId", "", "void"), 1484)
            `ajc$tjp_85` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getValidDealDate", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "java.util.List", "orderOffers", "", "java.lang.String"), 1500)
            `ajc$tjp_86` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showToolBarResetButton",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.view.View\$OnClickListener",
                    "listener", "", "void"), 1519)
            `ajc$tjp_87` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSpeedeeRegularFont",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcduikit.widget.McDTextView", "mcDTextView", "", "void"), 1535)
            `ajc$tjp_88` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSearchIconAndDescription",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "int:java.lang.String:com.ralnotra.mcduikit.widget.util.ToolBarViewType",
                    "resId:contentDescription:viewType", "", "void"), 1551)
            `ajc$tjp_89` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showHideLocationSearch",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "isVisible", "", "void"),
                    1558)
            `ajc$tjp_9` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchActivityAsNewTask",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.content.Intent", "intent",
                    "", "void"), 260)
            `ajc$tjp_90` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSearchClickListener",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.view.View\$OnClickListener",
                    "listener", "", "void"), 1565)
            `ajc$tjp_91` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setToolbarHeaderFocusEnabled",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1572)
            `ajc$tjp_92` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setHeaderIconFocusability",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "isEnable", "", "void"),
                    1581)
            `ajc$tjp_93` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setToolbarHeaderIconImportantForAccessibility",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean", "isYes", "", "void"),
                    1590)
            `ajc$tjp_94` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setToolbarBackCloseImportantForAccessibility",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "boolean",
                    "isImportantForAccessibility", "", "void"), 1603)
            `ajc$tjp_95` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTitleForAccessibility",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String", "title", "",
                    "void"), 1618)
            `ajc$tjp_96` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBackCloseButtonAccessibilityYesAfterDelay",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1638)
            `ajc$tjp_97` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBackCloseBtnAccAfterDelay",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "long", "delay", "", "void"), 1648)
            `ajc$tjp_98` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setToolbarAccessibilityYesAfterDelay",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1657)
            `ajc$tjp_99` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAccessibilityForHeaderIcon",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String",
                    "titleToAnnounce", "", "void"), 1668)
        }
        /**
         * The connector setting is read here, once per call. Single.create defers the rest, so the
         * permission check runs again for every subscriber.
         */
        @JvmStatic
        fun checkAndGrantStoragePermission_aroundBody96(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?): Single<Boolean> {
            val isAutonaviConnector = AppConfigurationManager.getConfiguration().getStringForKey("modules.storeLocator.connector")
                .equals("autonavi", ignoreCase = true)
            // The emitter goes to onStoragePermissionRequested, which either emits at once or
            // parks it in mPermissionsEmitter.
            return Single.create(SingleOnSubscribe<Boolean> { emitter ->
                mcDBaseActivityExtended.onStoragePermissionRequested(isAutonaviConnector, emitter)
            })
        }
        /**
         * Records the Single object itself, before anyone subscribes, so the record does not hold
         * the permission answer.
         */
        @JvmStatic
        fun `checkAndGrantStoragePermission_aroundBody97$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val single = checkAndGrantStoragePermission_aroundBody96(mcDBaseActivityExtended, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, single)
            return single
        }
        @JvmStatic
        fun dPToPixels_aroundBody92(mcDBaseActivityExtended: McDBaseActivityExtended, densityPixels: Float, point: JoinPoint?): Int {
            // Resources.getSystem() gives the system's display metrics rather than this activity's
            // resources.
            val scale = Resources.getSystem().displayMetrics.density
            return (densityPixels * scale).toInt()
        }
        @JvmStatic
        fun `dPToPixels_aroundBody93$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, densityPixels: Float, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The Int is boxed before recording, and the same boxed object is returned and unboxed
            // by the wrapper.
            val pixels = Conversions.intObject(dPToPixels_aroundBody92(mcDBaseActivityExtended, densityPixels, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, pixels)
            return pixels
        }
        @JvmStatic
        fun disableAccessibilityForHeaderIcon_aroundBody200(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?) {
            mcDBaseActivityExtended.mArchusView.isFocusable = false
            AccessibilityUtil.setImportantForAccessibilityNo(mcDBaseActivityExtended.mArchusView)
        }
        @JvmStatic
        fun `disableAccessibilityForHeaderIcon_aroundBody201$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            disableAccessibilityForHeaderIcon_aroundBody200(mcDBaseActivityExtended, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * Example: with basketIconType set to ProductSubTotal, the current cart, cast to BaseCart,
         * is priced by orderingManagerInteractor. With productsubtotal in lower case the bag count
         * is used instead, because equals here is case-sensitive.
         */
        @JvmStatic
        fun getBasketValue_aroundBody100(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?): String? {
            return if (AppConfigurationManager.getConfiguration().getStringForKey("user_interface.order.basketIconType").equals("ProductSubTotal")) {
                mcDBaseActivityExtended.orderingManagerInteractor.getBasketPrice(DataSourceHelper.getOrderingManagerHelper().currentCart as BaseCart)
            } else {
                DataSourceHelper.getOrderModuleInteractor().totalBagCount.toString()
            }
        }
        @JvmStatic
        fun `getBasketValue_aroundBody101$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val basketValue = getBasketValue_aroundBody100(mcDBaseActivityExtended, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, basketValue)
            return basketValue
        }
        /**
         * Get error header for Dialog
         */
        @JvmStatic
        fun getErrorHeader_aroundBody42(mcDBaseActivityExtended: McDBaseActivityExtended, errorCode: Int, totalPrice: String?, point: JoinPoint?): String? {
            // Codes -8022, -8015 and -8014 have fixed headers, -8021 builds a validity date range
            // from the current cart's offers, and all other codes go to prepareErrorHeader. A
            // non-null header is then localized for the code; a null one stays null.
            var errorHeader: String?
            errorHeader = when (errorCode) {
                -8022 -> mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8022)
                -8021 -> mcDBaseActivityExtended.getValidDealDate(mcDBaseActivityExtended.orderingManagerInteractor.currentCart.cartOffers)
                -8015 -> mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8015)
                -8014 -> mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8014)
                else -> mcDBaseActivityExtended.prepareErrorHeader(errorCode, totalPrice)
            }
            errorHeader = errorHeader?.let { AppCoreUtils.getLocalizedErrorMessage(it, errorCode) }
            return errorHeader
        }
        @JvmStatic
        fun `getErrorHeader_aroundBody43$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, errorCode: Int, totalPrice: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val errorHeader = getErrorHeader_aroundBody42(mcDBaseActivityExtended, errorCode, totalPrice, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, errorHeader)
            return errorHeader
        }
        /**
         * The fixed flags of the checkout Intent. Callers add split-payment data, 'from key' and
         * IS_PAYMENT_ERROR on top.
         */
        @JvmStatic
        fun getIntentToLaunchCheckoutForPayment_aroundBody74(mcDBaseActivityExtended: McDBaseActivityExtended, checkinErrorCode: Int, isPartialPaymentRestarted: Boolean, point: JoinPoint?): Intent {
            val intent = Intent()
            intent.putExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", true)
            intent.putExtra("FOUNDATIONAL_CHECK_IN_PAYMENT_ERROR", true)
            intent.putExtra("FOUNDATIONAL_CHECK_IN_ERROR", true)
            intent.putExtra("from key", checkinErrorCode)
            intent.putExtra("is_partial_payment_restarted", isPartialPaymentRestarted)
            return intent
        }
        @JvmStatic
        fun `getIntentToLaunchCheckoutForPayment_aroundBody75$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, checkinErrorCode: Int, isPartialPaymentRestarted: Boolean, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val intent = getIntentToLaunchCheckoutForPayment_aroundBody74(mcDBaseActivityExtended, checkinErrorCode, isPartialPaymentRestarted, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, intent)
            return intent
        }
        /**
         * Each offer with offerInfo overwrites header with its own local validity range, formatted
         * by DateUtil, so the last such offer decides the text.
         */
        @JvmStatic
        fun getValidDealDate_aroundBody170(mcDBaseActivityExtended: McDBaseActivityExtended, cartOffers: List<CartOffer>, point: JoinPoint?): String? {
            var header: String? = null
            for (cartOffer in cartOffers) {
                if (cartOffer.offerInfo != null) {
                    val offerInfo: OfferInfo = cartOffer.offerInfo
                    val validFrom: String? = DateUtil.getFormattedDateForDeal(offerInfo.localValidFrom)
                    val validTo: String? = DateUtil.getFormattedDateForDeal(offerInfo.localValidTo)
                    header = mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8021, validFrom.toString(), validTo.toString())
                }
            }
            return header
        }
        @JvmStatic
        fun `getValidDealDate_aroundBody171$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, cartOffers: List<CartOffer>, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val validDealDate = getValidDealDate_aroundBody170(mcDBaseActivityExtended, cartOffers, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, validDealDate)
            return validDealDate
        }
        @JvmStatic
        fun handleDealRelatedError_aroundBody40(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?) {
            // Without an exception, the earlier check-in error is left as it was.
            if (exception != null) {
                mcDBaseActivityExtended.mCheckinErrorCode = dealErrorCode
                mcDBaseActivityExtended.mCheckinErrorMessage = exception.message
            }
            mcDBaseActivityExtended.handleDealRelatedErrorsExtendedCommon(isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception)
        }
        @JvmStatic
        fun `handleDealRelatedError_aroundBody41$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDealRelatedError_aroundBody40(mcDBaseActivityExtended, isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * Builds the header, reports it, then picks one of three dialogs. -8020 gets an alert
         * whose button adds totalPrice to the POD list. A code that isDealError accepts gets the
         * unavailable title, with the header as the message and a breadcrumb. Any other code gets
         * the header as title and the generic message. The last two dialogs use a review-order
         * button.
         */
        @JvmStatic
        fun handleDealRelatedErrorsExtendedCommon_aroundBody46(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?) {
            val header = mcDBaseActivityExtended.getErrorHeader(dealErrorCode, totalPrice)
            // Reported before any dialog appears; the header may be null.
            PerfAnalyticsInteractor.getInstance().reportException(exception, header)
            if (dealErrorCode == -8020) {
                AppDialogUtils.showAlert(
                    mcDBaseActivityExtended, header,
                    mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_message_8020),
                    DialogInterface.OnClickListener { dialog, which -> mcDBaseActivityExtended.onDealErrorConfirmed(totalPrice, dialog, which) }
                )
            } else {
                var message: String? = mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_msg)
                val title: String?
                if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(dealErrorCode)) {
                    title = mcDBaseActivityExtended.getString(R.string.unavailable_str)
                    // Logs the offer id, read with false, together with the code.
                    BreadcrumbUtils.trackRestaurantInfoResponse(DataSourceHelper.getOrderModuleInteractor().getOfferId(false), dealErrorCode)
                    message = header
                } else {
                    title = header
                }
                AppDialogUtils.showDialog(
                    mcDBaseActivityExtended, title, message,
                    mcDBaseActivityExtended.getString(R.string.button_review_order),
                    DialogInterface.OnClickListener { dialog, which -> mcDBaseActivityExtended.onDealRelatedErrorChoice(isChangedPriceWarning, dialogType, dialog, which) },
                    null, null
                )
            }
        }
        @JvmStatic
        fun `handleDealRelatedErrorsExtendedCommon_aroundBody47$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDealRelatedErrorsExtendedCommon_aroundBody46(mcDBaseActivityExtended, isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * Handles the error codes of an ECP exception.
         */
        @JvmStatic
        fun handleECPErrorCodes_aroundBody62(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?) {
            // A null exception is ignored: no banner and no analytics.
            if (exception == null) return

            val errorCode = exception.errorCode
            // Code 0 with an empty localized message shows nothing and tracks nothing.
            if (errorCode == 0) {
                if (!TextUtils.isEmpty(exception.localizedMessage)) {
                    mcDBaseActivityExtended.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, exception, AlertType.ERROR)
                    AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(McDMiddlewareError.getLocalizedMessage(exception), "Back-End", errorCode)
                }
            } else if (mcDBaseActivityExtended.isFoeErrorCode(errorCode)) {
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("foe_error_code", errorCode)
                NotificationCenter.getSharedInstance().postNotification("FOE_OCCURED")
            } else if (errorCode == 30967) {
                mcDBaseActivityExtended.showErrorNotification(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_failure), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_failure), "Back-End", errorCode)
            } else if (errorCode == 30968) {
                mcDBaseActivityExtended.showErrorNotification(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_payment_error), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_payment_error), "Back-End", errorCode)
            } else if (McDMiddlewareError.getLocalizedMessageID(exception) == 0 && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                mcDBaseActivityExtended.showErrorNotification(mcDBaseActivityExtended.getString(R.string.delivery_unable_to_place_order), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(mcDBaseActivityExtended.getString(R.string.delivery_unable_to_place_order), "Back-End", exception.errorCode)
            } else {
                mcDBaseActivityExtended.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(McDMiddlewareError.getLocalizedMessage(exception), "Back-End", exception.errorCode)
            }
        }
        @JvmStatic
        fun `handleECPErrorCodes_aroundBody63$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleECPErrorCodes_aroundBody62(mcDBaseActivityExtended, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun handleECPException_aroundBody60(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, activity: Activity, checkinErrorCode: Int, errorMsg: String?, point: JoinPoint?) {
            // The cast requires activity to be a BaseActivity.
            if (exception == null) {
                (activity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            } else if (-6023 == exception.errorCode) {
                val prevErrorMessage = mcDBaseActivityExtended.getString(R.string.ecp_error_6023)
                mcDBaseActivityExtended.proceedToCvv(prevErrorMessage, checkinErrorCode, errorMsg)
            } else {
                mcDBaseActivityExtended.handleECPErrorCodes(exception)
            }
        }
        @JvmStatic
        fun `handleECPException_aroundBody61$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, activity: Activity, checkinErrorCode: Int, errorMsg: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleECPException_aroundBody60(mcDBaseActivityExtended, exception, activity, checkinErrorCode, errorMsg, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun handleExceptionFlow_aroundBody216(mcDBaseActivityExtended: McDBaseActivityExtended, idcodComponentViewModel: IDAtCODComponentViewModel, value: String?, point: JoinPoint?) {
            // Observers and the monitor are removed first, so no later emission reaches the
            // handlers. The indicator stops even if the activity is gone, but the warning shows
            // only while the activity is alive.
            mcDBaseActivityExtended.removeAllIDCODObservers(idcodComponentViewModel)
            AppDialogUtilsExtended.stopActivityIndicator()
            if (AppCoreUtils.isActivityAlive(mcDBaseActivityExtended)) {
                mcDBaseActivityExtended.showErrorNotification(value, false, true, AlertType.WARNING)
            }
        }
        @JvmStatic
        fun `handleExceptionFlow_aroundBody217$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, idcodComponentViewModel: IDAtCODComponentViewModel, value: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleExceptionFlow_aroundBody216(mcDBaseActivityExtended, idcodComponentViewModel, value, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun handleFailureQRCode_aroundBody220(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?) {
            // The indicator is stopped before the exception is read, so it stops even when a null
            // exception makes the !! throw.
            AppDialogUtilsExtended.stopActivityIndicator()
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDMiddlewareError.getLocalizedMessage(exception!!))
            if (AppCoreUtils.isActivityAlive(mcDBaseActivityExtended)) {
                mcDBaseActivityExtended.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception!!), false, true, AlertType.ERROR)
            }
        }
        @JvmStatic
        fun `handleFailureQRCode_aroundBody221$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleFailureQRCode_aroundBody220(mcDBaseActivityExtended, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun handlePriceChanged_aroundBody48(mcDBaseActivityExtended: McDBaseActivityExtended, activity: BaseActivity, cart: Cart, mResetOfferStatusInDB: Boolean, listener: McDListener<*>?, checkoutPaymentType: Int, point: JoinPoint?) {
            // Shows the dialog on the activity given, using this activity's strings. The message
            // carries cart.totalValue formatted with currency.
            AppDialogUtils.showDialog(
                activity, mcDBaseActivityExtended.getString(R.string.order_title_price_changed),
                mcDBaseActivityExtended.getString(R.string.order_total_price_changed, DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(cart.totalValue.toString())),
                mcDBaseActivityExtended.getString(R.string.order_positive_price_changed),
                DialogInterface.OnClickListener { dialog, which ->
                    mcDBaseActivityExtended.onPriceChangedDialogClick(mResetOfferStatusInDB, listener, activity, cart, dialog, which)
                },
                mcDBaseActivityExtended.getString(R.string.order_negative_price_changed),
                DialogInterface.OnClickListener { _, _ -> mcDBaseActivityExtended.proceedToCheckoutPage(checkoutPaymentType) }
            )
        }
        /**
         * This advice reports through logMethodCall. Other advices in this companion use record,
         * logMethodExecution or trackMethodExecution for the same purpose.
         */
        @JvmStatic
        fun `handlePriceChanged_aroundBody49$advice`(extended: McDBaseActivityExtended, activity: BaseActivity,
            cart: Cart, fromDashboard: Boolean, listener: McDListener<*>, orderType: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handlePriceChanged_aroundBody48(extended, activity, cart, fromDashboard, listener, orderType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun handleProductUnavailability_aroundBody34(extended: McDBaseActivityExtended, isPriceChanged: Boolean,
            errorCode: Int, point: JoinPoint?) {
            // OK hands isPriceChanged and errorCode to onProductUnavailableDialogClick. There is
            // no negative button.
            AppDialogUtils.showDialog(extended, extended.getString(R.string.check_in_product_unavailable_header),
                extended.getString(R.string.check_in_product_unavailable_message),
                extended.getString(R.string.common_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    extended.onProductUnavailableDialogClick(isPriceChanged, errorCode, dialog, which)
                }, null, null)
        }
        @JvmStatic
        fun `handleProductUnavailability_aroundBody35$advice`(extended: McDBaseActivityExtended,
            isPriceChanged: Boolean, errorCode: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            handleProductUnavailability_aroundBody34(extended, isPriceChanged, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun handleSuccessQRCodeResponse_aroundBody222(extended: McDBaseActivityExtended, model: BasicQRCodeContract?,
            event: String, point: JoinPoint?) {
            // The indicator stops first, even when the activity is no longer alive and nothing
            // else happens.
            AppDialogUtilsExtended.stopActivityIndicator()
            if (!AppCoreUtils.isActivityAlive(extended)) {
                return
            }
            val dealLoyaltyModuleInteractor: LoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
            if (event.equals("SCAN_AT_KIOSK", ignoreCase = true)) {
                dealLoyaltyModuleInteractor.showScanAtKioskActivity(extended, model, true)
            } else {
                // Pickup is true only when mobile ordering is supported and the market is
                // pickup-only.
                val isPickup = AppCoreUtils.isMobileOrderingSupported() &&
                        DataSourceHelper.getDealModuleInteractor().isPickupOnlyMarket()
                dealLoyaltyModuleInteractor.showCollectPointsActivity(extended, model, isPickup)
            }
        }
        @JvmStatic
        fun `handleSuccessQRCodeResponse_aroundBody223$advice`(extended: McDBaseActivityExtended,
            model: BasicQRCodeContract?, event: String, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            handleSuccessQRCodeResponse_aroundBody222(extended, model, event, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun hideKeyboardAndAppNotification_aroundBody20(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // The keyboard is hidden whether or not a notification exists.
            AppCoreUtilsExtended.hideKeyboard(extended)
            // Runs only when a notification view exists. Its callback is removed, its animation
            // cancelled, and the view removed from mPageContentHolder, which must be non-null;
            // then both status flags are reset to false.
            extended.mInAppNotification?.let { view ->
                view.removeCallbacks(extended.mAppNotificationRunnable)
                view.animation?.let { it.cancel() }
                extended.mPageContentHolder!!.removeView(view)
                extended.mNotificationStatus = false
                extended.mNotificationClosing = false
            }
        }
        @JvmStatic
        fun `hideKeyboardAndAppNotification_aroundBody21$advice`(extended: McDBaseActivityExtended,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideKeyboardAndAppNotification_aroundBody20(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun hideRoaToolBarTitle_aroundBody122(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.hideRoaTitle()
        }
        @JvmStatic
        fun `hideRoaToolBarTitle_aroundBody123$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideRoaToolBarTitle_aroundBody122(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun hideToolBarLeftButton_aroundBody140(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.hideCancelButton()
        }
        @JvmStatic
        fun `hideToolBarLeftButton_aroundBody141$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideToolBarLeftButton_aroundBody140(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun hideToolBarRightButton_aroundBody138(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.hideSaveButton()
        }
        @JvmStatic
        fun `hideToolBarRightButton_aroundBody139$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideToolBarRightButton_aroundBody138(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun hideToolBarRightIconIndicator_aroundBody154(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.setBackgroundColor(Color.WHITE)
        }
        @JvmStatic
        fun `hideToolBarRightIconIndicator_aroundBody155$advice`(extended: McDBaseActivityExtended,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideToolBarRightIconIndicator_aroundBody154(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun initPageListeners_aroundBody2(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // The layout must contain R.id.content_view; otherwise findViewById returns null and
            // this line throws.
            extended.findViewById<View>(R.id.content_view).setOnClickListener { extended.hideKeyboardAndAppNotification() }
            extended.superInitPageListeners()
        }
        @JvmStatic
        fun `initPageListeners_aroundBody3$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initPageListeners_aroundBody2(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun isAddNewCardSuccess_aroundBody106(extended: McDBaseActivityExtended, point: JoinPoint?): Boolean {
            return extended.mCardAddedSuccess
        }
        @JvmStatic
        fun `isAddNewCardSuccess_aroundBody107$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAddNewCardSuccess_aroundBody106(extended, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }
        @JvmStatic
        fun isCashPaymentSelected_aroundBody82(extended: McDBaseActivityExtended, point: JoinPoint?): Boolean {
            return extended.mCashSelected
        }
        @JvmStatic
        fun `isCashPaymentSelected_aroundBody83$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCashPaymentSelected_aroundBody82(extended, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }
        @JvmStatic
        fun `isFoeErrorCode_aroundBody65$advice`(extended: McDBaseActivityExtended, errorCode: Int,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFoeErrorCode_aroundBody64(extended, errorCode, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }
        @JvmStatic
        fun isShouldStopScroll_aroundBody158(extended: McDBaseActivityExtended, point: JoinPoint?): Boolean {
            return extended.shouldStopScroll
        }
        @JvmStatic
        fun `isShouldStopScroll_aroundBody159$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isShouldStopScroll_aroundBody158(extended, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$11_aroundBody232`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, qrCodeOrCodOrder: String, result: OfferRedemption, point: JoinPoint?) {
            // Observers are removed and the monitor stopped before the success handler runs, so no
            // further redemption reaches it.
            extended.removeAllIDCODObservers(model)
            extended.handleSuccessQRCodeResponse(OfferRedemptionQRModel(result), qrCodeOrCodOrder)
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$11_aroundBody233$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, qrCodeOrCodOrder: String, result: OfferRedemption, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$11_aroundBody232`(extended, model, qrCodeOrCodOrder, result, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$12_aroundBody230`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, error: McDException, point: JoinPoint?) {
            // Observers are removed and the monitor stopped before the failure handler runs, so no
            // further error reaches it.
            extended.removeAllIDCODObservers(model)
            extended.handleFailureQRCode(error)
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$12_aroundBody231$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, error: McDException, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$12_aroundBody230`(extended, model, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$13_aroundBody228`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?) {
            extended.handleExceptionFlow(model, extended.getString(R.string.sl_no_stores_found))
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$13_aroundBody229$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$13_aroundBody228`(extended, model, isErrorExists, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$14_aroundBody226`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?) {
            extended.handleExceptionFlow(model, extended.getString(R.string.sl_no_stores_found))
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$14_aroundBody227$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$14_aroundBody226`(extended, model, isErrorExists, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$15_aroundBody224`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, ex: Exception?, point: JoinPoint?) {
            // ex.message may itself be null, and it is passed on as is.
            extended.handleExceptionFlow(model,
                if (ex != null) ex.message else extended.getString(R.string.sl_no_stores_found))
        }
        @JvmStatic
        fun `_lambda$addIDCODObservers$15_aroundBody225$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, ex: Exception?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$15_aroundBody224`(extended, model, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$checkAndGrantStoragePermission$5_aroundBody244`(extended: McDBaseActivityExtended,
            checkPermission: Boolean, emitter: SingleEmitter<Boolean>, point: JoinPoint?) {
            val granted: Boolean
            // The permission counts as granted when no check is needed or WRITE_EXTERNAL_STORAGE
            // is already held. Example: checkPermission false emits true at once, even without the
            // permission.
            if (checkPermission && ContextCompat.checkSelfPermission(extended,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                granted = false
            } else {
                granted = true
            }
            if (granted) {
                emitter.onSuccess(granted)
            } else {
                // Stored before the request so that onRequestPermissionsResult can complete it
                // later.
                extended.mPermissionsEmitter = emitter
                // shouldShowRequestPermissionRationale is true after an earlier denial made
                // without "don't ask again", so the toast appears only in that case.
                if (ActivityCompat.shouldShowRequestPermissionRationale(extended,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(extended, "Map Requires Storage Permission.", Toast.LENGTH_SHORT).show()
                }
                // Request code 2 is EXTERNAL_STORAGE_REQUEST_CODE; the result handler matches on
                // the permission name instead.
                ActivityCompat.requestPermissions(extended, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            }
        }
        @JvmStatic
        fun `_lambda$checkAndGrantStoragePermission$5_aroundBody245$advice`(extended: McDBaseActivityExtended,
            checkPermission: Boolean, emitter: SingleEmitter<Boolean>, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$checkAndGrantStoragePermission$5_aroundBody244`(extended, checkPermission, emitter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody250`(extended: McDBaseActivityExtended,
            error: String?, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is dismissed before the list work. Example: module list [A] and uuid B
            // give [A, B], which is written back together with the exists flag; uuid A leaves the
            // list as read and writes nothing. The screen goes back in either case.
            dialog.dismiss()
            val podList = DataSourceHelper.getOrderModuleInteractor().getPodErrorList()
            // An empty module list keeps the local copy built by earlier calls.
            if (!AppCoreUtils.isEmpty(podList)) {
                extended.mPODErrorList.clear()
                extended.mPODErrorList.addAll(podList)
            }
            if (!extended.mPODErrorList.contains(error)) {
                extended.mPODErrorList.add(error ?: "")
                DataSourceHelper.getOrderModuleInteractor().setPodErrorList(extended.mPODErrorList)
                DataSourceHelper.getOrderModuleInteractor().setPODErrorExists(true)
            }
            extended.onBackPressed()
        }
        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody251$advice`(extended: McDBaseActivityExtended,
            error: String?, dialog: DialogInterface, which: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody250`(extended, error, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody248`(extended: McDBaseActivityExtended,
            isPriceChanged: Boolean, errorCode: Int, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            dialog.dismiss()
            // Passes the flag as showBasketError and errorCode as 'from key', with no price-change
            // or review flag.
            extended.parseResponseAndLaunchBasket(isPriceChanged, false, errorCode, false)
        }
        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody249$advice`(extended: McDBaseActivityExtended,
            isPriceChanged: Boolean, errorCode: Int, dialog: DialogInterface, which: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody248`(extended, isPriceChanged, errorCode,
                dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showFoeErrorScreenToolBarTitle_aroundBody134(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?) {
            // The bottom navigation is hidden before the title is set in the FOE error state
            // style.
            extended.showBottomNavigation(false)
            extended.mToolBar.setTitleWithSize(title, R.style.Theme_McD_Text_FoeErrorState_Title)
        }
        @JvmStatic
        fun `showFoeErrorScreenToolBarTitle_aroundBody135$advice`(extended: McDBaseActivityExtended,
                title: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showFoeErrorScreenToolBarTitle_aroundBody134(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showHeaderTextView_aroundBody144(extended: McDBaseActivityExtended, showHeader: Boolean,
                @androidx.annotation.StringRes titleRes: Int, textAppearance: Int, point: JoinPoint?) {
            // Visibility is set first, and the Speedee overload may hide the header again.
            extended.mToolBar.setHeaderVisible(showHeader)
            extended.showSpeedeeHeaderTitle(extended.getString(titleRes), textAppearance)
        }
        @JvmStatic
        fun `showHeaderTextView_aroundBody145$advice`(extended: McDBaseActivityExtended, showHeader: Boolean,
                titleRes: Int, textAppearance: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showHeaderTextView_aroundBody144(extended, showHeader, titleRes, textAppearance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showHeaderTextView_aroundBody146(extended: McDBaseActivityExtended, showHeader: Boolean,
                title: String?, textAppearance: Int, point: JoinPoint?) {
            extended.mToolBar.setHeaderVisible(showHeader)
            extended.showSpeedeeHeaderTitle(title, textAppearance)
        }
        @JvmStatic
        fun `showHeaderTextView_aroundBody147$advice`(extended: McDBaseActivityExtended, showHeader: Boolean,
                title: String?, textAppearance: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showHeaderTextView_aroundBody146(extended, showHeader, title, textAppearance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showHideArchusView_aroundBody142(extended: McDBaseActivityExtended, isArchusToggleShow: Boolean,
                point: JoinPoint?) {
            // The icon is updated only when showing; hiding leaves the last icon in place.
            if (isArchusToggleShow) {
                extended.mToolBar.setHeaderIcon(AppCoreUtilsExtended.getHeaderIconBasedOnUser())
            }
            extended.mToolBar.setHeaderVisible(isArchusToggleShow)
        }
        @JvmStatic
        fun `showHideArchusView_aroundBody143$advice`(extended: McDBaseActivityExtended, isArchusToggleShow: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showHideArchusView_aroundBody142(extended, isArchusToggleShow, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showHideLocationSearch_aroundBody178(extended: McDBaseActivityExtended, isLocationToggleShow: Boolean,
                point: JoinPoint?) {
            extended.mToolBar.setLocationSearchVisible(isLocationToggleShow)
        }
        @JvmStatic
        fun `showHideLocationSearch_aroundBody179$advice`(extended: McDBaseActivityExtended,
                isLocationToggleShow: Boolean, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showHideLocationSearch_aroundBody178(extended, isLocationToggleShow, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showLoggedOutAlert_aroundBody168(extended: McDBaseActivityExtended, messageRes: Int, point: JoinPoint?) {
            // The only button dismisses the alert and opens the login screen with false and -1.
            AppDialogUtils.showAlert(extended, messageRes, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                extended.showLoginScreen(false, -1)
            })
        }
        @JvmStatic
        fun `showLoggedOutAlert_aroundBody169$advice`(extended: McDBaseActivityExtended, messageRes: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showLoggedOutAlert_aroundBody168(extended, messageRes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showLoyaltyIcons_aroundBody204(extended: McDBaseActivityExtended, show: Boolean, point: JoinPoint?) {
            // The non-loyalty flow leaves both icons as they are.
            if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()) {
                return
            }
            extended.mToolBar.setLoyaltyQRCodeVisible(show)
            // With IDCOD enabled, the point balance visibility is not touched.
            if (!IDAtCoDUtil.isIDCODEnabled()) {
                extended.mToolBar.setLoyaltyPointBalanceVisible(show)
            }
        }
        @JvmStatic
        fun `showLoyaltyIcons_aroundBody205$advice`(extended: McDBaseActivityExtended, show: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showLoyaltyIcons_aroundBody204(extended, show, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showOrderProductCustomizeScreenToolBarTitle_aroundBody124(extended: McDBaseActivityExtended,
                title: String?, point: JoinPoint?) {
            extended.showBottomNavigation(false)
            extended.showSpeedeeHeaderTitle(title)
        }
        @JvmStatic
        fun `showOrderProductCustomizeScreenToolBarTitle_aroundBody125$advice`(extended: McDBaseActivityExtended,
                title: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showOrderProductCustomizeScreenToolBarTitle_aroundBody124(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showRoaToolBarTitle_aroundBody120(extended: McDBaseActivityExtended, title: String?, point: JoinPoint?) {
            // The archus view is hidden after the ROA title is set, whereas showToolBarTitle hides
            // it before.
            extended.showBottomNavigation(false)
            extended.mToolBar.setRoaTitle(title)
            extended.showHideArchusView(false)
        }
        @JvmStatic
        fun `showRoaToolBarTitle_aroundBody121$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showRoaToolBarTitle_aroundBody120(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showSpeedeeHeaderTitlePDP_aroundBody128(extended: McDBaseActivityExtended, title: String?,
                settings: LinearLayout.LayoutParams?, point: JoinPoint?) {
            // params go on the title view before the title is set, even when the title is empty.
            extended.mToolbarTitle.layoutParams = settings
            extended.showSpeedeeHeaderTitle(title, R.style.Theme_McD_Text_Speedee_Bold_Title_PDP)
        }
        @JvmStatic
        fun `showSpeedeeHeaderTitlePDP_aroundBody129$advice`(extended: McDBaseActivityExtended, title: String?,
                settings: LinearLayout.LayoutParams?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showSpeedeeHeaderTitlePDP_aroundBody128(extended, title, settings, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showSpeedeeHeaderTitle_aroundBody126(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?) {
            extended.showSpeedeeHeaderTitle(title, R.style.Theme_McD_Text_Speedee_Bold_Title)
        }
        @JvmStatic
        fun `showSpeedeeHeaderTitle_aroundBody127$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showSpeedeeHeaderTitle_aroundBody126(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showSpeedeeHeaderTitle_aroundBody148(extended: McDBaseActivityExtended, title: String?,
                textAppearance: Int, point: JoinPoint?) {
            // An empty or null title leaves the toolbar as it was.
            if (!TextUtils.isEmpty(title)) {
                extended.mToolBar.setHeaderVisible(false)
                extended.mToolBar.setTitleWithSize(title, textAppearance)
                // createFromAsset loads the font again on every call and throws if the asset at
                // mcd_font_speedee_bold_path is missing.
                val tf = Typeface.createFromAsset(extended.assets,
                        extended.getString(R.string.mcd_font_speedee_bold_path))
                extended.mToolbarTitle.typeface = tf
                extended.mToolbarTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
        @JvmStatic
        fun `showSpeedeeHeaderTitle_aroundBody149$advice`(extended: McDBaseActivityExtended, title: String?,
                textAppearance: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showSpeedeeHeaderTitle_aroundBody148(extended, title, textAppearance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarDarkTitle_aroundBody132(extended: McDBaseActivityExtended,
                spannableStringBuilder: SpannableStringBuilder?, point: JoinPoint?) {
            extended.showBottomNavigation(false)
            extended.mToolBar.setTitleSpannable(spannableStringBuilder, R.style.Theme_McD_Text_Small_List_Title)
        }
        @JvmStatic
        fun `showToolBarDarkTitle_aroundBody133$advice`(extended: McDBaseActivityExtended,
                spannableStringBuilder: SpannableStringBuilder?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarDarkTitle_aroundBody132(extended, spannableStringBuilder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarLeftButton_aroundBody114(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?) {
            val color = ContextCompat.getColor(extended.applicationContext, R.color.mcd_captions_color)
            extended.mToolBar.setCancelButton(itemNameId, R.style.Theme_McD_Text_Regular_List_Title,
                    color, menuItemListener)
        }
        @JvmStatic
        fun `showToolBarLeftButton_aroundBody115$advice`(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarLeftButton_aroundBody114(extended, itemNameId, menuItemListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarResetButton_aroundBody172(extended: McDBaseActivityExtended,
                menuItemListener: View.OnClickListener?, point: JoinPoint?) {
            // Two typefaces are created per call: regular for the reset button and bold for the
            // title.
            extended.mToolBar.setResetButton(R.style.Theme_McD_Text_Speedee_Reset_Title, menuItemListener,
                    Typeface.createFromAsset(extended.assets,
                            extended.getString(R.string.mcd_font_speedee_regular_path)))
            val typeface: Typeface? = Typeface.createFromAsset(extended.assets,
                    extended.getString(R.string.mcd_font_speedee_bold_path))
            if (typeface != null) {
                extended.mToolbarTitle.typeface = typeface
            }
        }
        @JvmStatic
        fun `showToolBarResetButton_aroundBody173$advice`(extended: McDBaseActivityExtended,
                menuItemListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarResetButton_aroundBody172(extended, menuItemListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarRightButton_aroundBody112(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?) {
            val color = ContextCompat.getColor(extended.applicationContext, R.color.mcd_captions_color)
            extended.mToolBar.setSaveButton(itemNameId, R.style.Theme_McD_Text_Regular_List_Title,
                    color, menuItemListener)
        }
        @JvmStatic
        fun `showToolBarRightButton_aroundBody113$advice`(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarRightButton_aroundBody112(extended, itemNameId, menuItemListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarRightIconIndicator_aroundBody152(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // Sets the menu_bar_icon drawable as the background of the whole toolbar.
            extended.mToolBar.setBackground(ContextCompat.getDrawable(extended, R.drawable.menu_bar_icon))
        }
        @JvmStatic
        fun `showToolBarRightIconIndicator_aroundBody153$advice`(extended: McDBaseActivityExtended,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarRightIconIndicator_aroundBody152(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarSmallTitle_aroundBody130(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?) {
            extended.showBottomNavigation(false)
            extended.mToolBar.setTitleWithSize(title, R.style.Theme_McD_Text_Small_List_Title)
        }
        @JvmStatic
        fun `showToolBarSmallTitle_aroundBody131$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarSmallTitle_aroundBody130(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarTitle_aroundBody116(extended: McDBaseActivityExtended, titleId: Int, point: JoinPoint?) {
            // Resolves the string and reuses the String overload, so both overloads share its
            // steps.
            val title = extended.getString(titleId)
            extended.showToolBarTitle(title)
        }
        @JvmStatic
        fun `showToolBarTitle_aroundBody117$advice`(extended: McDBaseActivityExtended, titleId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarTitle_aroundBody116(extended, titleId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun showToolBarTitle_aroundBody118(extended: McDBaseActivityExtended, title: String?, point: JoinPoint?) {
            // The bottom navigation is hidden before the title is set.
            extended.showBottomNavigation(false)
            // The archus view is hidden before the title is set: hiding the header clears the
            // title's centre slot too.
            extended.showHideArchusView(false)
            extended.mToolBar.setTitleWithSize(title, R.style.Theme_McD_Text_Regular_List_Title)
        }
        @JvmStatic
        fun `showToolBarTitle_aroundBody119$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarTitle_aroundBody118(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmStatic
        fun slideBackClicked_aroundBody22(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // onBackPressed runs the activity's normal back handling, including any subclass
            // override.
            extended.onBackPressed()
        }
        @JvmStatic
        fun `slideBackClicked_aroundBody23$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            slideBackClicked_aroundBody22(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        // True for the error codes treated as FOE errors.
        @JvmStatic
        fun isFoeErrorCode_aroundBody64(
            extended: McDBaseActivityExtended?,
            errorCode: Int,
            point: JoinPoint?
        ): Boolean {
            // Example: 40063 gives true and 40064 gives false; 0 and every other unlisted code
            // give false.
            return errorCode == -1622 || errorCode == -1623 || errorCode == 40063 || errorCode == 41463
        }
    }
}
