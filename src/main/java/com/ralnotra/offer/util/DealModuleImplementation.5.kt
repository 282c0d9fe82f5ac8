package com.ralnotra.offer.util

import android.content.Context
import android.view.View
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.common.util.RetryOrphanObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import com.ralnotra.offer.model.McdDealStack
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Woven method bodies and their telemetry advice for deal stack, punch card, offer display and price operations.
open class DealModuleImplementation : DealModuleInteractor() {

    /**
     * Shared state for the advice methods below. Each public operation is split into a Body
     * method, which does the real work, and an Advice method, which runs the Body and then reports
     * a trace.
     */
    companion object {
        /**
         * This is the static join-point description used for the inner flatMap step of the deal
         * stack payment. It is lateinit, so it must be assigned before postDealStackPaymentBody
         * emits a stack. If it is not, the flatMap lambda throws
         * UninitializedPropertyAccessException, and the Single delivers that as an error instead
         * of the payment result.
         */
        @JvmStatic
        lateinit var postDealStackPaymentLambdaPoint: JoinPoint.StaticPart

        @JvmStatic
        fun mappingDealStackBody(
            implementation: DealModuleImplementation?,
            mcdDealStack: McdDealStack?,
            point: JoinPoint?
        ): Single<*>? {
            // The second argument is null and the flag is true. The mapping result comes back as a
            // Single and is not subscribed here, so the caller decides when the mapping runs.
            return DataSourceHelper.getDealLoyaltyModuleInteractor().mapDealStack(mcdDealStack, null, true)
        }

        @JvmStatic
        fun mappingDealStackAdvice(
            implementation: DealModuleImplementation?,
            mcdDealStack: McdDealStack?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body gets the proceeding joinPoint, not the incoming point. Every advice below
            // follows this pattern, so traces are keyed to the join point the aspect proceeds on.
            val single = mappingDealStackBody(implementation, mcdDealStack, joinPoint)
            // The telemetry manager may be absent. In that case the body result is still returned
            // unchanged and only the trace is skipped. Every advice in this class repeats this
            // null check.
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                // Both timing arguments are 0L. The value recorded is the Single object itself.
                // Because that Single has not been subscribed yet, the trace is written before any
                // network work runs.
                manager.recordTrace(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun postDealStackPaymentBody(
            implementation: DealModuleImplementation?,
            dealStackId: String?,
            cardSubtype: String?,
            token: String?,
            isDelivery: Boolean,
            contentType: DealItemContentType?,
            point: JoinPoint?
        ): Single<*>? {
            // The payment call runs first. Then each emitted stack goes through a second round of
            // advice, so the step after payment is traced as its own join point. The args array
            // must keep the order (contentType, boxed isDelivery, stack), because that order
            // matches the parameters lambdaPostDealStackPaymentAdvice is given. isDelivery is
            // boxed through Conversions because the join point only holds objects.
            return DealsDataSourceImpl().postDealStackPayment(dealStackId, cardSubtype, token).flatMap { stack ->
                val lambdaPoint = Factory.makeJP(
                    postDealStackPaymentLambdaPoint,
                    null,
                    null,
                    arrayOf<Any?>(contentType, Conversions.booleanObject(isDelivery), stack)
                )
                // The same join point is passed twice: once as the plain point and once as the
                // proceeding point the advice signature requires. The unchecked cast to
                // SingleSource<Any?> is what lets flatMap accept the advice's Any? result. If the
                // advice returns anything other than a SingleSource, the cast fails inside the
                // stream and the Single errors.
                @Suppress("UNCHECKED_CAST")
                lambdaPostDealStackPaymentAdvice(
                    contentType,
                    isDelivery,
                    stack,
                    lambdaPoint,
                    AspectLogging.aspectOf(),
                    lambdaPoint as ProceedingJoinPoint
                ) as SingleSource<Any?>
            }
        }

        @JvmStatic
        fun postDealStackPaymentAdvice(
            implementation: DealModuleImplementation?,
            dealStackId: String?,
            cardSubtype: String?,
            token: String?,
            isDelivery: Boolean,
            contentType: DealItemContentType?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body only builds the payment stream. Recording the trace right after building it
            // means the trace never reflects whether the payment succeeded or failed.
            val single = postDealStackPaymentBody(
                implementation, dealStackId, cardSubtype, token, isDelivery, contentType, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun punchTrackerCountBody(implementation: DealModuleImplementation?, point: JoinPoint?): Double? {
            return DealHelperExtended.punchTrackerCount()
        }

        @JvmStatic
        fun punchTrackerCountAdvice(
            implementation: DealModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The count is nullable. A null count is both recorded and returned as null, with no
            // default substituted.
            val count = punchTrackerCountBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, count)
            }
            return count
        }

        @JvmStatic
        fun removeExpiredOffersBody(
            implementation: DealModuleImplementation?,
            savedDeals: List<*>?,
            newDeals: List<*>?,
            point: JoinPoint?
        ) {
            // Both lists may be null or empty. Any handling of those cases is left to
            // DealHelper.removeExpiredOffers, and this body adds no check of its own.
            DealHelper.removeExpiredOffers(savedDeals, newDeals)
        }

        @JvmStatic
        fun removeExpiredOffersAdvice(
            implementation: DealModuleImplementation?,
            savedDeals: List<*>?,
            newDeals: List<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This operation returns nothing. The trace is recorded with a null value, and the
            // advice returns null to satisfy its Any? return type. All the other void operations
            // below follow the same rule.
            removeExpiredOffersBody(implementation, savedDeals, newDeals, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeSlpOffersBody(
            implementation: DealModuleImplementation?,
            savedDeals: List<*>?,
            newDeals: List<*>?,
            point: JoinPoint?
        ) {
            // This works the same way as removeExpiredOffers: both lists are passed through
            // untouched, and no check is added here.
            DealHelper.removeSlpOffers(savedDeals, newDeals)
        }

        @JvmStatic
        fun removeSlpOffersAdvice(
            implementation: DealModuleImplementation?,
            savedDeals: List<*>?,
            newDeals: List<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            removeSlpOffersBody(implementation, savedDeals, newDeals, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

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
            // The voice-code variant forwards all six values unchanged, including the GPS string
            // and the dynamic-offer flag. No validation happens at this layer.
            return DealsDataSourceImpl().selectToRedeemVoiceCode(
                cardType, dealId, storeId, storeVoiceCode, gpsString, isDynamicOffer
            )
        }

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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun selectToRedeemBody(
            implementation: DealModuleImplementation?,
            cardType: Int,
            dealId: Long?,
            storeId: Long?,
            point: JoinPoint?
        ): Single<*>? {
            // A fresh DealsDataSourceImpl is created for each call, so no data-source state
            // carries over between redemptions.
            return DealsDataSourceImpl().selectToRedeem(cardType, dealId, storeId)
        }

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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun sendDealsAuditInfoBody(
            implementation: DealModuleImplementation?,
            auditInfo: OfferAuditInfo?,
            point: JoinPoint?
        ) {
            // Unlike the other Single-returning bodies, this one subscribes immediately. The
            // request runs on the io scheduler and its result is delivered on the Android main
            // thread. implementation must be non-null, because the !! throws NullPointerException
            // before the observer is attached, and by then the stream has already been built but
            // not subscribed.
            DealsDataSourceImpl().sendDealsAuditInfo(auditInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).h(RetryOrphanObserver(1))
                .a(implementation!!.dealsAuditObserver())
        }

        @JvmStatic
        fun sendDealsAuditInfoAdvice(
            implementation: DealModuleImplementation?,
            auditInfo: OfferAuditInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The audit request is started and left to run. The trace is recorded as soon as the
            // subscription is made, not when the request finishes, and null is returned either
            // way.
            sendDealsAuditInfoBody(implementation, auditInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setContentForPunchCardAnalyticsBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            isUserPunchCardLinked: Boolean,
            hasUserAnyPunchcardReward: Boolean,
            point: JoinPoint?
        ): String? {
            // The returned analytics string may be null. It is passed on as-is to both the trace
            // and the caller.
            return DealHelperExtended.setContentForPunchCardAnalytics(
                deal, isUserPunchCardLinked, hasUserAnyPunchcardReward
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
            // The content string is recorded and also returned. Telemetry therefore sees exactly
            // what the caller receives.
            val content = setContentForPunchCardAnalyticsBody(
                implementation, deal, isUserPunchCardLinked, hasUserAnyPunchcardReward, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, content)
            }
            return content
        }

        @JvmStatic
        fun setDealProductPriceBody(
            implementation: DealModuleImplementation?,
            dealPriceTextView: McDTextView?,
            selectedAvailableBonusOfferList: List<*>?,
            shouldShowDiscount: Boolean,
            shouldShowFullPrice: Boolean,
            spannableStartIndex: Int,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            point: JoinPoint?
        ) {
            // The seven arguments keep the same order as the body's own parameters. This matters
            // because the two Double prices sit next to each other, so swapping them would still
            // compile.
            DealHelper.setDealProductPrice(
                dealPriceTextView,
                selectedAvailableBonusOfferList,
                shouldShowDiscount,
                shouldShowFullPrice,
                spannableStartIndex,
                discountFullPrice,
                displayedDiscountPrice
            )
        }

        @JvmStatic
        fun setDealProductPriceAdvice(
            implementation: DealModuleImplementation?,
            dealPriceTextView: McDTextView?,
            selectedAvailableBonusOfferList: List<*>?,
            shouldShowDiscount: Boolean,
            shouldShowFullPrice: Boolean,
            spannableStartIndex: Int,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // discountFullPrice and displayedDiscountPrice are both Doubles with no range check
            // here. A swap between them would pass silently all the way down to
            // DealHelper.setDealProductPrice.
            setDealProductPriceBody(
                implementation,
                dealPriceTextView,
                selectedAvailableBonusOfferList,
                shouldShowDiscount,
                shouldShowFullPrice,
                spannableStartIndex,
                discountFullPrice,
                displayedDiscountPrice,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDealTotalDiscountViewBody(
            implementation: DealModuleImplementation?,
            discountTextView: McDTextView?,
            discount: Double,
            point: JoinPoint?
        ) {
            // The discount goes straight through to DealHelper.setDiscount. No rounding or sign
            // check is applied here.
            DealHelper.setDiscount(discountTextView, discount)
        }

        @JvmStatic
        fun setDealTotalDiscountViewAdvice(
            implementation: DealModuleImplementation?,
            discountTextView: McDTextView?,
            discount: Double,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setDealTotalDiscountViewBody(implementation, discountTextView, discount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDrawableShapeForRewardCountBody(
            implementation: DealModuleImplementation?,
            context: Context?,
            mPunchScore: McDTextView?,
            punchTrackerVisibility: Boolean,
            point: JoinPoint?
        ) {
            // The visibility flag is passed straight through. Showing or hiding the reward count
            // is decided entirely inside DealHelperExtended.
            DealHelperExtended.setDrawableShapeForRewardCount(context, mPunchScore, punchTrackerVisibility)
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIndividualColorBody(
            implementation: DealModuleImplementation?,
            layout: View?,
            unitsValue: McDTextView?,
            color: String?,
            point: JoinPoint?
        ) {
            // The colour string is forwarded unparsed. Any parsing of it, including when it is
            // null or empty, is done by McDControlOfferUtility.
            McDControlOfferUtility.setIndividualColor(layout, unitsValue, color)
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIsUserHasAnyPunchcardRewardBody(
            implementation: DealModuleImplementation?,
            hasAnyPunchcardReward: Boolean,
            point: JoinPoint?
        ) {
            // This updates a flag held by DealHelperExtended. It returns nothing, so callers read
            // the flag back through that helper.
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setOfferImpressionDataBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            position: Int,
            categoryName: String?,
            isPunchCardEnable: String?,
            point: JoinPoint?
        ) {
            // Only the deal and the position reach McDControlOfferUtility.setOfferImpressionData.
            McDControlOfferUtility.setOfferImpressionData(deal, position)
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setOfferImpressionBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            position: Int,
            context: Context?,
            point: JoinPoint?
        ) {
            // The context is forwarded as received and may be null.
            McDControlOfferUtility.setOfferImpression(deal, position, context)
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setOfferProductPriceBody(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<*>?,
            shouldShowDiscount: Boolean,
            offerProduct: OrderOfferProduct?,
            isEnimable: Boolean,
            point: JoinPoint?
        ) {
            // The argument order here differs from this method's own parameter list: the offers
            // list moves from third to last. This call has to keep the order
            // DealHelper.setOfferProductPrice expects.
            DealHelper.setOfferProductPrice(
                mEarnedProductData,
                mOfferUnitPrice,
                shouldShowDiscount,
                offerProduct,
                isEnimable,
                selectedAvailableOffersList
            )
        }

        @JvmStatic
        fun setOfferProductPriceAdvice(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<*>?,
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setOfferRedemptionTypesDataBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            info: OfferInfo?,
            layoutBottom: View?,
            punchScoreHeader: McDTextView?,
            point: JoinPoint?
        ) {
            DealHelperExtended.setOfferRedemptionTypesData(deal, info, layoutBottom, punchScoreHeader)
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPriceBody(
            implementation: DealModuleImplementation?,
            discountFullPriceTextView: McDTextView?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            isDealsTab: Boolean,
            point: JoinPoint?
        ) {
            // This routes through the instance's own six-argument setPrice. The button text is
            // fixed to null and the last flag to false, so this path never shows button text and
            // always passes false for the basket flag. implementation must be non-null or the !!
            // throws.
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
            // The trace is recorded only after setPrice returns. If setPriceBody throws, no trace
            // is recorded and the exception propagates to the caller.
            setPriceBody(
                implementation, discountFullPriceTextView, discountFullPrice, displayedDiscountPrice, isDealsTab, joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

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
            // This is the full form of the price setter, where the caller chooses the button text
            // and the basket flag. Compare setPriceBody, which fixes both of them.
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPromotionProductPriceBody(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<*>?,
            spannableStartIndex: Int,
            offerLength: Int,
            point: JoinPoint?
        ) {
            // spannableStartIndex and offerLength are passed through unchecked. Whether they fall
            // within the price text is left to DealHelper.setPromotionProductPrice.
            DealHelper.setPromotionProductPrice(
                mEarnedProductData, mOfferUnitPrice, selectedAvailableOffersList, spannableStartIndex, offerLength
            )
        }

        @JvmStatic
        fun setPromotionProductPriceAdvice(
            implementation: DealModuleImplementation?,
            mEarnedProductData: CartProduct?,
            mOfferUnitPrice: McDTextView?,
            selectedAvailableOffersList: List<*>?,
            spannableStartIndex: Int,
            offerLength: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPromotionProductPriceBody(
                implementation,
                mEarnedProductData,
                mOfferUnitPrice,
                selectedAvailableOffersList,
                spannableStartIndex,
                offerLength,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPunchesWithoutAnimateBody(
            implementation: DealModuleImplementation?,
            punchViews: Array<View>?,
            rewardCount: Int,
            totalPunches: Int,
            animationStartDelay: Int,
            point: JoinPoint?
        ) {
            // punchViews may be null, and the three counts are forwarded without any range check.
            // For example, rewardCount 3 and totalPunches 10 go through exactly as given.
            DealHelperExtended.setPunchesWithoutAnimate(punchViews, rewardCount, totalPunches, animationStartDelay)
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRewardProductPriceBody(
            implementation: DealModuleImplementation?,
            dealPriceTextView: McDTextView?,
            selectedAvailableBonusOfferList: List<*>?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            point: JoinPoint?
        ) {
            // The two prices keep their full-then-displayed order, matching the parameter order of
            // the body.
            DealHelper.setRewardProductPrice(
                dealPriceTextView, selectedAvailableBonusOfferList, discountFullPrice, displayedDiscountPrice
            )
        }

        @JvmStatic
        fun setRewardProductPriceAdvice(
            implementation: DealModuleImplementation?,
            dealPriceTextView: McDTextView?,
            selectedAvailableBonusOfferList: List<*>?,
            discountFullPrice: Double,
            displayedDiscountPrice: Double,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setRewardProductPriceBody(
                implementation,
                dealPriceTextView,
                selectedAvailableBonusOfferList,
                discountFullPrice,
                displayedDiscountPrice,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setStoreSelectedResultCodeBody(
            implementation: DealModuleImplementation?,
            resultCode: Int,
            point: JoinPoint?
        ) {
            // The result code is stored by DealHelperExtended and is not interpreted here.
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
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun shouldHideAddToMobileOrderForDealsBody(
            implementation: DealModuleImplementation?,
            deal: Deal?,
            point: JoinPoint?
        ): Boolean {
            // The result is the negation of the helper's answer: true means the
            // add-to-mobile-order action should be hidden. For example, if
            // isAddToMobileOrderSupported returns false, this returns true.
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
            // The Boolean is boxed through Conversions because both the trace and the advice
            // return value are typed Any?.
            val shouldHide: Any? =
                Conversions.booleanObject(shouldHideAddToMobileOrderForDealsBody(implementation, deal, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.recordTrace(joinPoint, 0L, 0L, shouldHide)
            }
            return shouldHide
        }

        @JvmStatic
        fun shouldShowAddToDeliveryOrderForDealsBody(
            implementation: DealModuleImplementation?,
            allProducts: List<*>?,
            point: JoinPoint?
        ): Boolean {
            // Unlike the mobile-order check, this result is not negated. true means delivery
            // ordering is supported and the option should be shown.
            return DealHelper.isAddToDeliveryOrderSupported(allProducts)
        }
    }
}
