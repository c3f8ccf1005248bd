/*
 * Binding adapters that tie layout attributes to views on the dashboard, table plan, booking list
 * and booking-process screens, mostly reading state from and sending user input to the shared
 * MainViewModel. Most RecyclerView and spinner adapters create their adapter and layout manager
 * only when none is attached, so a later rebinding refreshes data instead of rebuilding the list.
 * Binding adapters are plain functions with no fields, so several keep one-off state on the view
 * itself: a first-call marker, an open/closed flag, a long-click marker, or the current
 * TextWatcher held in the view's tag. Listeners set here call MainViewModel or its state models,
 * whose changes then re-trigger attributes handled in this file. The timeline adapters depend on
 * call order, because resetSelectedPosition, setItemPosition and updateTimeLineCount cast the
 * attached adapter, layout manager and first decoration to the types that timeLineSetup installs.
 */
package com.renvirel.resdiaryplus

import app.model.booking.Booking

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CalendarView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.contracts.model.ICustomerCustomField
import com.renvirel.resdiaryplus.contracts.model.IPromotionsItem
import com.renvirel.resdiaryplus.contracts.model.IRestaurantCustomField
import app.booking.model.BookingLimit
import app.booking.model.CustomFieldValue
import app.booking.model.Timeslot
import app.booking.model.TimeslotAvailability
import com.renvirel.resdiaryplus.contracts.model.ITimeLineModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.databinding.BookingListTabLayoutBinding
import com.renvirel.resdiaryplus.databinding.NavDrawerHeaderBinding
import com.renvirel.resdiaryplus.databinding.TableCoverBubbleBinding
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import com.renvirel.resdiaryplus.resources.IBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirel.resdiaryplus.ui.editBookingProcess.EditBookingProcessJoinTablesSelectionAdapter
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessJoinTablesSelectionAdapter
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessPagerAdapter
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingTableSelectionAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.RestaurantSpinnerAdapter
import com.renvirel.resdiaryplus.ui.main.SelectableScrollLayoutManager
import com.renvirel.resdiaryplus.ui.main.ServiceAreaSpinnerAdapter
import com.renvirel.resdiaryplus.ui.main.ServiceDragAndDropAdapter
import com.renvirel.resdiaryplus.ui.main.SpacingItemDecorator
import com.renvirel.resdiaryplus.ui.main.TitleSpinnerAdapter
import com.renvirel.resdiaryplus.ui.main.UILiveDataResponse
import com.renvirel.resdiaryplus.ui.main.bookingProcess.CompactBookingProcessPagerAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.CustomerSearchAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.DurationsAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.EditBookingNumberOfDinersAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.FullBookingNumberOfDinersAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.NumberOfDinersAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.PromotionsAdapter
import com.renvirel.resdiaryplus.ui.main.bookingProcess.TimeSlotsAdapter
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPageListAdapter
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter
import com.renvirel.resdiaryplus.ui.main.cancelbooking.CancellationReasonsListAdapter
import com.renvirel.resdiaryplus.ui.main.customTimeBar.ItemSnapHelper
import com.renvirel.resdiaryplus.ui.main.customTimeBar.TimeLineAdapter
import com.renvirel.resdiaryplus.ui.main.customTimeBar.TimeLineBarDecorator
import com.renvirel.resdiaryplus.ui.main.customTimeBar.TimeLineLayoutManager
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanView
import com.renvirel.resdiaryplus.ui.main.universalsearch.UniversalSearchListAdapter
import com.renvirel.resdiaryplus.ui.walkInBookingProcess.WalkInPagerAdapter
import com.renvirel.resdiaryplus.utilities.date.convertToHHmmDisplay
import com.renvirel.resdiaryplus.utilities.date.getHour
import com.renvirel.resdiaryplus.utilities.numeric.convertMillisecondsToMinutes
import com.renvirel.resdiaryplus.utilities.view.createBitmapFromView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Wraps a no-argument lambda as the click listener; the clicked View passed to the listener is
 * dropped.
 */
@BindingAdapter("onClick")
fun ImageButton.setOnClick(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}


/**
 * Inflates the drawer header with its own binding that shares viewModel, adds it to the
 * NavigationView, makes any menu item selection close the drawer, and wires the header's
 * restaurant spinner to the view model. Data binding calls this only when both attributes are set.
 */
@BindingAdapter("navDrawer", "navViewModel", requireAll = true)
fun NavigationView.setupNavView(drawer: DrawerLayout, viewModel: MainViewModel) {

    val inflater = LayoutInflater.from(context)
    // attachToParent is false because addHeaderView below is what puts the header into the
    // NavigationView.
    val navHeaderBinding = DataBindingUtil.inflate<NavDrawerHeaderBinding>(
            inflater,
            R.layout.nav_drawer_header,
            this,
            false
    )

    // The header layout reads from the same view model instance, so its bound fields follow the
    // main screen's state.
    navHeaderBinding.viewModel = viewModel

    addHeaderView(navHeaderBinding.root)

    GlobalScope.launch(Dispatchers.Main) {
        // The selection listener is registered from a coroutine started on the main dispatcher.
        setNavigationItemSelectedListener {
            drawer.closeDrawers()
            // Returning true marks the selection as handled, so NavigationView shows the item as
            // selected.
            true
        }
    }

    navHeaderBinding.navMenuSwitch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // The first onItemSelected callback is treated as initialisation rather than a user
        // choice; every later callback counts as a restaurant switch.
        var firstSelection: Boolean = true
        override fun onNothingSelected(p0: AdapterView<*>?) {
            TODO("not implemented")
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, p3: Long) {
            navHeaderBinding.navMenuSwitch.findViewById<ImageView>(R.id.restaurant_dropdown_arrow)!!.visibility = View.VISIBLE
            if (firstSelection) {
                firstSelection = false
                val adapter = parent?.adapter as? RestaurantSpinnerAdapter
                // Index of the user's default restaurant within the adapter's list, or 0 when
                // there is no RestaurantSpinnerAdapter or no list. For example, restaurants [id 5,
                // id 9] with defaultRestaurantId 9 give index 1. The same index is then used on
                // user.restaurants, so the two lists must hold the same order, as they do when the
                // adapter is built by setRestaurantDropDown.
                val defaultRestaurantIndex =
                    adapter?.restaurants?.withIndex()?.first { it.value.id == viewModel.user?.defaultRestaurantId }?.index
                        ?: 0
                // The spinner is moved to the default restaurant first, then the view model sets
                // that restaurant up using the same index.
                navHeaderBinding.navMenuSwitch.setSelection(defaultRestaurantIndex)
                viewModel.setUpRestaurant(viewModel.user!!.restaurants!![defaultRestaurantIndex])
            } else {
                // Later selections index user.restaurants directly with the spinner position and
                // hand the result to switchRestaurant instead of setUpRestaurant.
                val selectedRestaurant = viewModel.user!!.restaurants!![position]
                viewModel.switchRestaurant(selectedRestaurant)
            }
        }
    }
}

/**
 * Fills the restaurant spinner from a copy of the user's restaurant list, or an empty list when
 * the user or the list is null. The first bind creates the adapter. Later binds clear and refill
 * the same adapter, so the spinner keeps its adapter instance and its listener.
 */
@BindingAdapter("restaurantDropDown")
fun AppCompatSpinner.setRestaurantDropDown(mainViewModel: MainViewModel) {
    val restaurants = mainViewModel.user?.restaurants?.toMutableList() ?: mutableListOf()
    if (adapter == null) {
        adapter = context.let {
            RestaurantSpinnerAdapter(
                it,
                R.layout.restaurant_selector_dropdown_layout,
                restaurants
            )
        }
    } else {
        (adapter as RestaurantSpinnerAdapter).clear()
        (adapter as RestaurantSpinnerAdapter).addAll(restaurants)
        (adapter as RestaurantSpinnerAdapter).notifyDataSetChanged()
    }
}

/**
 * Horizontal list of service-area names taken from the keys of tablePlanModelForArea. The adapter
 * and layout manager are created once, but the area list is replaced on every bind, in the map's
 * key order.
 */
@BindingAdapter("serviceAreaDragAndDrop")
fun RecyclerView.setServiceAreaDragAndDropArea(tablePlanRestaurantModel: ITablePlanRestaurantModel) {
    if (adapter == null) {
        adapter = ServiceDragAndDropAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        this.layoutManager = layoutManager
    }
    (adapter as ServiceDragAndDropAdapter).areas = tablePlanRestaurantModel.tablePlanModelForArea.keys.toMutableList()
}

/**
 * Area spinner built from the same key order as the drag-and-drop list, so a spinner position is
 * also the index passed to setTablePlanModelPosition. After a refill it notifies data binding of
 * one changed view-model property so that expressions bound to it re-evaluate.
 */
