/*
 * Converts a middleware order view into an ordering cart and saves it through the ordering data
 * source. submitOrder calls buildCart, which fills the shared cart field with top-level products
 * and with promotions of type 2. Each product is expanded by mutual recursion: appendProducts
 * calls addChoices, which calls addSelectedChoices, addCustomizations and addComponents, and
 * addComponents calls addChoices again. The built products then pass through the request and
 * response transformers using the correlation id taken when the instance is created. Offer product
 * sets reuse appendProducts but add into the set instead of the cart.
 */
package com.ralnotra.mcdcoreapp.appupgrade.util;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartRequestTransformer;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.sdk.connectors.middleware.model.MWOrderView;
import com.ralnotra.sdk.connectors.middleware.model.MWProductView;
import com.ralnotra.sdk.connectors.middleware.model.MWProductViewChoice;
import com.ralnotra.sdk.connectors.middleware.model.MWProductViewComponent;
import com.ralnotra.sdk.connectors.middleware.model.MWProductViewCustomization;
import com.ralnotra.sdk.connectors.middleware.model.MWPromotionProductSet;
import com.ralnotra.sdk.connectors.middleware.model.MWPromotionView;
import com.ralnotra.sdk.modules.models.Offer;
import com.ralnotra.sdk.modules.models.OrderOffer;
import com.ralnotra.sdk.modules.models.OrderProduct;

import io.reactivex.Single;
import io.realm.RealmList;

import java.util.List;

public class CartMigratorUtil {

    /**
     * One cart per instance, filled in place by buildCart and its helpers and returned as the same
     * object.
     */
    public BaseCart cart = new BaseCart();
    /**
     * Read once at construction and passed to both transformers in appendProducts.
     */
    public String correlationId = TelemetryManager.getInstance().getCorrelationId();

    @NonNull
    public final OfferInfo buildOfferInfo(List<MWPromotionView> promotions) {
        OrderOffer orderOffer = (OrderOffer) DataSourceHelper.getOrderingManagerHelper()
                .getCurrentOrder().getOffers().iterator().next();
        Offer offer = orderOffer.getOffer();
        OfferInfo info = new OfferInfo();
        info.setName(offer.getName());
        info.setSubtitle(offer.getSubtitle());
        info.setImageUrl(offer.getLargeImagePath());
        info.setLocalValidFrom(offer.getLocalValidFrom());
        info.setLocalValidTo(offer.getLocalValidThrough());
        RealmList<OrderOfferProduct> cartOfferProducts = new RealmList<>();
        // This is the SDK model type, distinct from the imported basket OrderOfferProduct that is
        // built from it.
        for (com.ralnotra.sdk.modules.models.OrderOfferProduct orderOfferProduct : orderOffer.getOrderOfferProducts()) {
            OrderOfferProduct product = new OrderOfferProduct();
            RealmList<CartProduct> selectedProducts = new RealmList<>();
            // Each selected option carries only its code and quantity, via copyOrderProduct.
            for (OrderProduct orderProduct : orderOfferProduct.getSelectedProductOptionsList()) {
                CartProduct cartProduct = new CartProduct();
                copyOrderProduct(orderProduct, cartProduct);
                selectedProducts.add(cartProduct);
            }
            product.setSelectedProducts(selectedProducts);
            OrderOfferProductSet orderOfferProductSet = new OrderOfferProductSet();
            OfferOrderProductAction offerOrderProductAction = new OfferOrderProductAction();
            // Every product entry takes its action type from the first promotion; addOffers only
            // calls this with a non-empty list.
            offerOrderProductAction.setType(promotions.get(0).type);
            orderOfferProductSet.setAction(offerOrderProductAction);
            product.setOrderOfferProductSet(orderOfferProductSet);
            cartOfferProducts.add(product);
        }
        info.setProductSet(cartOfferProducts);
        return info;
    }

    public final void addProducts(List<MWProductView> products) {
        // A null set makes appendProducts replace the cart's top-level product list.
        appendProducts(products, null);
    }

