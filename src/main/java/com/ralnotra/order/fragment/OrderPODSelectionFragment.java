/*
 * A check-in screen where the user picks how to collect a placed order: drive-thru, inside or
 * curbside. onViewCreated binds the views, creates the presenter and asks it for the order. The
 * presenter answers through onOrderInfoFetched, which reads the cached check-in code and calls
 * setData. setData requests the restaurant if it is missing, and onRestaurantInfoFetched then
 * enables each option from the restaurant's weekly services and its point-of-distribution
 * restrictions. Between onStart and onStop the order status is polled, and a finalized status
 * sends the user to the home screen.
 */
package com.ralnotra.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.restaurant.network.model.Address;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.mcduikit.widget.ProgressStateTracker;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderCurbsideConfirmActivity;
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl;
import com.ralnotra.order.interfaces.OrderPODLoadListener;
import com.ralnotra.order.presenter.OrderPODSelectionImpl;
import com.ralnotra.order.util.FoundationalOrderManager;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.order.view.OrderPODSelectionBaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderPODSelectionFragment extends McDBaseFragment implements View.OnClickListener, OrderPODSelectionBaseView {

    public McDTextView mOrderCode;
    public McDTextView longCodeValue;
    public ImageView mDriveThru;
    public McDTextView subtitle;
    public LinearLayout driveThruUnavailableMsg;
    public McDTextView driveThruErrorText;
    public FrameLayout insideLayout;
    public FrameLayout curbsideLayout;
    public Restaurant mRestaurant;
    public McDTextView selectOtherMsg;
    public ImageView curbsideCar;
    public LinearLayout curbsideUnavailableMsg;
    public McDTextView curbsideErrorText;
    public LinearLayout insideUnavailableMsg;
    public McDTextView insideErrorText;
    public ImageView insideCrew;
    /**
     * Created in initViews, so it is null until onViewCreated has run; every presenter call comes
     * after that.
     */
    public OrderPODSelectionImpl presenter;
    /**
     * Holds the status observers so onDestroyView can dispose them together.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Filled from the local cache in onOrderInfoFetched; empty when nothing is cached, which
     * switches the title and order code to their no-code forms.
     */
    public String mCheckInCode;
    /**
     * Point-of-distribution labels the user marked as failed, read from OrderHelper; when
     * non-empty, the disabled inside and curbside states keep their own "not available" messages
     * hidden.
     */
    public ArrayList<String> mPODErrorList;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_pod_selection, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both layouts may still hold this fragment as their click listener, so the listeners are
        // dropped here.
        if (insideLayout != null) {
            insideLayout.setOnClickListener(null);
        }
        if (curbsideLayout != null) {
            curbsideLayout.setOnClickListener(null);
        }

    }

    @Override
    public void onDestroyView() {
        // Hides the progress tracker that updateToolbarTitle shows.
        if(getActivity() instanceof McDBaseActivity) {
            ((McDBaseActivity) getActivity()).hideProgressTracker();
        }
        if (mCompositeDisposable != null) {
            // clear() disposes the observers but leaves the container usable, so a later onStart
            // can add new observers to it.
            mCompositeDisposable.clear();
        }
        super.onDestroyView();
    }

    public void onDataCleared() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so options the user marked as failed elsewhere are disabled again
        // on return.
        checkPodErrors();
        ((McDBaseActivity) getActivity()).hideToolBarRightIcon();
        ((McDBaseActivity) getActivity()).setToolBarLeftIcon(R.drawable.close);
        ((McDBaseActivity) getActivity()).requestAccessibiltiyFocus(((McDBaseActivity) getActivity()).getToolBarBackBtn());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new observer is made on each start and added to mCompositeDisposable; onStop stops the
        // polling and onDestroyView disposes the observers.
        McDObserver orderStatusObserver = createStatusObserver(DataSourceHelper.getOrderModuleInteractor());
        // Polling runs on the io scheduler and results arrive on the main thread, where the
        // observer changes screens.
        OrderHelperExtended.pollForAttendedOrderStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(orderStatusObserver);
        updateGeofence();
        initListeners();
    }

    @Override
    public void onStop() {
        OrderHelperExtended.stopPollingForAttendedOrderStatus();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first because it creates the presenter used on the next line.
        initViews(view);
        presenter.getOrderInfo();
        // The indicator is stopped by showError, by either branch of onRestaurantInfoFetched, or
        // by the offline branch of loadRestaurant.
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        LocationHelper.getDlaLocation();
        // Update Analytics
        AnalyticsHelper.trackCheckedOutOrder(null, mCheckInCode);
    }

    public final void initViews(View itemView) {
        mOrderCode = (McDTextView) itemView.findViewById(R.id.order_code_value);
        longCodeValue = (McDTextView) itemView.findViewById(R.id.order_pod_long_code_value);
        mDriveThru = (ImageView) itemView.findViewById(R.id.drive_thru);
        subtitle = (McDTextView) itemView.findViewById(R.id.order_pod_sub_header);
        driveThruUnavailableMsg = (LinearLayout) itemView.findViewById(R.id.unavailable_msg);
        driveThruUnavailableMsg.setVisibility(View.GONE);
        driveThruErrorText = (McDTextView)driveThruUnavailableMsg.findViewById(R.id.mcd_error_text);
        insideLayout = itemView.findViewById(R.id.inside_layout);
        curbsideLayout = itemView.findViewById(R.id.curbside_layout);
        selectOtherMsg = itemView.findViewById(R.id.order_pod_select_other_msg);
        curbsideCar = itemView.findViewById(R.id.curbside_car);
        curbsideUnavailableMsg = (LinearLayout) itemView.findViewById(R.id.unavailable_msg_curbside);
        curbsideUnavailableMsg.setVisibility(View.INVISIBLE);
        curbsideErrorText = (McDTextView)curbsideUnavailableMsg.findViewById(R.id.mcd_error_text);
        insideUnavailableMsg = (LinearLayout) itemView.findViewById(R.id.unavailable_msg_inside);
        insideUnavailableMsg.setVisibility(View.GONE);
        insideErrorText = (McDTextView)insideUnavailableMsg.findViewById(R.id.mcd_error_text);
        insideCrew = itemView.findViewById(R.id.inside_crew);
        presenter = new OrderPODSelectionImpl(this);
    }

    @Override
    public void onOrderInfoFetched(OrderInfo orderInfo) {
        // Only status values 1 and 2 continue to setData; any other value leaves the screen as it
        // is.
        if (((orderInfo.getOrderStatus() == 1) || (orderInfo.getOrderStatus() == 2))) {
            mCheckInCode = DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECK_IN_CODE", "");
            setData();
        }
    }

    @Override
    public void onRestaurantInfoFetched(Restaurant restaurant) {
        // With no restaurant or no live activity, both options lose their listeners and the
        // indicator stops, so the screen stays non-interactive.
        if (!isActivityAlive() || restaurant == null) {
            insideLayout.setOnClickListener(null);
            curbsideLayout.setOnClickListener(null);
            AppDialogUtilsExtended.stopActivityIndicator();
            return;
        }
        mRestaurant = restaurant;
        // applyRestaurant, reached through loadRestaurantFromIntent, first resets inside to
        // disabled and then lets initListeners re-enable it.
        setInsideAvailable(true);
        loadRestaurantFromIntent();
    }

    @Override
    public void onCurrentPODStoreFetched(Restaurant restaurant) {

    }

    @Override
    public void showError(McDException e) {
        AppDialogUtilsExtended.stopActivityIndicator();
        showErrorNotification(e.getMessage(), false, false, AlertType.ERROR);
        PerfAnalyticsInteractor.getInstance().reportException(e, e.getMessage());
    }

    public final void loadRestaurant(int storeId) {
        // Offline, no request is made: every option stays without a listener and an error banner
        // shows instead.
        if (AppCoreUtils.isNetworkAvailable()) {
            presenter.restaurantInfoObserver(storeId);
        } else {
            disableAllOptions();
            AppDialogUtilsExtended.stopActivityIndicator();
            ((BaseActivity) getActivity()).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR);
        }
    }

    public final void setData() {
        updateToolbarTitle();
        // Fetches the restaurant only once; when mRestaurant is already set, the options keep
        // their current state.
        loadRestaurantIfMissing();
        updateGeofence();
        // Clears the pending check-in flag once this screen has taken the order.
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false);
    }

    @Override
    public boolean onBackPressed() {
        // Lets OrderHelper's selected failure ids be cleared before the normal back handling runs.
        resetPodErrors();
        return super.onBackPressed();
    }

    public final void updateToolbarTitle() {
        if (isActivityAlive()) {
            String title;
            // The title shows the code's first four characters, or a shorter code whole. For
            // example, "1234ABCD" gives the title code "1234".
            if (!AppCoreUtils.isEmpty(mCheckInCode)) {
                String checkInCode = mCheckInCode.substring(0, Math.min(4, mCheckInCode.length()));
                title = getString(R.string.order_pod_title, checkInCode);
                ((McDBaseActivity) getActivity()).
                        setToolBarTitleContentDescription(getString(R.string.order_pod_title, AccessibilityUtil.splitOrderCodeWithSpaces(checkInCode)));
            } else {
                title = getString(R.string.order_checkin);
            }
            ((McDBaseActivity) getActivity()).setCloseIconAccessibilityEvent();
            ((McDBaseActivity) getActivity()).showToolBarTitle(title);
        }

        // The tracker is shown even when the activity check above fails, as long as the activity
        // is a McDBaseActivity.
        if(getActivity() instanceof McDBaseActivity) {
            ((McDBaseActivity) getActivity()).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE);
            ((McDBaseActivity) getActivity()).requestAccessibiltiyFocus(((McDBaseActivity) getActivity()).getProgressTrackerThirdStateDotView());
        }
    }

    public final void loadRestaurantIfMissing() {
        if (mRestaurant == null) {
            // The intent extra is read as a long and narrowed to int; POD_STORE_ID, which
            // loadRestaurantFromIntent reads, stands in when POD_STORE holds no long, and -1 when
            // both are missing.
            loadRestaurant((int) (getActivity().getIntent().getLongExtra("POD_STORE",
                    getActivity().getIntent().getLongExtra("POD_STORE_ID", -1L))));
        }
    }

    public final void updateGeofence() {
        // Only inside the geofence is an exit listener registered; leaving the boundary then stops
        // the status polling.
        if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary()) {
            GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener(OrderHelperExtended::stopPollingForAttendedOrderStatus);
        }
    }

    public final void initListeners() {
        //check for Front counter availability and apply listener
        boolean isFeatureAvailable = isServiceAvailable(AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue());
        // Needs the restaurant: while mRestaurant is null, as before the first fetch, nothing
        // changes. Inside is enabled only when the front counter is not restricted.
        if (mRestaurant != null && !isFeatureAvailable) {
            insideLayout.setOnClickListener(this);
            setInsideAvailable(true);
        }
    }

    public final boolean isServiceAvailable(int serviceType) {
        // True means the service is blocked: restriction must be turned on, a restaurant must be
        // loaded and StoreHelper must restrict this type. Callers enable an option only when this
        // is false.
        return DataSourceHelper.getRestaurantModuleInteractor().isPodRestrictionEnabled() && (mRestaurant != null) && StoreHelper.isPodRestricted(serviceType, mRestaurant);
    }

    public final void applyRestaurant(Restaurant restaurant) {
        // All three options start disabled, so only services the restaurant lists, or inside
        // through initListeners, become enabled again.
        setDriveThruAvailable(false);
        setCurbsideAvailable(false);
        setInsideAvailable(false);

        if (restaurant != null) {
            initListeners();
            // The weekly opening-hour services decide drive-thru and curbside; inside is not taken
            // from this list.
            applyRestaurantServices(StoreHelper.getWeekOpeningHourServices(restaurant));
        }

        // The host activity is told once the options are applied, whether or not a restaurant was
        // given.
        if(getActivity() instanceof OrderPODLoadListener) {
            ((OrderPODLoadListener)getActivity()).onPODLoaded();
        }
    }

    public final void applyRestaurantServices(@NonNull List<RestaurantService> restaurantServices) {
        // Only the drive-thru and COLD_KIOSK (curbside) types matter; other types are skipped, and
        // a repeated type just enables the same option again.
        for (RestaurantService restaurantService : restaurantServices) {
            if (restaurantService.getPodType() == AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.integerValue()) {
                setDriveThruAvailable(true);
            } else if (restaurantService.getPodType() == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue()) {
                setCurbsideAvailable(true);
            }

        }
    }

    public final void setDriveThruAvailable(boolean available) {
        boolean isFeatureAvailable = isServiceAvailable(AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.integerValue());
        // For example, available=true with a restricted drive-thru leads to the disabled state,
        // and so does available=false whatever the restriction.
        if (available && !isFeatureAvailable) {
            showDriveThruEnabled();
        } else {
            showDriveThruDisabled();
        }
    }

    public final void setInsideAvailable(boolean available) {
        boolean isFeatureAvailable = isServiceAvailable(AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue());
        if (available && !isFeatureAvailable) {
            showInsideEnabled();
        } else {
            showInsideDisabled();
        }
    }

    public final void setCurbsideAvailable(boolean available) {
        boolean isFeatureAvailable = isServiceAvailable(AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue());
        if (available && !isFeatureAvailable) {
            showCurbsideEnabled();
        } else {
            showCurbsideDisabled();
        }
    }

    public final void showDriveThruEnabled() {
        mDriveThru.setImageResource(R.drawable.drive_thru_car);
        subtitle.setVisibility(View.VISIBLE);
        driveThruUnavailableMsg.setVisibility(View.GONE);
        subtitle.setText(R.string.order_pod_subtitle);
        selectOtherMsg.setText(R.string.order_pod_other_choices);
        selectOtherMsg.setTextColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_black));
        // Both drive-thru states also refresh the toolbar title, the short order code and the long
        // check-in code.
        updateToolbarTitle();
        updateOrderCode();
        if (!AppCoreUtils.isEmpty(mCheckInCode)) {
            showCheckInCode();
        }
    }

    public final void showDriveThruDisabled() {
        mDriveThru.setImageResource(R.drawable.disabled_drive_thru);
        subtitle.setVisibility(View.INVISIBLE);
        driveThruUnavailableMsg.setVisibility(View.VISIBLE);
        driveThruErrorText.setText(R.string.order_pod_subtitle_unavailable);
        selectOtherMsg.setText(R.string.order_pod_other_choices_default_unavailable);

        updateToolbarTitle();
        updateOrderCode();
        if (!AppCoreUtils.isEmpty(mCheckInCode)) {
            showCheckInCode();
        }
    }

    public final void showInsideEnabled() {
        insideUnavailableMsg.setVisibility(View.GONE);
        insideCrew.setImageResource(R.drawable.inside_crew);
        insideLayout.setOnClickListener(this);
    }

    public final void showInsideDisabled() {
        // With a failure list present, the generic message is not shown and its visibility is left
        // as it was.
        if (AppCoreUtils.isEmpty(mPODErrorList)) {
            insideUnavailableMsg.setVisibility(View.VISIBLE);
            insideErrorText.setText(R.string.inside_not_available);
        }
        insideCrew.setImageResource(R.drawable.inside_crew_disabled);
        insideLayout.setOnClickListener(null);
        // Setting a null listener leaves the view clickable, so clickability is turned off
        // explicitly; setOnClickListener(this) in showInsideEnabled makes it clickable again.
        insideLayout.setClickable(false);
    }

    public final void showCurbsideEnabled() {
        // INVISIBLE, unlike GONE on the inside message, keeps the curbside message's space in the
        // layout.
        curbsideUnavailableMsg.setVisibility(View.INVISIBLE);
        curbsideCar.setImageResource(R.drawable.curbside_car);
        curbsideLayout.setOnClickListener(this);
    }

    public final void showCurbsideDisabled() {
        if (AppCoreUtils.isEmpty(mPODErrorList)) {
            curbsideUnavailableMsg.setVisibility(View.VISIBLE);
            curbsideErrorText.setText(R.string.curbside_not_available);
        }
        curbsideCar.setImageResource(R.drawable.curbside_car_disabled);
        curbsideLayout.setOnClickListener(null);
        curbsideLayout.setClickable(false);
    }

    public final void showCheckInCode() {
        longCodeValue.setVisibility(View.VISIBLE);
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast below relies
        // on.
        longCodeValue.setText(mCheckInCode, TextView.BufferType.SPANNABLE);
        longCodeValue.setContentDescription(AccessibilityUtil.splitOrderCodeWithSpaces(mCheckInCode));
        // Highlight the first four characters of the check-in code
        Spannable spanner = (Spannable) longCodeValue.getText();
        // The span end is capped at the text length, so a code like "12" colours characters 0 to 2
        // without going out of range.
        spanner.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_black_text_color)), 0, Math.min(4, spanner.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void updateOrderCode() {
        mOrderCode.setVisibility(View.VISIBLE);
        if (!AppCoreUtils.isEmpty(mCheckInCode)) {
            // A code shorter than four characters is shown whole, for example "AB" stays "AB".
            String checkInCode = mCheckInCode.substring(0, Math.min(4, mCheckInCode.length()));
            mOrderCode.setText(checkInCode);
            mOrderCode.setContentDescription(AccessibilityUtil.splitOrderCodeWithSpaces(checkInCode));
        }
        else {
            // With no code the field stays visible but blank.
            mOrderCode.setText("");
        }
    }

    /**
     * Used when offline: the codes are still shown but neither inside nor curbside can be tapped.
     */
    public final void disableAllOptions() {
        updateToolbarTitle();
        updateOrderCode();
        if (!AppCoreUtils.isEmpty(mCheckInCode)) {
            showCheckInCode();
        }
        insideLayout.setOnClickListener(null);
        curbsideLayout.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {
        // Only the inside and curbside layouts ever get this fragment as their listener; other ids
        // are ignored.
        int viewId = view.getId();
        if (viewId == R.id.inside_layout) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Selected Inside");
            // The bag-up screen for cash payment (OrderBagItUpFragment) is out of the build: cash
            // takes the inside flow too.
            openInsideFragment();
        } else if (viewId == R.id.curbside_layout) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Selected Curbside");
            // Polling stops before the curbside activity opens.
            OrderHelperExtended.stopPollingForAttendedOrderStatus();
            openCurbsideConfirm();
        }
    }

    public final void openInsideFragment() {
        Fragment fragment = new OrderPODInsideFragment();
        Bundle bundle = new Bundle();
        // mRestaurant is non-null here because the inside listener is attached only after
        // mRestaurant has been set.
        bundle.putLong("SAVED_PICKUP_STORE_ID", mRestaurant.getId());
        if (!AppCoreUtils.isEmpty(mCheckInCode)) {
            // Passes the same four-character short code the title shows, and nothing when there is
            // no code.
            bundle.putString("ORDER_NUMBER_PASS", mCheckInCode.substring(0, Math.min(4, mCheckInCode.length())));
        }
        fragment.setArguments(bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, OrderPODSelectionFragment.class.getSimpleName());
    }

    public final void openCurbsideConfirm() {
        Intent intent = new Intent(ApplicationContext.getAppContext(), OrderCurbsideConfirmActivity.class);
        intent.putExtra("SAVED_PICKUP_STORE_ID", mRestaurant.getId());
        // The value 2 is passed through unchanged to OrderCurbsideConfirmActivity.
        intent.putExtra("from key", 2);
        ((BaseActivity) getActivity()).launchActivityWithAnimation(intent);
    }

    public final boolean isCashPaymentType() {
        // Reads the cached cash flag, false when it is absent.
        return LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false);
    }

    public final McDObserver createStatusObserver(OrderModuleInteractor orderModuleInteractor) {
        McDObserver<OrderStatus> statusMcDObserver = new McDObserver<OrderStatus>() {
            @Override
            public void onResponse(@Nullable OrderStatus orderStatus) {
                // Acts only on the two finalized statuses and only while the activity is alive;
                // null or other statuses are ignored.
                if (orderStatus != null && ("FinalizedAttended".equals(orderStatus.getStatus()) || "FinalizedUnattended".equals(orderStatus.getStatus())) && isActivityAlive()) {
                    // The success action runs before the home screen opens, and the order is
                    // cleared last.
                    orderModuleInteractor.performOrderStatusSuccessAction(orderStatus);
                    ((BaseActivity) getActivity()).launchHomeScreenActivity();
                    DataSourceHelper.getOrderModuleInteractor().clearOrder();
                }
            }

            @Override
            public void onError(@NonNull McDException error) {
                // Polling errors are only logged and reported; the screen does not change.
                McDLog.error(error);
                PerfAnalyticsInteractor.getInstance().reportException(error, "");
            }
        };
        mCompositeDisposable.add(statusMcDObserver);
        return statusMcDObserver;
    }

    public final void loadRestaurantFromIntent() {
        // POD_STORE_ID defaults to -1 and POD_STORE_NAME may be null.
        long podStoreId = getActivity().getIntent().getLongExtra("POD_STORE_ID", -1L);
        String podStoreName = getActivity().getIntent().getStringExtra("POD_STORE_NAME");
        if (mRestaurant.getId() == podStoreId) {
            if (!AppCoreUtils.isEmpty(podStoreName)) {
                Address address = new Address();
                address.setAddressLine1(podStoreName);
                mRestaurant.setAddress(address);
            }
        }
        // Options are applied before the restaurant is selected and the indicator stops; the menu
        // load and the loyalty check follow.
        applyRestaurant(mRestaurant);
        OrderHelper.selectRestaurant(mRestaurant);
        AppDialogUtilsExtended.stopActivityIndicator();
        loadRestaurantMenu();
        OrderHelper.checkLoyaltyStoreError(getActivity());
    }

    public final void loadRestaurantMenu() {
        RestaurantMenuDataSourceImpl menuProductDataSource = new RestaurantMenuDataSourceImpl();
        // Requests the catalog for the restaurant's offer buckets; the response and any error are
        // both ignored.
        menuProductDataSource.getRestaurantCatalog(mRestaurant.getId(), true, AppCoreUtils.getOfferBucketList(mRestaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McDObserver<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Boolean aBoolean) {

                    }

                    @Override
                    public void onError(@NonNull McDException e) {

                    }
                });
    }

    public final void checkPodErrors() {
        // Re-read on every resume so the failure list matches OrderHelper's current selection.
        mPODErrorList = OrderHelper.getSelectedIds();
        if (!AppCoreUtils.isEmpty(mPODErrorList)) {
            // Matching uses the localized curbside and lobby labels, so the stored ids must use
            // the same strings.
            if (mPODErrorList.contains(getString(R.string.label_curbside))) {
                setCurbsideAvailable(false);
            }
            if (mPODErrorList.contains(getString(R.string.label_lobby))) {
                setInsideAvailable(false);
            }
            // Resetting the reorder flag here lets resetPodErrors clear the selection on the next
            // back press.
            OrderHelper.setFromReorder(false);
        }
    }

    public final void resetPodErrors() {
        mPODErrorList = OrderHelper.getSelectedIds();
        if (!AppCoreUtils.isEmpty(mPODErrorList)) {
            // The selected ids are kept while OrderHelper reports a reorder and cleared otherwise.
            if (!OrderHelper.isFromReorder()) {
                OrderHelper.setSelectedIds(null);
            }
        }
    }
}
