package app.ui.login

import Ag.K_2
import Ag.v_2
import Eg.d_2
import Mg.o_2
import ii.N_2
import kotlin.coroutines.jvm.internal.m_2
import li.I_2
import app.bookings.viewstate.LoginState

// Runs the login state's Retrofit setup for the given user name.
internal class SetupRetrofitCoroutine(
    private val loginState: I_2<out LoginState>,
    private val userName: String,
    completion: d_2<Any?>?
) : m_2(2, completion), o_2<N_2, d_2<in K_2>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        Fg.b_2.e()
        // This body never suspends, so label stays 0. Any other value throws.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        v_2.b(result)
        // The callback is fetched from the current state value on each run, not when the coroutine
        // is constructed.
        loginState.getValue().getSetupRetrofitLiveData().invoke(userName)
        return K_2.a
    }

    override fun create(value: Any?, completion: d_2<*>): d_2<K_2> =
        SetupRetrofitCoroutine(loginState, userName, completion as d_2<Any?>) as d_2<K_2>

    /**
     * Each invoke builds a new instance through create, so state on the receiver is never shared
     * between runs.
     */
    override fun invoke(scope: N_2, completion: d_2<in K_2>): Any? =
        (create(scope, completion) as SetupRetrofitCoroutine).invokeSuspend(K_2.a)
}
