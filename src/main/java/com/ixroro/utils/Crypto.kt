/*
 * Computes the SHA-256 digest of a string and returns it as lowercase hex. Text flows through
 * Helper.getRawBytes to get UTF-8 bytes, then sha256Bytes, then encodeHex, which picks the
 * lowercase table by default. A 32-byte digest yields a 64-character string.
 */
package com.ixroro.utils

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Crypto {

    private const val SHA_256 = "SHA-256"

    private val DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    private val DIGITS_UPPER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    fun sha256(text: String): String = String(encodeHex(sha256Bytes(Helper.getRawBytes(text))))

    private object Helper {

        fun getRawBytes(text: String): ByteArray {
            return try {
                text.toByteArray(Charsets.UTF_8)
            }
            catch (unsupportedEncodingException: UnsupportedEncodingException) {
                text.toByteArray()
            }
        }
    }

    /**
     * A fresh MessageDigest is requested on every call, so no digest state is shared between calls
     * or threads.
     */
    private fun sha256Bytes(data: ByteArray): ByteArray = getDigest(SHA_256).digest(data)

    private fun getDigest(algorithm: String): MessageDigest {
        try {
            return MessageDigest.getInstance(algorithm)
        }
        catch (e: NoSuchAlgorithmException) {
            // A missing algorithm surfaces as an unchecked IllegalArgumentException wrapping the
            // original exception.
            throw IllegalArgumentException(e)
        }
    }

    private fun encodeHex(data: ByteArray, toLowerCase: Boolean = true): CharArray {
        return encodeHex(data, if (toLowerCase) DIGITS_LOWER else DIGITS_UPPER)
    }

    private fun encodeHex(data: ByteArray, toDigits: CharArray): CharArray {
        val l = data.size
        // Each byte becomes two hex characters, so the output is twice the input length; shl 1
        // doubles it.
        val out = CharArray(l shl 1)
        var i = 0
        var outIndex = 0
        while (i < l) {
            // Masking before the shift discards the sign extension of negative bytes: byte 0xAB
            // (-85) gives index 10 ('a') here and 11 ('b') on the next line.
            out[outIndex++] = toDigits[(240 and data[i].toInt()).ushr(4)]
            out[outIndex++] = toDigits[15 and data[i].toInt()]
            ++i
        }
        return out
    }
}
