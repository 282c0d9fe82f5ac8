package com.ralnotra.mcdcoreapp.performanalytics;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.model.ServerError;
import com.ralnotra.androidsdk.core.telemetry.model.ErrorInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.DateUtil;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PerfAnalyticsInteractor implements IPerfAnalytics {
    private static final String REQUEST_ERROR_KEY = "GMARequestErrorXINT";
    private static final String TAG = "PerfAnalyticsInteractor";
    public static PerfAnalyticsInteractor sharedInstance = null;
    public Boolean analyticsEnabled;
    public InteractionHistory<String> interactionHistory = new InteractionHistory<>();
    public Map<String, Map> timedEventAttributes = new ArrayMap<>();

    /** Start times (elapsed-realtime ms) of the running trace metrics, keyed "trace|metric". */
    private final Map<String, Long> traceStartTimes = new ArrayMap<>();

    /**
     * Keeps only the last five interactions.
     */
    public class InteractionHistory<E> extends ArrayList<E> {
        private InteractionHistory() {}

        @Override
        public boolean add(E e) {
            // Eviction happens before the add, so the list never holds more than five entries;
            // adding a sixth drops the oldest, at index 0.
            if (this.size() == 5) this.remove(0);
            return super.add(e);
        }
    }


    /**
     * @param tags               strings to help identify the event
     * @param eventName          event Name
     * @param criticalTransation Indicate whether the call is critical or not.
     */
    public static void trackTaggedEvent(String eventName, boolean criticalTransation, final String... tags) {
        if (PerfAnalyticsInteractor.getInstance().isEnabled()) {
            List<String> tagList = new ArrayList<>(Arrays.asList(tags));
            PerformanceAnalyticsHelper.getInstance().startEvent(eventName, tagList, criticalTransation);
        }
    }
    public static void trackTaggedEventAlias(String eventName, boolean criticalTransation, final String... tags) {
         PerfAnalyticsInteractor.trackTaggedEvent(eventName,criticalTransation,tags);
    }

    /**
     * Lazily created and not synchronized, so concurrent first calls can build separate instances.
     */
    public static PerfAnalyticsInteractor getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new PerfAnalyticsInteractor();
        }
        return sharedInstance;
    }

    public static void initNewRelic() {
        // The implementation is loaded by class name. When it cannot be instantiated, the helper
        // is never initialised.
        IPAnalytics impl = (IPAnalytics) AppCoreUtils.getClassInstance("com.ralnotra.app.performanalytics.NewRelicImpl");
        if (impl != null) {
            PerformanceAnalyticsHelper.getInstance().init(ApplicationContext.getAppContext(),
                    impl);
        }
    }

    /**
     * setAttribute forwards to removeAttribute, and addAttribute forwards to finishAttribute.
     * Callers get the helper's behaviour under those names.
     */
    public void setAttribute(final String key, final String value) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().removeAttribute(key, value);
        }
    }

    public void addAttribute(final String key, final String value) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().finishAttribute(key, value);
        }
    }

    /** Starts the screen's event; addAttribute(screenName, metric) later closes each of its metrics. */
    public static void startScreenTrace(final String screenName, final boolean isLoadingEvent, final String[] metrics) {
        if (getInstance().isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().startEvent(screenName, Arrays.asList(metrics), isLoadingEvent);
        }
    }

    /** Ends the screen's event started by startScreenTrace (the screen is left before its metrics closed). */
    public void stopScreenTrace(final String screenName) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().endEvent(screenName);
        }
    }

    @Override
    public void endTimedEvent(final String eventName) {
        if (this.isEnabled()) {
            // Any attributes collected through startTimedEvent are not sent from here; only the
            // event name is recorded.
            PerformanceAnalyticsHelper.getInstance().recordEvent(eventName, null);
        } else {
            PerformanceAnalyticsHelper.getInstance().shutdown();
        }
    }

    /**
     * Reports a response that carried no data
     *
     * @param errorMessage message describing the missing data
     */
    @Override
    public void reportNoDataError(String errorMessage) {
        if (this.isEnabled()) {
            if (!TextUtils.isEmpty(errorMessage)) {
                Map<String, Object> errorData = new ArrayMap<>();
                errorData.put("xErrorMessage", errorMessage);
                errorData.put("additionalErrorType", "noData");
                String lastInteractions = this.getInteractionPath();
                if (!TextUtils.isEmpty(lastInteractions)) {
                    errorData.put("lastInteractions", lastInteractions);
                }
                //unique error id to match with server side error
                errorData.put("requestUuid", UUID.randomUUID().toString());
                addStoreId(errorData);
                PerformanceAnalyticsHelper.getInstance().reportEvent(REQUEST_ERROR_KEY, errorData);
            }
        } else {
            PerformanceAnalyticsHelper.getInstance().shutdown();
        }
    }

    /**
     * @param errorInfo the ErrorInfo object. This object already prepared by the sdk
     * @param analyticsData the data map object to add netowrk error information
     */
    public final void addNetworkErrorInfo(ErrorInfo errorInfo, Map<String, Object> analyticsData) {
        //Network error is there
        if (errorInfo.getNetworkErrorCode() != 0) {
            analyticsData.put("errorType", "NetworkFailure");
            analyticsData.put("networkErrorCode", errorInfo.getNetworkErrorCode());
        } else if (errorInfo.getHttpStatusCode() > 399) {
            analyticsData.put("errorType", "HTTPError");
        }
    }

    /**
     *
     * @param errorInfo the ErrorInfo object. This object already prepared by the sdk
     * @param analyticsData  the data map object to add Service error information
     */
    public final void addServiceErrorInfo(ErrorInfo errorInfo, Map<String, Object> analyticsData) {
        //Service error is there
        if (errorInfo.getServiceErrorCode() == -10021 || errorInfo.getServiceErrorCode() == -10022
                || errorInfo.getServiceErrorCode() == -10027) {
            //if there's a parsing error
            analyticsData.put("additionalErrorType", "parseError");
        } else if (errorInfo.getServiceErrorCode() != 0
                && errorInfo.getServiceErrorCode() != -1) {
            //if there's a service error
            analyticsData.put("additionalErrorType", "ecpError");
        }

        //if there's an error with a code
        if (errorInfo.getNetworkErrorCode() == 0 &&
                errorInfo.getServiceErrorCode() != 0
                && errorInfo.getServiceErrorCode() != -1) {
            analyticsData.put("serviceErrorCode", errorInfo.getServiceErrorCode());
        }
    }

    /**
     * @param analyticsData attribute data to attach the last user interactions with the error
     */
    public final void addLastInteractions(Map<String, Object> analyticsData) {
        String lastInteractions = this.getInteractionPath();
        if (!TextUtils.isEmpty(lastInteractions)) {
            analyticsData.put("lastInteractions", lastInteractions);
        }
    }

    /**
     * @param ssid a ssid of a device connected
     * @return boolean identifies weather user connected
     * to the monitored wifi ssid or not
     */
    public final boolean isWifiSsidMonitored(String ssid) {
        List<String> ssidList = (List<String>) ServerConfig.getSharedInstance()
                .getValueForKey("performanceReporting.wifiSSIDNames");

        // A missing or empty config list means no network is monitored, so wifi details are never
        // reported.
        if (AppCoreUtils.isNotEmpty(ssidList) && ssid != null) {
            for (int ssidPosition = 0; ssidPosition < ssidList.size(); ssidPosition++) {
                String ssidItem = ssidList.get(ssidPosition);
                // Matching is a case-insensitive substring test, so a configured name matches any
                // SSID that contains it. The SSID reported by Android may be wrapped in quotes,
                // and a substring match still succeeds in that case.
                if(ssidItem != null && ssid.toLowerCase().contains(ssidItem.toLowerCase())){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * bind mapped exception with the given error message
     *
     * @param exception  exception to be put inside the map
     * @param apiMessage error message that should be added to error map
     */
    @Override
    public void reportException(McDException exception, String apiMessage) {
        if (exception != null) {
            String errorMessage = AppCoreUtils.isEmpty(apiMessage) ? exception.getMessage() : apiMessage;

            reportRequestError(exception.getErrorInfo(), errorMessage, exception.getErrors(), exception.getResultType(), false);
        }
    }

    /**
     * bind mapped exception with the given error message
     *
     * @param exception             exception to be put inside the map
     * @param apiMessage            error message that should be added to error map
     * @param isCriticalTransaction whether the error is reported as a critical transaction
     */
    public void reportException(McDException exception, String apiMessage, boolean isCriticalTransaction) {
        if (exception != null) {
            String errorMessage = AppCoreUtils.isEmpty(apiMessage) ? exception.getMessage() : apiMessage;

            reportRequestError(exception.getErrorInfo(), errorMessage, exception.getErrors(), exception.getResultType(), isCriticalTransaction);
        }
    }

    /**
     * Records a failed call as a request error, with the message shown for it (the exception's own when empty).
     *
     * @param exception  the failure of the call
     * @param apiMessage error message that should be added to error map
     */
    public void recordError(McDException exception, String apiMessage) {
        reportException(exception, apiMessage);
    }

    @Override
    public void loadAnalyticsEnabled() {
        this.analyticsEnabled = ServerConfig.getSharedInstance().getBooleanForKey("performanceReporting.enabled");
    }

    @Override
    public void trackScreenView(final String screenName) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().logBreadcrumb(screenName);
        }
    }

    @Override
    public void trackUserAction(final String action) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().endEvent(action);
        }
    }

    /**
     * @param errorInfo     The error information object wrapped inside McDErrorInfo
     * @param serverMessage error message if there's any
     * @param errors        error details
     * @param exceptionType exception type as a string
     * @param isCriticalTransaction whether the error is reported as a critical transaction
     */
    public final void reportRequestError(ErrorInfo errorInfo,
                                    final String serverMessage,
                                    List<ServerError> errors,
                                    String exceptionType, boolean isCriticalTransaction) {
        // This gate reads AppConfigurationManager rather than isEnabled(), so the cached
        // analyticsEnabled flag has no effect here. An ErrorInfo without a request URL produces no
        // event.
        if (errorInfo == null
                || AppCoreUtils.isEmpty(errorInfo.getRequestUrl())
                || !(AppConfigurationManager.getConfiguration()
                .getBooleanForKey("performanceReporting.enabled"))) {
            return;
        }

        Map<String, Object> analyticsData = new ArrayMap<>();

        // Order matters for "additionalErrorType" and "errorType": these helpers run before any
        // later key is written, so a later put with the same key would overwrite them.
        addNetworkErrorInfo(errorInfo, analyticsData);

        addServiceErrorInfo(errorInfo, analyticsData);

        addRequestInfo(errorInfo, analyticsData);

        //unique error id to match with server side error
        analyticsData.put("requestUuid", UUID.randomUUID().toString());
        addStoreId(analyticsData);

        // Service error code 40006 never sends its server message as "xErrorMessage", even when
        // one is present.
        if (!AppCoreUtils.isEmpty(serverMessage) && errorInfo.getServiceErrorCode() != 40006) {
            analyticsData.put("xErrorMessage", serverMessage);
        }

        if (!AppCoreUtils.isEmpty(exceptionType)) {
            analyticsData.put("exceptionType", exceptionType);
        }

        // Only the first ServerError's type is reported. Any further entries in the list are
        // ignored.
        if (AppCoreUtils.isNotEmpty(errors) && AppCoreUtils.isNotEmpty(errors.get(0).getType())) {
            analyticsData.put("exceptionSubType", errors.get(0).getType());
        }
        addLastInteractions(analyticsData);
        // Critical transactions are reported under a separate event name, so they can be told
        // apart from ordinary request errors.
        if(!isCriticalTransaction){
            PerformanceAnalyticsHelper.getInstance().reportEvent(REQUEST_ERROR_KEY, analyticsData);
        } else {
            PerformanceAnalyticsHelper.getInstance().reportEvent("GT_GMARequestErrorXINT", analyticsData);
        }

    }

    /**
     * @return concatenated string as last user interactions
     */
    public final String getInteractionPath() {
        StringBuilder stringBuilder = new StringBuilder();
        int size = this.interactionHistory.size();
        for (int i = 0; i < size; i++) {
            // This joins entries oldest to newest with "->", for example "a->b->c". An empty
            // history yields an empty string, which callers then skip.
            if (i == size - 1) stringBuilder.append(this.interactionHistory.get(i));
            else {
                stringBuilder.append(this.interactionHistory.get(i));
                stringBuilder.append("->");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void flushAnalytics() {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().flagCorruptedEvents();
        }
    }

    /**
     * gather information related to wifi that requires for troubleshooting
     * This is required only if there's a connectivity issue from the
     * device side
     */
    public final void addWifiInfo(final String requestPath) {
        WifiManager wifiManager = (WifiManager) ApplicationContext.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo networkInfo = wifiManager.getConnectionInfo();
            if (networkInfo != null) {
                // Wifi details are reported as a separate "GMAWifiInfo" event, and only for SSIDs
                // listed in the monitoring config.
                if (networkInfo.getSSID() != null &&
                        isWifiSsidMonitored(networkInfo.getSSID())) {
                    //Useful wifi information for troubleshooting
                    Map<String, Object> wifiData = new ArrayMap<>();
                    wifiData.put("wifiSSID", networkInfo.getSSID());
                    if (networkInfo.getBSSID() != null) {
                        wifiData.put("wifiBSSID", networkInfo.getBSSID());
                    }
                    wifiData.put("linkSpeed", networkInfo.getLinkSpeed());
                    wifiData.put("rssi", networkInfo.getRssi());
                    wifiData.put("requestPath", requestPath);
                    // This buckets the RSSI into 5 levels, 0 through 4, using the platform
                    // formula.
                    wifiData.put("rssiLevel", WifiManager.calculateSignalLevel(networkInfo.getRssi(), 5));
                    wifiData.put("frequency", networkInfo.getFrequency() + "MHz");

                    addNearestStoreInfo(wifiData);
                    PerformanceAnalyticsHelper.getInstance().reportEvent("GMAWifiInfo", wifiData);
                }
            }
        }
    }

    /**
     * add the cached nearest store information
     *
     * @param data map to collectively add nearby store information
     */
    public final void addNearestStoreInfo(Map<String, Object> data) {
        String localZone = DataSourceHelper.getLocalCacheManagerDataSource()
                .getString("LAST_NEAREST_STORE_ID", "");

        if (!TextUtils.isEmpty(localZone)) {
            data.put("boundaryStoreId", localZone);
        }

        long nearestStoreId = DataSourceHelper.getLocalCacheManagerDataSource()
                .getLong("CACHE_KEY_NEAREST_STORE_ID", 0L);

        // A value of 0 is the cache default and means no nearest store is stored, so it is
        // skipped.
        if (nearestStoreId != 0L) {
            data.put("nearestStoreId", String.valueOf(nearestStoreId));
        }
    }


    @Override
    public void recordCustomValue(final String eventName, final String statusType, final Object attributeValue) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().addAttribute(eventName, statusType, attributeValue);
        }
    }

    @Override
    public void trackEventWithAttributes(final String activityName, Map<String, Object> data) {
        if (this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().reportEvent(activityName, data);
        }
    }

    /** Reports a basket product that failed validation: its id, the store and the validation error code. */
    public void recordInvalidProduct(final String cartProductUUID, final String storeId, final String errorCode, final String errorMessage) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("cartProductUUID", cartProductUUID);
        data.put("storeId", storeId);
        data.put("errorCode", errorCode);
        data.put("errorMessage", errorMessage);
        trackEventWithAttributes("InvalidProduct", data);
    }

    @Override
    public void logSdkMessage(final String logLevel, final String message) {
        if (this.isEnabled()) {
            Map<String, Object> data = new ArrayMap<>();
            data.put("message", message);
            data.put("logLevel", logLevel);
            PerformanceAnalyticsHelper.getInstance().reportEvent("GMASDKLogger", data);
        }
    }

    @Override
    public void reportInvalidDeepLink(final String url) {
        // No enabled check is needed here because sendAnalyticsEvent performs it.
        Map<String, Object> attributeObject = new ArrayMap<>();
        attributeObject.put("url", url);
        this.sendAnalyticsEvent("invalidDeepLink", attributeObject, true);
    }

    /**
     * Add the store ID. If the user has selected a location this will be set in OrderModuleInteractor, otherwise
     * if the user has a cart update it will be in the CartViewModel.
     *
     * @param data map the store ID is added to
     */
    public void addStoreId(@NonNull Map<String, Object> data) {
        // The selected restaurant takes precedence; the cart's store ID is used only when no
        // restaurant is set. If neither is available, no storeId key is added.
        Long storeId = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId();
        if (storeId != null) {
            data.put("storeId", String.valueOf(storeId));
        } else if (CartViewModel.getInstance().getCartInfo() != null && AppCoreUtils.isNotEmpty(CartViewModel.getInstance().getCartInfo().getStoreId())) {
            data.put("storeId", CartViewModel.getInstance().getCartInfo().getStoreId());
        }
    }

    /**
     * Starts timing {@code metricName} (e.g. "autoLogin") within the trace {@code traceName}
     * (e.g. "AppLaunch"); a second start restarts it.
     */
    public void startTrace(String traceName, String metricName) {
        if (this.isEnabled()) {
            this.traceStartTimes.put(traceName + "|" + metricName, SystemClock.elapsedRealtime());
        }
    }

    /**
     * Ends the timing started by {@link #startTrace(String, String)} and sends it as the event
     * {@code traceName} with the elapsed milliseconds under {@code metricName}; does nothing when
     * that metric is not running.
     */
    /** Drops a started trace without reporting it. */
    public void clearTrace(String traceName, String metricName) {
        this.traceStartTimes.remove(traceName + "|" + metricName);
    }

    public void stopTrace(String traceName, String metricName) {
        Long startTime = this.traceStartTimes.remove(traceName + "|" + metricName);
        if (startTime != null && this.isEnabled()) {
            Map<String, Object> data = new ArrayMap<>();
            data.put(metricName, SystemClock.elapsedRealtime() - startTime);
            this.sendAnalyticsEvent(traceName, data, false);
        }
    }

    @Override
    public void startTimedEvent(final String eventName, final Map attributes) {
        if (this.isEnabled()) {
            // A second start for the same name replaces the earlier attributes map. A null map is
            // stored as given and is later ignored by the append, update and finish methods.
            this.timedEventAttributes.put(eventName, attributes);
        }
    }

    /**
     * Checks whether performance analytics is enabled in the server config,
     * loading the flag on first use.
     *
     * @return false if it is disabled and vice versa
     */
    public boolean isEnabled() {
        // The flag is read from the server config once and cached. A config change after that is
        // seen only after loadAnalyticsEnabled is called again.
        if (this.analyticsEnabled == null) {
            this.loadAnalyticsEnabled();
        }
        // Unboxing a null Boolean throws, so this relies on loadAnalyticsEnabled always leaving a
        // non-null value in analyticsEnabled.
        return this.analyticsEnabled;
    }

    /**
     * Report validation errors
     *
     * @param productId    optional
     * @param productName  optional, reported as the store id
     * @param errorCode    required
     * @param errorMessage optional
     */
    @Override
    public void reportValidationError(final String productId, final String productName, final String errorCode, final String errorMessage) {
        if (this.isEnabled()) {
            // No event is sent without an error code.
            if (!AppCoreUtils.isEmpty(errorCode)) {
                Map<String, Object> errorData = new ArrayMap<>();
                errorData.put("errorCode", errorCode);
                if (AppCoreUtils.isNotEmpty(errorMessage)) {
                    errorData.put("errorMessage", errorMessage);
                }
                if (AppCoreUtils.isNotEmpty(productName)) {
                    // The productName argument is recorded under the "storeId" key, as documented
                    // above.
                    errorData.put("storeId", productName);
                }
                if (AppCoreUtils.isNotEmpty(productId)) {
                    errorData.put("productId", productId);
                }
                this.addLastInteractions(errorData);
                PerformanceAnalyticsHelper.getInstance().reportEvent("GMAValidationError", errorData);
            }
        }
    }

    public final void addRequestInfo(ErrorInfo errorInfo, Map<String, Object> analyticsData) {
        String requestPath = null;
        analyticsData.put("requestUrl", errorInfo.getRequestUrl());
        try {
            // If the URL does not parse, the domain and path are left out, but the full URL has
            // already been recorded above. The failure is logged and not thrown.
            URI uri = new URI(errorInfo.getRequestUrl());
            analyticsData.put("requestDomain", uri.getHost());
            requestPath = uri.getPath();
            analyticsData.put("requestPath", requestPath);
        } catch (URISyntaxException e) {
            McDLog.error(TAG, e.getMessage(), e);
        }

        if (errorInfo.getNetworkErrorCode() != 0) {
            //If its a network error, pull wifi details
            addWifiInfo(requestPath == null ? errorInfo.getRequestUrl() : requestPath);
        }
        analyticsData.put("requestMethod", errorInfo.getRequestMethod());

        if (errorInfo.getHttpStatusCode() != 0) {
            analyticsData.put("statusCode", errorInfo.getHttpStatusCode());
        }
    }

    /**
     * Reports an HTTP error described by a PerfHttpErrorInfo
     *
     * @param errorInfo     the HTTP error details
     * @param serverMessage error message if there's any
     */
    @Deprecated
    public void reportHttpError(PerfHttpErrorInfo errorInfo, final String serverMessage) {
        if (errorInfo == null
                || AppCoreUtils.isEmpty(errorInfo.getRequestUrl())) {
            return;
        }
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("performanceReporting.enabled")) {
            Map<String, Object> errorData = new ArrayMap<>();
            addStoreId(errorData);
            addHttpRequestInfo(errorInfo, serverMessage, errorData);
            //unique error id to match with server side error
            errorData.put("requestUuid", UUID.randomUUID().toString());
            PerformanceAnalyticsHelper.getInstance().reportEvent(REQUEST_ERROR_KEY, errorData);
        } else {
            PerformanceAnalyticsHelper.getInstance().shutdown();
        }
    }

    /** Reports a failed request of the customer module's calls; a call without a failed request reports nothing. */
    public void trackHttpError(PerfHttpError httpError, final String serverMessage) {
        if (httpError == null || AppCoreUtils.isEmpty(httpError.getRequestUrl()) || !this.isEnabled()) {
            return;
        }
        Map<String, Object> errorData = new ArrayMap<>();
        addStoreId(errorData);
        errorData.put("requestUrl", httpError.getRequestUrl());
        if (httpError.getStatusCode() != 0) {
            errorData.put("statusCode", httpError.getStatusCode());
        }
        if (!AppCoreUtils.isEmpty(httpError.getErrorType())) {
            errorData.put("errorType", httpError.getErrorType());
        }
        if (!AppCoreUtils.isEmpty(serverMessage)) {
            errorData.put("xErrorMessage", serverMessage);
        }
        errorData.put("requestUuid", UUID.randomUUID().toString());
        PerformanceAnalyticsHelper.getInstance().reportEvent(REQUEST_ERROR_KEY, errorData);
    }

    public final void addHttpRequestInfo(PerfHttpErrorInfo errorInfo,
                                    final String serverMessage,
                                    Map<String, Object> errorData) {
        String requestPath = null;
        try {
            URI uri = new URI(errorInfo.getRequestUrl());
            errorData.put("requestDomain", uri.getHost());
            requestPath = uri.getPath();
            errorData.put("requestPath", requestPath);
        } catch (URISyntaxException e) {
            McDLog.error(TAG, e.getMessage(), e);
        }

        errorData.put("requestUrl", errorInfo.getRequestUrl());

        if (errorInfo.getStatusCode() != 0) {
            errorData.put("statusCode", errorInfo.getStatusCode());
        }
        if (errorInfo.getServiceErrorCode() != 0 && errorInfo.getServiceErrorCode() != -1) {
            errorData.put("serviceErrorCode", errorInfo.getServiceErrorCode());
        }
        if (errorInfo.getNetworkErrorCode() != 0) {
            errorData.put("networkErrorCode", errorInfo.getNetworkErrorCode());
        }
        if (!AppCoreUtils.isEmpty(errorInfo.getAdditionalErrorType())) {
            errorData.put("additionalErrorType", errorInfo.getAdditionalErrorType());

        }

        addHttpErrorDetails(errorInfo, serverMessage, errorData, requestPath);
    }

    public final void addHttpErrorDetails(PerfHttpErrorInfo errorInfo, String serverMessage, Map<String, Object> errorData, String requestPath) {
        if (!AppCoreUtils.isEmpty(errorInfo.getErrorType())) {
            errorData.put("errorType", errorInfo.getErrorType());
        }

        if (!AppCoreUtils.isEmpty(errorInfo.getRequestMethod())) {
            errorData.put("requestMethod", errorInfo.getRequestMethod());
        }

        if ("NetworkFailure".equals(errorInfo.getErrorType())) {
            //If its a network error, pull wifi details
            addWifiInfo(requestPath == null ? errorInfo.getRequestUrl() : requestPath);
        }
        if (!AppCoreUtils.isEmpty(serverMessage) && errorInfo.getServiceErrorCode() != 40006) {
            errorData.put("xErrorMessage", serverMessage);
        }

        addLastInteractions(errorData);
    }

    @Override
    public void trackInteraction(String interactionName) {
        if (this.isEnabled() && !TextUtils.isEmpty(interactionName)) {
            PerformanceAnalyticsHelper.getInstance().recordSimpleEvent(interactionName);
            // The history stores the mapped name from getInteractionName, while the helper
            // receives the raw name.
            this.interactionHistory.add(AppCoreUtils.getInteractionName(interactionName));
        } else if (!this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().shutdown();
        }
    }

    /**
     * records an event with or without logs or key-value pairs.
     *
     * @param event          sets the event name
     * @param dataMap        to set as attributes of the payload of the event
     * @param interactionLog to set user's previous interaction with app
     */
    @Override
    public void sendAnalyticsEvent(String event, Map<String, Object> dataMap, boolean interactionLog) {
        if (isEnabled()) {
            if (interactionLog) {
                String lastInteraction = this.getInteractionPath();
                if (!TextUtils.isEmpty(lastInteraction)) {
                    // This mutates the caller's map, so the map must be mutable. An immutable or
                    // null map passed with interactionLog true will throw.
                    dataMap.put("lastInteractions", lastInteraction);
                }
            }
            PerformanceAnalyticsHelper.getInstance().recordEvent(event, dataMap);
        } else {
            PerformanceAnalyticsHelper.getInstance().shutdown();
        }
    }

    /**
     * sends a handled exception
     *
     * @param e    handled exception to send
     * @param data custom objects to attach with payload
     */
    @Override
    public void reportHandledException(Exception e, Map<String, Object> data) {
        if (isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().reportException(e, data);
        } else {
            PerformanceAnalyticsHelper.getInstance().shutdown();
        }
    }

    /**
     * Reports a memory warning (its level and the memory figures in {@code data}) with the last
     * interactions.
     */
    public void reportMemoryWarning(Map<String, Object> data) {
        if (isEnabled()) {
            addLastInteractions(data);
            PerformanceAnalyticsHelper.getInstance().reportEvent("GMAMemoryWarning", data);
        }
    }

    @Override
    public void reportOffersFetched(int isDataCached, int storeId, int offersCount) {
        Map<String, Object> data = new ArrayMap<>();
        // -1 means the cache state is unknown, and the key is omitted.
        if (isDataCached != -1) {
            data.put("isDataCached", isDataCached);
        }
        if (storeId != 0) {
            data.put("storeId", String.valueOf(storeId));
        }
        data.put("totalOffersCount", offersCount);
        this.sendAnalyticsEvent("fetchOffers", data, true);
    }

    @Override
    public void reportOffersFetchedList(int isDataCached, int storeId, List<?> offersList) {
        int offersCount = 0;
        // A null or empty list counts as zero offers.
        if (AppCoreUtils.isNotEmpty(offersList)) offersCount = offersList.size();
        this.reportOffersFetched(isDataCached, storeId, offersCount);
    }

    @Override
    public void reportFilteredOffers(int storeId, List<Deal> filteredOffers, String emptyDataDetails, int pushOneOfferCode) {
        int filteredOffersCount = 0;
        int deliveryOffersCount = 0;
        int pickupOffersCount = 0;
        int scanOnlyOffersCount = 0;
        boolean isNotEmpty = AppCoreUtils.isNotEmpty(filteredOffers);
        if (isNotEmpty) {
            filteredOffersCount = filteredOffers.size();
            for (Deal deal : filteredOffers) {
                boolean isScanEnabled = DataSourceHelper.getDealModuleInteractor().isScanEnabledForDeal(deal.getShortDescription(), deal.getFulfillmentTypes());
                boolean isAddToMobileOrderSupported = DataSourceHelper.getOrderModuleInteractor().isAddToMobileOrderSupported(deal.getShortDescription(), deal.getFulfillmentTypes());
                boolean isAddToDeliveryOrderSupported = DataSourceHelper.getDealModuleInteractor().shouldShowAddToDeliveryOrderForDeals(deal.getFulfillmentTypes());
                // An offer counts as scan-only only if neither ordering path supports it.
                // Otherwise pickup wins over delivery, so each offer is counted in at most one
                // bucket. Offers that support neither are counted in neither.
                if (isScanEnabled && !isAddToDeliveryOrderSupported && !isAddToMobileOrderSupported) {
                    scanOnlyOffersCount++;
                } else {
                    //means add to Mobile order or add to delivery order is supported. So the rest are counted in here
                    if (isAddToMobileOrderSupported) {
                        pickupOffersCount++;
                    } else if (isAddToDeliveryOrderSupported) {
                        deliveryOffersCount++;
                    }
                }

            }
        }

        this.reportFinalFilteredOffers(storeId, filteredOffersCount, emptyDataDetails, pushOneOfferCode, scanOnlyOffersCount, pickupOffersCount, deliveryOffersCount);
    }

    public final void reportFinalFilteredOffers(int storeId, int filteredCount, String emptyDataDetail, int offerCode, int scanOnlyCount, int pickupCount, int deliveryCount) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("filteredOffersCount", filteredCount);
        if (storeId != 0) {
            data.put("storeId", String.valueOf(storeId));
        }
        if (!TextUtils.isEmpty(emptyDataDetail)) {
            data.put("emptyDataDescription", emptyDataDetail);
        } else if (filteredCount == 0) {
            data.put("emptyDataDescription", "emptyDataAfterFiltering");
        }
        if (offerCode != 0) {
            data.put("pushNotificationOfferId", offerCode);
        }
        // totalOffersCount repeats the filtered count here, not the unfiltered total.
        data.put("totalOffersCount", filteredCount);
        data.put("filteredDeliveryOffersCount", deliveryCount);
        data.put("filteredPickupOffersCount", pickupCount);
        data.put("filteredScanOnlyOfferCount", scanOnlyCount);
        sendAnalyticsEvent("finalFilteredOffers", data, true);
    }

    @Override
    public void reportRewardSummary(String summary, int offerCount, int filteredOfferCount, int punchCardCount, int rewardCardCount, int rewardPunchesCount) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("totalOffersCount", offerCount);
        data.put("filteredOffersCount", filteredOfferCount);
        data.put("totalRewardCardsCount", rewardCardCount);
        data.put("totalPunchCardsCount", punchCardCount);
        data.put("totalPunchesCount", rewardPunchesCount);
        this.sendAnalyticsEvent(summary, data, true);
    }

    @Override
    public void reportTotalOffers(int totalOffersCount, int punchCardCount, int rewardCardCount, int punchesCount, int pickupOffers, int deliveryOffers, int scanOnlyOffers) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("totalOffersCount", totalOffersCount);
        data.put("totalPunchCardsCount", punchCardCount);
        data.put("totalRewardCardsCount", rewardCardCount);
        data.put("totalPunchesCount", punchesCount);
        data.put("totalPickupOfferCount", pickupOffers);
        data.put("totalDeliveryOfferCount", deliveryOffers);
        data.put("totalScanOnlyOfferCount", scanOnlyOffers);
        this.sendAnalyticsEvent("totalOffers", data, true);
    }

    @Override
    public void reportRecurringOffers(@NonNull String summary, @NonNull int offersCount, @NonNull int filteredNonRedeemable, @NonNull int filteredRedeemable, @NonNull String title) {
        Map<String, Object> data = new ArrayMap<>();
        data.put("totalOffersCount", offersCount);
        data.put("filteredNonRedeemableRecurringOffers", filteredNonRedeemable);
        data.put("filteredRedeemableRecurringOffers", filteredRedeemable);
        if(!TextUtils.isEmpty(title)) {
            // The title is sent under the key "offset".
            data.put("offset", title);
        }
        this.sendAnalyticsEvent(summary, data, true);
    }

    @Override
    public void reportOfferDetails(boolean isExpired, Date offerValidity, int offerPropositionId, long offerId, String fullfillmentOption ) {
        Map<String, Object> data = new ArrayMap<>();
        // Sent as 1 or 0 rather than as a boolean.
        data.put( "isExpired", isExpired ? 1 : 0 );
        if(offerValidity != null) {
            data.put( "localValidThrough", DateUtil.parseOfferDateToString( offerValidity ) );
        }
        data.put("offerPropositionId", offerPropositionId);
        if(offerId != 0)
            data.put("offerId", offerId);
        if(AppCoreUtils.isNotEmpty(fullfillmentOption))
            data.put("offerFulfillmentType",fullfillmentOption);
        this.sendAnalyticsEvent( "Offer Details", data,true);
    }

    @Override
    public void reportDeepLink(Uri uri,int isValidDeeplink,int whitelistBlocked) {
        if(uri != null) {
            if(this.isEnabled()) {
                Map<String, Object> data = new ArrayMap<>();
                if(isValidDeeplink != -1)
                data.put("isValid",isValidDeeplink);
                if(!TextUtils.isEmpty(uri.getHost())) {
                    data.put("route", uri.getHost());
                }
                data.put("uri", uri.toString());
                data.put("whitelistBlocked", whitelistBlocked);
                PerformanceAnalyticsHelper.getInstance().reportEvent("GMADeepLinkURI", data);
            }
        }
    }

    @Override
    public void recordEventAttribute(String event, String attributeId) {
        if(this.isEnabled()) {
            PerformanceAnalyticsHelper.getInstance().startAttribute(event, attributeId);
        }
    }

    @Override
    public void appendAttributes(String event, Map data) {
        if (this.isEnabled()) {
            Map timedAttributeData = this.timedEventAttributes.get(event);
            // Appends and updates are dropped when the event was never started.
            if (timedAttributeData != null) {
                timedAttributeData.putAll(data);
            }
        }
    }

    @Override
    public void updateAttribute(String event, String key, Object value) {
        if (this.isEnabled()) {
            Map timedAttributeData = this.timedEventAttributes.get(event);
            if (timedAttributeData != null) {
                timedAttributeData.put(key, value);
            }
        }
    }

    @Override
    public void finishTimedEvent(String event, boolean interactionLog) {
        if(this.isEnabled()) {
            Map timedAttributeData = this.timedEventAttributes.get(event);
            if (timedAttributeData != null) {
                if (!timedAttributeData.isEmpty()) {
                    this.sendAnalyticsEvent(event, timedAttributeData, interactionLog);
                }
            }
            // The entry is removed even when nothing was sent, so a finished event name can be
            // started afresh.
            this.timedEventAttributes.remove(event);
        }
    }

    @Override
    public int getHistorySize() {
        return this.interactionHistory.size();
    }

    /**
     * The interface used to report api failed events
     *
     * @param eventName     event Name
     * @param path          Could be URL in case of HTTPClient API call
     * @param alert         Alert message
     * @param screenName    Screen name
     * @param serverMessage Failed Error Message
     * @param errorCode     The error code
     * @param sdkDataMap    map that holds additional data; null values are skipped
     */
    @Override
    public void reportApiFailure(String eventName, String path, String alert, String screenName, String serverMessage, long errorCode, Map<String, Object> sdkDataMap) {
        Map<String, Object> apiFailureEvent = new android.util.ArrayMap<>();

        if (path != null) {
            apiFailureEvent.put("Path", path);
        }

        if (alert != null) {
            apiFailureEvent.put("Alert_Message", alert);
        }

        if (screenName != null) {
            apiFailureEvent.put("Screen_Name", screenName);
        }

        // API_Failure is true for any nonzero error code.
        apiFailureEvent.put("API_Failure", 0L != errorCode);

        apiFailureEvent.put("Error_Code", errorCode);

        if (serverMessage != null) {
            apiFailureEvent.put("Error_Message", serverMessage);
        }

        if (sdkDataMap != null) {
            for (Map.Entry<String, Object> entry : sdkDataMap.entrySet()) {
                // Null values from the SDK map are skipped. Non-null SDK entries overwrite the
                // fixed keys above when the names collide.
                if (entry.getValue() != null) {
                    apiFailureEvent.put(entry.getKey(), entry.getValue());
                }
            }
        }

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(eventName, apiFailureEvent, true);
    }

    /**
     * report offer which are used.
     *
     * @param offerUsage used to state whether offer was redeemed or applied
     * @param offerType the type of offers
     * @param offerPropositionId the offer proposition id of the offers
     * @param offerId the id of the offers
     */
    @Override
    public void reportOfferUsed(String offerUsage,int offerType, int offerPropositionId, long offerId) {
        Map<String, Object> offerData = new android.util.ArrayMap<>();

        addStoreId(offerData);

        int pictType = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType();
        // Only POD type 11 is reported as "pickup"; every other value is reported as "delivery".
        String pickUpType = pictType == 11 ? "pickup" : "delivery";
        offerData.put("offerSelectionType", pickUpType);

        if(AppCoreUtils.isNotEmpty(offerUsage))
            offerData.put("offerUsage", offerUsage);

        String offer = AppCoreUtils.getOfferMapping(offerType);
        offerData.put("offerType", offer);

        offerData.put("offerPropositionId", offerPropositionId);

        offerData.put("offerId", offerId);

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("offerUsed", offerData, true);
    }

    /**
     * handle each offers separately to report the offers coming from the api
     *
     * @param cart the cart holding the offers
     * @param offerUsage flag to identify the offers applied status
     */
    public void reportCartOffers(Cart cart, String offerUsage){
        if(cart != null && AppCoreUtils.isNotEmpty(cart.getCartOffers())){
            List<CartOffer> offers = cart.getCartOffers();
            for (CartOffer offer : offers){
                // Each cart offer sends its own "offerUsed" event. Every offer must carry offer
                // info, or this call throws.
                PerfAnalyticsInteractor.getInstance().reportOfferUsed(offerUsage,offer.getOfferInfo().getOfferType(), offer.getOfferInfo().getPropositionId(), offer.getOfferId());
            }
        }
    }
}
