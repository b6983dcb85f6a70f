/*
 * Shows one certificate per row: its images, name and date. Each part is hidden when its data is
 * missing.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Certificate

class TalentAdapterCertificate : BaseAdapter<Certificate>(R.layout.news_talent_item_certificate) {

    override fun convert(helper: BaseViewHolder, item: Certificate) {
        // certificateUrl holds comma-separated image URLs, so "a.jpg,b.jpg" gives two images.
        val list = item.certificateUrl?.split(",")?.toList()
        list?.takeIf {
            it.isNotEmpty()
        }?.also {
            helper.getView<PhotoPicker>(R.id.photoViewCertificate).setNewData(it)
        }
        // The photo view is hidden when the list is null or empty, so a recycled row's old images
        // are not seen.
        helper.setGone(R.id.photoViewCertificate, !list.isNullOrEmpty())

        helper.setText(R.id.tvCertificateName, item.certificateName.defaultValue())
        helper.setGone(R.id.tvCertificateName, !item.certificateName.isNullOrBlank())

        // The date gets a label in front and is hidden when blank.
        helper.setText(R.id.tvCertificateTime, item.certificateTime.addPrefixAndSuffix("获得证书时间："))
        helper.setGone(R.id.tvCertificateTime, !item.certificateTime.isNullOrBlank())
    }

}
