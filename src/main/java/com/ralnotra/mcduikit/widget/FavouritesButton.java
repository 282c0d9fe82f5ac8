/*
 * A FrameLayout that stacks a full-size DotsView behind a centred heart ImageView and acts as its
 * own click listener. A click notifies the click listener, flips the state, animates the dots only
 * when the heart becomes liked, and then tells the like and favourite listeners. setLiked only
 * redraws the icon and tells no one, so revertLike undoes a toggle quietly.
 */
package com.ralnotra.mcduikit.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralnotra.mcduikit.R;
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteClickListener;
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteListener;

/**
 * A heart that the user toggles to keep an item or a restaurant as a favourite; liking it bursts
 * the dots around it. The caller saves the change and reverts the state when saving fails.
 */
public class FavouritesButton extends FrameLayout implements View.OnClickListener {

    /** Told the new state after each toggle. */
    public interface OnLikeListener {
        void onClick(boolean isLiked);
    }

    private final ImageView icon;
    private final DotsView dotsView;
    private boolean liked;
    private OnLikeListener likeListener;
    private OnFavouriteListener favouriteListener;
    private OnFavouriteClickListener clickListener;

    public FavouritesButton(Context context) {
        this(context, null);
    }

    public FavouritesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dots are added first, so the heart added after them draws on top.
        dotsView = new DotsView(context);
        addView(dotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        showState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The heart is measured at its natural size, so the button can fit the icon plus padding.
        icon.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        super.onMeasure(toContent(widthMeasureSpec, icon.getMeasuredWidth() + getPaddingLeft() + getPaddingRight()),
                toContent(heightMeasureSpec, icon.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()));
    }

    /**
     * An EXACTLY spec is kept as it is; otherwise the size is fixed to the content, capped by an
     * AT_MOST limit. Example: content 60 with AT_MOST 48 gives EXACTLY 48, and with UNSPECIFIED it
     * gives EXACTLY 60.
     */
    private static int toContent(int measureSpec, int size) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? measureSpec
                : MeasureSpec.makeMeasureSpec(resolveSize(size, measureSpec), MeasureSpec.EXACTLY);
    }

    @Override
    public void onClick(View view) {
        // A disabled button ignores clicks, so no listener is told and the state stays as it was.
        if (!isEnabled()) {
            return;
        }
        if (clickListener != null) {
            // This runs before the toggle, so this listener still sees the old state through
            // isLiked.
            clickListener.onFavouriteClick(this);
        }
        setLiked(!liked);
        if (liked) {
            // The progress is reset to 0 before the 700 ms animation to 1; unliking plays no
            // animation.
            dotsView.setCurrentProgress(0f);
            ObjectAnimator.ofFloat(dotsView, DotsView.progressProperty, 0f, 1f).setDuration(700).start();
        }
        if (likeListener != null) {
            likeListener.onClick(liked);
        }
        if (favouriteListener != null) {
            favouriteListener.onFavorited(this);
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * This overload shares the name but sets a second listener, and both are called after each
     * click.
     */
    public void setOnLikeListener(OnFavouriteListener favouriteListener) {
        this.favouriteListener = favouriteListener;
    }

    public void setClickListener(OnFavouriteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isFavourited() {
        return liked;
    }

    /**
     * Notifies no listener and plays no animation, which suits restoring a saved state.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        showState();
    }

    /** Undoes the last toggle (saving it failed). */
    public void revertLike() {
        setLiked(!liked);
    }

    public void revertLikeState() {
        revertLike();
    }

    public void setFavouriteEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /** A disabled heart is dimmed, however it is disabled. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    private void showState() {
        icon.setImageResource(liked ? R.drawable.uikit_favourite_on : R.drawable.uikit_favourite_off);
    }
}
