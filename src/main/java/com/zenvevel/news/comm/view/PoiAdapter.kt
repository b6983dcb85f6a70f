/*
 * Binds PoIE entries into title and address rows, with a default for missing values. It marks each
 * row whose title equals oldTitle by showing and selecting its icon.
 */
package com.zenvevel.news.comm.view

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.PoIE

class PoiAdapter : BaseAdapter<PoIE>(R.layout.news_item_poi) {

    /**
     * Set by the dialog from its starting place; while null or blank no row gets the icon, and
     * rows with duplicate matching titles all get it.
     */
    var oldTitle: String? = null

    override fun convert(helper: BaseViewHolder, item: PoIE) {
        helper.setText(R.id.tvTitle, defaultValue(item.title, ""))
        helper.setText(R.id.tvAddress, defaultValue(item.address, ""))
        helper.setGone(R.id.icon, !oldTitle.isNullOrBlank() && oldTitle == item.title)
        helper.getView<View>(R.id.icon).isSelected = !oldTitle.isNullOrBlank() && oldTitle == item.title
    }
}
