/*
 * Builds an offer's control settings from a schema string. McDControlOfferUtility turns the string
 * into a key-to-array dictionary, and the init block copies known keys into the properties, so
 * values not in the schema keep their defaults. The exclude set is pruned after both sets are
 * filled, so a key named in both lists counts as included only. All properties stay public vars
 * that callers may change after construction.
 */
package com.ralnotra.offer.model

import com.ralnotra.offer.util.McDControlOfferUtility
import java.util.Arrays

/**
 * The schema is parsed once, during construction, and is not kept.
 */
class McDControlOffer(schema: String) {

    /**
     * Returns the Include Props
     */
    var includeProps: HashSet<String> = HashSet<String>()
        get() {
            return field
        }

    /**
     * Returns the Exclude Props
     */
    var excludeProps: HashSet<String> = HashSet<String>()
        get() {
            return field
        }

    /**
     * Returns the Mode
     */
    var mode: String = "a"

        get() {
            return field
        }

    /**
     * Returns the lock Lbo
     */
    var lockLBO: Boolean? = true
        get() {
            return field
        }

    /**
     * Returns the Priority Props
     */
    var priority: Array<String>? = null
        get() {
            return field
        }

    /**
     * Returns the Position
     */
    var position: Array<String>? = null
        get() {
            return field
        }

    init {
        val schemaDictionary: Map<String, Array<String>> =
            McDControlOfferUtility.createDictionaryFromSchemaString(schema)

        if (schemaDictionary["include"] != null) {
            val includeList = schemaDictionary["include"] as Array<String>
            includeProps.addAll(Arrays.asList(*includeList))
        }
        if (schemaDictionary["exclude"] != null) {
            val excludeList = schemaDictionary["exclude"] as Array<String>
            excludeProps.addAll(Arrays.asList(*excludeList))
        }
        // Example: include {a,b} and exclude {b,c} leave exclude as {c}.
        excludeProps = pruneExcludeProps(
            includeProps,
            excludeProps
        )
        if (schemaDictionary["mode"] != null
            && schemaDictionary["mode"]!!.size > 0)
        {
            // Only the first character of the first value is kept, so "auto" becomes "a", the
            // default.
            mode = schemaDictionary["mode"]!![0].substring(
                0,
                1
            )
        }
        if (schemaDictionary["locklbo"] != null
            && schemaDictionary["locklbo"]!!.size > 0)
        {
            // This is true only when the first character is lowercase "y", so "yes" gives true and
            // "Yes" gives false. When the key is absent, the default true stays.
            lockLBO =
                "y".equals(
                    schemaDictionary["locklbo"]!![0].substring(
                        0,
                        1,
                    ))
        }

        // This stays null unless the schema has the key.
        if (schemaDictionary["priority"] != null) {
            priority =
                schemaDictionary["priority"] as Array<String>?
        }
        if (schemaDictionary["position"] != null) {
            position =
                schemaDictionary["position"] as Array<String>?
        }
    }

    /**
     * Method to prune the exclude Properties
     * [includeProps] include Props
     * [excludeProps] exclude Props
     * Returns the updated exclude props
     */
    private fun pruneExcludeProps(
        includeProps: HashSet<String>,
        excludeProps: HashSet<String>
    ): HashSet<String> {
        // When either set is empty, nothing can overlap, so the incoming exclude set is returned
        // as is.
        if (excludeProps.isEmpty() || includeProps.isEmpty()) {
            return excludeProps
        }
        val finalExcludeProps : HashSet<String> = HashSet<String>()
        for (key in excludeProps) {
            if (!includeProps.contains(key)) {
                finalExcludeProps.add(key)
            }
        }
        return finalExcludeProps
    }
}
