/*
 * Drives the join-tables dialog from MainViewModel. The clear and complete buttons follow two
 * enabled flags on the full booking state model, and the selection list follows the join tables of
 * the selected time slot. Three observation slots feed onFieldChange, which turns each
 * notification into a bit in mDirtyFlags; setViewModel and invalidateAll set bits directly.
 * executeBindings takes and clears the mask, then re-reads only the models and values that a set
 * bit depends on. It pushes colours, backgrounds, enabled states and list data only to the views
 * whose mask matches.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class FullBookingProcessJoinTablesSelectDialogViewBindingImpl extends FullBookingProcessJoinTablesSelectDialogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4–7 come from view ids. Index 0 (the root) and indices 1–3 (clear button,
        // complete button, list) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.join_tables_select_dialog, 4);
        sViewsWithIds.put(R.id.join_tables_back_button, 5);
        sViewsWithIds.put(R.id.join_tables_title, 6);
        sViewsWithIds.put(R.id.footer_complete_button_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullBookingProcessJoinTablesSelectDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FullBookingProcessJoinTablesSelectDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: 0 for the FullBookingProcessStateModel, 1 for the
        // TimesPromotionsDurationStateModel, and 2 for the view model itself.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.completeButton.setTag(null);
        this.joinTablesClearButton.setTag(null);
        this.joinTablesSelection.setTag(null);
        // The root layout has no public field, so this class keeps its own reference from index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It lies in every mask executeBindings tests (0x7f,
                // 0x5d, 0x4d, 0x55, 0x66, 0x44), so the next pass recomputes every value.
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
        // 256 is the id of the viewModel variable. Any other id returns false.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves slot 2 to the new model so its notifications arrive with localFieldId 2. Bit 0x4
        // is in every mask, so the next pass re-reads everything through the new model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Returns true when a notification set a dirty bit, which makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel ViewModelFullBookingProcessStateModel, int fieldId) {
        // fieldId 0 (whole model) sets 0x1, id 49 sets 0x8 and id 56 sets 0x10. Besides the shared
        // read under 0x5d, 0x8 is only in 0x4d, so a change with id 49 refreshes just the clear
        // button. Likewise 0x10 is only in 0x55, so a change with id 56 refreshes just the
        // complete button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // fieldId 0 sets 0x2 and id 242 sets 0x20. Apart from the outer 0x7f, both fall only in
        // 0x66, so they refresh the join-tables list without touching either button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a change made during this pass set
            // a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at false, zero or null. If the view model or its state model is missing
        // they stay that way, so both buttons end up disabled with disabled colours, and the
        // complete button also gets the disabled drawable.
        boolean viewModelCompleteButtonEnabled = false;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel viewModelFullBookingProcessStateModel = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        int colorClearButtonEnabledColorRdBlueLightColorDisabledButtonTextColor = 0;
        java.util.List<app.booking.model.TableSelection> viewModelTimesPromotionsDurationStateModelTimeSlotSelectedJoinTables = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        int colorCompleteButtonEnabledColorWhiteColorDisabledButtonTextColor = 0;
        android.graphics.drawable.Drawable completeButtonEnabledCompleteButtonDrawableBlueRoundedBorderButtonCompleteButtonDrawableDisabledRoundedBorderButton = null;
        boolean viewModelClearButtonEnabled = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x5d covers every bit except the two times-model bits 0x2 and 0x20. So the full
            // booking state model is re-read, and slot 0 re-registered, whenever anything else
            // changed.
            if ((dirtyFlags & 0x5dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullBookingProcessStateModel
                        viewModelFullBookingProcessStateModel = viewModel.getFullBookingProcessStateModel();
                    }
                    // Keeps slot 0 on the state model the view model currently returns. Passing
                    // null stops observing the previous one.
                    updateRegistration(0, viewModelFullBookingProcessStateModel);


                if ((dirtyFlags & 0x4dL) != 0) {

                        if (viewModelFullBookingProcessStateModel != null) {
                            // read viewModel.fullBookingProcessStateModel.clearButtonEnabled
                            viewModelClearButtonEnabled = viewModelFullBookingProcessStateModel.getClearButtonEnabled().getValue();
                        }
                    if((dirtyFlags & 0x4dL) != 0) {
                        if(viewModelClearButtonEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if (viewModelClearButtonEnabled) {
                        colorClearButtonEnabledColorRdBlueLightColorDisabledButtonTextColor = getColorFromResource(joinTablesClearButton, R.color.rdBlueLight);
                    } else {
                        colorClearButtonEnabledColorRdBlueLightColorDisabledButtonTextColor = getColorFromResource(joinTablesClearButton, R.color.disabledButtonTextColor);
                    }
                }
                if ((dirtyFlags & 0x55L) != 0) {

                        if (viewModelFullBookingProcessStateModel != null) {
                            // read viewModel.fullBookingProcessStateModel.completeButtonEnabled
                            viewModelCompleteButtonEnabled = viewModelFullBookingProcessStateModel.getCompleteButtonEnabled().getValue();
                        }
                    if((dirtyFlags & 0x55L) != 0) {
                        if(viewModelCompleteButtonEnabled) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if (viewModelCompleteButtonEnabled) {
                        colorCompleteButtonEnabledColorWhiteColorDisabledButtonTextColor = getColorFromResource(completeButton, android.R.color.white);
                    } else {
                        colorCompleteButtonEnabledColorWhiteColorDisabledButtonTextColor = getColorFromResource(completeButton, R.color.disabledButtonTextColor);
                    }


                    // The drawable is loaded through the button's own context, so that context's
                    // theme applies.
                    completeButtonEnabledCompleteButtonDrawableBlueRoundedBorderButtonCompleteButtonDrawableDisabledRoundedBorderButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(completeButton.getContext(),
                            viewModelCompleteButtonEnabled ? R.drawable.blue_rounded_border_button
                            : R.drawable.disabled_rounded_border_button);
                }
            }


            // 0x66 covers the view model, the times-model bits 0x2 and 0x20, and full refresh. It
            // re-reads that model, moves slot 1 to it and fetches the selected time slot's join
            // tables; the list is null if either model is missing.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel
                        viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                    }
                    updateRegistration(1, viewModelTimesPromotionsDurationStateModel);


                    if (viewModelTimesPromotionsDurationStateModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel.timeSlotSelectedJoinTables
                        viewModelTimesPromotionsDurationStateModelTimeSlotSelectedJoinTables = viewModelTimesPromotionsDurationStateModel.getTimeSlotSelectedJoinTables();
                    }
            }
        }
        // Each apply block uses the same mask as the block that computed its values. That way the
        // views never receive the untouched defaults when only unrelated bits are dirty.
        if ((dirtyFlags & 0x55L) != 0) {

            this.completeButton.setTextColor(colorCompleteButtonEnabledColorWhiteColorDisabledButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.completeButton, completeButtonEnabledCompleteButtonDrawableBlueRoundedBorderButtonCompleteButtonDrawableDisabledRoundedBorderButton);
            // The enabled state follows the same flag that chose the colour and drawable, so the
            // button's look and behaviour cannot disagree.
            this.completeButton.setEnabled(viewModelCompleteButtonEnabled);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            this.joinTablesClearButton.setTextColor(colorClearButtonEnabledColorRdBlueLightColorDisabledButtonTextColor);
            this.joinTablesClearButton.setEnabled(viewModelClearButtonEnabled);
        }
        // 0x44 holds only the view-model bit and the full-refresh bit. The list adapter is
        // therefore reconfigured only when the view model is set, replaced or reports a change
        // with fieldId 0; state-model changes update only the list data below.
        if ((dirtyFlags & 0x44L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setJoinTablesSelectionRecycler(this.joinTablesSelection, viewModel);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Receives null when the view model or its TimesPromotionsDurationStateModel is
            // missing.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.joinTablesSelection, viewModelTimesPromotionsDurationStateModelTimeSlotSelectedJoinTables);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
