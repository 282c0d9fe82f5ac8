/*
 * Holds the four values of a deal category (reference, style, image name and numeric category id)
 * and routes every property read or write through a helper that touches the backing field and then
 * reports the call to the global telemetry manager. Each accessor builds a join point from a
 * shared static descriptor, passes it to the matching advice function, and that function calls the
 * body function to read or write the field before calling trackExecution. The descriptors live in
 * the companion and are filled by preClinit when the companion initializes, so they exist before
 * any accessor uses them. Code that reads or writes the public m-prefixed fields directly skips
 * the advice, so nothing is reported for it.
 */
package com.ralnotra.order.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class McdDealCategory {

    @JvmField
    var mReference: String? = null
    @JvmField
    var mStyle: String? = null
    @JvmField
    var mImageName: String? = null
    @JvmField
    var mCategoryId = 0


    /**
     * Has no backing field of its own; the value lives in mReference and is reached only through
     * getReferenceAdvice and setReferenceAdvice.
     */
    var reference: String?
        get() {
            // Binds the static descriptor to this instance, passed as both the this and the target
            // object of the join point.
            val `object` = Factory.makeJP(getReferenceTjp, this, this)
            // The same join point object is passed as both the plain and the proceeding join
            // point; the advice returns Any?, so the result is cast back to String?.
            return getReferenceAdvice(this, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint) as String?
        }
        set(reference) {
            // The new value travels as the join point's single argument, so the telemetry call can
            // see what was written.
            val `object` = Factory.makeJP(setReferenceTjp, this, this, reference)
            setReferenceAdvice(this, reference, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint)
        }

    var style: String?
        get() {
            val `object` = Factory.makeJP(getStyleTjp, this, this)
            return getStyleAdvice(this, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint) as String?
        }
        set(style) {
            val `object` = Factory.makeJP(setStyleTjp, this, this, style)
            setStyleAdvice(this, style, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint)
        }

    var imageName: String?
        get() {
            val `object` = Factory.makeJP(getImageNameTjp, this, this)
            return getImageNameAdvice(this, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint) as String?
        }
        set(imageName) {
            val `object` = Factory.makeJP(setImageNameTjp, this, this, imageName)
            setImageNameAdvice(this, imageName, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint)
        }

    var categoryId: Int
        get() {
            val `object` = Factory.makeJP(getCategoryIdTjp, this, this)
            // The advice hands back a boxed Integer, which is unboxed here; for example, after
            // categoryId = 5 this returns 5.
            return Conversions.intValue(getCategoryIdAdvice(this, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint))
        }
        set(categoryId) {
            // The Int is boxed because join point arguments are objects; the advice still receives
            // the unboxed value to store.
            val `object` = Factory.makeJP(setCategoryIdTjp, this, this, Conversions.intObject(categoryId))
            setCategoryIdAdvice(this, categoryId, `object`, AspectLogging.getInstance(), `object` as ProceedingJoinPoint)
        }

    // Join point descriptors and around-advice bodies that report each accessor call to telemetry.
    companion object {

        /**
         * Each descriptor is lateinit and is assigned only in preClinit, so each must be set
         * before the matching accessor runs.
         */
        lateinit var getReferenceTjp: JoinPoint.StaticPart
        lateinit var setReferenceTjp: JoinPoint.StaticPart
        lateinit var getStyleTjp: JoinPoint.StaticPart
        lateinit var setStyleTjp: JoinPoint.StaticPart
        lateinit var getImageNameTjp: JoinPoint.StaticPart
        lateinit var setImageNameTjp: JoinPoint.StaticPart
        lateinit var getCategoryIdTjp: JoinPoint.StaticPart
        lateinit var setCategoryIdTjp: JoinPoint.StaticPart

        init {
            // Runs once when the companion initializes, before any accessor can read a descriptor.
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            // The factory ties every descriptor it makes to this class; each call below makes a
            // method-execution descriptor for one accessor.
            val factory = Factory("McdDealCategory.java", McdDealCategory::class.java)
            // The signature strings give the method name, the declaring type, the parameter types
            // and names, empty exception types, and the return type.
            getReferenceTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReference", "com.ralnotra.order.model.McdDealCategory", "", "", "", "java.lang.String"), 19)
            setReferenceTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReference", "com.ralnotra.order.model.McdDealCategory", "java.lang.String", "reference", "", "void"), 23)
            getStyleTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStyle", "com.ralnotra.order.model.McdDealCategory", "", "", "", "java.lang.String"), 27)
            setStyleTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStyle", "com.ralnotra.order.model.McdDealCategory", "java.lang.String", "style", "", "void"), 31)
            getImageNameTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImageName", "com.ralnotra.order.model.McdDealCategory", "", "", "", "java.lang.String"), 35)
            setImageNameTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImageName", "com.ralnotra.order.model.McdDealCategory", "java.lang.String", "imageName", "", "void"), 39)
            getCategoryIdTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ralnotra.order.model.McdDealCategory", "", "", "", "int"), 43)
            setCategoryIdTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ralnotra.order.model.McdDealCategory", "int", "categoryId", "", "void"), 47)
        }

        @JvmStatic
        fun getReferenceBody(mcdDealCategory: McdDealCategory, joinPoint: JoinPoint?): String? {
            // The join point argument is not read; the body only returns the field.
            return mcdDealCategory.mReference
        }

        @JvmStatic
        fun getReferenceAdvice(mcdDealCategory: McdDealCategory, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The value is read before tracking, so the value reported is exactly the one returned
            // to the accessor.
            val reference = getReferenceBody(mcdDealCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager available, the read still succeeds and nothing is
            // reported.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, reference)
            }
            return reference
        }

        @JvmStatic
        fun setReferenceBody(mcdDealCategory: McdDealCategory, reference: String?, joinPoint: JoinPoint?) {
            // Only the field write happens here; reporting is left to setReferenceAdvice.
            mcdDealCategory.mReference = reference
        }

        @JvmStatic
        fun setReferenceAdvice(mcdDealCategory: McdDealCategory, reference: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The field is written before tracking, and the tracked result is null because a
            // setter produces no value.
            setReferenceBody(mcdDealCategory, reference, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // The null return is ignored by the property setter.
            return null
        }

        @JvmStatic
        fun getStyleBody(mcdDealCategory: McdDealCategory, joinPoint: JoinPoint?): String? {
            // Same pattern as getReferenceBody, for the style field.
            return mcdDealCategory.mStyle
        }

        @JvmStatic
        fun getStyleAdvice(mcdDealCategory: McdDealCategory, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reads style first, then reports that same value.
            val style = getStyleBody(mcdDealCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, style)
            }
            return style
        }

        @JvmStatic
        fun setStyleBody(mcdDealCategory: McdDealCategory, style: String?, joinPoint: JoinPoint?) {
            mcdDealCategory.mStyle = style
        }

        @JvmStatic
        fun setStyleAdvice(mcdDealCategory: McdDealCategory, style: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Writes style first, then reports with a null result.
            setStyleBody(mcdDealCategory, style, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getImageNameBody(mcdDealCategory: McdDealCategory, joinPoint: JoinPoint?): String? {
            // Same pattern as the other body readers, for the image name field.
            return mcdDealCategory.mImageName
        }

        @JvmStatic
        fun getImageNameAdvice(mcdDealCategory: McdDealCategory, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reads the image name first, then reports it, whether or not it is null.
            val imageName = getImageNameBody(mcdDealCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, imageName)
            }
            return imageName
        }

        @JvmStatic
        fun setImageNameBody(mcdDealCategory: McdDealCategory, imageName: String?, joinPoint: JoinPoint?) {
            mcdDealCategory.mImageName = imageName
        }

        @JvmStatic
        fun setImageNameAdvice(mcdDealCategory: McdDealCategory, imageName: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Writes the image name first, then reports with a null result.
            setImageNameBody(mcdDealCategory, imageName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCategoryIdBody(mcdDealCategory: McdDealCategory, joinPoint: JoinPoint?): Int {
            // Returns the primitive field; boxing is left to the advice.
            return mcdDealCategory.mCategoryId
        }

        @JvmStatic
        fun getCategoryIdAdvice(mcdDealCategory: McdDealCategory, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed once, so the same Integer object is both tracked and returned; with
            // mCategoryId = 5 the manager receives the boxed 5 and the getter unboxes it back to
            // 5.
            val categoryId = Conversions.intObject(getCategoryIdBody(mcdDealCategory, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, categoryId)
            }
            return categoryId
        }

        @JvmStatic
        fun setCategoryIdBody(mcdDealCategory: McdDealCategory, categoryId: Int, joinPoint: JoinPoint?) {
            mcdDealCategory.mCategoryId = categoryId
        }

        @JvmStatic
        fun setCategoryIdAdvice(mcdDealCategory: McdDealCategory, categoryId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The unboxed value is stored as is, so any Int, including 0 or negatives, is
            // accepted.
            setCategoryIdBody(mcdDealCategory, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // As with the other setters, the reported result is null and the stored value
                // appears only in the join point arguments.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
