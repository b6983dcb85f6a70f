/*
 * Changes a CoordinatorLayout title bar as btnAttention moves up the window. btnAttention sits
 * inside the SmartRefreshLayout with id refreshLayout or inside a JudgeNestedScrollView. The first
 * qualifying nested scroll runs init. It records btnAttention's window Y as startY, and
 * headerRBtn's window Y plus btnAttention's height as targetY, and caches the bar's views. Each
 * later onNestedScroll reads btnAttention's Y again. At or below startY the bar is transparent
 * with white icons and headerLl invisible. Between the marks the white background fades in while
 * headerImg moves at half the scroll distance. At or above targetY the bar is opaque and headerLl
 * is fully shown.
 */
package com.zenvevel.news.behavior

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvevel.common.widget.JudgeNestedScrollView
import com.zenvevel.news.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NewsTitleBehavior<V: View>(
    val context: Context,
    attributeSet: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attributeSet) {

    /**
     * White's RGB with its alpha byte cleared, ready for a computed alpha to be ORed in.
     */
    private var whiteRgb: Int = ContextCompat.getColor(context, R.color.white) and 0xFFFFFF
    /**
     * Stays 0 until init measures it; both callbacks treat 0 as not initialised.
     */
    private var startY: Int = 0
    private var targetY: Int = 0
    private lateinit var targetTextView: TextView
    private lateinit var headerRBtn: RelativeLayout
    private lateinit var btnQRCode: ImageView
    private lateinit var btnShare: ImageView
    private lateinit var backImg: ImageView
    private lateinit var headerLl: LinearLayout
    private lateinit var btnBack: RelativeLayout
    private lateinit var headerImg: ImageView

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // A SmartRefreshLayout with any other id does not trigger init.
        if(target is SmartRefreshLayout && startY == 0 && target.id == R.id.refreshLayout) {
            init(child, target)
        }
        else if(target is JudgeNestedScrollView && startY == 0) {
            init(child, target)
        }
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    private fun init(child: V, target: View) {
        targetTextView = target.findViewById(R.id.btnAttention) as TextView
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        startY = location[1]
        val btnRBtn = child.findViewById<View>(R.id.headerRBtn)
        btnRBtn.getLocationInWindow(location)
        // For example, if headerRBtn's top is at 80 and btnAttention is 40 tall, targetY is 120.
        // The bar is then fully opaque once btnAttention's top is within 40 px below headerRBtn's
        // top.
        targetY = location[1]+targetTextView.height
        btnBack = child.findViewById(R.id.btnBack)
        backImg = child.findViewById(R.id.backImg)
        headerLl = child.findViewById(R.id.headerLl)
        headerRBtn = child.findViewById(R.id.headerRBtn)
        btnQRCode = child.findViewById(R.id.btnQRCode)
        btnShare = child.findViewById(R.id.btnShare)
        // headerImg is found through the bar's parent because it is a sibling view.
        headerImg = (child.parent as ViewGroup).findViewById(R.id.headerImg)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        if(startY == 0)
            return
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        if(location[1] >= startY) {
            child.setBackgroundColor(Color.TRANSPARENT)
            // Alpha hides headerLl but keeps it laid out, unlike setting it to GONE.
            headerLl.alpha = 0f
            btnBack.setBackgroundResource(R.drawable.news_oval_transparent)
            headerRBtn.setBackgroundResource(R.drawable.news_shape_transparent_r40)
            backImg.setImageResource(R.mipmap.nav_btn_back_white)
            btnQRCode.setImageResource(R.mipmap.nav_btn_code_white)
            btnShare.setImageResource(R.mipmap.nav_btn_share_white)
        }
        else{
            // Because this range requires startY > targetY + 1, the divisor below is always
            // positive.
            if (targetY + 1 <= location[1] && startY > location[1]) {
                val headerOffsetY = (location[1] - startY) / 2f
                // Fade the white title bar in proportionally to the scroll distance
                child.setBackgroundColor((0xFF * (startY - location[1]) / (startY - targetY) shl 24) or whiteRgb)
                headerLl.alpha = 0f
                btnBack.setBackgroundColor(Color.TRANSPARENT)
                headerRBtn.setBackgroundResource(0)
                backImg.setImageResource(R.mipmap.nav_btn_back)
                btnQRCode.setImageResource(R.mipmap.nav_btn_code)
                btnShare.setImageResource(R.mipmap.nav_btn_share)
                headerImg.translationY = headerOffsetY
            }
            else {
                // The offset is fixed at the targetY value, so headerImg stays put once the bar is
                // opaque.
                val headerOffsetY = (targetY - startY) / 2f
                child.setBackgroundColor(context.resources.getColor(R.color.white))
                headerLl.alpha = 1f
                btnBack.setBackgroundColor(Color.TRANSPARENT)
                headerRBtn.setBackgroundResource(0)
                backImg.setImageResource(R.mipmap.nav_btn_back)
                btnQRCode.setImageResource(R.mipmap.nav_btn_code)
                btnShare.setImageResource(R.mipmap.nav_btn_share)
                headerImg.translationY = headerOffsetY
            }

        }
    }

}
