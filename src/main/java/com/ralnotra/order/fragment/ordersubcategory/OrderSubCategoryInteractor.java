/*
 * Declares an asynchronous category-list request whose result reaches a callback.
 */
package com.ralnotra.order.fragment.ordersubcategory;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.Category;

import java.util.List;

/**
 * Holds an interface to the categoryList query.
 */

public interface OrderSubCategoryInteractor {
    interface OnFinishedListener {
        /**
         * The callback receives the list, an async token and any exception together.
         */
        void onResponse(List<Category> categoryList, AsyncToken token,
                        AsyncException exception);
    }

    void getCategoryList(OrderSubCategoryInteractor.OnFinishedListener listener);
}
