/*
 * Holds the two text views of a search result card and three variables: the view model, an Integer
 * entity id and a String result type. Only a concrete subclass can set the variables, through the
 * abstract setters. The fields are protected and not marked @Bindable here. Each getter returns
 * the last stored value, or null.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * One universal search result: its title and subtitle are set by the adapter, which also hands it
 * the view model and the result's entity id and type.
 */
public abstract class SearchResultCardviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchResultTitle;

  @NonNull
  public final TextView searchResultSubtitle;

  protected MainViewModel mViewModel;

  /**
   * Boxed, so null means no id has been set; unboxing it without a check throws
   * NullPointerException.
   */
  protected Integer mEntityId;

  protected String mSearchResultType;

  protected SearchResultCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchResultTitle, TextView searchResultSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultTitle = searchResultTitle;
    this.searchResultSubtitle = searchResultSubtitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  public abstract void setEntityId(@Nullable Integer EntityId);

  public abstract void setSearchResultType(@Nullable String SearchResultType);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getEntityId() {
    return mEntityId;
  }

  @Nullable
  public String getSearchResultType() {
    return mSearchResultType;
  }
}
