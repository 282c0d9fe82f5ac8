/*
 * Turns subscription settings into customer subscription opt-in states. applyOptInPreferences
 * parses the "subscriptionsConfig" data into subscriptions, then runs each one through
 * applyOptInStatus, which sets its status from two flags and hands it to the account profile
 * interactor. updateOptInStatus changes the active subscription only when the requested value
 * differs from its current one. Lookups, id extraction and the global opt-in setter are delegated
 * to SubscriptionBuilderDefaults, which receives this instance as its first argument.
 */
package com.ralnotra.mcdcoreapp.gdpr.builder;

import app.shared.core.gdpr.builder.SubscriptionBuilderDefaults;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class CoreSubscriptionBuilder implements SubscriptionBuilder {
    /**
     * These ids are compared as strings with getSubscriptionId; applyOptInStatus leaves
     * subscriptions with these ids, and with "20", unchanged.
     */
    public final String primarySubscriptionId = "7";
    public final String secondarySubscriptionId = "11";

    /**
     * Id "23" takes allowSpecialSubscription, and every other id except "7", "11" and "20" takes
     * allowGlobalSubscription; those three keep their current status. For example, with global
     * true and special false, "23" becomes "N", "5" becomes "Y" and "11" is untouched.
     */
    public final void applyOptInStatus(boolean allowGlobalSubscription, boolean allowSpecialSubscription, CustomerSubscription customerSubscription, Iterator<CustomerSubscription> iterator) {
        boolean isSpecialSubscription = "23".equals(customerSubscription.getSubscriptionId());
        if (isSpecialSubscription) {
            customerSubscription.setOptInStatus(allowSpecialSubscription ? "Y" : "N");
        } else if (!primarySubscriptionId.equals(customerSubscription.getSubscriptionId()) && !secondarySubscriptionId.equals(customerSubscription.getSubscriptionId()) && !"20".equals(customerSubscription.getSubscriptionId())) {  // Do not update status for primary, secondary subscription
            customerSubscription.setOptInStatus(allowGlobalSubscription ? "Y" : "N");
        }
        // Runs for every subscription, whether or not its status changed, with the caller's
        // iterator already positioned just past it.
        DataSourceHelper.getAccountProfileInteractor().processSubscription(customerSubscription, iterator);
    }

    @Override
    public CustomerSubscription findActiveSubscription(List<CustomerSubscription> customerSubscriptions) {
        return SubscriptionBuilderDefaults.findActiveSubscription(this, customerSubscriptions);
    }

    @Override
    public CustomerSubscription selectOptionalSubscription(List<CustomerSubscription> customerSubscriptions) {
        return SubscriptionBuilderDefaults.selectOptionalSubscription(this, customerSubscriptions);
    }

    @Override
    public CustomerSubscription selectPrimarySubscription(List<CustomerSubscription> customerSubscriptions) {
        return SubscriptionBuilderDefaults.selectPrimarySubscription(this, customerSubscriptions);
    }

    @Override
    public Integer[] extractSubscriptionIds(CustomerProfile customerProfile) {
        return SubscriptionBuilderDefaults.extractSubscriptionIds(this, customerProfile);
    }

    @Override
    public List<CustomerSubscription> applyOptInPreferences(Map<String, Boolean> subscriptionMap) {
        // The config data is cast to String; null data gives an empty list from
        // parseSubscriptions, which is returned as is.
        List<CustomerSubscription> customerSubscriptions = parseSubscriptions((String) AnyConfigManager.getInstance("subscriptionsConfig").getConfig().getData());
        if (AppCoreUtils.isNotEmpty(customerSubscriptions)) {
            Iterator<CustomerSubscription> customerSubscriptionIterator = customerSubscriptions.iterator();
            // A missing key counts as false, so an empty map sets "23", and every id other than
            // "7", "11" and "20", to "N".
            boolean subscribeSpecialFlyer = subscriptionMap.containsKey("23") ? subscriptionMap.get("23") : false;
            boolean subscribeAll = subscriptionMap.containsKey("10") ? subscriptionMap.get("10") : false;
            while (customerSubscriptionIterator.hasNext()) {
                applyOptInStatus(subscribeAll, subscribeSpecialFlyer, customerSubscriptionIterator.next(), customerSubscriptionIterator);
            }
        }
        return customerSubscriptions;
    }

    @Override
    public List<CustomerSubscription> updateOptInStatus(List<CustomerSubscription> customerSubscriptions, boolean optInOutStatus) {
        // Returns the list only after updating an active subscription whose "Y"/"N" status differs
        // from optInOutStatus. For example, active "N" with true becomes "Y" and the list is
        // returned, while active "Y" with true, or no active subscription, returns null.
        CustomerSubscription activeSubscription = findActiveSubscription(customerSubscriptions);
        boolean optInDiffFromBe = (activeSubscription != null) && (optInOutStatus != "Y".equals(activeSubscription.getOptInStatus()));
        if (optInDiffFromBe) {
            activeSubscription.setOptInStatus(optInOutStatus ? "Y" : "N");
            return customerSubscriptions;
        }
        return null;
    }

    @Override
    public List<CustomerSubscription> filterByOptIn(List<CustomerSubscription> customerSubscriptions, boolean isOptedIn) {
        return null;
    }

    @Override
    public List<CustomerSubscription> filterOptedOut(List<CustomerSubscription> customerSubscriptions, boolean isOptedIn) {
        return null;
    }

    /**
     * Expects a JSON object whose "subscriptions" array Gson maps to CustomerSubscription objects.
     * Null input, a missing array or malformed JSON leave the initial empty list, and JSON errors
     * are reported to performance analytics rather than thrown.
     */
    public final List<CustomerSubscription> parseSubscriptions(String data) {
        List<CustomerSubscription> subscriptions = new ArrayList<>();
        if (data != null) {
            try {
                JSONObject pcConfig = new JSONObject(data);
                JSONArray jsonArray = pcConfig.getJSONArray("subscriptions");
                Type listType = new TypeToken<ArrayList<CustomerSubscription>>() {
                }.getType();
                subscriptions = GsonInstrumentation.fromJson(new Gson(), !(jsonArray instanceof JSONArray) ? jsonArray.toString() : JSONArrayInstrumentation.toString(jsonArray), listType);
            } catch (JSONException e) {
                PerfAnalyticsInteractor.getInstance().recordHandledException(e, null);
            }
        }
        return subscriptions;
    }

    @Override
    public void setGlobalOptIn(boolean status) {
        SubscriptionBuilderDefaults.setGlobalOptIn(this, status);
    }
}
