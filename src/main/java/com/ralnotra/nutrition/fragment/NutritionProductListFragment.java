/*
 * Shows the products of one nutrition category in a two-column grid and opens a product's details
 * when tapped. onViewCreated sets up the grid view and reads the category id and name from the
 * arguments. If no items are held yet, it fetches the category from NutritionDataSourceConnector
 * on the main thread. bindCategory stores the name if none was given, copies the items into mItems
 * and calls setupGrid. setupGrid puts a header placeholder at index 0 of mItems and builds one
 * banner plus one cell per product. While the fragment instance is kept, its fields let a
 * recreated view rebuild the grid without refetching.
 */
package com.ralnotra.nutrition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import com.ralnotra.common.factory.CoreObserver;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDGridLayoutManager;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.nutrition.R;
import com.ralnotra.nutrition.adapter.NutritionGridAdapter;
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector;
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * The Nutrition Product List Fragment controller class, responsible for bridging the nutrition
 * product list views and its business logic together.
 */
public class NutritionProductListFragment extends McDBaseFragment {

    public static final String TAG = NutritionProductListFragment.class.getName();
    /**
     * After setupGrid, index 0 holds a placeholder item named after the category, and the products
     * follow from index 1.
     */
    public List<NutritionItem> mItems = new ArrayList<>();
    public RecyclerView mProductsView;
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public McDGridLayoutManager mLayoutManager;
    /**
     * Set from the CATEGORY_NAME argument, or from the loaded category when that argument is
     * absent; it drives the banner, the header title and analytics.
     */
    public String mCategoryName;

