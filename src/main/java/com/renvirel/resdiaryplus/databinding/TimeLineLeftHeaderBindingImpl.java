/*
 * Binds the left time-line header layout to a MainViewModel: the covers TextView shows the
 * restaurant model's total booking covers followed by " Covers", and on a full refresh the root
 * ConstraintLayout gets setViewPassThrough(false). Changes arrive in two ways: through
 * setViewModel, or through onFieldChange when the view model (observable slot 1) or its restaurant
 * model (slot 0) reports a property change. Each change ORs a bit into mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits, fetches the restaurant model
 * again, re-registers on it and writes only the views whose bits are set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class TimeLineLeftHeaderBindingImpl extends TimeLineLeftHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout's view ids to slots 2–5 of the bindings array. Slot 0 (root) and slot 1
        // (the covers text) are found by tag instead. No included layouts exist, so sIncludes
        // stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftSideGuideLine, 2);
        sViewsWithIds.put(R.id.black_line, 3);
        sViewsWithIds.put(R.id.time_line_header_time_text, 4);
        sViewsWithIds.put(R.id.vertical_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimeLineLeftHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a six-slot array and hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimeLineLeftHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves observable slots 0 (restaurant model) and 1 (view
        // model). The casts must follow the parameter order of the superclass constructor, or the
        // wrong view lands in each field.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The tags used to find bound views are cleared once the views are mapped, so they do not
        // stay on the views.
        this.covers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so later lookups on that view find it.
        setRootTag(root);
        // Schedules a first pass, so the text ("0 Covers" with no model) and the pass-through call
        // are applied before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone still passes the 0x7 mask, so a full
                // pass rebuilds the text and also reapplies the pass-through call, which only this
                // bit triggers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 256 is accepted and routed to setViewModel. Any other id leaves the
        // state unchanged and returns false.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one, or drops it for null,
        // so later property changes return through onFieldChange with local id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        // The rebind is requested after the flag is set, so the next pass is sure to see bit 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTablePlanRestaurantModel((com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the restaurant model marks flag 0x1 so the covers text is rebuilt. Every other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelTablePlanRestaurantModel(com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel ViewModelTablePlanRestaurantModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field id 226 on the view model marks the same flag as a restaurant-model change, so
            // the next pass fetches the restaurant model again and re-registers on it.
            case 226: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelTablePlanRestaurantModelTotalBookingCoversInt0Covers = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel viewModelTablePlanRestaurantModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.tablePlanRestaurantModel
                viewModelTablePlanRestaurantModel = viewModel.getTablePlanRestaurantModel();
            }
        // Re-registering on each pass moves the slot-0 listener to whatever model the view model
        // now returns. Null drops the listener.
        updateRegistration(0, viewModelTablePlanRestaurantModel);


            // read viewModel.tablePlanRestaurantModel.totalBookingCovers, 0 when there is no model
            viewModelTablePlanRestaurantModelTotalBookingCoversInt0Covers = ((viewModelTablePlanRestaurantModel != null) ? viewModelTablePlanRestaurantModel.getTotalBookingCovers() : 0)
                    + " Covers";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a total of 12 gives "12 Covers", while a null view model or null model
            // gives "0 Covers".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covers, viewModelTablePlanRestaurantModelTotalBookingCoversInt0Covers);
        }
        // Only a full refresh sets 0x4, so the pass-through call runs once per invalidateAll and
        // not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setViewPassThrough(this.mboundView0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tablePlanRestaurantModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
