/*
 * Binds the walk-in tables skeleton: a shimmer container driven by the view model's walk-in state,
 * wrapping a LinearLayout that holds eight included table cell rows. The view model is observed in
 * slot 1 and its walk-in state model in slot 0, and a change to either sets dirty bits.
 * executeBindings then reads the state's showTablesLoading value, passes it to startShimmer, and
 * finally runs each row's own bindings. invalidateAll, setLifecycleOwner and hasPendingBindings
 * all fan out to the eight rows, which keeps parent and children in step.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class SkeletonWalkInTableLayoutBindingImpl extends SkeletonWalkInTableLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 11 slots: 0 is the outer frame, 1 the shimmer container, 2 the LinearLayout, and 3
        // to 10 the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Registers eight includes under slot 2, the LinearLayout. Each uses the table cell layout
        // and they fill slots 3 to 10 in order.
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell", "skeleton_row_walk_in_table_cell"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell, R.layout.skeleton_row_walk_in_table_cell});
        // With no id map, mapBindings finds slots 0 to 2 from the views' binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView21;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView22;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView23;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView24;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView25;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView26;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView27;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding mboundView28;

    public SkeletonWalkInTableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SkeletonWalkInTableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-object slots 0 and 1, which onFieldChange handles. Note the
        // order: index 1 is the shimmer container and index 0 the outer frame.
        super(bindingComponent, root, 2
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each included row is a full child binding. setContainedBinding records this binding as
        // its parent, so rebind requests from a row go through this one.
        this.mboundView21 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[8];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[9];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBinding) bindings[10];
        setContainedBinding(this.mboundView28);
        // Also clears the binding tags on the two views that the base class holds.
        this.shimmerViewContainer.setTag(null);
        this.tablesSkeletonLoadingFrame.setTag(null);
        setRootTag(root);
        // Marks this binding and all eight rows dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes executeBindings take its 0xf branch, so earlier bits need not be
                // kept.
                mDirtyFlags = 0x8L;
        }
        // Rows are invalidated before requestRebind, so the parent pass, which ends by running
        // each row's bindings, finds them dirty.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the rows in order and returns true at the first one with pending work. If all are
        // clean the result is false.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 256 is handled; any other id returns false and changes nothing, including in the
        // rows.
        boolean variableSet = true;
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves the slot 1 listener from the old view model to the new one before storing it. A
        // null value just removes the listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xf mask, so the next pass re-reads the walk-in state and
            // the shimmer flag.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding that its view model property changed.
        notifyPropertyChanged(256);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every row, so each row follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the walk-in state model registered in executeBindings; slot 1 is the view
        // model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalkInBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWalkInBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel ViewModelWalkInBookingProcessStateModel, int fieldId) {
        // fieldId 0 sets 0x1 and fieldId 208 sets 0x4. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Only a change to all properties, fieldId 0, marks the view model dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or its state is null: no state, and false
        // passed to startShimmer.
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel viewModelWalkInBookingProcessStateModel = null;
        boolean viewModelWalkInBookingProcessStateModelShowTablesLoading = false;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;

        // Mask 0xf covers all four bits: 0x1 and 0x4 from the state model, 0x2 from the view
        // model, and 0x8 from invalidateAll. Example: a mask of 0x4 gives 0x4 & 0xf = 4, so the
        // state is read again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.walkInBookingProcessStateModel
                    viewModelWalkInBookingProcessStateModel = viewModel.getWalkInBookingProcessStateModel();
                }
                // Re-registers slot 0 on the state model just read, so a new state object gets the
                // listener and a null one drops it.
                updateRegistration(0, viewModelWalkInBookingProcessStateModel);


                if (viewModelWalkInBookingProcessStateModel != null) {
                    // read viewModel.walkInBookingProcessStateModel.showTablesLoading
                    viewModelWalkInBookingProcessStateModelShowTablesLoading = viewModelWalkInBookingProcessStateModel.getShowTablesLoading().getValue();
                }
        }
        // Uses the same mask as above, so the shimmer call is made on every pass that re-read the
        // flag.
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the flag to the startShimmer adapter together with the shimmer container.
            com.renvirel.resdiaryplus.BindingAdaptersKt.startShimmer(this.shimmerViewContainer, viewModelWalkInBookingProcessStateModelShowTablesLoading);
        }
        // Each row's pending bindings run after the parent's own work, in row order.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
