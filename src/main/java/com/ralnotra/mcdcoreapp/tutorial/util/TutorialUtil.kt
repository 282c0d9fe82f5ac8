/*
 * Decodes tutorial drawables at a size matched to a target and loads tutorial content from the
 * app's assets. An image key is turned into a drawable name through a JSON asset, then into a
 * resource id, then into a downsampled bitmap; getDrawable, loadResizeImage and
 * getAnimationDrawable all take this path. The parsed key map is kept in mTutorialImagesKeyValues
 * and shared by every lookup: it is loaded on first use, and a failed load leaves it null so the
 * next lookup tries again. getTutorial reads another asset as text and maps it with Gson, and the
 * two animation builders return preset view animations that keep their end state.
 */
package com.ralnotra.mcdcoreapp.tutorial.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.google.gson.Gson
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.Tutorial
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

object TutorialUtil {

    @JvmField
    val TAG: String = TutorialUtil::class.java.simpleName
    @JvmField
    var mTutorialImagesKeyValues: JSONObject? = null

    private const val TUTORIAL_JSON_FILE = "tutorial_theme.json"
    private const val TUTORIAL_IMAGE_KEY_JSON_FILE_QA = "tutorial_images_qa.json"

    /**
     * Picks the largest power of two by which the decode can shrink while both sides stay at least
     * the requested size. For example, a 2000x1000 image with a 500x250 request has halves of
     * 1000x500, so the factor goes 1, 2, 4 and stops because 1000/4 = 250 < 500, decoding to
     * 500x250.
     */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // An image that already fits in both dimensions keeps a factor of 1, so it is never
        // upscaled or shrunk.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Decodes in two passes on the same Options object, so the real image is read only once and
     * already at the reduced size.
     */
    @JvmStatic
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and
            // allocates no pixels, which calculateInSampleSize then reads.
            BitmapFactory.decodeResource(res, resId, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

            // The result of this second pass is what run returns.
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    /**
     * The view's size is not known until layout, so the decode waits for the next pre-draw pass,
     * when measuredWidth and measuredHeight are set.
     */
    @JvmStatic
    fun loadResizeImage(imageView: ImageView, imageRes: String) {
        val vto = imageView.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Unregistering first makes the decode run once; if the listener stayed, every
                // later frame would decode the bitmap again.
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                val finalHeight = imageView.measuredHeight
                val finalWidth = imageView.measuredWidth

                val resourceId = getDrawableIdentifierByString(imageRes)
                val bitmap = decodeSampledBitmapFromResource(ApplicationContext.getAppContext().resources, resourceId, finalWidth, finalHeight)
                imageView.setImageBitmap(bitmap)
                // Returning true lets the current draw go ahead.
                return true
            }
        })
    }

    /**
     * The early return makes repeat calls cheap once the map is loaded; an IO failure is logged
     * and reported, and the cache stays null.
     */
    @JvmStatic
    fun openAssetFile() {
        if(mTutorialImagesKeyValues != null)
            return
        try {
            val jsonImages = ApplicationContext.getAppContext().assets.open(TUTORIAL_IMAGE_KEY_JSON_FILE_QA)
            readJSONFile(jsonImages)
        } catch (e: IOException) {
            McDLog.debug(TAG, "Error Opening Asset: ${e.message}", e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

    }

    /**
     * The lines are joined without separators, which JSON allows because newlines between its
     * tokens are only whitespace. The use block closes the reader and, through it, the stream. On
     * an IO or JSON error the cache is left as it was.
     */
    @JvmStatic
    fun readJSONFile(inputStream: InputStream) {

        try {
            BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)).use { reader ->
                val sb = StringBuilder()
                var line: String?

                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }

                mTutorialImagesKeyValues = JSONObject(sb.toString())
            }
        } catch (e: IOException) {
            McDLog.debug(TAG, "Error IO OR JSON Exception ${e.message}", e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        } catch (e: JSONException) {
            McDLog.debug(TAG, "Error IO OR JSON Exception ${e.message}", e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

    }

    /**
     * Returns an empty string when the map could not be loaded or the key is absent, since
     * getString throws JSONException for a missing key.
     */
    @JvmStatic
    fun getImageNameByKey(imageKey: String): String{
        openAssetFile()
        var imageName = ""

        if (mTutorialImagesKeyValues == null)
            return imageName

        try {
            imageName = mTutorialImagesKeyValues?.getString(imageKey).toString()
        } catch (e: JSONException) {
            McDLog.debug(TAG, "Error reading from JSON: ${e.message}", e)

            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return imageName
    }

    /**
     * Every drawable from here is decoded at the QR code size from the dimens resources; toInt
     * drops any fraction of a pixel.
     */
    @JvmStatic
    fun getDrawable(imageKey: String): Drawable {
        val desiredWidth = ApplicationContext.getAppContext().resources.getDimension(R.dimen.qr_code_with).toInt()
        val desiredHeight = ApplicationContext.getAppContext().resources.getDimension(R.dimen.qr_code_height).toInt()
        val drawableID = getDrawableIdentifierByString(imageKey)

        // Both dimensions are used in pixels as the requested decode size.
        val imageBitmap = decodeSampledBitmapFromResource(ApplicationContext.getAppContext().resources, drawableID,
                        desiredWidth,
                        desiredHeight)
        return BitmapDrawable(ApplicationContext.getAppContext().resources, imageBitmap)
    }

    /**
     * Returns 0 for an unknown key, and getIdentifier also gives 0 when no drawable has the mapped
     * name, so callers must expect a 0 id.
     */
    @JvmStatic
    fun getDrawableIdentifierByString(imageKey: String): Int {
        val imageName = getImageNameByKey(imageKey)
        if (imageName == "")
            return 0
        return ApplicationContext.getAppContext().resources.getIdentifier(imageName, "drawable", ApplicationContext.getAppContext().packageName)
    }

    /**
     * Builds a looping frame animation from eleven keyed images, each shown for the same number of
     * milliseconds read from resources.
     */
    @JvmStatic
    fun getAnimationDrawable(): AnimationDrawable {
        val listBoxAnimation = AnimationDrawable()
        val duration = ApplicationContext.getAppContext().resources.getInteger(R.integer.tutorial_qr_scan_duration)
        // Frames play in the order they are added.
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame1"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame2"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame3"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame4"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame5"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame6"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame7"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame8"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame9"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame10"), duration)
        listBoxAnimation.addFrame(getDrawable("tutorial_qr_frame11"), duration)
        // With oneShot false the animation loops back to the first frame instead of stopping on
        // the last.
        listBoxAnimation.isOneShot = false

        return listBoxAnimation
    }

    /**
     * Gson returns null for a null string, so an unreadable asset gives null just as a parse
     * exception does.
     */
    @JvmStatic
    fun getTutorial(): Tutorial? {
        try {
            val tutorialJson = readFileFromAssets(TUTORIAL_JSON_FILE)
            return Gson().fromJson(tutorialJson, Tutorial::class.java)
        } catch (e: Exception) {
            McDLog.debug(TAG, "Error: ${e.message}", e)
            return null
        }

    }

    /**
     * Returns the whole asset as one string with line breaks removed, or null if it cannot be
     * opened or read.
     */
    @JvmStatic
    fun readFileFromAssets(fileName: String): String? {
        try {
            val jsonFile = ApplicationContext.getAppContext().assets.open(fileName)
            BufferedReader(InputStreamReader(jsonFile, StandardCharsets.UTF_8)).use { bufferedReader ->
                val stringBuilder = StringBuilder()
                var line: String? = null
                // The lambda is called right away, so line is assigned and tested for end of
                // stream in one condition.
                while ({ line = bufferedReader.readLine(); line }() != null) {
                    stringBuilder.append(line)
                }
                // Returning from inside use still closes the reader.
                return stringBuilder.toString()
            }
        } catch (e: IOException) {
            McDLog.debug(TAG, "Error: ${e.message}", e)
            return null
        }

    }

    /**
     * Uses a fixed 938 ms duration; fillAfter keeps the view drawn at its end offset, although its
     * layout position does not change.
     */
    @JvmStatic
    fun getSlideAnimation(fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float): TranslateAnimation {
        val slideAnimation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        slideAnimation.duration = 938
        slideAnimation.isFillEnabled = true
        slideAnimation.fillAfter = true

        return slideAnimation
    }

    @JvmStatic
    fun getRotationAnimation(fromDegrees: Float, toDegrees: Float, pivotXType: Int, pivotXValue: Float, pivotYType: Int, pivotYValue: Float): RotateAnimation {
        val rotateAnimation = RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue)
        // The linear interpolator gives a constant rotation speed, replacing the
        // accelerate-decelerate curve that animations use by default.
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 938
        rotateAnimation.isFillEnabled = true
        rotateAnimation.fillAfter = true

        return rotateAnimation
    }

}
