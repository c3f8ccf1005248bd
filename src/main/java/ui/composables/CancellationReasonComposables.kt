package ui.composables

import app.model.status.ResIdsSecondary

object CancellationReasonComposables {
    /**
     * The body is skipped only when the key masked with 0b1011 equals 0b0010 and composer.w()
     * returns false; any other key renders the icon.
     */
    @JvmField
    var `closeButtonLambda`: (b0.l_2, Int) -> Unit = j0.c_2.c(
        1752179273,
        false,
    ) { composer: b0.l_2, key: Int ->
        if (key and 0b1011 != 0b0010 || !composer.w()) {
            if (b0.o_2.I()) {
                // The id here must stay equal to the key passed to j0.c_2.c above, or the two
                // labels stop matching.
                b0.o_2.U(1752179273, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCancellationReasonComposableKt.lambda-1.<anonymous> (RDManagerCancellationReasonComposable.kt:74)")
            }

            X.D0_2.a(
                L0.e_2.d(ResIdsSecondary.closeIcon, composer, 0),
                "close cancellation reason button",
                null,
                t0.q0_2.b.j(),
                composer,
                3128,
                4
            )

            if (b0.o_2.I()) {
                b0.o_2.T()
            }
        } else {
            composer.D()
        }
    } as (b0.l_2, Int) -> Unit

    /**
     * The body is skipped only when the key masked with 0b1010001 equals 0b10000 and composer.w()
     * is false.
     */
    @JvmField
    var `confirmButtonLambda`: (E.N_2, b0.l_2, Int) -> Unit = j0.c_2.c(
        -1235391411,
        false,
    ) { buttonScope: E.N_2, composer: b0.l_2, key: Int ->
        if (key and 0b1010001 != 0b10000 || !composer.w()) {
            if (b0.o_2.I()) {
                b0.o_2.U(-1235391411, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCancellationReasonComposableKt.lambda-2.<anonymous> (RDManagerCancellationReasonComposable.kt:188)")
            }

            // The text size is 18 and the color is t0.q0_2.b.k(), the same pair used for the
            // choose-promotion label.
            val fontSize = c1.w_2.h(18)
            val color = t0.q0_2.b.k()
            X.Y1_2.b(
                "Confirm cancellation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O0.O_2(
                    color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 16777212, null
                ),
                composer, 6, 0, 65534
            )

            if (b0.o_2.I()) {
                b0.o_2.T()
            }
        } else {
            composer.D()
        }
    } as (E.N_2, b0.l_2, Int) -> Unit

    /**
     * Both getters return the current field values, so reassigning a field changes what later
     * callers receive.
     */
    fun getCloseButtonLambda(): (b0.l_2, Int) -> Unit {
        return CancellationReasonComposables.`closeButtonLambda`
    }

    fun getConfirmButtonLambda(): (E.N_2, b0.l_2, Int) -> Unit {
        return CancellationReasonComposables.`confirmButtonLambda`
    }
}
