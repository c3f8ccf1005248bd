/*
 * Binds the alert dialog layout so that the dialog's width follows the widthPercentage variable.
 * setVariable sends the three variable ids to their setters. Only setWidthPercentage marks a dirty
 * flag and requests a rebind; setMessage and setClose just store their values. executeBindings
 * unboxes the width, substitutes 0.37f for zero or null, and passes the result to
 * setConstrainWidthPercentage on the dialog's ConstraintLayout. No objects are observed, so
 * changes arrive only through the setters.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class RenvirelAlertDialogLayoutBindingImpl extends RenvirelAlertDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1, the dialog ConstraintLayout, has no entry; the constructor clears its tag
        // because an expression writes to it.
        sViewsWithIds.put(R.id.dismissable_background, 2);
        sViewsWithIds.put(R.id.renvirel_alert_dialog_toolbar, 3);
        sViewsWithIds.put(R.id.alert_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RenvirelAlertDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RenvirelAlertDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.alertDialogView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the constant flag 0x8, so the first executeBindings applies the width even if
        // setWidthPercentage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside mask 0x9, so invalidating alone is enough to reapply the width.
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
        // variable ids: 261 widthPercentage, 125 message, 52 close
        if (261 == variableId) {
            setWidthPercentage((java.lang.Float) variable);
        }
        else if (125 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setClose((kotlin.Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidthPercentage(@Nullable java.lang.Float WidthPercentage) {
        // Flag 0x1 plus requestRebind schedules the width update, and notifyPropertyChanged
        // reports the new value to observers of this binding.
        this.mWidthPercentage = WidthPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
    }
    @Override
    public void setClose(@Nullable kotlin.Unit Close) {
        this.mClose = Close;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a setter that runs during the update
            // leaves its flag for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Float widthPercentage = mWidthPercentage;
        boolean widthPercentageJavaLangObjectNullConstraintWidthPercentage = false;
        float widthPercentageFloat0 = 0;

        // safeUnbox turns a null Float into 0, so null and 0 both take the fallback: null gives
        // 0.37f, 0.5f gives 0.5f, and a negative value passes through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(widthPercentage)
                widthPercentageFloat0 = safeUnbox(widthPercentage);

                // read safeUnbox(widthPercentage) == 0
            widthPercentageJavaLangObjectNullConstraintWidthPercentage = (widthPercentageFloat0) == 0f;
                if((dirtyFlags & 0x9L) != 0) {
                    if(widthPercentageJavaLangObjectNullConstraintWidthPercentage) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read safeUnbox(widthPercentage) == 0 ? 0.37f : safeUnbox(widthPercentage)
                widthPercentageFloat0 = ((widthPercentageJavaLangObjectNullConstraintWidthPercentage) ? (0.37f) : (widthPercentageFloat0));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs under the same mask as the computation above, so the value passed is never the
            // initial 0 placeholder.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setConstrainWidthPercentage(this.alertDialogView, widthPercentageFloat0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widthPercentage
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(widthPercentage) != 0
        flag 5 (0x20L): safeUnbox(widthPercentage) == 0
    flag mapping end*/
}
