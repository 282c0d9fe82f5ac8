/*
 * Holds four nullable, JSON-mapped settings for an immersive basket campaign, with a getter and
 * setter for each that report to telemetry. Each accessor builds a join point from a static part
 * that the companion init block prepares. It then hands that join point to a companion advise
 * method, which reads or writes the public field through a plain helper. The advise method passes
 * the join point and result to the telemetry manager when one is available. The fields stay
 * public, so code that touches them directly, including Gson filling them by reflection, skips the
 * telemetry step.
 */
package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The class and its accessors are open, so a subclass may override any getter or setter; an
 * override that does not call super drops the telemetry report for that property.
 */
open class ImmersiveOnBasket {

    /**
     * Every field starts as null and stays null when its JSON key is absent, so null here means
     * the value was never supplied or was explicitly null.
     */
    @SerializedName("immersivebasketPeakAssetURL")
    @Expose
    @JvmField
    var immersivebasketPeakAssetURL: String? = null

    /**
     * A Boolean? rather than Boolean, so absent, true and false are three distinct states; a check
     * such as == true treats absent the same as false.
     */
    @SerializedName("isImmersiveOnBasketEnabled")
    @Expose
    @JvmField
    var isImmersiveOnBasketEnabled: Boolean? = null

    /**
     * Colours are held as raw strings; nothing in this class checks or parses their format.
     */
    @SerializedName("pdpPrimaryButtonColor")
    @Expose
    @JvmField
    var pdpPrimaryButtonColor: String? = null

    @SerializedName("pdpSecondaryButtonColor")
    @Expose
    @JvmField
    var pdpSecondaryButtonColor: String? = null

