/*
 * Describes one piece of text with a key, a join value, an optional style and separate
 * accessibility copy, all nullable and open as fields or accessors. As a Serializable class, it
 * can be serialized only when any non-null style is itself serializable.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class CustomTextModel : Serializable {
    @JvmField
    var join: String? = null

    @JvmField
    var key: String? = null

    @JvmField
    var style: CustomTextStyleModel? = null

    @JvmField
    var accessibilityCopy: String? = null

    fun getKey(): String? {
        return key
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun getStyle(): CustomTextStyleModel? {
        return style
    }

    fun setStyle(style: CustomTextStyleModel?) {
        this.style = style
    }

    fun getJoin(): String? {
        return join
    }

    fun setJoin(join: String?) {
        this.join = join
    }

    fun getAccessibilityCopy(): String? {
        return accessibilityCopy
    }

    fun setAccessibilityCopy(accessibilityCopy: String?) {
        this.accessibilityCopy = accessibilityCopy
    }
}
