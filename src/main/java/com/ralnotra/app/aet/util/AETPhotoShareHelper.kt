/*
 * Captures and stores images for a photo-sharing screen. It checks camera and storage permissions,
 * crops camera bitmaps into squares capped at 1080 pixels, and writes bitmaps as timestamped PNG
 * files either into a given assets folder or the public DCIM/Camera folder. saveImageToDisc calls
 * createFile, which records the new file's Uri in the shared currentPhotoPath, and
 * getCurrentPhotoPath hands that value to callers. getCameraImages reads file paths for one
 * media-store bucket.
 */
package com.ralnotra.app.aet.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat

import com.ralnotra.app.aet.activities.AETPhotoShareActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

import timber.log.Timber

class AETPhotoShareHelper {
    companion object {
        @JvmField
        var currentPhotoPath: Uri? = null

        @JvmStatic
        fun isCameraPermissionGranted(@NonNull context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun isStoragePermissionGranted(@NonNull context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun combineSourceWithFrames(previewAnimationFrames: ArrayList<Bitmap>, pathToAssets: String, context: Context) {
            // Only a single frame is saved, always to the private assets folder; lists of any
            // other size are ignored.
            if (previewAnimationFrames.size == 1) {
                saveImageToDisc(previewAnimationFrames[0], false, pathToAssets, context)
            }
        }

        @JvmStatic
        fun getCameraImages(context: Context): List<String> {
            val columns = arrayOf(MediaStore.Images.Media.DATA)

            val selection = MediaStore.Images.Media.BUCKET_ID + " = ?"

            // Limits the query to the bucket ID held in AETPhotoShareActivity.W3.
            val selectionArgs = arrayOf(AETPhotoShareActivity.W3)

            // The !! throws a NullPointerException if the resolver returns no cursor.
            val imageCursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    selection, selectionArgs, null)!!

            val result = ArrayList<String>(imageCursor.count)

            if (imageCursor.moveToFirst()) {
                val dataColumn = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                do {
                    val data = imageCursor.getString(dataColumn)
                    result.add(data)
                } while (imageCursor.moveToNext())
            }

            imageCursor.close()

            // Returns the paths in the reverse of the order the query produced them.
            Collections.reverse(result)
            return result
        }

        // Publicly viewable images go to DCIM/Camera so gallery apps can see them
        private fun createFile(@NonNull publiclyViewable: Boolean, pathToAssets: String, @NonNull context: Context): File {
            val path: File
            if (!publiclyViewable) {
                path = File(pathToAssets)
                if (!path.exists()) {
                    // mkdir creates only the last directory level and its result is not checked;
                    // if the folder still does not exist, the later FileOutputStream throws an
                    // IOException, which saveImageToDisc catches.
                    path.mkdir()
                }
            } else {
                path = File(Environment.getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_DCIM).absolutePath + "/Camera")
            }

            // The name has one-second resolution, so two saves into the same folder within one
            // second share a name and the second replaces the first.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss'.png'")
            val imageFileName = sdf.format(Date())
            val image = File(path, imageFileName)
            // This is set before any bytes are written and is cleared if the later write
            // fails.
            currentPhotoPath = Uri.fromFile(image)
            Timber.d("createFile: %s", image.exists())
            return image
        }

        @JvmStatic
        fun getCurrentPhotoPath(): Uri? {
            return currentPhotoPath
        }

        @JvmStatic
        fun cropPicture(bitmap: Bitmap, startY: Int, currentInputState: Int, currentCameraId: Int): Bitmap {

            val srcWidth = bitmap.width
            val srcHeight = bitmap.height

            // Side of the square crop is the shorter edge: a 1920x1080 source gives 1080. dimen
            // always equals dimension.
            val dimension = if (srcWidth > srcHeight) srcHeight else srcWidth
            val dimen = if (srcWidth > srcHeight) srcHeight else srcWidth

            val rotatedBitmap: Bitmap
            val matrix = Matrix()
            // Flips the image by 180 degrees only for the front camera when the input state is 0.
            if (currentInputState == 0 && currentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                matrix.postRotate(180f)
            }

            // The square starts at x 0 and y startY, so startY plus dimension must not exceed the
            // source height or createBitmap throws; for a 1920x1080 source, startY must be 0.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, startY, dimension, dimen, matrix, true)
            // Shrinks only large crops: a 3000x4000 source yields a 3000 square scaled to
            // 1080x1080, while an 800 square keeps its size.
            return Bitmap.createScaledBitmap(rotatedBitmap, Math.min(1080, dimension), Math.min(1080, dimen), false)
        }

        @JvmStatic
        fun saveImageToDisc(bitmap: Bitmap, @NonNull publiclyViewable: Boolean, pathToAssets: String, @NonNull context: Context) {
            try {
                val file = createFile(publiclyViewable, pathToAssets, context)
                val out = FileOutputStream(file)
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                // Asks the media scanner to index the new file so gallery apps can find it.
                MediaScannerConnection.scanFile(context, arrayOf<String>(file.toString()), null
                ) { path, uri ->
                    "Scanned " + path + ":"
                    "-> uri=" + uri
                }
            } catch (e: IOException) {
                // Only IOException is handled; other exceptions propagate to the caller.
                currentPhotoPath = null
                Timber.d("saveImageToDisc: %s", e.toString())
            }
        }
    }
}
