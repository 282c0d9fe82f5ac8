/*
 * Fetches merchant data for a brand and store, and hands the caller only the first entry of the
 * response list. The constructor stores the context and registers a request manager, which
 * getMerchantData needs before it can send anything. getMerchantData builds the request with the
 * session's access token, returns its token at once and reports the result later through the
 * caller's listener.
 */
package com.ralnotra.sdk.connectors.cybersource;

import android.content.Context;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.BaseConnector;
import com.ralnotra.sdk.connectors.cybersource.model.CSMerchantData;
import com.ralnotra.sdk.connectors.cybersource.request.CSMerchantDataRequest;
import com.ralnotra.sdk.connectors.cybersource.response.CSMerchantDataResponse;
import com.ralnotra.sdk.connectors.paymentsecurity.SecurityConnector;
import com.ralnotra.sdk.services.network.RequestManager;
import com.ralnotra.sdk.services.network.SessionManager;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

public class CybersourceSecurityConnector extends BaseConnector implements SecurityConnector {

    public CybersourceSecurityConnector(Context context) {
        this.setContext(context);
        this.setRequestManager(RequestManager.register(context));
    }

    @Override
    public AsyncToken getMerchantData(int brandId, String storeNumber, final AsyncListener<CSMerchantData> listener) {
        // The token is returned at once and is the one the caller's listener receives.
        final AsyncToken token = new AsyncToken("getMerchantData");
        AsyncListener<CSMerchantDataResponse> responseListener = new AsyncListener<CSMerchantDataResponse>() {
            @Override
            public void onResponse(final CSMerchantDataResponse response, final AsyncToken requestToken, AsyncException e, final PerfHttpError perfHttpError) {
                // An error, a missing response or an empty list all reach the caller as a null
                // result, with the error, if any, passed on unchanged.
                if (e != null || response == null || ListUtils.isEmpty(response.getCSMerchantData())) {
                    listener.onResponse(null, token, e, perfHttpError);
                } else {
                    // Any entries after the first are dropped.
                    listener.onResponse(response.getCSMerchantData().get(0), token, e, perfHttpError);
                }
            }
        };


        // The session's access token is read here, when the request object is built.
        getRequestManager().processRequest(new CSMerchantDataRequest(brandId, storeNumber, SessionManager.getInstance().getToken()), responseListener);

        return token;
    }
}
