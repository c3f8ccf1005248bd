/*
 * Binds a join-tables dialog to a MainViewModel, a list of table selections and two click
 * callbacks: a back button, a clear button and a RecyclerView. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, and updates only the views whose masks match. The view model and its
 * edit-booking state model are observed through registration slots 1 and 0, and their
 * notifications arrive in onFieldChange as more dirty bits. Clicks on the two buttons reach
 * _internalCallbackOnClick by source id, and it calls the matching callback if one is set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.generated.callback.OnClickListener;

public class CommonSelectTableJoinViewBindingImpl extends CommonSelectTableJoinViewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by layout tag. mapBindings stores them at the given indices,
     * and the constructor casts index 4 to the Toolbar and index 5 to the title TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.join_tables_select_dialog, 4);
        sViewsWithIds.put(R.id.join_tables_title, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 1, attached to the back button; it forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Listener with source id 2, attached to the clear button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public CommonSelectTableJoinViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5, which the private constructor casts
        // one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonSelectTableJoinViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the edit-booking state model, slot 1 for
        // the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.joinTablesBackButton.setTag(null);
        this.joinTablesClearButton.setTag(null);
        this.joinTablesSelection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        // Starts with the invalidate-all bit, so the first binding pass attaches the listeners and
        // computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings (0xc3, 0x80,
                // 0x82, 0x88) contains it. Assigning it instead of ORing it therefore still
                // refreshes everything.
                mDirtyFlags = 0x80L;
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
        // Dispatches on the binding variable id; an unknown id leaves the binding untouched and
        // returns false so the caller can tell.
        boolean variableSet = true;
        // backPress
        if (8 == variableId) {
            setBackPress((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        // viewModel
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        // list
        else if (118 == variableId) {
            setList((java.util.List<com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel>) variable);
        }
        // clearButton
        else if (48 == variableId) {
            setClearButton((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        // completeButton
        else if (55 == variableId) {
            setCompleteButton((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests. The click handler reads mBackPress
     * when the click happens, so no view needs refreshing.
     */
    public void setBackPress(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> BackPress) {
        this.mBackPress = BackPress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Re-registering slot 1 moves observation to the new view model, so its change events reach
     * onFieldChange with localFieldId 1. Bit 0x2 falls in masks 0xc3 and 0x82.
     */
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches mask 0x88, which pushes the new list into the RecyclerView.
     */
    public void setList(@Nullable java.util.List<com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches no view mask; the clear callback is read when the click happens.
     */
    public void setClearButton(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ClearButton) {
        this.mClearButton = ClearButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setCompleteButton(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> CompleteButton) {
        this.mCompleteButton = CompleteButton;
    }

    /**
     * Routes a change event by registration slot. Returning true tells the base class to schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditBookingStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means every property changed and sets 0x1; field 49 is clearButtonEnabled and sets
     * 0x40. Both bits fall in mask 0xc3, which recomputes the clear button.
     */
    private boolean onChangeViewModelEditBookingStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel ViewModelEditBookingStateModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // clearButtonEnabled
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2, which refreshes both the clear button (0xc3) and the table-selection
     * recycler (0x82).
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // all properties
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
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> backPress = mBackPress;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.util.List<com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel> list = mList;
        kotlin.jvm.functions.Function0<kotlin.Unit> clearButton = mClearButton;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel viewModelEditBookingStateModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabled1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabledCastedColorStateList0 = 0;

        // 0xc3 is 0x80 | 0x40 | 0x02 | 0x01: invalidate-all, clearButtonEnabled, view model or
        // state model change. The state model is read again and slot 0 is re-registered, so
        // observation follows a replaced state model.
        if ((dirtyFlags & 0xc3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editBookingStateModel
                    viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();
                }
                // With a null state model this drops the slot 0 observer.
                updateRegistration(0, viewModelEditBookingStateModel);


                // When the view model or state model is null the flag stays false, so the clear
                // button ends up disabled with the disabled text color.
                if (viewModelEditBookingStateModel != null) {
                    // read viewModel.editBookingStateModel.clearButtonEnabled
                    androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabled1 = viewModelEditBookingStateModel.getClearButtonEnabled().getValue();
                }
            // Bits 0x200 and 0x100 only record which color branch is taken; they are ORed into the
            // local copy after mDirtyFlags was cleared.
            if((dirtyFlags & 0xc3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabled1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.editBookingStateModel.clearButtonEnabled ? @color/rdBlueLight : @color/disabledButtonTextColor
                androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabledCastedColorStateList0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabled1) ? (getColorFromResource(joinTablesClearButton, R.color.rdBlueLight)) : (getColorFromResource(joinTablesClearButton, R.color.disabledButtonTextColor)));
        }
        // The listener objects are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.joinTablesBackButton.setOnClickListener(mCallback70);
            this.joinTablesClearButton.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // For example, clearButtonEnabled true gives the rdBlueLight text color and an enabled
            // button; false gives disabledButtonTextColor and a disabled button.
            this.joinTablesClearButton.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabledCastedColorStateList0);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.joinTablesClearButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabled1);
        }
        // Reruns the table-selection adapter setup when the view model is replaced or reports that
        // all its properties changed.
        if ((dirtyFlags & 0x82L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setEditTableJoinTablesSelectionRecycler(this.joinTablesSelection, viewModel);
        }
        // Only a new list (0x8) or a full invalidation reaches setRecyclerViewProperties.
        if ((dirtyFlags & 0x88L) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.joinTablesSelection, list);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clearButton
        kotlin.jvm.functions.Function0<kotlin.Unit> clearButton = mClearButton;
        // clearButton != null
        boolean clearButtonJavaLangObjectNull = false;
        // backPress
        kotlin.jvm.functions.Function0<kotlin.Unit> backPress = mBackPress;
        // backPress != null
        boolean backPressJavaLangObjectNull = false;


        // Source ids match the constructor: 1 is the back button and 2 is the clear button. The
        // callbacks were copied into locals above, so the null check and the call see the same
        // reference.
        switch(sourceId) {
            case 2: {
                clearButtonJavaLangObjectNull = (clearButton) != (null);
                if (clearButtonJavaLangObjectNull) {
                    clearButton.invoke();
                }
                break;
            }
            case 1: {
                backPressJavaLangObjectNull = (backPress) != (null);
                if (backPressJavaLangObjectNull) {
                    backPress.invoke();
                }
                break;
            }
        }
    }
}
