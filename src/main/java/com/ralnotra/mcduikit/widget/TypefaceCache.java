package com.ralnotra.mcduikit.widget;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each font of the assets once and hands the same Typeface to every view that names it.
 */
public final class TypefaceCache {

    private static final TypefaceCache INSTANCE = new TypefaceCache();

    private final Map<String, Typeface> cache = new HashMap<>();

    private TypefaceCache() {
    }

    public static TypefaceCache getInstance() {
        return INSTANCE;
    }

    public synchronized Typeface getTypeface(AssetManager assets, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(assets, path);
            } catch (RuntimeException e) {
                // A font missing from the assets leaves the view with the default typeface.
                typeface = Typeface.DEFAULT;
            }
            cache.put(path, typeface);
        }
        return typeface;
    }
}
