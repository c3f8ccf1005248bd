package app.ui.login

import Ag.K_2
import Ag.v_2
import Eg.d_2
import Mg.o_2
import androidx.lifecycle.T_2
import androidx.lifecycle.q_2
import ii.N_2
import kotlin.coroutines.jvm.internal.m_2
import li.I_2
import app.bookings.viewstate.LoginState

// Runs the Retrofit setup block each time the lifecycle reaches the CREATED state.
internal class RepeatOnCreatedCoroutine(
    private val lifecycleOwner: q_2,
    private val loginState: I_2<out LoginState>,
    private val userName: String,
    completion: d_2<Any?>?
) : m_2(2, completion), o_2<N_2, d_2<in K_2>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = Fg.b_2.e()
        val label = this.label
        // Only labels 0 and 1 are valid. Label 1 means T_2.a has already finished, so only the
        // result check remains.
        if (label != 0) {
            when (label) {
                1 -> {
                    v_2.b(result)
                    return K_2.a
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            v_2.b(result)
            val lifecycle = lifecycleOwner
            val created = q_2.b_2.CREATED
            // The block is built with a null completion. It is handed to T_2.a rather than run
            // here.
            val setupBlock = SetupRetrofitCoroutine(loginState, userName, null)
            // label is set before the call, so a later resume goes to the label-1 branch instead
            // of starting over.
            this.label = 1
            // When T_2.a returns the suspended marker, that marker is passed straight up.
            // Completion then arrives later through invokeSuspend.
            if (T_2.a(lifecycle, created, setupBlock, this) === coroutine_suspended) {
                return coroutine_suspended
            }
            return K_2.a
        }
    }

    override fun create(value: Any?, completion: d_2<*>): d_2<K_2> =
        RepeatOnCreatedCoroutine(lifecycleOwner, loginState, userName, completion as d_2<Any?>) as d_2<K_2>

    override fun invoke(scope: N_2, completion: d_2<in K_2>): Any? =
        (create(scope, completion) as RepeatOnCreatedCoroutine).invokeSuspend(K_2.a)
}
