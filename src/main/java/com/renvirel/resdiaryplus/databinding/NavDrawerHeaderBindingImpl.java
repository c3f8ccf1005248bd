/*
 * Keeps the navigation drawer header in step with MainViewModel: it puts the table plan display
 * name into the user name text, feeds the restaurant dropdown from the view model, and sends
 * sign-out and profile-picture clicks back to the view model. setViewModel and observer callbacks
 * into onFieldChange each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose masks match. Both
 * click listeners carry a source id that _internalCallbackOnClick switches on.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class NavDrawerHeaderBindingImpl extends NavDrawerHeaderBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two dividers have ids but no binding tags, so mapping their ids to slots 5 and 6 is
        // how mapBindings finds them for the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider_restaurant_selector, 5);
        sViewsWithIds.put(R.id.bottom_divider_restaurant_selector, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public NavDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 4 and the two id-only dividers at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: 0 for the view model and 1 for its table plan state
        // model.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed while mapping, so they are reset to null once the views
        // are found.
        this.mboundView0.setTag(null);
        this.navMenuSwitch.setTag(null);
        this.navSignOutSwitch.setTag(null);
        this.navUserImage.setTag(null);
        this.navUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty so the first executeBindings sets the text, the dropdown and
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind; it passes both the 0xf and 0x9 masks in
                // executeBindings and is the only bit that installs the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 256: viewModel
        if (256 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set so the caller can tell this layout does
            // not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Re-registers slot 0 so the observer follows the new view model instead of the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the dropdown and the user name but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer notification to the handler for the slot it was registered under; a
        // true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a displayName change (field 78) sets 0x4; both are inside
     * 0xf but outside 0x9, so only the user name is refreshed, not the dropdown.
     */
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        // 0: all properties, 78: displayName
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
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
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTablePlanStateModelDisplayName = null;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        MainViewModel viewModel = mViewModel;

        // Any of the four bits re-reads the state model, so a replaced model is observed from then
        // on.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTablePlanStateModel()
                    viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                }
                // Registering null when there is no view model or no state model drops the earlier
                // subscription.
                updateRegistration(1, viewModelTablePlanStateModel);


                // With no state model the display name stays null and the user name text is
                // cleared.
                if (viewModelTablePlanStateModel != null) {
                    // read viewModel.tablePlanStateModel.getDisplayName()
                    viewModelTablePlanStateModelDisplayName = viewModelTablePlanStateModel.getDisplayName().getValue();
                }
        }
        // Only a new view model or a full rebind matches 0x9; for example a displayName change
        // sets 0x4, which fails this test, so the dropdown is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setRestaurantDropDown(this.navMenuSwitch, viewModel);
        }
        // The listener objects never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.navSignOutSwitch.setOnClickListener(mCallback32);
            this.navUserImage.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navUserName, viewModelTablePlanStateModelDisplayName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MainViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Source 2 comes from the sign-out button and source 1 from the user image; if no view
        // model is set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.logout()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logout();
                }
                break;
            }
            case 1: {
                // viewModel.userProfilePicturePressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.userProfilePicturePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
