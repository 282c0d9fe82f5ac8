/*
 * Stores and reads login-related account state in the local cache data source returned by
 * DataSourceHelper: a first-login user list, login username and password, a social network id, a
 * social identifier and auth token, and a post-upgrade social login flag. Each public instance
 * method builds an AspectJ join point from a static part prepared in initJoinPoints. It then calls
 * a companion aspect method, which runs the matching body method and reports the join point and
 * result to McDTelemetryManager when one is available. The body methods hold the logic, and most
 * are a single call on the data source. checkAndUpdateFirstTimeLogin combines getPrimaryEmail,
 * getFirstLogin, doesContainUser and setFirstLogin, and each of those goes through its own
 * wrapper.
 */
package com.ralnotra.account.cache

import androidx.annotation.RestrictTo
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.regex.Pattern

/**
 * Has no instance fields of its own; every stored value is read and written through
 * DataSourceHelper.getLocalCacheManagerDataSource(). The class and most accessors are open, so
 * subclasses can override them. The first-login helpers are not open, so
 * checkAndUpdateFirstTimeLogin always uses the versions shown here.
 */
@RestrictTo
open class AccountCacheManager {

    companion object {

        @JvmField
        var instance: AccountCacheManager? = null

        /**
         * Builds a join point with no this and no target, since the lookup is static. It then
         * routes through aspectGetInstance so the lookup is reported to telemetry. The cast of the
         * Any? result back to AccountCacheManager holds because getInstanceBody returns a non-null
         * instance.
         */
        @JvmStatic
        fun getInstance(): AccountCacheManager {
            val point = Factory.makeJP(getInstanceJoinPoint, null, null)
            return aspectGetInstance(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as AccountCacheManager
        }

        /**
         * One static part per wrapped method. They are lateinit, so Factory.makeJP would receive
         * an unassigned property, and Kotlin throws UninitializedPropertyAccessException, if a
         * wrapper ran before initJoinPoints.
         */
        lateinit var getInstanceJoinPoint: JoinPoint.StaticPart
        lateinit var checkAndUpdateFirstTimeLoginJoinPoint: JoinPoint.StaticPart
        lateinit var getPrimaryEmailJoinPoint: JoinPoint.StaticPart
        lateinit var doesContainUserJoinPoint: JoinPoint.StaticPart
        lateinit var getFirstLoginJoinPoint: JoinPoint.StaticPart
        lateinit var setFirstLoginJoinPoint: JoinPoint.StaticPart
        lateinit var setPrefSavedSocialNetworkIdJoinPoint: JoinPoint.StaticPart
        lateinit var getPrefSocialNetworkIdJoinPoint: JoinPoint.StaticPart
        lateinit var isSocialLoginJoinPoint: JoinPoint.StaticPart
        lateinit var setLoginUserNameJoinPoint: JoinPoint.StaticPart
        lateinit var setLoginPasswordJoinPoint: JoinPoint.StaticPart
        lateinit var getLoggedInUserNameJoinPoint: JoinPoint.StaticPart
        lateinit var getLoginPasswordJoinPoint: JoinPoint.StaticPart
        lateinit var getSocialIdentifierJoinPoint: JoinPoint.StaticPart
        lateinit var setSocialIdentifierJoinPoint: JoinPoint.StaticPart
        lateinit var setSocialAuthTokenJoinPoint: JoinPoint.StaticPart
        lateinit var setSocialLoginExecutedPostUpgradeJoinPoint: JoinPoint.StaticPart
        lateinit var isSocialLoginExecutedPostUpgradeJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized. This assigns the static parts before any
         * instance wrapper can pass them to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        /**
         * Each static part gets a method signature built from a modifier string, the method name,
         * the declaring type, the parameter types, the parameter names, the exception types and
         * the return type. Calling this again replaces every assigned static part with a new one
         * of the same shape.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AccountCacheManager.java",
                    AccountCacheManager::class.java)
            getInstanceJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getInstance",
                            "com.ralnotra.account.cache.AccountCacheManager", "", "", "",
                            "com.ralnotra.account.cache.AccountCacheManager"), 45);
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isFirstTimeLogin", "com.ralnotra.account.cache.AccountCacheManager",
                            "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "profile", "",
                            "boolean"), 59);
            setLoginUserNameJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLoginUserName", "com.ralnotra.account.cache.AccountCacheManager",
                            "java.lang.String", "username", "",
                            "void"), 193);
            setLoginPasswordJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLoginPassword", "com.ralnotra.account.cache.AccountCacheManager",
                            "java.lang.String", "password", "",
                            "void"), 202);
            getLoggedInUserNameJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoggedInUserName", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "java.lang.String"), 212);
            getLoginPasswordJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoginPassword", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "java.lang.String"), 222);
            getSocialIdentifierJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSocialIdentifier", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "java.lang.String"), 232);
            setSocialIdentifierJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSocialIdentifier", "com.ralnotra.account.cache.AccountCacheManager",
                            "java.lang.String", "socialIdentifier", "",
                            "void"), 242);
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSocialAuthToken", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "java.lang.String"), 253);
            setSocialAuthTokenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSocialAuthToken", "com.ralnotra.account.cache.AccountCacheManager",
                            "java.lang.String", "socialAuthToken", "",
                            "void"), 263);
            setSocialLoginExecutedPostUpgradeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSocialLoginExecutedPostUpgrade", "com.ralnotra.account.cache.AccountCacheManager",
                            "boolean", "socialLoginExecutedPostUpgrade", "",
                            "void"), 273);
            isSocialLoginExecutedPostUpgradeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isSocialLoginExecutedPostUpgrade", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "boolean"), 283);
            // When a method has several parameters, their types and names are joined with colons,
            // in declaration order, so they line up with the arguments passed to makeJP.
            checkAndUpdateFirstTimeLoginJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkAndUpdateFirstTimeLogin", "com.ralnotra.account.cache.AccountCacheManager",
                            "com.ralnotra.androidsdk.account.network.model.CustomerProfile:java.lang.String",
                            "profile:deviceToken", "", "boolean"), 77);
            getPrimaryEmailJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getPrimaryEmail", "com.ralnotra.account.cache.AccountCacheManager",
                            "com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                            "profile", "", "java.lang.String"), 114);
            doesContainUserJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doesContainUser", "com.ralnotra.account.cache.AccountCacheManager",
                            "java.lang.String:java.lang.String",
                            "usersString:primaryEmail", "", "boolean"), 129);
            getFirstLoginJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getFirstLogin", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "java.lang.String"), 144);
            setFirstLoginJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setFirstLogin", "com.ralnotra.account.cache.AccountCacheManager",
                            "java.lang.String", "firstLoginUser", "",
                            "void"), 154);
            setPrefSavedSocialNetworkIdJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "setPrefSavedSocialNetworkId",
                            "com.ralnotra.account.cache.AccountCacheManager", "int",
                            "socialNetworkId", "", "void"), 164);
            getPrefSocialNetworkIdJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "getPrefSocialNetworkId",
                            "com.ralnotra.account.cache.AccountCacheManager", "", "", "",
                            "int"), 174);
            isSocialLoginJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isSocialLogin", "com.ralnotra.account.cache.AccountCacheManager",
                            "", "", "", "boolean"), 184);
        }

        /**
         * Runs the body first and reports afterward. If getInstanceBody throws, the exception
         * propagates and no telemetry call is made.
         */
        @JvmStatic
        fun aspectGetInstance(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getInstanceBody(joinPoint)
            // getTelemetryManager may return null; the safe call then skips tracking and the
            // result is still returned. Zeros are passed for both long arguments.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Boxes the Boolean body result with Conversions.booleanObject so it can travel as Any?.
         * The instance wrapper unboxes it again with Conversions.booleanValue.
         */
        @JvmStatic
        fun aspectCheckAndUpdateFirstTimeLogin(manager: AccountCacheManager, customerProfile: CustomerProfile?, deviceToken: String,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(updateFirstTimeLoginBody(manager, customerProfile, deviceToken, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns the first email address of the profile, or null. Telemetry receives that same
         * value, null included.
         */
        @JvmStatic
        fun aspectGetPrimaryEmail(manager: AccountCacheManager, customerProfile: CustomerProfile, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readPrimaryEmail(manager, customerProfile, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Boxes the membership result the same way as the first-login check, so doesContainUser
         * can unbox it.
         */
        @JvmStatic
        fun aspectDoesContainUser(manager: AccountCacheManager, usersString: String?, primaryEmail: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(containsUser(manager, usersString, primaryEmail, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns the raw stored list string, or null when nothing is stored. The instance wrapper
         * casts it to String?.
         */
        @JvmStatic
        fun aspectGetFirstLogin(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = readFirstLogin(manager, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The setter bodies return nothing, so this wrapper reports null as the result and returns
         * null, which the instance method discards.
         */
        @JvmStatic
        fun aspectSetFirstLogin(manager: AccountCacheManager, firstLoginUser: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeFirstLogin(manager, firstLoginUser, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Writes the id and reports a null result, following the same pattern as the other
         * setters.
         */
        @JvmStatic
        fun aspectSetPrefSavedSocialNetworkId(manager: AccountCacheManager, socialNetworkId: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writePrefSavedSocialNetworkId(manager, socialNetworkId, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Boxes the stored int with Conversions.intObject; getPrefSocialNetworkId unboxes it with
         * Conversions.intValue. An unset id comes back as -1.
         */
        @JvmStatic
        fun aspectGetPrefSocialNetworkId(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(readPrefSocialNetworkId(manager, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reports the derived positive-id check rather than the raw id. The id read inside
         * hasSocialUser is reported separately through its own wrapper.
         */
        @JvmStatic
        fun aspectIsSocialLogin(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasSocialUser(manager, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Hands the username to the data source's own setter instead of a keyed put.
         */
        @JvmStatic
        fun aspectSetLoginUserName(manager: AccountCacheManager, username: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeLoginUserName(manager, username, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Hands the password to the data source's own setter. The join point it receives carries
         * no arguments.
         */
        @JvmStatic
        fun aspectSetLoginPassword(manager: AccountCacheManager, password: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeLoginPassword(manager, password, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Returns whatever the data source's getLoggedInUserName yields, null included.
         */
        @JvmStatic
        fun aspectGetLoggedInUserName(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = readLoggedInUserName(manager, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aspectGetLoginPassword(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = readLoginPassword(manager, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return result
        }

        /**
         * Reads the SOCIAL_USER_ID entry, which is null when it has never been set.
         */
        @JvmStatic
        fun aspectGetSocialIdentifier(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = readSocialIdentifier(manager, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Stores the identifier under SOCIAL_USER_ID, which getSocialIdentifier reads back.
         */
        @JvmStatic
        fun aspectSetSocialIdentifier(manager: AccountCacheManager, socialIdentifier: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeSocialIdentifier(manager, socialIdentifier, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the token under SOCIAL_AUTH_TOKEN. No method in this class reads that key back.
         */
        @JvmStatic
        fun aspectSetSocialAuthToken(manager: AccountCacheManager, socialAuthToken: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeSocialAuthToken(manager, socialAuthToken, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the flag and reports a null result, following the same pattern as the other
         * setters.
         */
        @JvmStatic
        fun aspectSetSocialLoginExecutedPostUpgrade(manager: AccountCacheManager, socialLoginExecutedPostUpgrade: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeSocialLoginExecutedPostUpgrade(manager, socialLoginExecutedPostUpgrade, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Boxes the stored flag, which reads as false until a value has been written.
         */
        @JvmStatic
        fun aspectIsSocialLoginExecutedPostUpgrade(manager: AccountCacheManager, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(readSocialLoginExecutedPostUpgrade(manager, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Creates the manager on the first call and returns that stored object on later calls. The
         * !! relies on the branch just above having assigned instance whenever it was null.
         */
        @JvmStatic
        fun getInstanceBody(point: JoinPoint?): AccountCacheManager {
            if (instance == null) {
                instance = AccountCacheManager()
            }
            return instance!!
        }

        /**
         * Uses false as the default, so a device that has never written this key reports that the
         * post-upgrade social login has not run.
         */
        @JvmStatic
        fun readSocialLoginExecutedPostUpgrade(manager: AccountCacheManager, point: JoinPoint?): Boolean {
            return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("SOCIAL_LOGIN_EXECUTED_POST_UPGRADE", false)
        }

        /**
         * Overwrites the flag unconditionally; writing false turns it back off.
         */
        @JvmStatic
        fun writeSocialLoginExecutedPostUpgrade(manager: AccountCacheManager, socialLoginExecutedPostUpgrade: Boolean, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("SOCIAL_LOGIN_EXECUTED_POST_UPGRADE", socialLoginExecutedPostUpgrade)
        }

        /**
         * Keeps a comma-separated user list under PREF_FIRST_LOGIN and stores whether
         * this login counts as the first one for the device.
         */
        @JvmStatic
        fun updateFirstTimeLoginBody(manager: AccountCacheManager, customerProfile: CustomerProfile?, deviceToken: String,
                point: JoinPoint?): Boolean {
            // A null profile returns false and writes nothing, so the firstTimeLoginUser flag
            // keeps whatever value it had before.
            if (customerProfile == null) {
                return false
            }
            // Both reads go through the instance wrappers, so each is tracked separately.
            // primaryEmail is the first email entry's address, or null when the profile lists
            // none.
            val primaryEmail: String? = manager.getPrimaryEmail(customerProfile)
            val users: String? = manager.getFirstLogin()
            // Handles the first login recorded on the device when the profile has an email. The
            // list is started with the device token alone, not the email. Example: users null,
            // email a@x, token t1 gives PREF_FIRST_LOGIN "t1" and a return value of true.
            if (AppCoreUtils.isEmpty(users) && !AppCoreUtils.isEmpty(primaryEmail)) {
                manager.setFirstLogin(deviceToken)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("firstTimeLoginUser", true)
                return true
            }
            // When the list already holds either the profile's primary email or this device token,
            // this login is treated as a repeat; a list holding neither falls through to the
            // append below.
            if (manager.doesContainUser(users, primaryEmail) || manager.doesContainUser(users, deviceToken)) {
                // Migrates an email entry to the device token. users cannot be null here, because
                // doesContainUser returns false for null. String.replace substitutes every
                // occurrence of the email text in the whole string. Example: "a@x,t0" with email
                // a@x and token t1 becomes "t1,t0". When only the token matched, the list is left
                // unchanged.
                if (!AppCoreUtils.isEmpty(primaryEmail) && manager.doesContainUser(users, primaryEmail)) {
                    manager.setFirstLogin(users!!.replace(primaryEmail!!, deviceToken))
                }
                // Every repeat login, whether matched by email or by token, clears the first-time
                // flag before returning false.
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("firstTimeLoginUser", false)
                return false
            }
            // Appends the token after a comma. If the stored list is null or empty (only possible
            // here when the profile has no email), String.format writes "null,tok1" or ",tok1".
            manager.setFirstLogin(String.format("%s,%s", users, deviceToken))
            // Example: users "t0", email a@x, token t1. Neither value is in the list, so the
            // stored list becomes "t0,t1", the flag is set to true and true is returned.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("firstTimeLoginUser", true)
            return true
        }

        /**
         * Stores any int as given. hasSocialUser treats only positive values as a social login.
         */
        @JvmStatic
        fun writePrefSavedSocialNetworkId(manager: AccountCacheManager, socialNetworkId: Int, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("PREF_SAVED_LOGIN_SOCIAL_NETWORK_ID", socialNetworkId)
        }

        /**
         * Returns -1 when nothing has been saved, which hasSocialUser reads as no social login.
         */
        @JvmStatic
        fun readPrefSocialNetworkId(manager: AccountCacheManager, point: JoinPoint?): Int {
            return DataSourceHelper.getLocalCacheManagerDataSource().getInt("PREF_SAVED_LOGIN_SOCIAL_NETWORK_ID", -1)
        }

        /**
         * Uses the data source's dedicated username setter rather than a keyed putString.
         */
        @JvmStatic
        fun writeLoginUserName(manager: AccountCacheManager, username: String?, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(username)
        }

        /**
         * Uses the data source's dedicated password setter rather than a keyed putString.
         */
        @JvmStatic
        fun writeLoginPassword(manager: AccountCacheManager, password: String?, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginPassword(password)
        }

        /**
         * Reads through the data source's dedicated getter, the counterpart of writeLoginUserName.
         */
        @JvmStatic
        fun readLoggedInUserName(manager: AccountCacheManager, point: JoinPoint?): String? {
            return DataSourceHelper.getLocalCacheManagerDataSource().getLoggedInUserName()
        }

        /**
         * Reads through the data source's dedicated getter, the counterpart of writeLoginPassword.
         */
        @JvmStatic
        fun readLoginPassword(manager: AccountCacheManager, point: JoinPoint?): String? {
            return DataSourceHelper.getLocalCacheManagerDataSource().getLoginPassword()
        }

        /**
         * Shares the SOCIAL_USER_ID key with readSocialIdentifier, so the two must keep the same
         * key text.
         */
        @JvmStatic
        fun writeSocialIdentifier(manager: AccountCacheManager, socialIdentifier: String?, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("SOCIAL_USER_ID", socialIdentifier)
        }

        /**
         * The SOCIAL_AUTH_TOKEN key is written here only.
         */
        @JvmStatic
        fun writeSocialAuthToken(manager: AccountCacheManager, socialAuthToken: String?, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("SOCIAL_AUTH_TOKEN", socialAuthToken)
        }

        /**
         * Passes a typed null as the default, so an unset identifier reads as null.
         */
        @JvmStatic
        fun readSocialIdentifier(manager: AccountCacheManager, point: JoinPoint?): String? {
            return DataSourceHelper.getLocalCacheManagerDataSource().getString("SOCIAL_USER_ID", null as String?)
        }

        /**
         * Goes through the public open getPrefSocialNetworkId, so a subclass override of that
         * getter changes this result. Both 0 and the -1 default count as not social.
         */
        @JvmStatic
        fun hasSocialUser(manager: AccountCacheManager, point: JoinPoint?): Boolean {
            return manager.getPrefSocialNetworkId() > 0
        }

        @JvmStatic
        fun containsUser(manager: AccountCacheManager, usersString: String?, primaryEmail: String?, point: JoinPoint?): Boolean {
            // Splits on a literal comma with no trimming, so "a, b" yields " b", which will not
            // match "b". Trailing empty entries are dropped by Pattern.split. A null usersString
            // holds no users.
            if (usersString == null) {
                return false
            }
            // Matching uses Kotlin ==, which is exact and case-sensitive equality, so a null
            // primaryEmail never matches any of the non-null split entries. Example: "t0,a@x"
            // matches "a@x" but not "A@x". The pattern is compiled again on each call.
            val userArray: Array<String> = Pattern.compile(",").split(usersString)
            for (userString in userArray) {
                if (userString == primaryEmail) {
                    return true
                }
            }
            return false
        }

        /**
         * Only the first CustomerEmail in the list is used, even when the profile has more. When
         * ListUtils.isEmpty reports the list empty, null is returned.
         */
        @JvmStatic
        fun readPrimaryEmail(manager: AccountCacheManager, customerProfile: CustomerProfile, point: JoinPoint?): String? {
            val emailList: List<CustomerEmail>? = customerProfile.email
            if (!ListUtils.isEmpty(emailList)) {
                return emailList!![0].emailAddress
            }
            return null
        }

        /**
         * Reads the comma-separated first-login list, which is null when it has never been stored.
         */
        @JvmStatic
        fun readFirstLogin(manager: AccountCacheManager, point: JoinPoint?): String? {
            return DataSourceHelper.getLocalCacheManagerDataSource().getString("PREF_FIRST_LOGIN", null as String?)
        }

        /**
         * Replaces the whole list in one write. Callers that append must read, join and pass back
         * the full string, as updateFirstTimeLoginBody does.
         */
        @JvmStatic
        fun writeFirstLogin(manager: AccountCacheManager, firstLoginUser: String?, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("PREF_FIRST_LOGIN", firstLoginUser)
        }
    }

    fun setFirstLogin(firstLoginUser: String?) {
        // Puts the argument into the join point, so the value appears as the call's argument in
        // telemetry.
        val point = Factory.makeJP(setFirstLoginJoinPoint, this, this, firstLoginUser)
        aspectSetFirstLogin(this, firstLoginUser, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getFirstLogin(): String? {
        // Not open, so checkAndUpdateFirstTimeLogin reads the list through this exact path even in
        // subclasses.
        val point = Factory.makeJP(getFirstLoginJoinPoint, this, this)
        return aspectGetFirstLogin(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun doesContainUser(usersString: String?, primaryEmail: String?): Boolean {
        // Both strings travel in the join point, and the boxed answer is unboxed on return.
        val point = Factory.makeJP(doesContainUserJoinPoint, this, this, usersString, primaryEmail)
        return Conversions.booleanValue(aspectDoesContainUser(this, usersString, primaryEmail, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun getPrimaryEmail(customerProfile: CustomerProfile): String? {
        // Takes a non-null profile. checkAndUpdateFirstTimeLogin handles null before it reaches
        // this call.
        val point = Factory.makeJP(getPrimaryEmailJoinPoint, this, this, customerProfile)
        return aspectGetPrimaryEmail(this, customerProfile, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun checkAndUpdateFirstTimeLogin(customerProfile: CustomerProfile?, deviceToken: String): Boolean {
        // Returns true when this login counts as the first one for the device and false for a null
        // profile or a repeat login. In every case except a null profile, it also writes the
        // firstTimeLoginUser flag to match the return value.
        val point = Factory.makeJP(checkAndUpdateFirstTimeLoginJoinPoint, this, this, customerProfile, deviceToken)
        return Conversions.booleanValue(aspectCheckAndUpdateFirstTimeLogin(this, customerProfile, deviceToken, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun setPrefSavedSocialNetworkId(socialNetworkId: Int) {
        // The int is boxed with Conversions.intObject, because join point arguments are objects.
        val point = Factory.makeJP(setPrefSavedSocialNetworkIdJoinPoint, this, this, Conversions.intObject(socialNetworkId))
        aspectSetPrefSavedSocialNetworkId(this, socialNetworkId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getPrefSocialNetworkId(): Int {
        // Unboxes the wrapper's Any? result with Conversions.intValue.
        val point = Factory.makeJP(getPrefSocialNetworkIdJoinPoint, this, this)
        return Conversions.intValue(aspectGetPrefSocialNetworkId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isSocialLogin(): Boolean {
        // True only when the saved social network id is greater than zero.
        val point = Factory.makeJP(isSocialLoginJoinPoint, this, this)
        return Conversions.booleanValue(aspectIsSocialLogin(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * This method sets the logged in username
     */
    open fun setLoginUserName(username: String) {
        // Takes a non-null String, although the body functions it reaches accept String?.
        val point = Factory.makeJP(setLoginUserNameJoinPoint, this, this, username)
        aspectSetLoginUserName(this, username, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This method sets the logged in password
     */
    open fun setLoginPassword(password: String) {
        // Builds the join point without an argument list, so the password is not attached to it.
        val point = Factory.makeJP(setLoginPasswordJoinPoint, this, this)
        aspectSetLoginPassword(this, password, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This method gets the logged in UserName
     *
     * @return UserName
     */
    open fun getLoggedInUserName(): String? {
        // Casts the wrapper's Any? result back to String?, which may be null.
        val point = Factory.makeJP(getLoggedInUserNameJoinPoint, this, this)
        return aspectGetLoggedInUserName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * This method gets the logged in password
     *
     * @return password
     */
    open fun getLoginPassword(): String? {
        // Returns the value from the data source's dedicated getter, cast back to String?.
        val point = Factory.makeJP(getLoginPasswordJoinPoint, this, this)
        return aspectGetLoginPassword(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * This method returns the social media identifier of the saved info
     *
     * @return Social media identifier
     */
    open fun getSocialIdentifier(): String? {
        // Reads the value stored by setSocialIdentifier, or null when it was never set.
        val point = Factory.makeJP(getSocialIdentifierJoinPoint, this, this)
        return aspectGetSocialIdentifier(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * This method setups the social identifier to be used later
     */
    open fun setSocialIdentifier(socialIdentifier: String) {
        // The identifier is included in the join point arguments before it is written under
        // SOCIAL_USER_ID.
        val point = Factory.makeJP(setSocialIdentifierJoinPoint, this, this, socialIdentifier)
        aspectSetSocialIdentifier(this, socialIdentifier, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This method setups the social auth token to be used later
     */
    open fun setSocialAuthToken(socialAuthToken: String) {
        // Builds the join point without an argument list, so the token is not attached to it.
        val point = Factory.makeJP(setSocialAuthTokenJoinPoint, this, this)
        aspectSetSocialAuthToken(this, socialAuthToken, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setSocialLoginExecutedPostUpgrade(socialLoginExecutedPostUpgrade: Boolean) {
        // The Boolean is boxed with Conversions.booleanObject for the join point argument list.
        val point = Factory.makeJP(setSocialLoginExecutedPostUpgradeJoinPoint, this, this, Conversions.booleanObject(socialLoginExecutedPostUpgrade))
        aspectSetSocialLoginExecutedPostUpgrade(this, socialLoginExecutedPostUpgrade, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isSocialLoginExecutedPostUpgrade(): Boolean {
        // Unboxes the stored flag. It is false until setSocialLoginExecutedPostUpgrade(true) has
        // been called.
        val point = Factory.makeJP(isSocialLoginExecutedPostUpgradeJoinPoint, this, this)
        return Conversions.booleanValue(aspectIsSocialLoginExecutedPostUpgrade(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
}
