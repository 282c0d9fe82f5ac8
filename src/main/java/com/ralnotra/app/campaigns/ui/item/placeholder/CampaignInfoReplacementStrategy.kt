package com.ralnotra.app.campaigns.ui.item.placeholder

/**
* Replace placeholder in input string with value given by constructor
*/
class CampaignInfoReplacementStrategy(val valuePlaceholder : String, val valueResponse : String): ReplaceStrategy {
    /**
     * Null input is returned unchanged; only the bracketed form "[valuePlaceholder]" is replaced,
     * though the check looks for the bare name.
     */
    override fun apply(input: String?) : String? {
        var finalString : String? = input
        //Change campaign info placeholder
        if (finalString != null) {
            if (finalString.contains(valuePlaceholder)) {
                // For placeholder "name" and response "Ann", "Hi [name]" becomes "Hi Ann".
                finalString = finalString.replace("[".plus(valuePlaceholder).plus("]"), valueResponse )
            }
        }
        return finalString
    }
}
