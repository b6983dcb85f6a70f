/*
 * Runs a bottom-sheet picker with two linked lists: parent names on the left, and on the right a
 * sectioned list of one header per parent followed by that parent's children. initData flattens
 * the parent/child tree into the right-hand list and restores children already flagged as
 * selected. Selecting children adds them to selData, a counter and a row of removable tags; the
 * sure button hands the subclass (parentPos, childPos) pairs, and with a maxCount of one a tap
 * submits at once. Tapping a parent scrolls the right list to its header, and scrolling the right
 * list highlights the matching parent and moves a floating header. selData, curCount and the
 * select flags on SelItem are shared state that every selection path must keep in step.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.setSelect
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

abstract class BaseTwoLevelMoreDialog2(
        private val title: String? = null,
        maxCount: Int = 3,
        private val headerClick: Boolean = false
) : BaseDialog1() {
    init {
        // maxCount goes into the arguments bundle, which the fragment framework restores on
        // recreation, and is read back through the getter below; title and headerClick are only
        // constructor fields.
        arguments = Bundle().apply { putInt("maxCount", maxCount) }
    }
    protected val maxCount get() = requireArguments().getInt("maxCount")

    private var mAdapter1 = AdapterSel(R.layout.news_dialog_two_sel_item_1)
    private var mAdapter2 = AdapterMoreSel(R.layout.news_dialog_two_sel_item_2_1)
    /**
     * Kept in the same order as the tags in the flow layout, because the tag delete callback
     * indexes selData with the tag's position.
     */
    private val selData = mutableListOf<ChildItem>()
    /**
     * Mirrors the number of chosen children shown in tvCount and is compared against maxCount when
     * a child is tapped.
     */
    protected var curCount = 0

    override fun getLayout(): Int = R.layout.news_dialog_two_level_more_select

    override fun setGravity(): Int? = Gravity.BOTTOM
    override fun getStyle(): Int = R.style.DialogStyleBottom
    override fun setHeightPercent(): Float? = 0.7f

    /**
     * Selects a child by parent name and child name. It does nothing when no match exists or the
     * item is already in selData. With a maxCount of one it submits every entry in selData at
     * once; otherwise it updates the count, adds a tag and redraws the row as selected.
     */
    protected fun addSelData(parentName: String, secondName: String) {
        val position=getItemInChildPos(parentName,secondName)
        val size=mAdapter2.data.size
        if(position<0||size<=position)return
        val item=mAdapter2.data[position]
       if(selData.contains(item)){
           return
       }
        selData.add(item)
        if (maxCount == 1) {
            onBtnSure(selData.map { it.parentPos to it.childPos })
        } else {
            curCount++
            getView<TextView>(R.id.tvCount)?.text = curCount.toString()
            getFlowView()?.addItem(secondName)
            getFlowView()?.visibleWith(curCount > 0)
            mAdapter2.data[position].t.select=true
            mAdapter2.notifyItemChanged(position)
        }
    }

    /**
     * Scans the flat list, skips headers, matches the child name first and then the parent name
     * through parentPos, and returns the first matching index, or -1.
     */
    private fun getItemInChildPos(parentName: String, secondName: String): Int {
        mAdapter2.data.forEachIndexed { index, item ->
            if(item.isHeader)return@forEachIndexed
            if(item.t.name!=secondName) return@forEachIndexed
            val parent=mAdapter1.data[item.parentPos].name
            if(parent==parentName){
                return index
            }
        }
        return -1
    }

    /**
     * 父项集合
     */
    fun initData(data: List<SelItem>) {
        // Builds the flat list parent by parent. For parents A with children a1 and a2, and B with
        // child b1, it yields header A, a1 (0,0,pos 1), a2 (0,1,pos 2), header B, and b1 (1,0,pos
        // 4).
        mAdapter1.setNewData(data)
        val list = mutableListOf<ChildItem>()
        val selMutableList = mutableListOf<ChildItem>()
        data.forEachIndexed { parentPos, item ->
            list.add(ChildItem(parentPos, item.name))
            item.childList?.forEachIndexed { childPos, child ->
                val cItem = ChildItem(parentPos, childPos, list.size, child)
                if (child.select) selMutableList.add(cItem)
                list.add(cItem)
            }
        }
        // Children whose select flag is already set are restored into the count, the tags and
        // selData before the list is shown.
        setBackFill(selMutableList)
        mAdapter2.setNewData(list)
    }

    private fun setBackFill(backData: List<ChildItem>) {
        // An empty list leaves the existing count and tags untouched.
        if (backData.isEmpty()) return
        curCount = backData.size
        getView<TextView>(R.id.tvCount)?.text = curCount.toString()
        getFlowView()?.setNewData(backData.map { it.t.name })
        getFlowView()?.visibleWith(curCount > 0)
        selData.addAll(backData)
    }

    /**
     * Wires views and adapters first and calls getData last, so data supplied by the subclass
     * lands in adapters that are already attached.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        getView<TextView>(R.id.tvTitle)?.text = title
        getView<TextView>(R.id.tvMax)?.text = maxCount.toString()
        getView<RecyclerView>(R.id.listView1)?.adapter = mAdapter1
        getView<RecyclerView>(R.id.listView2)?.adapter = mAdapter2
        // The confirm bar only appears for multi-select, because single selection submits on tap.
        getView<View>(R.id.viewBtn)?.visibleWith(maxCount > 1)
        // pos is the tag's index, which matches selData's order. The stored flat-list pos of the
        // selected child clears its flag and redraws that row before the entry is removed.
        getFlowView()?.setOnDel { pos, count ->
            curCount--
            getView<TextView>(R.id.tvCount)?.text = curCount.toString()
            mAdapter2.data[selData[pos].pos].t.select=false
            mAdapter2.notifyItemChanged(selData[pos].pos)
            selData.removeAt(pos)
            getFlowView()?.visibleWith(count > 0)
        }
        initEvent()
        getData()
    }

    private fun getFlowView() = getView<FlowDelLayout>(R.id.flowLayout)

    /**
     * 悬浮header
     */
    private fun floatView() = getView<TextView>(R.id.headerView)

    private fun initEvent() {
        mAdapter1.onClick = { parentClick(it) }
        getView<View>(R.id.btnCancel)?.let {
            // Each button ignores repeated clicks within 500 ms.
            RxView.clicks(it).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({ dismiss() }, { e -> e.printStackTrace() })
        }
        getView<View>(R.id.btnCancel2)?.let {
            RxView.clicks(it).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({ dismiss() }, { e -> e.printStackTrace() })
        }
        getView<View>(R.id.btnSure)?.let {
            RxView.clicks(it).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // With nothing chosen it shows a toast instead of submitting.
                        if (curCount <= 0) {
                            ToastUtil.show(requireContext(), "请选择至少一项")
                        } else {
                            onBtnSure(selData.map { item -> item.parentPos to item.childPos })
                        }
                    }, { e -> e.printStackTrace() })
        }
        getView<RecyclerView>(R.id.listView2)?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var floatViewHeight: Int = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The floating header height is re-read on every state change and used by
                    // onScrolled to compute the push-up offset.
                    floatViewHeight = floatView()?.height.orZero()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // A pending second move finishes a downward jump: the target row's child
                        // index is its adapter position minus the first visible position, so with
                        // position 10 at the top and target 14 it scrolls by child 4's top.
                        if (secondMove) {
                            val topY = getChildAdapterPosition(getChildAt(0))
                            val y = recyclerView.getChildAt(targetPos - topY)?.top
                            secondMove = false
                            recyclerView.smoothScrollBy(0, y.orZero())
                        } else {
                            // An idle stop with no pending correction clears targetPos, so
                            // scroll-driven syncing of the left list resumes.
                            targetPos = -1
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val topPos = getChildAdapterPosition(getChildAt(0))
                    // While a jump toward targetPos is running, the left list is not synced to
                    // intermediate rows; reaching the target at the top ends the jump.
                    if (targetPos != -1 && topPos == targetPos) targetPos = -1
                    if (targetPos == -1) {
                        checkParent(mAdapter2.data[topPos].parentPos)
                        getView<RecyclerView>(R.id.listView1)?.smoothScrollToPosition(mAdapter2.data[topPos].parentPos)
                    }
                    val curParentName = mAdapter1.data[mAdapter2.data[topPos].parentPos].name
                    floatView()?.text = curParentName
                    var pos = -1
                    var headerName = ""
                    var curHeaderY = 0
                    // first visible header
                    for (i in 0 until childCount) {
                        val childView = recyclerView.getChildAt(i)
                        val childPos = getChildAdapterPosition(childView)
                        val item = mAdapter2.data[childPos]
                        if (item.isHeader) {
                            pos = childPos
                            headerName = item.header
                            curHeaderY = childView.top
                            break
                        }
                    }
                    // the next header pushes the floating header up
                    val move = if (curParentName != headerName && curHeaderY < floatViewHeight) floatViewHeight - curHeaderY else 0
                    // When no header is visible, pos stays -1 and the floating header returns to y
                    // 0.
                    floatView()?.y = -(if (pos != -1) move else 0).toFloat()
                }
            })
        }
    }

    /**
     * Adapter position in the right list that a parent tap is scrolling to, or -1 when no jump is
     * in progress; secondMove marks a downward jump that still needs the idle correction.
     */
    private var targetPos = -1
    private var secondMove = false
    private fun parentClick(pos: Int) {
        checkParent(pos)
        var scrollPos = 0
        (0 until pos).forEach {
            // Each earlier parent takes one header row plus its children, so with parents of 2 and
            // 3 children, tapping the third gives 3 + 4 = 7, the index of its header in the layout
            // built by initData.
            scrollPos = scrollPos + 1 + mAdapter1.data[it].childList?.size.orZero()
        }
        scrollToPos(scrollPos)
    }

    /**
     * 修正选中项
     */
    private fun checkParent(pos: Int) {
        // Returns early when the parent is already highlighted, which avoids a full redraw on
        // every scroll event.
        if (mAdapter1.data[pos].select) return
        mAdapter1.data.forEach { it.select = false }
        mAdapter1.data[pos].select = true
        mAdapter1.notifyDataSetChanged()
    }

    private fun scrollToPos(pos: Int) {
        getView<RecyclerView>(R.id.listView2)?.let {
            val topPos = it.getChildAdapterPosition(it.getChildAt(0))
            // When the target is already the top row, there is nothing to scroll and the jump
            // state is cleared.
            if (topPos == pos) {
                targetPos = -1
                return
            }
            targetPos = pos
            // Both directions call the same scroll, but only a downward one sets secondMove, so
            // the idle handler then brings the target to the top.
            if (pos < topPos) {
                it.smoothScrollToPosition(pos)
            } else {
                it.smoothScrollToPosition(pos)
                secondMove = true
            }
        }
    }

    /**
     * Called at the end of init, once the adapters and listeners are in place.
     */
    abstract fun getData()
    /**
     * Receives (parentPos, childPos) pairs; a header tap passes -1 as childPos.
     */
    abstract fun onBtnSure(data: List<Pair<Int, Int>>)

    private inner class AdapterSel(layoutResId: Int) :
            BaseAdapter<SelItem>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: SelItem) {
            helper.setText(com.zenvevel.common.R.id.tvContent, item.name)
                    .setSelect(com.zenvevel.common.R.id.tvContent, item.select)
            RxView.clicks(helper.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Reports the row's layout position, which parentClick treats as an index
                        // into the parent list.
                        onClick?.invoke(helper.layoutPosition)
                    }, { e -> e.printStackTrace() })
        }

        var onClick: ((Int) -> Unit)? = null
    }

    private inner class AdapterMoreSel(layoutResId: Int) : BaseSectionQuickAdapter<ChildItem, BaseViewHolder>(
            layoutResId, R.layout.news_dialog_two_sel_header, null
    ) {
        override fun convert(helper: BaseViewHolder, item: ChildItem) {
            helper.setText(com.zenvevel.common.R.id.tvContent, item.t.name).setSelect(
                    com.zenvevel.common.R.id.tvContent, item.t.select
            )
            RxView.clicks(helper.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // The flag is flipped first and flipped back if the limit is hit, so the
                        // row is only redrawn with a legal state.
                        item.t.select = !item.t.select
                        if (maxCount == 1) {
                            // Single selection submits just this item and does not record it in
                            // selData or the count.
                            onBtnSure(listOf(item.parentPos to item.childPos))
                        } else {
                            if (item.t.select) {
                                // Comparing with >= also holds when curCount starts above the
                                // maximum.
                                if (curCount >= maxCount) {
                                    ToastUtil.show(requireContext(), "最多只能选择${maxCount}项")
                                    item.t.select = false
                                    return@subscribe
                                }
                                curCount++
                                getView<TextView>(R.id.tvCount)?.text = curCount.toString()
                                getFlowView()?.addItem(item.t.name)
                                getFlowView()?.visibleWith(curCount > 0)
                                selData.add(item)
                            } else {
                                curCount--
                                getView<TextView>(R.id.tvCount)?.text = curCount.toString()
                                selData.remove(item)
                                // Tags are rebuilt from selData after a removal, so tag positions
                                // keep matching selData indices for the delete callback.
                                getFlowView()?.setNewData(selData.map { it.t.name })
                                getFlowView()?.visibleWith(curCount > 0)
                            }
                            notifyItemChanged(helper.layoutPosition)
                        }
                    }, { e -> e.printStackTrace() })
        }

        override fun convertHead(helper: BaseViewHolder, item: ChildItem) {
            helper.setText(R.id.tvHeader, item.header)
            RxView.clicks(helper.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // A header tap submits the whole parent only when headerClick is set and
                        // the dialog is in single-select mode.
                        if (headerClick && maxCount == 1) onBtnSure(listOf(item.parentPos to -1))
                    }, { e -> e.printStackTrace() })
        }
    }

    /**
     * A row of the flat list: headers set only parentPos, while children also carry their index
     * within the parent's childList and their own index in the flat list.
     */
    protected class ChildItem : SectionEntity<SelItem> {
        var parentPos = 0
        var childPos = 0
        var pos = 0

        constructor(parentPos: Int, childPos: Int, pos: Int, t: SelItem) : super(t) {
            this.parentPos = parentPos
            this.childPos = childPos
            this.pos = pos
        }

        constructor(parentPos: Int, header: String) : super(true, header) {
            this.parentPos = parentPos
        }
    }

    /**
     * The same SelItem objects sit in both adapters and in selData, so changing select on one is
     * seen by every path that reads it; a null childList means the parent has no child rows.
     */
    class SelItem(
            val name: String,
            var select: Boolean = false,
            val childList: List<SelItem>? = null
    )
}
