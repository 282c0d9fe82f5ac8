package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult;
import com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias;
import com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.Choice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution;
import com.ralnotra.androidsdk.ordering.network.model.basket.Component;
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Customization;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour;
import com.ralnotra.androidsdk.ordering.network.model.basket.Deposit;
import com.ralnotra.androidsdk.ordering.network.model.basket.Fee;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction;
import com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;
import com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.POD;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog;
import com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * This is the module mediator for the ordering models. It covers basket, catalog, persistence-info
 * and request-cache classes together, so one Realm configuration using this module can hold all of
 * them.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a stored schema class name to the model class this module registers. Each string
     * must be the exact internal name the schema uses, which is not always the Java simple name,
     * as the Pod, TinAddress, OrderTinData and RequestMapper branches show. Every class added to
     * or removed from the module needs a matching branch here.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is validated before any comparison, so the equals calls below only ever run on
        // a value that passed the base-class check.
        checkClassName(className);
        // Each branch uses exact equality, so the order of the branches does not affect the
        // result. For example, "Product" cannot accidentally match "ProductPrice", whichever
        // branch comes first. Each name must appear only once, because a later duplicate would
        // never be reached.
        if (className.equals("RestaurantCatalogInfo")) {
            return RestaurantCatalogInfo.class;
        } else if (className.equals("RestaurantCartOfferBucketInfo")) {
            return RestaurantCartOfferBucketInfo.class;
        } else if (className.equals("VolumePrice")) {
            return VolumePrice.class;
        } else if (className.equals("TimeRestriction")) {
            return TimeRestriction.class;
        } else if (className.equals("TenderType")) {
            return TenderType.class;
        } else if (className.equals("SmartRouting")) {
            return SmartRouting.class;
        } else if (className.equals("RestaurantCatalog")) {
            return RestaurantCatalog.class;
        } else if (className.equals("RecipeItem")) {
            return RecipeItem.class;
        } else if (className.equals("Recipe")) {
            return Recipe.class;
        } else if (className.equals("PromotionRestriction")) {
            return PromotionRestriction.class;
        } else if (className.equals("ProductPrice")) {
            return ProductPrice.class;
        } else if (className.equals("ProductNutrition")) {
            return ProductNutrition.class;
        } else if (className.equals("ProductName")) {
            return ProductName.class;
        } else if (className.equals("ProductDimension")) {
            return ProductDimension.class;
        } else if (className.equals("ProductCategory")) {
            return ProductCategory.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("Price")) {
            return Price.class;
        } else if (className.equals("PaymentMethodLabel")) {
            return PaymentMethodLabel.class;
        } else if (className.equals("PaymentMethod")) {
            return PaymentMethod.class;
        } else if (className.equals("Pod")) {
            // The stored name "Pod" differs in case from the Java class POD. String.equals is
            // case-sensitive, so "POD" would not match here and would fall through to the
            // missing-proxy exception.
            return POD.class;
        } else if (className.equals("MenuTypeName")) {
            return MenuTypeName.class;
        } else if (className.equals("MenuType")) {
            return MenuType.class;
        } else if (className.equals("MenuCategoryName")) {
            return MenuCategoryName.class;
        } else if (className.equals("MenuCategory")) {
            return MenuCategory.class;
        } else if (className.equals("MarketConfiguration")) {
            return MarketConfiguration.class;
        } else if (className.equals("FeedbackType")) {
            return FeedbackType.class;
        } else if (className.equals("CytGroupDisplayOrder")) {
            return CytGroupDisplayOrder.class;
        } else if (className.equals("CategoryProduct")) {
            return CategoryProduct.class;
        } else if (className.equals("TaxType")) {
            return TaxType.class;
        } else if (className.equals("TaxDefinitions")) {
            return TaxDefinitions.class;
        } else if (className.equals("TaxChain")) {
            return TaxChain.class;
        } else if (className.equals("TableService")) {
            return TableService.class;
        } else if (className.equals("TinAddress")) {
            // The stored name is "TinAddress" while the class is TINAddress. The string, not the
            // class name, is what must match the schema.
            return TINAddress.class;
        } else if (className.equals("Saving")) {
            return Saving.class;
        } else if (className.equals("RestaurantData")) {
            return RestaurantData.class;
        } else if (className.equals("RecentOrder")) {
            return RecentOrder.class;
        } else if (className.equals("Promotion")) {
            return Promotion.class;
        } else if (className.equals("ProductionResponse")) {
            return ProductionResponse.class;
        } else if (className.equals("ProductSet")) {
            return ProductSet.class;
        } else if (className.equals("Payment")) {
            return Payment.class;
        } else if (className.equals("OrderTinData")) {
            // The stored name is "OrderTinData" while the class is OrderTINData, for the same
            // reason as TinAddress.
            return OrderTINData.class;
        } else if (className.equals("OrderStatus")) {
            return OrderStatus.class;
        } else if (className.equals("OrderOfferProductSet")) {
            return OrderOfferProductSet.class;
        } else if (className.equals("OrderOfferProduct")) {
            return OrderOfferProduct.class;
        } else if (className.equals("Order")) {
            return Order.class;
        } else if (className.equals("OffersValidation")) {
            return OffersValidation.class;
        } else if (className.equals("OfferOrderProductAction")) {
            return OfferOrderProductAction.class;
        } else if (className.equals("OfferInfo")) {
            return OfferInfo.class;
        } else if (className.equals("Key")) {
            return Key.class;
        } else if (className.equals("ItemValue")) {
            return ItemValue.class;
        } else if (className.equals("ItemPrice")) {
            return ItemPrice.class;
        } else if (className.equals("Information")) {
            return Information.class;
        } else if (className.equals("Fee")) {
            return Fee.class;
        } else if (className.equals("Deposit")) {
            return Deposit.class;
        } else if (className.equals("DeliveryOrderingHour")) {
            return DeliveryOrderingHour.class;
        } else if (className.equals("DeliveryFee")) {
            return DeliveryFee.class;
        } else if (className.equals("DeliveryDetails")) {
            return DeliveryDetails.class;
        } else if (className.equals("CytIngredientGroups")) {
            return CytIngredientGroups.class;
        } else if (className.equals("CyberSourceMerchantData")) {
            return CyberSourceMerchantData.class;
        } else if (className.equals("Customization")) {
            return Customization.class;
        } else if (className.equals("CumulatedTaxInfo")) {
            return CumulatedTaxInfo.class;
        } else if (className.equals("Component")) {
            return Component.class;
        } else if (className.equals("ChoiceSolution")) {
            return ChoiceSolution.class;
        } else if (className.equals("Choice")) {
            return Choice.class;
        } else if (className.equals("CartTimeRestriction")) {
            return CartTimeRestriction.class;
        } else if (className.equals("CartPromotion")) {
            return CartPromotion.class;
        } else if (className.equals("CartProduct")) {
            return CartProduct.class;
        } else if (className.equals("CartOfferBucket")) {
            return CartOfferBucket.class;
        } else if (className.equals("CartOffer")) {
            return CartOffer.class;
        } else if (className.equals("BreakDown")) {
            return BreakDown.class;
        } else if (className.equals("AddressAlias")) {
            return AddressAlias.class;
        } else if (className.equals("AdditionalPreparePaymentResult")) {
            return AdditionalPreparePaymentResult.class;
        } else if (className.equals("RequestMapperRestaurantCatalog")) {
            // The stored names in this branch and the four after it are not the Java class names.
            // A schema entry called "RequestMapperRestaurantCatalog" resolves to
            // ProductCacheEntry, so renaming either the stored name or the class breaks the link
            // to data already on disk unless both sides agree.
            return ProductCacheEntry.class;
        } else if (className.equals("RequestMapperRecentOrder")) {
            return RecentOrderCacheEntry.class;
        } else if (className.equals("RequestMapperOrderStatus")) {
            return RequestCacheEntry.class;
        } else if (className.equals("RequestMapperMenuCategory")) {
            return MenuCategoryCacheEntry.class;
        } else if (className.equals("RequestMapperMarketConfiguration")) {
            return MarketConfigCacheEntry.class;
        } else if (className.equals("BaseCart")) {
            return BaseCart.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

}
