/*
 * Provides a singleton whose getApiKey returns its argument unchanged, reached from Java through
 * the JvmStatic getInstance.
 */
package y

/** Stands where the app turned a key seed into its server key; no key is made: the seed is sent as it is. */
class ApiKeyManager private constructor() {
    fun getApiKey(seed: String): String = seed

    companion object {
        private val INSTANCE = ApiKeyManager()

        @JvmStatic
        fun getInstance(): ApiKeyManager = INSTANCE
    }
}
