/*
 * Serializable cache entry pairing a key and stored value with either an expiry time or a
 * preference type, depending on which constructor builds it.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.mcdcoreapp.common.util.ClearCache
import java.io.Serializable

class Cacher : Serializable {


    var expiryTime: Long = 0
        private set


    var key: String
        private set

    var `object`: Any
        private set
    var prefType: ClearCache.PrefType? = null
        private set

    /**
     * Entries built here keep prefType null.
     */
    constructor(key: String, value: Any, expiryTime: Long) {
        this.key = key
        this.`object` = value
        this.expiryTime = expiryTime
    }


    /**
     * Entries built here keep expiryTime at 0.
     */
    constructor(key: String, value: Any, type: ClearCache.PrefType?) {
        this.key = key
        this.`object` = value
        this.prefType = type
    }
}
