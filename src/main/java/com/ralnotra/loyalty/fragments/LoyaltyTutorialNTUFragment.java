/*
 * Runs one page of a loyalty tutorial. onCreateView binds the views, wires the "got it" button,
 * builds a presenter from the "title" and "subTitle" arguments, and reports the page index to it,
 * and the presenter then calls back into the show methods. hideProgress starts a chain of
 * animations. The right image fades after a delay while the first Lottie view runs. Past 0.6
 * progress, the heading and that view fade out and, 200 ms later, the second view runs. Past its
 * own 0.6, the secondary heading fades in, and the end of that fade calls presenter.onBackClicked.
 */
package com.ralnotra.loyalty.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialNTUContract;
import com.ralnotra.loyalty.presenter.LoyaltyNTUPresenterImpl;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class LoyaltyTutorialNTUFragment extends LoyaltyTutorialBaseFragment
        implements LoyaltyTutorialNTUContract.View, Animator.AnimatorListener {

    /**
     * Passed to the log calls in the three animator callbacks that only log.
     */
    public static final String TAG = "LoyaltyTutorialNTUFragment";

    public McDAppCompatTextView headingText;

    public McDAppCompatTextView secondaryHeadingText;

    public ImageView groupImage;

    public ImageView centerImage;

    public ImageView rightImage;

    public TextView gotItButton;

    public LottieAnimationView initialLottieView;

    public LottieAnimationView endLottieView;

    /**
     * Assigned only in initPresenter, and only when the fragment has arguments.
     */
    public LoyaltyTutorialNTUContract.Presenter presenter;

    public static LoyaltyTutorialNTUFragment newInstance() {
        return new LoyaltyTutorialNTUFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView is the inherited field read after this call, so the super call must come before
        // binding, click wiring and presenter setup.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = this.rootView;
        bindViews(rootView);
        setupGotItClick();
        // The presenter has to exist before onPageSelected runs. It receives the inherited
        // pageIndex, the same value getLayout uses to choose the layout.
        initPresenter();
        presenter.onPageSelected(pageIndex);
        return rootView;
    }

    /**
     * Looks up each view in whichever layout getLayout chose. An id that is absent from that
     * layout leaves its field null, and setupGotItClick checks gotItButton for this case.
     */
    public final void bindViews(View rootView) {
        headingText = rootView.findViewById(R.id.tv_feature_heading);
        secondaryHeadingText = rootView.findViewById(R.id.tv_feature_heading_secondary);
        groupImage = rootView.findViewById(R.id.iv_group);
        centerImage = rootView.findViewById(R.id.iv_feature_image_center);
        rightImage = rootView.findViewById(R.id.iv_feature_image_right);
        gotItButton = rootView.findViewById(R.id.btn_got_it);
        initialLottieView = rootView.findViewById(R.id.lottie_view_initial);
        endLottieView = rootView.findViewById(R.id.lottie_view_end);
    }

    public final void setupGotItClick() {
        if (gotItButton != null) {
            // Each tap makes both presenter calls in this order: onSkipClicked first, then
            // onContinue.
            gotItButton.setOnClickListener(v -> {
                presenter.onSkipClicked();
                presenter.onContinue();
            });
        }
    }

    public final void initPresenter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            String subTitle = arguments.getString("subTitle");
            presenter = new LoyaltyNTUPresenterImpl(tutorialCallback, this, title, subTitle);
        }
    }

    @Override
    public int getLayout() {
        // Index 2 gets the second feature layout. Every other index, including 0 and 1, gets the
        // default one.
        if (pageIndex == 2) {
            return R.layout.fragment_feature_screen_second;
        } else {
            return R.layout.fragment_feature_screen;
        }
    }

    /**
     * Leaves the primary heading visible and the secondary one gone, which is the starting state
     * for the crossfade in showSecondaryHeading.
     */
    @Override
    public void showTitle(String title) {
        headingText.setText(title);
        headingText.setVisibility(View.VISIBLE);
        secondaryHeadingText.setVisibility(View.GONE);
        groupImage.setVisibility(View.VISIBLE);
        centerImage.setImageResource(R.drawable.biggmac);
        centerImage.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the single character at the first '=' with a drawable span covering [index, index +
     * 1). The string must contain '='. For "5 = 1", indexOf gives 2, so only character 2 is drawn
     * as the image.
     */
    public Spannable buildEqualsSpan(String equalsString) {
        int indexOfEquals = equalsString.indexOf('=');
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(equalsString);
        //The description on Copy test include an equal sign shown to the customer
        //this equal sign is a front end representation of a single fry
        spannable.setSpan(new ImageSpan(getContext(), R.drawable.fryequals),
            indexOfEquals, indexOfEquals + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void showDescription(String description) {
        // The button is shown for any description, even null. The heading text changes only when
        // the description holds '=', and otherwise keeps what showTitle or showHeader set.
        gotItButton.setVisibility(View.VISIBLE);
        if (description != null && description.contains("=")) {
            Spannable spannable = buildEqualsSpan(description);
            headingText.setText(spannable);
        }
    }

    @Override
    public void showHeader(String header, String subHeader) {
        headingText.setText(header);
        // This is the image that hideProgress later fades to transparent.
        rightImage.setImageResource(R.drawable.bigmac_half);
        rightImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Fades rightImage to alpha 0 over 500 ms starting 1000 ms after the call, so it ends
        // about 1.5 s in. The Lottie sequence below starts at once and runs alongside it.
        ObjectAnimator removeLeftSideAnimator = ObjectAnimator.ofFloat(rightImage, View.ALPHA, 0f);
        removeLeftSideAnimator.setStartDelay(1000);
        removeLeftSideAnimator.setDuration(500);
        removeLeftSideAnimator.start();
        startInitialAnimation();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        McDLog.log(LoyaltyTutorialNTUFragment.class.getSimpleName(), TAG);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the fade-in created in showSecondaryHeading registers this listener, so the end of
        // that 500 ms fade is what passes control to the presenter.
        presenter.onBackClicked();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        McDLog.log(LoyaltyTutorialNTUFragment.class.getSimpleName(), TAG);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        McDLog.log(LoyaltyTutorialNTUFragment.class.getSimpleName(), TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter stays null when no arguments were given, so this guard skips onDetach in that
        // case.
        if (presenter != null) {
            presenter.onDetach();
        }
    }

    public final void startInitialAnimation() {
        initialLottieView.zl();
        // The callback acts only once getProgress, which runs from 0 to 1 on a Lottie view,
        // exceeds 0.6. It then fades the heading and hands over to the second Lottie view.
        initialLottieView.a(animation -> {
            if (initialLottieView.getProgress() > 0.6f) {
                initialLottieView.yl();
                initialLottieView.Um();
                fadeOutHeading();
                startEndAnimation();
            }
        });
    }

    public final void startEndAnimation() {
        // The first Lottie view fades over 400 ms, and the second view starts 200 ms in, so the
        // two overlap for about 200 ms.
        ObjectAnimator initialLottieAlphaAnimation = ObjectAnimator.ofFloat(initialLottieView, View.ALPHA, 0);
        initialLottieAlphaAnimation.setDuration(400);
        initialLottieAlphaAnimation.start();
        // A Handler built with no Looper argument posts to the looper of the thread that creates
        // it.
        new Handler().postDelayed(() -> {
            endLottieView.Ca(true);
            endLottieView.zl();
            endLottieView.a(animation -> {
                // Uses the same 0.6 threshold as the first view. Past it, the secondary heading
                // takes over from the faded primary heading.
                if (endLottieView.getProgress() > 0.6f) {
                    endLottieView.yl();
                    showSecondaryHeading();
                    endLottieView.Um();
                }
            });
        }, 200);
    }

    public final void fadeOutHeading() {
        // Changes only the alpha. headingText stays VISIBLE until showSecondaryHeading sets it
        // GONE.
        ObjectAnimator objectAnimatorHeader = ObjectAnimator.ofFloat(headingText, View.ALPHA, 0);
        objectAnimatorHeader.setDuration(500);
        objectAnimatorHeader.start();
    }

    public final void showSecondaryHeading() {
        headingText.setVisibility(View.GONE);
        secondaryHeadingText.setVisibility(View.VISIBLE);
        // The fade starts explicitly from 0 because the view's alpha is never lowered elsewhere.
        // Without that start value it would animate from 1 to 1 and show no fade.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(secondaryHeadingText, View.ALPHA, 0f, 1f);
        fadeInAnimator.setDuration(500);
        fadeInAnimator.start();
        fadeInAnimator.addListener(this);
    }
}
