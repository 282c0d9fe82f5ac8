/*
 * Plugs the app's account type into the Android AccountManager. Each override of
 * AbstractAccountAuthenticator builds an AspectJ join point from a static part prepared in the
 * companion object, then hands its arguments to a matching Advice function, which calls the Body
 * function that holds the real behaviour. Only addAccount does real work: it answers with an
 * intent that opens LoginRegistrationTabActivity. confirmCredentials answers null, and the other
 * five overrides throw UnsupportedOperationException. The addAccount and confirmCredentials advice
 * functions also report the body's result to the telemetry manager when one exists. The static
 * parts are filled once while the class loads, before any override can run.
 */
package com.ralnotra.app.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * @brief Implementation of AbstractAccountAuthenticator for managing accounts on the android system.
 */
class Authenticator : AbstractAccountAuthenticator {

    /**
     * Kept so that addAccountBody can build an explicit Intent for the login activity. It is the
     * same context given to the superclass, and it may be null.
     */
    @JvmField
    var context: Context?

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    @Throws(NetworkErrorException::class)
    override fun addAccount(response: AccountAuthenticatorResponse?,
                                     accountType: String?,
                                     authTokenType: String?,
                                     requiredFeatures: Array<String>?,
                                     options: Bundle?): Bundle {
        // Wraps this call's static part, the receiver (as both this and target) and the five
        // arguments into a runtime join point. addAccountPart is already set by then, because
        // initPointcuts runs in the companion initializer.
        val joinPoint = Factory.makeJP(addAccountPart, this, this, arrayOf<Any?>(response, accountType, authTokenType, requiredFeatures, options))
        // The cast to ProceedingJoinPoint relies on the object from Factory.makeJP also
        // implementing that interface. The cast to a non-null Bundle holds because addAccountBody
        // always returns a new Bundle.
        return addAccountAdvice(this, response, accountType, authTokenType, requiredFeatures, options, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Bundle
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
        // With only two arguments, the makeJP overload that takes them directly is used, so no
        // array is built here.
        val joinPoint = Factory.makeJP(editPropertiesPart, this, this, response, accountType)
        // Never returns normally: editPropertiesBody throws UnsupportedOperationException, and it
        // reaches the caller unchanged.
        return editPropertiesAdvice(this, response, accountType, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Bundle?
    }

    @Throws(NetworkErrorException::class)
    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? {
        val joinPoint = Factory.makeJP(confirmCredentialsPart, this, this, arrayOf<Any?>(response, account, options))
        // Resolves to null for every account, since confirmCredentialsBody ignores its inputs. The
        // advice still reports that null to telemetry.
        return confirmCredentialsAdvice(this, response, account, options, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Bundle?
    }

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
        val joinPoint = Factory.makeJP(getAuthTokenPart, this, this, arrayOf<Any?>(response, account, authTokenType, options))
        // The UnsupportedOperationException from getAuthTokenBody propagates from here, so this
        // authenticator never issues a token.
        return getAuthTokenAdvice(this, response, account, authTokenType, options, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Bundle?
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        // A single argument uses the one-argument makeJP overload.
        val joinPoint = Factory.makeJP(getAuthTokenLabelPart, this, this, authTokenType)
        return getAuthTokenLabelAdvice(this, authTokenType, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String?
    }

    @Throws(NetworkErrorException::class)
    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
        val joinPoint = Factory.makeJP(updateCredentialsPart, this, this, arrayOf<Any?>(response, account, authTokenType, options))
        // Propagates the UnsupportedOperationException thrown by updateCredentialsBody, with no
        // telemetry recorded.
        return updateCredentialsAdvice(this, response, account, authTokenType, options, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Bundle?
    }

    @Throws(NetworkErrorException::class)
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<String>?): Bundle? {
        val joinPoint = Factory.makeJP(hasFeaturesPart, this, this, arrayOf<Any?>(response, account, features))
        // Propagates the UnsupportedOperationException thrown by hasFeaturesBody, with no
        // telemetry recorded.
        return hasFeaturesAdvice(this, response, account, features, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Bundle?
    }

    companion object {

        //region PointCut Init

        @JvmField
        var editPropertiesPart: JoinPoint.StaticPart? = null

        @JvmField
        var addAccountPart: JoinPoint.StaticPart? = null

        @JvmField
        var confirmCredentialsPart: JoinPoint.StaticPart? = null

        @JvmField
        var getAuthTokenPart: JoinPoint.StaticPart? = null

        @JvmField
        var getAuthTokenLabelPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateCredentialsPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasFeaturesPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is initialized, as part of loading Authenticator, so every Part
         * field is filled before an instance method builds its join point.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            // A Factory bound to this class and a source-file name creates each static part. The
            // local val shadows the class name Factory, so the calls below go to this instance.
            val Factory = Factory("Authenticator.java", Authenticator::class.java)
            // Each static part describes a method-execution join point. Its signature gives the
            // parameter types and names as colon-separated lists, the declared exceptions (empty
            // when there are none) and the return type. These strings should match the override's
            // real signature so that the join point names the right method.
            editPropertiesPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "editProperties", "com.ralnotra.app.account.Authenticator", "android.accounts.AccountAuthenticatorResponse:java.lang.String", "response:accountType", "", "android.os.Bundle"), 28)
            // requiredFeatures is written in JVM array form, [Ljava.lang.String;, and
            // NetworkErrorException is listed because addAccount declares it.
            addAccountPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "addAccount", "com.ralnotra.app.account.Authenticator", "android.accounts.AccountAuthenticatorResponse:java.lang.String:java.lang.String:[Ljava.lang.String;:android.os.Bundle", "response:accountType:authTokenType:requiredFeatures:options", "android.accounts.NetworkErrorException", "android.os.Bundle"), 33)
            confirmCredentialsPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "confirmCredentials", "com.ralnotra.app.account.Authenticator", "android.accounts.AccountAuthenticatorResponse:android.accounts.Account:android.os.Bundle", "response:account:options", "android.accounts.NetworkErrorException", "android.os.Bundle"), 45)
            getAuthTokenPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getAuthToken", "com.ralnotra.app.account.Authenticator", "android.accounts.AccountAuthenticatorResponse:android.accounts.Account:java.lang.String:android.os.Bundle", "response:account:authTokenType:options", "android.accounts.NetworkErrorException", "android.os.Bundle"), 50)
            // getAuthTokenLabel declares no exceptions and returns a String, so its exception
            // field is empty and its return type is java.lang.String.
            getAuthTokenLabelPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getAuthTokenLabel", "com.ralnotra.app.account.Authenticator", "java.lang.String", "authTokenType", "", "java.lang.String"), 55)
            updateCredentialsPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "updateCredentials", "com.ralnotra.app.account.Authenticator", "android.accounts.AccountAuthenticatorResponse:android.accounts.Account:java.lang.String:android.os.Bundle", "response:account:authTokenType:options", "android.accounts.NetworkErrorException", "android.os.Bundle"), 60)
            // The features array uses the same JVM array form as requiredFeatures above.
            hasFeaturesPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "hasFeatures", "com.ralnotra.app.account.Authenticator", "android.accounts.AccountAuthenticatorResponse:android.accounts.Account:[Ljava.lang.String;", "response:account:features", "android.accounts.NetworkErrorException", "android.os.Bundle"), 65)
        }

        //endregion

        @JvmStatic
        fun addAccountAdvice(authenticator: Authenticator, response: AccountAuthenticatorResponse?, accountType: String?,
                             authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, and any exception from it skips telemetry. Tracking happens
            // only after a Bundle has been built.
            val reply = addAccountBody(authenticator, response, accountType, authTokenType, requiredFeatures, options, joinPoint)
            // getTelemetryManager can return null. In that case the reply is returned without
            // being tracked.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes the proceeding join point, two zero values and the reply.
                manager.trackExecution(joinPoint, 0L, 0L, reply)
            }
            return reply
        }

        @JvmStatic
        fun addAccountBody(authenticator: Authenticator, response: AccountAuthenticatorResponse?, accountType: String?,
                           authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle?, point: JoinPoint?): Bundle {
            // An explicit intent for LoginRegistrationTabActivity, built from the context saved in
            // the constructor. The extras below travel with it to that activity.
            val intent = Intent(authenticator.context, LoginRegistrationTabActivity::class.java)
            intent.putExtra("account_type", accountType)
            intent.putExtra("auth_type", authTokenType)
            // Always true here, since this body runs only for addAccount.
            intent.putExtra("new_account", true)
            // Carries the AccountAuthenticatorResponse, so the launched activity holds what it
            // needs to report an outcome back to AccountManager.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)

            val reply = Bundle()
            // The key "intent" equals AccountManager.KEY_INTENT, so AccountManager treats this
            // reply as an activity to start rather than as a finished result.
            reply.putParcelable("intent", intent)

            return reply
        }

        @JvmStatic
        fun editPropertiesAdvice(authenticator: Authenticator, response: AccountAuthenticatorResponse?, accountType: String?,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Forwards to the body without a telemetry call, so the exception it throws is never
            // tracked.
            return editPropertiesBody(authenticator, response, accountType, joinPoint)
        }

        @JvmStatic
        fun editPropertiesBody(authenticator: Authenticator, response: AccountAuthenticatorResponse?, accountType: String?,
                               point: JoinPoint?): Bundle? {
            // not using.
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun confirmCredentialsAdvice(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                                     options: Bundle?, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // Tracked the same way as addAccount, except that the reply is always null.
            val reply = confirmCredentialsBody(authenticator, response, account, options, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, reply)
            }
            return reply
        }

        @JvmStatic
        fun confirmCredentialsBody(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                                   options: Bundle?, point: JoinPoint?): Bundle? {
            // Returns null whatever the account or options are, and the response is not touched.
            return null
        }

        @JvmStatic
        fun getAuthTokenAdvice(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                               authTokenType: String?, options: Bundle?, point: JoinPoint?, logging: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            // There is no telemetry on this path, so the body's exception passes straight through.
            return getAuthTokenBody(authenticator, response, account, authTokenType, options, joinPoint)
        }

        @JvmStatic
        fun getAuthTokenBody(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                             authTokenType: String?, options: Bundle?, point: JoinPoint?): Bundle? {
            // not using.
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun getAuthTokenLabelAdvice(authenticator: Authenticator, authTokenType: String?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same pass-through as getAuthTokenAdvice: no tracking, and the exception propagates.
            return getAuthTokenLabelBody(authenticator, authTokenType, joinPoint)
        }

        @JvmStatic
        fun getAuthTokenLabelBody(authenticator: Authenticator, authTokenType: String?, point: JoinPoint?): String? {
            // not using.
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun updateCredentialsAdvice(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                                    authTokenType: String?, options: Bundle?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // Same pass-through: no tracking, and the exception propagates.
            return updateCredentialsBody(authenticator, response, account, authTokenType, options, joinPoint)
        }

        @JvmStatic
        fun updateCredentialsBody(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                                  authTokenType: String?, options: Bundle?, point: JoinPoint?): Bundle? {
            // not using.
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun hasFeaturesAdvice(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                              features: Array<String>?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            // Like the other throwing paths, nothing is tracked here.
            return hasFeaturesBody(authenticator, response, account, features, joinPoint)
        }

        @JvmStatic
        fun hasFeaturesBody(authenticator: Authenticator, response: AccountAuthenticatorResponse?, account: Account?,
                            features: Array<String>?, point: JoinPoint?): Bundle? {
            // not using.
            throw UnsupportedOperationException()
        }
    }

}
