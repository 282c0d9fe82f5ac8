/*
 * Shows a vertical stack of full-height section background images behind a card pager and moves
 * them in step with pager events. Sections are queued with queueSectionBackground, and the next
 * layout pass loads the images for the current and next index through Glide. When a load finishes,
 * its target sizes the ImageView, tags it with its resource id and grows the container. Pager
 * callbacks drive the motion: in state 2 the current image slides horizontally, and in other
 * states the view scrolls vertically through an animator that runs on its own thread. Drags past
 * either end stretch the current image by up to 20 percent. The cached maximum scroll offset is
 * cleared by each finished load, and the overflow counters are cleared by each index update.
 */
package com.ralnotra.home.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.meldelio.Meldelio;
import com.ralnotra.home.R;
import com.ralnotra.home.adapter.HomeCardBaseAdapter;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.HashMap;

/**
 * HomeBackgroundScrollView
 * <p>The background container for Home Shell. It is a ScrollView holding a vertical LinearLayout of background images.
 * This class shifts and scales the images as the user swipes between cards.</p>
 * <p>The class implements {@link com.ralnotra.home.view.HomePagerFrameLayout.PagerFrameLayoutListener} interface to follow UI changes.</p>
 */
public class HomeBackgroundScrollView extends ScrollView implements HomePagerFrameLayout.PagerFrameLayoutListener {

    /**
     * Log tag, also read by the static nested load target.
     */
    public static final String TAG = HomeBackgroundScrollView.class.getSimpleName();

    /**
     * Message logged by callbacks that have nothing else to do.
     */
    private static final String METHOD_NOT_USED = "Un-used Method";

    /**
     * Overflow at which the overscroll scaling reaches its maximum
     */
    private static final float MAX_OVERFLOW = 100;

    /**
     * Max scale added to a background image when overscrolling
     */
    private static final float MAX_SCALE_MULTIPLIER = 0.2f;

    /**
     * Damping factor for vertical scrolling
     */
    private static final float DAMPERING = 1f / 2f;

    /**
     * Distance from the current index at which background images are hidden
     */
    private static final int TWO = 2;

    /**
     * Keyed by section index; its size also serves as the section count for the container height
     * and as the upper bound when loading images.
     */
    private final HashMap<Integer, SectionBackground> mSectionBackgrounds = new HashMap<>();

    /**
     * Created lazily by the first section load and then kept for the life of the view.
     */
    private LinearLayout mLinearLayout;

    /**
     * -1 means the value must be recomputed from the child heights before use; each finished image
     * load sets it back to -1.
     */
    private float mMaxScrollTargetY = -1;

    private HomeScrollViewAnimator mHomeScrollViewAnimator;

    /**
     * Changed only by index updates outside pager state 2, so horizontal moves keep acting on the
     * same image.
     */
    private int mCurrentIndex = 0;

    /**
     * Pixels dragged beyond the horizontal limits since the last index update; drives the vertical
     * stretch.
     */
    private float mCurrentOverflowOnX = 0f;

    /**
     * Pixels dragged beyond the vertical limits since the last index update; drives the horizontal
     * stretch.
     */
    private float mCurrentOverflowOnY = 0f;

    /**
     * Set by each queued section and cleared by the first load that then resizes the container, so
     * one resize follows each batch of queued sections.
     */
    private boolean mBackgroundContainerNeedsUpdating = true;

    /**
     * Tells onLayout that new sections were queued and images should be loaded on the next layout.
     */
    private boolean mBackgroundContainerDataUpdated;

    /*-----------------------------------------------------------------------------
     * Constructors (& supplementary methods)
     *-----------------------------------------------------------------------------*/

