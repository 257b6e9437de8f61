package com.cyridex.gheyasintegrated.presentation.characters

import mf.l_2
import r1.m0_2
import ze.a_2

/**
 * Each value goes to function. Equality and hash follow function, so two wrappers around one
 * function count as the same observer.
 */
class NewCharacterObserver<T>(private val function: l_2<T, *>) :
    m0_2<T>, kotlin.jvm.internal.g_2 {
    override fun d(p0: T) {
        function.invoke(p0)
    }

    /**
     * This is true only when other implements both interfaces and its b() holds an equal function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is m0_2<*>) {
            return false
        }
        if (other !is kotlin.jvm.internal.g_2) {
            return false
        }
        return function == other.b()
    }

    override fun b(): a_2<*> = function
    override fun hashCode(): Int = function.hashCode()
}
