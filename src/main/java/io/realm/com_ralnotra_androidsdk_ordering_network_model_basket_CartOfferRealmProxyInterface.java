/*
 * Declares the fields of a stored cart offer as pairs of realmGet$/realmSet$ accessors, and Realm
 * reads and writes each stored value through these calls. Besides scalar ids, type codes, text and
 * bookkeeping values, the offer holds a to-many list of ProductSet and a single link to an
 * OfferInfo.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface {
    public long realmGet$requestedId();

    public void realmSet$requestedId(long requestedId);

    public String realmGet$cartOfferUuid();

    public void realmSet$cartOfferUuid(String cartOfferUuid);

    /**
     * offerId is a column separate from requestedId. Both are primitive longs, so these getters
     * cannot tell an id that was never set from an id of zero.
     */
    public long realmGet$offerId();

    public void realmSet$offerId(long offerId);

    public int realmGet$type();

    public void realmSet$type(int type);

    public RealmList<ProductSet> realmGet$productSets();

    public void realmSet$productSets(RealmList<ProductSet> realmList);

    public int realmGet$offerType();

    public void realmSet$offerType(int offerType);

    public String realmGet$offerBucket();

    public void realmSet$offerBucket(String offerBucket);

    public OfferInfo realmGet$offerInfo();

    public void realmSet$offerInfo(OfferInfo offerInfo);

    public String realmGet$name();

    public void realmSet$name(String name);

    public String realmGet$promotionXml();

    public void realmSet$promotionXml(String promotionXml);

    public long realmGet$_createdOn();

    public void realmSet$_createdOn(long createdOn);

    public long realmGet$_maxAge();

    public void realmSet$_maxAge(long maxAge);

    public int realmGet$validationErrorCode();

    public void realmSet$validationErrorCode(int validationErrorCode);
}
