/*
 * Sorts a cart's raw promotion list by type into two Realm lists, copying type 1 entries into new
 * CartPromotion objects and type 2 entries into new CartOffer objects, and then stores each list
 * on the cart. Separate helpers rewrite, in place, the products inside each product set of
 * promotions or offers, converting them through CartResponseTransformer and wrapping them as Realm
 * lists; for offers, the offer info is also replaced. Every method is static, and the class keeps
 * no state.
 */
package com.ralnotra.androidsdk.ordering.network.internal;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.realm.RealmList;

import java.util.List;

@KeepClass
public class PromotionSegregator {
    public static void applyPromotions(@NonNull BaseCart cart,
                                       @NonNull List<CartPromotion> promotionList) {
        McDLog.debug("PromotionSegregator", "Transforming PromotionList");

        RealmList<CartPromotion> promotions = new RealmList<>();
        RealmList<CartOffer> offers = new RealmList<>();

        // Each element's own type chooses its branch; for example, types 1, 2, 2 and 5 give one
        // promotion, two offers and one logged skip.
        for (CartPromotion promotion : promotionList) {
            segregatePromotion(promotions, offers, promotion, promotion.getType());
        }

        // Each setter runs only when its list collected something, so input with no type 1 entries
        // leaves the cart's existing promotions as they were rather than emptying them; offers
        // follow the same rule.
        if (EmptyChecker.isNotEmpty(promotions)) {
            cart.setCartPromotions(promotions);
        }

        if (EmptyChecker.isNotEmpty(offers)) {
            cart.setCartOffers(offers);
        }
    }

    /**
     * A null list, or a null product-set list on any promotion, throws NullPointerException in the
     * for-each loop.
     */
    public static void convertPromotionProducts(@NonNull List<CartPromotion> cartPromotions) {
        for (CartPromotion promotion : cartPromotions) {
            convertProductSetProducts(promotion.getProductSets());
        }
    }

    public static void convertProductSetProducts(@NonNull List<ProductSet> productSetList) {
        for (ProductSet set : productSetList) {
            // The null is cast to String so the call resolves to the transform overload that takes
            // a String; the converted list then replaces the set's products in place.
            List<CartProduct> items = CartResponseTransformer.transform(set.getProducts(), (String) null);
            set.setProducts(PersistenceUtil.getAsRealmList(items));
        }
    }

    // Type 1 is copied as a cart promotion, type 2 as a cart offer
    public static void segregatePromotion(@NonNull RealmList<CartPromotion> promotions,
                                          @NonNull RealmList<CartOffer> offers,
                                          @NonNull CartPromotion promotion, int type) {
        // Each branch builds a fresh object with its type fixed to the matched value; requestedId
        // is copied only in the offer branch.
        if (type == 1) {
            CartPromotion pmt = new CartPromotion();
            pmt.setId(promotion.getId());
            pmt.setType(1);
            pmt.setName(promotion.getName());
            pmt.setProductSets(PersistenceUtil.getAsRealmList(promotion.getProductSets()));
            pmt.setPromotionXml(promotion.getPromotionXml());
            pmt.setValidationErrorCode(promotion.getValidationErrorCode());
            promotions.add(pmt);
        } else if (type == 2) {
            CartOffer offer = new CartOffer();
            // The promotion's id becomes the offer id.
            offer.setOfferId(promotion.getId());
            offer.setRequestedId(promotion.getRequestedId());
            offer.setType(2);
            offer.setName(promotion.getName());
            offer.setProductSets(PersistenceUtil.getAsRealmList(promotion.getProductSets()));
            offer.setPromotionXml(promotion.getPromotionXml());
            offer.setValidationErrorCode(promotion.getValidationErrorCode());
            offers.add(offer);
        } else {
            McDLog.debug("CartValidator", "segregatePromotion", "No promotion set");
        }
    }

    public static void convertOfferProducts(@NonNull List<CartOffer> offers) {
        for (CartOffer offer : offers) {
            convertProductSetProducts(offer.getProductSets());

            // After the product sets are converted, the current offer info is replaced by a copy
            // built by CloneUtil.
            OfferInfo info = offer.getOfferInfo();
            offer.setOfferInfo(CloneUtil.CreateOfferInfoFrom(info, false));
        }
    }
}
