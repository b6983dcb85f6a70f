/*
 * Keeps an editable list of keyword input rows. Row 0 shows a plus icon and every other row a
 * minus icon. Tapping plus with a non-blank key inserts a new empty entry at index 0, which pushes
 * the typed key down to index 1. Tapping minus removes that row. A text watcher writes each edit
 * back into its entry. getDataString and isHasEffectiveData read the non-blank keys back out of
 * the list.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.AdapterKeyE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

//关键字AdapterKey
class AdapterKey : BaseAdapter<AdapterKeyE>(R.layout.news_item_key) {

    /**
     * Removes by adapter position. notifyDataSetChanged then rebinds every row, so the icons and
     * positions match the new order.
     */
    private val onDel: (Int) -> Unit = {
        data.removeAt(it)
        notifyDataSetChanged()
    }

    //添加输入框
    private val onAdd: () -> Unit = {
        data.add(0, AdapterKeyE())
        notifyDataSetChanged()
    }

    /**
     * Stores the Editable itself, which is why getDataString calls toString on each key.
     */
    private val onChange: (Int, Editable) -> Unit = { i, s ->
        data[i].key = s
    }

    /**
     * Inside this method, data is the bound entry that shadows the adapter's list; onAdd, onDel
     * and onChange still work on the list.
     */
    override fun convert(holder: BaseViewHolder, data: AdapterKeyE) {
        //添加输入框内容
        holder.getView<EditText>(R.id.input).run {
            (getTag(R.id.input) as? TextWatcher)?.let { removeTextChangedListener(it) }
            // The text is set before the new watcher is attached, so binding does not write the
            // text back. The watcher stored in the view's tag lets a recycled view drop the
            // previous row's watcher.
            setText(data.key)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The position is read when the edit happens, not at bind time, so it follows
                    // rows that have moved since.
                    onChange(holder.layoutPosition, s)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }.also { setTag(R.id.input, it) })
        }
        holder.getView<ImageView>(R.id.delIv).run {
            // Since every add and delete rebinds all rows, whichever row is at the top gets the
            // plus icon.
            if (holder.layoutPosition == 0) {
                setImageResource(R.mipmap.btn_integral_plus)
            } else {
                setImageResource(R.mipmap.btn_integral_minus)
            }

            // throttleFirst ignores further taps that come within 500 ms of the first.
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        if (holder.layoutPosition == 0) {
                            // Checks the bound entry's key, so a blank top row cannot add another
                            // empty row.
                            if (!data.key.isNullOrBlank()) {
                                onAdd()
                            } else {
                                ToastUtils.showShort("请输入关键字后添加！")
                            }
                        } else {
                            onDel(holder.layoutPosition)
                        }
                    }) { e -> e.printStackTrace() }
        }
    }

    /**
     * Example: keys "", "a" and " " leave the list as ["a"], which returns the JSON ["a"]; if
     * every key is blank, the result is null.
     */
    fun getDataString(): String? {
        val list = arrayListOf<String>()
        data.forEach { data ->
            if (!data.key.isNullOrBlank()) {
                list.add(data.key.toString())
            }
        }
        return if (list.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.toJson(list)
        }
    }

    /**
     * 检查有效数据
     */
    fun isHasEffectiveData(): Boolean {
        // Any row counts: a new row goes in at 0 empty, with the filled keys below it.
        return if (data.isNullOrEmpty()) {
            false
        } else {
            data.any { !it.key.isNullOrBlank() }
        }
    }
}
