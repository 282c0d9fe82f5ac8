/*
 * Compares cart products at several levels of strictness, merges products into a cart list, and
 * scans a whole cart for validation errors. The comparers build on one another:
 * customizationsMatch looks only at product code and quantity, and containsProduct and
 * findMatchingProduct add checks on choices and selected choices on top of it. listsMatch and
 * listsEquivalent run these per-item tests in both directions. The validation path runs from
 * hasInvalidCart through hasInvalidProducts, isInvalid and checkChoices, and recurses into nested
 * products. All of those checks share the mutable defaultValidationCode.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;
import com.ralnotra.androidsdk.ordering.util.WOTDUtil;

import io.realm.RealmList;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CartProductUtil {

    /**
     * Every validation check treats exactly this code as valid and any other code as an error. The
     * field is public, static and not final, so changing it changes the rule for all callers in
     * the process.
     */
    public static int defaultValidationCode = 1;

    /**
     * Returns true for the first list item that has the same product code, choices that pass
     * listsEquivalent, and customizations that match by code and quantity. The product's own
     * quantity is not compared. An empty list gives false.
     */
    public static boolean containsProduct(@NonNull final CartProduct cartProduct, @NonNull final List<CartProduct> cartProducts) {
        for (final CartProduct cProduct : cartProducts) {
            if (cProduct.getProductCode() == cartProduct.getProductCode()
                    && listsEquivalent(cProduct.getChoices(), cartProduct.getChoices())
                    && customizationsMatch(cProduct.getCustomizations(), cartProduct.getCustomizations())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both products must have a non-null getProduct(). Quantity is ignored, so addToCart uses this
     * test to find a line whose quantity it can increase.
     */
    public static boolean sameProductType(@NonNull final CartProduct lhs, @NonNull final CartProduct rhs) {
        return lhs.getProductCode() == rhs.getProductCode()
                && lhs.getProduct().getProductType() == (rhs.getProduct().getProductType())
                && sameSelectionsAndComponents(lhs, rhs);
    }

    /**
     * Customizations are compared by code and quantity, choices by the deeper listsEquivalent
     * check, and components by listsMatch.
     */
    public static boolean sameSelectionsAndComponents(
            @NonNull final CartProduct lhs, @NonNull final CartProduct rhs) {
        return customizationsMatch(lhs.getCustomizations(), rhs.getCustomizations())
                && listsEquivalent(lhs.getChoices(), rhs.getChoices())
                && listsMatch(lhs.getComponents(), rhs.getComponents());
    }

    /**
     * No null checks are done, so both arguments must be non-null.
     */
    public static boolean sameCodeAndQuantity(final CartProduct lhs, final CartProduct rhs) {
        return lhs.getProductCode() == rhs.getProductCode() && lhs.getQuantity() == rhs.getQuantity();
    }

    /**
     * Compares the selected choices list, not the choices list that containsProduct and
     * sameSelectionsAndComponents use.
     */
    public static boolean selectionsMatch(@NonNull final CartProduct lhs,
                                          @NonNull final CartProduct rhs) {
        return listsEquivalent(lhs.getSelectedChoices(), rhs.getSelectedChoices())
                && customizationsMatch(lhs.getCustomizations(), rhs.getCustomizations());
    }

    /**
     * Each set product is cloned before it is added, so the cart list holds copies and not the
     * set's own objects.
     */
    public static void addSetProducts(@NonNull final RealmList<CartProduct> cartProducts, @NonNull final ProductSet productSet) {
        for (CartProduct cartProduct : productSet.getProducts()) {
            CartProduct copyCartProduct = CloneUtil.createCartProductFrom(cartProduct);
            long productCode = copyCartProduct.getProductCode();

            // A code swap happens only when the set has a non-empty original product code and its
            // action equals 2.
            if (EmptyChecker.isNotEmpty(productSet.getOriginalProductCode()) && productSet.getAction() == 2) {
                try {
                    // If parsing fails, the error is logged, and the setProductCode call below
                    // writes the copy's unchanged code back.
                    productCode = Long.parseLong(productSet.getOriginalProductCode());
                    // Reached only after a successful parse, so component codes are updated only
                    // when a valid code is present.
                    WOTDUtil.updateComponentCode(copyCartProduct, productCode);
                } catch (final NumberFormatException exception) {
                    McDLog.errorException(exception);
                }
                copyCartProduct.setProductCode(productCode);
            }
            // addToCart may add this quantity to an existing same-type line instead of appending
            // the copy. It throws if the UUID is already in the list.
            addToCart(cartProducts, copyCartProduct);
        }
    }

    /**
     * Two nulls count as the same item and one null does not. Otherwise code, quantity,
     * customizations and choices must all agree.
     */
    public static boolean sameItem(final CartProduct lhs, final CartProduct rhs) {
        if (lhs == null && rhs == null) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        return sameCodeAndQuantity(rhs, lhs)
                && customizationsMatch(rhs.getCustomizations(), lhs.getCustomizations())
                && listsEquivalent(rhs.getChoices(), lhs.getChoices());
    }

    /**
     * Pairs each lhs item with a distinct matching rhs item, so duplicates must match one to one:
     * with lhs [A,B] and rhs [A,A], B finds no partner and the result is false.
     */
    public static boolean allMatch(@Nullable final List<CartProduct> lhsList, @Nullable final List<CartProduct> rhsList) {
        // A null list never matches here, unlike listsMatch and listsEquivalent, which treat null
        // like empty.
        if (lhsList == null || rhsList == null) {
            return false;
        }
        final int lhsListSize = lhsList.size();
        final int rhsListSize = rhsList.size();
        if (lhsListSize != rhsListSize) {
            return false;
        }

        int matchCount = 0;
        // Records which rhs items are already claimed, so one rhs item cannot satisfy two lhs
        // items.
        final boolean[] matched = new boolean[rhsListSize];
        for (int i = 0; i < lhsListSize; i++) {
            for (int j = 0; j < rhsListSize; j++) {
                if (!matched[j] && sameCodeAndQuantity(lhsList.get(i), rhsList.get(j)) &&
                        selectionsMatch(lhsList.get(i), rhsList.get(j))) {
                    matched[j] = true;
                    matchCount++;
                    break;
                }
            }
        }
        // Example: lhs [A,A] and rhs [A,A]. The first A claims j=0, the second skips it and claims
        // j=1, so matchCount is 2 and the result is true.
        return matchCount == lhsListSize;
    }

    /**
     * Two empty or null lists match; equal size plus every rhs item found in lhs and every lhs
     * item found in rhs means a match.
     */
    public static boolean listsMatch(@Nullable final List<CartProduct> lhsList, @Nullable final List<CartProduct> rhsList) {
        if (EmptyChecker.isEmpty(lhsList) && EmptyChecker.isEmpty(rhsList)) {
            return true;
        } else if (EmptyChecker.isEmpty(lhsList) || EmptyChecker.isEmpty(rhsList)) {
            return false;
        } else {
            final int numProducts = lhsList.size();
            if (numProducts != rhsList.size()) {
                return false;
            }
            // containsProduct does not count occurrences, so [A,A,B] and [A,B,B] have equal sizes,
            // each item is found in the other list, and they match.
            for (final CartProduct rhsProduct : rhsList) {
                if (!containsProduct(rhsProduct, lhsList)) {
                    return false;
                }
            }
            for (final CartProduct lhsProduct : lhsList) {
                if (!containsProduct(lhsProduct, rhsList)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Each existing line must have a non-null UUID, because equals is called on it.
     */
    public static void addToCart(final List<CartProduct> cartProducts, final CartProduct cartProduct) {
        for (CartProduct selected : cartProducts) {
            if (selected.getCartProductUUID().equals(cartProduct.getCartProductUUID())) {
                // Adding an object whose UUID is already in the list is refused outright, even
                // when the line would otherwise merge.
                throw new McDException(-19064);
            } else if (sameProductType(selected, cartProduct)) {
                // Only the first same-type line absorbs the quantity. Example: an existing
                // quantity of 2 plus an incoming 1 gives 3, and the incoming object is not added.
                selected.setQuantity(selected.getQuantity() + cartProduct.getQuantity());
                return;
            }
        }
        // The product is appended only when no line had its UUID or its type.
        cartProducts.add(cartProduct);
    }

    public static boolean containsSameCodeQuantity(@NonNull final CartProduct cartProduct, @NonNull final List<CartProduct> cartProducts) {
        for (final CartProduct cProduct : cartProducts) {
            if (cProduct.getProductCode() == cartProduct.getProductCode()
                    && cProduct.getQuantity() == cartProduct.getQuantity()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only code and quantity are compared, so nested customizations or choices of a customization
     * have no effect. Example: [(10,1),(20,2)] matches [(20,2),(10,1)].
     */
    public static boolean customizationsMatch(@Nullable final List<CartProduct> lhsList, @Nullable final List<CartProduct> rhsList) {
        if (EmptyChecker.isEmpty(lhsList) && EmptyChecker.isEmpty(rhsList)) {
            return true;
        } else if (EmptyChecker.isEmpty(lhsList) || EmptyChecker.isEmpty(rhsList)) {
            return false;
        } else {
            final int numProducts = lhsList.size();
            if (numProducts != rhsList.size()) {
                return false;
            }
            for (final CartProduct rhsProduct : rhsList) {
                if (!containsSameCodeQuantity(rhsProduct, lhsList)) {
                    return false;
                }
            }
            for (final CartProduct lhsProduct : lhsList) {
                if (!containsSameCodeQuantity(lhsProduct, rhsList)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Null and empty lists are treated alike. Each non-empty item must find a partner through
     * findMatchingProduct in both directions.
     */
    public static boolean listsEquivalent(@Nullable final List<CartProduct> lhsList, @Nullable final List<CartProduct> rhsList) {
        if (EmptyChecker.isEmpty(lhsList) && EmptyChecker.isEmpty(rhsList)) {
            return true;
        } else if (EmptyChecker.isNotEmpty(lhsList) && EmptyChecker.isNotEmpty(rhsList)) {
            final int numProducts = lhsList.size();
            if (numProducts != rhsList.size()) {
                return false;
            }
            for (final CartProduct rhsProduct : rhsList) {
                if (!findMatchingProduct(rhsProduct, lhsList)) {
                    return false;
                }
            }
            for (final CartProduct lhsProduct : lhsList) {
                if (!findMatchingProduct(lhsProduct, rhsList)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A match needs equal code, customizations equal by code and quantity, selected choices paired
     * one to one by allMatch, and equal single selected choices. Because allMatch rejects null, a
     * product with a null selected choices list never matches. The product's own quantity is not
     * compared.
     */
    public static boolean findMatchingProduct(@NonNull final CartProduct cartProduct, @NonNull final List<CartProduct> cartProducts) {
        for (final CartProduct cProduct : cartProducts) {
            if (cProduct.getProductCode() == cartProduct.getProductCode()
                    && customizationsMatch(cProduct.getCustomizations(), cartProduct.getCustomizations()) &&
                    allMatch(cProduct.getSelectedChoices(), cartProduct.getSelectedChoices()) &&
                    sameItem(cartProduct.getSelectedChoice(), cProduct.getSelectedChoice())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order: top-level products, then each offer's own code and its product
     * sets, then each promotion's. The method returns at the first error found, and every list it
     * reads must be non-null.
     */
    public static boolean hasInvalidCart(@NonNull Cart cart) {
        if (hasInvalidProducts(cart.getCartProducts())) {
            return true;
        }

        for (CartOffer cartOffer : cart.getCartOffers()) {
            if (cartOffer.getValidationErrorCode() != defaultValidationCode) {
                return true;
            }

            for (ProductSet productSet : cartOffer.getProductSets()) {
                if (hasInvalidProducts(productSet.getProducts())) {
                    return true;
                }
            }
        }

        for (CartPromotion promotion : cart.getCartPromotions()) {
            if (promotion.getValidationErrorCode() != defaultValidationCode) {
                return true;
            }

            for (ProductSet productSet : promotion.getProductSets()) {
                if (hasInvalidProducts(productSet.getProducts())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasInvalidProducts(List<CartProduct> cartProducts) {
        for (CartProduct cartProduct : cartProducts) {
            if (isInvalid(cartProduct)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The product is invalid if its own validation code, or that of any customization, component
     * or choice, is invalid.
     */
    public static boolean isInvalid(CartProduct cartProduct) {
        // The product's own code is checked first, so nested items are visited only when it is
        // valid.
        if (cartProduct.getValidationErrorCode() != defaultValidationCode) {
            return true;
        }
        // Null entries are skipped, but the customizations and components lists themselves must be
        // non-null.
        for (CartProduct modifier : cartProduct.getCustomizations()) {
            if (modifier != null && isInvalid(modifier)) {
                return true;
            }
        }
        for (CartProduct component : cartProduct.getComponents()) {
            if (component != null && isInvalid(component)) {
                return true;
            }
        }
        return checkChoices(cartProduct);
    }

    /**
     * A choice with a non-null selected choices list is judged only by those entries, and its own
     * code is skipped. An empty list therefore checks nothing for that choice. A choice without
     * such a list is judged itself.
     */
    public static boolean checkChoices(CartProduct cartProduct) {
        for (CartProduct cartProductChoice : cartProduct.getChoices()) {
            if (cartProductChoice.getSelectedChoices() != null) {
                for (CartProduct choicesCartProduct : cartProductChoice.getSelectedChoices()) {
                    if (isInvalid(choicesCartProduct)) {
                        return true;
                    }
                }
                continue;
            }
            if (isInvalid(cartProductChoice)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether or not the provided offer is a loyalty reward.
     *
     * @param offerInfo Information on the offer that will be used for the check.
     * @return True if this was determined to be a loyalty reward, false otherwise.
     */
    public static boolean isLoyaltyReward(final OfferInfo offerInfo) {
        // Both conditions must hold: for example, bucket "LoyaltyReward" with id -5 gives true,
        // while the same bucket with id 0 gives false.
        return offerInfo != null && "LoyaltyReward".equals(offerInfo.getOfferBucket()) && offerInfo.getOfferId() < 0L;
    }

}
