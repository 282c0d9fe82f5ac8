/*
 * Serves the customer feature from two backends. Profile, sign-in and favorite-store calls go to
 * the connector whose name the configuration gives. The address book goes through the address
 * module's AddressManager, with addresses translated between its model and the SDK's by way of
 * AddressBookFields. Address parts and their rules come only from configuration, and
 * getAddressElements and validateAddress answer their listener before returning. Address-book
 * results reach the listener on the Android main thread.
 */
package com.ralnotra.sdk.modules.customer;

import com.ralnotra.androidsdk.address.AddressManager;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.connectors.CustomerConnector;
import com.ralnotra.sdk.modules.models.AuthenticationParameters;
import com.ralnotra.sdk.modules.models.AddressAliasValue;
import com.ralnotra.sdk.modules.models.AddressElement;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.AddressElementValidationRule;
import com.ralnotra.sdk.modules.models.AddressType;
import com.ralnotra.sdk.modules.models.AddressValidationResult;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.GetAddressElementsResult;
import com.ralnotra.sdk.modules.models.FeedBackType;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The customer's account: the current profile, sign-in and favorite restaurants, through the
 * connector named by "modules.customer.connector".
 */
public class CustomerModule {
    public static final String CONNECTOR_KEY = "modules.customer.connector";
    public static final String FEEDBACK_TYPE_KEY = "modules.customer.feedbackTypeForRating";
    /**
     * Its value is a list of maps, each with "type" (an AddressElementType name), "regex" and
     * "length" (a number).
     */
    public static final String ADDRESS_ELEMENTS_KEY = "modules.customer.addressElements";

    /**
     * Held only in memory; authenticate does not store the profile it receives here.
     */
    public CustomerProfile mCurrentProfile;

