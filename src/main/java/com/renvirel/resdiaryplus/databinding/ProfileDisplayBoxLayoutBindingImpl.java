/*
 * Keeps the profile box views in step with MainViewModel. setViewModel registers the model as
 * observed slot 0 and requests a rebind. Each executeBindings re-reads the model's
 * TablePlanStateModel, registers it as slot 1, and writes the formatted last-logged-in date, the
 * username and the display name into their text views. Change callbacks reach onFieldChange, which
 * turns them into bits of mDirtyFlags. executeBindings takes and clears those bits under the lock
 * and uses masks to decide which reads and writes to repeat. A click on the image edit button
 * comes back through _internalCallbackOnClick, which forwards it to the view model when one is
 * set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class ProfileDisplayBoxLayoutBindingImpl extends ProfileDisplayBoxLayoutBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 have no entry here; they are the views whose tags the constructor clears
        // because expressions or the listener touch them.
        sViewsWithIds.put(R.id.profile_box_user_image, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.profile_box_last_logged_in_text, 7);
        sViewsWithIds.put(R.id.profile_box_cancel_button, 8);
        sViewsWithIds.put(R.id.profile_box_update_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback89;

    public ProfileDisplayBoxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and the views up to index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileDisplayBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the view model and 1 for its TablePlanStateModel.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileBoxLastLoggedInDate.setTag(null);
        this.profileBoxUserEmail.setTag(null);
        this.profileBoxUserImageEditButton.setTag(null);
        this.profileBoxUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant flag, and every mask in executeBindings (0x9, 0xb, 0xf, 0x8)
                // includes it, so this flag alone reruns every read and every view write.
                mDirtyFlags = 0x8L;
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
        // 256: id of the "viewModel" variable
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
        // Registering slot 0 lets the model's changes reach onFieldChange; setting flag 0x1
        // afterwards makes the next executeBindings reread the date, username and display name.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of this binding's viewModel property before scheduling
        // the rebind.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        // Field id 0 means the TablePlanStateModel changed as a whole; flag 0x2 redoes the
        // username and display name writes (masks 0xb and 0xf) but not the date (mask 0x9).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 78: id of the "displayName" property
        else if (fieldId == 78) {
            synchronized(this) {
                    // Flag 0x4 falls only under mask 0xf, so a displayName change rewrites
                    // profileBoxUsername alone.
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
            // Copying and then zeroing under the lock means a change that arrives during the
            // writes below sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastLoggedInDateGetStringDateForFormatYearMonthDayLastLoggedInDate = null;
        java.lang.String viewModelTablePlanStateModelDisplayName = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        java.lang.String viewModelTablePlanStateModelUsername = null;

        // 0xf covers flags 0 to 3, so any marked change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // The date depends only on the view model, so it is reread only for flag 0x1 or 0x8;
            // with a null view model the formatter receives null.
            if ((dirtyFlags & 0x9L) != 0) {
                // read viewModel.lastLoggedInDate as a year-month-day string
                viewModelLastLoggedInDateGetStringDateForFormatYearMonthDayLastLoggedInDate = com.renvirel.resdiaryplus.utilities.date.DateExtensionKt.getStringDateForFormatYearMonthDay(((viewModel) != (null)) ? viewModel.getLastLoggedInDate() : null);
            }

            if (viewModel != null) {
                // read viewModel::getTablePlanStateModel
                viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
            }

            // Called even when the state model is null, which drops any earlier registration in
            // slot 1; a new state model replaces the old one as the observed object.
            updateRegistration(1, viewModelTablePlanStateModel);


            if (viewModelTablePlanStateModel != null) {
                // read viewModel.tablePlanStateModel.displayName
                viewModelTablePlanStateModelDisplayName = viewModelTablePlanStateModel.getDisplayName().getValue();
                // 0xb is flags 0, 1 and 3, so a displayName-only change (0x4) skips this read and
                // leaves the email view as it was.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.tablePlanStateModel.username
                    viewModelTablePlanStateModelUsername = viewModelTablePlanStateModel.getUsername().getValue();
                }
            }
        }

        // Example: after setViewModel, dirtyFlags is 0x1, so masks 0x9, 0xb and 0xf all match and
        // all three texts are written, while the 0x8 check for the click listener does not match.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileBoxLastLoggedInDate, viewModelLastLoggedInDateGetStringDateForFormatYearMonthDayLastLoggedInDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileBoxUserEmail, viewModelTablePlanStateModelUsername);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the constant flag 0x8 reaches this line, so the listener is set once per
            // invalidateAll.
            this.profileBoxUserImageEditButton.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // If the view model or its state model is null, the display name stays null and
            // setText is passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileBoxUsername, viewModelTablePlanStateModelDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;



        // The check and the call both use the local copy, so a null set by setViewModel in between
        // cannot reach the call; sourceId is not checked because this binding creates only
        // callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.editProfilePictureButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tablePlanStateModel
        flag 2 (0x4L): viewModel.tablePlanStateModel.displayName
        flag 3 (0x8L): null
    flag mapping end*/
}
