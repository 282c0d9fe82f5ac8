/*
 * Runs a camera code-scanner screen that returns its result to the hosting activity. On resume it
 * checks the camera permission and shows either the scanner box or a denied-permissions panel.
 * When the permission is granted, it opens the camera into a surface view placed in the container.
 * On pause it releases that camera and marks the view as cleared, so the next resume rebuilds it.
 * Each preview frame goes to a barcode scanner created by class name in onCreate. The first
 * non-empty result, or a tap on the manual-entry button, is put into a result intent and finishes
 * the activity.
 */
package com.ralnotra.app.aet.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.PermissionChecker

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.app.aet.activities.AETSweepsHelpActivity
import com.ralnotra.mcduikit.widget.McDSurfaceView
import com.ralnotra.app.aet.util.CustomTypefaceSpan
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Serves as the surface view's frame listener and as the click listener for the help, manual-entry
 * and enable-permissions buttons.
 */
class AETSweepsScanFragment : McDBaseFragment(), McDSurfaceView.PreviewFrameLoaded, View.OnClickListener {

    private lateinit var shakeAnimation: Animation
    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var barCodeScanner: IBarCode
    private var surfaceView: McDSurfaceView? = null

    /**
     * True while no live camera view exists; addCameraView empties the container only in that
     * state, and removeCameraView sets it back to true.
     */
    private var cameraViewCleared = true
    /**
     * Frames can keep arriving after the first match, so this flag stops the activity from
     * receiving a result and finishing a second time.
     */
    private var codeFound = false

