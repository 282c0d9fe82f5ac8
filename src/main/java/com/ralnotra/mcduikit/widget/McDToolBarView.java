/*
 * Builds a toolbar by inflating the mcd_toolbar layout into this RelativeLayout and binding its
 * child views to public fields; callers then show, hide and fill those slots through the public
 * methods. Every constructor runs initViews first, so the fields are set before any other method
 * uses them. lightTheme is shared state: applyLightTheme and applyDarkTheme set it, and the text
 * setters call setLightTextTheme, which turns text white only while the flag is true. Icons come
 * from resources or from image files decoded onto ImageViews, and setIconForType tags views so
 * that setAccessibilityEvent can find them later.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.TextViewCompat;

import com.ralnotra.mcduikit.R;
import com.ralnotra.mcduikit.widget.util.ToolBarViewType;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;

@Instrumented
public class McDToolBarView extends RelativeLayout {

    public static final String logTag = McDToolBarView.class.getSimpleName();

    public ImageView rightIcon;
    public ImageView leftIcon;
    public McDTextView mCancelTextView;
    public McDTextView mSaveTextView;
    public McDTextView mResetTextView;
    public McDTextView mTitle;
    public LinearLayout basketLayout;
    public ImageView headerIcon;
    public ImageView locationSearchIcon;
    public ImageView basketErrorIcon;
    public McDTextView mBasketTextView;
    public LinearLayout archusHeaderContainer;
    /**
     * Starts false, so setLightTextTheme changes nothing until applyLightTheme is called with
     * true.
     */
    public boolean lightTheme;
    public ProgressStateTracker progressTracker;
    public View separator;
    public McDAppCompatTextView mQrTextView;
    public McDTextView mRoaTitleTextView;
    public LinearLayout loyaltyPointBalanceLayout;
    public McDTextView mLoyaltyPointBalanceText;
    public ImageView qrCodeIcon;
    public ImageView myMcDLogo;
    public McDTextView mGetHelpLink;
    public ImageView immersiveBackgroundView;
    /**
     * Written only by showLeftIconForType; setLeftIcon and setIconForType leave it unchanged.
     */
    public String leftIconContentDescription;
    /**
     * Read only by setSeparatorVisible, so it has to be set before that call to take effect.
     */
    public boolean immersiveThemeApplied;
    /**
     * setImageFiles stores these three files so that the matching load methods can decode them
     * again later.
     */
    public File rightIconFile;
    public File basketErrorIconFile;
    public File headerIconFile;

    public McDToolBarView(Context context) {
        super(context);
        initViews();
    }

    public McDToolBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public McDToolBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Unlike setLightTextTheme, this applies black whatever the value of lightTheme.
     */
    private void setDarkTextTheme(McDTextView textView) {
        textView.setTextColor(Color.BLACK);
    }

    /**
     * Chooses the target ImageView from the type (left, right or location search). Any other type
     * changes no view, including its tag and description.
     */
    public void setIconForType(int iconResource, String description, ToolBarViewType iconType) {
        ImageView iv;
        if (iconType == ToolBarViewType.LEFT_ICON) {
            iv = leftIcon;
        } else if (iconType == ToolBarViewType.RIGHT_ICON) {
            iv = rightIcon;
        } else if (iconType == ToolBarViewType.LOCATION_SEARCH) {
            iv = locationSearchIcon;
        } else {
            iv = null;
        }
        if (iv != null) {
            iv.setImageResource(iconResource);
            // The view is tagged with its type, which setAccessibilityEvent looks it up by.
            iv.setTag(iconType);
            iv.setContentDescription(description);
        }
    }

    /**
     * The icon goes through setIconForType, so leftIcon's image changes only when iconType is
     * LEFT_ICON. The description is still stored and leftIcon shown for any type.
     */
    public void showLeftIconForType(int iconResource, String description, ToolBarViewType iconType) {
        setIconForType(iconResource,description, iconType);
        leftIconContentDescription = description;
        leftIcon.setVisibility(View.VISIBLE);
        mCancelTextView.setVisibility(View.GONE);
    }

    public final void hideHeaderAndTitle() {
        headerIcon.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
    }

    public void hideProgressTracker() {
        progressTracker.setVisibility(View.GONE);
    }

    /**
     * The basket is also taken out of accessibility. setBasketText turns that back on;
     * showBasketLayout does not.
     */
    public void hideActionButtons() {
        mSaveTextView.setVisibility(View.GONE);
        mResetTextView.setVisibility(View.GONE);
        basketLayout.setVisibility(View.GONE);
        basketLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public void hideRoaTitle() {
        mRoaTitleTextView.setVisibility(View.GONE);
    }

    /**
     * With the listener cleared, a button made visible again by visibility alone does nothing
     * until setCancelButton supplies a new listener.
     */
    public void hideCancelButton() {
        mCancelTextView.setVisibility(View.GONE);
        mCancelTextView.setOnClickListener(null);
    }

    public ImageView getHeaderIcon() {
        return headerIcon;
    }

    public String getLeftIconContentDescription() { return leftIconContentDescription; }

    public ImageView getLeftIconView() {
        return leftIcon;
    }

    public ImageView getLocationSearchIcon() {
        return locationSearchIcon;
    }

    /**
     * The three dot getters delegate to the progress tracker and return the views it exposes.
     */
    public ImageView getProgressTrackerFirstStateDotView() {
        return progressTracker.getFirstStateDotView();
    }

    public ImageView getProgressTrackerSecondStateDotView() {
        return progressTracker.getSecondStateDotView();
    }

    public ImageView getProgressTrackerThirdStateDotView() {
        return progressTracker.getThirdStateDotView();
    }

    public McDAppCompatTextView getQrTextView() {
        return mQrTextView;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void hideResetButton() {
        mResetTextView.setVisibility(View.GONE);
        mResetTextView.setOnClickListener(null);
    }

    public void hideSaveButton() {
        mSaveTextView.setVisibility(View.GONE);
        mSaveTextView.setOnClickListener(null);
    }

    public void hideTitle() {
        mTitle.setVisibility(View.GONE);
    }

    /**
     * Declared final, so subclasses cannot change what the constructors run. The generic
     * findViewById casts each result to its field's type, so each ID must be a view of that class.
     * An ID absent from the layout leaves its field null.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.mcd_toolbar, this);

        rightIcon = findViewById(R.id.toolbar_right_icon);
        leftIcon = findViewById(R.id.slide_back);
        myMcDLogo = findViewById(R.id.my_mcd_logo);
        mCancelTextView = findViewById(R.id.toolbar_cancel);
        mRoaTitleTextView = findViewById(R.id.toolbar_roa_header);
        mTitle = findViewById(R.id.slide_handler_title);
        archusHeaderContainer = findViewById(R.id.archus_header_container);
        headerIcon = findViewById(R.id.toolbar_center_image);
        basketLayout = findViewById(R.id.basket_layout);
        mBasketTextView = findViewById(R.id.basket_price);
        locationSearchIcon = findViewById(R.id.toolbar_search);
        basketErrorIcon = findViewById(R.id.basket_error);
        mSaveTextView = findViewById(R.id.toolbar_save);
        mResetTextView = findViewById(R.id.toolbar_reset);
        progressTracker = findViewById(R.id.progress_tracker);
        separator = findViewById(R.id.separator);
        mQrTextView = findViewById(R.id.qr_code);
        immersiveBackgroundView = findViewById(R.id.immersiveToolbarBackground);
        qrCodeIcon = findViewById(R.id.toolbar_qr_code);
        loyaltyPointBalanceLayout = findViewById(R.id.toolbar_point_balance);
        mLoyaltyPointBalanceText = findViewById(R.id.toolbar_point_balance_text);
        mGetHelpLink = findViewById(R.id.get_help_order_status);
    }

    public boolean isGetHelpLinkVisible() {
        return mGetHelpLink.getVisibility() == View.VISIBLE;
    }

    public boolean isProgressTrackerVisible() {
        return progressTracker != null && progressTracker.getVisibility() == View.VISIBLE;
    }

    /**
     * Each load method uses the file stored by setImageFiles; a null or missing file leaves the
     * icon as it was.
     */
    public void loadHeaderIconFile() {
        loadImageFile(headerIcon, headerIconFile);
    }

    public void loadRightIconFile() {
        loadImageFile(rightIcon, rightIconFile);
    }

    /**
     * Clears lightTheme and forces black on the cancel, title, basket, save and reset text; the
     * ROA title keeps its colour. The immersive background is hidden.
     */
    public void applyDarkTheme() {
        lightTheme = false;
        setDarkTextTheme(mCancelTextView);
        setDarkTextTheme(mTitle);
        setDarkTextTheme(mBasketTextView);
        setDarkTextTheme(mSaveTextView);
        setDarkTextTheme(mResetTextView);
        immersiveBackgroundView.setVisibility(GONE);
    }

    public void loadBasketErrorIcon() {
        loadImageFile(basketErrorIcon, basketErrorIconFile);
    }

    /**
     * Shows the basket and right icon and hides save and reset. The basket's accessibility setting
     * is left as it is.
     */
    public void showBasketLayout() {
        basketLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        mSaveTextView.setVisibility(View.GONE);
        mResetTextView.setVisibility(View.GONE);
    }

    public void showProgressTracker() {
        hideHeaderAndTitle();
        progressTracker.setVisibility(View.VISIBLE);
    }

    /**
     * findViewWithTag compares tags with equals across this view and its descendants, so only
     * views tagged by setIconForType match an enum value; if none matches, no event is sent.
     * Example: after setIconForType(r, d, RIGHT_ICON), passing RIGHT_ICON marks rightIcon
     * important and sends it a focus event.
     */
    public void setAccessibilityEvent(ToolBarViewType toolBarViewType) {
        final View targetView = findViewWithTag(toolBarViewType);
        if (null != targetView) {
            targetView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            targetView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public void setBasketText(String text) {
        basketLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        basketErrorIcon.setVisibility(View.GONE);
        mBasketTextView.setVisibility(View.VISIBLE);
        mBasketTextView.setText(text);
        setLightTextTheme(mBasketTextView);
        // Focusable is set before requestFocus, because a focus request on a non-focusable view is
        // refused.
        basketLayout.setFocusable(true);
        basketLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        basketLayout.requestFocus();
    }

    public void setGetHelpLinkListener(@Nullable OnClickListener listener) {
        mGetHelpLink.setOnClickListener(listener);
    }

    public void setHeaderIcon(int headerIcon) {
        this.headerIcon.setImageResource(headerIcon);
    }

    /**
     * A null file clears the image with resource 0 but keeps the view visible, so a colour from
     * setImmersiveBackgroundColor still shows.
     */
    public void setImmersiveBackground(File bgImageFile) {
        immersiveBackgroundView.setVisibility(View.VISIBLE);
        if (null != bgImageFile) {
            loadImageFile(immersiveBackgroundView, bgImageFile);
        } else {
            immersiveBackgroundView.setImageResource(0);
        }
    }

    /**
     * UI needs to be Immersive and we need
     * to apply the background color to the
     * toolbar using this method.
     *
     * @param bgColor will be having a hex-color.
     */
    public void setImmersiveBackgroundColor(String bgColor) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it cannot parse. Null or empty input is skipped before
        // that call.
        if (!TextUtils.isEmpty(bgColor)) {
            immersiveBackgroundView.setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    /**
     * Saves whether the Immersive theme is applied to the toolbar.
     *
     * @param isImmersiveThemeApplied is true if Immersive theme is applied.
     */
    public void setImmersiveThemeApplied(boolean isImmersiveThemeApplied) {
        this.immersiveThemeApplied = isImmersiveThemeApplied;
    }

    /**
     * Only loads the QR icon image; visibility and the rest of the toolbar stay unchanged.
     */
    public void setImmersiveToolbarForLoyalty(File qrImageFile) {
        setQRCodeIconImageFile(qrImageFile);
    }

    public void setLeftIcon(int leftIconResource) {
        leftIcon.setImageResource(leftIconResource);
    }

    /**
     * When lightTheme is false the view keeps its current colour, so this never returns text to a
     * dark colour.
     */
    public void setLightTextTheme(McDTextView textView) {
        if (lightTheme) {
            textView.setTextColor(Color.WHITE);
        }
    }

    public void setLoyaltyPointBalance(String balance) {
        mLoyaltyPointBalanceText.setText(balance);
    }

    public void setLoyaltyPointBalanceDescription(String description) {
        loyaltyPointBalanceLayout.setContentDescription(description);
    }

    public void setLoyaltyPointBalanceListener(@Nullable OnClickListener listener) {
        loyaltyPointBalanceLayout.setOnClickListener(listener);
    }

    public void setLoyaltyQRCodeListener(@Nullable OnClickListener listener) {
        qrCodeIcon.setOnClickListener(listener);
    }

    /**
     * The logo takes the place of the left icon, which is hidden.
     */
    public void setMyMcDLogoIcon(int resourceId) {
        myMcDLogo.setImageResource(resourceId);
        myMcDLogo.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
    }

    public void setPointBalanceTextColor(int color) {
        mLoyaltyPointBalanceText.setTextColor(color);
    }

    /**
     * Same as showProgressTracker, then hands the state to the tracker.
     */
    public void setProgressTrackerState(ProgressStateTracker.ProgressState state) {
        hideHeaderAndTitle();
        progressTracker.setVisibility(View.VISIBLE);
        progressTracker.setState(state);
    }

    public void setQRCodeIconImageFile(File imageFile) {
        loadImageFile(qrCodeIcon, imageFile);
    }

    /**
     * Shows the save text and hides the right icon, which setSaveButton does not do.
     */
    public void setSaveText(int title) {
        mSaveTextView.setVisibility(View.VISIBLE);
        mSaveTextView.setText(title);
        rightIcon.setVisibility(View.GONE);
    }

    public void setSearchClickListener(@Nullable OnClickListener listener) {
        locationSearchIcon.setOnClickListener(listener);
    }

    public void setStringHelpLink(String helpText) {
        mGetHelpLink.setText(helpText);
    }

    public void setToolBarTitleContentDescription(String description) {
        mTitle.setContentDescription(description);
    }

    /**
     * Hiding uses INVISIBLE, not GONE, so the balance keeps its space in the layout.
     */
    public void setLoyaltyPointBalanceVisible(boolean visibility) {
        loyaltyPointBalanceLayout.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    public void setQrTextViewVisible(boolean visibility) {
        mQrTextView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setLocationSearchVisible(boolean visibility) {
        locationSearchIcon.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Immersive mode wins: setSeparatorVisible(true) after setImmersiveThemeApplied(true) gives
     * GONE. Changing the immersive flag later does not update the separator until this method runs
     * again.
     */
    public void setSeparatorVisible(boolean visible) {
        if (visible && !immersiveThemeApplied) {
            separator.setVisibility(View.VISIBLE);
        } else {
            separator.setVisibility(View.GONE);
        }
    }

    /**
     * The icon and description land on locationSearchIcon only when iconType is LOCATION_SEARCH,
     * but its accessibility importance is set for any type.
     */
    public void setLocationSearchIcon(int iconResource, String iconName, ToolBarViewType iconType) {
        setIconForType(iconResource, iconName, iconType);
        locationSearchIcon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public void hideBasketAndActions() {
        hideActionButtons();
    }

    public void setLoyaltyQRCodeVisible(boolean visibility) {
        qrCodeIcon.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Text appearance is applied before the colour because a style can carry its own text colour,
     * so the explicit colour wins. setLightTextTheme then replaces it with white while lightTheme
     * is true. Reset is hidden; the right icon and basket are not.
     */
    public void setSaveButton(@StringRes int textResource, int style,
                              int color, OnClickListener listener) {
        mSaveTextView.setText(textResource);
        TextViewCompat.setTextAppearance(mSaveTextView, style);
        mSaveTextView.setTextColor(color);
        setLightTextTheme(mSaveTextView);
        mSaveTextView.setVisibility(View.VISIBLE);
        mSaveTextView.setOnClickListener(listener);
        mResetTextView.setVisibility(View.GONE);
    }

    /**
     * True shows the header icon in place of the title; false hides both.
     */
    public void setHeaderVisible(boolean visibility) {
        if (visibility && headerIcon != null) {
            headerIcon.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
        } else {
            hideHeaderAndTitle();
        }
    }

    /**
     * The description joins the get_help and accessibility_link_text strings with nothing between
     * them, and it is set whether the link is shown or hidden.
     */
    public void setGetHelpLinkVisible(boolean visibility) {
        mGetHelpLink.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mGetHelpLink.setContentDescription(getResources().getString(R.string.get_help)
                + getResources().getString(R.string.accessibility_link_text));
    }

    /**
     * Same order as setSaveButton; the left icon's visibility is not changed here.
     */
    public void setCancelButton(@StringRes int textResource, int style,
                                int color, OnClickListener listener) {
        mCancelTextView.setText(textResource);
        TextViewCompat.setTextAppearance(mCancelTextView, style);
        mCancelTextView.setTextColor(color);
        setLightTextTheme(mCancelTextView);
        mCancelTextView.setVisibility(View.VISIBLE);
        mCancelTextView.setOnClickListener(listener);
    }

    /**
     * Appearance is applied before setLightTextTheme, so a style's text colour cannot undo the
     * white.
     */
    public void setTitleWithSize(String title, int style) {
        mTitle.setText(title);
        TextViewCompat.setTextAppearance(mTitle, style);
        setLightTextTheme(mTitle);
        // The title takes the centre slot, so the progress tracker is hidden.
        progressTracker.setVisibility(View.GONE);
        mTitle.setVisibility(View.VISIBLE);
    }

    /**
     * No text appearance is applied, and unlike setTitleWithSize the progress tracker is left as
     * it is.
     */
    public void setRoaTitle(String title) {
        mRoaTitleTextView.setText(title);
        setLightTextTheme(mRoaTitleTextView);
        mRoaTitleTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setTitleWithSize, this leaves the progress tracker's visibility unchanged, so both
     * can be visible at once.
     */
    public void setTitleSpannable(SpannableStringBuilder spannableTitle, int style) {
        mTitle.setText(spannableTitle);
        TextViewCompat.setTextAppearance(mTitle, style);
        setLightTextTheme(mTitle);
        mTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The typeface is set after the text appearance so the style cannot replace it; null keeps the
     * style's typeface. Save and basket are hidden, and the basket is taken out of accessibility
     * as in hideActionButtons.
     */
    public void setResetButton(int style, OnClickListener listener, Typeface typeface) {
        mResetTextView.setVisibility(View.VISIBLE);
        mResetTextView.setOnClickListener(listener);
        TextViewCompat.setTextAppearance(mResetTextView, style);
        if (null != typeface) {
            mResetTextView.setTypeface(typeface);
        }
        setLightTextTheme(mResetTextView);
        mSaveTextView.setVisibility(View.GONE);
        basketLayout.setVisibility(View.GONE);
        basketLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Also focusable in touch mode, so the container can take focus while the user is touching the
     * screen.
     */
    public void makeArchusHeaderFocusable() {
        archusHeaderContainer.setFocusable(true);
        archusHeaderContainer.setFocusableInTouchMode(true);
    }

    /**
     * Sets the flag, then applies it to the same five text views as applyDarkTheme. With false,
     * the colours stay as they are and the immersive background is not touched.
     */
    public void applyLightTheme(boolean areImageFilesLoaded, boolean applyLightTheme) {
        lightTheme = applyLightTheme;
        setLightTextTheme(mCancelTextView);
        setLightTextTheme(mTitle);
        setLightTextTheme(mBasketTextView);
        setLightTextTheme(mSaveTextView);
        setLightTextTheme(mResetTextView);
    }

    /**
     * Decodes on the calling thread and does nothing if the view is null or the file is null or
     * missing. An OutOfMemoryError while decoding is caught, and the previous image stays shown.
     */
    public void loadImageFile(ImageView imageView, File file) {
        if (file != null && file.exists() && imageView != null) {
            try {
                imageView.setImageBitmap(BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath()));
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.getMessage();
            }
        }
    }

    /**
     * All three files are stored before loading, so each load method reads its new file. A null
     * argument replaces the stored file, but that icon keeps its current image.
     */
    public void setImageFiles(File headerIconImageFile, File rightIconImageFile, File basketErrorIconImageFile) {
        headerIconFile = headerIconImageFile;
        rightIconFile = rightIconImageFile;
        basketErrorIconFile = basketErrorIconImageFile;
        loadBasketErrorIcon();
        loadRightIconFile();
        loadHeaderIconFile();
    }
}
