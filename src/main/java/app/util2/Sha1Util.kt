/*
 * Hashes text with SHA-1 and returns lowercase hex. If the digest or charset is unavailable, it
 * reports the error and returns the input text.
 */
package app.util2

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha1Util {
    val logger: CrashLogger = CrashLogger("Sha1Util")

    fun sha1(text: String): String {
        try {
            val md = MessageDigest.getInstance("SHA-1")
            // ISO-8859-1 encodes one byte per character, so text.length equals the byte count.
            md.update(text.toByteArray(Charset.forName("iso-8859-1")), 0, text.length)
            val sha1hash = md.digest()
            return toHex(sha1hash)
        } catch (e: NoSuchAlgorithmException) {
            logger.report(e, mapOf("text" to text))
        } catch (e: UnsupportedEncodingException) {
            logger.report(e, mapOf("text" to text))
        }
        return text
    }

    private fun toHex(bs: ByteArray): String {
        val sb = StringBuilder()

        for (b in bs) {
            // The loop runs twice, first on the high nibble and then on the low one. 48 is '0',
            // and 87 plus 10 is 'a', so the byte 0xAB gives "ab".
            var highNibble = b.toInt() ushr 4 and 0xf
            var i = 0

            do {
                val char = if (highNibble in 0..9) (48 + highNibble).toChar() else (87 + highNibble).toChar()
                sb.append(char)
                highNibble = b.toInt() and 0xf
                ++i
            } while (i <= 1)
        }

        return sb.toString()
    }
}