    public final void addOffers(List<MWPromotionView> promotions) {
        RealmList<CartOffer> offers = new RealmList<>();
        for (MWPromotionView promo : promotions) {
            // Only type 2 promotions become cart offers; for types [1, 2, 2], two CartOffers are
            // built, each with its own OfferInfo from the same current-order offer.
            if (promo.type == 2) {
                CartOffer offer = new CartOffer();
                offer.setOfferId(promo.id);
                offer.setOfferType(promo.type);
                offer.setType(promo.type);
                offer.setValidationErrorCode(promo.validationCode);
                addProductSets(promo, offer);
                offer.setOfferInfo(buildOfferInfo(promotions));
                offers.add(offer);
            }
        }
        // This replaces the cart's offers, with an empty list when no promotion has type 2.
        cart.setCartOffers(offers);
    }

    public Single<Boolean> submitOrder(MWOrderView order) {
        // Nothing is saved only when both lists are empty; an order with just promotions or just
        // products still goes on.
        if (AppCoreUtils.isEmpty(order.products) && AppCoreUtils.isEmpty(order.promotions)) {
            return Single.just(false);
        }
        return DataSourceHelper.getOrderingDataSourceInteractor().saveCart(buildCart(order));
    }

    @VisibleForTesting
    public BaseCart buildCart(MWOrderView order) {
        // Status 1 and the store id are set on every build; product and offer lists are replaced
        // only when the order's list is non-empty.
        cart.setCartStatus(1);
        cart.setStoreId(order.storeID);
        List<MWProductView> products = order.products;
        if (AppCoreUtils.isNotEmpty(products)) {
            addProducts(products);
        }
        List<MWPromotionView> promotions = order.promotions;
        if (AppCoreUtils.isNotEmpty(promotions)) {
            addOffers(promotions);
        }
        return cart;
    }

    public final void addCustomizations(MWProductView parent, CartProduct product) {
        // Customizations are collected first, then added after any already on the product;
        // parent.customizations is iterated without a null check.
        RealmList<CartProduct> customizations = new RealmList<>();
        List<MWProductViewCustomization> productCustomizations = parent.customizations;
        for (MWProductViewCustomization customization : productCustomizations) {
            CartProduct customizationProduct = new CartProduct();
            copyProductFields(customization, customizationProduct);
            customizations.add(customizationProduct);
        }
        product.getCustomizations().addAll(customizations);
    }

    public final void addChoices(MWProductView product, CartProduct mealProduct) {
        List<MWProductViewChoice> choices = product.choices;
        // For each choice, its own code, quantity and error code are copied, then its chosen
        // solution is expanded beneath it.
        for (MWProductViewChoice choice : choices) {
            CartProduct choiceProduct = new CartProduct();
            copyChoiceFields(choice, choiceProduct);
            addSelectedChoices(choice, choiceProduct);
            mealProduct.getChoices().add(choiceProduct);
        }
        // Customizations and components are handled after all choices, each once per product.
        addCustomizations(product, mealProduct);
        addComponents(product, mealProduct);
    }

    public final void appendProducts(List<MWProductView> products, ProductSet set) {
        RealmList<CartProduct> cartProducts = new RealmList<>();
        for (MWProductView product : products) {
            CartProduct cartProduct = new CartProduct();
            copyProductFields(product, cartProduct);
            addChoices(product, cartProduct);
            cartProducts.add(cartProduct);
        }
        // Cart products go through the request transformer and then the response transformer; what
        // is stored is the response-side result, not cartProducts.
        List transformedProducts = CartRequestTransformer.transform(cartProducts, correlationId);
        List responseProducts = CartResponseTransformer.transform(transformedProducts, correlationId);
        // With no set, the top-level cart product list is replaced; with a set, the results are
        // appended to that set's products.
        if (set == null) {
            cart.setCartProducts(PersistenceUtil.toRealmList(responseProducts));
        } else {
            set.getProducts().addAll(PersistenceUtil.toRealmList(responseProducts));
        }
    }

