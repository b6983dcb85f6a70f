package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * Camera preview surface that keeps the aspect ratio set by [setAspectRation], shrinking one side
 * to fit.
 */
class CameraTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRation(width: Int, height: Int) {
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        when {
            ratioWidth == 0 || ratioHeight == 0 -> setMeasuredDimension(width, height)
            width < height * ratioWidth / ratioHeight -> setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            else -> setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }
}
