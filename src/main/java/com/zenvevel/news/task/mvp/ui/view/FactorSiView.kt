/*
 * Builds one editable filter condition as a vertical layout: free text fields, four tag lists
 * backed by `AdapterDelData`, a start/end date pair, a keyword flow, a radio pair and five
 * category checkboxes of which at least one stays checked. The host fills the tag lists and dates
 * through the `onClick2`–`onClick6` callbacks, each handed the matching adapter or `TextView`, and
 * supplies `parentView`, the container holding every sibling condition. `bindData` loads a
 * `PerFactorSi` into the widgets, and `getData` writes them back into that same object. Pressing
 * the add button freezes this view through `setOnlyShow`, inserts a fresh editable copy at the top
 * of `parentView` and passes the collected data to `onAddClick`.
 */
package com.zenvevel.news.task.mvp.ui.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.invisible
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.textOrNull
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.entity.toMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleDataString
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_view_factor_si.view.*
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * `isPerson` is fixed at construction: it hides two of the five checkboxes, shows the money/time
 * tip, and narrows both the at-least-one rule and the category codes that `getData` returns.
 */
class FactorSiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defSty: Int = 0,
    val isPerson: Boolean = false
) : LinearLayout(context, attrs, defSty) {

    /**
     * The layout must be inflated before `initView`, because every synthetic view reference used
     * there resolves against it. Properties declared below this block, such as `canEdit` and
     * `perData`, are initialised only after `initView` returns, so `initView` must not write them.
     */
    init {
        inflate(context, R.layout.news_view_factor_si, this)
        initView()
    }

    private var fromJzfx = false
    private var yeJiType = -1
    fun setPageType(yeJiType: Int, fromJzfx: Boolean) {
        this.yeJiType = yeJiType
        this.fromJzfx = fromJzfx
        if (fromJzfx) {
            if (yeJiType == 0) {
                recycler5.gone()
                recycler5.bindMultipleDataString("施工")
                contentLine5.run {
                    setText("施工")
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
                    setCompoundDrawablesRelative(null, null, null, null)
                }
            } else {
                layoutLine5.visible()
            }
        }
    }

    /**
     * Only boxes visible in the current mode count. For example, in person mode with only
     * `box_sk_sgxk` checked, unchecking it makes all three terms false, so the caller's listener
     * checks it again.
     */
    private fun isLessOneCheck(): Boolean {
        return if (isPerson) {
            box_sk_ztbxx.isChecked
                    || box_sk_sgxk.isChecked || box_sk_jgys.isChecked
        } else {
            box_sk_ztbxx.isChecked
                    || box_sk_htdjxx.isChecked
                    || box_sk_sgtbsc.isChecked
                    || box_sk_sgxk.isChecked
                    || box_sk_jgys.isChecked
        }
    }

    var onClick2: ((AdapterDelData<SimpleMultipleData>?) -> Unit)? = null
    var onClick3: ((AdapterDelData<SimpleMultipleData>?) -> Unit)? = null
    var onClick4: ((AdapterDelData<SimpleMultipleData>?) -> Unit)? = null
    var onClick5: ((AdapterDelData<SimpleMultipleData>?) -> Unit)? = null
    /**
     * Arguments are the target date view, then an optional lower bound and an optional upper
     * bound. The start date passes the end date as its upper bound, and the end date passes the
     * start date as its lower bound.
     */
    var onClick6: ((TextView, String?, String?) -> Unit)? = null
    /**
     * The `Unit` result of this callback is checked against null in the add handler, so leaving it
     * unset makes the "no result" toast appear even after a successful add.
     */
    var onAddClick: ((PerFactorSi) -> Unit)? = null
    /**
     * Must be set by the host before the delete or add buttons are used; when it is null, deleting
     * is refused and no new view is inserted.
     */
    var parentView: ViewGroup? = null

    private fun initView() {
        // Default start date is the first of January five years before the current year.
        contentLine6.text = "${Calendar.getInstance().get(Calendar.YEAR) - 5}-01-01"
        box_sk_htdjxx.visibleWith(!isPerson)
        box_sk_sgtbsc.visibleWith(!isPerson)
        tvMoneyTimeTip.visibleWith(isPerson)

        // `throttleFirst` drops any further tap within 500 ms of the first. Blank input only shows
        // a toast. Otherwise the text becomes a keyword chip, the field is cleared and the
        // keyboard is hidden.
        RxView.clicks(btnAddKeyWordPer)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (tvInputKeyWordPer.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请输入关键词")
                    return@subscribe
                }
                fowDelPer.addItem(tvInputKeyWordPer.text.toString())
                tvInputKeyWordPer.setText("")
                DeviceUtils.hideSoftKeyboard(context, tvInputKeyWordPer)
            }, { t -> t.printStackTrace() })

        // The same guard is repeated for all five boxes: if a change leaves no counted box
        // checked, the box is checked again. That re-check fires the listener once more with the
        // box checked, and then the guard passes.
        box_sk_ztbxx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isLessOneCheck()) box_sk_ztbxx.isChecked = true
        }
        box_sk_htdjxx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isLessOneCheck()) box_sk_htdjxx.isChecked = true
        }
        box_sk_sgtbsc.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isLessOneCheck()) box_sk_sgtbsc.isChecked = true
        }


        box_sk_sgxk.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isLessOneCheck()) box_sk_sgxk.isChecked = true
        }
        box_sk_jgys.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isLessOneCheck()) box_sk_jgys.isChecked = true
        }

        // Each adapter is bound to its recycler here and later found again by casting
        // `recyclerN.adapter`, so the four recyclers must keep these adapters.
        val ada2 = AdapterDelData<SimpleMultipleData>().apply {
            recycler2.adapter = this
            recycler2.layoutManager = AdapterDelData.getLayoutManager(context)
        }
        val ada3 = AdapterDelData<SimpleMultipleData>().apply {
            recycler3.adapter = this
            recycler3.layoutManager = AdapterDelData.getLayoutManager(context)
        }
        val ada4 = AdapterDelData<SimpleMultipleData>().apply {
            recycler4.adapter = this
            recycler4.layoutManager = AdapterDelData.getLayoutManager(context)
        }
        val ada5 = AdapterDelData<SimpleMultipleData>().apply {
            recycler5.adapter = this
            recycler5.layoutManager = AdapterDelData.getLayoutManager(context)
        }
        RxView.clicks(layoutLine2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick2?.invoke(ada2)
            }, { t -> t.printStackTrace() })
        RxView.clicks(layoutLine3)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick3?.invoke(ada3)
            }, { t -> t.printStackTrace() })
        RxView.clicks(layoutLine4)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick4?.invoke(ada4)
            }, { t -> t.printStackTrace() })
        RxView.clicks(layoutLine5)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick5?.invoke(ada5)
            }, { t -> t.printStackTrace() })
        RxView.clicks(layoutLine6)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A blank end date is sent as null, so the picker gets no upper limit.
                onClick6?.invoke(contentLine6, null, contentLine6_1.text.takeIf { !it.isNullOrBlank() }?.toString())
            }, { t -> t.printStackTrace() })
        RxView.clicks(layoutLine6_1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ onClick6?.invoke(contentLine6_1, contentLine6.text.toString(), null) }, { t -> t.printStackTrace() })
        RxView.clicks(delTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A null `parentView` counts as 0 children. With 1 child, this view is the last
                // condition, so it cannot be removed.
                if ((parentView?.childCount ?: 0) <= 1) {
                    ToastUtils.showShort("你不可以移除最后一个条件")
                    return@subscribe
                }
                DialogUtil.showAskDialog(context, "确认删除？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        parentView?.removeView(this@FactorSiView)
                    }

                })
            }, { t -> t.printStackTrace() })
        RxView.clicks(btnAddItem)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Order matters: `getData` runs first, while the widgets are still editable; then
                // this view becomes display-only with no delete and no add button; then the new
                // editable view goes to index 0, above this one.
                val data = getData()
                if (data != null) {
                    setOnlyShow(true, true)
                    parentView?.addView(getNextView(), 0)
                    if (onAddClick?.invoke(data) != null) {
                        return@subscribe
                    }
                }
                ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
            }, { t -> t.printStackTrace() })
    }

    /**
     * The passed object becomes `perData`, so a later `getData` overwrites and returns this same
     * instance. A tag list is replaced only when its JSON is non-blank and parses to a non-empty
     * list; otherwise the list keeps its current items.
     */
    fun bindData(data: PerFactorSi?) {
        if (data == null) return
        val etf = Editable.Factory.getInstance()
        perData = data
        factorTv.text = data.title

        if (!data.line2.isNullOrBlank()) {
            val json = GsonUtils.fromJson(data.line2, ArrayList<String>().javaClass)

            if (!json.isNullOrEmpty()) {
                val ada = recycler2.adapter as? AdapterDelData<SimpleMultipleData>
                ada?.setNewData(json.toMultipleData())
            }
        }
        if (!data.line3.isNullOrBlank()) {
            val json = GsonUtils.fromJson(data.line3, ArrayList<String>().javaClass)

            if (!json.isNullOrEmpty()) {
                val ada = recycler3.adapter as? AdapterDelData<SimpleMultipleData>
                ada?.setNewData(json.toMultipleData())
            }
        }
        if (!data.line4.isNullOrBlank()) {
            val json = GsonUtils.fromJson(data.line4, ArrayList<String>().javaClass)

            if (!json.isNullOrEmpty()) {
                val ada = recycler4.adapter as? AdapterDelData<SimpleMultipleData>
                ada?.setNewData(json.toMultipleData())
            }
        }
        if (!data.line5.isNullOrBlank()) {
            val json = GsonUtils.fromJson(data.line5, ArrayList<String>().javaClass)
            if (!json.isNullOrEmpty()) {
                val ada = recycler5.adapter as? AdapterDelData<SimpleMultipleData>
                ada?.setNewData(json.toMultipleData())
            }
        }
        contentLine1.text = etf.newEditable(data.line1 ?: "")
        contentLine7.text = etf.newEditable(data.line7 ?: "")
        contentLine8.text = etf.newEditable(data.line8 ?: "")
        contentLine9.text = etf.newEditable(data.line9 ?: "")
        contentLine6.text = data.line6 ?: ""
        contentLine6_1.text = data.line6_1 ?: ""
        tvSquareMeter.text = etf.newEditable(data.squareArea ?: "")
        tvLength.text = etf.newEditable(data.length ?: "")
        tvKuaDu.text = etf.newEditable(data.kuadu ?: "")

        // Only "0" selects `rb1`; null or any other value selects `rb2`. `getData` maps these back
        // to "0" and "1".
        when (data.keyInt) {
            "0" -> rb1
            else -> rb2
        }.isChecked = true

        if (!data.key.isNullOrBlank()) {
            fowDelPer.setNewData(
                GsonUtils.fromJson(
                    data.key,
                    ArrayList<String>().javaClass
                )
            )
        }
        // A null or empty plateType leaves the boxes as they are. Listed boxes are checked first,
        // so the at-least-one listener does not check a cleared box again.
        data.plateType?.takeUnless { it.isEmpty() }?.apply {
            if (contains(1)) box_sk_ztbxx.isChecked = true
            if (contains(2)) box_sk_htdjxx.isChecked = true
            if (contains(3)) box_sk_sgtbsc.isChecked = true
            if (contains(4)) box_sk_sgxk.isChecked = true
            if (contains(5)) box_sk_jgys.isChecked = true
            // Example: `plateType` [4] while `box_sk_ztbxx` is checked. The first pass checks
            // `sgxk`, so clearing `ztbxx` here leaves one box checked and the listener allows it.
            box_sk_ztbxx.isChecked = contains(1)
            box_sk_htdjxx.isChecked = contains(2)
            box_sk_sgtbsc.isChecked = contains(3)
            box_sk_sgxk.isChecked = contains(4)
            box_sk_jgys.isChecked = contains(5)
        }
    }

    /**
     * The copy shares the host callbacks and `parentView`, is editable and shows no delete button.
     * It is built with only a context, so its `isPerson` is false and `setPageType` has not run on
     * it.
     */
    private fun getNextView(): View {
        return FactorSiView(context).apply {
            onClick2 = this@FactorSiView.onClick2
            onClick3 = this@FactorSiView.onClick3
            onClick4 = this@FactorSiView.onClick4
            onClick5 = this@FactorSiView.onClick5
            onClick6 = this@FactorSiView.onClick6
            onAddClick = this@FactorSiView.onAddClick
            parentView = this@FactorSiView.parentView
            setOnlyShow(false, false)
        }
    }

    /**
     * `onlyShow` hides the editing controls with `invisible`, so they keep their space, and clears
     * every hint. Passing false does not bring those views or hints back; it only re-enables
     * delete in the adapters and turns `canEdit` back on.
     */
    fun setOnlyShow(onlyShow: Boolean, canDel: Boolean, showAddItem: Boolean = false) {
        if (canDel) delTv.visible() else delTv.gone()
        bottomLine.visibleWith(showAddItem)
        btnAddItem.visibleWith(showAddItem)
        if (onlyShow) {
            contentLine2.invisible()
            contentLine3.invisible()
            contentLine4.invisible()
            contentLine5.invisible()
            btnAddKeyWordPer.invisible()
            contentLine1.hint = ""
            contentLine6.hint = ""
            contentLine6_1.hint = ""
            contentLine7.hint = ""
            contentLine8.hint = ""
            contentLine9.hint = ""
            tvSquareMeter.hint = ""
            tvLength.hint = ""
            viewKeyWord.gone()
            tvKuaDu.hint = ""
            tvInputKeyWordPer.hint = ""
            fowDelPer.setOnlyShow()
        }
        (recycler2.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler3.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler4.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler5.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        // A full refresh is needed so existing rows redraw with the new `showEdl` flag.
        recycler2.adapter?.notifyDataSetChanged()
        recycler3.adapter?.notifyDataSetChanged()
        recycler4.adapter?.notifyDataSetChanged()
        recycler5.adapter?.notifyDataSetChanged()
        canEdit = !onlyShow
    }

    /**
     * This is shared state between `bindData` and `getData`. Each `getData` call mutates and
     * returns this one instance, so an object returned earlier changes when `getData` runs again.
     */
    private var perData: PerFactorSi = PerFactorSi()

    /**
     * Every field is written even when the result is null; null means `checkData` rejected the
     * collected values.
     */
    fun getData(): PerFactorSi? {
        val ls5 = (recycler5.adapter as? AdapterDelData<*>)?.data
        var line5Json = getListData(ls5 as? ArrayList<SimpleMultipleData>)
        if (line5Json.isNullOrBlank() && fromJzfx) {
            if (yeJiType == 1) {
                line5Json = GsonUtils.toJson(arrayListOf("监理", "勘察", "设计"))
            }
        }
        perData.apply {
            title = factorTv.textOrNull()
            line1 = contentLine1.textOrNull()
            line2 =
                getListData((recycler2.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>)
            line3 =
                getListData((recycler3.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>)
            line4 =
                getListData((recycler4.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>)
            line5 = line5Json
            line6 = contentLine6.textOrNull()
            line6_1 = contentLine6_1.textOrNull()
            line7 = contentLine7.textOrNull()
            line8 = contentLine8.textOrNull()
            line9 = contentLine9.textOrNull()
            squareArea = tvSquareMeter.textOrNull()
            length = tvLength.textOrNull()
            kuadu = tvKuaDu.textOrNull()
            keyInt = when (rb1.isChecked) {
                true -> "0"
                false -> "1"
            }
            key = fowDelPer.getDataString()
            plateType = getPlateType()
            plateStr = getPlateTypeStr()
        }
        return perData.takeIf { it.checkData() }
    }

    /**
     * Codes follow box order 1–5, and person mode never reports 2 or 3. For example, a non-person
     * view with `ztbxx` and `sgxk` checked gives [1, 4]. No checked box gives null.
     */
    private fun getPlateType(): List<Int>? {
        return mutableListOf<Int>().apply {
            if (box_sk_ztbxx.isChecked) add(1)
            if (!isPerson) {
                if (box_sk_htdjxx.isChecked) add(2)
            }
            if (!isPerson) {
                if (box_sk_sgtbsc.isChecked) add(3)
            }
            if (box_sk_sgxk.isChecked) add(4)
            if (box_sk_jgys.isChecked) add(5)
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Uses the same order and person filter as `getPlateType`, so each index names the code at the
     * same index there.
     */
    private fun getPlateTypeStr(): List<String>? {
        return mutableListOf<String>().apply {
            if (box_sk_ztbxx.isChecked) add("招投标信息")
            if (!isPerson) {
                if (box_sk_htdjxx.isChecked) add("合同登记信息")
            }
            if (!isPerson) {
                if (box_sk_sgtbsc.isChecked) add("施工图表审查")
            }
            if (box_sk_sgxk.isChecked) add("施工许可")
            if (box_sk_jgys.isChecked) add("竣工验收")
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * A null or empty list gives null rather than "[]", so an unpicked line is stored as absent.
     * Otherwise the result is a JSON array of each item's `getString()`.
     */
    private fun getListData(data: ArrayList<SimpleMultipleData>?): String? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.toJson(ArrayList<String?>().apply {
                for (item in data) add(item.getString())
            })
        }
    }

    private var canEdit = true
    /**
     * Touches at or above `topLine` always reach the children. Below it they pass only while
     * `canEdit` is true; otherwise returning true consumes them, so a display-only view ignores
     * input in its body.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (ev?.y.orZero() <= topLine.y || canEdit) {
            super.dispatchTouchEvent(ev)
        } else true
    }
}
