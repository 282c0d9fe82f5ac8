/*
 * Maps the OfferInfo model onto a Realm table of 28 columns, three of them lists: two of strings
 * and one of links to OrderOfferProduct. OfferInfoColumnInfo resolves each column key from the
 * schema once, and each proxy reads and writes its bound row through those keys in the
 * realmGet$/realmSet$ accessors. Outside construction, those accessors check that the Realm is
 * still valid first. Static helpers build the expected schema, import from a JSONObject or a
 * JsonReader stream, copy unmanaged objects in, bulk-insert rows, and detach managed objects back
 * into plain ones. The recursive helpers pass one identity cache down their calls, so an object
 * reached twice, or through a cycle, is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed OfferInfo that holds no values in Java fields: each accessor goes through proxyState
 * to the row it is bound to, so every read returns what the row holds at that moment. Equality and
 * hashing use the Realm path, the table name and the object key rather than field values.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy extends OfferInfo
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface {

  public static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialized and returned unchanged by
   * getExpectedObjectSchemaInfo, so every caller sees the same instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the numeric column key for each of the 28 persisted properties, so accessors look keys
   * up here instead of by name on every read or write. The keys are read from a schema at runtime,
   * so they only hold for the schema they were resolved from.
   */
  public static final class OfferInfoColumnInfo extends ColumnInfo {
    /**
     * Key of the stored column named createdOn, which the Java side exposes as _createdOn;
     * maxAgeColumn follows the same underscore mapping.
     */
    public long createdOnColumn;
    public long maxAgeColumn;
    public long nameColumn;
    public long subtitleColumn;
    public long imageUrlColumn;
    public long offerBucketColumn;
    public long participatingRestaurantsColumn;
    public long isSlpOfferColumn;
    public long isPunchCardColumn;
    public long isFullPunchCardColumn;
    public long colorCodeColumn;
    public long propositionIdColumn;
    public long offerIdColumn;
    public long typeColumn;
    public long discountTypeColumn;
    public long localValidFromColumn;
    public long localValidToColumn;
    public long shortDescriptionColumn;
    public long longDescriptionColumn;
    public long imageBaseNameColumn;
    public long redemptionModeColumn;
    public long isExpiredColumn;
    public long dealTypeColumn;
    public long cartOfferUuidColumn;
    public long productSetColumn;
    public long offerTypeColumn;
    public long exclusiveTodColumn;
    public long fulfillmentTypesColumn;

    /**
     * Resolves every key from the OfferInfo object schema by pairing each Java-side name with its
     * stored name. The 28 passed to the superclass equals the number of columns added below, so
     * adding a column means changing both.
     */
    public OfferInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(28);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferInfo");
      // Only this column and _maxAge have a Java name that differs from the stored name; every
      // other pair below is identical.
      this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
      this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
      this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
      this.subtitleColumn = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.imageUrlColumn = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      this.offerBucketColumn = addColumnDetails("offerBucket", "offerBucket", objectSchemaInfo);
      this.participatingRestaurantsColumn = addColumnDetails("participatingRestaurants", "participatingRestaurants", objectSchemaInfo);
      this.isSlpOfferColumn = addColumnDetails("isSlpOffer", "isSlpOffer", objectSchemaInfo);
      this.isPunchCardColumn = addColumnDetails("isPunchCard", "isPunchCard", objectSchemaInfo);
      this.isFullPunchCardColumn = addColumnDetails("isFullPunchCard", "isFullPunchCard", objectSchemaInfo);
      this.colorCodeColumn = addColumnDetails("colorCode", "colorCode", objectSchemaInfo);
      this.propositionIdColumn = addColumnDetails("propositionId", "propositionId", objectSchemaInfo);
      this.offerIdColumn = addColumnDetails("offerId", "offerId", objectSchemaInfo);
      this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
      this.discountTypeColumn = addColumnDetails("discountType", "discountType", objectSchemaInfo);
      this.localValidFromColumn = addColumnDetails("localValidFrom", "localValidFrom", objectSchemaInfo);
      this.localValidToColumn = addColumnDetails("localValidTo", "localValidTo", objectSchemaInfo);
      this.shortDescriptionColumn = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
      this.longDescriptionColumn = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
      this.imageBaseNameColumn = addColumnDetails("imageBaseName", "imageBaseName", objectSchemaInfo);
      this.redemptionModeColumn = addColumnDetails("redemptionMode", "redemptionMode", objectSchemaInfo);
      this.isExpiredColumn = addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
      this.dealTypeColumn = addColumnDetails("dealType", "dealType", objectSchemaInfo);
      this.cartOfferUuidColumn = addColumnDetails("cartOfferUuid", "cartOfferUuid", objectSchemaInfo);
      this.productSetColumn = addColumnDetails("productSet", "productSet", objectSchemaInfo);
      this.offerTypeColumn = addColumnDetails("offerType", "offerType", objectSchemaInfo);
      this.exclusiveTodColumn = addColumnDetails("exclusiveTod", "exclusiveTod", objectSchemaInfo);
      this.fulfillmentTypesColumn = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean): the superclass receives the source and the mutability
     * flag, and copy(src, this) then duplicates every key field.
     */
    public OfferInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new OfferInfoColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final OfferInfoColumnInfo src = (OfferInfoColumnInfo) rawSrc;
      final OfferInfoColumnInfo dst = (OfferInfoColumnInfo) rawDst;
      dst.createdOnColumn = src.createdOnColumn;
      dst.maxAgeColumn = src.maxAgeColumn;
      dst.nameColumn = src.nameColumn;
      dst.subtitleColumn = src.subtitleColumn;
      dst.imageUrlColumn = src.imageUrlColumn;
      dst.offerBucketColumn = src.offerBucketColumn;
      dst.participatingRestaurantsColumn = src.participatingRestaurantsColumn;
      dst.isSlpOfferColumn = src.isSlpOfferColumn;
      dst.isPunchCardColumn = src.isPunchCardColumn;
      dst.isFullPunchCardColumn = src.isFullPunchCardColumn;
      dst.colorCodeColumn = src.colorCodeColumn;
      dst.propositionIdColumn = src.propositionIdColumn;
      dst.offerIdColumn = src.offerIdColumn;
      dst.typeColumn = src.typeColumn;
      dst.discountTypeColumn = src.discountTypeColumn;
      dst.localValidFromColumn = src.localValidFromColumn;
      dst.localValidToColumn = src.localValidToColumn;
      dst.shortDescriptionColumn = src.shortDescriptionColumn;
      dst.longDescriptionColumn = src.longDescriptionColumn;
      dst.imageBaseNameColumn = src.imageBaseNameColumn;
      dst.redemptionModeColumn = src.redemptionModeColumn;
      dst.isExpiredColumn = src.isExpiredColumn;
      dst.dealTypeColumn = src.dealTypeColumn;
      dst.cartOfferUuidColumn = src.cartOfferUuidColumn;
      dst.productSetColumn = src.productSetColumn;
      dst.offerTypeColumn = src.offerTypeColumn;
      dst.exclusiveTodColumn = src.exclusiveTodColumn;
      dst.fulfillmentTypesColumn = src.fulfillmentTypesColumn;
    }
  }

  /**
   * Column keys for the Realm this proxy belongs to. They are filled in by
   * realm$injectObjectContext from the thread's object context and read by every accessor.
   */
  public OfferInfoColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
   * every accessor dereferences it.
   */
  public ProxyState<OfferInfo> proxyState;
  /**
   * Lazily created live wrapper over the participatingRestaurants column. Later getter calls reuse
   * it, so all callers share one RealmList instance.
   */
  public RealmList<String> participatingRestaurantsRealmList;
  /**
   * Same lazy caching, here for the productSet link list.
   */
  public RealmList<OrderOfferProduct> productSetRealmList;
  /**
   * Same lazy caching, here for the fulfillmentTypes string list.
   */
  public RealmList<String> fulfillmentTypesRealmList;

  /**
   * Marks construction as finished, after which setters write through the row with a validity
   * check instead of taking the default-value path. proxyState must already be set when this runs;
   * the only assignment to it in this class is in realm$injectObjectContext.
   */
  public com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a proxy that already has its state keeps its original Realm and
    // row, even if the thread-local context has since been refilled for another object.
    if (this.proxyState != null) {
      return;
    }
    // The context is a per-thread slot that newProxyInstance fills just before constructing a
    // proxy and clears right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (OfferInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<OfferInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copied from the context. newProxyInstance passes false, so a value set while such a proxy is
    // being constructed is ignored.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of list fields whose values must not be written during construction;
    // createOrUpdateUsingJsonObject lists the ones its JSON supplies.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks that the Realm is still usable before touching the row, then reads the createdOn column
   * directly. No value is held on the Java side, so each call sees the current stored value.
   */
  @Override
  public long realmGet$_createdOn() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
  }

  /**
   * Takes one of two paths. While the proxy is being built, the value goes straight to the table
   * as a default, without the validity check. Afterwards, it is written through the row like any
   * other update.
   */
  @Override
  public void realmSet$_createdOn(long value) {
    if (proxyState.isUnderConstruction()) {
      // Proxies created with acceptDefaultValue false drop construction-time writes, so a value
      // set during construction cannot overwrite what the row already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The trailing true marks this write as a default value rather than an explicit change.
      row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
  }

  /**
   * Returns the full 64-bit value, unlike the int-typed getters further down, which narrow the
   * stored long.
   */
  @Override
  public long realmGet$_maxAge() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
  }

  @Override
  public void realmSet$_maxAge(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
  }

  /**
   * Returns null when the column holds null, because name is one of the optional String columns.
   */
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameColumn);
  }

  /**
   * Null is stored with setNull rather than setString, in both the construction path and the
   * normal path. Every optional String setter in this class has this shape.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
      return;
    }

    // The validity check comes before the null test, so even writing null to a closed or invalid
    // Realm fails here.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
  }

  /**
   * Reads subtitle straight from the row, and returns null if it was stored as null.
   */
  @Override
  public String realmGet$subtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subtitleColumn);
  }

  /**
   * Mirrors realmSet$name for the subtitle column: null becomes setNull and anything else becomes
   * setString, with the default flag only during construction.
   */
  @Override
  public void realmSet$subtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subtitleColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.subtitleColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subtitleColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.subtitleColumn, value);
  }

  /**
   * Returns exactly the string that was stored; nothing here builds or checks a URL.
   */
  @Override
  public String realmGet$imageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.imageUrlColumn);
  }

  /**
   * Stores the value unchanged, with no format check. A null clears the column in both paths.
   */
  @Override
  public void realmSet$imageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUrlColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.imageUrlColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUrlColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageUrlColumn, value);
  }

  /**
   * Optional String read, with null passed through to the caller.
   */
  @Override
  public String realmGet$offerBucket() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.offerBucketColumn);
  }

  /**
   * Same optional String write as realmSet$name, applied to the offerBucket column.
   */
  @Override
  public void realmSet$offerBucket(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.offerBucketColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.offerBucketColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.offerBucketColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.offerBucketColumn, value);
  }

  /**
   * Builds the live wrapper on the first call from the row's STRING_LIST column and keeps it in
   * participatingRestaurantsRealmList. Changes made through the returned list go straight to the
   * database.
   */
  @Override
  public RealmList<String> realmGet$participatingRestaurants() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (participatingRestaurantsRealmList != null) {
      return participatingRestaurantsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.participatingRestaurantsColumn, RealmFieldType.STRING_LIST);
      participatingRestaurantsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return participatingRestaurantsRealmList;
    }
  }

  /**
   * Replaces the whole list: the stored column is emptied, then each element of value is appended
   * in order. Setting [a, null, b] yields exactly those three entries, with the null kept as an
   * element.
   */
  @Override
  public void realmSet$participatingRestaurants(RealmList rawValue) {
        RealmList<String> value = rawValue;
    // During construction, the write is dropped if defaults are not accepted or if this field is
    // in the exclude list. Otherwise it falls through to the normal write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("participatingRestaurants")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // A managed source is first copied into an unmanaged list. If the source is this column's own
    // list, the removeAll below would otherwise empty it before it is read.
    if (value != null && value.isManaged()) {
      value = new RealmList<String>(value.toArray(new String[0]));
    }
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.participatingRestaurantsColumn, RealmFieldType.STRING_LIST);
    osList.removeAll();

    // A null argument leaves the column empty rather than null, because the clearing above has
    // already happened.
    if (value == null) {
      return;
    }

    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  /**
   * Boolean columns are required, so this returns a primitive with no null check.
   */
  @Override
  public boolean realmGet$isSlpOffer() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isSlpOfferColumn);
  }

  /**
   * Stores the flag as given. Under construction it is written as a default only when defaults are
   * accepted.
   */
  @Override
  public void realmSet$isSlpOffer(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isSlpOfferColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isSlpOfferColumn, value);
  }

  /**
   * Reads the isPunchCard flag from the row each time it is called.
   */
  @Override
  public boolean realmGet$isPunchCard() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isPunchCardColumn);
  }

  /**
   * Same two-path write as the other boolean setters, with no null case.
   */
  @Override
  public void realmSet$isPunchCard(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPunchCardColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPunchCardColumn, value);
  }

  /**
   * isFullPunchCard is a separate stored column; nothing in this class derives it from
   * isPunchCard.
   */
  @Override
  public boolean realmGet$isFullPunchCard() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isFullPunchCardColumn);
  }

  /**
   * Writes isFullPunchCard on its own; no other column changes with it.
   */
  @Override
  public void realmSet$isFullPunchCard(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isFullPunchCardColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isFullPunchCardColumn, value);
  }

  /**
   * The value is stored as a 64-bit integer and narrowed with an int cast, so a stored value
   * beyond int range wraps: for example, 2147483648 reads back as -2147483648.
   */
  @Override
  public int realmGet$colorCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.colorCodeColumn);
  }

  /**
   * The int widens to long on write, so every int value round-trips exactly through setLong and
   * the cast in the getter.
   */
  @Override
  public void realmSet$colorCode(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.colorCodeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.colorCodeColumn, value);
  }

  /**
   * Narrowed from the stored long in the same way as colorCode.
   */
  @Override
  public int realmGet$propositionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.propositionIdColumn);
  }

  /**
   * Widened to long for storage; under construction it is written as a default.
   */
  @Override
  public void realmSet$propositionId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.propositionIdColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.propositionIdColumn, value);
  }

  /**
   * Read as a full long, so offerId keeps its 64-bit range, unlike the int fields around it.
   */
  @Override
  public long realmGet$offerId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.offerIdColumn);
  }

  /**
   * Writes the 64-bit value unchanged.
   */
  @Override
  public void realmSet$offerId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.offerIdColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.offerIdColumn, value);
  }

  /**
   * Narrowed like colorCode. The type, discountType, redemptionMode, dealType and offerType
   * columns all use this int-over-long storage.
   */
  @Override
  public int realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
  }

  /**
   * Stores the int widened to long, using the usual construction and normal split.
   */
  @Override
  public void realmSet$type(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
  }

  /**
   * Int view of the stored integer discountType column.
   */
  @Override
  public int realmGet$discountType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.discountTypeColumn);
  }

  /**
   * Writes discountType. Because the column is required, there is no null branch.
   */
  @Override
  public void realmSet$discountType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.discountTypeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.discountTypeColumn, value);
  }

  /**
   * Checks isNull first and returns null for an empty date column, because the column is optional.
   * Otherwise getDate turns the stored timestamp into a Date.
   */
  @Override
  public Date realmGet$localValidFrom() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.localValidFromColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.localValidFromColumn);
  }

  /**
   * Null clears the column with setNull; otherwise setDate stores the Date. In the construction
   * path the write is marked as a default.
   */
  @Override
  public void realmSet$localValidFrom(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.localValidFromColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.localValidFromColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.localValidFromColumn);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.localValidFromColumn, value);
  }

  /**
   * Uses the same null-aware read as localValidFrom, on its own column.
   */
  @Override
  public Date realmGet$localValidTo() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.localValidToColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.localValidToColumn);
  }

  /**
   * Writes in the same way as realmSet$localValidFrom. Nothing here compares it with
   * localValidFrom, so either order of the two dates is stored as given.
   */
  @Override
  public void realmSet$localValidTo(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.localValidToColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.localValidToColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.localValidToColumn);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.localValidToColumn, value);
  }

  /**
   * Optional String read for shortDescription.
   */
  @Override
  public String realmGet$shortDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shortDescriptionColumn);
  }

  /**
   * Null-aware String write into the shortDescription column.
   */
  @Override
  public void realmSet$shortDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shortDescriptionColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.shortDescriptionColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.shortDescriptionColumn, value);
  }

  /**
   * Optional String read for longDescription.
   */
  @Override
  public String realmGet$longDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.longDescriptionColumn);
  }

  /**
   * Null-aware String write into the longDescription column.
   */
  @Override
  public void realmSet$longDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.longDescriptionColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.longDescriptionColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.longDescriptionColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.longDescriptionColumn, value);
  }

  /**
   * Optional String read for imageBaseName. It has no link to imageUrl in this class.
   */
  @Override
  public String realmGet$imageBaseName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.imageBaseNameColumn);
  }

  /**
   * Null-aware String write into the imageBaseName column.
   */
  @Override
  public void realmSet$imageBaseName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageBaseNameColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.imageBaseNameColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageBaseNameColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageBaseNameColumn, value);
  }

  /**
   * Int view of the stored redemptionMode integer.
   */
  @Override
  public int realmGet$redemptionMode() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionModeColumn);
  }

  /**
   * Writes redemptionMode, widened to long.
   */
  @Override
  public void realmSet$redemptionMode(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.redemptionModeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.redemptionModeColumn, value);
  }

  /**
   * isExpired is a stored boolean. Nothing in this class derives it from localValidTo; it is only
   * read and written as given.
   */
  @Override
  public boolean realmGet$isExpired() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isExpiredColumn);
  }

  /**
   * Stores the isExpired flag exactly as passed in.
   */
  @Override
  public void realmSet$isExpired(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isExpiredColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isExpiredColumn, value);
  }

  /**
   * Int view of the stored dealType integer.
   */
  @Override
  public int realmGet$dealType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.dealTypeColumn);
  }

  /**
   * Writes dealType, widened to long.
   */
  @Override
  public void realmSet$dealType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.dealTypeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.dealTypeColumn, value);
  }

  /**
   * Optional String, like name; the stored text is returned as is.
   */
  @Override
  public String realmGet$cartOfferUuid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.cartOfferUuidColumn);
  }

  /**
   * Null-aware write of cartOfferUuid; the value is stored verbatim.
   */
  @Override
  public void realmSet$cartOfferUuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cartOfferUuidColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cartOfferUuidColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cartOfferUuidColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cartOfferUuidColumn, value);
  }

  /**
   * Wraps the row's link list on first use. Unlike the string lists it uses getModelList, and the
   * RealmList it returns holds OrderOfferProduct objects.
   */
  @Override
  public RealmList<OrderOfferProduct> realmGet$productSet() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (productSetRealmList != null) {
      return productSetRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productSetColumn);
      productSetRealmList = new RealmList<OrderOfferProduct>(OrderOfferProduct.class, osList, proxyState.getRealm$realm());
      return productSetRealmList;
    }
  }

  /**
   * Links this offer to the given products. Outside construction, every element must already be a
   * managed object of this Realm; during construction, unmanaged elements are first copied in.
   */
  @Override
  public void realmSet$productSet(RealmList rawValue) {
        RealmList<OrderOfferProduct> value = rawValue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("productSet")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // The cast assumes this proxy belongs to a Realm instance; any other BaseRealm here would
        // raise ClassCastException.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // For example, [null, managed A, unmanaged B] becomes [null, A, managed copy of B]: order
        // is kept, and only the unmanaged entries are copied.
        final RealmList<OrderOfferProduct> managedProductSetList = new RealmList<OrderOfferProduct>();
        for (OrderOfferProduct item : value) {
          if (item == null || RealmObject.isManaged(item)) {
            managedProductSetList.add(item);
          } else {
            managedProductSetList.add(realm.copyToRealm(item));
          }
        }
        value = managedProductSetList;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productSetColumn);
    // Lists of equal length are updated element by element instead of being cleared.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      // Example: stored [A, B, C] with new [C, A, D] becomes [C, A, D] by overwriting positions 0
      // to 2, with no rows removed or re-added.
      for (int i = 0; i < objects; i++) {
        OrderOfferProduct linkedObject = value.get(i);
        // Validates each element before its object key is read through the RealmObjectProxy cast,
        // which needs a managed proxy.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // This branch covers different lengths or a null value: the list is cleared first and then
      // appended to. Stored [A, B] with new [C] becomes [C], and null leaves an empty list.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        OrderOfferProduct linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Int view of the stored offerType integer.
   */
  @Override
  public int realmGet$offerType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.offerTypeColumn);
  }

  /**
   * Writes offerType, widened to long.
   */
  @Override
  public void realmSet$offerType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.offerTypeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.offerTypeColumn, value);
  }

  /**
   * Reads the exclusiveTod flag from its boolean column.
   */
  @Override
  public boolean realmGet$exclusiveTod() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.exclusiveTodColumn);
  }

  /**
   * Stores exclusiveTod using the usual two-path write.
   */
  @Override
  public void realmSet$exclusiveTod(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.exclusiveTodColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.exclusiveTodColumn, value);
  }

  /**
   * Same lazy, cached wrapper as participatingRestaurants, over the fulfillmentTypes column.
   */
  @Override
  public RealmList<String> realmGet$fulfillmentTypes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (fulfillmentTypesRealmList != null) {
      return fulfillmentTypesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
      fulfillmentTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return fulfillmentTypesRealmList;
    }
  }

  /**
   * A full replacement, like realmSet$participatingRestaurants, including the construction-time
   * exclude check and null elements kept through addNull.
   */
  @Override
  public void realmSet$fulfillmentTypes(RealmList rawValue) {
        RealmList<String> value = rawValue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("fulfillmentTypes")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // As with participatingRestaurants, copying a managed source first means that assigning the
    // column's own list back to it keeps its contents.
    if (value != null && value.isManaged()) {
      value = new RealmList<String>(value.toArray(new String[0]));
    }
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
    osList.removeAll();

    if (value == null) {
      return;
    }

    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  /**
   * Describes the table this proxy expects, one property at a time, in the same order as
   * OfferInfoColumnInfo resolves the keys.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 28 here equals the number of properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferInfo", false, 28, 0);
    // The last flag is true for every integer and boolean property and false for every String and
    // Date property, which lines up with which setters accept null.
    builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "offerBucket", RealmFieldType.STRING, false, false, false);
    // String lists are added with a call of their own. The trailing false goes with the setters,
    // which store null elements through addNull.
    builder.addPersistedValueListProperty("", "participatingRestaurants", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("", "isSlpOffer", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isPunchCard", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isFullPunchCard", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "colorCode", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "propositionId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "discountType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "localValidFrom", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "localValidTo", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "longDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageBaseName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "redemptionMode", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isExpired", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "dealType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "cartOfferUuid", RealmFieldType.STRING, false, false, false);
    // The only link column: a list pointing at rows of the OrderOfferProduct table, named by that
    // table's internal class name.
    builder.addPersistedLinkProperty("", "productSet", RealmFieldType.LIST, "OrderOfferProduct");
    builder.addPersistedProperty("", "offerType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "exclusiveTod", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedValueListProperty("", "fulfillmentTypes", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class initialization, never a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new holder by reading the keys from the given schema.
   */
  public static OfferInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new OfferInfoColumnInfo(schemaInfo);
  }

  /**
   * The same name as the internal class name used in the schema builder and in ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "OfferInfo";
  }

  /**
   * Exposes the internal table class name as a constant; it equals the value returned by
   * getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "OfferInfo";
  }

  /**
   * Creates a new managed OfferInfo and fills it from a JSONObject. Keys absent from the JSON are
   * left alone. A JSON null clears optional fields but throws IllegalArgumentException for
   * required ones. The update flag is passed on to the nested product import and to the list
   * helper.
   */
  public static OfferInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // List fields present in the JSON are excluded from default values, so creating the object
    // does not first write defaults into lists the JSON is about to fill.
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("participatingRestaurants")) {
      excludeFields.add("participatingRestaurants");
    }
    if (json.has("productSet")) {
      excludeFields.add("productSet");
    }
    if (json.has("fulfillmentTypes")) {
      excludeFields.add("fulfillmentTypes");
    }
    // The true accepts default values during construction, apart from the excluded list fields
    // collected above.
    OfferInfo obj = realm.createObjectInternal(OfferInfo.class, true, excludeFields);

    if (json.has("_createdOn")) {
      if (json.isNull("_createdOn")) {
        // A required column cannot hold null, so a JSON null for _createdOn stops the import with
        // an exception. The object created above already exists in the Realm at this point.
        throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
      }
    }
    if (json.has("_maxAge")) {
      if (json.isNull("_maxAge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
      }
    }
    // Optional String: a JSON null clears the column, and anything else is read with getString.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$name(json.getString("name"));
      }
    }
    if (json.has("subtitle")) {
      if (json.isNull("subtitle")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$subtitle(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$subtitle(json.getString("subtitle"));
      }
    }
    if (json.has("imageUrl")) {
      if (json.isNull("imageUrl")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageUrl(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageUrl(json.getString("imageUrl"));
      }
    }
    if (json.has("offerBucket")) {
      if (json.isNull("offerBucket")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerBucket(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerBucket(json.getString("offerBucket"));
      }
    }
    // Fills participatingRestaurants from the JSON through the shared list helper. The call runs
    // even when the key is absent, leaving that case to the helper.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$participatingRestaurants(), json, "participatingRestaurants", update);
    // Required boolean: a JSON null throws, and any other value is read with getBoolean.
    if (json.has("isSlpOffer")) {
      if (json.isNull("isSlpOffer")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSlpOffer' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isSlpOffer(json.getBoolean("isSlpOffer"));
      }
    }
    if (json.has("isPunchCard")) {
      if (json.isNull("isPunchCard")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPunchCard' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isPunchCard(json.getBoolean("isPunchCard"));
      }
    }
    if (json.has("isFullPunchCard")) {
      if (json.isNull("isFullPunchCard")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isFullPunchCard' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isFullPunchCard(json.getBoolean("isFullPunchCard"));
      }
    }
    // getInt reads the value as an int, and the setter widens it back to long for storage.
    if (json.has("colorCode")) {
      if (json.isNull("colorCode")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'colorCode' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$colorCode(json.getInt("colorCode"));
      }
    }
    if (json.has("propositionId")) {
      if (json.isNull("propositionId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'propositionId' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$propositionId(json.getInt("propositionId"));
      }
    }
    // Read with getLong, so values beyond int range are kept, unlike the getInt fields.
    if (json.has("offerId")) {
      if (json.isNull("offerId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerId(json.getLong("offerId"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$type(json.getInt("type"));
      }
    }
    // Same required-int handling as colorCode.
    if (json.has("discountType")) {
      if (json.isNull("discountType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'discountType' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$discountType(json.getInt("discountType"));
      }
    }
    if (json.has("localValidFrom")) {
      if (json.isNull("localValidFrom")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidFrom(null);
      } else {
        // Dates accept two JSON forms: a string, parsed by JsonUtils.stringToDate, or a number
        // read as epoch milliseconds, so 1000 becomes new Date(1000), one second after the epoch.
        Object timestamp = json.get("localValidFrom");
        if (timestamp instanceof String) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidFrom(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidFrom(new Date(json.getLong("localValidFrom")));
        }
      }
    }
    if (json.has("localValidTo")) {
      if (json.isNull("localValidTo")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidTo(null);
      } else {
        // Accepts the same two forms as localValidFrom.
        Object timestamp = json.get("localValidTo");
        if (timestamp instanceof String) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidTo(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidTo(new Date(json.getLong("localValidTo")));
        }
      }
    }
    if (json.has("shortDescription")) {
      if (json.isNull("shortDescription")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$shortDescription(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$shortDescription(json.getString("shortDescription"));
      }
    }
    if (json.has("longDescription")) {
      if (json.isNull("longDescription")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$longDescription(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$longDescription(json.getString("longDescription"));
      }
    }
    if (json.has("imageBaseName")) {
      if (json.isNull("imageBaseName")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageBaseName(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageBaseName(json.getString("imageBaseName"));
      }
    }
    if (json.has("redemptionMode")) {
      if (json.isNull("redemptionMode")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$redemptionMode(json.getInt("redemptionMode"));
      }
    }
    if (json.has("isExpired")) {
      if (json.isNull("isExpired")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isExpired(json.getBoolean("isExpired"));
      }
    }
    if (json.has("dealType")) {
      if (json.isNull("dealType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dealType' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$dealType(json.getInt("dealType"));
      }
    }
    if (json.has("cartOfferUuid")) {
      if (json.isNull("cartOfferUuid")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$cartOfferUuid(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$cartOfferUuid(json.getString("cartOfferUuid"));
      }
    }
    // productSet: a JSON null clears the link list through the setter. An array first clears the
    // list, then appends one product per element, each created or updated by the product proxy
    // with the same update flag.
    if (json.has("productSet")) {
      if (json.isNull("productSet")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$productSet(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmGet$productSet().clear();
        // getJSONArray throws JSONException if productSet is present but not an array. By then the
        // existing links have already been cleared.
        JSONArray array = json.getJSONArray("productSet");
        for (int i = 0; i < array.length(); i++) {
          OrderOfferProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmGet$productSet().add(item);
        }
      }
    }
    if (json.has("offerType")) {
      if (json.isNull("offerType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerType(json.getInt("offerType"));
      }
    }
    if (json.has("exclusiveTod")) {
      if (json.isNull("exclusiveTod")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'exclusiveTod' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$exclusiveTod(json.getBoolean("exclusiveTod"));
      }
    }
    // fulfillmentTypes is filled last, by the same list helper used for participatingRestaurants.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$fulfillmentTypes(), json, "fulfillmentTypes", update);
    // Returns the managed object created at the start, now holding every field the JSON supplied.
    return obj;
  }

  /**
   * Streams one JSON object into a new unmanaged OfferInfo and then copies it into the Realm.
   * OfferInfo's own row is written only by the final copyToRealm, after the whole object has been
   * read. Key order does not matter.
   */
  @TargetApi(11)
  public static OfferInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    OfferInfo obj = new OfferInfo();
    reader.beginObject();
    // Loops over the keys in whatever order the stream delivers them. Each branch must consume
    // exactly one value, so the reader stays lined up on the next name.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("_createdOn")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is left past the value; the
          // exception still ends the whole import.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
        }
      } else if (name.equals("_maxAge")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
        }
      } else if (name.equals("name")) {
        // Optional String: a non-null token is read with nextString, while a null token is skipped
        // and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$name(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$name(null);
        }
      } else if (name.equals("subtitle")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$subtitle(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$subtitle(null);
        }
      } else if (name.equals("imageUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageUrl(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageUrl(null);
        }
      } else if (name.equals("offerBucket")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerBucket(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerBucket(null);
        }
      } else if (name.equals("participatingRestaurants")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$participatingRestaurants(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("isSlpOffer")) {
        // Required boolean: a null throws after being skipped, and anything else is read with
        // nextBoolean.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSlpOffer' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isSlpOffer(reader.nextBoolean());
        }
      } else if (name.equals("isPunchCard")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPunchCard' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isPunchCard(reader.nextBoolean());
        }
      } else if (name.equals("isFullPunchCard")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isFullPunchCard' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isFullPunchCard(reader.nextBoolean());
        }
      } else if (name.equals("colorCode")) {
        // Required int, read with nextInt and widened to long for storage.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'colorCode' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$colorCode(reader.nextInt());
        }
      } else if (name.equals("propositionId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'propositionId' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$propositionId(reader.nextInt());
        }
      } else if (name.equals("offerId")) {
        // offerId is read with nextLong, so it keeps its full 64-bit range.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerId(reader.nextLong());
        }
      } else if (name.equals("type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$type(reader.nextInt());
        }
      } else if (name.equals("discountType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'discountType' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$discountType(reader.nextInt());
        }
      } else if (name.equals("localValidFrom")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidFrom(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // Numeric timestamps are epoch milliseconds, and only values above -1 are applied: -5
          // leaves localValidFrom unset, while 0 becomes new Date(0).
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidFrom(new Date(timestamp));
          }
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidFrom((JsonUtils.stringToDate(reader.nextString())));
        }
      } else if (name.equals("localValidTo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidTo(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // Uses the same numeric rule as localValidFrom: a negative number is read and then
          // discarded.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidTo(new Date(timestamp));
          }
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$localValidTo((JsonUtils.stringToDate(reader.nextString())));
        }
      } else if (name.equals("shortDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$shortDescription(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$shortDescription(null);
        }
      } else if (name.equals("longDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$longDescription(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$longDescription(null);
        }
      } else if (name.equals("imageBaseName")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageBaseName(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$imageBaseName(null);
        }
      } else if (name.equals("redemptionMode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$redemptionMode(reader.nextInt());
        }
      } else if (name.equals("isExpired")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$isExpired(reader.nextBoolean());
        }
      } else if (name.equals("dealType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'dealType' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$dealType(reader.nextInt());
        }
      } else if (name.equals("cartOfferUuid")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$cartOfferUuid(reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$cartOfferUuid(null);
        }
      } else if (name.equals("productSet")) {
        // A null productSet is stored as null on the unmanaged object. An array replaces it with a
        // fresh list, and each streamed product is appended to that list.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$productSet(null);
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$productSet(new RealmList<OrderOfferProduct>());
          // Each array element is passed in turn to the product proxy's stream reader until the
          // array ends.
          reader.beginArray();
          while (reader.hasNext()) {
            OrderOfferProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createUsingJsonStream(realm, reader);
            ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmGet$productSet().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("offerType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$offerType(reader.nextInt());
        }
      } else if (name.equals("exclusiveTod")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'exclusiveTod' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$exclusiveTod(reader.nextBoolean());
        }
      } else if (name.equals("fulfillmentTypes")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) obj).realmSet$fulfillmentTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else {
        // Unknown keys are skipped together with their whole value, including nested objects or
        // arrays, so extra JSON fields do not break the import.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm stores the unmanaged object and returns a managed one; that return value, not
    // obj, is what the caller gets.
    return realm.copyToRealm(obj);
  }

  /**
   * Creates a proxy bound to an existing row. The thread-local context that
   * realm$injectObjectContext reads is filled only around the constructor call and cleared
   * straight after, so a later construction cannot pick it up.
   */
  public static com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false refuses default values, so nothing set while constructing overwrites the row. The
    // empty list means no fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferInfo.class), false, Collections.<String>emptyList());
    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns object itself when a Realm at the same path on the same thread already manages it.
   * Otherwise it returns an earlier copy if the cache has one, or else a new managed copy made by
   * copy.
   */
  public static OfferInfo copyOrUpdate(Realm realm, OfferInfoColumnInfo columnInfo, OfferInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects and proxies with no Realm skip this shortcut and go straight to the cache
    // check and the copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from another thread is rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same path and same thread means the object already lives in this Realm, so no copy is
        // made. A different path falls through to copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the copies made earlier in the same operation, so an object
    // reachable twice is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OfferInfo) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes every scalar and string-list field through one builder to create the row. It then fills
   * the productSet links, passing products not yet copied to copyOrUpdate.
   */
  public static OfferInfo copy(Realm realm, OfferInfoColumnInfo columnInfo, OfferInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // copy is public and can be called without copyOrUpdate, so it repeats the cache check.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OfferInfo) cachedRealmObject;
    }

    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) newObject;

    Table table = realm.getTable(OfferInfo.class);
    // The builder collects the values first and creates the row in one step, so the scalar fields
    // are already set when the row appears.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
    builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
    builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.subtitleColumn, realmObjectSource.realmGet$subtitle());
    builder.addString(columnInfo.imageUrlColumn, realmObjectSource.realmGet$imageUrl());
    builder.addString(columnInfo.offerBucketColumn, realmObjectSource.realmGet$offerBucket());
    // String lists go through the builder as well; only the link list is written after the row
    // exists.
    builder.addStringList(columnInfo.participatingRestaurantsColumn, realmObjectSource.realmGet$participatingRestaurants());
    builder.addBoolean(columnInfo.isSlpOfferColumn, realmObjectSource.realmGet$isSlpOffer());
    builder.addBoolean(columnInfo.isPunchCardColumn, realmObjectSource.realmGet$isPunchCard());
    builder.addBoolean(columnInfo.isFullPunchCardColumn, realmObjectSource.realmGet$isFullPunchCard());
    builder.addInteger(columnInfo.colorCodeColumn, realmObjectSource.realmGet$colorCode());
    builder.addInteger(columnInfo.propositionIdColumn, realmObjectSource.realmGet$propositionId());
    builder.addInteger(columnInfo.offerIdColumn, realmObjectSource.realmGet$offerId());
    builder.addInteger(columnInfo.typeColumn, realmObjectSource.realmGet$type());
    builder.addInteger(columnInfo.discountTypeColumn, realmObjectSource.realmGet$discountType());
    builder.addDate(columnInfo.localValidFromColumn, realmObjectSource.realmGet$localValidFrom());
    builder.addDate(columnInfo.localValidToColumn, realmObjectSource.realmGet$localValidTo());
    builder.addString(columnInfo.shortDescriptionColumn, realmObjectSource.realmGet$shortDescription());
    builder.addString(columnInfo.longDescriptionColumn, realmObjectSource.realmGet$longDescription());
    builder.addString(columnInfo.imageBaseNameColumn, realmObjectSource.realmGet$imageBaseName());
    builder.addInteger(columnInfo.redemptionModeColumn, realmObjectSource.realmGet$redemptionMode());
    builder.addBoolean(columnInfo.isExpiredColumn, realmObjectSource.realmGet$isExpired());
    builder.addInteger(columnInfo.dealTypeColumn, realmObjectSource.realmGet$dealType());
    builder.addString(columnInfo.cartOfferUuidColumn, realmObjectSource.realmGet$cartOfferUuid());
    builder.addInteger(columnInfo.offerTypeColumn, realmObjectSource.realmGet$offerType());
    builder.addBoolean(columnInfo.exclusiveTodColumn, realmObjectSource.realmGet$exclusiveTod());
    builder.addStringList(columnInfo.fulfillmentTypesColumn, realmObjectSource.realmGet$fulfillmentTypes());

    // Create the underlying object and cache it before setting any object/objectlist references
    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching the copy before following any links lets a product that leads back to this offer
    // find this copy instead of recursing without end.
    cache.put(newObject, managedCopy);

    RealmList<OrderOfferProduct> productSetList = realmObjectSource.realmGet$productSet();
    if (productSetList != null) {
      RealmList<OrderOfferProduct> productSetRealmList = managedCopy.realmGet$productSet();
      // The new row's list is cleared before appending, so the result holds exactly the source's
      // products, in source order.
      productSetRealmList.clear();
      for (int i = 0; i < productSetList.size(); i++) {
        OrderOfferProduct productSetItem = productSetList.get(i);
        // Products already copied in this operation are reused. The rest go through copyOrUpdate
        // with the product's own column info and the same update flag and import flags.
        OrderOfferProduct cacheproductSet = (OrderOfferProduct) cache.get(productSetItem);
        if (cacheproductSet != null) {
          productSetRealmList.add(cacheproductSet);
        } else {
          productSetRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProduct.class), productSetItem, update, cache, flags));
        }
      }
    }

    return managedCopy;
  }

  /**
   * Inserts one object and returns its row key without creating a proxy. An object already managed
   * in this Realm is not inserted again; its existing key is returned instead.
   */
  public static long insert(Realm realm, OfferInfo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // Equal paths mean the object's row is already in this Realm, so its key is returned
      // unchanged.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(OfferInfo.class);
    long tableNativePtr = table.getNativePtr();
    OfferInfoColumnInfo columnInfo = (OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class);
    // The row is created empty first, then each column is set by key through the native table
    // pointer.
    long objKey = OsObject.createRow(table);
    // Recording the key before writing the product links lets nested inserts that reach this
    // object again reuse objKey.
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
    String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$name();
    // Null strings are skipped rather than written, so the column keeps whatever the new row
    // started with. insertOrUpdate writes an explicit null instead.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
    }
    String realmGet$subtitle = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, objKey, realmGet$subtitle, false);
    }
    String realmGet$imageUrl = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
    }
    String realmGet$offerBucket = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerBucket();
    if (realmGet$offerBucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
    }

    RealmList<String> participatingRestaurantsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$participatingRestaurants();
    if (participatingRestaurantsList != null) {
      // Each string list is written through an OsList on the new row. A null list is skipped, and
      // a null element is stored as null.
      OsList participatingRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participatingRestaurantsColumn);
      for (String participatingRestaurantsItem : participatingRestaurantsList) {
        if (participatingRestaurantsItem == null) {
          participatingRestaurantsOsList.addNull();
        } else {
          participatingRestaurantsOsList.addString(participatingRestaurantsItem);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlpOfferColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isSlpOffer(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isPunchCard(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFullPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isFullPunchCard(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.colorCodeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$colorCode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.propositionIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$propositionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.discountTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$discountType(), false);
    java.util.Date realmGet$localValidFrom = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidFrom();
    // Dates are stored as the milliseconds from getTime, so new Date(1500) is written as 1500.
    if (realmGet$localValidFrom != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, objKey, realmGet$localValidFrom.getTime(), false);
    }
    java.util.Date realmGet$localValidTo = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidTo();
    if (realmGet$localValidTo != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, objKey, realmGet$localValidTo.getTime(), false);
    }
    String realmGet$shortDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$shortDescription();
    if (realmGet$shortDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, objKey, realmGet$shortDescription, false);
    }
    String realmGet$longDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$longDescription();
    if (realmGet$longDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, objKey, realmGet$longDescription, false);
    }
    String realmGet$imageBaseName = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageBaseName();
    if (realmGet$imageBaseName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, objKey, realmGet$imageBaseName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$redemptionMode(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isExpired(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.dealTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$dealType(), false);
    String realmGet$cartOfferUuid = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$cartOfferUuid();
    if (realmGet$cartOfferUuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
    }

    RealmList<OrderOfferProduct> productSetList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$productSet();
    if (productSetList != null) {
      OsList productSetOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetColumn);
      for (OrderOfferProduct productSetItem : productSetList) {
        // A product already inserted in this batch is linked by its cached key. Otherwise it is
        // inserted now and its new key is linked, so a product shared by several offers gets a
        // single row.
        Long cacheItemIndexproductSet = cache.get(productSetItem);
        if (cacheItemIndexproductSet == null) {
          cacheItemIndexproductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, productSetItem, cache);
        }
        productSetOsList.addRow(cacheItemIndexproductSet);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerType(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$exclusiveTod(), false);

    RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$fulfillmentTypes();
    if (fulfillmentTypesList != null) {
      // fulfillmentTypes is written last, using the same element rules as
      // participatingRestaurants.
      OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fulfillmentTypesColumn);
      for (String fulfillmentTypesItem : fulfillmentTypesList) {
        if (fulfillmentTypesItem == null) {
          fulfillmentTypesOsList.addNull();
        } else {
          fulfillmentTypesOsList.addString(fulfillmentTypesItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of insert: the table, native pointer and column info are fetched once for all
   * objects, and each object is written under the same rules as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(OfferInfo.class);
    long tableNativePtr = table.getNativePtr();
    OfferInfoColumnInfo columnInfo = (OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class);
    OfferInfo object = null;
    while (objects.hasNext()) {
      object = (OfferInfo) objects.next();
      // Objects already in the cache are skipped, whether inserted earlier in this batch or
      // reached through another object's links, so duplicates in the iterator produce one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          // An object already managed in this Realm is recorded with its existing key and not
          // rewritten.
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        String realmGet$subtitle = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, objKey, realmGet$subtitle, false);
        }
        String realmGet$imageUrl = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
        }
        String realmGet$offerBucket = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
        }

        RealmList<String> participatingRestaurantsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$participatingRestaurants();
        if (participatingRestaurantsList != null) {
          OsList participatingRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participatingRestaurantsColumn);
          for (String participatingRestaurantsItem : participatingRestaurantsList) {
            if (participatingRestaurantsItem == null) {
              participatingRestaurantsOsList.addNull();
            } else {
              participatingRestaurantsOsList.addString(participatingRestaurantsItem);
            }
          }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlpOfferColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isSlpOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isPunchCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFullPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isFullPunchCard(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorCodeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$colorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.propositionIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$propositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$discountType(), false);
        java.util.Date realmGet$localValidFrom = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, objKey, realmGet$localValidFrom.getTime(), false);
        }
        java.util.Date realmGet$localValidTo = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, objKey, realmGet$localValidTo.getTime(), false);
        }
        String realmGet$shortDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, objKey, realmGet$shortDescription, false);
        }
        String realmGet$longDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$longDescription();
        if (realmGet$longDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, objKey, realmGet$longDescription, false);
        }
        String realmGet$imageBaseName = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageBaseName();
        if (realmGet$imageBaseName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, objKey, realmGet$imageBaseName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$redemptionMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$dealType(), false);
        String realmGet$cartOfferUuid = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$cartOfferUuid();
        if (realmGet$cartOfferUuid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
        }

        RealmList<OrderOfferProduct> productSetList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$productSet();
        if (productSetList != null) {
          OsList productSetOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetColumn);
          for (OrderOfferProduct productSetItem : productSetList) {
            Long cacheItemIndexproductSet = cache.get(productSetItem);
            if (cacheItemIndexproductSet == null) {
              cacheItemIndexproductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, productSetItem, cache);
            }
            productSetOsList.addRow(cacheItemIndexproductSet);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$exclusiveTod(), false);

        RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
          OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fulfillmentTypesColumn);
          for (String fulfillmentTypesItem : fulfillmentTypesList) {
            if (fulfillmentTypesItem == null) {
              fulfillmentTypesOsList.addNull();
            } else {
              fulfillmentTypesOsList.addString(fulfillmentTypesItem);
            }
          }
        }
      }
    }
  }

  /**
   * Works like insert, but every optional column is written, with explicit nulls, and every list
   * is rebuilt. No existing row is looked up: for an unmanaged object, a new row is created on
   * every call.
   */
  public static long insertOrUpdate(Realm realm, OfferInfo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(OfferInfo.class);
    long tableNativePtr = table.getNativePtr();
    OfferInfoColumnInfo columnInfo = (OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
    String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
    } else {
      // Writing null explicitly, where insert would skip, makes a null field in the source end up
      // as null in the row.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
    }
    String realmGet$subtitle = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, objKey, realmGet$subtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, objKey, false);
    }
    String realmGet$imageUrl = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, objKey, false);
    }
    String realmGet$offerBucket = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerBucket();
    if (realmGet$offerBucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketColumn, objKey, false);
    }

    OsList participatingRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participatingRestaurantsColumn);
    // The list is emptied before it is refilled, so the row ends with exactly the source's
    // elements; a null source leaves it empty.
    participatingRestaurantsOsList.removeAll();
    RealmList<String> participatingRestaurantsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$participatingRestaurants();
    if (participatingRestaurantsList != null) {
      for (String participatingRestaurantsItem : participatingRestaurantsList) {
        if (participatingRestaurantsItem == null) {
          participatingRestaurantsOsList.addNull();
        } else {
          participatingRestaurantsOsList.addString(participatingRestaurantsItem);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlpOfferColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isSlpOffer(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isPunchCard(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFullPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isFullPunchCard(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.colorCodeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$colorCode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.propositionIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$propositionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.discountTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$discountType(), false);
    java.util.Date realmGet$localValidFrom = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidFrom();
    if (realmGet$localValidFrom != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, objKey, realmGet$localValidFrom.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromColumn, objKey, false);
    }
    java.util.Date realmGet$localValidTo = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidTo();
    if (realmGet$localValidTo != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, objKey, realmGet$localValidTo.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localValidToColumn, objKey, false);
    }
    String realmGet$shortDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$shortDescription();
    if (realmGet$shortDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, objKey, realmGet$shortDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, objKey, false);
    }
    String realmGet$longDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$longDescription();
    if (realmGet$longDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, objKey, realmGet$longDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColumn, objKey, false);
    }
    String realmGet$imageBaseName = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageBaseName();
    if (realmGet$imageBaseName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, objKey, realmGet$imageBaseName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseNameColumn, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$redemptionMode(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isExpired(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.dealTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$dealType(), false);
    String realmGet$cartOfferUuid = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$cartOfferUuid();
    if (realmGet$cartOfferUuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, false);
    }

    OsList productSetOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetColumn);
    RealmList<OrderOfferProduct> productSetList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$productSet();
    // On the freshly created row this list starts empty, so the element-by-element branch only
    // runs for an empty source. A source of two products has sizes 2 and 0 and takes the
    // clear-and-append branch.
    if (productSetList != null && productSetList.size() == productSetOsList.size()) {
      // Note: if objects counts are equal, we suppose, no elements have been added/removed, so we just update element values.
      int objects = productSetList.size();
      for (int i = 0; i < objects; i++) {
        OrderOfferProduct productSetItem = productSetList.get(i);
        Long cacheItemIndexproductSet = cache.get(productSetItem);
        if (cacheItemIndexproductSet == null) {
          // Products not yet handled in this call are written by the product's own insertOrUpdate,
          // which returns the key to link.
          cacheItemIndexproductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, productSetItem, cache);
        }
        productSetOsList.setRow(i, cacheItemIndexproductSet);
      }
    } else {
      productSetOsList.removeAll();
      if (productSetList != null) {
        for (OrderOfferProduct productSetItem : productSetList) {
          Long cacheItemIndexproductSet = cache.get(productSetItem);
          if (cacheItemIndexproductSet == null) {
            cacheItemIndexproductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, productSetItem, cache);
          }
          productSetOsList.addRow(cacheItemIndexproductSet);
        }
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerType(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$exclusiveTod(), false);

    OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fulfillmentTypesColumn);
    // Cleared and refilled exactly as participatingRestaurants is above.
    fulfillmentTypesOsList.removeAll();
    RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$fulfillmentTypes();
    if (fulfillmentTypesList != null) {
      for (String fulfillmentTypesItem : fulfillmentTypesList) {
        if (fulfillmentTypesItem == null) {
          fulfillmentTypesOsList.addNull();
        } else {
          fulfillmentTypesOsList.addString(fulfillmentTypesItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate. It applies the same per-object rules and skips objects that are
   * already in the cache or already managed in this Realm.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(OfferInfo.class);
    long tableNativePtr = table.getNativePtr();
    OfferInfoColumnInfo columnInfo = (OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class);
    OfferInfo object = null;
    while (objects.hasNext()) {
      object = (OfferInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        String realmGet$subtitle = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, objKey, realmGet$subtitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, objKey, false);
        }
        String realmGet$imageUrl = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, objKey, false);
        }
        String realmGet$offerBucket = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketColumn, objKey, false);
        }

        OsList participatingRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.participatingRestaurantsColumn);
        participatingRestaurantsOsList.removeAll();
        RealmList<String> participatingRestaurantsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$participatingRestaurants();
        if (participatingRestaurantsList != null) {
          for (String participatingRestaurantsItem : participatingRestaurantsList) {
            if (participatingRestaurantsItem == null) {
              participatingRestaurantsOsList.addNull();
            } else {
              participatingRestaurantsOsList.addString(participatingRestaurantsItem);
            }
          }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlpOfferColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isSlpOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isPunchCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFullPunchCardColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isFullPunchCard(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorCodeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$colorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.propositionIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$propositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$discountType(), false);
        java.util.Date realmGet$localValidFrom = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, objKey, realmGet$localValidFrom.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromColumn, objKey, false);
        }
        java.util.Date realmGet$localValidTo = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, objKey, realmGet$localValidTo.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.localValidToColumn, objKey, false);
        }
        String realmGet$shortDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, objKey, realmGet$shortDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, objKey, false);
        }
        String realmGet$longDescription = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$longDescription();
        if (realmGet$longDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, objKey, realmGet$longDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColumn, objKey, false);
        }
        String realmGet$imageBaseName = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$imageBaseName();
        if (realmGet$imageBaseName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, objKey, realmGet$imageBaseName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseNameColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$redemptionMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$isExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$dealType(), false);
        String realmGet$cartOfferUuid = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$cartOfferUuid();
        if (realmGet$cartOfferUuid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, false);
        }

        OsList productSetOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetColumn);
        RealmList<OrderOfferProduct> productSetList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$productSet();
        // Uses the same size rule as the single-object form. The count is named objectsSize
        // because objects is already the name of the iterator parameter.
        if (productSetList != null && productSetList.size() == productSetOsList.size()) {
          // Note: if objects counts are equal, we suppose, no elements have been added/removed, so we just update element values.
          int objectsSize = productSetList.size();
          for (int i = 0; i < objectsSize; i++) {
            OrderOfferProduct productSetItem = productSetList.get(i);
            Long cacheItemIndexproductSet = cache.get(productSetItem);
            if (cacheItemIndexproductSet == null) {
              cacheItemIndexproductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, productSetItem, cache);
            }
            productSetOsList.setRow(i, cacheItemIndexproductSet);
          }
        } else {
          productSetOsList.removeAll();
          if (productSetList != null) {
            for (OrderOfferProduct productSetItem : productSetList) {
              Long cacheItemIndexproductSet = cache.get(productSetItem);
              if (cacheItemIndexproductSet == null) {
                cacheItemIndexproductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, productSetItem, cache);
              }
              productSetOsList.addRow(cacheItemIndexproductSet);
            }
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$offerType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$exclusiveTod(), false);

        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fulfillmentTypesColumn);
        fulfillmentTypesOsList.removeAll();
        RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
          for (String fulfillmentTypesItem : fulfillmentTypesList) {
            if (fulfillmentTypesItem == null) {
              fulfillmentTypesOsList.addNull();
            } else {
              fulfillmentTypesOsList.addString(fulfillmentTypesItem);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed offer, following productSet links up to maxDepth levels.
   * Returns null when realmObject is null or currentDepth exceeds maxDepth.
   */
  public static OfferInfo createDetachedCopy(OfferInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // For each managed object, the cache records its unmanaged copy and the shallowest depth at
    // which it was copied.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    OfferInfo unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at this depth or a shallower one already holds at least as many levels, so
        // it is returned as is.
        return (OfferInfo) cachedObject.object;
      }
      // The object was seen before only at a deeper level, so the same unmanaged instance is
      // refilled from here with minDepth lowered, and links cut off earlier are now copied
      // further. Example: copied at depth 2 with maxDepth 2, it has productSet null; reached again
      // at depth 1, it gets its products.
      unmanagedObject = (OfferInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new OfferInfo();
      // The copy is cached before its fields are filled, so a product that leads back to this
      // offer receives this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) unmanagedObject;
    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
    unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
    unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
    unmanagedCopy.realmSet$offerBucket(realmSource.realmGet$offerBucket());
    // Lists get fresh unmanaged RealmLists filled with the managed elements, so the copy does not
    // share a list with the database.
    unmanagedCopy.realmSet$participatingRestaurants(new RealmList<String>());
    unmanagedCopy.realmGet$participatingRestaurants().addAll(realmSource.realmGet$participatingRestaurants());
    unmanagedCopy.realmSet$isSlpOffer(realmSource.realmGet$isSlpOffer());
    unmanagedCopy.realmSet$isPunchCard(realmSource.realmGet$isPunchCard());
    unmanagedCopy.realmSet$isFullPunchCard(realmSource.realmGet$isFullPunchCard());
    unmanagedCopy.realmSet$colorCode(realmSource.realmGet$colorCode());
    unmanagedCopy.realmSet$propositionId(realmSource.realmGet$propositionId());
    unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$discountType(realmSource.realmGet$discountType());
    unmanagedCopy.realmSet$localValidFrom(realmSource.realmGet$localValidFrom());
    unmanagedCopy.realmSet$localValidTo(realmSource.realmGet$localValidTo());
    unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
    unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
    unmanagedCopy.realmSet$imageBaseName(realmSource.realmGet$imageBaseName());
    unmanagedCopy.realmSet$redemptionMode(realmSource.realmGet$redemptionMode());
    unmanagedCopy.realmSet$isExpired(realmSource.realmGet$isExpired());
    unmanagedCopy.realmSet$dealType(realmSource.realmGet$dealType());
    unmanagedCopy.realmSet$cartOfferUuid(realmSource.realmGet$cartOfferUuid());

    // At the depth limit the links are cut: productSet is set to null rather than to an empty
    // list. With maxDepth 0, a top-level copy has its scalar fields and string lists but no
    // products.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$productSet(null);
    } else {
      RealmList<OrderOfferProduct> managedproductSetList = realmSource.realmGet$productSet();
      RealmList<OrderOfferProduct> unmanagedproductSetList = new RealmList<OrderOfferProduct>();
      unmanagedCopy.realmSet$productSet(unmanagedproductSetList);
      // Each product is detached at currentDepth + 1, so with maxDepth 1 the products are copied
      // at depth 1, which is the limit.
      int nextDepth = currentDepth + 1;
      int size = managedproductSetList.size();
      for (int i = 0; i < size; i++) {
        OrderOfferProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createDetachedCopy(managedproductSetList.get(i), nextDepth, maxDepth, cache);
        unmanagedproductSetList.add(item);
      }
    }

    unmanagedCopy.realmSet$offerType(realmSource.realmGet$offerType());
    unmanagedCopy.realmSet$exclusiveTod(realmSource.realmGet$exclusiveTod());
    // fulfillmentTypes is copied last, the same way as participatingRestaurants.
    unmanagedCopy.realmSet$fulfillmentTypes(new RealmList<String>());
    unmanagedCopy.realmGet$fulfillmentTypes().addAll(realmSource.realmGet$fulfillmentTypes());

    // Returns the unmanaged object, which may be the instance that was already in the cache.
    return unmanagedObject;
  }

  /**
   * Two proxies are equal only if they point at the same object key in the same table of the same
   * Realm file, are both frozen or both live, and are at the same version. Field values are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain unmanaged OfferInfo never equals a proxy, even
    // with identical values.
    if (o == null || com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.class != o.getClass()) return false;

    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy aOfferInfo = (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aOfferInfo.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // A null path on both sides counts as equal; otherwise the paths must match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions of the same Realm compare unequal, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aOfferInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within one table, the object key identifies the row.
    if (proxyState.getRow$realm().getObjectKey() != aOfferInfo.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Hashes the same path, table name and key that equals compares, without the frozen flag or the
   * version, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Uses 17/31 mixing: with a null path, a null table name and key 5, the result is
    // ((17*31)*31)*31 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves, so key 4294967299 gives 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Renders every field as {name:value}, and list fields show only their type and size, such as
   * RealmList<String>[3]. A proxy whose object is no longer valid returns Invalid object without
   * touching the row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OfferInfo = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("_createdOn:");
    stringBuilder.append(realmGet$_createdOn());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("_maxAge:");
    stringBuilder.append(realmGet$_maxAge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("name:");
    // A null optional value is written as the text null.
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("subtitle:");
    stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("imageUrl:");
    stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("offerBucket:");
    stringBuilder.append(realmGet$offerBucket() != null ? realmGet$offerBucket() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("participatingRestaurants:");
    stringBuilder.append("RealmList<String>[").append(realmGet$participatingRestaurants().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isSlpOffer:");
    stringBuilder.append(realmGet$isSlpOffer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isPunchCard:");
    stringBuilder.append(realmGet$isPunchCard());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isFullPunchCard:");
    stringBuilder.append(realmGet$isFullPunchCard());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("colorCode:");
    stringBuilder.append(realmGet$colorCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("propositionId:");
    stringBuilder.append(realmGet$propositionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("offerId:");
    stringBuilder.append(realmGet$offerId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("discountType:");
    stringBuilder.append(realmGet$discountType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("localValidFrom:");
    stringBuilder.append(realmGet$localValidFrom() != null ? realmGet$localValidFrom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("localValidTo:");
    stringBuilder.append(realmGet$localValidTo() != null ? realmGet$localValidTo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("shortDescription:");
    stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("longDescription:");
    stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("imageBaseName:");
    stringBuilder.append(realmGet$imageBaseName() != null ? realmGet$imageBaseName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("redemptionMode:");
    stringBuilder.append(realmGet$redemptionMode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isExpired:");
    stringBuilder.append(realmGet$isExpired());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("dealType:");
    stringBuilder.append(realmGet$dealType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("cartOfferUuid:");
    stringBuilder.append(realmGet$cartOfferUuid() != null ? realmGet$cartOfferUuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("productSet:");
    // Only the product count is shown, so building the string never reads the linked products'
    // fields.
    stringBuilder.append("RealmList<OrderOfferProduct>[").append(realmGet$productSet().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("offerType:");
    stringBuilder.append(realmGet$offerType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("exclusiveTod:");
    stringBuilder.append(realmGet$exclusiveTod());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("fulfillmentTypes:");
    stringBuilder.append("RealmList<String>[").append(realmGet$fulfillmentTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state the static helpers use to reach this proxy's Realm and row, for example to
   * read the object key when linking.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
