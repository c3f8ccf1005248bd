/*
 * Binds one customer search row using a three-bit dirty mask: 0x1 for the view model, 0x2 for the
 * item and 0x4 for invalidateAll. Setting the item, or invalidating, refreshes the name and email
 * texts from the item. Invalidating also attaches one shared click listener to the card. The view
 * model sits in observable slot 0, so its change notifications set bit 0x1 through onFieldChange.
 * A card click goes through _internalCallbackOnClick, which passes the item's entity id to the
 * view model only when both values are set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class BookingProcessCustomerSearchResultsCellBindingImpl extends BookingProcessCustomerSearchResultsCellBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The separator is the only view registered by id, at index 4. mapBindings fills the other
    // indices from the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customer_search_result_separator, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // One listener is created in the constructor and reused on every pass. It calls
  // _internalCallbackOnClick with source id 1.
  @Nullable
  private final android.view.View.OnClickListener mCallback69;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookingProcessCustomerSearchResultsCellBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five views: 0 is the root, 1 the card, 2 the email text, 3 the name text and 4 the
    // separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookingProcessCustomerSearchResultsCellBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reserves one observable slot, slot 0, which setViewModel fills with updateRegistration.
    super(bindingComponent, root, 1
        , (CardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.customerSearchResultCardView.setTag(null);
    this.customerSearchResultEmail.setTag(null);
    this.customerSearchResultName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listener must exist before invalidateAll, because the first pass attaches it to the
    // card.
    mCallback69 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x4 bit, but that bit alone satisfies both masks that executeBindings
        // tests, so every view is refreshed.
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
    // Id 65 selects the item and id 256 selects the view model. Any other id returns false.
    if (65 == variableId) {
      setCustomerItem((SearchResultItems) variable);
    }
    else if (256 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomerItem(@Nullable SearchResultItems CustomerItem) {
    this.mCustomerItem = CustomerItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Moves slot 0 to the new view model, replacing any earlier one, so that its property changes
    // reach onFieldChange.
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
        return onChangeViewModel((MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Any other field id is ignored and returns false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResultItems customerItem = mCustomerItem;
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    java.lang.String customerItemAlternateDisplay = null;
    java.lang.String customerItemDisplay = null;

    // The 0x6 mask means the item changed or everything was invalidated. With a null item both
    // strings stay null, and both TextViews receive null.
    if ((dirtyFlags & 0x6L) != 0) {
                if (customerItem != null) {
                    // read customerItem.alternateDisplay
                    customerItemAlternateDisplay = customerItem.getAlternateDisplay();
                    // read customerItem.display
                    customerItemDisplay = customerItem.getDisplay();
                }
    }
    // The listener is attached only on an invalidating pass. Setting a new item does not reattach
    // it, because the click reads mCustomerItem at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.customerSearchResultCardView.setOnClickListener(mCallback69);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerSearchResultEmail, customerItemAlternateDisplay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerSearchResultName, customerItemDisplay);
    }
  }

  // sourceId is not checked, because this binding has only the one callback, with id 1.
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems customerItem = mCustomerItem;
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull1 = false;
    // viewModel != null & customerItem != null
    boolean viewModelJavaLangObjectNullCustomerItemJavaLangObjectNull = false;

    viewModelJavaLangObjectNull1 = (viewModel) != (null);
    viewModelJavaLangObjectNullCustomerItemJavaLangObjectNull = ((viewModelJavaLangObjectNull1)) && ((customerItem) != (null));

    // A click before either setter has run does nothing.
    if (viewModelJavaLangObjectNullCustomerItemJavaLangObjectNull) {
      // Uses the local copies taken at the start of the method, so a setter running at the same
      // moment cannot swap the item between the null check and this call.
      viewModel.customerSelected(customerItem.getEntityId());
    }
  }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): customerItem
        flag 2 (0x4L): null
    flag mapping end*/
}
