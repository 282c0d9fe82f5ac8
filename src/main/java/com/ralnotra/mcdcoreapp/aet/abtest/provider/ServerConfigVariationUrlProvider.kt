/*
 * Looks up content URLs (DLC file, marketing tile, splash, hero) for a given variation in the app
 * configuration, keyed by variation and device language. Each public getter builds an AspectJ
 * JoinPoint from a static part prepared once in the companion and hands it to a matching around
 * function. That function runs a lookup helper, reports the result to GTManager telemetry when a
 * manager is available, and returns the result unchanged. Each helper tries a variation-specific
 * key first, then a shared default key. The only shared state is the set of static join point
 * parts, which must be assigned before any getter runs.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

import com.ralnotra.aop.AspectLogging
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * None of the VariationUrlProvider overrides here computes a URL itself; each delegates to a
 * companion function, so the telemetry step wraps every lookup.
 */
open class ServerConfigVariationUrlProvider : VariationUrlProvider {
    override fun getDlcFileURL(variation: String?): String? {
        // The JoinPoint carries the static part for getDlcFileURL, this as both this and target,
        // and the variation as its single argument, so telemetry can report which call and
        // argument produced the URL.
        val join = Factory.makeJP(
            dlcFileURLJoinPoint,
            this,
            this,
            variation
        )
        // The value is returned exactly as dlcFileURL produced it, so a null from the
        // configuration reaches the caller unchanged.
        return ServerConfigVariationUrlProvider.aroundDlcFileURL(
            this, variation, join, AspectLogging.getInstance(), join as ProceedingJoinPoint
        ) as String?
    }

    /**
     * This follows the same pattern as getDlcFileURL, but the lookup runs homePromosURL, so the
     * configuration keys use the homePromos segment.
     */
    override fun getMarketingTileURL(variation: String?): String? {
        val join = Factory.makeJP(
            marketingTileURLJoinPoint,
            this,
            this,
            variation
        )
        return ServerConfigVariationUrlProvider.aroundMarketingTileURL(
            this, variation, join, AspectLogging.getInstance(), join as ProceedingJoinPoint
        ) as String?
    }

    /**
     * This is resolved by immersiveCampaignURL, which reads keys under the immersiveCampaign
     * segment.
     */
    override fun getSplashURL(variation: String?): String? {
        val join = Factory.makeJP(
            splashURLJoinPoint,
            this,
            this,
            variation
        )
        return ServerConfigVariationUrlProvider.aroundSplashURL(
            this, variation, join, AspectLogging.getInstance(), join as ProceedingJoinPoint
        ) as String?
    }

    /**
     * This is resolved by homeHeroItemURL, which reads keys under the homeHeroItem segment.
     */
    override fun getHeroURL(variation: String?): String? {
        val join = Factory.makeJP(
            heroURLJoinPoint,
            this,
            this,
            variation
        )
        return ServerConfigVariationUrlProvider.aroundHeroURL(
            this, variation, join, AspectLogging.getInstance(), join as ProceedingJoinPoint
        ) as String?
    }

    /**
     * This is open, so a subclass can supply another language, and every lookup helper calls
     * provider.getLanguage(), so an override changes every key built here. Without an override,
     * each call also goes through aroundLanguage, so one URL lookup reports two executions: the
     * language and the URL.
     */
    open fun getLanguage(): String? {
        val join = Factory.makeJP(
            languageJoinPoint,
            this,
            this
        )
        return ServerConfigVariationUrlProvider.aroundLanguage(
            this, join, AspectLogging.getInstance(), join as ProceedingJoinPoint
        ) as String?
    }

