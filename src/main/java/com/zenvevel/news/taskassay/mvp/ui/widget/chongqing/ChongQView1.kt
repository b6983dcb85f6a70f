/*
 * Shows a filter form for design records and converts it to and from a ChongQingDesign. init
 * inflates the layout and initView wires every control to throttled tap handlers: keyword entry
 * into flowContain, one date picker per date field, the level adapter handed to onLevelAddClick,
 * and the status and union box toggles. bindData fills the controls from a record. getData reads
 * them back into a new record, or returns null after a toast when no condition is set. keys never
 * appears in the form; it passes from setKeys or bindData into getData unchanged.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.chongqing

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.LinearLayout

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.textOrNull
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleDataString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleDataString
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_view_assay_chongq1.view.*

class ChongQView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defSty: Int = 0) :
    LinearLayout(context, attrs, defSty) {

    // Set by the host. It receives the AdapterDelData that initView installs on recyclerLevel, so
    // the host can add level entries to it directly. While it is null, tapping btnLevel does
    // nothing.
    var onLevelAddClick: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    // Not shown in any control. It is only stored by setKeys or bindData and copied into the
    // record that getData builds.
    private var keys: String? = null

    init {
        // Inflates into this view itself, so the synthetic view references used by initView
        // resolve only after this call.
        inflate(context, R.layout.news_view_assay_chongq1, this)
        initView()
    }

    fun setKeys(keys: String?) {
        this.keys = keys
    }

    private fun initView() {
        // Every handler uses throttleFirst(500 ms): the first tap passes and further taps in the
        // next 500 ms are dropped, so a double tap opens one date picker, not two. Errors in a
        // handler are only printed.
        RxView.clicks(btnAddKeyWordPer).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ it ->
            if (tvInputKeyWordPer.text.isNullOrBlank())
                // Whitespace-only input counts as blank, so it shows a toast and adds nothing.
                ToastUtil.show(context, "请输入关键词")
            else {
                flowContain.addItem(tvInputKeyWordPer.text.toString())
                // Clears the input after adding, so the next tap needs new text rather than adding
                // the same keyword again.
                tvInputKeyWordPer.setText("")
                DeviceUtils.hideSoftKeyboard(context, tvInputKeyWordPer)
            }
        }, { it.printStackTrace() })
        recyclerLevel.run {
            layoutManager = AdapterDelData.getLayoutManager(context)
            // The btnLevel handler, setShowOnly and getData all cast or read recyclerLevel.adapter
            // as this AdapterDelData instance.
            adapter = AdapterDelData<SimpleMultipleData>()
        }
        RxView.clicks(btnLevel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // The unchecked cast holds because initView installed this adapter type just above.
            onLevelAddClick?.invoke(recyclerLevel.adapter as AdapterDelData<SimpleMultipleData>)
        }, { it.printStackTrace() })
        // Each of the six date fields opens its own picker and stores only the picker's label
        // text. getData later returns that text unchanged as the time value.
        RxView.clicks(tvFacilityStartDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(context, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray, value: Array<out String>, label: String) {
                    tvFacilityStartDate.text = label
                }
            })
        }, { it.printStackTrace() })
        RxView.clicks(tvFacilityEndDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(context, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray, value: Array<out String>, label: String) {
                    tvFacilityEndDate.text = label
                }
            })
        }, { it.printStackTrace() })
        RxView.clicks(tvFacilityReplyDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(context, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray, value: Array<out String>, label: String) {
                    tvFacilityReplyDate.text = label
                }
            })
        }, { it.printStackTrace() })
        RxView.clicks(tvBuildStartDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(context, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray, value: Array<out String>, label: String) {
                    tvBuildStartDate.text = label
                }
            })
        }, { it.printStackTrace() })
        RxView.clicks(tvBuildEndDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(context, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray, value: Array<out String>, label: String) {
                    tvBuildEndDate.text = label
                }
            })
        }, { it.printStackTrace() })
        RxView.clicks(tvBuildFinishDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showDatePickerDialog(context, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray, value: Array<out String>, label: String) {
                    tvBuildFinishDate.text = label
                }
            })
        }, { it.printStackTrace() })

        initStatusBoxListener()
        initUnionBoxListener()
    }

    private fun initStatusBoxListener() {
        // Selecting All also selects both specific boxes; deselecting All clears only itself.
        // Because getData checks All first, any state with All selected gives a null
        // constructStatus.
        RxView.clicks(boxStatusAll).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (boxStatusAll.isSelected)
                boxStatusAll.isSelected = false
            else {
                boxStatusAll.isSelected = true
                boxStatusBuilding.isSelected = true
                boxStatusBuild.isSelected = true
            }
        }, { it.printStackTrace() })
        // Selecting a specific box clears the other two. Example: tap All (all three on), then tap
        // Building; Building was on, so only it turns off, leaving All and Built on, and getData
        // still gives null.
        RxView.clicks(boxStatusBuilding).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (boxStatusBuilding.isSelected)
                boxStatusBuilding.isSelected = false
            else {
                boxStatusBuilding.isSelected = true
                boxStatusAll.isSelected = false
                boxStatusBuild.isSelected = false
            }
        }, { it.printStackTrace() })
        RxView.clicks(boxStatusBuild).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (boxStatusBuild.isSelected)
                boxStatusBuild.isSelected = false
            else {
                boxStatusBuild.isSelected = true
                boxStatusAll.isSelected = false
                boxStatusBuilding.isSelected = false
            }
        }, { it.printStackTrace() })
    }

    private fun initUnionBoxListener() {
        // The two union boxes act like a radio pair that can also both be off; both off gives a
        // null consortium in getData.
        RxView.clicks(boxUnionYes).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (boxUnionYes.isSelected)
                boxUnionYes.isSelected = false
            else {
                boxUnionYes.isSelected = true
                boxUnionNo.isSelected = false
            }
        }, { it.printStackTrace() })
        RxView.clicks(boxUnionNo).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (boxUnionNo.isSelected)
                boxUnionNo.isSelected = false
            else {
                boxUnionNo.isSelected = true
                boxUnionYes.isSelected = false
            }
        }, { it.printStackTrace() })
    }

    // Changes only appearance: it hides the add icons, arrows and keyword entry and empties the
    // hints.
    fun setShowOnly() {
        levelAddIcon.gone()
        levelArrow.gone()
        viewKeyWord.gone()

        // Empty hints make unfilled fields show blank instead of an input prompt.
        tvContractLength.hint = ""
        tvContractPrice.hint = ""
        tvFinishPrice.hint = ""

        tvFacilityStartDate.hint = ""
        arrowFacilityStartDate.gone()
        tvFacilityEndDate.hint = ""
        arrowFacilityEndDate.gone()
        tvFacilityReplyDate.hint = ""
        arrowFacilityReplyDate.gone()
        tvBuildStartDate.hint = ""
        arrowBuildStartDate.gone()
        tvBuildEndDate.hint = ""
        arrowBuildEndDate.gone()
        tvBuildFinishDate.hint = ""
        arrowBuildFinishDate.gone()
        tvPerformanceCount.hint = ""

        // Switches the keyword chips to display mode.
        flowContain.setOnlyShow()
        (recyclerLevel.adapter as? AdapterDelData<*>)?.showEdl = false
        // Rebinds rows already on screen, so the showEdl change reaches them.
        recyclerLevel.adapter?.notifyDataSetChanged()
    }

    fun bindData(data: ChongQingDesign) {
        keys = data.keys
        // Only turns a box on and never clears the others. A null or unknown status selects All,
        // which getData turns back into null.
        when (data.constructStatus) {
            "在建" -> boxStatusBuilding.isSelected = true
            "已建" -> boxStatusBuild.isSelected = true
            else -> boxStatusAll.isSelected = true
        }

        // toPlainString keeps the number out of exponent form, e.g. 1E+3 shows as 1000. A null
        // amount passes null to setText, which leaves the field empty.
        tvContractLength.setText(data.contractLength?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
        tvContractPrice.setText(data.contractMoney?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
        tvFinishPrice.setText(data.finalMoney?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
        // The level list is hidden when the record has no level text.
        recyclerLevel.visibleWith(!data.level.isNullOrBlank())
        recyclerLevel.bindMultipleDataString(data.level)
        // Any other value, including null, selects neither union box.
        when (data.consortium) {
            "是" -> boxUnionYes.isSelected = true
            "否" -> boxUnionNo.isSelected = true
        }
        // A null standard leaves both radio buttons untouched. 1 checks ContainAll and any other
        // number checks ContainAny; getData writes back 1 or 0.
        data.standard?.apply { if (this == 1) rbContainAll.isChecked = true else rbContainAny.isChecked = true }
        // The chip area is hidden when there is no content. Non-null content is added to whatever
        // chips flowContain already holds.
        flowContain.visibleWith(!data.content.isNullOrBlank())
        data.content?.let { flowContain.addItems(it) }
        // Date text is shown as stored. getData returns whatever text is in these fields, whether
        // it came from the picker or from here.
        tvFacilityStartDate.text = data.beginTime.defaultValue("")
        tvFacilityEndDate.text = data.endTime.defaultValue("")
        tvFacilityReplyDate.text = data.approvalTime.defaultValue("")
        tvBuildStartDate.text = data.projectStartTime.defaultValue("")
        tvBuildEndDate.text = data.submitTime.defaultValue("")
        tvBuildFinishDate.text = data.completionTime.defaultValue("")
        // toInt truncates a fractional count toward zero, e.g. 12.7 shows as 12. getData reads it
        // back with toIntOrNull, so text such as "12.5" becomes null.
        tvPerformanceCount.setText(data.achievementCount?.toInt()?.let { Editable.Factory.getInstance().newEditable(it.toString()) })
    }

    // Returns a new record each call. The emptiness check covers status, the three amounts,
    // levels, union, keywords and the six dates. The performance count and the contain-all/any
    // choice do not count as conditions on their own.
    fun getData(): ChongQingDesign? {
        // No filter condition chosen at all
        if (!boxStatusAll.isSelected && !boxStatusBuilding.isSelected && !boxStatusBuild.isSelected && tvContractLength.text.isNullOrBlank() && tvContractPrice.text.isNullOrBlank()
            && tvFinishPrice.text.isNullOrBlank() && (recyclerLevel.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty() && !boxUnionYes.isSelected && !boxUnionNo.isSelected
            && flowContain.data.isNullOrEmpty() && tvFacilityStartDate.text.isNullOrBlank() && tvFacilityEndDate.text.isNullOrBlank() && tvFacilityReplyDate.text.isNullOrBlank()
            && tvBuildStartDate.text.isNullOrBlank() && tvBuildEndDate.text.isNullOrBlank() && tvBuildFinishDate.text.isNullOrBlank()
        ) {
            // The caller gets null and the user sees the toast; no record is built.
            ToastUtils.showShort("请选择一项筛选条件")
            return null
        } else
            return ChongQingDesign(
                constructStatus = when {
                    boxStatusAll.isSelected -> {
                        null
                    }
                    // Building is checked before Built. Tap All, then tap All again: Building and
                    // Built stay on while All is off, so the status is the Building value.
                    boxStatusBuilding.isSelected -> {
                        "在建"
                    }
                    boxStatusBuild.isSelected -> {
                        "已建"
                    }
                    else -> {
                        null
                    }
                }, contractLength = tvContractLength.bigDecimal2, contractMoney = tvContractPrice.bigDecimal2, finalMoney = tvFinishPrice.bigDecimal2,
                level = recyclerLevel.getMultipleDataString(), consortium = when {
                    // Yes is checked before No, though the union handlers never leave both
                    // selected.
                    boxUnionYes.isSelected -> {
                        "是"
                    }
                    boxUnionNo.isSelected -> {
                        "否"
                    }
                    else -> {
                        null
                    }
                }, standard = if (rbContainAll.isChecked) 1 else 0, content = flowContain.dataString, beginTime = tvFacilityStartDate.textOrNull(),
                endTime = tvFacilityEndDate.textOrNull(), approvalTime = tvFacilityReplyDate.textOrNull(), projectStartTime = tvBuildStartDate.textOrNull(), submitTime = tvBuildEndDate.textOrNull(),
                completionTime = tvBuildFinishDate.textOrNull(), achievementCount = tvPerformanceCount.textOrNull()?.toIntOrNull(), keys = keys
            )
    }
}
