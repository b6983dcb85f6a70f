package com.zenvevel.common.util.encypt

/** Base64 text of encrypted bytes and back, on one line (no wrapping), as the server exchanges it. */
object Base64 {

    fun encode(data: ByteArray): String = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)

    fun decode(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.NO_WRAP)
}
