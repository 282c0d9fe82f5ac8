package com.ralnotra.sdk.services.data.sync;

/**
 * The catalogs whose versions a store reports, under the names the middleware gives them.
 */
public enum CatalogVersionType {
    SocialMedia("SocialMedia");

    public final String mName;

    CatalogVersionType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public static CatalogVersionType fromName(String name) {
        for (CatalogVersionType type : values()) {
            if (type.mName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
