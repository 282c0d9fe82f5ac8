/*
 * Models a post-purchase campaign payload for Gson: a root object holding header, body and legal
 * texts, background media, a left and a right button, display criteria and a nested notification,
 * each filled from its JSON key through @SerializedName. Every getter in the file takes the same
 * path: it builds a join point from a static part held in its class's companion and hands it to a
 * static around method. That method reads the backing field through a read helper, passes the
 * value to GTManager.logExecution when a telemetry manager is available, and returns it for the
 * getter to cast or unbox. Each companion's init calls initStaticParts while its class is
 * initialised, so the parts exist before any instance can call a getter. The getters only read
 * fields; none of them changes model state.
 */
package com.ralnotra.mcdcoreapp.aet

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Root object of the payload. Every field is nullable and starts null, and Gson leaves a field
 * untouched when its key is absent, so a missing block gives a null field and its getter returns
 * and logs that null.
 */
class PostPurchaseCampaign {
    @SerializedName(value = "campaign")
    @JvmField
    var CampaignName: Campaign? = null

    /**
     * Header, body and legal all use the CampaignText shape (text, fontColor, accessibilityText),
     * so one type and one set of logged getters serves all three blocks.
     */
    @SerializedName(value = "header")
    @JvmField
    var mHeader: CampaignText? = null

    /**
     * Gson builds a separate CampaignText for each JSON object it reads, so header and body never
     * share an instance even when their JSON is identical.
     */
    @SerializedName(value = "body")
    @JvmField
    var mBody: CampaignText? = null

    /**
     * Legal block of the root campaign; the notification has its own legal block under the same
     * key name inside "notification", held in a different field.
     */
    @SerializedName(value = "legal")
    @JvmField
    var mLegal: CampaignText? = null

    /**
     * Background media description. Its URLs arrive as an array rather than a list, and
     * getContentURLs hands back that same array.
     */
    @SerializedName(value = "backgroundContent")
    @JvmField
    var mBackgroundContent: BackgroundContent? = null

    /**
     * Both button fields use CampaignButton, which extends CampaignText, so a button's label, font
     * colour and accessibility text come from the same JSON keys as the text blocks, next to its
     * own link, enabled flag and colours.
     */
    @SerializedName(value = "leftButton")
    @JvmField
    var mLeftButton: CampaignButton? = null

    /**
     * Independent of the left button: a payload that only has "leftButton" leaves this null, and
     * getRightButton then returns null.
     */
    @SerializedName(value = "rightButton")
    @JvmField
    var mRightButton: CampaignButton? = null

    /**
     * Targeting and display rules. Criteria's numeric members fall back to zero and its list
     * members to null when their keys are missing.
     */
    @SerializedName(value = "criteria")
    @JvmField
    var mCriteria: Criteria? = null

    /**
     * Notification variant of the campaign, built from the same CampaignText, CampaignButton and
     * BackgroundContent types plus an eyebrow text.
     */
    @SerializedName(value = "notification")
    @JvmField
    var mNotification: CampaignNotification? = null

    /**
     * A new join point is made on each call from the shared static part, with this instance as
     * both the executing object and the target. That one object is passed twice, once typed as
     * JoinPoint and once cast to ProceedingJoinPoint, the type the around method's last parameter
     * needs. The around method returns Any?, so the result is cast back to Campaign?; a null field
     * gives null.
     */
    fun getCampaignName(): Campaign? {
        val point = Factory.makeJP(campaignNamePart, this, this)
        return aroundGetCampaignName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Campaign?
    }

