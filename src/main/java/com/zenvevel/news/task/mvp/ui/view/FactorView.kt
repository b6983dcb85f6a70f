/*
 * Presents one editable condition form and converts it to and from a PerFactor. getData reads the
 * widgets into perData and returns it only if validation passes, and bindData writes a PerFactor
 * back into the widgets. Several of these views live in parentView. The add button validates this
 * one, freezes it with setOnlyShow, inserts a fresh copy made by getNextView at index 0, and
 * renumbers all of them through order. Picker rows hand their adapter or target TextView to
 * callbacks set by the host. canEdit, set by setOnlyShow, controls whether dispatchTouchEvent lets
 * touches below the top line reach the fields.
 */
package com.zenvevel.news.task.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.invisible
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.entity.toMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.task.entity.AdapterKeyE
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.mvp.ui.adapter.AdapterKey
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class FactorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Rows for the AdapterKey list in recyclerViewPer. initView creates it with one empty row, and
     * bindData clears it and refills it from the key JSON.
     */
    private lateinit var keyList: ArrayList<AdapterKeyE>

    /**
     * The object getData fills in place and returns. bindData replaces it with the caller's
     * instance, so later getData calls write into that same instance.
     */
    private var perData: PerFactor
    var parentView: ViewGroup? = null
    /**
     * Set to !onlyShow by setOnlyShow and read by dispatchTouchEvent.
     */
    private var canEdit: Boolean // true：可编辑  false：仅展示
    var onClick1: ((TextView) -> Unit)? = null
    /**
     * Receives the recycler2 adapter, the same instance getData reads line2 from, so items the
     * host adds there are picked up on submit.
     */
    var onClick2: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    var onClick3: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    /**
     * Shared by all four time rows; the TextView passed in is the one the host should write the
     * chosen time into.
     */
    var onClick7: ((TextView) -> Unit)? = null
    /**
     * Called with the validated PerFactor after this view is frozen and a new view has been
     * inserted.
     */
    var onAddClick: ((PerFactor) -> Unit)? = null
    private var fromJzfx: Boolean = false

    /**
     * inflate must run first because initView looks up child views by id. The form then starts
     * with a blank PerFactor and in editable mode.
     */
    init {
        inflate(context, R.layout.news_view_factor, this)
        initView()
        perData = PerFactor()
        canEdit = true
    }

    fun setPageFrom(fromJzfx: Boolean) {
        this.fromJzfx = fromJzfx
    }

    @Suppress("UNCHECKED_CAST")
    fun getData(): PerFactor? {
        // Every field is copied into perData in place. The result is returned only when checkData
        // accepts it, and null otherwise; the add button turns null into a toast.
        perData.title = findViewById<TextView>(R.id.factorTv).text.toString()
        // A JSON array of each item's getString(), or null when the adapter has no items or is not
        // the expected type.
        perData.line2 = getListData((findViewById<RecyclerView>(R.id.recycler2).adapter
                as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>)
        perData.line3 = getListData((findViewById<RecyclerView>(R.id.recycler3).adapter
                as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>)
        perData.line4 = findViewById<DecimalEditText>(R.id.contentLine4).text.toString()
        perData.line5 = findViewById<DecimalEditText>(R.id.contentLine5).text.toString()

        perData.submitStartTime = findViewById<TextView>(R.id.tv_submit_time1).text.toString()
        perData.submitEndTime = findViewById<TextView>(R.id.tv_submit_time2).text.toString()
        perData.newStartTime = findViewById<TextView>(R.id.tv_begin_time1).text.toString()
        perData.newEndTime = findViewById<TextView>(R.id.tv_begin_time2).text.toString()

        perData.line6 = findViewById<EditText>(R.id.tvElevation).text.toString()
        perData.line8 = findViewById<EditText>(R.id.contentLine8).text.toString()
        perData.line9 = findViewById<DecimalEditText>(R.id.contentLine9).text.toString()
        // getProType also sets perData.typeValue as a side effect, and bindData restores the boxes
        // from that bitmask.
        perData.line10 = getProType()
        perData.line11 = getTunnelIndependent()
        perData.line12 = findViewById<AutoCompleteTextView>(R.id.tvConstructionLen).text.toString()
        perData.line13 = findViewById<AutoCompleteTextView>(R.id.tvTotalLen).text.toString()
        val gasChecked = findViewById<CheckBox>(R.id.box_select_type).isChecked
        // Stored as the literal text or an empty string; bindData compares against the same
        // literal to restore the box.
        perData.line14 = if (gasChecked) "瓦斯" else ""
        perData.line15 = findViewById<AutoCompleteTextView>(R.id.tvConstructionLen2).text.toString()
        perData.line16 = findViewById<AutoCompleteTextView>(R.id.tvTotalLen2).text.toString()
        perData.line17 = findViewById<AutoCompleteTextView>(R.id.tvMaxSpan).text.toString()
        perData.line18 = getBridgeType()
        perData.typeCount = getTypeCount()
        // "1" means rb4, anything else rb3, matching the mapping in bindData.
        perData.keyInt = if (findViewById<RadioButton>(R.id.rb4).isChecked) "1" else "0"
        // A hard cast, so this throws if recyclerViewPer's adapter is not the AdapterKey that
        // initView installs.
        perData.key = (findViewById<RecyclerView>(R.id.recyclerViewPer).adapter
                as com.zenvevel.news.task.mvp.ui.adapter.AdapterKey).getDataString()
        return if (perData.checkData(context)) perData else null
    }

    /**
     * Builds a JSON array of the checked bridge names in fixed box order and uses it as both
     * halves of the pair. Example: boxes 1 and 3 checked gives ["斜拉桥","悬索桥"] twice. When no box is
     * checked, it returns two empty strings.
     */
    private fun getBridgeType(): Pair<String, String> {
        val list = arrayListOf<String?>()
        if (findViewById<CheckBox>(R.id.box_project_type1).isChecked)
            list.add("斜拉桥")
        if (findViewById<CheckBox>(R.id.box_project_type2).isChecked)
            list.add("钢构桥")
        if (findViewById<CheckBox>(R.id.box_project_type3).isChecked)
            list.add("悬索桥")
        return if (list.isEmpty()) Pair("", "")
        else Gson().toJson(list).let { Pair(it, it) }
    }

    /**
     * Checks yes first, so yes wins if both are checked. Returns an empty string when neither is.
     */
    private fun getTunnelIndependent(): String? {
        if (findViewById<CheckBox>(R.id.rbtn_yes).isChecked)
            return "是"
        if (findViewById<CheckBox>(R.id.rbtn_not).isChecked)
            return "否"
        return ""
    }

    /**
     * Returns null rather than an empty JSON array for null or empty input.
     */
    private fun getListData(data: ArrayList<SimpleMultipleData>?): String? {
        val list = arrayListOf<String?>()
        if (data.isNullOrEmpty())
            return null
        data.forEach {
            list.add(it.getString())
        }
        return GsonUtils.toJson(list)
    }

    @Suppress("UNCHECKED_CAST")
    fun bindData(data: PerFactor?) {
        if (data == null) return
        val factory = Editable.Factory.getInstance()
        perData = data
        findViewById<TextView>(R.id.factorTv).text = data.title
        // Parsed as a generic list and converted with toMultipleData. Blank text or an empty array
        // leaves the adapter's current items in place.
        if (!data.line2.isNullOrBlank()) {
            val gsonUtils = GsonUtils.fromJson(data.line2, ArrayList::class.java)
            if (!gsonUtils.isNullOrEmpty()) {
                (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelData<SimpleMultipleData>)?.setNewData(toMultipleData(gsonUtils))
            }
        }
        if (!data.line3.isNullOrBlank()) {
            val gsonUtils = GsonUtils.fromJson(data.line3, ArrayList::class.java)
            if (!gsonUtils.isNullOrEmpty()) {
                (findViewById<RecyclerView>(R.id.recycler3).adapter as? AdapterDelData<SimpleMultipleData>)?.setNewData(toMultipleData(gsonUtils))
            }
        }
        findViewById<DecimalEditText>(R.id.contentLine4).setText(factory.newEditable(data.line4 ?: ""))
        findViewById<DecimalEditText>(R.id.contentLine5).setText(factory.newEditable(data.line5 ?: ""))
        findViewById<EditText>(R.id.tvElevation).setText(factory.newEditable(data.line6 ?: ""))

        findViewById<TextView>(R.id.tv_submit_time1).text = data.submitStartTime
        findViewById<TextView>(R.id.tv_submit_time2).text = data.submitEndTime
        findViewById<TextView>(R.id.tv_begin_time1).text = data.newStartTime
        findViewById<TextView>(R.id.tv_begin_time2).text = data.newEndTime

        findViewById<EditText>(R.id.contentLine8).setText(factory.newEditable(data.line8 ?: ""))
        findViewById<DecimalEditText>(R.id.contentLine9).setText(factory.newEditable(data.line9 ?: ""))
        // Any typeCount other than 2, including 0, selects rb1.
        if (data.typeCount==2)
            findViewById<RadioButton>(R.id.rb2).isChecked=true
        else
            findViewById<RadioButton>(R.id.rb1).isChecked=true
        // The project-type boxes are restored from the typeValue bitmask, not from the line10
        // text.
        bindProType(data.typeValue)
        bindTunnelIndependent(data.line11)
        findViewById<AutoCompleteTextView>(R.id.tvConstructionLen).setText(factory.newEditable(data.line12 ?: ""))
        findViewById<AutoCompleteTextView>(R.id.tvTotalLen).setText(factory.newEditable(data.line13 ?: ""))
        findViewById<CheckBox>(R.id.box_select_type).isChecked = data.line14 == "瓦斯"
        findViewById<AutoCompleteTextView>(R.id.tvConstructionLen2).setText(factory.newEditable(data.line15 ?: ""))
        findViewById<AutoCompleteTextView>(R.id.tvTotalLen2).setText(factory.newEditable(data.line16 ?: ""))
        findViewById<AutoCompleteTextView>(R.id.tvMaxSpan).setText(factory.newEditable(data.line17 ?: ""))
        bindBridgeType(data.line18)
        if (data.keyInt == "1") findViewById<RadioButton>(R.id.rb4).isChecked = true
        else findViewById<RadioButton>(R.id.rb3).isChecked = true
        // Each array element is cast to String, so a non-string element throws. keyList is
        // replaced only when the array has elements; blank or empty key data keeps the existing
        // rows.
        if (!data.key.isNullOrBlank()) {
            val gsonUtils = GsonUtils.fromJson(data.key, ArrayList::class.java)
            if (!gsonUtils.isNullOrEmpty()) {
                val factory = Editable.Factory.getInstance()
                if (!this::keyList.isInitialized) keyList = ArrayList()
                keyList.clear()
                gsonUtils.forEach {
                    val e = factory.newEditable(it as String)
                    keyList.add(AdapterKeyE(e))
                }
            }
        }
    }

    /**
     * Strips brackets and quotes from the first half and checks for each name as a substring. It
     * only ever checks boxes, so boxes that are already checked are never cleared here.
     */
    private fun bindBridgeType(d: Pair<String?, String?>?) {
        var bridgeType: String = d?.first ?: ""
        var split = if (!bridgeType.isNullOrEmpty()) bridgeType.replace("[", "")
            .replace("]", "").replace("\"","") else ""
        if (split.contains("斜拉桥")) {
            findViewById<CheckBox>(R.id.box_project_type1).isChecked = true
        }
        if (split.contains("钢构桥")) {
            findViewById<CheckBox>(R.id.box_project_type2).isChecked = true
        }
        if (split.contains("悬索桥")) {
            findViewById<CheckBox>(R.id.box_project_type3).isChecked = true
        }
    }

    /**
     * Null or any other value clears both boxes.
     */
    private fun bindTunnelIndependent(d: String?) {
        if (d == "是") {
            findViewById<CheckBox>(R.id.rbtn_yes).isChecked = true
        } else if (d == "否") {
            findViewById<CheckBox>(R.id.rbtn_not).isChecked = true
        } else {
            findViewById<CheckBox>(R.id.rbtn_yes).isChecked = false
            findViewById<CheckBox>(R.id.rbtn_not).isChecked = false
        }
    }

    /**
     * 255 checks every box including box_type_all, and 0 clears them all. Any other value clears
     * box_type_all and maps one bit to each box. Example: 0x50 (80) checks tujian (0x40) and jioan
     * (0x10) and unchecks the rest. 0x7C checks all five type boxes but leaves box_type_all
     * unchecked.
     */
    private fun bindProType(d: Int) {
        if (d==0||d==255){
            val checkAll = d == 255
            findViewById<CheckBox>(R.id.box_type_all).isChecked = checkAll
            findViewById<CheckBox>(R.id.box_type_tujian).isChecked = checkAll
            findViewById<CheckBox>(R.id.box_type_lumian).isChecked = checkAll
            findViewById<CheckBox>(R.id.box_type_jioan).isChecked = checkAll
            findViewById<CheckBox>(R.id.box_type_lvhua).isChecked = checkAll
            findViewById<CheckBox>(R.id.box_type_jidian).isChecked = checkAll
        }else{
            findViewById<CheckBox>(R.id.box_type_all).isChecked = false
            // Kotlin's infix and binds tighter than ==, so this tests (d and 0x40) == 64.
            findViewById<CheckBox>(R.id.box_type_tujian).isChecked = d and 0x40==64
            findViewById<CheckBox>(R.id.box_type_lumian).isChecked = d and 0x20==32
            findViewById<CheckBox>(R.id.box_type_jioan).isChecked =  d and 0x10==16
            findViewById<CheckBox>(R.id.box_type_lvhua).isChecked = d and 0x08==8
            findViewById<CheckBox>(R.id.box_type_jidian).isChecked = d and 0x04==4
        }
    }

    private fun getTypeCount(): Int {
        return if (findViewById<RadioButton>(R.id.rb2).isChecked) 2 else 1
    }

    /**
     * Resets typeValue to 0 and ORs in one bit per checked box. If box_type_all is checked, it
     * stores 255 and returns an empty string instead of a list. Example: tujian and lvhua checked
     * gives typeValue 0x40 or 0x08 = 72, plus a JSON array of those two box labels.
     */
    private fun getProType(): String? {
        perData.typeValue=0
        if (findViewById<CheckBox>(R.id.box_type_all).isChecked) {
            perData.typeValue=255
            return ""
        }
        val list = arrayListOf<String>()
        findViewById<CheckBox>(R.id.box_type_tujian).let {
            if (it.isChecked) {
                perData.typeValue=perData.typeValue or 0x40
                list.add(it.text.toString())
            }
        }
        findViewById<CheckBox>(R.id.box_type_lumian).let {
            if (it.isChecked){
                perData.typeValue=perData.typeValue or 0x20
                list.add(it.text.toString())
            }
        }
        findViewById<CheckBox>(R.id.box_type_jioan).let {
            if (it.isChecked){
                perData.typeValue=perData.typeValue or 0x10
                list.add(it.text.toString())
            }
        }
        findViewById<CheckBox>(R.id.box_type_lvhua).let {
            if (it.isChecked){
                perData.typeValue=perData.typeValue or 0x08
                list.add(it.text.toString())
            }
        }
        findViewById<CheckBox>(R.id.box_type_jidian).let {
            if (it.isChecked){
                perData.typeValue=perData.typeValue or 0x04
                list.add(it.text.toString())
            }
        }
        return if (list.isEmpty()) ""
        else Gson().toJson(list)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerViewPer).apply {
            layoutManager = LinearLayoutManager(this@FactorView.context, RecyclerView.VERTICAL, false)
            if (!this@FactorView::keyList.isInitialized) {
                keyList = ArrayList<AdapterKeyE>().apply { add(AdapterKeyE()) }
            } else {
                keyList.run { if (isNullOrEmpty()) add(AdapterKeyE()) }
            }
            adapter = AdapterKey().apply { setNewData(keyList) }
        }
        // adapter2 and adapter3 are captured by the click lambdas, so onClick2 and onClick3
        // receive the same instances that getData and bindData use.
        val adapter2 = AdapterDelData<SimpleMultipleData>()
        findViewById<RecyclerView>(R.id.recycler2).apply {
            adapter = adapter2
            layoutManager = AdapterDelData.getLayoutManager(this@FactorView.context)
        }
        val adapter3 = AdapterDelData<SimpleMultipleData>()
        findViewById<RecyclerView>(R.id.recycler3).apply {
            adapter = adapter3
            layoutManager = AdapterDelData.getLayoutManager(this@FactorView.context)
        }
        // throttleFirst lets the first click through and drops further clicks for 500 ms after it.
        RxView.clicks(findViewById<ConstraintLayout>(R.id.layoutLine2))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ onClick2?.invoke(adapter2) }, FactorViewLine2ClickErrorConsumer)
        RxView.clicks(findViewById<ConstraintLayout>(R.id.layoutLine3))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ onClick3?.invoke(adapter3) }, FactorViewLine3ClickErrorConsumer)
        // All four time rows call onClick7 and differ only in which TextView they pass.
        RxView.clicks(findViewById<LinearLayout>(R.id.ll_submit_time1))
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe({onClick7?.invoke(findViewById<TextView>(R.id.tv_submit_time1))}, FactorViewSubmitTime1ClickErrorConsumer)
        RxView.clicks(findViewById<LinearLayout>(R.id.ll_submit_time2))
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe({onClick7?.invoke(findViewById<TextView>(R.id.tv_submit_time2))}, FactorViewSubmitTime2ClickErrorConsumer)
        RxView.clicks(findViewById<LinearLayout>(R.id.ll_begin_time1))
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe({onClick7?.invoke(findViewById<TextView>(R.id.tv_begin_time1))}, FactorViewBeginTime1ClickErrorConsumer)
        RxView.clicks(findViewById<LinearLayout>(R.id.ll_begin_time2))
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe({onClick7?.invoke(findViewById<TextView>(R.id.tv_begin_time2))}, FactorViewBeginTime2ClickErrorConsumer)
        //隧道独立条件是否,多选限制
        findViewById<CheckBox>(R.id.rbtn_yes).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Only a check unchecks the other box, so both can end up unchecked. Setting the
                // other box to false fires its listener with isChecked false, which does nothing,
                // so the two listeners do not loop.
                findViewById<CheckBox>(R.id.rbtn_not).isChecked = false
            }
        }
        findViewById<CheckBox>(R.id.rbtn_not).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.rbtn_yes).isChecked = false
            }
        }
        // 全选：同步勾选各类型
        findViewById<CheckBox>(R.id.box_type_all).setOnClickListener {
            // This is a click listener, so programmatic isChecked changes in bindProType do not
            // cascade to the type boxes.
            val isChecked = (it as CheckBox).isChecked
            findViewById<CheckBox>(R.id.box_type_tujian).isChecked = isChecked
            findViewById<CheckBox>(R.id.box_type_lumian).isChecked = isChecked
            findViewById<CheckBox>(R.id.box_type_jioan).isChecked = isChecked
            findViewById<CheckBox>(R.id.box_type_lvhua).isChecked = isChecked
            findViewById<CheckBox>(R.id.box_type_jidian).isChecked = isChecked
        }

        val cbList = arrayOf<View>(
            findViewById<CheckBox>(R.id.box_type_tujian),
            findViewById<CheckBox>(R.id.box_type_lumian),
            findViewById<CheckBox>(R.id.box_type_jioan),
            findViewById<CheckBox>(R.id.box_type_lvhua),
            findViewById<CheckBox>(R.id.box_type_jidian)
        )
        // 各类型都勾选时同步勾选全选
        cbList.setOnClickWithGroup {
            // Keeps box_type_all checked only while all five type boxes are checked, and unchecks
            // it as soon as any of them is cleared.
            findViewById<CheckBox>(R.id.box_type_all).let {
                it.isChecked = findViewById<CheckBox>(R.id.box_type_tujian).isChecked
                        && findViewById<CheckBox>(R.id.box_type_lumian).isChecked
                        && findViewById<CheckBox>(R.id.box_type_jioan).isChecked
                        && findViewById<CheckBox>(R.id.box_type_lvhua).isChecked
                        && findViewById<CheckBox>(R.id.box_type_jidian).isChecked
            }

        }

        //移除当前
        RxView.clicks(findViewById<ImageView>(R.id.delTv))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(FactorViewRemoveClickConsumer(this), FactorViewRemoveClickErrorConsumer)
        //添加一个项目
        RxView.clicks(findViewById<TextView>(R.id.btnAddItem))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // On valid data this view is frozen with its delete icon shown and the add button
                // hidden. A new editable view is then inserted at index 0, so the newest form sits
                // on top. Next the views are renumbered, and finally onAddClick gets the data.
                getData()?.let { data ->
                    setOnlyShow(true, true)
                    parentView?.addView(getNextView(), 0)
                    order()
                    onAddClick?.invoke(data)
                } ?: ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
            }, FactorViewAddItemClickErrorConsumer)
    }

    /**
     * The new view gets the same callbacks and container as this one. It starts editable, with no
     * delete icon, and with the add-item default of false.
     */
    private fun getNextView(): FactorView {
        return FactorView(context).apply {
            onClick1 = this@FactorView.onClick1
            onClick2 = this@FactorView.onClick2
            onClick3 = this@FactorView.onClick3
            onClick7 = this@FactorView.onClick7
            onAddClick = this@FactorView.onAddClick
            parentView = this@FactorView.parentView
            setOnlyShow(false, false)
        }
    }

    /**
     * canDel toggles the delete icon, and showAddItem toggles the add button and bottom line.
     * onlyShow clears the hints so empty fields show blank, hides the line2 and line3 pickers, and
     * drops blank key rows. The delete controls of the recycler2 and recycler3 adapters follow the
     * same flag, and canEdit is set last.
     */
    fun setOnlyShow(onlyShow: Boolean, canDel: Boolean, showAddItem: Boolean = false) {
        findViewById<ImageView>(R.id.delTv).let { if (canDel) it.visible() else it.gone() }
        findViewById<View>(R.id.bottomLine).visibleWith(showAddItem)
        findViewById<TextView>(R.id.btnAddItem).visibleWith(showAddItem)
        if (onlyShow) {
            findViewById<TextView>(R.id.contentLine1).hint = ""
            findViewById<AppCompatTextView>(R.id.contentLine2).invisible()
            findViewById<AppCompatTextView>(R.id.contentLine3).invisible()
            findViewById<DecimalEditText>(R.id.contentLine4).hint = ""
            findViewById<DecimalEditText>(R.id.contentLine5).hint = ""
            findViewById<EditText>(R.id.tvElevation).hint = ""
            findViewById<TextView>(R.id.tv_begin_time1).hint = ""
            findViewById<TextView>(R.id.tv_begin_time2).hint = ""
            findViewById<TextView>(R.id.tv_submit_time1).hint = ""
            findViewById<TextView>(R.id.tv_submit_time2).hint = ""
            findViewById<EditText>(R.id.contentLine8).hint = ""
            findViewById<DecimalEditText>(R.id.contentLine9).hint = ""
            findViewById<AutoCompleteTextView>(R.id.tvConstructionLen).hint = ""
            findViewById<AutoCompleteTextView>(R.id.tvTotalLen).hint = ""
            findViewById<AutoCompleteTextView>(R.id.tvConstructionLen2).hint = ""
            findViewById<AutoCompleteTextView>(R.id.tvTotalLen2).hint = ""
            findViewById<AutoCompleteTextView>(R.id.tvMaxSpan).hint = ""

            (findViewById<RecyclerView>(R.id.recyclerViewPer).adapter as? com.zenvevel.news.task.mvp.ui.adapter.AdapterKey)?.apply {
                // Walks from the last index down so that each removeAt does not shift indices that
                // are still to be checked.
                for (i in data.lastIndex downTo 0) {
                    if (data[i].key.isNullOrBlank()) {
                        data.removeAt(i)
                    }
                }
                notifyDataSetChanged()
            }
        }
        (findViewById<RecyclerView>(R.id.recycler2).adapter as? AdapterDelData<*>)?.apply {
            showEdl = !onlyShow
        }
        (findViewById<RecyclerView>(R.id.recycler3).adapter as? AdapterDelData<*>)?.apply {
            showEdl = !onlyShow
        }
        findViewById<RecyclerView>(R.id.recycler2).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.recycler3).adapter?.notifyDataSetChanged()
        canEdit = !onlyShow
    }

    /**
     * The child at index i gets the number childCount - i, so with three children the top shows 3
     * and the bottom shows 1. Children that are not FactorView are skipped but still counted.
     */
    fun order() {
        parentView?.childCount
        (0 until parentView?.childCount.orZero()).forEach {
            (parentView?.getChildAt(it) as? FactorView)?.setFactorTv("业绩条件(${parentView?.childCount.orZero() - it})")
        }
    }

    private fun setFactorTv(s: CharSequence) {
        findViewById<TextView>(R.id.factorTv).text = s
    }

    /**
     * 仅展示时，拦截触摸点位于顶部线以下的事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event gives y 0, so it passes. Touches at or above topLine always pass. Below it,
        // they pass only while canEdit is true; otherwise they are consumed by returning true, so
        // the fields never receive them.
        return if (ev?.y.orZero() <= findViewById<View>(R.id.topLine).y || canEdit) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }
}
