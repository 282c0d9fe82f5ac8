/*
 * Frame that stacks a reward image under a centred lock icon and loads the image from a URL with
 * Glide. A shimmer view supplied by the caller is shown while a load runs and hidden when it ends.
 * The shimmer is not a child of this frame; the frame only holds a reference to it. Each of the
 * lock, opacity and config flags changes one child or the frame's clickability.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralnotra.mcduikit.R;

/**
 * The picture of a loyalty reward: the reward's image (a shimmer shows until it has loaded), a lock
 * over rewards the user cannot redeem yet, dimmed when the reward is not active. With configEnabled
 * the reward can't be clicked.
 */
public class McDRewardView extends FrameLayout {

    private final ImageView foregroundImage;
    private final ImageView lockIcon;
    /**
     * Held only by reference. While it is null, loads show no shimmer.
     */
    private View imageShimmerView;
    private boolean locked;
    private boolean configEnabled;

    public McDRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        foregroundImage = new ImageView(context);
        foregroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image is added first, so the lock added after it draws on top.
        addView(foregroundImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lockIcon = new ImageView(context);
        lockIcon.setImageResource(R.drawable.uikit_reward_lock);
        lockIcon.setVisibility(GONE);
        addView(lockIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setForegroundImage(String imageUrl) {
        // Shown again on each call, so every new URL shows the shimmer until its own request ends.
        if (imageShimmerView != null) {
            imageShimmerView.setVisibility(VISIBLE);
        }
        // Both callbacks hide the shimmer and return false. Glide therefore still places the
        // loaded drawable, or its error drawable, into foregroundImage.
        Glide.with(getContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hideShimmer();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hideShimmer();
                return false;
            }
        }).into(foregroundImage);
    }

    private void hideShimmer() {
        if (imageShimmerView != null) {
            imageShimmerView.setVisibility(GONE);
        }
    }

    public View getImageShimmerView() {
        return imageShimmerView;
    }

    public void setImageShimmerView(View imageShimmerView) {
        // Setting it leaves its visibility unchanged. Set it before setForegroundImage for it to
        // show during that load.
        this.imageShimmerView = imageShimmerView;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Only the lock icon changes. The image's alpha is set separately by setOpacity.
        lockIcon.setVisibility(locked ? VISIBLE : GONE);
    }

    /** Full opacity for an active reward, dimmed otherwise. */
    public void setOpacity(boolean active) {
        foregroundImage.setAlpha(active ? 1f : 0.5f);
    }

    public boolean isConfigEnabled() {
        return configEnabled;
    }

    public void setConfigEnabled(boolean configEnabled) {
        this.configEnabled = configEnabled;
        // Turning config on makes the frame not clickable, and turning it off makes the frame
        // clickable again.
        setClickable(!configEnabled);
    }
}
