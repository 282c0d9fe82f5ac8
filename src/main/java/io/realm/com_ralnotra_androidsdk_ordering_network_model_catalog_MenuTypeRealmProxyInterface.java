/*
 * Declares the Realm accessor pairs for a MenuType: an int id, a sequence number, a description, a
 * modification Date and a list of MenuTypeName links.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public int realmGet$id();
    public void realmSet$id(int id);
    /**
     * Date is a reference, so unlike the int fields this one can hold null.
     */
    public Date realmGet$lastModification();
    public void realmSet$lastModification(Date lastModification);
    public int realmGet$sequence();
    public void realmSet$sequence(int sequence);
    public String realmGet$description();
    public void realmSet$description(String description);
    /**
     * Independent of each name's own menuType link; both sides are separate stored fields.
     */
    public RealmList<MenuTypeName> realmGet$names();
    public void realmSet$names(RealmList<MenuTypeName> names);
}
