package com.zenvevel.news.report.mvp.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the one picture of a report banner page.
 */
class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
