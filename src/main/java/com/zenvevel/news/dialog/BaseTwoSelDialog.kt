/*
 * Runs a bottom dialog with two linked lists, parent and child, whose data subclasses load by
 * implementing getParentData and getChildData and then pushing results back through setParentData
 * and setChildData. In init the adapters are bound and clicks wired before getParentData is
 * called. Selecting a parent, either by tap or by setParentData, marks it and calls getChildData
 * with its position. Each list allows one selected item at a time, tracked through the select flag
 * on SelItem. The confirm button checks these flags and passes the two positions to onSureClick
 * after dismissing.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.extension.setSelect
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.SelItem
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_dialog_two_select.*
import java.util.concurrent.TimeUnit

abstract class BaseTwoSelDialog(selType: Int, private val title: String) : BaseDialog1() {
    init {
        arguments = Bundle().apply { putInt("selType", selType) }
    }
    /**
     * Read from the arguments bundle on each access; a value of 2 makes a child selection
     * mandatory on confirm.
     */
    val selType get() = requireArguments().getInt("selType")
    private var mAdapter1: AdapterSel = AdapterSel(R.layout.news_dialog_two_sel_item_1)
    private var mAdapter2: AdapterSel = AdapterSel(R.layout.news_dialog_two_sel_item_2)

    override fun getLayout(): Int = R.layout.news_dialog_two_select

    override fun setGravity(): Int? = Gravity.BOTTOM

    override fun getStyle(): Int = R.style.DialogStyleBottom

    override fun setHeightPercent(): Float? = 0.7f

    /**
     * Receives the parent position and the child position; the child position is -1 when nothing
     * is selected and selType is not 2.
     */
    protected var onSureClick: ((Int, Int) -> Unit)? = null

    /**
     * Sets onSureClick; it receives the selected parent and child positions.
     */
    @JvmName("listenSureClick")
    protected fun setOnSureClick(onSureClick: (Int, Int) -> Unit) {
        this.onSureClick = onSureClick
    }

    /**
     * Selects selPos via parentClick, so every parent load also requests children; for example,
     * setParentData(list, 3) marks item 3 and calls getChildData(3).
     */
    fun setParentData(data: List<SelItem>?, selPos: Int = 0) {
        mAdapter1.setNewData(data)
        listView1?.scrollToPosition(selPos)
        parentClick(selPos)
    }

    /**
     * Sets no selection itself; a child counts as selected only if its SelItem already has select
     * set or the user taps it.
     */
    fun setChildData(data: List<SelItem>?, selPos: Int = 0) {
        mAdapter2.setNewData(data)
        listView2?.scrollToPosition(selPos)
    }

    /**
     * Events are wired before getParentData so that data delivered by the subclass reaches
     * adapters that are already bound and clickable.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        tvTitle?.text = title

        listView1?.adapter = mAdapter1
        listView2?.adapter = mAdapter2

        initEvent()

        getParentData()

    }

    private fun initEvent() {
        mAdapter1.onClick = { pos -> parentClick(pos) }
        // Single choice: all flags are cleared and the tapped one is set, then the whole list is
        // redrawn.
        mAdapter2.onClick = { pos ->
            mAdapter2.data.forEach { it.select = false }
            mAdapter2.data[pos].select = true
            mAdapter2.notifyDataSetChanged()
        }

        btnSure?.apply {
            // throttleFirst accepts the first tap and ignores further taps for 500 ms.
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // The first selected item wins; with single-choice clicks at most one
                        // should be set.
                        val parentPos = mAdapter1.data.indexOfFirst { it.select }
                        if (parentPos == -1) {
                            ToastUtil.show(requireContext(), "请选择一级")
                            return@subscribe
                        }
                        val childPos = mAdapter2.data.indexOfFirst { it.select }
                        // selType 2 requires a second-level selection as well
                        if (selType == 2 && childPos == -1) {
                            ToastUtil.show(requireContext(), "请选择二级")
                            return@subscribe
                        }
                        // The dialog is dismissed before the callback runs.
                        dismiss()
                        onSureClick?.invoke(parentPos, childPos)
                    }, { it.printStackTrace() })
        }

    }

    /**
     * Shared by taps and setParentData; it clears and sets parent flags, redraws, and then asks
     * the subclass for that parent's children.
     */
    private fun parentClick(pos: Int) {
        mAdapter1.data.forEach { it.select = false }
        mAdapter1.data[pos].select = true
        mAdapter1.notifyDataSetChanged()
        getChildData(pos)
    }

    abstract fun getParentData()

    abstract fun getChildData(parentPos: Int)

    private inner class AdapterSel(layoutResId: Int) : BaseAdapter<SelItem>(layoutResId) {
        var onClick: ((Int) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: SelItem) {
            helper.setText(com.zenvevel.common.R.id.tvContent, defaultValue(item.name, ""))
            helper.setSelect(com.zenvevel.common.R.id.tvContent, item.select)

            helper.itemView.apply {
                // layoutPosition is read at click time, so the reported index follows the row's
                // current position rather than the one at bind time.
                RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe({ onClick?.invoke(helper.layoutPosition) }, { it.printStackTrace() })
            }
        }
    }

}
