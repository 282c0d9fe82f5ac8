/*
 * Declares getter and setter pairs for ten fields of an acceptance policy: eight are strings and
 * two, _createdOn and _maxAge, are long values.
 */
package io.realm;

/**
 * acceptanceDate and isExpired are typed as String rather than as a date or a boolean, so callers
 * get text back and must interpret it themselves. Each getter and its setter share the same type.
 */
public interface com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface {
    public String realmGet$acceptanceInd();
    public void realmSet$acceptanceInd(String value);
    public String realmGet$acceptanceDate();
    public void realmSet$acceptanceDate(String value);
    public String realmGet$isExpired();
    public void realmSet$isExpired(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public String realmGet$policyUrl();
    public void realmSet$policyUrl(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
