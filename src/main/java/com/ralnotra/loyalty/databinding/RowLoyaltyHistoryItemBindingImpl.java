/*
 * Binds one loyalty history row: a HistoryListModel becomes an icon, a source name, a points
 * label, a two-line detail text and a content description on the root. setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, derives every string in one go and pushes them into the views. Bit 0x1 marks a
 * model change and 0x2 a full invalidation; either bit triggers the same complete pass.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class RowLoyaltyHistoryItemBindingImpl extends RowLoyaltyHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, with their slots in the bindings array.
     * Slot 0 is the root and slots 1 to 4 are the bound views, which gives the 12 slots requested
     * from mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_coin_top, 5);
        sViewsWithIds.put(R.id.img_coin_left, 6);
        sViewsWithIds.put(R.id.point_txt_top, 7);
        sViewsWithIds.put(R.id.point_txt_left, 8);
        sViewsWithIds.put(R.id.description_txt_left, 9);
        sViewsWithIds.put(R.id.time_txt_end, 10);
        sViewsWithIds.put(R.id.time_txt_left, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RowLoyaltyHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowLoyaltyHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (McDAppCompatTextView) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (McDAppCompatTextView) bindings[2]
            , (McDAppCompatTextView) bindings[4]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            );
        this.eventSourceIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.eventSourceText.setTag(null);
        this.pointsText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass fills the views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The model is stored before bit 0x1 is raised, so any pass that takes that bit reads the new
     * model.
     */
    @Override
    public void setModel(@Nullable HistoryListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The model's fields are not observed, so edits to a model that is already set appear only
     * after setModel or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setModel during this pass raises
        // a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PointsWithPts = null;
        String descriptionString = null;
        String eventCategoryCode = null;
        int iconRef = 0;
        HistoryListModel Model = mModel;
        int points = 0;
        String eventSourceName = null;
        String eventTypeCode = null;
        String pointString = null;
        String contentDescpString = null;
        String PointsWithPoints = null;
        String eventSource = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: points 0 gives "0", iconRef stays 0, and
                // the null codes are joined as the text null.
                if (Model != null) {
                    // read Model.points
                    points = Model.getPoints();
                    // read Model.eventSourceName
                    eventSourceName = Model.getEventSourceName();
                    // read Model.eventSourceId
                    iconRef = Model.getEventSourceId();
                    // read Model.eventCategoryCode
                    eventCategoryCode = Model.getEventCategoryCode();
                    // read Model.eventTypeCode
                    eventTypeCode = Model.getEventTypeCode();
                }


                pointString = String.valueOf(points);
                descriptionString = eventCategoryCode + "\n" + eventTypeCode;
                // Example: points 120, source name S and codes A and B give pointsText "120 " plus
                // the loyalty_pts text. The content description joins "120", the currency points
                // text, S, the on text and A and B on two lines, with single spaces between them.
                PointsWithPoints = pointString + " " + mboundView0.getResources().getString(R.string.loyalty_acs_currency_points);
                PointsWithPts = pointString + " " + pointsText.getResources().getString(R.string.loyalty_pts);
                eventSource = PointsWithPoints + " " + eventSourceName;
                contentDescpString = eventSource + " " + mboundView0.getResources().getString(R.string.loyalty_history_item_on_txt) + " " + descriptionString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventSourceIcon.setImageResource(iconRef);
            // Goes through RewardBindingAdapter with 25 as the length argument rather than setting
            // the text directly.
            RewardBindingAdapter.setTruncatedText(this.eventSourceText, eventSourceName, 25);
            TextViewBindingAdapter.setText(this.pointsText, PointsWithPts);
            TextViewBindingAdapter.setText(this.detailText, descriptionString);
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(contentDescpString);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
