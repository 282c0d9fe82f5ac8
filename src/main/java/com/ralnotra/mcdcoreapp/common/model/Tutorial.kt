package com.ralnotra.mcdcoreapp.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The tutorial as assets/tutorial_theme.json describes it (TutorialUtil.getTutorial): whether existing
 * customers get the animated tutorial, and its pages.
 */
class Tutorial {
    @SerializedName("gifEnabledForExistingUser")
    private val gifEnabledForExistingUser: Boolean = false

    @SerializedName("existingUserScreens")
    val existingUserScreens: List<Screen> = emptyList()

    fun gifEnabledForExistingUser(): Boolean = gifEnabledForExistingUser

    /** A page: the configuration keys of its title and subtitle, and the name of the drawable it shows. */
    class Screen : Serializable {
        val titleKey: String? = null
        val subtitleKey: String? = null
        val gifName: String = ""
    }
}
