/*
 * Binds the login dialog's views to a LoginViewModel in both directions. Changes flow in through
 * setViewModel and onFieldChange, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * properties into the views. User edits flow back through three InverseBindingListeners that copy
 * field text or checkbox state into the model's setters, and a login button click reaches
 * _internalCallbackOnClick, which calls login(). Each path back to the model does nothing while no
 * model is set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

/**
 * Implementing Listener lets the OnClickListener built in the constructor, with source id 1, call
 * back into _internalCallbackOnClick.
 */
public class FragmentLoginDialogBindingImpl extends FragmentLoginDialogBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression: guideline goes to slot 11 and constraintLayout3 to slot 12, which the
        // constructor then reads back as bindings[11] and bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.constraintLayout3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 9 and 10 are held privately rather than on the base class; executeBindings changes
     * the visibility of 9 and 10 and hands 10 to setupIdentityRecycler.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and attached to loginButton only when the full-rebind bit
     * 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
    public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
        boolean viewModelJavaLangObjectNull = false;
        com.renvirel.resdiaryplus.ui.login.LoginViewModel viewModel = mViewModel;



        // The model is read once into a local, so the null check and the setter call act on the
        // same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setPassword(((java.lang.String) callbackArg_0));
        }
    }
    };
    /**
     * Same pattern for the checkbox: the checked state is read as a boolean and passed to
     * setRememberMe when a model is set.
     */
    private androidx.databinding.InverseBindingListener rememberMeCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
    public void onChange() {
            // Inverse of viewModel.rememberMe
            //         is viewModel.setRememberMe((boolean) callbackArg_0)
        boolean callbackArg_0 = rememberMeCheckbox.isChecked();
        boolean viewModelJavaLangObjectNull = false;
        com.renvirel.resdiaryplus.ui.login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setRememberMe(((boolean) callbackArg_0));
        }
    }
    };
    /**
     * Mirrors the password listener for usernameField, calling setUsername.
     */
    private androidx.databinding.InverseBindingListener usernameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
    public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameField);
        boolean viewModelJavaLangObjectNull = false;
        com.renvirel.resdiaryplus.ui.login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setUsername(((java.lang.String) callbackArg_0));
        }
    }
    };
    // dirty flags; 0x20 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 13-slot array from the layout's
        // binding tags plus sViewsWithIds; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, which setViewModel
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags on each bound view after mapBindings has used them to find the views;
        // setRootTag then records this binding on the root.
        this.imageView2.setTag(null);
        this.loadingInfo.setTag(null);
        this.loginButton.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordField.setTag(null);
        this.progressBar.setTag(null);
        this.rememberMeCheckbox.setTag(null);
        this.usernameField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Guarantees the first executeBindings is a full rebind, which installs the click listener
        // and the inverse-binding watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits. 0x20 alone enables every
                // block in executeBindings, because each mask tested there contains it: 0x23,
                // 0x31, 0x25, 0x29, 0x21 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 256 is accepted, and its value is cast to LoginViewModel; any other id
        // returns false to tell the caller the variable does not belong to this layout.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.login.LoginViewModel ViewModel) {
        // Replaces the object observed in local slot 0, so the new model's property changes arrive
        // through onFieldChange. Bit 0x1 appears in every model-driven mask (0x23, 0x31, 0x25,
        // 0x29, 0x21), so swapping models refreshes every bound view.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.login.LoginViewModel ViewModel, int fieldId) {
        // Each property id maps to one dirty bit: 0 (the whole object) to 0x1, loginInProgress to
        // 0x2, username to 0x4, password to 0x8 and rememberMe to 0x10. Returning true makes the
        // base class request a rebind; unknown ids return false and are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // loginInProgress
            case 121: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // username
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // password
            case 140: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // rememberMe
            case 151: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made while bindings run sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelRememberMe = false;
        com.renvirel.resdiaryplus.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelLoginInProgress = false;
        int viewModelLoginInProgressViewGONEViewVISIBLE = 0;
        int viewModelLoginInProgressViewVISIBLEViewGONE = 0;

        // Getters are called only when some bit in 0x3f is set. With a null model each value keeps
        // its default: null text, unchecked, and loginInProgress false, so the form stays visible.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginInProgress
                    viewModelLoginInProgress = viewModel.getLoginInProgress();
                }
                if(viewModelLoginInProgress) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.loginInProgress ? View.GONE : View.VISIBLE
                viewModelLoginInProgressViewGONEViewVISIBLE = ((viewModelLoginInProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.loginInProgress ? View.VISIBLE : View.GONE
                viewModelLoginInProgressViewVISIBLEViewGONE = ((viewModelLoginInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rememberMe
                        viewModelRememberMe = viewModel.getRememberMe();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
        }
        // With loginInProgress true, imageView2, loadingInfo and progressBar become VISIBLE while
        // the button, logo, both fields, the checkbox and views 9 and 10 become GONE; false
        // reverses every one of them.
        if ((dirtyFlags & 0x23L) != 0) {

            this.imageView2.setVisibility(viewModelLoginInProgressViewVISIBLEViewGONE);
            com.renvirel.resdiaryplus.ImageBindingAdapterKt.setAnimatedLogo(this.imageView2, viewModelLoginInProgress);
            this.loadingInfo.setVisibility(viewModelLoginInProgressViewVISIBLEViewGONE);
            this.loginButton.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
            this.logo.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
            this.passwordField.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoginInProgressViewVISIBLEViewGONE);
            this.rememberMeCheckbox.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
            this.usernameField.setVisibility(viewModelLoginInProgressViewGONEViewVISIBLE);
        }
        // Listeners are installed only on a full rebind because they read mViewModel when they
        // fire, so swapping models needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loginButton.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberMeCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs only when the model object itself is replaced or on a full rebind, not on any
            // of the property-change bits.
            com.renvirel.resdiaryplus.LoginBindingAdaptersKt.setupIdentityRecycler(this.mboundView10, viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The text adapter leaves the field untouched when its text already matches, so the
            // value echoed back by the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPassword);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The checkbox adapter likewise skips setChecked when the state already matches,
            // stopping a feedback loop with rememberMeCheckboxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckbox, viewModelRememberMe);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, viewModelUsername);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores sourceId and the clicked view; a click with no model set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        com.renvirel.resdiaryplus.ui.login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
}