@BindingAdapter("serviceAreaDropDown", "viewModel", requireAll = true)
fun AppCompatSpinner.setServiceAreaDropDown(
        tablePlanRestaurantModel: ITablePlanRestaurantModel,
        mainViewModel: MainViewModel
) {
    if (adapter == null) {
        adapter = context.let {
            ServiceAreaSpinnerAdapter(
                it,
                R.layout.service_area_drop_down_layout,
                    tablePlanRestaurantModel.tablePlanModelForArea.keys.toMutableList()
            )
        }
    } else {
        (adapter as ServiceAreaSpinnerAdapter).clear()
        (adapter as ServiceAreaSpinnerAdapter).addAll(tablePlanRestaurantModel.tablePlanModelForArea.keys.toMutableList())
        (adapter as ServiceAreaSpinnerAdapter).notifyDataSetChanged()
        // generated data binding field id
        mainViewModel.notifyPropertyChanged(225)
    }
    // The listener is reassigned on each bind, so only the latest one is active.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(p0: AdapterView<*>?) {
            // When nothing is selected, the plan falls back to the first area.
            mainViewModel.tablePlanStateModel.setTablePlanModelPosition(0)
        }

        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
            mainViewModel.buttonClickAnalytics(
                    "Button_Clicked",
                    "Button_Clicked",
                    "Dashboard Toolbar Area Dropdown Clicked"
            )
            // Position 0 is the first key of tablePlanModelForArea.
            mainViewModel.tablePlanStateModel.setTablePlanModelPosition(position)
            // Flipping the flag, instead of setting it to a fixed value, changes it on every
            // selection, so anything watching shouldReset sees each area change.
            mainViewModel.tablePlanStateModel.setShouldReset(mainViewModel.tablePlanStateModel.shouldReset.not())
        }
    }
}

@BindingAdapter("selectedPosition")
fun AppCompatSpinner.setServiceSelectedPosition(selectedPosition: Int) {
    setSelection(selectedPosition)
}

/**
 * Hit-tests a point in screen coordinates against the visible service-area children, using
 * getGlobalVisibleRect, and records the child index as the selected area. For example, a point at
 * (120, 40) that falls inside the second child's rectangle selects index 1. The loop stops at the
 * first child that contains the point.
 */
@BindingAdapter("selectItemByLocation", "tablePlanStateModel")
fun setSelectedItemByLocation(serviceAreas: RecyclerView, pair: Pair<Float, Float>, tablePlanStateModel: TablePlanStateModel) {
    // Nothing happens until the list has a layout manager.
    if (serviceAreas.layoutManager != null) {
        val layoutManager = serviceAreas.layoutManager as LinearLayoutManager
        val rect = Rect()
        for (i in 0..layoutManager.childCount) {
            val childView = layoutManager.getChildAt(i)
            if (childView != null) {
                childView.getGlobalVisibleRect(rect)
                if (rect.contains(pair.first.toInt(), pair.second.toInt())) {
                    // State is written only when the hit child differs from the current selection,
                    // so dragging within one area does not write serviceAreaPosition again.
                    if ((serviceAreas.adapter as ServiceDragAndDropAdapter).selectedPosition != i) {
                        (serviceAreas.adapter as ServiceDragAndDropAdapter).selectedPosition = i
                        tablePlanStateModel.serviceAreaPosition.intValue = i
                    }
                    break
                }
            }
        }
    }
}

/**
 * Chooses one of four icons. "Selected" applies only when bookingsVisible equals View.VISIBLE,
 * while INVISIBLE and GONE both count as unselected. The unallocated variant is used when
 * showUnallocatedBookingsIcon is true.
 */
@BindingAdapter("showUnallocatedBookingsIcon", "bookingsVisible")
fun ImageButton.setSideBarBookingListIcon(showUnallocatedBookingsIcon: Boolean, bookingsVisible: Int) {
    setImageDrawable(ContextCompat.getDrawable(
            context, when (bookingsVisible) {
        View.VISIBLE -> {
            if (showUnallocatedBookingsIcon) R.drawable.ic_expected_arrivals_selected_unallocated else R.drawable.ic_expected_arrivals_selected
        }
        else -> {
            if (showUnallocatedBookingsIcon) R.drawable.ic_expected_arrivals_unselected_unallocated else R.drawable.ic_expected_arrivals_unselected
        }
    }
    ))
}

/**
 * Vertical search-results list; it is created once and then left alone, because
 * UniversalSearchListAdapter reads from the view model it is given.
 */
@BindingAdapter("universalSearch")
fun RecyclerView.setUniversalSearch(mainViewModel: MainViewModel) {
    if (adapter == null) {
        adapter = UniversalSearchListAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("numberOfDiners")
fun RecyclerView.setNumberOfDiners(mainViewModel: MainViewModel) {
    if (adapter == null) {
        // Removing the item animator stops the change animation, so rows redraw at once when a
        // selection changes.
        itemAnimator = null
        adapter = NumberOfDinersAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

/**
 * Vertical time-slot list, created once per RecyclerView.
 */
@BindingAdapter("timeSlotDetails")
fun RecyclerView.setTimeSlots(mainViewModel: MainViewModel) {
    if (adapter == null) {
        adapter = TimeSlotsAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

/**
 * A null value hides the view with GONE so it takes no space; any non-null string, including an
 * empty one, shows it.
 */
@BindingAdapter("setCoversText")
fun TextView.setCoversText(coversValue: String?) {
    if (coversValue != null) {
        visibility = View.VISIBLE
        text = coversValue.toString()
    } else {
        visibility = View.GONE
    }
}

/**
 * Shows or hides the time-slot list below the current-slot view. When shown, the item at
 * itemPosition is aligned to the list's top. If the list's measured height would reach past
 * bottomView, the list's bottom is pinned to the continue-button guideline so the list is
 * shortened and scrolls; otherwise a shadow view is shown. Because requireAll is false, data
 * binding may call this with only some attributes set.
 */
@BindingAdapter(
    value = [
        "visibilityConstraintParent",
        "visibilityConstraintBottomLayout",
        "timeSlotItemPosition",
        "visibilityConstraintState"
    ], requireAll = false
)
fun RecyclerView.setVisibilityConstraintState(
    constraintLayout: ConstraintLayout,
    bottomView: View,
    itemPosition: Int,
    visible: Boolean
) {
    if (visible) {
        this.visibility = View.VISIBLE
        // scrollToPosition only makes the item visible, so scrollToPositionWithOffset with offset
        // 0 then puts it at the top edge.
        this.scrollToPosition(itemPosition)
        (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemPosition, 0)

        // Bottom edge of the current-slot view in the parent's coordinates (y + height). For
        // example, y 200 and height 60 give 260; with a measuredHeight of 500 and bottomView.y at
        // 700, 760 > 700, so the list is pinned.
        val timeSlotViewBottom =
            constraintLayout.findViewById<View>(R.id.current_time_slot_view)!!.y + constraintLayout.findViewById<View>(
                R.id.current_time_slot_view
            )!!.height
        if (this.measuredHeight + timeSlotViewBottom > bottomView.y) {
            val constrainSet = ConstraintSet()
            constrainSet.clone(constraintLayout)
            constrainSet.connect(
                this.id,
                ConstraintSet.BOTTOM,
                R.id.continue_button_guideline,
                ConstraintSet.TOP,
                0
            )
            // Applying a cloned ConstraintSet changes only the list's bottom connection and keeps
            // every other constraint as it was.
            constrainSet.applyTo(constraintLayout)
        } else {
            constraintLayout.findViewById<View>(R.id.time_slow_recycler_view_shadow)!!.visibility =
                View.VISIBLE
        }
    } else {
        // measure(0, 0) uses the UNSPECIFIED measure mode, so the list measures to its wanted
        // size. This gives the next show a non-zero measuredHeight for the overflow test.
        if (this.measuredHeight == 0) {
            this.measure(0, 0)
        }
        this.visibility = View.GONE
        constraintLayout.findViewById<View>(R.id.time_slow_recycler_view_shadow)!!.visibility =
            View.GONE
        val constrainSet = ConstraintSet()
        constrainSet.clone(constraintLayout)
        // Clearing the bottom connection undoes the pin set when the list was shown, so the next
        // show starts from its natural height.
        constrainSet.clear(this.id, ConstraintSet.BOTTOM)
        constrainSet.applyTo(constraintLayout)
    }
}

@BindingAdapter("visibilityCheck")
fun View.setVisibilityCheck(value: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("invertedVisibilityCheck")
fun View.setInvertedVisibilityCheck(value: Boolean) {
    // The reverse of visibilityCheck: true hides the view with GONE.
    visibility = if (value) View.GONE else View.VISIBLE
}

@BindingAdapter("promotions")
fun RecyclerView.setPromotions(mainViewModel: MainViewModel) {
    if (adapter == null) {
        // Vertical promotions list, created once per RecyclerView.
        adapter = PromotionsAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("durations")
fun RecyclerView.setDurations(mainViewModel: MainViewModel) {
    if (adapter == null) {
        // Vertical durations list, created once per RecyclerView.
        adapter = DurationsAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("customerSearch")
fun RecyclerView.setUCustomerSearch(mainViewModel: MainViewModel) {
    if (adapter == null) {
        adapter = CustomerSearchAdapter(mainViewModel)
        // This SpacingItemDecorator is decoration index 0, the one whose padding
        // addOffSetToRecycler changes later.
        addItemDecoration(SpacingItemDecorator())
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("setData")
fun <T, V> RecyclerView.setData(data: Map<T, V>?) {
    (adapter as? BookingPageListAdapter)?.apply {
        (data as? MutableMap<String, List<Booking>>)?.let { bookings ->
            val unallocatedItems = bookings["Unallocated"]
            // The header is shown only when the "Unallocated" key holds a non-empty list; a
            // missing key counts as size 0. Does nothing when the adapter is not a
            // BookingPageListAdapter.
            displayUnallocatedHeader = (unallocatedItems?.size ?: 0) > 0
            // Each booking is wrapped in a BookingItem under the same key. For example,
            // {"Unallocated": [b1], "Lunch": [b2, b3]} shows the header and yields lists of 1 and
            // 2 items.
            bookingItemWithServices = bookings.mapValues { it.value.map { BookingItem(it) } }
            notifyDataSetChanged()
        }
    }
}

@BindingAdapter("setPagerData")
fun <T, E> ViewPager2.setPagerData(bookings: Map<T, E>) {
    (adapter as? BookingPagerAdapter)?.apply {
        // The pager's map is cleared and refilled rather than replaced, so the adapter keeps the
        // same map instance; a full refresh follows.
        bookingItems.clear()
        bookingItems.putAll(bookings as Map<out BookingListType, Map<String, List<BookingItem>>>)
        notifyDataSetChanged()
    }
}

@BindingAdapter("setBookingPagerAdapter")
fun ViewPager2.setBookingPagerAdapter(bookingPagerAdapter: BookingPagerAdapter) {
    // Lets the layout supply a ready-made BookingPagerAdapter.
    this.adapter = bookingPagerAdapter
}

@BindingAdapter("compactReservationPager")
fun ViewPager2.setCompactReservationPager(viewModel: MainViewModel) {
    // Sets up the compact booking pager. Swiping is disabled, so pages change only through
    // setCompactReservationPage. offscreenPageLimit 4 keeps up to four pages on each side alive,
    // so the fields on those pages keep their state.
    adapter = CompactBookingProcessPagerAdapter(viewModel)
    isUserInputEnabled = false
    offscreenPageLimit = 4
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Each time a page change settles, the keyboard is asked to hide. On the customer
            // details page, the details scroll view is also scrolled up by a page.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                viewModel.responseLiveData.value = UILiveDataResponse.HideKeyboard
                if (viewModel.compactBookingProcessStateModel.page == CompactBookingProcessPage.CUSTOMER_DETAILS) {
                    findViewById<ScrollView>(R.id.customer_details_scroll_view)!!.pageScroll(View.FOCUS_UP)
                }
            }
        }
    })
}

@BindingAdapter("setCompactReservationPage")
fun ViewPager2.setCompactReservationPage(page: CompactBookingProcessPage) {
    // The page index is the enum's ordinal, so the order of CompactBookingProcessPage must match
    // the adapter's page order; the move is animated.
    setCurrentItem(page.ordinal, true)
}

@BindingAdapter(
    "selectedPromotion",
    "numberOfDiners",
    "bookingProcessPage",
    "continueButtonEnabled"
)
/**
 * Picks the promotions step icon. With zero diners the icon is always the unselected one.
 * Otherwise, when the step is neither complete nor showing, it uses the enabled icon, or the grey
 * promotion icon once a promotion is chosen. In every other case it uses the selected icon, or the
 * white promotion icon once a promotion is chosen. For example, 2 diners, the customer search
 * page, a completed step and a chosen promotion give the white icon.
 */
fun ImageView.setPromotionsStepSideBarImage(
    selectedPromotion: BookingLimit?,
    numberOfDiners: Int,
    page: IBookingProcessPage,
    timesAndPromotionsStepComplete: Boolean
) {
    // stepShowing is true only while the times and promotions page of the full or compact flow is
    // showing.
    val stepShowing: Boolean
    when (page) {
        FullBookingProcessPage.TIMES_PROMOTIONS_DURATION, CompactBookingProcessPage.TIMES_AND_PROMOTIONS -> {
            stepShowing = true
        }


        else -> {
            stepShowing = false
        }

    }

    // Zero diners overrides the other flags, so the step stays unselected before the party size is
    // set.
    if (numberOfDiners == 0) {
        this.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_booking_process_promotions_step_unselected
                )
        )
    } else {
        if (!timesAndPromotionsStepComplete && !stepShowing) {
            if (selectedPromotion == null)
                this.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_booking_process_promotions_step_enabled
                        )
                )
            else
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_booking_process_promotion_grey
                    )
                )


        } else {
            if (selectedPromotion == null)
                this.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_booking_process_promotions_step_selected
                        )
                )
            else
                this.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_booking_process_promotion_white
                        )
                )

        }
    }

}

