package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.fragment.TermsAndConditionsFragment
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements the login-success, social-login and authentication-interactor callbacks; the
 * companion holds static accessors that other classes use to reach these fields and handlers.
 */
open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener,
    SocialLoginCallbackManager, AccountAuthenticationInteractor {

    /**
     * Read through access$200, which records each read to telemetry.
     */
    @JvmField
    var mEmailIdentityCallback: EmailIdentityCallback? = null

    /**
     * Read through access$2200; null until a login type is assigned.
     */
    @JvmField
    var mFromLoginType: AppCoreConstants.LoginType? = null

    @JvmField
    var mIMagicLinkCallback: IMagicLinkCallback? = null

    @JvmField
    var mIsAutoLogin = false

    /**
     * Written through access$402, which records the new value.
     */
    @JvmField
    var mIsMagicLinkInProgress = false

    /**
     * Read through access$1900; false until set.
     */
    @JvmField
    var mIsRestaurantObtained = false

    @JvmField
    var mTermsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? = null

    // Woven accessors: each one runs its body through the logging advice,
    // which reports the join point and its result to telemetry.
    companion object {
        /**
         * Static join point descriptors, null until initialized; each accessor passes its own to
         * Factory.makeJP.
         */
        @JvmField
        var `ajc$tjp_127`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_128`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_129`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_130`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_131`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_132`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_133`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_134`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_143`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_144`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_145`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_146`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_147`: JoinPoint.StaticPart? = null

        /**
         * Advice around access$1700: runs the body, boxes its Boolean result, and records it.
         */
        @JvmStatic
        fun `access$1700_aroundBody285$advice`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body's Boolean is boxed before recording so telemetry and the caller receive the
            // same object; the advice runs the body first, so a throw from it skips recording.
            val o: Any? = Conversions.booleanObject(`access$1700_aroundBody284`(implementation, profile, joinPoint))
            // The telemetry manager is looked up on every call, so recording starts or stops as
            // soon as the instance gains or loses its manager.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Static accessor that forwards to handleSuccessfulResponse through the logging advice.
         */
        @JvmStatic
        fun `access$1800`(implementation: AccountAuthenticatorImplementation?, profile: CustomerProfile?) {
            // The join point carries no this/target and passes implementation and profile as its
            // arguments; the cast to ProceedingJoinPoint below relies on makeJP returning a
            // proceeding join point.
            val point = Factory.makeJP(`ajc$tjp_143`, null, null, implementation, profile)
            `access$1800_aroundBody287$advice`(
                implementation, profile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Plain body of access$1800 with no logging; the advice calls it.
         */
        @JvmStatic
        fun `access$1800_aroundBody286`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, point: JoinPoint?
        ) {
            // Throws NullPointerException when implementation is null, before any telemetry is
            // recorded.
            implementation!!.handleSuccessfulResponse(profile)
        }

        @JvmStatic
        fun `access$1800_aroundBody287$advice`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before the telemetry lookup, so an exception from
            // handleSuccessfulResponse propagates and nothing is recorded.
            `access$1800_aroundBody286`(implementation, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Void calls are recorded with a null result; both timing arguments are always 0.
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            // Always returns null; callers of void accessors ignore the advice result.
            return null
        }

        /**
         * Returns mIsRestaurantObtained through the logging advice.
         */
        @JvmStatic
        fun `access$1900`(implementation: AccountAuthenticatorImplementation?): Boolean {
            // Boolean accessors unbox the advice result with Conversions.booleanValue, which
            // expects the boxed Boolean built in the advice.
            val point = Factory.makeJP(`ajc$tjp_144`, null, null, implementation)
            return Conversions.booleanValue(
                `access$1900_aroundBody289$advice`(
                    implementation, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint
                )
            )
        }

        @JvmStatic
        fun `access$1900_aroundBody288`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): Boolean {
            // Reads the field directly; a null implementation throws NullPointerException.
            return implementation!!.mIsRestaurantObtained
        }

        @JvmStatic
        fun `access$1900_aroundBody289$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any? = Conversions.booleanObject(`access$1900_aroundBody288`(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun `access$200`(implementation: AccountAuthenticatorImplementation?): EmailIdentityCallback? {
            val point = Factory.makeJP(`ajc$tjp_127`, null, null, implementation)
            return `access$200_aroundBody255$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as EmailIdentityCallback?
        }

        /**
         * Forwards to sendUpdatedCustomerProfile through the logging advice.
         */
        @JvmStatic
        fun `access$2000`(
            implementation: AccountAuthenticatorImplementation?, profile: CustomerProfile?,
            isSynchronousSwitch: Boolean
        ) {
            // With three or more arguments makeJP takes them as a single array; here
            // isSynchronousSwitch is boxed so it fits the Object array.
            val point = Factory.makeJP(
                `ajc$tjp_145`, null, null,
                arrayOf<Any?>(implementation, profile, Conversions.booleanObject(isSynchronousSwitch))
            )
            `access$2000_aroundBody291$advice`(
                implementation, profile, isSynchronousSwitch, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$2000_aroundBody290`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, isSynchronousSwitch: Boolean, point: JoinPoint?
        ) {
            // isSynchronousSwitch is passed through unchanged to sendUpdatedCustomerProfile.
            implementation!!.sendUpdatedCustomerProfile(profile, isSynchronousSwitch)
        }

        @JvmStatic
        fun `access$2000_aroundBody291$advice`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, isSynchronousSwitch: Boolean, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$2000_aroundBody290`(implementation, profile, isSynchronousSwitch, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `access$200_aroundBody254`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): EmailIdentityCallback? {
            return implementation!!.mEmailIdentityCallback
        }

        @JvmStatic
        fun `access$200_aroundBody255$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val callback: EmailIdentityCallback? = `access$200_aroundBody254`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The callback itself, possibly null, is recorded as the result; when no telemetry
                // manager is set, recording is skipped and the value is still returned.
                manager.recordExecution(joinPoint, 0L, 0L, callback)
            }
            return callback
        }

        @JvmStatic
        fun `access$2100`(implementation: AccountAuthenticatorImplementation?): TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? {
            val point = Factory.makeJP(`ajc$tjp_146`, null, null, implementation)
            // The cast back to the listener type is safe only because the advice returns exactly
            // the field value.
            return `access$2100_aroundBody293$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener?
        }

        @JvmStatic
        fun `access$2100_aroundBody292`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? {
            return implementation!!.mTermsAndConditionsAcceptanceListener
        }

        @JvmStatic
        fun `access$2100_aroundBody293$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val listener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? =
                `access$2100_aroundBody292`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        /**
         * Returns mFromLoginType through the logging advice.
         */
        @JvmStatic
        fun `access$2200`(implementation: AccountAuthenticatorImplementation?): AppCoreConstants.LoginType? {
            val point = Factory.makeJP(`ajc$tjp_147`, null, null, implementation)
            return `access$2200_aroundBody295$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as AppCoreConstants.LoginType?
        }

        @JvmStatic
        fun `access$2200_aroundBody294`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): AppCoreConstants.LoginType? {
            return implementation!!.mFromLoginType
        }

        @JvmStatic
        fun `access$2200_aroundBody295$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val type: AppCoreConstants.LoginType? = `access$2200_aroundBody294`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, type)
            }
            return type
        }

        /**
         * Forwards the failure to handleFailureResponse through the logging advice.
         */
        @JvmStatic
        fun `access$300`(
            implementation: AccountAuthenticatorImplementation?, exception: McDException?,
            loginInfo: LoginInfo?, errorCode: Int
        ) {
            // errorCode is boxed with Conversions.intObject so it can sit in the join point's
            // argument array.
            val point = Factory.makeJP(
                `ajc$tjp_128`, null, null,
                arrayOf<Any?>(implementation, exception, loginInfo, Conversions.intObject(errorCode))
            )
            `access$300_aroundBody257$advice`(
                implementation, exception, loginInfo, errorCode, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$300_aroundBody256`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException?, loginInfo: LoginInfo?, errorCode: Int, point: JoinPoint?
        ) {
            // Arguments go through unchanged; a null exception or loginInfo reaches
            // handleFailureResponse as-is.
            implementation!!.handleFailureResponse(exception, loginInfo, errorCode)
        }

        @JvmStatic
        fun `access$300_aroundBody257$advice`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException?, loginInfo: LoginInfo?, errorCode: Int,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$300_aroundBody256`(implementation, exception, loginInfo, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Sets mIsMagicLinkInProgress and returns the new value.
         */
        @JvmStatic
        fun `access$402`(implementation: AccountAuthenticatorImplementation?, isMagicLinkInProgress: Boolean): Boolean {
            // The join point records the new value being assigned, not the previous field value.
            val point = Factory.makeJP(
                `ajc$tjp_129`, null, null, implementation,
                Conversions.booleanObject(isMagicLinkInProgress)
            )
            return Conversions.booleanValue(
                `access$402_aroundBody259$advice`(
                    implementation, isMagicLinkInProgress, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint
                )
            )
        }

        @JvmStatic
        fun `access$402_aroundBody258`(
            implementation: AccountAuthenticatorImplementation?,
            mIsMagicLinkInProgress: Boolean, point: JoinPoint?
        ): Boolean {
            // Setter accessor: assigns the field and returns the assigned value, so `a = b = x`
            // style chains still work.
            implementation!!.mIsMagicLinkInProgress = mIsMagicLinkInProgress
            return mIsMagicLinkInProgress
        }

        @JvmStatic
        fun `access$402_aroundBody259$advice`(
            implementation: AccountAuthenticatorImplementation?,
            isMagicLinkInProgress: Boolean, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body's return value is discarded; the advice reboxes the argument instead, which
            // equals what the body returns.
            `access$402_aroundBody258`(implementation, isMagicLinkInProgress, joinPoint)
            // The recorded and returned result is the assigned value, e.g. passing true yields
            // Boolean.TRUE.
            val o: Any? = Conversions.booleanObject(isMagicLinkInProgress)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Returns mIMagicLinkCallback through the logging advice.
         */
        @JvmStatic
        fun `access$500`(implementation: AccountAuthenticatorImplementation?): IMagicLinkCallback? {
            val point = Factory.makeJP(`ajc$tjp_130`, null, null, implementation)
            return `access$500_aroundBody261$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as IMagicLinkCallback?
        }

        @JvmStatic
        fun `access$500_aroundBody260`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): IMagicLinkCallback? {
            return implementation!!.mIMagicLinkCallback
        }

        @JvmStatic
        fun `access$500_aroundBody261$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val callback: IMagicLinkCallback? = `access$500_aroundBody260`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, callback)
            }
            return callback
        }

        /**
         * Forwards to getDeals through the logging advice.
         */
        @JvmStatic
        fun `access$600`(implementation: AccountAuthenticatorImplementation?, latitude: Double, longitude: Double) {
            // latitude and longitude are boxed with Conversions.doubleObject; their order in the
            // array matches the getDeals parameters.
            val point = Factory.makeJP(
                `ajc$tjp_131`, null, null,
                arrayOf<Any?>(implementation, Conversions.doubleObject(latitude), Conversions.doubleObject(longitude))
            )
            `access$600_aroundBody263$advice`(
                implementation, latitude, longitude, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$600_aroundBody262`(
            implementation: AccountAuthenticatorImplementation?,
            latitude: Double, longitude: Double, point: JoinPoint?
        ) {
            // Coordinates are forwarded without range checks; any validation is up to getDeals.
            implementation!!.getDeals(latitude, longitude)
        }

        @JvmStatic
        fun `access$600_aroundBody263$advice`(
            implementation: AccountAuthenticatorImplementation?,
            latitude: Double, longitude: Double, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$600_aroundBody262`(implementation, latitude, longitude, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Forwards to handleResendVerificationSuccessResponse through the logging advice.
         */
        @JvmStatic
        fun `access$700`(implementation: AccountAuthenticatorImplementation?) {
            val point = Factory.makeJP(`ajc$tjp_132`, null, null, implementation)
            `access$700_aroundBody265$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$700_aroundBody264`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ) {
            // Throws NullPointerException on a null implementation before the telemetry step runs.
            implementation!!.handleResendVerificationSuccessResponse()
        }

        @JvmStatic
        fun `access$700_aroundBody265$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$700_aroundBody264`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `access$800`(implementation: AccountAuthenticatorImplementation?, exception: McDException) {
            // exception is non-null by type here, unlike in access$300 where it may be null.
            val point = Factory.makeJP(`ajc$tjp_133`, null, null, implementation, exception)
            `access$800_aroundBody267$advice`(
                implementation, exception, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$800_aroundBody266`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException, point: JoinPoint?
        ) {
            // Forwards the exception unchanged to handleResendVerificationFailureResponse.
            implementation!!.handleResendVerificationFailureResponse(exception)
        }

        @JvmStatic
        fun `access$800_aroundBody267$advice`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$800_aroundBody266`(implementation, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Returns mIsAutoLogin through the logging advice.
         */
        @JvmStatic
        fun `access$900`(implementation: AccountAuthenticatorImplementation?): Boolean {
            val point = Factory.makeJP(`ajc$tjp_134`, null, null, implementation)
            return Conversions.booleanValue(
                `access$900_aroundBody269$advice`(
                    implementation, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint
                )
            )
        }

        @JvmStatic
        fun `access$900_aroundBody268`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): Boolean {
            // Reads mIsAutoLogin directly; its default is false until it is set elsewhere.
            return implementation!!.mIsAutoLogin
        }

        @JvmStatic
        fun `access$900_aroundBody269$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any? = Conversions.booleanObject(`access$900_aroundBody268`(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Adds one subscription with the given id and opt-in status to the profile.
         */
        @JvmStatic
        fun `addSubscriptionId_aroundBody216`(
            implementation: AccountAuthenticatorImplementation?,
            customerProfile: CustomerProfile?, id: String?,
            status: String?, point: JoinPoint?
        ) {
            // A new CustomerSubscription is appended every time; an existing entry with the same
            // id is neither replaced nor deduplicated.
            val subscription = CustomerSubscription()
            // id and status are stored as given, including null.
            subscription.setSubscriptionId(id)
            subscription.setOptInStatus(status)
            // customerProfile must be non-null, and getSubscriptions() must return a mutable,
            // non-null list or this call throws.
            customerProfile!!.getSubscriptions().add(subscription)
        }

        @JvmStatic
        fun `addSubscriptionId_aroundBody217$advice`(
            implementation: AccountAuthenticatorImplementation?,
            customerProfile: CustomerProfile?, id: String?,
            status: String?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The subscription is added before the telemetry step, so a missing telemetry manager
            // never prevents the add.
            `addSubscriptionId_aroundBody216`(implementation, customerProfile, id, status, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
