/*
 * Maps screen-name strings to the Activity class to launch for them, and reports each lookup to
 * the telemetry manager. Each getter builds an AspectJ join point from a companion static part and
 * passes it to an around function, which resolves the class first and then logs it if a telemetry
 * manager is available. Resolution has two stages: resolveActivityClass handles a few names itself
 * and hands every other name to getClassExtendedTwo, whose table ends in SplashActivity. The
 * companion init block fills the static parts before any getter can use them.
 */
package com.ralnotra.app.core

import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.app.aet.activities.AETSweepsActivity
import com.ralnotra.app.aet.activities.AETTOTWWebViewActivity
import com.ralnotra.app.aet.activities.AETCalendarActivity
import com.ralnotra.app.aet.activities.AETPollActivity
import com.ralnotra.app.aet.activities.AETTriviaActivity
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.bonus.ui.BonusDealListActivity
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.LoyaltyProgramBenefitsActivity
import com.ralnotra.mcdcoreapp.about.activity.AboutActivity
import com.ralnotra.mcdcoreapp.common.activity.CvvActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helpcenter.HelpCenterActivity
import com.ralnotra.mcdcoreapp.helper.interfaces.ActivityFactory
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.activity.IDAtCODQRCodeActivity
import com.ralnotra.offer.monopolygaming.MonopolyLandingActivity
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity
import com.ralnotra.restaurant.activity.OrderSentMapActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Instances hold no state, because the tables and join-point metadata live in the companion, so
 * the single instance CoreHelper registers through DataSourceHelper.setActivityFactory serves
 * every lookup.
 */
open class ActivityFactoryImplementation : ActivityFactory {

    /**
     * The join point records this instance as both this and target, with the screen name as its
     * argument, so telemetry sees which name was requested; the ProceedingJoinPoint cast works
     * because the AspectJ runtime's join point class implements that interface.
     */
    override fun getActivityClass(screenName: String): Class<*>? {
        val jointPoint = Factory.makeJP(activityClassStaticPart, this, this, screenName)
        return aroundGetActivityClass(this, screenName, jointPoint, AspectLogging.getInstance(), jointPoint as ProceedingJoinPoint) as Class<*>?
    }

    /**
     * Also reached from resolveActivityClass for HOME and LOYALTYENROLLMENT, so such a lookup
     * writes two telemetry records: this inner one first, then the outer one for getActivityClass.
     */
    fun getHomeClass(): Class<*>? {
        val jointPoint = Factory.makeJP(homeClassStaticPart, this, this)
        return aroundGetHomeClass(this, jointPoint, AspectLogging.getInstance(), jointPoint as ProceedingJoinPoint) as Class<*>?
    }

    /**
     * Within this file, only resolveActivityClass's else branch calls this. Example:
     * getActivityClass("DEALS") falls through to here, resolves DealsActivity and logs it, and the
     * outer call then logs DealsActivity a second time.
     */
    fun getClassExtendedTwo(screenName: String): Class<*>? {
        val jointPointObj = Factory.makeJP(classExtendedTwoStaticPart, this, this, screenName)
        return aroundGetClassExtendedTwo(this, screenName, jointPointObj, AspectLogging.getInstance(), jointPointObj as ProceedingJoinPoint) as Class<*>?
    }

    companion object {

        // Join point metadata passed to the telemetry advice
        @JvmField
        var activityClassStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var homeClassStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var classExtendedTwoStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // The signatures built here are descriptive metadata for telemetry only; they do not
            // decide which code runs, because each getter calls its around function directly.
            val factory = Factory("ActivityFactoryImplementation.java", ActivityFactoryImplementation::class.java)
            activityClassStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClass", "com.ralnotra.app.core.ActivityFactoryImplementation", "java.lang.String", "type", "", "java.lang.Class"), 30)
            homeClassStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHomeClass", "com.ralnotra.app.core.ActivityFactoryImplementation", "", "", "", "java.lang.Class"), 62)
            classExtendedTwoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getClassExtendedTwo", "com.ralnotra.app.core.ActivityFactoryImplementation", "java.lang.String", "type", "", "java.lang.Class"), 77)
        }

