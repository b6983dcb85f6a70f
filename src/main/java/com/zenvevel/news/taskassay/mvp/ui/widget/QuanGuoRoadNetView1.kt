/*
 * A filter form for road-network design queries. It inflates its layout, wires throttled click
 * handlers for the keyword input, the two multi-value lists, six date fields and three status
 * boxes, and converts between these widgets and a RoadNetDesign. bindData fills the widgets from a
 * RoadNetDesign, and getData reads them back into a new one, returning null when none of the
 * fields it checks is set. keys comes from setKeys or bindData, is never shown, and is passed back
 * unchanged by getData. The two add-click callbacks are read only when a click happens, so the
 * host may assign them after construction.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget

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
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_view_assay_quan_guo_road_net1.view.*
import java.util.concurrent.TimeUnit

class QuanGuoRoadNetView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        // The layout must be inflated before initView, because the synthetic view properties used
        // there look up the inflated children. This init block runs before the initializers of
        // keys and the callback properties declared below it; that is harmless here because those
        // start as null and initView only reads them later, at click time.
        inflate(context, R.layout.news_view_assay_quan_guo_road_net1, this)
        initView()
    }

    /**
     * Carried through from bindData or setKeys into getData's result without ever being displayed
     * or edited.
     */
    private var keys: String? = null

    fun setKeys(keys: String?) {
        this.keys = keys
    }

    private fun initView() {
        // Each click stream uses throttleFirst, so only the first click in a 500 ms window is
        // handled and quick double taps cannot act twice. Errors in a stream are only printed.
        RxView.clicks(btnAddKeyWordPer)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The blank check rejects empty or whitespace-only input with a toast. Other text
                // is added exactly as typed, untrimmed, and then the field is cleared and the soft
                // keyboard hidden.
                if (tvInputKeyWordPer.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请输入关键词")
                } else {
                    flowContain.addItem(tvInputKeyWordPer.text.toString())
                    tvInputKeyWordPer.setText("")
                    DeviceUtils.hideSoftKeyboard(context, tvInputKeyWordPer)
                }
            }, {
                it.printStackTrace()
            })

        recyclerBuildType.apply {
            layoutManager = AdapterDelData.getLayoutManager(context)
            adapter = AdapterDelData<SimpleMultipleData>()
        }

        RxView.clicks(btnBuildType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The hard cast depends on the adapter installed just above staying in place;
                // replacing it with another adapter type would throw here on click. If
                // onTypeAddClick is null, the click does nothing.
                onTypeAddClick?.invoke((recyclerBuildType.adapter as AdapterDelData<SimpleMultipleData>))
            }, {
                it.printStackTrace()
            })

        recyclerLevel.apply {
            layoutManager = AdapterDelData.getLayoutManager(context)
            adapter = AdapterDelData<SimpleMultipleData>()
        }

        RxView.clicks(btnTechnologyLevel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onLevelAddClick?.invoke((recyclerLevel.adapter as AdapterDelData<SimpleMultipleData>))
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvDesignStartDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only the formatted date string is used, and month and day are ignored. Each date
                // field has its own listener, so a pick replaces only that field's text; the other
                // five date handlers below follow the same pattern.
                DialogUtil.showDatePickerDialog(context, DatePickerDialog.OnDateSelectedListener { month, day, fmDate ->
                    tvDesignStartDate.text = fmDate
                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvDesignEndDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(context, DatePickerDialog.OnDateSelectedListener { month, day, fmDate ->
                    tvDesignEndDate.text = fmDate
                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvDesignReplyDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(context, DatePickerDialog.OnDateSelectedListener { month, day, fmDate ->
                    tvDesignReplyDate.text = fmDate
                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvBuildDesignStartDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(context, DatePickerDialog.OnDateSelectedListener { month, day, fmDate ->
                    tvBuildDesignStartDate.text = fmDate
                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvBuildDesignEndDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(context, DatePickerDialog.OnDateSelectedListener { month, day, fmDate ->
                    tvBuildDesignEndDate.text = fmDate
                })
            }, {
                it.printStackTrace()
            })

        RxView.clicks(tvBuildReplyDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(context, DatePickerDialog.OnDateSelectedListener { month, day, fmDate ->
                    tvBuildReplyDate.text = fmDate
                })
            }, {
                it.printStackTrace()
            })

        initStatusBoxListener()
    }

    private fun initStatusBoxListener() {
        RxView.clicks(boxStatusAll)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The status boxes act as a small exclusive group. Selecting All also selects
                // Building and Build, while selecting Building or Build clears the other two.
                // Clicking a box that is already selected clears only that box.
                if (boxStatusAll.isSelected) {
                    boxStatusAll.isSelected = false
                } else {
                    boxStatusAll.isSelected = true
                    boxStatusBuilding.isSelected = true
                    boxStatusBuild.isSelected = true
                }
            }, {
                it.printStackTrace()
            })

        RxView.clicks(boxStatusBuilding)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (boxStatusBuilding.isSelected) {
                    boxStatusBuilding.isSelected = false
                } else {
                    boxStatusBuilding.isSelected = true
                    boxStatusAll.isSelected = false
                    boxStatusBuild.isSelected = false
                }
            }, {
                it.printStackTrace()
            })

        RxView.clicks(boxStatusBuild)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (boxStatusBuild.isSelected) {
                    boxStatusBuild.isSelected = false
                } else {
                    boxStatusBuild.isSelected = true
                    boxStatusAll.isSelected = false
                    boxStatusBuilding.isSelected = false
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Receives the level list's adapter so the host can add entries to it; the type callback below
     * does the same for the build-type list.
     */
    var onLevelAddClick: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null
    var onTypeAddClick: ((AdapterDelData<SimpleMultipleData>) -> Unit)? = null

    /**
     * Calls gone() on the add icons, arrows and keyword row and clears every hint, so fields with
     * no value show as blank instead of prompting for input.
     */
    fun setShowOnly() {
        levelAddIcon.gone()
        typeAddIcon.gone()
        levelArrow.gone()
        typeArrow.gone()
        viewKeyWord.gone()
        tvContractMoney.hint = ""
        tvBuildLength.hint = ""
        tvBuildAltitude.hint = ""
        tvBuildRatio.hint = ""
        tvDesignStartDate.hint = ""
        arrowDesignStartDate.gone()
        tvDesignEndDate.hint = ""
        arrowDesignEndDate.gone()
        tvDesignReplyDate.hint = ""
        arrowDesignReplyDate.gone()
        tvBuildDesignStartDate.hint = ""
        arrowBuildDesignStartDate.gone()
        tvBuildDesignEndDate.hint = ""
        arrowBuildDesignEndDate.gone()
        tvBuildReplyDate.hint = ""
        arrowBuildReplyDate.gone()
        tvPerformanceCount.hint = ""
        tvTotalLength.hint = ""

        flowContain.setOnlyShow()
        (recyclerLevel.adapter as? AdapterDelData<*>)?.showEdl = false
        recyclerLevel.adapter?.notifyDataSetChanged()
        (recyclerBuildType.adapter as? AdapterDelData<*>)?.showEdl = false
        recyclerBuildType.adapter?.notifyDataSetChanged()
    }

    fun bindData(data: RoadNetDesign) {
        // The incoming keys replace any earlier value from setKeys.
        keys = data.keys
        data.apply {
            // A list is shown only when its source string has non-blank content.
            recyclerLevel.visibleWith(!typeLevel.isNullOrBlank())
            recyclerLevel.bindMultipleDataString(typeLevel)

            recyclerBuildType.visibleWith(!constructType.isNullOrBlank())
            recyclerBuildType.bindMultipleDataString(constructType)

            // A null value becomes setText(null), which leaves the field empty. The four numeric
            // fields below handle null the same way.
            tvContractMoney.setText(contractPrice?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
            tvBuildLength.setText(sectionLength?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
            // Any statusType other than "已建" or "在建", including null, selects All. No box is
            // cleared beforehand, so a box selected earlier stays selected.
            when (statusType) {
                "已建" -> {
                    boxStatusBuild.isSelected = true
                }
                "在建" -> {
                    boxStatusBuilding.isSelected = true
                }
                else -> {
                    boxStatusAll.isSelected = true
                }
            }
            tvBuildAltitude.setText(height?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
            tvBuildRatio.setText(rate?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })

            // A condition of 1 selects contain-all; any other value, including null, selects
            // contain-any. getData maps these back to 1 and 0.
            if (condition == 1) {
                rbContainAll.isChecked = true
            } else {
                rbContainAny.isChecked = true
            }
            flowContain.visibleWith(!content.isNullOrBlank())
            content?.apply { flowContain.addItems(this) }
            tvDesignStartDate.text = designStartTime.defaultValue("")
            tvDesignEndDate.text = designEndTime.defaultValue("")
            tvDesignReplyDate.text = replyStartTime.defaultValue("")
            tvBuildDesignStartDate.text = buildStartTime.defaultValue("")
            tvBuildDesignEndDate.text = buildEndTime.defaultValue("")
            tvBuildReplyDate.text = replyEndTime.defaultValue("")
            // This field is checked by neither the empty-form test in getData nor setShowOnly's
            // arrows. On the way back, text that is not a valid integer yields a null
            // achievementCount.
            tvPerformanceCount.setText(achievementCount?.let { Editable.Factory.getInstance().newEditable(it.toString()) })
            tvTotalLength.setText(lengthCount?.let { Editable.Factory.getInstance().newEditable(it.toPlainString()) })
        }
    }

    // Returns null and shows a hint when no filter condition has been set.
    fun getData(): RoadNetDesign? {
        // Only the status boxes, the two adapters' data and the text fields listed here count
        // toward this test. Keywords, the contain choice and tvPerformanceCount do not, so a form
        // that sets only those still returns null.
        if (boxStatusAll.isSelected.not() && boxStatusBuilding.isSelected.not() &&
            boxStatusBuild.isSelected.not() && tvContractMoney.text.isNullOrBlank() &&
            tvBuildLength.text.isNullOrBlank() && tvBuildAltitude.text.isNullOrBlank() &&
            ((recyclerLevel.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty()) &&
            tvBuildRatio.text.isNullOrBlank() &&
            ((recyclerBuildType.adapter as? AdapterDelData<*>)?.data.isNullOrEmpty()) &&
            tvDesignStartDate.text.isNullOrBlank() && tvDesignEndDate.text.isNullOrBlank() &&
            tvDesignReplyDate.text.isNullOrBlank() && tvBuildDesignStartDate.text.isNullOrBlank() &&
            tvBuildDesignEndDate.text.isNullOrBlank() && tvBuildReplyDate.text.isNullOrBlank() &&
            tvTotalLength.text.isNullOrBlank()
        ) {
            ToastUtils.showShort("请选择一项筛选条件")
            return null
        }

        // Because && binds tighter than ||, status is null when All is selected or when neither
        // Building nor Build is selected. For example, with All off, Building on and Build off,
        // the test is false || (false && true) = false, so the result is "在建". If both Building
        // and Build are on, Building is checked first and wins.
        val status = if (boxStatusAll.isSelected || boxStatusBuilding.isSelected.not() && boxStatusBuild.isSelected.not()) {
            null
        } else if (boxStatusBuilding.isSelected) {
            "在建"
        } else if (boxStatusBuild.isSelected) {
            "已建"
        } else {
            null
        }

        // condition is 1 only when contain-all is checked, so an unchecked radio pair yields 0,
        // which bindData shows as contain-any. keys is copied through from the stored field.
        return RoadNetDesign(
            constructType = recyclerBuildType.getMultipleDataString(), typeLevel = recyclerLevel.getMultipleDataString(),
            contractPrice = tvContractMoney.bigDecimal2, sectionLength = tvBuildLength.bigDecimal2, statusType = status,
            height = tvBuildAltitude.bigDecimal2, rate = tvBuildRatio.bigDecimal2,
            condition = if (rbContainAll.isChecked) 1 else 0, content = flowContain.getDataString(),
            designStartTime = tvDesignStartDate.textOrNull(), designEndTime = tvDesignEndDate.textOrNull(),
            replyStartTime = tvDesignReplyDate.textOrNull(),
            buildStartTime = tvBuildDesignStartDate.textOrNull(), buildEndTime = tvBuildDesignEndDate.textOrNull(),
            replyEndTime = tvBuildReplyDate.textOrNull(),
            achievementCount = tvPerformanceCount.textOrNull()?.toIntOrNull(), lengthCount = tvTotalLength.bigDecimal2,
            keys = keys
        )
    }
}
