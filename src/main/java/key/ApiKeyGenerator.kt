/*
 * The generator holds no state, so every call to generate returns the same value.
 */
package key

/**
 * Stands where the app made the secret part of its server key. No key is made here: it adds
 * nothing to the random part the splash screen sends.
 */
class ApiKeyGenerator {
    fun generate(): String = ""
}
