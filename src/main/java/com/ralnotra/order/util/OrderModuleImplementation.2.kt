package com.ralnotra.order.util

import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Open so it can be subclassed. Each public or private method it declares gets a matching
 * descriptor built in preClinit.
 */
open class OrderModuleImplementation : OrderModuleInteractor() {
    /**
     * All descriptors are held statically, so there is one set per class and not one per instance.
     */
    companion object {

        /**
         * Each field holds one method-execution join point descriptor. It stays null until
         * preClinit has run.
         */
        @JvmField var tjp_0: JoinPoint.StaticPart? = null
        @JvmField var tjp_1: JoinPoint.StaticPart? = null
        /**
         * The field names sort as text (0, 1, 10, 11, …), not by number. The numeric suffix links
         * a field to its makeSJP call, so renaming one field alone breaks that pairing.
         */
        @JvmField var tjp_10: JoinPoint.StaticPart? = null
        @JvmField var tjp_11: JoinPoint.StaticPart? = null
        @JvmField var tjp_12: JoinPoint.StaticPart? = null
        @JvmField var tjp_13: JoinPoint.StaticPart? = null
        @JvmField var tjp_14: JoinPoint.StaticPart? = null
        @JvmField var tjp_16: JoinPoint.StaticPart? = null
        @JvmField var tjp_17: JoinPoint.StaticPart? = null
        /**
         * Suffixes from 100 on follow the same scheme. Gaps in the numbering are deliberate, so
         * don't renumber to fill them, as the suffixes must stay matched to their assignments in
         * preClinit.
         */
        @JvmField var tjp_100: JoinPoint.StaticPart? = null
        @JvmField var tjp_101: JoinPoint.StaticPart? = null
        @JvmField var tjp_102: JoinPoint.StaticPart? = null
        @JvmField var tjp_103: JoinPoint.StaticPart? = null
        @JvmField var tjp_104: JoinPoint.StaticPart? = null
        @JvmField var tjp_105: JoinPoint.StaticPart? = null
        @JvmField var tjp_106: JoinPoint.StaticPart? = null
        @JvmField var tjp_107: JoinPoint.StaticPart? = null
        @JvmField var tjp_108: JoinPoint.StaticPart? = null
        @JvmField var tjp_109: JoinPoint.StaticPart? = null
        @JvmField var tjp_110: JoinPoint.StaticPart? = null
        @JvmField var tjp_111: JoinPoint.StaticPart? = null
        @JvmField var tjp_112: JoinPoint.StaticPart? = null
        @JvmField var tjp_114: JoinPoint.StaticPart? = null
        @JvmField var tjp_115: JoinPoint.StaticPart? = null
        @JvmField var tjp_116: JoinPoint.StaticPart? = null
        @JvmField var tjp_117: JoinPoint.StaticPart? = null
        @JvmField var tjp_118: JoinPoint.StaticPart? = null
        @JvmField var tjp_119: JoinPoint.StaticPart? = null
        @JvmField var tjp_120: JoinPoint.StaticPart? = null
        @JvmField var tjp_121: JoinPoint.StaticPart? = null
        @JvmField var tjp_122: JoinPoint.StaticPart? = null
        @JvmField var tjp_123: JoinPoint.StaticPart? = null
        @JvmField var tjp_126: JoinPoint.StaticPart? = null
        @JvmField var tjp_127: JoinPoint.StaticPart? = null
        @JvmField var tjp_128: JoinPoint.StaticPart? = null
        @JvmField var tjp_129: JoinPoint.StaticPart? = null
        @JvmField var tjp_130: JoinPoint.StaticPart? = null
        @JvmField var tjp_131: JoinPoint.StaticPart? = null
        @JvmField var tjp_132: JoinPoint.StaticPart? = null
        @JvmField var tjp_133: JoinPoint.StaticPart? = null
        @JvmField var tjp_134: JoinPoint.StaticPart? = null
        @JvmField var tjp_135: JoinPoint.StaticPart? = null
        @JvmField var tjp_136: JoinPoint.StaticPart? = null
        @JvmField var tjp_137: JoinPoint.StaticPart? = null
        @JvmField var tjp_138: JoinPoint.StaticPart? = null
        @JvmField var tjp_139: JoinPoint.StaticPart? = null
        @JvmField var tjp_140: JoinPoint.StaticPart? = null
        @JvmField var tjp_141: JoinPoint.StaticPart? = null
        @JvmField var tjp_142: JoinPoint.StaticPart? = null
        @JvmField var tjp_143: JoinPoint.StaticPart? = null
        @JvmField var tjp_144: JoinPoint.StaticPart? = null
        @JvmField var tjp_145: JoinPoint.StaticPart? = null
        @JvmField var tjp_146: JoinPoint.StaticPart? = null
        @JvmField var tjp_147: JoinPoint.StaticPart? = null
        @JvmField var tjp_148: JoinPoint.StaticPart? = null
        @JvmField var tjp_149: JoinPoint.StaticPart? = null
        @JvmField var tjp_153: JoinPoint.StaticPart? = null
        @JvmField var tjp_155: JoinPoint.StaticPart? = null
        @JvmField var tjp_156: JoinPoint.StaticPart? = null
        @JvmField var tjp_157: JoinPoint.StaticPart? = null
        @JvmField var tjp_158: JoinPoint.StaticPart? = null
        @JvmField var tjp_159: JoinPoint.StaticPart? = null
        @JvmField var tjp_160: JoinPoint.StaticPart? = null
        @JvmField var tjp_161: JoinPoint.StaticPart? = null
        @JvmField var tjp_162: JoinPoint.StaticPart? = null
        @JvmField var tjp_163: JoinPoint.StaticPart? = null
        @JvmField var tjp_164: JoinPoint.StaticPart? = null
        @JvmField var tjp_165: JoinPoint.StaticPart? = null
        @JvmField var tjp_166: JoinPoint.StaticPart? = null
        @JvmField var tjp_167: JoinPoint.StaticPart? = null
        @JvmField var tjp_168: JoinPoint.StaticPart? = null
        @JvmField var tjp_169: JoinPoint.StaticPart? = null
        @JvmField var tjp_170: JoinPoint.StaticPart? = null
        @JvmField var tjp_171: JoinPoint.StaticPart? = null
        @JvmField var tjp_172: JoinPoint.StaticPart? = null
        @JvmField var tjp_173: JoinPoint.StaticPart? = null

        // Builds the join point descriptors used for method-execution tracing.
        @JvmStatic
        fun preClinit() {
            // The file name and class passed here label every signature this factory makes.
            // Anything that reads a join point's source location reports this name.
            val factory = Factory("OrderModuleImplementation.java", OrderModuleImplementation::class.java)
            // Arguments: the join point kind, then a method signature (modifiers, name, declaring
            // type, colon-separated parameter types, matching parameter names, declared
            // exceptions, return type), then a source line. The modifiers string is a
            // java.lang.reflect.Modifier bitmask, so "1" means public.
            tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launch", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:boolean", "activityType:intent:context:requestCode:isAnimationRequired", "", "void"), 130)
            // Modifier "2" marks a private method. Its five parameter types pair by position with
            // the five names, e.g. the fourth type int goes with requestCode.
            tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchOrder", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:boolean", "activityType:intent:context:requestCode:isAnimationRequired", "", "void"), 181)
            tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowNutritionTable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 316)
            // Fully qualified type names are needed for return and parameter types. Here the
            // return type is io.reactivex.Single, which is a raw type with no generic argument
            // recorded.
            tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo", "orderFulfilmentInfo", "", "io.reactivex.Single"), 898)
            tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearCacheForRecentOrdersAfterCheckIn", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 904)
            tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder:com.ralnotra.mcdcoreapp.listeners.McDListener", "recentOrder:mcDListener", "", "io.reactivex.Single"), 912)
            tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cleanUp", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 918)
            tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteProductFromCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 925)
            // The parameter is described only as java.util.List. Element types are not part of the
            // descriptor, so methods that differ only by List element type could not be told apart
            // here.
            tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteProductByProductIdsFromCart", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "productIds", "", "io.reactivex.Single"), 933)
            tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 942)
            tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNoBagProductToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 949)
            tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 956)
            tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentCompletedOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 963)
            tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPodErrorList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.util.ArrayList"), 320)
            tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetFulfillmentSettings", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 969)
            tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationServicesEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 974)
            tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationPermissionEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "android.content.Context", "context", "", "boolean"), 979)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationEnabledButPermissionDisabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 984)
            tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulfillmentType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 989)
            tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertOfferInfoToCartOffer", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "io.reactivex.Single"), 994)
            tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOfferToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer", "cartOffer", "", "io.reactivex.Single"), 1000)
            tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRecentOrders", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1007)
            tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentPODType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 1013)
            tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFulfillmentTypeDelivery", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1023)
            tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPodErrorList", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.ArrayList", "podErrorList", "", "void"), 325)
            tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuTypesAsync", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1028)
            tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentMenuTypeCalendarItem", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar"), 1033)
            tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRestaurantDayPart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 1039)
            tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationNumber", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.model.CheckInDataModel", "checkInDataModel", "", "java.lang.String"), 1044)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDisplayCustomizationImages", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1050)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldHideUnavailableRecentOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1055)
            tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowErrorOnRecentAndFavorite", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1060)
            tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "partialCartProduct", "", "io.reactivex.Single"), 1066)
            // This overload of getCompleteCartProduct has three parameters, while tjp_127
            // describes the one-parameter form. The type list and the name list must keep the same
            // count, here three each.
            tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean:int", "partialCartProduct:filterOutageCustomization:filterCustomizationByPod", "", "io.reactivex.Single"), 1075)
            tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliverEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1082)
            tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPODErrorExists", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 330)
            tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchDeliveryOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1087)
            tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "persistDeliveryStatusInfo", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo", "deliveryStatusInfo", "", "void"), 1092)
            tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryStatusInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo"), 1098)
            tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRecentCachedDeliveryOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1103)
            tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliveryOrderAvailableAndNotExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1108)
            // "\$" escapes Kotlin string templating. That leaves a literal "$", the binary-name
            // separator for the nested AnimationType inside AppCoreConstants.
            tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchFeeAndETAScreen", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activity:requestCode:animType", "", "void"), 1115)
            tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchAddressListScreen", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activity:requestCode:animType", "", "void"), 1122)
            tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetSelectedDayPart", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1128)
            tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchAddressEntryScreen", "com.ralnotra.order.util.OrderModuleImplementation", "int:android.app.Activity", "changeAddressRequestCode:activity", "", "void"), 1133)
            tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryCheckoutDeepLink", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1141)
            tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restrictUIIfRequired", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity", "activity", "", "void"), 335)
            tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryPartnerPackageName", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1146)
            tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryPartnerPlayStorePackageName", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1151)
            tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryPartnerDeepLinkURI", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1157)
            tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryOrderDeepLink", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1162)
            tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDeliveryPartnerAuthData", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity", "activity", "", "void"), 1167)
            // An int parameter uses the primitive name "int", not java.lang.Integer. Changing it
            // would describe a different overload.
            tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategoryById", "com.ralnotra.order.util.OrderModuleImplementation", "int", "categoryId", "", "io.reactivex.Single"), 1172)
            tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnyCategoryById", "com.ralnotra.order.util.OrderModuleImplementation", "int", "categoryId", "", "io.reactivex.Single"), 1178)
            tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWeekOpeningHourServices", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.util.List"), 1184)
            // Parameter order in both lists follows the method declaration: a long, a boolean,
            // then two Lists.
            tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "long:boolean:java.util.List:java.util.List", "restaurantId:isDefaultRestaurant:outageProductList:cartOfferBucketList", "", "io.reactivex.Single"), 1192)
            tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showFavouriteD2BOrdering", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1205)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartPriceType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 340)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductImgFeatureEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1216)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDisplayProductImgEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1227)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultProductImg", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1237)
            tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterProducts", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "orderProducts", "", "java.util.List"), 1248)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDayPartIntoBreadcrumb", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int", "store:dayPartId", "", "void"), 1253)
            tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryName", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "category", "", "java.lang.String"), 1258)
            tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldFilterDaypartProducts", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1271)
            tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFavouriteProductList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1276)
            tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearFavouriteProductList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1281)
            tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductToLocalFavorite", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String", "cartProduct:favoriteId", "", "void"), 1286)
            // A single boolean parameter, named isPODErrorExists to match the method it sets.
            tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPODErrorExists", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isPODErrorExists", "", "void"), 345)
            tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeProductFromLocalFavorite", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "favoriteId:cartProduct", "", "void"), 1292)
            tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOpenNowFilterEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1297)
            tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuTypes", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1304)
            tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategories", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "hideEmptyCategories", "", "io.reactivex.Single"), 1311)
            // Five parameters. RootStorage comes from the core network factory package, and the
            // last flag is named dupeAndClearModifiedCart.
            tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.network.factory.RootStorage:int:int:java.util.List:boolean", "data:productType:operationType:productIds:dupeAndClearModifiedCart", "", "io.reactivex.Single"), 1320)
            // Both parameters share one type. Only the name list distinguishes lhsCartProduct from
            // rhsCartProduct.
            tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDuplicateProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "lhsCartProduct:rhsCartProduct", "", "boolean"), 1328)
            tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1334)
            tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAlreadyShownHalfScreenYourLocationScreen", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1339)
            tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFromRecentsAndFaves", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "fromRecentsAndFaves", "", "void"), 1344)
            tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckedOutOrderId", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1349)
            tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductUnit", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String", "nutritionUnit", "", "java.lang.String"), 350)
            tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performTelemetryForStorClosePopup", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String", "store:nextUserAction", "", "void"), 1354)
            tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderCheckinCodeExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1362)
            tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreIDFromIntent", "com.ralnotra.order.util.OrderModuleImplementation", "android.content.Intent", "intent", "", "long"), 1368)
            tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCart", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 1378)
            tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalValue", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct", "offerCartProduct:orderOfferProduct", "", "double"), 1383)
            tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCartFromStorage", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1388)
            tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearCacheData", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1394)
            tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPendingCheckInAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1399)
            tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.observer.McDObserver", "deleteOrderObserver", "", "void"), 1404)
            tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "retainBasketForROAReleaseError", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.observer.McDObserver", "deleteOrderObserver", "", "void"), 1413)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxDisclaimerView", "com.ralnotra.order.util.OrderModuleImplementation", "android.view.ViewGroup", "parent", "", "android.view.View"), 355)
            tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeROAKitchenOrderForCounter", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.observer.McDObserver", "completeOrderObserver", "", "void"), 1423)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.core.observer.McDObserver", "cartProduct:addProductMcDObserver", "", "void"), 1433)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOfferToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:com.ralnotra.androidsdk.core.observer.McDObserver", "cartOffer:addOfferMcDObserver", "", "void"), 1439)
            tjp_183 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOutageProductCodes", "com.ralnotra.order.util.OrderModuleImplementation", "long:java.util.List", "storeId:outageCodes", "", "io.reactivex.Single"), 1444)
            tjp_184 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchAndUpdateOutageProductCodes", "com.ralnotra.order.util.OrderModuleImplementation", "long", "restaurantId", "", "io.reactivex.Single"), 1451)
            tjp_185 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOutageCode", "com.ralnotra.order.util.OrderModuleImplementation", "long:java.util.List", "restaurantId:outageCodes", "", "io.reactivex.Single"), 1456)
            tjp_186 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlaceDetailsById", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:com.ralnotra.mcdcoreapp.listeners.McDAsyncListener", "placeId:mcDAsyncListener", "", "void"), 1461)
            tjp_187 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderWallHeaderFooterRedesignEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1467)
            tjp_188 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddedToOrderFadeOutTime", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "long"), 1472)
            tjp_189 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAllProductsOutage", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "productList", "", "boolean"), 1477)
            tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealSummaryTaxDisclaimerView", "com.ralnotra.order.util.OrderModuleImplementation", "android.view.ViewGroup", "parent", "", "android.view.View"), 360)
            // Modifier "2" again, so this helper, scanThroughProductsForOutage, is private to the
            // class.
            tjp_190 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "scanThroughProductsForOutage", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "productList", "", "boolean"), 1491)
            tjp_191 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliveryOrderCheckedOut", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1501)
            tjp_192 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "captureDeliveryHomeScreenInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1506)
            tjp_193 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "pendingOrderAvailable", "", "void"), 1512)
            tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1517)
            tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasValidQuantity", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1522)
            tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToDeliveryBasket", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1531)
            tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCategoryExclusionEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1537)
            tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryExcludedList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.util.ArrayList"), 1542)
            tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetPriceType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1547)
            // This is the launch overload that takes an AnimationType in place of the boolean in
            // tjp_0. The two descriptors differ only in the last parameter type and name.
            tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launch", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activityType:intent:context:requestCode:animType", "", "void"), 206)
            tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchUberAddressScreen", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType:java.lang.String:boolean", "activity:requestCode:animationType:startScreen:isEditAddress", "", "void"), 367)
            tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cybersourceGetMerchantData", "com.ralnotra.order.util.OrderModuleImplementation", "int:int", "paymentMethodId:storeId", "", "io.reactivex.Single"), 1554)
            tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setActionOnPickup", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "actionOnPickup", "", "void"), 1560)
            tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderedItemsPrice", "com.ralnotra.order.util.OrderModuleImplementation", "double", "price", "", "java.lang.String"), 1565)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemsSubTotalValue", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "double"), 1570)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateCart", "com.ralnotra.order.util.OrderModuleImplementation", "int:int:boolean:int:java.util.List", "operationMode:priceType:isTpOrder:validationType:options", "", "io.reactivex.Single"), 1577)
            tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationMode", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 1587)
            tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriceType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 1592)
            tjp_207 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptions", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.util.List"), 1597)
            tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showNotificationOnBasket", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "showBasketNotification", "", "void"), 1602)
            // Three parameters, with the McDException type coming from the core package. The
            // exception is passed as an argument, not declared as thrown, so the exceptions field
            // stays empty.
            tjp_209 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleDeliveryCheckedOutOrderResponse", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException", "activity:response:exception", "", "void"), 1608)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldCallFullRecipeForChoice", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "shouldCall", "", "void"), 373)
            tjp_210 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleROACancellationReleaseErrorResponse", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:com.ralnotra.androidsdk.core.McDException", "activity:exception", "", "void"), 1614)
            tjp_211 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleROAFulfillmentChangeErrorResponse", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:com.ralnotra.androidsdk.core.McDException", "activity:exception", "", "void"), 1620)
            // validateCart with no parameters. It is a separate overload from the five-parameter
            // validateCart declared above.
            tjp_212 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateCart", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1625)
            tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriceTextLength", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "orderProduct:priceCalorieViewModel", "", "int"), 1637)
            tjp_214 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnergyValue", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener", "priceCalorieViewModel:energyValueListener", "", "void"), 1644)
            tjp_215 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextOfAccessibilityForReward", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:android.content.Context:java.lang.String", "priceCalorieViewModel:revisedPrice:context:displayCalories", "", "java.lang.String"), 1652)
            tjp_216 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulfillmentSelectionViewModel", "com.ralnotra.order.util.OrderModuleImplementation", "androidx.fragment.app.Fragment", "fragment", "", "com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection"), 1659)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCheckInLoyaltyRewardErrorBreadcrumb", "com.ralnotra.order.util.OrderModuleImplementation", "int:java.lang.String:long", "errorCode:errorMsg:storeId", "", "void"), 1672)
            tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEyebrowTagForDealType", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:android.content.Context", "currentOfferItem:context", "", "java.lang.String"), 1677)
            tjp_219 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAddToMobileOrderSupported", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:java.util.List", "shortDescription:fulfillmentTypes", "", "boolean"), 1710)
            tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToMultipleChoices", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 378)
            // A private helper (modifier "2") taking the list of fulfilment types.
            tjp_220 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPickupFulfillmentTypeSatisfied", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "fulfilmentTypes", "", "boolean"), 1719)
            tjp_221 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNearestRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "io.reactivex.Single"), 1725)
            tjp_222 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToPickUpFulfillment", "com.ralnotra.order.util.OrderModuleImplementation", "androidx.fragment.app.FragmentActivity", "activity", "", "void"), 1734)
            tjp_223 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoaReleaseOrderHelper", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1741)
            tjp_224 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoaOrderInKitchen", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1749)
            tjp_225 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalizedMessage", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.McDException", "ex", "", "java.lang.String"), 1755)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToMultipleChoiceSelections", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 385)
            tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayCalories", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "orderProduct", "", "double"), 389)
            tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayCalories", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "double"), 394)
            tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondaryDisplayCalories", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "double"), 399)
            tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkNonFoodTypeCostExclusive", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "ingredient", "", "boolean"), 404)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkNonFoodTypeCostExclusive", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "recipeItem", "", "boolean"), 409)
            tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductDetails", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:boolean", "priceCalorieViewModel:formattedEnergyString:isPDP", "", "com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo"), 416)
            // Private (modifier "2") launchOrder taking an AnimationType. It pairs with tjp_1,
            // which takes a boolean in the same position.
            tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchOrder", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activityType:intent:context:requestCode:animationType", "", "void"), 267)
            tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAndSavePaymentMethods", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 422)
            tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentOrderNameOrderWall", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:java.util.List:android.content.Context:boolean", "productLongName:productsList:context:isForAccessibility", "", "java.lang.String"), 427)
            tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeBagOrNoBagFromCustomerOrderProduct", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List:com.ralnotra.common.interactor.AppConfiguration", "productsList:config", "", "void"), 434)
            tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkFragmentType", "com.ralnotra.order.util.OrderModuleImplementation", "androidx.fragment.app.Fragment:int", "currentFragment:requestCode", "", "boolean"), 439)
            tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSavedOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 454)
            tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearPromotionBasketInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 459)
            tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCartResponse", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 464)
            tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentRestaurant", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "tempStore", "", "void"), 469)
            tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRestaurant", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 474)
            tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMarketCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 479)
            tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFoundationalCheckIn", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 287)
            tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetVariables", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 496)
            tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergyFromOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "order", "", "int"), 502)
            tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalDueAmounts", "com.ralnotra.order.util.OrderModuleImplementation", "double:java.util.List", "totalOrderAmount:partialPaidCards", "", "double"), 514)
            tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderBasketFragment", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "androidx.fragment.app.Fragment"), 519)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealSummaryFragment", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "androidx.fragment.app.Fragment"), 524)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNutritionUnit", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 529)
            tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTotalizeExceptionMessage", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String", "totalizeExceptionMessage", "", "void"), 534)
            tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalizeExceptionMessage", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 539)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeBagOrNoBagFromCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List:com.ralnotra.common.interactor.AppConfiguration", "cartProductList:config", "", "void"), 545)
            tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFavNameIfInFavorites", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"), 550)
            tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCartPendingForCheckInAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 292)
            tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderInProgress", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 555)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldCallInfoApi", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 560)
            tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultQuantity", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "ingredient", "", "int"), 565)
            tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoiceDefaultQuantity", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String:int", "orderProduct:productCode:productIndex", "", "int"), 571)
            tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReCheckoutDisabledForSameOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 582)
            tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPendingOrderModified", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 592)
            tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsPendingOrderModified", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isPendingOrderModified", "", "void"), 600)
            tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntentForPickUpSetting", "com.ralnotra.order.util.OrderModuleImplementation", "android.content.Intent:boolean", "intent:isStoreAndDaypartSelected", "", "android.content.Intent"), 605)
            tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopPollingForAttendedOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 611)
            tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pollForAttendedOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 621)
            tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isROAOrderStatusPending", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 297)
            tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkIfCvvNeeded", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 626)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "showOrderNumberInRecentOrders", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 631)
            tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetFrozenBeefHelper", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 636)
            tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetCartInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 641)
            tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetOrderInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 646)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBagOrNoBag", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:com.ralnotra.mcdcoreapp.config.ServerConfig", "productID:config", "", "java.lang.Boolean"), 651)
            tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBagOrNoBag", "com.ralnotra.order.util.OrderModuleImplementation", "long:com.ralnotra.common.interactor.AppConfiguration", "productID:config", "", "java.lang.Boolean"), 656)
            // "[I" is the JVM descriptor for int[], so location is an int array. The other three
            // parameters are two ImageViews and an int.
            tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimationOnOrderImage", "com.ralnotra.order.util.OrderModuleImplementation", "android.widget.ImageView:android.widget.ImageView:[I:int", "productImage:mProductImageClone:location:statusBarHeight", "", "void"), 662)
            tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoDeal", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "dealProductSets", "", "boolean"), 667)
            tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoOffers", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "offerProducts", "", "boolean"), 673)
            tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isROAOrderCancelled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 302)
            tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoOffer", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "offerProducts", "", "boolean"), 679)
            // A three-argument fetchRestaurantCatalog. tjp_148 describes the four-argument form,
            // which adds outageProductList before cartOfferBucketList.
            tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "long:boolean:java.util.List", "restaurantId:isDefaultRestaurant:cartOfferBucketList", "", "io.reactivex.Single"), 687)
            tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "long", "restaurantId", "", "io.reactivex.Single"), 695)
            tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFinalSelectedIngredientOrderProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choice", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 701)
            tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShowProductsOutage", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 706)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShouldOut", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 712)
            tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductCodeInOutage", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 717)
            tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleDeliveryDisabledProducts", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 722)
            tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductDisabledForPOD", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 727)
            tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 737)
            tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalBagCount", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 307)
            tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openOrderExists", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 744)
            tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentOrders", "com.ralnotra.order.util.OrderModuleImplementation", "int", "limit", "", "io.reactivex.Single"), 754)
            tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckedOutOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 764)
            tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckedOutOrderNewIfExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 770)
            // Return type io.reactivex.Flowable, not Single, for getProducts.
            tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProducts", "com.ralnotra.order.util.OrderModuleImplementation", "int", "categoryId", "", "io.reactivex.Flowable"), 779)
            tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 785)
            tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderInfoNewOrderIfExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 794)
            tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String", "checkInCode", "", "io.reactivex.Single"), 801)
            tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performOrderStatusSuccessAction", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus", "orderStatus", "", "void"), 806)
            tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRestaurantId", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.Long"), 815)
            tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowNutritionInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 312)
            tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCurrentOrderRestaurantId", "com.ralnotra.order.util.OrderModuleImplementation", "long:java.lang.String", "restaurantId:checkInCode", "", "io.reactivex.Single"), 824)
            tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfFoundationalCheckInOrders", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 831)
            tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductDetails", "com.ralnotra.order.util.OrderModuleImplementation", "int", "productId", "", "io.reactivex.Single"), 838)
            // "[I" again marks an int[] parameter, productIds.
            tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsByIds", "com.ralnotra.order.util.OrderModuleImplementation", "[I", "productIds", "", "io.reactivex.Single"), 845)
            tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertProductToCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "io.reactivex.Single"), 852)
            // getOfferId returns a primitive long, recorded as "long".
            tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferId", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isCurrentOrder", "", "long"), 864)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderSentCardUp", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 869)
            tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrderSentCardUp", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isCardUp", "", "void"), 875)
            // Three parameters: OrderRequestInfo, an int named type, and cardHolderName as a
            // String.
            tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "placeOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo:int:java.lang.String", "orderRequestInfo:type:cardHolderName", "", "io.reactivex.Single"), 885)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulfillmentScreenType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 891)
        }
    }
}