/**
 * Text colour for the promotions step, using the same rule as the icon but without the promotion:
 * 0 diners gives unselected grey; not complete and not showing gives the side-bar unselected
 * colour; anything else gives white. For example, 4 diners on the times page gives white even
 * before the step is complete.
 */
@BindingAdapter("numberOfDiners", "bookingProcessPage", "continueButtonEnabled")
fun setPromotionsStepTextColour(
        textView: TextView,
        numberOfDiners: Int,
        page: IBookingProcessPage,
        timesAndPromotionsStepComplete: Boolean
) {
    val stepShowing: Boolean
    when (page) {
        FullBookingProcessPage.TIMES_PROMOTIONS_DURATION, CompactBookingProcessPage.TIMES_AND_PROMOTIONS -> {
            stepShowing = true
        }
        else -> {
            stepShowing = false
        }
    }
    textView.setTextColor(
            ContextCompat.getColor(
                    textView.context, when {
                numberOfDiners == 0 -> R.color.bookingProcessUnselectedGrey
                !timesAndPromotionsStepComplete && !stepShowing -> R.color.walk_in_side_bar_unselected
                else -> R.color.white
            }
            )
    )
}

@BindingAdapter(
        "bookingProcessPage",
        "previousStepComplete",
        "customerStepComplete"
)
/**
 * Text colour for the customer step. An incomplete previous step gives grey whatever the page.
 * Otherwise, white is used while a customer page is showing or once the step is complete, and the
 * unselected colour is used in every other case. For example, previous step done, another page
 * showing and the customer step incomplete give walk_in_side_bar_unselected.
 */
fun setCustomerStepSideBarTextColour(
        textView: TextView,
        page: IBookingProcessPage,
        previousStepComplete: Boolean,
        customerStepComplete: Boolean
) {

    // stepShowing is true on any customer search or details page of the three flows.
    val stepShowing: Boolean
    when (page) {
        FullBookingProcessPage.CUSTOMER_SEARCH,
        CompactBookingProcessPage.CUSTOMER_SEARCH,
        WalkInBookingProcessPage.CUSTOMER_SEARCH,
        FullBookingProcessPage.CUSTOMER_DETAILS,
        CompactBookingProcessPage.CUSTOMER_DETAILS,
        WalkInBookingProcessPage.CUSTOMER_DETAILS -> {
            stepShowing = true
        }
        else -> {
            stepShowing = false
        }
    }

    textView.setTextColor(
            ContextCompat.getColor(
                    textView.context,
                    when {
                        !previousStepComplete -> R.color.bookingProcessUnselectedGrey
                        stepShowing == false && !customerStepComplete -> R.color.walk_in_side_bar_unselected
                        else -> R.color.white
                    }
            )
    )
}

@BindingAdapter(
        "bookingProcessPage",
        "previousStepComplete",
        "customerStepComplete"
)
/**
 * Icon for the customer step, following the same three-way rule as the text colour above: dark
 * grey, then enabled, then selected.
 */
fun setCustomerStepSideBarImage(
        imageView: ImageView,
        page: IBookingProcessPage,
        previousStepComplete: Boolean,
        customerStepComplete: Boolean
) {

    val stepShowing: Boolean
    when (page) {
        FullBookingProcessPage.CUSTOMER_SEARCH,
        CompactBookingProcessPage.CUSTOMER_SEARCH,
        WalkInBookingProcessPage.CUSTOMER_SEARCH,
        FullBookingProcessPage.CUSTOMER_DETAILS,
        CompactBookingProcessPage.CUSTOMER_DETAILS,
        WalkInBookingProcessPage.CUSTOMER_DETAILS -> {
            stepShowing = true
        }
        else -> {
            stepShowing = false
        }
    }

    imageView.setImageDrawable(
            ContextCompat.getDrawable(
                    imageView.context,
                    when {
                        !previousStepComplete -> R.drawable.ic_booking_process_diner_info_dark_grey
                        stepShowing == false && !customerStepComplete -> R.drawable.ic_booking_process_diner_info_enabled
                        else -> R.drawable.ic_booking_process_diner_info_selected
                    }
            )
    )
}

