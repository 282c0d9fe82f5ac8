/*
 * Shows the receipt of a past order in a RecyclerView and offers a reorder button. onViewCreated
 * reads the order number and flags, builds the views and creates the presenter. When foundational
 * orders are on, fetchOrder asks the presenter for either the most recent order or all orders, and
 * the results return through setOrder or onOrdersLoaded. Both of those lead to loadReceipt, which
 * either attaches an adapter for the order or reports the receipt unavailable and leaves the
 * screen. Cart products reported through onCartProductsChanged are what reorder sends to the order
 * activity.
 */
package com.ralnotra.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.adapter.OrderReceiptListAdapter;
import com.ralnotra.order.interfaces.RecylerViewItemListener;
import com.ralnotra.order.presenter.OrderReceiptImpl;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.view.OrderReceiptBaseView;

import java.util.ArrayList;
import java.util.List;

public class OrderReceiptFragment extends McDBaseFragment implements View.OnClickListener, RecylerViewItemListener,
        OrderReceiptListAdapter.ItemListener, OrderReceiptBaseView {

    public Order order;
    public OrderReceiptImpl presenter;

    public OrderReceiptListAdapter receiptAdapter;
    public RecyclerView receiptRecyclerView;
    public boolean mFromHomeScreen;
    public String foundationalOrderNo;
    public List<CartProduct> mCartProducts = new ArrayList<>();

    public void handleError(McDException exception) {
        // Stops the indicator started by fetchOrder, shows the message, and records the exception
        // for performance analytics.
        AppDialogUtilsExtended.stopActivityIndicator();
        showErrorNotification(exception.getMessage(), false, false);
        PerfAnalyticsInteractor.getInstance().recordException(exception, exception.getMessage());
    }

    @Override
    public void onCartProductsChanged(List<CartProduct> products) {
        // Replaces the list reference, so reorder always uses the most recently reported list,
        // which is empty until the first report.
        mCartProducts = products;
    }

    public void onOrdersLoaded(List<Order> orders) {
        for (Order order : orders) {
            // The order whose number equals foundationalOrderNo is selected. With no match, order
            // keeps its earlier value, and if that is null loadReceipt shows the unavailable
            // notice.
            if (order.getOrderNumber().equals(foundationalOrderNo)) {
                this.order = order;
                break;
            }
        }
        loadReceipt();
    }

    public final void addBottomView(View view) {
        LinearLayout containerView = (LinearLayout) view.findViewById(R.id.bottom_container);
        View bottomView = OrderHelperExtended.createBottomView(containerView);
        // Only when a bottom view exists is the container tinted and the view inserted at index 0,
        // ahead of the existing children.
        if (bottomView != null) {
            containerView.setBackgroundColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_grey_bg));
            containerView.addView(bottomView, 0);
        }
    }

    /**
     * Launches the order activity with the receipt's cart products.
     *
     * @param multipleAddOrderFlow passed on to the order activity launch
     */
    public final void startReorder(boolean multipleAddOrderFlow) {
        ((McDBaseActivity) getActivity()).launchOrderActivity(false, true,
                DataPassUtils.getInstance().putData(getCartProducts()),
                multipleAddOrderFlow, null);
    }

    @Override
    public void onUnusedItemClick(View receiptCardView) {
        McDLog.debug("OrderReceiptFragment", "Un-used Method");
    }

    /**
     * Fetch the order number from the intent and the arguments passed to the fragment
     */
    public final void fetchArgs() {
        // The order number stays null when the intent lacks it. Null selects the recent-order path
        // in fetchOrder and lets setOrder load the receipt itself.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            foundationalOrderNo = intent.getStringExtra("FOUNDATIONAL_ORDER_NO");
        }

        if( getArguments() != null) {
            mFromHomeScreen = getArguments().getBoolean("FROM_HOME_SCREEN", false);
        }
    }

    public void setOrder(Order mOrder) {
        this.order = mOrder;
        // When an order number is set, this only stores the order, because onOrdersLoaded drives
        // the receipt instead.
        if (foundationalOrderNo == null && this.order != null) {
            loadReceipt();
            BreadcrumbUtils.trackOrder(this.order);
        }
    }

    public List<CartProduct> getCartProducts() {
        return mCartProducts;
    }

    public final void showReceiptUnavailable() {
        ((BaseActivity) getActivity()).showErrorNotification(R.string.reorder_receipt_unavailable, false, true);
        // Pops this receipt screen after the notice so the user returns to the previous one.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Load the fetched receipt listing
     */
    public final void loadReceipt() {
        AppDialogUtilsExtended.dismissActivityIndicator();
        // With no order, the unavailable notice is shown and the back stack is popped.
        if (this.order != null) {
            setupAdapter();
        } else {
            showReceiptUnavailable();
        }

        if (receiptAdapter != null) {
            receiptRecyclerView.setAdapter(receiptAdapter);
        }
    }

    /**
     * Sets up the reorder button and the receipt list
     */
    public final void initViews(View rootView) {
        McDTextView orderAgainButton = (McDTextView) rootView.findViewById(R.id.reorder);
        // The button is hidden when opened from home or when foundational orders are on. It is
        // disabled when reorder is unavailable and clickable otherwise.
        if (mFromHomeScreen || OrderHelperExtended.isFoundationalOrderEnabled()) {
            orderAgainButton.setVisibility(View.GONE);
        } else {
            if (!AppCoreUtils.isReorderAvailable()) {
                AppCoreUtils.disableButton(orderAgainButton);
            } else {
                orderAgainButton.setOnClickListener(this);
            }
        }

        receiptRecyclerView = (RecyclerView) rootView.findViewById(R.id.view_order_receipt);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ApplicationContext.getAppContext());
        receiptRecyclerView.setLayoutManager(layoutManager);
        receiptRecyclerView.setHasFixedSize(true);
        addBottomView(rootView);
    }

    @Nullable
    public final void fetchOrder() {
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        // No order number means the presenter loads the most recent order. Otherwise it loads all
        // orders so onOrdersLoaded can pick the matching one.
        if (foundationalOrderNo == null) {
            presenter.fetchRecentOrder();
        } else {
            presenter.fetchOrders();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reorder) {
            startReorder(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_receipt, container, false);
        if (SugarDisclaimerManager.getInstance().isDisclaimerEnabled()) {
            // Runs before initViews assigns receiptRecyclerView, so the list is looked up from the
            // inflated root view.
            AccessibilityUtil.configureAccessibility((RecyclerView) rootView.findViewById(R.id.view_order_receipt));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The adapter is cleaned up and dropped, and the list is detached from it, before the base
        // class tears down the view.
        if (this.receiptAdapter != null) {
            this.receiptAdapter.cleanUp();
            this.receiptAdapter = null;
        }
        if (this.receiptRecyclerView != null) {
            this.receiptRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchArgs();
        initViews(view);
        // Created after initViews and before fetchOrder, which needs the presenter to start the
        // request.
        this.presenter = new OrderReceiptImpl(this);
        if (OrderHelperExtended.isFoundationalOrderEnabled()) {
            fetchOrder();
        } else {
            loadReceipt();
        }
    }

    /**
     * Creates the adapter for the receipt list
     */
    public final void createAdapter() {
        // Built from the current order, with this fragment passed as the item listener.
        this.receiptAdapter = new OrderReceiptListAdapter(this.order, getActivity(), this);
    }

    public final void setupAdapter() {
        createAdapter();
        this.receiptRecyclerView.setAdapter(receiptAdapter);
    }
}
