/*
 * Builds and refreshes the meal product detail screen. It rebuilds the choice area as component
 * rows and choice rows, counts how many required choice units are selected, and wires each row to
 * price, outage, accessibility and customization behaviour. updateCustomizeState drives each
 * rebuild through buildChoices, which clears the container and counters and then adds rows through
 * addChoiceItem. While a single-quantity row is built, productIds and productMaps gather the
 * products its selection passes through, from this class and from the presenter callbacks
 * replaceProduct and showProductChoices. They are then stored under choiceViewIndex, which is also
 * the row's view tag, so a later click can find them. The presenters are created in onCreateView,
 * and every builder depends on it having run.
 */
package com.ralnotra.order.fragment;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView;
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter;
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;
import com.ralnotra.mcdcoreapp.order.model.ProductMealChoiceModel;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.datasource.OrderDataSourceConnector;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.presenter.PDPMealPresenterImpl;
import com.ralnotra.order.presenter.ProductHelperImpl;
import com.ralnotra.order.util.ChoiceSelectionHelper;
import com.ralnotra.order.util.FavoriteProductsHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.ProductHelper;
import com.ralnotra.order.util.ProductHelperExtended;
import com.ralnotra.order.util.StoreOutageProductsHelper;
import com.ralnotra.order.view.PDPMealsView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderProductMealDetailsFragment extends OrderProductDetailsFragment implements PDPMealsView {

    /**
     * Integer codes of the CHOICE and MEAL product types, sent as "PRODUCT_TYPE" to the customize
     * fragment by openIngredientCustomization and openCustomize.
     */
    public static final int choiceProductType = Product.Type.CHOICE.getCode();
    public static final int mealProductType = Product.Type.MEAL.getCode();

    /**
     * Whether the row being built offers a customize link. Many model builders overwrite it, and
     * bindCustomizeButton reads whatever value the row's build left behind.
     */
    public boolean choicesCustomizable;
    /**
     * Keyed by choiceViewIndex. updateChoiceCount sets true when that row counted as selected and
     * false otherwise.
     */
    public SparseBooleanArray choiceSelectionStates;
    /**
     * Product ids gathered while a row's selection was walked, keyed by the row's choiceViewIndex
     * tag. handleChoiceIdClick reads them, and buildChoices replaces the map so rows from an
     * earlier build cannot be looked up.
     */
    public HashMap<Integer, ArrayList<Integer>> choiceProductIdsByIndex;
    /**
     * Sum of the quantity each choice row requires, added by addChoiceItem. buildChoices compares
     * it with mCount to decide whether the action button is enabled.
     */
    public int totalChoiceQuantity;
    /**
     * Customized product maps gathered alongside choiceProductIdsByIndex and stored under the same
     * row key.
     */
    public HashMap<Integer, ArrayList<Map<Long, CartProduct>>> choiceProductMapsByIndex;
    /**
     * Index the next choice row will get. It is used as the click tag and as the key into the
     * per-row maps and choiceSelectionStates, and it advances only after a choice row is added,
     * not after a component row.
     */
    public int choiceViewIndex;
    /**
     * Price and energy text of the row being built. addChoiceItem resets both to empty, and
     * applyPriceText or applyPriceModels fill them before the text or image builders read them.
     */
    public String choiceSummaryText;
    public String choicePriceText;
    /**
     * Product codes loaded by loadPreselectedCodes in edit or choice-edit mode when preselection
     * is enabled. applyChoiceText and applyChoiceImages consult them to decide whether a row
     * counts as auto-selected.
     */
    public ArrayList<String> preselectedProductCodes;
    public ProductHelperPresenter productHelperPresenter;
    /**
     * Number of selected choice units found during the current build. updateChoiceCount adds each
     * selected row's quantity to it.
     */
    public int mCount;
    public PDPMealPresenterImpl mPresenter;
    /**
     * Scratch lists for the row being built. They are replaced before a selection walk and then
     * stored in the per-row maps, so createSubChoiceModel, replaceProduct and showProductChoices
     * add to whichever row was started last.
     */
    public ArrayList<Integer> productIds;
    public ArrayList<Map<Long, CartProduct>> productMaps;

    //selected index of components
    public int selectedComponentIndex = 0;

    @Override
    public void updateCartProduct() {
        // Only hands the current cart product to the presenter, which refreshes the header
        // description.
        mPresenter.updateDescription(mCartProduct);

    }

    @Override
    public void buildChoices() {
        // Rebuilds the whole choice area. The maps, counters and selection states are replaced
        // before any row is added, so tags and counts always start from zero and match the new
        // rows.
        choiceProductIdsByIndex = new HashMap<>();
        choiceProductMapsByIndex = new HashMap<>();
        //reset all
        mCount = 0;
        choiceViewIndex = 0;
        totalChoiceQuantity = 0;
        choiceSelectionStates = new SparseBooleanArray();
        buttonsEnabled = true;
        // Removes the previous build's rows. choiceViewIndex was reset above, so the new tags
        // again begin at 0 and match the freshly built maps.
        choicesContainer.removeAllViews();
        focusableIndexes = new ArrayList<>();

        /* Get choices from the selected component, if any */
        if (mPresenter.hasComponentChoices(mCartProduct, selectedComponentIndex)) {
            addComponentChoices(selectedComponentIndex);
        }

        /* Get component views */
        if (AppCoreUtils.isNotEmpty(mCartProduct.getComponents())) {
            addComponentViews();
        }

        /* Get meal choices */
        if (AppCoreUtils.isNotEmpty(mCartProduct.getChoices())) {
            addChoiceViews();
        }

        // Overrides every buttonsEnabled value set while the rows were built. For example, two
        // rows of quantity 1 with one selected give mCount 1 and totalChoiceQuantity 2, so the
        // button is disabled.
        buttonsEnabled = mCount == totalChoiceQuantity;

    }

    /**
     * Adds one choice row for each distinct product id among the component's choices. If two
     * entries share an id, only the first gets a row.
     */
    public final void addComponentChoices(int choiceComponentIndex) {

        CartProduct component = mCartProduct.getComponents().get(choiceComponentIndex);
        List<CartProduct> subChoices = component.getChoices();

        // When both flags are set, cartChoice ends up as the editable choice, because that
        // assignment runs second.
        if (showDefaultChoice) {
            cartChoice = productHelperPresenter.getDefaultChoice(component);
        }

        if (choiceEditable) {
            cartChoice = productHelperPresenter.getEditableChoice(component);
        }

        SparseBooleanArray choicesLookup = new SparseBooleanArray();

        if (subChoices != null) {
            choicesContainer.getChildCount();
            for (int subChoiceIndex = 0; subChoiceIndex < subChoices.size(); subChoiceIndex++) {
                // Product ids are narrowed to int so they can be keys in SparseBooleanArray.
                int choiceProductId = (int) subChoices.get(subChoiceIndex).getProduct().getId();
                if (!choicesLookup.get(choiceProductId)) {
                    choicesLookup.put(choiceProductId, true);
                    // Passes true for addChoices, which marks the row as a component sub-choice.
                    // That affects the reset rules in addChoiceItem.
                    addChoiceItem(subChoices, subChoiceIndex, choiceComponentIndex, component, choiceProductId, true);
                }
            }
        }

    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Collapses a list of two or more models into one. Given [A, B, C], A is removed from the
     * list, [B, C] becomes A's choices, and [A] is returned. The input list is modified in place,
     * and lists of one entry are returned unchanged.
     */
    public final List<ProductMealChoiceModel> keepFirstChoice(List<ProductMealChoiceModel> productMealChoiceList) {
        if (!AppCoreUtils.isEmpty(productMealChoiceList) && productMealChoiceList.size() > 1) {
            ProductMealChoiceModel firstChoice;
            List<ProductMealChoiceModel> firstChoiceList = new ArrayList<>();
            firstChoice = productMealChoiceList.remove(0);
            firstChoice.setChoices(productMealChoiceList);
            firstChoiceList.add(firstChoice);
            return firstChoiceList;
        }
        return productMealChoiceList;
    }

    /**
     * Returns models only for products with a CHOICES recipe. Any other type, or a null product,
     * gives an empty list. choicesCustomizable is cleared first so the selection walk can set it
     * from the first customizable leaf.
     */
    public final List<ProductMealChoiceModel> buildSelectedChoiceModels(CartProduct selectedProduct) {

        ProductMealChoiceModel productMealChoiceModel;
        CartProduct firstChoice;
        List<ProductMealChoiceModel> productMealChoiceList = new ArrayList<>();

        productMealChoiceModel = new ProductMealChoiceModel();
        choicesCustomizable = false;

        if (selectedProduct != null && selectedProduct.getRecipeType() == CartProduct.RecipeType.CHOICES) {

            firstChoice = AppCoreUtils.isNotEmpty(selectedProduct.getSelectedChoices()) ? selectedProduct.getSelectedChoices().get(0) : null;

            // With nothing selected, one placeholder model is built from the product itself and
            // buttonsEnabled is cleared.
            if (firstChoice == null) {
                buttonsEnabled = false;
                productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(selectedProduct));
                productMealChoiceModel.setName(selectedProduct.getProduct().getProductName().getLongName());
                productMealChoiceModel.setCode(selectedProduct.getProduct().getDisplayImageName());
                productMealChoiceList.add(productMealChoiceModel);
            } else {
                // Walks the selection tree depth first, adding a model for each leaf it reaches.
                addSelectedChoices(productMealChoiceList, selectedProduct);
            }
        }

        return productMealChoiceList;

    }

    @Override
    public void updateCustomizeState() {

        // Load preselected product codes
        if ((userInEditMode || choiceEditable) && AppCoreUtilsExtended.isPreselectionEnabled()) {
            loadPreselectedCodes();
        }

        // update header
        updateCartProduct();

        // Select component to display
        mPresenter.selectDimensionComponent(mCartProduct);

        //show customize button only if the selected component is customizable
        if (AppCoreUtils.isNotEmpty(mCartProduct.getComponents())
                && mCartProduct.getComponents().get(selectedComponentIndex).getProduct() != null
                && mPresenter.isProductCustomizable(mCartProduct.getComponents().get(selectedComponentIndex).getProduct())) {
            customizeButton.setVisibility(View.VISIBLE);
        } else {
            customizeButton.setVisibility(View.GONE);
        }

        // Add new components and choices to screen
        buildChoices();

        // build and display widgets
        mPresenter.showProductDetails(mCartProduct, fromBasket);
        // Ends the trace that onCreateView started under the same name.
        stopScreenTrace("PDP Screen", true);

        // Edit mode turns off the default-choice reset after the build. Later rebuilds then keep
        // the user's selections instead of resetting them in applyCustomChoiceReset.
        if (userInEditMode) {
            showDefaultChoice = false;
            updateEditModeViews();
        }

        super.updateCustomizeState();

    }

    /**
     * Returns the customization description. In the text layout it is wrapped in italic tags for
     * setHtmlText, but only when it is not empty.
     */
    public final String getProductDescription(CartProduct product) {

        String productDescription;

        productDescription = productHelperPresenter.getCustomizationDescription(product, true);

        if (!useImageLayout && !TextUtils.isEmpty(productDescription)) {
            productDescription = "<i>" + productDescription + "</i>";
        }

        return productDescription;

    }

    public final String[] getProductDescriptionLines(CartProduct product) {

        String[] productDescriptionLines;
        boolean addDepositText = userInEditMode || depositTextEnabled;
        productDescriptionLines = productHelperPresenter.getDescriptionLines(product, true, false, true, addDepositText);

        productDescriptionLines[0] = ProductHelper.formatDescription(productDescriptionLines[0]);
        productDescriptionLines[1] = ProductHelper.formatDescription(productDescriptionLines[1]);

        if (!useImageLayout) {
            productDescriptionLines[0] = "<i>" + productDescriptionLines[0] + "</i>";
        }

        return productDescriptionLines;

    }

    // add new views using recipes from the components list
    public final void addComponentViews() {

        for (int i = 0; i < mCartProduct.getComponents().size(); i++) {

            final CartProduct component = mCartProduct.getComponents().get(i);

            if (i != selectedComponentIndex) {

                final View componentView = mInflater.inflate(getChoiceLayoutId(), choicesContainer, false);
                final ViewGroup componentContainer = (ViewGroup) componentView.findViewById(R.id.choice_container);
                McDTextView customizeMealChoice = (McDTextView) componentView.findViewById(R.id.customize_choice);
                final McDTextView errorMsg = (McDTextView) componentView.findViewById(R.id.error_msg);
                final ImageView errorIcon = (ImageView) componentView.findViewById(R.id.error_icon);
                // The accessible description is built from the error text the layout holds at
                // inflation time.
                errorMsg.setContentDescription(getString(R.string.acs_error_string) + " " + errorMsg.getText().toString());
                componentView.findViewById(R.id.chevron).setVisibility(View.GONE);
                // Copy of the loop index that the click lambda can capture.
                final int index = i;
                // The same index is passed as both choiceId and componentIndex. addChoiceRow uses
                // the first to look up customizations and the second for the name and image.
                addChoiceRow(i, component, index, componentContainer);
                if (mPresenter.isCustomizationLinkEnabled() && component.getProduct() != null && mPresenter.isProductCustomizable(component.getProduct())) {
                    customizeMealChoice.setOnClickListener(v -> {
                        Fragment customizeFragment = OrderProductCustomizeBaseFragment.getCustomizeFragment();
                        Bundle customizeBundle = new Bundle();
                        customizeBundle.putInt("PRODUCT_TYPE", 2);
                        customizeBundle.putInt("DATA_INDEX", index);
                        customizeBundle.putInt("max_extra_ingredients", component.getProduct().getMaxExtraIngredientsQuantity());
                        customizeFragment.setArguments(customizeBundle);
                        AppCoreUtils.addFragment(mActivity, customizeFragment, "CUSTOMIZE_PRODUCT_FRAGMENT");
                    });
                } else {
                    customizeMealChoice.setVisibility(View.GONE);
                }
                // Runs before addView, so applyOutageMessage reads the child count as the position
                // this row is about to take.
                applyOutageMessage(component, componentContainer, errorMsg, errorIcon);
                choicesContainer.addView(componentView);
                // Runs after the component row is added, so its choice rows follow it in the
                // container.
                addComponentChoices(i);
            }
        }
    }

    /**
     * Fallback model built from the component's own name and image, for use when no selection
     * produced one. It clears buttonsEnabled and choicesCustomizable.
     */
    public final ProductMealChoiceModel createChoiceModel(CartProduct component) {
        ProductMealChoiceModel productMealChoiceModel;
        productMealChoiceModel = new ProductMealChoiceModel();
        buttonsEnabled = false;
        choicesCustomizable = false;

        productMealChoiceModel.setName(component.getProduct().getProductName().getLongName());
        productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(component));
        productMealChoiceModel.setCode(component.getProduct().getDisplayImageName());

        return productMealChoiceModel;
    }

    //to create choices view
    public final void addChoiceViews() {

        choicesContainer.getChildCount();
        final List<CartProduct> meals = mCartProduct.getChoices();
        SparseBooleanArray choicesLookup = new SparseBooleanArray();

        for (int i = 0; i < meals.size(); i++) {
            final int choiceId = (int) mCartProduct.getChoices().get(i).getProduct().getId();
            if (!choicesLookup.get(choiceId)) {
                choicesLookup.put(choiceId, true);
                addChoiceItem(meals, i, -1, mCartProduct, choiceId, false);
            }
        }

    }

    /**
     * Never true in edit mode. Otherwise true when the choice's leaf product is in store outage or
     * the order module reports it unavailable.
     */
    public final boolean isOutageChoice(CartProduct choice) {
        return !userInEditMode && OrderHelper.getLeafProduct(choice) != null && (StoreOutageProductsHelper.isProductOutage(OrderHelper.getLeafProduct(choice).getProduct()) || DataSourceHelper.getOrderModuleInteractor().isProductUnavailable(OrderHelper.getLeafProduct(choice).getProduct()));
    }

    /**
     * Loads the preselected product codes.
     */
    public final void loadPreselectedCodes() {
        // This list is immediately replaced by the helper's result on the next line.
        preselectedProductCodes = new ArrayList<>();
        preselectedProductCodes = ProductHelper.getPreselectedProductCodes(mCartProduct);
    }

    @Override
    public void bindProduct() {

        mQuantity = mCartProduct.getQuantity() == 0 ? 1 : mCartProduct.getQuantity();

        resetOutageState();
        int selectedIndex = ChoiceSelectionHelper.getSelectedChoiceIndex(mCartProduct);
        soldOut = mCartProduct.getProduct().isSoldOut();
        // Both availability checks use the same selected choice index taken from the cart product.
        baseUnavailable = productHelperPresenter.isBaseProductUnavailable(mCartProduct, selectedIndex);
        selectionUnavailable = productHelperPresenter.isSelectionUnavailable(mCartProduct, selectedIndex);
        updateQuantityViews();
        updateProductViews();

    }

    /**
     * The default choice is shown only while the current selection is not unavailable.
     */
    public final boolean shouldShowDefaultChoice() {
        return showDefaultChoice && !selectionUnavailable;
    }

    /**
     * The image placeholder layout is used when useImageLayout is set, and the text placeholder
     * otherwise.
     */
    public final int getChoiceLayoutId() {
        int layoutId = R.layout.meal_choice_place_holder;
        if (useImageLayout) {
            layoutId = R.layout.meal_choice_image_place_holder;
        }
        return layoutId;
    }

    /**
     * Resets an outage choice: cartChoice takes the reset result and the selected choices are
     * emptied, so the row shows as unselected. Nothing happens when the flag is true.
     */
    public final void clearChoiceSelection(boolean userInEditMode, CartProduct choice) {
        if (!userInEditMode && isOutageChoice(choice)) {
            cartChoice = productHelperPresenter.resetChoice(choice);
            choice.setSelectedChoices(new RealmList<>());
        }
    }

    /**
     * Replaces the view's accessibility delegate. When any child asks to send an
     * accessibility-focused event, the announcement is spoken, unless it is empty. When focus is
     * cleared, the announcement is cleared. The event is always forwarded to the default handling.
     * A null view is ignored.
     */
    public void setAccessibilityAnnouncement(View view, final String announcement) {
        if (view == null) {
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (!AppCoreUtils.isEmpty(announcement)) {
                        AccessibilityUtil.announce(announcement, 10000);
                    }
                } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    AccessibilityUtil.getInstance().clearAnnouncement();
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    /**
     * When the root cart product has meal-level choices, models come from the root's meal choice
     * at choiceIndex, not from the passed choice. Otherwise the passed choice's own choices are
     * used.
     */
    public final List<ProductMealChoiceModel> buildChoiceModels(int choiceIndex, int componentIndex, final CartProduct choice, int choiceId) {

        List<ProductMealChoiceModel> models;
        if (mCartProduct != null && mCartProduct.getProduct() != null && AppCoreUtils.isNotEmpty(mCartProduct.getChoices())) {
            CartProduct meal = mCartProduct.getChoices().get(choiceIndex);
            models = buildComponentModels(meal, meal.getComponents(), choiceIndex, componentIndex);
        } else {
            models = buildChoiceModelList(choiceIndex, choiceId, choice, componentIndex);
        }

        return models;
    }

    /**
     * A null name falls back to the meal's long name and clears both buttonsEnabled and
     * choicesCustomizable.
     */
    public final String getNameOrDefault(CartProduct meal, String name) {
        if (name == null) {
            buttonsEnabled = false;
            choicesCustomizable = false;
            name = meal.getProduct().getProductName().getLongName();
        }
        return name;
    }

    @Override
    public void openCustomize() {
        Fragment customizeFragment = OrderProductCustomizeBaseFragment.getCustomizeFragment();
        Bundle customizeBundle = new Bundle();
        customizeBundle.putInt("PRODUCT_TYPE", mealProductType);
        customizeBundle.putInt("DATA_INDEX", selectedComponentIndex);
        if (AppCoreUtils.isNotEmpty(mCartProduct.getComponents()) && mCartProduct.getComponents().get(0).getProduct() != null) {
            customizeBundle.putInt("max_extra_ingredients", mCartProduct.getComponents().get(0).getProduct().getMaxExtraIngredientsQuantity());
        }
        customizeFragment.setArguments(customizeBundle);
        AppCoreUtils.addFragment(getActivity(), customizeFragment, "CUSTOMIZE_PRODUCT_FRAGMENT");
    }

    /**
     * Builds the model for a leaf selection. The shown quantity is the larger of the meal's and
     * the parent's quantities, so parent 2 and meal 1 give "2 " plus the name. It also records the
     * meal's id and customized map in the current scratch lists. It returns null, recording
     * nothing, when the meal or its product is missing.
     */
    public final ProductMealChoiceModel createSubChoiceModel(CartProduct parentMeal, CartProduct meal) {
        ProductMealChoiceModel productMealChoiceModel;
        String mealName;
        int quantity;
        String choiceCode;
        String energyInfo;

        if (meal != null && meal.getProduct() != null) {
            mealName = meal.getProduct().getProductName().getLongName();
            choiceCode = meal.getProduct().getDisplayImageName();
            productMealChoiceModel = new ProductMealChoiceModel();
            quantity = meal.getQuantity();

            if (parentMeal.getQuantity() > quantity) {
                quantity = parentMeal.getQuantity();
            }

            if (quantity > 1) {
                mealName = quantity + " " + mealName;
            }

            energyInfo = EnergyInfoHelper.getEnergyText(mCartProduct, Integer.MIN_VALUE, quantity, meal.getProduct());

            // productIds and productMaps must already be set up for the row;
            // buildChoiceModelsForSelection does this before starting the walk.
            productIds.add((int) meal.getProduct().getId());

            OrderDataSourceConnector connector = new OrderDataSourceConnector();

            productMaps.add(connector.getCustomizedProduct(meal));

            productMealChoiceModel.setName(mealName);
            productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(meal));
            productMealChoiceModel.setCode(choiceCode);
            productMealChoiceModel.setCategory(energyInfo);


            return productMealChoiceModel;
        }

        return null;
    }

    @Override
    public void clearSelection() {
        /* enable or disable the action button */
        if (buttonsEnabled) {
            AppCoreUtils.enableButton(actionButton);
        } else {
            AppCoreUtils.disableButton(actionButton);
        }
    }

    @Override
    public String getMealId() {
        // Text of the component at selectedComponentIndex, so that index must be valid for the
        // components list.
        return productHelperPresenter.getComponentText((CartProduct) mCartProduct.getComponents().get(selectedComponentIndex), false, true);
    }

    /**
     * Adds the disclaimer's price suffix once. It is skipped when there is no disclaimer, no
     * suffix, or the summary already contains it. The summary must not be null.
     */
    public final String appendDisclaimer(String summary) {
        if (priceEnergyDisclaimer != null && !AppCoreUtils.isEmpty(priceEnergyDisclaimer.getPriceSuffix()) && !summary.contains(priceEnergyDisclaimer.getPriceSuffix())) {
            summary = summary + priceEnergyDisclaimer.getPriceSuffix();
        }
        return summary;
    }

    @Override
    public CartProduct getCurrentProduct() {
        return mCartProduct;
    }

    @Override
    public void showQuantity2(int componentIndex) {
        selectedComponentIndex = componentIndex;
    }

    /**
     * Drops a next-line string that sits just before the closing italic tag, then turns newlines
     * into <br/>, because Html.fromHtml treats a raw newline as whitespace.
     */
    public final String formatLineBreaks(String description) {
        String closeTag = getString(R.string.common_next_line) + "</i>";
        if (description.endsWith(closeTag)) {
            description = description.replace(closeTag, "</i>");
        }
        if (description.contains("\n")) {
            description = description.replace("\n", "<br/>");
        }
        return description;
    }

    /**
     * pMinIngredientQty is passed as the "max_extra_ingredients" limit of the customize fragment,
     * and choiceComponentId as its ingredient product index.
     */
    public final void openIngredientCustomization(int choiceIndex, int choiceComponentId, int pMinIngredientQty) {
        Fragment customizeFragment = OrderProductCustomizeBaseFragment.getCustomizeFragment();
        Bundle customizeBundle = new Bundle();
        customizeBundle.putInt("PRODUCT_TYPE", choiceProductType);
        customizeBundle.putInt("DATA_INDEX", choiceIndex);
        customizeBundle.putInt("INGREDIENT_PRODUCT_INDEX", choiceComponentId);
        customizeBundle.putInt("max_extra_ingredients", pMinIngredientQty);
        customizeFragment.setArguments(customizeBundle);
        AppCoreUtils.addFragment(getActivity(), customizeFragment, "CUSTOMIZE_PRODUCT_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace begins before the base view setup, and updateCustomizeState stops it. The
        // presenters are created here, so methods that use mPresenter or productHelperPresenter
        // must not run earlier. The deep-link flag defaults to false when the argument is missing.
        PerfAnalyticsInteractor.startTrace("PDP Screen", true, new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
        super.onCreateView(inflater, container, savedInstanceState);
        productHelperPresenter = new ProductHelperImpl();
        mPresenter = new PDPMealPresenterImpl(this);
        if (getArguments() != null) {
            isPdpDeeplink = getArguments().getBoolean("is_PDP_Deeplink", false);
        }
        return inflater.inflate(R.layout.fragment_meal_product_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs only after the base class has set up the view.
        initViews();
    }

    /**
     * Checks that the index is within the recipe choices of the root product (componentIndex -1)
     * or of the given component. With 3 recipe choices, index 2 passes and index 3 does not.
     */
    public final boolean hasMoreChoices(int choiceId, int componentIndex) {

        if (componentIndex == -1) {
            return choiceId < mCartProduct.getProduct().getRecipe().getChoices().size();
        }
        return choiceId < mCartProduct.getComponents().get(componentIndex).getProduct().getRecipe().getChoices().size();

    }

    @Override
    public int getSelectedIndex() {
        return selectedComponentIndex;
    }

    /**
     * Builds and adds one choice row. It clears the previous row's price text, applies the reset
     * rules, counts the row's required quantity, works out the description and toolbar title, and
     * then builds models (image layout) or strings (text layout). The row is added only when that
     * list is not empty.
     */
    public final void addChoiceItem(List<CartProduct> choices, final int choiceIndex, int componentIndex,
                               CartProduct parentChoice, int choiceId, boolean addChoices) {

        choiceSummaryText = "";
        choicePriceText = "";
        String[] descriptionPair;
        List<ProductMealChoiceModel> choiceModelList;

        // get current choice
        CartProduct choice = choices.get(choiceIndex);
        applyCustomChoiceReset(addChoices, choice);
        // addChoices is passed in the userInEditMode position, so component sub-choice rows (true)
        // skip this reset.
        clearChoiceSelection(addChoices, choice);
        selectionChanged = false;

        // Each row requires at least 1 unit. Both callers pass parentChoice's own choices list, so
        // the ids normally match and the choice's own quantity is used. A choice of quantity 2
        // adds 2 to totalChoiceQuantity.
        int totalQuantity = 1;

        //check and update count
        if (parentChoice.getChoices() != null && choice.getProduct().getId() == parentChoice.getChoices().get(choiceIndex).getProduct().getId()) {
            totalQuantity = parentChoice.getChoices().get(choiceIndex).getQuantity();
        }
        totalChoiceQuantity = totalChoiceQuantity + totalQuantity;

        CartProduct meal;

        meal = mPresenter.getSelectedProduct(choice);
        // A null meal gives two empty description lines.
        descriptionPair = fillDescriptionPair(new String[2], meal);
        if (meal != null) {
            setToolbarTitleText(getProductDescription(meal));
        }

        if (useImageLayout) {
            // Image layout path. Model building also updates mCount and choiceSelectionStates for
            // this row.
            choiceModelList = buildChoiceModelsForSelection(choice, choiceIndex, componentIndex, parentChoice, choiceId, totalQuantity);
            if (!AppCoreUtils.isEmpty(choiceModelList)) {
                addModelChoiceView(choices, choiceModelList, choiceIndex, componentIndex, descriptionPair);
            }
        } else {

            List<String> choiceTextList = new ArrayList<>();
            // Text layout path. It fills a new list with the row's display strings and updates the
            // same counters.
            choiceTextList = collectChoiceTexts(choice, choiceIndex, componentIndex, parentChoice, choiceId, totalQuantity, choiceTextList);
            if (!AppCoreUtils.isEmpty(choiceTextList)) {
                addStringChoiceView(choices, choiceTextList, choiceIndex, componentIndex, descriptionPair[0]);
            }

        }
    }

    @Override
    public void showInfoMessage(int visibility, String message) {
        infoMessageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            infoMessageView.setText(message);
            setToolbarTitleText(message);
        }
    }

    /**
     * With several names, choiceSummaryText is put in front of the total. If it is null, the total
     * is returned without the disclaimer. With one name or none, choicePriceText is used.
     */
    public final String buildSummaryText(List<String> choiceText, String priceTotal) {
        if (choiceText.size() > 1) {
            if (choiceSummaryText != null) {
                priceTotal = appendDisclaimer(PriceEnergyTextUtil.concat("", choiceSummaryText, priceTotal));
            }
        } else {
            priceTotal = appendDisclaimer(PriceEnergyTextUtil.concat("", choicePriceText, priceTotal));
        }
        return priceTotal;
    }

    @Override
    public void setLoadingEnabled(boolean selected) {
        choicesCustomizable = selected;
    }

    /**
     * A row counts as selected when it produced names, the parent has selections, and the first
     * selection's product code differs from the parent's own. The row's quantity is added to
     * mCount, so a selected row of quantity 2 adds 2. The result is stored under the current
     * choiceViewIndex before the row is added.
     */
    public final void updateChoiceCount(CartProduct parentChoice, List choiceName, int totalQuantity) {
        if (!AppCoreUtils.isEmpty(choiceName) && AppCoreUtils.isNotEmpty(parentChoice.getSelectedChoices()) && parentChoice.getProductCode() != parentChoice.getSelectedChoices().get(0).getProductCode()) {
            if (totalQuantity == 1) {
                mCount++;
            } else {
                mCount = mCount + totalQuantity;
            }
            choiceSelectionStates.put(choiceViewIndex, true);
            selectionChanged = true;
        } else {
            choiceSelectionStates.put(choiceViewIndex, false);
        }
    }

    /**
     * Newlines are converted first. The legacy HTML mode is used on Android N and later, and the
     * single-argument call on older versions.
     */
    public final void setHtmlText(McDTextView textView, String choiceSummary){
        choiceSummary = formatLineBreaks(choiceSummary);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(choiceSummary.trim(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(choiceSummary.trim()));
        }
    }

    /**
     * Runs only when outage checking is enabled and not in edit mode; applyOutageBanner covers
     * edit mode. A sold-out choice gets the select-another message and error background. Otherwise
     * its leaf product is checked for customization outages.
     */
    public final void applyOutageState(CartProduct choice, ViewGroup choiceContainer, McDTextView errorMsg, ImageView errorIcon) {
        if (StoreOutageProductsHelper.isOutageCheckEnabled() && !userInEditMode) {
            CartProduct leafProduct = OrderHelper.getLeafProduct(choice);
            if (choice.getProduct().isSoldOut()) {
                errorMsg.setText(getString(R.string.select_another_choice));
                errorMsg.setVisibility(View.VISIBLE);
                errorIcon.setVisibility(View.VISIBLE);
                errorMsg.setContentDescription(getString(R.string.acs_error_string) + " " + getString(R.string.select_another_choice));
                choiceContainer.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackground()));
            } else if (leafProduct != null) {
                applyChoiceUnavailable(choiceContainer, errorMsg, errorIcon, leafProduct);
            }
        }
    }

    /**
     * Builds models from the meal's components. When that yields no models, a single placeholder
     * is made from the meal and both flags are cleared.
     */
    public final List<ProductMealChoiceModel> buildComponentModels(CartProduct meal, List<CartProduct> components, int choiceIndex, int componentIndex) {
        ProductMealChoiceModel productMealChoiceModel;
        List<ProductMealChoiceModel> componentModels = new ArrayList<>();
        if (components != null) {
            componentModels = buildModelsFromList(meal, components, choiceIndex, componentIndex);
        }
        if (AppCoreUtils.isEmpty(componentModels)) {
            componentModels = new ArrayList<>();
            choicesCustomizable = false;
            buttonsEnabled = false;
            productMealChoiceModel = new ProductMealChoiceModel();
            productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(meal));
            productMealChoiceModel.setName(meal.getProduct().getProductName().getLongName());
            productMealChoiceModel.setCode(meal.getProduct().getDisplayImageName());
            componentModels.add(productMealChoiceModel);
        }
        return componentModels;
    }

    /**
     * For single-quantity rows whose meal has a selected-choices list, the scratch lists are
     * reset, the selection is walked, and the lists are stored under the row index. Other
     * single-quantity rows go through buildChoiceModels, and multi-quantity rows through
     * buildChoiceModelList. In every case the row is counted afterwards.
     */
    public final List<ProductMealChoiceModel> buildChoiceModelsForSelection(CartProduct choice, int choiceIndex, int componentIndex, CartProduct parentChoice, int choiceId, int totalQuantity) {
        List<ProductMealChoiceModel> choiceModelList = new ArrayList<>();
        if (totalQuantity == 1) {
            ProductMealChoiceModel productMealChoiceModel = new ProductMealChoiceModel();
            CartProduct meal = parentChoice.getChoices().get(choiceIndex);
            if (meal.getSelectedChoices() != null) {
                productIds = new ArrayList<>();
                productMaps = new ArrayList<>();
                choiceModelList = buildSelectedChoiceModels(choice);
                // When the walk produced nothing, a placeholder model is built from the choice,
                // with an empty string standing in for a missing image name.
                if (AppCoreUtils.isEmpty(choiceModelList)) {
                    productMealChoiceModel.setName(choice.getLongName());
                    productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(choice));
                    String choiceImage = choice.getProduct().getDisplayImageName();
                    if (AppCoreUtils.isEmpty(choiceImage)) {
                        choiceImage = "";
                    }
                    productMealChoiceModel.setCode(choiceImage);
                    choiceModelList.add(productMealChoiceModel);

                } else {
                    // Several leaf models are folded into the first one, so the row shows one
                    // image item.
                    choiceModelList = keepFirstChoice(choiceModelList);
                }

                choiceProductIdsByIndex.put(choiceViewIndex, productIds);
                choiceProductMapsByIndex.put(choiceViewIndex, productMaps);
            } else {
                choiceModelList = buildChoiceModels(choiceIndex, componentIndex, parentChoice, choiceId);
            }
        } else {
            choiceModelList = buildChoiceModelList(choiceIndex, choiceId, parentChoice, componentIndex);
        }
        updateChoiceCount(choice, choiceModelList, totalQuantity);
        return choiceModelList;
    }

    /**
     * Uses the presenter's summary of the selections when the meal at choiceIndex has any, and its
     * label otherwise. A null result falls back to the meal's own name.
     */
    public final String getChoiceText(int choiceIndex, int choiceId, CartProduct parentChoice, int componentIndex) {
        String choiceText;
        String mealName;
        CartProduct meal;
        List<CartProduct> components;
        meal = parentChoice.getChoices().get(choiceIndex);
        components = meal.getComponents();
        if (AppCoreUtils.isNotEmpty(parentChoice.getChoices().get(choiceIndex).getSelectedChoices())) {
            mealName = mPresenter.getChoiceSummary(parentChoice, choiceId, components);
        } else {
            mealName = mPresenter.getChoiceLabel(mCartProduct, meal, components, choiceIndex, componentIndex);
        }
        choiceText = getNameOrDefault(meal, mealName);
        return choiceText;
    }

    /**
     * Finds the first component whose product id equals the meal's component product id. It builds
     * one model from that component, with its name prefixed by the default quantity when above 1,
     * and records it as the slot's selection through updateSlot. For meal-level rows
     * (componentIndex -1) null is returned instead of the list, while the slot update and
     * customizable flag still apply.
     */
    public final List<ProductMealChoiceModel> buildModelsFromList(CartProduct meal, List<CartProduct> componentList, int choiceIndex, int componentIndex) {
        ProductMealChoiceModel productMealChoiceModel;
        String productChoiceLabel;
        String energyInfo;
        List<ProductMealChoiceModel> choiceModels = new ArrayList<>();
        productMealChoiceModel = new ProductMealChoiceModel();
        // Held as a double. Comparing it with the long product id widens the id.
        double mComponentProductId = ProductHelperExtended.getComponentProductId(meal);

        for (CartProduct component : componentList) {
            if (component != null && component.getProduct().getId() == mComponentProductId) {
                if (meal.getDefaultQuantity() > 1) {
                    productChoiceLabel = meal.getDefaultQuantity() + " " + component.getProduct().getProductName().getLongName();
                } else {
                    productChoiceLabel = component.getProduct().getProductName().getLongName();
                }
                energyInfo = EnergyInfoHelper.getEnergyText(mCartProduct, (int) meal.getProduct().getId(), meal.getDefaultQuantity(), component.getProduct());
                productMealChoiceModel.setName(productChoiceLabel);
                productMealChoiceModel.setCategory(energyInfo);
                productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(component));
                productMealChoiceModel.setCode(component.getProduct().getDisplayImageName());
                component.setCostInclusive(component.isCostInclusive());
                updateSlot(component, choiceIndex, componentIndex);
                choiceModels.add(productMealChoiceModel);
                if (componentIndex == -1) {
                    choiceModels = null;
                }
                choicesCustomizable = mPresenter.isProductCustomizable(component.getProduct());
                break;
            }
        }

        return choiceModels;
    }

    /**
     * When showDescriptionLines is set, the passed array is replaced by the presenter's two lines.
     * Otherwise slot 0 gets the description and slot 1 is empty. A null meal gives two empty
     * strings.
     */
    public final String[] fillDescriptionPair(String[] descriptionPair, CartProduct meal) {
        if (meal != null) {
            if (showDescriptionLines) {
                descriptionPair = getProductDescriptionLines(meal);
            } else { // Format description if necessary
                descriptionPair[0] = getProductDescription(meal);
                descriptionPair[1] = "";
            }
        } else {
            descriptionPair[0] = "";
            descriptionPair[1] = "";
        }
        return descriptionPair;
    }

    /**
     * Reads as (default shown and not a component sub-choice and has a custom selection) or outage
     * choice. So an outage choice is always reset, while a custom selection is reset only on
     * meal-level rows while the default choice is shown.
     */
    public final void applyCustomChoiceReset(boolean addChoices, CartProduct choice) {
        if ((shouldShowDefaultChoice() && !addChoices) && pdpPresenter.hasCustomSelection(choice) || isOutageChoice(choice)) {
            cartChoice = productHelperPresenter.resetChoice(choice);
            choice.setSelectedChoices(new RealmList<>());
        }
    }

    /**
     * Text-layout counterpart of buildChoiceModelsForSelection. Single-quantity rows with a
     * selected-choices list gather names from the presenter, with the choice's name when none come
     * back, and store the scratch lists. Other single-quantity rows add the presenter's label only
     * when the root has meal-level choices. Multi-quantity rows use getChoiceText.
     */
    public final List<String> collectChoiceTexts(CartProduct choice, int choiceIndex, int componentIndex, CartProduct parentChoice, int choiceId,
                                            int totalQuantity, List<String> choiceTextList) {
        if (totalQuantity == 1) {
            CartProduct meal = parentChoice.getChoices().get(choiceIndex);
            List<CartProduct> components = meal.getComponents();
            if (parentChoice.getChoices().get(choiceIndex).getSelectedChoices() != null) {
                productIds = new ArrayList<>();
                productMaps = new ArrayList<>();
                // buttonsEnabled here is the value left by earlier rows of the same build, not the
                // final value set at the end of buildChoices.
                choiceTextList = mPresenter.appendProductNames(choice, new ArrayList(), buttonsEnabled);
                if (AppCoreUtils.isEmpty(choiceTextList)) {
                    choiceTextList.add(choice.getProduct().getProductName().getLongName());
                }
                choiceProductIdsByIndex.put(choiceViewIndex, productIds);
                choiceProductMapsByIndex.put(choiceViewIndex, productMaps);
            } else {
                if (mCartProduct != null && mCartProduct.getProduct() != null && AppCoreUtils.isNotEmpty(mCartProduct.getChoices())) {
                    choiceTextList.add(mPresenter.getChoiceLabel(mCartProduct, meal, components, choiceIndex, componentIndex));
                }
            }
        } else {
            String choiceText = getChoiceText(choiceIndex, choiceId, parentChoice, componentIndex);
            choiceTextList.add(choiceText);
        }
        updateChoiceCount(choice, choiceTextList, totalQuantity);
        return choiceTextList;
    }

    @Override
    public void replaceProduct(CartProduct productTreeSubChoices, CartProduct productChoiceIds) {
        if (!pdpPresenter.isExcludedProduct(productTreeSubChoices)) {
            productIds.add((int) productChoiceIds.getProduct().getId());

            OrderDataSourceConnector connector = new OrderDataSourceConnector();

            productMaps.add(connector.getCustomizedProduct(productChoiceIds));
        }
    }

    @Override
    public void setButtonsState(boolean enabled, boolean productCustomizable) {
        buttonsEnabled = enabled;
        choicesCustomizable = productCustomizable;
    }

    /**
     * Builds a text-layout row. Price text is computed before applyChoiceText reads it. The click
     * tag is bound before choiceViewIndex advances, so the tag matches the key the row's product
     * lists were stored under.
     */
    public final void addStringChoiceView(List<CartProduct> choices, List<String> choiceNames, int choiceIndex, int componentIndex, String productDescription) {
        String customizations;
        ViewGroup choiceContainer;
        CartProduct choice = choices.get(choiceIndex);
        final View choicesView = mInflater.inflate(getChoiceLayoutId(), choicesContainer, false);
        choiceContainer = (ViewGroup) choicesView.findViewById(R.id.choice_container);
        McDTextView depositChoice = (McDTextView) choicesView.findViewById(R.id.deposit_info_choice);
        McDTextView customChoiceText = choicesView.findViewById(R.id.customize_choice);
        final McDTextView errorMsg = (McDTextView) choicesView.findViewById(R.id.error_msg);
        final ImageView errorIcon = (ImageView) choicesView.findViewById(R.id.error_icon);
        // The accessible description uses whatever error text the layout holds at inflation.
        errorMsg.setContentDescription(getString(R.string.acs_error_string) + " " + errorMsg.getText().toString());

        ImageView chevron = choicesView.findViewById(R.id.chevron);
        customizations = productDescription;
        customChoiceText.setVisibility(View.GONE);

        String choiceText = choiceNames.get(0);
        applyPriceText(choices, choiceIndex, choiceNames, depositChoice, componentIndex);
        bindChoiceClick(choiceIndex, componentIndex, choice, choiceContainer);
        applyOutageState(choice, choiceContainer, errorMsg, errorIcon);
        applyOutageBanner(choice, choiceContainer, errorMsg, errorIcon);
        setChoiceClickable(choiceIndex, chevron, choiceContainer);

        applyChoiceText(choice, choiceNames, choiceIndex, customizations, choicesView, choiceText);

        bindCustomizeButton(choice, choiceIndex, componentIndex, customChoiceText);

        choicesContainer.addView(choicesView);
        choiceViewIndex++;

        refreshErrorViews(choiceContainer, errorMsg, errorIcon);
    }

    /**
     * Builds an image-layout row with the same order as the text row. Prices are written onto the
     * models before applyChoiceImages renders them, and the tag is bound before the index
     * advances.
     */
    public final void addModelChoiceView(List<CartProduct> choices, List<ProductMealChoiceModel> choiceNames, int choiceIndex, int componentIndex, String[] descriptionPair) {
        ViewGroup choiceContainer;
        ImageView chevron;
        CartProduct choice = choices.get(choiceIndex);
        final View choicesView = mInflater.inflate(getChoiceLayoutId(), choicesContainer, false);
        choiceContainer = (ViewGroup) choicesView.findViewById(R.id.choice_container);
        ViewGroup choiceImageContainer = (ViewGroup) choiceContainer.findViewById(R.id.choice_image_item_container);
        McDTextView customChoiceText = choicesView.findViewById(R.id.customize_choice);

        final McDTextView errorMsg = (McDTextView) choicesView.findViewById(R.id.error_msg);
        final ImageView errorIcon = (ImageView) choicesView.findViewById(R.id.error_icon);
        errorMsg.setContentDescription(getString(R.string.acs_error_string) + " " + getString(R.string.select_another_choice));
        chevron = choicesView.findViewById(R.id.chevron);
        customChoiceText.setVisibility(View.GONE);

        applyPriceModels(choices, choiceIndex, choiceNames, componentIndex);
        bindChoiceClick(choiceIndex, componentIndex, choice, choiceContainer);
        applyOutageState(choice, choiceContainer, errorMsg, errorIcon);
        applyOutageBanner(choice, choiceContainer, errorMsg, errorIcon);

        setChoiceClickable(choiceIndex, chevron, choiceContainer);


        applyChoiceImages(choice, choiceNames, choiceIndex, descriptionPair, choiceImageContainer);

        bindCustomizeButton(choice, choiceIndex, componentIndex, customChoiceText);

        choicesContainer.addView(choicesView);
        choiceViewIndex++;
        refreshErrorViews(choiceContainer, errorMsg, errorIcon);
    }

    /**
     * Edit-mode counterpart of applyOutageState. Only the leaf product's customization outages are
     * checked here.
     */
    public final void applyOutageBanner(CartProduct choice, ViewGroup choiceContainer, McDTextView errorMsg, ImageView errorIcon) {
        if (userInEditMode) {
            CartProduct leafProduct = OrderHelper.getLeafProduct(choice);
            if (leafProduct != null) {
                applyChoiceUnavailable(choiceContainer, errorMsg, errorIcon, leafProduct);
            }
        }
    }

    /**
     * The tag is the choiceViewIndex at bind time, which links the view to the row's stored
     * product lists. On click, the default quantity is set before the click is handled.
     * Product-selection analytics fire only when the root has meal-level choices and use the root
     * product's name. Choice-selection analytics always fire.
     */
    public final void bindChoiceClick(int choiceIndex, int componentIndex, final CartProduct choice, ViewGroup choiceContainer) {
        choiceContainer.setTag(choiceViewIndex);
        choiceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.setDefaultQuantity(DataSourceHelper.getOrderModuleInteractor().getDefaultQuantity(mCartProduct, String.valueOf(choice.getProductCode()), componentIndex));
                Product choiceProduct = mCartProduct.getProduct();
                String choiceName = choiceProduct.getProductName().getLongName();
                handleChoiceClick(view, choiceIndex, componentIndex, choice);
                if (AppCoreUtils.isNotEmpty(mCartProduct.getChoices())) {
                    AnalyticsHelper.getOrInitInstance().trackProductSelection(String.valueOf(choiceProduct.getId()), choiceName,
                            "Checkout > Menu > Item", null, "Checkout > Menu > Item > " + choiceName);
                }
                AnalyticsHelper.getOrInitInstance().trackChoiceSelection(choice.getProduct().getProductName().getLongName(), "Ordering");
            }
        });
    }

    /**
     * Asks the customize presenter for the product's customizations and checks them for outages.
     * The error text, icon, background and choiceOutage flag are set only when editing a choice or
     * coming from the basket, and only if at least one outage is found.
     */
    public final void applyChoiceUnavailable(View view, McDTextView choiceErrorText, ImageView imageView, CartProduct choice) {
        LinkedHashMap<Long, CartProduct> customizablePromotions;
        Resources resources;
        String value;
        customizablePromotions = customizePresenter
                .getCustomizations(choice, mProductType, ingredientProductIndex,
                        dataIndex);
        if (customizablePromotions != null && customizablePromotions.size() > 0) {
            List<CartProduct> outageProducts = StoreOutageProductsHelper.getCustomizationOutages(customizablePromotions).getOutageProducts();
            if (choiceEditable || fromBasket) {
                if (AppCoreUtils.isNotEmpty(outageProducts)) {
                    resources = getResources();
                    value = getString(R.string.acs_error_string);
                    choiceErrorText.setText(resources.getString(R.string.choice_customization_unavailable));
                    imageView.setVisibility(View.VISIBLE);
                    choiceErrorText.setVisibility(View.VISIBLE);
                    choiceErrorText.setContentDescription(value + " " + getString(R.string.choice_customization_unavailable));
                    view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.input_bg_error));
                    choiceOutage = true;
                }
            }
        }
    }

    /**
     * Ignores clicks on negative or out-of-range choice indexes. The reference price is set up
     * before the selection opens.
     */
    public final void handleChoiceClick(View view, int choiceIndex, int componentIndex, CartProduct choice) {
        if (choiceIndex > -1 && hasMoreChoices(choiceIndex, componentIndex)) {
            mActivity.setupBaseReferencePrice(choice.isCostInclusive(), choice.getReferencePriceProduct(), mPresenter.isRecipeEditable(choice));
            final int tag = (int) view.getTag();
            // Check if it's the same view
            if (!AppCoreUtils.isEmpty(focusableIndexes) && focusableIndexes.contains(tag) && AccessibilityUtil.isTalkBackEnabled()) {
                // The first entry of focusableIndexes is used as a child position in
                // choicesContainer, and that row's choice_container tag is compared with the
                // clicked tag.
                View firstChild = choicesContainer.getChildAt(focusableIndexes.get(0));
                // Check if it's the same box
                View firstContainer = firstChild.findViewById(R.id.choice_container);
                if ((int) firstContainer.getTag() == (tag)) {
                    handleChoiceIdClick(view, choiceIndex, componentIndex, choice.getProductCode());
                } else {
                    final ScrollView scrollView = getView().findViewById(R.id.product_details_scroll);
                    scrollToView(scrollView, firstChild, 10);
                    AccessibilityUtil.requestAccessibilityFocus(firstContainer, null);
                    showAccessibilityError(getString(R.string.select_another_choice), "");
                }
            } else {
                handleChoiceIdClick(view, choiceIndex, componentIndex, choice.getProductCode());
            }
        }
    }

    /**
     * Sets the deposit text from the child product, then the price text. One name gives identical
     * summary and price text. Several names with a child product give the full price text as the
     * summary and the parent's formatted energy as the price text. Several names without a child
     * product leave both empty from addChoiceItem.
     */
    public final void applyPriceText(List<CartProduct> choices, int choiceIndex, List choiceNames, McDTextView depositChoice, int componentIndex) {
        CartProduct choice = choices.get(choiceIndex);

        CartProduct choiceClone = mPresenter.getChildCartProduct(choice);
        if (choiceClone != null) {
            setDepositInfo(new PriceCalorieViewModel(choiceClone.getProduct(), 1), depositChoice);
        }
        CartProduct parentChoice = mPresenter.getParentCartProduct(choice);
        CartProduct parent = mPresenter.getRootCartProduct(choice);
        CartProduct choiceParent = mPresenter.getSelectedProduct(choice);
        if (choiceNames.size() == 1) {
            choiceSummaryText = getPriceEnergyText(choices, choiceParent, parent, choiceIndex, AppCoreUtilsExtended.isPreselectionEnabled(), choice,
                    mActivity.isForceUpChargeEligible(), componentIndex);
            choicePriceText = choiceSummaryText;
        } else if (choiceNames.size() > 1 && choiceClone != null) {
            choiceSummaryText = getPriceEnergyText(choices, choiceParent, parent, choiceIndex, AppCoreUtilsExtended.isPreselectionEnabled(), choice,
                    mActivity.isForceUpChargeEligible(), componentIndex);
            double mealEnergy = PriceEnergyTextUtil.getEnergy(parentChoice);
            choicePriceText = PriceEnergyTextUtil.formatEnergy(mealEnergy);
        }
    }

    /**
     * Image-layout counterpart of applyPriceText. The leaf price is also written onto a model: the
     * only one for a single name, or the last one for several. With several names the price text
     * becomes the energy of the product that setLastChoiceProduct returns.
     */
    public final void applyPriceModels(List<CartProduct> choices, int choiceIndex, List<ProductMealChoiceModel> choiceNames, int componentIndex) {
        CartProduct choice = choices.get(choiceIndex);
        CartProduct choiceClone = OrderHelper.getLeafProduct(choice);
        CartProduct deepestChildChoice = OrderHelper.setLastChoiceProduct(choice);
        CartProduct parent = OrderHelper.getDeepestChoice(choice);
        CartProduct choiceParent = ProductHelperExtended.findSelectedProduct(choice);
        int choiceNamesSize = choiceNames.size();
        if (choiceNamesSize == 1) {
            applyPriceToModel(choiceClone, choiceNames.get(0));
            choiceSummaryText = getPriceEnergyText(choices, choiceParent, parent, choiceIndex, AppCoreUtilsExtended.isPreselectionEnabled(), choice,
                    mActivity.isForceUpChargeEligible(), componentIndex);

            choicePriceText = choiceSummaryText;
        } else if (choiceNamesSize > 1 && choiceClone != null) {
            applyPriceToModel(choiceClone, choiceNames.get(choiceNames.size() - 1));
            choiceSummaryText = getPriceEnergyText(choices, choiceParent, parent, choiceIndex, AppCoreUtilsExtended.isPreselectionEnabled(), choice,
                    mActivity.isForceUpChargeEligible(), componentIndex);
            double mealEnergy = PriceEnergyTextUtil.getEnergy(deepestChildChoice);
            choicePriceText = PriceEnergyTextUtil.formatEnergy(mealEnergy);
        }
    }

    /**
     * A row is auto-selected when the activity lists its choice index among auto-selected nested
     * choices or it matches a preselected code. Auto-selected rows with a selection list set
     * selectionChanged. They also pass true as loadedChoice, so joinChoiceNames returns the empty
     * sub-text and no sub-choice label is shown.
     */
    public final void applyChoiceText(CartProduct choice, List<String> choiceNames, int choiceIndex, String customizations, View choicesView, String choiceText) {
        boolean isAutoSelectChoiceId = !AppCoreUtils.isEmpty(mActivity.getAutoSelectedNestedChoices()) && mActivity.getAutoSelectedNestedChoices().contains(choiceIndex);
        boolean isAutoSelectChoiceCode = !AppCoreUtils.isEmpty(preselectedProductCodes) && preselectedProductCodes.contains(choice.getProductCode());
        boolean isAutoSelected = isAutoSelectChoiceId || isAutoSelectChoiceCode;

        if (isAutoSelected) {
            if (choice.getSelectedChoices() != null) {
                selectionChanged = true;
            }
        }
        applyTextViews(choiceNames, customizations, choicesView, choiceText, choice);
        applySubChoiceText(choiceNames, "", choicesView, isAutoSelected);
    }

    /**
     * Same auto-selection test as applyChoiceText, but it checks the single selected choice. The
     * images are added whatever the result.
     */
    public final void applyChoiceImages(CartProduct choice, List<ProductMealChoiceModel> choiceNames, int choiceIndex, String[] descriptionPair, ViewGroup choiceImageView) {
        boolean isAutoSelectChoiceId = !AppCoreUtils.isEmpty(mActivity.getAutoSelectedNestedChoices()) && mActivity.getAutoSelectedNestedChoices().contains(choiceIndex);
        boolean isAutoSelectChoiceCode = !AppCoreUtils.isEmpty(preselectedProductCodes) && preselectedProductCodes.contains(choice.getProductCode());
        if ((isAutoSelectChoiceId || isAutoSelectChoiceCode) && choice.getSelectedChoice() != null) {
            selectionChanged = true;
        }
        addChoiceImageItems(choiceNames, descriptionPair, choiceImageView, choice);
    }

    /**
     * Unavailable choice indexes make the row non-clickable and hide the chevron as INVISIBLE,
     * which keeps its space in the layout.
     */
    public final void setChoiceClickable(int choiceIndex, ImageView chevron, ViewGroup choiceContainer) {
        if (!AppCoreUtils.isEmpty(unavailableIndexes) && unavailableIndexes.contains(choiceIndex)) {
            choiceContainer.setClickable(false);
            chevron.setVisibility(View.INVISIBLE);
        } else {
            choiceContainer.setClickable(true);
            chevron.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The disclaimer is cleared first so the previous row's suffix cannot be appended. The sugar
     * path starts from choiceText and adds levy and summary text, while the plain path runs
     * buildSummaryText. The label, and the customizations if any, show only when the resulting
     * text is not empty.
     */
    public final void applyTextViews(List<String> choiceNames, String customizations, View choicesView, String choiceText, CartProduct choice) {
        String afterPriceText;
        McDTextView customizationLabel = (McDTextView) choicesView.findViewById(R.id.choice_customizations);
        McDTextView choiceLabel = (McDTextView) choicesView.findViewById(R.id.choice_tv);
        priceEnergyDisclaimer = null;
        CartProduct choiceCartProduct = mPresenter.getSelectedProduct(choice);
        if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
            afterPriceText = buildSugarText(choiceLabel, choiceText, choiceCartProduct, choiceNames);
        } else {
            afterPriceText = buildSummaryText(choiceNames, choiceText);
        }

        if (!TextUtils.isEmpty(afterPriceText)) {
            setHtmlText(choiceLabel, afterPriceText);
            choiceLabel.setVisibility(View.VISIBLE);
            if (!customizations.equals("")) {
                setHtmlText(customizationLabel, customizations);
                customizationLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The sugar text is worked out once per row and shared by every image item. Each model gets
     * the two description lines and, when there is sugar text, a size value. Its sub text is
     * prefixed with choicePriceText when it is not empty or the model has no nested choices.
     */
    public final void addChoiceImageItems(List<ProductMealChoiceModel> choiceNames, String[] descriptionPair, ViewGroup choiceImageContainer, CartProduct choice) {
        if (!AppCoreUtils.isEmpty(choiceNames)) {
            priceEnergyDisclaimer = null;
            String afterPriceText = buildSugarText(choiceImageContainer, "", mPresenter.getSelectedProduct(choice), null);
            for (ProductMealChoiceModel choiceName : choiceNames) {
                View productItem;
                productItem = mInflater.inflate(R.layout.pdp_meal_choice_image_item, choiceImageContainer, false);
                McDTextView choiceImageLabel = productItem.findViewById(R.id.deposit_info_choice);
                McDTextView choiceImageCustomizationLabel = productItem.findViewById(R.id.sub_choice_tv);

                choiceName.setCustomizations(descriptionPair[0]);
                choiceName.setDescription(descriptionPair[1]);
                if (!TextUtils.isEmpty(afterPriceText)) {
                    choiceName.setSize(afterPriceText.trim());
                }
                bindChoiceModel(choiceName, productItem);
                String choiceLabelText = choiceName.getDisplayText();
                String subChoiceText = choiceName.joinFullNames(" ");

                if (!TextUtils.isEmpty(subChoiceText) || choiceName.getChoiceCount() <= 0) {
                    subChoiceText = PriceEnergyTextUtil.concat("", choicePriceText, subChoiceText);
                }
                bindText(choiceImageLabel, choiceLabelText);
                bindText(choiceImageCustomizationLabel, subChoiceText);
                choiceImageContainer.addView(productItem);
            }
        }
    }

    /**
     * Returns the text unchanged for a null product. When a sugar levy model exists, it sets the
     * disclaimer for appendDisclaimer, shows it, and under TalkBack announces it on the root view.
     * It adds the levy amount and symbol when shown and non-zero, then choiceSummaryText. Without
     * a levy model, only buildSummaryText runs, and only when names are given.
     */
    public final String buildSugarText(View choiceImageView, String afterPriceText, CartProduct choiceCartProduct, List<String> choiceNames) {
        if (choiceCartProduct != null) {
            SugarModelInfo sugarLevyModel = SugarInfoUtil.getSugarModelInfo(choiceCartProduct.getProduct(), Product.Type.MEAL,
                    "productDetailScreen");
            if (sugarLevyModel != null) {
                priceEnergyDisclaimer = new PriceEnergyDisclaimerInfo();
                priceEnergyDisclaimer.setDisclaimerText(sugarLevyModel.getDisclaimerText());
                priceEnergyDisclaimer.setDisclaimerSymbol(sugarLevyModel.getDisclaimerSymbol());
                showSugarDisclaimer(sugarLevyModel);
                if (AccessibilityUtil.isTalkBackEnabled()) {
                    setAccessibilityAnnouncement(choiceImageView.getRootView(), sugarLevyModel.getDisclaimerText());
                }

                //appending sugar levy to the price text
                if (sugarLevyModel.isLevyAmountShown() && choiceCartProduct.getProduct().getSugarLevyAmount() != 0) {
                    afterPriceText = afterPriceText + " +" + PriceEnergyTextUtil.formatPrice(choiceCartProduct.getProduct().getSugarLevyAmount()) + sugarLevyModel.getDisclaimerSymbol();
                }
                if (!AppCoreUtils.isEmpty(choiceSummaryText)) {
                    afterPriceText = afterPriceText + choiceSummaryText;
                }
            } else {
                if (AppCoreUtils.isNotEmpty(choiceNames)) {
                    afterPriceText = buildSummaryText(choiceNames, afterPriceText);
                }
            }
        }
        return afterPriceText;
    }

    /**
     * Only rows with more than one name get joined sub-text. Otherwise the given sub-text is shown
     * as is, and an empty one leaves the label hidden.
     */
    public final void applySubChoiceText(List<String> choiceNames, String subChoiceText, View choicesView, boolean loadedChoice) {
        McDTextView subChoiceLabel = choicesView.findViewById(R.id.sub_choice_tv);
        if (choiceNames.size() > 1) {
            subChoiceText = joinChoiceNames(choiceNames, loadedChoice, subChoiceText);
        }
        if (!TextUtils.isEmpty(subChoiceText)) {
            setHtmlText(subChoiceLabel, subChoiceText);
            subChoiceLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins every name after the first, since the first is the row label. For ["A", "B", "C"] and
     * empty sub-text this gives " B\n C" before choicePriceText is added in front. A name already
     * contained in the text is skipped, but its line break is still added. When loadedChoice is
     * true the sub-text is returned unchanged.
     */
    public final String joinChoiceNames(List<String> choiceNames, boolean loadedChoice, String subChoiceText) {
        String choiceName;
        if (!loadedChoice) {
            choiceName = subChoiceText;
            for (int i = 1; i < choiceNames.size(); i++) { // Skip 1st choice is used for choice label
                if (!choiceName.contains(choiceNames.get(i))) { // Check to avoid repeating text
                    choiceName += " " + choiceNames.get(i);
                }
                if (i != choiceNames.size() - 1) { // Only add line breaks if not last item
                    choiceName += "\n";
                }
            }
            choiceName = PriceEnergyTextUtil.concat("", choicePriceText, choiceName);
        } else {
            choiceName = subChoiceText;
        }
        return choiceName;


    }

    /**
     * The local choiceViewIndex is the clicked row's tag, not the field. Rows with nothing stored
     * get empty lists. The stored values are ArrayLists, so the raw casts hold.
     */
    public final void handleChoiceIdClick(View view, int choiceIndex, int componentIndex, long currentChoiceId) {
        int choiceViewIndex = (int) view.getTag();
        List<Integer> choiceProductsId = new ArrayList<>();
        List<Map<Long, CartProduct>> choiceProductsMap = new ArrayList<>();

        if (choiceProductIdsByIndex.containsKey(choiceViewIndex)) {
            choiceProductsId = choiceProductIdsByIndex.get(choiceViewIndex);
        }

        if (choiceProductMapsByIndex.containsKey(choiceViewIndex)) {
            choiceProductsMap = choiceProductMapsByIndex.get(choiceViewIndex);
        }

        openChoiceSelection(choiceIndex, componentIndex, (ArrayList) choiceProductsId, currentChoiceId, (ArrayList) choiceProductsMap);

    }

    /**
     * Reads choicesCustomizable as the row's model building left it. On click, the limit comes
     * from the selected product, or from the choice itself when nothing is selected.
     */
    public final void bindCustomizeButton(final CartProduct choice, final int choiceIndex, final int componentIndex, McDTextView customChoiceText) {
        if (mPresenter.isCustomizationLinkEnabled() && choicesCustomizable) {
            customChoiceText.setVisibility(View.VISIBLE);
            customChoiceText.setOnClickListener(v -> {
                CartProduct meal = mPresenter.getSelectedProduct(choice);
                int maxIngredients = meal != null ? meal.getProduct().getMaxExtraIngredientsQuantity() : choice.getProduct().getMaxExtraIngredientsQuantity();
                openIngredientCustomization(choiceIndex, componentIndex, maxIngredients);
            });
        } else {
            customChoiceText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a component row with the component's name and customizations. Customizations are
     * fetched only when the component has a non-empty description. The image layout adds one item
     * with name, customizations or outage lines, image and favourite icon. The text layout
     * italicizes the customizations and strips <br/>.
     */
    public final void addChoiceRow(int choiceId, CartProduct choice, int componentIndex, ViewGroup componentContainer) {
        String componentName = mCartProduct.getComponents().get(componentIndex).getProduct().getProductName().getLongName();
        TextView componentText = (McDTextView) componentContainer.findViewById(R.id.choice_tv);
        McDTextView componentDetails = (McDTextView) componentContainer.findViewById(R.id.choice_customizations);
        String customizations;
        if (TextUtils.isEmpty(getProductDescription(choice))) {
            customizations = "";
        } else {
            customizations = productHelperPresenter.getComponentCustomizations(mCartProduct.getComponents().get(choiceId), true);
        }

        if (useImageLayout) {
            ViewGroup choiceImageView = (ViewGroup) componentContainer.findViewById(R.id.choice_image_item_container);
            View productItem = mInflater.inflate(R.layout.pdp_meal_choice_image_item, choiceImageView, false);
            TextView choiceImageLabel = productItem.findViewById(R.id.choice_tv);
            choiceImageLabel.setVisibility(View.VISIBLE);
            choiceImageLabel.setText(componentName);

            McDTextView customizationText = productItem.findViewById(R.id.customize_tv);
            if (showDescriptionLines) {
                applyCustomizationOutages(mCartProduct.getComponents().get(componentIndex), productItem, customizationText);
            } else {
                bindText(customizationText, customizations);
            }
            McdAnimatedImageView choiceImage = (McdAnimatedImageView) productItem.findViewById(R.id.choice_image);

            loadChoiceImage(choiceImage, mCartProduct.getComponents().get(componentIndex).getProduct().getDisplayImageName());
            ImageView favImage = (ImageView) productItem.findViewById(R.id.fav_icon);
            setFavoriteIcon(FavoriteProductsHelper.isFavorite(mCartProduct.getComponents().get(componentIndex)), favImage);
            choiceImageView.addView(productItem);
        } else {
            componentText.setText(componentName);
            if (!TextUtils.isEmpty(customizations)) {
                componentDetails.setVisibility(View.VISIBLE);
                customizations = "<i>" + customizations + "</i>";
                if (customizations.contains("<br/>")) {
                    customizations = customizations.replace("<br/>", "");
                }
            }
            // The toolbar title is set even when the customizations are empty. componentDetails
            // becomes visible only when they are not.
            setToolbarTitleText(customizations);
            setHtmlText(componentDetails, customizations);
        }
    }

    public final void applyCustomizationOutages(CartProduct choice, View productItem, McDTextView customizationText) {

        String[] productDescrptionLines = getProductDescriptionLines(choice);

        if (!TextUtils.isEmpty(productDescrptionLines[1])) {
            LinearLayout customizationView = productItem.findViewById(R.id.layout_customization_outages);
            customizationView.setVisibility(View.VISIBLE);
            TextView outageTextView = productItem.findViewById(R.id.outage_customization_text);
            outageTextView.setText(productDescrptionLines[1]);
        }
        bindText(customizationText, productDescrptionLines[0]);
    }

    /**
     * Outside edit mode, a product in store outage gets the outage message and error background,
     * and analytics are sent when it has a name. In edit mode, only a sold-out product gets the
     * same message, with no analytics. outageViewIndex records the position the row will take in
     * the container.
     */
    public final void applyOutageMessage(CartProduct choice, View choiceContainer, McDTextView errorText, ImageView icon) {
        // skip the check for edit flow.
        if (!userInEditMode && StoreOutageProductsHelper.isProductOutage(choice.getProduct())) {
            outageViewIndex = choicesContainer.getChildCount();
            errorText.setText(getString(R.string.product_outage_message));
            errorText.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
            errorText.setContentDescription(getString(R.string.acs_error_string) + " " + getString(R.string.select_another_choice));
            choiceContainer.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackground()));
            if (choice.getProduct() != null && !TextUtils.isEmpty(choice.getProduct().getProductName().getLongName())) {
                AnalyticsHelper.getOrInitInstance().trackProductOutage(String.valueOf(choice.getProduct().getId()), choice.getProduct().getProductName().getLongName());
            }
        }
        //Product SoldOut icon ACS
        if (userInEditMode && (choice.getProduct() != null && choice.getProduct().isSoldOut())) {
            outageViewIndex = choicesContainer.getChildCount();
            errorText.setText(getString(R.string.product_outage_message));
            errorText.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
            errorText.setContentDescription(getString(R.string.acs_error_string) + " " + getString(R.string.select_another_choice));
            choiceContainer.setBackground(ContextCompat.getDrawable(getActivity(), getErrorBackground()));
        }
    }

    /**
     * Builds the product models for a choice.
     *
     * @param choiceIndex choice index
     * @param choiceId choice product id
     * @param choice the cart product holding the choices
     * @param componentIndex component index
     * @return the list of product models for the choice
     */
    public List<ProductMealChoiceModel> buildChoiceModelList(int choiceIndex, int choiceId, CartProduct choice, int componentIndex) {
        List<ProductMealChoiceModel> choiceModelList;

        // The meal at choiceIndex in the passed choice's own choices.
        CartProduct meal = choice.getChoices().get(choiceIndex);
        List<CartProduct> components = meal.getComponents();

        // Check if this has selection
        if (AppCoreUtils.isNotEmpty(choice.getChoices().get(choiceIndex).getSelectedChoices())) {
            // If an option has been selected, use the components which were the selections
            choiceModelList = buildSelectedModels(choice, choiceId, components);
        } else {
            // Otherwise just use the product models
            choiceModelList = buildComponentModels(meal, components, choiceIndex, componentIndex);
        }

        // When neither path produced a model, one fallback model from the meal is added. This also
        // clears both flags.
        if (AppCoreUtils.isEmpty(choiceModelList)) {
            choiceModelList.add(createChoiceModel(meal));
        }

        return choiceModelList;
    }

    /**
     * Makes one model for each component that has a non-zero selected quantity, named with the
     * quantity when above 1, for example "2 " plus the name. Only the first matched component
     * decides choicesCustomizable, and any later match clears it.
     */
    public final List<ProductMealChoiceModel> buildSelectedModels(CartProduct choice, int choiceId, List<CartProduct> components) {
        ProductMealChoiceModel productMealChoiceModel;
        List<ProductMealChoiceModel> choiceModelList = new ArrayList<>();
        SparseIntArray quantityMap = new SparseIntArray();
        quantityMap = collectQuantities(choice, choiceId, quantityMap);
        boolean hasEntry = false;
        for (CartProduct component : components) {
            String productName;
            productMealChoiceModel = new ProductMealChoiceModel();
            // Components missing from the map give 0 and are skipped.
            int quantity = quantityMap.get((int) component.getProductCode());
            if (quantity != 0) {
                if (hasEntry) { // Disable customize link if another one has been selected
                    choicesCustomizable = false;
                } else {
                    choicesCustomizable = mPresenter.isProductCustomizable(component.getProduct());
                }
                if (quantity > 1) {
                    productName = quantity + " " + component.getProduct().getProductName().getLongName();
                } else {
                    productName = component.getProduct().getProductName().getLongName();
                }
                String energyInfo = EnergyInfoHelper.getEnergyText(mCartProduct, choiceId, quantity, component.getProduct());
                productMealChoiceModel.setName(productName);
                productMealChoiceModel.setSelected(FavoriteProductsHelper.isFavorite(component));
                productMealChoiceModel.setCode(component.getProduct().getDisplayImageName());
                productMealChoiceModel.setCategory(energyInfo);
                choiceModelList.add(productMealChoiceModel);
                hasEntry = true;
            }
        }
        return choiceModelList;
    }

    /**
     * For each meal whose product id equals choiceId, maps every selected product's id to its
     * quantity. A repeated id keeps the last quantity. The passed array is filled and returned.
     */
    public final SparseIntArray collectQuantities(CartProduct choice, int choiceId, SparseIntArray quantityMap) {
        for (int mealIndex = 0; mealIndex < choice.getChoices().size(); mealIndex++) {
            CartProduct meal = choice.getChoices().get(mealIndex);
            if ((int) meal.getProduct().getId() == choiceId) {
                if (AppCoreUtils.isNotEmpty(meal.getSelectedChoices())) {
                    for (int selectedIndex = 0; selectedIndex < meal.getSelectedChoices().size(); selectedIndex++) {
                        quantityMap.put((int) meal.getSelectedChoices().get(selectedIndex).getProduct().getId(),
                                meal.getSelectedChoices().get(selectedIndex).getQuantity());
                    }
                }
            }
        }
        return quantityMap;
    }

    @Override
    public void updateSlot(final CartProduct choiceCartProduct, final int choiceIndex, int componentIndex) {
        if (componentIndex == -1) { //select for side or meals
            mCartProduct.getChoices().get(choiceIndex).setSelectedChoices(new RealmList<CartProduct>());
            mCartProduct.getChoices().get(choiceIndex).getSelectedChoices().add(choiceCartProduct);
            clearChoiceSelection(false, mCartProduct.getChoices().get(choiceIndex));
        } else {
            mCartProduct.getChoices().get(componentIndex).getChoices().get(choiceIndex).
                    setSelectedChoices(new RealmList<CartProduct>());
            mCartProduct.getChoices().get(componentIndex).getChoices().get(choiceIndex).
                    getSelectedChoices().add(choiceCartProduct);

        }
        choicesCustomizable = mPresenter.isProductCustomizable(choiceCartProduct.getProduct());

    }

    /**
     * Walks only the first selected choice at each level. A selection that is itself a CHOICES
     * recipe is recorded and walked into. A leaf adds a model, can set choicesCustomizable if it
     * is not yet set, and then records and walks each of its sub-choices that have selections.
     * Models are appended depth first.
     */
    public void addSelectedChoices(List<ProductMealChoiceModel> productMealChoiceList, CartProduct mealOrSubChoice) {
        ProductMealChoiceModel mealChoice;
        List<CartProduct> subChoiceList;
        if (!mPresenter.hasSelectedChoices(mealOrSubChoice)) {
            return;
        }
        if (mealOrSubChoice.getSelectedChoices().get(0).getRecipeType() == CartProduct.RecipeType.CHOICES) {
            CartProduct subChoice = mealOrSubChoice.getSelectedChoices().get(0);
            replaceProduct(mealOrSubChoice, subChoice);
            addSelectedChoices(productMealChoiceList, subChoice);
        } else {
            mealChoice = createSubChoiceModel(mealOrSubChoice, mealOrSubChoice.getSelectedChoices().get(0));
            if (mealChoice != null) {
                productMealChoiceList.add(mealChoice);
            }
            if (!choicesCustomizable) {
                choicesCustomizable = mPresenter.isProductCustomizable(mealOrSubChoice.getSelectedChoices().get(0).getProduct());
            }
            subChoiceList = mealOrSubChoice.getSelectedChoices().get(0).getChoices();
            if (subChoiceList == null) {
                subChoiceList = new ArrayList<>();
            }
            for (CartProduct subChoice : subChoiceList) {
                if (AppCoreUtils.isNotEmpty(subChoice.getSelectedChoices())) {
                    replaceProduct(mealOrSubChoice.getSelectedChoices().get(0), subChoice);
                    addSelectedChoices(productMealChoiceList, subChoice);
                }
            }
        }
    }

    @Override
    public void showProductChoices(CartProduct groupCartProduct, List<String> productNames, CartProduct selectedChoice) {
        productIds.add(pdpPresenter.getChoiceProductId(groupCartProduct, productNames, selectedChoice));
        OrderDataSourceConnector connector = new OrderDataSourceConnector();
        productMaps.add(connector.getCustomizedProduct(selectedChoice));
        if (!choicesCustomizable) {
            choicesCustomizable = mPresenter.isProductCustomizable(selectedChoice.getProduct());
        }
    }
}
