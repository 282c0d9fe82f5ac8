/*
 * Sets up the Android process for the app. onCreate seeds the "com.mcd" shared preferences,
 * initializes core helpers and the legacy SDK, and then loads layered JSON configuration. That
 * configuration decides which optional services start: telemetry, the Akamai bot manager,
 * Apptentive, Salesforce Marketing Cloud push, ACS and Phrase over-the-air strings.
 * loadConfigurationData needs the preferences opened first, because its migration step
 * dereferences them, and it ends by choosing providers from the merged configuration. Adobe push
 * setup runs on a one-shot WorkerThread that clears itself; onTrimMemory maps memory levels to
 * background work, memory analytics and analytics flushing.
 */
package com.ralnotra.app.application

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.core.util.Pair
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.akamai.botman.CYFMonitor
import com.apptentive.android.sdk.Apptentive
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.account.push.module.CloudPushHelper
import com.ralnotra.account.push.module.ICloudPush
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.app.AutoLoadedConfigurations
import com.ralnotra.app.R
import com.ralnotra.app.aet.common.AppConstants
import com.ralnotra.app.campaigns.repository.UpdateJsonRepository
import com.ralnotra.app.core.CoreHelper
import com.ralnotra.app.push.AdobePushImpl
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.util.HomeHelper
import com.ralnotra.mcdcoreapp.analytics.kochava.Analytics
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.notification.FirebaseHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserver
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.mcdcoreapp.core.RepositoryHelper
import com.ralnotra.mcdcoreapp.performanalytics.ACSWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.order.util.StoreHelper
import com.newrelic.agent.android.instrumentation.SkipTrace
import com.phrase.android.sdk.Phrase
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.Locale
import java.util.Random
import org.json.JSONException
import org.json.JSONObject
import com.ralnotra.sdk.services.notifications.NotificationCenter
import com.ralnotra.sdk.utils.RonaldDataManager

/**
 * This class handles foreground/background events of the app and manages the push container.
 * It is also responsible for triggering the push container initialization during the app initialization.
 */
class McDMarketApplication : MultiDexApplication() {

    /**
     * Created in loadConfigurationData only to run initAdobePush; that task clears and nulls it,
     * so it is non-null only from the post until the task finishes.
     */
    private var workerThread: WorkerThread? = null
    /**
     * Opened in onCreate before loadConfigurationData runs; the migration step there uses !! on
     * it, so calling loadConfigurationData earlier would throw.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Used only by the in-app message listener as an alternating gate: a blocked message sets it,
     * and the next message is shown and resets it.
     */
    var analyticsEnabled = false

    override fun onCreate() {
        // The start time is taken before super.onCreate, so launch timing includes the framework's
        // own application setup.
        PerfConstant.PerformanceLog.setEnabled(false)
        PerfConstant.PerformanceLog.setStartTime(System.currentTimeMillis())
        PerfConstant.PerformanceLog.log("McDMarketApplication:onCreate : before")
        super.onCreate()
        val mcDAppLifecycleObserver = McDAppLifecycleObserver(applicationContext)
        ProcessLifecycleOwner.get().lifecycle.addObserver(mcDAppLifecycleObserver)
        val perfinteractor = PerformanceAnalyticsHelper.getInstance()
        // The applicationOnCreate attribute named here is recorded near the end of onCreate, which
        // brackets the work done in between.
        perfinteractor.startEvent("AppLaunch", ArrayList(Arrays.asList("applicationOnCreate", "launchDuration", "firstMeaningfulInteraction")), false)
        // Installed before anything in this class subscribes to Rx; initAdobePush subscribes later
        // through the worker thread.
        setUpGlobalRxErrorHandler()
        preferences = applicationContext.getSharedPreferences("com.mcd", MODE_PRIVATE)
        // The default market is written only when the stored value is missing or empty, so a
        // market chosen earlier survives restarts.
        if (TextUtils.isEmpty(preferences!!.getString("PREF_SELECTED_MARKET_ID", ""))) {
            preferences!!.edit().putString("PREF_SELECTED_MARKET_ID", getString(R.string.default_market_id)).apply()
        }
        // Unlike the market id, the user-agent version and market name are overwritten on every
        // launch.
        preferences!!.edit().putString("USER_AGENT_APP_VERSION", getString(R.string.user_agent_app_version)).apply()
        preferences!!.edit().putString("MARKET_NAME", "CA").apply()
        RepositoryHelper.initialize(applicationContext)
        ApplicationContext.initialize(applicationContext, false)
        // The legacy SDK (middleware connectors, its configuration asset, local data) needs the
        // context before any of its data sources is used.
        RonaldDataManager.getInstance().initialize(applicationContext)
        NotificationCenter.getInstance(applicationContext)
        // Must come after ApplicationContext and the preferences are set up; the gTel and akamai
        // checks below read the configuration this call merges, so they follow it.
        loadConfigurationData()
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("gTel.enabled")) {
            McDTelemetryManager.initialize(applicationContext)
        }