    public final void addSelectedChoices(MWProductViewChoice mwChoice, CartProduct parent) {
        // A solution with no nested choices is a leaf: its fields and customizations are copied
        // into one selected-choice entry.
        if (AppCoreUtils.isEmpty(mwChoice.choiceSolution.choices)) {
            CartProduct leaf = new CartProduct();
            MWProductView mwLeaf = mwChoice.choiceSolution;
            copyProductFields(mwLeaf, leaf);
            if (AppCoreUtils.isNotEmpty(mwLeaf.customizations)) {
                for (MWProductViewCustomization customization : mwLeaf.customizations) {
                    CartProduct cartCustomization = new CartProduct();
                    copyProductFields(customization, cartCustomization);
                    leaf.getCustomizations().add(cartCustomization);
                }
            }
            parent.getSelectedChoices().add(leaf);
        } else {
            // Otherwise each nested choice becomes a selected-choice entry and recursion expands
            // it; for example, choice A whose solution holds choices B and C gives A the entries B
            // and C, each holding its own leaf. In this branch the solution's own fields and
            // customizations are not copied.
            List<MWProductViewChoice> mwChoices = mwChoice.choiceSolution.choices;
            for (MWProductViewChoice mwProductViewChoice : mwChoices) {
                CartProduct choice = new CartProduct();
                copyChoiceFields(mwProductViewChoice, choice);
                parent.getSelectedChoices().add(choice);
                addSelectedChoices(mwProductViewChoice, choice);
            }
        }
    }

    public final void copyOrderProduct(OrderProduct orderProduct, CartProduct cartProduct) {
        // Integer.parseInt throws NumberFormatException when the order product code is not a
        // decimal integer.
        cartProduct.setProductCode(Integer.parseInt(orderProduct.getProductCode()));
        cartProduct.setQuantity(orderProduct.getQuantity());
    }

    public final void addProductSets(MWPromotionView offer, CartOffer cartOffer) {
        RealmList<ProductSet> productSets = new RealmList<>();
        List<MWPromotionProductSet> mwproductSets = offer.promotionProductSets;
        // Each set keeps its action, quantity and alias; sets with no products are still added,
        // just with empty products.
        for (MWPromotionProductSet mwproductSet : mwproductSets) {
            ProductSet productSet = new ProductSet();
            productSet.setAction(mwproductSet.action);
            productSet.setQuantity(mwproductSet.quantity);
            productSet.setAlias(mwproductSet.alias);
            if (AppCoreUtils.isNotEmpty(mwproductSet.products)) {
                appendProducts(mwproductSet.products, productSet);
            }
            productSets.add(productSet);
        }
        // The new sets are added after any already on the offer.
        cartOffer.getProductSets().addAll(productSets);
    }

    public final void addComponents(MWProductView product, CartProduct mealProduct) {
        List<MWProductViewComponent> components = product.components;
        // Each component is used as an MWProductView, and addChoices also expands that component's
        // own customizations and components, so nesting follows the data to any depth.
        for (MWProductViewComponent component : components) {
            CartProduct componentProduct = new CartProduct();
            copyProductFields(component, componentProduct);
            addChoices(component, componentProduct);
            mealProduct.getComponents().add(componentProduct);
        }
    }

    public final void copyProductFields(MWProductView mwProduct, CartProduct product) {
        // Only code, quantity and validation error code are carried over; copyChoiceFields copies
        // the same three fields from a choice.
        product.setProductCode(mwProduct.productCode);
        product.setQuantity(mwProduct.quantity);
        product.setValidationErrorCode(mwProduct.validationErrorCode);
    }

    public final void copyChoiceFields(MWProductViewChoice choice, CartProduct product) {
        product.setProductCode(choice.productCode);
        product.setQuantity(choice.quantity);
        product.setValidationErrorCode(choice.validationErrorCode);
    }
}
