/*
 * Holds a help page's header, nested lists of tip text and a button, all initially null.
 */
package com.ralnotra.app.aet.models

import java.util.ArrayList

class AETHelpPageModel {
    var header: String? = null
    var tips: ArrayList<ArrayList<CustomTextModel>>? = null
    var button: AETButtonModel? = null
}
