package app.ui.login

import Ag.K_2
import Ag.v_2
import E.Z_2
import E.a0_2
import Eg.d_2
import Mg.o_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import b0.m0_2
import b0.v1_2
import c1.h_2
import ii.N_2
import kotlin.coroutines.jvm.internal.m_2

// Stores a full-size modifier in the modifier state; when the flag is set,
// zero padding is applied on top of it.
internal class PaddingModifierCoroutine(
    private val isExpanded: v1_2<Boolean>,
    private val modifierState: m0_2<e_2>,
    completion: d_2<Any?>?
) : m_2(2, completion), o_2<N_2, d_2<in K_2>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        Fg.b_2.e()
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        v_2.b(result)
        // The flag is read once per run. A later change takes effect only after this coroutine
        // runs again.
        val expandedValue = getFlag(isExpanded)
        val targetModifier: e_2 = if (expandedValue) {
            val fullSize = t_2.d(t_2.h(e_2.a_5, 0.0f, 1, null), 0.0f, 1, null)
            // With padding at 0f, all four edges get h_2.s(0f), so both branches end up with the
            // same size.
            val padding = 0f
            a0_2.b(fullSize, Z_2.b(h_2.s(padding), h_2.s(padding), h_2.s(padding), h_2.s(padding)))
        } else {
            t_2.d(t_2.h(e_2.a_5, 0.0f, 1, null), 0.0f, 1, null)
        }
        // The previous modifier in modifierState is replaced on every run.
        setModifier(modifierState, targetModifier)
        return K_2.a
    }

    override fun create(value: Any?, completion: d_2<*>): d_2<K_2> =
        PaddingModifierCoroutine(isExpanded, modifierState, completion as d_2<Any?>) as d_2<K_2>

    override fun invoke(scope: N_2, completion: d_2<in K_2>): Any? =
        (create(scope, completion) as PaddingModifierCoroutine).invokeSuspend(K_2.a)
}
