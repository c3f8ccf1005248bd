/*
 * Fills the covers and time TextViews of a time line item from a TimeLineUIModel. setModel and the
 * model's change notifications OR bits into mDirtyFlags and request a rebind. executeBindings then
 * reads only the properties whose masks match and writes the text and the text colour. The
 * guideline and the two line views are located by id but never updated.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class TimeLineItemBindingImpl extends TimeLineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are mapped by id to array slots 3 to 5,
        // after the bound views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalGuideLine, 3);
        sViewsWithIds.put(R.id.leftLine, 4);
        sViewsWithIds.put(R.id.rightLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 model, 0x2 covers, 0x4 selectedPosition, 0x8 time, 0x10 full invalidation. The
     * field begins as -1 until invalidateAll in the constructor sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public TimeLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimeLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, for the model. Array slot 1 is covers, 2 is time, and 3
        // to 5 are the id-only views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.covers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 129 is accepted; any other id returns false without effect.
        if (129 == variableId) {
            setModel((com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel Model) {
        // Observes the model as slot 0 so that its property notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel Model, int fieldId) {
        // Id 0 marks the whole model and sets 0x1, which every mask below contains. Ids 57, 180
        // and 233 each set one bit that a single mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes notified during the
        // pass set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSelectedPosition = 0;
        int modelCovers = 0;
        java.util.Date modelTime = null;
        java.lang.String modelCoversJavaLangObjectNullJavaLangStringModelCovers = null;
        com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel model = mModel;
        java.lang.String modelTimeConvertToHHmmDisplayModelTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: with covers 12 and bit 0x2 pending, 0x2 & 0x13 is nonzero, so the text
            // becomes "12". With a null model, covers stays 0 and the text becomes "0".
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.covers
                        modelCovers = model.getCovers();
                    }


                    // read (model.covers)
                    modelCoversJavaLangObjectNullJavaLangStringModelCovers = (java.lang.String.valueOf((modelCovers)));
            }
            // The colour adapter receives both the model and its selectedPosition;
            // selectedPosition is 0 when the model is null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.selectedPosition
                        modelSelectedPosition = model.getSelectedPosition();
                    }
            }
            // The Date, which is null when the model is null, goes straight to
            // convertToHHmmDisplay, and the result becomes the time text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.getTime();
                    }


                    // read com.renvirel.resdiaryplus.utilities.date.DateExtensionKt.convertToHHmmDisplay(model.time)
                    modelTimeConvertToHHmmDisplayModelTime = com.renvirel.resdiaryplus.utilities.date.DateExtensionKt.convertToHHmmDisplay(modelTime);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covers, modelCoversJavaLangObjectNullJavaLangStringModelCovers);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both text views get the same adapter call with the same arguments, so whatever
            // colour it picks applies to both.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTimeSlotTextColor(this.covers, model, modelSelectedPosition);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTimeSlotTextColor(this.time, model, modelSelectedPosition);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTimeConvertToHHmmDisplayModelTime);
        }
    }
}
