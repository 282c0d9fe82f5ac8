/*
 * Binds a title row made of a divider View and an AppCompatTextView. It adds two @Bindable slots:
 * a String title and an ObservableBoolean focus flag. Each slot has an abstract setter, so a
 * subclass decides how new values reach the views. The constructor passes the root to
 * ViewDataBinding and stores both views in final fields. A static initializer declares AspectJ
 * join points for the two getters and the six inflate and bind overloads.
 */
package com.ralnotra.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import org.aspectj.runtime.reflect.Factory;

public abstract class NewPlpSubcategoryTitleViewBinding extends ViewDataBinding {
    /**
     * Public and mutable, so a direct write to it runs none of the code a subclass puts in
     * setCategoryTitle.
     */
    @Bindable
    public String mCategoryTitle;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final AppCompatTextView productTitle;

    /**
     * An ObservableBoolean keeps the same reference while its value flips, so code holding that
     * instance can change the flag without touching this field.
     */
    @Bindable
    public ObservableBoolean mIsItemFocused;

    static {
        // Executes during class initialization, so every join point below is declared before the
        // first binding is built.
        initJoinPoints();
    }

    public NewPlpSubcategoryTitleViewBinding(Object bindingComponent, View root, int localFieldCount, View titleDivider, AppCompatTextView productTitle) {
        // ViewDataBinding receives the root and field count first; the two views are stored after
        // that and stay fixed for the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.titleDivider = titleDivider;
        this.productTitle = productTitle;
    }

    // Registers the AspectJ join points of this class's accessor and factory methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("NewPlpSubcategoryTitleViewBinding.java", NewPlpSubcategoryTitleViewBinding.class);
        // The two getter signatures use modifier "1", public instance, and each lists its return
        // type: String for the title and ObservableBoolean for the focus flag.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCategoryTitle", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "", "", "", "java.lang.String"), 42);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsItemFocused", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "", "", "", "androidx.databinding.ObservableBoolean"), 49);
        // The inflate signatures use "9", public static, with colon-separated type and name lists
        // of matching length, three here.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding"), 55);
        // Adding the Object component extends both lists to four entries.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding"), 69);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding"), 74);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding"), 88);
        // The bind overloads take the View to bind and, in the second form, a component Object as
        // well.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding"),
                92);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBinding"), 105);
    }

    public abstract void setCategoryTitle(@Nullable String categoryTitle);

    /**
     * Takes the observable itself rather than a boolean, so one instance can be shared and flipped
     * elsewhere after it is handed in.
     */
    public abstract void setIsItemFocused(@Nullable ObservableBoolean isItemFocused);
}
