/*
 * Gives typed access to the three text views of the broken_rules_dialog layout and holds the
 * MainViewModel that the layout's expressions read. The static factories inflate or bind through
 * ViewDataBinding using that layout id. A concrete subclass receives the views through the
 * protected constructor and implements setViewModel.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BrokenRulesDialogBinding extends ViewDataBinding {
  /**
   * In the subclass, brokenRulesList and brokenRulesNoAccessMessage receive text from bindings,
   * while brokenRulesWebAppMessage is only looked up by id.
   */
  @NonNull
  public final TextView brokenRulesList;

  @NonNull
  public final TextView brokenRulesNoAccessMessage;

  @NonNull
  public final TextView brokenRulesWebAppMessage;

  /**
   * Holds the value from the last setViewModel call, or null if there has been none.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Stores the three views as given; _localFieldCount goes to ViewDataBinding as the number of
   * observed slots.
   */
  protected BrokenRulesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brokenRulesList, TextView brokenRulesNoAccessMessage,
      TextView brokenRulesWebAppMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokenRulesList = brokenRulesList;
    this.brokenRulesNoAccessMessage = brokenRulesNoAccessMessage;
    this.brokenRulesWebAppMessage = brokenRulesWebAppMessage;
  }

  /**
   * The implementation registers the model for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static BrokenRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrokenRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates broken_rules_dialog through inflateInternal and returns its binding as this type.
    return ViewDataBinding.<BrokenRulesDialogBinding>inflateInternal(inflater, R.layout.broken_rules_dialog, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the caller attaches the returned root.
   */
  @NonNull
  public static BrokenRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrokenRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrokenRulesDialogBinding>inflateInternal(inflater, R.layout.broken_rules_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from broken_rules_dialog.
   */
  public static BrokenRulesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokenRulesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (BrokenRulesDialogBinding)bind(component, view, R.layout.broken_rules_dialog);
  }
}
