package app.system

import ii.e0_2

/**
 * Each call returns the accessor's result directly; nothing is cached here.
 */
class CoroutineDispatchers {
    fun ioDispatcher() = e0_2.c()
    fun defaultDispatcher() = e0_2.b()
}
