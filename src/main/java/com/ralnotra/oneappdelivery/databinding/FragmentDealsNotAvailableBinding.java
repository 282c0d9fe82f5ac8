/*
 * Holds typed references to the views of a screen with a title, a subtitle, an icon and a
 * switch-to-pickup text button, laid out against eight guidelines, plus one bindable click-handler
 * variable. The constructor stores each argument in a final field after initializing the
 * superclass. There are no included child bindings. A static initializer runs once at class load
 * and builds AspectJ join-point descriptors for the getter, the inflate overloads and the bind
 * overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; the only member a subclass must supply is setCallbacks.
 */
public abstract class FragmentDealsNotAvailableBinding extends ViewDataBinding {
    /**
     * Handler variable typed as a class nested in DealsNotAvailableFragment. Writing the field
     * directly skips setCallbacks.
     */
    @Bindable
    public DealsNotAvailableFragment.SwitchToPickupClickHandler callbacks;
    @NonNull
    public final McDTextView btnSwitchToPickup;
    /**
     * Eight guidelines of the same type, so each one is matched to its field purely by constructor
     * parameter position.
     */
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final Guideline thirdGuideline;
    @NonNull
    public final Guideline fourthGuideline;
    @NonNull
    public final Guideline fifthGuideline;
    @NonNull
    public final Guideline sixthGuideline;
    @NonNull
    public final Guideline seventhGuideline;
    @NonNull
    public final Guideline eighthGuideline;
    @NonNull
    public final ImageView dealsIcon;
    @NonNull
    public final McDTextView textviewSubtitle;
    @NonNull
    public final McDTextView textviewTitle;

    static {
        initJoinPoints();
    }

    /**
     * With eight Guideline parameters in a row, reordering two arguments still compiles but swaps
     * which guideline each field refers to.
     */
    public FragmentDealsNotAvailableBinding(Object bindingComponent, View root, int localFieldCount,
            McDTextView btnSwitchToPickup, Guideline firstGuideline, Guideline secondGuideline,
            Guideline thirdGuideline, Guideline fourthGuideline, Guideline fifthGuideline, Guideline sixthGuideline,
            Guideline seventhGuideline, Guideline eighthGuideline, ImageView dealsIcon, McDTextView textviewSubtitle,
            McDTextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSwitchToPickup = btnSwitchToPickup;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.sixthGuideline = sixthGuideline;
        this.seventhGuideline = seventhGuideline;
        this.eighthGuideline = eighthGuideline;
        this.dealsIcon = dealsIcon;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
    }

    // Registers the AspectJ method-execution signatures of this binding's accessors.
    public static void initJoinPoints() {
        // One Factory bound to this class. It is built every time initJoinPoints runs, which
        // happens once from the static initializer and again on any explicit call.
        Factory factory = new Factory("FragmentDealsNotAvailableBinding.java", FragmentDealsNotAvailableBinding.class);
        // Modifier "1" (public) with empty parameter lists marks a no-argument getter returning
        // the handler type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding", "", "", "",
                "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment$SwitchToPickupClickHandler"), 86);
        // Modifier "9" (public static). The colon-separated type and name lists must line up one
        // to one.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding"), 92);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding"), 106);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding"), 111);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding"), 125);
        // bind descriptors: one taking a View, and one that also takes a component Object.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding",
                "android.view.View", "view", "",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding"), 129);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding"), 142);
    }

    public abstract void setCallbacks(@Nullable DealsNotAvailableFragment.SwitchToPickupClickHandler callbacks);
}
