/*
 * Shows the signed-in customer's saved delivery addresses in a list and lets the user add, edit,
 * remove or pick one. Each resume refetches the address book from the customer module, as long as
 * the last add or edit screen returned success; populateAddressList then rebuilds the adapter from
 * mCustomerAddresses. When CALLING_FRAGMENT names the delivery fulfillment screen, tapping a row,
 * or returning from a successful add, stores the chosen address with the order delivery interactor
 * and pops back. Otherwise a tap opens the edit screen and a long press offers removal. Adding
 * past the configured maximum plays a three-step bounce scroll that reveals an error banner.
 */
package com.ralnotra.account.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.ralnotra.account.R;
import com.ralnotra.account.activity.AddAddressEAActivity;
import com.ralnotra.account.adapter.AddressListAdapter;
import com.ralnotra.account.util.AccountHelper;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.models.AddressType;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.List;

public class SavedAddressFragment extends McDBaseFragment implements AdapterView.OnItemClickListener {

    private static final String TAG = SavedAddressFragment.class.getSimpleName();
    private int mMaxAddressSize;
    private McDTextView mAddAddress;
    private ListView mAddressListView;
    private LinearLayout mMaxedAddressesErrorLayout;
    // Fills the list of saved addresses
    private AddressListAdapter addressListAdapter;
    // List of Addresses to be displayed on the Activity
    private List<CustomerAddress> mCustomerAddresses;
    /**
     * Argument value read in onCreateView; isCallFromOrder compares it to switch between picking
     * an address for an order and managing the list.
     */
    private String calledFrom;
    /**
     * Set only when the add screen (request 132) returns; onResume uses it to pick the newly added
     * address in order mode.
     */
    private boolean mBackFromAddAddressFragment;
    /**
     * Starts true so the first onResume fetches; onActivityResult sets it from the returning
     * screen's result code, and onResume clears it after a fetch.
     */
    private boolean requestSuccess = true;
    /**
     * Captured when the context menu opens so onContextItemSelected knows which row was
     * long-pressed.
     */
    private AdapterView.AdapterContextMenuInfo mAddressSelectedInfo;

    private static final int SAVED_ADDRESS_CONTEXT_MENU_ID = 3; // Constant context id for Saved address context menu.
    /**
     * Durations in milliseconds for the down, up and settle steps of the bounce.
     */
    private static final int ANIM_DUR_DOWN = 150;
    private static final int ANIM_DUR_UP = 200;
    private static final int ANIM_DUR_SETTLE = 100;
    private NestedScrollView addressesLayout;
    /**
     * Last vertical scroll offset reported by the scroll listener; stays -1 until the view scrolls
     * at least once.
     */
    private int mScrollYVal = -1;
    /**
     * Property name that ObjectAnimator resolves to setScrollY on the scroll view.
     */
    private static final String SCROLL_DIRECTION = "scrollY";
    // Up/down scroll percentages for bounce effect.
    private static final double PERCENT_DOWN = 0.18;
    /**
     * Fraction of the banner height to scroll back down in the final settle step.
     */
    private static final double PERCENT_SETTLE = 0.03;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        calledFrom = getArguments().getString("CALLING_FRAGMENT");

        // Upper bound on saved addresses; drives the full label, the banner text and the block on
        // adding.
        mMaxAddressSize = BuildAppConfig.getSharedInstance().getIntForKey("user_interface_build.max_user_delivery_addresses");

        return inflater.inflate(R.layout.fragment_saved_address, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        addListeners();
    }

    @Override
    public void onResume() {
        // Runs after onActivityResult, so a return from the add or edit screen is seen here.
        super.onResume();
        // calls success
        if (requestSuccess) {
            // This branch returns before clearing either flag, so it relies on popBackStack
            // removing this fragment.
            if (isCallFromOrder() && mBackFromAddAddressFragment) {
                // Only the fetch starts here; the actual pick happens in the callback.
                selectNewlyAddedAddress();
                return;
            }
            // if the call was success fetch the address list again else show the cached contents
            getAllAddress();
            requestSuccess = false;
            mBackFromAddAddressFragment = false;
        }
    }

