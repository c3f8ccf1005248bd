/*
 * Binds the edit-booking screen's views to a MainViewModel and to the EditBookingStateModel it
 * exposes, and keeps five nested list and picker bindings in step with them. Property changes
 * arrive through onFieldChange, which turns each observed property into one bit of mDirtyFlags;
 * executeBindings then takes and clears those bits, recomputes only the values whose masks overlap
 * them, and writes them to the matching views before running the nested bindings. Clicks on the
 * option rows and the two buttons pass through numbered OnClickListener stubs into
 * _internalCallbackOnClick, which calls the view model. Dates picked on the calendar flow back
 * into the state model through an inverse binding listener. The current step decides which
 * right-hand panel is shown and which option row is highlighted, and titles carrying a
 * missing-value phrase switch their row to warning colours and icons.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renvirel.resdiaryplus.BindingAdaptersKt;
import com.renvirel.resdiaryplus.R;
import app.booking.model.BookingLimit;
import app.booking.model.TableSelection;
import com.renvirel.resdiaryplus.generated.callback.OnClickListener;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel;
import com.renvirel.resdiaryplus.resources.EditBookingSteps;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements OnClickListener.Listener so every numbered click stub created in the constructor
 * calls back into _internalCallbackOnClick on this binding.
 */
public class EditBookingLayoutBindingImpl extends EditBookingLayoutBinding implements OnClickListener.Listener {

