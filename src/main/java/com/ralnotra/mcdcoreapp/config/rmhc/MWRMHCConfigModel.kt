/*
 * Holds a configuration block whose JSON keys Gson maps onto five public fields, and reports reads
 * and writes made through its accessor methods to a telemetry manager. Each accessor builds an
 * AspectJ join point from a static part prepared once in the companion, then hands the model, its
 * arguments and that join point to a matching around-helper. The helper reads or writes the field
 * through a one-line fetch or store method and, when McDTelemetryManager supplies a manager,
 * passes the join point and any result to trackExecution. Direct field access, including Gson
 * filling fields by reflection, skips this path and sends no telemetry.
 */
package com.ralnotra.mcdcoreapp.config.rmhc

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open, so a subclass may override any accessor; an override that skips the companion helpers also
 * skips their telemetry.
 */
open class MWRMHCConfigModel : Serializable {
    /**
     * A missing key leaves the initializer's false, because Gson only assigns fields whose keys
     * appear.
     */
    @SerializedName("campaignEnabled")
    @JvmField
    var campaignEnabled: Boolean = false

    /**
     * Null when the key is absent or null in the JSON, so callers of getItems must handle null as
     * well as an empty list.
     */
    @SerializedName("items")
    @JvmField
    var items: List<MWRMHCConfigItem>? = null

    /**
     * The JSON key "campaign" differs from the field name; the accessors around it use the name
     * MWCampaign instead.
     */
    @SerializedName("campaign")
    @JvmField
    var mMWCampaign: MWCampaign? = null

    /**
     * Stays 0 when the key is absent, and getsPennyProductCode then returns that 0.
     */
    @SerializedName("sPennyProductCode")
    @JvmField
    var sPennyProductCode: Int = 0

    /**
     * The snake_case key differs from the field name, so changing the annotation string breaks the
     * mapping even if the field keeps its name.
     */
    @SerializedName("show_donation")
    @JvmField
    var showDonation: Boolean = false

