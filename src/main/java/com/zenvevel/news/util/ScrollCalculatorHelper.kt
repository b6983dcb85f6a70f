package com.zenvevel.news.util

import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Plays a list's video automatically: when scrolling stops, the first player (view id playId)
 * whose centre lies between rangeTop and rangeBottom on screen starts; the playing video is
 * released once its row scrolls off the screen.
 */
class ScrollCalculatorHelper(private val playId: Int, private val rangeTop: Int, private val rangeBottom: Int) {
    private var firstVisible = -1
    private var lastVisible = -1

    fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view)
        }
    }

    fun onScroll(view: RecyclerView, firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        if (firstVisible == firstVisibleItem && lastVisible == lastVisibleItem) return
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
        val playPosition = GSYVideoManager.instance().playPosition
        if (playPosition >= 0 && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    private fun playVideo(view: RecyclerView) {
        val location = IntArray(2)
        for (i in 0 until view.childCount) {
            val player = view.getChildAt(i).findViewById<StandardGSYVideoPlayer>(playId) ?: continue
            player.getLocationOnScreen(location)
            val center = location[1] + player.height / 2
            if (center in rangeTop..rangeBottom) {
                val manager = GSYVideoManager.instance()
                if (manager.playPosition != player.playPosition || manager.playTag != player.playTag) {
                    player.startPlayLogic()
                }
                return
            }
        }
    }
}
