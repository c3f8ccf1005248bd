/*
 * Declares typed references to the views of the time_line_left_header layout and a bindable
 * MainViewModel slot. Static inflate and bind entry points all go through ViewDataBinding and
 * R.layout.time_line_left_header. A concrete subclass implements setViewModel and the value
 * updates.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class TimeLineLeftHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View blackLine;
    @NonNull
    public final TextView covers;
    @NonNull
    public final Guideline leftSideGuideLine;
    @NonNull
    public final TextView timeLineHeaderTimeText;
    @NonNull
    public final View verticalLine;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable objects the subclass may
     * register. The five views arrive already located by the subclass.
     */
    protected TimeLineLeftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View blackLine, TextView covers, Guideline leftSideGuideLine, TextView timeLineHeaderTimeText,
        View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackLine = blackLine;
        this.covers = covers;
        this.leftSideGuideLine = leftSideGuideLine;
        this.timeLineHeaderTimeText = timeLineHeaderTimeText;
        this.verticalLine = verticalLine;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TimeLineLeftHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeLineLeftHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout params, following
        // LayoutInflater's contract.
        return ViewDataBinding.<TimeLineLeftHeaderBinding>inflateInternal(inflater, R.layout.time_line_left_header, root, attachToRoot, component);
    }

    @NonNull
    public static TimeLineLeftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeLineLeftHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no parent layout params.
        return ViewDataBinding.<TimeLineLeftHeaderBinding>inflateInternal(inflater, R.layout.time_line_left_header, null, false, component);
    }

    public static TimeLineLeftHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeLineLeftHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated time_line_left_header view and casts the result to this type.
        return (TimeLineLeftHeaderBinding)bind(component, view, R.layout.time_line_left_header);
    }
}
