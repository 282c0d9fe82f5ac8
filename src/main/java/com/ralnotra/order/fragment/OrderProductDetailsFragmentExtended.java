/*
 * Runs a product detail screen for ordering. It fills choice rows and a customization list from
 * the inherited mCartProduct and keeps the quantity buttons and their spoken descriptions in step.
 * It also fetches price and energy text asynchronously and writes it into energyTextView, with
 * deposit, sugar and strikethrough variants. While building choice text and models, the builders
 * write selected codes into per-position maps and set hasSelectionChanged or clear
 * isChoiceSelected, and later error marking reads those flags. Missing choices are tracked as
 * child indices of choicesLayout and shown with error backgrounds, icons, spoken descriptions and
 * a shake. The expandable customization list is sized by hand to its measured content whenever a
 * group opens or items change.
 */
package com.ralnotra.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper;
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper;
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;
import com.ralnotra.mcdcoreapp.order.model.ProductChoiceModel;
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData;
import com.ralnotra.mcdcoreapp.order.model.ProductMealChoiceModel;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDExpandableListView;
import com.ralnotra.mcduikit.widget.McDScrollView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.adapter.OrderProductIngredientAdapter;
import com.ralnotra.order.adapter.PDPProductCustomizationAdapter;
import com.ralnotra.order.model.McdProduct;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.presenter.DepositFetcherImplementor;
import com.ralnotra.order.presenter.FrozenBeefPresenterImpl;
import com.ralnotra.order.util.FavoriteProductsHelper;
import com.ralnotra.order.util.FrozenBeefHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.order.util.ProductHelper;
import com.ralnotra.order.util.ProductHelperExtended;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.order.util.StoreOutageProductsHelper;
import com.ralnotra.order.view.OrderProductIngredientListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields such as mCartProduct, mProduct, mActivity, quantityTextView, sizeSelector,
 * isDealSelection and basketItemCount are not declared here, so they come from
 * OrderProductBaseFragment. The class listens both to the plain ingredient list view and to the
 * expandable customization adapter, so a change in either one leads to a refresh of details and
 * energy text.
 */
public class OrderProductDetailsFragmentExtended extends OrderProductBaseFragment implements OrderProductIngredientListView.OnItemsUpdateListener, PDPProductCustomizationAdapter.OnCustomizationItemsUpdateListener {
    public static final String TAG = OrderProductDetailsFragmentExtended.class.getSimpleName();
    public LinearLayout summaryLayout;
    public RelativeLayout contentLayout;
    public LinearLayout choicesLayout;
    public LinearLayout expandableListLayout;
    public LinearLayout footerLayout;
    public McDScrollView scrollView;
    public LinearLayout legalLayout;
    public RelativeLayout bottomLayout;
    public View customizationSection;
    public McDTextView mSize;
    public McDTextView errorTextView;
    public McDTextView energyTextView;
    public McDTextView depositTextView;
    public McDTextView frozenBeefDisclaimerView;
    public McDTextView priceView;
    public McDExpandableListView choicesListView;
    public McDTextView selectionTitleView;
    public PDPProductCustomizationAdapter customizationAdapter;
    public View choiceDivider;
    /**
     * Holds the application context, which outlives any activity. It is used for image loading,
     * the ingredient adapter and the strikethrough disclaimer.
     */
    public Context mAppContext = ApplicationContext.getAppContext();
    public McDTextView addToOrderButton;
    public McDTextView headerView;
    public McDTextView subtitleView;
    public McDTextView descriptionView;
    public McDTextView recipeInfoView;
    public McDTextView nutritionView;
    public ImageView productImageView;
    public LinearLayout customizationLayout;
    public OrderProductIngredientListView ingredientListView;
    /**
     * Starts at 1. updateQuantityControls replaces it with the cart quantity, and a cart quantity
     * of 0 is shown as 1.
     */
    public int mQuantity = 1;
    /**
     * Set from the product's per-order limit. When that limit is 0 it comes from configuration
     * instead, and it keeps its previous value if the configured value cannot be parsed.
     */
    public int mMaxQuantity = 1;
    /**
     * When this is set, it overrides the computed sugar disclaimer for meal products in
     * updateEnergyDisplay.
     */
    public PriceEnergyDisclaimerInfo sugarDisclaimerInfo;
    public McdProduct productModel;
    public boolean isRecipeVisible;
    public ImageView plusButton;
    public ImageView minusButton;
    public boolean isAddButtonVisible;
    /**
     * Choice builders set this to false when a sold-out selection or an unmatched default is
     * found. While it is false, loadEnergyInfo fetches energy and updateSelectionTitleVisibility
     * disables the title.
     */
    public boolean isChoiceSelected;
    public boolean isEditing;
    /**
     * Every builder that resolves a choice sets this to true. markChoiceAsMissing records an error
     * only while it is still false.
     */
    public boolean hasSelectionChanged;
    public boolean isDataLoaded;
    public boolean isProcessing;
    /**
     * This list object is stored by reference into customizationsByPosition, so each position
     * stored maps to this same list.
     */
    public ArrayList<Map<Long, CartProduct>> selectedCustomizations;
    public boolean isAwaitingResponse;
    public boolean isReadyToAdd;
    /**
     * Maps a choice index to the selectedChoiceCodes list object. Every put stores the same shared
     * list, not a snapshot.
     */
    public HashMap<Integer, ArrayList<Integer>> choiceCodesByPosition;
    public HashMap<Integer, ArrayList<Map<Long, CartProduct>>> customizationsByPosition;
    public ArrayList<Integer> pendingChoiceCodes = new ArrayList<>();
    public String accessibilityPrefix;
    public boolean isExpandableMode;
    public String selectedChoiceName;
    public ArrayList<Integer> selectedChoiceCodes;
    public boolean isAccessibilityFocused;
    /**
     * Holds child indices into choicesLayout. It must be non-null before showErrorStates or
     * markChoiceAsMissing runs, because both use it without creating it.
     */
    public List<Integer> errorChoiceIndices;
    /**
     * Keyed by the same choicesLayout child index as errorChoiceIndices. It holds the name of a
     * choice whose selection was sold out.
     */
    public HashMap<Integer, String> errorMessages = new HashMap<>();
    /**
     * Once showErrorStates has run, any row later passed to markChoiceAsMissing gets error styling
     * at once instead of waiting.
     */
    public boolean showingErrors;
    /**
     * Holds the last group the expand listener saw open, used to collapse it when another opens.
     * The value -1 means none.
     */
    public int expandedGroupIndex = -1;
    /**
     * Tells measureListHeight which group gets extra height for its customization area. The value
     * -1 adds none.
     */
    public int selectedGroupIndex = -1;

    /**
     * A static entry point so the anonymous listeners below can reach the instance resize method.
     */
    public static void resizeList(OrderProductDetailsFragmentExtended productDetailsFragment, ExpandableListView expandableListView) {
        productDetailsFragment.fitListToContent(expandableListView);
    }

