/*
 * Answers the deal module's interactor calls by forwarding each one to DealHelper,
 * DealHelperExtended, McDControlOfferUtility, a freshly built DealsDataSourceImpl or an interactor
 * from DataSourceHelper, and keeps no instance state of its own. Deal-stack calls send one
 * data-source request, then flatMap the returned stack through optional loyalty mapping. Eleven
 * overrides build an AspectJ join point from a companion descriptor and pass through an advice
 * function. That function runs the body, then logs the result when a telemetry manager exists. The
 * remaining overrides call a body or a helper directly. The companion's init block must finish
 * before any of those join points is built.
 */
package com.ralnotra.offer.util

import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.offer.deallisting.RecurringOffersPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import android.view.View
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity
import com.ralnotra.offer.activity.DealTermsActivity
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.activity.IDAtCODQRCodeActivity
import com.ralnotra.offer.activity.OfferRewardBonusDetailActivity
import com.ralnotra.offer.monopolygaming.MonopolyLandingActivity
import com.ralnotra.offer.voucher.VoucherActivity
import android.content.Context
import android.location.Location
import androidx.viewpager.widget.PagerAdapter
import com.ralnotra.offer.adapter.DealsViewPagerAdapter
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.common.util.RetryOrphanObserver
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import java.util.Date
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.annotation.Nullable
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.order.model.DisplayView

/**
 * Left open on purpose. Several companion bodies call back through the instance they are given:
 * setPrice, isPickupOnlyMarket, isDealsToOrderEnabled, checkNonLoyaltyDealsConditions,
 * validateLoyaltySubsriptionsForPilotMode and dealsAuditObserver. A subclass that overrides one of
 * these therefore also changes what the calling methods return.
 */