    companion object {
        /**
         * These static descriptions of the intercepted methods are lateinit because initJoinPoints
         * sets them; a getter that ran before they were assigned would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var splashURLJoinPoint: JoinPoint.StaticPart
        lateinit var heroURLJoinPoint: JoinPoint.StaticPart
        lateinit var marketingTileURLJoinPoint: JoinPoint.StaticPart
        lateinit var dlcFileURLJoinPoint: JoinPoint.StaticPart
        lateinit var languageJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialized, which fills every lateinit part before an
         * instance getter can read it.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory ties every part to this class, and each makeSJP call records a
            // "method-execution" kind plus a signature listing modifiers, name, declaring type,
            // parameter types and names, exceptions and return type.
            val factory = Factory("ServerConfigVariationUrlProvider.java", ServerConfigVariationUrlProvider::class.java)
            splashURLJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getSplashURL",
                    "com.ralnotra.mcdcoreapp.aet.abtest.provider.ServerConfigVariationUrlProvider",
                    "java.lang.String",
                    "variation",
                    "",
                    "java.lang.String"
                ),
                31
            )
            heroURLJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getHeroURL",
                    "com.ralnotra.mcdcoreapp.aet.abtest.provider.ServerConfigVariationUrlProvider",
                    "java.lang.String",
                    "variation",
                    "",
                    "java.lang.String"
                ),
                50
            )
            marketingTileURLJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getMarketingTileURL",
                    "com.ralnotra.mcdcoreapp.aet.abtest.provider.ServerConfigVariationUrlProvider",
                    "java.lang.String",
                    "variation",
                    "",
                    "java.lang.String"
                ),
                69
            )
            dlcFileURLJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getDlcFileURL",
                    "com.ralnotra.mcdcoreapp.aet.abtest.provider.ServerConfigVariationUrlProvider",
                    "java.lang.String",
                    "variation",
                    "",
                    "java.lang.String"
                ),
                89
            )
            languageJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getLanguage",
                    "com.ralnotra.mcdcoreapp.aet.abtest.provider.ServerConfigVariationUrlProvider",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                111
            )
        }

        @JvmStatic
        fun resolveLanguage(aetVariationUrlProvider: ServerConfigVariationUrlProvider?, joinPoint: JoinPoint?): String {
            // Returns the default locale's language code, for example "fr" for a French locale;
            // nothing is cached, so a change of default locale affects the next lookup.
            return Locale.getDefault().language
        }

        // Runs the original body and reports the result to telemetry
        @JvmStatic
        fun aroundLanguage(
            aetVariationUrlProvider: ServerConfigVariationUrlProvider,
            point: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint
        ): Any? {
            // The language comes directly from resolveLanguage rather than getLanguage, so this
            // function does not re-enter itself.
            val language = resolveLanguage(aetVariationUrlProvider, pjp)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Telemetry is optional: with no manager registered, the language is still
                // returned, just not reported.
                telemetryManager.logExecution(pjp, 0L, 0L, language)
            }
            return language
        }

        @JvmStatic
        fun aroundDlcFileURL(
            provider: ServerConfigVariationUrlProvider, variation: String?,
            point: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint
        ): Any? {
            // Telemetry receives the same URL the caller gets, including null when neither the
            // variation key nor any fallback holds a value.
            val url: String? = dlcFileURL(provider, variation, pjp)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(pjp, 0L, 0L, url)
            }
            return url
        }

        @JvmStatic
        fun aroundMarketingTileURL(
            provider: ServerConfigVariationUrlProvider, variation: String?,
            point: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint
        ): Any? {
            // The marketing tile URL is read from the homePromos keys.
            val url: String? = homePromosURL(provider, variation, pjp)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(pjp, 0L, 0L, url)
            }
            return url
        }

        @JvmStatic
        fun aroundSplashURL(
            provider: ServerConfigVariationUrlProvider, variation: String?,
            point: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint
        ): Any? {
            // The splash URL is read from the immersiveCampaign keys.
            val url: String? = immersiveCampaignURL(provider, variation, pjp)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(pjp, 0L, 0L, url)
            }
            return url
        }

        @JvmStatic
        fun aroundHeroURL(
            provider: ServerConfigVariationUrlProvider, variation: String?,
            point: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint
        ): Any? {
            // The hero URL is read from the homeHeroItem keys.
            val url: String? = homeHeroItemURL(provider, variation, pjp)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(pjp, 0L, 0L, url)
            }
            return url
        }

        // Falls back to the dashboard URL when the variation has no URL of its own
        @JvmStatic
        fun homePromosURL(provider: ServerConfigVariationUrlProvider, variation: String?, point: JoinPoint?): String? {
            val config: AppConfiguration = AppConfigurationManager.getConfiguration()
            val language = provider.getLanguage()
            // For example, variation "B" and language "fr" read
            // "urls.heroes_ab_testing.B.homePromos.fr_url", and a null variation is concatenated
            // as the text "null". The `as String?` cast throws ClassCastException for a non-string
            // value instead of falling back.
            val value = config.getValueForKey("urls.heroes_ab_testing." + variation + ".homePromos." + language + "_url") as String?
            return if (value == null)
                (config.getValueForKey("user_interface_build.home_dashboard.homePromos.url." + language + "_url") as String?)
            else
                value
        }

        @JvmStatic
        fun immersiveCampaignURL(provider: ServerConfigVariationUrlProvider, variation: String?, point: JoinPoint?): String? {
            val config: AppConfiguration = AppConfigurationManager.getConfiguration()
            val language = provider.getLanguage()
            // The same two-step rule applies: for "fr" the fallback key is
            // "user_interface_build.home_dashboard.immersiveCampaign.url.fr_url".
            val value = config.getValueForKey("urls.heroes_ab_testing." + variation + ".immersiveCampaign." + language + "_url") as String?
            return if (value == null)
                (config.getValueForKey("user_interface_build.home_dashboard.immersiveCampaign.url." + language + "_url") as String?)
            else
                value
        }

        @JvmStatic
        fun homeHeroItemURL(provider: ServerConfigVariationUrlProvider, variation: String?, point: JoinPoint?): String? {
            val config: AppConfiguration = AppConfigurationManager.getConfiguration()
            val language = provider.getLanguage()
            // The fallback key here has no ".url." segment: for "fr" it is
            // "user_interface_build.home_dashboard.homeHeroItem.fr_url", unlike the homePromos and
            // immersiveCampaign fallbacks.
            val value = config.getValueForKey("urls.heroes_ab_testing." + variation + ".homeHeroItem." + language + "_url") as String?
            return if (value == null)
                (config.getValueForKey("user_interface_build.home_dashboard.homeHeroItem." + language + "_url") as String?)
            else
                value
        }

        // Falls back to the language's DLC URL, then to the English one
        @JvmStatic
        fun dlcFileURL(provider: ServerConfigVariationUrlProvider, variation: String?, point: JoinPoint?): String? {
            val config: AppConfiguration = AppConfigurationManager.getConfiguration()
            val language = provider.getLanguage()
            // The first choice is the variation's own entry, for example
            // "urls.heroes_ab_testing.B.aet_dlc.fr_url" for variation "B" in French.
            var value = config.getValueForKey("urls.heroes_ab_testing." + variation + ".aet_dlc." + language + "_url") as String?
            if (value == null) {
                val languageSetting = "urls.aet_dlc." + language + "_url"
                // The branch is chosen by hasKey rather than by the value: "urls.aet_dlc.en_url"
                // is read only when the language key is reported absent, for example for "de" with
                // no "urls.aet_dlc.de_url".
                value = if (config.hasKey(languageSetting)) {
                    config.getValueForKey(languageSetting) as String?
                } else {
                    config.getValueForKey("urls.aet_dlc.en_url") as String?
                }
            }
            // The result can still be null when the English key is missing too.
            return value
        }
    }
}
