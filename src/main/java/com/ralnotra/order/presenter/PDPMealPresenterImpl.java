/*
 * Presenter for a meal product page that reads a choice tree of CartProduct nodes and pushes the
 * results to the PDPMealsView it gets at construction. appendProductNames and appendChoiceNames
 * walk the first selected choice at each level, depth first. They collect display names in the
 * caller's list, which is changed in place, and tell the view to swap products as they go down.
 * getChoiceSummary and getChoiceLabel build quantity-prefixed names with energy info added, and
 * they turn the view's buttons and loading state on or off along the way. Dimension, description
 * and image methods read the product's data and pass indices or strings to the view.
 */
package com.ralnotra.order.presenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.ProductHelper;
import com.ralnotra.order.util.ProductHelperExtended;
import com.ralnotra.order.view.PDPMealPresenter;
import com.ralnotra.order.view.PDPMealsView;

import java.util.List;

public class PDPMealPresenterImpl implements PDPMealPresenter {

    /**
     * Every view update in this class goes through this one reference, which is set once in the
     * constructor.
     */
    public final PDPMealsView mView;

    public PDPMealPresenterImpl(PDPMealsView view) {
        mView = view;
    }

    @Override
    public boolean isCustomizationLinkEnabled() {
        // The flag is read on every call rather than stored in a field.
        return AppConfigurationManager.getConfiguration().isEnabled("user_interface.order.display_customization_link");
    }

    @Override
    public boolean isProductCustomizable(@NonNull Product product) {
        // A null product returns false before the flag or recipe is checked; all three conditions
        // must hold.
        return product != null && isCustomizationLinkEnabled() && ProductHelper.isValidRecipe(product.getRecipe());
    }

    @Override
    public List<String> appendProductNames(CartProduct cartProduct, List<String> listOfNames, boolean enabled) {
        // This runs before the early return, so the view gets the given button state even for null
        // or non-choice products.
        mView.setButtonsState(enabled, false);

        // Only CHOICES recipes add anything; the same list instance is returned so the caller can
        // chain appends.
        if (cartProduct == null || cartProduct.getRecipeType() != CartProduct.RecipeType.CHOICES) {
            return listOfNames;
        }

        boolean isEmpty = false;
        CartProduct selectedChoice;

        // Only the first selected choice counts; if that first entry is null, it is treated the
        // same as having no selection.
        if (AppCoreUtils.isNotEmpty(cartProduct.getSelectedChoices())) {
            selectedChoice = cartProduct.getSelectedChoices().get(0);
        } else {
            selectedChoice = null;
        }

        if (selectedChoice == null) {
            isEmpty = true;
        }

        // With nothing selected, the buttons are disabled and the parent's long name is used as a
        // placeholder entry.
        if (isEmpty) {
            mView.setButtonsState(false, false);
            listOfNames.add(cartProduct.getProduct().getProductName().getLongName());
        } else {
            appendChoiceNames(listOfNames, cartProduct);
        }

        return listOfNames;
    }

    @Override
    public String getChoiceSummary(CartProduct cartProduct, int index, List<CartProduct> cartProducts) {
        String mealPlaceHolder;
        boolean hasHeader = false;
        SparseIntArray productCodes = new SparseIntArray();

        // Assumes getChoices() is non-null; keys are the selected products' ids, and a repeated id
        // keeps the last quantity put.
        for (int i = 0; i < cartProduct.getChoices().size(); i++) {
            CartProduct tempCartProduct = cartProduct.getChoices().get(i);

            if (tempCartProduct.getProduct().getId() == index &&
                    AppCoreUtils.isNotEmpty(tempCartProduct.getSelectedChoices())) {
                for (int j = 0; j < tempCartProduct.getSelectedChoices().size(); j++) {
                    productCodes.put((int) tempCartProduct.getSelectedChoices().get(j).getProduct().getId(),
                            tempCartProduct.getSelectedChoices().get(j).getQuantity());
                }
            }
        }

        mealPlaceHolder = "";

        for (CartProduct product : cartProducts) {
            // SparseIntArray.get returns 0 for a missing key, so products that were not selected
            // are skipped by the quantity != 0 test.
            int quantity = productCodes.get((int) product.getProductCode());
            String summary;

            if (quantity != 0) {
                // Only the first matched product sets loading from its customizability; each later
                // match adds a newline and turns loading off.
                if (hasHeader) {
                    mealPlaceHolder += "\n";
                    mView.setLoadingEnabled(false);
                } else {
                    boolean isCustomizable = isProductCustomizable(product.getProduct());
                    mView.setLoadingEnabled(isCustomizable);
                }

                // For example, quantity 2 gives "2 " plus the long name, while quantity 1 gives
                // the bare name.
                if (quantity > 1) {
                    summary = quantity + " " + product.getProduct().getProductName().getLongName();
                } else {
                    summary = product.getProduct().getProductName().getLongName();
                }

                // The text built so far is passed in, so the returned string replaces the whole
                // accumulated summary rather than being appended to it.
                summary = EnergyInfoHelper.appendEnergyInfo(mView.getCurrentProduct(), index, quantity, mealPlaceHolder + summary, product.getProduct(), false);
                hasHeader = true;
                mealPlaceHolder = summary;
            }
        }
        // An empty string comes back when no product matched; trim removes any leading or trailing
        // whitespace.
        return mealPlaceHolder.trim();
    }

