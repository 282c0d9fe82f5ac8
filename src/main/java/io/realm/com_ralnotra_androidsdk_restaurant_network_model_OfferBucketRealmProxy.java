/*
 * Backs the OfferBucket model with a Realm table row. Proxy instances read and write the four
 * columns through proxyState and columnInfo. The static methods move data into the table from
 * unmanaged objects, JSON objects and JSON streams, and back out as detached copies.
 * newProxyInstance fills the thread's object context before it constructs a proxy, because
 * realm$injectObjectContext takes the realm, row and column keys from that context. Column keys
 * live in OfferBucketColumnInfo and are resolved from the schema that
 * createExpectedObjectSchemaInfo describes. The table has no primary key, so insert and
 * insertOrUpdate both add a fresh row for any object not already stored in the same realm file.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.OfferBucket;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy
  extends OfferBucket
  implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxyInterface
{
  public static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for the four properties; realm$injectObjectContext sets this together with
   * proxyState.
   */
  public OfferBucketColumnInfo columnInfo;
  /**
   * Holds the realm and row this proxy is bound to. It stays null until realm$injectObjectContext
   * runs, which then uses it being non-null to skip binding again.
   */
  public ProxyState<OfferBucket> proxyState;
  
  public com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy()
  {
    // After this call the setters stop taking their under-construction branch and write through
    // the validated row path instead.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Creates a new managed row holding an object's four field values and returns the proxy for it.
   * The map records source objects already copied in this operation, so one object reached twice
   * yields one row. The new proxy is stored in the map under its source before it is returned.
   */
  public static OfferBucket copy(Realm paramRealm, OfferBucketColumnInfo paramOfferBucketColumnInfo, OfferBucket paramOfferBucket, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramOfferBucket);
    if (localRealmObjectProxy != null) {
      return (OfferBucket)localRealmObjectProxy;
    }
    Object localObject = paramRealm.getTable(OfferBucket.class);
    // The builder collects every value first, and createNewObject then creates the row with all of
    // them at once.
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder((Table)localObject, paramSet);
    localOsObjectBuilder.addInteger(paramOfferBucketColumnInfo.createdOnColumn, Long.valueOf(paramOfferBucket.realmGet$_createdOn()));
    localOsObjectBuilder.addInteger(paramOfferBucketColumnInfo.maxAgeColumn, Long.valueOf(paramOfferBucket.realmGet$_maxAge()));
    localOsObjectBuilder.addString(paramOfferBucketColumnInfo.offerBucketColumn, paramOfferBucket.realmGet$offerBucket());
    localOsObjectBuilder.addInteger(paramOfferBucketColumnInfo.limitColumn, Integer.valueOf(paramOfferBucket.realmGet$limit()));
    localObject = newProxyInstance(paramRealm, localOsObjectBuilder.createNewObject());
    paramMap.put(paramOfferBucket, (RealmObjectProxy)localObject);
    return (OfferBucket)localObject;
  }
  
  /**
   * Returns the object unchanged when it is a live managed object of a realm with the same path.
   * Throws when the object belongs to a realm on another thread. Otherwise it reuses an entry from
   * the map or falls through to copy, which is also the path for frozen and unmanaged objects.
   */
  public static OfferBucket copyOrUpdate(Realm paramRealm, OfferBucketColumnInfo paramOfferBucketColumnInfo, OfferBucket paramOfferBucket, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    if (((paramOfferBucket instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramOfferBucket)) && (((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm() != null))
    {
      BaseRealm localBaseRealm = ((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm();
      // This check runs before the path comparison, so an object from the same file but a
      // different thread is still rejected.
      if (localBaseRealm.threadId != paramRealm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (localBaseRealm.getPath().equals(paramRealm.getPath())) {
        return paramOfferBucket;
      }
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramOfferBucket);
    if (localRealmObjectProxy != null) {
      return (OfferBucket)localRealmObjectProxy;
    }
    return copy(paramRealm, paramOfferBucketColumnInfo, paramOfferBucket, paramBoolean, paramMap, paramSet);
  }
  
  public static OfferBucketColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new OfferBucketColumnInfo(paramOsSchemaInfo);
  }
  
  /**
   * Builds an unmanaged OfferBucket with the same field values. paramInt1 is the current depth and
   * paramInt2 the maximum depth; past the maximum, or for a null input, the method returns null.
   * The map caches each copy per source, together with the smallest depth at which it was made.
   */
  public static OfferBucket createDetachedCopy(OfferBucket paramOfferBucket, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramOfferBucket != null))
    {
      RealmObjectProxy.CacheData localCacheData = paramMap.get(paramOfferBucket);
      OfferBucket localOfferBucket;
      if (localCacheData == null)
      {
        localOfferBucket = new OfferBucket();
        paramMap.put(paramOfferBucket, new RealmObjectProxy.CacheData<>(paramInt1, localOfferBucket));
      }
      else
      {
        // A copy already made at this depth or shallower is reused as it is. If it was made
        // deeper, for example at depth 3 and now reached at depth 1, the same object is refilled
        // and its minDepth is lowered to 1.
        if (paramInt1 >= localCacheData.minDepth) {
          return (OfferBucket)localCacheData.object;
        }
        localOfferBucket = (OfferBucket)localCacheData.object;
        localCacheData.minDepth = paramInt1;
      }
      Realm localRealm = (Realm)((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm();
      localOfferBucket.realmSet$_createdOn(paramOfferBucket.realmGet$_createdOn());
      localOfferBucket.realmSet$_maxAge(paramOfferBucket.realmGet$_maxAge());
      localOfferBucket.realmSet$offerBucket(paramOfferBucket.realmGet$offerBucket());
      localOfferBucket.realmSet$limit(paramOfferBucket.realmGet$limit());
      return localOfferBucket;
    }
    return null;
  }
  
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // Describes the class OfferBucket as having four persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("", "OfferBucket", false, 4, 0);
    // Stored under the internal name createdOn and exposed as _createdOn. The final true marks the
    // integer column as required, so it cannot hold null.
    localBuilder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
    localBuilder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
    // The only optional column: required is false here, so offerBucket may hold null.
    localBuilder.addPersistedProperty("", "offerBucket", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("", "limit", RealmFieldType.INTEGER, false, false, true);
    return localBuilder.build();
  }
  
  /**
   * Creates a managed object first, then copies in each key present in the JSON; keys that are
   * absent leave the new row's values untouched. JSON null is accepted only for offerBucket, and
   * for any of the integer fields it throws IllegalArgumentException.
   */
  public static OfferBucket createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    OfferBucket localOfferBucket = paramRealm.createObjectInternal(OfferBucket.class, true, Collections.emptyList());
    if (paramJSONObject.has("_createdOn")) {
      if (paramJSONObject.isNull("_createdOn")) {
        throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
      }
      localOfferBucket.realmSet$_createdOn(paramJSONObject.getLong("_createdOn"));
    }
    if (paramJSONObject.has("_maxAge")) {
      if (paramJSONObject.isNull("_maxAge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
      }
      localOfferBucket.realmSet$_maxAge(paramJSONObject.getLong("_maxAge"));
    }
    if (paramJSONObject.has("offerBucket")) {
      if (paramJSONObject.isNull("offerBucket")) {
        localOfferBucket.realmSet$offerBucket(null);
      } else {
        localOfferBucket.realmSet$offerBucket(paramJSONObject.getString("offerBucket"));
      }
    }
    if (paramJSONObject.has("limit")) {
      if (paramJSONObject.isNull("limit")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
      }
      localOfferBucket.realmSet$limit(paramJSONObject.getInt("limit"));
    }
    return localOfferBucket;
  }
  
  /**
   * Parses one JSON object from the stream into an unmanaged OfferBucket and copies it into the
   * realm at the end. The row is therefore created only after the whole object has been read.
   * Unknown names are skipped, and a null for any integer field throws.
   */
  @TargetApi(11)
  public static OfferBucket createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    OfferBucket localOfferBucket = new OfferBucket();
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("_createdOn"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          // Consumes the null token before throwing, so the reader is left positioned after that
          // value.
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
        }
        localOfferBucket.realmSet$_createdOn(paramJsonReader.nextLong());
      }
      else if (str.equals("_maxAge"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
        }
        localOfferBucket.realmSet$_maxAge(paramJsonReader.nextLong());
      }
      else if (str.equals("offerBucket"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localOfferBucket.realmSet$offerBucket(null);
        }
        else
        {
          localOfferBucket.realmSet$offerBucket(paramJsonReader.nextString());
        }
      }
      else if (str.equals("limit"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
        }
        localOfferBucket.realmSet$limit(paramJsonReader.nextInt());
      }
      else
      {
        // Skips the value of an unrecognised name, including a nested object or array, so parsing
        // goes on with the next name.
        paramJsonReader.skipValue();
      }
    }
    paramJsonReader.endObject();
    return paramRealm.copyToRealm(localOfferBucket);
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Writes an object straight into the table through native setters and returns its object key. An
   * object already managed by a live realm with the same path is not written again, and its
   * existing key is returned instead. The new key goes into the map before the fields are set.
   */
  public static long insert(Realm paramRealm, OfferBucket paramOfferBucket, Map<RealmModel, Long> paramMap)
  {
    if (((paramOfferBucket instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramOfferBucket)) && (((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
      return ((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table localTable = paramRealm.getTable(OfferBucket.class);
    long l1 = localTable.getNativePtr();
    OfferBucketColumnInfo localOfferBucketColumnInfo = (OfferBucketColumnInfo)paramRealm.getSchema().getColumnInfo(OfferBucket.class);
    long l2 = OsObject.createRow(localTable);
    paramMap.put(paramOfferBucket, l2);
    Table.nativeSetLong(l1, localOfferBucketColumnInfo.createdOnColumn, l2, paramOfferBucket.realmGet$_createdOn(), false);
    Table.nativeSetLong(l1, localOfferBucketColumnInfo.maxAgeColumn, l2, paramOfferBucket.realmGet$_maxAge(), false);
    String str = paramOfferBucket.realmGet$offerBucket();
    // A null offerBucket is not written at all, so the column keeps whatever value the freshly
    // created row holds.
    if (str != null) {
      Table.nativeSetString(l1, localOfferBucketColumnInfo.offerBucketColumn, l2, str, false);
    }
    Table.nativeSetLong(l1, localOfferBucketColumnInfo.limitColumn, l2, paramOfferBucket.realmGet$limit(), false);
    return l2;
  }
  
  /**
   * Works like insert except that a null offerBucket is written as an explicit null. With no
   * primary key there is nothing to match against, so it also creates a new row for each object
   * not already managed in this realm file.
   */
  public static long insertOrUpdate(Realm paramRealm, OfferBucket paramOfferBucket, Map<RealmModel, Long> paramMap)
  {
    if (((paramOfferBucket instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramOfferBucket)) && (((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
      return ((RealmObjectProxy)paramOfferBucket).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table localTable = paramRealm.getTable(OfferBucket.class);
    long l1 = localTable.getNativePtr();
    OfferBucketColumnInfo localOfferBucketColumnInfo = (OfferBucketColumnInfo)paramRealm.getSchema().getColumnInfo(OfferBucket.class);
    long l2 = OsObject.createRow(localTable);
    paramMap.put(paramOfferBucket, l2);
    Table.nativeSetLong(l1, localOfferBucketColumnInfo.createdOnColumn, l2, paramOfferBucket.realmGet$_createdOn(), false);
    Table.nativeSetLong(l1, localOfferBucketColumnInfo.maxAgeColumn, l2, paramOfferBucket.realmGet$_maxAge(), false);
    String str = paramOfferBucket.realmGet$offerBucket();
    if (str != null) {
      Table.nativeSetString(l1, localOfferBucketColumnInfo.offerBucketColumn, l2, str, false);
    } else {
      Table.nativeSetNull(l1, localOfferBucketColumnInfo.offerBucketColumn, l2, false);
    }
    Table.nativeSetLong(l1, localOfferBucketColumnInfo.limitColumn, l2, paramOfferBucket.realmGet$limit(), false);
    return l2;
  }
  
  /**
   * Wraps an existing row in a proxy. It places the realm, row and column info in the thread's
   * object context, constructs the proxy, then clears the context so a later construction cannot
   * pick up this row. The false argument means default values are not accepted during
   * construction.
   */
  public static com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy newProxyInstance(BaseRealm paramBaseRealm, Row paramRow)
  {
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
    localRealmObjectContext.set(paramBaseRealm, paramRow, paramBaseRealm.getSchema().getColumnInfo(OfferBucket.class), false, Collections.emptyList());
    com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy localProxy = new com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy();
    localRealmObjectContext.clear();
    return localProxy;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      Class localClass = paramObject.getClass();
      if (com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.class == localClass)
      {
        com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy localProxy = (com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy)paramObject;
        BaseRealm localBaseRealm2 = proxyState.getRealm$realm();
        BaseRealm localBaseRealm1 = localProxy.proxyState.getRealm$realm();
        String str1 = localBaseRealm2.getPath();
        String str2 = localBaseRealm1.getPath();
        if (str1 != null ? !str1.equals(str2) : str2 != null) {
          return false;
        }
        if (localBaseRealm2.isFrozen() != localBaseRealm1.isFrozen()) {
          return false;
        }
        // Because versions are compared, two frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!localBaseRealm2.sharedRealm.getVersionID().equals(localBaseRealm1.sharedRealm.getVersionID())) {
          return false;
        }
        str2 = proxyState.getRow$realm().getTable().getName();
        str1 = localProxy.proxyState.getRow$realm().getTable().getName();
        if (str2 != null ? !str2.equals(str1) : str1 != null) {
          return false;
        }
        return proxyState.getRow$realm().getObjectKey() == localProxy.proxyState.getRow$realm().getObjectKey();
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    String str1 = proxyState.getRealm$realm().getPath();
    String str2 = proxyState.getRow$realm().getTable().getName();
    long l = proxyState.getRow$realm().getObjectKey();
    int j = 0;
    int i;
    if (str1 != null) {
      i = str1.hashCode();
    } else {
      i = 0;
    }
    i += 527;
    if (str2 != null) {
      j = str2.hashCode();
    }
    // (int)(l ^ l >>> 32) folds the 64-bit key into 32 bits, the same way Long.hashCode does.
    return (i * 31 + j) * 31 + (int)(l ^ l >>> 32);
  }
  
  @Override
  public void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
    columnInfo = ((OfferBucketColumnInfo)localRealmObjectContext.getColumnInfo());
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    proxyState.setRow$realm(localRealmObjectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }
  
  @Override
  public long realmGet$_createdOn()
  {
    // Validates the realm before reading, so using a closed realm, or using it from the wrong
    // thread, fails here with an exception.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
  }
  
  @Override
  public long realmGet$_maxAge()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
  }
  
  @Override
  public int realmGet$limit()
  {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer, which is narrowed to int here to match the int that
    // realmSet$limit writes.
    return (int)proxyState.getRow$realm().getLong(columnInfo.limitColumn);
  }
  
  @Override
  public String realmGet$offerBucket()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.offerBucketColumn);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public void realmSet$_createdOn(long paramLong)
  {
    // While the proxy is under construction, a write is applied only if default values are
    // accepted. It then goes straight to the table with the trailing default-value flag set to
    // true. After construction the realm is validated and the row is updated normally.
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow = proxyState.getRow$realm();
      localRow.getTable().setLong(columnInfo.createdOnColumn, localRow.getObjectKey(), paramLong, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, paramLong);
  }
  
  @Override
  public void realmSet$_maxAge(long paramLong)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow = proxyState.getRow$realm();
      localRow.getTable().setLong(columnInfo.maxAgeColumn, localRow.getObjectKey(), paramLong, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, paramLong);
  }
  
  @Override
  public void realmSet$limit(int paramInt)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow = proxyState.getRow$realm();
      localRow.getTable().setLong(columnInfo.limitColumn, localRow.getObjectKey(), paramInt, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.limitColumn, paramInt);
  }
  
  @Override
  public void realmSet$offerBucket(String paramString)
  {
    // A null value becomes an explicit null in the column in both branches. Under construction
    // with defaults not accepted, the value is dropped.
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow = proxyState.getRow$realm();
      if (paramString == null) {
        localRow.getTable().setNull(columnInfo.offerBucketColumn, localRow.getObjectKey(), true);
      } else {
        localRow.getTable().setString(columnInfo.offerBucketColumn, localRow.getObjectKey(), paramString, true);
      }
    }
    else
    {
      proxyState.getRealm$realm().checkIfValid();
      if (paramString == null) {
        proxyState.getRow$realm().setNull(columnInfo.offerBucketColumn);
      } else {
        proxyState.getRow$realm().setString(columnInfo.offerBucketColumn, paramString);
      }
    }
  }
  
  @Override
  public String toString()
  {
    // Reads every column through the getters, so the output shows the row's current values. For a
    // row with _createdOn 1, _maxAge 2, no offerBucket and limit 3, it prints OfferBucket =
    // proxy[{_createdOn:1},{_maxAge:2},{offerBucket:null},{limit:3}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder("OfferBucket = proxy[");
    localStringBuilder.append("{_createdOn:");
    localStringBuilder.append(realmGet$_createdOn());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{_maxAge:");
    localStringBuilder.append(realmGet$_maxAge());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{offerBucket:");
    String str;
    if (realmGet$offerBucket() != null) {
      str = realmGet$offerBucket();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{limit:");
    localStringBuilder.append(realmGet$limit());
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
  
  /**
   * The internal class name, which is the same name createExpectedObjectSchemaInfo and
   * OfferBucketColumnInfo use to find this table's schema.
   */
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "OfferBucket";
  }
  
  /**
   * Holds the column key of each of the four properties, resolved by name from the realm's schema,
   * so the proxies never look columns up on each access.
   */
  public static final class OfferBucketColumnInfo
    extends ColumnInfo
  {
    public long createdOnColumn;
    public long limitColumn;
    public long maxAgeColumn;
    public long offerBucketColumn;
    
    public OfferBucketColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // Sized for four columns, matching the four properties in the expected schema.
      super(4);
      OsObjectSchemaInfo localObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("OfferBucket");
      // The first name is the Java field name, and the second is the column name stored in the
      // schema.
      createdOnColumn = addColumnDetails("_createdOn", "createdOn", localObjectSchemaInfo);
      maxAgeColumn = addColumnDetails("_maxAge", "maxAge", localObjectSchemaInfo);
      offerBucketColumn = addColumnDetails("offerBucket", "offerBucket", localObjectSchemaInfo);
      limitColumn = addColumnDetails("limit", "limit", localObjectSchemaInfo);
    }
    
    /**
     * Creates a new instance holding another column info's keys; copy(boolean) uses this
     * constructor to duplicate itself.
     */
    public OfferBucketColumnInfo(ColumnInfo paramColumnInfo, boolean paramBoolean)
    {
      super(paramColumnInfo, paramBoolean);
      copy(paramColumnInfo, this);
    }
    
    @Override
    public final ColumnInfo copy(boolean paramBoolean)
    {
      return new OfferBucketColumnInfo(this, paramBoolean);
    }
    
    @Override
    public final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      // Both arguments must be OfferBucketColumnInfo instances, or these casts throw
      // ClassCastException.
      OfferBucketColumnInfo localSource = (OfferBucketColumnInfo)paramColumnInfo1;
      OfferBucketColumnInfo localTarget = (OfferBucketColumnInfo)paramColumnInfo2;
      localTarget.createdOnColumn = localSource.createdOnColumn;
      localTarget.maxAgeColumn = localSource.maxAgeColumn;
      localTarget.offerBucketColumn = localSource.offerBucketColumn;
      localTarget.limitColumn = localSource.limitColumn;
    }
  }
  
  public static String getSimpleClassName()
  {
    return "OfferBucket";
  }
  
  /**
   * Inserts each object from the iterator and skips any already in the map, so an object repeated
   * in the iterator, or inserted earlier, gets only one row. An object already managed by a live
   * realm with the same path is recorded under its existing key and not written. The table, native
   * pointer and column info are looked up once, before the loop.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(OfferBucket.class);
    long l1 = localTable.getNativePtr();
    OfferBucketColumnInfo localOfferBucketColumnInfo = (OfferBucketColumnInfo)paramRealm.getSchema().getColumnInfo(OfferBucket.class);
    while (paramIterator.hasNext())
    {
      OfferBucket localOfferBucket = (OfferBucket)paramIterator.next();
      if (!paramMap.containsKey(localOfferBucket))
      {
        if (((localOfferBucket instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(localOfferBucket)) && (((RealmObjectProxy)localOfferBucket).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)localOfferBucket).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
          paramMap.put(localOfferBucket, ((RealmObjectProxy)localOfferBucket).realmGet$proxyState().getRow$realm().getObjectKey());
        } else {
          long l2 = OsObject.createRow(localTable);
          paramMap.put(localOfferBucket, l2);
          Table.nativeSetLong(l1, localOfferBucketColumnInfo.createdOnColumn, l2, localOfferBucket.realmGet$_createdOn(), false);
          Table.nativeSetLong(l1, localOfferBucketColumnInfo.maxAgeColumn, l2, localOfferBucket.realmGet$_maxAge(), false);
          String str = localOfferBucket.realmGet$offerBucket();
          // As in the single-object insert, a null offerBucket is left unwritten.
          if (str != null) {
            Table.nativeSetString(l1, localOfferBucketColumnInfo.offerBucketColumn, l2, str, false);
          }
          Table.nativeSetLong(l1, localOfferBucketColumnInfo.limitColumn, l2, localOfferBucket.realmGet$limit(), false);
        }
      }
    }
  }
  
  /**
   * Bulk form of insertOrUpdate. It matches the bulk insert except that a null offerBucket is
   * written as an explicit null.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(OfferBucket.class);
    long l1 = localTable.getNativePtr();
    OfferBucketColumnInfo localOfferBucketColumnInfo = (OfferBucketColumnInfo)paramRealm.getSchema().getColumnInfo(OfferBucket.class);
    while (paramIterator.hasNext())
    {
      OfferBucket localOfferBucket = (OfferBucket)paramIterator.next();
      if (!paramMap.containsKey(localOfferBucket))
      {
        if (((localOfferBucket instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(localOfferBucket)) && (((RealmObjectProxy)localOfferBucket).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)localOfferBucket).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
          paramMap.put(localOfferBucket, ((RealmObjectProxy)localOfferBucket).realmGet$proxyState().getRow$realm().getObjectKey());
        } else {
          long l2 = OsObject.createRow(localTable);
          paramMap.put(localOfferBucket, l2);
          Table.nativeSetLong(l1, localOfferBucketColumnInfo.createdOnColumn, l2, localOfferBucket.realmGet$_createdOn(), false);
          Table.nativeSetLong(l1, localOfferBucketColumnInfo.maxAgeColumn, l2, localOfferBucket.realmGet$_maxAge(), false);
          String str = localOfferBucket.realmGet$offerBucket();
          if (str != null) {
            Table.nativeSetString(l1, localOfferBucketColumnInfo.offerBucketColumn, l2, str, false);
          } else {
            Table.nativeSetNull(l1, localOfferBucketColumnInfo.offerBucketColumn, l2, false);
          }
          Table.nativeSetLong(l1, localOfferBucketColumnInfo.limitColumn, l2, localOfferBucket.realmGet$limit(), false);
        }
      }
    }
  }
}
