/*
 * Nutrition module hook: an asynchronous lookup of one item by its integer external id, taking
 * relation types and highlighted nutrients, plus localization of error messages.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import io.reactivex.Single;

public abstract class NutritionModuleInteractor extends McdModuleInteractor {

    public abstract Single<NutritionItem> getItemDetailByExternalId(int externalId, String[] relationTypes, String[] highlightedNutrients);
    public abstract String getLocalizedMessage(McDException mcdException);
}
