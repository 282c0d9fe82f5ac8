/*
 * Shows one loyalty bonus offer and turns the user's taps on it into view model calls, analytics
 * events and screen launches. onCreate first obtains an activity-scoped
 * LoyaltyBonusDetailViewModel, then reads the bonus from the arguments and pushes its formatted
 * point values into that view model. onViewCreated positions two layout guidelines and registers
 * observers. The click handlers call into the view model. observeViewModel reacts to its LiveData
 * by opening the product list, an error dialog, the order screen or a navigation target chosen by
 * handleBonusNavigation.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProviders;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.activity.AllOfferActivity;
import com.ralnotra.loyalty.constants.LoyaltyConstants;
import com.ralnotra.loyalty.listeners.LoyaltyOfferDetailBaseClickListener;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.viewmodels.LoyaltyBonusDetailViewModel;
import com.ralnotra.loyalty.viewmodels.LoyaltyOfferDetailBaseViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.util.ArrayList;

public class LoyaltyBonusDetailFragment extends LoyaltyOfferDetailBaseFragment implements LoyaltyOfferDetailBaseClickListener,
        DealBaseFragment.BaseValidationCompleteListener {

    public static final String TAG = LoyaltyRewardDetailFragment.class.getName();
    public LoyaltyBonusDetailViewModel bonusDetailViewModel;
    public LoyaltyBonus bonus;

    public static LoyaltyBonusDetailFragment newInstance(Bundle argument) {
        LoyaltyBonusDetailFragment fragment = new LoyaltyBonusDetailFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Guideline positions come from dimen resources holding fractions, and getValue with
     * resolveRefs true follows resource references. The same TypedValue can serve the second
     * lookup because getValue overwrites it.
     */
    public final void setupGuidelines(View view) {
        Guideline imageStartGuide = view.findViewById(R.id.offer_image_start_guide);
        TypedValue value = new TypedValue();
        getResources().getValue(R.dimen.bonus_detail_image_start_guideline, value, true);
        imageStartGuide.setGuidelinePercent(value.getFloat());

        Guideline pointTopGuide = view.findViewById(R.id.offer_point_img_top_guide);
        getResources().getValue(R.dimen.bonus_detail_point_top_guideline, value, true);
        pointTopGuide.setGuidelinePercent(value.getFloat());
    }

    @Override
    public void showTerms() {
        // The terms text and title go into a nested Bundle stored under the "DEAL_TERMS" extra.
        // The same key names the screen passed to the deal module's launch, with request code 0.
        Intent termIntent = new Intent();
        Bundle termBundle = new Bundle();
        termBundle.putString("TERMS_FRAGMENT", getString(R.string.loyalty_bonus_terms));
        termBundle.putString("loyalty_offer_data_key", getString(R.string.loyalty_bonus_terms_title));
        termIntent.putExtra("DEAL_TERMS", termBundle);
        DataSourceHelper.getDealModuleInteractor().launch("DEAL_TERMS", termIntent, getContext(), 0, true);
        AnalyticsHelper.getOrInitInstance().trackEvent("Terms Of This Offer", "Loyalty Bonus");
    }

    @Override
    public void onValidationComplete(String couponsCount) {
    }

    public final String formatEarnText(LoyaltyBonus bonus) {
        // Value type 2 picks the plain earn-points string and every other type picks the
        // times-the-points string. For example, type 2 with value 50 formats loyalty_earn_points
        // with 50.
        return bonus.getOfferValueType() == 2 ? String.format(getResources().getString(R.string.loyalty_earn_points), bonus.getOfferValue()) : String.format(getResources().getString(R.string.loyalty_earn_times_the_points), bonus.getOfferValue());
    }

    public final String formatMultiplier(LoyaltyBonus bonus) {
        // Returns an empty string when the offer value prints as empty, and otherwise the value
        // placed in the multiplier format. getOfferValue must be non-null here, since toString is
        // called on it.
        return !AppCoreUtils.isEmpty(bonus.getOfferValue().toString()) ? getString(R.string.loyalty_bonus_multiplier_format, bonus.getOfferValue()) : "";
    }

    @Override
    public void onLearnMore() {
        navigateBack();
    }

    @Override
    public LoyaltyOfferDetailBaseClickListener getClickListener() {
        return this;
    }

    @Override
    public String getAnalyticTitle() {
        // The view model is assigned in onCreate, so before that this falls back to the base
        // title. Afterwards the offer name is the LiveData's current value, which may still be
        // null.
        if (bonusDetailViewModel != null) {
            return "MyMcDonald's > Bonus Points > Interstitial > " + bonusDetailViewModel.getOfferName().getValue();
        }
        return super.getAnalyticTitle();
    }

    public final String formatOfferValue(LoyaltyBonus bonus) {
        // Type 1 goes through the multiplier format and any other type shows as the bare value. So
        // type 1 with value 3 yields the formatted multiplier, while type 2 with value 50 yields
        // "50".
        return (bonus.getOfferValueType().intValue() == 1) ? formatMultiplier(bonus) : bonus.getOfferValue().toString();
    }

    @Override
    public LoyaltyOfferDetailBaseViewModel getViewModel() {
        // Exposes the bonus view model to the base class under its base view model type.
        return bonusDetailViewModel;
    }

    public final void observeViewModel() {
        // A null or empty product list is ignored. A non-empty one opens AllOfferActivity with the
        // bonus, the list and type 1.
        bonusDetailViewModel.getBonusProducts().observe(getViewLifecycleOwner(), bonusProducts -> {
            if (bonusProducts != null && !bonusProducts.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("keyBonusItem", bonus);
                // putParcelableArrayList takes an ArrayList, so this cast requires the LiveData to
                // hold one.
                bundle.putParcelableArrayList("keyBonusProductsItem", (ArrayList) bonusProducts);
                Intent intent = new Intent(getContext(), AllOfferActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        bonusDetailViewModel.getErrorState().observe(getViewLifecycleOwner(), error -> {
            // A true error shows the no-products dialog and logs the same description as a
            // back-end error.
            if (error) {
                AppDialogUtils.showDialog(getActivity(), getString(R.string.loyalty_no_products_header), getString(R.string.loyalty_no_products_description));
                AnalyticsHelper.getOrInitInstance().trackError("none", getString(R.string.loyalty_no_products_description), "Back-End");
            }
        });

        // Every emitted message reopens the order activity with that message. The default branch
        // of handleBonusNavigation makes the same call with null instead.
        bonusDetailViewModel.getBonusMessage().observe(getViewLifecycleOwner(), message -> {
            ((McDBaseActivity) getActivity()).launchOrderActivity(true, true, -1, false, message);
        });

        bonusDetailViewModel.getNavigationIntent().observe(getViewLifecycleOwner(), this::handleBonusNavigation);
    }

    public final void initialize() {
        // Without arguments, bonus keeps its previous value and only updateBonusDetails runs. The
        // formatters below expect a parcelable under "key_loyalty_offer_detail".
        Bundle bundle = getArguments();
        if (bundle != null) {
            bonus = bundle.getParcelable("key_loyalty_offer_detail");
            bonusDetailViewModel.setPoints(formatOfferValue(bonus));
            bonusDetailViewModel.setCoinType(bonus.getOfferValueType());
            bonusDetailViewModel.setPointsText(formatEarnText(bonus));
            bonusDetailViewModel.setQuantity(2);

        }
        bonusDetailViewModel.updateBonusDetails(bonus, getString(R.string.loyalty_terms_of_this_offer), getString(R.string.loyalty_bonus_detail_collect_at_restaurant));

        // currentFragment is inherited; it is set last, after the view model holds the bonus
        // details.
        currentFragment = this;
    }

    public final void handleBonusNavigation(Intent navigationIntent) {
        // The target comes from a serialized BonusToBagNavigations stored under
        // "navigationEventType". Each case forwards the whole intent, so its extras reach the
        // launched screen: restaurant search with code 987, product details with 9321, and both
        // order cases with -1.
        LoyaltyConstants.BonusToBagNavigations eventType = (LoyaltyConstants.BonusToBagNavigations) navigationIntent.getSerializableExtra("navigationEventType");
        switch (eventType) {
            case RESTAURANT_SELECTION:
                DataSourceHelper.getRestaurantModuleInteractor().launchWithAnimation("RESTAURANT_SEARCH", navigationIntent, getActivity(), 987, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
                break;
            case PDP:
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER_PRODUCT_DETAILS", navigationIntent, getActivity(), 9321, true);
                break;
            case PLP:
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER", navigationIntent, getActivity(), -1, true);
                break;
            case CATEGORY_PAGE:
                DataSourceHelper.getOrderModuleInteractor().launchWithAnimation("ORDER", navigationIntent, getActivity(), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
                break;
            case COLLECT_POINTS:
                // COLLECT_POINTS starts the intent as it is, so the intent must already name its
                // own target.
                startActivity(navigationIntent);
                break;
            default:
                ((McDBaseActivity) getActivity()).launchOrderActivity(true, true, -1, false, null);
                break;
        }
    }

    @Override
    public void onAddToMobileOrder() {
        bonusDetailViewModel.addBonusToBag();
        AnalyticsHelper.getOrInitInstance().trackEvent("Add To Mobile Order", "Loyalty Bonus");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel must run first, because initialize writes the bonus values into
        // bonusDetailViewModel.
        initViewModel();
        initialize();
    }

    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty Bonus Detail Screen");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached here with the view's lifecycle as owner, so they are removed
        // when the view is destroyed.
        setupGuidelines(view);
        observeViewModel();
    }

    @Override
    public void onSeeAvailableItems() {
        // Asks the view model for the bonus's items. AllOfferActivity is opened only from the
        // getBonusProducts observer in observeViewModel.
        bonusDetailViewModel.onAddToBag();
        AnalyticsHelper.getOrInitInstance().trackEvent("See Available Items", "Loyalty Bonus");
    }

    public final void initViewModel() {
        // ViewModelProviders.of with the activity scopes the view model to the hosting activity.
        // Fragments of that activity therefore get the same instance, and it outlives recreation
        // of this fragment.
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance((Application) ApplicationContext.getAppContext());
        bonusDetailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LoyaltyBonusDetailViewModel.class);
    }

    @Override
    public void onCollectAtRestaurant() {
        bonusDetailViewModel.fetchQRCode();
        AnalyticsHelper.getOrInitInstance().trackEvent("Collect At Restaurant", "Loyalty Bonus");
    }
}
