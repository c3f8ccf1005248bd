/*
 * Holds the views of a layout with five numbered custom-field rows, plus two bindable variables: a
 * Boolean booking-summary flag and MainViewModel. Each row is a ConstraintLayout container, a
 * number TextView and a value EditText sharing the same index. A concrete subclass stores the
 * variables through the abstract setters and decides what the rows show. This class only keeps the
 * references and returns the last stored values.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * The five custom fields of a customer (title and value each), shown where the restaurant defines
 * them; included by the customer details and edit customer layouts.
 */
public abstract class BookingCustomFieldsLayoutBinding extends ViewDataBinding {
  /**
   * The index n ties customFieldN, customFieldNumberN and customFieldValueN together. Code that
   * walks the rows must keep the three in step; for example, row 3 is customField3,
   * customFieldNumber3 and customFieldValue3.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customField1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customField2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customField3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customField4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout customField5;

  @NonNull
  public final TextView customFieldNumber1;

  @NonNull
  public final TextView customFieldNumber2;

  @NonNull
  public final TextView customFieldNumber3;

  @NonNull
  public final TextView customFieldNumber4;

  @NonNull
  public final TextView customFieldNumber5;

  /**
   * EditText, so the user can change the value in place; getText returns whatever is currently
   * typed.
   */
  @NonNull
  public final EditText customFieldValue1;

  @NonNull
  public final EditText customFieldValue2;

  @NonNull
  public final EditText customFieldValue3;

  @NonNull
  public final EditText customFieldValue4;

  @NonNull
  public final EditText customFieldValue5;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code reading getIsBookingSummary
   * must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsBookingSummary;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The fifteen views come in three groups, each numbered 1 to 5: containers, number texts, then
   * value fields. Swapping two arguments of the same type still compiles but binds the wrong view.
   */
  protected BookingCustomFieldsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout customField1, androidx.constraintlayout.widget.ConstraintLayout customField2, androidx.constraintlayout.widget.ConstraintLayout customField3, androidx.constraintlayout.widget.ConstraintLayout customField4, androidx.constraintlayout.widget.ConstraintLayout customField5, TextView customFieldNumber1, TextView customFieldNumber2, TextView customFieldNumber3, TextView customFieldNumber4, TextView customFieldNumber5, EditText customFieldValue1, EditText customFieldValue2, EditText customFieldValue3, EditText customFieldValue4, EditText customFieldValue5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customField1 = customField1;
    this.customField2 = customField2;
    this.customField3 = customField3;
    this.customField4 = customField4;
    this.customField5 = customField5;
    this.customFieldNumber1 = customFieldNumber1;
    this.customFieldNumber2 = customFieldNumber2;
    this.customFieldNumber3 = customFieldNumber3;
    this.customFieldNumber4 = customFieldNumber4;
    this.customFieldNumber5 = customFieldNumber5;
    this.customFieldValue1 = customFieldValue1;
    this.customFieldValue2 = customFieldValue2;
    this.customFieldValue3 = customFieldValue3;
    this.customFieldValue4 = customFieldValue4;
    this.customFieldValue5 = customFieldValue5;
  }

  /**
   * The subclass must store the value in mIsBookingSummary, or getIsBookingSummary will not see
   * it.
   */
  public abstract void setIsBookingSummary(@Nullable Boolean IsBookingSummary);

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public Boolean getIsBookingSummary() {
    return mIsBookingSummary;
  }

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