@BindingAdapter("fullBookingProcessPager")
fun ViewPager2.setFullBookingProcessPager(viewModel: MainViewModel) {
    // Full booking pager with swiping disabled, four offscreen pages on each side, and a
    // keyboard-hide request each time a page change settles.
    adapter = FullBookingProcessPagerAdapter(viewModel)
    isUserInputEnabled = false
    offscreenPageLimit = 4
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                viewModel.responseLiveData.value = UILiveDataResponse.HideKeyboard
            }
        }
    })
}

@BindingAdapter("editBookingPartySizeSetup")
fun RecyclerView.setPartySizeForEditBookingProcess(mainViewModel: MainViewModel) {
    // Vertical party-size list for the edit flow, created once per RecyclerView, with change
    // animations turned off.
    if (adapter == null) {
        itemAnimator = null
        adapter = EditBookingNumberOfDinersAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("setSection", "editBookingStateModel")
fun View.setEditBookingSectionSelected(
        editBookingstep: EditBookingSteps,
        editBookingStateModel: EditBookingStateModel
) {
    // Simulates a click on the view when the state model's current step equals this view's step,
    // so the view's own click handler does the selecting; for any other step nothing happens.
    if (editBookingStateModel.step.value == editBookingstep)
        callOnClick()
}

@BindingAdapter("fullBookingPartySizeSetup")
fun RecyclerView.setPartySizeForFullBookingProcess(mainViewModel: MainViewModel) {
    if (adapter == null) {
        itemAnimator = null
        // Vertical party-size list for the full booking flow, created once per RecyclerView.
        adapter = FullBookingNumberOfDinersAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("setFullBookingProcessPage")
fun ViewPager2.setFullBookingProcessPage(page: FullBookingProcessPage) {
    // Page index is the enum ordinal, so FullBookingProcessPage order must match the pager
    // adapter's pages.
    setCurrentItem(page.ordinal, true)
}

@BindingAdapter("setFullBookingCalendar")
fun CalendarView.setFullBookingCalendar(mainViewModel: MainViewModel) {
    // The calendar starts on the booking date held in the state model.
    date = mainViewModel.numberOfDinersStateModel.bookingDate.value.time
    setOnDateChangeListener { view, year, month, day ->
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        // Re-initialises the customer details state for the new day, keeping the current diner
        // numbers and table capacity.
        mainViewModel.numberOfDinersStateModel.setCustomerDetailsInitialState(
                cal.time,
                mainViewModel.numberOfDinersStateModel.dinerNumbers,
                mainViewModel.numberOfDinersStateModel.tableCapacity.intValue,
                false
        )
    }
}

@BindingAdapter("setEditBookingCalendar", "setEditBookingCalendarViewModel", requireAll = false)
fun CalendarView.setBookingCalendar(date: Date, viewModel: MainViewModel) {
    // Setter half of two-way binding: moves the calendar to the date with animation and centring,
    // then asks the view model to check the edit date. requireAll is false, so data binding may
    // call it with only the date set.
    setDate(date.time, true, true)
    viewModel.checkForEditBookingDate()
}

@InverseBindingAdapter(attribute = "setEditBookingCalendar")
fun CalendarView.getEditBookingCalendar(): Date {
    // Getter half of two-way binding: CalendarView.date is in milliseconds. The change listener
    // below writes the picked day into the view before notifying, so this reads the new value.
    return Date(date)
}

/**
 * Data binding passes its change listener through the generated "AttrChanged" attribute. This
 * replaces any date-change listener already on the calendar, including the one from
 * setFullBookingCalendar.
 */
@BindingAdapter(value = ["setEditBookingCalendarAttrChanged"])
fun CalendarView.setEditBookingCalendarAttrChanged(listener: InverseBindingListener?) {

    setOnDateChangeListener { view, year, month, day ->
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // The picked day keeps the current time of day, as in setFullBookingCalendar.
        view.setDate(cal.time.time);
        // onChange makes data binding call getEditBookingCalendar and write the Date back to the
        // bound property.
        listener?.onChange()
    }
}

@BindingAdapter("tableSelectionSetup")
fun RecyclerView.setTableSelctionRecycler(mainViewModel: MainViewModel) {
    if (adapter == null) {
        itemAnimator = null
        // Vertical single-table selection list for the full booking flow, created once per
        // RecyclerView.
        adapter = FullBookingTableSelectionAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("joinTablesSelectionSetup")
fun RecyclerView.setJoinTablesSelectionRecycler(mainViewModel: MainViewModel) {
    if (adapter == null) {
        itemAnimator = null
        // Vertical join-tables list for the full booking flow; clearJoinedTables and clearTables
        // cast to this adapter type.
        adapter = FullBookingProcessJoinTablesSelectionAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("editTableJoinTablesSelectionSetup")
fun RecyclerView.setEditTableJoinTablesSelectionRecycler(mainViewModel: MainViewModel) {
    if (adapter == null) {
        itemAnimator = null
        // Vertical join-tables list for the edit booking flow, created once per RecyclerView.
        adapter = EditBookingProcessJoinTablesSelectionAdapter(mainViewModel)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
}

@BindingAdapter("minimumHeight")
fun TextView.setMinimumHeightOfEditText(mainViewModel: MainViewModel) {
    val parentView = rootView
    // Minimum height = last-name label height + 2 × last-name input height, read from views found
    // through the root view. For example, 40 + 2 × 60 = 160 px. Views that have not been measured
    // yet count as 0.
    minHeight =
            parentView.findViewById<TextView>(R.id.full_booking_process_last_name_label)!!.measuredHeight +
                    parentView.findViewById<EditText>(R.id.booking_process_diner_last_name_input)!!.measuredHeight * 2
}

@BindingAdapter("walkInProcessPager")
fun ViewPager2.setWalkInProcessPager(viewModel: MainViewModel) {
    adapter = WalkInPagerAdapter(viewModel)
    isUserInputEnabled = false
    // Walk-in pager with swiping disabled and three offscreen pages on each side.
    offscreenPageLimit = 3
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                viewModel.responseLiveData.value = UILiveDataResponse.HideKeyboard
            }
        }
    })
}

@BindingAdapter("setWalkInProcessPage")
fun ViewPager2.setWalkInProcessPage(page: WalkInBookingProcessPage) {
    // Page index is the WalkInBookingProcessPage ordinal.
    setCurrentItem(page.ordinal, true)
}

@BindingAdapter("clearJoinedTables")
fun RecyclerView.clearWalkInBookingProcessJoinedTables(clearTables: Boolean) {
    // Only true clears the selection; false leaves it. The adapter is expected to be a
    // FullBookingProcessJoinTablesSelectionAdapter.
    if (clearTables) {
        (adapter as FullBookingProcessJoinTablesSelectionAdapter).clearSelectedTables()
    }
}

@BindingAdapter("emailInputWidth")
fun EditText.setEmailImputWidth(emailToggleVisible: Boolean) {
    val lastNameWidth = (this.parent as ConstraintLayout).findViewById<EditText>(R.id.booking_process_diner_last_name_input)!!.width
    val mobileNumberInputWidth = (this.parent as ConstraintLayout).findViewById<EditText>(R.id.booking_process_diner_mobile_number_input)!!.width
    // Matches the mobile-number input's width when the email toggle is visible, and the last-name
    // input's width otherwise. Widths are current pixel widths, so before layout both are 0.
    this.width =
            if (emailToggleVisible) {
                mobileNumberInputWidth
            } else {
                lastNameWidth
            }
}

@BindingAdapter("addOffSetToRecycler")
fun RecyclerView.addToRecyclerOffset(offset: Int) {
    // Runs only when a decoration exists, and expects decoration 0 to be a SpacingItemDecorator,
    // as added by customerSearch; the full refresh lays rows out again with the new padding.
    if (itemDecorationCount > 0) {
        (getItemDecorationAt(0) as SpacingItemDecorator).setPadding(offset)
        adapter?.notifyDataSetChanged()
    }
}

@BindingAdapter("valueToCheck", "checkCreateBookingValid")
fun EditText.checkCreateBookingValid(value: String, viewModel: MainViewModel) {
    // The value itself is not read; binding it makes this adapter run again on each change, so the
    // create-booking button state is re-evaluated.
    viewModel.enableOrDisableCreateBookingButton()

}

@BindingAdapter("onEmailCheck", "onEmailCheckViewModel")
fun SwitchCompat.checkEmailSwitchValidity(value: Boolean, viewModel: MainViewModel) {
    // As above, the switch value only makes this adapter run again so the create-booking button is
    // re-checked.
    viewModel.enableOrDisableCreateBookingButton()
}

@BindingAdapter("adjustHeight")
fun View.adjustViewHeight(viewHeight: Int) {
    val layoutPrams = layoutParams
    val footer = rootView.findViewById<View>(R.id.booking_process_customer_details_footer)
    footer?.let {
        // New height = viewHeight − footer height. For example, 900 − 120 gives 780. If the footer
        // view is not found, the layout params stay unchanged.
        layoutPrams.height = viewHeight - it.height
        layoutParams = layoutPrams
    }
}

@BindingAdapter("tabLayout", "tablePlanStateModel", requireAll = true)
fun ViewPager2.setBookingTabMediator(tabLayout: TabLayout, tablePlanStateModel: TablePlanStateModel) {
    // Links the tab strip to the pager: the mediator creates one tab per page and gives each an
    // inflated custom view. Position 0 takes the first part of tabCountText, position 1 the
    // second, and any other position the third. The labels are read when tabs are configured, so a
    // later text change shows only once the tabs are rebuilt.
    TabLayoutMediator(
            tabLayout,
            this,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    this@setBookingTabMediator.context?.let { context ->
                        val inflater = LayoutInflater.from(context)
                        val bookingListTabLayout =
                                DataBindingUtil.inflate<BookingListTabLayoutBinding>(
                                        inflater,
                                        R.layout.booking_list_tab_layout,
                                        null,
                                        false)
                        when (position) {
                            0 -> bookingListTabLayout.text = tablePlanStateModel.tabCountText.first
                            1 -> bookingListTabLayout.text = tablePlanStateModel.tabCountText.second
                            else -> bookingListTabLayout.text = tablePlanStateModel.tabCountText.third
                        }
                        tab.customView = bookingListTabLayout.root
                    }
                }
            }).attach()
}

@BindingAdapter("setTabs")
fun TabLayout.setTabs(unit: Unit) {

    // The Unit parameter only lets the layout trigger this adapter. getColor with a null theme
    // resolves the plain colour resource.
    setSelectedTabIndicatorColor(context.resources.getColor(R.color.bookingListTabTextSelectedColor, null))

    setTabTextColors(
            context.resources.getColor(R.color.white, null),
            context.resources.getColor(R.color.bookingListTabTextSelectedColor, null)
    )

    // Custom tab views do not take the colours from setTabTextColors, so the listener recolours
    // their tabText view when a tab is selected or unselected.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(context.resources.getColor(R.color.white, null))
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(context.resources.getColor(R.color.bookingListTabTextSelectedColor, null))
        }
    })
}

