/*
 * Runs the table-plan dashboard screen. After injection it binds the pager adapters and a
 * MainViewModel into the layout, embeds a TablePlanFragment and sets up the toolbar and navigation
 * drawer. Almost everything after that comes from the view model's responseLiveData: one when
 * block turns each UILiveDataResponse into a drag overlay, a fragment transaction on the
 * activity's main_layout, a dialog or a focus change. Two injected MutableLiveData<Exception?>
 * streams report request errors, and a "401" message leads to a full reset and logout. A keyboard
 * listener writes screen offsets into the view model's state models, and lifecycle callbacks pause
 * and resume auto update, release the listener and reset the view model.
 */
package com.renvirel.resdiaryplus.ui.main

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.ActivityMainBinding
import com.renvirel.resdiaryplus.databinding.BookingCustomerNotesLayoutBinding
import com.renvirel.resdiaryplus.databinding.BrokenRulesDialogBinding
import com.renvirel.resdiaryplus.databinding.CancellationReasonsListBinding
import com.renvirel.resdiaryplus.databinding.PartialAvailabilityAlertViewBinding
import com.renvirel.resdiaryplus.databinding.PartialAvailabilityCompactBookingBinding
import com.renvirel.resdiaryplus.databinding.ProfileDisplayBoxLayoutBinding
import com.renvirel.resdiaryplus.databinding.ToolbarDashboardViewBinding
import com.renvirel.resdiaryplus.databinding.UpdateArrivalStatusBinding
import com.renvirel.resdiaryplus.databinding.UpdateMealStatusDialogBinding
import app.di2.ViewModelFactory
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessContainerFragment
import com.renvirel.resdiaryplus.ui.login.LoginFragment
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment
import com.renvirel.resdiaryplus.ui.main.bookingProcess.DurationDialogFragment
import com.renvirel.resdiaryplus.ui.main.bookingProcess.EditBookingFragment
import com.renvirel.resdiaryplus.ui.main.bookingProcess.RenvirelAlertDialogFragment
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanFragment
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanView
import com.renvirel.resdiaryplus.ui.settings.SettingsActivity
import com.renvirel.resdiaryplus.ui.walkInBookingProcess.WalkInFragment
import com.renvirel.resdiaryplus.utilities.view.createBitmapFromView

import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerAppCompatDialogFragment
import dagger.android.support.DaggerFragment

import java.util.Locale

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/** This class represents the main fragment of the app which displays the table plan */
class MainFragment : DaggerFragment() {

    @Inject
    lateinit var bookingPagerAdapter: BookingPagerAdapter

    /**
     * Bound into the layout as bookingSummaryAdapter, next to the booking list adapter.
     */
    @Inject
    lateinit var bookingSummaryPagerAdapter: BookingSummaryPagerAdapter

    /**
     * Shared request-error stream. It is observed with viewLifecycleOwner for 401 handling. It is
     * set back to null before logout, restaurant switch and segment fetch, because LiveData hands
     * its latest value to each new observer and an old error would otherwise be seen again.
     */
    @Inject
    lateinit var retrofitLiveData: MutableLiveData<Exception?>

    /**
     * Second error stream, observed in setupLiveDataObservers. There, timeouts and messages equal
     * to "Canceled" are never shown, and any other message becomes a red toast.
     */
    @Inject
    lateinit var connectionLiveData: MutableLiveData<Exception?>

    /**
     * Used in onViewCreated to build the MainViewModel that this fragment, its bindings and the
     * toolbar all share.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Binding of activity_main. Inside onViewCreated a local val with the same name (the toolbar
     * binding) hides it, which is why that method writes this.binding.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onViewCreated. onPause, onResume and onDestroy read it without a check, so they
     * rely on onViewCreated having run first.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Bitmap snapshot of a long-pressed booking item. It is added to the parent of this fragment's
     * root view while the item is dragged and removed again on drop. It stays null until the first
     * long press.
     */
    private var bookingItemView: View? = null
    /**
     * Overlay supplied by a table-plan long press. OnDragAndDropMove moves it and OnDropEvent
     * removes it from the same parent it was added to.
     */
    private var draggingView: DragAndDropView? = null
    /**
     * Handle from the keyboard listener registration. onDestroyView releases it so the listener
     * does not outlive the view whose state it updates.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Read by the partial availability dialog's onDismissAction, which sets it back to true after
     * each dismissal. As a result, only a dismissal started by the reduce-duration button passes
     * false to partialAvailabilityAlertDismissed.
     */
    var alsoDismissCompactBooking = true // false while the reduce duration button closes the partial availability alert

