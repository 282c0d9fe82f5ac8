/*
 * Receives the bitmap Glide loads for the campaign background, rescales it to the screen width
 * keeping its aspect ratio, and hands two stacked chunks of it to the fragment's adapter. Each
 * Glide callback builds an AspectJ join point from a static part prepared once in the companion.
 * It then calls an advise method that does the work and, when a telemetry manager is returned,
 * records the execution. The fragment field must be set before Glide delivers a resource, and the
 * chunk map filled here belongs to the fragment and is emptied again after use.
 */
package com.ralnotra.app.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.ChunkImage
import com.ralnotra.app.util.BitmapUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CampaignFragmentBackgroundTarget : CustomTarget<Bitmap>() {
    /**
     * Must be assigned before onResourceReady runs, since applyResourceBitmap reads it and a
     * lateinit property throws when read unset; onLoadCleared never reads it.
     */
    lateinit var fragment: CampaignFragment

    companion object {
        /**
         * Shared by every instance and filled once by initStaticParts when the companion is first
         * initialized, so each callback only has to create a join point.
         */
        lateinit var resourceReadyStaticPart: JoinPoint.StaticPart
        lateinit var loadClearedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            // Each static part describes the advised method as an execution join point: modifiers,
            // name, declaring type, parameter types and names, exception types and return type.
            // Telemetry can read these back from the join point.
            val factory = Factory("CampaignFragment.java", CampaignFragmentBackgroundTarget::class.java)
            resourceReadyStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResourceReady",
                    "com.ralnotra.app.fragments.CampaignFragment\$1",
                    "android.graphics.Bitmap:com.bumptech.glide.request.transition.Transition",
                    "bitmapOrigin:transition",
                    "",
                    "void"
                ),
                334
            )
            loadClearedStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onLoadCleared",
                    "com.ralnotra.app.fragments.CampaignFragment\$1",
                    "android.graphics.drawable.Drawable",
                    "placeholder",
                    "",
                    "void"
                ),
                353
            )
        }

        // Runs the original body, then reports the execution to telemetry.
        fun adviseLoadCleared(
            target: CampaignFragmentBackgroundTarget,
            drawable: Drawable?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // noopLoadCleared has an empty body, so a cleared load resets nothing here and only
            // produces the telemetry record.
            noopLoadCleared(target, drawable, proceedingJoinPoint)
            // When no manager is returned, the work above has already run and only the report is
            // skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // The advised method returns nothing, so the advice yields null and the callback
            // ignores it.
            return null
        }

        fun noopLoadCleared(
            target: CampaignFragmentBackgroundTarget,
            drawable: Drawable?,
            joinPoint: JoinPoint
        ) {
        }

        fun adviseResourceReady(
            target: CampaignFragmentBackgroundTarget,
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is asked for only after the bitmap work returns, so a throw while scaling
            // or splitting means nothing is tracked.
            applyResourceBitmap(target, bitmap, transition, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Scales the bitmap to the screen width and hands its chunks to the adapter as background.
        fun applyResourceBitmap(
            target: CampaignFragmentBackgroundTarget,
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?,
            joinPoint: JoinPoint
        ) {
            // Integer math keeps the source aspect ratio, multiplying before dividing. For
            // example, a 1080-pixel screen and a 720x1600 bitmap give 1080*1600/720 = 2400.
            val scaledHeight = AppCoreUtilsExtended.getScreenWidth() * bitmap.height / bitmap.width
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                AppCoreUtilsExtended.getScreenWidth(),
                scaledHeight,
                true
            )
            // Keys 0 and 1 are overwritten on each delivery. The second value for chunk 0 is the
            // scaled height minus jackpotTopInset, and for chunk 1 it is jackpotTopInset, so the
            // two add up to the scaled height. With a height of 2400 and an inset of 300 they are
            // 2100 and 300.
            CampaignFragment.getChunkImages(target.fragment)
                .put(0, ChunkImage(80, scaledBitmap.height - CampaignFragment.jackpotTopInset, null))
            CampaignFragment.getChunkImages(target.fragment).put(1, ChunkImage(80, CampaignFragment.jackpotTopInset, null))
            val fragment = target.fragment
            // splitBitmapIntoChunks gets the filled map, and its return value replaces the
            // fragment's map; that replacement is what the adapter is handed next.
            CampaignFragment.setChunkImages(
                fragment,
                BitmapUtil.splitBitmapIntoChunks(scaledBitmap, CampaignFragment.getChunkImages(fragment))
            )
            CampaignFragment.getCampaignAdapter(target.fragment).setBgImageBitmap(CampaignFragment.getChunkImages(target.fragment))
            // Emptying the fragment's map afterwards means the next delivery starts from a map
            // holding only the two entries put above.
            CampaignFragment.getChunkImages(target.fragment).clear()
        }
    }

    override fun onLoadCleared(drawable: Drawable?) {
        // The join point records this target and the placeholder drawable as the call's argument.
        val joinPoint = Factory.makeJP(loadClearedStaticPart, this, this, drawable)
        adviseLoadCleared(this, drawable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // The join point records both the bitmap and the transition as arguments, in the order of
        // the declared signature.
        val joinPoint = Factory.makeJP(resourceReadyStaticPart, this, this, bitmap, transition)
        adviseResourceReady(this, bitmap, transition, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
