/*
 * Lets the user pick a delivery address and delivery time, check them against the delivery store,
 * and save them. An address comes from the helper's selection, the parent's current or selected
 * address, or the default of a fetched list. Setting an address starts a store lookup that
 * refreshes the time text and the day-part pager, and enables or disables Save. The "when" dialog
 * bounds its date and time pickers by the store's advance-order limits, and Set writes the
 * composed time back to the parent. Save clears basket error flags, validates online, then returns
 * to the basket or opens the summary. Every async callback checks isActivityAlive before touching
 * views.
 */
package com.ralnotra.order.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.TimePicker;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.adapter.OrderDayPartAdapter;
import com.ralnotra.order.util.DeliveryHelper;
import com.ralnotra.order.util.OrderDeliveryHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.order.view.OrderDayPartViewPager;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.storelocator.MenuTypeCalendarItem;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Most state lives in the parent delivery fragment: the current address, the current delivery
 * time, mCalendar and mSelectedAddressType. This class reads and writes that state through
 * inherited getters and setters and mirrors it into its own views.
 */
public class OrderFulfillmentDeliverySettingFragment extends OrderFulfillmentDeliveryFragment {
    private McDTextView mWhere;
    private McDTextView mWhen;
    private McDTextView mSave;
    /**
     * Set just before the saved-address screen is launched and cleared on the next onResume. The
     * helper's selected address is reapplied only after that round trip, not on every resume.
     */
    private boolean isAddressChangeSelected;

    private LinearLayout mDeliveryErrorMessage;
    private McDTextView mDeliveryErrorText;
    private McDTextView mOrderNowLink;

    /**
     * Local copy of the chosen delivery time; null means "order now", and setWhenText then shows
     * the default text and hides the order-now link.
     */
    private Date mDeliveryTime;
    /**
     * Dialog widgets are bound anew each time createTabs runs and stay null until the first dialog
     * is built, which validateDateAndTime and checkForDateRange check for.
     */
    private TabHost mTabHost;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    private OrderDayPartViewPager dayPartViewPager;

    /**
     * True when the date picker's day of month equals the day of the maximum limit, so the time
     * picker must not pass the limit's hour and minute. checkForDateRange recomputes it.
     */
    private boolean isMaxTimeRangeCheckRequired;
    /**
     * Same as the maximum flag but for the minimum limit; both can be true when the two limits
     * fall on the same day.
     */
    private boolean isMinTimeRangeCheckRequired;
    /**
     * Chooses where a valid save goes: back to the basket when true, on to the summary otherwise.
     */
    private boolean isFromOrderBasket;

    private static final int FIRST_TAB_INDEX = 0;
    /**
     * Used to place the calendar view one second before the maximum date.
     */
    private static final long MILLI_SEC_IN_SEC = 1000;

