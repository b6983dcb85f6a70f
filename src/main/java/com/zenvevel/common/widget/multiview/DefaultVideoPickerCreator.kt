/*
 * Supplies the views a MultiView shows for picked videos. onCreateView inflates one cell per item.
 * onBindView points its delete button at that position and fills in the video's length and cover
 * without blocking. onCreateFooterView builds the add tile as a rounded image.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.widget.RoundImageView

/**
 * Picked videos, each shown by its first frame and length with a delete button, followed by an
 * add tile.
 */
class DefaultVideoPickerCreator : MultiView.MultiViewCreator() {

    override fun onCreateView(context: Context, position: Int, parent: MultiView): View =
        LayoutInflater.from(context).inflate(R.layout.affix_video, parent, false)

    override fun onBindView(view: View, parent: MultiView, position: Int, item: Any) {
        view.findViewById<View>(R.id.btnDelete).setOnClickListener(DeleteClickListener(parent, position))
        // The item's string form is the video path, and the info call is composed with
        // RxUtils.io_main() before VideoInfoConsumer fills the time and cover. An error is only
        // printed, so the cell keeps its inflated content.
        RxUtils.getVideoInfo(item.toString(), false)
            .compose(RxUtils.io_main())
            .subscribe(VideoInfoConsumer(view.findViewById<TextView>(R.id.tvTime), view.findViewById<RoundImageView>(R.id.imgCover)), { it.printStackTrace() })
    }

    override fun onCreateFooterView(context: Context, parent: MultiView): View =
        RoundImageView(context).apply {
            setCornerRadius(context.resources.getDimension(R.dimen.dm_radius_s))
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.mipmap.icon_safe_film)
        }
}
