package com.ralnotra.mcdcoreapp.analytics.experiments;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's A/B experiments. The experiment service's project file is not part of this build, so
 * until {@link #initialize(Map)} hands over the customer's variations the customer is in no
 * experiment: every variation and feature variable reads as null (the callers' defaults apply).
 */
public final class OPtimizelyHelper {

    private static final String TAG = "OPtimizelyHelper";
    private static OPtimizelyHelper sInstance;

    /** experiment or feature key → variation key, and "feature.variable" → value. */
    private final Map<String, String> mValues = new HashMap<>();

    private OPtimizelyHelper() {
    }

    public static synchronized OPtimizelyHelper getInstance() {
        if (sInstance == null) {
            sInstance = new OPtimizelyHelper();
        }
        return sInstance;
    }

    /** Forgets the customer's variations (sign-out, account deletion). */
    public static synchronized void clearState() {
        if (sInstance != null) {
            sInstance.mValues.clear();
        }
    }

    /** @param values the customer's variations and feature variables, or null to keep none */
    public synchronized void initialize(Map<String, String> values) {
        mValues.clear();
        if (values != null) {
            mValues.putAll(values);
        }
    }

    public synchronized String getExperimentVariation(String experimentKey) {
        return mValues.get(experimentKey);
    }

    public synchronized String getFeatureVariableString(String featureKey, String variableKey) {
        return mValues.get(featureKey + "." + variableKey);
    }

    /** The feature key the experiments hand over under this name, or null (the caller's fixed key applies). */
    public synchronized String getFeatureKey(String name) {
        return mValues.get(name);
    }

    /** The registration screen's variation ("wizard", "form" or another), or null outside the experiment. */
    public synchronized String getRegistrationVariation() {
        return getExperimentVariation("registration_redesign");
    }

    /** The feature key of the delivery fee copy experiment (market configuration), or null when none is set. */
    public String getFeeCopyFeatureKey() {
        return AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.optimizedFeeCopyFeatureKey");
    }

    /** A feature variable read as a flag ("true"); false when the customer has none. */
    public synchronized boolean getFeatureVariableBoolean(String featureKey, String variableKey) {
        return Boolean.parseBoolean(getFeatureVariableString(featureKey, variableKey));
    }

    /** The id the experiments know this customer by (the device's id once the sign-in e-mail changed). */
    public synchronized void setVendorId(String vendorId) {
        mValues.put("vendorId", vendorId);
    }

    /** Records a conversion event of the running experiments. */
    public void trackEvent(String eventKey) {
        McDLog.debug(TAG, "event " + eventKey);
    }
}
