/*
 * Supplies NutritionRequest instances; each create call returns a new NutritionApiManager.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.nutrition.network.factory.NutritionRequest;

public abstract class NutritionRequestFactory extends RootManager {

    public static NutritionRequest create() {
        return new NutritionApiManager();
    }
}
