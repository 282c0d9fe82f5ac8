/*
 * Backs an expandable list of ingredient customization groups for one product: each key of the
 * grouped map becomes a group, and each CartProduct in that key's list becomes a child row. Rows
 * show plus and minus counters or, in the special-request group, a tap-to-select toggle. Rows read
 * their shown quantity from the shared products map, which getChildView fills as rows are drawn.
 * Taps record pending counts in customizedQuantities, selected requests in customizedProducts, and
 * the touch order in productIds. Callers later read the result through getUpdatedProducts or
 * collectChangedProducts, which write those counts into the CartProducts; expanding a group
 * collapses the others, and the focus fields restore accessibility focus after a redraw.
 */
package com.ralnotra.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.fragment.OrderProductCustomizeFragment;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.util.ProductHelperExtended;
import com.ralnotra.order.util.StoreOutageProductsHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class OrderProductCustomizeAdapter extends BaseExpandableListAdapter {

    /**
     * Selects the deals calorie type for the energy information
     */
    private boolean fromDeal;
    /**
     * Used to find the expandable list view in onGroupExpanded and to show the limit error in
     * incrementQuantity, which casts it to BaseActivity, so the activity passed in must be one.
     */
    private Activity mActivity;

    /**
     * Taken from DataSourceHelper in the constructor; builds the price label for an ingredient at
     * a given quantity on every bind and every counter change.
     */
    private ProductPriceInteractor priceInteractor;
    private Context mAppContext = ApplicationContext.getAppContext();
    /**
     * Keyed by product code. The constructor replaces this empty map with the caller's own map, so
     * puts in resolveProduct, removals in getUpdatedProducts and the rebuild in reorderProductIds
     * all change the caller's map too.
     */
    private LinkedHashMap<Long, CartProduct> products = new LinkedHashMap<>();
    /**
     * Filled only as child rows are drawn, one entry per product code. getUpdatedProducts uses it
     * to find each row's default quantity, so products whose rows were never drawn are never
     * pruned.
     */
    private Map<Long,CartProduct> childProducts = new HashMap<>();

    /**
     * Indicates the special requests selected by the user
     */
    private LinkedHashMap<Long, CartProduct> customizedProducts = new LinkedHashMap<>();

    /**
     * Group key to ingredient list. The keys "CUSTOMIZE_COMES_WITH",
     * "CUSTOMIZE_ADDITIONAL_CONDIMENTS" and "CUSTOMIZE_SPECIAL_REQUEST" decide the group title,
     * the default expanded state and whether rows use counters or a toggle.
     */
    private LinkedHashMap<String, List<CartProduct>> groupedProducts;
    /**
     * Pending light flag and count per product, created on the first plus or minus press by
     * getOrCreateQuantity. The counts are copied into products both when pressed and again when
     * getUpdatedProducts or collectChangedProducts runs.
     */
    private LinkedHashMap<Long, CustomizedQuantity> customizedQuantities;
    /**
     * Starts from the constructor value. incrementQuantity raises it when the new count exceeds
     * the row's default quantity, and decrementQuantity lowers it when the reduced count is still
     * at or above the default, so it tracks units above the default.
     */
    private int extraIngredientsCount;
    /**
     * Zero or a negative value means no limit; see canAddExtraIngredient.
     */
    private final int mMaxExtraIngredientsQuantity;
    /**
     * focusedGroup and focusedChild name the row the user last pressed a control in, and
     * focusedButton the control (1 plus, 2 minus, -1 the row). After notifyDataSetChanged redraws,
     * announceFocusedButton uses them to put accessibility focus back; -1 means none.
     */
    private int focusedGroup = -1;
    private int focusedChild = -1;
    private int focusedButton = -1;
    /**
     * Snapshot of the groupedProducts keys in insertion order, taken once in the constructor;
     * every group position indexes this list, so keys added to groupedProducts later are not
     * shown.
     */
    private List<String> headers;
    /**
     * Insertion-ordered product ids. Touched items are removed and re-added so they move to the
     * end, and reorderProductIds rebuilds products in this order.
     */
    private LinkedHashSet<Long> productIds = new LinkedHashSet<>();
    /**
     * Per product code, cast to int, whether a row's size section is open. Codes with no entry
     * fall back to a per-group default in updateHolderForProduct.
     */
    private final SparseBooleanArray expandedStates;
    private OrderProductCustomizeFragment fragment;
    private OnItemClickListener onItemClickListener;

    /**
     * Caches the child row views found once per inflated row; it is stored as the row's tag so
     * recycled rows skip the view lookups.
     */
    static class SubGroupViewHolder {
        public McDTextView mSubTitle;
        public McDTextView mPrice;
        public ImageView minusButton;
        public ImageView plusButton;
        public McDTextView mQuantity;
        public McDTextView calorieInfo;
        public ImageView selectorIcon;
        public LinearLayout selectorParent;
        public ImageView errorIcon;
        public McDTextView mErrorText;
        public FrameLayout holderFrame;
        public RelativeLayout sizeHolder;
        public LinearLayout productInfoLayout;
        public LinearLayout itemHolderParent;
    }

    /**
     * Caches the title view of a recycled group row, stored as the row's tag.
     */
    static class GroupViewHolder {
        public TextView title;
    }

    /**
     * Tag built afresh on every getChildView call and attached to the plus and minus buttons, or
     * to the frame for special requests. It links the row's list entry (ingredient), the entry
     * from products (cart product, set only for counter rows) and the holder, so click handlers
     * can update both data and row.
     */
    private static class ProductCustomizationItem {
        private CartProduct mIngredient;
        private CartProduct mCartProduct;
        private SubGroupViewHolder view;

        public void setIngredient(CartProduct ingredient) {
            mIngredient = ingredient;
        }

        public void setCartProduct(CartProduct cartProduct) {
            mCartProduct = cartProduct;
        }

        public CartProduct getCartProduct() {
            return this.mCartProduct;
        }

        public CartProduct getIngredient() {
            return mIngredient;
        }

        public SubGroupViewHolder getView() {
            return view;
        }

        public void setView(SubGroupViewHolder view) {
            this.view = view;
        }
    }

    /**
     * Pending state for one product: whether it is light and its count. Every one created in
     * getOrCreateQuantity starts not light, and no code here sets it to light.
     */
    private static class CustomizedQuantity {
        boolean isLight;
        int quantity;
    }

    /**
     * Chooses the "DEALS" energy display type over "ORDER_PRODUCT_DETAILS" in getCalorieText; it
     * only affects rows drawn or updated afterwards.
     */
    public void setFromDeal(boolean fromDeal) {
        this.fromDeal = fromDeal;
    }

    /**
     * Called by handleClick when a counter row's size section is opened; set it through
     * setOnItemClickListener before such a tap, since handleClick calls it directly.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OrderProductCustomizeAdapter(final Activity activity,
                                        LinkedHashMap<Long, CartProduct> products,
                                        LinkedHashMap<String, List<CartProduct>> groupedProducts,
                                        int maxExtraIngredientQuantity,
                                        OrderProductCustomizeFragment fragment,
                                        int extraIngredientsCount) {
        mActivity = activity;
        priceInteractor = DataSourceHelper.getProductPriceInteractor();
        this.products = products;
        // Seeding productIds with the starting keys keeps the original order in reorderProductIds,
        // with touched items appended after it.
        this.productIds.addAll(this.products.keySet());
        this.groupedProducts = groupedProducts;
        this.extraIngredientsCount = extraIngredientsCount;
        mMaxExtraIngredientsQuantity = maxExtraIngredientQuantity;
        // Group positions map to keys through this list, in the grouped map's insertion order.
        headers = new ArrayList<>(this.groupedProducts.keySet());
        customizedQuantities = new LinkedHashMap<>();
        // The group count is only a capacity hint; entries are keyed by product code, not by
        // group.
        expandedStates = new SparseBooleanArray(this.groupedProducts.size());
        this.fragment = fragment;
    }

    /**
     * Moves the user selected special requests to the product list of this class
     */
    private void mergeCustomizedProducts(){
        // Copies each selected special request into products under its code, replacing any entry
        // already there. getUpdatedProducts runs it after pruning, so selected requests are never
        // pruned, and before reorderProductIds so they take their place in productIds order.
        Iterator<Long> iterator = customizedProducts.keySet().iterator();
        while (iterator.hasNext()){
            Long key = iterator.next();
            products.put(key,customizedProducts.get(key));
        }
    }

    /**
     * Checks if there are any more extra ingredients can be added
     *
     * @return true if the user can add more ingredients
     */
    private boolean canAddExtraIngredient() {
        // With a limit of 3, a count of 3 is allowed and a count of 4 is refused;
        // incrementQuantity raises the count before asking and rolls it back when this returns
        // false.
        return mMaxExtraIngredientsQuantity <= 0 //there are no limits
                || extraIngredientsCount <= mMaxExtraIngredientsQuantity;
    }

    /**
     * Apply quantity processing and return the updated product list
     *
     * @return products the updated products
     */
    public LinkedHashMap<Long, CartProduct> getUpdatedProducts() {
        // Step one: write each pending count and light flag into its products entry, so the
        // pruning below compares the final quantities.
        Iterator<?> counterIterator = customizedQuantities.keySet().iterator();
        while (counterIterator.hasNext()) {
            applyQuantity((Long) counterIterator.next());
        }

        // iterate over a copy of the keys because products are removed within the loop
        ArrayList<Long> keySet = new ArrayList<>(products.size());
        keySet.addAll(products.keySet());
        for (Long key : keySet) {
            CartProduct product = products.get(key);
            CartProduct childProduct = childProducts.get(key);
            // Drops entries back at their row's default and not light. With a default of 1,
            // quantity 1 is removed from products and productIds, while quantity 2 or a light
            // entry at the default stays.
            if (product != null && childProduct != null && product.getQuantity() == childProduct.getDefaultQuantity()) {
                if (!product.isLight()) {
                    products.remove(key);
                    productIds.remove(key);
                }
            }
        }
        // Merge then reorder; the returned map is the same shared map the constructor received.
        mergeCustomizedProducts();
        reorderProductIds();
        return products;
    }

    /**
     * Apply the customized quantities and return the affected products
     *
     * @return list of products
     */
    public List<CartProduct> collectChangedProducts() {
        // Applies the pending counts like getUpdatedProducts but without pruning, merging or
        // reordering, and returns one element per counter in counter order; an element is null
        // when products has no entry for that counter's key.
        List<CartProduct> list = new ArrayList<>();
        Iterator<?> counterIterator = customizedQuantities.keySet().iterator();
        while (counterIterator.hasNext()) {
            list.add(applyQuantity((Long) counterIterator.next()));
        }
        return list;
    }

    /**
     * Apply quantity level changes over a product
     *
     * @param counterKey the product counter that we need to update with the quantity
     * @return the updated cart product
     */
    private CartProduct applyQuantity(Long counterKey) {
        // Callers pass keys taken from customizedQuantities itself, so the counter is present.
        // When products has no entry for the key, nothing is changed and null is returned.
        CustomizedQuantity customizedQuantity = customizedQuantities.get(counterKey);
        CartProduct cartProduct = products.get(counterKey);
        if (cartProduct != null) {
            cartProduct.setLight(customizedQuantity.isLight);
            cartProduct.setQuantity(customizedQuantity.quantity);
        }
        return cartProduct;
    }

    @Override
    public CartProduct getChild(int groupPosition, int childPosititon) {
        // The group position selects a key through headers, then the child position indexes that
        // key's list.
        List<CartProduct> childList = groupedProducts.get(headers.get(groupPosition));
        return childList.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, final boolean isLastChild,
                             View view, ViewGroup parent) {

        // Behaviour is chosen by the raw group key, not by the displayed title.
        final boolean isSpecialRequest = getGroup(groupPosition).equals("CUSTOMIZE_SPECIAL_REQUEST");
        final SubGroupViewHolder holder;
        CartProduct cartProduct = getChild(groupPosition, childPosition);
        long cartProductId = cartProduct.getProductCode();
        final ProductCustomizationItem holderTag = new ProductCustomizationItem();
        // Recorded on every bind so getUpdatedProducts can compare the final quantity with this
        // row's default.
        childProducts.put(cartProductId,cartProduct);
        CartProduct associatedCartProduct = products.get(cartProductId);
        // Picks the CartProduct whose quantity is displayed, and may move entries between products
        // and customizedProducts; see resolveProduct.
        associatedCartProduct = resolveProduct(isSpecialRequest, cartProduct, cartProductId, associatedCartProduct);
        holderTag.setIngredient(cartProduct);
        // Read from the resolved entry rather than from the row's list entry, so counts written
        // into products by the plus and minus handlers survive a redraw.
        final int quantity = associatedCartProduct.getQuantity();
        // A null view means a new row must be inflated and its holder built; otherwise the
        // recycled row's holder is reused and every field below is set again, because it may still
        // show another product's state.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mAppContext);
            view = layoutInflater.inflate(R.layout.order_choice_list_item, parent, false);
            holder = new SubGroupViewHolder();

            holder.itemHolderParent = (LinearLayout) view.findViewById
                    (R.id.meal_product_details_list_exp_item_holder_parent);
            holder.holderFrame = (FrameLayout) view.findViewById
                    (R.id.meal_product_details_list_exp_item_holder);
            holder.sizeHolder = (RelativeLayout) view.findViewById
                    (R.id.meal_product_details_list_exp_item_size_holder);
            holder.mSubTitle = (McDTextView) view.findViewById
                    (R.id.meal_product_details_list_exp_item_sub_title);
            holder.mPrice = (McDTextView) view.findViewById(R.id.item_price);
            holder.minusButton = (ImageView) view.findViewById(R.id.customize_minus);
            holder.plusButton = (ImageView) view.findViewById(R.id.customize_plus);
            holder.mQuantity = (McDTextView) view.findViewById(R.id.customize_quantity);
            holder.calorieInfo = (McDTextView) view.findViewById(R.id.calorie_info);
            holder.selectorIcon = (ImageView) view.findViewById(R.id.selector);
            holder.selectorParent = (LinearLayout) view.findViewById(R.id.selector_parent);
            holder.errorIcon = (ImageView) view.findViewById(R.id.error_icon);
            holder.mErrorText = (McDTextView) view.findViewById(R.id.error_message);
            holder.productInfoLayout = (LinearLayout) view.findViewById(R.id.layout_product_info);
            view.setTag(holder);
        } else {
            holder = (SubGroupViewHolder) view.getTag();
        }

        holder.mSubTitle.setText(associatedCartProduct.getProduct().getProductName().getLongName());
        holder.mPrice.setText(priceInteractor.costLabelText(cartProduct, quantity));

        // Special requests show 1 when the code is in customizedProducts and 0 otherwise; they
        // hide size, price and calories, and put the tag on the frame because a tap on the frame
        // toggles them.
        if (isSpecialRequest) {
            CartProduct list = customizedProducts.get(cartProductId);
            holder.mQuantity.setText(list != null ? "1" : "0");
            holder.sizeHolder.setVisibility(View.GONE);
            holder.mPrice.setVisibility(View.GONE);
            holder.holderFrame.setBackgroundResource(list != null ?
                    R.drawable.only_left : R.color.mcd_white);
            holder.calorieInfo.setVisibility(View.GONE);
            holder.holderFrame.setTag(holderTag);
            setHolderClickListener(holder);
        } else {
            // Counter rows keep the products entry in the tag, since the plus and minus handlers
            // look up counters through it.
            holderTag.setCartProduct(associatedCartProduct);
            holder.calorieInfo.setText(getCalorieText(holderTag.getCartProduct(), cartProduct.getProduct(), quantity));
            ProductHelperExtended.updateCalorieView(holder.calorieInfo);
            holder.mQuantity.setText(ProductHelperExtended.quantityLabelText(cartProduct,
                    quantity, associatedCartProduct.isLight()));
            holder.mPrice.setVisibility(View.GONE);
            // With a minimum of 0, a maximum of 3 and quantity 0, minus is grey and plus is
            // active; at quantity 3, plus turns grey.
            holder.minusButton.setImageResource(quantity > cartProduct.getMinQuantity() ?
                    R.drawable.minus : R.drawable.minus_grey);
            holder.plusButton.setImageResource(quantity < cartProduct.getMaxQuantity() ?
                    R.drawable.plus : R.drawable.plus_grey);
            holder.minusButton.setTag(holderTag);
            holder.plusButton.setTag(holderTag);
        }
        // The holder must be in the tag before any click, because the handlers update the row
        // through item.getView().
        holderTag.setView(holder);
        announceFocusedButton(groupPosition, childPosition, holder);
        // Runs last because it may override the background, selector, price visibility and click
        // state set above, for example for a sold-out ingredient.
        updateHolderForProduct(holder, cartProduct, quantity, childPosition, groupPosition);
        return view;
    }

    /**
     * Four cases: a special request that still has a products entry is moved into
     * customizedProducts, so it shows as selected, and removed from products; a counter row with
     * no entry gets its own list entry inserted, so later counts have a target; otherwise the
     * existing entry, or the row's entry, is returned without changes.
     */
    private CartProduct resolveProduct(boolean isSpecialRequest, CartProduct cartProduct, long cartProductId, CartProduct associatedCartProduct) {
        if (isSpecialRequest && associatedCartProduct != null) {
            customizedProducts.put(cartProductId,associatedCartProduct);
            products.remove(cartProductId);
            return associatedCartProduct;
        } else if (!isSpecialRequest && associatedCartProduct == null) {
            products.put(cartProductId, cartProduct);
            return cartProduct;
        } else if (associatedCartProduct != null) {
            return associatedCartProduct;
        }
        return cartProduct;
    }

    /**
     * Update the holder contents, visibility and click specification
     *
     * @param holder        the item holder view switches for the appropriate states
     * @param cartProduct   current product
     * @param quantity      the quantity currently used
     * @param childPosition the child position within the group
     * @param groupPosition the group position
     */
    private void updateHolderForProduct(SubGroupViewHolder holder, final CartProduct cartProduct, int quantity, int childPosition, int groupPosition) {
        // The sold-out state applies only while outage display is turned on. It disables the row
        // and sends a sold-out analytics event each time the row is bound.
        if (StoreOutageProductsHelper.isShowProductsOutage() && cartProduct.getProduct().isSoldOut()) {
            showOutageState(holder);
            if (cartProduct.getProduct()!= null && !TextUtils.isEmpty(cartProduct.getProduct().getProductName().getLongName())) {
                AnalyticsHelper.getOrInitInstance().trackSoldOutIngredient(String.valueOf(cartProduct.getProduct().getId()), cartProduct.getProduct().getProductName().getLongName());
            }
        } else {
            // A recycled row may have been drawn in the outage state, so the error views, margins,
            // enabled state and colours are restored first.
            resetHolderState(holder);
            final boolean isSpecialRequest = getGroup(groupPosition).equals("CUSTOMIZE_SPECIAL_REQUEST");
            if (isSpecialRequest) {
                // A special request's selection is read from customizedProducts by product code,
                // the same key resolveProduct and selectIngredient store under.
                final CartProduct associatedCartProduct = customizedProducts.get(cartProduct.getProductCode());
                holder.holderFrame.setBackgroundResource(associatedCartProduct != null ? R.drawable.only_left : R.color.mcd_white);
                holder.selectorIcon.setVisibility(associatedCartProduct != null ? View.VISIBLE : View.GONE);
                holder.selectorParent.setContentDescription(getSelectionContentDescription(holder, associatedCartProduct != null));
            } else {
                holder.selectorIcon.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
                holder.selectorParent.setContentDescription(getQuantityDescription(quantity, holder));
                holder.holderFrame.setBackgroundResource(quantity > 0 ? R.drawable.only_left : R.color.mcd_white);
                // Listeners are set again on every bind so that the positions they capture match
                // the row's current place.
                setClickListeners(holder, childPosition, groupPosition);
                // Plus is clickable only below the maximum and minus only above the minimum,
                // matching the icons chosen in getChildView.
                holder.plusButton.setClickable(quantity < cartProduct.getMaxQuantity());
                holder.minusButton.setClickable(quantity > cartProduct.getMinQuantity());
                updatePlusMinusDescriptions(cartProduct, quantity, holder);
                final String associatedGroup = getGroup(groupPosition);
                // With no stored state, rows in the comes-with group open by default and rows in
                // any other group stay closed.
                final boolean expanded = expandedStates.get((int) cartProduct.getProductCode(), associatedGroup.equals("CUSTOMIZE_COMES_WITH"));
                setExpandedState(cartProduct.getProductCode(), holder, expanded);
                holder.mQuantity.setContentDescription(holder.mQuantity.getText().toString());
            }
        }
    }

    /**
     * Undoes showOutageState for a recycled row: clears the error, re-enables the frame, restores
     * the normal side margins instead of the wider outage ones, and resets the colours.
     */
    private void resetHolderState(SubGroupViewHolder holder) {
        holder.mErrorText.setContentDescription(null);
        holder.errorIcon.setVisibility(View.GONE);
        holder.mErrorText.setVisibility(View.GONE);
        holder.holderFrame.setClickable(true);
        holder.holderFrame.setEnabled(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.productInfoLayout.getLayoutParams();
        params.setMargins(
                (int) mAppContext.getResources().getDimension(R.dimen.product_customise_margin_32),
                0,
                (int) mAppContext.getResources().getDimension(R.dimen.product_customise_margin_32),
                (int) mAppContext.getResources().getDimension(R.dimen.product_customise_margin_25));
        holder.productInfoLayout.setLayoutParams(params);
        restoreColors(holder);
    }

    /**
     * Reorder the products to follow the order of the product ids
     */
    private void reorderProductIds() {
        // When productIds is empty, the order of products is left alone. Otherwise products is
        // rebuilt from productIds only: entries whose id is not listed are dropped, and a listed
        // id with no entry is put with a null value.
        if (productIds.isEmpty()) {
            return;
        }
        // For example, products A, B, C with productIds A, C, B after B was touched become A, C,
        // B.
        LinkedHashMap<Long, CartProduct> updatedMap = new LinkedHashMap<>();
        for (Long productId : productIds) {
            updatedMap.put(productId, products.get(productId));
        }
        products.clear();
        products.putAll(updatedMap);
    }

    /**
     * Shows the outage message, with an error prefix in its spoken description, hides the selector
     * and size section, removes the frame listener, disables the frame and widens the margins
     * before dimming the texts.
     */
    private void showOutageState(SubGroupViewHolder holder) {
        holder.errorIcon.setVisibility(View.VISIBLE);
        holder.mErrorText.setVisibility(View.VISIBLE);
        holder.mErrorText.setText(mAppContext.getResources().getString(R.string.product_outage_message));
        holder.mErrorText.setContentDescription((mAppContext.getResources().getString(R.string.acs_error_string) + " ") + (holder.mErrorText.getText().toString()));
        holder.selectorParent.setContentDescription(null);
        holder.selectorIcon.setVisibility(View.GONE);
        holder.sizeHolder.setVisibility(View.GONE);
        holder.holderFrame.setOnClickListener(null);
        holder.holderFrame.setEnabled(false);
        holder.holderFrame.setBackgroundResource(R.color.mcd_white);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.productInfoLayout.getLayoutParams();
        params.setMargins(
                (int) mAppContext.getResources().getDimension(R.dimen.product_customise_margin_55),
                0,
                (int) mAppContext.getResources().getDimension(R.dimen.product_customise_margin_55),
                (int) mAppContext.getResources().getDimension(R.dimen.product_customise_margin_25));
        holder.productInfoLayout.setLayoutParams(params);
        dimHolder(holder);
    }

    /**
     * Half alpha marks the row as unavailable; restoreColors sets it back to full.
     */
    private void dimHolder(SubGroupViewHolder holder) {
        holder.mSubTitle.setAlpha(0.5f);
        holder.mPrice.setAlpha(0.5f);
        holder.calorieInfo.setAlpha(0.5f);
    }

    /**
     * The visible selector icon is the row's selection state, so a tap on a selected request
     * deselects it and a tap on an unselected one selects it. Either way the presenter is told the
     * customization changed.
     */
    private void setHolderClickListener(final SubGroupViewHolder holder) {
        holder.holderFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View nView) {
                fragment.getPresenter().setCustomizationChange(true);
                if (holder.selectorIcon.getVisibility() == View.VISIBLE) {
                    deselectIngredient(holder, nView);
                } else {
                    selectIngredient(holder, nView);
                }
            }
        });
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CartProduct> productList = groupedProducts.get(headers.get(groupPosition));
        return productList.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        String group = getGroupTitle(groupPosition);
        GroupViewHolder viewHolder;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mAppContext);
            view = layoutInflater.inflate(R.layout.list_group, parent, false);
            viewHolder = new GroupViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.customize_ingredient_list_exp_group);
            view.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) view.getTag();
        }
        final String upArrowDescription = group + " " + mAppContext.getString(R.string.acs_expanded) + " " +
                mAppContext.getString(R.string.acs_button);
        final String downArrowDescription = group + " " + mAppContext.getString(R.string.acs_collapsed) +
                " " + mAppContext.getString(R.string.acs_button);
        if (isExpanded) {
            viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0);
            viewHolder.title.setContentDescription(upArrowDescription);
        } else {
            viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
            viewHolder.title.setContentDescription(downArrowDescription);
        }
        updateGroupAccessibility(isExpanded, groupPosition, view);
        viewHolder.title.setText(group);
        return view;
    }

    /**
     * Update the group view for any accessibility announcement
     */
    private void updateGroupAccessibility(boolean isExpanded, int groupPosition, @NonNull View view) {
        // When accessibility is on and the last focused group is expanded again, it takes focus.
        // Collapsing it clears focusedGroup, so later redraws do not move focus back to it.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            if (isExpanded) {
                if (focusedGroup == groupPosition) {
                    AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view, "");
                }
            } else {
                // Clear automatic announcements
                if (focusedGroup == groupPosition) {
                    focusedGroup = -1;
                }
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * This is to make sure only one group is expanded once another group is expanded and
     * focusses the child list on the new parent
     *
     * @param groupPosition the expanded group index
     */
    @Override
    public void onGroupExpanded(final int groupPosition) {
        // Collapses every other group so only one stays open. The list view is looked up in the
        // activity by id, so the activity's layout must contain it.
        super.onGroupExpanded(groupPosition);
        int itemCount = getGroupCount();
        ExpandableListView listView = (ExpandableListView) mActivity.findViewById(R.id.customize_product_list_exp);
        for (int index = 0; index < itemCount; index++) {
            if (index != groupPosition) {
                listView.collapseGroup(index);
            }
        }
        // getChildAt counts the list's attached row views, not group positions, so the view given
        // focus is the row at that index on screen.
        if (listView.getChildAt(groupPosition) != null) {
            listView.focusableViewAvailable(listView.getChildAt(groupPosition));
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Get the group title
     *
     * @param groupPosition the product position
     * @return group title
     */
    @NonNull
    private String getGroupTitle(int groupPosition) {
        // Any key other than comes-with or additional-condiments gets the special-requests title.
        String group;
        if (getGroup(groupPosition).equals("CUSTOMIZE_COMES_WITH")) {
            group = mAppContext.getString(R.string.pdp_customize_comes_with);
        } else if (getGroup(groupPosition).equals("CUSTOMIZE_ADDITIONAL_CONDIMENTS")) {
            group = mAppContext.getString(R.string.pdp_customize_additional_condiments);
        } else {
            group = mAppContext.getString(R.string.pdp_customize_special_requests);
        }
        return group;
    }

    /**
     * Restore product colors to display the enabled state
     *
     * @param holder view item holder
     */
    private void restoreColors(SubGroupViewHolder holder) {
        // Full alpha and the default text colours undo dimHolder for a recycled row.
        holder.mSubTitle.setAlpha(1.0f);
        holder.mPrice.setAlpha(1.0f);
        holder.calorieInfo.setAlpha(1.0f);

        holder.mSubTitle.setTextColor(mAppContext.getResources().getColor(R.color.mcd_color_text_primary));
        holder.mPrice.setTextColor(mAppContext.getResources().getColor(R.color.mcd_color_text_primary));
        holder.calorieInfo.setTextColor(mAppContext.getResources().getColor(R.color.mcd_captions_color));
    }

    /**
     * Put back selection indicator and content description for the product view
     *
     * @param holder view item holder
     */
    private void resetSelectionState(SubGroupViewHolder holder) {
        // Used by handleClick when the quantity label cannot be parsed; the row is then shown as
        // selected, with a selected description.
        holder.holderFrame.setBackgroundResource(R.color.mcd_white);
        if (!holder.mQuantity.getText().equals(-1)) {
            holder.selectorIcon.setVisibility(View.VISIBLE);
            holder.selectorParent.setContentDescription(holder.mSubTitle.getText().toString() + " " +
                    EnergyInfoHelper.getEnergyAccessibilityText(holder.calorieInfo.getText().toString())
                    + " " + mAppContext.getString(R.string.selected));
            holder.holderFrame.setBackgroundResource(R.drawable.only_left);
        }
    }

    /**
     * Handle accessibility announcements when plus or minus button is clicked
     *
     * @param groupPosition group index
     * @param childPosition child index
     * @param holder        view holder item
     */
    private void announceFocusedButton(int groupPosition, int childPosition, SubGroupViewHolder holder) {
        // Restores focus only on the row the user last pressed a control in. For example, after
        // plus on child 2 of group 0, focusedButton is 1, so the redrawn row at group 0, child 2
        // focuses its plus button; -1 focuses the whole row.
        if (AccessibilityUtil.isAccessibilityEnabled() && focusedGroup == groupPosition && focusedChild == childPosition) {
            if (focusedButton == 1) {
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.plusButton, "");
            } else if (focusedButton == 2) {
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.minusButton, "");
            } else {
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.itemHolderParent, "");
            }
        }
    }

    /**
     * Mark the clicked special request as selected
     *
     * @param holder view holder item
     * @param nView  current view
     */
    private void selectIngredient(final SubGroupViewHolder holder, View nView) {
        // nView is the frame, tagged in getChildView. The row's own list entry is set to quantity
        // 1 and stored in customizedProducts under its product code, while productIds uses the
        // product id and moves it to the end.
        final ProductCustomizationItem item = (ProductCustomizationItem) nView.getTag();
        final CartProduct ingredient = item.getIngredient();
        ingredient.setQuantity(1);
        customizedProducts.put(item.getIngredient().getProductCode(),ingredient);
        if (productIds.contains(item.getIngredient().getProduct().getId())) {
            productIds.remove(item.getIngredient().getProduct().getId());
        }
        productIds.add(item.getIngredient().getProduct().getId());
        item.getView().mPrice.setText(priceInteractor.costLabelText(ingredient, ingredient.getQuantity()));
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.selectorParent, holder.mSubTitle.getText().toString() + " " +
                mAppContext.getString(R.string.selected));
        holder.selectorIcon.setVisibility(View.VISIBLE);
        holder.holderFrame.setBackgroundResource(R.drawable.only_left);
    }

    /**
     * Mark the clicked special request as not selected
     *
     * @param holder view holder item
     * @param nView  current view
     */
    private void deselectIngredient(final SubGroupViewHolder holder, final View nView) {
        // Reverses selectIngredient: quantity 0, the entry is removed from customizedProducts by
        // product code and from productIds by product id, and the row returns to the unselected
        // look.
        final ProductCustomizationItem item = (ProductCustomizationItem) nView.getTag();
        final CartProduct ingredient = item.getIngredient();
        ingredient.setQuantity(0);
        customizedProducts.remove(ingredient.getProductCode());
        productIds.remove(item.getIngredient().getProduct().getId());
        item.getView().mPrice.setText(priceInteractor.costLabelText(ingredient, ingredient.getQuantity()));
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.selectorParent, holder.mSubTitle.getText().toString() +
                " " + mAppContext.getString(R.string.not_selected));
        holder.selectorIcon.setVisibility(View.GONE);
        holder.holderFrame.setBackgroundResource(R.color.mcd_white);
    }

    /**
     * Get or create the customized quantity of a product and move the product to the end of the product ids
     *
     * @param item           product item that we are going to update the quantity for
     * @param defaultProduct default ingredient product
     * @param counter        current quantity of the product
     * @return customized quantity object
     */
    @NonNull
    private CustomizedQuantity getOrCreateQuantity(ProductCustomizationItem item, Product defaultProduct, CustomizedQuantity counter) {
        // A new counter starts from the products entry's current quantity, not light, and is
        // stored under the product id. Whether new or found, the id is moved to the end of
        // productIds, so the latest touched item sorts last.
        if (counter == null) {
            counter = new CustomizedQuantity();
            counter.isLight = false;
            counter.quantity = item.getCartProduct().getQuantity();
            customizedQuantities.put(defaultProduct.getId(), counter);
        }
        if (productIds.contains(defaultProduct.getId())) {
            productIds.remove(defaultProduct.getId());
        }
        productIds.add(defaultProduct.getId());
        return counter;
    }

    /**
     * Listens for click events on the product view elements and sequentially delegate for corresponding sub-methods
     *
     * @param holder        the item holder view
     * @param position      child position
     * @param groupPosition group position
     */
    private void setClickListeners(final SubGroupViewHolder holder, final int position, final int groupPosition) {
        // Each plus or minus press records the row and button for focus restoring, flags the
        // change, updates the count, logs the action, speaks the row and redraws when
        // accessibility is on.
        holder.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                focusedChild = position;
                focusedGroup = groupPosition;
                focusedButton = 1;
                fragment.getPresenter().setCustomizationChange(true);
                final ProductCustomizationItem item = (ProductCustomizationItem) view.getTag();
                incrementQuantity(item);
                AnalyticsHelper.getOrInitInstance().trackLegacyAction("Plus > " + holder.mSubTitle.getText().toString(), null);
                announceHolder(holder);
                notifyIfAccessible();
            }
        });
        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                focusedChild = position;
                focusedGroup = groupPosition;
                focusedButton = 2;
                fragment.getPresenter().setCustomizationChange(true);
                final ProductCustomizationItem item = (ProductCustomizationItem) view.getTag();
                decrementQuantity(item);
                AnalyticsHelper.getOrInitInstance().trackLegacyAction("Minus > " + holder.mSubTitle.getText().toString(), null);
                announceHolder(holder);
                notifyIfAccessible();
            }
        });
        // A tap on the row itself clears the focused button, so a later redraw focuses the row
        // rather than a button, then opens or closes the size section.
        holder.holderFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                focusedButton = -1;
                handleClick(holder, position);
            }
        });
    }

    /**
     * Announce the product details for accessibility
     *
     * @param holder view holder item
     */
    private void announceHolder(SubGroupViewHolder holder) {
        // The price part is left out when the price label is empty, so the spoken text is the
        // name, then optionally the price, then the quantity label.
        AccessibilityUtil.say(holder.mSubTitle.getText().toString()
                + (holder.mPrice.getText().toString().isEmpty() ? "" :
                " " + mAppContext.getString(R.string.acs_price) + " " + holder.mPrice.getText().toString()) + " " +
                mAppContext.getString(R.string.acs_quantity) + " " +
                holder.mQuantity.getText().toString());
    }

    /**
     * Update expanded state of the product whether or not it is focussed
     *
     * @param cartProductId the product identifier
     * @param holder        view item holder
     * @param expand        indicates whether this parent needs to be expanded
     */
    private void setExpandedState(long cartProductId, SubGroupViewHolder holder, boolean expand) {
        // Opening stores true in expandedStates and shows the size section and price with the
        // not-selected description. Closing only hides them; handleClick stores the false state
        // itself.
        if (expand) {
            expandedStates.put((int) cartProductId, true);
            holder.sizeHolder.setVisibility(View.VISIBLE);
            holder.itemHolderParent.setBackgroundResource(R.drawable.only_left);
            holder.selectorIcon.setVisibility(View.GONE);
            holder.selectorParent.setContentDescription(holder.mSubTitle.getText().toString() + " " +
                    EnergyInfoHelper.getEnergyAccessibilityText(holder.calorieInfo.getText().toString()) + " "
                    + mAppContext.getString(R.string.not_selected));
            holder.holderFrame.setBackgroundResource(R.drawable.only_left);
            holder.mPrice.setVisibility(View.VISIBLE);
        } else {
            holder.sizeHolder.setVisibility(View.GONE);
            holder.itemHolderParent.setBackgroundResource(0);
            holder.mPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Listener receiver the user click events over the view items
     *
     * @param holder   the view holder item
     * @param position child position
     */
    private void handleClick(final SubGroupViewHolder holder, final int position) {
        // The tag is read from the plus button, so this path works only for counter rows, whose
        // buttons are tagged in getChildView.
        final ProductCustomizationItem item = (ProductCustomizationItem) holder.plusButton.getTag();
        final CartProduct ingredient = item.getIngredient();
        final long ingredientId = ingredient.getProductCode();
        // An open section is closed, its state is stored, and the selection look is rebuilt from
        // the quantity label: above 0 is selected, 0 is not.
        if (holder.sizeHolder.getVisibility() == View.VISIBLE) {
            setExpandedState(ingredientId, holder, false);
            expandedStates.put((int) ingredientId, false);
            try {
                NumberFormat.getInstance().parse(holder.mQuantity.getText().toString());
                holder.holderFrame.setBackgroundResource(R.color.mcd_white);
                if (Integer.parseInt(holder.mQuantity.getText().toString()) > 0) {
                    holder.selectorIcon.setVisibility(View.VISIBLE);
                    holder.selectorParent.setContentDescription(holder.mSubTitle.getText().toString() + " " + EnergyInfoHelper.getEnergyAccessibilityText(holder.calorieInfo.getText().toString()) + " " + mAppContext.getString(R.string.selected));
                    holder.holderFrame.setBackgroundResource(R.drawable.only_left);
                } else {
                    holder.selectorParent.setContentDescription(holder.mSubTitle.getText().toString() + " " + EnergyInfoHelper.getEnergyAccessibilityText(holder.calorieInfo.getText().toString()) + " " + mAppContext.getString(R.string.not_selected));
                }
            } catch (ParseException e) {
                // An unparseable label falls back to the selected look and is reported as a
                // handled exception.
                resetSelectionState(holder);
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
            }
        } else {
            // A closed section is opened, the row becomes the focused child, and the listener is
            // told which row was opened.
            setExpandedState(ingredientId, holder, true);
            focusedChild = position;
            announceFocusedButton(focusedGroup, position, holder);
            onItemClickListener.onItemClick(holder.itemHolderParent, position);
        }
    }

    /**
     * Calculate calorie information for the view item
     *
     * @param customizedItem this selected custom item from the list
     * @return the calorie information
     */
    private String getCalorieText(final CartProduct customizedItem, Product defaultProduct, final int quantity) {
        // Combines the default product's per-item calorie text at the given quantity with the
        // energy text the customized item adds, using the deal or order display type chosen by
        // fromDeal.
        return EnergyInfoHelper.appendAddsEnergyPerItemText(EnergyInfoHelper.getCaloriePerItemText(defaultProduct, quantity),
                customizedItem, Long.MIN_VALUE,
                EnergyInfoHelper.getDisplayType(fromDeal ? "DEALS" : "ORDER_PRODUCT_DETAILS"));
    }

    /**
     * Decrease ingredient quantity by 1 and update the display view accordingly
     *
     * @param item ingredient product
     */
    private void decrementQuantity(final ProductCustomizationItem item) {
        // The counter is looked up by the default product's id, and the products entry must exist,
        // which getChildView ensures for counter rows.
        Product defaultProduct = item.getCartProduct().getProduct();
        CustomizedQuantity counter = customizedQuantities.get(defaultProduct.getId());
        counter = getOrCreateQuantity(item, defaultProduct, counter);
        boolean isLight = counter.isLight;
        // The extra count drops only while the lowered count is at or above the default. With a
        // default of 1, going from 3 to 2 or from 2 to 1 lowers it, but going from 1 to 0 does
        // not, mirroring incrementQuantity.
        if ((counter.quantity - 1) - item.getIngredient().getDefaultQuantity() >= 0) {
            extraIngredientsCount--;
        }
        // The count is written straight into the products entry as well, so a redraw shows it
        // before getUpdatedProducts runs.
        counter.quantity = counter.quantity - 1;
        final CartProduct associatedProduct = products.get(defaultProduct.getId());
        associatedProduct.setLight(counter.isLight);
        associatedProduct.setQuantity(counter.quantity);
        item.getView().mQuantity.setText(ProductHelperExtended.quantityLabelText
                (item.getIngredient(), counter.quantity, isLight));
        item.getView().calorieInfo.setText(getCalorieText(item.getCartProduct(), defaultProduct, counter.quantity));
        item.getView().mPrice.setText(priceInteractor.costLabelText(item.getIngredient(), counter.quantity));
        // At the minimum, minus becomes grey and unclickable; plus is always re-enabled because
        // the count has just dropped below a value it was allowed to reach.
        if (counter.quantity == item.getIngredient().getMinQuantity()) {
            item.getView().minusButton.setImageResource(R.drawable.minus_grey);
            item.getView().minusButton.setClickable(false);
            item.getView().minusButton.setContentDescription(ApplicationContext.getAppContext().getString(R.string.acs_minus_button_disable));
        }
        item.getView().plusButton.setImageResource(R.drawable.plus);
        item.getView().plusButton.setClickable(true);
        item.getView().plusButton.setContentDescription(ApplicationContext.getAppContext().getString(R.string.acs_plus_button));
        item.getView().mQuantity.setContentDescription(item.getView().mQuantity.getText().toString());
    }

    /**
     * Update the associated plus and minus button description
     *
     * @param cartProduct associated cart product
     * @param quantity     quantity for the display
     * @param holder       view holder item
     */
    private void updatePlusMinusDescriptions(CartProduct cartProduct, int quantity, SubGroupViewHolder holder) {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            holder.plusButton.setContentDescription(quantity < cartProduct.getMaxQuantity() ?
                    ApplicationContext.getAppContext().getString(R.string.acs_plus_button) :
                    ApplicationContext.getAppContext().getString(R.string.acs_plus_button_disable));
            holder.minusButton.setContentDescription(quantity > cartProduct.getMinQuantity() ?
                    ApplicationContext.getAppContext().getString(R.string.acs_minus_button) :
                    ApplicationContext.getAppContext().getString(R.string.acs_minus_button_disable));
        }
    }

    /**
     * Get or create the quantity item of the product, increment the quantity and update the view
     *
     * @param item ingredient product
     */
    private void incrementQuantity(final ProductCustomizationItem item) {
        // The counter is looked up by product code and created through getOrCreateQuantity, which
        // keys new counters by the default product's id.
        final CartProduct customizedItem = item.getCartProduct();
        Product defaultProduct = customizedItem.getProduct();
        CustomizedQuantity counter = customizedQuantities.get(customizedItem.getProductCode());
        counter = getOrCreateQuantity(item, defaultProduct, counter);
        boolean isLight = counter.isLight;
        int newQuantity = counter.quantity + 1;
        // The extra count is raised before the limit check and rolled back when refused. With a
        // limit of 2, a count of 2 and a default of 1, going from 2 to 3 raises the count to 3,
        // the check fails, and the count returns to 2 with an error shown.
        if (newQuantity - item.getIngredient().getDefaultQuantity() > 0) {
            extraIngredientsCount++;
        }
        if (canAddExtraIngredient()) {
            counter.quantity = newQuantity;
            final CartProduct associatedProduct = products.get(customizedItem.getProductCode());
            if (associatedProduct != null) {
                associatedProduct.setLight(counter.isLight);
                associatedProduct.setQuantity(counter.quantity);
            }
            item.getView().mQuantity.setText(ProductHelperExtended.quantityLabelText(item.getIngredient(),
                    newQuantity, isLight));
            item.getView().calorieInfo.setText(getCalorieText(item.getCartProduct(), defaultProduct, newQuantity));
            item.getView().mPrice.setText(priceInteractor.costLabelText(item.getIngredient(), newQuantity));
            // Plus turns grey at the maximum, or whenever the counter is light.
            if (newQuantity == item.getIngredient().getMaxQuantity() || isLight) {
                item.getView().plusButton.setImageResource(R.drawable.plus_grey);
                item.getView().plusButton.setClickable(false);
                item.getView().plusButton.setContentDescription(ApplicationContext.getAppContext().getString(R.string.acs_plus_button_disable));
            }
            item.getView().minusButton.setImageResource(R.drawable.minus);
            item.getView().minusButton.setClickable(true);
            item.getView().minusButton.setContentDescription(ApplicationContext.getAppContext().getString(R.string.acs_minus_button));
            item.getView().mQuantity.setContentDescription(item.getView().mQuantity.getText().toString());
            // A full redraw follows, so every visible row re-reads its quantity from products and
            // announceFocusedButton can restore focus.
            notifyDataSetChanged();
        } else {
            extraIngredientsCount--;
            ((BaseActivity) mActivity).showErrorNotification(R.string.reached_maximum_ingredient_quantity, false, true, AlertType.ERROR);
        }
    }

    /**
     * Get the current quantity selected information as a string
     *
     * @param quantity current selected quantity
     * @param holder   view holder item
     * @return content description
     */
    private String getQuantityDescription(int quantity, SubGroupViewHolder holder) {
        // Builds the spoken row description: name, energy text, then selected when the quantity is
        // above 0, otherwise not selected.
        final String contentDescription;
        if (quantity > 0) {
            contentDescription = holder.mSubTitle.getText().toString() + " " +
                    EnergyInfoHelper.getEnergyAccessibilityText(holder.calorieInfo.getText().toString()) +
                    " " + mAppContext.getString(R.string.selected);
        } else {
            contentDescription = holder.mSubTitle.getText().toString() + " " +
                    EnergyInfoHelper.getEnergyAccessibilityText(holder.calorieInfo.getText().toString()) +
                    " " + mAppContext.getString(R.string.not_selected);
        }
        return contentDescription;
    }

    /**
     * Get the selection state information as a string
     *
     * @param holder   view holder item
     * @param selected whether the product is selected or not
     * @return selection content description
     */
    @NonNull
    private String getSelectionContentDescription(SubGroupViewHolder holder, boolean selected) {
        // Special requests are described by name and selection state only, without energy text.
        return selected ? holder.mSubTitle.getText().toString() + " " +
                mAppContext.getString(R.string.selected)
                :
                holder.mSubTitle.getText().toString() + " " +
                        mAppContext.getString(R.string.not_selected);
    }

    /**
     * The redraw is needed only so announceFocusedButton can restore accessibility focus;
     * incrementQuantity redraws anyway when an increase is accepted.
     */
    private void notifyIfAccessible() {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Must be called before the first tap that opens a counter row's size section.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
