/*
 * Fetches every category through the SDK's ordering module and passes the outcome to the caller's
 * listener. getCategoryList returns at once, and the listener is called later from inside the SDK
 * callback.
 */
package com.ralnotra.order.fragment.ordersubcategory;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.Category;
import com.ralnotra.sdk.modules.ordering.OrderingModule;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.List;

public class OrderSubCategoryInteractorImpl implements OrderSubCategoryInteractor {
    @Override
    public void getCategoryList(final OnFinishedListener listener) {
        Meldelio.evaluateEvent(this, "getCategoryList", new Object[]{listener});
        // The cast assumes that the module registered under the name "ordering" is an
        // OrderingModule.
        OrderingModule orderingModule = (OrderingModule) DataSourceHelper.getModuleManagerDataSource().getModule("ordering");

        orderingModule.getAllCategories(new AsyncListener<List<Category>>() {
            @Override
            public void onResponse(List<Category> categoryList, AsyncToken token,
                                   AsyncException exception, PerfHttpError error) {
                // Every callback is reported to Meldelio before it is forwarded, including the
                // HTTP error value that is then dropped.
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{categoryList, token, exception, error});
                // No check is made here, so the listener gets success and failure alike and must
                // test the exception itself.
                listener.onResponse(categoryList, token, exception);
            }
        });
    }
}
