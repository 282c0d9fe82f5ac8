// Stand-in for the over-the-air translations SDK (com.phrase.android.sdk), which no registry serves.
package com.phrase.android.sdk.inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates a view from its tag name, for platforms whose LayoutInflater lacks createView(Context, …). */
public final class LegacyLayoutInflater {
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    private final Context context;

    public LegacyLayoutInflater(Context context) {
        this.context = context;
    }

    /** A plain name is looked up in the platform's widget packages; returns null when no class fits. */
    public View createView(Context viewContext, String name, AttributeSet attrs) {
        String[] prefixes = name.indexOf('.') >= 0 ? new String[]{""} : PREFIXES;
        for (String prefix : prefixes) {
            String className = prefix + name;
            try {
                Class<? extends View> type = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
                return type.getConstructor(Context.class, AttributeSet.class).newInstance(viewContext, attrs);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // try the next package
            }
        }
        return null;
    }
}
