/*
 * Shows a list of image URLs. Each cell loads its URL into its ImageView through GlideUtil, and a
 * tap opens PicturePreviewActivity with the whole list and the tapped index.
 */
package com.zenvevel.news.apporder.mvp.ui.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * A type of 1 picks the web item layout and any other value picks the app layout, so both use the
 * same binding code.
 */
class AdapterImg(val type:Int = 1 ,data: List<String>) : BaseAdapter<String>(if (type == 1) R.layout.news_app_order_item_img_web else R.layout.news_app_order_item_img_app, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideUtil.display(mContext, defaultValue(item, ""), helper.getView(R.id.img) as ImageView)
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap opens
        // the preview once.
        RxView.clicks(helper.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // layoutPosition is read when the click happens, so the preview opens at the
                    // cell's current index in data.
                    mContext.startActivity(PicturePreviewActivity.newIntent(mContext as Activity, data as ArrayList<String>, helper.layoutPosition))
                }) { e -> e.printStackTrace() }
    }
}
