/*
 * Holds typed references to every view of an order-confirmation screen, so callers reach them
 * without repeated lookups by id. It also registers AspectJ static join points that describe the
 * class's inflate and bind factory methods. The constructor is the only place the fields are set:
 * it passes the component, root view and local field count to ViewDataBinding, then stores each
 * supplied view in a final field. Class initialisation runs ajc$preClinit once, before any method
 * of the class executes, so the join point descriptors exist whenever those methods run.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so instances come only from a concrete subclass that finds the views in the inflated
 * hierarchy and passes them to the constructor below. Every view field is public and final, so
 * callers read it directly and it can never be reassigned after construction.
 */
public abstract class FragmentRoaOrderConfirmationBinding extends ViewDataBinding {

    /**
     * Each view field is marked non-null, which tells callers the view is expected to exist once
     * the binding is built, so they use it without a null check.
     */
    @NonNull
    public final Button           button;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationBtnAlreadyHere;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationBtnGetDirection;
    @NonNull
    public final LinearLayout     linearLayout;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationBtnOrderDetails;
    @NonNull
    public final ImageView        imageView1;
    @NonNull
    public final ImageView        imageView2;
    @NonNull
    public final ImageView        imageView3;
    @NonNull
    public final ImageView        imageView4;
    @NonNull
    public final ImageView        imageView5;
    @NonNull
    public final ImageView        imageView6;
    @NonNull
    public final ScrollView       scrollView;
    @NonNull
    public final RecyclerView     recyclerView;
    @NonNull
    public final RelativeLayout   relativeLayout;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvDriveThruAndCounter;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvDriveThruAndCounterCode;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvDriveThruAndCounterStatus;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvGetHelp;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvLink;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvOrderNumber;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvOrderReceived;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvOrderStatus;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvOrderThankYouText;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvPaymentDetails;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvSpotPicker;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvStoreAddress;
    @NonNull
    public final McDTextView      fragmentRoaOrderConfirmationTvTakeASeat;
    @NonNull
    public final LinearLayout     linearLayout2;
    @NonNull
    public final LinearLayout     linearLayout3;
    @NonNull
    public final LinearLayout     linearLayout4;
    @NonNull
    public final LinearLayout     linearLayout5;
    @NonNull
    public final RelativeLayout   relativeLayout2;
    @NonNull
    public final RelativeLayout   relativeLayout3;
    @NonNull
    public final RelativeLayout   relativeLayout4;
    @NonNull
    public final RelativeLayout   relativeLayout5;
    @NonNull
    public final RelativeLayout   relativeLayout6;
    @NonNull
    public final RelativeLayout   relativeLayout7;
    @NonNull
    public final RelativeLayout   relativeLayout8;
    @NonNull
    public final McDTextView      tvCurbsideTableServiceDescription;
    @NonNull
    public final McDTextView      tvCurbsideTableServiceOrderConfirmationTitle;
    @NonNull
    public final ImageView        imageView7;
    @NonNull
    public final McDTextView      tvPodSelectionTitle;
    @NonNull
    public final McDTextView      tvRoaInstructionHeader;
    @NonNull
    public final McDTextView      tvSpotPickerCurbsideNumber;
    @NonNull
    public final McDTextView      tvSpotPickerTableServiceNumber;
    /**
     * view1 and view2 are typed only as View, so code reaching them through this binding can call
     * only the base View methods unless it casts.
     */
    @NonNull
    public final View             view1;
    @NonNull
    public final View             view2;

    // Registers the AspectJ join points for the inflate and bind methods
    public static void ajc$preClinit() {
        // Factory records the source file name and the class, and every join point it builds
        // reports them as its location.
        Factory factory = new Factory("FragmentRoaOrderConfirmationBinding.java", FragmentRoaOrderConfirmationBinding.class);
        // Each makeSJP call builds a method-execution static part from a signature string. Its
        // parts are the method name, the declaring type, the colon-separated parameter types and
        // names, an empty thrown-exception list and the return type. If an overload's parameters
        // change, its strings here must change with it so the descriptor still matches the real
        // method.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding"), 255);
        // The four inflate descriptors differ only in parameters: with or without a parent
        // ViewGroup plus an attachToRoot flag, and with or without an extra component Object. Each
        // overload is a separate method, so each needs its own descriptor.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding"), 269);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding"), 274);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding"), 288);
        // The two bind descriptors cover an already-inflated View, alone or with a component
        // Object, and mirror the component and no-component pairs of inflate.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding"), 292);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBinding"), 305);
    }

