/*
 * Edits a list of keyword entries in which row 0 is the input row with a plus button and every
 * other row has a minus button. Text edits are written back into data through one TextWatcher per
 * EditText. The plus button inserts a new empty entry at the top, the minus button removes its own
 * row, and getDataString gathers the non-blank keys into a JSON array.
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

class AdapterRuleOutWords: BaseAdapter<AdapterKeyE>(R.layout.news_item_rule_out_word) {

    override fun convert(holder: BaseViewHolder, item: AdapterKeyE) {
        val editText = holder.getView<EditText>(R.id.input)
        (editText.getTag(R.id.input) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setText(item.key)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // layoutPosition is read at edit time, so the text goes to the entry this view
                // currently shows.
                onChange.invoke(holder.layoutPosition, editable)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.input, watcher)

        val delIv = holder.getView<ImageView>(R.id.delIv)
        // Only the first position gets the plus icon, so whichever entry is at index 0 acts as the
        // input row.
        if(holder.layoutPosition == 0)
            delIv.setImageResource(R.mipmap.btn_integral_plus)
        else
            delIv.setImageResource(R.mipmap.btn_integral_minus)

        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap does
        // not add or remove twice.
        RxView.clicks(delIv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Row 0 adds a new entry only when its key is non-blank and shows a toast
                // otherwise; any other row deletes itself.
                if(holder.layoutPosition == 0){
                    if(item.key.isNullOrBlank().not())
                        onAdd.invoke()
                    else
                        ToastUtils.showShort("请输入关键字后添加！")
                }else
                    onDel.invoke(holder.layoutPosition)
            }, {it.printStackTrace()})

    }

    private val onDel: (Int) -> Unit = {
        data.removeAt(it)
        notifyDataSetChanged()
    }

    /**
     * The empty entry goes to index 0 and becomes the new input row. For example, after typing "a"
     * and pressing plus, "a" moves to index 1 and gets a minus icon when the full refresh rebinds
     * it.
     */
    private val onAdd: () -> Unit = {
        data.add(0, AdapterKeyE())
        notifyDataSetChanged()
    }

    /**
     * This stores the live Editable itself as the key rather than a copied string.
     */
    private val onChange: (Int, Editable?) -> Unit = { pos, it ->
        data[pos].key = it
    }

    fun getDataString(): String?{
        val ll = arrayListOf<String>()
        data.forEach {
            // isNullOrBlank also covers null, so blank and null keys are skipped: keys "a", " "
            // and null give just ["a"].
            if(it.key != null && it.key.isNullOrBlank().not()) {
                ll.add(it.key.toString())
            }
        }
        // Returns null rather than "[]" when no non-blank key exists.
        return if(ll.isEmpty()) null else GsonUtils.toJson(ll)
    }

}