    /**
     * Replaces any earlier group-click listener. groupCount bounds the scan for an open group, so
     * it must match the adapter's group count.
     */
    public final void setupGroupClickListener(final int groupCount) {
        choicesListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, final int position, long id) {
                // Returning false lets the default ExpandableListView handling collapse the group
                // that was tapped.
                if (expandableListView.isGroupExpanded(position)) {
                    // Already expanded: let the default handler collapse it
                    resizeList(OrderProductDetailsFragmentExtended.this, choicesListView);
                    return false;
                }

                // Collapse any currently expanded group
                for (int index = groupCount - 1; index >= 0; index--) {
                    if (expandableListView.isGroupExpanded(index)) {
                        expandableListView.collapseGroup(index);
                        break;
                    }
                }

                // Wait a short moment before expanding the new one
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        expandableListView.expandGroup(position, true);
                    }
                }, 50L);

                // This sizing uses whatever selectedGroupIndex holds at the moment. The list is
                // fitted again when onExpandedPositionChanged reports the new index.
                resizeList(OrderProductDetailsFragmentExtended.this, choicesListView);
                expandableListView.expandGroup(position, true);
                // Returning true marks the click as handled, so the default toggle does not undo
                // the expansion done here.
                return true;
            }
        });
    }

    @Override
    public void onExpandedPositionChanged(int groupPosition) {
        // Recording the index before re-fitting makes measureListHeight add the open group's
        // customization height. onProductsUpdated passes -1 so that no extra height is added.
        selectedGroupIndex = groupPosition;
        fitListToContent(choicesListView);
    }

    /**
     * Sets the list height to the sum of the measured group heights plus dividers, so every group
     * shows at full height. For example, groups of 150, 150 and 1200 px with a 2 px divider give
     * 150+150+900 = 1200, plus 2×2 = 1204.
     */
    public final void fitListToContent(ExpandableListView expandableListView) {
        // Also overwrites the customizationAdapter field with whatever adapter the list holds. The
        // cast fails if an adapter of another type is attached.
        customizationAdapter = (PDPProductCustomizationAdapter) expandableListView.getExpandableListAdapter();
        int totalHeight = measureListHeight(expandableListView, customizationAdapter, 0);
        ViewGroup.LayoutParams layoutParams = expandableListView.getLayoutParams();
        // Dividers are counted only between groups, so there are count−1 of them. With zero groups
        // this subtracts one divider height.
        totalHeight += expandableListView.getDividerHeight() * (customizationAdapter.getGroupCount() - 1);
        // Any total below 10 px, including the negative total from an empty list, falls back to a
        // fixed 200 px.
        layoutParams.height = totalHeight < 10 ? 200 : totalHeight;
        expandableListView.setLayoutParams(layoutParams);
        expandableListView.requestLayout();
    }

    // Trims 300px from group views taller than 1000px
    public final int adjustDividerHeight(int groupHeight) {
        // For example, a 1200 px group counts as 900 px, while a group of exactly 1000 px stays at
        // 1000 px.
        return groupHeight > 1000 ? groupHeight - 300 : groupHeight;
    }

    public final List<CartProduct> filterOutageProducts(List<CartProduct> allProductList) {
        // Receives the already capped sublist. The returned list replaces it before it reaches an
        // adapter.
        return StoreOutageProductsHelper.from(allProductList).getSortedAvailableOutageProducts();
    }

    public void announceScrollPrompt() {
        AccessibilityUtil.announceDelayed(getString(R.string.acs_scroll_prompt), 1000, 1000);
    }

    public void loadEnergyInfo() {
        // Fetches only while no selection has been confirmed. Once isChoiceSelected is true, the
        // price and energy text come from updateEnergyInfo instead.
        if (!isChoiceSelected) {
            // A cart quantity of 0 is priced as 1, which matches the quantity shown by
            // updateQuantityControls.
            final PriceCalorieViewModel uiObjectForPriceAndCalory = new PriceCalorieViewModel(mCartProduct.getProduct(), mCartProduct.getQuantity() == 0 ? 1 : mCartProduct.getQuantity());
            uiObjectForPriceAndCalory.setCartProduct(mCartProduct);
            EnergyInfoHelper.fetchEnergyInfo(uiObjectForPriceAndCalory,
                    (energyInfo, ex, perfHttpErrorInfo) -> onEnergyInfoLoaded(uiObjectForPriceAndCalory, energyInfo, ex, perfHttpErrorInfo));
        }
    }

    public void toggleFavorite() {
        // When the helper finds no favorite wrapper, the favorite id and icon are left as they
        // were.
        CartProductWrapper wrapper = FavoriteProductsHelper.getFavoriteWrapper(mCartProduct);
        if (wrapper != null) {
            setFavoriteId(wrapper.getFavoriteId());
            updateFavoriteIcon();
        }
    }

    public void updateSelectionTitleVisibility() {
        if (isChoiceSelected) {
            AppCoreUtils.enableView(selectionTitleView);
        } else {
            AppCoreUtils.disableView(selectionTitleView);
        }
    }

    public int getErrorBackgroundResId() {
        // Chooses between two error drawables to match the white or standard background theme. All
        // error-marking methods use it.
        return OrderHelperExtended.isWhiteBackgroundTheme() ? R.drawable.input_bg_error_white : R.drawable.input_bg_error;
    }

    public String getQuantityDescription() {
        StringBuilder quantityDescriptionBuilder = new StringBuilder();
        // With a null prefix and quantity 2, this gives the quantity label followed by " 2". A
        // non-null prefix is put in front without a separator.
        return quantityDescriptionBuilder.append(accessibilityPrefix == null ? "" : accessibilityPrefix).append(getString(R.string.acs_quantity)).append(" ").append(mQuantity).toString();
    }

    public final String getPlusDescription() {
        // Reads the plus button's current clickability. In updateQuantityControls it is called
        // before that method may disable the button, and the description is overwritten afterwards
        // if the button is disabled.
        return getQuantityButtonDescription(true, !plusButton.isClickable());
    }

    @Override
    public void onItemsUpdated() {
        // Called by the ingredient list view when items change. Details are refreshed before
        // energy text is fetched again, so the new fetch sees the updated cart product.
        refreshProductDetails();
        updateEnergyInfo();
    }

    public void showErrorStates() {
        // Setting this flag makes later calls to markChoiceAsMissing show error styling straight
        // away.
        showingErrors = true;
        Animation shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_horizontal);
        boolean firstErrorFound = false;
        // Each index must name an existing child of choicesLayout, because this loop has no null
        // check, unlike markMissingChoices.
        for (int errorChoiceIndex : errorChoiceIndices) {
            View choiceView = choicesLayout.getChildAt(errorChoiceIndex);
            View container = choiceView.findViewById(R.id.choice_container);
            container.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackgroundResId()));
            View errorIcon = choiceView.findViewById(R.id.error_icon);
            errorIcon.setVisibility(View.VISIBLE);
            TextView errorMessage = (McDTextView) choiceView.findViewById(R.id.error_msg);
            errorMessage.setVisibility(View.VISIBLE);
            TextView choiceTitle = choiceView.findViewById(R.id.choice_tv);
            // Only the first errored row gets the scroll, the combined spoken description and
            // accessibility focus. Every row gets the background, icon, message and shake.
            if (!firstErrorFound) {
                firstErrorFound = true;
                ScrollView detailsScrollView = getView().findViewById(R.id.product_details_scroll);
                // Scrolls the details scroll view so the first errored row is in view, using an
                // offset of 10.
                scrollToView(detailsScrollView, choiceView, 10);
                String errorMsgLabel = getString(R.string.error_title);
                String errorDetail = errorMessage.getText().toString();
                // The row title is added after the label and message only when the row has a title
                // view. Otherwise nothing is added.
                String choiceLabel = choiceTitle != null ? " " + choiceTitle.getText() : "";
                String contentDescription = errorMsgLabel + " " + errorDetail + choiceLabel;
                container.setContentDescription(contentDescription);
                AccessibilityUtil.setAccessibilityFocus(container, null);
            }
            // One Animation instance is shared by every errored row in this pass.
            choiceView.startAnimation(shakeAnimation);
        }
        AppCoreUtilsExtended.vibrate(100);
    }

    public void markMissingChoices() {
        // Applies the same error styling as showErrorStates, but without scrolling, shaking or
        // vibration. The message is always the fixed "select another choice" string, and indices
        // without a child are skipped.
        if (AppCoreUtils.isNotEmpty(errorChoiceIndices)) {
            for (int choiceErrorIndex : errorChoiceIndices) {
                final View choiceView = choicesLayout.getChildAt(choiceErrorIndex);
                if (choiceView != null) {
                    View container = choiceView.findViewById(R.id.choice_container);
                    container.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackgroundResId()));
                    View errorIcon = choiceView.findViewById(R.id.error_icon);
                    errorIcon.setVisibility(View.VISIBLE);
                    View errorMessage = choiceView.findViewById(R.id.error_msg);
                    errorMessage.setVisibility(View.VISIBLE);
                    TextView choiceTitle = choiceView.findViewById(R.id.choice_tv);
                    String errorTitle = getString(R.string.error_title);
                    String errorMsg = getString(R.string.select_another_choice);
                    String choiceLabel = choiceTitle != null ? " " + choiceTitle.getText() : "";
                    container.setContentDescription(errorTitle + " " + errorMsg + choiceLabel);
                    AccessibilityUtil.setAccessibilityFocus(container, null);
                }
            }
        }
    }

    public final void clearAccessibilityFocus() {
        // After 50 ms, any spoken accessibility feedback is interrupted, but only if the number
        // picker still holds accessibility focus at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAccessibilityFocused) {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) ApplicationContext.getAppContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
                    accessibilityManager.interrupt();
                }
            }
        }, 50L);
    }

    public final boolean hasLongProductName() {
        // Checks only that the long name is present. productModel and its product must be non-null
        // before this is called.
        return productModel.getProduct().getProductName() != null && productModel.getProduct().getProductName().getLongName() != null;
    }

    public final void collectSelectedChoices(CartProduct cartProduct) {
        // Walks the selection tree recursively and adds product codes to selectedChoiceCodes. Each
        // product reached must have at least one selected choice, because element 0 is read
        // without checking.
        if (cartProduct == null) return;

        CartProduct firstChoice = cartProduct.getSelectedChoices().get(0);

        if (firstChoice != null && firstChoice.getProduct() != null) {
            Product product = firstChoice.getProduct();
            // A nested CHOICE is recorded through addChoiceCode and then walked further. Otherwise
            // the selected product's own code is added and each of its choices is walked.
            if (product.getProductType() == Product.Type.CHOICE) {
                addChoiceCode(cartProduct, firstChoice);
                collectSelectedChoices(firstChoice);
            } else {
                // Product codes are narrowed to int, so only values that fit in an int keep their
                // value.
                selectedChoiceCodes.add((int) firstChoice.getProductCode());

                if (firstChoice.getChoices() != null) {
                    for (CartProduct choice : firstChoice.getChoices()) {
                        addChoiceCode(firstChoice, choice);
                        collectSelectedChoices(choice);
                    }
                }
            }
        }
    }

    public final CartProduct findMatchingChoice(CartProduct cartProduct) {
        // Matches by product id and returns the first choice that matches, or null. If two choices
        // share an id, the earlier one is returned, even when the other one was passed in.
        for (CartProduct choice : mCartProduct.getChoices()) {
            if (choice.getProduct().getId() == cartProduct.getProduct().getId()) {
                return choice;
            }
        }
        return null;
    }

    public final void showExpandableList() {
        // This view and showIngredientList each hide the other's container first, so only one of
        // the two customization views is visible.
        ingredientListView.setVisibility(View.GONE);
        if (isExpandableMode) {
            expandableListLayout.setVisibility(View.VISIBLE);
            choicesListView.setVisibility(View.VISIBLE);
            populateCustomizationList();
        } else if (choicesListView != null) {
            choicesListView.setVisibility(View.GONE);
        }
    }

    public final boolean isSoldOutChoice(CartProduct cartProduct) {
        // In edit mode, a sold-out selection is recognised by validation error code -1036 on the
        // first selected choice. Otherwise it is recognised by that product's sold-out flag. Both
        // paths need a non-empty selection.
        return userInEditMode
                ? cartProduct.getSelectedChoices().get(0).getValidationErrorCode() == -1036
                : cartProduct.getSelectedChoices().get(0).getProduct().isSoldOut();
    }

    public final void showIngredientList() {
        expandableListLayout.setVisibility(View.GONE);
        if (isExpandableMode) {
            ingredientListView.setVisibility(View.VISIBLE);
            populateIngredientList();
        } else if (ingredientListView != null) {
            ingredientListView.setVisibility(View.GONE);
        }
    }

    public void removeSugarLevyView() {
        // Finds the sugar levy view by its tag, so at most one such view stays in the container.
        ViewGroup view = getView().findViewById(R.id.containerLayout);
        if (view != null && view.findViewWithTag("sugarLevyViewTag") != null) {
            view.removeView(view.findViewWithTag("sugarLevyViewTag"));
        }
    }

    public void updateEnergyInfo() {
        // Unlike loadEnergyInfo, this prices mProduct at the on-screen mQuantity. Quantity changes
        // are therefore reflected in the text.
        final PriceCalorieViewModel uiObjectForPriceAndCalory = new PriceCalorieViewModel(mProduct, mQuantity);
        uiObjectForPriceAndCalory.setCartProduct(mCartProduct);
        EnergyInfoHelper.fetchPriceEnergyInfo(uiObjectForPriceAndCalory,
                (energyTextValue, ex, perfHttpErrorInfo) -> onEnergyInfoResult(uiObjectForPriceAndCalory, energyTextValue, ex, perfHttpErrorInfo));
    }

    public void loadProductImage(String imageUrl) {
        // The same drawable is used both when loading fails and as the second option on the
        // builder.
        RequestBuilder error = (RequestBuilder) Glide.with(mAppContext).load(imageUrl).error(R.drawable.archus);
        final RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) error.Sba()).Zf(R.drawable.archus);
        requestBuilder.into(mProductImage);
        // Posting the call defers the read of the image's X and Y to a later turn of the UI
        // thread. The activity then receives those coordinates together with the same request
        // builder.
        mProductImage.post(new Runnable() {
            @Override
            public void run() {
                mActivity.updateClone(new int[]{(int) mProductImage.getX(), (int) mProductImage.getY()}, requestBuilder);
            }
        });
        mProductImage.setAlpha(1.0F);
    }

    public final void setupGroupExpandListener() {
        // Replaces any earlier expand listener. Opening a different group collapses the one
        // recorded before. After the user closes a group, a later call may target an already
        // closed group, and collapseGroup then just returns false.
        choicesListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(final int groupPosition) {
                if (expandedGroupIndex != -1 && groupPosition != expandedGroupIndex) {
                    choicesListView.collapseGroup(expandedGroupIndex);
                }
                expandedGroupIndex = groupPosition;
            }
        });
    }

    public void updateQuantityControls() {
        // A per-product limit of 0 means the product sets no limit, so the basket-wide configured
        // maximum is used.
        if (mCartProduct.getProduct().getMaxQttyAllowedPerOrder() != 0) {
            mMaxQuantity = mCartProduct.getProduct().getMaxQttyAllowedPerOrder();
        } else {
            try {
                // If the configured value fails to parse, the exception is logged and reported.
                // mMaxQuantity then keeps its previous value, which is 1 on first use.
                mMaxQuantity = AppConfigurationManager.getConfiguration().getIntForKey("appParams.maxQttyOnBasket");
            } catch (NumberFormatException ex) {
                McDLog.info(TAG, ex.getMessage(), ex);
                PerfAnalyticsInteractor.getInstance().recordHandledException(ex, null);
            }
        }

        // For example, a cart quantity of 0 with a maximum of 10 shows 1, greys and disables
        // minus, and leaves plus enabled. A quantity of 3 with a maximum of 3 disables plus.
        mQuantity = mCartProduct.getQuantity() == 0 ? 1 : mCartProduct.getQuantity();
        quantityTextView.setText(String.valueOf(mQuantity));
        quantityTextView.setContentDescription(getQuantityDescription());
        updateAddButtonDescription(mQuantity);
        minusButton.setContentDescription(getQuantityButtonDescription(false, false));
        plusButton.setContentDescription(getPlusDescription());

        // The buttons are only ever disabled here. A quantity between the limits leaves their
        // clickability as an earlier call set it.
        if (mQuantity == 1) {
            minusButton.setClickable(false);
            minusButton.setContentDescription(getQuantityButtonDescription(false, true));
            minusButton.setImageResource(R.drawable.minus_grey);
        }

        if (mQuantity == mMaxQuantity) {
            plusButton.setClickable(false);
            plusButton.setContentDescription(getQuantityButtonDescription(true, true));
            plusButton.setImageResource(R.drawable.plus_grey);
        }
    }

    public final void populateIngredientList() {
        // Choices and customizations share a budget of 5 rows. With 1 choice, 1 >= 5 − childCount
        // returns early once choicesLayout already has 4 or more children. Otherwise at most 5 − 1
        // = 4 customizations are shown.
        int choiceSize = mCartProduct.getChoices() == null ? 0 : mCartProduct.getChoices().size();

        if (ingredientListView == null || choiceSize >= (5 - choicesLayout.getChildCount())) {
            return;
        }

        ingredientListView.removeAllViews();
        customizationSection.setVisibility(View.VISIBLE);

        List<CartProduct> customizations = mCartProduct.getCustomizations();

        // Display type 1 from the order module interactor selects the helper's sorting. Other
        // types keep the cart product's order.
        if (AppCoreUtils.isNotEmpty(customizations)
                && DataSourceHelper.getOrderModuleInteractor().getCustomizationDisplayType() == 1) {
            customizations = AppCoreUtils.sortList(customizations);
        }

        // Sort: PRODUCT first, then others (like CHOICE)
        Collections.sort(customizations,
                (first, second) -> Boolean.compare(second.getProduct().getProductType() == Product.Type.PRODUCT,
                        first.getProduct().getProductType() == Product.Type.PRODUCT));

        // subList is a view of the sorted list. For example, 7 customizations with 2 choices keep
        // the first 3.
        List<CartProduct> visibleCustomizations = customizations.subList(0, Math.min(5 - choiceSize, customizations.size()));

        if (StoreOutageProductsHelper.isOutageFilterEnabled()) {
            visibleCustomizations = filterOutageProducts(visibleCustomizations);
        }

        OrderProductIngredientAdapter customizationAp = new OrderProductIngredientAdapter(mAppContext, visibleCustomizations);
        ingredientListView.setListAdapter(customizationAp);
        // Registering this fragment routes item changes to onItemsUpdated, which refreshes details
        // and energy text.
        ingredientListView.setOnItemsUpdateListener(this);
    }


    public final void populateCustomizationList() {
        // Uses the same row budget as populateIngredientList. The customizations here come from
        // the helper and are not reordered by product type.
        int choiceSize = mCartProduct.getChoices() == null ? 0 : mCartProduct.getChoices().size();

        if (choicesListView == null || choiceSize >= (5 - choicesLayout.getChildCount())) {
            return;
        }

        customizationSection.setVisibility(View.VISIBLE);

        List<CartProduct> customizations = ProductHelperExtended.getCustomizations(mCartProduct);
        if (AppCoreUtils.isNotEmpty(customizations)
                && DataSourceHelper.getOrderModuleInteractor().getCustomizationDisplayType() == 1) {
            customizations = AppCoreUtils.sortList(customizations);
        }

        List<CartProduct> visibleCustomizations = customizations.subList(0,
                Math.min(5 - choiceSize, customizations.size()));

        if (StoreOutageProductsHelper.isOutageFilterEnabled()) {
            visibleCustomizations = filterOutageProducts(visibleCustomizations);
        }

        // A new adapter is built on every call, and the product's sold-out flag is passed so it
        // can render that state. onDestroyView releases whichever adapter is current.
        customizationAdapter = new PDPProductCustomizationAdapter(getActivity(),
                visibleCustomizations,
                mCartProduct.getProduct().isSoldOut());

        customizationAdapter.setListener(this);
        choicesListView.setAdapter(customizationAdapter);

        // The list is fitted before the listeners are attached, so its first height covers all
        // groups collapsed unless selectedGroupIndex is already set.
        fitListToContent(choicesListView);
        // The group count passed here is the visible list's size after outage filtering. The click
        // listener scans exactly that many groups.
        setupGroupClickListener(visibleCustomizations.size());
        setupGroupExpandListener();
    }

    public void updateChoiceView() {
        // When customization images are enabled, the expandable list is used. Otherwise the plain
        // ingredient list is used.
        if (OrderHelper.isCustomizationImagesEnabled()) {
            showExpandableList();
        } else {
            showIngredientList();
        }
    }

    public List<ProductChoiceModel> buildChoiceModels(List<CartProduct> selectedMealProducts,
                                                      SparseIntArray groupedQuantityMap) {
        List<ProductChoiceModel> productChoices = new ArrayList<>();

        for (CartProduct selectedProduct : selectedMealProducts) {
            ProductChoiceModel choiceModel = new ProductChoiceModel();

            Product product = selectedProduct.getProduct();
            int quantity = groupedQuantityMap.get((int) product.getId());
            if (quantity == 0) continue;

            String productName = quantity > 1
                    ? quantity + " " + product.getProductName().getLongName()
                    : product.getProductName().getLongName();

            choiceModel.setSelected(FavoriteProductsHelper.isFavorite(selectedProduct));
            choiceModel.setName(productName);
            choiceModel.setCode(product.getDisplayImageName());
            // Integer.MIN_VALUE is passed through unchanged as the helper's parent code argument.
            String energyInfo = EnergyInfoHelper.getEnergyText(mCartProduct, Integer.MIN_VALUE, quantity, product);
            choiceModel.setCategory(energyInfo);

            productChoices.add(choiceModel);
            hasSelectionChanged = true;
        }

        return productChoices;
    }

    public void updateAddButtonVisibility() {
        // When mobile ordering and pilot are on and the mode is not PILOT_MODE_U1, the button
        // follows hideAddToOrderButton. In every other case the visible flag is false and the
        // button can only be shown, never hidden, here.
        if (AppCoreUtils.isMobileOrderingEnabled() && OrderHelperExtended.isPilotEnabled()
                && !OrderHelperExtended.getPilotMode().equalsIgnoreCase("PILOT_MODE_U1")) {
            if (hideAddToOrderButton) {
                isAddButtonVisible = false;
                addToOrderButton.setVisibility(View.GONE);
            } else {
                isAddButtonVisible = true;
                addToOrderButton.setVisibility(View.VISIBLE);
            }
        } else {
            isAddButtonVisible = false;
            if (showAddToOrderButton) {
                addToOrderButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void openNutritionScreen(long externalProductId) {
        // The product id is placed in a Bundle nested under an intent extra, and the nutrition
        // module launches the screen from there with a slide-in-right animation.
        Bundle bundle = new Bundle();
        bundle.putLong("product_external_id", externalProductId);
        Intent intent = new Intent();
        intent.putExtra("ORDER_PRODUCT_NUTRITION_DATA", bundle);
        DataSourceHelper.getNutritionModuleInteractor().launch("ORDER_PRODUCT_NUTRITION",
                intent, getContext(), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
    }

    public void onEnergyInfoResult(PriceCalorieViewModel uiObjectForPriceAndCalory, EnergyTextValue energyTextValue, McDException ex, PerfHttpErrorInfo perfHttpErrorInfo) {
        // Results that arrive after detach or after the activity has ended are dropped. The ex
        // argument is not read, so failures leave the previous text.
        if (isDetached() || !isActivityAlive()) {
            return;
        }

        PriceEnergyDisclaimerInfo info = ProductHelperExtended.getPriceEnergyDisclaimer(
                uiObjectForPriceAndCalory, EnergyInfoHelper.getEnergyDisplay(energyTextValue, uiObjectForPriceAndCalory).getText());

        // A null disclaimer also leaves energyTextView unchanged.
        if (info != null) {
            energyTextView.setText(info.getPriceEnergyText());
        }
    }

    public void hideEditingViews() {
        // Edit mode hides size, customization, bottom, nutrition and divider views, and turns the
        // add button into a save button with a matching spoken label.
        if (isEditing) {
            mSize.setVisibility(View.GONE);
            sizeSelector.setVisibility(View.GONE);
            customizationSection.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            nutritionView.setVisibility(View.GONE);
            choiceDivider.setVisibility(View.GONE);
            addToOrderButton.setText(getString(R.string.pdp_save_changes));
            addToOrderButton.setContentDescription(getString(R.string.acs_save_changes));
        }
    }

    public final int getReferencePriceCode(int choiceIndex, List<CartProduct> choices) {
        // Returns 0 when the list is empty or the index is past its end. buildIngredientText
        // treats 0 as "no reference price" and keeps a base of 0.0.
        if (AppCoreUtils.isNotEmpty(choices) && choiceIndex < choices.size()) {
            return choices.get(choiceIndex).getReferencePriceProductCode();
        }
        return 0;
    }

    public void addChoiceCode(CartProduct parentProduct, CartProduct choiceProduct) {
        // A child's code is added only when that child has selected choices and its parent is not
        // a nested choice.
        if (AppCoreUtils.isNotEmpty(choiceProduct.getSelectedChoices()) && !ProductHelperExtended.isNestedChoice(parentProduct)) {
            selectedChoiceCodes.add((int) choiceProduct.getProductCode());
        }
    }

    @Override
    public String getAnalyticPageType() {
        // The basket origin takes precedence. The EVM page type needs both a long product name and
        // edit mode.
        if(fromBasket){
            return "Checkout > Basket > Item";
        }
        if(productModel != null && productModel.getProduct() != null && hasLongProductName() && isEditing){
            return "Checkout > Offers > EVM";
        }
        return "Checkout > Menu > Item";
    }

    @Override
    public String getAnalyticTitle() {
        if(fromBasket){
            return "Checkout > Basket > Item";
        }else if(productModel != null && productModel.getProduct().getProductName().getLongName() != null) {
            return buildAnalyticTitle(productModel.getProduct().getProductName().getLongName());
        } else if(mCartProduct != null && mCartProduct.getProduct() != null
                && mCartProduct.getProduct().getProductName() != null) {
            return buildAnalyticTitle(mCartProduct.getProduct().getProductName().getLongName());
        }
        return "";
    }

    public void showFrozenBeefDisclaimer(String name) {
        // When the feature is disabled, the disclaimer view's visibility is left as it is.
        if (new FrozenBeefPresenterImpl().isFrozenBeefEnabled()) {
            boolean isFrozenBeef = false;
            // With no current store or cart product, the product counts as not frozen beef, and
            // the disclaimer is hidden.
            if (StoreHelper.getCurrentStore() != null && mCartProduct != null) {
                isFrozenBeef = FrozenBeefHelper.getInstance().isFrozenBeefProduct((int) mCartProduct.getProductCode(), (int) StoreHelper.getCurrentStore().getId(), null);
            }
            if (isFrozenBeef) {
                frozenBeefDisclaimerView.setVisibility(View.VISIBLE);
                // The disclaimer is added to the product name's spoken description, so screen
                // readers hear it along with the name.
                mProductName.setContentDescription(name + " " + ApplicationContext.getAppContext().getResources().getString(R.string.frozen_beef_disclaimer));
            } else {
                frozenBeefDisclaimerView.setVisibility(View.GONE);
            }
        }
    }

    public final String buildAnalyticTitle(String productLongName) {
        // For example, "X" gives "Checkout > Offers > EVM > X" while editing, and "Checkout > Menu
        // > Item > X" otherwise.
        if(isEditing) {
            return "Checkout > Offers > EVM > "+productLongName;
        }
        return "Checkout > Menu > Item > "+productLongName;
    }

   public void updateRecipeInfoVisibility(@NonNull Product product) {
        isRecipeVisible = isRecipeEnabled();
        // The recipe view's visibility is changed only while recipes are enabled. Otherwise it
        // keeps its previous state.
        if (isRecipeVisible) {
            recipeInfoView.setVisibility(ProductHelper.hasRecipeInfo(product.getRecipe()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Like markMissingChoices, but shows the given message. The message view's own description is
     * cleared, so the container's combined description carries the text instead.
     */
    public void showChoiceError(String message) {
        if (AppCoreUtils.isNotEmpty(errorChoiceIndices)) {
            for (int choiceErrorIndex : errorChoiceIndices) {
                final View choiceView = choicesLayout.getChildAt(choiceErrorIndex);
                if (choiceView != null) {
                    View container = choiceView.findViewById(R.id.choice_container);
                    container.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackgroundResId()));
                    View errorIcon = choiceView.findViewById(R.id.error_icon);
                    errorIcon.setVisibility(View.VISIBLE);
                    TextView choiceTitle = choiceView.findViewById(R.id.choice_tv);
                    TextView errorMessage = (McDTextView) choiceView.findViewById(R.id.error_msg);
                    errorMessage.setContentDescription("");
                    errorMessage.setText(message);
                    errorMessage.setVisibility(View.VISIBLE);
                    String errorLabel = getString(R.string.error_title);
                    String errorText = message;
                    String choiceLabel = choiceTitle != null ? " " + choiceTitle.getText() : "";
                    String fullDescription = errorLabel + " " + errorText + choiceLabel;
                    container.setContentDescription(fullDescription);
                    AccessibilityUtil.setAccessibilityFocus(container, null);
                }
            }
        }
    }

    public final String buildChoiceText(int choiceIndex, String choiceText) {
        // The leaf selection and the flattened last choice of the same root choice feed the price
        // text.
        CartProduct leafChoice = OrderHelper.getLeafProduct(mCartProduct.getChoices().get(choiceIndex));
        CartProduct topFlattenedChoice = OrderHelper.setLastChoiceProduct(mCartProduct.getChoices().get(choiceIndex));

        // isFromBasket is false and parentChoiceIndex is -1, so the base price is read from the
        // top-level recipe choice at choiceIndex.
        String ingredientSummary = buildIngredientText(
                mCartProduct.getChoices(),
                leafChoice,
                topFlattenedChoice,
                choiceIndex, false, mCartProduct.getChoices().get(choiceIndex),
                mActivity.isForceUpChargeEligible(),
                -1);

        // The ingredient price text and choiceText are combined by the price helper, with an empty
        // first argument.
        return PriceHelper.joinText("", ingredientSummary, choiceText);
    }

    @Override
    public boolean onBackPressed() {
        AnalyticsHelper.trackEvent("item_back");
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The adapter is released before super so that it lets go of its resources while the views
        // still exist. The field is then cleared so the adapter is not released twice.
        if (customizationAdapter != null) {
            customizationAdapter.release();
            customizationAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the "PDP Screen" trace started in onResume. The two names must stay identical for
        // the trace to pair up.
        PerfAnalyticsInteractor.getInstance().stopTrace("PDP Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        startPerfTrace("PDP Screen", mPerfTraceInfo);
    }

    @Override
    public String getAnalyticName() {
        // The productModel branch expects a product name object to be present. Only the cart
        // product branch records a product-details analytics event.
        if (productModel != null && productModel.getProduct().getProductName().getName() != null) {
            return productModel.getProduct().getProductName().getName();
        }

        if (mCartProduct != null && mCartProduct.getProduct() != null
                && mCartProduct.getProduct().getProductName() != null) {

            String energyInKcal = "";

            if (!AppCoreUtils.isEmpty(energyTextView.getText())) {
                // Takes the first space-separated token of the energy text. For example, "250
                // kcal" gives "250".
                energyInKcal = String.valueOf(energyTextView.getText()).split(" ")[0];
            }

            // Each call along this path sends a tracking event as a side effect, not just a name
            // lookup.
            AnalyticsHelper.getOrInitInstance().trackProductDetails(
                    String.valueOf(mCartProduct.getProduct().getId()),
                    mCartProduct.getProduct().getProductName().getName(),
                    true,
                    this.mQuantity,
                    energyInKcal
            );

            return mCartProduct.getProduct().getProductName().getName();
        }

        return super.getAnalyticName();
    }


    public ProductChoiceModel buildChoiceModel(int choiceIndex) {
        ProductChoiceModel productChoiceModel = new ProductChoiceModel();
        CartProduct selectedRootChoice = mCartProduct.getChoices().get(choiceIndex);
        // Components are filtered for nulls and used as the candidates for default matching when
        // nothing is selected yet.
        List<CartProduct> nestedChoices = OrderingManager.nonNullCartProducts(selectedRootChoice.getComponents());
        CartProduct matchingNestedChoice = findMatchingChoice(selectedRootChoice);

        if (matchingNestedChoice != null) {
            if (AppCoreUtils.isNotEmpty(mCartProduct.getChoices().get(choiceIndex).getSelectedChoices())) {
                collectSelectedChoices(mCartProduct.getChoices().get(choiceIndex));
                Product selectedProduct = matchingNestedChoice.getSelectedChoices().get(0).getProduct();

                // A sold-out selection is remembered by name, cleared from the matched choice, and
                // the root choice's own name and image are shown. isChoiceSelected is also cleared
                // so that energy is fetched again.
                if (isSoldOutChoice(matchingNestedChoice)) {
                    selectedChoiceName = selectedProduct.getProductName().getLongName();
                    isChoiceSelected = false;
                    matchingNestedChoice.setSelectedChoices(null);
                    productChoiceModel.setName(matchingNestedChoice.getProduct().getProductName().getLongName());
                    productChoiceModel.setCode(matchingNestedChoice.getProduct().getDisplayImageName());
                } else {
                    productChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(matchingNestedChoice.getSelectedChoices().get(0)));
                    productChoiceModel.setName(selectedProduct.getProductName().getLongName());
                    productChoiceModel.setCode(selectedProduct.getDisplayImageName());
                    productChoiceModel.setSize(buildChoiceText(mCartProduct.getChoices().indexOf(matchingNestedChoice), ""));
                    productChoiceModel.setCategory(EnergyInfoHelper.getEnergyText(mCartProduct, Integer.MIN_VALUE, 1, selectedProduct));
                    // Stores the shared code and customization lists under this position and marks
                    // the selection as resolved.
                    choiceCodesByPosition.put(choiceIndex, selectedChoiceCodes);
                    customizationsByPosition.put(choiceIndex, selectedCustomizations);
                    hasSelectionChanged = true;
                }
            } else {
                // With no selection yet, the model is built from the default choice, and that
                // default is also written back as the choice's selection.
                productChoiceModel = buildChoiceModelFor(selectedRootChoice, nestedChoices, choiceIndex, 1);
            }
        }

        return productChoiceModel;
    }


    public String buildCustomizationText(int choiceIndex) {
        CartProduct selectedRootChoice = mCartProduct.getChoices().get(choiceIndex);
        // Customizations, not components, are used here as the candidates for the default choice.
        List<CartProduct> nestedChoices = OrderingManager.nonNullCartProducts(selectedRootChoice.getCustomizations());
        CartProduct matchingRawChoice = null;

        // Matches by product code and takes the first choice whose code equals the root choice's
        // code.
        for (CartProduct rawItem : mCartProduct.getChoices()) {
            if (rawItem.getProductCode() == selectedRootChoice.getProductCode()) {
                matchingRawChoice = rawItem;
                break;
            }
        }

        if (matchingRawChoice == null) {
            return "";
        } else if (AppCoreUtils.isEmpty(mCartProduct.getChoices().get(choiceIndex).getSelectedChoices())) {
            return buildDefaultChoiceText(selectedRootChoice, nestedChoices, choiceIndex);
        }

        // Walking the selection fills selectedChoiceCodes before saveChoiceAndBuildText stores it
        // under this index.
        collectSelectedChoices(mCartProduct.getChoices().get(choiceIndex));
        List<CartProduct> selectedChoices = mCartProduct.getChoices().get(choiceIndex).getSelectedChoices();

        if (AppCoreUtils.isEmpty(selectedChoices)) {
            return saveChoiceAndBuildText(choiceIndex, "");
        }

        String choiceDisplayName;

        if (selectedChoices.size() > 1) {
            // Several selections are listed one per line, with their maximum quantity first. For
            // example, quantities 1 and 2 give "1 A\n2 B\n".
            choiceDisplayName = "";
            for (CartProduct selectedChoice : selectedChoices) {
                choiceDisplayName += selectedChoice.getMaxQuantity() + " "
                        + selectedChoice.getProduct().getProductName().getLongName() + "\n";
            }
        } else {
            choiceDisplayName = mCartProduct.getChoices().get(choiceIndex).getSelectedChoices().get(0).getProduct().getProductName().getLongName();
        }

        choiceDisplayName = saveChoiceAndBuildText(choiceIndex, choiceDisplayName);
        // Energy text is appended based on the first selected choice only, even when several are
        // listed.
        choiceDisplayName = EnergyInfoHelper.appendEnergyText(mCartProduct, Integer.MIN_VALUE, 1, choiceDisplayName,
                mCartProduct.getChoices().get(choiceIndex).getSelectedChoices().get(0).getProduct(), false);

        return choiceDisplayName;
    }

    public void updateAddButtonDescription(int quantity) {
        // No spoken label is set while the button is disabled, so an earlier label stays.
        if (!addToOrderButton.isEnabled()) {
            return;
        }

        if (!isEditing) {
            // For example, with 3 items in the basket and quantity 2, the label is the
            // add-to-order text, a newline, "3", the items-and-adding text, a space and "2".
            if (basketItemCount > 0) {
                if (quantity == 0) {
                    addToOrderButton.setContentDescription(getString(R.string.acs_add_to_order_button)
                            + "\n" + basketItemCount + getString(R.string.acs_items_in_basket));
                } else {
                    addToOrderButton.setContentDescription(getString(R.string.acs_add_to_order_button)
                            + "\n" + basketItemCount + getString(R.string.acs_items_in_basket_and_adding) + " " + quantity);
                }
            } else {
                addToOrderButton.setContentDescription(getString(R.string.acs_add_to_order_button)
                        + "\n" + getString(R.string.acs_no_item_in_basket_and_adding) + " " + quantity);
            }
        } else {
            addToOrderButton.setContentDescription(getString(R.string.acs_save_changes));
        }
    }

    public static void requestClearAccessibilityFocus(OrderProductDetailsFragmentExtended productDetailsFragment) {
        // A static entry point so the picker's accessibility delegate can schedule the delayed
        // interrupt.
        productDetailsFragment.clearAccessibilityFocus();
    }

    public static boolean setAccessibilityFocused(OrderProductDetailsFragmentExtended productDetailsFragment, boolean isAccessibilityFocused) {
        // Returns the value it was given, so a caller can set the flag and read it in one
        // expression.
        productDetailsFragment.isAccessibilityFocused = isAccessibilityFocused;
        return isAccessibilityFocused;
    }

    public String buildCustomizationSummary(List<CartProduct> selectedCartProducts, SparseIntArray parentToQuantityMap) {
        // Quantities are keyed by product code narrowed to int. Products with quantity 0, or
        // absent from the map, are skipped.
        String customizationSummary = "";

        for (CartProduct cartProduct : selectedCartProducts) {
            int quantity = parentToQuantityMap.get((int) cartProduct.getProductCode());

            if (quantity != 0) {
                //When more product quantity add quantity with product name
                String displayName = customizationSummary + (quantity > 1 ? quantity + " " : "")
                        + cartProduct.getProduct().getProductName().getLongName() + "\n";
                hasSelectionChanged = true;
                // The energy helper receives the whole running summary plus the new line, and its
                // result replaces the summary. The final trim removes the trailing newline.
                customizationSummary = EnergyInfoHelper.appendEnergyText(mCartProduct, Integer.MIN_VALUE, quantity, displayName, cartProduct.getProduct(), true);
            }
        }
        return customizationSummary.trim();
    }

    public final String saveChoiceAndBuildText(int choiceIndex, String choiceDisplayName) {
        // Both maps receive the shared list objects, and the choice is marked resolved before its
        // price text is built.
        choiceCodesByPosition.put(choiceIndex, selectedChoiceCodes);
        customizationsByPosition.put(choiceIndex, selectedCustomizations);
        hasSelectionChanged = true;
        choiceDisplayName = buildChoiceText(choiceIndex, choiceDisplayName);
        return choiceDisplayName;
    }

    public String getQuantityButtonDescription(boolean isPlus, boolean isDisabled) {
        // A disabled button's label has the "button" wording and an "unavailable" suffix. For
        // example, the quantity text, then decrease wrapped as a button, then unavailable.
        if (isDisabled) {
            return new StringBuilder().append(getQuantityDescription())
                    .append(" ")
                    .append(isPlus ? getString(R.string.acs_text_button, getString(R.string.acs_increment_text))
                            : getString(R.string.acs_text_button, getString(R.string.acs_decrease_text)))
                    .append(" ")
                    .append(getString(R.string.basket_unavailable))
                    .toString();
        }

        return new StringBuilder().append(getQuantityDescription())
                .append(" ")
                .append(isPlus ? getString(R.string.acs_increment_text)
                        : getString(R.string.acs_decrease_text))
                .toString();
    }

    public final int measureListHeight(ExpandableListView listView, PDPProductCustomizationAdapter adapter, int totalHeight) {
        // Children are measured at exactly the list's current width with unlimited height. Before
        // layout, that width is 0.
        int childWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Group views are built fresh with no recycled view, so measuring does not disturb the
            // rows on screen.
            View groupView = adapter.getGroupView(i, false, null, listView);
            groupView.measure(childWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += adjustDividerHeight(groupView.getMeasuredHeight());

            // The expanded group also shows its customization layout and "Show more" text
            if (i == selectedGroupIndex) {
                View customizationLayout = groupView.findViewById(R.id.customization_layout);
                customizationLayout.measure(childWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += customizationLayout.getMeasuredHeight();

                View showMoreText = groupView.findViewById(R.id.txt_show_more);
                showMoreText.measure(childWidth, View.MeasureSpec.UNSPECIFIED);
                int showMoreMargin = (int) getResources().getDimension(R.dimen.order_customization_show_more_margin_bottom);
                totalHeight += showMoreText.getMeasuredHeight() + showMoreMargin;
            }
        }
        return totalHeight;
    }

    public void markChoiceAsMissing(View container, View errorIcon, View errorMessage) {
        // Only a choice that no builder has resolved is flagged. It is recorded at the last child
        // index, so this must run right after its row is added to choicesLayout.
        if (!hasSelectionChanged) {
            if (selectedChoiceName != null && !selectedChoiceName.isEmpty()) {
                errorMessages.put(choicesLayout.getChildCount() - 1, selectedChoiceName);
            }
            errorChoiceIndices.add(choicesLayout.getChildCount() - 1);
            if (showingErrors) {
                container.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackgroundResId()));
                errorIcon.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same guard as onEnergyInfoResult, and a missing energy value is skipped, before updating the
     * display.
     */
    public void onEnergyInfoLoaded(PriceCalorieViewModel uiObjectForPriceAndCalory, EnergyTextValue energyInfo, McDException ex, PerfHttpErrorInfo perfHttpErrorInfo) {
        if (!isDetached() && isActivityAlive() && energyInfo != null) {
            updateEnergyDisplay(energyInfo, uiObjectForPriceAndCalory);
        }
    }

    public void showSugarLevyView(SugarModelInfo sugarModelInfo) {
        // Any previous sugar levy view is removed first, so the tag check below normally passes
        // and the new view is added.
        removeSugarLevyView();
        View sugarLevyView = createSugarLevyView(sugarModelInfo);
        ViewGroup container = getView().findViewById(R.id.containerLayout);
        if (container != null && container.findViewWithTag("sugarLevyViewTag") == null && sugarLevyView != null) {
            sugarLevyView.setTag("sugarLevyViewTag");
            container.addView(sugarLevyView);
        }
    }

    public void setupNumberPicker(int selectedIndex, String[] displayedValues, NumberPicker numberPicker) {
        // The range runs from 0 to length − 1, so each picker value indexes exactly one displayed
        // string. selectedIndex is expected to fall in that range.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(displayedValues.length - 1);
        numberPicker.setDisplayedValues(displayedValues);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(selectedIndex);
        setPickerWidth(numberPicker);
        setupPickerAnnouncements(numberPicker, displayedValues);
        numberPicker.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                // Every event schedules the delayed interrupt, which acts only if focus is still
                // held 50 ms later. Focus and clear events update both the shared picker state and
                // this fragment's flag.
                requestClearAccessibilityFocus(OrderProductDetailsFragmentExtended.this);
                AccessibilityUtil accessibilityUtil = AccessibilityUtil.getInstance();
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    accessibilityUtil.setFocusedText(event.getText().toString());
                    accessibilityUtil.setPickerFocused(true);
                    setAccessibilityFocused(OrderProductDetailsFragmentExtended.this, true);
                } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    accessibilityUtil.setPickerFocused(false);
                    setAccessibilityFocused(OrderProductDetailsFragmentExtended.this, false);
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    @Override
    public void onProductsUpdated(List<CartProduct> selectedProducts) {
        // Dropping the open group's extra height before the refresh shrinks the list back to its
        // collapsed groups.
        onExpandedPositionChanged(-1);
        refreshProductDetails();
        updateEnergyInfo();
    }

    public String buildIngredientText(List<CartProduct> choices, CartProduct leafChoice, CartProduct topFlattenedChoice,
                                         int selectedChoiceIndex, boolean isFromBasket, CartProduct parentChoiceBasket,
                                         boolean isForceUpCharge, int parentChoiceIndex) {
        // With no leaf or flattened choice, there is no price text to build, so an empty string is
        // returned.
        if (leafChoice == null || topFlattenedChoice == null) {
            return "";
        }

        String ingredientText = "";
        double baseReferencePrice = 0.0d;
        int referencePriceProductCode = getReferencePriceCode(selectedChoiceIndex, choices);

        // Reference price code 0 means there is no reference product, so the base stays at 0.0.
        if (referencePriceProductCode != 0) {
            baseReferencePrice = PriceHelper.getReferenceProductPrice(referencePriceProductCode);
        }

        int topChoiceProductId = (int) leafChoice.getProduct().getId();
        // The flattened choice's recipe must be non-null. Only its ingredient list is checked for
        // null.
        List<RecipeItem> topFlattenedChoiceIngredients = topFlattenedChoice.getProduct().getRecipe().getIngredients();

        if (topFlattenedChoiceIngredients == null) {
            return "";
        }

        String savedText = buildRecipeItemText(topChoiceProductId, topFlattenedChoiceIngredients,
                baseReferencePrice, isFromBasket, parentChoiceBasket, isForceUpCharge, selectedChoiceIndex, parentChoiceIndex);

        if (!TextUtils.isEmpty(savedText)) {
            ingredientText = savedText;
        }

        return ingredientText;
    }

    /**
     * Price text comes only from the first ingredient whose product id equals the given id. With
     * no match the result is an empty string.
     */
    public final String buildRecipeItemText(int topChoiceProductId, List<RecipeItem> topFlattenedChoiceIngredients,
                                       double baseReferencePrice, boolean isFromBasket,
                                       CartProduct parentChoiceBasket, boolean isForceUpCharge,
                                       int selectedChoiceIndex, int parentChoiceIndex) {
        String savedText = "";

        double baseRiceSauceSaucePrice;

        // parentChoiceIndex -1 reads the reference price from the top-level recipe choices. Any
        // other value reads it from the recipe of that component, so both indices must be within
        // range.
        if (parentChoiceIndex == -1) {
            baseRiceSauceSaucePrice = PriceHelper.getProductPrice(
                    mCartProduct
                            .getProduct()
                            .getRecipe()
                            .getChoices()
                            .get(selectedChoiceIndex)
                            .getReferencePriceProduct()
            );
        } else {
            baseRiceSauceSaucePrice = PriceHelper.getProductPrice(
                    mCartProduct
                            .getComponents()
                            .get(parentChoiceIndex)
                            .getProduct()
                            .getRecipe()
                            .getChoices()
                            .get(selectedChoiceIndex)
                            .getReferencePriceProduct()
            );
        }

        for (RecipeItem topFlattenedChoiceIngredient : topFlattenedChoiceIngredients) {
            if (topChoiceProductId == topFlattenedChoiceIngredient.getProduct().getId()) {
                ChoiceCostTextModel choiceCostTextModel = new ChoiceCostTextModel();
                // The cost model is always built for one unit, with no parent choice cost
                // included.
                choiceCostTextModel.setCurrentQuantity(1);
                choiceCostTextModel.setMinValue(baseReferencePrice);
                choiceCostTextModel.setFromOutside(true);
                choiceCostTextModel.setNestedPriceEnable(isFromBasket);
                choiceCostTextModel.setBaseReferencePrice(baseRiceSauceSaucePrice);
                choiceCostTextModel.setAnyParentChoiceCostInclusive(false);
                choiceCostTextModel.setSugarLevyAMount(topFlattenedChoiceIngredient.getProduct().getSugarLevyAmount());
                choiceCostTextModel.setForceUpChargeEligible(isForceUpCharge);
                savedText = PriceHelper.getChoiceCostText(choiceCostTextModel, parentChoiceBasket);
                break;
            }
        }

        return savedText;
    }

    public String buildDefaultChoiceText(CartProduct defaultChoice, List<CartProduct> nestedChoices, int choiceIndex) {
        // The default id is compared with each candidate's product code narrowed to int. Every
        // match overwrites the text and the selected choice, so the last match wins.
        double defaultChoiceProductId = ProductHelperExtended.getDefaultChoiceId(defaultChoice);
        String defaultChoiceDisplayName = null;

        for (CartProduct matchingChoice : nestedChoices) {
            if (defaultChoiceProductId == (int) matchingChoice.getProductCode()) {
                defaultChoiceDisplayName = defaultChoice.getDefaultQuantity() > 1
                        ? defaultChoice.getDefaultQuantity() + " " + matchingChoice.getProduct().getProductName().getLongName()
                        : matchingChoice.getProduct().getProductName().getLongName();
                defaultChoiceDisplayName = EnergyInfoHelper.appendEnergyText(mCartProduct, (int) defaultChoice.getProductCode(),
                        defaultChoice.getDefaultQuantity(), defaultChoiceDisplayName, matchingChoice.getProduct(), false);
                // Writes the matched default back as the selection of this choice on mCartProduct.
                mCartProduct.getChoices().get(choiceIndex).setSelectedChoice(matchingChoice);
            }
        }

        if (defaultChoiceDisplayName != null) {
            hasSelectionChanged = true;
            return defaultChoiceDisplayName;
        } else {
            // With no match, the root choice's own name is returned and isChoiceSelected is
            // cleared so that energy is fetched again.
            isChoiceSelected = false;
            return defaultChoice.getProduct().getProductName().getLongName();
        }
    }

    /**
     * Unlike buildDefaultChoiceText, this compares the default id with candidates' product ids,
     * not their codes. The last match supplies the name, image and energy text.
     */
    public ProductChoiceModel buildChoiceModelFor(CartProduct defaultChoice, List<CartProduct> nestedChoices, int choiceIndex, int yieldAmount) {
        ProductChoiceModel defaultChoiceProductModel = new ProductChoiceModel();
        Product defaultChoiceProduct = defaultChoice.getProduct();
        double defaultChoiceProductId = ProductHelperExtended.getDefaultChoiceId(defaultChoice);
        String defaultChoiceName = null;
        String defaultChoiceDisplayName = null;
        String defaultChoiceSizing = null;

        for (CartProduct matchingChoice : nestedChoices) {
            if (defaultChoiceProductId == matchingChoice.getProduct().getId()) {
                defaultChoiceName = defaultChoice.getDefaultQuantity() > 1
                        ? defaultChoice.getDefaultQuantity() + " "
                        + matchingChoice.getProduct().getProductName().getLongName()
                        : matchingChoice.getProduct().getProductName().getLongName();
                defaultChoiceDisplayName = matchingChoice.getProduct().getDisplayImageName();
                defaultChoiceSizing = EnergyInfoHelper.getEnergyText(mCartProduct, (int) defaultChoiceProduct.getId()
                        , defaultChoice.getDefaultQuantity(), matchingChoice.getProduct());
                mCartProduct.getChoices().get(choiceIndex).setSelectedChoice(matchingChoice);
            }
        }

        if (defaultChoiceName != null) {
            hasSelectionChanged = true;
        } else {
            isChoiceSelected = false;
            defaultChoiceName = defaultChoiceProduct.getProductName().getLongName();
            defaultChoiceDisplayName = defaultChoiceProduct.getDisplayImageName();
        }

        defaultChoiceProductModel.setName(defaultChoiceName.trim());
        defaultChoiceProductModel.setSelected(FavoriteProductsHelper.isFavorite(defaultChoice));
        defaultChoiceProductModel.setCode(defaultChoiceDisplayName);
        defaultChoiceProductModel.setCategory(defaultChoiceSizing);
        return defaultChoiceProductModel;
    }

    public void updateEnergyDisplay(EnergyTextValue eInfo, PriceCalorieViewModel objForPriceAndCalory) {
        // Skips the update when the fragment is no longer added or its activity is no longer
        // valid.
        if (!isAdded() || !AppCoreUtils.isActivityValid(getActivity())) {
            return;
        }

        // A deal selection shows a struck-through price and no quantity controls. Otherwise a
        // deposit fee, a sugar disclaimer and the quantity controls are refreshed.
        if (isDealSelection) {
            PriceEnergyDisclaimerInfo disclaimerInfo = DataSourceHelper.getOrderModuleInteractor().getPriceEnergyDisclaimerInfo(objForPriceAndCalory,
                    eInfo.getAccessibilityText(), false);
            if (disclaimerInfo != null) {
                eInfo.setAccessibilityText(disclaimerInfo.getPriceEnergyText());
            }
            showStrikethroughPrice(eInfo);
        } else {
            String price = eInfo.getDisplayText();
            PriceEnergyDisclaimerInfo disclaimerInfo = DataSourceHelper.getOrderModuleInteractor()
                    .getPriceEnergyDisclaimerInfo(objForPriceAndCalory, price, true);
            showDepositFee(objForPriceAndCalory, depositTextView);
            if (disclaimerInfo != null) {
                // For meal products with the sugar disclaimer enabled, a preset
                // sugarDisclaimerInfo is used instead of computing one from the product.
                if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled() && objForPriceAndCalory.getCartProduct().getProduct().getProductType() == Product.Type.MEAL) {
                    if (sugarDisclaimerInfo != null) {
                        disclaimerInfo.setSugarContentDescription(sugarDisclaimerInfo.getSugarContentDescription());
                        disclaimerInfo.setSugarDisclaimer(sugarDisclaimerInfo.getSugarDisclaimer());
                        energyTextView.setText(disclaimerInfo.getPriceEnergyText());
                        showDisclaimerWithSugar(eInfo, objForPriceAndCalory, sugarDisclaimerInfo.getSugarDisclaimer(), sugarDisclaimerInfo.getSugarContentDescription());
                    } else {
                        applySugarDisclaimer(eInfo, objForPriceAndCalory, disclaimerInfo);
                    }
                } else {
                    applySugarDisclaimer(eInfo, objForPriceAndCalory, disclaimerInfo);
                }
            }
            // The quantity controls are reset from the cart product after every price refresh that
            // is not a deal.
            updateQuantityControls();
        }
    }

    public final void applySugarDisclaimer(final EnergyTextValue eInfo, final PriceCalorieViewModel objForPriceAndCalory, final PriceEnergyDisclaimerInfo disclaimerInfo) {
        String sugarContent = "";
        String sugarContentDescription = "";
        // When the sugar disclaimer is disabled, disclaimerInfo keeps its sugar fields, and empty
        // strings are passed on for the spoken description.
        if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
            SugarModelInfo sugarModelInfo = SugarInfoUtil.getSugarModelInfo(objForPriceAndCalory.getCartProduct().getProduct(), Product.Type.PRODUCT, "productDetailScreen");
            if (sugarModelInfo != null) {
                sugarContent = sugarModelInfo.getDisclaimer();
                sugarContentDescription = sugarModelInfo.getContentDescription();
                // The sugar levy view is placed in the container only when sugar data exists for
                // the product.
                showSugarLevyView(sugarModelInfo);
            }
            disclaimerInfo.setSugarDisclaimer(sugarContent);
            disclaimerInfo.setSugarContentDescription(sugarContentDescription);
        }
        energyTextView.setText(disclaimerInfo.getPriceEnergyText());
        showDisclaimerWithSugar(eInfo, objForPriceAndCalory, sugarContent, sugarContentDescription);
    }

    public final void showDisclaimerWithSugar(final EnergyTextValue eInfo, final PriceCalorieViewModel objForPriceAndCalory, final String disclaimer, final String energySpeech) {
        // Builds a fresh disclaimer from the accessibility text. The description is the price and
        // energy text, a newline, then the disclaimer.
        PriceEnergyDisclaimerInfo disclaimerInfo = DataSourceHelper.getOrderModuleInteractor().getPriceEnergyDisclaimerInfo(objForPriceAndCalory, eInfo.getAccessibilityText(), true);
        if (disclaimerInfo != null) {
            disclaimerInfo.setSugarContentDescription(energySpeech);
            disclaimerInfo.setSugarDisclaimer(disclaimer);
            String priceEnergyText = disclaimerInfo.getPriceEnergyText();
            energyTextView.setContentDescription(priceEnergyText + "\n" + disclaimer);
        }
    }

    /**
     * Update strike through price
     **/
    public final void showStrikethroughPrice(final EnergyTextValue eInfo) {
        // The customization, bottom and nutrition sections are hidden, and the add button is
        // relabelled "select".
        customizationSection.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        nutritionView.setVisibility(View.GONE);

        addToOrderButton.setText(getString(R.string.button_select));

        String price = eInfo.getDisplayText();
        PriceCalorieViewModel objForPriceAndCalory = new PriceCalorieViewModel(mCartProduct.getProduct(), 1);
        final PriceEnergyDisclaimerInfo disclaimerInfo = ProductHelperExtended.getStrikethroughDisclaimer(objForPriceAndCalory, mAppContext, price);
        if (disclaimerInfo != null) {
            // BufferType.SPANNABLE makes getText return a Spannable, so the cast below holds.
            energyTextView.setText(disclaimerInfo.getSpannablePriceText(), TextView.BufferType.SPANNABLE);
            //Apply Strikethrough to the existing text
            Spannable spannable = (Spannable) energyTextView.getText();
            // The strike runs from 0 to the helper's price text length, which must not exceed the
            // text set above.
            spannable.setSpan(new StrikethroughSpan(), 0, OrderHelperExtended.getPriceTextLength(mCartProduct, objForPriceAndCalory), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        updateEnergyDescription(eInfo);
    }

    public final void updateEnergyDescription(EnergyTextValue eInfo) {
        // The spoken label is set here, after the visible text, so the add button and energy text
        // are read as "select" and the full energy description.
        addToOrderButton.setContentDescription(getString(R.string.button_select) + " " + getString(R.string.acs_button));
        PriceCalorieViewModel objForPriceAndCalory = new PriceCalorieViewModel(mCartProduct.getProduct(), mCartProduct.getQuantity());
        energyTextView.setContentDescription(OrderHelperExtended.getEnergyAccessibilityText(objForPriceAndCalory,
                PriceHelper.getPriceEnergyInfo(objForPriceAndCalory, mAppContext), mAppContext, eInfo.getAccessibilityText()));
    }

    public void showDepositFee(PriceCalorieViewModel objPriceAndCalory, TextView textViewForFee) {
        // A null model or product hides the fee view rather than leaving old text shown.
        if (objPriceAndCalory == null || objPriceAndCalory.getProduct() == null) {
            textViewForFee.setVisibility(View.GONE);
            return;
        }
        DepositFetcherImplementor fetcher = new DepositFetcherImplementor();
        // The deposit is looked up for the current store and the product's deposit code. No data
        // hides the view.
        ProductDepositData pdd = fetcher.getDepositData(StoreHelper.getCurrentStore(), objPriceAndCalory.getProduct().getDepositCode());
        if (pdd != null) {
            textViewForFee.setText(pdd.getDepositText());
            textViewForFee.setVisibility(View.VISIBLE);
        } else {
            textViewForFee.setVisibility(View.GONE);
        }
    }

    public final void setPickerWidth(NumberPicker numberPicker) {
        if (numberPicker != null) {
            // The picker must sit in a RelativeLayout for this cast. The params object is changed
            // in place and not set again.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) numberPicker.getLayoutParams();
            if (layoutParams != null) {
                // With accessibility on, the picker fills its parent's width. Otherwise it wraps
                // its content.
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        }
    }

    public final void setupPickerAnnouncements(NumberPicker numberPicker, String[] displayedValues) {
        // The value announcer is attached only when accessibility is enabled at setup time.
        if (numberPicker != null && AccessibilityUtil.isAccessibilityEnabled()) {
            numberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
                try {
                    // An index outside displayedValues lands in the catch below and is logged and
                    // reported instead of being announced.
                    String value = displayedValues[newValue];
                    if (!TextUtils.isEmpty(value)) {
                        AccessibilityUtil.announceText(value, 500);
                    }
                } catch (Exception e) {
                    McDLog.info(OrderProductDetailsFragment.class.getName(), "Exception in onValueChange", e);
                    PerfAnalyticsInteractor.getInstance().recordHandledException(e, null);
                }
            });
        }
    }

    @Override
    public void onFavoriteUpdated(HashMapResponse response) {
        // The favorite control is always re-enabled. A non-null response also clears the cached
        // favorite product and id.
        setFavoriteEnabled(true);
        if (response != null) {
            mFavoriteProduct = null;
            mFavoriteId = null;
        }
    }

    public void setDepositOnMeal(CartProduct cartProduct, ProductMealChoiceModel mealChoiceModel) {
        // The meal model's label is set only when both the model and the deposit data exist.
        // Otherwise the label is left unchanged.
        if (cartProduct == null || cartProduct.getProduct() == null) {
            return;
        }

        DepositFetcherImplementor fetcher = new DepositFetcherImplementor();
        ProductDepositData pdd = fetcher.getDepositData(StoreHelper.getCurrentStore(), cartProduct.getProduct().getDepositCode());

        if (mealChoiceModel != null && pdd != null) {
            mealChoiceModel.setLabel(pdd.getDepositText());
        }
    }

    @Override
    public void onCartOfferReceived(CartOfferWrapper cartOfferWrapper) {
        // Only logs a debug line. Received offers are not used here.
        McDLog.debug(TAG, "Un-used Method");
    }


}
