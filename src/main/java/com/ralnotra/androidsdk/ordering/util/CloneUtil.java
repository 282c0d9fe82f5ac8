/*
 * Builds separate copies of the ordering models (orders, carts, cart products, offers, promotions,
 * payments, taxes, fees and delivery data) by creating a new instance of each type and copying its
 * fields through setters. Entry points such as createOrderFrom and createCartFrom work downward
 * through per-type helpers, and each nested list is rebuilt element by element as a new RealmList.
 * Cart products inside offers, promotions and carts are mostly not copied field by field. They are
 * passed through CartResponseTransformer, or through CartRequestTransformer when the isECP flag is
 * set, and that flag is passed from offers and promotions down to their product sets.
 * transformCart and updateOfferInfoForMultipleLoyaltyRewards do not return a copy; they change
 * their argument in place.
 */
package com.ralnotra.androidsdk.ordering.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartRequestTransformer;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult;
import com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryAddressOneApp;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;
import com.ralnotra.androidsdk.ordering.network.model.basket.Deposit;
import com.ralnotra.androidsdk.ordering.network.model.basket.Estimate;
import com.ralnotra.androidsdk.ordering.network.model.basket.Fee;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction;
import com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;
import com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies cart, order and offer models into new instances.
 */
public class CloneUtil {

    /**
     * Copies an OfferInfo into a new instance after passing the argument to
     * McDHelper.requireNonNull. isECP does not affect any scalar field. It only selects the format
     * in which the nested product set's selected and substitute products are converted.
     */
    @NonNull
    public static OfferInfo CreateOfferInfoFrom(@NonNull final OfferInfo offerInfo, boolean isECP) {
        McDHelper.requireNonNull(offerInfo, "offerInfo cannot be null");
        OfferInfo cloneOfferInfo = new OfferInfo();
        // The cart offer UUID is copied only when EmptyChecker reports it as not empty, so an
        // empty UUID leaves the new instance's default in place. createCartOfferFrom sets this
        // UUID again from the cart offer afterwards.
        if (EmptyChecker.isNotEmpty(offerInfo.getCartOfferUuid())) {
            cloneOfferInfo.setCartOfferUuid(offerInfo.getCartOfferUuid());
        }

        cloneOfferInfo.setName(offerInfo.getName());
        cloneOfferInfo.setSubtitle(offerInfo.getSubtitle());
        cloneOfferInfo.setImageUrl(offerInfo.getImageUrl());
        cloneOfferInfo.setOfferBucket(offerInfo.getOfferBucket());
        // String lists are rebuilt as new RealmLists through getAsStringList, so an empty list of
        // participating restaurants becomes null on the copy rather than an empty list.
        cloneOfferInfo.setParticipatingRestaurants(getAsStringList(offerInfo.getParticipatingRestaurants()));
        cloneOfferInfo.setSlpOffer(offerInfo.isSlpOffer());
        cloneOfferInfo.setPunchCard(offerInfo.isPunchCard());
        cloneOfferInfo.setFullPunchCard(offerInfo.isFullPunchCard());
        cloneOfferInfo.setColorCode(offerInfo.getColorCode());
        cloneOfferInfo.setPropositionId(offerInfo.getPropositionId());
        cloneOfferInfo.setOfferId(offerInfo.getOfferId());
        cloneOfferInfo.setType(offerInfo.getType());
        // The deal type is stored by its code, so getDealType() must return a non-null value here,
        // or getCode() throws a NullPointerException and the whole copy fails.
        cloneOfferInfo.setDealType(offerInfo.getDealType().getCode());
        cloneOfferInfo.setDiscountType(offerInfo.getDiscountType());
        cloneOfferInfo.setLocalValidFrom(offerInfo.getLocalValidFrom());
        cloneOfferInfo.setLocalValidTo(offerInfo.getLocalValidTo());
        cloneOfferInfo.setShortDescription(offerInfo.getShortDescription());
        cloneOfferInfo.setLongDescription(offerInfo.getLongDescription());
        cloneOfferInfo.setImageBaseName(offerInfo.getImageBaseName());
        cloneOfferInfo.setRedemptionMode(offerInfo.getRedemptionMode());
        cloneOfferInfo.setExpired(offerInfo.isExpired());
        // Each OrderOfferProduct of the product set is cloned, and its products are converted to
        // the format that isECP selects. An empty product set becomes null on the copy.
        cloneOfferInfo.setProductSet(getOfferProductSet(offerInfo.getProductSet(), isECP));
        cloneOfferInfo.setExclusiveTod(offerInfo.isExclusiveTod());
        cloneOfferInfo.setOfferType(offerInfo.getOfferType());
        cloneOfferInfo.setFulfillmentTypes(getAsStringList(offerInfo.getFulfillmentTypes()));
        return cloneOfferInfo;
    }

    /**
     * Rebuilds an offer's product list as a RealmList of clones. Returns null, not an empty list,
     * when the source is empty.
     */
    public static RealmList<OrderOfferProduct> getOfferProductSet(final List<OrderOfferProduct> productSet, boolean isECP) {
        RealmList<OrderOfferProduct> orderOfferProduct = null;
        if (EmptyChecker.isNotEmpty(productSet)) {
            orderOfferProduct = new RealmList<>();
            for (OrderOfferProduct orderOfferProductRef : productSet) {
                // CreateOrderOfferProductFrom returns null for a null element, and that null is
                // added to the list as it is, so positions stay aligned with the source.
                orderOfferProduct.add(CreateOrderOfferProductFrom(orderOfferProductRef, isECP));
            }
        }
        return orderOfferProduct;
    }

    /**
     * Clones one offer product. Its product-set descriptor is copied field by field. The selected
     * products and the substitute are rebuilt through the request transformer when isECP is true
     * and through the response transformer otherwise. Returns null for a null argument.
     */
    public static OrderOfferProduct CreateOrderOfferProductFrom(OrderOfferProduct orderOfferProduct, boolean isECP) {
        if (EmptyChecker.isNull(orderOfferProduct)) {
            return null;
        }
        OrderOfferProduct cloneOrderOfferProduct = new OrderOfferProduct();
        cloneOrderOfferProduct.setOrderOfferProductSet(CreateOrderOfferProductSetFrom(orderOfferProduct.getOrderOfferProductSet()));

        // The substitute is read before the branch because transformSubstituteProduct makes its
        // own isECP choice, so the selected products and the substitute always end up in the same
        // format.
        CartProduct substituteProduct = orderOfferProduct.getSubstituteProduct();

        if (isECP) {
            // Both transform helpers return an empty RealmList, never null, when there are no
            // selected products, so the clone always gets a list here.
            cloneOrderOfferProduct.setSelectedProducts(transformCartProductInECPFormat(orderOfferProduct.getSelectedProducts()));
        } else {
            cloneOrderOfferProduct.setSelectedProducts(transformCartProduct(orderOfferProduct.getSelectedProducts()));
        }

        cloneOrderOfferProduct.setSubstituteProduct(transformSubstituteProduct(substituteProduct, isECP));
        return cloneOrderOfferProduct;
    }

