/*
 * Declares get and set pairs for the Message model's seven properties: the _createdOn and _maxAge
 * longs that every interface here also declares, plus five strings.
 */
package io.realm;

public interface com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface {
    long realmGet$_createdOn();
    long realmGet$_maxAge();
    String realmGet$ctaAction();
    String realmGet$ctaTarget();
    String realmGet$description();
    String realmGet$id();
    String realmGet$topic();

    void realmSet$_createdOn(long value);
    void realmSet$_maxAge(long value);
    void realmSet$ctaAction(String value);
    void realmSet$ctaTarget(String value);
    void realmSet$description(String value);
    void realmSet$id(String value);
    void realmSet$topic(String value);

}
