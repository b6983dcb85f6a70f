/*
 * Writes the low 32 bits of a long, least significant byte first; for example, 36 becomes 24 00 00
 * 00 in hex, and any higher bits are dropped.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import java.io.RandomAccessFile

/** 以小端序写入4个字节。 */
internal class WavLongWriter(private val wav: RandomAccessFile) : (Long) -> Unit {
    override fun invoke(value: Long) {
        wav.write((value and 0xffL).toInt())
        wav.write(((value shr 8) and 0xffL).toInt())
        wav.write(((value shr 16) and 0xffL).toInt())
        wav.write(((value shr 24) and 0xffL).toInt())
    }
}
