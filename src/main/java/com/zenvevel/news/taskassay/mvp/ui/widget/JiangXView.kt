/*
 * Provides a filter-condition block that gathers technical grades and construction types picked in
 * multi-select dialogs, a price, a time, a count, two radio choices, typed keywords and
 * per-project-type sub views into one JiangXE. Several blocks live in the ViewGroup given as
 * parentView. Pressing the add button reads this block through getData, freezes it with
 * setOnlyShow and inserts a fresh editable block at index 0. bindData fills the widgets and builds
 * the seven project-type sub views, and getData reads them back through setProType by matching
 * each child's viewTag against proType. canEdit, set by setOnlyShow, decides in dispatchTouchEvent
 * whether touches below the top line reach the children.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.getFragmentManager
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.IJiangX
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXJDGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXJDGCView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXJTAQE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXJTAQView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLHE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLHView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLJE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLJView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLME
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLMView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXQLGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXQLGCView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXSDGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXSDGCView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils

import java.util.concurrent.TimeUnit

/**
 * showCompany only toggles the company row in initView, and layout inflation goes through the
 * two-argument constructor, which leaves it false.
 */
class JiangXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defSty: Int = 0,
    val showCompany: Boolean = false
) : LinearLayout(context, attrs,defSty) {

    /**
     * Called with the collected data after the add button has frozen this block and inserted the
     * next one; when it is unset, the add button also shows the no-match toast.
     */
    var onAddClick: ((data: JiangXE) -> Unit)? = null
    /**
     * Receives the time TextView on throttled clicks; apart from bindData, this view never writes
     * that field, so the text getData reads comes from whatever this callback puts there.
     */
    var onClickTime:((TextView)->Unit)? = null
    /**
     * Holds all sibling blocks and is used to count them before a delete, to remove this block and
     * to insert new ones; when it is null, delete is always refused because the count falls back
     * to zero.
     */
    var parentView:ViewGroup? = null
    /**
     * getData clears and refills this same instance, and after bindData it is the caller's own
     * object, so every read overwrites it in place.
     */
    private var mData: JiangXE = JiangXE()
    /**
     * Index i selects the sub view built in containerAddView and the JiangXE field filled in
     * setProType, so the order here and in those two methods must match.
     */
    private val proType = listOf("路基工程","路面工程","桥梁工程","隧道工程","绿化","交通安全设施","机电工程")
    /**
     * Stays false while the constructor runs and then becomes true until setOnlyShow(true, ...)
     * turns it off.
     */
    private var canEdit = false

    init {
        // Inflates into this LinearLayout itself, so every findViewById below searches this
        // block's own children.
        View.inflate(context, R.layout.news_view_assay_jx, this)
        initView()
        canEdit = true
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.viewCompany).visibleWith(showCompany)
        // throttleFirst drops repeat clicks within 500 ms, so a double tap adds a keyword only
        // once.
        RxView.clicks(findViewById<ImageView>(R.id.btnAddKeyWordPer)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Blank input only shows a prompt; otherwise the text becomes a chip, the field is
                // cleared and the keyboard is hidden.
                if (findViewById<EditText>(R.id.tvInputKeyWordPer).text.isNullOrBlank()) {
                    ToastUtil.show(context, "请输入关键词")
                } else {
                    findViewById<FlowDelLayout>(R.id.fowDelPer).addItem(
                        findViewById<EditText>(
                            R.id.tvInputKeyWordPer
                        ).text.toString()
                    )
                    findViewById<EditText>(R.id.tvInputKeyWordPer).setText("")
                    DeviceUtils.hideSoftKeyboard(context, findViewById<EditText>(R.id.tvInputKeyWordPer))
                }
            }, { it.printStackTrace() })
        // Each RecyclerView gets its own adapter, captured by its dialog callback, and getData
        // later checks and reads that adapter.
        AdapterDelItem<MultipleItem>().let { adapter ->
            findViewById<RecyclerView>(R.id.recycler1).adapter = adapter
            findViewById<RecyclerView>(R.id.recycler1).layoutManager = AdapterDelItem.getLayoutManager(context)
            findViewById<AppCompatTextView>(R.id.contentLine1).setOnClickListener {
                // Without a fragment manager the click does nothing.
                getFragmentManager()?.also {fg ->
                    MultipleDataDialog.newIntent().let { dia ->
                        dia.title = "请选择技术等级"
                        // The dialog is set up so that it cannot be submitted with nothing
                        // selected.
                        dia.canEmptySelect = false
                        dia.list = listOf(
                                SimpleMultipleItem("高速公路"), SimpleMultipleItem("一级公路"), SimpleMultipleItem("二级公路"),
                                SimpleMultipleItem("独立桥梁"),SimpleMultipleItem("独立隧道"), SimpleMultipleItem("水运工程"),SimpleMultipleItem("其他")
                            )
                        // The submitted items become the adapter's new data.
                        dia.onSubmitClick = { ls ->
                            adapter.setNewData(ls)
                        }
                        dia.show(fg, "MultipleDataDialog")
                    }
                }

            }
        }

        // Same pattern as above, this time for the construction-type list in recycler2.
        AdapterDelItem<MultipleItem>().let { adapter ->
            findViewById<RecyclerView>(R.id.recycler2).adapter = adapter
            findViewById<RecyclerView>(R.id.recycler2).layoutManager = AdapterDelItem.getLayoutManager(context)
            findViewById<AppCompatTextView>(R.id.contentLine2).setOnClickListener {
                getFragmentManager()?.also {fg ->
                    MultipleDataDialog.newIntent().let { dia ->
                        dia.title = "请选择建设类型"
                        dia.canEmptySelect = false
                        dia.list = listOf(
                                SimpleMultipleItem("新建"), SimpleMultipleItem("升级改造"), SimpleMultipleItem("改扩建"),
                                SimpleMultipleItem("大中修"),  SimpleMultipleItem("机电维修")
                            )
                        dia.onSubmitClick = { ls ->
                            adapter.setNewData(ls)
                        }
                        dia.show(fg, "MultipleDataDialog")
                    }
                }
            }
        }


        RxView.clicks(findViewById<TextView>(R.id.contentLine4)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Hands the time field to the host instead of opening a picker here.
                onClickTime?.invoke(findViewById<TextView>(R.id.contentLine4))
            }, { it.printStackTrace() })

        RxView.clicks(findViewById<ImageView>(R.id.delTv)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A null parentView or one holding only this block gives a count of 0 or 1, so the
                // last block can never be removed.
                if (parentView?.childCount.orZero() <= 1){
                    ToastUtils.showShort("你不可以移除最后一个条件")
                }else{
                    DialogUtil.showAskDialog(context,"确认删除？",object : DialogUtil.ConfirmListener{
                        override fun onConfirm() {
                            // Removal happens only after the user confirms in the dialog.
                            parentView?.removeView(this@JiangXView)
                            order()
                        }
                    })
                }
            }, { it.printStackTrace() })

        RxView.clicks(findViewById<TextView>(R.id.btnAddItem)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // getData returns null, after showing its own prompt, when nothing is filled in.
                val data = getData()
                if (data != null) {
                    // Freezes this block as read-only with the delete icon shown and the add
                    // button hidden, then inserts a new editable block at the top of parentView.
                    setOnlyShow(true,true,false)
                    parentView?.addView(getNextView(),0)
                    order()
                    // Invoking a set callback yields Unit, which is non-null, so the method
                    // returns early; with no callback, or when getData gave null, control falls
                    // through to the toast.
                    if (onAddClick?.invoke(data) != null) {
                        return@subscribe
                    }
                }
                ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
            }, { it.printStackTrace() })
    }

    /**
     * Appends the sub view whose label equals tag to typeContainer; a tag outside proType adds
     * nothing. Only the LM, QLGC and SDGC branches pass onlyShow on, and with data null a sub view
     * keeps its defaults apart from its expand state.
     */
    private fun containerAddView(tag: String, expand: Boolean, data: JiangXE? = null, onlyShow: Boolean) {
        when {
            tag == proType[0] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXLJView(context).apply {
                    data?.also { setData(it.lj) }
                    setDefaultExpand(expand)
                })
            }
            tag == proType[1] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXLMView(context).apply {
                    data?.also { setData(it.lm) }
                    setDefaultExpand(expand)
                    setOnlyShow(onlyShow)
                })
            }
            tag == proType[2] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXQLGCView(context).apply {
                    data?.also { setData(it.qlgc) }
                    setDefaultExpand(expand)
                    setOnlyShow(onlyShow)
                })
            }
            tag == proType[3] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXSDGCView(context).apply {
                    data?.also { setData(it.sdgc) }
                    setDefaultExpand(expand)
                    setOnlyShow(onlyShow)
                })
            }
            tag == proType[4] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXLHView(context).apply {
                    data?.also { setData(it.lh) }
                    setDefaultExpand(expand)
                })
            }
            tag == proType[5] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXJTAQView(context).apply {
                    data?.also { setData(it.jtaq) }
                    setDefaultExpand(expand)
                })
            }
            tag == proType[6] -> {
                findViewById<LinearLayout>(R.id.typeContainer).addView(JiangXJDGCView(context).apply {
                    data?.also { setData(it.jdgc) }
                    setDefaultExpand(expand)
                })
            }
        }

    }


    fun getData(): JiangXE? {
        // Empty means both lists, price, time and keywords are all blank; the count field and the
        // radio buttons take no part in this test.
        val isEmpty =
            (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelItem<*>)?.data
                .isNullOrEmpty() &&
                    (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelItem<*>)?.data
                        .isNullOrEmpty() &&
                    findViewById<DecimalEditText>(R.id.contentLine3).text.isNullOrBlank() &&
                    findViewById<TextView>(R.id.contentLine4).text.isNullOrBlank() &&
                    findViewById<FlowDelLayout>(R.id.fowDelPer).getDataString()
                        .isNullOrBlank()
        // A sub view whose checkData returns true still makes the form valid. Example: if only a
        // bridge sub view is filled in, isEmpty is true but checkContainer is true, so data is
        // returned.
        if (isEmpty && !checkContainer()) {
            ToastUtils.showShort("请选择一项筛选条件")
            return null
        }
        mData.clear()
        mData.level = findViewById<RecyclerView>(R.id.recycler1).getMultipleItemString()
        mData.types = findViewById<RecyclerView>(R.id.recycler2).getMultipleItemString()
        // Text that is empty or cannot be parsed gives null: "12.5" becomes 12.5, and "" becomes
        // null.
        mData.price = findViewById<DecimalEditText>(R.id.contentLine3).text.toString().toDoubleOrNull()
        mData.time = if (findViewById<TextView>(R.id.contentLine4).text.isNullOrBlank()) null
        else findViewById<TextView>(R.id.contentLine4).text.toString()
        // "3" gives 3, while "" or "3.5" gives null.
        mData.count = findViewById<EditText>(R.id.contentLine8).text.toString().toIntOrNull()
        // Stored as 1 when rb4 is checked and 0 otherwise; bindData maps 1 back to rb4 and any
        // other value to rb3.
        mData.contain = if (findViewById<RadioButton>(R.id.rb4).isChecked) 1 else 0
        mData.contentKey = findViewById<FlowDelLayout>(R.id.fowDelPer).getDataString()

        // Uses the same 1/0 scheme for rbType2 against rbType1.
        mData.proContain = if (findViewById<RadioButton>(R.id.rbType2).isChecked) 1 else 0
        setProType()
        return mData
    }

    /**
     * Children that are not IJiangX are skipped. Because forEach is inline, the inner return
     * leaves the whole function on the first match.
     */
    private fun checkContainer(): Boolean {
        with(findViewById<LinearLayout>(R.id.typeContainer)) {
            children.forEach { v ->
                val item = v as? IJiangX ?: return@forEach
                if (item.checkData()) return true
            }
        }
        return false
    }

    /**
     * Sets the JiangXE field chosen by each child's viewTag. A tag outside proType leaves every
     * field untouched, and data of the wrong type is stored as null through as?.
     */
    private fun setProType() {
        findViewById<LinearLayout>(R.id.typeContainer).children.forEach { v ->
            val item = v as? IJiangX ?: return@forEach
            when (item.viewTag) {
                proType[0] -> mData.lj = item.getData() as? JiangXLJE
                proType[1] -> mData.lm = item.getData() as? JiangXLME
                proType[2] -> mData.qlgc = item.getData() as? JiangXQLGCE
                proType[3] -> mData.sdgc = item.getData() as? JiangXSDGCE
                proType[4] -> mData.lh = item.getData() as? JiangXLHE
                proType[5] -> mData.jtaq = item.getData() as? JiangXJTAQE
                proType[6] -> mData.jdgc = item.getData() as? JiangXJDGCE
            }
        }
    }


    /**
     * With null data only the sub views are created, and setDefaultExpand gets false for index 0
     * and true for the rest. Otherwise data becomes mData, the widgets are filled from it, and all
     * seven sub views are created collapsed with their own part of data.
     */
    fun bindData(data: JiangXE?, onlyShow: Boolean) {
        if (data == null) {
            proType.forEachIndexed { i, v -> containerAddView(v,i!=0, null, onlyShow) }
            return
        }
        // Wraps the strings so that setText receives an Editable.
        val editableFactory = Editable.Factory.getInstance()
        mData = data
        findViewById<RecyclerView>(R.id.recycler1).bindMultipleItemString(data.level)
        findViewById<RecyclerView>(R.id.recycler2).bindMultipleItemString(data.types)
        // A null price, time or count leaves the field as it is.
        data.price?.also { findViewById<DecimalEditText>(R.id.contentLine3).setText(editableFactory.newEditable("$it")) }
        data.time?.also { findViewById<TextView>(R.id.contentLine4).setText(editableFactory.newEditable(it)) }
        data.count?.also { findViewById<EditText>(R.id.contentLine8).setText(editableFactory.newEditable("${it}")) }
        if (data.contain == 1) findViewById<RadioButton>(R.id.rb4).isChecked = true
        else findViewById<RadioButton>(R.id.rb3).isChecked = true

        if (data.proContain == 1) findViewById<RadioButton>(R.id.rbType2).isChecked = true
        else findViewById<RadioButton>(R.id.rbType1).isChecked = true

        // Sub views are appended to typeContainer on each call, not replaced.
        proType.forEach { containerAddView(it,false, data, onlyShow) }
        // Splits the string on commas, so "a,b" becomes two chips; a null or blank string adds
        // none.
        data.contentKey?.takeIf { it.isNotBlank() }?.apply {
            split(",").takeIf { it.isNotEmpty() }?.forEach {
                findViewById<FlowDelLayout>(R.id.fowDelPer).addItem(it)
            }
        }
    }

    fun order() {
    }

    //////////////////////////////////逻辑事件//////////////////////////////////

    private fun getNextView(): JiangXView {
        // The new block shares parentView and both callbacks with this one. It starts editable,
        // with no delete icon and no add button.
        JiangXView(context).apply {
            parentView = this@JiangXView.parentView
            onAddClick = this@JiangXView.onAddClick
            onClickTime = this@JiangXView.onClickTime
            setOnlyShow(false,false,false)
            return this
        }

    }
    /**
     * canDel shows the delete icon, and showAddItem shows the add button with its line. onlyShow
     * true hides the dialog triggers, clears hints, hides keyword entry and makes chips
     * display-only; a later call with false does not restore these. Both adapters are refreshed so
     * their delete marks follow showEdl.
     */
    fun setOnlyShow(onlyShow: Boolean,canDel:Boolean,showAddItem:Boolean = false) {
        findViewById<ImageView>(R.id.delTv).visibleWith(canDel)
        findViewById<View>(R.id.bottomLine).visibleWith(showAddItem)
        findViewById<TextView>(R.id.btnAddItem).visibleWith(showAddItem)

        findViewById<AppCompatTextView>(R.id.contentLine1).visibleWith(!onlyShow)
        findViewById<AppCompatTextView>(R.id.contentLine2).visibleWith(!onlyShow)
        if (onlyShow){
            findViewById<DecimalEditText>(R.id.contentLine3).hint = ""
            findViewById<TextView>(R.id.contentLine4).hint = ""
            findViewById<EditText>(R.id.contentLine8).hint = ""
            findViewById<AutoCompleteTextView>(R.id.tvEnterprise1).hint = ""
            findViewById<LinearLayout>(R.id.viewKeyWord).gone()
            findViewById<FlowDelLayout>(R.id.fowDelPer).setOnlyShow()
        }
        (findViewById<RecyclerView>(R.id.recycler1).adapter as? AdapterDelItem<*>)?.showEdl = !onlyShow
        (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelItem<*>)?.showEdl = !onlyShow
        findViewById<RecyclerView>(R.id.recycler1).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.recycler2).adapter?.notifyDataSetChanged()
        canEdit = !onlyShow
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touches at or above topLine's y always pass through, so the header stays usable. Lower
        // touches are consumed by returning true unless canEdit is set, and a null event counts as
        // y 0.
        return if (ev?.y.orZero() <= findViewById<View>(R.id.topLine).y || canEdit) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }

}
