/*
 * Declares a stored cart promotion as realmGet$/realmSet$ pairs: two long ids, an int type, a
 * ProductSet list, a name, promotionXml text, an int validationErrorCode and the shared
 * bookkeeping longs.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface {
    public long realmGet$requestedId();

    public void realmSet$requestedId(long requestedId);

    /**
     * Where the cart offer contract keeps offerId next to requestedId, this contract names its
     * second identifier id. Both are longs.
     */
    public long realmGet$id();

    public void realmSet$id(long id);

    public int realmGet$type();

    public void realmSet$type(int type);

    public RealmList<ProductSet> realmGet$productSets();

    public void realmSet$productSets(RealmList<ProductSet> realmList);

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