    /**
     * Converts one product by wrapping it in a one-element list, because both transformers take
     * lists, and then returning the first converted element. Returns null for a null product, and
     * also when the conversion yields an empty list.
     */
    public static CartProduct transformSubstituteProduct(CartProduct substituteProduct, boolean isECP) {
        if (EmptyChecker.isNull(substituteProduct)) {
            return null;
        }

        List<CartProduct> list = new ArrayList<>();
        list.add(substituteProduct);

        List<CartProduct> cartProductList;
        if (isECP) {
            cartProductList = CloneUtil.transformCartProductInECPFormat(list);
        } else {
            // Unlike transformCartProduct, this path does not wrap the result with
            // PersistenceUtil.getAsRealmList, because only its first element is kept.
            cartProductList = CartResponseTransformer.transform(list, null);
        }

        if (EmptyChecker.isNotEmpty(cartProductList)) {
            return cartProductList.get(0);
        }

        return null;
    }

    /**
     * Copies the string references into a new RealmList. An empty source gives null, so callers
     * such as CreateOfferInfoFrom and createCartFrom set null on the copy for empty lists. For
     * example, ["a", "b"] gives a RealmList holding "a" and "b", and [] gives null.
     */
    public static RealmList<String> getAsStringList(@NonNull final List<String> products) {
        RealmList<String> productList = null;

        if (EmptyChecker.isNotEmpty(products)) {
            productList = new RealmList<>();
            for (String prod : products) {
                productList.add(prod);
            }
        }
        return productList;
    }

    /**
     * Clones an offer product set's minimum, maximum and current quantity, its product codes, its
     * alias and its action. A null argument gives null.
     */
    public static OrderOfferProductSet CreateOrderOfferProductSetFrom(OrderOfferProductSet orderOfferProductSet) {
        if (EmptyChecker.isNull(orderOfferProductSet)) {
            return null;
        }
        OrderOfferProductSet cloneOrderOfferProductSet = new OrderOfferProductSet();
        cloneOrderOfferProductSet.setMinQuantity(orderOfferProductSet.getMinQuantity());
        cloneOrderOfferProductSet.setMaxQuantity(orderOfferProductSet.getMaxQuantity());
        cloneOrderOfferProductSet.setQuantity(orderOfferProductSet.getQuantity());
        // Product codes go through getAsStringList, so an empty code list becomes null on the copy
        // rather than an empty list.
        cloneOrderOfferProductSet.setProducts(getAsStringList(orderOfferProductSet.getProducts()));
        // The action is rebuilt as a new object by its own helper rather than set from the source,
        // so the copy keeps the source's action values in an action object of its own.
        cloneOrderOfferProductSet.setAction(createOfferOrderProductActionFrom(orderOfferProductSet.getAction()));
        cloneOrderOfferProductSet.setAlias(orderOfferProductSet.getAlias());
        return cloneOrderOfferProductSet;

    }

    /**
     * Copies the type, discount type, price-from code and value into a new
     * OfferOrderProductAction. A null argument gives null.
     */
    public static OfferOrderProductAction createOfferOrderProductActionFrom(OfferOrderProductAction offerOrderProductAction) {
        if (EmptyChecker.isNull(offerOrderProductAction)) {
            return null;
        }

        OfferOrderProductAction cloneOfferOrderProductAction = new OfferOrderProductAction();
        cloneOfferOrderProductAction.setType(offerOrderProductAction.getType());
        cloneOfferOrderProductAction.setDiscountType(offerOrderProductAction.getDiscountType());
        cloneOfferOrderProductAction.setPriceFromCode(offerOrderProductAction.getPriceFromCode());
        cloneOfferOrderProductAction.setValue(offerOrderProductAction.getValue());
        return cloneOfferOrderProductAction;
    }

    /**
     * Copies an Order after passing the argument to McDHelper.requireNonNull. Its cart and its
     * additional prepare-payment results are rebuilt as new objects, and the remaining scalar
     * fields are copied directly.
     */
    @NonNull
    public static Order createOrderFrom(@NonNull final Order order) {
        McDHelper.requireNonNull(order, "Order cannot be null");
        Order copyOrder = new Order();
        copyOrder.setOrderUUID(order.getOrderUUID());
        // The cart is copied only when one is present, because createCartFrom requires a non-null
        // cart. Without one, the new Order keeps whatever cart its constructor gives it.
        if (order.getBaseCart() != null) {
            copyOrder.setBaseCart(createCartFrom(order.getBaseCart()));
        }
        // An empty list of additional prepare-payment results becomes null on the copy.
        copyOrder.setAdditionalPreparePaymentResults(getAdditionalPreparePaymentResults(order.getAdditionalPreparePaymentResults()));
        copyOrder.setCvvLength(order.getCvvLength());
        copyOrder.setNowInStoreLocalTime(order.getNowInStoreLocalTime());
        copyOrder.setPaymentDataId(order.getPaymentDataId());
        copyOrder.setRequireCVV(order.isRequireCVV());
        copyOrder.setRequiresPassword(order.isRequiresPassword());
        copyOrder.setOrderNumber(order.getOrderNumber());
        copyOrder.setOrderStatus(order.getOrderStatus());
        copyOrder.setPaymentUrl(order.getPaymentUrl());
        copyOrder.setMustUsePaymentUrlForCheckin(order.isMustUsePaymentUrlForCheckin());
        copyOrder.setResultCode(order.getResultCode());
        copyOrder.setStatus(order.getStatus());
        return copyOrder;
    }

    /**
     * Rebuilds the prepare-payment results as a RealmList of clones. An empty source gives null
     * rather than an empty list.
     */
    public static RealmList<AdditionalPreparePaymentResult> getAdditionalPreparePaymentResults(List<AdditionalPreparePaymentResult> preparePaymentResultList) {
        RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultRealmList = null;
        if (EmptyChecker.isNotEmpty(preparePaymentResultList)) {
            additionalPreparePaymentResultRealmList = new RealmList<>();
            for (AdditionalPreparePaymentResult additionalPreparePaymentResult : preparePaymentResultList) {
                additionalPreparePaymentResultRealmList.add(createAdditionalPreparePaymentResultFrom(additionalPreparePaymentResult));
            }
        }
        return additionalPreparePaymentResultRealmList;
    }

