/*
 * Shows a QR code screen whose texts, close icon and kiosk image depend on a QRCodeType, with the
 * deal passed in the arguments. The data-bound layouts read observable title, code and visibility
 * fields from this fragment. onCreateView picks the kiosk or standard binding, then attaches an
 * activity-scoped LoyaltyRewardDetailViewModel and observes its events to show errors or launch
 * ordering. For the redeem-and-start-order type, startAnOrder2 converts the deal to offer info and
 * runs the order flow, and base validation ends in onBaseValidationComplete, which hands
 * everything to the view model. Other types delegate to the host's QRCodeCallBack.
 */
package com.ralnotra.loyalty.fragments;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.activity.QRCodeActivity;
import com.ralnotra.loyalty.databinding.FragmentQrCodeBinding;
import com.ralnotra.loyalty.databinding.FragmentQrKioskBinding;
import com.ralnotra.loyalty.viewmodels.LoyaltyRewardDetailViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.rememberme.more.activity.LearnMoreActivity;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel;

public class QRCodeFragment extends DealBaseFragment implements DealBaseFragment.BaseValidationCompleteListener {

    /**
     * Request code shared by the store pickup and order launches in startOrderFlow.
     */
    private static final int START_ORDER_REQ_CODE = 987;
    public LoyaltyRewardDetailViewModel viewModel;
    /**
     * Set by startAnOrder2 before startOrderFlow, which reads it in every branch.
     */
    public OfferInfo mOfferInfo;
    /**
     * Decides the layout, texts and order behaviour. Each setup method in bindViews tests or
     * switches on it.
     */
    public QRCodeActivity.QRCodeType qrCodeType;

    /**
     * The deal and qrCodeType are kept in the bundle so they survive re-creation by the system;
     * the observable fields are created with the instance.
     */
    public static QRCodeFragment newInstance(QRCodeActivity.QRCodeType type, Deal deal) {
        QRCodeFragment qrCodeFragment = new QRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer_key",deal);
        bundle.putSerializable("qr_code_type", type);
        qrCodeFragment.setArguments(bundle);
        qrCodeFragment.qrCodeType = type;
        qrCodeFragment.title = new ObservableField<>();
        qrCodeFragment.qrCode = new ObservableField<>();
        qrCodeFragment.detailVisible=new ObservableField<>();
        qrCodeFragment.progressVisible = new ObservableField<>();
        return qrCodeFragment;
    }


    public interface QRCodeCallBack {
        void startAnOrder();
    }

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> qrCode = new ObservableField<>();
    public ObservableField<Boolean> detailVisible = new ObservableField<>();
    public ObservableField<Boolean> progressVisible = new ObservableField<>();

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getQrCode() {
        return qrCode;
    }

    public ObservableField<Boolean> getDetailVisible() {
        return detailVisible;
    }

    public ObservableField<Boolean> getProgressVisible() {
        return progressVisible;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        // The field is null only when the system re-created the fragment without newInstance, so
        // the argument is read just in that case.
        if (qrCodeType == null && getArguments() != null) {
            qrCodeType = (QRCodeActivity.QRCodeType) getArguments().getSerializable("qr_code_type");
        }
        // Only the kiosk binding also receives the type. Every other type shares the standard QR
        // layout.
        if (qrCodeType == QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK) {
            final FragmentQrKioskBinding binding;
            binding = FragmentQrKioskBinding.inflate(inflater);
            binding.setFragment(this);
            binding.setQrCodeType(qrCodeType);
            rootView = binding.getRoot();
        } else {
            final FragmentQrCodeBinding binding;
            binding = FragmentQrCodeBinding.inflate(inflater);
            binding.setFragment(this);
            rootView = binding.getRoot();
        }
        // Registered before the view model is set up so that a validation result is routed to
        // onBaseValidationComplete.
        validationCompleteListener = this;
        initViewModel();
        observeViewModel();
        // Runs after qrCodeType is resolved above, because each setup method reads it.
        bindViews(rootView);
        return rootView;
    }

    public final void bindViews(View view) {
        setupPointText(view);
        setupCloseButton(view);
        setupMessageText(view);
        hideKioskImage(view);
    }

