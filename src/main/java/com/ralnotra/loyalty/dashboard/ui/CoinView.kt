/*
 * Builds a coin badge: a FrameLayout that inflates a coin layout and overlays a text value on a
 * coin image styled by one of three coin types. The attribute constructors read the type, texts
 * and text sizes, inflate the layout, cache its child views in initView and then apply the type in
 * updateView. The public setters later change the type or either text, re-rendering through the
 * same paths. For the default and bonus types the points label goes on a second line at half size
 * in its own typeface; the multiplier type shows the coin text alone.
 */
package com.ralnotra.loyalty.dashboard.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.TypefaceCache

class CoinView : FrameLayout {

    private var coinText: String? = null
    private var ptsText: String? = null
    /**
     * Only compared against the three constants; any other value keeps the default guideline
     * percentages, the plain coin image and unspanned text.
     */
    private var coinType = COIN_DEFAULT
    private lateinit var coinImage: ImageView
    private lateinit var mTxtCoin: McDAppCompatTextView
    /**
     * Set in initView and used by setSpannedText to fetch the points typeface, so initView must
     * run before any text is spanned.
     */
    private var fontName: String? = null
    private lateinit var guidelineTitleTop: Guideline
    private lateinit var guidelineTitleBottom: Guideline
    private lateinit var guidelineTitleLeft: Guideline
    /**
     * getDimension returns pixels, so these three sizes are pixels and are truncated to Int when
     * passed to autosizing, e.g. 19.6px becomes 19.
     */
    private var coinTextSize: Float = 0.toFloat()
    private var pointTextSize: Float = 0.toFloat()
    private var stepSize: Float = 0.toFloat()

