/*
 * Fills a bonus product list item from a BonusProduct: the image from its URL, the name text, and
 * a calorie line shown only when the product marks calories as visible. Bit 0x1 of mDirtyFlags
 * marks a new product and 0x2 a full invalidation. executeBindings copies and clears both bits,
 * and when either is set it rewrites all four bound views. No LiveData or observable field is
 * registered, so the views change only after setProduct or invalidateAll.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;

public class AllBonusItemBindingImpl extends AllBonusItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 7 are guidelines looked up by id. Slots 1 to 3 are the image, name and calorie
     * views, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.guideline_title_right, 4);
        viewIndexMap.put(R.id.guideline_reward_item_img_top, 5);
        viewIndexMap.put(R.id.guideline_reward_item_img_bottom, 6);
        viewIndexMap.put(R.id.guideline_title_start, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AllBonusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three bound views and four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }
    public AllBonusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has nothing to handle. The guidelines are
        // passed in the order of the superclass parameters, not by slot number.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[3]
            , (com.ralnotra.mcduikit.widget.McDTextView) bindings[2]
            );
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caloriesView.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings fill the views even when no product has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3 in executeBindings, so a full invalidation rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product variable belongs to this layout. Any other id returns false.
        if (BR.product == variableId) {
            setProduct((com.ralnotra.loyalty.model.BonusProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ralnotra.loyalty.model.BonusProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 causes the next executeBindings to reread every product field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation (the count in the constructor is 0), so no field
        // change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so updates arriving mid-pass start another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productCalorieItemVisibleViewVISIBLEViewGONE = 0;
        java.lang.String productProductName = null;
        com.ralnotra.loyalty.model.BonusProduct product = mProduct;
        boolean productCalorieItemVisible = false;
        java.lang.String productProductCaloriesString = null;
        int productProductCalories = 0;
        java.lang.String productProductCaloriesViewGetResourcesGetStringCalView = null;
        java.lang.String productProductUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null product every value stays at its default: name and URL null,
                // calories 0 and the calorie line hidden.
                if (product != null) {
                    // read product.calorieItemVisible
                    productCalorieItemVisible = product.isCalorieItemVisible();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.productUrl
                    productProductUrl = product.getProductUrl();
                    // read product.productCalories
                    productProductCalories = product.getProductCalories();
                }


                // read product.productCalories + " "
                productProductCaloriesString = (productProductCalories) + (" ");
            if((dirtyFlags & 0x3L) != 0) {
                if(productCalorieItemVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.calorieItemVisible ? View.VISIBLE : View.GONE
                productCalorieItemVisibleViewVISIBLEViewGONE = ((productCalorieItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read product.productCalories + " " + caloriesView.getResources().getString(R.string.cal)
                productProductCaloriesViewGetResourcesGetStringCalView = (productProductCaloriesString) + (caloriesView.getResources().getString(R.string.cal));
        }
        // Example: a product with 250 calories and calorie visibility on gets the text "250 "
        // followed by the cal string and is shown VISIBLE. With visibility off the same text is
        // set but the view is GONE. loadImage receives the URL, possibly null, with
        // R.drawable.archus as its third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralnotra.loyalty.adapter.RewardBindingAdapter.loadImage(this.productImage, productProductUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(productImage, R.drawable.archus));
            this.caloriesView.setVisibility(productCalorieItemVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesView, productProductCaloriesViewGetResourcesGetStringCalView);
            // With a null product the name is set to null, which clears any earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productProductName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