    /**
     * Copies the CVV length, payment data id, payment URL and the CVV and password flags into a
     * new instance. A null argument gives null.
     */
    public static AdditionalPreparePaymentResult createAdditionalPreparePaymentResultFrom(AdditionalPreparePaymentResult additionalPreparePaymentResult) {
        if (EmptyChecker.isNull(additionalPreparePaymentResult)) {
            return null;
        }

        AdditionalPreparePaymentResult additionalPreparePaymentResultClone = new AdditionalPreparePaymentResult();
        additionalPreparePaymentResultClone.setCVVLength(additionalPreparePaymentResult.getCVVLength());
        additionalPreparePaymentResultClone.setPaymentDataId(additionalPreparePaymentResult.getPaymentDataId());
        additionalPreparePaymentResultClone.setPaymentUrl(additionalPreparePaymentResult.getPaymentUrl());
        additionalPreparePaymentResultClone.setRequireCVV(additionalPreparePaymentResult.getRequireCVV());
        additionalPreparePaymentResultClone.setRequiresPassword(additionalPreparePaymentResult.getRequiresPassword());
        return additionalPreparePaymentResultClone;
    }

    /**
     * Builds a new BaseCart from the given one after a McDHelper.requireNonNull check. Nested
     * objects are rebuilt by their helpers: delivery fee, production response, TIN data, payments,
     * offers, promotions, products, deposits, fees, taxes, savings and offer validation. Offers,
     * promotions and products are always produced with isECP false and the response transformer,
     * whatever format the source held.
     */
    @NonNull
    public static BaseCart createCartFrom(@NonNull BaseCart baseCart) {

        McDHelper.requireNonNull(baseCart, "cart cannot be null");
        BaseCart copyCart = new BaseCart();
        copyCart.setCartUUID(baseCart.getCartUUID());
        copyCart.setCartStatus(baseCart.getCartStatus());
        copyCart.setStoreId(baseCart.getStoreId());
        copyCart.setNickName(baseCart.getNickName());
        copyCart.setOrderPaymentId(baseCart.getOrderPaymentId());
        // The delivery fee, production response, TIN data, savings and offer validation stay null
        // on the copy when null on the source, because each of their helpers returns null for
        // null.
        copyCart.setDeliveryFee(createDeliveryFeeFrom(baseCart.getDeliveryFee()));
        copyCart.setProductionResponse(createProductionResponseFrom(baseCart.getProductionResponse()));
        copyCart.setConfirmationNeeded(baseCart.isConfirmationNeeded());
        copyCart.setEstimatedDeliveryTime(baseCart.getEstimatedDeliveryTime());
        copyCart.setEDTCalculationEnabled(baseCart.isEDTCalculationEnabled());
        copyCart.setLargeOrder(baseCart.isLargeOrder());
        copyCart.setPaidOrder(baseCart.isPaidOrder());
        copyCart.setLanguageName(baseCart.getLanguageName());
        copyCart.setMarketId(baseCart.getMarketId());
        copyCart.setOrderDate(baseCart.getOrderDate());
        copyCart.setOrderNumber(baseCart.getOrderNumber());
        copyCart.setOrderId(baseCart.getOrderId());
        copyCart.setOrderStatus(baseCart.getOrderStatus());
        copyCart.setOrderValue(baseCart.getOrderValue());
        copyCart.setTenderType(baseCart.getTenderType());
        copyCart.setTotalDiscount(baseCart.getTotalDiscount());
        copyCart.setTotalDue(baseCart.getTotalDue());
        copyCart.setTotalEnergy(baseCart.getTotalEnergy());
        copyCart.setTotalTax(baseCart.getTotalTax());
        copyCart.setTotalValue(baseCart.getTotalValue());
        copyCart.setRandomCode(baseCart.getRandomCode());
        copyCart.setBarCode(baseCart.getBarCode());
        copyCart.setCheckInCode(baseCart.getCheckInCode());
        copyCart.setOrderTINData(createOrderTINDataFrom(baseCart.getOrderTINData()));
        // An empty payment list becomes null on the copy. Deposits, fees, taxes and options are
        // handled the same way.
        copyCart.setPayments(getPayments(baseCart.getPayments()));
        copyCart.setEstimatedInStoreDeliveryTime(baseCart.getEstimatedInStoreDeliveryTime());
        // Offers and promotions always become RealmLists, empty when the source is empty.
        // getCartOffers and getCartPromotions must not return null here, because both helpers loop
        // over the list without checking it.
        copyCart.setCartOffers(createCartOffersFrom(baseCart.getCartOffers()));
        copyCart.setCartPromotions(getCartPromotions(baseCart.getCartPromotions(), false));
        // Products are converted by CartResponseTransformer rather than copied field by field with
        // createCartProductsFrom. An empty product list gives an empty RealmList, not null.
        copyCart.setCartProducts(transformCartProduct(baseCart.getCartProducts()));
        copyCart.setDeposits(getDeposits(baseCart.getDeposits()));
        copyCart.setFees(getFees(baseCart.getFees()));
        copyCart.setCumulatedTaxInfo(getCumulatedTaxInfo(baseCart.getCumulatedTaxInfo()));
        copyCart.setSavings(createSavingFrom(baseCart.getSavings()));
        copyCart.setValidationType(baseCart.getValidationType());
        copyCart.setOperationMode(baseCart.getOperationMode());
        // Options go through getAsStringList, so an empty options list is stored as null on the
        // copy.
        copyCart.setOptions(getAsStringList(baseCart.getOptions()));
        copyCart.setTpOrder(baseCart.isTpOrder());
        copyCart.setPriceType(baseCart.getPriceType());
        copyCart.setLastValidatedTime(baseCart.getLastValidatedTime());
        copyCart.setResultCode(baseCart.getResultCode());
        copyCart.setOffersValidation(createdOfferValidationFrom(baseCart.getOffersValidation()));
        return copyCart;
    }

    @Nullable
    public static RealmList<Payment> getPayments(@NonNull final List<Payment> cartPayments) {
        RealmList<Payment> realmPayments = null;
        if (EmptyChecker.isNotEmpty(cartPayments)) {
            realmPayments = new RealmList<>();
            for (Payment cartPayment : cartPayments) {
                realmPayments.add(createPaymentFrom(cartPayment));
            }
        }
        return realmPayments;
    }

    /**
     * Copies the account, card, method, signature, transaction and balance fields into a new
     * Payment. A null argument gives null.
     */
    public static Payment createPaymentFrom(Payment payment) {
        if (EmptyChecker.isNull(payment)) {
            return null;
        }
        Payment cloneOrderPayment = new Payment();
        cloneOrderPayment.setAccountID(payment.getAccountID());
        cloneOrderPayment.setCardAlias(payment.getCardAlias());
        cloneOrderPayment.setCustomerPaymentMethodId(payment.getCustomerPaymentMethodId());
        cloneOrderPayment.setNickName(payment.getNickName());
        cloneOrderPayment.setOneTimePayment(payment.isOneTimePayment());
        cloneOrderPayment.setPaymentId(payment.getPaymentId());
        cloneOrderPayment.setPaymentMethodId(payment.getPaymentMethodId());
        cloneOrderPayment.setRequireSignature(payment.isRequireSignature());
        cloneOrderPayment.setSchemaId(payment.getSchemaId());
        cloneOrderPayment.setTransactionAmount(payment.getTransactionAmount());
        cloneOrderPayment.setTransactionDate(payment.getTransactionDate());
        cloneOrderPayment.setTransactionId(payment.getTransactionId());
        cloneOrderPayment.setBalance(payment.getBalance());
        return cloneOrderPayment;
    }

