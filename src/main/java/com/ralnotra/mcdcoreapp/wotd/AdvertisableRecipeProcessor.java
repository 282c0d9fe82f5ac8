/*
 * Looks up recipes through the content resolver using advertisable-product URIs and turns each
 * cursor row into a Product for the current order's store. Searches run on an AsyncTask.
 * searchAndGetProducts builds its arguments from today's weekday, the store id, two product types,
 * the configured pods and the query. getRecipesWithAdvertisableList then reads each row into a
 * Product, or into a ProductProxy for rows that AppCoreUtils.isWOTDProduct flags. Loading a full
 * recipe is handed to GetRecipeTask or createMainRecipe from the base class.
 */
package com.ralnotra.mcdcoreapp.wotd;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.core.RepositoryHelper;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.modules.models.Product;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.database.DatabaseHelper;
import com.ralnotra.sdk.services.data.provider.Contract;
import com.ralnotra.sdk.services.data.proxy.ProductProxy;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdvertisableRecipeProcessor extends BaseRecipeProcessor {
    public AdvertisableRecipeProcessor(DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    @Override
    public void searchRecipes(String searchQuery, AsyncListener<List<Product>> recipeSearchListener) {
        searchRecipes(searchQuery, false, recipeSearchListener);
    }

    @Override
    public void searchRecipes(final String searchQuery, final boolean shortName, final AsyncListener<List<Product>> recipeSearchListener) {
        // The query runs in doInBackground on a worker thread, and the listener is called from
        // onPostExecute on the main thread with null for the token, exception and error arguments.
        new AsyncTask<String, Void, List<Product>>() {

            @Override
            protected List<Product> doInBackground(String... params) {
                return searchAndGetProducts(params[0], shortName);
            }

            @Override
            protected void onPostExecute(List<Product> products) {
                recipeSearchListener.onResponse(products, null, null, null);
            }
        }.execute(searchQuery);
    }

    final List<Product> searchAndGetProducts(String searchQuery, boolean shortName) {
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday. The same value goes into
        // the query and into setAdvertisableProduct, so both see the same day.
        final int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String storeId = AppCoreUtils.getTrimmedText(DataSourceHelper.getOrderingManagerHelper().getCurrentOrder().getStoreId());
        // Wraps the trimmed query in wildcards on both sides so a LIKE comparison finds it
        // anywhere in the name, e.g. "fry" becomes "%%fry%%".
        String searchQueryWithPercentageWildCards = "%%" + AppCoreUtils.getTrimmedText(searchQuery) + "%%";
        // The content resolver binds these values by position, so their order decides which
        // placeholder receives each one; the wildcard term fills two of them.
        String selectionArgs[] = {Integer.toString(day), String.valueOf(storeId),
            String.valueOf(Product.ProductType.Product.integerValue()), String.valueOf(Product.ProductType.Meal.integerValue()),
            getSupportedPodString(),
            searchQueryWithPercentageWildCards,
            searchQueryWithPercentageWildCards
        };
        // The chosen column name is passed in the selection parameter, not as an SQL clause.
        final String columnName = shortName ? "name" : "long_name";
        Cursor cursor = McDonalds.getContext().getContentResolver().query(
            Contract.StoreProducts.CONTENT_SEARCH_RECIPE_ADVERTISABLE_URI, null, columnName, selectionArgs, null);
        return getRecipesWithAdvertisableList(cursor, day, storeId);
    }

    private String getSupportedPodString() {
        // Joins the configured pod names with commas and then cuts the last comma, e.g. ["A", "B"]
        // gives "A,B," and then "A,B". A null or empty list gives an empty string.
        List<String> pods = (List<String>) Configuration.getSharedInstance().getValueForKey("modules.ordering.podsSupported");
        String pod = "";
        if (!ListUtils.isEmpty(pods)) {
            for (String temp : pods) {
                pod += (temp + ",");
            }

            pod = pod.substring(0, pod.lastIndexOf(","));
        }
        return pod;
    }

    private List<Product> getRecipesWithAdvertisableList(Cursor cursor, int day, String storeId) {
        List<Product> products = new ArrayList<>();
        if (cursor != null) {
            // The count check inside the loop keeps an empty cursor from producing a Product;
            // moveToNext then returns false and the loop ends.
            cursor.moveToFirst();
            do {
                if (cursor.getCount() > 0) {
                    Product product = new Product();
                    // Rows that the helper flags, judging by the advertisable_base_product_id
                    // column under the "p" prefix, are built as ProductProxy instead of plain
                    // Product.
                    if (AppCoreUtils.isWOTDProduct(cursor, "p", "advertisable_base_product_id")) {
                        product = new ProductProxy();
                    }
                    product.populateFromCursor(cursor, "p");
                    // In the same row, price comes from the "sp"-prefixed columns and the product
                    // fields come from the "p"-prefixed ones.
                    RepositoryHelper.getRepositoryHelper().setRecipePrice(product, cursor, "sp");
                    setAdvertisableProduct(product, cursor, day);
                    RepositoryHelper.getRepositoryHelper().setRecipeMenuIds(product, storeId);
                    products.add(product);
                }
            } while (cursor.moveToNext());
            // The cursor is closed once every row is read; a null cursor yields an empty list.
            cursor.close();
        }
        return products;
    }

    @Override
    public void fetchFullRecipeSearchList(List<Product> products, List<Integer> productIds, AsyncListener<List<Product>> fullRecipeResponseListener) {
        // Without a listener there is nobody to receive the result, so no task is started.
        if (fullRecipeResponseListener == null) {
            return;
        }
        GetRecipeTask getRecipeTask = new GetRecipeTask(products, productIds, fullRecipeResponseListener) {

            @Override
            protected Product getFullRecipe(Product product) {
                // Each product is expanded by its external id, with the third argument true.
                return fetchFullRecipe(product.getExternalId(), product, true);
            }
        };
        Void[] vo = {};
        getRecipeTask.execute(vo);
    }

    @Nullable
    @Override
    public Product createFullRecipe(Integer productId, boolean showLocalized) {
        final int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String storeId = AppCoreUtils.getTrimmedText(DataSourceHelper.getOrderingManagerHelper().getCurrentOrder().getStoreId());
        // Twelve positional values: the product id seven times, the store id four times and the
        // weekday once, in the order the query binds them. String.valueOf on a null productId
        // gives "null".
        String[] selectionArg = {String.valueOf(productId), String.valueOf(storeId), String.valueOf(productId),
            String.valueOf(productId), String.valueOf(productId), String.valueOf(productId),
            String.valueOf(productId), String.valueOf(storeId), String.valueOf(productId),
            String.valueOf(storeId), Integer.toString(day), String.valueOf(storeId)};
        Cursor productCursor = McDonalds.getContext().getContentResolver().query(Contract.AdvertisablePromotions.CONTENT_FULL_ADVERTISABLE_RECIPE_URI,
            null, null, selectionArg, null);
        return createMainRecipe(showLocalized, productCursor, true);
    }

}
