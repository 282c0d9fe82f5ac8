/*
 * Holds typed references to the loyalty splash interrupter screen's views, including join-now and
 * not-now text views, a Lottie animation and a scrolling content area. It also has one bindable
 * click-handler slot typed as LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers. A
 * concrete subclass constructs it with every view and implements setListener, the only route to
 * fill listener. The constructor forwards the root and observer count to ViewDataBinding, then
 * stores the views. The static block builds the AspectJ descriptors once at class load.
 */
package com.ralnotra.mcdcoreapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setListener has no body here, so an instance needs a subclass that implements
 * it.
 */
public abstract class FragmentLoyaltySplashInterrupterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView interrupterBackground;

    @NonNull
    public final LottieAnimationView interrupterAnimation;

    @NonNull
    public final McDAppCompatTextView interrupterJoinNow;

    @NonNull
    public final McDAppCompatTextView interrupterNotNow;

    @NonNull
    public final ConstraintLayout interrupterRoot;

    @Bindable
    public LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers listener;

    @NonNull
    public final ImageView interrupterLogo;

    @NonNull
    public final McDAppCompatTextView tvInnterrupterHeading;

    @NonNull
    public final McDAppCompatTextView tvInnterrupterHeadingSecondary;

    @NonNull
    public final McDAppCompatTextView tvInterrupterEyebrow;

    @NonNull
    public final McDAppCompatTextView tvParagraph;

    @NonNull
    public final McDAppCompatTextView tvInnterrupterDescription;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final McDAppCompatTextView tvSubHeader;

    @NonNull
    public final Guideline topGuideline;

    static {
        // Runs a single time, when the class is initialised.
        registerJoinPoints();
    }

    /**
     * Views bind by position, in an order unlike the field list. Eight McDAppCompatTextView, four
     * ConstraintLayout and three Guideline parameters share types, so a swapped pair, such as
     * interrupterJoinNow and interrupterNotNow, compiles and exchanges those two views.
     */
    public FragmentLoyaltySplashInterrupterBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout actionContainer, ImageView interrupterBackground, McDAppCompatTextView interrupterJoinNow, McDAppCompatTextView interrupterNotNow, ImageView interrupterLogo, LottieAnimationView interrupterAnimation, ConstraintLayout bottomContainer, ConstraintLayout buttonContainer, Guideline endGuideline, NestedScrollView contentScroll, Guideline startGuideline, Guideline topGuideline, ConstraintLayout interrupterRoot, McDAppCompatTextView tvInnterrupterDescription, McDAppCompatTextView tvInnterrupterHeading, McDAppCompatTextView tvInnterrupterHeadingSecondary, McDAppCompatTextView tvInterrupterEyebrow, McDAppCompatTextView tvParagraph, McDAppCompatTextView tvSubHeader) {
        // ViewDataBinding keeps the root and sizes its observed-field table from localFieldCount.
        // The field stores below run only after this returns.
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.interrupterBackground = interrupterBackground;
        this.interrupterJoinNow = interrupterJoinNow;
        this.interrupterNotNow = interrupterNotNow;
        this.interrupterLogo = interrupterLogo;
        this.interrupterAnimation = interrupterAnimation;
        this.bottomContainer = bottomContainer;
        this.buttonContainer = buttonContainer;
        this.endGuideline = endGuideline;
        this.contentScroll = contentScroll;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.interrupterRoot = interrupterRoot;
        this.tvInnterrupterDescription = tvInnterrupterDescription;
        this.tvInnterrupterHeading = tvInnterrupterHeading;
        this.tvInnterrupterHeadingSecondary = tvInnterrupterHeadingSecondary;
        this.tvInterrupterEyebrow = tvInterrupterEyebrow;
        this.tvParagraph = tvParagraph;
        this.tvSubHeader = tvSubHeader;
    }

    // Builds the AspectJ join point descriptors for this binding's methods.
    public static void registerJoinPoints() {
        // This Factory, keyed on the file name and class, produces every descriptor below.
        Factory factory = new Factory("FragmentLoyaltySplashInterrupterBinding.java", FragmentLoyaltySplashInterrupterBinding.class);
        // Describes the public no-argument getListener. The nested handler type is written with a
        // dollar sign, the binary-name form for member classes, rather than a dot.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListener", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "", "", "", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment$SplashInterrupterClickHandlers"), 122);
        // Four inflate overloads follow, varying in whether they take parent and attachToRoot and
        // whether they take a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding"), 128);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding"), 142);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding"), 147);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding"), 161);
        // Both bind descriptors take a View, and the second also takes a component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "android.view.View", "view", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding"), 165);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding"), 178);
    }

    public abstract void setListener(@Nullable LoyaltySplashInterrupterFragment.SplashInterrupterClickHandlers splashInterrupterClickHandlers);

}
