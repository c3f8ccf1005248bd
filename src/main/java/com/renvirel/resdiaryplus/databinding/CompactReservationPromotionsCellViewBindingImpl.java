/*
 * Binds one promotions cell. It shows either the promotion's name or its description depending on
 * showPromotionInfo, and hides the info button when the description is empty. It paints the cell
 * blue when its position equals the view model's selected promotion position and grey otherwise,
 * and reports taps to the view model. Setters and observed-field changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits and redoes just
 * the outputs whose inputs changed. The view model sits in listener slot 1, and its
 * TimesPromotionsDurationStateModel in slot 0, re-registered whenever the selection block runs.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel;

public class CompactReservationPromotionsCellViewBindingImpl extends CompactReservationPromotionsCellViewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views and their slots 4 to 9 in the bindings array; slots 0 to 3 are the root,
        // the name label, the info button and the description label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotions_cell_left_guideline, 4);
        sViewsWithIds.put(R.id.promotions_cell_promotion_description_left_guideline, 5);
        sViewsWithIds.put(R.id.promotions_cell_right_guideline, 6);
        sViewsWithIds.put(R.id.promotions_cell_promotion_description_right_guideline, 7);
        sViewsWithIds.put(R.id.promotions_cell_divider, 8);
        sViewsWithIds.put(R.id.promotions_cell_horizontal_guideline, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public CompactReservationPromotionsCellViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three bound views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompactReservationPromotionsCellViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed-object slots used by updateRegistration: 0 for the state
        // model, 1 for the view model.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionsCellPromotionDescriptionLabel.setTag(null);
        this.promotionsCellPromotionInfoButton.setTag(null);
        this.promotionsCellPromotionNameLabel.setTag(null);
        setRootTag(root);
        // One listener with source id 1 routes cell taps to _internalCallbackOnClick.
        mCallback100 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field start value with 0x40 so the first pass computes every
        // output and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so this forces a full rebind.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 205, 143, 180 and 256 select showPromotionInfo, promotion, selectedPosition and
        // viewModel; any other id returns false, meaning not handled.
        if (205 == variableId) {
            setShowPromotionInfo((java.lang.Boolean) variable);
        }
        else if (143 == variableId) {
            setPromotion((com.renvirel.resdiaryplus.models.bookings.PromotionItem) variable);
        }
        else if (180 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPromotionInfo(@Nullable java.lang.Boolean ShowPromotionInfo) {
        // Bit 0x4 drives the name and description visibility and the info button image (mask
        // 0x44).
        this.mShowPromotionInfo = ShowPromotionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setPromotion(@Nullable com.renvirel.resdiaryplus.models.bookings.PromotionItem Promotion) {
        // Bit 0x8 drives both label texts and the info button visibility (mask 0x48).
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        // Bit 0x10 drives only the selection background (mask 0x73).
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Slot 1 is moved to the new view model first, so only its changes are observed from now
        // on; bit 0x2 reaches only the background.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; returning true means the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // Field 0 means the state model as a whole changed and sets 0x1, while field 182 sets
        // 0x20. Both only reach the background mask 0x73, and any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field 0 of the view model counts here, and it sets the same bit as assigning a new view
     * model.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during binding set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPromotionInfo = mShowPromotionInfo;
        com.renvirel.resdiaryplus.models.bookings.PromotionItem promotion = mPromotion;
        java.lang.Integer selectedPosition = mSelectedPosition;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String promotionNameString = null;
        java.lang.String promotionDescriptionString = null;
        int promotionNameVisibility = 0;
        int promotionDescriptionVisibility = 0;
        int infoButtonVisibility = 0;
        int colorRdSelectedBlueColorSlidingPanelGrey = 0;
        Drawable infoButtonDrawable = null;

        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox makes a null showPromotionInfo false, so the name shows and the
            // description is hidden.
            boolean showPromotionInfoSafeUnbox = ViewDataBinding.safeUnbox(showPromotionInfo);
            // The bits set here and in the blocks below change only the local copy and record
            // which branch this pass took.
            if (showPromotionInfoSafeUnbox) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            // the name is hidden while the promotion info (description) is shown
            promotionNameVisibility = showPromotionInfoSafeUnbox ? View.GONE : View.VISIBLE;
            promotionDescriptionVisibility = showPromotionInfoSafeUnbox ? View.VISIBLE : View.GONE;
            // The info icon switches to its selected drawable while the description is showing,
            // resolved through the button's own context.
            infoButtonDrawable = AppCompatResources.getDrawable(promotionsCellPromotionInfoButton.getContext(),
                    showPromotionInfoSafeUnbox ? R.drawable.ic_icon_promotion_info_selected : R.drawable.ic_icon_promotion_info);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            boolean promotionDescriptionIsEmpty = false;
            // A null promotion leaves both strings null, so both labels are set to null text.
            if (promotion != null) {
                promotionNameString = promotion.getName();
                promotionDescriptionString = promotion.getDescription();
            }
            // Only an empty description counts as empty, and a null one leaves the flag false.
            // Example: a description of "" hides the info button, while a null description or a
            // null promotion leaves it visible.
            if (promotionDescriptionString != null) {
                promotionDescriptionIsEmpty = promotionDescriptionString.isEmpty();
            }
            if (promotionDescriptionIsEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            infoButtonVisibility = promotionDescriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // A null selectedPosition becomes 0.
            int selectedPositionSafeUnbox = ViewDataBinding.safeUnbox(selectedPosition);
            TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
            if (viewModel != null) {
                viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
            }
            // Keeps slot 0 on whatever state model the current view model returns, or on none when
            // there is no view model.
            updateRegistration(0, viewModelTimesPromotionsDurationStateModel);
            // A missing state model or a null getValue() both give 0. Example: this cell at
            // position 2 with selected position 2 gets rd_selected_blue, while at position 3 it
            // gets slidingPanelGrey. With no view model, position 0 or a null position matches.
            int selectedPromotionItemPosition = viewModelTimesPromotionsDurationStateModel != null
                    ? safeUnbox(viewModelTimesPromotionsDurationStateModel.getSelectedPromotionItemPosition().getValue()) : 0;
            boolean promotionSelected = selectedPromotionItemPosition == selectedPositionSafeUnbox;
            if (promotionSelected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            colorRdSelectedBlueColorSlidingPanelGrey = getColorFromResource(mboundView0, promotionSelected ? R.color.rd_selected_blue : R.color.slidingPanelGrey);
        }

        // Same mask as the computing block, so the colour is applied only in the pass that
        // computed it.
        if ((dirtyFlags & 0x73L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorRdSelectedBlueColorSlidingPanelGrey));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidation, since the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionsCellPromotionDescriptionLabel, promotionDescriptionString);
            // Texts and info button visibility follow the promotion; the labels' own visibility
            // follows showPromotionInfo in the next block.
            this.promotionsCellPromotionInfoButton.setVisibility(infoButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionsCellPromotionNameLabel, promotionNameString);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.promotionsCellPromotionDescriptionLabel.setVisibility(promotionDescriptionVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.promotionsCellPromotionInfoButton, infoButtonDrawable);
            this.promotionsCellPromotionNameLabel.setVisibility(promotionNameVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        java.lang.Integer selectedPosition = mSelectedPosition;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.models.bookings.PromotionItem promotion = mPromotion;

        // With no view model the tap is dropped; otherwise the promotion and position are
        // reported, either possibly null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.promotionSelected(promotion, selectedPosition);
        }
    }
    /**
     * Bits: 0x1 state model replaced, 0x2 view model, 0x4 showPromotionInfo, 0x8 promotion, 0x10
     * selectedPosition, 0x20 state model field 182, 0x40 full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
