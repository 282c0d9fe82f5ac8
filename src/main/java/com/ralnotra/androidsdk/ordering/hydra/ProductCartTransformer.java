/*
 * Builds a CartProduct tree from a catalog Product so that a cart line carries its choices,
 * components and customizations. toCartProduct(Product) copies the top-level fields, then calls
 * addRecipeDetails. That method picks by product type which child lists to build: choices,
 * ingredient components or customizations. Each child comes from toCartProduct(RecipeItem), which
 * calls addRecipeDetails again for the item's own product. The recursion therefore goes as deep as
 * recipes nest inside recipes. Subscribing to the Single runs the same conversion for the wrapped
 * product and emits the result or the error.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class responsible for the transformation of a {@link Product}
 * model object into a {@link CartProduct}
 */
public final class ProductCartTransformer extends Single<CartProduct> {

    /**
     * Read on each subscription, so every subscriber receives a newly built CartProduct.
     */
    public final Product product;

    /**
     * Constructor which sets the Product which will be transformed into a CartProduct.
     *
     * @param product model to be transformed.
     */
    public ProductCartTransformer(Product product) {
        this.product = product;
    }

    /**
     * This method takes a Product model and returns a newly created CartProduct
     * which has been initialized using the model properties.
     *
     * @param product model object.
     * @return CartProduct object.
     */
    @NonNull
    public static CartProduct toCartProduct(@NonNull Product product) {
        CartProduct cartProduct = new CartProduct();
        cartProduct.setProductCode(product.getId());
        cartProduct.setProduct(product);
        cartProduct.setSugarLevyAmount(product.getSugarLevyAmount());

        ProductNutrition nutrition = product.getNutrition();
        // Disclaimer ids are copied only when nutrition exists and has at least one of them.
        // Otherwise the cart product keeps its default.
        if (!EmptyChecker.isNull(nutrition) && EmptyChecker.isNotEmpty(nutrition.getDisclaimerIDs())) {
            cartProduct.setDisclaimerIDs(PersistenceUtil.getAsRealmIntegers(nutrition.getDisclaimerIDs()));
        }

        Recipe recipe = product.getRecipe();
        // The meal flag is set even for products without a recipe. Those products get no child
        // lists.
        cartProduct.setMeal(product.getProductType() == Product.Type.MEAL);
        if (recipe != null) {
            addRecipeDetails(product, cartProduct, recipe);
        }

        return cartProduct;
    }

    /**
     * Sets components only when the recipe lists ingredients. An empty list leaves the cart
     * product's components untouched.
     */
    public static void addIngredientComponents(@NonNull Product product, @NonNull CartProduct cartProduct, @NonNull Recipe recipe) {
        if (EmptyChecker.isNotEmpty(recipe.getIngredients())) {
            cartProduct.setComponents(buildIngredients(product));
        }
    }

    /**
     * This method builds the ingredients of a product into CartProduct models.
     *
     * @param product ingredients parent.
     * @return ingredient cart products.
     */
    public static RealmList<CartProduct> buildIngredients(Product product) {

        RealmList<CartProduct> ingredientProducts = new RealmList<>();

        Recipe recipe = product.getRecipe();
        if (recipe != null) {
            // Every ingredient that has a default solution and a product gets choices built from
            // its own product.
            for (RecipeItem ingredientItem : recipe.getIngredients()) {
                CartProduct cartProduct = toCartProduct(ingredientItem, CartProduct.RecipeType.INGREDIENTS);
                ingredientProducts.add(cartProduct);
                // toCartProduct may already have set choices from the item's product. This call
                // builds them again and replaces them, and it runs only when a default solution is
                // present.
                if (EmptyChecker.isNotEmpty(ingredientItem.getDefaultSolution()) && ingredientItem.getProduct() != null) {
                    cartProduct.setChoices(buildChoices(ingredientItem.getProduct()));
                }
            }
        }

        return ingredientProducts;
    }

    /**
     * This method builds CartProduct models for the ingredients, comments and extras of a product.
     *
     * @param product model containing relevant customizations.
     * @return customization cart products, empty for meals.
     */
    public static RealmList<CartProduct> buildCustomizations(Product product) {

        RealmList<CartProduct> accumulator = new RealmList<>();

        // A meal gets no customizations at all, so its list is always empty.
        if (product.getProductType() == Product.Type.MEAL) {
            return accumulator;
        }

        // Choice products leave out ingredients, so their customizations hold only comments and
        // extras. For other types the order is ingredients, comments, extras. For example, 2
        // ingredients, 1 comment and 1 extra give 4 entries in that order.
        if (product.getProductType() != Product.Type.CHOICE) {
            List<RecipeItem> ingredients = product.getRecipe().getIngredients();
            if (ingredients != null) {
                for (RecipeItem ingredientItem : ingredients) {
                    accumulator.add(toCartProduct(ingredientItem, CartProduct.RecipeType.INGREDIENTS));
                }
            }
        }

        List<RecipeItem> comments = product.getRecipe().getComments();
        if (comments != null) {
            for (RecipeItem commentItem : comments) {
                accumulator.add(toCartProduct(commentItem, CartProduct.RecipeType.COMMENTS));
            }
        }

        // Unlike ingredients and comments, extras have no null check, so the recipe must supply a
        // list here.
        for (RecipeItem extraItem : product.getRecipe().getExtras()) {
            accumulator.add(toCartProduct(extraItem, CartProduct.RecipeType.EXTRAS));
        }

        return accumulator;
    }

