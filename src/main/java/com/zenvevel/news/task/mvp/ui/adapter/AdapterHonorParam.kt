/*
 * Shows each HonorParam as one line of text from getAllCheck, with a delete icon that asks for
 * confirmation before removing the entry.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.request.HonorParam

class AdapterHonorParam : BaseAdapter<HonorParam>(R.layout.news_item_honor_param) {
    override fun convert(helper: BaseViewHolder, item: HonorParam) {
        helper.setText(R.id.tv_line_one, item.getAllCheck())
        helper.getView<ImageView>(R.id.deleteImg).setOnClickListener {
            // Removal happens only in onConfirm; dismissing the dialog leaves data unchanged.
            DialogUtil.showAskDialog(mContext, "确认删除?", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    // layoutPosition is read when the user confirms, and notifyItemRemoved updates
                    // just that row instead of redrawing the list.
                    data.remove(data[helper.layoutPosition])
                    notifyItemRemoved(helper.layoutPosition)
                }
            })
        }
    }
}