    /**
     * Copies the tip, vendor, phone and notes, then rebuilds the address and the estimate as new
     * objects when they are present. There is no null check on the argument, so the caller must
     * pass a non-null CartDelivery; a null argument throws at the first getter.
     */
    public static CartDelivery createCartDeliveryFrom(@NonNull final CartDelivery cartDelivery) {
        CartDelivery cartDeliveryToUpdate = new CartDelivery();
        cartDeliveryToUpdate.setTip(cartDelivery.getTip());
        cartDeliveryToUpdate.setVendorId(cartDelivery.getVendorId());
        cartDeliveryToUpdate.setPhone(cartDelivery.getPhone());
        cartDeliveryToUpdate.setDeliveryNotes(cartDelivery.getDeliveryNotes());

        // Without an address, the copy's address is left unset. Otherwise the seven address fields
        // are copied into a new DeliveryAddressOneApp.
        if (cartDelivery.getAddress() != null) {
            DeliveryAddressOneApp addressOneApp = new DeliveryAddressOneApp();
            addressOneApp.setAddress(cartDelivery.getAddress().getAddress());
            addressOneApp.setAddressLine2(cartDelivery.getAddress().getAddressLine2());
            addressOneApp.setPlaceId(cartDelivery.getAddress().getPlaceId());
            addressOneApp.setPlaceProvider(cartDelivery.getAddress().getPlaceProvider());
            addressOneApp.setDropoffType(cartDelivery.getAddress().getDropoffType());
            addressOneApp.setAptOrSuite(cartDelivery.getAddress().getAptOrSuite());
            addressOneApp.setBusinessName(cartDelivery.getAddress().getBusinessName());
            cartDeliveryToUpdate.setAddress(addressOneApp);
        }

        // A missing estimate is likewise left unset. A present estimate is copied by its ETA, id
        // and expiry into a new Estimate.
        Estimate estimateToCopy = cartDelivery.getEstimate();
        if (estimateToCopy != null) {
            Estimate estimateCopy = new Estimate();
            estimateCopy.setDeliveryEta(estimateToCopy.getDeliveryEta());
            estimateCopy.setEstimateId(estimateToCopy.getEstimateId());
            estimateCopy.setExpiresAt(estimateToCopy.getExpiresAt());
            cartDeliveryToUpdate.setEstimate(estimateCopy);

        }

        return cartDeliveryToUpdate;
    }

    /**
     * Rebuilds the tax summaries as a RealmList of clones. An empty source gives null.
     */
    public static RealmList<CumulatedTaxInfo> getCumulatedTaxInfo(List<CumulatedTaxInfo> cumulatedTaxInfoList) {
        RealmList<CumulatedTaxInfo> cumulatedTaxInfoRealmList = null;
        if (EmptyChecker.isNotEmpty(cumulatedTaxInfoList)) {
            cumulatedTaxInfoRealmList = new RealmList<>();
            for (CumulatedTaxInfo cumulatedTaxInfo : cumulatedTaxInfoList) {
                cumulatedTaxInfoRealmList.add(createCumulatedTaxInfoFrom(cumulatedTaxInfo));
            }
        }
        return cumulatedTaxInfoRealmList;
    }

    /**
     * Copies the tax id, rate, value, base and title. A null argument gives null.
     */
    public static CumulatedTaxInfo createCumulatedTaxInfoFrom(CumulatedTaxInfo cumulatedTaxInfo) {
        if (EmptyChecker.isNull(cumulatedTaxInfo)) {
            return null;
        }
        CumulatedTaxInfo cumulatedTaxInfoToSave = new CumulatedTaxInfo();
        cumulatedTaxInfoToSave.setTaxId(cumulatedTaxInfo.getTaxId());
        cumulatedTaxInfoToSave.setTaxRate(cumulatedTaxInfo.getTaxRate());
        cumulatedTaxInfoToSave.setTaxValue(cumulatedTaxInfo.getTaxValue());
        cumulatedTaxInfoToSave.setTaxBase(cumulatedTaxInfo.getTaxBase());
        cumulatedTaxInfoToSave.setTitle(cumulatedTaxInfo.getTitle());
        return cumulatedTaxInfoToSave;
    }

    /**
     * Copies the value-meal savings and the other savings into a new Saving. A null argument gives
     * null.
     */
    public static Saving createSavingFrom(Saving savingsObj) {
        if (EmptyChecker.isNull(savingsObj)) {
            return null;
        }
        Saving cloneSaving = new Saving();
        cloneSaving.setValueMealSavings(savingsObj.getValueMealSavings());
        cloneSaving.setOtherSavings(savingsObj.getOtherSavings());
        return cloneSaving;
    }

    /**
     * Copies the TIN number, first and last names and postal code, and rebuilds the address
     * element list. A null argument gives null. An empty address list becomes null on the copy.
     */
    public static OrderTINData createOrderTINDataFrom(OrderTINData order) {
        if (EmptyChecker.isNull(order)) {
            return null;
        }
        OrderTINData orderTinData = new OrderTINData();
        orderTinData.setTinNumber(order.getTinNumber());
        orderTinData.setTinFirstName(order.getTinFirstName());
        orderTinData.setTinLastName(order.getTinLastName());
        orderTinData.setTinAddress(getTinAddress(order.getTinAddress()));
        orderTinData.setTinPostalCode(order.getTinPostalCode());
        return orderTinData;
    }

    /**
     * Rebuilds the TIN address elements as clones. An empty source gives null.
     */
    public static RealmList<TINAddress> getTinAddress(List<TINAddress> tinAddress) {
        RealmList<TINAddress> fees = null;
        if (EmptyChecker.isNotEmpty(tinAddress)) {
            fees = new RealmList<>();
            for (TINAddress tinData : tinAddress) {
                fees.add(createTINAddressFrom(tinData));
            }
        }
        return fees;
    }

    /**
     * Copies the element type code and rebuilds the element's value list as AddressAlias clones.
     * That list is null when the source list is empty.
     */
    public static TINAddress createTINAddressFrom(TINAddress tinData) {
        if (EmptyChecker.isNull(tinData)) {
            return null;
        }
        TINAddress tinAddress = new TINAddress();
        tinAddress.setAddressElementTypeCode(tinData.getAddressElementTypeCode());
        tinAddress.setValue(getAddressValue(tinData.getValue()));
        return tinAddress;
    }

