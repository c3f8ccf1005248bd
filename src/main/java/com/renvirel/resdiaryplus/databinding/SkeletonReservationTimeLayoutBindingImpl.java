/*
 * Turns the time slot shimmer on or off from the view model's times, promotions and duration state
 * model. It watches the view model as local field 0 and its state model as local field 1, and
 * records changes as bits in a dirty mask. Setting the view model, or a change from either
 * observable, sets a bit and asks for a rebind. executeBindings then reads showTimeSlotsLoading,
 * registers the current state model again, and passes the flag to startShimmer.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout for time slots skeleton loading for reservations.
 */
public class SkeletonReservationTimeLayoutBindingImpl extends SkeletonReservationTimeLayoutBinding  {

    /**
     * No included layouts and no views looked up by id, so both tables are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Collects three views: the root frame at 0, the shimmer at 1 and an inner LinearLayout at 2.
     */
    public SkeletonReservationTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkeletonReservationTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself becomes timeslotSkeletonLoadingFrame, so no separate root field is
        // kept. Local field count 2 covers the view model and the state model.
        super(bindingComponent, root, 2
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Clears the layout tags so these views are not seen as unbound.
        this.timeslotSkeletonLoadingFrame.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the shimmer state is set even before a view model is given.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which lies inside the 0xf mask, so the next pass runs completely.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
     * Only variable id 256 is accepted. For other ids it returns false and leaves the state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 0 listener to the new view model before storing it, then sets 0x1.
     */
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
        }
        return false;
    }
    /**
     * A general change (field 0) may mean a new state model, so 0x1 makes the next pass register
     * it again and read it again.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2 and field 211 sets 0x4. This differs from the promotions binding, which
     * reacts to field 206.
     */
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits and clears them under the lock, so changes that arrive during the pass are
     * kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading = false;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;

        // 0xf covers all four bits, so any recorded change leads to a full pass.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel
                    viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                }
                // Points local field 1 at the current state model, so the following changes reach
                // the state model handler.
                updateRegistration(1, viewModelTimesPromotionsDurationStateModel);


                // With no view model or no state model, the flag stays false and the shimmer is
                // given false.
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.showTimeSlotsLoading
                    viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading = viewModelTimesPromotionsDurationStateModel.getShowTimeSlotsLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Called on every pass with the current flag, including false, so it also gets the
            // chance to stop the shimmer.
            com.renvirel.resdiaryplus.BindingAdaptersKt.startShimmer(this.shimmerViewContainer, viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
