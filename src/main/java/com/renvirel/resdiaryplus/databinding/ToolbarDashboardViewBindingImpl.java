/*
 * Wires the dashboard toolbar to a MainViewModel. It shows the state model's calendar date, sets
 * and fills the service-area spinner, swaps the refresh icon and its clickability on
 * shouldAutoUpdate, and routes seven button clicks plus a date-text click back to the view model.
 * Three observables are watched: the state model (slot 0), the restaurant model (slot 1) and the
 * view model itself (slot 2). Each reported property change ORs a bit into mDirtyFlags.
 * executeBindings takes and clears those bits, reads only the values whose masks match,
 * re-registers on the sub-models it fetches and updates only the affected views. Button clicks
 * reach _internalCallbackOnClick by source id and read the view model current at click time.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.generated.callback.OnClickListener;

public class ToolbarDashboardViewBindingImpl extends ToolbarDashboardViewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 10–16 have ids but no bound values. They are mapped by id only so the
        // superclass fields are filled. Slots 0–9 are found by tag.
        sViewsWithIds.put(R.id.old_view_alignment, 10);
        sViewsWithIds.put(R.id.calendar_container, 11);
        sViewsWithIds.put(R.id.date_divider_left, 12);
        sViewsWithIds.put(R.id.date_divider_right, 13);
        sViewsWithIds.put(R.id.service_area_spinner_container, 14);
        sViewsWithIds.put(R.id.service_divider_left, 15);
        sViewsWithIds.put(R.id.service_divider_right, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A fixed listener per button, built once in the constructor. Each carries a source id from 1
     * to 7, which _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback128;
    @NonNull
    private final android.view.View.OnClickListener mCallback126;
    @NonNull
    private final android.view.View.OnClickListener mCallback124;
    @NonNull
    private final android.view.View.OnClickListener mCallback122;
    @NonNull
    private final android.view.View.OnClickListener mCallback127;
    @NonNull
    private final android.view.View.OnClickListener mCallback125;
    @NonNull
    private final android.view.View.OnClickListener mCallback123;
    // listeners
    private OnClickListenerImpl mViewModelOnDateClickedAndroidViewViewOnClickListener;

    public ToolbarDashboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree into a 17-slot array: the root, nine tagged bound views in slots 1–9, and
        // the seven id-mapped views in slots 10–16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolbarDashboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. The local field
        // count 3 reserves observable slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            );
        // Tags on bound views are cleared once they are mapped.
        this.bookingImageButton.setTag(null);
        this.calendarDateText.setTag(null);
        this.leftCalendarArrow.setTag(null);
        this.leftServiceAreaButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshButton.setTag(null);
        this.rightCalendarArrow.setTag(null);
        this.rightServiceAreaButton.setTag(null);
        this.serviceAreaSpinner.setTag(null);
        this.walkInImageButton.setTag(null);
        // Links the root to this binding. The callbacks built below get source ids that
        // executeBindings attaches as follows: 1 left calendar arrow, 2 right calendar arrow, 3
        // refresh, 4 left service-area button, 5 right service-area button, 6 walk-in, 7 booking.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 7);
        mCallback126 = new OnClickListener(this, 5);
        mCallback124 = new OnClickListener(this, 3);
        mCallback122 = new OnClickListener(this, 1);
        mCallback127 = new OnClickListener(this, 6);
        mCallback125 = new OnClickListener(this, 4);
        mCallback123 = new OnClickListener(this, 2);
        // The first pass attaches the button listeners and fills every value, using defaults until
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x7f, 0x64, 0x5d,
                // 0x4d, 0x55, 0x46, 0x44 and 0x40 itself). So a full pass recomputes everything,
                // including the fixed button listeners, which only this bit attaches.
                mDirtyFlags = 0x40L;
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
        // Only variable id 256 is accepted. Any other id returns false and changes nothing.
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
        // Moves the slot-2 listener to the new view model. Flag 0x4 is in every value mask but not
        // in 0x40, so a new view model rereads every value while the fixed button listeners stay
        // attached.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 state model, 1 restaurant model, 2 view
        // model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanRestaurantModel((com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole state model (0x1). Field 44 marks 0x8, which only the date mask 0x4d
     * contains. Field 192 marks 0x10, which only the spinner-position mask 0x55 contains. Any
     * other field returns false.
     */
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 192: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanRestaurantModel(com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel ViewModelTablePlanRestaurantModel, int fieldId) {
        switch (fieldId) {
            // Marks 0x2, which feeds mask 0x46: the restaurant model is fetched again and the
            // spinner drop-down is rebuilt.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 195 marks 0x20, which only the refresh-button mask 0x64 contains, so a
            // shouldAutoUpdate change touches nothing else.
            case 195: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Field 226 marks 0x2, the same bit as a restaurant-model change, so the restaurant
            // model is fetched again.
            case 226: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes made during the pass set
            // fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelShouldAutoUpdate = false;
        boolean viewModelShouldAutoUpdateBooleanFalse = false;
        java.lang.String viewModelCalendarDate = null;
        android.graphics.drawable.Drawable refreshButtonAndroidDrawableIcIconGoToNowRefreshButtonAndroidDrawableIcIconGoToNowInactiveGrey = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        int viewModelCalendarServiceSpinnerSelectedPosition = 0;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel viewModelTablePlanRestaurantModel = null;
        OnClickListenerImpl viewModelOnDateClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x64 is 0x40 | 0x20 | 0x4, that is a full refresh, a shouldAutoUpdate change or a
            // new view model. With no view model, shouldAutoUpdate stays false.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldAutoUpdate
                        viewModelShouldAutoUpdate = viewModel.getShouldAutoUpdate();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShouldAutoUpdate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.shouldAutoUpdate
                    viewModelShouldAutoUpdateBooleanFalse = (!viewModelShouldAutoUpdate);


                    // read viewModel.shouldAutoUpdate ? @drawable/ic_icon_go_to_now_inactive_grey : @drawable/ic_icon_go_to_now
                    refreshButtonAndroidDrawableIcIconGoToNowRefreshButtonAndroidDrawableIcIconGoToNowInactiveGrey = ((viewModelShouldAutoUpdate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(refreshButton.getContext(), R.drawable.ic_icon_go_to_now_inactive_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(refreshButton.getContext(), R.drawable.ic_icon_go_to_now)));
            }
            // 0x5d is 0x40 | 0x10 | 0x8 | 0x4 | 0x1. Any state-model change, either of its two
            // tracked fields, a new view model or a full refresh refetches the state model.
            if ((dirtyFlags & 0x5dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tablePlanStateModel
                        viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                    }
                // Re-registering moves the slot-0 listener to the current state model. Null, from
                // a missing view model or state model, drops it.
                updateRegistration(0, viewModelTablePlanStateModel);

                // 0x4d leaves out 0x10, so a spinner-position change alone does not reread the
                // date.
                if ((dirtyFlags & 0x4dL) != 0) {
                        if (viewModelTablePlanStateModel != null) {
                            // read viewModel.tablePlanStateModel.calendarDate
                            viewModelCalendarDate = viewModelTablePlanStateModel.getCalendarDate();
                        }
                }
                // 0x55 leaves out 0x8, so a date change alone does not reread the position. The
                // position stays 0 when there is no state model.
                if ((dirtyFlags & 0x55L) != 0) {
                        if (viewModelTablePlanStateModel != null) {
                            // read viewModel.tablePlanStateModel.serviceSpinnerSelectedPosition
                            viewModelCalendarServiceSpinnerSelectedPosition = viewModelTablePlanStateModel.getServiceAreaPosition().getIntValue();
                        }
                }
            }
            // 0x46 is 0x40 | 0x4 | 0x2. The restaurant model is fetched and re-registered in slot
            // 1, or dropped when null.
            if ((dirtyFlags & 0x46L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tablePlanRestaurantModel
                        viewModelTablePlanRestaurantModel = viewModel.getTablePlanRestaurantModel();
                    }
                updateRegistration(1, viewModelTablePlanRestaurantModel);
            }
            if ((dirtyFlags & 0x44L) != 0) {


                    // One OnClickListenerImpl is created lazily and reused, pointed at the current
                    // view model on each pass. With no view model the local stays null, so the
                    // later setOnClickListener removes the date text's listener.
                    if (viewModel != null) {
                        // read viewModel::onDateClicked
                        viewModelOnDateClickedAndroidViewViewOnClickListener = (((mViewModelOnDateClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDateClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The fixed listeners go on only in a full refresh, because they read mViewModel at
            // click time instead of holding a copy.
            this.bookingImageButton.setOnClickListener(mCallback128);
            this.leftCalendarArrow.setOnClickListener(mCallback122);
            this.leftServiceAreaButton.setOnClickListener(mCallback125);
            this.rightCalendarArrow.setOnClickListener(mCallback123);
            this.rightServiceAreaButton.setOnClickListener(mCallback126);
            this.walkInImageButton.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // A null date, from a missing view model or state model, is passed straight to the
            // text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarDateText, viewModelCalendarDate);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.calendarDateText.setOnClickListener(viewModelOnDateClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.refreshButton, refreshButtonAndroidDrawableIcIconGoToNowRefreshButtonAndroidDrawableIcIconGoToNowInactiveGrey);
            // The button is made clickable only when shouldAutoUpdate is false, matching the
            // active icon. For example, true gives the grey icon and a button that ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.refreshButton, mCallback124, viewModelShouldAutoUpdateBooleanFalse);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Receives 0 when no state model is available.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setServiceSelectedPosition(this.serviceAreaSpinner, viewModelCalendarServiceSpinnerSelectedPosition);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Both the restaurant model and the view model are passed, and either may be null.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setServiceAreaDropDown(this.serviceAreaSpinner, viewModelTablePlanRestaurantModel, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so a setViewModel on another thread
        // cannot null it between the check and the call. With no view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStateForPreviousDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStateForNextDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the refresh button, which the last bind made clickable only
                    // when shouldAutoUpdate was false.
                    viewModel.sync(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The bound spinner view is handed to the view model. The increment case below
                    // passes it the same way.
                    viewModel.decrementServiceAreaSpinnerPosition(serviceAreaSpinner);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.incrementServiceAreaSpinnerPosition(serviceAreaSpinner);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The walk-in and booking buttons only notify the view model and pass no
                    // argument.
                    viewModel.createWalkInButtonTapped();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createReservationButtonTapped();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is replaced on each pass that matches mask
         * 0x44.
         */
        private com.renvirel.resdiaryplus.ui.main.MainViewModel value;
        /**
         * Returns null for a null value, so a caller that uses the result gets no listener rather
         * than one whose click would fail.
         */
        public OnClickListenerImpl setValue(com.renvirel.resdiaryplus.ui.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model last given to setValue.
            this.value.onDateClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tablePlanStateModel
        flag 1 (0x2L): viewModel.tablePlanRestaurantModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.tablePlanStateModel.calendarDate
        flag 4 (0x10L): viewModel.tablePlanStateModel.serviceSpinnerSelectedPosition
        flag 5 (0x20L): viewModel.shouldAutoUpdate
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.shouldAutoUpdate ? @drawable/ic_icon_go_to_now_inactive_grey : @drawable/ic_icon_go_to_now
        flag 8 (0x100L): viewModel.shouldAutoUpdate ? @drawable/ic_icon_go_to_now_inactive_grey : @drawable/ic_icon_go_to_now
    flag mapping end*/
}