        /**
         * The class is resolved before the telemetry manager is fetched, so an exception during
         * resolution reaches the caller and nothing is logged; with no manager the class is still
         * returned, and the logged value is always the returned one.
         */
        @JvmStatic
        fun aroundGetClassExtendedTwo(implementation: ActivityFactoryImplementation, screenName: String, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val newCls = resolveClassExtendedTwo(implementation, screenName, joinPoint)
            val gtmManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtmManager != null) {
                gtmManager.logExecution(joinPoint, 0L, 0L, newCls)
            }
            return newCls
        }

        /**
         * For names handled by a nested getter, that getter has already written its own record by
         * the time this outer record is written.
         */
        @JvmStatic
        fun aroundGetActivityClass(implementation: ActivityFactoryImplementation, screenName: String, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val activityClass = resolveActivityClass(implementation, screenName, joinPoint)
            val gtmManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtmManager != null) {
                gtmManager.logExecution(joinPoint, 0L, 0L, activityClass)
            }
            return activityClass
        }

        /**
         * resolveHomeClass never yields null, so the value logged and returned here is always a
         * class.
         */
        @JvmStatic
        fun aroundGetHomeClass(implementation: ActivityFactoryImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val cls = resolveHomeClass(implementation, joinPoint)
            val gtmManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtmManager != null) {
                gtmManager.logExecution(joinPoint, 0L, 0L, cls)
            }
            return cls
        }

        /**
         * First-stage lookup. Matching is exact and case-sensitive, so "home" is not HOME; it goes
         * to getClassExtendedTwo and ends as SplashActivity.
         */
        @JvmStatic
        fun resolveActivityClass(implementation: ActivityFactoryImplementation, screenName: String, point: JoinPoint?): Class<*>? {
            // The two delivery names ask the route helper held by DataSourceHelper and return
            // whatever it gives, so they depend on CoreHelper.registerInteractors having installed
            // DeliveryRouteHelper.
            return when (screenName) {
                "HOME", "LOYALTYENROLLMENT" -> implementation.getHomeClass()
                "FEEDBACK" -> FeedbackActivity::class.java
                "REGISTRATION_LANDING", "REGISTER" -> LoginRegistrationTabActivity::class.java
                "ABOUT" -> AboutActivity::class.java
                "DELIVERY" -> DataSourceHelper.getRouteHelper().handleRoute()
                "UBER_ADDRESS_ENTRY" -> DataSourceHelper.getRouteHelper().handleOneAppDeliveryRoute()
                else -> implementation.getClassExtendedTwo(screenName)
            }
        }

        /**
         * Prefers the class supplied by the registered home dashboard helper and falls back to
         * HomeDashboardActivity when that class is null.
         */
        @JvmStatic
        fun resolveHomeClass(implementation: ActivityFactoryImplementation, point: JoinPoint?): Class<*>? {
            val homeDashboardClass = DataSourceHelper.getHomeDashboardHelper().getHomeDashboardClass()
            // Example: if the helper returns null the result is HomeDashboardActivity; if it
            // returns a custom dashboard class, that class is used unchanged.
            return homeDashboardClass ?: HomeDashboardActivity::class.java
        }

        /**
         * Several names share a target, e.g. ORDER and START_ORDER both give OrderActivity.
         * Unlisted names, an empty string included, give SplashActivity, so the result is never
         * null. A direct call with a first-stage name such as FEEDBACK also yields SplashActivity,
         * because this table does not list it.
         */
        @JvmStatic
        fun resolveClassExtendedTwo(implementation: ActivityFactoryImplementation, screenName: String, point: JoinPoint?): Class<*>? {
            return when (screenName) {
                "CVV" -> CvvActivity::class.java
                "SPLASH" -> SplashActivity::class.java
                "DEEP_LINK_ROUTER" -> DeepLinkRouter::class.java
                "ORDER_SENT_MAP" -> OrderSentMapActivity::class.java
                "ORDER_MULTI_STORE_SELECTION" -> OrderMultiStoreListSelectionActivity::class.java
                "ORDER", "START_ORDER" -> OrderActivity::class.java
                "HELP_CENTER" -> HelpCenterActivity::class.java
                "RECENTFAVES", "RECENTORDER", "FAVORITEPRODUCTS" -> RecentAndFavActivity::class.java
                "DEALS", "DEAL", "DEALSTOBAG", "DEALSREFRESH" -> DealsActivity::class.java
                "LOYALTYDASHBOARD" -> DealsLoyaltyDashboardActivity::class.java
                "LOYALTYPROGRAMBENEFITS" -> LoyaltyProgramBenefitsActivity::class.java
                "BONUS_DEALS" -> BonusDealListActivity::class.java
                "AETSCANNER" -> AETSweepsActivity::class.java
                "GAMINGSCANNER" -> MonopolyLandingActivity::class.java
                "ARCH_PASS" -> IDAtCODQRCodeActivity::class.java
                "MORE" -> MoreLandingActivity::class.java
                "AET_SWEEPS_ACTIVITY" -> AETSweepsActivity::class.java
                "AET_TOTW_ACTIVITY" -> AETTOTWWebViewActivity::class.java
                "AET_TRIVIA_ACTIVITY" -> AETTriviaActivity::class.java
                "AET_POLL_ACTIVITY" -> AETPollActivity::class.java
                "AET_CALENDAR_ACTIVITY" -> AETCalendarActivity::class.java
                "CAMPAIGN" -> CampaignActivity::class.java
                else -> SplashActivity::class.java
            }
        }
    }

}
