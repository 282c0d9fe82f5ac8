/*
 * Runs a camera scanning screen that reads a voucher code from a QR code, another barcode format,
 * or printed text (OCR), and hands the result back to the calling activity. Lifecycle callbacks
 * drive the flow: views and configuration flags are set up on create, the camera source is built
 * and started on resume once camera permission is granted, and detections come back through
 * onBarcodeDetected into handleDetections and then sendScannedCode, which sets the result and
 * finishes. The scanned and OCR codes are shared fields that build up across detection callbacks
 * and are cleared on resume, pause and destroy. Nearly every public method builds an AspectJ join
 * point and routes through a companion wrapper that runs the matching Impl method and then reports
 * it to the telemetry manager.
 */
package com.ralnotra.offer.monopolygaming.scanner.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.core.content.PermissionChecker

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiDetector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.tracker.BarcodeTrackerFactory
import com.ralnotra.offer.monopolygaming.scanner.tracker.GraphicTracker
import com.ralnotra.offer.monopolygaming.scanner.tracker.OcrTrackerFactory
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.CameraSource
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.CameraSourcePreview
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

import java.io.IOException
import java.security.SecureRandom

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements GraphicTracker.BarcodeUpdateListener so the tracker factories, which are given this
 * activity, can report detections back to onBarcodeDetected; View.OnClickListener handles the
 * help, manual-code and enable-permissions buttons.
 */
class MonopolyScanActivity: McDBaseActivity(), GraphicTracker.BarcodeUpdateListener, View.OnClickListener {

    /**
     * Shown when camera permission is denied or was already asked for; hidden again on resume once
     * permission is granted.
     */
    lateinit var deniedPermissionsView: LinearLayout
    /**
     * The box that frames the OCR scan area; it is visible only when OCR is enabled, and its
     * bounds set the scan rectangle in updateScanAreaRectImpl.
     */
    lateinit var scannerBoxLayout: RelativeLayout
    lateinit var enablePermissions: McDTextView
    /**
     * Its height is subtracted from the screen height when the OCR scan area is computed.
     */
    lateinit var bottomLayout: LinearLayout
    /**
     * Shake animation for the help button, loaded in initializeViewsImpl; its end callback
     * schedules the next run, so it repeats every few seconds.
     */
    var helpAnimation: Animation? = null
    /**
     * Nullable because it is assigned only in initializeViewsImpl; it is stopped on pause and
     * released on destroy.
     */
    var cameraSourcePreview: CameraSourcePreview? = null
    /**
     * Lateinit: must be set by initializeViewsImpl before createCameraSourceImpl or
     * getBarcodeDetectorImpl runs, because both hand it to tracker factories.
     */
    lateinit var graphicOverlay: GraphicOverlay
    /**
     * Null until the delayed scan-area update runs; while it is null, handleDetections accepts no
     * text block, so OCR cannot produce a code.
     */
    var scanAreaRect: Rect? = null
    /**
     * Lateinit and first assigned in createCameraSourceImpl; updateScanAreaRectImpl calls
     * setBounds on it, which works because that update is only scheduled after the camera source
     * has been built.
     */
    lateinit var ocrTrackerFactory: OcrTrackerFactory
    /**
     * Rebuilt on every resume with permission (the old one is released first), released on stop
     * and destroy, and set to null if starting it throws IOException.
     */
    var cameraSource: CameraSource? = null
    /**
     * Holds the trimmed text of the OCR block that matched the voucher length, set in
     * handleDetections; an empty string means the last OCR pass found no match.
     */
    var manualCode: String? = null
    var mHelpButton: McDTextView? = null
    /**
     * Raw value of the first barcode in the most recent barcode detection.
     */
    var scannedCode: String? = null
    /**
     * The four scanner flags are read from app configuration in initializeViewsImpl; they choose
     * which detectors createCameraSourceImpl builds and which barcode formats are enabled.
     */
    var qrScannerEnabled: Boolean = false
    var barScannerEnabled: Boolean = false
    var ocrScannerEnabled: Boolean = false
    /**
     * When both an OCR code and a barcode code are present, true returns the OCR code and false
     * returns the barcode code.
     */
    var ocrScannerDefault: Boolean = false

    /**
     * Same pattern for every wrapper below: build a join point from the companion's static part
     * for this method, then call the companion function, which runs the matching Impl method and
     * reports the run to the telemetry manager if one exists.
     */
    fun createCameraSource() {
        val createCameraSource: JoinPoint = Factory.makeJP(createCameraSourcePoint, this, this)
        aspectCreateCameraSource(this, createCameraSource, AspectLogging.aspectOf(), createCameraSource as ProceedingJoinPoint)
    }

    /**
     * Returns the tip text from createTipStringImpl; the cast is needed because the return value
     * comes back through the companion wrapper.
     */
    fun createTipString(): SpannableString {
        val createTipString: JoinPoint = Factory.makeJP(createTipStringPoint, this, this)
        return aspectCreateTipString(this, createTipString, AspectLogging.aspectOf(), createTipString as ProceedingJoinPoint) as SpannableString
    }

