/*
 * Shows the delivery summary step of ordering: the delivery store's day-part image and menu name,
 * the customer's delivery address, and a Save button that starts the order. onViewCreated binds
 * the views, asks for the current delivery store to pick a day part, disables Save and then
 * resolves an address, either the one already selected or a default fetched from the customer's
 * list. When there is no address, a link opens the add-address flow, and a successful result leads
 * on to the delivery settings screen. Once an address is stored and the store lookup answers,
 * updateUI enables Save and refreshes the day part. Save and back both run store validation, then
 * a catalog download check, then navigation to the order wall, and each async callback checks
 * isActivityAlive before touching views.
 */
package com.ralnotra.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.core.StoreCatalogObserver;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderActivity;
import com.ralnotra.order.util.DayPartHelper;
import com.ralnotra.order.util.OrderDeliveryHelper;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.AddressType;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.storelocator.MenuTypeCalendarItem;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.List;

public class OrderFulfillmentDeliverySummaryFragment extends OrderFulfillmentDeliveryFragment {

    /**
     * Passed to the add-address launch and matched in onActivityResult, where only this code with
     * RESULT_OK counts as a newly added address.
     */
    private static final int ADD_ADDRESS_REQ_CODE = 132;
    private ImageView mDayPartBackground;
    private McDTextView mDelivery;
    private McDTextView mSave;
    private McDTextView mSwitchType;
    private RelativeLayout mAddressETAContainer;
    private McDTextView mNearestStoreAddress;
    private McDTextView mDayPartSelected;
    /**
     * Set by onActivityResult so the next navigateToOrderSettings skips copying the old selected
     * address into OrderDeliveryHelper; that call resets it to false.
     */
    private boolean mNewAddressAdded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fulfillment_delivery_summary, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        // Uses whatever delivery store is current now; updateUI calls this again after an address
        // has been stored and its store lookup has answered.
        setDayPartAndOrderType();

        // Save stays disabled until setEstimatedTime enables it, which happens only after a
        // customer address goes through the store lookup in setCustomerAddress.
        AppCoreUtils.disableButton(mSave);