    public final Deal getOfferDeal() {
        Bundle args = getArguments();
        // Returns null when the fragment was created without a deal argument.
        if (args != null && args.containsKey("offer_key")) {
            return (Deal) args.getParcelable("offer_key");
        }
        return null;
    }

    public final void initViewModel() {
        Application application = (Application) ApplicationContext.getContext();
        // The view model is scoped to the activity, so fragments of the same activity get the same
        // instance.
        viewModel = ViewModelProviders.of(getActivity(), ViewModelFactory.getInstance(application)).get(LoyaltyRewardDetailViewModel.class);
    }

    public final void observeViewModel() {
        // Each LiveData drives one action: an error id, an error title, a deal/offer pair passed
        // second-then-first to launchOrderActivityForDeal, a terms error message, and an offer
        // that launches the order activity with request code -1. All observers use the fragment as
        // lifecycle owner.
        viewModel.getErrorMessageId().observe(this, data -> showGenericErrorIfNeeded(data));
        viewModel.getTitle().observe(this, s -> showErrorNotification(s, false, true, AlertType.ERROR));
        viewModel.getDealOfferPair().observe(this, objectObjectPair -> launchOrderActivityForDeal(objectObjectPair.second, objectObjectPair.first));
        viewModel.getErrorMessage().observe(this, data -> showTncError(data));
        viewModel.getOfferInfoEvent().observe(this, offerInfo -> launchOrderActivity(offerInfo, true, false, true, -1, true));
    }

    public final void setupCloseButton(View view) {
        // Both order-related types show a back arrow with matching accessibility text instead of
        // the layout's close icon.
        if (qrCodeType == QRCodeActivity.QRCodeType.TYPE_REDEEM_AND_START_ORDER || qrCodeType == QRCodeActivity.QRCodeType.TYPE_BONUS_DETAIL) {
            ImageButton closeButton = view.findViewById(R.id.close_dialog);
            closeButton.setImageResource(R.drawable.back);
            closeButton.setContentDescription(getString(R.string.back_button_desc));
        }
    }

    public final void startOrderFlow() {
        // Skips base validation only for a first order with no current restaurant and no selected
        // day part. Otherwise performBaseValidation runs, and its result returns through
        // onBaseValidationComplete.
        if (DataSourceHelper.getDealModuleInteractor().isFirstTimeOrdering()
                && DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() == null && DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) {
            // With restaurant search enabled, the store is picked first, from the offer's
            // participating restaurants.
            if (DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled()) {
                launchStorePickup(mOfferInfo.getParticipatingRestaurants(), START_ORDER_REQ_CODE);
            } else {
                launchOrderActivity(mOfferInfo, false, false, true, START_ORDER_REQ_CODE, false);
            }
        } else {
            performBaseValidation(mOfferInfo, true, false);
        }
    }

    /**
     * Purpose: Method to set various messages on the QR code page according to their use case.
     */
    public final void setupMessageText(View view) {

        TextView messageTextView = view.findViewById(R.id.collect_msg_text_view);
        // Caps the display at two lines. The description set below is built from the text after
        // the switch.
        messageTextView.setMaxLines(2);
        // The three redeem-related types share one description, and only the kiosk type differs.
        switch (qrCodeType) {
            case TYPE_REDEEM_DEAL:
                messageTextView.setText(R.string.loyalty_redeem_deal_description);
                break;
            case TYPE_REDEEM_AND_START_ORDER:
                messageTextView.setText(R.string.loyalty_redeem_deal_description);
                break;
            case TYPE_SCAN_AT_KIOSK:
                messageTextView.setText(R.string.remember_qr_description);
                break;
            case TYPE_BONUS_DETAIL:
                messageTextView.setText(R.string.loyalty_redeem_deal_description);
                break;
        }

        // Derives the description from the text just set, with "\n" given as the pattern to
        // remove.
        messageTextView.setContentDescription(AccessibilityUtil.removeRegexFromContentDescription(messageTextView.getText().toString(), "\n"));
    }

