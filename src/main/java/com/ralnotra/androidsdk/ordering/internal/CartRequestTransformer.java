/*
 * Converts cart products as stored locally into the nested form sent to the ECP, building new
 * CartProduct objects for the output. transform walks each stored product: its choices go through
 * expandChoices, its components are copied with their choices expanded and their customizations
 * filtered in, and its own customizations are filtered by collectCustomizations, before everything
 * is attached to a field copy made by copyProduct. expandChoices recurses through nested choices
 * and turns each picked choice into a separate copy of its parent that holds the pick in
 * selectedChoice. copyFields is the shared field copy; it does not touch choices, components,
 * customizations or the product UUID.
 */
package com.ralnotra.androidsdk.ordering.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import java.util.ArrayList;
import java.util.List;

@KeepClass
public class CartRequestTransformer {

    /**
     * The copy has only the scalar fields and cloned lists handled by copyFields; nested choices,
     * components, customizations and the UUID stay as a new CartProduct holds them, so callers add
     * what they need afterwards.
     */
    public static CartProduct copyProduct(CartProduct cartProduct) {
        CartProduct newProduct = new CartProduct();
        copyFields(newProduct, cartProduct);
        return newProduct;
    }

    /**
     * A choice can also contain choices. This method goes through the selected choices
     * and builds one copy of the given product per selected choice.
     *
     * @param childProduct the product whose selected choices are expanded.
     * @return a list with one build per selected choice.
     */
    public static List<CartProduct> expandChoices(CartProduct childProduct) {
        int capacity = 5;
        List<CartProduct> builds = new ArrayList<>(capacity);
        // A choice of a stored cart is already in the ECP form (its pick in selectedChoice): it is
        // kept as it is.
        if (EmptyChecker.isEmpty(childProduct.getSelectedChoices()) && childProduct.getSelectedChoice() != null) {
            builds.add(CloneUtil.createCartProductFrom(childProduct));
        }
        // Each selected choice yields one entry: a field copy of childProduct whose selectedChoice
        // describes that pick. When the branch above ran there are no selected choices to walk, so
        // the result is the clone alone; a product with neither selected choices nor a
        // selectedChoice yields an empty list.
        for (CartProduct selectedChoice : childProduct.getSelectedChoices()) {
            CartProduct parentProduct = copyProduct(childProduct);
            // Leaf branch: the pick has no nested picks of its own, so its fields and qualifying
            // customizations are copied into buildInfo directly.
            if (EmptyChecker.isEmpty(selectedChoice.getSelectedChoices())) {
                // This choice has no choices.
                CartProduct buildInfo = new CartProduct();
                // copyCustomizations reads from its first argument and appends to the second, so
                // the pick's qualifying customizations land in buildInfo.
                copyCustomizations(selectedChoice, buildInfo);
                copyFields(buildInfo, selectedChoice);
                // The pick's quantity moves to the parent copy and the pick is reset to 1 when it
                // has a product code: a pick with quantity 3 and code 42 gives a parent with
                // quantity 3 and a buildInfo with quantity 1. A zero quantity leaves the parent at
                // childProduct's quantity.
                if (buildInfo.getQuantity() > 0) {
                    parentProduct.setQuantity(buildInfo.getQuantity());
                }
                if (buildInfo.getProductCode() != 0) {
                    buildInfo.setQuantity(1);
                }

                // Choices offered under the pick are expanded recursively and hang off buildInfo,
                // so the nesting is kept one level down.
                if (EmptyChecker.isNotEmpty(selectedChoice.getChoices())) {
                    for (CartProduct childProductChoice : selectedChoice.getChoices()) {
                        buildInfo.getChoices().addAll(expandChoices(childProductChoice));
                    }
                }

                parentProduct.setSelectedChoice(buildInfo);
            } else {
                // Non-leaf branch: buildInfo carries none of the pick's fields; it only holds the
                // recursive expansion of the pick, whose own selected choices become its entries.
                CartProduct buildInfo = new CartProduct();
                buildInfo.getChoices().addAll(expandChoices(selectedChoice));
                // A coded parent still at quantity 0 gets quantity 1, since no leaf quantity was
                // moved onto it in this branch.
                if (parentProduct.getProductCode() != 0 && parentProduct.getQuantity() == 0) {
                    parentProduct.setQuantity(1);
                }
                parentProduct.setSelectedChoice(buildInfo);
            }
            builds.add(parentProduct);
        }
        return builds;
    }

