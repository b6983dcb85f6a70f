/*
 * Keeps a growable list of keywords editable in place. Each row binds one string of mData to an
 * EditText, and every text change is written back to that row's index through onChange. The last
 * row's icon appends a blank entry, and every other row's icon deletes its own entry; both are
 * followed by a full refresh. getStrList then gives the caller the non-blank entries.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterEditWord(list: MutableList<String>) :
    BaseAdapter<String>(R.layout.news_item_edit_word, list) {
    /**
     * Removes by index, so the position passed in must still match the entry in mData. The full
     * refresh renumbers every "新词名称" label after the removal.
     */
    private val onDel = fun(position: Int) {
        mData.removeAt(position)
        notifyDataSetChanged()
    }
    /**
     * Only called for the last row once that row is non-blank, so at most one empty row is pending
     * at a time.
     */
    private val onAdd = fun(_: Int) {
        mData.add("")
        notifyDataSetChanged()
    }
    private val onChange = fun(position: Int, string: String) {
        mData[position] = string
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_edit_one, "新词名称${helper.layoutPosition + 1}：")
        helper.setText(R.id.selectTv, item.ifBlankTo())
        helper.getView<EditText>(R.id.selectTv).run {
            // The watcher of an earlier bind goes, so a recycled field writes each change once.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads layoutPosition when the text changes rather than capturing it at bind,
                    // so a row that shifted after a delete still writes to its current index.
                    onChange(helper.layoutPosition, s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }.also { tag = it })
            setOnEditorActionListener { _, _, _ ->
                return@setOnEditorActionListener false
            }
        }
        helper.getView<ImageView>(R.id.deleteImg).run {
            when (helper.layoutPosition) {
                mData.lastIndex -> setImageResource(R.mipmap.btn_integral_plus)
                else -> setImageResource(R.mipmap.btn_integral_minus)
            }
            // 最后一项为添加按钮，其余为删除按钮
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Position is read at click time. throttleFirst drops taps within 500 ms, so a
                    // quick double tap cannot delete two rows.
                    when (helper.layoutPosition) {
                        mData.lastIndex -> {
                            if (mData.last().isNullOrBlank()) {
                                ToastUtils.showShort("请输入关键字后添加！")
                            } else {
                                onAdd(helper.layoutPosition)
                            }
                        }
                        else -> onDel(helper.layoutPosition)
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * Returns null rather than an empty list when nothing is left. For example, ["", " "] gives
     * null and ["a", ""] gives ["a"].
     */
    fun getStrList(): List<String>? {
        val strList = mutableListOf<String>()
        for (w in mData) {
            if (!w.isNullOrBlank()) {
                strList.add(w)
            }
        }
        return if (strList.isEmpty()) null else strList
    }
}
