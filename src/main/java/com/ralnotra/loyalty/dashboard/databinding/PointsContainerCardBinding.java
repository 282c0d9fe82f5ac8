/*
 * Holds the views of a points card: a header with a logo and the app name, content and footer
 * areas, eight guidelines, a step progress bar, refresh and retry texts, a history link, and an
 * included shimmer skeleton binding. Four @Bindable variables carry a retry listener fragment, the
 * PointModuleViewModel, an error message and a click handler for layout expressions. The
 * constructor assigns every view by position, then registers the skeleton as a contained binding
 * so that the skeleton's rebinds go through this card. Class initialization builds AspectJ
 * descriptors for the four variable getters and for the inflate and bind signatures.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment;
import com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment;
import com.ralnotra.loyalty.dashboard.ui.MacLoyStepProgressBar;
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class PointsContainerCardBinding extends ViewDataBinding {

    @NonNull
    public final McDTextView appNameHeading;

    @NonNull
    public final ConstraintLayout cardRoot;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final Guideline guidelineFive;

    @NonNull
    public final Guideline guidelineFour;

    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final Guideline guidelineSeven;

    @NonNull
    public final Guideline guidelineSix;

    @NonNull
    public final Guideline guidelineThree;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineTwo;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final McDTextView refresh;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final MacLoyStepProgressBar stepProgressBar;

    @Bindable
    public LoyaltyDashboardBaseFragment mListenerRetry;

    @Bindable
    public PointModuleViewModel mPointModuleViewModel;

    @Bindable
    public String mErrorMessage;

    /**
     * ClickHandler is a type nested in PointModuleFragment; its AspectJ signature below therefore
     * spells it with a $ separator.
     */
    @Bindable
    public PointModuleFragment.ClickHandler mClickHandler;

    @NonNull
    public final McDTextView textRefresh;

    @NonNull
    public final McDTextView textRetryLater;

    /**
     * A binding rather than a View: the skeleton's views are reached through its own fields, e.g.
     * skeletonBinding.shimmerTitle.
     */
    @NonNull
    public final PointModuleSkeletonBinding skeletonBinding;

    @NonNull
    public final McDTextView viewHistory;

    static {
        preClinit();
    }

    /**
     * The twenty-two arguments after the first three (twenty-one views and one binding) follow an
     * order unrelated to field declarations. For example, guideline becomes guidelineTop,
     * guideline2 becomes guidelineOne and guideline7 becomes guidelineSix, so callers must match
     * the positions exactly, because the Guidelines all share a type.
     */
    public PointsContainerCardBinding(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, McDTextView mcDTextView, Guideline guideline, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, ImageView imageView, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout2, CardView cardView, MacLoyStepProgressBar macLoyStepProgressBar, McDTextView mcDTextView2, PointModuleSkeletonBinding pointModuleSkeletonBinding, Guideline guideline7, McDTextView mcDTextView3, McDTextView mcDTextView4, Guideline guideline8, McDTextView mcDTextView5) {
        super(component, view, localFieldCount);
        this.cardRoot = constraintLayout;
        this.appNameHeading = mcDTextView;
        this.guidelineTop = guideline;
        this.headerLayout = relativeLayout;
        this.contentLayout = constraintLayout2;
        this.guidelineOne = guideline2;
        this.guidelineTwo = guideline3;
        this.guidelineThree = guideline4;
        this.guidelineFour = guideline5;
        this.guidelineFive = guideline6;
        this.logoImage = imageView;
        this.footerLayout = constraintLayout3;
        this.progressLayout = relativeLayout2;
        // The parameter has the same name as the field, so the this. prefix is what makes this
        // line assign the field and not the parameter.
        this.cardView = cardView;
        this.stepProgressBar = macLoyStepProgressBar;
        this.refresh = mcDTextView2;
        this.skeletonBinding = pointModuleSkeletonBinding;
        // Makes this binding the containing binding of the skeleton, so a rebind request from the
        // skeleton is forwarded by ViewDataBinding to this card rather than scheduled for the
        // skeleton alone.
        setContainedBinding(pointModuleSkeletonBinding);
        this.guidelineSix = guideline7;
        this.textRefresh = mcDTextView3;
        this.textRetryLater = mcDTextView4;
        this.guidelineSeven = guideline8;
        this.viewHistory = mcDTextView5;
    }

    // Builds the AspectJ join-point parts for the getters and inflate/bind methods; the results are not kept.
    public static void preClinit() {
        Factory factory = new Factory("PointsContainerCardBinding.java", PointsContainerCardBinding.class);
        // The four getter entries use modifier "1" (public instance), take no parameters and give
        // each return type by its fully qualified name.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "", "", "", "java.lang.String"), 144);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClickHandler", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment$ClickHandler"), 151);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPointModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel"), 158);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment"), 165);
        // Modifier "9" means public static; the four inflate overloads cover a parent with an
        // attach flag or no parent, each with or without an Object component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding"), 171);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding"), 185);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding"), 190);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding"), 204);
        // The bind entries take an existing View, and the second one also takes an Object
        // component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding"), 208);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBinding"), 220);
    }
}
