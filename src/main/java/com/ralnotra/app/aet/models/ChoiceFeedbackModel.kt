/*
 * Pairs one choice and its feedback with display values read once from a TriviaResponseModel at
 * construction, so later changes to that model aren't picked up.
 */
package com.ralnotra.app.aet.models

class ChoiceFeedbackModel(choice:String?,feedback:String?,model: TriviaResponseModel){
    var choice:String? = choice
    var feedback:String? = feedback
    /**
     * The only property the constructor leaves unset.
     */
    var subhead:String? = null
    var response:String? = model.content
    var backgroundImage:String?= model.image
    var color1:String? = model.color1
    var color2:String? = model.color2
    var productname1:String? = model.productname1
    var productname2:String? = model.productname2
    var isLimited:Boolean = model.limited
}
