/*
 * Binds a layout made of a logo ImageView, two TextViews, a ViewFlipper and three plain Views.
 * Each is handed once to the constructor and stored in a final field. Unlike the sibling bindings,
 * it has no included binding, so the constructor links no child. An IntroCarouselViewModel sits in
 * a bindable field with an abstract setter. At class load the static block calls initJoinPoints,
 * which creates AspectJ join points for a getter plus four inflate and two bind signatures.
 */
package com.ralnotra.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentRegistrationIntroCarouselBinding extends ViewDataBinding {
    // Registers the AspectJ method-execution join points of this binding
    public static void initJoinPoints() {
        // The Factory records this file name and class as the source of each join point it
        // creates.
        Factory factory = new Factory("FragmentRegistrationIntroCarouselBinding.java",
                FragmentRegistrationIntroCarouselBinding.class);
        // Modifier "1" is public and non-static. The signature names the getter and its
        // IntroCarouselViewModel return type, and the final number is the recorded source line.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCarouselViewModel",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding", "", "", "",
                "com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel"), 63);
        // Modifier "9" is public static. The inflate variants list parameter types and names as
        // matching colon-separated strings.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding"), 69);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding"), 83);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding"), 88);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding"), 102);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding",
                "android.view.View", "view", "",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding"), 106);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBinding"), 119);
    }
    /**
     * After the super call, the seven views are stored in the order given. No setContainedBinding
     * call is needed, because none of them is a nested binding.
     */
    public FragmentRegistrationIntroCarouselBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, TextView logInButton, ViewFlipper carouselFlipper, View indicatorOne, View indicatorTwo, View indicatorThree, TextView signUpButton) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.logInButton = logInButton;
        this.carouselFlipper = carouselFlipper;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
        this.signUpButton = signUpButton;
    }
    /**
     * A nullable view model may be set, and the concrete subclass handles applying it.
     */
    public abstract void setCarouselViewModel(@Nullable IntroCarouselViewModel carouselViewModel);
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView logInButton;
    /**
     * The ViewFlipper is exposed directly, so callers can change which child is shown.
     */
    @NonNull
    public final ViewFlipper carouselFlipper;
    /**
     * The three indicator fields are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View indicatorOne;
    @NonNull
    public final View indicatorTwo;
    @NonNull
    public final View indicatorThree;
    @NonNull
    public final TextView signUpButton;
    @Bindable
    public IntroCarouselViewModel carouselViewModel;
    static {
        // Runs initJoinPoints once, when the class is first initialised.
        initJoinPoints();
    }

}