    /**
     * Injection has to happen here, before inflation, because onViewCreated reads the injected
     * adapters and factory straight away.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AndroidSupportInjection.inject(this) // enables dependencies to be injected
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through ViewModelProviders, so repeated lookups with the same
        // owner return the same instance.
        mainViewModel = ViewModelProviders.of(this, viewModeFactory).get(MainViewModel::class.java)
        binding.bookingAdapter = bookingPagerAdapter
        binding.bookingSummaryAdapter = bookingSummaryPagerAdapter
        binding.viewModel = mainViewModel
        // The toolbar content is inflated straight into the toolbar view (attachToRoot true) and
        // bound to the same view model, so toolbar and dashboard share one state.
        val inflater = LayoutInflater.from(context)
        val binding: ToolbarDashboardViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.toolbar_dashboard_view, view.findViewById(R.id.toolbar), true)
        binding.viewModel = mainViewModel
        // Locked closed, so the drawer cannot be swiped open. onOptionsItemSelected opens it from
        // code when the home button is pressed.
        view.findViewById<DrawerLayout>(R.id.drawer_layout)!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // this.binding is needed because the local toolbar binding above hides the field.
        this.binding.drawer = view.findViewById(R.id.drawer_layout)

        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(view.findViewById(R.id.toolbar))
            // If there is no support action bar, only the icon setup and setHasOptionsMenu are
            // skipped. The three setup calls below still run for any AppCompatActivity host.
            activity.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true) // show the back (drawer) button
                actionBar.setHomeAsUpIndicator(R.drawable.ic_icon_burger_menu_header) // set its icon
                actionBar.setDisplayShowTitleEnabled(false) // hide the toolbar titles
                setHasOptionsMenu(true) // override onOptionsItemSelected
            }

            // The navigation menu, the response observers and the table plan are set up only when
            // the host is an AppCompatActivity; otherwise no UILiveDataResponse event reaches this
            // screen.
            setupNavMenu() // setup the navigation menu
            setupLiveDataObservers(mainViewModel) // observe mainViewModel fields
            // Runs after the observers are attached, so the table plan is added once
            // responseLiveData already has a handler.
            setupTablePlanView() // setup the tablePlanContainer to be layout out in it's own view
        }

        // observe the errors of the api calls
        retrofitLiveData.observe(viewLifecycleOwner, Observer { exception ->
            // if it is unauthorised access do a full logout
            val errorMessage = exception?.message ?: ""
            // Matched as a substring of the message. For example, "HTTP 401 Unauthorized" matches.
            // A null exception gives an empty string and nothing happens.
            if (errorMessage.contains("401")) {
                // Cleared before the reset and logout. If the null value is delivered again it
                // gives an empty message and is ignored.
                retrofitLiveData.value = null
                mainViewModel.resetLiveData() // reset all liveData in the viewModel
                mainViewModel.logout() // logout the user
                // The prefix text is fixed here. The reason comes from a string resource and is
                // shown in warning_red.
                showToastMessage("Error has occurred: ${getString(R.string.no_longer_authenticated)}", R.color.warning_red)
            }
        })

        /* used to set alternate margin when scrolling on compact and full booking process
         when keyboard is open to ensure that the editText is in the visible portion of screen */
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
            val windowVisibleDisplayFrame = Rect()
            // Fills the rect with the part of the window not covered by the keyboard or system
            // bars. When the keyboard opens, its bottom moves up.
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            // Falls back to 0 when there is no activity or window. viewHeight then comes out zero
            // or negative.
            val height = activity?.window?.decorView?.rootView?.height ?: 0
            // gets out correct view height regardless of whether navigation bar is showing at
            // bottom of screen
            val viewHeight: Int = height - (windowVisibleDisplayFrame.bottom - windowVisibleDisplayFrame.top)
            // Example: with a root height of 1600 and a visible frame from 0 to 1000, viewHeight
            // is 600 (the covered part) and yPos is 1000.
            val yPos: Int = windowVisibleDisplayFrame.bottom
            // Written on every event and then overwritten in both branches below. When the
            // keyboard opens it keeps the frame bottom; when it closes it becomes 0.
            mainViewModel.tablePlanStateModel.keyboardYPos = yPos
            // The view that has input focus, usually the EditText that caused the keyboard to
            // open.
            val view: View? = activity?.currentFocus
            val location = Rect()
            // The bottom edge of the focused view's visible rect in screen coordinates. When
            // nothing has focus it is 0, so the scroll test below can never pass.
            val yPosEditText: Int = if (view != null) {
                view.getGlobalVisibleRect(location)
                location.bottom
                } else {
                    0
                }
            // When the keyboard is open, the covered height is handed to the customer details and
            // customer search screens so their bottom padding can make room for it.
            if (isOpen) {
                mainViewModel.tablePlanStateModel.keyboardYPos = windowVisibleDisplayFrame.bottom
                mainViewModel.customerDetailsStateModel.bottomScrollViewHeight = viewHeight
                mainViewModel.customerSearchStateModel.searchListBottomOffset = viewHeight
                // Scrolls only when the focused field ends below the visible area. Example: with
                // yPos 1000, a field bottom of 1100 and a field height of 80, scrollBy is 1100 -
                // 1000 + 80 = 180.
                if (yPos < yPosEditText) {
                    // set scrollings
                    mainViewModel.customerDetailsStateModel.scrollBy =
                        yPosEditText - yPos + (view?.height ?: 0)
                }
            } else {
                // When the keyboard closes, all three offsets go back to 0. scrollBy is left
                // unchanged.
                mainViewModel.customerSearchStateModel.searchListBottomOffset = 0
                mainViewModel.customerDetailsStateModel.bottomScrollViewHeight = 0
                mainViewModel.tablePlanStateModel.keyboardYPos = 0 // reset to default values
            }
            }
        }

    /** create a new table plan fragment tag and add it to the view container */
    private fun setupTablePlanView() {
        // Each call creates a new TablePlanFragment. Putting it in childFragmentManager ties its
        // lifecycle to this fragment.
        val tablePlanFragment = TablePlanFragment()
        // commitNow attaches the table plan synchronously, so its views exist before onViewCreated
        // returns and can be found through this fragment's view.
        childFragmentManager
            .beginTransaction()
            .add(R.id.dashboard_container, tablePlanFragment, "TablePlanFragment")
            .commitNow()
    }

    /** used to setup all live data observers in a fragment */
    private fun setupLiveDataObservers(mainViewModel: MainViewModel) {
        // Observed with the fragment itself as owner, unlike retrofitLiveData, which uses
        // viewLifecycleOwner. The observer therefore lasts until the fragment is destroyed, not
        // until its view is.
        connectionLiveData.observe(this, Observer { exception ->
            exception?.let {
                // connectivity timeouts are ignored
                val hasTimedOut = exception.message?.contains("timeout") ?: false
                if (!hasTimedOut) {
                    var errorMessage = exception.message ?: ""
                    // Any message containing "401" is replaced by the localised "no longer
                    // authenticated" text.
                    if (exception.message?.contains("401") == true)
                        errorMessage = getString(R.string.no_longer_authenticated)

                    // Only an exact "Canceled" message is dropped. A message such as "Request
                    // Canceled" would still show a toast.
                    if (errorMessage != "Canceled") {
                        showToastMessage("Error has occurred: $errorMessage", R.color.warning_red)
                    }
                }
            }
        })
        // One observer handles every UI event from the view model. Each branch reacts to one
        // response type, and types without a branch fall through to the empty else.
        mainViewModel.responseLiveData.observe(this, Observer { serviceResponse ->
            when (serviceResponse) {
                is UILiveDataResponse.ShowToastMessage -> {
                    // The colour here is a resource id. showToastMessage resolves it against the
                    // toast's context.
                    showToastMessage(serviceResponse.message, serviceResponse.colour)
                }
                is UILiveDataResponse.OnLongPressTablePlanView -> {
                    // If the fragment has no view yet, or no longer has one, the long press is
                    // ignored and no overlay is created.
                    view?.let {
                        // The overlay is placed at the raw touch position, inside the parent of
                        // this fragment's root view so it can move across the whole screen.
                        draggingView = serviceResponse.dragAndDropView
                        draggingView?.setupDragAndDropView(
                            serviceResponse.event.rawX,
                            serviceResponse.event.rawY,
                            it.parent as ViewGroup
                        )
                        // Both lookups use !!, so this branch needs service_areas (with a
                        // ServiceDragAndDropAdapter) and service_area_spinner in the layout. The
                        // adapter's selected position is synced to the spinner.
                        val serviceRecyclerView =
                            it.findViewById<RecyclerView>(R.id.service_areas)!!.adapter as ServiceDragAndDropAdapter
                        serviceRecyclerView.selectedPosition = it.findViewById<AppCompatSpinner>(R.id.service_area_spinner)!!.selectedItemPosition
                    }
                }
                is UILiveDataResponse.HideKeyboard -> {
                    // Hides the keyboard without clearing any field. The next branch also clears
                    // text.
                    hideKeyboard()
                }
                is UILiveDataResponse.EditTextClearAndHideKeyboard -> {
                    view?.let {
                        // If the requested EditText id is not in this view, nothing is cleared and
                        // the keyboard is not hidden either.
                        it.findViewById<EditText>(serviceResponse.editTextID)?.let { editText ->
                            editText.text.clear()
                            hideKeyboard()
                        }
                    }
                }
                is UILiveDataResponse.OnDropEvent -> {
                    // The overlay is removed from the parent it was added to on long press.
                    // draggingView itself is not set back to null.
                    view?.let {
                        (it.parent as ViewGroup).removeView(draggingView)
                    }
                }
                is UILiveDataResponse.OnDragAndDropMove -> {
                    // The left edge follows the finger. Vertically the overlay is centred: with a
                    // height of 120 and rawY of 500, y becomes 440.
                    draggingView?.run {
                        x = serviceResponse.event.rawX
                        y = serviceResponse.event.rawY - (layoutParams.height / 2)
                    }
                }
                is UILiveDataResponse.Logout -> {
                    // Cleared before the login screen appears. replace removes every fragment
                    // currently in the activity's main_layout and puts LoginFragment there.
                    retrofitLiveData.value = null
                    val fragmentManager: FragmentManager? =
                        activity?.supportFragmentManager
                    fragmentManager?.beginTransaction()
                        ?.replace(R.id.main_layout, LoginFragment())?.commit()
                }
                is UILiveDataResponse.SwitchRestaurant -> {
                    // Unlike logout, the loading fragment is added over the current fragments. It
                    // gets the chosen restaurant summary and the LOAD_RESTAURANT mode.
                    retrofitLiveData.value = null
                    val fragmentManager: FragmentManager? = activity?.supportFragmentManager
                    val loadingFragment = LoginLoadingFragment()
                    loadingFragment.restaurantSummary = serviceResponse.restaurantSummary
                    loadingFragment.loadingType = LoadingType.LOAD_RESTAURANT
                    fragmentManager?.beginTransaction()
                        ?.add(R.id.main_layout, loadingFragment, "LoginLoadingFragment")?.commit()
                }
                is UILiveDataResponse.FetchSegment -> {
                    // Same as the restaurant switch above, except the loading type is
                    // FETCH_SEGMENT. Both use the tag "LoginLoadingFragment".
                    retrofitLiveData.value = null
                    val fragmentManager: FragmentManager? = activity?.supportFragmentManager
                    val loadingFragment = LoginLoadingFragment()
                    loadingFragment.restaurantSummary = serviceResponse.restaurantSummary
                    loadingFragment.loadingType = LoadingType.FETCH_SEGMENT
                    fragmentManager?.beginTransaction()
                        ?.add(R.id.main_layout, loadingFragment, "LoginLoadingFragment")?.commit()
                }
                is UILiveDataResponse.OnLongPressBookingItemView -> {
                    view?.let {
                        // A plain View the same size as the pressed item, whose background is a
                        // bitmap copy of it. Dragging this copy leaves the list item itself in
                        // place.
                        bookingItemView = View(context).apply {
                            layoutParams = ViewGroup.LayoutParams(serviceResponse.view.width, serviceResponse.view.height)
                            this@MainFragment.context?.let { context ->
                                background = BitmapDrawable(context.resources, serviceResponse.view.createBitmapFromView())
                            }
                        }
                        bookingItemView?.let { bookingItemView ->
                            bookingItemView.x = serviceResponse.point.x.toFloat()
                            bookingItemView.y = serviceResponse.point.y.toFloat() - bookingItemView.layoutParams.height / 2
                            (it.parent as ViewGroup).addView(bookingItemView)
                        }
                        // The table plan lives in the child TablePlanFragment inside this view. It
                        // is told whether the dragged booking is locked.
                        view?.findViewById<TablePlanView>(R.id.tablePlan)?.let { tablePlan ->
                            tablePlan.draggedBookingLocked = serviceResponse.isLocked
                        }
                        // Same spinner-to-adapter sync as the table-plan long press, with the same
                        // !! requirements on the layout.
                        val serviceRecyclerView =
                            it.findViewById<RecyclerView>(R.id.service_areas)!!.adapter as ServiceDragAndDropAdapter
                        serviceRecyclerView.selectedPosition = it.findViewById<AppCompatSpinner>(R.id.service_area_spinner)!!.selectedItemPosition
                    }
                }
                is UILiveDataResponse.OnDragMoveBookingItem -> {
                    val loc = IntArray(2)
                    bookingItemView?.getLocationInWindow(loc)
                    println("loc:"+loc[0]+","+loc[1])
                    // Same centring as the table-plan drag: x follows rawX, and y is rawY minus
                    // half the height.
                    bookingItemView?.x = serviceResponse.event.rawX
                    bookingItemView?.run {
                        y = serviceResponse.event.rawY - (layoutParams.height / 2)
                    }
                    // The same motion event goes to the table plan through dragBookingItem.
                    view?.findViewById<TablePlanView>(R.id.tablePlan)?.let{ tablePlan ->
                        tablePlan.dragBookingItem(serviceResponse.event)
                    }
                }
                is UILiveDataResponse.OnDropMoveBookingItem -> {
                    // The snapshot is taken off screen first. bookingItemView still points at it
                    // afterwards.
                    view?.let {
                        bookingItemView?.let { bookingItemView ->
                            (it.parent as ViewGroup).removeView(bookingItemView)
                        }
                    }
                    // highlightedTableForBookingDrop has to be read before clearHighlightRect is
                    // called, because the move request uses the table highlighted at drop time.
                    view?.findViewById<TablePlanView>(R.id.tablePlan)?.let{ tablePlan ->
                        mainViewModel.moveBookingInBookingList(tablePlan.highlightedTableForBookingDrop)
                        tablePlan.clearHighlightRect()
                    }
                }
                is UILiveDataResponse.OpenUserProfileDisplayBox -> {
                    // activity!! throws if the fragment is detached when this event arrives.
                    val layoutInflater = activity!!.layoutInflater
                    val binding: ProfileDisplayBoxLayoutBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.profile_display_box_layout, null, false
                        )
                    binding.viewModel = mainViewModel
                    // The profile badge shows the user's initials as text, taken from the view
                    // model.
                    binding.profileBoxUserImage.text = mainViewModel.userInitials

                    // A dialog with no toolbar that closes when the background is tapped. It holds
                    // the profile layout bound to the shared view model.
                    RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(binding.root)
                        .shouldShowToolbar(false)
                        .shouldDismissOnBackground(true)
                        .apply {
                            mainViewModel.responseLiveData.observe(this, Observer { response ->
                                when (response) {
                                    is UILiveDataResponse.OpenEditProfilePictureBox -> { }
                                    else -> {}
                                }
                            })
                        }
                        .apply {
                            // Shown on the activity's fragment manager in main_layout, with an
                            // empty tag, so closeDialog cannot find it by tag.
                            this@MainFragment.activity?.let { activity ->
                                show(activity.supportFragmentManager, R.id.main_layout, "")
                            }
                        }
                }
                is UILiveDataResponse.OpenDurationDialog -> {
                    // Not cancellable, so back or an outside tap does not close it. It is shown
                    // with the tag "durationDialogFragment", which closeDurationDialog uses to
                    // find it.
                    val durationDialogFragment = DurationDialogFragment()
                    activity?.let { activity ->
                        durationDialogFragment.isCancelable = false
                        durationDialogFragment.show(activity.supportFragmentManager.beginTransaction(), "durationDialogFragment")
                    }
                }
                is UILiveDataResponse.CloseDurationDialog -> {
                    activity?.let {
                        closeDurationDialog()
                    }
                }
                is UILiveDataResponse.DisplayPartialAvailabilityAlert -> {
                    // The fragment's own layoutInflater. Passing the fragment view as parent gives
                    // correct layout params without attaching the view.
                    val layoutInflater = layoutInflater
                    val binding: PartialAvailabilityAlertViewBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.partial_availability_alert_view,
                            view as? ViewGroup, false
                        )

                    binding.viewModel = mainViewModel
                    val partialAvailabilityDialog = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(binding.root)
                        .setTitleBuilder(getString(R.string.partial_availability_found_label_title))
                    // The duration text from the view model is read as HTML in legacy mode, so
                    // markup in it is rendered in the label.
                    binding.partialAvailabilityDescriptionLabel.text = HtmlCompat.fromHtml(
                        mainViewModel.timesPromotionsDurationStateModel.partialAvailabilityDurationString.value,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Example: the reduce-duration button sets the flag to false, so when its
                    // dismissal reaches this action partialAvailabilityAlertDismissed gets false,
                    // and the flag goes back to true. Any other dismissal passes true.
                    partialAvailabilityDialog.onDismissAction = {
                        mainViewModel.partialAvailabilityAlertDismissed(alsoDismissCompactBooking)
                        alsoDismissCompactBooking = true
                    }

                    // The flag must be set before dismiss, because the dismissal's onDismissAction
                    // reads it.
                    binding.partialAvailabilityReduceDurationButton.setOnClickListener {
                        alsoDismissCompactBooking = false
                        mainViewModel.alertReduceDurationButtonClicked()
                        partialAvailabilityDialog.dismiss(activity?.supportFragmentManager)
                    }

                    // these alerts can only be opened from booking process steps which have the
                    // durationDialogFragment.
                    closeDurationDialog()
                    activity?.let {
                        // The tag "partialAvailabilityDialogFragment" must match the one
                        // DismissPartialAvailabilityAlert passes to closeDialog.
                        partialAvailabilityDialog.show(it.supportFragmentManager, R.id.main_layout, "partialAvailabilityDialogFragment")
                    }
                }
                is UILiveDataResponse.DismissPartialAvailabilityAlert -> {
                    // Does nothing if the alert is not found or is not a DaggerFragment.
                    closeDialog("partialAvailabilityDialogFragment")
                }
                is UILiveDataResponse.OpenFullBookingProcess -> {
                    // commitNow adds the full booking container synchronously. The walk-in and
                    // edit flows below use commit, which only schedules the transaction.
                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, FullBookingProcessContainerFragment())
                            .commitNow()
                    }
                }
                is UILiveDataResponse.OpenWalkInBookingProcess -> {
                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, WalkInFragment())
                            .commit()
                    }
                }
                is UILiveDataResponse.OpenEditBookingProcess -> {
                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, EditBookingFragment())
                            .commit()
                    }
                }
                is UILiveDataResponse.FullBookingSideNavSelected -> {
                    // Clears the current focus, then focuses the root view of the chosen step.
                    // Every lookup uses !!, so the step's view has to exist in the activity when
                    // the event arrives.
                    activity?.let { activity ->
                        activity.currentFocus?.clearFocus()
                        when(serviceResponse.page) {
                            FullBookingProcessPage.DATE_AND_DINERS -> activity.findViewById<View>(R.id.full_booking_date_diners_step_root)!!.requestFocus()
                            FullBookingProcessPage.TIMES_PROMOTIONS_DURATION -> activity.findViewById<View>(R.id.full_booking_times_promotions_root)!!.requestFocus()
                            FullBookingProcessPage.CUSTOMER_SEARCH -> activity.findViewById<View>(R.id.full_reservation_customer_search_root)!!.requestFocus()
                            FullBookingProcessPage.CUSTOMER_DETAILS -> activity.findViewById<View>(R.id.full_booking_process_customer_details_root)!!.requestFocus()
                        }
                    }
                }
                is UILiveDataResponse.WalkInBookingSideNavSelected -> {
                    // Same focus move for the walk-in steps. Its customer search step uses the
                    // same root id as the full booking flow.
                    activity?.let { activity ->
                        activity.currentFocus?.clearFocus()
                        when (serviceResponse.page) {
                            WalkInBookingProcessPage.DINERS_DURATION_TABLES -> activity.findViewById<View>(R.id.walk_in_diners_durations_tables_root)!!.requestFocus()
                            WalkInBookingProcessPage.CUSTOMER_SEARCH -> activity.findViewById<View>(R.id.full_reservation_customer_search_root)!!.requestFocus()
                            WalkInBookingProcessPage.CUSTOMER_DETAILS -> activity.findViewById<View>(R.id.walk_in_booking_process_customer_details_step)!!.requestFocus()
                        }
                    }
                }
                is UILiveDataResponse.CompactBookingSideNavSelected -> {
                    // Same focus move for the compact booking steps, one root id for each page.
                    activity?.let { activity ->
                        activity.currentFocus?.clearFocus()
                        when(serviceResponse.page) {
                            CompactBookingProcessPage.NUMBER_OF_DINERS -> activity.findViewById<View>(R.id.compact_reservation_party_size)!!.requestFocus()
                            CompactBookingProcessPage.TIMES_AND_PROMOTIONS -> activity.findViewById<View>(R.id.time_and_promotion_parent_layout)!!.requestFocus()
                            CompactBookingProcessPage.CUSTOMER_SEARCH -> activity.findViewById<View>(R.id.compact_reservation_customer_search_root)!!.requestFocus()
                            CompactBookingProcessPage.CUSTOMER_DETAILS -> activity.findViewById<View>(R.id.compact_reservation_customer_search_root)!!.requestFocus()
                        }
                    }
                }
                is UILiveDataResponse.ShowAlertDialogForInBetweenService -> {
                    val layoutInflater = layoutInflater
                    // Inflated with the fragment view as parent for layout params but not
                    // attached. The dialog takes the view as its content.
                    val layout = layoutInflater.inflate(
                        R.layout.no_time_slots_alert_layout,
                        view as? ViewGroup,
                        false
                    )

                    // It has no tag, so only its own OK button closes it.
                    val inbetweenServiceAlert = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(layout)
                        .setTitleBuilder(getString(R.string.booking_not_available))

                    val okButton = layout.findViewById<Button>(R.id.okButton)
                    // The button lookup uses !!, so no_time_slots_alert_layout has to contain
                    // okButton.
                    okButton!!.setOnClickListener {
                        inbetweenServiceAlert.dismiss(activity?.supportFragmentManager)
                    }

                    // Added with a plain transaction rather than show, onto the activity's
                    // main_layout.
                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, inbetweenServiceAlert)
                            .commit()
                    }
                }
                is UILiveDataResponse.ShowAlertDialogForCredentialsForBooking -> {
                    val layoutInflater = layoutInflater
                    val layout = layoutInflater.inflate(
                        R.layout.create_booking_request_credentials_view,
                        view as? ViewGroup,
                        false
                    )

                    // Content width is set with setLayoutWidthPercentage(0.2f). It has no tag, so
                    // its buttons are the only way to close it.
                    val credentialsRequired = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(layout)
                        .setLayoutWidthPercentage(0.2f)
                        .setTitleBuilder(getString(R.string.credentials_required))

                    layout.findViewById<Button>(R.id.accept_credentials_button)!!.setOnClickListener {
                        // Username and password are read only when accept is pressed, so the
                        // values are the ones typed at that moment.
                        val username = layout.findViewById<TextInputLayout>(R.id.create_booking_username_field)?.editText?.text.toString()
                        val password = layout.findViewById<TextInputLayout>(R.id.create_booking_password_field)?.editText?.text.toString()

                        // The request type string picks the view-model call. Any other value calls
                        // nothing, but the dialog is still dismissed below.
                        when(serviceResponse.bookingRequestType) {
                            "CREATE_BOOKING_PROVIDE_CREDENTIALS" -> mainViewModel.createBookingWithUsernameAndPassword(username, password)
                            "UPDATE_BOOKING_PROVIDE_CREDENTIALS" -> mainViewModel.updateBookingWithUsernameAndPassword(username, password)
                            "CANCEL_BOOKING_PROVIDE_CREDENTIALS" -> mainViewModel.cancelBookingWithUsernameAndPassword(username, password)
                        }

                        // Dismissed after the view-model call, whatever type was chosen.
                        credentialsRequired.dismiss(activity?.supportFragmentManager)
                    }

                    // Cancel closes the dialog and sends nothing.
                    layout.findViewById<Button>(R.id.cancel_credentials_button)!!.setOnClickListener {
                        credentialsRequired.dismiss(activity?.supportFragmentManager)
                    }

                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, credentialsRequired)
                            .commit()
                    }
                }
                is UILiveDataResponse.ShowAlertDialogForOverlapedBooking -> {
                    val layoutInflater = layoutInflater
                    // Bound to the shared view model. The description below is set by hand instead
                    // of through binding.
                    val binding: PartialAvailabilityCompactBookingBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.partial_availability_compact_booking,
                            view as? ViewGroup, false
                        )
                    binding.viewModel = mainViewModel

                    // the available time is fixed at 45
                    binding.root.findViewById<TextView>(R.id.partial_availability_description_label)!!.text = HtmlCompat.fromHtml(
                        String.format(Locale.getDefault(), getString(R.string.partial_availability_time_available_left_text), "45"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                    val confirmOverlappedBookingAlert = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(binding.root)
                        .setTitleBuilder(getString(R.string.partial_availability_found_label_title))

                    // Despite its name, this button only closes this alert.
                    binding.root.findViewById<Button>(R.id.partial_availability_reduce_duration_button)!!.setOnClickListener {
                        confirmOverlappedBookingAlert.dismiss(activity?.supportFragmentManager)
                    }

                    // Asks the view model to unallocate the future booking, then closes the alert.
                    binding.root.findViewById<Button>(R.id.partial_availability_unallocate_booking_button)!!.setOnClickListener {
                        mainViewModel.unallocateFutureBookingButtonPressed()
                        confirmOverlappedBookingAlert.dismiss(activity?.supportFragmentManager)
                    }

                    // only dismisses the dialog
                    binding.root.findViewById<Button>(R.id.select_new_table_booking_button)!!.setOnClickListener {
                        confirmOverlappedBookingAlert.dismiss(activity?.supportFragmentManager)
                    }

                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, confirmOverlappedBookingAlert)
                            .commit()
                    }
                }
                is UILiveDataResponse.OpenUpdateArrivalStatusDialog -> {
                    val layoutInflater = layoutInflater
                    // The arrival status picker is bound to the shared view model. Each option is
                    // wired by id below.
                    val binding: UpdateArrivalStatusBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.update_arrival_status,
                            view as? ViewGroup, false
                        )
                    binding.viewModel = mainViewModel

                    // The dialog is added before the listeners are attached. Its content is this
                    // binding's root, so the listeners still reach the views shown.
                    val modalView = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(binding.root)
                        .setTitleBuilder(getString(R.string.arrival_status))

                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(R.id.main_layout, modalView)
                        ?.commit()

                    // Each option closes the dialog first and then sends a fixed status code
                    // string to the view model.
                    binding.root.findViewById<TextView>(R.id.fully_seated)!!.setOnClickListener {
                        modalView.dismiss(activity?.supportFragmentManager)
                        mainViewModel.newArrivalStatusChosen("FULLYSEATED")
                    }

                    binding.root.findViewById<TextView>(R.id.partially_seated)!!.setOnClickListener {
                        modalView.dismiss(activity?.supportFragmentManager)
                        mainViewModel.newArrivalStatusChosen("PARTIALLYSEATED")
                    }

                    binding.root.findViewById<TextView>(R.id.waiting_in_bar)!!.setOnClickListener {
                        modalView.dismiss(activity?.supportFragmentManager)
                        mainViewModel.newArrivalStatusChosen("WAITINGINBAR")
                    }
                    
                    // Unlike the other options, this one unallocates the booking instead of
                    // setting an arrival status.
                    binding.root.findViewById<TextView>(R.id.unallocate)!!.setOnClickListener {
                        modalView.dismiss(activity?.supportFragmentManager)
                        mainViewModel.unallocateIndividualBookingButtonPressed()
                    }
                }
                is UILiveDataResponse.OpenUpdateMealStatusDialog -> {
                    val layoutInflater = layoutInflater
                    val binding: UpdateMealStatusDialogBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.update_meal_status_dialog,
                            view as? ViewGroup, false
                        )
                    binding.viewModel = mainViewModel

                    val updateMealStatusDialog = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(binding.root)
                        .setTitleBuilder(getString(R.string.meal_status))

                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(R.id.main_layout, updateMealStatusDialog)
                        ?.commit()

                    // Each meal status code is paired with the id of its button. For example,
                    // "CHECK" is the bill button and "FREE" the expected one.
                    val mealStatusButtonIdPairs = listOf(
                        Pair("DRINK", R.id.drinks),
                        Pair("APPETIZER", R.id.starter),
                        Pair("MAIN", R.id.main),
                        Pair("DESSERT", R.id.dessert),
                        Pair("CHECK", R.id.bill),
                        Pair("SETTLEMENT", R.id.bill_paid),
                        Pair("CLEANING", R.id.cleaning),
                        Pair("CLOSED", R.id.closed),
                        Pair("FREE", R.id.expected)
                    )

                    // Gives every button the same handler, using its own pair's code.
                    for (pair in mealStatusButtonIdPairs) {
                        binding.root.findViewById<TextView>(pair.second)!!.setOnClickListener {
                            updateMealStatusDialog.dismiss(activity?.supportFragmentManager)
                            // "FREE" first sets the arrival status to "NOTARRIVED" and then sends
                            // the meal status "FREE". The other codes only send the meal status.
                            if (pair.first == "FREE") {
                                mainViewModel.newArrivalStatusChosen("NOTARRIVED")
                            }
                            mainViewModel.newMealStatusChosen(pair.first)
                        }
                    }
                }
                is UILiveDataResponse.OpenCancellationReasonsDialog -> {
                    val layoutInflater = layoutInflater
                    val binding: CancellationReasonsListBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.cancellation_reasons_list,
                            view as? ViewGroup, false
                        )
                    binding.viewModel = mainViewModel

                    // No toolbar. The tag "CancellationReasonsDialog" lets
                    // CloseCancellationReasonsDialog find it.
                    val cancelBookingReasonsDialog = RenvirelAlertDialogFragment()
                        .shouldShowToolbar(false)
                        .setCustomViewFromResource(binding.root)

                    activity?.let {
                        cancelBookingReasonsDialog.show(it.supportFragmentManager, R.id.main_layout, "CancellationReasonsDialog")
                    }
                }
                is UILiveDataResponse.CloseCancellationReasonsDialog -> {
                    // Does nothing if the dialog is not found or is not a DaggerFragment.
                    closeDialog("CancellationReasonsDialog")
                }
                is UILiveDataResponse.OpenBookingSummaryNotesDialog -> {
                    val layoutInflater = layoutInflater
                    val binding: BookingCustomerNotesLayoutBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.booking_customer_notes_layout,
                        view as? ViewGroup, false
                    )

                    val selectedOption = serviceResponse.selectedOption
                    // The title follows the chosen option. NONE gives an empty title.
                    val title = when (selectedOption) {
                        BookingSummarySelectedOption.BOOKING_NOTES -> getString(R.string.booking_notes)
                        BookingSummarySelectedOption.CUSTOMER_NOTES -> getString(R.string.customer_notes)
                        BookingSummarySelectedOption.ROOM_NUMBER -> getString(R.string.booking_room_number)
                        BookingSummarySelectedOption.NONE -> ""
                    }
                    binding.alertTitle = title
                    binding.viewModel = mainViewModel

                    // Focus is requested before the dialog is shown, so the notes field is focused
                    // when the dialog appears.
                    binding.notesTextField.requestFocus()
                    // A platform AlertDialog rather than a RenvirelAlertDialogFragment. Because it
                    // is not cancellable, only the two buttons below can close it.
                    val alert = AlertDialog.Builder(context).create()
                    alert.setView(binding.root)
                    alert.setCancelable(false)
                    alert.show()

                    binding.root.findViewById<Button>(R.id.dismiss_notes_button)!!.setOnClickListener {
                        // don't reset the drawer tab back to booking summary on dismiss
                        mainViewModel.tablePlanStateModel.setBookingSummarySelectedOptionText(BookingSummarySelectedOption.NONE)
                        alert.dismiss()
                    }

                    binding.root.findViewById<Button>(R.id.update_notes_button)!!.setOnClickListener {
                        // The view model is told to update first. Then the selected option goes
                        // back to NONE and the dialog closes.
                        mainViewModel.updateNotesOrRoomNumberButtonClicked()
                        // don't reset the drawer tab back to booking summary on update
                        mainViewModel.tablePlanStateModel.setBookingSummarySelectedOptionText(BookingSummarySelectedOption.NONE)
                        alert.dismiss()
                    }
                }
                is UILiveDataResponse.SetUpGuestConfirmedSwitch -> {
                    // The listener is removed before isChecked is set, so this programmatic change
                    // does not call updateGuestConfirmedBooking. It is then attached again for
                    // user taps.
                    activity?.let { activity ->
                        activity.findViewById<SwitchCompat>(R.id.booking_confirm_switch)?.apply {
                            setOnCheckedChangeListener(null)
                            isChecked = serviceResponse.checked
                            setOnCheckedChangeListener { _, _ ->
                                mainViewModel.updateGuestConfirmedBooking()
                            }
                        }
                    }
                }
                is UILiveDataResponse.CloseNavigationDrawer -> {
                    // Closes every open drawer in this view's DrawerLayout. Nothing happens if
                    // there is no view.
                    view?.findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawers()
                }
                is UILiveDataResponse.ResetBookingSummaryTab -> {
                    // Moves the booking summary pager back to its first page.
                    activity?.findViewById<ViewPager2>(R.id.booking_summary_viewpager)?.setCurrentItem(0)
                }
                is UILiveDataResponse.ShowBrokenRulesDialog -> {
                    val layoutInflater = layoutInflater
                    val brokenRulesBinding: BrokenRulesDialogBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.broken_rules_dialog,
                            view as? ViewGroup, false
                        )

                    brokenRulesBinding.viewModel = mainViewModel
                    // The no-access dialog is bound to the view model. No buttons are wired here,
                    // and it is added without a tag.
                    val brokenRulesDialog = RenvirelAlertDialogFragment()
                        .setCustomViewFromResource(brokenRulesBinding.root)
                        .setTitleBuilder(getString(R.string.no_access))

                    activity?.supportFragmentManager?.let {
                        it
                            .beginTransaction()
                            .add(R.id.main_layout, brokenRulesDialog)
                            .commit()

                    }
                }
                else -> {}
            }
        })
    }

    /**
     * shows a long toast with the given background colour when the toast has a view
     * @param message: message to be displayed in toast
     */
    private fun showToastMessage(message: String, colour: Int) {
        // The colour is a resource id, for example R.color.warning_red, resolved with
        // ContextCompat.
        val toast: Toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        // When the toast has no view this returns before show(), so no toast appears at all, not
        // even an untinted one.
        val view = toast.view ?: return
        // SRC_IN fills the background's shape with the colour and keeps the shape's own alpha.
        // Toasts whose view has no background keep their default look.
        view.background?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(view.context, colour),
            PorterDuff.Mode.SRC_IN
        )
        // The default toast text view. Its text is made white so it stands out on the tinted
        // background.
        val text = view.findViewById<TextView>(android.R.id.message)
        text?.setTextColor(Color.WHITE)
        toast.show()
    }

    /**
     * Looks up the duration dialog by the tag it was shown with. If no fragment has that tag, or
     * it is not a DaggerAppCompatDialogFragment, nothing happens.
     */
    private fun closeDurationDialog() {
        // fragmentManager is the manager holding this fragment, while the dialog is shown on
        // activity.supportFragmentManager.
        val fragment = fragmentManager?.findFragmentByTag("durationDialogFragment")
        if (fragment is DaggerAppCompatDialogFragment) {
            fragment.dismiss()
        }
    }

    /**
     * Removes the fragment with the given tag from the activity's fragment manager. It does
     * nothing when there is no activity, no match, or the match is not a DaggerFragment. commit
     * schedules the removal rather than running it at once.
     */
    private fun closeDialog(tag: String) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment is DaggerFragment) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /** checks the table plan item and opens the settings from the menu */
    private fun setupNavMenu() {
        // Called from onViewCreated, where view is already set. The table plan menu item is marked
        // as the checked entry.
        view?.findViewById<NavigationView>(R.id.nav_view)?.setCheckedItem(R.id.nav_table_plan)
        // Settings opens as a separate activity. The item is made non-checkable so it does not
        // stay highlighted, the drawer closes, and returning true consumes the click.
        view?.findViewById<NavigationView>(R.id.nav_view)?.menu?.findItem(R.id.nav_settings)?.setOnMenuItemClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
            it.isCheckable = false
            view?.findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawers()
            true
        }
    }

    /**
     * Called whenever an item in your options menu is selected.
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (burger) button is the only way the locked drawer opens. The initials are
        // refreshed each time first, so they always match the current user.
        return if (item.itemId == android.R.id.home) {
            // set the text of the profile on the navMenu
            view?.findViewById<TextView>(R.id.nav_user_image)?.text = mainViewModel.userInitials
            view?.findViewById<DrawerLayout>(R.id.drawer_layout)?.openDrawer(GravityCompat.START)
            true
        } else {
            // Every other item goes through normal handling.
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. Without an activity it
     * does nothing.
     */
    private fun hideKeyboard() {
        activity?.let {
            val inputManager = it
                .getSystemService(Context.INPUT_METHOD_SERVICE)
            // check if no view has focus:
            val currentFocusedView: View? = it.currentFocus
            val view: View = currentFocusedView ?: View(it)
            (inputManager as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Example: if shouldAutoUpdate was true, pausing stores true in wasAutoSynced and turns auto
     * update off. If it was false, it stays off after resume.
     */
    override fun onPause() {
        super.onPause()
        // if autoSync was enabled, set the flag to allow it to be re-enabled if the app was not
        // restarted
        mainViewModel.wasAutoSynced = mainViewModel.shouldAutoUpdate
        mainViewModel.shouldAutoUpdate = false
    }

    override fun onResume() {
        super.onResume()
        // Runs only when auto update was on at pause. The timeline is marked as initialising
        // before auto update is turned back on, and the flag is cleared so a later resume does
        // nothing.
        if (mainViewModel.wasAutoSynced) {
            mainViewModel.tablePlanStateModel.setTimelineInitialising(true)
            mainViewModel.wasAutoSynced = false
            mainViewModel.shouldAutoUpdate = true
        }
    }

    /**
     * The keyboard listener is released before the view goes away. Setting the field to null makes
     * a second call harmless.
     */
    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view. The view model's state is
     * then reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.reset()
    }
}
