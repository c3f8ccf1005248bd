/*
 * Concrete binding for the draggable view layout, whose only view is a DragAndDropView root. The
 * constructor maps that one view, clears its tag and requests a first rebind. The state model
 * setter stores the field, and onFieldChange marks bit 0x1 when slot 0 reports that all properties
 * changed. executeBindings writes nothing to the view; it only clears the dirty bits, so
 * hasPendingBindings turns false after each pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TablePlanDraggableViewBindingImpl extends TablePlanDraggableViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.renvirel.resdiaryplus.ui.main.DragAndDropView rootView;

    public TablePlanDraggableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TablePlanDraggableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is reserved for the state model.
        super(bindingComponent, root, 1
            );
        this.rootView = (com.renvirel.resdiaryplus.ui.main.DragAndDropView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any other pending bits.
                mDirtyFlags = 0x2L;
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
        // Variable id 227 is the only one accepted; others return false.
        if (227 == variableId) {
            setTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTablePlanStateModel(@Nullable com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel TablePlanStateModel) {
        // Stores the model for getTablePlanStateModel without touching slot 0 or requesting a
        // rebind.
        this.mTablePlanStateModel = TablePlanStateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel TablePlanStateModel, int fieldId) {
        // fieldId 0 means all properties changed; any other property id is ignored.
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
        // Clearing every bit ends the pass, so hasPendingBindings reports false until the next
        // change or invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tablePlanStateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
