/*
 * Binds a MainViewModel and the TablePlanStateModel it exposes to a layout made of a root
 * ConstraintLayout, an overlay view, a name toggle ImageButton and a TablePlanView. Setting the
 * view model, or a change notified by either observed object, only ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads just the
 * properties whose check masks overlap them, and pushes the values into the views. Bit 0x10000
 * from invalidateAll is in every mask, so it forces a full pass. A click on the toggle button
 * comes back through _internalCallbackOnClick, which forwards it to the state model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TablePlanLayoutBindingImpl extends TablePlanLayoutBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings receives no included layouts and no extra
     * id-to-index entries; the four views it finds are the ones cast in the private constructor.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback118;

    /**
     * Pending-change bits: 0x1 the view model, 0x2 the whole state model, 0x4 one view-model
     * property, 0x8 through 0x8000 single state-model properties, and 0x10000 a full invalidation.
     * The field starts as -1 (all bits set) until the constructor's invalidateAll replaces it with
     * 0x10000.
     */
    private long mDirtyFlags = -1L;
    public TablePlanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to collect 4 views from root into an array indexed 0 to 3, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TablePlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local field slots: slot 0 for the view model and slot 1 for
        // its state model. Array index 2 is the overlay, 1 the name toggle button and 3 the plan
        // view.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets each mapped view's tag to null; from here on the binding reaches the views
        // through its own fields.
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tablePlanNameToggleButton.setTag(null);
        this.tablePlanView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10000 alone already satisfies every check in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-invalidation bit, means a rebind is still owed;
            // executeBindings zeroes the field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 123 is accepted. Any other id returns false and changes nothing, which
        // lets a caller detect a variable this layout does not declare.
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Registers the new object as local field slot 0 so its property changes reach
        // onFieldChange; passing null stops observing.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model refreshes all bound
            // values and re-registers its state model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: 0 is whatever setMainViewModel registered, 1 is whatever
        // executeBindings registered from tablePlanStateModel. Returning true signals that a
        // rebind is needed; an unknown slot or id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeMainViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        // Field id 0 reports a change to the object as a whole and sets the same bit as a new view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets its own bit, and each bit appears in exactly one property mask in
     * executeBindings; for example id 238 sets 0x8, which only mask 0x1000b
     * (timeSlotPromotionsMode) tests. Field id 0 sets 0x2, which every state-model mask contains,
     * so a whole-object change refreshes all of them.
     */
    private boolean onChangeMainViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel TablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change notified while values are
        // being read therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (0, false, null) when the view model or state model is
        // null, and those defaults are still pushed to the views below.
        int androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelPanWidthAdjustment = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShouldRefresh = false;
        long androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelCurrentTimeInMinutes = 0;
        java.lang.String mainViewModelTablePlanStateModelTimeDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTablePlanModelPosition = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShouldReset = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsMode = false;
        java.util.Map mainViewModelTablePlanStateModelListOfTables = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelResetLists = false;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShowTopText = false;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel mainViewModelTablePlanStateModel = null;
        int mainViewModelTablePlanStateModelTimeSlotPromotionsModeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsModeBooleanTrue = false;
        java.util.List mainViewModelServiceTimeList = null;
        java.util.List mainViewModelTablePlanStateModelTimeSlotSelectableTableIds = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTablePlanViewMultiSelectTables = false;
        kotlin.jvm.functions.Function1<com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewClickModel, kotlin.Unit> mainViewModelTableClickedFunction = null;
        kotlin.jvm.functions.Function3<com.renvirel.resdiaryplus.ui.main.DragAndDropView, com.renvirel.resdiaryplus.contracts.model.ITablePlanModel, android.view.MotionEvent, kotlin.Unit> mainViewModelOnTablePlanLongPressFunction = null;
        kotlin.jvm.functions.Function2<com.renvirel.resdiaryplus.contracts.model.ITablePlanModel, com.renvirel.resdiaryplus.contracts.model.ITablePlanModel, kotlin.Unit> mainViewModelOnTablePlanDropFunction = null;
        kotlin.jvm.functions.Function1<android.view.MotionEvent, kotlin.Unit> mainViewModelOnTablePlanMoveEventFunction = null;
        kotlin.jvm.functions.Function2<com.renvirel.resdiaryplus.contracts.model.ITablePlanModel, android.graphics.Point, kotlin.Unit> mainViewModelTableCoverCirclePressFunction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelInBetweenServices = false;

        // 0x1ffff covers every pending bit. When this check fails nothing is read, and each apply
        // step below is skipped too, because each of their masks is a subset of it.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // The callbacks depend only on the view model itself (0x1) or on a full invalidation.
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.tableClicked()
                        mainViewModelTableClickedFunction = mainViewModel.tableClicked();
                        // read mainViewModel.onTablePlanLongPress()
                        mainViewModelOnTablePlanLongPressFunction = mainViewModel.onTablePlanLongPress();
                        // read mainViewModel.onTablePlanDrop()
                        mainViewModelOnTablePlanDropFunction = mainViewModel.onTablePlanDrop();
                        // read mainViewModel.onTablePlanMoveEvent()
                        mainViewModelOnTablePlanMoveEventFunction = mainViewModel.onTablePlanMoveEvent();
                        // read mainViewModel.tableCoverCirclePress()
                        mainViewModelTableCoverCirclePressFunction = mainViewModel.tableCoverCirclePress();
                    }
            }
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.getServiceTimeList()
                        mainViewModelServiceTimeList = mainViewModel.getServiceTimeList();
                    }
            }

            // Every bit except 0x4 leads to re-reading the state model, so a change that touches
            // only the service times leaves the state model's registration and values alone.
            if ((dirtyFlags & 0x1fffbL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.tablePlanStateModel
                    mainViewModelTablePlanStateModel = mainViewModel.getTablePlanStateModel();
                }
                // Moves slot 1 observation to the state model the view model now holds, or drops
                // it when that is null, so onChangeMainViewModelTablePlanStateModel follows any
                // replacement.
                updateRegistration(1, mainViewModelTablePlanStateModel);


                if ((dirtyFlags & 0x10023L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.panWidthAdjustment
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelPanWidthAdjustment = mainViewModelTablePlanStateModel.getPanWidthAdjustmentState().getValue();
                        }
                }
                if ((dirtyFlags & 0x10403L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.shouldRefresh
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShouldRefresh = mainViewModelTablePlanStateModel.getShouldRefresh();
                        }
                }
                if ((dirtyFlags & 0x10083L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.currentTimeInMinutes
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelCurrentTimeInMinutes = mainViewModelTablePlanStateModel.getCurrentTimeInMinutes();
                        }
                }
                if ((dirtyFlags & 0x11003L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.timeDate
                            mainViewModelTablePlanStateModelTimeDate = mainViewModelTablePlanStateModel.getTimeDate();
                        }
                }
                if ((dirtyFlags & 0x10803L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.shouldReset
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShouldReset = mainViewModelTablePlanStateModel.getShouldReset();
                        }
                }
                if ((dirtyFlags & 0x10103L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.tablePlanModelPosition
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTablePlanModelPosition = mainViewModelTablePlanStateModel.getTablePlanModelPosition();
                        }
                }
                if ((dirtyFlags & 0x10203L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.listOfTables
                            mainViewModelTablePlanStateModelListOfTables = mainViewModelTablePlanStateModel.getListOfTables();
                        }
                }
                if ((dirtyFlags & 0x10013L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.showTopText
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShowTopText = mainViewModelTablePlanStateModel.getShowTopTextState().getValue();
                        }
                }
                if ((dirtyFlags & 0x14003L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.resetLists
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelResetLists = mainViewModelTablePlanStateModel.getResetLists();
                        }
                }
                // Worked case: state-model id 238 sets 0x8. 0x8 & 0x1fffb is nonzero, so the state
                // model is read, and 0x8 & 0x1000b is nonzero, so the mode is fetched. If the mode
                // is true, the overlay becomes VISIBLE and the toggle button becomes
                // non-clickable; if false, the overlay is GONE and the button is clickable.
                if ((dirtyFlags & 0x1000bL) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.timeSlotPromotionsMode
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsMode = mainViewModelTablePlanStateModel.getTimeSlotPromotionsMode();
                        }
                    if((dirtyFlags & 0x1000bL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsMode) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read !tablePlanStateModel.timeSlotPromotionsMode
                        androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsModeBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsMode;
                        // read tablePlanStateModel.timeSlotPromotionsMode ? View.VISIBLE : View.GONE
                        mainViewModelTablePlanStateModelTimeSlotPromotionsModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x10043L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.timeSlotSelectableTableIds
                            mainViewModelTablePlanStateModelTimeSlotSelectableTableIds = mainViewModelTablePlanStateModel.getTimeSlotSelectableTableIds();
                        }
                }
                if ((dirtyFlags & 0x18003L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.inBetweenServices
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelInBetweenServices = mainViewModelTablePlanStateModel.getInBetweenServices();
                        }
                }
                if ((dirtyFlags & 0x12003L) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read tablePlanStateModel.tablePlanViewMultiSelectTables
                            androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTablePlanViewMultiSelectTables = mainViewModelTablePlanStateModel.getTablePlanViewMultiSelectTables();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000bL) != 0) {

            // The overlay shows only in promotions mode. The toggle button keeps mCallback118, but
            // ViewBindingAdapter.setOnClick also sets its clickable state to the negated mode, so
            // the button stops taking taps while the overlay is up.
            this.overlay.setVisibility(mainViewModelTablePlanStateModelTimeSlotPromotionsModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tablePlanNameToggleButton, mCallback118, androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsModeBooleanTrue);
            this.tablePlanView.setTimeSlotPromotionSelectonMode(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTimeSlotPromotionsMode);
        }
        if ((dirtyFlags & 0x10013L) != 0) {

            // The button's background and the plan's top text both follow the same showTopText
            // value.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setToggleButtonBackground(this.tablePlanNameToggleButton, androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShowTopText);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setShowTopText(this.tablePlanView, androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShowTopText);
        }
        if ((dirtyFlags & 0x10023L) != 0) {

            this.tablePlanView.setPanWidthAdjustment(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelPanWidthAdjustment);
        }
        if ((dirtyFlags & 0x10043L) != 0) {

            this.tablePlanView.setTimeSlotAllowedTables(mainViewModelTablePlanStateModelTimeSlotSelectableTableIds);
        }
        // All five callbacks are replaced together; each is null when no view model is set.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.tablePlanView.setClickFunction(mainViewModelTableClickedFunction);
            this.tablePlanView.setLongClickFunction(mainViewModelOnTablePlanLongPressFunction);
            this.tablePlanView.setMoveEventFunction(mainViewModelOnTablePlanMoveEventFunction);
            this.tablePlanView.setOnCoverSelected(mainViewModelTableCoverCirclePressFunction);
            this.tablePlanView.setOnDropFunction(mainViewModelOnTablePlanDropFunction);
        }
        if ((dirtyFlags & 0x10083L) != 0) {

            this.tablePlanView.setCurrentTimeInMinutes(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelCurrentTimeInMinutes);
        }
        if ((dirtyFlags & 0x10103L) != 0) {

            // Calls getListOfTable with the position read from tablePlanModelPosition whenever
            // that property or the state model changes.
            this.tablePlanView.getListOfTable(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTablePlanModelPosition);
        }
        if ((dirtyFlags & 0x10203L) != 0) {

            // The map reference is passed as read, and it is null when no state model is
            // available.
            this.tablePlanView.updateBookings(mainViewModelTablePlanStateModelListOfTables);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // This step is reached by bit 0x4 without re-reading the state model.
            this.tablePlanView.setServiceTimes(mainViewModelServiceTimeList);
        }
        if ((dirtyFlags & 0x10403L) != 0) {

            this.tablePlanView.setShouldRefresh(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShouldRefresh);
        }
        if ((dirtyFlags & 0x10803L) != 0) {

            this.tablePlanView.setShouldReset(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelShouldReset);
        }
        if ((dirtyFlags & 0x11003L) != 0) {

            this.tablePlanView.setTimeDate(mainViewModelTablePlanStateModelTimeDate);
        }
        if ((dirtyFlags & 0x12003L) != 0) {

            this.tablePlanView.setMultiSelectMode(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelTablePlanViewMultiSelectTables);
        }
        if ((dirtyFlags & 0x14003L) != 0) {

            this.tablePlanView.setResetSelectedLists(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelResetLists);
        }
        if ((dirtyFlags & 0x18003L) != 0) {

            this.tablePlanView.setInBetweenServices(androidxDatabindingViewDataBindingSafeUnboxTablePlanStateModelInBetweenServices);
        }
    }

    /**
     * The only callback created in this class uses source id 1, and this method reads neither
     * sourceId nor the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel.tablePlanStateModel != null
        boolean mainViewModelTablePlanStateModelJavaLangObjectNull = false;
        // mainViewModel.tablePlanStateModel
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel mainViewModelTablePlanStateModel = null;
        // mainViewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;



        // Reads the field once into a local and checks each link for null, so a click with no view
        // model or no state model does nothing rather than throwing.
        mainViewModelTablePlanStateModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelTablePlanStateModelJavaLangObjectNull) {


            mainViewModelTablePlanStateModel = mainViewModel.getTablePlanStateModel();

            mainViewModelTablePlanStateModelJavaLangObjectNull = (mainViewModelTablePlanStateModel) != (null);
            if (mainViewModelTablePlanStateModelJavaLangObjectNull) {




                // Hands the click to the state model; if the state model then notifies a property
                // change, that change arrives through slot 1.
                mainViewModelTablePlanStateModel.toggleNameButtonClicked();
            }
        }
    }
}
