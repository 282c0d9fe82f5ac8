/*
 * Holds one sticky message as a Realm object keyed by id, with its topic, text and call-to-action
 * action and target, plus a creation time and a maximum age kept out of serialization. The public
 * getters and getMaxAge read through the realmGet$ and realmSet$ accessor pairs rather than the
 * fields. The constructor writes its defaults through the setters as well.
 */
package com.ralnotra.androidsdk.stickymessage.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A sticky message shown on top of the app's screens: its topic, text and the call to action
 * (an intent action and its target) the message leads to.
 */
@RealmClass
public class Message implements RootStorage, com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface {

    /**
     * The primary key, so storing a message with an id that is already stored replaces that
     * message; showStickyMessage relies on this.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;
    @SerializedName("topic")
    public String topic;
    @SerializedName("description")
    public String description;
    @SerializedName("ctaAction")
    public String ctaAction;
    @SerializedName("ctaTarget")
    public String ctaTarget;
    /**
     * Milliseconds since the epoch, taken at construction; getMessages sorts by it to emit the
     * oldest message first.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public Message() {
        // A proxy gets its object context before the defaults below are written through its
        // setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Each getter calls its realmGet$ accessor, so a subclass that overrides the accessors, such
     * as a Realm proxy, is read instead of these plain fields.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getTopic() {
        return realmGet$topic();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getCtaAction() {
        return realmGet$ctaAction();
    }

    public String getCtaTarget() {
        return realmGet$ctaTarget();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$topic() {
        return topic;
    }

    @Override
    public void realmSet$topic(String value) {
        this.topic = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$ctaAction() {
        return ctaAction;
    }

    @Override
    public void realmSet$ctaAction(String value) {
        this.ctaAction = value;
    }

    @Override
    public String realmGet$ctaTarget() {
        return ctaTarget;
    }

    @Override
    public void realmSet$ctaTarget(String value) {
        this.ctaTarget = value;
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
