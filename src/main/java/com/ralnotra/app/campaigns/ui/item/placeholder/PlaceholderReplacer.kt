package com.ralnotra.app.campaigns.ui.item.placeholder

import java.util.HashMap

/**
 * A class to execute multiple replacer strategies on an input string.
 */
class PlaceholderReplacer {
    /**
     * HashMap gives no iteration order, so strategies must not depend on each other's output; a
     * repeated key overwrites the earlier strategy.
     */
    val placeholderStrategies = HashMap<String, ReplaceStrategy>()

    init {
        // The email strategy is always present, so execute always handles "[emailAddress]".
        addStrategy(EmailReplacementStrategy.EMAIL_PLACEHOLDER, EmailReplacementStrategy())
    }

    /**
     * Add a ReplaceStrategy to the list of strategies to perform on input string.
     */
    fun addStrategy(key: String, strategy: ReplaceStrategy) {
        placeholderStrategies[key] = strategy
    }

    /**
     * Execute all ReplaceStrategies on input, returning the newly formatted string.
     */
    fun execute(input: String?): String? {
        var inputFormatted = input
        for (key in placeholderStrategies.keys){
            // Each strategy gets the previous one's result; a strategy returning null passes null
            // to the rest.
            placeholderStrategies[key]?.let { inputFormatted = it.apply(inputFormatted) }
        }
        return inputFormatted
    }

}
