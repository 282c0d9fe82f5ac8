/*
 * Shows the list of nutrition categories and opens the product list for the one tapped. On view
 * creation the list is set up first, and then the categories are requested from
 * NutritionDataSourceConnector. The result arrives on the main thread, where setData hides the
 * loading indicator and installs an adapter whose click handler calls openProductList. That method
 * passes the category id and title as string arguments to NutritionProductListFragment, navigates
 * to it, and hides this list from accessibility services. The subscription is kept in mDisposable
 * and cancelled in onDestroy, and lifecycle callbacks report screen timing to
 * PerfAnalyticsInteractor.
 */
package com.ralnotra.nutrition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.common.factory.CoreObserver;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.nutrition.R;
import com.ralnotra.nutrition.adapter.NutritionCategoryAdapter;
import com.ralnotra.nutrition.adapter.VerticalSpaceItemDecorator;
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The Nutrition Category Fragment controller class, responsible for bridging the nutrition
 * category views and its business logic together.
 */
public class NutritionCategoryFragment extends McDBaseFragment {

    public RecyclerView mCategoryList;
    /**
     * Holds the category subscription so onDestroy can cancel it; otherwise callbacks arriving
     * after destruction would reach a fragment whose views and activity are gone.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Calls the method to fetch the categories list from the  Data Source.
     */
    public final void loadCategories() {
        // The observer is both the result handler and the Disposable added to mDisposable after
        // subscribing.
        CoreObserver<List<NutritionCategory>> mCoreObserver = new CoreObserver<List<NutritionCategory>>() {
            @Override
            public void onResponse(@NonNull List<NutritionCategory> categories) {
                setData(categories);
                trackScreenPerformance("Nutrition Landing Screen", true);
            }

            @Override
            public void onError(@NonNull McDException exception) {
                ((BaseActivity) getActivity()).showErrorNotification(NutritionDataSourceConnector
                        .getSharedInstance().getLocalizedMessage(exception), false, true, exception, AlertType.ERROR);
                // Timing is reported as loaded on the error path too, so the screen trace
                // completes whether or not categories arrive.
                trackScreenPerformance("Nutrition Landing Screen", true);
            }
        };

        // Results are delivered on the main thread because both callbacks touch views. The
        // indicator started on subscribe is stopped by doOnError on failure and by setData on
        // success.
        NutritionDataSourceConnector.getSharedInstance().getCategories().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> AppDialogUtilsExtended.startActivityIndicator(getActivity(),""))
                .doOnError(throwable -> AppDialogUtilsExtended.stopActivityIndicator())
                .subscribe(mCoreObserver);

        mDisposable.add(mCoreObserver);
    }

    /**
     * Disables the list accessibility, hiding the list and its items.
     */
    public void disableListAccessibility() {
        // Called after opening the product list so screen readers do not reach category rows
        // behind the new fragment.
        mCategoryList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Initializes the Category List view.
     *
     * @param view The reference to parent view.
     */
    public final void initRecyclerView(View view) {
        mCategoryList = view.findViewById(R.id.food_category_list);
        // Re-enables accessibility each time the view is set up, undoing disableListAccessibility
        // from an earlier navigation to the product list.
        mCategoryList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(ApplicationContext.getAppContext());
        mCategoryList.setLayoutManager(linearLayoutManager);
        mCategoryList.addItemDecoration(new VerticalSpaceItemDecorator(8));
        ((McDBaseActivity) getActivity()).showToolBarBackBtn();
    }

    /**
     * Inflates the fragment layout.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nutrition_category, container, false);
    }

    /**
     * Handles the onDestroy call. Disposable should be disposed off on destroying.
     */
    @Override
    public void onDestroy() {
        // Guarded so a disposable that is already disposed is not disposed again; super.onDestroy
        // runs afterwards either way.
        if(null != mDisposable && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().trackUserAction("Nutrition Landing Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenPerformance("Nutrition Landing Screen", mIsDataLoaded);
    }

    @Override
    public void onStart() {
        super.onStart();
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Landing Screen", "firstMeaningfulDisplay");
        ((McDBaseActivity) getActivity()).setAccessibilityForHeaderIcon(
                getString(R.string.nutrition_menu_wall));
    }

    @Override
    public void onStop() {
        super.onStop();
        ((McDBaseActivity) getActivity()).disableAccessibilityForHeaderIcon();
    }

    /**
     * Called when the View is ready.
     * @param view The View which was created.
     * @param savedInstanceState Bundle object.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle argument = getArguments();
        // The back button is requested here only when arguments exist and carry
        // NAVIGATION_FROM_MORE as true.
        if (null != argument && argument.getBoolean("NAVIGATION_FROM_MORE", false)) {
            ((BaseActivity) getActivity()).showToolBarBackBtn();
        }
        // The list must be initialised before loading, since setData sets the adapter on
        // mCategoryList when the result arrives.
        initRecyclerView(view);
        loadCategories();
    }

    public final void setData(List<NutritionCategory> categories) {
        AppDialogUtilsExtended.stopActivityIndicator();
        NutritionCategoryAdapter rewardsAdapter = new NutritionCategoryAdapter(categories,
            category -> {
                openProductList(category.getId(), category.getTitle());
                // The adapter's click callback is a Kotlin function type, so the lambda must
                // return kotlin.Unit.
                return kotlin.Unit.INSTANCE;
            });
        mCategoryList.setAdapter(rewardsAdapter);
        ((McDBaseActivity) getActivity()).setAccessibilityForHeaderIcon(
                getString(R.string.nutrition_menu_wall));
    }

    /**
     * Opens the product Listing page based on the selected category.
     * @param categoryId The category Id.
     * @param categoryName The category Name.
     */
    public final void openProductList(Integer categoryId, String categoryName) {
        // Registers performance tracking for the product list screen before navigating to it.
        PerfAnalyticsInteractor.trackTaggedEvent("Nutrition Product List Screen", true, new String[]{
                "firstMeaningfulDisplay", "firstMeaningfulInteraction"
        });
        Fragment fragment = new NutritionProductListFragment();
        Bundle argument = new Bundle();
        // The id travels as a string, and NutritionProductListFragment parses it back with
        // Integer.valueOf. A null id becomes the text "null", which fails that parse and is only
        // logged there.
        argument.putString("CATEGORY_ID", String.valueOf(categoryId));
        argument.putString("CATEGORY_NAME", categoryName);
        fragment.setArguments(argument);
        AppCoreUtils.navigateToFragmentWithAnimation(getActivity(), fragment, NutritionProductListFragment.class.getSimpleName());
        disableListAccessibility();
    }
}
