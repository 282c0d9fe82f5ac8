/*
 * Cuts one bitmap into strips stacked from the top and stores each strip in a ChunkImage value of
 * a TreeMap, changing the map in place. splitBitmapIntoChunks builds an AspectJ join point with no
 * this or target. It runs the body through a wrapper that reports the map to the telemetry manager
 * when one exists, and returns the same map it was given. The static part is created by
 * initJoinPoints from the object's init block before any call.
 */
package com.ralnotra.app.util

import android.graphics.Bitmap
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.ChunkImage
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.NewRelic
import java.util.TreeMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object BitmapUtil {
    @JvmField
    var sSplitBitmapIntoChunksPointCut: JoinPoint.StaticPart? = null

    @JvmStatic
    fun splitBitmapIntoChunks(
        bitmap: Bitmap,
        treeMap: java.util.TreeMap<Int?, ChunkImage>
    ): java.util.TreeMap<Int?, ChunkImage> {
        val joinPoint =
            Factory.makeJP(sSplitBitmapIntoChunksPointCut, null, null, bitmap, treeMap)
        splitBitmapIntoChunks_aroundBody1(
            bitmap,
            treeMap,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
        // Returns the caller's own map, which the body has already changed in place.
        return treeMap
    }

    // Cuts the bitmap into horizontal strips, one per entry, using each chunk's height.
    @JvmStatic
    fun splitBitmapIntoChunks_aroundBody0(
        bitmap: Bitmap,
        treeMap: java.util.TreeMap<Int?, ChunkImage>,
        point: JoinPoint
    ): java.util.TreeMap<Int?, ChunkImage> {
        // The width is divided by one and the inner loop runs once, so each strip spans the full
        // bitmap width.
        val chunkWidth = bitmap.width / 1
        // A TreeMap iterates in ascending key order, so lower keys take strips nearer the top.
        // Example: heights 100 then 200 give strips covering rows 0-99 and 100-299.
        val iterator = treeMap.entries.iterator()
        try {
            var top = 0
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val value = entry.value
                val height = value.height
                var left = 0
                for (column in 0 until 1) {
                    // createBitmap throws IllegalArgumentException when top plus height exceeds
                    // the source height. That exception is not caught here.
                    value.bitmap = Bitmap.createBitmap(bitmap, left, top, chunkWidth, height)
                    // Putting back an existing key only replaces its value. This is not a
                    // structural change, so the live iterator keeps working.
                    treeMap.put(entry.key, value)
                    left += chunkWidth
                }
                top += height
            }
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError the loop stops. Earlier entries keep their new strips, later
            // ones keep whatever bitmap they had, and the map is still returned.
            NewRelic.recordHandledException(RuntimeException(e.message))
        }
        return treeMap
    }

    // Runs the method body, then reports the map to the telemetry manager.
    @JvmStatic
    fun splitBitmapIntoChunks_aroundBody1(
        bitmap: Bitmap,
        treeMap: java.util.TreeMap<Int?, ChunkImage>,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        splitBitmapIntoChunks_aroundBody0(bitmap, treeMap, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0L, 0L, treeMap)
        }
        return treeMap
    }

    // Creates the static join point parts used for telemetry of each method.
    @JvmStatic
    fun initJoinPoints() {
        val factory = Factory("BitmapUtil.java", BitmapUtil::class.java)
        sSplitBitmapIntoChunksPointCut = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "9",
                "splitBitmapIntoChunks",
                "com.ralnotra.app.util.BitmapUtil",
                "android.graphics.Bitmap:java.util.TreeMap",
                "bitmap:bitmapHashMap",
                "",
                "java.util.TreeMap"
            ),
            18
        )
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "9",
                "splitTheBitmapByInsetValues",
                "com.ralnotra.app.util.BitmapUtil",
                "android.graphics.Bitmap:int:int",
                "bitmap:topInset:bottomInset",
                "",
                "java.util.ArrayList"
            ),
            48
        )
    }

    /**
     * Placed after the field so that its = null initializer runs first and the static part set
     * here stays in place.
     */
    init {
        initJoinPoints()
    }
}
