/*
 * Keeps the customer search panel in step with MainViewModel and its CustomerSearchStateModel
 * through a set of dirty-flag bits. Setting the view model, or a change reported by either
 * observed object, sets a bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, reads only the model values whose bits are set, and pushes them to the
 * views. Input flows the other way too: the search field's text is written back through
 * setSearchText by an inverse listener and is also reported to searchTextDidChange. The close and
 * new customer buttons call into the view model through numbered callbacks.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

/**
 * Implements both listener interfaces so the three callback objects built in the constructor can
 * route events back here by source id: 1 is the close button, 2 is the search text change and 3 is
 * the new customer button.
 */
public class CompactReservationSearchCustomerLayoutBindingImpl extends CompactReservationSearchCustomerLayoutBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener, com.renvirel.resdiaryplus.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the label is looked up by id and lands in slot 6; the other six views fill slots 0
        // to 5 of the array built by mapBindings, and the constructor casts each slot to its view
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_process_search_customer_label, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback105;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bookingProcessCustomerSearchBarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerSearchStateModel.searchText
            //         is viewModel.customerSearchStateModel.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessCustomerSearchBar);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerSearchStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel viewModelCustomerSearchStateModel = null;
            // viewModel.customerSearchStateModel != null
            boolean viewModelCustomerSearchStateModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerSearchStateModel = viewModel.getCustomerSearchStateModel();

                viewModelCustomerSearchStateModelJavaLangObjectNull = (viewModelCustomerSearchStateModel) != (null);
                if (viewModelCustomerSearchStateModelJavaLangObjectNull) {




                    viewModelCustomerSearchStateModel.setSearchText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public CompactReservationSearchCustomerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots mapBindings fills, one more than the highest index used
        // (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private  CompactReservationSearchCustomerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 watches the CustomerSearchStateModel and
        // slot 1 the MainViewModel, matching the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.bookingProcessCustomerSearchBar.setTag(null);
        this.bookingProcessCustomerSearchBarDeleteTextButton.setTag(null);
        this.bookingProcessNewCustomerButton.setTag(null);
        this.bookingProcessSearchCustomerCloseButton.setTag(null);
        this.compactReservationCustomerSearchRoot.setTag(null);
        this.customerSearchResultsRecyclerView.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be found
        // again from that view.
        setRootTag(root);
        // listeners
        this.mCallback106 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        this.mCallback104 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        this.mCallback105 = new com.renvirel.resdiaryplus.generated.callback.OnTextChanged(this, 2);
        // invalidateAll must come after the three callbacks are created, because the first
        // executeBindings attaches mCallback104, mCallback105 and mCallback106 under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means bind everything: it is part of every mask tested in
                // executeBindings, so the next pass re-reads all values. It is also the only bit
                // under which the listeners are attached. Plain assignment is enough because 0x40
                // already covers every other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256 is the only variable id this binding accepts, and it maps to the view model; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Pointing slot 1 at the new view model stops observing the previous one, so that model's
        // later changes no longer mark this binding dirty. Bit 0x2 then forces everything derived
        // from the view model to be read again.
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
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding the change matters and a rebind is due; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerSearchStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit that narrows the next pass. 166 sets 0x4 and refreshes the
     * search text (mask 0x47); 50 sets 0x8 for the clear button visibility (0x4b). 163 sets 0x10
     * for the list bottom offset (0x53), and 165 sets 0x20 for the search results and the new
     * customer button (0x63).
     */
    private boolean onChangeViewModelCustomerSearchStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel ViewModelCustomerSearchStateModel, int fieldId) {
        // Id 0 reports a change of the whole state model, so bit 0x1 is set. That bit appears in
        // all four value masks (0x47, 0x4b, 0x53, 0x63), so every value is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) of the view model counts; it sets 0x2, the same bit as
        // setViewModel, and every other MainViewModel property id is ignored.
        if (fieldId == 0) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSearchResultsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCustomerSearchStateModelSearchText = null;
        kotlin.jvm.functions.Function0 viewModelEditTextClearButtonTappedViewModelCompactBookingProcessCustomerSearch = null;
        int viewModelSearchListBottomOffset = 0;
        int viewModelClearButtonVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelSearchResultsEmpty = false;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel viewModelCustomerSearchStateModel = null;
        java.util.List<java.lang.Object> viewModelCustomerSearchStateModelSearchResults = null;
        boolean viewModelClearButtonVisible = false;
        // mViewModel is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Only bits 0x2 or 0x40 qualify here: the clear button handler depends on the view
            // model alone, so state model changes do not re-read it.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTextClearButtonTapped(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH)
                        viewModelEditTextClearButtonTappedViewModelCompactBookingProcessCustomerSearch = viewModel.editTextClearButtonTapped(com.renvirel.resdiaryplus.resources.ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH);
                    }
            }
            if (viewModel != null) {
                // read viewModel.customerSearchStateModel
                viewModelCustomerSearchStateModel = viewModel.getCustomerSearchStateModel();
            }
            // The state model is re-read and re-registered on every pass, so slot 0 always watches
            // the instance the view model holds now; registering null stops the watching.
            updateRegistration(0, viewModelCustomerSearchStateModel);


            // Example: a results change arrives with id 165 and sets 0x20. Since 0x20 & 0x63 is
            // nonzero, the list is re-read. An empty list makes the new customer button VISIBLE; a
            // non-empty list, or a null list (where empty stays false), makes it GONE.
            if ((dirtyFlags & 0x63L) != 0) {

                    // read viewModel.customerSearchStateModel.searchResults
                    viewModelCustomerSearchStateModelSearchResults = ((viewModelCustomerSearchStateModel != null) ? viewModelCustomerSearchStateModel.getSearchResults() : null);


                    // read viewModel.customerSearchStateModel.searchResults.empty
                    viewModelSearchResultsEmpty = ((viewModelCustomerSearchStateModelSearchResults != null) ? viewModelCustomerSearchStateModelSearchResults.isEmpty() : false);
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelSearchResultsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.customerSearchStateModel.searchResults.empty ? View.VISIBLE : View.GONE
                    viewModelSearchResultsEmptyViewVISIBLEViewGONE = ((viewModelSearchResultsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null state model the text becomes null, and setText writes that into the
            // field.
            if ((dirtyFlags & 0x47L) != 0) {



                    // read viewModel.customerSearchStateModel.searchText
                    viewModelCustomerSearchStateModelSearchText = ((viewModelCustomerSearchStateModel != null) ? viewModelCustomerSearchStateModel.getSearchText() : null);
            }
            // A null state model counts as not visible, so the delete text button is hidden.
            if ((dirtyFlags & 0x4bL) != 0) {



                    // read viewModel.customerSearchStateModel.clearButtonVisible
                    viewModelClearButtonVisible = ((viewModelCustomerSearchStateModel != null) ? viewModelCustomerSearchStateModel.getClearButtonVisible() : false);
                if((dirtyFlags & 0x4bL) != 0) {
                    if(viewModelClearButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.customerSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
                    viewModelClearButtonVisibleViewVISIBLEViewGONE = ((viewModelClearButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null state model gives an offset of 0.
            if ((dirtyFlags & 0x53L) != 0) {



                    // read viewModel.customerSearchStateModel.searchListBottomOffset
                    viewModelSearchListBottomOffset = ((viewModelCustomerSearchStateModel != null) ? viewModelCustomerSearchStateModel.getSearchListBottomOffset() : 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {

            // On the first pass the text is set before the watcher below is attached, so writing
            // the initial text reaches neither searchTextDidChange nor setSearchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessCustomerSearchBar, viewModelCustomerSearchStateModelSearchText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // One call installs both the text change callback (source id 2) and the inverse
            // listener; the null before-change and after-change handlers leave those events
            // unhandled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessCustomerSearchBar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback105, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)bookingProcessCustomerSearchBarandroidTextAttrChanged);
            this.bookingProcessNewCustomerButton.setOnClickListener(mCallback106);
            this.bookingProcessSearchCustomerCloseButton.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setOnClick(this.bookingProcessCustomerSearchBarDeleteTextButton, viewModelEditTextClearButtonTappedViewModelCompactBookingProcessCustomerSearch);
            // The delete button handler is the Kotlin Function0 returned by
            // editTextClearButtonTapped. Like the recycler setup through setUCustomerSearch, it is
            // redone only when the view model is replaced or everything is invalidated.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setUCustomerSearch(this.customerSearchResultsRecyclerView, viewModel);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            this.bookingProcessCustomerSearchBarDeleteTextButton.setVisibility(viewModelClearButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.bookingProcessNewCustomerButton.setVisibility(viewModelSearchResultsEmptyViewVISIBLEViewGONE);
            // Under the same bits, the new customer button's visibility and the recycler's list
            // are updated together from the same results read.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.customerSearchResultsRecyclerView, viewModelCustomerSearchStateModelSearchResults);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.addToRecyclerOffset(this.customerSearchResultsRecyclerView, viewModelSearchListBottomOffset);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;



        // Source id 3 is the new customer button and calls customerSelected; id 1 is the close
        // button and calls closeCompactBookingProcess. With a null view model the click does
        // nothing, and any other id takes no action.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.customerSelected();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeCompactBookingProcess();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;


        // sourceId is not consulted. The start, before and count arguments are dropped, and only
        // the new text is passed to searchTextDidChange, provided a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.searchTextDidChange(((java.lang.CharSequence) (callbackArg_0)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