    /**
     * Returns the current field value, e.g. true after setIsImmersiveOnBasketEnabled(true), and
     * reports the read to telemetry on the way.
     */
    open fun getIsImmersiveOnBasketEnabled(): Boolean? {
        // The join point carries the getter's static part and this instance as both executing
        // object and target, with no arguments.
        val point = Factory.makeJP(isEnabledGetterPart, this, this)
        // The advise method returns Any?, so the cast restores the property type; a null result
        // passes the cast unchanged.
        return adviseReadIsEnabled(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean?
    }

    open fun setIsImmersiveOnBasketEnabled(isImmersiveOnBasketEnabled: Boolean?) {
        // The new value goes into the join point's argument list, so telemetry can see what was
        // written.
        val point = Factory.makeJP(isEnabledSetterPart, this, this, isImmersiveOnBasketEnabled)
        // The advise method returns null for every setter, and that value is discarded here.
        adviseWriteIsEnabled(this, isImmersiveOnBasketEnabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Same read path as the flag getter, for the asset URL string.
     */
    open fun getImmersivebasketPeakAssetURL(): String? {
        val point = Factory.makeJP(peakAssetUrlGetterPart, this, this)
        return adviseReadPeakAssetUrl(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Same write path as the flag setter; the field is replaced even when the new value is null.
     */
    open fun setImmersivebasketPeakAssetURL(immersivebasketPeakAssetURL: String?) {
        val point = Factory.makeJP(peakAssetUrlSetterPart, this, this, immersivebasketPeakAssetURL)
        adviseWritePeakAssetUrl(this, immersivebasketPeakAssetURL, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Same read path, for the primary button colour.
     */
    open fun getPdpPrimaryButtonColor(): String? {
        val point = Factory.makeJP(primaryColorGetterPart, this, this)
        return adviseReadPrimaryColor(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Same write path, for the primary button colour.
     */
    open fun setPdpPrimaryButtonColor(pdpPrimaryButtonColor: String?) {
        val point = Factory.makeJP(primaryColorSetterPart, this, this, pdpPrimaryButtonColor)
        adviseWritePrimaryColor(this, pdpPrimaryButtonColor, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Same read path, for the secondary button colour.
     */
    open fun getPdpSecondaryButtonColor(): String? {
        val point = Factory.makeJP(secondaryColorGetterPart, this, this)
        return adviseReadSecondaryColor(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Same write path, for the secondary button colour.
     */
    open fun setPdpSecondaryButtonColor(pdpSecondaryButtonColor: String?) {
        val point = Factory.makeJP(secondaryColorSetterPart, this, this, pdpSecondaryButtonColor)
        adviseWriteSecondaryColor(this, pdpSecondaryButtonColor, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        // Static join point parts, one per woven getter and setter
        @JvmField
        var isEnabledGetterPart: JoinPoint.StaticPart
        @JvmField
        var isEnabledSetterPart: JoinPoint.StaticPart
        @JvmField
        var peakAssetUrlGetterPart: JoinPoint.StaticPart
        @JvmField
        var peakAssetUrlSetterPart: JoinPoint.StaticPart
        @JvmField
        var primaryColorGetterPart: JoinPoint.StaticPart
        @JvmField
        var primaryColorSetterPart: JoinPoint.StaticPart
        @JvmField
        var secondaryColorGetterPart: JoinPoint.StaticPart
        @JvmField
        var secondaryColorSetterPart: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, so every static part is assigned before any
         * accessor can build a join point from it; the companion fields have no other initializer.
         */
        init {
            // One factory serves all eight parts, tying each to this class and the source file
            // name given.
            val factory = Factory("ImmersiveOnBasket.java", ImmersiveOnBasket::class.java)
            // Each signature spells out the method name, declaring type, parameter types and
            // names, and return type as text matching its accessor; renaming or retyping an
            // accessor without updating its string leaves telemetry describing the old signature.
            isEnabledGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsImmersiveOnBasketEnabled", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "", "", "", "java.lang.Boolean"), 26)
            // Setter signatures carry one parameter type and name and return void, while getter
            // signatures have empty parameter fields.
            isEnabledSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsImmersiveOnBasketEnabled", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "java.lang.Boolean", "isImmersiveOnBasketEnabled", "", "void"), 30)
            peakAssetUrlGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImmersivebasketPeakAssetURL", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "", "", "", "java.lang.String"), 34)
            peakAssetUrlSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImmersivebasketPeakAssetURL", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "java.lang.String", "immersivebasketPeakAssetURL", "", "void"), 38)
            primaryColorGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpPrimaryButtonColor", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "", "", "", "java.lang.String"), 42)
            primaryColorSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPdpPrimaryButtonColor", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "java.lang.String", "pdpPrimaryButtonColor", "", "void"), 46)
            secondaryColorGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPdpSecondaryButtonColor", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "", "", "", "java.lang.String"), 50)
            secondaryColorSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPdpSecondaryButtonColor", "com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket", "java.lang.String", "pdpSecondaryButtonColor", "", "void"), 54)
        }

        /**
         * Plain field read with no telemetry; this is the body that adviseReadIsEnabled wraps.
         */
        @JvmStatic
        fun readIsEnabled(basket: ImmersiveOnBasket, point: JoinPoint?): Boolean? {
            return basket.isImmersiveOnBasketEnabled
        }

        // Runs the original body, then reports the join point and its result to telemetry
        @JvmStatic
        fun adviseReadIsEnabled(basket: ImmersiveOnBasket, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The read happens first, so the value reported is exactly the value returned to the
            // caller.
            val result = readIsEnabled(basket, joinPoint)
            // The lookup may yield null, in which case the safe call below skips tracking and the
            // value is still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The result goes in as the last argument, so the report includes the value read.
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Plain field write with no telemetry; this is the body that adviseWriteIsEnabled wraps.
         */
        @JvmStatic
        fun writeIsEnabled(basket: ImmersiveOnBasket, isImmersiveOnBasketEnabled: Boolean?, point: JoinPoint?) {
            basket.isImmersiveOnBasketEnabled = isImmersiveOnBasketEnabled
        }

        @JvmStatic
        fun adviseWriteIsEnabled(basket: ImmersiveOnBasket, value: Boolean?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The write happens before the report, so when tracking runs, the field already holds
            // the new value.
            writeIsEnabled(basket, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A setter has no result, so null is reported in its place.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            // Returning null keeps the same Any? shape as the read advice, though the setter
            // ignores it.
            return null
        }

        /**
         * Plain read of the asset URL, wrapped by adviseReadPeakAssetUrl.
         */
        @JvmStatic
        fun readPeakAssetUrl(basket: ImmersiveOnBasket, point: JoinPoint?): String? {
            return basket.immersivebasketPeakAssetURL
        }

        /**
         * Reads the URL, reports it with the join point if a manager exists, and returns it.
         */
        @JvmStatic
        fun adviseReadPeakAssetUrl(basket: ImmersiveOnBasket, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readPeakAssetUrl(basket, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Plain write of the asset URL, wrapped by adviseWritePeakAssetUrl.
         */
        @JvmStatic
        fun writePeakAssetUrl(basket: ImmersiveOnBasket, immersivebasketPeakAssetURL: String?, point: JoinPoint?) {
            basket.immersivebasketPeakAssetURL = immersivebasketPeakAssetURL
        }

        /**
         * Writes first, then reports with a null result, as with the flag setter.
         */
        @JvmStatic
        fun adviseWritePeakAssetUrl(basket: ImmersiveOnBasket, value: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writePeakAssetUrl(basket, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Plain read of the primary colour, wrapped by adviseReadPrimaryColor.
         */
        @JvmStatic
        fun readPrimaryColor(basket: ImmersiveOnBasket, point: JoinPoint?): String? {
            return basket.pdpPrimaryButtonColor
        }

        /**
         * Reads the primary colour, reports it, and returns it unchanged.
         */
        @JvmStatic
        fun adviseReadPrimaryColor(basket: ImmersiveOnBasket, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readPrimaryColor(basket, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Plain write of the primary colour, wrapped by adviseWritePrimaryColor.
         */
        @JvmStatic
        fun writePrimaryColor(basket: ImmersiveOnBasket, pdpPrimaryButtonColor: String?, point: JoinPoint?) {
            basket.pdpPrimaryButtonColor = pdpPrimaryButtonColor
        }

        /**
         * Writes the primary colour, then reports the join point with a null result.
         */
        @JvmStatic
        fun adviseWritePrimaryColor(basket: ImmersiveOnBasket, value: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writePrimaryColor(basket, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Plain read of the secondary colour, wrapped by adviseReadSecondaryColor.
         */
        @JvmStatic
        fun readSecondaryColor(basket: ImmersiveOnBasket, point: JoinPoint?): String? {
            return basket.pdpSecondaryButtonColor
        }

        /**
         * Reads the secondary colour, reports it, and returns it unchanged.
         */
        @JvmStatic
        fun adviseReadSecondaryColor(basket: ImmersiveOnBasket, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readSecondaryColor(basket, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Plain write of the secondary colour, wrapped by adviseWriteSecondaryColor.
         */
        @JvmStatic
        fun writeSecondaryColor(basket: ImmersiveOnBasket, pdpSecondaryButtonColor: String?, point: JoinPoint?) {
            basket.pdpSecondaryButtonColor = pdpSecondaryButtonColor
        }

        /**
         * Example: setPdpSecondaryButtonColor("#00FF00") builds a join point whose argument list
         * holds "#00FF00", stores that string in the field, and reports null as the result. A
         * later getPdpSecondaryButtonColor() then returns "#00FF00".
         */
        @JvmStatic
        fun adviseWriteSecondaryColor(basket: ImmersiveOnBasket, value: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeSecondaryColor(basket, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
