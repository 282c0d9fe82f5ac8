package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * A RealmProxyMediator that exposes the Realm classes in this module.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

  /**
   * Every branch throws, so this method never returns normally and never copies a field. None of
   * the model classes registered in this module is an embedded type, so an embedded update cannot
   * be valid for any of them. The only question is which exception the caller gets.
   */
  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject,
      E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Managed instances are generated proxy subclasses of the model class, so the superclass is
    // the model type to match. This assumes managedObject is a direct proxy. An unmanaged instance
    // would yield its own parent class here instead of its model type, and would most likely fall
    // through to the missing-proxy branch. A null managedObject fails here with a
    // NullPointerException before any check.
    Class clazz = managedObject.getClass().getSuperclass();
    // The match uses exact class equality, not instanceof, so a subclass of a model type does not
    // match its parent's branch. The order of the branches has no effect on the outcome because
    // each class appears once. A new model class added to this module needs its own branch, or it
    // ends in the missing-proxy exception rather than the not-embedded one.
    if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
      // The message carries the fully qualified class name as a literal string, so renaming or
      // moving a model class means updating both the class reference and this string.
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Product");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Price");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.POD");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TableService");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Saving");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Promotion");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Payment");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Order");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Key");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Information");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Fee");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Deposit");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Customization");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Component");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Choice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRestaurantCatalog");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRecentOrder");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperOrderStatus");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMenuCategory");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMarketConfiguration");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.internal.BaseCart");
    } else {
      // This branch covers any class this mediator does not know. That includes model classes from
      // other modules, types added without a branch above, and objects whose superclass is not a
      // model type. Reporting a missing proxy tells these cases apart from a known class that
      // simply is not embedded.
      throw getMissingProxyClassException(clazz);
    }
  }

}
