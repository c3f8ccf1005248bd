/*
 * Keeps one nullable string for the service row and writes it to serviceText when the dirty bits
 * call for it. setService stores the string, ORs in 0x1, notifies BR.service observers and
 * requests a rebind, while invalidateAll overwrites the flags with 0x2. executeBindings reads and
 * zeroes the flags inside synchronized(this), so a flag set after that copy waits for the next
 * pass. It writes the text if either bit was set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.BR;

/**
 * Binding for R.layout.service_area_item (written from its callers): the service given to setService goes to the row's text.
 */
public class ServiceAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceText;

  @Bindable
  protected String mService;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ServiceAreaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots and no id map: the root and the text view are located by their binding tags, which
    // the private constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ServiceAreaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.serviceText = (TextView) bindings[1];
    this.serviceText.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setService(@Nullable String service) {
    this.mService = service;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.service);
    super.requestRebind();
  }

  @Nullable
  public String getService() {
    return mService;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so a pending 0x1 is dropped. Both bits lead to the same text
      // write, so no update is lost.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.service != variableId) return false;
    setService((String) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, mService);
    }
  }
}
