package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;

/**
 * The body of a customer security request: the common middleware fields, null values left out.
 */
public class MWCustomerSecurityJSONRequestBody extends MWJSONRequestBody {

    public MWCustomerSecurityJSONRequestBody(MWCustomerSecurityConnector connector) {
        super(false);
    }
}
