/*
 * Lets the user reorder MainLabelAdapter labels by dragging. Only positions below selectedSize
 * whose menu_or_label is not 1 can be dragged or dropped onto, and swiping is turned off. Starting
 * a drag on a view type 1 holder turns on select mode, shows delete icons on the selected labels
 * and calls OnItemLongClick.onLongClick. Releasing such a holder calls onClear. selectHolder is
 * set when a drag starts and read later by getAnimationDuration, which assumes a drag has already
 * set it. When the dragged view ends up below mAdapter.mTabY, the usual settle animation is
 * replaced by the adapter's outRemoveAnimation.
 */
package com.zenvevel.news.main.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.news.R
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.mvp.ui.adapter.MainLabelAdapter

class MainLabelItemDragCallback(
    private val mRecyclerView: RecyclerView,
    private val mAdapter: MainLabelAdapter,
    private val mPadding: Int,
    private val itemLongClick: OnItemLongClick
) : ItemTouchHelper.Callback() {
    private var mPaint: Paint = Paint()

    init {
        mPaint.color = Color.GRAY
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 1f
        mPaint.style = Paint.Style.STROKE
        // The outline is drawn as a gray 1px stroke with 5px dashes, 5px gaps and a 5px phase.
        mPaint.pathEffect = DashPathEffect(
            floatArrayOf(5f, 5f), 5f
        )
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // With selectedSize 5, positions 0 to 4 may move in all four directions unless their label
        // has menu_or_label 1. Position 5 and beyond return 0, so they cannot be dragged. The
        // swipe flags are 0.
        if (viewHolder.layoutPosition <= mAdapter.selectedSize - 1 && (mAdapter.data[viewHolder.layoutPosition] as SubscriptionAccountLabelE).menu_or_label != 1)
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        else return 0
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition

        // A target outside the selected range, or one holding a menu_or_label 1 label, is refused,
        // and the dragged item does not swap with it.
        if (to > mAdapter.selectedSize - 1 || (mAdapter.data[to] as SubscriptionAccountLabelE).menu_or_label == 1) return false
        mAdapter.itemMove(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // && binds tighter than ||, so the outline is drawn while the finger is down, or when both
        // offsets are non-zero.
        if (dX != 0f && dY != 0f || isCurrentlyActive) {
            // The rectangle reaches mPadding above the item's top and has 40px corner radii.
            c.drawRoundRect(
                viewHolder!!.itemView.left.toFloat(), viewHolder.itemView.top.toFloat() - mPadding, viewHolder.itemView.right.toFloat(),
                viewHolder.itemView.bottom.toFloat(), 40f, 40f, mPaint
            )
        }
    }

    private var selectHolder: BaseViewHolder? = null
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if ((viewHolder as BaseViewHolder).itemViewType != 1) return
            selectHolder = viewHolder
            mAdapter.isSelectMode = true
            val size = mAdapter.selectedSize
            for (i in 0 until size) {
                // A selected position with no bound holder or of another type is skipped, and the
                // loop goes on to later labels.
                val holder = mRecyclerView.findViewHolderForLayoutPosition(i) as? BaseViewHolder ?: continue
                if (holder.itemViewType != 1) continue
                if ((mAdapter.data[i] as SubscriptionAccountLabelE).menu_or_label != 1)
                    // setGone with true makes the delete icon visible. Labels with menu_or_label 1
                    // are left as they are.
                    holder.setGone(R.id.deleteImg, true)
                        .setImageResource(R.id.deleteImg, R.mipmap.btn_tag_delete)
            }
            itemLongClick.onLongClick()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Only view type 1 holders report onClear, matching the holders that start select mode.
        if ((viewHolder as BaseViewHolder).itemViewType != 1) return
        itemLongClick.onClear()
    }

    override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
        // If the dragged view's y is below mTabY, the view is animated to the holder at position
        // selectedSize, the first slot past the selected labels. Returning 0 then skips
        // ItemTouchHelper's own settle animation, even when that holder is not bound.
        if (selectHolder!!.itemView.y > mAdapter.mTabY) {
            (recyclerView.findViewHolderForLayoutPosition(mAdapter.selectedSize) as? BaseViewHolder)
                ?.let { mAdapter.outRemoveAnimation(selectHolder!!.itemView, it.itemView.x, it.itemView.y, selectHolder!!.layoutPosition) }
            return 0
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
    }

    /**
     * The two calls are made when a type 1 label starts a drag and when it is released.
     */
    interface OnItemLongClick {
        fun onLongClick()
        fun onClear()
    }
}
