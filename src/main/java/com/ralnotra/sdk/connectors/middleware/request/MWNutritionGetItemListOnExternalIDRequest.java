/*
 * Describes a nutrition lookup by external item id, sent as the single query argument
 * externalItemId, with the reply read as MWGetItemByExternalIdResponse and the endpoint read from
 * configuration under endPoint.nutrition.listExternal.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.model.MWGetItemByExternalIdResponse;
import com.ralnotra.sdk.services.configuration.Configuration;

public class MWNutritionGetItemListOnExternalIDRequest extends MWNutritionRequest<MWGetItemByExternalIdResponse> {

    public MWNutritionGetItemListOnExternalIDRequest(String externalItemId)
    {

        this.queryArgs.put("externalItemId",externalItemId);
    }

    @Override
    public Class<MWGetItemByExternalIdResponse> getResponseClass() {
        return MWGetItemByExternalIdResponse.class;
    }

    public String getEndpoint()
    {
        return Configuration.getSharedInstance().getStringForKey("endPoint.nutrition.listExternal");
    }

}
