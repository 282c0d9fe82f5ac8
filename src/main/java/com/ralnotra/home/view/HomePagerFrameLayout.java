/*
 * Lays out one child view per adapter item as a row or column of cards and lets the user drag them
 * one card at a time, along the axis set by the orientation attribute. Touch flows from
 * onInterceptTouchEvent or onTouchEvent through the slop checks into drag(), which moves every
 * holder by the finger delta. On release, onEndDrag picks a target index from the nearest card or
 * a fling, then updateViewHoldersPositions(true) starts a ValueAnimator that moves each holder
 * toward its target translation. mCurrentIndex, mViewHolders, the drag flags and mValueAnimator
 * are shared by all of these paths, and listeners hear about scroll deltas, index changes and
 * finished animations.
 */
package com.ralnotra.home.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.meldelio.Meldelio;
import com.ralnotra.home.R;
import com.ralnotra.home.adapter.HomeCardBaseAdapter;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each method first passes its own name and arguments to Meldelio.evaluateEvent before doing its
 * own work.
 */
public class HomePagerFrameLayout extends FrameLayout {
    public static final String TAG = "HomePagerFrameLayout";
    private static final int TWO = 2;
    private static final String METHOD_NOT_USED = "Un-used Method";
    /**
     * Slop in raw pixels, not scaled by density, compared against the movement between two
     * consecutive events.
     */
    private static final int TOUCH_SLOP = 20;
    /**
     * Vertical delta passed to drag() when a tap on the peeking card should advance the pager.
     */
    private static final int TAP_DY = -1000;

    /**
     * Matched against the orientation attribute; any value other than HORIZONTAL is handled by the
     * vertical branches.
     */
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
    /**
     * Units passed to computeCurrentVelocity, so velocities come out in pixels per second.
     */
    private static final int VELOCITY_UNIT = 1000;
    private static final float SCALE_MULTIPLIER = 2f;

    /**
     * Callbacks are delivered in registration order on whatever thread runs the touch and animator
     * callbacks.
     */
    public interface PagerFrameLayoutListener {
        void onScrolled(int orientation, int activeIndex, int itemCount, float offset);
        void onIndexUpdated(int orientation, int itemCount, int oldIndex, int newIndex);
        void onItemTapped(HomeCardBaseAdapter.ViewHolder viewHolder, HomeCardModel item);
        void onScrollCompleted();
    }

    /**
     * Cleared on detach, so listeners must be registered again after the view is reattached.
     */
    private final List<PagerFrameLayoutListener> mListeners = new ArrayList<>();
    private int mMaxVelocity;
    private int mMinVelocity;
    private VelocityTracker mVelocityTracker;
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * -1 marks that no pointer is being tracked; handleMove ignores moves until a down event sets
     * it.
     */
    private int mActivePointerId;

    /**
     * At most one position animator is kept here; it is nulled when it ends, is cancelled, or is
     * halted.
     */
    private ValueAnimator mValueAnimator;
    /**
     * Index of the card that positions are computed around; holder i is placed (i - mCurrentIndex)
     * steps away from it.
     */
    private int mCurrentIndex = 0;
    private int mOrientation = VERTICAL;
    /**
     * Forwarded to every holder as its relative offset multiplier.
     */
    private int mCentreOffset = 0;
    private int mSpacing = 0;
    private HomeCardBaseAdapter.Adapter mAdapter;

    /**
     * True once movement along the pager axis passes the slop; it makes the intercept path claim
     * the gesture.
     */
    private boolean mIsBeingDragged = false;
    /**
     * Set on the intercept path when movement across the axis passes the slop first, so the rest
     * of that gesture is left to the children.
     */
    private boolean mIsUnableToDrag = false;

    private List<HomeCardBaseAdapter.ViewHolder> mViewHolders = new ArrayList<>();
    /**
     * Read and written only through the synchronized accessors below.
     */
    private boolean mAnimationInProgress = false;
    /**
     * Start value of the next position animation; startPositionAnimation resets it to 0.
     */
    private float mAnimationTime = 0;
    /**
     * False between requestLayout and the next onLayout, so rebuildUI skips positioning while
     * child sizes are still stale.
     */
    private boolean mIsLayedOut = false;

