/*
 * Holds two nullable lists of one product type, one for outage products and one for available
 * products, and merges them into a single list with the available products first. Each public
 * method builds an AspectJ join point from a static part set up once in the companion init. It
 * then calls a matching advice method, which runs the plain body and passes the outcome to the
 * telemetry manager when one is returned. Setters report a null result. The lists are public JVM
 * fields, so code that writes them directly skips this logging path.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class FilterStoreOutageProducts<T> {
    companion object {

        /**
         * One static part per public method, assigned only in ajc$preClinit; each must be set
         * before any instance method runs, or Factory.makeJP would read an uninitialized lateinit
         * property and throw.
         */
        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_3`: JoinPoint.StaticPart

        lateinit var `ajc$tjp_4`: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, which happens before any instance method can
         * read a static part, so every join point is built from an assigned value.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Each signature spells out the method name, declaring class, parameter types and
            // names, and return type as strings; renaming a public method or changing its
            // parameter means changing the matching string here, or the join point will describe
            // the old signature.
            val factory = Factory("FilterStoreOutageProducts.java", FilterStoreOutageProducts::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOutageProducts", "com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts", "", "", "", "java.util.List"), 19)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutageOrderProducts", "com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts", "java.util.List", "outageProducts", "", "void"), 23)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailableProducts", "com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts", "", "", "", "java.util.List"), 27)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAvailableOrderProducts", "com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts", "java.util.List", "availableProducts", "", "void"), 31)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortedAvailableOutageProducts", "com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts", "", "", "", "java.util.List"), 40)
        }

        /**
         * Plain body of getOutageProducts: the stored list is returned as is, null included, and
         * the join point argument is not used.
         */
        @JvmStatic
        fun getOutageProducts_aroundBody0(products: FilterStoreOutageProducts<*>, point: JoinPoint): List<*>? {
            return products.mOutageProducts
        }

        @JvmStatic
        fun <T> setOutageOrderProducts_aroundBody2(products: FilterStoreOutageProducts<T>, mOutageProducts: List<T>?, point: JoinPoint) {
            products.mOutageProducts = mOutageProducts
        }

        @JvmStatic
        fun getAvailableProducts_aroundBody4(products: FilterStoreOutageProducts<*>, point: JoinPoint): List<*>? {
            return products.mAvailableProducts
        }

        @JvmStatic
        fun <T> setAvailableOrderProducts_aroundBody6(products: FilterStoreOutageProducts<T>, mAvailableProducts: List<T>?, point: JoinPoint) {
            products.mAvailableProducts = mAvailableProducts
        }

        /**
         * Builds a fresh ArrayList on every call, so adding to or removing from the result leaves
         * both stored lists untouched. A list is skipped when AppCoreUtils.isEmpty reports it
         * empty. Order is kept as stored: available entries first, then outage entries. Example:
         * available [A, B] and outage [C] give [A, B, C]; available null and outage [C] give [C];
         * both null give an empty list, never null.
         */
        @JvmStatic
        fun getSortedAvailableOutageProducts_aroundBody8(products: FilterStoreOutageProducts<*>, point: JoinPoint): List<*> {
            val list = ArrayList<Any?>()
            if (!AppCoreUtils.isEmpty(products.mAvailableProducts)) {
                list.addAll(products.mAvailableProducts as Collection<Any?>)
            }

            if (!AppCoreUtils.isEmpty(products.mOutageProducts)) {
                list.addAll(products.mOutageProducts as Collection<Any?>)
            }

            return list
        }

        @JvmStatic
        fun `getAvailableProducts_aroundBody5$advice`(products: FilterStoreOutageProducts<*>, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val availableProducts = getAvailableProducts_aroundBody4(products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, availableProducts)
            }
            return availableProducts
        }

        @JvmStatic
        fun `getOutageProducts_aroundBody1$advice`(products: FilterStoreOutageProducts<*>, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val outageProducts = getOutageProducts_aroundBody0(products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, outageProducts)
            }
            return outageProducts
        }

        @JvmStatic
        fun <T> `setOutageOrderProducts_aroundBody3$advice`(products: FilterStoreOutageProducts<T>, outageProducts: List<T>?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOutageOrderProducts_aroundBody2(products, outageProducts, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun <T> `setAvailableOrderProducts_aroundBody7$advice`(products: FilterStoreOutageProducts<T>, availableProducts: List<T>?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAvailableOrderProducts_aroundBody6(products, availableProducts, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `getSortedAvailableOutageProducts_aroundBody9$advice`(products: FilterStoreOutageProducts<*>, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val sortedProducts = getSortedAvailableOutageProducts_aroundBody8(products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, sortedProducts)
            }
            return sortedProducts
        }
    }

    /**
     * Both fields can be read and assigned directly as well as through the accessors; only the
     * accessors create a join point and reach telemetry.
     */
    @JvmField
    var mOutageProducts: List<T>? = null
    @JvmField
    var mAvailableProducts: List<T>? = null

    open fun getOutageProducts(): List<T>? {
        // A new join point is made per call, with this as both the this and target object; the
        // advice returns Any?, so the list is cast back to List<T>?.
        val makeJP = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `getOutageProducts_aroundBody1$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as List<T>?
    }

    open fun setOutageOrderProducts(outageProducts: List<T>?) {
        // The argument goes into the join point so that telemetry can see it, and it is also
        // passed to the advice separately to be stored.
        val makeJP = Factory.makeJP(`ajc$tjp_1`, this, this, outageProducts)
        `setOutageOrderProducts_aroundBody3$advice`(this, outageProducts, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    open fun getAvailableProducts(): List<T>? {
        val makeJP = Factory.makeJP(`ajc$tjp_2`, this, this)
        return `getAvailableProducts_aroundBody5$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as List<T>?
    }

    open fun setAvailableOrderProducts(availableProducts: List<T>?) {
        val makeJP = Factory.makeJP(`ajc$tjp_3`, this, this, availableProducts)
        `setAvailableOrderProducts_aroundBody7$advice`(this, availableProducts, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    open fun getSortedAvailableOutageProducts(): List<T> {
        val makeJP = Factory.makeJP(`ajc$tjp_4`, this, this)
        // The cast to a non-null List<T> holds because the merge body returns a new list even when
        // both fields are null or empty.
        return `getSortedAvailableOutageProducts_aroundBody9$advice`(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as List<T>
    }
}
