/*
 * Lets the user pick a pickup store and a menu day part, then saves that choice and syncs the
 * store's catalog before leaving the screen. On view creation it loads the menu types, then loads
 * the cached restaurant by id. The restaurant response fills the location text and day part pager
 * through refreshLocationDisplay, updateStoreState, updateLocationDisplay and
 * setupDayPartViewPager. The save button branches by flow: the deal and favourite flows store the
 * day part and end the activity with a result code, while the default flow may ask to confirm a
 * pending order, then syncs and replaces itself with the next screen. selectedRestaurant,
 * mAddress, mRestaurantId and selectedDayPart are shared state that these callbacks read and
 * overwrite, and every network observer is held in mCompositeDisposable, which onDetach clears.
 */
package com.ralnotra.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.apptentive.android.sdk.Apptentive;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil;
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout;
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderActivity;
import com.ralnotra.order.activity.OrderHelperActivity;
import com.ralnotra.order.adapter.OrderDayPartAdapter;
import com.ralnotra.order.datasource.RestaurantDataSourceImpl;
import com.ralnotra.order.datasource.RestaurantMenuDataSource;
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl;
import com.ralnotra.order.listener.OrderFulfillmentSettingListener;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.order.view.OrderDayPartViewPager;
import com.ralnotra.sdk.services.data.LocalDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserLocationStatus so OrderActivity can call onLocationStatusReceived; onAttach
 * registers the fragment and onDetach unregisters it.
 */
public class OrderFulfillmentPickUpSettingFragment extends OrderBaseFulfillmentFragment implements OrderBaseFulfillmentFragment.UserLocationStatus {

    public McDTextView locationTextView;
    public McDTextView mSave;
    public String mAddress;
    /**
     * Read from the local cache key STORE_ID, where 0 means no store, and replaced when the user
     * picks a different store in launchStoreSearch.
     */
    public long mRestaurantId;
    /**
     * Passed on to the restaurant search module in the deal flow only.
     */
    public ArrayList<Integer> mParticipatingRestaurants;
    /**
     * When true, setupDayPartViewPager ignores the cached day part and opens on the restaurant's
     * current menu type; each pager setup resets it to false.
     */
    public boolean fromRestaurant;
    public OrderDayPartViewPager dayPartViewPager = null;
    public HomePaginationLinearLayout dayPartPageIndicator = null;
    public OrderFulfillmentSettingListener settingListener;
    public RestaurantMenuDataSource menuDataSource;
    /**
     * Every observer created here is added so onDetach can clear them together.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public List<MenuType> mMenuTypes = new ArrayList<>();
    public boolean showCloseIcon;
    public RelativeLayout storeLocationLayout;
    /**
     * Starts as the cached SELECTED_PICK_UP_DAY_PART value, which may be null, and is the baseline
     * isSelectionChanged compares the pager's choice against.
     */
    public StoreMenuTypeCalendar selectedDayPart;
    /**
     * Set when a page change has moved accessibility focus, so the focus event that follows does
     * not queue the selection hint.
     */
    public boolean dayPartChanged;
    /**
     * False until the first onPageSelected call, which is therefore not announced.
     */
    public boolean dayPartAnnounced;
    public boolean flowFromDeal;
    public boolean flowFromFavorite;
    public RestaurantDataSourceImpl restaurantDataSource;
    public McDTextView storeStatusTextView;
    /**
     * Gates onDayPartPageSwiped; focus on the pager turns it on, and a cleared focus or a click
     * turns it off.
     */
    public boolean swipeEnabled;
    /**
     * Uptime in milliseconds of the last focus-cleared or click event, used for the 300 ms swipe
     * window.
     */
    public long lastAccessibilityTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The trace started here is stopped in onPause.
        PerfAnalyticsInteractor.startScreenTrace("Fulfillment Settings Screen", true, new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
        restaurantDataSource = new RestaurantDataSourceImpl();
        menuDataSource = new RestaurantMenuDataSourceImpl();
        if (getArguments() != null) {
            flowFromDeal = getArguments().getBoolean("ORDER_FLOW_FROM_DEAL", false);
            flowFromFavorite = getArguments().getBoolean("ORDER_FLOW_FROM_FAV", false);
            mParticipatingRestaurants = getArguments().getIntegerArrayList("PARTICIPATING_RESTAURANTS");
            mAddress = getArguments().getString("STORE_ADDRESS");
            // The store id comes from the local cache, not from the arguments, so it is set even
            // when no arguments are passed.
            mRestaurantId = DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0);
            fromRestaurant = getArguments().getBoolean("ORDER_FLOW_FROM_RESTAURANT");
            // showSummaryFragment is passed on to the gate fragment by navigateToNextScreen.
            showSummaryFragment = getArguments().getBoolean("ORDER_WALL_SHOW_SUMMARY_FRAGMENT");
            showCloseIcon = getArguments().getBoolean("SHOW_CLOSE");

        }
        selectedDayPart = DataSourceHelper.getLocalCacheManagerDataSource().getObject("SELECTED_PICK_UP_DAY_PART", StoreMenuTypeCalendar.class);
        View view = inflater.inflate(R.layout.fulfillment_pickup_setting, container, false);
        locationTextView = (McDTextView) view.findViewById(R.id.location);
        storeStatusTextView = (McDTextView) view.findViewById(R.id.store_status);
        mSave = (McDTextView) view.findViewById(R.id.save);
        dayPartPageIndicator = (HomePaginationLinearLayout) view.findViewById(R.id.day_part_page_indicator);
        dayPartViewPager = (OrderDayPartViewPager) view.findViewById(R.id.day_part_view_pager);
        storeLocationLayout = (RelativeLayout) view.findViewById(R.id.store_location_layout);
        // Starts with the status text hidden and the location text vertically centred.
        setStoreStatusVisibility(true);

