package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnotra.sdk.services.network.SessionManager;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

/**
 * Base request class from which all middleware Requests should extend
 */
@Instrumented
public abstract class DCSRequest<T> extends MWRequest<T, Void> {

    @Override
    public String getBody() {
        // A new Gson per call; transient fields such as mHeaders are left out of the body.
        Gson gson = new GsonBuilder().create();
        // The instanceof check is always true, so the body always goes through
        // GsonInstrumentation.
        return !(gson instanceof Gson) ? gson.toJson(this) : GsonInstrumentation.toJson(gson, this);
    }

    /**
     * Transient so the headers are never written into the JSON body.
     */
    public transient MWRequestHeaders mHeaders;

    /**
     * Default constructor which sets a header with the current session token
     */
    public DCSRequest() {
        // Requests built this way always send the current session token.
        this(true);
    }

    /**
     * Creates a DCSRequest that can provide the current user token as a header
     *
     * @param useToken Whether or not to provide the token
     */
    public DCSRequest(boolean useToken) {
        // With useToken false, headers are built from a null token.
        mHeaders = headersWithToken(useToken ? SessionManager.getInstance().getToken() : null);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Subclasses may override this to send other headers.
        return mHeaders;
    }
}