    public HomePagerFrameLayout(Context context) {
        this(context, null);
    }

    public HomePagerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePagerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInstantiated(context, attrs);
    }

    @TargetApi(21)
    public HomePagerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onInstantiated(context, attrs);
    }

    /**
     * Reads orientation, centre offset and spacing from XML when attributes exist; otherwise the
     * field defaults stay in place.
     */
    private void onInstantiated(Context context, AttributeSet attrs) {
        Meldelio.evaluateEvent(this, "onInstantiated", new Object[]{context, attrs});
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(
                    attrs, R.styleable.HomePagerFrameLayout, 0, 0);
            try {
                mOrientation = attributes.getInt(
                        R.styleable.HomePagerFrameLayout_orientation, VERTICAL);
                mCentreOffset = attributes.getDimensionPixelSize(
                        R.styleable.HomePagerFrameLayout_centre_offset, 0);
                mSpacing = attributes.getDimensionPixelSize(
                        R.styleable.HomePagerFrameLayout_spacing, 0);
            } finally {
                // The TypedArray is recycled in finally so a failed read does not leak it.
                attributes.recycle();
            }
        }
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final float density = context.getResources().getDisplayMetrics().density;
        // A fling needs at least 400 dp per second, e.g. 1200 px/s at density 3.
        mMinVelocity = (int) (400 * density);
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Meldelio.evaluateEvent(this, "onLayout", new Object[]{new Boolean(changed), new Integer(left),
                new Integer(top), new Integer(right), new Integer(bottom)});
        // Positions are computed after super.onLayout because the deltas use each child's measured
        // width or height.
        super.onLayout(changed, left, top, right, bottom);
        updateViewHoldersPositions(false);
        mIsLayedOut = true;
    }

    /**
     * Clears the laid-out flag so holders rebuilt before the next layout pass are not positioned
     * with old sizes.
     */
    @Override
    public void requestLayout() {
        Meldelio.evaluateEvent(this, "requestLayout", null);
        super.requestLayout();
        mIsLayedOut = false;
    }

    /**
     * Drops the adapter, observer, holders and listeners; a reattached view needs setAdapter and
     * registerListener called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        Meldelio.evaluateEvent(this, "onDetachedFromWindow", null);
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mAdapterDataSetObserver);
            mAdapter = null;
        }
        if (mViewHolders != null) {
            mViewHolders.clear();
        }
        if (mListeners != null) {
            mListeners.clear();
        }
        super.onDetachedFromWindow();
    }

    public void registerListener(final PagerFrameLayoutListener listener) {
        Meldelio.evaluateEvent(this, "registerListener", new Object[]{listener});
        mListeners.add(listener);
    }

    public void unregisterListener(PagerFrameLayoutListener listener) {
        Meldelio.evaluateEvent(this, "unregisterListener", new Object[]{listener});
        mListeners.remove(listener);
    }

    /**
     * Returns an iterator over the live list, so removing through it also unregisters the
     * listener.
     */
    public Iterator<PagerFrameLayoutListener> getListeners() {
        Meldelio.evaluateEvent(this, "getListeners", null);
        return mListeners.iterator();
    }

    public int getCurrentIndex() {
        Meldelio.evaluateEvent(this, "getCurrentIndex", null);
        return mCurrentIndex;
    }

    public void setCurrentIndex(int index) {
        Meldelio.evaluateEvent(this, "setCurrentIndex", new Object[]{new Integer(index)});
        setCurrentIndex(index, false);
    }

    /**
     * The index is stored as given without a range check and no listener is notified; only
     * positions are recomputed, snapped or animated.
     */
    public void setCurrentIndex(int index, boolean animated) {
        Meldelio.evaluateEvent(this, "setCurrentIndex", new Object[]{new Integer(index), new Boolean(animated)});
        mCurrentIndex = index;
        updateViewHoldersPositions(animated);
    }

    /**
     * Moves the observer from the old adapter to the new one, then rebuilds; a null adapter leaves
     * the layout empty.
     */
    public void setAdapter(final HomeCardBaseAdapter.Adapter adapter) {
        Meldelio.evaluateEvent(this, "setAdapter", new Object[]{adapter});
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mAdapterDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mAdapterDataSetObserver);
        }
        rebuildUI();
    }

    /**
     * Any data change or invalidation rebuilds every card and returns to index 0.
     */
    private final DataSetObserver mAdapterDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            Meldelio.evaluateEvent(this, "onChanged", null);
            rebuildUI();
        }

        @Override
        public void onInvalidated() {
            Meldelio.evaluateEvent(this, "onInvalidated", null);
            rebuildUI();
        }
    };

    /**
     * Resets to index 0, removes the old holder views, then creates one holder per item and adds
     * its view in item order, so holder i always matches item i.
     */
    private void rebuildUI() {
        Meldelio.evaluateEvent(this, "rebuildUI", null);
        mCurrentIndex = 0;
        for (HomeCardBaseAdapter.ViewHolder viewHolder : mViewHolders) {
            removeView(viewHolder.getView());
        }
        mViewHolders.clear();
        if (mAdapter == null) { return; }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mViewHolders.add(mAdapter.instantiateViewHolder(i, this));
            addView(mViewHolders.get(i).getView());
        }
        // Before the first layout the views have no size yet; onLayout positions them later.
        if (mIsLayedOut) { updateViewHoldersPositions(false); }
    }

    /**
     * Places each holder one card-step from its neighbour, either at once or as animation targets,
     * then refreshes visibility and relative offset.
     */
    private void updateViewHoldersPositions(boolean animated) {
        Meldelio.evaluateEvent(this, "updateViewHoldersPositions", new Object[]{new Boolean(animated)});
        // Skips work while there are fewer holders than items, e.g. if the adapter count grows
        // before a rebuild.
        if (mAdapter == null || mViewHolders == null || mAdapter.getCount() > mViewHolders.size()) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            HomeCardBaseAdapter.ViewHolder holder = mViewHolders.get(i);
            int delta;
            if (mOrientation == HORIZONTAL) {
                // Example: width 1080, card width 900, spacing 40 gives (540 + 450 + 40) = 1030 px
                // per step, so the next card sits at +1030 and the previous one at -1030.
                delta = ((getWidth() / TWO) + (holder.getView().getWidth() / TWO) + mSpacing) * (i - mCurrentIndex);
                if (animated) {
                    holder.setTargetTranslationX(delta);
                } else {
                    holder.setTranslationX(delta);
                }
            } else {
                delta = ((getHeight() / TWO) + (holder.getView().getHeight() / TWO) + mSpacing) * (i - mCurrentIndex);
                if (animated) {
                    holder.setTargetTranslationY(delta);
                } else {
                    holder.setTranslationY(delta);
                }
            }
            updateViewHolderVisibility(holder);
            updateViewHolderRelativeOffset(holder);
        }
        // With animation, targets are set first and then the animator moves holders toward them.
        if (animated) {
            startPositionAnimation();
        }
    }

    /**
     * Shows a holder only if its span overlaps this view's span widened by one full width or
     * height on each side, so neighbours just off screen stay drawn during a drag.
     */
    private void updateViewHolderVisibility(HomeCardBaseAdapter.ViewHolder holder) {
        Meldelio.evaluateEvent(this, "updateViewHolderVisibility", new Object[]{holder});
        if (mOrientation == HORIZONTAL) {
            final int left = getLeft() + (int) getTranslationX();
            final int right = getRight() + (int) getTranslationX();
            final int screenWidth = getWidth();
            final float viewWidth = holder.getView().getWidth();
            final int holderLeft = (int) holder.getCentreX() - (int) (viewWidth / TWO);
            final int holderRight = (int) holder.getCentreX() + (int) (viewWidth / TWO);
            // Example: left 0, width 1080 keeps a holder visible while holderRight >= -1080 and
            // holderLeft <= 2160.
            if (holderRight >= left - screenWidth && holderLeft <= right + screenWidth) {
                holder.setVisibility(VISIBLE);
            } else {
                holder.setVisibility(INVISIBLE);
            }
        } else {
            final int top = getTop() + (int) getTranslationY();
            final int bottom = getBottom() + (int) getTranslationY();
            final int screenHeight = getHeight();
            final float viewHeight = holder.getView().getHeight();
            final int holderTop = (int) holder.getCentreY() - (int) (viewHeight / TWO);
            final int holderBottom = (int) holder.getCentreY() + (int) (viewHeight / TWO);
            if (holderBottom >= top - screenHeight && holderTop <= bottom + screenHeight) {
                holder.setVisibility(VISIBLE);
            } else {
                holder.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Maps the holder's centre to an offset where 0 is the middle of this view, and passes it with
     * the centre-offset multiplier; invisible holders are skipped.
     */
    private void updateViewHolderRelativeOffset(HomeCardBaseAdapter.ViewHolder holder) {
        Meldelio.evaluateEvent(this, "updateViewHolderRelativeOffset", new Object[]{holder});
        if (holder.getView().getVisibility() != VISIBLE) { return; }
        if (mOrientation == HORIZONTAL) {
            final float w = (float)getWidth();
            final float left = (float)getX();
            final float right = (float)(getX() + w);
            // Since right - left equals the width, offset = 2 * centreX / width - 1; with width
            // 1000, centreX 0, 500 and 1000 give -1, 0 and 1.
            final float offset = ((int) holder.getCentreX() * 2.0f) / (right - left) + -1.0f;
            holder.setRelativeOffsetMultiplier(mCentreOffset);
            holder.setRelativeOffsets(offset, 0);
        } else {
            final float h = getHeight();
            // Extends the range by half the holder height at each end. Example: y 0, height 1600,
            // holder height 800 gives top -400 and bottom 2000.
            final float top = getY() - (holder.getHeight() >> 1);
            final float bottom = getY() + h + (holder.getHeight() >> 1);
            // Continuing the example, mid = (2000 - 400) / 2 = 800, so offset = (centreY - 800) /
            // 1200: 0 at centreY 800 and 1 at centreY 2000.
            final float mid = (Math.abs(bottom) - Math.abs(top)) / 2.0f;
            final float offset = ((int) holder.getCentreY() - mid) / (bottom - mid);
            holder.setRelativeOffsetMultiplier(mCentreOffset);
            holder.setRelativeOffsets(0, offset);
        }
    }

    /**
     * Ends any running animator and always clears the in-progress flag; used when a drag begins.
     */
    private void cancelPositionAnimation() {
        Meldelio.evaluateEvent(this, "cancelPositionAnimation", null);
        if (mValueAnimator != null) {
            // end() jumps the animator to its final value and runs onAnimationEnd, so holders
            // reach their targets and listeners get onScrollCompleted.
            mValueAnimator.end();
            mValueAnimator = null;
        }
        setAnimationInProgress(false);
    }

    /**
     * Unlike cancelPositionAnimation, the in-progress flag is cleared only when an animator was
     * actually running.
     */
    private void haltPositionAnimation() {
        Meldelio.evaluateEvent(this, "haltPositionAnimation", null);
        if (mValueAnimator != null) {
            mValueAnimator.end();
            mValueAnimator = null;
            setAnimationInProgress(false);
        }
    }

    /**
     * Replaces any running animator with a new one from mAnimationTime to 1 and marks the
     * animation as in progress.
     */
    private void resumePositionAnimation() {
        Meldelio.evaluateEvent(this, "resumePositionAnimation", null);
        if (mValueAnimator != null) {
            haltPositionAnimation();
        }
        setAnimationInProgress(true);
        mValueAnimator = ValueAnimator.ofFloat(mAnimationTime, 1.0f);
        setListeners();
        mValueAnimator.start();
    }

    /**
     * Must run before start(): it sets the 300 ms duration and attaches the listeners that drive
     * and finish the movement.
     */
    private void setListeners() {
        Meldelio.evaluateEvent(this, "setListeners", null);
        mValueAnimator.setDuration(300);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Meldelio.evaluateEvent(this, "onAnimationUpdate", new Object[]{animation});
                // The value runs from the start fraction to 1 and is passed to each holder to move
                // it toward its stored target.
                final float value = (Float)animation.getAnimatedValue();
                for (HomeCardBaseAdapter.ViewHolder holder : mViewHolders) {
                    if (mOrientation == HORIZONTAL) {
                        holder.animateTowardsTargetTranslationX(value);
                    } else {
                        holder.animateTowardsTargetTranslationY(value);
                    }
                    updateViewHolderVisibility(holder);
                    updateViewHolderRelativeOffset(holder);
                }
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Meldelio.evaluateEvent(this, "onAnimationStart", new Object[]{animation});
                Log.d(TAG, METHOD_NOT_USED);
            }

            // Snaps holders to their targets, then drops the animator before notifying listeners.
            @Override
            public void onAnimationEnd(Animator animation) {
                Meldelio.evaluateEvent(this, "onAnimationEnd", new Object[]{animation});
                valueAnimationEnded();
                mValueAnimator = null;
                for (PagerFrameLayoutListener listener : mListeners) {
                    listener.onScrollCompleted();
                }
            }

            // Clears the flag without resetting targets, unlike onAnimationEnd.
            @Override
            public void onAnimationCancel(Animator animation) {
                Meldelio.evaluateEvent(this, "onAnimationCancel", new Object[]{animation});
                setAnimationInProgress(false);
                mValueAnimator = null;
                for (PagerFrameLayoutListener listener : mListeners) {
                    listener.onScrollCompleted();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Meldelio.evaluateEvent(this, "onAnimationRepeat", new Object[]{animation});
                Log.d(TAG, METHOD_NOT_USED);
            }
        });
    }

    /**
     * Resets each holder's target on the active axis and refreshes its visibility and offset.
     */
    private void valueAnimationEnded() {
        Meldelio.evaluateEvent(this, "valueAnimationEnded", null);
        setAnimationInProgress(false);
        for (HomeCardBaseAdapter.ViewHolder holder : mViewHolders) {
            if (mOrientation == HORIZONTAL) {
                holder.resetTargetTranslationX();
            } else {
                holder.resetTargetTranslationY();
            }
            updateViewHolderVisibility(holder);
            updateViewHolderRelativeOffset(holder);
        }
    }

    /**
     * Synchronized so the flag reads and writes are consistent across threads.
     */
    public synchronized boolean isAnimationInProgress() {
        Meldelio.evaluateEvent(this, "isAnimationInProgress", null);
        return mAnimationInProgress;
    }

    synchronized public void setAnimationInProgress(boolean animationInProgress) {
        Meldelio.evaluateEvent(this, "setAnimationInProgress", new Object[]{new Boolean(animationInProgress)});
        mAnimationInProgress = animationInProgress;
    }

    /**
     * Any animator still running is ended first, and the next run starts from 0.
     */
    private void startPositionAnimation() {
        Meldelio.evaluateEvent(this, "startPositionAnimation", null);
        if (mValueAnimator != null) {
            haltPositionAnimation();
        }
        mAnimationTime = 0.0f;
        resumePositionAnimation();
    }

    /**
     * Claims the gesture only once a drag along the pager axis has started; with no items every
     * event is passed on to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Meldelio.evaluateEvent(this, "onInterceptTouchEvent", new Object[]{event});
        if (mAdapter == null || mAdapter.getCount() == 0) { return false; }
        final Boolean valid = handleInterceptTouch(event);
        // A non-null answer from the gesture state wins; otherwise the event is added to the
        // velocity tracker and the drag flag decides.
        if (valid != null) { return valid; }
        initVelocityTracker(event);
        return mIsBeingDragged;
    }

    /**
     * Returns true or false when the gesture outcome is already known and null when the caller
     * should decide; down and move events also update the tracking state.
     */
    @Nullable
    private Boolean handleInterceptTouch(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "handleInterceptTouch", new Object[]{event});
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Up and cancel always end interception before the down and move handling below.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            return handleCancelUp();
        }
        if (action != MotionEvent.ACTION_DOWN) {
            final Boolean valid = handleNotDown();
            if (valid != null) { return valid; }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            handleDown(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            handleMove(event);
        }
        return null; // null leaves the decision to the caller
    }

    /**
     * Creates the tracker lazily; it is recycled in handleCancelUp.
     */
    private void initVelocityTracker(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "initVelocityTracker", new Object[]{event});
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Once a gesture is classed as a drag or as cross-axis it keeps that answer for all later
     * events.
     */
    @Nullable
    private Boolean handleNotDown() {
        Meldelio.evaluateEvent(this, "handleNotDown", null);
        if (mIsBeingDragged) { return true; }
        if (mIsUnableToDrag) { return false; }
        return null;
    }

    /**
     * Resets the gesture state and tracker, then either restarts the interrupted animation or
     * snaps holders back to their resting positions.
     */
    private boolean handleCancelUp() {
        Meldelio.evaluateEvent(this, "handleCancelUp", null);
        mActivePointerId = -1;
        mIsBeingDragged = false;
        mIsUnableToDrag = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (isAnimationInProgress()) {
            resumePositionAnimation();
        } else {
            updateViewHoldersPositions(false);
        }
        return false;
    }

    /**
     * Uses raw screen coordinates and compares each event with the previous one, not with the down
     * position.
     */
    private void handleMove(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "handleMove", new Object[]{event});
        final float x;
        final float y;
        if (mActivePointerId == -1) { return; }
        x = event.getRawX();
        final float dx = x - mLastMotionX;
        final float xDiff = Math.abs(dx);
        y = event.getRawY();
        final float dy = y - mLastMotionY;
        final float yDiff = Math.abs(dy);
        // Example, vertical: dy 30 and dx 10 starts a drag (30 > 20 and 15 > 10); dy 16 sets
        // neither flag, so classification waits for the next move.
        handleDragDirection(xDiff, yDiff);
        mLastMotionX = x;
        mLastMotionY = y;
        if (mIsBeingDragged) {
            final float actualDX = mOrientation == HORIZONTAL ? dx : 0;
            final float actualDY = mOrientation == VERTICAL ? dy : 0;
            drag(actualDX, actualDY);
            // Requests a redraw on the next animation frame after moving the cards.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * A move counts as a drag only if it passes the slop and is more than twice the cross-axis
     * movement; cross-axis movement past the slop marks the gesture as not draggable.
     */
    private void handleDragDirection(float xDiff, float yDiff) {
        Meldelio.evaluateEvent(this, "handleDragDirection", new Object[]{new Float(xDiff), new Float(yDiff)});
        if (mOrientation == HORIZONTAL) {
            if (xDiff > TOUCH_SLOP && xDiff * 0.5f > yDiff) {
                mIsBeingDragged = true;
                cancelPositionAnimation();
            } else if (yDiff > TOUCH_SLOP) {
                mIsUnableToDrag = true;
            }
        } else {
            if (yDiff > TOUCH_SLOP && yDiff * 0.5f > xDiff) {
                mIsBeingDragged = true;
                cancelPositionAnimation();
            } else if (xDiff > TOUCH_SLOP) {
                mIsUnableToDrag = true;
            }
        }
    }

    /**
     * A new touch resets both flags and stops any running animation, so the cards stay under the
     * finger.
     */
    private void handleDown(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "handleDown", new Object[]{event});
        mActivePointerId = MotionEventCompat.getPointerId(event, 0);
        mLastMotionX = event.getRawX();
        mLastMotionY = event.getRawY();
        mIsUnableToDrag = false;
        mIsBeingDragged = false;
        haltPositionAnimation();
    }

    /**
     * Advances to the next card when a release stays within the slop of the last position and
     * lands on the card after the current one; the last card has no next one.
     */
    private void handleTap(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "handleTap", new Object[]{event});
        if (!mIsBeingDragged) {
            final float dx = event.getRawX() - mLastMotionX;
            final float xDiff = Math.abs(dx);
            final float yDiff = Math.abs(event.getRawY() - mLastMotionY);
            if (xDiff <= TOUCH_SLOP && yDiff <= TOUCH_SLOP
                    && getCurrentIndex() < mViewHolders.size() - 1 && isTapOnPeekingCard(event)) {
                final float actualDX = (mOrientation == HORIZONTAL) ? dx : 0;
                // Only the vertical case uses the fixed tap delta; the horizontal case passes the
                // small finger delta, then onEndDrag chooses the index nearest the centre.
                final float actualDY = (mOrientation == VERTICAL) ? TAP_DY : 0;
                drag(actualDX, actualDY);
                onEndDrag();
            }
        }
    }

    /**
     * Tests the raw touch point against the hit rect of the holder after the current one; with one
     * card or fewer it is always false.
     */
    private boolean isTapOnPeekingCard(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "isTapOnPeekingCard", new Object[]{event});
        final Rect hitRect;
        if (mViewHolders.size() > 1) {
            hitRect = new Rect();
            final HomeCardBaseAdapter.ViewHolder next = mViewHolders.get(getCurrentIndex() + 1);
            next.getView().getHitRect(hitRect);
            if (hitRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes every event once items exist, so later events of the gesture come here.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "onTouchEvent", new Object[]{event});
        // Down events that touch a screen edge are declined.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        if (mAdapter == null || mAdapter.getCount() == 0) { return false; }
        initVelocityTracker(event);
        handleTouchAction(event);
        return true;
    }

    /**
     * Handles the gesture once it reaches this view, either directly or after interception.
     */
    private void handleTouchAction(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "handleTouchAction", new Object[]{event});
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = MotionEventCompat.getPointerId(event, 0);
                mLastMotionX = event.getRawX();
                mLastMotionY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                computeMove(event);
                break;
            // Order matters: handleTap runs before mIsBeingDragged is cleared, so a release that
            // ends a drag is not also treated as a tap.
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    onEndDrag();
                    mActivePointerId = -1;
                } else if (isAnimationInProgress()) {
                    resumePositionAnimation();
                }
                handleTap(event);
                mIsBeingDragged = false;
                break;
            // Cancel settles the cards like a release but never counts as a tap.
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    onEndDrag();
                } else if (isAnimationInProgress()) {
                    resumePositionAnimation();
                }
                mIsBeingDragged = false;
                break;
        }
    }

    /**
     * Unlike handleMove, it does not require an active pointer id, and the drag check runs only
     * until a drag has started.
     */
    private void computeMove(final MotionEvent event) {
        Meldelio.evaluateEvent(this, "computeMove", new Object[]{event});
        final float x = event.getRawX();
        final float dx = x - mLastMotionX;
        final float xDiff = Math.abs(dx);
        final float y = event.getRawY();
        final float dy = y - mLastMotionY;
        final float yDiff = Math.abs(dy);
        if (!mIsBeingDragged) { handleMoveDrag(xDiff, yDiff); }
        mLastMotionX = x;
        mLastMotionY = y;
        if (mIsBeingDragged) {
            final float actualDX = mOrientation == HORIZONTAL ? dx : 0;
            final float actualDY = mOrientation == VERTICAL ? dy : 0;
            drag(actualDX, actualDY);
        }
    }

    /**
     * Uses the same rule as handleDragDirection but sets no cross-axis flag, and it stops the
     * parent from intercepting once a drag starts.
     */
    private void handleMoveDrag(float xDiff, float yDiff) {
        Meldelio.evaluateEvent(this, "handleMoveDrag", new Object[]{new Float(xDiff), new Float(yDiff)});
        if (mOrientation == HORIZONTAL) {
            if (xDiff > TOUCH_SLOP && xDiff * 0.5f > yDiff) {
                mIsBeingDragged = true;
                cancelPositionAnimation();
                final ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else {
            if (yDiff > TOUCH_SLOP && yDiff * 0.5f > xDiff) {
                mIsBeingDragged = true;
                cancelPositionAnimation();
                final ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }

    /**
     * Passes the delta to every holder, then tells listeners; the vertical delta is negated, so a
     * finger moving up reports a positive offset.
     */
    private boolean drag(float deltaX, float deltaY) {
        Meldelio.evaluateEvent(this, "drag", new Object[]{new Float(deltaX), new Float(deltaY)});
        for (int i = 0; i < mAdapter.getCount(); i++) {
            HomeCardBaseAdapter.ViewHolder holder = mViewHolders.get(i);
            holder.translationX(deltaX);
            holder.translationY(deltaY);
            updateViewHolderVisibility(holder);
            updateViewHolderRelativeOffset(holder);
        }
        for (PagerFrameLayoutListener listener : mListeners) {
            if (mOrientation == HORIZONTAL) {
                listener.onScrolled(HORIZONTAL, mCurrentIndex, mAdapter.getCount(), deltaX);
            } else {
                listener.onScrolled(VERTICAL, mCurrentIndex, mAdapter.getCount(), -deltaY);
            }
        }
        return true;
    }

    /**
     * Chooses the settle index, tells listeners the old and new index, then stores the new index
     * and animates holders to their new positions.
     */
    private void onEndDrag() {
        Meldelio.evaluateEvent(this, "onEndDrag", null);
        // The card whose centre is nearest this view's centre; if that is still the current card,
        // a fast fling can move one step instead.
        int targetIndex = getNewIndex();
        if (targetIndex == mCurrentIndex) {
            mVelocityTracker.computeCurrentVelocity(VELOCITY_UNIT, mMaxVelocity);
            final int initialVelocity;
            if (mOrientation == HORIZONTAL) {
                initialVelocity = (int) VelocityTrackerCompat.getXVelocity(mVelocityTracker,
                        mActivePointerId);
            } else {
                initialVelocity = (int) VelocityTrackerCompat.getYVelocity(mVelocityTracker,
                        mActivePointerId);
            }
            // A negative velocity (finger moving left or up) moves forward one card, and a
            // positive one moves back; both are clamped to the item range.
            if (Math.abs(initialVelocity) >= mMinVelocity) {
                if (initialVelocity < 0) {
                    targetIndex = Math.min(mAdapter.getCount()-1, mCurrentIndex + 1);
                } else {
                    targetIndex = Math.max(0, mCurrentIndex - 1);
                }
            }
        }
        // Listeners are told before mCurrentIndex changes, so they get both the old and the new
        // value.
        for (PagerFrameLayoutListener listener : mListeners) {
            listener.onIndexUpdated(mOrientation, mAdapter.getCount(), mCurrentIndex, targetIndex);
        }
        mCurrentIndex = targetIndex;
        updateViewHoldersPositions(true);
    }

    /**
     * Linear scan for the holder centre closest to this view's centre on the active axis; on ties
     * the lower index wins, and an empty list gives -1.
     */
    private int getNewIndex() {
        Meldelio.evaluateEvent(this, "getNewIndex", null);
        int mindex = -1;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < mViewHolders.size(); i++) {
            float centreDistance;
            HomeCardBaseAdapter.ViewHolder viewHolder = mViewHolders.get(i);
            if (mOrientation == HORIZONTAL) {
                centreDistance = Math.abs(viewHolder.getCentreX() - getCentreX());
            } else {
                centreDistance = Math.abs(viewHolder.getCentreY() - getCentreY());
            }
            if (centreDistance < distance) {
                mindex = i;
                distance = centreDistance;
            }
        }
        return mindex;
    }

    /**
     * Returns null when the index is past the end of the holder list.
     */
    public HomeCardBaseAdapter.ViewHolder getCurrentViewHolder() {
        Meldelio.evaluateEvent(this, "getCurrentViewHolder", null);
        if (mViewHolders.size() > mCurrentIndex) {
            return mViewHolders.get(mCurrentIndex);
        }
        return null;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<HomeCardBaseAdapter.ViewHolder> getViewHolders() {
        Meldelio.evaluateEvent(this, "getViewHolders", null);
        return mViewHolders;
    }

    /**
     * Acts on the holder at index 1, whatever the current index is, making its view non-focusable
     * and hidden from accessibility.
     */
    public void disbleAccessibilityForNext() {
        Meldelio.evaluateEvent(this, "disbleAccessibilityForNext", null);
        if (mViewHolders != null && mViewHolders.size() > 1) {
            mViewHolders.get(1).getView().setFocusable(false);
            AccessibilityUtil.setImportantForAccessibilityNo(mViewHolders.get(1).getView());
        }
    }

    /**
     * getWidth() / 2 uses integer division before the result is widened to float, so odd widths
     * round down.
     */
    public float getCentreX() {
        Meldelio.evaluateEvent(this, "getCentreX", null);
        return getLeft() + getWidth() / 2;
    }

    public float getCentreY() {
        Meldelio.evaluateEvent(this, "getCentreY", null);
        return getTop() + getHeight() / 2;
    }
}
