/*
 * Decides, from app configuration, GDPR and loyalty state, and stored or profile subscriptions,
 * whether CCPA-related loyalty checks pass and what financial-incentive status a customer has.
 * Each public check builds a join point from one of the companion's static parts and hands it to a
 * matching around method. That method runs the compute method, reports the result to the telemetry
 * manager when one exists, and returns it as an object, which the public check then unboxes or
 * casts. The static parts are shared state filled by ajc$preClinit, and they must be set before
 * any wrapped check runs. Checks call one another, so one top-level call can log several nested
 * results.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class CCPAAccountHelper {

    /**
     * All behaviour and state live in this companion, so callers use the checks as static
     * functions and the class itself holds nothing.
     */
    companion object {

        /**
         * Static join point parts, one per wrapped check. Each stays null until ajc$preClinit runs
         * and is then read by its public wrapper through Factory.makeJP.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        /**
         * The numeric suffix is only a key: tjp_10 belongs to getFinancialIncentiveStatus, not to
         * a tenth check in declaration order.
         */
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        init {
            // Runs when the companion is initialised, so the static parts are assigned before any
            // public check can pass them to Factory.makeJP.
            `ajc$preClinit`()
        }

        /**
         * Builds the static join point parts reported to telemetry.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory is keyed by the source name and this class, and it creates every
            // signature and static part below.
            val factory = Factory("CCPAAccountHelper.java", CCPAAccountHelper::class.java)
            // Each static part pairs the method-execution kind with a signature listing modifiers,
            // name, declaring type, parameter types and names, exceptions and return type, plus a
            // number passed as given; the join point built from it is what logMethodExecution
            // receives.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCCPARRLoyaltyEnabled", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 35)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLoyaltySubscriptionId30Present", "com.ralnotra.account.util.CCPAAccountHelper", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"), 50)
            `ajc$tjp_10` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFinancialIncentiveStatus", "com.ralnotra.account.util.CCPAAccountHelper", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$FinancialIncentiveStatus"), 182)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLoyaltySubscriptionId30Present", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 65)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCCPAEnabledGdprOffFlag30NotPresent", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 78)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCCPAEnabledAndFlag30Present", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 94)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCcpaForMantaRayEnable", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 109)
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCCPALoyaltyIdAtCODEnabledGdprOff", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 127)
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLoyaltySubscriptionId30Enable", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 140)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLoyaltySubscriptionId30_Opted", "com.ralnotra.account.util.CCPAAccountHelper", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"), 152)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLoyaltySubscriptionId30_Opted", "com.ralnotra.account.util.CCPAAccountHelper", "", "", "", "boolean"), 168)
        }

        @JvmStatic
        fun isCCPARRLoyaltyEnabled(): Boolean {
            // The join point has null for both this and target because the check is static; the
            // same object is passed on once as JoinPoint and once as ProceedingJoinPoint.
            val m = Factory.makeJP(`ajc$tjp_0`, null, null)
            return Conversions.booleanValue(aroundCCPARRLoyaltyEnabled(m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        /** Subscription "30" is in the stored subscription status map (whatever its status). */
        @JvmStatic
        fun isLoyaltySubscriptionId30Present(): Boolean =
            SubscriptionHelper.getSubscriptionStatusMap()?.containsKey("30") == true

        /**
         * Unlike the no-argument overload, which reads the stored subscription status map, this
         * overload inspects the subscriptions list of the given profile.
         */
        @JvmStatic
        fun isLoyaltySubscriptionId30Present(customerProfile: CustomerProfile?): Boolean {
            val m = Factory.makeJP(`ajc$tjp_1`, null, null, customerProfile)
            return Conversions.booleanValue(aroundLoyaltySubscriptionId30Present(customerProfile, m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        @JvmStatic
        fun computeLoyaltySubscriptionId30Present(customerProfile: CustomerProfile?, m: JoinPoint): Boolean {
            // A null profile gives false, and a null entry in subscriptions throws at the !!. The
            // loop returns at the first subscription whose id equals "30", so an empty list gives
            // false.
            if (customerProfile == null) {
                return false
            }
            for (subscription in customerProfile.subscriptions) {
                if (subscription!!.subscriptionId == "30") {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getFinancialIncentiveStatus(customerProfile: CustomerProfile?): AppCoreConstants.FinancialIncentiveStatus {
            val m = Factory.makeJP(`ajc$tjp_10`, null, null, customerProfile)
            // The around method returns Any, so the enum is recovered by a cast; no unboxing is
            // needed because the status is already an object.
            return aroundFinancialIncentiveStatus(customerProfile, m, AspectLogging.getInstance(), m as ProceedingJoinPoint) as AppCoreConstants.FinancialIncentiveStatus
        }

        @JvmStatic
        fun computeFinancialIncentiveStatus(customerProfile: CustomerProfile?, m: JoinPoint): AppCoreConstants.FinancialIncentiveStatus {
            // The order of these checks sets the result. The feature gate comes first, so a
            // profile is only read once the loyalty flow is enabled. A null profile therefore
            // yields NOTAPPLICABLE while the gate is off, and UNDECIDED once the gate is on.
            if (!isCCPARRLoyaltyEnabled()) {
                return AppCoreConstants.FinancialIncentiveStatus.NOTAPPLICABLE
            }
            // Example: with the gate on, a null profile or one with no "30" subscription yields
            // UNDECIDED.
            if (!isLoyaltySubscriptionId30Present(customerProfile)) {
                return AppCoreConstants.FinancialIncentiveStatus.UNDECIDED
            }
            // The opted check dereferences the profile with !!, but it is only reached after the
            // presence check proved the profile non-null with a "30" entry. Example: that entry
            // with optInStatus "Y" gives OPTEDIN, while "N" gives OPTEDOUT.
            return if (isLoyaltySubscriptionId30_Opted(customerProfile)) {
                AppCoreConstants.FinancialIncentiveStatus.OPTEDIN
            } else AppCoreConstants.FinancialIncentiveStatus.OPTEDOUT
        }

        @JvmStatic
        fun computeLoyaltySubscriptionId30Enable(m: JoinPoint): Boolean {
            val subscriptionStatusMap = SubscriptionHelper.getSubscriptionStatusMap()
            // The && chain short-circuits, so the !! on the map value runs only once the key is
            // known to exist. A "30" key mapped to false gives false, and a null value there would
            // throw.
            return subscriptionStatusMap != null && subscriptionStatusMap.containsKey("30") &&
                    subscriptionStatusMap["30"]!!
        }

        @JvmStatic
        fun computeCCPAEnabledAndFlag30Present(m: JoinPoint): Boolean {
            // All five must hold: GDPR off, loyalty on, the isCCPAEnabled key true, "30" present
            // in the stored map with any status, and the MantaRay flag. Evaluation stops at the
            // first false, so with GDPR on none of the later reads run and no nested MantaRay
            // telemetry is logged.
            return !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                    AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCCPAEnabled") && isLoyaltySubscriptionId30Present() && isCcpaForMantaRayEnable()
        }

        @JvmStatic
        fun isCCPAEnabledGdprOffFlag30NotPresent(): Boolean {
            val m = Factory.makeJP(`ajc$tjp_3`, null, null)
            return Conversions.booleanValue(aroundCCPAEnabledGdprOffFlag30NotPresent(m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isCCPAEnabledAndFlag30Present(): Boolean {
            val m = Factory.makeJP(`ajc$tjp_4`, null, null)
            return Conversions.booleanValue(aroundCCPAEnabledAndFlag30Present(m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        @JvmStatic
        fun computeCcpaForMantaRayEnable(m: JoinPoint): Boolean {
            // An absent key gives false without calling getBooleanForKey; only a present key has
            // its boolean value read.
            if (AppConfigurationManager.getConfiguration().hasKey("user_interface.ccpaForMantaRay")) {
                return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.ccpaForMantaRay")
            }
            return false
        }

        @JvmStatic
        fun isCcpaForMantaRayEnable(): Boolean {
            val m = Factory.makeJP(`ajc$tjp_5`, null, null)
            return Conversions.booleanValue(aroundCcpaForMantaRayEnable(m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        @JvmStatic
        fun computeCCPALoyaltyIdAtCODEnabledGdprOff(m: JoinPoint): Boolean {
            // Five conditions are joined by &&: isCalforniaPolicyEnabled, loyalty, isIDCODEnabled,
            // GDPR off and the MantaRay flag. Their order decides which reads and which nested
            // telemetry entries happen before the first false.
            return AppCoreUtils.isCalforniaPolicyEnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && IDAtCoDUtil.isIDCODEnabled() &&
                    !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && isCcpaForMantaRayEnable()
        }

        @JvmStatic
        fun isCCPALoyaltyIdAtCODEnabledGdprOff(): Boolean {
            val m = Factory.makeJP(`ajc$tjp_6`, null, null)
            return Conversions.booleanValue(aroundCCPALoyaltyIdAtCODEnabledGdprOff(m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        /**
         * Checks whether subscription 30 is present and enabled in the subscription status map.
         */
        @JvmStatic
        fun isLoyaltySubscriptionId30Enable(): Boolean {
            val m = Factory.makeJP(`ajc$tjp_7`, null, null)
            return Conversions.booleanValue(aroundLoyaltySubscriptionId30Enable(m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        /**
         * Returns true when subscription 30 of the profile has opt-in status Y.
         */
        @JvmStatic
        fun isLoyaltySubscriptionId30_Opted(customerProfile: CustomerProfile?): Boolean {
            val m = Factory.makeJP(`ajc$tjp_8`, null, null, customerProfile)
            return Conversions.booleanValue(aroundLoyaltySubscriptionId30_Opted(customerProfile, m, AspectLogging.getInstance(), m as ProceedingJoinPoint))
        }

        /**
         * The result is computed first and logged afterwards, so nested checks invoked by the
         * compute method are logged before this one. The value is boxed once, and the same Boolean
         * is both logged and returned.
         */
        @JvmStatic
        fun aroundCCPARRLoyaltyEnabled(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val booleanObject = Conversions.booleanObject(computeCCPARRLoyaltyEnabled(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the result is still returned; it is only left unlogged.
            // A throw from the compute step skips logging entirely.
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, booleanObject)
            }
            return booleanObject
        }

        @JvmStatic
        fun aroundLoyaltySubscriptionId30Present(
            customerProfile: CustomerProfile?,
            m: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // The profile-based presence check gives false for a null profile.
            val `val`: Any = Conversions.booleanObject(computeLoyaltySubscriptionId30Present(customerProfile, proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundFinancialIncentiveStatus(
            customerProfile: CustomerProfile?,
            m: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // computeFinancialIncentiveStatus already returns an object, so the enum value itself
            // is logged with no boxing step.
            val financialIncentiveStatus: Any = computeFinancialIncentiveStatus(customerProfile, proceedingJoinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, financialIncentiveStatus)
            }
            return financialIncentiveStatus
        }

        @JvmStatic
        fun aroundLoyaltySubscriptionId30Enable(m: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Logs whether "30" is present and set to true in the stored map, rather than merely
            // present.
            val `val`: Any = Conversions.booleanObject(computeLoyaltySubscriptionId30Enable(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundCCPAEnabledAndFlag30Present(m: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The nested call to isCcpaForMantaRayEnable inside the compute step logs its own
            // entry before this one whenever the chain reaches it.
            val `val`: Any = Conversions.booleanObject(computeCCPAEnabledAndFlag30Present(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundLoyaltySubscriptionId30Present(
            m: JoinPoint, aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // Runs the map-based presence test, which gives the same answer as the no-argument
            // isLoyaltySubscriptionId30Present, and logs it under the join point it was given.
            val `val`: Any = Conversions.booleanObject(computeLoyaltySubscriptionId30Present(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundCCPALoyaltyIdAtCODEnabledGdprOff(m: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // As with the other gates, the MantaRay check is last in its chain, so its nested
            // entry is logged only when the first four conditions pass.
            val `val`: Any = Conversions.booleanObject(computeCCPALoyaltyIdAtCODEnabledGdprOff(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundCCPAEnabledGdprOffFlag30NotPresent(
            m: JoinPoint, aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // The compute step calls the unwrapped no-argument presence check, so that part adds
            // no telemetry entry of its own.
            val `val`: Any = Conversions.booleanObject(computeCCPAEnabledGdprOffFlag30NotPresent(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundLoyaltySubscriptionId30_Opted(
            customerProfile: CustomerProfile?, m: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // The profile goes straight to computeLoyaltySubscriptionId30Opted, which dereferences
            // it with !!, so a null profile throws here before anything is logged.
            val `val`: Any = Conversions.booleanObject(computeLoyaltySubscriptionId30Opted(customerProfile, proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun aroundCcpaForMantaRayEnable(m: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The flag is read from configuration on every call; nothing is cached between calls.
            val `val`: Any = Conversions.booleanObject(computeCcpaForMantaRayEnable(proceedingJoinPoint))
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (mcDTelemetryManager != null) {
                mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
            }
            return `val`
        }

        @JvmStatic
        fun computeLoyaltySubscriptionId30Present(m: JoinPoint): Boolean {
            val subscriptionStatusMap = SubscriptionHelper.getSubscriptionStatusMap()
            // Only key presence matters: a "30" key mapped to false still counts, which is what
            // separates this from computeLoyaltySubscriptionId30Enable. A null map gives false.
            return subscriptionStatusMap != null && subscriptionStatusMap.containsKey("30")
        }

        @JvmStatic
        fun computeLoyaltySubscriptionId30Opted(customerProfile: CustomerProfile?, m: JoinPoint): Boolean {
            var subscriptionStatus = false
            // A null profile or a null entry throws at the !!. The loop does not stop at a match,
            // so the last subscription with id "30" decides: entries "30"/"Y" then "30"/"N" give
            // false. With no "30" entry the result stays false.
            for (subscription in customerProfile!!.subscriptions) {
                if (subscription!!.subscriptionId == "30") {
                    // Only an exact "Y" counts; "y", "N" or a null status all give false.
                    subscriptionStatus = subscription.optInStatus == "Y"
                }
            }
            return subscriptionStatus
        }

        @JvmStatic
        fun computeCCPAEnabledGdprOffFlag30NotPresent(m: JoinPoint): Boolean {
            // This mirrors computeCCPAEnabledAndFlag30Present with the presence test negated and
            // no loyalty check. For the same stored map the two cannot both be true, since one
            // needs "30" present and the other needs it absent.
            return !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() &&
                    AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCCPAEnabled") &&
                    !isLoyaltySubscriptionId30Present() &&
                    isCcpaForMantaRayEnable()
        }

        @JvmStatic
        fun computeCCPARRLoyaltyEnabled(m: JoinPoint): Boolean {
            // This is the gate for the financial-incentive flow. The MantaRay check comes first in
            // the chain, so it runs and logs its nested entry on every call, and the
            // password-less, policy and loyalty reads follow only while each earlier one is true.
            return isCcpaForMantaRayEnable() && AccountHelper.isPasswordLessRegistrationEnabled() && AppCoreUtils.isCalforniaPolicyEnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
        }
    }
}
