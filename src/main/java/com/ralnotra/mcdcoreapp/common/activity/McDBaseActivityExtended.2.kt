package com.ralnotra.mcdcoreapp.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class McDBaseActivityExtended : BaseActivity() {

    companion object {
        /**
         * Each field holds one static join point and is filled only by ajc$preClinit; until that
         * runs, every field is null. The numeric suffix is an index, not a source order: the
         * fields are listed in string order (0, 1, 10, 100, ...) and the initializer follows the
         * same order.
         */
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_130`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_131`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null

        /**
         * Creates the static join points for the woven method executions of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given here are reported by every join point's source
            // location. Renaming the class or moving the methods without updating this keeps the
            // old location. The trailing integer in each makeSJP call is the line reported for
            // that method, so line numbers go stale when the methods move.
            val factory = Factory("McDBaseActivityExtended.java", McDBaseActivityExtended::class.java)
            // The signature arguments are, in order: modifiers, method name, declaring type,
            // parameter types, parameter names, thrown exceptions and return type. An empty
            // parameter string means no parameters. Multiple parameters are joined with ':', and
            // the type list and the name list must have the same number of entries.
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "shouldShowBasketBag",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "boolean"), 147)
            // A join point's kind is always "method-execution" here. It fires inside the callee,
            // so the join point is hit however the method is reached, including calls from
            // subclasses.
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "initPageListeners", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "", "", "", "void"), 159)
            `ajc$tjp_10` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "hideKeyboardAndAppNotification",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 265)
            `ajc$tjp_100` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "disableAccessibilityForHeaderIcon",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1685)
            // Overloaded or related methods are told apart only by the parameter-type string. For
            // example, "java.lang.String" with name "contentType" identifies this overload, and a
            // mismatch would bind the join point to the wrong method shape.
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
            // The "lambda$addIDCODObservers$N" entries are the bodies of lambdas created inside
            // addIDCODObservers. Their reported lines (1853 to 1870) fall just after that method's
            // line 1852. Entries 112 to 116 cover indices 15 down to 11, so each index must match
            // its lambda body.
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
            // Lambda join points share the source line region of the method that creates them. For
            // example, setUpLoyaltyPointBalance is at 1741 and its click lambda is at 1752, taking
            // the clicked View as "v".
            `ajc$tjp_117` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setUpLoyaltyPointBalance\$10",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.view.View", "v", "",
                    "void"), 1752)
            `ajc$tjp_118` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setUpLoyaltyQRCode\$9",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "android.view.View", "v", "",
                    "void"), 1729)
            // Here the lambda and its enclosing method report the same line, 1657 (see
            // ajc$tjp_98). A posted delayed action is reported where it is declared.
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
            // This lambda is the only one that declares a thrown type, "java.lang.Exception". It
            // receives the captured flag first and then the io.reactivex SingleEmitter, matching
            // checkAndGrantStoragePermission, which returns a Single.
            `ajc$tjp_122` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$checkAndGrantStoragePermission\$5",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "boolean:io.reactivex.SingleEmitter", "isUsingAutoNavi:emitter", "java.lang.Exception", "void"), 1024)
            // The captured values come first and the dialog callback's own arguments last. In this
            // case the captured values are isCheckInUpdate, responseCallback, activity and
            // response, followed by the dialog arguments dialog and id. Reordering either list
            // breaks the position match between types and names.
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
            // The access$NNN entries are static synthetic helpers ("1008"). Each takes the
            // instance as its first argument x0, followed by the forwarded arguments. All four
            // report line 100, so their join points cannot be told apart by line, only by name and
            // parameters.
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
            // This helper forwards to handleSuccessQRCodeResponse (ajc$tjp_111): the instance,
            // then a BasicQRCodeContract and a String.
            `ajc$tjp_130` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended:com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:java.lang.String",
                    "x0:x1:x2", "", "void"), 100)
            // This helper forwards an McDException, matching handleFailureQRCode (ajc$tjp_110).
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
            // The "0" modifier marks a package-private method. The return type "android.os.Bundle"
            // is part of the signature.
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
            // Nested types are written with '$', as in AppCoreConstants$AnimationType, because
            // that is the runtime class name. The dotted form would not resolve.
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
            // Array parameters use JVM descriptor notation. "[Ljava.lang.String;" is String[] and
            // "[I" is int[], matching the onRequestPermissionsResult callback.
            `ajc$tjp_49` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRequestPermissionsResult",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults", "", "void"), 1046)
            // launchOrderActivity has several overloads, at ajc$tjp_2 through ajc$tjp_7. Each one
            // differs only in its parameter list, and their reported lines run from 168 to 241.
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
            // A nested listener type is written as "android.view.View$OnClickListener", using the
            // same '$' rule as other nested classes.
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
            // This is the widest launchOrderActivity overload. It takes seven parameters,
            // including a String[] of notification messages, and both name lists must keep all
            // seven in order.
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
            // Two join points share line 1638: this method and its lambda (ajc$tjp_121). The same
            // sharing happens at 1648 (ajc$tjp_97 and ajc$tjp_120).
            `ajc$tjp_96` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBackCloseButtonAccessibilityYesAfterDelay",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1638)
            // The "long" parameter is the delay passed by the caller. It is only recorded in the
            // signature and plays no part in how the join point is built.
            `ajc$tjp_97` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBackCloseBtnAccAfterDelay",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "long", "delay", "", "void"), 1648)
            `ajc$tjp_98` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setToolbarAccessibilityYesAfterDelay",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "", "", "", "void"), 1657)
            // titleToAnnounce is the single String parameter. Together with
            // disableAccessibilityForHeaderIcon (ajc$tjp_100), this entry covers the header
            // accessibility methods.
            `ajc$tjp_99` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAccessibilityForHeaderIcon",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended", "java.lang.String",
                    "titleToAnnounce", "", "void"), 1668)
        }
    }
}
