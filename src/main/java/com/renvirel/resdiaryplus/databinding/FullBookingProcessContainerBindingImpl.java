/*
 * Keeps the full booking process container screen in step with a MainViewModel and the four
 * booking-process state models it exposes, and sends clicks on the side bar steps, the lock button
 * and the close button back to that view model. Changes come in through onFieldChange, which maps
 * each watched object or property to one bit in mDirtyFlags; setViewModel and invalidateAll also
 * set bits and request a rebind. executeBindings later takes and clears those bits, reads only the
 * model values that the set bits call for, and writes the results to the side bar markers, labels,
 * images, colours and the step ViewPager2. During that pass it sets higher bits to record which
 * branch a condition took, so some values are worked out only when a later step needs them. Five
 * click listeners carry ids 1 to 5 into _internalCallbackOnClick, which looks up the current view
 * model when the click happens.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.renvirel.resdiaryplus.BindingAdaptersKt;
import com.renvirel.resdiaryplus.R;
import app.booking.model.BookingLimit;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel;
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends FullBookingProcessContainerBinding, whose view fields the constructor fills, and is
 * itself the target of the five click listeners, so each listener calls back into
 * _internalCallbackOnClick with its own id.
 */
public class FullBookingProcessContainerBindingImpl extends FullBookingProcessContainerBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an android id but take no bound value; mapBindings puts each one at the
     * given slot of the bindings array, slots 18 to 29, after the tagged views in slots 0 to 17,
     * so the constructor can hand them to the parent as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.full_booking_process_toolbar, 18);
        sViewsWithIds.put(R.id.full_booking_process_create_new_booking, 19);
        sViewsWithIds.put(R.id.full_booking_process_nav_bar, 20);
        sViewsWithIds.put(R.id.booking_process_side_bar_date_divider, 21);
        sViewsWithIds.put(R.id.booking_process_side_bar_party_size_step_image, 22);
        sViewsWithIds.put(R.id.booking_process_side_bar_party_size_step_guideline, 23);
        sViewsWithIds.put(R.id.booking_process_side_bar_party_size_divider, 24);
        sViewsWithIds.put(R.id.booking_process_side_bar_times_and_promotions_step_guideline, 25);
        sViewsWithIds.put(R.id.booking_process_side_bar_times_and_promotions_divider, 26);
        sViewsWithIds.put(R.id.booking_process_side_bar_diner_details_step_guideline, 27);
        sViewsWithIds.put(R.id.booking_process_side_bar_diner_details_divider, 28);
        sViewsWithIds.put(R.id.booking_process_side_bar_lock_button_guideline, 29);
    }
    /**
     * One bit per watched source or property, plus bits set inside executeBindings to record
     * branch choices. Starts with all bits set until the constructor's invalidateAll replaces it
     * with 0x4000, the full-rebind bit. Low bits: 0x1 state model, 0x2 times model, 0x4 diners
     * model, 0x8 customer model, 0x10 view model; 0x20 to 0x2000 each stand for a single property
     * of one of those models.
     */
    private long mDirtyFlags = -1L;
    /**
     * Ids: mCallback42 is 1 (close button), mCallback43 is 2 (party size step), mCallback44 is 3
     * (times and promotions step), mCallback45 is 4 (diner details step), mCallback46 is 5 (lock
     * button). The id, not the field name, picks the branch in _internalCallbackOnClick. They are
     * final and built once, so rebinding reuses the same instances.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * Entry used when inflating: mapBindings walks root and fills a 30-slot array, sized to hold
     * both the tagged views and the sViewsWithIds entries.
     */
    public FullBookingProcessContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the count of observable slots, matching the local field ids 0 to 4 used by
     * updateRegistration and onFieldChange, then casts each array slot to the view type the parent
     * expects.
     */
    private FullBookingProcessContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the tags mapBindings used to find these views, so no view keeps a leftover
        // binding marker; setRootTag then links root back to this binding.
        this.bookingProcessDinerDetailsStepSelectedMarker.setTag(null);
        this.bookingProcessPartySizeStepSelectedMarker.setTag(null);
        this.bookingProcessSideBarDateLabel.setTag(null);
        this.bookingProcessSideBarDinerDetailsStep.setTag(null);
        this.bookingProcessSideBarDinerDetailsStepImage.setTag(null);
        this.bookingProcessSideBarDinerDetailsStepText.setTag(null);
        this.bookingProcessSideBarLockButton.setTag(null);
        this.bookingProcessSideBarLockButtonImage.setTag(null);
        this.bookingProcessSideBarLockButtonText.setTag(null);
        this.bookingProcessSideBarPartySizeStep.setTag(null);
        this.bookingProcessSideBarPartySizeStepText.setTag(null);
        this.bookingProcessSideBarTimesAndPromotionsStep.setTag(null);
        this.bookingProcessSideBarTimesAndPromotionsStepImage.setTag(null);
        this.bookingProcessSideBarTimesAndPromotionsStepText.setTag(null);
        this.bookingProcessTimesAndPromotionsStepSelectedMarker.setTag(null);
        this.container.setTag(null);
        this.fullBookingBookingProcessStepViewPager.setTag(null);
        this.fullBookingProcessCloseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        // Must come last: it sets the full-rebind bit and requests the first executeBindings, and
        // that pass attaches the listeners assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask that guards a view update includes 0x4000,
                // so any bits pending from before are covered by the full pass.
                mDirtyFlags = 0x4000L;
        }
        // Requests a pass instead of running bindings inline; views change when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed;
            // executeBindings clears them all when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 256 is the one routed to setViewModel, the same id setViewModel reports
        // through notifyPropertyChanged; any other id leaves state untouched and returns false,
        // telling the caller this layout has no such variable.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves listener slot 4 onto the new view model so its whole-object changes set 0x10
        // through onChangeViewModel; the models reached through it get slots 0 to 3 during the
        // next executeBindings.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads a model through the view model and in every
            // view-update mask, so a new view model refreshes every bound view, including the
            // pager setup under 0x4010.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 state model, 1 times
        // model, 2 diners model, 3 customer model, 4 view model. Each handler returns true only
        // for property ids this layout reads, which makes the binding schedule a rebind; any other
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object reported a change and sets 0x1, which every page and lock
     * mask contains; id 135 sets 0x20, which only the page-reading masks check, and id 223 sets
     * 0x40, which of the view updates only the lock button block (mask 0x4051) checks.
     */
    private boolean onChangeViewModelFullBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel ViewModelFullBookingProcessStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Object change sets 0x2. The property bits narrow the work: 0x200 (id 215) only refreshes the
     * times step label under 0x4212, 0x400 (id 185) only the diner details step click state under
     * 0x4412, while 0x80 (id 181) and 0x100 (id 94) reach the page-reading masks such as 0x51b7.
     */
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Object change sets 0x4. Id 73 sets 0x800, which drives the date label (0x4814) and the times
     * step click state (0x5814); id 179 sets 0x1000, which drives the party size text (0x5014),
     * the times step click state and the promotions image and colour.
     */
    private boolean onChangeViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel ViewModelNumberOfDinersStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Object change sets 0x8; id 58 sets 0x2000, and of the view updates only the diner details
     * step image and text colour (mask 0x613b) check it.
     */
    private boolean onChangeViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel ViewModelCustomerDetailsStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the view model matter; they set the same 0x10 bit as
     * setViewModel.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass and the pager adapter work from one view model.
        MainViewModel viewModel = mViewModel;
        // Bits 0x1, 0x10, 0x20 and 0x4000: a new state model, a new view model, the page property
        // or a full rebind. Only then are the page-driven markers, colours and pager page
        // recomputed; CUSTOMER_SEARCH's ordinal is looked up only in that case, since only that
        // work uses it.
        long pageDirtyFlags = dirtyFlags & 0x4031L;
        int customerSearchOrdinal = pageDirtyFlags != 0 ? FullBookingProcessPage.CUSTOMER_SEARCH.ordinal() : 0;
        java.lang.String viewModelTimesPromotionsDurationStateModelSideNavTimeValue = null;
        boolean viewModelCustomerDetailsStateModelCreateBookingButtonEnabled = false;
        Drawable lockButtonImageDrawable = null;
        boolean viewModelTimesPromotionsDurationStateModelEnableContinueButton = false;
        boolean viewModelPageCustomerDetails = false;
        int timesAndPromotionsMarkerVisibility = 0;
        int partySizeMarkerVisibility = 0;
        NumberOfDinersStateModel viewModelNumberOfDinersStateModel = null;
        boolean viewModelTimesPromotionsDurationStateModelSelectedTimeSlotNotNull = false;
        int lockButtonTextColour = 0;
        FullBookingProcessPage viewModelPage = null;
        int dinerDetailsStepTextColour = 0;
        java.lang.String lockButtonText = null;
        BookingLimit viewModelTimesPromotionsDurationStateModelSelectedPromotion = null;
        java.lang.String viewModelNumberOfDinersStateModelDisplayBookingDate = null;
        int viewModelSelectedNumberOfDiners = 0;
        boolean selectedNumberOfDinersPositive = false;
        boolean selectedNumberOfDinersNonZero = false;

        if ((dirtyFlags & 0x7fffL) != 0) {

                // Mask 0x71ff leaves out only 0x200, 0x400 and 0x800, the three properties whose
                // view updates never need the state model.
                if ((dirtyFlags & 0x71ffL) != 0) {
                        FullBookingProcessStateModel viewModelFullBookingProcessStateModel = null;

                        if (viewModel != null) {
                            // read ViewModel.fullBookingProcessStateModel
                            viewModelFullBookingProcessStateModel = viewModel.getFullBookingProcessStateModel();
                        }
                        // Points slot 0 at whatever state model the view model now returns, or
                        // clears it on null, so its property changes reach
                        // onChangeViewModelFullBookingProcessStateModel.
                        updateRegistration(0, viewModelFullBookingProcessStateModel);

                        // The page is read for every update that takes it as input (masks 0x4031,
                        // 0x613b, 0x51b7 and 0x5137, all inside 0x71bf); a null state model leaves
                        // viewModelPage null.
                        if ((dirtyFlags & 0x71bfL) != 0) {

                                if (viewModelFullBookingProcessStateModel != null) {
                                    // read ViewModel.fullBookingProcessStateModel.page
                                    viewModelPage = viewModelFullBookingProcessStateModel.getPage().getValue();
                                }

                                // Runs the page comparisons only when page-driven views will be
                                // written. Each branch below records its result in a high bit; of
                                // these, only 0x800000 (page is not CUSTOMER_DETAILS) is read
                                // again, when viewModelPageCustomerSearch is worked out after the
                                // reads.
                                if (pageDirtyFlags != 0) {
                                        // read ViewModel.page == DATE_AND_DINERS
                                        boolean viewModelPageDateAndDiners = viewModelPage == FullBookingProcessPage.DATE_AND_DINERS;
                                        // read ViewModel.page == TIMES_PROMOTIONS_DURATION
                                        boolean viewModelPageTimesPromotionsDuration = viewModelPage == FullBookingProcessPage.TIMES_PROMOTIONS_DURATION;
                                        // read ViewModel.page == CUSTOMER_DETAILS
                                        viewModelPageCustomerDetails = viewModelPage == FullBookingProcessPage.CUSTOMER_DETAILS;
                                    if((dirtyFlags & 0x4031L) != 0) {
                                        if(viewModelPageDateAndDiners) {
                                                dirtyFlags |= 0x400000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x200000L;
                                        }
                                    }
                                    if((dirtyFlags & 0x4031L) != 0) {
                                        if(viewModelPageTimesPromotionsDuration) {
                                                dirtyFlags |= 0x10000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x8000L;
                                        }
                                    }
                                    if((dirtyFlags & 0x4031L) != 0) {
                                        if(viewModelPageCustomerDetails) {
                                                dirtyFlags |= 0x1000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x800000L;
                                        }
                                    }

                                        // A null page counts as ordinal 0. The diner details text
                                        // turns white from CUSTOMER_SEARCH onward in enum order,
                                        // so reordering the FullBookingProcessPage constants
                                        // changes which pages qualify; a page declared before
                                        // CUSTOMER_SEARCH keeps the unselected grey.
                                        int viewModelPageOrdinal = viewModelPage != null ? viewModelPage.ordinal() : 0;
                                        // The party size marker shows only on DATE_AND_DINERS and
                                        // the times marker only on TIMES_PROMOTIONS_DURATION; any
                                        // other page, or null, hides each with GONE so it takes no
                                        // layout space.
                                        partySizeMarkerVisibility = viewModelPageDateAndDiners ? View.VISIBLE : View.GONE;
                                        timesAndPromotionsMarkerVisibility = viewModelPageTimesPromotionsDuration ? View.VISIBLE : View.GONE;
                                        // the diner details step is highlighted from the customer search page onwards
                                        boolean viewModelPageFromCustomerSearch = viewModelPageOrdinal >= customerSearchOrdinal;
                                    if((dirtyFlags & 0x4031L) != 0) {
                                        if(viewModelPageFromCustomerSearch) {
                                                dirtyFlags |= 0x100000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x80000000L;
                                        }
                                    }
                                        dinerDetailsStepTextColour = viewModelPageFromCustomerSearch ? getColorFromResource(bookingProcessSideBarDinerDetailsStepText, android.R.color.white) : getColorFromResource(bookingProcessSideBarDinerDetailsStepText, R.color.bookingProcessUnselectedGrey);
                                }
                        }
                        // Mask 0x4051: a new state model, the property with id 223, a new view
                        // model or a full rebind. The three lock visuals come from one boolean:
                        // locked gives the blue lock, the locked string and brand blue text;
                        // unlocked gives the open grey lock, the lock-table string and the lock
                        // table text colour.
                        if ((dirtyFlags & 0x4051L) != 0) {
                                boolean viewModelTableLocked = false;

                                if (viewModelFullBookingProcessStateModel != null) {
                                    // read ViewModel.fullBookingProcessStateModel.tableLocked
                                    viewModelTableLocked = viewModelFullBookingProcessStateModel.getTableLocked().getValue();
                                }
                                if((dirtyFlags & 0x4051L) != 0) {
                                        if(viewModelTableLocked) {
                                                dirtyFlags |= 0x4000000L;
                                                dirtyFlags |= 0x10000000L;
                                                dirtyFlags |= 0x400000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x2000000L;
                                                dirtyFlags |= 0x8000000L;
                                                dirtyFlags |= 0x200000000L;
                                        }
                                }

                                // read ViewModel.tableLocked ? @drawable/ic_booking_process_lock_blue : @drawable/ic_booking_process_lock_open_grey
                                lockButtonImageDrawable = viewModelTableLocked ? AppCompatResources.getDrawable(bookingProcessSideBarLockButtonImage.getContext(), R.drawable.ic_booking_process_lock_blue) : AppCompatResources.getDrawable(bookingProcessSideBarLockButtonImage.getContext(), R.drawable.ic_booking_process_lock_open_grey);
                                // read ViewModel.tableLocked ? @string/booking_process_table_locked : @string/booking_process_lock_table
                                lockButtonText = (viewModelTableLocked) ? (bookingProcessSideBarLockButtonText.getResources().getString( R.string.booking_process_table_locked) ) : (bookingProcessSideBarLockButtonText.getResources().getString( R.string.booking_process_lock_table));
                                // read ViewModel.tableLocked ? @color/rdBrandBlue : @color/bookingProcessLockTableText
                                lockButtonTextColour = (viewModelTableLocked) ? (getColorFromResource(bookingProcessSideBarLockButtonText, R.color.rdBrandBlue)) : (getColorFromResource(bookingProcessSideBarLockButtonText, R.color.bookingProcessLockTableText));
                        }
                }
                // Mask 0x77bf is every source bit except 0x40 and 0x800, the two changes that no
                // times-model value depends on.
                if ((dirtyFlags & 0x77bfL) != 0) {
                        TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;

                        if (viewModel != null) {
                            // read ViewModel.timesPromotionsDurationStateModel
                            viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                        }
                        // Slot 1 follows the current times model, so
                        // onChangeViewModelTimesPromotionsDurationStateModel receives its changes.
                        updateRegistration(1, viewModelTimesPromotionsDurationStateModel);

                        if ((dirtyFlags & 0x71bfL) != 0) {

                                if (viewModelTimesPromotionsDurationStateModel != null) {
                                    // read ViewModel.timesPromotionsDurationStateModel.enableContinueButton
                                    viewModelTimesPromotionsDurationStateModelEnableContinueButton = viewModelTimesPromotionsDurationStateModel.getEnableContinueButton();
                                }
                        }
                        // A null times model leaves selectedPromotion null and
                        // enableContinueButton false, and those defaults still flow into the side
                        // bar image and colour adapters.
                        if ((dirtyFlags & 0x51b7L) != 0) {

                                if (viewModelTimesPromotionsDurationStateModel != null) {
                                    // read ViewModel.timesPromotionsDurationStateModel.selectedPromotion
                                    viewModelTimesPromotionsDurationStateModelSelectedPromotion = viewModelTimesPromotionsDurationStateModel.getSelectedPromotion().getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4212L) != 0) {

                                if (viewModelTimesPromotionsDurationStateModel != null) {
                                    // read ViewModel.timesPromotionsDurationStateModel.sideNavTimeValue
                                    viewModelTimesPromotionsDurationStateModelSideNavTimeValue = viewModelTimesPromotionsDurationStateModel.getSideNavTimeValue();
                                }
                        }
                        // Null-safe test: a missing times model counts as no selected time slot,
                        // which leaves the diner details step not clickable.
                        if ((dirtyFlags & 0x4412L) != 0) {
                                // read ViewModel.timesPromotionsDurationStateModel.selectedTimeSlot != null
                                viewModelTimesPromotionsDurationStateModelSelectedTimeSlotNotNull = viewModelTimesPromotionsDurationStateModel != null && viewModelTimesPromotionsDurationStateModel.getSelectedTimeSlot() != null;
                        }
                }
                // Mask 0x59b7 covers every update that reads the diner count or the date: the
                // party size text, the times step click state, the date label and the promotions
                // image and colour.
                if ((dirtyFlags & 0x59b7L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.numberOfDinersStateModel
                            viewModelNumberOfDinersStateModel = viewModel.getNumberOfDinersStateModel();
                        }
                        // Slot 2 follows the current diners model. A null model leaves the count
                        // at 0, so the party size text falls back to "Covers" and the times step
                        // stays not clickable.
                        updateRegistration(2, viewModelNumberOfDinersStateModel);

                        if (viewModelNumberOfDinersStateModel != null) {
                            // read ViewModel.numberOfDinersStateModel.selectedNumberOfDiners
                            viewModelSelectedNumberOfDiners = viewModelNumberOfDinersStateModel.getSelectedNumberOfDiners();
                        }
                        // A count above 0 sets 0x40000, which later lets the count be turned into
                        // text; 4 diners gives "4", while 0 gives no text and the step shows
                        // "Covers".
                        if ((dirtyFlags & 0x5014L) != 0) {
                                selectedNumberOfDinersPositive = viewModelSelectedNumberOfDiners > 0;
                                if(selectedNumberOfDinersPositive) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                        // A non-zero count sets 0x40000000, the only case in which the date is
                        // checked for emptiness; a count of 0 leaves the times step not clickable
                        // without looking at the date. This test is != 0, not > 0, so a negative
                        // count passes here but not the test above.
                        if ((dirtyFlags & 0x5814L) != 0) {
                                selectedNumberOfDinersNonZero = viewModelSelectedNumberOfDiners != 0;
                                if(selectedNumberOfDinersNonZero) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                        }
                        // This read feeds the date label; the second read further down covers
                        // passes where only the count changed.
                        if ((dirtyFlags & 0x4814L) != 0) {

                                if (viewModelNumberOfDinersStateModel != null) {
                                    // read ViewModel.numberOfDinersStateModel.displayBookingDate
                                    viewModelNumberOfDinersStateModelDisplayBookingDate = viewModelNumberOfDinersStateModel.getDisplayBookingDate();
                                }
                        }
                }
                // Mask 0x613b matches exactly the update of the diner details step image and
                // colour, which also uses the page and enableContinueButton read above.
                if ((dirtyFlags & 0x613bL) != 0) {
                        CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;

                        if (viewModel != null) {
                            // read ViewModel.customerDetailsStateModel
                            viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();
                        }
                        // Slot 3 follows the current customer model; a null model leaves
                        // createBookingButtonEnabled false.
                        updateRegistration(3, viewModelCustomerDetailsStateModel);

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read ViewModel.customerDetailsStateModel.createBookingButtonEnabled
                            viewModelCustomerDetailsStateModelCreateBookingButtonEnabled = viewModelCustomerDetailsStateModel.getCreateBookingButtonEnabled().getValue();
                        }
                }
        }
        // batch finished
        boolean viewModelPageCustomerSearch = (dirtyFlags & 0x800000L) != 0 && viewModelPage == FullBookingProcessPage.CUSTOMER_SEARCH;
        // Turns the count into text only when it is above 0 (bit 0x40000); otherwise the string
        // stays null and is never shown, since partySizeStepText then takes "Covers".
        java.lang.String selectedNumberOfDinersText = (dirtyFlags & 0x40000L) != 0 ? Integer.toString(viewModelSelectedNumberOfDiners) : null;
        boolean displayBookingDateNotEmpty = false;

        // Reached only with a non-zero count. The date is read again because the 0x4814 read above
        // is skipped when only 0x1000 changed, for example the count moving from 2 to 3, yet the
        // click state still needs a current date.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModelNumberOfDinersStateModel != null) {
                    // read ViewModel.numberOfDinersStateModel.displayBookingDate
                    viewModelNumberOfDinersStateModelDisplayBookingDate = viewModelNumberOfDinersStateModel.getDisplayBookingDate();
                }
                // A null date counts as not empty here, so only an empty string blocks the times
                // step.
                boolean displayBookingDateIsEmpty = viewModelNumberOfDinersStateModelDisplayBookingDate != null ? viewModelNumberOfDinersStateModelDisplayBookingDate.isEmpty() : false;
                displayBookingDateNotEmpty = !displayBookingDateIsEmpty;
        }

        java.lang.String partySizeStepText = null;
        if ((dirtyFlags & 0x5014L) != 0) {
            // "Covers" is the fixed label shown when the count is not positive.
            partySizeStepText = selectedNumberOfDinersPositive ? selectedNumberOfDinersText : "Covers";
        }

        int dinerDetailsMarkerVisibility = 0;
        if ((dirtyFlags & 0x4031L) != 0) {
            // viewModelPageCustomerSearch was worked out only when bit 0x800000 was set, that is
            // when the page is not CUSTOMER_DETAILS, so the OR reads it only where it can matter:
            // CUSTOMER_DETAILS or CUSTOMER_SEARCH shows the diner details marker, and any other
            // page hides it.
            boolean showDinerDetailsMarker = viewModelPageCustomerDetails || viewModelPageCustomerSearch;
            if(showDinerDetailsMarker) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            dinerDetailsMarkerVisibility = showDinerDetailsMarker ? View.VISIBLE : View.GONE;
        }

        // The times step is clickable only with a non-zero count and a date that is not empty; 2
        // diners with an empty date gives false, 2 diners with a non-empty date gives true, and 0
        // diners gives false.
        long timesStepDirtyFlags = dirtyFlags & 0x5814L;
        boolean timesAndPromotionsStepClickable = timesStepDirtyFlags != 0 && selectedNumberOfDinersNonZero && displayBookingDateNotEmpty;

        // Writes all page-driven views together, including handing the page to
        // setFullBookingProcessPage for the step pager; a null page is passed through as is.
        if ((dirtyFlags & 0x4031L) != 0) {
            this.bookingProcessDinerDetailsStepSelectedMarker.setVisibility(dinerDetailsMarkerVisibility);
            this.bookingProcessPartySizeStepSelectedMarker.setVisibility(partySizeMarkerVisibility);
            // setCustomerStepSideBarTextColour writes this same view's text colour later in every
            // pass that runs this line, because mask 0x613b contains every bit of 0x4031.
            this.bookingProcessSideBarDinerDetailsStepText.setTextColor(dinerDetailsStepTextColour);
            this.bookingProcessTimesAndPromotionsStepSelectedMarker.setVisibility(timesAndPromotionsMarkerVisibility);
            BindingAdaptersKt.setFullBookingProcessPage(this.fullBookingBookingProcessStepViewPager, viewModelPage);
        }
        // The date label is rewritten only when the diners model, its 0x800 property, the view
        // model or a full rebind changed; a null model or date passes null to the label.
        if ((dirtyFlags & 0x4814L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarDateLabel, viewModelNumberOfDinersStateModelDisplayBookingDate);
        }
        // setOnClick attaches mCallback45 and sets clickable from whether a time slot is selected,
        // so the diner details step takes clicks only once a slot is chosen.
        if ((dirtyFlags & 0x4412L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bookingProcessSideBarDinerDetailsStep, mCallback45, viewModelTimesPromotionsDurationStateModelSelectedTimeSlotNotNull);
        }
        if ((dirtyFlags & 0x613bL) != 0) {
            // Both adapters take the same three inputs: page, enableContinueButton and
            // createBookingButtonEnabled.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerStepSideBarImage(this.bookingProcessSideBarDinerDetailsStepImage, viewModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton, viewModelCustomerDetailsStateModelCreateBookingButtonEnabled);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerStepSideBarTextColour(this.bookingProcessSideBarDinerDetailsStepText, viewModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton, viewModelCustomerDetailsStateModelCreateBookingButtonEnabled);
        }

        // These three listeners never change, so they are attached only on a full rebind (bit
        // 0x4000), which the constructor requests.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.bookingProcessSideBarLockButton.setOnClickListener(mCallback46);
            this.bookingProcessSideBarPartySizeStep.setOnClickListener(mCallback43);
            this.fullBookingProcessCloseButton.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x4051L) != 0) {
            // Drawable, text and colour all come from the same tableLocked value read above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookingProcessSideBarLockButtonImage, lockButtonImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarLockButtonText, lockButtonText);
            this.bookingProcessSideBarLockButtonText.setTextColor(lockButtonTextColour);
        }
        if ((dirtyFlags & 0x5014L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarPartySizeStepText, partySizeStepText);
        }
        if (timesStepDirtyFlags != 0) {
            // Passes the combined click flag; in passes that skip this, the listener and clickable
            // state stay as last set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bookingProcessSideBarTimesAndPromotionsStep, mCallback44, timesAndPromotionsStepClickable);
        }
        if ((dirtyFlags & 0x51b7L) != 0) {
            // The promotions image uses the selected promotion, the count, the page and
            // enableContinueButton, so a change to any of them (mask 0x51b7) rewrites it; the text
            // colour below uses the same inputs minus the promotion.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setPromotionsStepSideBarImage(this.bookingProcessSideBarTimesAndPromotionsStepImage, viewModelTimesPromotionsDurationStateModelSelectedPromotion, viewModelSelectedNumberOfDiners, viewModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton);
        }
        if ((dirtyFlags & 0x4212L) != 0) {
            // A missing times model passes null to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarTimesAndPromotionsStepText, viewModelTimesPromotionsDurationStateModelSideNavTimeValue);
        }
        if ((dirtyFlags & 0x5137L) != 0) {
            com.renvirel.resdiaryplus.BindingAdaptersKt.setPromotionsStepTextColour(this.bookingProcessSideBarTimesAndPromotionsStepText, viewModelSelectedNumberOfDiners, viewModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                // The pager gets the view model only when the view model is replaced or on a full
                // rebind; page changes go through setFullBookingProcessPage above.
                com.renvirel.resdiaryplus.BindingAdaptersKt.setFullBookingProcessPager(this.fullBookingBookingProcessStepViewPager, viewModel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Every branch reads
        // mViewModel at click time, so clicks before setViewModel, or after it was set to null, do
        // nothing.
        if(sourceId == 1)
        {
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // ViewModel.fullBookingProcessCloseButtonPressed()
                viewModel.fullBookingProcessCloseButtonPressed();
            }
        }
        else if(sourceId == 5)
        {
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // ViewModel.lockTable()
                viewModel.lockTable();
            }
        }
        else if(sourceId == 4)
        {
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // ViewModel.fullBookingProcessCustomerSideButtonClicked()
                viewModel.fullBookingProcessCustomerSideButtonClicked();
            }
        }
        else if(sourceId == 2)
        {
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The view model returns an action for the requested page rather than acting
                // itself; the action runs at once, and a null result means nothing happens. Id 2
                // is the party size step and asks for DATE_AND_DINERS.
                Function0<Unit> sideNavAction = viewModel.fullBookingProcessSideNavButtonClicked(FullBookingProcessPage.DATE_AND_DINERS);
                if (sideNavAction != null) {
                    sideNavAction.invoke();
                }
            }
        }
        else if(sourceId == 3)
        {
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Same pattern for id 3, the times step, asking for TIMES_PROMOTIONS_DURATION; it
                // is clickable only with a non-zero count and a non-empty date.
                Function0<Unit> sideNavAction = viewModel.fullBookingProcessSideNavButtonClicked(FullBookingProcessPage.TIMES_PROMOTIONS_DURATION);
                if (sideNavAction != null) {
                    sideNavAction.invoke();
                }
            }
        }
    }
}
