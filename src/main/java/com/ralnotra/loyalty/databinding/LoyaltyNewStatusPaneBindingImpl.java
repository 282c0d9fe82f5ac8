/*
 * Fills the status pane from a LoyaltyDashboardViewModel: each executeBindings pass reads the
 * model's greeting, enabled and hideStatus LiveData, writes the welcome text and the pane's
 * visibility, and on a full invalidation sets the coin view's content description. Requests arrive
 * as bits in dirtyFlags: 0x1, 0x2 and 0x4 come from LiveData changes through onFieldChange, 0x8
 * from setLoyaltyDashboardViewModel and 0x10 from invalidateAll, and each requests a rebind.
 * executeBindings takes and clears the mask under the instance lock, then tests masks to recompute
 * only the affected values. The LiveData slot numbers passed to updateLiveDataRegistration must
 * match the localFieldId cases in onFieldChange.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public class LoyaltyNewStatusPaneBindingImpl extends LoyaltyNewStatusPaneBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdsMap;

  static {
    includedLayouts = null;
    // Slots 0 to 2 (root, welcomeTextView, coinView) are not listed here; the views in this map
    // take slots 3 to 17.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.circle_top_guidline, 3);
    viewIdsMap.put(R.id.pointsValueVerticalGuideline, 4);
    viewIdsMap.put(R.id.pointsValueHorizontalGuideline, 5);
    viewIdsMap.put(R.id.equalToVerticalGuideline, 6);
    viewIdsMap.put(R.id.currencyVerticalGuideline, 7);
    viewIdsMap.put(R.id.left_margin_guideline, 8);
    viewIdsMap.put(R.id.right_margin_guideline, 9);
    viewIdsMap.put(R.id.learn_more_bottom, 10);
    viewIdsMap.put(R.id.messageTextView1, 11);
    viewIdsMap.put(R.id.messageTextView2, 12);
    viewIdsMap.put(R.id.messageTextView3, 13);
    viewIdsMap.put(R.id.learn_more_label, 14);
    viewIdsMap.put(R.id.currencySymbol, 15);
    viewIdsMap.put(R.id.currencyTextview, 16);
    viewIdsMap.put(R.id.equalToText, 17);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public LoyaltyNewStatusPaneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root, the two bound views and the fifteen mapped ones.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsMap));
  }

  public LoyaltyNewStatusPaneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 3 matches the three LiveData registration slots used in executeBindings.
    super(bindingComponent, root, 3
        , (Guideline) bindings[3]
        , (McDAppCompatTextView) bindings[15]
        , (McDAppCompatTextView) bindings[16]
        , (Guideline) bindings[7]
        , (McDAppCompatTextView) bindings[17]
        , (Guideline) bindings[6]
        , (CoinView) bindings[2]
        , (Guideline) bindings[10]
        , (McDAppCompatTextView) bindings[14]
        , (Guideline) bindings[8]
        , (McDAppCompatTextView) bindings[11]
        , (McDAppCompatTextView) bindings[12]
        , (McDAppCompatTextView) bindings[13]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (Guideline) bindings[9]
        , (McDAppCompatTextView) bindings[1]
        );
    // Clears the tags of the three views the binding writes to before the root tag is set.
    this.coinView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.welcomeTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is inside both the 0x19 and 0x1e masks, so the next pass
        // recomputes every value anyway.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Cases follow the updateLiveDataRegistration slots: 0 greeting, 1 hideStatus, 2 enabled.
    switch (localFieldId) {
      case 0:
        return onChangeGreeting((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeHideStatus((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeGreeting(MutableLiveData<String> LoyaltyDashboardViewModelGreetingMsg,
      int fieldId) {
    // Only BR._all sets the bit; any other field id is ignored and reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeHideStatus(MutableLiveData<Boolean> LoyaltyDashboardViewModelHideStatus,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeEnabled(MutableLiveData<Boolean> LoyaltyDashboardViewModelEnabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLoyaltyDashboardViewModel(
      @Nullable LoyaltyDashboardViewModel loyaltyDashboardViewModel) {
    this.mLoyaltyDashboardViewModel = loyaltyDashboardViewModel;
    synchronized(this) {
      // Bit 0x8 is in both the 0x19 and 0x1e masks, so a new model refreshes the greeting and the
      // visibility.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loyaltyDashboardViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // One read of the model, so the whole pass works on the same instance even if the setter runs
    // meanwhile.
    LoyaltyDashboardViewModel loyaltyDashboardViewModel = mLoyaltyDashboardViewModel;
    String loyaltyDashboardViewModelGreetingMsg;
    boolean loyaltyDashboardViewModelNotEnabled;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 means invalidate, new model or greeting change.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<String> loyaltyDashboardViewModelGreetingMsg1 = null;
        if (loyaltyDashboardViewModel != null) {
          loyaltyDashboardViewModelGreetingMsg1 = loyaltyDashboardViewModel.getGreetingMsg();
        }

        // Moves observation slot 0 to the current greeting LiveData, or drops it when the model is
        // null, so later changes come back as localFieldId 0.
        updateLiveDataRegistration(0, loyaltyDashboardViewModelGreetingMsg1);

        String loyaltyDashboardViewModelGreetingMsgGetValue =
            loyaltyDashboardViewModelGreetingMsg1 != null ? loyaltyDashboardViewModelGreetingMsg1.getValue() : null;
        // A null model or value still goes through String.format, with null as the argument.
        loyaltyDashboardViewModelGreetingMsg = String.format(
            this.welcomeTextView.getResources().getString(R.string.loyalty_greeting),
            loyaltyDashboardViewModelGreetingMsgGetValue);
      } else {
        loyaltyDashboardViewModelGreetingMsg = null;
      }
      // 0x1e means invalidate, new model, enabled change or hideStatus change.
      if ((dirtyFlags & 0x1eL) != 0) {
        LiveData<Boolean> loyaltyDashboardViewModelEnabled = null;
        if (loyaltyDashboardViewModel != null) {
          loyaltyDashboardViewModelEnabled = loyaltyDashboardViewModel.getEnabled();
        }

        updateLiveDataRegistration(2, loyaltyDashboardViewModelEnabled);

        // safeUnbox turns a missing or null value into false, so the pane counts as not enabled
        // until enabled holds true.
        loyaltyDashboardViewModelNotEnabled = !ViewDataBinding.safeUnbox(
            loyaltyDashboardViewModelEnabled != null ? loyaltyDashboardViewModelEnabled.getValue() : null);
        // Bit 0x20 marks that enabled is true, which is the only case where hideStatus is read.
        if((dirtyFlags & 0x1eL) != 0) {
          if(loyaltyDashboardViewModelNotEnabled) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
      } else {
        loyaltyDashboardViewModelNotEnabled = false;
      }
    } else {
      loyaltyDashboardViewModelNotEnabled = false;
      loyaltyDashboardViewModelGreetingMsg = null;
    }
    boolean loyaltyDashboardViewModelHideStatusGetValue;
    // hideStatus is read and registered in slot 1 only while enabled is true; when disabled its
    // value does not matter because the pane is hidden.
    if ((dirtyFlags & 0x20L) != 0) {
      LiveData<Boolean> loyaltyDashboardViewModelHideStatus = null;
      if (loyaltyDashboardViewModel != null) {
        loyaltyDashboardViewModelHideStatus = loyaltyDashboardViewModel.getHideStatus();
      }

      updateLiveDataRegistration(1, loyaltyDashboardViewModelHideStatus);

      loyaltyDashboardViewModelHideStatusGetValue = ViewDataBinding.safeUnbox(
          loyaltyDashboardViewModelHideStatus != null ? loyaltyDashboardViewModelHideStatus.getValue() : null);
    } else {
      loyaltyDashboardViewModelHideStatusGetValue = false;
    }
    int rootLayoutVisibility;
    if ((dirtyFlags & 0x1eL) != 0) {
      // the pane is shown only while enabled and not marked as hidden
      if (loyaltyDashboardViewModelNotEnabled) {
        loyaltyDashboardViewModelHideStatusGetValue = true;
      }
      if ((dirtyFlags & 0x1eL) != 0) {
            dirtyFlags |= loyaltyDashboardViewModelHideStatusGetValue ? 0x100L : 0x80L;
      }
      rootLayoutVisibility = loyaltyDashboardViewModelHideStatusGetValue ? View.GONE : View.VISIBLE;
    } else {
      rootLayoutVisibility = 0;
    }
    // Bit 0x10 is set only by invalidateAll, so the fixed description is written on the first pass
    // and after each full invalidation.
    if ((0x10L & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.coinView.setContentDescription(String.format("%s %s",this.coinView.getResources().getString(R.string.loyalty_currency_pt_value),this.coinView.getResources().getString(R.string.loyalty_acs_currency_points)));
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Passes the formatted greeting with the argument 22.
      RewardBindingAdapter.setTruncatedText(this.welcomeTextView, loyaltyDashboardViewModelGreetingMsg, 22);
    }
  }
}
