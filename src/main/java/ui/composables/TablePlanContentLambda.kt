package ui.composables

import android.graphics.PointF
import androidx.compose.ui.Modifier
import com.renvirel.resdiaryplus.models.gridview.GridViewStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewStateModel
import constants.AppColors
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import constants.ScreenState
import constants.ViewType
import customer.EditCustomerCard
import app.booking.model.TableBookingSlot
import models.TableCloseOut
import app.booking.model.TablePlanTable
import states.CustomerDialogModel
import app.main.MainViewModel

/**
 * Builds the table plan screen as a (E.D_2, b0.l_2, Int) -> Unit. The screen is a root box holding
 * an outer column, a content box and a main column, then the slide-out panel, then dialogs and
 * sliding overlays drawn after the root box closes. All state comes from the constructor fields
 * and mainViewModel. Of its own arguments, invoke reads only padding, besides composer and
 * changed.
 */
internal class TablePlanContentLambda(
    private val modifier: Modifier,
    private val showTablePlan: b0.m0_2<Boolean>,
    private val mainViewModel: MainViewModel,
    private val selectedPartySize: b0.m0_2<Int?>,
    private val showSideNav: b0.m0_2<Boolean>,
    private val selectedBooking: b0.m0_2<TableBookingSlot?>,
    private val isDragging: b0.m0_2<Boolean>,
    private val braroTiaLeft: l0.v_2<TableCloseOut>,
    private val braroTiaRight: l0.v_2<TableCloseOut>,
    private val widthFraction: Float,
    private val sectionHolder: w.T_2<BookingSummarySelectedOption>,
    private val showSummary: b0.m0_2<Boolean>,
    private val offsetA: b0.m0_2<s0.f_2>,
    private val offsetB: b0.m0_2<s0.f_2>,
    private val offsetC: b0.m0_2<s0.f_2>,
    private val searchText: b0.m0_2<String>,
    private val panelWidthState: b0.k0_2,
    private val tablesState: l0.v_2<TableCloseOut>,
    private val contentWidth: b0.k0_2,
    private val contentWidthValue: b0.v1_2<Float>,
    private val contentHeight: b0.k0_2,
    private val contentHeightAlt: b0.k0_2,
    private val contentHeightValue: b0.v1_2<Float>,
    private val labelA: b0.m0_2<String>,
    private val labelB: b0.m0_2<String>,
    private val flagA: b0.k0_2,
    private val flagB: b0.k0_2,
    private val flagC: b0.k0_2,
    private val flagD: b0.k0_2,
    private val flagE: b0.k0_2,
    private val planTables: l0.v_2<TablePlanTable>,
    private val ratioA: b0.j0_2,
    private val ratioB: O0.I_2,
    private val ratioC: b0.j0_2,
    private val pointState: b0.m0_2<PointF>,
    private val customerState: b0.m0_2<CustomerDialogModel.CustomerSearchState?>,
    private val indexState: b0.k0_2,
    private val scrollA: F.y_2,
    private val scrollB: F.y_2
) : (E.D_2, b0.l_2, Int) -> Unit {

    // padding is the only argument whose bits are worked into dirty, and it is also handed to
    // BookingSummaryContent and EditCustomerCardContent.
    override fun invoke(padding: E.D_2, composer: b0.l_2, changed: Int) {
        var dirty = changed
        // When none of the bits in 0xe (14) are set in changed, they are filled from
        // composer.U(padding): 4 when it returns true, 2 when it returns false.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.U(padding)) 4 else 2)
        }
        // Worked example: changed = 16 with U false gives dirty = 18, and 18 and 0x5b (91) is 18,
        // so composer.D() runs instead of the body whenever composer.w() is true. With U true
        // dirty is 20, 20 and 91 is 16, and the body runs. With changed = 0 and U false, dirty is
        // 2, 2 and 91 is 2, and the body also runs.
        if ((dirty and 0x5b) == 18 && composer.w()) {
            composer.D()
        } else {
            // The closing b0.o_2.T() at the end runs under the same b0.o_2.I() test. The two calls
            // stay matched only while that test gives the same answer at both points.
            if (b0.o_2.I()) {
                b0.o_2.U(
                    2021539221,
                    dirty,
                    -1,
                    "com.renvirel.resdiaryplus.ui.composables.TablePlanLayoutComposable.<anonymous>.<anonymous>.<anonymous> (TablePlanLayoutComposable.kt:737)"
                )
            }
            val rootModifier = androidx.compose.foundation.c_2.d(
                E.a0_2.a(modifier, padding),
                L0.b_2.a(AppColors.background, composer, 0),
                null,
                2,
                null
            )

            // Root box
            composer.f(733328855)
            val alignment = n0.c_2.a
            val rootPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0)
            composer.f(-1323940314)
            val rootKeyHash = b0.i_2.a(composer, 0)
            val rootLocals = composer.G()
            val node = I0.g_2.c_4
            val rootFactory = node.a()
            val rootContent = G0.w_2.c(rootModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(rootFactory)
            } else {
                composer.I()
            }
            val rootUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(rootUpdater, rootPolicy, node.e())
            b0.A1_2.c(rootUpdater, rootLocals, node.g())
            val rootSetKeyHash = node.b()
            if (rootUpdater.p() || rootUpdater.g() != rootKeyHash) {
                rootUpdater.L(rootKeyHash)
                rootUpdater.K(rootKeyHash, rootSetKeyHash)
            }
            rootContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val boxScope = androidx.compose.foundation.layout.h_2.a

            composer.f(1436011457)
            // The edit box is placed by adding the offsets component-wise. s0.f_2.o of offsetA and
            // offsetB are summed, and so are s0.f_2.p of both: o values 10 and 30 give 40.
            if (showSummary.value) {
                val editBoxOffset = s0.g_2.a(
                    s0.f_2.o(offsetA.value.x()) + s0.f_2.o(offsetB.value.x()),
                    s0.f_2.p(offsetA.value.x()) + s0.f_2.p(offsetB.value.x())
                )
                TablePlanCoverEditBox(
                    mainViewModel.availabilityOrEdit.isUpdatingBooking,
                    mainViewModel.availabilityOrEdit.selectedBookingItemState,
                    showSummary,
                    editBoxOffset,
                    offsetC,
                    searchText,
                    CoverEditCallback(mainViewModel),
                    composer,
                    221568
                )
            }
            composer.Q()
            val columnModifier = androidx.compose.foundation.layout.t_2.h(
                androidx.compose.foundation.layout.t_2.d(Modifier, 0.0f, 1, null),
                0.0f,
                1,
                null
            )

            // Outer column
            composer.f(-483455358)
            val arrangement = E.c_2.a
            val columnPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val columnKeyHash = b0.i_2.a(composer, 0)
            val columnLocals = composer.G()
            val columnFactory = node.a()
            val columnContent = G0.w_2.c(columnModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(columnFactory)
            } else {
                composer.I()
            }
            val columnUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(columnUpdater, columnPolicy, node.e())
            b0.A1_2.c(columnUpdater, columnLocals, node.g())
            val columnSetKeyHash = node.b()
            if (columnUpdater.p() || columnUpdater.g() != columnKeyHash) {
                columnUpdater.L(columnKeyHash)
                columnUpdater.K(columnKeyHash, columnSetKeyHash)
            }
            columnContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            androidx.compose.foundation.layout.f_2.a(
                n0.k_2.a(androidx.compose.foundation.layout.t_2.i(Modifier, c1.h_2.s(64f)), 99.0f),
                composer,
                6
            )
            composer.f(-44612664)
            // The customer side bar exists only while side navigation is shown. It shares
            // panelWidthState, tablesState and isDragging with the allocation dialogs further
            // down.
            if (mainViewModel.showSideNavigation().value) {
                CustomerSideBar(
                    null,
                    selectedPartySize,
                    panelWidthState,
                    selectedBooking,
                    showSideNav,
                    tablesState,
                    isDragging,
                    composer,
                    1797552,
                    1
                )
            }
            composer.Q()
            val contentBoxModifier = androidx.compose.foundation.layout.t_2.f(Modifier, 0.0f, 1, null)

            // Content box
            composer.f(733328855)
            val contentBoxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0)
            composer.f(-1323940314)
            val contentBoxKeyHash = b0.i_2.a(composer, 0)
            val contentBoxLocals = composer.G()
            val contentBoxFactory = node.a()
            val contentBoxContent = G0.w_2.c(contentBoxModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(contentBoxFactory)
            } else {
                composer.I()
            }
            val contentBoxUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(contentBoxUpdater, contentBoxPolicy, node.e())
            b0.A1_2.c(contentBoxUpdater, contentBoxLocals, node.g())
            val contentBoxSetKeyHash = node.b()
            if (contentBoxUpdater.p() || contentBoxUpdater.g() != contentBoxKeyHash) {
                contentBoxUpdater.L(contentBoxKeyHash)
                contentBoxUpdater.K(contentBoxKeyHash, contentBoxSetKeyHash)
            }
            contentBoxContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            // The main column gets 0.94 when side navigation is hidden. That is the branch where
            // the 0.06 side menu is added, and 0.94 + 0.06 = 1.0. With side navigation shown there
            // is no side menu and the value is 1.0.
            val mainColumnModifier = boxScope.b(
                androidx.compose.foundation.layout.t_2.g(
                    Modifier,
                    if (!mainViewModel.showSideNavigation().value) 0.94f else 1.0f
                ),
                alignment.o()
            )

            // Main column
            composer.f(-483455358)
            val mainColumnPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
            composer.f(-1323940314)
            val mainColumnKeyHash = b0.i_2.a(composer, 0)
            val mainColumnLocals = composer.G()
            val mainColumnFactory = node.a()
            val mainColumnContent = G0.w_2.c(mainColumnModifier)
            if (composer.y() == null) {
                b0.i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.k(mainColumnFactory)
            } else {
                composer.I()
            }
            val mainColumnUpdater = b0.A1_2.a(composer)
            b0.A1_2.c(mainColumnUpdater, mainColumnPolicy, node.e())
            b0.A1_2.c(mainColumnUpdater, mainColumnLocals, node.g())
            val mainColumnSetKeyHash = node.b()
            if (mainColumnUpdater.p() || mainColumnUpdater.g() != mainColumnKeyHash) {
                mainColumnUpdater.L(mainColumnKeyHash)
                mainColumnUpdater.K(mainColumnKeyHash, mainColumnSetKeyHash)
            }
            mainColumnContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            composer.f(390902150)
            // && binds tighter than ||. The test therefore reads: view type is tablePlanView, and
            // either side navigation is hidden or panelWidthState.d() is 1. The identical test
            // guards ServiceTimeline below, so change both together.
            if (mainViewModel.showSideNavigation().value && panelWidthState.d() == 1 &&
                mainViewModel.currentViewType().value == ViewType.tablePlanView() ||
                !mainViewModel.showSideNavigation().value &&
                mainViewModel.currentViewType().value == ViewType.tablePlanView()
            ) {
                val headerRowModifier = androidx.compose.foundation.layout.t_2.c(
                    androidx.compose.foundation.layout.t_2.h(Modifier, 0.0f, 1, null),
                    0.9f
                )

                // Header buttons and table plan side by side
                composer.f(693286680)
                val headerRowPolicy = E.M_2.a(arrangement.g(), alignment.l(), composer, 0)
                composer.f(-1323940314)
                val headerRowKeyHash = b0.i_2.a(composer, 0)
                val headerRowLocals = composer.G()
                val headerRowFactory = node.a()
                val headerRowContent = G0.w_2.c(headerRowModifier)
                if (composer.y() == null) {
                    b0.i_2.c()
                }
                composer.v()
                if (composer.p()) {
                    composer.k(headerRowFactory)
                } else {
                    composer.I()
                }
                val headerRowUpdater = b0.A1_2.a(composer)
                b0.A1_2.c(headerRowUpdater, headerRowPolicy, node.e())
                b0.A1_2.c(headerRowUpdater, headerRowLocals, node.g())
                val headerRowSetKeyHash = node.b()
                if (headerRowUpdater.p() || headerRowUpdater.g() != headerRowKeyHash) {
                    headerRowUpdater.L(headerRowKeyHash)
                    headerRowUpdater.K(headerRowKeyHash, headerRowSetKeyHash)
                }
                headerRowContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
                composer.f(2058660585)
                val headerBackground = androidx.compose.foundation.c_2.d(
                    n0.k_2.a(
                        androidx.compose.foundation.layout.t_2.d(
                            androidx.compose.foundation.layout.t_2.D(Modifier, null, false, 3, null),
                            0.0f,
                            1,
                            null
                        ),
                        2.0f
                    ),
                    L0.b_2.a(AppColors.headerBackground, composer, 0),
                    null,
                    2,
                    null
                )
                // The observer is built only when composer.g() returns the b0.l_2.a.a() sentinel.
                // Otherwise the stored object is reused, so it keeps the flagE it was first built
                // with. headerHeight(flagE) feeds ServiceTimeline from the same flagE.
                composer.f(608644492)
                var headerObserver = composer.g()
                if (headerObserver === b0.l_2.a.a()) {
                    headerObserver = HeaderHeightObserver(flagE)
                    composer.L(headerObserver)
                }
                val headerPositioned = headerObserver as (Any?) -> Unit
                composer.Q()
                val headerColumnModifier = androidx.compose.ui.layout.c_2.a(headerBackground, headerPositioned)

                // Header column with the toggle buttons
                composer.f(-483455358)
                val headerColumnPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
                composer.f(-1323940314)
                val headerColumnKeyHash = b0.i_2.a(composer, 0)
                val headerColumnLocals = composer.G()
                val headerColumnFactory = node.a()
                val headerColumnContent = G0.w_2.c(headerColumnModifier)
                if (composer.y() == null) {
                    b0.i_2.c()
                }
                composer.v()
                if (composer.p()) {
                    composer.k(headerColumnFactory)
                } else {
                    composer.I()
                }
                val headerColumnUpdater = b0.A1_2.a(composer)
                b0.A1_2.c(headerColumnUpdater, headerColumnPolicy, node.e())
                b0.A1_2.c(headerColumnUpdater, headerColumnLocals, node.g())
                val headerColumnSetKeyHash = node.b()
                if (headerColumnUpdater.p() || headerColumnUpdater.g() != headerColumnKeyHash) {
                    headerColumnUpdater.L(headerColumnKeyHash)
                    headerColumnUpdater.K(headerColumnKeyHash, headerColumnSetKeyHash)
                }
                headerColumnContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
                composer.f(2058660585)
                // The two toggle buttons appear only when showOrHideTablePlanButton is true and
                // side navigation is hidden. In every other case the transparent placeholder below
                // is drawn instead.
                if (mainViewModel.availabilityOrEdit.showOrHideTablePlanButton.value &&
                    !mainViewModel.showSideNavigation().value
                ) {
                    composer.f(-1373340714)
                    // The values 12, 20, 12 and 41 are repeated in the placeholder branch. If one
                    // branch changes without the other, the header column no longer keeps the same
                    // shape between the two branches.
                    val horizontalPadding = 12f
                    val startPadding = c1.h_2.s(horizontalPadding)
                    val topPadding = 20f
                    val topTextPadding = androidx.compose.foundation.layout.q_2.m(
                        Modifier,
                        startPadding,
                        c1.h_2.s(topPadding),
                        c1.h_2.s(horizontalPadding),
                        0.0f,
                        8,
                        null
                    )
                    val buttonWidth = 41f
                    val topTextWidth = androidx.compose.foundation.layout.t_2.v(topTextPadding, c1.h_2.s(buttonWidth))
                    val buttonHeight = 43f
                    val topTextSize = androidx.compose.foundation.layout.t_2.i(topTextWidth, c1.h_2.s(buttonHeight))
                    val topTextColor: Long
                    // The button color follows showTopTextState: selectedButton when it is true,
                    // background otherwise. Each color read sits in its own f/Q pair with a
                    // distinct key.
                    if (mainViewModel.availabilityOrEdit.showTopTextState.value) {
                        composer.f(-1373339726)
                        topTextColor = L0.b_2.a(AppColors.selectedButton, composer, 0)
                        composer.Q()
                    } else {
                        composer.f(-1373339536)
                        topTextColor = L0.b_2.a(AppColors.background, composer, 0)
                        composer.Q()
                    }
                    val cornerRadius = 4f
                    val topTextButtonModifier = androidx.compose.foundation.c_2.c(
                        topTextSize,
                        topTextColor,
                        K.g_2.c(c1.h_2.s(cornerRadius))
                    )
                    val toggleTopText = ToggleTopTextAction(mainViewModel.availabilityOrEdit)
                    composer.f(-1373339118)
                    // The interaction source is created once, when the slot holds the sentinel,
                    // and then reused, so the same D.m_2 goes to X.C0_2.a on every pass.
                    var topTextInteraction = composer.g()
                    if (topTextInteraction === b0.l_2.a.a()) {
                        topTextInteraction = D.l_2.a()
                        composer.L(topTextInteraction)
                    }
                    val topTextInteractionSource = topTextInteraction as D.m_2
                    composer.Q()
                    X.C0_2.a(
                        toggleTopText,
                        topTextButtonModifier,
                        false,
                        null,
                        topTextInteractionSource,
                        j0.c_2.b(composer, 1143427185, true, TopTextButtonContent(mainViewModel)),
                        composer,
                        221184,
                        12
                    )
                    val nextThreeSize = androidx.compose.foundation.layout.t_2.i(
                        androidx.compose.foundation.layout.t_2.v(
                            androidx.compose.foundation.layout.q_2.m(
                                Modifier,
                                c1.h_2.s(horizontalPadding),
                                c1.h_2.s(topPadding),
                                c1.h_2.s(horizontalPadding),
                                0.0f,
                                8,
                                null
                            ),
                            c1.h_2.s(buttonWidth)
                        ),
                        c1.h_2.s(buttonHeight)
                    )
                    val nextThreeColor: Long
                    // This mirrors the top-text button but reads showNextThreeBookingsState. That
                    // is the same state handed to TablePlanView when side navigation is hidden.
                    if (mainViewModel.availabilityOrEdit.showNextThreeBookingsState.value) {
                        composer.f(-1373337066)
                        nextThreeColor = L0.b_2.a(AppColors.selectedButton, composer, 0)
                        composer.Q()
                    } else {
                        composer.f(-1373336876)
                        nextThreeColor = L0.b_2.a(AppColors.background, composer, 0)
                        composer.Q()
                    }
                    val nextThreeButtonModifier = androidx.compose.foundation.c_2.c(
                        nextThreeSize,
                        nextThreeColor,
                        K.g_2.c(c1.h_2.s(cornerRadius))
                    )
                    val toggleNextThree = ToggleNextThreeBookingsAction(mainViewModel.availabilityOrEdit)
                    composer.f(-1373336445)
                    var nextThreeInteraction = composer.g()
                    if (nextThreeInteraction === b0.l_2.a.a()) {
                        nextThreeInteraction = D.l_2.a()
                        composer.L(nextThreeInteraction)
                    }
                    val nextThreeInteractionSource = nextThreeInteraction as D.m_2
                    composer.Q()
                    X.C0_2.a(
                        toggleNextThree,
                        nextThreeButtonModifier,
                        false,
                        null,
                        nextThreeInteractionSource,
                        j0.c_2.b(composer, 456644328, true, NextThreeBookingsButtonContent(mainViewModel)),
                        composer,
                        221184,
                        12
                    )
                    composer.Q()
                } else {
                    // This branch opens its own key, distinct from -1373340714, so the two header
                    // variants never share a group.
                    composer.f(-1373335290)
                    val horizontalPadding = 12f
                    // Transparent placeholder keeping the header column's width
                    androidx.compose.foundation.layout.f_2.a(
                        androidx.compose.foundation.c_2.d(
                            androidx.compose.foundation.layout.t_2.d(
                                androidx.compose.foundation.layout.t_2.v(
                                    androidx.compose.foundation.layout.q_2.m(
                                        Modifier,
                                        c1.h_2.s(horizontalPadding),
                                        c1.h_2.s(20f),
                                        c1.h_2.s(horizontalPadding),
                                        0.0f,
                                        8,
                                        null
                                    ),
                                    c1.h_2.s(41f)
                                ),
                                0.0f,
                                1,
                                null
                            ),
                            t0.q0_2.b.i(),
                            null,
                            2,
                            null
                        ),
                        composer,
                        6
                    )
                    composer.Q()
                }
                // Q, R, Q, Q mirror, in reverse order, f(2058660585), v(), f(-1323940314) and
                // f(-483455358) of the header column. Every layout block in this method closes
                // with the same four calls. Removing or reordering one shifts every call after it.
                composer.Q()
                composer.R()
                composer.Q()
                composer.Q()
                val tablePlanColumnModifier = androidx.compose.foundation.layout.t_2.f(Modifier, 0.0f, 1, null)

                // Table plan column
                composer.f(-483455358)
                val tablePlanColumnPolicy = E.h_2.a(arrangement.h(), alignment.k(), composer, 0)
                composer.f(-1323940314)
                val tablePlanColumnKeyHash = b0.i_2.a(composer, 0)
                val tablePlanColumnLocals = composer.G()
                val tablePlanColumnFactory = node.a()
                val tablePlanColumnContent = G0.w_2.c(tablePlanColumnModifier)
                if (composer.y() == null) {
                    b0.i_2.c()
                }
                composer.v()
                if (composer.p()) {
                    composer.k(tablePlanColumnFactory)
                } else {
                    composer.I()
                }
                val tablePlanColumnUpdater = b0.A1_2.a(composer)
                b0.A1_2.c(tablePlanColumnUpdater, tablePlanColumnPolicy, node.e())
                b0.A1_2.c(tablePlanColumnUpdater, tablePlanColumnLocals, node.g())
                val tablePlanColumnSetKeyHash = node.b()
                if (tablePlanColumnUpdater.p() || tablePlanColumnUpdater.g() != tablePlanColumnKeyHash) {
                    tablePlanColumnUpdater.L(tablePlanColumnKeyHash)
                    tablePlanColumnUpdater.K(tablePlanColumnKeyHash, tablePlanColumnSetKeyHash)
                }
                tablePlanColumnContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
                composer.f(2058660585)
                // The first of the four padding values is 0. The other three are all
                // verticalPadding (10), including the one held in endPadding.
                val fullHeight = androidx.compose.foundation.layout.t_2.d(Modifier, 0.0f, 1, null)
                val noPadding = c1.h_2.s(0f)
                val verticalPadding = 10f
                val endPadding = c1.h_2.s(verticalPadding)
                val tablePlanModifier = n0.k_2.a(
                    androidx.compose.foundation.layout.q_2.l(
                        fullHeight,
                        noPadding,
                        c1.h_2.s(verticalPadding),
                        endPadding,
                        c1.h_2.s(verticalPadding)
                    ),
                    1.0f
                )
                val selectedDate = mainViewModel.selectedDate()
                val serviceTimeRanges = mainViewModel.serviceTimeRanges()
                val model = TablePlanViewStateModel()
                val tablePlanAreaIdOfTableIds = mainViewModel.restaurantData.tablePlanAreaIdOfTableIds
                val braroTiaForTablePlanView = mainViewModel.restaurantData.braroTiaForTablePlanView
                // With side navigation shown, TablePlanView gets its own flag, created from false
                // and kept in the slot, instead of the shared showNextThreeBookingsState. The
                // header toggle for that shared state exists only when side navigation is hidden,
                // so the two never meet.
                composer.f(-1373332570)
                val nextThreeBookingsState: b0.m0_2<Boolean>
                if (mainViewModel.showSideNavigation().value) {
                    composer.f(-1373332530)
                    var rememberedState = composer.g()
                    if (rememberedState === b0.l_2.a.a()) {
                        rememberedState = b0.l1_2.k(false, null, 2, null)
                        composer.L(rememberedState)
                    }
                    nextThreeBookingsState = rememberedState as b0.m0_2<Boolean>
                    composer.Q()
                } else {
                    nextThreeBookingsState = mainViewModel.availabilityOrEdit.showNextThreeBookingsState
                }
                composer.Q()
                val tablePLanModels = mainViewModel.restaurantData.tablePLanModels
                val currentViewType = mainViewModel.currentViewType()
                val serviceAreaPosition = mainViewModel.availabilityOrEdit.serviceAreaPosition
                val currentIndex = mainViewModel.availabilityOrEdit.currentIndex
                val serviceTimesFlow = mainViewModel.availabilityOrEdit.serviceTimesFlow
                val bookingItems = mainViewModel.availabilityOrEdit.bookingItems
                val bookingAction = TablePlanBookingAction(mainViewModel)
                val panWidthAdjustmentState = mainViewModel.availabilityOrEdit.panWidthAdjustmentState
                val slideOutPanelWidth = mainViewModel.availabilityOrEdit.slideOutPanelWidth
                val updatingBooking = mainViewModel.availabilityOrEdit.isUpdatingBooking
                val switchingRestaurant = mainViewModel.availabilityOrEdit.isSwitchingRestaurant
                val selectedTimeLineHourAndMinute = mainViewModel.availabilityOrEdit.selectedTimeLineHourAndMinute
                val showTopTextState = mainViewModel.availabilityOrEdit.showTopTextState
                val tableClickAction = TablePlanTableClickAction(mainViewModel)
                val tableLongClickAction = TablePlanTableLongClickAction(mainViewModel)
                val selectedTablePlanItems = mainViewModel.availabilityOrEdit.selectedTablePlanItems
                val selectedBookingItemState = mainViewModel.availabilityOrEdit.selectedBookingItemState
                val showOrHideTablePlanButton = mainViewModel.availabilityOrEdit.showOrHideTablePlanButton
                val tablePlanFilter = mainViewModel.tablePlanFilter()
                val bookingFilter = mainViewModel.bookingFilter()
                val closeOutList = mainViewModel.availabilityOrEdit.closeOutList
                val sideNavigationState = mainViewModel.showSideNavigation()
                val areasStateMap = mainViewModel.restaurantData.areasStateMap
                val tablePlanModelForArea = mainViewModel.restaurantData.tablePlanModelForArea
                val areaChangedAction = TablePlanAreaChangedAction(mainViewModel)
                // braroTiaRight is passed before braroTiaLeft here, as in SideNavTablePlanView,
                // GridView, TableAllocationDialog and AllocationConfirmationDialog.
                // ServiceTimesTableList and TableAssignmentDialog take left before right.
                TablePlanView(
                    tablePlanModifier,
                    selectedDate,
                    serviceTimeRanges,
                    offsetA,
                    model,
                    nextThreeBookingsState,
                    planTables,
                    tablePlanAreaIdOfTableIds,
                    braroTiaForTablePlanView,
                    ratioA,
                    ratioB,
                    ratioC,
                    pointState,
                    showSummary,
                    offsetB,
                    searchText,
                    tablePLanModels,
                    currentViewType,
                    serviceAreaPosition,
                    currentIndex,
                    serviceTimesFlow,
                    bookingItems,
                    bookingAction,
                    panWidthAdjustmentState,
                    slideOutPanelWidth,
                    updatingBooking,
                    switchingRestaurant,
                    selectedTimeLineHourAndMinute,
                    showTopTextState,
                    tableClickAction,
                    tableLongClickAction,
                    selectedTablePlanItems,
                    selectedBookingItemState,
                    showOrHideTablePlanButton,
                    tablePlanFilter,
                    bookingFilter,
                    closeOutList,
                    selectedPartySize,
                    showSideNav,
                    sideNavigationState,
                    tablesState,
                    braroTiaRight,
                    braroTiaLeft,
                    areasStateMap,
                    tablePlanModelForArea,
                    areaChangedAction,
                    composer,
                    806915072,
                    224688,
                    4168,
                    113246208,
                    33206
                )
                composer.Q()
                composer.R()
                composer.Q()
                composer.Q()
                composer.Q()
                composer.R()
                composer.Q()
                composer.Q()
            }
            composer.Q()
            // Dispatch on side navigation and panelWidthState.d(). With side navigation shown, 0
            // gives SideNavTablePlanView, 2 gives ServiceTimesTableList, and 1 or any other value
            // falls to the middle branch. With side navigation hidden, the middle branch is always
            // taken.
            if (mainViewModel.showSideNavigation().value && panelWidthState.d() == 0) {
                composer.f(390917396)
                SideNavTablePlanView(
                    mainViewModel,
                    androidx.compose.foundation.layout.q_2.e(c1.h_2.s(70f), c1.h_2.s(50f), 0.0f, 0.0f, 12, null),
                    null,
                    braroTiaRight,
                    braroTiaLeft,
                    composer,
                    27704,
                    4
                )
                composer.Q()
            } else if (!mainViewModel.showSideNavigation().value || panelWidthState.d() != 2) {
                composer.f(390919304)
                // The same key is opened twice. The inner one closes after ServiceTimeline and the
                // outer one after GridView, so the timeline and grid sit in nested groups.
                composer.f(390919304)
                // In the middle branch, ServiceTimeline needs the tablePlanView test from above.
                // GridView needs gridView instead, so at most one of the two is drawn on a pass.
                if (mainViewModel.showSideNavigation().value && panelWidthState.d() == 1 &&
                    mainViewModel.currentViewType().value == ViewType.tablePlanView() ||
                    !mainViewModel.showSideNavigation().value &&
                    mainViewModel.currentViewType().value == ViewType.tablePlanView()
                ) {
                    ServiceTimeline(
                        androidx.compose.foundation.layout.t_2.h(
                            androidx.compose.foundation.layout.t_2.c(Modifier, 1.0f),
                            0.0f,
                            1,
                            null
                        ),
                        contentHeight,
                        headerHeight(flagE),
                        mainViewModel.restaurantData.totalBookingCoversState,
                        mainViewModel.availabilityOrEdit,
                        mainViewModel.availabilityOrEdit.selectedIndex,
                        mainViewModel.availabilityOrEdit.currentIndex,
                        mainViewModel.availabilityOrEdit.serviceTimesState,
                        mainViewModel.availabilityOrEdit.panWidthAdjustmentState,
                        mainViewModel.availabilityOrEdit.itemSelected,
                        mainViewModel.currentViewType(),
                        mainViewModel.showSideNavigation(),
                        composer,
                        134250550,
                        0
                    )
                }
                composer.Q()
                if (mainViewModel.currentViewType().value == ViewType.gridView()) {
                    GridView(
                        mainViewModel.selectedDate(),
                        mainViewModel.serviceTimeRanges(),
                        GridViewStateModel(),
                        mainViewModel.availabilityOrEdit.serviceTimesFlow,
                        mainViewModel.availabilityOrEdit.tablesWithAreas,
                        mainViewModel.restaurantData.tablePlanAreaIdOfTableIds,
                        mainViewModel.availabilityOrEdit.gridAmountOfBookingsPerTime,
                        mainViewModel.availabilityOrEdit.closeOutList,
                        mainViewModel.availabilityOrEdit.coversAmount,
                        mainViewModel.availabilityOrEdit.bookingsAmount,
                        mainViewModel.availabilityOrEdit.bookingItems,
                        mainViewModel.availabilityOrEdit.newGridBookingPosition,
                        mainViewModel.availabilityOrEdit.gridCreateBookingObject,
                        GridBookingClickAction(mainViewModel),
                        GridBookingMovedAction(mainViewModel),
                        GridCreateBookingAction(mainViewModel),
                        GridMoveConfirmedAction(mainViewModel),
                        GridMoveCancelledAction(mainViewModel),
                        GridRefreshAction(mainViewModel),
                        mainViewModel.availabilityOrEdit.gridMoveBookingItem,
                        mainViewModel.availabilityOrEdit.showGridMoveBookingDialogState,
                        mainViewModel.availabilityOrEdit.shouldUpdateState,
                        mainViewModel.availabilityOrEdit.panWidthAdjustmentState,
                        contentWidth,
                        mainViewModel.availabilityOrEdit.calendarDateSelectedState,
                        mainViewModel.availabilityOrEdit.isUpdatingBooking,
                        mainViewModel.availabilityOrEdit.isSwitchingRestaurant,
                        mainViewModel.availabilityOrEdit.serviceTimeChanged,
                        mainViewModel.showSideNavigation(),
                        showSideNav,
                        selectedPartySize,
                        tablesState,
                        selectedBooking,
                        flagA,
                        flagB,
                        flagC,
                        flagD,
                        braroTiaRight,
                        braroTiaLeft,
                        mainViewModel.userAccount.username,
                        mainViewModel.userPermissions(),
                        composer,
                        1210094080,
                        520,
                        805309952,
                        115043766,
                        0
                    )
                }
                composer.Q()
            } else {
                composer.f(390918228)
                // Left close-outs come before right ones in this call, the reverse of most calls
                // in this method.
                ServiceTimesTableList(
                    b0.l1_2.b(mainViewModel.restaurantData.timesOfServices, null, composer, 8, 1).value,
                    null,
                    mainViewModel.restaurantData.tableLists,
                    mainViewModel.selectedDate(),
                    labelA,
                    labelB,
                    mainViewModel.availabilityOrEdit.closeOutList,
                    braroTiaLeft,
                    braroTiaRight,
                    composer,
                    113467912,
                    2
                )
                composer.Q()
            }
            // This closes the main column. The panel and side menu that follow sit directly in the
            // content box.
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            // The right-hand panel and side menu exist only while side navigation is hidden. The
            // else branch draws the allocation panel instead.
            if (!mainViewModel.showSideNavigation().value) {
                // Slide-out panel on the right
                composer.f(1474507140)
                val panelOffsetModifier = androidx.compose.foundation.layout.t_2.g(
                    androidx.compose.foundation.layout.n_2.b(
                        Modifier,
                        pixelsToDp(contentWidth.d(), composer, 0),
                        c1.h_2.s(0f)
                    ),
                    0.3f
                )
                // The layer block is rebuilt when composer.U(contentWidthValue) is true or the
                // slot holds the sentinel. Otherwise the stored PanelTranslationLayer, with the
                // contentWidthValue it captured, is used.
                composer.f(1474507599)
                val translationChanged = composer.U(contentWidthValue)
                var translationLayer = composer.g()
                if (translationChanged || translationLayer === b0.l_2.a.a()) {
                    translationLayer = PanelTranslationLayer(contentWidthValue)
                    composer.L(translationLayer)
                }
                val panelLayerBlock = translationLayer as (Any?) -> Unit
                composer.Q()
                val panelLayerModifier = boxScope.b(
                    androidx.compose.ui.graphics.c_2.a(panelOffsetModifier, panelLayerBlock),
                    alignment.n()
                )
                // Unlike the layer block, the width observer is built only once, when the slot
                // holds the sentinel. It keeps the contentWidth it was first given, and that same
                // contentWidth is read for the offset above and passed to GridView.
                composer.f(1474507884)
                var panelWidthObserver = composer.g()
                if (panelWidthObserver === b0.l_2.a.a()) {
                    panelWidthObserver = PanelWidthObserver(contentWidth)
                    composer.L(panelWidthObserver)
                }
                val panelPositioned = panelWidthObserver as (Any?) -> Unit
                composer.Q()
                val panelModifier = D0.U_2.c(
                    androidx.compose.ui.layout.c_2.a(panelLayerModifier, panelPositioned),
                    Unit,
                    ConsumePanelTouches(null)
                )
                composer.f(733328855)
                val panelPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0)
                composer.f(-1323940314)
                val panelKeyHash = b0.i_2.a(composer, 0)
                val panelLocals = composer.G()
                val panelFactory = node.a()
                val panelContent = G0.w_2.c(panelModifier)
                if (composer.y() == null) {
                    b0.i_2.c()
                }
                composer.v()
                if (composer.p()) {
                    composer.k(panelFactory)
                } else {
                    composer.I()
                }
                val panelUpdater = b0.A1_2.a(composer)
                b0.A1_2.c(panelUpdater, panelPolicy, node.e())
                b0.A1_2.c(panelUpdater, panelLocals, node.g())
                val panelSetKeyHash = node.b()
                if (panelUpdater.p() || panelUpdater.g() != panelKeyHash) {
                    panelUpdater.L(panelKeyHash)
                    panelUpdater.K(panelKeyHash, panelSetKeyHash)
                }
                panelContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
                composer.f(2058660585)
                // Only one panel body is drawn, checked in this order: bookings, then search, then
                // compact booking process. If several flags are true, the earliest wins. If none
                // is true, the box stays empty.
                if (mainViewModel.panelVisibility.bookingsVisibleState.value) {
                    composer.f(390927983)
                    val bookingListModifier = androidx.compose.foundation.layout.t_2.f(Modifier, 0.0f, 1, null)
                    val serviceTimeList = mainViewModel.availabilityOrEdit.serviceTimeList
                    val bookingListTitleDateState = mainViewModel.availabilityOrEdit.bookingListTitleDateState
                    val groupedBookings = mainViewModel.groupedBookings()
                    val panWidthAdjustmentState = mainViewModel.availabilityOrEdit.panWidthAdjustmentState
                    val itemClickAction = BookingListItemClickAction(mainViewModel)
                    val bookingFilter = mainViewModel.bookingFilter()
                    BookingList(
                        bookingListModifier,
                        serviceTimeList,
                        bookingListTitleDateState,
                        groupedBookings,
                        panWidthAdjustmentState,
                        mainViewModel.availabilityOrEdit.panelIsOpenState,
                        BookingListPanelToggleAction(mainViewModel),
                        itemClickAction,
                        bookingFilter,
                        BookingListServiceChangedAction(mainViewModel),
                        mainViewModel.currentViewType(),
                        composer,
                        294982,
                        0,
                        0
                    )
                    composer.Q()
                } else if (mainViewModel.panelVisibility.searchButtonVisibleState.value) {
                    composer.f(390929510)
                    BookingSearchPanel(
                        SearchQueryChangedAction(mainViewModel.bookingSearch()),
                        mainViewModel.searchResults(),
                        mainViewModel.availabilityOrEdit.calendar,
                        SearchResultSelectedAction(mainViewModel),
                        SearchClosedAction(mainViewModel),
                        composer,
                        584,
                        0
                    )
                    composer.Q()
                } else if (mainViewModel.panelVisibility.compactBookingsVisibleState.value) {
                    composer.f(390930355)
                    val compactModel = mainViewModel.compactBookingProcessState()
                    val panWidthAdjustmentState = mainViewModel.availabilityOrEdit.panWidthAdjustmentState
                    val bookingProcessState = mainViewModel.bookingProcessState()
                    val timesPromotionsDuration = mainViewModel.timesPromotionsDurationState()
                    val customerSearch = mainViewModel.customerSearchState()
                    val customerDetails = mainViewModel.customerDetailsState()
                    val bookingDetails = mainViewModel.bookingDetailsState()
                    val customerSearchAction = CustomerSearchAction(mainViewModel)
                    val customerInterfaceSettings = mainViewModel.availabilityOrEdit.customerInterfaceSettings
                    val restaurantInterfaceSettings = mainViewModel.restaurantData.customerInterfaceSettings
                    val editCustomerCardOpen = mainViewModel.availabilityOrEdit.editCustomerCardOpen
                    val customFields = mainViewModel.restaurantData.customFields
                    val customerCreateAction = CustomerCreateAction(mainViewModel)
                    val customerEditAction = CustomerEditAction(mainViewModel)
                    val editCustomerDetails = mainViewModel.editCustomerDetailsState()
                    val customerDetailsSaveAction = CustomerDetailsSaveAction(mainViewModel)
                    val creatingBooking = mainViewModel.availabilityOrEdit.isCreatingBooking
                    val calendar = mainViewModel.availabilityOrEdit.calendar
                    val bookingCreateAction = BookingCreateAction(mainViewModel)
                    val partySizeChangedAction = PartySizeChangedAction(mainViewModel)
                    val timeSelectedAction = TimeSelectedAction(mainViewModel)
                    val promotionSelectedAction = PromotionSelectedAction(mainViewModel)
                    val durationChangedAction = DurationChangedAction(mainViewModel)
                    val backAction = BookingProcessBackAction(mainViewModel)
                    val customerQueryChangedAction = CustomerQueryChangedAction(mainViewModel.bookingSearch())
                    val closeAction = BookingProcessCloseAction(mainViewModel)
                    val compactModifier = androidx.compose.foundation.c_2.d(
                        androidx.compose.foundation.layout.t_2.f(Modifier, 0.0f, 1, null),
                        L0.b_2.a(AppColors.panelBackground, composer, 0),
                        null,
                        2,
                        null
                    )
                    val notesChangedAction = BookingNotesChangedAction(mainViewModel)
                    // The customer dialog setter is built once and holds customerState. A second
                    // EditCustomerDialogSetter over the same customerState is built for the edit
                    // card further down.
                    composer.f(390932348)
                    var dialogSetter = composer.g()
                    if (dialogSetter === b0.l_2.a.a()) {
                        dialogSetter = CompactCustomerDialogSetter(customerState)
                        composer.L(dialogSetter)
                    }
                    val customerDialogSetter = dialogSetter as (Any?) -> Unit
                    composer.Q()
                    CompactBookingProcess(
                        compactModifier,
                        compactModel,
                        panWidthAdjustmentState,
                        bookingProcessState,
                        timesPromotionsDuration,
                        customerSearch,
                        customerDetails,
                        bookingDetails,
                        customerSearchAction,
                        customerInterfaceSettings,
                        restaurantInterfaceSettings,
                        editCustomerCardOpen,
                        customFields,
                        customerCreateAction,
                        editCustomerDetails,
                        customerDetailsSaveAction,
                        creatingBooking,
                        calendar,
                        bookingCreateAction,
                        partySizeChangedAction,
                        timeSelectedAction,
                        customerEditAction,
                        customerDialogSetter,
                        closeAction,
                        promotionSelectedAction,
                        durationChangedAction,
                        backAction,
                        customerQueryChangedAction,
                        notesChangedAction,
                        composer,
                        1092915776,
                        16810568,
                        16777600,
                        0
                    )
                    composer.Q()
                } else {
                    // The empty branch still opens and closes its own key, so every path through
                    // this chain makes exactly one f/Q pair.
                    composer.f(390934476)
                    composer.Q()
                }
                composer.Q()
                composer.R()
                composer.Q()
                composer.Q()
                // The side menu is CompactBookingSideBar only on
                // ScreenState.COMPACT_BOOKING_PROCESS and SideMenuBar otherwise. Both take the
                // same 0.06 modifier and both write to indexState through an observer built once.
                if (mainViewModel.currentScreen().value != ScreenState.COMPACT_BOOKING_PROCESS) {
                    composer.f(1474515210)
                    val sideMenuModifier = boxScope.b(
                        androidx.compose.foundation.layout.t_2.d(
                            androidx.compose.foundation.layout.t_2.g(Modifier, 0.06f),
                            0.0f,
                            1,
                            null
                        ),
                        alignment.n()
                    )
                    composer.f(1474515599)
                    var sideMenuObserver = composer.g()
                    if (sideMenuObserver === b0.l_2.a.a()) {
                        sideMenuObserver = SideMenuWidthObserver(indexState)
                        composer.L(sideMenuObserver)
                    }
                    val sideMenuPositioned = sideMenuObserver as (Any?) -> Unit
                    composer.Q()
                    SideMenuBar(
                        androidx.compose.ui.layout.c_2.a(sideMenuModifier, sideMenuPositioned),
                        mainViewModel.sideMenuItems(),
                        contentHeight,
                        mainViewModel.panelVisibility.bookingsVisibleState,
                        mainViewModel.panelVisibility.bookingsButtonVisibleState,
                        mainViewModel.panelVisibility.searchButtonVisibleState,
                        mainViewModel.panelVisibility.showUnallocatedBookingsIconState,
                        mainViewModel.availabilityOrEdit.showMessagesDialogState,
                        mainViewModel.restaurantData.unreadMessagesState,
                        mainViewModel.messages(),
                        BookingsButtonAction(mainViewModel),
                        SearchButtonAction(mainViewModel),
                        MessagesButtonAction(mainViewModel),
                        composer,
                        384,
                        0
                    )
                    composer.Q()
                } else {
                    composer.f(1474517332)
                    val sideMenuModifier = boxScope.b(
                        androidx.compose.foundation.layout.t_2.d(
                            androidx.compose.foundation.layout.t_2.g(Modifier, 0.06f),
                            0.0f,
                            1,
                            null
                        ),
                        alignment.n()
                    )
                    composer.f(1474517731)
                    var sideMenuObserver = composer.g()
                    if (sideMenuObserver === b0.l_2.a.a()) {
                        sideMenuObserver = CompactSideMenuWidthObserver(indexState)
                        composer.L(sideMenuObserver)
                    }
                    val sideMenuPositioned = sideMenuObserver as (Any?) -> Unit
                    composer.Q()
                    CompactBookingSideBar(
                        androidx.compose.ui.layout.c_2.a(sideMenuModifier, sideMenuPositioned),
                        mainViewModel.bookingProcessState(),
                        mainViewModel.compactBookingProcessState(),
                        mainViewModel.timesPromotionsDurationState(),
                        mainViewModel.stepState(CompactBookingProcessPage.NUMBER_OF_DINERS),
                        mainViewModel.stepState(CompactBookingProcessPage.TIMES_AND_PROMOTIONS),
                        CompactStepBackAction(mainViewModel),
                        CompactStepNextAction(mainViewModel),
                        composer,
                        4672,
                        0
                    )
                    composer.Q()
                }
                composer.Q()
            } else {
                // Slide-out panel while the side navigation is shown
                composer.f(1474519216)
                val sideNavOffsetModifier = androidx.compose.foundation.layout.t_2.g(
                    androidx.compose.foundation.layout.n_2.b(
                        Modifier,
                        pixelsToDp(contentHeightAlt.d(), composer, 0),
                        c1.h_2.s(0f)
                    ),
                    0.3f
                )
                composer.f(1474519688)
                val translationChanged = composer.U(contentHeightValue)
                var translationLayer = composer.g()
                if (translationChanged || translationLayer === b0.l_2.a.a()) {
                    translationLayer = SideNavPanelTranslationLayer(contentHeightValue)
                    composer.L(translationLayer)
                }
                val sideNavLayerBlock = translationLayer as (Any?) -> Unit
                composer.Q()
                val sideNavLayerModifier = boxScope.b(
                    androidx.compose.ui.graphics.c_2.a(sideNavOffsetModifier, sideNavLayerBlock),
                    alignment.n()
                )
                composer.f(1474519983)
                var sideNavWidthObserver = composer.g()
                if (sideNavWidthObserver === b0.l_2.a.a()) {
                    sideNavWidthObserver = SideNavPanelWidthObserver(contentHeightAlt)
                    composer.L(sideNavWidthObserver)
                }
                val sideNavPositioned = sideNavWidthObserver as (Any?) -> Unit
                composer.Q()
                val sideNavModifier = androidx.compose.ui.layout.c_2.a(sideNavLayerModifier, sideNavPositioned)
                composer.f(733328855)
                val sideNavPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0)
                composer.f(-1323940314)
                val sideNavKeyHash = b0.i_2.a(composer, 0)
                val sideNavLocals = composer.G()
                val sideNavFactory = node.a()
                val sideNavContent = G0.w_2.c(sideNavModifier)
                if (composer.y() == null) {
                    b0.i_2.c()
                }
                composer.v()
                if (composer.p()) {
                    composer.k(sideNavFactory)
                } else {
                    composer.I()
                }
                val sideNavUpdater = b0.A1_2.a(composer)
                b0.A1_2.c(sideNavUpdater, sideNavPolicy, node.e())
                b0.A1_2.c(sideNavUpdater, sideNavLocals, node.g())
                val sideNavSetKeyHash = node.b()
                if (sideNavUpdater.p() || sideNavUpdater.g() != sideNavKeyHash) {
                    sideNavUpdater.L(sideNavKeyHash)
                    sideNavUpdater.K(sideNavKeyHash, sideNavSetKeyHash)
                }
                sideNavContent(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
                composer.f(2058660585)
                composer.f(1474520285)
                // && binds tighter than ||. The dialogs appear for a pending table booking with a
                // party size selected, or for a pending booking move with a booking selected.
                if (mainViewModel.hasPendingTableBooking() && selectedPartySize.value != null ||
                    mainViewModel.hasPendingBookingMove() && selectedBooking.value != null
                ) {
                    // With an empty tablesState, or with showSideNav already true, control always
                    // goes to the confirmation dialog.
                    if (tablesState.size > 0 && !showSideNav.value) {
                        composer.f(390940206)
                        // isDragging is set to true on every pass that shows
                        // TableAllocationDialog, before the dialog receives it.
                        isDragging.value = true
                        TableAllocationDialog(
                            tablesState,
                            selectedPartySize,
                            isDragging,
                            selectedBooking,
                            braroTiaRight,
                            braroTiaLeft,
                            mainViewModel,
                            composer,
                            2321846
                        )
                        composer.Q()
                    } else {
                        composer.f(390941296)
                        // Once showSideNav is set true here, later passes skip the allocation
                        // dialog for as long as it stays true, even if tablesState fills up.
                        showSideNav.value = true
                        AllocationConfirmationDialog(
                            mainViewModel,
                            selectedPartySize,
                            scrollA,
                            flagA,
                            selectedBooking,
                            flagB,
                            showSideNav,
                            isDragging,
                            scrollB,
                            braroTiaRight,
                            composer,
                            819686456
                        )
                        composer.Q()
                    }
                }
                composer.Q()
                composer.Q()
                composer.R()
                composer.Q()
                composer.Q()
                composer.Q()
            }
            // Three Q, R, Q, Q runs close the content box, the outer column and the root box, in
            // that order.
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()
            // TableAssignmentDialog, the edit card and the sliding overlays are emitted after the
            // root box has closed, not inside it.
            composer.f(-718087964)
            if (showTablePlan.value) {
                TableAssignmentDialog(
                    showTablePlan,
                    mainViewModel.showSideNavigation(),
                    selectedPartySize,
                    mainViewModel.availabilityOrEdit.selectedTablePlanItems,
                    showSideNav,
                    selectedBooking,
                    isDragging,
                    braroTiaLeft,
                    braroTiaRight,
                    TableAssignmentConfirmAction(mainViewModel),
                    mainViewModel.userPermissions(),
                    composer,
                    115040646,
                    0
                )
            }
            composer.Q()
            composer.f(-718086775)
            // The static edit card is drawn only while the summary is closed. The sliding edit
            // card below is driven by editCustomerCardOpen alone, whatever the summary state.
            if (b0.l1_2.b(mainViewModel.availabilityOrEdit.editCustomerCardOpen, null, composer, 8, 1).value &&
                !mainViewModel.availabilityOrEdit.bookingSummaryOpenState.value
            ) {
                val cardState = mainViewModel.availabilityOrEdit
                val cardCustomerDetails = mainViewModel.customerDetailsState()
                val cardRestaurantData = mainViewModel.restaurantData
                val cardInterfaceSettings = mainViewModel.availabilityOrEdit.customerInterfaceSettings
                val cardBookingDetails = mainViewModel.bookingDetailsState()
                val cardEditDetails = mainViewModel.editCustomerDetailsState()
                composer.f(-718085840)
                var dialogSetter = composer.g()
                if (dialogSetter === b0.l_2.a.a()) {
                    dialogSetter = EditCustomerDialogSetter(customerState)
                    composer.L(dialogSetter)
                }
                val customerDialogSetter = dialogSetter as (Any?) -> Unit
                composer.Q()
                EditCustomerCard(
                    cardState,
                    cardCustomerDetails,
                    cardRestaurantData,
                    cardInterfaceSettings,
                    cardBookingDetails,
                    cardEditDetails,
                    customerDialogSetter,
                    EditCustomerSaveAction(mainViewModel),
                    EditCustomerCancelAction(mainViewModel),
                    EditCustomerDeleteAction(mainViewModel),
                    EditCustomerQueryAction(mainViewModel.bookingSearch()),
                    EditCustomerCloseAction(mainViewModel),
                    composer,
                    1872456,
                    8,
                    0
                )
            }
            composer.Q()

            // Booking summary sliding in from the side
            val bookingSummaryOpen = mainViewModel.availabilityOrEdit.bookingSummaryOpenState.value
            // Enter and exit both pass 500 to w.j_2.m with the same defaults, so changing one
            // leaves the other as it is.
            val summaryEnterSpec = w.j_2.m(500, 0, null, 6, null)
            composer.f(-718084864)
            val summaryEnterChanged = composer.h(widthFraction)
            val summaryEnterFraction = widthFraction
            var summaryEnterOffset = composer.g()
            // A new SummarySlideInOffset is built when composer.h(widthFraction) returns true or
            // the slot holds the sentinel. Otherwise the stored one, with the widthFraction it
            // captured, is used. The exit block and both card blocks follow the same rule.
            if (summaryEnterChanged || summaryEnterOffset === b0.l_2.a.a()) {
                summaryEnterOffset = SummarySlideInOffset(summaryEnterFraction)
                composer.L(summaryEnterOffset)
            }
            val summaryEnterBlock = summaryEnterOffset as (Int) -> Int
            composer.Q()
            val summaryEnter = androidx.compose.animation.g_2.w(summaryEnterSpec, summaryEnterBlock)
            val summaryExitSpec = w.j_2.m(500, 0, null, 6, null)
            composer.f(-718084730)
            val summaryExitChanged = composer.h(widthFraction)
            val summaryExitFraction = widthFraction
            var summaryExitOffset = composer.g()
            if (summaryExitChanged || summaryExitOffset === b0.l_2.a.a()) {
                summaryExitOffset = SummarySlideOutOffset(summaryExitFraction)
                composer.L(summaryExitOffset)
            }
            val summaryExitBlock = summaryExitOffset as (Int) -> Int
            composer.Q()
            v.d_2.e(
                bookingSummaryOpen,
                null,
                summaryEnter,
                androidx.compose.animation.g_2.A(summaryExitSpec, summaryExitBlock),
                null,
                j0.c_2.b(composer, -244427155, true, BookingSummaryContent(padding, mainViewModel, sectionHolder)),
                composer,
                196608,
                18
            )

            // Edit customer card sliding in from the side
            val editCustomerCardOpen =
                b0.l1_2.b(mainViewModel.availabilityOrEdit.editCustomerCardOpen, null, composer, 8, 1).value
            val cardEnterSpec = w.j_2.m(500, 0, null, 6, null)
            composer.f(-718082416)
            val cardEnterChanged = composer.h(widthFraction)
            val cardEnterFraction = widthFraction
            var cardEnterOffset = composer.g()
            if (cardEnterChanged || cardEnterOffset === b0.l_2.a.a()) {
                cardEnterOffset = EditCardSlideInOffset(cardEnterFraction)
                composer.L(cardEnterOffset)
            }
            val cardEnterBlock = cardEnterOffset as (Int) -> Int
            composer.Q()
            val cardEnter = androidx.compose.animation.g_2.w(cardEnterSpec, cardEnterBlock)
            val cardExitSpec = w.j_2.m(500, 0, null, 6, null)
            composer.f(-718082282)
            val cardExitChanged = composer.h(widthFraction)
            val cardExitFraction = widthFraction
            var cardExitOffset = composer.g()
            if (cardExitChanged || cardExitOffset === b0.l_2.a.a()) {
                cardExitOffset = EditCardSlideOutOffset(cardExitFraction)
                composer.L(cardExitOffset)
            }
            val cardExitBlock = cardExitOffset as (Int) -> Int
            composer.Q()
            v.d_2.e(
                editCustomerCardOpen,
                null,
                cardEnter,
                androidx.compose.animation.g_2.A(cardExitSpec, cardExitBlock),
                null,
                j0.c_2.b(composer, 884608676, true, EditCustomerCardContent(padding, mainViewModel, customerState)),
                composer,
                196608,
                18
            )
            // The section dialog appears for any value of sectionHolder.b() other than
            // BookingSummarySelectedOption.NONE. DialogDismissAction is passed as a single object, not built per
            // pass.
            if (sectionHolder.b() != BookingSummarySelectedOption.NONE) {
                androidx.compose.ui.window.a_2.a(
                    DialogDismissAction,
                    null,
                    j0.c_2.b(composer, -81657921, true, SectionDialogContent(sectionHolder, mainViewModel)),
                    composer,
                    390,
                    2
                )
            }
            if (b0.o_2.I()) {
                b0.o_2.T()
            }
        }
    }
}