    public HomeBackgroundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The images are decoration, so the whole subtree is hidden from accessibility
            // services.
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        // Disabled so this background view does not react to touches itself.
        setEnabled(false);
    }

    public HomeBackgroundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        setEnabled(false);
    }

    public HomeBackgroundScrollView(Context context) {
        this(context, null);
    }

    /*-----------------------------------------------------------------------------
    * Render
    *-----------------------------------------------------------------------------*/

    public void queueSectionBackground(int sectionIndex, @DrawableRes int resId) {
        // A second call for the same index replaces the earlier entry.
        mSectionBackgrounds.put(sectionIndex, new SectionBackground(sectionIndex, resId));
        mBackgroundContainerNeedsUpdating = true;
        mBackgroundContainerDataUpdated = true;
    }

    /**
     * Reuses an image already tagged with this resource id when possible; otherwise it inserts a
     * new ImageView at the section's position and starts an asynchronous Glide load.
     */
    private void loadSectionBackground(SectionBackground sectionBackground) {
        if (mLinearLayout == null) {
            initLinearLayout();
        }
        // Tags are set only once a load has succeeded or failed, so an image still loading is not
        // found here.
        View child = mLinearLayout.findViewWithTag(sectionBackground.mResId);

        if (child != null) {
            int index = mLinearLayout.indexOfChild(child);
            // Already in the right place: nothing to do.
            if (index == sectionBackground.mSectionIndex) {
                return;
            } else if (index > sectionBackground.mSectionIndex) {
                mLinearLayout.removeViewAt(index);
                mLinearLayout.addView(child, sectionBackground.mSectionIndex);
                return;
            }

        }

        // Captured now because the load target uses these sizes later to fit the image.
        float containerWidth = getWidth();
        float containerHeight = getHeight();

        ImageView imageView = new ImageView(getContext());
        imageView.setEnabled(false);
        imageView.setBackground(null);
        // Grey fill shows through until the image arrives.
        imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mcd_grey_home_bg));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Appends when the section index is past the end; for example, with two children, index 2
        // or 5 both append.
        if (mLinearLayout.getChildCount() <= sectionBackground.mSectionIndex) {
            mLinearLayout.addView(imageView);
        } else {
            mLinearLayout.addView(imageView, sectionBackground.mSectionIndex);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image dimensions; no pixels are decoded, so this is cheap.
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeResource(getResources(), sectionBackground.mResId, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        DrawingData drawingData = new DrawingData();
        drawingData.setBitmapHeight(imageHeight);
        drawingData.setBitmapWidth(imageWidth);
        drawingData.setContainerHeight(containerHeight);
        drawingData.setContainerWidth(containerWidth);
        drawingData.setImageView(imageView);
        drawingData.setSectionBackground(sectionBackground);

        // Bound to the application context, so the request follows the application lifecycle
        // rather than this view's context.
        Glide.with(ApplicationContext.getAppContext())
                .load(sectionBackground.mResId)
                .into(new GlideDrawableTarget(drawingData, this)); // NOSONAR
    }

    /**
     * Keeps the current image and its direct neighbours visible; with mCurrentIndex 3, children 2,
     * 3 and 4 are shown and 0, 1 and 5 onward are hidden.
     */
    private void updateBackgroundVisibility() {
        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View childAt = mLinearLayout.getChildAt(i);
            if (Math.abs(i - mCurrentIndex) >= TWO) {
                if (childAt.getVisibility() == VISIBLE) {
                    childAt.setVisibility(INVISIBLE);
                }
            } else {
                if (childAt.getVisibility() == INVISIBLE) {
                    childAt.setVisibility(VISIBLE);
                }
            }
        }
    }

    public int getImageCount() {
        // Zero until the first section load creates the layout; pager callbacks use this to do
        // nothing before then.
        return (mLinearLayout == null) ? 0 : mLinearLayout.getChildCount();
    }

    private void initLinearLayout() {
        mLinearLayout = new LinearLayout(ApplicationContext.getAppContext());
        mLinearLayout.setEnabled(false);
        mLinearLayout.setBackground(null);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);

        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        if (layoutParams == null) {
            // Starts with zero height; the first finished image load sets the real height.
            layoutParams = new FrameLayout.LayoutParams(getWidth(), 0);
        }
        layoutParams.width = getWidth();
        layoutParams.height = 0;
        mLinearLayout.setLayoutParams(layoutParams);
        // Becomes the single child that this ScrollView scrolls.
        addView(mLinearLayout);
        setVerticalScrollBarEnabled(false);
    }

    /*-----------------------------------------------------------------------------
    * Scroll handling
    *-----------------------------------------------------------------------------*/

    private void resetMaxScrollTargetY() {
        // Sum of all heights except the last, the scroll offset at which the last image fills the
        // view; three children of 1920 give 3840.
        mMaxScrollTargetY = 0f;
        for (int i = 0; i < mLinearLayout.getChildCount() - 1; i++) {
            mMaxScrollTargetY += mLinearLayout.getChildAt(i).getHeight();
        }
    }

    /*-----------------------------------------------------------------------------
     * Animation
     *-----------------------------------------------------------------------------*/

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHomeScrollViewAnimator != null) {
            // Stops the worker loop; the next onScrolled builds and starts a new animator.
            mHomeScrollViewAnimator.setRunning(false);
        }
        mHomeScrollViewAnimator = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { // NOSONAR
        super.onLayout(changed, l, t, r, b);

        // A layout with no sections queued leaves mLinearLayout null, so every layout retries
        // until a section exists.
        if (mLinearLayout == null || mBackgroundContainerDataUpdated) {
            mBackgroundContainerDataUpdated = false;
            loadRequiredBackgroundImages();
        }
    }

    private void loadRequiredBackgroundImages() {
        // Loads only the current and next sections; later ones are loaded as the index advances.
        for (int i = mCurrentIndex; (i <= mCurrentIndex + 1) && i < mSectionBackgrounds.size(); i++) {
            SectionBackground sectionBackground = mSectionBackgrounds.get(i);
            if (sectionBackground != null) {
                loadSectionBackground(sectionBackground);
            }
        }
    }

    private void initScrollViewAnimator() {
        // init the animator
        mHomeScrollViewAnimator = new HomeScrollViewAnimator(this);
        mHomeScrollViewAnimator.setListener(new HomeScrollViewAnimator.ScrollViewAnimatorListener() {
            @Override
            public void onTargetReached(HomeScrollViewAnimator scrollViewAnimator) {
                Log.i(TAG, METHOD_NOT_USED);
            }
        });

        // start the animator worker thread
        new Thread(mHomeScrollViewAnimator).start();
    }

    /*-----------------------------------------------------------------------------
    * PagerFrameLayoutListener Interface
    *-----------------------------------------------------------------------------*/

    @Override
    public void onIndexUpdated(int viewPagerState, int totalCount, int prevIndex, int newIndex) {
        // Nothing to move before any image has been added.
        if (getImageCount() == 0) {
            return;
        }

        // Recomputed lazily because image loads finish asynchronously and reset it.
        if (mMaxScrollTargetY == -1) {
            resetMaxScrollTargetY();
        }

        // A settled index starts new overflow tracking, so any stretch is measured afresh.
        mCurrentOverflowOnX = 0f;
        mCurrentOverflowOnY = 0f;

        // State 2 slides the current image; for example, width 2400 in a 1080 layout gives
        // maxOffset 1320, and with 4 pages index 2 targets -880.
        if (viewPagerState == 2) {
            View childAt = mLinearLayout.getChildAt(mCurrentIndex);
            float maxOffset = mLinearLayout.getChildAt(mCurrentIndex).getWidth() - mLinearLayout.getWidth();
            float targetX = (totalCount > 1) ?
                    (-maxOffset / (totalCount - 1)) * newIndex : 0f;
            animateTargetView(childAt, targetX);
        } else {
            // Any horizontal shift and stretch are reset before moving vertically.
            animateTargetView(mLinearLayout.getChildAt(mCurrentIndex), 0f);

            // animate y
            float targetY = 0f;
            // Offset of the new section is the sum of the heights above it; the loop stops at the
            // first missing child.
            for (int i = 0; i < newIndex; i++) {
                if (mLinearLayout.getChildAt(i) != null) {
                    targetY += mLinearLayout.getChildAt(i).getHeight();
                } else {
                    break;
                }
            }

            // Clamped to 0..mMaxScrollTargetY, so with a maximum of 3840, a sum of 5760 becomes
            // 3840.
            targetY = targetY < 0f ? 0f : (targetY > mMaxScrollTargetY ? mMaxScrollTargetY : targetY);

            // animate using the animator
            mHomeScrollViewAnimator.setTargetY(targetY);

            // update the current index
            mCurrentIndex = newIndex;

            // Loads the new current and next images, then shows only images within one step of the
            // new index.
            loadRequiredBackgroundImages();
            updateBackgroundVisibility();
        }
    }

    /**
     * Eases the view to the target translation and returns its scale to 1, undoing any overscroll
     * stretch.
     */
    private void animateTargetView(View targetView, float targetX) {
        if (targetView != null) {
            targetView.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .translationX(targetX)
                    .scaleX(1f)
                    .scaleY(1f);
        }
    }

    @Override
    public void onScrolled(int viewPagerState, int totalCount, int pixelOffset, float pixelOffsetOnScreen) {
        // Ignores drags until at least one image exists.
        if (getImageCount() == 0) {
            return;
        }

        // init the animator if needed
        if (mHomeScrollViewAnimator == null) {
            // Created on the first drag, or again after the view was detached.
            initScrollViewAnimator();
        }

        overFlowHandler(viewPagerState, pixelOffset, pixelOffsetOnScreen);
    }

    /**
     * In state 2 the drag moves the current image sideways; otherwise it moves the scroll target.
     * In both modes, drag beyond the limit accumulates as overflow and stretches the image.
     */
    private void overFlowHandler(int viewPagerState, int totalCount, float pixelOffsetHorizontally) {
        if (viewPagerState == 2) {
            View targetView = mLinearLayout.getChildAt(mCurrentIndex);

            float maxXOffset = targetView.getWidth() - mLinearLayout.getWidth();
            // Translation per dragged pixel; maxXOffset 1320, 4 pages and width 1080 give 440 /
            // 1080, about 0.41, so a 100-pixel drag moves about 41 pixels.
            float oneClickShift = (totalCount > 1) ?
                    ((maxXOffset / (totalCount - 1)) / mLinearLayout.getWidth()) : 1f;

            {
                float nextTargetX = targetView.getTranslationX() + (oneClickShift * pixelOffsetHorizontally);
                // Past the left edge: the excess is added to the overflow and the image stays at
                // 0.
                if (nextTargetX > 0) {
                    mCurrentOverflowOnX += nextTargetX;
                    nextTargetX = 0f;
                } else if (nextTargetX < -maxXOffset) {
                    // Past the right edge: nextTargetX is below -maxXOffset, so subtracting the
                    // difference adds a positive excess.
                    mCurrentOverflowOnX -= (nextTargetX - (-maxXOffset));

                    nextTargetX = -maxXOffset;

                }

                // set new TranslationX to targetView
                targetView.setTranslationX(nextTargetX);
            }

            // handle scaleY
            {
                // Overflow 50 gives scale 1 + 0.2 * 0.5 = 1.1; overflow is capped at 100, so the
                // scale never exceeds 1.2.
                float newScaleY = 1f + (MAX_SCALE_MULTIPLIER * (Math.min(mCurrentOverflowOnX, MAX_OVERFLOW) / MAX_OVERFLOW));
                targetView.setScaleY(newScaleY);
            }
        } else {
            // Needed here too because a drag can arrive before any index update.
            if (mMaxScrollTargetY == -1) {
                resetMaxScrollTargetY();
            }

            // manual scrolls stop any running animation
            mHomeScrollViewAnimator.stopAnimating();

            // continue dragging the targetView
            {
                // Vertical drag is halved; at scrollY 1000, an offset of 200 targets 1100.
                float nextTargetY = getScrollY() + (DAMPERING * pixelOffsetHorizontally);
                // Above the top: the overshoot is counted and the target pins to 0.
                if (nextTargetY < 0) {
                    mCurrentOverflowOnY += -nextTargetY;
                    nextTargetY = 0f;
                } else if (nextTargetY > mMaxScrollTargetY) {
                    // Below the last image: the overshoot is counted and the target pins to the
                    // maximum.
                    mCurrentOverflowOnY += (nextTargetY - mMaxScrollTargetY);
                    nextTargetY = mMaxScrollTargetY;
                }

                // set new target Y on the animator
                mHomeScrollViewAnimator.setTargetY(nextTargetY);
            }

            // handle scaleX
            {
                // Vertical overflow widens the current image, with the same 1.2 cap as the
                // horizontal case.
                float newScaleX = 1f + (MAX_SCALE_MULTIPLIER * (Math.min(mCurrentOverflowOnY, MAX_OVERFLOW) / MAX_OVERFLOW));
                mLinearLayout.getChildAt(mCurrentIndex)
                        .setScaleX(newScaleX);
            }
        }
    }

    /**
     * Taps need no background change.
     */
    @Override
    public void onItemTapped(HomeCardBaseAdapter.ViewHolder viewHolder, HomeCardModel item) {

    }

    @Override
    public void onScrollCompleted() {
    }

    /*-----------------------------------------------------------------------------
    * Private classes
    *-----------------------------------------------------------------------------*/

    private static class GlideDrawableTarget extends GlideDrawableImageViewTarget {

        /**
         * Sizes and view captured when the load was requested.
         */
        private DrawingData mDrawingData;

        /**
         * Host whose container and cached scroll limit are updated when the image arrives.
         */
        private HomeBackgroundScrollView mHostScrollView;

        public GlideDrawableTarget(DrawingData drawingData, HomeBackgroundScrollView hostScrollView) {
            // Glide draws the loaded drawable into the ImageView created for this section.
            super(drawingData.imageView);
            mDrawingData = drawingData;
            mHostScrollView = hostScrollView;
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // Logs a message only; the image keeps its grey background.
            Log.i(TAG, METHOD_NOT_USED);
            // keep the slot tagged so later index changes do not add the section again
            mDrawingData.getImageView().setTag(mDrawingData.getSectionBackground().mResId);
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
            // Lets Glide place the drawable into the view first.
            super.onResourceReady(resource, animation);

            // fit to screen
            float multiplier = mDrawingData.getContainerHeight() / mDrawingData.getBitmapHeight();
            // Scales the image to the container height and keeps the aspect ratio, never narrower
            // than the container; with a 1080x1920 container and an 800-high bitmap 1000 wide, the
            // factor 2.4 gives a 2400-wide view.
            mDrawingData.getImageView().setLayoutParams(new LinearLayout.LayoutParams(
                    (int) Math.max(mDrawingData.getContainerWidth(), (mDrawingData.getBitmapWidth() * multiplier)),
                    (int) (mDrawingData.getContainerHeight())
            ));

            // save tag 
            mDrawingData.getImageView().setTag(mDrawingData.getSectionBackground().mResId);

            // adjust height to add new image

            if (mHostScrollView.mBackgroundContainerNeedsUpdating) {
                // Cleared first so later loads in the same batch skip the resize.
                mHostScrollView.mBackgroundContainerNeedsUpdating = false;

                ViewGroup.LayoutParams layoutParams = mHostScrollView.mLinearLayout.getLayoutParams();
                layoutParams.width = mHostScrollView.getWidth();
                // One container height per queued section; 3 sections of 1920 give 5760.
                layoutParams.height = (int) (mDrawingData.getContainerHeight() * mHostScrollView.mSectionBackgrounds.size());
                mHostScrollView.mLinearLayout.setLayoutParams(layoutParams);
            }

            // Heights just changed, so the next callback recomputes the scroll limit.
            mHostScrollView.mMaxScrollTargetY = -1;
        }
    }

    /**
     * Pairs a section index with its drawable resource; the resource id also serves as the view
     * tag for finding the loaded image.
     */
    private class SectionBackground {

        int mSectionIndex;

        @DrawableRes
        int mResId;

        public SectionBackground() {
            // Logs a message only; no fields are set.
            Log.i(TAG, METHOD_NOT_USED);
        }

        public SectionBackground(int sectionIndex, @DrawableRes int resId) {
            mSectionIndex = sectionIndex;
            mResId = resId;
        }
    }

    /**
     * Holds the data that a load target needs once its image arrives: the target view, container
     * size at request time, bitmap bounds and the section.
     */
    private static class DrawingData {

        private ImageView imageView;

        private float containerWidth;

        private float containerHeight;

        private int bitmapWidth;

        private int bitmapHeight;

        private SectionBackground sectionBackground;

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public float getContainerWidth() {
            return containerWidth;
        }

        public void setContainerWidth(float containerWidth) {
            this.containerWidth = containerWidth;
        }

        public float getContainerHeight() {
            return containerHeight;
        }

        public void setContainerHeight(float containerHeight) {
            this.containerHeight = containerHeight;
        }

        public int getBitmapWidth() {
            return bitmapWidth;
        }

        public void setBitmapWidth(int bitmapWidth) {
            this.bitmapWidth = bitmapWidth;
        }

        public int getBitmapHeight() {
            return bitmapHeight;
        }

        public void setBitmapHeight(int bitmapHeight) {
            this.bitmapHeight = bitmapHeight;
        }

        public SectionBackground getSectionBackground() {
            return sectionBackground;
        }

        public void setSectionBackground(SectionBackground sectionBackground) {
            this.sectionBackground = sectionBackground;
        }
    }
}
