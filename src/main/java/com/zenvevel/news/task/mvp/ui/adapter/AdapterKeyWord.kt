/*
 * Holds a list of keyword strings. New keywords go at the top, a delete button removes its row,
 * and the whole list can be read out as a JSON array.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 添加关键字
 */
class AdapterKeyWord : BaseAdapter<String>(R.layout.news_item_key_word) {

    fun addKeyWord(keyWord: String) {
        // Duplicates and blank strings are not checked, so both are added as given.
        data.add(0, keyWord)
        notifyDataSetChanged()
    }

    fun getDataString(): String? {
        return if (data.isEmpty()) {
            null
        } else {
            // Every entry is serialized, blanks included; an empty list gives null, not "[]".
            GsonUtils.toJson(data)
        }
    }

    /**
     * 检查有效数据
     */
    fun isHasEffectiveData(): Boolean = data.isNotEmpty()

    val onDel: (Int) -> Unit = { index ->
        data.removeAt(index)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvKeyWord, item.defaultValue(""))

        RxView.clicks(helper.getView<View>(R.id.delIv))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The position is read at click time, so the tap removes the row's current index.
                onDel(helper.layoutPosition)
            }){it.printStackTrace()}
    }
}
