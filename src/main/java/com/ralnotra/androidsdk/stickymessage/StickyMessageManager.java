package com.ralnotra.androidsdk.stickymessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import io.reactivex.schedulers.Schedulers;
import com.ralnotra.androidsdk.stickymessage.model.Message;
import com.ralnotra.androidsdk.stickymessage.module.StickyMessageModule;
import com.ralnotra.androidsdk.stickymessage.persistence.definition.RealmMessageModule;

import io.reactivex.Observable;

import java.util.List;

/**
 * Entry point of the sticky message module: messages posted for the next screen are kept in the
 * module's storage until a screen takes them (each message is shown once).
 */
@KeepClass
public final class StickyMessageManager extends RootManager {

    public static StickyMessageManager instance;
    public StorageConfiguration.Builder configBuilder;

    @NonNull
    public static synchronized StickyMessageManager getInstance() {
        if (instance == null) {
            instance = new StickyMessageManager();
        }
        return instance;
    }

    /**
     * The manager if it has been started, else null.
     */
    @Nullable
    public static RootManager getRootManager() {
        return instance;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "stickymessage";
    }

    @NonNull
    @Override
    public Module getModule() {
        return StickyMessageModule.getInstance();
    }

    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = RealmMessageModule.getConfig();
        }
        return configBuilder;
    }

    /**
     * Messages are kept locally; nothing in the settings turns them off.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Keeps a message (replacing one with the same id) for the next screen.
     */
    public void showStickyMessage(@NonNull String id, @Nullable String description, @Nullable String ctaAction,
                                  @Nullable String ctaTarget) {
        Message message = new Message();
        message.realmSet$id(id);
        message.realmSet$topic(id);
        message.realmSet$description(description);
        message.realmSet$ctaAction(ctaAction);
        message.realmSet$ctaTarget(ctaTarget);
        Storage storage = getStorageManager().getStorage();
        try {
            storage.insertOrUpdate(message);
            storage.commit();
        } finally {
            storage.close();
        }
    }

    /**
     * Emits the waiting messages, oldest first, and removes them from the storage.
     */
    @NonNull
    public Observable<Message> getMessages() {
        return Observable.defer(() -> Observable.fromIterable(takeMessages())).subscribeOn(Schedulers.io());
    }

    /**
     * Drops a delivered message from the storage, so it is not delivered again (getMessages already
     * takes the messages it emits).
     */
    public void markAsShown(@NonNull Message message) {
        Storage storage = getStorageManager().getStorage();
        try {
            storage.getWritableQuery(Message.class).equalTo("id", message.realmGet$id()).findAll().deleteAllFromRealm();
            storage.commit();
        } finally {
            storage.close();
        }
    }

    @NonNull
    private List<Message> takeMessages() {
        Storage storage = getStorageManager().getStorage();
        try {
            List<Message> messages = storage.clone(storage.getWritableQuery(Message.class).sort("_createdOn").findAll());
            storage.getWritableQuery(Message.class).findAll().deleteAllFromRealm();
            storage.commit();
            return messages;
        } finally {
            storage.close();
        }
    }
}
