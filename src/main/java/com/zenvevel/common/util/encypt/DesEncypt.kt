/*
 * Encrypts and decrypts with DES in CBC mode with PKCS5 padding, turning a text key into a DES key
 * through getRawKey and carrying ciphertext as Base64 strings. Both directions build their IV from
 * the same constant, so decode only recovers data that encode produced with the same key. Any
 * failure is caught and returned as null.
 */
package com.zenvevel.common.util.encypt

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

object DesEncypt {
    

    private const val ALGORITHM = "DES"
    private const val HEX = "0123456789ABCDEF"
    private const val TRANSFORMATION = "DES/CBC/PKCS5Padding"
    private const val SHA1PRNG = "SHA1PRNG"
    private const val IVPARAMETERSPEC = "_jjt_bid"
    const val secret = "YOUR_KEY"

    fun encode(key: String?, data: String): String? {
        return encode(key, data.toByteArray())
    }

    private fun getRawKey(seed: String): Key {
        // DESKeySpec uses the first 8 key bytes and throws if there are fewer, which the callers
        // turn into null.
        val desKeySpec = DESKeySpec(seed.toByteArray())
        val keyFactory = SecretKeyFactory.getInstance(ALGORITHM)
        return keyFactory.generateSecret(desKeySpec)
    }

    fun encode(key: String?, data: ByteArray?): String? {
        var result: String? = null
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val iv = IvParameterSpec(IVPARAMETERSPEC.toByteArray())
            cipher.init(
                Cipher.ENCRYPT_MODE,
                if (key != null) getRawKey(key) else null,
                iv
            )
            val encrypted = cipher.doFinal(data)
            result = Base64.encode(encrypted)
        } catch (e: Exception) {
            // any failure yields null
        }
        return result
    }

    fun decode(key: String?, data: String?): String? {
        // Null data stays null, and doFinal rejects null input, so the result is null.
        return decode(key, data?.let { Base64.decode(it) })
    }

    fun decode(key: String?, data: ByteArray?): String? {
        var result: String? = null
        try {
            val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
            val iv = IvParameterSpec(IVPARAMETERSPEC.toByteArray())
            // A null key throws here and is caught, giving null.
            cipher.init(Cipher.DECRYPT_MODE, getRawKey(key!!), iv)
            val decoded = cipher.doFinal(data)
            result = String(decoded)
        } catch (e: Exception) {
            // any failure yields null
        }
        return result
    }

}
