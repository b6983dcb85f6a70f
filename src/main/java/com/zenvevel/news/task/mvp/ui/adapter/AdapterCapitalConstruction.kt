/*
 * Shows construction items as rows with a title, address, publish time and an optional picture,
 * and forwards row taps to a caller-set callback. The type field, set by the caller, decides
 * whether the picture can appear at all. Missing text becomes an empty string through
 * defaultValue.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.AchievementMapE2
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterCapitalConstruction :
    BaseAdapter<AchievementMapE2>(R.layout.news_capital_construction) {
    /**
     * Set by the owner to receive the tapped item. While it is null, taps are ignored.
     */
    var onItemClick: ((AchievementMapE2) -> Unit)? = null

    /**
     * With the default value 1, pictures stay hidden on every row. Any other value lets rows that
     * have a non-blank slave_pic show it.
     */
    var type: Int = 1

    override fun convert(helper: BaseViewHolder, item: AchievementMapE2) {
        helper.apply {
            setText(R.id.tvTitle, item.title.defaultValue(""))
            setText(R.id.tvAddress, item.caddr.defaultValue(""))
            setText(R.id.tvDate, item.pub_time.defaultValue(""))
            // The view is visible only when both conditions hold. For example, with type 2 and a
            // blank slave_pic the image is gone.
            setGone(R.id.img, !item.slave_pic.isNullOrBlank() && type != 1)
            // The picture is loaded even when the image view is gone.
            GlideUtil.display(mContext, item.slave_pic.defaultValue(""), getView<ImageView>(R.id.img))
            // Listens on the whole row. throttleFirst passes the first tap and drops the others
            // within 500 ms, so a double tap invokes onItemClick once.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ onItemClick?.invoke(item) }, { it.printStackTrace() })
        }
    }
}
