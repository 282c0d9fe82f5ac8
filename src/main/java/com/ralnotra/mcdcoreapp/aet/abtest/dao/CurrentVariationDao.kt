/*
 * Provides one shared StringLocalStorageDao bound to the fixed key
 * CURRENT_HERO_AB_TEST_VARIATION_KEY, so reads and saves of that string go through the parent
 * class's caching logic. getInstance routes through aroundGetInstance, which creates the instance
 * on the first call via lookupInstance and logs it to telemetry when a manager exists.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.dao

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public class CurrentVariationDao public constructor(key: String?) : StringLocalStorageDao(key) {
    public companion object {
        @JvmField
        public var instance: CurrentVariationDao? = null

        public lateinit var getInstanceJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        public fun initJoinPoints() {
            val tmp: Factory = Factory("CurrentVariationDao.java", CurrentVariationDao::class.java)
            getInstanceJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("9", "getInstance", "com.ralnotra.mcdcoreapp.aet.abtest.dao.CurrentVariationDao", "", "", "", "com.ralnotra.mcdcoreapp.aet.abtest.dao.CurrentVariationDao"), 23)
        }

        @JvmStatic
        public fun getInstance(): CurrentVariationDao {
            // No this or target is passed, because getInstance is static.
            val point = Factory.makeJP(getInstanceJoinPoint, null, null)
            return aroundGetInstance(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CurrentVariationDao
        }

        // Lazily creates the shared instance.
        @JvmStatic
        public fun lookupInstance(point: JoinPoint?): CurrentVariationDao {
            if (instance == null) {
                // Every instance created here uses the same key, so a recreated instance reads the
                // same stored value as the previous one.
                instance = CurrentVariationDao("CURRENT_HERO_AB_TEST_VARIATION_KEY")
            }
            return instance!!
        }

        @JvmStatic
        public fun aroundGetInstance(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val dao = lookupInstance(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, dao)
            }
            return dao
        }
    }
}
