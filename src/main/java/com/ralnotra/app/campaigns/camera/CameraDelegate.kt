/*
 * Runs a camera preview inside a fragment. On resume it checks the camera permission, opens a
 * camera, sizes a TextureView to a supported preview size and starts the preview once the surface
 * exists. On pause it stops the preview and releases the camera. registerCanvas has to run before
 * onResume, because sizing, preview and the error view all dereference the views it looks up. A
 * denied permission result is stored and turned into the error view on the next resume.
 * takePicture sets the picture size and rotation on the open camera and passes the capture to
 * CameraUtil, which reports the outcome through a ResultListener.
 */
package com.ralnotra.app.campaigns.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.camera.CameraActionHandler.ResultListener
import com.ralnotra.app.campaigns.camera.CameraUtil.CameraData
import java.io.IOException

class CameraDelegate(private var fragment: Fragment) {
    fun interface CanvasListener {
        fun ready(
            surface: SurfaceTexture?,
            width: Int,
            height: Int,
        )
    }

    inner class PictureRequestDenied(message: String) : Exception(message)

    private var errorView: View? = null
    private var cameraData: CameraData? = null
    private var previewCanvas: TextureView? = null
    /**
     * Set by onRequestPermissionsResult and read and cleared by onResume.
     */
    private var permissionDeniedOnPreviouseAskAttempt = false

    fun onPause() {
        stopPreview()
        stopCamera()
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first result is examined, since requestPermission asks for the camera
        // permission alone.
        if (requestCode == PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_DENIED
        ) {
            permissionDeniedOnPreviouseAskAttempt = true
        }
    }

    fun onResume() {
        // The flag is cleared here, so the error is shown once and the resume after that asks for
        // the permission again.
        if (permissionDeniedOnPreviouseAskAttempt) {
            permissionDeniedOnPreviouseAskAttempt = false
            showError()
            return
        }
        // startCamera returns true only when it has just opened a camera, so a resume with a
        // camera already open does not resize the canvas or restart the preview.
        if (startCamera()) {
            sizePreviewCanvas { _, width, height ->
                startPreview(width, height)
            }
        }
    }

    fun registerCanvas(root: ViewGroup) {
        // One canvas per delegate; the views are looked up in the given root by their resource
        // ids.
        if (previewCanvas != null) {
            throw IllegalStateException("Canvas already registered")
        }
        previewCanvas = root.findViewById(R.id.cameraCanvas)
        errorView = root.findViewById(R.id.noCameraAccessError)
    }

    fun unregisterCanvas(root: ViewGroup) {
        // This compares by reference with the canvas found in root and leaves the stored
        // references as they are.
        if (root.findViewById<TextureView>(R.id.cameraCanvas) != previewCanvas) {
            throw IllegalStateException("Unregistering an canvas which was not registered")
        }
    }

    @Throws(PictureRequestDenied::class)
    fun takePicture(listener: ResultListener) {
        val cameraData = this.cameraData
        // Thrown before the first successful onResume, or after onPause has cleared cameraData.
        if (cameraData?.camera == null) throw PictureRequestDenied("Camera not ready yet.")
        val camera = cameraData.camera!!
        val parameters = camera.parameters
        // Asks SizeUtil for the supported picture size that best fits a 2000 by 2000 target.
        val size = SizeUtil.findBestSize(2000, 2000, parameters.supportedPictureSizes)
        // The sensor orientation is written as the JPEG rotation.
        parameters.setRotation(cameraData.cameraInfo!!.orientation)
        parameters.setPictureSize(size.width, size.height)
        camera.parameters = parameters
        CameraUtil.savePictureTemporaryAsJpeg(fragment.context, camera, PICTURE_FILENAME) { successful ->
            if (successful) {
                listener.success()
            } else {
                listener.error()
            }
        }
    }

