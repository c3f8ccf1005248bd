/*
 * Keeps the loading dialog's progress bar and message text in step with a LoginLoadingViewModel in
 * one direction only: nothing here writes back to the model. setViewModel and onFieldChange set
 * bits in mDirtyFlags (0x1 model replaced, 0x2 loadingMessage, 0x4 progress, 0x8 full rebind) and
 * request a rebind. executeBindings then clears those bits and updates only the views they cover.
 * The logo animation is switched on only during a full rebind.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginLoadingDialogBindingImpl extends FragmentLoginLoadingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs id-only lookup, so mapBindings fills the four slots from binding tags
        // alone.
        sViewsWithIds = null;
    }
    // dirty flags; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentLoginLoadingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, 1 the image, 2 the message text and 3 the progress
        // bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLoadingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, registered by setViewModel as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.imageView2.setTag(null);
        this.loadingInfo.setTag(null);
        this.loginLoadingDialog.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is also part of the masks 0xb and 0xd, so a full rebind refreshes the
                // message, the progress and the logo.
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
        // Only variable id 256 is accepted and cast to LoginLoadingViewModel; other ids return
        // false.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel ViewModel) {
        // Swaps the observed object in slot 0; bit 0x1 lies in both 0xb and 0xd, so a new model
        // rereads both properties.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel ViewModel, int fieldId) {
        // Returning true makes the base class schedule a rebind; property ids not listed return
        // false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // loadingMessage
            case 120: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // progress
            case 142: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Cleared under the lock, so changes made during this pass set new bits for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoadingMessage = null;
        com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel viewModel = mViewModel;
        int viewModelProgress = 0;

        // With a null model, progress stays 0 and the message stays null, and both are still
        // pushed to the views.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a progress change sets only 0x4, which matches 0xd but not 0xb, so only the
            // progress bar is updated and the message is not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingMessage
                    viewModelLoadingMessage = viewModel.getLoadingMessage();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Always passes true whatever the model holds, and runs only on a full rebind.
            com.renvirel.resdiaryplus.ImageBindingAdapterKt.setAnimatedLogo(this.imageView2, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingInfo, viewModelLoadingMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setProgress(viewModelProgress);
        }
    }
}
