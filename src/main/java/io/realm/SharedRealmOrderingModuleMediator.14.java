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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Realm consults this mediator for every model class listed below whenever it has to act on an
 * object of this module. Each model class needs its own branch in each dispatch method, because
 * lookups go by exact class and not by type hierarchy.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * This method never returns normally. Every path ends in a throw, so no object of this module
     * can be updated as an embedded object. The realm, unmanagedObject, cache and flags arguments
     * are never read; only the runtime class of realmObject decides which exception is thrown.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are Realm-generated proxy subclasses of the model class, so the
        // superclass is the model class itself. If a plain unmanaged instance is passed here, its
        // superclass is whatever the model extends. That type matches no branch and falls through
        // to the missing-proxy exception at the end.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // None of the classes in this module is embedded, so every known class is rejected.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // The class-name strings are passed verbatim into the exception message. Changing a
            // string changes only the reported text, not which class is matched.
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo");
        } 
        // The checks use equals, not isAssignableFrom. A subclass of one of these models therefore
        // never matches its parent's branch and ends at the final throw instead.
        if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo");
        } 
        if (clazz.equals(VolumePrice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice");
        } 
        if (clazz.equals(TimeRestriction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction");
        } 
        if (clazz.equals(TenderType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType");
        } 
        if (clazz.equals(SmartRouting.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting");
        } 
        if (clazz.equals(RestaurantCatalog.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog");
        } 
        if (clazz.equals(RecipeItem.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem");
        } 
        if (clazz.equals(Recipe.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe");
        } 
        if (clazz.equals(PromotionRestriction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction");
        } 
        if (clazz.equals(ProductPrice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice");
        } 
        if (clazz.equals(ProductNutrition.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition");
        } 
        if (clazz.equals(ProductName.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName");
        } 
        if (clazz.equals(ProductDimension.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension");
        } 
        if (clazz.equals(ProductCategory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory");
        } 
        // The order of the branches has no effect on the result. Each test is an exact class match
        // and every branch throws, so at most one branch can fire for a given object.
        if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Product");
        } 
        if (clazz.equals(Price.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Price");
        } 
        if (clazz.equals(PaymentMethodLabel.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel");
        } 
        if (clazz.equals(PaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod");
        } 
        if (clazz.equals(POD.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.POD");
        } 
        if (clazz.equals(MenuTypeName.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName");
        } 
        if (clazz.equals(MenuType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType");
        } 
        if (clazz.equals(MenuCategoryName.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName");
        } 
        if (clazz.equals(MenuCategory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory");
        } 
        if (clazz.equals(MarketConfiguration.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration");
        } 
        if (clazz.equals(FeedbackType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType");
        } 
        if (clazz.equals(CytGroupDisplayOrder.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder");
        } 
        if (clazz.equals(CategoryProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct");
        } 
        if (clazz.equals(TaxType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxType");
        } 
        if (clazz.equals(TaxDefinitions.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions");
        } 
        if (clazz.equals(TaxChain.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain");
        } 
        if (clazz.equals(TableService.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TableService");
        } 
        if (clazz.equals(TINAddress.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress");
        } 
        if (clazz.equals(Saving.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Saving");
        } 
        if (clazz.equals(RestaurantData.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData");
        } 
        if (clazz.equals(RecentOrder.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder");
        } 
        if (clazz.equals(Promotion.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Promotion");
        } 
        if (clazz.equals(ProductionResponse.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse");
        } 
        if (clazz.equals(ProductSet.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet");
        } 
        if (clazz.equals(Payment.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Payment");
        } 
        if (clazz.equals(OrderTINData.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData");
        } 
        if (clazz.equals(OrderStatus.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus");
        } 
        if (clazz.equals(OrderOfferProductSet.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet");
        } 
        if (clazz.equals(OrderOfferProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct");
        } 
        // Product, Order and the other top-level models follow the same rule as the small value
        // classes. None of them is embedded, so each one is rejected the same way.
        if (clazz.equals(Order.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Order");
        } 
        if (clazz.equals(OffersValidation.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation");
        } 
        if (clazz.equals(OfferOrderProductAction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction");
        } 
        if (clazz.equals(OfferInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo");
        } 
        if (clazz.equals(Key.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Key");
        } 
        if (clazz.equals(ItemValue.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue");
        } 
        if (clazz.equals(ItemPrice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice");
        } 
        if (clazz.equals(Information.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Information");
        } 
        if (clazz.equals(Fee.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Fee");
        } 
        if (clazz.equals(Deposit.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Deposit");
        } 
        if (clazz.equals(DeliveryOrderingHour.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour");
        } 
        if (clazz.equals(DeliveryFee.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee");
        } 
        if (clazz.equals(DeliveryDetails.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails");
        } 
        if (clazz.equals(CytIngredientGroups.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups");
        } 
        if (clazz.equals(CyberSourceMerchantData.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData");
        } 
        if (clazz.equals(Customization.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Customization");
        } 
        if (clazz.equals(CumulatedTaxInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo");
        } 
        if (clazz.equals(Component.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Component");
        } 
        if (clazz.equals(ChoiceSolution.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution");
        } 
        if (clazz.equals(Choice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Choice");
        } 
        if (clazz.equals(CartTimeRestriction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction");
        } 
        if (clazz.equals(CartPromotion.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion");
        } 
        if (clazz.equals(CartProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct");
        } 
        if (clazz.equals(CartOfferBucket.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket");
        } 
        if (clazz.equals(CartOffer.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer");
        } 
        if (clazz.equals(BreakDown.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown");
        } 
        if (clazz.equals(AddressAlias.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias");
        } 
        if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult");
        } 
        // In the branches for the cache-entry classes, the reported name is the string given here,
        // not the name of the matched class. Someone reading the error should go by this string
        // when tracing which branch fired.
        if (clazz.equals(ProductCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRestaurantCatalog");
        } 
        if (clazz.equals(RecentOrderCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRecentOrder");
        } 
        if (clazz.equals(RequestCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperOrderStatus");
        } 
        if (clazz.equals(MenuCategoryCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMenuCategory");
        } 
        if (clazz.equals(MarketConfigCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMarketConfiguration");
        } 
        // BaseCart comes from the internal package but belongs to the same module. It must be
        // listed here like the public models, or it would be reported as a missing proxy rather
        // than as not embedded.
        if (clazz.equals(BaseCart.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.internal.BaseCart");
        } 
        // Any class not listed above, including a model added to the module without a matching
        // branch, ends here. The result is a missing-proxy error instead of the not-embedded
        // error. A new model class needs a branch here so that callers get the accurate exception
        // type.
        throw getMissingProxyClassException(clazz);
    }

}
