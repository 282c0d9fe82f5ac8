package com.ralnotra.mcdcoreapp.common.model

import androidx.annotation.DrawableRes

/** One entry of the More screen: its label, icon and the tag that tells what it opens. */
class MoreOption {
    var moreMenuName: String? = null

    @DrawableRes
    var moreMenuIcon: Int = 0

    var moreTag: String? = null
}
