/*
 * References the views of the join-tables selection dialog layout and one MainViewModel variable
 * named viewModel. Static factories either inflate that layout or bind to a view already inflated
 * from it. Every factory forwards to ViewDataBinding with the dialog's layout id and uses the
 * default binding component unless one is given. A concrete subclass supplies the views through
 * the constructor, implements setViewModel, and updates the buttons and the table list from the
 * model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class FullBookingProcessJoinTablesSelectDialogViewBinding extends ViewDataBinding {
    @NonNull
    public final Button completeButton;
    @NonNull
    public final ConstraintLayout footerCompleteButtonLayout;
    @NonNull
    public final ImageButton joinTablesBackButton;
    @NonNull
    public final Button joinTablesClearButton;
    @NonNull
    public final Toolbar joinTablesSelectDialog;
    @NonNull
    public final RecyclerView joinTablesSelection;
    @NonNull
    public final TextView joinTablesTitle;

    /**
     * Null until setViewModel is called with a model. getViewModel returns whatever was last set,
     * including null.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The view arguments are stored in this order as final fields. _localFieldCount is how many
     * observed objects the base class tracks by slot; the concrete subclass passes 3.
     */
    protected FullBookingProcessJoinTablesSelectDialogViewBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Button completeButton,
            ConstraintLayout footerCompleteButtonLayout, ImageButton joinTablesBackButton,
            Button joinTablesClearButton, Toolbar joinTablesSelectDialog,
            RecyclerView joinTablesSelection, TextView joinTablesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = completeButton;
        this.footerCompleteButtonLayout = footerCompleteButtonLayout;
        this.joinTablesBackButton = joinTablesBackButton;
        this.joinTablesClearButton = joinTablesClearButton;
        this.joinTablesSelectDialog = joinTablesSelectDialog;
        this.joinTablesSelection = joinTablesSelection;
        this.joinTablesTitle = joinTablesTitle;
    }

    /**
     * Implementations observe the model, store it and schedule a rebind of the dialog views.
     * Passing null clears the model.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static FullBookingProcessJoinTablesSelectDialogViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessJoinTablesSelectDialogViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FullBookingProcessJoinTablesSelectDialogViewBinding>inflateInternal(inflater, R.layout.full_booking_process_join_tables_select_dialog_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the dialog root is not attached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FullBookingProcessJoinTablesSelectDialogViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessJoinTablesSelectDialogViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FullBookingProcessJoinTablesSelectDialogViewBinding>inflateInternal(inflater, R.layout.full_booking_process_join_tables_select_dialog_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from the dialog layout, using the default component, and casts
     * the result to this type.
     */
    public static FullBookingProcessJoinTablesSelectDialogViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullBookingProcessJoinTablesSelectDialogViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FullBookingProcessJoinTablesSelectDialogViewBinding)bind(component, view, R.layout.full_booking_process_join_tables_select_dialog_view);
    }
}
