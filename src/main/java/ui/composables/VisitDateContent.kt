package ui.composables

import app.date.toWeekdayDayMonth
import app.model.booking.Booking
import app.model.status.ResIdsSecondary
import b0.l_2
import b0.m0_2
import E.N_2

private class VisitDateContent(
    private val booking: m0_2<Booking?>
) : (N_2, l_2, Int) -> Unit {
    override fun invoke(
        button: N_2,
        composer: l_2,
        flags: Int
    ) {
        // A missing booking or visitDateTime shows an empty string rather than the text "null".
        val date = booking.value?.visitDateTime?.toWeekdayDayMonth() ?: ""

        // Lays out the icon and the text side by side in a row
        composer.f(693286680)
        val modifier = androidx.compose.ui.e_2.a_5
        val arrangement = E.c_2.a.g()
        val alignment = n0.c_2.a
        val measurePolicy = E.M_2.a(arrangement, alignment.l(), composer, 0)
        composer.f(-1323940314)
        val compositeKeyHash = b0.i_2.a(composer, 0)
        val localMap = composer.G()
        val nodeFactory = I0.g_2.c_4
        val constructor = nodeFactory.a()
        val materializer = G0.w_2.c(modifier)
        if (composer.y() == null) {
            b0.i_2.c()
        }
        composer.v()
        if (composer.p()) {
            composer.k(constructor)
        } else {
            composer.I()
        }
        val updater = b0.A1_2.a(composer)
        b0.A1_2.c(updater, measurePolicy, nodeFactory.e())
        b0.A1_2.c(updater, localMap, nodeFactory.g())
        val setCompositeKeyHash = nodeFactory.b()
        // The hash is rewritten only when p() holds or g() differs from compositeKeyHash.
        // Otherwise nothing is set.
        if (updater.p() || updater.g() != compositeKeyHash) {
            updater.L(compositeKeyHash)
            updater.K(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.f(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
        composer.f(2058660585)
        val rowScope = E.O_2.a
        val colors = t0.q0_2.b

        X.D0_2.a(
            L0.e_2.d(
                ResIdsSecondary.visitDateIcon,
                composer,
                0
            ),
            "Cover icon",
            null,
            colors.j(),
            composer,
            3128,
            4
        )

        val textStyle = O0.O_2(
            colors.k(), c1.w_2.h(16), T0.F_2.z.a(), null, null, null, null, 0L, null, null, null, 0L,
            null, null, null, Z0.j_2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744440, null
        )
        // Emitted after the icon, so the date text follows it in the row.
        X.Y1_2.b(
            date,
            rowScope.c(
                androidx.compose.foundation.layout.q_2.m(
                    modifier,
                    c1.h_2.s(5),
                    0.0f, 0.0f, 0.0f, 14, null
                ),
                alignment.i()
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle,
            composer,
            0,
            0,
            65532
        )
        // The closing calls mirror the openings f, f, v, f in reverse order. Keep the counts equal
        // when editing either side.
        composer.Q()
        composer.R()
        composer.Q()
        composer.Q()
    }
}
