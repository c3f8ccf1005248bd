/*
 * Keeps the customer search screen in step with MainViewModel and its CustomerSearchStateModel, in
 * both directions. Model changes arrive through onFieldChange, which turns each property id into a
 * bit in mDirtyFlags. executeBindings later snapshots those bits and pushes only the affected
 * values into the search bar, the delete button, the new-customer button and the results list.
 * User actions travel back through three callback objects built in the constructor: typed text
 * goes to searchTextDidChange, the delete button runs the view model's clear action, and the
 * new-customer button calls customerSelected. Every read or write of mDirtyFlags happens under the
 * binding's own lock.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

/**
 * Generated Data Binder for full_screen_search_customer_layout.xml
 * Data Binder Initiates Binding Between Layout and ViewModel
 *
 * This Binding Initiates:
 * Ties the delete text button to the search bar
 * Binds Methods to Change ViewModel
 * Binds textAttrChanged to ViewModel
 * Binds onClick to the new customer button
 */
public class FullScreenSearchCustomerLayoutBindingImpl extends FullScreenSearchCustomerLayoutBinding implements com.renvirel.resdiaryplus.generated.callback.Function0.Listener, com.renvirel.resdiaryplus.generated.callback.OnTextChanged.Listener, com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that must be found by id and their slot in the bindings array. Only the
        // label qualifies, at slot 5, because it carries no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_process_search_customer_label, 5); // Search Customer TextView
    }
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mboundView1mDeleteTextKotlinJvmFunctionsFunction0; // delete text callback
    /**
     * Text-change callback with source id 1; it forwards each change to
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mcallback9;
    /**
     * Click callback with source id 3 for the new-customer button; it forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mcallback10;

    // Parameterized constructor // Binds all variables to relevant views
    public FullScreenSearchCustomerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 slots, one for each view index
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FullScreenSearchCustomerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots: 0 for the state model and 1
        // for the view model. The array slots map to views as follows: 0 root, 1 search bar, 2
        // delete button, 3 results list, 4 new-customer button, 5 label.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that located these views during mapping. The root then gets its own tag,
        // so this binding can later be looked up from the root view.
        this.bookingProcessCustomerSearchBar.setTag(null);
        this.bookingProcessCustomerSearchBarDeleteTextButton.setTag(null);
        this.bookingProcessNewCustomerButton.setTag(null);
        this.customerSearchResultsRecyclerView.setTag(null);
        this.fullReservationCustomerSearchRoot.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1mDeleteTextKotlinJvmFunctionsFunction0 = new com.renvirel.resdiaryplus.generated.callback.Function0(this, 2);
        // The callbacks are created once here and attached only on the full-rebind pass, so the
        // same instances stay on the views for the binding's whole life.
        mcallback9 = new com.renvirel.resdiaryplus.generated.callback.OnTextChanged(this, 1);
        mcallback10 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        // Ends construction with a full rebind request. Flag 0x40 makes the first executeBindings
        // attach the listeners and push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already forces every block in
                // executeBindings. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256 is the view model's variable id. Any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (256 == variableId) { // viewModel
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Registers the view model under slot 1 before storing the field, so its later
        // notifications reach onChangeViewModel. Bit 0x2 is in every value mask in
        // executeBindings, so a new view model re-reads the whole state model; it is not in the
        // listener mask.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        // Schedules a pass instead of binding immediately, so several setter calls in a row fold
        // into one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: slot 0 is registered in
        // executeBindings for the state model, and slot 1 in setViewModel. Unknown slots return
        // false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerSearchStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerSearchStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel ViewModelCustomerSearchStateModel, int fieldId) {
        // Id 0 means all properties. Its bit 0x1 is part of each state-model mask (0x47, 0x4b,
        // 0x53, 0x63), so it refreshes all four derived values at once.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) { // searchText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) { // clearButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 163) { // searchListBottomOffset
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) { // searchResults
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id on the state model is ignored and triggers no pass.
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Only a whole-object notification counts here. A notification for a single named view
        // model property returns false and changes nothing.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Hooks all UI elements to the view model state
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or state model, the reads below are skipped and these defaults
        // reach the views: null text, offset 0, null results, and both buttons GONE through the
        // false branches.
        int viewModelCustomerSearchStateModelNewCustomerButtonVisibilityViewVISIBLEViewGONE = 0;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel viewModelCustomerSearchStateModel = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomerSearchStateModelSearchText = null;
        int viewModelCustomerSearchStateModelClearButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelCustomerSearchStateModelSearchListBottomOffset = 0;
        java.util.List<java.lang.Object> viewModelCustomerSearchStateModelSearchResults = null;

        // Mask 0x7f covers every input bit, so any change re-reads the state model from the
        // current view model.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerSearchStateModel
                    viewModelCustomerSearchStateModel = viewModel.getCustomerSearchStateModel();
                }
                // Registers slot 0 again on each pass, so the binding follows whichever state
                // model the view model currently returns rather than an earlier one.
                updateRegistration(0, viewModelCustomerSearchStateModel);


                // 0x63 is full rebind, view model, state model or searchResults.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (viewModelCustomerSearchStateModel != null) {
                            // read viewModel.customerSearchStateModel.searchResults
                            viewModelCustomerSearchStateModelSearchResults = viewModelCustomerSearchStateModel.getSearchResults();
                        }


                        // read viewModel.customerSearchStateModel.searchResults.isEmpty()
                        boolean viewModelCustomerSearchStateModelSearchResultsIsEmpty = false;
                        // read viewModel.customerSearchStateModel.searchResults == null
                        boolean viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNull = false;
                        // read viewModel.customerSearchStateModel.searchResults == null ? false : viewModel.customerSearchStateModel.searchResults.isEmpty()
                        boolean viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNullFalseViewModelCustomerSearchStateModelSearchResultsIsEmpty = false;

                        // A null list counts as not empty, so the new-customer button stays GONE.
                        // An empty list [] gives isEmpty true and View.VISIBLE. A list with at
                        // least one item gives View.GONE.
                        viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNull = (viewModelCustomerSearchStateModelSearchResults) == (null);
                        if (viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNull) {


                            // no results list: treated as not empty
                            viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNullFalseViewModelCustomerSearchStateModelSearchResultsIsEmpty = false;
                        }
                        else {


                            // read viewModel.customerSearchStateModel.searchResults.isEmpty()
                            viewModelCustomerSearchStateModelSearchResultsIsEmpty = viewModelCustomerSearchStateModelSearchResults.isEmpty();
                            viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNullFalseViewModelCustomerSearchStateModelSearchResultsIsEmpty = viewModelCustomerSearchStateModelSearchResultsIsEmpty;
                        }
                    if((dirtyFlags & 0x63L) != 0) {
                        if(viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNullFalseViewModelCustomerSearchStateModelSearchResultsIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.customerSearchStateModel.searchResults.isEmpty() ? View.VISIBLE : View.GONE
                        viewModelCustomerSearchStateModelNewCustomerButtonVisibilityViewVISIBLEViewGONE = ((viewModelCustomerSearchStateModelSearchResultsJavaLangObjectNullFalseViewModelCustomerSearchStateModelSearchResultsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x47 is full rebind, view model, state model or searchText.
                if ((dirtyFlags & 0x47L) != 0) {

                        if (viewModelCustomerSearchStateModel != null) {
                            // read viewModel.customerSearchStateModel.searchText
                            viewModelCustomerSearchStateModelSearchText = viewModelCustomerSearchStateModel.getSearchText();
                        }
                }


                // 0x4b is the same three shared bits plus clearButtonVisible (0x8).
                if ((dirtyFlags & 0x4bL) != 0) {

                        boolean viewModelCustomerSearchStateModelClearButtonVisible = false;
                        if (viewModelCustomerSearchStateModel != null) {
                            // read viewModel.customerSearchStateModel.clearButtonVisible
                            viewModelCustomerSearchStateModelClearButtonVisible = viewModelCustomerSearchStateModel.getClearButtonVisible();
                        }

                    if((dirtyFlags & 0x4bL) != 0) {
                        if(viewModelCustomerSearchStateModelClearButtonVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.customerSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
                        viewModelCustomerSearchStateModelClearButtonVisibleViewVISIBLEViewGONE = ((viewModelCustomerSearchStateModelClearButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x53 is the three shared bits plus searchListBottomOffset (0x10). The offset
                // stays 0 when the state model is missing.
                if ((dirtyFlags & 0x53L) != 0) {

                        if (viewModelCustomerSearchStateModel != null) {
                            // read viewModel.customerSearchStateModel.searchListBottomOffset
                            viewModelCustomerSearchStateModelSearchListBottomOffset = viewModelCustomerSearchStateModel.getSearchListBottomOffset();
                        }
                }
        }

        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {

            // Runs only for the text-related bits, so a change in results or visibility leaves the
            // typed text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessCustomerSearchBar, viewModelCustomerSearchStateModelSearchText);
        }
        // Listener wiring happens only on the full-rebind bit, that is, on the first pass or after
        // invalidateAll, so setViewModel never attaches the listeners a second time.
        if ((dirtyFlags & 0x40L) != 0) {

            // One text watcher carries both directions: mcallback9 forwards each change to the
            // view model, and the inverse listener writes the text back into the state model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessCustomerSearchBar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mcallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , bookingProcessCustomerSearchBarandroidTextAttrChanged);
            // The delete button gets its Function0 callback through a project adapter; the
            // visibility set below controls whether the button can be seen.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setOnClick(this.bookingProcessCustomerSearchBarDeleteTextButton, mboundView1mDeleteTextKotlinJvmFunctionsFunction0);
            this.bookingProcessNewCustomerButton.setOnClickListener(mcallback10);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // For example, clearButtonVisible true gives View.VISIBLE, while false or a missing
            // state model gives View.GONE.
            this.bookingProcessCustomerSearchBarDeleteTextButton.setVisibility(viewModelCustomerSearchStateModelClearButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.bookingProcessNewCustomerButton.setVisibility(viewModelCustomerSearchStateModelNewCustomerButtonVisibilityViewVISIBLEViewGONE);
            // The results list and the new-customer button share mask 0x63, so both refresh
            // together whenever the results change.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.customerSearchResultsRecyclerView, viewModelCustomerSearchStateModelSearchResults);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.addToRecyclerOffset(this.customerSearchResultsRecyclerView, viewModelCustomerSearchStateModelSearchListBottomOffset);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Hands over the view model itself, on a full rebind or a view model change (0x42),
            // whatever the state model bits are.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setUCustomerSearch(this.customerSearchResultsRecyclerView, viewModel);
        }
    }
    // Listener Stub Implementations
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Listener Implementation
        // localize variables for thread safety
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Runs when the delete button's Function0 fires. It asks the view model for the clear
            // action of the full booking customer search field and invokes it. A null view model
            // or a null action makes the tap do nothing.
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModel__EditTextClearButtonTapped = viewModel.editTextClearButtonTapped(com.renvirel.resdiaryplus.resources.ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_SEARCH);

            if (viewModel__EditTextClearButtonTapped != null) {
                viewModel__EditTextClearButtonTapped.invoke();
            }
        }
        return null;
    }
    /**
     * Forwards only the new text s; start, before and count are dropped. Nothing happens while no
     * view model is set.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count) {
        // Listener Implementation
        // localize variables for thread safety
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.searchTextDidChange(s);
        }
    }
    /**
     * Fired by the new-customer button through mcallback10. The clicked view is ignored, and
     * customerSelected is called on the view model when one is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener Implementation
        // localize variables for thread safety
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.customerSelected();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bookingProcessCustomerSearchBarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() { // search bar text changed listener
        // Reads the search bar's current text as a String and stores it as the state model's
        // searchText. If the view model or its state model is null, the text is dropped.
        @Override
        public void onChange() { // writes the search bar text back to the state model
            // Inverse of viewModel.customerSearchStateModel.searchText
            // is viewModel.customerSearchStateModel.searchText = inverseSetterValue_viewModel_customerSearchStateModel_searchText
            java.lang.String textBindingAdapterGetTextBookingProcessCustomerSearchBar = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessCustomerSearchBar);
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




                    // If the state model notifies searchText on this set, bit 0x4 is marked and
                    // the next pass calls setText with the same value.
                    viewModelCustomerSearchStateModel.setSearchText(((java.lang.String) (textBindingAdapterGetTextBookingProcessCustomerSearchBar)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerSearchStateModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.customerSearchStateModel.searchText
        flag 3 (0x8L): viewModel.customerSearchStateModel.clearButtonVisible
        flag 4 (0x10L): viewModel.customerSearchStateModel.searchListBottomOffset
        flag 5 (0x20L): viewModel.customerSearchStateModel.searchResults
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): viewModel.customerSearchStateModel.searchResults.isEmpty() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.customerSearchStateModel.searchResults.isEmpty() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.customerSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.customerSearchStateModel.clearButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
