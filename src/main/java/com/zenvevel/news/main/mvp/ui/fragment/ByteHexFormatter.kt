/*
 * Formats one byte as two lowercase hex digits, so 15 becomes "0f".
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal object ByteHexFormatter : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = "%02x".format(value)
}
