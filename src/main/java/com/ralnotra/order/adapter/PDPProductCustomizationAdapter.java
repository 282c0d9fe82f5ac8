/*
 * Drives an expandable list of customization tiles, one group per cart product and no child rows,
 * where each tile shows name, quantity, energy and price and can open an inline quantity grid.
 * createGroupView binds a tile and, unless autoExpand is set, wires the tile tap to
 * toggleExpansion and the grid to a selection handler. Picking a quantity writes it to the
 * product, rebinds the labels, rebuilds the picker and collapses the tile. The registered listener
 * hears of product updates and open-position changes when the animations end. expandedPosition and
 * expandedHolder are shared across tiles, so tapping one tile collapses the one opened before it.
 */
package com.ralnotra.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.order.R;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.util.AnimUtils;
import com.ralnotra.order.util.ProductHelperExtended;
import com.ralnotra.order.util.StoreOutageProductsHelper;

import java.util.List;
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended;

public class PDPProductCustomizationAdapter extends ProductCustomizeAdapterExtended {

    public List<CartProduct> products;
    /**
     * Position of the tile whose grid is open, or -1 when none; bindProduct reads it so recycled
     * views show the grid only on that row.
     */
    public int expandedPosition = -1;
    /**
     * When true, setupTileInteraction leaves the quantity picker and the tile tap unwired.
     */
    public boolean autoExpand;
    /**
     * May be null; every callback checks for null before use.
     */
    public OnCustomizationItemsUpdateListener listener;
    /**
     * Holder of the last tapped tile, used to collapse that tile when a different tile is tapped.
     */
    public IngredientsViewHolder expandedHolder;

    public PDPProductCustomizationAdapter(final Activity context, final List<CartProduct> products, final boolean autoExpand) {
        this.mActivity = context;
        this.products = products;
        this.autoExpand = autoExpand;
    }

    public final int getSelectedQuantity(final CartProduct product) {
        return product.getQuantity();
    }

    public final void updateQuantity(final int quantity, final CartProduct product) {
        product.setQuantity(quantity);
    }

    /**
     * Products allowing at most 2 get a text label from ProductHelperExtended instead of the bare
     * number; larger maximums show the digits.
     */
    public final String getQuantityLabel(final CartProduct product, final int quantity) {
        String result = String.valueOf(quantity);

        if (product.getMaxQuantity() <= 2) {
            result = ProductHelperExtended.getQuantityText(product, quantity, false);
        }

        return result;
    }

    /**
     * Builds the spoken description of a closed tile from the shown title and energy text,
     * followed by the collapsed-view string resource.
     */
    public final String getCollapsedContentDescription(final IngredientsViewHolder holder) {
        final String description = holder.mTitle.getText().toString()
                .concat(" ").concat(EnergyInfoHelper.getEnergyContentDescription(holder.mEnergy.getText().toString()))
                .concat(mActivity.getString(R.string.new_customization_acs_collapsed_view));
        return description;
    }

    @Override
    public int getGroupCount() {
        return this.products.size();
    }

    @Override
    public CartProduct getGroup(final int groupPosition) {
        return this.products.get(groupPosition);
    }