@BindingAdapter("slideOutPanelRight", "tablePlanViewAdjustment")
fun ViewGroup.setSlidingOutPanelRight(
        panelIsOpen: Boolean,
        tablePlanViewAdjustment: MainViewModel
) {
    // Opening animates translationX to −width and closing to +width over 100 ms. For example,
    // width 400 gives −400 or +400. The panel's width is published so the table plan can offset
    // for it: 400 when open, 0 when closed.
    val distance = width.toFloat()
    val animation =
            ObjectAnimator.ofFloat(this, "translationX", if (panelIsOpen) -distance else distance)
    animation.duration = 100
    animation.start()
    if (panelIsOpen) {
        tablePlanViewAdjustment.tablePlanStateModel.panWidthAdjustmentState.value = width
    } else {
        tablePlanViewAdjustment.tablePlanStateModel.panWidthAdjustmentState.value = 0
    }
}

@BindingAdapter("timeLineSlidOut", "timeLineSlidOutViewRef")
fun View.setSlidingOutPanelRight(
    panelIsOpen: Boolean,
    viewRef: View
) {

    // The first call only marks the view with a tag and moves nothing, so the initial binding does
    // not shift it.
    if (this.tag != null) {
        val distance = this.measuredWidth.toFloat()
        val listDistance = viewRef.width.toFloat()
        this.translationX = if (panelIsOpen) {
            distance - listDistance
        } else {
            distance + listDistance
        }

        // After the first call, the view's final translationX is localPan: minus half of viewRef's
        // width when open, using integer division, and 0 when closed. For example, a width of 301
        // gives −150.
        val localPan = if(panelIsOpen) {
            - (viewRef.width / 2)
        } else 0

        this.x
        this.translationX = localPan.toFloat()
    } else {
        this.tag = "DONE"
    }

}
@BindingAdapter("setTimeLineImageOverlay")
fun ImageView.setTimeLineImageOverlay(
    isPanelOpen: Boolean
) {
    if (this.tag != null) {
        // The tag stores the last state ("OPEN" or "CLOSED"), and work happens only when the panel
        // state flips. The first call just records "CLOSED".
        if ((isPanelOpen && this.tag == "CLOSED") || (!isPanelOpen && this.tag == "OPEN")) {
            this.tag = if (isPanelOpen) "OPEN" else "CLOSED"
            val parentView = this.parent as ViewGroup
            val recyclerView = parentView.findViewById<RecyclerView>(R.id.timeLineLayout)
            this.visibility = View.VISIBLE
            // A bitmap snapshot of the timeline list is shown in this image view, and the
            // snapshot, not the live list, is what slides.
            val canvas = recyclerView!!.createBitmapFromView()
            this.setImageDrawable(BitmapDrawable(recyclerView!!.context.resources, canvas))
            val localSlideOut = (this.parent as View).findViewById<View>(R.id.sliding_out_panel)
            // The slide distance is half the sliding panel's width. For example, a 400 px panel
            // and x 100 animate from 100 to −100 when opening and to 300 when closing; the
            // animated values are applied to translationX over 250 ms.
            val slideOutWidth = localSlideOut!!.width / 2
            val listCloseMaxDistance = this.x
            val closeDistance = listCloseMaxDistance - slideOutWidth
            val openDistance = listCloseMaxDistance + slideOutWidth
            val animator = ValueAnimator.ofFloat(this.x, if (isPanelOpen) closeDistance else openDistance)
            animator.addUpdateListener { this.translationX = it.animatedValue as Float }
            animator.duration = 250

            animator.start()
            // The listener is added after start(), but the end callback still arrives because the
            // animation finishes on later frames; at the end the snapshot is hidden again.
            animator.addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    this@setTimeLineImageOverlay.visibility = View.GONE
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {
                }

            })
        }
    } else {
        this.tag = "CLOSED"
    }
}


@BindingAdapter("slideOutPanelLeft")
fun ViewGroup.setSlidingOutPanelLeft(
        panelIsOpen: Boolean
) {
    // Opening moves the panel by +width and closing by −width over 400 ms, the opposite sign of
    // slideOutPanelRight.
    val animation = ObjectAnimator.ofFloat(
            this,
            "translationX",
            if (panelIsOpen) width.toFloat() else -width.toFloat()
    )
    animation.duration = 400
    animation.start()
}

@BindingAdapter("slideOutPanelDown")
fun View.setSlidingOutPanelDown(openPanel: Boolean) {
    // Opening moves the view down by its height and closing moves it up by its height, over 200
    // ms.
    val animation = ObjectAnimator.ofFloat(
            this,
            "translationY",
            if (openPanel) height.toFloat() else -height.toFloat()
    )
    animation.duration = 200
    animation.start()
}

@BindingAdapter("movePanelDown")
fun View.setMoveOutPanelDown(openPanel: Boolean) {

    val animation = ObjectAnimator.ofFloat(
            this,
            "translationY",
            if (openPanel) height.toFloat() else -height.toFloat()
    )
    // Same movement as slideOutPanelDown but with zero duration, so the view jumps straight to the
    // target.
    animation.duration = 0
    animation.start()
}

@BindingAdapter("tablePlanToggleButton")
fun ImageButton.setToggleButtonBackground(showTopText: Boolean) {
    // Chooses the on or off background and the show or hide info icon to match whether top text is
    // shown.
    if (showTopText) {
        this.setBackgroundResource(R.drawable.table_plan_toggle_button_background_on)
        this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_table_plan_info_show))
    } else {
        this.setBackgroundResource(R.drawable.table_plan_toggle_button_background_off)
        this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_table_plan_info_hide))
    }
}

@BindingAdapter("toggleShowTopText")
fun TablePlanView.setShowTopText(showTopText: Boolean) {
    // Forwards the flag to TablePlanView.toggleShowTopText.
    toggleShowTopText(showTopText)
}

@BindingAdapter("bubblePopupState", "bubbleMainViewModel", requireAll = false)
fun ViewGroup.setBubblePopup(
        bubbleOpen: Boolean,
        viewModel: MainViewModel
) {
    // Opening inflates a bubble bound to the view model and adds it to this group. Closing removes
    // the child tagged "BUBBLE", and does nothing if there is none.
    if (bubbleOpen) {
        val inflater = LayoutInflater.from(this.context)
        val bubbleModel = DataBindingUtil.inflate<TableCoverBubbleBinding>(
                inflater,
                R.layout.table_cover_bubble,
                this,
                false
        )
        bubbleModel.mainViewModel = viewModel
        val bubbleView = bubbleModel.root
        bubbleView.tag = "BUBBLE"
        val bubblePopUpPosition = viewModel.tablePlanStateModel.bubblePosition

        // The bubble is sized as 95 × 163 dp, converted to pixels. At density 2 this gives a
        // height of 190, a gap of 23.75 and a width of 326.
        val height = 95 * bubbleView.context.resources.displayMetrics.density
        val adjustedHeight = height / 8
        val width = 163 * bubbleView.context.resources.displayMetrics.density

        // Placement: if there is no room above the point, the bubble goes at the top edge centred
        // on x. Otherwise, if it would cross the left edge, it goes at x 0 and a third of its
        // height above the point. Otherwise it is centred above the point with a one-eighth-height
        // gap. For example, a point at (500, 300) at density 2 gives x 337 and y 86.25.
        if (bubblePopUpPosition.y - height - adjustedHeight <= 0f) {
            bubbleView.y = 0f
            bubbleView.x = bubblePopUpPosition.x - width / 2
        } else if (bubblePopUpPosition.x - width / 2 <= 0f) {
            bubbleView.x = 0f
            bubbleView.y = bubblePopUpPosition.y - height / 3
        } else {
            bubbleView.x = bubblePopUpPosition.x - width / 2
            bubbleView.y = bubblePopUpPosition.y - height - adjustedHeight
        }

        this.addView(bubbleView)
    } else {
        this.findViewWithTag<ViewGroup>("BUBBLE")?.let {
            this.removeView(it)
        }
    }
}

