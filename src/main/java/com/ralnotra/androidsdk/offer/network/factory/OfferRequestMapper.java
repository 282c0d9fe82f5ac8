/*
 * Extends the ParentOffer request mapper with a slot for a typed request parameter that must be a
 * RootStorage subtype; the getter is nullable while the setter requires a value.
 */
package com.ralnotra.androidsdk.offer.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

/**
 * Request mapper for {@link ParentOffer} responses.
 */

public interface OfferRequestMapper<T extends RootStorage> extends RequestMapper<ParentOffer> {

    @Nullable
    T getRequestParam();

    void setRequestParam(@NonNull T requestParam);
}
