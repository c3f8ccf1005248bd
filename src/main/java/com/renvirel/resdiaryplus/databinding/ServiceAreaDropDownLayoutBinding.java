/*
 * Pushes one nullable string into the row's TextView through dirty bits guarded by
 * synchronized(this). setServiceArea stores the value, sets bit 0x1, notifies observers of
 * BR.serviceArea and requests a rebind; invalidateAll replaces the flags with 0x2 and requests one
 * too. executeBindings copies and clears the flags under the lock, then writes the text when
 * either bit was set. The constructor calls invalidateAll, so the first pass always writes the
 * text, even while it is still null.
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
 * Binding for R.layout.service_area_drop_down_layout (written from its callers): the serviceArea given to setServiceArea goes to the row's text.
 */
public class ServiceAreaDropDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceAreaText;

  @Bindable
  protected String mServiceArea;

  /**
   * All bits are set at the start. The constructor's invalidateAll then narrows them to 0x2, and
   * only executeBindings brings them to zero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ServiceAreaDropDownLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ServiceAreaDropDownLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.serviceAreaText = (TextView) bindings[1];
    this.serviceAreaText.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setServiceArea(@Nullable String serviceArea) {
    this.mServiceArea = serviceArea;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.serviceArea);
    super.requestRebind();
  }

  @Nullable
  public String getServiceArea() {
    return mServiceArea;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.serviceArea != variableId) return false;
    setServiceArea((String) variable);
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
    // Mask 0x3 covers both bits. After only setServiceArea the flags are 0x1, and 0x1 & 0x3 = 0x1,
    // so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAreaText, mServiceArea);
    }
  }
}
