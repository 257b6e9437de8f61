/*
 * encode('A') returns "65", with no padding added here.
 */
package common

/** The decimal code of a character, which the splash screen writes fixed-width into its request key. */
object CharCodec {
    @JvmStatic
    fun encode(ch: Char): String = ch.code.toString()
}
