/*
 * Holds the label, accessibility text, colors, link and two flags for one splash campaign button,
 * with each field mapped to a JSON key through its serialized name. Every accessor first builds a
 * join point from a static part kept in the companion, then reads or writes its field, and then
 * passes the join point and the value to logExecution. logExecution reports them to the global
 * telemetry manager when one is available. The companion's init block fills all fourteen static
 * parts, and accessors rely on that having happened. The fields are public, so writing them
 * directly skips the telemetry report.
 */
package com.ralnotra.mcdcoreapp.common.model.splashcampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * All accessors are open, so a subclass that overrides one replaces both the field access and its
 * telemetry report.
 */
open class CampaignButton {
    /**
     * Button label; it stays null when the JSON has no text key, because Gson writes fields
     * directly and leaves the initializer's value for missing keys.
     */
    @JvmField
    @Expose
    @SerializedName("text")
    var text: String? = null

    @JvmField
    @Expose
    @SerializedName("accessibilityText")
    var accessibilityText: String? = null

    /**
     * Color kept as a raw string; nothing here checks its format.
     */
    @JvmField
    @Expose
    @SerializedName("fontColor")
    var fontColor: String? = null

    /**
     * Raw link string, stored and returned exactly as received.
     */
    @JvmField
    @Expose
    @SerializedName("buttonLink")
    var buttonLink: String? = null

    @JvmField
    @Expose
    @SerializedName("buttonBackgroundColor")
    var buttonBackgroundColor: String? = null

    /**
     * Defaults to false, so a button whose JSON has no enabled key stays disabled.
     */
    @JvmField
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    /**
     * flag for denoting whether border color is required or not for this button
     */
    @JvmField
    @Expose
    @SerializedName("isBorderColorRequired")
    var isBorderColorRequired: Boolean = false

