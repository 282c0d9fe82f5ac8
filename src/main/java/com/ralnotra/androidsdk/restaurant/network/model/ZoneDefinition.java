/*
 * Holds a zone definition parsed from JSON and cached in Realm: a color string, a definition
 * string, an enabled flag, an ids string and an int zone id, plus a creation time and an expiry.
 * Public methods read and write through the realmGet$/realmSet$ accessors, which a Realm-managed
 * proxy overrides to reach its stored row, so the same calls work before and after the object is
 * managed. The definition and ids strings are kept exactly as received; nothing here splits or
 * parses them. setTtl measures the expiry from the creation time stored when it runs.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ZoneDefinition implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface {

    @SerializedName("color")
    public String color;

    @SerializedName("definition")
    public String definition;

    /**
     * Primitive, so a zone whose JSON lacks this key reads as not enabled.
     */
    @SerializedName("enable")
    public boolean enable;

    @SerializedName("ids")
    public String ids;

    /**
     * Defaults to 0 on a fresh instance when the key is absent.
     */
    @SerializedName("zoneId")
    public int zoneId;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public ZoneDefinition() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(final String color) {
        realmSet$color(color);
    }

    public boolean isEnable() {
        // Uses the accessor, not the field, since a managed proxy does not populate the field.
        return realmGet$enable();
    }

    public int getZoneId() {
        return realmGet$zoneId();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Expects an absolute time: new Date(120000) stores 120000, independent of the creation
        // time.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        // Returns the raw stored value without checking it against the current time.
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public String realmGet$definition() {
        return definition;
    }

    @Override
    public void realmSet$definition(String value) {
        this.definition = value;
    }

    @Override
    public boolean realmGet$enable() {
        return enable;
    }

    @Override
    public void realmSet$enable(boolean value) {
        this.enable = value;
    }

    @Override
    public String realmGet$ids() {
        return ids;
    }

    @Override
    public void realmSet$ids(String value) {
        this.ids = value;
    }

    @Override
    public int realmGet$zoneId() {
        return zoneId;
    }

    @Override
    public void realmSet$zoneId(int value) {
        this.zoneId = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
