/*
 * Draws a loyalty coin as a drawable behind a text label, laid out by three guidelines and an
 * image aspect ratio inside an inflated constraint layout. Attributes supply the coin type, the
 * texts and the text sizes. initView binds the child views, and updateView then picks the
 * drawable, the guide positions and the ratio for the current type. Types 0 and 2 show the coin
 * text with a smaller points line under it. Any other type shows the coin text alone. The setters
 * store their value and refresh only what that value affects.
 */
package com.ralnotra.loyalty.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;

import com.ralnotra.loyalty.R;
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.TypefaceCache;

public class CoinView extends FrameLayout {

  public McDAppCompatTextView coinTextView;
  public ImageView coinImageView;
  public Guideline titleTopGuideline;
  public Guideline titleBottomGuideline;
  public Guideline titleLeftGuideline;

  /**
   * Type 1 selects the multiplier layout and type 2 the bonus layout. Type 0 and any unmatched
   * value use the plain coin layout.
   */
  public int coinType;
  public String coinText;
  public String ptsText;
  public String fontName;

  /**
   * Sizes are in pixels, as read by TypedArray.getDimension, and they set the label's auto-size
   * range.
   */
  public float coinTextSize;
  public float pointTextSize;
  public float stepSize;

  public CoinView(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    initFromAttributes(context, attrs);
  }