        //Initialize the Akamai bot manager
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("akamai.enabled")) {
            CYFMonitor.a(this)
        }
        // This flag is set on every process start, so code reading it can tell a fresh process
        // from a resumed one.
        LocalCacheManager.getSharedInstance().putBoolean("APP_RESTARTED", true)
        CoreHelper().initialize()
        registerActivityLifecycleCallbacks(McDActivityCallBacks())

        //Setup default font for app
        applyCustomSerifFont()
        // Only the configured file name is cached here; the file itself is not read.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("FROZEN_BEEF_FILENAME", getString(R.string.frozen_beef_configuration))
        LocationHelper.initDefaultMaxResult()
        PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "applicationOnCreate")
        PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "backgroundTime")
        // Must run before any map view is created, because it deletes a cached data file that the
        // map code would otherwise read.
        fixGoogleMapBug()
        // OTA setup runs whenever getBooleanForKey returns false for ota.disabled.
        val isOtaEnabled = !AppConfigurationManager.getConfiguration().getBooleanForKey("ota.disabled")
        if (isOtaEnabled) {
            // The argument is always true, so only the production token key is read.
            setUpPhraseEnvironmentSecret(true)
            // The locale is chosen by comparing the default locale's display language with its
            // French name. Any other language, for example German, falls to en_CA.
            if (Locale.getDefault().displayLanguage.contentEquals("fran\u00e7ais")) {
                Phrase.b("fr_CA")
            } else {
                Phrase.b("en_CA")
            }
            Phrase.a_5.a("9.4.0")
            Phrase.b()
        }
    }

    override fun attachBaseContext(base: Context) {
        Phrase.a(base)
        super.attachBaseContext(base)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // All three RUNNING levels and UI_HIDDEN mark the app as backgrounded and may show the
        // pickup notification. LOW and CRITICAL also report memory, and UI_HIDDEN also flushes
        // performance analytics. COMPLETE, MODERATE and BACKGROUND only set the
        // MEMORY_STATE_CHANGE cache flag, and any other level is ignored.
        when (level) {
            TRIM_MEMORY_RUNNING_MODERATE -> runOperationsWhenAppInBackground()
            TRIM_MEMORY_RUNNING_LOW -> {
                captureMemoryWarning("Low")
                runOperationsWhenAppInBackground()
            }
            TRIM_MEMORY_RUNNING_CRITICAL -> {
                captureMemoryWarning("Critical")
                runOperationsWhenAppInBackground()
            }
            TRIM_MEMORY_COMPLETE, TRIM_MEMORY_MODERATE, TRIM_MEMORY_BACKGROUND -> LocalCacheManager.getSharedInstance().putBoolean("MEMORY_STATE_CHANGE", true)
            TRIM_MEMORY_UI_HIDDEN -> {
                runOperationsWhenAppInBackground()
                PerfAnalyticsInteractor.getInstance().flushAnalytics()
            }
        }
    }

    /**
     * Replaces the static Typeface.SERIF through reflection, so any view that asks for the serif
     * family gets the light font from assets. If reflection fails, the error is logged and
     * reported and SERIF keeps its system value.
     */
    private fun applyCustomSerifFont() {
        val regular = Typeface.createFromAsset(applicationContext.assets, "fonts/" + getString(R.string.mcd_font_light))
        try {
            val serif = Typeface::class.java.getDeclaredField("SERIF")
            serif.setAccessible(true)
            serif.set(null, regular)
        } catch (e: NoSuchFieldException) {
            McDLog.error(LOG_TAG, e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        } catch (e: IllegalAccessException) {
            McDLog.error(LOG_TAG, e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    private fun captureMemoryWarning(level: String) {
        val data = ArrayMap<String, Any>()
        data["warningLevel"] = level
        val memoryInfo = ActivityManager.MemoryInfo()
        val manager = ApplicationContext.getAppContext().getSystemService(ACTIVITY_SERVICE) as ActivityManager
        manager.getMemoryInfo(memoryInfo)
        // Converts bytes to MB; for example, 536870912 bytes / 1048576 = 512.0.
        val availMem = memoryInfo.availMem / (1024 * 1024).toFloat()
        // Each figure is added only when positive, so the report can carry the level alone.
        if (availMem > 0.0f) {
            data["availableMemMB"] = availMem
        }
        val runtime = Runtime.getRuntime()
        // The heap in use by this process is the JVM's total heap minus its free part, not the
        // device's memory.
        val warningMemUsage = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024).toFloat()
        if (warningMemUsage > 0.0f) {
            data["warningMemUsageMB"] = warningMemUsage
        }
        PerfAnalyticsInteractor.getInstance().reportMemoryWarning(data)
    }

    private fun runOperationsWhenAppInBackground() {
        // The background flag is set before the check, so it is recorded even when no notification
        // is shown.
        AppCoreConstants.setAppInBackground(true)
        if (canShowNotification()) {
            NotificationHelper.getInstance().presentNotification()
        }
    }

    private fun canShowNotification(): Boolean {
        // The checks run left to right and stop at the first false, so the login, order and
        // restaurant helpers are queried only once SDKManager reports that it is initialized.
        return SDKManager.isInitialized() && AccountHelper.isUserLoggedIn() && AppCoreUtils.isUserPickupNotificationEnabled() && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn() && !RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())
    }

    private fun fixGoogleMapBug() {
        // This runs once per install, or until app data is cleared: the "fixed" marker in the
        // google_bug preferences stops later launches from deleting the file again.
        val prefs = getSharedPreferences("google_bug", Context.MODE_PRIVATE)
        if (prefs != null && !prefs.contains("fixed")) {
            File(filesDir, "ZoomTables.data").delete()
            prefs.edit().putBoolean("fixed", true).apply()
        }
    }

    private fun initializeSalesforcePush() {
        MarketingCloudSdk.setLogLevel(2)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        // The application id, token, server URL and mid all come from ServerConfig keys. The mid
        // is cast to String, unlike the others.
        MarketingCloudSdk.init(this, MarketingCloudConfig.builder()
                .setApplicationId(ServerConfig.getSharedInstance().getValueForKey<String?>("salesforce.mc_application_id"))
                .setAccessToken(ServerConfig.getSharedInstance().getValueForKey<String?>("salesforce.mc_access_token"))
                .setMarketingCloudServerUrl(ServerConfig.getSharedInstance().getValueForKey<String?>("salesforce.marketing_cloud_url"))
                .setMid(ServerConfig.getSharedInstance().getValueForKey<Any>("salesforce.mid") as String)
                .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(R.drawable.ic_push_small,
                        NotificationManager.NotificationLaunchIntentProvider { context, notificationMessage ->
                            val requestCode = Random().nextInt()
                            // A fresh random request code is used for each notification.
                            // PendingIntents with the same component and request code would be
                            // merged under FLAG_UPDATE_CURRENT, so each notification keeps its own
                            // target URL.
                            val url = notificationMessage.url()
                            if (TextUtils.isEmpty(url)) {
                                // There is no URL, so just return the SplashActivity intent.
                                PendingIntent.getActivity(context, requestCode, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            } else {
                                // There is a URL available, so route it through DeepLinkRouter.
                                val deepLinkIntent = Intent(context, DeepLinkRouter::class.java)
                                // NEW_TASK is added because the intent may start from outside any
                                // activity.
                                deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                deepLinkIntent.data = Uri.parse(url)
                                PendingIntent.getActivity(context, requestCode, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            }
                        },
                        NotificationManager.NotificationChannelIdProvider { context, notificationMessage -> NotificationManager.createDefaultNotificationChannel(context) }))
                .setUrlHandler(object : UrlHandler {
                    // URLs from Marketing Cloud content open with ACTION_VIEW through the
                    // application context, not through DeepLinkRouter, so whichever app handles
                    // the URL receives it.
                    override fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent? {
                        val requestCode = Random().nextInt()
                        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        return PendingIntent.getActivity(this@McDMarketApplication.applicationContext, requestCode, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                })
                .setAnalyticsEnabled(true)
                .setPiAnalyticsEnabled(true)
                .setUseLegacyPiIdentifier(true)
                .build(this)
        ) { status ->
            when (status.status()) {
                InitializationStatus.Status.FAILED -> {
                    status.unrecoverableException()
                }
                // A Play services error notification is shown only when the SDK reports a
                // locations error and the availability status is one the user can resolve.
                InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY -> {
                    val locationsError = status.locationsError()
                    val availabilityError = status.playServicesStatus()
                    if (locationsError && GoogleApiAvailability.getInstance().isUserResolvableError(availabilityError)) {
                        GoogleApiAvailability.getInstance().showErrorNotification(this, availabilityError)
                    }
                }
                else -> {
                }
            }
        }

        // The callback runs once the SDK is available; it installs the in-app message gate and
        // then passes on the current Firebase token.
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inAppMessageManager.setInAppMessageListener(object : InAppMessageManager.EventListener {
                // Trace: when the flag is false and message "m1" arrives, "m1" is stored as
                // BLOCKED_MESSAGE_ID, the flag becomes true and nothing is shown. The next message
                // is then shown, and the flag resets. A message with an empty id is suppressed
                // without changing the flag.
                override fun shouldShowMessage(inAppMessage: InAppMessage): Boolean {
                    if (this@McDMarketApplication.analyticsEnabled) {
                        this@McDMarketApplication.analyticsEnabled = false
                        return true
                    }
                    val messageID = inAppMessage.id()
                    if (messageID.isNotEmpty()) {
                        ApplicationContext.getAppContext().getSharedPreferences("com.mcd", Context.MODE_PRIVATE)
                                .edit()
                                .putString("BLOCKED_MESSAGE_ID", messageID)
                                .apply()
                        this@McDMarketApplication.analyticsEnabled = true
                    }
                    return false
                }

                override fun didShowMessage(inAppMessage: InAppMessage) {}

                override fun didCloseMessage(inAppMessage: InAppMessage) {}
            })
            // An empty or null token is never sent to Marketing Cloud; the token is set only when
            // Firebase returns a non-empty one.
            FirebaseHelper.getInstance().getCurrentToken { tokenString ->
                if (!AppCoreUtils.isNullOrEmpty(tokenString)) {
                    sdk.pushMessageManager.setPushToken(tokenString)
                }
            }
        }
    }

    private fun initializeConfigData() {
        // user_interface.json is merged last, after everything loadConfigurationData merged, and
        // the provider setup below reads the combined result.
        AppConfigurationManager.getConfiguration().setConfiguration(AppCoreUtils.readJsonFromFile("user_interface.json"))
        // The providers that user_interface(_build) settings choose: energy calculators, product
        // price provider, store address formatter.
        CoreHelper.initEnergyProviders()
        CoreHelper.initProductPriceProviders()
        CoreHelper.initStoreAddressFormatter()
    }

    /**
     * Configuration is merged in this order: build file, server settings, the auto-loaded default,
     * gma_markets_config.json, and finally user_interface.json in initializeConfigData. Services
     * are then started according to flags in ServerConfig and AppConfigurationManager.
     */
    @SkipTrace
    fun loadConfigurationData() {
        var defaultfile = getString(R.string.default_configuration)
        var buildFile = getString(R.string.config_build_file)
        var serverSetting = getString(R.string.config_server_file)
        var appParameter = getString(R.string.default_app_parameter)
        try {
            if (!doesFileExistsInAssets(buildFile)) {
                defaultfile = getString(R.string.default_configuration)
                buildFile = getString(R.string.config_build_file)
                serverSetting = getString(R.string.config_server_file)
                appParameter = getString(R.string.default_app_parameter)
            }
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        val autoLoadedConfigurations = AutoLoadedConfigurations.getSharedInstance()
        // The default configuration is taken from AutoLoadedConfigurations by name, not read from
        // a file.
        val autoLoadedConfiguration = autoLoadedConfigurations.get(defaultfile)
        AppConfigurationManager.getConfiguration().setConfiguration(AppCoreUtils.readJsonFromFile(buildFile))
        AppConfigurationManager.getConfiguration().setConfiguration(AppCoreUtils.readJsonFromFile(serverSetting))
        AppConfigurationManager.getConfiguration().setConfiguration(autoLoadedConfiguration)
        AppConstants.setSelectedAppConfig(appParameter)
        HomeHelper.setAppParameter(appParameter)
        AppConfigurationManager.getConfiguration().setConfiguration(AppCoreUtils.readJsonFromFile("gma_markets_config.json"))
        AppCoreUtils.loadRoutingRules()
        Analytics.getSharedInstance()
        // The same flag gates both Apptentive here and the analytics initialization in
        // initAdobePush.
        val isAnalyticsEnabled = ServerConfig.getSharedInstance().getBooleanForKey("analytics_server.analyticsEnabledKey")
        if (isAnalyticsEnabled) {
            initApptentive()
        }
        if (ServerConfig.getSharedInstance().getBooleanForKey("salesforce.enabled")) {
            initializeSalesforcePush()
        }
        // ACSWrapper is always initialized, but it is started only when it reports itself enabled.
        ACSWrapper.initialize()
        if (ACSWrapper.isEnabled()) {
            ACSWrapper.start(this)
        }
        if (AppCoreUtils.isBonusBookActive()) {
            UpdateJsonRepository.forceNetworkUpdate()
        }

        //Migration
        val versionCode = preferences!!.getInt("PREF_APP_VERSION_CODE", -1)
        if (versionCode != 1572) {
            //FCM Migration
            if (null != preferences && !preferences!!.getBoolean("PREF_FCM_MIGRATION", false)) {
                preferences!!.edit().putBoolean("PREF_FCM_MIGRATION", true).apply()
            }

            // Clear cached app parameters so they are fetched again
            if (!AppCoreUtils.isEmpty(LocalCacheManager.getSharedInstance().getString("PREF_APP_PARAMETERS", null))) {
                LocalCacheManager.getSharedInstance().remove("PREF_APP_PARAMETERS")
                LocalCacheManager.getSharedInstance().remove("PARAMETERS_RECENT_CACHED_TIMESTAMP")
            }
        }
        workerThread = WorkerThread()
        // The Adobe push and analytics setup runs off the main thread; the task ends by clearing
        // this worker thread.
        workerThread!!.post { initAdobePush(isAnalyticsEnabled) }
        try {
            // If the routing file fails to parse, the error is logged and reported, and no
            // deep-link routes are set.
            val deeplinkRouting = AppCoreUtils.readJsonFromFile("dlinkrouting.json")
            val deeplinkRoutingObj = JSONObject(deeplinkRouting)
            DeepLinkRouterObject.getInstance()?.setDeeplinkRoute(deeplinkRoutingObj)
        } catch (e: JSONException) {
            McDLog.error(LOG_TAG, e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

        // Records the name of the default configuration file on the AppLaunch event.
        PerfAnalyticsInteractor.getInstance().updateAttribute("AppLaunch", "selectedConfig", defaultfile)
        initializeConfigData()
    }

    private fun initAdobePush(isAnalyticsEnabled: Boolean) {
        if (isAnalyticsEnabled) {
            // The SDKManager observable is subscribed on the io scheduler and observed on the main
            // thread, so initAnalytics runs on the main thread, and only after SDKManager
            // responds. Errors are logged and reported without retrying.
            SDKManager.getInstance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<Pair<Boolean, McDException>>() {
                override fun onResponse(status: Pair<Boolean, McDException>) {
                    AppCoreUtilsExtended.initAnalytics()
                }

                override fun onError(ex: McDException) {
                    McDLog.error(ex.message)
                    PerfAnalyticsInteractor.getInstance().reportException(ex, null)
                }
            })
        }
        // Cloud push is initialized with the Adobe implementation whatever the analytics flag
        // says.
        CloudPushHelper.initialize(getPushImplementation("Adobe"))
        // The worker thread is cleared from inside its own task, and the field is nulled so that
        // this setup cannot be posted twice through it.
        if (workerThread != null) {
            workerThread!!.clear()
        }
        workerThread = null
    }

    /**
     * Only "Adobe" yields an implementation; any other name logs a trace and returns null.
     */
    private fun getPushImplementation(connectorName: String): ICloudPush? {
        var iCloudPush: ICloudPush? = null
        if (connectorName == "Adobe") {
            iCloudPush = AdobePushImpl()
        } else {
            McDLog.trace("No Push implementation to initialise$connectorName")
        }
        return iCloudPush
    }

    private fun setUpPhraseEnvironmentSecret(isProduction: Boolean) {
        // The flag selects only which token key is read; the distribution id key is the same in
        // both branches.
        if (isProduction) {
            Phrase.a(this,
                    AppConfigurationManager.getConfiguration().getValueForKey<Any>("ota.distributionId") as String,
                    AppConfigurationManager.getConfiguration().getValueForKey<Any>("ota.productionToken") as String)
        } else {
            Phrase.a(this,
                    AppConfigurationManager.getConfiguration().getValueForKey<Any>("ota.distributionId") as String,
                    AppConfigurationManager.getConfiguration().getValueForKey<Any>("ota.developmentToken") as String)
        }
    }

    private fun doesFileExistsInAssets(fileName: String): Boolean {
        var fileExists = false
        // Only the root of the assets folder is listed, so a file in a subfolder such as fonts/ is
        // reported as missing.
        val assets = resources?.assets
        if (assets?.list("") != null) {
            val loadedFiles: List<String?>? = Arrays.asList(*(assets.list("")!!))
            fileExists = loadedFiles?.contains(fileName)!!
        }
        return fileExists
    }

    private fun initApptentive() {
        // Gson's LinkedTreeMap holds JSON numbers as Double, which is why id is cast to Double and
        // then compared as an Int.
        val types = AppConfigurationManager.getConfiguration().getValueForKey<Any>("analytics_server.types") as MutableList<LinkedTreeMap<String, Any>>?
        if (AppCoreUtils.isEmpty(types)) {
            return
        }
        // The loop stops at the first enabled matching entry. For example, with [{id: 1,
        // isEnabled: true}, {id: 2, isEnabled: false}], nothing is registered.
        for (type in types!!) {
            val enabled = type["isEnabled"] as Boolean
            val id = type["id"] as Double
            // Provider type 2 is Apptentive
            if (enabled && id.toInt() == 2) {
                Apptentive.registerCallbacks(this)
                break
            }
        }
    }

    companion object {

        private val LOG_TAG: String = McDMarketApplication::class.java.simpleName

        @JvmStatic
        private fun setUpGlobalRxErrorHandler() {
            // Replaces RxJava's default handling of errors that reach no subscriber: such errors
            // go to this handler and are only logged, never rethrown.
            RxJavaPlugins.setErrorHandler { throwable ->
                var t = throwable
                // An UndeliverableException is unwrapped, so the check below classifies its cause.
                if (t is UndeliverableException) {
                    // Merely log undeliverable exceptions
                    t = t.cause
                }
                // NullPointerException, IllegalArgumentException and IllegalStateException are
                // logged at trace level, and any other throwable at error level.
                if (t is NullPointerException || t is IllegalArgumentException || t is IllegalStateException) {
                    McDLog.trace(t)
                } else {
                    McDLog.error(t)
                }
            }
        }
    }
}
