/*
 * Holds the content of an end screen: a theme, a header offset, styled heading and subheading
 * text, a video with a loop flag, two buttons with labels and URLs, and two links with styled
 * labels and targets. It only stores values, with no validation or derived state. Each value can
 * be reached both as a public JVM field and through a get/set pair. Until set, a value stays null,
 * false or 0F.
 */
package com.ralnotra.app.aet.models

class PhotoShareEndScreenModel {
    @JvmField var theme: String? = null
    /**
     * Any Float is accepted, including negatives, and 0F is used until a caller sets it.
     */
    @JvmField var headerYposition: Float = 0F
    /**
     * A null list means no value was given, which a reader can tell apart from an empty list.
     */
    @JvmField var heading: ArrayList<CustomTextModel>? = null
    @JvmField var subheading: ArrayList<CustomTextModel>? = null
    @JvmField var video: String? = null
    /**
     * Java callers read this flag through isLoop() rather than getLoop().
     */
    @JvmField var loop: Boolean = false
    @JvmField var buttonlabel: String? = null
    @JvmField var buttonurl: String? = null
    @JvmField var altbuttonlabel: String? = null
    @JvmField var altbuttonurl: String? = null
    @JvmField var primarylinklabel: ArrayList<CustomTextModel>? = null
    @JvmField var primarylinktarget: String? = null
    @JvmField var secondarylinklabel: ArrayList<CustomTextModel>? = null
    @JvmField var secondarylinktarget: String? = null

    /**
     * These accessors read and write the same fields directly, so setting a value by field or by
     * setter has the same effect.
     */
    fun getVideo(): String? = video

    fun setVideo(video: String?) {
        this.video = video
    }

    fun getTheme(): String? = theme

    fun setTheme(theme: String?) {
        this.theme = theme
    }

    fun isLoop(): Boolean = loop

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun getHeaderYposition(): Float = headerYposition

    fun setHeaderYposition(headerYposition: Float) {
        this.headerYposition = headerYposition
    }

    fun getHeading(): ArrayList<CustomTextModel>? = heading

    fun setHeading(heading: ArrayList<CustomTextModel>?) {
        // The caller's list itself is stored, not a copy, so later changes to that list show up
        // here.
        this.heading = heading
    }

    fun getSubheading(): ArrayList<CustomTextModel>? = subheading

    fun setSubheading(subheading: ArrayList<CustomTextModel>?) {
        this.subheading = subheading
    }

    fun getPrimaryLinkLabel(): ArrayList<CustomTextModel>? = primarylinklabel

    fun setPrimaryLinkLabel(primarylinklabel: ArrayList<CustomTextModel>?) {
        this.primarylinklabel = primarylinklabel
    }

    fun getSecondaryLinkLabel(): ArrayList<CustomTextModel>? = secondarylinklabel

    fun setSecondaryLinkLabel(secondarylinklabel: ArrayList<CustomTextModel>?) {
        this.secondarylinklabel = secondarylinklabel
    }

    fun getPrimaryLinkTarget(): String? = primarylinktarget

    fun setPrimaryLinkTarget(primarylinktarget: String?) {
        this.primarylinktarget = primarylinktarget
    }

    fun getSecondaryLinkTarget(): String? = secondarylinktarget

    /**
     * This setter writes the field that getSecondaryLinkTarget returns.
     */
    fun setSEcondaryLinkTarget(secondarylinktarget: String?) {
        this.secondarylinktarget = secondarylinktarget
    }

    fun getButtonLabel(): String? = buttonlabel

    fun setButtonLabel(buttonlabel: String?) {
        this.buttonlabel = buttonlabel
    }

    fun getButtonUrl(): String? = buttonurl

    fun setButtonUrl(buttonurl: String?) {
        this.buttonurl = buttonurl
    }

    fun getAltButtonLabel(): String? = altbuttonlabel

    fun setAltButtonLabel(altbuttonlabel: String?) {
        this.altbuttonlabel = altbuttonlabel
    }

    fun getAltButtonUrl(): String? = altbuttonurl

    fun setAltButtonUrl(altbuttonurl: String?) {
        this.altbuttonurl = altbuttonurl
    }
}
