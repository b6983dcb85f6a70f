/*
 * Follows the AdapterHonesty pattern for HonorInfoListE: company_name in tv1, honor_count in tv2,
 * and a throttled row tap forwarded to onClick.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.HonorInfoListE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterHonorInfo : BaseAdapter<HonorInfoListE>(R.layout.news_item_honorinfo_list) {


    var onClick: ((data: HonorInfoListE) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: HonorInfoListE) {
        // A null company_name shows as empty text, not a placeholder.
        holder.setText(R.id.tv1, data.company_name ?: "")
        holder.setText(R.id.tv2, data.honor_count.orZero().toString())
        // Only the first click in each 500 ms window reaches onClick; an error is printed and ends
        // that subscription.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ onClick?.invoke(data) }, { e -> e.printStackTrace() })
    }
}
