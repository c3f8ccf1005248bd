/*
 * Declares the typed view handles for the walk-in booking container layout, along with the static
 * entry points that produce a binding for it, either by inflating walk_in_container or by binding
 * a view that already exists. Each inflate or bind overload without a component argument forwards
 * to its component-taking counterpart with DataBindingUtil's default component. Those counterparts
 * hand off to ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass
 * supplies the views through the constructor and implements setViewModel, while mViewModel holds
 * the MainViewModel that the layout's expressions read.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class WalkInContainerBinding extends ViewDataBinding {
  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View dinerDetailsDivider;

  @NonNull
  public final ConstraintLayout dinerDetailsStep;

  @NonNull
  public final Guideline dinerDetailsStepGuideline;

  @NonNull
  public final ImageView dinerDetailsStepImage;

  @NonNull
  public final View dinerDetailsStepSelectedMarker;

  @NonNull
  public final TextView dinerDetailsStepText;

  @NonNull
  public final ConstraintLayout lockButton;

  @NonNull
  public final Guideline lockButtonGuideline;

  @NonNull
  public final ImageView lockButtonImage;

  @NonNull
  public final TextView lockButtonText;

  @NonNull
  public final View partySizeDivider;

  @NonNull
  public final ConstraintLayout partySizeStep;

  @NonNull
  public final Guideline partySizeStepGuideline;

  @NonNull
  public final ImageView partySizeStepImage;

  @NonNull
  public final View partySizeStepSelectedMarker;

  @NonNull
  public final TextView partySizeStepText;

  @NonNull
  public final ImageButton walkInCloseButton;

  @NonNull
  public final ConstraintLayout walkInNavBar;

  @NonNull
  public final ConstraintLayout walkInProcessToolbar;

  @NonNull
  public final TextView walkInTitle;

  @NonNull
  public final ViewPager2 walkInViewPager;

  /**
   * Holds the view model last passed to setViewModel and stays null until the first call; the
   * implementation calls notifyPropertyChanged after replacing it, so observers of this binding
   * hear of the swap.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives every view the subclass has already looked up and keeps each in the matching final
   * field; _localFieldCount tells the base class how many observable sources the subclass will
   * register.
   */
  protected WalkInContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dateDivider, TextView dateLabel, View dinerDetailsDivider,
      ConstraintLayout dinerDetailsStep, Guideline dinerDetailsStepGuideline,
      ImageView dinerDetailsStepImage, View dinerDetailsStepSelectedMarker,
      TextView dinerDetailsStepText, ConstraintLayout lockButton, Guideline lockButtonGuideline,
      ImageView lockButtonImage, TextView lockButtonText, View partySizeDivider,
      ConstraintLayout partySizeStep, Guideline partySizeStepGuideline,
      ImageView partySizeStepImage, View partySizeStepSelectedMarker, TextView partySizeStepText,
      ImageButton walkInCloseButton, ConstraintLayout walkInNavBar,
      ConstraintLayout walkInProcessToolbar, TextView walkInTitle, ViewPager2 walkInViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateDivider = dateDivider;
    this.dateLabel = dateLabel;
    this.dinerDetailsDivider = dinerDetailsDivider;
    this.dinerDetailsStep = dinerDetailsStep;
    this.dinerDetailsStepGuideline = dinerDetailsStepGuideline;
    this.dinerDetailsStepImage = dinerDetailsStepImage;
    this.dinerDetailsStepSelectedMarker = dinerDetailsStepSelectedMarker;
    this.dinerDetailsStepText = dinerDetailsStepText;
    this.lockButton = lockButton;
    this.lockButtonGuideline = lockButtonGuideline;
    this.lockButtonImage = lockButtonImage;
    this.lockButtonText = lockButtonText;
    this.partySizeDivider = partySizeDivider;
    this.partySizeStep = partySizeStep;
    this.partySizeStepGuideline = partySizeStepGuideline;
    this.partySizeStepImage = partySizeStepImage;
    this.partySizeStepSelectedMarker = partySizeStepSelectedMarker;
    this.partySizeStepText = partySizeStepText;
    this.walkInCloseButton = walkInCloseButton;
    this.walkInNavBar = walkInNavBar;
    this.walkInProcessToolbar = walkInProcessToolbar;
    this.walkInTitle = walkInTitle;
    this.walkInViewPager = walkInViewPager;
  }

  /**
   * The implementation stores the model, moves its change observer to the new object and requests
   * a rebind; passing null leaves the views bound to their default values.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalkInContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkInContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<WalkInContainerBinding>inflateInternal(inflater, R.layout.walk_in_container, root, attachToRoot, component);
  }

  @NonNull
  public static WalkInContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached until the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkInContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no layout parameters come from a parent.
    return ViewDataBinding.<WalkInContainerBinding>inflateInternal(inflater, R.layout.walk_in_container, null, false, component);
  }

  @NonNull
  public static WalkInContainerBinding bind(@NonNull View view) {
    // Expects a view that was inflated from walk_in_container, typically its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkInContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the walk_in_container layout id resolving to this binding type.
    return (WalkInContainerBinding)bind(component, view, R.layout.walk_in_container);
  }
}
