/*
 * Binds each CertificateE into a news_item_person_detail row, with each field put behind a label
 * and given a "--" fallback.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CertificateE

class AdapterPersonDetail : BaseAdapter<CertificateE>(R.layout.news_item_person_detail) {
    override fun convert(helper: BaseViewHolder, it: CertificateE) {
        helper.setText(R.id.tv_login_type, it.title.ifBlankTo("--"))
        // The fields do not follow their numbering: title3 is the certificate number, title2 the
        // seal number, title5 the ID number and title4 the validity.
        helper.setText(R.id.tv_login_num, "证书号：" + it.title3.ifBlankTo("--"))
        helper.setText(R.id.tv_login_certificate, "执业印章号：" + it.title2.ifBlankTo("--"))
        helper.setText(R.id.tv_id_Number, "身份证号：" + it.title5.ifBlankTo("--"))
        helper.setText(R.id.tv_login_endtime, "有效期：" + it.title4.ifBlankTo("--"))
    }

}
