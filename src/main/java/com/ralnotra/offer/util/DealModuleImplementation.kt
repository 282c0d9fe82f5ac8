package com.ralnotra.offer.util

import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each JoinPoint.StaticPart held below describes one method of this class, so advice can learn the
 * method's name, parameters and source line without reflection on every call.
 */
open class DealModuleImplementation : DealModuleInteractor() {
    companion object {
        /**
         * Every field starts as null and is filled only by ajc$preClinit, so any use before that
         * call sees null. The numeric suffix is a key, not a position: the gaps and the string
         * ordering (0, 1, 10, 100...) have no meaning.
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

        // Builds the AspectJ join point descriptor of each woven method; some are built but not kept.
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given here are stamped into every descriptor built below, so
            // they must match what the advice expects to report.
            val factory = Factory("DealModuleImplementation.java", DealModuleImplementation::class.java)
            // Arguments of the inner call, in order: modifiers as a hex string of
            // java.lang.reflect.Modifier bits ("1" is public), method name, declaring type,
            // parameter types joined by ':', parameter names joined by ':', declared exceptions,
            // and return type. The trailing 81 is the source line recorded for the join point.
            `ajc$tjp_0` = factory.a("method-execution", factory.a("1", "launch", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:boolean", "activityType:intent:context:requestCode:isAnimationRequired", "", "void"), 81)
            // This is the same method name as the previous line. The two overloads are told apart
            // only by their parameter type lists, so an edit to either list must keep them
            // distinct. AppCoreConstants$AnimationType is a nested class, written in binary form
            // with '$', which Kotlin requires to be escaped.
            `ajc$tjp_1` = factory.a("method-execution", factory.a("1", "launch", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activityType:intent:context:requestCode:animType", "", "void"), 114)
            `ajc$tjp_10` = factory.a("method-execution", factory.a("1", "getPunchCardExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date", "context:localValidThrough", "", "java.lang.String"), 193)
            `ajc$tjp_100` = factory.a("method-execution", factory.a("1", "checkIfCustomizationOrChoiceAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 770)
            `ajc$tjp_101` = factory.a("method-execution", factory.a("1", "handleFullRecipeResponse", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int:com.ralnotra.mcdcoreapp.common.model.Deal", "offerInfo:response:productSetIndex:deal", "", "void"), 776)
            // "[I" is the JVM descriptor for int[]. Array types in these strings use JVM
            // descriptor form, not source form.
            `ajc$tjp_102` = factory.a("method-execution", factory.a("1", "addOrderOfferProductToList", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet", "offerProducts", "", "[I"), 781)
            `ajc$tjp_103` = factory.a("method-execution", factory.a("1", "isFirstTimeOrdering", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 786)
            // The result is not stored, so advice keyed on a field cannot find this method. The
            // descriptor is still built, which keeps the factory's effects the same as for the
            // stored entries.
            factory.a("method-execution", factory.a("1", "getCurrentRestaurant", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "io.reactivex.Single"), 791)
            `ajc$tjp_105` = factory.a("method-execution", factory.a("1", "clearDealsListCache", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "void"), 796)
            `ajc$tjp_106` = factory.a("method-execution", factory.a("1", "setDealProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:java.util.List:boolean:boolean:int:double:double", "itemPrice:displayList:isPromotional:isBogo:action:originalPrice:newPrice", "", "void"), 803)
            `ajc$tjp_107` = factory.a("method-execution", factory.a("1", "setRewardProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:java.util.List:double:double", "itemPrice:displayList:originalPrice:newPrice", "", "void"), 810)
            `ajc$tjp_108` = factory.a("method-execution", factory.a("1", "setOfferProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcduikit.widget.McDTextView:java.util.List:boolean:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:boolean", "offerCartProduct:mItemPrice:displayList:isPromotional:orderOfferProduct:isGetDeal", "", "void"), 817)
            `ajc$tjp_109` = factory.a("method-execution", factory.a("1", "getConfigRewardCountTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 823)
            `ajc$tjp_11` = factory.a("method-execution", factory.a("1", "showDealsExpiryDate", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 198)
            `ajc$tjp_110` = factory.a("method-execution", factory.a("1", "getConfigRewardCountFillColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 828)
            `ajc$tjp_111` = factory.a("method-execution", factory.a("1", "getConfigRewardTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 833)
            `ajc$tjp_112` = factory.a("method-execution", factory.a("1", "setDrawableShapeForRewardCount", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:com.ralnotra.mcduikit.widget.McDTextView:boolean", "context:rewardCount:forFirstReward", "", "void"), 845)
            `ajc$tjp_113` = factory.a("method-execution", factory.a("1", "isRewardDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 850)
            `ajc$tjp_114` = factory.a("method-execution", factory.a("1", "getConfigRewardDrinksTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 855)
            `ajc$tjp_115` = factory.a("method-execution", factory.a("1", "getConfigRewardExpiryTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 860)
            `ajc$tjp_116` = factory.a("method-execution", factory.a("1", "getConfigRewardTitleTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 865)
            `ajc$tjp_117` = factory.a("method-execution", factory.a("1", "getConfigRewardEarnedTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 870)
            `ajc$tjp_118` = factory.a("method-execution", factory.a("1", "getConfigRewardFreeTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 875)
            `ajc$tjp_119` = factory.a("method-execution", factory.a("1", "getConfigRewardFirstElementFillColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 880)
            factory.a("method-execution", factory.a("1", "isServiceTypesDisplaySupported", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 203)
            `ajc$tjp_120` = factory.a("method-execution", factory.a("1", "getConfigRewardFirstElementTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 885)
            `ajc$tjp_121` = factory.a("method-execution", factory.a("1", "getRestPunchcardCoffeeImage", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 890)
            `ajc$tjp_122` = factory.a("method-execution", factory.a("1", "getRestPunchcardGetTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 895)
            `ajc$tjp_123` = factory.a("method-execution", factory.a("1", "getRestPunchcardFreeTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 900)
            `ajc$tjp_124` = factory.a("method-execution", factory.a("1", "getRestPunchcardBackgroundColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 905)
            `ajc$tjp_125` = factory.a("method-execution", factory.a("1", "launchNonLoyaltyDealsActivity", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Intent:android.content.Context", "intent:context", "", "void"), 916)
            `ajc$tjp_126` = factory.a("method-execution", factory.a("1", "isNonLoyaltyDealsFlow", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 931)
            // Modifiers "2" mark a private method. The descriptor has to match the real visibility
            // for any pointcut that filters on modifiers.
            `ajc$tjp_127` = factory.a("method-execution", factory.a("2", "checkNonLoyaltyDealsConditions", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 946)
            `ajc$tjp_128` = factory.a("method-execution", factory.a("2", "validateLoyaltySubsriptionsForPilotMode", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 962)
            `ajc$tjp_129` = factory.a("method-execution", factory.a("1", "isErrorHandlerForOptInSplashInterrupterEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 968)
            factory.a("method-execution", factory.a("1", "setDealsGreyOut", "com.ralnotra.offer.util.DealModuleImplementation", "android.view.View:android.view.View:com.ralnotra.mcduikit.widget.McDTextView:android.widget.ImageView", "mCardView:colorPallet:button:offerImage", "", "void"), 209)
            `ajc$tjp_130` = factory.a("method-execution", factory.a("1", "isLoyaltyEnableAndOptedIn", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 975)
            `ajc$tjp_131` = factory.a("method-execution", factory.a("1", "isOfferApiVersionV2Enabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 991)
            // This is an overload of isDeliveryPLU taking a primitive long. The next line covers
            // the CartProduct variant. Both share a name, so only the parameter types identify
            // them.
            `ajc$tjp_132` = factory.a("method-execution", factory.a("1", "isDeliveryPLU", "com.ralnotra.offer.util.DealModuleImplementation", "long", "productCode", "", "boolean"), 996)
            `ajc$tjp_133` = factory.a("method-execution", factory.a("1", "isDeliveryPLU", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"), 1001)
            factory.a("method-execution", factory.a("1", "hasDeliveryPLU", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productCodes", "", "boolean"), 1006)
            factory.a("method-execution", factory.a("1", "getDealStackCount", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 1011)
            `ajc$tjp_136` = factory.a("method-execution", factory.a("1", "isUserHasAnyPunchcardReward", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 1016)
            `ajc$tjp_137` = factory.a("method-execution", factory.a("1", "setIsUserHasAnyPunchcardReward", "com.ralnotra.offer.util.DealModuleImplementation", "boolean", "isUserHasAnyPunchcardReward", "", "void"), 1021)
            // The parameter type and name lists each hold eight entries, in matching order. If
            // they differ in count, the names are paired with the wrong types.
            `ajc$tjp_138` = factory.a("method-execution", factory.a("1", "addToDealStack", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.Long:java.lang.String:java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType:java.lang.String", "offerPropositionId:offerId:storeId:pId:forceFetch:isMappingRequired:dealItemContentType:uniqueDeviceId", "", "io.reactivex.Single"), 1030)
            `ajc$tjp_139` = factory.a("method-execution", factory.a("1", "mappingDealStack", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.model.McdDealStack", "dealStack", "", "io.reactivex.Single"), 1036)
            factory.a("method-execution", factory.a("1", "changeTextColorDealsCard", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView", "title:description:expiry", "", "void"), 215)
            `ajc$tjp_140` = factory.a("method-execution", factory.a("1", "clearDealStackAndMapping", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType", "storeId:forceFetch:isMappingRequired:dealItemContentType", "", "io.reactivex.Single"), 1044)
            `ajc$tjp_141` = factory.a("method-execution", factory.a("1", "deleteDealStackAndMapping", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType:java.lang.Long", "offerPropositionId:storeId:forceFetch:isMappingRequired:dealItemContentType:offerId", "", "io.reactivex.Single"), 1054)
            `ajc$tjp_142` = factory.a("method-execution", factory.a("1", "fetchDealStack", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:boolean:boolean:com.ralnotra.offer.util.DealItemContentType:java.lang.String", "storeId:forceFetch:isMappingRequired:dealItemContentType:linkedPaymentId", "", "io.reactivex.Single"), 1064)
            `ajc$tjp_143` = factory.a("method-execution", factory.a("1", "sortOffersByDisplayOrder", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "deals", "", "void"), 1092)
            `ajc$tjp_144` = factory.a("method-execution", factory.a("1", "sendDealsAuditInfo", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo", "offerAuditInfo", "", "void"), 1097)
            `ajc$tjp_145` = factory.a("method-execution", factory.a("2", "dealsAuditObserver", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 1110)
            // Modifiers "1002" are private (0x2) plus synthetic (0x1000), which is the form of a
            // compiler-made lambda body. The name keeps its '$' characters, escaped for Kotlin,
            // and "java.lang.Exception" is the declared-exceptions slot.
            `ajc$tjp_146` = factory.a("method-execution", factory.a("1002", "lambda\$fetchDealStack\$3", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.lang.String:boolean:com.ralnotra.offer.util.DealItemContentType:com.ralnotra.offer.model.McdDealStack", "linkedPaymentId:storeId:isMappingRequired:dealItemContentType:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 1066)
            // Modifiers "100a" add static (0x8) to private and synthetic. Unlike the entry above,
            // this lambda captures no instance.
            `ajc$tjp_147` = factory.a("method-execution", factory.a("100a", "lambda\$deleteDealStackAndMapping\$2", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.util.DealItemContentType:boolean:com.ralnotra.offer.model.McdDealStack", "dealItemContentType:isMappingRequired:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 1055)
            `ajc$tjp_148` = factory.a("method-execution", factory.a("100a", "lambda\$deleteDealStackPayment\$1", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.util.DealItemContentType:boolean:com.ralnotra.offer.model.McdDealStack", "dealItemContentType:isMappingRequired:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 648)
            `ajc$tjp_149` = factory.a("method-execution", factory.a("100a", "lambda\$postDealStackPayment\$0", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.offer.util.DealItemContentType:boolean:com.ralnotra.offer.model.McdDealStack", "dealItemContentType:isMappingRequired:dealStack", "java.lang.Exception", "io.reactivex.SingleSource"), 637)
            // "[Ljava.lang.Integer;" is the descriptor form of Integer[]. The parameter names
            // "latLng:offerTypes:sort" must stay aligned one-to-one with the three types.
            `ajc$tjp_15` = factory.a("method-execution", factory.a("1", "getDeals", "com.ralnotra.offer.util.DealModuleImplementation", "android.location.Location:[Ljava.lang.Integer;:boolean", "latLng:offerTypes:sort", "", "io.reactivex.Single"), 220)
            `ajc$tjp_16` = factory.a("method-execution", factory.a("1", "getDealsByStoreId", "com.ralnotra.offer.util.DealModuleImplementation", "[Ljava.lang.Long;:[Ljava.lang.Integer;:boolean", "storeIds:offerTypes:sort", "", "io.reactivex.Single"), 226)
            factory.a("method-execution", factory.a("1", "getNationalDeals", "com.ralnotra.offer.util.DealModuleImplementation", "boolean:boolean", "forceFetch:sort", "", "io.reactivex.Single"), 231)
            `ajc$tjp_18` = factory.a("method-execution", factory.a("1", "isOfferValidForCurrentDay", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealsItem", "", "int"), 236)
            `ajc$tjp_19` = factory.a("method-execution", factory.a("1", "showOrHideCustomize", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 243)
            `ajc$tjp_2` = factory.a("method-execution", factory.a("1", "isDoubleItemDiscountAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productSets", "", "boolean"), 145)
            `ajc$tjp_20` = factory.a("method-execution", factory.a("1", "setOfferRedemptionTypesData", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:android.view.View:com.ralnotra.mcduikit.widget.McDTextView", "deal:offerInfo:offerBorder:offerName", "", "void"), 249)
            `ajc$tjp_21` = factory.a("method-execution", factory.a("1", "checkDisplayCustomizationFlag", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 254)
            `ajc$tjp_22` = factory.a("method-execution", factory.a("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date", "context:localValidThrough", "", "java.lang.String"), 259)
            // The four getExpiryString overloads (this line, the one above and the two below)
            // differ only in trailing parameters. Each has its own descriptor and recorded line,
            // so advice can tell which overload ran.
            `ajc$tjp_23` = factory.a("method-execution", factory.a("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date:boolean", "context:localValidThrough:isFromDealsDetail", "", "java.lang.String"), 264)
            `ajc$tjp_24` = factory.a("method-execution", factory.a("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date:boolean:boolean", "context:localValidThrough:isHomeDashboardUsage:isNewRewardDealEnabled", "", "java.lang.String"), 270)
            `ajc$tjp_25` = factory.a("method-execution", factory.a("1", "getExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:java.util.Date:boolean:boolean:java.lang.String", "context:localValidThrough:isHomeDashboardUsage:isNewRewardDealEnabled:dateFormat", "", "java.lang.String"), 276)
            `ajc$tjp_26` = factory.a("method-execution", factory.a("1", "isDealsToOrderEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 281)
            `ajc$tjp_27` = factory.a("method-execution", factory.a("1", "isGuestBrowseDealsFlow", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 286)
            `ajc$tjp_28` = factory.a("method-execution", factory.a("1", "sortDealsByDisplayOrder", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealsForStore", "", "java.util.List"), 291)
            `ajc$tjp_29` = factory.a("method-execution", factory.a("1", "getDealsViewPagerAdapter", "com.ralnotra.offer.util.DealModuleImplementation", "android.app.Activity:java.util.List", "activity:dealList", "", "androidx.viewpager.widget.PagerAdapter"), 296)
            `ajc$tjp_3` = factory.a("method-execution", factory.a("1", "isSingleItemDiscountAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productSets", "", "boolean"), 150)
            factory.a("method-execution", factory.a("1", "setServiceImage", "com.ralnotra.offer.util.DealModuleImplementation", "android.widget.ImageView:com.ralnotra.mcdcoreapp.common.model.Deal", "serviceTypeImage:dealsItem", "", "void"), 301)
            factory.a("method-execution", factory.a("1", "setPromotionProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion:com.ralnotra.mcduikit.widget.McDTextView:int:com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "cartPromotion:mItemPrice:priceType:sugarModelInfo", "", "void"), 307)
            factory.a("method-execution", factory.a("1", "setDealProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo:boolean:boolean:int:double:double", "itemPrice:sugarModelInfo:isPromotional:isBogo:action:originalPrice:newPrice", "", "void"), 315)
            `ajc$tjp_33` = factory.a("method-execution", factory.a("1", "getDealTotalDiscount", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:double:double", "cartOffer:originalPrice:newPrice", "", "double"), 322)
            `ajc$tjp_34` = factory.a("method-execution", factory.a("1", "setDealTotalDiscountView", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:double", "discountView:totalDiscount", "", "void"), 327)
            factory.a("method-execution", factory.a("1", "isTotalOrderDiscount", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOffer", "offer", "", "boolean"), 332)
            `ajc$tjp_36` = factory.a("method-execution", factory.a("1", "isTotalOrderDiscount", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 337)
            factory.a("method-execution", factory.a("1", "clearDealsItemsInCache", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "void"), 342)
            `ajc$tjp_38` = factory.a("method-execution", factory.a("1", "getStoreSelectedResultCode", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "int"), 352)
            `ajc$tjp_39` = factory.a("method-execution", factory.a("1", "setStoreSelectedResultCode", "com.ralnotra.offer.util.DealModuleImplementation", "int", "resultCode", "", "void"), 362)
            `ajc$tjp_4` = factory.a("method-execution", factory.a("1", "getDealDetailFragmentForConfig", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment"), 155)
            `ajc$tjp_40` = factory.a("method-execution", factory.a("1", "isExpiredOrInactiveDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 367)
            `ajc$tjp_41` = factory.a("method-execution", factory.a("1", "editModeStatus", "com.ralnotra.offer.util.DealModuleImplementation", "boolean:boolean", "isDealDetail:inEditMode", "", "boolean"), 372)
            `ajc$tjp_42` = factory.a("method-execution", factory.a("1", "hasSameDealInBasket", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 377)
            // These fields are assigned here but none of them appears among the declarations
            // above.
            `ajc$tjp_43` = factory.a("method-execution", factory.a("1", "hasDealInBasket", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 382)
            factory.a("method-execution", factory.a("1", "getDealsItemsForHomeCard", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealList", "", "java.util.Map"), 387)
            `ajc$tjp_45` = factory.a("method-execution", factory.a("1", "setPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:double:double:boolean", "priceView:originalPrice:newPrice:isPromotional", "", "void"), 393)
            `ajc$tjp_46` = factory.a("method-execution", factory.a("1", "setPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcduikit.widget.McDTextView:double:double:java.lang.String:boolean:boolean", "priceView:originalPrice:newPrice:sugarDisclaimerSymbol:isPromotional:isGet", "", "void"), 399)
            `ajc$tjp_47` = factory.a("method-execution", factory.a("1", "checkShowHideCustomizationForMeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "mealOrderProduct", "", "boolean"), 405)
            `ajc$tjp_48` = factory.a("method-execution", factory.a("1", "isChevronShowHideMealProduct", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "productChoice:mealOrderProduct", "", "boolean"), 410)
            `ajc$tjp_49` = factory.a("method-execution", factory.a("1", "isPunchcardMOPEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 420)
            factory.a("method-execution", factory.a("1", "getLocationEnableFragment", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment"), 160)
            `ajc$tjp_50` = factory.a("method-execution", factory.a("1", "getPunchCardDealCategoryDaypart", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart"), 430)
            `ajc$tjp_51` = factory.a("method-execution", factory.a("1", "removeSlpOffers", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:java.util.List", "deals:filteringDeals", "", "void"), 435)
            `ajc$tjp_52` = factory.a("method-execution", factory.a("1", "removeExpiredOffers", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:java.util.List", "deals:filteringDeals", "", "void"), 440)
            `ajc$tjp_53` = factory.a("method-execution", factory.a("1", "getDealDetails", "com.ralnotra.offer.util.DealModuleImplementation", "int", "offerPropositionId", "", "io.reactivex.Single"), 445)
            `ajc$tjp_54` = factory.a("method-execution", factory.a("1", "getDaysUntil", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.Date", "date", "", "int"), 451)
            `ajc$tjp_55` = factory.a("method-execution", factory.a("1", "getSegmentedOfferCount", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:java.util.List", "offers:filteringDeals", "", "int"), 462)
            `ajc$tjp_56` = factory.a("method-execution", factory.a("1", "getVoiceIdentificationCode", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.Long:java.lang.String:java.lang.String:boolean", "storeId:previousRandomCode:pID:forceFetch", "", "io.reactivex.Single"), 470)
            `ajc$tjp_57` = factory.a("method-execution", factory.a("1", "selectToRedeemVoiceCode", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.Long:java.lang.Long:java.lang.String:java.lang.String:boolean", "offerPropositionId:offerId:storeId:previousRandomCode:pId:forceFetch", "", "io.reactivex.Single"), 479)
            `ajc$tjp_58` = factory.a("method-execution", factory.a("1", "isPunchOrRewardDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "boolean"), 485)
            // "[Landroid.view.View;" is View[]. The int parameters follow it in the same order as
            // the names.
            `ajc$tjp_59` = factory.a("method-execution", factory.a("1", "animate", "com.ralnotra.offer.util.DealModuleImplementation", "[Landroid.view.View;:int:int:int", "punchCardViews:punchCardViewIndex:currentPunch:totalPunch", "", "void"), 491)
            `ajc$tjp_6` = factory.a("method-execution", factory.a("1", "isSlpOffersEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 165)
            `ajc$tjp_60` = factory.a("method-execution", factory.a("1", "setPunchesWithoutAnimate", "com.ralnotra.offer.util.DealModuleImplementation", "[Landroid.view.View;:int:int:int", "punchCardViews:punchCardViewIndex:currentPunch:totalPunch", "", "void"), 504)
            `ajc$tjp_61` = factory.a("method-execution", factory.a("1", "punchTrackerCount", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.Double"), 509)
            `ajc$tjp_62` = factory.a("method-execution", factory.a("1", "isNewPunchCardEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 514)
            `ajc$tjp_63` = factory.a("method-execution", factory.a("1", "setContentForPunchCardAnalytics", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:boolean:boolean", "dealsItem:isScreenView:isOfferHasRewardAndPunchcard", "", "java.lang.String"), 519)
            `ajc$tjp_64` = factory.a("method-execution", factory.a("1", "getConfigPunchTrackerStrokeColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 524)
            `ajc$tjp_65` = factory.a("method-execution", factory.a("1", "getConfigPunchTrackerTextColor", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "java.lang.String"), 529)
            `ajc$tjp_66` = factory.a("method-execution", factory.a("1", "getRestaurantDetail", "com.ralnotra.offer.util.DealModuleImplementation", "long:com.ralnotra.androidsdk.core.observer.McDObserver", "currentRestaurantId:restaurantMcDObserver", "", "void"), 536)
            `ajc$tjp_67` = factory.a("method-execution", factory.a("1", "filterOffersWithControlOffer", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "offers", "", "void"), 550)
            `ajc$tjp_68` = factory.a("method-execution", factory.a("1", "filterAETOffers", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealsItems", "", "java.util.List"), 556)
            `ajc$tjp_69` = factory.a("method-execution", factory.a("1", "setIndividualColor", "com.ralnotra.offer.util.DealModuleImplementation", "android.view.View:com.ralnotra.mcduikit.widget.McDTextView:java.lang.String", "colorPallet:title:longDescription", "", "void"), 565)
            `ajc$tjp_7` = factory.a("method-execution", factory.a("1", "setPromotionProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcduikit.widget.McDTextView:java.util.List:int:int", "promotionOrderProduct:mItemPrice:displayViews:promotionAction:originalProductCode", "", "void"), 173)
            `ajc$tjp_70` = factory.a("method-execution", factory.a("1", "setOfferImpression", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:int:android.content.Context", "dealsItem:position:context", "", "void"), 573)
            `ajc$tjp_71` = factory.a("method-execution", factory.a("1", "setOfferImpressionData", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal:int:java.lang.String:java.lang.String", "dealsItem:position:impressionName:contentType", "", "void"), 582)
            `ajc$tjp_72` = factory.a("method-execution", factory.a("1", "stripOMPControlString", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String", "text", "", "java.lang.String"), 591)
            `ajc$tjp_73` = factory.a("method-execution", factory.a("1", "getTimerExpiryString", "com.ralnotra.offer.util.DealModuleImplementation", "android.content.Context:long", "context:timeValidThrough", "", "java.lang.String"), 596)
            `ajc$tjp_74` = factory.a("method-execution", factory.a("1", "getIdentificationCode", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.Long", "storeId", "", "io.reactivex.Single"), 601)
            `ajc$tjp_75` = factory.a("method-execution", factory.a("1", "selectToRedeem", "com.ralnotra.offer.util.DealModuleImplementation", "int:java.lang.Long:java.lang.Long", "propositionId:offerId:storeId", "", "io.reactivex.Single"), 606)
            `ajc$tjp_76` = factory.a("method-execution", factory.a("1", "getBarcodeScreenTimeout", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "long"), 611)
            `ajc$tjp_77` = factory.a("method-execution", factory.a("1", "getLocalizedMessage", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.core.McDException", "mcdException", "", "java.lang.String"), 616)
            `ajc$tjp_78` = factory.a("method-execution", factory.a("1", "startDealControlTimer", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "offers", "", "void"), 621)
            `ajc$tjp_79` = factory.a("method-execution", factory.a("1", "postDealStackPayment", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.lang.String:java.lang.String:boolean:com.ralnotra.offer.util.DealItemContentType", "storeId:pId:previousRandomCode:isMappingRequired:dealItemContentType", "", "io.reactivex.Single"), 636)
            factory.a("method-execution", factory.a("1", "setOfferProductPrice", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo:boolean:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:boolean", "offerCartProduct:mItemPrice:sugarModelInfo:isPromotional:orderOfferProduct:isGetDeal", "", "void"), 182)
            `ajc$tjp_80` = factory.a("method-execution", factory.a("1", "deleteDealStackPayment", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.lang.String:java.lang.String:boolean:com.ralnotra.offer.util.DealItemContentType", "storeId:pId:previousRandomCode:isMappingRequired:dealItemContentType", "", "io.reactivex.Single"), 647)
            // Modifiers "2" (private) apply to this method, unlike most entries here. The
            // parameter name keeps its 'm' prefix exactly as given, because the names are copied
            // into the descriptor verbatim.
            `ajc$tjp_81` = factory.a("method-execution", factory.a("2", "isPunchCardType", "com.ralnotra.offer.util.DealModuleImplementation", "int", "mOfferType", "", "boolean"), 657)
            `ajc$tjp_82` = factory.a("method-execution", factory.a("1", "isUserFTUCheck", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 662)
            `ajc$tjp_83` = factory.a("method-execution", factory.a("1", "isShowBottomNavOnDealDetails", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 668)
            `ajc$tjp_84` = factory.a("method-execution", factory.a("1", "shouldHideAddToMobileOrderForDeals", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "boolean"), 687)
            `ajc$tjp_85` = factory.a("method-execution", factory.a("1", "isMobileOrderingSupported", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 692)
            `ajc$tjp_86` = factory.a("method-execution", factory.a("1", "hideAddToMobileOrderIfNeeded", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String", "dealShortDescription", "", "boolean"), 698)
            `ajc$tjp_87` = factory.a("method-execution", factory.a("1", "getEyeBrowTagFromFulFillmentList", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List:android.content.Context", "fulfillmentTypes:context", "", "java.lang.String"), 703)
            `ajc$tjp_88` = factory.a("method-execution", factory.a("1", "shouldShowAddToDeliveryOrderForDeals", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "dealDetailsFulfillmentTypes", "", "boolean"), 708)
            `ajc$tjp_89` = factory.a("method-execution", factory.a("1", "isScanEnabledForDeal", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String:java.util.List", "dealDetailsShortDescription:fulfilmentList", "", "boolean"), 714)
            factory.a("method-execution", factory.a("1", "showPunchCardExpiryDate", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 188)
            `ajc$tjp_90` = factory.a("method-execution", factory.a("1", "isPickupOnlyMarket", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 720)
            `ajc$tjp_91` = factory.a("method-execution", factory.a("1", "convertOfferDetailsToDeal", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.offer.network.model.OfferDetail", "offerDetail", "", "com.ralnotra.mcdcoreapp.common.model.Deal"), 725)
            `ajc$tjp_92` = factory.a("method-execution", factory.a("1", "convertDealToOfferInfo", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo"), 730)
            `ajc$tjp_93` = factory.a("method-execution", factory.a("1", "convertOfferDetailToDealDetail", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.offer.network.model.OfferDetail", "offerDetail", "", "com.ralnotra.mcdcoreapp.common.model.DealDetails"), 735)
            `ajc$tjp_94` = factory.a("method-execution", factory.a("1", "isEvmOffersEnabled", "com.ralnotra.offer.util.DealModuleImplementation", "", "", "", "boolean"), 740)
            `ajc$tjp_95` = factory.a("method-execution", factory.a("1", "clearSelectedProducts", "com.ralnotra.offer.util.DealModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "void"), 745)
            `ajc$tjp_96` = factory.a("method-execution", factory.a("1", "isMealFound", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "products", "", "boolean"), 750)
            `ajc$tjp_97` = factory.a("method-execution", factory.a("1", "shouldStartOrderOfferAsync", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "productSet", "", "boolean"), 755)
            `ajc$tjp_98` = factory.a("method-execution", factory.a("1", "isDiscountAvailable", "com.ralnotra.offer.util.DealModuleImplementation", "java.lang.String", "offerId", "", "boolean"), 760)
            `ajc$tjp_99` = factory.a("method-execution", factory.a("1", "isProductUnavailableInCatalog", "com.ralnotra.offer.util.DealModuleImplementation", "java.util.List", "orderOfferProducts", "", "boolean"), 765)
        }

    }
}