    /**
     * Purpose: Method to set setup the upper text of QR code according to use case.
     */
    public final void setupPointText(View view) {

        TextView pointTextView = view.findViewById(R.id.collect_point_text_view);
        // TYPE_BONUS_DETAIL has no case here, so that type keeps the text from the layout.
        switch (qrCodeType) {
            case TYPE_REDEEM_DEAL:
                pointTextView.setText(R.string.loyalty_redeem_deal);
                break;
            case TYPE_REDEEM_AND_START_ORDER:
                pointTextView.setText(R.string.loyalty_redeem_reward);
                break;
            case TYPE_SCAN_AT_KIOSK:
                pointTextView.setText(R.string.remember_log_in);
                break;
        }
        // Appends a comma and the heading label to the shown text, giving "<text>,<heading
        // label>".
        pointTextView.setContentDescription(pointTextView.getText().toString() + "," + getString(R.string.title_accessibility_heading));
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(pointTextView, null);
    }

    /**
     * Purpose: Method to hide Kiosk Image on the code according to use case.
     */
    public final void hideKioskImage(View view) {
        if (qrCodeType == QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK) {
            ImageView kioskImageView = view.findViewById(R.id.mc_group_image_view);
            kioskImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Purpose: Method for redirecting to RMC learn more page.
     */
    public void openLearnMore() {
        // Without a network connection nothing happens, not even the analytics event.
        if (AppCoreUtils.isNetworkAvailable()) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Learn More", "Remember Me");
            Intent learnMoreIntent = new Intent(getContext(), LearnMoreActivity.class);
            learnMoreIntent.putExtra("LEARN_MORE_SHOW_BACK_KEY", true);

            // The -1 is passed where a request code goes, as in the launch with -1 in
            // observeViewModel.
            DataSourceHelper.getRememberMeInteractor().launch("REMEMBERME_LEARN_MORE", learnMoreIntent,
                    getContext(), -1,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
        }
    }

    public void goBack() {
        getActivity().onBackPressed();
    }

    /**
     * Purpose: Method for error handling.
     */
    public final void showGenericErrorIfNeeded(Integer errorMessageId) {
        // Only the generic error id produces a notification, and every other id is ignored.
        if (errorMessageId ==  R.string.generic_error_message) {
            showErrorNotification(R.string.generic_error_message, false, true);
        }
    }

    public final void showTncError(String data) {
        // The activity supplies the context and both the title and button strings, while the
        // message is the view model's text as given.
        AppDialogUtils.showAlert(getActivity(), getActivity().getString(R.string.error_title),data, getActivity().getString(R.string.okay_updated_tnc_text));
    }

    public void showRedemptionError() {
        showErrorNotification(R.string.deals_redemption_error, false, true);
    }

    public void setTitle(String text) {
        title.set(text);
    }

    public void setQrCode(String text) {
        qrCode.set(text);
    }

    public void startAnOrder2() {
        AnalyticsHelper.getOrInitInstance().trackEvent("Start An Order", "Loyalty QR Code");
        // Nothing happens unless the host activity implements QRCodeCallBack, even for the
        // redeem-and-start-order type whose branch never calls it.
        if (getActivity() instanceof QRCodeCallBack) {
            if (qrCodeType == QRCodeActivity.QRCodeType.TYPE_REDEEM_AND_START_ORDER) {
                    // mDeal and mOfferInfo are kept so onBaseValidationComplete can pass them on
                    // later.
                    mDeal = getOfferDeal();
                    // A missing deal argument, or a deal that converts to null offer info, ends
                    // the tap without starting any flow.
                    if (mDeal != null) {
                        mOfferInfo = DataSourceHelper.getDealModuleInteractor().convertDealToOfferInfo(mDeal);
                        if (mOfferInfo != null) {
                            startOrderFlow();
                        }
                    }
            } else {
                ((QRCodeCallBack) getActivity()).startAnOrder();
            }
        }
    }

    @Override
    public void onDeliveryStoreValidationFailed(OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData errorType) {
    }

    @Override
    public void onBaseValidationComplete(String dealId) {
        // Passes the validated id with the offer and deal. The view model's results then arrive
        // through the observers registered in observeViewModel.
        viewModel.initWithOffer(dealId, mOfferInfo, mDeal);
    }
}
