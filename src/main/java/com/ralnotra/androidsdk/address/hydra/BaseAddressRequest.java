package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.address.AddressManager;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Parent of the address requests: the endpoint is looked up in the address module by its name,
 * and a request for one address puts its key into the endpoint path (e.g. "…/address/%s").
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseAddressRequest<T> extends MWBaseRequest<T> {

    @Nullable
    public final String addressKey;

    protected BaseAddressRequest(@Nullable String addressKey) {
        this.addressKey = addressKey;
    }

    @NonNull
    @Override
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        return buildUrl(addressKey == null ? path : String.format(Locale.ENGLISH, path, addressKey));
    }

    /**
     * Address changes answer with a plain map; the list and lookup requests override this.
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @Override
    public Module getModule() {
        return AddressManager.getInstance().getModule();
    }
}
