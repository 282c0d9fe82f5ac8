/*
 * Builds a new CartOffer from an OfferInfo and exposes the conversion as an RxJava Single. The
 * static toCartOffer does all the mapping and can be called directly. subscribeActual runs it on
 * the offerInfo given to the constructor, reports the result or any thrown exception to the
 * observer, and logs the elapsed time in microseconds. The conversion can change its input: when
 * the OfferInfo has no cart offer UUID, it takes the one held by the new CartOffer.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class OfferTransformer extends Single<CartOffer> {

    /**
     * Input converted on each subscription; every subscriber gets a separately built CartOffer
     * from this same object.
     */
    public final OfferInfo offerInfo;

    public OfferTransformer(OfferInfo offerInfo) {
        this.offerInfo = offerInfo;
    }

    @NonNull
    public static CartOffer toCartOffer(@NonNull OfferInfo offerInfo) {
        McDHelper.requireNonNull(offerInfo, "OfferInfo cannot be null.");

        CartOffer cartOffer = new CartOffer();
        // Keeps the UUID equal on both objects: an empty UUID on the OfferInfo is filled from the
        // new CartOffer, otherwise the CartOffer adopts the existing one.
        if (EmptyChecker.isEmpty(offerInfo.getCartOfferUuid())) {
            offerInfo.setCartOfferUuid(cartOffer.getCartOfferUuid());
        } else {
            cartOffer.setCartOfferUuid(offerInfo.getCartOfferUuid());
        }
        cartOffer.setOfferInfo(offerInfo);
        // An offer id of 0 counts as missing, so the proposition id is used for both ids; for
        // example, offerId 0 and propositionId 55 give offerId and requestedId 55.
        if (offerInfo.getOfferId() != 0) {
            cartOffer.setOfferId(offerInfo.getOfferId());
            cartOffer.setRequestedId(offerInfo.getOfferId());
        } else {
            cartOffer.setOfferId(offerInfo.getPropositionId());
            cartOffer.setRequestedId(offerInfo.getPropositionId());
        }
        cartOffer.setType(2);
        cartOffer.setName(offerInfo.getName());
        cartOffer.setOfferBucket(offerInfo.getOfferBucket());
        RealmList<ProductSet> productSets = new RealmList<>();
        List<OrderOfferProduct> offerProducts = offerInfo.getProductSet();
        // With a null or empty product list setProductSets is never called, so the CartOffer keeps
        // whatever product sets it was created with.
        if (EmptyChecker.isNotEmpty(offerProducts)) {
            for (OrderOfferProduct orderOfferProduct : offerProducts) {
                ProductSet productSet = new ProductSet();
                // Each OrderOfferProduct becomes one ProductSet holding its selected products plus
                // the alias and quantity of its order offer product set.
                productSet.setProducts(PersistenceUtil.getAsRealmList(orderOfferProduct.getSelectedProducts()));
                productSet.setAlias(orderOfferProduct.getOrderOfferProductSet().getAlias());
                productSet.setQuantity(orderOfferProduct.getOrderOfferProductSet().getQuantity());
                productSets.add(productSet);
            }
            cartOffer.setProductSets(productSets);
        }

        return cartOffer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super CartOffer> observer) {
        try {
            long startTime = System.nanoTime();
            McDLog.debug("OfferTransformer", "OfferInfo to CartOffer transformation started " + startTime);
            observer.onSuccess(toCartOffer(offerInfo));
            McDLog.debug("OfferTransformer", "OfferInfo to CartOffer transformation completed in " + TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startTime) + "µs");
        } catch (Exception exception) {
            observer.onError(exception);
        }
    }
}
