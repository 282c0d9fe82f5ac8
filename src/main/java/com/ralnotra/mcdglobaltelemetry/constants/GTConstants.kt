package com.ralnotra.mcdglobaltelemetry.constants

/**
 * The parts a config value may start with ("PARAM.S.address.city"): where the base object is
 * fetched from and how the rest of the path is read (R reflection, S serialization, E expression).
 */
class GTConstants {
    enum class FetchFrom {
        NONE, TEMP, GLOBAL, PARAM, RETURN, APP_METHOD, OUTER_CLASS_PROPERTY, OUTER_CLASS_METHOD,
        CLASS_PROPERTY, CLASS_METHOD, SUPER_CLASS_PROPERTY, SUPER_CLASS_METHOD;

        companion object {
            fun getNames(): List<String> = values().map { it.name }
        }
    }

    enum class FetchType {
        R, S, E;

        companion object {
            fun getNames(): List<String> = values().map { it.name }
        }
    }

    object SECURITY {
        // Attribute names that must not be published unless the config hashes them.
        val sensitiveKeys = listOf("password", "email", "phone", "mobile", "card", "token", "address", "birth")
    }
}
