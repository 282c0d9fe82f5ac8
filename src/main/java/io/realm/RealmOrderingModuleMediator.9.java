package io.realm;

import io.realm.internal.RealmProxyMediator;
import java.util.Set;

/**
 * Mediator that maps each model class of the ordering module to its stored name and says which
 * classes have a primary key; the class list and both methods must be kept in step when a model is
 * added or removed.
 */
@io.realm.annotations.RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * The full set of model classes this mediator handles; each entry needs a branch in
     * getSimpleClassNameImpl, or looking up its name ends in the exception at the end of that
     * method.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the shared static set itself rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the name under which the given model class is stored. Each class maps to exactly one
     * fixed string, and two classes must never share one.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison so that a null or unsupported argument is rejected up front
        // instead of falling through the whole chain.
        checkClass(clazz);

        // Matching uses equals on the exact class, so a subclass of a listed model falls through
        // to the exception at the end, unlike hasPrimaryKeyImpl, which accepts subclasses.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            return "RestaurantCatalogInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            return "RestaurantCartOfferBucketInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            return "VolumePrice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            return "TimeRestriction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            return "TenderType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            return "SmartRouting";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            return "RestaurantCatalog";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            return "RecipeItem";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            return "Recipe";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            return "PromotionRestriction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            return "ProductPrice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            return "ProductNutrition";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            return "ProductName";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            return "ProductDimension";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            return "ProductCategory";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            return "Product";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            return "Price";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            return "PaymentMethodLabel";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            return "PaymentMethod";
        }
        // The stored name differs in case from the class name, POD becomes "Pod"; any query or
        // migration that names this table must use the returned string.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            return "Pod";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            return "MenuTypeName";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            return "MenuType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            return "MenuCategoryName";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            return "MenuCategory";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            return "MarketConfiguration";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            return "FeedbackType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            return "CytGroupDisplayOrder";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            return "CategoryProduct";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            return "TaxType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            return "TaxDefinitions";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            return "TaxChain";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            return "TableService";
        }
        // Stored as "TinAddress" though the class is TINAddress, so the returned string and the
        // class name differ in case.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            return "TinAddress";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            return "Saving";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            return "RestaurantData";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            return "RecentOrder";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            return "Promotion";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            return "ProductionResponse";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            return "ProductSet";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            return "Payment";
        }
        // Stored as "OrderTinData" though the class is OrderTINData; the returned string, not the
        // class name, names the table.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            return "OrderTinData";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            return "OrderStatus";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            return "OrderOfferProductSet";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            return "OrderOfferProduct";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            return "Order";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            return "OffersValidation";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            return "OfferOrderProductAction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            return "OfferInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            return "Key";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            return "ItemValue";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            return "ItemPrice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            return "Information";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            return "Fee";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            return "Deposit";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            return "DeliveryOrderingHour";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            return "DeliveryFee";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            return "DeliveryDetails";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            return "CytIngredientGroups";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            return "CyberSourceMerchantData";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            return "Customization";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            return "CumulatedTaxInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            return "Component";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            return "ChoiceSolution";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            return "Choice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            return "CartTimeRestriction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            return "CartPromotion";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            return "CartProduct";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            return "CartOfferBucket";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            return "CartOffer";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            return "BreakDown";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            return "AddressAlias";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            return "AdditionalPreparePaymentResult";
        }
        // Stored names of the cache entry classes do not follow the Java class names; the returned
        // string, not the class name, is what identifies the table, so renaming the class alone
        // keeps the same table, while changing the string here points the class at a different
        // one.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            return "RequestMapperRestaurantCatalog";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            return "RequestMapperRecentOrder";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            return "RequestMapperOrderStatus";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            return "RequestMapperMenuCategory";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            return "RequestMapperMarketConfiguration";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            return "BaseCart";
        }
        // Reached only when the class matched none of the branches above, so a model added to
        // MODEL_CLASSES without a branch here fails at this point with an exception rather than
        // getting a default name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers true for the listed classes and any subclass of them, since it tests with
     * isAssignableFrom rather than equality; every other module class is treated as having no
     * primary key.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // For example, Product and CartProduct return true, while ProductName and Choice return
        // false because they are not in this list; a class given a primary key must be added here
        // too.
        return com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.basket.Order.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.internal.BaseCart.class.isAssignableFrom(clazz);
    }

}
