package com.ralnotra.offer.util

import android.content.Context
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

// Aspect-wrapped helpers that forward deal checks and lookups to the deal helpers
// and report each call's result to telemetry.
open class DealModuleImplementation : DealModuleInteractor() {

    companion object {

        /**
         * Pattern for every "$advice" method below: run the matching body method first, then hand
         * its result to telemetry, then return that same result, so the caller sees exactly what
         * the body produced whether or not telemetry is present.
         */
        @JvmStatic
        fun `getRestPunchcardGetTextColor_aroundBody245$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Int is boxed through Conversions.intObject because the advice returns Any?; the
            // same boxed object is both logged and returned.
            val result = Conversions.intObject(getRestPunchcardGetTextColor_aroundBody244(implementation, joinPoint))
            // The telemetry manager can be null, and then logging is skipped without affecting the
            // returned value; it is fetched again on every call rather than cached.
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // Both timing arguments are always 0L here, so telemetry records only the join
                // point and the result, not any duration.
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getRestaurantDetail_aroundBody132(
            implementation: DealModuleImplementation,
            restaurantId: Long,
            observer: McDObserver<Any>?,
            point: JoinPoint?
        ) {
            // Fetch runs on the Schedulers.b() scheduler and results are delivered on the Android
            // main thread, so the observer may touch UI. The call only subscribes and returns at
            // once; the detail reaches the observer later.
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantDetail(restaurantId)
                .b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(observer)
        }

        @JvmStatic
        fun `getRestaurantDetail_aroundBody133$advice`(
            implementation: DealModuleImplementation,
            restaurantId: Long,
            observer: McDObserver<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is logged with a null result as soon as the subscription is made, before
            // any restaurant detail arrives, so the log does not reflect success or failure of the
            // fetch.
            getRestaurantDetail_aroundBody132(implementation, restaurantId, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getSegmentedOfferCount_aroundBody110(
            implementation: DealModuleImplementation,
            updatedList: List<Deal>?,
            fetchedList: List<Deal>?,
            point: JoinPoint?
        ): Int {
            // Control offers are filtered out of updatedList in place before counting, so the
            // count excludes them and callers holding updatedList see it changed afterwards.
            // fetchedList is accepted but never read.
            McDControlOfferUtility.filterOffersWithControlOffer(updatedList)
            return McDControlOfferUtility.getSegmentedOfferCountForAnalytics(updatedList)
        }

        @JvmStatic
        fun `getSegmentedOfferCount_aroundBody111$advice`(
            implementation: DealModuleImplementation,
            updatedList: List<Deal>?,
            fetchedList: List<Deal>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The count is taken after filtering; with a list of five deals of which two are
            // control offers, the logged and returned value reflects the three left, assuming the
            // helper counts them.
            val result = Conversions.intObject(
                getSegmentedOfferCount_aroundBody110(implementation, updatedList, fetchedList, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getStoreSelectedResultCode_aroundBody76(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Int {
            return DealHelperExtended.getStoreSelectedResultCode()
        }

        @JvmStatic
        fun `getStoreSelectedResultCode_aroundBody77$advice`(
            implementation: DealModuleImplementation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.intObject(getStoreSelectedResultCode_aroundBody76(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getTimerExpiryString_aroundBody146(
            implementation: DealModuleImplementation,
            context: Context?,
            expiryDate: Long,
            point: JoinPoint?
        ): String? {
            return DealHelper.getTimerExpiryString(context, expiryDate)
        }

        @JvmStatic
        fun `getTimerExpiryString_aroundBody147$advice`(
            implementation: DealModuleImplementation,
            context: Context?,
            expiryDate: Long,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A null expiry string is logged and returned as null; no fallback text is substituted
            // here.
            val timerExpiryString = getTimerExpiryString_aroundBody146(implementation, context, expiryDate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, timerExpiryString)
            }
            return timerExpiryString
        }

        @JvmStatic
        fun getVoiceIdentificationCode_aroundBody112(
            implementation: DealModuleImplementation,
            orderHours: Long?,
            longitude: String?,
            latitude: String?,
            isCandidate: Boolean,
            point: JoinPoint?
        ): Single<*>? {
            // A new DealsDataSourceImpl is created on each call; the returned Single is not
            // subscribed here, so no request starts until the caller subscribes.
            return DealsDataSourceImpl().getVoiceIdentificationCode(
                orderHours,
                longitude,
                latitude,
                isCandidate
            )
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // What gets logged is the Single object itself, not the code it later emits.
                manager.logMethodResult(joinPoint, 0L, 0L, voiceIdentificationCode)
            }
            return voiceIdentificationCode
        }

        @JvmStatic
        fun handleFullRecipeResponse_aroundBody202(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            cartProduct: CartProduct?,
            position: Int,
            deal: Deal?,
            point: JoinPoint?
        ) {
            // Works by side effect on the passed objects; nothing is returned, so the advice logs
            // null.
            DealHelper.handleFullRecipeResponse(info, cartProduct, position, deal)
        }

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
            // Telemetry is written only after the helper returns; if the helper throws, nothing is
            // logged and the exception propagates.
            handleFullRecipeResponse_aroundBody202(implementation, info, cartProduct, position, deal, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, null)
            }
            return null
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasSameDealInBasket_aroundBody84(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?
        ): Boolean {
            // A regular loyalty reward is never reported as already in the basket; the basket
            // lookup is skipped entirely for it thanks to short-circuit evaluation.
            return !DealHelperExtended.isRegularLoyaltyReward(info) && DealHelperExtended.hasSameDealInBasket(info)
        }

        @JvmStatic
        fun `hasSameDealInBasket_aroundBody85$advice`(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(hasSameDealInBasket_aroundBody84(implementation, info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isChevronShowHideMealProduct_aroundBody96(
            implementation: DealModuleImplementation,
            product: OrderOfferProduct?,
            cartProduct: CartProduct?,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isChevronShowHideMealProduct(product, cartProduct)
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isDoubleItemDiscountAvailable_aroundBody4(
            implementation: DealModuleImplementation,
            productList: List<Deal>?,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isMultiItemDiscountAvailable(productList)
        }

        @JvmStatic
        fun `isDoubleItemDiscountAvailable_aroundBody5$advice`(
            implementation: DealModuleImplementation,
            productList: List<Deal>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(
                isDoubleItemDiscountAvailable_aroundBody4(implementation, productList, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isErrorHandlerForOptInSplashInterrupterEnabled_aroundBody258(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            // All three must hold; evaluation stops at the first false, so a logged-out user never
            // triggers the loyalty or GDPR lookups.
            return DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                    DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                    DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isExpiredOrInactiveDeal_aroundBody80(
            implementation: DealModuleImplementation,
            info: OfferInfo?,
            point: JoinPoint?
        ): Boolean {
            return DealHelperExtended.isExpiredOrInactiveDeal(info)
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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isLoyaltyEnableAndOptedIn_aroundBody260(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            // Opted in means loyalty is enabled and the profile is not marked as not opted; both
            // are required.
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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // List<Nothing> is emitted as a raw List, matching the helper's untyped product list
        @JvmStatic
        fun isMealFound_aroundBody192(
            implementation: DealModuleImplementation,
            productList: List<Nothing>?,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isMealFound(productList)
        }

        @JvmStatic
        fun `isMealFound_aroundBody193$advice`(
            implementation: DealModuleImplementation,
            productList: List<Nothing>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isMealFound_aroundBody192(implementation, productList, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isMobileOrderingSupported_aroundBody170(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            // Calls through the instance, not the helpers, so overrides of isPickupOnlyMarket or
            // isDealsToOrderEnabled in a subclass change this result. Order matters only for cost:
            // the app-wide check runs first and short-circuits the rest.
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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isNonLoyaltyDealsFlow_aroundBody252(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            // Branch order matters: a GDPR-enabled account with no loyalty subscriptions is
            // rejected before the non-loyalty conditions are even checked.
            return when {
                (!DataSourceHelper.getAccountProfileInteractor()
                    .isLoyaltySubscriptionsPresent() && DataSourceHelper.getAccountProfileInteractor()
                    .isGDPREnabled()) -> false
                // Both instance checks must pass; any other case falls through to false.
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
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodResult(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Unlike the other body methods, this one has no matching advice wrapper here, so its
         * result is returned without being logged.
         */
        @JvmStatic
        fun isOfferApiVersionV2Enabled_aroundBody262(
            implementation: DealModuleImplementation,
            point: JoinPoint?
        ): Boolean {
            return DealHelper.isOfferApiVersionV2Enabled()
        }
    }
}
