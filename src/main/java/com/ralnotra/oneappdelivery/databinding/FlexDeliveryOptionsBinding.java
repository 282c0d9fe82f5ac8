/*
 * Gives typed access to the child views of a delivery-options layout and one bindable listener, on
 * top of ViewDataBinding. The constructor passes the binding component, root view and local field
 * count up to ViewDataBinding, then stores each child view once in a final field; the listener
 * field is left for a subclass's setDeliveryOptionListener. Loading the class runs initFactory,
 * which builds AspectJ method signatures for a listener getter and for static inflate and bind
 * entry points of this type. There are five option containers but only four icons and four labels,
 * so nothing here pairs optionFive with an icon or text.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener;

import org.aspectj.runtime.reflect.Factory;

public abstract class FlexDeliveryOptionsBinding extends ViewDataBinding {

    /**
     * Not final and not assigned by the constructor, so it holds null after construction until a
     * listener is stored.
     */
    @Bindable
    public DeliveryOptionListener mDeliveryOptionListener;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final LinearLayout optionOne;
    @NonNull
    public final LinearLayout optionTwo;
    @NonNull
    public final LinearLayout optionThree;
    @NonNull
    public final LinearLayout optionFour;
    @NonNull
    public final LinearLayout optionFive;
    @NonNull
    public final McDTextView tvDeliveryToDoor;
    @NonNull
    public final McDTextView tvHandToMe;
    @NonNull
    public final McDTextView tvLeaveInLobby;
    @NonNull
    public final McDTextView tvLeaveOutside;

    /** To handle click events */
    public abstract void setDeliveryOptionListener(@Nullable DeliveryOptionListener listener);

    /**
     * This constructor initializes attributes like {@code ImageView}, {@code McDTextView} which is included
     * in this java file
     * @param component {@code Object}
     * @param view {@code View}
     * @param localFieldCount {@code int}
     * @param iconOne {@code ImageView}
     * @param iconTwo {@code ImageView}
     * @param iconThree {@code ImageView}
     * @param iconFour {@code ImageView}
     * @param optionOne {@code LinearLayout}
     * @param optionTwo {@code LinearLayout}
     * @param optionThree {@code LinearLayout}
     * @param optionFour {@code LinearLayout}
     * @param optionFive {@code LinearLayout}
     * @param tvDeliveryToDoor {@code McDTextView}
     * @param tvHandToMe {@code McDTextView}
     * @param tvLeaveInLobby {@code McDTextView}
     * @param tvLeaveOutside {@code McDTextView}
    */
    public FlexDeliveryOptionsBinding(Object component, View view, int localFieldCount, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout optionOne, LinearLayout optionTwo, LinearLayout optionThree, LinearLayout optionFour, LinearLayout optionFive, McDTextView tvDeliveryToDoor, McDTextView tvHandToMe, McDTextView tvLeaveInLobby, McDTextView tvLeaveOutside) {
        // Java requires this call first; ViewDataBinding receives the component, the root view and
        // localFieldCount, the number of observable local fields it tracks.
        super(component, view, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        // The five containers are taken in argument order, so swapping two same-typed arguments at
        // the call site still compiles but wires the wrong views.
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.tvDeliveryToDoor = tvDeliveryToDoor;
        this.tvHandToMe = tvHandToMe;
        this.tvLeaveInLobby = tvLeaveInLobby;
        this.tvLeaveOutside = tvLeaveOutside;
    }

    static {
        // Runs once, when the class is initialized, before any constructor or static method of
        // this class runs, so the signatures exist from first use.
        initFactory();
    }

    /** Registers the AspectJ join point signatures of this binding. */
    public static void initFactory() {
        // The file name and class given here become the source and declaring type of every
        // signature made below.
        Factory factory = new Factory("FlexDeliveryOptionsBinding.java", FlexDeliveryOptionsBinding.class);
        // Modifier string 1 is public; the empty parameter-type, parameter-name and exception
        // strings describe a no-argument getter returning DeliveryOptionListener.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryOptionListener", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "", "", "", "com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener"), 90);
        // Modifier 9 is public plus static (1 + 8); parameter types and names are colon-separated
        // lists in the same order, here LayoutInflater, ViewGroup and boolean named inflater, root
        // and attachToRoot.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding"), 96);
        // Same as the previous entry with a trailing Object named component; the four inflate
        // signatures differ only in their parameter lists.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding"), 110);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding"), 115);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding"), 129);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding"), 133);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding"), 145);
    }
}
