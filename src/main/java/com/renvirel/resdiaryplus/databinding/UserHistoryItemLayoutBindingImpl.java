/*
 * Links the three views of user_history_item_layout to the current user and the login view model
 * by recording what changed in a bit mask and applying only the affected updates. Each setter, and
 * each observed change in the view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock and calls the binding
 * adapters. The view model is registered in observer slot 0, so its property changes arrive
 * through onFieldChange, while a change to the user is noticed only when the object itself is
 * replaced.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserHistoryItemLayoutBindingImpl extends UserHistoryItemLayoutBinding {

    /**
     * Both are null because the layout has no included layouts and no views tracked only by id, so
     * mapBindings fills just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserHistoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the image, initials and name views at 1 to 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserHistoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from the inflated views once their
        // references have been captured.
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        this.userInitials.setTag(null);
        this.userName.setTag(null);
        // Links the root back to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so the views show the empty state before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 on its own is enough, because executeBindings tests masks 0x6 and 0x7,
                // and both include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 61: currentUser
        if (61 == variableId) {
            setCurrentUser((com.renvirel.resdiaryplus.contracts.model.IUser) variable);
        }
        // 122: loginViewModel
        else if (122 == variableId) {
            setLoginViewModel((com.renvirel.resdiaryplus.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentUser(@Nullable com.renvirel.resdiaryplus.contracts.model.IUser CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.renvirel.resdiaryplus.ui.login.LoginViewModel LoginViewModel) {
        // Moves the observer in slot 0 from any previous view model to this one; passing null just
        // drops the old listener.
        updateRegistration(0, LoginViewModel);
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModel((com.renvirel.resdiaryplus.ui.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks work; returning false for any other id tells the base class that no
     * rebind is needed.
     */
    private boolean onChangeLoginViewModel(com.renvirel.resdiaryplus.ui.login.LoginViewModel LoginViewModel, int fieldId) {
        // 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means that a setter racing with this pass
        // sets fresh bits, which trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvirel.resdiaryplus.contracts.model.IUser currentUser = mCurrentUser;
        java.lang.String currentUserDisplayName = null;
        com.renvirel.resdiaryplus.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

        // Mask 0x6 covers the currentUser bit or a full invalidation; a null user leaves the
        // display name null, so the name text is set to null instead of failing.
        if ((dirtyFlags & 0x6L) != 0) {
        if (currentUser != null) {
            // read currentUser.displayName
            currentUserDisplayName = currentUser.getDisplayName();
        }
        }
        // Mask 0x7 includes the view model bit, so the image depends on both variables. For
        // example, setLoginViewModel alone leaves flags at 0x1, which redraws only the image,
        // because 0x1 & 0x6 is 0 and the text updates are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            com.renvirel.resdiaryplus.LoginBindingAdaptersKt.setUserDrawable(this.userImage, currentUser, loginViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.renvirel.resdiaryplus.LoginBindingAdaptersKt.usernameToInitials(this.userInitials, currentUserDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, currentUserDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): currentUser
        flag 2 (0x4L): null
    flag mapping end*/
}
