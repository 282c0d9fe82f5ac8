package com.ralnotra.app.campaigns.camera

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager
import com.ralnotra.androidsdk.core.logger.McDLog
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Helpers class for getting camera instance, taking pictures and storing/retrieving temporary them
 * as JPEG files.
 *
 *
 * Every picture will be saved in the device's internal folder in one temporary file.
 *
 */
object CameraUtil {

    const val JPEG_SUFFIX = ".jpeg"
    const val OUTPUT_PICTURE_MIN_SIZE = 2000

    const val DEGREE_90 = 90
    const val DEGREE_180 = 180
    const val DEGREE_360 = 360

    // Base name of the file read by getPicture
    private const val TEMPORARY_PICTURE_FILENAME = "tmp_picture_campaign"


    /**
     * Bundles the opened camera with its id and info, as returned by openBestSuitableCamera.
     */
    class CameraData
    /**
     * Constructor. Receives the cameraId, the corresponding camera and the camera info.
     *
     * @param cameraId the camera id
     * @param cameraInfo the camera info/capabilities
     * @param camera the camera instance
     */
    (// The camera id
            var cameraId: Int,

            var cameraInfo: Camera.CameraInfo?,
            var camera: Camera?) {

        // Must be called at most once. After the first call camera is null, so the !! throws.
        fun release() {

            this.cameraId = 0
            cameraInfo = null
            camera!!.release()
            camera = null
        }

    }

    /**
     * Listener for operations that are done asynchronously and needs and callback when ready.
     */
    interface AsyncOperationListener {

        /**
         * Called when the asynchronous operation is done.
         *
         * @param success true for success, false otherwise
         */
        fun done(success: Boolean)
    }

