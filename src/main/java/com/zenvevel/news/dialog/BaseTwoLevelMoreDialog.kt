/*
 * Runs a bottom-sheet picker that lets the user choose up to maxCount child items from a two-level
 * list, with a parent column, a child column and the chosen children shown as deletable chips in a
 * flow layout. Subclasses load data through getParentData and getChildData, and fill the columns
 * with setParentData and setChildData. Every selection change updates curCount, the tvCount label
 * and the chips, and is then reported to the subclass through onAddItem or onRemoveItem. curCount
 * and parentPos are shared by both adapters, the chip delete callback and the confirm button.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.extension.setSelect
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.SelItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

abstract class BaseTwoLevelMoreDialog(
    private val title: String? = null,
    protected val maxCount: Int = 3
) : BaseDialog1() {

    private val mAdapter1 = AdapterSel(R.layout.news_dialog_two_sel_item_1)
    private val mAdapter2 = AdapterMoreSel(R.layout.news_dialog_two_sel_item_2)

    /**
     * Counts the chosen children across all parents. A child tap raises it, and a child untap or a
     * chip delete lowers it. Selection stops at maxCount, and confirming needs it above zero.
     */
    protected var curCount = 0

    /**
     * Holds the index of the highlighted parent, which is sent with the child row index to
     * onAddItem and onRemoveItem.
     */
    protected var parentPos = 0

    override fun getLayout(): Int {
        return R.layout.news_dialog_two_level_more_select
    }

    override fun setGravity(): Int? {
        return Gravity.BOTTOM
    }

    override fun getStyle(): Int {
        return R.style.DialogStyleBottom
    }

    override fun setHeightPercent(): Float? {
        return 0.7f
    }

    /**
     * Scrolls to selPos and, for a non-empty list, highlights it through parentClick, which then
     * asks for that parent's children. A null or empty list fetches no children.
     */
    fun setParentData(data: List<SelItem>?, selPos: Int = 0) {
        mAdapter1.setNewData(data)
        parentPos = selPos
        getView<View>(R.id.listView1)?.run { this as RecyclerView }?.scrollToPosition(selPos)

        if (!data.isNullOrEmpty()) parentClick(selPos)
    }

    /**
     * Scrolls back to the top only when there are rows to show.
     */
    fun setChildData(data: List<SelItem>?) {
        mAdapter2.setNewData(data)
        if (!data.isNullOrEmpty())
            getView<View>(R.id.listView2)?.run { this as RecyclerView }?.scrollToPosition(0)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        getView<View>(R.id.tvTitle)?.run { this as TextView }?.text = title
        getView<View>(R.id.tvMax)?.run { this as TextView }?.text = maxCount.toString()
        getView<View>(R.id.listView1)?.run { this as RecyclerView }?.adapter = mAdapter1
        getView<View>(R.id.listView2)?.run { this as RecyclerView }?.adapter = mAdapter2
        getFlowView()?.run {
            // The chip delete callback passes the chip's index i. It changes only the counter
            // label and calls onRemoveItem(i), leaving the child rows' select flags to the
            // subclass.
            setOnDel { i, _ ->
                //UI
                curCount--
                getView<View>(R.id.tvCount)?.run { this as TextView }?.text = curCount.toString()
                //Data
                onRemoveItem(i)
            }
        }
        initEvent()

        getParentData()
    }

    fun getFlowView(): FlowDelLayout? {
        return getView<View>(R.id.flowLayout)?.run {
            this as FlowDelLayout
        }
    }

    private fun initEvent() {
        mAdapter1.onClick = {
            parentClick(it)
        }
        // throttleFirst keeps the first tap and ignores the rest for 500 ms, so a double tap
        // dismisses or confirms once.
        getView<View>(R.id.btnCancel)?.run { RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ dismiss() }, { it.printStackTrace() }) }
        getView<View>(R.id.btnSure)?.run {
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // Tells the user to pick at least one item.
                if (curCount <= 0) ToastUtil.show(requireContext(), "请选择至少一项")
                else onBtnSure()
            }, { it.printStackTrace() })
        }
    }

    abstract fun getParentData()

    abstract fun getChildData(parentPos: Int)

    /**
     * Clears every parent's flag before marking pos, so exactly one parent is highlighted, and
     * redraws the whole column before loading pos's children.
     */
    private fun parentClick(pos: Int) {
        parentPos = pos
        mAdapter1.data.forEach { it.select = false }
        // Throws if pos is outside the parent list.
        mAdapter1.data[pos].select = true
        mAdapter1.notifyDataSetChanged()
        getChildData(pos)
    }

    abstract fun onRemoveItem(pos: Int) //移除child至parent

    abstract fun onRemoveItem(parentPos: Int, childPos: Int)

    abstract fun onAddItem(parentPos: Int, childPos: Int)

    abstract fun onBtnSure()

    private inner class AdapterSel(layout: Int) : BaseAdapter<SelItem>(layout) {
        var onClick: ((Int) -> Unit)? = null
        override fun convert(helper: BaseViewHolder, item: SelItem) {
            with(helper) {
                setText(
                    com.zenvevel.common.R.id.tvContent,
                    defaultValue(item.name, "")
                )
                setSelect(com.zenvevel.common.R.id.tvContent, item.select)
                itemView.run {
                    // The parent index is read from layoutPosition at click time, not at bind
                    // time, so it stays correct after rows shift.
                    RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ onClick?.invoke(helper.layoutPosition) }, { it.printStackTrace() })
                }
            }
        }
    }

    private inner class AdapterMoreSel(layout: Int) : BaseAdapter<SelItem>(layout) {

        override fun convert(helper: BaseViewHolder, item: SelItem) {
            with(helper) {
                setText(
                    com.zenvevel.common.R.id.tvContent,
                    defaultValue(item.name, "")
                )
                setSelect(com.zenvevel.common.R.id.tvContent, item.select)
                itemView.run {
                    RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                        // Flips the flag first and then branches on the new state. For example,
                        // with maxCount 3 and curCount 3, tapping an unselected row flips it to
                        // true, hits the cap, flips it back to false and returns before
                        // notifyItemChanged, so nothing is added.
                        item.select = !item.select

                        if (item.select) {
                            if (curCount == maxCount) {
                                ToastUtil.show(requireContext(), "最多只能选择${maxCount}项")
                                item.select = false
                                return@subscribe
                            } else {
                                //UI
                                curCount++
                                this@BaseTwoLevelMoreDialog.getView<View>(R.id.tvCount)?.run { this as TextView }?.text = curCount.toString()
                                // Chips are added and removed by the item's display name, with
                                // null names treated as "".
                                getFlowView()?.addItem(
                                    defaultValue(item.name, "")
                                )
                                //Data
                                onAddItem(parentPos, helper.layoutPosition)
                            }
                        } else {   //UI
                            curCount--

                            this@BaseTwoLevelMoreDialog.getView<View>(R.id.tvCount)?.run { this as TextView }?.text = curCount.toString()
                            getFlowView()?.removeItem(
                                defaultValue(item.name, "")
                            )
                            //Data
                            onRemoveItem(parentPos, helper.layoutPosition)
                        }
                        // Redraws only the tapped row so its selected style matches the new flag.
                        notifyItemChanged(helper.layoutPosition)
                    }, { it.printStackTrace() })
                }
            }
        }
    }

}
