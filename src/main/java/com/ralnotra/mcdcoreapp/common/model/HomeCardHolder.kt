/*
 * Serializable holder pairing a drawable resource id with an optional section name.
 */
package com.ralnotra.mcdcoreapp.common.model

import androidx.annotation.DrawableRes
import com.ralnotra.androidsdk.core.logger.McDLog
import java.io.Serializable

class HomeCardHolder : Serializable {

    @setparam:DrawableRes
    var resId: Int = 0
    var sectionName: String? = null

    /**
     * Logs an error under TAG, yet still builds an instance with resId 0 and null sectionName.
     */
    constructor() {
        McDLog.error(TAG, METHOD_NOT_USED)
    }

    constructor(resId: Int, sectionName: String?) {
        this.resId = resId
        this.sectionName = sectionName
    }

    companion object {
        const val METHOD_NOT_USED = "Un-used Method"
        const val TAG = "HomeCardHolder"
    }
}
