package app.ui.login

import Ag.K_2
import Ag.v_2
import Eg.d_2
import Mg.o_2
import ii.N_2
import kotlin.coroutines.jvm.internal.m_2
import li.I_2
import app.bookings.viewstate.LoginState

// Asks the login state to load the list of users.
internal class GetUsersCoroutine(
    private val loginState: I_2<out LoginState>,
    completion: d_2<Any?>?
) : m_2(2, completion), o_2<N_2, d_2<in K_2>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        Fg.b_2.e()
        // The body has no suspension point, so any label other than 0 throws.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        v_2.b(result)
        // The loader is read from the state value current at run time, not when the coroutine is
        // created.
        loginState.getValue().getGetListOfUsers().invoke()
        return K_2.a
    }

    override fun create(value: Any?, completion: d_2<*>): d_2<K_2> =
        GetUsersCoroutine(loginState, completion as d_2<Any?>) as d_2<K_2>

    override fun invoke(scope: N_2, completion: d_2<in K_2>): Any? =
        (create(scope, completion) as GetUsersCoroutine).invokeSuspend(K_2.a)
}
