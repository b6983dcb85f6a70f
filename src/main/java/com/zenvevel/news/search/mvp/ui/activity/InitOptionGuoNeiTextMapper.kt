/*
 * Fits any (String) -> CharSequence slot; the input object itself comes back.
 */
package com.zenvevel.news.search.mvp.ui.activity

// 将字符串原样作为 CharSequence 返回
object InitOptionGuoNeiTextMapper : (String) -> CharSequence {
    override fun invoke(it: String) = it
}
