/*
 * Binds one key of the local cache data source to a string value and keeps the last value read or
 * saved in memory. Reading value or calling save builds a join point and goes through an around
 * method. That method does the work via readValue or writeValue, then logs to telemetry if a
 * manager exists. readValue and writeValue share cachedValue: a save updates it, so a later read
 * returns the saved value without touching storage. A null key turns both into no-ops, and reads
 * then return null.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.dao

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public abstract class StringLocalStorageDao public constructor(key: String?) : StringDao {
    /**
     * Fixed at construction; a subclass such as CurrentVariationDao chooses it.
     */
    @JvmField
    public val key: String? = key

    /**
     * Null means nothing is cached yet or the stored value is null, so reads keep querying storage
     * until a non-null value is loaded or saved.
     */
    @JvmField
    public var cachedValue: String? = null

    public override val value: String?
        get() {
            val point = Factory.makeJP(getValueJoinPoint, this, this)
            return aroundGetValue(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

    public companion object {
        public lateinit var getValueJoinPoint: JoinPoint.StaticPart
        public lateinit var saveJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        public fun initJoinPoints() {
            val tmp: Factory = Factory("StringLocalStorageDao.java", StringLocalStorageDao::class.java)
            this.getValueJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "getValue", "com.ralnotra.mcdcoreapp.aet.abtest.dao.StringLocalStorageDao", "", "", "", "java.lang.String"), 33)
            this.saveJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "save", "com.ralnotra.mcdcoreapp.aet.abtest.dao.StringLocalStorageDao", "java.lang.String", "value", "", "void"), 50)
        }

        @JvmStatic
        public fun aroundGetValue(dao: StringLocalStorageDao, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readValue(dao, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun aroundSave(dao: StringLocalStorageDao, value: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writeValue(dao, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Reads from the local cache once and keeps the result in memory.
        @JvmStatic
        public fun readValue(dao: StringLocalStorageDao, point: JoinPoint?): String? {
            // With no key, storage is never touched and the cache is ignored, so the read yields
            // null even after a save.
            if (dao.key == null) {
                return null
            }
            val cached = dao.cachedValue
            if (cached != null) {
                return cached
            }
            // A missing key loads the null default. For example, if storage holds "B" for the key,
            // the first read loads and caches "B", and later reads return "B" from cachedValue.
            val loaded = DataSourceHelper.getLocalCacheManagerDataSource().getString(dao.key!!, null as String?)
            dao.cachedValue = loaded
            return loaded
        }

        @JvmStatic
        public fun writeValue(dao: StringLocalStorageDao, value: String?, point: JoinPoint?) {
            if (dao.key == null) {
                return
            }
            // Storage is written before the cache, so if putString throws, cachedValue keeps its
            // old value. Saving null clears the cache, so the next read queries storage again.
            DataSourceHelper.getLocalCacheManagerDataSource().putString(dao.key!!, value)
            dao.cachedValue = value
        }
    }

    public override fun save(value: String?) {
        val point = Factory.makeJP(saveJoinPoint, this, this, value)
        // aroundSave always returns null, and save discards that result.
        aroundSave(this, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
