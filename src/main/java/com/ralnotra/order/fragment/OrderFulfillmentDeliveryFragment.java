package com.ralnotra.order.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.order.util.DeliveryHelper;
import com.ralnotra.order.util.OrderDeliveryDetail;
import com.ralnotra.order.util.OrderDeliveryHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.delivery.DeliveryModule;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.storelocator.MenuTypeCalendarItem;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Support class for the delivery screens. This would hold all the temporary information and will expose
 * the getters and setters to let the other classes interact with the information.
 */
public class OrderFulfillmentDeliveryFragment extends OrderBaseFulfillmentFragment {

    private static final String TAG = OrderFulfillmentDeliveryFragment.class.getSimpleName();
    protected int mSelectedAddressType;
    /**
     * This would hold all the current information in temporary state. If customer selects a
     * different address we reset the store and time.
     */
    private OrderDeliveryDetail mCurrentDeliveryAddress;
    /**
     * This would be used to store the selected address, store and time.
     */
    private OrderDeliveryDetail mSelectedDeliveryAddress;
    protected Calendar mCalendar;

    public OrderFulfillmentDeliveryFragment() {
        mCurrentDeliveryAddress = new OrderDeliveryDetail();
        mCalendar = Calendar.getInstance();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The saved selection is loaded on attach, so the selected-record methods must not run
        // before onAttach.
        mSelectedDeliveryAddress = OrderDeliveryHelper.getSavedDeliveryAddress();
    }

    /**
     * Returns the current delivery address
     *
     * @return the current delivery address
     */
    protected CustomerAddress getCurrentDeliveryCustomerAddress() {
        Meldelio.evaluateEvent(this, "getCurrentDeliveryCustomerAddress", null);
        return mCurrentDeliveryAddress.getCustomerAddress();
    }

    /**
     * Sets the current delivery address. Since the delivery address is being changed we also reset
     * the store and time till we fetch it again for this address.
     *
     * @param customerAddress newly selected delivery address
     */
    protected void setCurrentDeliveryCustomerAddress(final CustomerAddress customerAddress) {

        Meldelio.evaluateEvent(this, "setCurrentDeliveryCustomerAddress", new Object[]{customerAddress});
        mCurrentDeliveryAddress.setCustomerAddress(customerAddress);

        /**
         * Delivery store will be reset. We will set it for new address when we fetch it
         * next time.
         */
        mCurrentDeliveryAddress.setDeliveryStore(null);

        // Uses reference comparison, not equals. Only the very same CustomerAddress object as the
        // selected one keeps the selected time; an equal but distinct copy loses it.
        if (customerAddress != mSelectedDeliveryAddress.getCustomerAddress()) {
            mCurrentDeliveryAddress.setDeliveryTime(null);
        } else {
            mCurrentDeliveryAddress.setDeliveryTime(
                    mSelectedDeliveryAddress.getDeliveryTime());
        }
        // Until the selection has been validated, the selected address follows the current one, so
        // a later store fetch for the same object can be shared between them.
        if (!mSelectedDeliveryAddress.isValidated()) {
            mSelectedDeliveryAddress.setCustomerAddress(mCurrentDeliveryAddress.getCustomerAddress());
        }
    }

    /**
     * Sets the current store. When we get new store for the current selected address we set that
     * value into this instance.
     */
    private void setCurrentDeliveryStore(final Store currentStore) {
        Meldelio.evaluateEvent(this, "setCurrentDeliveryStore", new Object[]{currentStore});
        mCurrentDeliveryAddress.setDeliveryStore(currentStore);
    }

