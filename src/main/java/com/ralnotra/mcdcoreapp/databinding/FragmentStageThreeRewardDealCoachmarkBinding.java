/*
 * Holds typed references to the views of the stage-three reward deal coach mark: an overlay view,
 * image, title and subtitle, two Lottie animations, two spacers and a set of guidelines. Unlike
 * the loyalty bindings beside it, it has no bindable variable and no setter, so a subclass only
 * has to pass in views. The constructor forwards the root and observer count to ViewDataBinding,
 * then stores each view. The static block builds AspectJ descriptors once at class load.
 */
package com.ralnotra.mcdcoreapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract even though it declares no abstract method, so it can still be created only through a
 * subclass.
 */
public abstract class FragmentStageThreeRewardDealCoachmarkBinding extends ViewDataBinding {

    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final ImageView coachMarkImage;

    @NonNull
    public final View coachMarkOverlay;

    @NonNull
    public final ConstraintLayout coachMarkRoot;

    @NonNull
    public final McDTextView coachMarkSubtitle;

    /**
     * These twelve Guideline fields, outer and inner, differ only by name. That makes the
     * constructor's positional order the one thing telling them apart.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineInnerBottom;

    @NonNull
    public final Guideline guidelineInnerEnd;

    @NonNull
    public final Guideline guidelineInnerStart;

    @NonNull
    public final Guideline guidelineInnerTop;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final McDAppCompatTextView titleCoachMark;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final LottieAnimationView celebrationAnimation;

    @NonNull
    public final LottieAnimationView rewardAnimation;

    static {
        // Executes once during class initialisation, before any binding is built.
        registerJoinPoints();
    }

    /**
     * The twelve Guideline arguments are in alphabetical order, unlike the fields, and bind by
     * position alone. The two Space and the two LottieAnimationView arguments also share types,
     * and the Lottie ones are not adjacent: celebrationAnimation is second and rewardAnimation
     * near the end. A misordered call therefore compiles and swaps views.
     */
    public FragmentStageThreeRewardDealCoachmarkBinding(Object bindingComponent, View root, int localFieldCount, Space bottomSpacer, LottieAnimationView celebrationAnimation, McDTextView coachMarkSubtitle, View coachMarkOverlay, ImageView coachMarkImage, ConstraintLayout coachMarkRoot, Guideline guidelineBottom, Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineInnerBottom, Guideline guidelineInnerEnd, Guideline guidelineInnerStart, Guideline guidelineInnerTop, Guideline guidelineLeft, Guideline guidelineMiddle, Guideline guidelineRight, Guideline guidelineStart, Guideline guidelineTop, Space topSpacer, LottieAnimationView rewardAnimation, McDAppCompatTextView titleCoachMark) {
        // ViewDataBinding keeps the root and uses localFieldCount to size its observed-field
        // table.
        super(bindingComponent, root, localFieldCount);
        this.bottomSpacer = bottomSpacer;
        this.celebrationAnimation = celebrationAnimation;
        this.coachMarkSubtitle = coachMarkSubtitle;
        this.coachMarkOverlay = coachMarkOverlay;
        this.coachMarkImage = coachMarkImage;
        this.coachMarkRoot = coachMarkRoot;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineInnerBottom = guidelineInnerBottom;
        this.guidelineInnerEnd = guidelineInnerEnd;
        this.guidelineInnerStart = guidelineInnerStart;
        this.guidelineInnerTop = guidelineInnerTop;
        this.guidelineLeft = guidelineLeft;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineRight = guidelineRight;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.topSpacer = topSpacer;
        this.rewardAnimation = rewardAnimation;
        this.titleCoachMark = titleCoachMark;
    }

    // Builds the AspectJ join point descriptors for this binding's methods.
    public static void registerJoinPoints() {
        // Every descriptor below comes from this Factory, keyed on the file name and class.
        Factory factory = new Factory("FragmentStageThreeRewardDealCoachmarkBinding.java", FragmentStageThreeRewardDealCoachmarkBinding.class);
        // There are six descriptors and no getter entry, since the class has no bindable variable.
        // Four inflate overloads, varying in parent, attachToRoot and component, come first, then
        // two bind overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding"), 122);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding"), 137);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding"), 143);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding"), 157);
        // Both bind descriptors take a View, and the second also takes a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding", "android.view.View", "view", "", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding"), 161);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBinding"), 174);
    }

}
