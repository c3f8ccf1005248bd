/*
 * Keeps the booking time-and-duration panel in step with MainViewModel. It observes three objects
 * in local field slots: the view model (2), its timesPromotionsDurationStateModel (0) and its
 * EditBookingStateModel (1). Each change callback sets a bit in mDirtyFlags, and the base class
 * then schedules executeBindings. That pass reads only the properties whose bits are set, then
 * updates the duration text, the RecyclerView's list, time slots and scroll position, and the
 * warning label's visibility. The minus and plus buttons route clicks through
 * _internalCallbackOnClick to change the duration by 15 either way.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.BindingAdaptersKt;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.generated.callback.OnClickListener;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel;
import com.renvirel.resdiaryplus.ui.BindableAdapterKt;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import java.util.List;

public class EditBookingTimeAndDurationLayoutBindingImpl extends EditBookingTimeAndDurationLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids but no expressions are listed; slots 0 to 5 are the tagged views
        // that expressions write to.
        sViewsWithIds.put(R.id.duration_underline_view, 6);
        sViewsWithIds.put(R.id.duration_guideline, 7);
    }

    // views
    @NonNull
    private final RecyclerView mboundView5;
    /**
     * Listener for the minus button, built once in the constructor and attached during the initial
     * bind.
     */
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback37;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timesPromotionsDurationStateModel
        flag 1 (0x2L): viewModel.EditBookingStateModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.timesPromotionsDurationStateModel.warningAppears
        flag 4 (0x10L): viewModel.EditBookingStateModel.bookingDurationString
        flag 5 (0x20L): viewModel.EditBookingStateModel.timeSlotDetails
        flag 6 (0x40L): viewModel.EditBookingStateModel.bookingTimeSlotPosition
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): warningAppears is false
        flag 9 (0x200L): warningAppears is true
    flag mapping end*/

    public EditBookingTimeAndDurationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, buttons 1 and 2, labels 3 and 4, RecyclerView 5, underline 6,
        // guideline 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditBookingTimeAndDurationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching registration slots 0, 1 and 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (Guideline) bindings[7]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (TextView) bindings[4]
            , (ImageButton) bindings[2]
            );
        this.chosenDurationLabel.setTag(null);
        this.editBookingTimeAndDurationLayout.setTag(null);
        // The base class has no field for the RecyclerView, so this class holds it.
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.minusDurationButton.setTag(null);
        this.overrideWarningLabel.setTag(null);
        this.plusDurationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial-binding bit and every mask in executeBindings contains it,
                // so one pass rewrites all views and attaches the click listeners; plain
                // assignment is enough because that pass covers any bits it drops.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 256, the viewModel variable, is accepted; any other id returns false so the
        // caller knows nothing was applied.
        boolean variableSet = true;
        // 256: viewModel
        if (256 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Observes the new model in slot 2 in place of the old one, so its whole-object changes
        // arrive at onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every branch mask in executeBindings except the listener-only 0x80 contains 0x4, so
            // replacing the model refreshes every bound value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind, false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditBookingStateModel((EditBookingStateModel) object, fieldId);
            case 2 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // fieldId 0 means the whole object changed, so flag 0 is set and everything read through
        // it is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 260) {
            // 260 is the warningAppears property, mapped to flag 3 (0x8).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditBookingStateModel(EditBookingStateModel ViewModelEditBookingStateModel, int fieldId) {
        // Each EditBookingStateModel property has its own bit: 17 to 0x10 for the duration string,
        // 237 to 0x20 for the slot list, 34 to 0x40 for the slot position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; if null, every derived local keeps its default: null text,
        // null list, position 0 and GONE.
        MainViewModel viewModel = mViewModel;
        String viewModelEditBookingStateModelBookingDurationString = null;
        int viewModelTimesPromotionsDurationStateModelWarningAppearsViewVISIBLEViewGONE = 0;
        List viewModelEditBookingStateModelTimeSlotDetails = null;
        TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        boolean viewModelTimesPromotionsDurationStateModelWarningAppears = false;
        int viewModelEditBookingStateModelBookingTimeSlotPosition = 0;
        EditBookingStateModel viewModelEditBookingStateModel = null;

        // 0xff covers flags 0 to 7; with none set, no model value needs reading.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x8d is the initial, warningAppears, viewModel and timesPromotionsDurationStateModel
            // bits.
            if ((dirtyFlags & 0x8dL) != 0) {

                    // read viewModel.timesPromotionsDurationStateModel
                    if (viewModel != null) {
                        viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                    }
                    // Re-registers slot 0 with whichever object is current, so observation follows
                    // the view model's state model; a null leaves the slot observing nothing.
                    updateRegistration(0, viewModelTimesPromotionsDurationStateModel);


                    if (viewModelTimesPromotionsDurationStateModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel.warningAppears
                        viewModelTimesPromotionsDurationStateModelWarningAppears = viewModelTimesPromotionsDurationStateModel.getWarningAppears();
                    }
                if((dirtyFlags & 0x8dL) != 0) {
                    if(viewModelTimesPromotionsDurationStateModelWarningAppears) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.timesPromotionsDurationStateModel.warningAppears ? View.VISIBLE : View.GONE
                    viewModelTimesPromotionsDurationStateModelWarningAppearsViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelWarningAppears) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xf6 is the initial bit, the three EditBookingStateModel property bits, and the
            // viewModel and EditBookingStateModel bits; the sub-masks below choose which property
            // to read.
            if ((dirtyFlags & 0xf6L) != 0) {


                    // read viewModel.EditBookingStateModel
                    if (viewModel != null) {
                        viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();
                    }
                    updateRegistration(1, viewModelEditBookingStateModel);


                // 0xa6 reads the slot list on the initial bit, its own 0x20, or when the view
                // model or state model was replaced.
                if((dirtyFlags & 0xa6L) != 0 && viewModelEditBookingStateModel != null) {


                        // read viewModel.EditBookingStateModel.timeSlotDetails
                        viewModelEditBookingStateModelTimeSlotDetails = viewModelEditBookingStateModel.getTimeSlotDetails();
                }
                // 0xc6 works the same way for the position bit 0x40.
                if((dirtyFlags & 0xc6L) != 0 && viewModelEditBookingStateModel != null) {


                        // read viewModel.EditBookingStateModel.bookingTimeSlotPosition
                        viewModelEditBookingStateModelBookingTimeSlotPosition = viewModelEditBookingStateModel.getBookingTimeSlotPosition().getIntValue();
                }
                // Example: a duration-string change sets only 0x10; 0x10 & 0xf6 and 0x10 & 0x96
                // are non-zero while 0xa6 and 0xc6 are zero, so only this string is read and only
                // chosenDurationLabel is updated below.
                if((dirtyFlags & 0x96L) != 0 && viewModelEditBookingStateModel != null) {


                        // read viewModel.EditBookingStateModel.bookingDurationString
                        viewModelEditBookingStateModelBookingDurationString = viewModelEditBookingStateModel.getBookingDurationString().getValue();
                }
            }
        }
        if ((dirtyFlags & 0x96L) != 0) {

            TextViewBindingAdapter.setText(this.chosenDurationLabel, viewModelEditBookingStateModelBookingDurationString);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            // When several of these fire in one pass, the list is set first, then setTimeSlots,
            // and the scroll position last.
            BindableAdapterKt.setRecyclerViewProperties(this.mboundView5, viewModelEditBookingStateModelTimeSlotDetails);
        }
        // 0x84 is the initial or viewModel bit only; changes inside either state model never
        // re-run setTimeSlots.
        if ((dirtyFlags & 0x84L) != 0) {

            BindingAdaptersKt.setTimeSlots(this.mboundView5, viewModel);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            BindingAdaptersKt.setScrolledPosition(this.mboundView5, viewModelEditBookingStateModelBookingTimeSlotPosition);
        }
        // Attached only on the initial bit; the listeners read mViewModel at click time, so a new
        // view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.minusDurationButton.setOnClickListener(mCallback36);
            this.plusDurationButton.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            // warningAppears true shows the label; false, or a null view model or state model,
            // sets it to GONE so it takes no space.
            this.overrideWarningLabel.setVisibility(viewModelTimesPromotionsDurationStateModelWarningAppearsViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Any sourceId other than 1 or 2 does nothing, and with no view model the tap is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view model applies the change; this class only shows the resulting
                    // properties on the next bind pass.
                    viewModel.incAndDecDurationButtonTapped(-15);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.incAndDecDurationButtonTapped(15);
                }
                break;
            }
        }
    }
}
