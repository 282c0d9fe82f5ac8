package com.ralnotra.androidsdk.core.internal;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named in-process events of the SDK (e.g. "TOKEN_FAILED", "MENU_UPDATE"): observers of a name
 * get the events sent under it after they subscribed.
 */
public final class McDEventBus {

    private static final McDEventBus INSTANCE = new McDEventBus();

    private final Map<String, Subject<Object>> subjects = new ConcurrentHashMap<>();

    private McDEventBus() {
    }

    @NonNull
    public static McDEventBus getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether anything observes the event yet
     */
    public boolean hasObservable(@NonNull String event) {
        return subjects.containsKey(event);
    }

    @NonNull
    public Observable<Object> getObservable(@NonNull String event) {
        return subject(event);
    }

    public void sendEvent(@NonNull String event, @NonNull Object data) {
        subject(event).onNext(data);
    }

    @NonNull
    private Subject<Object> subject(@NonNull String event) {
        return subjects.computeIfAbsent(event, name -> PublishSubject.create().toSerialized());
    }
}
