/*
 * Requests one offer archive by id through BaseOfferRequest. It parses the response straight into
 * OfferArchive, formats archiveId into the endpoint path, and strips the inherited "filter"
 * parameter.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.offer.network.model.OfferArchive;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferArchiveRequest<T> extends BaseOfferRequest<T> {

    public int archiveId;

    public OfferArchiveRequest(int archiveId) {
        this.archiveId = archiveId;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return OfferArchive.class;
    }

    @Override
    @NonNull
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Removes any "filter" entry the superclass put in, so the returned parameters never carry
        // one.
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @Override
    @NonNull
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        // Locale.ENGLISH keeps the id in ASCII digits on every device; the formatted URL is logged
        // before buildUrl runs.
        String url = String.format(Locale.ENGLISH, path, archiveId);
        McDLog.debug("URL: ", url);
        return buildUrl(url);
    }

    @Override
    public String getEndpointName() {
        return "archive";
    }
}
