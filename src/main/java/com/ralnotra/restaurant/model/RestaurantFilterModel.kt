/*
 * Wraps a restaurant together with a favourite record and a matched flag, and defines equality and
 * hashing by restaurant id. Every accessor, equals and hashCode builds a join point from a static
 * part that the companion creates once. Each then calls a companion advice function, which runs
 * the matching body against the public field and afterwards passes the result to the telemetry
 * manager when one exists. The @JvmField fields can also be read and written directly, which skips
 * the advice path and its logging. equals and hashCode agree because both rely on the restaurant
 * id whenever a restaurant is present.
 */
package com.ralnotra.restaurant.model

import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The restaurant given at construction goes into the public field mRestaurant and may be null, in
 * which case the model equals only itself and hashes by identity.
 */
class RestaurantFilterModel(
    @JvmField var mRestaurant: Restaurant?,
) {
    /**
     * Starts null and changes only through the setter below or a direct field write; it takes no
     * part in equals or hashCode.
     */
    @JvmField
    var mRestaurantFavoriteModel: FavoriteRestaurant? = null

    /**
     * Starts false and is ignored by equals and hashCode, so two models for the same restaurant
     * compare equal whatever their flags.
     */
    @JvmField
    var mMatched: Boolean = false

    // The accessors below run through the logging aspect before touching the fields.
    val restaurant: Restaurant?
        get() {
            // A fresh join point is built on each read from the shared static part, with this as
            // both the executing and the target object.
            val getRestaurantJoinPoint = Factory.makeJP(getRestaurantJoinPoint, this, this)
            // The advice returns Any?, so the cast restores the nullable Restaurant type, and a
            // null field comes back as null.
            return getRestaurantAdvice(this, getRestaurantJoinPoint, AspectLogging.getInstance(), getRestaurantJoinPoint as ProceedingJoinPoint) as Restaurant?
        }

    var restaurantFavoriteModel: FavoriteRestaurant?
        get() {
            val getRestaurantFavoriteModelJoinPoint = Factory.makeJP(getRestaurantFavoriteModelJoinPoint, this, this)
            return getRestaurantFavoriteModelAdvice(this, getRestaurantFavoriteModelJoinPoint, AspectLogging.getInstance(), getRestaurantFavoriteModelJoinPoint as ProceedingJoinPoint) as FavoriteRestaurant?
        }
        set(restaurant) {
            // The new value goes both into makeJP, so telemetry sees it as the argument, and into
            // the advice, which writes it into mRestaurantFavoriteModel before logging.
            val setRestaurantFavoriteModelJoinPoint = Factory.makeJP(setRestaurantFavoriteModelJoinPoint, this, this, restaurant)
            setRestaurantFavoriteModelAdvice(this, restaurant, setRestaurantFavoriteModelJoinPoint, AspectLogging.getInstance(), setRestaurantFavoriteModelJoinPoint as ProceedingJoinPoint)
        }

    var isMatched: Boolean
        get() {
            val isMatchedJoinPoint = Factory.makeJP(isMatchedJoinPoint, this, this)
            // The advice hands back a boxed Boolean, which Conversions.booleanValue unboxes for
            // the Kotlin Boolean return.
            return Conversions.booleanValue(isMatchedAdvice(this, isMatchedJoinPoint, AspectLogging.getInstance(), isMatchedJoinPoint as ProceedingJoinPoint))
        }
        set(matched) {
            // The flag is boxed for the join point's argument list, while the advice receives the
            // primitive value it writes into mMatched.
            val setMatchedJoinPoint = Factory.makeJP(setMatchedJoinPoint, this, this, Conversions.booleanObject(matched))
            setMatchedAdvice(this, matched, setMatchedJoinPoint, AspectLogging.getInstance(), setMatchedJoinPoint as ProceedingJoinPoint)
        }

    override fun equals(other: Any?) : Boolean {
        val equalsJoinPoint = Factory.makeJP(equalsJoinPoint, this, this, other)
        return Conversions.booleanValue(equalsAdvice(this, other, equalsJoinPoint, AspectLogging.getInstance(), equalsJoinPoint as ProceedingJoinPoint))
    }

    /**
     * The value comes from the restaurant id used by equals, or from the identity-based hash of
     * Any, reached through superHashCode, when there is no restaurant.
     */
    override fun hashCode() : Int {
        val hashCodeJoinPoint = Factory.makeJP(hashCodeJoinPoint, this, this)
        return Conversions.intValue(hashCodeAdvice(this, hashCodeJoinPoint, AspectLogging.getInstance(), hashCodeJoinPoint as ProceedingJoinPoint))
    }
    
    /**
     * Gives the companion's hashCodeBody a way to reach the identity hash of Any; it is the only
     * instance method here that does not go through an advice function.
     */
    private fun superHashCode() : Int {
        return super.hashCode()
    }

    companion object {
        /**
         * These static parts stay null until initJoinPoints runs from the init block below, and
         * makeJP reads them on every call.
         */
        private var getRestaurantJoinPoint: JoinPoint.StaticPart? = null

        private var isMatchedJoinPoint: JoinPoint.StaticPart? = null

        private var setMatchedJoinPoint: JoinPoint.StaticPart? = null

        private var getRestaurantFavoriteModelJoinPoint: JoinPoint.StaticPart? = null

        private var setRestaurantFavoriteModelJoinPoint: JoinPoint.StaticPart? = null

        private var equalsJoinPoint: JoinPoint.StaticPart? = null

        private var hashCodeJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Runs once when the companion is initialized, so all seven static parts are set before
         * any accessor, equals or hashCode uses them.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // Each static part is tied to this class and records the method's name, parameter
            // types and names, and return type, which telemetry receives through the join point.
            val factory = Factory("RestaurantFilterModel.java", RestaurantFilterModel::class.java)
            getRestaurantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurant", "com.ralnotra.restaurant.model.RestaurantFilterModel", "", "", "", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 16)
            isMatchedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMatched", "com.ralnotra.restaurant.model.RestaurantFilterModel", "", "", "", "boolean"), 20)
            setMatchedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMatched", "com.ralnotra.restaurant.model.RestaurantFilterModel", "boolean", "matched", "", "void"), 24)
            getRestaurantFavoriteModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurantFavoriteModel", "com.ralnotra.restaurant.model.RestaurantFilterModel", "", "", "", "com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant"), 28)
            setRestaurantFavoriteModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRestaurantFavoriteModel", "com.ralnotra.restaurant.model.RestaurantFilterModel", "com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant", "restaurantFavoriteModel", "", "void"), 32)
            equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.ralnotra.restaurant.model.RestaurantFilterModel", "java.lang.Object", "o", "", "boolean"), 37)
            hashCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.ralnotra.restaurant.model.RestaurantFilterModel", "", "", "", "int"), 50)
        }

        /**
         * The result is computed first and logged afterwards, so the logged value is the same
         * boxed Boolean that equals unboxes; with no telemetry manager the result is returned
         * without logging.
         */
        fun equalsAdvice(`this`: RestaurantFilterModel, other: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(equalsBody(`this`, other, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        fun equalsBody(`this`: RestaurantFilterModel, other: Any?, joinPoint: JoinPoint): Boolean {
            // The same instance is equal to itself even when its restaurant is null, which keeps
            // equals reflexive.
            if (`this` === other) {
                return true
            }
            if (!(other is RestaurantFilterModel)) {
                return false
            }
            val model: RestaurantFilterModel = other
            // Each read goes through the restaurant getter, so each is logged as a separate
            // getRestaurant execution; a model whose restaurant is null is unequal to every other
            // model.
            if (`this`.restaurant == null || model.restaurant == null) {
                return false
            }
            // Ids are compared with Kotlin ==, that is equals, so two models wrapping restaurants
            // with id 42 are equal even when their favourites and matched flags differ.
            return `this`.restaurant!!.getId() == model.restaurant!!.getId()
        }

        fun getRestaurantFavoriteModelAdvice(`this`: RestaurantFilterModel, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val restaurantFavoriteModelBody = getRestaurantFavoriteModelBody(`this`, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, restaurantFavoriteModelBody)
            }
            return restaurantFavoriteModelBody
        }

        fun getRestaurantFavoriteModelBody(`this`: RestaurantFilterModel, joinPoint: JoinPoint): FavoriteRestaurant? {
            return `this`.mRestaurantFavoriteModel
        }

        fun getRestaurantAdvice(`this`: RestaurantFilterModel, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val restaurantBody = getRestaurantBody(`this`, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, restaurantBody)
            }
            return restaurantBody
        }

        fun getRestaurantBody(`this`: RestaurantFilterModel, joinPoint: JoinPoint): Restaurant? {
            return `this`.mRestaurant
        }

        /**
         * The Int from the body is boxed once, and that same box is both logged and returned for
         * hashCode to unbox.
         */
        fun hashCodeAdvice(`this`: RestaurantFilterModel, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint):Any? {
            val result = Conversions.intObject(hashCodeBody(`this`, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        fun hashCodeBody(`this`: RestaurantFilterModel, joinPoint: JoinPoint): Int {
            // Reads the field directly rather than through the logged getter, so one hashCode call
            // produces a single log entry.
            val restaurant = `this`.mRestaurant
            if (restaurant == null) {
                return `this`.superHashCode()
            }
            // Models that are equal by id share the id's hash; for example, two models for id 42
            // both return the hash of 42, which keeps hashCode consistent with equals.
            return restaurant.getId().hashCode()
        }

        fun isMatchedAdvice(`this`: RestaurantFilterModel, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val isMatchedBody = isMatchedBody(`this`, proceedingJoinPoint)
            val result = Conversions.booleanObject(isMatchedBody)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        fun isMatchedBody(`this`: RestaurantFilterModel, joinPoint: JoinPoint): Boolean {
            return `this`.mMatched
        }

        /**
         * A setter has no result, so null is both logged and returned, and the write happens
         * before the log.
         */
        fun setMatchedAdvice(`this`: RestaurantFilterModel, matched: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setMatchedBody(`this`, matched, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun setMatchedBody(`this`: RestaurantFilterModel, matched: Boolean, joinPoint: JoinPoint): Unit {
            `this`.mMatched = matched
        }

        fun setRestaurantFavoriteModelAdvice(`this`: RestaurantFilterModel, favoriteRestaurant: FavoriteRestaurant?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setRestaurantFavoriteModelBody(`this`, favoriteRestaurant, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun setRestaurantFavoriteModelBody(`this`: RestaurantFilterModel, favoriteRestaurant: FavoriteRestaurant?, joinPoint: JoinPoint): Unit {
            `this`.mRestaurantFavoriteModel = favoriteRestaurant
        }
    }
}
