package com.zenvevel.common.widget.multiview

import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.util.RxUtils
import io.reactivex.functions.Consumer

/**
 * Shows a video's length in [tvTime] and its first frame in [imgCover].
 */
class VideoInfoConsumer(private val tvTime: TextView, private val imgCover: ImageView) : Consumer<RxUtils.Companion.VideoInfo> {
    override fun accept(info: RxUtils.Companion.VideoInfo) {
        tvTime.text = info.duration
        info.bitmap?.let { imgCover.setImageBitmap(it) }
    }
}
