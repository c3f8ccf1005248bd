/*
 * Declares the customer search screen's views that code can reach directly, plus the MainViewModel
 * variable that the layout binds to. It also offers static factories that inflate or bind that
 * layout. Every inflate and bind path ends in ViewDataBinding with the
 * full_screen_search_customer_layout resource id, and uses the library's default component when
 * none is given. A concrete subclass supplies setViewModel and the binding logic. This base only
 * stores the views and the current view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Callers hold this abstract type while the library builds the concrete binding. The public view
 * fields are final and are set once in the constructor.
 */
public abstract class FullScreenSearchCustomerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText bookingProcessCustomerSearchBar;
    @NonNull
    public final ImageButton bookingProcessCustomerSearchBarDeleteTextButton;
    @NonNull
    public final Button bookingProcessNewCustomerButton;
    @NonNull
    public final TextView bookingProcessSearchCustomerLabel;
    @NonNull
    public final RecyclerView customerSearchResultsRecyclerView;
    @NonNull
    public final ConstraintLayout fullReservationCustomerSearchRoot;
    /**
     * Holds the view model last passed to setViewModel; it stays null until one is set, and the
     * getter returns it unchanged.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass tracks; the concrete binding passes 2, one for the view model
     * and one for its search state model.
     */
    protected FullScreenSearchCustomerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText bookingProcessCustomerSearchBar, ImageButton bookingProcessCustomerSearchBarDeleteTextButton, Button bookingProcessNewCustomerButton, TextView bookingProcessSearchCustomerLabel, RecyclerView customerSearchResultsRecyclerView, ConstraintLayout fullReservationCustomerSearchRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingProcessCustomerSearchBar = bookingProcessCustomerSearchBar;
        this.bookingProcessCustomerSearchBarDeleteTextButton = bookingProcessCustomerSearchBarDeleteTextButton;
        this.bookingProcessNewCustomerButton = bookingProcessNewCustomerButton;
        this.bookingProcessSearchCustomerLabel = bookingProcessSearchCustomerLabel;
        this.customerSearchResultsRecyclerView = customerSearchResultsRecyclerView;
        this.fullReservationCustomerSearchRoot = fullReservationCustomerSearchRoot;
    }

    /**
     * The implementation also registers the model for change events and schedules a rebind, so
     * callers should set the model through this method.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FullScreenSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both overloads
        // inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise
     * behaves the same as {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FullScreenSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater. With attachToRoot false, root only
        // supplies layout parameters and the returned view stays detached.
        return ViewDataBinding.<FullScreenSearchCustomerLayoutBinding>inflateInternal(inflater, R.layout.full_screen_search_customer_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FullScreenSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise
     * behaves the same as {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FullScreenSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented form, with root null and attachToRoot false.
        return ViewDataBinding.<FullScreenSearchCustomerLayoutBinding>inflateInternal(inflater, R.layout.full_screen_search_customer_layout, null, false, component);
    }

    public static FullScreenSearchCustomerLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated from this layout, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise
     * behaves the same as {@link #bind(android.view.View)}.
     */
    @Deprecated
    public static FullScreenSearchCustomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the result is
        // cast to this type.
        return (FullScreenSearchCustomerLayoutBinding)bind(component, view, R.layout.full_screen_search_customer_layout);
    }
}
