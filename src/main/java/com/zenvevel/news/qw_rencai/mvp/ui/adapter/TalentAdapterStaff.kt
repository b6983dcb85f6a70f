/*
 * Binds staff rows with name, logo and a green or blue authentication label, and lets the user
 * pick one authenticated member by tapping the row, tracked in lastPos.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.StaffE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class TalentAdapterStaff : BaseAdapter<StaffE>(R.layout.news_talent_item_staff) {
    /**
     * Layout position of the selected row, or -1 before any pick; it also indexes data directly,
     * so it assumes no header rows.
     */
    private var lastPos = -1

    override fun convert(helper: BaseViewHolder, item: StaffE) {
        // cc_status == 2 is already false for null in Kotlin, so status 2 alone picks the label
        // text, color and background.
        helper.setText(R.id.tvAuth, if (item.cc_status != null && item.cc_status == 2) "已认证" else "未认证")
        helper.setText(R.id.tvName, item.cc_name.defaultValue(""))
        helper.setTextColor(
            R.id.tvAuth,
            ContextCompat.getColor(mContext, if (item.cc_status != null && item.cc_status == 2) R.color.color_main_green else R.color.color_main_blue)
        )
        helper.setBackgroundRes(R.id.tvAuth, if (item.cc_status != null && item.cc_status == 2) R.drawable.news_label_green else R.drawable.news_label_blue)
        helper.setImageResource(R.id.icSel, if (item.select) R.mipmap.btn_option_select_pre else R.mipmap.btn_option_select)
        helper.setGone(R.id.icSel, item.cc_status == 2)
        GlideUtil.display(mContext, item.cc_enter_logo.defaultValue(""), helper.getView<ImageView>(R.id.logo), R.mipmap.images_default)

        // Single selection: only authenticated staff can be selected, the previous selection is cleared
        RxView.clicks(helper.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (item.cc_status == 2 && !item.select) {
                // Tapping the selected row changes nothing and there is no deselect; picking row 3
                // after row 1 sets data[1].select to false, refreshes both rows and stores 3.
                if (helper.layoutPosition != lastPos) {
                    item.select = true
                    if (lastPos != -1) {
                        data[lastPos].select = false
                        notifyItemChanged(lastPos)
                    }
                    notifyItemChanged(helper.layoutPosition)
                    lastPos = helper.layoutPosition
                }
            }
        }, {
            it.printStackTrace()
        })
    }
}
