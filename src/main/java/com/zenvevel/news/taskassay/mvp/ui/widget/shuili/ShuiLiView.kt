/*
 * Builds one editable block of filter conditions, stored as a ShuiLiE: four multi-select lists,
 * count, money and start-time fields, a two-way standard radio choice and keyword chips. The host
 * fills the lists and the time field through the onClick callbacks, which receive the matching
 * adapter or TextView. getData checks that at least one condition is set and copies every widget
 * into shuiLiData. Pressing the add button turns this block read-only, puts a new editable block
 * at index 0 of parentView and passes the data to onAddClick. parentView and the callbacks are
 * read only when a click happens, so they can be set after construction.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.shuili

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleDataString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleDataString
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_view_assay_shui_li.view.*

import java.util.concurrent.TimeUnit

// 水利规格条件填报界面
class ShuiLiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val showCompany: Boolean = false
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Instance that getData clears, refills and returns, so every call returns the same object;
     * after bindData it is the caller's own instance.
     */
    private var shuiLiData: ShuiLiE
    /**
     * Read by dispatchTouchEvent to decide whether touches below topLine reach the children;
     * setOnlyShow sets it.
     */
    private var canEdit: Boolean

    init {
        // Inflation must come first, because initView reaches the inflated children through the
        // synthetic view references.
        View.inflate(context, R.layout.news_view_assay_shui_li, this)
        initView()

        shuiLiData = ShuiLiE()
        canEdit = true
    }

    private fun initView() {
        viewCompany.visibleWith(showCompany)

        // throttleFirst ignores taps within 500 ms of an accepted one. Blank input only shows a
        // toast, and a non-blank word becomes a chip in fowDelPer.
        RxView.clicks(btnAddKeyWordPer).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (tvInputKeyWordPer.text.isNullOrBlank()) {
                ToastUtil.show(context, "请输入关键词")
                return@subscribe
            }
            fowDelPer.addItem(tvInputKeyWordPer.text.toString())
            tvInputKeyWordPer.setText("")
            DeviceUtils.hideSoftKeyboard(context, tvInputKeyWordPer)
        }, { it.printStackTrace() })
        // Each list gets its own adapter, and the same adapter is handed to the matching onClick
        // callback so the host can fill it.
        val ada1 = AdapterDelData<SimpleMultipleData>()
        recycler1.adapter = ada1
        recycler1.layoutManager = AdapterDelData.getLayoutManager(context)
        val ada2 = AdapterDelData<SimpleMultipleData>()
        recycler2.adapter = ada2
        recycler2.layoutManager = AdapterDelData.getLayoutManager(context)
        val ada3 = AdapterDelData<SimpleMultipleData>()
        recycler3.adapter = ada3
        recycler3.layoutManager = AdapterDelData.getLayoutManager(context)
        val ada4 = AdapterDelData<SimpleMultipleData>()
        recycler4.adapter = ada4
        recycler4.layoutManager = AdapterDelData.getLayoutManager(context)

        RxView.clicks(contentLine1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            onClick1?.invoke(ada1)
        }, { it.printStackTrace() })
        RxView.clicks(contentLine2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            onClick2?.invoke(ada2)
        }, { it.printStackTrace() })
        RxView.clicks(contentLine3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            onClick3?.invoke(ada3)
        }, { it.printStackTrace() })
        RxView.clicks(contentLine4).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            onClick4?.invoke(ada4)
        }, { it.printStackTrace() })

        // The start-time field passes the TextView itself, so the host writes the chosen value
        // straight into it.
        RxView.clicks(contentLine7).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            onClick5?.invoke(contentLine7)
        }, { it.printStackTrace() })

        RxView.clicks(delTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // A null parentView counts as zero children, so deletion is refused then too, not only
            // when this is the last block.
            if ((parentView?.childCount).orZero() <= 1) {
                ToastUtils.showShort("你不可以移除最后一个条件")
                return@subscribe
            }
            DialogUtil.showAskDialog(context, "确认删除？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    parentView?.removeView(this@ShuiLiView)
                    order()
                }
            })
        }, { it.printStackTrace() })

        // If getData finds nothing set, it has already shown its own toast and this handler falls
        // through to a second one. invoke on a set callback returns Unit, which is non-null, so
        // the trailing toast also appears when onAddClick is unset, even after a new block was
        // added.
        RxView.clicks(btnAddItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val data = getData()
            if (data != null) {
                // The current block becomes read-only but keeps its delete control, and the new
                // editable block goes to the top of the list.
                setOnlyShow(true, true)
                parentView?.addView(getNextView(), 0)
                order()
                if (onAddClick?.invoke(data) != null) return@subscribe
            }
            ToastUtils.showShort("根据您输入的条件，没有匹配的企业筛选结果，请重新输入！")
        }, { it.printStackTrace() })
    }

    private var fromJzfx = false

    /**
     * A fixed achievement type applies only when fromJzfx is set and yeJiType is 0 or more. For
     * example, 1 gives "设计" and 0 gives "施工". The value is bound into recycler1, but the list is
     * hidden and shown as plain text in a disabled contentLine1.
     */
    fun setPageType(yeJiType: Int, fromJzfx: Boolean) {
        this.yeJiType = yeJiType
        this.fromJzfx = fromJzfx

        if (fromJzfx && yeJiType >= 0) {
            recycler1.bindMultipleDataString(if (yeJiType == 1) "设计" else "施工")
            recycler1.gone()
            contentLine1.text = if (yeJiType == 1) "设计" else "施工"
            contentLine1.setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
            contentLine1.setCompoundDrawablesRelative(null, null, null, null)
            contentLine1.isEnabled = false
        }
    }

    fun bindData(data: ShuiLiE?, onlyShow: Boolean) {
        // A null argument leaves both the widgets and shuiLiData unchanged.
        if (data == null) return
        val factory = Editable.Factory.getInstance()
        shuiLiData = data
        recycler1.bindMultipleDataString(data.achievementType)
        recycler2.bindMultipleDataString(data.projectGrade)
        recycler3.bindMultipleDataString(data.projectLevel)
        recycler4.bindMultipleDataString(data.projectStatus)
        // Fields whose value is null are skipped, so any text they already hold stays.
        data.achievementCount?.let { contentLine5.text = factory.newEditable(it.toString()) }
        data.contractMoney?.let { contentLine6.text = factory.newEditable(it.toString()) }
        data.completeStartTime?.let { contentLine7.text = factory.newEditable(it) }
        // Only a standard of exactly 1 selects rb4. Any other value selects rb3.
        when (data.standard) {
            1 -> rb4.isChecked = true
            else -> rb3.isChecked = true
        }
        // Comma-separated keywords are appended to the existing chips, so binding twice repeats
        // them.
        data.content.let {
            if (!it.isNullOrBlank()) {
                val strs = it.split(",")
                if (strs.isNotEmpty()) strs.forEach {
                    fowDelPer.addItem(it)
                }
            }
        }
    }

    fun getData(): ShuiLiE? {
        // Only an all-empty form is rejected. Text that fails to parse below still counts as
        // filled.
        if ((recycler1.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty()
                && (recycler2.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty()
                && (recycler3.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty()
                && (recycler4.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty()
                && contentLine5.text.isNullOrBlank() && contentLine6.text.isNullOrBlank() && contentLine7.text.isNullOrBlank()
                && fowDelPer.dataString.isNullOrBlank()
        ) {
            ToastUtils.showShort("请选择一项筛选条件")
            return null
        }
        shuiLiData.clear()
        shuiLiData.achievementType = recycler1.getMultipleDataString()
        shuiLiData.projectGrade = recycler2.getMultipleDataString()
        shuiLiData.projectLevel = recycler3.getMultipleDataString()
        shuiLiData.projectStatus = recycler4.getMultipleDataString()
        // Parsing falls back to null. "12" gives 12 and "1.5" gives null here, while contentLine6
        // turns "1.5" into 1.5.
        shuiLiData.achievementCount = contentLine5.text.toString().toIntOrNull()
        shuiLiData.completeStartTime = if (contentLine7.text.isNullOrBlank()) null else contentLine7.text.toString()
        shuiLiData.contractMoney = contentLine6.text.toString().toDoubleOrNull()
        shuiLiData.standard = if (rb4.isChecked) 1 else 0
        shuiLiData.content = fowDelPer.dataString
        return shuiLiData
    }

    /**
     * Passing false shows the selector lines again and re-enables list deletion, but it does not
     * restore the hints or the keyword row that true removes.
     */
    fun setOnlyShow(onlyShow: Boolean, canDel: Boolean, showAddItem: Boolean = false) {
        this.delTv.visibleWith(canDel)
        this.bottomLine.visibleWith(showAddItem)
        this.btnAddItem.visibleWith(showAddItem)
        contentLine1.visibleWith(!onlyShow)
        contentLine2.visibleWith(!onlyShow)
        contentLine3.visibleWith(!onlyShow)
        contentLine4.visibleWith(!onlyShow)
        if (onlyShow) {
            contentLine5.hint = ""
            contentLine6.hint = ""
            contentLine7.hint = ""
            tvEnterprise1.hint = ""
            viewKeyWord.gone()
            fowDelPer.setOnlyShow()
        }
        (recycler1.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler1.adapter)?.notifyDataSetChanged()
        (recycler2.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler2.adapter)?.notifyDataSetChanged()
        (recycler3.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler3.adapter)?.notifyDataSetChanged()
        (recycler4.adapter as? AdapterDelData<*>)?.showEdl = !onlyShow
        (recycler4.adapter)?.notifyDataSetChanged()
        // A read-only block swallows touches below topLine (see dispatchTouchEvent).
        canEdit = !onlyShow
    }

    /**
     * The new block uses the default showCompany of false. It shares this block's callbacks and
     * parentView so it can add and delete in turn, and it starts editable with both the delete and
     * add controls hidden.
     */
    private fun getNextView(): ShuiLiView {
        val shuiLiView = ShuiLiView(context)
        shuiLiView.onClick1 = onClick1
        shuiLiView.onClick2 = onClick2
        shuiLiView.onClick3 = onClick3
        shuiLiView.onClick4 = onClick4
        shuiLiView.onClick5 = onClick5
        shuiLiView.onAddClick = onAddClick
        shuiLiView.parentView = parentView
        shuiLiView.setOnlyShow(false, false)
        shuiLiView.setPageType(yeJiType, fromJzfx)
        return shuiLiView
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ev.y is measured from the top of this view. Taps at or above topLine's y always pass,
        // while taps lower down pass only when canEdit is set; otherwise the event is consumed.
        // For example, with topLine at 120, a tap at 300 on a read-only block never reaches the
        // fields.
        if ((ev?.y.orZero()) <= topLine.y || canEdit) return super.dispatchTouchEvent(ev)
        return true
    }

    fun order() {}

    /**
     * -1 keeps setPageType's fixed-type branch off until a non-negative value arrives. getNextView
     * copies this value to the new block.
     */
    private var yeJiType: Int = -1
    /**
     * Container of the sibling blocks. Adding and deleting act on it and do nothing while it is
     * null.
     */
    var parentView: ViewGroup? = null
    var onClick1: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    var onClick2: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    var onClick3: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    var onClick4: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    var onClick5: ((TextView) -> Unit)? = null
    var onAddClick: ((ShuiLiE) -> Unit)? = null
}