    /**
     * Click handler for the toolbar close button; the companion wrapper finishes the activity and
     * reports the click with trackClickExecution rather than trackMethodExecution.
     */
    fun closeOnClick(view: View?) {
        val makeJP: JoinPoint = Factory.makeJP(closeOnClickPoint, this, this, view)
        aspectCloseOnClick(this, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    fun customizeToolbar() {
        val customizeToolbar: JoinPoint = Factory.makeJP(customizeToolbarPoint, this, this)
        aspectCustomizeToolbar(this, customizeToolbar, AspectLogging.aspectOf(), customizeToolbar as ProceedingJoinPoint)
    }

    /**
     * Builds the barcode detector for the enabled formats, with its processor already attached;
     * createCameraSourceImpl calls it on every camera rebuild.
     */
    fun getBarcodeDetector(): BarcodeDetector {
        val getBarcodeDetector: JoinPoint = Factory.makeJP(getBarcodeDetectorPoint, this, this)
        return aspectGetBarcodeDetector(this, getBarcodeDetector, AspectLogging.aspectOf(), getBarcodeDetector as ProceedingJoinPoint) as BarcodeDetector
    }

    /**
     * Supplies the content layout for the base activity; the value comes from
     * getContentPageLayoutIdImpl.
     */
    public override fun getContentPageLayoutId(): Int {
        val getContentPageLayoutId: JoinPoint = Factory.makeJP(getContentPageLayoutIdPoint, this, this)
        return aspectGetContentPageLayoutId(this, getContentPageLayoutId, AspectLogging.aspectOf(), getContentPageLayoutId as ProceedingJoinPoint) as Int
    }

    public override fun getFragmentContainerId(): Int {
        val getFragmentContainerId: JoinPoint = Factory.makeJP(getFragmentContainerIdPoint, this, this)
        return aspectGetFragmentContainerId(this, getFragmentContainerId, AspectLogging.aspectOf(), getFragmentContainerId as ProceedingJoinPoint) as Int
    }

    /**
     * Returns the screen key the base activity uses for this screen.
     */
    @SuppressLint("WrongConstant")
    public override fun getNavigationActivity(): String {
        val getNavigationActivity: JoinPoint = Factory.makeJP(getNavigationActivityPoint, this, this)
        return aspectGetNavigationActivity(this, getNavigationActivity, AspectLogging.aspectOf(), getNavigationActivity as ProceedingJoinPoint) as String
    }

    /**
     * Called only from setupOnCreate, after the toolbar is customized; it must run before any
     * camera setup because it assigns the views and reads the scanner flags.
     */
    fun initializeViews() {
        val initializeViews: JoinPoint = Factory.makeJP(initializeViewsPoint, this, this)
        aspectInitializeViews(this, initializeViews, AspectLogging.aspectOf(), initializeViews as ProceedingJoinPoint)
    }

    /**
     * Starts the help-button shake loop: waits 5000 ms, then runs the animation, whose end
     * callback calls back here again.
     */
    fun initiateHelpButtonAnimation() {
        val initiateHelpButtonAnimationPointVar: JoinPoint = Factory.makeJP(initiateHelpButtonAnimationPoint, this, this)
        aspectInitiateHelpButtonAnimation(this, initiateHelpButtonAnimationPointVar, AspectLogging.aspectOf(), initiateHelpButtonAnimationPointVar as ProceedingJoinPoint)
    }

    /**
     * Runs when the 5000 ms delay from initiateHelpButtonAnimationImpl ends.
     */
    fun startHelpButtonAnimationDelayed() {
        val startHelpButtonAnimationDelayed: JoinPoint = Factory.makeJP(startHelpButtonAnimationPoint, this, this)
        aspectStartHelpButtonAnimation(this, startHelpButtonAnimationDelayed, AspectLogging.aspectOf(), startHelpButtonAnimationDelayed as ProceedingJoinPoint)
    }

    /**
     * Runs when the 1500 ms delay posted by setScanAreaRectImpl ends.
     */
    fun updateScanAreaRectDelayed() {
        val updateScanAreaRectDelayed: JoinPoint = Factory.makeJP(updateScanAreaRectPoint, this, this)
        aspectUpdateScanAreaRect(this, updateScanAreaRectDelayed, AspectLogging.aspectOf(), updateScanAreaRectDelayed as ProceedingJoinPoint)
    }

    /**
     * Opens this app's system settings page so the user can grant the camera permission.
     */
    fun openPermissionSettings() {
        val openPermissionSettings: JoinPoint = Factory.makeJP(openPermissionSettingsPoint, this, this)
        aspectOpenPermissionSettings(this, openPermissionSettings, AspectLogging.aspectOf(), openPermissionSettings as ProceedingJoinPoint)
    }

    /**
     * Called after each detection pass; it finishes the activity with a result only when a usable
     * code is present.
     */
    fun sendScannedCode() {
        val sendScannedCode: JoinPoint = Factory.makeJP(sendScannedCodePoint, this, this)
        aspectSendScannedCode(this, sendScannedCode, AspectLogging.aspectOf(), sendScannedCode as ProceedingJoinPoint)
    }

    /**
     * Routes through the wrapper to handleClick, which switches on the clicked view's id.
     */
    override fun onClick(view: View?) {
        val makeJP: JoinPoint = Factory.makeJP(onClickPoint, this, this, view)
        aspectHandleClick(this, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    @SuppressLint("NewApi")
    public override fun onCreate(bundle: Bundle?) {
        val onCreate: JoinPoint = Factory.makeJP(onCreatePoint, this, this, bundle)
        aspectOnCreate(this, bundle, onCreate, AspectLogging.aspectOf(), onCreate as ProceedingJoinPoint)
    }

    /**
     * Wrapper call into onDestroyImpl, which releases the camera and clears stored codes.
     */
    public override fun onDestroy() {
        val onDestroy: JoinPoint = Factory.makeJP(onDestroyPoint, this, this)
        aspectOnDestroy(this, onDestroy, AspectLogging.aspectOf(), onDestroy as ProceedingJoinPoint)
    }

    /**
     * Wrapper call into onPauseImpl, which stops the preview.
     */
    public override fun onPause() {
        val onPause: JoinPoint = Factory.makeJP(onPausePoint, this, this)
        aspectOnPause(this, onPause, AspectLogging.aspectOf(), onPause as ProceedingJoinPoint)
    }

    /**
     * The join point packs the three arguments into an Any array, boxing the request code.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, @NonNull permissions: Array<out String>, @NonNull grantResults: IntArray) {
        val onRequestPermissionsResult: JoinPoint = Factory.makeJP(onRequestPermissionsResultPoint, this, this, arrayOf<Any>(Conversions.intObject(requestCode), permissions, grantResults))
        aspectHandlePermissionsResult(this, requestCode, permissions, grantResults, onRequestPermissionsResult, AspectLogging.aspectOf(), onRequestPermissionsResult as ProceedingJoinPoint)
    }

    @SuppressLint("NewApi")
    public override fun onResume() {
        val onResumeImpl: JoinPoint = Factory.makeJP(onResumePoint, this, this)
        aspectOnResume(this, onResumeImpl, AspectLogging.aspectOf(), onResumeImpl as ProceedingJoinPoint)
    }

    /**
     * Wrapper call into onStopImpl, which releases the camera source.
     */
    public override fun onStop() {
        val onStopImpl: JoinPoint = Factory.makeJP(onStopPoint, this, this)
        aspectOnStop(this, onStopImpl, AspectLogging.aspectOf(), onStopImpl as ProceedingJoinPoint)
    }

    /**
     * Only called from startCameraSourceImpl when OCR is enabled.
     */
    fun setScanAreaRect() {
        val setScanAreaRect: JoinPoint = Factory.makeJP(setScanAreaRectPoint, this, this)
        aspectSetScanAreaRect(this, setScanAreaRect, AspectLogging.aspectOf(), setScanAreaRect as ProceedingJoinPoint)
    }

    @SuppressLint("MissingPermission")
    fun startCameraSource() {
        val startCameraSource: JoinPoint = Factory.makeJP(startCameraSourcePoint, this, this)
        aspectStartCameraSource(this, startCameraSource, AspectLogging.aspectOf(), startCameraSource as ProceedingJoinPoint)
    }

    /**
     * This override does not call the base implementation; the wrapper only logs a message through
     * logUnusedMethod and reports the call.
     */
    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val setAccessibilityModeForFragments: JoinPoint = Factory.makeJP(setAccessibilityModeForFragmentsPoint, this, this, Conversions.intObject(importantForAccessibility))
        aspectSetAccessibilityModeForFragments(this, importantForAccessibility, setAccessibilityModeForFragments, AspectLogging.aspectOf(), setAccessibilityModeForFragments as ProceedingJoinPoint)
    }

    /**
     * Callback from the tracker factories; flag true means the detections are OCR text blocks,
     * false means barcodes.
     */
    override fun onBarcodeDetected(detections: Detector.Detections<*>, flag: Boolean) {
        val handleDetections: JoinPoint = Factory.makeJP(onBarcodeDetectedPoint, this, this, detections, Conversions.booleanObject(flag))
        aspectHandleDetections(this, detections, flag, handleDetections, AspectLogging.aspectOf(), handleDetections as ProceedingJoinPoint)
    }

    /**
     * Reads the required code length from configuration on every call, so handleDetections queries
     * it once for each in-area text block.
     */
    fun getMonopolyVoucherLength(): Int {
        val getMonopolyVoucherLength: JoinPoint = Factory.makeJP(getMonopolyVoucherLengthPoint, this, this)
        return aspectGetMonopolyVoucherLength(this, getMonopolyVoucherLength, AspectLogging.aspectOf(), getMonopolyVoucherLength as ProceedingJoinPoint)
    }

    /**
     * Order matters: super.onCreate first so the base activity sets up the content layout, then
     * the toolbar, then the views and flags, then the help animation, which needs the help button
     * found by initializeViews.
     */
    fun setupOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        customizeToolbar()
        initializeViews()
        initiateHelpButtonAnimation()
    }

    /**
     * The shared-preference flag is set before anything else, so any later resume without
     * permission shows the denied view instead of asking again.
     */
    fun handlePermissionsResult(requestCode: Int, @NonNull permissions: Array<out String>, @NonNull grantResults: IntArray) {
        AppCoreUtils.putBooleanInSharedPreference("SCAN_CAMERA_PERMISSION_SHOWN", true)
        // 3 is the request code passed to requestPermissions in onResumeImpl; other codes go to
        // the base class.
        if (requestCode == 3) {
            // Only the first result is checked because only the camera permission is requested; 0
            // is PackageManager.PERMISSION_GRANTED. An empty array, as on a cancelled request,
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                McDLog.debug(MonopolyScanActivity::class.java.simpleName, "Camera permission granted - initialize the camera source")
                createCameraSource()
            } else {
                // Denied: show the panel whose enable-permissions link opens system settings.
                deniedPermissionsView.visibility = View.VISIBLE
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * super.onDestroy runs first, then both camera objects are released and stored codes are
     * cleared.
     */
    fun onDestroyImpl() {
        super.onDestroy()
        if (cameraSource != null) {
            cameraSource!!.release()
        }
        if (cameraSourcePreview != null) {
            cameraSourcePreview!!.release()
        }
        sendScannedCodeReset()
    }

    /**
     * Stops the preview but keeps the camera source; onStopImpl releases the source later.
     */
    fun onPauseImpl() {
        super.onPause()
        if (cameraSourcePreview != null) {
            cameraSourcePreview!!.stop()
        }
        // Clears codes so a half-collected scan does not carry over when the screen comes back.
        sendScannedCodeReset()
    }

    /**
     * Runs on every resume, so the camera source is rebuilt each time the screen returns to the
     * foreground.
     */
    fun onResumeImpl() {
        super.onResume()
        // Permission granted: hide the denied panel and build and start the camera.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
            deniedPermissionsView.visibility = View.GONE
            createCameraSource()
            // Clears any codes left from before the pause.
            sendScannedCodeReset()
        } else {
            // The flag is set in handlePermissionsResult, so the system prompt is requested at
            // most once from this screen; after that, the denied panel is shown.
            if (!AppCoreUtils.getBooleanFromSharedPreference("SCAN_CAMERA_PERMISSION_SHOWN")) {
                // The result comes back through onRequestPermissionsResult with request code 3.
                requestPermissions(arrayOf(Manifest.permission.CAMERA),
                        3)
            } else {
                deniedPermissionsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Releases the camera source on stop; it is rebuilt in the next onResumeImpl.
     */
    fun onStopImpl() {
        super.onStop()
        if (cameraSource != null) {
            cameraSource!!.release()
        }
    }

    /**
     * Clears both codes so sendScannedCodeImpl cannot return a stale value.
     */
    fun sendScannedCodeReset() {
        scannedCode = null
        manualCode = null
    }

    /**
     * Builds both detectors, keeps the ones the scanner flags allow, wraps them in a
     * MultiDetector, and starts a new CameraSource on it.
     */
    fun createCameraSourceImpl() {
        // The barcode detector comes with its tracker processor already attached by
        // getBarcodeDetectorImpl.
        val barcodeDetector = getBarcodeDetector()

        // A text recognizer is built every time, even when OCR is off; the when below releases it
        // if it is not used.
        val textRecognizer = TextRecognizer.Builder(this).build()
        // scanAreaRect may still be null here (it is on the first start); updateScanAreaRectImpl
        // later passes the real bounds through setBounds.
        ocrTrackerFactory = OcrTrackerFactory(graphicOverlay, this, scanAreaRect)
        textRecognizer.setProcessor(MultiProcessor.Builder(ocrTrackerFactory).build())

        // Any combination of OCR with a barcode flag uses both detectors. Example: QR on, bar off,
        // OCR on takes the second branch and adds both.
        val smartDetector = when {
            qrScannerEnabled && ocrScannerEnabled && barScannerEnabled -> {
                MultiDetector.Builder().add(barcodeDetector).add(textRecognizer).build()
            }
            qrScannerEnabled && ocrScannerEnabled -> {
                MultiDetector.Builder().add(barcodeDetector).add(textRecognizer).build()
            }
            barScannerEnabled && ocrScannerEnabled -> {
                MultiDetector.Builder().add(barcodeDetector).add(textRecognizer).build()
            }
            // Barcode only: the text recognizer is released because it is not added to the
            // detector.
            qrScannerEnabled || barScannerEnabled -> {
                textRecognizer.release()
                MultiDetector.Builder().add(barcodeDetector).build()
            }
            // OCR only: the barcode detector is released and only text is recognized.
            ocrScannerEnabled -> {
                barcodeDetector.release()
                MultiDetector.Builder().add(textRecognizer).build()
            }
            else -> {
                // No scanner enabled: falls back to barcode detection, which
                // getBarcodeDetectorImpl limits to QR codes in this case.
                textRecognizer.release()
                MultiDetector.Builder().add(barcodeDetector).build()
            }
        }

        // Detectors can report not operational while Play services still fetches their native
        // parts; the camera is still started, and detections arrive only once they are ready.
        if (!smartDetector!!.isOperational) {
            McDLog.warn(TAG, "Detector dependencies are not yet available.")

            // Passing a null receiver returns the sticky broadcast for this action if one is
            // active, so a non-null result means the device is low on storage.
            val lowstorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            val hasLowStorage = registerReceiver(null, lowstorageFilter) != null
            if (hasLowStorage) {
                McDLog.warn(TAG, "Barcode detector dependencies cannot be downloaded due to low device storage")
            }
        }

        // Releases the previous source before replacing it, since this runs on every resume.
        cameraSource?.release()
        // The facing value 0 goes to the camera source builder as-is; continuous-picture focus and
        // 15 fps are requested, while the camera may choose the nearest supported values.
        cameraSource = CameraSource.Builder(this, smartDetector).setFacing(0)
                .setFlashMode(null)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setRequestedFps(15.0f)
                .build()
        // Starts the preview straight away; this goes through the wrapper to
        // startCameraSourceImpl.
        startCameraSource()
    }

    /**
     * Builds the tip text as a fixed prefix, a space, and one of four tips chosen at random, each
     * part set in the app's regular font.
     */
    fun createTipStringImpl(): SpannableString {
        // nextInt(4) returns 0 to 3, so the selection is always 1 to 4 and the else branch below
        // is not reached.
        val randomIntSelection = SecureRandom().nextInt(4) + 1
        val prefix = getString(R.string.aet_sweeps_qr_scanner_tip_prefix)
        val suffixId = when (randomIntSelection) {
            1 -> {
                R.string.aet_sweeps_qr_scanner_tip_1
            }
            2 -> {
                R.string.aet_sweeps_qr_scanner_tip_2
            }
            3 -> {
                R.string.aet_sweeps_qr_scanner_tip_3
            }
            4 -> {
                R.string.aet_sweeps_qr_scanner_tip_4
            }
            else -> {
                null
            }
        }

        // An empty suffix gives the text "prefix " with a trailing space.
        val suffix = if (null != suffixId) {
            getString(suffixId)
        } else {
            ""
        }

        // The space between the parts sits at index prefix.length, which the span offsets below
        // skip.
        val text = SpannableString("$prefix $suffix")
        val font = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_regular_path))
        val prefixStyleSpan = CustomTypefaceSpan("", font)
        val suffixStyleSpan = CustomTypefaceSpan("", font)

        // Example: a 10-character prefix gets a span over 0 to 10, the space is index 10, and the
        // suffix span runs from 11 to the end.
        text.setSpan(prefixStyleSpan, 0, prefix.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(suffixStyleSpan, prefix.length + 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return text
    }

    /**
     * The view argument is not used; closing just finishes with whatever result was set, by
     * default RESULT_CANCELED.
     */
    fun closeActivity(view: View?) {
        finish()
    }

    /**
     * Styles the shared toolbar for this screen: black background, white title in the regular font
     * at 26sp, and the back button turned into a white close icon.
     */
    fun customizeToolbarImpl() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.mcd_black))
        val titleView = findViewById<McDTextView>(R.id.slide_handler_title)

        // Hides toolbar parts this screen does not use.
        findViewById<View>(R.id.toolbar_center_image).visibility = View.GONE
        findViewById<View>(R.id.separator).visibility = View.GONE
        hideOnlyBasketError()
        hideToolBarRightIcon()
        titleView.visibility = View.VISIBLE

        // The font is loaded from the assets path held in a string resource, the same path
        // createTipStringImpl uses.
        val font = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_regular_path))
        val titleText = SpannableString(this.getString(R.string.aet_sweeps_qr_scanner_nav_title))
        val titleTextStyle = CustomTypefaceSpan("", font)
        titleText.setSpan(titleTextStyle, 0, titleText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        titleView.text = titleText
        titleView.setTextColor(resources
                .getColor(R.color.white))
        titleView.textSize = 26f
        val backButton = findViewById<ImageView>(R.id.slide_back)
        backButton.setImageDrawable(resources.getDrawable(R.drawable.close))
        backButton.contentDescription = resources.getString(R.string.close)
        backButton.setColorFilter(resources.getColor(R.color.mcd_white))
        backButton.visibility = View.VISIBLE
        // The click goes through closeOnClick so that the close is reported to telemetry before
        // the activity finishes.
        backButton.setOnClickListener {
            closeOnClick(it)
        }
        // Hides the bottom navigation.
        showBottomNavigation(false)
    }

    /**
     * Checks Play services first, then starts the preview with the current camera source and, in
     * OCR mode, schedules the scan-area calculation.
     */
    fun startCameraSourceImpl() {
        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this)
        // If Play services is missing or outdated, the platform's error dialog is shown, with 9001
        // as its request code; the camera start below is still tried.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001)
            dlg?.show()
        }

        // cameraSource can be null here when a previous start failed.
        if (cameraSource != null) {
            try {
                // The overlay passed here is the same one the tracker factories draw on.
                cameraSourcePreview!!.start(cameraSource!!, graphicOverlay)
                // The scan area is needed only to filter OCR text blocks, so barcode-only mode
                // skips it.
                if (ocrScannerEnabled) {
                    setScanAreaRect()
                }
            } catch (e: IOException) {
                // On failure the source is released and set to null, so later steps see no camera.
                McDLog.error(TAG, "Unable to start camera source.", e)
                // Without this release, the camera would stay locked after a failed start.
                cameraSource!!.release()
                cameraSource = null
            }
        }
    }

