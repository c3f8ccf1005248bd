package app.ui.login

import Ag.K_2
import g1.A_2
import kotlin.jvm.functions.Function1

// Anchors the element to the parent's bottom and start.
internal object SecondaryConstraints : Function1<g1.e_2, K_2> {
    /**
     * Only two links are set, so every other side of the element stays unconstrained.
     */
    fun applyConstraints(constrainAs: g1.e_2) {
        val aVar = g1.v_2.a_2
        aVar.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null)
        val aVar2 = A_2.a_2
        aVar2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null)
    }

    override fun invoke(p1: g1.e_2): K_2 {
        applyConstraints(p1)
        return K_2.a
    }
}