    /**
     * Overwrites the scalar fields of newProduct with those of cartProduct and clones promotion,
     * item price and the list fields through CloneUtil. promoQuantity is always reset to 0.
     * defaultQuantity and maxQuantity are copied only when positive and the lists only when
     * non-empty; otherwise newProduct keeps its own value, which for a fresh target is the
     * CartProduct default.
     */
    public static void copyFields(CartProduct newProduct, CartProduct cartProduct) {

        newProduct.setProductCode(cartProduct.getProductCode());
        newProduct.setAutoEVM(cartProduct.isAutoEVM());
        newProduct.setFee(cartProduct.isFee());
        newProduct.setChangeStatus(cartProduct.getChangeStatus());
        newProduct.setLight(cartProduct.isLight());
        newProduct.setPromotional(cartProduct.isPromotional());
        newProduct.setPromoQuantity(0);
        newProduct.setQuantity(cartProduct.getQuantity());
        newProduct.setTotalEnergy(cartProduct.getTotalEnergy());
        newProduct.setTotalValue(cartProduct.getTotalValue());
        newProduct.setUnitPrice(cartProduct.getUnitPrice());
        newProduct.setValidationErrorCode(cartProduct.getValidationErrorCode());
        newProduct.setSugarLevyAmount(cartProduct.getSugarLevyAmount());
        newProduct.setPromotion(CloneUtil.createPromotionFrom(cartProduct.getPromotion()));
        newProduct.setItemSetID(cartProduct.getItemSetID());
        newProduct.setBuildQuantity(cartProduct.getBuildQuantity());
        newProduct.setPromotionalChoice(cartProduct.isPromotionalChoice());
        newProduct.setFloaPrice(cartProduct.isFloaPrice());
        newProduct.setQuantityGrill(cartProduct.getQuantityGrill());
        newProduct.setMcCafe(cartProduct.isMcCafe());

        if (cartProduct.getDefaultQuantity() > 0) {
            newProduct.setDefaultQuantity(cartProduct.getDefaultQuantity());
        }
        newProduct.setChargeThreshold(cartProduct.getChargeThreshold());
        newProduct.setRefundThreshold(cartProduct.getRefundThreshold());
        newProduct.setFamilyGroupID(cartProduct.getFamilyGroupID());
        newProduct.setTypeID(cartProduct.getTypeID());
        newProduct.setOrderItemType(cartProduct.getOrderItemType());
        newProduct.setCostInclusive(cartProduct.isCostInclusive());
        newProduct.setCategoryID(cartProduct.getCategoryID());
        newProduct.setTotalTax(cartProduct.getTotalTax());
        newProduct.setRealPricedQuantityPerGrill(cartProduct.getRealPricedQuantityPerGrill());
        newProduct.setNoTax(cartProduct.isNoTax());
        newProduct.setIndex(cartProduct.getIndex());
        newProduct.setDisplayApart(cartProduct.isDisplayApart());
        newProduct.setReferencePriceProductCode(cartProduct.getReferencePriceProductCode());

        if (cartProduct.getMaxQuantity() > 0) {
            newProduct.setMaxQuantity(cartProduct.getMaxQuantity());
        }

        newProduct.setCanInclude(cartProduct.canInclude());
        newProduct.setItemPrice(CloneUtil.createItemPriceFrom(cartProduct.getItemPrice()));

        if (EmptyChecker.isNotEmpty(cartProduct.getMenuTypes())) {
            newProduct.setMenuTypes(CloneUtil.getAsIntList(cartProduct.getMenuTypes()));
        }

        if (EmptyChecker.isNotEmpty(cartProduct.getItemValues())) {
            newProduct.setItemValues(CloneUtil.getItemValues(cartProduct.getItemValues()));
        }

        if (EmptyChecker.isNotEmpty(cartProduct.getTimeRestriction())) {
            newProduct.setTimeRestriction(CloneUtil.getCartTimeRestriction(cartProduct.getTimeRestriction()));
        }

        if (EmptyChecker.isNotEmpty(cartProduct.getDayPart())) {
            newProduct.setDayPart(CloneUtil.getAsIntList(cartProduct.getDayPart()));
        }

        if (EmptyChecker.isNotEmpty(cartProduct.getDisclaimerIDs())) {
            newProduct.setDisclaimerIDs(CloneUtil.getAsIntList(cartProduct.getDisclaimerIDs()));
        }
    }

