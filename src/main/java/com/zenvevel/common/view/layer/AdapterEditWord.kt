/*
 * Keeps the adapter's list in step with typing: each bound row gets exactly one text watcher,
 * which writes the row's current text back into its slot of mData.
 */
package com.zenvevel.common.view.layer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter

/**
 * The rows of DialogUtil.showEditWordDialog: each row edits its string in place, and its add and
 * delete icons reach the dialog as child clicks.
 */
class AdapterEditWord : BaseAdapter<String>(R.layout.item_edit_string) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val editText = helper.getView<EditText>(R.id.edit_string)
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setText(item)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The position is read when the text changes, not when the row was bound, so moved
                // rows still write to the right slot; an index outside the list, such as
                // RecyclerView's -1, is ignored.
                val position = helper.layoutPosition
                if (position in mData.indices) mData[position] = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
        helper.addOnClickListener(R.id.iv_add, R.id.iv_del)
    }
}