    private var camera: Camera? = null
    private var cameraContainer: FrameLayout? = null
    private var mHelpButton: McDTextView? = null
    private var scannerBox: RelativeLayout? = null
    private var deniedPermissionsView: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner is built from a class name and cast to IBarCode; if that class does not
        // implement IBarCode, the cast throws ClassCastException.
        barCodeScanner = AppCoreUtils.getClassInstance("com.ralnotra.app.util.BarCode") as IBarCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_aet_scan, container, false)
        cameraContainer = rootView.findViewById(R.id.surface)
        initializeFragmentViews(rootView)
        initiateHelpButtonAnimation()
        // Asks for the camera again when the system wants a rationale shown, or when shared
        // preferences hold no record of an earlier request; in every other case a user without the
        // permission only sees the denied panel set up in onResume.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !AppCoreUtils.getBooleanFromSharedPreference(PREF_CAMERA_PERMISSION_SHOWN)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
        }
        return rootView
    }

    private fun initializeFragmentViews(rootView: View?) {
        scannerBox = rootView?.findViewById(R.id.aet_sweeps_scanner_box)
        deniedPermissionsView = rootView?.findViewById(R.id.denied_permissions_view)
        rootView?.findViewById<View>(R.id.manual_code_button)?.setOnClickListener(this)
        rootView?.findViewById<View>(R.id.enable_permissions)?.setOnClickListener(this)
        rootView?.findViewById<TextView>(R.id.tip_text)?.text = createTipString()
        mHelpButton = rootView?.findViewById(R.id.help_button)
        mHelpButton?.setOnClickListener(this)
        mHelpButton?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The animation must be loaded here because initiateHelpButtonAnimation, called right
        // after, starts it five seconds later; the end listener schedules the next shake, so the
        // shake repeats in a loop.
        shakeAnimation = AnimationUtils.loadAnimation(lifecycleActivity, R.anim.aet_shake_sweeps_text)
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                initiateHelpButtonAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.help_button -> startActivity(Intent(lifecycleActivity, AETSweepsHelpActivity::class.java))
            // Finishes with RESULT_OK and a boolean extra rather than a code, so the caller tells
            // the two outcomes apart by which extra is present.
            R.id.manual_code_button -> {
                AnalyticsHelper.getOrInitInstance().trackLegacyAction("Add Code Manually", "QR Code")
                val resultIntent = Intent()
                resultIntent.putExtra(AET_SWEEPS_PRESS_MANUAL, true)
                lifecycleActivity.setResult(Activity.RESULT_OK, resultIntent)
                lifecycleActivity.finish()
            }
            R.id.enable_permissions -> openPermissionSettings()
        }
    }

    override fun onPause() {
        super.onPause()
        removeCameraView()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume so a returning user can scan a new code.
        codeFound = false
        if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(lifecycleActivity, Manifest.permission.CAMERA)) {
            scannerBox?.visibility = View.VISIBLE
            deniedPermissionsView?.visibility = View.GONE
            // A camera is added only after the previous one was released by removeCameraView, or
            // when none has been created yet.
            if (cameraViewCleared) {
                addCameraView()
            }
        } else {
            scannerBox?.visibility = View.GONE
            deniedPermissionsView?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPreviewFrameLoaded(data: ByteArray, imageWidth: Int, imageHeight: Int) {
        if (codeFound) {
            return
        }
        val result = barCodeScanner.scanBarcode(data, imageWidth, imageHeight)
        // A null result or empty text counts as no match, and scanning goes on with the next
        // frame.
        if (result != null && !TextUtils.isEmpty(result.text)) {
            codeFound = true
            val resultIntent = Intent()
            resultIntent.putExtra(AET_SWEEPS_CODE, result.text)
            lifecycleActivity.setResult(Activity.RESULT_OK, resultIntent)
            lifecycleActivity.finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == RC_HANDLE_CAMERA_PERM) {
            // The preference is written whether or not the permission was granted, so onCreateView
            // afterwards only asks again when a rationale is due.
            AppCoreUtils.putBooleanInSharedPreference(PREF_CAMERA_PERMISSION_SHOWN, true)
            // Start the camera only if the camera permission was granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addCameraView()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun createTipString(): SpannableString {
        // nextInt(4) yields 0 to 3, so randomCase is 1 to 4; for example, 0 becomes 1 and picks
        // the first tip. The else branch and catch run only if that range changes, and then the
        // prefix is shown followed by a space.
        val randomCase = Random().nextInt(4) + 1
        val tipPrefix = lifecycleActivity.getString(R.string.aet_sweeps_qr_scanner_tip_prefix)
        val tipMessage: String = try {
            when (randomCase) {
                1 -> lifecycleActivity.getString(R.string.aet_sweeps_qr_scanner_tip_1)
                2 -> lifecycleActivity.getString(R.string.aet_sweeps_qr_scanner_tip_2)
                3 -> lifecycleActivity.getString(R.string.aet_sweeps_qr_scanner_tip_3)
                4 -> lifecycleActivity.getString(R.string.aet_sweeps_qr_scanner_tip_4)
                else -> throw java.lang.IllegalStateException("Unexpected value: $randomCase")
            }
        } catch (e:IllegalStateException) {
            McDLog.error(TAG, e.message)
            return createTipStringWith(tipPrefix, "")
        }
        return createTipStringWith(tipPrefix, tipMessage)
    }

    private fun createTipStringWith(tipPrefix: String, tipMessage: String): SpannableString {
        // The prefix and message are joined by one space. For a prefix of length 4, the first span
        // covers indices 0 to 4 and the second covers 5 to the end, so the space gets no span;
        // with an empty message, the second span has zero length.
        val spannableString = SpannableString("$tipPrefix $tipMessage")
        val typeface = Typeface.createFromAsset(lifecycleActivity.assets,lifecycleActivity
            .getString(R.string.mcd_font_speedee_regular_path))
        spannableString.setSpan(CustomTypefaceSpan(typeface), 0, tipPrefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(CustomTypefaceSpan(typeface), tipPrefix.length + 1, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Posts a single run 5000 ms later on a Handler tied to the calling thread's looper; each time
     * the animation ends, this method is called again.
     */
    private fun initiateHelpButtonAnimation() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                mHelpButton?.run {
                    if (mHelpButton != null && shakeAnimation != null) {
                        startAnimation(shakeAnimation)
                    }
                }
            }
        }, TimeUnit.SECONDS.toMillis(5))
    }

    private fun openPermissionSettings() {
        val screen = Intent()
        // Opens this app's system details page so the user can grant the camera there after the
        // runtime prompt is no longer shown.
        screen.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", lifecycleActivity.packageName, null)
        screen.data = uri
        startActivity(screen)
    }

    private fun addCameraView() {
        // Empties the container once per camera cycle, dropping the old surface view before a new
        // one is added.
        if (cameraViewCleared) {
            cameraContainer?.removeAllViews()
            cameraViewCleared = false
        }
        try {
            // Camera.open() with no arguments opens the first back-facing camera and returns null
            // when there is none; if it throws, for example because the camera is busy, camera
            // stays null and no view is added.
            camera = Camera.open()
        } catch (e: Exception) {
            camera = null
            McDLog.error(TAG, e.message)
        }
        // If the surface view already shows this camera, hide the scanner box and keep the current view.
        if (camera != null && surfaceView != null && camera == surfaceView?.getCamera()) {
            scannerBox?.visibility = View.GONE
            return
        }
        // The new surface view wraps the opened camera, and setCameraParams then registers this
        // fragment to receive its frames.
        if (camera != null) {
            surfaceView = McDSurfaceView(lifecycleActivity, camera)
            cameraContainer?.addView(surfaceView)
            setCameraParams()
        }
    }

    private fun removeCameraView() {
        // The camera is only opened when the permission is granted. If no surface view exists yet,
        // the !! throws, the catch absorbs it, and the state is left unchanged.
        if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(lifecycleActivity, Manifest.permission.CAMERA)) {
            try {
                val camera = surfaceView!!.getCamera()
                cameraViewCleared = true
                if (camera != null) {
                    // Order matters here. Frame callbacks stop first so no frame reaches a
                    // released camera, then the holder callback is detached, and only then is the
                    // camera released.
                    camera.setPreviewCallback(null)
                    surfaceView!!.holder.removeCallback(surfaceView)
                    camera.release()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun setCameraParams() {
        val parameters = camera?.parameters
        // Focus modes are tried in order: continuous picture, then auto, then macro. If none is
        // supported, the focus mode is left as the camera reports it.
        when {
            parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true -> 
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true -> 
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_MACRO) == true -> 
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
        }
        camera?.parameters = parameters
        try {
            camera?.reconnect()
        } catch (ex: IOException) {
            ex.message
        }
        // Frame delivery is hooked up last, after focus has been set, so scanning starts on the
        // configured camera.
        surfaceView?.setOnPreviewFrameLoaded(this)
    }

    companion object {
        private val TAG = AETSweepsScanFragment::class.java.simpleName
        /**
         * onRequestPermissionsResult handles this request code itself and passes any other code to
         * super.
         */
        private const val RC_HANDLE_CAMERA_PERM = 3
        private const val PREF_CAMERA_PERMISSION_SHOWN = "SWEEPS_CAMERA_PERMISSION_SHOWN"
        /**
         * The result intent carries the manual-entry flag under this key and the scanned text
         * under AET_SWEEPS_CODE.
         */
        private const val AET_SWEEPS_PRESS_MANUAL = "AET_SWEEPS_PRESS_MANUAL"
        private const val AET_SWEEPS_CODE = "AET_SWEEPS_CODE"
    }
}
