package ui.composables

import androidx.compose.ui.Modifier
import app.model.status.ResIdsSecondary

/**
 * Each getter below returns the current value of its mutable field, so reassigning a field changes
 * every later lookup.
 */
object CreateBookingComposables {
    /**
     * The body is skipped only when the key masked with 0b1011 equals 0b0010 and composer.w()
     * returns false.
     */
    @JvmField
    var `backButtonLambda`: (b0.l_2, Int) -> Unit = j0.c_2.c(
        1176726486,
        false,
    ) { composer: b0.l_2, key: Int ->
        if (key and 0b1011 != 0b0010 || !composer.w()) {
            if (b0.o_2.I()) {
                // The first argument must stay equal to the key given to j0.c_2.c above; the same
                // rule holds in every lambda here.
                b0.o_2.U(1176726486, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCreateBookingComposableKt.lambda-1.<anonymous> (RDManagerCreateBookingComposable.kt:237)")
            }

            X.D0_2.a(
                L0.e_2.d(ResIdsSecondary.backIcon, composer, 0),
                "back button",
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
     * This uses the same icon and content description as closeTopBarLambda, so accessibility
     * services cannot tell the two apart by label.
     */
    @JvmField
    var `closeButtonLambda`: (b0.l_2, Int) -> Unit = j0.c_2.c(
        2129839441,
        false,
    ) { composer: b0.l_2, key: Int ->
        if (key and 0b1011 != 0b0010 || !composer.w()) {
            if (b0.o_2.I()) {
                b0.o_2.U(2129839441, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCreateBookingComposableKt.lambda-2.<anonymous> (RDManagerCreateBookingComposable.kt:304)")
            }

            X.D0_2.a(
                L0.e_2.d(ResIdsSecondary.closeIcon, composer, 0),
                "close create booking",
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

    @JvmField
    var `choosePromotionLambda`: (E.N_2, b0.l_2, Int) -> Unit = j0.c_2.c(
        -1441877957,
        false,
    ) { buttonScope: E.N_2, composer: b0.l_2, key: Int ->
        var dirty = key
        // When the low three key bits are zero, 4 or 2 is added depending on
        // composer.U(buttonScope). For example, key 0b10000 with U false becomes 0b10010. That
        // value then matches the 0b1011011 mask check below, so the body can be skipped.
        if (dirty and 0b1110 == 0) {
            dirty = dirty or if (composer.U(buttonScope)) 4 else 2
        }
        if (dirty and 0b1011011 != 0b10010 || !composer.w()) {
            if (b0.o_2.I()) {
                b0.o_2.U(-1441877957, dirty, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCreateBookingComposableKt.lambda-3.<anonymous> (RDManagerCreateBookingComposable.kt:497)")
            }

            val modifier = Modifier
            val alignment = n0.c_2.a
            val rowModifier = buttonScope.c(modifier, alignment.i())
            val horizontalArrangement = E.c_2.a.b()

            // Row layout holding the promotion icon and its label, emitted inline
            composer.f(693286680)
            val measurePolicy = E.M_2.a(horizontalArrangement, alignment.l(), composer, 6)
            composer.f(-1323940314)
            val compositeKeyHash = b0.i_2.a(composer, 0)
            val localMap = composer.G()
            val nodeFactory = I0.g_2.c_4
            val constructor = nodeFactory.a()
            val skippableUpdate = G0.w_2.c(rowModifier)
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
            // The hash is written only when updater.p() is true or the stored value from
            // updater.g() differs, so an unchanged hash is not rewritten.
            if (updater.p() || updater.g() != compositeKeyHash) {
                updater.L(compositeKeyHash)
                updater.K(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate(b0.T0_2.a(b0.T0_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val rowScope = E.O_2.a

            // The icon's modifier differs from the label's only by the q_2.m call carrying
            // c1.h_2.s(5), which separates the icon from the text.
            val iconModifier = rowScope.c(
                androidx.compose.foundation.layout.q_2.m(modifier, 0.0f, 0.0f, c1.h_2.s(5), 0.0f, 11, null),
                alignment.i()
            )
            val painter = L0.e_2.d(ResIdsSecondary.promotionIcon, composer, 0)
            val colors = t0.q0_2.b
            X.D0_2.a(painter, "promotion button icon", iconModifier, colors.j(), composer, 3128, 0)

            val textModifier = rowScope.c(modifier, alignment.i())
            val textStyle = O0.O_2(
                0L, c1.w_2.h(18), null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null
            )
            X.Y1_2.b(
                "Choose Promotion", textModifier, colors.k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 390, 1572864, 65528
            )
            // These four calls undo the openings f, f, v, f above in reverse order. Adding or
            // removing one on either side breaks the pairing.
            composer.Q()
            composer.R()
            composer.Q()
            composer.Q()

            if (b0.o_2.I()) {
                b0.o_2.T()
            }
        } else {
            composer.D()
        }
    } as (E.N_2, b0.l_2, Int) -> Unit

    @JvmField
    var `selectBookingDateLambda`: (b0.l_2, Int) -> Unit = j0.c_2.c(
        1057299322,
        false,
    ) { composer: b0.l_2, key: Int ->
        if (key and 0b1011 != 0b0010 || !composer.w()) {
            if (b0.o_2.I()) {
                b0.o_2.U(1057299322, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCreateBookingComposableKt.lambda-4.<anonymous> (RDManagerCreateBookingComposable.kt:334)")
            }

            // The label uses size 16, smaller than the 18 used by the other labels in this file.
            X.Y1_2.b(
                "Select Booking date", null, t0.q0_2.b.k(), c1.w_2.h(16), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3462, 0, 131058
            )

            if (b0.o_2.I()) {
                b0.o_2.T()
            }
        } else {
            composer.D()
        }
    } as (b0.l_2, Int) -> Unit

    @JvmField
    var `selectDateLambda`: (E.N_2, b0.l_2, Int) -> Unit = j0.c_2.c(
        1359723999,
        false,
    ) { buttonScope: E.N_2, composer: b0.l_2, key: Int ->
        if (key and 0b1010001 != 0b10000 || !composer.w()) {
            if (b0.o_2.I()) {
                b0.o_2.U(1359723999, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCreateBookingComposableKt.lambda-5.<anonymous> (RDManagerCreateBookingComposable.kt:379)")
            }

            // Unlike choosePromotionLambda, this body never reads buttonScope, so the key is
            // checked without first folding the scope into it.
            X.Y1_2.b(
                "Select Date", null, t0.q0_2.b.k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 390, 0, 131066
            )

            if (b0.o_2.I()) {
                b0.o_2.T()
            }
        } else {
            composer.D()
        }
    } as (E.N_2, b0.l_2, Int) -> Unit

    /**
     * This renders the same icon and description as closeButtonLambda; keep both in step if one
     * changes.
     */
    @JvmField
    var `closeTopBarLambda`: (b0.l_2, Int) -> Unit = j0.c_2.c(
        -1127353453,
        false,
    ) { composer: b0.l_2, key: Int ->
        if (key and 0b1011 != 0b0010 || !composer.w()) {
            if (b0.o_2.I()) {
                b0.o_2.U(-1127353453, key, -1, "com.example.managerapp.ui.composables.ComposableSingletons\$RDManagerCreateBookingComposableKt.lambda-6.<anonymous> (RDManagerCreateBookingComposable.kt:615)")
            }

            X.D0_2.a(
                L0.e_2.d(ResIdsSecondary.closeIcon, composer, 0),
                "close create booking",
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

    fun getBackButtonLambda(): (b0.l_2, Int) -> Unit {
        return CreateBookingComposables.`backButtonLambda`
    }

    fun getCloseButtonLambda(): (b0.l_2, Int) -> Unit {
        return CreateBookingComposables.`closeButtonLambda`
    }

    fun getChoosePromotionLambda(): (E.N_2, b0.l_2, Int) -> Unit {
        return CreateBookingComposables.`choosePromotionLambda`
    }

    fun getSelectBookingDateLambda(): (b0.l_2, Int) -> Unit {
        return CreateBookingComposables.`selectBookingDateLambda`
    }

    fun getSelectDateLambda(): (E.N_2, b0.l_2, Int) -> Unit {
        return CreateBookingComposables.`selectDateLambda`
    }

    fun getCloseTopBarLambda(): (b0.l_2, Int) -> Unit {
        return CreateBookingComposables.`closeTopBarLambda`
    }
}
