package com.cyridex.gheyasintegrated.presentation.characters

import mf.l_2
import r1.m0_2
import ze.a_2

/**
 * Each value is passed to function. Equality and hash come from function alone, so wrappers of the
 * same function match.
 */
class SearchCharacterObserver<T>(private val function: l_2<T, *>) :
    m0_2<T>, kotlin.jvm.internal.g_2 {
    override fun d(p0: T) {
        function.invoke(p0)
    }

    /**
     * Anything that is not both an m0_2 and a g_2 is never equal.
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
