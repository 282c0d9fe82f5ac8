package com.ralnotra.sdk.connectors;

import android.content.Context;

import com.ralnotra.sdk.services.network.RequestManager;

/**
 * A connector to one service: its context and the request manager that sends its requests.
 */
public class BaseConnector {
    public Context mContext;
    public RequestManager mRequestManager;

    public void setContext(Context context) {
        mContext = context;
    }

    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    public void setRequestManager(RequestManager requestManager) {
        mRequestManager = requestManager;
    }
}