    /**
     * Rebuilds the alias values as clones. An empty source gives null.
     */
    public static RealmList<AddressAlias> getAddressValue(List<AddressAlias> addressValueList) {
        RealmList<AddressAlias> value = null;
        if (EmptyChecker.isNotEmpty(addressValueList)) {
            value = new RealmList<>();
            for (AddressAlias addressValue : addressValueList) {
                value.add(createAddressAliasFrom(addressValue));
            }
        }
        return value;
    }

    /**
     * Copies the alias text and its type code. A null argument gives null.
     */
    public static AddressAlias createAddressAliasFrom(AddressAlias alias) {
        if (EmptyChecker.isNull(alias)) {
            return null;
        }
        AddressAlias cloneAlias = new AddressAlias();
        cloneAlias.setAlias(alias.getAlias());
        cloneAlias.setAliasTypeCode(alias.getAliasTypeCode());
        return cloneAlias;
    }

    /**
     * Rebuilds the fee list as clones. An empty source gives null rather than an empty list.
     */
    public static RealmList<Fee> getFees(List<Fee> fees) {
        RealmList<Fee> feesRealmList = null;
        if (EmptyChecker.isNotEmpty(fees)) {
            feesRealmList = new RealmList<>();
            for (Fee fee : fees) {
                feesRealmList.add(createFeeFrom(fee));
            }
        }
        return feesRealmList;
    }

    /**
     * Copies the code, title, value, quantity, original value and percentage. A null argument
     * gives null.
     */
    public static Fee createFeeFrom(Fee fee) {
        if (EmptyChecker.isNull(fee)) {
            return null;
        }
        Fee cloneFee = new Fee();
        cloneFee.setCode(fee.getCode());
        cloneFee.setTitle(fee.getTitle());
        cloneFee.setValue(fee.getValue());
        cloneFee.setQuantity(fee.getQuantity());
        cloneFee.setOriginalValue(fee.getOriginalValue());
        cloneFee.setPercentage(fee.getPercentage());
        return cloneFee;
    }

    /**
     * Rebuilds the deposit list as clones. An empty source gives null rather than an empty list.
     */
    public static RealmList<Deposit> getDeposits(List<Deposit> deposits) {
        RealmList<Deposit> depositRealmList = null;
        if (EmptyChecker.isNotEmpty(deposits)) {
            depositRealmList = new RealmList<>();
            for (Deposit deposit : deposits) {
                depositRealmList.add(createDepositFrom(deposit));
            }
        }
        return depositRealmList;
    }

    /**
     * Copies the code, title, value and quantity. A null argument gives null.
     */
    public static Deposit createDepositFrom(Deposit deposit) {
        if (EmptyChecker.isNull(deposit)) {
            return null;
        }
        Deposit depositClone = new Deposit();
        depositClone.setCode(deposit.getCode());
        depositClone.setTitle(deposit.getTitle());
        depositClone.setValue(deposit.getValue());
        depositClone.setQuantity(deposit.getQuantity());
        return depositClone;
    }

    /**
     * Clones each promotion and passes isECP down to its product sets. Unlike the helpers that
     * return null, an empty input gives an empty RealmList. The input must not be null, because
     * the loop iterates it directly.
     */
    public static RealmList<CartPromotion> getCartPromotions(List<CartPromotion> cartPromotions, boolean isECP) {
        RealmList<CartPromotion> cloneCartPromotion = new RealmList<>();
        for (CartPromotion cartPromotion : cartPromotions) {
            cloneCartPromotion.add(createCartPromotionFrom(cartPromotion, isECP));
        }
        return cloneCartPromotion;
    }

    /**
     * Copies the id, name, promotion XML, type and validation error code, and rebuilds the product
     * sets in the format isECP selects. A null argument gives null.
     */
    public static CartPromotion createCartPromotionFrom(CartPromotion cartPromotion, boolean isECP) {
        if (EmptyChecker.isNull(cartPromotion)) {
            return null;
        }
        CartPromotion cartPromotionClone = new CartPromotion();
        cartPromotionClone.setId(cartPromotion.getId());
        cartPromotionClone.setName(cartPromotion.getName());
        cartPromotionClone.setProductSets(getProductSets(cartPromotion.getProductSets(), isECP));
        cartPromotionClone.setPromotionXml(cartPromotion.getPromotionXml());
        cartPromotionClone.setType(cartPromotion.getType());
        cartPromotionClone.setValidationErrorCode(cartPromotion.getValidationErrorCode());
        return cartPromotionClone;
    }

    /**
     * Clones each product set in the given format. An empty input gives an empty RealmList, and a
     * null input is not allowed because the loop iterates it directly.
     */
    public static RealmList<ProductSet> getProductSets(List<ProductSet> productSets, boolean isECP) {
        RealmList<ProductSet> productSetRealmList = new RealmList<>();
        for (ProductSet productSet : productSets) {
            productSetRealmList.add(createProductSetFrom(productSet, isECP));
        }
        return productSetRealmList;
    }

    /**
     * Copies the alias, quantity, action and original product code. Products are converted with
     * the request transformer when isECP is true and the response transformer otherwise. A null
     * argument gives null. The list overload at the end of the class copies products field by
     * field instead.
     */
    public static ProductSet createProductSetFrom(ProductSet productSet, boolean isECP) {
        if (EmptyChecker.isNull(productSet)) {
            return null;
        }
        ProductSet productSetClone = new ProductSet();
        productSetClone.setAlias(productSet.getAlias());
        productSetClone.setQuantity(productSet.getQuantity());
        productSetClone.setAction(productSet.getAction());
        productSetClone.setOriginalProductCode(productSet.getOriginalProductCode());

        if (isECP) {
            productSetClone.setProducts(transformCartProductInECPFormat(productSet.getProducts()));
        } else {
            productSetClone.setProducts(transformCartProduct(productSet.getProducts()));
        }
        return productSetClone;
    }

    /**
     * Copies offers in the non-ECP (response) format, which is the form createCartFrom uses.
     */
    @NonNull
    public static RealmList<CartOffer> createCartOffersFrom(@NonNull List<CartOffer> cartOffers) {
        return createCartOffersFrom(cartOffers, false);
    }

    /**
     * Clones each offer in the format isECP selects. An empty input gives an empty RealmList. A
     * null input fails in the loop, and null elements become null entries.
     */
    public static RealmList<CartOffer> createCartOffersFrom(List<CartOffer> cartOffers, boolean isECP) {
        RealmList<CartOffer> cloneCartOffer = new RealmList<>();
        for (CartOffer cartOffer : cartOffers) {
            cloneCartOffer.add(createCartOfferFrom(cartOffer, isECP));
        }
        return cloneCartOffer;
    }

