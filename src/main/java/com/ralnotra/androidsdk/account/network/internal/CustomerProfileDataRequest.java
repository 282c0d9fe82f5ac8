/*
 * Loads the customer profile through a FetchRequest over the account disk storage, optionally
 * narrowed by a comma-joined filter parameter. getProfile defers all work until subscription.
 * getProfileDataHandler then builds the request, and getItem maps the fetch result through
 * ListToItem so that one CustomerProfile is emitted.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.request.ProfileRequest;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;

import java.util.Arrays;

final class CustomerProfileDataRequest {

    private static final String DELIMITER = ",";

    private FetchRequest<CustomerProfile, CustomerProfile> getProfileDataHandler(
            @Nullable String[] customFilter, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request request = new ProfileRequest<>();
        // A null or zero-length array adds no filter param at all, so the request is built the
        // same way as an unfiltered one.
        final boolean hasFilters = customFilter != null && customFilter.length > 0;

        if (hasFilters) {
            /*sorting the param so that based on equals and hashcode the data can be retrieved from cache regardless of order*/
            Arrays.sort(customFilter);
            // The sort changes the caller's array in place. For example, {"phone", "email"} is
            // sent as filter=email,phone.
            request.getParams().put("filter", TextUtils.join(DELIMITER, customFilter));
        }
        return new FetchRequest<>(persistence, request, correlationId);
    }

    private static Single<CustomerProfile> getItem(
            @NonNull FetchRequest<CustomerProfile, CustomerProfile> fetchRequest) {
        return McDHelper.switchThreadOnDemand(
                fetchRequest.map(new ListToItem<>())
        );
    }

    Single<CustomerProfile> getProfile(@Nullable String[] customFilter,
            String correlationId) {
        // Because of defer, the disk lookup and request building happen once per subscriber, so
        // each subscription issues its own fetch.
        return Single.defer(
                () -> getItem(getProfileDataHandler(customFilter, correlationId))
        );
    }
}
