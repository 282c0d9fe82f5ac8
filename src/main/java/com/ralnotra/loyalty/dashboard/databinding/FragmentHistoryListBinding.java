/*
 * Holds typed references to the views of a loyalty history screen layout, plus two bindable slots
 * for a LoyaltyHistoryViewModel and a click listener. A subclass passes each view to the
 * constructor in a fixed order. Five of the references are bindings of included layouts, and the
 * constructor links each of them to this binding as its container. When the class loads, the
 * static initializer builds AspectJ method-execution signatures for the getters and for the
 * inflate and bind entry points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyHistoryViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class FragmentHistoryListBinding extends ViewDataBinding {

    static {
        // Runs once, when the class is initialized, so the signatures exist before the first
        // instance is built or any static member is used.
        initFactory();
    }

    // Registers the AspectJ join-point signatures of this binding's methods.
    public static void initFactory() {

        // The Factory is tied to this class and the given file name. Each makeSJP call pairs the
        // kind "method-execution" with a signature made of modifiers, name, declaring type,
        // colon-separated parameter types and names, exceptions and return type.
        Factory factory = new Factory("FragmentHistoryListBinding.java", FragmentHistoryListBinding.class);
        // The modifier strings follow java.lang.reflect.Modifier bits. "1" marks the public
        // getters, and "9" (public plus static) marks the inflate and bind overloads below.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyHistoryViewModel"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListener", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "", "", "", "android.view.View$OnClickListener"), 108);
        // Four inflate overloads are described: one with a parent ViewGroup and attach flag, one
        // with the inflater alone, and each of those again with a trailing Object component.
        // Parameter types and names are matched by position, so both lists need the same number of
        // colon-separated entries.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding"), 114);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding"), 128);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding"), 133);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding"), 147);
        // The two bind overloads take an existing View, and one of them also takes an Object
        // component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding"), 151);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding"), 163);

    }

    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView iconImage;
    /**
     * This field holds the binding of an included layout rather than a raw view, so that layout's
     * own views are reached through it, for example errorLayout.refreshText.
     */
    @NonNull
    public final HistoryErrorBinding errorLayout;

    /**
     * errorCard and secondaryErrorCard have the same type, so the constructor tells them apart
     * only by argument position.
     */
    @NonNull
    public final HistoryErrorCardBinding errorCard;

    @NonNull
    public final McDAppCompatTextView historyLabelHeader;
    @NonNull
    public final LoyaltyNoHistoryViewBinding noHistoryLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View overlay;

    @NonNull
    public final PointsExpirationCalendarBinding calendarLayout;
    @NonNull
    public final HistoryErrorCardBinding secondaryErrorCard;


    /**
     * Unlike the view fields, this field is public and mutable. Assigning it directly does not go
     * through setViewModel, which a subclass implements.
     */
    @Bindable
    public LoyaltyHistoryViewModel viewModel;
    @Bindable
    public View.OnClickListener listener;


    /**
     * localFieldCount goes to ViewDataBinding, and the remaining arguments map one to one onto the
     * fields in this order. Arguments of equal type, such as headerIcon and iconImage or the two
     * HistoryErrorCardBinding values, still compile if swapped but put the wrong view behind each
     * field.
     */
    public FragmentHistoryListBinding(Object component, View view, int localFieldCount,
                                         ImageView headerIcon, View divider, NestedScrollView scrollView,
                                         ImageView iconImage, HistoryErrorBinding iconLayout, HistoryErrorCardBinding errorCard,
                                         McDAppCompatTextView historyLabelHeader, LoyaltyNoHistoryViewBinding noHistoryLayout, RecyclerView historyList,
                                         ConstraintLayout contentLayout, View overlay, PointsExpirationCalendarBinding calendarLayout,
                                         HistoryErrorCardBinding secondaryErrorCard) {
        super(component, view, localFieldCount);
        this.headerIcon = headerIcon;
        this.divider = divider;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        // The parameter named iconLayout is stored as errorLayout.
        this.errorLayout = iconLayout;
        // This call comes after the field is assigned because it reads the final field. It links
        // the included binding to this one as its container in the data-binding runtime.
        setContainedBinding(this.errorLayout);
        this.errorCard = errorCard;
        setContainedBinding(this.errorCard);
        this.historyLabelHeader = historyLabelHeader;
        this.noHistoryLayout = noHistoryLayout;
        setContainedBinding(this.noHistoryLayout);
        this.historyList = historyList;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
        this.calendarLayout = calendarLayout;
        // The calendar and second error card bindings are linked the same way. The plain views and
        // the RecyclerView get no such call because they are not bindings.
        setContainedBinding(this.calendarLayout);
        this.secondaryErrorCard = secondaryErrorCard;
        setContainedBinding(this.secondaryErrorCard);

    }


    public abstract void setViewModel(@Nullable LoyaltyHistoryViewModel loyaltyHistoryViewModel);

    /**
     * The same contract applies to the click listener: the method takes a View.OnClickListener or
     * null.
     */
    public abstract void setListener(@Nullable View.OnClickListener onClickListener);

}
