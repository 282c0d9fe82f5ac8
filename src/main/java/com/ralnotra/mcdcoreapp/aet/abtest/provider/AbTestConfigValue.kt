package com.ralnotra.mcdcoreapp.aet.abtest.provider

/**
 * The configured state of an A/B test: ON (the experiment decides), OFF (no variation), or
 * FEATURE_TEST (the feature-test fallback decides).
 */
enum class AbTestConfigValue {
    ON, OFF, FEATURE_TEST;

    companion object {
        /** The value named by [value] (case ignored), or null for none. */
        @JvmStatic
        fun fromString(value: String?): AbTestConfigValue? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