/**
 * The reset value is not read; any change to it clears the timeline's selected item and its item
 * map, and turns off the snap helper's override so the next scroll settles freely.
 */
@BindingAdapter("resetSelectedPosition")
fun RecyclerView.resetSelectedPosition(reset: Boolean) {
    (adapter as TimeLineAdapter).selectedItemPosition = null
    (adapter as TimeLineAdapter).itemList = mutableMapOf()
    (layoutManager as TimeLineLayoutManager).itemSnapHelper.setOverrideSelectedPosition(false)
}

@BindingAdapter("timeLineSetup")
fun RecyclerView.setupTimeLine(mainViewModel: MainViewModel) {

    // A new adapter, callback and scroll listener are attached on every call; the other timeline
    // adapters cast to these types.
    val timeLineAdapter = TimeLineAdapter()
    timeLineAdapter.callback = object : TimeLineAdapter.Callback {
        // Moves the timeline to position: marks scrolling as not idle, smooth-scrolls there, gives
        // the snap helper the position with override on, and asks the layout manager to position
        // the timeline for it.
        override fun onTimeLineAutoUpdate(position: Int) {
            mainViewModel.tablePlanStateModel.timeLineScrollIdle = false
            // Expects decoration 0 to be the TimeLineBarDecorator, which is added only after the
            // layout manager has measured its width.
            val mDecor = this@setupTimeLine.getItemDecorationAt(0) as TimeLineBarDecorator
            mDecor.headerView
            smoothScrollToPosition(position)
            (this@setupTimeLine.layoutManager as? TimeLineLayoutManager)?.apply {
                itemSnapHelper.setSelectedPosition(position)
                itemSnapHelper.setOverrideSelectedPosition(true)
                setScrollingPositionForTimeLine(
                        this@setupTimeLine,
                        position,
                        itemSnapHelper
                )
            }
        }

        // Re-applies the position the view model last saved for the timeline, through the same
        // layout manager call as an auto update.
        override fun setItemPosition() {
            (this@setupTimeLine.layoutManager as? TimeLineLayoutManager)?.apply {
                setScrollingPositionForTimeLine(
                        this@setupTimeLine,
                        mainViewModel.tablePlanStateModel.selectedItemPositionForTimeLine,
                        itemSnapHelper
                )
            }
        }

        override fun onClick(position: Int) {
            // A tap moves the timeline like an auto update, and also turns automatic updating off
            // because the user chose a time.
            onTimeLineAutoUpdate(position)
            mainViewModel.shouldAutoUpdate = false
        }
    }

    adapter = timeLineAdapter

    context?.let { it ->
        val manager = TimeLineLayoutManager(it, object : TimeLineLayoutManager.WidthMeasuredCallback {
            // The bar decorator is created only once the width is known, because its start and end
            // padding come from the snap helper's extraPadding.
            override fun onWidthMeasured(itemSnapHelper: ItemSnapHelper) {
                val timeLineBarDecorator = TimeLineBarDecorator().apply {
                    // Initial total covers; updateTimeLineCount changes it later.
                    total = mainViewModel.tablePlanRestaurantModel.totalBookingCovers
                    startAndEndPadding = itemSnapHelper.extraPadding
                    spacingCallback = TimeLineDecoratorCallback(itemSnapHelper, this@setupTimeLine)
                    bottomPaddingCallback = TimeLineBottomPaddingCallback(this@setupTimeLine)
                }
                this@setupTimeLine.addItemDecoration(
                        timeLineBarDecorator
                )
            }
        })
        layoutManager = manager.apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Scroll state changes are ignored while the timeline has no items.
            if ((adapter as TimeLineAdapter).itemList.isNotEmpty()) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        mainViewModel.tablePlanStateModel.timeLineScrollIdle = true
                        // The snap helper's selected position becomes the settled position, where
                        // −1 means no item.
                        mainViewModel.tablePlanStateModel.timeLineSettledPosition = (layoutManager as TimeLineLayoutManager).itemSnapHelper.selectedPosition
                        // Only the item list under the first key of itemList is used, following
                        // the map's key order.
                        val timeLineItemList = (adapter as TimeLineAdapter).itemList[(adapter as TimeLineAdapter).itemList.keys.first()]
                        timeLineItemList?.takeIf { mainViewModel.tablePlanStateModel.timeLineSettledPosition != -1 }?.let {
                            timeLineItemList[mainViewModel.tablePlanStateModel.timeLineSettledPosition].also {
                                // The settled slot's time is pushed into the state model as
                                // minutes since the epoch, the hour used to work out the date, an
                                // HH:mm label, the between-services flag, the service intervals,
                                // the selected time and the standard eating duration.
                                mainViewModel.tablePlanStateModel.setCurrentTimeInMinutes(it.time.time.convertMillisecondsToMinutes())
                                mainViewModel.determineDateBySelectedTime(it.time.getHour())
                                mainViewModel.tablePlanStateModel.setTimeDate(it.time.convertToHHmmDisplay())
                                mainViewModel.tablePlanStateModel.setInBetweenServices(it.isBetweenServices)
                                mainViewModel.tablePlanStateModel.setServiceIntervalPeriod(it.intervals)
                                mainViewModel.tablePlanStateModel.setTimeSlotSelected(it.time)
                                mainViewModel.tablePlanStateModel.setStandardDuration(it.standardEatDuration)
                                mainViewModel.tablePlanStateModel.showTimeLineOverlay = false
                            }
                        }

                        (adapter as TimeLineAdapter).apply {
                            this.selectedItemPosition = mainViewModel.tablePlanStateModel.timeLineSettledPosition
                            // Bounds check: the position must be below itemCount and not −1. For
                            // example, 48 items and position 12 pass.
                            if (itemCount > mainViewModel.tablePlanStateModel.timeLineSettledPosition && mainViewModel.tablePlanStateModel.timeLineSettledPosition != -1) {
                                // During initialisation the first settle also runs one auto update
                                // so the timeline is placed on that item, and then the flag is
                                // cleared.
                                if (mainViewModel.tablePlanStateModel.timelineInitialising) {
                                    callback?.onTimeLineAutoUpdate(mainViewModel.tablePlanStateModel.timeLineSettledPosition)
                                    mainViewModel.tablePlanStateModel.setTimelineInitialising(false)
                                }
                                (adapter as TimeLineAdapter).selectedItemPosition = mainViewModel.tablePlanStateModel.timeLineSettledPosition
                            }
                        }
                    }
                    // A drag counts as user control: automatic updating stops, the saved position
                    // is cleared to −1, and the snap override is released so the helper snaps to
                    // wherever the user leaves it.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        mainViewModel.tablePlanStateModel.timeLineScrollIdle = false
                        mainViewModel.shouldAutoUpdate = false
                        mainViewModel.tablePlanStateModel.selectedItemPositionForTimeLine = -1
                        (layoutManager as TimeLineLayoutManager).itemSnapHelper.setOverrideSelectedPosition(false)
                    }
                }
            }
        }
    })
}

@BindingAdapter("setItemPosition")
fun RecyclerView.setItemPositionForTimeLineAdapter(selectedPosition: Int) {
    // The position is always recorded as selected, but the timeline moves only for a position in
    // range; −1 or a value at or past itemCount just sets the selection.
    val adapter = this.adapter as TimeLineAdapter
    adapter.selectedItemPosition = selectedPosition

    if (adapter.itemCount > selectedPosition && selectedPosition != -1) {
        adapter.callback?.onTimeLineAutoUpdate(selectedPosition)
        (this.adapter as TimeLineAdapter).selectedItemPosition = selectedPosition
    }
}

@BindingAdapter("updateTimeLineCount")
fun RecyclerView.setTimeLineCount(count: Int) {
    // Updates the bar total only when a decoration exists. Before the width callback has added the
    // decorator the count is not stored here, and the decorator starts from totalBookingCovers
    // instead.
    if (this.itemDecorationCount > 0) {
        val timeLineBarDecorator = getItemDecorationAt(0) as TimeLineBarDecorator
        timeLineBarDecorator.total = count
    }
}

