/*
 * Holds one fee record of six fields (a double value, the ints plu, quantity and code, a double
 * threshold and a nullable title) and lets it be written to and read from Android Parcels. Every
 * public property accessor and both Parcelable methods build an AspectJ join point from a prebuilt
 * static part. Each then calls a matching companion Advice function, which runs a Body function
 * that touches the backing m-field and then reports the result to the telemetry manager when one
 * is available. The static parts are filled once by preClinit when the companion initializes, so
 * they are ready before any accessor uses them. writeToParcelBody and the Parcel constructor must
 * keep the same field order, because FeeCreator rebuilds instances from that exact layout.
 */
package com.ralnotra.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OneAppFee : Parcelable{


    /**
     * Reads and writes of value never touch mValue directly. The getter runs getValueAdvice, which
     * reads mValue through getValueBody and logs it, and the Any? result is unboxed back to a
     * Double.
     */
    var value: Double
        get() {
            // staticPart0 describes getValue. It is lateinit, so this only works after preClinit
            // has run, which the companion's init block guarantees.
            val point = Factory.makeJP(staticPart0, this, this)
            // Conversions.doubleValue unboxes the advice's Any? result. Here that result is always
            // the Double just read from mValue.
            return Conversions.doubleValue(
                getValueAdvice(
                    this,
                    point,
                    AspectLogging.getInstance(),
                    point as ProceedingJoinPoint
                )
            )
        }
        set(value) {
            // The new value is boxed into the join point's argument list so telemetry can see what
            // was passed. The unboxed value goes to the advice separately and is the one actually
            // stored.
            val point = Factory.makeJP(
                staticPart1, this, this, Conversions.doubleObject(
                    value
                )
            )
            // The advice stores into mValue before logging, so the field is updated even when no
            // telemetry manager exists. For example, setting 4.5 stores 4.5 and then logs the join
            // point with a null result.
            setValueAdvice(
                this,
                value,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

    /**
     * Follows the same path as value, using staticPart2 for reads and staticPart3 for writes, with
     * mPlu as the storage.
     */
    var plu: Int
        get() {
            val point = Factory.makeJP(staticPart2, this, this)
            return Conversions.intValue(
                getPluAdvice(
                    this,
                    point,
                    AspectLogging.getInstance(),
                    point as ProceedingJoinPoint
                )
            )
        }
        set(plu) {
            val point = Factory.makeJP(
                staticPart3,
                this,
                this,
                Conversions.intObject(plu)
            )
            setPluAdvice(
                this,
                plu,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

    /**
     * Follows the same path, with staticPart4 and staticPart5 and mQuantity. For example, setting
     * 3 boxes 3 into the join point, setQuantityAdvice stores 3 in mQuantity, and the getter then
     * returns 3.
     */
    var quantity: Int
        get() {
            val point = Factory.makeJP(staticPart4, this, this)
            return Conversions.intValue(
                getQuantityAdvice(
                    this,
                    point,
                    AspectLogging.getInstance(),
                    point as ProceedingJoinPoint
                )
            )
        }
        set(quantity) {
            val point = Factory.makeJP(
                staticPart5,
                this,
                this,
                Conversions.intObject(quantity)
            )
            setQuantityAdvice(
                this,
                quantity,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

    /**
     * Follows the same path, with staticPart6 and staticPart7 and mThreshold.
     */
    var threshold: Double
        get() {
            val point = Factory.makeJP(staticPart6, this, this)
            return Conversions.doubleValue(
                getThresholdAdvice(
                    this,
                    point,
                    AspectLogging.getInstance(),
                    point as ProceedingJoinPoint
                )
            )
        }
        set(threshold) {
            val point = Factory.makeJP(
                staticPart7, this, this, Conversions.doubleObject(
                    threshold
                )
            )
            setThresholdAdvice(
                this,
                threshold,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

    /**
     * Follows the same path, with staticPart8 and staticPart9 and mCode.
     */
    var code: Int
        get() {
            val point = Factory.makeJP(staticPart8, this, this)
            return Conversions.intValue(
                getCodeAdvice(
                    this,
                    point,
                    AspectLogging.getInstance(),
                    point as ProceedingJoinPoint
                )
            )
        }
        set(code) {
            val point = Factory.makeJP(staticPart9, this, this, Conversions.intObject(code))
            setCodeAdvice(
                this,
                code,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

    /**
     * Follows the same path, with staticPart10 and staticPart11 and mTitle. No Conversions call is
     * needed because String is already an object, and null is stored and returned as null.
     */
    var title: String?
        get() {
            val point = Factory.makeJP(staticPart10, this, this)
            // The cast to String? is required because the advice returns Any?. Since getTitleBody
            // hands back mTitle unchanged, a null title comes back as null rather than failing the
            // cast.
            return getTitleAdvice(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as String?
        }
        set(title) {
            // The title goes into the join point as its argument without boxing, and a null title
            // is allowed here.
            val point = Factory.makeJP(staticPart11, this, this, title)
            setTitleAdvice(
                this,
                title,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }

    @JvmField var mValue: Double = 0.0
    @JvmField var mPlu: Int = 0
    @JvmField var mQuantity: Int = 0
    @JvmField var mThreshold: Double = 0.0
    @JvmField var mCode: Int = 0
    @JvmField var mTitle: String? = null

    /**
     * Leaves all six fields at their defaults. Callers fill them through the properties
     * afterwards, and each of those writes is logged.
     */
    constructor()

    /**
     * Reads the fields in exactly the order writeToParcelBody writes them: double, int, int,
     * double, int, string. If value 2.5, plu 100, quantity 1, threshold 10.0, code 7 and a null
     * title are written, they land back in the same fields only because the reads match. Changing
     * one side alone shifts every later read.
     */
    constructor(parcel: Parcel){
        mValue = parcel.readDouble()
        mPlu = parcel.readInt()
        mQuantity = parcel.readInt()
        mThreshold = parcel.readDouble()
        mCode = parcel.readInt()
        mTitle = parcel.readString()
    }
    /**
     * Goes through describeContentsAdvice like the accessors do. The result is always 0 because
     * describeContentsBody returns 0, which tells Android the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        val point = Factory.makeJP(staticPart12, this, this)
        return Conversions.intValue(
            describeContentsAdvice(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * The Parcel and the boxed flags both go into the join point's argument list. The flags reach
     * writeToParcelBody, but the body does not read them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val point = Factory.makeJP(
            staticPart13,
            this,
            this,
            parcel,
            Conversions.intObject(flags)
        )
        // The Parcel is written before logging, so it is filled even when no telemetry manager
        // exists.
        writeToParcelAdvice(
            this,
            parcel,
            flags,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Holds the static parts, the Body and Advice functions behind every accessor, and CREATOR.
     * All of these are shared by every OneAppFee instance.
     */
    companion object{

        /**
         * There is one static part per intercepted member, each set once in preClinit. Numbers 0
         * to 11 pair a getter and a setter for each property in declaration order, 12 is
         * describeContents and 13 is writeToParcel. Reading any of them before preClinit has run
         * throws, because they are lateinit.
         */
        lateinit var staticPart0: JoinPoint.StaticPart
        lateinit var staticPart1: JoinPoint.StaticPart
        lateinit var staticPart10: JoinPoint.StaticPart
        lateinit var staticPart11: JoinPoint.StaticPart
        lateinit var staticPart12: JoinPoint.StaticPart
        lateinit var staticPart13: JoinPoint.StaticPart
        lateinit var staticPart2: JoinPoint.StaticPart
        lateinit var staticPart3: JoinPoint.StaticPart
        lateinit var staticPart4: JoinPoint.StaticPart
        lateinit var staticPart5: JoinPoint.StaticPart
        lateinit var staticPart6: JoinPoint.StaticPart
        lateinit var staticPart7: JoinPoint.StaticPart
        lateinit var staticPart8: JoinPoint.StaticPart
        lateinit var staticPart9: JoinPoint.StaticPart

        /**
         * Body functions hold the plain logic and do nothing with the join point they receive.
         * Each one only reads or writes one m-field of the given instance.
         */
        fun getValueBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): Double {
            return oneAppFee.mValue
        }

        fun setValueBody(oneAppFee: OneAppFee, value: Double, jointPoint: JoinPoint?) {
            oneAppFee.mValue = value
        }

        fun getPluBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): Int {
            return oneAppFee.mPlu
        }

        fun setPluBody(oneAppFee: OneAppFee, plu: Int, jointPoint: JoinPoint?) {
            oneAppFee.mPlu = plu
        }

        fun getQuantityBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): Int {
            return oneAppFee.mQuantity
        }

        fun setQuantityBody(oneAppFee: OneAppFee, quantity: Int, jointPoint: JoinPoint?) {
            oneAppFee.mQuantity = quantity
        }

        fun getThresholdBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): Double {
            return oneAppFee.mThreshold
        }

        fun setThresholdBody(oneAppFee: OneAppFee, threshold: Double, jointPoint: JoinPoint?) {
            oneAppFee.mThreshold = threshold
        }

        fun getCodeBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): Int {
            return oneAppFee.mCode
        }

        fun setCodeBody(oneAppFee: OneAppFee, code: Int, jointPoint: JoinPoint?) {
            oneAppFee.mCode = code
        }

        fun getTitleBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): String? {
            return oneAppFee.mTitle
        }

        fun setTitleBody(oneAppFee: OneAppFee, title: String?, jointPoint: JoinPoint?) {
            oneAppFee.mTitle = title
        }

        /**
         * Returns 0 whatever the content, because the Parcel layout holds only primitives and a
         * string.
         */
        fun describeContentsBody(oneAppFee: OneAppFee, jointPoint: JoinPoint?): Int {
            return 0
        }

        /**
         * Writes six values in a fixed order that the Parcel constructor reads back. Any new field
         * must be added at the same position in both places.
         */
        fun writeToParcelBody(
            oneAppFee: OneAppFee,
            parcel: Parcel,
            flags: Int,
            jointPoint: JoinPoint?
        ) {
            parcel.writeDouble(oneAppFee.mValue)
            parcel.writeInt(oneAppFee.mPlu)
            parcel.writeInt(oneAppFee.mQuantity)
            parcel.writeDouble(oneAppFee.mThreshold)
            parcel.writeInt(oneAppFee.mCode)
            // writeString accepts a null title, and readString in the constructor returns it as
            // null.
            parcel.writeString(oneAppFee.mTitle)
        }

        @JvmField val CREATOR: Parcelable.Creator<OneAppFee> = FeeCreator()

        @JvmStatic fun preClinit() {
            val factory = Factory("OneAppFee.java", OneAppFee::class.java)
            // Getter signatures leave the parameter type and name strings empty, because getters
            // take no arguments.
            staticPart0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "double"), 21)

            staticPart1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.ralnotra.delivery.model.OneAppFee", "double", "value", "", "void"), 25)

            staticPart2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPlu", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "int"), 29)

            staticPart3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPlu", "com.ralnotra.delivery.model.OneAppFee", "int", "plu", "", "void"), 33)

            staticPart4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQuantity", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "int"), 37)
            staticPart5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuantity", "com.ralnotra.delivery.model.OneAppFee", "int", "quantity", "", "void"), 41)

            staticPart6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getThreshold", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "double"), 45)

            staticPart7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setThreshold", "com.ralnotra.delivery.model.OneAppFee", "double", "threshold", "", "void"), 49)

            staticPart8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCode", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "int"), 53)

            staticPart9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCode", "com.ralnotra.delivery.model.OneAppFee", "int", "code", "", "void"), 57)

            staticPart10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTitle", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "java.lang.String"), 61)

            staticPart11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.ralnotra.delivery.model.OneAppFee", "java.lang.String", "title", "", "void"), 65)

            staticPart12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.ralnotra.delivery.model.OneAppFee", "", "", "", "int"), 70)

            // Parameter types and names are colon-separated lists that pair up by position, so
            // "android.os.Parcel:int" matches "dest:flags".
            staticPart13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel", "com.ralnotra.delivery.model.OneAppFee", "android.os.Parcel:int", "dest:flags", "", "void"), 75)
        }

        /**
         * Every Advice function has the same shape: run the Body, fetch the telemetry manager, log
         * the join point with the result if a manager exists, and return the result as Any? for
         * the caller to unbox or cast.
         */
        fun getValueAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The Body runs before logging, so the value logged is exactly the one returned to the
            // getter.
            val getValueBody = getValueBody(oneAppFee, proceedingJoinPoint)
            // getTelemetryManager may return null. The safe call then skips logging, and the
            // getter still returns its value normally.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The read value is boxed and passed as the last argument, so telemetry records what
            // the getter produced.
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, getValueBody)
            return getValueBody
        }

        /**
         * Setter advice returns null because the setter has no result, and the property setter
         * ignores that return.
         */
        fun setValueAdvice(
            oneAppFee: OneAppFee,
            value: Double,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The field is written first, so a later read through the getter sees the new value
            // even if logging fails to happen.
            setValueBody(oneAppFee, value, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // null is logged as the result for every setter, and for writeToParcel as well.
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getPluAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Same order as getValueAdvice: read mPlu first, then log that exact value.
            val getPluBody = getPluBody(oneAppFee, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, getPluBody)
            return getPluBody
        }

        fun setPluAdvice(
            oneAppFee: OneAppFee,
            plu: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setPluBody(oneAppFee, plu, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getQuantityAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Reads mQuantity before logging, so the logged and returned values are the same.
            val getQuantityBody = getQuantityBody(oneAppFee, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, getQuantityBody)
            return getQuantityBody
        }

        fun setQuantityAdvice(
            oneAppFee: OneAppFee,
            quantity: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setQuantityBody(oneAppFee, quantity, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }



        fun getThresholdAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Reads mThreshold before logging, so the logged and returned values are the same.
            val getThresholdBody = getThresholdBody(oneAppFee, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, getThresholdBody)
            return getThresholdBody
        }

        fun setThresholdAdvice(
            oneAppFee: OneAppFee,
            threshold: Double,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setThresholdBody(oneAppFee, threshold, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getCodeAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Reads mCode before logging, so the logged and returned values are the same.
            val getCodeBody = getCodeBody(oneAppFee, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, getCodeBody)
            return getCodeBody
        }

        fun setCodeAdvice(
            oneAppFee: OneAppFee,
            code: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setCodeBody(oneAppFee, code, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getTitleAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // When no title is set, this logs and returns null.
            val getTitleBody = getTitleBody(oneAppFee, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, getTitleBody)
            return getTitleBody
        }

        fun setTitleAdvice(
            oneAppFee: OneAppFee,
            title: String?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setTitleBody(oneAppFee, title, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun describeContentsAdvice(
            oneAppFee: OneAppFee,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Always logs and returns 0, because describeContentsBody returns a constant.
            val describeContentsBody = describeContentsBody(oneAppFee, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, describeContentsBody)
            return describeContentsBody
        }

        /**
         * Unlike the getters, this writes into the caller's Parcel as a side effect and returns
         * null.
         */
        fun writeToParcelAdvice(
            oneAppFee: OneAppFee,
            parcel: Parcel,
            flags: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The Parcel is fully written before the telemetry call, so a missing manager does not
            // affect what the receiver reads.
            writeToParcelBody(oneAppFee, parcel, flags, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs preClinit once when the companion initializes, which happens before any accessor
         * can read a static part.
         */
        init{
            preClinit()
        }
    }

    /**
     * Private creator behind CREATOR. It follows the same join point, Advice and Body path, so
     * each unparcelling and each array allocation is also sent to telemetry.
     */
    private class FeeCreator : Parcelable.Creator<OneAppFee> {

        companion object{

            /**
             * Static parts for createFromParcel and newArray, set once by this companion's
             * preClinit.
             */
            lateinit var createFromParcelPart: JoinPoint.StaticPart
            lateinit var newArrayPart: JoinPoint.StaticPart

            /**
             * Same shape as OneAppFee's advice functions: run the Body, log the created object if
             * a telemetry manager exists, then return it.
             */
            fun createFromParcelAdvice(
                feeCreator: FeeCreator,
                parcel: Parcel,
                joinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
            ): Any? {
                // A fresh OneAppFee is built through the Parcel constructor, so that constructor's
                // read order decides the field values. The object is logged before it is returned.
                val createFromParcelBody: OneAppFee = createFromParcelBody(feeCreator, parcel, proceedingJoinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(proceedingJoinPoint, 0L, 0L, createFromParcelBody)
                return createFromParcelBody
            }

            fun newArrayAdvice(
                feeCreator: FeeCreator,
                size: Int,
                joinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
            ): Any? {
                // The new array is logged before being returned, with every slot still null.
                val newArrayBody: Array<OneAppFee?> = newArrayBody(feeCreator, size, proceedingJoinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(proceedingJoinPoint, 0L, 0L, newArrayBody)
                return newArrayBody
            }

            /**
             * Delegates to the Parcel constructor, which consumes the six values in write order.
             */
            fun createFromParcelBody(feeCreator: FeeCreator, parcel: Parcel, jointPoint: JoinPoint?): OneAppFee {
                return OneAppFee(parcel)
            }

            /**
             * arrayOfNulls returns size slots, all null, for Android to fill. A negative size
             * throws.
             */
            fun newArrayBody(feeCreator: FeeCreator, size: Int, jointPoint: JoinPoint?): Array<OneAppFee?> {
                return arrayOfNulls(size)
            }

            /**
             * Builds only the two static parts FeeCreator needs, from a Factory tied to FeeCreator
             * itself.
             */
            @JvmStatic fun preClinit() {
                val factory = Factory("OneAppFee.java", FeeCreator::class.java)

                createFromParcelPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "createFromParcel", "com.ralnotra.delivery.model.OneAppFee\$1", "android.os.Parcel", "source", "", "com.ralnotra.delivery.model.OneAppFee"), 98)

                newArrayPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "newArray", "com.ralnotra.delivery.model.OneAppFee\$1", "int", "size", "", "[Lcom.ralnotra.delivery.model.OneAppFee;"), 103)
            }

            /**
             * Fills the two static parts once when FeeCreator's companion is initialized, before
             * createFromParcel or newArray can read them.
             */
            init{
                preClinit()
            }

        }


        /**
         * The cast matches what createFromParcelAdvice returns, which is always a newly built
         * instance.
         */
        override fun createFromParcel(parcel: Parcel): OneAppFee? {
            val point = Factory.makeJP(createFromParcelPart, this, this, parcel)
            return createFromParcelAdvice(
                this,
                parcel,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as OneAppFee?
        }

        /**
         * The advice returns an array whose slots all start as null until Android fills them, and
         * it is handed back as Array<OneAppFee>.
         */
        override fun newArray(size: Int): Array<OneAppFee> {
            val point = Factory.makeJP(
                newArrayPart,
                this,
                this,
                Conversions.intObject(size)
            )
            return newArrayAdvice(
                this,
                size,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as Array<OneAppFee>
        }
    }
}