    /**
     * Fetches the current delivery store for the current address. On success sets the current store
     * in the instance and returns the same store in the listener as well. On failure returns null
     * and the error in the listener.
     *
     * @param asyncListener Response handler
     */
    protected void getCurrentDeliveryStore(@NonNull final AsyncListener<Store> asyncListener) {
        Meldelio.evaluateEvent(this, "getCurrentDeliveryStore", new Object[]{asyncListener});

        if (mCurrentDeliveryAddress.getCustomerAddress() == null) {
            asyncListener.onResponse(null, null,
                    new AsyncException("Customer address not available."), null);
            return;
        }

        if (mCurrentDeliveryAddress.getDeliveryStore() != null) {
            asyncListener.onResponse(mCurrentDeliveryAddress.getDeliveryStore(), null,
                    null, null);
            return;
        }

        /**
         * If we have fetched store for this selected address before and this address is equal to
         * current address we use the same store.
         */
        if (mCurrentDeliveryAddress.getCustomerAddress() == mSelectedDeliveryAddress.getCustomerAddress()
                && mSelectedDeliveryAddress.getDeliveryStore() != null) {
            mCurrentDeliveryAddress.setDeliveryStore(mSelectedDeliveryAddress.getDeliveryStore());
            asyncListener.onResponse(mCurrentDeliveryAddress.getDeliveryStore(), null,
                    null, null);
            return;
        }
        // No address-only result is cached at this point; getDeliveryStoreExtended fetches the
        // store with a null time.
        getDeliveryStoreExtended(asyncListener);
    }