        setListener();
        setUpDeliveryAddress();
    }

    private void initializeViews(final View view) {
        mDayPartBackground = (ImageView) view.findViewById(R.id.day_part_background);
        mDelivery = (McDTextView) view.findViewById(R.id.find);
        mSave = (McDTextView) view.findViewById(R.id.save);
        mSwitchType = (McDTextView) view.findViewById(R.id.switch_type);
        mAddressETAContainer = (RelativeLayout) view.findViewById(R.id.address_eta_container);
        mNearestStoreAddress = (McDTextView) view.findViewById(R.id.nearest_store_address);
        mDayPartSelected = (McDTextView) view.findViewById(R.id.day_part_selected);
        // Hidden until a day part is resolved, so a label from the layout never shows for an
        // unknown menu.
        mDayPartSelected.setVisibility(View.GONE);
    }

    private void setDayPartAndOrderType() {
        getCurrentDeliveryStore(new AsyncListener<Store>() {
            @Override
            public void onResponse(Store response, AsyncToken token, AsyncException exception, PerfHttpError error) {
                // The store lookup can finish after the screen is gone, so views are left alone
                // then.
                if (!isActivityAlive()) {
                    return;
                }
                MenuTypeCalendarItem selectedDeliveryDayPart = null;
                if (response != null) {
                    // With no chosen delivery time, the store's current menu calendar item is
                    // used; otherwise getDayPart matches the chosen time against the store. A null
                    // store leaves this null and falls to the else branch.
                    selectedDeliveryDayPart = getCurrentDeliveryTime() == null ? response.getCurrentMenuTypeCalendarItem(true) : getDayPart(response, getCurrentDeliveryTime());
                }

                if (selectedDeliveryDayPart != null) {
                    DayPartHelper.setDayPartImage(selectedDeliveryDayPart,
                            mDayPartBackground, mDayPartSelected);
                    mDayPartSelected.setVisibility(View.VISIBLE);
                    String menuName = StoreHelper.getMenuName(selectedDeliveryDayPart.getMenuTypeId());
                    // A null menu name keeps the label's earlier text while still making it
                    // visible.
                    if (menuName != null) {
                        mDayPartSelected.setText(menuName);
                    }
                } else {
                    DayPartHelper.setDayPartImage(0,
                            mDayPartBackground, mDayPartSelected, 0);
                    mDayPartSelected.setVisibility(View.GONE);
                }
            }
        });

        // The switch link shows only when the home order type is BOTH; any other type hides it.
        if (DataSourceHelper.getHomeHelper().getOrderType() == (AppCoreConstants.OrderType.BOTH)) {
            mSwitchType.setVisibility(View.VISIBLE);
        } else {
            mSwitchType.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        setSwitchTypeListener();
        setSaveClickListener();
    }

    private void setUpDeliveryAddress() {
        // An address already selected skips the network fetch and is shown at once.
        if (getSelectedDeliveryAddress() == null) {
            getCustomerAddresses(new AsyncListener<List<CustomerAddress>>() {
                @Override
                public void onResponse(List<CustomerAddress> customerAddressList, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                    if (!isActivityAlive()) {
                        return;
                    }
                    // An error, a null list and an empty list all lead to the same add-address
                    // prompt.
                    if (e == null && customerAddressList != null && !customerAddressList.isEmpty()) {
                        handleCustomerDeliveryAddresses(customerAddressList);
                    } else {
                        handleNoDeliveryAddress();
                    }
                }
            });
        }
        else {
            setCurrentCustomerAddress(getSelectedDeliveryAddress());
        }
    }

    private void handleNoDeliveryAddress() {
        mAddressETAContainer.setVisibility(View.GONE);
        mDelivery.setVisibility(View.VISIBLE);
        mDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToAddAddressFragment();
            }
        });
    }

    private void navigateToAddAddressFragment() {
        Intent myIntent = new Intent();
        // Asks the add-address flow for a Home1 address with mode 1.
        myIntent.putExtra("ADDRESS_TYPE", AddressType.Home1.name());
        myIntent.putExtra("ADDRESS_MODE", 1);
        // Uses the parent fragment's context when nested in a pager, else this fragment's own; the
        // request code is the one onActivityResult checks.
        if (getParentFragment() != null) {
            DataSourceHelper.getAccountProfileInteractor().launch("ADD_ADDRESS_EA", myIntent, getParentFragment().getContext(), ADD_ADDRESS_REQ_CODE, false);
        }
        else {
            DataSourceHelper.getAccountProfileInteractor().launch("ADD_ADDRESS_EA", myIntent, getContext(), ADD_ADDRESS_REQ_CODE, false);
        }
    }

    private void handleCustomerDeliveryAddresses(final List<CustomerAddress> customerAddressList) {
        // If no default address is found, nothing is shown and Save stays disabled.
        CustomerAddress address = getDefaultCustomerAddress(customerAddressList);
        if (address != null) {
            setCurrentCustomerAddress(address);
        }
    }

    /**
     * Stores the address, then makes the address container tappable to open delivery settings.
     */
    private void setCurrentCustomerAddress(CustomerAddress address) {
        setCustomerAddress(address);
        mAddressETAContainer.setVisibility(View.VISIBLE);
        mNearestStoreAddress.setVisibility(View.VISIBLE);
        mDelivery.setVisibility(View.GONE);
        mAddressETAContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToOrderSettings();
            }
        });
        mNearestStoreAddress.setText(getCustomerAddressToDisplay(address));
    }

    private void setCustomerAddress(final CustomerAddress customerAddress) {
        // A null address is still stored, but the store lookup is skipped, so the views are not
        // refreshed.
        setCurrentDeliveryCustomerAddress(customerAddress);
        if (customerAddress != null) {
            getCurrentDeliveryStore(new AsyncListener<Store>() {
                @Override
                public void onResponse(Store store, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                    // The refresh runs on any answer while alive; the returned store and any error
                    // are not inspected here.
                    if (isActivityAlive()) {
                        setArguments();
                    }
                }
            });
        }
    }

    private void navigateToOrderSettings() {
        Bundle bundle = new Bundle();
        // Carries the IS_FROM_ORDER_BASKET flag on to the settings fragment.
        if (getArguments() != null) {
            bundle.putBoolean("IS_FROM_ORDER_BASKET", getArguments().getBoolean("IS_FROM_ORDER_BASKET"));
        }
        // After a new address was added, the helper's selected address is left as it is instead of
        // being set from this screen.
        if (!mNewAddressAdded) {
            OrderDeliveryHelper.setSelectedDeliveryAddress(getSelectedDeliveryAddress());
        }
        mNewAddressAdded = false;
        OrderFulfillmentDeliverySettingFragment settingFragment = new OrderFulfillmentDeliverySettingFragment();
        settingFragment.setArguments(bundle);
        replaceBasketFragment(settingFragment, settingFragment.getClass().getName());
    }

    /**
     * This private no-argument method is separate from Fragment.setArguments(Bundle) and only
     * refreshes the views.
     */
    private void setArguments() {
        updateUI();
    }

    private void setSaveClickListener() {
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStartOrderClick();
            }
        });
    }

    private void onStartOrderClick() {
        // The Boolean result is not inspected; any answer while the activity is alive moves on to
        // the catalog check.
        fetchDeliveryStoreAndValidate(new AsyncListener<Boolean>() {
            @Override
            public void onResponse(Boolean success, AsyncToken asyncToken, AsyncException e, PerfHttpError error) {
                if (isActivityAlive()) {
                    updateStoreCatalog();
                }
            }
        });
    }

    private void updateStoreCatalog() {
        // The spinner is shown first; if this class is already being monitored, no second check is
        // registered.
        AppDialogUtils.startActivityIndicator(getActivity(), "");
        if (!StoreCatalogObserver.isMonitoring(this.getClass())) {
            StoreCatalogObserver.checkCatalogDownloadStatus(ApplicationContext.getAppContext(), this.getClass(), new AsyncListener<Boolean>() {
                @Override
                public void onResponse(Boolean isUpdated, AsyncToken token, AsyncException ex, PerfHttpError error) {
                    // Spinners are stopped before the alive check, so they are cleared even when
                    // the screen has gone.
                    AppDialogUtils.stopAllActivityIndicators();
                    if (isActivityAlive() && isUpdated) {
                        proceedToOrderWall();
                    }
                }
            });
        }
    }

    private void proceedToOrderWall() {
        notifyOrderWall();
        // Order of cases: with products in the OrderActivity, it reorders; otherwise, with
        // arguments not marked IS_FROM_ORDER_BASKET, it hides the basket; otherwise, for example
        // when opened from the basket with the flag true, it pops the parent's back stack.
        if (getActivity() instanceof OrderActivity && !(((OrderActivity) getActivity()).getOrderProducts().isEmpty())) {
            handleReorder();
        } else if (getArguments() != null && !getArguments().getBoolean("IS_FROM_ORDER_BASKET") && getParentFragment().getFragmentManager() != null) {
            ((McDBaseActivity) getActivity()).hideBasket();
        } else {
            getParentFragment().getFragmentManager().popBackStack();
        }
    }

    /**
     * Moves the parent pager to page 0; the cast assumes the parent is that pager fragment.
     */
    private void setSwitchTypeListener() {
        mSwitchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OrderFulfillmentGateViewPagerFragment) getParentFragment()).setCurrentPage(0);
            }
        });
    }

    /**
     * Address text comes first, then Save is enabled, then the day part is fetched again for the
     * store that now matches the stored address.
     */
    private void updateUI() {
        setAddressTextForDeliverySummary();
        setEstimatedTime();
        setDayPartAndOrderType();
    }

    private void setEstimatedTime() {
        // The only place Save is enabled.
        AppCoreUtils.enableButton(mSave);
        mAddressETAContainer.setVisibility(View.VISIBLE);
        mDelivery.setVisibility(View.GONE);
    }

    private void setAddressTextForDeliverySummary() {
        // With no current delivery address the text is left unchanged.
        if (getCurrentDeliveryCustomerAddress() != null) {
            mAddressETAContainer.setVisibility(View.VISIBLE);
            mNearestStoreAddress.setVisibility(View.VISIBLE);
            mNearestStoreAddress.setText(getCustomerAddressToDisplay(getCurrentDeliveryCustomerAddress()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        // Other request codes and cancelled results are ignored.
        if (requestCode == ADD_ADDRESS_REQ_CODE && resultCode == Activity.RESULT_OK) {
            mNewAddressAdded = true;
            ((McDBaseActivity) getActivity()).showErrorNotification(R.string.address_added_success, false, false);
            // Goes straight to settings with mNewAddressAdded true, so the selected address is not
            // overwritten there.
            navigateToOrderSettings();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back runs the same flow as Save and consumes the event by returning true.
        onStartOrderClick();
        return true;
    }

}
