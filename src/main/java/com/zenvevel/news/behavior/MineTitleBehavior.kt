/*
 * Changes a CoordinatorLayout title bar according to where the btnAttention view sits in the
 * window, while a SmartRefreshLayout or JudgeNestedScrollView scrolls. The first qualifying nested
 * scroll runs init. It records btnAttention's window Y as startY and headerRBtn's window Y as
 * targetY, and caches the bar's views. Each onNestedScroll then compares btnAttention's current Y
 * with those two marks. At or below startY the bar is transparent with white icons. Between the
 * marks its white background fades in and headerImg moves at half the scroll distance. At or above
 * targetY the bar is opaque and the title views show.
 */
package com.zenvevel.news.behavior

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvevel.common.widget.JudgeNestedScrollView
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineTitleBehavior<V: View>(val context: Context, attributeSet: AttributeSet): CoordinatorLayout.Behavior<V>(context, attributeSet) {

    /**
     * White's RGB with the alpha byte cleared, so that a computed alpha can be ORed into the top
     * byte.
     */
    private var whiteRgb: Int = ContextCompat.getColor(context, R.color.white) and 0xFFFFFF
    /**
     * Window Y of btnAttention when init ran; 0 means init has not run, and both callbacks check
     * this before using the lateinit views.
     */
    private var startY: Int = 0
    private var targetY: Int = 0
    private lateinit var targetTextView: TextView
    private lateinit var headerRBtn: RelativeLayout
    private lateinit var btnQRCode: ImageView
    private lateinit var titleEditTv: TextView
    private lateinit var titleHeadImg: RoundImageView
    private lateinit var backImg: ImageView
    private lateinit var headerImg: ImageView
    private lateinit var btnBack: RelativeLayout
    private lateinit var changeImgTv: TextView

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Only the first nested scroll from either container type initialises; later scrolls keep
        // the measured marks.
        if(target is SmartRefreshLayout && startY == 0) {
            init(child, target)
        }
        else if(target is JudgeNestedScrollView && startY == 0) {
            init(child, target)
        }
        // Kotlin parses this as (axes and SCROLL_AXIS_VERTICAL) != 0, because infix and binds
        // tighter than !=, so only vertical scrolls are accepted.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    private fun init(child: V, target: View) {
        targetTextView = target.findViewById(R.id.btnAttention) as TextView
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        startY = location[1]
        val btnRBtn = child.findViewById<View>(R.id.headerRBtn)
        // The same array is reused, so location now holds headerRBtn's coordinates.
        btnRBtn.getLocationInWindow(location)
        targetY = location[1]
        btnBack = child.findViewById(R.id.btnBack)
        backImg = child.findViewById(R.id.backImg)
        titleEditTv = child.findViewById(R.id.titleEditTv)
        titleHeadImg = child.findViewById(R.id.titleHeadImg)
        headerRBtn = child.findViewById(R.id.headerRBtn)
        btnQRCode = child.findViewById(R.id.btnQRCode)
        // headerImg is a sibling of the bar, not a descendant of it, so it is looked up in the
        // bar's parent.
        headerImg = (child.parent as ViewGroup).findViewById(R.id.headerImg)
        changeImgTv = child.findViewById(R.id.changeImgTv)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Without init, the lateinit views would throw on access.
        if(startY == 0)
            return
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        if(location[1] >= startY) {
            child.setBackgroundColor(Color.TRANSPARENT)
            titleEditTv.visibility = View.GONE
            changeImgTv.visibility = View.VISIBLE
            titleHeadImg.visibility = View.GONE
            btnBack.setBackgroundResource(R.drawable.news_oval_transparent)
            headerRBtn.setBackgroundResource(R.drawable.news_shape_transparent_r40)
            backImg.setImageResource(R.mipmap.nav_btn_back_white)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code_white)
        }
        else{
            // This range also guarantees startY - targetY is at least 2, so the division below
            // never divides by zero.
            if (targetY + 1 <= location[1] && startY > location[1]) {
                val headerOffsetY = (location[1] - startY) / 2f
                // Fade the white title bar in proportionally to the scroll distance
                child.setBackgroundColor((0xFF * (startY - location[1]) / (startY - targetY) shl 24) or whiteRgb)
                titleEditTv.visibility = View.GONE
                titleHeadImg.visibility = View.GONE
                btnBack.setBackgroundColor(Color.TRANSPARENT)
                changeImgTv.visibility = View.GONE
                headerRBtn.setBackgroundResource(0)
                backImg.setImageResource(R.mipmap.nav_btn_back)
                btnQRCode.setImageResource(R.mipmap.nav_btn_code)
                headerImg.translationY = headerOffsetY
            }
            else {
                // The offset is held at its value at targetY, so headerImg stops moving once the
                // bar is opaque.
                val headerOffsetY = (targetY - startY) / 2f
                child.setBackgroundColor(context.resources.getColor(R.color.white))
                titleEditTv.visibility = View.VISIBLE
                changeImgTv.visibility = View.GONE
                titleHeadImg.visibility = View.VISIBLE
                btnBack.setBackgroundColor(Color.TRANSPARENT)
                headerRBtn.setBackgroundResource(0)
                backImg.setImageResource(R.mipmap.nav_btn_back)
                btnQRCode.setImageResource(R.mipmap.nav_btn_code)
                headerImg.translationY = headerOffsetY
            }

        }
    }

}
