package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.generated.callback.OnClickListener;

/**
 * Binds the table selection list. The lock button and its label both toggle
 * editBookingStateModel's table lock, and the join button invokes joinClick. The lock state
 * switches the icon, the label colour and which of two views is visible.
 */
public class CommonTablesListBindingImpl extends CommonTablesListBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expressions, so it takes the last of the 7 slots, after
        // tagged views 0 to 5.
        sViewsWithIds.put(R.id.table_select_toolbar, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public CommonTablesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonTablesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields: 0 timesPromotionsDurationStateModel, 1
        // editBookingStateModel, 2 updatedBookingItem and 3 viewModel.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.joinTablesLinkButton.setTag(null);
        this.lockTableButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        // Ids are 1 for the join link button, 2 for the lock button and 3 for the lock label
        // (mboundView3). Ids 2 and 3 run the same action.
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this forces a full rebind that
                // includes attaching the listeners.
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
        boolean variableSet = true;
        // list
        if (118 == variableId) {
            setList((java.util.List<com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel>) variable);
        }
        // joinClick
        else if (112 == variableId) {
            setJoinClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        // viewModel
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable java.util.List<com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * The join listener reads mJoinClick on each click, so a new callback takes effect without
     * re-attaching listeners.
     */
    public void setJoinClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> JoinClick) {
        this.mJoinClick = JoinClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Registers the view model as local field 3. Any change to it sets 0x8, which re-reads
        // both state models and rebinds the recycler.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Bits set from here: 0x1 timesPromotionsDurationStateModel, 0x40 its
     * selectedTableItemPosition, 0x2 editBookingStateModel, 0x4 updatedBookingItem, 0x8 viewModel.
     * fieldId 0 means all properties changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditBookingStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel) object, fieldId);
            case 2 :
                return onChangeViewModelEditBookingStateModelUpdatedBookingItem((com.renvirel.resdiaryplus.models.bookings.BookingItem) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selectedTableItemPosition
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditBookingStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel ViewModelEditBookingStateModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // updatedBookingItem
        else if (fieldId == 252) {
            // A new updatedBookingItem shares bit 0x4 with changes inside the item. Either one
            // re-reads lockedToTable and moves the registration to the current item.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditBookingStateModelUpdatedBookingItem(com.renvirel.resdiaryplus.models.bookings.BookingItem ViewModelEditBookingStateModelUpdatedBookingItem, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero the flags under the lock, so changes arriving during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel> list = mList;
        kotlin.jvm.functions.Function0<kotlin.Unit> joinClick = mJoinClick;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel viewModelEditBookingStateModel = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        int viewModelTimesPromotionsDurationStateModelSelectedTableItemPosition = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTableCastedColorStateList0 = 0;
        com.renvirel.resdiaryplus.models.bookings.BookingItem viewModelEditBookingStateModelUpdatedBookingItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTable1JavaLangObjectNullInt8Int0 = 0;
        boolean viewModelEditBookingStateModelUpdatedBookingItemLockedToTable = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTable2 = 0;
        Drawable viewModelEditBookingStateModelUpdatedBookingItemLockedToTable2JavaLangObjectRdBlue = null;

        // 0xcf covers every bit that feeds a computed value. list (0x10) and joinClick (0x20) need
        // no computation.
        if ((dirtyFlags & 0xcfL) != 0) {



                // 0xc9 matches a full rebind, selectedTableItemPosition,
                // timesPromotionsDurationStateModel or viewModel.
                if ((dirtyFlags & 0xc9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel
                            viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                        }
                        updateRegistration(0, viewModelTimesPromotionsDurationStateModel);


                        // If either object is null, position 0 is passed on.
                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.selectedTableItemPosition
                            viewModelTimesPromotionsDurationStateModelSelectedTableItemPosition = viewModelTimesPromotionsDurationStateModel.getSelectedTableItemPosition();
                        }
                }
                // 0x8e matches a full rebind, viewModel, editBookingStateModel or
                // updatedBookingItem. It leaves out position changes, so those do not redo the
                // lock state.
                if ((dirtyFlags & 0x8eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editBookingStateModel
                            viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();
                        }
                        updateRegistration(1, viewModelEditBookingStateModel);

                        if (viewModelEditBookingStateModel != null) {
                            // read viewModel.editBookingStateModel.updatedBookingItem
                            viewModelEditBookingStateModelUpdatedBookingItem = (com.renvirel.resdiaryplus.models.bookings.BookingItem) viewModelEditBookingStateModel.getUpdatedBookingItem().getValue();
                        }
                        // Registration follows the chain: first the current state model, then the
                        // item it currently holds.
                        updateRegistration(2, (androidx.databinding.Observable) null);

                        // Any null link leaves lockedToTable false. The join button is then
                        // visible, mboundView5 is gone, and the lock is grey with
                        // bookingProcessLockTableText colour.
                        if (viewModelEditBookingStateModelUpdatedBookingItem != null) {
                            // read viewModel.editBookingStateModel.updatedBookingItem.lockedToTable
                            viewModelEditBookingStateModelUpdatedBookingItemLockedToTable = viewModelEditBookingStateModelUpdatedBookingItem.isLockedToTable();
                        }



                        if ((dirtyFlags & 0x8eL) != 0) {
                            if (viewModelEditBookingStateModelUpdatedBookingItemLockedToTable) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                            // read viewModel.editBookingStateModel.updatedBookingItem.lockedToTable ? @color/light_blue : @color/bookingProcessLockTableText
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTableCastedColorStateList0 = ((viewModelEditBookingStateModelUpdatedBookingItemLockedToTable) ? (getColorFromResource(mboundView3, R.color.light_blue)) : (getColorFromResource(mboundView3, R.color.bookingProcessLockTableText)));



                            // read viewModel.editBookingStateModel.updatedBookingItem.lockedToTable ? View.GONE : View.VISIBLE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTable1JavaLangObjectNullInt8Int0 = ((viewModelEditBookingStateModelUpdatedBookingItemLockedToTable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                            // This is the opposite of the join button's visibility, so exactly one
                            // of joinTablesLinkButton and mboundView5 is shown.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTable2 = ((viewModelEditBookingStateModelUpdatedBookingItemLockedToTable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                            // read viewModel.editBookingStateModel.updatedBookingItem.lockedToTable ? @drawable/ic_booking_summary_lock_blue : @drawable/ic_booking_summary_lock_grey
                            viewModelEditBookingStateModelUpdatedBookingItemLockedToTable2JavaLangObjectRdBlue = ((viewModelEditBookingStateModelUpdatedBookingItemLockedToTable) ? (AppCompatResources.getDrawable(lockTableButton.getContext(), R.drawable.ic_booking_summary_lock_blue)) : (AppCompatResources.getDrawable(lockTableButton.getContext(), R.drawable.ic_booking_summary_lock_grey)));

                    }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.joinTablesLinkButton.setOnClickListener(mCallback73);
            this.lockTableButton.setOnClickListener(mCallback74);
            this.mboundView3.setOnClickListener(mCallback75);
        }
        // All four settings come from the same lockedToTable read, so icon, colour and
        // visibilities always agree.
        if ((dirtyFlags & 0x8eL) != 0) {

            this.joinTablesLinkButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTable1JavaLangObjectNullInt8Int0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lockTableButton, viewModelEditBookingStateModelUpdatedBookingItemLockedToTable2JavaLangObjectRdBlue);
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTableCastedColorStateList0);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEditBookingStateModelUpdatedBookingItemLockedToTable2);
        }
        // Runs only on viewModel replacement or a full rebind.
        if ((dirtyFlags & 0x88L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setTableSelctionRecycler(this.mboundView4, viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.mboundView4, list);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Runs last, so on a full rebind the position is applied after both recycler calls
            // above.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setScrolledPosition(this.mboundView4, viewModelTimesPromotionsDurationStateModelSelectedTableItemPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // joinClick
        kotlin.jvm.functions.Function0<kotlin.Unit> joinClick = mJoinClick;
        // joinClick != null
        boolean joinClickJavaLangObjectNull = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel.editBookingStateModel
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel viewModelEditBookingStateModel = null;
        // viewModel.editBookingStateModel != null
        boolean viewModelEditBookingStateModelJavaLangObjectNull = false;
        // viewModel != null
        boolean callbackSource3ViewModelJavaLangObjectNull = false;
        // viewModel.editBookingStateModel
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel viewModelEditBookingStateModel2 = null;
        // viewModel.editBookingStateModel != null
        boolean viewModelEditBookingStateModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean callbackSource2ViewModelJavaLangObjectNull = false;


        // Fields are read at click time. A null joinClick, viewModel or editBookingStateModel
        // makes the click do nothing.
        switch(sourceId) {
            case 2: {
                callbackSource2ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackSource2ViewModelJavaLangObjectNull) {


                    viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();

                    viewModelEditBookingStateModelJavaLangObjectNull = (viewModelEditBookingStateModel) != (null);
                    if (viewModelEditBookingStateModelJavaLangObjectNull) {



                        // Same action as case 3, so tapping either the lock icon or its label
                        // toggles the lock.
                        viewModelEditBookingStateModel.toggleTableLock();
                    }
                }
                break;
            }
            case 3: {
                callbackSource3ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackSource3ViewModelJavaLangObjectNull) {


                    viewModelEditBookingStateModel2 = viewModel.getEditBookingStateModel();

                    viewModelEditBookingStateModelJavaLangObjectNull2 = (viewModelEditBookingStateModel2) != (null);
                    if (viewModelEditBookingStateModelJavaLangObjectNull2) {



                        viewModelEditBookingStateModel2.toggleTableLock();
                    }
                }
                break;
            }
            case 1: {
                joinClickJavaLangObjectNull = (joinClick) != (null);
                if (joinClickJavaLangObjectNull) {
                    joinClick.invoke();
                }
                break;
            }
        }
    }
}
