/*
 * Declares the binding type for profile_display_box_layout. Public final fields hold the divider,
 * the two buttons, the text views and the image edit button. mViewModel holds the MainViewModel
 * variable, and each concrete subclass supplies its setter. Every inflate overload ends in
 * inflateInternal with this layout id, and the bind overloads cast whatever binding the library
 * produces for an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the protected constructor only stores views that a
 * subclass has already located.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class ProfileDisplayBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Button profileBoxCancelButton;

  @NonNull
  public final TextView profileBoxLastLoggedInDate;

  @NonNull
  public final TextView profileBoxLastLoggedInText;

  @NonNull
  public final Button profileBoxUpdateButton;

  @NonNull
  public final TextView profileBoxUserEmail;

  @NonNull
  public final TextView profileBoxUserImage;

  @NonNull
  public final ImageView profileBoxUserImageEditButton;

  @NonNull
  public final TextView profileBoxUsername;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding, which sizes its table of observed objects
   * from it.
   */
  protected ProfileDisplayBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Button profileBoxCancelButton, TextView profileBoxLastLoggedInDate,
      TextView profileBoxLastLoggedInText, Button profileBoxUpdateButton,
      TextView profileBoxUserEmail, TextView profileBoxUserImage,
      ImageView profileBoxUserImageEditButton, TextView profileBoxUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.profileBoxCancelButton = profileBoxCancelButton;
    this.profileBoxLastLoggedInDate = profileBoxLastLoggedInDate;
    this.profileBoxLastLoggedInText = profileBoxLastLoggedInText;
    this.profileBoxUpdateButton = profileBoxUpdateButton;
    this.profileBoxUserEmail = profileBoxUserEmail;
    this.profileBoxUserImage = profileBoxUserImage;
    this.profileBoxUserImageEditButton = profileBoxUserImageEditButton;
    this.profileBoxUsername = profileBoxUsername;
  }

  /**
   * Abstract, so the concrete binding decides which flags to mark and whether to observe the new
   * value.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileDisplayBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDisplayBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDisplayBoxLayoutBinding>inflateInternal(inflater, R.layout.profile_display_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDisplayBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDisplayBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ProfileDisplayBoxLayoutBinding>inflateInternal(inflater, R.layout.profile_display_box_layout, null, false, component);
  }

  @NonNull
  public static ProfileDisplayBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDisplayBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of profile_display_box_layout.
    return (ProfileDisplayBoxLayoutBinding)bind(component, view, R.layout.profile_display_box_layout);
  }
}
