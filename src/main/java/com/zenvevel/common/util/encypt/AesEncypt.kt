/*
 * Encrypts text with AES, using the password's bytes as the key, and passes the ciphertext through
 * Base64.encode; decrypt undoes both steps with the same password.
 */
package com.zenvevel.common.util.encypt

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesEncypt {

    const val secret = "YOUR_AES_KEY_16B"

    fun encrypt(input: String, password: String): String {
        val cipher = Cipher.getInstance("AES")
        // The key must be 16, 24 or 32 bytes, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(password.toByteArray(), "AES"))
        val encryByte = cipher.doFinal(input.toByteArray())
        return Base64.encode(encryByte)
    }

    fun decrypt(input: String, password: String): String {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(password.toByteArray(), "AES"))
        val decryByte = cipher.doFinal(Base64.decode(input))
        return String(decryByte)
    }

}