    private fun sizePreviewCanvas(listener: CanvasListener) {
        // Needs cameraData, so this runs only after startCamera has opened a camera.
        val orientation = CameraUtil.getCameraToScreenOrientation(fragment.requireContext(), cameraData!!)
        val bestSize = findBestPreviewSize(previewCanvas?.parent as FrameLayout, cameraData!!, orientation)
        // A null size means the host FrameLayout has not been laid out yet. The code then waits
        // for the next global layout and removes the listener at once, so the retry happens only
        // one time.
        if (bestSize != null) {
            setCanvasLayoutParams(bestSize)
            notifyCanvasListenerOnceItIsReady(bestSize, listener)
        } else {
            previewCanvas!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                public override fun onGlobalLayout() {
                    previewCanvas!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val size = findBestPreviewSize(previewCanvas!!.parent as FrameLayout, cameraData!!, orientation)
                    setCanvasLayoutParams(size!!)
                    notifyCanvasListenerOnceItIsReady(size, listener)
                }
            })
        }
    }

    private fun notifyCanvasListenerOnceItIsReady(
        size: Camera.Size,
        mCanvasListener: CanvasListener,
    ) {
        // A surface that already exists is reported at once. Otherwise the listener fires on
        // availability and on every resize, each time with the chosen camera size rather than the
        // surface's own dimensions.
        if (previewCanvas!!.isAvailable) {
            mCanvasListener.ready(previewCanvas!!.surfaceTexture, size.width, size.height)
        } else {
            previewCanvas!!.surfaceTextureListener =
                object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int,
                    ) {
                        mCanvasListener.ready(surfaceTexture, size.width, size.height)
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int,
                    ) {
                        mCanvasListener.ready(surfaceTexture, size.width, size.height)
                    }

                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
                }
        }
    }

    private fun findBestPreviewSize(
        hostView: FrameLayout,
        cameraData: CameraData,
        orientation: Int,
    ): Camera.Size? {
        val hostWidth: Int
        val hostHeight: Int
        // A camera rotated by 90 or 270 degrees sees the host with swapped dimensions
        val inverted = orientation != 0 && orientation % 180 != 0
        // Example: at orientation 90, a host 1080 wide and 1920 tall is matched as 1920 by 1080.
        // At 180 it stays 1080 by 1920.
        if (!inverted) {
            hostWidth = hostView.width
            hostHeight = hostView.height
        } else {
            hostWidth = hostView.height
            hostHeight = hostView.width
        }
        // Either dimension at zero means layout has not happened, and the caller waits for it.
        return if (hostWidth != 0 && hostHeight != 0) {
            SizeUtil.findBestSize(hostWidth, hostHeight, cameraData.camera.parameters.supportedPreviewSizes)
        } else {
            null
        }
    }

    private fun setCanvasLayoutParams(size: Camera.Size) {
        val layoutParams = previewCanvas?.layoutParams as FrameLayout.LayoutParams
        // The size is in camera coordinates; a 90 or 270 degree display rotation swaps it on screen.
        val inverted = CameraUtil.getCameraToScreenOrientation(fragment.requireContext(), cameraData!!) % 180 != 0
        // Example: a 1920 by 1080 camera size at orientation 90 gives a canvas 1080 wide and 1920
        // tall.
        layoutParams.height = if (inverted) size.width else size.height
        layoutParams.width = if (inverted) size.height else size.width
        previewCanvas?.layoutParams = layoutParams
    }

    private fun startPreview(
        surfaceWidth: Int,
        surfaceHeight: Int,
    ) {
        val camera = cameraData!!.camera!!
        try {
            // A preview that may already be running is stopped before the parameters change. Any
            // exception is swallowed because there may be no running preview.
            camera.stopPreview()
        } catch (ignore: Exception) {
        }
        val params = camera.parameters
        // These are the camera preview size passed on by sizePreviewCanvas, not pixel sizes read
        // from the surface.
        params.setPreviewSize(surfaceWidth, surfaceHeight)
        camera.parameters = params
        try {
            camera.setPreviewTexture(previewCanvas!!.surfaceTexture)
        } catch (e: IOException) {
            McDLog.errorException(e)
            // If the texture cannot be attached, the error view is shown and the preview is not
            // started.
            showError()
            return
        }
        camera.startPreview()
        hideError()
    }

    private fun stopPreview() {
        try {
            // A RuntimeException is swallowed, including the one thrown when no camera was ever
            // opened and cameraData is null.
            cameraData!!.camera.stopPreview()
        } catch (e: RuntimeException) {
        }
    }

    private fun stopCamera() {
        try {
            // cameraData is cleared only after release succeeds, and the null lets the next
            // startCamera open a fresh camera.
            cameraData!!.release()
            cameraData = null
        } catch (e: RuntimeException) {
        }
    }

    private fun startCamera(): Boolean {
        if (checkCameraPermission(fragment.lifecycleActivity!!)) {
            try {
                // When a camera is already open, the method falls through and returns false
                // without reopening.
                if (cameraData?.camera == null) {
                    cameraData = openCamera()
                    return true
                }
            } catch (e: Exception) {
                McDLog.errorException(e)
                showError()
            }
        } else {
            // The delegate does not retry by itself. The answer arrives through
            // onRequestPermissionsResult, and the camera opens on a later onResume.
            requestPermission()
        }
        return false
    }

    private fun requestPermission() {
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
    }

    @Throws(IOException::class)
    private fun openCamera(): CameraData {
        val cameraData = CameraUtil.openBestSuitableCamera()
        CameraUtil.enableCameraFeatures(cameraData.camera!!)
        val orientation = CameraUtil.getCameraToScreenOrientation(fragment.context, cameraData)
        // Uses the same camera-to-screen angle that the canvas sizing uses, so the drawn preview
        // matches the swapped canvas dimensions.
        cameraData.camera.setDisplayOrientation(orientation)
        return cameraData
    }

    private fun showError() {
        errorView!!.visibility = View.VISIBLE
    }

    private fun hideError() {
        // INVISIBLE keeps the error view's space in the layout.
        errorView!!.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out this delegate's own request.
         */
        const val PERMISSION_REQUEST_CODE = 9
        const val PICTURE_FILENAME = "tmp_picture_campaign"

        /**
         * Static for Java callers; true only when the camera permission check returns
         * PERMISSION_GRANTED.
         */
        @JvmStatic
        fun checkCameraPermission(activity: Activity): Boolean =
            PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
    }
}
