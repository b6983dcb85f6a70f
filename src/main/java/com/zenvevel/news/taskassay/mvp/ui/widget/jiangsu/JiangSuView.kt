/*
 * A LinearLayout form that edits one filter condition and can freeze itself into a read-only
 * display. The condition covers level selections, contract money, submit time, achievement count,
 * a two-way standard choice and a keyword list. Sibling forms share the ViewGroup set in
 * parentView. The add button reads the form through getData, freezes this instance, inserts a
 * fresh editable form at index 0 of that parent and passes the data to onAddClick. The delete
 * button removes this form unless it is the parent's only child, and getNextView copies the
 * callbacks and parent into every new form.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangsu

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleDataString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleDataString
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_view_assay_jiang_su.view.*
import java.util.concurrent.TimeUnit

/**
 * showCompany is read only once, in initView, so it cannot change later; forms built by
 * getNextView use the default and keep the company view hidden.
 */
class JiangSuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defSty: Int = 0,
    val showCompany: Boolean = false
) : LinearLayout(context, attrs, defSty) {

    /**
     * Receives the recycler1 adapter so the handler can fill in the level selections.
     */
    var onClick1: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    /**
     * Receives contentLine4 so the handler can write the chosen submit time into it.
     */
    var onClick4: ((TextView) -> Unit)? = null
    var onAddClick: ((JiangSuE) -> Unit)? = null
    /**
     * When this is null, delete always shows the last-condition toast, and add inserts no form but
     * still calls onAddClick.
     */
    var parentView: ViewGroup? = null

    /**
     * Kotlin runs initializers in declaration order, so jiangSuData and canEdit below are only set
     * after initView returns.
     */
    init {
        View.inflate(context, R.layout.news_view_assay_jiang_su, this)
        initView()
    }

    /**
     * getData clears and refills this same object, so any earlier result a caller still holds is
     * overwritten by the next call.
     */
    private var jiangSuData = JiangSuE()
    private var canEdit = true

    private fun initView() {

        viewCompany.visibleWith(showCompany)

        // throttleFirst keeps the first tap and drops any further taps within 500 ms; every button
        // below uses the same guard.
        RxView.clicks(btnAddKeyWordPer)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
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


        val adapter = AdapterDelData<SimpleMultipleData>()
        recycler1.adapter = adapter
        recycler1.layoutManager = AdapterDelData.getLayoutManager(context)

        RxView.clicks(contentLine1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick1?.invoke(adapter)
            }, {
                it.printStackTrace()
            })

        RxView.clicks(contentLine4)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick4?.invoke(contentLine4)
            }, {
                it.printStackTrace()
            })

        RxView.clicks(delTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // orZero turns a missing parent into a count of 0, so it is treated the same as
                // the last remaining condition.
                if (parentView?.childCount.orZero() <= 1) {
                    ToastUtils.showShort("你不可以移除最后一个条件")
                } else {
                    DialogUtil.showAskDialog(context, "确认删除？", object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            parentView?.removeView(this@JiangSuView)
                            order()
                        }
                    })
                }
            }, {
                it.printStackTrace()
            })

        RxView.clicks(btnAddItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // On null, getData has already shown its own toast, so the user sees two messages.
                getData()?.let { data ->
                    setOnlyShow(true, true)
                    // Index 0 puts the new blank form above the frozen ones.
                    parentView?.addView(getNextView(), 0)
                    onAddClick?.invoke(data)
                    order()
                } ?: let {
                    ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
                }
            }, {
                it.printStackTrace()
            })
    }


    /**
     * Fields are written only when non-null, so text already in a field stays. Keywords are
     * appended rather than replaced: binding content "a,b" twice leaves four items.
     */
    fun bindData(data: JiangSuE?, onlyShow: Boolean) {
        if (data == null) return
        val editableFactory = Editable.Factory.getInstance()
        jiangSuData = data

        recycler1.bindMultipleDataString(data.level)
        data.contractMoney?.let {
            contentLine3.setText(editableFactory.newEditable("$it"))
        }
        data.submitTime?.let {
            contentLine4.setText(editableFactory.newEditable(it))
        }
        data.achievementCount?.let {
            contentLine8.setText(editableFactory.newEditable("$it"))
        }
        (if (data.standard == 1) rb4 else rb3).isChecked = true

        data.content?.let { content ->
            if (content.isNotBlank()) {
                val split = content.split(",")
                if (split.isNotEmpty()) {
                    split.forEach {
                        fowDelPer.addItem(it)
                    }
                }
            }
        }

    }


    /**
     * The emptiness check ignores contentLine8 and the radio buttons, so a form with only an
     * achievement count still returns null.
     */
    fun getData(): JiangSuE? {
        val adapter = (recycler1.adapter as? AdapterDelData<*>)?.data

        if (adapter.isNullOrEmpty()
            && contentLine3.text.isNullOrBlank()
            && contentLine4.text.isNullOrBlank()
            && fowDelPer.getDataString().isNullOrBlank()
        ) {
            ToastUtils.showShort("请选择一项筛选条件")
            return null
        }

        this.jiangSuData.clear()

        jiangSuData.level = recycler1.getMultipleDataString()

        // Text that fails to parse becomes null: "12.5" gives 12.5, while "abc" gives null.
        jiangSuData.contractMoney = contentLine3.text.toString().toDoubleOrNull()
        jiangSuData.submitTime = if (contentLine4.text.isNullOrBlank()) null else contentLine4.text.toString()
        jiangSuData.achievementCount = contentLine8.text.toString().toIntOrNull()
        // Encodes the choice as 1 for rb4 and 0 otherwise, matching how bindData decodes it.
        jiangSuData.standard = if (rb4.isChecked) 1 else 0
        jiangSuData.content = fowDelPer.getDataString()

        return jiangSuData
    }

    /**
     * Setting onlyShow to true hides the keyword input, clears the hints and sets canEdit to
     * false; passing false later does not bring the hidden input or hints back.
     */
    fun setOnlyShow(onlyShow: Boolean, canDel: Boolean, showAddItem: Boolean = false) {
        delTv.visibleWith(canDel)
        bottomLine.visibleWith(showAddItem)
        btnAddItem.visibleWith(showAddItem)
        contentLine1.visibleWith(!onlyShow)

        if (onlyShow) {
            /**关键词*/
            viewKeyWord.gone()
            contentLine3.hint = ""
            contentLine4.hint = ""
            contentLine8.hint = ""
            fowDelPer.setOnlyShow()
        }
        (recycler1.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        recycler1.adapter?.notifyDataSetChanged()

        canEdit = !onlyShow
    }

    private fun getNextView(): JiangSuView {
        val view = JiangSuView(context)
        view.onClick1 = onClick1
        view.onClick4 = onClick4
        view.onAddClick = onAddClick
        view.parentView = parentView
        // The new form is editable and shows neither the delete button nor the add button, because
        // showAddItem defaults to false.
        view.setOnlyShow(false, false)
        return view
    }

    fun order() {

    }

    /**
     * Touches at or above topLine's y always pass through; below it they are consumed while the
     * form is read-only. For example, with topLine at 40 px, a tap at y 100 on a frozen form
     * returns true without being dispatched. A null event counts as y 0.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (ev?.y.orZero() <= topLine.y || canEdit) {
            super.dispatchTouchEvent(ev)
        } else true
    }

}
