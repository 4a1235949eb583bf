/*
 * Signs a string body with a string key via the HASHING_ALGORITHM MAC, UTF-8 encoding both, and
 * returns the digest as lowercase hex.
 */
package com.cyvano.vpn.sdk.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HmacGenerator {

    fun generateHash(signingKey: String, body: String): String {
        val hashBytes = executeMacOperation(signingKey.toByteArray(), body.toByteArray())
        return bytesToHex(hashBytes)
    }

    private fun executeMacOperation(key: ByteArray, message: ByteArray): ByteArray {
        // Each call builds its own Mac, so calls share no state.
        val mac = Mac.getInstance(HASHING_ALGORITHM)
        val secretKey = SecretKeySpec(key, HASHING_ALGORITHM)
        mac.init(secretKey)
        return mac.doFinal(message)
    }

    /**
     * Returns a lowercase hex string representation of the given raw bytes.
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray = HEX_ALPHABET.toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF undoes sign extension: byte -1 becomes 255, giving "ff".
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }
}
