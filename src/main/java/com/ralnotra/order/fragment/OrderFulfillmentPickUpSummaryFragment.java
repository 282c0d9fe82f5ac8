/*
 * Shows the pick-up summary inside the fulfillment pager: the chosen restaurant's name or address,
 * its city, the day part and the open or closed state, plus Save and switch-type actions. After
 * the views are bound, setArguments takes the store from one of three sources: an address passed
 * in from the restaurant flow, the in-progress order's store looked up by id, or the current or
 * nearby store. Most of these paths end in updatePickUpAddress, which fills the views, resolves
 * the day part, and then runs displayDayPartInformation, checkStoreDayPart, getMergedStore and
 * updateStoreStatus in turn. The fields mCurrentStore, mSelectedDayPart and mAddress are rewritten
 * by async callbacks, and each callback checks isActivityAlive before it touches views. Save and
 * back both go through proceedToOrderWall, which waits for the catalog download before
 * startAnOrder runs.
 */
package com.ralnotra.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.core.StoreCatalogObserver;
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderActivity;
import com.ralnotra.order.listener.StoreMergeListener;
import com.ralnotra.order.util.DayPartHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.order.util.StoreMergeHelper;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.storelocator.MenuTypeCalendarItem;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.data.CatalogManager;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class OrderFulfillmentPickUpSummaryFragment extends OrderBaseFulfillmentFragment {

    private ImageView mDayPartBackground;
    /**
     * Day part on display. onViewCreated seeds it from StoreHelper, handleStoreInfoResponse
     * replaces it with the store's current calendar item, and updatePickUpAddress falls back to
     * the cached "SELECTED_PICK_UP_DAY_PART" value.
     */
    private MenuTypeCalendarItem mSelectedDayPart;

    private McDTextView mStoreStatus;
    private McDTextView mDayPartSelected, mStoreCity, mFindText;
    private McDTextView mPickUpText, mAddressTextView;

    private RelativeLayout mRestaurantDetail;
    private McDTextView mSave, mSwitchType;

    private String mAddress;
    /**
     * Several async callbacks write this field, so the last response to arrive wins.
     * savePickUpOrder, the store merge and updateStoreStatus all read it.
     */
    private Store mCurrentStore;
    /**
     * Set only on the in-progress order path. When true, displayDayPartInformation skips
     * checkStoreDayPart, so no store merge or status check runs.
     */
    private boolean isAddMoreFlowFromBasket;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        //PerfAnalytics
        PerfAnalyticsInteractor.startMonitoring("Fulfillment Summary Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction");
        // Monitoring started here is closed in two steps: stopEventAttribute in onStart and
        // stopMonitoring in onPause.
        return inflater.inflate(R.layout.fulfillment_pickup_summary, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocationHelper.getDlaLocation();
        // Fills the field only while it is empty, so a day part this instance already holds
        // survives a recreation of its view.
        if (mSelectedDayPart == null && StoreHelper.getSelectedDayPart() != null) {
            mSelectedDayPart = StoreHelper.getSelectedDayPart();

        }
        // Order matters. setListener and setArguments use the view fields that setView assigns,
        // and setArguments can reach updatePickUpAddress synchronously.
        setView(view);
        setListener(view);
        setArguments();
    }

    private void setView(final View view) {
        mDayPartBackground = (ImageView) view.findViewById(R.id.day_part_background);
        mStoreStatus = (McDTextView) view.findViewById(R.id.store_status);
        mDayPartSelected = (McDTextView) view.findViewById(R.id.day_part_selected);
        mPickUpText = (McDTextView) view.findViewById(R.id.pick_up_text);
        mStoreCity = (McDTextView) view.findViewById(R.id.store_city);
        mAddressTextView = (McDTextView) view.findViewById(R.id.address);

        mFindText = (McDTextView) view.findViewById(R.id.find);
        mRestaurantDetail = (RelativeLayout) view.findViewById(R.id.restaurant_detail);
        mSave = (McDTextView) view.findViewById(R.id.save);
        mSwitchType = (McDTextView) view.findViewById(R.id.switch_type);
        // Save stays disabled until updatePickUpAddress has applied an address.
        AppCoreUtils.disableButton(mSave);
        // The switch control appears only when both order types are offered.
        if (DataSourceHelper.getHomeHelper().getOrderType() == AppCoreConstants.OrderType.BOTH) {
            mSwitchType.setVisibility(View.VISIBLE);
        } else {
            mSwitchType.setVisibility(View.GONE);
        }
    }

    private void setListener(final View view) {
        mFindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                launchRestaurantSearch();
            }
        });

        // When fulfillment changes are not allowed, the detail row gets no click handler and its
        // chevron is hidden.
        if (OrderHelper.allowFulfilmentChanges()) {
            mRestaurantDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    launchPickupSetting(mAddress, StoreHelper.getStoreId(), OrderFulfillmentPickUpSettingFragment.class.getName(), false, false);
                }
            });
        } else {
            view.findViewById(R.id.chevron).setVisibility(View.GONE);
        }

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                proceedToOrderWall();
            }
        });

        mSwitchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Clears the pending check-in flag, then moves the parent pager to page index 1.
                // The cast throws if the parent fragment is of another type.
                OrderHelper.setPendingOrderForCheckinAvailable(false);
                OrderFulfillmentGateViewPagerFragment fragment =
                        (OrderFulfillmentGateViewPagerFragment) getParentFragment();
                fragment.setCurrentPage(1);
            }
        });
    }

    private void proceedToOrderWall() {
        // While a catalog check for this class is already being monitored, a repeated Save or back
        // press does nothing.
        if (!StoreCatalogObserver.isMonitoring(getClass())) {
            AppDialogUtils.startActivityIndicator(getActivity(), "");
            StoreCatalogObserver.checkCatalogDownloadStatus(ApplicationContext.getAppContext(), getClass(), new AsyncListener() {
                @Override
                public void onResponse(final Object response, final AsyncToken token, final AsyncException e, final PerfHttpError perfHttpError) {
                    AppDialogUtils.stopAllActivityIndicators();
                    // Continues only when the activity is alive and the catalog sync status is
                    // non-zero. With a status of 0 the indicator stops and no order starts.
                    if (isActivityAlive() && CatalogManager.getSyncStatus() != 0) {
                        startAnOrder();
                    }
                }
            });
        }
    }

    private void launchRestaurantSearch() {
        ((McDBaseActivity) getActivity()).launchRestaurantSearch(new OrderStoreSelectionListener() {
            public void onResponse(final String address, final int storeId) {
                if (!isActivityAlive()) {
                    return;
                }
                launchPickupSetting(address, storeId, null, false, false);
            }
        });

    }

    private void startAnOrder() {
        // The order wall is notified first. The pick-up store and day part are saved only when a
        // store is known.
        notifyOrderWall();
        if (mCurrentStore != null) {
            savePickUpOrder(mCurrentStore, mSelectedDayPart);
        }
        // There are three exits. Products in OrderActivity trigger a reorder. Arguments that do
        // not come from the basket hide the basket. Anything else, including null arguments, pops
        // the parent's back stack.
        if (getActivity() instanceof OrderActivity && !((OrderActivity) getActivity()).getOrderProducts().isEmpty()) {
            handleReorder();
        } else if (getArguments() != null && !getArguments().getBoolean("IS_FROM_ORDER_BASKET")) {
            ((McDBaseActivity) getActivity()).hideBasket();
        } else {
            getParentFragment().getFragmentManager().popBackStack();
        }
    }

    private void setArguments() {
        Bundle bundle = getArguments();
        // The restaurant flow needs both a non-null address and the flag. The address is used as
        // given, and updatePickUpAddress then takes the store from StoreHelper.
        if (bundle != null && bundle.getString("STORE_ADDRESS") != null
                && bundle.getBoolean("ORDER_FLOW_FROM_RESTAURANT", false)) {
            mAddress = bundle.getString("STORE_ADDRESS");
            if (mAddress != null) {
                updatePickUpAddress();
            }
        } else if (!OrderingManager.getInstance().getCurrentOrder().isDelivery() && getActivity() instanceof OrderActivity
                && ((OrderActivity) getActivity()).isOrderInProgress()) {
            // The bundle may be null on this branch, in which case the flag stays false.
            this.isAddMoreFlowFromBasket = bundle != null && bundle.getBoolean("ORDER_FLOW_FROM_ADD_MORE_ITEMS_BASKET", false);
            inProgressOrder();
        } else {
            setCurrentStoreAndDayPart();
        }
    }

    private void setCurrentStoreAndDayPart() {
        mCurrentStore = StoreHelper.getCurrentStore();
        mSelectedDayPart = StoreHelper.getSelectedDayPart();
        // Both a store and a day part are required. If either is missing, the screen falls back to
        // a network lookup of a nearby store.
        if (mCurrentStore != null && mSelectedDayPart != null) {
            mAddress = mCurrentStore.getStoreFavoriteName() != null ?
                    mCurrentStore.getStoreFavoriteName() : mCurrentStore.getAddress1();
            updatePickUpAddress();
        } else {
            setArgumentsExtended();
        }
    }

    private void inProgressOrder() {
        final Order previousOrder = OrderingManager.getInstance().getCurrentOrder();
        // The listener holds the fragment weakly and receives the order captured now, so
        // checkForPickUpAddress compares against this order's store id.
        LocationHelper.getStoreForId(String.valueOf(previousOrder.getStoreId()), new StoreAsyncListener(this, previousOrder));
    }

    private void setArgumentsExtended() {
        // When offline, only an error notification shows. Find stays visible and Save stays
        // disabled.
        if (AppCoreUtils.isNetworkAvailable()) {
            getPickUpStore(new AsyncListener<Store>() {
                @Override
                public void onResponse(Store store, AsyncToken token, AsyncException e, final PerfHttpError perfHttpError) {
                    if (!isActivityAlive()) {
                        return;
                    }
                    getPickUpStoreResponseExtended(store);
                    PerfAnalyticsInteractor.getInstance().trackHttpError(perfHttpError, "");
                }
            });
        } else {
            ((BaseActivity) getActivity()).showErrorNotification(R.string.error_no_network_connectivity, false, true);
        }
    }

    private void getPickUpStoreResponseExtended(Store store) {
        // A null store leaves every view untouched.
        if (store == null) {
            return;
        }
        if (store.getStoreFavoriteName() != null) {
            mAddress = store.getStoreFavoriteName();
        } else {
            mAddress = store.getAddress1();
        }
        mStoreCity.setText(store.getCity());
        Order currentOrder = OrderingManager.getInstance().getCurrentOrder();
        // A pick-up order for a different store switches the restaurant. For example, with order
        // store "1201" and found store 1305, 1305 is selected. parseInt throws on a non-numeric
        // id.
        if (!currentOrder.isDelivery() && currentOrder.getStoreId() != null
                && store.getStoreId() != Integer.parseInt(currentOrder.getStoreId())) {
            OrderHelper.selectRestaurant(store);
        }
        if (mAddress != null) {
            getFullStoreInfo(store.getStoreId());
        }
        setContentDescription();
    }

    private void getPickUpStore(@NonNull final AsyncListener<Store> listener) {
        // Passes the nearby-store result, error and perf data to the caller unchanged.
        getStoresNearCurrentLocation(new AsyncListener<Store>() {
            @Override
            public void onResponse(Store store, AsyncToken token, AsyncException e, final PerfHttpError perfHttpError) {
                listener.onResponse(store, token, e, perfHttpError);
            }
        });
    }

    private void getFullStoreInfo(int storeId) {
        // When the info API is not needed, the stored StoreHelper information is used
        // synchronously. handleStoreInfoResponse dereferences it, so it must be non-null.
        if (!OrderHelper.shouldCallInfoApi()) {
            mCurrentStore = StoreHelper.getStoreInformation();
            handleStoreInfoResponse();
            return;
        }
        // When offline, nothing happens and no indicator is shown.
        if (isNetworkAvailable()) {
            AppDialogUtils.startActivityIndicator(getActivity(), "");
            StoreHelper.fetchDayPartForStore(storeId, new AsyncListener() {
                public void onResponse(Object response, AsyncToken token, AsyncException e, final PerfHttpError perfHttpError) {
                    // Every exit from this callback stops the indicator, including a dead activity
                    // or a null response.
                    if (!isActivityAlive() || response == null) {
                        AppDialogUtils.stopAllActivityIndicators();
                        return;
                    }
                    mCurrentStore = (Store) response;
                    handleStoreInfoResponse();
                    AppDialogUtils.stopAllActivityIndicators();
                }
            });
        }

    }

    private void handleStoreInfoResponse() {
        // The day part is stored in three places: the field, StoreHelper, and the local cache that
        // updatePickUpAddress reads back.
        mSelectedDayPart = mCurrentStore.getCurrentMenuTypeCalendarItem(false);
        StoreHelper.setSelectedDayPart(mSelectedDayPart);
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("SELECTED_PICK_UP_DAY_PART", mSelectedDayPart, -1L);
        updatePickUpAddress();
    }

    private void updatePickUpAddress() {

        mRestaurantDetail.setVisibility(View.VISIBLE);
        mFindText.setVisibility(View.GONE);
        mAddressTextView.setText(mAddress);
        // Replaces mCurrentStore with StoreHelper's current pick-up store, even just after
        // handleStoreInfoResponse assigned it, and the result may be null. An empty city restarts
        // the nearby-store lookup.
        mCurrentStore = StoreHelper.getCurrentPickUpStore();
        if (mCurrentStore != null) {
            if (AppCoreUtils.isEmpty(mCurrentStore.getCity())) {
                setArgumentsExtended();
            } else {
                mStoreCity.setText(mCurrentStore.getCity());
            }
        }
        // Save is enabled whether or not a day part is found.
        AppCoreUtils.enableButton(mSave);
        if (mSelectedDayPart != null) {
            displayDayPartInformation();
        } else {
            // The fallback order is the field, then the cache, then the store's current calendar
            // item. All three may be null, and then only the "later" label is shown.
            mSelectedDayPart = (MenuTypeCalendarItem) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("SELECTED_PICK_UP_DAY_PART", MenuTypeCalendarItem.class);
            if (mSelectedDayPart == null && mCurrentStore != null) {
                mSelectedDayPart = mCurrentStore.getCurrentMenuTypeCalendarItem(false);
            }
            displayDayPartInformation();
        }
        setContentDescription();
    }

    private void displayDayPartInformation() {
        // The label starts as "later". checkStoreDayPart switches it to "now" only when the
        // store's current menu type id equals the selected one.
        mPickUpText.setText(getText(R.string.pick_up_later));
        if (mSelectedDayPart != null) {
            DayPartHelper.setDayPartImage(mSelectedDayPart, mDayPartBackground, mDayPartSelected);
            String menuType = StoreHelper.getMenuName(mSelectedDayPart.getMenuTypeId());
            if (menuType != null) {
                mDayPartSelected.setText(menuType);
            }
        }
        if (!isAddMoreFlowFromBasket) {
            checkStoreDayPart();
        }
    }

    // Uses the cached store information when it matches the selected store or when offline,
    // otherwise fetches the store's day parts first.
    private void checkStoreDayPart() {
        if ((StoreHelper.getStoreInformation() != null && StoreHelper.getStoreId() == StoreHelper.getStoreInformation().getStoreId())
                || !isNetworkAvailable()) {
            // Both branches merge the store. Only a match changes the label: current menu type 2
            // with selected 2 gives "now", while selected 3 keeps "later".
            if (OrderHelper.getCurrentMenuTypeID(StoreHelper.getStoreInformation()) == StoreHelper.getSelectedMenuTypeID()) {
                getMergedStore();
                mPickUpText.setText(getText(R.string.pick_up_now));
            } else {
                getMergedStore();
            }
        } else {
            // This indicator is stopped in getMergedStore's callback, which runs only when the
            // activity is still alive.
            AppDialogUtils.startActivityIndicator(getActivity(), R.string.daypart_fetch_info);
            StoreHelper.fetchDayPartForStore(StoreHelper.getStoreId(), new AsyncListener() {
                public void onResponse(Object response, AsyncToken token, AsyncException e, final PerfHttpError perfHttpError) {
                    if (isActivityAlive()) {
                        // The "now" label needs both no error and a matching menu type. The
                        // response is stored only when no error came back, and the store is merged.
                        if (e == null && OrderHelper.getCurrentMenuTypeID((Store) response) == StoreHelper.getSelectedMenuTypeID()) {
                            mPickUpText.setText(getText(R.string.pick_up_now));
                        }
                        if (e == null && response != null) {
                            mCurrentStore = (Store) response;
                        }
                        getMergedStore();

                    }
                }
            });
        }
    }

    private void getMergedStore() {
        // Only a successful merge replaces the store and runs the status check. The indicator
        // stops and the interaction is tracked in every case.
        new StoreMergeHelper(mCurrentStore, new StoreMergeListener() {
            @Override
            public void storeMerged(final Store mergedStore, final boolean isResponseSuccess) {
                if (isResponseSuccess) {
                    mCurrentStore = mergedStore;
                    updateStoreStatus();
                }
                AppDialogUtils.stopAllActivityIndicators();
                trackMeaningfulInteraction("Fulfillment Summary Screen", true);
            }
        });
    }

    private void updateStoreStatus() {
        // Any status other than "Open", ignoring case, pops the parent's back stack and opens the
        // pick-up setting screen for the default store.
        if (!"Open".equalsIgnoreCase(DataSourceHelper.getRestaurantModuleInteractor().getStoreStatus(mCurrentStore))) {
            getParentFragment().getFragmentManager().popBackStack();
            launchPickupSettingScreen();
        } else if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled()) {
            // With the status feature enabled, the closed label shows when the store is not open
            // or StoreHelper reports it closed. Nothing here hides the label again.
            if (!mCurrentStore.isStoreOpen() || StoreHelper.isStoreClosed(Integer.MIN_VALUE, mCurrentStore)) {
                mStoreStatus.setVisibility(View.VISIBLE);
                mStoreStatus.setText(R.string.currently_close);
            }
        }
    }

    private void launchPickupSettingScreen() {
        // A missing nearby store still opens the setting screen, with a null name and store id 0.
        Store store = getDefaultStore();
        if (store != null) {
            launchPickupSetting(store.getStoreName(), store.getStoreId(), null, false, false);
        } else {
            launchPickupSetting(null, 0, null, false, false);
        }
    }

    private Store getDefaultStore() {
        // The "customer" module is cast to CustomerModule, and its nearby store is the default.
        CustomerModule customerModule = (CustomerModule) DataSourceHelper.getModuleManagerDataSource().getModule("customer");
        return customerModule.getNearByStore();
    }

    @Override
    public void onStart() {
        super.onStart();
        //stop perf of pick up
        PerfAnalyticsInteractor.getInstance().stopEventAttribute("Fulfillment Summary Screen", "firstMeaningfulDisplay");
    }

    @Override
    public boolean onBackPressed() {
        proceedToOrderWall();
        return true;
    }

    @Override
    public void onDestroy() {
        // setView assigns all four controls together and cleanUp clears them together, so checking
        // one of them guards the rest.
        if (mRestaurantDetail != null) {
            mRestaurantDetail.setOnClickListener(null);
            mSave.setOnClickListener(null);
            mSwitchType.setOnClickListener(null);
            mFindText.setOnClickListener(null);
        }
        cleanUp();
        super.onDestroy();
    }

    private void cleanUp() {

        // Drops the view references once the listeners are detached in onDestroy.
        mDayPartBackground = null;

        mStoreStatus = null;
        mDayPartSelected = null;
        mPickUpText = null;
        mStoreCity = null;
        mAddressTextView = null;
        mFindText = null;
        mRestaurantDetail = null;
        mSave = null;
        mSwitchType = null;
    }

    private void setContentDescription() {
        // The full description is used only when the detail row is visible and the address text is
        // non-empty. It joins the prompt, address, city, day part and the "selected" label.
        if (mRestaurantDetail.getVisibility() == View.VISIBLE && !mAddressTextView.getText().toString().isEmpty()) {
            String storeDescription = getString(R.string.acs_select_restaurant_before_beginning_order) + "\n"
                    + AccessibilityUtil.getFormattedContentDescription(mAddressTextView.getText().toString())
                    + " " + AccessibilityUtil.getFormattedContentDescription(mStoreCity.getText().toString())
                    + " " + AccessibilityUtil.getFormattedContentDescription(mDayPartSelected.getText().toString())
                    + "\n" + getString(R.string.acs_selected);
            mRestaurantDetail.setContentDescription(storeDescription);
        } else {
            mRestaurantDetail.setContentDescription(getString(R.string.acs_select_restaurant_before_beginning_order));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PerfAnalyticsInteractor.getInstance().stopMonitoring("Fulfillment Summary Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        //PerfAnalytics
        trackMeaningfulInteraction("Fulfillment Summary Screen", mMeaningfulInteractionDone);
    }

    /**
     * Static with a weak reference, so a pending store lookup does not keep the fragment alive.
     * Only the first store in the list is used.
     */
    private static class StoreAsyncListener implements AsyncListener<List<Store>> {
        private WeakReference<OrderFulfillmentPickUpSummaryFragment> mOrderFulfillmentPickUpSummaryFragmentRef;
        private Order mCurrentOrder;

        public StoreAsyncListener(OrderFulfillmentPickUpSummaryFragment orderFulfillmentPickUpSummaryFragment, Order currentOrder) {
            this.mOrderFulfillmentPickUpSummaryFragmentRef
                    = new WeakReference<>(orderFulfillmentPickUpSummaryFragment);
            this.mCurrentOrder = currentOrder;
        }

        @Override
        public void onResponse(final List<Store> stores, final AsyncToken token, final AsyncException e, final PerfHttpError perfHttpError) {
            final OrderFulfillmentPickUpSummaryFragment orderFulfillmentPickUpSummaryFragment = mOrderFulfillmentPickUpSummaryFragmentRef.get();
            if (orderFulfillmentPickUpSummaryFragment == null || !orderFulfillmentPickUpSummaryFragment.isActivityAlive()) {
                return;
            }

            // An empty list with no error does nothing. An error shows its localized message only
            // while the activity is still attached.
            if (e == null && !ListUtils.isEmpty(stores)) {
                Store store = stores.get(0);
                setStoreData(orderFulfillmentPickUpSummaryFragment, store, StoreHelper.getCurrentStore(),
                        DataSourceHelper.getAccountOrderInteractor().getFrequentlyVisitStore());
                orderFulfillmentPickUpSummaryFragment.mStoreCity.setText(store.getCity());
                checkForPickUpAddress(orderFulfillmentPickUpSummaryFragment, store);
            } else if (e != null) {
                FragmentActivity fragmentActivity = orderFulfillmentPickUpSummaryFragment.getActivity();
                if (fragmentActivity != null) {
                    ((McDBaseActivity) fragmentActivity).showErrorNotification(e.getLocalizedMessage(), false, true, perfHttpError);
                }
            }
        }

        public void checkForPickUpAddress(OrderFulfillmentPickUpSummaryFragment orderFulfillmentPickUpSummaryFragment, Store store) {
            if (orderFulfillmentPickUpSummaryFragment.mAddress != null) {
                // Applies the same store-switch rule as getPickUpStoreResponseExtended, here
                // against the order captured when the lookup started.
                if (!mCurrentOrder.isDelivery() && store.getStoreId() != Integer.parseInt(mCurrentOrder.getStoreId())) {
                    OrderHelper.selectRestaurant(store);
                }
                orderFulfillmentPickUpSummaryFragment.updatePickUpAddress();
            }
        }

        private void setStoreData(OrderFulfillmentPickUpSummaryFragment orderFulfillmentPickUpSummaryFragment, Store store,
                                  Store currentStore, Store frequentStore) {
            if (currentStore != null && store.getStoreId() == currentStore.getStoreId() && !AppCoreUtils.isEmpty(currentStore.getStoreFavoriteName())) {
                orderFulfillmentPickUpSummaryFragment.mAddress = currentStore.getStoreFavoriteName();
            } else if (frequentStore != null && store.getStoreId() == frequentStore.getStoreId() && !AppCoreUtils.isEmpty(frequentStore.getStoreFavoriteName())) {
                orderFulfillmentPickUpSummaryFragment.mAddress = frequentStore.getStoreFavoriteName();
            } else {
                orderFulfillmentPickUpSummaryFragment.mAddress = store.getAddress1();
            }
        }
    }
}
