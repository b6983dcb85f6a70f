/*
 * Provides a card for entering one set of filter conditions, inflated from its own layout, with
 * level and type lists, price, time, count, keywords, radio choices and a container of per-type
 * sub-views. getData reads every widget into the shared zjData object, and bindData plus
 * bindItemData write such an object back into the widgets. The add button turns the current card
 * into a display-only copy and inserts a fresh editable card at index 0 of parentView, handing its
 * callbacks on. Type sub-views are told apart only by their viewTag, matched against the showText
 * values in proTypeList, so the order of that list drives every type-specific branch.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.ui.dialog.ProTypeDialog
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.IZheJ
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJBedE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJQLGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJSDGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJSurE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJHTGCView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJJDGCView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJJTAQView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJNHGKView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJNHHDView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJQLGCView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJRoadSurView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJRoadbedView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJSDGCView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJYHGKView
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZheJYHHDView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_view_assay_zj.view.*
import java.util.concurrent.TimeUnit

/**
 * showCompany can only be set from code; inflation from XML and getNextView both go through the
 * shorter constructors, so those cards get false.
 */
class ZheJView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defSty: Int = 0,
    val showCompany: Boolean = false
): LinearLayout(context, attrs, defSty) {

    /**
     * Set by setOnlyShow and read by dispatchTouchEvent, which swallows touches below topLine
     * while this is false.
     */
    private var canEdit = true
    /**
     * Holds the sibling cards; delete and add work through it, and while it is null delete sees a
     * child count of 0 and only shows the toast.
     */
    var parentView: ViewGroup? = null
    var onClick1: ((AdapterDelData<SimpleMultipleData>)->Unit)? = null
    var onClick2: ((AdapterDelData<SimpleMultipleData>)->Unit)? = null
    var onClick4: ((TextView)->Unit)? = null
    var onAddClick: ((data:ZheJE)->Unit)? = null

    init {
        // Attaching to this must happen before initView, because every synthetic widget reference
        // there is looked up inside the inflated layout.
        View.inflate(context, R.layout.news_view_assay_zj, this)
        initView()
    }

    private fun initView() {
        // This works inside init because primary-constructor properties are assigned before init
        // blocks run.
        findViewById<LinearLayout>(R.id.viewCompany).visibleWith(showCompany)
        // Each throttleFirst(500 ms) keeps the first tap and drops repeats within half a second,
        // so a double tap cannot add a keyword or a card twice.
        RxView.clicks(btnAddKeyWordPer)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (tvInputKeyWordPer.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请输入关键词")
                } else {
                    // Keywords pile up in fowDelPer; getData later reads them back as one string
                    // through getDataString.
                    fowDelPer.addItem(tvInputKeyWordPer.text.toString())
                    tvInputKeyWordPer.setText("")
                    DeviceUtils.hideSoftKeyboard(context, tvInputKeyWordPer)
                }
            }) { t -> t.printStackTrace() }

        // The adapters are kept in locals for the click lambdas, while getData and setOnlyShow
        // reach the same instances again through recycler.adapter.
        val ada = AdapterDelData<SimpleMultipleData>()
        recycler1.adapter = ada
        recycler1.layoutManager = AdapterDelData.getLayoutManager(context)

        val ada2 = AdapterDelData<SimpleMultipleData>()
        recycler2.adapter = ada2
        recycler2.layoutManager = AdapterDelData.getLayoutManager(context)

        RxView.clicks(contentLine1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The host receives the live adapter and fills it; whatever it puts there is what
                // getData later reads as the level.
                onClick1?.invoke(ada)
            }) { it.printStackTrace() }

        RxView.clicks(contentLine2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick2?.invoke(ada2)
            }) { it.printStackTrace() }

        RxView.clicks(contentLine4)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick4?.invoke(contentLine4)
            }) { it.printStackTrace() }

        RxView.clicks(delTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // At least one card must stay in parentView, so with one child or fewer the
                // removal is refused.
                if ((parentView?.childCount?:0) <= 1) {
                    ToastUtils.showShort("你不可以移除最后一个条件")
                } else {
                    DialogUtil.showAskDialog(context, "确认删除？", object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            parentView?.removeView(this@ZheJView)
                            // Runs only after the user confirms, once this card has left
                            // parentView.
                            order()
                        }
                    })
                }
            }) { it.printStackTrace() }

        RxView.clicks(btnAddItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val data = getData()
                // getData already shows its own toast when every field is empty, so that case
                // shows two toasts.
                if (data == null) {
                    ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
                } else {
                    // The finished card keeps its values but becomes read-only and deletable, and
                    // its add button is hidden because showAddItem defaults to false.
                    setOnlyShow(onlyShow = true, canDel = true)
                    // Index 0 places the new editable card above all earlier ones.
                    parentView?.addView(getNextView(), 0)
                    order()
                    // invoke returns Unit, which is never null, so the elvis toast appears only
                    // when onAddClick itself is null.
                    onAddClick?.invoke(data)?:ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
                }
            }) { it.printStackTrace() }
        RxView.clicks(contentLine6)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                ((ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager)?.run {
                    // The stored dialog is reused when set; otherwise a new dialog is built on
                    // each tap, and its onSubmit feeds the selection into setNewItemData.
                    if (dialog != null) {
                        dialog?.show(this, "ProTypeDialog")
                    } else {
                        ProTypeDialog.newInstance().apply {
                            setMAnimation(R.style.news_BottomDialogAnimation)
                            proList = proTypeList
                            onSubmit = {
                                setNewItemData(it)
                            }
                        }.show(this, "ProTypeDialog")
                    }
                }
            }) { it.printStackTrace() }
    }

    /**
     * The only dialog instance this card reuses; the shown code never assigns it.
     */
    internal var dialog: ProTypeDialog? = null
    /**
     * The index of each entry ties it to one sub-view class in addItemData, bindItemData and
     * getProType, and its showText is the tag those views report, so reordering or editing an
     * entry here breaks that matching.
     */
    internal var proTypeList: List<ProTypeDialog.ItemData> = listOf(
        ProTypeDialog.ItemData("路基工程", 1),
        ProTypeDialog.ItemData("路面工程", 1),
        ProTypeDialog.ItemData("隧道工程", 1),
        ProTypeDialog.ItemData("桥梁工程", 1),
        ProTypeDialog.ItemData("互通工程", 1),
        ProTypeDialog.ItemData("交通安全设施", 1),
        ProTypeDialog.ItemData("机电工程", 1),
        ProTypeDialog.ItemData("内河港口", 2),
        ProTypeDialog.ItemData("内河航道", 2),
        ProTypeDialog.ItemData("沿海港口", 2),
        ProTypeDialog.ItemData("沿海航道", 2)
    )

    /**
     * Reconciles typeContainer with the new selection: views whose tag is no longer selected are
     * removed, kept ones stay with their input, and only new selections are added. For example,
     * with views for entries 0 and 2 and a selection of 2 and 3, view 0 is removed, view 2 stays,
     * and entry 3 is appended expanded.
     */
    internal fun setNewItemData(it:List<ProTypeDialog.ItemData>) {
        if (typeContainer.childCount > 0) {
            var list = ArrayList<ProTypeDialog.ItemData>()
            list.addAll(it)
            // Walking backwards keeps the indices not yet visited valid while removeViewAt shifts
            // later children.
            for (i in typeContainer.childCount-1 downTo 0) {
                val item = typeContainer.getChildAt(i) as? IZheJ
                val dt = it.firstOrNull { it.showText == item?.viewTag }
                // Matched entries leave the working list, so the loop below adds only the ones
                // that have no view yet.
                if (dt == null) typeContainer.removeViewAt(i) else list.remove(dt)
            }
            for (item in list) {
                // A view added to an empty container starts collapsed (childCount is 0, so
                // defExpand is false); every later one starts expanded.
                addItemData(item.showText, typeContainer.childCount!=0)
            }
        } else {
            for (item in it) {
                addItemData(item.showText, typeContainer.childCount!=0)
            }
        }
        // The type section is shown only when at least one type view exists.
        layoutLineType.visibleWith(typeContainer.childCount > 0)
    }

    /**
     * A tag that matches no showText adds nothing; each branch creates the sub-view class for the
     * proTypeList entry at the same index.
     */
    private fun addItemData(tag:CharSequence?, defExpand:Boolean=true) {
        when (tag) {
            proTypeList[0].showText -> {
                typeContainer.addView(ZheJRoadbedView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[1].showText -> {
                typeContainer.addView(ZheJRoadSurView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[2].showText -> {
                typeContainer.addView(ZheJSDGCView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[3].showText -> {
                typeContainer.addView(ZheJQLGCView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[4].showText -> {
                typeContainer.addView(ZheJHTGCView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[5].showText -> {
                typeContainer.addView(ZheJJTAQView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[6].showText -> {
                typeContainer.addView(ZheJJDGCView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[7].showText -> {
                typeContainer.addView(ZheJNHGKView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[8].showText -> {
                typeContainer.addView(ZheJNHHDView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[9].showText -> {
                typeContainer.addView(ZheJYHGKView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[10].showText -> {
                typeContainer.addView(ZheJYHHDView(context).apply {
                    setDefaultExpand(defExpand)
                })
            }
        }
    }
    /**
     * Like addItemData, but fills each new view from the matching field of zjData and defaults to
     * collapsed, so zjData must be assigned first, as bindData does.
     */
    private fun bindItemData(tag:CharSequence?, defExpand:Boolean=false) {
        when (tag) {
            proTypeList[0].showText -> {
                typeContainer.addView(ZheJRoadbedView(context).apply {
                    setData(zjData.roadBed)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[1].showText -> {
                typeContainer.addView(ZheJRoadSurView(context).apply {
                    setData(zjData.roadSur)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[2].showText -> {
                typeContainer.addView(ZheJSDGCView(context).apply {
                    setData(zjData.zjsdgce)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[3].showText -> {
                typeContainer.addView(ZheJQLGCView(context).apply {
                    setData(zjData.zjqlgce)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[4].showText -> {
                typeContainer.addView(ZheJHTGCView(context).apply {
                    setData(zjData.zjhtgc)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[5].showText -> {
                typeContainer.addView(ZheJJTAQView(context).apply {
                    setData(zjData.zjjtaq)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[6].showText -> {
                typeContainer.addView(ZheJJDGCView(context).apply {
                    setData(zjData.zjjdgc)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[7].showText -> {
                typeContainer.addView(ZheJNHGKView(context).apply {
                    setData(zjData.zjnhgk)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[8].showText -> {
                typeContainer.addView(ZheJNHHDView(context).apply {
                    setData(zjData.zjnhhd)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[9].showText -> {
                typeContainer.addView(ZheJYHGKView(context).apply {
                    setData(zjData.zjyhgk)
                    setDefaultExpand(defExpand)
                })
            }
            proTypeList[10].showText -> {
                typeContainer.addView(ZheJYHHDView(context).apply {
                    setData(zjData.zjyhhd)
                    setDefaultExpand(defExpand)
                })
            }
        }
    }

    /**
     * Null input leaves the card unchanged; otherwise the given object becomes zjData itself, so a
     * later getData clears and refills that same instance.
     */
    fun bindData(data:ZheJE?) {
        if (data == null) return
        zjData = data
        recycler1.bindMultipleDataString(data.level)
        recycler2.bindMultipleDataString(data.types)
        data.price?.let { contentLine3.text = Editable.Factory.getInstance().newEditable("${it}") }
        data.time?.let { contentLine4.text = Editable.Factory.getInstance().newEditable(it) }
        data.count?.let { contentLine8.text = Editable.Factory.getInstance().newEditable("$it") }
        // Only contain == 1 selects rb4; 0, null or any other value selects rb3.
        if (data.contain == 1) rb4.isChecked = true
        else rb3.isChecked = true

        // proType is a comma-joined list of tags, such as "A,B", in the form getProType writes;
        // each part adds one filled view, and unknown parts are skipped by bindItemData.
        data.proType?.split(",")?.forEach {
            bindItemData(tag = it)
        }
        if (data.proContain == 1) rbType2.isChecked = true
        else rbType1.isChecked = true

        if (!data.contentKey.isNullOrBlank()) {
            val keys = data.contentKey?.split(",")
            if (!keys.isNullOrEmpty()) {
                for (it in keys) {
                    fowDelPer.addItem(it)
                }
            }
        }
        // Same visibility rule as in setNewItemData, applied after the restored type views are
        // added.
        layoutLineType.visibleWith(typeContainer.childCount > 0)
    }

    /**
     * Shared by bindData, bindItemData, getData and getProType.
     */
    private var zjData = ZheJE()
    internal fun order () {
    }
    fun getData(): ZheJE? {
        // Count and the radio buttons do not count toward this emptiness check, so a card with
        // only a count entered is still treated as empty.
        if ((recycler1.adapter as? AdapterDelData<*>)?.getData().isNullOrEmpty()
                && (recycler2.adapter as? AdapterDelData<*>)?.getData().isNullOrEmpty()
                && contentLine3.text.isNullOrBlank()
                && contentLine4.text.isNullOrBlank()
                && fowDelPer.getDataString().isNullOrBlank()
                && typeContainer.childCount == 0
            ) {
            ToastUtils.showShort("请选择一项筛选条件")
            return null
        }
        // clear runs before the fields are refilled, so nothing from an earlier read or bind
        // remains except what the lines below set.
        zjData.clear()
        zjData.level = recycler1.getMultipleDataString()
        zjData.types = recycler2.getMultipleDataString()
        // Text that does not parse, such as "abc" or a blank field, becomes null; "12.5" becomes
        // 12.5.
        zjData.price = contentLine3.text.toString().toDoubleOrNull()
        zjData.time = if (contentLine4.text.isNullOrBlank()) null
        else findViewById<TextView>(R.id.contentLine4).text?.toString()
        zjData.count = contentLine8.text.toString().toIntOrNull()
        zjData.contain = if (rb4.isChecked) 1 else 0
        zjData.contentKey = fowDelPer.getDataString()
        zjData.proContain = if (rbType2.isChecked) 1 else 0
        // Must run last, because it writes the type fields and proType into the same zjData that
        // is returned.
        getProType()
        return zjData
    }

    private fun getProType() {
        if (typeContainer.childCount == 0) return
        val list = ArrayList<String>()
        // Tags are collected in child order, and each child's getData result is cast to the type
        // of its field; a result of any other type is stored as null.
        for(i in 0 until typeContainer.childCount) {
            val item = typeContainer.getChildAt(i) as? IZheJ
            val tag = item?.viewTag?.apply {
                list.add(this)
            }
            when (tag) {
                proTypeList[0].showText -> zjData.roadBed = item?.getData() as? ZJBedE
                proTypeList[1].showText -> zjData.roadSur = item?.getData() as? ZJSurE
                proTypeList[2].showText -> zjData.zjsdgce = item?.getData() as? ZJSDGCE
                proTypeList[3].showText -> zjData.zjqlgce = item?.getData() as? ZJQLGCE
                proTypeList[4].showText -> zjData.zjhtgc = item?.getData() as? String
                proTypeList[5].showText -> zjData.zjjtaq = item?.getData() as? Double
                proTypeList[6].showText -> zjData.zjjdgc = item?.getData() as? Double
                proTypeList[7].showText -> zjData.zjnhgk = item?.getData() as? Double
                proTypeList[8].showText -> zjData.zjnhhd = item?.getData() as? Double
                proTypeList[9].showText -> zjData.zjyhgk = item?.getData() as? Double
                proTypeList[10].showText -> zjData.zjyhhd = item?.getData() as? Double
            }
        }
        // Two views tagged A and B give "A,B", the form bindData splits on commas. With no type
        // views the early return leaves proType as clear() left it.
        zjData.proType = list.joinToString(",") { it }
    }
    /**
     * Passing onlyShow = false shows the row editors again but does not restore the hints, the
     * keyword input or fowDelPer, which the true branch changed.
     */
    fun setOnlyShow(onlyShow: Boolean, canDel: Boolean, showAddItem:Boolean=false) {
        delTv.visibleWith(canDel)
        bottomLine.visibleWith(showAddItem)
        btnAddItem.visibleWith(showAddItem)
        contentLine1.visibleWith(!onlyShow)
        contentLine2.visibleWith(!onlyShow)
        contentLine6.visibleWith(!onlyShow)
        if (onlyShow) {
            contentLine3.hint = ""
            contentLine4.hint = ""
            contentLine8.hint = ""
            tvEnterprise1.hint = ""
            viewKeyWord.gone()
            fowDelPer.setOnlyShow()
        }
        (recycler1.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler2.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        // A full refresh is needed so the rows already shown pick up the new showEdl value.
        recycler1.adapter?.notifyDataSetChanged()
        recycler2.adapter?.notifyDataSetChanged()
        canEdit = !onlyShow
    }

    /**
     * The new card shares this card's callbacks and parent, so later add and delete taps on it act
     * on the same container and host.
     */
    private fun getNextView(): ZheJView {
        return ZheJView(context).apply {
            this.onClick1 = this@ZheJView.onClick1
            this.onClick2 = this@ZheJView.onClick2
            this.onClick4 = this@ZheJView.onClick4
            this.parentView = this@ZheJView.parentView
            this.onAddClick = this@ZheJView.onAddClick
            // The new card starts editable, with its delete and add buttons hidden.
            setOnlyShow(false, false)
        }
    }

    // When not editable, touches below the top line are consumed here
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ev.y is relative to this view, while topLine.y is topLine's offset inside this card. A
        // null event counts as y = 0 and passes through. With topLine at 40, a touch at y = 20
        // always reaches the children, while one at y = 100 on a read-only card is returned as
        // handled without being passed on.
        if (ev?.y.orZero() <= topLine.y || canEdit) {
            return super.dispatchTouchEvent(ev)
        }
        return true
    }
}