open class DealModuleImplementation : DealModuleInteractor() {
    companion object {
        /**
         * Each ajc$tjp field holds one method-execution descriptor. It stays null until
         * ajc$preClinit assigns it, which happens from the init block at the companion's end. A
         * descriptor that ajc$preClinit builds without assigning has no field here.
         */
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_132`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_133`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_136`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_137`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_138`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_139`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_140`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_141`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_142`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_143`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_144`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_145`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_146`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_147`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_148`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_149`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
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
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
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

        // Builds the AspectJ join point descriptor of each woven method; some are built but not kept.
        @JvmStatic
        fun `ajc$preClinit`() {
            // One Factory builds every descriptor; it is given the source file name and the
            // declaring class. Each makeSJP call pairs the "method-execution" kind with a
            // signature made of a modifier string, the method name, the declaring type,
            // colon-separated parameter types and names, the exceptions, the return type and a
            // trailing int. Only calls whose result is assigned leave a descriptor behind.
            val factory = Factory("DealModuleImplementation.java", DealModuleImplementation::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launch", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:boolean", "activityType:intent:context:requestCode:isAnimationRequired", "", "void"), 81)
            // The \$ escape writes a literal dollar sign, so the last parameter type reads
            // AppCoreConstants$AnimationType, the JVM name of a nested class. An unescaped $ would
            // start a Kotlin string template instead.
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launch", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activityType:intent:context:requestCode:animType", "", "void"), 114)
            `ajc$tjp_10` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPunchCardExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date", "context:localValidThrough", "", "java.lang.String"), 193)
            `ajc$tjp_100` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkIfCustomizationOrChoiceAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 770)
            `ajc$tjp_101` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleFullRecipeResponse", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int:com.ralnotra.mcdcoreapp.common.model.Deal", "offerInfo:response:productSetIndex:deal", "", "void"), 776)
            `ajc$tjp_102` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOrderOfferProductToList", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet", "offerProducts", "", "[I"), 781)
            `ajc$tjp_103` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFirstTimeOrdering", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 786)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRestaurant", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "io.reactivex.Single"), 791)
            `ajc$tjp_105` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDealsListCache", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "void"), 796)
            `ajc$tjp_106` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:java.util.List:boolean:boolean:int:double:double", "itemPrice:displayList:isPromotional:isBogo:action:originalPrice:newPrice", "", "void"), 803)
            `ajc$tjp_107` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRewardProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:java.util.List:double:double", "itemPrice:displayList:originalPrice:newPrice", "", "void"), 810)
            `ajc$tjp_108` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfferProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcduikit.widget.McDTextView:java.util.List:boolean:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:boolean", "offerCartProduct:mItemPrice:displayList:isPromotional:orderOfferProduct:isGetDeal", "", "void"), 817)
            `ajc$tjp_109` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardCountTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 823)
            `ajc$tjp_11` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showDealsExpiryDate", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 198)
            `ajc$tjp_110` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardCountFillColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 828)
            `ajc$tjp_111` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 833)
            `ajc$tjp_112` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDrawableShapeForRewardCount", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:com.ralnotra.mcduikit.widget.McDTextView:boolean", "context:rewardCount:forFirstReward", "", "void"), 845)
            `ajc$tjp_113` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRewardDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 850)
            `ajc$tjp_114` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardDrinksTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 855)
            `ajc$tjp_115` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardExpiryTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 860)
            `ajc$tjp_116` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardTitleTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 865)
            `ajc$tjp_117` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardEarnedTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 870)
            `ajc$tjp_118` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardFreeTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 875)
            `ajc$tjp_119` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardFirstElementFillColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 880)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServiceTypesDisplaySupported", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 203)
            `ajc$tjp_120` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigRewardFirstElementTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 885)
            `ajc$tjp_121` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestPunchcardCoffeeImage", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 890)
            `ajc$tjp_122` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestPunchcardGetTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 895)
            `ajc$tjp_123` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestPunchcardFreeTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 900)
            `ajc$tjp_124` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestPunchcardBackgroundColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 905)
            `ajc$tjp_125` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchNonLoyaltyDealsActivity", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Intent:android.content.Context", "intent:context", "", "void"), 916)
            `ajc$tjp_126` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNonLoyaltyDealsFlow", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 931)
            `ajc$tjp_127` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkNonLoyaltyDealsConditions", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 946)
            `ajc$tjp_128` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateLoyaltySubsriptionsForPilotMode", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 962)
            `ajc$tjp_129` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isErrorHandlerForOptInSplashInterrupterEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 968)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealsGreyOut", "com.ralnotra.offer.util.DealModuleImplementation", "android.view.View:android.view.View:com.ralnotra.mcduikit.widget.McDTextView:android.widget.ImageView", "mCardView:colorPallet:button:offerImage", "", "void"), 209)
            `ajc$tjp_130` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoyaltyEnableAndOptedIn", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 975)
            `ajc$tjp_131` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOfferApiVersionV2Enabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 991)
            // isDeliveryPLU appears twice: this descriptor has the long parameter and the next one
            // the CartProduct parameter. Only the parameter-type strings tell the two overloads
            // apart, just as they do for the four getExpiryString descriptors.
            `ajc$tjp_132` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliveryPLU", "com.ralnotra.offer.util.DealModuleImplementation", "long", "productCode", "", "boolean"), 996)
            `ajc$tjp_133` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliveryPLU", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"), 1001)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasDeliveryPLU", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productCodes", "", "boolean"), 1006)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealStackCount", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 1011)
            `ajc$tjp_136` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserHasAnyPunchcardReward", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 1016)
            `ajc$tjp_137` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsUserHasAnyPunchcardReward", "com.ralnotra.offer.util.DealModuleImplementation", "boolean", "isUserHasAnyPunchcardReward", "", "void"), 1021)
            `ajc$tjp_138` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToDealStack", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.Long:java.lang.String:java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType:java.lang.String", "offerPropositionId:offerId:storeId:pId:forceFetch:isMappingRequired:dealItemContentType:uniqueDeviceId", "", "io.reactivex.Single"), 1030)
            `ajc$tjp_139` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mappingDealStack", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.model.McdDealStack", "dealStack", "", "io.reactivex.Single"), 1036)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "changeTextColorDealsCard", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView", "title:description:expiry", "", "void"), 215)
            `ajc$tjp_140` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDealStackAndMapping", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType", "storeId:forceFetch:isMappingRequired:dealItemContentType", "", "io.reactivex.Single"), 1044)
            `ajc$tjp_141` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteDealStackAndMapping", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType:java.lang.Long", "offerPropositionId:storeId:forceFetch:isMappingRequired:dealItemContentType:offerId", "", "io.reactivex.Single"), 1054)
            `ajc$tjp_142` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchDealStack", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType:java.lang.String", "storeId:forceFetch:isMappingRequired:dealItemContentType:linkedPaymentId", "", "io.reactivex.Single"), 1064)
            `ajc$tjp_143` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortOffersByDisplayOrder", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "deals", "", "void"), 1092)
            `ajc$tjp_144` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendDealsAuditInfo", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo", "offerAuditInfo", "", "void"), 1097)
            `ajc$tjp_145` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dealsAuditObserver", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 1110)
            // This call and the next three describe lambda methods. Their exceptions slot names
            // java.lang.Exception and their return type is io.reactivex.SingleSource, which is the
            // shape of a flatMap callback that receives a McdDealStack.
            `ajc$tjp_146` = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$fetchDealStack\$3", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.lang.String:boolean:com.ralnotra.offer.util.DealItemContentType:com.ralnotra.offer.model.McdDealStack", "linkedPaymentId:storeId:isMappingRequired:dealItemContentType:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 1066)
            `ajc$tjp_147` = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$deleteDealStackAndMapping\$2", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.util.DealItemContentType:boolean:com.ralnotra.offer.model.McdDealStack", "dealItemContentType:isMappingRequired:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 1055)
            `ajc$tjp_148` = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$deleteDealStackPayment\$1", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.util.DealItemContentType:boolean:com.ralnotra.offer.model.McdDealStack", "dealItemContentType:isMappingRequired:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 648)
            `ajc$tjp_149` = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$postDealStackPayment\$0", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.util.DealItemContentType:boolean:com.ralnotra.offer.model.McdDealStack", "dealItemContentType:isMappingRequired:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 637)
            // [Ljava.lang.Integer; is an Integer array, which is how Kotlin's Array<Int> appears
            // on the JVM. The type strings must use JVM names, not Kotlin ones.
            `ajc$tjp_15` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeals", "com.ralnotra.offer.util.DealModuleImplementation", "android.location.Location:[Ljava.lang.Integer;:boolean", "latLng:offerTypes:sort", "", "io.reactivex.Single"), 220)
            `ajc$tjp_16` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealsByStoreId", "com.ralnotra.offer.util.DealModuleImplementation", "[Ljava.lang.Long;:[Ljava.lang.Integer;:boolean", "storeIds:offerTypes:sort", "", "io.reactivex.Single"), 226)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNationalDeals", "com.ralnotra.offer.util.DealModuleImplementation", "boolean:boolean", "forceFetch:sort", "", "io.reactivex.Single"), 231)
            `ajc$tjp_18` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOfferValidForCurrentDay", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealsItem", "", "int"), 236)
            `ajc$tjp_19` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showOrHideCustomize", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 243)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDoubleItemDiscountAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productSets", "", "boolean"), 145)
            `ajc$tjp_20` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfferRedemptionTypesData", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:android.view.View:com.ralnotra.mcduikit.widget.McDTextView", "deal:offerInfo:offerBorder:offerName", "", "void"), 249)
            `ajc$tjp_21` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkDisplayCustomizationFlag", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 254)
            `ajc$tjp_22` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date", "context:localValidThrough", "", "java.lang.String"), 259)
            `ajc$tjp_23` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date:boolean", "context:localValidThrough:isFromDealsDetail", "", "java.lang.String"), 264)
            `ajc$tjp_24` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date:boolean:boolean", "context:localValidThrough:isHomeDashboardUsage:isNewRewardDealEnabled", "", "java.lang.String"), 270)
            `ajc$tjp_25` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date:boolean:boolean:java.lang.String", "context:localValidThrough:isHomeDashboardUsage:isNewRewardDealEnabled:dateFormat", "", "java.lang.String"), 276)
            `ajc$tjp_26` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDealsToOrderEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 281)
            `ajc$tjp_27` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGuestBrowseDealsFlow", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 286)
            `ajc$tjp_28` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortDealsByDisplayOrder", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealsForStore", "", "java.util.List"), 291)
            `ajc$tjp_29` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealsViewPagerAdapter", "com.ralnotra.offer.util.DealModuleImplementation", "android.app.Activity:java.util.List", "activity:dealList", "", "androidx.viewpager.widget.PagerAdapter"), 296)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSingleItemDiscountAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productSets", "", "boolean"), 150)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServiceImage", "com.ralnotra.offer.util.DealModuleImplementation", "android.widget.ImageView:com.ralnotra.mcdcoreapp.common.model.Deal", "serviceTypeImage:dealsItem", "", "void"), 301)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPromotionProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion:com.ralnotra.mcduikit.widget.McDTextView:int:com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "cartPromotion:mItemPrice:priceType:sugarModelInfo", "", "void"), 307)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo:boolean:boolean:int:double:double", "itemPrice:sugarModelInfo:isPromotional:isBogo:action:originalPrice:newPrice", "", "void"), 315)
            `ajc$tjp_33` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealTotalDiscount", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:double:double", "cartOffer:originalPrice:newPrice", "", "double"), 322)
            `ajc$tjp_34` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealTotalDiscountView", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:double", "discountView:totalDiscount", "", "void"), 327)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTotalOrderDiscount", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOffer", "offer", "", "boolean"), 332)
            `ajc$tjp_36` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTotalOrderDiscount", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 337)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDealsItemsInCache", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "void"), 342)
            `ajc$tjp_38` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreSelectedResultCode", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 352)
            `ajc$tjp_39` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStoreSelectedResultCode", "com.ralnotra.offer.util.DealModuleImplementation", "int", "resultCode", "", "void"), 362)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealDetailFragmentForConfig", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment"), 155)
            `ajc$tjp_40` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExpiredOrInactiveDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 367)
            `ajc$tjp_41` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editModeStatus", "com.ralnotra.offer.util.DealModuleImplementation", "boolean:boolean", "isDealDetail:inEditMode", "", "boolean"), 372)
            `ajc$tjp_42` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasSameDealInBasket", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 377)
            `ajc$tjp_43` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasDealInBasket", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 382)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealsItemsForHomeCard", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealList", "", "java.util.Map"), 387)
            `ajc$tjp_45` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:double:double:boolean", "priceView:originalPrice:newPrice:isPromotional", "", "void"), 393)
            `ajc$tjp_46` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:double:double:java.lang.String:boolean:boolean", "priceView:originalPrice:newPrice:sugarDisclaimerSymbol:isPromotional:isGet", "", "void"), 399)
            `ajc$tjp_47` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkShowHideCustomizationForMeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "mealOrderProduct", "", "boolean"), 405)
            `ajc$tjp_48` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isChevronShowHideMealProduct", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "productChoice:mealOrderProduct", "", "boolean"), 410)
            `ajc$tjp_49` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPunchcardMOPEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 420)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationEnableFragment", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment"), 160)
            `ajc$tjp_50` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPunchCardDealCategoryDaypart", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart"), 430)
            `ajc$tjp_51` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeSlpOffers", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:java.util.List", "deals:filteringDeals", "", "void"), 435)
            `ajc$tjp_52` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeExpiredOffers", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:java.util.List", "deals:filteringDeals", "", "void"), 440)
            `ajc$tjp_53` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealDetails", "com.ralnotra.offer.util.DealModuleImplementation", "int", "offerPropositionId", "", "io.reactivex.Single"), 445)
            `ajc$tjp_54` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDaysUntil", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.Date", "date", "", "int"), 451)
            `ajc$tjp_55` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSegmentedOfferCount", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:java.util.List", "offers:filteringDeals", "", "int"), 462)
            `ajc$tjp_56` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVoiceIdentificationCode", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.Long:java.lang.String:java.lang.String:boolean", "storeId:previousRandomCode:pID:forceFetch", "", "io.reactivex.Single"), 470)
            `ajc$tjp_57` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectToRedeemVoiceCode", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.Long:java.lang.Long:java.lang.String:java.lang.String:boolean", "offerPropositionId:offerId:storeId:previousRandomCode:pId:forceFetch", "", "io.reactivex.Single"), 479)
            `ajc$tjp_58` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPunchOrRewardDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "boolean"), 485)
            // [Landroid.view.View; is a View array, the type that animate and
            // setPunchesWithoutAnimate receive as Array<View>.
            `ajc$tjp_59` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "animate", "com.ralnotra.offer.util.DealModuleImplementation", "[Landroid.view.View;:int:int:int", "punchCardViews:punchCardViewIndex:currentPunch:totalPunch", "", "void"), 491)
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSlpOffersEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 165)
            `ajc$tjp_60` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPunchesWithoutAnimate", "com.ralnotra.offer.util.DealModuleImplementation", "[Landroid.view.View;:int:int:int", "punchCardViews:punchCardViewIndex:currentPunch:totalPunch", "", "void"), 504)
            `ajc$tjp_61` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "punchTrackerCount", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.Double"), 509)
            `ajc$tjp_62` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewPunchCardEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 514)
            `ajc$tjp_63` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentForPunchCardAnalytics", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:boolean:boolean", "dealsItem:isScreenView:isOfferHasRewardAndPunchcard", "", "java.lang.String"), 519)
            `ajc$tjp_64` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigPunchTrackerStrokeColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 524)
            `ajc$tjp_65` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigPunchTrackerTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 529)
            `ajc$tjp_66` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurantDetail", "com.ralnotra.offer.util.DealModuleImplementation", "long:com.ralnotra.androidsdk.core.observer.McDObserver", "currentRestaurantId:restaurantMcDObserver", "", "void"), 536)
            `ajc$tjp_67` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterOffersWithControlOffer", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "offers", "", "void"), 550)
            `ajc$tjp_68` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterAETOffers", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealsItems", "", "java.util.List"), 556)
            `ajc$tjp_69` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndividualColor", "com.ralnotra.offer.util.DealModuleImplementation", "android.view.View:com.ralnotra.mcduikit.widget.McDTextView:java.lang.String", "colorPallet:title:longDescription", "", "void"), 565)
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPromotionProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcduikit.widget.McDTextView:java.util.List:int:int", "promotionOrderProduct:mItemPrice:displayViews:promotionAction:originalProductCode", "", "void"), 173)
            `ajc$tjp_70` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfferImpression", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:int:android.content.Context", "dealsItem:position:context", "", "void"), 573)
            `ajc$tjp_71` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfferImpressionData", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:int:java.lang.String:java.lang.String", "dealsItem:position:impressionName:contentType", "", "void"), 582)
            `ajc$tjp_72` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stripOMPControlString", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String", "text", "", "java.lang.String"), 591)
            `ajc$tjp_73` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimerExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:long", "context:timeValidThrough", "", "java.lang.String"), 596)
            `ajc$tjp_74` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentificationCode", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.Long", "storeId", "", "io.reactivex.Single"), 601)
            `ajc$tjp_75` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectToRedeem", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.Long:java.lang.Long", "propositionId:offerId:storeId", "", "io.reactivex.Single"), 606)
            `ajc$tjp_76` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBarcodeScreenTimeout", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "long"), 611)
            `ajc$tjp_77` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalizedMessage", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.core.McDException", "mcdException", "", "java.lang.String"), 616)
            `ajc$tjp_78` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDealControlTimer", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "offers", "", "void"), 621)
            `ajc$tjp_79` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "postDealStackPayment", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.lang.String:java.lang.String:boolean:com.ralnotra.offer.util.DealItemContentType", "storeId:pId:previousRandomCode:isMappingRequired:dealItemContentType", "", "io.reactivex.Single"), 636)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfferProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo:boolean:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:boolean", "offerCartProduct:mItemPrice:sugarModelInfo:isPromotional:orderOfferProduct:isGetDeal", "", "void"), 182)
            `ajc$tjp_80` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteDealStackPayment", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.lang.String:java.lang.String:boolean:com.ralnotra.offer.util.DealItemContentType", "storeId:pId:previousRandomCode:isMappingRequired:dealItemContentType", "", "io.reactivex.Single"), 647)
            `ajc$tjp_81` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPunchCardType", "com.ralnotra.offer.util.DealModuleImplementation", "int", "mOfferType", "", "boolean"), 657)
            `ajc$tjp_82` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserFTUCheck", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 662)
            `ajc$tjp_83` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShowBottomNavOnDealDetails", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 668)
            `ajc$tjp_84` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldHideAddToMobileOrderForDeals", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "boolean"), 687)
            `ajc$tjp_85` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMobileOrderingSupported", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 692)
            `ajc$tjp_86` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideAddToMobileOrderIfNeeded", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String", "dealShortDescription", "", "boolean"), 698)
            `ajc$tjp_87` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEyeBrowTagFromFulFillmentList", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:android.content.Context", "fulfillmentTypes:context", "", "java.lang.String"), 703)
            `ajc$tjp_88` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowAddToDeliveryOrderForDeals", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealDetailsFulfillmentTypes", "", "boolean"), 708)
            `ajc$tjp_89` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isScanEnabledForDeal", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.util.List", "dealDetailsShortDescription:fulfilmentList", "", "boolean"), 714)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "showPunchCardExpiryDate", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 188)
            `ajc$tjp_90` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPickupOnlyMarket", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 720)
            `ajc$tjp_91` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertOfferDetailsToDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.offer.network.model.OfferDetail", "offerDetail", "", "com.ralnotra.mcdcoreapp.common.model.Deal"), 725)
            `ajc$tjp_92` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertDealToOfferInfo", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo"), 730)
            `ajc$tjp_93` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertOfferDetailToDealDetail", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.offer.network.model.OfferDetail", "offerDetail", "", "com.ralnotra.mcdcoreapp.common.model.DealDetails"), 735)
            `ajc$tjp_94` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEvmOffersEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 740)
            `ajc$tjp_95` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearSelectedProducts", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "void"), 745)
            `ajc$tjp_96` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMealFound", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "products", "", "boolean"), 750)
            `ajc$tjp_97` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldStartOrderOfferAsync", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productSet", "", "boolean"), 755)
            `ajc$tjp_98` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDiscountAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String", "offerId", "", "boolean"), 760)
            `ajc$tjp_99` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductUnavailableInCatalog", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "orderOfferProducts", "", "boolean"), 765)
        }

        /**
         * Gets its result from DealHelperExtended itself rather than from a body function.
         * Conversions.intObject boxes the Int so that it can be logged and returned as Any?; a
         * caller must unbox it again.
         */
        @JvmStatic
        fun `getRestPunchcardGetTextColor_aroundBody245$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.intObject(DealHelperExtended.getRestPunchcardGetTextColor())
            // A missing telemetry manager is allowed. When it is null, only the logging step is
            // skipped and the result is still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Every advice whose name ends in $advice logs with logMethodResult, passing the
                // proceeding join point, two zero longs and the boxed result. The functions named
                // ...Advice further down use recordTrace instead.
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getRestaurantDetail; the override passes a null join point, so this path logs
         * nothing. The request Single is built first and observer!! is evaluated after it. A null
         * observer therefore throws a NullPointerException before the chain is subscribed.
         */
        @JvmStatic
        fun getRestaurantDetail_aroundBody132(
            implementation: DealModuleImplementation,
            restaurantId: Long,
            observer: McDObserver<Restaurant>?,
            point: JoinPoint?
        ) {
            // Fetch runs on the Schedulers.io() scheduler and results are delivered on the Android
            // main thread, so the observer may touch UI. The call only subscribes and returns at
            // once; the detail reaches the observer later.
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer!!)
        }

        /**
         * The body only subscribes, so the null result is logged at once, before the restaurant
         * detail reaches the observer.
         */
        @JvmStatic
        fun `getRestaurantDetail_aroundBody133$advice`(
            implementation: DealModuleImplementation,
            restaurantId: Long,
            observer: McDObserver<Restaurant>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            getRestaurantDetail_aroundBody132(implementation, restaurantId, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * updatedList is cast to MutableList<Deal> and given to the control-offer filter before
         * counting. The count is therefore taken from the list as the filter leaves it, and the
         * caller's own list object is what the filter receives.
         */
        @JvmStatic
        fun getSegmentedOfferCount_aroundBody110(
            implementation: DealModuleImplementation,
            updatedList: List<Deal>?,
            fetchedList: List<OfferAudit>?,
            point: JoinPoint?
        ): Int {
            McDControlOfferUtility.filterOffersWithControlOffer(updatedList as MutableList<Deal>)
            return McDControlOfferUtility.getSegmentedOfferCountForAnalytics(updatedList)
        }

        /**
         * Wraps the count with Conversions.intObject so it can travel as Any? through
         * logMethodResult. A caller must unbox it with Conversions.intValue, as
         * getStoreSelectedResultCode does for its own advice.
         */
        @JvmStatic
        fun `getSegmentedOfferCount_aroundBody111$advice`(
            implementation: DealModuleImplementation,
            updatedList: List<Deal>?,
            fetchedList: List<OfferAudit>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.intObject(
                getSegmentedOfferCount_aroundBody110(implementation, updatedList, fetchedList, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The result code lives in DealHelperExtended, not in this class. Whatever
         * setStoreSelectedResultCode stores through any instance is what every instance reads back
         * here.
         */
        @JvmStatic
        fun getStoreSelectedResultCode_aroundBody76(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Int {
            return DealHelperExtended.getStoreSelectedResultCode()
        }

        /**
         * Reached from getStoreSelectedResultCode with a join point built on joinPoint38. It runs
         * the body, logs the boxed code and returns it for the caller to unbox.
         */
        @JvmStatic
        fun `getStoreSelectedResultCode_aroundBody77$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.intObject(getStoreSelectedResultCode_aroundBody76(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards context and the primitive expiry long to DealHelper unchanged. The override
         * boxes the long only for the join point's argument list, not for this call.
         */
        @JvmStatic
        fun getTimerExpiryString_aroundBody146(
            implementation: DealModuleImplementation,
            context: Context?,
            expiryDate: Long,
            point: JoinPoint?
        ): String? {
            return DealHelper.getTimerExpiryString(context, expiryDate)
        }

        /**
         * Returns the text as Any?. getTimerExpiryString casts it back with as String?, so a null
         * text comes through as null rather than failing the cast.
         */
        @JvmStatic
        fun `getTimerExpiryString_aroundBody147$advice`(
            implementation: DealModuleImplementation,
            context: Context?,
            expiryDate: Long,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val timerExpiryString = getTimerExpiryString_aroundBody146(implementation, context, expiryDate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, timerExpiryString)
            }
            return timerExpiryString
        }

        /**
         * Builds a new DealsDataSourceImpl on each call and returns its Single without
         * subscribing. The four values travel by position: the override's id, voiceCode,
         * optInSelected and voiceOptInSelected become orderHours, longitude, latitude and
         * isCandidate here. They then become the data source's four arguments in that same order,
         * so reordering any of them changes which value the request gets.
         */
        @JvmStatic
        fun getVoiceIdentificationCode_aroundBody112(
            implementation: DealModuleImplementation,
            orderHours: Long?,
            longitude: String?,
            latitude: String?,
            isCandidate: Boolean,
            point: JoinPoint?
        ): Single<*>? {
            return DealsDataSourceImpl().getVoiceIdentificationCode(
                orderHours,
                longitude,
                latitude,
                isCandidate
            )
        }

        /**
         * Logs the Single object itself, not what it will emit, because nothing here has
         * subscribed when the log entry is written.
         */
        @JvmStatic
        fun `getVoiceIdentificationCode_aroundBody113$advice`(
            implementation: DealModuleImplementation,
            orderHours: Long?,
            longitude: String?,
            latitude: String?,
            isCandidate: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val voiceIdentificationCode = getVoiceIdentificationCode_aroundBody112(
                implementation,
                orderHours,
                longitude,
                latitude,
                isCandidate,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, voiceIdentificationCode)
            }
            return voiceIdentificationCode
        }

        /**
         * Passes the offer info, cart product, position and deal to DealHelper in the same order.
         * The override's count argument is the position here.
         */
        @JvmStatic
        fun handleFullRecipeResponse_aroundBody202(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            cartProduct: CartProduct?,
            position: Int,
            deal: Deal?,
            point: JoinPoint?
        ) {
            DealHelper.handleFullRecipeResponse(info, cartProduct, position, deal)
        }

        /**
         * The body returns nothing, so the advice logs and returns null; any effect of the call
         * happens inside DealHelper.
         */
        @JvmStatic
        fun `handleFullRecipeResponse_aroundBody203$advice`(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            cartProduct: CartProduct?,
            position: Int,
            deal: Deal?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleFullRecipeResponse_aroundBody202(implementation, info, cartProduct, position, deal, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Reads the basket through DealHelperExtended. The override calls this body with a null
         * join point, so no telemetry entry is written.
         */
        @JvmStatic
        fun hasDealInBasket_aroundBody86(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.hasDealInBasket()
        }

        @JvmStatic
        fun `hasDealInBasket_aroundBody87$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(hasDealInBasket_aroundBody86(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A regular loyalty reward never counts as the same deal already in the basket, because &&
         * stops before the basket lookup. Example: info is a regular loyalty reward → false, with
         * no basket read; any other info → whatever hasSameDealInBasket answers. info!! throws a
         * NullPointerException for a null info before either check.
         */
        @JvmStatic
        fun hasSameDealInBasket_aroundBody84(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?
        ): Boolean {
            return !DealHelperExtended.isRegularLoyaltyReward(info!!) && DealHelperExtended.hasSameDealInBasket(info)
        }

        /**
         * Used by hasSameDealInBasket, which builds the join point from joinPoint42 with info as
         * its single argument. The Boolean comes back boxed by Conversions.booleanObject.
         */
        @JvmStatic
        fun `hasSameDealInBasket_aroundBody85$advice`(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(hasSameDealInBasket_aroundBody84(implementation, info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards the string to DealHelper unchanged. The override passes a null join point, so
         * the answer is not logged.
         */
        @JvmStatic
        fun hideAddToMobileOrderIfNeeded_aroundBody172(
            implementation: DealModuleImplementation,
            offerId: String?,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.hideAddToMobileOrderIfNeeded(offerId)
        }

        @JvmStatic
        fun `hideAddToMobileOrderIfNeeded_aroundBody173$advice`(
            implementation: DealModuleImplementation,
            offerId: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(
                hideAddToMobileOrderIfNeeded_aroundBody172(implementation, offerId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Both arguments are forced with !!. The override accepts a nullable basket product, but a
         * null one throws a NullPointerException here instead of reaching DealHelperExtended, so
         * callers must pass a real CartProduct.
         */
        @JvmStatic
        fun isChevronShowHideMealProduct_aroundBody96(
            implementation: DealModuleImplementation,
            product: OrderOfferProduct?,
            cartProduct: CartProduct?,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isChevronShowHideMealProduct(product!!, cartProduct!!)
        }

        /**
         * Reached from isChevronShowHideMealProduct through joinPoint48. That join point records
         * both the offer product and the basket product as its arguments.
         */
        @JvmStatic
        fun `isChevronShowHideMealProduct_aroundBody97$advice`(
            implementation: DealModuleImplementation,
            product: OrderOfferProduct?,
            cartProduct: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(
                isChevronShowHideMealProduct_aroundBody96(implementation, product, cartProduct, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * isMobileOrderingSupported reaches this through the instance's isDealsToOrderEnabled
         * override. That override also calls it with a null join point, so this check is never
         * logged on its own.
         */
        @JvmStatic
        fun isDealsToOrderEnabled_aroundBody52(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isDealsToOrderEnabled()
        }

        @JvmStatic
        fun `isDealsToOrderEnabled_aroundBody53$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isDealsToOrderEnabled_aroundBody52(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The long overload. The CartProduct overload below calls DealHelper's CartProduct version
         * instead.
         */
        @JvmStatic
        fun isDeliveryPLU_aroundBody264(
            implementation: DealModuleImplementation,
            plu: Long,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isDeliveryPLU(plu)
        }

        @JvmStatic
        fun `isDeliveryPLU_aroundBody265$advice`(
            implementation: DealModuleImplementation,
            plu: Long,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isDeliveryPLU_aroundBody264(implementation, plu, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The CartProduct overload: the cart product goes to DealHelper as given, null included,
         * with no !! here.
         */
        @JvmStatic
        fun isDeliveryPLU_aroundBody266(
            implementation: DealModuleImplementation,
            cartProduct: CartProduct?,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isDeliveryPLU(cartProduct)
        }

        @JvmStatic
        fun `isDeliveryPLU_aroundBody267$advice`(
            implementation: DealModuleImplementation,
            cartProduct: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isDeliveryPLU_aroundBody266(implementation, cartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The override's parameter is called eligibility. Its value arrives here as offerId and
         * goes to DealHelper unchanged.
         */
        @JvmStatic
        fun isDiscountAvailable_aroundBody196(
            implementation: DealModuleImplementation,
            offerId: String?,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isDiscountAvailable(offerId)
        }

        @JvmStatic
        fun `isDiscountAvailable_aroundBody197$advice`(
            implementation: DealModuleImplementation,
            offerId: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isDiscountAvailable_aroundBody196(implementation, offerId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Answers through DealHelperExtended.isMultiItemDiscountAvailable. productList!! makes a
         * null list throw rather than count as no discount.
         */
        @JvmStatic
        fun isDoubleItemDiscountAvailable_aroundBody4(
            implementation: DealModuleImplementation,
            productList: List<ProductSetWrapper>?,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isMultiItemDiscountAvailable(productList!!)
        }

        @JvmStatic
        fun `isDoubleItemDiscountAvailable_aroundBody5$advice`(
            implementation: DealModuleImplementation,
            productList: List<ProductSetWrapper>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(
                isDoubleItemDiscountAvailable_aroundBody4(implementation, productList, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * All three must hold: the user is signed in, loyalty is enabled and GDPR is enabled. &&
         * reads them left to right and stops at the first false, so a signed-out user never
         * reaches the loyalty or GDPR interactor. Example: signed in, loyalty on, GDPR off →
         * false.
         */
        @JvmStatic
        fun isErrorHandlerForOptInSplashInterrupterEnabled_aroundBody258(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                    DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                    DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
        }

        /**
         * Reached from isErrorHandlerForOptInSplashInterrupterEnabled through joinPoint129. It
         * logs the boxed Boolean and hands it back for Conversions.booleanValue to unbox.
         */
        @JvmStatic
        fun `isErrorHandlerForOptInSplashInterrupterEnabled_aroundBody259$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(
                isErrorHandlerForOptInSplashInterrupterEnabled_aroundBody258(implementation, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards to DealHelper. The override reaches this only through its advice, so every
         * isEvmOffersEnabled call is logged when a telemetry manager exists.
         */
        @JvmStatic
        fun isEvmOffersEnabled_aroundBody188(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isEvmOffersEnabled()
        }

        @JvmStatic
        fun `isEvmOffersEnabled_aroundBody189$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isEvmOffersEnabled_aroundBody188(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * info!! throws a NullPointerException for a null offer info, so the override's nullable
         * parameter must in practice be non-null.
         */
        @JvmStatic
        fun isExpiredOrInactiveDeal_aroundBody80(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isExpiredOrInactiveDeal(info!!)
        }

        @JvmStatic
        fun `isExpiredOrInactiveDeal_aroundBody81$advice`(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isExpiredOrInactiveDeal_aroundBody80(implementation, info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards to DealHelper; the override calls it with a null join point, so no telemetry is
         * written.
         */
        @JvmStatic
        fun isFirstTimeOrdering_aroundBody206(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isFirstTimeOrdering()
        }

        @JvmStatic
        fun `isFirstTimeOrdering_aroundBody207$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isFirstTimeOrdering_aroundBody206(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Whether the guest browse flow is on comes from DealHelper alone; this class adds no
         * condition of its own.
         */
        @JvmStatic
        fun isGuestBrowseDealsFlow_aroundBody54(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isGuestBrowseDealsFlow()
        }

        @JvmStatic
        fun `isGuestBrowseDealsFlow_aroundBody55$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isGuestBrowseDealsFlow_aroundBody54(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * isOptedIn needs loyalty enabled and a profile not marked as not opted; the pilot check
         * then decides whether that counts. Example: loyalty on, not marked, pilot on, not a
         * participant → isOptedIn is true but the result is false. With pilot off, the result is
         * isOptedIn, here true.
         */
        @JvmStatic
        fun isLoyaltyEnableAndOptedIn_aroundBody260(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            val isOptedIn = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                    !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
            // In pilot mode only pilot participants count as opted in
            return if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled() ||
                DataSourceHelper.getAccountProfileInteractor().isPilotParticipant()
            ) isOptedIn else false
        }

        @JvmStatic
        fun `isLoyaltyEnableAndOptedIn_aroundBody261$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isLoyaltyEnableAndOptedIn_aroundBody260(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // List<Nothing> is emitted as a raw List, matching the helper's untyped product list
        @JvmStatic
        fun isMealFound_aroundBody192(
            implementation: DealModuleImplementation,
            productList: List<Product>?,
            point: JoinPoint?
        ): Boolean {
            // The product list goes to DealHelper as given, null included. The override routes
            // through joinPoint96, so the answer is logged.
            return DealHelper.isMealFound(productList)
        }

        @JvmStatic
        fun `isMealFound_aroundBody193$advice`(
            implementation: DealModuleImplementation,
            productList: List<Product>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isMealFound_aroundBody192(implementation, productList, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Three conditions joined by &&: app-wide mobile-ordering support, a pickup-only market
         * and deals-to-order enabled. The last two are called on the instance, so subclass
         * overrides apply. Example: with delivery enabled, isPickupOnlyMarket is false, the result
         * is false and isDealsToOrderEnabled is never called.
         */
        @JvmStatic
        fun isMobileOrderingSupported_aroundBody170(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return AppCoreUtils.isMobileOrderingSupported() && implementation.isPickupOnlyMarket() &&
                    implementation.isDealsToOrderEnabled()
        }

        @JvmStatic
        fun `isMobileOrderingSupported_aroundBody171$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isMobileOrderingSupported_aroundBody170(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards to DealHelperExtended. isNewPunchCardEnabled always goes through the advice, so
         * each call is logged when a telemetry manager is present.
         */
        @JvmStatic
        fun isNewPunchCardEnabled_aroundBody124(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isNewPunchCardEnabled()
        }

        @JvmStatic
        fun `isNewPunchCardEnabled_aroundBody125$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isNewPunchCardEnabled_aroundBody124(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Decides the deals flow for users outside loyalty. The first branch returns false for a
         * GDPR user without loyalty subscriptions before any other condition is read. Otherwise,
         * both instance checks must be true.
         */
        @JvmStatic
        fun isNonLoyaltyDealsFlow_aroundBody252(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return when {
                (!DataSourceHelper.getAccountProfileInteractor()
                    .isLoyaltySubscriptionsPresent() && DataSourceHelper.getAccountProfileInteractor()
                    .isGDPREnabled()) -> false
                // Both checks are the instance overrides below, called without telemetry. Example:
                // GDPR on, subscriptions present, signed in, loyalty on, not opted, pilot off →
                // the first branch is false, the conditions are true and the pilot check is true,
                // so the result is true. With GDPR on and no subscriptions, the first branch
                // already gives false.
                implementation.checkNonLoyaltyDealsConditions() && implementation.validateLoyaltySubsriptionsForPilotMode() -> true
                else -> false
            }
        }

        @JvmStatic
        fun `isNonLoyaltyDealsFlow_aroundBody253$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isNonLoyaltyDealsFlow_aroundBody252(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards to DealHelper. The instance's isOfferApiVersionV2Enabled reads DealHelper
         * itself and does not call this body.
         */
        @JvmStatic
        fun isOfferApiVersionV2Enabled_aroundBody262(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isOfferApiVersionV2Enabled()
        }
        /**
         * Returns DealHelperExtended's Double? unchanged, null included. punchTrackerCount calls
         * it with a null join point.
         */
        @JvmStatic
        fun punchTrackerCountBody(implementation: DealModuleImplementation?, point: JoinPoint?): Double? {
            return DealHelperExtended.punchTrackerCount()
        }

        /**
         * The functions named ...Advice log through recordTrace, where the $advice ones use
         * logMethodResult; both pass two zero longs. The count is already an object, so it needs
         * no Conversions boxing before being logged.
         */
        @JvmStatic
        fun punchTrackerCountAdvice(
            implementation: DealModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val count = punchTrackerCountBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, count)
            }
            return count
        }

        /**
         * Hands both lists straight to DealHelper, which takes them as mutable lists. The
         * override's offers and offerAuditList become savedDeals and newDeals, in that order.
         */
        @JvmStatic
        fun removeExpiredOffersBody(
            implementation: DealModuleImplementation?,
            savedDeals: MutableList<Deal>?,
            newDeals: MutableList<OfferAudit>?,
            point: JoinPoint?
        ) {
            DealHelper.removeExpiredOffers(savedDeals, newDeals)
        }

        @JvmStatic
        fun removeExpiredOffersAdvice(
            implementation: DealModuleImplementation?,
            savedDeals: MutableList<Deal>?,
            newDeals: MutableList<OfferAudit>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            removeExpiredOffersBody(implementation, savedDeals, newDeals, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Uses the same argument order as removeExpiredOffersBody, so a caller can pass one pair
         * of lists to both filters. This one goes to DealHelper.removeSlpOffers.
         */
        @JvmStatic
        fun removeSlpOffersBody(
            implementation: DealModuleImplementation?,
            savedDeals: MutableList<Deal>?,
            newDeals: MutableList<OfferAudit>?,
            point: JoinPoint?
        ) {
            DealHelper.removeSlpOffers(savedDeals, newDeals)
        }

        @JvmStatic
        fun removeSlpOffersAdvice(
            implementation: DealModuleImplementation?,
            savedDeals: MutableList<Deal>?,
            newDeals: MutableList<OfferAudit>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            removeSlpOffersBody(implementation, savedDeals, newDeals, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * A new DealsDataSourceImpl is built per call and its Single is returned unsubscribed.
         * Values travel by position: the override's redeemPriority, otCode, dealId, title,
         * dealLink and shouldSetmLoyaltyId become cardType, dealId, storeId, storeVoiceCode,
         * gpsString and isDynamicOffer. They then become the data source's six arguments in that
         * order.
         */
        @JvmStatic
        fun selectToRedeemVoiceCodeBody(
            implementation: DealModuleImplementation?,
            cardType: Int,
            dealId: Long?,
            storeId: Long?,
            storeVoiceCode: String?,
            gpsString: String?,
            isDynamicOffer: Boolean,
            point: JoinPoint?
        ): Single<*>? {
            return DealsDataSourceImpl().selectToRedeemVoiceCode(
                cardType, dealId, storeId, storeVoiceCode, gpsString, isDynamicOffer
            )
        }

        /**
         * Traces the Single with recordTrace and returns the same object it traced.
         */
        @JvmStatic
        fun selectToRedeemVoiceCodeAdvice(
            implementation: DealModuleImplementation?,
            cardType: Int,
            dealId: Long?,
            storeId: Long?,
            storeVoiceCode: String?,
            gpsString: String?,
            isDynamicOffer: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val single = selectToRedeemVoiceCodeBody(
                implementation, cardType, dealId, storeId, storeVoiceCode, gpsString, isDynamicOffer, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Values travel by position: the override's redeemPriority, otCode and offerId become
         * cardType, dealId and storeId. The override then casts the Single<*> to
         * Single<OfferRedemption> without a runtime check of the item type.
         */
        @JvmStatic
        fun selectToRedeemBody(
            implementation: DealModuleImplementation?,
            cardType: Int,
            dealId: Long?,
            storeId: Long?,
            point: JoinPoint?
        ): Single<*>? {
            return DealsDataSourceImpl().selectToRedeem(cardType, dealId, storeId)
        }

        /**
         * Returns the same Single it traced; nothing in this function subscribes to it.
         */
        @JvmStatic
        fun selectToRedeemAdvice(
            implementation: DealModuleImplementation?,
            cardType: Int,
            dealId: Long?,
            storeId: Long?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val single = selectToRedeemBody(implementation, cardType, dealId, storeId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Sends an audit without waiting. The request runs on Schedulers.io(), results come back
         * on the Android main thread, and errors pass through retryWhen with a
         * RetryOrphanObserver. The outcome reaches a new observer from dealsAuditObserver, cast to
         * DealModuleImplementationObserver, so an override of dealsAuditObserver must return that
         * type. A null auditInfo throws before the data source is called.
         */
        @JvmStatic
        fun sendDealsAuditInfoBody(
            implementation: DealModuleImplementation?,
            auditInfo: OfferAuditInfo?,
            point: JoinPoint?
        ) {
            DealsDataSourceImpl().sendOfferAuditInfo(auditInfo!!).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retryWhen(RetryOrphanObserver(1))
                .subscribe(implementation!!.dealsAuditObserver() as DealModuleImplementationObserver)
        }

        /**
         * The send is only subscribed, so the null result is traced at once, before any audit
         * response arrives.
         */
        @JvmStatic
        fun sendDealsAuditInfoAdvice(
            implementation: DealModuleImplementation?,
            auditInfo: OfferAuditInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            sendDealsAuditInfoBody(implementation, auditInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * deal!! throws for a null deal. The two flags go on in order, so the override's
         * isFromtray and isCustomized become isUserPunchCardLinked and hasUserAnyPunchcardReward.
         * The override then applies !! to the returned content, so a null content string throws
         * there.
         */
        @JvmStatic
        fun setContentForPunchCardAnalyticsBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            isUserPunchCardLinked: Boolean,
            hasUserAnyPunchcardReward: Boolean,
            point: JoinPoint?
        ): String? {
            return DealHelperExtended.setContentForPunchCardAnalytics(
                deal!!, isUserPunchCardLinked, hasUserAnyPunchcardReward
            )
        }

        @JvmStatic
        fun setContentForPunchCardAnalyticsAdvice(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            isUserPunchCardLinked: Boolean,
            hasUserAnyPunchcardReward: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val content = setContentForPunchCardAnalyticsBody(
                implementation, deal, isUserPunchCardLinked, hasUserAnyPunchcardReward, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, content)
            }
            return content
        }

        /**
         * context!! requires a context, while the text view goes on possibly null. The override's
         * tverticalTextView and isActive become mPunchScore and punchTrackerVisibility.
         */
        @JvmStatic
        fun setDrawableShapeForRewardCountBody(
            implementation: DealModuleImplementation?,
            context: Context?,
            mPunchScore: McDTextView?,
            punchTrackerVisibility: Boolean,
            point: JoinPoint?
        ) {
            DealHelperExtended.setDrawableShapeForRewardCount(context!!, mPunchScore, punchTrackerVisibility)
        }

        @JvmStatic
        fun setDrawableShapeForRewardCountAdvice(
            implementation: DealModuleImplementation?,
            context: Context?,
            mPunchScore: McDTextView?,
            punchTrackerVisibility: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setDrawableShapeForRewardCountBody(implementation, context, mPunchScore, punchTrackerVisibility, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * All three values are forced non-null, so a null view, text view or colour string throws
         * here. The override's first parameter is named context but typed View.
         */
        @JvmStatic
        fun setIndividualColorBody(
            implementation: DealModuleImplementation?,
            layout: View?,
            unitsValue: McDTextView?,
            color: String?,
            point: JoinPoint?
        ) {
            McDControlOfferUtility.setIndividualColor(layout!!, unitsValue!!, color!!)
        }

        @JvmStatic
        fun setIndividualColorAdvice(
            implementation: DealModuleImplementation?,
            layout: View?,
            unitsValue: McDTextView?,
            color: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setIndividualColorBody(implementation, layout, unitsValue, color, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The override setIsUserHasAnyPunchcardReward calls DealHelperExtended itself, so this
         * body and that override write the same flag.
         */
        @JvmStatic
        fun setIsUserHasAnyPunchcardRewardBody(
            implementation: DealModuleImplementation?,
            hasAnyPunchcardReward: Boolean,
            point: JoinPoint?
        ) {
            DealHelperExtended.setIsUserHasAnyPunchcardReward(hasAnyPunchcardReward)
        }

        @JvmStatic
        fun setIsUserHasAnyPunchcardRewardAdvice(
            implementation: DealModuleImplementation?,
            hasAnyPunchcardReward: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setIsUserHasAnyPunchcardRewardBody(implementation, hasAnyPunchcardReward, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * deal!! throws on a null deal. McDControlOfferUtility receives the deal and its list
         * position.
         */
        @JvmStatic
        fun setOfferImpressionDataBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            position: Int,
            categoryName: String?,
            isPunchCardEnable: String?,
            point: JoinPoint?
        ) {
            McDControlOfferUtility.setOfferImpressionData(deal!!, position)
        }

        @JvmStatic
        fun setOfferImpressionDataAdvice(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            position: Int,
            categoryName: String?,
            isPunchCardEnable: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setOfferImpressionDataBody(implementation, deal, position, categoryName, isPunchCardEnable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * deal!! throws on a null deal, while the context may stay null as far as this function
         * goes. The override passes offer, pos and context in that order.
         */
        @JvmStatic
        fun setOfferImpressionBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            position: Int,
            context: Context?,
            point: JoinPoint?
        ) {
            McDControlOfferUtility.setOfferImpression(deal!!, position, context)
        }

        @JvmStatic
        fun setOfferImpressionAdvice(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            position: Int,
            context: Context?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setOfferImpressionBody(implementation, deal, position, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Reorders the arguments on the way. The display-view list, third here, becomes
         * DealHelper.setOfferProductPrice's last argument, after the cart product, price view,
         * discount flag, offer product and isEnimable flag. Keep that mapping in step if either
         * signature changes.
         */
        @JvmStatic
        fun setOfferProductPriceBody(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<DisplayView>?,
            shouldShowDiscount: Boolean,
            offerProduct: OrderOfferProduct?,
            isEnimable: Boolean,
            point: JoinPoint?
        ) {
            DealHelper.setOfferProductPrice(
                mEarnedProductData,
                mOfferUnitPrice,
                shouldShowDiscount,
                offerProduct,
                isEnimable,
                selectedAvailableOffersList
            )
        }

        /**
         * Traces null after the body runs; the price view's text is set, if at all, inside
         * DealHelper.
         */
        @JvmStatic
        fun setOfferProductPriceAdvice(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<DisplayView>?,
            shouldShowDiscount: Boolean,
            offerProduct: OrderOfferProduct?,
            isEnimable: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setOfferProductPriceBody(
                implementation,
                mEarnedProductData,
                mOfferUnitPrice,
                selectedAvailableOffersList,
                shouldShowDiscount,
                offerProduct,
                isEnimable,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * deal and info may be null here and go on as given. The view and the header text are
         * forced with !!, so only those two must be non-null.
         */
        @JvmStatic
        fun setOfferRedemptionTypesDataBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            info: OfferInfo?,
            layoutBottom: View?,
            punchScoreHeader: McDTextView?,
            point: JoinPoint?
        ) {
            DealHelperExtended.setOfferRedemptionTypesData(deal, info, layoutBottom!!, punchScoreHeader!!)
        }

        @JvmStatic
        fun setOfferRedemptionTypesDataAdvice(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            info: OfferInfo?,
            layoutBottom: View?,
            punchScoreHeader: McDTextView?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setOfferRedemptionTypesDataBody(implementation, deal, info, layoutBottom, punchScoreHeader, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The four-argument setPrice lands here and goes back through the instance's six-argument
         * setPrice with a null text and false as the last flag. That call goes on through
         * setPriceWithTextBody to DealHelper.setPrice. Example: setPrice(view, 4.0, 5.0, true) →
         * DealHelper.setPrice(view, 4.0, 5.0, null, true, false).
         */
        @JvmStatic
        fun setPriceBody(
            implementation: DealModuleImplementation?,
            discountFullPriceTextView: McDTextView?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            isDealsTab: Boolean,
            point: JoinPoint?
        ) {
            implementation!!.setPrice(
                discountFullPriceTextView, discountFullPrice, displayedDiscountPrice, null, isDealsTab, false
            )
        }

        @JvmStatic
        fun setPriceAdvice(
            implementation: DealModuleImplementation?,
            discountFullPriceTextView: McDTextView?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            isDealsTab: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPriceBody(
                implementation, discountFullPriceTextView, discountFullPrice, displayedDiscountPrice, isDealsTab, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Forwards the six values by position. The six-argument setPrice's cartProducts string and
         * avoidCallingGetCartProduct flag become redeemNowButtonText and shouldDisplayOnBaskets,
         * the fourth and sixth arguments of DealHelper.setPrice.
         */
        @JvmStatic
        fun setPriceWithTextBody(
            implementation: DealModuleImplementation?,
            priceTextView: McDTextView?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            redeemNowButtonText: String?,
            isDealsTab: Boolean,
            shouldDisplayOnBaskets: Boolean,
            point: JoinPoint?
        ) {
            DealHelper.setPrice(
                priceTextView,
                discountFullPrice,
                displayedDiscountPrice,
                redeemNowButtonText,
                isDealsTab,
                shouldDisplayOnBaskets
            )
        }

        @JvmStatic
        fun setPriceWithTextAdvice(
            implementation: DealModuleImplementation?,
            priceTextView: McDTextView?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            redeemNowButtonText: String?,
            isDealsTab: Boolean,
            shouldDisplayOnBaskets: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPriceWithTextBody(
                implementation,
                priceTextView,
                discountFullPrice,
                displayedDiscountPrice,
                redeemNowButtonText,
                isDealsTab,
                shouldDisplayOnBaskets,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Keeps the argument order. The override's index and count become promotionAction and
         * originalProductCode, the last two values DealHelper receives.
         */
        @JvmStatic
        fun setPromotionProductPriceBody(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<DisplayView>?,
            promotionAction: Int,
            originalProductCode: Int,
            point: JoinPoint?
        ) {
            DealHelper.setPromotionProductPrice(
                mEarnedProductData, mOfferUnitPrice, selectedAvailableOffersList, promotionAction, originalProductCode
            )
        }

        @JvmStatic
        fun setPromotionProductPriceAdvice(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<DisplayView>?,
            promotionAction: Int,
            originalProductCode: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPromotionProductPriceBody(
                implementation,
                mEarnedProductData,
                mOfferUnitPrice,
                selectedAvailableOffersList,
                promotionAction,
                originalProductCode,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * punchViews!! throws on a null array. The override's duration, age and unlock_tease
         * become rewardCount, totalPunches and animationStartDelay here, then DealHelperExtended's
         * three ints in that order.
         */
        @JvmStatic
        fun setPunchesWithoutAnimateBody(
            implementation: DealModuleImplementation?,
            punchViews: Array<View>?,
            rewardCount: Int,
            totalPunches: Int,
            animationStartDelay: Int,
            point: JoinPoint?
        ) {
            DealHelperExtended.setPunchesWithoutAnimate(punchViews!!, rewardCount, totalPunches, animationStartDelay)
        }

        @JvmStatic
        fun setPunchesWithoutAnimateAdvice(
            implementation: DealModuleImplementation?,
            punchViews: Array<View>?,
            rewardCount: Int,
            totalPunches: Int,
            animationStartDelay: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPunchesWithoutAnimateBody(
                implementation, punchViews, rewardCount, totalPunches, animationStartDelay, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Writes the code into DealHelperExtended, the same place
         * getStoreSelectedResultCode_aroundBody76 reads it from. This set path is not traced,
         * while the get path is.
         */
        @JvmStatic
        fun setStoreSelectedResultCodeBody(
            implementation: DealModuleImplementation?,
            resultCode: Int,
            point: JoinPoint?
        ) {
            DealHelperExtended.setStoreSelectedResultCode(resultCode)
        }

        @JvmStatic
        fun setStoreSelectedResultCodeAdvice(
            implementation: DealModuleImplementation?,
            resultCode: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setStoreSelectedResultCodeBody(implementation, resultCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Hiding is the negation of support. A deal that DealHelper reports as supporting mobile
         * order gives false; a deal it reports as unsupported gives true.
         */
        @JvmStatic
        fun shouldHideAddToMobileOrderForDealsBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            point: JoinPoint?
        ): Boolean {
            return !DealHelper.isAddToMobileOrderSupported(deal)
        }

        @JvmStatic
        fun shouldHideAddToMobileOrderForDealsAdvice(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val shouldHide: Any? =
                Conversions.booleanObject(shouldHideAddToMobileOrderForDealsBody(implementation, deal, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, shouldHide)
            }
            return shouldHide
        }

        /**
         * Called by shouldShowAddToDeliveryOrderForDeals with a null join point. The fulfilment
         * type list goes to DealHelper as given.
         */
        @JvmStatic
        fun shouldShowAddToDeliveryOrderForDealsBody(
            implementation: DealModuleImplementation?,
            allProducts: List<String>?,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isAddToDeliveryOrderSupported(allProducts)
        }
        /**
         * Shorter-named copies of chosen ajc$tjp descriptors. Only the eleven that the init block
         * assigns hold a descriptor, and each is read by exactly one override's makeJP call. Every
         * other field here keeps its null, so a method switched to build a join point needs its
         * copy added to the init block.
         */
        @JvmField var joinPoint2: JoinPoint.StaticPart? = null
        @JvmField var joinPoint3: JoinPoint.StaticPart? = null
        @JvmField var joinPoint4: JoinPoint.StaticPart? = null
        @JvmField var joinPoint10: JoinPoint.StaticPart? = null
        @JvmField var joinPoint15: JoinPoint.StaticPart? = null
        @JvmField var joinPoint16: JoinPoint.StaticPart? = null
        @JvmField var joinPoint18: JoinPoint.StaticPart? = null
        @JvmField var joinPoint22: JoinPoint.StaticPart? = null
        @JvmField var joinPoint26: JoinPoint.StaticPart? = null
        @JvmField var joinPoint27: JoinPoint.StaticPart? = null
        @JvmField var joinPoint29: JoinPoint.StaticPart? = null
        @JvmField var joinPoint33: JoinPoint.StaticPart? = null
        @JvmField var joinPoint38: JoinPoint.StaticPart? = null
        @JvmField var joinPoint40: JoinPoint.StaticPart? = null
        @JvmField var joinPoint42: JoinPoint.StaticPart? = null
        @JvmField var joinPoint43: JoinPoint.StaticPart? = null
        @JvmField var joinPoint48: JoinPoint.StaticPart? = null
        @JvmField var joinPoint49: JoinPoint.StaticPart? = null
        @JvmField var joinPoint50: JoinPoint.StaticPart? = null
        @JvmField var joinPoint53: JoinPoint.StaticPart? = null
        @JvmField var joinPoint54: JoinPoint.StaticPart? = null
        @JvmField var joinPoint55: JoinPoint.StaticPart? = null
        @JvmField var joinPoint56: JoinPoint.StaticPart? = null
        @JvmField var joinPoint58: JoinPoint.StaticPart? = null
        @JvmField var joinPoint62: JoinPoint.StaticPart? = null
        @JvmField var joinPoint66: JoinPoint.StaticPart? = null
        @JvmField var joinPoint73: JoinPoint.StaticPart? = null
        @JvmField var joinPoint74: JoinPoint.StaticPart? = null
        @JvmField var joinPoint77: JoinPoint.StaticPart? = null
        @JvmField var joinPoint81: JoinPoint.StaticPart? = null
        @JvmField var joinPoint83: JoinPoint.StaticPart? = null
        @JvmField var joinPoint85: JoinPoint.StaticPart? = null
        @JvmField var joinPoint86: JoinPoint.StaticPart? = null
        @JvmField var joinPoint87: JoinPoint.StaticPart? = null
        @JvmField var joinPoint89: JoinPoint.StaticPart? = null
        @JvmField var joinPoint90: JoinPoint.StaticPart? = null
        @JvmField var joinPoint94: JoinPoint.StaticPart? = null
        @JvmField var joinPoint96: JoinPoint.StaticPart? = null
        @JvmField var joinPoint98: JoinPoint.StaticPart? = null
        @JvmField var joinPoint99: JoinPoint.StaticPart? = null
        @JvmField var joinPoint101: JoinPoint.StaticPart? = null
        @JvmField var joinPoint103: JoinPoint.StaticPart? = null
        @JvmField var joinPoint113: JoinPoint.StaticPart? = null
        @JvmField var joinPoint121: JoinPoint.StaticPart? = null
        @JvmField var joinPoint122: JoinPoint.StaticPart? = null
        @JvmField var joinPoint123: JoinPoint.StaticPart? = null
        @JvmField var joinPoint124: JoinPoint.StaticPart? = null
        @JvmField var joinPoint126: JoinPoint.StaticPart? = null
        @JvmField var joinPoint129: JoinPoint.StaticPart? = null
        @JvmField var joinPoint130: JoinPoint.StaticPart? = null
        @JvmField var joinPoint131: JoinPoint.StaticPart? = null
        @JvmField var joinPoint132: JoinPoint.StaticPart? = null

        /**
         * Must stay below the joinPoint fields. Kotlin runs property initializers and init blocks
         * in the order they are written, so a = null initializer placed after this block would
         * erase the copies. ajc$preClinit runs first because the copies read the ajc$tjp fields it
         * fills.
         */
        init {
            `ajc$preClinit`()
            // Each copy pairs with one override: 38 getStoreSelectedResultCode, 42
            // hasSameDealInBasket, 48 isChevronShowHideMealProduct, 62 isNewPunchCardEnabled, 73
            // getTimerExpiryString, 85 isMobileOrderingSupported, 94 isEvmOffersEnabled, 96
            // isMealFound, 126 isNonLoyaltyDealsFlow, 129
            // isErrorHandlerForOptInSplashInterrupterEnabled and 130 isLoyaltyEnableAndOptedIn.
            joinPoint38 = `ajc$tjp_38`
            joinPoint42 = `ajc$tjp_42`
            joinPoint48 = `ajc$tjp_48`
            joinPoint62 = `ajc$tjp_62`
            joinPoint73 = `ajc$tjp_73`
            joinPoint85 = `ajc$tjp_85`
            joinPoint94 = `ajc$tjp_94`
            joinPoint96 = `ajc$tjp_96`
            joinPoint126 = `ajc$tjp_126`
            joinPoint129 = `ajc$tjp_129`
            joinPoint130 = `ajc$tjp_130`
        }
    }

    /**
     * The deals list cache lives in DealHelperExtended and this class keeps no copy, so clearing
     * through any instance clears that one cache.
     */
    override fun clearDealsListCache() {
        DealHelperExtended.clearDealsListCache()
    }

    /**
     * Every deal-stack call answers with the store's stack; each call builds a new
     * DealsDataSourceImpl, so no data-source state carries over between calls. An error of the
     * call passes straight through flatMap.
     */
    override fun fetchDealStack(storeId: String, forceFetch: Boolean, isMappingRequired: Boolean, dealItemContentType: DealItemContentType?, linkedPaymentId: String?): Single<McdDealStack> {
        // forceFetch goes only to the fetch request. The remaining arguments are used after the
        // stack arrives, inside the flatMap.
        return DealsDataSourceImpl().fetchDealStack(storeId, forceFetch).flatMap {
            onDealStackFetched(linkedPaymentId, storeId, isMappingRequired, dealItemContentType, it)
        }
    }

    /**
     * A linked payment card that the fetched stack does not carry yet is posted to it; otherwise
     * the stack goes on as after any other change.
     */
    private fun onDealStackFetched(linkedPaymentId: String?, storeId: String, isMappingRequired: Boolean, dealItemContentType: DealItemContentType?, dealStack: McdDealStack): SingleSource<McdDealStack> {
        // Example: linkedPaymentId "p2" with a fetched stack whose pId is "p1" posts "p2", passing
        // the stack's randomCode as previousRandomCode. A matching pId, a null id or an empty id
        // skips the post. postDealStackPayment maps its own result through onDealStackChanged, so
        // either path maps the stack exactly once.
        return if (!linkedPaymentId.isNullOrEmpty() && linkedPaymentId != dealStack.pId) {
            postDealStackPayment(storeId, linkedPaymentId, dealStack.randomCode, isMappingRequired, dealItemContentType)
        } else {
            onDealStackChanged(dealItemContentType, isMappingRequired, dealStack)
        }
    }

    // The changed stack, mapped to the deals and rewards it holds when the caller asks for it.
    private fun onDealStackChanged(dealItemContentType: DealItemContentType?, isMappingRequired: Boolean, dealStack: McdDealStack): SingleSource<McdDealStack> {
        // Mapping passes the caller's content type, which may be null, and false as the last
        // argument. mappingDealStack uses the same mapper with a null content type and true.
        return if (isMappingRequired) {
            DataSourceHelper.getDealLoyaltyModuleInteractor().mapDealStack(dealStack, dealItemContentType, false)
        } else {
            // Without mapping, the stack is wrapped as it came, so the Single emits the exact
            // object the data source returned.
            Single.just(dealStack)
        }
    }

    // A stack kept from before (the ID at COD screen coming back) is mapped again as it stands.
    override fun mappingDealStack(dealStack: McdDealStack): Single<McdDealStack> {
        // Nothing is fetched here: the stack passed in goes straight to the mapper.
        return DataSourceHelper.getDealLoyaltyModuleInteractor().mapDealStack(dealStack, null, true)
    }

    /**
     * Each call builds a new DealsDataSourceImpl whose argument order differs from this method's:
     * storeId first, then the proposition id, offer id, pId and device id. The returned stack goes
     * through the same optional mapping as every other change.
     */
    override fun addToDealStack(offerPropositionId: Int, offerId: Long?, storeId: String, pId: String?, forceFetch: Boolean,
                                isMappingRequired: Boolean, dealItemContentType: DealItemContentType?, uniqueDeviceId: String?): Single<McdDealStack> {
        // flatMap passes a data-source error straight through, so mapping runs only on a stack
        // that arrived successfully.
        return DealsDataSourceImpl().addToDealStack(storeId, offerPropositionId, offerId, pId, uniqueDeviceId).flatMap {
            onDealStackChanged(dealItemContentType, isMappingRequired, it)
        }
    }

    /**
     * Removes by store, proposition id and offer id. As with adding, the returned stack is mapped
     * only when isMappingRequired is true.
     */
    override fun deleteDealStackAndMapping(offerPropositionId: Int, storeId: String, forceFetch: Boolean, isMappingRequired: Boolean,
                                           dealItemContentType: DealItemContentType?, offerId: Long?): Single<McdDealStack> {
        return DealsDataSourceImpl().removeFromDealStack(storeId, offerPropositionId, offerId).flatMap {
            onDealStackChanged(dealItemContentType, isMappingRequired, it)
        }
    }

    /**
     * Clears by store alone. The stack the data source returns for that store goes through the
     * same optional mapping.
     */
    override fun clearDealStackAndMapping(storeId: String, forceFetch: Boolean, isMappingRequired: Boolean, dealItemContentType: DealItemContentType?): Single<McdDealStack> {
        return DealsDataSourceImpl().clearFromDealStack(storeId).flatMap {
            onDealStackChanged(dealItemContentType, isMappingRequired, it)
        }
    }

    /**
     * Also the step onDealStackFetched takes when a linked card differs from the stack's pId; in
     * that case previousRandomCode is the fetched stack's randomCode.
     */
    override fun postDealStackPayment(storeId: String, pId: String?, previousRandomCode: String?, isMappingRequired: Boolean, dealItemContentType: DealItemContentType?): Single<McdDealStack> {
        return DealsDataSourceImpl().postDealStackPayment(storeId, pId, previousRandomCode).flatMap {
            onDealStackChanged(dealItemContentType, isMappingRequired, it)
        }
    }

    /**
     * Same shape as postDealStackPayment, going through the data source's deleteDealStackPayment
     * with the same three values.
     */
    override fun deleteDealStackPayment(storeId: String, pId: String?, previousRandomCode: String?, isMappingRequired: Boolean, dealItemContentType: DealItemContentType?): Single<McdDealStack> {
        return DealsDataSourceImpl().deleteDealStackPayment(storeId, pId, previousRandomCode).flatMap {
            onDealStackChanged(dealItemContentType, isMappingRequired, it)
        }
    }

    /**
     * Always asks DealHelperExtended with false and returns its Long unchanged.
     */
    override fun getBarcodeScreenTimeout(): Long {
        return DealHelperExtended.getBarcodeScreenTimeout(false)
    }

    override fun checkDisplayCustomizationFlag(): Boolean {
        return DealHelperExtended.checkDisplayCustomizationFlag()
    }

    /**
     * The cart product, non-null by signature, goes to DealHelperExtended as given.
     */
    override fun checkShowHideCustomizationForMeal(cartPro: CartProduct): Boolean {
        return DealHelperExtended.checkShowHideCustomizationForMeal(cartPro)
    }

    /**
     * Either GDPR or loyalty pilot mode must be on, and the user must also be signed in, have
     * loyalty enabled and not be opted in. Example: GDPR off, pilot on, signed in, loyalty on, not
     * opted → true; the same user signed out → false. isNonLoyaltyDealsFlow calls this through the
     * instance.
     */
    override fun checkNonLoyaltyDealsConditions(): Boolean {
        return (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled ||
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled) &&
                DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn &&
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled &&
                DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
    }

    /**
     * The four values go on by position. The descriptor for animate names them punchCardViews,
     * punchCardViewIndex, currentPunch and totalPunch, so their order, not these parameter names,
     * is what DealHelperExtended reads.
     */
    override fun animate(
        progressListenerViews: Array<View>?,
        progressListenerAnimDuration: Int,
        progressListenerAlphaLevel: Int,
        progressListenerShowLogo: Int
    ) {
        DealHelperExtended.animate(
            progressListenerViews,
            progressListenerAnimDuration,
            progressListenerAlphaLevel,
            progressListenerShowLogo
        )
    }

    /**
     * Returns whatever list DealHelper builds; a null input goes to DealHelper as given.
     */
    override fun filterAETOffers(deals: MutableList<Deal>?): MutableList<Deal> {
        return DealHelper.filterAETOffers(deals)
    }

    override fun clearSelectedProducts(dealInfo: OfferInfo?) {
        DealHelper.clearSelectedProducts(dealInfo)
    }

    override fun filterOffersWithControlOffer(deals: MutableList<Deal>?) {
        // deals!! throws on a null list. The control-offer filter receives the caller's list
        // object itself.
        McDControlOfferUtility.filterOffersWithControlOffer(deals!!)
    }

    override fun checkIfCustomizationOrChoiceAvailable(dealInfo: OfferInfo?): Boolean {
        return DealHelper.checkIfCustomizationOrChoiceAvailable(dealInfo)
    }

    override fun convertOfferDetailToDealDetail(offerDetail: OfferDetail): DealDetails? {
        // This converter builds DealDetails and convertOfferDetailsToDeal below builds a Deal;
        // both get their result from DealHelper.
        return DealHelper.convertToDealDetails(offerDetail)
    }

    override fun convertOfferDetailsToDeal(offerDetail: OfferDetail): Deal? {
        return DealHelper.convertOfferDetailToDeal(offerDetail)
    }

    override fun convertDealToOfferInfo(deal: Deal): OfferInfo? {
        // Builds the offer info through OfferInfoParser rather than DealHelper, and the result may
        // be null.
        return OfferInfoParser.createOfferInfoFormDeal(deal)
    }

    /**
     * Makes a new observer bound to this instance on each call, so each audit send subscribes its
     * own. sendDealsAuditInfoBody casts whatever is returned here to
     * DealModuleImplementationObserver.
     */
    override fun dealsAuditObserver(): McDObserver<*> {
        val dealsAuditTriggerObserver = DealModuleImplementationObserver(this)
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(dealsAuditTriggerObserver)
        return dealsAuditTriggerObserver
    }


    /**
     * The reward and punch-tracker colour getters return DealHelperExtended's strings unchanged,
     * null included. This class neither caches nor parses them.
     */
    override fun getConfigRewardDrinksTextColor(): String? {
        return DealHelperExtended.getConfigRewardDrinksTextColor()
    }


    override fun getConfigRewardCountFillColor(): String? {
        return DealHelperExtended.getConfigRewardCountFillColor()
    }

    override fun getConfigRewardCountTextColor(): String? {
        return DealHelperExtended.getConfigRewardCountTextColor()
    }

    override fun getConfigPunchTrackerTextColor(): String? {
        return DealHelperExtended.getConfigPunchTrackerTextColor()
    }

    override fun getConfigPunchTrackerStrokeColor(): String? {
        return DealHelperExtended.getConfigPunchTrackerStrokeColor()
    }

    override fun getConfigRewardEarnedTextColor(): String? {
        return DealHelperExtended.getConfigRewardEarnedTextColor()
    }

    /**
     * editMode and fromCart go on to DealHelperExtended in this order.
     */
    override fun editModeStatus(editMode: Boolean, fromCart: Boolean): Boolean {
        return DealHelperExtended.editModeStatus(editMode, fromCart)
    }
    /**
     * Reads getConfigRewardsExpiryTextColor, the plural-named getter on DealHelperExtended, just
     * as the title colour below reads getConfigRewardsTitleTextColor.
     */
    override fun getConfigRewardExpiryTextColor(): String? {
        return DealHelperExtended.getConfigRewardsExpiryTextColor()
    }

    override fun getConfigRewardTitleTextColor(): String? {
        return DealHelperExtended.getConfigRewardsTitleTextColor()
    }

    /**
     * A null location throws at currentLocation!! before the data source is asked. refreshLocation
     * becomes the data source's fourth argument.
     */
    override fun getDeals(currentLocation: Location?, categoryId: Array<Int>?, refreshLocation: Boolean): Single<List<Deal>> {
        // categoryId is passed through as given; the third argument is always false.
        return DealsDataSourceImpl().getDealsByLocation(currentLocation!!, categoryId, false, refreshLocation)
    }


    override fun getDealDetails(uid: Int): Single<List<Deal>> {
        // The single offer is wrapped in a one-element list, and an error of the request passes
        // through map unchanged. Example: uid 7 → a list holding that one deal.
        return DealsDataSourceImpl().getDeepLinkOfferDetails(uid).map { listOf(it) }
    }

    override fun getIdentificationCode(offerId: Long?): Single<String> {
        // Keeps only the redemption's randomCode. With RxJava 2, a null randomCode ends the Single
        // with an error, because map does not accept null results.
        return DealsDataSourceImpl().getIdentificationCode(offerId).map { it.randomCode }
    }


    override fun getDealsViewPagerAdapter(activity: Activity?, deals: MutableList<Deal>?): PagerAdapter {
        // Both arguments are forced non-null. A new adapter is built on every call, so callers
        // share no pager state.
        return DealsViewPagerAdapter(activity!!, deals!!)
    }


    override fun getDealsByStoreId(storeIds: Array<Long>?, categoryId: Array<Int>?, refreshLocation: Boolean): Single<List<Deal>> {
        // storeIds!! throws on null. As in getDeals, the third data-source argument is false and
        // refreshLocation is the fourth.
        return DealsDataSourceImpl().getDealsByStoreId(storeIds!!, categoryId, false, refreshLocation)
    }

    /**
     * Looks only at the first cart offer. Example: config on and a first offer of type 5 → nothing
     * happens; a first offer of any type other than 5 or 9 → its offerId is saved, then the timer
     * starts. An empty list, a null first entry or a first entry without offer info also does
     * nothing.
     */
    override fun startDealControlTimer(list: List<CartOffer>) {
        if (DealControlHelper.isDealControlConfigEnabled() && !AppCoreUtils.isEmpty(list)) {
            if (list.get(0) != null && list.get(0).offerInfo != null && !isPunchCardType(list.get(0).offerInfo.getOfferType())) {
                DealControlHelper.getSharedInstance().saveCurrentOfferData(list.get(0).offerId)
                DealControlHelper.getSharedInstance().startDealControlTimer()
            }
        }
    }

    override fun stripOMPControlString(rawString: String): String? {
        // Forwards to McDControlOfferUtility; the input is non-null by signature, but the result
        // may be null.
        return McDControlOfferUtility.stripOMPControlString(rawString)
    }

    override fun sortOffersByDisplayOrder(deals: List<Deal>?) {
        // The offers service sends no display order: its own order is the display order, so the list stays as it is.
    }

    override fun getConfigRewardTextColor(): String? {
        return DealHelperExtended.getConfigRewardTextColor()
    }

    override fun getConfigRewardFreeTextColor(): String? {
        return DealHelperExtended.getConfigRewardFreeTextColor()
    }

    override fun getConfigRewardFirstElementFillColor(): String? {
        return DealHelperExtended.getConfigRewardFirstElementFillColor()
    }

    override fun getConfigRewardFirstElementTextColor(): String? {
        return DealHelperExtended.getConfigRewardFirstElementTextColor()
    }

    override fun addOrderOfferProductToList(orderOfferProductSet: OrderOfferProductSet): IntArray {
        // Returns DealHelper's IntArray as built.
        return DealHelper.addOrderOfferProductToList(orderOfferProductSet)
    }

    override fun shouldStartOrderOfferAsync(productSets: List<OrderOfferProduct>): Boolean {
        return DealHelper.shouldStartOrderOfferAsync(productSets)
    }

    override fun shouldShowAddToDeliveryOrderForDeals(validFulfillmentTypes: List<String>): Boolean {
        // Routes through shouldShowAddToDeliveryOrderForDealsBody with a null join point, so the
        // answer is not logged.
        return shouldShowAddToDeliveryOrderForDealsBody(this, validFulfillmentTypes, null)
    }

    override fun showDealsExpiryDate(): Boolean {
        return DealHelperExtended.showDealsExpiryDate()
    }

    override fun showOrHideCustomize(product: Product): Boolean {
        return DealHelperExtended.showOrHideCustomize(product)
    }

    /**
     * A null list gives an empty list, and null entries are dropped with the order kept. Example:
     * [a, null, b] → [a, b].
     */
    override fun sortDealsByDisplayOrder(deals: List<Deal?>?): List<Deal> {
        // As sortOffersByDisplayOrder: the service's order is kept.
        return deals.orEmpty().filterNotNull()
    }

    /**
     * Example: pilot mode off → true, whatever the subscriptions; pilot on with subscriptions →
     * true; pilot on without subscriptions → false.
     */
    override fun validateLoyaltySubsriptionsForPilotMode(): Boolean {
        // Subscriptions are only required while loyalty pilot mode is on
        return !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                || DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
    }

    override fun convertOfferDetailListToDealList(offerDetails: List<OfferDetail?>?): List<Deal?>? {
        // Null handling belongs to DealHelper; the list goes on as given.
        return DealHelper.convertOfferDetailListToDealList(offerDetails)
    }
    /**
     * For a non-null date, the count comes straight from LoyaltyDashboardHelper.getDaysUntil, so
     * only a null date takes the -1 path.
     */
    override fun getDaysUntil(date: Date?): Int {
        // no end date: -1, as LoyaltyDashboardHelper.getDayExpiryWeekDays counts it
        return if (date == null) -1 else LoyaltyDashboardHelper.getDaysUntil(date)
    }

    /**
     * Not an override but a plain public method, returning DealHelperExtended's fragment, null
     * included.
     */
    fun getDealDetailFragmentForConfig(): McDBaseFragment? {
        return DealHelperExtended.getDealDetailFragmentForConfig()
    }

    override fun getExpiryString(context: Context?, date: Date?): String? {
        return DealHelper.getExpiryString(context, date)
    }

    override fun getEyeBrowTagFromFulFillmentList(list: List<String?>?, context: Context?): String? {
        // context!! throws on a null context; the list goes on as given, null included.
        return DealHelper.getEyeBrowTagFromFulFillmentList(list, context!!)
    }

    override fun getLocalizedMessage(e: McDException?): String? {
        return DealHelper.getLocalizedMessage(e)
    }

    override fun getPunchCardDealCategoryDaypart(): CategoryDayPart? {
        // The daypart comes from DealDetailHelper, not DealHelper.
        return DealDetailHelper.getPunchCardDealCategoryDaypart()
    }

    override fun getPunchCardExpiryString(context: Context?, date: Date?): String? {
        return DealHelper.getPunchCardExpiryString(context, date)
    }

    /**
     * The four punch-card getters from here on return DealHelperExtended's Int values as is, with
     * no join point or telemetry on these paths.
     */
    override fun getRestPunchcardBackgroundColor(): Int {
        return DealHelperExtended.getRestPunchcardBackgroundColor()
    }

    override fun getRestPunchcardCoffeeImage(): Int {
        return DealHelperExtended.getRestPunchcardCoffeeImage()
    }

    override fun getRestPunchcardFreeTextColor(): Int {
        return DealHelperExtended.getRestPunchcardFreeTextColor()
    }

    override fun getRestPunchcardGetTextColor(): Int {
        return DealHelperExtended.getRestPunchcardGetTextColor()
    }

    override fun getRestaurantDetail(id: Long, observer: McDObserver<Restaurant>?) {
        // Calls the body with a null join point, so the restaurant request is made without any
        // telemetry entry.
        getRestaurantDetail_aroundBody132(this, id, observer, null)
    }

    override fun getSegmentedOfferCount(list: List<Deal>, audits: List<OfferAudit>?): Int {
        // The deal list is handed to the body, where the control-offer filter runs on it before it
        // is counted.
        return getSegmentedOfferCount_aroundBody110(this, list, audits, null)
    }

    override fun getStoreSelectedResultCode(): Int {
        // Builds a join point from joinPoint38 with this as both the current and the target
        // object, then runs the advice, which logs the code. Conversions.intValue turns the Any?
        // back into an Int.
        val point = Factory.makeJP(joinPoint38, this, this)
        return Conversions.intValue(`getStoreSelectedResultCode_aroundBody77$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getTimerExpiryString(context: Context?, id: Long): String? {
        // The id is boxed with Conversions.longObject only to record it among the join point's
        // arguments, next to context; the body still gets the primitive.
        val point = Factory.makeJP(joinPoint73, this, this, context, Conversions.longObject(id))
        return `getTimerExpiryString_aroundBody147$advice`(this, context, id, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getVoiceIdentificationCode(id: Long?, voiceCode: String?, optInSelected: String?, voiceOptInSelected: Boolean): Single<OfferRedemption>? {
        // Calls the body directly, without logging, and casts its Single<*> to
        // Single<OfferRedemption> without a runtime check of the item type.
        return getVoiceIdentificationCode_aroundBody112(this, id, voiceCode, optInSelected, voiceOptInSelected, null) as Single<OfferRedemption>?
    }

    override fun handleFullRecipeResponse(info: OfferInfo?, product: CartProduct?, count: Int, offerItem: Deal?) {
        // count is passed as the body's position argument.
        handleFullRecipeResponse_aroundBody202(this, info, product, count, offerItem, null)
    }

    override fun hasDealInBasket(): Boolean {
        // Calls the body directly, so hasDealInBasket is never logged, unlike hasSameDealInBasket
        // below.
        return hasDealInBasket_aroundBody86(this, null)
    }

    override fun hasSameDealInBasket(info: OfferInfo?): Boolean {
        // info is recorded as the join point's single argument and then passed to the advice,
        // which logs the Boolean.
        val point = Factory.makeJP(joinPoint42, this, this, info)
        return Conversions.booleanValue(`hasSameDealInBasket_aroundBody85$advice`(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hideAddToMobileOrderIfNeeded(offerId: String?): Boolean {
        // Calls the body directly, so no telemetry is written.
        return hideAddToMobileOrderIfNeeded_aroundBody172(this, offerId, null)
    }

    override fun isChevronShowHideMealProduct(product: OrderOfferProduct, basketProduct: CartProduct?): Boolean {
        // Records both products as join point arguments. The body forces both with !!, so a null
        // basketProduct fails there.
        val point = Factory.makeJP(joinPoint48, this, this, product, basketProduct)
        return Conversions.booleanValue(`isChevronShowHideMealProduct_aroundBody97$advice`(this, product, basketProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isDealsToOrderEnabled(): Boolean {
        // Calls the body without a join point; isMobileOrderingSupported relies on this method
        // through the instance.
        return isDealsToOrderEnabled_aroundBody52(this, null)
    }

    override fun isDeliveryPLU(id: Long): Boolean {
        // The long overload of isDeliveryPLU; there is no join point, so it is not logged.
        return isDeliveryPLU_aroundBody264(this, id, null)
    }

    override fun isDiscountAvailable(eligibility: String?): Boolean {
        return isDiscountAvailable_aroundBody196(this, eligibility, null)
    }

    override fun isDoubleItemDiscountAvailable(productWrapperList: List<ProductSetWrapper>?): Boolean {
        // Passes the list to the body, where !! makes a null list throw. The single-item check
        // further down forces its list the same way.
        return isDoubleItemDiscountAvailable_aroundBody4(this, productWrapperList, null)
    }

    override fun isErrorHandlerForOptInSplashInterrupterEnabled(): Boolean {
        // Logged path. The join point from joinPoint129 carries no arguments, only this as the
        // current and target object.
        val point = Factory.makeJP(joinPoint129, this, this)
        return Conversions.booleanValue(`isErrorHandlerForOptInSplashInterrupterEnabled_aroundBody259$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isEvmOffersEnabled(): Boolean {
        // Logged path through joinPoint94. The Boolean is boxed inside the advice and unboxed here
        // with Conversions.booleanValue.
        val point = Factory.makeJP(joinPoint94, this, this)
        return Conversions.booleanValue(`isEvmOffersEnabled_aroundBody189$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isExpiredOrInactiveDeal(info: OfferInfo?): Boolean {
        return isExpiredOrInactiveDeal_aroundBody80(this, info, null)
    }

    override fun isFirstTimeOrdering(): Boolean {
        return isFirstTimeOrdering_aroundBody206(this, null)
    }

    override fun isGuestBrowseDealsFlow(): Boolean {
        return isGuestBrowseDealsFlow_aroundBody54(this, null)
    }

    override fun isLoyaltyEnableAndOptedIn(): Boolean {
        // Logged path through joinPoint130; the pilot-mode rule is applied inside the body.
        val point = Factory.makeJP(joinPoint130, this, this)
        return Conversions.booleanValue(`isLoyaltyEnableAndOptedIn_aroundBody261$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isMealFound(products: List<Product>?): Boolean {
        // Logged path through joinPoint96, with the product list recorded as the join point's
        // argument.
        val point = Factory.makeJP(joinPoint96, this, this, products)
        return Conversions.booleanValue(`isMealFound_aroundBody193$advice`(this, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isMobileOrderingSupported(): Boolean {
        // Logged path through joinPoint85. The body calls isPickupOnlyMarket and
        // isDealsToOrderEnabled on this instance, and neither of those is logged on its own.
        val point = Factory.makeJP(joinPoint85, this, this)
        return Conversions.booleanValue(`isMobileOrderingSupported_aroundBody171$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isNewPunchCardEnabled(): Boolean {
        // Logged path through joinPoint62; the answer itself comes from DealHelperExtended.
        val point = Factory.makeJP(joinPoint62, this, this)
        return Conversions.booleanValue(`isNewPunchCardEnabled_aroundBody125$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isNonLoyaltyDealsFlow(): Boolean {
        // Logged path through joinPoint126. checkNonLoyaltyDealsConditions and
        // validateLoyaltySubsriptionsForPilotMode run inside the body on this instance and are not
        // logged separately.
        val point = Factory.makeJP(joinPoint126, this, this)
        return Conversions.booleanValue(`isNonLoyaltyDealsFlow_aroundBody253$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isOfferApiVersionV2Enabled(): Boolean {
        // Reads DealHelper itself rather than isOfferApiVersionV2Enabled_aroundBody262, so no join
        // point or telemetry is involved.
        return DealHelper.isOfferApiVersionV2Enabled()
    }

    /**
     * A new RecurringOffersPresenterImpl is built on each call, and deal!! throws for a null deal
     * before the presenter is asked.
     */
    override fun isOfferValidForCurrentDay(deal: Deal?): Int {
        // 0 when the deal can be redeemed today, else the reason (the recurring offers' rule)
        return RecurringOffersPresenterImpl().isOfferValidToday(deal!!)
    }

    // Orders can only be picked up where the market has no delivery.
    override fun isPickupOnlyMarket(): Boolean {
        // Negates the delivery flag: delivery enabled → false, delivery disabled → true.
        return !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled
    }

    override fun isProductUnavailableInCatalog(carProducts: List<OrderOfferProduct>?): Boolean {
        return DealHelper.isProductUnavailableInCatalog(carProducts)
    }

    // Punch cards are offer types 5 and 9, as Deal.isPunchCard reads them.
    override fun isPunchCardType(mPunchCardType: Int): Boolean {
        // Example: 5 or 9 → true; any other value, 0 included, → false. startDealControlTimer uses
        // this to leave punch cards out of the control timer.
        return mPunchCardType == 5 || mPunchCardType == 9
    }

    override fun isPunchOrRewardDeal(deal: Deal?): Boolean {
        // deal!! throws on a null deal; the punch-or-reward test itself belongs to
        // DealHelperExtended.
        return DealHelperExtended.isPunchOrRewardDeal(deal!!)
    }

    override fun isPunchcardMOPEnabled(): Boolean {
        return DealDetailHelper.isPunchcardMOPEnabled()
    }

    override fun isRewardDeal(deal: Deal?): Boolean {
        // Same forcing as isPunchOrRewardDeal: a null deal throws before DealHelperExtended is
        // asked.
        return DealHelperExtended.isRewardDeal(deal!!)
    }

    // A deal can be shown at the counter unless it is offered for delivery only.
    override fun isScanEnabledForDeal(offerId: String?, exclusions: List<String>?): Boolean {
        // Example: null or empty → true; a list holding only the delivery type, in any letter
        // case, → false; delivery plus any other type → true, because any finds one entry that
        // differs.
        return exclusions.isNullOrEmpty() || exclusions.any { !it.equals(OfferManager.FULFILLMENT_DELIVERY, true) }
    }

    // As the product list's bottom bar (user_interface.showPLPBottomBar): "OFF" or "NO" hides it.
    override fun isShowBottomNavOnDealDetails(): Boolean {
        // The value is compared, ignoring case, against "OFF" and "NO". A null value matches
        // neither, so the bar is shown.
        val value = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.showDealDetailBottomBar")
        // Example: "off" or "No" → false and the bar is hidden; "YES", "on" or null → true.
        return !"OFF".equals(value, true) && !"NO".equals(value, true)
    }

    override fun isSingleItemDiscountAvailable(productWrapperList: List<ProductSetWrapper>?): Boolean {
        // productWrapperList!! makes a null list throw rather than count as no discount.
        return DealHelperExtended.isSingleItemDiscountAvailable(productWrapperList!!)
    }

    override fun isSlpOffersEnabled(): Boolean {
        // A missing setting is treated as disabled.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.slpOffers")

    }

    override fun isTotalOrderDiscount(deal: OfferInfo): Boolean {
        return DealHelperExtended.isTotalOrderDiscount(deal)
    }


    /**
     * Both conditions must hold, and the punch counts come from the deal itself; a signed-out user
     * always gets false.
     */
    override fun isUserFTUCheck(deal: Deal): Boolean {
        // a signed-in customer whose punch card has no punch yet (the home punch card's check)
        return HomeDashboardHelper.isUserFTUCheck(deal.currentPunch, deal.totalPunch) &&
                DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn
    }

    /**
     * Resolves the screen class by name, then hands off with the animation type. The two
     * launchActivity overloads order their arguments differently; here requestCode comes before
     * the class.
     */
    override fun launch(activityType: String, intent: Intent, activity: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType) {
        launchActivity(activity, intent, requestCode, getActivityClass(activityType), animationType)
    }

    /**
     * Same name lookup, but this overload puts the fade flag before requestCode and the class
     * last.
     */
    override fun launch(activityType: String, intent: Intent, activity: Context, requestCode: Int, isFadeAnimationRequired: Boolean) {
        launchActivity(activity, intent, isFadeAnimationRequired, requestCode, getActivityClass(activityType))
    }

    /** The deal screens by the names their callers launch. */
    private fun getActivityClass(activityType: String): Class<*> = when (activityType) {
        "DEAL_TERMS" -> DealTermsActivity::class.java
        "ID_AT_COD_QR_CODE_ACTIVITY" -> IDAtCODQRCodeActivity::class.java
        "LOG_MISSED_VISIT" -> LogMissedVisitActivity::class.java
        "MONOPOLY" -> MonopolyLandingActivity::class.java
        "OFFER_REWARD_BONUS" -> OfferRewardBonusDetailActivity::class.java
        "VOUCHER_ACTIVITY" -> VoucherActivity::class.java
        else -> DealsActivity::class.java
    }

    // The deals list for users outside the loyalty programme.
    override fun launchNonLoyaltyDealsActivity(intent: Intent?, activity: Context?) {
        // Example: a null intent is replaced by a new empty Intent, and the name "DEALS" matches
        // no case in getActivityClass, so DealsActivity opens with requestCode -1 and no fade.
        // activity!! throws on a null context.
        launch("DEALS", intent ?: Intent(), activity!!, -1, false)
    }

    override fun setStoreSelectedResultCode(codeTocheck: Int) {
        // The set path calls the body directly, so writes are not logged, while reads through
        // getStoreSelectedResultCode are.
        setStoreSelectedResultCodeBody(this, codeTocheck, null)
    }

    override fun removeSlpOffers(@Nullable offers: MutableList<Deal>?, @Nullable offerAuditList: MutableList<OfferAudit>?) {
        // The lists go to the body as given, with no join point; removeExpiredOffers below follows
        // the same path.
        removeSlpOffersBody(this, offers, offerAuditList, null)
    }

    override fun removeExpiredOffers(@Nullable offers: MutableList<Deal>?, @Nullable offerAuditList: MutableList<OfferAudit>?) {
        removeExpiredOffersBody(this, offers, offerAuditList, null)
    }

    override fun selectToRedeemVoiceCode(redeemPriority: Int, otCode: Long?, dealId: Long?, title: String?, dealLink: String?,
                                         shouldSetmLoyaltyId: Boolean): Single<OfferRedemption>? {
        // Calls the body without telemetry, and the Single<*> is cast to Single<OfferRedemption>
        // unchecked.
        return selectToRedeemVoiceCodeBody(this, redeemPriority, otCode, dealId, title, dealLink, shouldSetmLoyaltyId, null) as Single<OfferRedemption>?
    }

    override fun punchTrackerCount(): Double? {
        // Calls the body without telemetry; a null count passes through unchanged.
        return punchTrackerCountBody(this, null)
    }

    override fun selectToRedeem(redeemPriority: Int, otCode: Long?, offerId: Long?): Single<OfferRedemption>? {
        // The three values go to the body in order, without a join point.
        return selectToRedeemBody(this, redeemPriority, otCode, offerId, null) as Single<OfferRedemption>?
    }

    override fun setContentForPunchCardAnalytics(offer: Deal?, isFromtray: Boolean, isCustomized: Boolean): String {
        // The !! turns a null content string from DealHelperExtended into a NullPointerException,
        // so callers always receive a non-null String.
        return setContentForPunchCardAnalyticsBody(this, offer, isFromtray, isCustomized, null)!!
    }

    override fun setPrice(textView: McDTextView?, price: Double, strikedOffPrice: Double, cartProducts: String?, isProductDetailsPrice: Boolean, avoidCallingGetCartProduct: Boolean) {
        // The six-argument setPrice, which is also reached from setPriceBody when the
        // four-argument setPrice is called.
        setPriceWithTextBody(this, textView, price, strikedOffPrice, cartProducts, isProductDetailsPrice, avoidCallingGetCartProduct, null)
    }

    override fun setPrice(textView: McDTextView?, price: Double, strikedOffPrice: Double, isProductDetailsPrice: Boolean) {
        // The four-argument version loops back through the six-argument setPrice on this instance,
        // by way of setPriceBody.
        setPriceBody(this, textView, price, strikedOffPrice, isProductDetailsPrice, null)
    }

    override fun setOfferRedemptionTypesData(offerItem: Deal?, offerInfo: OfferInfo?, offerImageView: View?,
                                             offerRedeemImageText: McDTextView?) {
        // Passes all four values to the body, where the view and the text view must be non-null.
        setOfferRedemptionTypesDataBody(this, offerItem, offerInfo, offerImageView, offerRedeemImageText, null)
    }

    override fun setDrawableShapeForRewardCount(context: Context?, tverticalTextView: McDTextView?, isActive: Boolean) {
        // Calls the body without telemetry; inside it, the context must be non-null.
        setDrawableShapeForRewardCountBody(this, context, tverticalTextView, isActive, null)
    }

    override fun setPunchesWithoutAnimate(punchViews: Array<View>?, duration: Int, age: Int, unlock_tease: Int) {
        // Calls the body without telemetry; inside it, the view array must be non-null.
        setPunchesWithoutAnimateBody(this, punchViews, duration, age, unlock_tease, null)
    }

    override fun shouldHideAddToMobileOrderForDeals(redemptionInfo: Deal?): Boolean {
        // Calls the body, which negates DealHelper's add-to-mobile-order support check.
        return shouldHideAddToMobileOrderForDealsBody(this, redemptionInfo, null)
    }

    override fun setOfferImpression(offer: Deal?, pos: Int, context: Context?) {
        // Calls the body, where the deal is forced non-null.
        setOfferImpressionBody(this, offer, pos, context, null)
    }

    override fun setOfferImpressionData(offer: Deal?, pos: Int, offerLocation: String?, analyticsPageTitle: String?) {
        setOfferImpressionDataBody(this, offer, pos, offerLocation, analyticsPageTitle, null)
    }

    override fun setPromotionProductPrice(product: CartProduct?, textView: McDTextView?,
                                          cartProducts: List<DisplayView>?, index: Int, count: Int) {
        // The five values go to the body in order; the last two become the promotion action and
        // the original product code.
        setPromotionProductPriceBody(this, product, textView, cartProducts, index, count, null)
    }

    override fun setIndividualColor(context: View?, view: McDTextView?, color: String?) {
        // Calls the body, where all three values are forced non-null.
        setIndividualColorBody(this, context, view, color, null)
    }

    override fun setOfferProductPrice(product: CartProduct?, textView: McDTextView?, cartProducts: List<DisplayView>?, isProductDetails: Boolean, offerProducts: OrderOfferProduct?, canMultiply: Boolean) {
        // Calls the body, which moves the display-view list to the end of DealHelper's argument
        // list.
        setOfferProductPriceBody(this, product, textView, cartProducts, isProductDetails, offerProducts, canMultiply, null)
    }

    // The flags' callers all pass false (the deal lists' plain expiry text); what true would change is not known here.
    override fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean): String {
        return DealHelper.getExpiryString(context, endDate)
    }

    override fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean, showRemainingHours: Boolean): String {
        return DealHelper.getExpiryString(context, endDate)
    }

    override fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean, showRemainingHours: Boolean, dateFormat: String?): String {
        // Only this overload passes the date format on; the other three use DealHelper's
        // two-argument version.
        return DealHelper.getExpiryString(context, endDate, dateFormat)
    }

    override fun sendDealsAuditInfo(offerAudits: OfferAuditInfo?) {
        // Subscribes the audit send through the body and returns at once.
        sendDealsAuditInfoBody(this, offerAudits, null)
    }

    override fun isDeliveryPLU(cartProduct: CartProduct?): Boolean {
        // The CartProduct overload of isDeliveryPLU; the body forwards a null product as given.
        return isDeliveryPLU_aroundBody266(this, cartProduct, null)
    }

    override fun setIsUserHasAnyPunchcardReward(isUserHasAnyPunchcardReward: Boolean) {
        // Writes DealHelperExtended's flag directly, without the body or telemetry;
        // isUserHasAnyPunchcardReward below reads the same helper.
        DealHelperExtended.setIsUserHasAnyPunchcardReward(isUserHasAnyPunchcardReward)
    }

    /**
     * Reads the flag that the setter above stores in DealHelperExtended.
     */
    override fun isUserHasAnyPunchcardReward(): Boolean {
        return DealHelperExtended.isUserHasAnyPunchcardReward()
    }
}
