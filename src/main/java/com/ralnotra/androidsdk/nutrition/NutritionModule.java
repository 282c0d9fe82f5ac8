/*
 * Names the five nutrition endpoint keys, limits String values marked with NutritionEndPoints to
 * those keys at compile time, and exposes one lazily created module instance. That instance's
 * getEndpoints resolves a key through the inherited configuration lookup.
 */
package com.ralnotra.androidsdk.nutrition;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.annotation.StringDef;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionModule extends ConfigurationModule {

    public static final String CATEGORY_LIST = "categoryList";

    public static final String CATEGORY_DETAIL = "categoryDetail";

    public static final String CATEGORY_ITEMS = "categoryItems";

    public static final String ITEM_DETAIL = "itemDetail";

    public static final String ITEM_DETAIL_EXTERNAL = "itemDetailExternal";

    /**
     * Lint checks that any String annotated with NutritionEndPoints is one of these five
     * constants. SOURCE retention keeps the annotation out of compiled classes, so it has no
     * runtime cost.
     */
    @StringDef({
            CATEGORY_LIST,
            CATEGORY_DETAIL,
            CATEGORY_ITEMS,
            ITEM_DETAIL,
            ITEM_DETAIL_EXTERNAL
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface NutritionEndPoints {
    }

    private static NutritionModule mInstance;

    public static Module getInstance() {
        // The module is created on the first call and kept in mInstance, and later calls return
        // that same object.
        if (mInstance == null) {
            mInstance = new NutritionModule();
        }
        return mInstance;
    }

    /**
     * This method returns the EndPoints for given endPoint
     *
     * @param endPointName endPoint name
     * @return Endpoint URL details
     */
    @Override
    public EndPointSetting getEndpoints(@NonNull String endPointName) {
        // Delegates to the inherited getCurrentEndpoints, passing the name through unchanged.
        return getCurrentEndpoints(endPointName);
    }

}
