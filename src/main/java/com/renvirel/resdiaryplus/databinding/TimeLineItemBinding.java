/*
 * Declares typed view references and a model slot for the time_line_item layout, and supplies
 * static inflate and bind entry points that all go through ViewDataBinding with
 * R.layout.time_line_item. A concrete subclass supplies setModel and the update logic.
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
import com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel;

public abstract class TimeLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView covers;
    @NonNull
    public final Guideline horizontalGuideLine;
    @NonNull
    public final View leftLine;
    @NonNull
    public final View rightLine;
    @NonNull
    public final TextView time;
    /**
     * Holds the bound model. The subclass's setModel writes it and getModel returns it; it is null
     * until set.
     */
    @Bindable
    protected TimeLineUIModel mModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected TimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView covers, Guideline horizontalGuideLine, View leftLine, View rightLine,
        TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.covers = covers;
        this.horizontalGuideLine = horizontalGuideLine;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.time = time;
    }

    public abstract void setModel(@Nullable TimeLineUIModel model);

    @Nullable
    public TimeLineUIModel getModel() {
        return mModel;
    }

    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimeLineItemBinding>inflateInternal(inflater, R.layout.time_line_item, root, attachToRoot, component);
    }

    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the returned root carries no layout
        // params from a container.
        return ViewDataBinding.<TimeLineItemBinding>inflateInternal(inflater, R.layout.time_line_item, null, false, component);
    }

    public static TimeLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated time_line_item view and casts the result to this type.
        return (TimeLineItemBinding)bind(component, view, R.layout.time_line_item);
    }
}
