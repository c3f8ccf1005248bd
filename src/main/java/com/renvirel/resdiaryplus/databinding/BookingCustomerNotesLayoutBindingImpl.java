/*
 * Binds the customer-notes dialog in both directions. The toolbar title comes from alertTitle. The
 * notes field shows viewModel.tablePlanStateModel.bookingSummarySelectedOptionText, and edits flow
 * back into the same holder through an inverse-binding listener. The update button's background
 * and enabled state follow updateBookingSummaryNotesButtonEnabled. As in the other bindings,
 * setters and onFieldChange set bits in mDirtyFlags, and executeBindings clears those bits and
 * re-reads only the paths they cover.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class BookingCustomerNotesLayoutBindingImpl extends BookingCustomerNotesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings places them by id at
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_notes_button, 4);
        sViewsWithIds.put(R.id.centre_guideline, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notesTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit. If viewModel or
        // its tablePlanStateModel is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.tablePlanStateModel.bookingSummarySelectedOptionText
            java.lang.String notesTextFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesTextField);
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                if (viewModelTablePlanStateModel != null) {
                    viewModelTablePlanStateModel.getBookingSummarySelectedOptionText().setValue(notesTextFieldText);
                }
            }
        }
    };

    public BookingCustomerNotesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are tag-mapped, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingCustomerNotesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 observes viewModel and 1 observes tablePlanStateModel.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Only tag-mapped views have their tags cleared; the button and guideline in slots 4 and 5
        // were located by id.
        this.dialogToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesTextField.setTag(null);
        this.updateNotesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) alone triggers every block in executeBindings, including the
                // one-time text-watcher setup.
                mDirtyFlags = 0x20L;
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
        // Id 256 selects viewModel and id 1 selects alertTitle; any other id returns false.
        if (256 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (1 == variableId) {
            setAlertTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves observer slot 0 to the new view model; passing null only removes the old observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Sets flag 2. Because 0x4 is absent from masks 0x3b, 0x2b and 0x33, a title change updates
     * only the toolbar and skips every model read.
     */
    public void setAlertTitle(@Nullable java.lang.String AlertTitle) {
        this.mAlertTitle = AlertTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanStateModel((TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanStateModel(TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        // Field 28 sets flag 3, which belongs to mask 0x2b, the notes-text block. Field 249 sets
        // flag 4, which belongs to mask 0x33, the button block. So each property refreshes only
        // its own views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive mid-bind set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String alertTitle = mAlertTitle;
        android.graphics.drawable.Drawable updateNotesButtonEnabledBooleanUpdateNotesButtonAndroidDrawableDisabledRoundedBorderButtonUpdateNotesButtonAndroidDrawableBlueRoundedBorderButton = null;
        boolean viewModelTablePlanStateModelUpdateBookingSummaryNotesButtonEnabled = false;
        java.lang.String viewModelTablePlanStateModelBookingSummarySelectedOptionText = null;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;

        // Mask 0x3b covers flags 0, 1, 3, 4 and 5, meaning anything except alertTitle alone.
        if ((dirtyFlags & 0x3bL) != 0) {


                // read viewModel.tablePlanStateModel
                viewModelTablePlanStateModel = (viewModel != null) ? viewModel.getTablePlanStateModel() : null;
                // Re-registering slot 1 each time keeps the observer on the current
                // tablePlanStateModel, or drops it when that model is null.
                updateRegistration(1, viewModelTablePlanStateModel);


                // Mask 0x2b covers flags 0, 1, 3 and 5: view model, state model, field 28 or a
                // full rebind.
                if((dirtyFlags & 0x2bL) != 0) {
                        // read viewModel.tablePlanStateModel.bookingSummarySelectedOptionText
                        viewModelTablePlanStateModelBookingSummarySelectedOptionText = (viewModelTablePlanStateModel != null) ? viewModelTablePlanStateModel.getBookingSummarySelectedOptionText().getValue() : null;
                }
                // Mask 0x33 covers flags 0, 1, 4 and 5. A null state model yields false, which
                // selects the disabled look.
                if((dirtyFlags & 0x33L) != 0) {
                        // read viewModel.tablePlanStateModel.updateBookingSummaryNotesButtonEnabled
                        viewModelTablePlanStateModelUpdateBookingSummaryNotesButtonEnabled = (viewModelTablePlanStateModel != null) ? viewModelTablePlanStateModel.getUpdateBookingSummaryNotesButtonEnabled() : false;


                        // Flags 6 and 7 are set only on the local copy to record which drawable
                        // branch is taken; they never reach mDirtyFlags.
                        if((dirtyFlags & 0x33L) != 0) {
                            if(viewModelTablePlanStateModelUpdateBookingSummaryNotesButtonEnabled) {
                                        dirtyFlags |= 0x80L;
                        }
                        else {
                                        dirtyFlags |= 0x40L;
                            }
                        }


                        // read updateNotesButtonEnabled ? @drawable/blue_rounded_border_button : @drawable/disabled_rounded_border_button
                        updateNotesButtonEnabledBooleanUpdateNotesButtonAndroidDrawableDisabledRoundedBorderButtonUpdateNotesButtonAndroidDrawableBlueRoundedBorderButton = viewModelTablePlanStateModelUpdateBookingSummaryNotesButtonEnabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(updateNotesButton.getContext(), R.drawable.blue_rounded_border_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(updateNotesButton.getContext(), R.drawable.disabled_rounded_border_button);
                }
        }
        // Mask 0x24 covers alertTitle or a full rebind; a null title is passed to setTitle
        // unchanged.
        if ((dirtyFlags & 0x24L) != 0) {
            this.dialogToolbar.setTitle(alertTitle);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // The same text value is then passed with the view model to
            // enabledOrDisableUpdateBookingSummaryNotesButton, so that call runs whenever the
            // shown text is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTextField, viewModelTablePlanStateModelBookingSummarySelectedOptionText);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enabledOrDisableUpdateBookingSummaryNotesButton(this.notesTextField, viewModelTablePlanStateModelBookingSummarySelectedOptionText, viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on a full rebind (flag 5), which invalidateAll sets
            // from the constructor. It is therefore installed once and not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesTextFieldandroidTextAttrChanged);
        }
        // The background and the enabled state come from the same boolean. For example, false
        // gives disabled_rounded_border_button together with setEnabled(false).
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateNotesButton, updateNotesButtonEnabledBooleanUpdateNotesButtonAndroidDrawableDisabledRoundedBorderButtonUpdateNotesButtonAndroidDrawableBlueRoundedBorderButton);
            this.updateNotesButton.setEnabled(viewModelTablePlanStateModelUpdateBookingSummaryNotesButtonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tablePlanStateModel
        flag 2 (0x4L): alertTitle
        flag 3 (0x8L): viewModel.tablePlanStateModel field 28
        flag 4 (0x10L): viewModel.tablePlanStateModel field 249
        flag 5 (0x20L): null
        flag 6 (0x40L): updateNotesButtonEnabled is false
        flag 7 (0x80L): updateNotesButtonEnabled is true
    flag mapping end*/
}
