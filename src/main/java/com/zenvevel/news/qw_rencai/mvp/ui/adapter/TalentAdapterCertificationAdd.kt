/*
 * Binds one row of the certificate entry list, where the user fills in name, date and images for
 * each entry. An empty entry shows a tip instead of the arrow. Taps on the content area and the
 * delete button go to the adapter's child-click listener.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Certificate

class TalentAdapterCertificationAdd : BaseAdapter<Certificate>(R.layout.news_talent_item_certification_add) {

    override fun convert(helper: BaseViewHolder, item: Certificate) {
        // The tip shows only when name, date and image list are all empty; one image alone is
        // enough to show the arrow instead.
        val addTip = item.certificateName.isNullOrBlank() && item.certificateTime.isNullOrBlank() && item.imgPaths.isNullOrEmpty()

        helper.setGone(R.id.tvTip, addTip)
        helper.setGone(R.id.iconArrow, !addTip)
        helper.setGone(R.id.photoView, !item.imgPaths.isNullOrEmpty())

        helper.setText(R.id.tvName, item.certificateName)
        helper.setGone(R.id.tvName, !item.certificateName.isNullOrBlank())

        // A null date passes null to setText, and the view is hidden in that case anyway.
        helper.setText(R.id.tvInfo, item.certificateTime?.let { it.addPrefixAndSuffix("证书获得时间：") })
        helper.setGone(R.id.tvInfo, !item.certificateTime.isNullOrBlank())

        // The image list is passed as it is; the view is hidden when the list is null or empty.
        helper.getView<PhotoPicker>(R.id.photoView).setNewData(item.imgPaths)
        helper.getView<PhotoPicker>(R.id.photoView).isEnabled = false  //设置不允许点击，保证点中的是条目，而非图片

        // Registering these ids lets the owning screen tell an edit tap on the row from a delete
        // tap.
        helper.addOnClickListener(R.id.viewContent, R.id.btnDelete)
    }

}