    /**
     * Describes the five layouts included inside the view at index 1; their bindings land at
     * indices 27 to 31 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, placed at indices 32 to 43; with indices 0
     * to 31 this gives the 44 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The three arrays are parallel and must stay in the same order: include tag name, slot
        // index in the mapped array, layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"common_tables_list", "common_select_table_join_view", "common_party_size_list", "common_promotions_list", "edit_booking_time_and_duration_layout"},
            new int[] {27, 28, 29, 30, 31},
            new int[] {R.layout.common_tables_list, R.layout.common_select_table_join_view, R.layout.common_party_size_list, R.layout.common_promotions_list, R.layout.edit_booking_time_and_duration_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.editBooking_toolBarView, 33);
        sViewsWithIds.put(R.id.edit_booking_title, 34);
        sViewsWithIds.put(R.id.editBooking_footerView, 35);
        sViewsWithIds.put(R.id.close_button, 36);
        sViewsWithIds.put(R.id.LHS_scroll_view, 37);
        sViewsWithIds.put(R.id.edit_booking_LHS_Options_layout, 38);
        sViewsWithIds.put(R.id.date_cell_separator, 39);
        sViewsWithIds.put(R.id.time_and_duration_cell_separator, 40);
        sViewsWithIds.put(R.id.diner_cell_separator, 41);
        sViewsWithIds.put(R.id.table_cell_separator, 42);
        sViewsWithIds.put(R.id.promotion_cell_separator, 43);
    }
    /**
     * One bit per source: 0x1 promotions binding, 0x2 state model object, 0x4 view model, 0x8 to
     * 0x200000 the state model properties in the order onChangeViewModelEditBookingStateModel
     * handles them, and 0x400000 a full refresh. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x400000 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cleared together with mDirtyFlags in invalidateAll and executeBindings, and also checked by
     * hasPendingBindings.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * The nested bindings are taken once from the mapped array and stay fixed; the promotions list
     * binding is held by the superclass as promotionRecyclerView instead.
     */
    private final CommonTablesListBinding tablesListBinding;
    private final CommonSelectTableJoinViewBinding selectTableJoinBinding;
    private final CommonPartySizeListBinding partySizeListBinding;
    private final EditBookingTimeAndDurationLayoutBinding timeAndDurationBinding;
    /**
     * Each stub carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * field number is always the id plus 23, so mCallback24 is id 1 and mCallback30 is id 7.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback29;

    /**
     * Maps the inflated hierarchy into a 44-slot array, finding bound views by tag, included
     * layouts through sIncludes and id-only views through sViewsWithIds, then hands it to the
     * private constructor.
     */
    public EditBookingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private EditBookingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class tracks, matching the three cases
        // of onFieldChange. Each cast must match the view type at that index in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (ScrollView) bindings[37]
            , (ImageButton) bindings[36]
            , (View) bindings[39]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[41]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (View) bindings[35]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[0]
            , (CalendarView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[34]
            , (Toolbar) bindings[33]
            , (Guideline) bindings[32]
            , (View) bindings[43]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[23]
            , (CommonPromotionsListBinding) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (Button) bindings[4]
            , (View) bindings[42]
            , (ImageView) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (View) bindings[40]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (Button) bindings[3]
            );
        // The tags that let mapBindings locate each bound view are cleared once the views have
        // been found.
        this.dateIcon.setTag(null);
        this.dateOption.setTag(null);
        this.dateSubtitle.setTag(null);
        this.dateTitle.setTag(null);
        this.dinerIcon.setTag(null);
        this.dinerOption.setTag(null);
        this.dinerSubtitle.setTag(null);
        this.dinerTitle.setTag(null);
        this.durationSubtitle.setTag(null);
        this.editBookingProcess.setTag(null);
        this.editBookingProcessCalendar.setTag(null);
        this.editBookingRHSDetailFrameLayout.setTag(null);
        // Each included binding is registered with setContainedBinding so it is tied to this
        // binding as its parent.
        this.tablesListBinding = (CommonTablesListBinding) bindings[27];
        setContainedBinding(this.tablesListBinding);
        this.selectTableJoinBinding = (CommonSelectTableJoinViewBinding) bindings[28];
        setContainedBinding(this.selectTableJoinBinding);
        this.partySizeListBinding = (CommonPartySizeListBinding) bindings[29];
        setContainedBinding(this.partySizeListBinding);
        this.timeAndDurationBinding = (EditBookingTimeAndDurationLayoutBinding) bindings[31];
        setContainedBinding(this.timeAndDurationBinding);
        this.promotionIcon.setTag(null);
        this.promotionOption.setTag(null);
        // The promotions binding was already stored by the superclass from bindings[30], so here
        // it only needs registering.
        setContainedBinding(this.promotionRecyclerView);
        this.promotionSubtitle.setTag(null);
        this.promotionTitle.setTag(null);
        this.resetAllButton.setTag(null);
        this.tableIcon.setTag(null);
        this.tableOption.setTag(null);
        this.tableSubtitle.setTag(null);
        this.tableTitle.setTag(null);
        this.timeAndDurationIcon.setTag(null);
        this.timeAndDurationOption.setTag(null);
        this.timeAndDurationTitle.setTag(null);
        this.timeAndDurationVerticalSeparator.setTag(null);
        this.timeSubtitle.setTag(null);
        this.updateButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 7);
        mCallback28 = new OnClickListener(this, 5);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 6);
        // Must come last: it touches the nested bindings and schedules the first pass, so every
        // field and listener has to exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        tablesListBinding.invalidateAll();
        selectTableJoinBinding.invalidateAll();
        partySizeListBinding.invalidateAll();
        promotionRecyclerView.invalidateAll();
        timeAndDurationBinding.invalidateAll();
        // Schedules a pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (tablesListBinding.hasPendingBindings()) {
            return true;
        }
        if (selectTableJoinBinding.hasPendingBindings()) {
            return true;
        }
        if (partySizeListBinding.hasPendingBindings()) {
            return true;
        }
        if (promotionRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (timeAndDurationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (256 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: 0x400004 & 0x4 is non-zero, so the nested bindings receive the new model in
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tablesListBinding.setLifecycleOwner(lifecycleOwner);
        selectTableJoinBinding.setLifecycleOwner(lifecycleOwner);
        partySizeListBinding.setLifecycleOwner(lifecycleOwner);
        promotionRecyclerView.setLifecycleOwner(lifecycleOwner);
        timeAndDurationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotionRecyclerView((CommonPromotionsListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEditBookingStateModel((EditBookingStateModel) object, fieldId);
            case 2 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotionRecyclerView(CommonPromotionsListBinding promotionRecyclerView, int fieldId) {
        // Field id 0 stands for a change to the object as a whole; any other field of the
        // promotions binding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Field ids are those of the observed properties of EditBookingStateModel
    private boolean onChangeViewModelEditBookingStateModel(EditBookingStateModel viewModelEditBookingStateModel, int fieldId) {
        // A whole-object change sets 0x2, which every state-model mask includes, so all
        // state-derived views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // step
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showTableJoinList
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // availableTables
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // availableJoinedTables
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // availablePromotions
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bookingVisitDate
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // updateButtonEnabled
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // resetButtonEnabled
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // bookingCalendarTitle
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // bookingDate
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // bookingTimeAndDurationTitle
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // bookingStartTime
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // bookingDurationString
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // bookingDinerTitle
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // bookingDiner
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // bookingTableTitle
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // bookingTable
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // bookingPromotionTitle
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // bookingPromotion
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model is tracked; it shares bit 0x4 with
     * setViewModel.
     */
    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        MainViewModel viewModel = mViewModel;
        EditBookingStateModel viewModelEditBookingStateModel = null;
        Date bookingVisitDate = null;
        String bookingDate = null;
        String bookingPromotion = null;
        List<TableSelection> availableTables = null;
        String bookingStartTime = null;
        boolean resetButtonEnabled = false;
        List<BookingLimit> availablePromotions = null;
        String bookingCalendarTitle = null;
        int bookingDateTextColour = 0;
        Drawable bookingCalendarIcon = null;
        String bookingDinerTitle = null;
        int bookingDinerTextColour = 0;
        Drawable bookingDinerIcon = null;
        boolean isTablesStep = false;
        int dateOptionColor = 0;
        int dinerOptionColor = 0;
        int promotionOptionColor = 0;
        int tableOptionColor = 0;
        int timeAndDurationOptionColor = 0;
        int calendarVisibility = 0;
        int partySizeListVisibility = 0;
        int promotionListVisibility = 0;
        int timeAndDurationVisibility = 0;
        String bookingPromotionTitle = null;
        int bookingPromotionTextColour = 0;
        Drawable bookingPromoIcon = null;
        List availableJoinedTables = null;
        String bookingTimeAndDurationTitle = null;
        int bookingTimeAndDurationTextColour = 0;
        Drawable bookingTimeIcon = null;
        String bookingTable = null;
        String bookingTableTitle = null;
        int bookingTableTextColour = 0;
        Drawable bookingTableIcon = null;
        String bookingDiner = null;
        boolean updateButtonEnabled = false;
        int updateButtonTextColour = 0;
        Drawable updateButtonBackground = null;
        Function0 clearSelectedJoins = null;
        String bookingDurationString = null;
        int durationSeparatorVisibility = 0;
        Function0<Unit> tableJoinClick = null;
        Function0<Unit> tableJoinBackClick = null;

        // 0x7ffffe is every bit except 0x1, so a change that only touches the promotions binding
        // object skips all reads here; no view mask below contains 0x1 either, and only the nested
        // bindings do work in that case.
        if ((dirtyFlags & 0x7ffffeL) != 0) {
            if (viewModel != null) {
                viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();
            }
            // Re-registering slot 1 on each such pass makes observation follow the view model to
            // its current state model; when either is null, registering null drops the
            // observation.
            updateRegistration(1, viewModelEditBookingStateModel);

            // Each mask is the property's own bit plus 0x6 (state model or view model changed)
            // plus 0x400000. Example: 0x400106 is 0x400000 | 0x100 bookingVisitDate | 0x4 | 0x2,
            // so the date is re-read when it changes, when either model is replaced, or on a full
            // refresh.
            if ((dirtyFlags & 0x400106L) != 0 && viewModelEditBookingStateModel != null) {
                bookingVisitDate = viewModelEditBookingStateModel.getBookingVisitDate().getValue();
            }
            if ((dirtyFlags & 0x401006L) != 0 && viewModelEditBookingStateModel != null) {
                bookingDate = viewModelEditBookingStateModel.getBookingDate().getValue();
            }
            if ((dirtyFlags & 0x600006L) != 0 && viewModelEditBookingStateModel != null) {
                bookingPromotion = viewModelEditBookingStateModel.getBookingPromotion().getValue();
            }
            if ((dirtyFlags & 0x400026L) != 0 && viewModelEditBookingStateModel != null) {
                availableTables = viewModelEditBookingStateModel.getAvailableTables();
            }
            if ((dirtyFlags & 0x404006L) != 0 && viewModelEditBookingStateModel != null) {
                bookingStartTime = viewModelEditBookingStateModel.getBookingStartTime().getValue();
            }
            if ((dirtyFlags & 0x400406L) != 0 && viewModelEditBookingStateModel != null) {
                resetButtonEnabled = viewModelEditBookingStateModel.getResetButtonEnabled().getValue();
            }
            if ((dirtyFlags & 0x400086L) != 0 && viewModelEditBookingStateModel != null) {
                availablePromotions = viewModelEditBookingStateModel.getAvailablePromotions();
            }

            // The date title picks its colours: a title containing "Date Required" gives
            // warningOrange text and the orange calendar icon; any other title, null included,
            // gives navDrawerLightText and the grey icon.
            if ((dirtyFlags & 0x400806L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    bookingCalendarTitle = viewModelEditBookingStateModel.getBookingCalendarTitle().getValue();
                }
                // contains is case-sensitive, so only the exact phrase switches the row to the
                // warning look.
                boolean bookingDateColour = bookingCalendarTitle != null && bookingCalendarTitle.contains("Date Required");
                bookingDateTextColour = getColorFromResource(this.dateTitle,
                        bookingDateColour ? R.color.warningOrange : R.color.navDrawerLightText);
                // Drawables are loaded with the icon view's own context so theme attributes
                // resolve as they do for that view.
                bookingCalendarIcon = AppCompatResources.getDrawable(this.dateIcon.getContext(),
                        bookingDateColour ? R.drawable.ic_calendar_circle_orange : R.drawable.ic_calendar_circle_grey);
            }

            // Same rule as the date row, keyed on "Amount of covers required" in the diner title.
            if ((dirtyFlags & 0x410006L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    bookingDinerTitle = viewModelEditBookingStateModel.getBookingDinerTitle().getValue();
                }
                boolean bookingDinerTitleContainsAmountOfCoversRequired = bookingDinerTitle != null && bookingDinerTitle.contains("Amount of covers required");
                bookingDinerIcon = AppCompatResources.getDrawable(this.dinerIcon.getContext(),
                        bookingDinerTitleContainsAmountOfCoversRequired ? R.drawable.ic_covers_circle_orange : R.drawable.ic_covers_circle_grey);
                bookingDinerTextColour = getColorFromResource(this.dinerTitle,
                        bookingDinerTitleContainsAmountOfCoversRequired ? R.color.warningOrange : R.color.navDrawerLightText);
            }

            // Bit 0x8 (step) and bit 0x10 (showTableJoinList) both need isTablesStep, but only the
            // step masks (0x40000e) recompute row colours and panel visibility; a change of
            // showTableJoinList alone re-evaluates just the pair of table panels.
            if ((dirtyFlags & 0x40001eL) != 0) {
                EditBookingSteps step = null;
                if (viewModelEditBookingStateModel != null) {
                    step = viewModelEditBookingStateModel.getStep().getValue();
                }
                // A null step, as when there is no state model, makes every step test false, so
                // every panel ends up GONE and every option row grey.
                isTablesStep = step == EditBookingSteps.TABLES_STEP;
                if ((dirtyFlags & 0x40000eL) != 0) {
                    boolean isTimesDurationStep = step == EditBookingSteps.TIMES_DURATION_STEP;
                    boolean isDateStep = step == EditBookingSteps.DATE_STEP;
                    boolean isPromotionsStep = step == EditBookingSteps.PROMOTIONS_STEP;
                    boolean isDinersStep = step == EditBookingSteps.DINERS_STEP;

                    // The row of the current step gets the rd_selected_blue background and its
                    // panel is made VISIBLE; every other row gets grey_brand and its panel GONE.
                    // Example: DATE_STEP shows the calendar and turns the date row blue, and the
                    // other four rows stay grey.
                    timeAndDurationOptionColor = getColorFromResource(this.timeAndDurationOption,
                            isTimesDurationStep ? R.color.rd_selected_blue : R.color.grey_brand);
                    timeAndDurationVisibility = isTimesDurationStep ? View.VISIBLE : View.GONE;
                    calendarVisibility = isDateStep ? View.VISIBLE : View.GONE;
                    dateOptionColor = getColorFromResource(this.dateOption,
                            isDateStep ? R.color.rd_selected_blue : R.color.grey_brand);
                    promotionListVisibility = isPromotionsStep ? View.VISIBLE : View.GONE;
                    promotionOptionColor = getColorFromResource(this.promotionOption,
                            isPromotionsStep ? R.color.rd_selected_blue : R.color.grey_brand);
                    partySizeListVisibility = isDinersStep ? View.VISIBLE : View.GONE;
                    dinerOptionColor = getColorFromResource(this.dinerOption,
                            isDinersStep ? R.color.rd_selected_blue : R.color.grey_brand);
                    tableOptionColor = getColorFromResource(this.tableOption,
                            isTablesStep ? R.color.rd_selected_blue : R.color.grey_brand);
                }
            }

            // Same rule as the date row, keyed on "Promotion required" in the promotion title.
            if ((dirtyFlags & 0x500006L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    bookingPromotionTitle = viewModelEditBookingStateModel.getBookingPromotionTitle().getValue();
                }
                boolean bookingPromotionRequired = bookingPromotionTitle != null && bookingPromotionTitle.contains("Promotion required");
                bookingPromoIcon = AppCompatResources.getDrawable(this.promotionIcon.getContext(),
                        bookingPromotionRequired ? R.drawable.ic_promotions_circle_orange : R.drawable.ic_promotions_circle_grey);
                bookingPromotionTextColour = getColorFromResource(this.promotionTitle,
                        bookingPromotionRequired ? R.color.warningOrange : R.color.navDrawerLightText);
            }

            // The joined-table list is handed to the join view only when this property or either
            // model changes.
            if ((dirtyFlags & 0x400046L) != 0 && viewModelEditBookingStateModel != null) {
                availableJoinedTables = viewModelEditBookingStateModel.getAvailableJoinedTables();
            }

            // Same rule as the date row, keyed on "Time slot required" in the time and duration
            // title.
            if ((dirtyFlags & 0x402006L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    bookingTimeAndDurationTitle = viewModelEditBookingStateModel.getBookingTimeAndDurationTitle().getValue();
                }
                boolean bookingTimeAndDurationColour = bookingTimeAndDurationTitle != null && bookingTimeAndDurationTitle.contains("Time slot required");
                bookingTimeAndDurationTextColour = getColorFromResource(this.timeAndDurationTitle,
                        bookingTimeAndDurationColour ? R.color.warningOrange : R.color.navDrawerLightText);
                bookingTimeIcon = AppCompatResources.getDrawable(this.timeAndDurationIcon.getContext(),
                        bookingTimeAndDurationColour ? R.drawable.ic_clock_circle_orange : R.drawable.ic_clock_circle_grey);
            }

            if ((dirtyFlags & 0x480006L) != 0 && viewModelEditBookingStateModel != null) {
                bookingTable = viewModelEditBookingStateModel.getBookingTable().getValue();
            }

            // Same rule as the date row, keyed on "Tables required" in the table title.
            if ((dirtyFlags & 0x440006L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    bookingTableTitle = viewModelEditBookingStateModel.getBookingTableTitle().getValue();
                }
                boolean bookingTableRequired = bookingTableTitle != null && bookingTableTitle.contains("Tables required");
                bookingTableTextColour = getColorFromResource(this.tableTitle,
                        bookingTableRequired ? R.color.warningOrange : R.color.navDrawerLightText);
                bookingTableIcon = AppCompatResources.getDrawable(this.tableIcon.getContext(),
                        bookingTableRequired ? R.drawable.ic_table_circle_orange : R.drawable.ic_table_circle_grey);
            }

            if ((dirtyFlags & 0x420006L) != 0 && viewModelEditBookingStateModel != null) {
                bookingDiner = viewModelEditBookingStateModel.getBookingDiner().getValue();
            }

            // An enabled update button gets white text and the blue rounded background; disabled,
            // or with no state model, it gets disabledButtonTextColor and the disabled background.
            if ((dirtyFlags & 0x400206L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    updateButtonEnabled = viewModelEditBookingStateModel.getUpdateButtonEnabled().getValue();
                }
                updateButtonTextColour = getColorFromResource(this.updateButton,
                        updateButtonEnabled ? android.R.color.white : R.color.disabledButtonTextColor);
                updateButtonBackground = AppCompatResources.getDrawable(this.updateButton.getContext(),
                        updateButtonEnabled ? R.drawable.blue_rounded_border_button : R.drawable.disabled_rounded_border_button);
            }

            // Returns the function the join view uses as its clear-button action; it is fetched
            // again whenever either model changes.
            if ((dirtyFlags & 0x400006L) != 0 && viewModelEditBookingStateModel != null) {
                clearSelectedJoins = viewModelEditBookingStateModel.clearSelectedJoins();
            }

            // Only an empty string hides the separator; a null duration, as when there is no state
            // model, leaves it VISIBLE.
            if ((dirtyFlags & 0x408006L) != 0) {
                if (viewModelEditBookingStateModel != null) {
                    bookingDurationString = viewModelEditBookingStateModel.getBookingDurationString().getValue();
                }
                // the separator is hidden while there is no duration text
                boolean bookingDurationStringEmpty = "".equals(bookingDurationString);
                durationSeparatorVisibility = bookingDurationStringEmpty ? View.GONE : View.VISIBLE;
            }

            // The join and back handlers come from the view model itself, so they depend only on
            // bit 0x4 and a full refresh.
            if ((dirtyFlags & 0x400004L) != 0 && viewModel != null) {
                tableJoinClick = viewModel.editBookingTableJoinClick();
                tableJoinBackClick = viewModel.editBookingTableJoinBackClick();
            }
        }

        // the join list is only looked at while the tables step is open
        boolean showTableJoinList = false;
        // isTablesStep stays false unless the 0x40001e block above ran, so this read only happens
        // in passes where the table panels are recomputed.
        if (isTablesStep && viewModelEditBookingStateModel != null) {
            showTableJoinList = viewModelEditBookingStateModel.getShowTableJoinList().getValue();
        }
        int tablesListVisibility = 0;
        int tableJoinListVisibility = 0;
        if ((dirtyFlags & 0x40001eL) != 0) {
            // Example: TABLES_STEP with showTableJoinList true shows the join list and hides the
            // tables list, false does the reverse, and any other step hides both.
            tableJoinListVisibility = (isTablesStep && showTableJoinList) ? View.VISIBLE : View.GONE;
            tablesListVisibility = (isTablesStep && !showTableJoinList) ? View.VISIBLE : View.GONE;
        }

        // The writes below use the same masks as the reads above, so each view is only touched
        // when its inputs could have changed.
        if ((dirtyFlags & 0x400806L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.dateIcon, bookingCalendarIcon);
            TextViewBindingAdapter.setText(this.dateTitle, bookingCalendarTitle);
            this.dateTitle.setTextColor(bookingDateTextColour);
        }
        if ((dirtyFlags & 0x40000eL) != 0) {
            // Each option colour is wrapped into a drawable and set as that row's background.
            ViewBindingAdapter.setBackground(this.dateOption, Converters.convertColorToDrawable(dateOptionColor));
            ViewBindingAdapter.setBackground(this.dinerOption, Converters.convertColorToDrawable(dinerOptionColor));
            this.editBookingProcessCalendar.setVisibility(calendarVisibility);
            this.partySizeListBinding.getRoot().setVisibility(partySizeListVisibility);
            this.timeAndDurationBinding.getRoot().setVisibility(timeAndDurationVisibility);
            ViewBindingAdapter.setBackground(this.promotionOption, Converters.convertColorToDrawable(promotionOptionColor));
            this.promotionRecyclerView.getRoot().setVisibility(promotionListVisibility);
            ViewBindingAdapter.setBackground(this.tableOption, Converters.convertColorToDrawable(tableOptionColor));
            ViewBindingAdapter.setBackground(this.timeAndDurationOption,
                    Converters.convertColorToDrawable(timeAndDurationOptionColor));
        }
        // These listeners never change, so they are attached only on a full refresh; the calendar
        // also gets the inverse listener that writes picked dates back.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.dateOption.setOnClickListener(mCallback26);
            this.dinerOption.setOnClickListener(mCallback28);
            BindingAdaptersKt.setEditBookingCalendarAttrChanged(this.editBookingProcessCalendar,
                    editBookingProcessCalendarDateAttrChanged);
            this.promotionOption.setOnClickListener(mCallback30);
            this.resetAllButton.setOnClickListener(mCallback25);
            this.tableOption.setOnClickListener(mCallback29);
            this.timeAndDurationOption.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x401006L) != 0) {
            TextViewBindingAdapter.setText(this.dateSubtitle, bookingDate);
        }
        if ((dirtyFlags & 0x410006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.dinerIcon, bookingDinerIcon);
            TextViewBindingAdapter.setText(this.dinerTitle, bookingDinerTitle);
            this.dinerTitle.setTextColor(bookingDinerTextColour);
        }
        if ((dirtyFlags & 0x420006L) != 0) {
            TextViewBindingAdapter.setText(this.dinerSubtitle, bookingDiner);
        }
        if ((dirtyFlags & 0x408006L) != 0) {
            TextViewBindingAdapter.setText(this.durationSubtitle, bookingDurationString);
            this.timeAndDurationVerticalSeparator.setVisibility(durationSeparatorVisibility);
        }
        if ((dirtyFlags & 0x400106L) != 0) {
            // The adapter receives the view model together with the date; with no state model the
            // date passed is null.
            BindingAdaptersKt.setBookingCalendar(this.editBookingProcessCalendar, bookingVisitDate, viewModel);
        }
        if ((dirtyFlags & 0x40001eL) != 0) {
            // The tables list and the join list are shown in turn within the tables step, as
            // computed above.
            this.tablesListBinding.getRoot().setVisibility(tablesListVisibility);
            this.selectTableJoinBinding.getRoot().setVisibility(tableJoinListVisibility);
        }
        if ((dirtyFlags & 0x400026L) != 0) {
            this.tablesListBinding.setList(availableTables);
        }
        // Nested bindings get the view model and the join handlers only when the view model
        // changes or on a full refresh.
        if ((dirtyFlags & 0x400004L) != 0) {
            this.tablesListBinding.setViewModel(viewModel);
            this.tablesListBinding.setJoinClick(tableJoinClick);
            this.selectTableJoinBinding.setViewModel(viewModel);
            this.selectTableJoinBinding.setBackPress(tableJoinBackClick);
            this.partySizeListBinding.setViewModel(viewModel);
            this.timeAndDurationBinding.setViewModel(viewModel);
            this.promotionRecyclerView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x400046L) != 0) {
            this.selectTableJoinBinding.setList(availableJoinedTables);
        }
        if ((dirtyFlags & 0x400006L) != 0) {
            // The clear action of the join view follows the state model, so it is reset whenever
            // either model changes.
            this.selectTableJoinBinding.setClearButton(clearSelectedJoins);
        }
        if ((dirtyFlags & 0x500006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.promotionIcon, bookingPromoIcon);
            TextViewBindingAdapter.setText(this.promotionTitle, bookingPromotionTitle);
            this.promotionTitle.setTextColor(bookingPromotionTextColour);
        }
        if ((dirtyFlags & 0x400086L) != 0) {
            this.promotionRecyclerView.setPromotions(availablePromotions);
        }
        if ((dirtyFlags & 0x600006L) != 0) {
            TextViewBindingAdapter.setText(this.promotionSubtitle, bookingPromotion);
        }
        if ((dirtyFlags & 0x400406L) != 0) {
            this.resetAllButton.setEnabled(resetButtonEnabled);
        }
        if ((dirtyFlags & 0x440006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tableIcon, bookingTableIcon);
            TextViewBindingAdapter.setText(this.tableTitle, bookingTableTitle);
            this.tableTitle.setTextColor(bookingTableTextColour);
        }
        if ((dirtyFlags & 0x480006L) != 0) {
            TextViewBindingAdapter.setText(this.tableSubtitle, bookingTable);
        }
        if ((dirtyFlags & 0x402006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.timeAndDurationIcon, bookingTimeIcon);
            TextViewBindingAdapter.setText(this.timeAndDurationTitle, bookingTimeAndDurationTitle);
            this.timeAndDurationTitle.setTextColor(bookingTimeAndDurationTextColour);
        }
        if ((dirtyFlags & 0x404006L) != 0) {
            TextViewBindingAdapter.setText(this.timeSubtitle, bookingStartTime);
        }
        if ((dirtyFlags & 0x400206L) != 0) {
            // Enabled state, colours and background are written together so the look of the button
            // always matches whether it can be used.
            this.updateButton.setEnabled(updateButtonEnabled);
            this.updateButton.setTextColor(updateButtonTextColour);
            ViewBindingAdapter.setBackground(this.updateButton, updateButtonBackground);
            // Attaches mCallback24 and sets clickability from the enabled flag, so a disabled
            // update button neither looks nor acts clickable.
            ViewBindingAdapter.setOnClick(this.updateButton, mCallback24, updateButtonEnabled);
        }
        // The nested bindings run last, after their variables were set in this pass, so they show
        // the new values in the same pass.
        executeBindingsOn(tablesListBinding);
        executeBindingsOn(selectTableJoinBinding);
        executeBindingsOn(partySizeListBinding);
        executeBindingsOn(promotionRecyclerView);
        executeBindingsOn(timeAndDurationBinding);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId matches the number each stub was created with: 1 update button, 2 reset, 3 to 7
        // open the date, time and duration, diners, tables and promotions steps. Each case reads
        // mViewModel into a local and drops the click when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The update button's handler; it only reaches here while the button is
                    // clickable, which follows updateButtonEnabled.
                    viewModel.updateBookingButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The reset button's handler; the button's enabled state follows
                    // resetButtonEnabled.
                    viewModel.resetEditBookingValues();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The date row opens the date step, which in turn shows the calendar panel
                    // when the step value changes.
                    viewModel.openEditBookingProcess(EditBookingSteps.DATE_STEP);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openEditBookingProcess(EditBookingSteps.TIMES_DURATION_STEP);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openEditBookingProcess(EditBookingSteps.DINERS_STEP);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openEditBookingProcess(EditBookingSteps.TABLES_STEP);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openEditBookingProcess(EditBookingSteps.PROMOTIONS_STEP);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editBookingProcessCalendarDateAttrChanged = new InverseBindingListener() {
        // Runs when the calendar reports a date change through the listener attached in
        // executeBindings: it reads the selected date from the calendar and stores it in
        // bookingVisitDate of the current state model.
        @Override
        public void onChange() {
            // Inverse of viewModel.editBookingStateModel.bookingVisitDate
            Date selectedDate = BindingAdaptersKt.getEditBookingCalendar(editBookingProcessCalendar);
            // localize variables for thread safety
            MainViewModel viewModel = mViewModel;
            // With no view model, or no state model behind it, the picked date is not stored
            // anywhere.
            if (viewModel != null) {
                EditBookingStateModel viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();
                if (viewModelEditBookingStateModel != null) {
                    viewModelEditBookingStateModel.getBookingVisitDate().setValue(selectedDate);
                }
            }
        }
    };
}
