/*
 * Looks up the deposit that applies to a product code in a restaurant and builds a
 * ProductDepositData holding a display name, the raw value and a display string. Each public
 * method creates a join point from a static part prepared in the companion and passes its
 * arguments to a matching companion function. That function does the work, reports the result to
 * the telemetry manager when one exists, and returns it as Any? for the caller to cast. Control
 * runs from getDeposit to processDepositDataNew to getPriceForDepositCode, which calls
 * getLocalizedDepositTitle, after the isDepositEnabled flag check. Each step logs only after
 * computing its value, so inner calls are logged before outer ones.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.restaurant.network.model.Deposit
import com.ralnotra.androidsdk.restaurant.network.model.Pricing
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData
import com.ralnotra.order.interfaces.DepositFetcher
import com.ralnotra.order.model.PriceType
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps no state of its own; every lookup reads the store passed in, the app configuration and the
 * cart singleton at the time of the call.
 */
class DepositFetcherImplementor : DepositFetcher {

    /**
     * Returns null when deposits are switched off, the code is null or empty, the store is null,
     * or the store lists no deposits; otherwise returns the result of matching the code against
     * the store's deposits.
     */
    override fun getDeposit(currentStore: Restaurant?, depositCode: String?): ProductDepositData? {
        // Factory.makeJP packs the static part, this as both caller and target, and the arguments
        // into the join point that the companion function receives.
        val joinPoint = Factory.makeJP(getDepositJoinPoint, this, this, currentStore, depositCode)
        return aroundGetDeposit(this, currentStore, depositCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as ProductDepositData?
    }

    override fun isDepositEnabled(): Boolean {
        val joinPoint = Factory.makeJP(isDepositEnabledJoinPoint, this, this)
        // Unboxes the Boolean object that the companion function returns.
        return Conversions.booleanValue(aroundIsDepositEnabled(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Takes the first deposit whose code equals depositCode and prices it; returns null when
     * nothing matches.
     */
    fun processDepositDataNew(depositTypeList: List<Deposit>, depositCode: String?): ProductDepositData? {
        val joinPoint = Factory.makeJP(processDepositJoinPoint, this, this, depositTypeList, depositCode)
        return aroundProcessDepositDataNew(this, depositTypeList, depositCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as ProductDepositData?
    }

    /**
     * depositType must not be null, because the companion function dereferences it with !!.
     */
    fun getPriceForDepositCode(depositType: Deposit?, depositCode: String?): ProductDepositData? {
        val joinPoint = Factory.makeJP(getPriceForDepositCodeJoinPoint, this, this, depositType, depositCode)
        return aroundGetPriceForDepositCode(this, depositType, depositCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as ProductDepositData?
    }

    /**
     * Yields the resource string named by the configured label for depositCode, or null when no
     * configured deposit type has that code.
     */
    fun getLocalizedDepositTitle(depositCode: String?): String? {
        val joinPoint = Factory.makeJP(getLocalizedDepositTitleJoinPoint, this, this, depositCode)
        return aroundGetLocalizedDepositTitle(this, depositCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String?
    }


    companion object {
        /**
         * Static parts describing each method's signature. initJoinPoints fills them when the
         * companion is initialized, which happens before any public method reads them.
         */
        lateinit var getDepositJoinPoint: JoinPoint.StaticPart
        lateinit var processDepositJoinPoint: JoinPoint.StaticPart
        lateinit var getPriceForDepositCodeJoinPoint: JoinPoint.StaticPart
        lateinit var isDepositEnabledJoinPoint: JoinPoint.StaticPart
        lateinit var getLocalizedDepositTitleJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Static join point metadata used by the telemetry advice
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DepositFetcherImplementor.java",
                DepositFetcherImplementor::class.java)
            getDepositJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeposit", "com.ralnotra.order.presenter.DepositFetcherImplementor",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String", "currentStore:depositCode", "",
                    "com.ralnotra.mcdcoreapp.order.model.ProductDepositData"), 31)
            processDepositJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "processDepositDataNew", "com.ralnotra.order.presenter.DepositFetcherImplementor",
                "java.util.List:java.lang.String", "depositTypeList:depositCode", "",
                "com.ralnotra.mcdcoreapp.order.model.ProductDepositData"), 48)
            getPriceForDepositCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPriceForDepositCode", "com.ralnotra.order.presenter.DepositFetcherImplementor",
                    "com.ralnotra.androidsdk.restaurant.network.model.Deposit:java.lang.String", "depositType:depositCode", "",
                    "com.ralnotra.mcdcoreapp.order.model.ProductDepositData"), 66)
            isDepositEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "isDepositEnabled", "com.ralnotra.order.presenter.DepositFetcherImplementor", "",
                "", "", "boolean"), 96)
            getLocalizedDepositTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLocalizedDepositTitle", "com.ralnotra.order.presenter.DepositFetcherImplementor",
                    "java.lang.String", "depositCode", "", "java.lang.String"), 107)
        }

        @JvmStatic
        fun aroundGetDeposit(
            depositFetcherImplementor: DepositFetcherImplementor,
            currentStore: Restaurant?,
            depositCode: String?,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            var productDepositData: ProductDepositData? = null
            // The flag is checked first, so when deposits are off neither the code nor the store
            // is examined.
            if (depositFetcherImplementor.isDepositEnabled() && AppCoreUtils.isNotEmpty(depositCode)) {
                currentStore?.let {
                    val deposits = it.deposits
                    // A store whose deposits list is null or empty leaves the result null.
                    if (AppCoreUtils.isNotEmpty(deposits)) {
                        productDepositData =
                            depositFetcherImplementor.processDepositDataNew(
                                deposits, depositCode
                            )
                    }
                }
            }

            // Logging is optional: with no telemetry manager the value is still returned, just not
            // recorded.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, productDepositData)

            return productDepositData
        }

        @JvmStatic
        fun aroundProcessDepositDataNew(
            depositFetcherImplementor: DepositFetcherImplementor,
            depositTypeList: List<Deposit>,
            depositCode: String?,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            var productDepositData: ProductDepositData? = null
            // Scans in list order. For codes [A, B, A] and a depositCode of A, only the first
            // entry is priced, because of the break.
            for (deposit in depositTypeList) {
                if (AppCoreUtilsExtended.isEqual(deposit.code, depositCode)) {
                    productDepositData =
                        depositFetcherImplementor.getPriceForDepositCode(
                            deposit, depositCode
                        )
                    break
                }
            }

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, productDepositData)

            return productDepositData
        }

        @JvmStatic
        fun aroundGetPriceForDepositCode(
            depositFetcherImplementor: DepositFetcherImplementor,
            depositType: Deposit?,
            depositCode: String?,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            var productDepositData: ProductDepositData? = null
            // The !! throws NullPointerException for a null depositType instead of returning null.
            val pricingList: List<Pricing>? =
                depositType!!.pricing
            // A null or empty pricing list leaves the result null.
            if (AppCoreUtils.isNotEmpty(pricingList)) {
                for (pricing in pricingList!!) {
                    // An entry matches when its code, parsed as an integer, equals the cart's
                    // current price type or the eat-in price type; a non-numeric code makes
                    // parseInt throw NumberFormatException. Entries are tried in order, so with
                    // codes "3" then "2" and a cart price type of 2, the "3" entry still wins if 3
                    // is the eat-in value.
                    if ((CartViewModel.getInstance() != null && CartViewModel.getInstance().priceType == Integer.parseInt(
                            pricing.code
                        )) ||
                        Integer.parseInt(pricing.code) == PriceType.EAT_IN.integerValue()
                    ) {
                        productDepositData = ProductDepositData()
                        val localizedTitle: String? = depositFetcherImplementor.getLocalizedDepositTitle(
                            depositCode
                        )
                        // Falls back to the raw code when no localized title is found, so a code
                        // with no configured label is shown as the code itself.
                        productDepositData.depositName = if (!AppCoreUtils.isEmpty(localizedTitle)) localizedTitle else depositCode
                        productDepositData.depositValue = pricing.value.toString()
                        // depositInfo is the name, a space, a plus sign and the currency-formatted
                        // value; for example, name Bottle and value 0.25 give "Bottle +" followed
                        // by 0.25 in the currency format.
                        productDepositData.depositInfo = productDepositData.depositName + " +" + DataSourceHelper.getProductPriceInteractor()
                            .getPriceWithCurrencyFormat(productDepositData.depositValue)
                        // Stops at the first matching pricing entry, so later entries are ignored.
                        break
                    }
                }
            }

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, productDepositData)

            return productDepositData
        }

        @JvmStatic
        fun aroundIsDepositEnabled(
            depositFetcherImplementor: DepositFetcherImplementor,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The flag is read from configuration on every call; this class keeps no copy of it.
            var isDepositEnabled = Conversions.booleanObject(
                AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.deposit.isDepositEnabled"))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, isDepositEnabled)
            return isDepositEnabled
        }

        @JvmStatic
        fun aroundGetLocalizedDepositTitle(
            depositFetcherImplementor: DepositFetcherImplementor,
            depositCode: String?,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            var localizedTitle: String? = null
            // Expects a list of maps with the string keys depositCode and label; a null or empty
            // list leaves the title null.
            val depositTypeJsonArray = AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.deposit.depositTypes") as List<*>?
            if (AppCoreUtils.isNotEmpty(depositTypeJsonArray)) {
                for (depositTypeObj in depositTypeJsonArray!!) {
                    // Each entry is cast to Map, so an entry that is not a map throws
                    // ClassCastException.
                    val depositTypeMap = depositTypeObj as Map<*, *>
                    if (AppCoreUtilsExtended.isEqual(depositTypeMap["depositCode"] as String?,
                            depositCode)) {
                        // label is a resource name resolved against the application context; a
                        // matching entry ends the loop even when resolution yields null.
                        val localizationKey = depositTypeMap["label"] as String?
                        localizedTitle = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(),
                            localizationKey)
                        break
                    }
                }
            }


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, localizedTitle)

            return localizedTitle
        }

    }
}
