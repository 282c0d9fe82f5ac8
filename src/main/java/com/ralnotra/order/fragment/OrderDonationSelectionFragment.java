/*
 * Lets the user pick a charity donation from a grid, writes that choice into the current order,
 * and then leaves the screen. onViewCreated wires the views with the donate button disabled. It
 * then looks for a donation already in the cart, finds its grid position, and builds an adapter
 * over the donation items offered at the current store. The adapter's callback records the pick in
 * mSelectedDonation or mSelectedNotToday and enables the button. A click then either removes the
 * cart donation or adds or replaces it, and pops the back stack.
 */
package com.ralnotra.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.adapter.OrderDonationAdapter;
import com.ralnotra.order.util.OrderDonationHelper;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.services.data.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;

public class OrderDonationSelectionFragment extends McDBaseFragment {

    /**
     * Span count of the GridLayoutManager, so the grid shows four cells per row.
     */
    private static final int DONATION_ITEMS_PER_ROW = 4;

    private McDTextView mDonate;

    private McDTextView mRmhcDescription;

    /**
     * Donation to write into the order: taken from the cart when it already holds one, then
     * overwritten by each non-null pick from the adapter.
     */
    private OrderProduct mSelectedDonation;
    /**
     * Set when the adapter reports a null product, which is the "not today" cell; cleared by any
     * later real pick.
     */
    private boolean mSelectedNotToday;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_donation_selection, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        initViews(view);
        // initViews must run first, because setDataToViews writes to mRmhcDescription and mDonate.
        setDataToViews(view);
    }

    private void setDataToViews(final View view){
        List<MWRMHCConfigItem> items = OrderDonationHelper.getInstance().getDonationItems();

        int checkedPos = -1;

        boolean hasDonation = OrderDonationHelper.getInstance().checkForDonationProduct(OrderingManager.getInstance().getCurrentOrder().getProducts());

        if (hasDonation) {
            mSelectedDonation = OrderDonationHelper.getInstance().getDonationOrderProductFromList(OrderingManager.getInstance()
                    .getCurrentOrder().getProducts());
            // The product code is parsed as an integer to compare it with config item ids; a
            // non-numeric code makes Integer.parseInt throw NumberFormatException.
            int donationCode = Integer.parseInt(mSelectedDonation.getProductCode());
            for (int i = 0, n = items.size(); i < n; i++) {
                if (donationCode == items.get(i).getItemId()) {
                    checkedPos = i;
                    break;
                }
            }
            // A donation already in the cart lets the user confirm at once, so the button is
            // enabled without a new pick.
            mRmhcDescription.setText(R.string.rmhc_thank_you);
            AppCoreUtils.enableButton(mDonate);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), DONATION_ITEMS_PER_ROW);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.donation_item_recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Offer only items sold at the current store, plus the "not today" option
        List<MWRMHCConfigItem> validDonationItems = new ArrayList<>();
        for (MWRMHCConfigItem item : items){
            if (ProductRepository.productIsInCurrentStore(getContext(), item.getItemId()) ||
                    item.getType().equals("NotToday")) {
                validDonationItems.add(item);
            }
        }

        // checkedPos indexes the full items list, but the adapter gets the filtered list, so it is
        // mapped onto the filtered list here.
        checkedPos = checkedPos < 0 ? -1 : validDonationItems.indexOf(items.get(checkedPos));
        // For example, a cart donation at index 3 of items becomes index 2 when one earlier item
        // was filtered out. If the matching item was itself dropped, indexOf gives -1, the same as
        // no match.
        recyclerView.setAdapter(new OrderDonationAdapter(getContext(), validDonationItems, checkedPos, new OrderDonationAdapter.DonationListener() {
            @Override
            public void onDonationSelected(OrderProduct product) {
                // mSelectedDonation is left unchanged here, which is why the click handler checks
                // the flag first.
                if (product == null) {
                   //NOT_TODAY Selected
                    mSelectedNotToday = true;
                } else {
                    mSelectedDonation = product;
                    mSelectedNotToday = false;
                }
                mRmhcDescription.setText(R.string.rmhc_thank_you);
                AppCoreUtils.enableButton(mDonate);
            }
        }));
    }

    private void initViews(final View view) {

        mDonate = (McDTextView) view.findViewById(R.id.btn_donate);
        // The spoken label is the button text followed by the accessibility button string.
        mDonate.setContentDescription(mDonate.getText() + " " + getString(R.string.acs_button));
        mRmhcDescription = (McDTextView)view.findViewById(R.id.rmhc_message);

        mDonate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
               handleDonateButtonClick();
            }
        });
        // Stays disabled until a grid pick or an existing cart donation enables it.
        AppCoreUtils.disableButton(mDonate);
    }

    public void handleNotTodayDonation() {
        OrderProduct cartDonation = OrderDonationHelper.getInstance().getDonationOrderProductFromList(OrderingManager.getInstance()
                .getCurrentOrder().getProducts());
        // With no donation in the cart, nothing is removed and the screen still closes.
        if (cartDonation != null) {
            OrderingManager.getInstance().removeOrderProduct(cartDonation);
        }
        launchOrderSummary();
    }

    public void handleDonation() {
        Bundle bundle = getArguments();
        // With no selection, nothing is written and the screen stays open.
        if (mSelectedDonation != null) {

            // A round-up donation's amount depends on the order total, which is read from the
            // arguments under "order_total_with_tax". reCalcRoundUpPrice builds a product from
            // that total, and the product is attached as a customization under the penny product
            // code.
            if (TextUtils.equals(mSelectedDonation.getProductCode(), String.valueOf(OrderDonationHelper.getInstance().getRoundUpCode()))) {
                double total = bundle.getDouble("order_total_with_tax");
                int id = OrderDonationHelper.getInstance().getmMWRMHCConfigModel().getsPennyProductCode();
                OrderProduct roundUpProduct = OrderDonationHelper.getInstance().reCalcRoundUpPrice(total);
                mSelectedDonation.addCustomization(id, roundUpProduct);
            }

            //If the cart already has a donation, replace that donation.
            OrderProduct previouslySelectedDonation = OrderDonationHelper.getInstance().getDonationOrderProductFromList(OrderingManager.getInstance()
                    .getCurrentOrder().getProducts());

            if (previouslySelectedDonation != null) {
                // Replacing puts the new donation in the old one's place rather than beside it.
                OrderingManager.getInstance().replaceOrderProduct(previouslySelectedDonation, mSelectedDonation, false);
            } else {
                OrderingManager.getInstance().addOrderProduct(mSelectedDonation);
            }
            launchOrderSummary();

        }
    }

    public void handleDonateButtonClick() {
        // mSelectedDonation can still hold a donation when "not today" wins, so the not-today path
        // removes the cart's donation from the order.
        if (mSelectedNotToday) {
            handleNotTodayDonation();
        } else {
            handleDonation();
        }
    }

    private void launchOrderSummary() {
        // Closes this screen by popping the activity's back stack instead of starting a new
        // screen.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
