/*
 * Models a store with an id, image URL, offer tiers and a maximum point value, and decides
 * equality by id and tiers. Every public accessor, equals, hashCode and the private id check
 * builds a join point from a static part prepared once in the companion. It then goes through an
 * advice function that runs a plain body function and reports the call and its result to the
 * telemetry manager if one exists. Because equals reaches isStoreIdSame and getOfferTiers through
 * those same paths, one comparison can send up to three reports. The fields are public, so
 * touching them directly bypasses reporting.
 */
package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Arrays
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LoyaltyStore() {

    companion object {
        /**
         * Each is set only by initJoinPoints; because they are lateinit, reading one before that
         * throws.
         */
        lateinit var getOfferTiersTjp: JoinPoint.StaticPart

        lateinit var setOfferTiersTjp: JoinPoint.StaticPart

        lateinit var getMaxPointsTjp: JoinPoint.StaticPart

        lateinit var setMaxPointsTjp: JoinPoint.StaticPart

        lateinit var getStoreIdTjp: JoinPoint.StaticPart

        lateinit var setStoreIdTjp: JoinPoint.StaticPart

        lateinit var getImageUrlTjp: JoinPoint.StaticPart

        lateinit var setImageUrlTjp: JoinPoint.StaticPart

        lateinit var equalsTjp: JoinPoint.StaticPart

        lateinit var isStoreIdSameTjp: JoinPoint.StaticPart

        lateinit var hashCodeTjp: JoinPoint.StaticPart

        /**
         * Runs on first use of the companion, which every member here triggers, so all eleven
         * static parts are set before any join point is built.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Assignment order here does not matter, since every field is set before the block
            // returns. The names, types and parameter names are strings kept in step with the
            // methods by hand.
            val factory = Factory("LoyaltyStore.java", LoyaltyStore::class.java)
            getOfferTiersTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferTiers", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "", "", "", "[I"), 25)
            setOfferTiersTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOfferTiers", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "[I", "offerTiers", "", "void"), 29)
            hashCodeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "", "", "", "int"), 74)
            getMaxPointsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxPoints", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "", "", "", "int"), 33)
            setMaxPointsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaxPoints", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "int", "maxPoints", "", "void"), 37)
            getStoreIdTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreId", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "", "", "", "java.lang.String"), 41)
            setStoreIdTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStoreId", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "java.lang.String", "storeId", "", "void"), 45)
            getImageUrlTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImageUrl", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "", "", "", "java.lang.String"), 49)
            setImageUrlTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImageUrl", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "java.lang.String", "imageUrl", "", "void"), 53)
            equalsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "java.lang.Object", "obj", "", "boolean"), 58)
            // The private id check gets its own static part, so it is reported like a public
            // method.
            isStoreIdSameTjp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isStoreIdSame", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "store", "", "boolean"), 68)
        }

        // Stores are equal when their ids match and they have the same offer tiers.
        @JvmStatic
        fun equals_aroundBody16(store: LoyaltyStore, candidate: Any?, point: JoinPoint): Boolean {
            // Rejects null and every other type in one test, so equals(null) is false and only the
            // equals call itself is reported.
            if (candidate !is LoyaltyStore) {
                return false
            }
            val other: LoyaltyStore = candidate
            // Ids must both be non-empty and match ignoring case, for example "ab" and "AB".
            // Arrays.equals compares tiers element by element, and two null arrays count as equal.
            // A store without an id is equal only to itself.
            return store.isStoreIdSame(other) && Arrays.equals(store.offerTiers, other.getOfferTiers())
        }

        // Runs the method body and reports the call with its result to telemetry.
        @JvmStatic
        fun equals_aroundBody17_advice(store: LoyaltyStore, candidate: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so the nested isStoreIdSame and getOfferTiers reports
            // are sent before this equals report. The Boolean is boxed for the Any? result and
            // unboxed again by equals.
            val result = Conversions.booleanObject(equals_aroundBody16(store, candidate, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the field rather than calling getImageUrl, so the body does not re-enter its own
         * advice.
         */
        @JvmStatic
        fun getImageUrl_aroundBody12(store: LoyaltyStore, point: JoinPoint): String? {
            return store.imageUrl
        }

        /**
         * A null URL passes through unchanged: it is reported as null, and getImageUrl casts it
         * back to String?.
         */
        @JvmStatic
        fun getImageUrl_aroundBody13_advice(store: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val imageUrl = getImageUrl_aroundBody12(store, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, imageUrl)
            }
            return imageUrl
        }

        @JvmStatic
        fun getMaxPoints_aroundBody4(store: LoyaltyStore, point: JoinPoint): Int {
            return store.maxPoints
        }

        /**
         * Boxes maxPoints for reporting and for the Any? result; getMaxPoints unboxes it again.
         */
        @JvmStatic
        fun getMaxPoints_aroundBody5_advice(store: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(getMaxPoints_aroundBody4(store, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Hands back the stored array itself, so a caller that changes its elements also changes
         * this store's equality and hash code.
         */
        @JvmStatic
        fun getOfferTiers_aroundBody0(store: LoyaltyStore, point: JoinPoint): IntArray? {
            return store.offerTiers
        }

        /**
         * Telemetry receives that same array reference; no copy is made here.
         */
        @JvmStatic
        fun getOfferTiers_aroundBody1_advice(store: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val offerTiers = getOfferTiers_aroundBody0(store, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, offerTiers)
            }
            return offerTiers
        }

        @JvmStatic
        fun getStoreId_aroundBody8(store: LoyaltyStore, point: JoinPoint): String? {
            return store.storeId
        }

        /**
         * The id, possibly null, is reported and returned as is, and getStoreId casts it back to
         * String?.
         */
        @JvmStatic
        fun getStoreId_aroundBody9_advice(store: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val storeId = getStoreId_aroundBody8(store, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, storeId)
            }
            return storeId
        }

        /**
         * Arrays.hashCode starts at 1 and folds in each element as 31 times the running value plus
         * the element, so tiers [1, 2] give 31 * 32 + 2 = 994. A null array gives 0, so every
         * store without tiers shares that hash.
         */
        @JvmStatic
        fun hashCode_aroundBody20(store: LoyaltyStore, point: JoinPoint): Int {
            // Hashes the offer tiers only, so two stores that are equal return the same hash code.
            return Arrays.hashCode(store.offerTiers)
        }

        /**
         * Boxes the hash for the Any? result, and hashCode unboxes it, so stores with tiers [1, 2]
         * still return 994 to callers.
         */
        @JvmStatic
        fun hashCode_aroundBody21_advice(store: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(hashCode_aroundBody20(store, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The identity test comes first, so a store matches itself before AppCoreUtils.isNotEmpty
         * looks at either id.
         */
        @JvmStatic
        fun isStoreIdSame_aroundBody18(store: LoyaltyStore, other: LoyaltyStore, point: JoinPoint): Boolean {
            return store === other || (AppCoreUtils.isNotEmpty(store.storeId) && AppCoreUtils.isNotEmpty(other.storeId)
                    && store.storeId.equals(other.storeId, ignoreCase = true))
        }

        /**
         * Boxes the Boolean for the Any? result, and isStoreIdSame unboxes it.
         */
        @JvmStatic
        fun isStoreIdSame_aroundBody19_advice(store: LoyaltyStore, other: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isStoreIdSame_aroundBody18(store, other, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Writes the field directly, so the body does not loop back into setImageUrl's advice.
         */
        @JvmStatic
        fun setImageUrl_aroundBody14(store: LoyaltyStore, imageUrl: String?, point: JoinPoint) {
            store.imageUrl = imageUrl
        }

        // Runs the setter body and reports the call to telemetry without a result.
        @JvmStatic
        fun setImageUrl_aroundBody15_advice(store: LoyaltyStore, imageUrl: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setImageUrl_aroundBody14(store, imageUrl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Any int is accepted, zero and negative values included, with no range check.
         */
        @JvmStatic
        fun setMaxPoints_aroundBody6(store: LoyaltyStore, maxPoints: Int, point: JoinPoint) {
            store.maxPoints = maxPoints
        }

        @JvmStatic
        fun setMaxPoints_aroundBody7_advice(store: LoyaltyStore, maxPoints: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setMaxPoints_aroundBody6(store, maxPoints, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Keeps the caller's array reference, so later edits to that array show up in equals and
         * hashCode.
         */
        @JvmStatic
        fun setOfferTiers_aroundBody2(store: LoyaltyStore, offerTiers: IntArray?, point: JoinPoint) {
            store.offerTiers = offerTiers
        }

        /**
         * The tiers reach telemetry only as the join point's argument; the result slot is null.
         */
        @JvmStatic
        fun setOfferTiers_aroundBody3_advice(store: LoyaltyStore, offerTiers: IntArray?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOfferTiers_aroundBody2(store, offerTiers, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setStoreId_aroundBody10(store: LoyaltyStore, storeId: String?, point: JoinPoint) {
            store.storeId = storeId
        }

        /**
         * Runs the write before reporting, so the store already carries the new id when the call
         * is tracked.
         */
        @JvmStatic
        fun setStoreId_aroundBody11_advice(store: LoyaltyStore, storeId: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setStoreId_aroundBody10(store, storeId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * Compared ignoring case by isStoreIdSame, and left out of hashCode entirely.
     */
    @JvmField
    var storeId: String? = null

    @JvmField
    var imageUrl: String? = null

    /**
     * Null and an empty array differ: Arrays.equals treats them as unequal, and Arrays.hashCode
     * gives 0 for null and 1 for empty.
     */
    @JvmField
    var offerTiers: IntArray? = null

    /**
     * Takes no part in equals or hashCode, so stores that differ only here are equal.
     */
    @JvmField
    var maxPoints: Int = 0

    /**
     * Casts the advice's Any? back to IntArray?; the advice returns the body's value unchanged.
     */
    fun getOfferTiers(): IntArray? {
        val point = Factory.makeJP(getOfferTiersTjp, this, this)
        return getOfferTiers_aroundBody1_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as IntArray?
    }

    fun setOfferTiers(offerTiers: IntArray?) {
        val point = Factory.makeJP(setOfferTiersTjp, this, this, offerTiers)
        setOfferTiers_aroundBody3_advice(this, offerTiers, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getMaxPoints(): Int {
        val point = Factory.makeJP(getMaxPointsTjp, this, this)
        return Conversions.intValue(getMaxPoints_aroundBody5_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setMaxPoints(maxPoints: Int) {
        val point = Factory.makeJP(setMaxPointsTjp, this, this, Conversions.intObject(maxPoints))
        setMaxPoints_aroundBody7_advice(this, maxPoints, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getStoreId(): String? {
        val point = Factory.makeJP(getStoreIdTjp, this, this)
        return getStoreId_aroundBody9_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * The new id is stored in the join point as its single argument, and that argument is how
     * telemetry sees what was set.
     */
    fun setStoreId(storeId: String?) {
        val point = Factory.makeJP(setStoreIdTjp, this, this, storeId)
        setStoreId_aroundBody11_advice(this, storeId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getImageUrl(): String? {
        val point = Factory.makeJP(getImageUrlTjp, this, this)
        return getImageUrl_aroundBody13_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun setImageUrl(imageUrl: String?) {
        val point = Factory.makeJP(setImageUrlTjp, this, this, imageUrl)
        setImageUrl_aroundBody15_advice(this, imageUrl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * other may be null or of any type; the body's is check handles both cases before any field is
     * read.
     */
    override fun equals(other: Any?): Boolean {
        val point = Factory.makeJP(equalsTjp, this, this, other)
        return Conversions.booleanValue(equals_aroundBody17_advice(this, other, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Private, yet reached from the companion's equals body, and it still builds and reports its
     * own join point.
     */
    private fun isStoreIdSame(store: LoyaltyStore): Boolean {
        val point = Factory.makeJP(isStoreIdSameTjp, this, this, store)
        return Conversions.booleanValue(isStoreIdSame_aroundBody19_advice(this, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Goes through telemetry like the other members; the value comes from the offer tiers.
     */
    override fun hashCode(): Int {
        val point = Factory.makeJP(hashCodeTjp, this, this)
        return Conversions.intValue(hashCode_aroundBody21_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

}