    /**
     * Returns the label and reports the read to telemetry.
     */
    open fun getText(): String? {
        // makeJP pairs the static part with this instance as both the executing object and the
        // target; a getter passes no arguments.
        val point = Factory.makeJP(getTextPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val result = text
        // The value is captured before logging, so the report carries exactly the value returned.
        logExecution(point, result)
        return result
    }

    /**
     * Get the accessibilty text
     *
     * @return The Accessibility text
     */
    open fun getAccessibilityText(): String? {
        val point = Factory.makeJP(getAccessibilityTextPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val result = accessibilityText
        logExecution(point, result)
        return result
    }

    /**
     * Get the font color for Label or Text
     *
     * @return The fontColor
     */
    open fun getFontColor(): String? {
        val point = Factory.makeJP(getFontColorPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val result = fontColor
        logExecution(point, result)
        return result
    }

    /**
     * get the Button Navigation Link
     *
     * @return The button Links
     */
    open fun getButtonLink(): String? {
        val point = Factory.makeJP(getButtonLinkPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val result = buttonLink
        logExecution(point, result)
        return result
    }

    /**
     * get the Button Background Color
     * @return The button Background Color
     */
    open fun getButtonBackgroundColor(): String? {
        val point = Factory.makeJP(getButtonBackgroundColorPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val result = buttonBackgroundColor
        logExecution(point, result)
        return result
    }

    /**
     * Returns the enabled flag and reports the read; it is false unless the JSON or setEnabled
     * turned it on.
     */
    open fun isEnabled(): Boolean {
        val point = Factory.makeJP(isEnabledPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val result = enabled
        logExecution(point, result)
        return result
    }

    /**
     * Get border color required or not for this button
     */
    open fun isBorderColorRequired(): Boolean {
        val point = Factory.makeJP(isBorderColorRequiredPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        // This reads the property, not the function of the same name, so there is no recursion.
        val result = isBorderColorRequired
        logExecution(point, result)
        return result
    }

    /**
     * Stores the border flag and reports the call with the new value as its argument.
     */
    open fun setBorderColorRequired(borderColorRequired: Boolean) {
        // The incoming value is the join point's argument, so telemetry sees the requested value
        // even though the method returns nothing.
        val point = Factory.makeJP(setBorderColorRequiredPart, this, this, borderColorRequired) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        this.isBorderColorRequired = borderColorRequired
        // Setters report null as the result because they return nothing.
        logExecution(point, null)
    }

    /**
     * Accepts null, which clears the label.
     */
    open fun setText(text: String?) {
        val point = Factory.makeJP(setTextPart, this, this, text) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        // The field is updated before the report, so a telemetry failure cannot leave the old
        // value in place.
        this.text = text
        logExecution(point, null)
    }

    /**
     * Set the accessibilty text
     *
     * @param accessibilityText The value
     */
    open fun setAccessibilityText(accessibilityText: String?) {
        val point = Factory.makeJP(setAccessibilityTextPart, this, this, accessibilityText) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        this.accessibilityText = accessibilityText
        logExecution(point, null)
    }

    /**
     * Set the font color of Text or Label
     *
     * @param fontColor The color
     */
    open fun setFontColor(fontColor: String?) {
        val point = Factory.makeJP(setFontColorPart, this, this, fontColor) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        this.fontColor = fontColor
        logExecution(point, null)
    }

    /**
     * set the button navigation link
     *
     * @param buttonLink The Navigation Link
     */
    open fun setButtonLink(buttonLink: String?) {
        val point = Factory.makeJP(setButtonLinkPart, this, this, buttonLink) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        this.buttonLink = buttonLink
        logExecution(point, null)
    }

    /**
     * set the button Background color
     *
     * @param buttonBackgroundColor The Background Color
     */
    open fun setButtonBackgroundColor(buttonBackgroundColor: String?) {
        val point = Factory.makeJP(setButtonBackgroundColorPart, this, this, buttonBackgroundColor) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        this.buttonBackgroundColor = buttonBackgroundColor
        logExecution(point, null)
    }

    /**
     * boolean for enable and disable the button or label
     *
     * @param enabled The boolean value for enable and disable button or label
     */
    open fun setEnabled(enabled: Boolean) {
        val point = Factory.makeJP(setEnabledPart, this, this, enabled) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        this.enabled = enabled
        logExecution(point, null)
    }

    /**
     * Shared join point metadata, one static part per accessor, created once per class load rather
     * than on each call.
     */
    companion object {

        /**
         * Each of these is assigned only in initStaticParts; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var setEnabledPart: JoinPoint.StaticPart
        lateinit var getTextPart: JoinPoint.StaticPart
        lateinit var setButtonBackgroundColorPart: JoinPoint.StaticPart
        lateinit var isEnabledPart: JoinPoint.StaticPart
        lateinit var isBorderColorRequiredPart: JoinPoint.StaticPart
        lateinit var setBorderColorRequiredPart: JoinPoint.StaticPart
        lateinit var setTextPart: JoinPoint.StaticPart
        lateinit var getAccessibilityTextPart: JoinPoint.StaticPart
        lateinit var setAccessibilityTextPart: JoinPoint.StaticPart
        lateinit var getFontColorPart: JoinPoint.StaticPart
        lateinit var setFontColorPart: JoinPoint.StaticPart
        lateinit var getButtonLinkPart: JoinPoint.StaticPart
        lateinit var setButtonLinkPart: JoinPoint.StaticPart
        lateinit var getButtonBackgroundColorPart: JoinPoint.StaticPart

        /**
         * Runs when the companion first loads, which is before any accessor can read a static
         * part.
         */
        init {
            initStaticParts()
        }

        /** Reports an accessor call and its result to the global telemetry manager, if one is available. */
        private fun logExecution(joinPoint: ProceedingJoinPoint, result: Any?) {
            // When no manager is returned, nothing is logged and the accessor still finishes
            // normally.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, result)
        }

        /** Aspect Injections  */
        @JvmStatic
        fun initStaticParts() {
            // One Factory is scoped to this class, and every signature below names this class as
            // its declaring type.
            val conversions = Factory("CampaignButton.java", CampaignButton::class.java)
            // makeMethodSig takes its arguments in this order: modifiers, method name, declaring
            // type, parameter types, parameter names, exception types and return type. An empty
            // string marks an empty list.
            setEnabledPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setEnabled", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "boolean", "enabled", "", "void"), 34)
            // A getter has empty parameter types and names, and its return type matches the field
            // it reads.
            getTextPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "getText", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "java.lang.String"), 38)
            setButtonBackgroundColorPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setButtonBackgroundColor", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "java.lang.String", "buttonBackgroundColor", "", "void"), 74)
            isEnabledPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "isEnabled", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "boolean"), 78)
            isBorderColorRequiredPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "isBorderColorRequired", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "boolean"), 82)
            // The parameter name here is borderColorRequired, the setter's own parameter name, not
            // the field name.
            setBorderColorRequiredPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setBorderColorRequired", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "boolean", "borderColorRequired", "", "void"), 86)
            setTextPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setText", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "java.lang.String", "text", "", "void"), 42)
            getAccessibilityTextPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "getAccessibilityText", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "java.lang.String"), 46)
            setAccessibilityTextPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setAccessibilityText", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "java.lang.String", "accessibilityText", "", "void"), 50)
            getFontColorPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "getFontColor", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "java.lang.String"), 54)
            setFontColorPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setFontColor", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "java.lang.String", "fontColor", "", "void"), 58)
            getButtonLinkPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "getButtonLink", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "java.lang.String"), 62)
            setButtonLinkPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "setButtonLink", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "java.lang.String", "buttonLink", "", "void"), 66)
            // To add a property, add a lateinit static part above and its assignment here;
            // otherwise the new accessor's makeJP would read an uninitialized field.
            getButtonBackgroundColorPart = conversions.makeSJP("method-execution", conversions.makeMethodSig("1", "getButtonBackgroundColor", "com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton", "", "", "", "java.lang.String"), 70)
        }
    }
}
