package com.zenvevel.news.main.widget

/** 读取整数参数，缺失或不是数字时返回 -1。 */
internal class CheckoutIntArg(private val args: Map<String, Any?>) : (String) -> Int {
    /**
     * Any Number is accepted and truncated by toInt, so 2.7 yields 2, while a numeric String still
     * yields -1.
     */
    override fun invoke(key: String) = (args[key] as? Number)?.toInt() ?: -1
}
