package com.ralnotra.androidsdk.core.util;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;

import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Map;

/**
 * Small helpers for the SDK's Rx calls and argument checks.
 */
public final class McDHelper {

    private McDHelper() {
    }

    /**
     * Moves the work of the given Single to an io thread when it is subscribed on the main
     * thread, so no request or storage work runs there.
     */
    @NonNull
    public static <T> Single<T> switchThreadOnDemand(@NonNull Single<T> single) {
        return Single.defer(() -> Looper.myLooper() == Looper.getMainLooper()
                ? single.subscribeOn(Schedulers.io()) : single);
    }

    /**
     * @throws McDException -10001 with the given message when the value is null
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T value, @NonNull String message) {
        if (value == null) {
            throw new McDException(-10001, message);
        }
        return value;
    }

    /**
     * @throws McDException -10001 with the given message when the text is null or empty
     */
    @NonNull
    public static String requireNonEmpty(@Nullable String value, @NonNull String message) {
        if (EmptyChecker.isEmpty(value)) {
            throw new McDException(-10001, message);
        }
        return value;
    }

    /**
     * @throws McDException -10001 with the given message when the collection is null or empty
     */
    @NonNull
    public static <T extends Collection<?>> T requireNonEmpty(@Nullable T value, @NonNull String message) {
        if (EmptyChecker.isEmpty(value)) {
            throw new McDException(-10001, message);
        }
        return value;
    }

    /**
     * @throws McDException -10001 with the given message when the map is null or empty
     */
    @NonNull
    public static <T extends Map<?, ?>> T requireNonEmpty(@Nullable T value, @NonNull String message) {
        if (EmptyChecker.isEmpty(value)) {
            throw new McDException(-10001, message);
        }
        return value;
    }

    public static boolean canEmit(@Nullable ObservableEmitter<?> emitter) {
        return emitter != null && !emitter.isDisposed();
    }

    /**
     * Emits the value and completes, unless the subscriber is already gone.
     */
    public static <T> void emitSafelyWithComplete(@Nullable ObservableEmitter<T> emitter, @NonNull T value) {
        if (canEmit(emitter)) {
            emitter.onNext(value);
            emitter.onComplete();
        }
    }

    /**
     * Fails the stream with the error, unless the subscriber is already gone.
     */
    public static void emitSafelyWithComplete(@Nullable ObservableEmitter<?> emitter, @NonNull Throwable error) {
        if (canEmit(emitter)) {
            emitter.onError(error);
        }
    }
}