    /**
     * Same path as getCampaignName, keyed by headerPart. The value logged is the CampaignText
     * object itself, not its text, so telemetry receives the nested object reference.
     */
    fun getHeader(): CampaignText? {
        val point = Factory.makeJP(headerPart, this, this)
        return aroundGetHeader(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
    }

    /**
     * Returns the stored CampaignText instance, not a copy, so changes made through the returned
     * object show up in this model.
     */
    fun getBody(): CampaignText? {
        val point = Factory.makeJP(bodyPart, this, this)
        return aroundGetBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
    }

    /**
     * Uses the root companion's legalPart; CampaignNotification has its own legalPart and
     * getLegal, and inside that class those names resolve to its own companion.
     */
    fun getLegal(): CampaignText? {
        val point = Factory.makeJP(legalPart, this, this)
        return aroundGetLegal(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
    }

    /**
     * Logs and returns the BackgroundContent held in mBackgroundContent; a payload without
     * "backgroundContent" makes this return null after logging null.
     */
    fun getBackgroundContent(): BackgroundContent? {
        val point = Factory.makeJP(backgroundContentPart, this, this)
        return aroundGetBackgroundContent(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as BackgroundContent?
    }

    /**
     * Logs one entry per call. Calling getLeftButton().getText() produces two entries: one here
     * for the button object and one for the button's inherited getText.
     */
    fun getLeftButton(): CampaignButton? {
        val point = Factory.makeJP(leftButtonPart, this, this)
        return aroundGetLeftButton(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignButton?
    }

    /**
     * Mirrors getLeftButton with rightButtonPart. The returned value comes from readRightButton
     * and not from the part, so pairing the wrong part here would change only the reported
     * signature.
     */
    fun getRightButton(): CampaignButton? {
        val point = Factory.makeJP(rightButtonPart, this, this)
        return aroundGetRightButton(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignButton?
    }

    /**
     * Returns the Criteria block; each of its own getters, such as getRank, logs again when called
     * on the result.
     */
    fun getCriteria(): Criteria? {
        val point = Factory.makeJP(criteriaPart, this, this)
        return aroundGetCriteria(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Criteria?
    }

    /**
     * Last of the root getters; notificationPart, set in initStaticParts, is the part that
     * describes this method.
     */
    fun getNotification(): CampaignNotification? {
        val point = Factory.makeJP(notificationPart, this, this)
        return aroundGetNotification(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignNotification?
    }

    /**
     * Identity block from the "campaign" key. Only the name has a logged getter; the id is read
     * through the public field.
     */
    class Campaign {

        @SerializedName(value = "name")
        @JvmField
        var mCampaignName: String? = null

        /**
         * Nullable Int, so a missing or null "id" stays null instead of becoming 0, and code
         * reading mCampaignId has to handle null.
         */
        @SerializedName(value = "id")
        @JvmField
        var mCampaignId: Int? = null

        /**
         * Inside Campaign, campaignNamePart and aroundGetCampaignName resolve to Campaign's own
         * companion, the nearer scope, not to the root members of the same names. The root's
         * around method takes a PostPurchaseCampaign, so it could not accept this instance anyway.
         * Returns the name as a String.
         */
        fun getCampaignName(): String? {
            val point = Factory.makeJP(campaignNamePart, this, this)
            return aroundGetCampaignName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        /**
         * Holds the part for getCampaignName plus the around and read helpers. They are static and
         * get the instance as a parameter, so no per-instance state is needed.
         */
        companion object {
            @JvmField
            var campaignNamePart: JoinPoint.StaticPart? = null

            /**
             * Runs once while Campaign is initialised, before any instance exists, so
             * campaignNamePart is set by the time getCampaignName builds a join point from it.
             */
            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                // The factory is bound to Campaign::class.java, so each part it creates names
                // Campaign as the declaring type.
                val factory = Factory("PostPurchaseCampaign.java", Campaign::class.java)
                // Only this part is stored. Its signature names getCampaignName with no parameters
                // and a java.lang.String result, the JVM form of the Kotlin getter above.
                campaignNamePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getCampaignName", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Campaign", "",
                        "", "", "java.lang.String"), 120)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setCampaignName", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Campaign",
                        "java.lang.String", "campaignName", "", "void"), 124)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getCampaignId", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Campaign", "",
                        "", "", "int"), 128)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setCampaignId", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Campaign", "int",
                        "campaignId", "", "void"), 132)
            }

            @JvmStatic
            fun aroundGetCampaignName(
                campaign: Campaign,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Reads first and logs afterwards, so the value logged is exactly the value
                // returned. The value comes only from the read helper; the join point is never
                // proceeded.
                val name = readCampaignName(campaign, joinPoint)
                // Looked up on each call, not cached. When it returns null the logging step is
                // skipped and the name is still returned, so the getter gives the same result with
                // or without telemetry.
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, name)
                }
                return name
            }

            @JvmStatic
            fun readCampaignName(campaign: Campaign, point: JoinPoint?): String? {
                // Direct read of mCampaignName; null when Gson found no "name" key in the campaign
                // object.
                return campaign.mCampaignName
            }
        }
    }

    /**
     * Declared open so CampaignButton can extend it. Kotlin methods are final by default, so a
     * button uses exactly these getters and this class's static parts for its text fields.
     */
    open class CampaignText {

        /**
         * Display text, kept as the raw JSON string; nothing in this class trims or formats it.
         */
        @SerializedName(value = "text")
        @JvmField
        var mText: String? = null

        /**
         * The colour stays a string and is not parsed in this file, so whatever format the payload
         * uses reaches the caller unchanged.
         */
        @SerializedName(value = "fontColor")
        @JvmField
        var mFontColor: String? = null

        /**
         * Alternative text that getContentDescriptionText prefers over mText whenever
         * AppCoreUtils.isNotEmpty accepts it.
         */
        @SerializedName(value = "accessibilityText")
        @JvmField
        var mAccessibilityText: String? = null

        /**
         * Logs and returns mFontColor. Because CampaignButton inherits this getter, a button's
         * font colour is logged under the CampaignText signature built in this class's
         * initStaticParts.
         */
        fun getFontColor(): String? {
            val point = Factory.makeJP(fontColorPart, this, this)
            return aroundGetFontColor(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        /**
         * Returns mText. It is also the fallback inside readContentDescriptionText, where it adds
         * its own telemetry entry before the content-description entry.
         */
        fun getText(): String? {
            val point = Factory.makeJP(textPart, this, this)
            return aroundGetText(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        /**
         * Returns mAccessibilityText only, with no fallback; getContentDescriptionText is the
         * getter that falls back to the text.
         */
        fun getAccessibilityText(): String? {
            val point = Factory.makeJP(accessibilityTextPart, this, this)
            return aroundGetAccessibilityText(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        /**
         * One call here produces three telemetry entries. With accessibility text present,
         * getAccessibilityText logs twice (once for the check, once for the returned value) and
         * this method logs once. With it rejected, getAccessibilityText logs once, getText once
         * and this method once.
         */
        fun getContentDescriptionText(): String? {
            val point = Factory.makeJP(contentDescriptionTextPart, this, this)
            return aroundGetContentDescriptionText(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        companion object {
            /**
             * One part field per logged getter in this class; initStaticParts assigns all four.
             */
            @JvmField
            var fontColorPart: JoinPoint.StaticPart? = null

            @JvmField
            var textPart: JoinPoint.StaticPart? = null

            @JvmField
            var accessibilityTextPart: JoinPoint.StaticPart? = null

            @JvmField
            var contentDescriptionTextPart: JoinPoint.StaticPart? = null

            /**
             * Runs while CampaignText is initialised. Creating a CampaignButton initialises this
             * superclass first, so these parts also exist before any button's inherited getters
             * run.
             */
            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                // Bound to CampaignText::class.java, so inherited getters called on a
                // CampaignButton still report CampaignText as the declaring type.
                val factory = Factory("PostPurchaseCampaign.java", CampaignText::class.java)
                // Each part goes into the field that its getter reads. The part only affects the
                // reported signature, while the returned value comes from the around method the
                // getter calls.
                fontColorPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getFontColor", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "",
                        "", "", "java.lang.String"), 219)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setFontColor", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText",
                        "java.lang.String", "fontColor", "", "void"), 223)
                textPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getText", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "", "",
                        "", "java.lang.String"), 227)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setText", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText",
                        "java.lang.String", "text", "", "void"), 231)
                accessibilityTextPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getAccessibilityText",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "", "", "", "java.lang.String"),
                        235)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setAccessibilityText",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "java.lang.String",
                        "accessibilityText", "", "void"), 239)
                // The one part in this class whose getter returns a chosen value rather than a
                // single field.
                contentDescriptionTextPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getContentDescriptionText",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "", "", "", "java.lang.String"),
                        243)
            }

            @JvmStatic
            fun aroundGetFontColor(
                text: CampaignText,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Same read, log and return order as the other around methods; a null colour is
                // logged as null and returned as null.
                val fontColor = readFontColor(text, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, fontColor)
                }
                return fontColor
            }

            @JvmStatic
            fun aroundGetText(
                text: CampaignText,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Reads mText through readText. When getText is reached from the
                // content-description fallback, this runs nested inside
                // aroundGetContentDescriptionText and logs before it.
                val value = readText(text, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, value)
                }
                return value
            }

            @JvmStatic
            fun aroundGetAccessibilityText(
                text: CampaignText,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Runs once or twice per getContentDescriptionText call, depending on whether the
                // accessibility text passes the emptiness check.
                val accessibilityText = readAccessibilityText(text, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, accessibilityText)
                }
                return accessibilityText
            }

            @JvmStatic
            fun aroundGetContentDescriptionText(
                text: CampaignText,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the chosen string only after the nested getter calls have logged their own
                // values, so for a content-description lookup this entry comes last.
                val description = readContentDescriptionText(text, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, description)
                }
                return description
            }

            @JvmStatic
            fun readAccessibilityText(text: CampaignText, point: JoinPoint?): String? {
                return text.mAccessibilityText
            }

            // Prefers the accessibility text and falls back to the plain text
            @JvmStatic
            fun readContentDescriptionText(text: CampaignText, point: JoinPoint?): String? {
                // The check and the return each go through the logged getAccessibilityText, so on
                // this path the field is read and logged twice; when isNotEmpty rejects it,
                // getText's value is returned without any further check and may be null.
                if (AppCoreUtils.isNotEmpty(text.getAccessibilityText())) {
                    return text.getAccessibilityText()
                }
                return text.getText()
            }

            @JvmStatic
            fun readFontColor(text: CampaignText, point: JoinPoint?): String? {
                // Plain read used by aroundGetFontColor and, through inheritance, for buttons as
                // well.
                return text.mFontColor
            }

            @JvmStatic
            fun readText(text: CampaignText, point: JoinPoint?): String? {
                // Source of the fallback value when getContentDescriptionText reaches getText.
                return text.mText
            }
        }
    }

    /**
     * A CampaignText with a link, an enabled flag and colours. Gson fills inherited and own fields
     * from one JSON object, so "text" and "buttonLink" sit side by side in the same button object.
     */
    class CampaignButton : CampaignText() {

        /**
         * Link target as a raw string; nothing here checks or parses it.
         */
        @SerializedName(value = "buttonLink")
        @JvmField
        var mButtonLink: String? = null

        /**
         * Primitive Boolean that starts false, so a payload without "enabled" yields a disabled
         * button. Gson keeps this default because the class has a no-argument constructor that
         * runs the initialiser.
         */
        @SerializedName(value = "enabled")
        @JvmField
        var mEnabled: Boolean = false

        @SerializedName(value = "buttonBackgroundColor")
        @JvmField
        var mButtonBackgroundColor: String? = null

        /**
         * Read only through the public field; unlike the other colours it has no logged getter in
         * this class.
         */
        @SerializedName(value = "borderColor")
        @JvmField
        var mBorderColor: String? = null

        /**
         * aroundIsEnabled returns the flag boxed as Any?, and Conversions.booleanValue turns it
         * back into the primitive this method returns.
         */
        fun isEnabled(): Boolean {
            val point = Factory.makeJP(enabledPart, this, this)
            return Conversions.booleanValue(aroundIsEnabled(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Button fill colour, logged and returned as stored; the label colour comes from the
         * inherited getFontColor.
         */
        fun getButtonBackgroundColor(): String? {
            val point = Factory.makeJP(buttonBackgroundColorPart, this, this)
            return aroundGetButtonBackgroundColor(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        /**
         * Returns the raw link. mButtonLink and mEnabled are independent, so an enabled button can
         * still return a null link when "buttonLink" is missing.
         */
        fun getButtonLink(): String? {
            val point = Factory.makeJP(buttonLinkPart, this, this)
            return aroundGetButtonLink(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        /**
         * Holds the three button parts plus their around and read helpers; the text-related parts
         * stay in CampaignText's companion.
         */
        companion object {
            @JvmField
            var enabledPart: JoinPoint.StaticPart? = null

            @JvmField
            var buttonBackgroundColorPart: JoinPoint.StaticPart? = null

            @JvmField
            var buttonLinkPart: JoinPoint.StaticPart? = null

            /**
             * Sits before the functions it calls. Functions need no initialisation, so only the
             * part fields above have to be declared first.
             */
            init {
                initStaticParts()
            }

            @JvmStatic
            fun aroundIsEnabled(
                button: CampaignButton,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Conversions.booleanObject boxes the primitive because logExecution receives it
                // as an object and this method returns Any?; isEnabled unboxes it again.
                val enabled = Conversions.booleanObject(readEnabled(button, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, enabled)
                }
                return enabled
            }

            @JvmStatic
            fun aroundGetButtonBackgroundColor(
                button: CampaignButton,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the fill colour string exactly as Gson stored it, null included.
                val color = readButtonBackgroundColor(button, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, color)
                }
                return color
            }

            @JvmStatic
            fun aroundGetButtonLink(
                button: CampaignButton,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the link string before returning it, so each link lookup leaves one
                // telemetry entry.
                val link = readButtonLink(button, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, link)
                }
                return link
            }

            @JvmStatic
            fun initStaticParts() {
                // Parts made by this factory name CampaignButton as the declaring type, unlike the
                // inherited text getters, which report CampaignText.
                val factory = Factory("PostPurchaseCampaign.java", CampaignButton::class.java)
                // Boolean getter part; its signature uses the JVM name isEnabled and a boolean
                // result.
                enabledPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "isEnabled", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton", "",
                        "", "", "boolean"), 263)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setEnabled", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton",
                        "boolean", "enabled", "", "void"), 267)
                buttonBackgroundColorPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getButtonBackgroundColor",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton", "", "", "", "java.lang.String"),
                        271)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setButtonBackgroundColor",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton", "java.lang.String",
                        "buttonBackgroundColor", "", "void"), 275)
                buttonLinkPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getButtonLink", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton",
                        "", "", "", "java.lang.String"), 279)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setButtonLink", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton",
                        "java.lang.String", "buttonLink", "", "void"), 283)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getBorderColor", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton",
                        "", "", "", "java.lang.String"), 287)
            }

            /**
             * Plain read of mButtonBackgroundColor for aroundGetButtonBackgroundColor.
             */
            @JvmStatic
            fun readButtonBackgroundColor(button: CampaignButton, point: JoinPoint?): String? {
                return button.mButtonBackgroundColor
            }

            /**
             * Plain read of mButtonLink for aroundGetButtonLink.
             */
            @JvmStatic
            fun readButtonLink(button: CampaignButton, point: JoinPoint?): String? {
                return button.mButtonLink
            }

            /**
             * Returns the primitive; boxing happens in aroundIsEnabled, not here.
             */
            @JvmStatic
            fun readEnabled(button: CampaignButton, point: JoinPoint?): Boolean {
                return button.mEnabled
            }
        }
    }

    /**
     * Background media block. Besides its logged getters it overrides hashCode, so each hash taken
     * on it is reported to telemetry too.
     */
    class BackgroundContent {

        /**
         * contentType, contentRotation and subContentType are strings read only through their
         * public fields; nothing here interprets their values.
         */
        @SerializedName(value = "contentType")
        @JvmField
        var mContentType: String? = null

        @SerializedName(value = "accessibilityText")
        @JvmField
        var mAccessibilityText: String? = null

        @SerializedName(value = "contentRotation")
        @JvmField
        var mContentRotation: String? = null

        @SerializedName(value = "subContentType")
        @JvmField
        var mSubContentType: String? = null

        /**
         * Array of URL wrappers; null when the key is absent, while an empty JSON array gives a
         * zero-length array rather than null.
         */
        @SerializedName(value = "contentURLs")
        @JvmField
        var mContentURLs: Array<ContentURLs>? = null

        /**
         * Not CampaignText's accessibility text: BackgroundContent does not extend CampaignText,
         * so this getter has its own part and around method.
         */
        fun getAccessibilityText(): String? {
            val point = Factory.makeJP(accessibilityTextPart, this, this)
            return aroundGetAccessibilityText(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        fun getContentURLs(): Array<ContentURLs>? {
            val point = Factory.makeJP(contentURLsPart, this, this)
            return aroundGetContentURLs(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Array<ContentURLs>?
        }

        /**
         * One entry of the contentURLs array, wrapping a single "url" string with its own logged
         * getter.
         */
        class ContentURLs {

            @SerializedName(value = "url")
            @JvmField
            var mUrl: String? = null

            /**
             * Reading all URLs through getContentURLs() and then getUrl() on each entry logs once
             * for the array plus once per entry: three entries give four telemetry records.
             */
            fun getUrl(): String? {
                val point = Factory.makeJP(urlPart, this, this)
                return aroundGetUrl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
            }

            /**
             * Companion of the URL entry, holding urlPart and the around and read helpers for
             * getUrl.
             */
            companion object {
                @JvmField
                var urlPart: JoinPoint.StaticPart? = null

                init {
                    initStaticParts()
                }

                @JvmStatic
                fun initStaticParts() {
                    // Bound to ContentURLs::class.java, so the getUrl part reports the doubly
                    // nested type as its declaring type.
                    val factory = Factory("PostPurchaseCampaign.java", ContentURLs::class.java)
                    urlPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getUrl",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent\$ContentURLs", "", "", "",
                            "java.lang.String"), 195)
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setUrl",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent\$ContentURLs",
                            "java.lang.String", "url", "", "void"), 199)
                }

                @JvmStatic
                fun aroundGetUrl(
                    urls: ContentURLs,
                    point: JoinPoint?,
                    logging: AspectLogging?,
                    joinPoint: ProceedingJoinPoint
                ): Any? {
                    // Reads the URL, logs it when a manager exists, and returns it unchanged, null
                    // included.
                    val url = readUrl(urls, joinPoint)
                    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                    if (manager != null) {
                        manager.logExecution(joinPoint, 0L, 0L, url)
                    }
                    return url
                }

                @JvmStatic
                fun readUrl(urls: ContentURLs, point: JoinPoint?): String? {
                    // Direct read of mUrl; null when an entry in the JSON array has no "url".
                    return urls.mUrl
                }
            }
        }

        /**
         * hashCode takes the same around path as the getters, so every hash, including those taken
         * by hash-based collections, is logged. The value comes from Object.hashCode through
         * superHashCode and is identity-based: two BackgroundContent objects with equal fields
         * still hash differently, which matches the inherited equals.
         */
        override fun hashCode(): Int {
            val point = Factory.makeJP(hashCodePart, this, this)
            return Conversions.intValue(aroundHashCode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * super.hashCode() can only be called from inside this class. readHashCode in the
         * companion calls this method instead of content.hashCode(), which would re-enter the
         * logged override and recurse without end.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * Holds the three parts used by this class's getters and hashCode, plus their helpers.
         */
        companion object {
            @JvmField
            var accessibilityTextPart: JoinPoint.StaticPart? = null

            @JvmField
            var contentURLsPart: JoinPoint.StaticPart? = null

            @JvmField
            var hashCodePart: JoinPoint.StaticPart? = null

            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                // Bound to BackgroundContent::class.java, so each part made here names
                // BackgroundContent as the declaring type.
                val factory = Factory("PostPurchaseCampaign.java", BackgroundContent::class.java)
                accessibilityTextPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getAccessibilityText",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "", "", "",
                        "java.lang.String"), 150)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setAccessibilityText",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "java.lang.String",
                        "accessibilityText", "", "void"), 154)
                // Part for the hashCode override; its signature is a no-argument method with an
                // int result, stored like the getter parts.
                hashCodePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "hashCode", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent",
                        "", "", "", "int"), 205)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getContentRotation",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "", "", "",
                        "java.lang.String"), 158)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentRotation",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "java.lang.String",
                        "contentRotation", "", "void"), 162)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getSubContentType",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "", "", "",
                        "java.lang.String"), 166)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setSubContentType",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "java.lang.String",
                        "subContentType", "", "void"), 170)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getContentType",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "", "", "",
                        "java.lang.String"), 174)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentType",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "java.lang.String",
                        "contentType", "", "void"), 178)
                contentURLsPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getContentURLs",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "", "", "",
                        "[Lcom.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent\$ContentURLs;"), 182)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentURLs",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent",
                        "[Lcom.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent\$ContentURLs;", "contentURLs",
                        "", "void"), 186)
            }

            @JvmStatic
            fun aroundGetAccessibilityText(
                content: BackgroundContent,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the media's accessibility text, null when the key is missing, and returns
                // it.
                val accessibilityText = readAccessibilityText(content, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, accessibilityText)
                }
                return accessibilityText
            }

            @JvmStatic
            fun aroundGetContentURLs(
                content: BackgroundContent,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the array object itself, not each URL; per-entry logging happens only when
                // getUrl is called.
                val contentURLs = readContentURLs(content, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, contentURLs)
                }
                return contentURLs
            }

            @JvmStatic
            fun aroundHashCode(
                content: BackgroundContent,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Conversions.intObject boxes the hash for logging and for the Any? return;
                // hashCode turns it back into an Int with Conversions.intValue.
                val hash = Conversions.intObject(readHashCode(content, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, hash)
                }
                return hash
            }

            @JvmStatic
            fun readAccessibilityText(content: BackgroundContent, point: JoinPoint?): String? {
                return content.mAccessibilityText
            }

            @JvmStatic
            fun readContentURLs(content: BackgroundContent, point: JoinPoint?): Array<ContentURLs>? {
                return content.mContentURLs
            }

            @JvmStatic
            fun readHashCode(content: BackgroundContent, point: JoinPoint?): Int {
                // Delegates to the private superHashCode, which this companion may call because a
                // companion can reach its enclosing class's private members.
                return content.superHashCode()
            }
        }
    }

    /**
     * Notification variant of the campaign. It uses CampaignText for eyebrow, header, body and
     * legal, CampaignButton for a single button, and BackgroundContent for its media.
     */
    class CampaignNotification {

        /**
         * Eyebrow text block, the same CampaignText shape as header and body.
         */
        @SerializedName(value = "eyebrow")
        @JvmField
        var mEyebrow: CampaignText? = null

        @SerializedName(value = "header")
        @JvmField
        var mHeader: CampaignText? = null

        @SerializedName(value = "body")
        @JvmField
        var mBody: CampaignText? = null

        /**
         * A single button, unlike the root's left and right pair.
         */
        @SerializedName(value = "button")
        @JvmField
        var mButton: CampaignButton? = null

        @SerializedName(value = "legal")
        @JvmField
        var mLegal: CampaignText? = null

        @SerializedName(value = "backgroundContent")
        @JvmField
        var mBackgroundContent: BackgroundContent? = null

        /**
         * Logs and returns the eyebrow block; reading its text afterwards logs again through
         * CampaignText's getters.
         */
        fun getEyebrow(): CampaignText? {
            val point = Factory.makeJP(eyebrowPart, this, this)
            return aroundGetEyebrow(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
        }

        /**
         * headerPart here is this class's own companion field, which shadows the root companion's
         * headerPart of the same name; bodyPart, legalPart and backgroundContentPart resolve the
         * same way.
         */
        fun getHeader(): CampaignText? {
            val point = Factory.makeJP(headerPart, this, this)
            return aroundGetHeader(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
        }

        fun getBody(): CampaignText? {
            val point = Factory.makeJP(bodyPart, this, this)
            return aroundGetBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
        }

        fun getButton(): CampaignButton? {
            val point = Factory.makeJP(buttonPart, this, this)
            return aroundGetButton(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignButton?
        }

        /**
         * Returns the notification's own background block, independent of the root campaign's
         * mBackgroundContent.
         */
        fun getBackgroundContent(): BackgroundContent? {
            val point = Factory.makeJP(backgroundContentPart, this, this)
            return aroundGetBackgroundContent(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as BackgroundContent?
        }

        /**
         * Returns this notification's legal text, held separately from the root campaign's legal
         * block.
         */
        fun getLegal(): CampaignText? {
            val point = Factory.makeJP(legalPart, this, this)
            return aroundGetLegal(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CampaignText?
        }

        /**
         * Holds six parts, one per notification getter, plus their around and read helpers.
         */
        companion object {
            @JvmField
            var eyebrowPart: JoinPoint.StaticPart? = null

            @JvmField
            var headerPart: JoinPoint.StaticPart? = null

            @JvmField
            var bodyPart: JoinPoint.StaticPart? = null

            @JvmField
            var buttonPart: JoinPoint.StaticPart? = null

            @JvmField
            var backgroundContentPart: JoinPoint.StaticPart? = null

            @JvmField
            var legalPart: JoinPoint.StaticPart? = null

            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                // Bound to CampaignNotification::class.java, so these parts name this class as the
                // declaring type.
                val factory = Factory("PostPurchaseCampaign.java", CampaignNotification::class.java)
                // Parts are created in a different order from the getters. The order does not
                // matter, because each stored result goes into its own field.
                eyebrowPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getEyebrow",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification", "", "", "",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 468)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setEyebrow",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "eyebrow", "", "void"), 472)
                legalPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getLegal", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "", "", "", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 508)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setLegal", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "legal", "", "void"), 512)
                headerPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getHeader",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification", "", "", "",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 476)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setHeader",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "header", "", "void"), 480)
                bodyPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getBody", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "", "", "", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 484)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setBody", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "body", "", "void"), 488)
                buttonPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getButton",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification", "", "", "",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton"), 492)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setButton",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton", "button", "", "void"), 496)
                backgroundContentPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getBackgroundContent",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification", "", "", "",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent"), 500)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setBackgroundContent",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "backgroundContent", "",
                        "void"), 504)
            }

            @JvmStatic
            fun aroundGetEyebrow(
                notification: CampaignNotification,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the eyebrow CampaignText object and returns it; null when the notification
                // has no "eyebrow".
                val eyebrow = readEyebrow(notification, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, eyebrow)
                }
                return eyebrow
            }

            @JvmStatic
            fun aroundGetHeader(
                notification: CampaignNotification,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the notification header object, not the root campaign's header.
                val header = readHeader(notification, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, header)
                }
                return header
            }

            @JvmStatic
            fun aroundGetBody(
                notification: CampaignNotification,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs and returns the notification body object as stored.
                val body = readBody(notification, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, body)
                }
                return body
            }

            @JvmStatic
            fun aroundGetButton(
                notification: CampaignNotification,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the button object; its own getters log again when the caller reads its
                // link, flag or text.
                val button = readButton(notification, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, button)
                }
                return button
            }

            @JvmStatic
            fun aroundGetBackgroundContent(
                notification: CampaignNotification,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs and returns the notification's BackgroundContent; hashing that object later
                // adds a hashCode entry of its own.
                val content = readBackgroundContent(notification, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, content)
                }
                return content
            }

            @JvmStatic
            fun aroundGetLegal(
                notification: CampaignNotification,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the notification's legal block and returns it.
                val legal = readLegal(notification, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, legal)
                }
                return legal
            }

            /**
             * Plain read of mBackgroundContent for aroundGetBackgroundContent.
             */
            @JvmStatic
            fun readBackgroundContent(notification: CampaignNotification, point: JoinPoint?): BackgroundContent? {
                return notification.mBackgroundContent
            }

            /**
             * Plain read of mBody for aroundGetBody.
             */
            @JvmStatic
            fun readBody(notification: CampaignNotification, point: JoinPoint?): CampaignText? {
                return notification.mBody
            }

            /**
             * Plain read of mButton for aroundGetButton.
             */
            @JvmStatic
            fun readButton(notification: CampaignNotification, point: JoinPoint?): CampaignButton? {
                return notification.mButton
            }

            /**
             * Plain read of mEyebrow for aroundGetEyebrow.
             */
            @JvmStatic
            fun readEyebrow(notification: CampaignNotification, point: JoinPoint?): CampaignText? {
                return notification.mEyebrow
            }

            /**
             * Plain read of mHeader for aroundGetHeader.
             */
            @JvmStatic
            fun readHeader(notification: CampaignNotification, point: JoinPoint?): CampaignText? {
                return notification.mHeader
            }

            /**
             * Plain read of mLegal for aroundGetLegal.
             */
            @JvmStatic
            fun readLegal(notification: CampaignNotification, point: JoinPoint?): CampaignText? {
                return notification.mLegal
            }
        }
    }

    /**
     * Display rules: rank, impression count, counters, product and prop ID lists, date windows,
     * minimum purchase values and a removal flag. Only reads are logged; no method in this class
     * evaluates the rules.
     */
    class Criteria {

        /**
         * Primitive Int starting at 0, so a payload without "rank" reads as rank 0, which cannot
         * be told apart from an explicit 0.
         */
        @SerializedName(value = "rank")
        @JvmField
        var mRank: Int = 0

        /**
         * Primitive Int starting at 0, so a missing "numberOfImpressions" gives 0, the same as an
         * explicit 0.
         */
        @SerializedName(value = "numberOfImpressions")
        @JvmField
        var mNumberOfImpressions: Int = 0

        /**
         * List of DisplayUntilCounter entries; null when the key is absent.
         */
        @SerializedName(value = "displayUntilCounter")
        @JvmField
        var mDisplayUntilCounter: List<DisplayUntilCounter>? = null

        /**
         * IDs are held as Long, so JSON numbers beyond the Int range still fit.
         */
        @SerializedName(value = "productIDs")
        @JvmField
        var mProductIDs: List<Long>? = null

        /**
         * Same Long list shape as mProductIDs, filled from "propIDs"; null when the key is absent.
         */
        @SerializedName(value = "propIDs")
        @JvmField
        var mPropIDs: List<Long>? = null

        /**
         * Date windows as entries of the nested DateFormat class below; null when absent.
         */
        @SerializedName(value = "dates")
        @JvmField
        var mDates: List<DateFormat>? = null

        /**
         * A list of Double values rather than a single amount; null when the key is missing.
         * Unlike most fields it has no m prefix, and readMinPurchase reads it by this name.
         */
        @SerializedName(value = "minPurchase")
        @JvmField
        var minPurchase: List<Double>? = null

        /**
         * Second list of date windows, using the same DateFormat shape as mDates.
         */
        @SerializedName(value = "notificationDates")
        @JvmField
        var notificationDates: List<DateFormat>? = null

        /**
         * Starts false, like mEnabled, so a missing key reads as false.
         */
        @SerializedName(value = "removeWhenFollowed")
        @JvmField
        var removeWhenFollowed: Boolean = false

        /**
         * aroundGetRank boxes the Int and Conversions.intValue unboxes it here; a rank of 0 from a
         * missing key is logged and returned as 0.
         */
        fun getRank(): Int {
            val point = Factory.makeJP(rankPart, this, this)
            return Conversions.intValue(aroundGetRank(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Same boxing round trip as getRank, for mNumberOfImpressions.
         */
        fun getNumberOfImpressions(): Int {
            val point = Factory.makeJP(numberOfImpressionsPart, this, this)
            return Conversions.intValue(aroundGetNumberOfImpressions(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @Suppress("UNCHECKED_CAST")
        fun getMinPurchase(): List<Double>? {
            val point = Factory.makeJP(minPurchasePart, this, this)
            return aroundGetMinPurchase(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Double>?
        }

        /**
         * Unchecked cast like getMinPurchase; returns the Long list from "productIDs", or null.
         */
        @Suppress("UNCHECKED_CAST")
        fun getProductIDs(): List<Long>? {
            val point = Factory.makeJP(productIDsPart, this, this)
            return aroundGetProductIDs(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Long>?
        }

        /**
         * Returns the prop ID list as stored; the cast is unchecked for the same reason as in
         * getMinPurchase.
         */
        @Suppress("UNCHECKED_CAST")
        fun getPropIDs(): List<Long>? {
            val point = Factory.makeJP(propIDsPart, this, this)
            return aroundGetPropIDs(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Long>?
        }

        /**
         * Returns the DateFormat list from "dates"; the caller gets the list Gson built, not a
         * copy.
         */
        @Suppress("UNCHECKED_CAST")
        fun getDates(): List<DateFormat>? {
            val point = Factory.makeJP(datesPart, this, this)
            return aroundGetDates(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<DateFormat>?
        }

        /**
         * Returns the counter list as stored, or null when "displayUntilCounter" is absent.
         */
        @Suppress("UNCHECKED_CAST")
        fun getDisplayUntilCounter(): List<DisplayUntilCounter>? {
            val point = Factory.makeJP(displayUntilCounterPart, this, this)
            return aroundGetDisplayUntilCounter(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<DisplayUntilCounter>?
        }

        /**
         * Returns the notification date windows, held separately from mDates.
         */
        @Suppress("UNCHECKED_CAST")
        fun getNotificationDates(): List<DateFormat>? {
            val point = Factory.makeJP(notificationDatesPart, this, this)
            return aroundGetNotificationDates(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<DateFormat>?
        }

        /**
         * Unboxes the flag that aroundIsRemoveWhenFollowed boxed for logging.
         */
        fun isRemoveWhenFollowed(): Boolean {
            val point = Factory.makeJP(removeWhenFollowedPart, this, this)
            return Conversions.booleanValue(aroundIsRemoveWhenFollowed(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Nested date-window type. Inside this file the name refers to this class, not
         * java.text.DateFormat, which is not imported. Start and end are kept as strings and never
         * parsed here.
         */
        class DateFormat {

            @SerializedName(value = "startDate")
            @JvmField
            var mStartDate: String? = null

            @SerializedName(value = "endDate")
            @JvmField
            var mEndDate: String? = null

            /**
             * Mapped from "Time" with a capital T. Gson matches names exactly, so a payload using
             * "time" leaves mTime null.
             */
            @SerializedName(value = "Time")
            @JvmField
            var mTime: TimeFormat? = null

            /**
             * Returns the end date string as stored; nothing here checks it against the start
             * date.
             */
            fun getEndDate(): String? {
                val point = Factory.makeJP(endDatePart, this, this)
                return aroundGetEndDate(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
            }

            /**
             * Returns the start date string as stored.
             */
            fun getStartDate(): String? {
                val point = Factory.makeJP(startDatePart, this, this)
                return aroundGetStartDate(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
            }

            /**
             * Returns the nested TimeFormat, null when the "Time" key is missing or spelled
             * differently.
             */
            fun getTime(): TimeFormat? {
                val point = Factory.makeJP(timePart, this, this)
                return aroundGetTime(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as TimeFormat?
            }

            /**
             * Start and end times within a date window, both kept as strings.
             */
            class TimeFormat {

                @SerializedName(value = "start")
                @JvmField
                var mStart: String? = null

                @SerializedName(value = "end")
                @JvmField
                var mEnd: String? = null

                /**
                 * Logs and returns mEnd through TimeFormat's own companion.
                 */
                fun getEnd(): String? {
                    val point = Factory.makeJP(endPart, this, this)
                    return aroundGetEnd(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
                }

                /**
                 * Logs and returns mStart through TimeFormat's own companion.
                 */
                fun getStart(): String? {
                    val point = Factory.makeJP(startPart, this, this)
                    return aroundGetStart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
                }

                companion object {
                    @JvmField
                    var startPart: JoinPoint.StaticPart? = null

                    @JvmField
                    var endPart: JoinPoint.StaticPart? = null

                    init {
                        initStaticParts()
                    }

                    @JvmStatic
                    fun initStaticParts() {
                        // Bound to TimeFormat::class.java, so the two stored parts name the triply
                        // nested type.
                        val factory = Factory("PostPurchaseCampaign.java", TimeFormat::class.java)
                        startPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "getStart",
                                "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat\$TimeFormat", "", "",
                                "", "java.lang.String"), 434)
                        factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "setStart",
                                "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat\$TimeFormat",
                                "java.lang.String", "start", "", "void"), 438)
                        endPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "getEnd",
                                "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat\$TimeFormat", "", "",
                                "", "java.lang.String"), 442)
                        factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "setEnd",
                                "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat\$TimeFormat",
                                "java.lang.String", "end", "", "void"), 446)
                    }

                    @JvmStatic
                    fun aroundGetEnd(
                        format: TimeFormat,
                        point: JoinPoint?,
                        logging: AspectLogging?,
                        joinPoint: ProceedingJoinPoint
                    ): Any? {
                        // Logs the end time string exactly as stored, null included.
                        val end = readEnd(format, joinPoint)
                        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                        if (manager != null) {
                            manager.logExecution(joinPoint, 0L, 0L, end)
                        }
                        return end
                    }

                    @JvmStatic
                    fun aroundGetStart(
                        format: TimeFormat,
                        point: JoinPoint?,
                        logging: AspectLogging?,
                        joinPoint: ProceedingJoinPoint
                    ): Any? {
                        // Logs the start time string exactly as stored, null included.
                        val start = readStart(format, joinPoint)
                        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                        if (manager != null) {
                            manager.logExecution(joinPoint, 0L, 0L, start)
                        }
                        return start
                    }

                    @JvmStatic
                    fun readEnd(format: TimeFormat, point: JoinPoint?): String? {
                        return format.mEnd
                    }

                    @JvmStatic
                    fun readStart(format: TimeFormat, point: JoinPoint?): String? {
                        return format.mStart
                    }
                }
            }

            /**
             * DateFormat's companion. It comes after the nested TimeFormat, which keeps its own
             * companion and parts.
             */
            companion object {
                @JvmField
                var timePart: JoinPoint.StaticPart? = null

                @JvmField
                var endDatePart: JoinPoint.StaticPart? = null

                @JvmField
                var startDatePart: JoinPoint.StaticPart? = null

                init {
                    initStaticParts()
                }

                @JvmStatic
                fun initStaticParts() {
                    // Bound to DateFormat::class.java; the getTime part declares the nested
                    // TimeFormat as its result type.
                    val factory = Factory("PostPurchaseCampaign.java", DateFormat::class.java)
                    timePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getTime",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat", "", "", "",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat\$TimeFormat"), 403)
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setTime",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat\$TimeFormat", "time", "",
                            "void"), 407)
                    endDatePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getEndDate",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat", "", "", "",
                            "java.lang.String"), 411)
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setEndDate",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat", "java.lang.String",
                            "endDate", "", "void"), 415)
                    startDatePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getStartDate",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat", "", "", "",
                            "java.lang.String"), 419)
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setStartDate",
                            "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria\$DateFormat", "java.lang.String",
                            "startDate", "", "void"), 423)
                }

                @JvmStatic
                fun aroundGetEndDate(
                    format: DateFormat,
                    point: JoinPoint?,
                    logging: AspectLogging?,
                    joinPoint: ProceedingJoinPoint
                ): Any? {
                    // Logs the end date string and returns it.
                    val endDate = readEndDate(format, joinPoint)
                    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                    if (manager != null) {
                        manager.logExecution(joinPoint, 0L, 0L, endDate)
                    }
                    return endDate
                }

                @JvmStatic
                fun aroundGetStartDate(
                    format: DateFormat,
                    point: JoinPoint?,
                    logging: AspectLogging?,
                    joinPoint: ProceedingJoinPoint
                ): Any? {
                    // Logs the start date string and returns it.
                    val startDate = readStartDate(format, joinPoint)
                    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                    if (manager != null) {
                        manager.logExecution(joinPoint, 0L, 0L, startDate)
                    }
                    return startDate
                }

                @JvmStatic
                fun aroundGetTime(
                    format: DateFormat,
                    point: JoinPoint?,
                    logging: AspectLogging?,
                    joinPoint: ProceedingJoinPoint
                ): Any? {
                    // Logs the TimeFormat object itself; its start and end are logged only when
                    // read through their own getters.
                    val time = readTime(format, joinPoint)
                    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                    if (manager != null) {
                        manager.logExecution(joinPoint, 0L, 0L, time)
                    }
                    return time
                }

                @JvmStatic
                fun readEndDate(format: DateFormat, point: JoinPoint?): String? {
                    return format.mEndDate
                }

                @JvmStatic
                fun readStartDate(format: DateFormat, point: JoinPoint?): String? {
                    return format.mStartDate
                }

                @JvmStatic
                fun readTime(format: DateFormat, point: JoinPoint?): TimeFormat? {
                    return format.mTime
                }
            }
        }

        /**
         * Holds nine parts, one per Criteria getter, plus their around and read helpers.
         */
        companion object {
            @JvmField
            var rankPart: JoinPoint.StaticPart? = null

            @JvmField
            var numberOfImpressionsPart: JoinPoint.StaticPart? = null

            @JvmField
            var minPurchasePart: JoinPoint.StaticPart? = null

            @JvmField
            var productIDsPart: JoinPoint.StaticPart? = null

            @JvmField
            var propIDsPart: JoinPoint.StaticPart? = null

            @JvmField
            var datesPart: JoinPoint.StaticPart? = null

            @JvmField
            var displayUntilCounterPart: JoinPoint.StaticPart? = null

            @JvmField
            var notificationDatesPart: JoinPoint.StaticPart? = null

            @JvmField
            var removeWhenFollowedPart: JoinPoint.StaticPart? = null

            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                // Bound to Criteria::class.java. The list getters' signatures declare a raw
                // java.util.List result, since the element type is not part of the JVM signature.
                val factory = Factory("PostPurchaseCampaign.java", Criteria::class.java)
                rankPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getRank", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "", "", "",
                        "int"), 321)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setRank", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "int",
                        "rank", "", "void"), 325)
                datesPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getDates", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "", "", "",
                        "java.util.List"), 361)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setDates", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "java.util.List", "dates", "", "void"), 365)
                displayUntilCounterPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getDisplayUntilCounter",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "", "", "", "java.util.List"), 369)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setDisplayUntilCounter",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "java.util.List",
                        "displayUntilCounter", "", "void"), 373)
                notificationDatesPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getNotificationDates", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "", "", "", "java.util.List"), 377)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setNotificationDates", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "java.util.List", "notificationDates", "", "void"), 382)
                removeWhenFollowedPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "isRemoveWhenFollowed", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "", "", "", "boolean"), 386)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setRemoveWhenFollowed",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "boolean", "removeWhenFollowed", "",
                        "void"), 390)
                numberOfImpressionsPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getNumberOfImpressions",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "", "", "", "int"), 329)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setNumberOfImpressions",
                        "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "int", "numberOfImpressions", "",
                        "void"), 333)
                minPurchasePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getMinPurchase", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "",
                        "", "", "java.util.List"), 337)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setMinPurchase", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "java.util.List", "minPurchase", "", "void"), 341)
                productIDsPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getProductIDs", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "",
                        "", "", "java.util.List"), 345)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setProductIDs", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "java.util.List", "productIDs", "", "void"), 349)
                propIDsPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getPropIDs", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "", "",
                        "", "java.util.List"), 353)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPropIDs", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria",
                        "java.util.List", "propIDs", "", "void"), 357)
            }

            @JvmStatic
            fun aroundGetRank(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Conversions.intObject boxes the rank so it can be logged and returned as Any?.
                val rank = Conversions.intObject(readRank(criteria, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, rank)
                }
                return rank
            }

            @JvmStatic
            fun aroundGetNumberOfImpressions(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Boxes the impression count the same way as the rank.
                val impressions = Conversions.intObject(readNumberOfImpressions(criteria, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, impressions)
                }
                return impressions
            }

            @JvmStatic
            fun aroundGetMinPurchase(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // The list is logged as one object, not element by element.
                val list = readMinPurchase(criteria, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, list)
                }
                return list
            }

            @JvmStatic
            fun aroundGetProductIDs(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the product ID list object and returns it.
                val list = readProductIDs(criteria, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, list)
                }
                return list
            }

            @JvmStatic
            fun aroundGetPropIDs(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the prop ID list object and returns it.
                val list = readPropIDs(criteria, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, list)
                }
                return list
            }

            @JvmStatic
            fun aroundGetDates(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the date window list; each DateFormat inside logs again only when its
                // getters are called.
                val list = readDates(criteria, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, list)
                }
                return list
            }

            @JvmStatic
            fun aroundGetDisplayUntilCounter(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the counter list object and returns it unchanged.
                val list = readDisplayUntilCounter(criteria, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, list)
                }
                return list
            }

            @JvmStatic
            fun aroundGetNotificationDates(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Logs the notification date list object and returns it.
                val list = readNotificationDates(criteria, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, list)
                }
                return list
            }

            @JvmStatic
            fun aroundIsRemoveWhenFollowed(
                criteria: Criteria,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // Boxes the flag with Conversions.booleanObject for logging and the Any? return.
                val remove = Conversions.booleanObject(readRemoveWhenFollowed(criteria, joinPoint))
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, remove)
                }
                return remove
            }

            @JvmStatic
            fun readDates(criteria: Criteria, point: JoinPoint?): List<DateFormat>? {
                return criteria.mDates
            }

            @JvmStatic
            fun readDisplayUntilCounter(criteria: Criteria, point: JoinPoint?): List<DisplayUntilCounter>? {
                return criteria.mDisplayUntilCounter
            }

            @JvmStatic
            fun readMinPurchase(criteria: Criteria, point: JoinPoint?): List<Double>? {
                // Reads the field named minPurchase, which has no m prefix.
                return criteria.minPurchase
            }

            @JvmStatic
            fun readNotificationDates(criteria: Criteria, point: JoinPoint?): List<DateFormat>? {
                // Reads the field named notificationDates, which has no m prefix.
                return criteria.notificationDates
            }

            @JvmStatic
            fun readNumberOfImpressions(criteria: Criteria, point: JoinPoint?): Int {
                // Returns the primitive count; boxing happens in the around method.
                return criteria.mNumberOfImpressions
            }

            @JvmStatic
            fun readProductIDs(criteria: Criteria, point: JoinPoint?): List<Long>? {
                return criteria.mProductIDs
            }

            @JvmStatic
            fun readPropIDs(criteria: Criteria, point: JoinPoint?): List<Long>? {
                return criteria.mPropIDs
            }

            @JvmStatic
            fun readRank(criteria: Criteria, point: JoinPoint?): Int {
                // Returns the primitive rank; a missing key gives 0.
                return criteria.mRank
            }

            @JvmStatic
            fun readRemoveWhenFollowed(criteria: Criteria, point: JoinPoint?): Boolean {
                // Reads the field named removeWhenFollowed, which has no m prefix.
                return criteria.removeWhenFollowed
            }
        }
    }

    /**
     * Root companion: the nine part fields for the root getters plus their around and read
     * helpers.
     */
    companion object {
        @JvmField
        var campaignNamePart: JoinPoint.StaticPart? = null

        @JvmField
        var headerPart: JoinPoint.StaticPart? = null

        @JvmField
        var bodyPart: JoinPoint.StaticPart? = null

        @JvmField
        var legalPart: JoinPoint.StaticPart? = null

        @JvmField
        var backgroundContentPart: JoinPoint.StaticPart? = null

        @JvmField
        var leftButtonPart: JoinPoint.StaticPart? = null

        @JvmField
        var rightButtonPart: JoinPoint.StaticPart? = null

        @JvmField
        var criteriaPart: JoinPoint.StaticPart? = null

        @JvmField
        var notificationPart: JoinPoint.StaticPart? = null

        /**
         * Runs while PostPurchaseCampaign is initialised, so each root part is set before the
         * first instance can call a getter.
         */
        init {
            initStaticParts()
        }

        // Registers the join point signatures used by the telemetry-wrapped getters
        @JvmStatic
        fun initStaticParts() {
            // Bound to PostPurchaseCampaign::class.java. Each of the nine root getters has exactly
            // one stored part here, and these parts report the root class as the declaring type.
            val factory = Factory("PostPurchaseCampaign.java", PostPurchaseCampaign::class.java)
            campaignNamePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCampaignName", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Campaign"), 36)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCampaignName", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Campaign", "campaignName", "", "void"), 41)
            leftButtonPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLeftButton", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton"), 78)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLeftButton", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton", "leftButton", "", "void"), 83)
            rightButtonPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRightButton", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton"), 87)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRightButton", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignButton", "rightButton", "", "void"), 92)
            criteriaPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCriteria", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria"), 96)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCriteria", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$Criteria", "criteria", "", "void"), 100)
            notificationPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNotification", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification"), 104)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setNotification", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignNotification", "notification", "", "void"),
                    109)
            headerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHeader", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 45)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setHeader", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "header", "", "void"), 49)
            bodyPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBody", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 53)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBody", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "body", "", "void"), 57)
            legalPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLegal", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText"), 61)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLegal", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$CampaignText", "legal", "", "void"), 65)
            backgroundContentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBackgroundContent", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign", "", "", "",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent"), 69)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBackgroundContent", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign",
                    "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign\$BackgroundContent", "backgroundContent", "", "void"),
                    74)
        }

        // Runs the getter body and reports the call to the global telemetry manager
        @JvmStatic
        fun aroundGetCampaignName(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The campaign argument is the instance whose getter was called; its Campaign object
            // is the value logged and returned.
            val campaignName = readCampaignName(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, campaignName)
            }
            return campaignName
        }

        @JvmStatic
        fun aroundGetHeader(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the root header CampaignText object and returns it.
            val header = readHeader(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, header)
            }
            return header
        }

        @JvmStatic
        fun aroundGetBody(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the root body object and returns it.
            val body = readBody(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, body)
            }
            return body
        }

        @JvmStatic
        fun aroundGetLegal(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the root legal block and returns it.
            val legal = readLegal(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, legal)
            }
            return legal
        }

        @JvmStatic
        fun aroundGetBackgroundContent(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the root BackgroundContent and returns it.
            val content = readBackgroundContent(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, content)
            }
            return content
        }

        @JvmStatic
        fun aroundGetLeftButton(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the left button object; null when the payload had no "leftButton".
            val button = readLeftButton(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, button)
            }
            return button
        }

        @JvmStatic
        fun aroundGetRightButton(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the right button object; null when the payload had no "rightButton".
            val button = readRightButton(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, button)
            }
            return button
        }

        @JvmStatic
        fun aroundGetCriteria(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the Criteria object as a whole; individual rules are logged only through its
            // own getters.
            val criteria = readCriteria(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, criteria)
            }
            return criteria
        }

        @JvmStatic
        fun aroundGetNotification(
            campaign: PostPurchaseCampaign,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the notification object and returns it.
            val notification = readNotification(campaign, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, notification)
            }
            return notification
        }

        @JvmStatic
        fun readCampaignName(campaign: PostPurchaseCampaign, point: JoinPoint?): Campaign? {
            // Reads the field spelled CampaignName with a capital C, the one Gson fills from
            // "campaign".
            return campaign.CampaignName
        }

        @JvmStatic
        fun readHeader(campaign: PostPurchaseCampaign, point: JoinPoint?): CampaignText? {
            // Plain read of mHeader for aroundGetHeader.
            return campaign.mHeader
        }

        @JvmStatic
        fun readBody(campaign: PostPurchaseCampaign, point: JoinPoint?): CampaignText? {
            return campaign.mBody
        }

        @JvmStatic
        fun readLegal(campaign: PostPurchaseCampaign, point: JoinPoint?): CampaignText? {
            return campaign.mLegal
        }

        @JvmStatic
        fun readBackgroundContent(campaign: PostPurchaseCampaign, point: JoinPoint?): BackgroundContent? {
            return campaign.mBackgroundContent
        }

        @JvmStatic
        fun readLeftButton(campaign: PostPurchaseCampaign, point: JoinPoint?): CampaignButton? {
            // Plain read of mLeftButton for aroundGetLeftButton.
            return campaign.mLeftButton
        }

        @JvmStatic
        fun readRightButton(campaign: PostPurchaseCampaign, point: JoinPoint?): CampaignButton? {
            return campaign.mRightButton
        }

        @JvmStatic
        fun readCriteria(campaign: PostPurchaseCampaign, point: JoinPoint?): Criteria? {
            // Plain read of mCriteria for aroundGetCriteria.
            return campaign.mCriteria
        }

        @JvmStatic
        fun readNotification(campaign: PostPurchaseCampaign, point: JoinPoint?): CampaignNotification? {
            // Plain read of mNotification for aroundGetNotification.
            return campaign.mNotification
        }
    }
}
