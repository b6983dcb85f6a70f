/*
 * Binds each SLPerson to an eight-line row: name, post, ID card, title, certificate name,
 * certificate number, specialty and level. Every line is written on every bind with its value
 * passed through ifBlankTo("--"), so a recycled row keeps nothing from the person shown before.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SLPerson

class AdapterSLPeople : BaseAdapter<SLPerson>(R.layout.news_item_shui_li_people) {
    override fun convert(helper: BaseViewHolder, item: SLPerson) {
        helper.setText(R.id.tvLine1, "姓名：${item.name.ifBlankTo("--")}")
        helper.setText(R.id.tvLine2, "职务：${item.job.ifBlankTo("--")}")
        // The ID card value is shown exactly as the record holds it.
        helper.setText(R.id.tvLine3, "身份证：${item.idCard.ifBlankTo("--")}")
        helper.setText(R.id.tvLine4, "职称：${item.profession.ifBlankTo("--")}")
        helper.setText(R.id.tvLine5, "证书名称：${item.certificate.ifBlankTo("--")}")
        helper.setText(R.id.tvLine6, "证书编号：${item.certificateNumber.ifBlankTo("--")}")
        helper.setText(R.id.tvLine7, "证书专业：${item.major.ifBlankTo("--")}")
        helper.setText(R.id.tvLine8, "等级：${item.level.ifBlankTo("--")}")
    }
}
