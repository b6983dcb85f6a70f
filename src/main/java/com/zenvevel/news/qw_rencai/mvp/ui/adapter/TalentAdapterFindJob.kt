/*
 * Binds recruitment listings, hiding optional fields whose text is blank, and reports call-button
 * taps through onCall with a position that excludes header rows.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Recruit
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class TalentAdapterFindJob : BaseAdapter<Recruit>(R.layout.news_qw_talent_item_find_job) {
    /**
     * Receives the data index of the tapped row; with one header, a tap at layoutPosition 3 passes
     * 2.
     */
    var onCall: ((pos: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Recruit) {
        helper.setText(R.id.tvTitle, item.recruitInfo.defaultValue(""))
        helper.setText(R.id.tvTime, item.showTime.defaultValue(""))
        helper.setText(R.id.tvAddress, item.workAddress.defaultValue(""))
        helper.setText(R.id.tvType, item.expectedPosition.defaultValue(""))
        helper.setText(R.id.tvSalary, item.salaryRange.defaultValue(""))
        helper.setText(R.id.tvPerson, item.recruitPersonNumber.defaultValue(""))
        helper.setGone(R.id.viewAddress,!item.workAddress.isNullOrBlank())
        helper.setGone(R.id.tvType,!item.expectedPosition.isNullOrBlank())
        helper.setGone(R.id.tvSalary,!item.salaryRange.isNullOrBlank())
        helper.setGone(R.id.tvPerson,!item.recruitPersonNumber.isNullOrBlank())

        // The verification badge appears only when authentication is exactly 1; null or any other
        // value hides it.
        helper.setGone(R.id.tvShiMing, 1 == item.authentication)
        helper.setGone(R.id.btnCall, !item.telephone.isNullOrBlank())

        // throttleFirst keeps the first tap and drops further taps for 500 ms; the position is
        // read at tap time, so it follows later moves of the row.
        RxView.clicks(helper.getView<View>(R.id.btnCall)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onCall?.invoke(helper.layoutPosition - headerLayoutCount)
            }, {
                it.printStackTrace()
            })
    }
}
