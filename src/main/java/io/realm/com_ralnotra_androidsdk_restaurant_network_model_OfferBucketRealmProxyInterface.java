/*
 * Declares the accessor pairs that the OfferBucket Realm proxy implements for its four columns.
 * limit is passed as an int, _createdOn and _maxAge as longs, and offerBucket as a string.
 */
package io.realm;

public abstract interface com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxyInterface
{
  public abstract long realmGet$_createdOn();
  
  public abstract long realmGet$_maxAge();
  
  public abstract int realmGet$limit();
  
  public abstract String realmGet$offerBucket();
  
  public abstract void realmSet$_createdOn(long paramLong);
  
  public abstract void realmSet$_maxAge(long paramLong);
  
  public abstract void realmSet$limit(int paramInt);
  
  public abstract void realmSet$offerBucket(String paramString);
}
