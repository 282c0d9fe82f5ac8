/*
 * Gson target that wraps the JSON "dayparts" array as a list of CarouselDaypart entries.
 */
package com.ralnotra.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MenuWallCategoryData {

    @SerializedName("dayparts")
    @Expose
    var dayparts: List<CarouselDaypart>? = null

}
