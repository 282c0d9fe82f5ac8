/*
 * Builds SpannableString values in which one or two substrings of a sentence are styled, either as
 * a colored, underlined, clickable link or in a bold typeface. Each public method and each private
 * set*Spans helper follows the same pattern. It builds an AspectJ join point from a shared static
 * descriptor and its live arguments and passes it to an advice method. The advice runs the
 * matching body and then reports the call to the telemetry manager. The public bodies find each
 * substring with indexOf and pass the resulting range to the helpers. A failure while styling is
 * caught in the public body, logged and reported, and the string is returned with whatever spans
 * were already set.
 */
package com.ralnotra.account.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Its only fields are join point descriptors built once when the object is initialized. Every call
 * creates its own join point and its own SpannableString, so calls share no mutable state.
 */
object RequestLinkHelper {

    // AspectJ join point descriptors for the logged methods.
    private val factory = Factory("RequestLinkHelper.java", RequestLinkHelper::class.java)

    /**
     * Each StaticPart records one wrapped method's name, parameter types, parameter names and
     * return type. Factory.makeJP pairs it with the actual arguments on each call.
     */
    private val tjpGetSpannedString: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getSpannedString", "com.ralnotra.account.util.RequestLinkHelper",
            "java.lang.String:java.lang.String:com.ralnotra.account.util.RequestLinkHelper\$OnSpanClickListener",
            "stringToBeSpanned:spanString:onSpanClickListener", "", "android.text.SpannableString"), 45)

    private val tjpGetSpannedBoldString: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getSpannedBoldString", "com.ralnotra.account.util.RequestLinkHelper",
            "java.lang.String:java.lang.String:android.graphics.Typeface", "stringToBeSpanned:spanString:font", "",
            "android.text.SpannableString"), 74)

    /**
     * This describes the four-argument getSpannedBoldString overload. Keeping it apart from
     * tjpGetSpannedBoldString lets the two overloads be reported as separate join points.
     */
    private val tjpGetSpannedBoldString2: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getSpannedBoldString", "com.ralnotra.account.util.RequestLinkHelper",
            "java.lang.String:java.lang.String:java.lang.String:android.graphics.Typeface",
            "stringToBeSpanned:firstSpanString:secondSpanString:font", "", "android.text.SpannableString"), 100)

    private val tjpSetBoldSpans: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("a", "setBoldSpans", "com.ralnotra.account.util.RequestLinkHelper",
            "android.text.SpannableString:int:int:android.graphics.Typeface",
            "spannableString:spanStartIndex:spanEndIndex:font", "", "void"), 129)

    private val tjpSetUnderlinedSpans: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("a", "setUnderlinedSpans", "com.ralnotra.account.util.RequestLinkHelper",
            "android.text.SpannableString:int:int", "spannableString:spanStartIndex:spanEndIndex", "", "void"), 144)

    private val tjpSetClickableSpans: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("a", "setClickableSpans", "com.ralnotra.account.util.RequestLinkHelper",
            "android.text.SpannableString:int:int:com.ralnotra.account.util.RequestLinkHelper\$OnSpanClickListener",
            "spannableString:spanStartIndex:spanEndIndex:onSpanClickListener", "", "void"), 163)

    private val tjpSetColoredSpans: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("a", "setColoredSpans", "com.ralnotra.account.util.RequestLinkHelper",
            "android.text.SpannableString:int:int", "spannableString:spanStartIndex:spanEndIndex", "", "void"), 201)

    /**
     * This describes onClick of the anonymous ClickableSpan built in setClickableSpansBody. That
     * is why its declaring type is the nested RequestLinkHelper$1 rather than the object itself.
     */
    private val tjpOnClick: JoinPoint.StaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.ralnotra.account.util.RequestLinkHelper\$1", "android.view.View", "view",
            "", "void"), 167)

    /**
     * Generate spanned string, and attach style to it. It replaces the text with appropriate
     * style and returns it.
     * The span string is made clickable, colored and underlined.
     *
     * @param stringToBeSpanned complete string which we need to span
     * @param spanString        spanString in the string which we have to style based
     * on the need.
     * @param onSpanClickListener click listener for span string.
     * @return str as a [SpannableString].
     */
    @JvmStatic
    fun getSpannedString(stringToBeSpanned: String, spanString: String, onSpanClickListener : OnSpanClickListener?): SpannableString {
        // There is no this or target because the method is called statically on the object. The
        // argument array carries the three parameters, and the listener may be null.
        val thisJP: JoinPoint? = Factory.makeJP(tjpGetSpannedString, null,null,arrayOf<Any?>(stringToBeSpanned,spanString,onSpanClickListener))
        // The ProceedingJoinPoint cast sits outside any try, so it must succeed for this method to
        // return. Every advice returns Any?, so its result is cast back to SpannableString.
        return getSpannedStringAdvice(stringToBeSpanned, spanString, onSpanClickListener, thisJP,
            AspectLogging.getInstance(), thisJP as ProceedingJoinPoint
        ) as SpannableString
    }



    /**
     * Example: "Tap here to request" with spanString "here" gives start 4 and end 8, so characters
     * 4 to 7 become clickable, colored and underlined. Only the first occurrence of spanString is
     * styled.
     */
    private fun getSpannedStringBody(stringToBeSpanned: String, spanString: String, onSpanClickListener: OnSpanClickListener?,thisJP: JoinPoint?): SpannableString {
        val completeString = SpannableString(stringToBeSpanned)
        try {
            // indexOf returns -1 when spanString is absent, and the end then becomes its length
            // minus one. The negative start makes the first setSpan throw, so the string comes
            // back with no spans at all.
            val requestLinkSpanStart = stringToBeSpanned.indexOf(spanString)
            val requestLinkSpanEnd = requestLinkSpanStart + spanString.length
            // The spans are applied in this order. If a later helper throws, the spans set before
            // it stay on the returned string.
            setClickableSpans(completeString, requestLinkSpanStart, requestLinkSpanEnd, onSpanClickListener)
            setColoredSpans(completeString, requestLinkSpanStart, requestLinkSpanEnd)
            setUnderlinedSpans(completeString, requestLinkSpanStart, requestLinkSpanEnd)
        } catch (e: Exception) {
            // Because the exception is caught here, the caller gets the full text as a
            // SpannableString rather than an exception from styling.
            McDLog.error("Exception", "getSpannedString()",e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return completeString
    }

    @JvmStatic
    private fun getSpannedStringAdvice(stringToBeSpanned: String, spanString: String, onSpanClickListener: OnSpanClickListener?, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        // The body handles its own styling errors, so a failure to find spanString does not stop
        // trackExecution from running. The styled string is passed as the reported result.
        val retVal = getSpannedStringBody(stringToBeSpanned, spanString, onSpanClickListener,thisJP)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        // When getTelemetryManager returns null, the ?. call skips tracking and the result is
        // still returned.
        telemetryManager?.trackExecution(thisJP, 0, 0, retVal);
        return retVal
    }

    /**
     * Generate spanned string, and attach bold style to it. It replaces the text with appropriate
     * style and returns it.
     *
     * @param stringToBeSpanned complete string which we need to span
     * @param spanString        spanString in the string which we have to style based
     * on the need.
     * @param font bold font
     * @return str as a [SpannableString].
     */
    @JvmStatic
    fun getSpannedBoldString(stringToBeSpanned: String, spanString: String, font: Typeface): SpannableString {
        // This builds the join point the same way as getSpannedString, but from
        // tjpGetSpannedBoldString and a non-null argument array of three items.
        val thisJP: JoinPoint? = Factory.makeJP(tjpGetSpannedBoldString, null,null,arrayOf<Any>(stringToBeSpanned,spanString,font))
        return getSpannedBoldStringAdvice(stringToBeSpanned, spanString, font,thisJP,
            AspectLogging.getInstance(), thisJP as ProceedingJoinPoint
        ) as SpannableString
    }


    private fun getSpannedBoldStringBody(stringToBeSpanned: String, spanString: String, font: Typeface,thisJP: JoinPoint?): SpannableString {
        val completeString = SpannableString(stringToBeSpanned)
        try {
            // The lookup works as in the link variant. If spanString is missing, start is -1 and
            // setBoldSpans throws before any span is set, which leaves plain text.
            val spanStart = stringToBeSpanned.indexOf(spanString)
            val spanEnd = spanStart + spanString.length
            setBoldSpans(completeString, spanStart, spanEnd, font)
        } catch (e: Exception) {
            McDLog.error("Exception", "getSpannedString()",e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return completeString
    }



    @JvmStatic
    private fun getSpannedBoldStringAdvice(stringToBeSpanned: String, spanString: String, font: Typeface, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        // The body runs first, then tracking, so the reported result is the already-styled string.
        val retVal = getSpannedBoldStringBody(stringToBeSpanned, spanString, font, thisJP);
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(thisJP, 0, 0, retVal);
        return retVal
    }


    /**
     * Generate spanned string, and attach style to it. It replaces the text with appropriate
     * style and returns it.
     * Make both spans bold.
     *
     * @param stringToBeSpanned complete string which we need to span
     * @param firstSpanString spanString in the string which we have to style based
     * on the need.
     * @param secondSpanString another span string we need to style.
     * @param font bold font
     * @return str as a [SpannableString].
     */
    @JvmStatic
    fun getSpannedBoldString(stringToBeSpanned: String, firstSpanString: String, secondSpanString: String, font: Typeface): SpannableString {
        // This uses the separate descriptor for the four-argument overload, so telemetry can tell
        // it apart from the three-argument getSpannedBoldString.
        val thisJP: JoinPoint? = Factory.makeJP(tjpGetSpannedBoldString2, null,null,
            arrayOf<Any>(stringToBeSpanned,firstSpanString,secondSpanString,font))
        return getSpannedBoldStringAdvice2(stringToBeSpanned, firstSpanString, secondSpanString, font,thisJP, AspectLogging.getInstance(), thisJP
                as ProceedingJoinPoint
        ) as SpannableString
    }


    /**
     * Both ranges are computed before any span is set. Example: "Pay 5 now or 9 later" with "5"
     * and "9" gives the ranges 4 to 5 and 13 to 14, and each range gets its own bold span.
     */
    private fun getSpannedBoldStringBody2(stringToBeSpanned: String, firstSpanString: String, secondSpanString: String, font: Typeface,thisJP: JoinPoint?): SpannableString {
        val completeString = SpannableString(stringToBeSpanned)
        try {
            val firstSpanStart = stringToBeSpanned.indexOf(firstSpanString)
            val firstSpanEnd = firstSpanStart + firstSpanString.length
            val secondSpanStart = stringToBeSpanned.indexOf(secondSpanString)
            val secondSpanEnd = secondSpanStart + secondSpanString.length
            // If the first substring is missing, this call throws and the second is never bolded
            // even when present. If only the second is missing, the first stays bold. If both
            // strings are equal, the same range receives two identical spans.
            setBoldSpans(completeString, firstSpanStart, firstSpanEnd, font)
            setBoldSpans(completeString, secondSpanStart, secondSpanEnd, font)
        } catch (e: Exception) {
            McDLog.error("Exception", "getSpannedString()",e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return completeString
    }


    @JvmStatic
    private fun getSpannedBoldStringAdvice2(stringToBeSpanned: String, firstSpanString: String, secondSpanString: String, font: Typeface, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        val retVal = getSpannedBoldStringBody2(stringToBeSpanned, firstSpanString, secondSpanString, font, thisJP);
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(thisJP, 0, 0, retVal);
        return retVal
    }




    /**
     * Set underline to the span string.
     *
     * @param spannableString   spannable string.
     * @param requestSpanStart  request span string start index.
     * @param requestSpanEnd    request span string end index.
     */
    private fun setUnderlinedSpans(spannableString: SpannableString,
                                   requestSpanStart: Int, requestSpanEnd: Int) {

        // Helper join points follow the same scheme as the public ones. A throw here or in the
        // advice propagates to the try block of the calling public body.
        val thisJP: JoinPoint? = Factory.makeJP(tjpSetUnderlinedSpans, null,null,
            arrayOf<Any>(spannableString,requestSpanStart,requestSpanEnd))
        setUnderlinedSpansAdvice(spannableString, requestSpanStart,requestSpanEnd,thisJP, AspectLogging.getInstance(),
            thisJP as ProceedingJoinPoint
        )
    }

    private fun setUnderlinedSpansBody(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int,thisJP: JoinPoint?) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the underline from growing over text that is later
        // inserted at either edge of the range.
        spannableString.setSpan(UnderlineSpan(), requestSpanStart,
            requestSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    @JvmStatic
    private fun setUnderlinedSpansAdvice(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        // Unlike the public bodies, this path has no catch. If setSpan throws, trackExecution is
        // skipped and the exception reaches the caller. Null is reported as the result because the
        // body returns nothing.
        setUnderlinedSpansBody(spannableString,requestSpanStart,requestSpanEnd,thisJP);
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(thisJP, 0, 0, null);
        return null
    }


    /**
     * Set color to the span string.
     *
     * @param spannableString   spannable string.
     * @param requestSpanStart  request span string start index.
     * @param requestSpanEnd    request span string end index.
     */
    private fun setColoredSpans(spannableString: SpannableString,
                                requestSpanStart: Int, requestSpanEnd: Int) {

        val thisJP: JoinPoint? = Factory.makeJP(tjpSetColoredSpans, null,null,
            arrayOf<Any>(spannableString,requestSpanStart,requestSpanEnd))
        setColoredSpansAdvice(spannableString, requestSpanStart,requestSpanEnd,thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint

        )
    }

    private fun setColoredSpansBody(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int,thisJP: JoinPoint?) {
        // The color is resolved through the application context each time a string is built, so
        // the value comes from the resources as they are when this runs.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
            ApplicationContext.getAppContext(),
            R.color.mcd_color_text_blue)), requestSpanStart,
            requestSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    private fun setColoredSpansAdvice(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        // This follows the same sequence as the other helper advice methods: style first, then
        // report with a null result.
        setColoredSpansBody(spannableString,requestSpanStart,requestSpanEnd,thisJP);
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(thisJP, 0, 0, null);
        return null
    }


    /**
     * Set bold font to the span string.
     *
     * @param spannableString   spannable string.
     * @param requestSpanStart  request span string start index.
     * @param requestSpanEnd    request span string end index.
     */
    private fun setBoldSpans(spannableString: SpannableString, requestSpanStart: Int,
                             requestSpanEnd: Int, font: Typeface) {

        val thisJP: JoinPoint? = Factory.makeJP(tjpSetBoldSpans, null,null,
            arrayOf<Any>(spannableString,requestSpanStart,requestSpanEnd,font))
        setBoldSpansAdvice(spannableString, requestSpanStart,requestSpanEnd,font,thisJP, AspectLogging.getInstance(),
            thisJP as ProceedingJoinPoint
        )
    }

    private fun setBoldSpansBody(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int, font: Typeface,thisJP: JoinPoint?) {
        // SPAN_EXCLUSIVE_INCLUSIVE lets the bold span extend over text inserted right after its
        // end. Text inserted before its start stays outside, which differs from the three link
        // spans.
        spannableString.setSpan(CustomTypefaceSpan("", font),
            requestSpanStart, requestSpanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }


    @JvmStatic
    private fun setBoldSpansAdvice(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int, font: Typeface, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        setBoldSpansBody(spannableString,requestSpanStart,requestSpanEnd,font,thisJP);
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(thisJP, 0, 0, null)
        return null
    }


    /**
     * Set a click listener on the span string.
     * Click listener is to handle on click features over the span string.
     *
     * @param spannableString    spannable string.
     * @param requestSpanStart   request span string start index.
     * @param requestSpanEnd     request span string end index.
     * @param onSpanClickListener click listener for span string.
     */
    private fun setClickableSpans(spannableString: SpannableString, requestSpanStart: Int,
                                  requestSpanEnd: Int, onSpanClickListener: OnSpanClickListener?) {

        // The listener may be null here, so the argument array is typed Any?, unlike the other
        // helpers.
        val thisJP: JoinPoint? = Factory.makeJP(tjpSetClickableSpans, null,null,
            arrayOf<Any?>(spannableString,requestSpanStart,requestSpanEnd,onSpanClickListener))
        setClickableSpansAdvice(spannableString, requestSpanStart, requestSpanEnd, onSpanClickListener,thisJP, AspectLogging.getInstance(),
            thisJP as ProceedingJoinPoint
        )
    }


    private fun setClickableSpansBody(spannableString: SpannableString, requestSpanStart: Int,
                                      requestSpanEnd: Int, onSpanClickListener: OnSpanClickListener?, thisJP: JoinPoint?) {

        // A new span is created on each call and captures onSpanClickListener, so each string
        // keeps its own listener. Under standard Android behavior, clicks reach onClick only when
        // the hosting TextView uses a movement method such as LinkMovementMethod.
        val clickableRequestLinkSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Here the span itself is both this and target of the join point, and the clicked
                // view is the only argument.
                val clickJP: JoinPoint? = Factory.makeJP(tjpOnClick, this, this, view)
                onClickAdvice(view, clickJP, AspectLogging.getInstance(), clickJP as ProceedingJoinPoint)
            }

            private fun onClickBody(view: View, thisJP: JoinPoint?) {
                McDLog.debug("onClick", "clickableRequestLinkSpan")
                // With a null listener, the span still looks like a link and clicks are logged and
                // tracked, but nothing else happens.
                onSpanClickListener?.onSpanStringClicked()
            }

            private fun onClickAdvice(view: View, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
                onClickBody(view, thisJP)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                // Clicks are reported through trackUiAction, whereas every other wrapped method in
                // this object reports through trackExecution.
                telemetryManager?.trackUiAction(thisJP, 0, 0, null)
                return null
            }
        }
        // This uses EXCLUSIVE_EXCLUSIVE like the underline and color spans, so all three cover
        // exactly the same range.
        spannableString.setSpan(clickableRequestLinkSpan, requestSpanStart,requestSpanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    @JvmStatic
    private fun setClickableSpansAdvice(spannableString: SpannableString, requestSpanStart: Int, requestSpanEnd: Int, onSpanClickListener: OnSpanClickListener?, thisJPStatic: JoinPoint?, aspectInstance: AspectLogging, thisJP: ProceedingJoinPoint): Any? {
        // This runs after the span is attached, so a failure in setSpan propagates without
        // reaching trackExecution.
        setClickableSpansBody(spannableString,requestSpanStart,requestSpanEnd,onSpanClickListener,thisJP);
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(thisJP, 0, 0, null);
        return null
    }



    /**
     * Callers implement this to react to a tap on the styled substring. onSpanStringClicked takes
     * no arguments, so it does not receive the view or text that was tapped.
     */
    interface OnSpanClickListener {
        fun onSpanStringClicked()
    }
}