    /**
     * Logs the start time and the elapsed microseconds. Any exception thrown while building goes
     * to onError instead of onSuccess.
     */
    @Override
    public void subscribeActual(SingleObserver<? super CartProduct> observer) {
        try {
            final long start = System.nanoTime();
            McDLog.debug("ProductTransformer", "Product to CartProduct transformation started " + start);
            observer.onSuccess(toCartProduct(product));
            McDLog.debug("ProductTransformer", "Product to CartProduct completed in " + TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - start) + "µs");
        } catch (Exception error) {
            observer.onError(error);
        }
    }

    /**
     * Builds a cart product for every choice in the product's recipe. A choice with a default
     * solution also gets that default preselected.
     */
    public static RealmList<CartProduct> buildChoices(Product product) {
        RealmList<CartProduct> choiceProducts = new RealmList<>();

        Recipe recipe = product.getRecipe();
        if (recipe != null) {
            for (RecipeItem recipeItem : recipe.getChoices()) {

                CartProduct choiceProduct = toCartProduct(recipeItem, CartProduct.RecipeType.CHOICES);
                choiceProducts.add(choiceProduct);

                String defaultSolution = recipeItem.getDefaultSolution();
                if (EmptyChecker.isEmpty(defaultSolution)) {
                    continue;
                }

                // The default is looked up among the ingredients of the choice's own product. That
                // product and its recipe must therefore exist whenever a default solution is set.
                RecipeItem defaultIngredient = findRecipeItemByCode(defaultSolution, recipeItem.getProduct().getRecipe().getIngredients());
                if (defaultIngredient == null) {
                    continue;
                }

                CartProduct selectedChoice = toCartProduct(defaultIngredient, CartProduct.RecipeType.DEFAULT);
                // The default is added with type DEFAULT, which marks it as the preselected option
                // for this choice. A default code with no matching ingredient leaves the choice
                // with nothing selected.
                choiceProduct.getSelectedChoices().add(selectedChoice);

            }
        }
        return choiceProducts;
    }

    /**
     * This method populates an object which is a reference to a Product value object
     * with a full CartProduct tree representation of the object.
     *
     * @param product model to use as reference
     * @param cartProduct model to be populated
     */
    public static void addRecipeDetails(@NonNull Product product, @NonNull CartProduct cartProduct, @NonNull Recipe recipe) {

        // Choices are built from the recipe of the product passed in, so that product's recipe and
        // this one should be the same.
        boolean hasChoices = EmptyChecker.isNotEmpty(recipe.getChoices());

        if (hasChoices) {
            cartProduct.setChoices(buildChoices(product));
        }

        // Choice products get ingredient components and customizations. Meals get components only.
        // Every other type gets customizations only.
        if (product.getProductType() == Product.Type.CHOICE) {
            addIngredientComponents(product, cartProduct, recipe);
            cartProduct.setCustomizations(buildCustomizations(product));
        } else if (product.getProductType() == Product.Type.MEAL) {
            addIngredientComponents(product, cartProduct, recipe);
        } else {
            cartProduct.setCustomizations(buildCustomizations(product));
        }
    }

    /**
     * Returns the first item whose product code, turned into a string, equals the code ignoring
     * case; for example, code "123" matches product code 123. It returns null for a null or empty
     * list or when nothing matches.
     */
    public static RecipeItem findRecipeItemByCode(String code, List<RecipeItem> recipeItems) {
        if (EmptyChecker.isNotEmpty(recipeItems)) {
            for (RecipeItem recipeItem : recipeItems) {
                // String.valueOf turns a null product code into the text "null", so no null check
                // is needed on it.
                if (String.valueOf(recipeItem.getProductCode()).equalsIgnoreCase(code)) {
                    return recipeItem;
                }
            }
        }
        return null;
    }

    /**
     * Copies an item's quantities, limits, grouping and price settings onto a new cart product of
     * the given recipe type. Quantity starts at the default quantity. If the item has a product
     * with a recipe, that product's children are built recursively.
     */
    @NonNull
    public static CartProduct toCartProduct(@NonNull RecipeItem bomItem, CartProduct.RecipeType recipeType) {
        CartProduct product = new CartProduct();
        product.setQuantity(bomItem.getDefaultQuantity());
        product.setDefaultQuantity(bomItem.getDefaultQuantity());
        product.setProductCodeForReferencePrice(bomItem.getReferencePriceProductCode());
        product.setRecipeType(recipeType);
        product.setProductCode(bomItem.getProductCode());
        product.setMinQuantity(bomItem.getMinQuantity());
        product.setMaxQuantity(bomItem.getMaxQuantity());
        product.setCustomerFriendly(bomItem.isCustomerFriendly());
        product.setCytIngredientGroup(bomItem.getCytIngredientGroup());
        product.setCytIngredientType(bomItem.getCytIngredientType());
        product.setDefaultSolution(bomItem.getDefaultSolution());
        product.setCostInclusive(bomItem.isCostInclusive());
        product.setChargeThreshold((int) bomItem.getChargeThreshold());
        product.setRefundThreshold((int) bomItem.getRefundThreshold());

        if (bomItem.getProduct() != null) {
            product.setProduct(bomItem.getProduct());
            if (bomItem.getProduct().getRecipe() != null) {
                addRecipeDetails(bomItem.getProduct(), product, bomItem.getProduct().getRecipe());
            }
        } else {
            // With no product, the item is logged and returned as a bare cart product with no
            // product reference and no children.
            McDLog.error("ProductTransformer", "Product is null inside recipeItem.");
        }

        return product;
    }
}
