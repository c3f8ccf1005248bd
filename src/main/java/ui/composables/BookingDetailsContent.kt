package ui.composables

import androidx.compose.ui.Modifier
import com.renvirel.resdiaryplus.R
import app.model.booking.Booking
import state.SelectionState
import util.joinCodes
import java.util.Locale

// Content of the booking details ConstraintLayout: header rows, detail buttons, comments and codes.
class BookingDetailsContent(
    private val constraintScope: g1.l_2,
    private val layoutChangedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val bookingState: b0.m0_2<Booking>,
    private val dividerHeightState: b0.k0_2,
    private val changedFlags: Int,
    private val onReconfirmedToggle: () -> Unit,
    private val onFieldClick: (Any?) -> Unit,
    private val selectionState: SelectionState,
    private val onSecondaryClick: () -> Unit,
    private val onEditRequest: (Any?) -> Unit,
    private val editState: w.T_2,
) : (b0.l_2, Int) -> Unit {

    /**
     * This covers the casts of read-back values to function types, whose type arguments cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: b0.l_2, changed: Int) {
        // The whole body is skipped only when the 0xb bits of changed equal 2 and composer.w() is
        // true. For changed = 2, 2 and 0xb = 2 and 2 xor 2 = 0, so w() decides. For changed = 3, 3
        // xor 2 = 1, so the body always runs.
        if (((changed and 0xb) xor 2) == 0 && composer.w()) {
            composer.D()
        } else {
            // This value is captured before e() and before any child is placed. The check at the
            // end of the method compares against it, so this read must stay first.
            val helpersHashCode = constraintScope.d()
            constraintScope.e()
            val scope = constraintScope
            // All refs are fetched before any item is placed. That lets a constraint block name an
            // item that is composed further down, as the type row does with rightDetailRef and the
            // re-confirmed row with sideDetailRef.
            val refs = scope.i()
            val referenceRowRef = refs.a()
            val headerDividerRef = refs.c()
            val selectionRef = refs.d()
            val leftDetailRef = refs.e()
            val rightDetailRef = refs.f()
            val splitDetailRef = refs.g()
            val typeRowRef = refs.h()
            val bookingCommentsRef = refs.i()
            val customerCommentsRef = refs.j()
            val sideDividerRef = refs.b()
            // The refs for the side column come from a second i() call. Each ref is handed to
            // exactly one item below.
            val moreRefs = scope.i()
            val sideDetailRef = moreRefs.a()
            val bookingCodesRef = moreRefs.c()
            val sideActionRef = moreRefs.d()
            val reconfirmRowRef = moreRefs.e()
            // Every modifier chain below starts from this one value.
            val baseModifier: Modifier.Companion = Modifier

            // Row: booking reference
            val referenceRowModifier = scope.g(baseModifier, referenceRowRef, ReferenceRowConstraints)
            // Every row opens with this same key, every column with -483455358, and the codes box
            // with 733328855. Each opening is matched by closing calls after the item's children,
            // so groups nest in strict order.
            composer.f(693286680)
            val arrangement = E.c_2.a
            val startArrangement = arrangement.g()
            val alignment = n0.c_2.a
            val referenceRowPolicy = E.M_2.a(startArrangement, alignment.l(), composer, 0)
            composer.f(-1323940314)
            val referenceRowKeyHash = b0.i_2.a(composer, 0)
            val referenceRowLocalMap = composer.G()
            val nodeCompanion = I0.g_2.c_4
            val referenceRowFactory = nodeCompanion.a()
            val referenceRowMaterializer = G0.w_2.c(referenceRowModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(referenceRowFactory)
            } else {
                composer.I()
            }
            val referenceRowUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(referenceRowUpdater, referenceRowPolicy, nodeCompanion.e())
            b0.A1_2.c(referenceRowUpdater, referenceRowLocalMap, nodeCompanion.g())
            val referenceRowSetKeyHash = nodeCompanion.b()
            // L and K run only when p() is true or g() differs from keyHash, so a node whose
            // keyHash is unchanged skips them. The same sequence repeats for every row, column and
            // box below.
            if (referenceRowUpdater.p() || referenceRowUpdater.g() != referenceRowKeyHash) {
                referenceRowUpdater.L(referenceRowKeyHash)
                referenceRowUpdater.K(referenceRowKeyHash, referenceRowSetKeyHash)
            }
            referenceRowMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val rowScope = E.O_2.a
            // largeSpacing and mediumSpacing are declared inside this row but used by every later
            // block. So are arrangement, alignment, nodeCompanion and rowScope above, and
            // colorCompanion below. They must stay ahead of their first use if this row is moved
            // or removed.
            val largeSpacing = 12f
            val referenceLabelModifier = rowScope.c(
                androidx.compose.foundation.layout.q_2.m(baseModifier, c1.h_2.s(largeSpacing), 0.0f, 0.0f, 0.0f, 14, null),
                alignment.i()
            )
            val referenceLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            val referenceLabelFontSize = c1.w_2.h(14)
            X.Y1_2.b(L0.i_2.a(R.string.booking_reference, composer, 0), referenceLabelModifier, referenceLabelColor,
                referenceLabelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                131056)
            val mediumSpacing = 10f
            val referenceValueModifier = rowScope.c(
                androidx.compose.foundation.layout.t_2.g(
                    androidx.compose.foundation.layout.q_2.m(baseModifier, c1.h_2.s(mediumSpacing), 0.0f, 0.0f, 0.0f, 14, null),
                    0.15f
                ),
                alignment.i()
            )
            val colorCompanion = t0.q0_2.b
            val referenceValueColor = colorCompanion.k()
            val referenceValueFontSize = c1.w_2.h(14)
            X.Y1_2.b(bookingState.value.bookingReference, referenceValueModifier, referenceValueColor,
                referenceValueFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                131056)
            // Four closing calls undo this row's four openings in reverse order: Q for
            // f(2058660585), R for v(), then Q for f(-1323940314) and Q for f(693286680). Adding
            // or dropping a call on either side unbalances every later group.
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Row: booking type with its icon
            composer.f(-1273675577)
            // Using `or` rather than `||` makes both U calls run on every pass, so the calls keep
            // the same number and order whether or not the first key changed. The block is rebuilt
            // when either ref changed or when the read-back equals the sentinel from b0.l_2.a.a().
            // Every ref the block captures needs its own U check, or the stored block would keep
            // the old ref.
            val typeRowKeysChanged = composer.U(referenceRowRef) or composer.U(rightDetailRef)
            var typeRowConstraints = composer.g()
            if (typeRowKeysChanged || typeRowConstraints == b0.l_2.a.a()) {
                typeRowConstraints = TypeRowConstraints(referenceRowRef, rightDetailRef)
                composer.L(typeRowConstraints)
            }
            // This cast relies on the read-back being the block handed to L just above.
            val typeRowConstrainBlock = typeRowConstraints as (Any?) -> Unit
            composer.Q()
            val typeRowModifier = scope.g(baseModifier, typeRowRef, typeRowConstrainBlock)
            composer.f(693286680)
            val typeRowPolicy = E.M_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.f(-1323940314)
            val typeRowKeyHash = b0.i_2.a(composer, 0)
            val typeRowLocalMap = composer.G()
            val typeRowFactory = nodeCompanion.a()
            val typeRowMaterializer = G0.w_2.c(typeRowModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(typeRowFactory)
            } else {
                composer.I()
            }
            val typeRowUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(typeRowUpdater, typeRowPolicy, nodeCompanion.e())
            b0.A1_2.c(typeRowUpdater, typeRowLocalMap, nodeCompanion.g())
            val typeRowSetKeyHash = nodeCompanion.b()
            if (typeRowUpdater.p() || typeRowUpdater.g() != typeRowKeyHash) {
                typeRowUpdater.L(typeRowKeyHash)
                typeRowUpdater.K(typeRowKeyHash, typeRowSetKeyHash)
            }
            typeRowMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val typeLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.booking_type, composer, 0), null, typeLabelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            val typeIconModifier = rowScope.c(
                androidx.compose.foundation.layout.q_2.m(baseModifier, c1.h_2.s(mediumSpacing), 0.0f, 0.0f, 0.0f, 14, null),
                alignment.i()
            )
            val bookingType = bookingState.value.bookingType
            val locale = Locale.ROOT
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a lower-case
            // "internal" still matches "INTERNAL" under locales with special casing rules.
            // Matching is therefore case-insensitive, and any value not listed falls back to the
            // internal icon.
            val upperBookingType = bookingType.uppercase(locale)
            val typeIcon = when (upperBookingType) {
                "INTERNAL" -> R.drawable.ic_booking_internal
                "AFFILIATE" -> R.drawable.ic_booking_affiliate
                "ONLINE" -> R.drawable.ic_booking_online
                else -> R.drawable.ic_booking_internal
            }
            A.v_2.a(L0.e_2.d(typeIcon, composer, 0), "affiliate icon", typeIconModifier, null, null, 0.0f, null, composer,
                56, 120)
            val typeValueModifier = androidx.compose.foundation.layout.q_2.m(
                rowScope.c(baseModifier, alignment.i()), c1.h_2.s(mediumSpacing), 0.0f, 0.0f, 0.0f, 14, null
            )
            // The type is shown exactly as stored, not in the upper-cased form used to pick the
            // icon.
            X.Y1_2.b(bookingState.value.bookingType, typeValueModifier, colorCompanion.k(), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Row: re-confirmed checkbox
            composer.f(-1273673601)
            // The re-confirmed row takes sideDetailRef, which is placed near the end, together
            // with referenceRowRef.
            val reconfirmRowKeysChanged = composer.U(sideDetailRef) or composer.U(referenceRowRef)
            var reconfirmRowConstraints = composer.g()
            if (reconfirmRowKeysChanged || reconfirmRowConstraints == b0.l_2.a.a()) {
                reconfirmRowConstraints = ReconfirmRowConstraints(sideDetailRef, referenceRowRef)
                composer.L(reconfirmRowConstraints)
            }
            val reconfirmRowConstrainBlock = reconfirmRowConstraints as (Any?) -> Unit
            composer.Q()
            val reconfirmRowModifier = scope.g(baseModifier, reconfirmRowRef, reconfirmRowConstrainBlock)
            composer.f(693286680)
            val reconfirmRowPolicy = E.M_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.f(-1323940314)
            val reconfirmRowKeyHash = b0.i_2.a(composer, 0)
            val reconfirmRowLocalMap = composer.G()
            val reconfirmRowFactory = nodeCompanion.a()
            val reconfirmRowMaterializer = G0.w_2.c(reconfirmRowModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(reconfirmRowFactory)
            } else {
                composer.I()
            }
            val reconfirmRowUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(reconfirmRowUpdater, reconfirmRowPolicy, nodeCompanion.e())
            b0.A1_2.c(reconfirmRowUpdater, reconfirmRowLocalMap, nodeCompanion.g())
            val reconfirmRowSetKeyHash = nodeCompanion.b()
            if (reconfirmRowUpdater.p() || reconfirmRowUpdater.g() != reconfirmRowKeyHash) {
                reconfirmRowUpdater.L(reconfirmRowKeyHash)
                reconfirmRowUpdater.K(reconfirmRowKeyHash, reconfirmRowSetKeyHash)
            }
            reconfirmRowMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val reconfirmLabelModifier = rowScope.c(
                androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f, 0.0f, c1.h_2.s(mediumSpacing), 0.0f, 11, null),
                alignment.i()
            )
            X.Y1_2.b(L0.i_2.a(R.string.reconfirmed, composer, 0), reconfirmLabelModifier, colorCompanion.k(), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
            val checkboxDefaults = X.I1_2.a
            val uncheckedColor = L0.b_2.a(R.color.checkbox_unchecked, composer, 0)
            val checkedColor = L0.b_2.a(R.color.checkbox_checked, composer, 0)
            val checkboxBackground = L0.b_2.a(R.color.field_background, composer, 0)
            val checkboxColors = checkboxDefaults.b(checkedColor, uncheckedColor, 0L, 0L, colorCompanion.k(),
                checkboxBackground, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 24576, X.I1_2.c shl 18, 65484)
            val checkboxModifier = q0.l_2.a(rowScope.c(baseModifier, alignment.i()), 0.75f)
            // isReConfirmed is read inside this pass, so a new booking value recomposes the
            // checkbox with that value.
            val reConfirmed = bookingState.value.isReConfirmed
            composer.f(-45324369)
            // The handler is rebuilt when the 3-bit field at bits 1-3 of changedFlags equals 2,
            // since 4 = 2 shl 1. With changedFlags = 36, 36 and 0xe = 4, so the handler is
            // rebuilt. With 6, 6 and 0xe = 6, so the stored handler is reused.
            val reconfirmHandlerChanged = (changedFlags and 0xe) == 4
            var reconfirmHandler = composer.g()
            if (reconfirmHandlerChanged || reconfirmHandler == b0.l_2.a.a()) {
                reconfirmHandler = ReconfirmedChangeHandler(onReconfirmedToggle)
                composer.L(reconfirmHandler)
            }
            val onCheckedChange = reconfirmHandler as (Any?) -> Unit
            composer.Q()
            // The checked state is read from bookingState on each pass and is not kept locally, so
            // the box changes only when the booking value does.
            X.J1_2.a(reConfirmed, onCheckedChange, checkboxModifier, null, false, checkboxColors, null, composer, 0, 88)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Divider below the header rows
            val headerDividerModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, c1.h_2.s(largeSpacing),
                c1.h_2.s(largeSpacing), c1.h_2.s(largeSpacing), 0.0f, 8, null)
            composer.f(-1273671995)
            // The header divider takes only referenceRowRef. The selection, right detail and side
            // columns all take headerDividerRef.
            val headerDividerKeyChanged = composer.U(referenceRowRef)
            var headerDividerConstraints = composer.g()
            if (headerDividerKeyChanged || headerDividerConstraints == b0.l_2.a.a()) {
                headerDividerConstraints = HeaderDividerConstraints(referenceRowRef)
                composer.L(headerDividerConstraints)
            }
            val headerDividerConstrainBlock = headerDividerConstraints as (Any?) -> Unit
            composer.Q()
            val constrainedHeaderDivider = scope.g(headerDividerModifier, headerDividerRef, headerDividerConstrainBlock)
            val dividerThickness = 1f
            X.k0_2.a(constrainedHeaderDivider, c1.h_2.s(dividerThickness), L0.b_2.a(R.color.divider, composer, 0), composer,
                48, 0)

            // Column: selection button
            val selectionColumnModifier = androidx.compose.foundation.layout.t_2.g(
                androidx.compose.foundation.layout.q_2.m(baseModifier, c1.h_2.s(largeSpacing), 0.0f, 0.0f, 0.0f, 14, null),
                0.25f
            )
            composer.f(-1273671552)
            val selectionKeyChanged = composer.U(headerDividerRef)
            var selectionConstraints = composer.g()
            if (selectionKeyChanged || selectionConstraints == b0.l_2.a.a()) {
                selectionConstraints = SelectionColumnConstraints(headerDividerRef)
                composer.L(selectionConstraints)
            }
            val selectionConstrainBlock = selectionConstraints as (Any?) -> Unit
            composer.Q()
            val selectionModifier = scope.g(selectionColumnModifier, selectionRef, selectionConstrainBlock)
            composer.f(-483455358)
            val selectionPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val selectionKeyHash = b0.i_2.a(composer, 0)
            val selectionLocalMap = composer.G()
            val selectionFactory = nodeCompanion.a()
            val selectionMaterializer = G0.w_2.c(selectionModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(selectionFactory)
            } else {
                composer.I()
            }
            val selectionUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(selectionUpdater, selectionPolicy, nodeCompanion.e())
            b0.A1_2.c(selectionUpdater, selectionLocalMap, nodeCompanion.g())
            val selectionSetKeyHash = nodeCompanion.b()
            if (selectionUpdater.p() || selectionUpdater.g() != selectionKeyHash) {
                selectionUpdater.L(selectionKeyHash)
                selectionUpdater.K(selectionKeyHash, selectionSetKeyHash)
            }
            selectionMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val columnScope = E.j_2.a
            val selectionLabelFontSize = c1.w_2.h(14)
            val selectionLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.selection, composer, 0), null, selectionLabelColor, selectionLabelFontSize, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            // buttonStartPadding, noPadding, buttonDefaults, buttonDefaultsStability and
            // cornerRadius are reused by every later button. Editing them changes all button
            // paddings, colours and corner shapes together.
            val buttonStartPadding = 8f
            val selectionPaddingStart = c1.h_2.s(buttonStartPadding)
            val noPadding = 0f
            val selectionPaddingBottom = c1.h_2.s(noPadding)
            val selectionPadding = androidx.compose.foundation.layout.q_2.d(selectionPaddingStart, c1.h_2.s(noPadding),
                c1.h_2.s(noPadding), selectionPaddingBottom)
            val buttonDefaults = X.t_2.a
            val selectionButtonBackground = L0.b_2.a(R.color.field_background, composer, 0)
            val buttonDefaultsStability = X.t_2.o
            val selectionButtonColors = buttonDefaults.t(selectionButtonBackground, 0L, 0L, 0L, composer,
                buttonDefaultsStability shl 12, 14)
            val cornerRadius = 2f
            val selectionShape = K.g_2.c(c1.h_2.s(cornerRadius))
            composer.f(-45322644)
            // The 0x70 field (bits 4-6) is tested before wrapping onFieldClick, and 32 = 2 shl 4.
            // With changedFlags = 36, 36 and 0x70 = 32, so the handler is rebuilt. With 48, 48 and
            // 0x70 = 48, so the stored one is reused. The left, right, split and side detail
            // handlers test the same field, so all of them rebuild together.
            val selectionClickChanged = (changedFlags and 0x70) == 32
            var selectionClick = composer.g()
            if (selectionClickChanged || selectionClick == b0.l_2.a.a()) {
                selectionClick = SelectionClickHandler(onFieldClick)
                composer.L(selectionClick)
            }
            val onSelectionClick = selectionClick as () -> Unit
            composer.Q()
            // The selection button's content is built from selectionState, unlike the other
            // buttons, which read bookingState.
            X.v_2.a(onSelectionClick, null, false, selectionShape, selectionButtonColors, null, null, selectionPadding, null,
                j0.c_2.b(composer, 1292343103, true, SelectionButtonContent(selectionState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 358)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: left detail button
            val leftDetailColumnModifier = androidx.compose.foundation.layout.q_2.m(baseModifier,
                c1.h_2.s(largeSpacing), 0.0f, 0.0f, 0.0f, 14, null)
            composer.f(-1273668984)
            val leftDetailKeyChanged = composer.U(selectionRef)
            var leftDetailConstraints = composer.g()
            if (leftDetailKeyChanged || leftDetailConstraints == b0.l_2.a.a()) {
                leftDetailConstraints = LeftDetailConstraints(selectionRef)
                composer.L(leftDetailConstraints)
            }
            val leftDetailConstrainBlock = leftDetailConstraints as (Any?) -> Unit
            composer.Q()
            val leftDetailModifier = scope.g(leftDetailColumnModifier, leftDetailRef, leftDetailConstrainBlock)
            composer.f(-483455358)
            val leftDetailPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val leftDetailKeyHash = b0.i_2.a(composer, 0)
            val leftDetailLocalMap = composer.G()
            val leftDetailFactory = nodeCompanion.a()
            val leftDetailMaterializer = G0.w_2.c(leftDetailModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(leftDetailFactory)
            } else {
                composer.I()
            }
            val leftDetailUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(leftDetailUpdater, leftDetailPolicy, nodeCompanion.e())
            b0.A1_2.c(leftDetailUpdater, leftDetailLocalMap, nodeCompanion.g())
            val leftDetailSetKeyHash = nodeCompanion.b()
            if (leftDetailUpdater.p() || leftDetailUpdater.g() != leftDetailKeyHash) {
                leftDetailUpdater.L(leftDetailKeyHash)
                leftDetailUpdater.K(leftDetailKeyHash, leftDetailSetKeyHash)
            }
            leftDetailMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val leftDetailLabelFontSize = c1.w_2.h(14)
            val leftDetailLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.left_detail, composer, 0), null, leftDetailLabelColor, leftDetailLabelFontSize, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            val leftDetailButtonModifier = androidx.compose.foundation.layout.t_2.g(baseModifier, 0.25f)
            val leftDetailPaddingStart = c1.h_2.s(buttonStartPadding)
            val leftDetailPaddingBottom = c1.h_2.s(noPadding)
            val leftDetailPadding = androidx.compose.foundation.layout.q_2.d(leftDetailPaddingStart, c1.h_2.s(noPadding),
                c1.h_2.s(noPadding), leftDetailPaddingBottom)
            val leftDetailButtonColors = buttonDefaults.t(L0.b_2.a(R.color.field_background, composer, 0), 0L, 0L, 0L,
                composer, buttonDefaultsStability shl 12, 14)
            val leftDetailShape = K.g_2.c(c1.h_2.s(cornerRadius))
            composer.f(-45319978)
            val leftDetailClickChanged = (changedFlags and 0x70) == 32
            var leftDetailClick = composer.g()
            if (leftDetailClickChanged || leftDetailClick == b0.l_2.a.a()) {
                leftDetailClick = LeftDetailClickHandler(onFieldClick)
                composer.L(leftDetailClick)
            }
            val onLeftDetailClick = leftDetailClick as () -> Unit
            composer.Q()
            X.v_2.a(onLeftDetailClick, leftDetailButtonModifier, false, leftDetailShape, leftDetailButtonColors, null, null,
                leftDetailPadding, null,
                j0.c_2.b(composer, 1268354856, true, LeftDetailButtonContent(bookingState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306416, 356)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: right detail button
            val rightDetailColumnModifier = androidx.compose.foundation.layout.t_2.g(baseModifier, 0.25f)
            composer.f(-1273666557)
            val rightDetailKeysChanged = composer.U(selectionRef) or composer.U(headerDividerRef)
            var rightDetailConstraints = composer.g()
            if (rightDetailKeysChanged || rightDetailConstraints == b0.l_2.a.a()) {
                rightDetailConstraints = RightDetailConstraints(selectionRef, headerDividerRef)
                composer.L(rightDetailConstraints)
            }
            val rightDetailConstrainBlock = rightDetailConstraints as (Any?) -> Unit
            composer.Q()
            val rightDetailModifier = scope.g(rightDetailColumnModifier, rightDetailRef, rightDetailConstrainBlock)
            composer.f(-483455358)
            val rightDetailPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val rightDetailKeyHash = b0.i_2.a(composer, 0)
            val rightDetailLocalMap = composer.G()
            val rightDetailFactory = nodeCompanion.a()
            val rightDetailMaterializer = G0.w_2.c(rightDetailModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(rightDetailFactory)
            } else {
                composer.I()
            }
            val rightDetailUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(rightDetailUpdater, rightDetailPolicy, nodeCompanion.e())
            b0.A1_2.c(rightDetailUpdater, rightDetailLocalMap, nodeCompanion.g())
            val rightDetailSetKeyHash = nodeCompanion.b()
            if (rightDetailUpdater.p() || rightDetailUpdater.g() != rightDetailKeyHash) {
                rightDetailUpdater.L(rightDetailKeyHash)
                rightDetailUpdater.K(rightDetailKeyHash, rightDetailSetKeyHash)
            }
            rightDetailMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val rightDetailLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.right_detail, composer, 0), null, rightDetailLabelColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            val rightDetailPaddingStart = c1.h_2.s(buttonStartPadding)
            val rightDetailPaddingBottom = c1.h_2.s(noPadding)
            val rightDetailPadding = androidx.compose.foundation.layout.q_2.d(rightDetailPaddingStart,
                c1.h_2.s(noPadding), c1.h_2.s(noPadding), rightDetailPaddingBottom)
            val rightDetailButtonColors = buttonDefaults.t(L0.b_2.a(R.color.field_background, composer, 0), 0L, 0L, 0L,
                composer, buttonDefaultsStability shl 12, 14)
            val rightDetailShape = K.g_2.c(c1.h_2.s(cornerRadius))
            composer.f(-45317675)
            val rightDetailClickChanged = (changedFlags and 0x70) == 32
            var rightDetailClick = composer.g()
            if (rightDetailClickChanged || rightDetailClick == b0.l_2.a.a()) {
                rightDetailClick = RightDetailClickHandler(onFieldClick)
                composer.L(rightDetailClick)
            }
            val onRightDetailClick = rightDetailClick as () -> Unit
            composer.Q()
            X.v_2.a(onRightDetailClick, null, false, rightDetailShape, rightDetailButtonColors, null, null,
                rightDetailPadding, null,
                j0.c_2.b(composer, 554709063, true, RightDetailButtonContent(bookingState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 358)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: split detail with a main and a secondary button
            val splitDetailColumnModifier = androidx.compose.foundation.layout.t_2.g(baseModifier, 0.25f)
            composer.f(-1273664019)
            val splitDetailKeysChanged = composer.U(leftDetailRef) or composer.U(rightDetailRef)
            var splitDetailConstraints = composer.g()
            if (splitDetailKeysChanged || splitDetailConstraints == b0.l_2.a.a()) {
                splitDetailConstraints = SplitDetailConstraints(leftDetailRef, rightDetailRef)
                composer.L(splitDetailConstraints)
            }
            val splitDetailConstrainBlock = splitDetailConstraints as (Any?) -> Unit
            composer.Q()
            val splitDetailModifier = scope.g(splitDetailColumnModifier, splitDetailRef, splitDetailConstrainBlock)
            composer.f(-483455358)
            val splitDetailPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val splitDetailKeyHash = b0.i_2.a(composer, 0)
            val splitDetailLocalMap = composer.G()
            val splitDetailFactory = nodeCompanion.a()
            val splitDetailMaterializer = G0.w_2.c(splitDetailModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(splitDetailFactory)
            } else {
                composer.I()
            }
            val splitDetailUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(splitDetailUpdater, splitDetailPolicy, nodeCompanion.e())
            b0.A1_2.c(splitDetailUpdater, splitDetailLocalMap, nodeCompanion.g())
            val splitDetailSetKeyHash = nodeCompanion.b()
            if (splitDetailUpdater.p() || splitDetailUpdater.g() != splitDetailKeyHash) {
                splitDetailUpdater.L(splitDetailKeyHash)
                splitDetailUpdater.K(splitDetailKeyHash, splitDetailSetKeyHash)
            }
            splitDetailMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val splitDetailLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.split_detail, composer, 0), null, splitDetailLabelColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            val splitRowModifier = androidx.compose.foundation.layout.t_2.h(baseModifier, 0.0f, 1, null)
            composer.f(693286680)
            val splitRowPolicy = E.M_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.f(-1323940314)
            val splitRowKeyHash = b0.i_2.a(composer, 0)
            val splitRowLocalMap = composer.G()
            val splitRowFactory = nodeCompanion.a()
            val splitRowMaterializer = G0.w_2.c(splitRowModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(splitRowFactory)
            } else {
                composer.I()
            }
            val splitRowUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(splitRowUpdater, splitRowPolicy, nodeCompanion.e())
            b0.A1_2.c(splitRowUpdater, splitRowLocalMap, nodeCompanion.g())
            val splitRowSetKeyHash = nodeCompanion.b()
            if (splitRowUpdater.p() || splitRowUpdater.g() != splitRowKeyHash) {
                splitRowUpdater.L(splitRowKeyHash)
                splitRowUpdater.K(splitRowKeyHash, splitRowSetKeyHash)
            }
            splitRowMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            // The main button is passed weight 1.0f within the row, while the secondary button
            // gets a fixed 0.15f.
            val splitMainButtonModifier = E.N_2.b(rowScope, baseModifier, 1.0f, false, 2, null)
            val splitMainPaddingStart = c1.h_2.s(buttonStartPadding)
            val splitMainPaddingBottom = c1.h_2.s(noPadding)
            val splitMainPadding = androidx.compose.foundation.layout.q_2.d(splitMainPaddingStart, c1.h_2.s(noPadding),
                c1.h_2.s(noPadding), splitMainPaddingBottom)
            val splitMainButtonColors = buttonDefaults.t(L0.b_2.a(R.color.field_background, composer, 0), 0L, 0L, 0L,
                composer, buttonDefaultsStability shl 12, 14)
            val splitMainShape = K.g_2.c(c1.h_2.s(cornerRadius))
            composer.f(965770500)
            val splitMainClickChanged = (changedFlags and 0x70) == 32
            var splitMainClick = composer.g()
            if (splitMainClickChanged || splitMainClick == b0.l_2.a.a()) {
                splitMainClick = SplitDetailClickHandler(onFieldClick)
                composer.L(splitMainClick)
            }
            val onSplitMainClick = splitMainClick as () -> Unit
            composer.Q()
            X.v_2.a(onSplitMainClick, splitMainButtonModifier, false, splitMainShape, splitMainButtonColors, null, null,
                splitMainPadding, null,
                j0.c_2.b(composer, 1105099650, true, SplitDetailButtonContent(bookingState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 356)
            // This divider sits inside the button row, between the main and the secondary button.
            X.k0_2.b(null, c1.h_2.s(dividerThickness), L0.b_2.a(R.color.divider, composer, 0), composer, 48, 1)
            val splitSecondaryButtonModifier = androidx.compose.foundation.layout.t_2.g(baseModifier, 0.15f)
            // The secondary button's start padding is noPadding, unlike the buttonStartPadding of
            // every other button.
            val splitSecondaryPaddingStart = c1.h_2.s(noPadding)
            val splitSecondaryPaddingBottom = c1.h_2.s(noPadding)
            val splitSecondaryPadding = androidx.compose.foundation.layout.q_2.d(splitSecondaryPaddingStart,
                c1.h_2.s(noPadding), c1.h_2.s(noPadding), splitSecondaryPaddingBottom)
            val splitSecondaryButtonColors = buttonDefaults.t(L0.b_2.a(R.color.field_background, composer, 0), 0L, 0L,
                0L, composer, buttonDefaultsStability shl 12, 14)
            val splitSecondaryShape = K.g_2.c(c1.h_2.s(cornerRadius))
            composer.f(965772711)
            // The secondary button tests the 0x380 field (bits 7-9) before wrapping
            // onSecondaryClick, and 256 = 2 shl 7. With changedFlags = 0x100 the handler is
            // rebuilt. With 0x180, 384 and 0x380 = 384, so the stored one is reused.
            val splitSecondaryClickChanged = (changedFlags and 0x380) == 256
            var splitSecondaryClick = composer.g()
            if (splitSecondaryClickChanged || splitSecondaryClick == b0.l_2.a.a()) {
                splitSecondaryClick = SplitDetailSecondaryClickHandler(onSecondaryClick)
                composer.L(splitSecondaryClick)
            }
            val onSplitSecondaryClick = splitSecondaryClick as () -> Unit
            composer.Q()
            X.v_2.a(onSplitSecondaryClick, splitSecondaryButtonModifier, false, splitSecondaryShape,
                splitSecondaryButtonColors, null, null, splitSecondaryPadding, null,
                j0.c_2.b(composer, -347261589, true, SplitDetailSecondaryButtonContent(bookingState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306416, 356)
            // There are eight closing calls here. The first four close the inner button row, and
            // the next four close the split detail column around it.
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: booking comments
            composer.f(-1273659635)
            // Booking comments take splitDetailRef and leftDetailRef. Customer comments take only
            // bookingCommentsRef.
            val bookingCommentsKeysChanged = composer.U(splitDetailRef) or composer.U(leftDetailRef)
            var bookingCommentsConstraints = composer.g()
            if (bookingCommentsKeysChanged || bookingCommentsConstraints == b0.l_2.a.a()) {
                bookingCommentsConstraints = BookingCommentsConstraints(splitDetailRef, leftDetailRef)
                composer.L(bookingCommentsConstraints)
            }
            val bookingCommentsConstrainBlock = bookingCommentsConstraints as (Any?) -> Unit
            composer.Q()
            val bookingCommentsModifier = scope.g(baseModifier, bookingCommentsRef, bookingCommentsConstrainBlock)
            composer.f(-483455358)
            val bookingCommentsPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val bookingCommentsKeyHash = b0.i_2.a(composer, 0)
            val bookingCommentsLocalMap = composer.G()
            val bookingCommentsFactory = nodeCompanion.a()
            val bookingCommentsMaterializer = G0.w_2.c(bookingCommentsModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(bookingCommentsFactory)
            } else {
                composer.I()
            }
            val bookingCommentsUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(bookingCommentsUpdater, bookingCommentsPolicy, nodeCompanion.e())
            b0.A1_2.c(bookingCommentsUpdater, bookingCommentsLocalMap, nodeCompanion.g())
            val bookingCommentsSetKeyHash = nodeCompanion.b()
            if (bookingCommentsUpdater.p() || bookingCommentsUpdater.g() != bookingCommentsKeyHash) {
                bookingCommentsUpdater.L(bookingCommentsKeyHash)
                bookingCommentsUpdater.K(bookingCommentsKeyHash, bookingCommentsSetKeyHash)
            }
            bookingCommentsMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val bookingCommentsLabelStart = c1.h_2.s(largeSpacing)
            // labelTopPadding, commentBoxHeight and smallSpacing are also used by the customer
            // comments, side detail and booking codes blocks.
            val labelTopPadding = 14f
            val bookingCommentsLabelModifier = androidx.compose.foundation.layout.q_2.m(baseModifier,
                bookingCommentsLabelStart, c1.h_2.s(labelTopPadding), 0.0f, 0.0f, 12, null)
            val bookingCommentsLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.booking_comments, composer, 0), bookingCommentsLabelModifier,
                bookingCommentsLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 131064)
            val commentBoxHeight = 80f
            val bookingCommentsBoxSize = androidx.compose.foundation.layout.t_2.h(
                androidx.compose.foundation.layout.t_2.i(baseModifier, c1.h_2.s(commentBoxHeight)), 0.0f, 1, null
            )
            val bookingCommentsBoxStart = c1.h_2.s(largeSpacing)
            val smallSpacing = 4f
            val bookingCommentsBoxModifier = androidx.compose.foundation.c_2.c(
                androidx.compose.foundation.layout.q_2.m(bookingCommentsBoxSize, bookingCommentsBoxStart,
                    c1.h_2.s(smallSpacing), 0.0f, 0.0f, 12, null),
                L0.b_2.a(R.color.field_background, composer, 0),
                K.g_2.c(c1.h_2.s(cornerRadius))
            )
            composer.f(-45310506)
            // No key is checked here. The interaction source is built only when the read-back
            // equals the sentinel, and is then reused on every later pass whatever the booking.
            var bookingCommentsInteraction = composer.g()
            // composerCompanion supplies the sentinel for every later read-back check, including
            // the ones inside the walk-in branch.
            val composerCompanion = b0.l_2.a
            if (bookingCommentsInteraction == composerCompanion.a()) {
                bookingCommentsInteraction = D.l_2.a()
                composer.L(bookingCommentsInteraction)
            }
            val bookingCommentsInteractionSource = bookingCommentsInteraction as D.m_2
            composer.Q()
            // This click handler is created on every pass rather than stored, so it always holds
            // the current onEditRequest and editState.
            val bookingCommentsClickable = androidx.compose.foundation.e_2.c(bookingCommentsBoxModifier,
                bookingCommentsInteractionSource, null, false, null, null,
                BookingCommentsClickHandler(onEditRequest, editState), 28, null)
            val comments = bookingState.value.comments
            // Null comments show as an empty text.
            val bookingCommentsText = comments ?: ""
            X.Y1_2.b(bookingCommentsText, bookingCommentsClickable, colorCompanion.k(), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: customer comments, not shown for walk-in bookings
            composer.f(-1273657783)
            // Walk-in bookings get no customer comments column. No other constraint block takes
            // customerCommentsRef, so leaving this column out moves no other item.
            if (!bookingState.value.isBookingWalkIn) {
                composer.f(-1273657629)
                val customerCommentsKeyChanged = composer.U(bookingCommentsRef)
                var customerCommentsConstraints = composer.g()
                if (customerCommentsKeyChanged || customerCommentsConstraints == composerCompanion.a()) {
                    customerCommentsConstraints = CustomerCommentsConstraints(bookingCommentsRef)
                    composer.L(customerCommentsConstraints)
                }
                val customerCommentsConstrainBlock = customerCommentsConstraints as (Any?) -> Unit
                composer.Q()
                val customerCommentsModifier = scope.g(baseModifier, customerCommentsRef, customerCommentsConstrainBlock)
                composer.f(-483455358)
                val customerCommentsPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
                composer.f(-1323940314)
                val customerCommentsKeyHash = b0.i_2.a(composer, 0)
                val customerCommentsLocalMap = composer.G()
                val customerCommentsFactory = nodeCompanion.a()
                val customerCommentsMaterializer = G0.w_2.c(customerCommentsModifier)
                if (composer.y() == null) {
                    b0.i_2.c()
                }
                composer.v()
                if (composer.p()) {
                    composer.k(customerCommentsFactory)
                } else {
                    composer.I()
                }
                val customerCommentsUpdater = b0.A1_2.a(composer)
                b0.A1_2.c(customerCommentsUpdater, customerCommentsPolicy, nodeCompanion.e())
                b0.A1_2.c(customerCommentsUpdater, customerCommentsLocalMap, nodeCompanion.g())
                val customerCommentsSetKeyHash = nodeCompanion.b()
                if (customerCommentsUpdater.p() || customerCommentsUpdater.g() != customerCommentsKeyHash) {
                    customerCommentsUpdater.L(customerCommentsKeyHash)
                    customerCommentsUpdater.K(customerCommentsKeyHash, customerCommentsSetKeyHash)
                }
                customerCommentsMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
                composer.f(2058660585)
                val customerCommentsLabelModifier = androidx.compose.foundation.layout.q_2.m(baseModifier,
                    c1.h_2.s(largeSpacing), c1.h_2.s(labelTopPadding), 0.0f, 0.0f, 12, null)
                val customerCommentsLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
                X.Y1_2.b(L0.i_2.a(R.string.customer_comments, composer, 0), customerCommentsLabelModifier,
                    customerCommentsLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 131064)
                val customerCommentsBoxModifier = androidx.compose.foundation.c_2.c(
                    androidx.compose.foundation.layout.q_2.m(
                        androidx.compose.foundation.layout.t_2.h(
                            androidx.compose.foundation.layout.t_2.i(baseModifier, c1.h_2.s(commentBoxHeight)), 0.0f, 1,
                            null
                        ),
                        c1.h_2.s(largeSpacing), c1.h_2.s(smallSpacing), 0.0f, 0.0f, 12, null
                    ),
                    L0.b_2.a(R.color.field_background, composer, 0),
                    K.g_2.c(c1.h_2.s(cornerRadius))
                )
                composer.f(-45308416)
                var customerCommentsInteraction = composer.g()
                if (customerCommentsInteraction == composerCompanion.a()) {
                    customerCommentsInteraction = D.l_2.a()
                    composer.L(customerCommentsInteraction)
                }
                val customerCommentsInteractionSource = customerCommentsInteraction as D.m_2
                composer.Q()
                val customerCommentsClickable = androidx.compose.foundation.e_2.c(customerCommentsBoxModifier,
                    customerCommentsInteractionSource, null, false, null, null,
                    CustomerCommentsClickHandler(onEditRequest, editState), 28, null)
                val customer = bookingState.value.customer
                // A missing customer and a customer with null comments both show an empty text.
                val customerCommentsText = customer?.comments ?: ""
                X.Y1_2.b(customerCommentsText, customerCommentsClickable, colorCompanion.k(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
                composer.Q()
                composer.R()
                composer.Q()
                composer.Q()
            }
            composer.Q()

            // Vertical divider next to the side columns
            val sideDividerHeightModifier = androidx.compose.foundation.layout.t_2.i(baseModifier,
                toDp(dividerHeightState.d(), composer, 0))
            composer.f(-1273655401)
            // The side divider takes headerDividerRef and rightDetailRef. The side detail, booking
            // codes and side action blocks all take sideDividerRef in turn.
            val sideDividerKeysChanged = composer.U(headerDividerRef) or composer.U(rightDetailRef)
            var sideDividerConstraints = composer.g()
            if (sideDividerKeysChanged || sideDividerConstraints == composerCompanion.a()) {
                sideDividerConstraints = SideDividerConstraints(headerDividerRef, rightDetailRef)
                composer.L(sideDividerConstraints)
            }
            val sideDividerConstrainBlock = sideDividerConstraints as (Any?) -> Unit
            composer.Q()
            val sideDividerModifier = scope.g(sideDividerHeightModifier, sideDividerRef, sideDividerConstrainBlock)
            val sideDividerColor = L0.b_2.a(R.color.divider, composer, 0)
            X.k0_2.b(sideDividerModifier, c1.h_2.s(dividerThickness), sideDividerColor, composer, 48, 0)

            // Column: side detail button
            val sideDetailColumnModifier = androidx.compose.foundation.layout.t_2.g(baseModifier, 0.35f)
            composer.f(-1273654879)
            val sideDetailKeysChanged = composer.U(sideDividerRef) or composer.U(headerDividerRef)
            var sideDetailConstraints = composer.g()
            if (sideDetailKeysChanged || sideDetailConstraints == composerCompanion.a()) {
                sideDetailConstraints = SideDetailConstraints(sideDividerRef, headerDividerRef)
                composer.L(sideDetailConstraints)
            }
            val sideDetailConstrainBlock = sideDetailConstraints as (Any?) -> Unit
            composer.Q()
            val sideDetailModifier = scope.g(sideDetailColumnModifier, sideDetailRef, sideDetailConstrainBlock)
            composer.f(-483455358)
            val sideDetailPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val sideDetailKeyHash = b0.i_2.a(composer, 0)
            val sideDetailLocalMap = composer.G()
            val sideDetailFactory = nodeCompanion.a()
            val sideDetailMaterializer = G0.w_2.c(sideDetailModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(sideDetailFactory)
            } else {
                composer.I()
            }
            val sideDetailUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(sideDetailUpdater, sideDetailPolicy, nodeCompanion.e())
            b0.A1_2.c(sideDetailUpdater, sideDetailLocalMap, nodeCompanion.g())
            val sideDetailSetKeyHash = nodeCompanion.b()
            if (sideDetailUpdater.p() || sideDetailUpdater.g() != sideDetailKeyHash) {
                sideDetailUpdater.L(sideDetailKeyHash)
                sideDetailUpdater.K(sideDetailKeyHash, sideDetailSetKeyHash)
            }
            sideDetailMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val sideDetailLabelModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f,
                c1.h_2.s(labelTopPadding), 0.0f, 0.0f, 13, null)
            val sideDetailLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.side_detail, composer, 0), sideDetailLabelModifier, sideDetailLabelColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064)
            val sideDetailPaddingStart = c1.h_2.s(buttonStartPadding)
            val sideDetailPaddingBottom = c1.h_2.s(noPadding)
            val sideDetailPadding = androidx.compose.foundation.layout.q_2.d(sideDetailPaddingStart, c1.h_2.s(noPadding),
                c1.h_2.s(noPadding), sideDetailPaddingBottom)
            val sideDetailButtonColors = buttonDefaults.t(L0.b_2.a(R.color.field_background, composer, 0), 0L, 0L, 0L,
                composer, buttonDefaultsStability shl 12, 14)
            val sideDetailShape = K.g_2.c(c1.h_2.s(cornerRadius))
            composer.f(-45305933)
            val sideDetailClickChanged = (changedFlags and 0x70) == 32
            var sideDetailClick = composer.g()
            if (sideDetailClickChanged || sideDetailClick == composerCompanion.a()) {
                sideDetailClick = SideDetailClickHandler(onFieldClick)
                composer.L(sideDetailClick)
            }
            val onSideDetailClick = sideDetailClick as () -> Unit
            composer.Q()
            X.v_2.a(onSideDetailClick, null, false, sideDetailShape, sideDetailButtonColors, null, null,
                sideDetailPadding, null,
                j0.c_2.b(composer, -1586228316, true, SideDetailButtonContent(bookingState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 358)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: booking codes
            composer.f(-1273653086)
            // The booking codes column takes both sideDividerRef and sideDetailRef. The side
            // action column then takes bookingCodesRef, so the three side items chain downward in
            // this order.
            val bookingCodesKeysChanged = composer.U(sideDividerRef) or composer.U(sideDetailRef)
            var bookingCodesConstraints = composer.g()
            if (bookingCodesKeysChanged || bookingCodesConstraints == composerCompanion.a()) {
                bookingCodesConstraints = BookingCodesConstraints(sideDividerRef, sideDetailRef)
                composer.L(bookingCodesConstraints)
            }
            val bookingCodesConstrainBlock = bookingCodesConstraints as (Any?) -> Unit
            composer.Q()
            val bookingCodesModifier = scope.g(baseModifier, bookingCodesRef, bookingCodesConstrainBlock)
            composer.f(-483455358)
            val bookingCodesPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val bookingCodesKeyHash = b0.i_2.a(composer, 0)
            val bookingCodesLocalMap = composer.G()
            val bookingCodesFactory = nodeCompanion.a()
            val bookingCodesMaterializer = G0.w_2.c(bookingCodesModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(bookingCodesFactory)
            } else {
                composer.I()
            }
            val bookingCodesUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(bookingCodesUpdater, bookingCodesPolicy, nodeCompanion.e())
            b0.A1_2.c(bookingCodesUpdater, bookingCodesLocalMap, nodeCompanion.g())
            val bookingCodesSetKeyHash = nodeCompanion.b()
            if (bookingCodesUpdater.p() || bookingCodesUpdater.g() != bookingCodesKeyHash) {
                bookingCodesUpdater.L(bookingCodesKeyHash)
                bookingCodesUpdater.K(bookingCodesKeyHash, bookingCodesSetKeyHash)
            }
            bookingCodesMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val bookingCodesLabelModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f,
                c1.h_2.s(labelTopPadding), 0.0f, 0.0f, 13, null)
            val bookingCodesLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.booking_codes, composer, 0), bookingCodesLabelModifier, bookingCodesLabelColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064)
            // The codes box has a fixed height of 47 and fraction 0.35f, while the comment boxes
            // use commentBoxHeight (80).
            val codesBoxModifier = androidx.compose.foundation.layout.q_2.m(
                androidx.compose.foundation.layout.t_2.i(
                    androidx.compose.foundation.layout.t_2.g(baseModifier, 0.35f), c1.h_2.s(47f)
                ),
                0.0f, c1.h_2.s(smallSpacing), 0.0f, 0.0f, 13, null
            )
            composer.f(733328855)
            val codesBoxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0)
            composer.f(-1323940314)
            val codesBoxKeyHash = b0.i_2.a(composer, 0)
            val codesBoxLocalMap = composer.G()
            val codesBoxFactory = nodeCompanion.a()
            val codesBoxMaterializer = G0.w_2.c(codesBoxModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(codesBoxFactory)
            } else {
                composer.I()
            }
            val codesBoxUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(codesBoxUpdater, codesBoxPolicy, nodeCompanion.e())
            b0.A1_2.c(codesBoxUpdater, codesBoxLocalMap, nodeCompanion.g())
            val codesBoxSetKeyHash = nodeCompanion.b()
            if (codesBoxUpdater.p() || codesBoxUpdater.g() != codesBoxKeyHash) {
                codesBoxUpdater.L(codesBoxKeyHash)
                codesBoxUpdater.K(codesBoxKeyHash, codesBoxSetKeyHash)
            }
            codesBoxMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val codesTextModifier = androidx.compose.foundation.layout.h_2.a.b(baseModifier, alignment.h())
            val codesTextColor = colorCompanion.k()
            val codesTextFontSize = c1.w_2.h(14)
            val bookingCodes = bookingState.value.bookingCodes
            // joinCodes runs only for non-null codes. Null codes give an empty text.
            val codesText = bookingCodes?.let { joinCodes(it) } ?: ""
            X.Y1_2.b(codesText, codesTextModifier, codesTextColor, codesTextFontSize, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3456, 0, 131056)
            // There are eight closing calls here. Four close the codes box, and four close the
            // booking codes column that holds it.
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            // Column: side action button
            val sideActionColumnModifier = androidx.compose.foundation.layout.t_2.g(baseModifier, 0.35f)
            composer.f(-1273651817)
            val sideActionKeysChanged = composer.U(sideDividerRef) or composer.U(bookingCodesRef)
            var sideActionConstraints = composer.g()
            if (sideActionKeysChanged || sideActionConstraints == composerCompanion.a()) {
                sideActionConstraints = SideActionConstraints(sideDividerRef, bookingCodesRef)
                composer.L(sideActionConstraints)
            }
            val sideActionConstrainBlock = sideActionConstraints as (Any?) -> Unit
            composer.Q()
            val sideActionModifier = scope.g(sideActionColumnModifier, sideActionRef, sideActionConstrainBlock)
            composer.f(-483455358)
            val sideActionPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val sideActionKeyHash = b0.i_2.a(composer, 0)
            val sideActionLocalMap = composer.G()
            val sideActionFactory = nodeCompanion.a()
            val sideActionMaterializer = G0.w_2.c(sideActionModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(sideActionFactory)
            } else {
                composer.I()
            }
            val sideActionUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(sideActionUpdater, sideActionPolicy, nodeCompanion.e())
            b0.A1_2.c(sideActionUpdater, sideActionLocalMap, nodeCompanion.g())
            val sideActionSetKeyHash = nodeCompanion.b()
            if (sideActionUpdater.p() || sideActionUpdater.g() != sideActionKeyHash) {
                sideActionUpdater.L(sideActionKeyHash)
                sideActionUpdater.K(sideActionKeyHash, sideActionSetKeyHash)
            }
            sideActionMaterializer(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val sideActionLabelModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f, c1.h_2.s(15f),
                0.0f, 0.0f, 13, null)
            val sideActionLabelColor = L0.b_2.a(R.color.label_text, composer, 0)
            X.Y1_2.b(L0.i_2.a(R.string.side_action, composer, 0), sideActionLabelModifier, sideActionLabelColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064)
            val sideActionPaddingStart = c1.h_2.s(buttonStartPadding)
            val sideActionPaddingBottom = c1.h_2.s(noPadding)
            val sideActionPadding = androidx.compose.foundation.layout.q_2.d(sideActionPaddingStart, c1.h_2.s(noPadding),
                c1.h_2.s(noPadding), sideActionPaddingBottom)
            val sideActionButtonColors = buttonDefaults.t(L0.b_2.a(R.color.field_background, composer, 0), 0L, 0L, 0L,
                composer, buttonDefaultsStability shl 12, 14)
            val sideActionShape = K.g_2.c(c1.h_2.s(cornerRadius))
            // This handler is built fresh on each pass, unlike the detail buttons, whose handlers
            // sit behind a changedFlags check.
            X.v_2.a(SideActionClickHandler(onEditRequest, editState), null, false, sideActionShape, sideActionButtonColors,
                null, null, sideActionPadding, null,
                j0.c_2.b(composer, 1281447394, true, SideActionButtonContent(bookingState, onEditRequest, editState))
                    as Function3<Any?, Any?, Any?, Unit>, composer, 805306368, 358)
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            // onHelpersChanged runs only when d() now differs from the value captured at the
            // start. An unchanged value makes no callback.
            if (constraintScope.d() != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }

    /**
     * This delegates to content, so an instance can be passed wherever a (b0.l_2, Int) -> Unit is
     * expected.
     */
    override fun invoke(composer: b0.l_2, changed: Int) {
        content(composer, changed)
    }
}
