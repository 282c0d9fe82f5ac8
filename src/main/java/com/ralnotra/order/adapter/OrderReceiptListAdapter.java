/*
 * Builds and binds the rows of a receipt for one submitted order in a RecyclerView. Loading the
 * order fills the inherited mItems list with promotion and offer rows first when the cart has any,
 * then one CostExclusiveCartProduct per cart product, leaving out bag-fee products, and finally
 * refreshes the list. View types 0 to 6 select the header, product, payment footer, offer, meal
 * and sugar levy holders. Product and meal rows are read at position minus one in mItems. The
 * header holder shows where and when the order was submitted and any error text. cleanUp drops the
 * activity and listener references.
 */
package com.ralnotra.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.FoundationalCustomerOrder;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DateUtil;
import com.ralnotra.mcdcoreapp.nutrition.fragment.DisclaimerFragment;
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper;
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper;
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper;
import com.ralnotra.mcdcoreapp.order.model.CartResponse;
import com.ralnotra.mcduikit.widget.McDScrollView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.adapter.holder.BottomViewHolder;
import com.ralnotra.order.adapter.holder.MealViewHolder;
import com.ralnotra.order.adapter.holder.OfferInfoViewHolder;
import com.ralnotra.order.adapter.holder.OrderReceiptListItemViewHolder;
import com.ralnotra.order.adapter.holder.ProductViewHolder;
import com.ralnotra.order.adapter.holder.SugarLevyHolder;
import com.ralnotra.order.adapter.recentorders.BaseOrderReceiptAdapter;
import com.ralnotra.order.model.CostExclusiveCartProduct;
import com.ralnotra.order.util.BagFeeUtils;
import com.ralnotra.order.util.OrderHelperExtended;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class OrderReceiptListAdapter extends BaseOrderReceiptAdapter {
    /**
     * Handed to each BottomViewHolder when it is created; cleanUp sets it back to null.
     */
    public Activity mActivity;
    /**
     * Replaced by every addCartProducts call, even when the new list is null or empty.
     */
    public List<CartProduct> mCartProducts = new ArrayList<>();
    public Order order;
    /**
     * While this is empty, TopViewHolder.setData leaves the warning layout alone; when it has
     * text, the warning is shown with that text.
     */
    public String mErrorText = "";
    /**
     * Read only under foundational ordering: when it is non-null, its pickup address and order
     * time are shown in place of the current restaurant and the cached checkout time.
     */
    public FoundationalCustomerOrder mFoundationalCustomerOrder;
    /**
     * Used to inflate every view holder and to resolve the header's strings.
     */
    public Context mAppContext;
    // Constructor definition
    public OrderReceiptListAdapter(Order order, Activity activity, ItemListener listener) {
        super(listener);
        mAppContext = ApplicationContext.getAppContext();
        // The item map is reset before the order is loaded, so holders bound after
        // notifyDataSetChanged read a fresh mItemMap.
        setActivityAndResetMap(activity);
        setOrderAndLoadProducts(order);
    }

    /**
     * method used to set order and retrieve the product details from it
     * @param mOrder order
     */
    public final void setOrderAndLoadProducts(Order mOrder) {
        this.order = mOrder;
        // A cart with no offers and no promotions is used as it is. Otherwise it is converted to a
        // CartResponse to get the wrapper lists, and those rows are added before the products so
        // they come first in mItems. Both branches pass false, so bag-fee products are always left
        // out here.
        if (AppCoreUtils.isEmpty(order.getBaseCart().getCartOffers()) && AppCoreUtils.isEmpty(order.getBaseCart().getCartPromotions())) {
            addCartProducts(order.getBaseCart().getCartProducts(), false);
            notifyDataSetChanged();
        } else {
            CartResponse cartResponse = AppCoreUtils.toCartResponse(order.getBaseCart());
            List<CartOfferWrapper> offers = cartResponse.getCart().getCartOfferWrappers();
            List<CartPromotionWrapper> promotions = cartResponse.getCart().getCartPromotionWrappers();
            addPromotionsAndOffers(promotions, offers);
            addCartProducts(order.getBaseCart().getCartProducts(), false);
            notifyDataSetChanged();
        }
    }

    /**
     * method to reset Map and activity
     */
    public final void setActivityAndResetMap(Activity activity) {
        this.mActivity = activity;
        mItemMap = new TreeMap<>();
    }

    /**
     * method to add products to main list
     */
    public final void addCartProducts(List<CartProduct> cartProducts, boolean combineIncludeBagFees) {
        // The listener is told before the empty check, so it also receives null or empty lists.
        if (mItemListener != null) {
            mItemListener.onCartProductsChanged(cartProducts);
        }
        this.mCartProducts = cartProducts;
        // Empty input only hides the progress indicator. mItems keeps its current rows, and
        // nothing is cleared before products are appended below.
        if (AppCoreUtils.isEmpty(mCartProducts)) {
            AppDialogUtilsExtended.hideProgressIndicator();
            return;
        }

        for (CartProduct cartProduct : mCartProducts) {
            //Add products along with the Included bag fees when required.
            CostExclusiveCartProduct costExclusiveCartProduct = new CostExclusiveCartProduct(order.getBaseCart(),
                    cartProduct, "ORDER_RECEIPT");
            // With the flag true, every product is added. With it false, products whose code the
            // app configuration marks as a bag fee are skipped; for example, a cart holding a
            // burger and a bag fee yields one row.
            if (combineIncludeBagFees) {
                mItems.add(costExclusiveCartProduct);
            } else {
                if (!combineIncludeBagFees && !BagFeeUtils.isBagFeeProduct(cartProduct.getProductCode(),
                        AppConfigurationManager.getConfiguration())) {
                    mItems.add(costExclusiveCartProduct);
                }
            }
        }
        AppDialogUtilsExtended.hideProgressIndicator();
    }

    /**
     * add promotions and offers to Main list

     * @param promotions list of promotions
     * @param offers     list of offers
     */
    public final void addPromotionsAndOffers(List<CartPromotionWrapper> promotions, List<CartOfferWrapper> offers) {
        // Each list is passed to the helper twice, first with true and then with false. The rows
        // from the true pass for both lists therefore come before those from the false pass in
        // mItems.
        if (!AppCoreUtils.isEmpty(promotions)) {
            DataSourceHelper.getPromotionHelper().addPromotions(mItems, promotions, true);
        }
        if (!AppCoreUtils.isEmpty(offers)) {
            DataSourceHelper.getPromotionHelper().addOffers(mItems, offers, true);
        }
        if (!AppCoreUtils.isEmpty(promotions)) {
            DataSourceHelper.getPromotionHelper().addPromotions(mItems, promotions, false);
        }
        if (!AppCoreUtils.isEmpty(offers)) {
            DataSourceHelper.getPromotionHelper().addOffers(mItems, offers, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter positions run one ahead of mItems, so the product or meal at adapter position 3
        // is mItems.get(2).
        if (holder instanceof ProductViewHolder) { //Product view holder
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            productViewHolder.bind((CostExclusiveCartProduct) mItems.get(position - 1), mItemMap);
        } else if (holder instanceof MealViewHolder) { //Meal view holder
            MealViewHolder productViewHolder = (MealViewHolder) holder;
            productViewHolder.bind((CostExclusiveCartProduct) mItems.get(position - 1), mItemMap);
        } else if (holder instanceof BottomViewHolder) { //Order view details
            final BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            bottomViewHolder.bindOrder(order);
        } else if (holder instanceof TopViewHolder) {
            TopViewHolder mTopViewHolder = (TopViewHolder) holder;
            mTopViewHolder.setData();
        } else if (holder instanceof SugarLevyHolder) {
            bindSugarLevyHolder(holder);
        } else if (holder instanceof OfferInfoViewHolder) {
            // Unlike the product rows, the offer row gets the unshifted adapter position and the
            // whole order.
            bindOfferInfoHolder(position, holder, order);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Holders are inflated with the application context, not the activity. A view type outside
        // 0 to 6 reaches default and returns a null holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(mAppContext);
        switch (viewType) {
            case 0:
                viewHolder = new TopViewHolder(inflater.inflate(R.layout.order_receipt_top_info_layout, viewGroup, false));
                break;

            case 1:
                viewHolder = new ProductViewHolder(inflater.inflate(R.layout.order_receipt_product_item, viewGroup, false), false);
                break;

            case 2:
                viewHolder = new BottomViewHolder(inflater.inflate(R.layout.order_receipt_bottom_payment_info, viewGroup, false),
                        order, mActivity, false);
                break;

            // Types 3 and 4 share one offer layout and holder class.
            case 3:
            case 4:
                viewHolder = new OfferInfoViewHolder(inflater.inflate(R.layout.item_offer_current_order_list, viewGroup, false), false);
                break;

            case 5:
                viewHolder = new MealViewHolder(inflater.inflate(R.layout.meal_item_order_list, viewGroup, false), true);
                break;

            case 6:
                viewHolder = new SugarLevyHolder(inflater.inflate(R.layout.view_disclaimer_container, viewGroup, false));
                break;

            default:
                break;

        }
        return viewHolder;
    }

    @Override
    public int getProductViewType(CostExclusiveCartProduct item) {
        int itemViewType;
        final CostExclusiveCartProduct cartProduct = item;
        // Products of type MEAL map to view type 5 (MealViewHolder); every other product maps to
        // type 1 (ProductViewHolder).
        if (cartProduct.getCartProduct().getProduct().getProductType() == Product.Type.MEAL) {
            itemViewType = 5;
        } else {
            itemViewType = 1;
        }
        return itemViewType;
    }

    public void cleanUp() {
        // After this, addCartProducts skips the listener call because of its null check, and any
        // BottomViewHolder created later gets a null activity.
        mActivity = null;
        mItemListener = null;
    }

    /**
     * TopViewHolder for the recyclerview
     */
    private class TopViewHolder extends OrderReceiptListItemViewHolder {
        /**
         * The receipt header. Its views and disclaimer are set up once in the constructor, and
         * setData fills in the store name, time and error text on each bind.
         */
        public McDTextView storeNameText;
        public McDTextView dateText;
        public LinearLayout warningLayout;
        public McDTextView errorText;
        public McDScrollView scrollView;

        /**
         * method used to bind the views
         *
         * @param view Container view in recyclerview
         */
        public TopViewHolder(View view) {
            super(view);
            bindViews(view);

        }

        /**
         * add Disclaimer container to Top view holder
         */
        public final void addDisclaimer() {
            // Runs only from bindViews, which only the constructor calls, so a reused header
            // holder does not add a second disclaimer when it is bound again.
            boolean shouldShowDisclaimerInfoDialog = NutritionDisclaimerHelper.shouldShowDisclaimer("order_checkin");
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.disclaimer_container);
            layout.addView(DisclaimerFragment.createDisclaimerView(LayoutInflater.from(ApplicationContext.getAppContext()), shouldShowDisclaimerInfoDialog));
        }

        /**
         * method used to set store details and time
         */
        public final void bindSubmittedInfo() {

            // Under foundational ordering, the customer order's pickup address and time are used
            // when that order is set. Otherwise the current restaurant's first address line and
            // the cached checkout time are used. Other orders show the cart's order date and the
            // text stored under the order number.
            if (OrderHelperExtended.isFoundationalOrdering()) {
                if (mFoundationalCustomerOrder != null) {
                    storeNameText.setText(mAppContext.getString(R.string.order_submitted_at, mFoundationalCustomerOrder.getPickupStoreAddress()));
                    dateText.setText(DateUtil.formatDateTime(new Date(mFoundationalCustomerOrder.getOrderTime())));
                } else {
                    Restaurant restaurant = DataSourceHelper.getStoreHelper().getCurrentRestaurant();
                    if (restaurant != null) {
                        storeNameText.setText(mAppContext.getString(R.string.order_submitted_at, restaurant.getAddress().getAddressLine1()));
                    }

                    final String checkoutTime = DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECKOUT_ORDER_TIME", "");
                    if (!AppCoreUtils.isEmpty(checkoutTime)) {
                        dateText.setVisibility(View.VISIBLE);
                        final long checkInCodeExpiry = AppConfigurationManager.getConfiguration().getLongForKey("ordering.foundational.check_in_code_expiry");
                        // The cached value is a millisecond timestamp string, and the configured
                        // expiry is converted from minutes to milliseconds before it is
                        // subtracted. For example, 1000000000 with an expiry of 15 gives
                        // 1000000000 - 900000 = 999100000. A non-numeric cached string makes
                        // parseLong throw NumberFormatException.
                        final long orderTime = Long.parseLong(checkoutTime) - (checkInCodeExpiry * 60L * 1000L);
                        dateText.setText(DateUtil.formatDateTime(new Date(orderTime)));
                    } else {
                        // INVISIBLE hides the date but keeps its space in the layout.
                        dateText.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                // When the order date is null, dateText is left as it is.
                if (order.getBaseCart().getOrderDate() != null) {
                    dateText.setText(DateUtil.formatDateTime(order.getBaseCart().getOrderDate()));
                }
                // The name comes from the local data store, looked up with the order number as the
                // key and a null default.
                storeNameText.setText(mAppContext.getString(R.string.order_submitted_at, DataSourceHelper.getLocalDataManagerDataSource()
                                .getString(order.getOrderNumber(), null)));
            }
        }

        /**
         * Bind views to respective variables
         *
         * @param view
         */
        public final void bindViews(View view) {
            dateText = (McDTextView) view.findViewById(R.id.txt_order_date);
            storeNameText = (McDTextView) view.findViewById(R.id.store_name);
            errorText = (McDTextView) view.findViewById(R.id.mcd_error_text);
            warningLayout = (LinearLayout) view.findViewById(R.id.layout_order_warning);
            scrollView = (McDScrollView) view.findViewById(R.id.product_details_scroll);
            // Called last, after every field has been looked up.
            addDisclaimer();
        }

        /**
         * method to set datas to the views
         */
        public void setData() {
            bindSubmittedInfo();
            TextView storeNameView = storeNameText;
            // The content description is copied only after bindSubmittedInfo has run, so it
            // matches the store text set on this bind.
            storeNameView.setContentDescription(storeNameView.getText().toString());
            // The warning layout is only ever made visible here, never hidden again.
            if (!TextUtils.isEmpty(mErrorText)) {
                warningLayout.setVisibility(View.VISIBLE);
                errorText.setText(mErrorText);
            }
        }
    }

    /**
     * Interface to communicate data to calling activity
     */
    public interface ItemListener {
        /**
         * Called on every addCartProducts call with the raw list, before bag fees are filtered
         * out, so the listener also sees bag-fee products.
         */
        void onCartProductsChanged(List<CartProduct> cartProducts);
    }

}