    /**
     * Clones an offer together with its OfferInfo. The offer info must be non-null: it is passed
     * to CreateOfferInfoFrom, which checks it, and it is read again below for the offer bucket.
     */
    public static CartOffer createCartOfferFrom(CartOffer cartOffer, boolean isECP) {
        if (EmptyChecker.isNull(cartOffer)) {
            return null;
        }
        CartOffer cartOfferClone = new CartOffer();
        OfferInfo offerInfo = CreateOfferInfoFrom(cartOffer.getOfferInfo(), isECP);
        // The cloned info takes the cart offer's UUID, replacing any UUID it copied from the
        // source info, so the info and the offer clone carry the same UUID.
        offerInfo.setCartOfferUuid(cartOffer.getCartOfferUuid());

        cartOfferClone.setOfferInfo(offerInfo);
        cartOfferClone.setOfferType(cartOffer.getOfferType());
        cartOfferClone.setOfferId(cartOffer.getOfferId());
        cartOfferClone.setRequestedId(cartOffer.getRequestedId());
        cartOfferClone.setName(cartOffer.getName());
        cartOfferClone.setProductSets(getProductSets(cartOffer.getProductSets(), isECP));
        cartOfferClone.setPromotionXml(cartOffer.getPromotionXml());
        cartOfferClone.setType(cartOffer.getType());
        cartOfferClone.setValidationErrorCode(cartOffer.getValidationErrorCode());
        // The offer bucket comes from the source offer info rather than from the cart offer
        // itself.
        cartOfferClone.setOfferBucket(cartOffer.getOfferInfo().getOfferBucket());
        cartOfferClone.setCartOfferUuid(cartOffer.getCartOfferUuid());
        return cartOfferClone;

    }

    /**
     * Copies the promotion id, alias, original price, discount amount and type, and the action
     * name, values and price-from code. A null argument gives null.
     */
    @Nullable
    public static Promotion createPromotionFrom(@NonNull Promotion promotion) {
        if (EmptyChecker.isNull(promotion)) {
            return null;
        }
        Promotion promotionClone = new Promotion();
        promotionClone.setPromotionID(promotion.getPromotionID());
        promotionClone.setPromotionAlias(promotion.getPromotionAlias());
        promotionClone.setOriginalPrice(promotion.getOriginalPrice());
        promotionClone.setDiscountAmount(promotion.getDiscountAmount());
        promotionClone.setDiscountType(promotion.getDiscountType());
        promotionClone.setActionName(promotion.getActionName());
        promotionClone.setActionNewValue(promotion.getActionNewValue());
        promotionClone.setActionOldValue(promotion.getActionOldValue());
        promotionClone.setActionPriceFromCode(promotion.getActionPriceFromCode());

        return promotionClone;
    }

    /**
     * Converts the cart's products, offers and promotions to the ECP format in place.
     */
    public static void transformCart(@NonNull BaseCart baseCart) {
        // The offer and promotion lists must be non-null, because the helpers called below loop
        // over them without a check.
        McDHelper.requireNonNull(baseCart, "Cart cannot be null");
        // Products are converted by CartRequestTransformer. Offers and promotions are rebuilt with
        // isECP true, so the cart ends up holding newly built lists in place of its old ones.
        baseCart.setCartProducts(transformCartProductInECPFormat(baseCart.getCartProducts()));
        baseCart.setCartOffers(createCartOffersFrom(baseCart.getCartOffers(), true));
        baseCart.setCartPromotions(getCartPromotions(baseCart.getCartPromotions(), true));
    }

    /**
     * Converts products with CartResponseTransformer and wraps the result with
     * PersistenceUtil.getAsRealmList. An empty list skips the transformer and gives a new empty
     * RealmList, never null.
     */
    public static RealmList<CartProduct> transformCartProduct(@NonNull final List<CartProduct> cartProductList) {
        if (EmptyChecker.isNotEmpty(cartProductList)) {
            return PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(cartProductList, null));
        }

