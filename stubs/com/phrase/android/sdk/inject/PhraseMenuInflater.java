// Stand-in for the over-the-air translations SDK (com.phrase.android.sdk), which no registry serves.
package com.phrase.android.sdk.inject;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

/** Inflates menus through the wrapped inflater; the titles are the resource texts, as there are no others. */
public final class PhraseMenuInflater extends MenuInflater {
    private final MenuInflater base;

    public PhraseMenuInflater(Context context, MenuInflater base) {
        super(context);
        this.base = base;
    }

    @Override
    public void inflate(int menuRes, Menu menu) {
        base.inflate(menuRes, menu);
    }
}
