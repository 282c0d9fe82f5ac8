/*
 * Declares the getter and setter pairs that a Realm proxy for the DigitalService model must
 * implement for four fields. These are the long values _createdOn and _maxAge, the string key, and
 * a RealmList of linked Technology objects.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.network.model.Technology;

public abstract interface com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxyInterface
{
  public abstract long realmGet$_createdOn();
  
  public abstract long realmGet$_maxAge();
  
  public abstract String realmGet$key();
  
  public abstract RealmList<Technology> realmGet$technologies();
  
  public abstract void realmSet$_createdOn(long paramLong);
  
  public abstract void realmSet$_maxAge(long paramLong);
  
  public abstract void realmSet$key(String paramString);
  
  public abstract void realmSet$technologies(RealmList<Technology> paramRealmList);
}