  public CoinView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initFromAttributes(context, attrs);
  }

  public CoinView(final Context context) {
    super(context);
  }

  /**
   * When an attribute is absent, the defaults are type 0, null texts and the font_19, font_8 and
   * font_1 dimens. The typed array is recycled before inflation. initView must run before
   * updateView, because updateView uses the guidelines and the image view that initView looks up.
   */
  public final void initFromAttributes(final Context context, final AttributeSet attrs) {
    final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoinTextView);
    coinType = typedArray.getInteger(R.styleable.CoinTextView_coinType, 0);
    coinText = typedArray.getString(R.styleable.CoinTextView_coinText);
    ptsText = typedArray.getString(R.styleable.CoinTextView_ptsText);
    coinTextSize = typedArray.getDimension(R.styleable.CoinTextView_coinTextSize, getResources().getDimension(R.dimen.font_19));
    pointTextSize = typedArray.getDimension(R.styleable.CoinTextView_pointTextSize, getResources().getDimension(R.dimen.font_8));
    stepSize = typedArray.getDimension(R.styleable.CoinTextView_stepSize, getResources().getDimension(R.dimen.font_1));
    typedArray.recycle();

    // The layout is inflated without a root and then added as this frame's only child, so the
    // findViewById calls below search inside it.
    addView(FrameLayout.inflate(context, R.layout.coin_layout, null));

    initView();

    updateView();
  }

  public final void initView() {
    fontName = getContext().getString(R.string.mcd_font_speedee_regular);

    coinTextView = (McDAppCompatTextView) findViewById(R.id.txt_coin);
    coinTextView.setTextSize(coinTextSize);
    // Auto-size shrinks the label from coinTextSize down to pointTextSize in stepSize increments.
    // Each value is cast to int pixels, so fractions are dropped.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(coinTextView, (int) pointTextSize, (int) coinTextSize, (int) stepSize, TypedValue.COMPLEX_UNIT_PX);

    coinImageView = (ImageView) findViewById(R.id.img_coin);

    titleTopGuideline = (Guideline) findViewById(R.id.guideline_title_top);
    titleBottomGuideline = (Guideline) findViewById(R.id.guideline_title_bottom);
    titleLeftGuideline = (Guideline) findViewById(R.id.guideline_title_left);

  }

  /**
   * Without points text, the coin text is set unstyled. Otherwise the two texts are joined by a
   * line break, and only the points part gets half size and the regular font.
   */
  private void setSpannedText(TextView textView) {
    if (ptsText == null) {
      textView.setText(coinText);
      return;
    }
    final String stringToSpan = String.format("%s\n%s", coinText, ptsText);
    final SpannableString spannableString = new SpannableString(stringToSpan);
    // The points text is the part after the line break, at the end of the string.
    int normalSize = stringToSpan.length() - ptsText.length();
    int smallSize = stringToSpan.length();
    final Typeface typeface = TypefaceCache.getInstance().getTypeface(
        getContext().getAssets(), fontName);
    spannableString.setSpan(
        new RelativeSizeSpan(0.5f), normalSize, smallSize, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new CustomTypefaceSpan("", typeface), normalSize, smallSize,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    textView.setText(spannableString);
  }

  /**
   * Types 0 and 2 rebuild the spanned text so the points line is kept. Other types show the plain
   * value.
   */
  public void setCoinText(String coinText) {
    this.coinText = coinText;
    TextView coinTextView = (McDAppCompatTextView) findViewById(R.id.txt_coin);

    switch(coinType) {
      case 0:
      case 2:
        setSpannedText(coinTextView);
        break;
      default:
        coinTextView.setText(coinText);
        break;
    }
  }

  /**
   * Setting the current type again does nothing, while a new type re-runs the whole layout update.
   */
  public void setCoinType(int coinType) {
    if (this.coinType != coinType) {
      this.coinType = coinType;
      updateView();
    }
  }

  /**
   * For types other than 0 and 2 the value is only stored. It becomes visible once the type
   * changes to 0 or 2 and updateView rebuilds the label.
   */
  public void setPtsText(String ptsText) {
    this.ptsText = ptsText;
    TextView coinTextView = (McDAppCompatTextView) findViewById(R.id.txt_coin);

    switch(coinType) {
      case 0:
      case 2:
        setSpannedText(coinTextView);
        break;
      default:
        break;
    }
  }

  /**
   * The shared coin-text guide dimens are read as floats and serve as defaults. Type 1 replaces
   * all three with its multiplier values. Type 2 keeps top and bottom but pins the left guide to
   * 0. A type with no case keeps the plain coin drawable, the "w,0.75" ratio and the default
   * guides.
   */
  public final void updateView() {
    int coinResourceId = R.drawable.coin;
    // A ratio prefixed with "w," tells ConstraintLayout to derive the image width from its height,
    // so 0.75 makes it three quarters as wide as tall.
    String ratio = "w,0.75";

    TypedValue titleTopOutValue = new TypedValue();
    getResources().getValue(R.dimen.guide_coin_text_top, titleTopOutValue, true);
    float titleTopGuideLineValue = titleTopOutValue.getFloat();

    TypedValue titleBottomOutValue = new TypedValue();
    getResources().getValue(R.dimen.guide_coin_text_bottom, titleBottomOutValue, true);
    float titleBottomGuideLineValue = titleBottomOutValue.getFloat();

    TypedValue titleLeftOutValue = new TypedValue();
    getResources().getValue(R.dimen.guide_coin_text_left, titleLeftOutValue, true);
    float titleLeftGuideLineValue = titleLeftOutValue.getFloat();

    switch (coinType) {
      case 0:
        coinResourceId = R.drawable.coin;
        ratio = "w,0.75";
        break;

      case 1:
        coinResourceId = R.drawable.multiplier_coin;
        ratio = "w,0.9";

        titleTopOutValue = new TypedValue();
        getResources().getValue(R.dimen.guide_bonus_multiplier_coin_title_top, titleTopOutValue, true);
        titleTopGuideLineValue = titleTopOutValue.getFloat();

        titleBottomOutValue = new TypedValue();
        getResources().getValue(R.dimen.guide_bonus_multiplier_coin_title_bottom, titleBottomOutValue, true);
        titleBottomGuideLineValue = titleBottomOutValue.getFloat();

        titleLeftOutValue = new TypedValue();
        getResources().getValue(R.dimen.guide_bonus_multiplier_coin_title_left, titleLeftOutValue, true);
        titleLeftGuideLineValue = titleLeftOutValue.getFloat();

        break;

      case 2:
        coinResourceId = R.drawable.bonus_coin;
        ratio = "w,1:1";
        titleLeftGuideLineValue = 0.0f;

        break;
    }

    // Layout params are set back on each guideline and on the image so the new percent and ratio
    // are applied and a new layout is requested.
    ConstraintLayout.LayoutParams titleTopLayoutParams = (ConstraintLayout.LayoutParams) titleTopGuideline.getLayoutParams();
    titleTopLayoutParams.guidePercent = titleTopGuideLineValue;
    titleTopGuideline.setLayoutParams(titleTopLayoutParams);

    ConstraintLayout.LayoutParams titleBottomLayoutParams = (ConstraintLayout.LayoutParams) titleBottomGuideline.getLayoutParams();
    titleBottomLayoutParams.guidePercent = titleBottomGuideLineValue;
    titleBottomGuideline.setLayoutParams(titleBottomLayoutParams);

    ConstraintLayout.LayoutParams titleLeftLayoutParams = (ConstraintLayout.LayoutParams) titleLeftGuideline.getLayoutParams();
    titleLeftLayoutParams.guidePercent = titleLeftGuideLineValue;
    titleLeftGuideline.setLayoutParams(titleLeftLayoutParams);

    ConstraintLayout.LayoutParams imageViewLayoutParams = (ConstraintLayout.LayoutParams) coinImageView.getLayoutParams();
    imageViewLayoutParams.dimensionRatio = ratio;
    coinImageView.setLayoutParams(imageViewLayoutParams);

    coinImageView.setBackgroundResource(coinResourceId);

    // The label is refreshed last so it matches the type just applied.
    if (coinType == 2 || coinType == 0) {
      setSpannedText(coinTextView);
    } else {
      coinTextView.setText(coinText);
    }
  }
}
