package com.zenvevel.common.util.encypt

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncypt {
    /**
     * Encrypts input with the Base64 X.509 public key, in blocks that fit the key, and gives the
     * result as Base64 without line breaks.
     */
    fun encypt(input: String, publicKey: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val block = cipher.getOutputSize(0) - 11
        val bytes = input.toByteArray()
        val out = java.io.ByteArrayOutputStream()
        var offset = 0
        while (offset < bytes.size) {
            val length = minOf(block, bytes.size - offset)
            out.write(cipher.doFinal(bytes, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
