/*
 * Watches a content URI and, when one external image row shows up while the fragment is active and
 * has an activity, dismisses the fragment's dialog on the UI thread. Each callback first becomes
 * an AspectJ join point built from static parts that the companion prepares once. onChange goes
 * through aspectOnChange to invokeOnChange, which checks the row, posts the dismissal through
 * aspectRefreshFragment to refreshFragment, and then calls the base onChange. Each aspect method
 * reports its join point to telemetry only after the real work has returned.
 */
package com.ralnotra.offer.fragment

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class IDAtCODQRCodeFragmentContentObserver(private val fragment: IDAtCODQRCodeFragment, handler: Handler?) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, imageUri: Uri?) {
        // Builds a runtime join point with the boxed selfChange flag and the URI as its arguments.
        // The same object goes in both as a plain and as a proceeding join point, so the cast
        // depends on makeJP returning an object that is both.
        val point = Factory.makeJP(onChangeJoinPoint, this, this, Conversions.booleanObject(selfChange), imageUri)
        aspectOnChange(this, selfChange, imageUri, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the static companion code reach the base ContentObserver.onChange, which it cannot call
     * through super.
     */
    private fun superOnChange(selfChange: Boolean, imageUri: Uri?) {
        super.onChange(selfChange, imageUri)
    }

    companion object {
        /**
         * Static descriptions of onChange and of the UI-thread lambda; both stay null until
         * initJoinPoints runs.
         */
        private var onChangeJoinPoint: JoinPoint.StaticPart? = null
        private var lambdaJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is initialized, so the static parts exist before any instance's
         * onChange reads them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentContentObserver::class.java)
            onChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$8", "boolean:android.net.Uri", "selfChange:uri", "", "void"), 2649)
            lambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$onChange\$0", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$8", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment", "rec$", "", "void"), 2659)
        }

        // Runs the original method, then reports the call to telemetry.
        @JvmStatic
        fun aspectRefreshFragment(fragment: IDAtCODQRCodeFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshFragment(fragment, joinPoint)
            // Telemetry is skipped when no manager is available. Both numeric arguments are always
            // 0, no result is passed, and the method always returns null.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aspectOnChange(observer: IDAtCODQRCodeFragmentContentObserver, selfChange: Boolean, imageUri: Uri?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The observer's work runs to completion before telemetry, so a throw from
            // invokeOnChange skips the report.
            invokeOnChange(observer, selfChange, imageUri, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Reacts only to single images added to external media storage.
        @JvmStatic
        fun invokeOnChange(observer: IDAtCODQRCodeFragmentContentObserver, selfChange: Boolean, imageUri: Uri?, point: JoinPoint) {
            // Only the external images collection URI followed by "/" and digits passes, such as a
            // row id ending in /42. A null URI, or one naming the whole collection, goes straight
            // to the base onChange.
            if (imageUri != null && imageUri.toString().matches(Regex(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/[0-9]+"))) {
                // The cursor only confirms that the row exists; none of the requested columns is
                // read.
                val query = ApplicationContext.getAppContext().contentResolver.query(imageUri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME, "_data"), null, null, null)
                if (query != null) {
                    try {
                        // An empty cursor, an inactive fragment or a missing activity leaves the
                        // dialog untouched.
                        if (query.moveToFirst() && observer.fragment.isFragmentActive && observer.fragment.lifecycleActivity != null) {
                            val lifecycleActivity = observer.fragment.lifecycleActivity!!
                            val fragment = observer.fragment
                            // onChange runs on the handler's thread, so the dismissal is posted to
                            // the activity's UI thread. The posted block builds its own join point
                            // with no this or target and the fragment as its only argument.
                            lifecycleActivity.runOnUiThread {
                                val lambdaPoint = Factory.makeJP(lambdaJoinPoint, null, null, fragment)
                                aspectRefreshFragment(fragment, lambdaPoint, AspectLogging.aspectOf(), lambdaPoint as ProceedingJoinPoint)
                            }
                        }
                    } catch (e: Throwable) {
                        // On failure the cursor is closed before the exception propagates. An
                        // error from close is attached as suppressed instead of replacing the
                        // original.
                        try {
                            throw e
                        } finally {
                            try {
                                query.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                        }
                    }
                }
                // Closes the cursor on the normal path; the failure path rethrows and never
                // reaches this line.
                query?.close()
            }
            // Reached for every URI, matching or not, unless the query block threw.
            observer.superOnChange(selfChange, imageUri)
        }

        @JvmStatic
        fun refreshFragment(fragment: IDAtCODQRCodeFragment, point: JoinPoint) {
            // Hands the fragment to the static dismissDialog of the fragment class.
            IDAtCODQRCodeFragment.dismissDialog(fragment)
        }
    }
}
