/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it. Equality and
 * hash code follow the wrapped function, so two wrappers around equal functions count as one
 * observer.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SearchCharacterObserver<T>(private val function: (T) -> Any?) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        // The function's return value is ignored.
        function.invoke(value)
    }

    /**
     * Anything that is not both an Observer and a FunctionAdapter is never equal.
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
