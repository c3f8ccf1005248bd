package com.renvirel.resdiaryplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header row of the universal search list (Customer or Expected Arrival); its title is set by the adapter.
 */
public abstract class SearchResultHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchResultHeaderTitle;

  protected SearchResultHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchResultHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultHeaderTitle = searchResultHeaderTitle;
  }
}
