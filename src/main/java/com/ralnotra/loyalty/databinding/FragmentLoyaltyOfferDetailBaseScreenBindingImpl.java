/*
 * Concrete binding for the offer detail screen: it pushes values from a
 * LoyaltyOfferDetailBaseViewModel into the views and forwards five view clicks to a
 * LoyaltyOfferDetailBaseClickListener. Setters and LiveData change handlers only OR bits into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, reads only the view model values whose bits are set, and writes only
 * the views those bits guard. Ten LiveData values are observed through local field slots 0 to 9,
 * and each slot is re-registered whenever its block runs. The other view model getters are read
 * only when the model itself changes or everything is invalidated.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.loyalty.listeners.LoyaltyOfferDetailBaseClickListener;
import com.ralnotra.loyalty.viewmodels.LoyaltyOfferDetailBaseViewModel;

public class FragmentLoyaltyOfferDetailBaseScreenBindingImpl extends FragmentLoyaltyOfferDetailBaseScreenBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps layout view IDs to slots 20 to 37 of the bindings array, for views found by ID rather
     * than by a binding tag; these slot numbers must match the indexes the second constructor
     * reads.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = (new SparseIntArray());
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.space_view_bottom, 20);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.space_view_grey_section_top, 21);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.cancel_img_start_guide, 22);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.cancel_img_top_guide, 23);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_img_end_guide, 24);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_image_start_guide, 25);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_point_img_top_guide, 26);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_title_end_guideline, 27);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_title_start_guide, 28);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_subtitle_end_guide, 29);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_subtitle_start_guide, 30);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.offer_sub_title_top_guide, 31);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.option_section_top_guide, 32);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.sub_view, 33);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.sub_title_mobile_start_guide, 34);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.redeem_option_txv_start_guide, 35);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.footer_top_guide, 36);
        SPARSE_VIEW_IDS.put(com.ralnotra.loyalty.R.id.space_view, 37);
    }

    /**
     * Pending-change bits, guarded by this object's lock; it starts as -1 (every bit set) until
     * the constructor's invalidateAll replaces it with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * The five click callbacks are built once in the constructor, and each carries a fixed source
     * id that onViewClicked switches on: 1 cancel, 2 redeem, 3 top card, 4 card, 5 footer.
     */
    @Nullable
    public final View.OnClickListener mCallbackOnCardClick;

    @Nullable
    public final View.OnClickListener mCallbackOnFooterClick;

    @Nullable
    public final View.OnClickListener mCallbackOnCancelClick;

    @Nullable
    public final View.OnClickListener mCallbackOnRedeemClick;

    @Nullable
    public final View.OnClickListener mCallbackOnCardTopClick;

    /**
     * Finds all 38 views of the inflated root: the slots listed in SPARSE_VIEW_IDS fill 20 to 37,
     * and slots 0 to 19 come from the binding tags in the layout. The filled array then goes to
     * the constructor below.
     */
    public FragmentLoyaltyOfferDetailBaseScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, INCLUDES, SPARSE_VIEW_IDS));
    }

    public FragmentLoyaltyOfferDetailBaseScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one slot per observed LiveData, and casts each array
        // slot to the view type that the base constructor expects at that position; a slot holding
        // another view type fails here with a ClassCastException.
        super(bindingComponent, root, 10, (androidx.cardview.widget.CardView) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[22], (androidx.constraintlayout.widget.Guideline) bindings[23], (android.widget.ImageButton) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[36], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[11], (com.ralnotra.loyalty.ui.CoinView) bindings[5], (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[16], (android.widget.FrameLayout) bindings[18], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (com.ralnotra.mcduikit.widget.McDTextView) bindings[8], (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[12], (com.ralnotra.mcduikit.widget.McDTextView) bindings[7], (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[25], (androidx.constraintlayout.widget.Guideline) bindings[24], (android.widget.ImageView) bindings[4], (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[19], (androidx.constraintlayout.widget.Guideline) bindings[26], (androidx.constraintlayout.widget.Guideline) bindings[31], (androidx.constraintlayout.widget.Guideline) bindings[29], (androidx.constraintlayout.widget.Guideline) bindings[30], (androidx.constraintlayout.widget.Guideline) bindings[27], (androidx.constraintlayout.widget.Guideline) bindings[28], (androidx.constraintlayout.widget.Guideline) bindings[32], (androidx.cardview.widget.CardView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[35], (android.widget.Space) bindings[37], (android.widget.Space) bindings[20], (android.widget.Space) bindings[2], (android.widget.Space) bindings[21], (android.widget.Space) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[34], (android.view.View) bindings[33], (com.ralnotra.mcduikit.widget.McDAppCompatTextView) bindings[17]);
        // Clears the binding tags of the twenty views in slots 0 to 19 after mapping; setRootTag
        // then stores this binding on the root so that it can be looked up again from the view.
        this.cardOffer.setTag(null);
        this.buttonCancel.setTag(null);
        this.imageCancel.setTag(null);
        this.imageOffer.setTag(null);
        this.coinView.setTag(null);
        this.textOfferSubtitle.setTag(null);
        this.frameOfferImage.setTag(null);
        this.imageOfferBadge.setTag(null);
        this.imageOfferPoint.setTag(null);
        this.textRedeemOption.setTag(null);
        this.textRedeemStatus.setTag(null);
        this.textOfferTitle.setTag(null);
        this.textOfferName.setTag(null);
        this.imageRewardLogo.setTag(null);
        this.textOfferPointsLabel.setTag(null);
        this.cardOfferTop.setTag(null);
        this.layoutRoot.setTag(null);
        this.spaceBottom.setTag(null);
        this.spaceRedeem.setTag(null);
        this.textFooter.setTag(null);
        setRootTag(root);
        // The callbacks are assigned before invalidateAll requests the first binding pass, which
        // is the pass that attaches them.
        this.mCallbackOnCardClick = new OnClickListener(this, 4);
        this.mCallbackOnFooterClick = new OnClickListener(this, 5);
        this.mCallbackOnCancelClick = new OnClickListener(this, 1);
        this.mCallbackOnRedeemClick = new OnClickListener(this, 2);
        this.mCallbackOnCardTopClick = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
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

    @Override
    public void setViewModel(@Nullable LoyaltyOfferDetailBaseViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable LoyaltyOfferDetailBaseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOfferTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onRedeemVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onOfferImageVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onFooterTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onRewardImageChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onFrameVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onOfferNameChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onCardVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onCoinVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows one pattern: for fieldId BR._all it ORs its own bit, from 0x1 for
     * slot 0 up to 0x200 for slot 9, and returns true so that the base class schedules a rebind;
     * any other fieldId is ignored and returns false.
     */
    public final boolean onOfferTitleChanged(MutableLiveData<String> ViewModelOfferTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRedeemVisibleChanged(MutableLiveData<Boolean> ViewModelIsRedeemingTxvVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOfferImageVisibleChanged(MutableLiveData<Boolean> ViewModelIsOfferImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterTextChanged(MutableLiveData<String> ViewModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRewardImageChanged(MutableLiveData<String> ViewModelRewardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFrameVisibleChanged(MutableLiveData<Boolean> ViewModelIsFrameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOfferNameChanged(MutableLiveData<String> ViewModelOfferName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCardVisibleChanged(MutableLiveData<Boolean> ViewModelIsOfferCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoinVisibleChanged(MutableLiveData<Boolean> ViewModelIsCoinVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(MutableLiveData<String> ViewModelOfferSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoyaltyOfferDetailBaseClickListener listener = mListener;
        LoyaltyOfferDetailBaseViewModel viewModel = this.viewModel;
        // Only the subtitle is initialised here, because its block below assigns it only when the
        // LiveData is non-null and has no else branch.
        String viewModelOfferSubTitle = null;
        String viewModelPoints;
        String viewModelPointsDescription;
        int viewModelCoinType;
        int viewModelTitleMaxLines;
        String viewModelOfferTitle;
        String viewModelFooterText;
        String viewModelRewardImage;
        String viewModelOfferName;
        int viewModelIsRedeemingTxvVisibleViewVISIBLEViewGONE;
        int viewModelIsOfferImgVisibleViewGONEViewVISIBLE;
        int viewModelIsFrameVisibleViewGONEViewVISIBLE;
        int viewModelIsOfferCardVisibleViewGONEViewVISIBLE;
        int viewModelIsCoinVisibleViewVISIBLEViewGONE;

        // dirty bits: 0x1-0x200 the live data fields, 0x400 the listener, 0x800 the view model, 0x2000 a full rebind
        if ((dirtyFlags & 0x2bffL) != 0) {
            // Plain getters are read only under the view model or full-rebind bits, so a change
            // inside the model to points, coin type or title line count shows only after
            // setViewModel or invalidateAll; a null model gives null text and zero.
            if ((dirtyFlags & 0x2800L) != 0 && viewModel != null) {
                viewModelCoinType = viewModel.getCoinType();
                viewModelPoints = viewModel.getPoints();
                viewModelPointsDescription = viewModel.getPointsContentDescription();
                viewModelTitleMaxLines = viewModel.getTitleMaxLines();
            } else {
                viewModelPoints = null;
                viewModelPointsDescription = null;
                viewModelCoinType = 0;
                viewModelTitleMaxLines = 0;
            }

            // Worked case: when only the offer title LiveData changes, dirtyFlags is 0x1. The
            // outer 0x2bff test passes and this 0x2801 test passes, while every other block takes
            // its else default. Those defaults are never written, because each view write below
            // uses the same mask as the matching read.
            if ((dirtyFlags & 0x2801L) != 0) {
                LiveData<String> viewModelOfferTitleData = null;
                if (viewModel != null) {
                    viewModelOfferTitleData = viewModel.getOfferTitle();
                }
                // Re-registering slot 0 drops the observer on any LiveData the previous model held
                // and observes the current one; a null LiveData only unregisters, and the title
                // binds as null.
                updateLiveDataRegistration(0, viewModelOfferTitleData);
                viewModelOfferTitle = viewModelOfferTitleData != null ? viewModelOfferTitleData.getValue() : null;
            } else {
                viewModelOfferTitle = null;
            }

            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<Boolean> viewModelIsRedeemingTxvVisible = null;
                if (viewModel != null) {
                    viewModelIsRedeemingTxvVisible = viewModel.getIsRedeemingTxvVisible();
                }
                updateLiveDataRegistration(1, viewModelIsRedeemingTxvVisible);
                // safeUnbox turns a missing value into false, so with no model or no value the
                // redeem text and its spacer are GONE (8), and true gives VISIBLE (0).
                boolean viewModelIsRedeemingTxvVisibleGet = safeUnbox(viewModelIsRedeemingTxvVisible != null ? viewModelIsRedeemingTxvVisible.getValue() : null);
                dirtyFlags |= viewModelIsRedeemingTxvVisibleGet ? 0x200000L : 0x100000L;
                viewModelIsRedeemingTxvVisibleViewVISIBLEViewGONE = viewModelIsRedeemingTxvVisibleGet ? 0 : 8;
            } else {
                viewModelIsRedeemingTxvVisibleViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<Boolean> viewModelIsOfferImgVisible = null;
                if (viewModel != null) {
                    viewModelIsOfferImgVisible = viewModel.getIsOfferImgVisible();
                }
                updateLiveDataRegistration(2, viewModelIsOfferImgVisible);
                boolean viewModelIsOfferImgVisibleGet = safeUnbox(viewModelIsOfferImgVisible != null ? viewModelIsOfferImgVisible.getValue() : null);
                dirtyFlags |= viewModelIsOfferImgVisibleGet ? 0x8000L : 0x4000L;
                // Inverted mapping: true hides (GONE, 8) the cancel image, subtitle, point image
                // and top card, while false or a missing value shows them.
                viewModelIsOfferImgVisibleViewGONEViewVISIBLE = viewModelIsOfferImgVisibleGet ? 8 : 0;
            } else {
                viewModelIsOfferImgVisibleViewGONEViewVISIBLE = 0;
            }

            if ((dirtyFlags & 0x2808L) != 0) {
                LiveData<String> viewModelFooterTextData = null;
                if (viewModel != null) {
                    viewModelFooterTextData = viewModel.getFooterText();
                }
                updateLiveDataRegistration(3, viewModelFooterTextData);
                viewModelFooterText = viewModelFooterTextData != null ? viewModelFooterTextData.getValue() : null;
            } else {
                viewModelFooterText = null;
            }

            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData<String> viewModelRewardImageData = null;
                if (viewModel != null) {
                    viewModelRewardImageData = viewModel.getRewardImage();
                }
                updateLiveDataRegistration(4, viewModelRewardImageData);
                viewModelRewardImage = viewModelRewardImageData != null ? viewModelRewardImageData.getValue() : null;
            } else {
                viewModelRewardImage = null;
            }

            if ((dirtyFlags & 0x2820L) != 0) {
                LiveData<Boolean> viewModelIsFrameVisible = null;
                if (viewModel != null) {
                    viewModelIsFrameVisible = viewModel.getIsFrameVisible();
                }
                updateLiveDataRegistration(5, viewModelIsFrameVisible);
                boolean viewModelIsFrameVisibleGet = safeUnbox(viewModelIsFrameVisible != null ? viewModelIsFrameVisible.getValue() : null);
                dirtyFlags |= viewModelIsFrameVisibleGet ? 0x800000L : 0x400000L;
                // Also inverted: true hides the image frame, the points label and the bottom
                // spacer.
                viewModelIsFrameVisibleViewGONEViewVISIBLE = viewModelIsFrameVisibleGet ? 8 : 0;
            } else {
                viewModelIsFrameVisibleViewGONEViewVISIBLE = 0;
            }

            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<String> viewModelOfferNameData = null;
                if (viewModel != null) {
                    viewModelOfferNameData = viewModel.getOfferName();
                }
                updateLiveDataRegistration(6, viewModelOfferNameData);
                viewModelOfferName = viewModelOfferNameData != null ? viewModelOfferNameData.getValue() : null;
            } else {
                viewModelOfferName = null;
            }

            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData<Boolean> viewModelIsOfferCardVisible = null;
                if (viewModel != null) {
                    viewModelIsOfferCardVisible = viewModel.getIsOfferCardVisible();
                }
                updateLiveDataRegistration(7, viewModelIsOfferCardVisible);
                boolean viewModelIsOfferCardVisibleGet = safeUnbox(viewModelIsOfferCardVisible != null ? viewModelIsOfferCardVisible.getValue() : null);
                dirtyFlags |= viewModelIsOfferCardVisibleGet ? 0x20000L : 0x10000L;
                // Inverted as well: true hides the offer card, offer image, badge and redeem
                // status, so with a null model they stay visible.
                viewModelIsOfferCardVisibleViewGONEViewVISIBLE = viewModelIsOfferCardVisibleGet ? 8 : 0;
            } else {
                viewModelIsOfferCardVisibleViewGONEViewVISIBLE = 0;
            }

            if ((dirtyFlags & 0x2900L) != 0) {
                LiveData<Boolean> viewModelIsCoinVisible = null;
                if (viewModel != null) {
                    viewModelIsCoinVisible = viewModel.getIsCoinVisible();
                }
                updateLiveDataRegistration(8, viewModelIsCoinVisible);
                boolean viewModelIsCoinVisibleGet = safeUnbox(viewModelIsCoinVisible != null ? viewModelIsCoinVisible.getValue() : null);
                dirtyFlags |= viewModelIsCoinVisibleGet ? 0x80000L : 0x40000L;
                // Direct mapping like the redeem flag: the coin view shows only when the value is
                // true.
                viewModelIsCoinVisibleViewVISIBLEViewGONE = viewModelIsCoinVisibleGet ? 0 : 8;
            } else {
                viewModelIsCoinVisibleViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x2a00L) != 0) {
                LiveData<String> viewModelOfferSubTitleData = null;
                if (viewModel != null) {
                    viewModelOfferSubTitleData = viewModel.getOfferSubTitle();
                }
                updateLiveDataRegistration(9, viewModelOfferSubTitleData);
                if (viewModelOfferSubTitleData != null) {
                    viewModelOfferSubTitle = viewModelOfferSubTitleData.getValue();
                }
            }
        } else {
            viewModelPointsDescription = null;
            viewModelPoints = null;
            viewModelOfferSubTitle = null;
            viewModelOfferTitle = null;
            viewModelOfferName = null;
            viewModelRewardImage = null;
            viewModelFooterText = null;
            viewModelIsOfferCardVisibleViewGONEViewVISIBLE = 0;
            viewModelIsCoinVisibleViewVISIBLEViewGONE = 0;
            viewModelTitleMaxLines = 0;
            viewModelCoinType = 0;
            viewModelIsOfferImgVisibleViewGONEViewVISIBLE = 0;
            viewModelIsFrameVisibleViewGONEViewVISIBLE = 0;
            viewModelIsRedeemingTxvVisibleViewVISIBLEViewGONE = 0;
        }

        // Attached only when bit 0x2000 is set, which is the pass after invalidateAll; the
        // callback objects never change, so later passes leave them alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.cardOffer.setOnClickListener(mCallbackOnCardClick);
            this.buttonCancel.setOnClickListener(mCallbackOnCancelClick);
            this.textRedeemOption.setOnClickListener(mCallbackOnRedeemClick);
            this.cardOfferTop.setOnClickListener(mCallbackOnCardTopClick);
            this.textFooter.setOnClickListener(mCallbackOnFooterClick);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            this.cardOffer.setVisibility(viewModelIsOfferCardVisibleViewGONEViewVISIBLE);
            this.imageOffer.setVisibility(viewModelIsOfferCardVisibleViewGONEViewVISIBLE);
            this.imageOfferBadge.setVisibility(viewModelIsOfferCardVisibleViewGONEViewVISIBLE);
            this.textRedeemStatus.setVisibility(viewModelIsOfferCardVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            this.imageCancel.setVisibility(viewModelIsOfferImgVisibleViewGONEViewVISIBLE);
            this.textOfferSubtitle.setVisibility(viewModelIsOfferImgVisibleViewGONEViewVISIBLE);
            this.imageOfferPoint.setVisibility(viewModelIsOfferImgVisibleViewGONEViewVISIBLE);
            this.cardOfferTop.setVisibility(viewModelIsOfferImgVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // setContentDescription is called only when the build SDK level reported by the base
            // class is at least 4; the same guard recurs for each content description below.
            if (getBuildSdkInt() >= 4) {
                this.coinView.setContentDescription(viewModelPointsDescription);
            }
            // With a null model these become null, 0 and 0; a max-lines value of 0 is passed to
            // setMaxLines as is.
            this.coinView.setCoinText(viewModelPoints);
            this.coinView.setCoinType(viewModelCoinType);
            this.textOfferTitle.setMaxLines(viewModelTitleMaxLines);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            this.coinView.setVisibility(viewModelIsCoinVisibleViewVISIBLEViewGONE);
        }
        // One subtitle value feeds two views: the subtitle text and the content description of the
        // top card.
        if ((dirtyFlags & 0x2a00L) != 0) {
            TextViewBindingAdapter.setText(this.textOfferSubtitle, viewModelOfferSubTitle);
            if (getBuildSdkInt() >= 4) {
                this.cardOfferTop.setContentDescription(viewModelOfferSubTitle);
            }
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            this.frameOfferImage.setVisibility(viewModelIsFrameVisibleViewGONEViewVISIBLE);
            this.textOfferPointsLabel.setVisibility(viewModelIsFrameVisibleViewGONEViewVISIBLE);
            this.spaceBottom.setVisibility(viewModelIsFrameVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.textRedeemOption.setVisibility(viewModelIsRedeemingTxvVisibleViewVISIBLEViewGONE);
            this.spaceRedeem.setVisibility(viewModelIsRedeemingTxvVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.textOfferTitle, viewModelOfferTitle);
            if (getBuildSdkInt() >= 4) {
                this.textOfferTitle.setContentDescription(viewModelOfferTitle);
            }
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            TextViewBindingAdapter.setText(this.textOfferName, viewModelOfferName);
            if (getBuildSdkInt() >= 4) {
                this.textOfferName.setContentDescription(viewModelOfferName);
            }
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // Passes the reward image string, together with the loyalty_arch_logo drawable from
            // this module's resources as a fallback, to RewardBindingAdapter.loadImage; how the
            // string is turned into an image is decided there.
            RewardBindingAdapter.loadImage(this.imageRewardLogo, viewModelRewardImage, getDrawableFromResource(this.imageRewardLogo, R.drawable.loyalty_arch_logo));
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(this.textFooter, viewModelFooterText);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        LoyaltyOfferDetailBaseClickListener listener = mListener;
        switch(sourceId) {
            case 5: {
                if (listener != null) {
                    listener.onFooterClick();
                }
                break;
            }
            case 1: {
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.onCardClick();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onRedeemClick();
                }
                break;
            }
            case 3: {
                if (listener != null) {
                    listener.onCardTopClick();
                }
                break;
            }
        }
    }
}