    /**
     * setView is not run here, so nothing is inflated and the cached views stay unset; only the
     * two attribute constructors build the content.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setView(context, attrs)
    }

    private fun setView(context: Context, attrs: AttributeSet?) {
        // Each attribute falls back to a dimension resource when it is absent from the XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoinTextView)
        coinType = typedArray.getInteger(R.styleable.CoinTextView_coinType, COIN_DEFAULT)
        coinText = typedArray.getString(R.styleable.CoinTextView_coinText)
        ptsText = typedArray.getString(R.styleable.CoinTextView_ptsText)
        coinTextSize =
                typedArray.getDimension(R.styleable.CoinTextView_coinTextSize, resources.getDimension(R.dimen.font_19))
        pointTextSize =
                typedArray.getDimension(R.styleable.CoinTextView_pointTextSize, resources.getDimension(R.dimen.font_8))
        stepSize = typedArray.getDimension(R.styleable.CoinTextView_stepSize, resources.getDimension(R.dimen.font_1))
        // Recycled only after every read, since the array must not be used afterwards.
        typedArray.recycle()
        // Inflated with a null root, so the layout's root layout attributes are not applied and
        // addView gives it default layout params.
        val view = inflate(context, R.layout.coin_layout, null)
        addView(view)
        // initView must come first because updateView touches the lateinit views it assigns.
        initView()
        updateView()
    }

    private fun setSpannedText(txtCoin: TextView) {
        if (ptsText == null) {
            txtCoin.text = coinText
            return
        }

        // Example: coinText "250" and ptsText "pts" give "250", a line separator and "pts"; with a
        // one-character separator the length is 7 and both spans cover indices 4 to 7.
        val value = String.format("%s%n%s", coinText, ptsText)
        val spannable = SpannableString(value)

        val font = TypefaceCache.getInstance().getTypeface(context.assets, fontName)
        // ptsText is non-null here; a null coinText is formatted as the text
        // "null".
        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            value.length - ptsText!!.length,
            value.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Same range as the size span, so only the points label gets the fontName typeface; the
        // coin text keeps the view's own font.
        spannable.setSpan(
            CustomTypefaceSpan("", font),
            value.length - ptsText!!.length,
            value.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        txtCoin.text = spannable
    }

    /**
     * Initialising the view
     */
    private fun initView() {
        fontName = context.getString(R.string.mcd_font_speedee_regular)
        mTxtCoin = findViewById(R.id.txt_coin)
        mTxtCoin.textSize = coinTextSize
        //setting min and max text size and the step size, all in pixels
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            mTxtCoin,
            pointTextSize.toInt(),
            coinTextSize.toInt(),
            stepSize.toInt(),
            TypedValue.COMPLEX_UNIT_PX
        )
        // These guidelines and the image are repositioned by updateView on every type change.
        coinImage = findViewById(R.id.img_coin)
        guidelineTitleTop = findViewById(R.id.guideline_title_top)
        guidelineTitleBottom = findViewById(R.id.guideline_title_bottom)
        guidelineTitleLeft = findViewById(R.id.guideline_title_left)
    }

    /**
     * This function is to update the values based on the coin type selected
     */
    private fun updateView() {
        var coinImageId = R.drawable.coin
        var aspectRatio = "w,0.75"
        // One TypedValue is reused, so each float is read right after its getValue call, before
        // the next call overwrites it.
        val typefaceValue = TypedValue()
        resources.getValue(R.dimen.guide_coin_text_top, typefaceValue, true)
        var guideLineTopPercent = typefaceValue.float
        resources.getValue(R.dimen.guide_coin_text_bottom, typefaceValue, true)
        var guideLineBottomPercent = typefaceValue.float
        resources.getValue(R.dimen.guide_coin_text_left, typefaceValue, true)
        var guideLineLeftPercent = typefaceValue.float

        // The branches override only what differs from the defaults read above.
        when (coinType) {
            COIN_MULTIPLIER -> {
                resources.getValue(R.dimen.guide_bonus_multiplier_coin_title_top, typefaceValue, true)
                guideLineTopPercent = typefaceValue.float
                resources.getValue(R.dimen.guide_bonus_multiplier_coin_title_bottom, typefaceValue, true)
                guideLineBottomPercent = typefaceValue.float
                resources.getValue(R.dimen.guide_bonus_multiplier_coin_title_left, typefaceValue, true)
                guideLineLeftPercent = typefaceValue.float
                coinImageId = R.drawable.multiplier_coin
                // Ratio strings constrain the image width against its height, so each coin type
                // gets its own proportions.
                aspectRatio = "w,0.9"
            }
            COIN_BONUS -> {
                // Bonus keeps the default top and bottom percentages but moves the left guideline
                // to the parent's edge.
                guideLineLeftPercent = 0F
                coinImageId = R.drawable.bonus_coin
                aspectRatio = "w,1:1"
            }
            COIN_DEFAULT -> {
                coinImageId = R.drawable.coin
                aspectRatio = "w,0.75"
            }
            else -> {
            }
        }

        // guidePercent is a fraction of the parent, from 0 to 1.
        guidelineTitleTop.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guidePercent = guideLineTopPercent
        }
        guidelineTitleBottom.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guidePercent = guideLineBottomPercent
        }
        guidelineTitleLeft.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guidePercent = guideLineLeftPercent
        }
        coinImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = aspectRatio
        }
        coinImage.setBackgroundResource(coinImageId)
        // Only default and bonus show the points line; multiplier and unknown types show coinText
        // alone.
        if (coinType == COIN_BONUS || coinType == COIN_DEFAULT) {
            setSpannedText(mTxtCoin)
        } else {
            mTxtCoin.text = coinText
        }
    }

    /**
     * This function is to set the coin value dynamically for specific same coin type.
     * @param points value of coin.
     */
    fun setCoinText(points: String?) {
        coinText = points
        val txtCoin: McDAppCompatTextView = findViewById(R.id.txt_coin)
        // Same type check as updateView, so a new value renders in the format of the current type.
        if (coinType == COIN_BONUS || coinType == COIN_DEFAULT) {
            setSpannedText(txtCoin)
        } else {
            txtCoin.text = coinText
        }
    }

    /**
     * This function is to set the coin type dynamically
     * @param coinType for default coin
     * coinType for bonus coin
     * coinType for multiplier coin
     */
    fun setCoinType(@CoinView_CoinType coinType: Int) {
        // Setting the same type is a no-op and does not re-render the texts.
        if (this.coinType != coinType) {
            this.coinType = coinType
            updateView()
        }
    }

    /**
     * This function is to set pts value dynamically
     * @param ptsText value of pts.
     */
    fun setPtsText(ptsText: String?) {
        this.ptsText = ptsText
        val txtCoin: McDAppCompatTextView = findViewById(R.id.txt_coin)
        // For the multiplier type the label is only stored; it appears if the type later changes
        // to default or bonus, since updateView re-renders the text.
        if (coinType == COIN_BONUS || coinType == COIN_DEFAULT) {
            setSpannedText(txtCoin)
        }
    }

    /**
     * @hide
     */
    companion object {
        /**
         * Lint limits setCoinType arguments to these constants; source retention keeps the
         * annotation out of the compiled classes.
         */
        @IntDef(
            COIN_DEFAULT,
            COIN_MULTIPLIER,
            COIN_BONUS
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class CoinView_CoinType
        /**
         * These values must match the integers given to the coinType XML attribute.
         */
        const val COIN_DEFAULT: Int = 0
        const val COIN_MULTIPLIER: Int = 1
        const val COIN_BONUS: Int = 2
    }
}
