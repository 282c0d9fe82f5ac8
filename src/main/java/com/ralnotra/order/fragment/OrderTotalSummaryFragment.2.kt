package com.ralnotra.order.fragment

import android.view.View
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.view.OrderSummaryView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Its body declares only the static join-point descriptors below. Every signature names this class
 * as the declaring type, so renaming or moving the class means updating all those strings as well.
 */
open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener, McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {

    companion object {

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

        /**
         * Describes the private two-argument onActivityResultExtended(int, Intent). It is separate
         * from the public three-argument onActivityResult described by onActivityResultJoinPoint.
         */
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

        /**
         * The triple "m" is part of the method name as written in its signature string. Both
         * spellings must change together, or the descriptor stops naming a real method.
         */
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

        /**
         * Holds lambda$handleDealRelatedError$4, not handleDealRelatedError itself. That method
         * has its own field, handleDealRelatedErrorJoinPoint.
         */
        @JvmField
        var dealErrorDialogLambdaJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var showLocationDialogForAnimationFlowJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Holds lambda$showLoyaltyError$3. The enclosing showLoyaltyError(int) has its own field,
         * showLoyaltyErrorJoinPoint.
         */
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

        /**
         * Holds the descriptor for access$000, which takes (OrderTotalSummaryFragment,
         * OrderQRCodeSaleType) and returns void. The field name and the method name differ, so
         * match them by the assignment in ajc$preClinit.
         */
        @JvmField
        var saleTypeAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isInsideAvailableJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Holds the descriptor for access$100, which takes (OrderTotalSummaryFragment, boolean)
         * and returns void.
         */
        @JvmField
        var booleanAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isCurbsideAvailableJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Holds the descriptor for access$300, which takes (OrderTotalSummaryFragment, ScrollView)
         * and returns boolean. This is distinct from canScrollJoinPoint, which describes the
         * private instance method canScroll(ScrollView).
         */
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
            // Each call builds a new Factory and new StaticPart objects. A repeat call therefore
            // replaces every field, and references taken earlier are no longer identical to the
            // stored ones. The file name string is only the label each join point reports as its
            // source file, and it is independent of this file's name.
            val factory = Factory("OrderTotalSummaryFragment.java", OrderTotalSummaryFragment::class.java)
            // makeMethodSig takes, in order, modifiers, method name, declaring type, parameter
            // types, parameter names, exception types and return type. Modifiers are a hex string,
            // so "1" is public, "2" private and "4" protected. Parameter types and names are
            // colon-separated lists that must line up one-to-one, and an empty string means none.
            // Here the three types
            // "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle" pair with the
            // three names "inflater:container:savedInstanceState". The trailing integer is only
            // the source position the join point reports. It plays no part in which method the
            // descriptor names.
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
            // "1008" is hex 0x1008, which is static (0x8) plus synthetic (0x1000). Because the
            // method is static, the fragment instance comes in as the first argument x0 and the
            // value as x1. The same pattern holds for access$100 and access$300 below.
            saleTypeAccessorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment:com.ralnotra.order.model.OrderQRCodeSaleType",
                    "x0:x1", "", "void"), 113)
            // Only the parameter types differ from access$000: boolean here, OrderQRCodeSaleType
            // there. Swapping the two strings would give each field the other method's descriptor.
            booleanAccessorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment:boolean", "x0:x1", "", "void"), 113)
            // This is the only accessor here that returns something (boolean). Its return type
            // string must stay "boolean" to match the method.
            canScrollAccessorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment:android.widget.ScrollView", "x0:x1", "",
                    "boolean"), 113)
            // A no-argument method uses "" for both the type and the name lists. The exception
            // list is "" in every signature in this function, so none of them declares a checked
            // exception.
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
            // The assignment order does not follow the field order in the companion. Each
            // statement writes a separate field, so reordering them changes nothing.
            onResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResume", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    179)
            // Nested types use the binary name with '$' (View$OnClickListener). The '$' is escaped
            // as \$ so Kotlin does not read it as a string template. A dot in its place would name
            // a different, top-level type. There are four types for four names.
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
            // A single primitive parameter is written by its keyword, "boolean", with one matching
            // name, isFromOpenNowFlow.
            isStoreClosedAndPopConfigEnabledJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isStoreClosedAndPopConfigEnabled",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "boolean", "isFromOpenNowFlow", "", "boolean"),
                    631)
            // There are six types and six names, paired by position. For example, the second type
            // "long" goes with the second name "restaurantId". Primitives use keywords, and String
            // uses its full name java.lang.String.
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
            // Both the parameter and the return type are int, so both strings read "int". Changing
            // either one alone breaks the match.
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
            // Takes an OrderQRCodeSaleType named saleType, the same parameter as
            // initiateLobbyCheckIn. Their modifiers differ, though: "1" here and "2" there.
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
            // The return type is a fully qualified class from the androidsdk restaurant package,
            // not a primitive. A package move breaks this string as well.
            getPODRestaurantJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPODRestaurant", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 1059)
            getTableServicePODIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTableServicePODId", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "int"), 1064)
            // "4" means protected, which makes sendAnalytics the only protected method described
            // here. All the others are public ("1"), private ("2") or synthetic.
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
            // This is a public three-argument signature. Its types
            // "int:int:android.content.Intent" line up with "requestCode:resultCode:data".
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
            // Takes one Intent named data, like showErrorForIntermediateException just above. The
            // method name is the only difference between the two strings.
            handleResultForInsideFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleResultForInsideFlow", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.content.Intent", "data", "", "void"), 1490)
            handlePaymentErrorFromResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handlePaymentErrorFromResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"), 1504)
            checkIfCvvNeededJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkIfCvvNeeded", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "void"), 1520)
            // Takes a single String named cvv. It is private, unlike checkIfCvvNeeded, which is
            // public and takes no arguments.
            checkInOrderWithCVVJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkInOrderWithCVV", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "java.lang.String", "cvv", "", "void"), 1536)
            // The return type and the third parameter are the same fully qualified OrderPayment
            // class. Both strings must change if that class moves package.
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
            // The parameter name is recorded exactly as mPaymentCard. Names are descriptive only,
            // but they must still count the same as the types.
            setPaymentCardJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPaymentCard", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentCard", "mPaymentCard", "", "void"), 1648)
            onDetachJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDetach", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"),
                    255)
            // Same pattern as setPaymentCard. There is one PaymentAccount parameter, recorded
            // under the name mPaymentAccount.
            setPaymentAccountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPaymentAccount", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentAccount", "mPaymentAccount", "", "void"), 1655)
            handleDealRelatedErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleDealRelatedError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int", "errorCode", "", "void"), 1662)
            // Returns the Cart type from the ordering basket package. There are no parameters, so
            // both lists are "".
            getCartResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCartResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 1689)
            getThreeDSCheckInResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getThreeDSCheckInResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "", "", "", "boolean"), 1694)
            hideProgressForPreferredCardFetchJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hideProgressForPreferredCardFetch",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "", "", "void"), 1699)
            // Pair appears without type arguments because a signature string carries only the raw
            // class name.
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
            // Describes the private initViews(View).
            initViewsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initViews", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "android.view.View", "view", "", "void"), 271)
            startActivityIndicatorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startActivityIndicator", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1737)
            // The parameter is a PaymentWallet recorded under the name response. Its method is
            // public and returns void.
            checkGooglePayPreferredByDefaultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkGooglePayPreferredByDefault",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"), 1742)
            // Describes the private initializeGooglePay with no parameters.
            // launchGooglePayActivity and handleGooglePayResult follow with their own descriptors.
            initializeGooglePayJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initializeGooglePay", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "", "",
                    "", "void"), 1763)
            launchGooglePayActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchGooglePayActivity", "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "",
                    "", "", "void"), 1773)
            // There are two parameters, int then Intent. This is the same shape as
            // handleThreeDsCheckoutResult and handlePaymentErrorFromResult, so only the method
            // name tells these descriptors apart.
            handleGooglePayResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleGooglePayResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"), 1790)
            // "1002" is hex 0x1002, which is private (0x2) plus synthetic (0x1000). The lambda
            // suffix $4 and the parameter list "android.content.DialogInterface:int" must match
            // the woven method exactly, or this descriptor names a method that does not exist.
            dealErrorDialogLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$handleDealRelatedError\$4",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment", "android.content.DialogInterface:int",
                    "dialog:id", "", "void"), 1677)
            // errorCode comes first, ahead of the DialogInterface and int that a dialog click
            // listener receives. So this signature has three entries, not two, and the order of
            // types and names must stay in step.
            loyaltyErrorDialogLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$showLoyaltyError\$3", "com.ralnotra.order.fragment.OrderTotalSummaryFragment",
                    "int:android.content.DialogInterface:int", "errorCode:dialogInterface:i", "", "void"), 1324)
            // The field names count from one while the lambda suffixes count from zero. Third
            // holds lambda$onClick$2, Second holds $1 and First holds $0. These three are assigned
            // in descending suffix order.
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
    }
}
