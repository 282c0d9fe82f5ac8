/*
 * Links GDPR screens to login state, loyalty configuration and the analytics preference. Loyalty
 * state is read once, at construction, and cached. loadCommunicationPreferences parses the
 * "GDPR.communicationPreferences" configuration value as JSON and passes its "preferenceChannel"
 * array to the view, while revokeConsent and applyProfile both write the analytics preference
 * through setAnalyticsOptIn.
 */
package com.ralnotra.account.gdpr;

import com.ralnotra.account.util.AccountHelper;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementation of the GDPRPresenter
 *
 */
public class GDPRPresenterImpl implements GDPRPresenter {

    public GDPRView view;

    public boolean loyaltyEnabled;

    public GDPRPresenterImpl(GDPRView view) {
        this.view = view;
        // Loyalty state is loaded only here, so isLoyaltyEnabled returns the value from
        // construction time and is never refreshed.
        loadLoyaltyState();
    }

    public GDPRPresenterImpl() {
        loadLoyaltyState();
    }

    @Override
    public boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    @Override
    public void revokeConsent() {
        // For a logged-out user revoking does nothing.
        if (isLoggedIn()) {
            setAnalyticsOptIn(false);
        }
    }

    public void applyProfile(CustomerProfile profile) {

        // Logged-out users get analytics turned on and the profile is never read, so it is not
        // dereferenced in this branch.
        if (!isLoggedIn()) {
            setAnalyticsOptIn(true);
            return;
        }

        List<CustomerSubscription> subscriptions = profile.getSubscriptions();
        // Only the first subscription with id "21" affects the preference; an empty list or no
        // match leaves it unchanged.
        if (!ListUtils.isEmpty(subscriptions)) {
            for (CustomerSubscription subscription : subscriptions) {
                if ("21".equals(subscription.getSubscriptionId())) {
                    setAnalyticsOptIn(!"Y".equals(subscription.getOptInStatus()));
                    break;
                }
            }
        }
    }

    public void setAnalyticsOptIn(boolean optIn) {
        AnalyticsHelper.getOrInitInstance().setAnalyticsPreference(optIn);
    }

    @Override
    public boolean isLoggedIn() {
        return AccountHelper.isLoggedIn();
    }

    @Override
    public void loadCommunicationPreferences() {

        // Any failure, such as a missing key, a value that is not valid JSON or no
        // "preferenceChannel" array, is logged and reported as handled, and the view receives
        // nothing.
        try {

            // Logged-out users are never shown preferences.
            if (isLoggedIn()) {

                String pref = AppConfigurationManager.getConfiguration().getValueForKey("GDPR.communicationPreferences").toString();
                JSONObject preferencesConfig = new JSONObject(pref);
                JSONArray preferenceChannel = preferencesConfig.getJSONArray("preferenceChannel");
                view.showPreferences(preferenceChannel);

            }

        } catch (Exception e) {
            McDLog.info(GDPRPresenterImpl.class.getSimpleName(), e.getLocalizedMessage(), e);
            PerfAnalyticsInteractor.getInstance().recordHandledException(e, null);
        }

    }

    public final void loadLoyaltyState() {
        loyaltyEnabled = DataSourceHelper.getLoyaltyModuleInteractor().isLoyaltyEnabled();
    }
}
