// Stand-in for androidx.browser.customtabs.CustomTabsIntent of androidx.browser, which no registry here
// serves: only the members the card library's redirect component calls. The built intent is an
// ACTION_VIEW intent (its caller sets the page address as its data and starts it), carrying the title
// and toolbar colour settings as extras that a browser supporting custom tabs reads.
package androidx.browser.customtabs;

import android.content.Intent;

import androidx.annotation.NonNull;

/** An intent that opens a web page in the browser. */
public final class CustomTabsIntent {

    public static final String EXTRA_TITLE_VISIBILITY_STATE = "android.support.customtabs.extra.TITLE_VISIBILITY";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    public static final int NO_TITLE = 0;
    public static final int SHOW_PAGE_TITLE = 1;

    @NonNull
    public final Intent intent;

    CustomTabsIntent(@NonNull Intent intent) {
        this.intent = intent;
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
        }

        @NonNull
        public Builder setShowTitle(boolean showTitle) {
            intent.putExtra(EXTRA_TITLE_VISIBILITY_STATE, showTitle ? SHOW_PAGE_TITLE : NO_TITLE);
            return this;
        }

        @NonNull
        public Builder setDefaultColorSchemeParams(@NonNull CustomTabColorSchemeParams params) {
            if (params.toolbarColor != null) {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, params.toolbarColor.intValue());
            }
            return this;
        }

        @NonNull
        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
