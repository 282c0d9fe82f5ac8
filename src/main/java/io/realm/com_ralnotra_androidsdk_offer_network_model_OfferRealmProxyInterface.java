/*
 * Declares the accessor pairs through which Realm reads and writes an offer record, with one
 * realmGet$ and one realmSet$ of the same type per persisted field. Most fields are scalars: long,
 * int, boolean, String or Date. condition, punchInfo and recurringInfo each link to another model
 * object, and fulfillmentTypes is a RealmList of Strings. A class implementing this interface has
 * to provide every pair.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo;

public interface com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface {
    /**
     * offerId is a primitive long, so unlike the String and object-typed fields it cannot be null.
     */
    public long realmGet$offerId();
    public void realmSet$offerId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public String realmGet$imageBaseName();
    public void realmSet$imageBaseName(String value);
    public String realmGet$imageBaseLanguage();
    public void realmSet$imageBaseLanguage(String value);
    /**
     * The validity bounds appear twice: as Strings here, and as Dates in localValidFrom and
     * localValidTo. Nothing in this interface keeps the two forms in step, so code that sets one
     * form has to set the other as well.
     */
    public String realmGet$validFromUTC();
    public void realmSet$validFromUTC(String value);
    public String realmGet$validToUTC();
    public void realmSet$validToUTC(String value);
    public java.util.Date realmGet$localValidFrom();
    public void realmSet$localValidFrom(java.util.Date value);
    public java.util.Date realmGet$localValidTo();
    public void realmSet$localValidTo(java.util.Date value);
    public OfferCondition realmGet$condition();
    public void realmSet$condition(OfferCondition value);
    /**
     * The setter takes a whole RealmList of Strings, which may be empty.
     */
    public RealmList<String> realmGet$fulfillmentTypes();
    public void realmSet$fulfillmentTypes(RealmList<String> value);
    public int realmGet$offerType();
    public void realmSet$offerType(int value);
    public String realmGet$offerBucket();
    public void realmSet$offerBucket(String value);
    public boolean realmGet$isDynamicExpiration();
    public void realmSet$isDynamicExpiration(boolean value);
    public boolean realmGet$isExtendToEOD();
    public void realmSet$isExtendToEOD(boolean value);
    public int realmGet$redemptionMode();
    public void realmSet$redemptionMode(int value);
    public OfferPunchInfo realmGet$punchInfo();
    public void realmSet$punchInfo(OfferPunchInfo value);
    public OfferRecurringInfo realmGet$recurringInfo();
    public void realmSet$recurringInfo(OfferRecurringInfo value);
    public boolean realmGet$isValidTotalOrder();
    public void realmSet$isValidTotalOrder(boolean value);
    public int realmGet$colorCodingInfo();
    public void realmSet$colorCodingInfo(int value);
    public boolean realmGet$isLocked();
    public void realmSet$isLocked(boolean value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public boolean realmGet$isSLPOffer();
    public void realmSet$isSLPOffer(boolean value);
    /**
     * _maxAge and _createdOn close every record interface in these files with the same names and
     * the long type, so code can read the same pair from any of these types.
     */
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public int realmGet$offerPropositionId();
    public void realmSet$offerPropositionId(int value);
}