    /**
     * Despite the parameter names, the first argument is the source whose customizations are read
     * and the second is the product whose customization list receives the filtered copies.
     */
    public static void copyCustomizations(CartProduct buildInfo, CartProduct parentProduct) {
        collectCustomizations(buildInfo, parentProduct.getCustomizations());
    }

    /**
     * This method will take what is stored in the local cart and convert it to a format usable by the ECP.
     *
     * @param cartProducts a list of the cartProducts stored in the local cart.
     * @return a list of cartProducts formatted for the ECP.
     */
    public static List<CartProduct> transform(@NonNull List<CartProduct> cartProducts,
                                              @Nullable String processType) {
        // The time profile spans the whole conversion and is closed just before returning.
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance()
                .startTimeProfile("CartRequestTransformer",
                        "transform", processType, "CartRequestToECPFormat");
        List<CartProduct> ecpCartProductList = new ArrayList<>(cartProducts.size());
        // Each stored product yields exactly one ECP product, in input order, so the output has
        // the same size as the input.
        for (CartProduct cartProduct : cartProducts) {
            int capacity = 5;
            List<CartProduct> ecpChoices = new ArrayList<>(capacity);
            List<CartProduct> ecpComponents = new ArrayList<>(capacity);
            ArrayList<CartProduct> ecpCustomizations = new ArrayList<>(capacity);

            for (CartProduct choice : cartProduct.getChoices()) {
                ecpChoices.addAll(expandChoices(choice));
            }

            for (CartProduct component : cartProduct.getComponents()) {
                CartProduct ecpComponent = copyProduct(component);
                // Component choices are expanded into the component copy, not into the top-level
                // choice list.
                for (CartProduct componentChoice : component.getChoices()) {
                    ecpComponent.getChoices().addAll(expandChoices(componentChoice));
                }
                copyCustomizations(component, ecpComponent);
                ecpComponents.add(ecpComponent);
            }

            // The product's own customizations are filtered into a separate list and attached
            // after the copy is made.
            collectCustomizations(cartProduct, ecpCustomizations);

            CartProduct newProduct = copyProduct(cartProduct);
            // copyFields does not carry the UUID, so only the top-level product gets it; component
            // copies and expanded choices get none here.
            newProduct.setCartProductUUID(cartProduct.getCartProductUUID());

            if (EmptyChecker.isNotEmpty(ecpChoices)) {
                newProduct.getChoices().addAll(ecpChoices);
            }
            if (EmptyChecker.isNotEmpty(ecpComponents)) {
                newProduct.getComponents().addAll(ecpComponents);
            }
            if (EmptyChecker.isNotEmpty(ecpCustomizations)) {
                newProduct.getCustomizations().addAll(ecpCustomizations);
            }

            ecpCartProductList.add(newProduct);
        }
        TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        return ecpCartProductList;
    }

    /**
     * Appends a copy of each non-null customization whose quantity differs from its default or
     * that can be included. Example: default 1 with quantity 2 is kept; default 1 with quantity 1
     * and canInclude false is dropped as an unchanged default.
     */
    public static void collectCustomizations(CartProduct parentProduct,
                                             List<CartProduct> ecpCustomizations) {
        for (CartProduct customization : parentProduct.getCustomizations()) {
            if (customization != null && (customization.getDefaultQuantity() !=
                    customization.getQuantity() || customization.canInclude())) {
                ecpCustomizations.add(copyProduct(customization));
            }
        }
    }
}
