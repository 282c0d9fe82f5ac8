/*
 * Extends ViewDataBinding with final references to eleven views (three LinearLayouts, an
 * ImageView, two RelativeLayouts and five McDTextViews) and one bindable AvailablePOD variable.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each view. A concrete subclass implements setUnavailablePODItem. On
 * first class initialisation, a static block builds AspectJ static join points for a getter and
 * for the inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.model.AvailablePOD;

import org.aspectj.runtime.reflect.Factory;

public abstract class PodUnavailableListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout hoursLayout;

    @NonNull
    public final ImageView unavailableIcon;

    @NonNull
    public final RelativeLayout closedLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final McDTextView tvErrorPod;

    @NonNull
    public final McDTextView tvPodClosedText;

    @NonNull
    public final McDTextView tvPodHours;

    @NonNull
    public final McDTextView tvPodTitleOpt;

    @NonNull
    public final McDTextView tvPodUnavailableError;

    /**
     * This uses the same AvailablePOD type as the two selection item bindings, under a different
     * variable name. It stays null until it is assigned.
     */
    @Bindable
    public AvailablePOD unavailablePODItem;

    /**
     * The parameter has no nullability annotation. A concrete subclass provides the body.
     */
    public abstract void setUnavailablePODItem(AvailablePOD unavailablePODItem);

    /**
     * Three LinearLayout parameters come first and five McDTextView parameters come last, so an
     * argument swapped within either group still compiles but stores the wrong view.
     */
    public PodUnavailableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout rootLayout, LinearLayout contentLayout, LinearLayout hoursLayout, ImageView unavailableIcon,
                                            RelativeLayout closedLayout, RelativeLayout errorLayout, McDTextView tvErrorPod,
                                            McDTextView tvPodClosedText, McDTextView tvPodHours, McDTextView tvPodTitleOpt,
                                            McDTextView tvPodUnavailableError) {
        // ViewDataBinding is set up first. It keeps the root and sizes its observer slots from
        // _localFieldCount before these stores run.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.hoursLayout = hoursLayout;
        this.unavailableIcon = unavailableIcon;
        this.closedLayout = closedLayout;
        this.errorLayout = errorLayout;
        this.tvErrorPod = tvErrorPod;
        this.tvPodClosedText = tvPodClosedText;
        this.tvPodHours = tvPodHours;
        this.tvPodTitleOpt = tvPodTitleOpt;
        this.tvPodUnavailableError = tvPodUnavailableError;
    }

    static {
        // Java runs this once, when the class is initialised and before any constructor.
        initJoinPoints();
    }

    // Registers the AspectJ join point signatures of this binding's methods.
    public static void initJoinPoints() {
        // Each signature made below names this class and this source name.
        Factory factory = new Factory("PodUnavailableListItemBinding.java", PodUnavailableListItemBinding.class);

        // "1" is the public modifier bit. The no-argument getter returns AvailablePOD, and the
        // last int is the source position held in the join point.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUnavailablePODItem", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "", "", "", "com.ralnotra.order.model.AvailablePOD"), 81);

        // "9" combines public (1) and static (8). Parameter types and names are colon-separated
        // and paired position by position.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.PodUnavailableListItemBinding"), 87);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.PodUnavailableListItemBinding"), 101);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.PodUnavailableListItemBinding"), 106);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.PodUnavailableListItemBinding"), 120);

        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.PodUnavailableListItemBinding"), 124);

        // This is the two-argument bind overload: view is a View and component is an Object.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.PodUnavailableListItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.PodUnavailableListItemBinding"), 136);
    }

}