@BindingAdapter("selectedTimeSlotColor", "selectedTimeSlotPosition", requireAll = false)
fun TextView.setTimeSlotTextColor(timeSlotModel: Timeslot, position: Int) {
    // Between-services slots are always grey. Otherwise a slot is orange when its own position
    // equals its selectedPosition, and white when not. The position argument is not read and only
    // makes the adapter run again.
    if (timeSlotModel.isBetweenServices.not()) {
        if (timeSlotModel.selectedPosition == timeSlotModel.position) {
            this.setTextColor(this.context.getColor(R.color.warningOrange))
        } else
            this.setTextColor(this.context.getColor(R.color.white))
    } else {
        this.setTextColor(this.context.getColor(R.color.grey_time_slot))
    }
}

@BindingAdapter("bookingSummaryAdapter")
fun ViewPager2.setupBookingSummaryAdapter(bookingSummaryPagerAdapter: BookingSummaryPagerAdapter) {
    // Lets the layout supply the booking summary pager adapter.
    this.adapter = bookingSummaryPagerAdapter
}

@BindingAdapter("setTabsForBookingSummaryCard")
fun TabLayout.setupTabsForBookingSummaryCard(unit: Unit) {

    // Same colouring and listener setup as setTabs, applied to the booking summary card's tabs.
    setSelectedTabIndicatorColor(context.resources.getColor(R.color.bookingListTabTextSelectedColor, null))

    setTabTextColors(
            context.resources.getColor(R.color.white, null),
            context.resources.getColor(R.color.bookingListTabTextSelectedColor, null)
    )

    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(context.resources.getColor(R.color.white, null))
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(context.resources.getColor(R.color.bookingListTabTextSelectedColor, null))
        }
    })
}

@BindingAdapter("tabsForBookingSummary", "viewModelForBookingSummary", requireAll = true)
fun ViewPager2.setupTabMediatorForBookingSummary(bookingSummaryCardTabs: TabLayout, mainViewModel: MainViewModel) {
    val context = context
    // Summary card tabs: position 0 uses the first part of bookingSummaryTabCountText, and any
    // other position uses the second.
    TabLayoutMediator(
            bookingSummaryCardTabs,
            this,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val inflater =
                            LayoutInflater.from(context)
                    val bookingListTabLayout =
                            DataBindingUtil.inflate<BookingListTabLayoutBinding>(
                                    inflater,
                                    R.layout.booking_list_tab_layout,
                                    null,
                                    false)
                    when (position) {
                        0 -> bookingListTabLayout.text = mainViewModel.bookingSummaryTabCountText.first
                        else -> bookingListTabLayout.text = mainViewModel.bookingSummaryTabCountText.second
                    }
                    tab.customView = bookingListTabLayout.root
                }
            }).attach()
}

@BindingAdapter("scrollViewPercentageHeight")
fun ScrollView.setMealStatusScrollViewHeight(scrollViewPercentageHeight: Float) {
    val point = Point()
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getSize(point)

    // Height = screen height × fraction, capped at the 559 dp limit, which is rounded to the
    // nearest pixel with the +0.5f. For example, a 2000 px screen at density 2 gives a cap of
    // 1118: a fraction of 0.4 gives 800, and 0.7 gives 1400, which is capped to 1118.
    val percentageHeight = (point.y * scrollViewPercentageHeight).toInt()

    // cap at 559dp
    val maxHeight = (559 * context.resources.displayMetrics.density + 0.5f).toInt()

    val height = if (percentageHeight > maxHeight) maxHeight else percentageHeight

    layoutParams.apply {
        this.height = height
    }
}

@BindingAdapter("updateCustomerButtonEnabled", "updateCustomerViewModel")
fun View.enableOrDisableUpdateCustomerButtonForChangedEditTextField(property: Any?, mainViewModel: MainViewModel) {
    // The bound property is not read; any change re-checks the customer details through
    // checkCredentials and enables or disables the update button.
    mainViewModel.customerDetailsStateModel.enableOrDisableUpdateCustomerButton(
            mainViewModel.checkCredentials()
    )
}

@BindingAdapter("updateNotesButtonEnabled", "updateNotesViewModel")
fun EditText.enabledOrDisableUpdateBookingSummaryNotesButton(notes: String, mainViewModel: MainViewModel) {
    // The notes value only makes the adapter run again; the state model decides whether the
    // update-notes button is enabled.
    mainViewModel.tablePlanStateModel.enableOrDisableUpdateBookingSummaryNotesButton()
}

@BindingAdapter("cancellationReasons")
fun RecyclerView.setCancellationReasons(mainViewModel: MainViewModel) {
    if (adapter == null) {
        // Vertical list of cancellation reasons, created once, with a divider between rows.
        adapter = CancellationReasonsListAdapter(mainViewModel)
        val manager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        val dividerItemDecoration = DividerItemDecoration(this.context, manager.orientation)
        val drawable = ContextCompat.getDrawable(this.context, R.drawable.recycler_view_divider)
        // InsetDrawable insets are in pixels, so the divider is kept 40 px away from each side.
        dividerItemDecoration.setDrawable(InsetDrawable(drawable, 40, 0, 40, 0))
        this.addItemDecoration(dividerItemDecoration)
        layoutManager = manager
    }
}


@BindingAdapter("clickPassThrough")
fun View.setViewPassThrough(isPassThrough: Boolean) {
    // Only false installs a listener, and it consumes every touch, so neither this view's click
    // handling nor the views under it receive touches. True leaves touch handling unchanged.
    if (isPassThrough.not())
        setOnTouchListener(View.OnTouchListener { v, event -> true })
}

@BindingAdapter("startShimmer")
fun ShimmerFrameLayout.startShimmer(show: Boolean) {
    // Showing makes the layout visible and starts the shimmer; hiding removes it from the layout
    // and stops the animation.
    if (show) {
        visibility = View.VISIBLE
        startShimmer()
    } else {
        visibility = View.GONE
        stopShimmer()
    }
}

@BindingAdapter("scrollBy")
fun ScrollView.scrollViewScrollBy(scrollBy: Int) {
    val scrollView = this

    // Waits for the next layout pass of the bottomPadding view, then scrolls by the given amount
    // once, so the scroll is applied after content added at the bottom has been laid out.
    val watchView = findViewById<View>(R.id.bottomPadding)
    watchView!!.viewTreeObserver

    val vto = watchView!!.viewTreeObserver

    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so each bind scrolls at most once.
            vto.removeOnGlobalLayoutListener(this)
            scrollView.scrollBy(0, scrollBy)
        }
    })
}


@BindingAdapter("percentageWidth")
fun View.setPercentageWidth(percentage: Float) {
    val point = Point()
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getSize(point)
    layoutParams.apply {
        // Width = screen width × percentage in pixels. For example, 1200 × 0.25 gives 300.
        width = (point.x * percentage).toInt()
    }
}

@BindingAdapter("percentageHeight")
fun View.setPercentageHeight(percentage: Float) {
    val point = Point()
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getSize(point)
    layoutParams.apply {
        // Height = screen height × percentage in pixels. For example, 2000 × 0.1 gives 200.
        height = (point.y * percentage).toInt()
    }
}

@BindingAdapter("nextViewFocus", "prevViewFocus", "nextFocusViewModel")
fun EditText.setNextViewToFocus(
        nextEditText: EditText?,
        prevEditText: EditText?,
        nextFocusViewModel: MainViewModel
) {
    setOnEditorActionListener { v, actionId, event ->
        when (actionId) {
            // On Next, if the next field's bottom is below the keyboard's top, the distance plus
            // the field's height is stored as scrollBy for the scrollBy adapter to use. For
            // example, a keyboard top of 900, a field bottom of 1000 and a field height of 80 give
            // 180. Focus then moves to the next field.
            EditorInfo.IME_ACTION_NEXT -> {
                nextEditText?.also { nextView ->

                    val rect = Rect()
                    nextView.getGlobalVisibleRect(rect)
                    if (nextFocusViewModel.tablePlanStateModel.keyboardYPos < rect.bottom) {
                        nextFocusViewModel.customerDetailsStateModel.scrollBy = rect.bottom - nextFocusViewModel.tablePlanStateModel.keyboardYPos + nextView.height
                    }
                    nextView.requestFocus()
                }
                // Returning true consumes Next and Previous, so the editor's default focus search
                // does not also run; other actions return false and keep their default handling.
                true
            }
            EditorInfo.IME_ACTION_PREVIOUS -> {
                prevEditText?.requestFocus()
                true
            }
            else -> false
        }
    }
}

@BindingAdapter("clearTables")
fun RecyclerView.clearTables(viewModel: MainViewModel) {
    // The view model's table-select handler runs in both branches; only a join-tables adapter also
    // has its selection cleared.
    if (adapter !is FullBookingProcessJoinTablesSelectionAdapter) {
        viewModel.fullBookingTableSelectClicked()
    } else {
        (adapter as? FullBookingProcessJoinTablesSelectionAdapter)?.apply {
            viewModel.fullBookingTableSelectClicked()
            clearSelectedTables()
        }
    }
}

@BindingAdapter("onCheckedChanged")
fun CompoundButton.onCheckedChanged(unit: () -> Unit) {
    // The checked state is ignored; every change just runs the bound lambda.
    setOnCheckedChangeListener { _, _ -> unit() }
}

