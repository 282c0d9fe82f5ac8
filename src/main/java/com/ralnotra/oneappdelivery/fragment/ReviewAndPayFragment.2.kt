package com.ralnotra.oneappdelivery.fragment

import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The companion holds one static join-point handle per woven method, lambda and accessor. Each
 * handle is built once by `ajc$preClinit` and then shared by every instance.
 */
open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {

    companion object {

        /**
         * Each handle is `lateinit`, so reading it before `ajc$preClinit` has run throws
         * UninitializedPropertyAccessException. The advice that reads these handles relies on that
         * function running first.
         */
        lateinit var getSpannableTextPoint: JoinPoint.StaticPart
        lateinit var accessor702Part: JoinPoint.StaticPart
        lateinit var setSpanForPrivacyPoint: JoinPoint.StaticPart
        lateinit var outsideDeliveryAreaSecondLambdaPart: JoinPoint.StaticPart
        lateinit var setSpanForTermsPoint: JoinPoint.StaticPart
        lateinit var outsideDeliveryAreaFirstLambdaPart: JoinPoint.StaticPart
        lateinit var setDeliveryTipViewPart: JoinPoint.StaticPart
        lateinit var customTipDialogDismissLambdaPart: JoinPoint.StaticPart
        lateinit var setDefaultSelectedTipPart: JoinPoint.StaticPart
        lateinit var initViewSecondLambdaPart: JoinPoint.StaticPart
        lateinit var setFirstDeliveryTipViewPart: JoinPoint.StaticPart
        lateinit var initViewFirstLambdaPart: JoinPoint.StaticPart
        lateinit var setSecondDeliveryTipViewPart: JoinPoint.StaticPart
        lateinit var switchToPickupNegativeLambdaPart: JoinPoint.StaticPart
        lateinit var setThirdDeliveryTipViewPart: JoinPoint.StaticPart
        lateinit var switchToPickupPositiveLambdaPart: JoinPoint.StaticPart
        lateinit var setFourthDeliveryTipViewPart: JoinPoint.StaticPart
        lateinit var etaExpiredLambdaPart: JoinPoint.StaticPart
        lateinit var setCustomDeliveryTipViewPart: JoinPoint.StaticPart
        lateinit var deliveryChargeLambdaPart: JoinPoint.StaticPart
        lateinit var getTipAmountPart: JoinPoint.StaticPart
        lateinit var activityResultCartLambdaPart: JoinPoint.StaticPart
        lateinit var isTipSelectedPart: JoinPoint.StaticPart
        lateinit var payPalDeviceDataLambdaPart: JoinPoint.StaticPart
        lateinit var getTipFeeForTotalPart: JoinPoint.StaticPart
        /**
         * The `accessor` handles describe the static `access$NNN` bridge methods. The digits in
         * their names must match the method names passed to `makeMethodSig` in `ajc$preClinit`, or
         * the handle describes a method that is never executed.
         */
        lateinit var accessor002Part: JoinPoint.StaticPart
        lateinit var getFormattedTipPricePart: JoinPoint.StaticPart
        lateinit var accessor100Part: JoinPoint.StaticPart
        lateinit var getFormattedTipPricePercentagePart: JoinPoint.StaticPart
        lateinit var accessor200Part: JoinPoint.StaticPart
        lateinit var getTipPercentagePart: JoinPoint.StaticPart
        lateinit var accessor300Part: JoinPoint.StaticPart
        lateinit var getNoTipTextPart: JoinPoint.StaticPart
        lateinit var accessor402Part: JoinPoint.StaticPart
        lateinit var setDeliveryTipViewStylePart: JoinPoint.StaticPart
        lateinit var accessor500Part: JoinPoint.StaticPart
        lateinit var onAttachPart: JoinPoint.StaticPart
        lateinit var showCustomTipDialogPart: JoinPoint.StaticPart
        lateinit var accessor600Part: JoinPoint.StaticPart
        lateinit var onCreateViewPart: JoinPoint.StaticPart
        lateinit var customTipDialogListenerPart: JoinPoint.StaticPart
        lateinit var accessor700Part: JoinPoint.StaticPart
        lateinit var onViewCreatedPart: JoinPoint.StaticPart
        lateinit var showOutsideDeliveryAreaPopupPart: JoinPoint.StaticPart
        lateinit var setCountryCodePart: JoinPoint.StaticPart
        lateinit var handleErrorStoreAreaProvidedInOrderClosedPart: JoinPoint.StaticPart
        lateinit var setDeliveryPhoneNumberPart: JoinPoint.StaticPart
        lateinit var handleDefaultDraftOrderErrorPart: JoinPoint.StaticPart
        lateinit var onResumePart: JoinPoint.StaticPart
        lateinit var handleDefaultErrorPart: JoinPoint.StaticPart
        lateinit var getPayPalDeviceDataPart: JoinPoint.StaticPart
        lateinit var handleGenericValidationExceptionPart: JoinPoint.StaticPart
        lateinit var sendAnalyticsPart: JoinPoint.StaticPart
        lateinit var handleGPayErrorPart: JoinPoint.StaticPart
        lateinit var onPausePart: JoinPoint.StaticPart
        lateinit var performValidationPart: JoinPoint.StaticPart
        lateinit var onActivityResultPart: JoinPoint.StaticPart
        lateinit var fetchArgumentsPart: JoinPoint.StaticPart
        lateinit var handlePlaceOrderExceptionsPart: JoinPoint.StaticPart
        lateinit var setOnKeyDoneListenerPart: JoinPoint.StaticPart
        lateinit var isPaymentTimeOutErrorPart: JoinPoint.StaticPart
        lateinit var handleKeyboardScenarioPart: JoinPoint.StaticPart
        lateinit var isPaymentReversalErrorPart: JoinPoint.StaticPart
        lateinit var checkAndHideClearbuttonPart: JoinPoint.StaticPart
        lateinit var isFieldMissingErrorPart: JoinPoint.StaticPart
        lateinit var showHideClearButtonPart: JoinPoint.StaticPart
        lateinit var navigateToBasketForValidationPart: JoinPoint.StaticPart
        lateinit var onTipClickPart: JoinPoint.StaticPart
        lateinit var handleActivityOkResultPart: JoinPoint.StaticPart
        lateinit var onCustomTipClickPart: JoinPoint.StaticPart
        lateinit var handleResultForAddressChangePart: JoinPoint.StaticPart
        lateinit var handleValidateCartResponsePart: JoinPoint.StaticPart
        lateinit var updateSelectedCountryCodePart: JoinPoint.StaticPart
        lateinit var handleValidateCartSuccessPart: JoinPoint.StaticPart
        lateinit var handleResultForPaymentChangePart: JoinPoint.StaticPart
        lateinit var showPriceChangeDialogPart: JoinPoint.StaticPart
        lateinit var showCardListUpdatedMessagePart: JoinPoint.StaticPart
        lateinit var setCartDataAndProceedPart: JoinPoint.StaticPart
        lateinit var initUiViewModelObserversPart: JoinPoint.StaticPart
        lateinit var getPhoneNumberForPlaceOrderPart: JoinPoint.StaticPart
        lateinit var handleBagProductAddErrorPart: JoinPoint.StaticPart
        lateinit var launchIntermediateAnimationScreenPart: JoinPoint.StaticPart
        lateinit var handleOneAppEtaResponsePart: JoinPoint.StaticPart
        lateinit var setPaypalDeviceOrderRequestDataPart: JoinPoint.StaticPart
        lateinit var isRestaurantIdNotChangedPart: JoinPoint.StaticPart
        lateinit var launchFullScreenErrorPart: JoinPoint.StaticPart
        lateinit var handleOneAppEtaSuccessResponsePart: JoinPoint.StaticPart
        lateinit var initializeGooglePayPart: JoinPoint.StaticPart
        lateinit var handlePlaceLocationResponsePart: JoinPoint.StaticPart
        lateinit var handleGooglePayResultPart: JoinPoint.StaticPart
        lateinit var handlePlaceLocationSuccessResponsePart: JoinPoint.StaticPart
        lateinit var handleDeliveryOrderMinimumNotMeetErrorPart: JoinPoint.StaticPart
        lateinit var handlePlaceLocationErrorResponsePart: JoinPoint.StaticPart
        lateinit var googlePayErrorLambdaPart: JoinPoint.StaticPart
        lateinit var showSwitchToPickupDialogPart: JoinPoint.StaticPart
        lateinit var googlePayStateLambdaPart: JoinPoint.StaticPart
        lateinit var switchToPickupPart: JoinPoint.StaticPart
        lateinit var priceChangeWhichLambdaPart: JoinPoint.StaticPart
        lateinit var getDeliveryAddressAndInstructionPart: JoinPoint.StaticPart
        lateinit var priceChangeCartPairLambdaPart: JoinPoint.StaticPart
        lateinit var setDeliveryNotesPart: JoinPoint.StaticPart
        lateinit var priceChangeIdLambdaPart: JoinPoint.StaticPart
        lateinit var handleObserverDeliveryTipUIPart: JoinPoint.StaticPart

        /**
         * Builds the static join-point handles for the woven methods of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given to the Factory become the source location and
            // declaring type reported by every join point built below. Renaming the class without
            // updating this literal makes reports name the old type.
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragment::class.java)
            // Arguments to `makeMethodSig`, in order: modifiers, method name, declaring type,
            // colon-separated parameter types, colon-separated parameter names, exception types
            // (empty here), return type. The trailing integer passed to `makeSJP` is the source
            // line the join point reports. The modifier string is parsed as hexadecimal, so "1" is
            // public and "2" is private.
            onAttachPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onAttach", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.content.Context", "context", "", "void"
                ), 187
            )
            // Parameter types and names are paired by position after splitting on ':'.
            // "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle" with
            // "inflater:container:savedInstanceState" gives three pairs. Both strings must keep
            // the same count and order.
            onCreateViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onCreateView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState", "", "android.view.View"
                ), 196
            )
            handlePlaceOrderExceptionsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceOrderExceptions",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"
                ), 432
            )
            // Modifier "1008" is hexadecimal: 0x1000 (synthetic) plus 0x8 (static), which marks a
            // compiler-made static accessor. Its parameters are named "x0", "x1" because the
            // method has no source names. The same reported line number is shared by every
            // accessor.
            accessor100Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$100", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:boolean", "x0:x1", "", "void"
                ), 136
            )
            accessor200Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$200", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "", "void"
                ), 136
            )
            accessor300Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$300", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "", "void"
                ), 136
            )
            // The return type here matches the second parameter type. The accessor hands back the
            // value it was given, so a signature change to either side must keep the two equal.
            accessor402Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$402", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:com.braintreepayments.api.BraintreeFragment",
                    "x0:x1", "", "com.braintreepayments.api.BraintreeFragment"
                ), 136
            )
            accessor500Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$500", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "", "void"
                ), 136
            )
            // Empty parameter strings describe a method with no arguments. An empty type string
            // must come with an empty name string, so the two split into the same number of
            // entries.
            accessor600Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$600", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "java.lang.String"
                ), 136
            )
            // This accessor and `accessor700Part` below both refer to the same component type: one
            // takes it as an argument, the other returns it. If that type is changed, both
            // signatures need the same edit.
            accessor702Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$702", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:com.adyen.checkout.googlepay.GooglePayComponent",
                    "x0:x1", "", "com.adyen.checkout.googlepay.GooglePayComponent"
                ), 136
            )
            accessor700Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$700", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "",
                    "com.adyen.checkout.googlepay.GooglePayComponent"
                ), 136
            )
            // The three error checks that follow share one shape: private, one exception argument,
            // boolean result. Only the name and reported line differ between them.
            isPaymentTimeOutErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isPaymentTimeOutError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"
                ), 463
            )
            isPaymentReversalErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isPaymentReversalError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"
                ), 468
            )
            isFieldMissingErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isFieldMissingError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"
                ), 473
            )
            // Parameter name "isError" is kept exactly as declared, because join-point reflection
            // reports these names verbatim.
            navigateToBasketForValidationPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "navigateToBasketForValidation",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "boolean", "isError", "", "void"
                ), 478
            )
            handleActivityOkResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleActivityOkResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:android.content.Intent", "requestCode:data", "", "void"
                ), 495
            )
            handleResultForAddressChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleResultForAddressChange",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.Intent", "data", "",
                    "void"
                ), 520
            )
            updateSelectedCountryCodePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "updateSelectedCountryCode",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.Intent", "data", "",
                    "void"
                ), 554
            )
            handleResultForPaymentChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleResultForPaymentChange",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.Intent", "data", "",
                    "void"
                ), 572
            )
            showCardListUpdatedMessagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showCardListUpdatedMessage",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 593
            )
            onViewCreatedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onViewCreated", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"
                ), 205
            )
            initUiViewModelObserversPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "initUiViewModelObservers", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "", "", "", "void"
                ), 605
            )
            handleBagProductAddErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleBagProductAddError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "boolean", "isBagProductAddError", "", "void"
                ), 654
            )
            handleOneAppEtaResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleOneAppEtaResponse", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 666
            )
            // Two parameters give two entries after splitting,
            // "…DeliveryDetailFulfillmentDataModel:java.lang.String" with
            // "deliveryFulfillmentDataModel:restaurantId". Each type is fully qualified, since the
            // signature stores the text as written and does not resolve imports.
            isRestaurantIdNotChangedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isRestaurantIdNotChanged", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel:java.lang.String",
                    "deliveryFulfillmentDataModel:restaurantId", "", "boolean"
                ), 698
            )
            handleOneAppEtaSuccessResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleOneAppEtaSuccessResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel", "response", "", "void"
                ),
                716
            )
            handlePlaceLocationResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceLocationResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "locationResource", "", "void"
                ), 751
            )
            handlePlaceLocationSuccessResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceLocationSuccessResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.location.Location", "location",
                    "", "void"
                ), 773
            )
            handlePlaceLocationErrorResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceLocationErrorResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 780
            )
            showSwitchToPickupDialogPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showSwitchToPickupDialog", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String:java.lang.String:boolean", "title:message:isFromPlaceOrder", "", "void"
                ), 797
            )
            switchToPickupPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "switchToPickup", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "void"
                ), 817
            )
            setCountryCodePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setCountryCode", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.CountryCodes", "countryCode", "", "void"
                ), 278
            )
            getDeliveryAddressAndInstructionPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getDeliveryAddressAndInstruction",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 826
            )
            setDeliveryNotesPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryNotes", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel",
                    "deliveryFulfillmentDataModel", "", "void"
                ), 850
            )
            handleObserverDeliveryTipUIPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleObserverDeliveryTipUI",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.view.View", "view", "", "void"
                ),
                871
            )
            // This assignment records the `initView` method. The property it is stored under does
            // not follow the `…Part` naming used by the rest of the block.
            loadingPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "initView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "void"
                ), 883
            )
            getSpannableTextPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "getSpannableTextToDisplay",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "",
                    "",
                    "",
                    "android.text.SpannableString"
                ),
                936
            )
            setSpanForPrivacyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setSpanForPrivacyStatement",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.text.SpannableString", "spannableString", "", "void"
                ),
                959
            )
            setSpanForTermsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setSpanForTermsAndConditions",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.text.SpannableString", "spannableString", "", "void"
                ),
                982
            )
            // The handle built here is not stored in any property, so no advice can read it
            // afterward. Building it still runs the Factory call for `canScroll`.
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "canScroll", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.widget.ScrollView", "scrollView", "", "boolean"
                ), 1009
            )
            setDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1017
            )
            // A single "int" parameter is written as the primitive name, not "java.lang.Integer".
            // `onTipClick` further down declares "java.lang.Integer", and the two forms are
            // distinct in a signature.
            setDefaultSelectedTipPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDefaultSelectedTip", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int", "position", "", "void"
                ), 1105
            )
            setDeliveryPhoneNumberPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryPhoneNumber", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String", "countryCode", "", "void"
                ), 289
            )
            setFirstDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setFirstDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1134
            )
            setSecondDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setSecondDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1157
            )
            setThirdDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setThirdDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1181
            )
            setFourthDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setFourthDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1204
            )
            setCustomDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setCustomDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1227
            )
            getTipAmountPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getTipAmount", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "java.lang.String"
                ), 1246
            )
            // Three parameters give three positional pairs: int/defaultSelectedPosition,
            // View/selectedView, View/currentView. Swapping the names without swapping the types
            // would misreport which view is which.
            isTipSelectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isTipSelected", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:android.view.View:android.view.View", "defaultSelectedPosition:selectedView:currentView", "",
                    "boolean"
                ), 1265
            )
            getTipFeeForTotalPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getTipFeeForTotal", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String", "selectedTip", "", "java.lang.String"
                ), 1275
            )
            getFormattedTipPricePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getFormattedTipPrice", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "double", "deliveryTipPrice", "", "java.lang.String"
                ), 1289
            )
            // Two doubles pair with "deliveryTipPer:subTotalAmt" in that order. `getTipPercentage`
            // below takes its "deliveryTipPer" as an int, so the same parameter name carries a
            // different type in each method.
            getFormattedTipPricePercentagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getFormattedTipPricePercentage",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "double:double",
                    "deliveryTipPer:subTotalAmt", "", "java.lang.String"
                ), 1303
            )
            onResumePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResume", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "void"
                ), 326
            )
            getTipPercentagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getTipPercentage", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "int",
                    "deliveryTipPer", "", "java.lang.String"
                ), 1319
            )
            getNoTipTextPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getNoTipText", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "java.lang.String"
                ), 1331
            )
            // This is the widest signature in the block, with five parameters. The type and name
            // lists must each split into exactly five entries.
            setDeliveryTipViewStylePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryTipViewStyle", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:int:com.ralnotra.mcduikit.widget.McDTextView:android.view.View:boolean",
                    "style:drawableResId:tvDeliveryTip:deliveryTipView:isSelected", "", "void"
                ), 1346
            )
            showCustomTipDialogPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showCustomTipDialog", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1369
            )
            customTipDialogListenerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "customTipDialogListener", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.util.CustomTipDialog", "customTipDialog", "", "void"
                ), 1403
            )
            showOutsideDeliveryAreaPopupPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "showOutsideDeliveryAreaPopup",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 1413
            )
            handleErrorStoreAreaProvidedInOrderClosedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleErrorStoreAreaProvidedInOrderClosed",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1432
            )
            handleDefaultDraftOrderErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleDefaultDraftOrderError",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1442
            )
            handleDefaultErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleDefaultError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:com.ralnotra.androidsdk.core.McDException", "errorType:ex", "", "void"
                ), 1447
            )
            handleGenericValidationExceptionPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGenericValidationException",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 1481
            )
            getPayPalDeviceDataPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getPayPalDeviceData", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 368
            )
            handleGPayErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGPayError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1486
            )
            performValidationPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "performValidation", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1646
            )
            fetchArgumentsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "fetchArguments", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "void"
                ), 1658
            )
            setOnKeyDoneListenerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setOnKeyDoneListener", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.widget.EditText", "editText", "", "void"
                ), 1683
            )
            handleKeyboardScenarioPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleKeyboardScenario", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "", "", "", "void"
                ), 1696
            )
            checkAndHideClearbuttonPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "checkAndHideClearbutton", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String", "phoneNumberString", "", "void"
                ), 1709
            )
            showHideClearButtonPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showHideClearButton", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "boolean", "isVisible", "", "void"
                ), 1724
            )
            // The declared type is the boxed "java.lang.Integer", which keeps this signature
            // distinct from the primitive "int" used elsewhere in this block.
            onTipClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTipClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:java.lang.Integer", "viewClicked:index", "", "void"
                ), 1729
            )
            onCustomTipClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onCustomTipClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View", "customTipView", "", "void"
                ), 1739
            )
            handleValidateCartResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleValidateCartResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1752
            )
            sendAnalyticsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "sendAnalytics", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "void"
                ), 376
            )
            handleValidateCartSuccessPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleValidateCartSuccess",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1781
            )
            showPriceChangeDialogPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showPriceChangeDialog", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1821
            )
            setCartDataAndProceedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setCartDataAndProceed", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1861
            )
            getPhoneNumberForPlaceOrderPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getPhoneNumberForPlaceOrder",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "java.lang.String"
                ), 1880
            )
            launchIntermediateAnimationScreenPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "launchIntermediateAnimationScreen",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 1888
            )
            setPaypalDeviceOrderRequestDataPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setPaypalDeviceOrderRequestData",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentWallet:android.app.Activity",
                    "paymentWallet:activity", "", "void"
                ), 1919
            )
            launchFullScreenErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "launchFullScreenError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String:int", "errorType:errorCode", "", "void"
                ), 1944
            )
            initializeGooglePayPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "initializeGooglePay", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1957
            )
            handleGooglePayResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleGooglePayResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"
                ), 1996
            )
            handleDeliveryOrderMinimumNotMeetErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleDeliveryOrderMinimumNotMeetError",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 2014
            )
            onPausePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onPause", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "void"
                ), 383
            )
            // Modifier "1002" is hexadecimal: 0x1000 (synthetic) plus 0x2 (private), which marks a
            // lambda body. The `$N` suffix on each lambda name is an index. These names must match
            // the lambda method names exactly, or the handle never lines up with an executed
            // method.
            googlePayErrorLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleGooglePayResult\$18",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.adyen.checkout.components.ComponentError", "componentError", "", "void"
                ), 2006
            )
            googlePayStateLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleGooglePayResult\$17",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.adyen.checkout.googlepay.GooglePayComponentState", "googlePayComponentState", "", "void"
                ), 1997
            )
            // The lambda's captured value comes first ("response"), followed by the dialog
            // callback arguments ("dialog:which"). Captured values are prepended to the callback's
            // own parameters in the signature.
            priceChangeWhichLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showPriceChangeDialog\$16",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:android.content.DialogInterface:int",
                    "response:dialog:which", "", "void"
                ), 1835
            )
            // `lambda$null$15` is the name given to a lambda nested inside another lambda. Its
            // reported line sits just after the enclosing `showPriceChangeDialog` lambda handles.
            priceChangeCartPairLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$null\$15", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:androidx.core.util.Pair", "response:cartCartInfoPair", "",
                    "void"
                ), 1839
            )
            priceChangeIdLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showPriceChangeDialog\$14",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:android.content.DialogInterface:int", "response:dialog:id",
                    "", "void"
                ), 1830
            )
            // This handle and the next are assigned to properties outside the `…Part` naming
            // scheme of this block.
            resourcePairPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleValidateCartSuccess\$13",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:androidx.core.util.Pair", "response:cartCartInfoPair", "",
                    "void"
                ), 1792
            )
            resourcePairPoint2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleValidateCartResponse\$12",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:androidx.core.util.Pair", "response:cartCartInfoPair", "",
                    "void"
                ), 1760
            )
            // This key listener lambda returns boolean, matching a text-editor action callback
            // whose result tells the framework whether the action was consumed. The captured
            // "editText" comes before the callback's own "v:actionId:event".
            setOnKeyDoneListenerLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$setOnKeyDoneListener\$11",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.widget.EditText:android.widget.TextView:int:android.view.KeyEvent",
                    "editText:v:actionId:event", "", "boolean"
                ), 1684
            )
            outsideDeliveryAreaSecondLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showOutsideDeliveryAreaPopup\$10",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface:int",
                    "dialogInterface:i", "", "void"
                ), 1425
            )
            outsideDeliveryAreaFirstLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showOutsideDeliveryAreaPopup\$9",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface:int",
                    "dialogInterface:which", "", "void"
                ), 1421
            )
            onActivityResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onActivityResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"
                ), 391
            )
            customTipDialogDismissLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$customTipDialogListener\$8",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface",
                    "dialog", "", "void"
                ), 1405
            )
            initViewSecondLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initView\$7", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 906
            )
            initViewFirstLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initView\$6", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 894
            )
            // In this lambda the captured "isFromPlaceOrder" comes before "dialogInterface:which".
            // The positive-button lambda below captures nothing, so its list starts directly at
            // the dialog arguments.
            switchToPickupNegativeLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showSwitchToPickupDialog\$5",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "boolean:android.content.DialogInterface:int", "isFromPlaceOrder:dialogInterface:which", "", "void"
                ),
                806
            )
            switchToPickupPositiveLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showSwitchToPickupDialog\$4",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface:int",
                    "dialogInterface:which", "", "void"
                ), 802
            )
            // "java.lang.Boolean" and "java.lang.Double" in the next two lambdas are boxed types.
            // They match observer callbacks, which receive object values rather than primitives.
            etaExpiredLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initUiViewModelObservers\$3",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "java.lang.Boolean", "isEtaExpired", "",
                    "void"
                ), 638
            )
            deliveryChargeLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initUiViewModelObservers\$2",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "java.lang.Double", "price", "", "void"
                ),
                608
            )
            activityResultCartLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$onActivityResult\$1",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.content.Intent:androidx.core.util.Pair", "data:cartCartInfoPair", "", "void"
                ), 398
            )
            payPalDeviceDataLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$getPayPalDeviceData\$0",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "java.lang.String", "deviceData", "",
                    "void"
                ), 369
            )
            // The "02" suffix with a boolean parameter and a boolean return follows the same shape
            // as `accessor402Part` and `accessor702Part`: the value passed in is returned.
            accessor002Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$002", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:boolean", "x0:x1", "", "boolean"
                ), 136
            )
        }

        /**
         * This handle is declared after `ajc$preClinit` rather than with the others. Being
         * `lateinit`, it is still unset until that function assigns it.
         */
        lateinit var setOnKeyDoneListenerLambdaPart: JoinPoint.StaticPart
    }
}
