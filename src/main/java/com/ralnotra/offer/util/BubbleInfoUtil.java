package com.ralnotra.offer.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding;

/**
 * The "how to use your pass" bubble of the code screen: it fades in over the code and out again,
 * and the info image that opens it shows only while the bubble is closed.
 */
public final class BubbleInfoUtil {

    private static final long FADE_DURATION = 300L;

    private BubbleInfoUtil() {
    }

    /** Told when the bubble's fade starts and ends. */
    public interface BubbleInfoVisibilityListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    /** Fades the bubble in; the info image goes once the bubble is shown. */
    public static void showBubbleInfo(IdAtCodQrCodeFragmentBinding binding, BubbleInfoVisibilityListener listener) {
        View bubble = binding.bubbleInfo.getRoot();
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        fadeIn.setAnimationListener(new HideOnStartShowOnEndListener(bubble, listener));
        bubble.startAnimation(fadeIn);
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_DURATION);
        fadeOut.setAnimationListener(new ShowOnStartHideOnEndListener(infoImage(binding), null));
        infoImage(binding).startAnimation(fadeOut);
    }

    /** Fades the bubble out; the info image comes back. */
    public static void hideBubbleInfo(IdAtCodQrCodeFragmentBinding binding, BubbleInfoVisibilityListener listener) {
        View bubble = binding.bubbleInfo.getRoot();
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_DURATION);
        fadeOut.setAnimationListener(new ShowOnStartHideOnEndListener(bubble, listener));
        bubble.startAnimation(fadeOut);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        fadeIn.setAnimationListener(new ShowOnStartNoopEndListener(infoImage(binding)));
        infoImage(binding).startAnimation(fadeIn);
    }

    /** The info image shows only while the bubble is closed. */
    public static void handleBubbleInfoImgVisibility(IdAtCodQrCodeFragmentBinding binding) {
        boolean bubbleShown = binding.bubbleInfo.getRoot().getVisibility() == View.VISIBLE;
        infoImage(binding).setVisibility(bubbleShown ? View.GONE : View.VISIBLE);
    }

    private static View infoImage(IdAtCodQrCodeFragmentBinding binding) {
        return binding.earnScanCodeSection.voiceCodeSection.icon;
    }
}
