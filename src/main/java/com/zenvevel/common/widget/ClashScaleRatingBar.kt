package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Read-only score stars of five, drawn in part for a fractional score.
 */
class ClashScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    init {
        numStars = 5
        stepSize = 0.1f
        setIsIndicator(true)
    }

    fun setRating(rating: Int) = setRating(rating.toFloat())
}
