/*
 * Turns lists of text models into Android styled text. Each public builder picks one text per
 * model (a fixed string, an entry in a JSON strings table, or an entry in a map) and wraps it in a
 * SpannableString. When that text is non-empty and the model has a style, applyStyles covers it
 * with spans; the text and then the model's join text are appended to one SpannableStringBuilder.
 * applyStyles draws on getFontFromString for fonts and setTextAlignment for alignment, and
 * checkStringsJSON fills date and first-name placeholders. No state is kept between calls.
 */
package com.ralnotra.app.aet.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.WindowManager

import com.ralnotra.app.aet.models.CustomTextModel
import com.ralnotra.app.aet.models.CustomTextStyleModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlin.math.ceil

import org.json.JSONException
import org.json.JSONObject

class AETStringFormatter {

    /**
     * Every member sits in the companion object, and the public builders carry JvmStatic, so Java
     * callers use them as static methods of AETStringFormatter.
     */
    companion object {

            @JvmField
            val TAG: String = AETStringFormatter::class.java.simpleName

            /**
             * Builds styled text by repeating [givenString] once per text model, styled with
             * that model's style and followed by its join text.
             */
            @JvmStatic
            fun formatGivenString(originalStringList: ArrayList<CustomTextModel>?, context: Context, defaultTextSize: Int, givenString: String): SpannableStringBuilder {
                val spannableStringBuilder = SpannableStringBuilder()

                // A null list yields an empty builder, not null, so callers can always set the
                // result on a view.
                if (originalStringList == null) {
                    return spannableStringBuilder
                }

                for (textModel in originalStringList) {

                    val join = textModel.getJoin()
                    val style = textModel.getStyle()

                    // The same givenString is reused for every model, so three models give three
                    // styled copies, each followed by its own join text.
                    val spannableString = SpannableString(givenString)

                    // Empty text gets no spans, because spans over a zero-length range would have
                    // nothing to style; the join is still appended.
                    if (spannableString.length > 0 && style != null) {
                        applyStyles(spannableString, style, context, defaultTextSize)
                    }

                    spannableStringBuilder.append(spannableString)
                    // A null join adds nothing, so consecutive pieces run together with no
                    // separator.
                    spannableStringBuilder.append(join ?: "")
                }

                return spannableStringBuilder
            }

            /**
             * Returns [givenString] with the given style applied, if any.
             */
            @JvmStatic
            fun formatGivenString(style: CustomTextStyleModel?, context: Context, defaultTextSize: Int, givenString: String): SpannableString {
                // Only the SpannableString is returned, and the styles are applied to it in place.
                val spannableStringBuilder = SpannableStringBuilder()

                val spannableString = SpannableString(givenString)

                if (spannableString.length > 0 && style != null) {
                    applyStyles(spannableString, style, context, defaultTextSize)
                }

                spannableStringBuilder.append(spannableString)

                return spannableString
            }

            // Loads the font from assets, trying .otf first and then .ttf
            private fun getFontFromString(fontName: String?, context: Context): Typeface? {
                try {
                    // Each createFromAsset failure throws a RuntimeException, which is caught so
                    // the .ttf name can be tried next.
                    val definedFont = String.format("fonts/%1s.otf", fontName)
                    return Typeface.createFromAsset(context.assets, definedFont)
                } catch (e: RuntimeException) {
                    e.toString()
                }

                try {
                    val definedFont = String.format("fonts/%1s.ttf", fontName)
                    return Typeface.createFromAsset(context.assets, definedFont)
                } catch (e: RuntimeException) {
                    e.toString()
                }

                // Reached only when neither the .otf nor the .ttf asset could be loaded.
                return null
            }

            /**
             * Every span covers the whole text from 0 to its length. INCLUSIVE_EXCLUSIVE lets a
             * span grow over text inserted at its start but not at its end.
             */
            private fun applyStyles(span: SpannableString, style: CustomTextStyleModel,
                                context: Context, defaultTextSize: Int): SpannableString {
                if (style.underline) {
                    span.setSpan(UnderlineSpan(), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                if (style.strikethrough) {
                    span.setSpan(StrikethroughSpan(), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                if (!TextUtils.isEmpty(style.color)) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, and nothing here catches it.
                    span.setSpan(ForegroundColorSpan(Color.parseColor(style.color)), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                if (!TextUtils.isEmpty(style.font)) {
                    val font = getFontFromString(style.font, context)
                    // The span gets whatever getFontFromString returned, which is null when
                    // neither font file loads.
                    span.setSpan(CustomTypefaceSpan(font), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                setTextAlignment(span, style)

                // The line-height span is added only when the style gives a value; a null value
                // adds nothing.
                style.maxLineHeight?.let {
                    span.setSpan(MaxLineHeightSpan(it), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // A positive style size counts as dp, because the second AbsoluteSizeSpan argument
                // is true.
                if (style.size > 0) {
                    span.setSpan(AbsoluteSizeSpan(style.size, true), 0, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    // Convert the default size from pixels to dp
                    val displayMetrics = DisplayMetrics()
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    if (wm != null && wm.defaultDisplay != null) {
                        wm.defaultDisplay.getMetrics(displayMetrics)
                    }
                    // The default size in pixels is divided by the screen density and rounded up
                    // to whole dp. For example, 42 px at density 2.625 gives exactly 16 dp, while
                    // 45 px gives 17.14, which rounds up to 18 dp.
                    val width = ceil((defaultTextSize / displayMetrics.density).toDouble()).toInt()
                    // INCLUSIVE_INCLUSIVE lets this size span also grow over text inserted at
                    // either edge.
                    span.setSpan(AbsoluteSizeSpan(width, true), 0, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                return span
            }

            // Centers the text unless the style names another alignment
            private fun setTextAlignment(spannable: SpannableString?, style: CustomTextStyleModel?): SpannableString? {
                // A missing or empty alignment leads to the center branch below.
                if (spannable != null && style != null && !TextUtils.isEmpty(style.alignment)) {
                    val alignment: String = style.alignment as String
                    // The match is exact and case-sensitive, so a value such as "Center" or
                    // "middle" adds no alignment span at all.
                    if ("center".equals(alignment)) {
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else if ("left".equals(alignment)) {
                        // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, so they are looked up by name
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.valueOf("ALIGN_LEFT")), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else if ("right".equals(alignment)) {
                        spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.valueOf("ALIGN_RIGHT")), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else if (spannable != null) {
                    spannable.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return spannable
            }

            /**
             * Looks up [key] in [stringsJSON], after replacing "::date::" in the key with today's date,
             * and fills "::firstname::" in the result with the profile's first name.
             */
            @JvmStatic
            fun checkStringsJSON(key: String?, stringsJSON: JSONObject?): String? {
                // Today's date is taken from the device clock and formatted as yyyy-MM-dd, so the
                // key it produces changes each day.
                val cal = Calendar.getInstance()
                val date = cal.time
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDate = dateFormat.format(date)
                var stringSource : String? = key
                if (stringSource?.contains("::date::") == true) {
                    stringSource = stringSource.replace(
                        "::date::",
                        currentDate
                    )
                }

                // If the lookup throws, this empty string is what the method returns.
                var stringResult: String? = ""

                try {
                    // org.json's getString throws JSONException when the key is absent; that
                    // exception is caught below, leaving the empty result.
                    stringResult = stringsJSON!!.getString(stringSource)
                    // The account profile is read only when the found text contains the first-name
                    // placeholder.
                    if (stringResult?.contains("::firstname::") == true) {
                        val accountInteractor = DataSourceHelper.getAccountProfileInteractor()
                        val name = accountInteractor.getProfile().getInfo().getFirstName()
                        // With no first name, the placeholder stays in the returned text
                        // unchanged.
                        if (name != null) {
                            stringResult = stringResult.replace("::firstname::", name)
                        }
                    }
                } catch (e: JSONException) {
                    "checkStringsJSON: ${e.toString()}"
                }
                return stringResult
            }

            /**
             * Builds styled text from the text models, taking each model's text from [stringsJson].
             */
            @JvmStatic
            fun format(originalStringList: ArrayList<CustomTextModel>?, stringsJson: JSONObject, context: Context, defaultTextSize: Int): SpannableStringBuilder {
                val spannableStringBuilder = SpannableStringBuilder()

                if (originalStringList == null) {
                    return spannableStringBuilder
                }

                for (textModel in originalStringList) {

                    val join = textModel.getJoin()
                    val style = textModel.getStyle()

                    // Each model's key goes through checkStringsJSON, so date placeholders in keys
                    // and first-name placeholders in values are filled before styling.
                    val spannableString = SpannableString(checkStringsJSON(textModel.key, stringsJson))

                    if (spannableString.length > 0 && style != null) {
                        applyStyles(spannableString, style, context, defaultTextSize)
                    }

                    spannableStringBuilder.append(spannableString)
                    spannableStringBuilder.append(join ?: "")
                }

                return spannableStringBuilder
            }

            /**
             * Builds styled text from the text models, taking each model's text from [textValues].
             */
            @JvmStatic
            fun format(originalStringList: ArrayList<CustomTextModel>?, textValues: HashMap<String, String>, context: Context, defaultTextSize: Int): SpannableStringBuilder {
                val spannableStringBuilder = SpannableStringBuilder()

                if (originalStringList == null) {
                    return spannableStringBuilder
                }

                for (textModel in originalStringList) {

                    val join = textModel.getJoin()
                    val style = textModel.getStyle()

                    // A key missing from textValues, or a null key that the map lacks, gives null
                    // here.
                    val text = textValues[textModel.key]

                    // Null text becomes an empty string, which skips styling but still appends the
                    // join.
                    val spannableString = SpannableString(text ?: "")

                    if (spannableString.length > 0 && style != null) {
                        applyStyles(spannableString, style, context, defaultTextSize)
                    }

                    spannableStringBuilder.append(spannableString)
                    spannableStringBuilder.append(join ?: "")
                }

                return spannableStringBuilder
            }
        }
    }
