/*
 * Lays out rounded images loaded by Glide from URL strings in a grid sized from this view's own
 * measured width. Before a width is known, setList only adds an empty placeholder, so that
 * onMeasure can capture the width and call setList again. Once a width is known, setList derives
 * cell sizes and layout params and then rebuilds rows of horizontal LinearLayouts. A click on an
 * image goes to the registered listener or, when none is set, opens a picture preview.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenvevel.common.R
import com.zenvevel.common.util.MiscUtil
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.jess.arms.integration.AppManager

class MultiImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 图片点击回调接口
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, imageViews: ArrayList<RoundImageView>)
    }

    /**
     * 图片九宫格中图片之间的间距
     */
    private val pxImagePadding: Int = MiscUtil.dipToPx(getContext(), 6f)
    /**
     * 图片最大宽度
     *
     */
    var MAX_WIDTH: Int = 0
    /**
     * 图片最大高度
     */
    var MAX_HEIGHT: Int = 0
    /**
     * 每行显示的最大数量
     */
    private var MAX_PER_ROW_COUNT = 3

    /**
     * The value must be above zero because it is used as a divisor. It takes effect only at the
     * next setList and does not change the current children.
     */
    fun setMAX_PER_ROW_COUNT(i: Int) {
        MAX_PER_ROW_COUNT = i
    }

    /**
     * 图片真实宽高
     */
    private var pxMoreWandH: Int = 0
    private var pxOneMaxWandH: Int = 0

    /**
     * 有多张图片时，每张图片的LayoutParams
     */
    private lateinit var morePara: LinearLayout.LayoutParams
    /**
     * 有多张图片时，每行第一张图片的LayoutParams
     */
    private var moreParaColumnFirst: LinearLayout.LayoutParams? = null
    /**
     * 只有一张图片时，图片的LayoutParams
     */
    private var onePicPara: LinearLayout.LayoutParams? = null
    private var rowPara: LinearLayout.LayoutParams? = null

    /**
     * 图片地址列表
     */
    private var imagesList: ArrayList<String> = ArrayList()
    /**
     * Recreated on every rebuild and filled in creation order, so index n holds the image at
     * position n; the whole list is passed to the click listener.
     */
    private lateinit var imageViews: ArrayList<RoundImageView>
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * 只有一张图片时，是否使用较大的尺寸
     */
    var isNeedOneParam = false

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    @Throws(IllegalArgumentException::class)
    fun setList(lists: ArrayList<String>?) {
        if (lists == null) {
            removeAllViews()
            throw IllegalArgumentException("imageList is null...")
        }
        imagesList = lists
        if (MAX_WIDTH > 0) {
            // Example: MAX_WIDTH 330 and a padding of 15 px with three per row give (330 - 30) / 3
            // = 100 px cells, and 200 px for a single image.
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * (MAX_PER_ROW_COUNT - 1)) / MAX_PER_ROW_COUNT
            pxOneMaxWandH = pxMoreWandH * 2
            initImageLayoutParams()
        }
        initView()
    }

    @Throws(IllegalArgumentException::class)
    fun setList(lists: List<String>?) {
        if (lists == null || lists.isEmpty()) {
            removeAllViews()
        } else {
            val list = ArrayList<String>()
            lists.indices.forEach {
                list.add(lists[it])
            }
            setList(list)
        }
    }

    fun setList(imgs: String?, split: String = ",") {
        if (imgs.isNullOrEmpty()) {
            removeAllViews()
        } else {
            // split keeps empty pieces, so "a,,b" yields three entries, the middle one an empty
            // URL.
            setList(imgs.split(split))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Works only while no width has been captured; once MAX_WIDTH is set, later measure passes
        // skip this, so cell sizes stay as first computed.
        if (0 == MAX_WIDTH) {
            val widthSize = measureWidth(widthMeasureSpec)
            // Height goes through the same helper, so MAX_HEIGHT is the given height for exact or
            // at-most specs and 0 when unspecified.
            val heightSize = measureWidth(heightMeasureSpec)
            if (widthSize > 0) {
                MAX_WIDTH = widthSize
                MAX_HEIGHT = heightSize
                if (imagesList.size > 0) {
                    // Runs setList again with the stored URLs now that a width exists, replacing
                    // the placeholder with the real grid during this measure pass.
                    setList(imagesList)
                }
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            View.MeasureSpec.EXACTLY -> specSize
            // Unspecified mode gives 0, which leaves MAX_WIDTH at 0 and keeps the placeholder in
            // place.
            View.MeasureSpec.AT_MOST -> specSize
            else -> 0
        }
    }

    /**
     * 初始化所有图片长宽LayoutParams
     *
     */
    private fun initImageLayoutParams() {
        if (isNeedOneParam) {
            onePicPara = LinearLayout.LayoutParams(pxOneMaxWandH, pxOneMaxWandH)
        } else {
            onePicPara = LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH)
        }
        // Grid cells take the full MAX_HEIGHT as their height; the first cell of a row gets no
        // left margin, and every other cell is offset by the padding.
        moreParaColumnFirst = LinearLayout.LayoutParams(pxMoreWandH, MAX_HEIGHT)
        morePara = LinearLayout.LayoutParams(pxMoreWandH, MAX_HEIGHT).apply { setMargins(pxImagePadding, 0, 0, 0) }
        rowPara = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 根据imageView的数量初始化不同的View布局,还要为每一个View作点击效果
     */
    private fun initView() {
        imageViews = ArrayList()
        orientation = LinearLayout.VERTICAL
        removeAllViews()
        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度，MultiImageView的宽设置为match_parent
            addView(View(context))
            return
        }

        if (imagesList.size == 0) {
            return
        }

        if (imagesList.size == 1) {
            addView(createImageView(0, false))
            return
        }


        val allCount = imagesList.size
        // This is ceiling division: 7 images at three per row give 2 + 1 = 3 rows.
        var rowCount = allCount / MAX_PER_ROW_COUNT + (if (allCount % MAX_PER_ROW_COUNT > 0) 1 else 0)
        var columnCount: Int
        (0 until rowCount).forEach { rowCursor ->
            val rowLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = rowPara
                if (rowCursor != 0) {
                    setPadding(0, pxImagePadding, 0, 0)
                }
            }
            // For 7 images the remainder 1 is chosen first, then reset to 3 on every row but the
            // last, giving rows of 3, 3 and 1; with no remainder every row is full.
            columnCount = MAX_PER_ROW_COUNT
            //每行的View个数
            if (allCount % columnCount != 0) {
                columnCount = allCount % columnCount
            }
            //最后一行的View个数(需要根据总数来定)
            if (rowCursor != (rowCount - 1)) {
                columnCount = MAX_PER_ROW_COUNT
            }
            addView(rowLayout)
            // Positions are global, so in a grid three wide, row 2 starts at index 6.
            val rowOffset = rowCursor * MAX_PER_ROW_COUNT
            (0 until columnCount).forEach {
                rowLayout.addView(createImageView(it + rowOffset, true))
            }
        }
    }

    /**
     * 根据数据创建一条ImageView
     *
     * @param pos pos
     * @param isMultiImage 是否是多张图片
     * @return 返回创建好的ImageView
     */
    private fun createImageView(pos: Int, isMultiImage: Boolean): RoundImageView =
            RoundImageView(context).apply {
                val url = imagesList[pos]
                if (isMultiImage) {
                    //多张图
                    scaleType = ImageView.ScaleType.FIT_XY
                    // pos % MAX_PER_ROW_COUNT is 0 exactly at the start of each row, because rows
                    // begin at multiples of the row size.
                    layoutParams =
                            if (pos % MAX_PER_ROW_COUNT == 0) moreParaColumnFirst else morePara
                } else {
                    //一张图
                    scaleType = ImageView.ScaleType.FIT_XY
                    layoutParams = onePicPara
                }
                isCircle(false)
                setCornerRadius(20f)
                // The listener captures the list position rather than the view, so a click reports
                // the index into imagesList.
                setOnClickListener(ImageOnClickListener(pos))
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions()
                                .placeholder(R.mipmap.icon_home_img_default)
                                .error(R.mipmap.icon_home_img_default))
                        .into(this)
                imageViews.add(this)
            }

    /**
     * ImageView的点击监听
     */
    private inner class ImageOnClickListener internal constructor(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // With no listener set, the preview is opened through AppManager's current activity
            // and given the full URL list and this index.
            if (mOnItemClickListener != null) {
                mOnItemClickListener?.onItemClick(v, position, imageViews)
            } else {
                context.startActivity(PicturePreviewActivity.newIntent(AppManager.getAppManager().currentActivity!!, imagesList, position))
            }
        }

    }

}