    public void selectNewlyAddedAddress() {
        if (isNetworkAvailable()) {
            CustomerModule customerModule = (CustomerModule) DataSourceHelper
                    .getModuleManagerDataSource().getModule("customer");

            if (customerModule != null && customerModule.getCurrentProfile() != null) {

                AppDialogUtils.startActivityIndicator(getActivity(), "");

                customerModule.getAddressBook(customerModule.getCurrentProfile(),
                        new AsyncListener<List<CustomerAddress>>() {
                            @Override
                            public void onResponse(final List<CustomerAddress> customerAddresses,
                                    final AsyncToken asyncToken, final AsyncException ex,
                                    final PerfHttpError perfHttpError) {
                                AppDialogUtils.stopAllActivityIndicators();
                                // The indicator was already stopped above, so a dead activity just
                                // drops the response.
                                if (!isActivityAlive()) {
                                    return;
                                }

                                // The address at the end of the returned list is taken as the one
                                // just added; with an empty or null list nothing is selected, but
                                // the screen still pops.
                                if (customerAddresses != null && !customerAddresses.isEmpty()) {
                                    DataSourceHelper.getOrderDeliveryModuleInteractor()
                                            .setSelectedDeliveryAddress(customerAddresses
                                                    .get(customerAddresses.size() - 1));
                                }
                                // Pops whether or not an address was selected.
                                getFragmentManager().popBackStack();

                            }
                        });
            }
        }
    }

