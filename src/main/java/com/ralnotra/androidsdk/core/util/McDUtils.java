package com.ralnotra.androidsdk.core.util;

import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.akamai.botman.CYFMonitor;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnotra.androidsdk.core.annotation.DontSerialize;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.hydra.DateTypeAdapter;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's Gson setup, string resources and hashing.
 */
public final class McDUtils {

    /**
     * Leaves out {@link Exclude} fields both ways.
     */
    private static final ExclusionStrategy EXCLUDE = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(Exclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    /**
     * Leaves {@link DontSerialize} fields out of request bodies only.
     */
    private static final ExclusionStrategy DONT_SERIALIZE = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(DontSerialize.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    private McDUtils() {
    }

    @NonNull
    private static GsonBuilder baseBuilder() {
        return new GsonBuilder()
                .setExclusionStrategies(EXCLUDE)
                .addSerializationExclusionStrategy(DONT_SERIALIZE);
    }

    @NonNull
    public static Gson getGson() {
        return baseBuilder().create();
    }

    /**
     * Like {@link #getGson()}, reading dates in any of the middleware's date forms.
     */
    @NonNull
    public static Gson getGsonWithDate() {
        return baseBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();
    }

    /**
     * Like {@link #getGson()}, keeping characters such as '=' and '&' as they are in the JSON.
     */
    @NonNull
    public static Gson getGsonBuilderWithoutHtmlEscape() {
        return baseBuilder().disableHtmlEscaping().create();
    }

    @NonNull
    public static String getString(@StringRes int id) {
        return CoreManager.getContext().getString(id);
    }

    /**
     * @return the string resource of the given name, or null when there is none (or no context yet)
     */
    @Nullable
    public static String getString(@NonNull String name) {
        if (!CoreManager.isInitialized()) {
            return null;
        }
        int id = CoreManager.getContext().getResources()
                .getIdentifier(name, "string", CoreManager.getContext().getPackageName());
        return id == 0 ? null : CoreManager.getContext().getString(id);
    }

    /**
     * Logs a warning when called on the main thread, where storage and network work must not run.
     *
     * @return true on the main thread
     */
    public static boolean isInMainThread() {
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        if (mainThread) {
            McDLog.warn("McDUtils", "Running on the main thread");
        }
        return mainThread;
    }

    /**
     * @return the SHA-256 of the text in Base64 (no line breaks)
     */
    @NonNull
    public static String hashWithSHA256AndBase64Encoding(@NonNull String text) {
        return Base64.encodeToString(sha256(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * @return the SHA-256 of the bytes in hex, used to tell request bodies apart in cache keys
     */
    @NonNull
    public static String getHashedString(@NonNull byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @NonNull
    private static byte[] sha256(@NonNull byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the bot-detection sensor data for requests of endpoints that ask for it
     */
    @Nullable
    public static String getAkamaiSensorData() {
        return CYFMonitor.getSensorData();
    }
}
