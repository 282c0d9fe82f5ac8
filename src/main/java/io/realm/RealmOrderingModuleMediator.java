package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm module for the ordering models. Every class in MODEL_CLASSES is part of this module's
 * schema, so a model missing from the set is not stored or queried through this mediator.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Read-only view of the set built below. Callers cannot add or remove classes at runtime, so
     * the schema is fixed once the class is loaded.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 78 matches the number of add calls below. It only sizes the
        // backing table. HashSet still grows if more classes are added, but the capacity should
        // track the count when the list changes. The set is unordered, so the order of the add
        // calls has no effect on the result. Adding the same class twice leaves the set unchanged.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(78);
        // The two persistence-model classes are registered next to the network models they are
        // stored with. Both need to stay in this set for the schema to cover them.
        modelClasses.add(RestaurantCatalogInfo.class);
        modelClasses.add(RestaurantCartOfferBucketInfo.class);
        modelClasses.add(VolumePrice.class);
        modelClasses.add(TimeRestriction.class);
        modelClasses.add(TenderType.class);
        modelClasses.add(SmartRouting.class);
        modelClasses.add(RestaurantCatalog.class);
        modelClasses.add(RecipeItem.class);
        modelClasses.add(Recipe.class);
        modelClasses.add(PromotionRestriction.class);
        modelClasses.add(ProductPrice.class);
        modelClasses.add(ProductNutrition.class);
        modelClasses.add(ProductName.class);
        modelClasses.add(ProductDimension.class);
        modelClasses.add(ProductCategory.class);
        modelClasses.add(Product.class);
        modelClasses.add(Price.class);
        modelClasses.add(PaymentMethodLabel.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(POD.class);
        modelClasses.add(MenuTypeName.class);
        modelClasses.add(MenuType.class);
        modelClasses.add(MenuCategoryName.class);
        modelClasses.add(MenuCategory.class);
        modelClasses.add(MarketConfiguration.class);
        modelClasses.add(FeedbackType.class);
        modelClasses.add(CytGroupDisplayOrder.class);
        modelClasses.add(CategoryProduct.class);
        // Basket models start here. They share the schema with the catalog models above, so
        // objects that reference one another across those packages can be stored in the same
        // Realm.
        modelClasses.add(TaxType.class);
        modelClasses.add(TaxDefinitions.class);
        modelClasses.add(TaxChain.class);
        modelClasses.add(TableService.class);
        modelClasses.add(TINAddress.class);
        modelClasses.add(Saving.class);
        modelClasses.add(RestaurantData.class);
        modelClasses.add(RecentOrder.class);
        modelClasses.add(Promotion.class);
        modelClasses.add(ProductionResponse.class);
        modelClasses.add(ProductSet.class);
        modelClasses.add(Payment.class);
        modelClasses.add(OrderTINData.class);
        modelClasses.add(OrderStatus.class);
        modelClasses.add(OrderOfferProductSet.class);
        modelClasses.add(OrderOfferProduct.class);
        modelClasses.add(Order.class);
        modelClasses.add(OffersValidation.class);
        modelClasses.add(OfferOrderProductAction.class);
        modelClasses.add(OfferInfo.class);
        modelClasses.add(Key.class);
        modelClasses.add(ItemValue.class);
        modelClasses.add(ItemPrice.class);
        modelClasses.add(Information.class);
        modelClasses.add(Fee.class);
        modelClasses.add(Deposit.class);
        modelClasses.add(DeliveryOrderingHour.class);
        modelClasses.add(DeliveryFee.class);
        modelClasses.add(DeliveryDetails.class);
        modelClasses.add(CytIngredientGroups.class);
        modelClasses.add(CyberSourceMerchantData.class);
        modelClasses.add(Customization.class);
        modelClasses.add(CumulatedTaxInfo.class);
        modelClasses.add(Component.class);
        modelClasses.add(ChoiceSolution.class);
        modelClasses.add(Choice.class);
        modelClasses.add(CartTimeRestriction.class);
        modelClasses.add(CartPromotion.class);
        modelClasses.add(CartProduct.class);
        modelClasses.add(CartOfferBucket.class);
        modelClasses.add(CartOffer.class);
        modelClasses.add(BreakDown.class);
        modelClasses.add(AddressAlias.class);
        modelClasses.add(AdditionalPreparePaymentResult.class);
        // Cache-entry classes are registered as models too, so they are persisted in the same
        // schema as the data they hold.
        modelClasses.add(ProductCacheEntry.class);
        modelClasses.add(RecentOrderCacheEntry.class);
        modelClasses.add(RequestCacheEntry.class);
        modelClasses.add(MenuCategoryCacheEntry.class);
        modelClasses.add(MarketConfigCacheEntry.class);
        // BaseCart comes from an internal package but is still a model of this schema. Removing it
        // from the set drops it from the module.
        modelClasses.add(BaseCart.class);
        // Wrapping happens only after every add, so callers never see a partly filled set. The
        // local set is not exposed anywhere else, so nothing can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
