package com.ralnotra.account.util

import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each companion field below is read by advice woven into the matching method, so a method's join
 * point metadata exists only once the static initializer has run.
 */
class AccountAuthenticatorImplementation
    : LocationHelper.OnLoginSuccessListener, SocialLoginCallbackManager, AccountAuthenticationInteractor {

    // The field names and their order must stay as they are, since woven call sites refer to them
    // by name rather than by position.
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_107`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_109`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_110`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_111`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_112`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_113`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_116`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_117`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_119`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_121`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_122`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_124`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_125`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_126`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_127`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_128`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_129`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_13`: JoinPoint.StaticPart? = null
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
        var `ajc$tjp_135`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_136`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_137`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_138`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_139`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_140`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_141`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_142`: JoinPoint.StaticPart? = null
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
        @JvmField
        var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_33`: JoinPoint.StaticPart? = null

        /**
         * Builds the AspectJ join point static parts for the method executions of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given here become the source location reported by every join
            // point made from this factory.
            val factory = Factory("AccountAuthenticatorImplementation.java",
                    AccountAuthenticatorImplementation::class.java)
            // In makeMethodSig, the first argument is an access-flag set written in hex (1 is
            // public, 2 is private, 4 is protected). Parameter types and names are colon-separated
            // and matched by position, an empty exceptions string means none are declared, and the
            // last argument of makeSJP is the source line.
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.app.Activity:com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView:com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback",
                    "context:accountAuthenticationView:listener", "", "void"), 207)
            // Parameter types "boolean:java.lang.String" pair with names "login:className" by
            // position. If the count on either side changes, the other must change with it.
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "registerViaSocialChannel",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "boolean:java.lang.String",
                    "login:className", "", "void"), 224)
            // The field number is only a label and does not follow the source line order. Here
            // tjp_10 points to line 395, while tjp_100 points to line 2491.
            `ajc$tjp_10` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIMagicLinkCallback", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback", "magicLinkCallback", "", "void"), 395)
            `ajc$tjp_100` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processRegistrationMaxLimit",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2491)
            `ajc$tjp_101` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processRegistrationBasedOnLimitCount",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "socialNetworkID:token:userID:email:firstName:lastName", "", "void"), 2512)
            `ajc$tjp_102` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "locationEvent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo",
                    "locationEventInfo", "", "io.reactivex.Single"), 2534)
            `ajc$tjp_103` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "optOutFromSecondaryProcessing",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "profile", "", "void"), 2540)
            `ajc$tjp_104` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchSSOState", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.SSOState:com.ralnotra.mcdcoreapp.listeners.McDListener",
                    "parameters:asyncListener", "", "void"), 2548)
            `ajc$tjp_105` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateAcceptancePolicies",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2575)
            `ajc$tjp_106` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updatePolicy", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerPolicy:java.lang.String:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "policy:updatedPolicyVersion:customerProfile", "", "void"), 2610)
            `ajc$tjp_107` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltySubscriptionDataGDPR",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 2640)
            `ajc$tjp_108` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addSubscriptionId", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile:java.lang.String:java.lang.String",
                    "customerProfile:subscriptionId:indicator", "", "void"), 2664)
            `ajc$tjp_109` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isPresentGDPR", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"),
                    2677)
            `ajc$tjp_11` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "doDefaultLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:boolean:java.lang.String",
                    "loginInfo:isAutoLogin:loginType", "", "void"), 404)
            `ajc$tjp_110` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltySubscriptionData",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 2702)
            `ajc$tjp_111` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sendUpdatedCustomerProfile",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile:boolean",
                    "customerProfile:isUserPreviousLoyaltyEnabled", "", "void"), 2747)
            `ajc$tjp_112` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkIfUserLoyaltyEnabledByAppUpgrade",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "isUserPreviousLoyaltyEnabled:customerProfile", "", "void"), 2794)
            `ajc$tjp_113` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isUserLoyaltyMember", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"),
                    2826)
            `ajc$tjp_114` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPresent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"),
                    2844)
            `ajc$tjp_115` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchSocialUserResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.social.model.SocialLoginResponse", "userInfo", "", "void"), 2865)
            `ajc$tjp_116` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchSocialUserInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback",
                    "className:emailIdentityCallback", "", "void"), 2887)
            `ajc$tjp_117` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "com.ralnotra.account.social.model.SocialLoginResponse"), 2908)
            `ajc$tjp_118` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showActivationResendVerificationDialog",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:com.ralnotra.account.listener.ActivateAndSignInCallback:boolean:java.lang.String",
                    "email:magicLinkCode:activateAndSignInCallback:showDialog:credentialType", "", "void"), 2922)
            `ajc$tjp_119` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDeepLinkIntent", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "android.content.Intent"), 2936)
            `ajc$tjp_12` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "doEmailIdentity", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo:com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback:java.lang.String",
                    "emailIdentityInfo:emailIdentityCallback:emailId", "", "void"), 419)
            `ajc$tjp_120` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDeepLinkIntent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.content.Intent", "deepLinkIntent", "", "void"), 2940)
            `ajc$tjp_121` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTermsAndConditionsAcceptanceListener",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.fragment.TermsAndConditionsFragment\$TermsAndConditionsAcceptanceListener:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$LoginType",
                    "listener:fromLoginType", "", "void"), 2952)
            // Flags 100a are private, static and synthetic (0x1000 | 0x8 | 0x2), the form lambda
            // bodies take. The declared exception here is java.lang.Exception.
            `ajc$tjp_122` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("100a", "lambda\$performLogout\$2",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.Boolean:java.lang.Throwable", "ignore:throwable", "java.lang.Exception", "void"), 2447)
            // This lambda, from the same logout chain, starts one line earlier (2446) than tjp_122
            // (2447), although its field number is higher.
            `ajc$tjp_123` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("100a", "lambda\$performLogout\$1",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.Boolean", "aBoolean",
                    "java.lang.Exception", "io.reactivex.SingleSource"), 2446)
            // Flags 1002 are private and synthetic without static, so this lambda is an instance
            // method and receives the enclosing object.
            `ajc$tjp_124` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$doSocialRegistrationExtended\$0",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "java.lang.Exception", "void"), 1380)
            // Flags 1008 are static and synthetic. The access$NNN accessors take the outer
            // instance as x0, and all of them report line 154.
            `ajc$tjp_125` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView"), 154)
            `ajc$tjp_126` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:int:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo",
                    "x0:x1:x2", "", "void"), 154)
            `ajc$tjp_127` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback"), 154)
            `ajc$tjp_128` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int",
                    "x0:x1:x2:x3", "", "void"), 154)
            // An accessor whose name ends in 02 takes the instance and a new value and returns a
            // boolean, so it has the shape of a field setter that yields the stored value.
            `ajc$tjp_129` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$402", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:boolean", "x0:x1", "", "boolean"), 154)
            `ajc$tjp_13` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "authenticate", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo", "parameters", "", "void"),
                    447)
            `ajc$tjp_130` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$500", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback"), 154)
            `ajc$tjp_131` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$600", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:double:double", "x0:x1:x2", "", "void"),
                    154)
            `ajc$tjp_132` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$700", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_133` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$800", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.core.McDException",
                    "x0:x1", "", "void"), 154)
            `ajc$tjp_134` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$900", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "boolean"), 154)
            `ajc$tjp_135` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_136` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1100", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_137` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1200", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.account.subscriptions.GDPRPresenter"), 154)
            `ajc$tjp_138` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1300", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            // This has the same setter shape as access$402, taking the instance and a boolean and
            // returning a boolean.
            `ajc$tjp_139` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1402", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:boolean", "x0:x1", "", "boolean"), 154)
            `ajc$tjp_14` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int", "parameters:channelId",
                    "", "void"), 457)
            `ajc$tjp_140` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1500", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:boolean", "x0:x1", "", "void"), 154)
            `ajc$tjp_141` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1600", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:int:java.lang.String:java.lang.String",
                    "x0:x1:x2:x3", "", "void"), 154)
            `ajc$tjp_142` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1700", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "x0:x1", "", "boolean"), 154)
            `ajc$tjp_143` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1800", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "x0:x1", "", "void"), 154)
            `ajc$tjp_144` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1900", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "boolean"), 154)
            `ajc$tjp_145` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$2000", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.account.network.model.CustomerProfile:boolean",
                    "x0:x1:x2", "", "void"), 154)
            `ajc$tjp_146` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$2100", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.account.fragment.TermsAndConditionsFragment\$TermsAndConditionsAcceptanceListener"), 154)
            `ajc$tjp_147` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$2200", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$LoginType"), 154)
            `ajc$tjp_15` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doMagicLinkLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String", "magicLinkCode", "", "void"), 493)
            // The parameter order is int first, then LoginInfo, which is the reverse of tjp_126,
            // so names and types must be kept aligned when editing either one.
            `ajc$tjp_16` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSuccessfulLoginResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo",
                    "socialProviderId:parameters", "", "void"), 524)
            `ajc$tjp_17` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchOffers", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 575)
            `ajc$tjp_18` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "locationObserver", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 587)
            `ajc$tjp_19` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getDeals", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "double:double", "latitude:longitude", "", "void"), 610)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLoginSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.social.model.SocialLoginResponse", "details", "", "void"), 250)
            `ajc$tjp_20` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "authenticationErrorHandler",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int",
                    "exception:parameters:channelId", "", "void"), 643)
            `ajc$tjp_21` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchLoginRegistrationTab",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "int", "errorCode", "", "void"), 732)
            `ajc$tjp_22` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSocialProfileNotExistError",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:com.ralnotra.androidsdk.core.McDException", "channelId:exception", "", "void"), 752)
            `ajc$tjp_23` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showAuthenticationErrorMessage",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 764)
            `ajc$tjp_24` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showIncorrectLogInCredentialsMessage",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException:int", "mcdException:errorCode", "", "void"), 793)
            `ajc$tjp_25` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSocialLoginEmailErrorMessage",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 822)
            `ajc$tjp_26` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSocialUserNonExistedError",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 841)
            `ajc$tjp_27` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleFrozenAccountGDPR",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 864)
            `ajc$tjp_28` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkProfile", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 874)
            `ajc$tjp_29` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkIfMmcKeyPresent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "boolean"), 897)
            `ajc$tjp_3` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int", "errorType", "", "void"), 269)
            `ajc$tjp_30` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkIfMMCUserAutoSubscripeForOfferProgram",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "boolean"), 907)
            `ajc$tjp_31` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkCustomerProfileSubscriptionIds",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 915)
            `ajc$tjp_32` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateCustomerProfileSubscription",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 946)
            `ajc$tjp_33` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showResendVerificationDialog",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:int:int:java.lang.String", "username:title:message:credentialType", "", "void"), 975)
            `ajc$tjp_34` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendVerificationEmail",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.String", "username", "",
                    "void"), 982)
            `ajc$tjp_35` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getResponseResendVerificationSuccess",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.String", "username", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 991)
            `ajc$tjp_36` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleResendVerificationFailureResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1027)
            `ajc$tjp_37` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendActivateAndSignInEmail",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:java.lang.String", "username:magicLinkCode:credentialType", "",
                    "void"), 1045)
            `ajc$tjp_38` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleResendVerificationSuccessResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1057)
            // This StaticPart is built but kept in no field, so the signature is registered while
            // nothing afterwards holds the result.
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showVerifyNotification",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo:java.lang.String", "telemetryData:username", "",
                    "void"), 1092)
            `ajc$tjp_4` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String", "errorMsg", "", "void"), 290)
            `ajc$tjp_40` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateToLoginScreen", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String", "errorMessage", "", "void"), 1113)
            `ajc$tjp_41` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onLoginSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1120)
            `ajc$tjp_42` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "invalidateTermsAndConditionsValidator",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1153)
            `ajc$tjp_43` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doNotGatedFlow", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1163)
            `ajc$tjp_44` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doGatedFlow", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 1187)
            `ajc$tjp_45` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchDealActivity", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1268)
            `ajc$tjp_46` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchAccountIntent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1289)
            `ajc$tjp_47` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchOrderActivity", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1315)
            `ajc$tjp_48` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doSocialRegistration", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "socialNetworkID:token:userID:email:firstName:lastName", "", "void"), 1346)
            `ajc$tjp_49` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doSocialRegistrationExtended",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "socialNetworkID:token:userID:email:firstName:lastName", "", "void"), 1363)
            `ajc$tjp_5` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showErrorMessege", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:com.ralnotra.mcduikit.widget.util.AlertType", "errorMsg:type", "", "void"), 309)
            `ajc$tjp_50` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateLoyalty1836GdprSubscriptions",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:boolean:boolean",
                    "registrationInfo:isEmailSubscribed:isGDPRPersonal", "", "void"), 1431)
            `ajc$tjp_51` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateSingleLoyaltyGdprSubscriptions",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:boolean:boolean",
                    "registrationInfo:isLoyaltyOptedIn:isEmailSubscribed", "", "void"), 1447)
            `ajc$tjp_52` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "socialRegistrationOnServer",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:int:java.lang.String:java.lang.String:boolean",
                    "registrationInfo:socialNetworkID:userID:idpToken:isLoyaltyOptedIn", "", "void"), 1458)
            `ajc$tjp_53` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "captureLoyaltyBeacon", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1517)
            `ajc$tjp_54` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initiateSocialLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String", "socialNetworkID:userID:idpToken", "", "void"), 1538)
            `ajc$tjp_55` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getSocialLoginRequest", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String", "socialNetworkID:userID:idpToken", "",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo"), 1587)
            `ajc$tjp_56` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getTraditionalLoginRequest",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.String:java.lang.String",
                    "userName:password", "", "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo"),
                    1606)
            `ajc$tjp_57` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "successfulRegistration",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "", "void"), 1622)
            `ajc$tjp_58` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "successfulNewRegistrationFlow",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "", "boolean"), 1690)
            `ajc$tjp_59` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "captureAnalyticsOnRegisterSuccess",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "", "void"), 1741)
            // Three login overloads (tjp_6, tjp_7, tjp_8) differ only by parameter list. The
            // parameter type string is what tells their join points apart.
            `ajc$tjp_6` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "login", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String", "username:password", "", "void"), 328)
            `ajc$tjp_60` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityResult", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1798)
            `ajc$tjp_61` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onActivityResultExtended",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "int", "requestCode", "", "void"),
                    1824)
            `ajc$tjp_62` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleSocialLoginRegistration",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "boolean:android.content.Intent",
                    "isLogin:data", "", "void"), 1841)
            `ajc$tjp_63` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchDealActivityIfLogin",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1856)
            `ajc$tjp_64` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "manageLocationRequest", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1863)
            `ajc$tjp_65` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initializePush", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1886)
            `ajc$tjp_66` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "continueRegistration", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.content.Intent", "data", "", "void"), 1896)
            `ajc$tjp_67` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateCCPASubscriptions",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:boolean:boolean",
                    "registrationInfo:isChecked:isCcpaOptIn", "", "void"), 1917)
            `ajc$tjp_68` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "cleanUp", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "",
                    "void"), 1925)
            `ajc$tjp_69` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleOneFinalStepActivity",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1943)
            `ajc$tjp_7` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "login", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:boolean:java.lang.String",
                    "username:password:loginCallback:isAutoLogin:loginType", "", "void"), 343)
            // Array types use JVM descriptor form: "[Ljava.lang.String;" is String[] and "[I" is
            // int[].
            `ajc$tjp_70` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRequestPermissionsResult",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults", "", "void"), 1950)
            `ajc$tjp_71` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "callLoginSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1962)
            `ajc$tjp_72` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleFinalStepDialogue",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1967)
            `ajc$tjp_73` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showLoginFinalStep", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "isRestaurantAvailable", "", "void"), 1973)
            `ajc$tjp_74` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "restaurantObtained", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1979)
            `ajc$tjp_75` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handlePermissionClick", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1985)
            // As at line 479, the result of this call is discarded. Its flag 4 marks a protected
            // method.
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "isAutoLoginPerformed", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "boolean"), 1990)
            `ajc$tjp_77` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAutoLoginPerformed", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "autoLoginPerformed", "", "void"), 1995)
            `ajc$tjp_78` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setAutoLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "isAutoLogin", "", "void"), 1999)
            `ajc$tjp_79` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleFailureResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int",
                    "exception:loginInfo:channelId", "", "void"), 2007)
            `ajc$tjp_8` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "login", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:java.lang.String:boolean",
                    "username:password:loginCallback:deepLinkHostName:isNavFromDeepLink", "", "void"), 360)
            `ajc$tjp_80` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSuccessfulResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 2040)
            `ajc$tjp_81` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "trackAnalyticsForLoginSuccess",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 2073)
            `ajc$tjp_82` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "trackLoyaltyGDPRONSpecificBeacon",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2168)
            `ajc$tjp_83` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchCustomerProfile", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int", "parameters:channelId",
                    "", "void"), 2190)
            `ajc$tjp_84` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isLoyaltyMember", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "boolean"), 2226)
            `ajc$tjp_85` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "finishLoginSuccessfully",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2245)
            `ajc$tjp_86` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkAndUpdateTabs", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 2309)
            `ajc$tjp_87` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "launchTandCWindow", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$LoginType", "type", "", "void"), 2320)
            `ajc$tjp_88` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEmailPhone", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "com.ralnotra.mcduikit.widget.McDEditText"), 2343)
            `ajc$tjp_89` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEmailPhone", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcduikit.widget.McDEditText", "editText", "", "void"), 2352)
            `ajc$tjp_9` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "magicLinkLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:java.lang.String:boolean:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback",
                    "loginCallback:deepLinkHostName:isNavFromDeepLink:magicLinkCode:magicLinkCallback", "", "void"), 379)
            `ajc$tjp_90` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isActivityAlive", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "boolean"), 2361)
            `ajc$tjp_91` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getActivity", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "android.app.Activity"), 2371)
            `ajc$tjp_92` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "logoutUser", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "io.reactivex.Single"), 2379)
            `ajc$tjp_93` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetAuthTokenInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "io.reactivex.Single"), 2411)
            `ajc$tjp_94` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "resetAuthInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 2415)
            `ajc$tjp_95` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clearAllData", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "authResetNeeded", "", "void"), 2420)
            `ajc$tjp_96` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "performLogout", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "io.reactivex.Single"), 2443)
            `ajc$tjp_97` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "subscribeBroadcastReceiver",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.content.BroadcastReceiver:boolean", "freezeBroadCastReceiver:isSubscribed", "", "void"), 2452)
            // The result of this call is also not stored, unlike the calls around it.
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fireEventQ", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 2471)
            `ajc$tjp_99` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "disposeObservers", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 2482)
        }
    }
}
