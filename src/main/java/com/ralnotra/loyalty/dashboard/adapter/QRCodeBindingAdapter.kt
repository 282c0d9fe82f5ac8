/*
 * Data-binding adapters that turn a code string into a barcode image in an ImageView and into text
 * plus an accessibility description in a TextView. setQrCode reads the barcode size from app
 * configuration and calls generateQRCode. That method loads a renderer by class name, draws a
 * bitmap, encodes it as PNG and hands the bytes to Glide for the image view, with failures
 * reported to the optional ErrorInterface. Every public entry point builds an AspectJ join point
 * from a descriptor set once in the companion and passes it to a static around method that does
 * the work and then logs null to telemetry.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.io.ByteArrayOutputStream

/**
 * Qr code binding adapter
 */
class QRCodeBindingAdapter {

    /**
     * Optional failure callback; it is invoked when the renderer returns no bitmap or when
     * generation throws, but not when the renderer or the data is null.
     */
    interface ErrorInterface {
        fun onFailure()
    }

    companion object {

        private lateinit var setQrCodePoint: JoinPoint.StaticPart
        private lateinit var generateQRCodePoint: JoinPoint.StaticPart
        private lateinit var setCodePoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Static join point descriptors reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("QRCodeBindingAdapter.java", QRCodeBindingAdapter::class.java)
            setQrCodePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "setQrCode", "com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter", "android.widget.ImageView:java.lang.String:com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter\$ErrorInterface", "imageView:qrCode:errorHandler", "", "void"), 43)
            generateQRCodePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "generateQRCode", "com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter", "android.widget.ImageView:java.lang.String:com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter\$ErrorInterface:java.lang.String:int:int", "imgView:qrData:callback:qrCodeClass:qrCodeWidth:qrCodeHeight", "", "void"), 68)
            setCodePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "setCode", "com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter", "android.widget.TextView:java.lang.String", "textView:code", "", "void"), 106)
        }

        /**
         * Data binding calls this for views that set both the qrCode and errorHandler attributes;
         * with a null qrCode the image view is left untouched.
         */
        @JvmStatic
        @BindingAdapter("qrCode", "errorHandler")
        fun setQrCode(imageView: ImageView, qrCode: String?, errorHandler: ErrorInterface?) {
            val point = Factory.makeJP(setQrCodePoint, null, null, arrayOf<Any?>(imageView, qrCode, errorHandler))
            aroundSetQrCode(imageView, qrCode, errorHandler, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Public so a caller can pick another renderer class and pixel size directly; the class is
         * named by string and resolved at run time.
         */
        @JvmStatic
        fun generateQRCode(imgView: ImageView, qrData: String?, callback: ErrorInterface?, qrCodeClass: String, qrCodeWidth: Int, qrCodeHeight: Int) {
            val point = Factory.makeJP(generateQRCodePoint, null, null, arrayOf<Any?>(imgView, qrData, callback, qrCodeClass, Conversions.intObject(qrCodeWidth), Conversions.intObject(qrCodeHeight)))
            aroundGenerateQRCode(imgView, qrData, callback, qrCodeClass, qrCodeWidth, qrCodeHeight, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Bound to the code attribute; it writes both the visible text and the content
         * description.
         */
        @JvmStatic
        @BindingAdapter("code")
        fun setCode(textView: TextView, code: String?) {
            val point = Factory.makeJP(setCodePoint, null, null, textView, code)
            aroundSetCode(textView, code, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun aroundSetQrCode(imageView: ImageView, qrCode: String?, errorHandler: ErrorInterface?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Rendering finishes, or fails through the callback, before the call is logged.
            return renderBarcode(imageView, qrCode, errorHandler, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,null)
                return   null
            }
        }

        private fun renderBarcode(imageView: ImageView, qrCode: String?, errorHandler: ErrorInterface?,joinPoint: JoinPoint) {
            AppConfigurationManager.getConfiguration().let {
                // Width and height are stored in configuration as dp and converted to pixels
                // before rendering, so the bitmap size follows screen density; the renderer class
                // name is fixed here.
                generateQRCode(imageView, qrCode, errorHandler, "com.ralnotra.app.util.BarCode", AppCoreUtilsExtended.dPToPixels(it.getIntForKey("user_interface.deals.deal_barcode_width")), AppCoreUtilsExtended.dPToPixels(it.getIntForKey("user_interface.deals.deal_barcode_height")))
            }
        }

        @JvmStatic
        fun aroundGenerateQRCode(imgView: ImageView, qrData: String?, callback: ErrorInterface?, qrCodeClass: String, qrCodeWidth: Int, qrCodeHeight: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            return generateBarcodeImage(imgView, qrData, callback, qrCodeClass, qrCodeWidth, qrCodeHeight, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,null)
                return   null
            }
        }

        private fun generateBarcodeImage(imgView: ImageView, qrData: String?, callback: ErrorInterface?, qrCodeClass: String, qrCodeWidth: Int, qrCodeHeight: Int, joinPoint: JoinPoint) {
            try {
                // A class that resolves to something other than IBarCode fails this cast, and the
                // catch below turns that into a failure callback.
                val barCodeRenderer: IBarCode? = AppCoreUtils.getClassInstance(qrCodeClass) as IBarCode?
                if (barCodeRenderer == null || qrData == null) {
                    return
                }
                val bitmap = barCodeRenderer.generateBarcode(qrData, qrCodeWidth, qrCodeHeight)
                // A null bitmap means the renderer produced nothing for this data, so the caller
                // is told through the callback.
                if (bitmap == null) {
                    callback?.onFailure()
                    return
                }
                val output = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 does not change the encoded bytes;
                // this byte array is what the Glide chain below receives with imgView.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                Glide.d(imgView.context).a().a(output.toByteArray()).a(imgView)
            } catch (ex: Exception) {
                McDLog.errorException(ex)
                callback?.onFailure()
            }
        }

        @JvmStatic
        fun aroundSetCode(textView: TextView, code: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            return applyCodeText(textView, code, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,null)
                return  null
            }
        }

        private fun applyCodeText(textView: TextView, code: String?,joinPoint: JoinPoint) {
            // Starts empty, so a null or empty code leaves an empty content description.
            val contentDescription = StringBuilder("")
            if (AppCoreUtils.isNotEmpty(code)) {
                // Replacing the empty string inserts a line break before every character and at
                // the end, so code AB12 is described as the label followed by A, B, 1 and 2 on
                // separate lines.
                contentDescription.append(McDUtils.getString(R.string.acs_qrcode_deals)).append("\n").append(code!!.replace("", "\n"))
            }
            // A null code clears the visible text.
            textView.text = code
            textView.contentDescription = contentDescription.toString()
        }
    }


}