    /**
     * The delay gives the preview and layout time to settle, so the preview size and view bounds
     * are known before the scan area is worked out.
     */
    fun setScanAreaRectImpl() {
        // Posted to the main looper because the scan-area update reads view bounds.
        Handler(Looper.getMainLooper()).postDelayed({
            updateScanAreaRectDelayed()
        }, 1500)
    }

    /**
     * Maps the on-screen scanner box to frame coordinates: vertical positions are scaled by
     * preview width over usable screen height, while left and right come straight from the box.
     */
    fun updateScanAreaRectImpl() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Skips the update when the camera failed or has no preview size yet; scanAreaRect then
        // keeps its old value.
        if(cameraSource != null && cameraSource!!.getPreviewSize() != null) {
            // Heights come from the laid-out bounds, so the layouts must already be measured.
            val bottomLayoutHeight = bottomLayout.bottom - bottomLayout.top
            val scannerbarHeight = scannerBoxLayout.bottom - scannerBoxLayout
                    .top
            // Usable height is the display height minus the bottom bar; the scanner box is assumed
            // to be centred in it.
            val screenHeight = size.y - bottomLayoutHeight
            // The preview width is used as the vertical extent because the preview is rotated in
            // portrait. Example: a 1200-wide preview over a 1600 px usable height gives a ratio of
            // 0.75.
            val heightRatio = cameraSource!!.getPreviewSize().width.toFloat() / screenHeight.toFloat()
            // Example: 1600 usable height and a 300 px box give a top of (1600-300)/2 = 650 and a
            // bottom of 950, using integer division.
            val scanAreaBottom = (screenHeight + scannerbarHeight) / 2
            val scanAreaTop = (screenHeight - scannerbarHeight) / 2
            // Continuing the example: 650*0.75 = 487.5 becomes 487 and 950*0.75 = 712.5 becomes
            // 712 after truncation.
            scanAreaRect = Rect(scannerBoxLayout.left, (scanAreaTop * heightRatio).toInt(),
                    scannerBoxLayout.right, (scanAreaBottom * heightRatio).toInt())
            // Passes the new bounds to the OCR tracker factory; handleDetections reads the same
            // field.
            ocrTrackerFactory.setBounds(scanAreaRect!!)
        }
    }

    /**
     * Chooses the barcode formats from the flags: both QR and bar on gives all formats, bar only
     * gives the mask below, and QR only or neither gives QR codes only.
     */
    fun getBarcodeDetectorImpl(): BarcodeDetector {
        // Only the combination of both barcode flags matters here; the OCR flag has no effect on
        // the formats.
        val barcodeDetectorBuilder: BarcodeDetector = if (qrScannerEnabled && barScannerEnabled) {
            BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        } else {
            if (barScannerEnabled) {
                // every supported format except QR_CODE
                BarcodeDetector.Builder(this).setBarcodeFormats(7935).build()
            } else {
                if (qrScannerEnabled) {
                    BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build()
                } else {
                    BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build()
                }
            }
        }
        // The tracker factory gets the shared overlay and this activity, which receives its
        // detections through onBarcodeDetected.
        val barcodeFactory = BarcodeTrackerFactory(graphicOverlay, this)
        // MultiProcessor gives each detected barcode its own tracker from the factory.
        barcodeDetectorBuilder.setProcessor(MultiProcessor.Builder(barcodeFactory).build())
        return barcodeDetectorBuilder
    }

    /**
     * Opens the system details page for this package; when the user comes back, onResumeImpl
     * checks the permission again and starts the camera if it was granted.
     */
    fun openPermissionSettingsImpl() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Chooses which code to return, if any; when neither code qualifies, nothing happens and
     * scanning goes on.
     */
    fun sendScannedCodeImpl() {
        // Both codes present, from a barcode pass and an OCR pass in the same session:
        // ocrScannerDefault decides which one wins, without further validation.
        if (!TextUtils.isEmpty(manualCode) && !TextUtils.isEmpty(scannedCode)) {
            if (ocrScannerDefault) {
                val returnIntent = Intent()
                returnIntent.putExtra("MONOPOLY_SCAN_CODE", manualCode)
                setResult(Activity.RESULT_OK, returnIntent)
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra("MONOPOLY_SCAN_CODE", scannedCode)
                setResult(Activity.RESULT_OK, returnIntent)
            }
            finish()
        } else if (!TextUtils.isEmpty(manualCode)) {
            // OCR code only: when the error-display flag is off, the code is normalized and must
            // pass three checks before it is returned.
            if (!McDMonopolyUtility.isMonopolyScanDisplayError()) {
                // The normalized code replaces manualCode, so a later pass that also finds a
                // barcode sees the substituted form.
                manualCode = McDMonopolyUtility.monopolyCharSubstitution(manualCode)
                // All three checks must pass; if any fails, no result is set and the activity
                // stays open for further scans.
                if (McDMonopolyUtility.checkIfCodeIsValid(manualCode!!) &&
                        McDMonopolyUtility.isCodeValidAsPerRegex(manualCode!!) &&
                        McDMonopolyUtility.isVoucherCodeValid(manualCode!!)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("MONOPOLY_SCAN_CODE", manualCode)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            } else {
                // With the error-display flag on, the OCR code is returned without validation,
                // leaving the checks to the caller.
                val returnIntent = Intent()
                returnIntent.putExtra("MONOPOLY_SCAN_CODE", manualCode)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        } else if (!TextUtils.isEmpty(scannedCode)) {
            // Barcode code only: the raw value is returned unchecked.
            val returnIntent = Intent()
            returnIntent.putExtra("MONOPOLY_SCAN_CODE", scannedCode)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Configured number of characters a voucher code must have; handleDetections compares trimmed
     * OCR text against it.
     */
    fun getMonopolyVoucherLengthImpl(): Int{
        return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.monopoly.codeCharacterCount")
    }

    /**
     * Looks up views, wires up click listeners, sets the tip and link text, prepares the help
     * animation, and reads the scanner flags. The flags must be read here, before onResume,
     * because createCameraSourceImpl and getBarcodeDetectorImpl depend on them.
     */
    fun initializeViewsImpl() {

        cameraSourcePreview = findViewById(R.id.cameraPreview)
        graphicOverlay = findViewById(R.id.scanOverlay)
        deniedPermissionsView = findViewById(R.id.denied_permissions_view)
        scannerBoxLayout = findViewById(R.id.activity_monopoly_scan_scanner_box)
        bottomLayout = findViewById(R.id.scan_bottom_layout)
        enablePermissions = findViewById(R.id.enable_permissions)
        // This activity is the click listener for the manual-code, enable-permissions and help
        // views; handleClick tells them apart by id.
        findViewById<View>(R.id.manual_code_button).setOnClickListener(this)
        enablePermissions.setOnClickListener(this)

        val tipText = findViewById<TextView>(R.id.tip_text)
        // The tip is chosen at random each time the views are set up.
        tipText.text = createTipString()

        // The enable-permissions label is underlined across its full length so it looks like a
        // link.
        val enablePermissionsText = SpannableString(this.getString(R.string.aet_sweeps_qr_scanner_permissions_button_title))
        enablePermissionsText.setSpan(UnderlineSpan(), 0, enablePermissionsText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        enablePermissions.text = enablePermissionsText

        // The help button is underlined through paint flags, not a span, so any text set later
        // keeps the underline.
        mHelpButton = findViewById(R.id.help_button)
        mHelpButton!!.setOnClickListener(this)
        mHelpButton!!.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Starts hidden; onResumeImpl or handlePermissionsResult shows it once permission is
        // denied.
        deniedPermissionsView.visibility = View.GONE
        // Loaded once and reused each time the help loop runs.
        helpAnimation = AnimationUtils.loadAnimation(this, R.anim.monopoly_shake_scan_text)
        // The listener's callbacks are each reported to telemetry through their own join points;
        // only the end callback does real work.
        helpAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            // join points reported to telemetry for this listener's callbacks
            private val listenerFactory = Factory("MonopolyScanActivity.java", javaClass)
            // Static parts describing each listener callback's signature, made with a factory
            // bound to the listener's class.
            private val animationStartPoint: JoinPoint.StaticPart = listenerFactory.makeSJP("method-execution", listenerFactory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity\$1", "android.view.animation.Animation", "animation", "", "void"), 200)
            private val animationEndPoint: JoinPoint.StaticPart = listenerFactory.makeSJP("method-execution", listenerFactory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity\$1", "android.view.animation.Animation", "animation", "", "void"), 204)
            private val animationRepeatPoint: JoinPoint.StaticPart = listenerFactory.makeSJP("method-execution", listenerFactory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity\$1", "android.view.animation.Animation", "animation", "", "void"), 210)

            override fun onAnimationStart(animation: Animation) {
                val onAnimationStart: JoinPoint = Factory.makeJP(animationStartPoint, this, this, animation)
                aspectAnimationEvent(onAnimationStart, AspectLogging.aspectOf(), onAnimationStart as ProceedingJoinPoint) {}
            }

            // Animation end is what continues the help loop.
            override fun onAnimationEnd(animation: Animation) {
                val onAnimationEnd: JoinPoint = Factory.makeJP(animationEndPoint, this, this, animation)
                aspectAnimationEvent(onAnimationEnd, AspectLogging.aspectOf(), onAnimationEnd as ProceedingJoinPoint) {
                    // Calls the companion's restartHelpButtonAnimation, which schedules the next
                    // shake 5000 ms later, so the button shakes every 5 seconds plus the animation
                    // length until the activity goes away.
                    restartHelpButtonAnimation(this@MonopolyScanActivity) //repeat the animation
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                val onAnimationRepeat: JoinPoint = Factory.makeJP(animationRepeatPoint, this, this, animation)
                aspectAnimationEvent(onAnimationRepeat, AspectLogging.aspectOf(), onAnimationRepeat as ProceedingJoinPoint) {}
            }

            // Runs the callback body first, then reports the event; with no telemetry manager,
            // only the body runs.
            private fun aspectAnimationEvent(makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint, body: () -> Unit) {
                body()
                McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
            }
        })

        // Each flag is read from app configuration on every view setup.
        qrScannerEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.monopoly.isQRScannerEnabled")
        barScannerEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.monopoly.isBarScannerEnabled")
        ocrScannerEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.monopoly.isOCRScannerEnabled")
        ocrScannerDefault = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.monopoly.isOCRScannerDefault")

        // The scanner box frames the OCR area, so it is shown only when OCR is on.
        if (ocrScannerEnabled) {
            scannerBoxLayout.visibility = View.VISIBLE
        } else {
            scannerBoxLayout.visibility = View.GONE
        }
    }

    /**
     * Handler() binds to the calling thread's looper, the main thread when called from onCreate or
     * the animation callback.
     */
    fun initiateHelpButtonAnimationImpl() {
        Handler().postDelayed({
            startHelpButtonAnimationDelayed()
        }, 5000)
    }

    /**
     * Both null checks guard against the delayed call landing before initializeViewsImpl has
     * assigned the button or the animation.
     */
    fun startHelpButtonAnimation() {
        if (mHelpButton != null && helpAnimation != null) {
            mHelpButton!!.startAnimation(helpAnimation)
        }
    }

    /**
     * Flag true: picks the first text block that lies fully inside the scan area and whose trimmed
     * length equals the configured voucher length, and stores it in manualCode. Flag false: stores
     * the first barcode's raw value in scannedCode. Either way, sendScannedCode then decides
     * whether to finish.
     */
    fun handleDetections(detections: Detector.Detections<*>, flag: Boolean) {
        // Items are cast to TextBlock, so flag true must come only from the OCR tracker.
        if (flag) {
            val textBlocks = detections.detectedItems
            val stringBuilderDummy = StringBuilder()
            // Items are read by position from the SparseArray, not by their detector ids.
            for (index in 0 until textBlocks.size()) {
                val textBlock = textBlocks.valueAt(index) as TextBlock
                val textBlockRect = textBlock.boundingBox
                // No text block is accepted until the delayed scan-area update has set the
                // rectangle.
                if (scanAreaRect != null) {
                    val isInsideArea = scanAreaRect!!.contains(textBlockRect)
                    if (isInsideArea) {
                        // The trim strips every character up to and including space, which covers
                        // control characters. Example: with a configured length of 12, "
                        // ABCD1234EFGH\n" trims to 12 characters and matches.
                        if ((textBlock.value.trim { it <= ' ' }.length == getMonopolyVoucherLength())) {
                            McDLog.debug(MonopolyScanActivity::class.java.simpleName, "ITEM MATCHED VALUE ::: " + textBlock.value.trim { it <= ' ' })
                            stringBuilderDummy.append(textBlock.value).append("\n")
                            // Stops at the first match, so the builder holds at most one block
                            // followed by a newline.
                            break
                        }
                    }
                }
            }
            // The outer trim drops that trailing newline; when nothing matched, manualCode becomes
            // empty, which wipes any earlier OCR result.
            manualCode = stringBuilderDummy.toString().trim { it <= ' ' }
        } else {
            // Assumes at least one barcode; only the first one is used even if several are in
            // view.
            val barcode = detections.detectedItems.valueAt(0) as Barcode
            scannedCode = barcode.rawValue
            McDLog.debug(MonopolyScanActivity::class.java.simpleName, "Barcode ::: " + barcode.rawValue)
        }
        // Runs after every pass, so codes gathered in earlier passes count as well.
        sendScannedCode()
    }

    /**
     * view is dereferenced with !!, so a null view throws; ids outside the three handled ones are
     * ignored.
     */
    fun handleClick(view: View?) {
        val id = view!!.id
        if(id == R.id.help_button) {
            startActivity(Intent(this@MonopolyScanActivity, MonopolyScannerHelpActivity::class.java))
        } else if(id == R.id.manual_code_button) {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Add Code Manually",
                    "QR Code")
            val returnIntent = Intent()
            returnIntent.putExtra("MONOPOLY_SCAN_PRESS_MANUAL", true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else if(id == R.id.enable_permissions) {
            openPermissionSettings()
        }

    }

    /**
     * Only logs a fixed message; setAccessibilityModeForFragments uses it in place of the base
     * behaviour.
     */
    fun logUnusedMethod() {
        McDLog.info(TAG, "Un-used Method");
    }

    /**
     * 0 is returned as the fragment container id.
     */
    fun getFragmentContainerIdImpl(): Int {
        return 0;
    }

    /**
     * Fixed key the base activity receives through getNavigationActivity.
     */
    fun getNavigationActivityImpl(): String {
        return "MONOPOLY_SCAN_ACTIVITY"
    }

    /**
     * Layout inflated for this screen; all view ids used in initializeViewsImpl and
     * customizeToolbarImpl must exist in it.
     */
    fun getContentPageLayoutIdImpl(): Int {
        return R.layout.activity_monopoly_scan
    }

    /**
     * Holds the shared join point static parts and the wrapper functions; every wrapper runs its
     * Impl method first and reports afterwards, so an exception in the Impl skips the report.
     */
    companion object {
        /**
         * Log tag shared by the warnings in createCameraSourceImpl and startCameraSourceImpl.
         */
        val TAG = MonopolyScanActivity::class.java.simpleName

        /**
         * Static parts are null until the init block below assigns them; the instance wrappers
         * read them when building their join points.
         */
        var createCameraSourcePoint: JoinPoint.StaticPart? = null
        var createTipStringPoint: JoinPoint.StaticPart? = null
        var closeOnClickPoint: JoinPoint.StaticPart? = null
        var customizeToolbarPoint: JoinPoint.StaticPart? = null
        var getBarcodeDetectorPoint: JoinPoint.StaticPart? = null
        var getContentPageLayoutIdPoint: JoinPoint.StaticPart? = null
        var getFragmentContainerIdPoint: JoinPoint.StaticPart? = null
        var setAccessibilityModeForFragmentsPoint: JoinPoint.StaticPart? = null
        var getNavigationActivityPoint: JoinPoint.StaticPart? = null
        var initializeViewsPoint: JoinPoint.StaticPart? = null
        var initiateHelpButtonAnimationPoint: JoinPoint.StaticPart? = null
        var startHelpButtonAnimationPoint: JoinPoint.StaticPart? = null
        var updateScanAreaRectPoint: JoinPoint.StaticPart? = null
        var openPermissionSettingsPoint: JoinPoint.StaticPart? = null
        var sendScannedCodePoint: JoinPoint.StaticPart? = null
        var onClickPoint: JoinPoint.StaticPart? = null
        var onCreatePoint: JoinPoint.StaticPart? = null
        var onDestroyPoint: JoinPoint.StaticPart? = null
        var onPausePoint: JoinPoint.StaticPart? = null
        var onRequestPermissionsResultPoint: JoinPoint.StaticPart? = null
        var onResumePoint: JoinPoint.StaticPart? = null
        var onStopPoint: JoinPoint.StaticPart? = null
        var setScanAreaRectPoint: JoinPoint.StaticPart? = null
        var startCameraSourcePoint: JoinPoint.StaticPart? = null
        var onBarcodeDetectedPoint: JoinPoint.StaticPart? = null
        var getMonopolyVoucherLengthPoint: JoinPoint.StaticPart? = null
        var restartHelpButtonAnimationPoint: JoinPoint.StaticPart? = null

        /**
         * Static entry used by the animation listener; its join point has no this or target, only
         * the activity as argument.
         */
        @JvmStatic
        fun restartHelpButtonAnimation(mcdoActivity: MonopolyScanActivity) {
            val restartHelpButtonAnimation: JoinPoint = Factory.makeJP(restartHelpButtonAnimationPoint, null, null, mcdoActivity)
            aspectRestartHelpButtonAnimation(mcdoActivity, restartHelpButtonAnimation, AspectLogging.aspectOf(), restartHelpButtonAnimation as ProceedingJoinPoint)
        }

        /**
         * From here on, the makeJP and aspectLogging parameters are passed in but not read; only
         * the ProceedingJoinPoint goes to telemetry.
         */
        fun aspectInitializeViews(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.initializeViewsImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        /**
         * Value-returning wrappers also pass the result as the last telemetry argument; the void
         * ones pass null.
         */
        fun aspectCreateTipString(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint): SpannableString {
            val tip = mcdoActivity.createTipStringImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, tip)
            return tip
        }

        fun aspectInitiateHelpButtonAnimation(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.initiateHelpButtonAnimationImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectStartHelpButtonAnimation(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.startHelpButtonAnimation()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectUpdateScanAreaRect(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.updateScanAreaRectImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectOpenPermissionSettings(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.openPermissionSettingsImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectSendScannedCode(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.sendScannedCodeImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        /**
         * Clicks are reported with trackClickExecution, separate from plain method runs.
         */
        fun aspectHandleClick(mcdoActivity: MonopolyScanActivity, view: View?, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.handleClick(view)
            McDTelemetryManager.getTelemetryManager()?.trackClickExecution(point, 0, 0, null)
        }

        /**
         * Calls setupOnCreate, which runs super.onCreate, so the base lifecycle call happens
         * inside this wrapper.
         */
        fun aspectOnCreate(mcdoActivity: MonopolyScanActivity, bundle: Bundle?, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.setupOnCreate(bundle)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectHandlePermissionsResult(mcdoActivity: MonopolyScanActivity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.handlePermissionsResult(requestCode, permissions, grantResults)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        /**
         * The real override body is logUnusedMethod; the importantForAccessibility argument is not
         * used.
         */
        fun aspectSetAccessibilityModeForFragments(mcdoActivity: MonopolyScanActivity, importantForAccessibility: Int, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.logUnusedMethod()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        /**
         * The !! makes a null detections object throw before handleDetections runs.
         */
        fun aspectHandleDetections(mcdoActivity: MonopolyScanActivity, detections: Detector.Detections<*>?, flag: Boolean, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.handleDetections(detections!!, flag)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectStartCameraSource(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.startCameraSourceImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectSetScanAreaRect(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.setScanAreaRectImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        /**
         * Finishes the activity through closeActivity and reports it as a click.
         */
        fun aspectCloseOnClick(mcdoActivity: MonopolyScanActivity, view: View?, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.closeActivity(view)
            McDTelemetryManager.getTelemetryManager()?.trackClickExecution(point, 0, 0, null)
        }

        fun aspectCustomizeToolbar(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.customizeToolbarImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)

        }

        /**
         * Restarts the loop by calling the public initiateHelpButtonAnimation, so each restart is
         * also reported through its own join point.
         */
        fun aspectRestartHelpButtonAnimation(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.initiateHelpButtonAnimation()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectOnDestroy(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.onDestroyImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectOnPause(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.onPauseImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectOnResume(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.onResumeImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        fun aspectOnStop(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging?, point: ProceedingJoinPoint) {
            mcdoActivity.onStopImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(point, 0, 0, null)
        }

        /**
         * The camera wrappers report after the Impl returns, so a camera start that fails and is
         * caught is still reported as a normal run.
         */
        fun aspectCreateCameraSource(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) {
            mcdoActivity.createCameraSourceImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0, 0, null)
        }

        /**
         * The detector is reported and then handed to createCameraSourceImpl.
         */
        fun aspectGetBarcodeDetector(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): BarcodeDetector {
            val barcodeDetector = mcdoActivity.getBarcodeDetectorImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0, 0, barcodeDetector as Any?)
            return barcodeDetector
        }

        fun aspectGetContentPageLayoutId(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Int {
            val contentPageLayoutId = mcdoActivity.getContentPageLayoutIdImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0, 0, contentPageLayoutId as Any?)
            return contentPageLayoutId
        }

        fun aspectGetFragmentContainerId(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Int {
            val fragmentContainerId = mcdoActivity.getFragmentContainerIdImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0, 0, fragmentContainerId as Any?)
            return fragmentContainerId
        }

        fun aspectGetNavigationActivity(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): String {
            val activityNav = mcdoActivity.getNavigationActivityImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0, 0, activityNav as Any?)
            return activityNav
        }

        fun aspectGetMonopolyVoucherLength(mcdoActivity: MonopolyScanActivity, makeJP: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Int {
            val voucherLength = mcdoActivity.getMonopolyVoucherLengthImpl()
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0, 0, voucherLength as Any?)
            return voucherLength
        }

        /**
         * Builds every static part once when the companion is first loaded, each with the method
         * name, declaring class, parameter types and names, and return type.
         */
        init {
            // Factory bound to the activity class; the listener's static parts use their own
            // factory.
            val factory = Factory("MonopolyScanActivity.java", MonopolyScanActivity::class.java)

            // The values each static part is assigned here are what the matching wrapper passes to
            // Factory.makeJP, so a renamed or newly added wrapped method needs its own entry here.
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 107)
            customizeToolbarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "customizeToolbar", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 117)
            getBarcodeDetectorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getBarcodeDetector", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "com.google.android.gms.vision.barcode.BarcodeDetector"), 374)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 403)
            onPausePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 429)
            onStopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStop", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 442)
            onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 454)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "android.view.View", "view", "", "void"), 467)
            openPermissionSettingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openPermissionSettings", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 488)
            onRequestPermissionsResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestPermissionsResult", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "int:[Ljava.lang.String;:[I", "requestCode:permissions:grantResults", "", "void"), 499)
            startCameraSourcePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startCameraSource", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 522)
            setScanAreaRectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setScanAreaRect", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 547)
            getContentPageLayoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "int"), 148)
            onBarcodeDetectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBarcodeDetected", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "com.google.android.gms.vision.Detector\$Detections:boolean", "detectionResults:flag", "", "void"), 569)
            getMonopolyVoucherLengthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMonopolyVoucherLength", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "int"), 602)
            sendScannedCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendScannedCode", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 610)
            updateScanAreaRectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setScanAreaRect\$2", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 548)
            startHelpButtonAnimationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$initiateHelpButtonAnimation\$1", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 278)
            closeOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$customizeToolbar\$0", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "android.view.View", "view", "", "void"), 142)
            restartHelpButtonAnimationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "x0", "", "void"), 77)
            getFragmentContainerIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "int"), 153)
            setAccessibilityModeForFragmentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "int", "importantForAccessibility", "", "void"), 158)
            getNavigationActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "java.lang.String"), 164)
            initializeViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializeViews", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 172)
            createTipStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createTipString", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "android.text.SpannableString"), 234)
            initiateHelpButtonAnimationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initiateHelpButtonAnimation", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 276)
            createCameraSourcePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createCameraSource", "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity", "", "", "", "void"), 295)
        }
    }
}