    public void appendChoiceNames(List<String> listOfNames, CartProduct cartProduct) {
        // This stops for non-CHOICES nodes or nodes without selections, which ends the recursion.
        if (!hasSelectedChoices(cartProduct)) {
            return;
        }

        CartProduct selectedChoice = cartProduct.getSelectedChoices().get(0);

        // A nested choice replaces its parent in the view and the walk moves down into it.
        if (selectedChoice.getRecipeType() == CartProduct.RecipeType.CHOICES) {
            if (selectedChoice.getRecipeType() == CartProduct.RecipeType.CHOICES) {
                mView.replaceProduct(cartProduct, selectedChoice);
                appendChoiceNames(listOfNames, selectedChoice);
            }
        } else {
            // A non-choice selection is shown, then each of its sub-choices that has selections is
            // swapped in and walked in list order.
            mView.showProductChoices(cartProduct, listOfNames, selectedChoice);
            if (selectedChoice.getChoices() == null) {
                return;
            }
            for (CartProduct cp : selectedChoice.getChoices()) {
                if (AppCoreUtils.isNotEmpty(cp.getSelectedChoices())) {
                    mView.replaceProduct(selectedChoice, cp);
                    appendChoiceNames(listOfNames, cp);
                }
            }
        }
    }

    @Override
    public void selectDimensionComponent(@NonNull CartProduct cartProduct) {
        List<ProductDimension> productDimensions = cartProduct.getProduct().getDimensions();
        if (productDimensions == null) {
            return;
        }

        // If no non-null dimension exists, code 0 is matched, and index stays 0 when no component
        // matches.
        long productCode = 0;
        for (ProductDimension productDimension : productDimensions) {
            if (productDimension != null) {
                productCode = productDimension.getProductCode();
                break;
            }
        }

        List<CartProduct> components = cartProduct.getComponents();
        int index = 0;
        // Assumes the component list is non-null; the first component with the dimension's code
        // wins.
        for (CartProduct component : components) {
            if (component != null && component.getProductCode() == productCode) {
                index = components.indexOf(component);
                break;
            }
        }
        mView.showQuantity2(index);
    }

    @Override
    public CartProduct getRootCartProduct(@NonNull CartProduct cartProduct) {
        return OrderHelper.getDeepestChoice(cartProduct);
    }

    @Override
    public CartProduct getParentCartProduct(@NonNull CartProduct cartProduct) {
        return OrderHelper.setLastChoiceProduct(cartProduct);
    }

    @Override
    public void showProductDetails(CartProduct cartProduct, boolean animated) {
        List<ProductDimension> dimensions = cartProduct.getProduct().getDimensions();

        // The image is loaded only when a display image name exists; the large size URL is
        // requested.
        mView.hideLoading();
        if (cartProduct.getProduct().getDisplayImageName() != null) {
            String imageFileName = cartProduct.getProduct().getDisplayImageName();
            String imageUrl = OrderHelper.buildProductImageUrl(imageFileName, true, OrderHelper.ImageSize.LARGE);
            mView.loadProductImage(imageUrl);
        }
        mView.clearSelection();
        // The description is recomputed from whatever index the view currently reports as
        // selected.
        updateDescription(cartProduct);
    }

