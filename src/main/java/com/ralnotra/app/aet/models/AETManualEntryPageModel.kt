/*
 * Holds the header text, image, button and list of input-field labels for a manual entry page, and
 * sends every call to its eight get and set methods through a logging wrapper. Each accessor
 * builds an AspectJ join point from one of eight static parts prepared in the companion and hands
 * it to a matching advice function. The advice runs a plain body that reads or writes the field,
 * then passes the join point and the value to the telemetry manager when one is available. The
 * companion init block must fill the static parts before any accessor can use them.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import java.util.ArrayList

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETManualEntryPageModel {

    /**
     * The field is null until a setter or a direct write fills it, and the getter returns it as
     * stored, with no default put in place of null.
     */
    @JvmField
    var button: AETButtonModel? = null

    @JvmField
    var header: String? = null

    @JvmField
    var image: AETImageModel? = null

    /**
     * The list is stored and returned by reference, so edits made through a list returned by the
     * getter change this model without any further logging.
     */
    @JvmField
    var inputFieldLabel: ArrayList<CustomTextModel>? = null

    fun getButton(): AETButtonModel? {
        // makeJP pairs the getButton static part with this instance as both the executing object
        // and the target; a getter records no arguments.
        val point = Factory.makeJP(tjp6, this, this)
        // The advice returns Any?, so the result is cast back to the field type. The
        // ProceedingJoinPoint cast matches the advice's last parameter, which both the body and
        // the logging call receive.
        return getButton_aroundBody13_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETButtonModel?
    }

    fun getHeader(): String? {
        val point = Factory.makeJP(tjp0, this, this)
        return getHeader_aroundBody1_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun getImage(): AETImageModel? {
        val point = Factory.makeJP(tjp2, this, this)
        return getImage_aroundBody5_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETImageModel?
    }

    /**
     * The advice's Any? result has lost the list's element type, so the cast back to
     * ArrayList<CustomTextModel> cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun getInputFieldLabel(): ArrayList<CustomTextModel>? {
        val point = Factory.makeJP(tjp4, this, this)
        return getInputFieldLabel_aroundBody9_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<CustomTextModel>?
    }

    fun setButton(button: AETButtonModel?) {
        // The new value becomes the join point's only argument, so the join point handed to
        // telemetry carries what was written.
        val point = Factory.makeJP(tjp7, this, this, button)
        // Setter advice always returns null, and the setter discards it.
        setButton_aroundBody15_advice(this, button, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setHeader(header: String?) {
        // For setHeader("Hi"), the join point carries "Hi", the advice stores it in header and
        // logs a null result; a later getHeader() returns "Hi" and logs "Hi" as its result.
        val point = Factory.makeJP(tjp1, this, this, header)
        setHeader_aroundBody3_advice(this, header, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setImage(image: AETImageModel?) {
        val point = Factory.makeJP(tjp3, this, this, image)
        setImage_aroundBody7_advice(this, image, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setInputFieldLabel(inputFieldLabel: ArrayList<CustomTextModel>?) {
        val point = Factory.makeJP(tjp5, this, this, inputFieldLabel)
        setInputFieldLabel_aroundBody11_advice(this, inputFieldLabel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Each accessor runs through the logging advice, which reports the join point to telemetry.
    companion object {
        /**
         * Even indexes hold getters and odd indexes hold setters: tjp0 and tjp1 are for header,
         * tjp2 and tjp3 for image, tjp4 and tjp5 for the input field labels, and tjp6 and tjp7 for
         * button. Being lateinit, any of them read before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var tjp0: JoinPoint.StaticPart
        lateinit var tjp1: JoinPoint.StaticPart
        lateinit var tjp2: JoinPoint.StaticPart
        lateinit var tjp3: JoinPoint.StaticPart
        lateinit var tjp4: JoinPoint.StaticPart
        lateinit var tjp5: JoinPoint.StaticPart
        lateinit var tjp6: JoinPoint.StaticPart
        lateinit var tjp7: JoinPoint.StaticPart

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("AETManualEntryPageModel.java", AETManualEntryPageModel::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHeader", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "", "", "", "java.lang.String"), 18)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHeader", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "java.lang.String", "header", "", "void"), 22)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImage", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "", "", "", "com.ralnotra.app.aet.models.AETImageModel"), 26)
            tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImage", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "com.ralnotra.app.aet.models.AETImageModel", "image", "", "void"), 30)
            tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputFieldLabel", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "", "", "", "java.util.ArrayList"), 34)
            tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInputFieldLabel", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "java.util.ArrayList", "inputFieldLabel", "", "void"), 39)
            tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getButton", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "", "", "", "com.ralnotra.app.aet.models.AETButtonModel"), 43)
            tjp7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButton", "com.ralnotra.app.aet.models.AETManualEntryPageModel", "com.ralnotra.app.aet.models.AETButtonModel", "button", "", "void"), 47)
        }

        @JvmStatic
        fun getHeader_aroundBody0(model: AETManualEntryPageModel, point: JoinPoint): String? {
            return model.header
        }

        @JvmStatic
        fun setHeader_aroundBody2(model: AETManualEntryPageModel, header: String?, point: JoinPoint) {
            model.header = header
        }

        @JvmStatic
        fun getImage_aroundBody4(model: AETManualEntryPageModel, point: JoinPoint): AETImageModel? {
            return model.image
        }

        @JvmStatic
        fun setImage_aroundBody6(model: AETManualEntryPageModel, image: AETImageModel?, point: JoinPoint) {
            model.image = image
        }

        @JvmStatic
        fun getInputFieldLabel_aroundBody8(model: AETManualEntryPageModel, point: JoinPoint): ArrayList<CustomTextModel>? {
            return model.inputFieldLabel
        }

        @JvmStatic
        fun setInputFieldLabel_aroundBody10(model: AETManualEntryPageModel, inputFieldLabel: ArrayList<CustomTextModel>?, point: JoinPoint) {
            model.inputFieldLabel = inputFieldLabel
        }

        @JvmStatic
        fun getButton_aroundBody12(model: AETManualEntryPageModel, point: JoinPoint): AETButtonModel? {
            return model.button
        }

        @JvmStatic
        fun setButton_aroundBody14(model: AETManualEntryPageModel, button: AETButtonModel?, point: JoinPoint) {
            model.button = button
        }

        @JvmStatic
        fun getHeader_aroundBody1_advice(model: AETManualEntryPageModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // The body runs before logging, so the logged result is exactly the value the caller
            // receives.
            val result = getHeader_aroundBody0(model, `object`)
            // getTelemetryManager may return null. In that case logging is skipped and the value
            // is still returned, so accessors keep working without a telemetry manager.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The join point names the accessor through its static part, and the getter's result
            // travels with it to logExecution.
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setHeader_aroundBody3_advice(model: AETManualEntryPageModel, header: String?, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // Setter advice writes the field first and logs afterwards, passing null as the result
            // because a setter has nothing to return.
            setHeader_aroundBody2(model, header, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getImage_aroundBody5_advice(model: AETManualEntryPageModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            val result = getImage_aroundBody4(model, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setImage_aroundBody7_advice(model: AETManualEntryPageModel, image: AETImageModel?, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            setImage_aroundBody6(model, image, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getInputFieldLabel_aroundBody9_advice(model: AETManualEntryPageModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            val result = getInputFieldLabel_aroundBody8(model, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setInputFieldLabel_aroundBody11_advice(model: AETManualEntryPageModel, inputFieldLabel: ArrayList<CustomTextModel>?, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            setInputFieldLabel_aroundBody10(model, inputFieldLabel, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getButton_aroundBody13_advice(model: AETManualEntryPageModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // The button advice follows the same read-then-log order as the other getters, so a
            // null button is logged and returned as null.
            val result = getButton_aroundBody12(model, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setButton_aroundBody15_advice(model: AETManualEntryPageModel, button: AETButtonModel?, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            setButton_aroundBody14(model, button, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        /**
         * The accessors reach the tjp fields through the companion, so this block has already run,
         * filling every static part, before their first use.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