    private void initViews(View view) {

        if (isCallFromOrder()) {
            McDTextView tvAddressHeader = (McDTextView) view
                    .findViewById(R.id.address_list_header);
            // In order mode the header asks the user to choose an address instead of listing them.
            tvAddressHeader.setText(getString(R.string.account_select_address));
        }

        final McDTextView maxedError = view.findViewById(R.id.maxed_out_error);
        mAddressListView = view.findViewById(R.id.address_list);
        mMaxedAddressesErrorLayout = view.findViewById(R.id.maxed_addresses_error_layout);
        mAddAddress = view.findViewById(R.id.add_address);
        addressesLayout = view.findViewById(R.id.saved_addresses_layout);

        addressesLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
                // Keeps mScrollYVal in step with both user scrolls and the animator's scrolls, so
                // each bounce step reads where the previous one ended.
                mScrollYVal = scrollY;
            }
        });

        // The limit is turned into a string to fill the placeholder in the error text.
        maxedError.setText(String.format(getString(R.string.maxed_out_error), mMaxAddressSize + ""));
        setScrollView((ScrollView) view.findViewById(R.id.scroll_view));
    }

    private void addListeners() {
        addressesLayout.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        mAddressListView.setOnItemClickListener(this);
        // Long-press removal exists only when managing addresses, not when choosing one for an
        // order.
        if (!isCallFromOrder()) {
            registerForContextMenu(mAddressListView);
        }

        mAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list means no fetch has succeeded yet, so the add screen is allowed.
                if ((mCustomerAddresses != null) && (mCustomerAddresses.size() >= mMaxAddressSize)) {
                    mMaxedAddressesErrorLayout.setVisibility(View.VISIBLE);
                    // Posting waits until the banner, just made visible, has been laid out, so
                    // getHeight in startAnimation is not read before layout.
                    mMaxedAddressesErrorLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation();
                        }
                    });
                } else {
                    launchAddAddressFragment();
                }
            }
        });
    }

    /**
     * The banner height sets the scroll distances. Example: offset 300, height 100 gives a down
     * target of 400, then 400 − 18 = 382 on the way up, then 382 + 3 = 385 to settle, each step
     * measured from the offset the previous step actually reached.
     */
    private void startAnimation() {
        final int animLayHeight = mMaxedAddressesErrorLayout.getHeight();
        // Scrolls down by the full banner height so the banner comes into view; with mScrollYVal
        // still -1 the target is height − 1.
        ObjectAnimator downAnim = ObjectAnimator.ofInt(addressesLayout, SCROLL_DIRECTION,
                mScrollYVal + animLayHeight);
        downAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        downAnim.setDuration(ANIM_DUR_DOWN);
        downAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                Log.d(TAG, "Un-used Method");
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                // Chaining through onAnimationEnd keeps the three steps in order; the next step
                // starts only when this one finishes.
                animateUp(animLayHeight);
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
                Log.d(TAG, "Un-used Method");
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {
                Log.d(TAG, "Un-used Method");
            }
        });
        downAnim.start();
    }

    private void animateUp(final int animLayHeight) {
        // Float product truncated to int: 100 × 0.18 gives 18 pixels back up.
        final int scrollY = (int) (mScrollYVal - (animLayHeight * (float) PERCENT_DOWN));
        ObjectAnimator upAnim = ObjectAnimator.ofInt(addressesLayout, SCROLL_DIRECTION, scrollY);
        upAnim.setDuration(ANIM_DUR_UP);
        upAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                Log.d(TAG, "Un-used Method");
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                animateSettle(animLayHeight);
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
                Log.d(TAG, "Un-used Method");
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {
                Log.d(TAG, "Un-used Method");
            }
        });
        upAnim.start();
    }

    private void animateSettle(final int animLayHeight) {
        // Overshoots slightly downward again, 3 pixels for a 100 pixel banner, to end the bounce.
        final int scrollMoreY = (int) (mScrollYVal + (animLayHeight * (float) PERCENT_SETTLE));
        ObjectAnimator settle = ObjectAnimator.ofInt(addressesLayout, SCROLL_DIRECTION, scrollMoreY);
        settle.setDuration(ANIM_DUR_SETTLE);
        settle.start();
    }

    private void deleteAddress(final int longClickedPosition) {
        // The listener given with the remove_address_neg label runs the removal; the one given
        // with remove_address_pos only closes the dialog.
        AppDialogUtils.showDialog(getActivity(), R.string.remove_address_title,
                R.string.remove_address_message, R.string.remove_address_neg,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAddressConfirmed(longClickedPosition);
                    }
                }, R.string.remove_address_pos, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * longClickedPosition indexes mCustomerAddresses, so the list must be unchanged since the long
     * press. Without a network connection nothing happens and no message is shown.
     */
    private void deleteAddressConfirmed(final int longClickedPosition) {

        if (isNetworkAvailable()) {
            AppDialogUtils.startActivityIndicator(getActivity(), R.string.remove_address_neg);
            final CustomerModule customerModule = (CustomerModule) DataSourceHelper
                    .getModuleManagerDataSource().getModule("customer");
            customerModule.removeAddress(mCustomerAddresses.get(longClickedPosition), customerModule.getCurrentProfile(), new AsyncListener<Boolean>() {
                @Override
                public void onResponse(final Boolean aBoolean, final AsyncToken asyncToken,
                        final AsyncException e, final PerfHttpError perfHttpError) {
                    AppDialogUtils.stopAllActivityIndicators();
                    if (!isActivityAlive()) {
                        return;
                    }
                    if (e == null) {
                        ((McDBaseActivity) getActivity())
                                .showErrorNotification(R.string.address_removed, false, false, AlertType.SUCCESS);
                        // Removes by the same index locally instead of refetching, then rebuilds
                        // the adapter from the shortened list.
                        mCustomerAddresses.remove(longClickedPosition);
                        populateAddressList();
                    } else {
                        ((McDBaseActivity) getActivity())
                                .showErrorNotification(e.getLocalizedMessage(), false, true, AlertType.ERROR);
                        Log.d(TAG, e.getLocalizedMessage(), e);
                        // On failure the current, unchanged list is written to the account cache.
                        AccountHelper.saveAddressListToCache(mCustomerAddresses);
                    }
                    // After a success this notifies the adapter that populateAddressList just
                    // created.
                    addressListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Launch the add address fragment activity
     */
    private void launchAddAddressFragment() {
        // Fallback if every address type other than UNUSED is already taken.
        String defaultOption = AddressType.Home1.name();

        final List<String> addressTypes = new ArrayList<>(mMaxAddressSize);
        if (mCustomerAddresses != null) {
            for (final CustomerAddress customerAddress : mCustomerAddresses) {
                addressTypes.add(customerAddress.getAddressType().name());
            }
        }

        // Picks the first type in enum declaration order, skipping UNUSED, that no saved address
        // uses, so the add screen opens with a free type.
        for (final AddressType addressType : AddressType.values()) {
            if ((AddressType.UNUSED != addressType) && !addressTypes.contains(addressType.name())) {
                defaultOption = addressType.name();
                break;
            }
        }

        Intent intent = new Intent(getActivity(), AddAddressEAActivity.class);
        // Mode 1 with request code 132 is the add flow; onActivityResult matches on 132 to mark a
        // return from adding.
        intent.putExtra("ADDRESS_MODE", 1);
        intent.putExtra("ADDRESS_TYPE", defaultOption);
        ((BaseActivity) getActivity())
                .launchActivityWithAnimation(intent, 132);
    }

    /**
     * Does nothing without a network connection, leaving whatever list is already shown.
     */
    private void getAllAddress() {
        if (isNetworkAvailable()) {
            AppDialogUtils.startActivityIndicator(getActivity(), R.string.fetching_address);
            final CustomerModule customerModule = (CustomerModule) DataSourceHelper
                    .getModuleManagerDataSource().getModule("customer");
            customerModule.getAddressBook(customerModule.getCurrentProfile(), new AsyncListener<List<CustomerAddress>>() {
                @Override
                public void onResponse(final List<CustomerAddress> customerAddresses, final AsyncToken asyncToken,
                        final AsyncException e, final PerfHttpError perfHttpError) {
                    // The indicator is stopped on every path, including a response that arrives
                    // after the activity is gone.
                    if (!isActivityAlive()) {
                        AppDialogUtils.stopAllActivityIndicators();
                        return;
                    }
                    // On error the previous list and adapter stay in place and only a message is
                    // shown.
                    if (e != null) {
                        ((McDBaseActivity) getActivity())
                                .showErrorNotification(e.getLocalizedMessage(), false, true, AlertType.ERROR);
                    } else {
                        mCustomerAddresses = customerAddresses;
                        populateAddressList();
                    }

                    AppDialogUtils.stopAllActivityIndicators();
                }
            });
        }
    }

    /**
     * Shows the saved addresses in the list
     */
    private void populateAddressList() {

        // At or above the limit the link text switches to the full label; the click handler checks
        // the same limit.
        if (mCustomerAddresses.size() >= mMaxAddressSize) {
            mAddAddress.setText(R.string.add_address_full);
        } else {
            mAddAddress.setText(R.string.add_address_link);
        }
        // Hides any banner left from an earlier attempt to add past the limit.
        mMaxedAddressesErrorLayout.setVisibility(View.GONE);
        addressListAdapter = new AddressListAdapter(getActivity(), mCustomerAddresses, calledFrom,
                ((isCallFromOrder()) ? getSelectedAddressPosition() : -1));

        mAddressListView.setAdapter(addressListAdapter);
        // Runs after setAdapter so the height is based on the new rows.
        AppCoreUtilsExtended.setListViewHeightBasedOnChildren(mAddressListView);
        AppDialogUtils.stopAllActivityIndicators();
    }

    private int getSelectedAddressPosition() {
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for a missing key, which would match the address type with
        // ordinal 0.
        int addrType = bundle.getInt("ADDRESS_TYPE");

        int index = 0;
        for (final CustomerAddress customerAddress : mCustomerAddresses) {
            // Compares enum ordinals, so the caller must pass the ordinal of an AddressType; the
            // first match wins.
            if (customerAddress.getAddressType().ordinal() == addrType) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

        // In order mode the tapped address becomes the delivery address, and the screen closes
        // with no edit step.
        if (isCallFromOrder()) {
            DataSourceHelper.getOrderDeliveryModuleInteractor()
                    .setSelectedDeliveryAddress(mCustomerAddresses.get(position));
            getFragmentManager().popBackStack();
        } else {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("DATA_CUSTOMER_ADDRESS", mCustomerAddresses.get(position));
            final String addressType = mCustomerAddresses.get(position).getAddressType().name();
            Intent intent = new Intent(getActivity(), AddAddressEAActivity.class);
            // Mode 2 with request code 133 is the edit flow; the full address travels as a
            // serializable extra alongside its type name.
            intent.putExtra("ADDRESS_MODE", 2);
            intent.putExtra("ADDRESS_TYPE", addressType);
            intent.putExtras(bundle);
            ((BaseActivity) getActivity())
                    .launchActivityWithAnimation(intent, 133);

        }
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId() == R.id.address_list) {
            // The info is kept because onContextItemSelected gets only the MenuItem and needs the
            // row position.
            mAddressSelectedInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // The group id marks this item as belonging to this fragment's menu.
            menu.add(SAVED_ADDRESS_CONTEXT_MENU_ID, v.getId(), 0, getString(R.string.pdp_remove));
        }
    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {

        // Items from other groups return false so other handlers can process them.
        if (item.getGroupId() != SAVED_ADDRESS_CONTEXT_MENU_ID) {
            return false;
        }

        // Matches on the localized title, which must equal the one used in onCreateContextMenu.
        if (getString(R.string.pdp_remove).equals(item.getTitle())) {
            deleteAddress(mAddressSelectedInfo.position);
        }
        return true;
    }

    private boolean isCallFromOrder() {
        return (calledFrom != null && calledFrom.equals("DELIVERY_FULFILLMENT_FRAGMENT"));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only a return from add sets mBackFromAddAddressFragment. A failed add or edit sets
        // requestSuccess to false, which leaves the current list without a refetch in onResume.
        if (requestCode == 132) {
            mBackFromAddAddressFragment = true;
            // Any result other than RESULT_OK, including a cancel, counts as failure.
            requestSuccess = (resultCode == Activity.RESULT_OK);
            if (requestSuccess) {
                ((McDBaseActivity) getActivity())
                        .showErrorNotification(R.string.address_added_success, false, false, AlertType.SUCCESS);
            }
        } else if (requestCode == 133) {
            // The edit path leaves mBackFromAddAddressFragment alone, so onResume only refetches
            // after an edit.
            requestSuccess = (resultCode == Activity.RESULT_OK);
            if (requestSuccess) {
                ((McDBaseActivity) getActivity())
                        .showErrorNotification(R.string.address_edited_success, false, false, AlertType.SUCCESS);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
