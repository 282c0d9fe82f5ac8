// Stand-in for androidx.browser.customtabs.CustomTabColorSchemeParams of androidx.browser, which no registry
// here serves: only the members the card library's redirect component calls (a toolbar colour, built).
package androidx.browser.customtabs;

import androidx.annotation.Nullable;

/** The colours a custom tab shows; here only the toolbar's. */
public final class CustomTabColorSchemeParams {

    @Nullable
    public final Integer toolbarColor;

    CustomTabColorSchemeParams(@Nullable Integer toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public static final class Builder {
        @Nullable
        private Integer toolbarColor;

        public Builder() {
        }

        public Builder setToolbarColor(int color) {
            toolbarColor = color | 0xff000000;
            return this;
        }

        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(toolbarColor);
        }
    }
}
