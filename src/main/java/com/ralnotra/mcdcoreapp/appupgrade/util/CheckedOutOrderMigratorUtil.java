/*
 * Converts a stored order response and its view models into the ordering SDK's persisted basket
 * types (Order, BaseCart, CartProduct, CartPromotion and related), and saves a check-in model
 * built from a foundational order to the local cache. createOrder is the entry point for
 * migration: it sets order-level fields, converts each product recursively through convertProduct,
 * runs the products through the request and response cart transformers, and then has fillCart copy
 * totals, payments, promotions, savings and tax data. Every transform call shares the one
 * class-level correlationId. Null numeric inputs are mostly replaced with zero rather than passed
 * on.
 */
package com.ralnotra.mcdcoreapp.appupgrade.util;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartRequestTransformer;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.FoundationalCustomerOrder;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;
import com.ralnotra.sdk.modules.models.CumulatedTaxInfo;
import com.ralnotra.sdk.modules.models.OrderProductionResponse;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.models.OrderView;
import com.ralnotra.sdk.modules.models.PaymentCard;
import com.ralnotra.sdk.modules.models.ProductView;
import com.ralnotra.sdk.modules.models.PromotionView;
import com.ralnotra.sdk.modules.models.Savings;

import io.realm.RealmList;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class CheckedOutOrderMigratorUtil {
    /**
     * Read once, when the class is initialised, and reused by every transformer call made through
     * this class, so all conversions in one process carry the same telemetry correlation id.
     */
    public static final String correlationId = TelemetryManager.getInstance().getCorrelationId();

    /**
     * Copies alias, payment method id, schema id and nickname from each card into a new Payment. A
     * null or empty input yields an empty list, never null.
     */
    public static RealmList<Payment> convertPaymentCards(List<PaymentCard> paymentCards) {
        RealmList<Payment> results = new RealmList<>();
        if (AppCoreUtils.isNotEmpty(paymentCards)) {
            for (PaymentCard paymentCard : paymentCards) {
                Payment payment = new Payment();
                payment.setCardAlias(paymentCard.getAlias());
                payment.setPaymentMethodId(paymentCard.getPaymentMethodId());
                payment.setSchemaId(paymentCard.getSchemaId());
                payment.setNickName(paymentCard.getNickName());
                results.add(payment);
            }
        }

        return results;
    }

    /**
     * Each ProductView becomes its own ProductSet holding exactly one CartProduct, so three views
     * give three sets of one product each. A null quantity is stored as 0.
     */
    public static RealmList<ProductSet> convertProductSets(List<ProductView> productViews) {
        final RealmList<ProductSet> productSets = new RealmList<>();
        if (AppCoreUtils.isNotEmpty(productViews)) {
            for (ProductView productView : productViews) {
                ProductSet productSet = new ProductSet();
                final RealmList<CartProduct> cartProducts = new RealmList<>();
                cartProducts.add(convertProduct(productView));
                if (productView.getQuantity() != null) {
                    productSet.setQuantity(productView.getQuantity());
                } else {
                    productSet.setQuantity(0);
                }
                // The single product is run through CartRequestTransformer and then back through
                // CartResponseTransformer before being wrapped as a RealmList, so the stored
                // product has the shape the response transformer produces rather than the raw
                // converted one.
                productSet.setProducts(PersistenceUtil.toRealmList(CartResponseTransformer.transform(CartRequestTransformer.transform(cartProducts, correlationId), correlationId)));
                productSets.add(productSet);
            }
        }

        return productSets;
    }

    /**
     * Returns a RealmList typed as a Collection, which is why callers wrap it with
     * PersistenceUtil.toRealmList or addAll. Null id and type become 0, while a null validation
     * error code becomes 1, not 0.
     */
    public static Collection<? extends CartPromotion> convertCartPromotions(List<PromotionView> promotionViews) {
        final RealmList<CartPromotion> cartPromotions = new RealmList<>();
        if (AppCoreUtils.isNotEmpty(promotionViews)) {
            for (PromotionView promotionView : promotionViews) {
                CartPromotion cartPromotion = new CartPromotion();
                if (promotionView.getPromotionId() != null) {
                    cartPromotion.setId(promotionView.getPromotionId());
                } else {
                    cartPromotion.setId(0);
                }

                cartPromotion.setName(promotionView.getName());

                cartPromotion.setProductSets(convertProductSets(promotionView.getProductSet()));
                // The promotion's short description is stored in the promotionXml field.
                cartPromotion.setPromotionXml(promotionView.getShortDescription());

                if (promotionView.getType() != null) {
                    cartPromotion.setType(promotionView.getType());
                } else {
                    cartPromotion.setType(0);
                }

                if (promotionView.getValidationErrorCode() != null) {
                    cartPromotion.setValidationErrorCode(promotionView.getValidationErrorCode());
                } else {
                    cartPromotion.setValidationErrorCode(1);
                }

                cartPromotions.add(cartPromotion);
            }
        }

        return cartPromotions;
    }

    public static RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> convertCumulatedTaxInfos(List<CumulatedTaxInfo> cumulatedTaxInfos) {
        final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> cumulatedTaxInfoList = new RealmList<>();
        if (AppCoreUtils.isNotEmpty(cumulatedTaxInfos)) {
            for (CumulatedTaxInfo cumulatedTaxInfo : cumulatedTaxInfos) {
                cumulatedTaxInfoList.add(convertTaxInfo(cumulatedTaxInfo));
            }
        }

        return cumulatedTaxInfoList;
    }

    /**
     * applicationState is stored as both the order status and the cart order status, and is mapped
     * to a cart status by getCartStatus. The BaseCart is always attached, but when the response
     * has no order view it stays empty apart from its defaults.
     */
    public static Order createOrder(OrderResponse orderResponse, int applicationState) {
        Order order = new Order();
        order.setPaymentDataId(resolvePaymentDataId(orderResponse));
        order.setPaymentUrl(orderResponse.getPaymentUrl());
        order.setRequireCVV(orderResponse.getRequiresCVV());
        order.setRequiresPassword(resolveRequiresPassword(orderResponse));
        order.setMustUsePaymentUrlForCheckin(resolveMustUsePaymentUrlForCheckin(orderResponse));
        order.setOrderNumber(orderResponse.getDisplayOrderNumber());
        order.setStatus(applicationState);
        final BaseCart baseCart = new BaseCart();
        final OrderView orderView = orderResponse.getOrderView();
        if (orderView != null) {
            final List<ProductView> productViews = orderView.getProducts();
            final RealmList<CartProduct> cartProducts = new RealmList<>();
            if (AppCoreUtils.isNotEmpty(productViews)) {
                final List<Long> bagProductCodes = DataSourceHelper.getOrderingManagerHelper().getBagProductCodes();
                for (ProductView productView : productViews) {
                    // Only when applicationState is 1 is each product code widened to long and
                    // looked up in the bag product codes. A match sets the cached HAS_BAG_PRODUCT
                    // flag to true. This method never clears it, so an earlier true survives later
                    // orders.
                    if (applicationState == 1 && bagProductCodes.contains((long) productView.getProductCode().intValue())) {
                        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_BAG_PRODUCT", true);
                    }
                    cartProducts.add(convertProduct(productView));
                }
            }

            // The request/response transformer round trip runs only when at least one product was
            // converted. Otherwise the cart keeps whatever product list BaseCart starts with.
            if (AppCoreUtils.isNotEmpty(cartProducts)) {
                baseCart.setCartProducts(PersistenceUtil.toRealmList(CartResponseTransformer.transform(CartRequestTransformer.transform(cartProducts, correlationId), correlationId)));
            }

            baseCart.setOrderNumber(orderResponse.getDisplayOrderNumber());
            baseCart.setCheckInCode(orderResponse.getCheckInCode());
            baseCart.setOrderStatus(applicationState);
            baseCart.setCartStatus(getCartStatus(applicationState));
            // fillCart runs last and dereferences orderView, which is why it sits inside the null
            // check.
            fillCart(baseCart, orderView);
        }

        order.setBaseCart(baseCart);

        return order;
    }

    /**
     * The energy value is truncated to a whole number before being returned as a double, e.g.
     * 512.7 becomes 512.0. Null gives 0.
     */
    public static double resolveTotalEnergy(OrderView orderView) {
        return orderView.getTotalEnergy() != null ? orderView.getTotalEnergy().intValue() : 0;
    }

    public static double resolveTotalTax(OrderView orderView) {
        return orderView.getTotalTax() != null ? orderView.getTotalTax() : 0;
    }

    /**
     * Appends a second, separately converted copy of the choice selection. convertProduct has
     * already stored one copy as the single selected choice.
     */
    public static void addSelectedChoice(ProductView productView, CartProduct cartProduct) {
        final ProductView choiceSelection = productView.getChoiceSelection();
        if (choiceSelection != null) {
            cartProduct.getSelectedChoices().add(convertProduct(choiceSelection));
        }
    }

    public static void addComponents(ProductView productView, CartProduct cartProduct) {
        final List<ProductView> components = productView.getComponents();
        if (AppCoreUtils.isNotEmpty(components)) {
            for (ProductView component : components) {
                cartProduct.getComponents().add(convertProduct(component));
            }
        }
    }

    /**
     * The customization list is raw, so the cast happens per element in the loop. An element that
     * is not a ProductView throws ClassCastException there.
     */
    public static void addCustomizations(ProductView productView, CartProduct cartProduct) {
        final List customizations = productView.getCustomizations();
        if (customizations != null) {
            for (ProductView customization : (List<ProductView>) customizations) {
                cartProduct.getCustomizations().add(convertProduct(customization));
            }
        }
    }

    public static boolean resolveMustUsePaymentUrlForCheckin(OrderResponse orderResponse) {
        return orderResponse.getMustUsePaymentUrlForCheckin() == null ? false : orderResponse.getMustUsePaymentUrlForCheckin();
    }

    public static boolean resolveRequiresPassword(OrderResponse orderResponse) {
        return orderResponse.getRequiresPassword() == null ? false : orderResponse.getRequiresPassword();
    }

    /**
     * Requires a non-null orderView. Savings and production response are always set to an object,
     * empty when the source is null, so later reads need not check them for null.
     */
    public static void fillCart(BaseCart baseCart, OrderView orderView) {
        baseCart.setNickName(orderView.getNickName());
        baseCart.setOrderDate(orderView.getOrderDate());
        baseCart.setOrderPaymentId(orderView.getOrderPaymentId());
        baseCart.setProductionResponse(convertProductionResponse(orderView.getOrderProductionResponse()));
        baseCart.setOrderValue(resolveOrderValue(orderView));
        baseCart.setPayments(convertPaymentCards(orderView.getPartialPaymentCards()));
        // The promotional items are converted twice, so cartPromotions and promotionListView get
        // separate CartPromotion instances with equal content. addAll appends to whatever either
        // list already holds.
        baseCart.getCartPromotions().addAll(PersistenceUtil.toRealmList(convertCartPromotions(orderView.getPromotionalItems())));
        baseCart.getPromotionListView().addAll(convertCartPromotions(orderView.getPromotionalItems()));
        baseCart.setStoreId(orderView.getStoreID());
        if (orderView.getTotalDiscount() != null) {
            baseCart.setTotalDiscount(orderView.getTotalDiscount());
        } else {
            baseCart.setTotalDiscount(0.0);
        }
        if (orderView.getTotalDue() != null) {
            // Total due is truncated to an int, e.g. 12.99 is stored as 12, while total discount
            // and total value keep their fractions.
            baseCart.setTotalDue(orderView.getTotalDue().intValue());
        } else {
            baseCart.setTotalDue(0);
        }

        baseCart.setTotalEnergy(resolveTotalEnergy(orderView));
        baseCart.setTotalTax(resolveTotalTax(orderView));
        if (orderView.getTotalValue() != null) {
            baseCart.setTotalValue(orderView.getTotalValue());
        } else {
            baseCart.setTotalValue(0.0);
        }

        baseCart.setSavings(convertSavings(orderView.getSavings()));
        baseCart.setCumulatedTaxInfo(convertCumulatedTaxInfos(orderView.getCumulatedTaxInfos()));
    }

    @NonNull
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo convertTaxInfo(CumulatedTaxInfo cumulatedTaxInfo) {
        // Each null tax field (base, id, rate, value) becomes 0.0, and the source description is
        // stored as the title.
        final com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo information = new com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo();
        if (cumulatedTaxInfo.getTaxBase() != null) {
            information.setTaxBase(cumulatedTaxInfo.getTaxBase());
        } else {
            information.setTaxBase(0.0);
        }
        if (cumulatedTaxInfo.getTaxId() != null) {
            information.setTaxId(cumulatedTaxInfo.getTaxId());
        } else {
            information.setTaxId(0.0);
        }
        if (cumulatedTaxInfo.getTaxRate() != null) {
            information.setTaxRate(cumulatedTaxInfo.getTaxRate());
        } else {
            information.setTaxRate(0.0);
        }
        if (cumulatedTaxInfo.getTaxValue() != null) {
            information.setTaxValue(cumulatedTaxInfo.getTaxValue());
        } else {
            information.setTaxValue(0.0);
        }
        information.setTitle(cumulatedTaxInfo.getDescription());
        return information;
    }

    public static Saving convertSavings(Savings otherSavings) {
        final Saving saving = new Saving();
        if (otherSavings != null) {
            saving.setValueMealSavings(otherSavings.getValueMealSavings());
            saving.setOtherSavings(otherSavings.getOtherSavings());
        }
        return saving;
    }

    public static ProductionResponse convertProductionResponse(OrderProductionResponse orderProductionResponse) {
        final ProductionResponse productionResponse = new ProductionResponse();
        if (orderProductionResponse != null) {
            productionResponse.setDisplayOrderNumber(orderProductionResponse.getDisplayOrderNumber());
            productionResponse.setMajor(orderProductionResponse.getMajor());
            productionResponse.setMdsOrderNumber(orderProductionResponse.getMdsOrderNumber());
            productionResponse.setMinor(orderProductionResponse.getMinor());
        }
        return productionResponse;
    }

    /**
     * Builds the product tree recursively. Choices, components, customizations and the selected
     * choice are each converted by calling back into this method, so the depth follows the nesting
     * in the source view. A null product code throws when it is unboxed.
     */
    public static CartProduct convertProduct(ProductView productView) {
        final CartProduct cartProduct = new CartProduct();
        cartProduct.setProductCode(productView.getProductCode().intValue());
        ProductView choiceSelection = productView.getChoiceSelection();
        if (choiceSelection != null) {
            cartProduct.setSelectedChoice(convertProduct(choiceSelection));
        }
        if (productView.getQuantity() == null) {
            cartProduct.setQuantity(0);
        } else {
            cartProduct.setQuantity(productView.getQuantity());
        }

        if (productView.getUnitPrice() == null) {
            cartProduct.setUnitPrice(0.0);
        } else {
            cartProduct.setUnitPrice(productView.getUnitPrice());
        }
        if (productView.getTotalValue() == null) {
            cartProduct.setTotalValue(0.0);
        } else {
            cartProduct.setTotalValue(productView.getTotalValue());
        }

        cartProduct.setPromotion(convertPromotion(productView.getPromotion()));

        // The four child lists are installed before the add helpers run, because those helpers
        // append through the getters to exactly these lists.
        cartProduct.setCustomizations(new RealmList<CartProduct>());
        cartProduct.setChoices(new RealmList<CartProduct>());
        cartProduct.setComponents(new RealmList<CartProduct>());
        cartProduct.setSelectedChoices(new RealmList<CartProduct>());

        addChoices(productView, cartProduct);
        addComponents(productView, cartProduct);
        addCustomizations(productView, cartProduct);
        addSelectedChoice(productView, cartProduct);
        return cartProduct;
    }

    public static void addChoices(ProductView productView, CartProduct cartProduct) {
        final List choices = productView.getChoices();
        if (choices != null) {
            for (ProductView choice : (List<ProductView>) choices) {
                cartProduct.getChoices().add(convertProduct(choice));
            }
        }
    }

    /**
     * A null source promotion yields an empty Promotion rather than null. Null id becomes 0, and
     * null prices become 0.0. The display image name is stored as the action name.
     */
    public static Promotion convertPromotion(com.ralnotra.sdk.modules.models.Promotion p) {
        final Promotion promotion = new Promotion();
        if (p != null) {
            if (p.getPromotionID() != null) {
                promotion.setPromotionID(p.getPromotionID());
            } else {
                promotion.setPromotionID(0);
            }

            if (p.getOriginalPrice() != null) {
                promotion.setOriginalPrice(p.getOriginalPrice());
            } else {
                promotion.setOriginalPrice(0.0);
            }

            if (p.getDiscountAmount() != null) {
                promotion.setDiscountAmount(p.getDiscountAmount());
            } else {
                promotion.setDiscountAmount(0.0);
            }
            promotion.setActionName(p.getDisplayImageName());
        }
        return promotion;
    }

    /**
     * Builds the check in model for the given order and stores it in the local cache.
     */
    public static void saveCheckInModel(FoundationalCustomerOrder foundationalCustomerOrder) {
        // The location number is parsed outside any try, so a non-numeric value throws out of this
        // method. Only the fallback parse of the display order number below catches its failure,
        // logs it and leaves location at 0.
        if (foundationalCustomerOrder != null) {
            long location = foundationalCustomerOrder.getLocationNumber() != null ?
                    Long.parseLong(foundationalCustomerOrder.getLocationNumber()) : 0;
            // Falls back to the display order number only when no location was supplied or it
            // parsed to 0.
            if (location == 0 && foundationalCustomerOrder.getOrderResponse().getDisplayOrderNumber() != null) {
                try {
                    location = Long.parseLong(foundationalCustomerOrder.getOrderResponse().getDisplayOrderNumber());
                } catch (Exception e) {
                    McDLog.error(e);
                }
            }
            int storeId = 0;
            if (foundationalCustomerOrder.getOrderResponse().getOrderView() != null
                    && foundationalCustomerOrder.getOrderResponse().getOrderView().getStoreID() != null) {
                // The store id string must parse as an int, and it stays 0 when the order view or
                // its store id is missing.
                storeId = Integer.parseInt(foundationalCustomerOrder.getOrderResponse().getOrderView().getStoreID());
            }

            String checkInData = DataSourceHelper.getFoundationalOrderManagerHelper().getCheckInIndex(foundationalCustomerOrder.getCheckInData());
            // A check-in data value with no known index is treated as index 0.
            if (checkInData == null) {
                checkInData = "0";
            }

            // The payment type passed to the formatter is always 0 here.
            String checkinCode = formatCheckInCode(storeId, foundationalCustomerOrder.getCheckInPOD().integerValue().intValue(),
                    Integer.valueOf(checkInData), location, 0);

            String mOrderTime;
            try {
                // If reading or converting the order time throws, the current time in epoch
                // milliseconds is used instead.
                mOrderTime = Long.toString(foundationalCustomerOrder.getOrderTime());
            } catch (Exception e) {
                mOrderTime = "" + Calendar.getInstance().getTimeInMillis();
            }

            CheckInDataModel mCheckInDataModel = new CheckInDataModel(checkinCode, location,
                    AppCoreConstants.OrderPointOfDistribution.values()[foundationalCustomerOrder.getCheckInPOD().integerValue().intValue()].name(),
                    mOrderTime, foundationalCustomerOrder.isAttendedOrder());
            mCheckInDataModel.setOrderNumber(foundationalCustomerOrder.getOrderResponse().getDisplayOrderNumber());
            // Stored under CHECK_IN_MODEL, which replaces any model cached under that key before.
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("CHECK_IN_MODEL", mCheckInDataModel);
        }
    }

    /**
     * Concatenates zero-padded fields with no separators: site id to 10 digits, pod to 2, check-in
     * index unpadded, location to at least 2, then payment type. For example, 1234, 1, 3, 5 and 0
     * give "0000001234013050". An index of 10 or a location of 100 or more widens its field, which
     * shifts the positions of all later fields.
     */
    public static String formatCheckInCode(int siteId, int pod, int checkInIndex, long locationNumber, int paymentType){
        return String.format(Locale.US, "%010d%02d%d%02d%d", siteId, pod, checkInIndex, locationNumber, paymentType);
    }



    public static int resolvePaymentDataId(OrderResponse orderResponse) {
        return orderResponse.getPaymentDataId() == null ? 0 : orderResponse.getPaymentDataId();
    }

    /**
     * The int literal 0 is promoted to double in the conditional, so a missing value comes back as
     * 0.0, not null.
     */
    public static Double resolveOrderValue(OrderView orderView) {
        return orderView.getOrderValue() != null ? orderView.getOrderValue() : 0;
    }

    /**
     * State 1 maps to cart status 3, and every other state maps to 4.
     */
    public static int getCartStatus(int applicationState) {
        return applicationState == 1 ? 3 : 4;
    }
}
