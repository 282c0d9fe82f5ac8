/*
 * Plain mutable holder for one response's image, two product names and colors, content and limited
 * flag.
 */
package com.ralnotra.app.aet.models

class TriviaResponseModel {

    var image: String? = null
    var productname1: String? = null
    var productname2: String? = null
    var color1: String? = null
    var color2: String? = null
    /**
     * Java callers see this getter as isLimited instead of the default getLimited.
     */
    @get:JvmName("isLimited")
    var limited = false
    var content: String? = null
}