    private void getDeliveryStoreExtended(@NonNull final AsyncListener<Store> asyncListener) {
        Meldelio.evaluateEvent(this, "getDeliveryStoreExtended", new Object[]{asyncListener});

        // Here we are fetching delivery store for the current address
        getDeliveryStore(mCurrentDeliveryAddress.getCustomerAddress(),
                new AsyncListener<Store>() {
                    @Override
                    public void onResponse(final Store response, final AsyncToken token,
                            final AsyncException error,
                            final PerfHttpError headerInfo) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{response, token, error, headerInfo});
                        if (error == null) {
                            mCurrentDeliveryAddress.setDeliveryStore(response);
                            // The selected store is only updated when both records point at the
                            // same address object. Otherwise a store fetched for a different
                            // address would overwrite it.
                            if (mCurrentDeliveryAddress.getCustomerAddress() == mSelectedDeliveryAddress
                                    .getCustomerAddress()) {
                                mSelectedDeliveryAddress.setDeliveryStore(response);
                            }
                            asyncListener.onResponse(
                                    mCurrentDeliveryAddress
                                            .getDeliveryStore(), token, null, headerInfo);
                        } else {
                            asyncListener.onResponse(null, token, error, headerInfo);
                        }
                    }
                });
    }

    /**
     * Returns the current selected delivery time
     *
     * @return the current selected delivery time
     */
    protected Date getCurrentDeliveryTime() {
        Meldelio.evaluateEvent(this, "getCurrentDeliveryTime", null);
        // Without a store no minimum can be computed, so a stored time is not returned until
        // getCurrentDeliveryStore has filled the store.
        if (mCurrentDeliveryAddress != null &&
                mCurrentDeliveryAddress.getDeliveryTime() != null &&
                mCurrentDeliveryAddress.getDeliveryStore() != null) {
            long time = DeliveryHelper.getAdvancedOrderMinimumTimeLimit(
                    mCurrentDeliveryAddress.getDeliveryStore()).getTime();
            // The earliest allowed time is the store's advanced-order minimum plus one minute. A
            // stored time before that cut-off is cleared, so callers get null and must ask for a
            // new time. For example, with a limit of 12:00, 12:00:30 is dropped and 12:01:30 is
            // kept.
            Date finalTimeLimit = new Date(time + TimeUnit.MINUTES.toMillis(1));
            if (finalTimeLimit.after(mCurrentDeliveryAddress.getDeliveryTime())) {
                mCurrentDeliveryAddress.setDeliveryTime(null);
            }
            return mCurrentDeliveryAddress.getDeliveryTime();
        }
        return null;
    }

    /**
     * Sets the current delivery time
     *
     * @param time current delivery time
     */
    protected void setCurrentDeliveryTime(final Date time) {
        Meldelio.evaluateEvent(this, "setCurrentDeliveryTime", new Object[]{time});
        mCurrentDeliveryAddress.setDeliveryTime(time);
    }

    /**
     * Returns the selected delivery store for the last selected address and time.
     *
     * @return last selected delivery store
     */
    private Store getSelectedDeliveryStore() {
        Meldelio.evaluateEvent(this, "getSelectedDeliveryStore", null);
        return mSelectedDeliveryAddress.getDeliveryStore();
    }

    /**
     * Sets the selected store.
     *
     * @param store Selected Store
     */
    private void setSelectedDeliveryStore(final Store store) {
        Meldelio.evaluateEvent(this, "setSelectedDeliveryStore", new Object[]{store});
        mSelectedDeliveryAddress.setDeliveryStore(store);
    }

    /**
     * Returns the selected delivery address previously used.
     *
     * @return Last used delivery selected address
     */
    protected CustomerAddress getSelectedDeliveryAddress() {
        Meldelio.evaluateEvent(this, "getSelectedDeliveryAddress", null);
        return mSelectedDeliveryAddress.getCustomerAddress();
    }

    /**
     * Sets the selected delivery address
     *
     * @param address new selected address
     */
    private void setSelectedDeliveryAddress(final CustomerAddress address) {
        Meldelio.evaluateEvent(this, "setSelectedDeliveryAddress", new Object[]{address});
        mSelectedDeliveryAddress.setCustomerAddress(address);
    }

    /**
     * Returns the selected delivery time that previously used.
     *
     * @return Last used selected delivery time
     */
    private Date getSelectedDeliveryTime() {
        Meldelio.evaluateEvent(this, "getSelectedDeliveryTime", null);
        return mSelectedDeliveryAddress.getDeliveryTime();
    }

    /**
     * Sets the delivery time
     *
     * @param time new selected date time
     */
    private void setSelectedDeliveryTime(final Date time) {
        Meldelio.evaluateEvent(this, "setSelectedDeliveryTime", new Object[]{time});
        mSelectedDeliveryAddress.setDeliveryTime(time);
    }

    /**
     * Fetches the delivery store available at the given address and at the given time.
     *
     * @param customerAddress Address where to fetch information
     * @param time            Time at which the delivery needs to be done
     * @param asyncListener   Response handler
     */
    private void getDeliveryStore(final CustomerAddress customerAddress, final Date time,
            @NonNull final AsyncListener<Store> asyncListener) {
        Meldelio.evaluateEvent(this, "getDeliveryStore", new Object[]{customerAddress, time, asyncListener});
        // A missing "delivery" module would make the next call throw. The activity indicator is
        // started before the request and stopped in the callback whatever the outcome.
        final DeliveryModule deliveryModule = (DeliveryModule) DataSourceHelper
                .getModuleManagerDataSource().getModule("delivery");
        AppDialogUtils.startActivityIndicator(getActivity(), "Get delivery store");
        deliveryModule.getDeliveryStore(customerAddress, time, ((CustomerModule) DataSourceHelper
                        .getModuleManagerDataSource().getModule("customer")).getCurrentProfile(),
                new AsyncListener<Store>() {
                    @Override
                    public void onResponse(final Store store, final AsyncToken asyncToken,
                            final AsyncException e, final PerfHttpError perfHttpError) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{store, asyncToken, e, perfHttpError});
                        AppDialogUtils.stopAllActivityIndicators();
                        asyncListener.onResponse(store, asyncToken, e, perfHttpError);
                    }
                });
    }

    /**
     * Fetches the delivery store for the given address.
     *
     * @param customerAddress Address where we need to deliver
     * @param asyncListener   Response handler
     */
    private void getDeliveryStore(final CustomerAddress customerAddress,
            @NonNull final AsyncListener<Store> asyncListener) {
        Meldelio.evaluateEvent(this, "getDeliveryStore", new Object[]{customerAddress, asyncListener});
        getDeliveryStore(customerAddress, null, asyncListener);
    }

    /**
     * Fetches the delivery store for the selected address and time. On success the store is set
     * as both the selected and the current store, and the selected time becomes the current time.
     *
     * @param asyncListener Response handler
     */
    private void fetchAndSetDeliveryStore(@NonNull final AsyncListener<Store> asyncListener) {

        Meldelio.evaluateEvent(this, "fetchAndSetDeliveryStore", new Object[]{asyncListener});
        // With no selected address the listener is never called, so the caller's callback does not
        // fire. The same holds for the early return in fetchDeliveryStoreAndValidate.
        if (getSelectedDeliveryAddress() == null) {
            return;
        }

        getDeliveryStore(getSelectedDeliveryAddress(), getSelectedDeliveryTime(),
                new AsyncListener<Store>() {
                    @Override
                    public void onResponse(final Store store, final AsyncToken asyncToken,
                            final AsyncException e, final PerfHttpError perfHttpError) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{store, asyncToken, e, perfHttpError});
                        // The indicator was already stopped inside getDeliveryStore. Calling it
                        // again here is harmless because it stops all indicators.
                        AppDialogUtils.stopAllActivityIndicators();
                        // Fields change only when a store is returned without an error. The
                        // listener is always called, so callers see failures as well.
                        if (store != null && e == null) {
                            // Store the old data with the new fetched information
                            setSelectedDeliveryStore(store);
                            setCurrentDeliveryStore(store);

                            // The current time is taken from the selected time after the store is
                            // set, since both belong to the same fetch.
                            setCurrentDeliveryTime(getSelectedDeliveryTime());
                        }
                        asyncListener.onResponse(store, asyncToken, e, perfHttpError);
                    }
                });
    }

    /**
     * This functions would fetch the delivery store based on the current information and then
     * validates the information. Unless this is a delivery summary fragment, the current address
     * and time are first copied into the selected information.
     *
     * @param asyncListener Response Handler
     */
    protected void fetchDeliveryStoreAndValidate(@NonNull final AsyncListener<Boolean> asyncListener) {
        Meldelio.evaluateEvent(this, "fetchDeliveryStoreAndValidate", new Object[]{asyncListener});
        if (getCurrentDeliveryCustomerAddress() == null) {
            return;
        }

        // For delivery summary fragments we do not update the values
        if (!(this instanceof OrderFulfillmentDeliverySummaryFragment)) {
            // The current values are copied into the selected record before the fetch, because
            // fetchAndSetDeliveryStore reads the selected address and time. Reversing this order
            // would fetch for stale values. getCurrentDeliveryTime may return null here when the
            // time is too early or no store is known.
            setSelectedDeliveryAddress(getCurrentDeliveryCustomerAddress());
            setSelectedDeliveryTime(getCurrentDeliveryTime());
        }

        // Fetch the delivery store for the current information with which we can validate
        fetchAndSetDeliveryStore(
                new AsyncListener<Store>() {
                    @Override
                    public void onResponse(final Store response, final AsyncToken token,
                            final AsyncException error,
                            final PerfHttpError headerInfo) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{response, token, error, headerInfo});
                        asyncListener.onResponse(
                                validateResponseAndNavigate(response, error), token, error,
                                headerInfo);
                    }
                });
    }

    /**
     * This function would validate the current store, address and time. Once validated it sets
     * them in the order and caches the delivery details.
     *
     * @param store New selected store
     * @param error Async exception for the processing
     * @return True if validation succeeded, else false.
     */
    private boolean validateResponseAndNavigate(final Store store, final AsyncException error) {
        Meldelio.evaluateEvent(this, "validateResponseAndNavigate", new Object[]{store, error});
        if (error != null || store == null) {
            return false;
        }
        // Setting delivery address, store and time as there is no validation error
        OrderHelper.setCurrentDeliveryOrder(store, getSelectedDeliveryAddress(),
                getSelectedDeliveryTime(), getActivity());
        MenuTypeCalendarItem menuTypeCalendarItem;
        if (getSelectedDeliveryTime() != null) {

            // This looks up the selected store, which fetchAndSetDeliveryStore set to the same
            // store just before this call.
            menuTypeCalendarItem = getDayPart(getSelectedDeliveryTime());
        } else {
            /** If time is not selected then we set the dayPart which is currently active. */
            menuTypeCalendarItem = store.getCurrentMenuTypeCalendarItem(true);
        }
        if (menuTypeCalendarItem != null) {

            // Stored with -1L as the expiry argument, the same value used for the delivery info
            // below.
            DataSourceHelper.getLocalDataManagerDataSource()
                    .addObjectToCache("SELECTED_DELIVERY_DAY_PART",
                            menuTypeCalendarItem, -1L);
        }
        //delivery info is cached and cached recipes are cleared
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache(
                "SAVED_DELIVERY_INFO",
                OrderDeliveryHelper.getSavedDeliveryAddress(),
                -1L);
        // Cached recipes are removed because they may belong to a previously chosen store or day
        // part.
        DataSourceHelper.getLocalDataManagerDataSource().deleteObjectFromCache(
                "STORE_RECIPES");
        // Marking the selection as validated stops setCurrentDeliveryCustomerAddress from
        // overwriting the selected address afterwards.
        mSelectedDeliveryAddress.setValidated(true);
        return true;
    }

    /**
     * Returns the active day part for the current selected store and time
     *
     * @param startTime time at which we need to find the day part
     * @return active day part available at the time
     */
    private MenuTypeCalendarItem getDayPart(final Date startTime) {
        Meldelio.evaluateEvent(this, "getDayPart", new Object[]{startTime});
        return getDayPart(getSelectedDeliveryStore(), startTime);
    }

    /**
     * Returns the active day part for the given store and time
     *
     * @param selectedStore Store
     * @param startTime     time
     * @return active day part
     */
    protected MenuTypeCalendarItem getDayPart(@NonNull final Store selectedStore,
            @NonNull final Date startTime) {

        Meldelio.evaluateEvent(this, "getDayPart", new Object[]{selectedStore, startTime});
        // Both parameters are annotated @NonNull, but callers such as getDayPart(Date) can still
        // pass a null store before one has been fetched. This guard returns null in that case.
        if (selectedStore == null || startTime == null) {
            return null;
        }
        List<MenuTypeCalendarItem> menuTypeCalendarArrayList = selectedStore
                .getMenuTypeCalendar();
        // Sets the calendar before the list check so getDayPartExtended reads the day of week of
        // startTime. mCalendar is a shared field, which means overlapping calls would overwrite
        // each other's day.
        mCalendar.setTime(startTime);
        if (menuTypeCalendarArrayList != null && !menuTypeCalendarArrayList.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            try {
                return getDayPartExtended(startTime, null, menuTypeCalendarArrayList, dateFormat);
            } catch (ParseException e) {
                Log.i(TAG, "Exception while parsing menu's from and to time");
            }
        }
        return null;
    }

    private MenuTypeCalendarItem getDayPartExtended(final Date startTime,
            MenuTypeCalendarItem selectedCalendarItem,
            final List<MenuTypeCalendarItem> menuTypeCalendarArrayList,
            final DateFormat dateFormat) throws ParseException {
        Meldelio.evaluateEvent(this, "getDayPartExtended", new Object[]{startTime, selectedCalendarItem, menuTypeCalendarArrayList, dateFormat});
        // Normalises the time to its "HH:mm" text and parses it back, so passedDate holds only
        // hour and minute on the formatter's base day. fromTime and toTime are parsed the same
        // way, so the three compare on one day. For example, 13:45 on any date becomes 13:45 on
        // that base day.
        Date passedDate = dateFormat.parse(dateFormat.format(startTime));
        for (MenuTypeCalendarItem menuTypeCalendarItem : menuTypeCalendarArrayList) {
            // Menu type weekdays start at 0 for Sunday; Calendar.DAY_OF_WEEK starts at 1 for Sunday
            if (menuTypeCalendarItem.getWeekDay() != (mCalendar.get(Calendar.DAY_OF_WEEK) - 1)) {
                continue;
            }
            Date fromTime = dateFormat.parse(menuTypeCalendarItem.getFromTime());
            Date toTime = dateFormat.parse(menuTypeCalendarItem.getToTime());
            alterSelectedAndToTime(fromTime, toTime, passedDate);

            // The start bound is inclusive and the end bound exclusive. A time exactly at toTime
            // matches no item, while 10:30 falls in a range starting at 10:30. The first matching
            // item for the weekday wins.
            if (!passedDate.before(fromTime) && passedDate.before(toTime)) {
                selectedCalendarItem = menuTypeCalendarItem;
                break;
            }
        }
        return selectedCalendarItem;
    }

    // Shifts the end time (and an early passed time) to the next day when the range crosses midnight
    private void alterSelectedAndToTime(final Date fromTime,
            final Date toTime, final Date passedDate) {
        Meldelio.evaluateEvent(this, "alterSelectedAndToTime", new Object[]{fromTime, toTime, passedDate});

        // A range whose end is before its start crosses midnight, e.g. from "22:00" to "02:00".
        // The end is moved one day later, to 02:00 on the following day. A passed time before the
        // old end, such as 01:30, is moved too, so it lands between 22:00 and 02:00 of the next
        // day.
        if (toTime.before(fromTime)) {
            if (passedDate.before(toTime)) {
                // This changes passedDate in place, and the same object is reused for every later
                // calendar item in the loop. Once it has been pushed a day forward, it stays
                // shifted for the remaining items.
                passedDate.setTime(passedDate.getTime()
                        + TimeUnit.DAYS.toMillis(1));
            }
            toTime.setTime(toTime.getTime()
                    + TimeUnit.DAYS.toMillis(1));
        }
    }

    protected void getCustomerAddresses(AsyncListener<List<CustomerAddress>> listener) {
        Meldelio.evaluateEvent(this, "getCustomerAddresses", new Object[]{listener});
        CustomerModule module = ((CustomerModule) DataSourceHelper
                .getModuleManagerDataSource().getModule("customer"));
        // Without a module or a profile the listener is never called, and no indicator is started.
        if (module != null && module.getCurrentProfile() != null) {
            AppDialogUtils.startActivityIndicator(getActivity(), "");
            module.getAddressBook(module.getCurrentProfile(),
                    new AsyncListener<List<CustomerAddress>>() {
                        @Override
                        public void onResponse(
                                final List<CustomerAddress> customerAddressList,
                                final AsyncToken token, final AsyncException e,
                                final PerfHttpError perfHttpError) {
                            Meldelio.evaluateEvent(this, "onResponse", new Object[]{customerAddressList, token, e, perfHttpError});
                            AppDialogUtils.stopAllActivityIndicators();
                            listener.onResponse(customerAddressList, token, e, perfHttpError);
                        }
                    });
        }
    }

    /**
     * Returns the default customer address in the list, or the first one if none is marked default
     */
    protected CustomerAddress getDefaultCustomerAddress(List<CustomerAddress> allAddresses) {
        Meldelio.evaluateEvent(this, "getDefaultCustomerAddress", new Object[]{allAddresses});
        CustomerAddress defaultCustomerAddress = null;
        // Returns null for a null or empty list. Otherwise the first address flagged as default is
        // used, falling back to index 0.
        if (allAddresses != null && !allAddresses.isEmpty()) {
            for (CustomerAddress customerAddress : allAddresses) {
                if (customerAddress.isDefaultAddress()) {
                    defaultCustomerAddress = customerAddress;
                    break;
                }
            }
            if (defaultCustomerAddress == null) {
                defaultCustomerAddress = allAddresses.get(0);
            }
        }
        return defaultCustomerAddress;
    }

    protected String getCustomerAddressToDisplay(CustomerAddress customerAddress) {
        Meldelio.evaluateEvent(this, "getCustomerAddressToDisplay", new Object[]{customerAddress});
        // This records the address type ordinal as a side effect. The caller gets only the
        // Building element, which may be null. customerAddress must not be null, and neither may
        // its type.
        mSelectedAddressType = customerAddress.getAddressType().ordinal();
        return customerAddress.getAddressElementValue(AddressElementType.Building);
    }
}
