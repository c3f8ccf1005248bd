/*
 * Binds the universal search panel to MainViewModel and its UniversalSearchStateModel. Changes set
 * bits in mDirtyFlags, and executeBindings rebuilds only the affected outputs. These are the clear
 * button's visibility from clearButtonVisible and the results list from searchResults. When the
 * view model itself changes, the clear button's tap handler and the list's universal-search setup
 * are rebuilt too. Typing forwards the new text to searchTextDidChange, and the close button calls
 * closeSideNavigationPanel, both only while a view model is set. Each binding pass re-reads the
 * state model and re-registers local field 0 on it.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.BR;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class UniversalSearchLayoutBindingImpl extends UniversalSearchLayoutBinding implements com.renvirel.resdiaryplus.generated.callback.OnTextChanged.Listener, com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Five views with no bindings are located by id into slots 5 to 9. Slots 0 to 4 hold the
    // tagged root, close button, search field, clear button and results list, ten slots in all.
    sViewsWithIds.put(R.id.top_view, 5);
    sViewsWithIds.put(R.id.search_label, 6);
    sViewsWithIds.put(R.id.grey_padding, 7);
    sViewsWithIds.put(R.id.separator, 8);
    sViewsWithIds.put(R.id.left_shadow, 9);
  }

  @Nullable
  private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public UniversalSearchLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private UniversalSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is the search state model and local field 1 is the view model. The flag bits
    // follow the same order: 0x1 for the state model, 0x2 for the view model.
    super(bindingComponent, root, 2
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.ImageButton) bindings[3]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[9]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // Clears the binding tags that mapBindings used to find these views.
    this.bookingListSearchCloseButton.setTag(null);
    this.clearSearchTextfieldButton.setTag(null);
    this.searchField.setTag(null);
    this.searchResultsRecyclerView.setTag(null);
    this.universalSearchConstraintLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.renvirel.resdiaryplus.generated.callback.OnTextChanged(this, 2);
    mCallback1 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 appears in every mask executeBindings tests. Setting it alone rebinds all views
        // and attaches the click listener and the text watcher.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 256 maps to setViewModel; any other id returns false.
    if (256 == variableId) {
      setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Moves local field 1's listener to the new model. The 0x2 bit set below reaches every block,
    // including the 0x12 one that re-reads the clear handler.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUniversalSearchStateModel((com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel) object, fieldId);
      case 1 :
        return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUniversalSearchStateModel(UniversalSearchStateModel ViewModelUniversalSearchStateModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 165) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
    // Only a whole-object change of the view model counts here; none of its individual properties
    // are observed by this binding.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means bits set by a change during this pass survive
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelUniversalSearchStateModelClearButtonVisible = false;
    kotlin.jvm.functions.Function0 viewModelEditTextClearButtonTappedClearableEditTextUNIVERSALSEARCHGetViewModelEditTextClearButtonTappedClearableEditTextUNIVERSALSEARCH = null;
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel viewModelUniversalSearchStateModel = null;
    int viewModelUniversalSearchStateModelClearButtonVisibleViewVISIBLEViewGONE = 0;
    app.search.SearchResults viewModelUniversalSearchStateModelSearchResults = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // Mask 0x12 is view model plus initial binding. The clear handler depends on the view
        // model alone, so a state-model change does not rebuild it.
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read viewModel::editTextClearButtonTapped
                    viewModelEditTextClearButtonTappedClearableEditTextUNIVERSALSEARCHGetViewModelEditTextClearButtonTappedClearableEditTextUNIVERSALSEARCH = viewModel.editTextClearButtonTapped(com.renvirel.resdiaryplus.resources.ClearableEditText.UNIVERSAL_SEARCH);
                }
        }


        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.universalSearchStateModel
                    viewModelUniversalSearchStateModel = viewModel.getUniversalSearchStateModel();
                }
                // Re-registering on each pass keeps local field 0 listening to whichever state
                // model the view model currently returns, or to none when it returns null.
                updateRegistration(0, viewModelUniversalSearchStateModel);


            if((dirtyFlags & 0x1bL) != 0) {

                    // A null state model leaves searchResults null, and that null is still passed
                    // to setRecyclerViewProperties.
                    if (viewModelUniversalSearchStateModel != null) {
                        // read viewModel.universalSearchStateModel.searchResults
                        viewModelUniversalSearchStateModelSearchResults = viewModelUniversalSearchStateModel.getSearchResults();
                    }
            }
            if((dirtyFlags & 0x17L) != 0) {

                    if (viewModelUniversalSearchStateModel != null) {
                        // read viewModel.universalSearchStateModel.clearButtonVisible
                        viewModelUniversalSearchStateModelClearButtonVisible = viewModelUniversalSearchStateModel.getClearButtonVisible();
                    }
                if((dirtyFlags & 0x17L) != 0) {
                    if(viewModelUniversalSearchStateModelClearButtonVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.universalSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
                    viewModelUniversalSearchStateModelClearButtonVisibleViewVISIBLEViewGONE = ((viewModelUniversalSearchStateModelClearButtonVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
    }
    if ((dirtyFlags & 0x17L) != 0) {

        this.clearSearchTextfieldButton.setVisibility(viewModelUniversalSearchStateModelClearButtonVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // These listeners never change, so they are attached on the initial pass only.
        this.bookingListSearchCloseButton.setOnClickListener(mCallback1);
            // Only the on-text-changed hook is installed. The before, after and inverse-binding
            // hooks stay null, so the field has no two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                (androidx.databinding.InverseBindingListener) null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        com.renvirel.resdiaryplus.BindingAdaptersKt.setOnClick(this.clearSearchTextfieldButton, viewModelEditTextClearButtonTappedClearableEditTextUNIVERSALSEARCHGetViewModelEditTextClearButtonTappedClearableEditTextUNIVERSALSEARCH);
        // Receives the view model itself, possibly null, each time it is replaced.
        com.renvirel.resdiaryplus.BindingAdaptersKt.setUniversalSearch(this.searchResultsRecyclerView, viewModel);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.searchResultsRecyclerView, viewModelUniversalSearchStateModelSearchResults);
    }
  }
  // callback impls
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // viewModel
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Only the new text is forwarded; the start, before and count arguments are dropped.
      viewModel.searchTextDidChange(((java.lang.CharSequence) callbackArg_0));
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A tap on the close button before setViewModel, or after it is set to null, does nothing.
    if (viewModelJavaLangObjectNull) {




        viewModel.closeSideNavigationPanel();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.universalSearchStateModel
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.universalSearchStateModel.clearButtonVisible
      flag 3 (0x8L): viewModel.universalSearchStateModel.searchResults
      flag 4 (0x10L): initial binding
      flag 5 (0x20L): viewModel.universalSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.universalSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
