package com.ralnotra.mcdcoreapp.common.model;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A product with the quantity its price and calories are shown for, and the basket line it comes
 * from when there is one (its choices and customizations change both).
 */
public class PriceCalorieViewModel {

    private Product product;
    private int quantity;
    private CartProduct cartProduct;
    private boolean shouldUseUnitPrice;
    private boolean fromPDP;
    private boolean basketEditScreen;
    private boolean costInclusive;
    private double minEnergy;
    private double maxEnergy;

    public PriceCalorieViewModel() {
    }

    public PriceCalorieViewModel(Product product, int quantity) {
        this(product, quantity, null);
    }

    public PriceCalorieViewModel(Product product, int quantity, CartProduct cartProduct) {
        this.product = product;
        this.quantity = quantity;
        this.cartProduct = cartProduct;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public CartProduct getCartProduct() {
        return cartProduct;
    }

    public void setCartProduct(CartProduct cartProduct) {
        this.cartProduct = cartProduct;
    }

    /** Whether the product is priced inside its meal: set on the model, or the cart product's flag. */
    public boolean isCostInclusive() {
        return costInclusive || cartProduct != null && cartProduct.isCostInclusive();
    }

    public void setCostInclusive(boolean costInclusive) {
        this.costInclusive = costInclusive;
    }

    /** Whether the model is priced on the basket's edit screen (not as a new product detail). */
    public boolean isBasketEditScreen() {
        return basketEditScreen;
    }

    public void setBasketEditScreen(boolean basketEditScreen) {
        this.basketEditScreen = basketEditScreen;
    }

    /** The lowest energy of the product's range (the range calculators set it). */
    public double getMinEnergy() {
        return minEnergy;
    }

    public void setMinEnergy(double minEnergy) {
        this.minEnergy = minEnergy;
    }

    public double getMaxEnergy() {
        return maxEnergy;
    }

    public void setMaxEnergy(double maxEnergy) {
        this.maxEnergy = maxEnergy;
    }

    /**
     * The energy of the whole quantity: the basket line's total energy per unit when there is a
     * line, else the product's own energy; a missing or unset (-1) energy counts as 0.
     */
    public double getTotalEnergy() {
        if (cartProduct != null && cartProduct.getQuantity() > 0) {
            return cartProduct.getTotalEnergy() / cartProduct.getQuantity() * quantity;
        }
        return getEnergy(product, false) * quantity;
    }

    /** The secondary (kCal) energy of the whole quantity, from the product's nutrition. */
    public double getSecondaryTotalEnergy() {
        return getEnergy(product, true) * quantity;
    }

    public double getTotalEnergy(boolean secondaryEnergy) {
        return secondaryEnergy ? getSecondaryTotalEnergy() : getTotalEnergy();
    }

    /**
     * The energy of the solutions selected in the given choices, each times its quantity (and, in
     * a meal, times the choice's quantity): kCal or the plain energy.
     */
    public Double calculateChoiceProductEnergyValue(List<CartProduct> choices, boolean useKCal, boolean isMeal) {
        double energy = 0;
        for (CartProduct choice : choices) {
            for (CartProduct solution : choice.getSelectedChoices()) {
                energy += getEnergy(solution.getProduct(), useKCal) * solution.getQuantity() * (isMeal ? choice.getQuantity() : 1);
            }
        }
        return energy;
    }

    private static double getEnergy(Product product, boolean useKCal) {
        ProductNutrition nutrition = product != null ? product.getNutrition() : null;
        Double energy = nutrition == null ? null : useKCal ? nutrition.getKCal() : nutrition.getEnergy();
        return energy == null || energy == -1 ? 0 : energy;
    }

    /** The recipe's choices the customer picks from (CHOICE products), once per unit of their default quantity. */
    public List<RecipeItem> getRealChoices() {
        List<RecipeItem> realChoices = new ArrayList<>();
        if (product != null && product.getRecipe() != null && product.getRecipe().getChoices() != null) {
            for (RecipeItem choice : product.getRecipe().getChoices()) {
                for (int i = 0; i < choice.getDefaultQuantity(); i++) {
                    if (choice.getProduct() != null && choice.getProduct().getProductType() == Product.Type.CHOICE) {
                        realChoices.add(choice);
                    }
                }
            }
        }
        return realChoices;
    }

    /** The recipe's ingredients (empty without a recipe). */
    public List<RecipeItem> getProductIngredients() {
        if (product == null || product.getRecipe() == null || product.getRecipe().getIngredients() == null) {
            return Collections.emptyList();
        }
        return product.getRecipe().getIngredients();
    }

    /** The basket line's customizations, or null without a basket line. */
    public List<CartProduct> getCartProductCustomizations() {
        return cartProduct != null ? cartProduct.getCustomizations() : null;
    }

    /**
     * The choice's default solution (its recipe's default solution product code among the choice's
     * options) as a model of one unit, or null when the choice names none.
     */
    public PriceCalorieViewModel getDefaultSelectedChoice(RecipeItem choice) {
        Product choiceProduct = choice.getProduct();
        if (choiceProduct != null && choiceProduct.getRecipe() != null && choiceProduct.getRecipe().getIngredients() != null) {
            for (RecipeItem solution : choiceProduct.getRecipe().getIngredients()) {
                if (solution.getProductCode() == choiceProduct.getRecipe().getDefaultSolutionProductCode()) {
                    return new PriceCalorieViewModel(solution.getProduct(), 1);
                }
            }
        }
        return null;
    }

    /**
     * The price of the whole quantity: the basket line's (see getTotalPrice(boolean, Product,
     * boolean)) when there is one, else the product's price for the current price type.
     */
    public double getTotalPrice(Product product) {
        if (cartProduct != null) {
            return getTotalPrice(false, product, false);
        }
        return DataSourceHelper.getProductPriceInteractor().getReferenceProductPrice(product) * quantity;
    }

    /**
     * The cost the customizations of the basket line add (the ingredients' extra costs), and, when
     * the choices do not qualify for the offer, the choices' up-charges too.
     */
    public double getTotalCustomizationPrice(CartProduct cartProduct, boolean shouldQualifyChoices) {
        double price = 0;
        for (CartProduct customization : cartProduct.getCustomizations()) {
            price += DataSourceHelper.getProductPriceInteractor().getIngredientCost(customization, cartProduct);
        }
        if (!shouldQualifyChoices) {
            for (CartProduct choice : cartProduct.getChoices()) {
                price += DataSourceHelper.getProductPriceInteractor().getChoicePrice(choice, cartProduct);
            }
        }
        return price;
    }

    /**
     * The price plus, when addUpCharges is set, the up-charge of the basket line's choice picked
     * for each of the given recipe choices.
     */
    public double addChoices(List<RecipeItem> choices, boolean addUpCharges, double price) {
        if (addUpCharges && cartProduct != null) {
            for (RecipeItem choice : choices) {
                for (CartProduct cartChoice : cartProduct.getChoices()) {
                    if (cartChoice.getProductCode() == choice.getProductCode()) {
                        price += DataSourceHelper.getProductPriceInteractor().getChoicePrice(cartChoice, cartProduct);
                        break;
                    }
                }
            }
        }
        return price;
    }

    /** Whether the product is a meal. */
    public boolean isMeal() {
        return product != null && product.getProductType() == Product.Type.MEAL;
    }

    /** Whether the price is shown on the product detail screen. */
    public boolean isFromPDP() {
        return fromPDP;
    }

    public void setFromPDP(boolean fromPDP) {
        this.fromPDP = fromPDP;
    }

    /** Prices one unit instead of the whole quantity. */
    public void setShouldUseUnitPrice(boolean shouldUseUnitPrice) {
        this.shouldUseUnitPrice = shouldUseUnitPrice;
    }

    /**
     * The price of the basket line this model comes from: one unit (see setShouldUseUnitPrice) or
     * the unit price times the quantity; 0 without a basket line. The line's unit price is the
     * one the basket priced, offers and promotions included, so {@code isPromotionPrice} and
     * {@code isOfferSelected} do not change it here; a line not priced yet costs {@code product}'s
     * price and the line's customizations.
     */
    public double getTotalPrice(boolean isPromotionPrice, Product product, boolean isOfferSelected) {
        if (cartProduct == null) {
            return 0;
        }
        double unitPrice = cartProduct.getUnitPrice() != 0 ? cartProduct.getUnitPrice()
                : DataSourceHelper.getProductPriceInteractor().getReferenceProductPrice(product) + getTotalCustomizationPrice(cartProduct, isOfferSelected);
        return shouldUseUnitPrice ? unitPrice : unitPrice * quantity;
    }
}
