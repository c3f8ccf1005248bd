/*
 * Binds the promotions recycler view. The view model goes to the setPromotions adapter, and the
 * promotions list goes to setRecyclerViewProperties. Only the view model is observed (slot 0), and
 * the list is just stored, so changing its contents in place sets no bit. Setters mark dirty bits
 * and request a rebind, and executeBindings runs only the adapters those bits select.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonPromotionsListBindingImpl extends CommonPromotionsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The bits mean: 0x1 is the view model, 0x2 is the promotions list and 0x4 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CommonPromotionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 maps the root layout to index 0 and the recycler view to index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonPromotionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the view model; the list never gets one.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is in both the 0x5 and 0x6 masks, so a full refresh runs both
                // adapters.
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
        // The ids 146 and 256 map to the promotions list and the view model; other ids return
        // false.
        if (146 == variableId) {
            setPromotions((java.util.List) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotions(@Nullable java.util.List Promotions) {
        this.mPromotions = Promotions;
        synchronized(this) {
            // Only the 0x6 mask covers this bit, so a new list reaches setRecyclerViewProperties
            // without rerunning the view-model adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Observing the view model makes its change notifications reach onFieldChange in slot 0.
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
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List promotions = mPromotions;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;

        // The 0x5 mask is the view model or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setPromotions(this.recyclerView, viewModel);
        }
        // The 0x6 mask is the list or a full refresh. Example: setPromotions alone sets 0x2, so
        // 0x2 & 0x5 is 0 and this is the only branch that runs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.recyclerView, promotions);
        }
    }
}
