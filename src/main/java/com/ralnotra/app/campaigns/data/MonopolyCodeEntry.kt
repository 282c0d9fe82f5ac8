/*
 * Holds the settings of a code-entry campaign item, turns them into an ordered list of page items
 * for display, and reports every public method call to telemetry. Each public method builds a join
 * point from a static part that the companion initializer sets up once. It then hands the join
 * point to a matching advice function, which runs the real body, logs the join point with its
 * result when a telemetry manager exists, and returns that result. getItems refills the shared
 * allItems list and, through addFormItems, creates the codeInputField that setShowErrors and
 * getInputValue later read, so getItems must run with its criteria met before either of those is
 * called. isUniversal reports whether all four page names are set.
 */
package com.ralnotra.app.campaigns.data

import android.text.TextUtils
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Passes CampaignPageItemType.monopolyCodeEntry to the base class, and addFormItems gives the same
 * type to the code input field it creates.
 */
public open class MonopolyCodeEntry() : CampaignPageItem(CampaignPageItemType.monopolyCodeEntry) {

    @JvmField
    var faqButtonLabel: String? = null

    @JvmField
    var infoButton: InfoButton? = null

    @JvmField
    var winButtonLabel: String? = null

    @JvmField
    var submitButtonLabel: String? = null

    @JvmField
    var disclaimer: String? = null

    @JvmField
    var titleDefault: String? = null

    @JvmField
    var getUserStateURL: String? = null

    @JvmField
    var uploadCodeURL: String? = null

    @JvmField
    var faqURL: String? = null

    @JvmField
    var participatingImageURL: String? = null

    @JvmField
    var termsAndConditions: CampaignLinkText? = null

    @JvmField
    var titleWins: String? = null

    /**
     * Created by addFormItems rather than set with the other fields, so it stays null until
     * getItems has run with its criteria met; as a JVM transient field it is left out of Java
     * serialization.
     */
    @JvmField
    @Transient
    var codeInputField: CampaignCodeInputField? = null

    @JvmField
    var directPayoutPrizes: ArrayList<String>? = null

    /**
     * Passed to CampaignCriteria.met in getItems, and supplies the required flag and the length
     * limits of the input field; addFormItems requires it to be non-null.
     */
    @JvmField
    var codeInput: CodeInput? = null

    @JvmField
    var isCodeEntryHidden: Boolean = false

    /**
     * One list reused across calls: getItems clears and refills it each time, so a caller holding
     * an earlier result sees its contents replaced.
     */
    @JvmField
    var allItems: ArrayList<CampaignPageItem>? = null

    /**
     * This field and the three page names below it must all be non-empty for isUniversal to return
     * true.
     */
    @JvmField
    var jackpotPage: String? = null

    @JvmField
    var instantPage: String? = null

    @JvmField
    var collectPage: String? = null

    @JvmField
    var prizeCollectionPage: String? = null