    /**
     * Returns the very list stored in items, not a copy, since fetchItems hands back the field
     * reference.
     */
    open fun getItems(): List<MWRMHCConfigItem>? {
        val joinPoint = Factory.makeJP(getItemsStaticPart, this, this)

        // The cast relies on the object Factory.makeJP returns also being a ProceedingJoinPoint;
        // if it were not, a ClassCastException would be thrown before any field read.
        return aroundGetItems(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as List<MWRMHCConfigItem>?
    }

    open fun getMWCampaign(): MWCampaign? {
        val joinPoint = Factory.makeJP(getMWCampaignStaticPart, this, this)

        return aroundGetMWCampaign(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as MWCampaign?
    }

    /**
     * Unlike the other getters, the helper's result is boxed, so it is unboxed here before being
     * returned as an Int.
     */
    open fun getsPennyProductCode(): Int {
        val joinPoint = Factory.makeJP(getsPennyProductCodeStaticPart, this, this)
        return Conversions.intValue(aroundGetsPennyProductCode(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    open fun setCampaignEnabled(campaignEnabled: Boolean) {
        // The join point holds its arguments as objects, so the boolean is boxed for it, while the
        // helper still receives the raw value to store.
        val joinPoint = Factory.makeJP(setCampaignEnabledStaticPart, this, this, Conversions.booleanObject(campaignEnabled))
        aroundSetCampaignEnabled(this, campaignEnabled, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setItems(items: List<MWRMHCConfigItem>?) {
        val joinPoint = Factory.makeJP(setItemsStaticPart, this, this, items)

        aroundSetItems(this, items, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setMWCampaign(campaign: MWCampaign?) {
        val joinPoint = Factory.makeJP(setMWCampaignStaticPart, this, this, campaign)

        aroundSetMWCampaign(this, campaign, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setShowDonation(showDonation: Boolean) {
        val joinPoint = Factory.makeJP(setShowDonationStaticPart, this, this, Conversions.booleanObject(showDonation))
        aroundSetShowDonation(this, showDonation, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun setsPennyProductCode(sPennyProductCode: Int) {
        val joinPoint = Factory.makeJP(setsPennyProductCodeStaticPart, this, this, Conversions.intObject(sPennyProductCode))
        aroundSetsPennyProductCode(this, sPennyProductCode, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Each static part describes one accessor and stays null until initJoinPoints has run;
     * campaignEnabled and showDonation only have setter parts.
     */
    companion object {
        @JvmField
        var getMWCampaignStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setMWCampaignStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCampaignEnabledStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setShowDonationStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getItemsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setItemsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getsPennyProductCodeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setsPennyProductCodeStaticPart: JoinPoint.StaticPart? = null

        /**
         * Companion init runs while the outer class is initialized, so every static part is set
         * before any instance method can build a join point from it.
         */
        init {
            initJoinPoints()
        }

        /**
         * Builds all eight kept static parts from one Factory; calling it again swaps in new
         * objects for every reference.
         */
        @JvmStatic
        fun initJoinPoints() {
            // The signature strings name each method, its declaring type, parameter type and name,
            // and return type, so changing an accessor's signature leaves these descriptions stale
            // unless they are edited to match.
            val factory = Factory("MWRMHCConfigModel.java", MWRMHCConfigModel::class.java)
            getMWCampaignStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMWCampaign", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "", "", "", "com.ralnotra.mcdcoreapp.config.rmhc.MWCampaign"), 26)
            setMWCampaignStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMWCampaign", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "com.ralnotra.mcdcoreapp.config.rmhc.MWCampaign", "mMWCampaign", "", "void"), 30)
            // The is-getter join points are built but not kept
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCampaignEnabled", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "", "", "", "boolean"), 34)
            setCampaignEnabledStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCampaignEnabled", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "boolean", "campaignEnabled", "", "void"), 38)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isShowDonation", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "", "", "", "boolean"), 42)
            setShowDonationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShowDonation", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "boolean", "showDonation", "", "void"), 46)
            getItemsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItems", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "", "", "", "java.util.List"), 50)
            setItemsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItems", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "java.util.List", "items", "", "void"), 54)
            getsPennyProductCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getsPennyProductCode", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "", "", "", "int"), 58)
            setsPennyProductCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setsPennyProductCode", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel", "int", "sPennyProductCode", "", "void"), 62)
        }

        /**
         * Reads first, then tracks with the value it read, so telemetry sees the same campaign the
         * caller receives; the result is typed Any? and cast back by getMWCampaign.
         */
        @JvmStatic
        fun aroundGetMWCampaign(rmhcConfigModel: MWRMHCConfigModel, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val mWCampaign = fetchMWCampaign(rmhcConfigModel, proceedingJoinPoint)
            // With no manager, the value is still returned and nothing is tracked.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, mWCampaign)
            }
            return mWCampaign
        }

        @JvmStatic
        fun fetchMWCampaign(rmhcConfigModel: MWRMHCConfigModel, proceedingJoinPoint: JoinPoint?): MWCampaign? {
            return rmhcConfigModel.mMWCampaign
        }

        /**
         * Stores before tracking, so the write happens even when trackExecution fails afterwards;
         * the null return is ignored by setMWCampaign.
         */
        @JvmStatic
        fun aroundSetMWCampaign(rmhcConfigModel: MWRMHCConfigModel, campaign: MWCampaign?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            storeMWCampaign(rmhcConfigModel, campaign, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Accepts null, which clears the campaign.
         */
        @JvmStatic
        fun storeMWCampaign(rmhcConfigModel: MWRMHCConfigModel, campaign: MWCampaign?, proceedingJoinPoint: JoinPoint?) {
            rmhcConfigModel.mMWCampaign = campaign
        }

        /**
         * Same store-then-track order as the other setters; telemetry is given null as the result
         * because a setter returns nothing.
         */
        @JvmStatic
        fun aroundSetCampaignEnabled(rmhcConfigModel: MWRMHCConfigModel, campaignEnabled: Boolean, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            storeCampaignEnabled(rmhcConfigModel, campaignEnabled, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun storeCampaignEnabled(rmhcConfigModel: MWRMHCConfigModel, campaignEnabled: Boolean, proceedingJoinPoint: JoinPoint?) {
            rmhcConfigModel.campaignEnabled = campaignEnabled
        }

        /**
         * Mirrors aroundSetCampaignEnabled for the show_donation flag.
         */
        @JvmStatic
        fun aroundSetShowDonation(rmhcConfigModel: MWRMHCConfigModel, showDonation: Boolean, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            storeShowDonation(rmhcConfigModel, showDonation, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun storeShowDonation(rmhcConfigModel: MWRMHCConfigModel, showDonation: Boolean, proceedingJoinPoint: JoinPoint?) {
            rmhcConfigModel.showDonation = showDonation
        }

        /**
         * A null items field is passed to trackExecution as null and returned unchanged.
         */
        @JvmStatic
        fun aroundGetItems(rmhcConfigModel: MWRMHCConfigModel, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = fetchItems(rmhcConfigModel, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun fetchItems(rmhcConfigModel: MWRMHCConfigModel, proceedingJoinPoint: JoinPoint?): List<MWRMHCConfigItem>? {
            return rmhcConfigModel.items
        }

        /**
         * The list is stored by reference, so later changes made through the caller's list are
         * visible through getItems.
         */
        @JvmStatic
        fun aroundSetItems(rmhcConfigModel: MWRMHCConfigModel, list: List<MWRMHCConfigItem>?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            storeItems(rmhcConfigModel, list, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun storeItems(rmhcConfigModel: MWRMHCConfigModel, list: List<MWRMHCConfigItem>?, proceedingJoinPoint: JoinPoint?) {
            rmhcConfigModel.items = list
        }

        /**
         * Boxes the int so one object serves both as the tracked result and as the Any? return;
         * for example, with no key in the JSON, a boxed 0 is tracked and getsPennyProductCode
         * unboxes it to 0.
         */
        @JvmStatic
        fun aroundGetsPennyProductCode(rmhcConfigModel: MWRMHCConfigModel, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val productCode = Conversions.intObject(fetchSPennyProductCode(rmhcConfigModel, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, productCode)
            }
            return productCode
        }

        @JvmStatic
        fun fetchSPennyProductCode(rmhcConfigModel: MWRMHCConfigModel, proceedingJoinPoint: JoinPoint?): Int {
            return rmhcConfigModel.sPennyProductCode
        }

        /**
         * Stores the product code before reporting, in the same order as the other setters; any
         * Int, including 0 or a negative one, is accepted unchecked.
         */
        @JvmStatic
        fun aroundSetsPennyProductCode(rmhcConfigModel: MWRMHCConfigModel, productCode: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            storeSPennyProductCode(rmhcConfigModel, productCode, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * A plain assignment with no range check.
         */
        @JvmStatic
        fun storeSPennyProductCode(rmhcConfigModel: MWRMHCConfigModel, productCode: Int, proceedingJoinPoint: JoinPoint?) {
            rmhcConfigModel.sPennyProductCode = productCode
        }
    }

}
