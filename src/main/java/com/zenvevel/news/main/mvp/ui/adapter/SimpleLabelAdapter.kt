/*
 * Binds each subscription-account label into a row that shows its name, and reports taps on that
 * name to the SimpleLabelClick callback given at construction.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SimpleLabelAdapter(private val simpleLabelClick: SimpleLabelClick) : BaseAdapter<SubscriptionAccountLabelE>(R.layout.news_item_simple_label) {
    interface SimpleLabelClick {
        fun onLabelClick(item: SubscriptionAccountLabelE)
    }

    override fun convert(helper: BaseViewHolder, item: SubscriptionAccountLabelE) {
        // throttleFirst passes the first click and then drops clicks for 500 ms, so taps at 0, 200
        // and 600 ms deliver only the ones at 0 and 600.
        RxView.clicks(helper.setText(R.id.tabTv, item.label_name).getView<View>(R.id.tabTv))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                simpleLabelClick.onLabelClick(item)
            }, {
                // Errors from the click stream are only printed.
                it.printStackTrace()
            })
    }
}
