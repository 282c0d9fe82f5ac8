package com.ralnotra.sdk.modules.customer;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.connectors.CustomerConnector;
import com.ralnotra.sdk.connectors.middleware.model.MWAddressBookEntry;
import com.ralnotra.sdk.connectors.middleware.request.MWGetAddressBookRequest;
import com.ralnotra.sdk.connectors.middleware.request.MWRemoveAddressRequest;
import com.ralnotra.sdk.connectors.middleware.response.MWGetAddressBookResponse;
import com.ralnotra.sdk.connectors.middleware.response.MWRemoveAddressResponse;
import com.ralnotra.sdk.modules.models.AuthenticationParameters;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.FeedBackType;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.RequestManager;
import com.ralnotra.sdk.services.network.SessionManager;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's account: the current profile, sign-in and favorite restaurants, through the
 * connector named by "modules.customer.connector".
 */
public class CustomerModule {
    public static final String CONNECTOR_KEY = "modules.customer.connector";
    public static final String FEEDBACK_TYPE_KEY = "modules.customer.feedbackTypeForRating";

    public CustomerProfile mCurrentProfile;

    public CustomerConnector getConnector() {
        return ConnectorManager.getConnector(Configuration.getSharedInstance().getStringForKey(CONNECTOR_KEY));
    }

    public CustomerProfile getCurrentProfile() {
        return mCurrentProfile;
    }

    public void setCurrentProfile(CustomerProfile currentProfile) {
        mCurrentProfile = currentProfile;
    }

    /**
     * Signs in; when the parameters carry a new password, the password signed in with is then
     * replaced by it.
     */
    public void authenticate(final AuthenticationParameters parameters, final AsyncListener<CustomerProfile> listener) {
        getConnector().authenticate(parameters, new AsyncListener<CustomerProfile>() {
            @Override
            public void onResponse(final CustomerProfile profile, AsyncToken token, AsyncException exception,
                                   PerfHttpError perfHttpError) {
                if (exception != null || profile == null || parameters.getNewPassword() == null) {
                    listener.onResponse(profile, token, exception, perfHttpError);
                    return;
                }
                getConnector().changePassword(parameters.getUserName(), parameters.getPassword(),
                        parameters.getNewPassword(), parameters.getNewPassword(), new AsyncListener<Void>() {
                            @Override
                            public void onResponse(Void response, AsyncToken changeToken, AsyncException changeException,
                                                   PerfHttpError changeError) {
                                listener.onResponse(changeException == null ? profile : null, changeToken,
                                        changeException, changeError);
                            }
                        });
            }
        });
    }

    public void updateCustomerProfileForUser(CustomerProfile profile, AsyncListener<CustomerProfile> listener) {
        getConnector().updateCustomerProfile(profile, true, listener);
    }

    public void addFavoriteStores(List<Store> stores, CustomerProfile profile, AsyncListener<List<Store>> listener) {
        getConnector().addFavoriteStores(stores, profile == null ? null : profile.getUserName(), listener);
    }

    public void renameFavoriteStores(List<Store> stores, CustomerProfile profile, AsyncListener<List<Store>> listener) {
        getConnector().updateFavoriteStores(stores, profile == null ? null : profile.getUserName(), listener);
    }

    public void deleteFavoriteStores(List<Integer> storeIds, CustomerProfile profile,
                                     AsyncListener<List<Store>> listener) {
        getConnector().deleteFavoriteStores(storeIds, profile == null ? null : profile.getUserName(), listener);
    }

    /**
     * The feedback type that app ratings are sent under, or null when none is configured.
     */
    public FeedBackType getFeedBackTypeForRating() {
        return Configuration.getSharedInstance().hasKey(FEEDBACK_TYPE_KEY)
                ? new FeedBackType(Configuration.getSharedInstance().getConfigInt(FEEDBACK_TYPE_KEY)) : null;
    }

    /**
     * The customer's address book, read from the middleware.
     */
    public void getAddressBook(CustomerProfile profile, final AsyncListener<List<CustomerAddress>> listener) {
        MWGetAddressBookRequest request = new MWGetAddressBookRequest(SessionManager.getInstance().getToken(),
                profile == null ? null : profile.getUserName());
        RequestManager.register(McDonalds.getContext()).processRequest(request, new AsyncListener<MWGetAddressBookResponse>() {
            @Override
            public void onResponse(MWGetAddressBookResponse response, AsyncToken token, AsyncException exception,
                                   PerfHttpError perfHttpError) {
                if (exception != null || response == null) {
                    listener.onResponse(null, token, exception, perfHttpError);
                    return;
                }
                List<CustomerAddress> addresses = new ArrayList<>();
                if (response.getData() != null) {
                    for (MWAddressBookEntry entry : response.getData()) {
                        addresses.add(entry.toCustomerAddress());
                    }
                }
                listener.onResponse(addresses, token, null, perfHttpError);
            }
        });
    }

    /**
     * Removes the address from the customer's address book; the listener gets true once it is gone.
     */
    public void removeAddress(CustomerAddress address, CustomerProfile profile, final AsyncListener<Boolean> listener) {
        MWRemoveAddressRequest request = new MWRemoveAddressRequest(SessionManager.getInstance().getToken(),
                profile == null ? null : profile.getUserName(), MWAddressBookEntry.fromCustomerAddress(address));
        RequestManager.register(McDonalds.getContext()).processRequest(request, new AsyncListener<MWRemoveAddressResponse>() {
            @Override
            public void onResponse(MWRemoveAddressResponse response, AsyncToken token, AsyncException exception,
                                   PerfHttpError perfHttpError) {
                listener.onResponse(exception == null ? Boolean.TRUE : null, token, exception, perfHttpError);
            }
        });
    }
}
