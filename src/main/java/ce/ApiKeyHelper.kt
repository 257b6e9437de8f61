/*
 * Supplies a key seed through getKey, which takes no input and keeps no state.
 */
package ce

/** Stands where the app kept the seed of its server key; no key is made: the seed is empty. */
class ApiKeyHelper {
    fun getKey(): String = ""
}
