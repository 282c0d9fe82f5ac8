/*
 * Provides, through Dagger, the LoyaltyDeal held by the module and two Int bindings. Obtaining
 * either Int starts an Rx request: one fetches an identification code for the current restaurant,
 * and the other selects a deal's offer for redemption. Each public method builds an AspectJ join
 * point from a static part prepared in the companion init and hands it to a matching advice
 * method. The advice runs the body, then passes the join point and the result to the telemetry
 * manager when one is available. The bodies deliver their outcome only through the supplied
 * observer, and the Int they return is the constant 1.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyDeal
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the deal passed at construction. Because loyaltyDeal is a var, replacing it changes what
 * later provideLoyaltyDeal calls return.
 */
@Module
class LoyaltyIdentificationDataSourceModule
(var loyaltyDeal: LoyaltyDeal)
{

    // Wraps requestIdentificationCodeBody. The join point's argument array lists the four
    // parameters in declaration order. The advice returns a boxed Integer, which
    // Conversions.intValue unboxes, so the caller gets the body's 1. The code itself reaches the
    // observer on mainThread and never comes back through this return value.
    @Provides
    @Named("requestIdentificationCode")
    fun requestIdentificationCode(
        dealsDataSource: DealModuleInteractor?, observer: McDObserver<OfferRedemption?>?,
        @Named("subscriberThread") subscriberThread: Scheduler?, @Named("mainThread") mainThread: Scheduler?
    ): Int {
        val point = Factory.makeJP(
            requestIdentificationCodePart, this, this,
            arrayOf<Any?>(dealsDataSource, observer, subscriberThread, mainThread)
        )
        return Conversions.intValue(
            requestIdentificationCodeAdvice(
                this, dealsDataSource, observer, subscriberThread, mainThread, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    // Unlike requestIdentificationCode, this takes the deal as a parameter instead of reading the
    // module's field, and its observer comes before dealsDataSource. The join point's argument
    // array keeps that order. The redemption outcome arrives through the observer, and the Int
    // returned is the body's constant 1.
    @Provides
    @Named("redeemOffer")
    fun redeemOffer(
        loyaltyDeal: LoyaltyDeal,
        observer: McDObserver<OfferRedemption?>?,
        dealsDataSource: DealModuleInteractor?,
        @Named("subscriberThread") subscriberThread: Scheduler?, @Named("mainThread") mainThread: Scheduler?
    ): Int {
        val point = Factory.makeJP(
            redeemOfferPart, this, this,
            arrayOf<Any?>(loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread)
        )
        return Conversions.intValue(
            redeemOfferAdvice(
                this, loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }


    // Returns module.loyaltyDeal through provideLoyaltyDealAdvice. The advice is typed Any, so the
    // cast back to LoyaltyDeal relies on the body returning that field.
    @Provides
    fun provideLoyaltyDeal(): LoyaltyDeal {
        val point = Factory.makeJP(provideLoyaltyDealPart, this, this)
        return provideLoyaltyDealAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoyaltyDeal
    }

    companion object {
        /**
         * Static parts that describe each method for its join points. They are assigned once in
         * the init below and read on every call, so they belong to the companion rather than to
         * each instance.
         */
        @JvmField
        val requestIdentificationCodePart: JoinPoint.StaticPart
        @JvmField
        val redeemOfferPart: JoinPoint.StaticPart
        @JvmField
        val provideLoyaltyDealPart: JoinPoint.StaticPart

        // Logging advice: runs the method body, then reports the call and its result to telemetry.
        @JvmStatic
        fun provideLoyaltyDealAdvice(
            module: LoyaltyIdentificationDataSourceModule, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val deal = provideLoyaltyDealBody(module, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, deal)
            return deal
        }

        /**
         * Boxes the body's Int with Conversions.intObject before reporting, so telemetry and the
         * caller both receive an Integer. If the body throws, for example on a null argument, the
         * exception passes through and nothing is reported. A null telemetry manager skips the
         * report, but the result is still returned.
         */
        @JvmStatic
        fun redeemOfferAdvice(
            module: LoyaltyIdentificationDataSourceModule, loyaltyDeal: LoyaltyDeal,
            observer: McDObserver<OfferRedemption?>?, dealsDataSource: DealModuleInteractor?,
            subscriberThread: Scheduler?, mainThread: Scheduler?, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.intObject(
                redeemOfferBody(module, loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Same order as redeemOfferAdvice: the body runs first and the report comes after, so the
         * report carries the finished result. A body that throws skips the report.
         */
        @JvmStatic
        fun requestIdentificationCodeAdvice(
            module: LoyaltyIdentificationDataSourceModule, dealsDataSource: DealModuleInteractor?,
            observer: McDObserver<OfferRedemption?>?, subscriberThread: Scheduler?, mainThread: Scheduler?,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.intObject(
                requestIdentificationCodeBody(module, dealsDataSource, observer, subscriberThread, mainThread, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the current restaurant id from the order module interactor at call time, so the
         * code requested is for whichever restaurant is current at that moment. Every nullable
         * argument is asserted with !!. A null interactor, scheduler or observer therefore throws
         * NullPointerException before subscribe is reached.
         */
        @JvmStatic
        fun requestIdentificationCodeBody(
            module: LoyaltyIdentificationDataSourceModule, dealsDataSource: DealModuleInteractor?,
            observer: McDObserver<OfferRedemption?>?, subscriberThread: Scheduler?, mainThread: Scheduler?,
            point: JoinPoint
        ): Int {
            // subscribeOn sets the thread the work runs on and observeOn the thread results arrive on;
            // subscribe hands the stream to observer.
            dealsDataSource!!.getIdentificationCode(DataSourceHelper.getOrderModuleInteractor().currentRestaurantId).subscribeOn(subscriberThread!!)
                .observeOn(mainThread!!).subscribe(observer!!)
            // This 1 only gives Dagger an Int to bind. It does not reflect the outcome of the
            // request.
            return 1
        }

        /**
         * Sends the deal's proposition id, its offer id or null, and the current restaurant id to
         * selectToRedeem. The work is scheduled the same way as in requestIdentificationCodeBody.
         */
        @JvmStatic
        fun redeemOfferBody(
            module: LoyaltyIdentificationDataSourceModule, loyaltyDeal: LoyaltyDeal,
            observer: McDObserver<OfferRedemption?>?, dealsDataSource: DealModuleInteractor?,
            subscriberThread: Scheduler?, mainThread: Scheduler?, point: JoinPoint
        ): Int {
            val propositionId = loyaltyDeal.propositionId
            // offerId must not be null, because !! throws on null. For example, an offerId of 0 or
            // -5 is sent as null, while 1234 is sent unchanged.
            var offerId: Long? = loyaltyDeal.offerId
            // A non-positive offer id means the deal carries no offer.
            if (offerId!! <= 0) offerId = null
            dealsDataSource!!.selectToRedeem(propositionId, offerId, DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId())
                .subscribeOn(subscriberThread!!).observeOn(mainThread!!)
                .subscribe(observer!!)
            return 1
        }

        /**
         * Returns the module's field itself, so every caller receives the same LoyaltyDeal object.
         */
        @JvmStatic
        fun provideLoyaltyDealBody(module: LoyaltyIdentificationDataSourceModule, point: JoinPoint): LoyaltyDeal {
            return module.loyaltyDeal
        }

        /**
         * Runs once when the companion is initialized, before any of its members can be read, so
         * the three static parts are ready for the first makeJP call. Each part records, as
         * strings, the method's name, declaring type, parameter types and names, and return type.
         */
        init {
            val factory = Factory("LoyaltyIdentificationDataSourceModule.java", LoyaltyIdentificationDataSourceModule::class.java)
            requestIdentificationCodePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "requestIdentificationCode",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor:com.ralnotra.androidsdk.core.observer.McDObserver:io.reactivex.Scheduler:io.reactivex.Scheduler",
                    "dealsDataSource:observer:subscriberThread:mainThread", "", "int"
                ), 55
            )
            redeemOfferPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "0", "redeemOffer",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyDeal:com.ralnotra.androidsdk.core.observer.McDObserver:com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor:io.reactivex.Scheduler:io.reactivex.Scheduler",
                    "loyaltyDeal:observer:dealsDataSource:subscriberThread:mainThread", "", "int"
                ), 82
            )
            provideLoyaltyDealPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "0", "getLoyaltyDeal",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule", "", "", "",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyDeal"
                ), 98
            )
        }
    }
}
