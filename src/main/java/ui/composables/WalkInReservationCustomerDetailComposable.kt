package ui.composables

import android.graphics.Rect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import app.booking.model.CustomField
import app.booking.model.CustomerInterfaceSettings2
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import app.bookings.viewstate.CustomerDetailsState
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import app.bookings.viewstate.CustomerDetailsState.PhoneType
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.resources.ClearableEditText
import app.model.status.ResIdsPrimary

object WalkInReservationCustomerDetailComposable {

    /// Scrolls the focused field into view above the keyboard while the keyboard is open.
    suspend fun ScrollIntoViewCoroutine(
        focusedState: MutableState<Boolean>,
        zoomRectState: MutableState<android.graphics.Rect>,
        zoomInTopState: MutableIntState,
        keyboardHeightState: MutableIntState,
        orientationRatio: MutableFloatState,
        scrollState: ScrollState,
        keyboardInfo: State<Pair<Int, OpenState>>,
        focusedIndex: MutableIntState,

        ) {
        if (keyboardInfo.value.second==OpenState.Opened){
        // Runs only while the field is focused and a rect with a positive bottom has been
        // recorded.
        if (focusedState.value && zoomRectState.value.bottom > 0) {
            val zoomInIconOffset = zoomRectState.value.top + zoomInTopState.intValue
            // While the keyboard is open this is recomputed on every call, so any earlier value is
            // replaced.
            focusedIndex.intValue =
                keyboardInfo.value.first - (keyboardHeightState.intValue - orientationRatio.floatValue.toInt())
            // For example, with keyboardInfo.first 1000, keyboard height 800 and field bottom 600,
            // this gives 1000 - (800 - 600) = 800.
            val centerOfTextField = keyboardInfo.value.first - (keyboardHeightState.intValue - zoomRectState.value.bottom)
            val scrollAmount =
                if (zoomInIconOffset > orientationRatio.floatValue.toInt()) {
                    // The centerOfTextField terms cancel, so this branch scrolls by
                    // keyboardInfo.first - (keyboardHeight - zoomInIconOffset), measured from the
                    // icon offset instead of the field bottom.
                    centerOfTextField + (keyboardInfo.value.first - (keyboardHeightState.intValue - zoomInIconOffset) - centerOfTextField)
                } else centerOfTextField
            // Only scrolls when the target position is not negative; otherwise the scroll position
            // is left as it is.
            if (scrollState.value + scrollAmount >= 0)
                scrollState.animateScrollTo(scrollState.value + scrollAmount)
        }
        } else {
            // A closed keyboard resets the value to 0 and does no scrolling.
            focusedIndex.intValue = 0
        }
    }

    /**
     * The walk-in's customer details are the compact booking's customer form (as in WalkInContent); the
     * primary action is the form's save, the secondary its back.
     */
    @Composable
    fun CustomerDetailContentWrapper(
        customerDetails: CustomerDetailsState?,
        editState: EditCustomerState,
        timeSlotState: TimeSlotState,
        enabledCustomerInterfaceSettings: CustomerInterfaceSettings2,
        optionalCustomerInterfaceSettings: CustomerInterfaceSettings2,
        customFields: List<CustomField>?,
        onPrimaryButtonAction: () -> Unit = NoOpAction,
        onSecondaryButtonAction: () -> Unit = NoOpAction2,
        onCustomerSelectedAction: (PhoneType) -> Unit = NoOpCustomerSelectionAction,
        onEventAction: (ClearableEditText) -> Unit = NoOpEventAction
    ) = CompactReservationCustomerDetailComposable(
        customerDetails ?: CustomerDetailsStateModel(),
        editState,
        timeSlotState,
        enabledCustomerInterfaceSettings,
        optionalCustomerInterfaceSettings,
        customFields = customFields ?: emptyList(),
        onBack = onSecondaryButtonAction,
        onSave = onPrimaryButtonAction,
        onPhoneTypeChange = onCustomerSelectedAction,
        onStep = onEventAction,
    )