@BindingAdapter("scrollToPosition")
fun RecyclerView.setScrolledPosition(position: Int) {
    // Jumps to the position without animation.
    scrollToPosition(position)
}

@BindingAdapter("changeBackground", "changeBackgroundTimeSlot", requireAll = false)
fun View.setBackgroundChange(selectedTimeSlot: TimeslotAvailability, timeSlot: TimeslotAvailability?) {
    // Blue when both slots have equal timeSlot values, grey otherwise; a null second slot compares
    // against null.
    if (selectedTimeSlot.timeSlot == timeSlot?.timeSlot)
        setBackgroundColor(ContextCompat.getColor(context, R.color.rd_selected_blue))
    else
        setBackgroundColor(ContextCompat.getColor(context, R.color.slidingPanelGrey))

}

@BindingAdapter("changeBackgroundTableViewModel", "changeBackgroundTables", "changeBackgroundTablePosition", requireAll = false)
fun View.setBackgroundForTableCell(
        viewModel: MainViewModel,
        selectedTableItemPosition: Int,
        position: Int
) {
    // A cell is blue only when greying out is off and its position equals the selected table
    // position; otherwise it is grey.
    if (viewModel.walkInBookingProcessStateModel.displayGreyedOutCells || selectedTableItemPosition != position)
        setBackgroundColor(ContextCompat.getColor(context, R.color.grey_brand))
    else
        setBackgroundColor(ContextCompat.getColor(context, R.color.rd_selected_blue))
}


@BindingAdapter("bookingItemLongClick", "bookingItemLongClickBookingItem")
fun View.setBookingItemLongClick(mainViewModel: MainViewModel, bookingItem: BookingItem) {
    // The touch listener drives dragging a booking onto the table plan. After a long press has set
    // the "LONG_CLICK" tag, each move event goes to the view model while pager swiping and the
    // list's vertical scrolling are turned off. Up or cancel ends the drag, turns scrolling back
    // on and reports the drop. The casts rely on the pager being five parents up and the list two
    // parents up.
    setOnTouchListener { touched, event ->

        if (event.action == MotionEvent.ACTION_DOWN)
            // The start point is stored under its own tag key, so it does not clash with the plain
            // "LONG_CLICK" tag.
            setTag(R.id.view_start_point, PointF(event.rawX, event.rawY))

        if (tag == "LONG_CLICK") {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                tag = ""
                (touched.parent.parent.parent.parent.parent as ViewPager2).isUserInputEnabled = true
                (touched.parent.parent as RecyclerView).let { recyclerView ->
                    (recyclerView.layoutManager as SelectableScrollLayoutManager).scrollVertically = true
                }
                // Clearing the start point means the next gesture must record a new one on
                // ACTION_DOWN.
                setTag(R.id.view_start_point, null)
                mainViewModel.onTablePlanDropEventBookingItem(event)
            } else {
                mainViewModel.setEvent(event)
                (touched.parent.parent.parent.parent.parent as ViewPager2).isUserInputEnabled = false
                (touched.parent.parent as RecyclerView).let { recyclerView ->
                    (recyclerView.layoutManager as SelectableScrollLayoutManager).scrollVertically = false
                }
                mainViewModel.onTablePlanMoveEventBookingItem(event)
            }

        } else {
            (touched.parent.parent.parent.parent.parent as ViewPager2).isUserInputEnabled = true
            (touched.parent.parent as RecyclerView).let { recyclerView ->
                (recyclerView.layoutManager as SelectableScrollLayoutManager).scrollVertically = true
            }
            // Without a long press, scrolling is kept on and a lift runs performClick.
            if (event.action == MotionEvent.ACTION_UP)
                performClick()
        }

        // Returning false lets the view's own touch handling keep running, which is what detects
        // the long press.
        false
    }
    // A long press marks the view and hands the view, the start point recorded on ACTION_DOWN and
    // the booking to the function returned by onBookingItemLongPress; returning true consumes the
    // long click.
    setOnLongClickListener {
        tag = "LONG_CLICK"
        getGlobalVisibleRect(Rect())
        mainViewModel.onBookingItemLongPress()(
                this,
                getTag(R.id.view_start_point) as PointF,
                bookingItem
        )
        true
    }
}

@BindingAdapter("titleDropdown")
fun AppCompatSpinner.setUpTitleDropdown(
        viewModel: MainViewModel
) {
    if (this.adapter == null) {
        // The adapter is built once from the title options; the listener is reassigned on every
        // bind.
        adapter = TitleSpinnerAdapter(
                context,
                R.layout.customer_title_dropdown_layout,
                viewModel.customerDetailsStateModel.titleOptions,
        )
    }
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            parent?.also {
                // With nothing selected, the first title (position 0) is recorded.
                viewModel.customerDetailsStateModel.titleSelectedPosition = 0
            }
        }

        override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
            parent?.also {
                // A selection shows the dropdown arrow and hands the position to the state model.
                findViewById<ImageView>(R.id.customer_title_dropdown_arrow)!!.visibility = View.VISIBLE
                viewModel.customerDetailsStateModel.setStateForTitleSelected(position)
            }
        }
    }
}

@BindingAdapter("setConstrainWidthPercentage")
fun ConstraintLayout.setConstrainWidthPercentage(widthPercentage: Float) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    // matchConstraintPercentWidth sets the layout's width as a fraction of its parent's width, and
    // it applies when the layout's width is 0dp (match constraint).
    params.matchConstraintPercentWidth = widthPercentage
}

@BindingAdapter(
    value = [
        "setCustomerCustomFieldVisible",
        "customFieldPosition"
    ], requireAll = true
)
fun ConstraintLayout.setCustomerCustomFieldVisible(
    customFields: List<IRestaurantCustomField>?,
    fieldNumber: Int
) {
    // Visible only when the list holds a field whose number equals fieldNumber; a null list or no
    // match gives GONE.
    customFields?.also {
        val currentCustomField = it.firstOrNull { customField ->
            customField.number == fieldNumber
        }
        currentCustomField?.also {
            visibility = View.VISIBLE
        } ?: run {
            visibility = View.GONE
        }
    } ?: run {
        visibility = View.GONE
    }
}

@BindingAdapter(
    value = [
        "setCustomerCustomFieldTitle",
        "customFieldPosition"
    ], requireAll = true
)
fun TextView.setCustomerCustomFieldTitle(
    customFields: List<IRestaurantCustomField>?,
    fieldNumber: Int
) {
    // For a matching field, shows its name and adds an orange marker with 6 dp of padding when the
    // field is required; for example, 18 px at density 3. With no match or a null list, the text
    // and drawable stay as they were.
    customFields?.also {
        val currentCustomField = it.firstOrNull { customField ->
            customField.number == fieldNumber
        }
        currentCustomField?.also {
            if (currentCustomField.required) {
                this.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_orange_circle,
                    0,
                    0,
                    0
                )
                this.compoundDrawablePadding = (6 * context.resources.displayMetrics.density).toInt()
            } else {
                this.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                this.compoundDrawablePadding = 0
            }

            this.text = currentCustomField.name
        }
    }
}

@BindingAdapter(
    value = [
        "setCustomerCustomFieldValue",
        "setCustomerCustomFieldViewModel",
        "customFieldPosition",
        "isBookingSummary"
    ], requireAll = true
)
fun EditText.setCustomerCustomFieldValue(
    customFields: List<CustomFieldValue>?,
    viewModel: MainViewModel,
    fieldNumber: Int,
    isBookingSummary: Boolean
) {

    // Highlighting comes from the restaurant's own custom-field definitions, while the text comes
    // from the customFields values passed in.
    val tablePlanCustomFields = viewModel.tablePlanRestaurantModel.customFields

    if (this.tag != null) {
        // The tag holds the watcher added by the previous bind. Removing it before setText("")
        // stops the clearing from being written into the previous field's value.
        this.removeTextChangedListener(this.tag as TextWatcher)
    }

    this.setText("")

    tablePlanCustomFields.firstOrNull {
        it.number == fieldNumber
    }?.also {
        // A highlighted field gets the blue border and any other matching field gets the grey one;
        // with no matching definition the background is left as it was.
        if (it.highlighted) {
            this.setBackgroundResource(R.drawable.rounded_border_edittext_blue)
        } else {
            this.setBackgroundResource(R.drawable.rounded_border_edittext_gray)
        }
    }

    customFields?.also {
        customFields.firstOrNull {
            it.number == fieldNumber
        }?.also {
            // The saved value is set before the new watcher is added, so filling the field does
            // not run the watcher.
            this.setText(it.value)

            this.tag = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Writes the text straight into the matching CustomFieldValue, then
                    // re-evaluates the update-customer button on the booking summary or the
                    // create-booking button in the booking flow.
                    it.value = editable.toString()
                    if (isBookingSummary) {
                        viewModel.customerDetailsStateModel.enableOrDisableUpdateCustomerButton(
                            viewModel.checkCredentials()
                        )
                    } else {
                        viewModel.enableOrDisableCreateBookingButton()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }

            // The watcher is kept in the tag so the next bind of this EditText can remove it.
            this.addTextChangedListener(this.tag as TextWatcher)

        }
    }
}
