/*
 * Shows one loyalty reward and sends the user's actions (terms, mobile order, redeem at
 * restaurant, code entry, close) to a LoyaltyRewardDetailViewModel that is shared at activity
 * scope. onCreate creates that view model first, then initialize reads the reward from the
 * arguments, builds a Deal and binds the reward. The base onCreateView then binds the same view
 * model, with this fragment as click listener. onViewCreated registers the observers once; they
 * feed view-model results into the DealBaseFragment offer handling, into error dialogs and into
 * activity launches. Performance tracking is registered in onCreate, marks first display in
 * onStart and stops in onPause.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.listeners.LoyaltyOfferDetailBaseClickListener;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.viewmodels.LoyaltyOfferDetailBaseViewModel;
import com.ralnotra.loyalty.viewmodels.LoyaltyRewardDetailViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

/**
 * The fragment is its own click listener and its own validation-complete listener, so no separate
 * handler objects exist.
 */
public class LoyaltyRewardDetailFragment extends LoyaltyOfferDetailBaseFragment implements LoyaltyOfferDetailBaseClickListener, DealBaseFragment.BaseValidationCompleteListener {
    /**
     * The base class receives this through getViewModel during onCreateView, so it must be
     * assigned in onCreate before the view is created.
     */
    public LoyaltyRewardDetailViewModel rewardViewModel;
    /**
     * Built in initialize from the reward's proposition id only; when there are no arguments it
     * stays null and redeemAtRestaurant passes that null on.
     */
    public Deal deal;
    /**
     * Set by the observer of the view model's image-URL stream and sent by openTerms as the terms
     * text; it is null until that stream emits.
     */
    public String mLongDescription;
    /**
     * Observers are registered with the fragment itself as lifecycle owner, so they outlive a
     * single view; this flag stops a recreated view from adding a second set.
     */
    private boolean mObserversAdded;