        // Hides the basket while this screen is shown; onDestroyView shows it again.
        if (settingListener != null) {
            settingListener.showBasketOption(false);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One of the observer paths below, or the restaurant observer they start, stops this
        // indicator.
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), R.string.loading);
        McDObserver<List<MenuType>> menuTypeMcDObserver = new McDObserver<List<MenuType>>() {

            @Override
            public void onResponse(@NonNull final List<MenuType> menuTypeList) {
                // Menu types replace any loaded earlier, and the day part adapter built in
                // setupDayPartViewPager reads this list.
                mMenuTypes.clear();
                mMenuTypes.addAll(menuTypeList);
                StoreHelper.setMenuTypes(menuTypeList);
                // An id of 0 means no store is cached, so the screen is shown without loading a
                // restaurant.
                if (mRestaurantId != 0) {
                    loadRestaurant(mRestaurantId);
                } else {
                    refreshLocationDisplay();
                    setListeners();
                    AppDialogUtilsExtended.stopActivityIndicator();
                }
            }

            @Override
            public void onError(@NonNull final McDException e) {
                AppDialogUtilsExtended.stopActivityIndicator();
                // On failure the fragment falls back to the restaurant id held by the menu data
                // source; the indicator is already stopped, and the restaurant observer stops it
                // again.
                if (menuDataSource.getCurrentRestaurant() != null) {
                    loadRestaurant(menuDataSource.getCurrentRestaurant());
                } else {
                    refreshLocationDisplay();
                    setListeners();
                }
            }
        };
        // Registering before subscribing lets onDetach clear the observer even if the response
        // never arrives.
        this.mCompositeDisposable.add(menuTypeMcDObserver);
        menuDataSource.getMenuTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuTypeMcDObserver);

    }

    @Override
    public void onDestroyView() {
        // Drops any pending day part hint posted by announceDayPartSelection, so it cannot run
        // after the view is gone.
        mainHandler.removeCallbacksAndMessages(null);
        if (settingListener != null) {
            settingListener.showBasketOption(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OrderFulfillmentSettingListener) {
            settingListener = (OrderFulfillmentSettingListener) context;
        }
        // OrderActivity calls back through userLocationStatus once location status is known.
        if (getActivity() instanceof OrderActivity) {
            ((OrderActivity) getActivity()).userLocationStatus = this;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        settingListener = null;
        if (getActivity() instanceof OrderActivity) {
            ((OrderActivity) getActivity()).userLocationStatus = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        AnalyticsHelper.getOrInitInstance().trackEvent("pick_up_location_back", null);
        // When the selected store is closed, back closes the whole activity rather than just this
        // screen.
        if (selectedRestaurant != null && !selectedRestaurant.isOpen()) {
            getActivity().finish();
            return false;
        }
        return false;
    }

    /**
     * Shows a closed store with its last address and no pager. Any other store, or null, gets a
     * pager and location refresh. With null, setupDayPartViewPager only records missing day parts
     * and updateLocationDisplay returns at once.
     */
    public final void updateStoreState(Restaurant restaurant) {
        // Callbacks can arrive after the activity is gone, so views are left untouched then.
        if (!isActivityAlive()) {
            return;
        }

        if (restaurant != null && !restaurant.isOpen()) {
            // The saved address replaces the text only when it is real, not the select-location
            // placeholder; the save button stays disabled as refreshLocationDisplay left it.
            if (!AppCoreUtils.isEmpty(mAddress) && !mAddress.equalsIgnoreCase(this.getString(R.string.pick_up_select_location))) {
                locationTextView.setText(mAddress);
            }
            dayPartViewPager.setVisibility(View.GONE);

        }else{
            setupDayPartViewPager(restaurant);
            updateLocationDisplay(restaurant);
            // Marks the screen as meaningfully displayed once the pager is set up.
            trackScreenPerformance("Fulfillment Settings Screen", true);
        }

    }
    public final void updateLocationDisplay(Restaurant restaurant){
        if(restaurant==null){
            return;
        }
        // This reads selectedRestaurant rather than the restaurant parameter, so selectedRestaurant must be set
        // before this call.
        if (!selectedRestaurant.isOpen()) {
            locationTextView.setText(R.string.pick_up_select_location);
            dayPartViewPager.setVisibility(View.GONE);
            AppCoreUtils.disableButton(mSave);
            mSave.setContentDescription(mSave.getText() + " " + getString(R.string.acs_button));
        } else {
            locationTextView.setText(mAddress);
            locationTextView.setContentDescription(AccessibilityUtil.getFormattedContentDescription(mAddress));

            // This branch runs only when selectedRestaurant is open, so the closed-status text is never
            // shown here.
            if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled() && !selectedRestaurant.isOpen()) {
                storeStatusTextView.setText(R.string.currently_close);
                setStoreStatusVisibility(false);

            } else {
                setStoreStatusVisibility(true);
            }
        }
    }



    /**
     * isAvailable true hides the status view and centres the location text vertically; false shows
     * the status view and removes the centring rule, since a subject of 0 removes that rule.
     */
    public final void setStoreStatusVisibility(boolean isAvailable) {
            storeStatusTextView.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) locationTextView
                    .getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL, isAvailable ? RelativeLayout.TRUE : 0);
            locationTextView.setLayoutParams(params);
    }



    /**
     * Returns null when the restaurant has no address; the restaurant itself must not be null.
     */
    public final String getAddressLine(Restaurant restaurant) {
        String address = null;

        if (restaurant.getAddress() != null)
            address = restaurant.getAddress().getAddressLine1();

        return address;
    }

    public final void refreshLocationDisplay() {
        // The save button starts disabled each time; only setupDayPartViewPager enables it again,
        // and only for a store with day part calendars.
        AppCoreUtils.disableButton(mSave);
        mSave.setContentDescription(mSave.getText()
                + " " + getString(R.string.acs_button));

        // In the deal flow the screen is driven by selectedRestaurant alone, whatever mAddress
        // holds.
        if (flowFromDeal) {
            // Leaves a usable list for launchStoreSearch to send to the search module.
            if (AppCoreUtils.isEmpty(mParticipatingRestaurants)) {
                mParticipatingRestaurants = new ArrayList<>();
            }
            updateStoreState(selectedRestaurant);
        } else {
            // With no address, updateStoreState is not called, so the pager and save button keep
            // their current state.
            if (mAddress == null) {
                locationTextView.setText(R.string.pick_up_select_location);
            } else if (selectedRestaurant != null
                    && selectedRestaurant.getId() != 0
                    && selectedRestaurant.isOpen()) {
                // The address shown is rebuilt from the open store, replacing what the arguments
                // or cache gave.
                mAddress = getAddressLine(selectedRestaurant);
                locationTextView.setText(mAddress);
                updateStoreState(selectedRestaurant);
            } else {
                // If the store turns out closed, updateStoreState may then overwrite this
                // placeholder with mAddress.
                locationTextView.setText(R.string.pick_up_select_location);
                updateStoreState(selectedRestaurant);
            }
        }

        // Built from whatever text the branches above left, so it matches what is shown.
        locationTextView.setContentDescription(AccessibilityUtil.getFormattedContentDescription(locationTextView.getText().toString()));
    }

    /**
     * Runs after each restaurant load or fallback, replacing the previous click listeners.
     */
    public final void setListeners() {
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataSourceHelper.getStoreHelper().setStoreSelectedManually(true);
                Apptentive.engage(ApplicationContext.getAppContext(), "pick_up_saved");
                if (flowFromDeal) {
                    // Reading the adapter needs setupDayPartViewPager to have installed one for
                    // this restaurant.
                    selectedDayPart = dayPartViewPager.getOrderDayPartAdapter().getCalendar(dayPartViewPager.getCurrentIndex());
                    saveDayPartSelection(selectedRestaurant, selectedDayPart
                    );
                } else if (flowFromFavorite) {
                    // The day part just read is what saveSettings stores.
                    selectedDayPart = dayPartViewPager.getOrderDayPartAdapter().getCalendar(dayPartViewPager.getCurrentIndex());
                    saveSettings();
                }
                else {
                    // The default flow clears the basket error and edit mode before saving the
                    // store and day part.
                    OrderingManager.getInstance().setBasketErrorType(OrderingManager.BasketErrorType.NONE);
                    OrderingManager.getInstance().setEditOrder(false);
                    continueWithSelectedDayPart();
                }
            }
        });
        storeLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchStoreSearch();

            }
        });
    }

    /**
     * Saves the pager's current day part, first asking for confirmation when a pending order would
     * be affected.
     */
    public final void continueWithSelectedDayPart() {
        StoreMenuTypeCalendar currentDayPart = dayPartViewPager.getOrderDayPartAdapter().getCalendar(dayPartViewPager.getCurrentIndex());

        // A prompt is shown only when the selection changed and a pending foundational order
        // exists; otherwise the choice is saved at once.
        if (needsPendingOrderPrompt(currentDayPart)) {
            confirmPendingOrderFulfillment(currentDayPart);
        } else {
            applyDayPartSelection(currentDayPart);
        }

        // The breadcrumb is logged for a changed selection whether or not the user later confirms
        // the dialog.
        if (isSelectionChanged(currentDayPart)) {
            BreadcrumbUtils.trackDayPartSelected(selectedRestaurant, currentDayPart.getMenuTypeID(), true);
        }
    }

    /**
     * True when the cached store id differs from the menu data source's current restaurant, or
     * when the day part start time moved. For example, mRestaurantId 12 against a current
     * restaurant of 15 returns true even if the start times match.
     */
    public final boolean isSelectionChanged(StoreMenuTypeCalendar selectedDayPart) {
        if (menuDataSource == null) {
            menuDataSource = new RestaurantMenuDataSourceImpl();
        }
        // The null check on this.selectedDayPart guards isStartTimeChanged, which reads the field
        // directly.
        return (menuDataSource.getCurrentRestaurant() != null && mRestaurantId != menuDataSource.getCurrentRestaurant()) || (this.selectedDayPart != null && isStartTimeChanged(selectedDayPart));
    }

    public final boolean isStartTimeChanged(StoreMenuTypeCalendar selectedDayPart) {
        // A null saved start time counts as unchanged; the parameter shadows the field, so this
        // distinguishes the saved day part from the candidate.
        return this.selectedDayPart.getStartTime() != null && !this.selectedDayPart.getStartTime().equals(selectedDayPart.getStartTime());
    }

    public final boolean needsPendingOrderPrompt(StoreMenuTypeCalendar selectedDayPart) {
        // Both conditions must hold; a changed selection with no pending foundational order saves
        // without asking.
        return isSelectionChanged(selectedDayPart) && OrderHelper.isPendingFoundationalOrder();
    }

    public final void applyDayPartSelection(StoreMenuTypeCalendar selectedDayPart) {
        // The day part is persisted before the store sync starts, so it is saved even if the sync
        // later fails.
        RestaurantDataSourceImpl.saveSelectedDayPart(selectedDayPart);
        saveStoreSelection();
    }

    public final void confirmPendingOrderFulfillment(final StoreMenuTypeCalendar selectedDayPart) {
        // Continue marks the pending order as modified and saves; cancel only dismisses, leaving
        // the old selection in place.
        AppDialogUtils.showDialog(getActivity(),
                R.string.pending_order_fulfillment_alert_title,
                R.string.pending_order_fulfillment_alert_msg,
                R.string.basket_continue,
                (dialog, which) -> {
                    dialog.dismiss();
                    OrderHelperExtended.setIsPendingOrderModified(true);
                    applyDayPartSelection(selectedDayPart);
                }, R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    public void launchStoreSearch() {
        // In the deal flow the search module is launched with the participating stores, and no
        // selection comes back through a listener here.
        if (flowFromDeal) {
            Intent intent = new Intent();
            intent.putExtra("ORDER_FLOW_FROM_DEAL", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (mParticipatingRestaurants != null) {
                intent.putIntegerArrayListExtra("PARTICIPATING_RESTAURANTS", mParticipatingRestaurants);
            }
            DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, getContext(), -1, true);
        } else {
            ((McDBaseActivity)getActivity()).launchRestaurantSearch(
                new OrderStoreSelectionListener() {
                    @Override
                    public void onStoreSelected(
                            String address, int restaurantID) {
                        if (!isActivityAlive()) {
                            return;
                        }
                        // Choosing the store already loaded does nothing, so the pager keeps its
                        // current page.
                        if (mRestaurantId != restaurantID) {
                            // Forces the reloaded pager to open on the new store's current menu
                            // type instead of the cached day part.
                            fromRestaurant = true;
                            mRestaurantId = restaurantID;
                            loadRestaurant(mRestaurantId);
                            // The event name tells apart a store change on a back-stacked screen
                            // from a first selection.
                            if ((isAddedToBackStack())) {
                                BreadcrumbUtils.trackStoreEvent("selectedRestaurantChangedOnPickupSetting", restaurantID);
                            } else {
                                BreadcrumbUtils.trackStoreEvent("restaurantSelectedOnPickupSetting", restaurantID);
                            }
                        }
                    }
                }
            );
        }

    }

    /**
     * Does nothing once the fragment is inactive; otherwise pops itself if back-stacked, then
     * replaces the content with the gate fragment.
     */
    public final void closeFulfillmentScreen() {
        if (!isFragmentActive()) {
            return;
        }
        if (isAddedToBackStack()) {
            getFragmentManager().popBackStack();
        }

        navigateToNextScreen();
    }

    public final boolean isAddedToBackStack() {
        FragmentManager manager = getFragmentManager();
        // Matches back stack entry names against this fragment's tag; a null manager or no match
        // returns false.
        for (int i = 0; manager != null && i < manager.getBackStackEntryCount(); i++) {
            if (TextUtils.equals(manager.getBackStackEntryAt(i).getName(), getTag())) {
                return true;
            }
        }
        return false;
    }

    public final void navigateToNextScreen() {
        // The address and showSummaryFragment flag chosen on this screen are passed on to the gate
        // fragment.
        replaceFragment(getGateFragment(0, mAddress, showSummaryFragment, false), null);
    }

    /**
     * Favourite flow save: stores the day part and store, marks the cart as pickup, then syncs the
     * catalog.
     */
    public final void saveSettings() {
        // This saves the selectedDayPart just read in the favourite flow.
        StoreHelper.setSelectedRestaurantDayPart(selectedDayPart);
        OrderHelper.selectRestaurant(selectedRestaurant);
        CartViewModel.getInstance().setIsDelivery(false);
        submitFulfillmentSetting(false);
    }

    public final void submitFulfillmentSetting(final boolean finishWithDeal) {
        // Blocks the UI and the save button until the catalog request for selectedRestaurant
        // finishes.
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        AppCoreUtils.disableButton(mSave);
        final McDObserver saveSettingObserver = new McDObserver<Boolean>() {

            @Override
            public void onResponse(@NonNull final Boolean response) {
                // A response after the fragment became inactive is ignored, leaving the indicator
                // as it is.
                if (!isFragmentActive()) {
                    return;
                }
                AppDialogUtilsExtended.stopActivityIndicator();
                if (finishWithDeal) {
                    finishWithDealResult();
                } else {
                    // With true, handleFinishResult only sets RESULT_CANCELED and the activity
                    // stays open.
                    handleFinishResult(true);
                }
            }

            @Override
            public void onError(@NonNull final McDException e) {
                // The button is re-enabled so the user can try the save again.
                AppCoreUtils.enableButton(mSave);
                AppDialogUtilsExtended.stopAllActivityIndicators();
                if (!finishWithDeal) {
                    // For a non-deal save this result is replaced at once:
                    // handleFinishResult(false) sets 990 and finishes the activity.
                    getActivity().setResult(Activity.RESULT_CANCELED);
                }

                if (!finishWithDeal) {
                    handleFinishResult(false);
                } else {
                    // In the deal flow the activity stays open and the error is shown and recorded
                    // instead.
                    String message = McDMiddlewareError.getLocalizedMessage(e);
                    showErrorNotification(message, false, true, AlertType.ERROR);
                    PerfAnalyticsInteractor.getInstance().recordError(e, message);
                }

            }
        };
        mCompositeDisposable.add(saveSettingObserver);
        menuDataSource.getRestaurantCatalog(selectedRestaurant.getId(), true, AppCoreUtils.getOfferBucketList(selectedRestaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveSettingObserver);
    }

    /**
     * false sets result code 990 and finishes the activity; true sets RESULT_CANCELED and leaves
     * the activity running.
     */
    public final void handleFinishResult(boolean hasChangedLocation) {
        if (!hasChangedLocation) {
            getActivity().setResult(990);
            getActivity().finish();
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
    }

    public final void finishWithDealResult() {
        // The same code is also given to the deal module before the activity finishes.
        getActivity().setResult(988);
        DataSourceHelper.getDealModuleInteractor().setStoreSelectedResultCode(988);
        getActivity().finish();
    }

    /**
     * Default flow save: selects the store, syncs its catalog, and on success clears any
     * in-progress order and leaves the screen.
     */
    public final void saveStoreSelection() {
        showProgress();
        AppCoreUtils.disableButton(mSave);
        OrderHelper.selectRestaurant(selectedRestaurant);
        final McDObserver saveStoreObserver = new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull Boolean response) {
                // The button and indicators are only touched while the fragment is still active.
                if (isFragmentActive()) {
                    AppCoreUtils.enableButton(mSave);
                    AppDialogUtilsExtended.stopAllActivityIndicators();
                    resetOrderState();
                    closeFulfillmentScreen();
                }
            }

            @Override
            public void onError(@NonNull McDException e) {
                AppCoreUtils.enableButton(mSave);
                AppDialogUtilsExtended.stopAllActivityIndicators();
                // The screen stays open with the button enabled so the user can retry.
                showErrorNotification(McDMiddlewareError.getLocalizedMessage(e), false, true, AlertType.ERROR);
                PerfAnalyticsInteractor.getInstance().recordError(e, McDMiddlewareError.getLocalizedMessage(e));
            }
        };
        this.mCompositeDisposable.add(saveStoreObserver);
        // This syncs by mRestaurantId, while submitFulfillmentSetting syncs by
        // selectedRestaurant.getId(). The two should refer to the same store.
        menuDataSource.getRestaurantCatalog(mRestaurantId, true, AppCoreUtils.getOfferBucketList(selectedRestaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveStoreObserver);
    }

    public final void resetOrderState() {
        // Order info is reset only when an order is in progress, since the store or day part has
        // changed.
        if (DataSourceHelper.getOrderModuleInteractor().isOrderInProgress()) {
            DataSourceHelper.getOrderModuleInteractor().resetOrderInfo();
        }
    }

    /**
     * Deal flow save: the day part is written to the cache as an object and a menu id, and to
     * LocalDataManager as a string, before the catalog sync, which ends the activity with the deal
     * result.
     */
    public final void saveDayPartSelection(Restaurant restaurant, StoreMenuTypeCalendar selectedDayPart) {
        StoreHelper.setSelectedRestaurantDayPart(selectedDayPart);
        OrderHelper.selectRestaurant(restaurant);
        CartViewModel.getInstance().setIsDelivery(false);
        DataSourceHelper.getLocalCacheManagerDataSource()
                .putObject("SELECTED_PICK_UP_DAY_PART", selectedDayPart, -1);
        DataSourceHelper.getLocalCacheManagerDataSource()
                .putInt("SELECTED_PICK_UP_MENU_ID", selectedDayPart.getMenuTypeID());
        // This needs a non-null selectedDayPart.
        BreadcrumbUtils.trackDayPartSelected(restaurant, selectedDayPart.getMenuTypeID(), false);
        LocalDataManager.getSharedInstance()
                .set("SELECTED_PICK_UP_MENU_ID", String.valueOf(selectedDayPart.getMenuTypeID()));
        OrderHelper.trackDayPartSelection(restaurant, selectedDayPart.getMenuTypeID(), false);
        submitFulfillmentSetting(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        PerfAnalyticsInteractor.getInstance().addAttribute("Fulfillment Settings Screen", "firstMeaningfulDisplay");
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderHelperActivity.setPickupSettingForeground(true);
        final McDBaseActivity activity = (McDBaseActivity) getActivity();
        // The close icon replaces back when the SHOW_CLOSE argument was set, and the content
        // description below follows the same choice.
        final int leftIcon = !showCloseIcon ? R.drawable.back : R.drawable.close;
        activity.setToolBarLeftIcon(leftIcon);
        // The basket is hidden when the activity says so or when the screen was opened from the
        // basket.
        if ((!activity.shouldShowBasketBag()) || (getArguments() != null && getArguments().getBoolean("IS_FROM_ORDER_BASKET", false))) {
            activity.hideBasketLayout();
        }
        activity.getToolBarBackBtn().setContentDescription(getString(!showCloseIcon ? R.string.acs_back : R.string.acs_close));
        showBottomNavigation(false);
        // Completes the screen trace only if data has already loaded.
        trackScreenPerformance("Fulfillment Settings Screen", mIsDataLoaded);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the foreground flag set in onResume, so it is true only while this screen is
        // resumed.
        OrderHelperActivity.setPickupSettingForeground(false);
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Fulfillment Settings Screen");
    }

    /**
     * Rebuilds the shared state from a saved bundle; the store id again comes from the cache, and
     * fromRestaurant is set so the pager opens on the store's current menu type.
     */
    public void restoreState(Bundle outState) {
        fromRestaurant = true;
        mAddress = outState.getString("STORE_ADDRESS");
        mRestaurantId = DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0);
        showSummaryFragment = outState.getBoolean("ORDER_WALL_SHOW_SUMMARY_FRAGMENT");
        refreshLocationDisplay();
    }

    @Override
    public void onLocationStatusReceived() {
        handleUserLocationStatus();
    }

    // The lookup started by getStoresNearCurrentLocation stopped at the permission request; it is run again once location can be read.
    public final void handleUserLocationStatus() {
        AppDialogUtilsExtended.stopActivityIndicator();
        // The lookup runs only when fine location permission is granted and location services are
        // on.
        if (PermissionUtil.isPermissionGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION") && LocationUtil.isLocationEnabled()) {
            getStoresNearCurrentLocation();
        }
    }

    public void installAccessibilityDelegate(View view) {
        if (view != null) {
            // Focus on the pager enables swiping and, unless a page change caused the focus,
            // queues the spoken hint.
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {

                        swipeEnabled = true;
                        if (!dayPartChanged) {
                            announceDayPartSelection();
                        }
                        dayPartChanged = false;

                    } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                        mainHandler.removeCallbacksAndMessages(null);
                        swipeEnabled = false;
                        lastAccessibilityTime = SystemClock.uptimeMillis();
                    }

                    return super.onRequestSendAccessibilityEvent(host, child, event);
                }
            });
        }
    }

    // Moves the day part pager one page: 1 goes to the next page, 2 to the previous one.
    public void onDayPartPageSwiped(int gravity, long currentTime) {
        // A swipe within 300 ms of the last focus-cleared or click event is still accepted: with
        // lastAccessibilityTime 1000 and currentTime 1250, 250 is under 300, so swiping is
        // enabled.
        if (currentTime - lastAccessibilityTime < 300L) {
            swipeEnabled = true;
        }
        if (swipeEnabled) {
            int currentIndex = dayPartViewPager.getCurrentIndex();
            switch (gravity) {
                case 2:
                    int previousIndex = currentIndex - 1;
                    // At index 0 there is no previous page, so the pager stays put.
                    if (previousIndex >= 0) {
                        dayPartViewPager.setCurrentIndex(previousIndex);
                        dayPartViewPager.centerChildren();
                    }
                    break;
                case 1:
                    int lastIndex = dayPartViewPager.getOrderDayPartAdapter().getCalendarCount() - 1;
                    int nextIndex = currentIndex + 1;
                    // With 3 calendars the last index is 2, so from index 2 the next index 3 is
                    // rejected; any gravity other than 1 or 2 is ignored.
                    if (lastIndex >= nextIndex) {
                        dayPartViewPager.setCurrentIndex(nextIndex);
                        dayPartViewPager.centerChildren();

                    }
                    break;
            }
        }
    }

    public final void setupDayPartViewPager(final Restaurant restaurant) {
        // Needs the restaurant's order information to be non-null; a store without day part
        // calendars takes the else branch.
        if (restaurant != null && AppCoreUtils.isNotEmpty(restaurant.getOrderInformation().getStoreMenuTypeCalendar())) {
            dayPartViewPager.setVisibility(View.VISIBLE);
            AppCoreUtils.enableButton(mSave);
            mSave.setContentDescription(mSave.getText()
                    + " " + getString(R.string.acs_button));
            // The adapter reads mMenuTypes, so the menu types loaded in onViewCreated must be in
            // place first.
            final OrderDayPartAdapter fac = new OrderDayPartAdapter(
                    restaurant,
                    getActivity(), mMenuTypes);
            dayPartViewPager.setOrderDayPartAdapter(fac);
            dayPartPageIndicator.setPageCount(fac.getCalendarCount());
            dayPartViewPager.setPageListener(new OrderDayPartViewPager.DayPartViewPageListener() {
                @Override
                public void onPageSelected(int position) {
                    dayPartPageIndicator.setPage(position);
                    announceDayPartPage(position, fac);
                }
            });
            // The cached day part is used only when the store was not just changed and the flow is
            // not a deal; otherwise the pager opens on the restaurant's current menu type.
            if ((selectedDayPart != null && !fromRestaurant) && !flowFromDeal) {
                dayPartViewPager.setCurrentIndexFromMenuTypeID(selectedDayPart.getMenuTypeID());
            } else {
                dayPartViewPager.setCurrentIndexFromMenuTypeID(restaurantDataSource.getCurrentMenuTypeId(restaurant));
            }
            installAccessibilityDelegate(dayPartViewPager);
            // Later refreshes of the same store go back to the cached day part.
            fromRestaurant = false;
        } else {
            // The pager's visibility is not changed here, and the save button stays disabled from
            // refreshLocationDisplay.
            StoreHelper.captureMissingDayParts(restaurant);
        }
    }
    /**
     * Each call creates a new observer and adds it to mCompositeDisposable, so earlier loads are
     * not cancelled.
     */
    public void loadRestaurant(@NonNull final Long restaurantId) {
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(createRestaurantObserver(restaurantId));

    }
    public final McDObserver<Restaurant> createRestaurantObserver(Long restaurantId) {
        final McDObserver restaurantObserver = new McDObserver<Restaurant>() {

            @Override
            public void onResponse(@NonNull final Restaurant response) {
                            // selectedRestaurant and mAddress are set before
                            // refreshLocationDisplay, which reads both.
                            selectedRestaurant = response;
                            mAddress = getAddressLine(selectedRestaurant);
                    refreshLocationDisplay();
                    setListeners();
                    AppDialogUtilsExtended.stopActivityIndicator();

            }

            @Override
            public void onError(@NonNull final McDException e) {
                // On failure the screen is drawn from the earlier selectedRestaurant, and the
                // listeners are still installed.
                refreshLocationDisplay();
                setListeners();
                AppDialogUtilsExtended.stopActivityIndicator();
                PerfAnalyticsInteractor.getInstance().recordError(e, "");
                // The error code is logged against the requested id, which the observer captured.
                BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, e.getErrorCode());
            }
        };
        this.mCompositeDisposable.add(restaurantObserver);
        return restaurantObserver;
    }
    public final void announceDayPartSelection() {
        // The hint is spoken after 5000 ms. It is cancelled by the focus-cleared and click events
        // and by onDestroyView, all of which clear mainHandler.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayPartViewPager.announceForAccessibility
                        (getString(R.string.acs_instruction_for_selection_daypart));
            }
        }, 5000);

    }
    public final void announceDayPartPage(int pos, OrderDayPartAdapter fac) {
        if (dayPartAnnounced) {
            // The page view gets accessibility focus after 1000 ms, and dayPartChanged stops that
            // focus event from queuing the selection hint.
            final View dayPart = fac.getDayPartView(pos);
            AccessibilityUtil.sendFocusChangeEvent(dayPart, 1000);
            dayPartChanged = true;

        }
        dayPartAnnounced = true;

    }


}