    /**
     * The quantity grid lives inside the group view, so there are no child rows: no child item, a
     * child count of 0 and no selectable children.
     */
    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return null;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView, final ViewGroup parent) {
        return createGroupView(parent, convertView, groupPosition);
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return 0;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return false;
    }

    /**
     * Does nothing when ifValid is false, leaving the button as it was; otherwise both branches
     * make the button visible and differ only in the more/less text and the expand/collapse click
     * action read by accessibility services.
     */
    public final void updateShowMoreButton(final IngredientsViewHolder holder, final boolean showMoreButton, final boolean ifValid) {
        String btnTitle;

        if (!ifValid) {
            return;
        }

        if (showMoreButton) {
            btnTitle = mActivity.getString(R.string.new_customization_show_more);
            final String btnContentDescription = mActivity.getString(R.string.new_customization_acs_expand);

            holder.mShowMoreButton.setVisibility(View.VISIBLE);
            holder.mShowMoreButton.setText(btnTitle);
            holder.mShowMoreButton.setContentDescription(btnTitle);
            AccessibilityUtil.setClickActionDescription(holder.mShowMoreButton, btnContentDescription);
        } else {
            btnTitle = mActivity.getString(R.string.new_customization_show_less);
            final String btnContentDescription = mActivity.getString(R.string.new_customization_acs_collapse);
            holder.mShowMoreButton.setVisibility(View.VISIBLE);
            holder.mShowMoreButton.setText(btnTitle);
            holder.mShowMoreButton.setContentDescription(btnTitle);
            AccessibilityUtil.setClickActionDescription(holder.mShowMoreButton, btnContentDescription);
        }
    }


    /**
     * Reuses the holder stored in the view tag when a recycled view is given, else inflates the
     * tile layout and stores a new holder in its tag; either way the tile is rebound for this
     * position, since a recycled view still carries the previous row's content.
     */
    public final View createGroupView(final ViewGroup parent, View convertView, final int position) {
        IngredientsViewHolder holder;

        View vi = convertView;
        CartProduct product = getGroup(position);

        if (convertView == null) {
            vi = LayoutInflater.from(this.mActivity).inflate(
                    R.layout.item_cutomization_ingrediants, parent, false);
            holder = new IngredientsViewHolder();
            initViewHolder(vi, holder);
            vi.setTag(holder);
        } else {
            holder = (IngredientsViewHolder) convertView.getTag();
        }
        bindProduct(position, holder, product);
        bindProductDetails(product, holder);
        setupTileInteraction(vi, product, holder, position);

        return vi;
    }

    public final void setupTileInteraction(final View vi, final CartProduct product, final IngredientsViewHolder holder, final int position) {
        // A sold-out product stays interactive only when its quantity differs from the default and
        // is not zero, e.g. default 1 with quantity 2; default 1 with quantity 1, or quantity 0,
        // leaves the picker and tile tap unwired.
        if (product.getProduct().isSoldOut()) {
            final boolean showMoreButton = (product.getDefaultQuantity() == product.getQuantity() || product.getQuantity() == 0) ?
                    false :
                    true;

            updateSoldOutState(holder, showMoreButton, autoExpand);

            if (showMoreButton && !autoExpand) {
                setupQuantityPicker(holder, position, false);
                setupTileClick(holder, position);
            }
        } else {
            // The outer view is not clickable; taps are handled on the tile layout through
            // setupTileClick.
            vi.setClickable(false);
            updateTileState(holder, autoExpand);
            if (!autoExpand) {
                setupQuantityPicker(holder, position, false);
                setupTileClick(holder, position);
            }
        }
    }

    public final void bindProduct(final int position, final IngredientsViewHolder holder, final CartProduct product) {
        int quantity = getSelectedQuantity(product);

        holder.mTitle.setText(product.getProduct().
                getProductName().getLongName());

        holder.mQuantity.setText(getQuantityLabel(product, quantity));

        holder.mEnergy.
                setText(EnergyInfoHelper.
                        getEnergyText(product.getProduct(), quantity));
        ProductHelperExtended.applyTextStyle(holder.mEnergy);

        holder.mPrice.
                setText(DataSourceHelper.
                        getProductPriceInteractor().
                        getFormattedPrice(product, quantity));

        // Price and quantity are shown only when the selected quantity differs from the product's
        // default, e.g. both hidden for default 1 with quantity 1.
        holder.mPrice.setVisibility(quantity != product.
                getDefaultQuantity() ? View.VISIBLE : View.GONE);

        ProductHelperExtended.applyTextStyle(holder.mPrice);

        holder.mQuantity.setVisibility(quantity != product.
                getDefaultQuantity() ? View.VISIBLE : View.GONE);


        holder.mInfoLayout.setVisibility(View.VISIBLE);
        holder.mSelectionLayout.setVisibility(View.GONE);
        // Only the row matching expandedPosition shows its grid, so a recycled view does not keep
        // another row's open state.
        if (expandedPosition == position) {
            holder.mQuantityGrid.setVisibility(View.VISIBLE);
        } else {
            holder.mQuantityGrid.setVisibility(View.GONE);
        }
        // Sets descriptions from the grid state just applied, without moving accessibility focus.
        updateTileAccessibility(holder, false);
    }

    public final void updateTileAccessibility(final IngredientsViewHolder holder, final boolean collapsed) {
        // A closed grid gets a description built from the title and energy plus an expand click
        // action; an open grid gets the expanded description and loses the click action. When the
        // flag is true, accessibility focus is also requested on the tile.
        if (holder.mQuantityGrid.getVisibility() == View.GONE) {
            holder.mTileLayout.setContentDescription(getCollapsedContentDescription(holder));
            AccessibilityUtil.setClickActionDescription(holder.mTileLayout, mActivity.getString(R.string.new_customization_acs_expand));
        } else {
            holder.mTileLayout.setContentDescription(mActivity.getString(R.string.new_customization_acs_tile_expanded));
            AccessibilityUtil.removeClickActionDescription(holder.mTileLayout);
        }

        if (collapsed) {
            AccessibilityUtil.requestAccessibilityFocus(holder.mTileLayout, "");
        }
    }

    public final void setupQuantityPicker(final IngredientsViewHolder holder, final int position, final boolean adjustHeight) {
        CartProduct product = products.get(position);

        if (product != null) {
            int selectQty = getSelectedQuantity(product);

            int numColumns;

            // Uses 4 columns once the maximum reaches 3, else one column per quantity from zero,
            // e.g. maximum 2 gives 3 columns for 0, 1 and 2.
            if (product.getMaxQuantity() >= 3) {
                numColumns = 4;
            } else {
                numColumns = product.getMaxQuantity() + 1;
            }

            final PDPCustomizationPickerGridAdapter pickerAdapter = new PDPCustomizationPickerGridAdapter(mActivity,
                    product,
                    selectQty);

            // Shows at most 8 quantities at first (0 to 7); a maximum of 7 or less shows all max+1
            // of them.
            int availableCount;
            if (product.getMaxQuantity() > 7) {
                availableCount = 8;
            } else {
                availableCount = product.getMaxQuantity() + 1;
            }

            // A current selection of 7 or less fits the first page; above 7 the whole range is
            // loaded so the selected cell is present, and the button offers show less. The button
            // text only changes when adjustHeight is true.
            if (selectQty <= 7) {
                pickerAdapter.setAvailableCount(availableCount);
                if (product.getMaxQuantity() > 7) {
                    updateShowMoreButton(holder, true, adjustHeight);
                }

            } else {
                pickerAdapter.setAvailableCount(product.getMaxQuantity() + 1);
                updateShowMoreButton(holder, false, adjustHeight);
            }

            // The short page size is passed on so the show-more button can switch back to it.
            setupShowMoreButton(holder, availableCount, pickerAdapter, product);
            holder.mQuantityGrid.setNumColumns(numColumns);
            holder.mQuantityGrid.setAdapter(pickerAdapter);
            // quantityIndex is the grid position, shifted by the minimum quantity below before
            // being stored; selectQty is the quantity captured when this picker was built.
            holder.mQuantityGrid.setOnItemClickListener((parent, childView, quantityIndex, id) -> {
                int qty = quantityIndex;
                // For products in outage, any position other than 0 is ignored, so the only
                // accepted choice is the first cell.
                if (StoreOutageProductsHelper.isProductInOutage(product.getProduct())) {
                    if (product.getDefaultQuantity() != product.getQuantity() && selectQty != qty && qty != 0) {
                        return;
                    }
                    // Products in outage only accept the first grid option.
                    if (qty != 0) {
                        return;
                    }
                }
                // Adds the minimum back, matching the shift the picker adapter applies to its
                // cells: with minimum 1, position 0 stores quantity 1.
                if (product.getMinQuantity() > 0) {
                    qty = qty + product.getMinQuantity();
                }
                // Clears the open position before onQuantitySelected rebinds and collapses the
                // tile.
                expandedPosition = -1;
                updateQuantity(qty, product);
                onQuantitySelected(holder, product, position, products);
            });
        }
    }

    /**
     * The int parameter is the short page size from setupQuantityPicker, not a list position.
     */
    public final void setupShowMoreButton(final IngredientsViewHolder holder, final int position,
                  final PDPCustomizationPickerGridAdapter pickerAdapter, final CartProduct product) {
        holder.mShowMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int availableCount = position;
                // Toggles between the short page and the full range by checking the grid's current
                // count, which the picker adapter has already reduced by the minimum. With maximum
                // 12 and minimum 0, count 8 is not above 8, so the grid grows to 13 cells and the
                // button reads show less; the next click sees 13 and drops back to 8 with show
                // more.
                if (pickerAdapter.getCount() > 8) {
                    updateShowMoreButton(holder, true, true);
                } else {
                    availableCount = product.getMaxQuantity() + 1;
                    updateShowMoreButton(holder, false, true);
                }
                pickerAdapter.setAvailableCount(availableCount);
                // Refreshes the grid, then reports the unchanged expandedPosition to the listener.
                pickerAdapter.notifyDataSetChanged();
                if (null != listener) {
                    listener.onExpandedPositionChanged(expandedPosition);
                }
            }
        });
    }

    public final void setupTileClick(final IngredientsViewHolder holder, final int position) {
        holder.mTileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapse the previously opened tile before toggling this one.
                if (null != expandedHolder && !expandedHolder.equals(holder)) {
                    // The transition listener is built with true, so when it ends it reports
                    // expandedPosition as set by the toggleExpansion call below for the newly
                    // tapped tile.
                    AnimUtils.animateTransition(expandedHolder.mTileLayout,
                            expandedHolder.mIndicatorImage,
                            expandedHolder.mQuantityGrid,
                            expandedHolder.mShowMoreButton,
                            new TransitionListener(true, expandedHolder.mIndicatorImage));
                    expandedHolder.mQuantityGrid.startAnimation(mCollapseAnimation);
                    updateTileAccessibility(expandedHolder, false);
                }
                // Recorded before toggling so the next tap on a different tile can collapse this
                // one.
                expandedHolder = holder;
                toggleExpansion(holder, position);
            }
        });
    }

    /**
     * Collapse animation run after a selection; when it ends the listener receives the product
     * list and -1 as the open position, and the indicator image is stopped and hidden.
     */
    public final void collapsePicker(final IngredientsViewHolder holder, final List<CartProduct> products) {
        AnimUtils.animateTransition(holder.mTileLayout,
                holder.mIndicatorImage,
                holder.mQuantityGrid,
                holder.mShowMoreButton,
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        McDLog.debug("Un-used Method");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (null != listener) {
                            listener.onProductsUpdated(products);
                            listener.onExpandedPositionChanged(-1);
                        }
                        if (null != holder.mIndicatorImage) {
                            holder.mIndicatorImage.clearAnimation();
                            holder.mIndicatorImage.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        McDLog.debug("Un-used Method");
                    }
                });

        holder.mQuantityGrid.startAnimation(mCollapseAnimation);
    }

    /**
     * Repeats bindProduct's label updates for the new quantity, then rebuilds the picker so its
     * handler captures the new selected quantity, rewires the tile tap, moves accessibility focus
     * to the tile and animates the collapse.
     */
    public final void onQuantitySelected(final IngredientsViewHolder holder, final CartProduct product, final int position, final List<CartProduct> products) {
        int quantity = getSelectedQuantity(product);
        holder.mQuantity.setText(getQuantityLabel(product, quantity));

        holder.mEnergy.
                setText(EnergyInfoHelper.
                        getEnergyText(product.getProduct(), quantity));
        ProductHelperExtended.applyTextStyle(holder.mEnergy);

        holder.mPrice.
                setText(DataSourceHelper.
                        getProductPriceInteractor().
                        getFormattedPrice(product, quantity));

        holder.mPrice.setVisibility(quantity != product.
                getDefaultQuantity() ? View.VISIBLE : View.GONE);

        ProductHelperExtended.applyTextStyle(holder.mPrice);

        holder.mQuantity.setVisibility(quantity != product.
                getDefaultQuantity() ? View.VISIBLE : View.GONE);

        setupQuantityPicker(holder, position, false);
        setupTileClick(holder, position);
        updateTileAccessibility(holder, true);
        collapsePicker(holder, products);
    }

    public final void toggleExpansion(final IngredientsViewHolder holder, final int position) {
        // A visible grid means the tile is open, so this tap closes it and clears
        // expandedPosition. Otherwise the tile opens: the picker is rebuilt with adjustHeight true
        // so the show-more button is set, and the grid is made visible before its expand animation
        // starts.
        if (holder.mQuantityGrid.getVisibility() == View.VISIBLE) {
            expandedPosition = -1;
            AnimUtils.animateTransition(holder.mTileLayout,
                    holder.mIndicatorImage,
                    holder.mQuantityGrid,
                    holder.mShowMoreButton,
                    new TransitionListener(false, holder.mIndicatorImage));

            holder.mQuantityGrid.startAnimation(mCollapseAnimation);

            updateTileAccessibility(holder, true);
        } else {
            expandedPosition = position;
            setupQuantityPicker(holder, position, true);
            setupTileClick(holder, position);
            holder.mQuantityGrid.setVisibility(View.VISIBLE);
            int maxQty = products.get(position).getMaxQuantity();
            // At the end of this animation the listener hears this position only when the maximum
            // quantity exceeds 7; otherwise it hears -1.
            AnimUtils.animateTransition(holder.mTileLayout,
                    holder.mExpandLayout,
                    getExpandedView(holder),
                    holder.mIndicatorImage,
                    new TransitionListener(maxQty > 7, holder.mIndicatorImage));

            holder.mQuantityGrid.startAnimation(mExpandAnimation);

            updateTileAccessibility(holder, false);
        }
    }

    /**
     * Animation end callback that reports either expandedPosition, read when the animation ends,
     * or -1 to the listener; the target view's animation is cleared only when a listener is
     * registered.
     */
    class TransitionListener implements Animation.AnimationListener {

        public boolean expanded;
        public View targetView;

        public TransitionListener(boolean expanded, View targetView) {
            this.expanded = expanded;
            this.targetView = targetView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            McDLog.debug("Un-used Method");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (null != listener) {
                listener.onExpandedPositionChanged(expanded ? expandedPosition : -1);
                if (null != targetView) {
                    targetView.clearAnimation();
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            McDLog.debug("Un-used Method");
        }


    }

    /**
     * Callbacks for the host: the product list after a selection, and the open tile position, with
     * -1 meaning none.
     */
    public interface OnCustomizationItemsUpdateListener {
        void onProductsUpdated(List<CartProduct> products);

        void onExpandedPositionChanged(int position);
    }

    public interface OnItemClickListener {

    }

    /**
     * Passing null stops all callbacks, since each use checks for null.
     */
    public void setOnCustomizationItemsUpdateListener(OnCustomizationItemsUpdateListener listener) {
        this.listener = listener;
    }

}
