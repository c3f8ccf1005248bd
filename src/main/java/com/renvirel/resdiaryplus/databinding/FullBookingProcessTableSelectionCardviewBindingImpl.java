/*
 * Fills one table card and keeps it up to date. The card shows the table's description and warning
 * text, and hides the warning when that text is empty. When the walk-in state asks for greyed-out
 * cells, it turns the table number grey and stops the card being clickable. Its background is
 * chosen from the selected table position and this card's own position. A click calls the view
 * model's bookingProcessTableSelected with the card's model and position. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * those bits under the lock, reads only the values the set bits need and updates the matching
 * views.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class FullBookingProcessTableSelectionCardviewBindingImpl extends FullBookingProcessTableSelectionCardviewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by these ids. Slots 0 to 3 (the card, its inner layout,
        // tableNumber and warningDescription) are not listed, and the constructor clears their
        // tags after capturing them.
        sViewsWithIds.put(R.id.party_size_cardview_separator, 4);
        sViewsWithIds.put(R.id.left_guideline, 5);
        sViewsWithIds.put(R.id.right_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The inner layout whose background setBackgroundForTableCell sets.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback95;

    public FullBookingProcessTableSelectionCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are captured below, and 4 to 6 are the id'd separator and
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private FullBookingProcessTableSelectionCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the times state model, 1 the walk-in state model, 2 the
        // table model and 3 the view model; these match the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tableNumber.setTag(null);
        this.warningDescription.setTag(null);
        // The click listener is created with source id 1 and routes to _internalCallbackOnClick.
        // It is built before invalidateAll so the first binding pass can attach it to the card.
        setRootTag(root);
        // listeners
        mCallback95 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80, which lies inside every mask that executeBindings tests (0xb9,
                // 0x84, 0xfb and 0xca), so the first pass sets every view. It also overwrites the
                // all-ones initial value of mDirtyFlags.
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
        // 141: position, 101: fullBookingTableSelectionModel, 256: viewModel
        if (141 == variableId) {
            // Ids 141, 101 and 256 route to the three setters; any other id returns false.
            setPosition((java.lang.Integer) variable);
        }
        else if (101 == variableId) {
            setFullBookingTableSelectionModel((com.renvirel.resdiaryplus.models.bookings.TableSelectionModel) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is a plain value with nothing to observe, so only bit 0x10 is set. That bit is
        // inside 0xb9 but not 0xca or 0x84, so a new position recomputes just the background.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setFullBookingTableSelectionModel(@Nullable com.renvirel.resdiaryplus.models.bookings.TableSelectionModel FullBookingTableSelectionModel) {
        // Slot 2 is given null rather than the new model, so it observes nothing. The card's texts
        // are refreshed when this setter runs, not from change events inside TableSelectionModel.
        updateRegistration(2, (androidx.databinding.Observable) null);
        this.mFullBookingTableSelectionModel = FullBookingTableSelectionModel;
        synchronized(this) {
            // 0x4 falls only within mask 0x84, so a new table model refreshes the two texts and
            // the warning visibility and leaves colour, click and background alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves slot 3's observer onto the new view model and off the old one; a null model leaves
        // slot 3 unobserved.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside 0xb9, 0xfb and 0xca, so a new view model re-reads both state models
            // and updates the background, the text colour and the clickability.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true return tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelWalkInBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel) object, fieldId);
            case 2 :
                return onChangeFullBookingTableSelectionModel((com.renvirel.resdiaryplus.models.bookings.TableSelectionModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // fieldId 0 means any property of the times state model changed; the 0x1 bit falls
            // within 0xb9, so the selected position is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // Field 183 sets 0x20, which the flag mapping lists as selectedTableItemPosition. That
            // bit is only inside 0xb9 (and the 0xfb guard), so only the background is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalkInBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel ViewModelWalkInBookingProcessStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // Field 77 sets 0x40, which the flag mapping lists as displayGreyedOutCells. That bit
            // is inside 0xca, so the text colour and clickability are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullBookingTableSelectionModel(com.renvirel.resdiaryplus.models.bookings.TableSelectionModel FullBookingTableSelectionModel, int fieldId) {
        if (fieldId == 0) {
            // Reachable only if slot 2 is registered to a model, which
            // setFullBookingTableSelectionModel does not do.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only whole-object notifications from the view model mark it dirty;
                    // single-property notifications are ignored.
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the same lock the setters use means that changes arriving during this
            // pass set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.renvirel.resdiaryplus.models.bookings.TableSelectionModel fullBookingTableSelectionModel = mFullBookingTableSelectionModel;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // These defaults apply when models are null: position 0, selected position 0, greyed-out
        // false and the warning treated as not empty.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String fullBookingTableSelectionModelWarningDescription = null;
        java.lang.String fullBookingTableSelectionModelTableDescription = null;
        int fullBookingTableSelectionModelWarningDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelTimesPromotionsDurationStateModelSelectedTableItemPosition = 0;
        boolean viewModelWalkInBookingProcessStateModelDisplayGreyedOutCells = false;
        boolean notViewModelWalkInBookingProcessStateModelDisplayGreyedOutCells = false;
        boolean fullBookingTableSelectionModelWarningDescriptionIsEmpty = false;
        int viewModelWalkInBookingProcessStateModelDisplayGreyedOutCellsTableNumberGreyMediumTableNumberAndroidColorWhite = 0;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel viewModelWalkInBookingProcessStateModel = null;

        // 0xb9 covers the times state model, the view model, the position,
        // selectedTableItemPosition and invalidate-all; of these values, the position is needed
        // only for the background.
        if ((dirtyFlags & 0xb9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x84L) != 0) {


                // Both texts are read once through getValue at bind time; a null model leaves them
                // null.
                if (fullBookingTableSelectionModel != null) {
                    // read fullBookingTableSelectionModel.warningDescription
                    fullBookingTableSelectionModelWarningDescription = fullBookingTableSelectionModel.getWarningDescription().getValue();
                    // read fullBookingTableSelectionModel.tableDescription
                    fullBookingTableSelectionModelTableDescription = fullBookingTableSelectionModel.getTableDescription().getValue();
                }


                // A null warning counts as not empty, so warningDescription stays VISIBLE with
                // null text. Only an empty string hides it, with GONE.
                if (fullBookingTableSelectionModelWarningDescription != null) {
                    // read fullBookingTableSelectionModel.warningDescription.isEmpty()
                    fullBookingTableSelectionModelWarningDescriptionIsEmpty = fullBookingTableSelectionModelWarningDescription.isEmpty();
                }
            if ((dirtyFlags & 0x84L) != 0) {
                if (fullBookingTableSelectionModelWarningDescriptionIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read fullBookingTableSelectionModelWarningDescriptionIsEmpty ? View.GONE : View.VISIBLE
            fullBookingTableSelectionModelWarningDescriptionIsEmptyViewGONEViewVISIBLE = ((fullBookingTableSelectionModelWarningDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xfb is every bit except the table model's 0x4, so a new table model alone skips both
        // state-model reads.
        if ((dirtyFlags & 0xfbL) != 0) {


                    // For example, after setPosition alone (0x10) this branch re-reads the
                    // selected position, but the walk-in branch below does not run, because 0x10 &
                    // 0xca is 0.
                    if ((dirtyFlags & 0xb9L) != 0) {
                        // read viewModel.timesPromotionsDurationStateModel
                        viewModelTimesPromotionsDurationStateModel = (viewModel != null) ? viewModel.getTimesPromotionsDurationStateModel() : null;
                        // Moves slot 0's listener to the current times state model, or drops it
                        // when that is null, so later selectedTableItemPosition changes reach
                        // onFieldChange.
                        updateRegistration(0, viewModelTimesPromotionsDurationStateModel);

                        // With no view model or state model, the selected position stays 0.
                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.selectedTableItemPosition
                            viewModelTimesPromotionsDurationStateModelSelectedTableItemPosition = viewModelTimesPromotionsDurationStateModel.getSelectedTableItemPosition();
                        }
                    }


                    // 0xca covers the walk-in state model, the view model, displayGreyedOutCells
                    // and invalidate-all.
                    if ((dirtyFlags & 0xcaL) != 0) {
                        // read viewModel.walkInBookingProcessStateModel
                        viewModelWalkInBookingProcessStateModel = (viewModel != null) ? viewModel.getWalkInBookingProcessStateModel() : null;
                        // Moves slot 1's listener to the current walk-in state model, so that
                        // changes to the greyed-out flag trigger a rebind.
                        updateRegistration(1, viewModelWalkInBookingProcessStateModel);

                        // With no view model or state model, greyed-out stays false, so the card
                        // becomes clickable and white.
                        if (viewModelWalkInBookingProcessStateModel != null) {
                            // read viewModel.walkInBookingProcessStateModel.displayGreyedOutCells
                            viewModelWalkInBookingProcessStateModelDisplayGreyedOutCells = viewModelWalkInBookingProcessStateModel.getDisplayGreyedOutCells();
                        }
                        if ((dirtyFlags & 0xcaL) != 0) {
                            if (viewModelWalkInBookingProcessStateModelDisplayGreyedOutCells) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.walkInBookingProcessStateModel.displayGreyedOutCells ? @color/grey_medium : @android:color/white
                        viewModelWalkInBookingProcessStateModelDisplayGreyedOutCellsTableNumberGreyMediumTableNumberAndroidColorWhite = ((viewModelWalkInBookingProcessStateModelDisplayGreyedOutCells) ? (getColorFromResource(tableNumber, R.color.grey_medium)) : (getColorFromResource(tableNumber, android.R.color.white)));
                    // read !viewModel.walkInBookingProcessStateModel.displayGreyedOutCells
                        notViewModelWalkInBookingProcessStateModelDisplayGreyedOutCells = !viewModelWalkInBookingProcessStateModelDisplayGreyedOutCells;
                    }
            }
        // Example: when displayGreyedOutCells is true, setOnClick marks the card not clickable and
        // the number turns grey_medium. When it is false, the card is clickable and the number is
        // white.
        if ((dirtyFlags & 0xcaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback95, notViewModelWalkInBookingProcessStateModelDisplayGreyedOutCells);
            this.tableNumber.setTextColor(viewModelWalkInBookingProcessStateModelDisplayGreyedOutCellsTableNumberGreyMediumTableNumberAndroidColorWhite);
        }
        if ((dirtyFlags & 0xb9L) != 0) {

            // The adapter receives the view model, the selected table position and this card's
            // unboxed position, and chooses the inner layout's background from them.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setBackgroundForTableCell(this.mboundView1, viewModel, viewModelTimesPromotionsDurationStateModelSelectedTableItemPosition, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Runs only for 0x4 or 0x80, so the texts change when a new table model is set or
            // everything is invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableNumber, fullBookingTableSelectionModelTableDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningDescription, fullBookingTableSelectionModelWarningDescription);
            // GONE for an empty warning removes the view from the layout, rather than leaving an
            // empty gap.
            this.warningDescription.setVisibility(fullBookingTableSelectionModelWarningDescriptionIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // fullBookingTableSelectionModel
            com.renvirel.resdiaryplus.models.bookings.TableSelectionModel fullBookingTableSelectionModel = mFullBookingTableSelectionModel;
            // position
            java.lang.Integer position = mPosition;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads the fields at click time, so the call uses the current model and position, not
            // the values from the last binding pass. With no view model, the click does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The table model and the boxed position are passed as they are, even when null.
                viewModel.bookingProcessTableSelected(fullBookingTableSelectionModel, position);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timesPromotionsDurationStateModel
        flag 1 (0x2L): viewModel.walkInBookingProcessStateModel
        flag 2 (0x4L): fullBookingTableSelectionModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): position
        flag 5 (0x20L): viewModel.timesPromotionsDurationStateModel.selectedTableItemPosition
        flag 6 (0x40L): viewModel.walkInBookingProcessStateModel.displayGreyedOutCells
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.walkInBookingProcessStateModel.displayGreyedOutCells ? @color/grey_medium : @android:color/white
        flag 9 (0x200L): viewModel.walkInBookingProcessStateModel.displayGreyedOutCells ? @color/grey_medium : @android:color/white
        flag 10 (0x400L): fullBookingTableSelectionModel.warningDescription.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): fullBookingTableSelectionModel.warningDescription.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
