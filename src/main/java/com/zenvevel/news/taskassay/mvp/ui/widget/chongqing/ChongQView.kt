/*
 * Builds one editable filter-condition card and converts between its inputs and a ChongQE.
 * bindData fills the widgets and type sub-views from a ChongQE, and getData validates the widgets
 * and writes them back into the shared chongqData. setOnlyShow switches the card to read-only, and
 * dispatchTouchEvent then enforces it through canEdit. Cards stack inside parentView. Adding a
 * condition freezes the current card and inserts a fresh card at index 0, which copies this card's
 * callbacks and parent, so every card in the stack reports to the same host.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.chongqing

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.ChongQQiaoLE
import com.zenvevel.news.taskassay.entity.ChongQSuiDaoE
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleDataString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleDataString
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.IJiangX
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_view_assay_chongq.view.*
import java.util.concurrent.TimeUnit

/**
 * showCompany is a constructor property, so it is already set when init reads it. Cards created by
 * getNextView use the default of false.
 */
class ChongQView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defSty: Int = 0,
    val showCompany: Boolean = false
) : LinearLayout(context, attrs, defSty) {

    /**
     * Kotlin runs initializers in declaration order, so this block runs before chongqData, proType
     * and canEdit below are assigned. initView may only reference them inside click lambdas that
     * run later.
     */
    init {
        inflate(context, R.layout.news_view_assay_chongq, this)
        initView()
    }

    /**
     * bindData replaces this with the caller's object, and getData clears and refills it and
     * returns the same reference. Each later getData call therefore overwrites fields of an object
     * that was returned earlier.
     */
    private var chongqData = ChongQE()

    /**
     * Index 0 is the tunnel sub-view and index 1 the bridge sub-view. The same strings are
     * compared against a tag in containerAddView and against viewTag in setProType.
     */
    private val proType = listOf("隧道工程", "桥梁工程")

    /**
     * This is written only by setOnlyShow and read only by dispatchTouchEvent.
     */
    private var canEdit = true

    /**
     * invoke returns Unit when this callback is set and null when it is not, and btnAddItem's
     * handler branches on that.
     */
    var onAddClick: ((ChongQE) -> Unit)? = null

    var onClick1: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null

    var onClick2: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null

    var onClick4: ((TextView) -> Unit)? = null

    /**
     * This is the container holding the stack of cards. While it is null, deleting always toasts
     * and adding inserts nothing.
     */
    var parentView: ViewGroup? = null

    // While read-only, touches below the top line are consumed here
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event yields y = 0 and passes through. For example, on a read-only card with
        // topLine.y = 120, a touch at y = 300 returns true, so no child ever sees it.
        return when {
            ev?.y.orZero() <= topLine.y || canEdit -> {
                super.dispatchTouchEvent(ev)
            }
            else -> {
                true
            }
        }
    }

    internal fun order() {

    }

    private fun initView() {
        viewCompany.visibleWith(showCompany)
        // throttleFirst drops further taps within 500 ms of an accepted one. A blank input only
        // toasts, and otherwise the text becomes a keyword item and the field is cleared.
        RxView.clicks(btnAddKeyWordPer).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (tvInputKeyWordPer.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请输入关键词")
                } else {
                    fowDelPer.addItem(tvInputKeyWordPer.text.toString())
                    tvInputKeyWordPer.setText("")

                    DeviceUtils.hideSoftKeyboard(context, tvInputKeyWordPer)
                }
            }, {
                it.printStackTrace()
            })


        // These adapters are not kept in fields. getData and setOnlyShow fetch them again by
        // casting recycler.adapter.
        val adapter1 = AdapterDelData<SimpleMultipleData>()
        recycler1.adapter = adapter1
        recycler1.layoutManager = AdapterDelData.getLayoutManager(context)

        val adapter2 = AdapterDelData<SimpleMultipleData>()
        recycler2.adapter = adapter2
        recycler2.layoutManager = AdapterDelData.getLayoutManager(context)

        // The host receives the adapter itself, so it can fill the level selections directly.
        RxView.clicks(contentLine1).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick1?.invoke(adapter1)
            }, {
                it.printStackTrace()
            })

        RxView.clicks(contentLine2).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick2?.invoke(adapter2)
            }, {
                it.printStackTrace()
            })

        RxView.clicks(contentLine4).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick4?.invoke(contentLine4)
            }, {
                it.printStackTrace()
            })

        RxView.clicks(delTv).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // A null parent counts as 0 children, so the last remaining card cannot be
                // removed. Removal happens only after the dialog is confirmed.
                if (parentView?.childCount.orZero() <= 1) {
                    ToastUtils.showShort("你不可以移除最后一个条件")
                } else {
                    DialogUtil.showAskDialog(context, "确认删除？", object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            parentView?.removeView(this@ChongQView)
                            order()
                        }
                    })
                }
            }, {
                it.printStackTrace()
            })

        RxView.clicks(btnAddItem).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // When getData returns null, control falls through to the no-match toast.
                // Otherwise this card becomes read-only with its delete button visible and its add
                // button hidden, and a fresh card goes on top.
                val data = getData()
                if (data != null) {
                    setOnlyShow(true, true)
                    parentView?.addView(getNextView(), 0)
                    order()
                    // The toast below is shown unless the add callback ran
                    if (onAddClick?.invoke(data) != null) {
                        return@subscribe
                    }
                }
                ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Any tag other than the two proType entries adds nothing. data is optional, so the sub-view
     * starts empty when it is null.
     */
    private fun containerAddView(
        tag: String,
        expand: Boolean,
        data: ChongQE? = null,
        onlyShow: Boolean
    ) {
        if (tag == proType[0]) {
            typeContainer.addView(
                ChongQSDGCView(context).apply {
                    data?.let { this.setData(it.sdgc) }
                    setDefaultExpand(expand)
                    setOnlyShow(onlyShow)
                })
        } else if (tag == proType[1]) {
            typeContainer.addView(
                ChongQQLGCView(context).apply {
                    data?.let { this.setData(it.qlgc) }
                    setDefaultExpand(expand)
                    setOnlyShow(onlyShow)
                }
            )
        }
    }

    /**
     * Both paths append sub-views and keywords without removing earlier ones. Calling this twice
     * on one card therefore duplicates the type sub-views.
     */
    fun bindData(data: ChongQE?, onlyShow: Boolean) {
        if (data == null) {
            // Type sub-views are created empty on this null path. Index 0 (tunnel) starts collapsed
            // and index 1 (bridge) starts expanded.
            proType.forEachIndexed { index, text ->
                containerAddView(text, index != 0, onlyShow = onlyShow)
            }
            return
        }
        proType.forEachIndexed { index, text ->
            containerAddView(text, index != 0, data, onlyShow)
        }
        // The factory is only used to wrap values with newEditable, and setting chongqData here
        // makes later getData calls write into the caller's object.
        Editable.Factory.getInstance().apply {
            chongqData = data

            recycler1.bindMultipleDataString(data.level)
            recycler2.bindMultipleDataString(data.projectType)

            // A null field leaves the existing text in the box untouched.
            data.contractMoney?.let { contentLine3.setText(newEditable(it.toString())) }
            data.submitTime?.let { contentLine4.setText(newEditable(it)) }
            data.achievementCount?.let { contentLine8.setText(newEditable(it.toString())) }
            data.contractLength?.let { contentLine10.setText(newEditable(it.toString())) }

            (if (data.standard == 1) rb4 else rb3).isChecked = true
            (if (data.condition == 1) rbType2 else rbType1).isChecked = true

            // The split keeps empty pieces. For example, "a,,b" adds three items: "a", "" and "b".
            data.content?.also {
                if (!it.isNullOrBlank()) {
                    it.split(",").let {
                        if (!it.isNullOrEmpty()) {
                            it.forEach {
                                fowDelPer.addItem(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns null only when both selection lists, boxes 3, 4 and 10, and the keywords are
     * all empty and no type sub-view reports data. Box 8 is not part of that check.
     */
    fun getData(): ChongQE? {
        val adapter1 = recycler1.adapter as? AdapterDelData<*>
        val adapter2 = recycler2.adapter as? AdapterDelData<*>

        if (adapter1?.data.isNullOrEmpty() && adapter2?.data.isNullOrEmpty() && contentLine3.text.isNullOrBlank() && contentLine4.text.isNullOrBlank() && contentLine10.text.isNullOrBlank()) {
            if (fowDelPer.dataString.isNullOrBlank()) {
                if (!checkContainer()) {
                    ToastUtils.showShort("请选择一项筛选条件")
                    return null
                }
            }
        }

        chongqData.clear()
        chongqData.level = recycler1.getMultipleDataString()
        chongqData.projectType = recycler2.getMultipleDataString()
        // Text that does not parse stores null. For example, "12.5" becomes 12.5 and "abc" becomes
        // null.
        chongqData.contractMoney = contentLine3.text.toString().toDoubleOrNull()
        chongqData.contractLength = contentLine10.text.toString().toDoubleOrNull()
        chongqData.submitTime = if (contentLine4.text.isNullOrBlank()) null else contentLine4.text.toString()
        chongqData.achievementCount = contentLine8.text.toString().toIntOrNull()
        // The radio mapping mirrors bindData: rb4 means 1 and rb2 of the type group means 1.
        chongqData.standard = if (rb4.isChecked) 1 else 0
        chongqData.content = fowDelPer.dataString
        chongqData.condition = if (rbType2.isChecked) 1 else 0
        // This must follow clear() so that the sub-view results are not wiped.
        setProType()
        return chongqData
    }

    /**
     * This returns true as soon as any IJiangX child's checkData returns true, and false when
     * there are no such children.
     */
    private fun checkContainer(): Boolean {
        typeContainer.children.forEach {
            if ((it as? IJiangX)?.checkData() == true) {
                return true
            }
        }
        return false
    }

    /**
     * Children whose viewTag matches neither type are ignored, and a getData result of the wrong
     * class is stored as null.
     */
    private fun setProType() {
        typeContainer.children.forEach {
            if (it is IJiangX) {
                if (it.viewTag == proType[0]) {
                    chongqData.sdgc = it.getData() as? ChongQSuiDaoE
                } else if (it.viewTag == proType[1]) {
                    chongqData.qlgc = it.getData() as? ChongQQiaoLE
                }
            }
        }
    }

    /**
     * Clearing the hints, hiding the keyword box and the flow call only happen on true. Passing
     * false later does not undo them, although it does re-enable touches and the delete icons.
     */
    fun setOnlyShow(onlyShow: Boolean, canDel: Boolean, showAddItem: Boolean = false) {
        delTv.visibleWith(canDel)
        bottomLine.visibleWith(showAddItem)
        btnAddItem.visibleWith(showAddItem)
        contentLine1.visibleWith(!onlyShow)
        contentLine2.visibleWith(!onlyShow)
        if (onlyShow) {
            contentLine3.hint = ""
            contentLine4.hint = ""
            contentLine8.hint = ""
            contentLine10.hint = ""
            viewKeyWord.gone()
            fowDelPer.setOnlyShow()
        }
        (recycler1.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler2.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        // A full refresh is needed so that rows that are already bound redraw with the new showEdl
        // value.
        recycler1.adapter?.notifyDataSetChanged()
        recycler2.adapter?.notifyDataSetChanged()
        canEdit = !onlyShow
    }

    /**
     * The new card starts empty and editable with its delete and add buttons hidden. It shares
     * this card's callbacks and parentView, and showCompany keeps its default of false.
     */
    private fun getNextView(): ChongQView {
        return ChongQView(context).apply {
            onClick1 = this@ChongQView.onClick1
            onClick2 = this@ChongQView.onClick2
            onClick4 = this@ChongQView.onClick4
            onAddClick = this@ChongQView.onAddClick
            parentView = this@ChongQView.parentView
            bindData(null, false)
            setOnlyShow(false, false)
        }
    }

}