    /**
     * Sets up the recycler view to display the products.
     */
    public final void setupGrid() {
        if (EmptyChecker.isNotEmpty(mItems)) {
            // The placeholder is added only if the first item's name differs from the category
            // name. Calling setupGrid again, after loading or when the view is recreated,
            // therefore does not add a second header; Objects.equals also covers null names.
            if (!Objects.equals(mItems.get(0).getName(), mCategoryName)) {
                NutritionItem item = new NutritionItem();
                item.setName(mCategoryName);
                mItems.add(0, item);
            }
        }

        // Stops before touching views when the activity is no longer alive, for instance when the
        // category arrives after the user has left.
        if (!isActivityAlive()) {
            return;
        }

        if (!mItems.isEmpty()) {
            // The grid has 2 columns: position 0 is the category banner, spanning the whole width,
            // and every later position a product cell that opens the product's details.
            List<NutritionGridItemModel> gridItems = new ArrayList<>();
            gridItems.add(new NutritionGridItemModel(true, mCategoryName,
                    AppCoreUtils.convertTextToHeading(mCategoryName), 0, 2));
            // Starts at 1 to skip the placeholder: with three products mItems has four entries,
            // and the grid gets the banner plus three cells.
            for (int i = 1; i < mItems.size(); i++) {
                // Each cell's lambda captures its own final item, so a tap opens that product
                // whatever position the callback receives.
                final NutritionItem item = mItems.get(i);
                // A null product name becomes an empty string, so the cell and its content
                // description get empty text instead of null.
                String name = item.getName() != null ? item.getName() : "";
                gridItems.add(new NutritionGridItemModel(2, name, AccessibilityUtil.getContentDescriptionForSpecialSymbols(name),
                        item.getThumbnailImageUrl(), R.drawable.archus, position -> {
                            showItemDetails(item);
                            return Unit.INSTANCE;
                        }, i, 0));
            }
            // Span sizes come from the adapter so the banner and product cells get different widths.
            final NutritionGridAdapter adapter = new NutritionGridAdapter(mLayoutManager, 2, gridItems);

            mProductsView.setAdapter(adapter);
            // The header announcement is set up only when accessibility is on, and it waits for
            // layout.
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                announceHeaderAfterLayout();
            }
        }
    }

    /**
     * Loads the items of the given category.
     * @param categoryId The category Id.
     */
    public final void loadCategory(String categoryId) {
        CoreObserver<NutritionCategory> mCoreObserver = new CoreObserver<NutritionCategory>() {
            @Override
            public void onResponse(@NonNull NutritionCategory category) {
                bindCategory(category);
                trackScreenPerformance("Nutrition Product List Screen", true);
            }

            @Override
            public void onError(@NonNull McDException exception) {
                ((BaseActivity) getActivity()).showErrorNotification(NutritionDataSourceConnector
                        .getSharedInstance().getLocalizedMessage(exception), false, true, exception, AlertType.ERROR);
                trackScreenPerformance("Nutrition Product List Screen", true);
            }
        };

        // A null id (no arguments or no CATEGORY_ID) or non-numeric text makes Integer.valueOf
        // throw NumberFormatException. It is logged and reported, nothing is fetched and no
        // loading indicator is shown.
        try {
            int id = Integer.valueOf(categoryId);
            fetchCategory(id, mCoreObserver);
        } catch (NumberFormatException exception) {
            McDLog.info(TAG, "Exception", exception);
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
        }
    }

    /**
     * Binds the loaded category to the views, or shows an error when there is none.
     */
    public final void bindCategory(NutritionCategory category) {
        // A null category shows a generic error notification and leaves the grid and mItems
        // unchanged.
        if (null != category) {
            initCategoryName(category);
            replaceItems(category.getNutritionItems());
            setupGrid();
        } else {
            ((BaseActivity) getActivity()).showErrorNotification(R.string.error_unable_fetch_recipes_ios, false, true, AlertType.ERROR);
        }
    }

    /**
     * Takes the category name from the category when none is set yet.
     * @param category The loaded category.
     */
    public final void initCategoryName(NutritionCategory category) {
        // A name given in the arguments wins; the loaded category's name only fills it in when
        // none was given.
        if (mCategoryName == null) {
            mCategoryName = category.getName();
        }
    }

    @Override
    public String getAnalyticPageType() {
        // Once a category name is known, the page type is fixed, and getAnalyticTitle becomes
        // "Food > " followed by the name, e.g. "Food > Breakfast".
        if (mCategoryName != null) {
            return "Food > Category Listing";
        }
        return super.getAnalyticPageType();
    }

    @Override
    public String getAnalyticTitle() {
        if (mCategoryName != null) {
            return "Food > " + mCategoryName;
        }
        return super.getAnalyticTitle();
    }

    /**
     * Opens the product details for the selected product.
     * @param nutritionItem The selected product.
     */
    public final void showItemDetails(NutritionItem nutritionItem) {
        // Navigation needs a live activity, so taps arriving while it is finishing are ignored.
        if (!isActivityAlive()) {
            return;
        }

        Fragment fragment = new NutritionDetailsFragment();
        Bundle argument = new Bundle();
        // The details screen receives only the product id, under the recipe_id key.
        argument.putInt("recipe_id", nutritionItem.getId());
        fragment.setArguments(argument);
        AppCoreUtils.navigateToFragmentWithAnimation(getActivity(), fragment, NutritionDetailsFragment.class.getSimpleName());
    }

    /**
     * Inflates the fragment layout.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nutrition_product_list, container, false);
    }

    @Override
    public void onDestroy() {
        if(null != mDisposables && !mDisposables.isDisposed()){
            mDisposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().trackUserAction("Nutrition Product List Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenPerformance("Nutrition Product List Screen", mIsDataLoaded);
    }

    @Override
    public void onStart() {
        super.onStart();
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Product List Screen", "firstMeaningfulDisplay");
    }

    @Override
    public void onStop() {
        super.onStop();
        // The header icon belongs to the activity, so it is touched only while that activity is
        // still alive.
        if (AppCoreUtils.isActivityAlive(getActivity())) {
            ((McDBaseActivity) getActivity()).disableAccessibilityForHeaderIcon();
        }
    }

    /**
     * Invoked when product list is ready.
     *
     * @param view The fragment view.
     * @param savedInstanceState The saved information which will be recovered.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid view and layout manager must exist before setupGrid runs, both below and when
        // the fetched category arrives.
        initProductsView(view);
        String categoryId = null;
        Bundle argument = getArguments();
        if (argument != null) {
            categoryId = argument.getString("CATEGORY_ID");
            mCategoryName = argument.getString("CATEGORY_NAME");
        }

        // Items already held, as when the view is created again for the same fragment instance,
        // are reused instead of fetched again.
        if (EmptyChecker.isEmpty(mItems)) {
            loadCategory(categoryId);
        }

        // With a known name, the grid is rebuilt from any retained items. While mItems is empty,
        // setupGrid sets no adapter and leaves the grid to the pending fetch.
        if (mCategoryName != null) {
            setupGrid();
        }
    }

    /**
     * Replaces the Items with the latest.
     * @param nutritionItems List of Items.
     */
    public final void replaceItems(List<NutritionItem> nutritionItems) {
        // A null or empty list keeps the previous items, so an empty category produces no grid
        // rather than clearing an existing one.
        if (nutritionItems != null && !nutritionItems.isEmpty()) {
            mItems.clear();
            for (NutritionItem nutritionItem : nutritionItems) {
                mItems.add(nutritionItem);
            }
        }
    }

    /**
     * Uses the category name as the header title when it is known.
     * @return The current Header.
     */
    @Override
    public String getDynamicTitle() {
        if (mCategoryName != null) {
            return mCategoryName;
        }
        return super.getDynamicTitle();
    }

    /**
     * Initializes the product view and sets up the layout manager.
     * @param view The created view.
     */
    public final void initProductsView(View view) {
        mProductsView = view.findViewById(R.id.products_view_holder);
        // The column count of 2 matches the span count given to NutritionGridAdapter and the
        // banner's span in setupGrid.
        mLayoutManager = new McDGridLayoutManager(getActivity(),
                2, 1, false);
        mLayoutManager.setLayoutMode(1);
        mProductsView.setLayoutManager(mLayoutManager);
        mProductsView.setHasFixedSize(true);
        ((McDBaseActivity) getActivity()).setNonPopOverProperty(R.drawable.back, true, true, true);
        ((McDBaseActivity) getActivity()).showHideBottomBagBar(false);
    }

    /**
     * Sets the header accessibility once the product list has been laid out.
     */
    public final void announceHeaderAfterLayout() {
        mProductsView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first layout pass, so the header
                // accessibility is set once per setupGrid call rather than on every layout.
                mProductsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((McDBaseActivity) getActivity()).setAccessibilityForHeaderIcon(
                        getString(R.string.nutrition_plp));
            }
        });
    }

    /**
     * Fetches the category with the given id and delivers it to the observer.
     * @param categoryId The category Id.
     * @param observer The observer receiving the category.
     */
    public final void fetchCategory(int categoryId, CoreObserver<NutritionCategory> observer) {
        // The indicator is started on subscribe and stopped in doOnSuccess or doOnError. Both run
        // on the main thread before the observer's callbacks, which then bind or report the
        // result.
        NutritionDataSourceConnector.getSharedInstance().getCategory(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppDialogUtilsExtended.stopActivityIndicator();
                        trackScreenPerformance("Nutrition Product List Screen", true);
                    }
                })
                .doOnSuccess(new Consumer<NutritionCategory>() {
                    @Override
                    public void accept(NutritionCategory nutritionCategory) throws Exception {
                        AppDialogUtilsExtended.stopActivityIndicator();
                        trackScreenPerformance("Nutrition Product List Screen", true);
                    }
                })
                .subscribe(observer);
        // Added after subscribing so that onDestroy disposes the observer and drops a response
        // arriving after the fragment is destroyed.
        mDisposables.add(observer);
    }
}