    /**
     * Returns R.layout.monopoly_code_entry; the advice returns it boxed, and Conversions.intValue
     * unboxes it back to Int.
     */
    override fun getLayout(): Int {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return Conversions.intValue(
            `getLayout_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * The unchecked cast is needed because every advice function returns Any?, while the body it
     * wraps returns the allItems list.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getItems(): List<CampaignPageItem>? {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this)
        return `getItems_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<CampaignPageItem>?
    }

    /**
     * Forwards the flag to codeInputField, which exists only after getItems has added the form
     * items; called earlier, it throws on the null field.
     */
    open fun setShowErrors(showErrors: Boolean) {
        // The flag is boxed into the join point's arguments, so it is part of what reaches
        // telemetry.
        val point = Factory.makeJP(`ajc$tjp_2`, this, this, Conversions.booleanObject(showErrors))
        `setShowErrors_aroundBody5$advice`(this, showErrors, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reads the value of codeInputField, with the same precondition as setShowErrors: getItems
     * must already have created the field.
     */
    open fun getInputValue(): String? {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this)
        return `getInputValue_aroundBody7$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Meant to be called while getItems is filling allItems, because it appends to that list and
     * does not create it.
     */
    open fun addFormItems() {
        val point = Factory.makeJP(`ajc$tjp_4`, this, this)
        `addFormItems_aroundBody9$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun getCodeInput(): CodeInput? {
        val point = Factory.makeJP(`ajc$tjp_5`, this, this)
        return `getCodeInput_aroundBody11$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CodeInput?
    }

    /**
     * Returns the field of the same name unchanged; the advice boxes it and
     * Conversions.booleanValue unboxes it.
     */
    open fun isCodeEntryHidden(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        return Conversions.booleanValue(
            `isCodeEntryHidden_aroundBody13$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    open fun getJackpotPage(): String? {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this)
        return `getJackpotPage_aroundBody15$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getInstantPage(): String? {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        return `getInstantPage_aroundBody17$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getCollectPage(): String? {
        val point = Factory.makeJP(`ajc$tjp_9`, this, this)
        return `getCollectPage_aroundBody19$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    open fun getPrizeCollectionPage(): String? {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this)
        return `getPrizeCollectionPage_aroundBody21$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * The result depends only on the four page name fields; no other state is read.
     */
    open fun isUniversal(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_11`, this, this)
        return Conversions.booleanValue(
            `isUniversal_aroundBody23$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        /**
         * Fills every static part when the class is initialized, so each is set before any method
         * passes it to Factory.makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptions reported to telemetry for each logged method.
        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory is given the source name and the class, so each static part it makes
            // records where its method is declared.
            val factory = Factory("MonopolyCodeEntry.java", MonopolyCodeEntry::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayout", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "int"), 48)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItems", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "java.util.List"), 52)
            `ajc$tjp_10` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrizeCollectionPage", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "java.lang.String"), 114)
            `ajc$tjp_11` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUniversal", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "boolean"), 117)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowErrors", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "boolean", "showErrors", "", "void"), 80)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputValue", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "java.lang.String"), 84)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addFormItems", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "void"), 88)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodeInput", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "com.ralnotra.app.campaigns.data.CodeInput"), 95)
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCodeEntryHidden", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "boolean"), 99)
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJackpotPage", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "java.lang.String"), 103)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstantPage", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "java.lang.String"), 107)
            `ajc$tjp_9` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollectPage", "com.ralnotra.app.campaigns.data.MonopolyCodeEntry", "", "", "", "java.lang.String"), 111)
        }

        @JvmStatic
        fun getLayout_aroundBody0(entry: MonopolyCodeEntry, point: JoinPoint?): Int {
            return R.layout.monopoly_code_entry
        }

        // Runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun `getLayout_aroundBody1$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Int so it can be returned as Any? and passed to logJoinPoint.
            val result = Conversions.intObject(getLayout_aroundBody0(entry, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available the log step is skipped, but the result is
            // still returned; every advice below follows the same rule.
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Example: when the criteria hold, the list ends up with five entries in this order: bold
         * title, code input field, terms option, submit button and disclaimer. When they do not
         * hold, the list comes back empty.
         */
        @JvmStatic
        fun getItems_aroundBody2(entry: MonopolyCodeEntry, point: JoinPoint?): List<CampaignPageItem>? {
            // Creates the list on first use and clears it on later calls, so repeated calls never
            // pile up duplicate entries.
            if (entry.allItems == null) {
                entry.allItems = ArrayList()
            } else {
                entry.allItems!!.clear()
            }
            // codeInput and the current time from CampaignTimeUtil together decide whether any
            // form is built; if this is false, the empty list is returned.
            if (CampaignCriteria.met(entry.codeInput, CampaignTimeUtil.nowDate())) {
                entry.allItems!!.add(CampaignText(CampaignText.Style.bold, entry.titleDefault))
                // Runs after the title is added so the input field comes second, and it replaces
                // codeInputField with a new instance on each such call.
                entry.addFormItems()
                val selection = CampaignFormSelection()
                selection.maxItems = 1
                val option = CampaignFormSelectionOption()
                // Requires termsAndConditions and its text to be set whenever the criteria hold;
                // the text and its links become one bold label.
                val linkText = entry.termsAndConditions!!.text!!
                val label = CampaignText(
                    CampaignText.Style.bold,
                    linkText.text,
                    linkText.links
                )
                label.setParent(selection)
                option.label = label
                option.setEnabled(true)
                entry.allItems!!.add(option)
                // Only the button label is supplied; the other four constructor arguments are
                // null.
                entry.allItems!!.add(CampaignSubmitButton(null, entry.submitButtonLabel, null, null, null))
                // The disclaimer uses the CampaignText constructor without a style, unlike the
                // bold title at the top.
                entry.allItems!!.add(CampaignText(entry.disclaimer))
            }
            return entry.allItems
        }

        @JvmStatic
        fun `getItems_aroundBody3$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Passes the allItems list itself to logJoinPoint and returns that same list to the
            // caller.
            val result = getItems_aroundBody2(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setShowErrors_aroundBody4(
            entry: MonopolyCodeEntry,
            showErrors: Boolean,
            point: JoinPoint?
        ) {
            // Throws if codeInputField is still null, that is, before addFormItems has run.
            entry.codeInputField!!.setShowErrors(showErrors)
        }

        @JvmStatic
        fun `setShowErrors_aroundBody5$advice`(entry: MonopolyCodeEntry, showErrors: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // setShowErrors has no result, so both the log entry and the return value are null.
            setShowErrors_aroundBody4(entry, showErrors, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getInputValue_aroundBody6(entry: MonopolyCodeEntry, point: JoinPoint?): String? {
            // Needs codeInputField to exist, so it can be called only after getItems has run with
            // its criteria met.
            return entry.codeInputField!!.value
        }

        @JvmStatic
        fun `getInputValue_aroundBody7$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getInputValue_aroundBody6(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun addFormItems_aroundBody8(entry: MonopolyCodeEntry, point: JoinPoint?) {
            // Requires codeInput. Its required flag, codeLength, minCodeLength and maxCodeLength
            // configure the new field, along with the item type and this entry's identifier.
            val codeInput = entry.codeInput!!
            entry.codeInputField =
                CampaignCodeInputField(CampaignPageItemType.monopolyCodeEntry, entry.identifier, codeInput.required, codeInput.codeLength, codeInput.minCodeLength, codeInput.maxCodeLength)
            // Appends to allItems, which getItems has already created or cleared before calling
            // this.
            entry.allItems!!.add(entry.codeInputField!!)
        }

        @JvmStatic
        fun `addFormItems_aroundBody9$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body returns nothing, so the advice logs null and returns null.
            addFormItems_aroundBody8(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCodeInput_aroundBody10(entry: MonopolyCodeEntry, point: JoinPoint?): CodeInput? {
            return entry.codeInput
        }

        @JvmStatic
        fun `getCodeInput_aroundBody11$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getCodeInput_aroundBody10(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isCodeEntryHidden_aroundBody12(entry: MonopolyCodeEntry, point: JoinPoint?): Boolean {
            return entry.isCodeEntryHidden
        }

        @JvmStatic
        fun `isCodeEntryHidden_aroundBody13$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Boolean for the Any? return and for logJoinPoint; isCodeEntryHidden
            // unboxes it again.
            val result = Conversions.booleanObject(isCodeEntryHidden_aroundBody12(entry, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getJackpotPage_aroundBody14(entry: MonopolyCodeEntry, point: JoinPoint?): String? {
            return entry.jackpotPage
        }

        @JvmStatic
        fun `getJackpotPage_aroundBody15$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getJackpotPage_aroundBody14(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getInstantPage_aroundBody16(entry: MonopolyCodeEntry, point: JoinPoint?): String? {
            return entry.instantPage
        }

        @JvmStatic
        fun `getInstantPage_aroundBody17$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getInstantPage_aroundBody16(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCollectPage_aroundBody18(entry: MonopolyCodeEntry, point: JoinPoint?): String? {
            return entry.collectPage
        }

        @JvmStatic
        fun `getCollectPage_aroundBody19$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getCollectPage_aroundBody18(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getPrizeCollectionPage_aroundBody20(entry: MonopolyCodeEntry, point: JoinPoint?): String? {
            return entry.prizeCollectionPage
        }

        @JvmStatic
        fun `getPrizeCollectionPage_aroundBody21$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getPrizeCollectionPage_aroundBody20(entry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isUniversal_aroundBody22(entry: MonopolyCodeEntry, point: JoinPoint?): Boolean {
            // TextUtils.isEmpty counts both null and zero-length strings as empty. Example:
            // jackpotPage "j", instantPage "i", collectPage "c" and a null prizeCollectionPage
            // give false, while setting prizeCollectionPage to "p" gives true.
            var universal = false
            if (!TextUtils.isEmpty(entry.jackpotPage) && !TextUtils.isEmpty(entry.instantPage) && !TextUtils.isEmpty(entry.collectPage) && !TextUtils.isEmpty(
                    entry.prizeCollectionPage
                )
            ) {
                universal = true
            }
            return universal
        }

        @JvmStatic
        fun `isUniversal_aroundBody23$advice`(entry: MonopolyCodeEntry, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed here and unboxed again by isUniversal through Conversions.booleanValue.
            val result = Conversions.booleanObject(isUniversal_aroundBody22(entry, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
