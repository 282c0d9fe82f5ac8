package com.ralnotra.androidsdk.nutrition;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.nutrition.network.factory.NutritionRequest;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionApiManager;

/**
 * This class initializes the requests to nutrition-service.
 *
 */
abstract class NutritionManagerExtended extends RootManager {

    /**
     * Creates a new {@link NutritionRequest} implementation for each call.
     */
    public static NutritionRequest getRequest() {
        // A fresh instance per call means no state is shared between requests; callers can hold it
        // for one call and discard it.
        return new NutritionApiManager();
    }
}
