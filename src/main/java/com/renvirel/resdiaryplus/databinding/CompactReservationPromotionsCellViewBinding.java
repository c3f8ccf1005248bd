/*
 * Declares the views and bindable variables of the compact_reservation_promotions_cell_view layout
 * and the static ways to obtain a binding for it. Each final view field is handed in once through
 * the constructor by a concrete subclass. That subclass also implements the four abstract setters,
 * which store a variable and schedule a rebind. The inflate overloads build the layout and its
 * binding together, while bind attaches to a view already inflated from that layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.bookings.PromotionItem;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Binding for the promotions cell:
 *  - displays the promotion details of the bound promotion.
 *  - handles user selecting cell.
 */
public abstract class CompactReservationPromotionsCellViewBinding extends ViewDataBinding {
  /**
   * Views from the layout, supplied once by the subclass constructor and never reassigned
   * afterwards.
   */
  @NonNull
  public final View promotionsCellDivider;

  @NonNull
  public final Guideline promotionsCellHorizontalGuideline;

  @NonNull
  public final Guideline promotionsCellLeftGuideline;

  @NonNull
  public final TextView promotionsCellPromotionDescriptionLabel;

  @NonNull
  public final Guideline promotionsCellPromotionDescriptionLeftGuideline;

  @NonNull
  public final Guideline promotionsCellPromotionDescriptionRightGuideline;

  @NonNull
  public final ImageButton promotionsCellPromotionInfoButton;

  @NonNull
  public final TextView promotionsCellPromotionNameLabel;

  @NonNull
  public final Guideline promotionsCellRightGuideline;

  /**
   * Bindable inputs read by the subclass when it binds; they change only through the setters, and
   * the getters return them as last set, possibly null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected PromotionItem mPromotion;

  /**
   * Chooses between showing the promotion name and its description; the subclass treats null as
   * false.
   */
  @Bindable
  protected Boolean mShowPromotionInfo;

  /**
   * The cell's own position, compared by the subclass with the selected promotion position to pick
   * the background.
   */
  @Bindable
  protected Integer mSelectedPosition;

  /**
   * _localFieldCount is how many observable objects the subclass can watch at once.
   */
  protected CompactReservationPromotionsCellViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View promotionsCellDivider, Guideline promotionsCellHorizontalGuideline,
      Guideline promotionsCellLeftGuideline, TextView promotionsCellPromotionDescriptionLabel,
      Guideline promotionsCellPromotionDescriptionLeftGuideline,
      Guideline promotionsCellPromotionDescriptionRightGuideline,
      ImageButton promotionsCellPromotionInfoButton, TextView promotionsCellPromotionNameLabel,
      Guideline promotionsCellRightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionsCellDivider = promotionsCellDivider;
    this.promotionsCellHorizontalGuideline = promotionsCellHorizontalGuideline;
    this.promotionsCellLeftGuideline = promotionsCellLeftGuideline;
    this.promotionsCellPromotionDescriptionLabel = promotionsCellPromotionDescriptionLabel;
    this.promotionsCellPromotionDescriptionLeftGuideline = promotionsCellPromotionDescriptionLeftGuideline;
    this.promotionsCellPromotionDescriptionRightGuideline = promotionsCellPromotionDescriptionRightGuideline;
    this.promotionsCellPromotionInfoButton = promotionsCellPromotionInfoButton;
    this.promotionsCellPromotionNameLabel = promotionsCellPromotionNameLabel;
    this.promotionsCellRightGuideline = promotionsCellRightGuideline;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind rather than updating
   * views directly.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPromotion(@Nullable PromotionItem promotion);

  @Nullable
  public PromotionItem getPromotion() {
    return mPromotion;
  }

  public abstract void setShowPromotionInfo(@Nullable Boolean showPromotionInfo);

  @Nullable
  public Boolean getShowPromotionInfo() {
    return mShowPromotionInfo;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @NonNull
  public static CompactReservationPromotionsCellViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationPromotionsCellViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<CompactReservationPromotionsCellViewBinding>inflateInternal(inflater, R.layout.compact_reservation_promotions_cell_view, null, false, component);
  }

  @NonNull
  public static CompactReservationPromotionsCellViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout parameters be resolved against it, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationPromotionsCellViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CompactReservationPromotionsCellViewBinding>inflateInternal(inflater, R.layout.compact_reservation_promotions_cell_view, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static CompactReservationPromotionsCellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationPromotionsCellViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (CompactReservationPromotionsCellViewBinding)bind(component, view, R.layout.compact_reservation_promotions_cell_view);
  }
}
