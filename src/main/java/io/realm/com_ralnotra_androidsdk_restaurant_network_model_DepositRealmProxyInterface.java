/*
 * Declares the getter and setter pairs that a Realm proxy for the Deposit model must implement for
 * five fields. These are two long values, _createdOn and _maxAge, two strings, code and
 * description, and a RealmList of linked Pricing objects.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.network.model.Pricing;

public abstract interface com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface
{
  public abstract long realmGet$_createdOn();
  
  public abstract long realmGet$_maxAge();
  
  public abstract String realmGet$code();
  
  public abstract String realmGet$description();
  
  public abstract RealmList<Pricing> realmGet$pricing();
  
  public abstract void realmSet$_createdOn(long paramLong);
  
  public abstract void realmSet$_maxAge(long paramLong);
  
  public abstract void realmSet$code(String paramString);
  
  public abstract void realmSet$description(String paramString);
  
  public abstract void realmSet$pricing(RealmList<Pricing> paramRealmList);
}
