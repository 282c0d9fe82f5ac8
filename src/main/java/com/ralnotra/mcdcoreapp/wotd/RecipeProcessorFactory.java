/*
 * Picks a recipe processor for a type code. A code of 2 gives AdvertisableRecipeProcessor, and 1
 * or any other value gives RecipeProcessor. Each call builds a new processor on the DatabaseHelper
 * obtained for the SDK context.
 */
package com.ralnotra.mcdcoreapp.wotd;

import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.services.data.database.DatabaseHelper;

public class RecipeProcessorFactory {
    public static final int RECIPE_PROCESSOR_TYPE_LEGACY = 1;
    public static final int RECIPE_PROCESSOR_TYPE_ADVERTISABLE = 2;

    /**
     * The private constructor blocks instances, so callers use the static method only.
     */
    private RecipeProcessorFactory()
    {
        
    }

    public static BaseRecipeProcessor getRecipeProcessor(int type) {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(McDonalds.getContext());
        switch (type) {
            case RECIPE_PROCESSOR_TYPE_ADVERTISABLE:
                return new  AdvertisableRecipeProcessor(databaseHelper);
            default:
                return new RecipeProcessor(databaseHelper);
        }
    }
}
