/*
 * Connects the search result card's root to its title and subtitle TextViews, which mapBindings
 * finds and the base class receives, and keeps the view model, entity id and result type given to
 * it. No value ever reaches the views: executeBindings is empty and hasPendingBindings always
 * returns false. The setters therefore only store values for code that reads them back.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class SearchResultCardviewBindingImpl extends SearchResultCardviewBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the title and
   * subtitle take slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_result_title, 1);
    sViewsWithIds.put(R.id.search_result_subtitle, 2);
  }

  public SearchResultCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SearchResultCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 256 is taken. Any other id returns false, and a value that is not a MainViewModel
    // throws ClassCastException.
    if (256 == variableId) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setEntityId(@Nullable Integer EntityId) {
    this.mEntityId = EntityId;
  }

  @Override
  public void setSearchResultType(@Nullable String SearchResultType) {
    this.mSearchResultType = SearchResultType;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
