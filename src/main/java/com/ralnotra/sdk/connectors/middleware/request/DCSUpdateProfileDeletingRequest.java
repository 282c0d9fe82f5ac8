package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.services.network.RequestProvider;

/**
 * This request sends the delete request to remove profile fields from middleware system.
 *
 */
public class DCSUpdateProfileDeletingRequest extends DCSUpdateProfileRequest {

    /**
     * DELETE sends the same JSON body handling as the other update requests.
     */
    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.DELETE;
    }

    protected DCSUpdateProfileDeletingRequest() {
        // Null profile, so the body carries no profile fields.
        super(null);
    }
}
