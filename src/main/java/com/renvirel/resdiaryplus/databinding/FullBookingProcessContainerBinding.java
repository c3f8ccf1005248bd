/*
 * Holds typed references to the views of the full_booking_process_container layout together with a
 * bindable MainViewModel, and offers static factories that either inflate that layout or bind to a
 * view tree already built from it. Each factory passes the layout id and a binding component to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Because this
 * class is abstract, the object returned is a subclass instance whose constructor stores every
 * view in a final field. The view model is written through the abstract setViewModel and read back
 * through getViewModel, which returns null until one is set.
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

/**
 * Abstract, so every instance is a subclass that supplies setViewModel; the inherited
 * ViewDataBinding keeps the root view and binding component handed to its constructor, and getRoot
 * returns that root.
 */
public abstract class FullBookingProcessContainerBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, the same order the constructor
     * takes its view arguments, and each is final and annotated non-null, so it is assigned
     * exactly once in the constructor and never replaced afterwards.
     */
    @NonNull
    public final View bookingProcessDinerDetailsStepSelectedMarker;
    @NonNull
    public final View bookingProcessPartySizeStepSelectedMarker;
    @NonNull
    public final View bookingProcessSideBarDateDivider;
    @NonNull
    public final TextView bookingProcessSideBarDateLabel;
    @NonNull
    public final View bookingProcessSideBarDinerDetailsDivider;
    /**
     * Each side-bar step is a ConstraintLayout with its own Guideline, ImageView and TextView; the
     * same four-field pattern repeats for the lock button, party-size and times-and-promotions
     * entries, so code that updates one step usually has to touch the matching fields of the
     * others.
     */
    @NonNull
    public final ConstraintLayout bookingProcessSideBarDinerDetailsStep;
    @NonNull
    public final Guideline bookingProcessSideBarDinerDetailsStepGuideline;
    @NonNull
    public final ImageView bookingProcessSideBarDinerDetailsStepImage;
    @NonNull
    public final TextView bookingProcessSideBarDinerDetailsStepText;
    @NonNull
    public final ConstraintLayout bookingProcessSideBarLockButton;
    @NonNull
    public final Guideline bookingProcessSideBarLockButtonGuideline;
    @NonNull
    public final ImageView bookingProcessSideBarLockButtonImage;
    @NonNull
    public final TextView bookingProcessSideBarLockButtonText;
    @NonNull
    public final View bookingProcessSideBarPartySizeDivider;
    @NonNull
    public final ConstraintLayout bookingProcessSideBarPartySizeStep;
    @NonNull
    public final Guideline bookingProcessSideBarPartySizeStepGuideline;
    @NonNull
    public final ImageView bookingProcessSideBarPartySizeStepImage;
    @NonNull
    public final TextView bookingProcessSideBarPartySizeStepText;
    @NonNull
    public final View bookingProcessSideBarTimesAndPromotionsDivider;
    @NonNull
    public final ConstraintLayout bookingProcessSideBarTimesAndPromotionsStep;
    @NonNull
    public final Guideline bookingProcessSideBarTimesAndPromotionsStepGuideline;
    @NonNull
    public final ImageView bookingProcessSideBarTimesAndPromotionsStepImage;
    @NonNull
    public final TextView bookingProcessSideBarTimesAndPromotionsStepText;
    @NonNull
    public final View bookingProcessTimesAndPromotionsStepSelectedMarker;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The pager is only exposed here; no adapter, page callback or current item is set by this
     * class, so the holder of the binding must configure it before pages appear.
     */
    @NonNull
    public final ViewPager2 fullBookingBookingProcessStepViewPager;
    @NonNull
    public final ImageButton fullBookingProcessCloseButton;
    @NonNull
    public final TextView fullBookingProcessCreateNewBooking;
    @NonNull
    public final ConstraintLayout fullBookingProcessNavBar;
    @NonNull
    public final ConstraintLayout fullBookingProcessToolbar;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Takes the binding component, root view and local field count for the base class, then one
     * argument per view in field order; many parameters share a type (View, TextView,
     * ConstraintLayout, Guideline), so passing two of them in swapped positions still compiles but
     * wires the wrong views to the fields.
     */
    protected FullBookingProcessContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bookingProcessDinerDetailsStepSelectedMarker,
            View bookingProcessPartySizeStepSelectedMarker, View bookingProcessSideBarDateDivider,
            TextView bookingProcessSideBarDateLabel,
            View bookingProcessSideBarDinerDetailsDivider,
            ConstraintLayout bookingProcessSideBarDinerDetailsStep,
            Guideline bookingProcessSideBarDinerDetailsStepGuideline,
            ImageView bookingProcessSideBarDinerDetailsStepImage,
            TextView bookingProcessSideBarDinerDetailsStepText,
            ConstraintLayout bookingProcessSideBarLockButton,
            Guideline bookingProcessSideBarLockButtonGuideline,
            ImageView bookingProcessSideBarLockButtonImage,
            TextView bookingProcessSideBarLockButtonText,
            View bookingProcessSideBarPartySizeDivider,
            ConstraintLayout bookingProcessSideBarPartySizeStep,
            Guideline bookingProcessSideBarPartySizeStepGuideline,
            ImageView bookingProcessSideBarPartySizeStepImage,
            TextView bookingProcessSideBarPartySizeStepText,
            View bookingProcessSideBarTimesAndPromotionsDivider,
            ConstraintLayout bookingProcessSideBarTimesAndPromotionsStep,
            Guideline bookingProcessSideBarTimesAndPromotionsStepGuideline,
            ImageView bookingProcessSideBarTimesAndPromotionsStepImage,
            TextView bookingProcessSideBarTimesAndPromotionsStepText,
            View bookingProcessTimesAndPromotionsStepSelectedMarker,
            ConstraintLayout container, ViewPager2 fullBookingBookingProcessStepViewPager,
            ImageButton fullBookingProcessCloseButton,
            TextView fullBookingProcessCreateNewBooking,
            ConstraintLayout fullBookingProcessNavBar,
            ConstraintLayout fullBookingProcessToolbar) {
        // Java requires the super call first; the base class records the root and component before
        // any view field below is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingProcessDinerDetailsStepSelectedMarker = bookingProcessDinerDetailsStepSelectedMarker;
        this.bookingProcessPartySizeStepSelectedMarker = bookingProcessPartySizeStepSelectedMarker;
        this.bookingProcessSideBarDateDivider = bookingProcessSideBarDateDivider;
        this.bookingProcessSideBarDateLabel = bookingProcessSideBarDateLabel;
        this.bookingProcessSideBarDinerDetailsDivider = bookingProcessSideBarDinerDetailsDivider;
        this.bookingProcessSideBarDinerDetailsStep = bookingProcessSideBarDinerDetailsStep;
        this.bookingProcessSideBarDinerDetailsStepGuideline = bookingProcessSideBarDinerDetailsStepGuideline;
        this.bookingProcessSideBarDinerDetailsStepImage = bookingProcessSideBarDinerDetailsStepImage;
        this.bookingProcessSideBarDinerDetailsStepText = bookingProcessSideBarDinerDetailsStepText;
        this.bookingProcessSideBarLockButton = bookingProcessSideBarLockButton;
        this.bookingProcessSideBarLockButtonGuideline = bookingProcessSideBarLockButtonGuideline;
        this.bookingProcessSideBarLockButtonImage = bookingProcessSideBarLockButtonImage;
        this.bookingProcessSideBarLockButtonText = bookingProcessSideBarLockButtonText;
        this.bookingProcessSideBarPartySizeDivider = bookingProcessSideBarPartySizeDivider;
        this.bookingProcessSideBarPartySizeStep = bookingProcessSideBarPartySizeStep;
        this.bookingProcessSideBarPartySizeStepGuideline = bookingProcessSideBarPartySizeStepGuideline;
        this.bookingProcessSideBarPartySizeStepImage = bookingProcessSideBarPartySizeStepImage;
        this.bookingProcessSideBarPartySizeStepText = bookingProcessSideBarPartySizeStepText;
        this.bookingProcessSideBarTimesAndPromotionsDivider = bookingProcessSideBarTimesAndPromotionsDivider;
        this.bookingProcessSideBarTimesAndPromotionsStep = bookingProcessSideBarTimesAndPromotionsStep;
        this.bookingProcessSideBarTimesAndPromotionsStepGuideline = bookingProcessSideBarTimesAndPromotionsStepGuideline;
        this.bookingProcessSideBarTimesAndPromotionsStepImage = bookingProcessSideBarTimesAndPromotionsStepImage;
        this.bookingProcessSideBarTimesAndPromotionsStepText = bookingProcessSideBarTimesAndPromotionsStepText;
        this.bookingProcessTimesAndPromotionsStepSelectedMarker = bookingProcessTimesAndPromotionsStepSelectedMarker;
        this.container = container;
        this.fullBookingBookingProcessStepViewPager = fullBookingBookingProcessStepViewPager;
        this.fullBookingProcessCloseButton = fullBookingProcessCloseButton;
        this.fullBookingProcessCreateNewBooking = fullBookingProcessCreateNewBooking;
        this.fullBookingProcessNavBar = fullBookingProcessNavBar;
        this.fullBookingProcessToolbar = fullBookingProcessToolbar;
    }

    /**
     * Abstract, so the subclass decides how the new model is stored and whether bound views
     * refresh; the annotation allows null, which clears the model.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns whatever the subclass last stored, or null before the first set.
        return mViewModel;
    }

    @NonNull
    public static FullBookingProcessContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one was installed through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the container layout through inflateInternal; with a non-null root the layout
        // params come from that parent, and attachToRoot true also adds the tree to it, so
        // inflate(inflater, parent, false) gives correctly sized views that the caller adds later.
        return (FullBookingProcessContainerBinding)ViewDataBinding.<FullBookingProcessContainerBinding>inflateInternal(inflater, R.layout.full_booking_process_container, root, attachToRoot, component);
    }

    @NonNull
    public static FullBookingProcessContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is available here, so the overload below inflates without parent-derived
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned root view is detached and its
        // top-level layout params from the XML are not applied; the caller must add it to a
        // hierarchy itself.
        return (FullBookingProcessContainerBinding)ViewDataBinding.<FullBookingProcessContainerBinding>inflateInternal(inflater, R.layout.full_booking_process_container, null, false, component);
    }

    public static FullBookingProcessContainerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the same default component as the
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullBookingProcessContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the layout id so a binding is built over the
        // existing views instead of inflating new ones.
        return (FullBookingProcessContainerBinding)bind(component, view, R.layout.full_booking_process_container);
    }
}
