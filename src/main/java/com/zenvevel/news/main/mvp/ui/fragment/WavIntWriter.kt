/*
 * Writes the low 16 bits of an int as two little-endian bytes; for example, 0x1234 becomes 0x34
 * then 0x12.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import java.io.RandomAccessFile

/** 以小端序写入2个字节。 */
internal class WavIntWriter(private val wav: RandomAccessFile) : (Int) -> Unit {
    override fun invoke(value: Int) {
        wav.write(value and 0xff)
        wav.write((value shr 8) and 0xff)
    }
}
