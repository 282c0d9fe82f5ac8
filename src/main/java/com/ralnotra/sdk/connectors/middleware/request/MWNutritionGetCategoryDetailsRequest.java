/*
 * Describes a nutrition category-detail call. The constructor registers a category-item
 * deserializer and stores the category id and live-data flag as query arguments, the reply is read
 * as MWNutritionGetCategoryDetailsResponse, and the endpoint path comes from shared configuration.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.deserializer.MWNutritionCategoryItemDeserializer;
import com.ralnotra.sdk.connectors.middleware.model.MWNutritionGetCategoryDetailsResponse;
import com.ralnotra.sdk.services.configuration.Configuration;

public class MWNutritionGetCategoryDetailsRequest extends MWNutritionRequest<MWNutritionGetCategoryDetailsResponse> {

    public MWNutritionGetCategoryDetailsRequest(String categoryId, String showLiveData) {
        // The deserializer is registered in the constructor, so it is in place before any response
        // is parsed.
        addDeserializer(new MWNutritionCategoryItemDeserializer());
        this.queryArgs.put("categoryId",categoryId);
        this.queryArgs.put("showLiveData",showLiveData);
    }
    @Override
    public Class<MWNutritionGetCategoryDetailsResponse> getResponseClass() {
        return MWNutritionGetCategoryDetailsResponse.class;
    }

    public String getEndpoint()
    {
        return Configuration.getSharedInstance().getStringForKey("endPoint.nutrition.categoryDetail");
    }

}
