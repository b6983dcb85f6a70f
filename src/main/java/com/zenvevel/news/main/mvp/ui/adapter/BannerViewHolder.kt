/*
 * View holder that finds the tvHot text view once, when constructed, and keeps it for binding.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.news.R

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvHot: TextView


    init {
        tvHot = itemView.findViewById(R.id.tvHot)
    }


}