    /**
     * The 47 view arguments follow the three base arguments in exactly the order the fields are
     * declared, one per field. Parameter names do not line up with field names; for example,
     * parameter linearLayout3 is stored in field linearLayout. Match them by position. Swapping
     * two arguments of the same type, such as two McDTextView values, still compiles but shows
     * text in the wrong view.
     */
    public FragmentRoaOrderConfirmationBinding(Object component, View view, int localFieldCount, Button button2, McDTextView mcDTextView, McDTextView mcDTextView2, LinearLayout linearLayout3, McDTextView mcDTextView3, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ScrollView scrollView2, RecyclerView recyclerView2, RelativeLayout relativeLayout9, McDTextView mcDTextView4, McDTextView mcDTextView5, McDTextView mcDTextView6, McDTextView mcDTextView7, McDTextView mcDTextView8, McDTextView mcDTextView9, McDTextView mcDTextView10, McDTextView mcDTextView11, McDTextView mcDTextView12, McDTextView mcDTextView13, McDTextView mcDTextView14, McDTextView mcDTextView15, McDTextView mcDTextView16, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13, RelativeLayout relativeLayout14, RelativeLayout relativeLayout15, RelativeLayout relativeLayout16, McDTextView mcDTextView17, McDTextView mcDTextView18, ImageView imageView14, McDTextView mcDTextView19, McDTextView mcDTextView20, McDTextView mcDTextView21, McDTextView mcDTextView22, View view2, View view3) {
        // Java requires the super call before any field assignment. ViewDataBinding receives the
        // binding component, the root view and the count of locally observed fields, and uses that
        // count to size its listener storage.
        super(component, view, localFieldCount);
        // The assignments follow parameter order, so each field's value comes from the argument at
        // the same position in the list after the first three.
        this.button = button2;
        this.fragmentRoaOrderConfirmationBtnAlreadyHere = mcDTextView;
        this.fragmentRoaOrderConfirmationBtnGetDirection = mcDTextView2;
        this.linearLayout = linearLayout3;
        this.fragmentRoaOrderConfirmationBtnOrderDetails = mcDTextView3;
        this.imageView1 = imageView8;
        this.imageView2 = imageView9;
        this.imageView3 = imageView10;
        this.imageView4 = imageView11;
        this.imageView5 = imageView12;
        this.imageView6 = imageView13;
        this.scrollView = scrollView2;
        this.recyclerView = recyclerView2;
        this.relativeLayout = relativeLayout9;
        this.fragmentRoaOrderConfirmationTvDriveThruAndCounter = mcDTextView4;
        this.fragmentRoaOrderConfirmationTvDriveThruAndCounterCode = mcDTextView5;
        this.fragmentRoaOrderConfirmationTvDriveThruAndCounterStatus = mcDTextView6;
        this.fragmentRoaOrderConfirmationTvGetHelp = mcDTextView7;
        this.fragmentRoaOrderConfirmationTvLink = mcDTextView8;
        this.fragmentRoaOrderConfirmationTvOrderNumber = mcDTextView9;
        this.fragmentRoaOrderConfirmationTvOrderReceived = mcDTextView10;
        this.fragmentRoaOrderConfirmationTvOrderStatus = mcDTextView11;
        this.fragmentRoaOrderConfirmationTvOrderThankYouText = mcDTextView12;
        this.fragmentRoaOrderConfirmationTvPaymentDetails = mcDTextView13;
        this.fragmentRoaOrderConfirmationTvSpotPicker = mcDTextView14;
        this.fragmentRoaOrderConfirmationTvStoreAddress = mcDTextView15;
        this.fragmentRoaOrderConfirmationTvTakeASeat = mcDTextView16;
        // The four extra LinearLayout arguments shift by one name: linearLayout4 feeds field
        // linearLayout2 and linearLayout7 feeds linearLayout5.
        this.linearLayout2 = linearLayout4;
        this.linearLayout3 = linearLayout5;
        this.linearLayout4 = linearLayout6;
        this.linearLayout5 = linearLayout7;
        // Likewise, the seven extra RelativeLayout arguments relativeLayout10 to relativeLayout16
        // feed fields relativeLayout2 to relativeLayout8 in order.
        this.relativeLayout2 = relativeLayout10;
        this.relativeLayout3 = relativeLayout11;
        this.relativeLayout4 = relativeLayout12;
        this.relativeLayout5 = relativeLayout13;
        this.relativeLayout6 = relativeLayout14;
        this.relativeLayout7 = relativeLayout15;
        this.relativeLayout8 = relativeLayout16;
        this.tvCurbsideTableServiceDescription = mcDTextView17;
        this.tvCurbsideTableServiceOrderConfirmationTitle = mcDTextView18;
        // The seventh ImageView is passed late in the list, after the curbside and table-service
        // texts, not with imageView1 to imageView6. Its position in the call must follow that
        // order.
        this.imageView7 = imageView14;
        this.tvPodSelectionTitle = mcDTextView19;
        this.tvRoaInstructionHeader = mcDTextView20;
        this.tvSpotPickerCurbsideNumber = mcDTextView21;
        this.tvSpotPickerTableServiceNumber = mcDTextView22;
        // The two trailing View parameters go to view1 and view2 in that order, so parameter view2
        // becomes field view1 and parameter view3 becomes field view2.
        this.view1 = view2;
        this.view2 = view3;
    }

    static {
        // Running registration from the static initializer makes it happen once per loading of the
        // class, when the class is initialised and before any constructor or static method runs.
        ajc$preClinit();
    }
}
