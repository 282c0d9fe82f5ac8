/*
 * Scans voucher QR codes from a live camera preview and passes each decoded text to a presenter,
 * falling back to a manual-entry screen when camera permission is refused. Creating the view opens
 * the camera when permission allows and wraps it in a surface view; a worker thread then sets the
 * focus mode and registers this fragment for preview frames. Frames are decoded until one yields
 * non-empty text, after which the qrScanned flag blocks decoding until a shared notification
 * clears it. Pausing turns the torch off and releases the camera, and the cameraReleased flag
 * makes the next resume rebuild the preview. The flash toggle, the parameter thread and the
 * release step each lock on the Camera object itself.
 */
package com.ralnotra.offer.monopoly

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.core.content.PermissionChecker

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDSurfaceView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.voucher.VoucherBaseFragment
import com.ralnotra.offer.voucher.VoucherManualEntryFragment

import java.io.IOException

/**
 * Screen fragment that owns the camera for the scan step and receives preview frames and basket
 * clicks.
 */
class MonopolyQRScanningFragment : VoucherBaseFragment(), McDSurfaceView.PreviewFrameLoaded, BasketClickListener {

    private lateinit var cameraContainer: FrameLayout
    private lateinit var surfaceView: McDSurfaceView
    /**
     * Found by class name at runtime, so it may be null; the frame callback dereferences it with
     * !!.
     */
    private var barCodeScanner: IBarCode? = null
    private lateinit var scanPresenter: MonopolyScanPresenter
    private lateinit var flashButton: ImageView
    /**
     * Mirrors the torch state and changes only after new flash parameters have been applied, so a
     * missing camera or permission leaves it as it was.
     */
    private var flashOn: Boolean = false
    /**
     * Set on the first decoded code and cleared by the QR-processed notification or a
     * capture-button click.
     */
    private var qrScanned = false
    private var camera: Camera? = null
    private var qrProcessedReceiver: BroadcastReceiver? = null
    /**
     * True after removeCameraView; addCameraView resets it, and a pending parameter thread sees it
     * and skips its work.
     */
    private var cameraReleased = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result from the lookup stays null because of the nullable cast.
        barCodeScanner = AppCoreUtils.getClassInstance("com.ralnotra.app.util.BarCode") as IBarCode?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_monopoly_scan_entry, container, false)
        initViews(view)
        scanPresenter = MonopolyScanPresenterImpl(this)
        return view
    }

    private fun initViews(view: View) {
        cameraContainer = view.findViewById(R.id.surfaceFrameContainer)
        val toggleOption: McDTextView = view.findViewById(R.id.toggle_option)
        toggleOption.text = getString(R.string.tap_here_manual_entry)
        toggleOption.visibility = View.VISIBLE
        toggleOption.setOnClickListener(this)
        val needHelp: ImageView = view.findViewById(R.id.iv_need_help)
        setClickListeners(view)
        showCameraPreview()
        initSectionDataReceiver()
    }

    override fun getHeaderText(): String {
        return getString(R.string.scan)
    }

    private fun setClickListeners(view: View) {
        flashButton = view.findViewById(R.id.monopoly_flash)
        val captureButton: ImageView = view.findViewById(R.id.monopoly_camera)
        captureButton.contentDescription = getString(R.string.monopoly_acs_capture)
        // Without a flash the button gets no listener, so tapping it does nothing here.
        if (MonopolyHelper.hasFlash()) {
            flashButton.setOnClickListener(this)
        }
        // The capture button stays hidden because scanning runs continuously on preview frames.
        captureButton.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_need_help).setOnClickListener(this)
    }

    /**
     * Each branch falls through to super.onClick, so the base fragment also sees every click; e.g.
     * tapping flash with flashOn false applies FLASH_MODE_TORCH and sets flashOn to true.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.toggle_option -> showManualEntryFragment()
            R.id.monopoly_camera -> qrScanned = false
            R.id.monopoly_flash -> turnFlashOnOff(
                if (flashOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH,
                !flashOn
            )
            // Opening help turns a lit torch off before the base fragment handles the click.
            R.id.iv_need_help -> if (flashOn) turnFlashOnOff(Camera.Parameters.FLASH_MODE_OFF, false)
        }
        super.onClick(view)
    }


    override fun onResume() {
        super.onResume()
        activityView?.enableCustomPullToRefresh(this)
        // The first resume after onCreateView skips this because initViews already opened the
        // camera; only a resume after a pause-time release reopens it.
        if (cameraReleased)
            showCameraPreview()
        // With accessibility enabled this can turn the torch back on at every resume.
        setUpAccessibility()
    }

    override fun onPause() {
        super.onPause()
        activityView?.disableCustomPullToRefresh()
        // The torch is switched off while the camera is still open, so flashOn is false before
        // release.
        if (flashOn) turnFlashOnOff(Camera.Parameters.FLASH_MODE_OFF, false)
        removeCameraView()
    }

    override fun onDestroyView() {
        // The presenter is detached and the notification observer removed before the view goes
        // away.
        scanPresenter.removePresenter()
        removeQRProcessedListener()
        super.onDestroyView()
    }

    override fun onDestroy() {
        AppDialogUtils.hideAlertDialog()
        super.onDestroy()
    }

    private fun turnFlashOnOff(mode: String, turnOnFlash: Boolean) {
        // With no open camera this is a no-op and flashOn is unchanged.
        if (camera == null) return
        if (PermissionChecker.checkSelfPermission(
                lifecycleActivity,
                Manifest.permission.CAMERA
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            val cam = camera!!
            // Shares the camera lock with the parameter thread and the release step, so flash
            // settings cannot change while another thread configures or releases the camera.
            synchronized(cam) {
                val cParams: Camera.Parameters = cam.parameters
                cParams.flashMode = mode
                cam.parameters = cParams
                cam.startPreview()
                flashOn = turnOnFlash
            }
        }
    }

    private fun setCameraParams() {
        // Parameters are applied off the main thread, under the camera's lock, and not at all
        // once that camera has been released or replaced.
        val cam = camera!!
        Thread(Runnable {
            synchronized(cam) {
                if (cameraReleased || camera !== cam) return@Runnable
                val parameters = cam.parameters
                when {
                    // Focus modes are tried in order: continuous picture, then auto, then macro;
                    // if none is supported, the parameters are written back unchanged.
                    parameters.supportedFocusModes.contains(FOCUS_MODE_CONTINUOUS_PICTURE) ->
                        parameters.focusMode = FOCUS_MODE_CONTINUOUS_PICTURE
                    parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) ->
                        parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO) ->
                        parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
                }
                cam.parameters = parameters
                try {
                    // An IOException is logged and reported but not rethrown, so the thread goes
                    // on to register the frame callback.
                    cam.reconnect()
                } catch (e: IOException) {
                    McDLog.debugException(e)
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }
            // Reached only when the guard above did not return, so a released or replaced camera
            // never gets this fragment as its frame listener.
            surfaceView.setOnPreviewFrameLoaded(this)
        }).start()
    }

    override fun onPreviewFrameLoaded(data: ByteArray, width: Int, height: Int) {
        if (qrScanned) return
        // Every frame is decoded until qrScanned becomes true.
        val rawResult = barCodeScanner!!.scanBarcode(data, width, height)
        if (rawResult != null && !TextUtils.isEmpty(rawResult.text)) {
            // Set before evaluation so the frames that follow are ignored while the code is
            // processed.
            qrScanned = true
            if (AccessibilityUtil.isAccessibilitySettingsEnabled())
                // A short vibration confirms the capture when accessibility settings are on.
                AppCoreUtilsExtended.vibrate(100)
            scanPresenter.evaluateQRCode(
                rawResult.text,
                MonopolyHelper.getVoucherFirstChar(),
                MonopolyHelper.getVoucherCodeMaxLength(),
                qrCodes
            )
        }
    }

    private fun showCameraPreview() {
        // Granted permission opens the camera. Without a rationale to show and with an earlier
        // prompt recorded (a permanent denial), the manual-entry screen opens. Otherwise, as on
        // first launch when the preference is false, permission is requested with code 3.
        when {
            PermissionChecker.checkSelfPermission(
                lifecycleActivity,
                Manifest.permission.CAMERA
            ) == PermissionChecker.PERMISSION_GRANTED -> {
                addCameraView()
            }
            !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && AppCoreUtils.getBooleanFromSharedPreference(
                "CAMERA_PERMISSION_SHOWN"
            ) -> {
                showManualEntryFragment()
            }
            else -> {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 3)
            }

        }
    }

    private fun setUpAccessibility() {
        // With accessibility enabled and a flash present, the torch is lit and the flash button is
        // hidden from accessibility services.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled() && MonopolyHelper.hasFlash()) {
            turnFlashOnOff(Camera.Parameters.FLASH_MODE_TORCH, true)
            AccessibilityUtil.setImportantForAccessibilityNo(flashButton)
        }
    }

    private fun addCameraView() {
        // After a release the old surface view is removed first, so the container holds only the
        // new one.
        if (cameraReleased) {
            cameraContainer.removeAllViews()
            cameraReleased = false
        }
        try {
            camera = Camera.open()
        } catch (e: Exception) {
            camera = null
            McDLog.debugException(e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        surfaceView = McDSurfaceView(lifecycleActivity, camera)
        cameraContainer.addView(surfaceView)
        if (camera != null) setCameraParams()
    }

    override fun announceSuccessMessage() {
        AccessibilityUtil.announceErrorAccessibility(
            ApplicationContext.getAppContext().getString(R.string.monopoly_acs_confirm_captured),
            100
        )
    }

    private fun showManualEntryFragment() {
        val fragment = VoucherManualEntryFragment()
        fragment.arguments = setQRCodeData()
        (lifecycleActivity as BaseActivity).replaceFragment(
            fragment,
            null,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    private fun removeCameraView() {
        // Release happens only while permission is still granted.
        if (PermissionChecker.checkSelfPermission(
                lifecycleActivity,
                Manifest.permission.CAMERA
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            try {
                // Releases the camera held by the surface view rather than the camera field.
                val cameraObj = surfaceView.camera
                // Set before taking the lock, so a parameter thread that gets the lock afterwards
                // sees it and returns.
                cameraReleased = true
                cameraObj?.run {
                    synchronized(this) {
                        // The preview callback and surface callback are detached before release so
                        // no frames or surface events reach a released camera.
                        setPreviewCallback(null)
                        surfaceView.holder.removeCallback(surfaceView)
                        release()
                    }
                }
            } catch (exception: Exception) {
                McDLog.debugException(exception)
                PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, @NonNull permissions: Array<String>, @NonNull grantResults: IntArray) {
        // Code 3 matches the request in showCameraPreview.
        if (requestCode == 3) {
            // Recorded whatever the result, so a later denial without rationale goes straight to
            // manual entry.
            AppCoreUtils.putBooleanInSharedPreference("CAMERA_PERMISSION_SHOWN", true)
            // An empty result, as from an interrupted request, does nothing.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                    addCameraView()
                } else {
                    showManualEntryFragment()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun addQRProcessedListener() {
        NotificationCenter.getSharedInstance().addObserver("com.ralnotra.apps.notification.QR_PROCESSED_NOTIFICATION", qrProcessedReceiver)
    }

    private fun initSectionDataReceiver() {
        // Scanning resumes once the previously scanned code has been processed
        qrProcessedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                qrScanned = false
            }
        }
        removeQRProcessedListener()
        addQRProcessedListener()
    }

    private fun removeQRProcessedListener() {
        // Before initSectionDataReceiver runs there is no receiver to remove.
        if (qrProcessedReceiver != null) NotificationCenter.getSharedInstance().removeObserver(qrProcessedReceiver)
    }

    override fun onBasketClick() {
        // A basket click always forces the torch off.
        turnFlashOnOff(Camera.Parameters.FLASH_MODE_OFF, false)
    }

    override fun getFragmentType(): Int {
        return 1
    }
}
