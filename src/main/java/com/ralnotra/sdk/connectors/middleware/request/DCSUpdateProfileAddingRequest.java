/*
 * Profile update that keeps everything from DCSUpdateProfileRequest except the HTTP method, which
 * it fixes to PUT.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;
import com.ralnotra.sdk.services.network.RequestProvider;

public class DCSUpdateProfileAddingRequest extends DCSUpdateProfileRequest {

    public DCSUpdateProfileAddingRequest(DCSProfile newProfile) {
        super(newProfile);
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.PUT;
    }

}
