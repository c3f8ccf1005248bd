/*
 * Declares the main side navigation layout's two included navigation bindings and the
 * MainViewModel variable. Its static factories inflate or bind main_side_nav_layout through
 * ViewDataBinding, using the default component when none is given. The concrete subclass stores
 * the view model, decides which included navigation is visible and passes the model down to both.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class MainSideNavLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CompactReservationSideNavigationBinding compactBookingSideNav;
    @NonNull
    public final SideNavigationBarLayoutBinding sideMainNav;
    /**
     * Holds the view model last passed to setMainViewModel; it stays null until then.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * The two child bindings arrive already built by the subclass from the included layouts.
     */
    protected MainSideNavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CompactReservationSideNavigationBinding compactBookingSideNav, SideNavigationBarLayoutBinding sideMainNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compactBookingSideNav = compactBookingSideNav;
        this.sideMainNav = sideMainNav;
    }

    /**
     * The implementation registers the model for change events and requests a rebind.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static MainSideNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise
     * behaves the same as {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static MainSideNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater.
        return ViewDataBinding.<MainSideNavLayoutBinding>inflateInternal(inflater, R.layout.main_side_nav_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainSideNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise
     * behaves the same as {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static MainSideNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: there is no parent and nothing is attached.
        return ViewDataBinding.<MainSideNavLayoutBinding>inflateInternal(inflater, R.layout.main_side_nav_layout, null, false, component);
    }

    public static MainSideNavLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise
     * behaves the same as {@link #bind(android.view.View)}.
     */
    @Deprecated
    public static MainSideNavLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to build for the view.
        return (MainSideNavLayoutBinding)bind(component, view, R.layout.main_side_nav_layout);
    }
}