    /**
     * The arguments are expected to hold the reward as a parcelable under
     * "key_loyalty_offer_detail", which initialize reads.
     */
    public static LoyaltyRewardDetailFragment newInstance(final Bundle args) {
        final LoyaltyRewardDetailFragment fragment = new LoyaltyRewardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Displays an error dialog.
     * @param error Error message
     */
    public final void showErrorDialog(final String error) {
        AppDialogUtils.showAlert(getActivity(),
                getActivity().getString(R.string.error_title), error, getActivity().getString(
                        R.string.okay_updated_tnc_text));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LoyaltyOfferDetailBaseViewModel getViewModel() {
        // Returns null if createViewModel has not run yet.
        return rewardViewModel;
    }

    @Override
    public LoyaltyOfferDetailBaseClickListener getClickListener() {
        return this;
    }

    @Override
    public void onCancel() {
        // Do nothing
    }

    @Override
    public void openTerms() {
        final Intent intent = new Intent();
        final Bundle data = new Bundle();
        // The terms text and the title travel together in a nested bundle under the "DEAL_TERMS"
        // extra.
        data.putString("TERMS_FRAGMENT", mLongDescription);
        data.putString("loyalty_offer_data_key", getString(R.string.loyalty_reward_terms_title));
        intent.putExtra("DEAL_TERMS", data);
        DataSourceHelper.getDealModuleInteractor().launch("DEAL_TERMS",
                intent, getContext(), 0, true);
        AnalyticsHelper.getOrInitInstance().trackEvent("Terms Of This Offer", "Loyalty Redeem");
    }

    @Override
    public void addToMobileOrder() {
        rewardViewModel.routeToOrder();
        AnalyticsHelper.getOrInitInstance().trackEvent("Add To Mobile Order", "Loyalty Redeem");
    }

    @Override
    public void redeemAtRestaurant() {
        // The indicator is shown before the QR code request for the current deal is made.
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        rewardViewModel.requestQrCode(deal);
        AnalyticsHelper.getOrInitInstance().trackEvent("Redeem At Restaurant", "Loyalty Redeem");
    }

    @Override
    public void submitCode(final String code) {
        rewardViewModel.startOrder(code);
    }

    @Override
    public void onCloseClicked() {
        navigateBack();
    }

    @Override
    public String getAnalyticTitle() {
        // Before the view model exists this falls back to the parent's title; otherwise the
        // current offer name is appended, and string concatenation turns a LiveData still holding
        // no value into "null".
        return rewardViewModel == null
                ? super.getAnalyticTitle()
                : "MyLoyaltyApp > Redeem > Interstitial > " + rewardViewModel.getOfferName().getValue();
    }

    public void observeViewModel() {
        // The image-URL stream is what fills mLongDescription, which openTerms later uses.
        rewardViewModel.getImageUrl().observe(this, this::setLongDescription);
        rewardViewModel.getError().observe(this, this::onError);
        rewardViewModel.getErrorMessageId().observe(this, this::showErrorMessage);
        rewardViewModel.getTitle().observe(this, title -> showErrorNotification(title, false, true));
        // Parent class observers
        rewardViewModel.getOfferInfoResult().observe(this, dealOfferInfoPair -> handleOfferInfo(dealOfferInfoPair, true, false));
        // The same code 987 is passed both here and to the restaurant offer-info call below, while
        // general offer-info events use -1.
        rewardViewModel.getDealEvent().observe(this, dealOfferInfoPair -> fetchParticipatingRestaurants(dealOfferInfoPair.getParticipatingRestaurants(), 987));
        rewardViewModel.getRestaurantOfferInfo().observe(this, dealOfferInfoPair -> processOfferInfo(dealOfferInfoPair, false, false, true, 987, false));
        rewardViewModel.getOfferInfoEvent().observe(this, dealOfferInfoPair -> processOfferInfo(dealOfferInfoPair, true, false, true, -1, true));
        // The pair's second element is passed first and its first element second.
        rewardViewModel.getDealOfferPair().observe(this, pair -> handleDealOffer(pair.second, pair.first));
        rewardViewModel.getErrorMessage().observe(this, this::showErrorDialog);
        rewardViewModel.getIntentEventValue().observe(this, intent -> startActivity(intent));
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PerfAnalyticsInteractor.registerScreen("Loyalty Reward Detail Screen",
                true, new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
        // createViewModel must come before initialize, because initialize calls bindReward on
        // rewardViewModel.
        createViewModel();
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        PerfAnalyticsInteractor.getInstance().completeMeasurement("Loyalty Reward Detail Screen", "firstMeaningfulDisplay");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().stopScreenTracking("Loyalty Reward Detail Screen");
    }

    /**
     * Reads the reward from the arguments and binds it to the view model.
     */
    public final void initialize() {
        final Bundle bundle = getArguments();
        LoyaltyReward detail = null;
        if (bundle != null) {
            // With no arguments, detail stays null, no deal is built and bindReward receives null.
            detail = (LoyaltyReward) bundle.getParcelable("key_loyalty_offer_detail");
            deal = new Deal();
            deal.setOfferPropositionId(detail.getOfferPropositionId());
            // Must follow the deal assignment, because logBreadcrumb reads both ids from deal.
            logBreadcrumb();
        }
        rewardViewModel.bindReward(detail, getString(R.string.loyalty_terms_of_this_offer),
                getString(R.string.loyalty_reward_detail_redeem_at_restaurant));
        // Registers this fragment in the listener field inherited from DealBaseFragment, so
        // validation results come back here.
        validationCompleteListener = this;
    }

    /**
     * Shows the error for the given message resource id
     *
     * @param errorCode error message code to be displayed to user
     */
    public final void showErrorMessage(Integer errorCode) {
        // Only these two message ids are acted on; any other id is silently ignored.
        if (errorCode == R.string.generic_error_message) {
            showErrorNotification(R.string.generic_error_message, false, true);
        } else if(errorCode == R.string.loyalty_reward_detail_error_msg) {
            //Display Error
            AppDialogUtils.showErrorAlert(getActivity(), getString(R.string.loyalty_reward_detail_error_msg), (dialogInterface, i) -> navigateBack());
        }
    }

    /**
     * Logs a breadcrumb for the current offer
     */
    public final void logBreadcrumb() {
        BreadcrumbUtils.logOfferBreadcrumb(deal.getOfferId(), deal.getOfferPropositionId());
    }

    /**
     * Overrides onActivityResult to call handleOnActivityResult on RewardViewModel
     * to perform proper operation
     *
     * @param requestCode int code to decipher which screen sent result
     * @param resultCode  int code to decipher success/canceled of screen
     * @param data        Intent containing the response from parameter code
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base handling runs first, then the result goes to the view model, which handles it
        // by request code.
        rewardViewModel.handleOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Overrides BaseFragment's onViewCreated. Registers the observers on
     * RewardDetailViewModel
     *
     * @param view               The View returned by
     *                           {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first onViewCreated registers the observers; later ones on the same instance skip
        // it.
        if (!mObserversAdded) {
            observeViewModel();
            mObserversAdded = true;
        }
    }

    /**
     * Logs the failure and shows an error dialog that navigates back
     *
     * @param errorResId the error that occurred
     */
    public final void onError(McDException errorResId) {
        // The same message resource feeds the performance log, the dialog and the analytics error.
        // Dismissing the dialog navigates back.
        PerfAnalyticsInteractor.getInstance().logError(errorResId, getString(R.string.loyalty_reward_detail_error_msg));
        AppDialogUtils.showErrorAlert(getActivity(), getString(R.string.loyalty_reward_detail_error_msg), (dialogInterface, i) -> navigateBack());
        AnalyticsHelper.getOrInitInstance().trackError("none", getString(R.string.loyalty_reward_detail_error_msg), "Back-End");
    }

    /**
     * Obtains the LoyaltyRewardDetailViewModel through ViewModelFactory.
     */
    public final void createViewModel() {
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity share this instance.
        rewardViewModel = ViewModelProviders.of(getActivity(), ViewModelFactory.getInstance((Application) ApplicationContext.getAppContext())).get(
                LoyaltyRewardDetailViewModel.class);
    }

    public void setLongDescription(final String longDescription) {
        mLongDescription = longDescription;
    }
}
