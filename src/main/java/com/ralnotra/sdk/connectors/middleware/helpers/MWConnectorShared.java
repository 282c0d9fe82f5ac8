package com.ralnotra.sdk.connectors.middleware.helpers;

import android.content.Context;

import com.ralnotra.sdk.connectors.BaseConnector;
import com.ralnotra.sdk.services.network.RequestManager;

/**
 * What the middleware connector helpers share: the request manager of the application.
 */
public class MWConnectorShared extends BaseConnector {
    public MWConnectorShared(Context context) {
        setContext(context);
        setRequestManager(RequestManager.register(context));
    }
}
