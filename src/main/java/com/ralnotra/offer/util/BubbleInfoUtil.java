package com.ralnotra.offer.util;

import android.view.View;

import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding;

/**
 * The "how to use your pass" bubble of the code screen: the info image that opens it shows only while
 * the bubble is closed.
 */
public final class BubbleInfoUtil {

    private BubbleInfoUtil() {
    }

    /** Told when the bubble's fade starts and ends. */
    public interface BubbleInfoVisibilityListener {
        void onAnimationStart();

        void onAnimationEnd();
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
