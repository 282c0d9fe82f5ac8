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
 * Realm mediator for the ordering module. It answers schema questions for every model class listed
 * in the chain below. A class that is absent from that chain is unknown to this module. Asking
 * about such a class throws instead of returning a default.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {
    /**
     * Reports whether a model class is stored as an embedded object. An embedded object lives only
     * inside its parent. Every class known to this module answers false, so each one is a
     * standalone Realm table. The answer never changes between calls.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The classes are matched with equals against the exact Class object. A subclass or proxy
        // class passed here matches no branch and ends in the missing-proxy exception. Callers
        // should therefore pass the declared model class.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            return false;
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            // Every branch returns false, so the order of the checks does not affect the result.
            // The order only affects how many comparisons a lookup needs.
            return false;
        } else if (clazz.equals(VolumePrice.class)) {
            return false;
        } else if (clazz.equals(TimeRestriction.class)) {
            return false;
        } else if (clazz.equals(TenderType.class)) {
            return false;
        } else if (clazz.equals(SmartRouting.class)) {
            return false;
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return false;
        } else if (clazz.equals(RecipeItem.class)) {
            return false;
        } else if (clazz.equals(Recipe.class)) {
            return false;
        } else if (clazz.equals(PromotionRestriction.class)) {
            return false;
        } else if (clazz.equals(ProductPrice.class)) {
            return false;
        } else if (clazz.equals(ProductNutrition.class)) {
            return false;
        } else if (clazz.equals(ProductName.class)) {
            return false;
        } else if (clazz.equals(ProductDimension.class)) {
            return false;
        } else if (clazz.equals(ProductCategory.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(Price.class)) {
            return false;
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return false;
        } else if (clazz.equals(PaymentMethod.class)) {
            return false;
        } else if (clazz.equals(POD.class)) {
            return false;
        } else if (clazz.equals(MenuTypeName.class)) {
            return false;
        } else if (clazz.equals(MenuType.class)) {
            return false;
        } else if (clazz.equals(MenuCategoryName.class)) {
            return false;
        } else if (clazz.equals(MenuCategory.class)) {
            return false;
        } else if (clazz.equals(MarketConfiguration.class)) {
            return false;
        } else if (clazz.equals(FeedbackType.class)) {
            return false;
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return false;
        } else if (clazz.equals(CategoryProduct.class)) {
            // The basket model classes start here and the catalog classes end here. Some simple
            // names, such as Price and ItemPrice or Promotion and CartPromotion, look alike but
            // are distinct classes from different packages. Each one needs its own branch.
            return false;
        } else if (clazz.equals(TaxType.class)) {
            return false;
        } else if (clazz.equals(TaxDefinitions.class)) {
            return false;
        } else if (clazz.equals(TaxChain.class)) {
            return false;
        } else if (clazz.equals(TableService.class)) {
            return false;
        } else if (clazz.equals(TINAddress.class)) {
            return false;
        } else if (clazz.equals(Saving.class)) {
            return false;
        } else if (clazz.equals(RestaurantData.class)) {
            return false;
        } else if (clazz.equals(RecentOrder.class)) {
            return false;
        } else if (clazz.equals(Promotion.class)) {
            return false;
        } else if (clazz.equals(ProductionResponse.class)) {
            return false;
        } else if (clazz.equals(ProductSet.class)) {
            return false;
        } else if (clazz.equals(Payment.class)) {
            return false;
        } else if (clazz.equals(OrderTINData.class)) {
            return false;
        } else if (clazz.equals(OrderStatus.class)) {
            return false;
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return false;
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return false;
        } else if (clazz.equals(Order.class)) {
            return false;
        } else if (clazz.equals(OffersValidation.class)) {
            return false;
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return false;
        } else if (clazz.equals(OfferInfo.class)) {
            return false;
        } else if (clazz.equals(Key.class)) {
            return false;
        } else if (clazz.equals(ItemValue.class)) {
            return false;
        } else if (clazz.equals(ItemPrice.class)) {
            return false;
        } else if (clazz.equals(Information.class)) {
            return false;
        } else if (clazz.equals(Fee.class)) {
            return false;
        } else if (clazz.equals(Deposit.class)) {
            return false;
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return false;
        } else if (clazz.equals(DeliveryFee.class)) {
            return false;
        } else if (clazz.equals(DeliveryDetails.class)) {
            return false;
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return false;
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return false;
        } else if (clazz.equals(Customization.class)) {
            return false;
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return false;
        } else if (clazz.equals(Component.class)) {
            return false;
        } else if (clazz.equals(ChoiceSolution.class)) {
            return false;
        } else if (clazz.equals(Choice.class)) {
            return false;
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return false;
        } else if (clazz.equals(CartPromotion.class)) {
            return false;
        } else if (clazz.equals(CartProduct.class)) {
            return false;
        } else if (clazz.equals(CartOfferBucket.class)) {
            return false;
        } else if (clazz.equals(CartOffer.class)) {
            return false;
        } else if (clazz.equals(BreakDown.class)) {
            return false;
        } else if (clazz.equals(AddressAlias.class)) {
            return false;
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            // The hydra cache-entry classes come from a separate package but belong to the same
            // module. They are also non-embedded, so they are top-level objects in the shared
            // Realm.
            return false;
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return false;
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return false;
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return false;
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return false;
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return false;
        } else if (clazz.equals(BaseCart.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
