/*
 * Binds each way of earning points into a row with an icon, a title, a limit and a description. On
 * each bind it subscribes a click stream on the row, throttled to 500 ms, that passes the bound
 * item to onClick.
 */
package com.zenvevel.news.vip.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.vip.entity.GetGradeMethodE
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class AdapterGrade(): BaseAdapter<GetGradeMethodE>(R.layout.news_item_grade){
    var onClick:((GetGradeMethodE)->Unit)? = null
    override fun convert(holder: BaseViewHolder, data: GetGradeMethodE) {

        holder.setImageResource(R.id.iconIv,data.iconRes)
        holder.setText(R.id.title1,data.earn_title)
        holder.setText(R.id.title2,data.earn_limit)
        // The description is trimmed of surrounding whitespace; a null description stays null.
        holder.setText(R.id.itemDesc,data.earn_desc?.trim())


        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onClick?.invoke(data)
                },{
                    it.printStackTrace()
                })

        // The gone state of the arrow image is set from showNextImg.
        holder.setGone(R.id.nextImg,data.showNextImg)


    }

}
