/*
 * Video view that mutes every prepared player by wrapping whatever prepared listener it is given.
 * It can also skip the video's own sizing and take the size its layout offers.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A background video that plays without sound. Unless it may adjust its bounds to the video, it
 * fills the space the layout gives it.
 */
public class McDMutedVideoView extends VideoView {

    private boolean canAdjustViewBounds = true;

    public McDMutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installs the muting wrapper even when no caller ever sets a listener. A listener set
        // later is wrapped the same way, so it never replaces the muting.
        setOnPreparedListener(null);
    }

    public void setCanAdjustViewBounds(boolean canAdjustViewBounds) {
        this.canAdjustViewBounds = canAdjustViewBounds;
        // Measures again so the new sizing mode takes effect at once.
        requestLayout();
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setVolume(0f, 0f);
            if (listener != null) {
                listener.onPrepared(mediaPlayer);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (canAdjustViewBounds) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST specs, and 0 for
            // UNSPECIFIED ones.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        }
    }
}
