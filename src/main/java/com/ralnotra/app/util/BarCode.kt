/*
 * Generates Aztec barcode bitmaps from text and decodes barcodes from raw luminance bytes using
 * ZXing. Each public method builds an AspectJ join point from a static part in the companion and
 * passes it to an around-body wrapper. The wrapper runs the body, reports the result to the
 * telemetry manager when one exists, and returns it. Scanning goes from scanBarcode to
 * buildLuminanceSource, which is wrapped as well, and then to the instance's MultiFormatReader.
 * The reader's decode hints are set once in the constructor, and its state is reset after every
 * decode attempt. The configured barcode format is read from ServerConfig once, when the companion
 * loads.
 */
package com.ralnotra.app.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class BarCode : IBarCode {
    /**
     * One reader per BarCode instance, shared by every scan made through it.
     */
    @JvmField
    var qrReader: MultiFormatReader

    init {
        // The formats the reader may decode. The initial capacity of 5 equals the number of
        // formats added.
        val possibleFormats = ArrayList<BarcodeFormat>(5).apply {
            add(BarcodeFormat.QR_CODE)
            add(BarcodeFormat.DATA_MATRIX)
            add(BarcodeFormat.AZTEC)
            add(BarcodeFormat.CODABAR)
            add(BarcodeFormat.MAXICODE)
        }

        val decodeHints: Map<DecodeHintType, Any> = HashMap<DecodeHintType, Any>().apply {
            // TRY_HARDER makes ZXing spend more time looking for a code. POSSIBLE_FORMATS limits
            // decoding to the list above.
            put(DecodeHintType.TRY_HARDER, true)
            put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats)
        }
        // Hints are set once here. decodeWithState reuses them on every scan, so they are not
        // passed again per call.
        qrReader = MultiFormatReader().apply {
            setHints(decodeHints)
        }
    }

    /**
     * Puts the text and both sizes, with the ints boxed, into the join point so telemetry sees
     * them. It then returns the body's bitmap through the wrapper.
     */
    override fun generateBarcode(data: String, widthDimension: Int, heightDimension: Int): Bitmap? {
        val joinPoint = Factory.makeJP(
            sGenerateBarcodePointCut,
            this,
            this,
            arrayOf<Any>(data, Conversions.intObject(widthDimension), Conversions.intObject(heightDimension))
        )
        return generateBarcode_aroundBody1(
            this,
            data,
            widthDimension,
            heightDimension,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as Bitmap?
    }

    /**
     * Returns null when decoding fails, because the body catches ReaderException and leaves the
     * result unset.
     */
    override fun scanBarcode(data: ByteArray, width: Int, height: Int): Result? {
        val joinPoint = Factory.makeJP(
            sScanBarcodePointCut,
            this,
            this,
            arrayOf<Any>(data, Conversions.intObject(width), Conversions.intObject(height))
        )
        return scanBarcode_aroundBody3(
            this,
            data,
            width,
            height,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as Result?
    }

    /**
     * The scan body calls this on the instance, so the source build goes through its own join
     * point. It is tracked as a separate execution before the scan itself is reported.
     */
    fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource {
        val joinPoint = Factory.makeJP(
            sBuildLuminanceSourcePointCut,
            this,
            this,
            arrayOf<Any>(data, Conversions.intObject(width), Conversions.intObject(height))
        )
        return buildLuminanceSource_aroundBody7(
            this,
            data,
            width,
            height,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as PlanarYUVLuminanceSource
    }

    companion object {
        @JvmField
        var sGenerateBarcodePointCut: JoinPoint.StaticPart? = null
        @JvmField
        var sScanBarcodePointCut: JoinPoint.StaticPart? = null
        @JvmField
        var sBuildLuminanceSourcePointCut: JoinPoint.StaticPart? = null
        /**
         * Read once when the companion loads, so later config changes are not seen. A null here
         * leaves generation on its default format.
         */
        @JvmField
        var barcodeFormat: String? = null

        /**
         * Placed after the fields so that their = null initializers run first and do not overwrite
         * the values set here.
         */
        init {
            initJoinPoints()
            barcodeFormat =
                ServerConfig.getSharedInstance().getValueForKey("user_interface.deals.barcodeFormat") as String?
        }

        // Creates the static join point parts used for telemetry of each method.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("BarCode.java", BarCode::class.java)
            sGenerateBarcodePointCut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "generateBarcode",
                    "com.ralnotra.app.util.BarCode",
                    "java.lang.String:int:int",
                    "data:widthDimension:heightDimension",
                    "",
                    "android.graphics.Bitmap"
                ),
                59
            )
            sScanBarcodePointCut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "scanBarcode",
                    "com.ralnotra.app.util.BarCode",
                    "[B:int:int",
                    "data:width:height",
                    "",
                    "com.google.zxing.Result"
                ),
                91
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "reset", "com.ralnotra.app.util.BarCode", "", "", "", "void"),
                108
            )
            sBuildLuminanceSourcePointCut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "buildLuminanceSource",
                    "com.ralnotra.app.util.BarCode",
                    "[B:int:int",
                    "data:width:height",
                    "",
                    "com.google.zxing.PlanarYUVLuminanceSource"
                ),
                112
            )
        }

        @JvmStatic
        fun buildLuminanceSource_aroundBody6(
            code: BarCode,
            data: ByteArray,
            width: Int,
            height: Int,
            point: JoinPoint
        ): PlanarYUVLuminanceSource {
            // The crop starts at (0, 0) and is width by height, so it covers the whole frame;
            // false means no horizontal mirroring. ZXing treats the first width times height bytes
            // as luminance. Example: a 640 by 480 frame needs at least 307200 bytes.
            return PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        }

        // Runs the method body, then reports the result to the telemetry manager.
        @JvmStatic
        fun buildLuminanceSource_aroundBody7(
            code: BarCode,
            data: ByteArray,
            width: Int,
            height: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val source = buildLuminanceSource_aroundBody6(code, data, width, height, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun generateBarcode_aroundBody0(
            code: BarCode,
            data: String,
            widthDimension: Int,
            heightDimension: Int,
            point: JoinPoint
        ): Bitmap? {
            // AZTEC is the default. The configured value is compared ignoring case, so "aztec"
            // matches as well.
            var format = BarcodeFormat.AZTEC
            val barcodeFormat = BarCode.barcodeFormat
            if (barcodeFormat != null && barcodeFormat.equals("AZTEC", ignoreCase = true)) {
                format = BarcodeFormat.AZTEC
            }
            if (BarcodeFormat.AZTEC != format) {
                return null
            }
            // The matrix is read only over its top-left widthDimension by heightDimension cells,
            // at the same x and y as the output pixels.
            val matrix: BitMatrix = AztecWriter().encode(data, format, widthDimension, heightDimension)
            // Pixels are stored in row-major order: pixel (x, y) sits at y * widthDimension + x.
            // Example: x = 3, y = 2 in a width of 100 is index 203.
            val pixels = IntArray(widthDimension * heightDimension)
            for (y in 0 until heightDimension) {
                for (x in 0 until widthDimension) {
                    // Opaque black for set modules, white otherwise.
                    if (matrix.get(x, y)) {
                        pixels[y * widthDimension + x] = -16777216
                    } else {
                        pixels[y * widthDimension + x] = -1
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(widthDimension, heightDimension, Bitmap.Config.ARGB_8888)
            // The stride equals widthDimension to match the row-major layout filled above, so each
            // row lands on its own bitmap row.
            bitmap.setPixels(pixels, 0, widthDimension, 0, 0, widthDimension, heightDimension)
            return bitmap
        }

        @JvmStatic
        fun generateBarcode_aroundBody1(
            code: BarCode,
            data: String,
            widthDimension: Int,
            heightDimension: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val bitmap = generateBarcode_aroundBody0(code, data, widthDimension, heightDimension, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, bitmap)
            }
            return bitmap
        }

        @JvmStatic
        fun scanBarcode_aroundBody2(
            code: BarCode,
            data: ByteArray,
            width: Int,
            height: Int,
            point: JoinPoint
        ): Result? {
            val source = code.buildLuminanceSource(data, width, height)
            // HybridBinarizer turns luminance into black and white using local thresholds before
            // the reader looks for a code.
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            var result: Result? = null
            try {
                try {
                    result = code.qrReader.decodeWithState(bitmap)
                } catch (e: ReaderException) {
                    // ZXing reports not-found, checksum and format failures as ReaderException.
                    // These are reported as handled and the scan returns null. Any other exception
                    // propagates after the finally block.
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            } finally {
                // Reset runs on both success and failure, so state from this decode does not carry
                // into the next scan on the same reader.
                code.qrReader.reset()
            }
            return result
        }

        @JvmStatic
        fun scanBarcode_aroundBody3(
            code: BarCode,
            data: ByteArray,
            width: Int,
            height: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = scanBarcode_aroundBody2(code, data, width, height, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The tracked result is null whenever decoding failed.
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
