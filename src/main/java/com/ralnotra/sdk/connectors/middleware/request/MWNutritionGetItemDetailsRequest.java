/*
 * Describes a nutrition item-detail call that sends the item and combination as query arguments
 * and reads the reply as MWGetRecipeForIdResponse, with the endpoint read from shared
 * configuration under endPoint.nutrition.itemDetail.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWGetRecipeForIdResponse;
import com.ralnotra.sdk.services.configuration.Configuration;

public class MWNutritionGetItemDetailsRequest extends MWNutritionRequest<MWGetRecipeForIdResponse> {

    public MWNutritionGetItemDetailsRequest(String item, String combination){
        this.queryArgs.put("item",item);
        this.queryArgs.put("combination",combination);
    }

    @Override
    public Class<MWGetRecipeForIdResponse> getResponseClass() {
        return MWGetRecipeForIdResponse.class;
    }

    public String getEndpoint()
    {
        return Configuration.getSharedInstance().getStringForKey("endPoint.nutrition.itemDetail");
    }
}
