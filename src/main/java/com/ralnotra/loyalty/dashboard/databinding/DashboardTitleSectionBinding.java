/*
 * Declares the data-binding holder for the dashboard title section. It holds a points ticker, a
 * pts text, left and right icons, a divider, and a badge card with its icon and group, all inside
 * root and content constraint layouts. Its single bindable variable is a PointModuleViewModel, and
 * no setter for it is declared here, so the public field is the only write path shown. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores ten views. The static block registers join points, including one for a view-model getter,
 * when the class initializes.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.dashboard.ui.CustomTickerView;
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class DashboardTitleSectionBinding extends ViewDataBinding {

    static {
        // Runs at class initialization, so registration precedes any static inflate or bind call.
        registerJoinPoints();
    }

    // Registers the AspectJ method-execution join points of this binding.
    public static void registerJoinPoints() {
        Factory factory;
        factory = new Factory("DashboardTitleSectionBinding.java", DashboardTitleSectionBinding.class);
        // Modifier "1" (public) marks the instance getter, while the six "9" entries (public plus
        // static) are the inflate and bind overloads.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPointModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel"), 78);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding"), 84);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding"), 98);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding"), 103);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding"), 117);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding"), 121);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBinding"), 133);
    }

    @NonNull
    public final CardView badgeCard;
    /**
     * A ConstraintLayout Group, so visibility set on it is applied to every view it references
     * rather than to the group alone.
     */
    @NonNull
    public final Group badgeGroup;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A plain View, like the skeleton divider, so it carries no text or image API.
     */
    @NonNull
    public final View divider;
    @Bindable
    public PointModuleViewModel pointModuleViewModel;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final McDTextView ptsText;
    @NonNull
    public final CustomTickerView pointsTicker;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView rightIcon;

    /**
     * rootLayout and contentLayout are both ConstraintLayout, and leftIcon, rightIcon and
     * badgeIcon are all ImageView, so reordering any same-typed pair compiles but mis-wires the
     * fields. rootLayout comes first here even though it is declared near the end.
     */
    public DashboardTitleSectionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, CustomTickerView pointsTicker, ConstraintLayout contentLayout, McDTextView ptsText, View divider, CardView badgeCard, Group badgeGroup, ImageView badgeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.pointsTicker = pointsTicker;
        this.contentLayout = contentLayout;
        this.ptsText = ptsText;
        this.divider = divider;
        this.badgeCard = badgeCard;
        this.badgeGroup = badgeGroup;
        this.badgeIcon = badgeIcon;
    }

}