    @JvmStatic
    fun enableCameraFeatures(camera: Camera) {
        // The parameters object is a copy. Changes take effect only when it is assigned back at
        // the end.
        val parameters = camera.parameters
        // Focus modes are preferred in this order: continuous picture, auto, macro. If none is
        // supported, the focus mode is left as it was.
        if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        } else if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
        }

        camera.parameters = parameters
    }

    /**
     * Return the angle that the picture needs to be rotated relative to Camera.Parameters.
     *
     * @param context the context for this operation.
     * @param cameraData the [CameraData] with the information necessary to calculate the orientation.
     * @return the angle that the picture needs to be rotated relative to Camera.Parameters.
     */
    @JvmStatic
    fun getCameraToScreenOrientation(context: Context, cameraData: CameraData): Int {

        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        // Any rotation value not matched below leaves degrees at 0.
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        // Adding 360 before the modulo keeps the result in 0..359. For example, sensor orientation
        // 90 with display rotation 270 gives (90 + 360 - 270) % 360 = 180.
        return (cameraData.cameraInfo!!.orientation + 360 - degrees) % 360
    }

    /**
     * Get the temporary file where the JPEG is being stored.
     *
     * @param context the context for this operation
     * @param filename the filename
     * @return the [File] file associated with the stored JPEG
     */
    @JvmStatic
    fun getTemporaryJpegFilePath(context: Context, filename: String): File {
        // For example, "tmp_picture_campaign" resolves to filesDir/tmp_picture_campaign.jpeg.
        return File(context.filesDir, filename + CameraUtil.JPEG_SUFFIX)
    }

    /**
     * Returns the camera to use, depending on the device camera capabilities.
     *
     * @return the [CameraData] for the camera that it will be used
     * @throws IOException if there are problems accessing the camera device.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun openBestSuitableCamera(): CameraData {

        var cameraId: Int
        var cameraInfo: Camera.CameraInfo
        var camera: Camera
        var bestSuitableCameraData: CameraData? = null

        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraInfoAux = Camera.CameraInfo()
        // Go through all cameras and take the first back camera found.
        for (i in 0 until numberOfCameras) {

            Camera.getCameraInfo(i, cameraInfoAux)
            // Check if it is the back camera (the most common/desired).
            if (cameraInfoAux.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {

                cameraId = i
                // This is the shared cameraInfoAux instance. The break right after keeps later
                // iterations from overwriting it.
                cameraInfo = cameraInfoAux
                // Camera.open throws a RuntimeException if the camera cannot be connected, and
                // this method does not catch it.
                camera = Camera.open(i)
                bestSuitableCameraData = CameraData(cameraId, cameraInfo, camera)
                break
            }
        }

        // If it was not possible to get a suitable camera, return the first without filtering
        if (bestSuitableCameraData == null) {
            if (numberOfCameras > 0) {
                cameraId = 0
                // If no back camera was found, cameraInfoAux still holds the last camera's info,
                // so it must be refetched for camera 0.
                Camera.getCameraInfo(cameraId, cameraInfoAux)
                cameraInfo = cameraInfoAux
                camera = Camera.open(cameraId)
                bestSuitableCameraData = CameraData(cameraId, cameraInfo, camera)
            } else {
                // Only reached when the device reports zero cameras.
                throw IOException("Could not find a camera on the device. Camera object is null")
            }
        }

        return bestSuitableCameraData
    }

    /**
     * Save picture taken temporarily as a JPEG in the internal storage. The picture is taken at
     * the end of this method once the parameters are valid. A single temporary file is saved. If
     * another picture is taken, the old one is discarded.
     *
     * The [AsyncOperationListener] callback is executed either when the picture is saved
     * or the process has failed.
     *
     * @param context the context for this operation
     * @param camera the camera to be used for taking picture.
     * @param fileIdentifier the filename to be used for storing the image
     * @param asyncOperationListener a callback listener for this operation.
     */
    @JvmStatic
    fun savePictureTemporaryAsJpeg(context: Context?, camera: Camera?, fileIdentifier: String?,
                                   asyncOperationListener: AsyncOperationListener) {

        // If any argument is null or the identifier is empty, nothing happens and the listener is
        // never called.
        if (context != null && camera != null && fileIdentifier != null && !fileIdentifier.isEmpty()) {

            try {
                // Take picture and save it to disk
                camera.takePicture(null, null, Camera.PictureCallback { data, pictureCamera -> saveJpegCallback(context, fileIdentifier, asyncOperationListener, data, pictureCamera) })
            } catch (e: Exception) {
                McDLog.debug("Error taking picture: " + e.message)
                // A failure while starting the capture is reported as done(false). The save
                // callback will not run in that case.
                asyncOperationListener.done(false)
            }

        }
    }

    /**
     * Runs from the camera's picture callback. It writes into the same filesDir path that
     * getTemporaryJpegFilePath returns, as filename plus JPEG_SUFFIX.
     */
    private fun saveJpegCallback(context: Context, filename: String, asyncOperationListener: AsyncOperationListener, data: ByteArray, camera: Camera?) {
        try {
            // If image exists, delete it
            val oldPicture = getTemporaryJpegFilePath(context, filename)
            if (oldPicture.exists()) {
                oldPicture.delete()
            }

            // Create a new image
            val fileOutputStream = context.openFileOutput(filename + CameraUtil.JPEG_SUFFIX, Context.MODE_PRIVATE)
            fileOutputStream.use { it.write(data) }
            asyncOperationListener.done(true)

        } catch (e: FileNotFoundException) {
            // FileNotFoundException is an IOException, so this clause must stay before the general
            // one to log its own message.
            McDLog.debug("File not found: " + e.message)
            asyncOperationListener.done(false)
        } catch (e: IOException) {
            McDLog.debug("Error accessing file: " + e.message)
            asyncOperationListener.done(false)
        }

    }

    /**
     * Get the picture taken by [CameraUtil.savePictureTemporaryAsJpeg].
     *
     * @param context the context for this operation
     * @return the [File] with the picture taken or null if not picture is stored
     */
    @JvmStatic
    fun getPicture(context: Context): File? {

        // Only finds a picture saved with the fileIdentifier "tmp_picture_campaign". Other
        // identifiers are never looked up here.
        val picture = getTemporaryJpegFilePath(context, TEMPORARY_PICTURE_FILENAME)
        return if (picture.exists()) {
            picture
        } else null
    }

}
