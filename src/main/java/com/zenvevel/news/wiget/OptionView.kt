/*
 * A compound view that shows industry, area, date and money filter chips, a filter button and a
 * clear button for each chip. Its whole state lives in one OptionData held in data. refreshData is
 * the single sync point: it stores the value, rebinds every chip and decides which clear buttons
 * show. Each clear handler copies data with its fields reset, passes the copy through refreshData,
 * then hands it to the clear callback. The filter button passes the current data to the filter
 * callback.
 */
package com.zenvevel.news.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.bindFilterChip
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_option_view.view.*
import java.util.concurrent.TimeUnit

class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attrs, def) {

    /**
     * These stay null until the setters run, and the ?.invoke calls then do nothing, so clicks
     * before that only update the view.
     */
    private var onBtnFilterClick: ((OptionData) -> Unit)? = null
    private var onClearClick: ((OptionData) -> Unit)? = null

    init {
        // The layout must be inflated before the click streams below, because they subscribe to
        // views from this layout.
        View.inflate(context, R.layout.news_option_view, this)

        //筛选
        RxView.clicks(btnFilter)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Each stream uses throttleFirst, so the first click passes and any more within
                // 500 ms are dropped. Errors are only printed.
                onBtnFilterClick?.invoke(data)
            }, {
                it.printStackTrace()
            })

        //清除行业
        RxView.clicks(clearIndustry)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                tvOptionIndustry.text = "全部行业"
                clearIndustry.gone()
                // industrySelPos -1 marks no industry chosen.
                data = data.copy(industryName = "全部行业", industrySelPos = -1)
                refreshData(data)
                onClearClick?.invoke(data)
            }, {
                it.printStackTrace()
            })

        //清除地区
        RxView.clicks(clearArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Besides the label, the clear resets every province and city selection field.
                // Without that, a later filter would still carry the old region.
                tvOptionArea.text = "全部地区"
                clearArea.gone()
                data = data.copy(
                    area = "全部地区",
                    province = null,
                    city = null,
                    isShowProvince = false,
                    isLocateCity = false,
                    provinceSel = null,
                    citySels = null
                )
                refreshData(data)
                onClearClick?.invoke(data)
            }, {
                it.printStackTrace()
            })

        //清除日期
        RxView.clicks(clearDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                tvOptionDate.text = "全部时间"
                clearDate.gone()
                data = data.copy(dateStart = null, dateEnd = null)
                refreshData(data)
                onClearClick?.invoke(data)
            }, {
                it.printStackTrace()
            })

        //清除金额
        RxView.clicks(clearMoney)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                tvOptionMoney.text = "全部金额"
                clearMoney.gone()
                data = data.copy(minMoney = null, maxMoney = null)
                refreshData(data)
                onClearClick?.invoke(data)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * This is declared after init, but the init lambdas read it only on click, by which time
     * construction is done and it holds a value.
     */
    private var data = OptionData(tag = "")

    /**
     * Tags starting with "guoji" hide the date and money rows. This only changes the tag and
     * visibility; the chips are rebound only on the next refreshData call.
     */
    fun setDataTag(tag: String) {
        data = data.copy(tag = tag)
        if (tag.startsWith("guoji")) {
            viewDate.gone()
            viewMoney.gone()
        } else {
            viewDate.visible()
            viewMoney.visible()
        }
    }

    fun showProjectOptionsOnly() {
        viewDate.gone()
        viewMoney.gone()
        btnFilter.gone()
        tvOptionIndustry.text = "项目类型"
        tvOptionArea.text = "项目地区"
    }

    /**
     * This replaces data wholesale, so callers must pass a complete OptionData and not a partial
     * one.
     */
    fun refreshData(optionData: OptionData) {
        data = optionData
        tvOptionIndustry.bindFilterChip(
            optionData.industryName ?: "全部行业",
            !optionData.industryName.isNullOrBlank() && optionData.industryName != "全部行业"
        )
        tvOptionArea.bindFilterChip(
            optionData.area,
            !optionData.area.isNullOrBlank() && optionData.area != "全部地区"
        )
        // Date and money count as set if either bound is non-blank. For example, only a minMoney
        // still marks the money chip as active.
        tvOptionDate.bindFilterChip(
            optionData.getDateStr(),
            !optionData.dateStart.isNullOrBlank() || !optionData.dateEnd.isNullOrBlank()
        )
        tvOptionMoney.bindFilterChip(
            optionData.getMoneyStr(),
            !optionData.minMoney.isNullOrBlank() || !optionData.maxMoney.isNullOrBlank()
        )

        // Industry and area clear buttons hide on a null, blank or placeholder value. The date and
        // money clear buttons below compare the chip's current text, so they must run after the
        // bind calls.
        if (optionData.industryName.isNullOrBlank() || optionData.industryName == "全部行业") clearIndustry.gone()
        else clearIndustry.visible()
        if (optionData.area.isNullOrBlank() || optionData.area == "全部地区") clearArea.gone()
        else clearArea.visible()
        if (tvOptionDate.text == "全部时间") clearDate.gone()
        else clearDate.visible()
        if (tvOptionMoney.text == "全部金额") clearMoney.gone()
        else clearMoney.visible()
    }

    fun setOnFilterClick(filterClick: (OptionData) -> Unit) {
        onBtnFilterClick = filterClick
    }

    /**
     * Clear handlers fire this after refreshData, so it receives the already reset data.
     */
    fun setOnClearClick(onClearClick: (OptionData) -> Unit) {
        this.onClearClick = onClearClick
    }
}