        return new RealmList<>();
    }

    /**
     * Works like transformCartProduct but uses CartRequestTransformer, producing the ECP form
     * chosen wherever isECP is true. An empty list gives a new empty RealmList.
     */
    public static RealmList<CartProduct> transformCartProductInECPFormat(@NonNull final List<CartProduct> cartProductList) {
        if (EmptyChecker.isNotEmpty(cartProductList)) {
            return PersistenceUtil.getAsRealmList(CartRequestTransformer.transform(cartProductList, null));
        }

        return new RealmList<>();
    }

    /**
     * Copies each product field by field with createCartProductFrom and always returns a
     * RealmList, which is empty for empty input. Nested components, choices and customizations
     * come back through this method, so the copy recurses through the whole product tree.
     */
    public static RealmList<CartProduct> createCartProductsFrom(@NonNull final List<CartProduct> cartProductList) {
        RealmList<CartProduct> cloneCartProductList = new RealmList<>();
        if (EmptyChecker.isNotEmpty(cartProductList)) {
            for (CartProduct cartProduct : cartProductList) {
                cloneCartProductList.add(createCartProductFrom(cartProduct));
            }
        }
        return cloneCartProductList;
    }

    /**
     * Copies one product into a new CartProduct. A null argument gives null. Components, choices,
     * customizations and the selected choice are copied recursively. The item price, item values,
     * time restrictions, promotion and integer lists are rebuilt by their helpers.
     */
    @Nullable
    public static CartProduct createCartProductFrom(@NonNull final CartProduct cartProduct) {

        if (EmptyChecker.isNull(cartProduct)) {
            return null;
        }

        CartProduct cloneCartProduct = new CartProduct();
        cloneCartProduct.setCartProductUUID(cartProduct.getCartProductUUID());
        // The component, choice and customization lists are always RealmLists on the copy, empty
        // when the source lists are empty, because createCartProductsFrom never returns null.
        cloneCartProduct.setComponents(createCartProductsFrom(cartProduct.getComponents()));
        cloneCartProduct.setChoices(createCartProductsFrom(cartProduct.getChoices()));
        cloneCartProduct.setCustomizations(createCartProductsFrom(cartProduct.getCustomizations()));
        cloneCartProduct.setProductCode(cartProduct.getProductCode());
        cloneCartProduct.setQuantity(cartProduct.getQuantity());
        cloneCartProduct.setAutoEVM(cartProduct.isAutoEVM());
        cloneCartProduct.setFee(cartProduct.isFee());
        cloneCartProduct.setDeliverEarlyQuantity(cartProduct.getDeliverEarlyQuantity());
        // The promo quantity is set to 0 rather than copied from the source.
        cloneCartProduct.setPromoQuantity(0);
        // This recursive call copies a selected choice together with its own nested selections. A
        // null selected choice stays null.
        cloneCartProduct.setSelectedChoice(createCartProductFrom(cartProduct.getSelectedChoice()));
        cloneCartProduct.setItemSetID(cartProduct.getItemSetID());
        cloneCartProduct.setBuildQuantity(cartProduct.getBuildQuantity());
        cloneCartProduct.setPromotion(createPromotionFrom(cartProduct.getPromotion()));
        cloneCartProduct.setLight(cartProduct.isLight());
        cloneCartProduct.setPromotional(cartProduct.isPromotional());
        cloneCartProduct.setPromotionalChoice(cartProduct.isPromotionalChoice());
        cloneCartProduct.setChangeStatus(cartProduct.getChangeStatus());
        cloneCartProduct.setFloaPrice(cartProduct.isFloaPrice());
        cloneCartProduct.setTotalEnergy(cartProduct.getTotalEnergy());
        cloneCartProduct.setTotalValue(cartProduct.getTotalValue());
        cloneCartProduct.setUnitPrice(cartProduct.getUnitPrice());
        cloneCartProduct.setValidationErrorCode(cartProduct.getValidationErrorCode());
        cloneCartProduct.setQuantityGrill(cartProduct.getQuantityGrill());
        cloneCartProduct.setMcCafe(cartProduct.isMcCafe());
        cloneCartProduct.setDefaultQuantity(cartProduct.getDefaultQuantity());
        cloneCartProduct.setChargeThreshold(cartProduct.getChargeThreshold());
        cloneCartProduct.setRefundThreshold(cartProduct.getRefundThreshold());
        cloneCartProduct.setFamilyGroupID(cartProduct.getFamilyGroupID());
        cloneCartProduct.setLongName(cartProduct.getLongName());
        cloneCartProduct.setShortName(cartProduct.getShortName());
        cloneCartProduct.setTypeID(cartProduct.getTypeID());
        cloneCartProduct.setOrderItemType(cartProduct.getOrderItemType());
        cloneCartProduct.setCostInclusive(cartProduct.isCostInclusive());
        cloneCartProduct.setCategoryID(cartProduct.getCategoryID());
        cloneCartProduct.setTotalTax(cartProduct.getTotalTax());
        cloneCartProduct.setRealPricedQuantityPerGrill(cartProduct.getRealPricedQuantityPerGrill());
        cloneCartProduct.setNoTax(cartProduct.isNoTax());
        cloneCartProduct.setIndex(cartProduct.getIndex());
        cloneCartProduct.setDisplayApart(cartProduct.isDisplayApart());
        cloneCartProduct.setReferencePriceProductCode(cartProduct.getReferencePriceProductCode());
        cloneCartProduct.setMaxQuantity(cartProduct.getMaxQuantity());
        // Menu types, day parts and disclaimer ids become null on the copy when empty, because
        // getAsIntList returns null for empty lists.
        cloneCartProduct.setMenuTypes(getAsIntList(cartProduct.getMenuTypes()));
        cloneCartProduct.setItemPrice(createItemPriceFrom(cartProduct.getItemPrice()));
        cloneCartProduct.setItemValues(getItemValues(cartProduct.getItemValues()));
        cloneCartProduct.setTimeRestriction(getCartTimeRestriction(cartProduct.getTimeRestriction()));
        cloneCartProduct.setDayPart(getAsIntList(cartProduct.getDayPart()));
        cloneCartProduct.setDisclaimerIDs(getAsIntList(cartProduct.getDisclaimerIDs()));
        cloneCartProduct.setSugarLevyAmount(cartProduct.getSugarLevyAmount());
        cloneCartProduct.setMeal(cartProduct.isMeal());
        cloneCartProduct.setProductCodeForReferencePrice(cartProduct.getProductCodeForReferencePrice());
        cloneCartProduct.setRecipeType(cartProduct.getRecipeType());
        cloneCartProduct.setCytIngredientGroup(cartProduct.getCytIngredientGroup());
        cloneCartProduct.setCytIngredientType(cartProduct.getCytIngredientType());
        cloneCartProduct.setDefaultSolution(cartProduct.getDefaultSolution());
        cloneCartProduct.setCustomerFriendly(cartProduct.isCustomerFriendly());
        cloneCartProduct.setMinQuantity(cartProduct.getMinQuantity());
        cloneCartProduct.setCanInclude(cartProduct.canInclude());
        cloneCartProduct.setOriginalCartProduct(cartProduct.getOriginalCartProduct());
        return cloneCartProduct;
    }

    /**
     * Rebuilds the time restrictions as clones. An empty source gives null rather than an empty
     * list.
     */
    @Nullable
    public static RealmList<CartTimeRestriction> getCartTimeRestriction(@NonNull final List<CartTimeRestriction> timeRestrictions) {
        RealmList<CartTimeRestriction> cartTimeRestrictionRealmList = null;
        if (EmptyChecker.isNotEmpty(timeRestrictions)) {
            cartTimeRestrictionRealmList = new RealmList<>();
            for (CartTimeRestriction cartTimeRestriction : timeRestrictions) {
                cartTimeRestrictionRealmList.add(createCartTimeRestrictionFrom(cartTimeRestriction));
            }
        }

        return cartTimeRestrictionRealmList;
    }

    /**
     * Copies the from and to values and the product code. A null argument gives null.
     */
    public static CartTimeRestriction createCartTimeRestrictionFrom(CartTimeRestriction cartTimeRestriction) {
        if (EmptyChecker.isNull(cartTimeRestriction)) {
            return null;
        }
        CartTimeRestriction cloneCartTimeRestriction = new CartTimeRestriction();
        cloneCartTimeRestriction.setTo(cartTimeRestriction.getTo());
        cloneCartTimeRestriction.setFrom(cartTimeRestriction.getFrom());
        cloneCartTimeRestriction.setProductCode(cartTimeRestriction.getProductCode());
        return cloneCartTimeRestriction;
    }

    /**
     * Copies the price, the unit price in both forms, the three tax ids, the view index, the real
     * quantity, the recipe type and the original id. A null argument gives null.
     */
    @Nullable
    public static ItemPrice createItemPriceFrom(@NonNull final ItemPrice itemPrice) {
        if (EmptyChecker.isNull(itemPrice)) {
            return null;
        }
        ItemPrice cloneItemPrice = new ItemPrice();
        cloneItemPrice.setPrice(itemPrice.getPrice());
        cloneItemPrice.setUnitPrice(itemPrice.getUnitPrice());
        cloneItemPrice.setUnitPriceInCent(itemPrice.getUnitPriceInCent());
        cloneItemPrice.setTaxChainID(itemPrice.getTaxChainID());
        cloneItemPrice.setTaxRuleID(itemPrice.getTaxRuleID());
        cloneItemPrice.setTaxedID(itemPrice.getTaxedID());
        cloneItemPrice.setProductViewIndex(itemPrice.getProductViewIndex());
        cloneItemPrice.setRealQuantity(itemPrice.getRealQuantity());
        cloneItemPrice.setRecipeTypeID(itemPrice.getRecipeTypeID());
        cloneItemPrice.setOriginalID(itemPrice.getOriginalID());
        return cloneItemPrice;
    }

    /**
     * Rebuilds the item values as clones. An empty source gives null rather than an empty list.
     */
    @Nullable
    public static RealmList<ItemValue> getItemValues(@NonNull final List<ItemValue> itemValueList) {
        RealmList<ItemValue> itemValues = null;
        if (EmptyChecker.isNotEmpty(itemValueList)) {
            itemValues = new RealmList<>();
            for (ItemValue itemValue : itemValueList) {
                itemValues.add(createItemValueFrom(itemValue));
            }

        }
        return itemValues;

    }

    /**
     * Copies the same ten fields that createItemPriceFrom copies, here for an ItemValue. A null
     * argument gives null.
     */
    public static ItemValue createItemValueFrom(ItemValue value) {
        if (EmptyChecker.isNull(value)) {
            return null;
        }
        ItemValue cloneValue = new ItemValue();
        cloneValue.setPrice(value.getPrice());
        cloneValue.setUnitPrice(value.getUnitPrice());
        cloneValue.setUnitPriceInCent(value.getUnitPriceInCent());
        cloneValue.setTaxChainID(value.getTaxChainID());
        cloneValue.setTaxRuleID(value.getTaxRuleID());
        cloneValue.setTaxedID(value.getTaxedID());
        cloneValue.setProductViewIndex(value.getProductViewIndex());
        cloneValue.setRealQuantity(value.getRealQuantity());
        cloneValue.setRecipeTypeID(value.getRecipeTypeID());
        cloneValue.setOriginalID(value.getOriginalID());
        return cloneValue;

    }

    /**
     * Copies the Integer references into a new RealmList. For example, [1, 2] gives a RealmList
     * holding 1 and 2, and [] gives null.
     */
    @Nullable
    public static RealmList<Integer> getAsIntList(@NonNull final List<Integer> promotionSet) {
        RealmList<Integer> promotionSetList = null;
        if (EmptyChecker.isNotEmpty(promotionSet)) {
            promotionSetList = new RealmList<>();
            for (Integer option : promotionSet) {
                promotionSetList.add(option);
            }
        }

        return promotionSetList;
    }

    /**
     * Copies the display and MDS order numbers and the major and minor fields. A null argument
     * gives null.
     */
    public static ProductionResponse createProductionResponseFrom(ProductionResponse productionResponse) {
        if (EmptyChecker.isNull(productionResponse)) {
            return null;
        }
        ProductionResponse cloneProductionResponse = new ProductionResponse();
        cloneProductionResponse.setDisplayOrderNumber(productionResponse.getDisplayOrderNumber());
        cloneProductionResponse.setMajor(productionResponse.getMajor());
        cloneProductionResponse.setMdsOrderNumber(productionResponse.getMdsOrderNumber());
        cloneProductionResponse.setMinor(productionResponse.getMinor());
        return cloneProductionResponse;
    }

    /**
     * Copies the price, product code and tax into a new DeliveryFee. A null argument gives null.
     */
    public static DeliveryFee createDeliveryFeeFrom(DeliveryFee deliveryFeeObj) {
        if (EmptyChecker.isNull(deliveryFeeObj)) {
            return null;
        }
        DeliveryFee cloneDeliveryFeeObj = new DeliveryFee();
        cloneDeliveryFeeObj.setPrice(deliveryFeeObj.getPrice());
        cloneDeliveryFeeObj.setProductCode(deliveryFeeObj.getProductCode());
        cloneDeliveryFeeObj.setTax(deliveryFeeObj.getTax());
        return cloneDeliveryFeeObj;
    }

    /**
     * Copies the two ignore flags, for discounted items and for EVM products. A null argument
     * gives null.
     */
    @Nullable
    public static OffersValidation createdOfferValidationFrom(final OffersValidation offersValidationObj) {
        if (EmptyChecker.isNull(offersValidationObj)) {
            return null;
        }
        OffersValidation cloneOfferOverOffersValidation = new OffersValidation();
        cloneOfferOverOffersValidation.setIgnoreDiscountedItems(offersValidationObj.ignoreDiscountedItems());
        cloneOfferOverOffersValidation.setIgnoreEvmProducts(offersValidationObj.ignoreEvmProducts());
        return cloneOfferOverOffersValidation;
    }

    /**
     * Update Offer Info products.
     * IMPORTANT: This is not a copy, the given offerInfo's selected products are replaced
     * with the products of the cart offer, so it needs to be saved any time this is used.
     *
     * @param offerInfo offer info to update
     * @param cartOffer offer from the cart
     */
    public static void updateOfferInfoForMultipleLoyaltyRewards(OfferInfo offerInfo, CartOffer cartOffer) {
        // Only runs when both sides have the same number of product sets; otherwise the offer info
        // is left unchanged. Each OrderOfferProduct takes the products of the cart product set at
        // the same position.
        if (offerInfo.getProductSet().size() == cartOffer.getProductSets().size()) {
            // For example, with two product sets on each side, the OrderOfferProduct at index 0
            // gets the products of cart set 0, and index 1 gets those of cart set 1. With three
            // sets on one side and two on the other, nothing changes.
            for (int i = 0; i < cartOffer.getProductSets().size(); i++) {
                OrderOfferProduct orderOfferProduct = offerInfo.getProductSet().get(i);
                // Clearing first makes the selected products exactly the cart set's products
                // instead of appending them to the old selection. The products are added without
                // any copy made by CloneUtil.
                orderOfferProduct.getSelectedProducts().clear();
                orderOfferProduct.getSelectedProducts().addAll(cartOffer.getProductSets().get(i).getProducts());
            }
        }
    }

    /**
     * Creates a copy of product sets list.
     */
    @NonNull
    public static List<ProductSet> createProductSetFrom(@NonNull final List<ProductSet> originalProductSets) {
        // Copies product sets into a plain ArrayList, which is never null and is empty for empty
        // input. Unlike createProductSetFrom(ProductSet, boolean), products are copied field by
        // field with createCartProductsFrom instead of being converted by a transformer.
        List<ProductSet> productSetList = new ArrayList<>();
        if (EmptyChecker.isNotEmpty(originalProductSets)) {
            for (ProductSet productSet : originalProductSets) {
                ProductSet productSetRef = new ProductSet();
                productSetRef.setAlias(productSet.getAlias());
                productSetRef.setQuantity(productSet.getQuantity());
                productSetRef.setAction(productSet.getAction());
                productSetRef.setOriginalProductCode(productSet.getOriginalProductCode());
                // Each set's products always become a RealmList, even when empty, because
                // createCartProductsFrom never returns null.
                productSetRef.setProducts(createCartProductsFrom(productSet.getProducts()));
                productSetList.add(productSetRef);
            }
        }

        return productSetList;
    }
}
