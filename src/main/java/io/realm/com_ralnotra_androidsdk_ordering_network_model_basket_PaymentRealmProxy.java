/*
 * Maps Payment objects onto rows of the Realm table named "Payment", where each
 * realmGet$/realmSet$ accessor reads or writes one column of the current row through the column
 * keys held in PaymentColumnInfo. A proxy is bound to its row by newProxyInstance, which puts the
 * Realm, row and column info into a thread-local object context, constructs the proxy so
 * realm$injectObjectContext can read that context, and then clears it. Static helpers bring data
 * in from JSON objects, JSON streams, OsObjectBuilder copies (copy, copyOrUpdate) and direct
 * native table writes (insert, insertOrUpdate), sharing a cache that maps each source object to
 * its row or copy. createDetachedCopy takes data back out into plain Payment instances.
 * createExpectedObjectSchemaInfo and PaymentColumnInfo must agree on the same 15 columns.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy extends Payment
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface {

  /**
   * Holds the key of each of the 15 Payment columns as resolved from one schema, so the accessors
   * never look a column up by name. super(15) sizes the base for exactly these columns, so adding
   * a field means changing this constructor, copy and the schema builder together.
   */
  public static final class PaymentColumnInfo extends ColumnInfo {
    /**
     * Column keys, one per persisted field, filled in by the schema constructor and duplicated by
     * copy. Every getter and setter passes one of these to the row, so a mismatched key reads or
     * writes the wrong column.
     */
    public long createdOnIndex;
    public long maxAgeIndex;
    public long accountIdIndex;
    public long cardAliasIndex;
    public long customerPaymentMethodIdIndex;
    public long nickNameIndex;
    public long oneTimePaymentIndex;
    public long paymentIdIndex;
    public long paymentMethodIdIndex;
    public long requireSignatureIndex;
    public long schemaIdIndex;
    public long transactionAmountIndex;
    public long transactionDateIndex;
    public long transactionIdIndex;
    public long balanceIndex;

    /**
     * Resolves each key from the object schema looked up under the name "Payment". In each pair,
     * the first string matches the accessor and JSON name and the second is the name the schema
     * lists the column under, so _createdOn is found as createdOn and accountID as accountId.
     */
    public PaymentColumnInfo(OsSchemaInfo schemaInfo) {
      super(15);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Payment");
      this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
      this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
      this.accountIdIndex = addColumnDetails("accountID", "accountId", objectSchemaInfo);
      this.cardAliasIndex = addColumnDetails("cardAlias", "cardAlias", objectSchemaInfo);
      this.customerPaymentMethodIdIndex = addColumnDetails("customerPaymentMethodId", "customerPaymentMethodId", objectSchemaInfo);
      this.nickNameIndex = addColumnDetails("nickName", "nickName", objectSchemaInfo);
      this.oneTimePaymentIndex = addColumnDetails("oneTimePayment", "oneTimePayment", objectSchemaInfo);
      this.paymentIdIndex = addColumnDetails("paymentId", "paymentId", objectSchemaInfo);
      this.paymentMethodIdIndex = addColumnDetails("paymentMethodId", "paymentMethodId", objectSchemaInfo);
      this.requireSignatureIndex = addColumnDetails("requireSignature", "requireSignature", objectSchemaInfo);
      this.schemaIdIndex = addColumnDetails("schemaId", "schemaId", objectSchemaInfo);
      this.transactionAmountIndex = addColumnDetails("transactionAmount", "transactionAmount", objectSchemaInfo);
      this.transactionDateIndex = addColumnDetails("transactionDate", "transactionDate", objectSchemaInfo);
      this.transactionIdIndex = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
      this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean). The base class takes the mutability flag, and copy(src, this) then
     * carries over every key field, which the base class does not hold.
     */
    public PaymentColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance with the same keys and the requested mutability, leaving this one
     * unchanged.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new PaymentColumnInfo(this, mutable);
    }

    /**
     * Both arguments must really be PaymentColumnInfo, or the casts throw ClassCastException. A
     * key left out of this list keeps its previous value in dst, which is 0 in an instance just
     * made by the copy constructor, and that key would then address the wrong column.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PaymentColumnInfo src = (PaymentColumnInfo) rawSrc;
      final PaymentColumnInfo dst = (PaymentColumnInfo) rawDst;
      dst.createdOnIndex = src.createdOnIndex;
      dst.maxAgeIndex = src.maxAgeIndex;
      dst.accountIdIndex = src.accountIdIndex;
      dst.cardAliasIndex = src.cardAliasIndex;
      dst.customerPaymentMethodIdIndex = src.customerPaymentMethodIdIndex;
      dst.nickNameIndex = src.nickNameIndex;
      dst.oneTimePaymentIndex = src.oneTimePaymentIndex;
      dst.paymentIdIndex = src.paymentIdIndex;
      dst.paymentMethodIdIndex = src.paymentMethodIdIndex;
      dst.requireSignatureIndex = src.requireSignatureIndex;
      dst.schemaIdIndex = src.schemaIdIndex;
      dst.transactionAmountIndex = src.transactionAmountIndex;
      dst.transactionDateIndex = src.transactionDateIndex;
      dst.transactionIdIndex = src.transactionIdIndex;
      dst.balanceIndex = src.balanceIndex;
    }
  }

  public static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so the schema
   * description is not rebuilt on each call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext. Every accessor indexes the row with them.
   */
  public PaymentColumnInfo columnInfo;
  /**
   * Links the proxy to its Realm and row, and tracks whether construction is still under way. It
   * has no initializer, so a value assigned before the constructor body runs is kept rather than
   * reset to null.
   */
  public ProxyState<Payment> proxyState;

  /**
   * Relies on proxyState already being set up from the object context when this body runs. Marking
   * construction finished makes later setter calls write straight to the row instead of taking the
   * default-value path.
   */
  public com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds the proxy to the Realm, row and column info that newProxyInstance placed in the
   * thread-local context. Because of the early return, repeated calls are harmless and only the
   * first one takes effect.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, so it holds this proxy's data only while newProxyInstance is
    // between objectContext.set and objectContext.clear on the same thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with Payment's column info, as newProxyInstance does
    // through getColumnInfo(Payment.class).
    this.columnInfo = (PaymentColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Payment>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copies the default-value flag, which every setter checks during construction, along with the
    // excluded-field list from the context.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid fails first when the Realm can no longer be used. Otherwise the long is read
   * straight from the current row, so each call sees the stored value rather than a cached copy.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$_createdOn() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
  }

  /**
   * During construction a write is either dropped or stored as a default. With acceptDefaultValue
   * false, as newProxyInstance sets it, a value assigned while the object is being built is
   * ignored and cannot overwrite the row. With it true, the value goes through the table, and the
   * trailing true marks it as a default. After construction the Realm is checked and the value is
   * written directly to the row.
   */
  @Override
  public void realmSet$_createdOn(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
      return;
    }
    // Runs before every post-construction write, so a write to a closed or invalid Realm fails
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
  }

  /**
   * Reads the column the schema lists as maxAge. It is a required integer column that never holds
   * null, so a plain long is returned.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$_maxAge() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
  }

  /**
   * Follows the same construction rule as realmSet$_createdOn. Any long is accepted, negatives
   * included, because nothing here range-checks the value.
   */
  @Override
  public void realmSet$_maxAge(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
  }

  /**
   * Returns null when the column holds null. The schema allows this because accountId is not
   * marked as required.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$accountID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountIdIndex);
  }

  /**
   * A null value becomes an explicit setNull on both paths, because setString is only ever called
   * with a real string. During construction with defaults accepted, the null is also flagged as a
   * default.
   */
  @Override
  public void realmSet$accountID(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.accountIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.accountIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.accountIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.accountIdIndex, value);
  }

  /**
   * Reads the nullable cardAlias column. The result may be null, since this setter and both JSON
   * importers can store null here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cardAlias() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardAliasIndex);
  }

  /**
   * Uses the same null-versus-string split as realmSet$accountID, aimed at the cardAlias column.
   * Only a Java null clears the column.
   */
  @Override
  public void realmSet$cardAlias(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cardAliasIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cardAliasIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cardAliasIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cardAliasIndex, value);
  }

  /**
   * Integer columns are stored as long, so the value is narrowed by an int cast that keeps the low
   * 32 bits: a stored 4294967297 would come back as 1. Values written through
   * realmSet$customerPaymentMethodId widen from int and round-trip unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$customerPaymentMethodId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.customerPaymentMethodIdIndex);
  }

  /**
   * The int widens to long for setLong, so a negative id such as -1 is stored as -1 and read back
   * unchanged.
   */
  @Override
  public void realmSet$customerPaymentMethodId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.customerPaymentMethodIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.customerPaymentMethodIdIndex, value);
  }

  /**
   * Nullable string read, like realmGet$accountID. Callers must be ready for null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$nickName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickNameIndex);
  }

  /**
   * Null clears the nickName column through setNull. Any other string, whatever its content, is
   * stored as given.
   */
  @Override
  public void realmSet$nickName(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nickNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nickNameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nickNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nickNameIndex, value);
  }

  /**
   * Reads a required boolean column through getBoolean, so there is no null case to handle.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$oneTimePayment() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.oneTimePaymentIndex);
  }

  /**
   * Boolean writes use setBoolean on both the default path and the direct path. The construction
   * rules are the same as in realmSet$_createdOn.
   */
  @Override
  public void realmSet$oneTimePayment(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.oneTimePaymentIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.oneTimePaymentIndex, value);
  }

  /**
   * Narrowed from the stored long in the same way as customerPaymentMethodId. The schema gives
   * this column neither a primary-key nor an index flag, so several rows may hold the same
   * paymentId.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$paymentId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.paymentIdIndex);
  }

  /**
   * Writes go to the row without any uniqueness check, so assigning a paymentId already used by
   * another Payment row is accepted.
   */
  @Override
  public void realmSet$paymentId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.paymentIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.paymentIdIndex, value);
  }

  /**
   * Required integer column narrowed from long to int. A row always has a value, since null is not
   * allowed.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$paymentMethodId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIdIndex);
  }

  /**
   * Same construction rule and int-to-long widening as the other integer setters, applied to
   * paymentMethodId.
   */
  @Override
  public void realmSet$paymentMethodId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.paymentMethodIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.paymentMethodIdIndex, value);
  }

  /**
   * Required boolean column, so a value is always present and no null case applies.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$requireSignature() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requireSignatureIndex);
  }

  /**
   * Stored through setBoolean. During construction the value is dropped or kept as a default
   * depending on the context's flag.
   */
  @Override
  public void realmSet$requireSignature(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.requireSignatureIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.requireSignatureIndex, value);
  }

  /**
   * Narrowed from the stored long like the other int getters. Nothing checks schemaId against any
   * other table.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$schemaId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.schemaIdIndex);
  }

  /**
   * Integer write with the usual construction rule. Nothing checks that the value matches any
   * schema definition.
   */
  @Override
  public void realmSet$schemaId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.schemaIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.schemaIdIndex, value);
  }

  /**
   * Stored as a double column and returned as is, so amounts carry binary floating-point rounding:
   * 0.1 + 0.2 saved here reads back as 0.30000000000000004.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$transactionAmount() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.transactionAmountIndex);
  }

  /**
   * NaN and infinities are passed straight to setDouble, because nothing here range-checks the
   * amount.
   */
  @Override
  public void realmSet$transactionAmount(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.transactionAmountIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.transactionAmountIndex, value);
  }

  /**
   * Kept as a nullable string column, so no date parsing or format check happens on read or write.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$transactionDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionDateIndex);
  }

  /**
   * Stores the text exactly as given, or null. The date format is not validated on this path.
   */
  @Override
  public void realmSet$transactionDate(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.transactionDateIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.transactionDateIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.transactionDateIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.transactionDateIndex, value);
  }

  /**
   * Nullable string column. A transaction id may be absent, and the getter then returns null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$transactionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionIdIndex);
  }

  /**
   * Same null handling as the other string setters. Nothing checks the id for uniqueness.
   */
  @Override
  public void realmSet$transactionId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.transactionIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.transactionIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.transactionIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.transactionIdIndex, value);
  }

  /**
   * Double column read without conversion, subject to the same floating-point rounding as
   * transactionAmount.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$balance() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceIndex);
  }

  /**
   * Writes the double as given through setDouble once construction has finished.
   */
  @Override
  public void realmSet$balance(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.balanceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.balanceIndex, value);
  }

  /**
   * Describes the table this proxy expects: class "Payment" with room for 15 persisted and no
   * computed properties. In each addPersistedProperty call the flags are primary key, indexed and
   * required. No column is a key or indexed. The ten long, int, boolean and double columns are
   * required, which is why the JSON importers reject null for them, while the five string columns
   * accept it.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Payment", false, 15, 0);
    // Names and types here must stay in step with PaymentColumnInfo, which looks up each of these
    // columns by name.
    builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("accountID", "accountId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "cardAlias", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "customerPaymentMethodId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "nickName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "oneTimePayment", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "paymentId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "paymentMethodId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "requireSignature", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "schemaId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "transactionAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "transactionDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "transactionId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "balance", RealmFieldType.DOUBLE, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built when the class loaded rather than building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema. That schema must contain the "Payment" class,
   * because the constructor looks that class up by name.
   */
  public static PaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PaymentColumnInfo(schemaInfo);
  }

  /**
   * Must equal the class name used by the schema builder and by PaymentColumnInfo, which is
   * "Payment" in both.
   */
  public static String getSimpleClassName() {
    return "Payment";
  }

  /**
   * Exposes the same internal class name as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Payment";
  }

  /**
   * Creates a managed Payment first, then copies over only the keys present in json, so absent
   * keys leave the new row's columns as they were created. An explicit JSON null throws
   * IllegalArgumentException for a required column and stores null for a string column. This must
   * run inside a write transaction. An exception leaves the fields set before it already written
   * to the new row.
   */
  public static Payment createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // No fields are excluded, so defaults set during construction apply to every column.
    final List<String> excludeFields = Collections.<String> emptyList();
    Payment obj;
    // The true argument is what makes the under-construction setters store defaults instead of
    // dropping them.
    obj = realm.createObjectInternal(Payment.class, true, excludeFields);

    // has() separates an absent key, which is skipped, from a key mapped to JSON null, which
    // isNull() reports and which a required column refuses.
    if (json.has("_createdOn")) {
      if (json.isNull("_createdOn")) {
        throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
      }
    }
    if (json.has("_maxAge")) {
      if (json.isNull("_maxAge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
      }
    }
    // A JSON null becomes a Java null here. For any other value, getString turns it into text, so
    // a number such as 12 is stored as "12".
    if (json.has("accountID")) {
      if (json.isNull("accountID")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$accountID(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$accountID(json.getString("accountID"));
      }
    }
    if (json.has("cardAlias")) {
      if (json.isNull("cardAlias")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$cardAlias(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$cardAlias(json.getString("cardAlias"));
      }
    }
    // getInt accepts numbers and numeric strings and truncates fractions, so 7.9 becomes 7. A
    // value that cannot be read as a number throws JSONException.
    if (json.has("customerPaymentMethodId")) {
      if (json.isNull("customerPaymentMethodId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'customerPaymentMethodId' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$customerPaymentMethodId(json.getInt("customerPaymentMethodId"));
      }
    }
    if (json.has("nickName")) {
      if (json.isNull("nickName")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$nickName(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$nickName(json.getString("nickName"));
      }
    }
    // getBoolean accepts true or false, or the strings "true" and "false" in any case. Anything
    // else throws JSONException.
    if (json.has("oneTimePayment")) {
      if (json.isNull("oneTimePayment")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'oneTimePayment' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$oneTimePayment(json.getBoolean("oneTimePayment"));
      }
    }
    if (json.has("paymentId")) {
      if (json.isNull("paymentId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paymentId' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$paymentId(json.getInt("paymentId"));
      }
    }
    if (json.has("paymentMethodId")) {
      if (json.isNull("paymentMethodId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$paymentMethodId(json.getInt("paymentMethodId"));
      }
    }
    if (json.has("requireSignature")) {
      if (json.isNull("requireSignature")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'requireSignature' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$requireSignature(json.getBoolean("requireSignature"));
      }
    }
    if (json.has("schemaId")) {
      if (json.isNull("schemaId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$schemaId(json.getInt("schemaId"));
      }
    }
    // getDouble also accepts numeric strings, so "12.50" is stored as 12.5.
    if (json.has("transactionAmount")) {
      if (json.isNull("transactionAmount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'transactionAmount' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionAmount(json.getDouble("transactionAmount"));
      }
    }
    if (json.has("transactionDate")) {
      if (json.isNull("transactionDate")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionDate(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionDate(json.getString("transactionDate"));
      }
    }
    if (json.has("transactionId")) {
      if (json.isNull("transactionId")) {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionId(null);
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionId(json.getString("transactionId"));
      }
    }
    if (json.has("balance")) {
      if (json.isNull("balance")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
      } else {
        ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$balance(json.getDouble("balance"));
      }
    }
    // Returns the managed object itself, not a detached copy.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain Payment and copies it into the Realm only
   * at the end, so nothing reaches the Realm if parsing fails partway. Keys may come in any order.
   * A repeated key is applied again and its last value wins, and unknown keys are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Payment createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain Payment collects the values. No row exists until copyToRealm.
    Payment obj = new Payment();
    // The reader must be positioned at the start of an object, or beginObject throws.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("_createdOn")) {
        // peek() checks for null without consuming it. skipValue then consumes the null before the
        // exception is thrown.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
        }
      } else if (name.equals("_maxAge")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
        }
      } else if (name.equals("accountID")) {
        // For string fields, the consumed null is stored as null and reading continues.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$accountID(null);
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$accountID(reader.nextString());
        }
      } else if (name.equals("cardAlias")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$cardAlias(null);
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$cardAlias(reader.nextString());
        }
      } else if (name.equals("customerPaymentMethodId")) {
        // nextInt throws NumberFormatException when the value has a fraction or does not fit in an
        // int, whereas the JSONObject path truncates it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'customerPaymentMethodId' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$customerPaymentMethodId(reader.nextInt());
        }
      } else if (name.equals("nickName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$nickName(null);
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$nickName(reader.nextString());
        }
      } else if (name.equals("oneTimePayment")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'oneTimePayment' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$oneTimePayment(reader.nextBoolean());
        }
      } else if (name.equals("paymentId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'paymentId' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$paymentId(reader.nextInt());
        }
      } else if (name.equals("paymentMethodId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$paymentMethodId(reader.nextInt());
        }
      } else if (name.equals("requireSignature")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'requireSignature' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$requireSignature(reader.nextBoolean());
        }
      } else if (name.equals("schemaId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$schemaId(reader.nextInt());
        }
      } else if (name.equals("transactionAmount")) {
        // nextDouble also parses a quoted number, so "9.99" is read as 9.99.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'transactionAmount' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionAmount(reader.nextDouble());
        }
      } else if (name.equals("transactionDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionDate(null);
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionDate(reader.nextString());
        }
      } else if (name.equals("transactionId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionId(null);
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$transactionId(reader.nextString());
        }
      } else if (name.equals("balance")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
        } else {
          ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) obj).realmSet$balance(reader.nextDouble());
        }
      } else {
        // An unknown name is skipped together with its whole value, nested objects included, so
        // the reader stays aligned on the next name.
        reader.skipValue();
      }
    }
    // endObject consumes the closing brace, so the caller's reader sits just after this object.
    reader.endObject();
    // The copy happens only here, inside the caller's write transaction. It returns the managed
    // copy rather than obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns object unchanged when it is already an unfrozen proxy of a Realm at the same path, and
   * throws if it belongs to a Realm on another thread. Otherwise it reuses a copy already made in
   * this operation or makes one with copy. Frozen proxies skip the first check and are always
   * copied or taken from the cache.
   */
  public static Payment copyOrUpdate(Realm realm, PaymentColumnInfo columnInfo, Payment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared first, so a proxy from another thread fails even when both
        // Realms point at the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object already lives in this Realm, so no copy is
        // made. A different path falls through to copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the copy already made in this operation, so an object
    // reached twice is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Payment) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Collects all 15 values from newObject in an OsObjectBuilder and creates the row in one step,
   * then wraps that row in a new proxy. The copy is recorded in cache under newObject, so later
   * references in the same operation reuse it. Each call that gets past the cache adds a row,
   * since no existing row is looked up.
   */
  public static Payment copy(Realm realm, PaymentColumnInfo columnInfo, Payment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectSource = cache.get(newObject);
    if (realmObjectSource != null) {
      return (Payment) realmObjectSource;
    }

    Payment realmObjectCopy = null;

    // The table is found by class, and flags are handed to the builder unchanged.
    Table table = realm.getTable(Payment.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$_createdOn());
    builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$_maxAge());
    // A null string is passed through as null, which these nullable columns accept.
    builder.addString(columnInfo.accountIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$accountID());
    builder.addString(columnInfo.cardAliasIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$cardAlias());
    builder.addInteger(columnInfo.customerPaymentMethodIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$customerPaymentMethodId());
    builder.addString(columnInfo.nickNameIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$nickName());
    builder.addBoolean(columnInfo.oneTimePaymentIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$oneTimePayment());
    builder.addInteger(columnInfo.paymentIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$paymentId());
    builder.addInteger(columnInfo.paymentMethodIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$paymentMethodId());
    builder.addBoolean(columnInfo.requireSignatureIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$requireSignature());
    builder.addInteger(columnInfo.schemaIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$schemaId());
    builder.addDouble(columnInfo.transactionAmountIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$transactionAmount());
    builder.addString(columnInfo.transactionDateIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$transactionDate());
    builder.addString(columnInfo.transactionIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$transactionId());
    builder.addDouble(columnInfo.balanceIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) newObject).realmGet$balance());

    // The row exists only after createNewObject, and the values added above are applied as part of
    // its creation.
    UncheckedRow uncheckedRow = builder.createNewObject();
    // newProxyInstance binds a new proxy to the new row using this Realm's column info.
    realmObjectCopy = newProxyInstance(realm, uncheckedRow);
    // Cached before returning, so both copyOrUpdate and copy find it on the next lookup.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes object as a new row through direct native setters, bypassing the proxy and
   * OsObjectBuilder. If object is already an unfrozen proxy of a Realm at the same path, its
   * existing key is returned and nothing is written. A null string is not written at all, so that
   * column keeps the value the new row started with. Every write passes the default flag as false.
   */
  public static long insert(Realm realm, Payment object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Payment.class);
    // The native table pointer and the column info are fetched once and reused for every column
    // write below.
    long tableNativePtr = table.getNativePtr();
    PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
    // createRow returns the new object's key, which every following write addresses.
    long objKey = OsObject.createRow(table);
    // The key is cached before any field is written, mapping the source object to its row for any
    // caller that reuses the cache.
    cache.put(object, objKey);
    // Primitive values are always written, even when zero, because required columns have no null
    // to skip.
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
    String realmGet$accountID = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$accountID();
    // A null string is skipped rather than written as null. insertOrUpdate differs here by writing
    // an explicit null.
    if (realmGet$accountID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, objKey, realmGet$accountID, false);
    }
    String realmGet$cardAlias = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$cardAlias();
    if (realmGet$cardAlias != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cardAliasIndex, objKey, realmGet$cardAlias, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.customerPaymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$customerPaymentMethodId(), false);
    String realmGet$nickName = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$nickName();
    if (realmGet$nickName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, objKey, realmGet$nickName, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$oneTimePayment(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentMethodId(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSignatureIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$requireSignature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$schemaId(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionAmount(), false);
    String realmGet$transactionDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionDate();
    if (realmGet$transactionDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, objKey, realmGet$transactionDate, false);
    }
    String realmGet$transactionId = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionId();
    if (realmGet$transactionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, objKey, realmGet$transactionId, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$balance(), false);
    // Returns the new row's key, the same value stored for object in cache.
    return objKey;
  }

  /**
   * Performs the same per-object writes as the single insert, but resolves the table, pointer and
   * column info once for the whole iterator. Objects already in cache, including duplicates
   * earlier in the same iterator, are skipped, and managed objects of this Realm only record their
   * existing key. Every element must really be a Payment, because each value is read through the
   * Payment accessor interface.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Payment.class);
    long tableNativePtr = table.getNativePtr();
    PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // containsKey decides, so an object seen once is never inserted again: an iterator yielding
      // the same Payment three times creates one row.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Records the existing key so later lookups treat the object as handled, then moves on
            // without writing.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$accountID = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$accountID();
        if (realmGet$accountID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, objKey, realmGet$accountID, false);
        }
        String realmGet$cardAlias = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$cardAlias();
        if (realmGet$cardAlias != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cardAliasIndex, objKey, realmGet$cardAlias, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customerPaymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$customerPaymentMethodId(), false);
        String realmGet$nickName = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$nickName();
        if (realmGet$nickName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, objKey, realmGet$nickName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$oneTimePayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentMethodId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSignatureIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$requireSignature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$schemaId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionAmount(), false);
        String realmGet$transactionDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionDate();
        if (realmGet$transactionDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, objKey, realmGet$transactionDate, false);
        }
        String realmGet$transactionId = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, objKey, realmGet$transactionId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$balance(), false);
      }
    }
  }

  /**
   * Follows the same flow as insert, except that a null string is written as an explicit null
   * instead of being skipped. A new row is created for each object not already managed in this
   * Realm, because no existing row is searched for and the schema defines no primary key to match
   * on.
   */
  public static long insertOrUpdate(Realm realm, Payment object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Payment.class);
    long tableNativePtr = table.getNativePtr();
    PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
    String realmGet$accountID = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$accountID();
    if (realmGet$accountID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, objKey, realmGet$accountID, false);
    } else {
      // An explicit null clears the column, so the stored value follows the source object even
      // when that value is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, objKey, false);
    }
    String realmGet$cardAlias = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$cardAlias();
    if (realmGet$cardAlias != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cardAliasIndex, objKey, realmGet$cardAlias, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cardAliasIndex, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.customerPaymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$customerPaymentMethodId(), false);
    String realmGet$nickName = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$nickName();
    if (realmGet$nickName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, objKey, realmGet$nickName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$oneTimePayment(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentMethodId(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSignatureIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$requireSignature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$schemaId(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionAmount(), false);
    String realmGet$transactionDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionDate();
    if (realmGet$transactionDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, objKey, realmGet$transactionDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateIndex, objKey, false);
    }
    String realmGet$transactionId = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionId();
    if (realmGet$transactionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, objKey, realmGet$transactionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, objKey, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$balance(), false);
    return objKey;
  }

  /**
   * Iterator form of insertOrUpdate. It uses the same cache and same-Realm skipping rules as the
   * bulk insert, and differs only in writing explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Payment.class);
    long tableNativePtr = table.getNativePtr();
    PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$accountID = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$accountID();
        if (realmGet$accountID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, objKey, realmGet$accountID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, objKey, false);
        }
        String realmGet$cardAlias = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$cardAlias();
        if (realmGet$cardAlias != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cardAliasIndex, objKey, realmGet$cardAlias, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.cardAliasIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customerPaymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$customerPaymentMethodId(), false);
        String realmGet$nickName = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$nickName();
        if (realmGet$nickName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, objKey, realmGet$nickName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$oneTimePayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$paymentMethodId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireSignatureIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$requireSignature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$schemaId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionAmount(), false);
        String realmGet$transactionDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionDate();
        if (realmGet$transactionDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, objKey, realmGet$transactionDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateIndex, objKey, false);
        }
        String realmGet$transactionId = ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, objKey, realmGet$transactionId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface)object).realmGet$balance(), false);
      }
    }
  }

  /**
   * Fills the thread-local context, constructs the proxy so it can bind itself from that context,
   * then clears the context so a later construction on this thread cannot pick up this row.
   * Passing false as the default-value flag makes setters called during construction drop their
   * values, keeping the row's stored data. No fields are excluded.
   */
  public static com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Payment.class), false, Collections.<String>emptyList());
    com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy();
    // Clearing only after construction keeps the context available for the whole time the proxy is
    // binding itself.
    objectContext.clear();
    return obj;
  }

  /**
   * Builds a plain Payment with the same field values, or returns null when realmObject is null or
   * currentDepth is past maxDepth. The cache maps each managed object to its copy and the smallest
   * depth at which it was filled. For example, an object first reached at depth 2 is cached with
   * minDepth 2. Reached again at depth 1, the same copy is refilled and minDepth becomes 1.
   * Reached at depth 3, the cached copy is returned untouched.
   */
  public static Payment createDetachedCopy(Payment realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A currentDepth equal to maxDepth still copies: with maxDepth 0, only a call at depth 0
    // produces a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Payment unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Payment();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at an equal or shallower depth is already as complete as this call could make
      // it.
      if (currentDepth >= cachedObject.minDepth) {
        return (Payment) cachedObject.object;
      }
      // Reuses the existing instance, so references handed out earlier see the refilled values.
      unmanagedObject = (Payment) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    // realmObject must be a RealmObjectProxy, or this cast throws ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$_createdOn());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$_maxAge());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$accountID(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$accountID());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$cardAlias(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$cardAlias());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$customerPaymentMethodId(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$customerPaymentMethodId());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$nickName(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$nickName());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$oneTimePayment(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$oneTimePayment());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$paymentId(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$paymentId());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$paymentMethodId(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$paymentMethodId());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$requireSignature(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$requireSignature());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$schemaId(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$schemaId());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$transactionAmount(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$transactionAmount());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$transactionDate(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$transactionDate());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$transactionId(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$transactionId());
    ((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) unmanagedObject).realmSet$balance(((com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface) realmObject).realmGet$balance());

    // All 15 fields are copied by value, so later changes to the row do not reach the returned
    // object.
    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" for a proxy that fails RealmObject.isValid, without reading its row.
   * Otherwise it lists every field in schema order as {name:value} pairs inside "Payment =
   * proxy[...]", writing a null string as null, for example Payment =
   * proxy[{_createdOn:5},{_maxAge:0},...].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because every getter below would fail in checkIfValid on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Payment = proxy[");
    stringBuilder.append("{_createdOn:");
    stringBuilder.append(realmGet$_createdOn());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_maxAge:");
    stringBuilder.append(realmGet$_maxAge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountID:");
    // Each nullable string getter is called twice, once for the check and once for the value, and
    // both calls read the same row.
    stringBuilder.append(realmGet$accountID() != null ? realmGet$accountID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cardAlias:");
    stringBuilder.append(realmGet$cardAlias() != null ? realmGet$cardAlias() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerPaymentMethodId:");
    stringBuilder.append(realmGet$customerPaymentMethodId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nickName:");
    stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{oneTimePayment:");
    stringBuilder.append(realmGet$oneTimePayment());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentId:");
    stringBuilder.append(realmGet$paymentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentMethodId:");
    stringBuilder.append(realmGet$paymentMethodId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requireSignature:");
    stringBuilder.append(realmGet$requireSignature());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schemaId:");
    stringBuilder.append(realmGet$schemaId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transactionAmount:");
    stringBuilder.append(realmGet$transactionAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transactionDate:");
    stringBuilder.append(realmGet$transactionDate() != null ? realmGet$transactionDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transactionId:");
    stringBuilder.append(realmGet$transactionId() != null ? realmGet$transactionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{balance:");
    stringBuilder.append(realmGet$balance());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives library code access to the proxy's Realm and row, as copyOrUpdate and insert use when
   * checking other proxies.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and object key in the usual 31-based way starting from 17,
   * so the hash identifies a row rather than its contents. The 64-bit key is folded by XOR-ing its
   * halves: key 5 contributes 5, and key 4294967296 contributes 1. Version and frozen state are
   * left out, which stays consistent with equals because equal proxies agree on all three inputs.
   */
  @Override
  public int hashCode() {
    // Changing field values does not change the hash, so a proxy stays in the same hash bucket
    // after edits.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share class, Realm path, frozen state, Realm version, table
   * name and object key. Field values are never compared, so two proxies of the same row are
   * unequal when only one is frozen or they come from different versions.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is used rather than instanceof, so a plain Payment never equals a proxy, even with
    // identical values.
    if (o == null || getClass() != o.getClass()) return false;

    com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy aPayment = (com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aPayment.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version check makes proxies read at different snapshots unequal, even when they point at
    // the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPayment.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last test: the same row key within the same table.
    if (proxyState.getRow$realm().getObjectKey() != aPayment.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
