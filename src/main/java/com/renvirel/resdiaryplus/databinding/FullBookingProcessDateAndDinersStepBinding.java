/*
 * Holds direct references to the views of the date-and-diners layout plus one MainViewModel
 * variable, and supplies static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory passes the layout id to ViewDataBinding and uses the
 * default binding component unless one is given. The concrete subclass fills the view fields
 * through the constructor and implements setMainViewModel. Once a model is set that way, the
 * subclass refreshes the views from it.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class FullBookingProcessDateAndDinersStepBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final ConstraintLayout customerPartySize;
    @NonNull
    public final ConstraintLayout fullBookingDateDinersStepRoot;
    @NonNull
    public final CalendarView fullBookingProcessCalendar;
    @NonNull
    public final Guideline fullBookingProcessDateStepCentreGuideline;
    @NonNull
    public final RecyclerView fullBookingProcessDinersRecyclerView;
    @NonNull
    public final TextView fullBookingProcessNumberOfDinersHeading;
    @NonNull
    public final View separator;

    /**
     * Null until a model is set through setMainViewModel, so getMainViewModel can return null.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * _localFieldCount tells the base class how many observed objects it tracks by slot for
     * updateRegistration. The remaining arguments are the layout's views in the order the subclass
     * supplies them, each stored unchanged in its final field.
     */
    protected FullBookingProcessDateAndDinersStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomSeparator, ConstraintLayout customerPartySize, ConstraintLayout fullBookingDateDinersStepRoot,
            CalendarView fullBookingProcessCalendar, Guideline fullBookingProcessDateStepCentreGuideline,
            RecyclerView fullBookingProcessDinersRecyclerView,
            TextView fullBookingProcessNumberOfDinersHeading,
            View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.customerPartySize = customerPartySize;
        this.fullBookingDateDinersStepRoot = fullBookingDateDinersStepRoot;
        this.fullBookingProcessCalendar = fullBookingProcessCalendar;
        this.fullBookingProcessDateStepCentreGuideline =
                fullBookingProcessDateStepCentreGuideline;
        this.fullBookingProcessDinersRecyclerView = fullBookingProcessDinersRecyclerView;
        this.fullBookingProcessNumberOfDinersHeading =
                fullBookingProcessNumberOfDinersHeading;
        this.separator = separator;
    }

    /**
     * Implementations store the model, start observing it and schedule a rebind. Passing null
     * clears the model and stops observing the old one.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static FullBookingProcessDateAndDinersStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessDateAndDinersStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FullBookingProcessDateAndDinersStepBinding>inflateInternal(
                inflater, R.layout.full_booking_process_date_and_diners_step, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent, so the new root is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static FullBookingProcessDateAndDinersStepBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessDateAndDinersStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FullBookingProcessDateAndDinersStepBinding>inflateInternal(
                inflater, R.layout.full_booking_process_date_and_diners_step, null, false,
                component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component, and casts
     * the result to this type.
     */
    public static FullBookingProcessDateAndDinersStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullBookingProcessDateAndDinersStepBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FullBookingProcessDateAndDinersStepBinding)bind(component, view, R.layout.full_booking_process_date_and_diners_step);
    }
}
