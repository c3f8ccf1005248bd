package app.ui.login

import Ag.K_2
import c1.h_2
import g1.A_2
import kotlin.jvm.functions.Function1

// Places the element below the referenced one, biased inside the parent,
// at 23% of the parent's width and a fixed height.
internal class LogoConstraints(
    private val logoRef: g1.f_2
) : Function1<g1.e_2, K_2> {
    fun applyConstraints(constrainAs: g1.e_2) {
        // logoRef.a() is used twice: once as the link target here, and again as the first anchor
        // in the j call below.
        g1.v_2.a_2.a(constrainAs.g(), logoRef.a(), 0.0f, 0.0f, 6, null)
        g1.v_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null)
        A_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null)
        A_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null)
        g1.e_2.k(constrainAs, constrainAs.e().d(), constrainAs.e().b(), 0.0f, 0.0f, 0.0f, 0.0f, 0.518f, 60, null)
        val b = logoRef.a()
        val parentAnchor = constrainAs.e().a()
        val bottomMargin = h_2.s(28f)
        // The spacings passed are h_2.s(8f) and h_2.s(28f), with 0.691f as the last ratio. By
        // comparison, the k call above passes 0.518f.
        g1.e_2.j(constrainAs, b, parentAnchor, h_2.s(8f), bottomMargin, 0.0f, 0.0f, 0.691f, 48, null)
        val dimension = g1.t_2.a_5
        // The width argument is the fraction 0.23f. The height is a fixed h_2.s(4f) and does not
        // depend on the parent.
        constrainAs.m(dimension.c(0.23f))
        constrainAs.l(dimension.d(h_2.s(4f)))
    }

    override fun invoke(p1: g1.e_2): K_2 {
        applyConstraints(p1)
        return K_2.a
    }
}
