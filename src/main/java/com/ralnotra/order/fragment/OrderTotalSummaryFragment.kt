package com.ralnotra.order.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import android.content.res.Resources
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelperExtended
import java.util.Calendar
import android.app.Dialog
import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.util.OrderSummaryHelper
import com.ralnotra.order.util.StoreHelper
import android.app.Activity
import android.text.TextUtils
import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.util.CheckInFlowHelper
import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.presenter.OrderPODSelectionOptimizationPresenter
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.StoreStatusHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.widget.ImageView
import com.adyen.checkout.components.ComponentError
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment

/**
 * Serves as the activity's order summary listener, as the summary view the presenter calls back,
 * and as the pickup point view for POD selection. Members that this code reads but does not
 * declare, such as cart, presenter, orderSummaryBinding, preferredPaymentCard, isCashSelected and
 * fromFlow, are inherited from OrderTotalSummaryFragmentExtended or a class above it.
 */
open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener, McDBaseActivityExtended.OrderSummaryListener,
    OrderSummaryView, OrderOptimisationPODView {
    /**
     * When this sheet is still showing as the fragment is destroyed, destroyFragment dismisses it,
     * so it cannot outlive the screen.
     */
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Read as it stands by isSheetShowingBody, which adds no other check.
     */
    @JvmField
    var isSheetShowing: Boolean = false

    /**
     * Set to true by processActivityResultBody when code 998 (the store search opened by
     * openEditScreen) comes back.
     */
    @JvmField
    var isSummaryLoaded: Boolean = false

    // A pending summary reset; resetSummaryState runs it once and clears it (nothing in the tree sets it yet)
    @JvmField
    var isResetPending: Boolean = false

    // The location prompt is shown, and its answer handled, once per screen
    @JvmField
    var isLocationPromptShown: Boolean = false
    @JvmField
    var isLocationPromptHandled: Boolean = false

    // Store and sale type that check-in is fetched for; a store id of 0 means the current restaurant
    @JvmField
    var storeId: Long = 0L
    /**
     * Assigned by fetchRestaurantForCheckInBody before the restaurant fetch starts.
     * launchInsideOptionsOrCheckInBody and startCashlessCheckInBody read it, and reading it before
     * any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var saleType: OrderQRCodeSaleType
    // The hosting activity, set when the view is created
    lateinit var baseActivity: McDBaseActivity
    // The hosting screen: the order screen, or the pickup-point screen in the check-in flow
    val orderActivity: McDBaseActivity
        get() = lifecycleActivity as McDBaseActivity

    // Opens a linked page (FAQ, allergen booklet and notice) in the app's web screen, tagged with its configuration key
    fun openWebPage(url: String?, tag: String) {
        // The configuration key is used as the tag of the fragment transaction. A null url is
        // passed to McDWebFragment.newInstance unchanged.
        AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity, McDWebFragment.newInstance(url), tag)
    }

    /**
     * Holds the join point static parts, the static bodies that do each method's work, and the
     * advice functions that run a body and then log it. The instance methods near the end call
     * into these with the fragment as the first argument.
     */
    companion object {
        // Join point static parts, assigned by ajc$preClinit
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

        /**
         * Calls ajc$preClinit when the companion is first initialized, which fills the named
         * static parts it assigns.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * access$000: proceeds to check-in with the sale type (RestaurantObserver calls it for a
         * takeout once the restaurant is fetched).
         */
        @JvmStatic
        fun launchQrCodeSale(fragment: OrderTotalSummaryFragment?, type: OrderQRCodeSaleType?) {
            // makeJP gets null for this and target because the call is static. The fragment and
            // the sale type are recorded as its arguments.
            val point = Factory.makeJP(`ajc$tjp_87`, null, null, fragment, type)
            // Both arguments are asserted non-null, so a null from the caller throws before
            // check-in starts.
            callProceedToCheckInBody(fragment!!, type!!, point)
        }

        // access$100: RestaurantObserver hands over whether table service is offered for a takeout
        @JvmStatic
        fun setFragmentFlag(fragment: OrderTotalSummaryFragment, flag: Boolean) {
            // The flag is boxed through Conversions.booleanObject for the join point.
            // launchInsideOptionsOrCheckInBody then decides between the inside-options screen and
            // check-in with the stored saleType.
            launchInsideOptionsOrCheckInBody(fragment, flag,
                    Factory.makeJP(booleanAccessorJoinPoint, null, null, fragment, Conversions.booleanObject(flag)))
        }

        /**
         * Named static parts for the instance methods. The overrides near the end pass these to
         * Factory.makeJP, and ajc$preClinit assigns the ones it describes.
         */
        @JvmField
        var getCheckInCodeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initListenersJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onCreateViewJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setNewPaymentCheckoutDisclaimerTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initDisclaimerListenersJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onResumeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var canScrollJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onStartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isFoundationalCheckInErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onPauseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var sendAnalyticsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handlePlaceOrderErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onStopJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showLoyaltyErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onDestroyJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onActivityResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onDetachJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onActivityResultExtendedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var initViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showCurrentStoreStatusJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setViewContentDescriptionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleActivityOkResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleAnimationFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleThreeDsCheckoutResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleAnimationForLocationNotEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handlePlaceOrderResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleDefaultFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showErrorForIntermediateExceptionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onDestroyViewJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleResultForInsideFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onBackPressedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handlePaymentErrorFromResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var proceedWithPlaceOrderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkIfCvvNeededJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isCurbsideAvailableTotalSummmaryJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var checkInOrderWithCVVJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var shouldShowLargeOrderPopUpJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var convertPaymentCartToOrderPaymentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var launchOrderSentScreenJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showCurbsideNewCustomDialogJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var opensOrdersentMapJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var navigateToOrderSettingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setPaymentCardJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var curbsideOptionSelectedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setPaymentAccountJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isStoreClosedAndPopConfigEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleDealRelatedErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getBundleForPickUpSettingJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getCartResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var launchCancelPaymentAlertJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getThreeDSCheckInResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleContinueButtonClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hideProgressForPreferredCardFetchJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var destroyListenersJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleThreeDSResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var launchDonationSelectionFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleGenericPaymentErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkInFailedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handlePaymentFailureErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkRestErrorCodeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleCardRefusedErrorsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var launchPaymentSelectionScreenJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handlePaymentCardListEmptyErrorsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resolveRequestCodeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var startActivityIndicatorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onCheckInPreparedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkGooglePayPreferredByDefaultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleDefaultFlowOnCheckInPrepareJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initializeGooglePayJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkLocationJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var launchGooglePayActivityJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var preparePaymentForFoundationalCheckInJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleGooglePayResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var makeOrderAndCheckInJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var dealErrorDialogLambdaJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var showLocationDialogForAnimationFlowJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var loyaltyErrorDialogLambdaJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var makeOrderAndMonitorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onClickThirdLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleInsideFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onClickSecondLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var launchNextScreenJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onClickFirstLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initiateLobbyCheckInJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var saleTypeAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isInsideAvailableJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var booleanAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isCurbsideAvailableJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var canScrollAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isTableServiceAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isDriveThruAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getPODRestaurantJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getTableServicePODIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setTableServicePODIdJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Builds the static join point descriptions for the woven methods of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory is keyed by the source file name and this class. Each makeSJP call below
            // pairs the "method-execution" kind with a signature built from modifiers, method
            // name, declaring type, parameter types, parameter names, exception types and return
            // type, followed by a source line number.
            val factory = Factory("OrderTotalSummaryFragment.java", OrderTotalSummaryFragment::class.java)
            onCreateViewJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateView", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState", "", "android.view.View"), 132)
            onViewCreatedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 140)
            setViewContentDescriptionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setViewContentDescription", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "void"), 299)
            saleTypeAccessorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment:com.ralnotra.order.model.OrderQRCodeSaleType",
                    "x0:x1", "", "void"), 113)
            booleanAccessorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment:boolean", "x0:x1", "", "void"), 113)
            canScrollAccessorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment:android.widget.ScrollView", "x0:x1", "",
                    "boolean"), 113)
            handleAnimationFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleAnimationFlow", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 316)
            handleAnimationForLocationNotEnabledJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleAnimationForLocationNotEnabled",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 329)
            handleDefaultFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleDefaultFlow", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 341)
            onDestroyViewJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 365)
            onBackPressedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "boolean"), 371)
            proceedWithPlaceOrderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "proceedWithPlaceOrder", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View", "v", "", "void"), 383)
            isCurbsideAvailableTotalSummmaryJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCurbsideAvailableTotalSummmary",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "boolean"), 424)
            shouldShowLargeOrderPopUpJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "shouldShowLargeOrderPopUp", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "boolean"), 447)
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "android.view.View",
                    "v", "", "void"), 464)
            onResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResume", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    179)
            showCurbsideNewCustomDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showCurbsideNewCustomDialog", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View:android.view.View\$OnClickListener:android.view.View\$OnClickListener:android.view.View\$OnClickListener",
                    "view:curbsideListener:noThanksListener:closeListener", "", "boolean"), 544)
            navigateToOrderSettingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateToOrderSettings", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 575)
            curbsideOptionSelectedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "curbsideOptionSelected", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.view.View", "selectedOption:v", "", "void"), 599)
            isStoreClosedAndPopConfigEnabledJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isStoreClosedAndPopConfigEnabled",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "boolean", "isFromOpenNowFlow", "", "boolean"),
                    631)
            getBundleForPickUpSettingJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getBundleForPickUpSetting", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "java.lang.String:long:boolean:boolean:boolean:boolean",
                    "address:restaurantId:isCurrentLocation:isOrderFlowFromRestaurant:fromBasket:isFromSeeOpenNowLocation",
                    "", "android.os.Bundle"), 655)
            launchCancelPaymentAlertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchCancelPaymentAlert", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 672)
            handleContinueButtonClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleContinueButtonClick", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "void"), 698)
            destroyListenersJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "destroyListeners", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 726)
            launchDonationSelectionFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchDonationSelectionFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 742)
            checkInFailedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkInFailed", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.content.Intent", "data", "", "void"), 747)
            onStartJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onStart", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    208)
            checkRestErrorCodeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkRestErrorCode", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.content.Intent", "data", "", "void"), 772)
            launchPaymentSelectionScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchPaymentSelectionScreen", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "void"), 790)
            resolveRequestCodeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "resolveRequestCode", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "int",
                    "fromFlow", "", "int"), 822)
            onCheckInPreparedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCheckInPrepared", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "java.lang.String", "payType", "", "void"), 832)
            handleDefaultFlowOnCheckInPrepareJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleDefaultFlowOnCheckInPrepare",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 844)
            checkLocationJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkLocation", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 861)
            preparePaymentForFoundationalCheckInJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "preparePaymentForFoundationalCheckIn",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 878)
            makeOrderAndCheckInJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "makeOrderAndCheckIn", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 896)
            showLocationDialogForAnimationFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLocationDialogForAnimationFlow",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 903)
            makeOrderAndMonitorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "makeOrderAndMonitor", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 927)
            onPauseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onPause", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    220)
            handleInsideFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleInsideFlow", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.model.OrderQRCodeSaleType", "saleType", "", "void"), 947)
            launchNextScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchNextScreen", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "boolean",
                    "isTableServiceEnabledForTakeOut", "", "void"), 989)
            initiateLobbyCheckInJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initiateLobbyCheckIn", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.model.OrderQRCodeSaleType", "saleType", "", "void"), 1006)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getStringForId", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "int", "id",
                    "", "java.lang.String"), 1021)
            isInsideAvailableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isInsideAvailable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "boolean"), 1026)
            isCurbsideAvailableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isCurbsideAvailable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "boolean"), 1031)
            isTableServiceAvailableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isTableServiceAvailable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "boolean"), 1049)
            isDriveThruAvailableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isDriveThruAvailable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "boolean"), 1054)
            getPODRestaurantJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPODRestaurant", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 1059)
            getTableServicePODIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTableServicePODId", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "int"), 1064)
            sendAnalyticsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "sendAnalytics", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 227)
            setTableServicePODIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTableServicePODId", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "int",
                    "tableServicePODId", "", "void"), 1070)
            getCheckInCodeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCheckInCode", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "java.lang.String"), 1074)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDriveThroughDrawable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "boolean", "isStoreOpened", "", "int"), 1079)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCurbsideDrawable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "boolean", "isStoreOpened", "", "int"), 1084)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInsideDrawable", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "boolean",
                    "isStoreOpened", "", "int"), 1089)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCardDisableMessage", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "java.lang.String"), 1094)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReopenTomorrowMessage", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "java.lang.String"), 1099)
            initListenersJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initListeners", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 1148)
            setNewPaymentCheckoutDisclaimerTextJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setNewPaymentCheckoutDisclaimerText",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 1211)
            initDisclaimerListenersJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initDisclaimerListeners", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1256)
            onStopJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onStop", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    235)
            canScrollJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "canScroll", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.widget.ScrollView", "scrollView", "", "boolean"), 1270)
            isFoundationalCheckInErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isFoundationalCheckInError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "boolean"), 1276)
            onErrorResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "java.lang.String:boolean:boolean", "message:rightArrowVisible:errorIconVisible", "", "void"), 1284)
            handlePlaceOrderErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handlePlaceOrderError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1293)
            showLoyaltyErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "int",
                    "errorCode", "", "void"), 1321)
            onActivityResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1335)
            onActivityResultExtendedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onActivityResultExtended", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"), 1367)
            showCurrentStoreStatusJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showCurrentStoreStatus", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1391)
            handleActivityOkResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleActivityOkResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "requestCode:data", "", "void"), 1410)
            handleThreeDsCheckoutResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleThreeDsCheckoutResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"), 1436)
            onDestroyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDestroy", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 241)
            handlePlaceOrderResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handlePlaceOrderResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.content.Intent", "intent", "", "void"), 1459)
            showErrorForIntermediateExceptionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showErrorForIntermediateException",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "android.content.Intent", "data", "", "void"),
                    1476)
            handleResultForInsideFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleResultForInsideFlow", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.content.Intent", "data", "", "void"), 1490)
            handlePaymentErrorFromResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handlePaymentErrorFromResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"), 1504)
            checkIfCvvNeededJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkIfCvvNeeded", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 1520)
            checkInOrderWithCVVJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkInOrderWithCVV", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "java.lang.String", "cvv", "", "void"), 1536)
            convertPaymentCartToOrderPaymentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "convertPaymentCartToOrderPayment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "java.lang.String:com.ralnotra.androidsdk.account.network.model.PaymentCard:com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment",
                    "cvv:preferredPaymentCard:orderPayment", "",
                    "com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment"), 1592)
            launchOrderSentScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOrderSentScreen", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1606)
            opensOrdersentMapJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "opensOrdersentMap", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 1631)
            setPaymentCardJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPaymentCard", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentCard", "mPaymentCard", "", "void"), 1648)
            onDetachJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDetach", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    255)
            setPaymentAccountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPaymentAccount", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentAccount", "mPaymentAccount", "", "void"), 1655)
            handleDealRelatedErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleDealRelatedError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int", "errorCode", "", "void"), 1662)
            getCartResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCartResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 1689)
            getThreeDSCheckInResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getThreeDSCheckInResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "boolean"), 1694)
            hideProgressForPreferredCardFetchJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hideProgressForPreferredCardFetch",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 1699)
            handleThreeDSResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleThreeDSResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "androidx.core.util.Pair", "response", "", "void"), 1706)
            handleGenericPaymentErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleGenericPaymentError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int", "errorCode", "", "void"), 1715)
            handlePaymentFailureErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handlePaymentFailureError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int", "errorCode", "", "void"), 1720)
            handleCardRefusedErrorsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleCardRefusedErrors", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int", "errorCode", "", "void"), 1725)
            handlePaymentCardListEmptyErrorsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handlePaymentCardListEmptyErrors",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "int", "errorCode", "", "void"), 1730)
            initViewsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initViews", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View", "view", "", "void"), 271)
            startActivityIndicatorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startActivityIndicator", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1737)
            checkGooglePayPreferredByDefaultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkGooglePayPreferredByDefault",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"), 1742)
            initializeGooglePayJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initializeGooglePay", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 1763)
            launchGooglePayActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchGooglePayActivity", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1773)
            handleGooglePayResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleGooglePayResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"), 1790)
            dealErrorDialogLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$handleDealRelatedError\$4",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "android.content.DialogInterface:int",
                    "dialog:id", "", "void"), 1677)
            loyaltyErrorDialogLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$showLoyaltyError\$3", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.DialogInterface:int", "errorCode:dialogInterface:i", "", "void"), 1324)
            onClickThirdLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$onClick\$2", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View:android.view.View", "v:view", "", "void"), 498)
            onClickSecondLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$onClick\$1", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View:android.view.View", "v:view", "", "void"), 496)
            onClickFirstLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$onClick\$0", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View:android.view.View", "v:view", "", "void"), 494)
        }

        @JvmField var onOrderPlacedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isScrolledToBottomJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshSummaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var scrollToPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handlePaymentResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showProgressJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isOrderValidJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showErrorMessageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var currentCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var trackScreenViewJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateTotalsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onCartUpdatedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setupListenersJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateFooterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onOrderTypeSelectedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var resetOrderStateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onRestaurantChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateDeliveryViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showOrderSummaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var launchPaymentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setPlaceOrderEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasPaymentMethodJoinPoint: JoinPoint.StaticPart? = null

        // Each advice runs the original body, then reports the join point (and any result) to global telemetry.

        @JvmStatic
        fun isDeliveryOrderAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body's Boolean is boxed first, so one object is both logged and returned, and
            // callers unbox it with Conversions.booleanValue. When there is no telemetry manager
            // the result is still returned, just not logged.
            val result: Any? = Conversions.booleanObject(isDeliveryOrderBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isCurbsideOrderAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // isCurbsideAvailable comes through here. Because isCurbsideOrderBody returns false,
            // this advice logs and returns a boxed false on every call.
            val result: Any? = Conversions.booleanObject(isCurbsideOrderBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // AspectJ join point descriptors used by the logging wrappers

        @JvmField
        var handlePaymentResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleActivityResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateContinueButtonPart: JoinPoint.StaticPart? = null
        @JvmField
        var isScrolledToBottomPart: JoinPoint.StaticPart? = null
        @JvmField
        var getCheckoutTypePart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun launchOrderSentBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // These flags are set before the branch below, so both the map screen path and the
            // OrderSentActivity path start with the order recorded as pending for check-in and not
            // modified.
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(true)
            OrderHelperExtended.setIsPendingOrderModified(false)
            OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
            // The placement time is cached as the string form of Calendar milliseconds.
            // launchOrderSentMapBody writes the same key again when the map path is taken.
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .putString("LAST_ORDER_PLACED_TIME", "" + Calendar.getInstance().getTimeInMillis())
            // When the order-sent optimization is on, the map screen takes over and queues its own
            // monitor job. Otherwise OrderSentActivity opens and the monitor job is queued here.
            if (AppCoreUtils.getOrderSentOptimizationEnabled()) {
                launchOrderSentMapBody(fragment, point)
            } else {
                OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
                val intent = Intent(fragment.getLifecycleActivity(), OrderSentActivity::class.java)
                (fragment.getLifecycleActivity() as BaseActivity).launchActivityWithAnimation(intent)
                // The foundational helper's last placed time is only set on this branch. The map
                // branch records only the cached string.
                DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis())
                // The MONITOR action is queued on McDAlarmCallbackService through enqueueWork,
                // with an intent built on the application context.
                val monitorIntent = Intent(fragment.getLifecycleActivity().getApplicationContext(),
                        McDAlarmCallbackService::class.java)
                monitorIntent.setAction("com.ralnotra.mcdcoreapp.action.MONITOR")
                McDAlarmCallbackService.enqueueWork(fragment.getLifecycleActivity(), monitorIntent)
            }
        }

        @JvmStatic
        fun navigateToPaymentBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val bundle = Bundle()
            // The bundle always carries CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY as true. The remaining
            // keys depend on split payment, the pending foundational request and fromFlow.
            bundle.putBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY", true)
            // For a split payment, the split cards are parked in DataPassUtils, which returns an
            // int handle. Only that handle travels in the bundle under SPLIT_PAYMENT_CARDS.
            if (fragment.isSplitPayment) {
                bundle.putBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", true)
                bundle.putInt("SPLIT_PAYMENT_CARDS", DataPassUtils.getInstance()
                        .putData(fragment.splitPayments))
            }
            val pendingOrderRequest: FoundationalOrderManager.FoundationalOrderRequest? = FoundationalOrderManager.getInstance()
                    .getPendingOrderRequest()
            // FROM_POD_SCREEN_CASH_SELECTED is put as false only when a pending foundational
            // request exists, the activity's intent asks for the basket error, and the request's
            // POD parses to the COLD_KIOSK value. Integer.parseInt throws NumberFormatException if
            // getPOD returns text that is not a number.
            if (pendingOrderRequest != null &&
                    fragment.getLifecycleActivity().getIntent().getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false) &&
                    Integer.parseInt(FoundationalOrderManager.getInstance().getPOD(pendingOrderRequest.getCheckInData())) ==
                    AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue()) {
                bundle.putBoolean("FROM_POD_SCREEN_CASH_SELECTED", false)
            }
            // A fromFlow of 0 adds no "from key" entry. Any other value is passed as it is.
            val fromKey = fragment.fromFlow
            if (fromKey != 0) {
                bundle.putInt("from key", fromKey)
            }
            // getPaymentRequestCodeBody maps a fromFlow of 0 to 1001 and any other value to 1002,
            // so a fromFlow of 3 opens the payment screen with 1002. handleActivityOkResultBody
            // treats both codes as a payment change.
            val requestCode = getPaymentRequestCodeBody(fragment, fragment.fromFlow, point)
            AppCoreUtilsExtended.navigateToPaymentScreen(fragment.getLifecycleActivity(), requestCode, bundle)
        }

        @JvmStatic
        fun startCheckoutBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The activity indicator starts only when the network is available. Without a network,
            // the indicator is stopped, an error notification shows, and no checkout request is
            // made.
            if (AppCoreUtils.isNetworkAvailable()) {
                AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(), "")
                // The payment-method path runs only when there is no card, Google Pay is off and
                // cash is not chosen. Every other case goes through checkoutWithCard, even
                // with a null card.
                if (fragment.preferredPaymentCard == null && !GooglePayHelper.getInstance().isGooglePayReady() && !fragment.isCashSelected) {
                    // presenter is asserted non-null. onViewCreatedBody creates it, so a checkout
                    // started before the view exists throws.
                    fragment.presenter!!.checkoutWithPaymentMethod(fragment.preferredPaymentAccount, fragment.fromFlow,
                            fragment.getLifecycleActivity())
                } else {
                    // googlePayToken is the value stored by handleGooglePayResultBody on result
                    // 8001. On other paths it holds whatever was last stored, possibly null.
                    fragment.presenter!!.checkoutWithCard(fragment.preferredPaymentCard, fragment.fromFlow,
                            fragment.getLifecycleActivity(), fragment.googlePayToken)
                }
            } else {
                AppDialogUtilsExtended.stopActivityIndicator()
                (fragment.getLifecycleActivity() as BaseActivity)
                        .showErrorNotification(fragment.getString(R.string.error_no_network_connectivity), false, true,
                        AlertType.ERROR)
            }
        }

        @JvmStatic
        fun onDestroyViewBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Restores the toolbar visibility that setUpViewsBody saved, before the superclass
            // tears the view down.
            fragment.orderActivity.hideShowToolbar(fragment.isToolBarShownBefore)
            fragment.superOnDestroyView()
        }

        @JvmStatic
        fun onResumeBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The superclass resume runs first. A pending refresh then reapplies the current cart
            // once and clears its flag, so the next resume does not refresh again.
            fragment.superOnResume()
            if (fragment.isRefreshPending) {
                fragment.isRefreshPending = false
                fragment.setCartData(fragment.cart)
            }
            // The presenter check skips setViewAlive when no presenter has been created yet.
            val presenter: OrderSummaryPresenter? = fragment.presenter
            if (presenter != null) {
                presenter.setViewAlive(true)
            }
            (fragment.getLifecycleActivity() as McDBaseActivity).hideBasketLayout()
            (fragment.getLifecycleActivity() as McDBaseActivity).showLoyaltyIcons(false)
            // While an order is pending for check-in, the basket error is hidden and the ordering
            // manager's check-in error flag is cleared.
            if (OrderHelperExtended.isPendingOrderForCheckinAvailable()) {
                (fragment.getLifecycleActivity() as McDBaseActivity).hideOnlyBasketError()
                DataSourceHelper.getOrderingManagerHelper().setCheckInError(false)
            }
            (fragment.getLifecycleActivity() as McDBaseActivity).getMcdToolBar().setHeaderVisible(false)
            // With no card, account, device wallet or cash chosen, the payment row asks for one and continue waits for it
            if (!fragment.isSplitPayment && fragment.preferredPaymentCard == null && fragment.preferredPaymentAccount == null
                    && !GooglePayHelper.getInstance().isGooglePaySelected() && !fragment.isCashSelected) {
                fragment.resetPaymentMethod()
            } else {
                // With a card, account, device wallet, cash or split payment in place, the payment
                // row is filled through the same call the card and account setters use after they
                // change the choice.
                fragment.getOrderChoosePaymentMethodFullDisplayName()
            }
            (fragment.getLifecycleActivity() as McDBaseActivity).showHideBottomBagBar(false)
            (fragment.getLifecycleActivity() as McDBaseActivity).setToolBarLeftIcon(R.drawable.back_chevron)
            // placeOrderBody makes the tapped button unclickable. A resume makes the continue
            // button clickable again, so returning to the screen allows another attempt. The
            // binding is asserted non-null here.
            if (!fragment.orderSummaryBinding!!.btnContinue.isClickable()) {
                fragment.orderSummaryBinding!!.btnContinue.setClickable(true)
            }
            // Adds the interaction attribute to the screen trace that onCreateViewBody started and
            // pauseFragment stops.
            PerfAnalyticsInteractor.getInstance().addAttribute("Check Out Screen", "firstMeaningfulInteraction")
        }

        @JvmStatic
        fun onStartBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // stopped is cleared after the superclass start and set again by onStopBody.
            fragment.superOnStart()
            fragment.setStopped(false)
            (fragment.getLifecycleActivity() as McDBaseActivity).setToolBarLeftIcon(R.drawable.back_chevron)
            (fragment.getLifecycleActivity() as McDBaseActivity).toolBarBackBtn
                    .setContentDescription(fragment.getResources().getString(R.string.acs_back))
            // Unlike onResumeBody, this asserts the presenter non-null, so a start without a
            // presenter throws.
            fragment.presenter!!.setViewAlive(true)
            PerfAnalyticsInteractor.getInstance().addAttribute("Check Out Screen", "firstMeaningfulDisplay")
        }

        @JvmStatic
        fun onStopBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // stopped is set before the progress tracker check and before the superclass stop
            // runs.
            fragment.setStopped(true)
            // The progress tracker goes with the summary as it is taken off, before the page under it shows its own bars
            // (its view is torn down only after the exit animation).
            if (fragment.isRemoving) (fragment.getLifecycleActivity() as McDBaseActivity).hideProgressTracker()
            fragment.superOnStop()
        }

        @JvmStatic
        fun launchOrderSentMapBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The map activity class is looked up under the "ORDER_SENT_MAP" key from the activity
            // factory. The intent is built on the application context and launched from the
            // hosting BaseActivity.
            val intent = Intent(ApplicationContext.getAppContext(), DataSourceHelper.getActivityFactory().getActivityClass("ORDER_SENT_MAP"))
            (fragment.getLifecycleActivity() as BaseActivity).launchActivityWithAnimation(intent)
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .putString("LAST_ORDER_PLACED_TIME", "" + Calendar.getInstance().getTimeInMillis())
            // The same MONITOR job is queued here as on the OrderSentActivity path of
            // launchOrderSentBody.
            val monitorIntent = Intent(fragment.getLifecycleActivity().getApplicationContext(),
                    McDAlarmCallbackService::class.java)
            monitorIntent.setAction("com.ralnotra.mcdcoreapp.action.MONITOR")
            McDAlarmCallbackService.enqueueWork(fragment.getLifecycleActivity(), monitorIntent)
        }

        @JvmStatic
        fun setupPaymentCheckoutTextBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The strings are read through the text view's Resources. The template must contain
            // the placeholder that the link text fills.
            val resources: Resources = fragment.orderSummaryBinding!!.paymentCheckoutText.getResources()
            val checkoutMessage = resources.getString(R.string.payment_checkout_message_android)
            val learnMore = resources.getString(R.string.home_learn_more)
            val learnMoreDescription = learnMore + " " + resources.getString(R.string.accessibility_link_text)
            // The template is formatted twice. The plain link text is used for display, and the
            // link text followed by the accessibility suffix is used for the content description.
            val message = String.format(checkoutMessage, learnMore)
            val messageDescription = String.format(checkoutMessage, learnMoreDescription)
            // The first % in the unformatted template marks where the link text starts after
            // formatting, provided nothing before it changes length. For example, "Pay at pickup.
            // %1$s" with "Learn more" gives a start of 15 and an end of 25.
            val indexOf = checkoutMessage.indexOf("%")
            // When the template has no %, the text view keeps the text from its layout and gets no
            // span or listener.
            if (indexOf != -1) {
                val spannable = SpannableString(message)
                val end = learnMore.length + indexOf
                // A tap on the span calls fragment.onClick with the text view. handleClickBody
                // sends the paymentCheckoutText id to launchDisclaimerModal.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        fragment.onClick(widget)
                    }
                }, indexOf, end, 33)
                fragment.orderSummaryBinding!!.paymentCheckoutText.setText(spannable)
                fragment.orderSummaryBinding!!.paymentCheckoutText.setContentDescription(messageDescription)
                // With accessibility settings on, the whole text view takes the click. Otherwise
                // LinkMovementMethod lets the span itself receive taps.
                if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                    fragment.orderSummaryBinding!!.paymentCheckoutText.setOnClickListener(fragment)
                } else {
                    fragment.orderSummaryBinding!!.paymentCheckoutText.setMovementMethod(LinkMovementMethod.getInstance())
                }
            }
        }

        @JvmStatic
        fun setAccessibilityDescriptionsBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The content descriptions are built from the texts on screen when this runs.
            // tvAddress and storeStatus must already be filled for the pickup address description
            // to be complete.
            fragment.orderSummaryBinding!!.btnContinue.setContentDescription(
                    "${fragment.orderSummaryBinding!!.btnContinue.getText()} ${fragment.getString(R.string.acs_button)}")
            fragment.orderSummaryBinding!!.paymentDisclaimerLayout.setContentDescription(
                    fragment.getResources().getString(R.string.not_charged_disclaimer) + " " +
                    fragment.getResources().getString(R.string.home_learn_more))
            fragment.orderSummaryBinding!!.pickupAddressLayout.setContentDescription(
                    fragment.getResources().getString(R.string.pickup_address) + " " +
                    fragment.orderSummaryBinding!!.tvAddress.getText().toString() + " " +
                    fragment.orderSummaryBinding!!.storeStatus.getText().toString())
        }

        @JvmStatic
        fun isScrolledToBottom(fragment: OrderTotalSummaryFragment?, view: ScrollView?): Boolean {
            // The fragment is asserted non-null when it is passed on. The view may be null at this
            // point, but isScrolledToBottomTraced asserts it.
            val point = Factory.makeJP(isScrolledToBottomPart, null, null, fragment, view)
            // The answer comes from isContentScrollableBody. It tells whether the content is
            // taller than the scroll view, not where the scroll position is.
            return Conversions.booleanValue(isScrolledToBottomTraced(fragment!!, view, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint))
        }

        @JvmField
        var processActivityResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var dialogButtonClickedJoinPoint: JoinPoint.StaticPart? = null

        // Runs the body and reports the call to telemetry.
        @JvmStatic
        fun setLearnMoreClickListenerTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            setLearnMoreClickListener(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setUpViews(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Every listener set here is the fragment itself, so all of these taps reach onClick
            // and handleClickBody tells them apart by view id.
            fragment.orderSummaryBinding!!.orderTotalLayout.setOnClickListener(fragment)
            fragment.orderSummaryBinding!!.paymentMethodLayout.setOnClickListener(fragment)
            fragment.orderSummaryBinding!!.btnContinue.setOnClickListener(fragment)
            fragment.orderSummaryBinding!!.cancelPartialPaymentTxt.setOnClickListener(fragment)
            fragment.orderSummaryBinding!!.editTxt.setOnClickListener(fragment)
            // With the disclaimer link off, the disclaimer row is hidden. With it on,
            // setLearnMoreClickListener picks the view that takes the tap.
            if (AppCoreUtilsExtended.isPaymentDisclaimerLinkEnable()) {
                setLearnMoreClickListener(fragment, point)
            } else {
                fragment.orderSummaryBinding!!.paymentDisclaimerLayout.visibility = View.GONE
            }
            // The constraints of the order total layout depend on which payment message is
            // showing.
            val layoutParams = fragment.orderSummaryBinding!!.orderTotalLayout.layoutParams as ConstraintLayout.LayoutParams
            // The new payment message replaces the disclaimer only when the payment is not split.
            // It gets the fragment as its click listener and the checkout text with its link.
            // isSplitPayment is read as it stands at this point.
            if (AppCoreUtils.isNewPaymentMessageEnabled() && !fragment.isSplitPayment) {
                fragment.orderSummaryBinding!!.paymentDisclaimerLayout.visibility = View.GONE
                fragment.orderSummaryBinding!!.newPaymentMessageLayout.visibility = View.VISIBLE
                fragment.orderSummaryBinding!!.newPaymentMessageLayout.setOnClickListener(fragment)
                setupPaymentCheckoutTextBody(fragment, point)
                // UNSET removes the top-to-bottom constraint. dim_10 becomes the bottom margin, in
                // place of the ribbon margin used otherwise.
                layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomMargin = fragment.resources.getDimension(R.dimen.dim_10).toInt()
            } else {
                layoutParams.bottomMargin = fragment.resources
                    .getDimension(R.dimen.subcategory_expanded_ribbon_bottom).toInt()
            }
            // Assigning the params back makes the changed margin and constraint take effect
            // through a new layout request.
            fragment.orderSummaryBinding!!.orderTotalLayout.layoutParams = layoutParams
            // ContinueButtonLayoutListener and ContinueButtonScrollListener both get the fragment.
            // They are attached to the scroll view's tree observer for layout passes and scroll
            // changes.
            fragment.orderSummaryBinding!!.scrollView.viewTreeObserver.addOnGlobalLayoutListener(ContinueButtonLayoutListener(fragment))
            fragment.orderSummaryBinding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(ContinueButtonScrollListener(fragment))
            // The allergen row shows only when OrderHelperExtended allows it. Its two links open
            // configured web pages through handleClickBody.
            if (OrderHelperExtended.isAllergenLinkToBeShown()) {
                fragment.orderSummaryBinding!!.allergenLinkLayout.visibility = View.VISIBLE
                fragment.orderSummaryBinding!!.allergenBookletLinkText.setOnClickListener(fragment)
                fragment.orderSummaryBinding!!.allergenNoticeLinkText.setOnClickListener(fragment)
            } else {
                fragment.orderSummaryBinding!!.allergenLinkLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun hasPodNumberFour(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            // Asks podSelectionPresenter for the available PODs of the current pickup restaurant
            // and returns true when any has pod number 4. It returns false with no pickup
            // restaurant or with an empty list. The presenter is asserted non-null, so this must
            // run after onViewCreatedBody.
            val list: ArrayList<AvailablePOD>?
            if (DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant() != null) {
                list = fragment.podSelectionPresenter!!.setAvailablePODs(DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant()!!)
            } else {
                list = null
            }
            if (AppCoreUtils.isNotEmpty(list)) {
                for (pod in list!!) {
                    if (pod.getPodNumber() == 4) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun isColdKioskAvailable(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            // Returns true when any service in the pickup restaurant's week opening hours has the
            // COLD_KIOSK pod type. A missing restaurant or an empty list gives false.
            val weekOpeningHourServices: List<RestaurantService>?
            if (DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant() != null) {
                weekOpeningHourServices = StoreHelper.getWeekOpeningHourServices(DataSourceHelper.getStoreHelper()
                    .getCurrentPickUpRestaurant())
            } else {
                weekOpeningHourServices = null
            }
            if (AppCoreUtils.isNotEmpty(weekOpeningHourServices)) {
                for (service in weekOpeningHourServices!!) {
                    if (service.getPodType()
                        == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt()) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun showCancelPaymentDialog(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // OK runs TotalSummaryDismissAndCheckoutClickListener and Cancel runs
            // DismissClickListener. The message is cancel_payment formatted with "72". context is
            // asserted non-null, so the fragment must be attached.
            AppDialogUtils.showDialog(fragment.lifecycleActivity, R.string.cancel_payment_text,
                fragment.context!!.getString(R.string.cancel_payment, 72.toString()), R.string.ok,
                TotalSummaryDismissAndCheckoutClickListener(fragment), R.string.cancel, DismissClickListener(fragment))
        }

        @JvmStatic
        fun logUnusedMethod(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Only writes a debug line. openDonation and onSummaryReceived come here, so they have
            // no other effect.
            McDLog.debug("OrderSummaryFragment", "Un-used Method")
        }

        @JvmStatic
        fun launchGooglePay(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val intent = Intent()
            // The presenter's checkout data is parked in DataPassUtils, and only its int handle
            // goes in the "GooglePay" extra.
            intent.putExtra("GooglePay", DataPassUtils.getInstance().putData(fragment.presenter!!.getCheckoutData()))
            // The Google Pay handler starts with request code 4141 and this fragment as its result
            // target. Its answer returns through onActivityResult to handleGooglePayResultBody,
            // whatever the result code.
            DataSourceHelper.getPaymentModuleInteractor().startPaymentFlow("GOOGLE_PAY_HANDLER", intent, fragment, 4141, true)
        }

        @JvmStatic
        fun markCheckinInProgress(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // makeUnattendedCheckInBody sets this flag just before it sends the unattended
            // check-in request.
            FoundationalOrderManager.getInstance().setIsCheckinInProgress(true)
        }

        @JvmStatic
        fun destroyFragment(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The presenter is released first. Then the dialogs are dismissed, the callback and
            // subscriptions are cleared, and Google Pay is released. The superclass onDestroy runs
            // last.
            val presenter: OrderSummaryPresenter? = fragment.presenter
            // The presenter may be null when the view was never created. The check skips detaching
            // it in that case.
            if (presenter != null) {
                presenter.detachPresenter()
            }
            val dialog: Dialog? = fragment.bottomSheetDialog
            if (dialog != null && dialog.isShowing) {
                fragment.bottomSheetDialog!!.dismiss()
            }
            val curbsideDialog: Dialog? = fragment.curbsideBottomSheetDialog
            if (curbsideDialog != null && curbsideDialog.isShowing) {
                curbsideDialog.dismiss()
            }
            fragment.summaryCallback = null
            // Clears the container that fetchRestaurantForCheckInBody adds its RestaurantObserver
            // to, after the callback is dropped.
            fragment.disposables.clear()
            // Releases the helper obtained through getInstance. The next summary fetches the
            // wallet again through initializeGooglePay in onViewCreatedBody.
            GooglePayHelper.getInstance().release()
            fragment.superOnDestroy()
        }

        @JvmStatic
        fun detachFragment(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The presenter is read as a BasePresenter only to call setViewAlive(false), the
            // counterpart of the true values set in onStartBody and onResumeBody.
            val presenter: BasePresenter<*>? = fragment.presenter
            if (presenter != null) {
                presenter.setViewAlive(false)
            }
            // The summary listener is cleared only when the host is an McDBaseActivity, the type
            // that holds it.
            if (fragment.lifecycleActivity is McDBaseActivity) {
                (fragment.lifecycleActivity as McDBaseActivity).setOrderSummaryListener(null)
            }
            fragment.superOnDetach()
        }

        @JvmStatic
        fun pauseFragment(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The superclass pause runs first, then isPaused is set.
            fragment.superOnPause()
            fragment.isPaused = true
            // Stops the screen trace that onCreateViewBody started, so a pause ends it.
            PerfAnalyticsInteractor.getInstance().stopScreenTrace("Check Out Screen")
        }

        @JvmStatic
        fun updateStoreStatus(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The closed label shows only when store status is enabled, a current restaurant
            // exists, and that restaurant is either reported closed by StoreHelper.isStoreClosed,
            // with Int.MIN_VALUE passed first, or not open. In every other case the label is
            // hidden.
            if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled() && StoreHelper.getCurrentRestaurant() != null
                && (StoreHelper.isStoreClosed(Int.MIN_VALUE, StoreHelper.getCurrentRestaurant()!!)
                        || !StoreHelper.getCurrentRestaurant()!!.isOpen())) {
                fragment.orderSummaryBinding!!.storeStatus.visibility = View.VISIBLE
                fragment.orderSummaryBinding!!.storeStatus.text = fragment.getString(R.string.currently_close)
            } else {
                fragment.orderSummaryBinding!!.storeStatus.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showLocationAlertDialog(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // OK runs TotalSummaryLocationSettingsClickListener and Cancel runs
            // RefreshClickListener. The title and buttons come from the core app's resources and
            // the message from this module's.
            AppDialogUtils.showDialog(fragment.lifecycleActivity,
                com.ralnotra.mcdcoreapp.R.string.location_alert_title, R.string.location_alert_message_ordering,
                com.ralnotra.mcdcoreapp.R.string.ok, TotalSummaryLocationSettingsClickListener(fragment),
                com.ralnotra.mcdcoreapp.R.string.cancel, RefreshClickListener(fragment))
        }

        @JvmStatic
        fun showActivityIndicator(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
        }

        @JvmStatic
        fun hasFoundationalCheckInError(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            // True only when the host is an OrderActivity whose launching intent carries
            // FOUNDATIONAL_CHECK_IN_ERROR as true. Any other host gives false without reading an
            // intent.
            return fragment.lifecycleActivity is OrderActivity
                    && fragment.lifecycleActivity!!.intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
        }

        @JvmStatic
        fun isScrolledToBottomTraced(fragment: OrderTotalSummaryFragment, view: ScrollView?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // view is asserted non-null here, so a null scroll view passed through
            // isScrolledToBottom throws NullPointerException.
            val result: Any? = Conversions.booleanObject(isContentScrollableBody(fragment, view!!, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCurrentCartTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            // The cart, which may be null, is logged as the execution result and returned
            // unchanged.
            val cart: Cart? = getCurrentCartBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun setLearnMoreClickListener(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // With accessibility on, the whole disclaimer row takes the tap. Otherwise only
            // tvLearnMore does. The fragment is the listener either way, and handleClickBody sends
            // the desclaimerLayout and tvLearnMore ids to launchDisclaimerModal.
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                fragment.orderSummaryBinding!!.paymentDisclaimerLayout.setOnClickListener(fragment)
            } else {
                fragment.orderSummaryBinding!!.tvLearnMore.setOnClickListener(fragment)
            }
        }

        @JvmField
        var showMessageStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleRequestResultStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var showOptionsSheetStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var createBundleStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onRewardUnavailableConfirmedStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun showRewardUnavailableDialogBody(fragment: OrderTotalSummaryFragment, tag: Int, point: JoinPoint) {
            // The alert's button calls onRewardUnavailableConfirmed with the error code as its
            // tag. That hands the error to the target fragment and pops the back stack.
            AppDialogUtils.showAlert(fragment.getLifecycleActivity(), R.string.loyalty_text_reward_unavailable,
                    fragment.getString(R.string.loyalty_text_reward_unavailable_description),
                    DialogInterface.OnClickListener { dialog, which -> fragment.onRewardUnavailableConfirmed(tag, dialog, which) })
        }

        @JvmStatic
        fun processActivityResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, data: Intent?,
                                        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body returns nothing, so the execution is logged with a null result.
            processActivityResultBody(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isSheetShowingBody(fragment: OrderTotalSummaryFragment, point: JoinPoint): Boolean {
            return fragment.isSheetShowing
        }

        @JvmStatic
        fun processActivityResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int,
                                      data: Intent?, point: JoinPoint) {
            // The code compared here is the one processActivityResult received, which
            // onActivityResultBody fills with the result code. 250414 hides progress and shows any
            // intermediate exception text as a warning.
            if (requestCode == 250414) {
                fragment.hideProgress()
                showIntermediateExceptionBody(fragment, data, point)
            } else if (requestCode == 85294) {
                // The reward is no longer available: hand the error back to the target fragment
                val intent = Intent(fragment.context,
                        OrderTotalSummaryFragment::class.java)
                intent.putExtra("ERROR_MESSAGE",
                        fragment.getString(R.string.loyalty_text_reward_unavailable_description))
                // data is asserted non-null. A missing ERROR_CODE extra gives -1.
                intent.putExtra("ERROR_CODE",
                        data!!.getIntExtra("ERROR_CODE", -1))
                // RESULT_OK is -1, the same value onRewardUnavailableDialogClickBody passes
                // directly, so the target fragment sees both paths alike. targetFragment and
                // fragmentManager are both asserted non-null.
                fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode,
                        Activity.RESULT_OK, intent)
                // popBackStackImmediate removes this summary before the method goes on to hide
                // progress.
                fragment.fragmentManager!!.popBackStackImmediate()
            } else if (requestCode == 998) {
                // The store was changed from the order summary
                fragment.isSummaryLoaded = true
                OrderHelperExtended.setIsStoreChangeFromOrderSummary(true)
            } else if (data != null) {
                // Any other code with data goes to handlePaymentErrorBody, which acts only on
                // -31403, -31404 and -31405. Without data, only progress is hidden.
                handlePaymentErrorBody(fragment, requestCode, data, point)
            }
            // Progress is hidden on every path, so the 250414 path hides it a second time.
            fragment.hideProgress()
        }

        @JvmStatic
        fun placeOrderAdvice(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            placeOrderBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun placeOrderBody(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint) {
            // The breadcrumb is recorded before anything else, including before the cash choice is
            // cached.
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Place Order")
            // Caches the cash flag before either payment path starts.
            fragment.prepareForPlaceOrder()
            // The tapped view is made unclickable so that a second tap does not start another
            // order, and onResumeBody makes btnContinue clickable again. When the call comes from
            // the curbside sheet, view is still the continue button, since the click lambdas pass
            // it on.
            view.isClickable = false
            // Google Pay launches only when it is ready and neither a card nor an account is
            // chosen. Every other case goes to startCheckoutBody, whose own test decides between
            // the card checkout and the payment-method checkout.
            if (GooglePayHelper.getInstance().isGooglePayReady() && fragment.preferredPaymentCard == null && fragment.preferredPaymentAccount == null) {
                launchGooglePay(fragment, point)
            } else {
                startCheckoutBody(fragment, point)
            }
            // The promotion name comes from the ordering manager's current cart, not from
            // fragment.cart. Only the first promotion's name is used, and an empty name sends no
            // offers.promoName.
            val currentCart: Cart = DataSourceHelper.getOrderingManagerHelper().currentCart
            val name: String?
            if (AppCoreUtils.isNotEmpty(currentCart.cartPromotions)) {
                name = currentCart.cartPromotions[0].name
            } else {
                name = ""
            }
            // The analytics below run right after the checkout request is started, whether or not
            // the order later succeeds.
            AnalyticsHelper.getOrInitInstance().clearUtilsState()
            AnalyticsHelper.getOrInitInstance().trackCartOffers()
            if (!TextUtils.isEmpty(name)) {
                AnalyticsHelper.getOrInitInstance().setContextData("offers.promoName", name)
            }
            AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
            AnalyticsHelper.getOrInitInstance().trackEvent("Place Order", "Ordering", "Ordering > Place Order", "212")
        }

        @JvmStatic
        fun handleClickAdvice(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Clicks are reported with logClickExecution, where the other advice functions use
            // logExecution or trackJoinPoint.
            handleClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleClickBody(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint) {
            // Branches on view id. An id that matches none of the checks and is not one of the
            // disclaimer ids passes through without effect.
            if (view.id == R.id.add_donation) {
                fragment.openDonation()
            } else if (view.id == R.id.add_card) {
                // The beacon and label context are set before the optional payment method name and
                // the action track.
                AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "211")
                AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Checkout")
                if (fragment.preferredPaymentCard != null) {
                    AnalyticsHelper.getOrInitInstance()
                            .setContextData("transaction.paymentMethod",
                                    DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(fragment.preferredPaymentCard!!.schemaId))
                }
                AnalyticsHelper.getOrInitInstance().trackAction("Change Payment Method", "Ordering")
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Choose Payment")
                navigateToPaymentBody(fragment, point)
            } else if (view.id == R.id.btn_continue) {
                // When the pickup restaurant lists a pod numbered 4, the curbside sheet opens
                // instead of placing the order. Each of the sheet's three buttons then places the
                // order through handleViewClickBody.
                if (hasPodNumberFour(fragment, point)) {
                    AnalyticsHelper.getOrInitInstance().trackScreen("Checkout > Total > Curbside Pickup Half Sheet", "Checkout")
                    // The sheet layout is inflated without a parent. The Boolean returned by
                    // showCurbsideBottomSheetBody is ignored.
                    showCurbsideBottomSheetBody(fragment, LayoutInflater.from(fragment.getLifecycleActivity())
                            .inflate(R.layout.dialog_curbside_select, null),
                            View.OnClickListener { clicked -> onChangeCurbsideClickBody(fragment, view, clicked, point) },
                            View.OnClickListener { clicked -> onOptionTwoClickBody(fragment, view, clicked, point) },
                            View.OnClickListener { clicked -> onOptionThreeClickBody(fragment, view, clicked, point) }, point)
                } else {
                    placeOrderBody(fragment, view, point)
                }
            } else if (view.id == R.id.cancel_partial_payment_txt) {
                // Cancelling a partial payment first asks for confirmation through
                // showCancelPaymentDialog.
                showCancelPaymentDialog(fragment, point)
            } else if (view.id != R.id.desclaimerLayout && view.id != R.id.tvLearnMore
                    && view.id != fragment.orderSummaryBinding!!.paymentCheckoutText.id) {
                if (view.id == R.id.editTxt) {
                    AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "229")
                    AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Checkout")
                    AnalyticsHelper.getOrInitInstance().trackPageFull("Edit", "Ordering", "Checkout > Total", "Checkout > Total")
                    fragment.openEditScreen()
                } else if (view.id == R.id.allergen_booklet_link_text) {
                    // The link URL comes from configuration, and its key is also passed to
                    // openWebPage.
                    fragment.openWebPage(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_booklet"),
                            "urls.nutrition_booklet")
                } else if (view.id == R.id.allergen_notice_link_text) {
                    fragment.openWebPage(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer"),
                            "urls.nutrition_disclaimer")
                }
            } else {
                // Reached for the desclaimerLayout, tvLearnMore and paymentCheckoutText ids.
                fragment.launchDisclaimerModal()
            }
        }

        @JvmStatic
        fun showIntermediateExceptionBody(fragment: OrderTotalSummaryFragment, intent: Intent?, point: JoinPoint?) {
            // Shows a warning only when the intent exists and its INTERMEDIATE_EXCEPTION extra is
            // a non-empty string. Otherwise nothing happens.
            if (intent != null && !AppCoreUtils.isEmpty(intent.getStringExtra("INTERMEDIATE_EXCEPTION"))) {
                (fragment.getLifecycleActivity() as BaseActivity)
                        .showErrorNotification(intent.getStringExtra("INTERMEDIATE_EXCEPTION"), false, true, AlertType.WARNING)
            }
        }

        @JvmStatic
        fun getCurrentCartBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Cart? {
            return fragment.cart
        }

        @JvmStatic
        fun showPaymentExceptionBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            fragment.showGenericDialogWithOkAndMessage(R.string.payment_exception, errorCode)
        }

        @JvmStatic
        fun onOptionThreeClickBody(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?, point: JoinPoint?) {
            // The third option button maps to option index 3 in handleViewClickBody.
            handleViewClickBody(fragment, 3, view!!, point)
        }

        @JvmStatic
        fun removeClickListenersBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // This clears every click listener on the payment row, footer and buttons.
            fragment.orderSummaryBinding!!.paymentMethodLayout.setOnClickListener(null)
            fragment.orderSummaryBinding!!.footerLayout.setOnClickListener(null)
            fragment.orderSummaryBinding!!.btnContinue.setOnClickListener(null)
            fragment.orderSummaryBinding!!.cancelPartialPaymentTxt.setOnClickListener(null)
            // The flag picks which one of newPaymentMessageLayout or paymentDisclaimerLayout is cleared. The other
            // view's listener is left as it is.
            if (AppCoreUtils.isNewPaymentMessageEnabled()) {
                fragment.orderSummaryBinding!!.newPaymentMessageLayout.setOnClickListener(null)
            } else {
                fragment.orderSummaryBinding!!.paymentDisclaimerLayout.setOnClickListener(null)
            }
            fragment.orderSummaryBinding!!.editTxt.setOnClickListener(null)
        }

        @JvmStatic
        fun onActivityResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, resultCode: Int, data: Intent?,
                                   point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // onActivityResult is reported through trackJoinPoint, as onCreateView and
            // onViewCreated are.
            onActivityResultBody(fragment, requestCode, resultCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateViewAdvice(fragment: OrderTotalSummaryFragment, inflater: LayoutInflater, group: ViewGroup?,
                               bundle: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated root is both logged and returned, and onCreateView casts it back to
            // View.
            val view: View? = onCreateViewBody(fragment, inflater, group, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun launchInsideOptionsOrCheckInBody(fragment: OrderTotalSummaryFragment, shouldLaunchInsideOptions: Boolean, point: JoinPoint?) {
            // The inside-options screen opens only when the flag is true and the check-in engine
            // says table service is not enabled at POD level. With the flag false, the engine is
            // never read. checkInValidationEngine is asserted non-null, and saleType must already
            // be set.
            if (shouldLaunchInsideOptions && !fragment.checkInValidationEngine!!.isTableServicePODLevelEnabled()) {
                AppDialogUtilsExtended.stopActivityIndicator()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                // The sale type travels to the inside-options screen by its enum name, together
                // with storeId and fromFlow.
                CheckInFlowHelper.launchInsideOptionsScreen(fragment.baseActivity, fragment.storeId, fragment.saleType.name, fragment.fromFlow)
            } else {
                proceedToCheckInBody(fragment, fragment.saleType, point)
            }
        }

        @JvmStatic
        fun onViewCreatedAdvice(fragment: OrderTotalSummaryFragment, view: View, bundle: Bundle?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onViewCreatedBody(fragment, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun proceedToCheckInBody(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType, point: JoinPoint?) {
            // When a CVV is needed, all progress stops and the CVV screen opens with 60236, the
            // code handleActivityOkResultBody maps to startCashlessCheckInBody. Otherwise the
            // lobby check-in starts at once without a security code.
            if (OrderHelperExtended.checkIfCvvNeeded()) {
                AppDialogUtilsExtended.stopActivityIndicator()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                fragment.hideProgress()
                fragment.baseActivity.proceedToCvv(null, 60236, null)
            } else {
                fragment.showProgress()
                // The sale type and its integer value are both passed. A new
                // CheckInFlowResponseListener receives the checked-out response.
                CheckInFlowHelper.cashLessCheckInLobby(fragment.currentRestaurant, null, type, type.integerValue(),
                        CheckInFlowResponseListener(fragment), fragment.getLifecycleActivity())
            }
        }

        @JvmStatic
        fun callProceedToCheckInBody(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType, point: JoinPoint?) {
            // A plain forward, used by launchQrCodeSale and handleInsideFlow. Neither of them
            // stores the type in fragment.saleType.
            proceedToCheckInBody(fragment, type, point)
        }

        @JvmStatic
        fun callIsContentScrollableBody(fragment: OrderTotalSummaryFragment, view: ScrollView, point: JoinPoint?): Boolean {
            // Goes back through the instance isScrolledToBottom, which reports the call to
            // telemetry again.
            return fragment.isScrolledToBottom(view)
        }

        @JvmStatic
        fun onCreateViewBody(fragment: OrderTotalSummaryFragment, inflater: LayoutInflater, group: ViewGroup?,
                             bundle: Bundle?, point: JoinPoint?): View {
            // The screen trace starts before inflation with two named attributes. onStartBody and
            // onResumeBody add those attributes, and pauseFragment stops the trace.
            PerfAnalyticsInteractor.startScreenTrace("Check Out Screen", true,
                    arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
            // The layout is inflated with attachToRoot false, because the fragment manager
            // attaches the returned root. Every later body reads this binding through
            // orderSummaryBinding!!.
            fragment.orderSummaryBinding = DataBindingUtil.inflate<FragmentNewOrderSummaryBinding>(inflater,
                    R.layout.fragment_new_order_summary, group, false)
            return fragment.orderSummaryBinding!!.root
        }

        @JvmStatic
        fun onOptionTwoClickBody(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?, point: JoinPoint?) {
            // The second option button maps to option index 2 in handleViewClickBody.
            handleViewClickBody(fragment, 2, view!!, point)
        }

        @JvmStatic
        fun shouldShowStoreClosedPromptBody(fragment: OrderTotalSummaryFragment, isCheckRequired: Boolean, point: JoinPoint?): Boolean {
            // Without the check, the answer is false, the value of isCheckRequired itself. With
            // it, the prompt is due only when a current restaurant exists, either test finds it
            // closed, and the checkout close prompt is enabled. For example, an open restaurant
            // that StoreStatusHelper also finds open gives false.
            val currentRestaurant: Restaurant? = StoreHelper.getCurrentRestaurant()
            if (isCheckRequired) {
                return currentRestaurant != null && (!currentRestaurant.isOpen()
                        || StoreStatusHelper.isRestaurantClosed(Int.MIN_VALUE, currentRestaurant))
                        && OrderHelperExtended.isCheckoutStoreClosePromptEnabled()
            }
            return isCheckRequired
        }

        @JvmStatic
        fun onViewCreatedBody(fragment: OrderTotalSummaryFragment, view: View, bundle: Bundle?, point: JoinPoint?) {
            // The steps here run in a set order: the activity references and arguments come first,
            // then the views and listeners, then the engine and presenters, and the cart comes
            // last.
            fragment.superOnViewCreated(view, bundle)
            fragment.baseActivity = fragment.getLifecycleActivity() as McDBaseActivity
            fragment.activity = fragment.baseActivity
            // The flow this summary was opened from (and its other arguments) before the tracker
            // state and the checkout read them.
            fragment.fetchArguments()

            (fragment.getLifecycleActivity() as McDBaseActivity).toolBarBackBtn.contentDescription = fragment.resources.getString(R.string.acs_back)

            fragment.initProgressTrackerState()
            setUpViewsBody(fragment, view, point)
            fragment.hideProgress()
            // The click listeners are cleared before setUpViews sets them again. setUpViews also
            // wires the payment message, the scroll view observers and the allergen links.
            removeClickListenersBody(fragment, point)
            setUpViews(fragment, point)
            // The engine is created before the POD presenter, which takes it as an argument. The
            // summary presenter is created before initializeGooglePay, which asserts it non-null.
            fragment.checkInValidationEngine = CheckInValidationEngine()
            fragment.podSelectionPresenter = OrderPODSelectionOptimizationPresenter(fragment, fragment.checkInValidationEngine!!)
            fragment.presenter = OrderSummaryPresenter(fragment)
            fragment.initializeGooglePay()
            AnalyticsHelper.getOrInitInstance().clearUtilsState()
            // Split payment comes from the FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR argument.
            // navigateToPaymentBody puts the same key in the payment screen's bundle.
            fragment.isSplitPayment = fragment.arguments != null && fragment.requireArguments().getBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR")
            fragment.showProgress()
            fragment.initProgressTrackerState()
            // A plain summary prefers the modified cart and falls back to the checked-out cart
            // unless re-checkout of the same order is disabled. A payment in progress, a partial
            // or split payment, a shown location error or a gift card flow use the checked-out
            // cart directly.
            if (!fragment.isPaymentInProgress && !fragment.isPartialOrSplitPayment() && !fragment.isLocationErrorShown && !fragment.isGiftCardPaymentFlow()) {
                fragment.cart = CartViewModel.getInstance().modifiedCart
                //get from checkedoutcart if cart is null
                if (fragment.cart == null && !DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder) {
                    fragment.cart = CartViewModel.getInstance().checkedOutCart
                }
            } else {
                fragment.cart = CartViewModel.getInstance().checkedOutCart
            }
            //fall back to the checked-out cart if there is still no cart
            if (fragment.cart == null && CartViewModel.getInstance().checkedOutCart != null) {
                fragment.cart = CartViewModel.getInstance().checkedOutCart
            }
            // currentCart can still be null here if both carts are null, so setCartData must accept
            // null.
            fragment.setCartData(fragment.cart)
            fragment.isMopTextUpdateRequestNeeded()
            // The cart's products are recorded after setCartData, as the baseline used by the
            // incomplete combo removal.
            fragment.setCartItemsForIncompleteComboRemovalToTrackChanges()
            fragment.baseActivity.showLoyaltyIcons(false)
        }

        @JvmStatic
        fun handlePaymentErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, intent: Intent, point: JoinPoint?) {
            // The intent carries an int handle under errorInOrder, 0 when the extra is missing,
            // and the exception is read back from DataPassUtils. The code picks the message, and
            // the exception's own error code is shown with it. Each of the three branches asserts
            // the exception non-null, and any other code shows nothing.
            val intExtra = intent.getIntExtra("errorInOrder", 0)
            val data = DataPassUtils.getInstance().getData(intExtra) as McDException?
            if (errorCode == -31403) {
                fragment.showGenericDialogWithOkAndMessage(R.string.generic_payment_error_message, data!!.errorCode)
            } else if (errorCode == -31404) {
                fragment.showGenericDialogWithOkAndMessage(R.string.payment_exception, data!!.errorCode)
            } else if (errorCode == -31405) {
                fragment.showGenericDialogWithOkAndMessage(R.string.payment_card_expired, data!!.errorCode)
            }
        }

        @JvmStatic
        fun showGenericPaymentErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            fragment.showGenericDialogWithOkAndMessage(R.string.generic_payment_error_message, errorCode)
        }

        @JvmStatic
        fun fetchRestaurantForCheckInBody(fragment: OrderTotalSummaryFragment, saleType: OrderQRCodeSaleType, point: JoinPoint?) {
            // saleType must be set before RestaurantObserver calls setFragmentFlag, which reads
            // it.
            fragment.saleType = saleType
            // The observer is added to disposables, so destroyFragment clears it together with the
            // rest.
            val observer = RestaurantObserver(fragment)
            fragment.disposables.add(observer)
            val impl = RestaurantDataSourceImpl()
            // A storeId of 0 is replaced by the ordering manager's current restaurant, which is
            // asserted non-null, and the new value is kept for later calls. For example, a storeId
            // of 0 with current restaurant 1234 fetches restaurant 1234 and keeps it.
            if (fragment.storeId == 0L) {
                fragment.storeId = OrderingManager.getInstance().getCurrentRestaurant()!!
            }
            // The fetch runs on the io scheduler, and its result is delivered on the main thread,
            // where the observer moves on to the next screen.
            impl.getRestaurant(fragment.storeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }

        @JvmStatic
        fun isContentScrollableBody(fragment: OrderTotalSummaryFragment, view: ScrollView, point: JoinPoint?): Boolean {
            // True when the content layout is taller than the scroll view minus its vertical
            // padding. For a 1000 px view with 20 px padding top and bottom, 980 px of content
            // gives 1000 < 1020, which is true, and 950 px gives 1000 < 990, which is false.
            // Before the first layout both heights are 0.
            val height = fragment.orderSummaryBinding!!.contentLayout.height
            return view.height < height + view.paddingTop + view.paddingBottom
        }

        @JvmStatic
        fun setUpViewsBody(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint?) {
            // The place-order label and the check-in code title apply only when the title is not
            // skipped and isCheckInCodeFlow is true. That flow is false whenever getCheckInCode
            // returns null or empty, which getCheckInCodeBody always does.
            if (!fragment.skipCheckInCodeTitle && fragment.isCheckInCodeFlow()) {
                (view.findViewById<View>(R.id.btn_continue) as McDTextView)
                        .setText(fragment.getString(R.string.order_summary_place_order))
                val orderInfo: OrderInfo? = CartViewModel.getInstance().getOrderInfo()
                // With no order info, the title is set with an empty check-in code.
                val checkInCode = if (orderInfo != null) orderInfo.getCheckInCode() else ""
                OrderHelper.setCurrentCheckInCodeAsTitle(fragment.orderActivity, checkInCode)
            } else if (AppCoreUtils.isConfirmPaymentButtonTextEnabled()) {
                (view.findViewById<View>(R.id.btn_continue) as McDTextView)
                        .setText(fragment.getString(R.string.order_summary_place_order))
            }
            // The summary shows the top bar (the order screen hides it on its menu) and leaves it as found when its view goes.
            fragment.isToolBarShownBefore = fragment.orderActivity.mToolBar.visibility == View.VISIBLE
            fragment.orderActivity.showToolBar()
            fragment.orderActivity.setToolBarLeftIcon(R.drawable.back_chevron)
            fragment.orderActivity.hideBasketLayout()
            fragment.orderActivity.showHideArchusIcon(false)
            if (fragment.isDealFlow || fragment.isPromoCodeHidden()) {
                fragment.orderSummaryBinding!!.editTxt.setVisibility(View.GONE)
            }
            // mAddAFinalMethodText keeps the binding's description view.
            fragment.mAddAFinalMethodText = fragment.orderSummaryBinding!!.descriptionAddAFinalPaymentMethodTxt
        }

        @JvmStatic
        fun handleDealRelatedErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            // Outside a deal flow, and with no delegation, the error is shown here as a dialog.
            // Otherwise the activity's handleDealRelatedError takes it with fromFlow and an empty
            // message.
            if (!fragment.isDealFlow && !fragment.shouldDelegateDealError()) {
                val title = fragment.getString(com.ralnotra.mcdcoreapp.R.string.unavailable_str)
                var message: String? = fragment.getString(com.ralnotra.mcdcoreapp.R.string.deal_checkin_dialog_error_header_8206)
                if (message != null) {
                    message = AppCoreUtils.getLocalizedErrorMessage(message, errorCode)
                }
                // The breadcrumb records the current offer id, read through getOfferId(true), with
                // the error code.
                BreadcrumbUtils.trackDealCheckIn(DataSourceHelper.getOrderModuleInteractor().getOfferId(true), errorCode)
                // The dialog's only button clears the promotion and reapplies the cart through
                // onClearPromotionConfirmedBody. No negative button is given.
                AppDialogUtils.showDialog(fragment.orderActivity, title, message,
                        fragment.getString(com.ralnotra.mcdcoreapp.R.string.button_review_order),
                        DialogInterface.OnClickListener { dialog, which -> onClearPromotionConfirmedBody(fragment, dialog, which, point) }, null, null)
                // Tracked under the error id 30212 with the localized message that was shown.
                AnalyticsHelper.getOrInitInstance().trackError(30212.toString(), message, "eCP")
            } else {
                fragment.orderActivity.handleDealRelatedError(false, errorCode, "", fragment.fromFlow, null)
            }
        }

        @JvmStatic
        fun handleGooglePayResultBody(fragment: OrderTotalSummaryFragment, resultCode: Int, intent: Intent?, point: JoinPoint?) {
            // These are the result codes from the Google Pay handler started with 4141. 6001 is
            // only logged as a cancel, 7001 hides progress and logs the component error, 8001
            // stores the token and starts checkout, and any other code is only logged.
            when (resultCode) {
                6001 -> McDLog.debug("OrderSummaryFragment", "Handle GooglePay Cancel Code = 6001")
                7001 -> {
                    // The intent and the error object are both asserted non-null. A missing
                    // GOOGLE_PAY_ERROR handle reads -1.
                    val intExtra = intent!!.getIntExtra("GOOGLE_PAY_ERROR", -1)
                    val data = DataPassUtils.getInstance().getData(intExtra) as ComponentError?
                    fragment.hideProgress()
                    McDLog.debug("OrderSummaryFragment", "GooglePay component error = " + data!!.errorMessage)
                }
                8001 -> {
                    // The token is stored first because startCheckoutBody passes googlePayToken
                    // on. With Google Pay ready, startCheckoutBody takes checkoutWithCard even
                    // when no card is set.
                    fragment.googlePayToken = intent!!.getStringExtra("GOOGLE_PAY_TOKEN")
                    startCheckoutBody(fragment, point)
                }
                else -> McDLog.debug("OrderSummaryFragment", "Handle default Error if any")
            }
        }

        @JvmStatic
        fun onChangeCurbsideClickBody(fragment: OrderTotalSummaryFragment, view: View, clickedView: View?, point: JoinPoint?) {
            handleViewClickBody(fragment, 1, view, point)
        }

        @JvmStatic
        fun showCurbsideBottomSheetBody(fragment: OrderTotalSummaryFragment, view: View, changeListener: View.OnClickListener?,
                noThanksListener: View.OnClickListener?, closeListener: View.OnClickListener?, point: JoinPoint?): Boolean {
            // Returns false without building a sheet when the activity is no longer alive.
            if (!AppCoreUtils.isActivityAlive(fragment.getLifecycleActivity())) {
                return false
            }
            // A new dialog is made on each call and kept in curbsideBottomSheetDialog, which
            // destroyFragment dismisses if it is still showing.
            fragment.curbsideBottomSheetDialog = BottomSheetDialog(fragment.getLifecycleActivity(),
                    com.ralnotra.mcdcoreapp.R.style.Theme_McD_Transparent_OptOutSheet)
            // The three views are looked up in the inflated layout and cast. A layout missing any
            // of them makes the cast throw.
            val changeCurbsideButton = view.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.btn_change_curbside) as McDTextView
            val noThanksButton = view.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.btn_no_thanks) as McDTextView
            val closeButton = view.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.iv_close) as ImageView
            // Each button's description is its text followed by the accessibility button word. The
            // close icon keeps its own description.
            changeCurbsideButton.setContentDescription("${changeCurbsideButton.getText()} "
                    + fragment.getLifecycleActivity().getString(com.ralnotra.mcdcoreapp.R.string.acs_button))
            noThanksButton.setContentDescription("${noThanksButton.getText()} "
                    + fragment.getLifecycleActivity().getString(com.ralnotra.mcdcoreapp.R.string.acs_button))
            changeCurbsideButton.setOnClickListener(changeListener)
            closeButton.setOnClickListener(closeListener)
            noThanksButton.setOnClickListener(noThanksListener)
            fragment.curbsideBottomSheetDialog!!.setContentView(view)
            // The sheet cannot be dismissed by an outside tap or by back, so it goes away only
            // through one of its buttons.
            fragment.curbsideBottomSheetDialog!!.setCanceledOnTouchOutside(false)
            fragment.curbsideBottomSheetDialog!!.setCancelable(false)
            fragment.curbsideBottomSheetDialog!!.show()
            return true
        }

        @JvmStatic
        fun handleViewClickBody(fragment: OrderTotalSummaryFragment, option: Int, view: View, point: JoinPoint?) {
            // 1: curbside chosen from the summary, 2 and 3: large order curbside declined
            when (option) {
                // Option 1 records summaryCurbsideSelected as true, and options 2 and 3 record
                // largeOrderCurbsideSelected as false. All three then place the order. Any other
                // option does nothing, and point is asserted non-null.
                1 -> {
                    AppDialogUtils.hideAlertDialog()
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("summaryCurbsideSelected", true)
                    placeOrderBody(fragment, view, point!!)
                }
                2, 3 -> {
                    AppDialogUtils.hideAlertDialog()
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("largeOrderCurbsideSelected", false)
                    placeOrderBody(fragment, view, point!!)
                }
            }
        }

        @JvmStatic
        fun buildStoreLocatorBundleBody(fragment: OrderTotalSummaryFragment, address: String?, storeId: Long,
                isCurrentLocation: Boolean, fromRestaurant: Boolean, fromOrderBasket: Boolean,
                seeOpenNowLocation: Boolean, point: JoinPoint?): Bundle {
            val bundle = Bundle()
            bundle.putLong("STORE_ID", storeId)
            // A null address becomes the select-location text. openEditScreen always passes null.
            bundle.putString("STORE_ADDRESS", if (address == null) fragment.getString(R.string.pick_up_select_location) else address)
            bundle.putBoolean("IS_CURRENT_LOCATION", isCurrentLocation)
            bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", fromRestaurant)
            // The deal and favourite flags are always false in bundles built here.
            bundle.putBoolean("ORDER_FLOW_FROM_DEAL", false)
            bundle.putBoolean("ORDER_FLOW_FROM_FAV", false)
            bundle.putBoolean("IS_FROM_ORDER_BASKET", fromOrderBasket)
            bundle.putBoolean("SEE_OPEN_NOW_LOCATION", seeOpenNowLocation)
            return bundle
        }

        @JvmStatic
        fun onErrorResponseBody(fragment: OrderTotalSummaryFragment, message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean, point: JoinPoint?) {
            // Acts only while the activity is alive. The two visibility flags do not change the
            // notification, which always passes false, true and ERROR.
            if (fragment.isActivityAlive()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                (fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(message, false, true, AlertType.ERROR)
            }
        }

        @JvmStatic
        fun onErrorBody(fragment: OrderTotalSummaryFragment, e: McDException?, point: JoinPoint?) {
            // A null exception is ignored, with no report, notification or tracking.
            if (e == null) {
                return
            }
            PerfAnalyticsInteractor.getInstance().reportException(e, McDMiddlewareError.getLocalizedMessage(e))
            // Service codes 30962 and 30963 open the reward-unavailable dialog. Every other code
            // is shown as a notification with the first element of the error pair and tracked as a
            // 3DS Verification error under the exception's error code.
            val serviceErrorCode = e.getErrorInfo().getServiceErrorCode()
            if (serviceErrorCode != 30962 && serviceErrorCode != 30963) {
                val first = OrderDataSourceConnector().getErrorPair(e).first as String?
                onErrorResponseBody(fragment, first, false, true, point)
                AnalyticsHelper.getOrInitInstance().trackError(e.getErrorCode().toString(), first, "3DS Verification")
            } else {
                // The service code becomes the dialog's tag and later reaches the target fragment
                // as ERROR_CODE.
                showRewardUnavailableDialogBody(fragment, serviceErrorCode,
                        Factory.makeJP(showLoyaltyErrorJoinPoint, fragment, fragment, Conversions.intObject(serviceErrorCode)))
            }
        }

        @JvmStatic
        fun onRewardUnavailableDialogClickBody(fragment: OrderTotalSummaryFragment, errorCode: Int, dialog: DialogInterface?,
                which: Int, point: JoinPoint?) {
            // The intent is never started; it only carries the extras. It goes straight to the
            // target fragment's onActivityResult with -1, RESULT_OK.
            val intent = Intent(fragment.context, OrderTotalSummaryFragment::class.java)
            intent.putExtra("ERROR_MESSAGE", fragment.getString(R.string.loyalty_text_reward_unavailable_description))
            intent.putExtra("ERROR_CODE", errorCode)
            // targetFragment and fragmentManager are asserted non-null. popBackStack runs
            // asynchronously, unlike the immediate pop in processActivityResultBody.
            fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode, -1, intent)
            fragment.fragmentManager!!.popBackStack()
        }

        @JvmStatic
        fun onActivityResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int, resultCode: Int, intent: Intent?, point: JoinPoint?) {
            // Request 4141 always goes to Google Pay handling, whatever the result code. For other
            // requests, RESULT_OK (-1) returns early and skips processActivityResult. Every other
            // outcome reaches processActivityResult at the end.
            if (requestCode == 4141) {
                handleGooglePayResultBody(fragment, resultCode, intent, point)
            } else {
                if (resultCode == -1) {
                    handleActivityOkResultBody(fragment, requestCode, intent, point)
                    return
                }
                // 10010 is matched on the request code. The branches below it are matched on the
                // result code.
                if (requestCode == 10010) {
                    fragment.handleSplitPaymentResult(resultCode, intent)
                } else if (resultCode == 250412) {
                    // Each result-code branch asserts intent non-null. A missing deal error extra
                    // gives -1.
                    handleDealRelatedErrorBody(fragment, intent!!.getIntExtra("HANDLE_DEAL_RELATED_ERROR", -1), point)
                } else if (resultCode == 250413) {
                    // The exception is read back through DataPassUtils from an int handle, 0 when
                    // the extra is missing. The host, cast to McDBaseActivityExtended, handles its
                    // ECP codes.
                    val data = DataPassUtils.getInstance()
                            .getData(intent!!.getIntExtra("INTERMEDIATE_EXCEPTION", 0)) as McDException?
                    (fragment.getLifecycleActivity() as McDBaseActivityExtended).handleECPErrorCodes(data)
                } else if (resultCode == 30962 || resultCode == 30963) {
                    // The same handle is read for 30962 and 30963, and onErrorBody then opens the
                    // reward-unavailable dialog for those service codes.
                    fragment.handlePlaceOrderError(DataPassUtils.getInstance()
                            .getData(intent!!.getIntExtra("INTERMEDIATE_EXCEPTION", 0)) as McDException?)
                }
            }
            // The result code is passed as the code that processActivityResultBody matches. For
            // example, a result of 250414 hides progress and shows the intermediate warning.
            fragment.processActivityResult(resultCode, intent)
        }

        @JvmStatic
        fun handleActivityOkResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int, intent: Intent?, point: JoinPoint?) {
            // 1001 and 1002 are the payment request codes
            if (requestCode != 1001 && requestCode != 1002) {
                // 60235 is the request code of the CVV screen (the proceed-to-CVV step). The
                // value read from the "phone" extra is passed on as the CVV. 60236 is the request
                // code handleCheckedOutResponse hands to CheckInFlowHelper.
                when (requestCode) {
                    60235 -> makeUnattendedCheckInBody(fragment, intent!!.getStringExtra("phone"), point)
                    60236 -> startCashlessCheckInBody(fragment, intent, point)
                    else -> McDLog.debug("OrderSummaryFragment", "Un-used default case for Switch")
                }
            } else if (intent != null) {
                // A payment result with data hides progress and applies the payment change. A
                // payment result without data does nothing.
                fragment.hideProgress()
                fragment.handleResultForPaymentChange(intent)
            }
        }

        @JvmStatic
        fun makeUnattendedCheckInBody(fragment: OrderTotalSummaryFragment, cvv: String?, point: JoinPoint?) {
            val orderFulfilmentInfo: OrderFulfilmentInfo = DataSourceHelper.getFoundationalOrderManagerHelper()
                    .getOrderFulfilmentInfo()
            // For a split payment that already has payments, one card payment is appended, built
            // from the first payment, the preferred card and the CVV. For example, one existing
            // payment becomes two, and the second carries the first one's POD, order payment id
            // and payment data id.
            if (fragment.isSplitPayment && AppCoreUtils.isNotEmpty(orderFulfilmentInfo.getOrderPayments())) {
                val payment = orderFulfilmentInfo.getOrderPayments().get(0) as OrderPayment
                orderFulfilmentInfo.getOrderPayments().add(buildPaymentBody(fragment, cvv, fragment.preferredPaymentCard, payment, point))
            }
            // The check-in is marked in progress before the request is sent.
            markCheckinInProgress(fragment, point)
            // The check-in data string and CHECK_IN_MODEL come from the local cache, and the store
            // id comes from fragment.cart, which is asserted non-null. The response goes to a new
            // OrderTotalSummaryResponseListener.
            FoundationalOrderManager.getInstance()
                    .makeUnAttendedCheckIn(orderFulfilmentInfo, OrderTotalSummaryResponseListener(fragment),
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("FOUNDATIONAL_CHECKIN_DATA", null as String?),
                    DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java),
                    fragment.cart!!.getStoreId(), fragment.getLifecycleActivity())
        }

        @JvmStatic
        fun startCashlessCheckInBody(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint?) {
            // The keyboard left open by the CVV entry is hidden before check-in starts.
            AppCoreUtilsExtended.hideKeyboard(fragment.getLifecycleActivity())
            // This call requires non-null data and reads the security code from its "phone" extra.
            // A new response listener is created on each call.
            CheckInFlowHelper.cashLessCheckInLobby(fragment.currentRestaurant, data!!.getStringExtra("phone"), fragment.saleType,
                    fragment.saleType.integerValue(), CheckInFlowResponseListener(fragment),
                    fragment.getLifecycleActivity())
        }

        @JvmStatic
        fun buildPaymentBody(fragment: OrderTotalSummaryFragment, cvv: String?, card: PaymentCard?,
                payment: OrderPayment, point: JoinPoint?): OrderPayment {
            // A new payment is built; the existing one is not changed. The POD and payment ids
            // come from payment, the method ids come from card, which is asserted non-null, and
            // the CVV is set only when it is not empty.
            val cardPayment = OrderPayment()
            cardPayment.setPod(payment.getPod())
            cardPayment.setCustomerPaymentMethodId(card!!.getCustomerPaymentMethodId())
            cardPayment.setPaymentMethodId(card.getPaymentMethodId())
            cardPayment.setOrderPaymentId(payment.getOrderPaymentId())
            cardPayment.setPaymentDataId(payment.getPaymentDataId())
            if (AppCoreUtils.isNotEmpty(cvv)) {
                cardPayment.setCvv(cvv)
            }
            return cardPayment
        }

        @JvmStatic
        fun onPaymentCardSelectedBody(fragment: OrderTotalSummaryFragment, card: PaymentCard?, point: JoinPoint?) {
            // Choosing a card clears the account, and choosing an account clears the card, so
            // after either call at most one of them is set.
            fragment.preferredPaymentCard = card
            fragment.preferredPaymentAccount = null
            fragment.getOrderChoosePaymentMethodFullDisplayName()
        }

        @JvmStatic
        fun onPaymentAccountSelectedBody(fragment: OrderTotalSummaryFragment, account: PaymentAccount?, point: JoinPoint?) {
            fragment.preferredPaymentAccount = account
            fragment.preferredPaymentCard = null
            fragment.getOrderChoosePaymentMethodFullDisplayName()
        }

        @JvmStatic
        fun onClearPromotionConfirmedBody(fragment: OrderTotalSummaryFragment, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is dismissed and the promotion cleared from the basket info before
            // fragment.cart is applied again.
            dialog.dismiss()
            OrderHelper.clearPromotionBasketInfo()
            fragment.setCartData(fragment.cart)
        }

        @JvmStatic
        fun openThreeDsHandlerBody(fragment: OrderTotalSummaryFragment, pair: Pair<*, *>, point: JoinPoint?) {
            val instance = CheckoutThreeDSResponseHandler.getInstance()
            // The order request data is asserted non-null. Its info and type are set on the
            // handler before the handler opens from this fragment with the pair's order. The
            // pair's OrderInfo is not used here.
            val data: OrderRequestData = fragment.presenter!!.getOrderRequestData()!!
            instance.setOrderRequestInfo(data.getOrderRequestInfo())
            instance.setType(data.getType())
            instance.openThreeDsHandlerFromFragment(fragment, pair.first as Order?)
        }

        @JvmStatic
        fun showCardExpiredErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            fragment.showGenericDialogWithOkAndMessage(R.string.payment_card_expired, errorCode)
        }

        @JvmStatic
        fun checkGooglePayReadyBody(fragment: OrderTotalSummaryFragment, wallet: PaymentWallet?, point: JoinPoint?) {
            // The callback asserts the wallet non-null while it is built, so a null wallet throws
            // before GooglePayHelper is asked anything.
            GooglePayHelper.getInstance()
                    .checkGooglePayPreferred(wallet, fragment.getLifecycleActivity().getApplicationContext(), false,
                    GooglePayResultCallback(fragment, wallet!!))
        }

        @JvmStatic
        fun getCheckInCodeBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): String? {
            // Always null, which keeps isCheckInCodeFlow false.
            return null
        }

        @JvmStatic
        fun getPaymentRequestCodeBody(fragment: OrderTotalSummaryFragment, type: Int, point: JoinPoint?): Int {
            // For example, a type of 0 gives 1001 and a type of 2 gives 1002.
            return if (type != 0) 1002 else 1001
        }

        @JvmStatic
        fun getRestaurantBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Restaurant? {
            // These bodies give fixed answers: no POD restaurant, table service POD 0, and no
            // delivery, curbside or table service order.
            return null
        }

        @JvmStatic
        fun getPodTypeBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Int {
            return 0
        }

        /**
         * A selected table service POD is accepted and ignored.
         */
        @JvmStatic
        fun onPodSelectedBody(fragment: OrderTotalSummaryFragment, podType: Int, point: JoinPoint?) {}

        @JvmStatic
        fun isDeliveryOrderBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun isCurbsideOrderBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun isTableServiceOrderBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            return false
        }
    }

    // Each wrapper builds a join point for its call and routes the call through the logging advice.

    override fun isDriveThruAvailable(): Boolean {
        // Goes through isDeliveryOrderAdvice, so the answer is the boxed false from
        // isDeliveryOrderBody, logged under the drive-thru join point.
        val point: JoinPoint = Factory.makeJP(isDriveThruAvailableJoinPoint, this, this)
        return Conversions.booleanValue(isDeliveryOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun getCurrentCart(): Cart? {
        // Returns fragment.cart through the traced path, which logs it as the result.
        val point: JoinPoint = Factory.makeJP(currentCartJoinPoint, this, this)
        return getCurrentCartTraced(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Cart?
    }

    fun isScrolledToBottom(scrollView: ScrollView?): Boolean {
        // Builds the join point with the scroll view as its argument. The traced path asserts the
        // view non-null.
        val point: JoinPoint = Factory.makeJP(isScrolledToBottomJoinPoint, this, this, scrollView)
        return Conversions.booleanValue(isScrolledToBottomTraced(this, scrollView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun getCheckInCode(): String? {
        val point: JoinPoint = Factory.makeJP(getCheckInCodeJoinPoint, this, this)
        // No advice wraps this call; the body's null is returned directly.
        return getCheckInCodeBody(this, point)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The three arguments are boxed into the join point array in declaration order. This
        // override does not call super.onActivityResult.
        val point: JoinPoint = Factory.makeJP(
            onActivityResultJoinPoint, this, this,
            arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent)
        )
        onActivityResultAdvice(this, requestCode, resultCode, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onClick(view: View?) {
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        // view is asserted non-null. The checkout text span also comes here with the tapped text
        // view.
        handleClickAdvice(this, view!!, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val point: JoinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf<Any?>(inflater, group, bundle))
        // The root from onCreateViewBody is returned after the advice has logged it.
        return onCreateViewAdvice(this, inflater, group, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    /**
     * Each lifecycle override below hands off to a companion body that calls the matching superOnX
     * helper. That call comes first for start, resume, pause and view creation, and last for stop,
     * destroy view, destroy and detach.
     */
    override fun onDestroy() {
        val point: JoinPoint = Factory.makeJP(onDestroyJoinPoint, this, this)
        destroyFragment(this, point)
    }

    override fun onDestroyView() {
        val point: JoinPoint = Factory.makeJP(onDestroyViewJoinPoint, this, this)
        onDestroyViewBody(this, point)
    }

    override fun onDetach() {
        val point: JoinPoint = Factory.makeJP(onDetachJoinPoint, this, this)
        detachFragment(this, point)
    }

    override fun onPause() {
        val point: JoinPoint = Factory.makeJP(onPauseJoinPoint, this, this)
        pauseFragment(this, point)
    }

    override fun onResume() {
        val point: JoinPoint = Factory.makeJP(onResumeJoinPoint, this, this)
        onResumeBody(this, point)
    }

    override fun onStart() {
        val point: JoinPoint = Factory.makeJP(onStartJoinPoint, this, this)
        onStartBody(this, point)
    }

    override fun onStop() {
        val point: JoinPoint = Factory.makeJP(onStopJoinPoint, this, this)
        onStopBody(this, point)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, bundle)
        onViewCreatedAdvice(this, view, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isCurbsideAvailable(): Boolean {
        val point: JoinPoint = Factory.makeJP(isCurbsideAvailableJoinPoint, this, this)
        return Conversions.booleanValue(isCurbsideOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun isTableServiceAvailable(): Boolean {
        val point: JoinPoint = Factory.makeJP(isTableServiceAvailableJoinPoint, this, this)
        // No advice wraps this call, and the body answers false.
        return isTableServiceOrderBody(this, point)
    }

    /**
     * Answers false without building a join point.
     */
    override fun isInsideAvailable(): Boolean = false

    override fun getPODRestaurant(): Restaurant? {
        val point: JoinPoint = Factory.makeJP(getPODRestaurantJoinPoint, this, this)
        return getRestaurantBody(this, point)
    }

    override fun getTableServicePODId(): Int {
        val point: JoinPoint = Factory.makeJP(getTableServicePODIdJoinPoint, this, this)
        return getPodTypeBody(this, point)
    }

    override fun setTableServicePODId(tableServicePODId: Int) {
        val point: JoinPoint = Factory.makeJP(setTableServicePODIdJoinPoint, this, this, Conversions.intObject(tableServicePODId))
        // The id is recorded in the join point only.
        onPodSelectedBody(this, tableServicePODId, point)
    }

    // When set, the order summary is refreshed on the next resume
    @JvmField
    var isRefreshPending: Boolean = false

    // Whether the top bar showed before this summary showed it
    private var isToolBarShownBefore: Boolean = false

    // True from onStop until the next onStart
    private var stopped: Boolean = false

    // Set in onPause
    @JvmField
    var isPaused: Boolean = false

    // Flows this screen can be opened in (payment already under way, location error shown, a deal
    // order, check-in code title not wanted); nothing in the tree opens it so, and they read false
    @JvmField
    var isPaymentInProgress: Boolean = false
    @JvmField
    var isLocationErrorShown: Boolean = false
    @JvmField
    var isDealFlow: Boolean = false
    @JvmField
    var skipCheckInCodeTitle: Boolean = false

    // The activity's order summary callback, dropped with the screen
    @JvmField
    var summaryCallback: McDBaseActivityExtended.OrderSummaryListener? = null

    // The basket as it was when the screen opened, to see what the removal of incomplete combos changes
    private var cartItemsForIncompleteComboRemoval: List<CartProduct>? = null

    fun setCartItemsForIncompleteComboRemovalToTrackChanges() {
        // A null cart leaves the baseline null.
        cartItemsForIncompleteComboRemoval = cart?.cartProducts
    }

    // No gift card payment is offered on this screen
    fun isGiftCardPaymentFlow(): Boolean = false

    // The check-in code flow: an order that already has its check-in code
    fun isCheckInCodeFlow(): Boolean = !TextUtils.isEmpty(getCheckInCode())

    // The promo code stays as its layout shows it
    fun isPromoCodeHidden(): Boolean = false

    // Deal errors are shown here unless the screen hands them to the activity
    fun shouldDelegateDealError(): Boolean = false

    // The mobile order text is not fetched again on this screen
    fun isMopTextUpdateRequestNeeded(): Boolean = false

    // The presenter builds the order payment from the cached cash choice
    fun prepareForPlaceOrder() {
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("CURRENT_PAYMENT_TYPE_CASH", isCashSelected)
    }

    // The pickup store is changed from the summary: the store search opens (its result, 998, marks the change)
    fun openEditScreen() {
        val intent = Intent()
        // The store search gets the current restaurant's id, or 0 without one, and the
        // select-location text as the address, since null is passed.
        intent.putExtras(buildStoreLocatorBundleBody(this, null, currentRestaurant?.id ?: 0L, false, false, false, false, null))
        // requireContext throws when the fragment is not attached.
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, requireContext(), 998, true)
    }

    // The 3-D Secure screen (10010) answers with the placed order (5000) or its error (7000), as on the animation screen
    fun handleSplitPaymentResult(resultCode: Int, intent: Intent?) {
        // intent is asserted non-null for both codes, and any other result code is ignored.
        if (resultCode == 5000) {
            presenter!!.onThreeDSOrderResponse(CheckoutThreeDSResponseHandler.getOrderInfoPair(intent!!))
        } else if (resultCode == 7000) {
            handlePlaceOrderError(DataPassUtils.getInstance().getData(intent!!.getIntExtra("errorInOrder", 0)) as McDException?)
        }
    }

    // The donation screen is not part of this build, and nothing sets a click listener on the donation row
    fun openDonation() {
        logUnusedMethod(this, null)
    }

    // Nothing hands this screen a summary intent; the animation screen reports such members the same way
    override fun onSummaryReceived(intent: Intent?) {
        logUnusedMethod(this, null)
    }

    fun setStopped(stopped: Boolean) {
        // onStartBody and onStopBody call this to set the flag.
        this.stopped = stopped
    }

    override fun handleGenericPaymentError(errorCode: Int) {
        // handleGenericPaymentError and handlePaymentCardListEmptyErrors both show the generic
        // payment message with the given code.
        val point = Factory.makeJP(handleGenericPaymentErrorJoinPoint, this, this, Conversions.intObject(errorCode))
        showGenericPaymentErrorBody(this, errorCode, point)
    }

    override fun setPaymentCard(paymentCard: PaymentCard?) {
        val point = Factory.makeJP(setPaymentCardJoinPoint, this, this, paymentCard)
        onPaymentCardSelectedBody(this, paymentCard, point)
    }

    override fun setPaymentAccount(paymentAccount: PaymentAccount?) {
        onPaymentAccountSelectedBody(this, paymentAccount, Factory.makeJP(setPaymentAccountJoinPoint, this, this, paymentAccount))
    }

    // The chosen payment is ready: a foundational check-in goes on to place the order, as the animation screen does
    override fun onCheckInPrepared(payType: String?) {
        if (OrderHelperExtended.isFoundationalCheckIn()) {
            // payType is only recorded in the join point. Outside a foundational check-in this
            // does nothing.
            startCheckoutBody(this, Factory.makeJP(onCheckInPreparedJoinPoint, this, this, payType))
        }
    }

    // No check-in 3-D Secure response is awaited on this screen
    override fun getThreeDSCheckInResponse(): Boolean = false

    override fun handleInsideFlow(saleType: OrderQRCodeSaleType?) {
        // saleType is asserted non-null. Check-in proceeds with the given type, which is not
        // stored in fragment.saleType.
        callProceedToCheckInBody(this, saleType!!, Factory.makeJP(handleInsideFlowJoinPoint, this, this, saleType))
    }

    override fun initListeners() {
        // setUpViews runs again on each call, which includes adding the scroll view observers.
        setUpViews(this, Factory.makeJP(initListenersJoinPoint, this, this))
    }

    /**
     * True only when the host is an OrderActivity whose intent carries
     * FOUNDATIONAL_CHECK_IN_ERROR.
     */
    override fun isFoundationalCheckInError(): Boolean =
            hasFoundationalCheckInError(this, Factory.makeJP(isFoundationalCheckInErrorJoinPoint, this, this))

    /**
     * Returns the same fragment.cart that getCurrentCart returns, without the telemetry advice.
     */
    override fun getCartResponse(): Cart? = getCurrentCartBody(this, Factory.makeJP(getCartResponseJoinPoint, this, this))

    override fun hideProgressForPreferredCardFetch() {
        hideProgress()
    }

    override fun launchOrderSentScreen() {
        // Goes to OrderSentActivity or the map screen, whichever launchOrderSentBody picks.
        launchOrderSentBody(this, Factory.makeJP(launchOrderSentScreenJoinPoint, this, this))
    }

    override fun onErrorResponse(message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean) {
        onErrorResponseBody(this, message, rightArrowVisible, errorIconVisible, Factory.makeJP(onErrorResponseJoinPoint, this, this,
                arrayOf<Any?>(message, Conversions.booleanObject(rightArrowVisible), Conversions.booleanObject(errorIconVisible))))
    }

    override fun handleThreeDSResponse(orderInfoPair: Pair<Order?, OrderInfo?>) {
        openThreeDsHandlerBody(this, orderInfoPair, Factory.makeJP(handleThreeDSResponseJoinPoint, this, this, orderInfoPair))
    }

    // The device wallet is offered once its readiness check has answered for the customer's wallet
    private fun initializeGooglePay() {
        // presenter is asserted non-null, and onViewCreatedBody creates it just before calling
        // this.
        presenter!!.fetchPaymentWalletForGooglePay()
    }

    override fun checkGooglePayPreferredByDefault(response: PaymentWallet?) {
        checkGooglePayReadyBody(this, response, Factory.makeJP(checkGooglePayPreferredByDefaultJoinPoint, this, this, response))
    }

    override fun handlePaymentCardListEmptyErrors(errorCode: Int) {
        // Card list errors are shown with the same generic payment message as
        // handleGenericPaymentError.
        showGenericPaymentErrorBody(this, errorCode, Factory.makeJP(handlePaymentCardListEmptyErrorsJoinPoint, this, this, Conversions.intObject(errorCode)))
    }

    override fun startActivityIndicator() {
        showActivityIndicator(this, Factory.makeJP(startActivityIndicatorJoinPoint, this, this))
    }

    override fun handlePaymentFailureError(errorCode: Int) {
        showPaymentExceptionBody(this, errorCode, Factory.makeJP(handlePaymentFailureErrorJoinPoint, this, this, Conversions.intObject(errorCode)))
    }

    override fun handleCardRefusedErrors(errorCode: Int) {
        showCardExpiredErrorBody(this, errorCode, Factory.makeJP(handleCardRefusedErrorsJoinPoint, this, this, Conversions.intObject(errorCode)))
    }

    /**
     * Delegates to the foundational order manager with the hosting activity.
     */
    override fun getDeviceDataViaBrainTree(): String? = FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(lifecycleActivity)

    override fun handlePlaceOrderError(error: McDException?) {
        val point = Factory.makeJP(handlePlaceOrderErrorJoinPoint, this, this, error)
        // Also reached from onActivityResultBody for result codes 30962 and 30963 and from
        // handleSplitPaymentResult on 7000. onErrorBody ignores a null error.
        onErrorBody(this, error, point)
    }

    fun processActivityResult(requestCode: Int, intent: Intent?) {
        // onActivityResultBody calls this at the end of every result except RESULT_OK for
        // non-Google Pay requests, passing the result code as its first argument.
        val point = Factory.makeJP(processActivityResultJoinPoint, this, this, Conversions.intObject(requestCode), intent)
        processActivityResultAdvice(this, requestCode, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onRewardUnavailableConfirmed(tag: Int, dialog: DialogInterface?, which: Int) {
        val point = Factory.makeJP(onRewardUnavailableConfirmedStaticPart, this, this,
                arrayOf<Any?>(Conversions.intObject(tag), dialog, Conversions.intObject(which)))
        // Forwards the tag, the dialog and the button to onRewardUnavailableDialogClickBody, which
        // uses only the tag.
        onRewardUnavailableDialogClickBody(this, tag, dialog, which, point)
    }

    /**
     * Set by showCurbsideBottomSheetBody and dismissed by destroyFragment while it is still
     * showing.
     */
    @JvmField
    var curbsideBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Routes checked-out order responses back to the fragment it holds.
     */
    class CheckInFlowResponseListener(private val outer: OrderTotalSummaryFragment) :
            CheckInFlowHelper.OrderFlowResponseListener() {

        /**
         * Holds this listener's static part, its aspect entry and the body that handles the
         * response.
         */
        companion object {
            lateinit var onResponseJoinPoint: JoinPoint.StaticPart

            init {
                // Fills onResponseJoinPoint. Because it is lateinit, onResponse must not run
                // before this has run.
                ajcPreClinit()
            }

            @JvmStatic
            fun onResponseAspect(outer: CheckInFlowResponseListener, cart: Cart?, mcDException: McDException?,
                    perfHttpErrorInfo: PerfHttpErrorInfo?, point: JoinPoint?, logger: AspectLogging?,
                    joinPoint: ProceedingJoinPoint): Any? {
                // Runs the body, then logs the execution with a null result.
                handleCheckedOutResponse(outer, cart, mcDException, perfHttpErrorInfo, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun ajcPreClinit() {
                val factory = Factory("OrderTotalSummaryFragment.java", CheckInFlowResponseListener::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onResponse",
                        "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$CheckInFlowResponseListener",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                        "response:exception:telemetryData", "", "void"), 1111)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "handleErrorResponse",
                        "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$CheckInFlowResponseListener",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                        "response:exception:telemetryData", "", "void"), 1130)
            }

            @JvmStatic
            fun handleCheckedOutResponse(outer: CheckInFlowResponseListener, cart: Cart?, exception: McDException?,
                    performanceInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
                // Nothing happens once the activity is gone. Progress hides only on an error or a
                // null cart. A successful cart leaves further handling to
                // handleCheckedOutOrderResponse.
                if (outer.outer.isActivityAlive()) {
                    if (exception != null || null == cart) {
                        outer.outer.hideProgress()
                    }
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                    // The extra data is built for the fragment's QR sale type. Price changes are
                    // considered unless the foundational manager says to ignore them.
                    val extraData: CheckInFlowHelper.OrderExtraData = outer.getExtraData(outer.outer.qrCodeSaleType)
                    extraData.shouldConsiderPriceChange = !FoundationalOrderManager.shouldIgnorePriceChange()
                    val extended: OrderSummaryFragmentExtended = outer.outer
                    // The response goes out with 60236, the code handleActivityOkResultBody maps
                    // to startCashlessCheckInBody, together with the fragment's fromFlow.
                    CheckInFlowHelper.handleCheckedOutOrderResponse(outer.outer.orderActivity, cart, exception, performanceInfo,
                            extraData, 60236, extended.fromFlow)
                }
            }
        }

        override fun onResponse(cart: Cart?, exception: McDException?, performanceInfo: PerfHttpErrorInfo?) {
            // Every response, success or failure, goes through the aspect to
            // handleCheckedOutResponse.
            val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf<Any?>(cart, exception, performanceInfo))
            onResponseAspect(this, cart, exception, performanceInfo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
    }

    /**
     * The companion bodies cannot call super themselves, so these helpers run the superclass
     * lifecycle methods for them.
     */
    private fun superOnDestroyView() {
        super.onDestroyView()
    }

    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnStart() {
        super.onStart()
    }

    private fun superOnStop() {
        super.onStop()
    }

    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun superOnDetach() {
        super.onDetach()
    }

    private fun superOnPause() {
        super.onPause()
    }

    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
