/*
 * Binds a company person row with name, company and win count, and nests a RecyclerView listing
 * that person's certificates. Each bind gives the nested list a new LinearLayoutManager and a new
 * CertificateAdapter over item.list. When the list is null, the nested adapter is cleared so a
 * recycled row shows no leftover certificates. Taps on the nested list are passed on to the outer
 * row's click.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CertificateE
import com.zenvevel.news.main.entity.ComPersonE

class AdapterCompanyPerson : BaseAdapter<ComPersonE>(R.layout.news_item_company_person) {

    override fun convert(helper: BaseViewHolder, item: ComPersonE) {

        helper.setText(R.id.tv_login_name, item.name.ifBlankTo("--"))//姓名
            .setText(R.id.tv_company_name, item.companyname.ifBlankTo("--"))//公司名称
            .setText(R.id.tv_zid_count, item.bidCount.orZero().toString())//总中标次数
        // The count area shows only when bidCount.orZero() is non-zero. For example, 0 hides it
        // and 3 shows it.
        helper.setGone(R.id.viewCount, item.bidCount.orZero() != 0)

        item.list?.run {
            with(helper.getView<RecyclerView>(R.id.certificateRecyclerView)) {
                this.layoutManager = LinearLayoutManager(mContext)
                // Let a tap on the nested list also trigger the item's click
                this.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        if (MotionEvent.ACTION_UP == event.action)
                            helper.itemView.performClick()
                        // Returning false leaves the event unconsumed, so the nested RecyclerView
                        // still handles its own touches and scrolling.
                        return false
                    }
                })
                // this@run is the non-null item.list taken from the run receiver, not the
                // RecyclerView.
                this.adapter = CertificateAdapter(this@run)
            }
        } ?: run {
            helper.getView<RecyclerView>(R.id.certificateRecyclerView).adapter = null
        }
    }

    /**
     * Adapter for the certificate rows, built over the list it is given. Its item type is
     * nullable, so convert must cope with null entries.
     */
    inner class CertificateAdapter(certificateList: List<CertificateE>) : BaseAdapter<CertificateE>(R.layout.news_item_company_person_content, certificateList) {

        override fun convert(helper: BaseViewHolder, item: CertificateE?) {
            // A null certificate sets nothing, so that row keeps whatever text it last showed.
            item?.run {
                helper.setText(R.id.tv_login_type, title.ifBlankTo("--"))
                    .setText(R.id.tv_login_num, "证书号：${title3.ifBlankTo("--")}")
                    .setText(R.id.tv_login_certificate, "执业印章号：${title2.ifBlankTo("--")}")
                    .setText(R.id.tv_id_Number, "身份证号：${title5.ifBlankTo("--")}")
                    .setText(R.id.tv_login_endtime, "有效期：${title4.ifBlankTo("--")}")
            }
        }
    }
}