    public CustomerConnector getConnector() {
        // The connector is looked up again on every call, so a change to the configured name
        // applies to the next request.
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
                // An error, a missing profile or no new password ends the flow here, and the
                // listener gets the sign-in result unchanged.
                if (exception != null || profile == null || parameters.getNewPassword() == null) {
                    listener.onResponse(profile, token, exception, perfHttpError);
                    return;
                }
                // The new password is passed twice, as the new value and as its confirmation, with
                // the password just used to sign in as the old one.
                getConnector().changePassword(parameters.getUserName(), parameters.getPassword(),
                        parameters.getNewPassword(), parameters.getNewPassword(), new AsyncListener<Void>() {
                            @Override
                            public void onResponse(Void response, AsyncToken changeToken, AsyncException changeException,
                                                   PerfHttpError changeError) {
                                // The listener is called once either way: with the signed-in
                                // profile and the change call's token on success, or with a null
                                // profile and the change error on failure.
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
        // A null profile passes a null user name to the connector; the same holds for rename and
        // delete below.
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
        // The type is built from the integer stored at that key.
        return Configuration.getSharedInstance().hasKey(FEEDBACK_TYPE_KEY)
                ? new FeedBackType(Configuration.getSharedInstance().getConfigInt(FEEDBACK_TYPE_KEY)) : null;
    }

    /**
     * The customer's delivery address book, kept by the SDK's address module.
     */
    public void getAddressBook(CustomerProfile profile, final AsyncListener<List<CustomerAddress>> listener) {
        // observeOn moves the callbacks to the Android main thread. On success each book entry is
        // converted by fromBookAddress, keeping the book's order, and token and error are null; on
        // failure the error is wrapped in AsyncException and the data is null.
        AddressManager.getInstance().getAddresses("summary", "delivery", 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(book -> {
                    List<CustomerAddress> addresses = new ArrayList<>();
                    for (com.ralnotra.androidsdk.address.network.model.CustomerAddress entry : book) {
                        addresses.add(fromBookAddress(entry));
                    }
                    listener.onResponse(addresses, null, null, null);
                }, error -> listener.onResponse(null, null, new AsyncException(error), null));
    }

    /**
     * Removes the address from the customer's address book; the listener gets true once it is gone.
     */
    public void removeAddress(CustomerAddress address, CustomerProfile profile, final AsyncListener<Boolean> listener) {
        // The book's response body is not used; success is reported as Boolean.TRUE.
        AddressManager.getInstance().deleteAddress(address.getAddressKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> listener.onResponse(Boolean.TRUE, null, null, null),
                        error -> listener.onResponse(null, null, new AsyncException(error), null));
    }

    /**
     * Adds the address to the customer's address book; the listener gets true once it is in.
     */
    public void addAddress(CustomerAddress address, CustomerProfile profile, final AsyncListener<Boolean> listener) {
        // The book entry is built fresh by toBookAddress, and the given address is not changed, so
        // its address key stays as it was.
        AddressManager.getInstance().addAddress(toBookAddress(address))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> listener.onResponse(Boolean.TRUE, null, null, null),
                        error -> listener.onResponse(null, null, new AsyncException(error), null));
    }

    /**
     * The parts an address has in the market, with their rules ("modules.customer.addressElements":
     * each entry's type, the pattern its text must contain and the length it must stay under).
     */
    public void getAddressElements(CustomerProfile profile, AsyncListener<GetAddressElementsResult> listener) {
        // Both lists get one entry per configured rule in the same order, so index i of each
        // belongs together. A type with two rules appears twice, and a missing configuration gives
        // two empty lists.
        GetAddressElementsResult result = new GetAddressElementsResult();
        result.mAddressElementTypes = new ArrayList<>();
        result.mAddressElementValidationRules = new ArrayList<>();
        for (AddressElementValidationRule rule : getAddressElementRules()) {
            result.mAddressElementTypes.add(rule.getAddressElementType());
            result.mAddressElementValidationRules.add(rule);
        }
        listener.onResponse(result, null, null, null);
    }

    /**
     * Checks each part of the address against the market's rule for it; a part without text, or
     * whose text breaks its rule, is invalid.
     */
    public void validateAddress(CustomerAddress address, CustomerProfile profile,
                                AsyncListener<AddressValidationResult> listener) {
        List<AddressElement> invalid = new ArrayList<>();
        List<AddressElementValidationRule> rules = getAddressElementRules();
        for (AddressElement element : address.getAddressElements()) {
            // Only the first script's text is checked; an element with no values, or with empty
            // text, is invalid even when no rule names its type.
            String text = element.getValue() == null || element.getValue().isEmpty() ? null : element.getValue().get(0).getValue();
            boolean valid = text != null && !text.isEmpty();
            // Every rule for the element's type must pass: once valid turns false it stays false,
            // and an element whose type has no rule stays valid.
            for (AddressElementValidationRule rule : rules) {
                if (valid && rule.getAddressElementType() == element.getAddressElementType()) {
                    // find() only needs the pattern somewhere in the text, e.g. "[0-9]{5}" accepts
                    // "AB12345". The length test is strict, so a rule with length 10 accepts at
                    // most 9 characters.
                    valid = Pattern.compile(rule.getValidationRegex()).matcher(text).find()
                            && text.length() < rule.getValidationLength();
                }
            }
            if (!valid) {
                invalid.add(element);
            }
        }
        // An empty list means isAddressValid() is true.
        listener.onResponse(new AddressValidationResult(invalid), null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static List<AddressElementValidationRule> getAddressElementRules() {
        List<AddressElementValidationRule> rules = new ArrayList<>();
        // A missing key gives no rules at all.
        List<Map<String, Object>> entries = Configuration.getSharedInstance().getValueForKey(ADDRESS_ELEMENTS_KEY);
        if (entries != null) {
            for (Map<String, Object> entry : entries) {
                // valueOf throws IllegalArgumentException when "type" names no AddressElementType
                // constant, and a missing "length" fails on the cast and unboxing.
                rules.add(new AddressElementValidationRule(AddressElementType.valueOf((String) entry.get("type")),
                        (String) entry.get("regex"), ((Number) entry.get("length")).intValue()));
            }
        }
        return rules;
    }

    private static CustomerAddress fromBookAddress(com.ralnotra.androidsdk.address.network.model.CustomerAddress entry) {
        CustomerAddress address = new CustomerAddress();
        address.setAddressKey(entry.getAddressKey());
        String type = entry.getAddressPreferenceTypeID();
        // The preference type is AddressType's ordinal as text, as written by toBookAddress, so
        // "0" gives the first constant and a missing value gives Other. Both methods depend on the
        // order of AddressType's constants.
        address.setAddressType(type == null ? AddressType.Other : AddressType.values()[Integer.parseInt(type)]);
        address.setPhone(entry.getPhoneNumber());
        List<AddressElement> elements = new ArrayList<>();
        // Walks every element type in enum order, so the elements follow AddressElementType's
        // order rather than the book's. Each non-null field becomes an element with a single value
        // that has no alias type.
        for (AddressElementType elementType : AddressElementType.values()) {
            String text = AddressBookFields.get(entry, elementType);
            if (text != null) {
                AddressAliasValue value = new AddressAliasValue();
                value.setValue(text);
                AddressElement element = new AddressElement();
                element.setAddressElementType(elementType);
                element.setValue(Collections.singletonList(value));
                elements.add(element);
            }
        }
        address.setAddressElements(elements);
        return address;
    }

    private static com.ralnotra.androidsdk.address.network.model.CustomerAddress toBookAddress(CustomerAddress address) {
        com.ralnotra.androidsdk.address.network.model.CustomerAddress entry =
                new com.ralnotra.androidsdk.address.network.model.CustomerAddress();
        entry.setAddressPreferenceTypeID(String.valueOf(address.getAddressType().ordinal()));
        entry.setPhoneNumber(address.mPhone);
        // The flag is sent as the text "true" or "false".
        entry.setAllowPromotions(String.valueOf(address.isAllowPromotionsToAddress()));
        for (AddressElement element : address.getAddressElements()) {
            // The text comes from getAddressElementValue, that is, the first element of that type.
            // If two elements share a type, both writes carry the first one's text, and a null
            // text clears the field.
            AddressBookFields.set(entry, element.getAddressElementType(), address.getAddressElementValue(element.getAddressElementType()));
        }
        return entry;
    }
}
