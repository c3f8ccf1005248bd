package app.ui.login

import Ag.K_2
import Mg.a_2

/**
 * Returns K_2.a with no other effect.
 */
internal object EmptyLambdaB : a_2<Any?> {
    override fun invoke(): Any? = K_2.a
}
