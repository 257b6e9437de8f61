package com.cyridex.gheyasintegrated.presentation.characters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Each value goes to function. Equality and hash follow function, so two wrappers around one
 * function count as the same observer.
 */
class NewCharacterObserver<T>(private val function: (T) -> Any?) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * This is true only when other implements both interfaces and its functionDelegate is an equal function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }
        if (other !is FunctionAdapter) {
            return false
        }
        return function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()
}
