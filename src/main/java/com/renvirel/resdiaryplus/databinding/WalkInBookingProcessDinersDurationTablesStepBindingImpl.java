/*
 * Keeps the views of the walk-in booking step (diner count, duration, table selection and table
 * joins) in step with a MainViewModel and its three state models, and turns taps on seven controls
 * into calls on that view model. Setting the view model, or any property change reported by an
 * observed object, sets bits in mDirtyFlags under a lock and leads to a rebind. executeBindings
 * then takes and clears those bits, reads only the model values whose bits are set, and writes
 * only the matching views. Five observable slots (0 to 4) are registered: the walk-in model, the
 * skeleton child, the view model, the times/duration model and the diners model, and onFieldChange
 * turns each slot and property id into one bit. The included skeleton loading binding receives the
 * same lifecycle owner, invalidation, view model and pending check, and is bound after this
 * layout's own views in each pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.BR;
import com.renvirel.resdiaryplus.R;

/**
 * Implements the click callback interface so that each OnClickListener built in the constructor
 * carries its own source id and sends its tap back into _internalCallbackOnClick on this binding.
 */
public class WalkInBookingProcessDinersDurationTablesStepBindingImpl extends WalkInBookingProcessDinersDurationTablesStepBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included child layout, sized for the 34 slots the binding maps; the
     * constructor reads the child's binding from slot 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views that have an id but no bound value;
     * mapBindings uses it to place each such view in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 34 must match the size passed to mapBindings and the highest slot index
        // used in the constructor casts, which is 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The view held at slot 9 hosts the skeleton_walk_in_table_layout include, and that
        // child's binding is put in slot 14, which the constructor casts to
        // SkeletonWalkInTableLayoutBinding.
        sIncludes.setIncludes(9, 
            new String[] {"skeleton_walk_in_table_layout"},
            new int[] {14},
            new int[] {com.renvirel.resdiaryplus.R.layout.skeleton_walk_in_table_layout});
        // Slots 15 to 33 are filled from this table, after the bound views at 0 to 13 and the
        // included binding at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.duration_standard_label, 15);
        sViewsWithIds.put(R.id.duration_underline_view, 16);
        sViewsWithIds.put(R.id.diners_label, 17);
        sViewsWithIds.put(R.id.diners_recycler_view_top_separator, 18);
        sViewsWithIds.put(R.id.diners_recycler_view_bottom_separator, 19);
        sViewsWithIds.put(R.id.table_joins_label, 20);
        sViewsWithIds.put(R.id.table_joins_recycler_view_top_separator, 21);
        sViewsWithIds.put(R.id.table_label, 22);
        sViewsWithIds.put(R.id.table_recycler_view_top_separator, 23);
        sViewsWithIds.put(R.id.top_line_message, 24);
        sViewsWithIds.put(R.id.bottom_line_left_message, 25);
        sViewsWithIds.put(R.id.join_tables_image_view, 26);
        sViewsWithIds.put(R.id.bottom_line_right_message, 27);
        sViewsWithIds.put(R.id.table_recycler_view_bottom_separator, 28);
        sViewsWithIds.put(R.id.centre_vertical_guideline, 29);
        sViewsWithIds.put(R.id.footer_guideline, 30);
        sViewsWithIds.put(R.id.continue_button_constraint_layout, 31);
        sViewsWithIds.put(R.id.seat_button_leading_guideline, 32);
        sViewsWithIds.put(R.id.seat_button_trailing_guideline, 33);
    }
    /**
     * One listener for each tappable view, made once in the constructor with a distinct source id
     * from 1 to 7. The number in a field's name does not match its source id, e.g. mCallback50
     * carries id 1 and mCallback56 carries id 7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Builds the binding for an inflated root: mapBindings walks the view tree and fills a 34-slot
     * array, using sIncludes for the included layout and sViewsWithIds for views found by id, then
     * hands that array to the private constructor.
     */
    public WalkInBookingProcessDinersDurationTablesStepBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and wires every view field, the child binding and the click
     * listeners before the first rebind is requested.
     */
    private WalkInBookingProcessDinersDurationTablesStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding uses, matching ids 0 to 4 in
        // onFieldChange. Each array entry is cast to the view type the superclass takes at that
        // position, so the slot numbers here must agree with those in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.renvirel.resdiaryplus.databinding.SkeletonWalkInTableLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            );
        // Tags on the bound views are reset to null once mapping has used them, so none of these
        // views keeps a leftover tag.
        this.chosenDurationLabel.setTag(null);
        this.clearJoinsButton.setTag(null);
        this.continueButton.setTag(null);
        this.dinersRecyclerView.setTag(null);
        this.joinTablesButton.setTag(null);
        this.minusDurationButton.setTag(null);
        this.noTablesAvailableMessageLayout.setTag(null);
        this.plusDurationButton.setTag(null);
        this.tableJoinsRecyclerView.setTag(null);
        this.tableJoinsSelectionLayout.setTag(null);
        this.tableRecyclerView.setTag(null);
        this.tableSelectionLayout.setTag(null);
        // The included skeleton binding is registered as a child instead of having its tag
        // cleared, which ties it to this binding's rebind cycle.
        setContainedBinding(this.tablesSkeletonLoadingFrame);
        this.walkInDinersDurationsTablesRoot.setTag(null);
        this.walkInTableJoinsBackButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 6);
        // The source ids chosen here are the case labels in _internalCallbackOnClick; for example
        // id 1 is attached to chosenDurationLabel and id 7 to continueButton in executeBindings.
        mCallback50 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 7);
        mCallback51 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        // Marks a full refresh so the first executeBindings pass attaches the listeners and fills
        // every bound view; it comes after the listeners are created because that pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Asks for a complete rebind by setting bit 0x8000 alone. Every mask tested in executeBindings
     * contains 0x8000, so this single bit refreshes every view and attaches the listeners. The
     * skeleton child is invalidated as well, so its own views refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already pending are covered by 0x8000, so
                // dropping them loses nothing.
                mDirtyFlags = 0x8000L;
        }
        tablesSkeletonLoadingFrame.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the skeleton child still has
     * pending bindings. The flags are read under the same lock that the setters and change
     * handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tablesSkeletonLoadingFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets code that knows only a variable id set a value. Id 123 is the one setMainViewModel
     * announces, so it routes there and returns true. Any other id leaves the binding unchanged
     * and returns false, which tells the caller the layout has no such variable. A value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and observes it in slot 2, so its whole-object change events reach
     * onChangeMainViewModel. Bit 0x4 is part of every branch mask that reads through the view
     * model, so all three state models are read again on the next pass. Null is accepted: the next
     * pass then takes the false side of every choice, for example a disabled continueButton and a
     * visible tableRecyclerView.
     */
    @Override
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Registering before the field is assigned means a later call with another view model
        // moves the slot 2 listener off the old object.
        updateRegistration(2, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 123 to outside observers of this binding, then schedules the
        // rebind that applies the new view model.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the skeleton child so both layouts observe their values
     * under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tablesSkeletonLoadingFrame.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object observed in one of the five slots reports a change. The slot id
     * chooses the handler, matching the updateRegistration calls: 0 walk-in model, 1 skeleton
     * child, 2 view model, 3 times/duration model, 4 diners model. A true result tells the base
     * class a dirty bit was set and a rebind is due; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelWalkInBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeTablesSkeletonLoadingFrame((com.renvirel.resdiaryplus.databinding.SkeletonWalkInTableLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 3 :
                return onChangeMainViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 4 :
                return onChangeMainViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the walk-in model into a dirty bit. BR._all, meaning the whole object
     * changed, sets 0x1, which every walk-in branch mask contains. Each listed id sets only its
     * own bit, e.g. id 82 sets 0x20 so the next pass updates only the visibility of the two
     * selection layouts. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeMainViewModelWalkInBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel MainViewModelWalkInBookingProcessStateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 259) {
            // Id 259 sets 0x40, which feeds the joined tables list handed to
            // tableJoinsRecyclerView.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // Id 51 sets 0x80, which feeds the clearTableJoins flag passed to the clear adapter on
            // tableJoinsRecyclerView.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 222) {
            // Id 222 sets 0x100, which updates the icon and enabled state of joinTablesButton.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 208) {
            // Id 208 sets 0x200, which switches between the skeleton frame and tableRecyclerView.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // Id 81 sets 0x400, which shows or hides noTablesAvailableMessageLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // Id 169 sets 0x800, which updates the enabled state, background and text colour of
            // continueButton.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the skeleton child sets 0x2. The outer mask 0xfffd excludes this
     * bit, so such a change reads no model values; the child brings itself up to date through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeTablesSkeletonLoadingFrame(com.renvirel.resdiaryplus.databinding.SkeletonWalkInTableLayoutBinding TablesSkeletonLoadingFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model is acted on, setting the same 0x4 bit as
     * setMainViewModel. Its state models are watched in their own slots, so changes inside them
     * arrive through the other handlers.
     */
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the times/duration model, BR._all sets 0x8, which both of its branches include. Id 175
     * sets 0x1000, the duration text on chosenDurationLabel, and id 243 sets 0x2000, the table
     * list given to tableRecyclerView.
     */
    private boolean onChangeMainViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel MainViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the diners model, BR._all sets 0x10 and id 72 sets 0x4000. Either one makes the next
     * pass read the diner number list again and give it to dinersRecyclerView.
     */
    private boolean onChangeMainViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel MainViewModelNumberOfDinersStateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes the dirty bits, reads each model value only when a bit
     * affecting it is set, then writes only the views whose mask matches. Each mask ORs the
     * value's own property bit, its state model's bit, the view model bit 0x4 and the full-refresh
     * bit 0x8000. For example 0x8805 is seatWalkInButtonEnabled 0x800 plus walk-in model 0x1 plus
     * 0x4 plus 0x8000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags in one locked step. A change that arrives during this
        // pass then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null. A view is written only when its mask matched, and the
        // value for that view was then computed in this same pass, so a null model yields the
        // false side of each choice.
        int mainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetGONE = 0;
        int mainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetGONE1 = 0;
        android.graphics.drawable.Drawable mainViewModelJoinTablesButtonAndroidxAppcompatResourcesGetDrawableMainViewModelJoinTablesButtonGetContextMainViewModelJoinTablesDrawableAndroidxAppcompatResourcesGetDrawableMainViewModelJoinTablesButtonGetContextMainViewModelJoinTablesDrawableDisabled = null;
        int mainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLE2GONEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetGONE = 0;
        android.graphics.drawable.Drawable mainViewModelContinueButtonBackgroundAndroidxAppcompatResourcesGetDrawableMainViewModelContinueButtonGetContextMainViewModelContinueButtonBackgroundAndroidxAppcompatResourcesGetDrawableMainViewModelContinueButtonGetContextMainViewModelContinueButtonBackground = null;
        int mainViewModelContinueButtonTextColor = 0;
        int mainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLE = 0;
        java.lang.String mainViewModelTimesPromotionsDurationStateModelSelectedDurationString = null;
        int mainViewModelNoTablesAvailableMessageLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelNoTablesAvailableMessageLayoutAndroidxDatabindingViewDataBindingGetGONE = 0;
        java.util.List mainViewModelWalkInBookingProcessStateModelWalkInJoinedTables = null;
        boolean mainViewModelWalkInBookingProcessStateModelClearTableJoins = false;
        boolean mainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabledMainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabled = false;
        boolean mainViewModelWalkInBookingProcessStateModelShowTablesLoading = false;
        boolean mainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabledMainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled = false;
        boolean mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsMessage = false;
        java.util.List mainViewModelTimesPromotionsDurationStateModelTimeSlotSelectedTables = null;
        java.util.List<java.lang.Integer> mainViewModelNumberOfDinersStateModelDinerNumbers = null;
        boolean mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsView = false;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel mainViewModelWalkInBookingProcessStateModel = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel mainViewModelTimesPromotionsDurationStateModel = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel mainViewModelNumberOfDinersStateModel = null;
        // Reads the field once so every read in this pass goes through the same view model
        // reference.
        com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;

        // 0xfffd is every tracked bit except 0x2, so a change that touches only the skeleton child
        // skips all model reads below.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // 0x8fe5 combines 0x1, 0x4, the walk-in property bits 0x20 to 0x800 and 0x8000. The
            // walk-in model is fetched if the model, the view model, any of its properties, or a
            // full refresh is dirty.
            if ((dirtyFlags & 0x8fe5L) != 0) {
                    if (mMainViewModel != null) {
                        // read mainViewModel.walkInBookingProcessStateModel
                        mainViewModelWalkInBookingProcessStateModel = mMainViewModel.getWalkInBookingProcessStateModel();
                    }
                    // Points slot 0 at the model just read, so property changes on a replaced
                    // model are still observed. When the view model is null this registers null.
                    updateRegistration(0, mainViewModelWalkInBookingProcessStateModel);


                    // 0x8085 adds clearTableJoins (0x80) to the shared 0x8005 base of walk-in
                    // model, view model and full refresh.
                    if ((dirtyFlags & 0x8085L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.clearTableJoins
                                mainViewModelWalkInBookingProcessStateModelClearTableJoins = mainViewModelWalkInBookingProcessStateModel.getClearTableJoins();
                            }
                    }
                    // One flag drives three properties of continueButton, so all three are
                    // computed together. Example: true gives blue_rounded_border_button and white
                    // text; false, including a null model, gives disabled_rounded_border_button
                    // and disabledButtonTextColor.
                    if ((dirtyFlags & 0x8805L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled
                                mainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabledMainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled = mainViewModelWalkInBookingProcessStateModel.getSeatWalkInButtonEnabled().getValue();
                            }
                        // The pairs 0x40000/0x80000 and 0x40000000/0x80000000 record the false or
                        // true outcome named in the flag mapping, and are set on the local copy
                        // only.
                        if((dirtyFlags & 0x8805L) != 0) {
                            if(mainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabledMainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled) {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                        }


                            // AppCompatResources loads the drawable through the button's own
                            // context, so that context's theme is used to resolve it.
                            mainViewModelContinueButtonBackgroundAndroidxAppcompatResourcesGetDrawableMainViewModelContinueButtonGetContextMainViewModelContinueButtonBackgroundAndroidxAppcompatResourcesGetDrawableMainViewModelContinueButtonGetContextMainViewModelContinueButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(continueButton.getContext(), mainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabledMainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled ? R.drawable.blue_rounded_border_button : R.drawable.disabled_rounded_border_button);
                            mainViewModelContinueButtonTextColor = getColorFromResource(continueButton, mainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabledMainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled ? android.R.color.white : R.color.disabledButtonTextColor);
                    }
                    if ((dirtyFlags & 0x8045L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.walkInJoinedTables
                                mainViewModelWalkInBookingProcessStateModelWalkInJoinedTables = mainViewModelWalkInBookingProcessStateModel.getWalkInJoinedTables();
                            }
                    }
                    // 0x8205 covers showTablesLoading (0x200) plus the shared base bits.
                    if ((dirtyFlags & 0x8205L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.showTablesLoading
                                mainViewModelWalkInBookingProcessStateModelShowTablesLoading = mainViewModelWalkInBookingProcessStateModel.getShowTablesLoading().getValue();
                            }
                        if((dirtyFlags & 0x8205L) != 0) {
                            if(mainViewModelWalkInBookingProcessStateModelShowTablesLoading) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                        }

                            // One flag yields two opposite visibilities, so just one of the two
                            // views is on screen. Example: true shows the skeleton frame and hides
                            // tableRecyclerView with GONE; false hides the skeleton and shows the
                            // table list.
                            mainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetGONE1 = mainViewModelWalkInBookingProcessStateModelShowTablesLoading? android.view.View.VISIBLE:android.view.View.GONE;
                            mainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLE2GONEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetGONE = mainViewModelWalkInBookingProcessStateModelShowTablesLoading? android.view.View.GONE:android.view.View.VISIBLE;
                    }
                    // 0x8105 covers tableJoinsButtonEnabled (0x100). The same boolean picks the
                    // icon below and sets the button's enabled state.
                    if ((dirtyFlags & 0x8105L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.tableJoinsButtonEnabled
                                mainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabledMainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabled = mainViewModelWalkInBookingProcessStateModel.getTableJoinsButtonEnabled();
                            }
                        if((dirtyFlags & 0x8105L) != 0) {
                            if(mainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabledMainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabled) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }


                            // True selects ic_link_join_tables and false selects
                            // ic_link_join_tables_disabled, so the icon matches whether the button
                            // can be tapped.
                            mainViewModelJoinTablesButtonAndroidxAppcompatResourcesGetDrawableMainViewModelJoinTablesButtonGetContextMainViewModelJoinTablesDrawableAndroidxAppcompatResourcesGetDrawableMainViewModelJoinTablesButtonGetContextMainViewModelJoinTablesDrawableDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(joinTablesButton.getContext(), mainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabledMainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabled ? R.drawable.ic_link_join_tables : R.drawable.ic_link_join_tables_disabled);
                    }
                    // 0x8405 covers displayTableJoinsMessage (0x400).
                    if ((dirtyFlags & 0x8405L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.displayTableJoinsMessage
                                mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsMessage = mainViewModelWalkInBookingProcessStateModel.getDisplayTableJoinsMessage();
                            }
                        if((dirtyFlags & 0x8405L) != 0) {
                            if(mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsMessage) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }

                            // True shows noTablesAvailableMessageLayout; false removes it with
                            // GONE, so it takes no layout space.
                            mainViewModelNoTablesAvailableMessageLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelNoTablesAvailableMessageLayoutAndroidxDatabindingViewDataBindingGetGONE = mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsMessage? android.view.View.VISIBLE:android.view.View.GONE;
                    }
                    // 0x8025 covers displayTableJoinsView (0x20).
                    if ((dirtyFlags & 0x8025L) != 0) {

                            if (mainViewModelWalkInBookingProcessStateModel != null) {
                                // read mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView
                                mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsView = mainViewModelWalkInBookingProcessStateModel.getDisplayTableJoinsView();
                            }
                        if((dirtyFlags & 0x8025L) != 0) {
                            if(mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsView) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                            // The two layouts are swapped by one flag: true makes
                            // tableJoinsSelectionLayout VISIBLE and tableSelectionLayout GONE, and
                            // false does the opposite.
                            mainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetGONE = mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsView? android.view.View.VISIBLE:android.view.View.GONE;
                            mainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLE = mainViewModelWalkInBookingProcessStateModelDisplayTableJoinsView? android.view.View.GONE:android.view.View.VISIBLE;
                    }
            }
            // 0xb00c combines the duration text 0x1000, the table list 0x2000, this model's bit
            // 0x8, the view model bit 0x4 and full refresh 0x8000.
            if ((dirtyFlags & 0xb00cL) != 0) {

                    if (mMainViewModel != null) {
                        // read mainViewModel.timesPromotionsDurationStateModel
                        mainViewModelTimesPromotionsDurationStateModel = mMainViewModel.getTimesPromotionsDurationStateModel();
                    }
                    // Points slot 3 at the current times/duration model, so its changes reach
                    // onChangeMainViewModelTimesPromotionsDurationStateModel.
                    updateRegistration(3, mainViewModelTimesPromotionsDurationStateModel);


                    // 0xa00c needs the table list bit 0x2000; a change to the duration text alone
                    // does not re-read the list.
                    if ((dirtyFlags & 0xa00cL) != 0) {

                            if (mainViewModelTimesPromotionsDurationStateModel != null) {
                                // read mainViewModel.timesPromotionsDurationStateModel.timeSlotSelectedTables
                                mainViewModelTimesPromotionsDurationStateModelTimeSlotSelectedTables = mainViewModelTimesPromotionsDurationStateModel.getTimeSlotSelectedTables();
                            }
                    }
                    // 0x900c needs the duration text bit 0x1000, so a change to the table list
                    // alone does not re-read the text.
                    if ((dirtyFlags & 0x900cL) != 0) {

                            if (mainViewModelTimesPromotionsDurationStateModel != null) {
                                // read mainViewModel.timesPromotionsDurationStateModel.selectedDurationString
                                mainViewModelTimesPromotionsDurationStateModelSelectedDurationString = mainViewModelTimesPromotionsDurationStateModel.getSelectedDurationString();
                            }
                    }
            }
            // 0xc014 covers diner numbers 0x4000, the diners model 0x10, the view model and full
            // refresh. The model has one bound property, so no inner check follows.
            if ((dirtyFlags & 0xc014L) != 0) {

                    if (mMainViewModel != null) {
                        // read mainViewModel.numberOfDinersStateModel
                        mainViewModelNumberOfDinersStateModel = mMainViewModel.getNumberOfDinersStateModel();
                    }
                    // Points slot 4 at the current diners model, so its changes reach
                    // onChangeMainViewModelNumberOfDinersStateModel.
                    updateRegistration(4, mainViewModelNumberOfDinersStateModel);

                    if (mainViewModelNumberOfDinersStateModel != null) {
                        // read mainViewModel.numberOfDinersStateModel.dinerNumbers
                        mainViewModelNumberOfDinersStateModelDinerNumbers = mainViewModelNumberOfDinersStateModel.getDinerNumbers();
                    }
            }
        }
        // The listeners are fixed objects, so they are attached only on a full refresh (0x8000),
        // which the constructor triggers and each invalidateAll call repeats.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.chosenDurationLabel.setOnClickListener(mCallback50);
            this.clearJoinsButton.setOnClickListener(mCallback54);
            this.continueButton.setOnClickListener(mCallback56);
            this.joinTablesButton.setOnClickListener(mCallback55);
            this.minusDurationButton.setOnClickListener(mCallback51);
            this.plusDurationButton.setOnClickListener(mCallback52);
            this.walkInTableJoinsBackButton.setOnClickListener(mCallback53);
        }
        // The duration text changes with its own bit, with the times/duration model, with the view
        // model or on full refresh; a null model gives null text.
        if ((dirtyFlags & 0x900cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chosenDurationLabel, mainViewModelTimesPromotionsDurationStateModelSelectedDurationString);
        }
        // Background, enabled state and text colour come from one read of the flag, so the
        // button's look matches whether it accepts taps.
        if ((dirtyFlags & 0x8805L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, mainViewModelContinueButtonBackgroundAndroidxAppcompatResourcesGetDrawableMainViewModelContinueButtonGetContextMainViewModelContinueButtonBackgroundAndroidxAppcompatResourcesGetDrawableMainViewModelContinueButtonGetContextMainViewModelContinueButtonBackground);
            this.continueButton.setEnabled(mainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabledMainViewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled);
            this.continueButton.setTextColor(mainViewModelContinueButtonTextColor);
        }
        // 0x8004 matches when the view model itself changes. These adapters and the skeleton child
        // receive the whole view model, and the child gets it before executeBindingsOn runs it at
        // the end of the pass.
        if ((dirtyFlags & 0x8004L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setPartySizeForFullBookingProcess(this.dinersRecyclerView, mMainViewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setJoinTablesSelectionRecycler(this.tableJoinsRecyclerView, mMainViewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTableSelctionRecycler(this.tableRecyclerView, mMainViewModel);
            this.tablesSkeletonLoadingFrame.setViewModel(mMainViewModel);
        }
        // Hands the diner number list to dinersRecyclerView whenever the list, its model, the view
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0xc014L) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.dinersRecyclerView, mainViewModelNumberOfDinersStateModelDinerNumbers);
        }
        // The icon and the enabled state are both taken from tableJoinsButtonEnabled, read once
        // above.
        if ((dirtyFlags & 0x8105L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.joinTablesButton, mainViewModelJoinTablesButtonAndroidxAppcompatResourcesGetDrawableMainViewModelJoinTablesButtonGetContextMainViewModelJoinTablesDrawableAndroidxAppcompatResourcesGetDrawableMainViewModelJoinTablesButtonGetContextMainViewModelJoinTablesDrawableDisabled);
            this.joinTablesButton.setEnabled(mainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabledMainViewModelWalkInBookingProcessStateModelTableJoinsButtonEnabled);
        }
        if ((dirtyFlags & 0x8405L) != 0) {

            this.noTablesAvailableMessageLayout.setVisibility(mainViewModelNoTablesAvailableMessageLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelNoTablesAvailableMessageLayoutAndroidxDatabindingViewDataBindingGetGONE);
        }
        // The joined tables list goes to tableJoinsRecyclerView. When 0x40 and 0x80 are both dirty
        // in one pass, the list is set here before the clear adapter below runs.
        if ((dirtyFlags & 0x8045L) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.tableJoinsRecyclerView, mainViewModelWalkInBookingProcessStateModelWalkInJoinedTables);
        }
        // Passes the clearTableJoins flag to its adapter on the same tableJoinsRecyclerView, after
        // any new list has been set above.
        if ((dirtyFlags & 0x8085L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.clearWalkInBookingProcessJoinedTables(this.tableJoinsRecyclerView, mainViewModelWalkInBookingProcessStateModelClearTableJoins);
        }
        // Both selection layouts are set in the same step from one flag, so the joins view and the
        // table view never appear at the same time.
        if ((dirtyFlags & 0x8025L) != 0) {

            this.tableJoinsSelectionLayout.setVisibility(mainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetGONE);
            this.tableSelectionLayout.setVisibility(mainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableJoinsSelectionLayoutAndroidxDatabindingViewDataBindingGetVISIBLE);
        }
        // The table list and the skeleton frame get opposite visibilities from showTablesLoading;
        // the skeleton is reached through the child binding's root view.
        if ((dirtyFlags & 0x8205L) != 0) {

            this.tableRecyclerView.setVisibility(mainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLE2GONEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetGONE);
            this.tablesSkeletonLoadingFrame.getRoot().setVisibility(mainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetVISIBLEMainViewModelTableLoadingVisibilityAndroidxDatabindingViewDataBindingGetGONE1);
        }
        // Hands the table list to tableRecyclerView when the list, its model, the view model or a
        // full refresh is dirty.
        if ((dirtyFlags & 0xa00cL) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.tableRecyclerView, mainViewModelTimesPromotionsDurationStateModelTimeSlotSelectedTables);
        }
        // The included skeleton binding runs its own pending work last, after setViewModel above,
        // so it works from the current view model.
        executeBindingsOn(tablesSkeletonLoadingFrame);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel.walkInBookingProcessStateModel
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel mainViewModelWalkInBookingProcessStateModel = null;
        // mainViewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel.walkInBookingProcessStateModel != null
        boolean mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull = false;



        // Receives every tap from the seven listeners. Source id 1 is chosenDurationLabel, 2
        // minusDurationButton, 3 plusDurationButton, 4 walkInTableJoinsBackButton, 5
        // clearJoinsButton, 6 joinTablesButton and 7 continueButton, as wired in the constructor
        // and executeBindings. The view model is read when the tap happens; if it is null the tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // Tapping the duration label hands control to the view model's
                    // durationButtonTapped, with no argument.
                    mainViewModel.durationButtonTapped();
                }
                break;
            }
            case 2: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // The minus and plus buttons share one view model method, which receives -15
                    // here and 15 from plus; the step size is set at these calls.
                    mainViewModel.incAndDecDurationButtonTapped(-15);
                }
                break;
            }
            case 3: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.incAndDecDurationButtonTapped(15);
                }
                break;
            }
            // Cases 4 to 6 act on the walk-in state model, fetched fresh at tap time, and need
            // both the view model and that state model to be non-null; either being null turns the
            // tap into a no-op.
            case 4: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // mainViewModel.walkInBookingProcessStateModel
                    mainViewModelWalkInBookingProcessStateModel = mainViewModel.getWalkInBookingProcessStateModel();
                    // mainViewModel.walkInBookingProcessStateModel != null
                    mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull = (mainViewModelWalkInBookingProcessStateModel) != (null);
                    if (mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull) {


                        // The back button on the table joins view asks the walk-in model to change
                        // its state; any visible change then reaches the views through the change
                        // handlers and the next executeBindings pass.
                        mainViewModelWalkInBookingProcessStateModel.setStateForTableJoinsBackButtonPressed();
                    }
                }
                break;
            }
            case 5: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // mainViewModel.walkInBookingProcessStateModel
                    mainViewModelWalkInBookingProcessStateModel = mainViewModel.getWalkInBookingProcessStateModel();
                    // mainViewModel.walkInBookingProcessStateModel != null
                    mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull = (mainViewModelWalkInBookingProcessStateModel) != (null);
                    if (mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull) {


                        // The clear button asks the walk-in model to change state; the
                        // clearTableJoins and list bits it may raise lead the next pass to update
                        // tableJoinsRecyclerView.
                        mainViewModelWalkInBookingProcessStateModel.setStateForTableJoinsClearButtonPressed();
                    }
                }
                break;
            }
            case 6: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // mainViewModel.walkInBookingProcessStateModel
                    mainViewModelWalkInBookingProcessStateModel = mainViewModel.getWalkInBookingProcessStateModel();
                    // mainViewModel.walkInBookingProcessStateModel != null
                    mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull = (mainViewModelWalkInBookingProcessStateModel) != (null);
                    if (mainViewModelWalkInBookingProcessStateModelJavaLangObjectNull) {


                        // The join button asks the walk-in model to change state;
                        // displayTableJoinsView, if changed, swaps the two selection layouts in
                        // the next pass.
                        mainViewModelWalkInBookingProcessStateModel.setStateForTableJoinsButtonPressed();
                    }
                }
                break;
            }
            case 7: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // The continue button asks the view model to create the booking. The button is
                    // disabled while seatWalkInButtonEnabled is false, so setEnabled in
                    // executeBindings decides when this can be reached from a tap.
                    mainViewModel.createBooking();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.walkInBookingProcessStateModel
        flag 1 (0x2L): tablesSkeletonLoadingFrame
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): mainViewModel.timesPromotionsDurationStateModel
        flag 4 (0x10L): mainViewModel.numberOfDinersStateModel
        flag 5 (0x20L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView
        flag 6 (0x40L): mainViewModel.walkInBookingProcessStateModel.walkInJoinedTables
        flag 7 (0x80L): mainViewModel.walkInBookingProcessStateModel.clearTableJoins
        flag 8 (0x100L): mainViewModel.walkInBookingProcessStateModel.tableJoinsButtonEnabled
        flag 9 (0x200L): mainViewModel.walkInBookingProcessStateModel.showTablesLoading
        flag 10 (0x400L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsMessage
        flag 11 (0x800L): mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled
        flag 12 (0x1000L): mainViewModel.timesPromotionsDurationStateModel.selectedDurationString
        flag 13 (0x2000L): mainViewModel.timesPromotionsDurationStateModel.timeSlotSelectedTables
        flag 14 (0x4000L): mainViewModel.numberOfDinersStateModel.dinerNumbers
        flag 15 (0x8000L): null
        flag 16 (0x10000L): mainViewModel.walkInBookingProcessStateModel.showTablesLoading is false
        flag 17 (0x20000L): mainViewModel.walkInBookingProcessStateModel.showTablesLoading is true
        flag 18 (0x40000L): mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled is false
        flag 19 (0x80000L): mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled is true
        flag 20 (0x100000L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView is false
        flag 21 (0x200000L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView is true
        flag 22 (0x400000L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView is false
        flag 23 (0x800000L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView is true
        flag 24 (0x1000000L): mainViewModel.walkInBookingProcessStateModel.showTablesLoading is false
        flag 25 (0x2000000L): mainViewModel.walkInBookingProcessStateModel.showTablesLoading is true
        flag 26 (0x4000000L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsMessage is false
        flag 27 (0x8000000L): mainViewModel.walkInBookingProcessStateModel.displayTableJoinsMessage is true
        flag 28 (0x10000000L): mainViewModel.walkInBookingProcessStateModel.tableJoinsButtonEnabled is false
        flag 29 (0x20000000L): mainViewModel.walkInBookingProcessStateModel.tableJoinsButtonEnabled is true
        flag 30 (0x40000000L): mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled is false
        flag 31 (0x80000000L): mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled is true
    flag mapping end*/
}
