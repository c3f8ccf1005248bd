/*
 * Binds a constraint-layout bubble to a MainViewModel, showing the table plan state model's party
 * size in coverNumber and sending clicks on three buttons back to the models. Setting the view
 * model or an observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads the party size chain, writes the text, and attaches
 * listeners only when the full-invalidation bit is set. The view model is observed in slot 0 and
 * its tablePlanStateModel in slot 1. Clicks arrive through OnClickListener objects tagged with
 * source ids 1–3, which _internalCallbackOnClick dispatches.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.generated.callback.OnClickListener;

public class TableCoverBubbleBindingImpl extends TableCoverBubbleBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener plusCallback;
    @Nullable
    private final View.OnClickListener minusCallback;
    @Nullable
    private final View.OnClickListener updateCallback;

    public TableCoverBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views into an array; the private constructor reads index 0 as the
        // root layout and indices 1–4 as the button, icons and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TableCoverBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed slots, matching the slots 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tag each view carried from the layout once mapBindings has located it.
        this.coverNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minusIcon.setTag(null);
        this.plusIcon.setTag(null);
        this.tableCoverUpdateButton.setTag(null);
        setRootTag(root);
        // listeners
        plusCallback = new OnClickListener(this,2);
        minusCallback = new OnClickListener(this,3);
        updateCallback = new OnClickListener(this,1);
        // Leaves only bit 0x8 pending, so the first executeBindings both sets the text and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, but 0x8 alone passes both
                // the 0xf and 0x8 checks, so everything is rebound.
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
        // Only variable id 123 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Points slot 0 at the new view model, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for its
        // state model; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeMainViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        // fieldId 0 is the data binding id for "all properties changed"; returning true asks the
        // framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel MainViewModelTablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 219) {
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
        // Taking and clearing the bits under the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainViewModelTablePlanStateModelTableBubblePartySizeJavaLangString = null;
        int mainViewModelTablePlanStateModelTableBubblePartySize = 0;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel mainViewModelTablePlanStateModel = null;

        // The 0xf mask covers all four bits, so any pending change re-reads the whole chain; for
        // example, with only 0x4 set the view model, state model and size are all read again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.tablePlanStateModel
                    mainViewModelTablePlanStateModel = mainViewModel.getTablePlanStateModel();
                }
                // Re-registering on every pass lets slot 1 follow whatever state model the view
                // model now returns, including none.
                updateRegistration(1, mainViewModelTablePlanStateModel);

                // If the view model or its state model is null, the size stays 0 and coverNumber
                // shows "0".
                if (mainViewModelTablePlanStateModel != null) {
                    // read mainViewModel.tablePlanStateModel.tableBubblePartySize
                    mainViewModelTablePlanStateModelTableBubblePartySize = mainViewModelTablePlanStateModel.getTableBubblePartySize();
                }
                // read Integer.toString(mainViewModel.tablePlanStateModel.tableBubblePartySize)
                mainViewModelTablePlanStateModelTableBubblePartySizeJavaLangString = java.lang.Integer.toString(mainViewModelTablePlanStateModelTableBubblePartySize);
        }

        if ((dirtyFlags & 0xfL) != 0) {

            this.coverNumber.setText(mainViewModelTablePlanStateModelTableBubblePartySizeJavaLangString);
        }
        // The callbacks read mMainViewModel at click time, so they are attached once per full
        // invalidation and need no rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.minusIcon.setOnClickListener(minusCallback);
            this.plusIcon.setOnClickListener(plusCallback);
            this.tableCoverUpdateButton.setOnClickListener(updateCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;



                // The field was copied into a local first so the null check and the call use the
                // same reference.
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {




                    // The update button only calls tableCoverUpdate; a click with no view model
                    // set is ignored.
                    mainViewModel.tableCoverUpdate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel.getTablePlanStateModel() != null
                boolean mainViewModelGetTablePlanStateModelJavaLangObjectNull = false;
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel.getTablePlanStateModel()
                com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel mainViewModelGetTablePlanStateModel = null;


                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // The state model is fetched at click time, so a plus click is ignored while
                    // either the view model or its state model is null.
                    mainViewModelGetTablePlanStateModel = mainViewModel.getTablePlanStateModel();

                    mainViewModelGetTablePlanStateModelJavaLangObjectNull = (mainViewModelGetTablePlanStateModel) != (null);
                    if (mainViewModelGetTablePlanStateModelJavaLangObjectNull) {




                        mainViewModelGetTablePlanStateModel.increaseBubblePartysize();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel.getTablePlanStateModel() != null
                boolean mainViewModelGetTablePlanStateModelJavaLangObjectNull = false;
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel.getTablePlanStateModel()
                com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel mainViewModelGetTablePlanStateModel = null;


                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModelGetTablePlanStateModel = mainViewModel.getTablePlanStateModel();

                    mainViewModelGetTablePlanStateModelJavaLangObjectNull = (mainViewModelGetTablePlanStateModel) != (null);
                    if (mainViewModelGetTablePlanStateModelJavaLangObjectNull) {




                        // Mirrors the plus case, calling decreaseBubblePartysize under the same
                        // two null checks.
                        mainViewModelGetTablePlanStateModel.decreaseBubblePartysize();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): mainViewModel.tablePlanStateModel
        flag 2 (0x4L): mainViewModel.tablePlanStateModel.tableBubblePartySize
        flag 3 (0x8L): null
    flag mapping end*/
}
