/*
 * Binds one entry of the points history: its source and date, each shown as "--" when blank, and a
 * points amount whose colour and sign depend on note_type.
 */
package com.zenvevel.news.vip.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.vip.entity.GradeDetailE

class AdapterGradeDetail: BaseAdapter<GradeDetailE>(R.layout.news_item_grade_detail){
    override fun convert(holder: BaseViewHolder, data: GradeDetailE) {
        holder.setText(R.id.titleTv,data.note_src.ifBlankTo("--"))
        holder.setText(R.id.timeTv,data.note_date.ifBlankTo("--"))
        holder.getView<TextView>(R.id.gradeTv)?.let { textView ->
            when(data.note_type){
                2 ->{
                    textView.setTextColor(Color.parseColor("#FF9B21"))
                    textView.text = "${data.useGrade}积分"
                }
                else ->{
                    textView.setTextColor(Color.parseColor("#131D35"))
                    textView.text = "+${data.obtainGrade}积分"
                }
            }
        }
    }

}