    @Override
    public CartProduct getChildCartProduct(@NonNull CartProduct cartProduct) {
        return OrderHelper.getLeafProduct(cartProduct);
    }

    @Override
    public boolean isRecipeEditable(@NonNull CartProduct cartProduct) {
        return OrderHelperExtended.isRecipeEditable(cartProduct);
    }

    @Override
    public void updateDescription(@NonNull CartProduct cartProduct) {
        String choiceDescription = "";

        int index = mView.getSelectedIndex();

        // The view's index must be within the component list's range when the list is non-empty.
        if (!AppCoreUtils.isEmpty(cartProduct.getComponents()) && cartProduct.getComponents().get(index) != null) {
            String identifier = mView.getMealId();
            // Every "<br/>" tag is removed from the meal id; an empty result hides the status
            // view.
            choiceDescription = identifier.contains("<br/>") ? identifier.replace("<br/>", "") : identifier;
        }

        mView.showStatus(AppCoreUtils.isEmpty(choiceDescription) ? View.GONE : View.VISIBLE, choiceDescription);
    }

    @Nullable
    @Override
    public CartProduct getExtendedCartProduct(@NonNull CartProduct cartProduct) {
        return ProductHelperExtended.getExtendedProduct(cartProduct);
    }

    @Override
    public boolean hasSelectedChoices(CartProduct parentCartProduct) {
        // Non-CHOICES nodes are reported as having no selections, even if their selected-choices
        // list is filled.
        if (parentCartProduct != null && parentCartProduct.getRecipeType() == CartProduct.RecipeType.CHOICES) {
            return AppCoreUtils.isNotEmpty(parentCartProduct.getSelectedChoices());
        }
        return false;
    }

    @Override
    public boolean hasComponentChoices(@NonNull CartProduct cartProduct, int index) {
        // The index must be valid and the component at it non-null when the list is non-empty.
        return !AppCoreUtils.isEmpty(cartProduct.getComponents())
                && AppCoreUtils.isNotEmpty(cartProduct.getComponents().get(index).getChoices());
    }

    @Override
    public String getChoiceLabel(CartProduct cartProduct, CartProduct parent, List<CartProduct> childProducts, int index, int position) {
        String label = null;

        if (childProducts != null) {
            label = findMatchingChoiceLabel(cartProduct, parent, childProducts, index, position);
        }

        // A null label here covers both no match and a slot with no selection; either way the
        // buttons are disabled and the parent's name is used.
        if (label == null) {
            mView.setButtonsState(false, false);
            label = parent.getProduct().getProductName().getLongName();
        }

        return label;
    }

    // Yields null when no position is given and the slot has no selected choice yet
    public final String buildChoiceLabel(CartProduct cartProduct, CartProduct parent, CartProduct childProduct, int index, int position) {
        // Quantity and name come from separate arguments; when called from
        // findMatchingChoiceLabel, the matched child supplies the name.
        String label = cartProduct.getQuantity() > 1 ? cartProduct.getQuantity()
                + " " + parent.getProduct().getProductName().getLongName() : parent.getProduct().getProductName().getLongName();
        label = EnergyInfoHelper.appendEnergyInfo(childProduct, (int) cartProduct.getProduct().getId(), cartProduct.getQuantity(), label, parent.getProduct(), false);
        // The slot is updated even when null is then returned.
        mView.updateSlot(parent, index, position);
        // childProduct's choices must have an entry at index when position is -1.
        return position == -1 && childProduct.getChoices().get(index).getSelectedChoice() == null ? null : label;
    }

    public String findMatchingChoiceLabel(CartProduct cartProduct, CartProduct parent, List<CartProduct> childProducts, int index, int position) {
        // The double id is compared against each child's id cast to int, and the first match wins;
        // null entries are skipped.
        double productId = ProductHelperExtended.getProductIdValue(parent);
        for (CartProduct temp : childProducts) {
            if (temp == null || productId != (int) temp.getProduct().getId()) {
                continue;
            }
            // Argument order is parent, child, then cartProduct, so the caller's cartProduct
            // becomes childProduct inside buildChoiceLabel.
            return buildChoiceLabel(parent, temp, cartProduct, index, position);
        }
        return null;
    }

}