    @Override
    public View onCreateView(LayoutInflater convertView, final ViewGroup parent, final Bundle savedInstanceState) {
        // Arguments are optional; without them the flag stays false and saving follows the summary
        // path.
        if (getArguments() != null) {
            isFromOrderBasket = getArguments().getBoolean("IS_FROM_ORDER_BASKET");
        }
        return convertView.inflate(R.layout.fulfillment_delivery_setting, parent, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Meldelio.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setListeners attaches handlers to them, so this order cannot
        // be swapped.
        initializeView(view);
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once; a null selection leaves the current address unchanged.
        if (isAddressChangeSelected) {
            isAddressChangeSelected = false;
            CustomerAddress customerAddress = OrderDeliveryHelper.getSelectedDeliveryAddress();
            if (customerAddress != null) {
                setCustomerAddress(customerAddress);
            }
        }
    }

    /**
     * The order-now link starts hidden and is shown only once setWhenText has a concrete delivery
     * time.
     */
    private void initializeView(final View view) {
        Meldelio.evaluateEvent(this, "initializeView", new Object[]{view});
        mWhere = (McDTextView) view.findViewById(R.id.where);
        mWhen = (McDTextView) view.findViewById(R.id.when);
        mSave = (McDTextView) view.findViewById(R.id.save);
        dayPartViewPager = (OrderDayPartViewPager) view.findViewById(R.id.day_part_view_pager);
        mDeliveryErrorMessage = (LinearLayout) view.findViewById(R.id.delivery_error_message);
        mDeliveryErrorText = (McDTextView) view.findViewById(R.id.delivery_error_text);
        mOrderNowLink = (McDTextView) view.findViewById(R.id.order_now_text);
        mOrderNowLink.setVisibility(View.GONE);
        setUpDeliveryLocation();
        // Copied after setUpDeliveryLocation so an address set synchronously there is included in
        // the description.
        mWhere.setContentDescription(mWhere.getText().toString());
    }

    /**
     * Pulls the parent's current delivery time into mDeliveryTime, then redraws the "when" text
     * from it.
     */
    private void setUpDeliveryTime() {
        Meldelio.evaluateEvent(this, "setUpDeliveryTime", null);
        mDeliveryTime = getCurrentDeliveryTime();
        setWhenText();
    }

    /**
     * Resolution order: a helper-selected address goes through setCustomerAddress, which also
     * triggers the store lookup. Next the parent's current address, then its selected address, is
     * displayed. With none of these and a network, the saved list is fetched; with no network,
     * mWhere keeps its layout text.
     */
    private void setUpDeliveryLocation() {
        Meldelio.evaluateEvent(this, "setUpDeliveryLocation", null);
        if (OrderDeliveryHelper.getSelectedDeliveryAddress() != null) {
            setCustomerAddress(OrderDeliveryHelper.getSelectedDeliveryAddress());
        }
        CustomerAddress deliveryAddress;
        if (getCurrentDeliveryCustomerAddress() == null) {
            deliveryAddress = getSelectedDeliveryAddress();
        } else {
            deliveryAddress = getCurrentDeliveryCustomerAddress();
        }
        if (deliveryAddress != null) {
            mWhere.setText(getCustomerAddressToDisplay(deliveryAddress));
        } else if (isNetworkAvailable()) {
            // Only the first non-empty response sets anything: the list's default becomes current
            // and is displayed.
            getCustomerAddresses(new AsyncListener<List<CustomerAddress>>() {
                @Override
                public void onResponse(final List<CustomerAddress> customerAddresses, final AsyncToken asyncToken,
                                       final AsyncException e, final PerfHttpError httpError) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{customerAddresses, asyncToken, e, httpError});
                    if (isActivityAlive()) {
                        // A null or empty list, including one returned with an error, leaves the
                        // address and text unchanged.
                        if ((customerAddresses != null) && (!customerAddresses.isEmpty())) {
                            setCustomerAddress(getDefaultCustomerAddress(customerAddresses));
                            CustomerAddress customerAddress = getCurrentDeliveryCustomerAddress();
                            mWhere.setText(getCustomerAddressToDisplay(customerAddress));
                        }
                    }
                }
            });
        }
    }

    /**
     * Stores the address in the parent even when it is null, but text and store lookup happen only
     * for a non-null address. Once the store arrives, time and day parts are refreshed either way.
     * A missing store shows the error and disables Save; a found store hides any error and enables
     * Save.
     */
    private void setCustomerAddress(final CustomerAddress deliveredAddress) {
        Meldelio.evaluateEvent(this, "setCustomerAddress", new Object[]{deliveredAddress});
        setCurrentDeliveryCustomerAddress(deliveredAddress);
        if (deliveredAddress != null) {
            mWhere.setText(getCustomerAddressToDisplay(deliveredAddress));
            getCurrentDeliveryStore(new AsyncListener<Store>() {
                @Override
                public void onResponse(Store store, final AsyncToken asyncToken,
                                       final AsyncException e, final PerfHttpError httpError) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{store, asyncToken, e, httpError});
                    if (isActivityAlive()) {
                        // Re-read because the parent's delivery time may have changed since the
                        // fragment was created.
                        mDeliveryTime = getCurrentDeliveryTime();
                        updateUI();
                        if (store == null) {
                            showDeliveryStoreError(e);
                            AppCoreUtils.disableButton(mSave);
                        } else {
                            mDeliveryErrorMessage.setVisibility(View.GONE);
                            AppCoreUtils.enableButton(mSave);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shared refresh of the time text and the day-part pager, skipped once the activity is gone.
     */
    private void updateUI() {
        Meldelio.evaluateEvent(this, "updateUI", null);
        if (isActivityAlive()) {
            setUpDeliveryTime();
            setDayPartViewer();
        }
    }

    private void setListeners() {
        Meldelio.evaluateEvent(this, "setListeners", null);
        mWhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                handleWhereClick();
            }
        });
        mWhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                showDateTimeDialog();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                // Old errors and product flags are cleared before the new check, so stale messages
                // never outlive a retry. Without an address the flags are still reset but nothing
                // is saved.
                mDeliveryErrorMessage.setVisibility(View.GONE);
                resetErrorInOrderProducts();
                if (getCurrentDeliveryCustomerAddress() != null) {
                    saveDeliverySettings();
                }
            }
        });

        mOrderNowLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                // Clearing the time means "order now"; setDayPartViewer then falls back to the
                // store's current menu item.
                setCurrentDeliveryTime(null);
                mWhen.setText(getString(R.string.delivery_default_when));
                setDayPartViewer();
                mOrderNowLink.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the basket-level error and five per-product availability flags so the next validation
     * starts fresh. An empty basket also gets its price text cleared with "". The host activity
     * must be a McDBaseActivity for the casts to succeed.
     */
    private void resetErrorInOrderProducts() {
        Meldelio.evaluateEvent(this, "resetErrorInOrderProducts", null);
        final Collection<OrderProduct> orderProducts = OrderingManager.getInstance().getCurrentOrder().getProducts();
        OrderingManager.getInstance().setShowBasketError(false);
        ((McDBaseActivity) getActivity()).hideBasketError();
        if (OrderingManager.getInstance().isBasketEmpty()) {
            ((McDBaseActivity) getActivity()).updateBasketPrice("");
        }
        for (final OrderProduct orderProduct : orderProducts) {
            orderProduct.setUnavailable(false);
            orderProduct.setHasTimeRestrictions(false);
            orderProduct.setUnavailableCurrentDayPart(false);
            orderProduct.setOutOfStock(false);
            orderProduct.setTimeRestrictionsDoNotCoincide(false);
        }
    }

    /**
     * Does nothing offline. Online it validates the address against a delivery store; true
     * navigates, false shows the error from the returned exception.
     */
    private void saveDeliverySettings() {
        Meldelio.evaluateEvent(this, "saveDeliverySettings", null);
        if (isNetworkAvailable()) {
            fetchDeliveryStoreAndValidate(new AsyncListener<Boolean>() {
                @Override
                public void onResponse(final Boolean validAddress, final AsyncToken asyncToken,
                                       final AsyncException e, final PerfHttpError httpError) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{validAddress, asyncToken, e, httpError});
                    if (!isActivityAlive()) {
                        return;
                    }
                    // validAddress is unboxed here, so the callback relies on a non-null Boolean.
                    if (validAddress) {
                        if (isFromOrderBasket) {
                            // The basket's error type is reset before returning so the basket does
                            // not show an earlier error.
                            OrderingManager.getInstance().setBasketErrorType(OrderingManager.BasketErrorType.NONE);
                            navigateToOrderBasket();
                        } else {
                            navigateToDeliverySummaryFragment();
                        }
                    } else {
                        showDeliveryStoreError(e);
                    }
                }
            });
        }
    }

    /**
     * Two specific error codes map to the fixed "address not for delivery" text; any other code
     * shows the exception's localized message. For example, code -4005 yields the fixed text. The
     * container becomes visible in both cases.
     */
    private void showDeliveryStoreError(final AsyncException e) {
        Meldelio.evaluateEvent(this, "showDeliveryStoreError", new Object[]{e});
        if ((-1303 == e.getErrorCode())
                || (-4005 == e.getErrorCode())) {
            mDeliveryErrorText.setText(R.string.address_not_for_delivery);
        } else {
            mDeliveryErrorText.setText(e.getLocalizedMessage());
        }
        mDeliveryErrorMessage.setVisibility(View.VISIBLE);
    }

    private void navigateToOrderBasket() {
        Meldelio.evaluateEvent(this, "navigateToOrderBasket", null);
        // Pops this fragment so the basket that was below it on the back stack shows again.
        getFragmentManager().popBackStack();
    }

    /**
     * A delivery order with items, opened from the basket, gets a fresh basket fragment. That
     * fragment carries the store address only when the order has a store id. Any other case pops
     * this fragment first, then replaces the basket area with a delivery summary fragment.
     */
    private void navigateToDeliverySummaryFragment() {
        Meldelio.evaluateEvent(this, "navigateToDeliverySummaryFragment", null);
        final Order currentOrder = OrderingManager.getInstance().getCurrentOrder();
        if (currentOrder.isDelivery() && currentOrder.getBasketCounter() > 0 && isFromOrderBasket) {
            OrderBasketFragment orderBasketFragment = new OrderBasketFragment();
            if (!AppCoreUtils.isEmpty(currentOrder.getStoreId())) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ADDRESS", getPickupAddress());
                orderBasketFragment.setArguments(bundle);
            }
            replaceBasketFragment(orderBasketFragment);
        } else {
            // Remove delivery setting fragment from back stack.
            getFragmentManager().popBackStack();
            replaceBasketFragment(OrderHelper.getSummaryFragment(1,
                    null, null, AppCoreConstants.OrderType.DELIVERY, true, false, false));
        }
    }

    /**
     * Method which returns the address of the pickup location
     *
     * @return the address in String format
     */
    protected String getPickupAddress() {
        // Returns null when no current store is known, so callers must accept a missing address.
        Meldelio.evaluateEvent(this, "getPickupAddress", null);
        String address = null;
        if (StoreHelper.getCurrentStore() != null) {
            address = StoreHelper.getCurrentStore().getAddress1();
        }
        return address;
    }

    private void handleWhereClick() {
        Meldelio.evaluateEvent(this, "handleWhereClick", null);
        // Set before launching so that onResume, after the address screen closes, picks up the new
        // selection.
        isAddressChangeSelected = true;
        final Bundle bundle = new Bundle();
        bundle.putString("CALLING_FRAGMENT", "DELIVERY_FULFILLMENT_FRAGMENT");
        navigateToSaveAddressFragment(bundle);
    }

    private void navigateToSaveAddressFragment(final Bundle bundle) {
        Meldelio.evaluateEvent(this, "navigateToSaveAddressFragment", new Object[]{bundle});
        Intent intent = new Intent();
        // The parent's selected address type travels with the caller tag, and the saved-address
        // flow is launched with request code -1.
        bundle.putInt("ADDRESS_TYPE", mSelectedAddressType);
        intent.putExtras(bundle);
        DataSourceHelper.getAccountProfileInteractor().launch("SAVED_ADDRESS", intent, getActivity(), -1, true);
    }

    /**
     * The dialog is built now but shown only after the store arrives, because the pickers need its
     * advance-order limits. A null store shows an error notification and the dialog is never
     * shown. The initial value is the current delivery time, or the store minimum when none is
     * set.
     */
    private void showDateTimeDialog() {
        Meldelio.evaluateEvent(this, "showDateTimeDialog", null);
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.date_time_picker);
        // Refreshed before the async call so the callback's null check sees the parent's latest
        // time.
        setInitialDateAndTime();
        getCurrentDeliveryStore(new AsyncListener<Store>() {
            @Override
            public void onResponse(final Store store, final AsyncToken asyncToken,
                                   final AsyncException e, final PerfHttpError httpError) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{store, asyncToken, e, httpError});
                if (!isActivityAlive()) {
                    return;
                }
                if (store != null) {
                    Date minimumDate = DeliveryHelper.getAdvancedOrderMinimumTimeLimit(store);
                    Date maximumDate = DeliveryHelper.getAdvancedOrderMaximumTimeLimit(store);
                    Date deliveryTimeOrFirstAvailableTime;
                    if (mDeliveryTime != null) {
                        deliveryTimeOrFirstAvailableTime = mDeliveryTime;
                    } else {
                        deliveryTimeOrFirstAvailableTime = minimumDate;
                    }
                    createTabs(dialog, deliveryTimeOrFirstAvailableTime, minimumDate, maximumDate);
                    dialog.show();
                } else {
                    ((BaseActivity) getActivity()).showErrorNotification(e.getLocalizedMessage(), false, true);
                }
            }
        });
    }

    private void setInitialDateAndTime() {
        Meldelio.evaluateEvent(this, "setInitialDateAndTime", null);
        mDeliveryTime = getCurrentDeliveryTime();
    }

    /**
     * Binds both pickers and builds two tabs whose labels show the date as "Month day" and the
     * time in 12-hour form. Both change listeners re-run validation against the same limits. The
     * new Calendar becomes the shared mCalendar that setSelectedTimeAndDayPart and setWhenText
     * later use.
     */
    private void createTabs(final Dialog dialog, final Date deliveryTime, final Date minimumDateTime, final Date maximumDateTime) {
        Meldelio.evaluateEvent(this, "createTabs", new Object[]{dialog, deliveryTime, minimumDateTime, maximumDateTime});
        mDatePicker = (DatePicker) dialog.findViewById(R.id.date_picker);
        mDatePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        mTimePicker = (TimePicker) dialog.findViewById(R.id.time_picker);
        mTimePicker.setDescendantFocusability(TabHost.FOCUS_BLOCK_DESCENDANTS);

        final Calendar calendar = Calendar.getInstance();
        mCalendar = calendar;

        // Example: a maximum of 18:00:00.000 scrolls the calendar view to 17:59:59.000, the last
        // moment still on the maximum day.
        mDatePicker.getCalendarView().setDate(maximumDateTime.getTime() - MILLI_SEC_IN_SEC);
        mDatePicker.setMaxDate(maximumDateTime.getTime());
        mDatePicker.setMinDate(minimumDateTime.getTime());
        // Set after the picker bounds; its fields seed the tab labels, the date picker and,
        // through mCalendar, the time picker.
        calendar.setTime(deliveryTime);

        mTabHost = (TabHost) dialog.findViewById(R.id.tab_host);
        mTabHost.setup();

        TabHost.TabSpec dateTab = mTabHost.newTabSpec(getString(R.string.datentime_picker_date_tab));
        dateTab.setIndicator(getFormattedDate(calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)));
        dateTab.setContent(R.id.date_picker_layout);

        TabHost.TabSpec timeTab = mTabHost.newTabSpec(getString(R.string.datentime_picker_time_tab));
        timeTab.setIndicator(com.ralnotra.mcdcoreapp.common.util.DateUtil.convertAndDisplayIn12HourFormat(calendar.getTime()));
        timeTab.setContent(R.id.time_picker_layout);

        mTabHost.addTab(dateTab);
        mTabHost.addTab(timeTab);
        // Opens on the date tab, index 0; validateDeliveryDate relies on that tab being child 0.
        mTabHost.setCurrentTab(FIRST_TAB_INDEX);

        mDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(final DatePicker view, final int year, final int monthOfYear,
                                              final int dayOfMonth) {
                        Meldelio.evaluateEvent(this, "onDateChanged", new Object[]{view, year, monthOfYear, dayOfMonth});
                        validateDateAndTime(maximumDateTime, minimumDateTime);
                    }
                }
        );

        // Must run after calendar is set, since it reads the initial hour and minute from
        // mCalendar.
        createTabsTimePicker(minimumDateTime, maximumDateTime);

        // Sets the clamp flags for the initial date, so the first time change is checked even
        // before any date change.
        checkForDateRange(maximumDateTime, minimumDateTime);

        McDTextView cancelButton = (McDTextView) dialog.findViewById(R.id.cancel);
        McDTextView setButton = (McDTextView) dialog.findViewById(R.id.set);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                dialog.dismiss();
            }
        });
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                // The dialog is dismissed at once, while applying the picked values waits on the
                // async store lookup.
                setSelectedTimeAndDayPart();
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses a 12-hour display, seeded from mCalendar. Each time change re-runs the full date and
     * time validation with the limits captured here.
     */
    private void createTabsTimePicker(final Date minimumDateTime, final Date maximumDateTime) {
        Meldelio.evaluateEvent(this, "createTabsTimePicker", new Object[]{minimumDateTime, maximumDateTime});
        mTimePicker.setIs24HourView(false);
        mTimePicker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(final TimePicker view, final int hourOfDay, final int minute) {
                Meldelio.evaluateEvent(this, "onTimeChanged", new Object[]{view, hourOfDay, minute});
                validateDateAndTime(maximumDateTime, minimumDateTime);
            }
        });
    }

    /**
     * Called from both picker listeners, so either change updates both tab labels and re-applies
     * the clamps.
     */
    private void validateDateAndTime(final Date maximumDateTime, final Date minimumDateTime) {
        Meldelio.evaluateEvent(this, "validateDateAndTime", new Object[]{maximumDateTime, minimumDateTime});
        if (mDatePicker != null) {
            validateDeliveryDate(maximumDateTime, minimumDateTime);
        }
        if (mTimePicker != null) {
            validateDeliveryTime(maximumDateTime, minimumDateTime);
        }
    }

    /**
     * The date tab title updates only while the date picker is on screen; the clamp flags are
     * recomputed regardless.
     */
    private void validateDeliveryDate(final Date maximumDateTime, final Date minimumDateTime) {
        Meldelio.evaluateEvent(this, "validateDeliveryDate", new Object[]{maximumDateTime, minimumDateTime});
        if (mDatePicker.isShown()) {
            final View childView = mTabHost.getTabWidget().getChildAt(0);
            final TextView textView = (TextView) childView.findViewById(android.R.id.title);
            textView.setText(getFormattedDate(mDatePicker.getMonth(), mDatePicker.getDayOfMonth()));
        }
        checkForDateRange(maximumDateTime, minimumDateTime);
    }

    /**
     * Formats the picked time for the time tab title and, on a boundary day, pulls the picker back
     * inside the limit. For example, hour 14 and minute 5 build "14:5", which is parsed with
     * "HH:mm" and shown in 12-hour form. If parsing fails, the raw string is shown instead.
     */
    private void validateDeliveryTime(final Date maximumDateTime, final Date minimumDateTime) {
        Meldelio.evaluateEvent(this, "validateDeliveryTime", new Object[]{maximumDateTime, minimumDateTime});
        final int currentHour = mTimePicker.getCurrentHour();
        final int currentMinute = mTimePicker.getCurrentMinute();
        String hour = currentHour + ":" + currentMinute;
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date date = dateFormat.parse(hour);
            hour = com.ralnotra.mcdcoreapp.common.util.DateUtil.convertAndDisplayIn12HourFormat(date);
        } catch (ParseException e) {
            Log.d(getClass().getSimpleName(), e.getMessage());
        }

        // The time tab is child 1 because it was added second in createTabs.
        final View childView = mTabHost.getTabWidget().getChildAt(1);
        final TextView textView = (TextView) childView.findViewById(android.R.id.title);
        textView.setText(hour);
        // Example: a maximum of 20:30 with 21:10 picked sets the hour to 20, giving 20:10. With
        // 20:45 picked, the minute becomes 30.
        if (isMaxTimeRangeCheckRequired) {
            final int maximumHour = maximumDateTime.getHours();
            final int maximumMinute = maximumDateTime.getMinutes();
            if (currentHour > maximumHour) {
                mTimePicker.setCurrentHour(maximumHour);
            } else if (currentHour == maximumHour) {
                if (currentMinute > maximumMinute) {
                    mTimePicker.setCurrentMinute(maximumMinute);
                }
            }
        }
        // Example: a minimum of 10:15 with 9:50 picked sets the hour to 10, giving 10:50. With
        // 10:00 picked, the minute becomes 15.
        if (isMinTimeRangeCheckRequired) {
            final int minimumHour = minimumDateTime.getHours();
            final int minimumMinute = minimumDateTime.getMinutes();
            if (currentHour < minimumHour) {
                mTimePicker.setCurrentHour(minimumHour);
            } else if (currentHour == minimumHour) {
                if (currentMinute < minimumMinute) {
                    mTimePicker.setCurrentMinute(minimumMinute);
                }
            }
        }
    }

    /**
     * Compares only the day of month with each limit's day. For example, a maximum on the 12th and
     * the picker on the 12th sets the maximum flag true.
     */
    private void checkForDateRange(final Date maximumDateTime, final Date minimumDateTime) {
        Meldelio.evaluateEvent(this, "checkForDateRange", new Object[]{maximumDateTime, minimumDateTime});
        if (mDatePicker != null) {
            isMaxTimeRangeCheckRequired = mDatePicker.getDayOfMonth() == maximumDateTime.getDate();
            isMinTimeRangeCheckRequired = mDatePicker.getDayOfMonth() == minimumDateTime.getDate();
        }
    }

    /**
     * Pickers are captured locally because the values are read only when the async store lookup
     * returns. A missing store or a dead activity discards the choice.
     */
    private void setSelectedTimeAndDayPart() {
        Meldelio.evaluateEvent(this, "setSelectedTimeAndDayPart", null);
        final DatePicker datePicker = mDatePicker;
        final TimePicker timePicker = mTimePicker;
        getCurrentDeliveryStore(new AsyncListener<Store>() {
            @Override
            public void onResponse(final Store store, final AsyncToken asyncToken, final AsyncException e,
                                   final PerfHttpError httpError) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{store, asyncToken, e, httpError});
                if (!isActivityAlive() || store == null) {
                    return;
                }
                // Only year, month, day, hour and minute are set, so seconds and milliseconds keep
                // whatever mCalendar held before.
                mCalendar.set(datePicker.getYear(), datePicker.getMonth(),
                        datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());

                mDeliveryTime = mCalendar.getTime();
                // The time goes to the parent before the pager and text refresh, because
                // setDayPartViewer reads the time back from the parent.
                setCurrentDeliveryTime(mDeliveryTime);
                setDayPartViewer();
                setWhenText();
            }
        });
    }

    /**
     * Gives the pager a single menu-type entry. With no delivery time it is the store's current
     * item; otherwise it is the day part that getDayPart finds for that time. Nothing happens when
     * the store is missing.
     */
    private void setDayPartViewer() {
        Meldelio.evaluateEvent(this, "setDayPartViewer", null);
        getCurrentDeliveryStore(new AsyncListener<Store>() {
            @Override
            public void onResponse(final Store store, final AsyncToken asyncToken, final AsyncException e,
                                   final PerfHttpError httpError) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{store, asyncToken, e, httpError});
                if (!isActivityAlive() || store == null) {
                    return;
                }
                ArrayList<MenuTypeCalendarItem> menuTypes = new ArrayList<>();
                if (getCurrentDeliveryTime() == null) {
                    menuTypes.add(store.getCurrentMenuTypeCalendarItem(true));
                } else {
                    menuTypes.add(getDayPart(store, getCurrentDeliveryTime()));
                }
                if ((menuTypes != null) && (!menuTypes.isEmpty())) {
                    OrderDayPartAdapter orderDayPartAdapter = new OrderDayPartAdapter(store, menuTypes, getActivity());
                    dayPartViewPager.setOrderDayPartAdapter(orderDayPartAdapter);
                }
            }
        });
    }

    /**
     * Builds text like the month name, the day with its suffix, and the lowercased 12-hour time,
     * then shows the order-now link. An empty formatted time leaves both the text and the link as
     * they were. A null time restores the default text and hides the link.
     */
    private void setWhenText() {
        Meldelio.evaluateEvent(this, "setWhenText", null);
        if (mDeliveryTime != null) {
            mCalendar.setTime(mDeliveryTime);
            String deliveryTime = com.ralnotra.mcdcoreapp.common.util.DateUtil.convertAndDisplayIn12HourFormat(mCalendar.getTime());
            if (!TextUtils.isEmpty(deliveryTime)) {
                String formattedDate = new DateFormatSymbols().getMonths()[mCalendar.get(Calendar.MONTH)]
                        + " " + mCalendar.get(Calendar.DAY_OF_MONTH)
                        + AppCoreUtils.getDayNumberSuffix(mCalendar.get(Calendar.DAY_OF_MONTH))
                        + " " + deliveryTime.toLowerCase(Locale.ENGLISH);
                mWhen.setText(formattedDate);
                mOrderNowLink.setVisibility(View.VISIBLE);
            }
        } else {
            mWhen.setText(getString(R.string.delivery_default_when));
            mOrderNowLink.setVisibility(View.GONE);
        }
    }

    /**
     * month is zero-based, as from Calendar.MONTH and DatePicker.getMonth, and indexes the default
     * locale's month names. For example, month 2 and day 7 give the third month's name followed by
     * " 7".
     */
    private String getFormattedDate(final int month, final int dayOfMonth) {
        Meldelio.evaluateEvent(this, "getFormattedDate", new Object[]{month, dayOfMonth});
        return (new DateFormatSymbols().getMonths()[month] + " " + dayOfMonth);
    }
}
