/*
 * Collects static helpers for keyboard and soft-input control, fragment transitions on a
 * BaseActivity, WebView setup and scripts, unit and screen conversions, date and clock-window
 * checks, configuration flags, analytics setup and cart-choice expansion. Every public method
 * takes the same path: it builds a JoinPoint from a descriptor field filled by ajc$preClinit and
 * passes it to its $advice method. That method runs the aroundBody method holding the logic, then
 * reports the call and result to the telemetry manager when one is available. Helpers that call
 * other public helpers therefore produce nested reports. The only mutable state,
 * isFromButtonClick, is set by isButtonClick and consumed by launchActivityViaDeepLinking.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.account.network.model.CustomerExternalId
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.IMcDAnalytics
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DateFormat
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object AppCoreUtilsExtended {
    /**
     * Static join-point descriptors, one per wrapped method and named by a numeric suffix. Each
     * starts null and is assigned in ajc$preClinit. A public wrapper hands its descriptor to
     * Factory.makeJP, so the descriptors must be assigned before any wrapper runs; the init block
     * below arranges that.
     */
    @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
    @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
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
    @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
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
    @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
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
    @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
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

    /**
     * Runs while the object is first initialized, before any wrapper can read the descriptor
     * fields. Removing or moving this call would leave every ajc$tjp field null when the wrappers
     * use them.
     */
    init {
        `ajc$preClinit`()
    }

    /**
     * One-shot marker shared by the whole process. isButtonClick(true) sets it, and the next
     * launchActivityViaDeepLinking that passes its input checks copies it into the intent and
     * clears it. Nothing here synchronizes the flag, so setting and consuming it from the same
     * thread keeps the pairing intact.
     */
    @JvmField
    var isFromButtonClick: Boolean = false

    // Builds the join point metadata used by the woven logging advice.
    @JvmStatic
    fun `ajc$preClinit`() {
        // One Factory records the source name and declaring class for all descriptors. Each
        // makeSJP pairs the kind string with a method signature built from a modifier code, the
        // method name, the declaring type, colon-separated parameter types and names, exception
        // types and the return type, followed by a trailing number.
        val factory = Factory("AppCoreUtilsExtended.java", AppCoreUtilsExtended::class.java)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "containsObjectOfType", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:java.lang.Class", "list:cls", "", "boolean"), 126)
        // Parameter types and parameter names are parallel colon-separated lists. When a method
        // gains or loses a parameter, both strings and the wrapper's makeJP argument list have to
        // change together, or the recorded signature no longer matches the call.
        `ajc$tjp_1` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "stringContainsItemInList", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:java.lang.String", "list:item", "", "boolean"), 146)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldFetchStoresFromLocation",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "boolean"), 271)
        // Descriptor for the block posted by softInputStateHideKeyboard. That block builds its own
        // join point from this field, so it is reported separately from the call that posted it.
        `ajc$tjp_100` = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$softInputStateHideKeyboard\$0",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.app.Activity", "activity", "",
                        "void"), 666)
        `ajc$tjp_11` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCheckinDefaultGeoConfigurations",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "",
                        "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration"), 280)
        // The return type uses the JVM binary name, with a dollar sign before the nested
        // FoundationalCheckInTrackingInterval class; signature strings name nested types this way.
        `ajc$tjp_12` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getCheckinGeoFencingtrackingInterval",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "int:int:int:int:java.lang.String",
                        "distanceFrom:distanceTo:intervalOn:intervalOff:gpsAccuracy", "",
                        "com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration\$FoundationalCheckInTrackingInterval"),
                326)
        `ajc$tjp_13` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "initAnalytics", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "",
                        "void"), 339)
        // Both analytics map helpers declare java.util.Map here. The descriptor keeps only the raw
        // type, so the key and value types are not part of the recorded signature.
        `ajc$tjp_14` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getMcdAnalyticsClassInstance",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "java.util.Map"), 349)
        `ajc$tjp_15` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "fetchAnalyticsInfoFromBuildConfig",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "java.util.Map"), 377)
        `ajc$tjp_16` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIngredientStringExtraData",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:boolean:boolean:boolean:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean",
                        "ingredients:isCommaSeparator:isHTMLFormatRequired:isAppendPrice:cartProduct:isFromFavoriteRecent", "",
                        "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData"), 408)
        `ajc$tjp_17` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIngredientStringExtraData",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                        "components:cartProduct", "", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData"), 426)
        `ajc$tjp_18` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIngredientStringExtraDataNew",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:com.ralnotra.mcdcoreapp.order.model.CartProductWrapper", "components:cartProduct", "",
                        "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData"), 434)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocaleCountryCode", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "",
                        "", "", "java.lang.String"), 446)
        `ajc$tjp_2` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isEqual", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String:java.lang.String", "a:b", "", "boolean"), 166)
        `ajc$tjp_20` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCurrentLocale", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "",
                        "", "java.util.Locale"), 466)
        `ajc$tjp_21` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isRecentlyClicked", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "long:long", "elapsedRealTime:lastClickTime", "", "boolean"), 484)
        // Second isRecentlyClicked descriptor. Overloads share a name and differ only in their
        // parameter lists, so each overload needs its own field: tjp_21 for the two-argument form
        // and tjp_22 for this one.
        `ajc$tjp_22` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isRecentlyClicked", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "long:long:long", "elapsedRealTime:lastClickTime:doubleTapIntervalTime", "", "boolean"), 497)
        `ajc$tjp_23` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "dPToPixels", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "float", "dp",
                        "", "int"), 506)
        `ajc$tjp_24` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "pixelsToDp", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "float",
                        "pixels", "", "int"), 515)
        `ajc$tjp_25` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getScreenHeight", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.content.Context", "context", "", "int"), 523)
        `ajc$tjp_26` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getScreenWidth", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "",
                        "", "int"), 531)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getScreenHeightInDp", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.content.Context", "context", "", "int"), 538)
        // Descriptor for the Context overload of getScreenWidth. It is kept apart from tjp_26,
        // which describes the no-argument form.
        `ajc$tjp_28` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getScreenWidth", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.content.Context", "context", "", "int"), 546)
        `ajc$tjp_29` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "hideKeyboard", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity", "activity", "", "void"), 557)
        `ajc$tjp_3` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setGreyFilter", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.widget.ImageView:float:float", "imageView:alphaValue:imageSaturation", "", "void"), 180)
        `ajc$tjp_30` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "hideKeyboard", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.view.View:android.app.Activity", "view:activity", "", "void"), 577)
        `ajc$tjp_31` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setKeyboardSoftInputState", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:int", "mActivity:mode", "", "void"), 595)
        `ajc$tjp_32` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setKeyboardSoftInputStateNoAccessibilityCheck",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.app.Activity:int",
                        "activity:mode", "", "void"), 608)
        `ajc$tjp_33` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showFocusWithKeyboard", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:android.widget.EditText", "mActivity:editText", "", "void"), 617)
        `ajc$tjp_34` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showFocusWithKeyboardNoAccessibilityCheck",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:android.widget.EditText", "mActivity:editText", "", "void"), 630)
        `ajc$tjp_35` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "forceHideKeyboard", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity", "activity", "", "void"), 640)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "forceShowKeyboard", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity", "activity", "", "void"), 652)
        `ajc$tjp_37` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "softInputStateHideKeyboard",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.app.Activity", "activity", "",
                        "void"), 665)
        `ajc$tjp_38` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showKeyboard", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity", "activity", "", "void"), 679)
        `ajc$tjp_39` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setListViewHeightBasedOnChildren",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.widget.ListView", "listView", "",
                        "void"), 693)
        `ajc$tjp_4` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setUpWebView", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.webkit.WebView", "webView", "", "void"), 193)
        `ajc$tjp_40` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setListViewHeightBasedOnChildrenForNutrition",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.widget.ListView", "listView", "",
                        "void"), 717)
        `ajc$tjp_41` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "makeCall", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String", "callTo", "", "void"), 731)
        `ajc$tjp_42` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "openInBrowser", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.content.Context:java.lang.String", "context:url", "", "void"), 738)
        `ajc$tjp_43` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "navigateToAppStore", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.content.Context", "context", "", "void"), 747)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "launchPageUnderDevActivity",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.content.Context", "context", "",
                        "void"), 765)
        `ajc$tjp_45` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isYesterday", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.Date", "date", "", "boolean"), 776)
        `ajc$tjp_46` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isToday", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "java.util.Date",
                        "date", "", "boolean"), 786)
        `ajc$tjp_47` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "computeOffset", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "double:double:double:double", "lat:lng:distance:heading", "", "java.util.List"), 798)
        `ajc$tjp_48` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setErrorBackground", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.view.View", "inputLayout", "", "void"), 823)
        `ajc$tjp_49` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setErrorBackgroundSignup", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.view.View", "inputLayout", "", "void"), 835)
        `ajc$tjp_5` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAlphaNumeric", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String", "string", "", "boolean"), 212)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAdvertisablePromotionsEnabled",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "boolean"), 849)
        `ajc$tjp_51` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAutoSelectChoice", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "",
                        "", "", "boolean"), 859)
        `ajc$tjp_52` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isShowNestedChoice", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "",
                        "", "", "boolean"), 868)
        `ajc$tjp_53` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNutritionFeatureEnabled", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "", "", "", "boolean"), 878)
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNutritionCustomizationEnabled",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "boolean"), 888)
        `ajc$tjp_55` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addToFragmentWithAnimation",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:androidx.fragment.app.Fragment:java.lang.String:java.lang.String",
                        "activity:fragment:backStackTag:newTag", "", "void"), 902)
        `ajc$tjp_56` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "replaceToFragmentWithAnimation",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:androidx.fragment.app.Fragment:java.lang.String:java.lang.String",
                        "activity:fragment:backStackTag:newTag", "", "void"), 922)
        `ajc$tjp_57` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addFragmentAndHideBelowFragment",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:androidx.fragment.app.Fragment:androidx.fragment.app.Fragment:java.lang.String",
                        "activity:fragment:oldFragment:backStackTag", "", "void"), 942)
        // Five-argument addFragmentAndHideBelowFragment descriptor. The four-argument form,
        // described by tjp_57, ends up calling the method this descriptor names.
        `ajc$tjp_58` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addFragmentAndHideBelowFragment",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:androidx.fragment.app.Fragment:androidx.fragment.app.Fragment:java.lang.String:java.lang.String",
                        "activity:fragment:oldFragment:backStackTag:fragmentTag", "", "void"), 957)
        `ajc$tjp_59` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "navigateToPaymentScreen", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.app.Activity:int:android.os.Bundle", "activity:requestCode:bundle", "", "void"), 974)
        `ajc$tjp_6` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "vibrate", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "int",
                        "milliseconds", "", "void"), 223)
        `ajc$tjp_60` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "fromHtml", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String", "html", "", "android.text.Spanned"), 986)
        `ajc$tjp_61` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPreferredLanguage", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "",
                        "", "", "java.lang.String"), 1002)
        `ajc$tjp_62` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPreferredLanguage", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "com.google.gson.internal.LinkedTreeMap", "selectedMarketParams", "", "java.lang.String"), 1014)
        `ajc$tjp_63` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "validateFavouriteText", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.text.Editable:java.lang.Boolean:java.lang.String", "text:applyFilter:regExPattern", "", "void"),
                1044)
        // isButtonClick's parameter has the same name as the method. The signature records both
        // exactly as given.
        `ajc$tjp_64` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isButtonClick", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "boolean",
                        "isButtonClick", "", "void"), 1061)
        `ajc$tjp_65` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "launchActivityViaDeepLinking",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "android.content.Context:java.lang.String",
                        "context:link", "", "void"), 1065)
        `ajc$tjp_66` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "metersToKilometers", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "double", "meters", "", "java.lang.String"), 1094)
        `ajc$tjp_67` = factory.makeSJP("method-execution",
                factory.makeMethodSig("19", "isMetricSystem", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "",
                        "", "boolean"), 1106)
        `ajc$tjp_68` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "milesToMeters", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "double",
                        "miles", "", "double"), 1111)
        `ajc$tjp_69` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPunchCardExpiryDateString",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "java.util.Date:java.lang.String",
                        "date:dateFormat", "", "java.lang.String"), 1122)
        `ajc$tjp_7` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPaymentDisclaimerLinkEnable",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "boolean"), 233)
        `ajc$tjp_70` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIngredientsDefaultQuantity",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "java.util.List:java.lang.String",
                        "ingredientsList:productCode", "", "int"), 1134)
        // Array parameter types use JVM descriptor notation. This one is an Object array, the next
        // descriptor has a boolean array, and getHighlightedNutrients returns a String array.
        `ajc$tjp_71` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNonNullItemsArray", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "[Ljava.lang.Object;", "array", "", "boolean"), 1150)
        `ajc$tjp_72` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "allTrue", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "[Z", "values",
                        "", "boolean"), 1171)
        `ajc$tjp_73` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setImageViewWidthHeight", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "float:float:float:float:android.widget.ImageView:float",
                        "resourceHeight:resourceWidth:containerHeight:containerWidth:imageView:density", "", "void"), 1190)
        `ajc$tjp_74` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setImageViewDimensions", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "float:float:android.widget.ImageView:float", "resourceHeight:resourceWidth:mDealImageView:density", "",
                        "void"), 1223)
        `ajc$tjp_75` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRealChoices", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "",
                        "java.util.List"), 1238)
        `ajc$tjp_76` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "calculateRealChoice", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:java.util.List", "realChoices:choices", "", "void"), 1256)
        `ajc$tjp_77` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getHeaderFooterDisableJavaScript",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "java.lang.String"), 1272)
        `ajc$tjp_78` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getJavaScriptForMonopoly", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String:java.lang.String", "kochavaDeviceId:kochavaAppId", "", "java.lang.String"), 1287)
        `ajc$tjp_79` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSDKParams", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String", "selectedSdkMarketId", "", "com.google.gson.internal.LinkedTreeMap"), 1303)
        `ajc$tjp_8` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isCustomizationCancelDialogEnable",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "boolean"), 241)
        `ajc$tjp_80` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSelectedMarketId", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "",
                        "", "", "java.lang.String"), 1312)
        `ajc$tjp_81` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "alternateMonopolyCodePage", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "", "", "", "java.lang.Boolean"), 1322)
        `ajc$tjp_82` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isCurrentDateLiesBetweenDaterange",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "com.ralnotra.mcdcoreapp.common.model.DateFormat", "date", "", "boolean"), 1333)
        `ajc$tjp_83` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isCurrentTimeLiesBetweenTimeRange",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "com.ralnotra.mcdcoreapp.common.model.DateFormat", "date", "", "boolean"), 1374)
        `ajc$tjp_84` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getHighlightedNutrients", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "", "", "", "[Ljava.lang.String;"), 1413)
        `ajc$tjp_85` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAutomationEnable", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "",
                        "", "", "boolean"), 1423)
        `ajc$tjp_86` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setAutomationEnable", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "boolean", "enable", "", "void"), 1433)
        `ajc$tjp_87` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "filterEcpId", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "java.lang.String"),
                1442)
        `ajc$tjp_88` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "containsIgnoreCase", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.util.List:java.lang.String", "list:soughtFor", "", "boolean"), 1458)
        `ajc$tjp_89` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAutomationImmersiveEnable",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "boolean"), 1472)
        `ajc$tjp_9` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "modifyIntentForFragment", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "android.content.Intent", "intent", "", "android.content.Intent"), 252)
        `ajc$tjp_90` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setAutomationImmersiveEnable",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "boolean", "enable", "", "void"), 1482)
        `ajc$tjp_91` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAutomationHeroEnable", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "", "", "", "boolean"), 1495)
        `ajc$tjp_92` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setAutomationHeroEnable", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "boolean", "enable", "", "void"), 1505)
        `ajc$tjp_93` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setAnalyticsContentVersion",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "boolean:boolean",
                        "isImmersive:isUnavailable", "", "void"), 1516)
        `ajc$tjp_94` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isDealSupportedAtCurrentRestaurant",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 1525)
        `ajc$tjp_95` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getHeaderIconBasedOnUser", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "", "", "", "int"), 1537)
        `ajc$tjp_96` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isLoyaltyUser", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "",
                        "boolean"), 1545)
        `ajc$tjp_97` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getHeaderAccessibilityText",
                        "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "", "", "", "int"), 1558)
        `ajc$tjp_98` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "joinList", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended",
                        "java.lang.String:java.util.List", "separator:input", "", "java.lang.String"), 1575)
        `ajc$tjp_99` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended", "double",
                        "price", "", "java.lang.String"), 1596)
    }

    /**
     * Four-argument overload. It builds its join point from tjp_57 and routes through advice 115.
     * That body calls the public five-argument overload with a null fragmentTag, which produces a
     * second, nested report under tjp_58.
     */
    @JvmStatic
    fun addFragmentAndHideBelowFragment(activity: Activity?, fragment: Fragment?, oldFragment: Fragment?,
                                        backStackTag: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_57`, null, null,
                arrayOf<Any?>(activity, fragment, oldFragment, backStackTag))
        // The same point object is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint. The cast relies on the object Factory.makeJP returns also
        // implementing ProceedingJoinPoint; every wrapper in this object does the same.
        `addFragmentAndHideBelowFragment_aroundBody115$advice`(activity, fragment, oldFragment, backStackTag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun addFragmentAndHideBelowFragment_aroundBody114(activity: Activity?, fragment: Fragment?,
                                                      oldFragment: Fragment?, backStackTag: String?,
                                                      point: JoinPoint?) {
        // Passes null as fragmentTag to the public five-argument overload. One call therefore
        // yields two telemetry reports: the inner one under tjp_58 first, then this one under
        // tjp_57 once control returns to the advice.
        addFragmentAndHideBelowFragment(activity, fragment, oldFragment, backStackTag, null)
    }

    @JvmStatic
    fun addFragmentAndHideBelowFragment_aroundBody116(activity: Activity?, fragment: Fragment?,
                                                      oldFragment: Fragment?, backStackTag: String?,
                                                      fragmentTag: String?, point: JoinPoint?) {
        // A null activity makes the call a no-op. Any non-null activity must be a BaseActivity, or
        // the cast below throws ClassCastException after the keyboard has already been hidden.
        if (activity != null) {
            // The keyboard is dismissed before the fragment transaction is requested. The call
            // goes through the hideKeyboard wrapper and produces its own telemetry report inside
            // this one.
            hideKeyboard(activity)
            (activity as BaseActivity).addFragment(fragment, oldFragment, backStackTag, fragmentTag,
                    R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right)
        }
    }

    /**
     * Adds a fragment through BaseActivity.addNewFragment with the same four slide animations.
     * Unlike addFragmentAndHideBelowFragment, it takes no outgoing fragment, only a back-stack tag
     * and the new fragment's tag.
     */
    @JvmStatic
    fun addToFragmentWithAnimation(activity: Activity?, fragment: Fragment?, backStackTag: String?,
                                   newTag: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_55`, null, null,
                arrayOf<Any?>(activity, fragment, backStackTag, newTag))
        `addToFragmentWithAnimation_aroundBody111$advice`(activity, fragment, backStackTag, newTag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun addToFragmentWithAnimation_aroundBody110(activity: Activity?, fragment: Fragment?, backStackTag: String?,
                                                 newTag: String?, point: JoinPoint?) {
        // Same guard and cast rule as the add-and-hide body: a null activity does nothing, and an
        // activity that is not a BaseActivity throws once the keyboard is hidden.
        if (activity != null) {
            hideKeyboard(activity)
            (activity as BaseActivity).addNewFragment(fragment, backStackTag, newTag,
                    R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right)
        }
    }

    /**
     * The advice returns the result boxed as Any?. Conversions.booleanValue unboxes it back to a
     * primitive boolean for the caller.
     */
    @JvmStatic
    fun allTrue(values: BooleanArray?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_72`, null, null, values)
        return Conversions.booleanValue(`allTrue_aroundBody145$advice`(values, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun allTrue_aroundBody144(values: BooleanArray?, point: JoinPoint?): Boolean {
        // A null array throws from the force-unwrap, and an empty array returns true because the
        // loop never runs. The scan stops at the first false: for [true, false, true], the second
        // element ends it.
        for (value in values!!) {
            if (!value) {
                return false
            }
        }
        return true
    }

    /**
     * Returns a configuration flag typed Boolean?, so callers get a nullable value and must handle
     * a missing setting as well as true and false.
     */
    @JvmStatic
    fun alternateMonopolyCodePage(): Boolean? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_81`, null, null)
        return `alternateMonopolyCodePage_aroundBody163$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Boolean?
    }

    @JvmStatic
    fun alternateMonopolyCodePage_aroundBody162(point: JoinPoint?): Boolean? {
        // Reads the key on every call. Nothing is stored in this object, so there is no local
        // cache to invalidate.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.monopoly.alternateMonopolyCodePage")
    }

    /**
     * Appends into the caller's list instead of returning a new one, so the list passed as
     * realChoices is changed in place.
     */
    @JvmStatic
    fun calculateRealChoice(realChoices: MutableList<CartProduct>?, choices: List<CartProduct>?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_76`, null, null, realChoices, choices)
        `calculateRealChoice_aroundBody153$advice`(realChoices, choices, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun calculateRealChoice_aroundBody152(realChoices: MutableList<CartProduct>?, choices: List<CartProduct>?,
                                          point: JoinPoint?) {
        // choices must be non-null. Each item whose product is present and of type CHOICE is
        // appended once per unit of quantity, as the same object each time. Items of other types
        // and items without a product are skipped.
        for (product in choices!!) {
            // Example: a CHOICE item with quantity 3 adds three references to that one
            // CartProduct. A quantity of 0 or less adds none.
            for (i in 0 until product.getQuantity()) {
                if (product.getProduct() != null && product.getProduct().getProductType() == Product.Type.CHOICE) {
                    // realChoices is only dereferenced once some item qualifies. A null list
                    // returns quietly when nothing qualifies, and throws as soon as one item does.
                    realChoices!!.add(product)
                }
            }
        }
    }

    /**
     * Returns a two-element list, latitude first and longitude second, both in degrees. The
     * advice's Any? result is cast back to List<Double>.
     */
    @JvmStatic
    fun computeOffset(lat: Double, lng: Double, distance: Double, heading: Double): List<Double> {
        // Primitive doubles are boxed with Conversions so the join point can hold them as Objects
        // in its argument array.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_47`, null, null,
                arrayOf<Any?>(Conversions.doubleObject(lat), Conversions.doubleObject(lng),
                        Conversions.doubleObject(distance), Conversions.doubleObject(heading)))
        return `computeOffset_aroundBody95$advice`(lat, lng, distance, heading, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<Double>
    }

    // Destination [lat, lng] in degrees after travelling distance (meters) along heading (degrees) on the Earth's sphere.
    @JvmStatic
    fun computeOffset_aroundBody94(lat: Double, lng: Double, distance: Double, heading: Double,
                                   point: JoinPoint?): List<Double> {
        val list: MutableList<Double> = ArrayList()
        // Dividing by the sphere radius in meters turns the travelled distance into a central
        // angle in radians. For example, 111195 meters gives about 0.01745 rad, which is one
        // degree.
        val angularDistance: Double = distance / 6.371009E06
        val headingRadians: Double = Math.toRadians(heading)
        val latRadians: Double = Math.toRadians(lat)
        val lngRadians: Double = Math.toRadians(lng)
        val cosDistance: Double = Math.cos(angularDistance)
        val sinDistance: Double = Math.sin(angularDistance)
        val sinLat: Double = Math.sin(latRadians)
        val sinDistanceCosLat: Double = sinDistance * Math.cos(latRadians)
        // Spherical law of cosines for the sine of the destination latitude. Worked case: start at
        // latitude 0 and longitude 0, heading 0, angle one degree. sinLat is 0 and cos(heading) is
        // 1, so this equals sin(1°) and the latitude comes out as 1 degree.
        val sinLatResult: Double = cosDistance * sinLat + Math.cos(headingRadians) * sinDistanceCosLat
        // atan2 keeps the sign and quadrant of the longitude change. In the worked case
        // sin(heading) is 0, so the numerator and the change are 0. At the equator, a heading of
        // 90 degrees keeps the latitude at 0 and gives a positive, eastward longitude change.
        val deltaLng: Double = Math.atan2(sinDistanceCosLat * Math.sin(headingRadians),
                cosDistance - sinLat * sinLatResult)
        list.add(Math.toDegrees(Math.asin(sinLatResult)))
        // The longitude is the start plus the change, converted back to degrees, and it is not
        // wrapped. A start near 180 degrees with an eastward heading can therefore give a value
        // above 180.
        list.add(Math.toDegrees(lngRadians + deltaLng))
        return list
    }

    /**
     * Case-insensitive membership test over a list of strings. The advice reports the boxed result
     * before this wrapper unboxes it.
     */
    @JvmStatic
    fun containsIgnoreCase(list: List<String>?, soughtFor: String?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_88`, null, null, list, soughtFor)
        return Conversions.booleanValue(`containsIgnoreCase_aroundBody177$advice`(list, soughtFor, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun containsIgnoreCase_aroundBody176(list: List<String>?, soughtFor: String?, point: JoinPoint?): Boolean {
        // A null list throws. A null soughtFor never matches, because equals with ignoreCase
        // returns false for a null argument. Example: ["Large", "Small"] with "small" returns true
        // at the second element.
        for (item: String in list!!) {
            if (item.equals(soughtFor, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun dPToPixels(dp: Float): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_23`, null, null, Conversions.floatObject(dp))
        return Conversions.intValue(`dPToPixels_aroundBody47$advice`(dp, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun dPToPixels_aroundBody46(dp: Float, point: JoinPoint?): Int {
        // Uses the density of Resources.getSystem(), not of any Context, and truncates toward
        // zero. At density 2.75, 16 dp gives 44 px, while 10 dp gives 27.5 and becomes 27.
        return (dp * Resources.getSystem().getDisplayMetrics().density).toInt()
    }

    /**
     * Maps analytics ids to connector keys read from build configuration.
     * getMcdAnalyticsClassInstance joins this map with the server list by id.
     */
    @JvmStatic
    fun fetchAnalyticsInfoFromBuildConfig(): Map<Double?, String?> {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_15`, null, null)
        return `fetchAnalyticsInfoFromBuildConfig_aroundBody31$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Map<Double?, String?>
    }

    @JvmStatic
    fun fetchAnalyticsInfoFromBuildConfig_aroundBody30(point: JoinPoint?): Map<Double?, String?> {
        // The configured value is cast to a List, so a value of another type makes this cast
        // throw. A null value leaves the map empty through the emptiness check below.
        val list: List<*>? = BuildAppConfig.getSharedInstance().getValueForKey("analytics_build.types") as List<*>?
        val map: HashMap<Double?, String?> = HashMap()
        if (AppCoreUtils.isNotEmpty(list)) {
            // Each element is expected to be a Gson LinkedTreeMap. Gson stores untyped JSON
            // numbers as Double, which is why ids are keyed as Double? rather than Int.
            for (linkedTreeMap in list as List<LinkedTreeMap<*, *>>) {
                // An entry without id is stored under a null key, and one without the connector
                // key stores a null value. A repeated id keeps the last entry's value. Example:
                // {id: 2, analyticsConnectorkey: "K"} adds 2.0 -> "K".
                map[linkedTreeMap["id"] as Double?] = linkedTreeMap["analyticsConnectorkey"] as String?
            }
        }
        return map
    }

    @JvmStatic
    fun filterEcpId(response: CustomerProfile?): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_87`, null, null, response)
        return `filterEcpId_aroundBody175$advice`(response, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun filterEcpId_aroundBody174(response: CustomerProfile?, point: JoinPoint?): String {
        // response must be non-null. External ids are scanned in order, and the first match's app
        // id is returned as text. With no match the result is an empty string, never null, even
        // though the wrapper is typed String?.
        for (customerExternalId: CustomerExternalId in response!!.getExternalIdDetails()) {
            // The app name is lower-cased with the default locale and stripped of leading and
            // trailing characters at or below the space character. So " ECP " matches, while
            // "ecp2" does not.
            if (customerExternalId.getAppName().lowercase(Locale.getDefault()).trim { it <= ' ' } == "ecp") {
                return customerExternalId.getAppId().toString()
            }
        }
        return ""
    }

    @JvmStatic
    fun forceHideKeyboard(activity: Activity?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_35`, null, null, activity)
        `forceHideKeyboard_aroundBody71$advice`(activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun forceHideKeyboard_aroundBody70(activity: Activity?, point: JoinPoint?) {
        // Calls toggleSoftInput, which flips the keyboard state instead of only hiding it, so the
        // outcome depends on whether the keyboard was open. A null activity does nothing.
        if (activity != null) {
            (activity.getSystemService("input_method") as InputMethodManager).toggleSoftInput(1, 0)
        }
    }

    @JvmStatic
    fun fromHtml(html: String?): Spanned? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_60`, null, null, html)
        return `fromHtml_aroundBody121$advice`(html, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Spanned?
    }

    @JvmStatic
    fun fromHtml_aroundBody120(html: String?, point: JoinPoint?): Spanned? {
        // Android 7.0 and later (API 24) use the overload that takes a flags argument, passed here
        // as 0. Older releases use the single-argument form, which newer SDKs mark as deprecated.
        return if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(html, 0) else Html.fromHtml(html)
    }

    @JvmStatic
    fun getCheckinDefaultGeoConfigurations(): FoundationalCheckInConfiguration {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_11`, null, null)
        return `getCheckinDefaultGeoConfigurations_aroundBody23$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as FoundationalCheckInConfiguration
    }

    @JvmStatic
    fun getCheckinDefaultGeoConfigurations_aroundBody22(point: JoinPoint?): FoundationalCheckInConfiguration {
        // Builds a fresh default configuration on each call, so a caller may change the returned
        // object without affecting later calls.
        val foundationalCheckInConfiguration: FoundationalCheckInConfiguration =
                FoundationalCheckInConfiguration()
        // Constants from AppCoreConstants are widened to Double to match the configuration's field
        // types.
        foundationalCheckInConfiguration.proximityDistance = AppCoreConstants.DEFAULT_PROXIMITY_DISTANCE.toDouble()
        foundationalCheckInConfiguration.storeOuterRadius = 200.0
        foundationalCheckInConfiguration.checkInTrackingTimeOut =
                AppCoreConstants.DEFAULT_CHECKIN_TRACKING_TIMEOUT.toDouble()
        foundationalCheckInConfiguration.trackedStoresCount =
                AppCoreConstants.DEFAULT_TRACKED_STORES_COUNT.toDouble()
        // Divides the boundary-radius constant by 1000.0, so the stored value is a thousandth of
        // the constant. A constant of 5000 would be stored as 5.0.
        foundationalCheckInConfiguration.trackedStoresBoundaryRadius =
                AppCoreConstants.DEFAULT_TRACKED_STORES_BOUNDARY_RADIUS / 1000.0
        // One local flag drives both origin and destination tracking, so both are enabled in these
        // defaults.
        val track: Boolean = true
        foundationalCheckInConfiguration.trackStoresNearOriginOfOrder = track
        foundationalCheckInConfiguration.trackStoresNearDestinationOfOrder = track
        foundationalCheckInConfiguration.delayInNotification =
                AppCoreConstants.DEFAULT_NOTIFICATION_DELAY.toDouble()
        val trackingIntervals = ArrayList<FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval>()
        // The list is attached before it is filled. The configuration holds the same list object,
        // so the three intervals added below appear in it.
        foundationalCheckInConfiguration.trackingInterval = trackingIntervals
        // The three intervals chain end to start: -1 to 8, 8 to 1500, then 1500 to 0, each with
        // intervalOn 5. intervalOff falls from 300 to 120 to 30; the first range asks for LOW
        // accuracy and the others for HIGH. Each interval is built through the public wrapper and
        // reported separately.
        trackingIntervals.add(
                getCheckinGeoFencingtrackingInterval(-1, 8, 5, 300, "LOW"))
        trackingIntervals.add(
                getCheckinGeoFencingtrackingInterval(8, 1500, 5, 120, "HIGH"))
        trackingIntervals.add(
                getCheckinGeoFencingtrackingInterval(1500, 0, 5, 30, "HIGH"))
        return foundationalCheckInConfiguration
    }

    /**
     * The four ints are boxed into the join point's argument array in declaration order, followed
     * by the accuracy string.
     */
    @JvmStatic
    fun getCheckinGeoFencingtrackingInterval(distanceFrom: Int, distanceTo: Int, intervalOn: Int, intervalOff: Int,
                                             gpsAccuracy: String?): FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_12`, null, null,
                arrayOf<Any?>(Conversions.intObject(distanceFrom), Conversions.intObject(distanceTo),
                        Conversions.intObject(intervalOn), Conversions.intObject(intervalOff), gpsAccuracy))
        return `getCheckinGeoFencingtrackingInterval_aroundBody25$advice`(distanceFrom, distanceTo, intervalOn,
                intervalOff, gpsAccuracy, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as
                FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval
    }

    @JvmStatic
    fun getCheckinGeoFencingtrackingInterval_aroundBody24(distanceFrom: Int, distanceTo: Int, intervalOn: Int,
                                                          intervalOff: Int, gpsAccuracy: String?, point: JoinPoint?):
            FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval {
        // Copies each argument into a new interval object, widening the ints to Double.
        // gpsAccuracy is stored as given, null included.
        val foundationalCheckInTrackingInterval: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval =
                FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval()
        foundationalCheckInTrackingInterval.distanceFrom = distanceFrom.toDouble()
        foundationalCheckInTrackingInterval.distanceTo = distanceTo.toDouble()
        foundationalCheckInTrackingInterval.intervalOn = intervalOn.toDouble()
        foundationalCheckInTrackingInterval.intervalOff = intervalOff.toDouble()
        foundationalCheckInTrackingInterval.GPSAccuracyDesired = gpsAccuracy
        return foundationalCheckInTrackingInterval
    }

    @JvmStatic
    fun getCurrentLocale(): Locale? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_20`, null, null)
        return `getCurrentLocale_aroundBody41$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Locale?
    }

    @JvmStatic
    fun getCurrentLocale_aroundBody40(point: JoinPoint?): Locale? {
        // Reads the application context's configuration. API 24 and later take the first entry of
        // the locale list; earlier releases read the single locale field. A NullPointerException
        // along this chain is reported as handled and yields null, so callers must accept a null
        // Locale.
        return try {
            val configuration: Configuration = ApplicationContext.getAppContext().getResources().getConfiguration()
            if (Build.VERSION.SDK_INT >= 24) configuration.getLocales().get(0) else configuration.locale
        } catch (e: NullPointerException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            null
        }
    }

    @StringRes
    @JvmStatic
    fun getHeaderAccessibilityText(): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_97`, null, null)
        return Conversions.intValue(`getHeaderAccessibilityText_aroundBody195$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getHeaderAccessibilityText_aroundBody194(point: JoinPoint?): Int {
        // Three outcomes. Logged-out users get guest_experience, and logged-in loyalty users get
        // personalized_experience. Logged-in users without loyalty get 0, which callers must check
        // before resolving text. isLoyaltyUser is consulted only for logged-in users.
        return if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) R.string.guest_experience else if (isLoyaltyUser()) R.string.personalized_experience else 0
    }

    @JvmStatic
    fun getHeaderFooterDisableJavaScript(): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_77`, null, null)
        return `getHeaderFooterDisableJavaScript_aroundBody155$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getHeaderFooterDisableJavaScript_aroundBody154(point: JoinPoint?): String {
        // Returns a javascript: URL for a WebView to load. It makes the first footer wrapper
        // relatively positioned only if that element exists. It then clears main's top margin and
        // hides the header and two further elements without existence checks. A missing one of
        // those throws in JavaScript and stops the statements after it.
        return "javascript: if (typeof(document.getElementsByClassName('mma-footer-wrapper')[0]) != 'undefined'" + "&& document.getElementsByClassName('mma-footer-wrapper')[0] != null)" + "{document.getElementsByClassName('mma-footer-wrapper')[0].style.position = 'relative';}" + "document.getElementsByTagName('main')[0].style.marginTop='0px';" + "document.getElementsByClassName('header')[0].style.display='none';" + "document.getElementsByClassName('visible-xs-block component-social-mobile')[0].childNodes[1].style.display='none';" + "document.getElementsByClassName('list-unstyled site-map-2')[0].style.display='none';"
    }

    @DrawableRes
    @JvmStatic
    fun getHeaderIconBasedOnUser(): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_95`, null, null)
        return Conversions.intValue(`getHeaderIconBasedOnUser_aroundBody191$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getHeaderIconBasedOnUser_aroundBody190(point: JoinPoint?): Int {
        // The loyalty check picks between two drawables. isLoyaltyUser defines which users count.
        return if (isLoyaltyUser()) R.drawable.my_mcdonalds_logo else R.drawable.archus
    }

    @JvmStatic
    fun getHighlightedNutrients(): Array<String> {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_84`, null, null)
        return `getHighlightedNutrients_aroundBody169$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Array<String>
    }

    @JvmStatic
    fun getHighlightedNutrients_aroundBody168(point: JoinPoint?): Array<String> {
        // Builds a new five-element array on each call, so one caller changing it does not affect
        // others. The English labels are fixed here, not taken from resources.
        return arrayOf("Calories", "Protein", "Total Fat", "Carbohydrates", "Sodium")
    }

    /**
     * Two-argument form. It packs components and cartProduct into a new IngredientStringExtraData;
     * the six-argument overload calls this one and then sets its flags.
     */
    @JvmStatic
    fun getIngredientStringExtraData(components: List<CartProduct>?,
                                     cartProduct: CartProduct?): IngredientStringExtraData {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_17`, null, null, components, cartProduct)
        return `getIngredientStringExtraData_aroundBody35$advice`(components, cartProduct, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as IngredientStringExtraData
    }

    /**
     * Six-argument form. The three booleans and the trailing boolean are boxed for the join point
     * around the list and product, matching the descriptor's parameter order.
     */
    @JvmStatic
    fun getIngredientStringExtraData(ingredients: List<CartProduct>?, isCommaSeparator: Boolean,
                                     isHTMLFormatRequired: Boolean, isAppendPrice: Boolean,
                                     cartProduct: CartProduct?,
                                     isFromFavoriteRecent: Boolean): IngredientStringExtraData {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_16`, null, null,
                arrayOf<Any?>(ingredients, Conversions.booleanObject(isCommaSeparator),
                        Conversions.booleanObject(isHTMLFormatRequired), Conversions.booleanObject(isAppendPrice),
                        cartProduct, Conversions.booleanObject(isFromFavoriteRecent)))
        return `getIngredientStringExtraData_aroundBody33$advice`(ingredients, isCommaSeparator, isHTMLFormatRequired,
                isAppendPrice, cartProduct, isFromFavoriteRecent, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as IngredientStringExtraData
    }

    @JvmStatic
    fun getIngredientStringExtraData_aroundBody32(ingredients: List<CartProduct>?, isCommaSeparator: Boolean,
                                                  isHTMLFormatRequired: Boolean, isAppendPrice: Boolean,
                                                  cartProduct: CartProduct?, isFromFavoriteRecent: Boolean,
                                                  point: JoinPoint?): IngredientStringExtraData {
        // Delegates to the public two-argument overload. Each six-argument call therefore produces
        // a nested telemetry report for the two-argument form before its own.
        val ingredientStringExtraData: IngredientStringExtraData =
                getIngredientStringExtraData(ingredients, cartProduct)
        // The four flags are set after construction, replacing whatever the two-argument form left
        // in them.
        ingredientStringExtraData.setAppendPrice(isAppendPrice)
        ingredientStringExtraData.setCommaSeparator(isCommaSeparator)
        ingredientStringExtraData.setHTMLFormatRequired(isHTMLFormatRequired)
        ingredientStringExtraData.setFromFavoriteRecent(isFromFavoriteRecent)
        return ingredientStringExtraData
    }

    @JvmStatic
    fun getIngredientStringExtraData_aroundBody34(components: List<CartProduct>?, cartProduct: CartProduct?,
                                                  point: JoinPoint?): IngredientStringExtraData {
        // Creates a fresh object per call and stores both references as passed, null included. The
        // flag fields keep whatever IngredientStringExtraData starts with.
        val ingredientStringExtraData: IngredientStringExtraData =
                IngredientStringExtraData()
        ingredientStringExtraData.setComponents(components)
        ingredientStringExtraData.setCartProduct(cartProduct)
        return ingredientStringExtraData
    }

    /**
     * Wrapper-based variant. It fills the wrapper fields through setComponentsWrapper and
     * setCartProductWrapper instead of the CartProduct fields.
     */
    @JvmStatic
    fun getIngredientStringExtraDataNew(components: List<CartProductWrapper>?,
                                        cartProductWrapper: CartProductWrapper?): IngredientStringExtraData {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_18`, null, null, components, cartProductWrapper)
        return `getIngredientStringExtraDataNew_aroundBody37$advice`(components, cartProductWrapper, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as IngredientStringExtraData
    }

    @JvmStatic
    fun getIngredientStringExtraDataNew_aroundBody36(components: List<CartProductWrapper>?,
                                                     cartProductWrapper: CartProductWrapper?,
                                                     point: JoinPoint?): IngredientStringExtraData {
        val ingredientStringExtraData: IngredientStringExtraData =
                IngredientStringExtraData()
        // Only the wrapper fields are set. The CartProduct-based components and product fields
        // stay at their initial values, so readers of this object must use the wrapper fields.
        ingredientStringExtraData.setComponentsWrapper(components)
        ingredientStringExtraData.setCartProductWrapper(cartProductWrapper)
        return ingredientStringExtraData
    }

    @JvmStatic
    fun getIngredientsDefaultQuantity(ingredientsList: List<RecipeItem>?, productCode: String?): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_70`, null, null, ingredientsList, productCode)
        return Conversions.intValue(`getIngredientsDefaultQuantity_aroundBody141$advice`(ingredientsList, productCode,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getIngredientsDefaultQuantity_aroundBody140(ingredientsList: List<RecipeItem>?, productCode: String?,
                                                    point: JoinPoint?): Int {
        // ingredientsList must be non-null. productCode is force-unwrapped and parsed as a Long
        // for each item, so a null or non-numeric code throws on the first item, while an empty
        // list returns 0 without parsing.
        for (recipeItem: RecipeItem in ingredientsList!!) {
            if (recipeItem.getProductCode() == productCode!!.toLong()) {
                // Returns the default quantity of the first item whose code equals the parsed
                // code; later duplicates are ignored. Example: code "42" with items coded 7 and 42
                // returns the second item's default quantity. No match yields 0.
                return recipeItem.getDefaultQuantity()
            }
        }
        return 0
    }

    @JvmStatic
    fun getJavaScriptForMonopoly(kochavaDeviceId: String?, kochavaAppId: String?): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_78`, null, null, kochavaDeviceId, kochavaAppId)
        return `getJavaScriptForMonopoly_aroundBody157$advice`(kochavaDeviceId, kochavaAppId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getJavaScriptForMonopoly_aroundBody156(kochavaDeviceId: String?, kochavaAppId: String?,
                                               point: JoinPoint?): String {
        // Builds a javascript: URL wrapping an immediately invoked function. It writes three
        // console lines and, when the page defines the named setter function, passes it an object
        // holding the two id arguments. Both values are placed between single quotes without
        // escaping, so they must not contain a quote or backslash. A null argument is inserted as
        // the text null.
        return "javascript:(function() { console.log('GMA MONOPOLY CONSOLE LOG');console.log('Device - Android');console.log('function is: ' + setKochavaDetails);if (setKochavaDetails) setKochavaDetails({kochavaAppId: '" + kochavaAppId + "', kochavaDeviceId: '" + kochavaDeviceId + "'});" + "})()"
    }

    @NonNull
    @JvmStatic
    fun getMcdAnalyticsClassInstance(): Map<String?, Any?> {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_14`, null, null)
        return `getMcdAnalyticsClassInstance_aroundBody29$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Map<String?, Any?>
    }

    @JvmStatic
    fun getMcdAnalyticsClassInstance_aroundBody28(point: JoinPoint?): Map<String?, Any?> {
        // Server configuration lists the analytics types with name, id and isEnabled. The build
        // configuration supplies each id's connector key.
        val list: List<*>? = ServerConfig.getSharedInstance().getValueForKey("analytics_server.types") as List<*>?
        val map: HashMap<String?, Any?> = HashMap()
        // Goes through the public fetchAnalyticsInfoFromBuildConfig, so its telemetry report is
        // nested inside this call's report.
        val analyticsInfo: Map<Double?, String?> = fetchAnalyticsInfoFromBuildConfig()
        if (AppCoreUtils.isNotEmpty(list)) {
            for (linkedTreeMap in list as List<LinkedTreeMap<*, *>>) {
                // isEnabled is force-unwrapped. An entry without the flag throws
                // NullPointerException and stops the whole scan.
                val isEnabled: Boolean = (linkedTreeMap["isEnabled"] as Boolean?)!!
                val id: Double? = linkedTreeMap["id"] as Double?
                if (isEnabled && id!!.toInt() != 3) {
                    // Stores, under the entry's name, what AppCoreUtils.getClassInstance returns
                    // for the connector key found by id. The cast throws if that object is not an
                    // IMcDAnalytics. Example: server {name: "A", id: 2, isEnabled: true} plus
                    // build {id: 2, analyticsConnectorkey: "K"} stores the instance for "K" under
                    // "A".
                    map[linkedTreeMap["name"] as String?] =
                            AppCoreUtils.getClassInstance(analyticsInfo[id]) as IMcDAnalytics?
                }
            }
        }
        return map
    }

    /**
     * selectedMarketParams must be non-null. language is the market's default, and
     * languageSupported is the market's list of language tags.
     */
    @JvmStatic
    fun getPreferredLanguage_aroundBody124(selectedMarketParams: LinkedTreeMap<*, *>?, point: JoinPoint?): String? {
        val language: String? = selectedMarketParams!!["language"] as String?
        val languageSupported: List<String>? = selectedMarketParams["languageSupported"] as List<String>?
        if (EmptyChecker.isEmpty(languageSupported)) {
            return language
        }
        // Uses the system configuration's locale list, in the user's preference order, not the
        // app's own resources.
        val locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())
        // Device locales form the outer loop, so the user's order decides between candidates. With
        // locales [es_US, en_US] and supported ["en-US", "es-US"], "es-US" wins because Spanish is
        // tried first.
        for (i in 0 until locales.size()) {
            for (next: String in languageSupported!!) {
                // Only the part before the first hyphen is compared: "zh-Hant-TW" splits into "zh"
                // and "Hant-TW". The full supported tag, not the prefix, is what gets returned.
                val languageCode: String = next.split("-".toRegex(), 2)[0]
                // Building a Locale from the prefix puts it in the same form getLanguage gives for
                // the device locale. Region and script never take part in the match.
                if (locales.get(i)!!.getLanguage() == Locale(languageCode).getLanguage()) {
                    return next
                }
            }
        }
        return language
    }

    /**
     * Resolves the preferred language for the market id saved in preferences.
     */
    @JvmStatic
    fun getPreferredLanguage(): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_61`, null, null)
        return `getPreferredLanguage_aroundBody123$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getPreferredLanguage_aroundBody122(point: JoinPoint?): String? {
        // Chains three public calls: market id, then market map, then preferred language, each
        // with its own telemetry report. If getSDKParams returns null, the one-argument form
        // throws at its force-unwrap.
        return getPreferredLanguage(getSDKParams(getSelectedMarketId()))
    }

    @JvmStatic
    fun getPrice(price: Double): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_99`, null, null, Conversions.doubleObject(price))
        return `getPrice_aroundBody199$advice`(price, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getPrice_aroundBody198(price: Double, point: JoinPoint?): String {
        // NumberFormat for Locale.ENGLISH uses a period as decimal separator regardless of device
        // settings, and it is cast to DecimalFormat so a pattern can be applied. A new instance is
        // built on each call, so no formatter is shared across threads.
        val decimalFormat: DecimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as
                DecimalFormat
        // With English symbols, the localized pattern reads like a plain one: at least one integer
        // digit and exactly two decimals. Examples: 3.5 becomes "3.50", 12 becomes "12.00", and
        // 0.456 becomes "0.46".
        decimalFormat.applyLocalizedPattern("#0.00")
        return decimalFormat.format(price)
    }

    @JvmStatic
    fun getPunchCardExpiryDateString(date: Date?, dateFormat: String?): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_69`, null, null, date, dateFormat)
        return `getPunchCardExpiryDateString_aroundBody139$advice`(date, dateFormat, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getPunchCardExpiryDateString_aroundBody138(date: Date?, dateFormat: String?,
                                                   point: JoinPoint?): String {
        // A non-empty format is trimmed and used; a null or empty one falls back to MM/dd/yyyy.
        // Both use the default locale. A format made only of spaces is not empty, trims to an
        // empty pattern, and then formats every date as an empty string.
        val simpleDateFormat: SimpleDateFormat
        if (!TextUtils.isEmpty(dateFormat)) {
            simpleDateFormat = SimpleDateFormat(dateFormat!!.trim { it <= ' ' })
        } else {
            simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        }
        // date is passed as is, so a null date makes format throw.
        return simpleDateFormat.format(date)
    }

    /**
     * Never returns null: a null product, or one without choices, yields an empty list.
     */
    @JvmStatic
    fun getRealChoices(cartProduct: CartProduct?): List<CartProduct> {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_75`, null, null, cartProduct)
        return `getRealChoices_aroundBody151$advice`(cartProduct, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<CartProduct>
    }

    @JvmStatic
    fun getRealChoices_aroundBody150(cartProduct: CartProduct?, point: JoinPoint?): List<CartProduct> {
        val arrayList: ArrayList<CartProduct> = ArrayList()
        if (cartProduct != null) {
            val choices: List<CartProduct>? = cartProduct.getChoices()
            if (choices != null) {
                // Goes through the public calculateRealChoice, which fills arrayList in place and
                // reports separately. That method defines how quantities expand.
                calculateRealChoice(arrayList, choices)
            }
        }
        return arrayList
    }

    @JvmStatic
    fun getSDKParams(selectedSdkMarketId: String?): LinkedTreeMap<*, *>? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_79`, null, null, selectedSdkMarketId)
        return `getSDKParams_aroundBody159$advice`(selectedSdkMarketId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as LinkedTreeMap<*, *>?
    }

    @JvmStatic
    fun getSDKParams_aroundBody158(selectedSdkMarketId: String?, point: JoinPoint?): LinkedTreeMap<*, *>? {
        // Pure delegation to AppCoreUtils.getCurrentMarketMap with the id as given. Whatever it
        // returns, null included, is reported and passed back.
        return AppCoreUtils.getCurrentMarketMap(selectedSdkMarketId)
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_25`, null, null, context)
        return Conversions.intValue(`getScreenHeight_aroundBody51$advice`(context, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getScreenHeight_aroundBody50(context: Context?, point: JoinPoint?): Int {
        // context must be non-null. The height, in pixels, comes from that context's own display
        // metrics.
        return context!!.getResources().getDisplayMetrics().heightPixels
    }

    /**
     * The no-argument form reads system-wide metrics, so it needs no Context. The Context overload
     * reads the given context's metrics instead, which can differ when that context carries its
     * own configuration.
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_26`, null, null)
        return Conversions.intValue(`getScreenWidth_aroundBody53$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getScreenWidth_aroundBody52(point: JoinPoint?): Int {
        return Resources.getSystem().getDisplayMetrics().widthPixels
    }

    @JvmStatic
    fun getScreenWidth_aroundBody56(context: Context?, point: JoinPoint?): Int {
        // Body for the Context overload; context must be non-null.
        return context!!.getResources().getDisplayMetrics().widthPixels
    }

    @JvmStatic
    fun getSelectedMarketId(): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_80`, null, null)
        return `getSelectedMarketId_aroundBody161$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getSelectedMarketId_aroundBody160(point: JoinPoint?): String? {
        // Reads the saved market id from the named preferences file, opened with mode 0. When the
        // key is absent, the built-in default id string is returned.
        return ApplicationContext.getAppContext().getSharedPreferences("com.mcd",
                0).getString("PREF_SELECTED_MARKET_ID", "us_int")
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_29`, null, null, activity)
        `hideKeyboard_aroundBody59$advice`(activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun hideKeyboard_aroundBody58(activity: Activity?, point: JoinPoint?) {
        // A null activity does nothing.
        if (activity != null) {
            // With a focused view, the keyboard is hidden using that view's window token. With no
            // focused view there is no token, so the method falls back to changing the window's
            // soft input mode.
            if (activity.getCurrentFocus() != null) {
                (activity.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(activity.getCurrentFocus()!!.getWindowToken(), 0)
            } else {
                // Falls back to softInputStateHideKeyboard, which uses runOnUiThread. Called off
                // the UI thread, the window change happens after this method returns.
                softInputStateHideKeyboard(activity)
            }
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View?, activity: Activity?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_30`, null, null, view, activity)
        `hideKeyboard_aroundBody61$advice`(view, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun hideKeyboard_aroundBody60(view: View?, activity: Activity?, point: JoinPoint?) {
        // Does nothing unless both view and activity are non-null.
        if (activity != null && view != null) {
            val inputMethodManager: InputMethodManager = activity.getSystemService("input_method") as
                    InputMethodManager
            // The order is show, focus, hide. The keyboard is requested for the view, the view
            // takes focus, and the keyboard is then hidden using the view's window token. Focus
            // ends on the view with no keyboard open.
            inputMethodManager.showSoftInput(view, 0)
            view.requestFocus()
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    @JvmStatic
    fun initAnalytics() {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_13`, null, null)
        `initAnalytics_aroundBody27$advice`(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun initAnalytics_aroundBody26(point: JoinPoint?) {
        // Builds the analytics map through the public getMcdAnalyticsClassInstance. It then passes
        // the map to AnalyticsHelper with a WeakReference to the application context, which does
        // not keep the context alive.
        val mcdAnalyticsClassInstance: Map<String?, Any?> = getMcdAnalyticsClassInstance()
        AnalyticsHelper.initialize(WeakReference<Context>(ApplicationContext.getAppContext()), mcdAnalyticsClassInstance)
    }

    @JvmStatic
    fun isAlphaNumeric(string: String?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_5`, null, null, string)
        return Conversions.booleanValue(`isAlphaNumeric_aroundBody11$advice`(string, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAlphaNumeric_aroundBody10(string: String?, point: JoinPoint?): Boolean {
        // The whole string must be ASCII letters and digits, and the star also allows an empty
        // string. "" and "abc123" pass; "abc-1" and "é" fail. A null string throws.
        return Pattern.matches("^[a-zA-Z0-9]*$", string!!)
    }

    @JvmStatic
    fun isAutoSelectChoice(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_51`, null, null)
        return Conversions.booleanValue(`isAutoSelectChoice_aroundBody103$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAutoSelectChoice_aroundBody102(point: JoinPoint?): Boolean {
        // Configuration switch read on every call. The other flag getters in this object follow
        // the same pattern, each with its own key.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.autoSelectSingleChoice")
    }

    /**
     * Automation flags live in the local cache under fixed keys and default to false when never
     * written. The matching setters below write the same keys.
     */
    @JvmStatic
    fun isAutomationEnable(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_85`, null, null)
        return Conversions.booleanValue(`isAutomationEnable_aroundBody171$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAutomationEnable_aroundBody170(point: JoinPoint?): Boolean {
        // This key is "Automation" with a capital A, while the hero and immersive flags use
        // lower-case keys. Keys must be copied exactly when adding readers or writers.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("Automation", false)
    }

    @JvmStatic
    fun isAutomationHeroEnable(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_91`, null, null)
        return Conversions.booleanValue(`isAutomationHeroEnable_aroundBody183$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAutomationHeroEnable_aroundBody182(point: JoinPoint?): Boolean {
        // Pairs with setAutomationHeroEnable, which writes the same key.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("automation_hero", false)
    }

    @JvmStatic
    fun isAutomationImmersiveEnable(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_89`, null, null)
        return Conversions.booleanValue(`isAutomationImmersiveEnable_aroundBody179$advice`(point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isAutomationImmersiveEnable_aroundBody178(point: JoinPoint?): Boolean {
        // Pairs with setAutomationImmersiveEnable, which also clears immersive campaign state when
        // the flag is turned off.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("automation_immersive", false)
    }

    /**
     * Sets the one-shot flag that launchActivityViaDeepLinking consumes. Call it right before that
     * method to tag the next deep link as coming from a button.
     */
    @JvmStatic
    fun isButtonClick(isButtonClick: Boolean) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_64`, null, null, Conversions.booleanObject(isButtonClick))
        `isButtonClick_aroundBody129$advice`(isButtonClick, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun isButtonClick_aroundBody128(isButtonClick: Boolean, point: JoinPoint?) {
        // Overwrites the flag without checking its previous value. Two true calls before one
        // launch still tag only that launch, since the launch clears it.
        isFromButtonClick = isButtonClick
    }

    @JvmStatic
    fun isCurrentDateLiesBetweenDaterange(dateFormat: DateFormat?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_82`, null, null, dateFormat)
        return Conversions.booleanValue(`isCurrentDateLiesBetweenDaterange_aroundBody165$advice`(dateFormat, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isCurrentDateLiesBetweenDaterange_aroundBody164(dateFormat: DateFormat?, point: JoinPoint?): Boolean {
        // Compares the current instant against dates in MM/dd/yyyy, parsed with the default locale
        // and time zone. The formatter is created per call.
        val date: Date = Date()
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        // dateFormat must be non-null. Its startDate and endDate strings are checked for emptiness
        // before parsing, and if either is empty the result is false.
        val startDate: String? = dateFormat!!.startDate
        val endDate: String? = dateFormat.endDate
        if (!AppCoreUtils.isEmpty(startDate) && !AppCoreUtils.isEmpty(endDate)) {
            try {
                val parsedStartDate: Date? = simpleDateFormat.parse(startDate!!)
                val parsedEndDate: Date? = simpleDateFormat.parse(endDate!!)
                val calendar: Calendar = Calendar.getInstance()
                // The end date is loaded into a Calendar and three of its fields are set to fixed
                // values. The adjusted end instant, not the parsed one, is the upper bound below.
                calendar.setTime(parsedEndDate)
                calendar.set(11, 23)
                calendar.set(12, 59)
                calendar.set(13, 59)
                val time: Date = calendar.getTime()
                // Both bounds are inclusive through the negated before and after tests. The date
                // range alone is not enough: isCurrentTimeLiesBetweenTimeRange must also pass, so
                // a dateFormat without a time window never returns true here.
                if (!date.before(parsedStartDate) && !date.after(time) && isCurrentTimeLiesBetweenTimeRange(dateFormat)) {
                    return true
                }
            } catch (e: ParseException) {
                // A malformed date is logged at debug level and reported as handled, and the
                // method falls through to false.
                McDLog.debug("AppCoreUtilsExtended", e.getLocalizedMessage(), e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return false
    }

    @JvmStatic
    fun isCurrentTimeLiesBetweenTimeRange(dateFormat: DateFormat?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_83`, null, null, dateFormat)
        return Conversions.booleanValue(`isCurrentTimeLiesBetweenTimeRange_aroundBody167$advice`(dateFormat, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isCurrentTimeLiesBetweenTimeRange_aroundBody166(dateFormat: DateFormat?, point: JoinPoint?): Boolean {
        // Works on hour and minute only. Start, end and now are all parsed from HH:mm text, so
        // they land on the same base day and only clock time is compared.
        val date: Date = Date()
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm")
        // A missing time object returns false before anything is parsed.
        if (dateFormat!!.time == null) {
            return false
        }
        val start: String? = dateFormat.time!!.getStart()
        val end: String? = dateFormat.time!!.getEnd()
        if (!AppCoreUtils.isEmpty(start) && !AppCoreUtils.isEmpty(end)) {
            try {
                val parsedStart: Date? = simpleDateFormat.parse(start!!)
                val parsedEnd: Date? = simpleDateFormat.parse(end!!)
                // Formatting now to HH:mm and parsing it back drops the date, seconds and
                // milliseconds, so now compares directly with the two parsed bounds.
                val parsedNow: Date = simpleDateFormat.parse(simpleDateFormat.format(date))!!
                // Inclusive at both ends: with start 09:00 and end 17:30, 17:30 matches and 17:31
                // does not. When end is earlier than start, as with 22:00 to 02:00, no time passes
                // both tests, so the result is false.
                if (!parsedNow.before(parsedStart) && !parsedNow.after(parsedEnd)) {
                    return true
                }
            } catch (e: ParseException) {
                // Parse failures are logged and reported as in the date check, then the method
                // returns false.
                McDLog.debug("AppCoreUtilsExtended", e.getLocalizedMessage(), e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return false
    }

    @JvmStatic
    fun isCustomizationCancelDialogEnable(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_8`, null, null)
        return Conversions.booleanValue(`isCustomizationCancelDialogEnable_aroundBody17$advice`(point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isCustomizationCancelDialogEnable_aroundBody16(point: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.customizationCancelDialog")
    }

    /**
     * Decides whether an offer may be used at the restaurant currently chosen in the order module.
     */
    @JvmStatic
    fun isDealSupportedAtCurrentRestaurant(offerInfo: OfferInfo?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_94`, null, null, offerInfo)
        return Conversions.booleanValue(`isDealSupportedAtCurrentRestaurant_aroundBody189$advice`(offerInfo, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isDealSupportedAtCurrentRestaurant_aroundBody188(offerInfo: OfferInfo?, point: JoinPoint?): Boolean {
        // offerInfo must be non-null.
        val participatingRestaurants: List<String>? = offerInfo!!.getParticipatingRestaurants()
        val currentRestaurantId: Long? = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()
        // True when the offer lists no restaurants, when no current restaurant is set, or when the
        // list contains the current id as a decimal string. Example: list ["123", "456"] is true
        // for id 456 and false for id 789.
        return AppCoreUtils.isEmpty(participatingRestaurants) || currentRestaurantId == null
                || participatingRestaurants!!.contains(currentRestaurantId.toString())
    }

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_2`, null, null, a, b)
        return Conversions.booleanValue(`isEqual_aroundBody5$advice`(a, b, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isEqual_aroundBody4(a: String?, b: String?, point: JoinPoint?): Boolean {
        // Two nulls are not equal here, unlike Kotlin's ==; any null returns false. The length
        // test only short-cuts unequal lengths. Equal lengths fall through to the full comparison,
        // which is case-sensitive.
        if (a != null && b != null && a.length == b.length) {
            return a == b
        }
        return false
    }

    @JvmStatic
    fun isLoyaltyUser(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_96`, null, null)
        return Conversions.booleanValue(`isLoyaltyUser_aroundBody193$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isLoyaltyUser_aroundBody192(point: JoinPoint?): Boolean {
        // A loyalty user needs the deal-loyalty module to report loyalty enabled and the account
        // not to be marked as opted out. The account check is skipped when loyalty is disabled.
        return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
    }

    @JvmStatic
    fun isMetricSystem(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_67`, null, null)
        return Conversions.booleanValue(`isMetricSystem_aroundBody135$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isMetricSystem_aroundBody134(point: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("interface.storelocator.metricSystem")
    }

    @JvmStatic
    fun isNonNullItemsArray(array: Array<Any?>?): Boolean {
        // The array is cast to Any? so Factory.makeJP receives it as one argument instead of
        // treating it as the join point's whole argument list.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_71`, null, null, array as Any?)
        return Conversions.booleanValue(`isNonNullItemsArray_aroundBody143$advice`(array, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isNonNullItemsArray_aroundBody142(array: Array<Any?>?, point: JoinPoint?): Boolean {
        // Null and empty arrays return false. Otherwise the first null element returns false, and
        // an array with no nulls returns true. Example: [a, null] is false and [a, b] is true.
        if (array != null && array.size > 0) {
            for (item: Any? in array) {
                if (item == null) {
                    return false
                }
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun isNutritionFeatureEnabled(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_53`, null, null)
        return Conversions.booleanValue(`isNutritionFeatureEnabled_aroundBody107$advice`(point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isNutritionFeatureEnabled_aroundBody106(point: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey(
                "user_interface.modules.shouldShowNutritionModule")
    }

    @JvmStatic
    fun isPaymentDisclaimerLinkEnable(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_7`, null, null)
        return Conversions.booleanValue(`isPaymentDisclaimerLinkEnable_aroundBody15$advice`(point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isPaymentDisclaimerLinkEnable_aroundBody14(point: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.paymentDisclaimerLinkEnabled")
    }

    /**
     * Default double-tap guard: two calls closer than 1500 ms count as recent.
     */
    @JvmStatic
    fun isRecentlyClicked(elapsedRealTime: Long, lastClickTime: Long): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_21`, null, null,
                Conversions.longObject(elapsedRealTime), Conversions.longObject(lastClickTime))
        return Conversions.booleanValue(`isRecentlyClicked_aroundBody43$advice`(elapsedRealTime, lastClickTime, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isRecentlyClicked(elapsedRealTime: Long, lastClickTime: Long, doubleTapIntervalTime: Long): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_22`, null, null,
                arrayOf<Any?>(Conversions.longObject(elapsedRealTime), Conversions.longObject(lastClickTime),
                        Conversions.longObject(doubleTapIntervalTime)))
        return Conversions.booleanValue(`isRecentlyClicked_aroundBody45$advice`(elapsedRealTime, lastClickTime,
                doubleTapIntervalTime, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isRecentlyClicked_aroundBody42(elapsedRealTime: Long, lastClickTime: Long, point: JoinPoint?): Boolean {
        // Strictly less than. With elapsedRealTime 10000 and lastClickTime 9000, the gap is 1000
        // and the result is true; a gap of exactly 1500 gives false. A lastClickTime later than
        // elapsedRealTime gives a negative gap, and the result is true.
        return elapsedRealTime - lastClickTime < 1500L
    }

    @JvmStatic
    fun isRecentlyClicked_aroundBody44(elapsedRealTime: Long, lastClickTime: Long, doubleTapIntervalTime: Long,
                                       point: JoinPoint?): Boolean {
        // Same test with a caller-chosen window. With a 300 ms window, a 250 ms gap returns true
        // and a 300 ms gap returns false. Both times have to come from the same clock for the
        // difference to mean anything.
        return elapsedRealTime - lastClickTime < doubleTapIntervalTime
    }

    @JvmStatic
    fun isShowNestedChoice(): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_52`, null, null)
        return Conversions.booleanValue(`isShowNestedChoice_aroundBody105$advice`(point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isShowNestedChoice_aroundBody104(point: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.showNestedChoice")
    }

    @JvmStatic
    fun isToday(date: Date?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_46`, null, null, date)
        return Conversions.booleanValue(`isToday_aroundBody93$advice`(date, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isToday_aroundBody92(date: Date?, point: JoinPoint?): Boolean {
        // date must be non-null. DateUtils.isToday compares calendar days in the device's default
        // time zone, not a rolling 24-hour window.
        return DateUtils.isToday(date!!.getTime())
    }

    @JvmStatic
    fun isYesterday(date: Date?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_45`, null, null, date)
        return Conversions.booleanValue(`isYesterday_aroundBody91$advice`(date, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun isYesterday_aroundBody90(date: Date?, point: JoinPoint?): Boolean {
        // Shifts the date forward one day and asks whether that lands on today. A time late
        // yesterday plus a day falls today, so it counts; a time two days ago plus a day is
        // yesterday, so it does not.
        return DateUtils.isToday(date!!.getTime() + DateUtils.DAY_IN_MILLIS)
    }

    @JvmStatic
    fun joinList(separator: String?, input: List<String>?): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_98`, null, null, separator, input)
        return `joinList_aroundBody197$advice`(separator, input, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun joinList_aroundBody196(separator: String?, input: List<String>?, point: JoinPoint?): String {
        // A null or empty list returns an empty string without using the separator.
        if (input == null || input.size <= 0) {
            return ""
        }
        val sb: StringBuilder = StringBuilder()
        // The separator goes only between elements: ["a", "b", "c"] with ", " gives "a, b, c". A
        // null separator is appended by StringBuilder as the text null.
        for (i in 0 until input.size) {
            sb.append(input[i])
            if (i != input.size - 1) {
                sb.append(separator)
            }
        }
        return sb.toString()
    }

    /**
     * Routes a link through DeepLinkRouter in a new task. Invalid input is reported through
     * PerfAnalyticsInteractor instead of throwing.
     */
    @JvmStatic
    fun launchActivityViaDeepLinking(context: Context?, link: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_65`, null, null, context, link)
        `launchActivityViaDeepLinking_aroundBody131$advice`(context, link, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun launchActivityViaDeepLinking_aroundBody130(context: Context?, link: String?, point: JoinPoint?) {
        // An empty link or a null context is reported as an invalid deep link, and nothing is
        // started.
        if (AppCoreUtils.isEmpty(link) || context == null) {
            PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(link)
            return
        }
        // The parsed Uri becomes the intent's data. The else branch reports the link the same way
        // as empty input.
        val parse: Uri? = Uri.parse(link)
        if (parse != null) {
            // The target component is resolved through the application context, while the launch
            // itself uses the passed context.
            val intent: Intent = Intent(context.getApplicationContext(), DeepLinkRouter::class.java)
            // The new-task flag lets the launch work even when the passed context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setData(parse)
            // Consumes the one-shot flag. The extra is added and the flag cleared through the
            // isButtonClick wrapper, so only this launch carries LaunchType ButtonClick. When the
            // flag is false, nothing is added.
            if (isFromButtonClick) {
                intent.putExtra("LaunchType", "ButtonClick")
                isButtonClick(false)
            }
            context.startActivity(intent)
        } else {
            PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(link)
        }
    }

    @JvmStatic
    fun makeCall(callTo: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_41`, null, null, callTo)
        `makeCall_aroundBody83$advice`(callTo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun makeCall_aroundBody82(callTo: String?, point: JoinPoint?) {
        // The DIAL action opens the dialer with the number filled in and leaves placing the call
        // to the user.
        val intent: Intent = Intent("android.intent.action.DIAL")
        // The intent is started from the application context, which is not an activity, so the
        // new-task flag is needed. setFlags replaces any other flags on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // callTo is concatenated without encoding, so a null number yields the text tel:null.
        intent.setData(Uri.parse("tel:" + callTo))
        ApplicationContext.getAppContext().startActivity(intent)
    }

    @JvmStatic
    fun metersToKilometers(meters: Double): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_66`, null, null, Conversions.doubleObject(meters))
        return `metersToKilometers_aroundBody133$advice`(meters, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun metersToKilometers_aroundBody132(meters: Double, point: JoinPoint?): String {
        // Formats with one decimal and keeps the leading zero. The default locale decides the
        // decimal separator.
        val decimalFormat: DecimalFormat = DecimalFormat("#0.0")
        val kilometers: Double = meters / 1000.0
        // A zero after rounding is shown as plain "0": 30 m is 0.03 km, formats to "0.0" and
        // returns "0". 1234 m returns "1.2".
        return if (decimalFormat.format(kilometers) == "0.0") "0" else decimalFormat.format(kilometers)
    }

    @JvmStatic
    fun milesToMeters(miles: Double): Double {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_68`, null, null, Conversions.doubleObject(miles))
        return Conversions.doubleValue(`milesToMeters_aroundBody137$advice`(miles, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun milesToMeters_aroundBody136(miles: Double, point: JoinPoint?): Double {
        // Uses 1609.344 meters per international mile, so 2 miles give 3218.688.
        return miles * 1609.344
    }

    /**
     * Returns its own argument after the advice, so the caller receives the same Intent object,
     * changed in place by the body.
     */
    @JvmStatic
    fun modifyIntentForFragment(intent: Intent?): Intent? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_9`, null, null, intent)
        // The advice's return value is ignored; the reference passed in is what comes back.
        `modifyIntentForFragment_aroundBody19$advice`(intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        return intent
    }

    @JvmStatic
    fun modifyIntentForFragment_aroundBody18(intent: Intent?, point: JoinPoint?): Intent? {
        // Adds one boolean extra when the process-wide current fragment type is one of the three
        // favorites types; any other type adds nothing. intent is force-unwrapped only inside a
        // matching branch, so a null intent with another type passes through.
        if (AppCoreConstants.getCurrentFragmentType().equals(AppCoreConstants.FragmentType.ACCOUNT_FAVORITES)) {
            intent!!.putExtra("LAUNCH_FAVORITE_FRAGMENT", true)
        } else if (AppCoreConstants.getCurrentFragmentType().equals(AppCoreConstants.FragmentType.ACCOUNT_FAVORITES_ORDER)) {
            intent!!.putExtra("LAUNCH_FAVORITE_ORDER_FRAGMENT", true)
        } else if (AppCoreConstants.getCurrentFragmentType().equals(AppCoreConstants.FragmentType.ACCOUNT_FAVORITES_RESTAURENT)) {
            intent!!.putExtra("LAUNCH_FAVORITE_RESTAURENT_FRAGMENT", true)
        }
        // Always resets the global type to ACCOUNT afterwards. A second call with no new type set
        // in between adds no extra, so the marker works once.
        AppCoreConstants.setCurrentFragmentType(AppCoreConstants.FragmentType.ACCOUNT)
        return intent
    }

    @JvmStatic
    fun navigateToAppStore(context: Context?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_43`, null, null, context)
        `navigateToAppStore_aroundBody87$advice`(context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun navigateToAppStore_aroundBody86(context: Context?, point: JoinPoint?) {
        // The store URL comes from server configuration. A null or empty value skips the launch
        // and shows the generic error.
        val string: String? = ServerConfig.getSharedInstance().getValueForKey<String?>("urls.rate_this_app.android_app_google_play_url")
        if (!AppCoreUtils.isNullOrEmpty(string)) {
            try {
                // Builds a VIEW intent in a new task and starts it from the passed context, which
                // must be non-null.
                val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(string))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            } catch (e: Exception) {
                (context as BaseActivity).showErrorNotification(R.string.error_generic, false, true,
                        AlertType.WARNING)
                // Any launch failure, such as no app able to open the URL, shows the generic
                // warning, logs at error level and is reported as handled. Both error paths cast
                // context to BaseActivity, so context must be one for them to complete.
                McDLog.error("AppCoreUtilsExtended", e.getLocalizedMessage(), e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        } else {
            (context as BaseActivity).showErrorNotification(R.string.error_generic, false, true,
                    AlertType.WARNING)
        }
    }

    @JvmStatic
    fun navigateToPaymentScreen(activity: Activity?, requestCode: Int, bundle: Bundle?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_59`, null, null,
                arrayOf<Any?>(activity, Conversions.intObject(requestCode), bundle))
        `navigateToPaymentScreen_aroundBody119$advice`(activity, requestCode, bundle, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun navigateToPaymentScreen_aroundBody118(activity: Activity?, requestCode: Int, bundle: Bundle?,
                                              point: JoinPoint?) {
        // Pure delegation: the activity, request code and bundle pass unchanged to the payment
        // module's launchPaymentScreen.
        DataSourceHelper.getPaymentModuleInteractor().launchPaymentScreen(activity, requestCode, bundle)
    }

    @JvmStatic
    fun openInBrowser(context: Context?, url: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_42`, null, null, context, url)
        `openInBrowser_aroundBody85$advice`(context, url, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun openInBrowser_aroundBody84(context: Context?, url: String?, point: JoinPoint?) {
        // Starts a VIEW intent from the given context without a new-task flag, and does not catch
        // failures, so they reach the caller. context must be non-null.
        val intent: Intent = Intent("android.intent.action.VIEW")
        intent.setData(Uri.parse(url))
        context!!.startActivity(intent)
    }

    @JvmStatic
    fun pixelsToDp(pixels: Float): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_24`, null, null, Conversions.floatObject(pixels))
        return Conversions.intValue(`pixelsToDp_aroundBody49$advice`(pixels, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun pixelsToDp_aroundBody48(pixels: Float, point: JoinPoint?): Int {
        // Inverse of dPToPixels, with the same system density and truncation: 100 px at density
        // 2.75 is 36.36 dp and returns 36.
        return (pixels / Resources.getSystem().getDisplayMetrics().density).toInt()
    }

    /**
     * Replaces the current fragment through BaseActivity.replaceFragment, using the same four
     * slide animations as the add helpers.
     */
    @JvmStatic
    fun replaceToFragmentWithAnimation(activity: Activity?, fragment: Fragment?, backStackTag: String?,
                                       newTag: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_56`, null, null,
                arrayOf<Any?>(activity, fragment, backStackTag, newTag))
        `replaceToFragmentWithAnimation_aroundBody113$advice`(activity, fragment, backStackTag, newTag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun replaceToFragmentWithAnimation_aroundBody112(activity: Activity?, fragment: Fragment?,
                                                     backStackTag: String?, newTag: String?,
                                                     point: JoinPoint?) {
        // A null activity does nothing. Otherwise the keyboard is hidden first, and the activity
        // must be a BaseActivity for the cast to succeed.
        if (activity != null) {
            hideKeyboard(activity)
            (activity as BaseActivity).replaceFragment(fragment, backStackTag, newTag, R.anim.slide_in_right, R
                    .anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    @JvmStatic
    fun setAnalyticsContentVersion(isImmersive: Boolean, isUnavailable: Boolean) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_93`, null, null,
                Conversions.booleanObject(isImmersive), Conversions.booleanObject(isUnavailable))
        `setAnalyticsContentVersion_aroundBody187$advice`(isImmersive, isUnavailable, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setAnalyticsContentVersion_aroundBody186(isImmersive: Boolean, isUnavailable: Boolean,
                                                 point: JoinPoint?) {
        // isImmersive overrides the other flag: (true, any) tracks Immersive, (false, true) tracks
        // Unavailable, and (false, false) tracks Regular.
        val contentVersion: String
        if (isUnavailable) {
            contentVersion = "Unavailable"
        } else {
            contentVersion = "Regular"
        }
        // Exactly one content-version value is sent per call, to the instance returned by
        // AnalyticsHelper.getOrInitInstance.
        AnalyticsHelper.getOrInitInstance().trackContentVersion(if (isImmersive) "Immersive" else contentVersion)
    }

    @JvmStatic
    fun setAutomationEnable(enable: Boolean) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_86`, null, null, Conversions.booleanObject(enable))
        `setAutomationEnable_aroundBody173$advice`(enable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setAutomationEnable_aroundBody172(enable: Boolean, point: JoinPoint?) {
        // Writes the key that isAutomationEnable reads.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("Automation", enable)
    }

    @JvmStatic
    fun setAutomationHeroEnable(enable: Boolean) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_92`, null, null, Conversions.booleanObject(enable))
        `setAutomationHeroEnable_aroundBody185$advice`(enable, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setAutomationHeroEnable_aroundBody184(enable: Boolean, point: JoinPoint?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("automation_hero", enable)
    }

    @JvmStatic
    fun setAutomationImmersiveEnable(enable: Boolean) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_90`, null, null, Conversions.booleanObject(enable))
        `setAutomationImmersiveEnable_aroundBody181$advice`(enable, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setAutomationImmersiveEnable_aroundBody180(enable: Boolean, point: JoinPoint?) {
        // Turning the flag off clears immersive campaign state through ImmersiveCampaignHelper
        // before the value is stored. Turning it on only stores the value.
        if (!enable) {
            ImmersiveCampaignHelper.clearImmersive()
        }
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("automation_immersive", enable)
    }

    /**
     * Marks an input as invalid by changing its parent's background, not the view's own.
     */
    @JvmStatic
    fun setErrorBackground(inputLayout: View?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_48`, null, null, inputLayout)
        `setErrorBackground_aroundBody97$advice`(inputLayout, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * inputLayout must be non-null, and its parent must be a ViewGroup. A detached view has a null
     * parent, and the cast throws.
     */
    @JvmStatic
    fun setErrorBackground_aroundBody96(inputLayout: View?, point: JoinPoint?) {
        (inputLayout!!.getParent() as ViewGroup).setBackgroundResource(R.drawable.input_bg_login_error)
    }

    @JvmStatic
    fun setErrorBackgroundSignup(inputLayout: View?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_49`, null, null, inputLayout)
        `setErrorBackgroundSignup_aroundBody99$advice`(inputLayout, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setErrorBackgroundSignup_aroundBody98(inputLayout: View?, point: JoinPoint?) {
        // Same parent rule as setErrorBackground. The drawable depends on passwordless
        // registration: input_layout_error_background when it is enabled, input_signup_error
        // otherwise.
        val viewGroup: View = inputLayout!!.getParent() as ViewGroup
        if (!DataSourceHelper.getAccountProfileInteractor().isPasswordLessRegistrationEnabled()) {
            viewGroup.setBackgroundResource(R.drawable.input_signup_error)
        } else {
            viewGroup.setBackgroundResource(R.drawable.input_layout_error_background)
        }
    }

    @JvmStatic
    fun setGreyFilter(imageView: ImageView?, alphaValue: Float, imageSaturation: Float) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_3`, null, null,
                arrayOf<Any?>(imageView, Conversions.floatObject(alphaValue), Conversions.floatObject(imageSaturation)))
        `setGreyFilter_aroundBody7$advice`(imageView, alphaValue, imageSaturation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setGreyFilter_aroundBody6(imageView: ImageView?, alphaValue: Float, imageSaturation: Float,
                                  point: JoinPoint?) {
        // Builds a saturation matrix: 0 gives greyscale, 1 keeps the original colors, and values
        // in between blend. alphaValue is then applied as the view's alpha, from 0 (transparent)
        // to 1 (opaque).
        val colorMatrix: ColorMatrix = ColorMatrix()
        colorMatrix.setSaturation(imageSaturation)
        // imageView must be non-null. The new filter replaces any color filter already set on the
        // view.
        imageView!!.setColorFilter(ColorMatrixColorFilter(colorMatrix))
        imageView.setAlpha(alphaValue)
    }

    /**
     * Replaces the view's layout parameters with new FrameLayout ones, sized from the given values
     * multiplied by density.
     */
    @JvmStatic
    fun setImageViewDimensions(resourceHeight: Float, resourceWidth: Float, mDealImageView: ImageView?, density: Float) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_74`, null, null,
                arrayOf<Any?>(Conversions.floatObject(resourceHeight), Conversions.floatObject(resourceWidth),
                        mDealImageView, Conversions.floatObject(density)))
        `setImageViewDimensions_aroundBody149$advice`(resourceHeight, resourceWidth, mDealImageView, density, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setImageViewDimensions_aroundBody148(resourceHeight: Float, resourceWidth: Float,
                                             mDealImageView: ImageView?,
                                             density: Float, point: JoinPoint?) {
        // Sizes are multiplied by density and truncated: 150 by 100 at density 2 gives 300 by 200
        // pixels. The constructor takes width first, even though this method's parameters put
        // height first.
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams((resourceWidth * density).toInt(),
                (resourceHeight * density).toInt())
        // New parameters are created on every call. Margins and other settings from the old layout
        // parameters are dropped, and gravity is always this fixed value.
        layoutParams.gravity = 8388629
        mDealImageView!!.setLayoutParams(layoutParams)
    }

    /**
     * Fits an image of the given size into a container: it keeps the natural size when the image
     * fits and scales it down otherwise. Sizes are written only through setImageViewDimensions,
     * which adds its own nested report.
     */
    @JvmStatic
    fun setImageViewWidthHeight(resourceHeight: Float, resourceWidth: Float,
                                containerHeight: Float, containerWidth: Float,
                                imageView: ImageView?,
                                density: Float) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_73`, null, null,
                arrayOf<Any?>(Conversions.floatObject(resourceHeight), Conversions.floatObject(resourceWidth),
                        Conversions.floatObject(containerHeight), Conversions.floatObject(containerWidth), imageView,
                        Conversions.floatObject(density)))
        `setImageViewWidthHeight_aroundBody147$advice`(resourceHeight, resourceWidth, containerHeight, containerWidth,
                imageView, density, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setImageViewWidthHeight_aroundBody146(resourceHeight: Float, resourceWidth: Float,
                                              containerHeight: Float, containerWidth: Float,
                                              imageView: ImageView?,
                                              density: Float,
                                              point: JoinPoint?) {
        var height: Float = containerHeight
        var width: Float = containerWidth
        // A zero container dimension means no size is known, and the view is left untouched.
        if (height != 0.0f && width != 0.0f) {
            // A square image taller than the container takes the container's full height and
            // width, even when the container itself is not square.
            if (resourceHeight == resourceWidth && resourceHeight > height) {
                setImageViewDimensions(height, width, imageView, density)
            } else if (height > resourceHeight && width > resourceWidth) {
                setImageViewDimensions(resourceHeight, resourceWidth, imageView, density)
            } else if (resourceHeight > height || resourceWidth > width) {
                if (resourceHeight > resourceWidth) {
                    width = height * (resourceWidth / resourceHeight)
                } else {
                    height = width * (resourceHeight / resourceWidth)
                }
                // An image that fits but touches an edge, such as 100 by 100 in a 100 by 200
                // container, matches none of the branches and leaves the layout as it was.
                setImageViewDimensions(height, width, imageView, density)
            }
        }
    }

    /**
     * Applies the given soft input mode to the activity's window unless accessibility settings are
     * on.
     */
    @JvmStatic
    fun setKeyboardSoftInputState(mActivity: Activity?, mode: Int) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_31`, null, null, mActivity, Conversions.intObject(mode))
        `setKeyboardSoftInputState_aroundBody63$advice`(mActivity, mode, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setKeyboardSoftInputState_aroundBody62(mActivity: Activity?, mode: Int, point: JoinPoint?) {
        // When AccessibilityUtil reports accessibility settings enabled, the window is left
        // unchanged. Otherwise mActivity must be non-null.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            mActivity!!.getWindow().setSoftInputMode(mode)
        }
    }

    @JvmStatic
    fun setKeyboardSoftInputStateNoAccessibilityCheck_aroundBody64(activity: Activity?, mode: Int,
                                                                   point: JoinPoint?) {
        // Same as setKeyboardSoftInputState without the accessibility check; activity must be
        // non-null.
        activity!!.getWindow().setSoftInputMode(mode)
    }

    @JvmStatic
    fun setKeyboardSoftInputStateNoAccessibilityCheck(activity: Activity?, mode: Int) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_32`, null, null, activity, Conversions.intObject(mode))
        `setKeyboardSoftInputStateNoAccessibilityCheck_aroundBody65$advice`(activity, mode, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Sets a ListView's height to the summed height of every row plus dividers, so every row is
     * laid out at once.
     */
    @JvmStatic
    fun setListViewHeightBasedOnChildren(listView: ListView?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_39`, null, null, listView)
        `setListViewHeightBasedOnChildren_aroundBody79$advice`(listView, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setListViewHeightBasedOnChildren_aroundBody78(listView: ListView?, point: JoinPoint?) {
        var totalHeight: Int = 0
        var index: Int = 0
        // listView and its adapter must be non-null. Each row view is created fresh with a null
        // convertView, so the work grows with the row count.
        while (index < listView!!.getAdapter().getCount()) {
            val view: View = listView.getAdapter().getView(index, null, listView)
            // The width spec is derived from 500 times the display density, and the height spec is
            // built from zero with mode 0. Each row's measured height is then added to the total.
            view.measure(View.MeasureSpec.makeMeasureSpec((listView.getResources().getDisplayMetrics()
                    .density * 500.0f).toInt(), Int.MIN_VALUE),
                    View.MeasureSpec.makeMeasureSpec(0, 0))
            totalHeight += view.getMeasuredHeight()
            index++
        }
        val layoutParams: ViewGroup.LayoutParams = listView.getLayoutParams()
        // Adds one divider between each pair of rows: three rows of 120 px with a 2 px divider
        // give 360 + 2 × 2 = 364.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * (listView.getAdapter().getCount() - 1))
        listView.setLayoutParams(layoutParams)
        // The new height takes effect on the next layout pass, which requestLayout schedules.
        listView.requestLayout()
    }

    @JvmStatic
    fun setListViewHeightBasedOnChildrenForNutrition(listView: ListView?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_40`, null, null, listView)
        `setListViewHeightBasedOnChildrenForNutrition_aroundBody81$advice`(listView, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setListViewHeightBasedOnChildrenForNutrition_aroundBody80(listView: ListView?, point: JoinPoint?) {
        // Uses a fixed 44 dp per row instead of measuring: at density 3 with 5 rows, the height is
        // 660 px, rounded to the nearest pixel. It reads the application context's density, and
        // listView and its adapter must be non-null.
        val height: Float = ApplicationContext.getAppContext().getResources().getDisplayMetrics().density * 44.0f *
                listView!!.getAdapter().getCount()
        val layoutParams: ViewGroup.LayoutParams = listView.getLayoutParams()
        layoutParams.height = Math.round(height)
        listView.setLayoutParams(layoutParams)
        listView.requestLayout()
    }

    @JvmStatic
    fun setUpWebView(webView: WebView?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_4`, null, null, webView)
        `setUpWebView_aroundBody9$advice`(webView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setUpWebView_aroundBody8(webView: WebView?, point: JoinPoint?) {
        // A null webView is ignored.
        if (webView != null) {
            val settings: WebSettings = webView.getSettings()
            // Zoom is switched off entirely, while wide viewport and overview mode fit the page
            // width to the screen.
            settings.setSupportZoom(false)
            settings.setDomStorageEnabled(true)
            settings.setLoadWithOverviewMode(true)
            settings.setBuiltInZoomControls(false)
            settings.setDisplayZoomControls(false)
            settings.setUseWideViewPort(true)
            // Geolocation, JavaScript and DOM storage are enabled for every page this WebView
            // loads. Geolocation prompts also depend on the view's WebChromeClient.
            settings.setGeolocationEnabled(true)
            settings.setJavaScriptEnabled(true)
        }
    }

    @JvmStatic
    fun showFocusWithKeyboard(mActivity: Activity?, editText: EditText?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_33`, null, null, mActivity, editText)
        `showFocusWithKeyboard_aroundBody67$advice`(mActivity, editText, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun showFocusWithKeyboard_aroundBody66(mActivity: Activity?, editText: EditText?, point: JoinPoint?) {
        // Under accessibility settings, neither focus nor keyboard changes. Otherwise editText
        // must be non-null; it takes focus before the keyboard is shown for the focused view.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            editText!!.requestFocus()
            showKeyboard(mActivity)
        }
    }

    @JvmStatic
    fun showFocusWithKeyboardNoAccessibilityCheck(mActivity: Activity?, editText: EditText?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_34`, null, null, mActivity, editText)
        `showFocusWithKeyboardNoAccessibilityCheck_aroundBody69$advice`(mActivity, editText, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun showFocusWithKeyboardNoAccessibilityCheck_aroundBody68(mActivity: Activity?, editText: EditText?,
                                                               point: JoinPoint?) {
        // Focus comes first, then the keyboard. showKeyboard targets the activity's current focus,
        // so requesting focus first makes editText that target.
        editText!!.requestFocus()
        showKeyboard(mActivity)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_38`, null, null, activity)
        `showKeyboard_aroundBody77$advice`(activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun showKeyboard_aroundBody76(activity: Activity?, point: JoinPoint?) {
        // Shows the keyboard for whichever view currently has focus. A null activity does nothing.
        if (activity != null) {
            (activity.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(activity.getCurrentFocus(), 1)
        }
    }

    /**
     * Can be called from any thread, because the window change is run through runOnUiThread.
     */
    @JvmStatic
    fun softInputStateHideKeyboard(activity: Activity?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_37`, null, null, activity)
        `softInputStateHideKeyboard_aroundBody75$advice`(activity, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun softInputStateHideKeyboard_aroundBody74(activity: Activity?, point: JoinPoint?) {
        // activity must be non-null here, even though the posted block checks it again.
        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread.
        activity!!.runOnUiThread {
            // The posted block builds its own join point from tjp_100 and goes through its own
            // advice, so the window change is reported separately from this call.
            val lambdaPoint: JoinPoint = Factory.makeJP(`ajc$tjp_100`, null, null, activity)
            `_lambda$softInputStateHideKeyboard$0_aroundBody201$advice`(activity, lambdaPoint, AspectLogging.aspectOf(),
                    lambdaPoint as ProceedingJoinPoint)
        }
    }

    @JvmStatic
    fun `_lambda$softInputStateHideKeyboard$0_aroundBody200`(activity: Activity?, point: JoinPoint?) {
        // Skips an activity whose window is missing; otherwise sets the window's soft input mode
        // to a fixed value.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(3)
        }
    }

    @JvmStatic
    fun stringContainsItemInList(list: List<String>?, item: String?): Boolean {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_1`, null, null, list, item)
        return Conversions.booleanValue(`stringContainsItemInList_aroundBody3$advice`(list, item, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun stringContainsItemInList_aroundBody2(list: List<String>?, item: String?, point: JoinPoint?): Boolean {
        // A null list or a null item returns false.
        if (list == null || item == null) {
            return false
        }
        for (next: String in list) {
            // A substring test, the reverse of a list lookup: true when item contains any list
            // element. Example: item "order/checkout" with ["cart", "checkout"] is true. An empty
            // string in the list matches every item.
            if (item.contains(next)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun validateFavouriteText(text: Editable?, applyFilter: Boolean?, regExPattern: String?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_63`, null, null, arrayOf<Any?>(text, applyFilter, regExPattern))
        `validateFavouriteText_aroundBody127$advice`(text, applyFilter, regExPattern, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun validateFavouriteText_aroundBody126(text: Editable?, applyFilter: Boolean?,
                                            regExPattern: String?,
                                            point: JoinPoint?) {
        // Runs only for non-empty text with the filter on. applyFilter is force-unwrapped only
        // after the text checks pass, so a null flag throws only for non-empty text.
        if (text != null && text.length > 0 && applyFilter!!) {
            // The pattern is compiled on each call; a null or invalid pattern throws here.
            val compile: Pattern = Pattern.compile(regExPattern)
            var matcher: Matcher = compile.matcher(text)
            // Deletes each match in place and rebuilds the matcher because the Editable has
            // changed, so the search restarts from the beginning each time. Example: pattern [0-9]
            // turns "ab1c2" into "abc". The pattern must not match an empty string, since such a
            // match deletes nothing and is found again.
            while (matcher.find()) {
                text.replace(matcher.start(), matcher.end(), "", 0, 0)
                matcher = compile.matcher(text)
            }
        }
    }

    @JvmStatic
    fun vibrate(milliseconds: Int) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_6`, null, null, Conversions.intObject(milliseconds))
        `vibrate_aroundBody13$advice`(milliseconds, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Uses the application context's vibrator service with the single-duration call, widening the
     * duration to Long. The app needs the vibrate permission for this call.
     */
    @JvmStatic
    fun vibrate_aroundBody12(milliseconds: Int, point: JoinPoint?) {
        (ApplicationContext.getAppContext().getSystemService(
                "vibrator") as Vibrator).vibrate(milliseconds.toLong())
    }

    /**
     * Advice for the four-argument add. It runs the body with joinPoint, then reports to the
     * telemetry manager with null as the result. Without a telemetry manager the body still runs
     * and nothing is reported. If the body throws, the report is skipped and the exception reaches
     * the caller; every advice below follows this same sequence.
     */
    @JvmStatic
    fun `addFragmentAndHideBelowFragment_aroundBody115$advice`(activity: Activity?, fragment: Fragment?,
                                                               oldFragment: Fragment?, backStackTag: String?,
                                                               point: JoinPoint?, logging: AspectLogging?,
                                                               joinPoint: ProceedingJoinPoint): Any? {
        addFragmentAndHideBelowFragment_aroundBody114(activity, fragment, oldFragment, backStackTag, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // Both time arguments are passed as 0 in every advice here; only the join point and
            // the result argument change from call to call.
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Advice for the five-argument add. It reports with a null result after the fragment
     * transaction has been requested.
     */
    @JvmStatic
    fun `addFragmentAndHideBelowFragment_aroundBody117$advice`(activity: Activity?, fragment: Fragment?,
                                                               oldFragment: Fragment?, backStackTag: String?,
                                                               fragmentTag: String?, point: JoinPoint?,
                                                               logging: AspectLogging?,
                                                               joinPoint: ProceedingJoinPoint): Any? {
        addFragmentAndHideBelowFragment_aroundBody116(activity, fragment, oldFragment, backStackTag, fragmentTag,
                joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Advice for addToFragmentWithAnimation. The body runs first, then the report is made with a
     * null result.
     */
    @JvmStatic
    fun `addToFragmentWithAnimation_aroundBody111$advice`(activity: Activity?, fragment: Fragment?,
                                                          backStackTag: String?, newTag: String?, point: JoinPoint?,
                                                          logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
        addToFragmentWithAnimation_aroundBody110(activity, fragment, backStackTag, newTag, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Boxes the body's boolean with Conversions.booleanObject, so the same object goes to
     * telemetry and back to the wrapper.
     */
    @JvmStatic
    fun `allTrue_aroundBody145$advice`(values: BooleanArray?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(allTrue_aroundBody144(values, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The configuration value is reported and returned as is, null included.
     */
    @JvmStatic
    fun `alternateMonopolyCodePage_aroundBody163$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                         joinPoint: ProceedingJoinPoint): Any? {
        val result: Boolean? = alternateMonopolyCodePage_aroundBody162(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports with a null result after realChoices has been filled. The filled list is not passed
     * to telemetry here.
     */
    @JvmStatic
    fun `calculateRealChoice_aroundBody153$advice`(realChoices: MutableList<CartProduct>?,
                                                   choices: List<CartProduct>?, point: JoinPoint?,
                                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        calculateRealChoice_aroundBody152(realChoices, choices, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports the same two-element list object that the caller receives.
     */
    @JvmStatic
    fun `computeOffset_aroundBody95$advice`(lat: Double, lng: Double, distance: Double, heading: Double,
                                            point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
        val result: List<Double> = computeOffset_aroundBody94(lat, lng, distance, heading, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports true or false after the scan. A null list throws before any report is made.
     */
    @JvmStatic
    fun `containsIgnoreCase_aroundBody177$advice`(list: List<String>?, soughtFor: String?, point: JoinPoint?,
                                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(containsIgnoreCase_aroundBody176(list, soughtFor, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The pixel count is boxed with Conversions.intObject for the report, and the wrapper unboxes
     * it with Conversions.intValue.
     */
    @JvmStatic
    fun `dPToPixels_aroundBody47$advice`(dp: Float, point: JoinPoint?, logging: AspectLogging?,
                                         joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(dPToPixels_aroundBody46(dp, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the whole id-to-key map. getMcdAnalyticsClassInstance calls this through its
     * wrapper, so every analytics setup reports this map as well.
     */
    @JvmStatic
    fun `fetchAnalyticsInfoFromBuildConfig_aroundBody31$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                                joinPoint: ProceedingJoinPoint): Any? {
        val result: Map<Double?, String?> = fetchAnalyticsInfoFromBuildConfig_aroundBody30(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The matched id string, or an empty string, is both reported and returned.
     */
    @JvmStatic
    fun `filterEcpId_aroundBody175$advice`(response: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
        val result: String = filterEcpId_aroundBody174(response, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports with a null result after the keyboard has been toggled.
     */
    @JvmStatic
    fun `forceHideKeyboard_aroundBody71$advice`(activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                                                joinPoint: ProceedingJoinPoint): Any? {
        forceHideKeyboard_aroundBody70(activity, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports the Spanned built from the HTML.
     */
    @JvmStatic
    fun `fromHtml_aroundBody121$advice`(html: String?, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
        val result: Spanned? = fromHtml_aroundBody120(html, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the new default configuration. Its three intervals were each reported earlier
     * through their own wrapper calls.
     */
    @JvmStatic
    fun `getCheckinDefaultGeoConfigurations_aroundBody23$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                                 joinPoint: ProceedingJoinPoint): Any? {
        val result: FoundationalCheckInConfiguration = getCheckinDefaultGeoConfigurations_aroundBody22(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports each interval object as soon as it is built.
     */
    @JvmStatic
    fun `getCheckinGeoFencingtrackingInterval_aroundBody25$advice`(distanceFrom: Int, distanceTo: Int,
                                                                   intervalOn: Int, intervalOff: Int,
                                                                   gpsAccuracy: String?, point: JoinPoint?,
                                                                   logging: AspectLogging?,
                                                                   joinPoint: ProceedingJoinPoint): Any? {
        val result: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval =
                getCheckinGeoFencingtrackingInterval_aroundBody24(distanceFrom, distanceTo, intervalOn, intervalOff,
                        gpsAccuracy, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * A null Locale from the caught exception is reported as an ordinary null result, not as an
     * error.
     */
    @JvmStatic
    fun `getCurrentLocale_aroundBody41$advice`(point: JoinPoint?, logging: AspectLogging?,
                                               joinPoint: ProceedingJoinPoint): Any? {
        val result: Locale? = getCurrentLocale_aroundBody40(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the resource id, including 0 for logged-in users without loyalty.
     */
    @JvmStatic
    fun `getHeaderAccessibilityText_aroundBody195$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(getHeaderAccessibilityText_aroundBody194(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the full script text.
     */
    @JvmStatic
    fun `getHeaderFooterDisableJavaScript_aroundBody155$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                                joinPoint: ProceedingJoinPoint): Any? {
        val result: String = getHeaderFooterDisableJavaScript_aroundBody154(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports which of the two drawable ids was chosen.
     */
    @JvmStatic
    fun `getHeaderIconBasedOnUser_aroundBody191$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                        joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(getHeaderIconBasedOnUser_aroundBody190(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the new array; the caller then receives that same array.
     */
    @JvmStatic
    fun `getHighlightedNutrients_aroundBody169$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
        val result: Array<String> = getHighlightedNutrients_aroundBody168(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the object after the four flags are set. The nested report for the two-argument form
     * came earlier.
     */
    @JvmStatic
    fun `getIngredientStringExtraData_aroundBody33$advice`(ingredients: List<CartProduct>?, isCommaSeparator: Boolean,
                                                           isHTMLFormatRequired: Boolean, isAppendPrice: Boolean,
                                                           cartProduct: CartProduct?, isFromFavoriteRecent: Boolean,
                                                           point: JoinPoint?, logging: AspectLogging?,
                                                           joinPoint: ProceedingJoinPoint): Any? {
        val result: IngredientStringExtraData = getIngredientStringExtraData_aroundBody32(ingredients,
                isCommaSeparator, isHTMLFormatRequired, isAppendPrice, cartProduct, isFromFavoriteRecent, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the freshly created object that holds components and product.
     */
    @JvmStatic
    fun `getIngredientStringExtraData_aroundBody35$advice`(components: List<CartProduct>?,
                                                           cartProduct: CartProduct?, point: JoinPoint?,
                                                           logging: AspectLogging?,
                                                           joinPoint: ProceedingJoinPoint): Any? {
        val result: IngredientStringExtraData = getIngredientStringExtraData_aroundBody34(components, cartProduct,
                joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the wrapper-based object.
     */
    @JvmStatic
    fun `getIngredientStringExtraDataNew_aroundBody37$advice`(components: List<CartProductWrapper>?,
                                                              cartProductWrapper: CartProductWrapper?,
                                                              point: JoinPoint?, logging: AspectLogging?,
                                                              joinPoint: ProceedingJoinPoint): Any? {
        val result: IngredientStringExtraData = getIngredientStringExtraDataNew_aroundBody36(components,
                cartProductWrapper, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Boxes the default quantity for the report; the value is 0 when nothing matched.
     */
    @JvmStatic
    fun `getIngredientsDefaultQuantity_aroundBody141$advice`(ingredientsList: List<RecipeItem>?,
                                                             productCode: String?, point: JoinPoint?,
                                                             logging: AspectLogging?,
                                                             joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(getIngredientsDefaultQuantity_aroundBody140(ingredientsList,
                productCode, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the built script, which contains both id arguments as plain text.
     */
    @JvmStatic
    fun `getJavaScriptForMonopoly_aroundBody157$advice`(kochavaDeviceId: String?, kochavaAppId: String?,
                                                        point: JoinPoint?, logging: AspectLogging?,
                                                        joinPoint: ProceedingJoinPoint): Any? {
        val result: String = getJavaScriptForMonopoly_aroundBody156(kochavaDeviceId, kochavaAppId, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the name-to-instance map before initAnalytics passes it to AnalyticsHelper.
     */
    @JvmStatic
    fun `getMcdAnalyticsClassInstance_aroundBody29$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                           joinPoint: ProceedingJoinPoint): Any? {
        val result: Map<String?, Any?> = getMcdAnalyticsClassInstance_aroundBody28(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the language for the saved market. The nested reports for the market id, the market
     * map and the one-argument lookup come first.
     */
    @JvmStatic
    fun `getPreferredLanguage_aroundBody123$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                    joinPoint: ProceedingJoinPoint): Any? {
        val result: String? = getPreferredLanguage_aroundBody122(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the tag chosen from the market parameters, or the market default.
     */
    @JvmStatic
    fun `getPreferredLanguage_aroundBody125$advice`(selectedMarketParams: LinkedTreeMap<*, *>?, point: JoinPoint?,
                                                    logging: AspectLogging?,
                                                    joinPoint: ProceedingJoinPoint): Any? {
        val result: String? = getPreferredLanguage_aroundBody124(selectedMarketParams, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the formatted price string.
     */
    @JvmStatic
    fun `getPrice_aroundBody199$advice`(price: Double, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
        val result: String = getPrice_aroundBody198(price, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the formatted expiry date.
     */
    @JvmStatic
    fun `getPunchCardExpiryDateString_aroundBody139$advice`(date: Date?, dateFormat: String?, point: JoinPoint?,
                                                            logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
        val result: String = getPunchCardExpiryDateString_aroundBody138(date, dateFormat, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the expanded choice list, which is empty when there was nothing to expand.
     */
    @JvmStatic
    fun `getRealChoices_aroundBody151$advice`(cartProduct: CartProduct?, point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
        val result: List<CartProduct> = getRealChoices_aroundBody150(cartProduct, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the market map, which may be null.
     */
    @JvmStatic
    fun `getSDKParams_aroundBody159$advice`(selectedSdkMarketId: String?, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
        val result: LinkedTreeMap<*, *>? = getSDKParams_aroundBody158(selectedSdkMarketId, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The height in pixels is boxed for the report.
     */
    @JvmStatic
    fun `getScreenHeight_aroundBody51$advice`(context: Context?, point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(getScreenHeight_aroundBody50(context, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The width from system metrics is boxed for the report.
     */
    @JvmStatic
    fun `getScreenWidth_aroundBody53$advice`(point: JoinPoint?, logging: AspectLogging?,
                                             joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(getScreenWidth_aroundBody52(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The width from the given context is boxed for the report.
     */
    @JvmStatic
    fun `getScreenWidth_aroundBody57$advice`(context: Context?, point: JoinPoint?, logging: AspectLogging?,
                                             joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(getScreenWidth_aroundBody56(context, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the saved or default market id.
     */
    @JvmStatic
    fun `getSelectedMarketId_aroundBody161$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                   joinPoint: ProceedingJoinPoint): Any? {
        val result: String? = getSelectedMarketId_aroundBody160(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports with a null result after hiding the keyboard or calling the fallback.
     */
    @JvmStatic
    fun `hideKeyboard_aroundBody59$advice`(activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
        hideKeyboard_aroundBody58(activity, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result after the show, focus and hide sequence.
     */
    @JvmStatic
    fun `hideKeyboard_aroundBody61$advice`(view: View?, activity: Activity?, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        hideKeyboard_aroundBody60(view, activity, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result once AnalyticsHelper.initialize has returned. A failure while
     * building the map skips this report.
     */
    @JvmStatic
    fun `initAnalytics_aroundBody27$advice`(point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
        initAnalytics_aroundBody26(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports the boxed result of the pattern match.
     */
    @JvmStatic
    fun `isAlphaNumeric_aroundBody11$advice`(string: String?, point: JoinPoint?, logging: AspectLogging?,
                                             joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isAlphaNumeric_aroundBody10(string, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the auto-select configuration flag.
     */
    @JvmStatic
    fun `isAutoSelectChoice_aroundBody103$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                  joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isAutoSelectChoice_aroundBody102(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the stored automation flag, false when never written.
     */
    @JvmStatic
    fun `isAutomationEnable_aroundBody171$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                  joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isAutomationEnable_aroundBody170(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the stored hero automation flag.
     */
    @JvmStatic
    fun `isAutomationHeroEnable_aroundBody183$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                      joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isAutomationHeroEnable_aroundBody182(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the stored immersive automation flag.
     */
    @JvmStatic
    fun `isAutomationImmersiveEnable_aroundBody179$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                           joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isAutomationImmersiveEnable_aroundBody178(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports with a null result after the button-click flag is written.
     */
    @JvmStatic
    fun `isButtonClick_aroundBody129$advice`(isButtonClick: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                             joinPoint: ProceedingJoinPoint): Any? {
        isButtonClick_aroundBody128(isButtonClick, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports the combined date and time-window result. The nested time-window report comes first
     * when that check is reached.
     */
    @JvmStatic
    fun `isCurrentDateLiesBetweenDaterange_aroundBody165$advice`(dateFormat: DateFormat?, point: JoinPoint?,
                                                                 logging: AspectLogging?,
                                                                 joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isCurrentDateLiesBetweenDaterange_aroundBody164(dateFormat,
                joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the time-window result. When called from the date check, this report comes before
     * the date check's own.
     */
    @JvmStatic
    fun `isCurrentTimeLiesBetweenTimeRange_aroundBody167$advice`(dateFormat: DateFormat?, point: JoinPoint?,
                                                                 logging: AspectLogging?,
                                                                 joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isCurrentTimeLiesBetweenTimeRange_aroundBody166(dateFormat,
                joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the customization cancel dialog flag.
     */
    @JvmStatic
    fun `isCustomizationCancelDialogEnable_aroundBody17$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                                joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isCustomizationCancelDialogEnable_aroundBody16(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports whether the offer applies at the current restaurant.
     */
    @JvmStatic
    fun `isDealSupportedAtCurrentRestaurant_aroundBody189$advice`(offerInfo: OfferInfo?, point: JoinPoint?,
                                                                  logging: AspectLogging?,
                                                                  joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isDealSupportedAtCurrentRestaurant_aroundBody188(offerInfo,
                joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the boxed equality result.
     */
    @JvmStatic
    fun `isEqual_aroundBody5$advice`(a: String?, b: String?, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isEqual_aroundBody4(a, b, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the loyalty decision used by the header icon and accessibility text.
     */
    @JvmStatic
    fun `isLoyaltyUser_aroundBody193$advice`(point: JoinPoint?, logging: AspectLogging?,
                                             joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isLoyaltyUser_aroundBody192(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the metric-system flag.
     */
    @JvmStatic
    fun `isMetricSystem_aroundBody135$advice`(point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isMetricSystem_aroundBody134(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the null-scan result. The array itself is already among the join point's arguments.
     */
    @JvmStatic
    fun `isNonNullItemsArray_aroundBody143$advice`(array: Array<Any?>?, point: JoinPoint?, logging: AspectLogging?,
                                                   joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isNonNullItemsArray_aroundBody142(array, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the nutrition module flag.
     */
    @JvmStatic
    fun `isNutritionFeatureEnabled_aroundBody107$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                         joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isNutritionFeatureEnabled_aroundBody106(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the payment disclaimer link flag.
     */
    @JvmStatic
    fun `isPaymentDisclaimerLinkEnable_aroundBody15$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isPaymentDisclaimerLinkEnable_aroundBody14(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the result of the fixed 1500 ms check.
     */
    @JvmStatic
    fun `isRecentlyClicked_aroundBody43$advice`(elapsedRealTime: Long, lastClickTime: Long, point: JoinPoint?,
                                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isRecentlyClicked_aroundBody42(elapsedRealTime, lastClickTime,
                joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the check against the caller's interval.
     */
    @JvmStatic
    fun `isRecentlyClicked_aroundBody45$advice`(elapsedRealTime: Long, lastClickTime: Long,
                                                doubleTapIntervalTime: Long, point: JoinPoint?,
                                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isRecentlyClicked_aroundBody44(elapsedRealTime, lastClickTime,
                doubleTapIntervalTime, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the nested-choice flag.
     */
    @JvmStatic
    fun `isShowNestedChoice_aroundBody105$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                  joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isShowNestedChoice_aroundBody104(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the today check.
     */
    @JvmStatic
    fun `isToday_aroundBody93$advice`(date: Date?, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isToday_aroundBody92(date, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the yesterday check.
     */
    @JvmStatic
    fun `isYesterday_aroundBody91$advice`(date: Date?, point: JoinPoint?, logging: AspectLogging?,
                                          joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(isYesterday_aroundBody90(date, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the joined string.
     */
    @JvmStatic
    fun `joinList_aroundBody197$advice`(separator: String?, input: List<String>?, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: String = joinList_aroundBody196(separator, input, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Advice for the posted block, which runs on the UI thread. Posted from another thread, this
     * report comes after the posting call's own report; on the UI thread it comes first, inside
     * that call.
     */
    @JvmStatic
    fun `_lambda$softInputStateHideKeyboard$0_aroundBody201$advice`(activity: Activity?, point: JoinPoint?,
                                                                    logging: AspectLogging?,
                                                                    joinPoint: ProceedingJoinPoint): Any? {
        `_lambda$softInputStateHideKeyboard$0_aroundBody200`(activity, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result, whether the link started an activity or was reported as invalid.
     */
    @JvmStatic
    fun `launchActivityViaDeepLinking_aroundBody131$advice`(context: Context?, link: String?, point: JoinPoint?,
                                                            logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
        launchActivityViaDeepLinking_aroundBody130(context, link, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result after the dialer intent was started.
     */
    @JvmStatic
    fun `makeCall_aroundBody83$advice`(callTo: String?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
        makeCall_aroundBody82(callTo, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports the formatted kilometers string.
     */
    @JvmStatic
    fun `metersToKilometers_aroundBody133$advice`(meters: Double, point: JoinPoint?, logging: AspectLogging?,
                                                  joinPoint: ProceedingJoinPoint): Any? {
        val result: String = metersToKilometers_aroundBody132(meters, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports the meters value boxed as a Double.
     */
    @JvmStatic
    fun `milesToMeters_aroundBody137$advice`(miles: Double, point: JoinPoint?, logging: AspectLogging?,
                                             joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.doubleObject(milesToMeters_aroundBody136(miles, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Unlike the other advices, this reports and returns the intent argument, not a body result.
     * The body's return is discarded; since the body returns its argument, the result is the same
     * object.
     */
    @JvmStatic
    fun `modifyIntentForFragment_aroundBody19$advice`(intent: Intent?, point: JoinPoint?, logging: AspectLogging?,
                                                      joinPoint: ProceedingJoinPoint): Any? {
        modifyIntentForFragment_aroundBody18(intent, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, intent)
        }
        return intent
    }

    /**
     * Reports with a null result on every path, including the error-notification paths.
     */
    @JvmStatic
    fun `navigateToAppStore_aroundBody87$advice`(context: Context?, point: JoinPoint?, logging: AspectLogging?,
                                                 joinPoint: ProceedingJoinPoint): Any? {
        navigateToAppStore_aroundBody86(context, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result after the payment module was asked to launch.
     */
    @JvmStatic
    fun `navigateToPaymentScreen_aroundBody119$advice`(activity: Activity?, requestCode: Int, bundle: Bundle?,
                                                       point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
        navigateToPaymentScreen_aroundBody118(activity, requestCode, bundle, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports only after startActivity returns; a failure to start skips the report.
     */
    @JvmStatic
    fun `openInBrowser_aroundBody85$advice`(context: Context?, url: String?, point: JoinPoint?,
                                            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        openInBrowser_aroundBody84(context, url, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * The dp value is boxed for the report.
     */
    @JvmStatic
    fun `pixelsToDp_aroundBody49$advice`(pixels: Float, point: JoinPoint?, logging: AspectLogging?,
                                         joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.intObject(pixelsToDp_aroundBody48(pixels, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports with a null result after the replace transaction was requested.
     */
    @JvmStatic
    fun `replaceToFragmentWithAnimation_aroundBody113$advice`(activity: Activity?, fragment: Fragment?,
                                                              backStackTag: String?, newTag: String?,
                                                              point: JoinPoint?, logging: AspectLogging?,
                                                              joinPoint: ProceedingJoinPoint): Any? {
        replaceToFragmentWithAnimation_aroundBody112(activity, fragment, backStackTag, newTag, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result after the content version was tracked.
     */
    @JvmStatic
    fun `setAnalyticsContentVersion_aroundBody187$advice`(isImmersive: Boolean, isUnavailable: Boolean,
                                                          point: JoinPoint?, logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
        setAnalyticsContentVersion_aroundBody186(isImmersive, isUnavailable, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the automation flag is stored.
     */
    @JvmStatic
    fun `setAutomationEnable_aroundBody173$advice`(enable: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                                   joinPoint: ProceedingJoinPoint): Any? {
        setAutomationEnable_aroundBody172(enable, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the hero flag is stored.
     */
    @JvmStatic
    fun `setAutomationHeroEnable_aroundBody185$advice`(enable: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
        setAutomationHeroEnable_aroundBody184(enable, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the immersive flag is stored and, when it was turned off, after the campaign
     * state has been cleared.
     */
    @JvmStatic
    fun `setAutomationImmersiveEnable_aroundBody181$advice`(enable: Boolean, point: JoinPoint?,
                                                            logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
        setAutomationImmersiveEnable_aroundBody180(enable, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the parent's background has changed.
     */
    @JvmStatic
    fun `setErrorBackground_aroundBody97$advice`(inputLayout: View?, point: JoinPoint?, logging: AspectLogging?,
                                                 joinPoint: ProceedingJoinPoint): Any? {
        setErrorBackground_aroundBody96(inputLayout, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the signup error background has been chosen and applied.
     */
    @JvmStatic
    fun `setErrorBackgroundSignup_aroundBody99$advice`(inputLayout: View?, point: JoinPoint?,
                                                       logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
        setErrorBackgroundSignup_aroundBody98(inputLayout, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after both the filter and the alpha have been applied.
     */
    @JvmStatic
    fun `setGreyFilter_aroundBody7$advice`(imageView: ImageView?, alphaValue: Float, imageSaturation: Float,
                                           point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
        setGreyFilter_aroundBody6(imageView, alphaValue, imageSaturation, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports each dimension change. Calls from setImageViewWidthHeight add this report nested
     * inside that one.
     */
    @JvmStatic
    fun `setImageViewDimensions_aroundBody149$advice`(resourceHeight: Float, resourceWidth: Float,
                                                      mDealImageView: ImageView?, density: Float, point: JoinPoint?,
                                                      logging: AspectLogging?,
                                                      joinPoint: ProceedingJoinPoint): Any? {
        setImageViewDimensions_aroundBody148(resourceHeight, resourceWidth, mDealImageView, density, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports once per fit, whether or not a branch changed the view.
     */
    @JvmStatic
    fun `setImageViewWidthHeight_aroundBody147$advice`(resourceHeight: Float, resourceWidth: Float,
                                                       containerHeight: Float, containerWidth: Float,
                                                       imageView: ImageView?, density: Float, point: JoinPoint?,
                                                       logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
        setImageViewWidthHeight_aroundBody146(resourceHeight, resourceWidth, containerHeight, containerWidth,
                imageView, density, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports even when the accessibility check left the window unchanged.
     */
    @JvmStatic
    fun `setKeyboardSoftInputState_aroundBody63$advice`(mActivity: Activity?, mode: Int, point: JoinPoint?,
                                                        logging: AspectLogging?,
                                                        joinPoint: ProceedingJoinPoint): Any? {
        setKeyboardSoftInputState_aroundBody62(mActivity, mode, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the mode has been set without any accessibility check.
     */
    @JvmStatic
    fun `setKeyboardSoftInputStateNoAccessibilityCheck_aroundBody65$advice`(activity: Activity?, mode: Int,
                                                                            point: JoinPoint?,
                                                                            logging: AspectLogging?,
                                                                            joinPoint: ProceedingJoinPoint): Any? {
        setKeyboardSoftInputStateNoAccessibilityCheck_aroundBody64(activity, mode, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the measured height has been applied.
     */
    @JvmStatic
    fun `setListViewHeightBasedOnChildren_aroundBody79$advice`(listView: ListView?, point: JoinPoint?,
                                                               logging: AspectLogging?,
                                                               joinPoint: ProceedingJoinPoint): Any? {
        setListViewHeightBasedOnChildren_aroundBody78(listView, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the fixed-row height has been applied.
     */
    @JvmStatic
    fun `setListViewHeightBasedOnChildrenForNutrition_aroundBody81$advice`(listView: ListView?, point: JoinPoint?,
                                                                           logging: AspectLogging?,
                                                                           joinPoint: ProceedingJoinPoint): Any? {
        setListViewHeightBasedOnChildrenForNutrition_aroundBody80(listView, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports whether or not a WebView was given.
     */
    @JvmStatic
    fun `setUpWebView_aroundBody9$advice`(webView: WebView?, point: JoinPoint?, logging: AspectLogging?,
                                          joinPoint: ProceedingJoinPoint): Any? {
        setUpWebView_aroundBody8(webView, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports even when the accessibility check skipped focus and keyboard.
     */
    @JvmStatic
    fun `showFocusWithKeyboard_aroundBody67$advice`(mActivity: Activity?, editText: EditText?, point: JoinPoint?,
                                                    logging: AspectLogging?,
                                                    joinPoint: ProceedingJoinPoint): Any? {
        showFocusWithKeyboard_aroundBody66(mActivity, editText, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after focus and the nested showKeyboard call.
     */
    @JvmStatic
    fun `showFocusWithKeyboardNoAccessibilityCheck_aroundBody69$advice`(mActivity: Activity?, editText: EditText?,
                                                                        point: JoinPoint?, logging: AspectLogging?,
                                                                        joinPoint: ProceedingJoinPoint): Any? {
        showFocusWithKeyboardNoAccessibilityCheck_aroundBody68(mActivity, editText, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports after the show request for the focused view.
     */
    @JvmStatic
    fun `showKeyboard_aroundBody77$advice`(activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
        showKeyboard_aroundBody76(activity, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports once runOnUiThread returns, which may be before the posted block has run.
     */
    @JvmStatic
    fun `softInputStateHideKeyboard_aroundBody75$advice`(activity: Activity?, point: JoinPoint?,
                                                         logging: AspectLogging?,
                                                         joinPoint: ProceedingJoinPoint): Any? {
        softInputStateHideKeyboard_aroundBody74(activity, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports the boxed substring result.
     */
    @JvmStatic
    fun `stringContainsItemInList_aroundBody3$advice`(list: List<String>?, item: String?, point: JoinPoint?,
                                                      logging: AspectLogging?,
                                                      joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(stringContainsItemInList_aroundBody2(list, item, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Reports with a null result after all matches have been removed from the text.
     */
    @JvmStatic
    fun `validateFavouriteText_aroundBody127$advice`(text: Editable?, applyFilter: Boolean?, regExPattern: String?,
                                                     point: JoinPoint?, logging: AspectLogging?,
                                                     joinPoint: ProceedingJoinPoint): Any? {
        validateFavouriteText_aroundBody126(text, applyFilter, regExPattern, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Reports with a null result after the vibration request.
     */
    @JvmStatic
    fun `vibrate_aroundBody13$advice`(milliseconds: Int, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
        vibrate_aroundBody12(milliseconds, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Five-argument form and the only route to BaseActivity.addFragment in this object. It is
     * called directly, or through the four-argument form with a null fragmentTag.
     */
    @JvmStatic
    fun addFragmentAndHideBelowFragment(activity: Activity?, fragment: Fragment?, oldFragment: Fragment?,
                                        backStackTag: String?, fragmentTag: String?) {
        // The five arguments go into an array in declaration order, matching tjp_58's parameter
        // list.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_58`, null, null,
                arrayOf<Any?>(activity, fragment, oldFragment, backStackTag, fragmentTag))
        `addFragmentAndHideBelowFragment_aroundBody117$advice`(activity, fragment, oldFragment, backStackTag,
                fragmentTag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Picks the language for the given market parameters; the no-argument form supplies them from
     * the saved market.
     */
    @JvmStatic
    fun getPreferredLanguage(selectedMarketParams: LinkedTreeMap<*, *>?): String? {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_62`, null, null, selectedMarketParams)
        return `getPreferredLanguage_aroundBody125$advice`(selectedMarketParams, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Context overload of getScreenWidth; its logic is getScreenWidth_aroundBody56, reached
     * through advice 57.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_28`, null, null, context)
        return Conversions.intValue(`getScreenWidth_aroundBody57$advice`(context, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /** The distance is within the range limit (both in the same unit). */
    @JvmStatic
    fun isWithinRange(distance: Long, rangeLimit: Long): Boolean = distance <= rangeLimit
}