    @Composable
    fun CustomerDetailForm(
        constraintLayoutScope: ConstraintLayoutScope,
        onFormModified: () -> Unit,
        fieldValidationState: SnapshotStateMap<String, Boolean>,
        timeSlotState: TimeSlotState,
        customerDetails: CustomerDetailsState,
        title: MutableState<String?>,
        rank: MutableIntState,
        customFieldState: SnapshotStateMap<String, MutableState<String>>,
        onPrimaryButtonAction: () -> Unit,
        nameState: MutableState<String>,
        lastNameState: MutableState<String>,
        phoneState: MutableState<String>,
        mobileState: MutableState<String>,
        otherPhoneState: MutableState<String>,
        titleFieldState: MutableState<String>,
        emailState: MutableState<String>,
        companyNameState: MutableState<String>,
        vipState: MutableState<Boolean>,
        notesState: MutableState<String>,
        roomNumberState: MutableState<String>,
        notesAboutCustomerState: MutableState<String>
        ){
        // Records the helpers hash before the refs are rebuilt. The check after the Button calls
        // onFormModified only when laying out the button changed it.
        val lastHeight = constraintLayoutScope.helpersHashCode
        // Clears the refs of the previous composition so createRefs starts again from an empty
        // set.
        constraintLayoutScope.reset()
        val (buttonRef) = constraintLayoutScope.createRefs()
        // The button is enabled only if no field is marked false and the time slot allows
        // continuing; an empty validation map counts as valid. The colour depends on validation
        // alone, so a valid form keeps the continue colour even when the time slot disables the
        // button.
        Button(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                    ).fillMaxWidth()
                    .constrainAs(
                        buttonRef,
                        CustomerDetailsConstraints,
                    )
            },
            enabled =
                !fieldValidationState.values.contains(false) &&
                    timeSlotState.enableContinueButtonState.value,
            colors =
                if (!fieldValidationState.values.contains(false)) {
                    ButtonDefaults.buttonColors(
                        containerColor = colorResource(ResIdsPrimary.continueButtonColor),
                        contentColor = Color.White,
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        containerColor = colorResource(ResIdsPrimary.invalidButtonColor),
                        contentColor = Color.White,
                    )
                },
            shape = RoundedCornerShape(3.dp),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            onClick = CustomerFormUpdater(
                customerDetails,
                title,
                rank,
                customFieldState,
                onPrimaryButtonAction,
                nameState,
                lastNameState,
                phoneState,
                mobileState,
                otherPhoneState,
                titleFieldState,
                emailState,
                companyNameState,
                vipState,
                notesState,
                roomNumberState,
                notesAboutCustomerState
            ),
        ) {
            Text(text = "Continue")
        }
        if (constraintLayoutScope.helpersHashCode != lastHeight)
            onFormModified()
    }


    /**
     * One shared instance serves as the constrainAs block, so the constraints are the same object
     * on every composition.
     */
    object CustomerDetailsConstraints : (ConstrainScope) -> Unit {

        override fun invoke(refs: ConstrainScope) {
            refs.start.linkTo(refs.parent.start)
            refs.end.linkTo(refs.parent.end)
            refs.top.linkTo(refs.parent.top)
            refs.bottom.linkTo(refs.parent.bottom)
            refs.width = Dimension.fillToConstraints

            // The button area is 40% of the parent's height and spans its full constrained width.
            refs.height = Dimension.percent(0.4f)
        }
    }

    /**
     * NoOpAction and NoOpAction2 are separate objects used as the defaults for the primary and
     * secondary button callbacks.
     */
    object NoOpAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NoOpAction2 : Function0<Unit> {
        override fun invoke() {}
    }

    ///
    ///  Default no-op actions for the customer details composable callbacks.
    object NoOpCustomerSelectionAction : (PhoneType) -> Unit {
        override fun invoke(phoneTypeClicked: PhoneType) = Unit
    }

    object NoOpEventAction : (ClearableEditText) -> Unit {
        override fun invoke(actionClicked: ClearableEditText) = Unit
    }

    class SingleLineInputHandler(
        private val companyNameState: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            // Any input that contains a newline is dropped whole, so the state keeps its previous
            // value rather than a trimmed one.
            if (!it.contains('\n'))
                companyNameState.value = it
        }
    }

    class FocusStateCallback(
        private val focusState: MutableState<Boolean>,
        private val clickedState: MutableState<Boolean>)  : (FocusState) -> Unit {
        override fun invoke(onFocusEvent: FocusState) {
            // Both flags follow isFocused. clickedState gates the offset and rect callbacks, so
            // sizes and bounds are recorded only while the field has focus.
            focusState.value = onFocusEvent.isFocused
            clickedState.value = onFocusEvent.isFocused
        }
    }

    class FocusedOffsetCallback(
            private val clickedState: MutableState<Boolean>,
            private val zoomInTopState: MutableState<Int>)  : (IntSize) -> Unit {
        override fun invoke(coords: IntSize) {
            if (clickedState.value)
                // Stores the measured height as the icon's top offset, which
                // ScrollIntoViewCoroutine adds to the rect top.
                zoomInTopState.value = coords.height
        }
    }

    class FocusedRectCallback(
        private val clickedState: MutableState<Boolean>,
        private val zoomInRectState: MutableState<android.graphics.Rect>) : (LayoutCoordinates) -> Unit {

        override fun invoke(coords: LayoutCoordinates) {
            if (clickedState.value )
                // Records the window bounds of the parent, not of this node. Nothing is recorded
                // when there is no parent.
                coords.parentLayoutCoordinates?.let { layoutCoords ->
                    layoutCoords.boundsInWindow()
                        ?.let { rect ->
                            zoomInRectState.value = Rect(
                                rect.left.toInt(),
                                rect.top.toInt(),
                                rect.right.toInt(),
                                rect.bottom.toInt(),
                            )
                        }
                }
        }
    }

    class CustomerSemanticsBlock(
        private val semanticsBlock: Measurer) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
            // Exposes the Measurer through the designInfoProvider semantics property.
            semanticsPropertyReceiver.designInfoProvider = semanticsBlock
        }
    }

    class CustomerFormUpdater(
        private val customerDetails: CustomerDetailsState,
        private val titleFieldState: MutableState<String?>,
        private val rankState: MutableIntState,
        private val customFieldState: SnapshotStateMap<String, MutableState<String>>,
        private val onPrimaryButtonAction: () -> Unit,
        private val nameState: MutableState<String>,
        private val lastNameState: MutableState<String>,
        private val phoneState: MutableState<String>,
        private val mobileState: MutableState<String>,
        private val otherPhoneState: MutableState<String>,
        private val titleState: MutableState<String>,
        private val emailState: MutableState<String>,
        private val companyNameState: MutableState<String>,
        private val vipState: MutableState<Boolean>,
        private val notesState: MutableState<String>,
        private val roomNumberState: MutableState<String>,
        private val notesAboutCustomerState: MutableState<String>) : () -> Unit {

        override fun invoke() {

            // A null customerId becomes -999 before the fields are copied. An existing id is kept.
            if (customerDetails.customerId.value == null) customerDetails.customerId.value = -999
            customerDetails.apply {
                firstName.value = nameState.value
                lastName.value = lastNameState.value
                title = titleFieldState.value ?: ""
                mobilePhoneCode = phoneState.value
                otherPhoneCode = mobileState.value
                mobileNumber = otherPhoneState.value
                landlineNumber = titleState.value
                emailAddress = emailState.value
                companyName = companyNameState.value
                VIP = vipState.value
                rank = rankState.intValue
                bookingNotes = notesState.value
                roomNumber = roomNumberState.value
                customerNotes = notesAboutCustomerState.value
            }
            customFieldState.forEach { customFieldEntry ->
                customerDetails.customFields.firstOrNull { it.number == customFieldEntry.key.toInt() }
                    ?.let {
                        it.value = customFieldEntry.value.value
                    }
            }
            // Called last, so the callback sees customerDetails with every copied value in place.
            onPrimaryButtonAction()
        }
    }
}
